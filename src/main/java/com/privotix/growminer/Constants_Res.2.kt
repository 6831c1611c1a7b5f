/*
 * Gathers the game's fixed lookup tables in one class: sound and music resource ids with their
 * volumes and pool numbers, animation frame sequences with their frame times, and the images,
 * labels, prices and counts for menus, shops, tutorials and collections. Almost every member is an
 * array, and groups of arrays are parallel, so one index picks the matching icon, name, colour or
 * number from each array in the group. Some arrays hold numbers that index into other arrays, such
 * as sound constants into sndRes or blueprint numbers into blueprintIcon. A few members are sizes
 * read from other arrays when the instance is built. Every instance builds its own copies of all
 * these arrays.
 */
package com.privotix.growminer

/**
 * Has no constructor parameters and no methods; all state is property initializers, which Kotlin
 * runs top to bottom, so any property that reads another (the kindOf and b*_ItemNum sizes,
 * numOfKind, bottomItemNum) must stay below the property it reads.
 */
class Constants_Res {

    //////////// Sound Resource ////////////

    //Sound Pool No
    private var sp_Mining = 0
    /**
     * Pool numbers run 0 to 4, and sndPoolNo stores one of them for each sound; the bare literals
     * 1 and 2 that appear in sndPoolNo hold the same values as sp_Interaction and sp_Skill.
     */
    private val sp_Interaction = 1
    private val sp_Skill = 2
    private val sp_Ui = 3
    private val sp_Mini = 4

    //Sound Effect
    private val snd_Click = 1
    /**
     * Each snd_ value is an index shared by sndRes, sndVol and sndPoolNo; they run from 1 to 42
     * without gaps, and index 0 of those arrays (the coin sound) has no named constant here.
     */
    private val snd_BoxOpen = 2
    private val snd_BlockHit = 3
    private val snd_BlockBreak = 4
    private val snd_GetGem = 5
    private val snd_GetGem2 = 6
    private val snd_GetSealedOre = 7
    private val snd_Negative = 8
    private val snd_DropFist = 9
    private val snd_DropFist2 = 10
    private val snd_Portal = 11
    private val snd_SkillUp = 12
    private val snd_Jackpot = 13
    private val snd_FirePick = 14
    private val snd_Card = 15
    private val snd_NewMiner = 16
    private val snd_Hammer = 17
    private val snd_CraftSuc = 18
    private val snd_CraftFailed = 19
    private val snd_Hammer_Empty = 20
    private val snd_ElevatorClose = 21
    private val snd_ArmBreak = 22
    private val snd_GameOver = 23
    private val snd_GameClear = 24

    /**
     * Numbering carries on unbroken from snd_GameClear = 24 up to snd_Crack = 42, the last index
     * of sndRes, so inserting a sound anywhere but the end shifts every later index in all three
     * parallel arrays and in these constants.
     */
    private var snd_SniperShot = 25
    private var snd_Bolt = 26
    private var snd_Voice = 27
    private var snd_Voice2 = 28

    private var snd_Punch = 29
    private var snd_PunchHit = 30
    private var snd_PunchHit2 = 31
    private var snd_PunchDef = 32

    private var snd_Victory = 33

    private var snd_DoorOpen = 34
    private var snd_ClawDown = 35
    private var snd_Catch = 36
    private var snd_Steam = 37
    private var snd_ClawMove = 38
    private var snd_Fever = 39
    private var snd_UltraMiner = 40
    private var snd_Cri = 41
    private var snd_Crack = 42

    /**
     * Holds 43 raw sound ids at indices 0 to 42, one per sound; sndVol and sndPoolNo must keep
     * exactly the same length and order. For example snd_BlockHit = 3 selects R.raw.blockhit here,
     * volume 1f and pool sp_Mining.
     */
    val sndRes = arrayOf(R.raw.coin, R.raw.click, R.raw.boxopen, R.raw.blockhit, R.raw.blockbreak, R.raw.gem, R.raw.gem2, R.raw.gem3,
            R.raw.negative, R.raw.dropfisthit, R.raw.dropfisthitbonus, R.raw.portal, R.raw.skillup, R.raw.jackpot, R.raw.blockfirehit,
            R.raw.cardopen, R.raw.newminer, R.raw.bing1, R.raw.carftsuccess, R.raw.craftfailed, R.raw.blacksmithhammer, R.raw.enginestop,
            R.raw.armbreak, R.raw.gameover, R.raw.gameclear, R.raw.shot, R.raw.boltaction, R.raw.voice_3,
            R.raw.voice_4, R.raw.punchaction, R.raw.punchdamage, R.raw.punchcriticaldamage, R.raw.punchdef, R.raw.victory,
            R.raw.sfx_wpn_reload, R.raw.enginestart, R.raw.ladder, R.raw.steam, R.raw.grass,
            R.raw.start3, R.raw.levelclear, R.raw.damage, R.raw.splash)

    /**
     * Holds one volume per sndRes entry, 43 values, each either 0.5f or 1f. For example snd_GetGem
     * = 5 selects R.raw.gem at volume 0.5f, while snd_Click = 1 plays at 1f.
     */
    val sndVol = arrayOf(0.5f, 1f, 1f, 1f, 1f, 0.5f, 0.5f, 0.5f,
            1f, 1f, 1f, 1f, 1f, 1f, 0.5f,
            1f, 1f, 0.5f, 1f, 1f, 0.5f,
            1f, 1f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f,
            0.5f, 1f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f, 1f, 0.5f)

    /**
     * Holds one pool number per sndRes entry, 43 values between 0 and 4. For example index 9
     * (R.raw.dropfisthit) goes to sp_Mini = 4 and index 3 (R.raw.blockhit) to sp_Mining = 0.
     */
    val sndPoolNo = arrayOf(1, sp_Ui, 1, sp_Mining, sp_Mining,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, sp_Mini, sp_Mini, 1,
            sp_Ui, sp_Ui, 2,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, sp_Ui, sp_Ui, sp_Ui,
            sp_Mining, sp_Ui, sp_Ui,
            sp_Mining, sp_Mining, 1,
            1, sp_Mining, sp_Mining,
            sp_Mining, sp_Mining, sp_Ui,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, 2, 2)

    /**
     * Is -1, which is not a valid index into bgmRes or bgmVol, so any code that receives it must
     * test for it before indexing.
     */
    val bgm_None = -1
    val bgm_Battle = 1
    /**
     * Holds two music tracks; bgm_Battle = 1 selects R.raw.newbattle, and index 0 (R.raw.bgm) has
     * no named constant.
     */
    val bgmRes = arrayOf(R.raw.bgm, R.raw.newbattle)
    /**
     * Keeps one volume per bgmRes entry, so both arrays need the same length.
     */
    val bgmVol = arrayOf(1f, 1f)

    //ButtonResource
    val craftBtnImg = arrayOf(R.drawable.s2_btn_80x100_gear, R.drawable.s2_btn_80x100_ring, R.drawable.s2_btn_80x100_neck,
            R.drawable.s2_btn_80x100_pick)
    /**
     * Pairs label for label with craftBtnImg, four entries each, so the same index gives a
     * button's image and its text.
     */
    val craftBtnTxt = arrayOf(R.string.helmet, R.string.ring, R.string.necklace, R.string.pickaxe)
    /**
     * Slots 0 and 3 hold 0 instead of a drawable id, and Android never assigns 0 to a resource, so
     * only slots 1 and 2 point to real images and readers of the other slots must skip them.
     */
    val fuseBtnImg = arrayOf(0, R.drawable.s2_btn_80x100_sealed, R.drawable.s2_btn_80x100_mineral, 0)//마지막은 Dummy
    /**
     * Mirrors fuseBtnImg slot for slot, with the same zero entries at slots 0 and 3.
     */
    val fuseBtnTxt = arrayOf(0, R.string.page3_ItemString16_Line1, R.string.mineral, 0)
    //Constant : DummyCharacter
    val titleNickAni = arrayOf(R.drawable.s1_nickani01, R.drawable.s1_nickani02)
    /**
     * With two frames in titleNickAni and 600 ms per frame, one full cycle takes 1200 ms.
     */
    val titleNickAni_Dur = 600 // Animation Duration(ms)
    //Coin resource
    val coinAni = arrayOf(R.drawable.s2_obj_coin, R.drawable.s2_obj_coin1, R.drawable.s2_obj_coin2,
            R.drawable.s2_obj_coin3, R.drawable.s2_obj_coin4, R.drawable.s2_obj_coin5)
    /**
     * Six coin frames at 30 ms each give a 180 ms cycle.
     */
    val coinAni_Dur = 30 // Animation Duration(ms)
    //Customer coin resource
    val customer4CoinAni = arrayOf(R.drawable.s2_customer4coin, R.drawable.s2_customer4coin1, R.drawable.s2_customer4coin2,
            R.drawable.s2_customer4coin3, R.drawable.s2_customer4coin4)
    /**
     * Runs five frames in the same layout as customer4CoinAni, so both can be stepped by one frame
     * counter.
     */
    val customer16CoinAni = arrayOf(R.drawable.s2_customer16coin, R.drawable.s2_customer16coin1, R.drawable.s2_customer16coin2,
            R.drawable.s2_customer16coin3, R.drawable.s2_customer16coin4)
    /**
     * Ends on R.drawable.empty, so a player that stops on the last frame leaves nothing on screen;
     * the burn, defence and body-hit sequences below end the same way.
     */
    val superRockHitEffAni = arrayOf(R.drawable.s2_fpshiteff1, R.drawable.s2_fpshiteff2, R.drawable.s2_fpshiteff3,
            R.drawable.s2_fpshiteff4, R.drawable.empty)
    /**
     * Has the same length, five frames, as superRockHitEffAni.
     */
    val superRockBurnEffAni = arrayOf(R.drawable.s2_fpsburneff1, R.drawable.s2_fpsburneff2, R.drawable.s2_fpsburneff3,
            R.drawable.s2_fpsburneff4, R.drawable.empty)
    /**
     * Has six frames, one more than the hit and burn effects, before the closing empty frame.
     */
    val superRockDefEffAni = arrayOf(R.drawable.s2_yourdefeff, R.drawable.s2_yourdefeff1, R.drawable.s2_yourdefeff2,
            R.drawable.s2_yourdefeff3, R.drawable.s2_yourdefeff4, R.drawable.empty)
    /**
     * Plays mybreak2, 1, 0, 1, 2, so the effect grows and then shrinks back before the empty
     * frame.
     */
    val bodyHitEffAni = arrayOf(R.drawable.s2_mybreak2, R.drawable.s2_mybreak1, R.drawable.s2_mybreak,
            R.drawable.s2_mybreak1, R.drawable.s2_mybreak2, R.drawable.empty)
    //Title Fever Mode
    val feverHighlightAni = arrayOf(R.drawable.s2_speciallight01, R.drawable.s2_speciallight02, R.drawable.s2_speciallight03,
            R.drawable.s2_speciallight04)
    //Portal Animation
    val portalInAniImg = arrayOf(R.drawable.s2_portalin, R.drawable.s2_portalin2, R.drawable.s2_portalin3, R.drawable.s2_portalin4)
    /**
     * Keeps the same four-frame layout as portalInAniImg.
     */
    val portalOutAniImg = arrayOf(R.drawable.s2_portalout, R.drawable.s2_portalout2, R.drawable.s2_portalout3, R.drawable.s2_portalout4)
    /**
     * At 150 ms per frame, one four-frame pass of a portal sequence takes 600 ms.
     */
    val portalAni_Dur = 150
    //Portal Rail Animation
    val gapPortalAni = arrayOf(R.drawable.s2_gapportal, R.drawable.s2_gapportal1, R.drawable.s2_gapportal2, R.drawable.s2_gapportal3)
    //Sky Bar Animation
    val skybarAni = arrayOf(R.drawable.s2_skybar, R.drawable.empty)//SkybarStop
    //Auto Button IMG Resource
    val autoCanAniImg = arrayOf(R.drawable.s2_btn_60_potion, R.drawable.s2_btn_60_potion1, R.drawable.s2_btn_60_potion2,
            R.drawable.s2_btn_60_potion3)
    /**
     * Matches autoCanAniImg frame for frame, four frames each.
     */
    val autoBlockAniImg = arrayOf(R.drawable.s2_btn_60_block, R.drawable.s2_btn_60_block1, R.drawable.s2_btn_60_block2,
            R.drawable.s2_btn_60_block3)
    //Hightlight Animation
    val highlightAniImg = arrayOf(R.drawable.s2_highlighteffect, R.drawable.s2_highlighteffect1, R.drawable.s2_highlighteffect2,
            R.drawable.s2_highlighteffect3, R.drawable.s2_highlighteffect4, R.drawable.s2_highlighteffect5,
            R.drawable.s2_highlighteffect6, R.drawable.s2_highlighteffect7, R.drawable.s2_highlighteffect8,
            R.drawable.s2_highlighteffect9)
    //Highwave Animation
    val highwaveAniImg =arrayOf(R.drawable.s2_highwaveeffect, R.drawable.s2_highwaveeffect1, R.drawable.s2_highwaveeffect2,
            R.drawable.s2_highwaveeffect3, R.drawable.s2_highwaveeffect4, R.drawable.s2_highwaveeffect5)
    //Failed Animation
    val failedEffAniImg =arrayOf(R.drawable.s2_failedeff, R.drawable.s2_failedeff1, R.drawable.s2_failedeff2, R.drawable.s2_failedeff3)
    //UP Animation
    val upmarkAni = arrayOf(R.drawable.s2_upmark, R.drawable.s2_upmark1, R.drawable.s2_upmark2,
            R.drawable.s2_upmark3, R.drawable.s2_upmark4, R.drawable.s2_upmark5)
    //Sealed Ore Animation
    val sealedOreAni = arrayOf(R.drawable.s2_blcx200_16seal, R.drawable.s2_blcx200_16seal1, R.drawable.s2_blcx200_16seal2,
            R.drawable.s2_blcx200_16seal3, R.drawable.s2_blcx200_16seal4, R.drawable.s2_blcx200_16seal5, R.drawable.s2_blcx200_16seal6)
    /**
     * Is parallel to sealedOreAni, seven entries each: the first frame holds for 1000 ms and the
     * six after it take 75 ms each, 1450 ms in all.
     */
    val sealedOreAni_Dur = arrayOf(1000, 75, 75, 75, 75, 75, 75)
    //Tap Animation
    val tapEffAni = arrayOf(R.drawable.s2_tapeff, R.drawable.s2_tapeff1, R.drawable.s2_tapeff2, R.drawable.s2_tapeff3,
            R.drawable.empty)
    //Help Animation
    val helfBtnAni = arrayOf(R.drawable.s2_btn_40_question, R.drawable.s2_btn_40_question2)
    //Hammer(Anvil) Animation
    val hammerDownAni = arrayOf(R.drawable.s2_hammer, R.drawable.s2_hammer1, R.drawable.s2_hammer2, R.drawable.s2_hammer3)
    /**
     * At 50 ms per frame the four-frame hammerDownAni lasts 200 ms and the three-frame hammerUpAni
     * 150 ms.
     */
    val hammerAni_Dur = 50
    /**
     * Lists the first three frames of hammerDownAni in reverse order, so the hammer rises back
     * through the same poses it fell through.
     */
    val hammerUpAni = arrayOf(R.drawable.s2_hammer2, R.drawable.s2_hammer1, R.drawable.s2_hammer)
    //Furnace Animation
    val furnaceFireAni = arrayOf(R.drawable.s2_furfire, R.drawable.s2_furfire2, R.drawable.s2_furfire3,
            R.drawable.s2_furfire4)
    //Forge Animation
    val forgeFireAni = arrayOf(R.drawable.s2_forgefire, R.drawable.s2_forgefire1, R.drawable.s2_forgefire2,
            R.drawable.s2_forgefire3, R.drawable.empty)
    /**
     * Shares the forge sequences' layout of four frames plus a closing empty frame.
     */
    val boraxAni = arrayOf(R.drawable.s2_borax, R.drawable.s2_borax1, R.drawable.s2_borax2,
            R.drawable.s2_borax3, R.drawable.empty)
    /**
     * Has no empty frame at the end, unlike the forge, borax and coal sequences next to it.
     */
    val windAni = arrayOf(R.drawable.s2_windani, R.drawable.s2_windani2, R.drawable.s2_windani3,
            R.drawable.s2_windani4)
    /**
     * Follows the same five-frame layout as forgeFireAni and boraxAni.
     */
    val coalAni = arrayOf(R.drawable.s2_forgecoal, R.drawable.s2_forgecoal1, R.drawable.s2_forgecoal2,
            R.drawable.s2_forgecoal3, R.drawable.empty)
    //Hire Animation
    val hireEffAni = arrayOf(R.drawable.s2_escapeeff_6, R.drawable.s2_escapeeff_5, R.drawable.s2_escapeeff_4,
            R.drawable.s2_escapeeff_3, R.drawable.s2_escapeeff_2, R.drawable.s2_escapeeff_1,
            R.drawable.s2_escapeeff_0, R.drawable.empty)
    //Me In Crafting
    val officeWorkerAni = arrayOf(R.drawable.mybodyoffice, R.drawable.mybodyoffice2)
    /**
     * Keeps the two-frame layout of officeWorkerAni, so either array can be swapped in with the
     * same frame index.
     */
    val officeWorkerSleepAni = arrayOf(R.drawable.mybodyofficezz, R.drawable.mybodyofficezz2)
    //TV Screen Animation
    val tvNoiseAni = arrayOf(R.drawable.s2_tvnoise, R.drawable.s2_tvnoise1, R.drawable.s2_tvnoise2, R.drawable.empty)
    //Sealed Miner Card Animation
    val sealedMinerAni = arrayOf(R.drawable.s2_minerdrawcard, R.drawable.s2_minerdrawcard1,
            R.drawable.s2_minerdrawcard2, R.drawable.s2_minerdrawcard3, R.drawable.s2_minerdrawcard4,
            R.drawable.s2_minerdrawcard5)
    /**
     * Has the same six frames as sealedMinerAni, so sealedMinerAni_Dur fits it too.
     */
    val fuseMinerAni = arrayOf(R.drawable.s2_minerfusecard, R.drawable.s2_minerfusecard1,
            R.drawable.s2_minerfusecard2, R.drawable.s2_minerfusecard3, R.drawable.s2_minerfusecard4,
            R.drawable.s2_minerfusecard5)
    /**
     * Is also six frames long and timed by sealedMinerAni_Dur.
     */
    val ultraMinerAni = arrayOf(R.drawable.s2_ultradrawcard, R.drawable.s2_ultradrawcard1,
            R.drawable.s2_ultradrawcard2, R.drawable.s2_ultradrawcard3, R.drawable.s2_ultradrawcard4,
            R.drawable.s2_ultradrawcard5)
    /**
     * Is also six frames long and timed by sealedMinerAni_Dur.
     */
    val hyperMinerAni = arrayOf(R.drawable.s2_hyperdrawcard, R.drawable.s2_hyperdrawcard1,
            R.drawable.s2_hyperdrawcard2, R.drawable.s2_hyperdrawcard3, R.drawable.s2_hyperdrawcard4,
            R.drawable.s2_hyperdrawcard5)
    /**
     * Is parallel to each of the four six-frame card sequences above: the first frame holds for
     * 1500 ms and the other five take 75 ms each, 1875 ms in all.
     */
    val sealedMinerAni_Dur = arrayOf(1500, 75, 75, 75, 75, 75)
    //Hit Super Rock
    val superRockBtnImg = arrayOf(R.drawable.leftavoid, R.drawable.rightpunch, R.drawable.rightpunch,
            R.drawable.rightavoid)
    //Miner Card IMG Resource
    val minerCardBoard = arrayOf(R.drawable.s2_minerdrawresult, R.drawable.s2_minerdrawresult, R.drawable.s2_minerdrawresultsuper,
            R.drawable.s2_minerdrawresultultra, R.drawable.s2_minerdrawresulthyper)
    //Main Menu Scene
    val mainMenuBtnImg = arrayOf(R.drawable.s2_btn_100, R.drawable.s2_btn_100_stats, R.drawable.s2_btn_100_todo,
            R.drawable.s2_btn_100_library, R.drawable.s2_btn_100_skill, R.drawable.s2_btn_100_counter, R.drawable.s2_btn_100_shop,
            R.drawable.s2_btn_100_lb, R.drawable.s2_btn_100_ach, R.drawable.s2_btn_100_setting,
            R.drawable.s2_btn_100_review, R.drawable.s2_btn_100_comm, R.drawable.s2_btn_100_games,
            R.drawable.s2_btn_100_note, R.drawable.s2_btn_100_share, R.drawable.s2_btn_100_quit)
    /**
     * Lists each of the 16 indices of mainMenuBtnImg exactly once; compared with array order,
     * entries 2 and 3 trade places with entries 4 and 5.
     */
    val mainMenuOrder = arrayOf(0, 1, 4, 5, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
    /**
     * Holds 29 string ids; the first 16 line up with the 16 buttons in mainMenuBtnImg (index 1
     * stats with the stats button, index 15 quit with the quit button), and indices 16 to 28 have
     * no matching button image.
     */
    val mainMenuTxt = arrayOf(R.string.menu, R.string.stats, R.string.mission, R.string.collection, R.string.skill, R.string.counter,
            R.string.shop, R.string.leaderboard, R.string.achievement, R.string.settings, R.string.review, R.string.youtubecomm,
            R.string.moregames, R.string.credits, R.string.share, R.string.quit, R.string.review, R.string.menu,
            R.string.moveMine, R.string.logdrop, R.string.diamonddrop, R.string.sniper, R.string.shop, R.string.superrock,
            R.string.raildrop, R.string.tutorial, R.string.craftlist, R.string.showcase, R.string.mission)
    //Library Icon
    val collectionIcon = arrayOf(R.drawable.s2_libraryicon, R.drawable.targetshadow002, R.drawable.s2_pickicon08,
            R.drawable.s2_mineralicon12, R.drawable.s2_rockicon02, R.drawable.s2_customericon001)
    /**
     * Is read from collectionIcon when the instance is built, giving 6 and staying equal to the
     * literal's length.
     */
    val kindOfCollection = collectionIcon.size
    /**
     * Holds one name per collectionIcon entry, six each.
     */
    val collectionName = arrayOf(R.string.collection, R.string.bunshin, R.string.equipment, R.string.mineral,
            R.string.superrock, R.string.customer) //순서 중요(m8_page1~4 참고)
    /**
     * Lists one tab position per collection kind, six values from 0 to 5 in order.
     */
    val collectionTab = arrayOf(0, 1, 2, 3, 4, 5) // 라벨 위치 - Min
    //(음악 재생, 모드 변환, 언어 변경, 게임 설정, 구글 플레이 게임)
    val settingsBtnImg = arrayOf(R.drawable.s2_btn_80_sound, R.drawable.s2_btn_80_bgm, R.drawable.s2_btn_80_enter,
            R.drawable.s2_btn_80_save, R.drawable.s2_btn_80_pgs)
    /**
     * Pairs name for name with settingsBtnImg, five entries each.
     */
    val settingsName = arrayOf(R.string.soundeffect, R.string.bgm, R.string.language, R.string.save, R.string.googleplay)
    //Menu Scene
    val bottomMenuBtnImg = arrayOf(R.drawable.s2_menu1btnup, R.drawable.s2_menu2btnup, R.drawable.s2_menu3btnup, R.drawable.s2_menu4btnup)
    /**
     * Pairs with bottomMenuBtnImg, four tabs each; the same four tabs are counted by bottomItemNum
     * at the end of the class.
     */
    val bottomMenuBtnTxt = arrayOf(R.string._powerup, R.string._miner, R.string._mineral, R.string._mine)
    //RowID 1, 21, 22, 23 : 고유함수 버튼 제외
    //MineID 1, 2, 3, 4 : Inner Mine은 별도 표시
    val itemBoardImg_PowerUp = arrayOf(R.drawable.s2_itemboard, R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red,
            R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red, R.drawable.s2_itemboard, R.drawable.s2_itemboard,
            R.drawable.s2_itemboard, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green,
            R.drawable.s2_itemboard_green) //RowNo에 따라 변경
    /**
     * Is read at index 0 to 14, one icon per clone kind; itemNameTxt_Bunshin, bunshinAniImg and
     * bunshinAniImg2 use the same 15 indices.
     */
    val itemIconImg_Bunshin = arrayOf(R.drawable.targetshadow001, R.drawable.targetshadow002, R.drawable.targetshadow003,
            R.drawable.targetshadow004, R.drawable.targetshadow005, R.drawable.targetshadow006, R.drawable.targetshadow007,
            R.drawable.targetshadow008, R.drawable.targetshadow009, R.drawable.targetshadow010, R.drawable.targetshadow011,
            R.drawable.targetshadow012, R.drawable.targetshadow013, R.drawable.targetshadow014, R.drawable.targetshadow015)
    /**
     * Is 15, read from itemIconImg_Bunshin at construction, and is also the second entry of
     * numOfKind.
     */
    val kindOfBunshin = itemIconImg_Bunshin.size
    /**
     * Holds one name per clone kind, 15 entries, in the same order as itemIconImg_Bunshin.
     */
    val itemNameTxt_Bunshin = arrayOf(R.string.skill_001_name, R.string.skill_002_name, R.string.skill_003_name,
            R.string.skill_004_name, R.string.skill_005_name, R.string.skill_006_name, R.string.skill_007_name,
            R.string.skill_008_name, R.string.skill_009_name, R.string.skill_010_name, R.string.skill_011_name,
            R.string.skill_012_name, R.string.skill_013_name, R.string.skill_014_name, R.string.skill_015_name)
    /**
     * Holds 12 icons, parallel to itemBoardImg_PowerUp, itemNameTxt_PowerUp and
     * itemNameTxt_PowerUp3; its size becomes b1_ItemNum.
     */
    val itemIconImg_PowerUp = arrayOf(R.drawable.targetshadow001, R.drawable.s2_powupicon_power, R.drawable.s2_powupicon_miningspeed,
            R.drawable.s2_powupicon_speed, R.drawable.s2_powupicon_block, R.drawable.s2_powupicon_potal,
            R.drawable.s2_powupicon_lodge, R.drawable.s2_powupicon_furnace, R.drawable.s2_powupicon_pick,
            R.drawable.s2_powupicon_gun, R.drawable.s2_powupicon_fist, R.drawable.s2_powupicon_spell) //RowNo에 따라 변경
    /**
     * Holds one name per power-up row, 12 entries in the same order as itemIconImg_PowerUp.
     */
    val itemNameTxt_PowerUp = arrayOf(R.string.bunshin, R.string.miningpower, R.string.miningspeed, R.string.movingspeed,
            R.string.transport, R.string.portal, R.string.lodge, R.string.furnace, R.string.page1_ItemString8_Line1,
            R.string.page1_ItemString9_Line1, R.string.page1_ItemString10_Line1, R.string.page1_ItemString11_Line1)
    /**
     * Is a second text column for the same 12 power-up rows, again in icon order.
     */
    val itemNameTxt_PowerUp3 = arrayOf(R.string.bunshinpower_info, R.string.page1_ItemString1_Line3, R.string.page1_ItemString2_Line3,
            R.string.page1_ItemString3_Line3, R.string.page1_ItemString4_Line3, R.string.page1_ItemString5_Line3,
            R.string.page1_ItemString6_Line3, R.string.maxrefine, R.string.pickaxetype, R.string.guntype,
            R.string.fisttype, R.string.magictype)
    //RowID 1, 2, 3, 4, 5
    val itemBoardImg_Miner = arrayOf(R.drawable.s2_itemboard_purple, R.drawable.s2_itemboard,
            R.drawable.s2_itemboard_yellow, R.drawable.s2_itemboard_brown, R.drawable.s2_itemboard_red) //RowNo에 따라 변경
    /**
     * Holds five colour strings in #RRGGBB form, parallel to itemBoardImg_Miner and
     * minerGradeTxtColor, so index 0 pairs #515099 with the purple board and R.string.b_white.
     */
    val minerGradeColor = arrayOf("#515099", "#507899", "#99994e", "#996c4e", "#995052") //For 5Star
    /**
     * Stores string resource ids, not colours, one per grade, five entries matching
     * minerGradeColor.
     */
    val minerGradeTxtColor = arrayOf(R.string.b_white, R.string.t_sky, R.string.t_yellow, R.string.t_orange, R.string.t_pink)
    //ItemNo 1
    val itemIconImg_Miner = arrayOf(R.drawable.s2_minericon00)
    /**
     * Holds a single entry, matching itemIconImg_Miner, whose size gives b2_ItemNum = 1.
     */
    val itemNameTxt_Miner = arrayOf(R.string.superminercompany)
    //ItemNo상관없이 리엔트리 형태로 모든 값을 가져옴
    val minerTypeTabImg = arrayOf(
            arrayOf(R.drawable.empty),
            arrayOf(R.drawable.empty, R.drawable.s2_minerpicktab, R.drawable.s2_minerguntab, R.drawable.s2_minerfisttab, R.drawable.s2_minermagetab),
            arrayOf(R.drawable.empty, R.drawable.s2_minerpick2tab, R.drawable.s2_minergun2tab, R.drawable.s2_minerfist2tab, R.drawable.s2_minermage2tab),
            arrayOf(R.drawable.empty, R.drawable.s2_minerpick3tab, R.drawable.s2_minergun3tab, R.drawable.s2_minerfist3tab, R.drawable.s2_minermage3tab),
            arrayOf(R.drawable.empty, R.drawable.s2_minerpick4tab, R.drawable.s2_minergun4tab, R.drawable.s2_minerfist4tab, R.drawable.s2_minermage4tab))
    //RowID 1, 2, 3, 4
    val itemBoardImg_Mineral = arrayOf(R.drawable.s2_itemboard_red, R.drawable.s2_itemboard,
            R.drawable.s2_itemboard, R.drawable.s2_itemboard, R.drawable.s2_itemboard,
            R.drawable.s2_itemboard_yellow, R.drawable.s2_itemboard_yellow, R.drawable.s2_itemboard_yellow,
            R.drawable.s2_itemboard_yellow, R.drawable.s2_itemboard_brown, R.drawable.s2_itemboard_brown,
            R.drawable.s2_itemboard_brown, R.drawable.s2_itemboard_brown) //RowNo에 따라 변경
    /**
     * Holds 13 icons, parallel to itemBoardImg_Mineral and itemNameTxt_Mineral; its size becomes
     * b3_ItemNum.
     */
    val itemIconImg_Mineral = arrayOf(R.drawable.s2_mineralicon00, R.drawable.s2_mineralicon01,
            R.drawable.s2_mineralicon02, R.drawable.s2_mineralicon03, R.drawable.s2_mineralicon04,
            R.drawable.s2_mineralicon05, R.drawable.s2_mineralicon06, R.drawable.s2_mineralicon07,
            R.drawable.s2_mineralicon08, R.drawable.s2_mineralicon09, R.drawable.s2_mineralicon10,
            R.drawable.s2_mineralicon11, R.drawable.s2_mineralicon12) //RowNo에 따라 변경
    /**
     * Holds one name per mineral row, 13 entries in icon order.
     */
    val itemNameTxt_Mineral = arrayOf(R.string.forge, R.string.page3_ItemString2_Line1, R.string.page3_ItemString3_Line1,
            R.string.page3_ItemString4_Line1, R.string.page3_ItemString5_Line1, R.string.page3_ItemString6_Line1,
            R.string.page3_ItemString7_Line1, R.string.page3_ItemString8_Line1, R.string.page3_ItemString9_Line1,
            R.string.page3_ItemString10_Line1, R.string.page3_ItemString11_Line1, R.string.page3_ItemString12_Line1,
            R.string.page3_ItemString13_Line1) //RowNo에 따라 변경
    //Box Property
    val boxMatBoard = arrayOf(R.drawable.s2_boxcoalboard, R.drawable.s2_boxwoodboard, R.drawable.s2_boxsoulboard,
            R.drawable.s2_boxfurnaceboard)
    /**
     * Pairs with boxMatBoard: the coal board sits beside material 1, and blockImg[1] is also the
     * coal block, so these numbers follow blockImg's numbering; 14 and 15 are the slots commented
     * there as wood and water.
     */
    val boxMatNo = arrayOf(1, 14, 15, 0) //MaterialNoArray
    //RowID 1, 21, 22, 23 : 고유함수 버튼 제외
    //MineID 1, 2, 3
    val itemBoardImg_Mine = arrayOf(R.drawable.s2_itemboard, R.drawable.s2_itemboard_green,
            R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green,
            R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red,
            R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red) //RowNo에 따라 변경
    //ItemNo 1, 2, 3
    val itemIconImg_Mine = arrayOf(R.drawable.s2_mineicon00, R.drawable.s2_mineicon01,
            R.drawable.s2_mineicon02, R.drawable.s2_mineicon03, R.drawable.s2_mineicon04,
            R.drawable.s2_mineicon05, R.drawable.s2_mineicon06, R.drawable.s2_mineicon07,
            R.drawable.s2_mineicon08, R.drawable.s2_mineicon09) //RowNo에 따라 변경
    /**
     * Holds one screen per mine row, ten entries, parallel to itemIconImg_Mine.
     */
    val tvScreenImg = arrayOf(R.drawable.s2_officescreen00, R.drawable.s2_officescreen01,
            R.drawable.s2_officescreen02, R.drawable.s2_officescreen03, R.drawable.s2_officescreen04,
            R.drawable.s2_officescreen05, R.drawable.s2_officescreen06, R.drawable.s2_officescreen07,
            R.drawable.s2_officescreen08, R.drawable.s2_officescreen09) //RowNo에 따라 변경
    /**
     * Holds one top-button label per mine row, ten entries: row 0 the museum label, rows 1 to 5
     * the move label and rows 6 to 9 the build label.
     */
    val bottomMenuTopBtnTxt = arrayOf(R.string.museumMineral, R.string.moveMine, R.string.moveMine,
            R.string.moveMine, R.string.moveMine, R.string.moveMine, R.string.page4_ItemStringBuild,
            R.string.page4_ItemStringBuild, R.string.page4_ItemStringBuild, R.string.page4_ItemStringBuild) //RowNo에 따라 변경
    /**
     * Holds one name per mine row, ten entries in icon order.
     */
    val itemNameTxt_Mine = arrayOf(R.string.page4_ItemString0_Line1, R.string.page4_ItemString1_Line1,
            R.string.page4_ItemString2_Line1, R.string.page4_ItemString3_Line1, R.string.page4_ItemString4_Line1,
            R.string.page4_ItemString5_Line1, R.string.page4_ItemString6_Line1, R.string.page4_ItemString7_Line1,
            R.string.page4_ItemString8_Line1, R.string.page4_ItemString9_Line1) //RowNo에 따라 변경
    /**
     * Holds one display order per bottom-menu tab; rows 0, 2 and 3 list 12, 13 and 10 indices, the
     * same counts as the power-up, mineral and mine icon arrays. Row 0 places power-ups 4 to 7
     * ahead of 1 to 3.
     */
    val itemOrder = arrayOf(
            arrayOf(0, 4, 5, 6, 7, 1, 2, 3, 8, 9, 10, 11),
            arrayOf(0, 1, 2, 3, 4, 5, 6, 7),
            arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12),
            arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9))
    //===================================//
    //Collect [BgBtn], [Game Level] Resource
    val titleBgImg = arrayOf(R.drawable.empty, R.drawable.s1_bgtitle001, R.drawable.s1_bgtitle002,
            R.drawable.s1_bgtitle003, R.drawable.s1_bgtitle004, R.drawable.s1_bgtitle005)
    //Battle Ground IMG Resource
    val mineBgImg = arrayOf(R.drawable.empty, R.drawable.s2_bg_sky001, R.drawable.s2_bg_sky002,
            R.drawable.s2_bg_sky003, R.drawable.s2_bg_sky004, R.drawable.s2_bg_sky005)
    /**
     * Follows titleBgImg's layout: index 0 is empty and indices 1 to 5 hold images, so the index
     * is taken as 1-based; the mine background arrays below share this six-slot layout.
     */
    val mineBgOuterImg = arrayOf(R.drawable.empty, R.drawable.s2_bg_skyouter001, R.drawable.s2_bg_skyouter001,
            R.drawable.s2_bg_skyouter001, R.drawable.s2_bg_skyouter001, R.drawable.s2_bg_skyouter001)

    /**
     * Keeps six slots with an empty slot 0, and slots 1 to 5 all hold the same soil image.
     */
    val mineBgSoilImg = arrayOf(R.drawable.empty, R.drawable.s2_bg_soil001, R.drawable.s2_bg_soil001,
            R.drawable.s2_bg_soil001, R.drawable.s2_bg_soil001, R.drawable.s2_bg_soil001)
    /**
     * Is one of a pair with mineBgSoilOuterEvenImg, with the same six-slot layout; which one is
     * drawn depends on the caller choosing the odd or even array.
     */
    val mineBgSoilOuterOddImg = arrayOf(R.drawable.empty, R.drawable.s2_fg_soilodd001, R.drawable.s2_fg_soilodd001,
            R.drawable.s2_fg_soilodd001, R.drawable.s2_fg_soilodd001, R.drawable.s2_fg_soilodd001)
    /**
     * Keeps the six-slot layout of mineBgSoilOuterOddImg.
     */
    val mineBgSoilOuterEvenImg = arrayOf(R.drawable.empty, R.drawable.s2_fg_soileven001, R.drawable.s2_fg_soileven001,
            R.drawable.s2_fg_soileven001, R.drawable.s2_fg_soileven001, R.drawable.s2_fg_soileven001)

    /**
     * Unlike the soil and outer arrays, each of slots 1 to 5 has its own stone image.
     */
    val mineBgStoneImg = arrayOf(R.drawable.empty, R.drawable.s2_bg_stone001, R.drawable.s2_bg_stone002,
            R.drawable.s2_bg_stone003, R.drawable.s2_bg_stone004, R.drawable.s2_bg_stone005)
    /**
     * Keeps the six-slot layout with one shared image in slots 1 to 5, paired with
     * mineBgStoneOuterEvenImg.
     */
    val mineBgStoneOuterOddImg = arrayOf(R.drawable.empty, R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001,
            R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001)
    /**
     * Keeps the six-slot layout of mineBgStoneOuterOddImg.
     */
    val mineBgStoneOuterEvenImg = arrayOf(R.drawable.empty, R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001,
            R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001)

    /**
     * Keeps the six-slot layout, with the same gap image in slots 1 to 5.
     */
    val mineBgGapImg = arrayOf(R.drawable.empty, R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001,
            R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001)
    //MineID 6
    val customerIconImg = arrayOf(R.drawable.empty,
            R.drawable.s2_customericon001, R.drawable.s2_customericon002, R.drawable.s2_customericon003,
            R.drawable.s2_customericon004, R.drawable.s2_customericon005, R.drawable.s2_customericon006,
            R.drawable.s2_customericon007, R.drawable.s2_customericon008, R.drawable.s2_customericon009,
            R.drawable.s2_customericon010, R.drawable.s2_customericon011, R.drawable.s2_customericon012,
            R.drawable.s2_customericon013, R.drawable.s2_customericon000)
    /**
     * Holds two frames per customer, 15 rows indexed like customerIconImg; row 0 is blank and row
     * 14 uses customer000 for both frames.
     */
    val customerImg = arrayOf(
            arrayOf(R.drawable.empty, R.drawable.empty), //00
            arrayOf(R.drawable.s2_customer001, R.drawable.s2_customer001_1), //01
            arrayOf(R.drawable.s2_customer002, R.drawable.s2_customer002_1), //02
            arrayOf(R.drawable.s2_customer003, R.drawable.s2_customer003_1), //03
            arrayOf(R.drawable.s2_customer004, R.drawable.s2_customer004_1), //04
            arrayOf(R.drawable.s2_customer005, R.drawable.s2_customer005_1), //05
            arrayOf(R.drawable.s2_customer006, R.drawable.s2_customer006_1), //06
            arrayOf(R.drawable.s2_customer007, R.drawable.s2_customer007_1), //07
            arrayOf(R.drawable.s2_customer008, R.drawable.s2_customer008_1), //08
            arrayOf(R.drawable.s2_customer009, R.drawable.s2_customer009_1), //09
            arrayOf(R.drawable.s2_customer010, R.drawable.s2_customer010_1), //10
            arrayOf(R.drawable.s2_customer011, R.drawable.s2_customer011_1), //11
            arrayOf(R.drawable.s2_customer012, R.drawable.s2_customer012_1), //12
            arrayOf(R.drawable.s2_customer013, R.drawable.s2_customer013_1), //13
            arrayOf(R.drawable.s2_customer000, R.drawable.s2_customer000))
    /**
     * Keeps the same 15 rows as customerImg; each row starts with the same first frame as
     * customerImg and ends with a _2 frame in place of the _1 frame.
     */
    val customerTalkImg = arrayOf(
            arrayOf(R.drawable.empty, R.drawable.empty), //00
            arrayOf(R.drawable.s2_customer001, R.drawable.s2_customer001_2), //01
            arrayOf(R.drawable.s2_customer002, R.drawable.s2_customer002_2), //02
            arrayOf(R.drawable.s2_customer003, R.drawable.s2_customer003_2), //03
            arrayOf(R.drawable.s2_customer004, R.drawable.s2_customer004_2), //04
            arrayOf(R.drawable.s2_customer005, R.drawable.s2_customer005_2), //05
            arrayOf(R.drawable.s2_customer006, R.drawable.s2_customer006_2), //06
            arrayOf(R.drawable.s2_customer007, R.drawable.s2_customer007_2), //07
            arrayOf(R.drawable.s2_customer008, R.drawable.s2_customer008_2), //08
            arrayOf(R.drawable.s2_customer009, R.drawable.s2_customer009_2), //09
            arrayOf(R.drawable.s2_customer010, R.drawable.s2_customer010_2), //10
            arrayOf(R.drawable.s2_customer011, R.drawable.s2_customer011_2), //11
            arrayOf(R.drawable.s2_customer012, R.drawable.s2_customer012_2), //12
            arrayOf(R.drawable.s2_customer013, R.drawable.s2_customer013_2), //13
            arrayOf(R.drawable.s2_customer000, R.drawable.s2_customer000_2))
    /**
     * Holds one scale per customer, 15 values from 0.8f to 1f, indexed like customerIconImg, so
     * slot 0 (the blank customer) is 1f.
     */
    val customerSize = arrayOf(
            1f, 0.9f, 0.85f, 0.85f, 0.85f,
            0.90f, 0.85f, 0.80f, 0.95f, 0.95f,
            0.85f, 0.95f, 0.85f, 0.85f, 0.90f)
    /**
     * Holds two times, not one per frame: 3000 ms and 100 ms, as its trailing comment labels them.
     */
    val customerImg_Dur = arrayOf(3000, 100) // Imggroup, showtime(ms)
    /**
     * Is 15, read from customerIconImg, so it counts the blank slot 0 as well; it is also the
     * sixth entry of numOfKind.
     */
    val kindOfCustomer = customerIconImg.size
    /**
     * Holds 15 names indexed like customerIconImg, with an en_space string at slot 0 for the blank
     * customer.
     */
    val customerNameTxt = arrayOf(R.string.en_space, R.string.customer001, R.string.customer002,
            R.string.customer003, R.string.customer004, R.string.customer005,
            R.string.customer006, R.string.customer007, R.string.customer008,
            R.string.customer009, R.string.customer010, R.string.customer011,
            R.string.customer012, R.string.customer013, R.string.customer014) //순서 바뀜(m8_page5~5)
    /**
     * Holds three opening lines, a separate list from the rows of customerEndTalk.
     */
    val customerStartTalk = arrayOf(R.string.customerReq, R.string.customerReq2, R.string.customerReq3)
    /**
     * Holds five rows of three lines each; row 0 uses the Thx5 strings and row 4 the Thx1 strings,
     * so the row index counts down against the number in the string name.
     */
    val customerEndTalk = arrayOf(arrayOf(R.string.customerThx5_1, R.string.customerThx5_2, R.string.customerThx5_3),
            arrayOf(R.string.customerThx4_1, R.string.customerThx4_2, R.string.customerThx4_3),
            arrayOf(R.string.customerThx3_1, R.string.customerThx3_2, R.string.customerThx3_3),
            arrayOf(R.string.customerThx2_1, R.string.customerThx2_2, R.string.customerThx2_3),
            arrayOf(R.string.customerThx1_1, R.string.customerThx1_2, R.string.customerThx1_3))
    //MineID 8
    val rockIconImg = arrayOf(R.drawable.s2_rockicon01, R.drawable.s2_rockicon02, R.drawable.s2_rockicon03, R.drawable.s2_rockicon04,
            R.drawable.s2_rockicon05, R.drawable.s2_rockicon06, R.drawable.s2_rockicon07, R.drawable.s2_rockicon08,
            R.drawable.s2_rockicon09, R.drawable.s2_rockicon10, R.drawable.s2_rockicon11, R.drawable.s2_rockicon12,
            R.drawable.s2_rockicon13, R.drawable.s2_rockicon14, R.drawable.s2_rockicon15, R.drawable.s2_rockicon16,
            R.drawable.s2_rockicon17, R.drawable.s2_rockicon18, R.drawable.s2_rockicon19, R.drawable.s2_rockicon20)
    /**
     * Holds 20 rocks in five groups of four, in the order given by the group comments; a rock's
     * index is group times 4 plus its place in the group, so index 9 is mon0302. rockIconImg,
     * rockShadowImg, rockAtkHintAni, rockAtkAni and rockNameTxt use the same 20 indices.
     */
    val rockWaitAni = arrayOf(arrayOf(R.drawable.mon0101wait01, R.drawable.mon0101wait02) //SuperRock
            , arrayOf(R.drawable.mon0102wait01, R.drawable.mon0102wait02)
            , arrayOf(R.drawable.mon0103wait01, R.drawable.mon0103wait02)
            , arrayOf(R.drawable.mon0104wait01, R.drawable.mon0104wait02)
            , arrayOf(R.drawable.mon0201wait01, R.drawable.mon0201wait02) //Guard
            , arrayOf(R.drawable.mon0202wait01, R.drawable.mon0202wait02)
            , arrayOf(R.drawable.mon0203wait01, R.drawable.mon0203wait02)
            , arrayOf(R.drawable.mon0204wait01, R.drawable.mon0204wait02)
            , arrayOf(R.drawable.mon0301wait01, R.drawable.mon0301wait02) //Granite
            , arrayOf(R.drawable.mon0302wait01, R.drawable.mon0302wait02)
            , arrayOf(R.drawable.mon0303wait01, R.drawable.mon0303wait02)
            , arrayOf(R.drawable.mon0304wait01, R.drawable.mon0304wait02)
            , arrayOf(R.drawable.mon0401wait01, R.drawable.mon0401wait02) //BLUE
            , arrayOf(R.drawable.mon0402wait01, R.drawable.mon0402wait02)
            , arrayOf(R.drawable.mon0403wait01, R.drawable.mon0403wait02)
            , arrayOf(R.drawable.mon0404wait01, R.drawable.mon0404wait02)
            , arrayOf(R.drawable.mon0501wait01, R.drawable.mon0501wait02) //GOLD
            , arrayOf(R.drawable.mon0502wait01, R.drawable.mon0502wait02)
            , arrayOf(R.drawable.mon0503wait01, R.drawable.mon0503wait02)
            , arrayOf(R.drawable.mon0504wait01, R.drawable.mon0504wait02))
    /**
     * Repeats the four mon01 shadows for every group, so the shadow depends only on a rock's place
     * within its group; for example index 9 takes mon0102shadow02.
     */
    val rockShadowImg = arrayOf(R.drawable.mon0101shadow02, R.drawable.mon0102shadow02 //SuperRock
            , R.drawable.mon0103shadow02, R.drawable.mon0104shadow02
            , R.drawable.mon0101shadow02, R.drawable.mon0102shadow02 //Guard
            , R.drawable.mon0103shadow02, R.drawable.mon0104shadow02
            , R.drawable.mon0101shadow02, R.drawable.mon0102shadow02 //Granite
            , R.drawable.mon0103shadow02, R.drawable.mon0104shadow02
            , R.drawable.mon0101shadow02, R.drawable.mon0102shadow02 //BLUE
            , R.drawable.mon0103shadow02, R.drawable.mon0104shadow02
            , R.drawable.mon0101shadow02, R.drawable.mon0102shadow02 //GOLD
            , R.drawable.mon0103shadow02, R.drawable.mon0104shadow02)
    /**
     * Holds two hint frames per rock, 20 rows indexed like rockWaitAni.
     */
    val rockAtkHintAni = arrayOf(arrayOf(R.drawable.mon0101left01, R.drawable.mon0101left02) //SuperRock
            , arrayOf(R.drawable.mon0102left01, R.drawable.mon0102left02)
            , arrayOf(R.drawable.mon0103left01, R.drawable.mon0103left02)
            , arrayOf(R.drawable.mon0104left01, R.drawable.mon0104left02)
            , arrayOf(R.drawable.mon0201left01, R.drawable.mon0201left02) //Guard
            , arrayOf(R.drawable.mon0202left01, R.drawable.mon0202left02)
            , arrayOf(R.drawable.mon0203left01, R.drawable.mon0203left02)
            , arrayOf(R.drawable.mon0204left01, R.drawable.mon0204left02)
            , arrayOf(R.drawable.mon0301left01, R.drawable.mon0301left02) //Granite
            , arrayOf(R.drawable.mon0302left01, R.drawable.mon0302left02)
            , arrayOf(R.drawable.mon0303left01, R.drawable.mon0303left02)
            , arrayOf(R.drawable.mon0304left01, R.drawable.mon0304left02)
            , arrayOf(R.drawable.mon0401left01, R.drawable.mon0401left02) //BLUE
            , arrayOf(R.drawable.mon0402left01, R.drawable.mon0402left02)
            , arrayOf(R.drawable.mon0403left01, R.drawable.mon0403left02)
            , arrayOf(R.drawable.mon0404left01, R.drawable.mon0404left02)
            , arrayOf(R.drawable.mon0501left01, R.drawable.mon0501left02) //GOLD
            , arrayOf(R.drawable.mon0502left01, R.drawable.mon0502left02)
            , arrayOf(R.drawable.mon0503left01, R.drawable.mon0503left02)
            , arrayOf(R.drawable.mon0504left01, R.drawable.mon0504left02))
    /**
     * Holds four frames per rock: the punch, then left02, left01 and wait01, which steps back
     * through the hint frames in reverse and ends in the rock's first idle frame.
     */
    val rockAtkAni = arrayOf(arrayOf(R.drawable.mon0101leftpunch, R.drawable.mon0101left02, R.drawable.mon0101left01, R.drawable.mon0101wait01) //SuperRock
            , arrayOf(R.drawable.mon0102leftpunch, R.drawable.mon0102left02, R.drawable.mon0102left01, R.drawable.mon0102wait01)
            , arrayOf(R.drawable.mon0103leftpunch, R.drawable.mon0103left02, R.drawable.mon0103left01, R.drawable.mon0103wait01)
            , arrayOf(R.drawable.mon0104leftpunch, R.drawable.mon0104left02, R.drawable.mon0104left01, R.drawable.mon0104wait01)
            , arrayOf(R.drawable.mon0201leftpunch, R.drawable.mon0201left02, R.drawable.mon0201left01, R.drawable.mon0201wait01) //Guard
            , arrayOf(R.drawable.mon0202leftpunch, R.drawable.mon0202left02, R.drawable.mon0202left01, R.drawable.mon0202wait01)
            , arrayOf(R.drawable.mon0203leftpunch, R.drawable.mon0203left02, R.drawable.mon0203left01, R.drawable.mon0203wait01)
            , arrayOf(R.drawable.mon0204leftpunch, R.drawable.mon0204left02, R.drawable.mon0204left01, R.drawable.mon0204wait01)
            , arrayOf(R.drawable.mon0301leftpunch, R.drawable.mon0301left02, R.drawable.mon0301left01, R.drawable.mon0301wait01) //Granite
            , arrayOf(R.drawable.mon0302leftpunch, R.drawable.mon0302left02, R.drawable.mon0302left01, R.drawable.mon0302wait01)
            , arrayOf(R.drawable.mon0303leftpunch, R.drawable.mon0303left02, R.drawable.mon0303left01, R.drawable.mon0303wait01)
            , arrayOf(R.drawable.mon0304leftpunch, R.drawable.mon0304left02, R.drawable.mon0304left01, R.drawable.mon0304wait01)
            , arrayOf(R.drawable.mon0401leftpunch, R.drawable.mon0401left02, R.drawable.mon0401left01, R.drawable.mon0401wait01) //BLUE
            , arrayOf(R.drawable.mon0402leftpunch, R.drawable.mon0402left02, R.drawable.mon0402left01, R.drawable.mon0402wait01)
            , arrayOf(R.drawable.mon0403leftpunch, R.drawable.mon0403left02, R.drawable.mon0403left01, R.drawable.mon0403wait01)
            , arrayOf(R.drawable.mon0404leftpunch, R.drawable.mon0404left02, R.drawable.mon0404left01, R.drawable.mon0404wait01)
            , arrayOf(R.drawable.mon0501leftpunch, R.drawable.mon0501left02, R.drawable.mon0501left01, R.drawable.mon0501wait01) //GOLD
            , arrayOf(R.drawable.mon0502leftpunch, R.drawable.mon0502left02, R.drawable.mon0502left01, R.drawable.mon0502wait01)
            , arrayOf(R.drawable.mon0503leftpunch, R.drawable.mon0503left02, R.drawable.mon0503left01, R.drawable.mon0503wait01)
            , arrayOf(R.drawable.mon0504leftpunch, R.drawable.mon0504left02, R.drawable.mon0504left01, R.drawable.mon0504wait01))
    /**
     * Holds one name per rock, 20 entries in the same group-of-four order.
     */
    val rockNameTxt = arrayOf(R.string.monster0101, R.string.monster0102, R.string.monster0103, R.string.monster0104,
            R.string.monster0201, R.string.monster0202, R.string.monster0203, R.string.monster0204,
            R.string.monster0301, R.string.monster0302, R.string.monster0303, R.string.monster0304,
            R.string.monster0401, R.string.monster0402, R.string.monster0403, R.string.monster0404,
            R.string.monster0501, R.string.monster0502, R.string.monster0503, R.string.monster0504)
    //Rock Destroy Animation
    val rockDestroyAni = arrayOf(R.drawable.mon0101dead03, R.drawable.mon0101dead02, R.drawable.mon0101dead01)
    /**
     * Mirrors rockDestroyAni frame for frame, three frames counting down from 03 to 01.
     */
    val rockDestroyCardAni = arrayOf(R.drawable.mon0101carddead03, R.drawable.mon0101carddead02, R.drawable.mon0101carddead01)

    //MaterialIconImg
    val blockImg = arrayOf(R.drawable.s2_blc_00stone, R.drawable.s2_blc_01coal, R.drawable.s2_blc_02, R.drawable.s2_blc_03,
            R.drawable.s2_blc_04, R.drawable.s2_blc_05, R.drawable.s2_blc_06, R.drawable.s2_blc_07,
            R.drawable.s2_blc_08, R.drawable.s2_blc_09, R.drawable.s2_blc_10, R.drawable.s2_blc_11,
            R.drawable.s2_blc_12, R.drawable.s2_blc_13, R.drawable.empty, //dummy
            R.drawable.empty, R.drawable.s2_blc_16seal) //wood, water
    //Soil Break Animation
    val soilBreakAni = arrayOf(R.drawable.s2_soilbreak, R.drawable.s2_soilbreak1, R.drawable.s2_soilbreak2, R.drawable.s2_soilbreak3,
            R.drawable.s2_soilbreak4, R.drawable.s2_soilbreak5, R.drawable.s2_soilbreak6, R.drawable.s2_soilbreak7)
    //Stone Break Animation
    val stoneBreakAni = arrayOf(R.drawable.s2_blockbreak, R.drawable.s2_blockbreak1, R.drawable.s2_blockbreak2, R.drawable.s2_blockbreak3,
            R.drawable.s2_blockbreak4, R.drawable.s2_blockbreak5, R.drawable.s2_blockbreak6, R.drawable.s2_blockbreak7)
    /**
     * At 50 ms per frame, the eight-frame soilBreakAni or stoneBreakAni lasts 400 ms.
     */
    val breakAni_Dur = 50
    //SkillArray(MainSKill at 0)
    val bunshinAniImg = arrayOf(arrayOf(R.drawable.shodowattackright, R.drawable.shodowattackright3_1, R.drawable.shodowattackright3, R.drawable.shodowattackright3_0, R.drawable.shodowattackright2) //분신노드 오브젝트
            , arrayOf(R.drawable.shodowattackright, R.drawable.shodowattackright3_1, R.drawable.shodowattackright3, R.drawable.shodowattack002right3_0, R.drawable.shodowattack002right2)
            , arrayOf(R.drawable.shodowattack003right, R.drawable.shodowattack003right3_1, R.drawable.shodowattack003right3, R.drawable.shodowattack003right3_0, R.drawable.shodowattack003right2)
            , arrayOf(R.drawable.shodowattack004right, R.drawable.shodowattack004right3_1, R.drawable.shodowattack004right3, R.drawable.shodowattack004right3_0, R.drawable.shodowattack004right2)
            , arrayOf(R.drawable.shodowattack005right, R.drawable.shodowattack005right3_1, R.drawable.shodowattack005right3, R.drawable.shodowattack005right3_0, R.drawable.shodowattack005right2)
            , arrayOf(R.drawable.shodowattack006right, R.drawable.shodowattack006right3_1, R.drawable.shodowattack006right3, R.drawable.shodowattack006right3_0, R.drawable.shodowattack006right2)
            , arrayOf(R.drawable.shodowattack007right, R.drawable.shodowattack007right3_1, R.drawable.shodowattack007right3, R.drawable.shodowattack007right3_0, R.drawable.shodowattack007right2)
            , arrayOf(R.drawable.shodowattack008right, R.drawable.shodowattack008right3_1, R.drawable.shodowattack008right3, R.drawable.shodowattack008right3_0, R.drawable.shodowattack008right2)
            , arrayOf(R.drawable.shodowattack009right, R.drawable.shodowattack009right3_1, R.drawable.shodowattack009right3, R.drawable.shodowattack009right3_0, R.drawable.shodowattack009right2)
            , arrayOf(R.drawable.shodowattack010right, R.drawable.shodowattack010right2, R.drawable.shodowattack010right3, R.drawable.shodowattack010right4)
            , arrayOf(R.drawable.shodowattack011right, R.drawable.shodowattack011right2, R.drawable.shodowattack011right3, R.drawable.shodowattack011right4)
            , arrayOf(R.drawable.shodowattack012right, R.drawable.shodowattack012right2, R.drawable.shodowattack012right3, R.drawable.shodowattack012right4)
            , arrayOf(R.drawable.shodowattack013right)
            , arrayOf(R.drawable.shodowattack014right, R.drawable.shodowattack014right2, R.drawable.shodowattack014right3, R.drawable.shodowattack014right4, R.drawable.shodowattack014right5)
            , arrayOf(R.drawable.shodowattack015right, R.drawable.shodowattack015right2, R.drawable.shodowattack015right3, R.drawable.shodowattack015right4, R.drawable.shodowattack015right5))
    /**
     * Holds 15 rows indexed like itemIconImg_Bunshin. Row lengths differ in both bunshin arrays
     * (row 12 is one frame in bunshinAniImg and seven here), so each row must be stepped by its
     * own size; row 0 lists bunshinAniImg's row 0 in reverse.
     */
    val bunshinAniImg2 = arrayOf(arrayOf(R.drawable.shodowattackright2, R.drawable.shodowattackright3_0, R.drawable.shodowattackright3, R.drawable.shodowattackright3_1, R.drawable.shodowattackright) //분신결정체 움직임
            , arrayOf(R.drawable.shodowattack002right2, R.drawable.shodowattack002right3_0, R.drawable.shodowattackright3, R.drawable.shodowattackright3_1, R.drawable.shodowattackright)
            , arrayOf(R.drawable.shodowattack003right2, R.drawable.shodowattack003right3_0, R.drawable.shodowattack003right3, R.drawable.shodowattack003right3_1, R.drawable.shodowattack003right)
            , arrayOf(R.drawable.shodowattack004right2, R.drawable.shodowattack004right3_0, R.drawable.shodowattack004right3, R.drawable.shodowattack004right3_1, R.drawable.shodowattack004right)
            , arrayOf(R.drawable.shodowattack005right2, R.drawable.shodowattack005right3_0, R.drawable.shodowattack005right3, R.drawable.shodowattack005right3_1, R.drawable.shodowattack005right)
            , arrayOf(R.drawable.shodowattack006right2, R.drawable.shodowattack006right3_0, R.drawable.shodowattack006right3, R.drawable.shodowattack006right3_1, R.drawable.shodowattack006right)
            , arrayOf(R.drawable.shodowattack007right2, R.drawable.shodowattack007right3_0, R.drawable.shodowattack007right3, R.drawable.shodowattack007right3_1, R.drawable.shodowattack007right)
            , arrayOf(R.drawable.shodowattack008right2, R.drawable.shodowattack008right3_0, R.drawable.shodowattack008right3, R.drawable.shodowattack008right3_1, R.drawable.shodowattack008right)
            , arrayOf(R.drawable.shodowattack009right2, R.drawable.shodowattack009right3_0, R.drawable.shodowattack009right3, R.drawable.shodowattack009right3_1, R.drawable.shodowattack009right)
            , arrayOf(R.drawable.shodowattack010right5, R.drawable.shodowattack010right5_2, R.drawable.shodowattack010right6, R.drawable.empty)
            , arrayOf(R.drawable.shodowattack011right5, R.drawable.shodowattack011right7, R.drawable.shodowattack011right8, R.drawable.shodowattack011right9)
            , arrayOf(R.drawable.shodowattack012right5, R.drawable.shodowattack012right6, R.drawable.shodowattack012right7, R.drawable.shodowattack012right9)
            , arrayOf(R.drawable.shodowattack013right2, R.drawable.shodowattack013right3, R.drawable.shodowattack013right4, R.drawable.shodowattack013right5, R.drawable.shodowattack013right2, R.drawable.shodowattack013right3, R.drawable.shodowattack013right9)
            , arrayOf(R.drawable.shodowattack014right5, R.drawable.shodowattack014right6, R.drawable.shodowattack014right7, R.drawable.empty)
            , arrayOf(R.drawable.shodowattack015right5, R.drawable.shodowattack015right4, R.drawable.shodowattack015right3, R.drawable.shodowattack015right2, R.drawable.shodowattack015right))
    /**
     * Has the same five-frame layout as row 0 of bunshinAniImg.
     */
    val firePickBunshinImg = arrayOf(R.drawable.fireattackright, R.drawable.fireattackright3_1, R.drawable.fireattackright3, R.drawable.fireattackright3_0, R.drawable.fireattackright2)
    /**
     * Is firePickBunshinImg in reverse order.
     */
    val firePickBunshinImg2 = arrayOf(R.drawable.fireattackright2, R.drawable.fireattackright3_0, R.drawable.fireattackright3, R.drawable.fireattackright3_1, R.drawable.fireattackright)
    /**
     * Has four frames ending on right4.
     */
    val drillBunshinImg = arrayOf(R.drawable.shodowattack00dright, R.drawable.shodowattack00dright2, R.drawable.shodowattack00dright3, R.drawable.shodowattack00dright4)
    /**
     * Starts on right4, the last frame of drillBunshinImg, and continues through right9, six
     * frames in all.
     */
    val drillBunshinImg2 = arrayOf(R.drawable.shodowattack00dright4, R.drawable.shodowattack00dright5, R.drawable.shodowattack00dright6, R.drawable.shodowattack00dright7, R.drawable.shodowattack00dright8, R.drawable.shodowattack00dright9)
    /**
     * Holds two entries; matBonusTimes, skillBtnImg, droptreeBtnAni, skillNameTxt and skillExTxt
     * use the same two indices.
     */
    val skillIconImg = arrayOf(R.drawable.s2_treedropicon, R.drawable.s2_snipericon)
    /**
     * Holds one integer per skill, two entries in skillIconImg order.
     */
    val matBonusTimes = arrayOf(2, 3)
    /**
     * Has two buttons, in skillIconImg order.
     */
    val skillBtnImg = arrayOf(R.drawable.s2_btn_60_droptree, R.drawable.s2_btn_60_sniper)
    /**
     * Holds two rows of different lengths, two frames for index 0 and one for index 1, so the
     * frame count comes from each row.
     */
    val droptreeBtnAni = arrayOf(arrayOf(R.drawable.s2_btn_60_droptree, R.drawable.s2_btn_60_droptree2), arrayOf(R.drawable.s2_btn_60_sniper))
    /**
     * Holds two names, in skillIconImg order.
     */
    val skillNameTxt = arrayOf(R.string.logdrop, R.string.sniper)
    /**
     * Holds two descriptions, in skillIconImg order.
     */
    val skillExTxt = arrayOf(R.string.logdropex, R.string.sniperex)
    /**
     * Holds three entries; superSkillBtnImg, superSkillBtnAni, superSkillNameTxt, superSkillExTxt
     * and skill_InitPrice use the same three indices.
     */
    val superSkillIconImg = arrayOf(R.drawable.s2_plusicon, R.drawable.s2_firepickicon, R.drawable.s2_diadropicon)
    /**
     * Has three buttons, in superSkillIconImg order.
     */
    val superSkillBtnImg = arrayOf(R.drawable.s2_btn_60_plus, R.drawable.s2_btn_60_firepick, R.drawable.s2_btn_60_dropdia)
    /**
     * Holds one frame for index 0 and two for indices 1 and 2, each row starting with the matching
     * superSkillBtnImg image.
     */
    val superSkillBtnAni = arrayOf(arrayOf(R.drawable.s2_btn_60_plus)
            , arrayOf(R.drawable.s2_btn_60_firepick, R.drawable.s2_btn_60_firepick2)
            , arrayOf(R.drawable.s2_btn_60_dropdia, R.drawable.s2_btn_60_dropdia2))
    /**
     * Holds three names; index 0 is R.string.none, in line with the plus icon at that slot.
     */
    val superSkillNameTxt = arrayOf(R.string.none, R.string.skill0, R.string.diamonddrop)
    /**
     * Holds three descriptions, with R.string.none again at index 0.
     */
    val superSkillExTxt = arrayOf(R.string.none, R.string.skill0ex, R.string.skill1ex)
    /**
     * Holds Long values, three entries: 0 for slot 0, 100 and 1000 for the other two.
     */
    val skill_InitPrice = arrayOf(0L, 100L, 1000L)
    //Library 카테고리 번호, 각 아이콘Array, 각이름Array
    val numOfKind = arrayOf(kindOfCollection, kindOfBunshin, kindOfPick, kindOfMineral, kindOfRock,
            kindOfCustomer, kindOfNeck, kindOfRing, kindOfGear, kindOfGem)
    /**
     * Is parallel to numOfKind, nameOfKind, libraryName and gapOfKind, ten slots each; for example
     * slot 4 takes rockIconImg and rockNameTxt, and numOfKind holds kindOfRock there.
     */
    val iconOfKind = arrayOf(collectionIcon, itemIconImg_Bunshin, pickIconImg, mineralIconImg, rockIconImg,
            customerIconImg, neckIconImg, ringIconImg, gearIconImg, gemIconImg)
    /**
     * Holds the name arrays in the same slot order as iconOfKind, so one slot number gives both an
     * icon array and its matching name array.
     */
    val nameOfKind = arrayOf(collectionName, itemNameTxt_Bunshin, pickNameTxt, mineralNameTxt, rockNameTxt,
            customerNameTxt, neckNameTxt, ringNameTxt, gearNameTxt, gemNameTxt)
    //Must Check Library Kind
    val libraryName = arrayOf(R.string.collection, R.string.bunshin, R.string.pickaxe, R.string.produceMineral,
            R.string.superrock, R.string.customer, R.string.necklace, R.string.ring,
            R.string.helmet, R.string.museumMineral)
    //Must Check Library Kind Position Gap
    val gapOfKind = arrayOf(0, 30, 94, 94, 30, 30, 94, 94, 94, 94)
    //Daily To do List
    val dailyToDoTitle = arrayOf(R.string.onedayreward_title, R.string.onedayreward_title1, R.string.onedayreward_title2,
            R.string.onedayreward_title3, R.string.onedayreward_title4, R.string.onedayreward_title5)
    /**
     * Holds one goal per daily task, six Long values; dailyToDoTitle, dailyToDoRewardNo,
     * dailyToDoReward and dailyToDoRewardRange use the same six indices.
     */
    val dailyToDoGoal = arrayOf(1L, 15000L, 3L, 3L, 3L,
            4L)
    /**
     * Holds one reward number per task: 14 for the first five and -2 for the last.
     */
    val dailyToDoRewardNo = arrayOf(14, 14, 14,
            14, 14, -2)
    /**
     * Holds one reward amount per task: 300 for the first five and 1 for the last.
     */
    val dailyToDoReward = arrayOf(300, 300, 300,
            300, 300, 1)
    /**
     * Holds one range per task: 100 for the first five and 0 for the last, whose amount is 1.
     */
    val dailyToDoRewardRange = arrayOf(100, 100, 100,
            100, 100, 0)
    val mainToDoTitle = arrayOf(R.string.collectitem_title, R.string.tutorialreward_title, R.string.gotb_reward_title,
            R.string.gotlicense_reward_title, R.string.gotb_reward_title, R.string.collectitem_title)
    /**
     * Holds 0 for the first three tasks, which name no reward string, and string ids for the last
     * three.
     */
    val mainToDoReward = arrayOf(0, 0, 0,
            R.string.forgeticket, R.string.storeopenticket, R.string.minecart001)
    /**
     * Lists each of the six indices once, so it is a permutation; slots 0 and 1 trade places and
     * slots 3 to 5 run in reverse.
     */
    val mainToDoOrder = arrayOf(1, 0, 2,
            5, 4, 3)
    /**
     * Follows mainToDoReward: 0 for the first three tasks and an icon for each of the last three.
     */
    val mainToDoImg = arrayOf(0, 0, 0,
            R.drawable.s2_licenseicon, R.drawable.s2_openlicenseicon, R.drawable.s2_carticon001)
    val languageTxt = arrayOf(R.string.la_en, R.string.la_de, R.string.la_es,
            R.string.la_fr, R.string.la_ja, R.string.la_ko,
            R.string.la_pt, R.string.la_ru, R.string.la_cn, R.string.la_tw)
    /**
     * Holds ten language tags parallel to languageTxt, so index 5 pairs R.string.la_ko with "ko";
     * the two Chinese entries differ only by the -TW region part.
     */
    val languageCode = arrayOf("en", "de", "es",
            "fr", "ja", "ko",
            "pt", "ru", "zh", "zh-TW")
    /**
     * Holds one text size per language, ten values, all 18f.
     */
    val languageSize = arrayOf(18f, 18f, 18f,
            18f, 18f, 18f,
            18f, 18f, 18f, 18f)
    //SpecialShop(-18~-1 -> Obtainable Shard by Level & Mine)
    val specialShopIconImg = arrayOf(R.drawable.s2_shardicon, R.drawable.s2_coalicon, R.drawable.s2_woodicon,
            R.drawable.s2_watericon, R.drawable.s2_fullchargeicon, R.drawable.s2_railplusicon)
    /**
     * Pairs with specialShopIconImg, six entries each; item numbers 1, 14 and 15 sit beside the
     * coal, wood and water icons, in line with blockImg's material numbering, while the last two
     * slots both hold 0.
     */
    val specialShopItemNo = arrayOf(-1, 1, 14, 15, 0, 0)
    /**
     * Holds one quantity per shop slot, parallel to specialShopItemNo.
     */
    val specialShopItemNum = arrayOf(1, 40, 300, 3, 0, 160)
    /**
     * Holds one range per shop slot, six values; the slots whose quantity is 0 or 160 have a range
     * of 0.
     */
    val specialShopItemNum_Range = arrayOf(1, 21, 101, 1, 0, 0)
    /**
     * Lists each of the six indices once, with slots 4 and 5 trading places.
     */
    val specialShopItemOrder = arrayOf(0, 1, 2, 3, 5, 4)
    //In-App Billing
    val cashShopIconImg = arrayOf(R.drawable.s2_noadsicon, R.drawable.s2_shardicon, R.drawable.s2_coalicon,
            R.drawable.s2_woodicon, R.drawable.s2_fullcharge1icon)
    /**
     * Is parallel to cashShopIconImg, five entries; only the first and last slots name a
     * description string, and the middle three hold 0.
     */
    val cashShopExTxt = arrayOf(R.string.iabremoveads_txt, 0, 0,
            0, R.string.iabautobattery_txt)
    /**
     * Holds one item number per cash item: -1 beside the shard icon, 1 beside coal, 14 beside
     * wood, and 0 in the first and last slots.
     */
    val cashShopItemNo = arrayOf(0, -1, 1,
            14, 0)
    /**
     * Holds one quantity per cash item, five values, parallel to cashShopItemNo.
     */
    val cashShopItemNum = arrayOf(1, 15, 1000,
            7000, 1)
    /**
     * Holds the numbers 2 to 13, twelve entries, which are the indices of the s2_blc_02 to
     * s2_blc_13 images in blockImg.
     */
    val oreShopOreNo = arrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)
    //CreditPage
    val creditTxt = arrayOf(R.string.en_credit0, R.string.en_credit1, R.string.en_credit2,
            R.string.en_credit3, R.string.en_credit4, R.string.en_credit5)
    //Has Link Add link resource
    val creditLink = arrayOf(R.string.creditlink0, 0, 0,
            R.string.creditlink3, R.string.creditlink4, 0)
    /**
     * Plays fistleft1 to fistleft3 and then fistleft0; fistRightPunch follows the same four-step
     * layout for the other hand.
     */
    val fistLeftPunch = arrayOf(R.drawable.fistleft1, R.drawable.fistleft2, R.drawable.fistleft3, R.drawable.fistleft0)
    /**
     * Opens and closes on fistleft1 with three break0/break1 swaps between, eight frames in all.
     */
    val fistLeftBreak = arrayOf(R.drawable.fistleft1, R.drawable.fistleftbreak0, R.drawable.fistleftbreak1, R.drawable.fistleftbreak0,
            R.drawable.fistleftbreak1, R.drawable.fistleftbreak0, R.drawable.fistleftbreak1, R.drawable.fistleft1)
    /**
     * Has four frames, the same count as fistLeftPunchSuper.
     */
    val fistLeftSuper = arrayOf(R.drawable.fistsuperleft0, R.drawable.fistsuperleft0_1, R.drawable.fistsuperleft0_2, R.drawable.fistsuperleft0_3)
    /**
     * Plays super frames 1 to 3 and ends on the base fistsuperleft frame.
     */
    val fistLeftPunchSuper = arrayOf(R.drawable.fistsuperleft1, R.drawable.fistsuperleft2, R.drawable.fistsuperleft3, R.drawable.fistsuperleft)
    /**
     * Mirrors fistLeftPunch for the right hand.
     */
    val fistRightPunch = arrayOf(R.drawable.fistright1, R.drawable.fistright2, R.drawable.fistright3, R.drawable.fistright0)
    /**
     * Mirrors fistLeftBreak for the right hand, eight frames.
     */
    val fistRightBreak = arrayOf(R.drawable.fistright1, R.drawable.fistrightbreak0, R.drawable.fistrightbreak1, R.drawable.fistrightbreak0,
            R.drawable.fistrightbreak1, R.drawable.fistrightbreak0, R.drawable.fistrightbreak1, R.drawable.fistright1)
    /**
     * Mirrors fistLeftSuper for the right hand.
     */
    val fistRightSuper = arrayOf(R.drawable.fistsuperright0, R.drawable.fistsuperright0_1, R.drawable.fistsuperright0_2, R.drawable.fistsuperright0_3)
    /**
     * Mirrors fistLeftPunchSuper for the right hand.
     */
    val fistRightPunchSuper = arrayOf(R.drawable.fistsuperright1, R.drawable.fistsuperright2, R.drawable.fistsuperright3, R.drawable.fistsuperright)
    /**
     * Runs the three load frames and then hand2 and hand, ending on the same image that
     * sniperBoltAct starts from.
     */
    val sniperLoad = arrayOf(R.drawable.s2_sniperhandload, R.drawable.s2_sniperhandload1, R.drawable.s2_sniperhandload2,
            R.drawable.s2_sniperhand2, R.drawable.s2_sniperhand)
    /**
     * Holds eight frames parallel to sniperBoltAct_Dur.
     */
    val sniperBoltAct = arrayOf(R.drawable.s2_sniperhand, R.drawable.s2_sniperhand1, R.drawable.s2_sniperhand2, R.drawable.s2_sniperhand3,
            R.drawable.s2_sniperhand4, R.drawable.s2_sniperhand5, R.drawable.s2_sniperhand6, R.drawable.s2_sniperhand7)
    /**
     * Gives one time per sniperBoltAct frame; seven frames at 50 ms and frame 5 at 100 ms add up
     * to 450 ms.
     */
    val sniperBoltAct_Dur = arrayOf(50, 50, 50, 50,
            50, 100, 50, 50)
    /**
     * Runs from hand5 back down to hand, six frames, the reverse of part of sniperBoltAct.
     */
    val sniperBoltAct2 = arrayOf(R.drawable.s2_sniperhand5, R.drawable.s2_sniperhand4, R.drawable.s2_sniperhand3, R.drawable.s2_sniperhand2,
            R.drawable.s2_sniperhand1, R.drawable.s2_sniperhand)
    /**
     * Gives one time per sniperBoltAct2 frame: 100 ms for the first and 50 ms for the other five,
     * 350 ms in all.
     */
    val sniperBoltAct2_Dur = arrayOf(100, 50, 50, 50,
            50, 50)
    /**
     * Has six bullet frames and then R.drawable.empty, so the bullet disappears on the seventh
     * frame.
     */
    val bulletDrop = arrayOf(R.drawable.s2_bullet, R.drawable.s2_bullet1, R.drawable.s2_bullet2, R.drawable.s2_bullet3,
            R.drawable.s2_bullet4, R.drawable.s2_bullet5, R.drawable.empty)
    //DCShop
    val diaCoinShopIcon = arrayOf(R.drawable.s2_coinicon, R.drawable.s2_carticon002, R.drawable.s2_craftrecipe001,
            R.drawable.s2_craftrecipe003, R.drawable.s2_showcaseaddicon, R.drawable.s2_craftrecipe002,
            R.drawable.s2_craftrecipe005, R.drawable.s2_craftrecipe004, R.drawable.s2_craftrecipe006)
    /**
     * Holds nine names parallel to diaCoinShopIcon, diaCoinShopPrice, diaCoinShopLimit,
     * diaCoinShopBlueprint and diaCoinOrder; slot 0 holds 0, no string.
     */
    val diaCoinShopName = arrayOf(0, R.string.minecart002, R.string.craftrecipe001,
            R.string.craftrecipe003, R.string.showcase, R.string.craftrecipe002,
            R.string.craftrecipe005, R.string.craftrecipe004, R.string.craftrecipe006)
    /**
     * Holds one price per shop slot, nine values from 1 to 200.
     */
    val diaCoinShopPrice = arrayOf(1, 200, 10,
            30, 100, 50,
            100, 150, 200)
    /**
     * Holds one limit per shop slot, with 0 in slot 0.
     */
    val diaCoinShopLimit = arrayOf(0, 3, 1,
            1, 2, 1,
            1, 1, 1)
    /**
     * Maps each shop slot to an index into the blueprint arrays, with 0 meaning blueprint none;
     * for example slot 3 gives 2, and blueprintIcon[2] is craftrecipe003, the same image
     * diaCoinShopIcon[3] shows.
     */
    val diaCoinShopBlueprint = arrayOf(0, 0, 1,
            2, 0, 3,
            4, 5, 6)
    /**
     * Unlike mainMenuOrder, values repeat: 0, 1 and 2 each occur twice across the nine slots.
     */
    val diaCoinOrder = arrayOf(0, 1, 0,
            1, 2, 2,
            3, 4, 5)
    /**
     * Holds seven entries, with index 0 the none icon; blueprintName and blueprintIngotLv use the
     * same indices and diaCoinShopBlueprint points into them.
     */
    val blueprintIcon = arrayOf(R.drawable.s2_noneicon, R.drawable.s2_craftrecipe001, R.drawable.s2_craftrecipe003,
            R.drawable.s2_craftrecipe002, R.drawable.s2_craftrecipe005, R.drawable.s2_craftrecipe004,
            R.drawable.s2_craftrecipe006)
    /**
     * Holds 0 at index 0 and a recipe name at indices 1 to 6, in blueprintIcon order.
     */
    val blueprintName = arrayOf(0, R.string.craftrecipe001, R.string.craftrecipe003,
            R.string.craftrecipe002, R.string.craftrecipe005, R.string.craftrecipe004,
            R.string.craftrecipe006)
    /**
     * Holds one level per blueprint, seven values, with 0 for the none slot.
     */
    val blueprintIngotLv = arrayOf(0, 1, 2,
            3, 11, 12,
            13)
    /**
     * Holds three entries with index 0 the none icon; trainName, the four train frame arrays and
     * the initTrain arrays use the same three indices.
     */
    val trainIcon = arrayOf(R.drawable.s2_noneicon, R.drawable.s2_carticon001, R.drawable.s2_carticon002)
    /**
     * Holds three names, with R.string.none at index 0.
     */
    val trainName = arrayOf(R.string.none, R.string.minecart001, R.string.minecart002)
    /**
     * Holds one frame row per train, with a single empty frame for index 0 and two frames for the
     * others; the collect, return and get arrays follow the same row layout.
     */
    val trainAni = arrayOf(
            arrayOf(R.drawable.empty),
            arrayOf(R.drawable.s2_trainmk001, R.drawable.s2_trainmk001_1),
            arrayOf(R.drawable.s2_trainmk002, R.drawable.s2_trainmk002_1))
    /**
     * Holds a single empty frame at row 0 and two frames for trains 1 and 2.
     */
    val trainCollectAni = arrayOf(
            arrayOf(R.drawable.empty),
            arrayOf(R.drawable.s2_trainmk001_w0, R.drawable.s2_trainmk001_w1),
            arrayOf(R.drawable.s2_trainmk002_w0, R.drawable.s2_trainmk002_w1))
    /**
     * Holds a single empty frame at row 0 and two frames for trains 1 and 2.
     */
    val trainReturnAni = arrayOf(
            arrayOf(R.drawable.empty),
            arrayOf(R.drawable.s2_trainmk001_r0, R.drawable.s2_trainmk001_r1),
            arrayOf(R.drawable.s2_trainmk002_r0, R.drawable.s2_trainmk002_r1))
    /**
     * Holds a single frame per row, the empty frame at row 0.
     */
    val trainGetAni = arrayOf(
            arrayOf(R.drawable.empty),
            arrayOf(R.drawable.s2_trainmk001_g0),
            arrayOf(R.drawable.s2_trainmk002_g0))
    /**
     * Holds one starting value per train, three entries; train 0, the none slot, is 0.
     */
    val initTrainStamina = arrayOf(0, 20, 20)
    /**
     * Holds 0 for all three trains.
     */
    val initTrainPower = arrayOf(0, 0, 0)
    /**
     * Holds 0 for all three trains.
     */
    val initTrainSpeed = arrayOf(0, 0, 0)
    /**
     * Holds 300 for train 1 only and 0 for the other two.
     */
    val initTrainV = arrayOf(0, 300, 0)
    /**
     * Is a single shared integer, 14.
     */
    val railInterval = 14

    /**
     * Has three frames and differs from clawCatchAni only in the last one, clawclose against
     * clawcatch.
     */
    val clawAni = arrayOf(R.drawable.s2_clawopen, R.drawable.s2_claw, R.drawable.s2_clawclose)
    /**
     * Shares its first two frames with clawAni.
     */
    val clawCatchAni = arrayOf(R.drawable.s2_clawopen, R.drawable.s2_claw, R.drawable.s2_clawcatch)

    /**
     * Holds five button images.
     */
    val ingotBtn = arrayOf(R.drawable.s2_btn_100_01c, R.drawable.s2_btn_100_02c, R.drawable.s2_btn_100_03i,
            R.drawable.s2_btn_100_04s, R.drawable.s2_btn_100_05g)


    //Tutorial Content
    val tutorialTabNo = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    /**
     * Pairs keyword for keyword with tutorialTabNo, twelve tabs; index 0, tab 1, is
     * R.string.earth.
     */
    val tutorialTabKeyword = arrayOf(R.string.earth, R.string._powerup, R.string._miner, R.string.anvil, R.string._mine, R.string.en__skill,
            R.string.page3_ItemString16_Line1, R.string.superrock, R.string.bunshin, R.string.settings, R.string.counter, R.string.furnace)
    /**
     * Holds 63 tab numbers, one per tutorial page, each between 1 and 12, parallel to
     * tutorialTitle, tutorialImg and tutorialTxt. Pages of one tab are not contiguous (tab 1 is
     * pages 30 to 37, tab 12 pages 43 to 47 and 56), so finding a tab's pages means scanning the
     * whole array.
     */
    val tutorialTitleNo = arrayOf(2, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 4, 4, 5, 5, 5, 5, 5, 5, 6, 6, 7, 7, 8, 8, 8, 9, 9, 10, 10,
            1, 1, 1, 1, 1, 1, 1, 1, 6, 6, 6, 8, 8, 12, 12, 12, 12, 12, 4, 4, 11, 11, 11, 11, 11, 11, 12, 3, 3, 3, 9, 9, 9)
    /**
     * Holds 63 titles, one per page in tutorialTitleNo order; page 30, the first page of tab 1,
     * has R.string.earth, the same as the tab's keyword.
     */
    val tutorialTitle = arrayOf(
            R.string._powerup, R.string.bunshin, R.string._powerup, R.string.portal, R.string.lodge, R.string.furnace, R.string._powerup, R.string.moveMine,
            R.string._miner, R.string._miner, R.string.moveMine, R.string.anvil, R.string.forge, R.string.moveMine, R.string.income, R.string.income, R.string.page4_ItemString0_Line1,
            R.string._mine, R.string.moveMine, R.string.en__superskill, R.string.en__superskill, R.string.page3_ItemString16_Line1, R.string.museumMineral, R.string.superrock, R.string.superrock, R.string.superrock, R.string.autobunshin, R.string.autobunshin, R.string.save, R.string.save,
            R.string.earth, R.string.earth, R.string.superrock, R.string.minecart001, R.string.storeopenticket, R.string.moveMine, R.string.forgeticket, R.string.moveMine,
            R.string.logdrop, R.string.sniper, R.string.raildrop, R.string.superrock, R.string.superrock, R.string.ingot, R.string.putinminerals, R.string.takeoutminerals,
            R.string.ingot, R.string.bellows, R.string.ingot, R.string.craftlist, R.string.counter, R.string.en__fever, R.string.en__fever, R.string.en__fever, R.string.diacoin,
            R.string.showcase, R.string.ingot, R.string.rail, R.string._miner, R.string.star, R.string.drillbunshin, R.string.drillbunshin, R.string.drillbunshin)
    /**
     * Holds 63 images, one per page; several pages reuse the same image, such as s2_tutopic028 on
     * pages 23 to 25.
     */
    val tutorialImg = arrayOf(
            R.drawable.s2_tutopic001, R.drawable.s2_tutopic002, R.drawable.s2_tutopic003, R.drawable.s2_tutopic004, R.drawable.s2_tutopic005, R.drawable.s2_tutopic006, R.drawable.s2_tutopic007, R.drawable.s2_tutopic001,
            R.drawable.s2_tutopic009, R.drawable.s2_tutopic010, R.drawable.s2_tutopic009, R.drawable.s2_tutopic013, R.drawable.s2_tutopic013, R.drawable.s2_tutopic016, R.drawable.s2_tutopic016, R.drawable.s2_tutopic016,
            R.drawable.s2_tutopic019, R.drawable.s2_tutopic016, R.drawable.s2_tutopic016, R.drawable.s2_tutopic022, R.drawable.s2_tutopic023, R.drawable.s2_tutopic026, R.drawable.s2_tutopic027,
            R.drawable.s2_tutopic028, R.drawable.s2_tutopic028, R.drawable.s2_tutopic028, R.drawable.s2_tutopic030, R.drawable.s2_tutopic030, R.drawable.s2_tutopic033, R.drawable.s2_tutopic033,
            R.drawable.s2_tutopic035, R.drawable.s2_tutopic035, R.drawable.s2_tutopic028, R.drawable.s2_tutopic038, R.drawable.s2_tutopic039, R.drawable.s2_tutopic040, R.drawable.s2_tutopic041,
            R.drawable.s2_tutopic042, R.drawable.s2_tutopic043, R.drawable.s2_tutopic044, R.drawable.s2_tutopic045, R.drawable.s2_tutopic028, R.drawable.s2_tutopic028, R.drawable.s2_tutopic046,
            R.drawable.s2_tutopic047, R.drawable.s2_tutopic048, R.drawable.s2_tutopic049, R.drawable.s2_tutopic050, R.drawable.s2_tutopic051, R.drawable.s2_tutopic052, R.drawable.s2_tutopic053,
            R.drawable.s2_tutopic056, R.drawable.s2_tutopic056, R.drawable.s2_tutopic056, R.drawable.s2_tutopic054, R.drawable.s2_tutopic055, R.drawable.s2_tutopic057, R.drawable.s2_tutopic009,
            R.drawable.s2_tutopic058, R.drawable.s2_tutopic059, R.drawable.s2_tutopic060, R.drawable.s2_tutopic060, R.drawable.s2_tutopic061
    )

    /**
     * Holds 63 texts, one per page; their numbers do not follow page order (page 25 uses
     * tutorialex032), so the array position, not the string name, links a text to its page.
     */
    val tutorialTxt = arrayOf(
            R.string.tutorialex001, R.string.tutorialex002, R.string.tutorialex003, R.string.tutorialex004, R.string.tutorialex005, R.string.tutorialex006, R.string.tutorialex007, R.string.tutorialex008,
            R.string.tutorialex009, R.string.tutorialex011, R.string.tutorialex012, R.string.tutorialex013, R.string.tutorialex014, R.string.tutorialex016, R.string.tutorialex017, R.string.tutorialex018,
            R.string.tutorialex019, R.string.tutorialex020, R.string.tutorialex021, R.string.tutorialex022, R.string.tutorialex023, R.string.tutorialex026, R.string.tutorialex027, R.string.tutorialex028,
            R.string.tutorialex029, R.string.tutorialex032, R.string.tutorialex030, R.string.tutorialex031, R.string.tutorialex033, R.string.tutorialex034, R.string.tutorialex035, R.string.tutorialex036,
            R.string.tutorialex028, R.string.tutorialex038, R.string.tutorialex039, R.string.tutorialex040, R.string.tutorialex041, R.string.tutorialex042, R.string.tutorialex043, R.string.tutorialex044,
            R.string.tutorialex045, R.string.tutorialex046, R.string.tutorialex047, R.string.tutorialex048, R.string.tutorialex049, R.string.tutorialex050, R.string.tutorialex051, R.string.tutorialex052,
            R.string.tutorialex053, R.string.tutorialex054, R.string.tutorialex041_2, R.string.tutorialex055, R.string.tutorialex059, R.string.tutorialex058, R.string.tutorialex056, R.string.tutorialex057,
            R.string.tutorialex060, R.string.tutorialex062, R.string.tutorialex061, R.string.tutorialex063, R.string.tutorialex064, R.string.tutorialex065, R.string.tutorialex066)

    //Achievement Id resource (See 11_integerres and String.xml)
    val achievementId = arrayOf(0,
            R.string.achievement_discovered_the_first_mineral,
            R.string.achievement_the_first_equipment_completed,
            R.string.achievement_the_first_miner_hired,
            R.string.achievement_the_mine_for_the_first_time_shifted,
            R.string.achievement_the_first_mission_completed,
            R.string.achievement_free_portal,
            R.string.achievement_1500_floors_reached
    )
    //Leaderboard Id resouce (See 11_integerres and String.xml)
    val leaderboardId = arrayOf(0,
            R.string.leaderboard_log_drop,
            R.string.leaderboard_diamond_drop,
            R.string.leaderboard_lowest_f,
            R.string.leaderboard_total_f,
            R.string.leaderboard_collection
    )

    //B1 Bottom Menu Array_Live Update
    val b1_ItemNum = itemIconImg_PowerUp.size
    /**
     * Is 1, read from itemIconImg_Miner.
     */
    val b2_ItemNum = itemIconImg_Miner.size
    /**
     * Is 13, read from itemIconImg_Mineral.
     */
    val b3_ItemNum = itemIconImg_Mineral.size
    /**
     * Is 10, read from itemIconImg_Mine.
     */
    val b4_ItemNum = itemIconImg_Mine.size
    /**
     * Collects the four tab sizes, 12, 1, 13 and 10, in bottomMenuBtnImg order; the values are
     * taken once, when the instance is built.
     */
    val bottomItemNum = arrayOf(b1_ItemNum, b2_ItemNum, b3_ItemNum, b4_ItemNum)

}
