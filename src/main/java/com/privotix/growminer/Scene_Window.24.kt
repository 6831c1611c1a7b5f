package com.privotix.growminer

import android.content.Context
import android.graphics.Color
import com.privotix.growminer.view.Var_View

/**
 * Builds the rail game-over menu inside game_Layout[16]. SceneSet fills content and Resol sizes
 * and places it, so both must use the same slot numbers 0 to 6 for the same element. The given
 * Context must be a MainActivity, or the cast below throws ClassCastException on construction.
 */
class Scene_Window (mContext:Context, varView : Var_View) {
    private val mainActivity = mContext as MainActivity
    private val varView = varView

    /**
     * Set RailGameOver Menu
     */
    fun SceneSet_Game_Menu_Content_RailGameOver(){
        //Background Set
        MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,0)], true)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,0)], MainActivity.v0.nesFont,
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_gray)),
            12, MainActivity.v0.Str(R.string.en__gameover))
        MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,1)], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        // A best-record icon needs skillDropCombo above zero and equal to railBest. The zero guard
        // keeps an empty run from matching a railBest of 0. The same test picks the talk message
        // below, so change both together.
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,1)],
            if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo==MainActivity.v0.railBest)R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)
        // This text is left empty here; the talk string is handed to MenuTalk separately.
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,1)], MainActivity.v0.CustomFont(), Color.WHITE,
            11, "")
        MenuTalk(MainActivity.v0.Str(if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo==MainActivity.v0.railBest)R.string.itisbest else R.string.fistSuccess))
        //Rail Info
        MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,2)], true)
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,2)],R.drawable.s2_railicon)
        //Rail Best / Played
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,2)],MainActivity.v0.CustomFont(), Color.WHITE,
            11, MainActivity.v0.Str(R.string.my_Info_Line8)+
                MainActivity.v0.ColorTxt(MainActivity.v0.railBest.toString(), MainActivity.v0.Str(R.string.t_sky))+"<br>"+
                MainActivity.v0.Str(R.string.my_Info_Line9)+
                MainActivity.v0.ColorTxt(MainActivity.v0.railPlayed.toString(), MainActivity.v0.Str(R.string.t_sky))
        )
        //Score
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,3)],MainActivity.v0.fatFont, Color.WHITE,
            12, MainActivity.v0.Str(R.string.en__score)+"<br>"+
                MainActivity.v0.ColorTxt("<big>"+MainActivity.v0.skillDisplayScore+"</big>", MainActivity.v0.Str(R.string.t_yellow))
        )
        //rankingButton Set
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[
                MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 4,
                    mainActivity.touchListener)
        ], R.drawable.s2_btn_100_lb)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,4)], MainActivity.v0.CustomFont(), Color.WHITE,
            12, MainActivity.v0.Str(R.string.ranking))
        //shareButton Set
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[
                MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5,
                    mainActivity.touchListener)
        ], R.drawable.s2_btn_100_picshare)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,5)], MainActivity.v0.CustomFont(), Color.WHITE,
            12, MainActivity.v0.Str(R.string.share))
        //checkButton Set
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[
                MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv,6,
                    mainActivity.touchListener)
        ], R.drawable.s2_btn_100)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,6)], MainActivity.v0.CustomFont(), Color.WHITE,
            12, MainActivity.v0.Str(R.string.check))
    }

    /**
     * Coordinates are design units passed through R_W/R_H/R_X/R_Y, so the layout scales with the
     * screen. The scroll height 632 is the background's bottom edge (26 + 580 = 606) plus the same
     * 26 margin it has at the top.
     */
    fun ResolSet_Game_Menu_Content_RailGameOver(){
        MenuScrollSet(632f)
        //Background Set
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,0)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(580f),
            MainActivity.v0.R_X(16f), MainActivity.v0.R_Y(26f))
        // The outline width is truncated to whole pixels by toInt, so a scaled 4.7 becomes 4.
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[0], MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
        // The title is centred in the 400-wide background: 16 + (400 - 320) / 2 = 56.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,0)],MainActivity.v0.R_W(320f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(56f), MainActivity.v0.R_Y(40f), MainActivity.v0.R_Y(72f))
        // Shadow offsets are scaled like positions, so the shadow keeps its look on every screen
        // size.
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[0], MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f), Color.BLACK)
        //Infomation Line1 (Nick)
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,1)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(110f))
        // The icon sits 4 units inside its 68-tall row, and 4 + 60 + 4 = 68.
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,1)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(114f))
        // The text starts 8 units right of the icon's edge, because 40 + 60 = 100.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,1)],MainActivity.v0.R_W(280f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(108f), MainActivity.v0.R_Y(120f),MainActivity.v0.CustomFontSize(24f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[1], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)
        //Rail Info
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,2)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(360f))
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[2], MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)))
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,2)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(364f))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,2)],MainActivity.v0.R_W(280f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(108f), MainActivity.v0.R_Y(370f),
            MainActivity.v0.CustomFontSize(24f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[2], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)
        //Score
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,3)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(180f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(200f),
            MainActivity.v0.R_Y(64f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[3], MainActivity.v0.R_X(8f), MainActivity.v0.R_Y(8f), Color.BLACK)

        //rankingButton Set
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv,4,
            mainActivity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(460f))
        // Each label is 84 wide and inset 8 from its button (36 + 8 = 44), so it is centred on the
        // 100-wide button. It sits at y 516, near the button's bottom at 560.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,4)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(44f), MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[4], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
        //shareButton Set
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv,5,
            mainActivity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(166f), MainActivity.v0.R_Y(460f))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,5)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(174f), MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[5], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
        //checkButton Set
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv,6,
            mainActivity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(296f), MainActivity.v0.R_Y(460f))
        // The check label sits at y 472 with a 24 font, not at 516 with 16 like the other two
        // buttons.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,6)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(304f), MainActivity.v0.R_Y(472f),
            MainActivity.v0.CustomFontSize(24f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[6], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
    }
}
