package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    fun ResolSet_Game_Menu_Content_Credits() {
        val creditSize = Const_Res.creditTxt.size
        val heightGap = 100
        // Scroll height is 40 plus 100 per credit row, so three credits need 340. It must stay in
        // step with heightGap, or the last row is clipped or trailing space is left.
        MenuScrollSet(40f + creditSize * heightGap)

        for(cr in 0 until creditSize) {
            // Each credit row takes two menuContent_View slots: cr*2 for the frame and cr*2+1 for
            // the inner panel. Anything else indexing this list must step by 2 per row.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, cr*2)],
                v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(26f + cr * heightGap))
            // Inside each 100-unit row the frame sits at 26, the panel at 30, the bar at 34 and
            // the text at 36, nesting them by a few units each.
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, cr)],
                v0.R_W(272f), v0.R_H(72f), v0.R_X(42f), v0.R_Y(34f + cr * heightGap))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (cr*2)+1)],
                v0.R_W(280f), v0.R_H(80f), v0.R_X(38f), v0.R_Y(30f + cr * heightGap))
            // This indexes the same cr*2+1 slot created just above, so both indexes must change
            // together.
            setV.Outline(varView.menuContent_View[(cr*2)+1], v0.R_Y(2f).toInt(), Color.BLACK)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, cr)],
                v0.R_W(264f), v0.R_H(56f), v0.R_X(46f), v0.R_Y(36f + cr * heightGap), v0.CustomFontSize(17f))
            setV.T_Shadow(varView.menuContent_Txtv[cr], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, cr*2, mainActivity.touchListener)],
                v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(30f + cr * heightGap))
        }
    }

    fun SceneSet_Game_Menu_Content_Research() {
        v0.Scene(3)
        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], Color.BLACK)
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)], v0.nesFont, Color.WHITE, 12, "I")
        setV.Gradient(varView.menuFix_Imgv[0], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        setV.I_Bmp(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 4, mainActivity.touchListener)], R.drawable.empty)
        setV.BgColor(varView.menuFix_Imgv[4], FU.RgbHex(v0.Str(R.string.b_black_50)))
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 4)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 4)], v0.CustomFont(), Color.WHITE, 11)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 5)], false)
        setV.Visible(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 5, mainActivity.touchListener)], false)
        setV.T_FCGHT(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 5)], v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_yellow)), 12, "- ${v0.Str(R.string.material)} -")
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 6)], false)
        setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 6)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 6)], v0.CustomFont(), Color.WHITE, 11)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 7)], false)
        setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 7)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 7)], v0.CustomFont(), Color.WHITE, 11)
        setV.BgColor(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 8)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
        setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 8)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 8)], v0.CustomFont(), Color.WHITE, 11)
        setV.I_Bmp(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 9, mainActivity.touchListener)], R.drawable.s2_btn_60_close)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 9)], false)
        setV.B_Color(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17] as FrameLayout, varView.menuFix_Bar, 0)], FU.RgbHex(v0.Str(R.string.b_gray_dark)), FU.RgbHex(v0.Str(R.string.b_gray)))
        // The bar starts empty on a scale of 100.
        setV.B_MaxCur(varView.menuFix_Bar[0], 100L, 0L)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 9)], v0.CustomFont(), Color.WHITE, 12)
        setV.BgColor(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 10)], FU.RgbHex(v0.Str(R.string.l_gray)))
        // Alpha 0 hides this view while keeping it in the layout.
        setV.Alpha(varView.menuFix_View[10], 0f)
        // Only the first four content bars get the dark blue background.
        for(bar in 0 until 4) {
            setV.BgColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, bar)], FU.RgbHex(v0.Str(R.string.b_blue_dark)))
        }

        val rSize = Const_Res.researchIcon.size
        for(rch in 0 until rSize) {
            // Research views start at content slot 4, so research rch uses view rch+4.
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, rch+4)], true)
            setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, rch, mainActivity.touchListener)],
                if(FW.ResearchReqReady(rch)) { Const_Res.researchIcon[rch] }
                else { R.drawable.s2_locked })
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, rch)],
                v0.nesFont, Color.WHITE, 12,
                if(FW.ResearchReqReady(rch)) { v0.ColorTxt("+" + v0.researchLevel[rch].toDouble() * FW.rch_I_Rate / 100 + "%",
                    when(v0.researchLevel[rch]) {
                        // A zero level matches first, so a research whose max level is 0 shows
                        // gray, not sky.
                        0 -> { v0.Str(R.string.t_gray) }
                        Const_Res.researchMaxLv[rch] -> { v0.Str(R.string.t_sky) }
                        else -> { v0.Str(R.string.b_white) }
                    }) } else { "" })
        }
    }

}
