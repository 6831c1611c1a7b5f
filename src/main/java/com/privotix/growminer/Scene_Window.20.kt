package com.privotix.growminer

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Builds and positions the menu content and fixed header views of the game scene. It works on the
 * views held in Var_View.
 */
class Scene_Window(
    private val mainActivity: MainActivity,
    varView: Var_View
) {
    /**Var_View(변수)*/
    @SuppressLint("StaticFieldLeak")
    private val varView: Var_View = varView

    /**
     * Lays out the sniper game over panel in layout 16. All numbers are reference units that R_W,
     * R_H, R_X and R_Y scale to the screen.
     */
    fun ResolSet_Game_Menu_Content_SniperGameOver() {
        MenuScrollSet(632F) //오른쪽 스크롤 끝번지 설정
        // The 400x580 box at (16, 26) reaches x 416 and y 606.
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, MainActivity.v0.R_W(400F), MainActivity.v0.R_H(580F), MainActivity.v0.R_X(16F), MainActivity.v0.R_Y(26F)) //대화창 박스크기 설정
        // menuContent_View[0] is read directly after the IdxView call above handed out slot 0.
        // Every direct index in this file follows the same order.
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[0] as View, MainActivity.v0.R_Y(4F).toInt(), resolution_Vertical_Four = MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)), resolution_Vertical_OutlineLine = MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)] as TextView, MainActivity.v0.R_W(320F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(56F), MainActivity.v0.R_Y(40F), MainActivity.v0.R_Y(72F)) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[0] as TextView, MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)] as View, MainActivity.v0.R_W(360F), MainActivity.v0.R_H(68F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(110F)) //대화창 박스크기 설정
        // The 60x60 icon sits 4 in from the row box at (36, 110). The row text starts at x 108,
        // which is 40 + 60 + 8.
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(40F), MainActivity.v0.R_Y(114F))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 1)] as TextView, MainActivity.v0.R_W(280F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(108F), MainActivity.v0.R_Y(120F), (MainActivity.v0.CustomFontSize(24F))) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[1] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)] as View, MainActivity.v0.R_W(360F), MainActivity.v0.R_H(68F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(360F)) //대화창 박스크기 설정
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[2] as View, MainActivity.v0.R_Y(4F).toInt(), resolution_Vertical_Four = MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), resolution_Vertical_OutlineLine = MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)))
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(40F), MainActivity.v0.R_Y(364F))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 2)] as TextView, MainActivity.v0.R_W(280F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(108F), MainActivity.v0.R_Y(370F), (MainActivity.v0.CustomFontSize(24F))) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[2] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), android.graphics.Color.BLACK)
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)] as TextView, MainActivity.v0.R_W(360F), MainActivity.v0.R_H(180F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(200F), MainActivity.v0.R_Y(64F)) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[3] as TextView, MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(8F), android.graphics.Color.BLACK)
        // Three 100-wide buttons at x 36, 166 and 296 are spaced 130 apart. The last one ends at
        // 396, the same right edge as the 360-wide rows at x 36.
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(460F))
        // The label is inset 8 from its button and placed 56 below the button top, near its bottom
        // edge.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)] as TextView, MainActivity.v0.R_W(84F), MainActivity.v0.R_H(46F), MainActivity.v0.R_X(44F), MainActivity.v0.R_Y(516F), (MainActivity.v0.CustomFontSize(16F)))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[4] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(166F), MainActivity.v0.R_Y(460F))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)] as TextView, MainActivity.v0.R_W(84F), MainActivity.v0.R_H(46F), MainActivity.v0.R_X(174F), MainActivity.v0.R_Y(516F), (MainActivity.v0.CustomFontSize(16F)))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[5] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(296F), MainActivity.v0.R_Y(460F))
        // Unlike the other two labels, this one sits at y 472 near the top of its button and uses
        // size 24.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)] as TextView, MainActivity.v0.R_W(84F), MainActivity.v0.R_H(46F), MainActivity.v0.R_X(304F), MainActivity.v0.R_Y(472F), (MainActivity.v0.CustomFontSize(24F)))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[6] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), android.graphics.Color.BLACK)
    }

    /**
     * Fills the dia coin shop for the tab read from Scene(3): the fixed header with the owned
     * amount and two tab buttons, then one row per matching item.
     */
    fun SceneSet_Game_Menu_Content_DiaCoin() {
        val shopSelected = MainActivity.v0.Scene(3)
        MainActivity.setV.Visible(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], true) //Fix
        // The owned line joins two coloured spans: the gray label with a colon, then the dia coin
        // amount in sky blue.
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, resolution_Menu_Font = MainActivity.v0.CustomFont(), resolution_Menu_FontGhost = Color.WHITE, resolution_Menu_Size = 12, resolution_Menu_Text_Context = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.owned)+MainActivity.v0.Str(R.string.colon), MainActivity.v0.Str(R.string.t_gray)) + MainActivity.v0.ColorTxt(MainActivity.FU.ItemOutput(MainActivity.v0.Str(R.string.diacoin), MainActivity.v0.diaCoin), MainActivity.v0.Str(R.string.t_sky))) //묶기
        MainActivity.setV.BgColorV(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)] as View, android.graphics.Color.BLACK) //다이아
        MainActivity.setV.I_BmpV(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)] as ImageView, R.drawable.empty)
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)] as TextView, resolution_Menu_Font = MainActivity.v0.CustomFont(), resolution_Menu_FontGhost = Color.WHITE, resolution_Menu_Size = 12, resolution_Menu_Text_Context = MainActivity.v0.Str(R.string.diacoin)) //묶기
        MainActivity.setV.I_BmpV(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 2, mainActivity.touchListener)] as ImageView, R.drawable.empty) //청사진
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 2)] as TextView, resolution_Menu_Font = MainActivity.v0.CustomFont(), resolution_Menu_FontGhost = Color.WHITE, resolution_Menu_Size = 12, resolution_Menu_Text_Context = MainActivity.v0.Str(R.string.blueprint)) //묶기
        // Only a tab value of 0 highlights button 1. Every other value highlights button 2.
        MainActivity.setV.Gradient(varView.menuFix_Imgv[if (shopSelected == 0) 1 else 2] as View, MainActivity.v0.Str(R.string.b_button), MainActivity.v0.Str(R.string.b_button_0), resolution_Gradient_Accuracy = 0F, resolution_Vertical = false) //그라디언트 설정(블루프린트, 아이템)

        // Entries skipped by the filter are not reset here, so their slots keep whatever state
        // they had before.
        var shopFor = 0
        // The loop runs to the length of diaCoinShopIcon. diaCoinShopBlueprint and
        // diaCoinShopLimit are indexed with the same counter, so they must be at least as long.
        while (shopFor < Const_Res.diaCoinShopIcon.size) {
            // `&&` binds tighter than `||`. Tab 0 lists entries whose blueprint value is 0, and
            // tab 1 lists entries whose value is 1 or more. Any other tab value lists nothing.
            if(shopSelected == 0 && Const_Res.diaCoinShopBlueprint[shopFor] == 0 || shopSelected == 1 && Const_Res.diaCoinShopBlueprint[shopFor] >= 1) {
                // Each shop entry takes two view, bar and image slots, at shopFor*2 and
                // shopFor*2+1, but only one text slot at shopFor. Entry 3, for example, uses views
                // 6 and 7 and text 3.
                MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, shopFor*2)] as View, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue))) //아이템 배경설정
                MainActivity.setV.BgColor(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, shopFor*2)] as View, resolution_BgColor = Color.WHITE) //아이템 아웃라인
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, shopFor*2)] as ImageView, Const_Res.diaCoinShopIcon[shopFor]) //아이템 비트맵
                MainActivity.setV.B_ColorV(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, shopFor*2+1)] as ProgressBar, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue))) //바 설정
                // A limit of zero or below would leave the bar with no range, so it gets a max of
                // 1 instead. For example, a limit of 5 gives a max of 5, and a limit of 0 gives a
                // max of 1.
                MainActivity.setV.B_MaxCur(varView.menuContent_Bar[shopFor*2+1] as ProgressBar, resolution_Max = if(Const_Res.diaCoinShopLimit[shopFor] > 0) Const_Res.diaCoinShopLimit[shopFor].toLong() else 1L, resolution_Current = MainActivity.FW.DiaCoinShopBar(shopFor)) //바 설정
                MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, shopFor*2+1)] as View, true) //바 보이기
                MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, shopFor)] as TextView, resolution_Menu_Font = MainActivity.v0.CustomFont(), resolution_Menu_FontGhost = Color.WHITE, resolution_Menu_Size = 11) //아이템설명
                MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[shopFor] as TextView, MainActivity.FW.DiaCoinShopTxt(shopFor))
                MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, shopFor*2+1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_80_get) //구매버튼 이미지
                // The buy button is shown until DiaCoinShopMax reports the entry as full, and then
                // it is hidden.
                MainActivity.setV.Visible(varView.menuContent_Imgv[shopFor*2+1] as View, condition = !MainActivity.FW.DiaCoinShopMax(shopFor)) //아이템구매버튼
            }
            shopFor++
        }
    }
}
