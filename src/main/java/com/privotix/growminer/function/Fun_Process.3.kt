package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Process(
    activity: MainActivity,
    views: Var_View
) {
    private val MA: MainActivity = activity
    private val views: Var_View = views

    fun Process_Miner(){
        // This flag lets only the first level-2 miner with idx -1 call MinerLoad on each call.
        // Other unloaded miners wait for later calls.
        var inJob = true
        for (i in 0 until Const_Miner.workerAllNum) {
            if (MainActivity.v0.miner[i].level == 2) {
                if (MainActivity.v0.miner[i].idx == -1) {
                    if (inJob) {
                        MA.MinerLoad(i)
                        inJob = false
                    }
                }
                // Act 0 only switches to moving here. Act1_Moving runs from the next call onward.
                if (MainActivity.v0.miner[i].act == 0) {
                    MainActivity.v0.miner[i].act = 1
                    MainActivity.v0.miner[i].preAct = MainActivity.v0.miner[i].act
                } else if (MainActivity.v0.miner[i].act == 1) {
                    MA.Act1_Moving(i)
                }else if (MainActivity.v0.miner[i].act == 2) {
                    MA.Act2_Mining(i)
                }
                if (MainActivity.v0.miner[i].effTime > 0) {
                    MainActivity.v0.miner[i].effTime--
                    if (MainActivity.v0.miner[i].effTime == 0) {
                        MainActivity.setV.Visible(MainActivity.v0.miner[i].effect_Imgv!!, false)
                    }
                }
            }
        }
        if (MainActivity.v0.minerLotsTime > 0) { // 일꾼 슬롯머신 타이머 프로세스, 시간 다되면 버튼 활성화
            // The timer holds the start time. It expires 600,000 (10 × 60 × 1000) after that, so a
            // start at 5,000 expires once flowTime reaches 605,000.
            if (MainActivity.v0.minerLotsTime + (1000 * 60 * 10) <= MainActivity.v0.flowTime) {
                MainActivity.v0.minerLotsTime = 0
                MainActivity.v0.BottomBtnTxtSet(1)
            }
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 1, true)) {
                MainActivity.setV.T_HTxtV(
                    views.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(
                        views.game_Layout[12],
                        views.bottomMenuBtn_Txtv,
                        0
                    )],
                    MainActivity.FW.BottomMenuBtnTxtSet(1, 0)
                )
            }
        }
    }

    fun Process_Block(){
        // preBlockHp trails blockHp by blockMaxHp/200 per call, with a minimum of 1. For example,
        // a max of 1000 gives 5 per call. The clamp keeps it from dropping below blockHp.
        if (MainActivity.v0.blockHp < MainActivity.v0.preBlockHp){
            MainActivity.v0.preBlockHp -= MainActivity.FU.More(MainActivity.v0.blockMaxHp / 200,1)
            if (MainActivity.v0.preBlockHp < MainActivity.v0.blockHp){
                MainActivity.v0.preBlockHp = MainActivity.v0.blockHp
            }
            MainActivity.setV.B_Cur(
                views.topUi_Bar[2],
                MainActivity.v0.blockMaxHp,MainActivity.v0.preBlockHp)
        }else if (MainActivity.v0.blockHp == MainActivity.v0.blockMaxHp){
            MainActivity.v0.preBlockHp -= MainActivity.FU.More(MainActivity.v0.blockMaxHp / 20,1)
            if (MainActivity.v0.preBlockHp < 0){
                MainActivity.v0.preBlockHp = 0
            }
            MainActivity.setV.B_Cur(
                views.topUi_Bar[2],
                MainActivity.v0.blockMaxHp,MainActivity.v0.preBlockHp)
        }
        else if (MainActivity.v0.blockHp > MainActivity.v0.preBlockHp){
            MainActivity.v0.preBlockHp = MainActivity.v0.blockHp
            MainActivity.setV.B_Cur(
                views.topUi_Bar[2],
                MainActivity.v0.blockMaxHp,MainActivity.v0.preBlockHp)
        }
    }

    fun Process_PopUp(){
        if(ViewGetting.Visible(views.game_Layout[18])) {
            // Exactly 1f means the popup has finished fading in.
            if(ViewGetting.Alpah(views.game_Layout[18]) == 1f) {
                // Restarting only when the text is fully opaque keeps the fade from being
                // retriggered midway.
                if (ViewGetting.Alpah(views.popUp_Txtv[0]) == 1f) {
                    MainActivity.aniV.FadeOutIn(views.popUp_Txtv[0], 2000)
                }
                if(MainActivity.v0.Pop(0) == 2){
                    if(MainActivity.SP.cardAngle > 0) {
                        MainActivity.SP.cardAngle--
                        MainActivity.setV.Rotation(views.popUpContent_Imgv[1], MainActivity.SP.cardAngle)
                    }
                }
            }
        }
    }

    fun Process_Message(){
        // There are 20 damage slots, and a slot with coolTime above 0 is in use.
        for (i in 0 until 20) {
            if (MainActivity.v0.damage[i].coolTime > 0) {
                MainActivity.v0.damage[i].coolTime -= MainActivity.v0.damage[i].speed
                MainActivity.setV.Y(MainActivity.v0.damage[i].dmg_Layout!!,MainActivity.v0.R_Y(MainActivity.v0.DmgTextY(i)))
                // Zeroing the slot frees it for reuse.
                if (MainActivity.v0.damage[i].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.damage[i].dmg_Layout!!, false)
                    MainActivity.v0.damage[i].dmg = 0
                    MainActivity.v0.damage[i].tgtBlock = 0
                    MainActivity.v0.damage[i].coolTime = 0
                }
            }
        }
        for (i in 0 until 4) {
            if (MainActivity.v0.msg[i].coolTime > 0) {
                MainActivity.v0.msg[i].coolTime -= MainActivity.v0.msg[i].speed
                // The height is the line count times 24. The offset grows as coolTime falls, so a
                // coolTime of 120 gives (200 - 120) × 0.25 = 20.
                MainActivity.setV.HY(MainActivity.v0.msg[i].msg_Txtv!!, MainActivity.v0.R_H(ViewGetting.T_Line(MainActivity.v0.msg[i].msg_Txtv) * 24) , MainActivity.v0.R_Y(MainActivity.v0.msg[i].y+MainActivity.v0.topUiY + (200 - MainActivity.v0.msg[i].coolTime) * 0.25f))
                if (MainActivity.v0.msg[i].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.msg[i].msg_Txtv!!, false)
                    MainActivity.v0.msg[i].txt = ""
                    MainActivity.v0.msg[i].coolTime = 0
                }
            }
        }
        for (i in 0 until 4) {
            if (MainActivity.v0.msg_Money[i].coolTime > 0) {
                MainActivity.v0.msg_Money[i].coolTime -= MainActivity.v0.msg_Money[i].speed
                // This offset is subtracted, so money text moves the opposite way to msg.
                MainActivity.setV.Y(MainActivity.v0.msg_Money[i].msg_Txtv!!,MainActivity.v0.R_Y(MainActivity.v0.msg_Money[i].y - (200 - MainActivity.v0.msg_Money[i].coolTime) * 0.25f))
                if (MainActivity.v0.msg_Money[i].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.msg_Money[i].msg_Txtv!!, false)
                    MainActivity.v0.msg_Money[i].txt = ""
                    MainActivity.v0.msg_Money[i].coolTime = 0
                }
            }
        }
    }
}
