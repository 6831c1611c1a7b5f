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
}
