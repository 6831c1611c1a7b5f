/*
 * Holds the game's changing state in plain fields and lists, and moves that state between memory
 * and SharedPreferences. The expected order is DataInit, then DataLoad, then DataSet. DataInit
 * gives every list its length with default entries. DataLoad overwrites those entries by index
 * from stored keys. DataSet derives runtime values such as pick power, per-mine income, and the
 * positions and stats of miners and minecarts. DataSave writes the same keys back, and can then
 * call MainActivity.FG.saveToCloud. The remaining helpers read this shared state to compute
 * prices, damage, floor and screen coordinates, collection counts, mission progress and
 * HTML-styled text for the views held in Var_View.
 */
package com.privotix.growminer

import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.SoundPool
import android.widget.ImageView
import android.widget.ScrollView
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Bunshin
import com.privotix.growminer.structure.DamageTxt
import com.privotix.growminer.structure.MessageTxt
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

// A store of game state with its view and activity references, sound, font
// and preference handles.
// 게임 상태 변수 모음(타이머, 재화, 손님, 스킬, 스위치, 리스트)
@Suppress("DEPRECATION")
class Var_Main(private val MA: MainActivity, private val VV: Var_View) {
    //게임 중 변동이 있는 모든 변수는 이곳에 선언(업적 등 불변요소는 제외)
    var screenHeight = 0
    var screenWidth = 0
    /**
     * These scale factors convert the 480 by 800 design coordinates to pixels; R_X, R_Y, R_W and
     * R_H all multiply by them. PadCom_X and PadCom_Y compare the _Full pair with these two to
     * centre the design area, so the padding is zero when the full and used ratios are equal.
     */
    var ratioX = 0f
    var ratioY = 0f
    var ratioX_Full = 0f
    var ratioY_Full = 0f

    /**
     * DataSave replaces prefEditor with a fresh pref.edit() on every save. pref must be assigned
     * before DataLoad or DataSave runs, because both read it without a check, and reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var prefEditor : SharedPreferences.Editor
    lateinit var pref : SharedPreferences

    // 앱 초기화 여부
    var loaded = false
    // 앱 어느 화면인지
    var sceneCode = 0
    var skillDropTgtIdx = 6
    var rewardedNo = -1
    var trainChangeSlot = -1
    var bannerHeight = 0

    /**
     * TenthGiftReady compares floorLowestNum against this value, and the gift is ready only when
     * floorLowestNum is strictly greater.
     */
    val releasDate : Int = 117
    private var update_DiaDrop = 50000L
    //획득 장비에 대한 항마력 적용 업데이트
    var update_Collection = 0   // 누적 도감진행도


    var m_Timer : Timer? = null
    var m_Task: TimerTask? = null
    var miniCode = 0

    /**
     * The customer slot has a left and a right copy. Each field here has a _Right twin directly
     * below it, and DataLoad and DataSave handle both copies with matching key names (the right
     * copy's keys carry a _Right suffix).
     */
    var customerAccept = false //손님 받나 안받나 여부
    var customerNo = 0
    var customerX = 0                    //커스터머 좌우 이동용
    var customerStat = 0
    var customerItemNo = 0
    var customerItemNum = 0
    var customerTimer = 0L

    var customerAccept_Right = false //손님 받나 안받나 여부
    var customerNo_Right = 0
    var customerX_Right = 0
    var customerStat_Right = 0
    var customerItemNo_Right = 0
    var customerItemNum_Right = 0
    var customerTimer_Right = 0L

    var leaveCustomerNo = 0

    var popCode = 0
    lateinit var mainBgm : MediaPlayer
    lateinit var jaFont : Typeface
    lateinit var ruFont : Typeface
    lateinit var nesFont : Typeface
    lateinit var neoFont : Typeface
    lateinit var fatFont : Typeface

    /**
     * DataInit sizes this list to Const_Res.kindOfCustomer. ClearLib_Customer counts the entries
     * of customerTraded that are above zero, and CustomerTradeLevel divides a trade count by 40.
     */
    var customerVisited = arrayListOf<Int>()    // 방문한 손님 종류
    var customerTraded = arrayListOf<Int>()     // 거래한 손님 종류
    var monsterHunted = arrayListOf<Int>()     // 처치한 몬스터
    // 각 몬스터별 등장 회수 (첫등장 체크)
    var monsterVisited = arrayListOf<Int>()     // 등장한 몬스터

    /**
     * FloorCom divides this by 20, so the default of 10 means a fresh game starts on floor 0,
     * halfway along the first row of 20 blocks. EffectX and EffectY also use it as the position of
     * the block currently being mined.
     */
    var blockBreakNum = 10
    /**
     * Each index has its own role in this class. Index 0 scales BunshinPower. Indices 1 to 4 set
     * miner 0's power, speed, move value and stamina. Index 5 hides floors in multiples of ten in
     * every coordinate helper (lv*10-2 floors). Index 6 caps workers at lv*4 in MinerFull. Index 7
     * plus a miner type scales the power of the other miners.
     */
    var lv_MyHero = arrayListOf<Int>()        // 아바타 등급
    // 골드->플래티넘 단계
    var myEquipLv = arrayListOf<Int>()        // 장비 레벨
    /**
     * Indices 5, 6, 8, 9 and 10 are post-incremented as the last argument to FU.SeedRndCom in the
     * random miner and mineral pickers. So each draw advances its counter, and the counter is
     * saved with the rest of the state.
     */
    var produceCount = arrayListOf<Int>()     // 장비 제작 횟수
    // index = (grade-1) * 13 + i
    var exEquipLv = arrayListOf<Int>()        // 확장 장비 레벨
    var refiningTime = arrayListOf<Long>()    // 정련중인 장비 밀린 시간

    /**
     * A value of 0 means the slot is empty. SuperSkillUnlock opens slot 1 only after slot 0 holds
     * a value and slot 2 only after slot 1 does, and SuperSkillAlarmOn looks at slots 0 and 1.
     */
    var skillSlot = arrayListOf<Int>() // 0, 1, 2
    var skillTime = arrayListOf<Long>() // 슈퍼스킬 지속시간
    // 슈퍼스킬 쿨타임
    var skillPreTime = arrayListOf<Long>()    // 이전 시간
    var smgmSeed = 0L                         // 시드
    var skillDropTimer = 0L
    var incomeGetTimer = 0L
    var curSkillNo = 0
    var tapEffTurn = 0
    /**
     * Library progress depends on this value. ClearLib_Bunshin counts recordedShadowNo/10 + 1
     * entries, and LibItemFound accepts any subNo up to recordedShadowNo/10. For example, 37 gives
     * 4 found entries, numbered 0 to 3.
     */
    var recordedShadowNo = 0 //기록된 가장 뒷자리 숫자의 분신 번호
    var skillDropCode = arrayListOf<Int>()
    var skillDropCombo = 0
    var skillDropMove = 0
    var skillDropSpeed = 0
    var skillDropStamina = 0

    var mainMissionClear = arrayListOf<Boolean>()
    /**
     * Index 0 of each daily list is stored under a key with no numeric suffix, and its score
     * defaults to 1 instead of 0. Indices from 1 upward carry their index in the key. A nonzero
     * oneDayMissionTime means the mission has been claimed and is cooling down.
     */
    var oneDayMissionTime = arrayListOf<Long>()
    var oneDayMissionCoolTime = arrayListOf<Long>()
    var oneDayMissionScore = arrayListOf<Long>()

    var bestTimer = 50000L

    /**
     * CoinViewYCom reads each entry at position 1 through FU.GetCodeValue.
     */
    var coinCodeY = arrayListOf<Int>()        // 동전 좌표

    var achievementComplete = arrayListOf<Int>() //업적 달성도 (현재는 레벨 값)

    // 채광
    var curMineNo = 1       // 광산 번호
    //돌깨기 플레이 횟수
    var stonePlayNum = 0    // 채광 미니게임 계산 변수
    var treePlayNum = 0     // 나무 베기 미니게임
    var counterFever = 0
    var bubbleMoney = 0L      // 거품 획득
    var bubbleX = 0f
    var bubbleY = 0f

    //idx의 bgNo 순서
    var bgNoOfIdx = arrayListOf<Int>()
    // 채굴량
    var mineral = arrayListOf<Int>()      // 광물
    /**
     * BlockNoCom takes blocks 20 to 39 of every 40-block cycle from this list and blocks 0 to 19
     * from mineral. Both lists hold 20 entries.
     */
    var mineralA = arrayListOf<Int>() // 보조 채굴량
    var gemNum = arrayListOf<Int>()       // 원석 개수
    var gemRefinedNum = arrayListOf<Int>()// 정제
    var gemRefinedNum16_2 = 0
    var gemOrderNum = arrayListOf<Int>()
    //채굴용 보석은 레벨 개념 없이 최초에 획득하는 경우로 한정
    var gemCollect = arrayListOf<Boolean>() // 젬 컬렉션 여부
    // 전시갯수
    var gemMuseum = arrayListOf<Int>()    // 젬 박물관
    // 광산 저장 될 당시 가장 낮은 단계
    var mineLowest = arrayListOf<Int>()   // 최하층 갱신
    /**
     * This and the other per-mine lists hold one entry per mine (Const_Res.b4_ItemNum). For the
     * current mine (curMineNo), DataLoad fills them from live values, and DataSave skips their
     * keys.
     */
    var mineBNum = arrayListOf<Int>() // 설비 갯수
    var mineMinerNum = arrayListOf<Int>() // 자동채굴 담당 인원
    var myMineLv = arrayListOf<Int>()
    var minerFuseLeft = 0                 // 광부 합성
    var minerFuseRight = 0                // 광부 합성
    var minerLotsTime = 0L

    /**
     * Holds Miner objects, starting empty. The Miner-typed minecart list below is kept separately
     * from this one.
     * This is indexed by the same miner number as the Const_Miner arrays.
     */
    var miner = arrayListOf<Miner>()

    var visibleFloorNum = 0
    var floorNum = 0
    var allFloorNum = 0

    /**
     * SuperiteCom returns highPortion plus this value. The stored default is 1, matching the
     * initial value.
     */
    var portion = 1
    var curCraftLv = 0
    var refundPortion = 0 //환급 포션

    var highPortion = 0
    var skillChaosTimer = 0L            // 혼돈 스킬
    var necklaceBonusRate = 0
    var ringBonusRate = 0
    var exPickBounsRate = 0
    var toolBonusRate = 0
    var cartBonusRate = 0
    /**
     * DataSave compares this against the stored allPlayTimer and writes nothing locally unless the
     * in-memory value is strictly larger.
     */
    var allPlayTimer = 0L
    var appTimer = 0L
    var secondTimer = 0
    var minerTabMinerNum = 0
    /**
     * DataInit does not size this list. Instead, DataSet appends one MineImportPerSec result per
     * mine in mine order. AllImportPerSec sums every entry except the current mine's.
     */
    var mineImport = arrayListOf<Long>()
    var mineSaveImport = arrayListOf<Long>() // 마인 저장용
    var mineSaveTree = 0

    var sealingNo = 0                     // 봉인 번호
    var sealingNo_2 = 0                   // 봉인 번호
    var tutorialOnOff = false

    var reviewOnOff = false               // 리뷰 요청 코드
    var reviewReady = false

    var blockHp = 0L              // 원석 체력
    var blockMaxHp = 0L           // 원석 최대 체력
    var preBlockHp = 0L
    var skillDisplayScore = 0
    var skillSniperSpd = 0f
    var skillSniperX = 0f        // x 좌표

    var dailyOreSellCoolTime = 0L // 일일 광석 판매 시간 쿨타임
    var dailyOreSellTime = 0L // 일일 광석 판매 시간
    //광석 일일판매량
    var dailyOreSell = 0L           // 흥정 완료 수

    var curBgmNo = -1 // 현재 재생 중인 배경 음악 번호

    // 무기 제작
    var craftScore = 0
    var craftSubScore = 0
    //GAP鍵盤
    //每格代碼: 類型(1 岩石, 2 加成, 3 支援) + 號碼
    var gapCode = arrayListOf<Int>() // 레일 업그레이드
    var msg_Money = arrayListOf<MessageTxt>()

    // 날짜
    var saveStrTime = 0L            //세이브 딜레이
    /**
     * DataLoad keeps the current value ("GUEST") when the key is missing. SettingsContentTxt shows
     * the guest string only when this is null.
     */
    var savedUID: String? = "GUEST"
    /**
     * DataLoad defaults flowTime to the current epoch milliseconds, startTime to minus that value,
     * and saveStrTime to that same value. DataSave copies flowTime into saveStrTime before writing
     * it.
     */
    var flowTime = 0L

    //게임 시작 시간(ms)
    var startTime = 0L

    // 사라진 갯수
    var refundCoal = 0      // 총 소비된 석탄 개수
    var refundWood = 0      // 총 소비된 나무 개수

    // 광스톤 채굴
    var criticalStoneNum = 0 // 화석 삽입수량

    var overTimeScore = 0L
    var overTimeTimer = 0L
    var overTimeDmg = 0L
    var overTimeBest = 0L   // 러시타임 최장
    var update_OverTime = 0L

    var trainNum = arrayListOf<Int>()

    var hammerCnt = 0

    //자동분신 소환 시간
    var autoBunshinTime = 0 // 시간 조건
    //자동분신 소환 유지시간
    var autoBunshinOverTime = 0 // 오버타임 조건
    var autoBattery = false //자동광산차

    // 상하한선이 계속 바뀌는 수치
    var exPickPower = arrayListOf<Long>() //광력

    var officeSleepTimer = 0
    var hammerTimer = 0
    var furSleepTimer = 0

    //드릴분신 딜레이
    var drillBunshinDelay = 0L // 인형 생성
    //배터리분신 딜레이
    var batteryBunshinDelay = 0L // 인형 생성
    //자동분신 딜레이
    var autoBunshinDelay = 0L // 인형 생성
    /**
     * DataInit creates three Bunshin objects. BunshinX and BunshinY index this list by their
     * tutorialNo argument, which must be 0 to 2.
     */
    var bunshin = arrayListOf<Bunshin>() // 분신 최대 3개
    var bunshinUnlock = true

    var rankingFlag = false //채광모드 랭킹 동의여부

    //데미지 텍스트
    var damage = arrayListOf<DamageTxt>()
    /**
     * DataInit appends to this list in two separate loops of four, so it ends up holding eight
     * MessageTxt entries, while msg_Money holds four.
     */
    var msg = arrayListOf<MessageTxt>()

    /**
     * DataSet sets pickPower to PickaxePower(myEquipLv[0]) and shadowPower to BunshinPower().
     * BunshinPickAxePower returns their sum, and RealDmgCom adds pickPower for miner 0 only.
     */
    var pickPower = 0L // 곡괭이 위력
    var shadowPower = 0L // 그림자 곡괭이 위력
    //버프 업데이트용
    private var update_Rail = 0
    private var update_Sniper = 0
    var update_CumulativeF = 0 // 누적 층 달성도
    private var update_LogDrop = 0
    var update_OreBreaker = 0
    //수정된 최고도 계산
    var update_LowestF = 0   // 누적 광산 최하수치
    /**
     * RailXSet treats (railNum+10)/10 as the floor being laid, with 10 pieces per floor. For
     * example, railNum 23 puts the active rail on floor 3.
     */
    var railNum = 0 // 레일 개수
    var railReady = false // 레일 체크 용
    var railBest = 0 // 레일 기록

    var sniperPlayed = 0
    var railPlayed = 0

    var ob_startPointPickNo = 0 // 발사위치 픽 선정

    /**
     * DataLoad marks skin 0 as owned when its key is missing (logSkinOwned default it==0). A fresh
     * game therefore owns this default skin number 0.
     */
    var logSkinNo = 0 //선택된 스킨번호
    var logSkinOwned = arrayListOf<Boolean>()
    var craftComplete = arrayListOf<Int>() // 제작완료 상태 코드

    var idxItem = arrayListOf<Int>()

    var readyTreeTimer = 0


    var ratingNum = 0
    var ratingScore = 0

    var autoButtonTimer = 0
    var minerTicket = 0 // 광부소환권
    var forgeShopOnOff = false        //대장간 오픈 스위치
    var forgeInven = 0
    var forgeSubInven = 0
    var resolTimer = 0
    var autoSaveTimer = 0
    var cloudSaveCnt = 0L   // 클라우드 저장 시도 횟수

    /**
     * MineUpDownBtnClick gives this three states: -1 for the up button fixed, 1 for the down
     * button fixed, and 0 for neither. DataSave persists the value.
     */
    var screenFix : Int = 0 // 화면 비율 고정값

    var idxAppear = 0

    var superitePack = false //슈가라이트 패키지

    var supplyPack = false //001등급 보급키트

    var removeads = false

    var portionOnOff = false

    // iab구매 여부
    var iabPurchased = arrayListOf<Boolean>() //iap구입내역 저장


    // 마인 저장 관련
    var floorLowestNum = 0
    private var floorLowestSubmitOnOff = false

    var collectNum = 0 // 획득 장비 수

    /**
     * These four carts reuse the Miner type but are separate from the miner list. They are saved
     * under t_-prefixed keys, and DataInit_Train sets their stats from Const_Res train tables
     * indexed by each cart's level.
     */
    var minecart = arrayListOf<Miner>()

    //초호화 정액권
    var dailyUltraCard = false // 이용권

    // Furnace
    var furSlot = arrayListOf<Int>()
    var furIngotLv = arrayListOf<Int>()
    var furFirePower = 0

    /**
     * DataLoad marks only recipe 0 as open when keys are missing.
     */
    var craftRecipe = arrayListOf<Boolean>() // 레시피 개방
    var showcase = arrayListOf<Int>() // 각 소재 보관량
    /**
     * The stored default gives slot 0 a value of 2 and every other slot 0.
     */
    var showcaseSlot = arrayListOf<Int>() // 각 슬롯 광고보기 추가진열

    var fragmentNum = arrayListOf<Int>()

    var officeScreenTxtIdx = 0f        //액정 텍스트 순서

    lateinit var sndPool : SoundPool
    lateinit var sndPool_Ui : SoundPool
    lateinit var sndPool_Interaction : SoundPool
    lateinit var sndPool_Skill : SoundPool
    lateinit var sndPool_Mini : SoundPool
    var sndId = arrayListOf<Int>()

    /**
     * DataSet rewrites any entry for which MA.RecruitToVersion does not return 9726. Such an entry
     * is replaced by MA.RecruitToCode(MA.UltraCardMinerNoCom()).
     */
    private var recruitManager = arrayListOf<Int>()

    var sniperBest = 0
    var practiceBestCombo = 0
    
    var isActivityForeground = true

    var ob_highScore = 0 // 오브 기록
    
    /**
     * DataInit fills clerkTask and clerkLevel with 0. DataLoad then defaults a missing clerkLevel
     * key to -1 rather than 0.
     */
    var clerkTask = arrayListOf<Int>() // -1 : 개시, 0: 대기중, 1~ : 임무 하달중
    var clerkLevel = arrayListOf<Int>()

    /**
     * The value -1 means automatic brightness. DataSet calls MA.SetAppBrightness only for other
     * values. SettingsContentTxt shows (brightness*5).toInt() out of 5; for example, 0.6 shows "3
     * / 5".
     */
    var brightness = -1f //default : -1f

    var countryCode: String? = null
    //현재 플레이하는 언어코드
    var langCode: String? = "en"

    /**
     * Main mission 0 uses this as its money target. RewardMoneyPercent also picks its reward
     * percentage from the size of this value.
     */
    var standardMoney = 100L //표준 재화수급 기준값
    /**
     * Main mission 2 uses this as its floor target, comparing it against floorLowestNum.
     */
    var standardB = 20

    var myMoney = 0L
    var topMoney = 0L
    var diaCoin = 0L
    var offlineMoney = 0L
    var offlineTime = 0L
    /**
     * MinerFull compares this with lv_MyHero[6]*4. For the current mine, DataLoad also copies it
     * into mineMinerNum instead of reading the stored key.
     */
    var workerNum = 1
    var workerLotsNum = 0
    var themeCnt = 0
    var topUiY = 0f
    var clawX = 0 // 집게기 X좌표
    var gift10th = false	// 10번째 접속 보상
    var netOnOff = false
    /**
     * DataSave sets this flag while writing and returns early if it is already set.
     */
    var saving = false

    var ob_updateScore = false // 점수 갱신 여부
    var ob_interAdScore = 0 // 전면광고 표기 기준점 점수

    var researchLevel = arrayListOf<Int>() // 연구 레벨
    var researchCnt = arrayListOf<Int>() // 연구 진행도

    var ob_score = 0 // 스테이지 이동 점수
    var ob_tryNum = 0 // 실패 횟수

    var ob_bgY = 0f

    var bgmOnOff = 1
    var soundOnOff = 1

    // OB 블록 정보
    // 재료 블록 최대 10층
    var ob_blockCode = arrayListOf<ArrayList<Int>>() // 맵 블록 정보
    /**
     * DataInit gives this and ob_pickVoteCode 7 entries, matching the 7 columns of each
     * ob_blockCode row.
     */
    var ob_pickMaxNum = arrayListOf<Int>() // 최대 픽 갯수
    var ob_pickVoteCode = arrayListOf<Int>() // 픽 이미지, 효과 부여
    var ob_pickThrowX = 0f  // 곡괭이 던지는 방향
    var ob_pickThrowY = 0f
    var ob_pickStartX = 240f   // 곡괭이 맨 처음 위치

    var ob_matOwnedNum = arrayListOf<Int>()
    var ob_matOwned = arrayListOf<Boolean>()
    /**
     * A value of -1 means no stored material. DataLoad restores ob_mat entries 0 through
     * ob_matIdx, so -1 restores none.
     */
    var ob_matIdx = -1
    /**
     * ob_createFloor is a row index into the 10-row ob_blockCode grid that DataInit builds.
     */
    var ob_createFloor = 0 	// 블록이 만들어진 층 0~9

    // 저장되는 게임 상태 값들과, 각 리스트를 초기값으로 채우는 DataInit
    fun DataInit() {
        // Every loop here appends and none clears, so this must run once, on empty lists, before
        // DataLoad. DataLoad and DataSave address entries with set() and index reads, which throw
        // IndexOutOfBoundsException on a list shorter than these counts.
        for(i in 0 until Const_Res.kindOfCustomer) {
            customerTraded.add(0)
            customerVisited.add(0)
        }
        for(i in 0 until Const_Res.kindOfRock) {
            monsterHunted.add(0)
            monsterVisited.add(0)
        }
        for(i in 0 until Const_Res.b1_ItemNum) {
            lv_MyHero.add(0)
        }
        for(i in 0 until 5) {       //장비 단계(0,0,0,0,0)
            myEquipLv.add(0)
        }

        for(i in 0 until 13) {
            produceCount.add(0)
        }

        for (i in 0 until 3*13) {
            exEquipLv.add(0)
        }

        for (i in 0 until 3*13) {
            exPickPower.add(0L)
        }

        for (i in 0 until Const_Item.refiningGems) {
            refiningTime.add(0L)
        }

        for(i in 0 until 3) {
            skillSlot.add(0)
        }

        for(i in 0 until Const_Main.superSkillNum) {
            skillTime.add(0L)
            skillPreTime.add(0L)
        }
        // This loop iterates the array's elements rather than its indices, but it still adds one
        // entry per element. That keeps the length equal to the mainToDoTitle.indices range that
        // DataLoad and DataSave walk. The other array-driven loops below follow the same pattern.
        for(i in Const_Res.mainToDoTitle) {
            mainMissionClear.add(false)
        }
        for(i in Const_Res.dailyToDoTitle) {
            oneDayMissionTime.add(0L)
            oneDayMissionCoolTime.add(0L)
            oneDayMissionScore.add(0L)
        }

        for(i in Const_Res.achievementId) {
            achievementComplete.add(0)
        }
        // The 20 entries of mineral and mineralA give the 40-block cycle that BlockNoCom indexes
        // with blockNo % 40.
        for(i in 0 until 20) {      //광석 채굴량
            mineral.add(0)
            mineralA.add(0)
        }
        for(i in 0 until Const_Item.kindOfMat) {
            gemNum.add(0)
            gemRefinedNum.add(0)
            gemOrderNum.add(0)
            gemCollect.add(false)
        }
        for(i in 0 until Const_Item.kindOfGem) {
            gemMuseum.add(0)
        }

        for(i in 0 until Const_Res.b4_ItemNum) {
            mineBNum.add(0)  // 설비 갯수

            mineMinerNum.add(0) // 자동채굴 담당 인원

            myMineLv.add(0)

            mineSaveImport.add(0L)
            mineLowest.add(0)
        }
        // The loop adds one Miner object per catalog entry. The Const_Miner arrays are indexed by
        // the same number, so miner[i] always pairs with initMinerType[i], initMinerGrade[i] and
        // the rest.
        for(i in 0 until Const_Miner.workerAllNum) {
            miner.add(Miner())
        }
        for(i in 0 until 4) {
            gapCode.add(0)
        }
        // The list length follows the product id list in MainActivity.FG, so DataLoad and DataSave
        // must use the same size.
        for(i in 0 until MainActivity.FG.iabProductId.size){
            iabPurchased.add(false)
        }
        // The loop builds four minecart slots. DataLoad, DataSave, DataInit_Train and GapBtnSet
        // all assume exactly indices 0 to 3.
        for(i in 0 until 4) {
            minecart.add(Miner())
        }
        for(i in 0 until Const_Res.kindOfTrain){
            trainNum.add(0)
        }
        for(i in 0 until 3) {
            furSlot.add(0)
            furIngotLv.add(0)
        }
        for(i in Const_Res.blueprintIcon){
            craftRecipe.add(false)
        }
        for(i in 0 until Const_Res.showcaseViewMinNum) {
            showcase.add(0)
        }
        for(i in 0 until Const_Res.kindOfShowcase) {
            showcaseSlot.add(0)
        }
        for(i in Const_Item.craftListImg){
            craftComplete.add(0)
        }

        for (i in 0 until 20) {   // 관리 작업장 20명
            recruitManager.add(0)
        }

        for(i in 0 until 3) {
            bunshin.add(Bunshin())
        }

        for (i in 0 until 20) {
            damage.add(DamageTxt())
        }
        for(i in 0 until 4){
            msg.add(MessageTxt())
        }

        for(i in 0 until 4){
            msg.add(MessageTxt())
            msg_Money.add(MessageTxt())
        }


        for(i in 0 until 7){
            skillDropCode.add(0)
        }
        for(i in Const_Item.logSkin){
            logSkinOwned.add(false)
        }
        for (i in Const_Res.officeClerkName) {
            clerkTask.add(0)
            clerkLevel.add(0)
        }
        for(i in Const_Res.researchIcon){
            researchLevel.add(0)
            researchCnt.add(0)
        }
        // The loop builds a 10 by 7 grid. Each row is a new ArrayList, so changing one row does
        // not affect another.
        for( i in 0 until 10){
            val list = ArrayList<Int>()
            for(j in 0 until 7){
                list.add(0)
            }
            ob_blockCode.add(list)
        }
        for(i in 0 until 7){
            ob_pickMaxNum.add(0)
            ob_pickVoteCode.add(0)
        }

        for(i in 0 until 6){
            ob_matOwned.add(false)
            ob_matOwnedNum.add(0)
        }
        for( i in 0 until 14 ){
            fragmentNum.add(0)
        }
    }

//--------------------------------------------------------------------------게임데이터 Shared Preferences 관리

    fun DataLoad() {

        // loaded stays false until the last line of this method. That makes DataSave refuse to run
        // while only part of the state has been read back.
        loaded=false
        // flowTime is read first because the defaults for startTime and saveStrTime below are
        // computed from it.
        flowTime=pref.getLong("flowTime",System.currentTimeMillis())
        startTime=pref.getLong("startTime",-flowTime)
        saveStrTime=pref.getLong("saveStrTime",flowTime)
    //셋팅 데이터 가져오기
        soundOnOff = pref.getInt("soundOnOff",1)
        bgmOnOff = pref.getInt("bgmOnOff",1)
        brightness = pref.getFloat("brightness", -1f)
        removeads=pref.getBoolean("removeads",false)
        reviewOnOff = pref.getBoolean("reviewOnOff",false)
        tutorialOnOff = pref.getBoolean("tutorialOnOff",false)
        floorLowestSubmitOnOff = pref.getBoolean("floorLowestSubmitOnOff",false)
        forgeShopOnOff = pref.getBoolean("forgeShopOnOff",false)
    //고용캐릭터 데이터 가져오기
        autoBunshinTime = pref.getInt("autoBunshinTime",0)
        autoBunshinOverTime = pref.getInt("autoBunshinOverTime",0)
        bunshinUnlock = pref.getBoolean("bunshinUnlock",true)
    //상인 관련 데이터
        customerStat = pref.getInt("customerStat",0)
        customerNo = pref.getInt("customerNo",0)
        // When customerItemNo has no stored key, it falls back to the customerNo read on the line
        // above, so these two lines must stay in this order.
        customerItemNo = pref.getInt("customerItemNo",customerNo)
        customerItemNum = pref.getInt("customerItemNum",0)
        customerTimer = pref.getLong("customerTimer",0)
        customerX = pref.getInt("customerX",0)

        customerStat_Right = pref.getInt("customerStat_Right",0)
        customerNo_Right = pref.getInt("customerNo_Right",0)
        customerItemNo_Right = pref.getInt("customerItemNo_Right",0)
        customerItemNum_Right = pref.getInt("customerItemNum_Right",0)
        customerTimer_Right = pref.getLong("customerTimer_Right",0)
        customerX_Right = pref.getInt("customerX_Right",0)

        customerAccept = pref.getBoolean("customerAccept",false)
        customerAccept_Right = pref.getBoolean("customerAccept_Right",false)

        (0 until Const_Res.kindOfCustomer).forEach {
            // Each stored count is keyed by name plus index (for example customerTraded3) and
            // overwrites the zero that DataInit placed there.
            customerTraded.set(it, pref.getInt("customerTraded"+it,0))
            customerVisited.set(it, pref.getInt("customerVisited" + it, 0))
        }

        (0 until Const_Res.kindOfRock).forEach {
            monsterHunted.set(it, pref.getInt("monsterHunted"+it,0))
            monsterVisited.set(it, pref.getInt("monsterVisited" + it, 0))
        }

        // allPlayTimer is loaded here, and DataSave later compares its in-memory value with this
        // stored one to decide whether to write.
        allPlayTimer = pref.getLong("allPlayTimer",0)

    //헌터 Stat 데이터 가져오기
        standardB = pref.getInt("standardB",20)
        standardMoney = pref.getLong("standardMoney",100)
        topMoney = pref.getLong("topMoney",0)
    //스텟1, 2 데이터 가져오기
        myMoney = pref.getLong("myMoney",0)
        diaCoin = pref.getLong("diaCoin",0)
        blockBreakNum = pref.getInt("blockBreakNum",10)
        floorNum = FloorCom()
        floorLowestNum = pref.getInt("floorLowestNum",0)
        allFloorNum = pref.getInt("allFloorNum",0)
    //MyHero 데이터 가져오기
        (0 until Const_Res.b1_ItemNum).forEach {lv_MyHero.set(it, pref.getInt("lv_MyHero"+it,if (it==5&&(floorNum-31)/10>lv_MyHero[5]) (floorNum-31)/10 else 0))}

    //장비 데이터 가져오기
        (0 until 5).forEach { myEquipLv.set(it, pref.getInt("myEquipLv"+it,0)) }

    //제작 횟수 가져오기
        (0 until 13).forEach { produceCount.set(it, pref.getInt("produceCount"+it,0)) }

    //확장장비 레벨 가져오기
        (0 until 39).forEach {exEquipLv.set(it, pref.getInt("exEquipLv"+it,0))}

        // recordedShadowNo drives ClearLib_Bunshin and LibItemFound code 1, and the collectNum
        // recomputation in DataSet relies on both.
        recordedShadowNo = pref.getInt("recordedShadowNo",0)

    //곡괭이 보너스 Stat 데이터 가져오기
        toolBonusRate = pref.getInt("toolBonusRate",0)
        exPickBounsRate = pref.getInt("exPickBounsRate",0)

    //장신구, 악세사리 보너스 Stat
        necklaceBonusRate = pref.getInt("necklaceBonusRate",0)
        ringBonusRate = pref.getInt("ringBonusRate",0)

    //광산차 보너스 Stat
        cartBonusRate = pref.getInt("cartBonusRate",0)

    //젬 제련 관련
        (0 until Const_Item.refiningGems).forEach { refiningTime.set(it, pref.getLong("refiningTime"+it,0)) }

    //스킬 관련
        (0 until 3).forEach {skillSlot.set(it, pref.getInt("skillSlot"+it,0)) }

        (0 until Const_Main.superSkillNum).forEach {
            skillTime.set(it, pref.getLong("skillTime"+it,0))
            skillPreTime.set(it, pref.getLong("skillPreTime"+it,0))
        }

    //미션 관련
        (Const_Res.mainToDoTitle.indices).forEach {mainMissionClear.set(it, pref.getBoolean("mainMissionClear"+it,if (it==4) mainMissionClear[3]else false)) }

        // The index-0 daily entries use keys with no numeric suffix. The score's default of 1
        // makes a fresh game start one step into that mission.
        oneDayMissionTime.set(0, pref.getLong("oneDayMissionTime",0))
        oneDayMissionCoolTime.set(0, pref.getLong("oneDayMissionCoolTime",0))
        oneDayMissionScore.set(0, pref.getLong("oneDayMissionScore",1))

        (1 until Const_Res.dailyToDoTitle.size).forEach {
            oneDayMissionTime.set(it, pref.getLong("oneDayMissionTime"+it,0))
            oneDayMissionCoolTime.set(it, pref.getLong("oneDayMissionCoolTime"+it,0))
            oneDayMissionScore.set(it, pref.getLong("oneDayMissionScore"+it,0))
        }

        minerLotsTime = pref.getLong("minerLotsTime",0)

    //업적관련 데이터
        bestTimer = pref.getLong("bestTimer",50000)
        practiceBestCombo = pref.getInt("practiceBestCombo",0)
        stonePlayNum = pref.getInt("stonePlayNum",0)
        treePlayNum = pref.getInt("treePlayNum",0)

        // Each achievement value is read by index, so the list length from DataInit must match
        // achievementId.
        Const_Res.achievementId.indices.forEach {achievementComplete.set(it, pref.getInt("achievementComplete"+it,0)) }

    //미네랄 관련 데이터
        portion = pref.getInt("portion",1)
        highPortion = pref.getInt("highPortion",0)
        // curMineNo must be loaded before the per-mine loop below, which treats the current mine
        // differently.
        curMineNo = pref.getInt("curMineNo",1)

        (0 until 20).forEach {
            mineral.set(it, pref.getInt("mineral"+it,0))
            mineralA.set(it, pref.getInt("mineralA"+it,0))
        }

        (0 until Const_Item.kindOfMat).forEach {
            gemNum.set(it, pref.getInt("gemNum"+it,0))
            gemRefinedNum.set(it, pref.getInt("gemRefinedNum"+it,0))
            gemOrderNum.set(it, pref.getInt("gemOrderNum"+it,0))
            gemCollect.set(it, pref.getBoolean("gemCollect"+it,false))
        }

        (0 until Const_Item.kindOfGem).forEach {gemMuseum.set(it, pref.getInt("gemMuseum"+it,0)) }

        sealingNo = pref.getInt("sealingNo",0)
        sealingNo_2 = pref.getInt("sealingNo_2",0)
        gemRefinedNum16_2 = pref.getInt("gemRefinedNum16_2",0)

        // workerNum is needed by the per-mine loop below, which copies it into the current mine's
        // miner count.
        workerNum = pref.getInt("workerNum",1)
        workerLotsNum = pref.getInt("workerLotsNum",0)

        (0 until Const_Res.b4_ItemNum).forEach {
            // For the current mine, the block count, miner count and level come from floorNum,
            // workerNum and the fixed value 3, not from storage. DataSave skips those three keys
            // for the current mine. For example, with curMineNo 1 and floorNum 12, mineBNum[1]
            // becomes 12.
            if (curMineNo==it) {
                mineBNum.set(it, floorNum)
                mineMinerNum.set(it, workerNum)
                myMineLv.set(it, 3)
            }
            else {
                mineBNum.set(it, pref.getInt("mineBNum"+it,0))
                mineMinerNum.set(it, pref.getInt("mineMinerNum"+it,0))
                // When no level is stored for a mine, mine 2 starts at level 1 and every other
                // mine at 0.
                myMineLv.set(it, pref.getInt("myMineLv"+it,if (it==2) 1 else 0))
            }
            mineSaveImport.set(it, pref.getLong("mineSaveImport"+it,0))
            // A missing mineLowest key defaults to the mineBNum value set just above, so these two
            // lines must stay in this order.
            mineLowest.set(it, pref.getInt("mineLowest"+it,mineBNum[it]))
        }

        mineSaveTree = pref.getInt("mineSaveTree",0)

    //광부 데이터
        (0 until Const_Miner.workerAllNum).forEach {
            // Miner 0 is always loaded at level 2 and DataSave always writes 2 for it, so it is
            // treated as hired in every level-2 check.
            miner[it].level = if (it==0) 2 else pref.getInt("w_lv" + it,0)
            // Miner 0's default stamina is lv_MyHero[4]+5, which relies on lv_MyHero having been
            // loaded earlier in this method. Other miners default to their Const_Miner stamina.
            miner[it].curStamina = pref.getInt("w_curStamina" + it, if (it==0) lv_MyHero[4]+5 else Const_Miner.initMinerStamina[it])
            miner[it].coolTime = pref.getInt("w_coolTime" + it, Const_Miner.initMinerSpeed[it])
            miner[it].effTime = pref.getInt("w_effTime" + it, 0)
            miner[it].inventory = pref.getLong("w_inventory" + it, 0)
            // Every miner's space defaults to 2f. MinerXY turns that value into row 0, x =
            // FU.FloRemInt(2f, 20).
            miner[it].space = pref.getFloat("w_space" + it, 2f)
            miner[it].bonusStamina = pref.getInt("bonusStamina"+it,0)
            miner[it].curRail = pref.getInt("w_curRail"+it,0)
        }

    //LangCode Call & gapCode Call
        langCode= pref.getString("langCode", langCode)

        sniperPlayed = pref.getInt("sniperPlayed",0)
        sniperBest = pref.getInt("sniperBest",0)

        (0 until 4).forEach {gapCode.set(it, pref.getInt("gapCode"+it,0)) }

    //IAB Purchase Result
        MainActivity.FG.iabProductId.indices.forEach {
            // Purchase flags are keyed by product position, so reordering FG.iabProductId would
            // pair old flags with different products.
            iabPurchased.set(it, pref.getBoolean("iabPurchased"+it,false)) }

        //화면 고정비율
        screenFix = pref.getInt("screenFix",0)

        //철도지선
        railNum=pref.getInt("railNum",0)
        // railPlayed follows railNum, which is loaded on the line before.
        railPlayed=pref.getInt("railPlayed",0)
        railBest=pref.getInt("railBest",0)
        railReady=pref.getBoolean("railReady",false)
        (0 until 4).forEach {
            // Cart space defaults to 6f+it*2, giving 6, 8, 10 and 12 for carts 0 to 3, so the
            // carts start at different positions.
            minecart[it].level = pref.getInt("t_level" + it,0)
            minecart[it].curStamina = pref.getInt("t_curStamina" + it,0)
            minecart[it].coolTime = pref.getInt("t_coolTime" + it,0)
            minecart[it].effTime = pref.getInt("t_effTime" + it,0)
            minecart[it].inventory = pref.getLong("t_inventory" + it,0)
            minecart[it].space = pref.getFloat("t_space" + it, 6f+it*2)
            minecart[it].bonusStamina = pref.getInt("t_bonusStamina" + it,0)
            minecart[it].curRail = pref.getInt("t_curRail" + it,0)
        }
        (0 until Const_Res.kindOfTrain).forEach {trainNum.set(it, pref.getInt("trainNum" + it,0))}

        //대장간
        (0 until 3).forEach {
            furSlot.set(it, pref.getInt("furSlot" + it,0))
            furIngotLv.set(it, pref.getInt("furIngotLv" + it,0))
        }
        clawX = pref.getInt("clawX",0)
        furFirePower=pref.getInt("furFirePower",0)
        forgeInven = pref.getInt("forgeInven",0)
        forgeSubInven = pref.getInt("forgeSubInven",0)
        // Recipe 0 defaults to open (it==0), and every other recipe defaults to closed.
        Const_Res.blueprintIcon.indices.forEach {craftRecipe.set(it,pref.getBoolean("craftRecipe"+it,it==0))}
        (0 until Const_Res.showcaseViewMinNum).forEach {showcase.set(it,pref.getInt("showcase"+it,0))}
        (0 until Const_Res.kindOfShowcase).forEach {showcaseSlot.set(it,pref.getInt("showcaseSlot"+it,if (it==0) 2 else 0))}
        craftScore = pref.getInt("craftScore",0)
        craftSubScore = pref.getInt("craftSubScore",0)
        counterFever = pref.getInt("counterFever",0)
        leaveCustomerNo = pref.getInt("leaveCustomerNo",0)
        furSleepTimer = pref.getInt("furSleepTimer",0)
        ratingNum = pref.getInt("ratingNum",0)
        ratingScore = pref.getInt("ratingScore",0)
        Const_Item.craftListImg.indices.forEach {craftComplete.set(it, pref.getInt("craftComplete"+it,0))}
        curCraftLv = pref.getInt("curCraftLv",0)

        (0 until 20).forEach {recruitManager.set(it, pref.getInt("recruitManager"+it,0))}

        minerTicket = pref.getInt("minerTicket",0)
        bubbleMoney = pref.getLong("bubbleMoney",0L)
        dailyUltraCard = pref.getBoolean("dailyUltraCard",false)
        autoBattery = pref.getBoolean("autoBattery",false)
        criticalStoneNum = pref.getInt("criticalStoneNum",0)

        collectNum = pref.getInt("collectNum",0)

        // The current value (initially "GUEST") serves as the fallback when no UID is stored.
        savedUID = pref.getString("savedUID", savedUID)

        // 업데이트 적용
        update_Collection = pref.getInt("update_Collection",0)
        update_LowestF = pref.getInt("update_LowestF",0)
        update_CumulativeF = pref.getInt("update_CumulativeF",0)

        // Cloud Save Cnt
        cloudSaveCnt = pref.getLong("cloudSaveCnt",0)

        // 로그스킨 여부
        logSkinNo = pref.getInt("logSkinNo",0)
        // Skin 0 defaults to owned, so ClearLib_LogSkin is at least 1 on a fresh game.
        Const_Item.logSkin.indices.forEach {logSkinOwned.set(it,pref.getBoolean("logSkinOwned"+it,it==0))}

        // 클럭 상태 Call
        Const_Res.officeClerkName.indices.forEach {
            clerkTask.set(it, pref.getInt("clerkTask"+it,0))
            // The -1 default here differs from the 0 that DataInit writes, so an unsaved clerk
            // loads as -1.
            clerkLevel.set(it, pref.getInt("clerkLevel"+it,-1))
        }

        // 연장모드 최고점수
        overTimeBest = pref.getLong("overTimeBest",0L)

        // 업풀 패키지 구입여부
        superitePack = pref.getBoolean("superitePack",false)

        // 채광모드 랭킹 동의여부
        rankingFlag = pref.getBoolean("rankingFlag",false)

        // 환급 포션
        refundPortion = pref.getInt("refundPortion",0)

        // 일일 판매갯수, Time, 쿨타임
        dailyOreSell = pref.getLong("dailyOreSell",0L)
        dailyOreSellTime = pref.getLong("dailyOreSellTime",0L)
        dailyOreSellCoolTime = pref.getLong("dailyOreSellCoolTime",0L)

        // 연구레벨
        Const_Res.researchIcon.indices.forEach {
            researchLevel.set(it,pref.getInt("researchLevel"+it,0))
            researchCnt.set(it,pref.getInt("researchCnt"+it,0))
        }

        // 001등급 보급키트 구입 여부
        supplyPack = pref.getBoolean("supplyPack",false)

        refundCoal = pref.getInt("refundCoal",0)
        refundWood = pref.getInt("refundWood",0)

        // 하드코어모드
        ob_bgY = pref.getFloat("ob_bgY",0f)
        (0 until ob_blockCode.size).forEach {listIdx->
            (0 until ob_blockCode[listIdx].size).forEach {
                // Keys combine column then row, for example "ob_blockCode5_2" for row 2, column 5.
                // No put for these keys appears in this class. DataSave only passes its editor to
                // MainActivity.SMO.OB_OreBreaker_Data, and only when saveOreBreaker is true.
                ob_blockCode[listIdx][it] = pref.getInt("ob_blockCode"+it+ "_" + listIdx,0)
            }
        }
        ob_createFloor = pref.getInt("ob_createFloor",0)
        (0 until 7).forEach {
            ob_pickMaxNum.set(it, pref.getInt("ob_pickMaxNum"+it,0))
            ob_pickVoteCode.set(it, pref.getInt("ob_pickVoteCode"+it,0))
        }
        (0 until 6).forEach {
            ob_matOwnedNum.set(it, pref.getInt("ob_matOwnedNum"+it,0))
            ob_matOwned.set(it, pref.getBoolean("ob_matOwned"+it,false))
        }
        ob_pickStartX = pref.getFloat("ob_pickStartX",240f)
        ob_matIdx = pref.getInt("ob_matIdx",-1)
        // 저장된 재료를 0..ob_matIdx까지 복원
        (0..ob_matIdx).forEach {
            // New materials are appended to MainActivity.SMO.ob_mat without clearing it, and each
            // is filled by position. A list that already holds entries would leave these restored
            // ones at later indices than the loop writes to, so a repeated load needs an empty
            // list.
            MainActivity.SMO.ob_mat.add(OB_Material())
            MainActivity.SMO.ob_mat[it].matNo = pref.getInt("ob_matNo"+it,-1)
            MainActivity.SMO.ob_mat[it].x = pref.getFloat("ob_matX"+it,0f)
            MainActivity.SMO.ob_mat[it].y = pref.getFloat("ob_matY"+it,0f)
        }
        // A missing score threshold defaults to MainActivity.SMO.ob_interAdReqScore.
        ob_interAdScore = pref.getInt("ob_interAdScore",MainActivity.SMO.ob_interAdReqScore)
        ob_score = pref.getInt("ob_score",0)
        ob_tryNum = pref.getInt("ob_tryNum",0)
        ob_pickThrowX = pref.getFloat("ob_pickThrowX",0f)
        ob_pickThrowY = pref.getFloat("ob_pickThrowY",0f)
        ob_startPointPickNo = pref.getInt("ob_startPointPickNo",0)
        ob_highScore = pref.getInt("ob_highScore",0)
        ob_updateScore = pref.getBoolean("ob_updateScore",false)

        // 스톰틴 조각 관련
        (0 until 14).forEach { fragmentNum.set(it, pref.getInt("fragmentNum"+it,0)) }

        // 선물
        gift10th = pref.getBoolean("gift10th",false)

        // Only after every value above has been read does the flag allow DataSave to proceed.
        loaded=true
    }

    /**
     * The method writes every persisted field under the same key names DataLoad reads, then calls
     * apply() once. It exits early without writing when a save is already running, the load has
     * not finished, FG.GPGS_processing is set, or the play time is not newer. Every path that
     * passes the first guard resets autoSaveTimer to 0, and calls saveToCloud when toCloud is
     * true.
     */
    fun DataSave(toCloud: Boolean, saveOreBreaker: Boolean) {

        // When the guard stops the save, it returns before any cloud call, so toCloud is ignored
        // on that path.
        if (saving || !loaded || MainActivity.FG.GPGS_processing) {
            autoSaveTimer = 0; return
        }
        saving = true

        // 저장된 플레이 시간보다 길 때만 로컬에 기록한다.
        if (allPlayTimer <= pref.getLong("allPlayTimer", 0) as Long) {
            // When the stored play time is equal or greater, nothing is written locally. The cloud
            // call still runs if toCloud was requested.
            saving = false
            if (toCloud) MainActivity.FG.saveToCloud()
            autoSaveTimer = 0
            return
        }

        // A new editor is taken on each save, so puts from an earlier, abandoned save are not
        // carried over.
        prefEditor = pref.edit()

        prefEditor.putLong("flowTime", flowTime)
        prefEditor.putLong("startTime", startTime)
        // saveStrTime is moved to flowTime in memory and in storage, so DataLoad's next default is
        // unaffected.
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
        for (i in 0 until Const_Res.b4_ItemNum) {
            // The current mine's block count, miner count and level are not written, because
            // DataLoad rebuilds them from floorNum, workerNum and the constant 3.
            if (curMineNo != i) {
                prefEditor.putInt("mineBNum$i", mineBNum[i])
                prefEditor.putInt("mineMinerNum$i", mineMinerNum[i])
                prefEditor.putInt("myMineLv$i", myMineLv[i])
            }
            // Saved income and lowest floor are written for every mine, including the current one.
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
            // Cooldown and effect time are saved as they are, so DataInit_Miner can rebuild act
            // from coolTime after the next load.
            prefEditor.putInt("w_coolTime$i", miner[i].coolTime)
            prefEditor.putInt("w_effTime$i", miner[i].effTime)
            // 인벤토리
            prefEditor.putLong("w_inventory$i", miner[i].inventory)
            // 빈 공간
            prefEditor.putFloat("w_space$i", miner[i].space)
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
            prefEditor.putInt("fragmentNum$i", fragmentNum[i])
        }
        prefEditor.putBoolean("gift10th", gift10th)

        // --------------------------------------------------------------------
        prefEditor.apply()
        // --------------------------------------------------------------------

        saving = false

        // The cloud call comes only after the editor has been applied and the saving flag cleared.
        if(toCloud) MainActivity.FG.saveToCloud()
        // Clearing autoSaveTimer here and on every early-return path after the first guard
        // restarts whatever count uses it after any save attempt.
        autoSaveTimer = 0
    }

    /**
     * The method derives runtime values from the state DataLoad restored, so it must follow
     * DataLoad. Miner and minecart layouts, block HP, pick powers, bunshin delays, collectNum, the
     * bubble position, extended pick powers, per-mine income and recruitManager entries are all
     * set here.
     */
    fun DataSet() {
         // MainActivity.FU.CreateSeed is called before anything else in this method.
         MainActivity.FU.CreateSeed()
        // Brightness is applied only when it is not -1 (automatic).
        if(brightness != -1F) MA.SetAppBrightness(brightness)

        // Miner and minecart runtime fields are rebuilt before block HP and powers are computed.
        DataInit_Miner()
        DataInit_Train()

        MA.BlockMaxHpSet()

        // Both powers are computed from loaded levels: shadowPower from lv_MyHero[0] and pickPower
        // from myEquipLv[0].
        shadowPower = BunshinPower()
        pickPower = PickaxePower(myEquipLv[0])
        // The drill delay is set only when MA.DrillBunshinOn() returns true. The auto and battery
        // delays are always reset to 20 and 10.
        if(MA.DrillBunshinOn()) drillBunshinDelay = 4L
        autoBunshinDelay = 20L
        batteryBunshinDelay = 10L

        // collectNum is loaded from storage, but the value is overwritten here with the live
        // ClearLib total. RealCritDMG adds this total.
        collectNum = ClearLib()

        // The bubble's x comes from FU.RandomCom(0, 421), and its y from the bounds computed
        // below.
        bubbleX = FU.RandomCom(0, 421).toFloat()
        // The y bounds are design units: topUiY+280 up to the screen height divided by ratioY,
        // minus topUiY+430. For example, screenHeight 1600, ratioY 2 and topUiY 0 give bounds 280
        // and 370.
        bubbleY = FU.RandomCom(
            (topUiY+280).toInt(), ((screenHeight / ratioY) - (topUiY+150+280)).toInt()
        ).toFloat()

        // Entries 0 to 38 of exPickPower are recomputed from position 1 of each exEquipLv code
        // through PickaxePower, matching the 39 entries DataInit creates.
        for(i in 0..38) exPickPower[i] = PickaxePower(FU.GetCodeValue(exEquipLv[i], 1, 1))

        // Income is appended rather than set, so this relies on mineImport being empty when
        // DataSet runs.
        for(i in 0 until Const_Res.b4_ItemNum) mineImport.add(MineImportPerSec(i))

        // Each of the 20 entries is checked through MA.RecruitToVersion. Entries that do not give
        // 9726 are overwritten with MA.RecruitToCode(MA.UltraCardMinerNoCom()).
        for(i in 0 until 20) if(MA.RecruitToVersion(recruitManager[i]) != 9726) recruitManager[i] = MA.RecruitToCode(MA.UltraCardMinerNoCom())
    }

    /**
     * The method resets idx on every miner, then rebuilds direction, action, position and stats
     * only for miners at level 2. MinerIdxCom and the level-2 counters elsewhere rely on these
     * values.
     */
    fun DataInit_Miner() {
        for(i in 0 until Const_Miner.workerAllNum) {
            // Setting idx to -1 marks every miner as unassigned, which is what MinerIdxCom
            // searches for.
            miner[i].idx = -1
            // Only level 2 counts as hired here and in HiredTypeMinerCom. Lower levels keep
            // whatever other fields they were given.
            if (miner[i].level == 2) {
                miner[i].preSpace = miner[i].space
                // A miner with stamina left faces dir 1, and one with none faces dir 0.
                // MinerScaleX picks its sprite flip from this.
                miner[i].dir = if (miner[i].curStamina > 0) 1 else 0
                miner[i].preDir = miner[i].dir
                // act becomes 2 only when stamina and coolTime are both positive, otherwise 0. The
                // pre- fields copy the new values so the first update sees no change.
                miner[i].act = if (miner[i].curStamina > 0 && miner[i].coolTime > 0) 2 else 0
                miner[i].preAct = miner[i].act
                MinerXY(i)
                // Miner 0's stats come from lv_MyHero indices 1 to 4. For example, its speed is
                // initMinerSpeed[0] minus lv_MyHero[2], so each level there lowers the speed value
                // by one.
                if (i == 0) {
                    miner[i].stamina = Const_Miner.initMinerStamina[i] + lv_MyHero[4]
                    miner[i].power =
                        FU.RepeatRateCom(Const_Miner.initMinerPower[i], 4, lv_MyHero[1])
                    miner[i].speed = Const_Miner.initMinerSpeed[i] - lv_MyHero[2]
                    miner[i].v =
                        FU.RepeatRateCom(Const_Miner.initMinerV[i], 2, lv_MyHero[3])
                } else {
                    miner[i].stamina = Const_Miner.initMinerStamina[i]
                    // Other miners scale power by the lv_MyHero entry at their type plus 7. For
                    // example, type 1 uses index 8. Their speed, move value and stamina stay at
                    // the Const_Miner defaults.
                    miner[i].power = FU.RepeatRateCom(
                        Const_Miner.initMinerPower[i], 4,
                        lv_MyHero[Const_Miner.initMinerType[i] + 7]
                    )
                    miner[i].speed = Const_Miner.initMinerSpeed[i]
                    miner[i].v = Const_Miner.initMinerV[i]
                }
            }
        }
    }

    /**
     * The sprite flips only when the integer row (space/20) differs from the row at the previous
     * call. preSpace is updated at the end of every call, so a miner staying in one row is never
     * re-flipped. For example, space going from 39.5 to 40 moves from row 1 to row 2, which sets
     * ScaleX 1f for dir 1.
     */
    fun MinerScaleX(i: Int) {
        // On even rows dir 1 faces 1f and dir 0 faces -1f; odd rows use the reverse. This follows
        // the mirrored x in MinerXY.
        if (miner[i].dir == 1) {
            if (miner[i].space.toInt() / 20 != miner[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(miner[i].body_Imgv,
                    if (miner[i].space.toInt() / 20 % 2 == 0) 1f else -1f)
            }
        } else if (miner[i].dir == 0) {
            if (miner[i].space.toInt() / 20 != miner[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(miner[i].body_Imgv,
                    if (miner[i].space.toInt() / 20 % 2 == 0) -1f else 1f)
            }
        }
        miner[i].preSpace = miner[i].space
    }

    /**
     * The row is space.toInt()/20. On even rows x is FU.FloRemInt(space, 20), and on odd rows it
     * is 18 minus that, so consecutive rows are mirrored. y is row*6+16, less lv_MyHero[5]*10-2
     * rows once hidden floors apply. For example, lv 1 and space 250 give row 12 and y (12-8)*6+16
     * = 40.
     */
    fun MinerXY(i: Int) {
        if (miner[i].space.toInt() / 20 % 2 == 0) {
            miner[i].x = FU.FloRemInt(miner[i].space, 20)
        } else if (miner[i].space.toInt() / 20 % 2 == 1) {
            miner[i].x = 18 - FU.FloRemInt(miner[i].space, 20)
        }
        // The shift applies only when lv_MyHero[5] is above 0 and space has reached lv*200+4.
        // Below that, y uses the unshifted row.
        if (lv_MyHero[5] > 0 && miner[i].space >= (lv_MyHero[5] * 200) + 4) {
            miner[i].y = ((miner[i].space/20).toInt() - ((lv_MyHero[5] * 10) - 2)) * 6 + 16
        } else {
            miner[i].y = (miner[i].space/20).toInt() * 6 + 16
        }
    }

    // 비어 있는(idx == -1) 첫 광부 인덱스, 없으면 전체 광부 수
    fun MinerIdxCom(): Int {
        // DataInit_Miner sets idx to -1 on every miner, so right after it this returns 0.
        for (i in 0 until Const_Miner.workerAllNum) {
            if (miner[i].idx == -1) return i
        }
        return Const_Miner.workerAllNum
    }

    /**
     * The method rebuilds runtime fields for carts with level above 0. It uses one direction for
     * all carts: 0 when no cart has stamina left, 1 otherwise.
     */
    fun DataInit_Train() {
        // 체력이 남은 광차가 하나도 없으면 true
        var alram = true
        // A single cart with stamina above 0 is enough to make every leveled cart face dir 1.
        for (i in 0..3) {
            if (minecart[i].curStamina > 0) {alram = false; break}
        }
        // Unlike the miner loop, idx is reset for all four carts, but only carts with level above
        // 0 get new stats.
        for(i in 0..3){
            minecart[i].idx = -1
            if (minecart[i].level > 0) {
                minecart[i].preSpace = minecart[i].space
                minecart[i].dir = if (alram) 0 else 1
                minecart[i].preDir = minecart[i].dir
                minecart[i].act = if (minecart[i].curStamina > 0 && minecart[i].coolTime > 0) 2 else 0
                minecart[i].preAct = minecart[i].act
                TrainXY(i)
                // Stamina, power, speed and move value come from the initTrain tables at the
                // cart's level, so those tables must have an entry for every level a cart can
                // hold.
                minecart[i].stamina = Const_Res.initTrainStamina[minecart[i].level]
                minecart[i].power = Const_Res.initTrainPower[minecart[i].level].toLong()
                minecart[i].speed = Const_Res.initTrainSpeed[minecart[i].level]
                minecart[i].v = Const_Res.initTrainV[minecart[i].level].toLong()
            }
        }
    }

    /**
     * This works like MinerScaleX, but on minecart. The flip happens only on a change of 20-unit
     * row, and preSpace is updated every call.
     */
    fun TrainScaleX(i: Int) {
        if (minecart[i].dir == 1) {
            if (minecart[i].space.toInt() / 20 != minecart[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(minecart[i].body_Imgv,
                    if (minecart[i].space.toInt() / 20 % 2 == 0) 1f else -1f)
            }
        } else if (minecart[i].dir == 0) {
            if (minecart[i].space.toInt() / 20 != minecart[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(minecart[i].body_Imgv,
                    if (minecart[i].space.toInt() / 20 % 2 == 0) -1f else 1f)
            }
        }
        minecart[i].preSpace = minecart[i].space
    }

    /**
     * This works like MinerXY, but on minecart: mirrored x on odd rows, and y shifted up by
     * lv_MyHero[5]*10-2 rows once space reaches lv*200+4.
     */
    fun TrainXY(i: Int) {
        if (minecart[i].space.toInt() / 20 % 2 == 0) {
            minecart[i].x = FU.FloRemInt(minecart[i].space, 20)
        } else if (minecart[i].space.toInt() / 20 % 2 == 1) {
            minecart[i].x = 18 - FU.FloRemInt(minecart[i].space, 20)
        }
        if (lv_MyHero[5] > 0 && minecart[i].space >= (lv_MyHero[5] * 200) + 4) {
            minecart[i].y = ((minecart[i].space / 20).toInt() - ((lv_MyHero[5] * 10) - 2)) * 6 + 16
        } else {
            minecart[i].y = (minecart[i].space / 20).toInt() * 6 + 16
        }
    }

    /**
     * Design units are multiplied by the screen ratio. R_X and R_Y keep the fraction, while R_W
     * and R_H truncate to Int. For example, ratioX 2.25 gives R_X(100f) = 225f and R_W(10.5f) =
     * 23.
     */
    fun R_X(X: Float): Float { return (X * ratioX).toFloat() }
    fun R_X(X: Int) = R_X(X.toFloat())
    fun R_Y(Y: Float): Float { return (Y * ratioY).toFloat() }
    fun R_W(X: Float): Int { return (X * ratioX).toInt() }
    fun R_H(Y: Float): Int { return (Y * ratioY).toInt() }
    /**
     * This is half the horizontal gap between the full-ratio width and the used-ratio width. For
     * example, ratioX_Full 2.5 and ratioX 2.25 give (1200-1080)/2 = 60 pixels.
     */
    fun PadCom_X(): Float { return (ratioX_Full * 480 - 480 * ratioX) / 2 }
    fun PadCom_Y(): Float { return (ratioY_Full * 800 - 800 * ratioY) / 2 }
    /**
     * The value starts at 365 for code 0 and falls 5 per step to 265 at code 20. It stays at 265
     * through code 39, rises 5 per step from 265 at code 40, and stays at 365 from code 60. For
     * example, code 10 gives 315 and code 50 gives 315.
     */
    fun CoinViewYCom(idx: Int): Float{
        val code = FU.GetCodeValue(coinCodeY[idx], 1, 1)
        return if(code >= 60) 365f
        else if(code >= 40) code * 5 + 65f
        else if(code >= 20) 265f
        else (365-(code * 5).toFloat())
    }

    /**
     * These overloads forward to MA.getString with zero to two format arguments, and return the
     * formatted string.
     */
    fun Str(resId: Int): String = MA.getString(resId)
    fun Str(resId: Int, data: Long): String = MA.getString(resId, data)
    fun Str(resId: Int, data: Int): String = MA.getString(resId, data)
    fun Str(resId: Int, S_val: String): String = MA.getString(resId, S_val)
    fun Str(resId: Int, S_val1: String, S_val2: String): String = MA.getString(resId, S_val1, S_val2)

    /**
     * The method wraps text in an HTML font tag without escaping either argument. For example,
     * ColorTxt("OFF", c) yields <font color="c">OFF</font>, which T_HTxtV and other HTML-aware
     * setters receive.
     */
    fun ColorTxt(S_str: String, S_color: String) = "<font color=\"$S_color\">$S_str</font>"

    // 폰트
    fun CustomFont(): Typeface? {
        // ja, zh and zh-TW use jaFont, ru uses ruFont, and everything else uses neoFont. A null
        // langCode compares unequal to every literal and falls to neoFont.
        return when {
            langCode.equals("ja") || langCode.equals("zh") || langCode.equals("zh-TW") -> jaFont
            langCode.equals("ru") -> ruFont
            else -> neoFont
        }
    }

    /**
     * This does the same choice as CustomFont by numeric code: 4, 8 and 9 get jaFont, 7 gets
     * ruFont, and any other code gets neoFont.
     */
    fun LangFont(code: Int): Typeface? {
        return when(code){
            4, 8, 9 -> jaFont
            7 -> ruFont
            else -> neoFont
        }
    }

    /**
     * The size is reduced for some languages before scaling by ratioY. For example, Size 20 with
     * ratioY 2 gives 32 for ja, zh or zh-TW, 32.2 for ru, and 40 otherwise.
     */
    fun CustomFontSize(Size: Float): Float {
        return when {
            langCode.equals("ja") || langCode.equals("zh") || langCode.equals("zh-TW") -> R_Y(Size*0.8f)
            langCode.equals("ru") -> R_Y(Size*0.805f)
            else -> R_Y(Size)
        }
    }

    /**
     * Level 0 returns the base price unchanged. Above that, the price is FU.RepeatRateCom(base,
     * rate, level). For hero index 5, the level used stops at 149 once the level reaches 150:
     * level 149 gives 149/10 = 14, which is below 15 and uses 149 itself, and level 160 also uses
     * 149.
     */
    fun PowerUpPrice(heroLv: Int) = if (lv_MyHero[heroLv] > 0) {
        if(heroLv == 5){
            if(lv_MyHero[heroLv]/10 < 15) FU.RepeatRateCom(Const_Main.page1_InitPrice[heroLv], Const_Main.page1_PriceIncreaseRate[heroLv], lv_MyHero[heroLv])
            else FU.RepeatRateCom(Const_Main.page1_InitPrice[heroLv], Const_Main.page1_PriceIncreaseRate[heroLv], 149)
        }else FU.RepeatRateCom(Const_Main.page1_InitPrice[heroLv], Const_Main.page1_PriceIncreaseRate[heroLv], lv_MyHero[heroLv])
    }else Const_Main.page1_InitPrice[heroLv].toLong()

    /**
     * Mine 0 earns importIncreaseRate[0] times the number of gem kinds on display
     * (ClearLib_Mineral_Gem), or 0 when there are none. Mines 6 to 9 earn rate times myMineLv.
     * Other mines pass mineBNum/20, the rate and mineMinerNum to FU.RateCom. The division is
     * integer division, so a mineBNum of 45 contributes 2.
     */
    fun MineImportPerSec(mineIdx: Int): Long {
        return if (mineIdx == 0) {
            if (ClearLib_Mineral_Gem() > 0) Const_Main.importIncreaseRate[mineIdx].toLong() * ClearLib_Mineral_Gem() else 0
        } else {
            if (mineIdx in 6..9) Const_Main.importIncreaseRate[mineIdx].toLong() * myMineLv[mineIdx]
            else FU.RateCom((mineBNum[mineIdx] / 20).toLong(), Const_Main.importIncreaseRate[mineIdx], mineMinerNum[mineIdx])
        }
    }

    fun BunshinPickAxePower(): Long = shadowPower + pickPower

    // 분신 관련
    fun BunshinPower(): Long = FU.RepeatRateCom(20L, 6, lv_MyHero[0])

    /**
     * The result is piecewise linear up to level 90, 2 per level to 30 (60), then 4 per level to
     * 60 (180), then 6 per level to 90 (360). For example, level 45 gives 15*4+60 = 120. Above 90,
     * the value comes from FU.RepeatRateCom(0L, 5, level) instead.
     */
    fun PickaxePower(level: Int): Long {
        return when {
            level <= 30 -> level.toLong() * 2
            level <= 60 -> (level - 30).toLong() * 4 + PickaxePower(30)
            level <= 90 -> (level - 60).toLong() * 6 + PickaxePower(60)
            else -> FU.RepeatRateCom(0L, 5, level)
        }
    }

    /**
     * This is the floor number shown to the player. It is floorNum+1 less the lv_MyHero[5]*10-2
     * hidden floors. For example, floorNum 30 with lv 2 gives 31-18 = 13.
     */
    fun VisibleFloorCom() = if (lv_MyHero[5] > 0) ((floorNum+1) - ((lv_MyHero[5] * 10)-2)) else floorNum+1
    /**
     * Each floor is 20 blocks. For example, blockBreakNum 45 gives floor 2.
     */
    fun FloorCom() = blockBreakNum / 20

    /**
     * The list is padded with zeros up to the requested index before writing. For example, with
     * size 2 and index 4, the method adds indices 2 to 4, then sets index 4.
     */
    fun BgNoOfIndexSet(index: Int, Idx: Int) {
        if(bgNoOfIdx.size <= index) for(i in bgNoOfIdx.size until index+1) bgNoOfIdx.add(0)
        bgNoOfIdx[index] = Idx
    }

    /**
     * Block 0 is its own sector, and every later block is grouped into runs of portionNum starting
     * at 1. For example, with portionNum 3, blocks 1 to 3 give 0 and blocks 4 to 6 give 1. A
     * portionNum of 0 with num above 0 divides by zero and throws ArithmeticException.
     */
    fun SectorCom(num: Int, portionNum: Int): Int {
        var getIdx = 0
        if(num == 0) getIdx = num // 첫 스테이지
        else getIdx = (num-1) / portionNum // 나머지구역
        return getIdx
    }

    fun SuperiteCom(): Int = highPortion + portion

    /**
     * Miner 0 adds pickPower to its own power. Other miners add the exPickPower entry at
     * MainActivity.SMF.MinerExPickIdx(minerIdx), or 0 when that index is negative. Both sums then
     * go through FU.RateCom with 2 and myEquipLv[1].
     */
    fun RealDmgCom(minerIdx: Int): Long {
        return if(minerIdx == 0) FU.RateCom((miner[minerIdx].power + pickPower), 2, myEquipLv[1])
        else {
            val exI_Idx = MainActivity.SMF.MinerExPickIdx(minerIdx)
            val exPowerValue = if (exI_Idx >= 0) exPickPower[exI_Idx] else 0L
            FU.RateCom((miner[minerIdx].power + exPowerValue), 2, myEquipLv[1])
        }
    }

    fun RealMiningSpdCom(minerIdx: Int) = miner[minerIdx].speed

    fun RealMoveSpdCom(minerIdx: Int) = FU.RateCom(miner[minerIdx].v, 1, myEquipLv[2])

    fun RealStaminaCom(minerIdx: Int) = miner[minerIdx].stamina + MinerBonusStaminaNum(minerIdx)

    /**
     * The rail value is the miner's base rail plus its per-star increase, times FU.More of the
     * capped star count and 1.
     */
    fun RealRailCom(minerIdx: Int) = Const_Miner.initMinerRail[minerIdx]+Const_Miner.increaseMinerRail[minerIdx]*FU.More(MinerStarLimitNum(minerIdx),1)

    /**
     * The rate is multiplied by 100, and MinerStatsTxt divides by 100 again. For example, a base
     * of 2 with 3 capped stars gives 600, shown as 6.0%. Miner 0 ignores stars.
     */
    fun RealCritRate(minerIdx: Int): Int {
        return if(minerIdx == 0) Const_Miner.initMinerCritRate[minerIdx]*100
        else Const_Miner.initMinerCritRate[minerIdx]*MinerStarLimitNum(minerIdx)*100
    }
    /**
     * Research adds to crit rate only for miner types 1 to 4 with rchIdx 2 to 13. The research
     * index is rchIdx-14+type*12, so type 1 reads indices 0 to 11 and type 2 reads 12 to 23. Each
     * research level is multiplied by MainActivity.FW.rch_I_Rate.
     */
    fun RealCritRate(minerIdx: Int, rchIdx: Int): Int {
        return if(minerIdx == 0) Const_Miner.initMinerCritRate[minerIdx]*100
        else{
            var rchNum = 0
            if(Const_Miner.initMinerType[minerIdx] in 1..4) if(rchIdx in 2..13) rchNum = researchLevel[rchIdx-14+(Const_Miner.initMinerType[minerIdx]*12)] * MainActivity.FW.rch_I_Rate
            Const_Miner.initMinerCritRate[minerIdx]*MinerStarLimitNum(minerIdx)*100+rchNum
        }
    }

    //界面
    fun Scene(i_Idx: Int): Int {
        // Scene, Mini and Pop each read one slice of their code integer through FU.GetCodeValue
        // with width 3, at the position the caller asks for.
        return FU.GetCodeValue(sceneCode, i_Idx, 3)
    }

    fun Mini(i_Idx: Int): Int {
        return FU.GetCodeValue(miniCode, i_Idx, 3)
    }

    fun Pop(i_Idx: Int): Int {
        return FU.GetCodeValue(popCode, i_Idx, 3)
    }

    //岩石
    fun CritStoneCritDMG(): Int {
        // The crit stone count is passed to FU.Less together with 1000.
        return FU.Less(criticalStoneNum, 1000)
    }

    /**
     * Both branches return the crit stone value plus collectNum, and DataSet sets collectNum to
     * the ClearLib total.
     */
    fun RealCritDMG(i_Type: Int): Int {
        if (i_Type == 0) {
            return CritStoneCritDMG() + collectNum
        } else {
            return CritStoneCritDMG() + collectNum
        }
    }

    /**
     * The mine height is 420 design units plus 120 per visible floor. For example, floorNum 9 with
     * lv_MyHero[5] 0 gives 1620, and the same floor with lv 1 gives 420 + 2*120 = 660.
     */
    fun MineHeight(): Float {
        return 420f + (floorNum + 1 - (if (lv_MyHero[5] > 0) (lv_MyHero[5] * 10 - 2) else 0)) * 120f
    }

    fun MineScrollHeight(): Float {
        return MineHeight() + 240f
    }

    /**
     * The height is nonzero only on scene 2, sub-scene 1. Tabs 0 to 3 add 62, and each menu item
     * adds 100. For example, tab 1 with 3 base items and 2 extra miners gives 62 + 500 = 562.
     */
    fun BottomScrollHeight(): Float {
        return if (Scene(0) == 2 && Scene(1) == 1) 0f + (if (Scene(2) in 0..3) 62f else 0f) + BottomMenuItemNum() * 100f else 0f
    }

    fun BottomMenuItemNum(): Int {
        val i_Tab = Scene(2)
        // Only tab 1 adds minerTabMinerNum to its Const_Res item count.
        return Const_Res.bottomItemNum[i_Tab] + (if (i_Tab == 1) minerTabMinerNum else 0)
    }

    //礦工格
    fun MinerLotsPrice(): Long {
        // Up to 49 draws, the price is FU.RepeatRateCom(500, 10, draws). From 50 draws on, the
        // price at 50 becomes the base passed to FU.RateCom with 2 and the number of draws past
        // 50.
        return if (workerLotsNum >= 50)
            FU.RateCom(
                FU.RepeatRateCom(
                    500L,
                    10,
                    50
                ), 2, workerLotsNum - 50
            ) else FU.RepeatRateCom(
            500L,
            10,
            workerLotsNum
        )
    }

    fun MinerFull(): Boolean {
        // The worker cap is four per level of lv_MyHero[6]. For example, level 3 allows 12. At
        // level 0 the cap is 0, so the check is true from the start.
        return workerNum >= lv_MyHero[6] * 4
    }

    /**
     * The first overload counts catalog entries by type and grade. The second adds a filter on
     * each miner's current level.
     */
    fun TypeGradeMinerNum(i_Type: Int, i_grade: Int): Int {
        var i_Num = 0
        for (d in 0 until Const_Miner.workerAllNum) {
            if (Const_Miner.initMinerType[d] == i_Type && Const_Miner.initMinerGrade[d] == i_grade) i_Num++
        }
        return i_Num
    }

    fun TypeGradeMinerNum(i_Type: Int, i_grade: Int, i_level: Int): Int {
        var i_Num = 0
        for (d in 0 until Const_Miner.workerAllNum) {
            if (Const_Miner.initMinerType[d] == i_Type && Const_Miner.initMinerGrade[d] == i_grade && miner[d].level == i_level) i_Num++
        }
        return i_Num
    }

    /**
     * The hero's hidden-floor level picks an unlock tier from 1 to 13, and the rock is allowed
     * when its SM.rockRewardNo is at most that tier. Every threshold is lowered by
     * FU.More(curMineNo-2, 0)*10. For example, in mine 2 (offset 0), level 25 passes 30 first and
     * gives tier 3.
     */
    fun SuperRockNoUnlock(i_Type: Int): Boolean {
        var Unlock = 1
        if (lv_MyHero[5] <= 10 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 1
        else if (lv_MyHero[5] <= 20 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 2
        else if (lv_MyHero[5] <= 30 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 3
        else if (lv_MyHero[5] <= 50 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 4
        else if (lv_MyHero[5] <= 60 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 5
        else if (lv_MyHero[5] <= 70 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 6
        else if (lv_MyHero[5] <= 80 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 7
        else if (lv_MyHero[5] <= 100 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 8
        else if (lv_MyHero[5] <= 110 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 9
        else if (lv_MyHero[5] <= 120 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 10
        else if (lv_MyHero[5] <= 130 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 11
        else if (lv_MyHero[5] <= 150 - FU.More(curMineNo - 2L, 0L) * 10) Unlock = 12
        else Unlock = 13
        // The rock is unlocked when its reward number is at most the tier, so a higher tier
        // unlocks more rocks.
        return (SM.rockRewardNo[i_Type] <= Unlock)
    }

    /**
     * The method counts unlocked rocks, draws i_Rdm from FU.RandomCom(0, count), and walks the
     * unlocked rocks down to that position. When nothing is unlocked, or the walk never reaches
     * zero, it returns rock 0.
     */
    fun SuperRockNoSelect(): Int {
        var i_NoNum = 0
        var i_Return = 0
        for (d in 0 until Const_Res.kindOfRock) if (SuperRockNoUnlock(d)) i_NoNum++
        if (i_NoNum > 0) {
            var i_Rdm = FU.RandomCom(0, i_NoNum)
            for (d in 0 until Const_Res.kindOfRock) {
                if (SuperRockNoUnlock(d)) {
                    if (i_Rdm == 0) {
                        i_Return = d
                        break
                    } else i_Rdm--
                }
            }
        }
        return i_Return
    }

    /**
     * Rail 0 sits at x 160, rail 1 at x 40 when floors are hidden, and every other rail rests at
     * 40, except the one on the floor being laid. That one is offset by 40 times the pieces still
     * missing: leftward on even floors, rightward on odd floors. For example, railNum 23 puts
     * floor 3 at 40+40*7 = 320.
     */
    fun RailXSet(i_Type: Int) {
        if (i_Type == 0) SetV.X(VV.bgInnerRail_Imgv[i_Type], R_X(160f))
        else {
            if (lv_MyHero[5] > 0) {
                if (i_Type == 1) SetV.X(VV.bgInnerRail_Imgv[i_Type], R_X(40f))
                else {
                    // With hidden floors, the view index is converted to a real floor number
                    // before it is compared with the floor being laid.
                    val i_RailFloor = IdxToFloor(i_Type)
                    if ((railNum + 10) / 10 == i_RailFloor) SetV.X(
                        VV.bgInnerRail_Imgv[i_Type],
                        R_X(40f + (if (i_RailFloor % 2 == 0) -40 else 40) * (10 - (railNum % 10)))
                    )
                    else SetV.X(VV.bgInnerRail_Imgv[i_Type], R_X(40f))
                }
            } else {
                if ((railNum + 10) / 10 == i_Type) SetV.X(
                    VV.bgInnerRail_Imgv[i_Type],
                    R_X(40f + (if (i_Type % 2 == 0) -40 else 40) * (10 - (railNum % 10)))
                )
                else SetV.X(VV.bgInnerRail_Imgv[i_Type], R_X(40f))
            }
        }
    }

    /**
     * The view index is converted to a real floor by adding the lv_MyHero[5]*10-2 hidden floors.
     * For example, lv 1 turns index 2 into floor 10.
     */
    fun IdxToFloor(i_Idx: Int): Int {
        return (i_Idx + (if (lv_MyHero[5] > 0) (lv_MyHero[5] * 10 - 2) else 0))
    }

    /**
     * Each background spans 1000 floors and cycles through the current mine's stone images. For
     * example, floor 2500 with 2 images gives (2499/1000) % 2 = 0. Floor 0 gives -1/1000 = 0,
     * because integer division truncates toward zero.
     */
    fun FloorToBackgroundNo(i_Floor: Int): Int {
        return (((i_Floor - 1) / 1000) % Const_Res.mineBgStoneImg[curMineNo].size)
    }

    /**
     * The depth in brackets is appended only on floors that are multiples of 10. From 10000 on,
     * whole kilometres are shown with a plus sign. The depth value is FU.LongMaxLmtMulCom(i_Floor,
     * 4).
     */
    fun FloorMeterTxt(i_Floor: Int): String {
        val l_Meter = FU.LongMaxLmtMulCom(i_Floor, 4)
        if (l_Meter >= 10000L) {
            return "$i_Floor F" + (if (i_Floor % 10 == 0) " " + ColorTxt("(" + l_Meter / 1000 + " KM+)", Str(R.string.t_gray)) else "")
        }
        return "$i_Floor F" + (if (i_Floor % 10 == 0) " " + ColorTxt("(" + l_Meter + " M)", Str(R.string.t_gray)) else "")
    }

    /**
     * Floor 0 returns "0 M" before any other step. Below 10000 the value is shown in metres. From
     * 10000 on, the detailed form pads the remainder to three digits: 12005 gives "12.005 KM",
     * 12050 gives "12.050 KM" and 12000 gives "12 KM". The short form gives "12 KM+".
     */
    fun MeterTxt(i_Floor: Int, b_Detail: Boolean): String {
        if (i_Floor == 0) return "0 M"
        val l_Meter = FU.LongMaxLmtMulCom(i_Floor, 4)
        if (l_Meter >= 10000L) {
            if (b_Detail) {
                val l_Rest = l_Meter % 1000
                return "" + l_Meter / 1000 +
                        (if (l_Rest == 0L) "" else (if (l_Rest < 10L) ".00" else if (l_Rest < 100L) ".0" else ".") + l_Rest) +
                        " KM"
            }
            return "${l_Meter / 1000} KM+"
        }
        return "$l_Meter M"
    }

    /**
     * Only type 2 produces text, "x" followed by the bonus multiplier. Types 1 and 3, which
     * GapBtnSet also passes, return an empty string.
     */
    fun GapBtnTxt(i_Type: Int, i_Code: Int): String {
        return when (i_Type) {
            2 -> "x" + Const_Res.matBonusTimes[i_Code]
            else -> ""
        }
    }

    /**
     * All four slots are zeroed, then the container visibility is refreshed. GapBtnOn returns
     * false with every slot empty, so this hides layout 6.
     */
    fun GapBtnClear() {
        for (d in 0..3) gapCode[d] = 0
        SetV.Visible(VV.game_Layout[6], GapBtnOn())
    }

    /**
     * The method fills up to FU.RandomCom(1, 4) of the four slots, but only slots below
     * lv_MyHero[5]/10. For example, lv 25 allows slots 0 and 1. Each slot first tries a type 3
     * support entry, then a type 1 rock, then a type 2 bonus, each skipped if an equal code is
     * already in another slot. A slot left without a code is zeroed and hidden.
     */
    fun GapBtnSet() {
        for (d in 0..3) gapCode[d] = 0
        val i_GapBtnNum = FU.RandomCom(1, 4)
        for (d in 0..3) {
            if (d < lv_MyHero[5] / 10 && d < i_GapBtnNum) {
                // The support option is taken only when FU.RandomCom(1, d+2) returns 1, minecart 0
                // has a level, and no slot already holds type 3 number 0. Otherwise the value is
                // -1 and the slot falls through to the rock choice.
                val i_FreeMinerNo = if (FU.RandomCom(
                        1,
                        d + 2
                    ) == 1 && minecart[0].level > 0
                ) if (!(0..3).any { FU.GetCodeValue(gapCode[it], 0, 1) == 3 && FU.GetCodeValue(gapCode[it], 1, 1) == 0 }) 0 else -1 else -1

                if (i_FreeMinerNo != -1) {
                    // Each slot stores FU.SetCodeValue(type, number). GapBtnOn, GapBtnClick and
                    // the duplicate checks later read the type at position 0 and the number at
                    // position 1.
                    gapCode[d] = FU.SetCodeValue(3, i_FreeMinerNo)
                    AniV.AniInitStartV(
                        VV.gapBtn_Imgv[d * 2],
                        Const_Res.gapPortalAni,
                        0,
                        Const_Res.gapPortalAni.size,
                        50,
                        0
                    )
                    // Even slots show the portal unmirrored and odd slots mirrored.
                    SetV.ScaleX(VV.gapBtn_Imgv[d * 2], if (d % 2 == 0) 1f else -1f)
                    SetV.I_BmpV(
                        VV.gapBtn_Imgv[d * 2 + 1],
                        Const_Res.supportIconImg[i_FreeMinerNo]
                    )
                    SetV.T_HTxtV(
                        VV.gapBtn_Txtv[d * 2 + 1],
                        GapBtnTxt(3, i_FreeMinerNo)
                    )
                } else {
                    // Rocks come from SuperRockNoSelect, and a rock already shown in another slot
                    // sends this slot on to the bonus choice.
                    val i_RockNo = SuperRockNoSelect()
                    val i_SkillNo = if ((0..3).any {
                            FU.GetCodeValue(
                                gapCode[it],
                                0,
                                1
                            ) == 1 && FU.GetCodeValue(gapCode[it], 1, 1) == i_RockNo
                        }) -1 else i_RockNo
                    if (i_SkillNo != -1) {
                        gapCode[d] = FU.SetCodeValue(1, i_SkillNo)
                        AniV.AniInitStartV(
                            VV.gapBtn_Imgv[d * 2],
                            Const_Res.gapPortalAni,
                            0,
                            Const_Res.gapPortalAni.size,
                            50,
                            0
                        )
                        SetV.ScaleX(VV.gapBtn_Imgv[d * 2], if (d % 2 == 0) 1f else -1f)
                        SetV.I_BmpV(
                            VV.gapBtn_Imgv[d * 2 + 1],
                            Const_Res.rockIconImg[i_SkillNo]
                        )
                        SetV.T_HTxtV(
                            VV.gapBtn_Txtv[d * 2 + 1],
                            GapBtnTxt(1, i_SkillNo)
                        )
                    } else {
                        // The bonus number comes from FU.RandomCom(0, 2), and a duplicate of an
                        // existing bonus leaves the slot empty and hidden.
                        val i_BonusRdm = FU.RandomCom(0, 2)
                        val i_BonusNo = if ((0..3).any {
                                FU.GetCodeValue(
                                    gapCode[it],
                                    0,
                                    1
                                ) == 2 && FU.GetCodeValue(gapCode[it], 1, 1) == i_BonusRdm
                            }) -1 else i_BonusRdm
                        if (i_BonusNo != -1) {
                            gapCode[d] = FU.SetCodeValue(2, i_BonusNo)
                            AniV.AniInitStartV(
                                VV.gapBtn_Imgv[d * 2],
                                Const_Res.gapPortalAni,
                                0,
                                Const_Res.gapPortalAni.size,
                                50,
                                0
                            )
                            SetV.ScaleX(VV.gapBtn_Imgv[d * 2], if (d % 2 == 0) 1f else -1f)
                            SetV.I_BmpV(
                                VV.gapBtn_Imgv[d * 2 + 1],
                                Const_Res.skillIconImg[i_BonusNo]
                            )
                            SetV.T_HTxtV(
                                VV.gapBtn_Txtv[d * 2 + 1],
                                GapBtnTxt(2, i_BonusNo)
                            )
                        } else {
                            // A slot with no usable choice is zeroed and its portal, icon and text
                            // views are hidden.
                            gapCode[d] = 0
                            SetV.Visible(VV.gapBtn_Imgv[d * 2], false)
                            SetV.Visible(VV.gapBtn_Imgv[d * 2 + 1], false)
                            SetV.Visible(VV.gapBtn_Txtv[d * 2 + 1], false)
                        }
                    }
                }
            } else {
                // Slots beyond the unlocked count or the drawn count are cleared the same way.
                gapCode[d] = 0
                SetV.Visible(VV.gapBtn_Imgv[d * 2], false)
                SetV.Visible(VV.gapBtn_Imgv[d * 2 + 1], false)
                SetV.Visible(VV.gapBtn_Txtv[d * 2 + 1], false)
            }
        }
        // The container is shown only when at least one slot holds a code and lv_MyHero[5] is
        // above 0.
        SetV.Visible(VV.game_Layout[6], GapBtnOn())
    }

    /**
     * With lv_MyHero[5] at 0, this returns false even if a slot still holds a code.
     */
    fun GapBtnOn(): Boolean {
        if (lv_MyHero[5] > 0) {
            for (d in 0..3) {
                if (gapCode[d] != 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A rock slot opens mini 7 with the rock number. Bonus 0 and bonus 1 set SM.getBonusTimes and
     * open minis 4 and 6. Support 0 adds FU.RandomCom(8, 19) rail through MA.RailAdd, calls
     * MA.SndPlay(20, 1f), shows a message, and makes the method return false. Every click then
     * clears all four slots, not only the one pressed.
     */
    fun GapBtnClick(i_Idx: Int): Boolean {
        var Hit = true
        if (FU.GetCodeValue(gapCode[i_Idx], 0, 1) == 1) {
            SM.MiniOpen(7, FU.GetCodeValue(gapCode[i_Idx], 1, 1))
        } else if (FU.GetCodeValue(gapCode[i_Idx], 0, 1) == 2) {
            if (FU.GetCodeValue(gapCode[i_Idx], 1, 1) == 0) {
                SM.getBonusTimes = Const_Res.matBonusTimes[0]
                SM.MiniOpen(4, 0)
            } else if (FU.GetCodeValue(gapCode[i_Idx], 1, 1) == 1) {
                SM.getBonusTimes = Const_Res.matBonusTimes[1]
                SM.MiniOpen(6, 0)
            }
        } else if (FU.GetCodeValue(gapCode[i_Idx], 0, 1) == 3) {
            if (FU.GetCodeValue(gapCode[i_Idx], 1, 1) == 0) {
                val i_SkillCharge = FU.RandomCom(8, 19)
                MA.RailAdd(i_SkillCharge)
                MA.SndPlay(20, 1f)
                FS.MessageSet("+" + FU.ItemOutput(
                        Str(R.string.rail),
                        i_SkillCharge
                    ) , -1, 230f)
                // Only the support slot returns false. An empty or unmatched code still returns
                // true.
                Hit = false
            }
        }
        GapBtnClear()
        return Hit
    }

    /**
     * Pressing up at the top, or while already fixed up, toggles the up fix (0 or 1 becomes -1, -1
     * becomes 0). If the down button was fixed, its image is restored first. Otherwise the view
     * scrolls fully up. The down button (1) mirrors this.
     */
    fun MineUpDownBtnClick(num: Int) {
        when (num) {
            -1 -> {
                if (ViewGetting.ScrTop(VV.game_Scrv[0] as ScrollView) || screenFix == -1) {
                    if (screenFix == 1)
                        MainActivity.SetV.I_BmpV(VV.topUi_Imgv[7] as ImageView, R.drawable.s2_btn_40_down)
                    screenFix = if (screenFix == -1) 0 else -1
                    MainActivity.SetV.I_BmpV(
                        VV.topUi_Imgv[6] as ImageView, if (screenFix == -1) R.drawable
                            .s2_btn_40_upfix else R.drawable.s2_btn_40_up
                    );
                    return
                }
                VV.game_Scrv[0]?.fullScroll(ScrollView.FOCUS_UP)
            }
            1 -> {
                if (ViewGetting.ScrBottom(VV.game_Scrv[0] as ScrollView) || screenFix == 1) {
                    if (screenFix == -1)
                        MainActivity.SetV.I_BmpV(VV.topUi_Imgv[6] as ImageView, R.drawable.s2_btn_40_up)
                    screenFix = if (screenFix == 1) 0 else 1
                    MainActivity.SetV.I_BmpV(
                        VV.topUi_Imgv[7] as ImageView, if (screenFix == 1) R
                            .drawable.s2_btn_40_downfix else R.drawable.s2_btn_40_down
                    );
                    return
                }
                VV.game_Scrv[0]?.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    /**
     * The gift is ready only when it is not yet taken, MainActivity.SP.UltraCardReady() returns
     * true, and floorLowestNum exceeds releasDate.
     */
    fun TenthGiftReady(): Boolean {
        return !gift10th && MainActivity.SP.UltraCardReady() && floorLowestNum > releasDate
    }

    /**
     * The reward adds 10000 to the raw bonusStamina of miner 181, but only while MinerStarNum(181)
     * is at most 9998. The flag is set and the state is saved with a cloud request, without the
     * ore breaker data. The icon topUi_Imgv[16] is hidden even when the gift was not ready.
     */
    fun TenthGiftClick() {
        if (TenthGiftReady()) {
            val starNum = MinerStarNum(181)
            gift10th = true
            if (starNum <= 9998) miner[181].bonusStamina += 10000
            MainActivity.SW.MenuOpen(35)
            MA.SndPlay(40, 1f)
            BottomBtnTxtSet(1)
            DataSave(true, false)
        }
        MainActivity.SetV.Visible(VV.topUi_Imgv[16], false)
    }

    /**
     * For example, blockNo 57 gives 57 % 40 = 17, which reads mineral[17]. blockNo 65 gives 25,
     * which reads mineralA[5].
     */
    fun BlockNoCom(blockNo: Int): Int {
        // Rows of 20 blocks alternate between mineral and mineralA
        return if ((blockNo % 40) / 20 % 2 == 0) mineral[blockNo % 40]
        else mineralA[blockNo % 40 - 20]
    }

    /**
     * The price starts from the current mine's start money. Up to block 1500, it adds
     * FU.RepeatRateCom(1, 1, SectorCom(blockNo, 3)), so every three blocks form one step. Beyond
     * that, the value from FU.Less(blockNo, 1592750) is reduced by 1501, divided by 384, raised by
     * 4, and grouped by SectorCom in threes before FU.RateCom(3084, 4, ...).
     */
    fun BlockPrice(blockNo: Int): Long {
        val price = Const_Main.mineStartBlockMoney[curMineNo]
        return price + if (blockNo <= 1500) MainActivity.FU.RepeatRateCom(1L, 1, SectorCom(blockNo, 3)).toLong() else MainActivity
            .FU.RateCom(3084, 4, SectorCom((MainActivity.FU.Less(
                blockNo,
                1592750
            ) - 1501) / 384 + 4, 3))
    }

    /**
     * Turns below 6 return 0. The roll from FU.RandomCom(1, 1000) is checked from the top down:
     * 997 and above returns 16; odds and above returns a MineralCom result; 745 and above returns
     * MineMineralCom in mines 2 to 5, otherwise MineralCom; anything lower returns 0. Past turn
     * 1500 odds rises from 796 to 846, so the mine-specific band widens from 745–795 to 745–845.
     */
    fun NewOreCom(turn: Int): Int {
        if (turn < 6) return 0
        val odds = if (turn <= 1500) 796 else 846
        val cur = MainActivity.FU.RandomCom(1, 1000)

        if (cur >= 997) return 16
        if (cur >= odds) return MineralCom(turn)
        if (cur >= 745) {
            return if (curMineNo in 2..5) MineMineralCom(turn)
            else MineralCom(turn)
        }

        return 0
    }

    /**
     * The method returns the alarm symbol when some miner of the given type and grade can be
     * hired, and an empty string otherwise or when the worker cap is reached.
     */
    fun HirePossibleAlarm(type: Int, grade: Int): String {
        var onOff = ""
        if (!MinerFull()) for (i in 0 until Const_Miner.workerAllNum) {
            if (Const_Miner.initMinerType[i] == type && Const_Miner.initMinerGrade[i] == grade && HirePossibleMiner(i)) {
                onOff = AlarmSymbol();
                break
            }
        }
        return onOff
    }

    fun HirePossibleReady(): Boolean {
        var onOff = false
        if (!MinerFull()) for (i in 0 until Const_Miner.workerAllNum) {
            if (HirePossibleMiner(i)) {
                onOff = true;
                break
            }
        }
        return onOff
    }

    /**
     * The miner must be unhired (level 0). It must then either have a positive price, a trade code
     * of 0 or a price of at most 10, and enough material according to FU.MatEnough, or be grade 3
     * or above with at least one star. In Kotlin && binds tighter than ||, which groups these two
     * cases.
     */
    fun HirePossibleMiner(minerNo: Int): Boolean {
        return miner[minerNo].level == 0 && (Const_Miner.page2_InitPrice[minerNo] > 0 && (Const_Miner.initMinerTrade[minerNo] == 0 || Const_Miner.page2_InitPrice[minerNo] <= 10) && MainActivity.FU.MatEnough(Const_Miner.initMinerTrade[minerNo], Const_Miner.page2_InitPrice[minerNo], true) || Const_Miner.initMinerGrade[minerNo] >= 3 && MinerStarNum(
            minerNo
        ) > 0);
    }

    /**
     * The method returns the grade of the first unhired, starred miner of grade 3 or above of this
     * type. It returns 1 when none exists or the worker cap is reached.
     */
    fun MinerTabFirstOpenGrade(type: Int): Int {
        var op = 1
        if (!MinerFull()) for (i in 0 until Const_Miner.workerAllNum) {
            if (miner[i].level == 0 && Const_Miner.initMinerType[i] == type && Const_Miner.initMinerGrade[i] >= 3 && MinerStarNum(
                    i
                ) > 0
            ) {
                op = Const_Miner.initMinerGrade[i];
                break
            }
        };

        return op
    }

    /**
     * Both counters count only hired miners (level 2). The first also matches grade.
     */
    fun HiredTypeGradeMinerCom(type: Int, grade: Int): Int {
        var savedMiners = 0
        for (i in 0 until Const_Miner.workerAllNum) if (miner[i].level == 2 && Const_Miner.initMinerType[i] == type && Const_Miner.initMinerGrade[i] == grade) savedMiners++
        return savedMiners
    }

    fun HiredTypeMinerCom(type: Int): Int {
        var savedMiners = 0
        for (i in 0 until Const_Miner.workerAllNum) if (miner[i].level == 2 && Const_Miner.initMinerType[i] == type) savedMiners++
        return savedMiners
    }

    fun AllSavedImportCom(): Long {
        var total: Long = 0
        for (i in 0 until Const_Res.b4_ItemNum) total += mineSaveImport[i]
        return total
    }

    /**
     * The current mine is excluded, matching how DataSave and DataLoad treat its live values
     * separately.
     */
    fun AllImportPerSec(): Long {
        var total: Long = 0
        for (i in 0 until Const_Res.b4_ItemNum) if (curMineNo != i) total += mineImport[i]
        return total
    }

    /**
     * The method maps a target block to an x position. Rows alternate direction, and bunshin
     * numbers 6 and above or -2 get a different offset. For example, tgtBlock 10 with no 0 (row 0)
     * gives (8+2)*20-20 = 180, or 88 with the other offset. tgtBlock 25 (row 1) gives 18*20-20 =
     * 340, or 352.
     */
    fun BunshinX(tutorialNo: Int): Float {
        var bunX = 0
        if ((bunshin[tutorialNo].tgtBlock - 2) / 20 % 2 == 0) {
            bunX = if (bunshin[tutorialNo].no >= 6 || bunshin[tutorialNo].no == -2) ((bunshin[tutorialNo].tgtBlock - 2) % 20 - (bunshin[tutorialNo].tgtBlock % 2 - 2)) * 20 - 112
            else ((bunshin[tutorialNo].tgtBlock - 2) % 20
                    - (bunshin[tutorialNo].tgtBlock % 2 - 2)) * 20 - 20
        } else {
            bunX = if (bunshin[tutorialNo].no >= 6 || bunshin[tutorialNo].no == -2) (18 - ((bunshin[tutorialNo].tgtBlock - 2) % 20) + (bunshin[tutorialNo].tgtBlock % 2 - 2) + 4) * 20 - 8
            else (18 - ((bunshin[tutorialNo].tgtBlock - 2) % 20) + (bunshin[tutorialNo].tgtBlock % 2 - 2) + 4) * 20 - 20
        }
        return bunX.toFloat()
    }

    /**
     * The row is (tgtBlock-2)/20. y is (16+row*6)*20, less (lv_MyHero[5]*60-12)*20 when floors are
     * hidden, plus 6 per bunshin slot after the first. For example, tgtBlock 25, lv 0 and slot 1
     * give 440. The subtraction equals six units per each of the lv*10-2 hidden rows.
     */
    fun BunshinY(tutorialNo: Int): Float {
        return ((if (lv_MyHero[5] != 0) (16 + (bunshin[tutorialNo].tgtBlock - 2) / 20 * 6 - (lv_MyHero[5] * 60 - 12)) else (16 + (bunshin[tutorialNo].tgtBlock - 2) / 20 * 6)) * 20).toFloat() + (tutorialNo - 1) * 6
    }

    /**
     * MenuBtnAlarmSymbolSet tests alarms by string equality against this output, so every alarm
     * text must be built from this method.
     */
    fun AlarmSymbol(): String {
        return ColorTxt("\"", Str(R.string.t_red))
    }

    fun SubalarmSymbol(): String {
        return ColorTxt("\'", Str(R.string.t_red))
    }

    fun SuperiteSymbol(): String {
        return ColorTxt(Str(R.string.sb_superite), Str(R.string.t_sky))
    }

    fun RewardAdSymbol(): String {
        return ColorTxt(Str(R.string.sb_ad), Str(R.string.t_sky))
    }

    fun StarSymbol(): String {
        return ColorTxt(Str(R.string.sb_star), Str(R.string.t_yellow))
    }

    fun StarSymbol_Gray(): String {
        return ColorTxt(Str(R.string.sb_star), Str(R.string.l_gray))
    }

    fun StarSymbol_New(): String {
        return ColorTxt(Str(R.string.sb_star), Str(R.string.t_sky))
    }

    fun MegaPlusSymbol(): String {
        return "<small><small>M</small></small>+"
    }

    fun MulSymbol(): String {
        return Str(R.string.plural)
    }

    fun TranSymbol(): String {
        return ColorTxt(" ", Str(R.string.b_trans))
    }

    fun SquareBrackets(SB_str: String): String {
        return ColorTxt("[", Str(R.string.t_gray)) + SB_str + ColorTxt("]", Str(R.string.t_gray))
    }

    /**
     * The x position of the current block, with 20 blocks per row. Even rows give (column minus
     * parity)*20+20, and odd rows run right to left. For example, blockBreakNum 45 (row 2, column
     * 5) gives 100. blockBreakNum 27 (row 1, column 7) gives (13+1+4)*20-100 = 260.
     */
    fun EffectX(): Float {
        var xPoint = ((blockBreakNum % 20 - blockBreakNum % 2) * 20 + 20)

        // Odd rows run right to left
        if ((blockBreakNum / 20) % 2 != 0) {
            xPoint = ((20 - (blockBreakNum % 20)) + blockBreakNum % 2 + 4) * 20 - 100
        }
        return xPoint.toFloat()
    }

    /**
     * This uses the same row-to-y rule as BunshinY, based on blockBreakNum. For example, block 45
     * with lv 0 gives (12+16)*20 = 560.
     */
    fun EffectY(): Float {
        return (if (lv_MyHero[5] != 0) (blockBreakNum / 20 * 6 + 16 - (lv_MyHero[5] * 60 - 12)) else blockBreakNum / 20 * 6 + 16) * 20.toFloat()
    }

    /**
     * This uses the same layout as EffectX for a damage text's target block, but always 20 units
     * further left.
     */
    fun DmgTextX(num: Int): Float {
        var xPoint = (damage[num].tgtBlock % 20 - damage[num].tgtBlock % 2) * 20

        if (((damage[num].tgtBlock / 20) % 2 != 0)) {
            xPoint = ((20 - (damage[num].tgtBlock % 20)) + damage[num].tgtBlock % 2 + 4) * 20 - 120
        }
        return xPoint.toFloat()
    }

    /**
     * The text rises one unit for each unit coolTime drops below 110. At coolTime 110 it sits at
     * its row's y, and at 60 it sits 50 higher.
     */
    fun DmgTextY(num: Int): Float {
        return (if (lv_MyHero[5] != 0) (damage[num].tgtBlock / 20 * 6 + 16 - (lv_MyHero[5] * 60 - 12)) * 20.toFloat() - (110 - damage[num].coolTime) else (damage[num].tgtBlock / 20 * 6 + 16) * 20.toFloat() - (110 - damage[num].coolTime))
    }

    /**
     * 50000 is the "none" marker and matches bestTimer's default. Otherwise the whole part is
     * dropTime/50 and the fraction is (2*dropTime) % 100, padded to two digits. For example, 125
     * gives "2.50" and 51 gives "1.02".
     */
    fun DiaDropTime(dropTime: Number) = DiaDropTime(dropTime.toLong())
    fun DiaDropTime(dropTime: Long): String {
        return if (dropTime == 50000L) {
            Str(R.string.none)
        } else if (2 * dropTime % 100 < 10) {
            "${dropTime / 50}.0${(2 * dropTime) % 100}"
        } else {
            "${dropTime / 50}.${(2 * dropTime) % 100}"
        }
    }

    /**
     * 0 means "none". Any other value is shown as a plain number.
     */
    fun TreeDropTime(dropTime: Int): String {
        return if (dropTime == 0) {
            Str(R.string.none)
        } else {
            "$dropTime"
        }
    }

    /**
     * Slot 0 is always open, and each later slot opens once the slot before it holds a nonzero
     * skill.
     */
    fun SuperSkillUnlock(no: Int): Boolean {
        return when (no) {
            0 -> true
            1 -> (skillSlot[0] != 0)
            2 -> (skillSlot[1] != 0)
            else -> false
        }
    }

    /**
     * Only slots 0 and 1 are searched, and -1 means neither holds the skill. A skill number of 0
     * matches an empty slot 0 first.
     */
    fun SuperSkillSlot(no: Int): Int {
        return when {
            skillSlot[0] == no -> 0
            skillSlot[1] == no -> 1
            else -> -1
        }
    }

    /**
     * The result is the pickaxe level plus position 1 of all 39 extended equipment codes.
     */
    fun CumulativePickLv(): Int {
        var sum = myEquipLv[0]
        for (i in 0 until 39) sum += MainActivity.FU.GetCodeValue(exEquipLv[i], 1, 1)
        return sum
    }

    fun ToDoBar_Max(type: Int, no: Int): Long {
        return when (type) {
            0 -> ToDoDailyGoal(no)
            1 -> {
                when (no) {
                    2 -> standardB.toLong()
                    0 -> standardMoney
                    4 -> MainActivity.SMF.counterOpenFloor.toLong()
                    else -> 1
                }
            }
            else -> 1
        }
    }

    /**
     * Progress for main missions 0, 2 and 4 is passed through FU.Less with the target. Missions 1,
     * 3, 5 and 6 return 1 or 0 from the tutorial flag, achievement 4 at 10000, and gem collection
     * indices 3 and 13.
     */
    fun ToDoBar_Cur(type: Int, no: Int): Long {
        return when (type) {
            0 -> oneDayMissionScore[no]
            1 -> {
                when (no) {
                    0 -> MainActivity.FU.Less(topMoney, standardMoney)
                    1 -> {
                        return if (tutorialOnOff) 1
                        else 0
                    }
                    2 -> MainActivity.FU.Less(floorLowestNum.toLong(), standardB.toLong())
                    3 -> {
                        if (achievementComplete[4] == 10000) 1
                        else 0
                    }
                    4 -> MainActivity.FU.Less(floorLowestNum.toLong(), MainActivity.SMF.counterOpenFloor.toLong())
                    5 -> {
                        if (gemCollect[3]) 1
                        else 0
                    }
                    6 -> {
                        if (gemCollect[13]) 1
                        else 0
                    }
                    else -> 0
                }
            }
            else -> 0
        }
    }

    /**
     * A daily mission's button shows when progress equals the goal and it has not been claimed
     * (time still 0). A main mission's button shows when progress equals the goal and it is not
     * yet cleared.
     */
    fun ToDoBtnVisible(type: Int, no: Int): Boolean {
        return if (type == 0) ToDoBar_Max(type, no) == ToDoBar_Cur(type, no) && oneDayMissionTime[no] == 0L
        else !mainMissionClear[no] && ToDoBar_Max(type, no) == ToDoBar_Cur(type, no)
    }

    fun MainMenuAlarmSymbolTxt(type: Int): String {
        return if (type == 2 && ToDoAlarmOn()) AlarmSymbol()
        else if (type == 4 && SuperSkillAlarmOn()) AlarmSymbol()
        else if (type == 5 && MainActivity.SMF.CustomerReady()) AlarmSymbol()
        else ""
    }

    /**
     * The top menu alarm shows when any of the mission, skill or customer texts equals the alarm
     * symbol.
     */
    fun MenuBtnAlarmSymbolSet() {
        MainActivity.SetV.Visible(
            VV.topUi_Txtv[1],
            MainMenuAlarmSymbolTxt(2) == AlarmSymbol() || MainMenuAlarmSymbolTxt(4) == AlarmSymbol() || MainMenuAlarmSymbolTxt(
                5
            ) == AlarmSymbol()
        )
    }

    /**
     * Tab 0 alarms when hero 0 can be raised (below max, (lv+1)*10 below floorNum, affordable);
     * when hero 5 can be raised under the same rule with +2; or when hero 6 is below max and
     * affordable. Tab 1 checks a free affordable draw or any hireable miner. Tab 2 checks craft
     * readiness for 0 or 17. Tab 3 checks office income for any mine.
     */
    fun BottomBtnAlarmSymbolTxt(type: Int): String {
        return when (type) {
            0 -> if ((lv_MyHero[0] < Const_Main.page1_MaxLevel[0] && (lv_MyHero[0] + 1) * 10 < floorNum) && MainActivity.FU.MatEnough(0, PowerUpPrice(0), true)) AlarmSymbol()
            else if ((lv_MyHero[5] < Const_Main.page1_MaxLevel[5] && (lv_MyHero[5] + 1) * 10 + 2 < floorNum) && MainActivity.FU.MatEnough(0, PowerUpPrice(5), true)) AlarmSymbol()
            else if ((lv_MyHero[6] < Const_Main.page1_MaxLevel[6] && MainActivity.FU.MatEnough(
                    0,
                    PowerUpPrice(6),
                    true
                ))
            ) AlarmSymbol()
            else ""
            // A draw counts only when minerLotsTime is 0, lv_MyHero[6] is above 0, and
            // MinerLotsPrice is affordable.
            1 -> if (minerLotsTime == 0L && lv_MyHero[6] > 0 && MainActivity.FU.MatEnough(0, MinerLotsPrice(), true)) AlarmSymbol()
            else if (HirePossibleReady()) AlarmSymbol()
            else ""
            2 -> if (MainActivity.SMF.CraftMatReady(0) || MainActivity.SMF.CraftMatReady(17)) AlarmSymbol()
            else ""
            3 -> {
                var check = false
                for (i in 0 until Const_Res.b4_ItemNum) if (MainActivity.SM.OfficeIncomeReady(i)) {
                    check = true
                    break
                }
                if (check) AlarmSymbol()
                else ""
            }
            else -> ""
        }
    }

    fun BottomBtnTxtSet(no: Int) {
        MainActivity.SetV.T_HTxtV(VV.bottomUi_Txtv[no], Str(Const_Res.bottomMenuBtnTxt[no]) + BottomBtnAlarmSymbolTxt(no))
    }

    /**
     * The alarm is on when slot 0 is empty and the price of skill 1 is affordable, or slot 1 is
     * empty and the price of skill 2 is affordable.
     */
    fun SuperSkillAlarmOn(): Boolean {
        return !((skillSlot[0] != 0 || !MainActivity.FU.MatEnough(
            0,
            Const_Res.skill_InitPrice[1],
            true
        )) && (skillSlot[1] != 0 || !MainActivity.FU.MatEnough(
            0,
            Const_Res.skill_InitPrice[2],
            true
        )))
    }

    fun ToDoAlarmOn(): Boolean {
        return ToDoAlarmOn_Daily() || ToDoAlarmOn_Main()
    }

    /**
     * The loop stops at the first daily mission whose button is visible, and that mission alone
     * decides the result. A reward number of -2 gives true only while flowTime is below the fixed
     * constant and dailyUltraCard is false. Any other reward number gives true.
     */
    fun ToDoAlarmOn_Daily(): Boolean {
        for (i in Const_Res.dailyToDoTitle.indices) {
            if (ToDoBtnVisible(0, i)) {
                return if (Const_Res.dailyToDoRewardNo[i] == -2) (1797260400000 - flowTime > 0) && !dailyUltraCard
                else true
            }
        }
        return false
    }

    fun ToDoAlarmOn_Main(): Boolean {
        for (i in Const_Res.mainToDoTitle.indices) {
            if (ToDoBtnVisible(1, i)) return true
        }
        return false
    }

    //ToDoMission
    fun ToDoDailyGoal(idx: Int): Long {
        return Const_Res.dailyToDoGoal[idx]
    }

    /**
     * Progress below the goal is incremented. Reaching the goal clamps the score to the goal,
     * refreshes the menu alarm and returns. For example, with goal 5, score 4 becomes 5. A score
     * already above the goal on an unclaimed mission is also pulled back to the goal.
     */
    fun ToDoDailyScoreAdd(idx: Int) {
        if (oneDayMissionScore[idx] < ToDoDailyGoal(idx)) { //목표달성 전
            oneDayMissionScore[idx]++
            if (oneDayMissionScore[idx] >= ToDoDailyGoal(idx)) { //목표달성시
                oneDayMissionScore[idx] = ToDoDailyGoal(idx) //혹시 달성 목표치를 넘어선 경우 넘어서지 않도록 set
                MenuBtnAlarmSymbolSet()
                return
            }
        }
        if (oneDayMissionTime[idx] == 0L && oneDayMissionScore[idx] > ToDoDailyGoal(idx)) { //최초 달성시 score는 goal을 넘지 않도록 조정
            oneDayMissionScore[idx] = ToDoDailyGoal(idx)
            MenuBtnAlarmSymbolSet()
        }
    }

    /**
     * The method builds the HTML text for one mission. Daily missions show the title with its
     * goal, then either a clear mark with the remaining cooldown (claim time plus cooldown minus
     * flowTime, plus 1000) or the reward. Main missions show the title with its target, then the
     * owned reward when cleared, or the pending reward.
     */
    fun ToDoContentTxt(type: Int, no: Int): String{
        var missionTxt = ""
        if(type == 0) { //daily mission
            missionTxt = ColorTxt(Str(Const_Res.dailyToDoTitle[no], ToDoDailyGoal(no)), Str(R.string.t_yellow)) + TranSymbol()
            if (oneDayMissionTime[no] != 0L) {
                //클리어 후
                missionTxt += "<br>" + ColorTxt(Str(R.string.en__clear), Str(R.string.t_green)) +
                        "<br>" + ColorTxt(
                    MainActivity.FU.TimeOutput(
                        oneDayMissionTime[no] + oneDayMissionCoolTime[no] - flowTime + 1000, 3),
                    Str(R.string.t_pink))
            } else {
                if(no == 6) {
                    missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon) +
                            ColorTxt(Str(R.string.criticalstone), Str(R.string.t_sky))
                } else {
                    missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon)
                    // A positive range shows "num ~ num+range". Otherwise MatOutput receives num
                    // plus the range, which is 0 or less.
                    if (Const_Res.dailyToDoRewardRange[no] > 0) { //보상이 범위로 제시되는 경우
                        missionTxt += ColorTxt(
                            (Const_Res.dailyToDoRewardNum[no]).toString() + " ~ " + MainActivity.FU.MatOutput(
                                Const_Res.dailyToDoRewardNo[no],
                                Const_Res.dailyToDoRewardNum[no] + Const_Res.dailyToDoRewardRange[no], true),
                            Str(R.string.t_sky)
                        )
                    } else {
                        missionTxt += ColorTxt(
                            MainActivity.FU.MatOutput(
                                Const_Res.dailyToDoRewardNo[no],
                                Const_Res.dailyToDoRewardNum[no] + Const_Res.dailyToDoRewardRange[no], true
                            ), Str(R.string.t_sky)
                        )
                    }
                }
            }
        } else { //main mission
            when(no) {
                0 -> {
                    missionTxt = ColorTxt(Str(Const_Res.mainToDoTitle[no], MainActivity.FU.MatOutput(0, standardMoney, true)), Str(R.string.t_yellow)) + TranSymbol()
                }
                2 -> {
                    missionTxt = ColorTxt(Str(Const_Res.mainToDoTitle[no], standardB.toLong()), Str(R.string.t_yellow)) + TranSymbol()
                }
                4 -> {
                    missionTxt = ColorTxt(Str(Const_Res.mainToDoTitle[no], MainActivity.SMF.counterOpenFloor), Str(R.string.t_yellow)) + TranSymbol()
                }
                5 -> {
                    missionTxt = ColorTxt(Str(Const_Res.mainToDoTitle[no], MainActivity.FU.MatOutput(3, false)), Str(R.string.t_yellow)) + TranSymbol()
                }
                6 -> {
                    missionTxt = ColorTxt(Str(Const_Res.mainToDoTitle[no], MainActivity.FU.MatOutput(13, false)), Str(R.string.t_yellow)) + TranSymbol()
                }
                else -> {
                    missionTxt = ColorTxt(Str(Const_Res.mainToDoTitle[no]), Str(R.string.t_yellow)) + TranSymbol()
                }
            }
            var rewardTxt = ""
            if (Const_Res.mainToDoReward[no] != 0) {
                rewardTxt =
                    if(no == 6) {
                        Str(Const_Res.mainToDoReward[no]) + Str(R.string.colon) + Str(R.string.clerk001name)
                    } else {
                        Str(Const_Res.mainToDoReward[no])

                    }
            }
            if (mainMissionClear[no]) {
                missionTxt += "<br>" + ColorTxt(Str(R.string.en__clear), Str(R.string.t_green)) +
                        (if (Const_Res.mainToDoReward[no] != 0) "<br>" + ColorTxt(Str(R.string.owned) + Str(R.string.colon), Str(R.string.t_gray)) + ColorTxt(rewardTxt, Str(R.string.t_green)) else "")
            } else {
                when(no){
                    0 -> {
                        // Mission 0 pays standardMoney times RewardMoneyPercent over 100. For
                        // example, standardMoney 500 uses 400 percent and shows 2000.
                        missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon) + ColorTxt(MainActivity.FU.MatOutput(0, standardMoney * RewardMoneyPercent() / 100, true), Str(R.string.t_sky))
                    }
                    1 -> {
                        missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon) + ColorTxt(MainActivity.FU.MatOutput(0, 50, true), Str(R.string.t_sky))
                    }
                    2 -> {
                        missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon) + ColorTxt(MainActivity.FU.MatOutput(-1, 1, true), Str(R.string.t_sky))
                    }
                    else -> {
                        if (Const_Res.mainToDoReward[no] != 0){
                            missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon) + ColorTxt(rewardTxt, Str(R.string.t_sky))
                        }
                    }
                }
            }
        }
        return missionTxt
    }


    /**
     * The percentage falls as the money target grows. For example, a target of 100 or less gives
     * 500, and a target above 1000000 gives 10.
     */
    fun RewardMoneyPercent() = when {
        standardMoney <= 100L ->  500
        standardMoney <= 1000L -> 400
        standardMoney <= 10000L -> 200
        standardMoney <= 100000L -> 100
        standardMoney <= 1000000L -> 50
        else -> 10
    }
    /**
     * The result is the highest index from 2 to kindOfMat-4 whose gemCollect flag is set, or 0
     * when none is.
     */
    fun LastFoundMineral(): Int{
        var result = 0
        for(i in 2 until Const_Item.kindOfMat - 3){
            if(gemCollect[i]) result = i
        }
        return result
    }
    /**
     * The code picks a library category total: 1 skill, 2 equipment, 3 mineral, 4 rock, 5
     * customer, 6 miner, 7 minecart. Any other code gives the grand total. ClearMainLib uses the
     * same codes for the found counts.
     */
    fun AllMainLib(code: Int): Int {
        var result = 0
        when(code){
            1 -> result = AllLib_Skill()
            2 -> result = AllLib_Equip()
            3 -> result = AllLib_Mineral()
            4 -> result = AllLib_SuperRock()
            5 -> result = AllLib_Customer()
            6 -> result = AllLib_Miner()
            7 -> result = AllLib_Minecart()
            else -> result = AllLib()
        }
        return result
    }
    /**
     * The sub-codes 1 to 15 here match ClearLib(code) and LibItemFound, so each total pairs with
     * its found count.
     */
    fun AllLib(code: Int): Int {
        return when(code){
            1 -> AllLib_Skill_Bunshin()
            2 -> AllLib_Equip_Pick()
            3 -> AllLib_Mineral_Mineral()
            4 -> AllLib_SuperRock()
            5 -> AllLib_Customer()
            6 -> AllLib_Equip_Neck()
            7 -> AllLib_Equip_Ring()
            8 -> AllLib_Equip_Helmet()
            9 -> AllLib_Mineral_Gem()
            10 -> AllLib_Miner_Miner()
            11 -> AllLib_Miner_Super()
            12 -> AllLib_Miner_Ultra()
            13 -> AllLib_Miner_Hyper()
            14 -> AllLib_Minecart()
            15 -> AllLib_Skill_LogSkin()
            else -> AllLib()
        }
    }
    fun AllLib(): Int {
        return AllLib_Skill() + AllLib_Equip() + AllLib_Mineral() + AllLib_Customer() + AllLib_SuperRock() + AllLib_Miner() + AllLib_Minecart()
    }
    fun AllLib_Skill(): Int {
        return AllLib_Skill_Bunshin() + AllLib_Skill_LogSkin()
    }
    fun AllLib_Skill_Bunshin(): Int {
        return Const_Res.kindOfBunshin
    }
    fun AllLib_Skill_LogSkin(): Int {
        return Const_Item.kindOfLogSkin
    }
    fun AllLib_Equip(): Int {
        return AllLib_Equip_Pick() + AllLib_Equip_Neck() + AllLib_Equip_Ring() + AllLib_Equip_Helmet()
    }
    fun AllLib_Equip_Pick(): Int {
        return Const_Item.kindOfPick
    }
    fun AllLib_Equip_Neck(): Int {
        return Const_Item.kindOfNeck
    }
    fun AllLib_Equip_Ring(): Int {
        return Const_Item.kindOfRing
    }
    fun AllLib_Equip_Helmet(): Int {
        return Const_Item.kindOfHelmet
    }
    fun AllLib_Mineral(): Int {
        return AllLib_Mineral_Gem() + AllLib_Mineral_Mineral()
    }
    fun AllLib_Mineral_Mineral(): Int {
        return Const_Item.kindOfMineral
    }
    fun AllLib_Mineral_Gem(): Int {
        return Const_Item.kindOfGem
    }
    /**
     * Customer, miner and minecart totals are one less than their Const counts, while the matching
     * ClearLib counters loop over every index.
     */
    fun AllLib_Customer() = Const_Res.kindOfCustomer-1
    fun AllLib_SuperRock() = Const_Res.kindOfRock
    fun AllLib_Miner() = Const_Miner.workerAllNum-1
    fun AllLib_Miner_Miner() = GradeMinerNum(1)
    fun AllLib_Miner_Super() = GradeMinerNum(2)
    fun AllLib_Miner_Ultra() = GradeMinerNum(3)
    fun AllLib_Miner_Hyper() = GradeMinerNum(4)
    fun AllLib_Minecart()= Const_Res.kindOfTrain - 1


    /**
     * Equipment entries count as found up to (level+4)/5. For example, pickaxe level 11 finds
     * entries 0 to 3, and ClearLib_Equip_Pick returns 4. Mineral sub-codes are shifted by one into
     * gemCollect.
     */
    fun LibItemFound(mainNo: Int, subNo: Int): Boolean {
        when(mainNo){
            1 -> return subNo <= recordedShadowNo / 10
            2 -> return subNo <= (myEquipLv[0] + 4) / 5
            3 -> return gemCollect[subNo + 1]
            4 -> return monsterHunted[subNo] > 0 //슈퍼 몬스터(Num)
            5 -> return customerTraded[subNo] > 0 //고객(Num)
            6 -> return subNo <= (myEquipLv[1] + 4) / 5
            7 -> return subNo <= (myEquipLv[2] + 4) / 5
            8 -> return subNo <= (myEquipLv[3] + 4) / 5
            9 -> return gemMuseum[subNo] > 0 //(Num)Gem 채굴 획득
            10 -> return MinerStarNum(subNo) > 0
            11 -> return MinerStarNum(subNo) > 0
            12 -> return MinerStarNum(subNo) > 0
            13 -> return MinerStarNum(subNo) > 0
            14 -> return trainNum[subNo] > 0
            15 -> return logSkinOwned[subNo]
            else -> {
                return false
            }
        }
    }
    /**
     * The method maps main categories to found counts, using the same codes as AllMainLib.
     */
    fun ClearMainLib(code: Int): Int {
        var result = 0
        when(code){
            1 -> result = ClearLib_Skill()
            2 -> result = ClearLib_Equip()
            3 -> result = ClearLib_Mineral()
            4 -> result = ClearLib_SuperRock()
            5 -> result = ClearLib_Customer()
            6 -> result = ClearLib_Miner()
            7 -> result = ClearLib_Minecart()
            else -> result = ClearLib()
        }
        return result
    }
    /**
     * The method maps sub-codes to found counts, using the same codes as AllLib(code).
     */
    fun ClearLib(code: Int): Int {
        return when(code){
            1 -> ClearLib_Bunshin()
            2 -> ClearLib_Equip_Pick()
            3 -> ClearLib_Mineral_Mineral()
            4 -> ClearLib_SuperRock()
            5 -> ClearLib_Customer()
            6 -> ClearLib_Equip_Neck()
            7 -> ClearLib_Equip_Ring()
            8 -> ClearLib_Equip_Helmet()
            9 -> ClearLib_Mineral_Gem()
            10 -> ClearLib_Miner_Miner()
            11 -> ClearLib_Miner_Super()
            12 -> ClearLib_Miner_Ultra()
            13 -> ClearLib_Miner_Hyper()
            14 -> ClearLib_Minecart()
            15 -> ClearLib_LogSkin()
            else -> ClearLib()
        }
    }
    /**
     * DataSet copies this grand total into collectNum, which RealCritDMG adds.
     */
    fun ClearLib(): Int {
        return ClearLib_Skill() + ClearLib_Equip() + ClearLib_Mineral() + ClearLib_Customer() + ClearLib_SuperRock() + ClearLib_Miner() + ClearLib_Minecart()
    }
    fun ClearLib_Skill(): Int {
        return ClearLib_Bunshin()+ClearLib_LogSkin()
    }
    fun ClearLib_Bunshin(): Int {
        return recordedShadowNo/10+1
    }
    fun ClearLib_Equip(): Int {
        return ClearLib_Equip_Pick() + ClearLib_Equip_Neck() + ClearLib_Equip_Ring() + ClearLib_Equip_Helmet()
    }
    fun ClearLib_Equip_Pick(): Int {
        return (myEquipLv[0] + 4) / 5 + 1
    }
    fun ClearLib_Equip_Neck(): Int {
        return (myEquipLv[1] + 4) / 5 + 1
    }
    fun ClearLib_Equip_Ring(): Int {
        return (myEquipLv[2] + 4) / 5 + 1
    }
    fun ClearLib_Equip_Helmet(): Int {
        return (myEquipLv[3] + 4) / 5 + 1
    }
    fun ClearLib_Mineral(): Int {
        return ClearLib_Mineral_Mineral() + ClearLib_Mineral_Gem()
    }
    fun ClearLib_Mineral_Mineral(): Int {
        var result = 0
        // The range is inclusive and starts at 1, so gemCollect must hold at least kindOfMineral+1
        // entries.
        for(i in 1 .. Const_Item.kindOfMineral){
            if(gemCollect[i])
                result++
        }
        return result
    }
    fun ClearLib_Mineral_Gem(): Int {
        var result = 0
        for(i in 0 until Const_Item.kindOfGem){
            if(gemMuseum[i] > 0)
                result++
        }
        return result
    }
    fun ClearLib_Customer(): Int {
        var result = 0
        for(i in 0 until Const_Res.kindOfCustomer){
            if(customerTraded[i] > 0) result++
        }
        return result
    }
    /**
     * The method sums each customer's trade level.
     */
    fun CustomerTradeLvTotal(): Int {
        var result = 0
        for(i in 0 until Const_Res.kindOfCustomer)
            result += CustomerTradeLevel(i)
        return result
    }
    fun CustomerTradeLevel(no: Int): Int {
        // For example, 95 trades give 95/40 = 2.
        val condition0 = customerTraded[no]/40 //40번 거래 시 레벨업
        return MainActivity.FU.Less(condition0, 10) //최대값 10
    }
    fun ClearLib_SuperRock(): Int {
        var result = 0
        for(i in 0 until Const_Res.kindOfRock){
            if(monsterHunted[i] > 0) result++
        }
        return result
    }
    fun SuperRockHuntLvTotal(): Int {
        var result = 0
        for(i in 0 until Const_Res.kindOfRock)
            result += SuperRockHuntLevel(i)
        return result
    }
    fun SuperRockHuntLevel(no: Int): Int {
        // For example, 65 hunts give 65/20 = 3.
        val condition0 = monsterHunted[no]/20 //20번 사냥 시 레벨업
        return MainActivity.FU.Less(condition0, 10) //최대값 10
    }
    fun ClearLib_Miner(): Int {
        return ClearLib_Miner_Miner() + ClearLib_Miner_Super() + ClearLib_Miner_Ultra() + ClearLib_Miner_Hyper()
    }
    /**
     * A miner counts as found in its grade once it has at least one star.
     */
    fun ClearLib_Miner_Miner(): Int {
        return GradeMoreStarMinerNum(1, 1)
    }
    fun ClearLib_Miner_Super(): Int {
        return GradeMoreStarMinerNum(2, 1)
    }
    fun ClearLib_Miner_Ultra(): Int {
        return GradeMoreStarMinerNum(3, 1)
    }
    fun ClearLib_Miner_Hyper(): Int {
        return GradeMoreStarMinerNum(4, 1)
    }
    fun ClearLib_Minecart(): Int {
        var result = 0
        for(i in 0 until Const_Res.kindOfTrain){
            if(trainNum[i] > 0) result++
        }
        return result
    }
    fun ClearLib_LogSkin(): Int {
        var result = 0
        for(i in 0 until Const_Item.kindOfLogSkin){
            if(logSkinOwned[i]) result++
        }
        return result
    }


    //두 레이아웃이 모두 안 보이고 터치 중인 View와 사용 중인 스킬이 없을 때 휴식 상태
    fun Resting(): Boolean {
        return !ViewGetting.Visible(VV.game_Layout[18]) && !ViewGetting.Visible(VV.game_Layout[9]) && VV.touchV == null && curSkillNo == 0
    }
    /**
     * Sound off, music off and automatic brightness replace the first three icons. Every other
     * case uses the Const_Res icon.
     */
    fun SettingsBtnImg(no: Int): Int {
        if(no == 0 && soundOnOff == 0) return R.drawable.s2_btn_80_soundoff
        if(no == 1 && bgmOnOff == 0) return R.drawable.s2_btn_80_bgmoff
        if(no == 2 && brightness == -1f) return R.drawable.s2_btn_80_lightoff

        return Const_Res.settingsBtnImg[no]
    }
    /**
     * The method adds a second line with the current value: ON/OFF, brightness as n / 5 or AUTO,
     * language name, UID or the guest string when null, and cloud save count or OFF when the count
     * is 0.
     */
    fun SettingsContentTxt(no: Int): String {
        var result = Str(Const_Res.settingsName[no])
        when(no){
            0 -> result += "<br>" + ColorTxt(if(soundOnOff == 0) "OFF" else "ON", Str(R.string.t_sky))
            1 -> result += "<br>" + ColorTxt(if(bgmOnOff == 0) "OFF" else "ON", Str(R.string.t_sky))
            2 -> result += "<br>" + ColorTxt(
                if(brightness == -1f) "AUTO" else (brightness*5).toInt().toString() + " / 5", Str(
                R.string.t_sky))
            3 -> result += "<br>" + ColorTxt(LanguageName(langCode), Str(R.string.t_sky))
            4 -> result += "<br>" + ColorTxt(savedUID?: Str(R.string.en__guest), Str(R.string.t_sky))
            5 -> result += "<br>" +
                    ColorTxt(if(cloudSaveCnt > 0L) Str(R.string.en__cloud) + " " + cloudSaveCnt else "OFF", Str(
                        R.string.t_sky))
        }


        return result
    }

    /**
     * Unknown codes and null fall back to the English name.
     */
    fun LanguageName(lang: String?): String {
        return if (lang == "ja") Str(R.string.la_ja)
        else if (lang == "de") Str(R.string.la_de)
        else if (lang == "fr") Str(R.string.la_fr)
        else if (lang == "es") Str(R.string.la_es)
        else if (lang == "ko") Str(R.string.la_ko)
        else if (lang == "pt") Str(R.string.la_pt)
        else if (lang == "ru") Str(R.string.la_ru)
        else if (lang == "zh") Str(R.string.la_cn)
        else if (lang == "zh-TW") Str(R.string.la_tw)
        else Str(R.string.la_en)
    }

    /**
     * Mining speed is shown as 21 minus the speed value, so a lower value displays higher. For
     * example, speed 6 shows 15. Transport uses the base stamina plus the bonus, with
     * "(bonus/max)" when a max exists. Rail, crit rate, crit damage and skill lines appear only
     * when their values are positive.
     */
    fun MinerStatsTxt(no: Int): String {
        val staminaBonus = MinerBonusStaminaNum(no)
        val staminaBonusMax = MinerBonusStaminaMax(no)
        val rail = RealRailCom(no)
        val critRate = RealCritRate(no).toDouble() / 100
        val critDMG = RealCritDMG(no)
        return "" +
                SquareBrackets(ColorTxt(Str(Const_Miner.minerTypeName[Const_Miner.initMinerType[no]]), Str(R.string.t_sky))) + "<br>" +
                Str(R.string.miningpower) + Str(R.string.colon) + ColorTxt("" + RealDmgCom(no), Str(R.string.t_sky)) + "<br>" +
                Str(R.string.miningspeed) + Str(R.string.colon) + ColorTxt("" + (21-RealMiningSpdCom(no)), Str(R.string.t_sky)) + "<br>" +
                Str(R.string.movingspeed) + Str(R.string.colon) + ColorTxt("" + RealMoveSpdCom(no), Str(R.string.t_sky)) + "<br>" +
                Str(R.string.transport) + Str(R.string.colon) + ColorTxt("" + (Const_Miner.initMinerStamina[no] + staminaBonus), Str(R.string.t_sky)) +
                    (if(staminaBonusMax > 0) ColorTxt(" (" + staminaBonus + "/" + staminaBonusMax + ")", Str(R.string.t_gray)) else "") +
                    (if(rail > 0) "<br>" + Str(R.string.rail) + Str(R.string.colon) + ColorTxt("" + rail, Str(R.string.t_sky)) else "") +
                    (if(critRate > 0) "<br>" + Str(R.string.criticalrate) + Str(R.string.colon) + ColorTxt(critRate.toString() + "%", Str(R.string.t_sky)) else "") +
                    (if(critDMG > 0) "<br>" + Str(R.string.criticaldamage) + Str(R.string.colon) + ColorTxt("" + critDMG + "%", Str(R.string.t_sky)) else "") +
                    (if (Const_Miner.initMinerSkillNo[no] > 0) "<br>" + SquareBrackets(Str(R.string.skillinfo, ColorTxt(Const_Miner.initMinerSkillRate[no].toString() + "%", Str(R.string.t_sky)), ColorTxt(Str(Const_Miner.skillName[Const_Miner.initMinerSkillNo[no]]), Str(R.string.t_sky)))) else "")
    }

    /**
     * Both totals add each miner's star count capped through MinerStarLimitNum. The second counts
     * only one grade.
     */
    fun CollectionStarTotal(): Int {
        var total = 0
        for (i in 0..< Const_Miner.workerAllNum) total += MinerStarLimitNum(i)
        return total
    }

    fun CollectionStarGrade(grade: Int): Int {
        var total = 0
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade) total += MinerStarLimitNum(i)
        return total
    }

    fun MinerStarNum(no: Int): Int {
        // bonusStamina is read at two positions through FU.GetCodeValue: position 0 gives the star
        // count, and MinerBonusStaminaNum reads position 1. TenthGiftClick adds 10000 directly to
        // the raw field.
        return FU.GetCodeValue(miner[no].bonusStamina, 0, 1)
    }

    fun MinerBonusStaminaNum(no: Int): Int {
        return FU.GetCodeValue(miner[no].bonusStamina, 1, 1)
    }

    fun MinerBonusStaminaMax(no: Int): Int {
        return FU.Less(MinerStarNum(no), Const_Miner.bonusMaxStamina[no])
    }

    fun MinerStarLimitNum(no: Int): Int {
        // The star count is passed to FU.Less with 5 before crit rate, rail and collection totals
        // use it.
        return FU.Less(MinerStarNum(no), 5)
    }

    fun GradeMinerNum(grade: Int): Int {
        var num = 0
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade) num++
        return num
    }

    fun GradeMoreStarMinerNum(grade: Int, star: Int): Int {
        var num = 0
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade && MinerStarNum(i) >= star) num++
        return num
    }

    /**
     * The first seeded draw uses counter 8 and can return the pickup miner directly. Otherwise a
     * second draw using counter 9 picks among the other miners of the same grade, counted down in
     * catalog order, so its bound is that count minus 1. Both counters are incremented as
     * arguments are evaluated, so counter 8 advances even on the early return. The method returns
     * 1 when the walk does not reach zero.
     */
    fun RandomPickUpMinerNo(pickupNo: Int): Int {
        val grade = Const_Miner.initMinerGrade[pickupNo]
        var ansNo = if (FU.SeedRndCom(0, 2, 8, produceCount[8]++) == 0) return pickupNo
            else FU.SeedRndCom(0, GradeMinerNum(grade) - 1, 9, produceCount[9]++)
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade && i != pickupNo) {
            if (ansNo == 0) return i else ansNo--
        }
        return 1
    }

    /**
     * Grades 1 and 2 use an unseeded FU.RandomCom draw. Higher grades use a seeded draw that
     * advances counter 10. The method walks miners of that grade in catalog order and returns 1
     * when the walk does not reach zero.
     */
    fun RandomMinerNo(grade: Int): Int {
        var ansNo = if (grade <= 2) FU.RandomCom(0, GradeMinerNum(grade))
            else FU.SeedRndCom(0, GradeMinerNum(grade), 10, produceCount[10]++)
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade) {
            if (ansNo == 0) return i else ansNo--
        }
        return 1
    }

    // Thresholds drop by 100 for each mine past the second, so deeper mines reach rarer minerals sooner.
    fun MineralCom(grade: Int): Int {
        // Rolls above 600 always give 1. Otherwise the grade tier chooses among FU.RandomCom(2,
        // k), FU.RandomCom(6, k) and FU.RandomCom(10, k), split at rolls 200 or 300 and 100. For
        // example, in mine 2 (offset 0), grade 150 falls in the 200 tier and returns
        // FU.RandomCom(2, 2) for a roll of 600 or less.
        val rnd = FU.RandomCom(1, 1000)
        return if(grade.toLong() <= 100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 1) else 1
            else if(grade <= 200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 2) else 1
            else if(grade <= 300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 3) else 1
            else if(grade <= 500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 4) else 1
            else if(grade <= 600-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 1) else 1
            else if(grade <= 700-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 2) else 1
            else if(grade <= 800-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 3) else 1
            else if(grade <= 1000-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 4) else 1
            else if(grade <= 1100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 1) else 1
            else if(grade <= 1200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 2) else 1
            else if(grade <= 1300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 3) else 1
            else if(grade <= 1500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 4) else 1
            else if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 4) else 1
    }

    fun MineMineralCom(grade: Int): Int {
        val rnd = FU.RandomCom(1, 1000)
        // This uses the same tiers as MineralCom but returns fixed numbers: curMineNo, curMineNo+4
        // or curMineNo+8, or 1 for rolls above 600. For example, in mine 2, grade 1050 with roll
        // 250 falls in the 1100 tier and returns 6.
        return if(grade.toLong() <= 100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 600-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 700-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 800-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 1000-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 1100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(grade <= 1200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(grade <= 1300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(grade <= 1500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
    }

    /**
     * The method counts gems belonging to the current mine, or all gems when canCraftAll is set.
     * It draws a position with a seeded draw, using counter 6 or 5 respectively, and walks to that
     * gem. The result is the gem's position plus 17, and 17 itself when the walk does not reach
     * zero.
     */
    fun DisplayableMineralNoCom(canCraftAll: Boolean): Int {
        var possibleMineralCount = 0
        for(i in Const_Item.gemIconImg.indices) if(Const_Item.gemMineNo[i] == curMineNo || canCraftAll) possibleMineralCount++
        var pickNo = FU.SeedRndCom(0, possibleMineralCount, if(canCraftAll) 6 else 5, if(canCraftAll) produceCount[6]++ else produceCount[5]++)
        for(i in Const_Item.gemIconImg.indices) if(Const_Item.gemMineNo[i] == curMineNo || canCraftAll) {
            if(pickNo == 0) return i+17 else pickNo--
        }
        return 17
    }

    /**
     * The pickaxe is at max once its level reaches the last index of craftMatNo[0].
     */
    fun PickaxeMaxLevel(): Boolean {
        return Const_Item.craftMatNo[0].size-1 <= myEquipLv[0]
    }
}
