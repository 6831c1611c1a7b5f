package com.privotix.growminer.function

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Builds the top UI of the game scene; MA supplies the touch listener every button here is
 * registered with.
 */
class Fun_Scene(private val MA: MainActivity, private val VV: Var_View) {
    /**
     * Slot numbers are fixed: layout 7 holds the board and bars, and layout 8 sits inside it and
     * holds the buttons. Image 10 sits on 7 while its lock text 10 sits on 8.
     */
    fun SceneSet_Game_TopUi() {
        // Later lines reach this layout as game_Layout.get(7), so this registering call must run
        // first. The same holds for every slot reached later by its plain index.
        MainActivity.setV.Visible(VV.game_Layout.get(MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 7)) as View, true)
        MainActivity.setV.Visible(VV.topUi_View.get(MainActivity.setV.IdxView(VV.game_Layout.get(7) as FrameLayout, VV.topUi_View, 0)) as View, false)
        MainActivity.setV.BgColor(VV.topUi_View.get(0) as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_portal)))
        // Money Board
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxImgv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Imgv, 0)) as ImageView, R.drawable.s2_moneyboard)
        // Money text is filled from myMoney only here, so later changes to it need their own
        // update.
        MainActivity.setV.T_FCGHTV(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Txtv, 0)) as TextView, MainActivity.V0.CustomFont(), Color.WHITE, 11, MainActivity.FU.MatOutput(0, MainActivity.V0.myMoney, true))
        MainActivity.setV.T_SingleLine(VV.topUi_Txtv.get(0) as TextView)
        // MA Buttons
        MainActivity.setV.Visible(VV.game_Layout.get(MainActivity.setV.IdxLayout(VV.game_Layout.get(7) as FrameLayout, VV.game_Layout, 8)) as View, true)
        // Buttons
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 1, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_menu)
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 1)) as TextView, MainActivity.V0.fatFont, Color.WHITE, 1, MainActivity.V0.AlarmSymbol())
        // Runs after text slot 1 is set up, since it works on that slot.
        MainActivity.V0.MenuBtnAlarmSymbolSet()
        // The slot value indexes the image array directly; a null slot throws here, and an
        // out-of-range value fails the lookup.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 2, MA.touchListener)) as ImageView, Const_Res.skillBtnImg[MainActivity.V0.skillSlot[2]!!])
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 2)) as TextView, MainActivity.V0.nesFont, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_black_50)), 12, "<br><big><big>"+MainActivity.V0.Str(R.string.sb_lock)+"</big></big><br>1000 F")
        // The lock overlay stays up through floor 1000 itself, matching its "1000 F" label.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(2) as View, MainActivity.V0.floorNum<=1000)
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 3, MA.touchListener)) as ImageView, Const_Res.superSkillBtnImg[MainActivity.V0.skillSlot[0]!!])
        // A super slot holding 0 gets a gray label over its image; any other value leaves the text
        // empty.
        MainActivity.setV.T_FCGHTV(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 3)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12, if(MainActivity.V0.skillSlot[0]==0) MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__super)+"</small>", MainActivity.V0.Str(R.string.t_gray)) else "")
        MainActivity.setV.T_LineSpace(VV.topUi_Txtv.get(3) as TextView, 1.6f)
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 4, MA.touchListener)) as ImageView, Const_Res.superSkillBtnImg[MainActivity.V0.skillSlot[1]!!])
        MainActivity.setV.T_FCGHTV(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 4)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12, if(MainActivity.V0.skillSlot[1]==0) MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__super)+"</small>", MainActivity.V0.Str(R.string.t_gray)) else "")
        MainActivity.setV.T_LineSpace(VV.topUi_Txtv.get(4) as TextView, 1.6f)
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 5, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_magicstone)
        MainActivity.setV.T_FCG(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 5)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12)
        MainActivity.setV.T_LineSpace(VV.topUi_Txtv.get(5) as TextView, 1.6f)
        // Called only after text slot 5 exists and is styled.
        SuperiteTopUiSet()
        // screenFix -1 marks up as fixed and 1 marks down; any other value shows both plain.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 6, MA.touchListener)) as ImageView, if(MainActivity.V0.screenFix==-1) R.drawable.s2_btn_40_upfix else R.drawable.s2_btn_40_up)
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 7, MA.touchListener)) as ImageView, if(MainActivity.V0.screenFix==1) R.drawable.s2_btn_40_downfix else R.drawable.s2_btn_40_down)
        MainActivity.setV.Visible(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 6)) as View, true)
        MainActivity.setV.Visible(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 7)) as View, true)
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 8, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_sealedore)
        // The sealed-ore button and its "2/2" text are gated by two separate counters, so either
        // can show without the other.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(8) as View, MainActivity.V0.gemRefinedNum[16]!! > 0)
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 8)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12, "2/2")
        MainActivity.setV.Visible(VV.topUi_Txtv.get(8) as View, MainActivity.V0.gemRefinedNum16_2 > 0)
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 9, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_rail)
        MainActivity.setV.Visible(VV.topUi_Imgv.get(9) as View, MainActivity.V0.railReady)
        MainActivity.setV.T_FCG(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 9)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 1)
        // Needs text slot 9, set up just above.
        MainActivity.FW.OverTimeDmgTxtSet()
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxImgv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Imgv, 10)) as ImageView, if(MainActivity.V0.bunshinUnlock) R.drawable.s2_bunbar else R.drawable.s2_bunbarlock)
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 10)) as TextView, MainActivity.V0.nesFont, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_black_50)), 12, "<br><big><big>"+MainActivity.V0.Str(R.string.sb_lock)+"</big></big><br>"+MainActivity.SMO.ob_reqFloor+" F")
        // With ob_reqFloor = 500, the lock shows on floors up to 500 and clears from 501. This
        // checks floorNum, but the ore breaker button below checks floorLowestNum.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(10) as View, MainActivity.V0.floorNum <= MainActivity.SMO.ob_reqFloor)
        // Bar
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 0)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_autopower)))
        // Both auto bars share a fixed maximum of 15000, and the current time is drawn against it.
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(0) as ProgressBar, 15000L, MainActivity.V0.autoBunshinTime)
        // Turned 270 degrees so the bar runs vertically.
        MainActivity.setV.Rotation(VV.topUi_Bar.get(0) as View, 270f)
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 1)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)))
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(1) as ProgressBar, 15000L, MainActivity.V0.autoBunshinOverTime)
        MainActivity.setV.Rotation(VV.topUi_Bar.get(1) as View, 270f)
        MainActivity.setV.Visible(VV.topUi_View.get(MainActivity.setV.IdxView(VV.game_Layout.get(7) as FrameLayout, VV.topUi_View, 1)) as View, true)
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 2)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_green)))
        // Bars 2 and 3 both take blockHp against blockMaxHp and differ only in colour.
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(2) as ProgressBar, MainActivity.V0.blockMaxHp, MainActivity.V0.blockHp)
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 3)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_green)))
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(3) as ProgressBar, MainActivity.V0.blockMaxHp, MainActivity.V0.blockHp)
        MainActivity.setV.T_FCG(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Txtv, 11)) as TextView, MainActivity.V0.fatFont, Color.WHITE, 12)
        // Runs last in this group, since it uses bars 2 and 3 and text 11 registered above.
        BlockHpBarSet()

        // Both branches register slot 12 exactly once: a static image when the to-do bar is full,
        // otherwise the looping help animation.
        if(MainActivity.V0.ToDoBar_Max(1, 1)==MainActivity.V0.ToDoBar_Cur(1, 1)) MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 12, MA.touchListener)) as ImageView, R.drawable.s2_btn_40_question)
        else MainActivity.AniV.AniInitStartV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 12, MA.touchListener)) as ImageView, Const_Res.helpBtnAni, 0, Const_Res.helpBtnAni.size, 200, 0)
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 13, MA.touchListener)) as ImageView, R.drawable.s2_btn_40_noads)
        MainActivity.setV.Visible(VV.topUi_Imgv.get(13) as View, !MainActivity.V0.removeads)
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 14, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_nightovertime)
        // Shown only once the lowest floor passes 1000, so floor 1000 itself still hides it.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(14) as View, MainActivity.V0.floorLowestNum>1000)
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 15, MA.touchListener)) as ImageView, R.drawable.s2_orebreakerbtn)
        MainActivity.setV.Visible(VV.topUi_Imgv.get(15) as View, MainActivity.V0.floorLowestNum>MainActivity.SMO.ob_reqFloor)
        MainActivity.AniV.AniInitStart(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 16, MA.touchListener)) as ImageView, Const_Res.tenthBtnAni, 0, Const_Res.tenthBtnAni.size, 200, 0)
        MainActivity.setV.Visible(VV.topUi_Imgv.get(16) as View, MainActivity.V0.TenthGiftReady())
        // 오토타임이랑 오토광석에 가이드를 추가
        MainActivity.AniV.AniInitStart(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 17, MA.touchListener)) as ImageView, Const_Res.autoCanAniImg, 0, Const_Res.autoCanAniImg.size, 100, 0)
        // The auto-can guide stays until bunshinUnlock is set.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(17) as View,!MainActivity.V0.bunshinUnlock)
        MainActivity.AniV.AniInitStart(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 18, MA.touchListener)) as ImageView, Const_Res.autoBlockAniImg, 0, Const_Res.autoBlockAniImg.size, 100, 0)
        // The auto-block guide shows only while bubbleMoney is positive.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(18) as View,MainActivity.V0.bubbleMoney > 0L)
    }
}
