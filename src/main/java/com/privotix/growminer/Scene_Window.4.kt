package com.privotix.growminer

import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    // Colours, texts and images of the to-do menu tabs and of its entries.
    fun SceneSet_Game_Menu_Content_ToDo() {
        val tb = v0.Scene(3)
        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], -16777216)
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)],
            v0.CustomFont(), -1, 12, v0.Str(R.string.mission01) + if (v0.ToDoAlarmOn_Daily()) v0.AlarmSymbol() else "")
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)],
            v0.CustomFont(), -1, 12, v0.Str(R.string.mission02) + if (v0.ToDoAlarmOn_Main()) v0.AlarmSymbol() else "")
        // Only the selected tab gets the gradient. Index 0 is the daily tab and index 1 the main
        // tab.
        setV.Gradient(varView.menuFix_Imgv[if (tb == 0) 0 else 1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)

        val to = if (tb == 0) Const_Res.dailyToDoTitle.size else Const_Res.mainToDoTitle.size
        // Each entry uses view slots i*2 (background) and i*2+1 (bar frame), and image slots i*2
        // (button) and i*2+1 (overlay). ResolSet_Game_Menu_Content_ToDo relies on the same slots
        // and the same count.
        for (i in 0 until to) {
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2))], FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)],
                FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.B_MaxCur(varView.menuContent_Bar[i], v0.ToDoBar_Max(tb, i), v0.ToDoBar_Cur(tb, i))
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)], true)
            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.CustomFont(), -1, 11)
            setV.T_HTxtV(varView.menuContent_Txtv[i], v0.ToDoContentTxt(tb, i))
            // The button slot is still fetched when hidden, so every entry keeps its i*2 index.
            if (v0.ToDoBtnVisible(tb, i)) setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2), mainActivity.touchListener)], R.drawable.s2_btn_80_get)
            else setV.Visible(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2), mainActivity.touchListener)], false)
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1)], R.drawable.empty)
            setV.BgColor(varView.menuContent_Imgv[(i * 2) + 1], FU.RgbHex(v0.Str(R.string.b_orange)))
        }
    }

    // Sizes and positions of the to-do menu tabs and of its entries.
    fun ResolSet_Game_Menu_Content_ToDo() {
        val tb = v0.Scene(3)
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], v0.R_W(432f), v0.R_H(68f), v0.R_X(0f), v0.R_Y(0f))
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)],
            v0.R_W(202f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(2f), v0.R_Y(2f), -16777216)
        // The tabs are 210 wide with 4 gaps: 4 + 210 + 4 = 218 and 218 + 210 + 4 = 432, the full
        // bar width.
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)],
            v0.R_W(202f), v0.R_H(54f), v0.R_X(222f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), -16777216)
        // The tab that is not selected gets the grey outline, which is the opposite index from the
        // gradient in SceneSet_Game_Menu_Content_ToDo.
        setV.OutlineBgColor(varView.menuFix_Imgv[if (tb != 0) 0 else 1], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        val to = if (tb == 0) Const_Res.dailyToDoTitle.size else Const_Res.mainToDoTitle.size
        // Scroll height is the bottom of the last row plus a 20 margin, assuming the order ids
        // cover 0 until to. With 5 entries it is 596, and the row in slot 4 spans y 488 to 576.
        MenuScrollSet(to * 100 + 68f + 8 + 20)
        for (i in 0 until to) {
            // Entry i is drawn in slot id from the order table, not in slot i, so the on-screen
            // order comes from that table. Ids must be distinct or rows overlap.
            val id = if (tb == 0) Const_Res.dailyToDoOrder[i] else Const_Res.mainToDoOrder[i]
            // Rows are 100 apart and 88 tall. The first row starts at 88, which is 20 below the
            // 68-high tab bar.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2))], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(88f + id * 100))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(280f), v0.R_H(72f), v0.R_X(34f), v0.R_Y(96f + id * 100))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)], v0.R_W(288f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(92f + id * 100))
            setV.Outline(varView.menuContent_View[(i * 2) + 1], v0.R_Y(2f).toInt(), -16777216)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)],
                v0.R_W(272f), v0.R_H(72f), v0.R_X(38f), v0.R_Y(98f + id * 100), v0.CustomFontSize(17f))
            setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), -16777216)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2), mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(92f + id * 100))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(88f + id * 100))
        }
    }

}
