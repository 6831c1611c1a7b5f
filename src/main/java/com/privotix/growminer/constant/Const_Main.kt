/*
 * Holds the game's fixed tuning numbers and integer codes in one Kotlin object, which other code
 * reads directly; its only computed member is superSkillNum. Most entries are const val, so the
 * compiler copies their values into each caller, and changing one means rebuilding those callers.
 * The arrays are plain val because arrays cannot be const, so their elements can still be written
 * even though the references cannot be reassigned. Several groups of arrays are read in parallel
 * and must keep equal lengths, and each prefixed family of codes (sm2_, gl_, tu_ and others) keeps
 * its values distinct so that two codes never compare equal.
 */
package com.privotix.growminer.constant

object Const_Main {
    //constants
    const val resolutionStd_W = 480
    const val resolutionStd_H = 800
    const val topHeight = 420f
    const val bottomMenuEmptyHeight = 420f
    const val underHeight = 120f
    const val surplusHeight = 240f
    const val xPadding = 2
    const val gapBtnNum = 4
    const val firstFloorHeight = 16
    const val blockPerFloor = 20;
    /**
     * 40 is exactly twice blockPerFloor (2 x 20).
     */
    const val blockViewNum = 40
    /**
     * Evaluates to 796, and the Bonus variant below evaluates to 745, which is 51 lower; the 1500F
     * variant is larger than both, at 846.
     */
    const val mineralAppearRate = 800- 4;
    const val mineralAppearRate_Bonus = 800- 55;
    const val mineralAppearRate_1500F = 846
    const val mineralUpgradeNum = 5;
    const val mineralUpgradeUnit = 10;
    const val ultraCeilingNum = 50
    const val ultraMinerRate = 4
    const val superMinerRate = 50;
    const val pickUpMinerNo = 180;
    const val recruitMaxNum = 20;
    const val furSlotMaxNum = 3;
    const val customerNextTime = 15000
    const val customerNextTime_Scale = 15001
    const val customerRightNextTime_Scale = 30001
    const val miningSpdStandard = 21
    const val unsealingAppearRate = 997
    /**
     * 10*60*1000 is an Int product equal to 600000; overTimeDuration below ends in 1000L, which
     * makes its product of 180000 a Long instead.
     */
    const val minerLots_CoolTime = 10*60*1000
    const val moneySector = 3
    const val page2_LotsIncreaseLimit = 50
    const val page2_LotsIncreaseLimitRate = 2
    const val page2_LotsIncreaseRate = 10
    /**
     * 1000 is an exact multiple of OreSellUnit, making 100 steps of 10.
     */
    const val OreSellMaxNum = 1000L
    const val OreSellUnit = 10L
    const val getMoneyIncreaseRate = 4
    const val getMoneyIncreaseLimitRate = 1
    const val equipTypeNum = 5
    const val trainMaxNum = 4
    const val chaosMaxTime = 1000L
    const val collectIronOre = 1L
    const val collectDiamondOre = 1L
    const val skillInitStamina = 500
    const val skillMaxStamina = 1000
    /**
     * Compile-time Boolean switches; because they are const, every caller has the value built into
     * it.
     */
    const val ads = true
    const val gps = true
    const val save = true

    const val blockHpInit = 100L
    const val blockHpIncRate = 2
    const val blockHpOverIncRate = 1
    const val page2_LotsInitPrice = 500L
    const val humanPerLodge = 4
    /**
     * The ac_ codes run from 1 to 15 with no gaps or repeats, so a new one needs the next unused
     * value.
     */
    const val ac_FirstOre = 1
    const val ac_FirstEquipSuc = 2
    const val ac_FirstMinerHire = 3
    const val ac_FirstMineChange = 4
    const val ac_FirstMissionClear = 5
    const val ac_FreePortal = 6
    const val ac_Reach1500F = 7
    const val ac_UpperMantle = 8
    const val ac_LowerMantle = 9
    const val ac_OuterCore = 10
    const val ac_InnerCore = 11
    const val ac_MinerDraw = 12
    const val ac_WakeUp = 13
    const val ac_NightShift_Gold = 14
    const val ac_Untouchable = 15
    const val overTimeDuration= 3 * 60 * 1000L
    const val nightFloor = 1000
    const val overFloor = 1500
    const val sameMineChangeFloor = 500
    const val money1500F = 3084L
    const val floorPerPortal = 10
    const val floorPerSector = 3
    /**
     * These floor thresholds rise strictly from crust to inner core (8750 up to 1592750), and
     * nightFloor and overFloor both lie below the first of them.
     */
    const val floorCrust = 8750
    const val floorUppermantle = 165000
    const val floorLowermantle = 725000
    const val floorOutercore = 1287500
    const val floorInnercore = 1592750
    /**
     * Written as a getter, so superSkill_No is read on every access; an initializer would run
     * before superSkill_No below is assigned and would find it still null. Today it always yields
     * 3.
     */
    val superSkillNum:Int get() = superSkill_No.size
    /**
     * superSkill_No, superSkill_CoolTime and superSkill_PlayTime are parallel arrays of three
     * entries each. Every cool time evaluates to 3600000, and only the first play time is nonzero
     * (10000).
     */
    val superSkill_No = intArrayOf(1,2,0)
    val superSkill_CoolTime = intArrayOf(3600*1000,3600*1000,3600*1000)
    val superSkill_PlayTime = intArrayOf(10*1000,0,0)
    const val interAdReqRound = 7
    const val pickaxePowInit = 0L //곡괭이 초기 데미지
    const val pickaxePowIncRate = 5 //곡괭이 증가 데미지
    const val bunshinPowInit = 20L //분신 초기 데미지
    const val bunshinPowIncRate = 6 //분신 데미지 증가율
    const val bunshinSpeed = 20 //분신 속도
    const val autoBunshinCoolTime = 20L //분신 소환 쿨타임
    const val autoBunshinChargeCoolTime = 150L//자동 분신 관련 쿨타임
    /**
     * 15*1000L evaluates to 15000 and is typed Long.
     */
    const val autoBunshinMaxTime = 15*1000L
    const val autoBunshinAddTime = 50L
    const val drillBunshinCoolTime = 4L //드릴 분신 관련
    const val necklaceIncreaseRate = 2
    const val ringIncreaseRate = 1
    const val cardDeductRate = 33
    const val customerMaxLevelNum = 10
    const val customerLevelUpNum = 40
    const val reviewFloor = 80
    const val superRockBasicCritRate = 5;
    const val superRockLevelUpNum = 20;
    const val superRockMaxLevelNum = 10;
    const val customer_WaitTime = 7500L;
    const val starLimitNum = 5
    const val transUpShardNum = 2
    const val battleMyMaxHp = 10
    const val battleMyHpUpNum = 2 //회복량 업그레이드
    const val battleMyWeakUpNum = 10
    /**
     * The three page1_ arrays each hold 12 entries and are meant to be indexed together, so adding
     * an entry to one means adding it to all three.
     */
    val page1_InitPrice = intArrayOf(100, 100, 10000, 10000, 10000, 100, 100, 100, 100, 100,100,100)
    val page1_PriceIncreaseRate = intArrayOf(5, 4, 150, 18, 70, 5,200,50,4,4,4,4)
    val page1_MaxLevel = intArrayOf(149, 299, 19, 99, 19, 875,10,30,300,300,300,300)
    /**
     * The page3_ arrays hold 14 entries each, the same count as the mineral arrays from
     * customerMineralPrice_Diacoin onward. RefiningTime rises from 0 up to 800000.
     */
    val page3_InitPrice = intArrayOf(0,0,1,1,1,1,2,2,2,2,4,4,4,4)
    val page3_RefiningTime = intArrayOf(0,1000,2000,4000,6000,8000,20000,40000,60000,80000,200000,400000,600000,800000)
    /**
     * The page4_ arrays, the three buildMaterial and buildMaxLv arrays, mineStartBlockHp,
     * mineStartBlockMoney and importIncreaseRate all hold 10 entries. The build arrays are nonzero
     * only at indexes 6 to 9, exactly where page4_InitPrice is zero.
     */
    val page4_ImportType = intArrayOf(0,1,1,1,1,1,2,2,2,2)
    val page4_InitPrice = intArrayOf(0,500000,1000000,2000000,3000000,4000000,0,0,0,0)
    val page4_MaxSaveTime = intArrayOf(600,900,1200,1500,1800,2100,2400,2700,3000,3300)
    val buildMaterialNo = intArrayOf(0,0,0,0,0,0,5,9,13,14)
    val buildMaterialNum = intArrayOf(0,0,0,0,0,0,2000,2000,2000,200000)
    val buildMaxLv = intArrayOf(0,0,0,0,0,0,30,30,30,30)
    const val incomeGetMaxTime = 150L
    /**
     * The literal is too large for Int, so it is typed Long even without an L suffix.
     */
    const val ultraCardDay = 1797260400000 //epoch millis
    const val ultraCardShardNum = 8
    const val sealedOreMatNo = 15
    const val sealedOreMatNum = 100
    const val mineSaveTreeMaxNum = 100
    const val oneMoreSealedOreShardNum = 2
    const val sealedOreMineralRate = 94
    const val sealedOreMineralJackpotRate = 3
    /**
     * The mn_ codes use each value from 0 to 9 exactly once, with mn_None at 0, although they are
     * not listed in numeric order.
     */
    const val mn_MinerFuse = 1 //fusion(up)
    const val mn_Forge = 2
    const val mn_Office = 3
    const val mn_LogDrop = 4
    const val mn_DiaDrop = 5
    const val mn_OreBreaker = 9
    const val mn_Sniper = 6
    const val mn_SuperRock = 7
    const val mn_Rail = 8
    const val mn_None = 0
    const val batteryBunshinCoolTime = 10L
    const val bunshinNum = 3;
    const val boraxCost = 2
    const val boraxSucRateUp = 4
    const val boraxExSucRateUp = 2
    /**
     * 24*60*60*1000 evaluates to 86400000, which still fits in an Int (maximum 2147483647); a
     * product ten times larger written without an L would overflow.
     */
    const val oneDayTime = 24*60*60*1000

    const val drawVer = 9726

    const val sc0_Title = 1
    const val sc0_Game = 2
    const val blockEffViewNum = 8
    const val diaCoinPrice = 200L
    const val seedNum = 13
    const val sg1_None = 0
    const val sg1_Bottom = 1
    const val sg1_Menu = 2
    const val dm_DailyPlay = 0
    const val dm_DailyPickMake = 2
    const val dm_DailyClear = 5
    const val dm_DailyCustomerSell = 4
    const val dm_DailyAutoCharge = 1
    const val dm_DailyRockBreak = 3
    const val dm_DailyMineOre = 6
    const val dm_DailyDrawMiner = 7
    const val moi_Noice = 5
    const val gs_Mine = 0
    const val gs_Menu = 1
    const val menuFullY = 632f
    /**
     * The gl_ codes cover 0 through 19, each exactly once, but appear out of numeric order.
     */
    const val gl_Mine = 0
    const val gl_MineInner= 1
    const val gl_MineOuter = 4
    const val gl_Block = 2
    const val gl_Miner = 3
    const val gl_Fragment = 5
    const val gl_Menu = 14
    const val gl_MenuScroll = 15
    const val gl_MenuContent = 16
    const val gl_MenuTab = 17
    const val gl_Popup = 18
    const val gl_PopUpContent = 19
    const val gl_GapUi = 6
    const val gl_TopBtn = 8
    const val gl_TopUi = 7
    const val gl_BottomUi = 10
    const val gl_Mini = 9
    const val gl_BottomMenu = 11
    const val gl_BottomMenuFix = 13
    const val gl_BottomMenuItem = 12
    /**
     * The ma_ codes are not contiguous, since 4 to 12 are unused; check for a clash before adding
     * one.
     */
    const val ma_Money = 0
    const val ma_Coal = 1
    const val ma_Copper = 2
    const val ma_Iron = 3
    const val ma_Diamond = 13
    const val ma_Water = 15
    const val ma_Wood = 14
    const val ma_SealedOre = 16
    /**
     * These two are the only negative ma_ codes, which keeps them apart from every other ma_
     * value, all of which are zero or above.
     */
    const val ma_Superite = -1
    const val ma_UltraCardPass = -2
    /**
     * Eighteen nines, still below Long.MAX_VALUE, so the value is inferred as Long;
     * blockHpMaxValue below is the same number.
     */
    const val maxLongValue = 999999999999999999
    /**
     * Nine nines, which fits in an Int.
     */
    const val maxIntValue = 999999999
    const val blockHpMaxValue = 999999999999999999
    const val mdi_Background = 0
    const val mdi_WoodBoard = 1
    const val mdi_StaminaBoard = 2
    const val mdi_LeftBtn = 3
    const val mdi_RightBtn = 4
    const val mdi_CloseBtn = 5
    const val mdi_Eff = 6
    const val mdi_Target = 9
    const val mdi_LeftFist = 16
    const val mdi_RightFist = 17
    const val mdi_SkinBtn = 18
    const val mdi_FlagBtn = 19
    const val mdi_ShopBtn = 20
    const val gi_MineHeight = 0
    const val gi_BoxCover = 1
    const val gi_Box = 2
    const val gi_PortalGreen = 3
    const val gi_PortalOrange = 4
    const val gi_Crack = 5
    const val gi_HireEff = 6
    const val gi_MenuHeight = 7
    const val coinViewNum = 8
    const val msgTxtNum = 4
    const val msgTxtDur = 200
    const val msgStartY = 230f
    const val dmgTxtDur = 80
    const val dmgTxtNum = 20
    const val sb2_PowerUp = 0
    const val sb2_Miner = 1
    const val sb2_Mineral = 2
    const val sb2_Mine = 3
    /**
     * The sm2_ values are unique between 0 and 35, leaving 5, 7, 8, 10, 11, 12 and 14 free, but
     * they are listed out of order, so scan the whole group before reusing a number.
     */
    const val sm2_Main = 0
    const val sm2_Stats = 1
    const val sm2_Todo = 2
    const val sm2_Skill = 4
    const val sm2_Setting = 9
    const val sm2_Collection = 3
    const val sm2_Shop = 6
    const val sm2_Research = 15
    const val sm2_DiaDropGameOver = 20
    const val sm2_LogDropGameOver = 19
    const val sm2_ReivewRequire = 16
    const val sm2_OfflineReward = 17
    const val sm2_MineChange = 18
    const val sm2_RailGameOver = 24
    const val sm2_LogShop = 32
    const val sm2_LogSkin = 29
    const val sm2_SniperGameOver = 21
    const val sm2_DiaCoinShop = 22
    const val sm2_SuperRockGameOver = 23
    const val sm2_Tutorial = 25
    const val sm2_CraftList = 26
    const val sm2_Showcase = 27
    const val sm2_Todo_Counter = 28
    const val sm2_NightOverTime = 31
    const val sm2_OreBreakerGameOver = 33
    const val sm2_OreBreakerShop = 34
    const val sm2_Event = 35
    const val sm2_Clerk = 30
    const val sm2_Credits = 13
    const val sd_Pick = 0
    const val sd_DisplayMineral = 5
    const val sd_DropletMineral = 6
    const val sd_SealedOre = 4
    const val sd_PickUpMiner = 8
    const val sd_NoPickUpMiner = 9
    const val sd_Cart = 11
    const val sd_UltraMiner = 10
    const val sd_MinerGrade = 7
    const val sd_Research = 12
    /**
     * The tu_ codes use 1 to 18 once each; tu_NoAdsBtn at 13 is listed last.
     */
    const val tu_MenuBtn = 1
    const val tu_DropTree = 2
    const val tu_SuperSlot0 = 3
    const val tu_SuperSlot1 = 4
    const val tu_MagicStone = 5
    const val tu_UpBtn = 6
    const val tu_DownBtn = 7
    const val tu_RailBtn = 9
    const val tu_SealedOre = 8
    const val tu_BunshinMp = 10
    const val tu_BlockHp = 11
    const val tu_Tutorial = 12
    const val tu_NightOverTime = 14
    const val tu_MiniGameBtn = 15
    const val tu_10thBtn = 16
    const val tu_BottleBubble = 17
    const val tu_OreBubble = 18
    const val tu_NoAdsBtn = 13
    const val blockHp1500F = 1438000L
    const val fg_Anvil = 0
    const val fg_Counter = 1
    const val fg_Furnace = 2
    /**
     * The et_ codes jump from 3 to 17 and 18.
     */
    const val et_Pick = 0
    const val et_Neck = 1
    const val et_Ring = 2
    const val et_Helmet = 3
    const val et_ExPick = 17
    const val et_Cart = 18
    const val pu_Bunshin = 0
    const val pu_Power = 1
    const val pu_MiningSpd = 2
    const val pu_MovingSpd = 3
    const val pu_Stamina = 4
    const val pu_Portal = 5
    const val pu_Lodge = 6
    const val pu_Furnace = 7
    /**
     * These 14-entry arrays are read at the same index. From index 1 on, orePrice is 100 times
     * fragPrice (for example 56 x 100 = 5600 at index 13). From index 2 on, the Diacoin price is
     * half of fragPrice (56 / 2 = 28).
     */
    val customerMineralPrice_Diacoin = intArrayOf(1,1,1,2,3,4,6,8,10,12,16,20,24,28)
    val orePrice = intArrayOf(1,100,200,400,600,800,1200,1600,2000,2400,3200,4000,4800,5600)
    val fragPrice = intArrayOf(1,1,2,4,6,8,12,16,20,24,32,40,48,56)
    val fragPoint = intArrayOf(1,1,1,2,3,4,5,6,7,8,9,10,11,12)
    /**
     * The first entry is 1000*1000, which evaluates to 1000000; every other entry is 10.
     */
    val customerItemUnit = intArrayOf(1000*1000,10,10,10,10,10,10,10,10,10,10,10,10,10)
    /**
     * Both mineStart arrays are nonzero only at indexes 2 to 5, and both rise across that range.
     */
    val mineStartBlockHp = longArrayOf(0,0,309,1099,3991,14870,0,0,0,0)
    val mineStartBlockMoney = longArrayOf(0,0,67,134,200,351,0,0,0,0)
    val importIncreaseRate = intArrayOf(50,2,3,4,5,6,200,400,800,100)
    const val pop_None = 0
    const val pop_SealedOre = 1
    const val pop_MinerDraw = 2
    const val pop_Explain = 3
    const val pop_MinerStats = 4
    /**
     * From index 2 on, the values go 30, 60, and then rise by 15 per step up to 210.
     */
    val oreSellPickLv = intArrayOf(0,0,30,60,75,90,105,120,135,150,165,180,195,210)
}
