package com.privotix.growminer

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Bunshin
import com.privotix.growminer.structure.DamageTxt
import com.privotix.growminer.structure.MessageTxt
import com.privotix.growminer.structure.Miner

// 저장되는 게임 상태 값들과, 각 리스트를 초기값으로 채우는 DataInit
class Var_Main {
var ob_createFloor = 0 	// 블록이 만들어진 층 0~9
/**
 * -1 starts outside the 0 to 6 range of the seven pick slots filled below.
 */
var ob_startPointPickNo = -1 // 발사위치 픽 선정
var ob_pickThrowX = 0f  // 곡괭이 던지는 방향
var ob_pickThrowY = 0f
var ob_pickStartX = 0f // 곡괭이 던지기 시작 위치
var ob_bgY = 0f
var ob_score = 0 // 스테이지 이동 점수
var ob_tryNum = 0 // 실패 횟수
var ob_highScore = 0 // 최고 점수
var ob_updateScore = false // 최고점수를 갱신했는지
var ob_interAdScore = 0 // 전면광고 표기 기준점 점수
var ob_blockCode = ArrayList<ArrayList<Int>>() // 재료 블록 최대 10층
var ob_pickMaxNum = ArrayList<Int>() // 최대 픽 갯수
var ob_pickVoteCode = ArrayList<Int>() // 픽 이미지, 효과 부여
var ob_matOwnedNum = ArrayList<Int>()
var ob_matOwned = ArrayList<Boolean>()
var ob_matIdx = 0

var skillDropCode = ArrayList<Int>()
var fragmentNum = ArrayList<Int>()
var logSkinNo = 0
var logSkinOwned = ArrayList<Boolean>()


    // ########## 맵 #############
var customerTraded = ArrayList<Int>()         // 손님별 거래수
var customerVisited = ArrayList<Int>()        // 손님별 등장회수
var monsterHunted = ArrayList<Int>()          // 각 몬스터별 몰이한 회수
var monsterVisited = ArrayList<Int>() // 각 몬스터별 등장 회수 (첫등장 체크)

var rankingFlag = false // 현재까지 최고기록 표시
var overTimeBest = 0L   // 러시타임 최장
var gift10th = false	// 10번째 접속 보상
var lv_MyHero = ArrayList<Int>()
var myEquipLv = ArrayList<Int>() // 골드->플래티넘 단계
var produceCount = ArrayList<Int>()
/**
 * Sized 3*13 below, so grade runs 1 to 3 and i runs 0 to 12; grade 2, i = 4 gives index 17.
 */
var exEquipLv = ArrayList<Int>() // index = (grade-1) * 13 + i
/**
 * Filled to the same 3*13 length as exEquipLv.
 */
var exPickPower = ArrayList<Long>() // 상하한선이 계속 바뀌는 수치
var refiningTime = ArrayList<Long>() // 원석 제련중 코드시간

/**
 * DataInit creates three slots.
 */
var skillSlot = ArrayList<Int>()    // 0, 1, 2
var skillTime = ArrayList<Long>()   // 슈퍼스킬 지속시간
var skillPreTime = ArrayList<Long>() // 슈퍼스킬 쿨타임
var mainMissionClear = ArrayList<Boolean>()
var oneDayMissionTime = ArrayList<Long>()
var oneDayMissionCoolTime = ArrayList<Long>()
var oneDayMissionScore = ArrayList<Long>()
var achievementComplete = ArrayList<Int>() //업적 달성도 (현재는 레벨 값)
var cloudSaveCnt = 0L   // 클라우드 저장 시도 횟수

    // ######### 광산 ############
var mineral = ArrayList<Int>()  // 채굴량
var mineralA = ArrayList<Int>() // 보조 채굴량
var gemNum = ArrayList<Int>()       // 젬 각 채굴량
var gemRefinedNum = ArrayList<Int>()       // 젬 각 정련량
var gemOrderNum = ArrayList<Int>()
var gemCollect = ArrayList<Boolean>()  // 젬 컬렉션 여부
var gemMuseum = ArrayList<Int>() // 전시갯수
var dailyOreSell = 0L //광석 일일판매량
var dailyOreSellTime = 0L // 일일 광석 판매 시간
var dailyOreSellCoolTime = 0L // 일일 광석 판매 시간 쿨타임
var mineBNum = ArrayList<Int>() // 설비 갯수

var mineMinerNum = ArrayList<Int>() // 자동채굴 담당 인원
var myMineLv = ArrayList<Int>()
var mineSaveImport = ArrayList<Long>()
var mineLowest = ArrayList<Int>()   // 광산 저장 될 당시 가장 낮은 단계
var update_LowestF = 0   // 누적 광산 최하수치

    // ######### 광부 ############
var miner = ArrayList<Miner>()

/**
 * DataInit fills exactly three entries.
 */
var bunshin = ArrayList<Bunshin>() // 분신 최대 3개
var damage = ArrayList<DamageTxt>()
var msg = ArrayList<MessageTxt>()
var msg_Money = ArrayList<MessageTxt>()

var gapCode = ArrayList<Int>()    // 레일 업그레이드

var iabPurchased = ArrayList<Boolean>() //iap구입내역 저장

var minecart = ArrayList<Miner>()
var trainNum = ArrayList<Int>()

    // ########## 대장간 & 도감 #############
var furSlot = ArrayList<Int>()
var furIngotLv = ArrayList<Int>()
var refundCoal = 0
var refundWood = 0
var refundPortion = 0
var update_Collection = 0   // 누적 도감진행도

// ########## 저장소 & 제작대 ##########
var craftRecipe = ArrayList<Boolean>()  // 레시피 개방
var supplyPack = false
var superitePack = false
var showcase = ArrayList<Int>()         // 각 소재 보관량
var showcaseSlot = ArrayList<Int>()       // 각 슬롯 광고보기 추가진열
var craftComplete = ArrayList<Int>()   // 제작완료 상태 코드

var recruitManager = ArrayList<Int>()

    // ####### 사무소 ########
var clerkTask = ArrayList<Int>()  // -1 : 개시, 0: 대기중, 1~ : 임무 하달중
var clerkLevel = ArrayList<Int>()

    // ####### 연구소 ########
var researchLevel = ArrayList<Int>()
var researchCnt = ArrayList<Int>()

var update_CumulativeF = 0 // 누적 층 달성도



/**
 * Only appends and never clears, so it must run once on empty lists; a second call doubles every
 * list and shifts saved indices.
 */
fun DataInit() {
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
        // Five equipment stages, all starting at 0.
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
        // These loops add one entry per element of the constant collection, so adding an entry
        // there grows the saved list in step.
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
        for(i in 0 until 20) {      //광석 채굴량
            mineral.add(0)
            mineralA.add(0)
        }
        // The four gem lists share the kindOfMat length and index, while gemMuseum uses kindOfGem
        // instead.
        for(i in 0 until Const_Item.kindOfMat) {
            gemNum.add(0)
            gemRefinedNum.add(0)
            gemOrderNum.add(0)
            gemCollect.add(false)
        }
        for(i in 0 until Const_Item.kindOfGem) {
            gemMuseum.add(0)
        }

        // These five lists share one index per b4_ItemNum entry and must keep the same length.
        for(i in 0 until Const_Res.b4_ItemNum) {
            mineBNum.add(0)  // 설비 갯수

            mineMinerNum.add(0) // 자동채굴 담당 인원

            myMineLv.add(0)

            mineSaveImport.add(0L)
            mineLowest.add(0)
        }
        for(i in 0 until Const_Miner.workerAllNum) {
            miner.add(Miner())
        }
        for(i in 0 until 4) {
            gapCode.add(0)
        }
        // The length follows iabProductId at the moment this runs, and each index matches a
        // product in that list's order.
        for(i in 0 until MainActivity.FG.iabProductId.size){
            iabPurchased.add(false)
        }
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

        // Twenty entries, one per managed workshop.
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
        // Ten floors of seven slots each, matching ob_createFloor's range of 0 to 9.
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

        // The owned flags and owned counts share six indices.
        for(i in 0 until 6){
            ob_matOwned.add(false)
            ob_matOwnedNum.add(0)
        }
        for( i in 0 until 14 ){
            fragmentNum.add(0)
        }
}

}
