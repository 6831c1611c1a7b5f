package com.privotix.growminer

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

@Suppress(
    "NAME_SHADOWING", "FunctionName", "RedundantSuppression", "LocalVariableName", "VariableNaming", "SpellCheckingInspection",
    "IdentifierGrammar"
)
/**
 * Fills and lays out the tutorial menu inside game_Layout[16]. SceneSet_ sets content and
 * ResolSet_ sets sizes and positions. Both walk the same entries in the same order, so their slot
 * indices line up.
 */
class Scene_Window(
    private val mainActivity: MainActivity,
    private val varView: Var_View
) {
    fun SceneSet_Game_Menu_Content_Tutorial() {
        // Scene(3) picks the page: 0 is the tab list, and any other value is a tutorial title
        // number.
        val scene = MainActivity.v0.Scene(3)

        // Scene 0 lists the tutorial tabs; any other scene shows the entries whose title number matches it
        if (scene == 0) {
            val tabCount = Const_Res.tutorialTabKeyword.size
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)], true)
            for (tab in 0 until tabCount) {
                // Button slots 0 until tabCount hold the tabs. Text slots tabCount and tabCount +
                // 1 are then free for the help panel's title and body.
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, tab, mainActivity.getTouchListener())] as ImageView, R.drawable.s2_btn160x80)
                MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tab)] as TextView,
                    MainActivity.v0.CustomFont(), -1, 12, (
                        MainActivity.v0.Str(Const_Res.tutorialTabKeyword[tab]) +
                        if(tab != 3&&tab != 10&&tab != 11) "" else " (" + MainActivity.v0.Str(R.string.forge) + ")"
                ))
            }
            // View slot 1 is the help panel box, and view slot 0 is the box behind the tab
            // buttons.
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)], true)
            MainActivity.setV.T_FCGHTV(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount)] as TextView,
                MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_yellow)), 12, MainActivity.v0.Str(R.string.mainplay))
            MainActivity.setV.T_FCGHTV( varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount + 1)] as TextView,
                MainActivity.v0.CustomFont(), -1, 11, (
                    MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.help001)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.tutorialex001), MainActivity.v0.Str(R.string.t_sky))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.tutorialex009)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.tutorialex013), MainActivity.v0.Str(R.string.t_sky))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.tutorialex014)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.tutorialex017), MainActivity.v0.Str(R.string.t_sky))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.help004)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.help002), MainActivity.v0.Str(R.string.t_blue))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.help003), MainActivity.v0.Str(R.string.t_blue)))
                )
            )
        } else {
            val titleCount = Const_Res.tutorialTitleNo.size
            for (index in 0 until titleCount) {
                val titleNo = Const_Res.tutorialTitleNo[index]
            }
            val entryCount = Const_Res.tutorialTitleNo.size
            // row counts only the entries shown for this scene
            var row = 0
            // Each matching entry takes two view slots (row * 2 for the panel, row * 2 + 1 for the
            // frame) plus one bar, text and image slot at index row. Entries for other scenes take
            // no slots.
            for (index in 0 until entryCount) {
                if (Const_Res.tutorialTitleNo[index] == scene) {
                    MainActivity.setV.BgColorV(
                        varView.menuContent_View[MainActivity.setV.IdxView(
                            varView.game_Layout[16] as FrameLayout,
                            varView.menuContent_View,
                            row * 2
                        )], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange))
                    )
                    MainActivity.setV.B_ColorV(
                        varView.menuContent_Bar[MainActivity.setV.IdxBar(
                            varView.game_Layout[16] as FrameLayout,
                            varView.menuContent_Bar,
                            row
                        )] as ProgressBar,
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray))
                    )
                    // The bar gets max 1 and current 0.
                    MainActivity.setV.B_MaxCur(varView.menuContent_Bar[row] as ProgressBar, 1L, 0L)
                    MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, row * 2 + 1)], true)
                    MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, row)] as TextView,
                                        MainActivity.v0.CustomFont(), -1, 11)
                    // The slot is indexed by row directly, so this relies on the IdxTxtv call
                    // above having resolved to that same slot. The same holds for the bar and
                    // image lines.
                    MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[row] as TextView, MainActivity.FW.TutorialTxt(index))
                    MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, row)] as ImageView, MainActivity.FW.TutorialImg(index))
                    MainActivity.setV.BgColor(varView.menuContent_Imgv[row] as View, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                    MainActivity.setV.Visible(varView.menuContent_Imgv[row] as View, true)
                    row++
                }
            }
        }
    }

    fun ResolSet_Game_Menu_Content_Tutorial() {
        val scene = MainActivity.v0.Scene(3)

        if (scene == 0) {
            val tabCount = Const_Res.tutorialTabKeyword.size
            // two tab buttons per row, 100 units per row, below a 360 unit help panel
            MenuScrollSet(40 + (tabCount / 2) * 100f + 360f)
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)], MainActivity.v0.R_W((320+70).toFloat()), MainActivity.v0.R_H((tabCount / 2) * 100f + 20), MainActivity.v0.R_X(21.toFloat()), MainActivity.v0.R_Y(370.toFloat()))
            MainActivity.setV.OutlineBgColor(varView.menuContent_View[0] as View, MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))

            for (tab in 0 until tabCount) {
                // There are two columns 192 units apart, starting at x = 40, and rows are 100
                // units apart below the panel. For tab 5: column 1 gives x = 232, and row 2 gives
                // y = 200 + 30 + 360 = 590.
                MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, tab, mainActivity.getTouchListener())] as View,
                    MainActivity.v0.R_W(160.toFloat()), MainActivity.v0.R_H(80.toFloat()), MainActivity.v0.R_X((tab % 2 * 192).toFloat() + 40.toFloat()),MainActivity.v0.R_Y((tab / 2)*100f+30+360f))
                    // The label sits inside its button, 14 units in from the left and 16 units
                    // down.
                    MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tab)] as TextView,
                    MainActivity.v0.R_W(132.toFloat()), MainActivity.v0.R_H(54.toFloat()), MainActivity.v0.R_X((tab % 2 * 192).toFloat() + 54.toFloat()), MainActivity.v0.R_Y((tab / 2)*100f+46+360f),
                    MainActivity.v0.CustomFontSize(20f))
                // -16777216 is opaque black (0xFF000000), used as the text shadow colour.
                MainActivity.setV.T_Shadow(varView.menuContent_Txtv[tab] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)
            }

            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)], MainActivity.v0.R_W((320+70).toFloat()), MainActivity.v0.R_H(360f - 10), MainActivity.v0.R_X(21.toFloat()), MainActivity.v0.R_Y(10.toFloat()))
            MainActivity.setV.OutlineBgColor(varView.menuContent_View[1] as View, MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount)] as TextView,
                MainActivity.v0.R_W(374f), MainActivity.v0.R_H(24.toFloat()), MainActivity.v0.R_X(29.toFloat()), MainActivity.v0.R_Y(18.toFloat()),
                MainActivity.v0.CustomFontSize(22f))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[tabCount] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount+1)] as TextView,
                MainActivity.v0.R_W(374f), MainActivity.v0.R_H(360f - 44), MainActivity.v0.R_X(29.toFloat()), MainActivity.v0.R_Y(44.toFloat()),
                MainActivity.v0.CustomFontSize(18f))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[tabCount+1] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)

        } else {
            val titleCount = Const_Res.tutorialTitleNo.size
            var entryRows = 0
            // The matching entries are counted first so the scroll height is known before any row
            // is placed.
            for (index in 0 until titleCount) if(Const_Res.tutorialTitleNo[index] == scene) entryRows++
            MenuScrollSet(entryRows * 160f + 40f)

            val entryCount = Const_Res.tutorialTitleNo.size
            var row = 0
            for (index in 0 until entryCount) {
                if(Const_Res.tutorialTitleNo[index] == scene) {
                    // Row y positions repeat every 160 units, so row 2's panel starts at 2 * 160 +
                    // 26 = 346.
                    MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, row * 2)], MainActivity.v0.R_W(380f), MainActivity.v0.R_H(160f - 12), MainActivity.v0.R_X(26.toFloat()), MainActivity.v0.R_Y(row * 160f + 26.toFloat()))
                    MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, row)] as View, MainActivity.v0.R_W(280f), MainActivity.v0.R_H(160f - 28), MainActivity.v0.R_X(118f), MainActivity.v0.R_Y(34f + row * 160f))
                    MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, row * 2 + 1)], MainActivity.v0.R_W(288f), MainActivity.v0.R_H(160f - 20), MainActivity.v0.R_X(114f), MainActivity.v0.R_Y(row * 160f + 30.toFloat()))
                    MainActivity.setV.Outline(varView.menuContent_View[row * 2 + 1] as View, MainActivity.v0.R_Y(2f).toInt(), -16777216)
                    MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, row)] as TextView,
                        MainActivity.v0.R_W(272f), MainActivity.v0.R_H(160f - 32), MainActivity.v0.R_X(122f), MainActivity.v0.R_Y(row * 160f + 36.toFloat()),
                        MainActivity.v0.CustomFontSize(18f))
                    MainActivity.setV.T_Shadow(varView.menuContent_Txtv[row] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)
                    // The image sits in the left 80 units of the panel, and the bar, frame and
                    // text fill the space to its right from x = 114.
                    MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, row)] as View, MainActivity.v0.R_W(80.toFloat()), MainActivity.v0.R_H(160f - 20), MainActivity.v0.R_X(26+4.toFloat()), MainActivity.v0.R_Y(row * 160f + 30.toFloat()))
                    row++
                }
            }
        }
    }

}
