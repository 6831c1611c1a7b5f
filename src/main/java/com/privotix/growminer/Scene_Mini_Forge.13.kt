package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.view.Var_View

/**
 * Lays out the forge counter on a 480-wide design grid. Each x or width goes through R_W/R_X, each
 * y or height through R_Y/R_H, or through screenHeight.
 */
class Scene_Mini_Forge(private val MA: MainActivity, private val viewVars: Var_View) {

    private var mai_ScreenBtn: Int = 0
    private val mai_CloseBtn: Int = 0

    // Sets size, position, colours and text style of the forge counter's layouts, images, bars and labels.
    fun ResolSet_Mini_Forge_Counter() {
        MainActivity.V0.resolTimer = 0

        // Parents come before children. Slots 0 and 1 hang off game_Layout[9], and every later
        // call that names mini_Layout[n] as a parent needs slot n already set up above it.
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 0)], // 0
            MainActivity.V0.R_W(480f), MainActivity.V0.screenHeight, 0f, 0f)
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 1)], // 1
            MainActivity.V0.R_W(480f), MainActivity.V0.screenHeight, 0f, 0f)
        // This box is centred on the 480 grid: 65 + 350 + 65 = 480.
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 2)],
            MainActivity.V0.R_W(350f), MainActivity.V0.R_H(76f), MainActivity.V0.R_X(65f), CounterTalkWinYCom())
        // OutlineBgColor names mini_Layout[2] by literal, so it relies on the IdxLayout call above
        // filling slot 2. The border width is truncated by toInt(), so an R_Y result of 3.7 gives
        // a 3-pixel outline.
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Layout[2], MainActivity.V0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background)))

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mai_ScreenBtn, MA.touchListener)],
            MainActivity.V0.R_W(480f), MainActivity.V0.screenHeight, 0f, 0f)
        // mai_ScreenBtn and mai_CloseBtn both hold 0, so this call and the one above pass the same
        // mini_Imgv index. The close button is 80 wide at x 200, which centres it at 240.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mai_CloseBtn, MA.touchListener)],
            MainActivity.V0.R_W(80f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(200f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(200f))

        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 3)], // (mini_Layout.1)
            MainActivity.V0.R_W(480f), MainActivity.V0.R_H(360f), 0f, MainActivity.V0.R_Y(MainActivity.V0.topUiY + 30f))
        // The arrow buttons hang 8 units past both edges: the left one starts at -8, and the right
        // one ends at 408 + 80 = 488. Their labels stay inside the grid, from 0 to 72 and from 408
        // to 480.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 3, MA.touchListener)], // left btn (mini_Layout.3)
            MainActivity.V0.R_W(80f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(-8f), 0f)
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 3)], // (mini_Layout.3)
            MainActivity.V0.R_W(72f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(0f), MainActivity.V0.R_Y(52f), MainActivity.V0.CustomFontSize(13f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[3], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)
        MainActivity.SetV.T_SingleLine(viewVars.mini_Txtv[3])
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 4, MA.touchListener)], // right btn (mini_Layout.3)
            MainActivity.V0.R_W(80f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(408f), 0f)
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 4)], // (mini_Layout.3)
            MainActivity.V0.R_W(72f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(408f), MainActivity.V0.R_Y(52f), MainActivity.V0.CustomFontSize(13f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[4], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)
        MainActivity.SetV.T_SingleLine(viewVars.mini_Txtv[4])
        // The icon is inset 8 on each side of the 76-high box (8 + 60 + 8). The label starts at 72
        // and ends at 342, leaving 8 before the box's 350 edge.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[2], viewVars.mini_Imgv, 5)], // img (mini_Layout.2)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(8f), MainActivity.V0.R_Y(8f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[2], viewVars.mini_Txtv, 5)], // txt (mini_Layout.2)
            MainActivity.V0.R_W(270f), MainActivity.V0.R_H(56f), MainActivity.V0.R_X(72f), MainActivity.V0.R_Y(10f), MainActivity.V0.CustomFontSize(18f))

        // Everything parented to mini_Layout[0] adds PadCom_Y() to its y, so the whole block
        // shifts together. Buttons 7 and 8 split the width into halves, 0–240 and 240–480.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 6)], // (mini_Layout.0)
            MainActivity.V0.R_W(480f), MainActivity.V0.R_H(360f), 0f, MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(120f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 7, MA.touchListener)], // (mini_Layout.0)
            MainActivity.V0.R_W(240f), MainActivity.V0.R_H(360f), MainActivity.V0.R_X(0f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(220f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 8, MA.touchListener)], // (mini_Layout.0)
            MainActivity.V0.R_W(240f), MainActivity.V0.R_H(360f), MainActivity.V0.R_X(240f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(220f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 9)], // (mini_Layout.0)
            MainActivity.V0.R_W(480f), MainActivity.V0.R_H(120f), 0f, MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(480f))
        // This bar frame is centred on the left half: 60 + 120 / 2 = 120. mini_Layout[5] at x 300
        // is centred on the right half, at 360. Images 12 and 13, 100 wide at 70 and 310, share
        // those same centres.
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 4)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(70f), MainActivity.V0.R_X(60f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(500f))
        // The 3-unit outline is matched by the bar inside it. The bar sits at offset 3 and is 114
        // × 64, so 3 + 114 + 3 = 120 and 3 + 64 + 3 = 70, and it fills the frame's inner area
        // exactly.
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Layout[4], MainActivity.V0.R_Y(3f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_paper)))
        MainActivity.SetV.WHXY(viewVars.mini_Bar[MainActivity.SetV.IdxBar(viewVars.mini_Layout[4], viewVars.mini_Bar, 0)], // (mini_Layout.4)
            MainActivity.V0.R_W(114f), MainActivity.V0.R_H(64f), MainActivity.V0.R_X(3f), MainActivity.V0.R_Y(3f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, 7)], // (mini_Layout.4)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(58f), MainActivity.V0.R_X(8f), MainActivity.V0.R_Y(6f), MainActivity.V0.CustomFontSize(14f))
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 5)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(70f), MainActivity.V0.R_X(300f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(500f))
        MainActivity.SetV.WHXY(viewVars.mini_Bar[MainActivity.SetV.IdxBar(viewVars.mini_Layout[5], viewVars.mini_Bar, 1)], // (mini_Layout.5)
            MainActivity.V0.R_W(114f), MainActivity.V0.R_H(64f), MainActivity.V0.R_X(3f), MainActivity.V0.R_Y(3f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Layout[5], MainActivity.V0.R_Y(3f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_paper)))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[5], viewVars.mini_Txtv, 8)], // (mini_Layout.5)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(58f), MainActivity.V0.R_X(8f), MainActivity.V0.R_Y(6f), MainActivity.V0.CustomFontSize(14f))
        // mini_Layout[6] is parented to game_Layout[9], not to mini_Layout[0] or [1]. It lines up
        // with the title bar (x 80, width 320) and sits 42 units lower, at topUiY + 72 against
        // topUiY + 30.
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 6)], // (game_Layout.9)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(26f), MainActivity.V0.R_X(80f), MainActivity.V0.R_Y(MainActivity.V0.topUiY + 72f))
        // The text size here uses the same R_Y scaling as y positions rather than CustomFontSize.
        // The same holds for texts 13, 15, 16, 19, 20 and 21.
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 9)], // (mini_Layout.6)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(26f), 0f, 0f, MainActivity.V0.R_Y(28f))

        // These two buttons are anchored to the bottom edge through screenHeight minus a fixed
        // offset. Each label is inset 8 on both sides of its button: 48 − 40 = 8, and 104 + 16 =
        // 120.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 10, MA.touchListener)], // (mini_Layout.1)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(40f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(200f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 10)], // (mini_Layout.1)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(48f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(186f), MainActivity.V0.CustomFontSize(18f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[10], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 11, MA.touchListener)], // (mini_Layout.1)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(320f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(200f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 11)], // (mini_Layout.1)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(328f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(186f), MainActivity.V0.CustomFontSize(18f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[11], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 12)], // (mini_Layout.0)
            MainActivity.V0.R_W(100f), MainActivity.V0.R_H(100f), MainActivity.V0.R_X(70f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(440f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 13)], // (mini_Layout.0)
            MainActivity.V0.R_W(100f), MainActivity.V0.R_H(100f), MainActivity.V0.R_X(310f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(440f))
        // Texts 9 and 13 have identical bounds inside mini_Layout[6], so they overlap. Only text
        // 13 gets an outline.
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 13)], // (mini_Layout.6)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(26f), 0f, 0f, MainActivity.V0.R_Y(28f))
        MainActivity.SetV.T_Outline(viewVars.mini_Txtv[13], MainActivity.V0.R_Y(2f))

        // The title bar is centred (80 + 320 + 80 = 480). Its label starts 9 units lower, at
        // topUiY + 39, and 9 + 26 = 35 fits inside the bar's 38-unit height.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 14)], // (mini_Layout.1)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(38f), MainActivity.V0.R_X(80f), MainActivity.V0.R_Y(MainActivity.V0.topUiY + 30f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Imgv[14], MainActivity.V0.R_Y(3f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background_80)))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 14)], // (mini_Layout.1)
            MainActivity.V0.R_W(272f), MainActivity.V0.R_H(26f), MainActivity.V0.R_X(116f), MainActivity.V0.R_Y(MainActivity.V0.topUiY + 39f), MainActivity.V0.CustomFontSize(22f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[14], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        // Images 15 and 16 have exactly the same bounds, and so do texts 15 and 16. Each pair
        // stacks in one spot, centred at 168 + 144 / 2 = 240.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 15)], // (mini_Layout.0)
            MainActivity.V0.R_W(144f), MainActivity.V0.R_H(96f), MainActivity.V0.R_X(168f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(458f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 15)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(180f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(488f), MainActivity.V0.R_Y(32f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[15], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 16)], // (mini_Layout.0)
            MainActivity.V0.R_W(144f), MainActivity.V0.R_H(96f), MainActivity.V0.R_X(168f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(458f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 16)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(180f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(488f), MainActivity.V0.R_Y(32f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[16], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        // The left column steps down by 70 units: buttons at y 90, 160 and 230, each 60 high.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 17, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(90f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 18, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(160f))

        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 17)], // (mini_Layout.1)
            MainActivity.V0.R_W(440f), MainActivity.V0.R_H(28f), MainActivity.V0.R_X(20f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(420f), MainActivity.V0.CustomFontSize(24f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[17], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        // This uses WHXY rather than T_WHXYS, so no text size is set. The view is used as a
        // bordered 52 × 52 box. It sits 4 units inside button 19: 428 + 4 = 432 and 90 + 4 = 94.
        MainActivity.SetV.WHXY(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 18)], // (mini_Layout.3)
            MainActivity.V0.R_W(52f), MainActivity.V0.R_H(52f), MainActivity.V0.R_X(432f), MainActivity.V0.R_Y(94f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Txtv[18], MainActivity.V0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background_80)))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 19, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(428f), MainActivity.V0.R_Y(90f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 19)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(46f), MainActivity.V0.R_X(428f), MainActivity.V0.R_Y(104f), MainActivity.V0.R_Y(16f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[19], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 20, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(40f), MainActivity.V0.R_H(40f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(310f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 20)], // (mini_Layout.3)
            MainActivity.V0.R_W(48f), MainActivity.V0.R_H(20f), MainActivity.V0.R_X(0f), MainActivity.V0.R_Y(198f), MainActivity.V0.R_Y(18f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[20], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        // Image 21 repeats the box 70 units lower (y 164 against 94) and keeps the same 4-unit
        // inset from x 428.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 21)], // (mini_Layout.3)
            MainActivity.V0.R_W(52f), MainActivity.V0.R_H(52f), MainActivity.V0.R_X(432f), MainActivity.V0.R_Y(164f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Imgv[21], MainActivity.V0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background_80)))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 21)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(46f), MainActivity.V0.R_X(428f), MainActivity.V0.R_Y(174f), MainActivity.V0.R_Y(16f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[21], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 22, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(230f))

    }

}
