package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(
    private val mainActivity: MainActivity,
    private val varView: Var_View
) {
    fun ResolSet_Game_Menu_Content_LogShop() {
        SetV.WHXY(
            varView.menuFix_View[SetV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)],
            V0.R_W(432f), V0.R_H(30f), V0.R_X(0f), V0.R_Y(0f)
        )
        // Uses menuFix_View[1] directly, so it must follow the IdxView call for slot 1 above.
        SetV.OutlineBgColor(varView.menuFix_View[1], V0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(V0.Str(R.string.b_icon)))
        SetV.T_WHXYS(
            varView.menuFix_Txtv[SetV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)],
            V0.R_W(424f), V0.R_H(22f), V0.R_X(4f), V0.R_Y(6f), V0.CustomFontSize(18f)
        )
        // Targets menuFix_Txtv[3], created by the IdxTxtv call just above.
        SetV.T_Shadow(varView.menuFix_Txtv[3], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)

        // 스크롤 뷰 & 컨텐츠 등록
        MenuScrollSet(Const_Res.logShop.size * 120 + 30f + 8 + 20)
        // Each entry owns slots i*2 and i*2+1 in menuContent_View, menuContent_Imgv and
        // menuContent_Txtv, and slot i*2 in menuContent_Bar, so another per-row element needs a
        // new stride.
        run {
            var i = 0
            while (i < Const_Res.logShop.size) {
                // Row background: top = 120*i + 20 + 30, so row 2 starts at 290; the inner
                // elements below are offset from this same base.
                SetV.WHXY(
                    varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i * 2)],
                    V0.R_W(380f), V0.R_H(108f), V0.R_X(26f), V0.R_Y((120 * i) + 20 + 30f)
                )
                SetV.WHXY(
                    varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i * 2)],
                    V0.R_W(60f), V0.R_H(60f), V0.R_X(40f), V0.R_Y((120 * i) + 34 + 30f)
                )
                SetV.WHXY(
                    varView.menuContent_Bar[SetV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i * 2)],
                    V0.R_W(196f), V0.R_H(92f), V0.R_X(118f), V0.R_Y((120 * i) + 28 + 30f)
                )
                // Framed box that sits 4 units behind the text area at slot i*2; it is created
                // here and outlined on the next line.
                SetV.WHXY(
                    varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)],
                    V0.R_W(204f), V0.R_H(100f), V0.R_X(114f), V0.R_Y((120 * i) + 24 + 30f)
                )
                // Indexes slot (i*2)+1 directly, so it must stay after the IdxView call for that
                // slot.
                SetV.Outline(varView.menuContent_View[(i * 2) + 1], V0.R_Y(2f).toInt(), Color.BLACK)
                SetV.T_WHXYS(
                    varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i * 2)],
                    V0.R_W(188f), V0.R_H(84f), V0.R_X(122f), V0.R_Y((120 * i) + 32 + 30f), V0.CustomFontSize(16f)
                )
                // Same ordering rule: the shadow targets the text slot created just above.
                SetV.T_Shadow(varView.menuContent_Txtv[i * 2], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)
                SetV.WHXY(
                    varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1, mainActivity.getTouchListener())],
                    V0.R_W(80f), V0.R_H(80f), V0.R_X(322f), V0.R_Y((120 * i) + 24 + 30f)
                )
                // Overlay text covering the whole row, with the same rect as the row background.
                SetV.WHXY(
                    varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (i * 2) + 1)],
                    V0.R_W(380f), V0.R_H(108f), V0.R_X(26f), V0.R_Y((120 * i) + 20 + 30f)
                )
                i++
            }
        }
    }

    fun SceneSet_Game_Menu_Content_OreBreakerGameOver() {
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)], true)
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)],
            V0.nesFont, FU.RgbHex(V0.Str(R.string.t_gray)), 12, V0.Str(R.string.en__gameover)
            )
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)], true)
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 1)],
            V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.fragment)
        )
        // The background targets text slot 1, so it must follow the IdxTxtv call above.
        SetV.BgColor(varView.menuContent_Txtv[1], FU.RgbHex(V0.Str(R.string.l_gray)))
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)], true)
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2)], R.drawable.s2_orebreakericon)
        // The text is built as HTML; "<br>" splits the high score and try count onto two lines.
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 2)],
            V0.CustomFont(), Color.WHITE, 11,
            V0.Str(R.string.my_Info_Line8) + V0.ColorTxt(V0.ob_highScore.toString(), V0.Str(R.string.t_sky)) + "<br>" +
                    V0.Str(R.string.my_Info_Line9) + V0.ColorTxt(V0.ob_tryNum.toString(), V0.Str(R.string.t_sky))
        )
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)],
            V0.fatFont, Color.WHITE, 12, V0.Str(R.string.en__score) + "<br>" + V0.ColorTxt("<big>" + V0.skillDisplayScore + "</big>", V0.Str(R.string.t_yellow))
        )
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.getTouchListener())], R.drawable.s2_btn_100_lb)
        SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)], V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.ranking))
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.getTouchListener())], R.drawable.s2_btn_100_picshare)
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)],
            V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.share)
        )
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.getTouchListener())], R.drawable.s2_btn_100)
        SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)], V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.check))
        // Slots 7..12 hold one icon and total per material for exactly six materials; the SMO and
        // V0 arrays need at least six entries.
        for (i in 0..5) {
            // The total is fragments, found through ob_matFragNo, plus the amount owned; a zero
            // total hides both slots.
            if (V0.fragmentNum[SMO.ob_matFragNo[i]] + V0.ob_matOwnedNum[i] > 0) {
                SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i + 7, mainActivity.getTouchListener())], SMO.ob_matFragIconImg[i])
                SetV.T_FCGHT(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 7)],  V0.nesFont, Color.WHITE, 12, FU.ValueOutput_EN(V0.fragmentNum[SMO.ob_matFragNo[i]] + V0.ob_matOwnedNum[i],1))
            } else {
                // Hidden slots still go through the Idx calls, so slot numbers stay fixed whether
                // shown or not.
                SetV.Visible(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i + 7, mainActivity.getTouchListener())], false)
                SetV.Visible(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 7)], false)
            }
        }
        // Slots 13..18 show "+owned" per material, with the same i as slots 7..12.
        for (i in 0..5) {
            if (V0.ob_matOwnedNum[i] > 0) {
                SetV.T_FCGHTV(
                    varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 13)],
                    V0.nesFont, FU.RgbHex(V0.Str(R.string.t_sky)), 12, "+" + FU.ValueOutput_EN(V0.ob_matOwnedNum[i],1)
                )
            } else {
                SetV.Visible(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 13)], false)
            }
        }
    }
}
