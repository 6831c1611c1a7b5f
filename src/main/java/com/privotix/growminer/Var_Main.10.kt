package com.privotix.growminer

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Var_Main {

    //ToDoMission
    var standardB = 1
    var standardMoney = 10L
    var recordedShadowNo = 0 //기록된 가장 뒷자리 숫자의 분신 번호
    lateinit var mainMissionClear: ArrayList<Boolean>
    lateinit var oneDayMissionScore: ArrayList<Long>
    lateinit var oneDayMissionCoolTime: ArrayList<Long>
    /**
     * Zero means the daily mission has not been cleared. Any other value is the clear time, to
     * which the cooldown is added.
     */
    lateinit var oneDayMissionTime: ArrayList<Long>

    //SettingsOption
    var soundOnOff = 1
    /**
     * Zero means off, and any other value is shown as ON. soundOnOff follows the same rule.
     */
    var bgmOnOff = 1
    /**
     * -1f means automatic brightness. Other values are a fraction shown out of 5.
     */
    var brightness = -1f

    //Collection
    lateinit var customerTraded: ArrayList<Int>
    lateinit var monsterHunted: ArrayList<Int>
    lateinit var gemCollect: ArrayList<Boolean> //채굴용 보석은 레벨 개념 없이 최초에 획득하는 경우로 한정
    lateinit var myEquipLv: ArrayList<Int>
    lateinit var gemMuseum: ArrayList<Int>
    lateinit var trainNum: ArrayList<Int>
    lateinit var logSkinOwned: ArrayList<Boolean>


    //현재 플레이하는 언어코드
    var langCode = ""

    //Temp
    var flowTime = 0L
    var cloudSaveCnt = 0L
    /**
     * Must be assigned before Resting is called, or the lateinit access throws.
     */
    lateinit var VV: Var_View


    var savedUID: String? = null
    var curSkillNo: Int = 0

    //ToDoMission
    fun ToDoDailyGoal(idx: Int): Long {
        return Const_Res.dailyToDoGoal[idx]
    }

    /**
     * The score only grows while it is below the goal. Reaching the goal clamps it, raises the
     * menu alarm and returns at once, so the alarm fires only on the step that reaches the goal.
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
        // Covers a score that is already above the goal while the mission is still uncleared. The
        // score is pulled back to the goal and the alarm is raised again.
        if (oneDayMissionTime[idx] == 0L && oneDayMissionScore[idx] > ToDoDailyGoal(idx)) { //최초 달성시 score는 goal을 넘지 않도록 조정
            oneDayMissionScore[idx] = ToDoDailyGoal(idx)
            MenuBtnAlarmSymbolSet()
        }
    }

    fun ToDoContentTxt(type: Int, no: Int): String{
        var missionTxt = ""
        if(type == 0) { //daily mission
            missionTxt = ColorTxt(Str(Const_Res.dailyToDoTitle[no], ToDoDailyGoal(no)), Str(R.string.t_yellow)) + TranSymbol()
            // The remaining cooldown is the clear time plus the cooldown, minus flowTime, plus
            // 1000. For example, 10000 + 60000 - 30000 + 1000 = 41000 is passed to TimeOutput.
            if (oneDayMissionTime[no] != 0L) {
                //클리어 후
                missionTxt += "<br>" + ColorTxt(Str(R.string.en__clear), Str(R.string.t_green)) +
                        "<br>" + ColorTxt(
                    MainActivity.FU.TimeOutput(
                        oneDayMissionTime[no] + oneDayMissionCoolTime[no] - flowTime + 1000, 3),
                    Str(R.string.t_pink))
            } else {
                // Daily mission 6 always shows the critical stone reward instead of the reward
                // tables.
                if(no == 6) {
                    missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon) +
                            ColorTxt(Str(R.string.criticalstone), Str(R.string.t_sky))
                } else {
                    missionTxt += "<br>" + Str(R.string.reward) + Str(R.string.colon)
                    // A positive range is shown as "num ~ num+range". With num 5 and range 3, that
                    // reads "5 ~ 8".
                    if (Const_Res.dailyToDoRewardRange[no] > 0) { //보상이 범위로 제시되는 경우
                        missionTxt += ColorTxt(
                            (Const_Res.dailyToDoRewardNum[no]).toString() + " ~ " + MainActivity.FU.MatOutput(
                                Const_Res.dailyToDoRewardNo[no],
                                Const_Res.dailyToDoRewardNum[no] + Const_Res.dailyToDoRewardRange[no], true),
                            Str(R.string.t_sky)
                        )
                    } else {
                        // Here the range is zero or less, so num plus range is shown as a single
                        // amount.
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
            // Only titles 0, 2, 4, 5 and 6 take a value. Every other main mission uses its plain
            // title string.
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
            // A reward id of 0 means there is no reward text, so cleared missions then show only
            // the clear line.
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
                        // The money reward scales standardMoney by RewardMoneyPercent in Long
                        // arithmetic. For example, 10 * 500 / 100 = 50, and 5000 * 200 / 100 =
                        // 10000.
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
     * The percent falls as standardMoney grows. Each bound is inclusive, so exactly 100 still
     * gives 500.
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
     * Returns the highest index in [2, kindOfMat - 3) whose gemCollect flag is set, or 0 when none
     * is set.
     */
    fun LastFoundMineral(): Int{
        var result = 0
        // A later index that is set overwrites an earlier one, so the last match wins.
        for(i in 2 until Const_Item.kindOfMat - 3){
            if(gemCollect[i]) result = i
        }
        return result
    }
    /**
     * Codes 1 to 7 select a whole category. Any other code returns the grand total.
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
     * Codes 1 to 15 select a single sub-list and share their numbering with LibItemFound and
     * ClearLib(code). Any other code returns the grand total.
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
     * Customer, miner and minecart totals are one less than their kind counts.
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
     * mainNo uses the same 1 to 15 codes as AllLib(code). Unknown codes report not found.
     */
    fun LibItemFound(mainNo: Int, subNo: Int): Boolean {
        when(mainNo){
            // Every 10 recorded shadow numbers unlock one more entry. With recordedShadowNo 25,
            // entries 0 to 2 are found.
            1 -> return subNo <= recordedShadowNo / 10
            // (lv + 4) / 5 rounds lv / 5 up. Level 0 gives 0, levels 1 to 5 give 1, and level 6
            // gives 2.
            2 -> return subNo <= (myEquipLv[0] + 4) / 5
            // Mineral entries are offset by one in gemCollect, so subNo 0 reads index 1.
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
    fun ClearLib(): Int {
        return ClearLib_Skill() + ClearLib_Equip() + ClearLib_Mineral() + ClearLib_Customer() + ClearLib_SuperRock() + ClearLib_Miner() + ClearLib_Minecart()
    }
    fun ClearLib_Skill(): Int {
        return ClearLib_Bunshin()+ClearLib_LogSkin()
    }
    fun ClearLib_Bunshin(): Int {
        // Counts entry 0 as always cleared. recordedShadowNo 25 gives 3, which matches
        // LibItemFound.
        return recordedShadowNo/10+1
    }
    fun ClearLib_Equip(): Int {
        return ClearLib_Equip_Pick() + ClearLib_Equip_Neck() + ClearLib_Equip_Ring() + ClearLib_Equip_Helmet()
    }
    fun ClearLib_Equip_Pick(): Int {
        // Includes entry 0, so level 0 gives 1, level 5 gives 2 and level 6 gives 3.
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
        // This range is inclusive and starts at 1, matching the subNo + 1 offset in LibItemFound.
        // gemCollect therefore needs more than kindOfMineral elements.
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
    fun CustomerTradeLvTotal(): Int {
        var result = 0
        for(i in 0 until Const_Res.kindOfCustomer)
            result += CustomerTradeLevel(i)
        return result
    }
    fun CustomerTradeLevel(no: Int): Int {
        // For example, 130 trades give level 3.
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
        // For example, 75 hunts give level 3.
        val condition0 = monsterHunted[no]/20 //20번 사냥 시 레벨업
        return MainActivity.FU.Less(condition0, 10) //최대값 10
    }
    fun ClearLib_Miner(): Int {
        return ClearLib_Miner_Miner() + ClearLib_Miner_Super() + ClearLib_Miner_Ultra() + ClearLib_Miner_Hyper()
    }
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
    fun SettingsBtnImg(no: Int): Int {
        if(no == 0 && soundOnOff == 0) return R.drawable.s2_btn_80_soundoff
        if(no == 1 && bgmOnOff == 0) return R.drawable.s2_btn_80_bgmoff
        // Automatic brightness shows the off image.
        if(no == 2 && brightness == -1f) return R.drawable.s2_btn_80_lightoff

        return Const_Res.settingsBtnImg[no]
    }
    fun SettingsContentTxt(no: Int): String {
        var result = Str(Const_Res.settingsName[no])
        when(no){
            0 -> result += "<br>" + ColorTxt(if(soundOnOff == 0) "OFF" else "ON", Str(R.string.t_sky))
            1 -> result += "<br>" + ColorTxt(if(bgmOnOff == 0) "OFF" else "ON", Str(R.string.t_sky))
            // The value is truncated, not rounded, so 0.6 shows 3 / 5 and 0.59 shows 2 / 5.
            2 -> result += "<br>" + ColorTxt(
                if(brightness == -1f) "AUTO" else (brightness*5).toInt().toString() + " / 5", Str(
                R.string.t_sky))
            3 -> result += "<br>" + ColorTxt(LanguageName(langCode), Str(R.string.t_sky))
            // A null savedUID is shown as the guest label.
            4 -> result += "<br>" + ColorTxt(savedUID?: Str(R.string.en__guest), Str(R.string.t_sky))
            // A count of zero is shown as OFF. Otherwise the cloud label is followed by the count.
            5 -> result += "<br>" +
                    ColorTxt(if(cloudSaveCnt > 0L) Str(R.string.en__cloud) + " " + cloudSaveCnt else "OFF", Str(
                        R.string.t_sky))
        }


        return result
    }

}
