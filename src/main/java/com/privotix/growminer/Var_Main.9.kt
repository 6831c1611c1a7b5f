package com.privotix.growminer

import android.widget.ImageView
import android.widget.ScrollView
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Bunshin
import com.privotix.growminer.structure.DamageTxt
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Var_Main(private val MA: MainActivity, private val VV: Var_View) {
    private @JvmField var floorLowestNum = 0
    private @JvmField var lv_MyHero = arrayListOf<Int>()
    private @JvmField var floorNum = 0
    private @JvmField var minerLotsTime: Long = 0

    private @JvmField var damage = arrayListOf<DamageTxt>()
    private @JvmField var gift10th: Boolean = false
    private @JvmField var skillSlot = arrayListOf<Int>()
    private @JvmField var curMineNo = 0
    private @JvmField var mineral = arrayListOf<Int>()
    private @JvmField var mineralA = arrayListOf<Int>()

    private @JvmField var mineSaveImport = arrayListOf<Long>()
    private @JvmField var miner = arrayListOf<Miner>()
    private @JvmField var mineImport = arrayListOf<Long>()
    private @JvmField var dailyUltraCard: Boolean = false
    private @JvmField var bunshin = arrayListOf<Bunshin>()
    private @JvmField var blockBreakNum = 0
    private @JvmField var standardB = 0
    private @JvmField var standardMoney: Long = 0
    private @JvmField var mainMissionClear = arrayListOf<Boolean>()
    private @JvmField var oneDayMissionTime = arrayListOf<Long>()
    private @JvmField var oneDayMissionScore = arrayListOf<Long>()
    private @JvmField var achievementComplete = arrayListOf<Int>()
    private @JvmField var myEquipLv = arrayListOf<Int>()
    private @JvmField var exEquipLv = arrayListOf<Int>()
    private @JvmField var gemCollect = arrayListOf<Boolean>()
    private @JvmField var screenFix = 0
    private @JvmField var flowTime: Long = 0
    private @JvmField var topMoney: Long = 0
    private @JvmField var tutorialOnOff = false

val releasDate = 0

    fun MineUpDownBtnClick(num: Int) {
        when (num) {
            -1 -> {
                // When the view is already at the top, or screenFix is -1, the button toggles that
                // state instead of scrolling. screenFix holds -1, 0 or 1, and the two fixed states
                // exclude each other, so the other button's image is reset first.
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

    fun TenthGiftReady(): Boolean {
        return !gift10th && MainActivity.SP.UltraCardReady() && floorLowestNum > releasDate
    }

    fun TenthGiftClick() {
        if (TenthGiftReady()) {
            val starNum = MinerStarNum(181)
            // gift10th is set before DataSave so that it is saved. It stays set even when no
            // stamina is added.
            gift10th = true
            // Only a miner 181 with 9998 stars or fewer gets the 10000 stamina.
            if (starNum <= 9998) miner[181].bonusStamina += 10000
            MainActivity.SW.MenuOpen(35)
            MA.SndPlay(40, 1f)
            BottomBtnTxtSet(1)
            DataSave(true, false)
        }
        // The icon is hidden whether or not the gift was ready.
        MainActivity.SetV.Visible(VV.topUi_Imgv[16], false)
    }

    /**
     * For example, block 45 reads mineral[5] and block 65 reads mineralA[5]. Both lists need 20
     * entries, and blockNo must not be negative.
     */
    fun BlockNoCom(blockNo: Int): Int {
        // Rows of 20 blocks alternate between mineral and mineralA
        return if ((blockNo % 40) / 20 % 2 == 0) mineral[blockNo % 40]
        else mineralA[blockNo % 40 - 20]
    }

    fun BlockPrice(blockNo: Int): Long {
        val price = Const_Main.mineStartBlockMoney[curMineNo]
        // Up to block 1500 the sector comes straight from blockNo. Beyond that, blockNo goes
        // through Less with 1592750 and is rebased, so block 1501 gives 4 and each further 384
        // blocks add one (1885 gives 5).
        return price + if (blockNo <= 1500) MainActivity.FU.RepeatRateCom(1L, 1, SectorCom(blockNo, 3)).toLong() else MainActivity
            .FU.RateCom(3084, 4, SectorCom((MainActivity.FU.Less(
                blockNo,
                1592750
            ) - 1501) / 384 + 4, 3))
    }

    fun NewOreCom(turn: Int): Int {
        // The first six turns never produce ore.
        if (turn < 6) return 0
        // Past turn 1500 the MineralCom band starts at 846 instead of 796, which moves 50 points
        // into the 745 band.
        val odds = if (turn <= 1500) 796 else 846
        val cur = MainActivity.FU.RandomCom(1, 1000)

        // These checks must stay in descending order, since each band relies on the ones above it
        // being excluded. For a draw from RandomCom(1, 1000): 997 and up gives 16, odds up to 996
        // gives MineralCom, 745 up to odds gives MineMineralCom in mines 2 to 5, and anything
        // lower gives 0.
        if (cur >= 997) return 16
        if (cur >= odds) return MineralCom(turn)
        if (cur >= 745) {
            return if (curMineNo in 2..5) MineMineralCom(turn)
            else MineralCom(turn)
        }

        return 0
    }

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

    fun HirePossibleMiner(minerNo: Int): Boolean {
        // Because && binds tighter than ||, this reads as level 0 and either (positive price, no
        // trade type or a price of 10 or less, and enough material) or (grade 3 or higher with
        // stars).
        return miner[minerNo].level == 0 && (Const_Miner.page2_InitPrice[minerNo] > 0 && (Const_Miner.initMinerTrade[minerNo] == 0 || Const_Miner.page2_InitPrice[minerNo] <= 10) && MainActivity.FU.MatEnough(Const_Miner.initMinerTrade[minerNo], Const_Miner.page2_InitPrice[minerNo], true) || Const_Miner.initMinerGrade[minerNo] >= 3 && MinerStarNum(
            minerNo
        ) > 0);
    }

    fun MinerTabFirstOpenGrade(type: Int): Int {
        var op = 1
        // This returns 1 when MinerFull() is true or no matching unhired grade 3+ miner has stars.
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

    fun AllImportPerSec(): Long {
        var total: Long = 0
        for (i in 0 until Const_Res.b4_ItemNum) if (curMineNo != i) total += mineImport[i]
        return total
    }

    fun BunshinX(tutorialNo: Int): Float {
        var bunX = 0
        // tgtBlock is offset by 2 before the row is taken, so row 0 spans blocks 2 to 21.
        if ((bunshin[tutorialNo].tgtBlock - 2) / 20 % 2 == 0) {
            // Ordinary units pair up: tgtBlock 2 and 3 both give 20 and tgtBlock 4 gives 60, so
            // each column is 40 px wide. Units with no >= 6 or no == -2 sit 92 px further left.
            bunX = if (bunshin[tutorialNo].no >= 6 || bunshin[tutorialNo].no == -2) ((bunshin[tutorialNo].tgtBlock - 2) % 20 - (bunshin[tutorialNo].tgtBlock % 2 - 2)) * 20 - 112
            else ((bunshin[tutorialNo].tgtBlock - 2) % 20
                    - (bunshin[tutorialNo].tgtBlock % 2 - 2)) * 20 - 20
        } else {
            // Odd rows are mirrored, so tgtBlock 22 and 23 both give 380. The special units sit 12
            // px further right here.
            bunX = if (bunshin[tutorialNo].no >= 6 || bunshin[tutorialNo].no == -2) (18 - ((bunshin[tutorialNo].tgtBlock - 2) % 20) + (bunshin[tutorialNo].tgtBlock % 2 - 2) + 4) * 20 - 8
            else (18 - ((bunshin[tutorialNo].tgtBlock - 2) % 20) + (bunshin[tutorialNo].tgtBlock % 2 - 2) + 4) * 20 - 20
        }
        return bunX.toFloat()
    }

    fun BunshinY(tutorialNo: Int): Float {
        // Row 0 starts at 16 units of 20 px (320), and each row adds 6 units. A nonzero
        // lv_MyHero[5] lifts everything by lv_MyHero[5]*60-12 units, and each later tutorialNo
        // sits 6 px lower.
        return ((if (lv_MyHero[5] != 0) (16 + (bunshin[tutorialNo].tgtBlock - 2) / 20 * 6 - (lv_MyHero[5] * 60 - 12)) else (16 + (bunshin[tutorialNo].tgtBlock - 2) / 20 * 6)) * 20).toFloat() + (tutorialNo - 1) * 6
    }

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

    fun EffectX(): Float {
        // Blocks pair into columns: 0 and 1 give 20, and 2 gives 60.
        var xPoint = ((blockBreakNum % 20 - blockBreakNum % 2) * 20 + 20)

        // Odd rows run right to left
        if ((blockBreakNum / 20) % 2 != 0) {
            // Blocks 20 and 21 both give 380.
            xPoint = ((20 - (blockBreakNum % 20)) + blockBreakNum % 2 + 4) * 20 - 100
        }
        return xPoint.toFloat()
    }

    fun EffectY(): Float {
        // When lv_MyHero[5] is 1 the shift is 48 units, so row 0 lands at (16 - 48) * 20 = -640.
        return (if (lv_MyHero[5] != 0) (blockBreakNum / 20 * 6 + 16 - (lv_MyHero[5] * 60 - 12)) else blockBreakNum / 20 * 6 + 16) * 20.toFloat()
    }

    fun DmgTextX(num: Int): Float {
        // This uses the same column pairing as EffectX, but 20 px further left on both even and
        // odd rows.
        var xPoint = (damage[num].tgtBlock % 20 - damage[num].tgtBlock % 2) * 20

        if (((damage[num].tgtBlock / 20) % 2 != 0)) {
            xPoint = ((20 - (damage[num].tgtBlock % 20)) + damage[num].tgtBlock % 2 + 4) * 20 - 120
        }
        return xPoint.toFloat()
    }

    fun DmgTextY(num: Int): Float {
        // The offset 110 - coolTime grows as coolTime falls, so the text rises from 0 px at
        // coolTime 110 to 110 px at 0.
        return (if (lv_MyHero[5] != 0) (damage[num].tgtBlock / 20 * 6 + 16 - (lv_MyHero[5] * 60 - 12)) * 20.toFloat() - (110 - damage[num].coolTime) else (damage[num].tgtBlock / 20 * 6 + 16) * 20.toFloat() - (110 - damage[num].coolTime))
    }

    fun DiaDropTime(dropTime: Long): String {
        // 50000 means no drop. Otherwise dropTime counts fiftieths: 51 gives "1.02" and 75 gives
        // "1.50". The zero pad keeps a single-digit fraction two digits wide.
        return if (dropTime == 50000L) {
            Str(R.string.none)
        } else if (2 * dropTime % 100 < 10) {
            "${dropTime / 50}.0${(2 * dropTime) % 100}"
        } else {
            "${dropTime / 50}.${(2 * dropTime) % 100}"
        }
    }

    fun TreeDropTime(dropTime: Int): String {
        // 0 means no drop.
        return if (dropTime == 0) {
            Str(R.string.none)
        } else {
            "$dropTime"
        }
    }

    fun SuperSkillUnlock(no: Int): Boolean {
        return when (no) {
            // Slot 0 is always open. Slot 1 opens once skillSlot[0] holds a skill, and slot 2 once
            // skillSlot[1] does.
            0 -> true
            1 -> (skillSlot[0] != 0)
            2 -> (skillSlot[1] != 0)
            else -> false
        }
    }

    fun SuperSkillSlot(no: Int): Int {
        return when {
            // A value of 0 marks an empty slot, so asking for no = 0 matches the first empty slot.
            skillSlot[0] == no -> 0
            skillSlot[1] == no -> 1
            else -> -1
        }
    }

    fun CumulativePickLv(): Int {
        var sum = myEquipLv[0]
        // exEquipLv needs at least 39 entries.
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

    fun ToDoBtnVisible(type: Int, no: Int): Boolean {
        // The button shows only when progress equals the target exactly. Daily entries also need
        // oneDayMissionTime[no] at 0, and main entries need mainMissionClear[no] to be false.
        return if (type == 0) ToDoBar_Max(type, no) == ToDoBar_Cur(type, no) && oneDayMissionTime[no] == 0L
        else !mainMissionClear[no] && ToDoBar_Max(type, no) == ToDoBar_Cur(type, no)
    }

    fun MainMenuAlarmSymbolTxt(type: Int): String {
        return if (type == 2 && ToDoAlarmOn()) AlarmSymbol()
        else if (type == 4 && SuperSkillAlarmOn()) AlarmSymbol()
        else if (type == 5 && MainActivity.SMF.CustomerReady()) AlarmSymbol()
        else ""
    }

    fun MenuBtnAlarmSymbolSet() {
        MainActivity.SetV.Visible(
            VV.topUi_Txtv[1],
            MainMenuAlarmSymbolTxt(2) == AlarmSymbol() || MainMenuAlarmSymbolTxt(4) == AlarmSymbol() || MainMenuAlarmSymbolTxt(
                5
            ) == AlarmSymbol()
        )
    }

    fun BottomBtnAlarmSymbolTxt(type: Int): String {
        return when (type) {
            // The lv_MyHero[0] alarm needs floorNum above (level+1)*10, so level 2 needs more than
            // 30. lv_MyHero[5] needs 2 more, so level 0 needs more than 12. lv_MyHero[6] has no
            // floor condition.
            0 -> if ((lv_MyHero[0] < Const_Main.page1_MaxLevel[0] && (lv_MyHero[0] + 1) * 10 < floorNum) && MainActivity.FU.MatEnough(0, PowerUpPrice(0), true)) AlarmSymbol()
            else if ((lv_MyHero[5] < Const_Main.page1_MaxLevel[5] && (lv_MyHero[5] + 1) * 10 + 2 < floorNum) && MainActivity.FU.MatEnough(0, PowerUpPrice(5), true)) AlarmSymbol()
            else if ((lv_MyHero[6] < Const_Main.page1_MaxLevel[6] && MainActivity.FU.MatEnough(
                    0,
                    PowerUpPrice(6),
                    true
                ))
            ) AlarmSymbol()
            else ""
            // The lots alarm needs minerLotsTime at 0 and lv_MyHero[6] above 0. Failing that, it
            // falls back to any hirable miner.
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

    fun SuperSkillAlarmOn(): Boolean {
        // This is true when an empty slot 0 is affordable at skill_InitPrice[1], or an empty slot
        // 1 is affordable at skill_InitPrice[2].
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

    fun ToDoAlarmOn_Daily(): Boolean {
        for (i in Const_Res.dailyToDoTitle.indices) {
            if (ToDoBtnVisible(0, i)) {
                // Only the first visible daily entry decides the result. For reward -2 it also
                // needs flowTime below the fixed constant and dailyUltraCard still false.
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
}
