/*
 * Fills the ten-entry settings menu of the game screen. Each pass of the loop resets one fixed
 * menu entry in layout 17, writes a heading row into the content list of layout 16, and, for the
 * selected entry, may add option rows and highlights that entry. A single counter, sx, tracks the
 * next free content row, so headings and option rows interleave in the order they are written.
 * Every view lookup goes through setV index helpers on lists held in Var_View, and settings are
 * read from v0.
 */
package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Holds the activity only for its touch listener, and holds the view lists whose entries the
 * method below fills.
 */
class Scene_Window(
    private val mainActivity: MainActivity,
    private val varView: Var_View)
{
    fun SceneSet_Game_Menu_Content_Set()
    {
        // The selected menu index comes from v0.Scene(4). It decides which fixed entry gets the
        // picture and the gradient, and, when it is 0, adds the option rows.
        val scene = v0.Scene(4)
        // Next free row in the content list. It grows by one per heading and one per option row.
        // With scene 0, headings land at rows 0, 2 and 4 to 11, and options at rows 1 and 3, for
        // twelve rows in all; other scenes use ten rows.
        var sx = 0
        for (i in 0 until 10)
        {
            // Every entry is reset first (black, empty picture, white label), so an entry selected
            // earlier loses its look before the selected one is redrawn.
            setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, i)], Color.BLACK)
            setV.I_BmpV(varView.menuFix_Imgv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Imgv, i)], R.drawable.empty)
            setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, i)], v0.CustomFont(), Color.WHITE, 12,
                when (i) {0 -> v0.Str(R.string.set_enemy) 1 -> v0.Str(R.string.set_apikill) 2 -> v0.Str(R.string.set_colored) 3 -> v0.Str(R.string.set_collision)
                4 -> v0.Str(R.string.set_autosave) 5 -> v0.Str(R.string.set_autosave2) 6 -> v0.Str(R.string.set_goldsv) 7 -> v0.Str(R.string.set_bgm)
                8 -> v0.Str(R.string.set_copy) 9 -> v0.Str(R.string.set_google_t)
                else -> v0.Str(R.string.null_0)
            })

            if (i == scene)//메뉴 하나 건너띄고 배경색
            {
                // Entries 0 to 8 map to menu_BmpNick[i + 1], so entry 4 uses element 5; entry 9
                // falls back to element 0.
                val bmpNick = when (i) { 0 -> Const_Res.menu_BmpNick[1] 1 -> Const_Res.menu_BmpNick[2] 2 -> Const_Res.menu_BmpNick[3] 3 -> Const_Res.menu_BmpNick[4]
                    4 -> Const_Res.menu_BmpNick[5] 5 -> Const_Res.menu_BmpNick[6]
                    6 -> Const_Res.menu_BmpNick[7] 7 -> Const_Res.menu_BmpNick[8]
                    8 -> Const_Res.menu_BmpNick[9]
                    else -> Const_Res.menu_BmpNick[0]
                }
                setV.I_BmpV(varView.menuFix_Imgv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Imgv, i)], bmpNick)
            }

            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, sx)], true)
            // Only entries 0, 1, 8 and 9 get a heading text of their own; the others show null_0.
            // All headings are wrapped in bold tags.
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, sx)], v0.CustomFont(), Color.CYAN, 12,
                "<b>" + v0.Str(when (i) { 0 -> R.string.set_enemy 1 -> R.string.set_apikill
                    8 -> R.string.set_copy 9 -> R.string.set_google_t
                    else -> R.string.null_0 }) + "</b>")

            sx++

            when (scene)
            {
                // Only scene 0 adds option rows, and only under its first two headings; every
                // other scene leaves just the headings.
                0 -> when (i)
                {
                    //초우형
                    0 ->
                    {
                        //버튼
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, sx)], true)
                        // The row's image is set up with the activity's touch listener and then
                        // cleared, and a bar image at 1.2f scale sits behind the label.
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, sx, mainActivity.touchListener)], R.drawable.empty)

                        setV.I_BmpV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, sx)], R.drawable.s2_select2, 1.2f)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, sx)], v0.CustomFont(), Color.WHITE, 11,
                            v0.Str(R.string.shapedisplay))
                        // Shape values 0, 1 and 2 each pick a preview picture; any other value
                        // leaves the image as it was.
                        when (v0.enemyApiShape)
                        {
                            0 -> setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], R.drawable.api_20_0)//초우형 -20-0
                            1 -> setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], R.drawable.api_1_default)//초우형 1-default
                            2 -> setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], R.drawable.api_22_get)//초우형 22-get
                        }
                        sx++
                    }
                    //몹 박스 출현 숫자 표시
                    1 ->
                    {
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, sx)], true)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, sx, mainActivity.touchListener)], R.drawable.empty)

                        setV.I_BmpV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, sx)], R.drawable.s2_select2, 1.2f)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, sx)], v0.CustomFont(), Color.WHITE, 11,
                            v0.Str(R.string.mobboxtxt))
                        // The mob number flag reuses two shape pictures as on and off marks: true
                        // shows api_1_default, false shows api_22_get.
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], if (v0.enemyMobNumDisplay) R.drawable.api_1_default else R.drawable.api_22_get)//초우형 1-default //초우형 22-get
                        sx++
                    }
                }
            }

            // The selected entry gets the side gradient of the two button colours. Other entries
            // drop any earlier gradient by nulling the background before being painted black
            // again.
            if (i == scene) setV.Gradient(varView.menuFix_View[i], v0.Str(R.color.b_button), v0.Str(R.color.b_button_0), BoxGradient.GRAD_SIDE, false) else
            {
                varView.menuFix_View[i].background = null
                setV.BgColorV(varView.menuFix_View[i], Color.BLACK)
            }
        }
    }
}
