package com.privotix.growminer

import com.privotix.growminer.structure.Bunshin
import com.privotix.growminer.structure.DamageTxt
import com.privotix.growminer.structure.MessageTxt

// 게임 상태 변수 모음(타이머, 재화, 손님, 스킬, 스위치, 리스트)
class Var_Main {
    //게임 중 변동이 있는 모든 변수는 이곳에 선언(업적 등 불변요소는 제외)

    //게임 시작 시간(ms)
    var startTime = System.currentTimeMillis()
    var autoBunshinDelay = 0L    //자동분신 딜레이
    var autoBunshinTime = 0        //자동분신 소환 시간
    var autoBunshinOverTime = 0    //자동분신 소환 유지시간
    var drillBunshinDelay = 0L    //드릴분신 딜레이
    var batteryBunshinDelay = 0L    //배터리분신 딜레이
    var smgmSeed = 0L
    var skillChaosTimer = 0L

    //시간관련
    var saveStrTime = 0L            //세이브 딜레이
    var appTimer = 0L
    var allPlayTimer = 0L

    var officeScreenTxtIdx = 0f        //액정 텍스트 순서
    var bubbleY = 0f
    var bubbleX = 0f
    var topUiY = 0f
    var netOnOff = true

    var pickPower = 0L
    var shadowPower = 0L

    //idx의 bgNo 순서
    var bgNoOfIdx = ArrayList<Int>()

    //버프 업데이트용
    var update_OreBreaker = 0
    var update_Rail = 0
    var update_LogDrop = 0
    var update_Sniper = 0

    var update_OverTime = 0L
    var update_DiaDrop = 0L

    /**
     * Starts null until assigned, so every reader must handle the unset case.
     */
    var countryCode: String? = null

    var soundOnOff = 0
    var bgmOnOff = 0
    var skillDisplayScore = 0
    var brightness = 0f

    var curSkillNo = 0
    var skillSniperX = 0f
    var skillSniperSpd = 0f
    var skillDropMove = 0
    var skillDropCombo = 0

    var skillDropSpeed = 0
    var skillDropStamina = 0
    var skillDropTgtIdx = 0
    var topMoney = 0L
    var skillDropCode = ArrayList<Int>()

    //코인 image
    var coinCodeY = ArrayList<Int>()
    var customerStat = 0
    var customerX = 0                    //커스터머 좌우 이동용
    var customerTimer = 0L
    var customerNo = 0
    var customerAccept = true            //손님 받나 안받나 여부
    var customerItemNo = 0
    var customerItemNum = 0
    /**
     * The _Right fields mirror the ones above field for field, so the two sides keep independent
     * state, timers and accept switches.
     */
    var customerStat_Right = 0
    var customerX_Right = 0
    var customerTimer_Right = 0L
    var customerNo_Right = 0
    var customerAccept_Right = true    //손님 받나 안받나 여부
    var customerItemNo_Right = 0
    var customerItemNum_Right = 0

    var standardMoney = 0L                //표준 재화수급 기준값
    var standardB = 0

    /**
     * Currency amounts are Long, so they can reach about 9.2 quintillion before overflowing, where
     * an Int would stop near 2.1 billion.
     */
    var diaCoin = 0L
    var myMoney = 0L

    var flowTime = 0L
    var offlineTime = 0L
    var offlineMoney = 0L

    var minerFuseLeft :Int = 0
    var minerFuseRight :Int = 0

    var loaded = false
    var saving = false

    var minerTabMinerNum = 0
    var hammerCnt = 0
    var themeCnt = 0


    var mineImport = ArrayList<Long>()

    var exPickPower = ArrayList<Long>()        //광력

    var idxItem = ArrayList<Int>()
    var idxAppear = 0

    //블록 체력 : 최대/현재
    var blockHp = 0L
    var blockMaxHp = 0L
    var preBlockHp = 0L

    var overTimeTimer = 0L
    var overTimeDmg = 0L
    var overTimeScore = 0L

    var tapEffTurn = 0

    var reviewReady = false
    var reviewOnOff = false
    var removeads = false

    var tutorialOnOff = true
    var portionOnOff = true
    var floorLowestSubmitOnOff = false
    var forgeShopOnOff = false        //대장간 오픈 스위치
    var rewardedNo = 0


    var trainChangeSlot = 0
    var visibleFloorNum = 0


    //분신
    var bunshinUnlock = false
    /**
     * Every list starts empty and is a var, so code holding an old reference will not see a
     * replacement list assigned here.
     */
    var bunshin = ArrayList<Bunshin>()

    //데미지 텍스트
    var damage = ArrayList<DamageTxt>()


    var msg = ArrayList<MessageTxt>()
    var msg_Money = ArrayList<MessageTxt>()

    var customerVisited = arrayListOf<Int>()
    var customerTraded = arrayListOf<Int>()
    var monsterHunted = arrayListOf<Int>()
    var monsterVisited = arrayListOf<Int>()
}
