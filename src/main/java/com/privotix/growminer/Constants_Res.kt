/*
 * Holds the game's asset and tuning data as plain fields on one class that has no methods. The
 * fields include integer index constants for sounds, sound pools and music, and lateinit arrays of
 * image, animation and text IDs, colors, prices and settings. There are also a few frame arrays
 * that are built as soon as the class is created. None of the lateinit arrays is assigned inside
 * the class, so each one must be set from outside before it is first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.privotix.growminer

// Resource identifiers for sounds, images, animations, text and other game assets.
class Constants_Res {

    /////////////////// Resource ///////////////////
    var snd_Coin = 0;

    /**
     * These five indices run from 0 to 4. sp_Mining is a var and can be reassigned at runtime,
     * while the other four are vals and stay fixed.
     */
    var sp_Mining = 0
    val sp_Interaction = 1
    val sp_Skill = 2
    val sp_Ui = 3
    val sp_Mini = 4

    /**
     * The snd_ indices run from 0 to 41 with no gaps or repeats, so a table meant to cover every
     * sound needs 42 slots. A new sound would take 42, and any such table would have to grow to
     * match.
     */
    val snd_Click = 0
    val snd_BoxOpen = 1
    val snd_BlockHit = 2
    val snd_BlockBreak = 3
    val snd_GetGem = 4
    val snd_GetGem2 = 5
    val snd_GetSealedOre = 6
    val snd_Negative = 7
    val snd_DropFist = 8
    val snd_DropFist2 = 9
    val snd_Portal = 10
    val snd_SkillUp = 11
    val snd_Jackpot = 12
    val snd_FirePick = 13
    val snd_Card = 14
    val snd_NewMiner = 15
    val snd_Hammer = 16
    val snd_CraftSuc = 17
    val snd_CraftFailed = 18
    val snd_Hammer_Empty = 19
    val snd_ElevatorClose = 20
    val snd_ArmBreak = 21
    val snd_GameOver = 22
    val snd_GameClear = 23
    /**
     * From this sound onward the snd_ indices are var rather than val, so they can be reassigned
     * at runtime. The ones above cannot be changed.
     */
    var snd_SniperShot = 24
    var snd_Bolt = 25
    var snd_Voice = 26
    var snd_Voice2 = 27
    var snd_Punch = 28
    var snd_PunchHit = 29
    var snd_PunchHit2 = 30
    var snd_PunchDef = 31
    var snd_Victory = 32
    var snd_DoorOpen = 33
    var snd_ClawDown = 34
    var snd_Catch = 35
    var snd_Steam = 36
    var snd_ClawMove = 37
    var snd_Fever = 38
    var snd_UltraMiner = 39
    var snd_Cri = 40
    var snd_Crack = 41

    /**
     * sndRes, sndVol and sndPoolNo hold Int, Float and Int elements. All three allow null entries,
     * so even after assignment a slot may be null and readers have to check it.
     */
    lateinit var sndRes: Array<Int?>
    lateinit var sndVol: Array<Float?>
    lateinit var sndPoolNo: Array<Int?>

    val bgm_None = 0
    var bgm_Main = 0
    val bgm_Battle = 0

    /**
     * These follow the same lateinit rule as the sound arrays: bgmRes holds Int IDs and bgmVol
     * holds Float volumes. Neither array is created here.
     */
    lateinit var bgmRes: Array<Int?>
    lateinit var bgmVol: Array<Float?>

    /////////////////// Animation ///////////////////
    lateinit var craftBtnImg: Array<Int?>
    lateinit var craftBtnTxt: Array<Int?>
    lateinit var fuseBtnImg: Array<Int?>
    lateinit var fuseBtnTxt: Array<Int?>

    lateinit var titleNickAni: Array<Int?>
    /**
     * This is one timing value for the whole titleNickAni animation. sealedOreAni_Dur and
     * sealedMinerAni_Dur are arrays, so each of their entries can have its own value.
     */
    val titleNickAni_Dur = 200;

    lateinit var coinAni: Array<Int?>
    val coinAni_Dur = 35;
    lateinit var customer4CoinAni: Array<Int?>
    lateinit var customer16CoinAni: Array<Int?>
    lateinit var superRockHitEffAni: Array<Int?>
    lateinit var superRockBurnEffAni: Array<Int?>
    lateinit var superRockDefEffAni: Array<Int?>
    lateinit var bodyHitEffAni: Array<Int?>
    lateinit var feverHighlightAni: Array<Int?>

    lateinit var portalInAniImg: Array<Int?>
    lateinit var portalOutAniImg: Array<Int?>
    val portalAni_Dur = 50;
    lateinit var gapPortalAni: Array<Int?>

    lateinit var skybarAni: Array<Int?>

    lateinit var autoCanAniImg: Array<Int?>
    lateinit var autoBlockAniImg: Array<Int?>
    lateinit var highlightAniImg: Array<Int?>
    lateinit var highwaveAniImg: Array<Int?>
    lateinit var failedEffAniImg: Array<Int?>

    lateinit var upmarkAni: Array<Int?>

    lateinit var sealedOreAni: Array<Int?>
    /**
     * Because this duration is an array, each element can differ. Its length is set wherever it is
     * assigned, not in this class.
     */
    lateinit var sealedOreAni_Dur: Array<Int?>

    lateinit var tapEffAni: Array<Int?>

    lateinit var helfBtnAni: Array<Int?>

    lateinit var hammerDownAni: Array<Int?>
    val hammerAni_Dur = 80;
    lateinit var hammerUpAni: Array<Int?>

    lateinit var furnaceFireAni: Array<Int?>

    lateinit var forgeFireAni: Array<Int?>

    lateinit var boraxAni: Array<Int?>

    lateinit var windAni: Array<Int?>

    lateinit var coalAni: Array<Int?>

    lateinit var hireEffAni: Array<Int?>
    lateinit var officeWorkerAni: Array<Int?>
    lateinit var officeWorkerSleepAni: Array<Int?>
    lateinit var tvNoiseAni: Array<Int?>

    lateinit var sealedMinerAni: Array<Int?>
    lateinit var fuseMinerAni: Array<Int?>
    lateinit var ultraMinerAni: Array<Int?>
    lateinit var hyperMinerAni: Array<Int?>
    lateinit var sealedMinerAni_Dur: Array<Int?>

    lateinit var superRockBtnImg: Array<Int?>

    lateinit var minerCardBoard: Array<Int?>

    lateinit var mainMenuBtnImg: Array<Int?>
    lateinit var mainMenuOrder: Array<Int?>
    lateinit var mainMenuTxt: Array<Int?>

    lateinit var collectionIcon: Array<Int?>
    val kindOfCollection = 0
    lateinit var collectionName: Array<Int?>
    lateinit var collectionTab: Array<Int?>

    lateinit var settingsBtnImg: Array<Int?>
    lateinit var settingsName: Array<Int?>

    lateinit var bottomMenuBtnImg: Array<Int?>
    lateinit var bottomMenuBtnTxt: Array<Int?>

    /////////////////// Item ///////////////////
    lateinit var itemBoardImg_PowerUp: Array<Int?>//Auto, Explosion...

    lateinit var itemIconImg_Bunshin: Array<Int?>
    /**
     * This is the only kindOf field with a nonzero value. It is a val, so changing the count of 4
     * means editing this declaration.
     */
    val kindOfBunshin = 4
    lateinit var itemNameTxt_Bunshin: Array<Int?>

    lateinit var itemIconImg_PowerUp: Array<Int?>//Auto, Explosion...
    lateinit var itemNameTxt_PowerUp: Array<Int?>
    lateinit var itemNameTxt_PowerUp3: Array<Int?>

    lateinit var itemBoardImg_Miner: Array<Int?>
    /**
     * These board colors are stored as Strings, while minerGradeTxtColor stores Int values, so the
     * two color tables hold colors in different forms.
     */
    lateinit var minerGradeColor: Array<String?>//Grade, Board color
    lateinit var minerGradeTxtColor: Array<Int?>//Grade, Txt color
    lateinit var itemIconImg_Miner: Array<Int?>
    lateinit var itemNameTxt_Miner: Array<Int?>

    /**
     * Unlike most fields here, the inner arrays hold non-null Int. Every slot must get a real
     * value when the nested arrays are built.
     */
    lateinit var minerTypeTabImg: Array<Array<Int>>

    lateinit var itemBoardImg_Mineral: Array<Int?>

    lateinit var itemIconImg_Mineral: Array<Int?>
    lateinit var itemNameTxt_Mineral: Array<Int?>

    lateinit var boxMatBoard: Array<Int?>
    lateinit var boxMatNo: Array<Int?>

    lateinit var itemBoardImg_Mine: Array<Int?>
    lateinit var itemIconImg_Mine: Array<Int?>
    lateinit var tvScreenImg: Array<Int?>

    lateinit var bottomMenuTopBtnTxt: Array<Int?>

    lateinit var itemNameTxt_Mine: Array<Int?>

    /**
     * itemOrder has the same non-null inner element type as minerTypeTabImg, so null cannot mark
     * an empty slot in it.
     */
    lateinit var itemOrder: Array<Array<Int>>

    /////////////////// Picture ///////////////////
    lateinit var titleBgImg: Array<Int?>
    lateinit var mineBgImg: Array<Int?>
    lateinit var mineBgOuterImg: Array<Int?>
    lateinit var mineBgSoilImg: Array<Int?>
    lateinit var mineBgSoilOuterOddImg: Array<Int?>
    lateinit var mineBgSoilOuterEvenImg: Array<Int?>

    lateinit var mineBgStoneImg: Array<Int?>
    lateinit var mineBgStoneOuterOddImg: Array<Int?>
    lateinit var mineBgStoneOuterEvenImg: Array<Int?>

    lateinit var mineBgGapImg: Array<Int?>

    lateinit var customerIconImg: Array<Int?>
    /**
     * This is a nested array of nullable IDs, so both the outer index and the inner index must be
     * in range for whatever sizes were assigned.
     */
    lateinit var customerImg: Array<Array<Int?>>
    lateinit var customerTalkImg: Array<Array<Int?>>
    lateinit var customerSize: Array<Float?>

    lateinit var customerImg_Dur: Array<Int?>
    val kindOfCustomer = 0
    lateinit var customerNameTxt: Array<Int?>
    lateinit var customerStartTalk: Array<Int?>
    lateinit var customerEndTalk: Array<Array<Int?>>

    lateinit var rockIconImg: Array<Int?>
    lateinit var rockWaitAni: Array<Array<Int?>>
    lateinit var rockShadowImg: Array<Int?>
    lateinit var rockAtkHintAni: Array<Array<Int?>>
    lateinit var rockAtkAni: Array<Array<Int?>>

    val kindOfRock = 0
    lateinit var rockNameTxt: Array<Int?>

    lateinit var rockDestroyAni: Array<Int?>
    lateinit var rockDestroyCardAni: Array<Int?>

    lateinit var blockImg: Array<Int?>

    lateinit var soilBreakAni: Array<Int?>
    lateinit var stoneBreakAni: Array<Int?>
    val breakAni_Dur = 50;

    lateinit var bunshinAniImg: Array<Array<Int?>>
    lateinit var bunshinAniImg2: Array<Array<Int?>>
    lateinit var firePickBunshinImg: Array<Int?>
    lateinit var firePickBunshinImg2: Array<Int?>
    lateinit var drillBunshinImg: Array<Int?>
    lateinit var drillBunshinImg2: Array<Int?>

    lateinit var skillIconImg: Array<Int?>
    lateinit var matBonusTimes: Array<Int?>
    lateinit var skillBtnImg: Array<Int?>//일반 상태, 비활성 상태(보유 미네랄 부족 등)
    lateinit var droptreeBtnAni: Array<Array<Int?>>
    lateinit var skillNameTxt: Array<Int?>
    lateinit var skillExTxt: Array<Int?>
    lateinit var superSkillIconImg: Array<Int?>
    lateinit var superSkillBtnImg: Array<Int?>
    lateinit var superSkillBtnAni: Array<Array<Int?>>
    lateinit var superSkillNameTxt: Array<Int?>
    lateinit var superSkillExTxt: Array<Int?>
    /**
     * Prices here use Long rather than Int, which leaves room for values above 2,147,483,647.
     * dailyToDoGoal also uses Long.
     */
    lateinit var skill_InitPrice: Array<Long?>
    lateinit var numOfKind: Array<Int?>
    lateinit var iconOfKind: Array<Array<Int?>>
    lateinit var nameOfKind: Array<Array<Int?>>
    lateinit var libraryName: Array<Int?>
    lateinit var gapOfKind: Array<Int?>
    lateinit var dailyToDoTitle: Array<Int?>
    lateinit var dailyToDoGoal: Array<Long?>
    lateinit var dailyToDoRewardNo: Array<Int?>
    lateinit var dailyToDoReward: Array<Int?>
    lateinit var dailyToDoRewardRange: Array<Int?>

    lateinit var mainToDoTitle: Array<Int?>
    lateinit var mainToDoReward: Array<Int?>
    lateinit var mainToDoOrder: Array<Int?>
    lateinit var mainToDoImg: Array<Int?>

    lateinit var languageTxt: Array<Int?>
    /**
     * The language codes are Strings, while languageTxt holds Int IDs and languageSize holds Float
     * values, so these three arrays use three different element types.
     */
    lateinit var languageCode: Array<String?>
    lateinit var languageSize: Array<Float?>

    lateinit var specialShopIconImg: Array<Int?>
    lateinit var specialShopItemNo: Array<Int?>
    lateinit var specialShopItemNum: Array<Int?>
    lateinit var specialShopItemNum_Range: Array<Int?>
    lateinit var specialShopItemOrder: Array<Int?>

    lateinit var cashShopIconImg: Array<Int?>
    lateinit var cashShopExTxt: Array<Int?>
    lateinit var cashShopItemNo: Array<Int?>
    lateinit var cashShopItemNum: Array<Int?>

    lateinit var oreShopOreNo: Array<Int?>

    lateinit var creditTxt: Array<Int?>
    lateinit var creditLink: Array<Int?>

    /**
     * These fixed item counts are 39, 64, 53 and 68, which add up to 224. bottomItemNum is a
     * separate lateinit array and is not computed from them, so changing one does not change the
     * other.
     */
    val b1_ItemNum = 39
    val b2_ItemNum = 64
    val b3_ItemNum = 53
    val b4_ItemNum = 68
    lateinit var bottomItemNum: Array<Int?>

    /**
     * Each of these arrays is built at once with 7 slots set to 0, so it can be read before any
     * outside setup. The val keeps the reference and the size of 7 fixed, but the elements can
     * still be overwritten. Index 7 or higher throws ArrayIndexOutOfBoundsException.
     */
    val fistLeftPunch: Array<Int?> = Array(7) { 0 }
    val fistLeftBreak: Array<Int?> = Array(7) { 0 }
    val fistLeftSuper: Array<Int?> = Array(7) { 0 }
    val fistLeftPunchSuper: Array<Int?> = Array(7) { 0 }

    val fistRightPunch: Array<Int?> = Array(7) { 0 }
    val fistRightBreak: Array<Int?> = Array(7) { 0 }
    val fistRightSuper: Array<Int?> = Array(7) { 0 }
    val fistRightPunchSuper: Array<Int?> = Array(7) { 0 }

    /**
     * sniperLoad has 7 zero slots and sniperBoltAct has 12. Their sizes are fixed at construction.
     */
    val sniperLoad: Array<Int?> = Array(7) { 0 }
    val sniperBoltAct: Array<Int?> = Array(12) { 0 }
    // Per-frame durations of sniperBoltAct
    val sniperBoltAct_Dur: Array<Int?> = Array(12) { 30 }
    val sniperBoltAct2: Array<Int?> = Array(8) { 0 }
    // Per-frame durations of sniperBoltAct2
    val sniperBoltAct2_Dur: Array<Int?> = Array(8) { 30 }
    /**
     * This array has ten slots, all set to 0, and it is ready before any outside assignment.
     */
    val bulletDrop: Array<Int?> = Array(10) { 0 }

    lateinit var diaCoinShopIcon: Array<Int?>
    lateinit var diaCoinShopName: Array<Int?>
    lateinit var diaCoinShopPrice: Array<Int?>
    lateinit var diaCoinShopLimit: Array<Int?>
    lateinit var diaCoinShopBlueprint: Array<Int?>
    lateinit var diaCoinOrder: Array<Int?>

    lateinit var blueprintIcon: Array<Int?>
    lateinit var blueprintName: Array<Int?>
    lateinit var blueprintIngotLv: Array<Int?>

    lateinit var trainIcon: Array<Int?>
    lateinit var trainName: Array<Int?>

    lateinit var trainAni: Array<Array<Int?>>
    lateinit var trainCollectAni: Array<Array<Int?>>
    lateinit var trainReturnAni: Array<Array<Int?>>
    lateinit var trainGetAni: Array<Array<Int?>>

    /**
     * These are four starting stat arrays: stamina, power, speed and V. An entry at the same index
     * across the four can only line up if all of them are assigned with the same length.
     */
    lateinit var initTrainStamina: Array<Int?>
    lateinit var initTrainPower: Array<Int?>
    lateinit var initTrainSpeed: Array<Int?>
    lateinit var initTrainV: Array<Int?>
    /**
     * This is a fixed value of 315. It is a val, so it cannot change at runtime.
     */
    val railInterval = 315

    lateinit var clawAni: Array<Int?>
    lateinit var clawCatchAni: Array<Int?>

    lateinit var ingotBtn: Array<Int?>

    lateinit var tutorialTabNo: Array<Int?>
    lateinit var tutorialTabKeyword: Array<Int?>
    lateinit var tutorialTitleNo: Array<Int?>
    lateinit var tutorialTitle: Array<Int?>
    lateinit var tutorialImg: Array<Int?>
    lateinit var tutorialTxt: Array<Int?>

    /**
     * These are nullable Int arrays of IDs, and like the other lateinit fields they must be set
     * before their first read.
     */
    lateinit var achievementId: Array<Int?>
    lateinit var leaderboardId: Array<Int?>
}
