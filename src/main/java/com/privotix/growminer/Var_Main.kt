package com.privotix.growminer

import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.SoundPool
import com.privotix.growminer.structure.Bunshin
import com.privotix.growminer.structure.DamageTxt
import com.privotix.growminer.structure.MessageTxt
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View
import java.util.Timer
import java.util.TimerTask

// A store of game state with its view and activity references, sound, font
// and preference handles.
class Var_Main(private val MA: MainActivity, private val VV: Var_View) {
    /**
     * All six start at zero. Until they are set, an Int division by screenWidth or screenHeight
     * throws ArithmeticException, and scaling by a ratio gives zero.
     */
    var screenHeight = 0
    var screenWidth = 0
    var ratioX = 0f
    var ratioY = 0f
    var ratioX_Full = 0f
    var ratioY_Full = 0f

    /**
     * Both are lateinit, so reading either before assignment throws
     * UninitializedPropertyAccessException. Edits made through the editor are stored only after
     * apply() or commit().
     */
    lateinit var prefEditor : SharedPreferences.Editor
    lateinit var pref : SharedPreferences

    // 앱 초기화 여부
    private var loaded = false
    // 앱 어느 화면인지
    var sceneCode = 0
    var skillDropTgtIdx = 6
    /**
     * Both start at -1 rather than 0, so 0 stays distinct from the starting value. Code using
     * either as a list index must rule out -1 first.
     */
    var rewardedNo = -1
    var trainChangeSlot = -1
    var bannerHeight = 0

    /**
     * The only val among these numbers, so it stays fixed for the life of the object.
     */
    val releasDate : Int = 117
    private var update_DiaDrop = 50000L
    private var update_Collection = 0


    /**
     * A java.util.Timer runs its tasks on its own background thread, not the main thread. Once
     * cancelled, the Timer cannot schedule again. A TimerTask can be scheduled only once, so each
     * run needs new instances here.
     */
    var m_Timer : Timer? = null
    var m_Task: TimerTask? = null
    var miniCode = 0

    var customerAccept = false
    private var customerNo = 0
    private var customerX = 0
    private var customerStat = 0
    private var customerItemNo = 0
    private var customerItemNum = 0
    private var customerTimer = 0L

    /**
     * Holds the same seven fields as the customer set above, for the right side. Keep both sets
     * matching in type and default.
     */
    var customerAccept_Right = false
    private var customerNo_Right = 0
    private var customerX_Right = 0
    private var customerStat_Right = 0
    private var customerItemNo_Right = 0
    private var customerItemNum_Right = 0
    private var customerTimer_Right = 0L

    var leaveCustomerNo = 0

    var popCode = 0
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, as it does for
     * the fonts below.
     */
    lateinit var mainBgm : MediaPlayer
    lateinit var jaFont : Typeface
    lateinit var ruFont : Typeface
    lateinit var nesFont : Typeface
    lateinit var neoFont : Typeface
    lateinit var fatFont : Typeface

    /**
     * These lists, like the others below, start empty. Reading an index before it has been added
     * throws IndexOutOfBoundsException.
     */
    private var customerVisited = arrayListOf<Int>()    // 방문한 손님 종류
    private var customerTraded = arrayListOf<Int>()     // 거래한 손님 종류
    private var monsterHunted = arrayListOf<Int>()     // 처치한 몬스터
    private var monsterVisited = arrayListOf<Int>()     // 등장한 몬스터

    var blockBreakNum = 10
    private var lv_MyHero = arrayListOf<Int>()        // 아바타 등급
    private var myEquipLv = arrayListOf<Int>()        // 장비 레벨
    private var produceCount = arrayListOf<Int>()     // 장비 제작 횟수
    private var exEquipLv = arrayListOf<Int>()        // 확장 장비 레벨
    private var refiningTime = arrayListOf<Long>()    // 정련중인 장비 밀린 시간

    private var skillSlot = arrayListOf<Int>()
    private var skillTime = arrayListOf<Long>()
    private var skillPreTime = arrayListOf<Long>()    // 이전 시간
    private var smgmSeed = 0L                         // 시드
    var skillDropTimer = 0L
    var incomeGetTimer = 0L
    var curSkillNo = 0
    var tapEffTurn = 0
    var recordedShadowNo = 0
    private var skillDropCode = arrayListOf<Int>()
    var skillDropCombo = 0
    var skillDropMove = 0
    var skillDropSpeed = 0
    var skillDropStamina = 0

    private var mainMissionClear = arrayListOf<Boolean>()
    private var oneDayMissionTime = arrayListOf<Long>()
    private var oneDayMissionCoolTime = arrayListOf<Long>()
    private var oneDayMissionScore = arrayListOf<Long>()

    private var bestTimer = 50000L

    private var coinCodeY = arrayListOf<Int>()        // 동전 좌표

    private var achievementComplete = arrayListOf<Int>()

    // 채광
    var curMineNo = 1       // 광산 번호
    var stonePlayNum = 0    // 채광 미니게임 계산 변수
    var treePlayNum = 0     // 나무 베기 미니게임
    var counterFever = 0
    var bubbleMoney = 0L      // 거품 획득
    var bubbleX = 0f
    var bubbleY = 0f

    var bgNoOfIdx = arrayListOf<Int>()
    var mineral = arrayListOf<Int>()      // 광물
    var mineralA = arrayListOf<Int>()
    var gemNum = arrayListOf<Int>()       // 원석 개수
    var gemRefinedNum = arrayListOf<Int>()// 정제
    var gemRefinedNum16_2 = 0
    var gemOrderNum = arrayListOf<Int>()
    var gemCollect = arrayListOf<Boolean>()
    var gemMuseum = arrayListOf<Int>()    // 젬 박물관
    var mineLowest = arrayListOf<Int>()   // 최하층 갱신
    var mineBNum = arrayListOf<Int>()
    var mineMinerNum = arrayListOf<Int>()
    var myMineLv = arrayListOf<Int>()
    var minerFuseLeft = 0                 // 광부 합성
    var minerFuseRight = 0                // 광부 합성
    var minerLotsTime = 0L

    /**
     * Holds Miner objects, starting empty. The Miner-typed minecart list below is kept separately
     * from this one.
     */
    private var miner = arrayListOf<Miner>()

    var visibleFloorNum = 0
    var floorNum = 0
    var allFloorNum = 0

    var portion = 1
    var curCraftLv = 0
    var refundPortion = 0

    private var highPortion = 0
    var skillChaosTimer = 0L            // 혼돈 스킬
    private var necklaceBonusRate = 0
    private var ringBonusRate = 0
    private var exPickBounsRate = 0
    private var toolBonusRate = 0
    var cartBonusRate = 0
    var allPlayTimer = 0L
    var appTimer = 0L
    var secondTimer = 0
    private var minerTabMinerNum = 0
    private var mineImport = arrayListOf<Long>()
    private var mineSaveImport = arrayListOf<Long>() // 마인 저장용
    private var mineSaveTree = 0

    var sealingNo = 0                     // 봉인 번호
    var sealingNo_2 = 0                   // 봉인 번호
    var tutorialOnOff = false

    var reviewOnOff = false               // 리뷰 요청 코드
    var reviewReady = false

    private var blockHp = 0L              // 원석 체력
    private var blockMaxHp = 0L           // 원석 최대 체력
    var preBlockHp = 0L
    var skillDisplayScore = 0
    var skillSniperSpd = 0f
    private var skillSniperX = 0f        // x 좌표

    var dailyOreSellCoolTime = 0L
    var dailyOreSellTime = 0L
    private var dailyOreSell = 0L           // 흥정 완료 수

    /**
     * Starts at -1, which matches no track number, before any track has been chosen.
     */
    var curBgmNo = -1 // 현재 재생 중인 배경 음악 번호

    // 무기 제작
    private var craftScore = 0
    private var craftSubScore = 0
    private var gapCode = arrayListOf<Int>()
    private var msg_Money = arrayListOf<MessageTxt>()

    // 날짜
    var saveStrTime = 0L
    /**
     * Holds "GUEST" until it is overwritten.
     */
    private var savedUID = "GUEST"
    private var flowTime = 0L

    private var startTime = 0L

    // 사라진 갯수
    var refundCoal = 0      // 총 소비된 석탄 개수
    var refundWood = 0      // 총 소비된 나무 개수

    // 광스톤 채굴
    var criticalStoneNum = 0

    private var overTimeScore = 0L
    private var overTimeTimer = 0L
    private var overTimeDmg = 0L
    var overTimeBest = 0L
    private var update_OverTime = 0L

    private var trainNum = arrayListOf<Int>()

    var hammerCnt = 0

    private var autoBunshinTime = 0 // 시간 조건
    private var autoBunshinOverTime = 0 // 오버타임 조건
    private var autoBattery = false

    private var exPickPower = arrayListOf<Long>()

    var officeSleepTimer = 0
    var hammerTimer = 0
    var furSleepTimer = 0

    private var drillBunshinDelay = 0L // 인형 생성
    private var batteryBunshinDelay = 0L // 인형 생성
    private var autoBunshinDelay = 0L // 인형 생성
    private var bunshin = arrayListOf<Bunshin>()
    var bunshinUnlock = false

    private var rankingFlag = false

    private var damage = arrayListOf<DamageTxt>()
    private var msg = arrayListOf<MessageTxt>()

    private var pickPower = 0L // 곡괭이 위력
    private var shadowPower = 0L // 그림자 곡괭이 위력
    private var update_Rail = 0
    private var update_Sniper = 0
    private var update_CumulativeF = 0
    private var update_LogDrop = 0
    private var update_OreBreaker = 0
    private var update_LowestF = 0
    var railNum = 0 // 레일 개수
    var railReady = false // 레일 체크 용
    var railBest = 0 // 레일 기록

    var sniperPlayed = 0
    var railPlayed = 0

    var ob_startPointPickNo = 0

    var logSkinNo = 0
    var logSkinOwned = arrayListOf<Boolean>()
    var craftComplete = arrayListOf<Int>()

    private var idxItem = arrayListOf<Int>()

    var readyTreeTimer = 0


    var ratingNum = 0
    private var ratingScore = 0

    var autoButtonTimer = 0
    private var minerTicket = 0
    var forgeShopOnOff = false
    var forgeInven = 0
    var forgeSubInven = 0
    var resolTimer = 0
    var autoSaveTimer = 0
    private var cloudSaveCnt = 0L

    private var screenFix : Int = 0

    var idxAppear = 0

    var superitePack = false

    private var supplyPack = false

    private var removeads = false

    private var portionOnOff = false

    // iab구매 여부
    private var iabPurchased = arrayListOf<Boolean>()


    // 마인 저장 관련
    private var floorLowestNum = 0
    private var floorLowestSubmitOnOff = false

    private var collectNum = 0

    private var minecart = arrayListOf<Miner>()

    private var dailyUltraCard = false // 이용권

    // Furnace
    private var furSlot = arrayListOf<Int>()
    private var furIngotLv = arrayListOf<Int>()
    private var furFirePower = 0

    private var craftRecipe = arrayListOf<Boolean>()
    private var showcase = arrayListOf<Int>()
    private var showcaseSlot = arrayListOf<Int>()

    private var fragmentNum = arrayListOf<Int>()

    private var officeScreenTxtIdx = 0f

    /**
     * All five pools are lateinit, so each must be assigned before its first use.
     */
    lateinit var sndPool : SoundPool
    lateinit var sndPool_Ui : SoundPool
    lateinit var sndPool_Interaction : SoundPool
    lateinit var sndPool_Skill : SoundPool
    lateinit var sndPool_Mini : SoundPool
    var sndId = arrayListOf<Int>()

    private var recruitManager = arrayListOf<Int>()

    private var sniperBest = 0
    var practiceBestCombo = 0
    
    /**
     * Starts true, so the state is treated as foreground until something sets it false.
     */
    var isActivityForeground = true

    private var ob_highScore = 0 // 오브 기록
    
    private var clerkTask = arrayListOf<Int>()
    private var clerkLevel = arrayListOf<Int>()

    private var brightness = -1f

    private var countryCode = ""
    private var langCode = "en"

    private var standardMoney = 0L
    private var standardB = 0

    /**
     * Money counters are Long. Kotlin Long arithmetic wraps silently past Long.MAX_VALUE rather
     * than throwing.
     */
    var myMoney = 0L
    var topMoney = 0L
    var diaCoin = 0L
    var offlineMoney = 0L
    var offlineTime = 0L
    var workerNum = 0
    var workerLotsNum = 0
    var themeCnt = 0
    var topUiY = 0f
    var clawX = 0
    var gift10th = false
    var netOnOff = false
    var saving = false

    private var ob_updateScore = false // 점수 갱신 여부
    private var ob_interAdScore = 0

    private var researchLevel = arrayListOf<Int>() // 연구 레벨
    private var researchCnt = arrayListOf<Int>() // 연구 진행도

    private var ob_score = 0
    private var ob_tryNum = 0

    private var ob_bgY = 0f

    private var bgmOnOff = 1
    private var soundOnOff = 1

    // OB 블록 정보
    private var ob_blockCode = arrayListOf<ArrayList<Int>>() // 맵 블록 정보
    private var ob_pickMaxNum = arrayListOf<Int>()
    private var ob_pickVoteCode = arrayListOf<Int>()
    private var ob_pickThrowX = 0f
    private var ob_pickThrowY = 0f
    private var ob_pickStartX = 0f   // 곡괭이 맨 처음 위치

    private var ob_matOwnedNum = arrayListOf<Int>()
    private var ob_matOwned = arrayListOf<Boolean>()
    private var ob_matIdx = -1
    private var ob_createFloor = 0
}
