package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res.creditLink
import com.privotix.growminer.constant.Const_Res.creditTxt
import com.privotix.growminer.constant.Const_Res.languageSize
import com.privotix.growminer.constant.Const_Res.languageTxt
import com.privotix.growminer.constant.Const_Res.settingsName
import com.privotix.growminer.view.Var_View

class Scene_Window
(private val mainActivity: MainActivity, private val varView:Var_View)
{
    fun SceneSet_Game_Menu_Content_Settings()
    {
        // Sub-page selector: 0 is the settings list and 1 is the language grid. Any other value
        // leaves the content untouched.
        when (v0.Scene(3))
        {
            0 -> //SETTINGS LIST
            {
                // Each settings row uses view slots i*2 (grey backing) and i*2+1 (inner panel),
                // plus text and image slot i. Image and text slots 6 to 9 are taken by the buttons
                // below, so the list fits only if settingsName has at most 6 entries.
                for (i in settingsName.indices)
                {
                    setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)],
                        FU.RgbHex(v0.Str(R.string.b_gray)))

                    setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, (i*2)+1)], true)

                    setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)

                    setV.T_HTxtV(varView.menuContent_Txtv[i], v0.SettingsContentTxt(i))

                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv,i,mainActivity.touchListener)], v0.SettingsBtnImg(i))
                }

                // Slots 6 to 9 are fixed note-style buttons below the rows, labelled privacy
                // policy, terms of use, probability and privacy options.
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,6,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,6)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.privacypolicy))

                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,7,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,7)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.termsofuse))

                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,8,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,8)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.probability))

                setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,9,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHT(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,9)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.privacyoptions))
            }

            1 -> //LANGUAGE
            {
                for (i in languageTxt.indices)
                {
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv,i,mainActivity.touchListener)], R.drawable.s2_btn160x80)
                    // The font is passed as null here because the resolution step sets each
                    // label's own font through LangFont(i).
                    setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                        varView.menuContent_Txtv,i)], null, Color.WHITE, 12,
                        v0.Str(languageTxt[i]))
                }
            }
        }
    }

    fun ResolSet_Game_Menu_Content_Settings()
    {
        when (v0.Scene(3))
        {
            0 -> //SETTINGS LIST
            {
                // Positions below are layout units passed through R_W/R_H/R_X/R_Y. Rows are 110
                // apart, so row 2 starts at y = 26 + 220 = 246.
                MenuScrollSet(800f)

                for (i in settingsName.indices)
                {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
                        varView.menuContent_View, i*2)],
                        v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(26f+(110*i)))

                    // The inner panel sits 12 right of and 4 below its backing, with the text
                    // inset a further 8 and 4.
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
                        varView.menuContent_View, (i*2)+1)],
                        v0.R_W(280f), v0.R_H(80f), v0.R_X(38f), v0.R_Y(30f+(110*i)))
                    // The outline width is truncated to Int, so any scale that gives R_Y(2f) below
                    // 1 yields a width of 0.
                    setV.Outline(varView.menuContent_View[(i*2)+1],
                        v0.R_Y(2f).toInt(), Color.BLACK)

                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                        varView.menuContent_Txtv, i)],
                        v0.R_W(264f), v0.R_H(72f), v0.R_X(46f), v0.R_Y(34f+(110*i)),
                        v0.CustomFontSize(22f))
                    setV.T_Shadow(varView.menuContent_Txtv[i],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv, i, mainActivity.touchListener)],
                        v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(30f+(110*i)))
                }

                // Three buttons share the row at y 682 (x 40, 170, 300), and the fourth starts a
                // new row at y 802. Each label sits 8 right of and 53 below its button.
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,6,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X( 40f),v0.R_Y( 682f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,6)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(48f),v0.R_Y(735f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[6],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,7,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X(170f),v0.R_Y(682f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,7)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(178f),v0.R_Y(735f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[7],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,8,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X(300f),v0.R_Y(682f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,8)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(308f),v0.R_Y(735f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[8],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,9,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X( 40f),v0.R_Y( 802f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,9)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(48f),v0.R_Y(855f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[9],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
            }

            1 -> //LANGUAGE
            {
                MenuScrollSet(632f)

                // This is a two-column grid where i%2 picks the column and i/2 the row. For i = 3
                // the button lands at x = 40 + 192 = 232 and y = 30 + 100 = 130.
                for (i in languageTxt.indices)
                {
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv, i,mainActivity.touchListener)],
                        v0.R_W(160f), v0.R_H(80f),
                        v0.R_X(40f+(192*(i%2))), v0.R_Y(30f+(100*(i/2))))

                    setV.WHXY(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                        varView.menuContent_Txtv, i)],
                        v0.R_W(132f), v0.R_H(54f),
                        v0.R_X(54f+(192*(i%2))), v0.R_Y(46f+(100*(i/2))))
                    setV.T_Shadow(varView.menuContent_Txtv[i],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
                    setV.T_Font(varView.menuContent_Txtv[i],v0.LangFont(i))
                    // Sizes are read per language from languageSize, so it needs at least as many
                    // entries as languageTxt.
                    setV.T_Size(varView.menuContent_Txtv[i], v0.R_Y(languageSize[i]))
                }
            }
        }
    }

    fun SceneSet_Game_Menu_Content_Credits()
    {
        // Credit rows reuse the settings layout. The link button for row i sits in image slot i*2,
        // so only even image slots are used.
        for (i in creditTxt.indices)
        {
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)],
                FU.RgbHex(v0.Str(R.string.b_gray)))

            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16],
                varView.menuContent_Bar,i)],FU.RgbHex(v0.Str(R.string.b_icon)),
                FU.RgbHex(v0.Str(R.string.b_gray)))

            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, (i*2)+1)], true)

            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)

            setV.T_HTxtV(varView.menuContent_Txtv[i], v0.Str(creditTxt[i]))

            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2, mainActivity.touchListener)], R.drawable.s2_btn_80_enter)

            // The link button shows only when creditLink[i] is non-zero, which makes creditLink
            // need at least as many entries as creditTxt.
            setV.Visible(varView.menuContent_Imgv[(i*2)], creditLink[i] != 0)
        }
    }

    fun OutlineTxtScore()
    {
        // The score outline is applied only on backgrounds 0, 1, 3, 4, 5 and 7, and other
        // backgrounds get none here.
        when (v0.BgScene())
        {
            0,1,3,4,5,7 -> setV.Outline(varView.txtv[2],v0.R_Y(3f).toInt(),Color.BLACK)
        }
    }

    fun OutlineTxtLevel()
    {
        // The level outline is applied only on background 0.
        when (v0.BgScene())
        {
            0 -> setV.Outline(varView.txtv[6],v0.R_Y(3f).toInt(), Color.BLACK)
        }
    }

}
