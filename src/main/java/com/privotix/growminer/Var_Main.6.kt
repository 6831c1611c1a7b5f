package com.privotix.growminer

import android.content.SharedPreferences

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Miner

// This file shows part 6 of 11 of the Var_Main class. This part holds the DataSave routine,
// which writes the game's saved values into shared preferences and optionally saves to the cloud.
// Members used here but declared in other parts:
//   private val logSkinOwned: ArrayList<Boolean>
//   private val clerkTask: ArrayList<Int>
//   private val clerkLevel: ArrayList<Int>
//   private val researchLevel: ArrayList<Int>
//   private val researchCnt: ArrayList<Int>
//   private val fragmentNum: ArrayList<Int>
//   val pref: SharedPreferences
class Var_Main {

    /**
     * Each of these properties is read from pref when the object is constructed. When a key is
     * absent, the second argument becomes the value. The key strings must match the ones used in
     * DataSave, or a later load silently falls back to the default.
     */
    var practiceBestCombo = pref.getInt("practiceBestCombo", 0) as Int
    var stonePlayNum = pref.getInt("stonePlayNum", 0) as Int
    var treePlayNum = pref.getInt("treePlayNum", 0) as Int

    // SettingFix
    private var screenFix = pref.getInt("screenFix", 0) as Int

    // RailGame
    var railNum = pref.getInt("railNum", 10) as Int
    /**
     * railPlayed and railBest default to 0. railNum above defaults to 10 instead.
     */
    var railPlayed = pref.getInt("railPlayed", 0) as Int
    var railBest = pref.getInt("railBest", 0) as Int
    var railReady: Boolean = pref.getBoolean("railReady", false) as Boolean

    // 환경 설정
    lateinit var prefEditor: SharedPreferences.Editor
    /**
     * Sound and BGM default to 5 when no setting has been saved yet.
     */
    private var soundOnOff = pref.getInt("soundOnOff", 5) as Int
    private var bgmOnOff = pref.getInt("bgmOnOff", 5) as Int
    /**
     * brightness defaults to -1f when no value has been stored.
     */
    private var brightness = pref.getFloat("brightness", -1f) as Float
    private var removeads = pref.getBoolean("removeads", false) as Boolean
    private var reviewOnOff = pref.getBoolean("reviewOnOff", false) as Boolean

    // autoBunshin
    var autoBunshinTime = pref.getInt("autoBunshinTime", 0) as Int
    /**
     * These two counters and the unlock flag are saved together in DataSave.
     */
    var autoBunshinOverTime = pref.getInt("autoBunshinOverTime", 0) as Int
    var bunshinUnlock: Boolean = pref.getBoolean("bunshinUnlock", false) as Boolean

    // CustomerVal
    private var leaveCustomerNo = pref.getInt("leaveCustomerNo", -1) as Int

    // LeftShop
    var customerStat = pref.getInt("customerStat", 0) as Int
    /**
     * The left-shop customer state is saved field by field. A right-shop copy of each field uses
     * the "_Right" suffix.
     */
    var customerNo = pref.getInt("customerNo", 0) as Int
    var customerItemNo = pref.getInt("customerItemNo", 0) as Int
    var customerItemNum = pref.getInt("customerItemNum", 0) as Int
    var customerTimer = pref.getLong("customerTimer", 0) as Long
    /**
     * customerX defaults to -100 when nothing is stored.
     */
    var customerX = pref.getInt("customerX", -100) as Int

    // RightShop
    var customerStat_Right = pref.getInt("customerStat_Right", 0) as Int
    var customerNo_Right = pref.getInt("customerNo_Right", 0) as Int
    var customerItemNo_Right = pref.getInt("customerItemNo_Right", 0) as Int
    var customerItemNum_Right = pref.getInt("customerItemNum_Right", 0) as Int
    var customerTimer_Right = pref.getLong("customerTimer_Right", 0) as Long
    /**
     * customerX_Right defaults to -100, the same as the left shop.
     */
    var customerX_Right = pref.getInt("customerX_Right", -100) as Int

    var customerAccept: Boolean = pref.getBoolean("customerAccept", false) as Boolean
    var customerAccept_Right: Boolean = pref.getBoolean("customerAccept_Right", false) as Boolean

    // 손님들 거래 횟수 및 방문 수
    var customerTraded = ArrayList<Int>()
    /**
     * These lists start empty. DataSave indexes the customer lists up to Const_Res.kindOfCustomer
     * and the monster lists up to Const_Res.kindOfRock, so they must be filled to those lengths
     * before the first save.
     */
    var customerVisited = ArrayList<Int>()

    // 몬스터들 사냥 횟수 및 방문 수
    var monsterHunted = ArrayList<Int>()
    var monsterVisited = ArrayList<Int>()

    // mainScene & loadScene
    var tutorialOnOff: Boolean = pref.getBoolean("tutorialOnOff", false) as Boolean
    var floorLowestSubmitOnOff: Boolean = pref.getBoolean("floorLowestSubmitOnOff", false) as Boolean
    var allPlayTimer: Long = pref.getLong("allPlayTimer", 0) as Long
    /**
     * saveStrTime and flowTime are both written in DataSave, and saveStrTime takes flowTime's
     * value there.
     */
    private var saveStrTime = pref.getLong("saveStrTime", 0) as Long
    private var flowTime = pref.getLong("flowTime", 9000) as Long

    //게임 종료 판단 변수
    private var startTime = pref.getLong("startTime", 0) as Long
    /**
     * While loaded is false, DataSave returns without writing anything.
     */
    var loaded = false                  // 게임 로딩 유무 변수
    /**
     * saving is never persisted. It only keeps DataSave from running a second time while a save is
     * already in progress.
     */
    private var saving = false          // 세이브 진행 중 여부
    /**
     * DataSave sets autoSaveTimer back to 0 on every path out of the method.
     */
    var autoSaveTimer = 0               // 자동 세이브 타이머

    //메인 게임 돌아가는 변수
    var myMoney: Long = pref.getLong("myMoney", 0) as Long
    var blockBreakNum: Int = pref.getInt("blockBreakNum", 0) as Int
    var topMoney: Long = pref.getLong("topMoney", 0) as Long
    var standardMoney: Long = pref.getLong("standardMoney", 0) as Long
    var standardB: Int = pref.getInt("standardB", 0) as Int
    /**
     * floorLowestNum defaults to 145 when no value is stored.
     */
    var floorLowestNum: Int = pref.getInt("floorLowestNum", 145) as Int
    var allFloorNum: Int = pref.getInt("allFloorNum", 0) as Int

    // 1. 아이템
    var lv_MyHero = ArrayList<Int>()                                    // [세이브]
    var myEquipLv = ArrayList<Int>()                                    // [세이브]
    private var diaCoin: Long = pref.getLong("diaCoin", 0) as Long      // [세이브]
    var produceCount = ArrayList<Int>()                                 // [세이브]
    var exEquipLv = ArrayList<Int>()                                    // [세이브]
    var recordedShadowNo = pref.getInt("recordedShadowNo", 0) as Int    // [세이브]
    /**
     * toolBonusRate, necklaceBonusRate, ringBonusRate and cartBonusRate default to 100, while
     * exPickBounsRate defaults to 0. The key keeps the spelling "exPickBounsRate", and the saved
     * data depends on that exact string.
     */
    var toolBonusRate = pref.getInt("toolBonusRate", 100) as Int        // [세이브]
    var exPickBounsRate = pref.getInt("exPickBounsRate", 0) as Int      // [세이브]
    var necklaceBonusRate = pref.getInt("necklaceBonusRate", 100) as Int // [세이브]
    var ringBonusRate = pref.getInt("ringBonusRate", 100) as Int        // [세이브]
    var cartBonusRate = pref.getInt("cartBonusRate", 100) as Int        // [세이브]

    // 2. 연금술
    var refiningTime = ArrayList<Long>()

    // 3. 슈퍼 스킬
    var skillSlot = ArrayList<Int>()                // [세이브]
    var skillTime = ArrayList<Long>()               // [세이브]
    var skillPreTime = ArrayList<Long>()            // [세이브]

    // 4. 목적성 미션
    var mainMissionClear = ArrayList<Boolean>()     // [세이브]

    // 5. 일일 목표
    var oneDayMissionTime = ArrayList<Long>()       // [세이브]
    var oneDayMissionCoolTime = ArrayList<Long>()   // [세이브]
    var oneDayMissionScore = ArrayList<Long>()      // [세이브]

    // 6. 다이나믹 클리커
    var minerLotsTime = pref.getLong("minerLotsTime", 0) as Long
    var bestTimer = pref.getLong("bestTimer", 0) as Long

    // 7. 업적
    var achievementComplete = ArrayList<Int>()      // [세이브]

    // 8. 광산
    var portion: Int = pref.getInt("portion", 0) as Int                 // [세이브]
    var highPortion: Int = pref.getInt("highPortion", 0) as Int         // [세이브]
    /**
     * curMineNo also decides which mine's per-mine values DataSave leaves unwritten.
     */
    var curMineNo = pref.getInt("curMineNo", 0) as Int                  // [세이브]
    var mineral = ArrayList<Int>()                                      // [세이브]
    var mineralA = ArrayList<Int>()                                     // [세이브]
    var gemNum = ArrayList<Int>()                                       // [세이브]
    var gemRefinedNum = ArrayList<Int>()                                // [세이브]
    var gemOrderNum = ArrayList<Int>()                                  // [세이브]
    var gemCollect = ArrayList<Boolean>()                               // [세이브]
    var gemMuseum = ArrayList<Int>()                                    // [세이브]

    var mineBNum = ArrayList<Int>()                                     // [세이브]
    var mineMinerNum = ArrayList<Int>()                                 // [세이브]
    var myMineLv = ArrayList<Int>()                                     // [세이브]
    var mineSaveImport = ArrayList<Long>()                              // [세이브]
    var mineLowest = ArrayList<Int>()                                      // [세이브]



    var sealingNo: Int = pref.getInt("sealingNo", -1) as Int            // [세이브]
    var sealingNo_2: Int = pref.getInt("sealingNo_2", -1) as Int        // [세이브]
    /**
     * This value is stored under its own key, separate from the gemRefinedNum list entries.
     */
    private var gemRefinedNum16_2: Int = pref.getInt("gemRefinedNum16_2", 0) as Int  // [세이브]

    // 10. 광부 --------------------------------------------------------------------------------------------------------
    var miner = ArrayList<Miner>()
    private var workerNum = pref.getInt("workerNum", 0) as Int              // [세이브] 현재 있는 노동자 수
    private var workerLotsNum = pref.getInt("workerLotsNum", 0) as Int      // [세이브] 누적 뽑기 뽑은 수
    private var mineSaveTree: Int = pref.getInt("mineSaveTree", 0) as Int   // [세이브]

    // 10-1. 언어 및 나라에 따른 판단 변수 ------------------------------------------------------------------------------
    var langCode: String = pref.getString("langCode", "en") as String

    // 10-1.  gapCode ---------------------------------------------------------------------------------------
    var gapCode = ArrayList<Int>()          // [세이브]

    // 10-1.  IAB --------------------------------------------------------------------------------------------
    // [아이템 및 광고 IN_APP 구매 관련 변수]
    var iabPurchased = ArrayList<Boolean>() // [세이브]

    // 10-3. OB_탄막놀이 ---------------------------------------------------------------------------------
    private var sniperPlayed = pref.getInt("sniperPlayed", 0) as Int
    var sniperBest = pref.getInt("sniperBest", 0) as Int



    // 11. 기차 - [세이브]
    private var minecart = ArrayList<Miner>()
    /**
     * trainNum is written for Const_Res.kindOfTrain entries.
     */
    var trainNum = ArrayList<Int>()

    // 12. 대장간 / 제련 (세이브)
    var furSlot = ArrayList<Int>()
    var furIngotLv = ArrayList<Int>()
    var clawX = pref.getInt("clawX", 0) as Int
    var furFirePower = pref.getInt("furFirePower", 0) as Int
    var forgeInven = pref.getInt("forgeInven", 0) as Int
    var forgeSubInven = pref.getInt("forgeSubInven", 0) as Int
    var forgeShopOnOff: Boolean = pref.getBoolean("forgeShopOnOff", false) as Boolean

    // 12-1~ 12-2. 기한 및 수량 - [세이브] ---------------------------------------------------------------------------
    var craftRecipe = ArrayList<Boolean>()
    var showcase = ArrayList<Int>()
    var showcaseSlot = ArrayList<Int>()

    // 12-3. 제작 -------------------------------------------------------------------------
    var craftScore = pref.getInt("craftScore", 0) as Int
    var craftSubScore = pref.getInt("craftSubScore", 0) as Int
    // 카운터 피버 타임
    var counterFever = pref.getInt("counterFever", -1) as Int

    // 12-5. 용광로 --------------------------------------------------------------------------
    var furSleepTimer = pref.getInt("furSleepTimer", 0) as Int

    // 12-2. 매니저 -----------------------------------------------------------------------------------------------
    var ratingNum = pref.getInt("ratingNum", 0) as Int
    var ratingScore = pref.getInt("ratingScore", 0) as Int

    // 15. ------------------------------------------------------------------------------
    var craftComplete = ArrayList<Int>()
    var curCraftLv = pref.getInt("curCraftLv", 0) as Int

    // 16. 점장 - [세이브] ---------------------------------------------------------------------------------------
    var recruitManager = ArrayList<Int>() // 경영 모집 업무를 기록한다.

    // 17. 광부 소환 - [세이브]
    var minerTicket = pref.getInt("minerTicket", 5) as Int

    var autoBattery: Boolean = pref.getBoolean("autoBattery", false) as Boolean     // [세이브]

    // NEXT LEVEL ----------------------------------------------------------------------------
    var criticalStoneNum: Int = pref.getInt("criticalStoneNum", 0) as Int   // [세이브]
    var collectNum: Int = pref.getInt("collectNum", 0) as Int               // [세이브]
    var dailyUltraCard: Boolean = pref.getBoolean("dailyUltraCard", false) as Boolean   // 세이브
    var bubbleMoney: Long = pref.getLong("bubbleMoney", 0) as Long          // [세이브]

    // GPGS_CLOUD --------------------------------------------------------------------------
    var savedUID: String = pref.getString("savedUID", "") as String // [세이브 파일]
    var cloudSaveCnt: Long = pref.getLong("cloudSaveCnt", 0) as Long// [세이브]
    var update_Collection: Int = pref.getInt("update_Collection", 0) as Int     // [세이브]
    var update_LowestF: Int = pref.getInt("update_LowestF", 0) as Int           // [세이브]
    var update_CumulativeF: Int = pref.getInt("update_CumulativeF", 0) as Int   // [세이브]

    // LOG_SKIN ----------------------------------------------------------------------------
    var logSkinNo: Int = pref.getInt("logSkinNo", 0) as Int // [세이브]

    // 오버타임 Best
    var overTimeBest = pref.getLong("overTimeBest", 0) as Long

    // superitePack
    var superitePack: Boolean = pref.getBoolean("superitePack", false) as Boolean

    // 오버타임 판매 1회 랭킹
    var rankingFlag: Boolean = pref.getBoolean("rankingFlag", false) as Boolean

    // 광석 환급
    var refundPortion = pref.getInt("refundPortion", 0) as Int

    // 광석 판매 1회
    var dailyOreSell = pref.getLong("dailyOreSell", 0) as Long
    var dailyOreSellTime = pref.getLong("dailyOreSellTime", 0) as Long
    var dailyOreSellCoolTime = pref.getLong("dailyOreSellCoolTime", 0) as Long

    // supplyPack
    var supplyPack: Boolean = pref.getBoolean("supplyPack", false) as Boolean

    // 사무실 업그레이드 --------------------------------------------------------------------------
    var refundCoal: Int = pref.getInt("refundCoal", 0) as Int       // [세이브]
    var refundWood: Int = pref.getInt("refundWood", 0) as Int       // [세이브]

    var gift10th: Boolean = pref.getBoolean("gift10th", false) as Boolean

    /**
     * Writes every saved field into pref through one editor and commits them with a single
     * apply(). toCloud also asks FG to save to the cloud, even when the local write is skipped.
     * saveOreBreaker lets SMO add its own entries to the same editor, so they land in the same
     * apply().
     */
    fun DataSave(toCloud: Boolean, saveOreBreaker: Boolean) {

        // Nothing is written while a save is already running, before the game has loaded, or while
        // FG reports GPGS_processing. The "not loaded" case matters because the fields still hold
        // their preference defaults then, and writing them would overwrite real saved data.
        // autoSaveTimer is still reset, so the periodic caller waits a full interval before trying
        // again.
        if (saving || !loaded || MainActivity.FG.GPGS_processing) {
            autoSaveTimer = 0; return
        }
        saving = true

        // 저장된 플레이 시간보다 길 때만 로컬에 기록한다.
        if (allPlayTimer <= pref.getLong("allPlayTimer", 0) as Long) {
            // This path runs when the in-memory play time is not strictly greater than the stored
            // one. For example, with a stored allPlayTimer of 5000 and a current value of 5000,
            // nothing is written locally. Because allPlayTimer is written below, two saves in a
            // row without the timer advancing always take this path. The cloud save is still
            // requested, so toCloud works even when the local write is skipped.
            saving = false
            if (toCloud) MainActivity.FG.saveToCloud()
            autoSaveTimer = 0
            return
        }

        // A fresh editor is taken on each call. None of the puts below are visible to pref until
        // apply() at the end of this method, so pref.getLong("allPlayTimer") above still reads the
        // previous save.
        prefEditor = pref.edit()

        prefEditor.putLong("flowTime", flowTime)
        prefEditor.putLong("startTime", startTime)
        // saveStrTime is set to flowTime, so after a save both keys hold the same value.
        saveStrTime = flowTime
        prefEditor.putLong("saveStrTime", saveStrTime)

        // 환경 설정 세이브 및 로드 ---------------------------------------------
        prefEditor.putInt("soundOnOff", soundOnOff)
        prefEditor.putInt("bgmOnOff", bgmOnOff)
        prefEditor.putFloat("brightness", brightness)
        // ---------------------------------------------------------------------

        // Custom Preference 세이브 및 로드-------------------------------------------------
        prefEditor.putBoolean("removeads", removeads)
        prefEditor.putBoolean("reviewOnOff", reviewOnOff)
        prefEditor.putBoolean("tutorialOnOff", tutorialOnOff)
        prefEditor.putBoolean("floorLowestSubmitOnOff", floorLowestSubmitOnOff)
        prefEditor.putBoolean("forgeShopOnOff", forgeShopOnOff)
        // --------------------------------------------------------------------------------

        // 자동 분신
        prefEditor.putInt("autoBunshinTime", autoBunshinTime)
        prefEditor.putInt("autoBunshinOverTime", autoBunshinOverTime)
        prefEditor.putBoolean("bunshinUnlock", bunshinUnlock)

        // 손님 세이브 및 로드 ---------------------------------------------
        prefEditor.putInt("customerStat", customerStat)
        prefEditor.putInt("customerNo", customerNo)
        prefEditor.putInt("customerItemNo", customerItemNo)
        prefEditor.putInt("customerItemNum", customerItemNum)
        prefEditor.putLong("customerTimer", customerTimer)
        prefEditor.putInt("customerX", customerX)
        prefEditor.putInt("customerStat_Right", customerStat_Right)
        prefEditor.putInt("customerNo_Right", customerNo_Right)
        prefEditor.putInt("customerItemNo_Right", customerItemNo_Right)
        prefEditor.putInt("customerItemNum_Right", customerItemNum_Right)
        prefEditor.putLong("customerTimer_Right", customerTimer_Right)
        prefEditor.putInt("customerX_Right", customerX_Right)
        prefEditor.putBoolean("customerAccept", customerAccept)
        prefEditor.putBoolean("customerAccept_Right", customerAccept_Right)
        // Each loop in this method indexes its list directly, up to a constant bound. The list
        // must already hold that many entries, or an IndexOutOfBoundsException is thrown before
        // apply() and nothing from this call is stored.
        for (i in 0 until Const_Res.kindOfCustomer) {
            prefEditor.putInt("customerTraded$i", customerTraded[i])
            prefEditor.putInt("customerVisited$i", customerVisited[i])
        }
        for (i in 0 until Const_Res.kindOfRock) {
            prefEditor.putInt("monsterHunted$i", monsterHunted[i])
            prefEditor.putInt("monsterVisited$i", monsterVisited[i])
        }
        // --------------------------------------------------------------------------------

        // 시스템 세이브 ------------------------------------------------
        prefEditor.putLong("allPlayTimer", allPlayTimer)
        prefEditor.putInt("standardB", standardB)
        prefEditor.putLong("standardMoney", standardMoney)
        prefEditor.putLong("topMoney", topMoney)
        prefEditor.putLong("myMoney", myMoney)
        prefEditor.putLong("diaCoin", diaCoin)
        prefEditor.putInt("blockBreakNum", blockBreakNum)
        prefEditor.putInt("floorLowestNum", floorLowestNum)
        prefEditor.putInt("allFloorNum", allFloorNum)
        // -------------------------------------------------------------------------------

        // 아이템 세이브 ---------------------------------------
        for (i in 0 until Const_Res.b1_ItemNum) {
            prefEditor.putInt("lv_MyHero$i", lv_MyHero[i])
        }
        // These counts (5, 13 and 39) are literals rather than constants. myEquipLv, produceCount
        // and exEquipLv must be at least this long.
        for (i in 0 until 5) {
            prefEditor.putInt("myEquipLv$i", myEquipLv[i])
        }
        for (i in 0 until 13) {
            prefEditor.putInt("produceCount$i", produceCount[i])
        }
        for (i in 0 until 39) {
            prefEditor.putInt("exEquipLv$i", exEquipLv[i])
        }
        prefEditor.putInt("recordedShadowNo", recordedShadowNo)

        prefEditor.putInt("toolBonusRate", toolBonusRate)
        prefEditor.putInt("exPickBounsRate", exPickBounsRate)
        prefEditor.putInt("necklaceBonusRate", necklaceBonusRate)
        prefEditor.putInt("ringBonusRate", ringBonusRate)
        prefEditor.putInt("cartBonusRate", cartBonusRate)
        // -------------------------------------------------------------------------

        // 연금 스킬 세이브 및 로드 ---------------------------------------
        for (i in 0 until Const_Item.refiningGems) {
            prefEditor.putLong("refiningTime$i", refiningTime[i])
        }
        // --------------------------------------------------------------------------------

        // 메인 스킬 세이브 및 로드 ---------------------------------------
        for (i in 0 until 3) {
            prefEditor.putInt("skillSlot$i", skillSlot[i])
        }
        for (i in 0 until Const_Main.superSkillNum) {
            prefEditor.putLong("skillTime$i", skillTime[i])
            prefEditor.putLong("skillPreTime$i", skillPreTime[i])
        }
        // --------------------------------------------------------------------------------

        // 목적성 미션 세이브 및 로드 --------------------------------------
        for (i in Const_Res.mainToDoTitle.indices) {
            prefEditor.putBoolean("mainMissionClear$i", mainMissionClear[i])
        }
        // --------------------------------------------------------------------

        // 일일 목표 세이브 -------------------------------------------------
        prefEditor.putLong("oneDayMissionTime", oneDayMissionTime[0])
        prefEditor.putLong("oneDayMissionCoolTime", oneDayMissionCoolTime[0])
        prefEditor.putLong("oneDayMissionScore", oneDayMissionScore[0])
        // Index 0 was written just above under the bare key names, and only indices from 1 get a
        // suffix. For example, index 0 goes to "oneDayMissionScore" and index 2 goes to
        // "oneDayMissionScore2". Any reader of these keys must use the same scheme.
        for (i in 1 until Const_Res.dailyToDoTitle.size) {
            prefEditor.putLong("oneDayMissionTime$i", oneDayMissionTime[i])
            prefEditor.putLong("oneDayMissionCoolTime$i", oneDayMissionCoolTime[i])
            prefEditor.putLong("oneDayMissionScore$i", oneDayMissionScore[i])
        }
        // --------------------------------------------------------------------------------

        // 다이나믹 클리커 및 점원 뽑기 --------------------------------------------------------------------------------------------------------
        prefEditor.putLong("minerLotsTime", minerLotsTime)
        prefEditor.putLong("bestTimer", bestTimer)
        prefEditor.putInt("practiceBestCombo", practiceBestCombo)
        prefEditor.putInt("stonePlayNum", stonePlayNum)
        prefEditor.putInt("treePlayNum", treePlayNum)
        // ------------------------------------------------------------------------------------------------

        // 업적 세이브 및 로드 시스템 --------------------------------------
        for (i in Const_Res.achievementId.indices) {
            prefEditor.putInt("achievementComplete$i", achievementComplete[i])
        }
        // --------------------------------------------------------------------

        // 광산 세이브 -------------------------------------------------
        prefEditor.putInt("portion", portion)
        prefEditor.putInt("highPortion", highPortion)
        prefEditor.putInt("curMineNo", curMineNo)
        // mineral and mineralA are both written for 20 indices, so each needs at least 20 entries.
        for (i in 0 until 20) {
            prefEditor.putInt("mineral$i", mineral[i])
            prefEditor.putInt("mineralA$i", mineralA[i])
        }
        // 보석 조립대
        for (i in 0 until Const_Item.kindOfMat) {
            prefEditor.putInt("gemNum$i", gemNum[i])
            prefEditor.putInt("gemRefinedNum$i", gemRefinedNum[i])
            prefEditor.putInt("gemOrderNum$i", gemOrderNum[i])
            prefEditor.putBoolean("gemCollect$i", gemCollect[i])

        }
        for (i in 0 until Const_Item.kindOfGem) {
            prefEditor.putInt("gemMuseum$i", gemMuseum[i])
        }
        // 보석 봉인
        prefEditor.putInt("sealingNo", sealingNo)
        prefEditor.putInt("sealingNo_2", sealingNo_2)

        prefEditor.putInt("gemRefinedNum16_2", gemRefinedNum16_2)

        // 알바
        prefEditor.putInt("workerNum", workerNum)
        prefEditor.putInt("workerLotsNum", workerLotsNum)
        // Inside this loop, the three per-mine values for the current mine are not written, so the
        // keys for i == curMineNo keep whatever they held before. For example, with curMineNo = 2,
        // "mineBNum2", "mineMinerNum2" and "myMineLv2" are left untouched while indices 0, 1, 3
        // and up are written. mineSaveImport and mineLowest are written for every mine, including
        // the current one.
        for (i in 0 until Const_Res.b4_ItemNum) {
            if (curMineNo != i) {
                prefEditor.putInt("mineBNum$i", mineBNum[i])
                prefEditor.putInt("mineMinerNum$i", mineMinerNum[i])
                prefEditor.putInt("myMineLv$i", myMineLv[i])
            }
            // These two keys are outside the curMineNo check and are saved for every index.
            prefEditor.putLong("mineSaveImport$i", mineSaveImport[i])
            prefEditor.putInt("mineLowest$i", mineLowest[i])
        }
        // --------------------------------------------------------------------

        prefEditor.putInt("mineSaveTree", mineSaveTree)

        //miner
        for (i in 0 until Const_Miner.workerAllNum) {
            // 레벨
            if (i != 0) prefEditor.putInt("w_lv$i", miner[i].level)
            else prefEditor.putInt("w_lv$i", 2) //레벨 2 고정
            // 스텟
            prefEditor.putInt("w_curStamina$i", miner[i].curStamina)
            // Stamina, cool time and effect time are written for every miner, including index 0.
            prefEditor.putInt("w_coolTime$i", miner[i].coolTime)
            prefEditor.putInt("w_effTime$i", miner[i].effTime)
            // 인벤토리
            prefEditor.putLong("w_inventory$i", miner[i].inventory)
            // 빈 공간
            prefEditor.putFloat("w_space$i", miner[i].space)
            // The key for this field has no "w_" prefix, unlike the other per-miner keys in this
            // loop.
            prefEditor.putInt("bonusStamina$i", miner[i].bonusStamina)
            // 트랙
            prefEditor.putInt("w_curRail$i", miner[i].curRail)
        }

        // 언어 및 앱 설정 ----------------------------------
        prefEditor.putString("langCode", langCode)
        prefEditor.putInt("sniperPlayed", sniperPlayed)
        prefEditor.putInt("sniperBest", sniperBest)
        for (i in 0 until 4) {
            prefEditor.putInt("gapCode$i", gapCode[i])
        }
        // The count comes from FG.iabProductId rather than from iabPurchased, so iabPurchased must
        // hold at least as many entries as there are product ids.
        for (i in 0 until MainActivity.FG.iabProductId.size) {
            prefEditor.putBoolean("iabPurchased$i", iabPurchased[i])
        }
        prefEditor.putInt("screenFix", screenFix)
        prefEditor.putInt("railNum", railNum)
        prefEditor.putInt("railPlayed", railPlayed)
        prefEditor.putInt("railBest", railBest)
        prefEditor.putBoolean("railReady", railReady)
        // -------------------------------------------------

        // 기차
        for (i in 0 until 4) {
            // Each minecart is stored with the same fields as a miner, under a "t_" prefix instead
            // of "w_". Exactly 4 entries are written, so minecart must hold at least 4.
            prefEditor.putInt("t_level$i", minecart[i].level)
            prefEditor.putInt("t_curStamina$i", minecart[i].curStamina)
            prefEditor.putInt("t_coolTime$i", minecart[i].coolTime)
            prefEditor.putInt("t_effTime$i", minecart[i].effTime)
            // 인벤토리
            prefEditor.putLong("t_inventory$i", minecart[i].inventory)
            // 빈 공간
            prefEditor.putFloat("t_space$i", minecart[i].space)
            prefEditor.putInt("t_bonusStamina$i", minecart[i].bonusStamina)
            // 트랙
            prefEditor.putInt("t_curRail$i", minecart[i].curRail)
        }
        for (i in 0 until Const_Res.kindOfTrain) {
            prefEditor.putInt("trainNum$i", trainNum[i])
        }
        // --------------------------------------------------------------------

        // 대장간 / 제련 세이브 -------------------------------------------------
        for (i in 0 until 3) {
            prefEditor.putInt("furSlot$i", furSlot[i])
            prefEditor.putInt("furIngotLv$i", furIngotLv[i])
        }
        prefEditor.putInt("clawX", clawX)
        prefEditor.putInt("furFirePower", furFirePower)
        prefEditor.putInt("forgeInven", forgeInven)
        prefEditor.putInt("forgeSubInven", forgeSubInven)

        // ------------------------------------------------

        // Showcase ------------------------------
        for (i in Const_Res.blueprintIcon.indices) {
            prefEditor.putBoolean("craftRecipe$i", craftRecipe[i])
        }

        for (i in 0 until Const_Res.showcaseViewMinNum) {
            prefEditor.putInt("showcase$i", showcase[i])
        }

        for (i in 0 until Const_Res.kindOfShowcase) {
            prefEditor.putInt("showcaseSlot$i", showcaseSlot[i])
        }

        prefEditor.putInt("craftScore", craftScore)
        prefEditor.putInt("craftSubScore", craftSubScore)
        prefEditor.putInt("counterFever", counterFever)

        prefEditor.putInt("leaveCustomerNo", leaveCustomerNo)
        prefEditor.putInt("furSleepTimer", furSleepTimer)

        prefEditor.putInt("ratingNum", ratingNum)
        prefEditor.putInt("ratingScore", ratingScore)

        for (i in Const_Item.craftListImg.indices) {
            prefEditor.putInt("craftComplete$i", craftComplete[i])
        }
        prefEditor.putInt("curCraftLv", curCraftLv)
        // ------------------------------------------------

        // 경영 세이브 ------------------------------
        for (i in 0 until 20) {
            // recruitManager is written for a fixed 20 slots.
            prefEditor.putInt("recruitManager$i", recruitManager[i])
        }
        // ------------------------------

        // 광부 뽑기 ---------------------------------------------
        prefEditor.putInt("minerTicket", minerTicket)
        // -------------------------

        // 버블 머니 ---------------------------------------------
        prefEditor.putLong("bubbleMoney", bubbleMoney)
        // -------------------------

        prefEditor.putBoolean("dailyUltraCard", dailyUltraCard)

        // NEXT LEVEL ---------------------------------------------------------------------------
        prefEditor.putBoolean("autoBattery", autoBattery)
        prefEditor.putInt("criticalStoneNum", criticalStoneNum)
        prefEditor.putInt("collectNum", collectNum)

        // GPGS_CLOUD_SAVE --------------------------------------------------------------
        prefEditor.putString("savedUID", savedUID)
        prefEditor.putInt("update_Collection", update_Collection)
        prefEditor.putInt("update_LowestF", update_LowestF)
        prefEditor.putInt("update_CumulativeF", update_CumulativeF)
        prefEditor.putLong("cloudSaveCnt", cloudSaveCnt)

        // 로그 스킨 장착 -------------------------------------------------------------------------
        prefEditor.putInt("logSkinNo", logSkinNo)
        for (i in Const_Item.logSkin.indices) {
            prefEditor.putBoolean("logSkinOwned$i", logSkinOwned[i])
        }


        // 오피스 ----------------------------------------------------------------
        for (i in Const_Res.officeClerkName.indices) {
            prefEditor.putInt("clerkTask$i", clerkTask[i])
            prefEditor.putInt("clerkLevel$i", clerkLevel[i])
        }
        // -------------------------------------------------------

        // overTimeBest 세이브 로드 ----------------------------------------
        prefEditor.putLong("overTimeBest", overTimeBest)
        // ---------------------------------------------------------------------------

        // superitePack 세이브 로드 ----------------------------------------
        prefEditor.putBoolean("superitePack", superitePack)
        // ---------------------------------------------------------------------------

        // rankingFlag 세이브 로드
        prefEditor.putBoolean("rankingFlag", rankingFlag)
        // ---------------------------------------------------------------------------

        // refundPortion 세이브 로드
        prefEditor.putInt("refundPortion", refundPortion)
        // ---------------------------------------------------------------------------

        // dailyOreSell 세이브 로드
        prefEditor.putLong("dailyOreSell", dailyOreSell)
        prefEditor.putLong("dailyOreSellTime", dailyOreSellTime)
        prefEditor.putLong("dailyOreSellCoolTime", dailyOreSellCoolTime)
        // --------------------------------------------------------------------------------

        // supplyPack 세이브 로드 ----------------------------------------
        prefEditor.putBoolean("supplyPack", supplyPack)
        // ---------------------------------------------------------------------------------------------

        // 사무실 업그레이드 ---------------------------------------------------------------------------------
        for (i in Const_Res.researchIcon.indices) {
            prefEditor.putInt("researchLevel$i", researchLevel[i])
            prefEditor.putInt("researchCnt$i", researchCnt[i])
        }
        prefEditor.putInt("refundCoal", refundCoal)
        prefEditor.putInt("refundWood", refundWood)
        // -----------------------------------------------------------------------------

        // 오레브레이커 -----------------------------------------------------------------------------
        if(saveOreBreaker) MainActivity.SMO.OB_OreBreaker_Data(prefEditor)
        // ---------------------------------------------------------------------------------------------

        for (i in 0 until 14) {
            // fragmentNum is written for a fixed 14 slots.
            prefEditor.putInt("fragmentNum$i", fragmentNum[i])
        }
        prefEditor.putBoolean("gift10th", gift10th)

        // --------------------------------------------------------------------
        prefEditor.apply()
        // --------------------------------------------------------------------

        saving = false

        // The cloud save runs only after apply(), so it comes after the local values have been
        // committed to pref in memory. autoSaveTimer is reset on every exit from this method.
        if(toCloud) MainActivity.FG.saveToCloud()
        autoSaveTimer = 0
    }

}
