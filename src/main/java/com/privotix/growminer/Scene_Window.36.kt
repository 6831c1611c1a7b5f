package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    /**
     * Slot numbers here must match the ones in ResolSet_Game_Menu_Content_Event: text slots 0 to
     * 4, image slots 0 to 3 and box slots 0 to 2, all under game_Layout[16].
     */
    fun SceneSet_Game_Menu_Content_Event() {
        // 신급
        setV.Visible(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 0)), true)
        // Plays the whole highwaveAniImg sequence, from frame 0 to its size.
        aniV.AniInitStartV(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 0)),
            Const_Res.highwaveAniImg, 0, Const_Res.highwaveAniImg.size, 50, 0)
        // Uses get(0) directly, so it assumes the lookup above resolved to image slot 0.
        setV.Alpha(varView.menuContent_Imgv.get(0), 0.25f)
        setV.I_BmpV(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 1)), R.drawable.s2_minerdrawresultultra)
        // Index 181 here goes with minerName[181] below, which is shown as number 182 (index plus
        // one).
        setV.I_BmpV(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 2)), Const_Miner.cardPose[181])
        // One new star followed by four gray ones draws a one-of-five star row.
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 0)), v0.fatFont, -1, 11,
            "${v0.ColorTxt(v0.Str(R.string.en__ultra), v0.Str(R.string.t_orange))}<br>${v0.StarSymbol_New()}${v0.StarSymbol_Gray()}${v0.StarSymbol_Gray()}${v0.StarSymbol_Gray()}${v0.StarSymbol_Gray()}")
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 1)), v0.CustomFont(), -1, 12,
            "${v0.Str(R.string.en__nodot)}182 ${v0.ColorTxt(v0.Str(Const_Miner.minerName[181]), v0.Str(R.string.t_yellow))}")
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 2)), v0.CustomFont(), -1, 11,
            "${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.pickaxetype), v0.Str(R.string.t_sky)))}<br>+1 ${v0.Str(R.string.star)}<br>..."
        )
        setV.Visible(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 1)), true)
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 3)), v0.CustomFont(), -1, 12,
            "${v0.ColorTxt(v0.Str(R.string.tenthanniversary), v0.Str(R.string.t_yellow))}<br>${v0.Str(R.string.thxforplaying)}"
        )
        // Slot 3 is registered through IdxButtonv with the activity's touchListener, so this image
        // is the clickable close button.
        setV.I_BmpV(varView.menuContent_Imgv.get(setV.IdxButtonv(varView.game_Layout.get(16), varView.menuContent_Imgv, 3, mainActivity.touchListener)), R.drawable.s2_btn_80_close)
        setV.Visible(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 2)), true)
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 4)), v0.CustomFont(), -1, 11,
            "${v0.Str(R.string.tutorial)}${v0.Str(R.string.colon)}" +
                    "${v0.Str(R.string._miner)} ${v0.Str(R.string.rightmark)} " +
                    "${v0.Str(R.string.pickaxetype)} ${v0.Str(R.string.rightmark)} " +
                    "${v0.Str(R.string.en__ultra)} ${v0.Str(R.string.rightmark)} ${v0.Str(R.string.hire)}"
        )
    }

    fun ResolSet_Game_Menu_Content_Event() {
        // 632 is the panel's top offset 38, plus its height 556, plus another 38 below it.
        MenuScrollSet(632f)
        setV.WHXY(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 0)), v0.R_W(400f), v0.R_H(556f),
            v0.R_X(16f), v0.R_Y(38f))
        // The direct get(n) calls in this method assume each lookup just before them resolved to
        // slot n.
        setV.OutlineBgColor(varView.menuContent_View.get(0), v0.R_Y(4f).toInt(),
            Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
        // Images 0 to 2 are centred at x = 216, the middle of the panel (16 + 400 / 2); for
        // example, 56 + 320 / 2 = 216.
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 0)), v0.R_W(320f), v0.R_H(320f),
            v0.R_X(56f), v0.R_Y(156f))
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 1)), v0.R_W(160f), v0.R_H(240f),
            v0.R_X(136f), v0.R_Y(196f))
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 2)), v0.R_W(80f), v0.R_H(80f),
            v0.R_X(176f), v0.R_Y(216f))
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 0)), v0.R_W(100f), v0.R_H(40f),
            v0.R_X(146f), v0.R_Y(206f), v0.R_Y(14f))
        setV.T_Shadow(varView.menuContent_Txtv.get(0), v0.R_X(1f), v0.R_Y(1f),
            Color.BLACK)
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 1)), v0.R_W(120f), v0.R_H(20f),
            v0.R_X(156f), v0.R_Y(314f), v0.CustomFontSize(14f))
        setV.T_Shadow(varView.menuContent_Txtv.get(1), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 2)), v0.R_W(120f), v0.R_H(60f),
            v0.R_X(156f), v0.R_Y(348f), v0.CustomFontSize(12f))
        setV.T_Shadow(varView.menuContent_Txtv.get(2), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
        // 10주년
        setV.WHXY(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 1)), v0.R_W(336f), v0.R_H(80f),
            v0.R_X(48f), v0.R_Y(74f))
        setV.OutlineBgColor(varView.menuContent_View.get(1), v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)), FU.RgbHex(v0.Str(R.string.b_black_25)))
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 3)), v0.R_W(352f), v0.R_H(60f),
            v0.R_X(40f), v0.R_Y(94f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuContent_Txtv.get(3), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
        // The right edge 304 + 80 = 384 lines up with the right edge of box 1 (48 + 336).
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxButtonv(varView.game_Layout.get(16), varView.menuContent_Imgv, 3, mainActivity.touchListener)), v0.R_W(80f), v0.R_H(80f),
            v0.R_X(304f), v0.R_Y(478f))
        setV.WHXY(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 2)), v0.R_W(224f), v0.R_H(80f),
            v0.R_X(48f), v0.R_Y(478f))
        setV.OutlineBgColor(varView.menuContent_View.get(2), v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)), FU.RgbHex(v0.Str(R.string.b_black_25)))
        // Text 4 sits 14 units inside box 2 on every side: 48 + 14 = 62, 478 + 14 = 492, 224 − 28
        // = 196 and 80 − 28 = 52.
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 4)), v0.R_W(196f), v0.R_H(52f),
            v0.R_X(62f), v0.R_Y(492f), v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuContent_Txtv.get(4), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
    }

    fun BottomClose() {
        // Close an open mini window of kind 1 or 3 before hiding the bottom menu
        when (v0.Mini(0)) {
            1, 3 -> SM.MiniClose()
        }
        setV.Visible(varView.bottomUi_Scrv.get(0), false)
        varView.BottomMenuContentClear()
        // This reads v0.Scene(2) before sceneCode is reassigned on the next line.
        setV.BgColor(varView.bottomUi_Imgv.get(v0.Scene(2)), FU.RgbHex(v0.Str(R.string.b_background)))
        v0.sceneCode = FU.SetCodeValue(2, 0, 0, 0)
    }
}
