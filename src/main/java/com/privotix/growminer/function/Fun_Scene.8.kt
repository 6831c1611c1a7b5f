package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Scene(private val MA: MainActivity, private  val VV: Var_View) {

    /**
     * The cart's state is checked in a fixed order: a drained cart holding ore returns, a partly
     * drained cart holding ore collects, and anything else is idle. Action -1 plays the get
     * sequence and then one state frame. Action 1 plays the whole state sequence. Actions 0 and 2
     * give one frame. Any other action gives an empty array.
     */
    fun TrainActionAni (i: Int, action: Int) : IntArray {
        val aniList : MutableList<Int> = mutableListOf()
        when (action) {
            -1 -> {
                for (j in 0 until Const_Res.trainGetAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainGetAni[MainActivity.v0.minecart[i].level][j]) // 광차 획득
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][0]) // 광석 적재됨. -> 광차 왕복
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][0]) // 광산에서 채굴
                else aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][0]) // 정지 상태
            }
            0 -> {
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][0]) // 광석 적재됨.
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][0]) // 광산에서 채굴
                else aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][0]) // 정지 상태
            }
            1 -> {
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) for (j in 0 until Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][j]) // 광석 적재됨. -> 광차 왕복
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) for (j in 0 until Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][j]) // 광산에서 채굴
                else for (j in 0 until Const_Res.trainAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][j]) // 정지 상태
            }
            2 -> {
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][0]) // 광석 적재됨.
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][0]) // 광산에서 채굴
                else aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][0]) // 정지 상태
            }
        }
        return aniList.toIntArray()
    }

    fun MinerActionAni (i: Int, action: Int) : IntArray {
        when (action) {
            -1 -> {
                return if (i == 0){
                    // Rounds the equipment level up to groups of five, e.g. level 1 to 5 gives 1,
                    // level 6 gives 2, and level 0 gives 0.
                    val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                    // Frame 1 is repeated last, so the four-frame loop goes 0,1,2,1 and wraps back
                    // without jumping.
                    intArrayOf(Const_Miner.nickAni_Walk[nick][0], Const_Miner.nickAni_Walk[nick][1], Const_Miner.nickAni_Walk[nick][2], Const_Miner.nickAni_Walk[nick][1])
                } else {
                    intArrayOf(Const_Miner.minerAni_Walk[i][0], Const_Miner.minerAni_Walk[i][1], Const_Miner.minerAni_Walk[i][2], Const_Miner.minerAni_Walk[i][1])
                }
            }
            // every other action up to 1 walks forward or back depending on direction
            in Int.MIN_VALUE..1 -> {
                if (MainActivity.v0.miner[i].dir == 1) {
                    return if (i == 0){
                        val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                        intArrayOf(Const_Miner.nickAni_Walk[nick][0], Const_Miner.nickAni_Walk[nick][1], Const_Miner.nickAni_Walk[nick][2], Const_Miner.nickAni_Walk[nick][1])
                    } else {
                        intArrayOf(Const_Miner.minerAni_Walk[i][0], Const_Miner.minerAni_Walk[i][1], Const_Miner.minerAni_Walk[i][2], Const_Miner.minerAni_Walk[i][1])
                    }
                } else return intArrayOf(Const_Miner.minerAni_Back[i][0], Const_Miner.minerAni_Back[i][1], Const_Miner.minerAni_Back[i][2], Const_Miner.minerAni_Back[i][1])
            }
            2 -> {
                // The full mining swing plays only on the tick where coolTime equals speed. Other
                // ticks show the resting frames.
                if (MainActivity.v0.miner[i].coolTime == MainActivity.v0.miner[i].speed){
                    return when {
                        Const_Miner.minerAni_Mining[i].size == 2 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1])
                        Const_Miner.minerAni_Mining[i].size == 4 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][3])
                        Const_Miner.minerAni_Mining[i].size == 5 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][3], Const_Miner.minerAni_Mining[i][4])
                        Const_Miner.minerAni_Mining[i].size == 6 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][3], Const_Miner.minerAni_Mining[i][4], Const_Miner.minerAni_Mining[i][5])
                        // Reached only when this miner's mining row has none of the sizes above,
                        // so miner 0 gets the nick frames only in that case.
                        i == 0 -> {
                            val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                            // The frames are taken as 0,2,1 here, not in stored order.
                            intArrayOf(Const_Miner.nickAni_Mining[nick][0], Const_Miner.nickAni_Mining[nick][2], Const_Miner.nickAni_Mining[nick][1])
                        }
                        else -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][1])
                    }
                } else {
                    // Rows of these sizes rest on their first frame alone. Other rows alternate
                    // between frames 2 and 0.
                    if (Const_Miner.minerAni_Mining[i].size == 2 || Const_Miner.minerAni_Mining[i].size == 4 || Const_Miner.minerAni_Mining[i].size == 5 || Const_Miner.minerAni_Mining[i].size == 6) return intArrayOf(Const_Miner.minerAni_Mining[i][0])
                    return if (i == 0){
                        val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                        intArrayOf(Const_Miner.nickAni_Mining[nick][2], Const_Miner.nickAni_Mining[nick][0])
                    } else {
                        intArrayOf(Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][0])
                    }
                }
            }
        }
        // Any action above 2 falls through to this single frame 0.
        return intArrayOf(0)
    }

    fun MineScrollSet() {
        MainActivity.setV.H(VV.game_Imgv[0], MainActivity.v0.R_H(MainActivity.v0.MineScrollHeight()))

        // Layouts 1 to 5 all share the mine height. Only image 0 uses the scroll height.
        MainActivity.setV.H(VV.game_Layout[1], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        MainActivity.setV.H(VV.game_Layout[2], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        MainActivity.setV.H(VV.game_Layout[3], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        MainActivity.setV.H(VV.game_Layout[4], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        MainActivity.setV.H(VV.game_Layout[5], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
    }

    fun BlockHpBarSet() {
        // At full HP, bar 2 takes preBlockHp, bar 3 is emptied, and the text reads 0 followed by
        // the max in gray.
        if (MainActivity.v0.blockMaxHp != MainActivity.v0.blockHp) {
            MainActivity.setV.B_Cur(VV.topUi_Bar[3], MainActivity.v0.blockMaxHp, MainActivity.v0.blockHp)
            MainActivity.setV.T_HTxtV(VV.topUi_Txtv[11], MainActivity.FU.ValueOutput_EN(MainActivity.v0.blockHp))
        } else {
            MainActivity.setV.B_MaxCur(VV.topUi_Bar[2], MainActivity.v0.blockMaxHp, MainActivity.v0.preBlockHp)
            MainActivity.setV.B_MaxCur(VV.topUi_Bar[3], MainActivity.v0.blockMaxHp, 0)
            MainActivity.setV.T_HTxtV(VV.topUi_Txtv[11], "0" + MainActivity.v0.ColorTxt(" | " + MainActivity.FU.ValueOutput_EN(MainActivity.v0.blockMaxHp), MainActivity.v0.Str(R.string.t_gray)))
        }
    }

    fun SuperiteTopUiSet() {
        // This is the time left on skill 2's cooldown plus 1000. For example, skillTime 10000,
        // cooldown 60000 and flowTime 30000 give 41000.
        val cTime : Long = MainActivity.v0.skillTime[2] + Const_Main.superSkill_CoolTime[2] - MainActivity.v0.flowTime + 1000
        // The line is added only once skillTime[2] is set. Values at or above the full cooldown
        // use format 3 in small text, and smaller values use format 2.
        MainActivity.setV.T_HTxtV(VV.topUi_Txtv[5], MainActivity.v0.SuperiteCom() + if (MainActivity.v0.skillTime[2] != 0L) "<br>" + (if (cTime >= Const_Main.superSkill_CoolTime[2]) "<small>" + MainActivity.FU.TimeOutput(cTime, 3) + "</small>" else MainActivity.FU.TimeOutput(cTime,2)) else "")
    }

    // Uses a free message slot, or else the one closest to running out
    fun MessageSet(MS_str: String, color: Int, f : Float) {
        var bestI : Int = 0
        var coolD : Int = 200
        for (i in 0 until 4) {
            if (MainActivity.v0.msg[i].coolTime == 0){
                MessageAppear(i, MS_str, color, f)
                return
            } else if (MainActivity.v0.msg[i].coolTime in 1..coolD){
                coolD = MainActivity.v0.msg[i].coolTime
                bestI = i
            }
        }
        MessageAppear(bestI, MS_str, color, f)
    }

    fun MessageAppear(i: Int, MA_str: String, color: Int, f: Float) {
        MainActivity.v0.msg[i].coolTime = 200
        MainActivity.v0.msg[i].y = f
        MainActivity.v0.msg[i].speed = 1
        MainActivity.setV.T_Color(MainActivity.v0.msg[i].msg_Txtv, color)
        MainActivity.setV.T_HTxtV(MainActivity.v0.msg[i].msg_Txtv, MA_str)
        // The height is 24 units per text line. The position is measured from topUiY.
        MainActivity.setV.HY(MainActivity.v0.msg[i].msg_Txtv, MainActivity.v0.R_H(ViewGetting.T_Line(MainActivity.v0.msg[i].msg_Txtv) * 24), MainActivity.v0.R_Y(MainActivity.v0.msg[i].y + MainActivity.v0.topUiY))

        // Showing a new message caps every other live message at 160 and speeds it to 5, so older
        // messages clear faster.
        for (j in 0 until 4) if (i != j && MainActivity.v0.msg[j].coolTime > 0) {
            if (MainActivity.v0.msg[j].coolTime > 160) MainActivity.v0.msg[j].coolTime = 160

            MainActivity.v0.msg[j].speed = 5
            if (MainActivity.v0.msg[j].coolTime <= 0) {
                MainActivity.setV.Visible(MainActivity.v0.msg[j].msg_Txtv, false)
                MainActivity.v0.msg[j].txt = ""
                MainActivity.v0.msg[j].coolTime = 0
            }
        }

        // Only pink messages play sound 8.
        if (color == MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink))) MA.SndPlay(8, 1f)
    }

    fun AllMessageFast() {
        for (i in 0 until 4) if (MainActivity.v0.msg[i].coolTime > 0) {
            MainActivity.v0.msg[i].speed = 5
        }
    }

    /**
     * Money messages pick their slot by the same rule as MessageSet, over their own four slots.
     */
    fun MoneyMsgSet(MM_str: String, f : Float) {
        var bestI : Int = 0
        var coolD : Int = 200
        for (i in 0 until 4) {
            if (MainActivity.v0.msg_Money[i].coolTime == 0) {
                MoneyMsgAppear(i, MM_str, f)
                return
            } else if (MainActivity.v0.msg_Money[i].coolTime in 1..coolD) {
                coolD = MainActivity.v0.msg_Money[i].coolTime
                bestI = i
            }
        }
        MoneyMsgAppear(bestI, MM_str, f)
    }

}
