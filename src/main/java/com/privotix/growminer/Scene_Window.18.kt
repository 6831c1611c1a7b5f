package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.view.Var_View

/**
 * Lays out and fills the game-over menu inside VV.game_Layout[16] using slots 0 to 6 of the
 * menuContent View, Txtv and Imgv arrays. Both methods must use the same slot numbers.
 */
class Scene_Window(private val MA:MainActivity) {

    private val VV: Var_View = MA.varView

    private val v0 get() = MainActivity.v0
    private val setV get() = MainActivity.setV
    private val FU get() = MainActivity.FU

    /**
     * Sets only size, position, outline and shadow. SceneSet_Game_Menu_Content_DiaDropGameOver
     * supplies the text and images for the same slots.
     */
    fun ResolSet_Game_Menu_Content_LogDropGameOver() {
                    // 632 is the panel's top 26 plus its height 580, which ends at 606, plus
                    // another 26 below it.
                    MenuScrollSet(632f)
                setV.WHXY(
                    VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,0)],v0.R_W(400f),v0.R_H(580f),v0.R_X(16f),v0.R_Y(26f))
                setV.OutlineBgColor(VV.menuContent_View[0],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.b_orange_dark)),FU.RgbHex(v0.Str(R.string.b_orange)))

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,0)],
                    v0.R_W(320f),v0.R_H(60f),v0.R_X(56f),v0.R_Y(40f),v0.R_Y(72f))
                setV.T_Shadow(VV.menuContent_Txtv[0],v0.R_X(4f),v0.R_Y(4f),Color.BLACK)

                // The rows and buttons span x 36 to 396, 360 wide. That leaves 20 of inset on each
                // side of the 16 to 416 panel from slot 0.
                setV.WHXY(
                    VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,1)],v0.R_W(360f),v0.R_H(68f),v0.R_X(36f),v0.R_Y(110f))

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,1)],v0.R_W(60f),v0.R_H(60f),v0.R_X(40f),v0.R_Y(114f))

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,1)],
                    v0.R_W(280f),v0.R_H(60f),v0.R_X(108f),v0.R_Y(120f),v0.CustomFontSize(24f))
                setV.T_Shadow(VV.menuContent_Txtv[1],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                setV.WHXY(
                    VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,2)],v0.R_W(360f),v0.R_H(68f),v0.R_X(36f),v0.R_Y(360f))
                setV.OutlineBgColor(VV.menuContent_View[2],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.l_gray)),FU.RgbHex(v0.Str(R.string.b_black_50)))

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,2)],v0.R_W(60f),v0.R_H(60f),v0.R_X(40f),v0.R_Y(364f))

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,2)],
                    v0.R_W(280f),v0.R_H(60f),v0.R_X(108f),v0.R_Y(370f),v0.CustomFontSize(24f))
                setV.T_Shadow(VV.menuContent_Txtv[2],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,3)],
                    v0.R_W(360f),v0.R_H(180f),v0.R_X(36f),v0.R_Y(200f),v0.R_Y(64f))
                setV.T_Shadow(VV.menuContent_Txtv[3],v0.R_X(8f),v0.R_Y(8f),Color.BLACK)


                // The buttons in slots 4, 5 and 6 are 100 wide at x 36, 166 and 296, a 130 step.
                // Each label is inset 8 and is 84 wide.
                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,4,MA.touchListener)],v0.R_W(100f),v0.R_H(100f),v0.R_X(36f),v0.R_Y(460f))
                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,4)],
                    v0.R_W(84f),v0.R_H(46f),v0.R_X(44f),v0.R_Y(516f),v0.CustomFontSize(16f))
                setV.T_Shadow(VV.menuContent_Txtv[4],v0.R_X(1f),v0.R_Y(1f),Color.BLACK)

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,5,MA.touchListener)],v0.R_W(100f),v0.R_H(100f),v0.R_X(166f),v0.R_Y(460f))
                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,5)],
                    v0.R_W(84f),v0.R_H(46f),v0.R_X(174f),v0.R_Y(516f),v0.CustomFontSize(16f))
                setV.T_Shadow(VV.menuContent_Txtv[5],v0.R_X(1f),v0.R_Y(1f),Color.BLACK)

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,6,MA.touchListener)],v0.R_W(100f),v0.R_H(100f),v0.R_X(296f),v0.R_Y(460f))
                // Unlike slots 4 and 5, this label sits at y 472 near the button top and uses size
                // 24 instead of 16.
                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,6)],
                    v0.R_W(84f),v0.R_H(46f),v0.R_X(304f),v0.R_Y(472f),v0.CustomFontSize(24f))
                setV.T_Shadow(VV.menuContent_Txtv[6],v0.R_X(1f),v0.R_Y(1f),Color.BLACK)
    }

    /**
     * A skillDropCombo of exactly 200 counts as success here. It selects the icon and message, and
     * it decides whether a score or "X" is shown.
     */
    fun SceneSet_Game_Menu_Content_DiaDropGameOver() {

                setV.Visible(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,0)],true)

                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,0)],
                    v0.nesFont,FU.RgbHex(v0.Str(R.string.t_gray)),12,v0.Str(R.string.en__gameover))


                setV.BgColorV(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,1)],FU.RgbHex(v0.Str(R.string.b_icon)))
                // Any other combo value, including values over 200, takes the failure branches.
                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,1)],
                    if (v0.skillDropCombo == 200){R.drawable.s2_nickicon02}else{R.drawable.s2_nickicon01})
                // The text is set to an empty string before MenuTalk receives the message.
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,1)],
                    v0.CustomFont(),Color.WHITE,11,"",)
                // On success, the message is itisbest only when bestTimer equals skillDropTimer.
                // On failure, the message is insuffStamina when skillDropStamina is exactly 0 and
                // breakArm otherwise.
                MenuTalk(v0.Str(if (v0.skillDropCombo == 200){if(v0.bestTimer == v0.skillDropTimer){R.string.itisbest}else{R.string.fistSuccess}}else{if(v0.skillDropStamina == 0){R.string.insuffStamina}else{R.string.breakArm}}))



                setV.Visible(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,2)],true)
                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,2)],R.drawable.s2_diadropicon)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,2)],
                    v0.CustomFont(),Color.WHITE,11,
                    v0.Str(R.string.my_Info_Line8)+v0.DiaDropTime(v0.bestTimer)+"<br>" +
                            v0.Str(R.string.my_Info_Line9)+v0.ColorTxt(v0.stonePlayNum.toString(),v0.Str(R.string.t_sky)))

                // These strings are built with <br> and <big> markup, so this text and slot 2's
                // text carry tags inside them.
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,3)],
                    v0.fatFont,Color.WHITE,12,v0.Str(R.string.en__score)+"<br>" +
                            v0.ColorTxt("<big>"+(if (v0.skillDropCombo == 200){
                                v0.DiaDropTime(v0.skillDisplayScore)
                            }else{"X"}) +"</big>",v0.Str(R.string.t_yellow)))

                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,4,MA.touchListener)],R.drawable.s2_btn_100_lb)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,4)],
                    v0.CustomFont(),Color.WHITE,12,v0.Str(R.string.ranking))

                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,5,MA.touchListener)],R.drawable.s2_btn_100_picshare)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,5)],
                    v0.CustomFont(),Color.WHITE,12,v0.Str(R.string.share))

                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,6,MA.touchListener)],R.drawable.s2_btn_100)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,6)],
                    v0.CustomFont(),Color.WHITE,12,v0.Str(R.string.check))

    }


}
