package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.privotix.growminer.view.Var_View

class Scene_Window(
    private val mainActivity: MainActivity,
    private val varView: Var_View,
) {

    /**
     * Lays out the game-over popup inside game_Layout[16] in fixed design units. Every
     * R_W/R_H/R_X/R_Y call scales its own number, so positions stay proportional only while all
     * the numbers below change together.
     */
    fun ResolSet_Game_Menu_Content_SuperRockGameOver() { // 게임 오버 메뉴 설정
        // 632 is 26 + 580 + 26: the background's top offset, its height, and the same 26 again
        // below it.
        MenuScrollSet(632.0f)
        // The background spans x 16..416 and y 26..606. Every row and button below sits inside it
        // with a 20-unit inset (x 36..396).
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_BG
            )] as View,
            MainActivity.v0.R_W(400.0f).toFloat(),
            MainActivity.v0.R_H(580.0f).toFloat(),
            MainActivity.v0.R_X(16.0f).toFloat(),
            MainActivity.v0.R_Y(26.0f).toFloat()
        )
        // get(0) must stay the same number as the POPUP_WINDOW_BG key used just above. Each later
        // get(n) follows the same rule with its own key.
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(0) as View,
            MainActivity.v0.R_Y(4.0f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue))
        )
        // The last value is a text size. This title scales it with R_Y, while the row labels use
        // CustomFontSize.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_BG
            )] as TextView,
            MainActivity.v0.R_W(320.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(56.0f).toFloat(),
            MainActivity.v0.R_Y(40.0f).toFloat(),
            MainActivity.v0.R_Y(72.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(0) as TextView,
            MainActivity.v0.R_X(4.0f).toFloat(),
            MainActivity.v0.R_Y(4.0f).toFloat(),
            Color.BLACK
        )
        // Row box for y 110..178. Its icon sits 4 units inside it (x 40, y 114), and its text
        // starts at x 108, which is 40 + 60 + 8.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_2IT
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(68.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(110.0f).toFloat()
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                POPUP_WINDOW_2IT
            )] as View,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(114.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_2IT
            )] as TextView,
            MainActivity.v0.R_W(280.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(108.0f).toFloat(),
            MainActivity.v0.R_Y(120.0f).toFloat(),
            MainActivity.v0.CustomFontSize(24.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(1) as TextView,
            MainActivity.v0.R_X(2.0f).toFloat(),
            MainActivity.v0.R_Y(2.0f).toFloat(),
            Color.BLACK
        )
        // Row box for y 360..428. It sits below the 4IT row (252..320) and the strip at 324..348.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_3IT
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(68.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(360.0f).toFloat()
        )
        // CUSTOM_SET2 equals POPUP_WINDOW_3IT (both 2), so this outline lands on the row box
        // placed just above. If either value changes, the colour moves to a different view.
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(CUSTOM_SET2) as View,
            MainActivity.v0.R_Y(4.0f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50))
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                POPUP_WINDOW_3IT
            )] as View,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(364.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_3IT
            )] as TextView,
            MainActivity.v0.R_W(280.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(108.0f).toFloat(),
            MainActivity.v0.R_Y(370.0f).toFloat(),
            MainActivity.v0.CustomFontSize(24.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(2) as TextView,
            MainActivity.v0.R_X(2.0f).toFloat(),
            MainActivity.v0.R_Y(2.0f).toFloat(),
            Color.BLACK
        )
        // Row box for y 252..320. The 4IT text below is taller (188..368) and overlaps this box
        // and the strip under it.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_4IT
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(68.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(252.0f).toFloat()
        )
        // The 64 size and 8-unit shadow make this the largest text in the popup.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_4IT
            )] as TextView,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(180.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(188.0f).toFloat(),
            MainActivity.v0.R_Y(64.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(3) as TextView,
            MainActivity.v0.R_X(8.0f).toFloat(),
            MainActivity.v0.R_Y(8.0f).toFloat(),
            Color.BLACK
        )
        // The three buttons are 100 wide at x 36, 166 and 296, leaving 30-unit gaps. The last one
        // ends at 396, matching the rows' right edge. Only these image slots go through IdxButtonv
        // with the touch listener.
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                (varView.game_Layout[16] as FrameLayout),
                varView.menuContent_Imgv,
                POPUP_WINDOW_5IT,
                mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(100.0f).toFloat(),
            MainActivity.v0.R_H(100.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(460.0f).toFloat()
        )
        // The label is 84 wide at x 44: 8 + 84 + 8 fills the 100-wide button. At y 514 with height
        // 46, it ends at 560, the button's bottom edge.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_5IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(44.0f).toFloat(),
            MainActivity.v0.R_Y(514.0f).toFloat(),
            MainActivity.v0.CustomFontSize(16.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(4) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                (varView.game_Layout[16] as FrameLayout),
                varView.menuContent_Imgv,
                POPUP_WINDOW_6IT,
                mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(100.0f).toFloat(),
            MainActivity.v0.R_H(100.0f).toFloat(),
            MainActivity.v0.R_X(166.0f).toFloat(),
            MainActivity.v0.R_Y(460.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_6IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(174.0f).toFloat(),
            MainActivity.v0.R_Y(514.0f).toFloat(),
            MainActivity.v0.CustomFontSize(16.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(5) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                (varView.game_Layout[16] as FrameLayout),
                varView.menuContent_Imgv,
                POPUP_WINDOW_7IT,
                mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(100.0f).toFloat(),
            MainActivity.v0.R_H(100.0f).toFloat(),
            MainActivity.v0.R_X(296.0f).toFloat(),
            MainActivity.v0.R_Y(460.0f).toFloat()
        )
        // Unlike the other two button labels, this one sits near the top of its button (y 472) and
        // uses a larger size, 24.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_7IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(304.0f).toFloat(),
            MainActivity.v0.R_Y(472.0f).toFloat(),
            MainActivity.v0.CustomFontSize(24.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(6) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        // The icon sits 4 units inside the 4IT row box (x 40, y 256). The 8IT text at y 300 is
        // placed under it and overlaps its bottom edge (256 + 60 = 316).
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                POPUP_WINDOW_8IT
            )] as View,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(256.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_8IT
            )] as TextView,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(16.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(300.0f).toFloat(),
            MainActivity.v0.CustomFontSize(14.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(7) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        // Same column as the first button's label (x 44, width 84), placed 16 units lower at y
        // 530. It overlaps that button.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_9IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(44.0f).toFloat(),
            MainActivity.v0.R_Y(530.0f).toFloat(),
            MainActivity.v0.R_Y(24.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(8) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        // A thin strip at y 324..348 between the 4IT and 3IT rows. The 10IT and 11IT texts are
        // drawn over it at y 326 and 328.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                CUSTOM_SET5
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(24.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(324.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_10IT
            )] as TextView,
            MainActivity.v0.R_W(68.0f).toFloat(),
            MainActivity.v0.R_H(20.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(326.0f).toFloat(),
            MainActivity.v0.R_Y(20.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(9) as TextView,
            MainActivity.v0.R_X(4.0f).toFloat(),
            MainActivity.v0.R_Y(4.0f).toFloat(),
            Color.BLACK
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_11IT
            )] as TextView,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(20.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(328.0f).toFloat(),
            MainActivity.v0.CustomFontSize(16.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(10) as TextView,
            MainActivity.v0.R_X(2.0f).toFloat(),
            MainActivity.v0.R_Y(2.0f).toFloat(),
            Color.BLACK
        )
    }

    /**
     * Each key is used once for each of the view, image and text lists, so equal values in
     * different lists do not clash. CUSTOM_SET2 equals POPUP_WINDOW_3IT and CUSTOM_SET5 equals
     * POPUP_WINDOW_5IT. The text keys run 0..10 and must match the get(0)..get(10) reads above.
     */
    private companion object {
        private const val POPUP_WINDOW_BG = 0
        private const val POPUP_WINDOW_2IT = 1
        private const val POPUP_WINDOW_3IT = 2
        private const val CUSTOM_SET2 = 2
        private const val POPUP_WINDOW_4IT = 3
        private const val POPUP_WINDOW_5IT = 4
        private const val POPUP_WINDOW_6IT = 5
        private const val POPUP_WINDOW_7IT = 6
        private const val POPUP_WINDOW_8IT = 7
        private const val POPUP_WINDOW_9IT = 8
        private const val CUSTOM_SET5 = 4
        private const val POPUP_WINDOW_10IT = 9
        private const val POPUP_WINDOW_11IT = 10
    }

}
