package com.privotix.growminer.function

import android.graphics.Color
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.view.Var_View

class Fun_Scene(private val MA: MainActivity,private val VV: Var_View) {
    /**
     * Builds the top UI in a fixed order. game_Layout[7] is attached first, and every later view
     * hangs from it or from game_Layout[8], so a parent must be set up before its children. The
     * full-screen layouts take screenHeight and 0f unscaled, while children go through
     * R_W/R_H/R_X/R_Y.
     */
    fun ResolSet_Game_TopUi() {
        // [설명] 화면 전체 컨테이너
        MainActivity.setV.WHXY(
            VV.game_Layout[MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 7)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f
        )

        // [설명] 상단 UI 배경 (topUi_View 0)
        MainActivity.setV.WHXY(
            VV.topUi_View[MainActivity.setV.IdxView(VV.game_Layout[7], VV.topUi_View, 0)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f
        )

        // [설명] 몬스터이름 배경 (topUi_Imgv 0)
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[7], VV.topUi_Imgv, 0)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+27f)
        )
        // Later calls address views by literal index, as topUi_Imgv[0] does here, so the index
        // passed to each Idx call must match the one used afterwards. -0x1000000 is the ARGB int
        // 0xFF000000, opaque black, the same value as Color.BLACK in the MP section.
        MainActivity.setV.OutlineBgColor(
            VV.topUi_Imgv[0], MainActivity.v0.R_Y(3f).toInt(), -0x1000000, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_50))
        )

        // [설명] 몬스터이름 text (topUi_Txtv 0)
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[7], VV.topUi_Txtv, 0)], MainActivity.v0.R_W(350f), MainActivity.v0.R_H(26f), MainActivity.v0.R_X(78f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+37f), MainActivity.v0.CustomFontSize(22f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[0], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -0x1000000
        )

        // [설명] 버튼 (메뉴)
        MainActivity.setV.WHXY(
            VV.game_Layout[MainActivity.setV.IdxLayout(VV.game_Layout[7], VV.game_Layout, 8)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f
        )
        // These buttons attach to game_Layout[8], which was added to game_Layout[7] just above.
        // Each one gets MA.touchListener through IdxButtonv.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 1, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(400f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // Label 1 is 40 wide at x 410, so its centre at 430 matches button 1 (x 400, 60 wide). Its
        // text size comes from R_Y(24f), not from CustomFontSize as the name text's does.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 1)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(50f), MainActivity.v0.R_X(410f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+88f), MainActivity.v0.R_Y(24f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[1], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 2, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(62f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // This 52-unit square with a 4-unit outline sits centred on button 14 (x 340, 60 wide):
        // 344 + 26 = 340 + 30 = 370, which leaves 4 on each side. Texts 6, 7 and 10 follow the
        // same pattern over buttons 8, 9 and 15.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 2)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(344f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f), MainActivity.v0.R_Y(14f)
        )
        MainActivity.setV.Outline(
            VV.topUi_Txtv[2], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 3, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(142f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // Labels 3 to 5 are 80 wide and start 10 left of their button, so each one centres on its
        // 60-wide button: 132 + 40 = 142 + 30 = 172. Label 8 does the same under button 8: 10 + 40
        // = 20 + 30 = 50.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 3)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(132f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+112f), MainActivity.v0.R_Y(22f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[3], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 4, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(222f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 4)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(212f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+112f), MainActivity.v0.R_Y(22f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[4], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 5, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(320f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 5)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(310f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+112f), MainActivity.v0.R_Y(22f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[5], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )

        // [설명] 버튼 스킬 보상 등
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 6, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(420f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 7, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(420f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+220f)
        )
        // Texts 6 and 7 get only WHXY, so no text size is set for them here.
        MainActivity.setV.WHXY(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 6)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(24f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f)
        )
        MainActivity.setV.Outline(
            VV.topUi_Txtv[6], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        MainActivity.setV.WHXY(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 7)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(104f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f)
        )
        MainActivity.setV.Outline(
            VV.topUi_Txtv[7], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 8, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(20f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 8)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(10f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+192f), MainActivity.v0.R_Y(22f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[8], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 9, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(100f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 9)], MainActivity.v0.R_W(320f), MainActivity.v0.R_H(30f), MainActivity.v0.R_X(140f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+270f), MainActivity.v0.R_Y(32f)
        )
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[9], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -0x1000000
        )
        // Image 10 goes into game_Layout[7] through IdxImgv, so unlike its neighbours it gets no
        // touch listener.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[7], VV.topUi_Imgv, 10)], MainActivity.v0.R_W(22f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(20f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 10)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(264f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f), MainActivity.v0.R_Y(14f)
        )
        MainActivity.setV.Outline(
            VV.topUi_Txtv[10], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // Bars 0 and 1 receive the identical frame, so they cover the same rectangle. Bars 2 and 3
        // below do the same.
        MainActivity.setV.WHXY(
            VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7], VV.topUi_Bar, 0)], MainActivity.v0.R_H(30.9f), MainActivity.v0.R_W(10.3f), MainActivity.v0.R_X(15.5f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+93.8f)
        )
        MainActivity.setV.WHXY(
            VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7], VV.topUi_Bar, 1)], MainActivity.v0.R_H(30.9f), MainActivity.v0.R_W(10.3f), MainActivity.v0.R_X(15.5f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+93.8f)
        )

        // 여기가 MP
        MainActivity.setV.WHXY( VV.topUi_View[MainActivity.setV.IdxView(VV.game_Layout[7], VV.topUi_View, 1)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(20f), MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+10f))
        MainActivity.setV.OutlineBgColor(VV.topUi_View[1], MainActivity.v0.R_Y(3f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_50)))


        // The bars are inset by 3 on every side of the MP frame, matching its 3-unit outline: x
        // 43..437 inside 40..440, and y +13..+27 inside +10..+30.
        MainActivity.setV.WHXY( VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7],VV.topUi_Bar, 2)], MainActivity.v0.R_W(394f), MainActivity.v0.R_H(14f), MainActivity.v0.R_X(43f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+13f))
        MainActivity.setV.WHXY( VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7],VV.topUi_Bar, 3)], MainActivity.v0.R_W(394f), MainActivity.v0.R_H(14f), MainActivity.v0.R_X(43f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+13f))
        MainActivity.setV.T_WHXYS(VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[7], VV.topUi_Txtv, 11)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(20f), MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+13f), MainActivity.v0.R_Y(15f))
        MainActivity.setV.T_Shadow(VV.topUi_Txtv[11], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)


        // Buttons 12 and 13 are 40 wide at x 448 and x -8, so each one reaches 8 units beyond the
        // 0..480 span of the container.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 12, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(448f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+ 18.5f)
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 13, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(-8f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+ 18.5f)
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 14, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(340f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 15, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(260f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 16, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(400f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+280f)
        )
        // 여기는 bubble
        MainActivity.setV.WH(VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 17, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f))
        // Bubble and gem both take bubbleX/bubbleY as they stand when this runs, so both start at
        // the same spot.
        MainActivity.setV.XY(VV.topUi_Imgv[17], MainActivity.v0.R_X(MainActivity.v0.bubbleX), MainActivity.v0.R_Y(MainActivity.v0.bubbleY))

        // 여기는 gem
        MainActivity.setV.WH(VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 18, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f))
        MainActivity.setV.XY(VV.topUi_Imgv[18], MainActivity.v0.R_X(MainActivity.v0.bubbleX), MainActivity.v0.R_Y(MainActivity.v0.bubbleY))
    }

}
