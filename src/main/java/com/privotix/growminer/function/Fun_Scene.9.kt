package com.privotix.growminer.function

import android.widget.ImageView
import android.widget.ProgressBar
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Scene effects for money messages, damage texts, the auto bottle and bubble
// buttons, and skill slot buttons.
class Fun_Scene(private val MA: MainActivity, private val VV: Var_View) {

    // 돈 메시지 나타남
    fun MoneyMsgAppear(MsgMoneyNum : Int, MM_str : String, MsgMoneyDy : Float) {
        MainActivity.v0.msg_Money[MsgMoneyNum].coolTime = 200
        MainActivity.v0.msg_Money[MsgMoneyNum].y = MsgMoneyDy
        MainActivity.v0.msg_Money[MsgMoneyNum].speed = 1
        MainActivity.setV.T_HTxtV(MainActivity.v0.msg_Money[MsgMoneyNum].msg_Txtv, MM_str)
        MainActivity.setV.Y(
            MainActivity.v0.msg_Money[MsgMoneyNum].msg_Txtv,
            MainActivity.v0.R_Y(MainActivity.v0.msg_Money[MsgMoneyNum].y)
        )

        // 나머지 텍스트는 대기시간과 속도 조절
        var MoneyCount = 0
        while (MoneyCount < 4) {
            if (MsgMoneyNum != MoneyCount && MainActivity.v0.msg_Money[MoneyCount].coolTime > 0) {
                // Older messages are capped at 160 and sped up so the new message, at 200,
                // outlasts them.
                if (MainActivity.v0.msg_Money[MoneyCount].coolTime > 160) MainActivity.v0.msg_Money[MoneyCount].coolTime = 160
                MainActivity.v0.msg_Money[MoneyCount].speed = 5
                if (MainActivity.v0.msg_Money[MoneyCount].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.msg_Money[MoneyCount].msg_Txtv, false)
                    MainActivity.v0.msg_Money[MoneyCount].txt = ""
                    MainActivity.v0.msg_Money[MoneyCount].coolTime = 0
                }
            }
            MoneyCount++
        }
    }

    // 데미지 텍스트 나옴 (대기시간 80, 대기열이 없을때까지의 시간)
    fun DamageSet(Dmg : Long, Color : Int) {
        var DmgCount = 0
        var Wait = 0
        var WaitMin = 80
        // Prefer the first idle slot. If all 20 are busy, take the one with the least time left.
        // Ties go to the later index because of <=, so coolTimes 50, 30, 30 pick slot 2. Wait
        // stays 0 when no coolTime falls in 1..80.
        while (DmgCount < 20) {
            if (MainActivity.v0.damage[DmgCount].coolTime == 0) {
                DamageAppear(DmgCount, Dmg, Color)
                return
            }
            if (MainActivity.v0.damage[DmgCount].coolTime > 0 && MainActivity.v0.damage[DmgCount].coolTime <= WaitMin) {
                WaitMin = MainActivity.v0.damage[DmgCount].coolTime
                Wait = DmgCount
            }
            DmgCount++
        }
        DamageAppear(Wait, Dmg, Color)
    } // 20개가 모두 사용 중이면 남은 대기시간이 가장 짧은 텍스트를 다시 씀.

    // 데미지 텍스트 나타남
    fun DamageAppear(DmgNum : Int, Dmg : Long, Color : Int) {
        MainActivity.v0.damage[DmgNum].dmg = Dmg
        MainActivity.v0.damage[DmgNum].tgtBlock = MainActivity.v0.blockBreakNum
        MainActivity.v0.damage[DmgNum].coolTime = 80
        MainActivity.v0.damage[DmgNum].speed = 1
        MainActivity.setV.T_Color(MainActivity.v0.damage[DmgNum].dmg_Txtv, Color)
        MainActivity.setV.T_HTxt(MainActivity.v0.damage[DmgNum].dmg_Txtv, MainActivity.FU.ValueOutput_EN(Dmg,2))
        MainActivity.setV.T_HTxt(MainActivity.v0.damage[DmgNum].outline_Txtv, MainActivity.FU.ValueOutput_EN(Dmg,2))
        MainActivity.setV.XY(
            MainActivity.v0.damage[DmgNum].dmg_Layout,
            MainActivity.v0.R_X(MainActivity.v0.DmgTextX(DmgNum)),
            MainActivity.v0.R_Y(MainActivity.v0.DmgTextY(DmgNum))
        )
        MainActivity.setV.Visible(MainActivity.v0.damage[DmgNum].dmg_Layout, true)

        // 나머지 텍스트는 대기시간, 속도, 높이 조절
        var DmgCount = 0
        while (DmgCount < 20) {
            if (DmgNum != DmgCount && MainActivity.v0.damage[DmgCount].coolTime > 0) {
                // Older texts are capped at 70 so they leave sooner than the fresh one, which gets
                // 80.
                if (MainActivity.v0.damage[DmgCount].coolTime > 70) MainActivity.v0.damage[DmgCount].coolTime = 70
                // The slot just filled already holds coolTime 80, so it counts as active when the
                // speed is chosen.
                MainActivity.v0.damage[DmgCount].speed = DmgTxtSpdCom()

                MainActivity.setV.Y(MainActivity.v0.damage[DmgCount].dmg_Layout, MainActivity.v0.R_Y(MainActivity.v0.DmgTextY(DmgCount)))
                if (MainActivity.v0.damage[DmgCount].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.damage[DmgCount].dmg_Layout, false)
                    MainActivity.v0.damage[DmgCount].dmg = 0
                    MainActivity.v0.damage[DmgCount].tgtBlock = 0
                    MainActivity.v0.damage[DmgCount].coolTime = 0
                }
            }
            DmgCount++
        }
    }

    // 데미지 텍스트 등장 속도 설정
    fun DmgTxtSpdCom() : Int {
        var DmgNum = 0
        var DmgRemain = 0
        while (DmgNum < 20) {
            if (MainActivity.v0.damage[DmgNum].coolTime > 0) DmgRemain++
            DmgNum++
        }

        // The speed depends on how many slots are active: all 20 gives 8, 11 to 19 gives 4, 2 to
        // 10 gives 2, and 0 or 1 gives 1.
        return if (DmgRemain == 20) 8
        else if (DmgRemain > 10) 4
        else if (DmgRemain > 1) 2
        else 1
    }

    // 자동 분신 게이지 설정
    fun AutoOverGaugeSet(OverTime: Int) {
        MainActivity.v0.autoBunshinOverTime = OverTime
        // 게이지 바를 작동시키고
        MainActivity.setV.B_Cur(VV.topUi_Bar[1] as ProgressBar, 15000, MainActivity.v0.autoBunshinOverTime)

        // 15000 is the gauge maximum. Unlock holds only while the overtime is below it, and the
        // bottle button shows only at or above it.
        MainActivity.v0.bunshinUnlock = 15000 > MainActivity.v0.autoBunshinOverTime
        MainActivity.setV.I_BmpV(VV.topUi_Imgv[10] as ImageView, R.drawable.s2_bunbar)
        MainActivity.setV.Visible(VV.topUi_Imgv[17], !MainActivity.v0.bunshinUnlock)
    }

    // 자동 병 버튼 작동
    fun AutoBottleBtnSet() {
        // 위치를 가로 0 ~ 421, 세로는 상단 UI 아래 범위에서 랜덤
        MainActivity.v0.bubbleX = MainActivity.FU.RandomCom(0,421)
        // The range is in unscaled units, from topUiY + 280 to screenHeight / ratioY - (topUiY +
        // 430).
        MainActivity.v0.bubbleY = MainActivity.FU.RandomCom((MainActivity.v0.topUiY + (140 * 2)).toInt(),(MainActivity.v0.screenHeight / MainActivity.v0.ratioY - (MainActivity.v0.topUiY + 150.0f + (140 * 2))).toInt())
        MainActivity.setV.XY(VV.topUi_Imgv[17], MainActivity.v0.R_X(MainActivity.v0.bubbleX), MainActivity.v0.R_Y(MainActivity.v0.bubbleY))

        // The bottle stays hidden while unlocked, even though a new position was just set.
        if (MainActivity.v0.bunshinUnlock) MainActivity.setV.Visible(VV.topUi_Imgv[17], false)
        else MainActivity.aniV.FadeInZoomIn(VV.topUi_Imgv[17], 250)
    } // 병 버튼 클릭

    fun AutoBottleBtnClick() {
        // Taps count only once the button is fully opaque, so a tap during the fade-in is ignored.
        if (ViewGetting.Alpah(VV.topUi_Imgv[17]) == 1.0f) {
            // Each accepted tap cuts the overtime by 5% using integer division. For example, 15000
            // becomes 14250, which drops below 15000 and hides the button through
            // AutoOverGaugeSet.
            AutoOverGaugeSet(MainActivity.v0.autoBunshinOverTime * 19 / 20)
            MainActivity.setV.XY(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                ViewGetting.x(VV.topUi_Imgv[17]) - MainActivity.v0.R_X(18.0f),
                ViewGetting.y(VV.topUi_Imgv[17]) - MainActivity.v0.R_Y(18.0f)
            )
            MainActivity.aniV.AniInitStartV(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                Const_Res.tapEffAni,
                0,
                Const_Res.tapEffAni.size,
                75,
                1
            )
            // Tap effects alternate between views 0 and 1.
            MainActivity.v0.tapEffTurn = if (MainActivity.v0.tapEffTurn == 0) 1 else 0
            MA.SndPlay(43, 1f)
        }
    } // 버블 광석 버튼 클릭

    fun BubbleOreClick() {
        if (ViewGetting.Alpah(VV.topUi_Imgv[18]) == 1.0f) {
            // The money is handed over before it is zeroed and the button hidden, so it is
            // collected once per appearance.
            MA.StoneToBox(MainActivity.v0.bubbleMoney, false)
            MainActivity.v0.bubbleMoney = 0
            MainActivity.setV.Visible(VV.topUi_Imgv[18], false)
            MainActivity.setV.XY(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                ViewGetting.x(VV.topUi_Imgv[18]) - MainActivity.v0.R_X(18.0f),
                ViewGetting.y(VV.topUi_Imgv[18]) - MainActivity.v0.R_Y(18.0f)
            )
            MainActivity.aniV.AniInitStartV(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                Const_Res.tapEffAni,
                0,
                Const_Res.tapEffAni.size,
                75,
                1
            )
            MainActivity.v0.tapEffTurn = if (MainActivity.v0.tapEffTurn == 0) 1 else 0
            MA.SndPlay(43, 1f)
        }
    }

    // 스킬 슬롯 버튼 클릭
    fun SkillSlotBtnClick() {
        when (MainActivity.v0.skillSlot[2]) {
            0 -> {
                if (MainActivity.v0.Scene(1) == 1) MainActivity.SW.BottomClose()
                if (MainActivity.SMF.alarmLogDrop) {
                    MainActivity.setV.I_BmpV(VV.topUi_Imgv[2] as ImageView, Const_Res.skillBtnImg[MainActivity.v0.skillSlot[2]])
                    MainActivity.SMF.alarmLogDrop = false
                }
                MainActivity.SM.MiniOpen(4, 0)
            }
        }
    }

    // 초 궁극기 슬롯 버튼 클릭
    fun SuperSkillSlotBtnClick(Num: Int): Boolean {
        // Num 0 updates image 3 and Num 1 updates image 4; other values change no image.
        when(Num) {
            0 -> MainActivity.setV.I_Bmp(VV.topUi_Imgv[3] as ImageView, Const_Res.superSkillBtnImg[MainActivity.v0.skillSlot[Num]])
            1 -> MainActivity.setV.I_Bmp(VV.topUi_Imgv[4] as ImageView, Const_Res.superSkillBtnImg[MainActivity.v0.skillSlot[Num]])
        }
        when (MainActivity.v0.skillSlot[Num]) {
            0 -> {
                MainActivity.SW.MenuOpen(4)
            }

            // 분신
            1 -> return MA.FireBunshin()

            // 다이아 드랍
            2 -> return MA.DiamondDrop()
        }
        // Returns the result of FireBunshin or DiamondDrop for those slots, and true otherwise.
        return true
    }

    fun SealedOreBtnClick() {
        MainActivity.SP.PopUpOpen_Sealed(Const_Res.sealedOreAni, Const_Res.sealedOreAni_Dur, MainActivity.v0.Str(R.string.taptoore), 1)
    }

    fun MenuWindowYCom() : Float {
        // Uses whichever is larger: PadCom_Y() plus a scaled 50, or the scaled topUiY + 10.
        return if (MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(50.0f) <= MainActivity.v0.R_Y(MainActivity.v0.topUiY + 10.0f)) MainActivity.v0.R_Y(MainActivity.v0.topUiY + 10.0f)
        else MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(50.0f)
    }

    // 스킬, 상점 열때 하단 panel 제외 높이 계산.
    fun BottomMenuExceptHeightCom() : Float {
        // Mini(0) of 1 or 3 gives a fixed 420. Any other value follows topUiY.
        return if (MainActivity.v0.Mini(0) == 1 || MainActivity.v0.Mini(0) == 3) 420.0f
        else MainActivity.v0.topUiY + 160
    }


}
