package com.privotix.growminer

import android.content.SharedPreferences
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.structure.OB_Material

/**
 * Holds the game state kept in SharedPreferences. Every list that DataLoad fills by index must
 * already hold at least as many elements as the loop that fills it, because ArrayList.set never
 * grows a list.
 */
class Var_Main {

    /**
     * Must be assigned before DataLoad runs, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pref: SharedPreferences

//--------------------------------------------------------------------------게임 내 데이터 및 세팅 정의
    //시간 관련
    var flowTime: Long = System.currentTimeMillis()

    var startTime : Long = 0

    var saveStrTime : Long = System.currentTimeMillis()

    //셋팅 관련
    var soundOnOff = 1

    var bgmOnOff = 1

    var brightness = -1f //default : -1f

    var removeads = false

    var reviewOnOff = false

    var tutorialOnOff = false

    var floorLowestSubmitOnOff = false

    var forgeShopOnOff = false

    //고용캐릭터 관련
    var autoBunshinTime = 0

    var autoBunshinOverTime = 0

    var bunshinUnlock = true

    //상인.손님 관련
    var customerStat = 0

    var customerNo = 0

    /**
     * Initialised from customerNo, which is 0 at this point, so this also starts at 0.
     */
    var customerItemNo = customerNo

    var customerItemNum = 0

    var customerTimer : Long = 0

    var customerX = 0

    var customerStat_Right = 0

    var customerNo_Right = 0

    var customerItemNo_Right = 0

    var customerItemNum_Right = 0

    var customerTimer_Right : Long = 0

    var customerX_Right = 0

    var customerAccept = false

    var customerAccept_Right = false

    var customerTraded = ArrayList<Int>()
    var customerVisited = ArrayList<Int>()

    var monsterHunted = ArrayList<Int>()
    var monsterVisited = ArrayList<Int>()

    var allPlayTimer : Long = 0

    //헌터 Stat 관련
    var standardB = 20

    var standardMoney : Long= 100

    var topMoney : Long = 0

    //스텟1 관련
    var myMoney : Long = 0

    var diaCoin:Long = 0

    var blockBreakNum = 0

    //스텟2 관련_층수 데이터
    var floorNum : Int = FloorCom()

    var floorLowestNum = 0

    var allFloorNum = 0

    //MyHero Status
    var lv_MyHero = ArrayList<Int>()

    //장비 레벨
    var myEquipLv = ArrayList<Int>()

    //제작 횟수
    var produceCount = ArrayList<Int>()

    //확장장비 레벨
    var exEquipLv = ArrayList<Int>()

    var recordedShadowNo = 0

    //곡괭이 보너스 Stat
    var toolBonusRate = 0

    var exPickBounsRate = 0

    //장신구, 악세사리 보너스 Stat
    var necklaceBonusRate = 0

    var ringBonusRate = 0

    //광산차 보너스 Stat
    var cartBonusRate = 0

    //젬 제련 관련
    var refiningTime = ArrayList<Long>()

    //스킬 관련
    var skillSlot = ArrayList<Int>()

    var skillTime = ArrayList<Long>()

    var skillPreTime = ArrayList<Long>()

    var mainMissionClear = ArrayList<Boolean>()

    var oneDayMissionTime = ArrayList<Long>()

    var oneDayMissionCoolTime = ArrayList<Long>()

    var oneDayMissionScore = ArrayList<Long>()

    var minerLotsTime : Long = 0

    var bestTimer :Long = 50000

    var practiceBestCombo = 0

    var stonePlayNum = 0 //돌깨기 플레이 횟수

    var treePlayNum = 0 //나무깨기

    var achievementComplete = ArrayList<Int>()

    // 2단계 광산 데이터
    var portion = 1

    var highPortion = 0

    var curMineNo = 1

    var mineral = ArrayList<Int>()

    var mineralA = ArrayList<Int>()

    var gemNum = ArrayList<Int>()

    var gemRefinedNum = ArrayList<Int>()

    var gemOrderNum = ArrayList<Int>()

    var gemCollect = ArrayList<Boolean>()

    var gemMuseum = ArrayList<Int>()

    var sealingNo = 0

    var sealingNo_2 = 0

    var gemRefinedNum16_2 = 0

    var mineBNum = ArrayList<Int>()

    var mineMinerNum = ArrayList<Int>()

    var myMineLv = ArrayList<Int>()

    var workerNum = 1

    var workerLotsNum = 0

    var mineSaveImport = ArrayList<Long>()

    var mineLowest = ArrayList<Int>()

    var mineSaveTree = 0

    //여기서부터 광부 관련
    var miner = ArrayList<Miner>()

    // Language
    var langCode: String? = "en"

    var sniperPlayed = 0
    var sniperBest = 0

    var gapCode = ArrayList<Int>()

    // IAB Item 구매확인
    var iabPurchased = ArrayList<Boolean>()

    var screenFix=0 // 화면 비율 고정값
    //철도지선
    var railNum=0
    var railPlayed=0
    var railBest=0
    var railReady=false
    var minecart = ArrayList<Miner>()
    var trainNum = ArrayList<Int>()

    //대장간
    var furSlot = ArrayList<Int>()
    var clawX = 0 // 집게기 X좌표
    var furFirePower=0
    var forgeInven=0
    var forgeSubInven=0
    var showcase = ArrayList<Int>()
    var craftScore=0
    var craftSubScore=0
    var counterFever=0
    var leaveCustomerNo=0
    var furSleepTimer=0
    var ratingNum=0
    var ratingScore=0
    var curCraftLv=0

    var minerTicket=0 // 광부소환권
    var bubbleMoney:Long=0
    var dailyUltraCard=false //초호화 정액권
    var autoBattery=false //자동광산차
    var criticalStoneNum=0 // 화석 삽입수량

    var collectNum=0 // 획득 장비 수

    var update_Collection = 0 //획득 장비에 대한 항마력 적용 업데이트
    var update_LowestF = 0 //수정된 최고도 계산
    var update_CumulativeF =0 //누적 층 업데이트

    var cloudSaveCnt:Long=0

    var logSkinNo=0 //선택된 스킨번호

    var overTimeBest=0L //연장모드 신기록
    var superitePack = false //슈가라이트 패키지
    var rankingFlag = false //채광모드 랭킹 동의여부

    var refundPortion=0 //환급 포션

    var dailyOreSell = 0L //일일 판매 광석
    var dailyOreSellTime = 0L //일일 ore 판매시간
    var dailyOreSellCoolTime = 0L //일일 판매 쿨

    var supplyPack = false //001등급 보급키트

    var refundCoal=0
    var refundWood=0

    // 하드코어모드

    var ob_bgY=0f
    var ob_createFloor = 0

    var ob_pickStartX = 240f

    /**
     * Read from MainActivity.SMO when the object is built, so SMO must exist before a Var_Main is
     * created.
     */
    var ob_interAdScore = MainActivity.SMO.ob_interAdReqScore
    var ob_score = 0
    var ob_tryNum = 0
    var ob_pickThrowX = 0f
    var ob_pickThrowY = 0f
    var ob_startPointPickNo=0

    var ob_highScore = 0
    var ob_updateScore = false

    var gift10th = false // 선물

    // 로드 완료 여부
    var loaded = false

//--------------------------------------------------------------------------게임데이터 Shared Preferences 관리

    fun DataLoad() {

        // Stays false if any read below throws, so a partial load is never marked as loaded.
        loaded=false
        flowTime=pref.getLong("flowTime",System.currentTimeMillis())
        // With no saved key, this is the negative of flowTime, which was read on the line above.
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
        // With no saved key, this falls back to the customerNo just read, so customerNo must be
        // loaded first.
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
            // set() throws IndexOutOfBoundsException when the list is shorter than kindOfCustomer.
            // The same rule holds for every indexed set() below. Keys carry the index as a suffix,
            // as in "customerTraded3".
            customerTraded.set(it, pref.getInt("customerTraded"+it,0))
            customerVisited.set(it, pref.getInt("customerVisited" + it, 0))
        }

        (0 until Const_Res.kindOfRock).forEach {
            monsterHunted.set(it, pref.getInt("monsterHunted"+it,0))
            monsterVisited.set(it, pref.getInt("monsterVisited" + it, 0))
        }

        allPlayTimer = pref.getLong("allPlayTimer",0)

    //헌터 Stat 데이터 가져오기
        standardB = pref.getInt("standardB",20)
        standardMoney = pref.getLong("standardMoney",100)
        topMoney = pref.getLong("topMoney",0)
    //스텟1, 2 데이터 가져오기
        myMoney = pref.getLong("myMoney",0)
        diaCoin = pref.getLong("diaCoin",0)
        // A save with no key starts at 10.
        blockBreakNum = pref.getInt("blockBreakNum",10)
        // This is computed before lv_MyHero because lv_MyHero index 5 falls back to
        // (floorNum-31)/10 when that is larger than the current lv_MyHero[5], and to 0 otherwise.
        // For example, floorNum 81 gives (81-31)/10 = 5. With floorNum 25, integer division gives
        // -6/10 = 0.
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

        // Index 0 reads keys with no numeric suffix, and its score defaults to 1. Indices from 1
        // up add the index to the key and default to 0. In the loop above, mainMissionClear index
        // 4 defaults to the value just loaded for index 3.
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

        Const_Res.achievementId.indices.forEach {achievementComplete.set(it, pref.getInt("achievementComplete"+it,0)) }

    //미네랄 관련 데이터
        portion = pref.getInt("portion",1)
        highPortion = pref.getInt("highPortion",0)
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

        workerNum = pref.getInt("workerNum",1)
        workerLotsNum = pref.getInt("workerLotsNum",0)

        (0 until Const_Res.b4_ItemNum).forEach {
            // The current mine takes its block count and miner count from the live floorNum and
            // workerNum, and its level is always 3. The saved keys are not read for it, so
            // workerNum must be loaded before this loop.
            if (curMineNo==it) {
                mineBNum.set(it, floorNum)
                mineMinerNum.set(it, workerNum)
                myMineLv.set(it, 3)
            }
            else {
                mineBNum.set(it, pref.getInt("mineBNum"+it,0))
                mineMinerNum.set(it, pref.getInt("mineMinerNum"+it,0))
                // With no saved key, mine 2 starts at level 1 and the other mines at 0.
                myMineLv.set(it, pref.getInt("myMineLv"+it,if (it==2) 1 else 0))
            }
            mineSaveImport.set(it, pref.getLong("mineSaveImport"+it,0))
            // The default is the mineBNum value set earlier in this iteration, so these two lines
            // must stay in this order.
            mineLowest.set(it, pref.getInt("mineLowest"+it,mineBNum[it]))
        }

        mineSaveTree = pref.getInt("mineSaveTree",0)

    //광부 데이터
        (0 until Const_Miner.workerAllNum).forEach {
            // Miner 0 is always level 2, whatever is saved.
            miner[it].level = if (it==0) 2 else pref.getInt("w_lv" + it,0)
            // Miner 0's default stamina depends on lv_MyHero[4], so lv_MyHero must be loaded
            // before this loop.
            miner[it].curStamina = pref.getInt("w_curStamina" + it, if (it==0) lv_MyHero[4]+5 else Const_Miner.initMinerStamina[it])
            miner[it].coolTime = pref.getInt("w_coolTime" + it, Const_Miner.initMinerSpeed[it])
            miner[it].effTime = pref.getInt("w_effTime" + it, 0)
            miner[it].inventory = pref.getLong("w_inventory" + it, 0)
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
            iabPurchased.set(it, pref.getBoolean("iabPurchased"+it,false)) }

        //화면 고정비율
        screenFix = pref.getInt("screenFix",0)

        //철도지선
        railNum=pref.getInt("railNum",0)
        railPlayed=pref.getInt("railPlayed",0)
        railBest=pref.getInt("railBest",0)
        railReady=pref.getBoolean("railReady",false)
        (0 until 4).forEach {
            minecart[it].level = pref.getInt("t_level" + it,0)
            minecart[it].curStamina = pref.getInt("t_curStamina" + it,0)
            minecart[it].coolTime = pref.getInt("t_coolTime" + it,0)
            minecart[it].effTime = pref.getInt("t_effTime" + it,0)
            minecart[it].inventory = pref.getLong("t_inventory" + it,0)
            // The default space grows with the index: 6, 8, 10 and 12 for carts 0 to 3.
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
        // Only recipe 0 is unlocked on a fresh save. In the next loop, showcaseSlot index 0
        // likewise defaults to 2 and the others to 0.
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

        // getString returns a nullable String. Passing the current value as the default keeps it
        // when no key exists. langCode above is read the same way.
        savedUID = pref.getString("savedUID", savedUID)

        // 업데이트 적용
        update_Collection = pref.getInt("update_Collection",0)
        update_LowestF = pref.getInt("update_LowestF",0)
        update_CumulativeF = pref.getInt("update_CumulativeF",0)

        // Cloud Save Cnt
        cloudSaveCnt = pref.getLong("cloudSaveCnt",0)

        // 로그스킨 여부
        logSkinNo = pref.getInt("logSkinNo",0)
        // Only skin 0 is owned on a fresh save.
        Const_Item.logSkin.indices.forEach {logSkinOwned.set(it,pref.getBoolean("logSkinOwned"+it,it==0))}

        // 클럭 상태 Call
        Const_Res.officeClerkName.indices.forEach {
            clerkTask.set(it, pref.getInt("clerkTask"+it,0))
            // With no saved key, the level is -1, not 0.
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
                // The key puts the inner index first and the list index last. For example, listIdx
                // 2 and it 5 read "ob_blockCode5_2".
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
        // -1 means no materials were saved. The range 0..-1 below is then empty and nothing is
        // added.
        ob_matIdx = pref.getInt("ob_matIdx",-1)
        // 저장된 재료를 0..ob_matIdx까지 복원
        (0..ob_matIdx).forEach {
            // Entries are appended, so SMO.ob_mat must be empty before this loop for ob_mat[it] to
            // address the entry just added.
            MainActivity.SMO.ob_mat.add(OB_Material())
            MainActivity.SMO.ob_mat[it].matNo = pref.getInt("ob_matNo"+it,-1)
            MainActivity.SMO.ob_mat[it].x = pref.getFloat("ob_matX"+it,0f)
            MainActivity.SMO.ob_mat[it].y = pref.getFloat("ob_matY"+it,0f)
        }
        // With no saved key, this uses SMO.ob_interAdReqScore, the same value as the field
        // initializer.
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

        // Set only after every read above has succeeded.
        loaded=true
    }
}
