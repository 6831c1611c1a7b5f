package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Popup(private val MA: MainActivity, private val VV: Var_View) {

    val exPickListIdx = 11

    var cardAngle = 0

    var cardVer = 0

    /**PopUp WindowOpen*/
    fun PopUpOpen(bmpIdx: Int,  PU_txt: String) {
        VV.PopUpContentClear()
        MainActivity.v0.popCode = 0
        MainActivity.aniV.AniInitStartV(
            VV.popUp_Imgv[1] as ImageView,
            Const_Res.highlightAniImg,
            0,
            Const_Res.highlightAniImg.size,
            50,
            0
        )
        MainActivity.setV.Scale(VV.popUp_Imgv[1], 1.5f)
        MainActivity.setV.Visible(VV.popUp_Txtv[0], false)
        MainActivity.setV.ScaleX(VV.game_Layout[19], 1f)
        MainActivity.setV.Visible(
            VV.popUpContent_View[MainActivity.setV.IdxView(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_View,
                0
            )], true
        )
        MainActivity.setV.I_BmpV(
            VV.popUpContent_Imgv[MainActivity.setV.IdxImgv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Imgv,
                0
            )] as ImageView, bmpIdx
        )
        MainActivity.setV.T_FCGHTV(
            VV.popUpContent_Txtv[MainActivity.setV.IdxTxtv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Txtv,
                0
            )] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, PU_txt
        )
        MainActivity.setV.Gradient(
            VV.popUpContent_Txtv[0],
            MainActivity.v0.Str(R.string.b_trans),
            MainActivity.v0.Str(R.string.b_black_50),
            MainActivity.v0.Str(R.string.b_trans),
            0f,
            true
        )
        // Layout is applied before the fade-in starts, and the background fade is not requested
        // here.
        ResolSet_PopUp_None()
        PopUpAppearSnd(false)
    }

    /**PopUp WindowClose*/
    fun PopUpClose() {
        // Close only acts when layer 18 is fully opaque, so a call during fade-in or after it is
        // hidden does nothing.
        if (ViewGetting.Alpah(VV.game_Layout[18]) == 1f) {
            MainActivity.v0.popCode = 0
            // Content is cleared only after the 500 ms fade-out ends, so it stays visible while
            // fading.
            MainActivity.aniV.FadeOut(VV.game_Layout[18], 500
            ) { VV.PopUpContentClear() }
        }
    }

    /**PopUp 메세지*/
    fun PopUpAppearSnd(bBgFade: Boolean) {
        // If game_Layout has no index 18, this returns with no fade and no sound.
        if (VV.game_Layout.size <= 18) return

        val cloudV = VV.game_Layout[18] as FrameLayout
        MainActivity.aniV.FadeIn(cloudV, 500
        ) {
            // The fade-in callback checks again that layer 18 is still visible and fully opaque,
            // so no sound plays if it was faded out during the 500 ms fade-in.
            if (ViewGetting.Visible(cloudV) && ViewGetting.Alpah(cloudV) == 1f) {
                if ((bBgFade)) {
                    MainActivity.aniV.FadeOut(
                        if (MainActivity.v0.Pop(0) == 2 && MainActivity.v0.Pop(1) == 0) VV.popUpContent_View[3] else VV.popUpContent_Imgv[7],
                        2000
                    )
                }
                MA.SndPlay(13, 1f)
            }
        }
    }

    /**PopUp 해상도 조절 -NONE*/
    fun ResolSet_PopUp_None() {
        MainActivity.v0.resolTimer = 0
        PopUp_None_Resol()
    }

    /**PopUp 해상도 조절 -NONE*/
    fun PopUp_None_Resol() {
        MainActivity.setV.WHXY(
            VV.popUpContent_View[MainActivity.setV.IdxView(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_View,
                0
            )], MainActivity.v0.R_W(76f), MainActivity.v0.R_H(76f),
            MainActivity.v0.R_X(202f), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(362f)
        )
        MainActivity.setV.OutlineBgColor(
            VV.popUpContent_View[0],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dk)),
            MainActivity.FU.RgbHex("#676767")
        )

        // The 60x60 icon at (210, 370) sits 8 units inside the 76x76 frame at (202, 362) on every
        // side: 202 + 8 = 210 and 76 - 2 * 8 = 60.
        MainActivity.setV.WHXY(
            VV.popUpContent_Imgv[MainActivity.setV.IdxImgv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Imgv,
                0
            )],
            MainActivity.v0.R_W(60f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(210f),
            MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(370f)
        )
        MainActivity.setV.OutlineBgColor(
            VV.popUpContent_Imgv[0],
            MainActivity.v0.R_Y(2f).toInt(),
            Color.BLACK,
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon))
        )
        // The text row starts at y 448, 10 units below the frame's bottom edge at 362 + 76 = 438.
        MainActivity.setV.T_WHXYS(
            VV.popUpContent_Txtv[MainActivity.setV.IdxTxtv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Txtv,
                0
            )],
            MainActivity.v0.R_W(400f),
            MainActivity.v0.R_H(24f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(448f),
            MainActivity.v0.CustomFontSize(24f)
        )
        MainActivity.setV.T_Shadow(
            VV.popUpContent_Txtv[0],
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        ) //popupTxt Txt

    }


}
