package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.view.Var_View

/**
 * Lays out menu screens inside the game layouts held by varView. It uses mainActivity only for its
 * shared touch listener.
 */
class Scene_Window(private val mainActivity: MainActivity) {

    /**
     * Must be assigned before any layout method runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var varView: Var_View
    /**
     * Fills layout 16 with the game-over content. Each slot index is passed to an Idx* call and
     * then reused as a literal index (for example menuContent_Txtv[0] in the shadow calls), so
     * both must name the same slot. Text slots 0–18, view slots 0–2 and image slots 2 and 4–12 are
     * used here.
     */
    fun ResolSet_Game_Menu_Content_OreBreakerGameOver() {
        // 632 equals the panel's top 26 plus its height 580 plus another 26, so the same margin is
        // left below the panel as above it.
        MenuScrollSet(632f)
        // The cast throws ClassCastException if game_Layout[16] is not a FrameLayout; every Idx*
        // call below repeats it.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                0
            )],
            MainActivity.v0.R_W(400f),
            MainActivity.v0.R_H(580f),
            MainActivity.v0.R_X(16f),
            MainActivity.v0.R_Y(26f)
        )
        // The outline width comes from R_Y(4f) and is truncated by toInt(), so fractional results
        // round toward zero.
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View[0],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dark)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)),
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                0
            )],
            MainActivity.v0.R_W(320f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(56f),
            MainActivity.v0.R_Y(40f),
            MainActivity.v0.R_Y(72f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[0],
            MainActivity.v0.R_X(4f),
            MainActivity.v0.R_Y(4f),
            Color.BLACK
        )
        // Content rows span X 36 to 396, which leaves a 20 margin on each side of the panel (16 to
        // 416).
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                1
            )],
            MainActivity.v0.R_W(360f),
            MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(110f)
        )
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View[1],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)),
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                1
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(18f),
            MainActivity.v0.R_X(66f),
            MainActivity.v0.R_Y(103f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[1],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                2
            )],
            MainActivity.v0.R_W(360f),
            MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(360f)
        )
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View[2],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)),
        )
        // The icon sits 4 inside the second row's top-left corner (row at 36,360, icon at 40,364).
        // Text slot 2 starts at 108, which is 8 past the icon's right edge (40 + 60).
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                2
            )],
            MainActivity.v0.R_W(60f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.R_Y(364f)
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                2
            )],
            MainActivity.v0.R_W(280f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(108f),
            MainActivity.v0.R_Y(370f),
            MainActivity.v0.CustomFontSize(24f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[2],
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                3
            )],
            MainActivity.v0.R_W(360f),
            MainActivity.v0.R_H(180f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(200f),
            MainActivity.v0.R_Y(64f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[3],
            MainActivity.v0.R_X(8f),
            MainActivity.v0.R_Y(8f),
            Color.BLACK
        )
        // Three buttons in a row, each with a caption text
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                4,
                mainActivity.touchListener
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(460f)
        )
        // Each caption is inset 8 from its button: 8 + 84 + 8 = 100. Slots 4 and 5 put it at Y
        // 516, near the button's bottom edge (460 + 100).
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                4
            )],
            MainActivity.v0.R_W(84f),
            MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(44f),
            MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[4],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )
        // Buttons step by 130 (a width of 100 plus a 30 gap), so the third one ends at 296 + 100 =
        // 396, matching the row edge.
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                5,
                mainActivity.touchListener
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(166f),
            MainActivity.v0.R_Y(460f)
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                5
            )],
            MainActivity.v0.R_W(84f),
            MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(174f),
            MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[5],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                6,
                mainActivity.touchListener
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(296f),
            MainActivity.v0.R_Y(460f)
        )
        // Unlike captions 4 and 5, this caption sits at Y 472 near the button's top, with size 24.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                6
            )],
            MainActivity.v0.R_W(84f),
            MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(304f),
            MainActivity.v0.R_Y(472f),
            MainActivity.v0.CustomFontSize(24f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[6],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )

        // Six small buttons with texts, spaced 54 apart
        for (a in 0..5) {
            // Slots 7 to 12 start after the three large buttons at 4 to 6. For a = 5 the button
            // spans 336 to 366, inside the 396 row edge.
            MainActivity.setV.WHXY(
                varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    (7 + a),
                    mainActivity.touchListener
                )],
                MainActivity.v0.R_W(30f),
                MainActivity.v0.R_H(40f),
                MainActivity.v0.R_X(66f + a * 54),
                MainActivity.v0.R_Y(128f)
            )
            // The 50-wide text is centered under its 30-wide button: 56 + 25 = 66 + 15 = 81.
            MainActivity.setV.T_WHXYS(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    (7 + a)
                )],
                MainActivity.v0.R_W(50f),
                MainActivity.v0.R_H(40f),
                MainActivity.v0.R_X(56f + a * 54),
                MainActivity.v0.R_Y(151f),
                MainActivity.v0.R_Y(20f)
            )
        }
        // Text slots 13 to 18 share X and Y with their buttons, so they overlap text slots 7 to 12
        // at the same Y of 151. Only these get a shadow.
        for (a in 0..5) {
            MainActivity.setV.T_WHXYS(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    (13 + a)
                )],
                MainActivity.v0.R_W(30f),
                MainActivity.v0.R_H(17f),
                MainActivity.v0.R_X(66f + a * 54),
                MainActivity.v0.R_Y(151f),
                MainActivity.v0.R_Y(20f)
            )
            MainActivity.setV.T_Shadow(
                varView.menuContent_Txtv[(13 + a)],
                MainActivity.v0.R_X(1f),
                MainActivity.v0.R_Y(1f),
                Color.BLACK
            )
        }

    }
}
