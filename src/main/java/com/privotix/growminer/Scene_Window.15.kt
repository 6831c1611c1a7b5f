package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.view.Var_View

/**
 * Lays out the window scene's menu views inside game_Layout[16], which is cast to FrameLayout on
 * every use.
 */
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    // Game menu content - Offline Reward ResolutionUpdate
    fun ResolSet_Game_Menu_Content_OfflineReward(){
        //Page Size
        MenuScrollSet(632f)

        //Deploy View – Content
        //Product Reward
        setV.WHXY(
            varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)],
            v0.R_W(400f),
            v0.R_H(470f),
            v0.R_X(16f), v0.R_Y(136f)
        )
        // This styles slot 0 directly rather than the index returned above, so the literal must
        // stay in step with the index passed to IdxView.
        setV.OutlineBgColor(
            varView.menuContent_View[0], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_orange_dark)), FU.RgbHex(v0.Str(R.string.b_orange))
        )

        //content image
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0)],
            v0.R_W(156f), v0.R_H(126f), v0.R_X(138f), v0.R_Y(335f)
        )

        //content text background
        setV.WHXY(
            varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)],
            v0.R_W(336f), v0.R_H(160f),
            v0.R_X(48f), v0.R_Y(156f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[1], v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)), FU.RgbHex(v0.Str(R.string.b_black_25))
        )
        //content text
        setV.T_WHXYS(
            varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)],
            v0.R_W(316f),
            v0.R_H(140f),
            v0.R_X(58f), v0.R_Y(166f), v0.CustomFontSize(20f)
        )
        setV.T_Shadow(varView.menuContent_Txtv[0], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        //content reward get button
        for (i in 0..1) {
            // The two reward buttons are 180 apart: X 70 for the first and 250 for the second.
            setV.WHXY(
                varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i + 1, mainActivity.touchListener)],
                v0.R_W(120f), v0.R_H(90f),
                v0.R_X(70f + 180f * i), v0.R_Y(480f)
            )
            // Only the second reward button gets a label. It is inset 8 on each side (width 120 -
            // 16 = 104, X 258) and starts 12 lower than the button (Y 492 against 480).
            if (i == 1){
                setV.T_WHXYS(
                    varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 1)],
                    v0.R_W(120f - 16f), v0.R_H(90f - 2f),
                    v0.R_X(78f + 180f * i), v0.R_Y(492f),
                    v0.CustomFontSize(24f)
                )
                setV.T_Shadow(varView.menuContent_Txtv[i + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
        }

        //Deploy View – Title
        //title background
        setV.WHXY(
            varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)],
            v0.R_W(400f), v0.R_H(100f),
            v0.R_X(16f), v0.R_Y(26f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[2], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_green_dark)), FU.RgbHex(v0.Str(R.string.b_green))
        )
        //title text
        setV.T_WHXYS(
            varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)],
            v0.R_W(200f),
            v0.R_H(30f),
            v0.R_X(24f), v0.R_Y(34f), v0.CustomFontSize(16f)
        )
        setV.T_Shadow(varView.menuContent_Txtv[3], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
        //title next button
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3, mainActivity.touchListener)],
            v0.R_W(80f),
            v0.R_H(80f), v0.R_X(326f), v0.R_Y(36f)
        )
        //title get percent
        for (i in 0..2) {
            // The three bars sit 88 apart at X 48, 136 and 224. At Y 110 with height 8, they end
            // at 118, inside the title background, which spans Y 26 to 126.
            setV.WHXY(
                varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 3 + i)],
                v0.R_W(68f), v0.R_H(8f),
                v0.R_X(48f + 88f * i), v0.R_Y(110f)
            )
        }

        //Deploy View – Button
        //button
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(52f), v0.R_Y(54f)
        )
        // Each pack that is not owned yet moves the following buttons one column further, up to column 2
        var column: Int = if (!v0.removeads) FU.Less(1, 2) else 0
        // X is column * 88 + 52, so columns 0, 1 and 2 sit at 52, 140 and 228, and the 60-wide
        // buttons leave a 28 gap between them.
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // When autoBattery is set, column is left unchanged, so button 6 takes the same X as
        // button 5.
        if (!v0.autoBattery) {
            column = FU.Less(column + 1, 2)
        }
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // Same rule again: with superitePack set, button 7 reuses button 6's column.
        if (!v0.superitePack) {
            column = FU.Less(column + 1, 2)
        }
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 7, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // With supplyPack set, button 8 reuses button 7's column.
        if (!v0.supplyPack) {
            column = FU.Less(column + 1, 2)
        }
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 8, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // Buttons 9 and 10 always step on from the last computed column, with no flag checked.
        val nextColumn: Int = FU.Less(column + 1, 2)
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 9, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(nextColumn * 88 + 52f), v0.R_Y(54f)
        )
        val lastColumn: Int = FU.Less(nextColumn + 1, 2)
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 10, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(lastColumn * 88 + 52f), v0.R_Y(54f)
        )
    }
}
