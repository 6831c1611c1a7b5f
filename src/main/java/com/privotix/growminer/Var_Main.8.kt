package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View

class Var_Main(private val MA: MainActivity, private val VV: Var_View) {

    //界面
    var sceneCode = 0
    var popCode = 0//0
    var miniCode = 0

    fun Scene(i_Idx: Int): Int {
        return FU.GetCodeValue(sceneCode, i_Idx, 3)
    }

    fun Mini(i_Idx: Int): Int {
        return FU.GetCodeValue(miniCode, i_Idx, 3)
    }

    fun Pop(i_Idx: Int): Int {
        return FU.GetCodeValue(popCode, i_Idx, 3)
    }

    //岩石
    var criticalStoneNum = 0//0

    fun CritStoneCritDMG(): Int {
        return FU.Less(criticalStoneNum, 1000)
    }

    fun RealCritDMG(i_Type: Int): Int {
        if (i_Type == 0) {
            return CritStoneCritDMG() + collectNum
        } else {
            return CritStoneCritDMG() + collectNum
        }
    }

    var floorNum = 0//0
    var railNum = 0//0
    var collectNum = 0//0

    /**
     * The level offset is the same one IdxToFloor adds. Example: lv_MyHero[5] = 1, floorNum = 20
     * gives 420 + (21 - 8) * 120 = 1980.
     */
    fun MineHeight(): Float {
        return 420f + (floorNum + 1 - (if (lv_MyHero[5] > 0) (lv_MyHero[5] * 10 - 2) else 0)) * 120f
    }

    fun MineScrollHeight(): Float {
        return MineHeight() + 240f
    }

    fun BottomScrollHeight(): Float {
        // The height is nonzero only on scene 2 / sub 1. Tabs 0..3 add a 62 px header. Example:
        // tab 0 with 5 items gives 562.
        return if (Scene(0) == 2 && Scene(1) == 1) 0f + (if (Scene(2) in 0..3) 62f else 0f) + BottomMenuItemNum() * 100f else 0f
    }

    var minerTabMinerNum = 0
    fun BottomMenuItemNum(): Int {
        val i_Tab = Scene(2)
        // Tab 1 also lists one row per miner counted in minerTabMinerNum.
        return Const_Res.bottomItemNum[i_Tab] + (if (i_Tab == 1) minerTabMinerNum else 0)
    }

    //礦工格
    var workerNum = 0
    var workerLotsNum = 0
    /**
     * Below 50 lots the price is RepeatRateCom over workerLotsNum. From 50 on it starts from the
     * value at exactly 50 and applies RateCom to the excess.
     */
    fun MinerLotsPrice(): Long {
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
        // Capacity is four miners per lv_MyHero[6] level. Example: level 3 is full at 12.
        return workerNum >= lv_MyHero[6] * 4
    }

    fun TypeGradeMinerNum(i_Type: Int, i_grade: Int): Int {
        var i_Num = 0
        for (d in 0 until Const_Miner.workerAllNum) {
            if (Const_Miner.initMinerType[d] == i_Type && Const_Miner.initMinerGrade[d] == i_grade) i_Num++
        }
        return i_Num
    }

    /**
     * This overload also needs miner to hold at least Const_Miner.workerAllNum entries.
     */
    fun TypeGradeMinerNum(i_Type: Int, i_grade: Int, i_level: Int): Int {
        var i_Num = 0
        for (d in 0 until Const_Miner.workerAllNum) {
            if (Const_Miner.initMinerType[d] == i_Type && Const_Miner.initMinerGrade[d] == i_grade && miner[d].level == i_level) i_Num++
        }
        return i_Num
    }

    /**
     * Each threshold drops by 10 per the FU.More term on curMineNo. Bands are 10 wide except
     * 30..50, 80..100 and 130..150. Example: with no shift, lv_MyHero[5] = 25 gives Unlock 3.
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
        return (SM.rockRewardNo[i_Type] <= Unlock)
    }

    /**
     * First counts the unlocked rock types, then walks to the i_Rdm-th unlocked one. With none
     * unlocked, or if i_Rdm is not below the count, 0 is returned.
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

    fun RailXSet(i_Type: Int) {
        if (i_Type == 0) SetV.X(VV.bgInnerRail_Imgv[i_Type], R_X(160f))
        else {
            if (lv_MyHero[5] > 0) {
                if (i_Type == 1) SetV.X(VV.bgInnerRail_Imgv[i_Type], R_X(40f))
                else {
                    val i_RailFloor = IdxToFloor(i_Type)
                    // Only the rail on floor (railNum + 10) / 10 is pushed out, by 40 px per step
                    // still missing, toward a side set by floor parity. Example: railNum = 23
                    // gives floor 3 at 40 + 40 * 7 = 320.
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

    //GAP鍵盤
    //每格代碼: 類型(1 岩石, 2 加成, 3 支援) + 號碼
    var gapCode = ArrayList<Int>()
    /**
     * Example: lv_MyHero[5] = 2 maps index 1 to floor 19. At level 0 the index is the floor.
     */
    fun IdxToFloor(i_Idx: Int): Int {
        return (i_Idx + (if (lv_MyHero[5] > 0) (lv_MyHero[5] * 10 - 2) else 0))
    }

    fun FloorToBackgroundNo(i_Floor: Int): Int {
        // Backgrounds change every 1000 floors and cycle through the current mine's set. Floors
        // 1..1000 give 0 and floor 1001 gives 1.
        return (((i_Floor - 1) / 1000) % Const_Res.mineBgStoneImg[curMineNo].size)
    }

    fun FloorMeterTxt(i_Floor: Int): String {
        val l_Meter = FU.LongMaxLmtMulCom(i_Floor, 4)
        if (l_Meter >= 10000L) {
            // The distance suffix shows only on every tenth floor. At 10000 m and above it is
            // truncated to whole km with "+".
            return "$i_Floor F" + (if (i_Floor % 10 == 0) " " + ColorTxt("(" + l_Meter / 1000 + " KM+)", Str(R.string.t_gray)) else "")
        }
        return "$i_Floor F" + (if (i_Floor % 10 == 0) " " + ColorTxt("(" + l_Meter + " M)", Str(R.string.t_gray)) else "")
    }

    fun MeterTxt(i_Floor: Int, b_Detail: Boolean): String {
        if (i_Floor == 0) return "0 M"
        val l_Meter = FU.LongMaxLmtMulCom(i_Floor, 4)
        if (l_Meter >= 10000L) {
            if (b_Detail) {
                // l_Rest is zero-padded to three digits. Example: 12050 gives "12.050 KM", 12005
                // gives "12.005 KM" and 12000 gives "12 KM".
                val l_Rest = l_Meter % 1000
                return "" + l_Meter / 1000 +
                        (if (l_Rest == 0L) "" else (if (l_Rest < 10L) ".00" else if (l_Rest < 100L) ".0" else ".") + l_Rest) +
                        " KM"
            }
            return "${l_Meter / 1000} KM+"
        }
        return "$l_Meter M"
    }

    fun GapBtnTxt(i_Type: Int, i_Code: Int): String {
        return when (i_Type) {
            2 -> "x" + Const_Res.matBonusTimes[i_Code]
            else -> ""
        }
    }

    fun GapBtnClear() {
        for (d in 0..3) gapCode[d] = 0
        SetV.Visible(VV.game_Layout[6], GapBtnOn())
    }

    /**
     * All four slots are zeroed first, so the duplicate checks below only see slots already filled
     * in this pass. A slot is filled only while d is below both lv_MyHero[5] / 10 and the random
     * count.
     */
    fun GapBtnSet() {
        for (d in 0..3) gapCode[d] = 0
        val i_GapBtnNum = FU.RandomCom(1, 4)
        for (d in 0..3) {
            if (d < lv_MyHero[5] / 10 && d < i_GapBtnNum) {
                val i_FreeMinerNo = if (FU.RandomCom(
                        1,
                        d + 2
                    ) == 1 && minecart[0].level > 0
                ) if (!(0..3).any { FU.GetCodeValue(gapCode[it], 0, 1) == 3 && FU.GetCodeValue(gapCode[it], 1, 1) == 0 }) 0 else -1 else -1

                // Fallback order per slot is support (type 3), then rock (type 1), then bonus
                // (type 2), then hidden. Each step gives up when another slot already holds the
                // same code, so no two slots repeat.
                if (i_FreeMinerNo != -1) {
                    gapCode[d] = FU.SetCodeValue(3, i_FreeMinerNo)
                    AniV.AniInitStartV(
                        VV.gapBtn_Imgv[d * 2],
                        Const_Res.gapPortalAni,
                        0,
                        Const_Res.gapPortalAni.size,
                        50,
                        0
                    )
                    // Slot d uses image views d*2 and d*2+1 and text view d*2+1. Odd slots are
                    // mirrored.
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
                            gapCode[d] = 0
                            SetV.Visible(VV.gapBtn_Imgv[d * 2], false)
                            SetV.Visible(VV.gapBtn_Imgv[d * 2 + 1], false)
                            SetV.Visible(VV.gapBtn_Txtv[d * 2 + 1], false)
                        }
                    }
                }
            } else {
                gapCode[d] = 0
                SetV.Visible(VV.gapBtn_Imgv[d * 2], false)
                SetV.Visible(VV.gapBtn_Imgv[d * 2 + 1], false)
                SetV.Visible(VV.gapBtn_Txtv[d * 2 + 1], false)
            }
        }
        SetV.Visible(VV.game_Layout[6], GapBtnOn())
    }

    /**
     * With lv_MyHero[5] at 0 the gap layout stays hidden even if codes remain.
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
     * Any click clears every slot, including a click on a slot whose code is 0. Only support 0
     * pays out in place, adding rail and returning false. Rock and bonus codes open a mini screen
     * and return true.
     */
    fun GapBtnClick(i_Idx: Int): Boolean {
        var Hit = true
        if (FU.GetCodeValue(gapCode[i_Idx], 0, 1) == 1) {
            SM.MiniOpen(7, FU.GetCodeValue(gapCode[i_Idx], 1, 1))
        } else if (FU.GetCodeValue(gapCode[i_Idx], 0, 1) == 2) {
            if (FU.GetCodeValue(gapCode[i_Idx], 1, 1) == 0) {
                // getBonusTimes is assigned before MiniOpen is called.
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
                Hit = false
            }
        }
        GapBtnClear()
        return Hit
    }

    private var lv_MyHero = ArrayList<Int>()
    private var miner = ArrayList<Miner>()
    private var minecart = ArrayList<Miner>()
    private var curMineNo = 0

}
