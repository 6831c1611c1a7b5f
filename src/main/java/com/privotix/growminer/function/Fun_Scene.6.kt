package com.privotix.growminer.function

import android.graphics.Color
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * SceneSet_* sets visibility, images and colours, and ResolSet_* sets sizes and positions, for the
 * same layout and view indices. Coordinates are in a 480-unit-wide design frame scaled through
 * R_W/R_H/R_X/R_Y, so indices and sizes must change in both functions together.
 */
class Fun_Scene(private val MA: MainActivity, private val VV: Var_View) {


    // =========================================================
// SetScene
// =========================================================

    // [ 그룹의 가시성 및 그 외 기본정보 설정 ]

    // GameScene ==============================================================================

    fun SceneSet_Game_Mini(){ // [ Game_Layout ]
        var VI = MainActivity.setV
        // The mini-inventory scene starts hidden; ResolSet_Game_Mini only sizes it, full width by
        // full screen height.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 9)],false) // (?,미니인벤 신)
    }

    fun ResolSet_Game_Mini(){ // [ Game_Layout ]
        var VI = MainActivity.setV
        // (?,미니인벤 신)
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 9)],
            MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f)
    }

    // GameScene_BottomUi -------------------------------------------------------------------------

    fun SceneSet_Game_BottomUi(){ // [ bottomUi_View, bottomUi_Imgv, bottomUi_Txtv, bottomUi_Scrv, Game_Layout ]
        // [하단메뉴 설정]
        var VI = MainActivity.setV
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 10)],true) // (?,하단메뉴 신)
        VI.BgColorV(VV.bottomUi_View[VI.IdxView(VV.game_Layout[10], VV.bottomUi_View, 0)], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // 일반버튼용 배경


        for(i in Const_Res.bottomMenuBtnImg.indices){ // [bottomUi_Imgv : 버튼이미지, 버튼, 버튼텍스트 설정]
            VI.I_BmpV(VV.bottomUi_Imgv[VI.IdxButtonv(VV.game_Layout[10], VV.bottomUi_Imgv, i, MA.touchListener)], Const_Res.bottomMenuBtnImg[i]) // 이미지 넣기, 버튼화
            // bottomUi_Imgv[i] is indexed directly, so this stays after the IdxButtonv call for
            // the same i on the line above.
            VI.BgColor(VV.bottomUi_Imgv[i], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // 버튼 배경
            VI.T_FCGHTV(VV.bottomUi_Txtv[VI.IdxTxtv(VV.game_Layout[10], VV.bottomUi_Txtv, i)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(Const_Res.bottomMenuBtnTxt[i]) + MainActivity.v0.BottomBtnAlarmSymbolTxt(i)) // 텍스트
        }

        // 이 예제에서는 스크롤이 제거됨.
        VI.Visible(VV.bottomUi_Scrv[VI.IdxButtonScrv(VV.game_Layout[10], VV.bottomUi_Scrv, 0, MA.touchListener)], false) // [ bottomUi_Scrv : 스크롤 버튼 ]
        VI.BgColor(VV.bottomUi_Scrv[0], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))

        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.bottomUi_Scrv[0], VV.game_Layout, 11)],true) // (0,부가정보 3행 스크롤동작 신)
        VI.I_BmpV(VV.bottomUi_Imgv[VI.IdxImgv(VV.game_Layout[11], VV.bottomUi_Imgv, 4)], R.drawable.empty)
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[11], VV.game_Layout, 12)],true) // (1,부가정보 3행 스크롤 신)
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[10], VV.game_Layout, 13)],true) // (2,부가정보 경계선 신)
    }

    fun ResolSet_Game_BottomUi(){ // [ bottomUi_View, bottomUi_Imgv, bottomUi_Txtv, bottomUi_Scrv, Game_Layout ]

        var VI = MainActivity.setV
        // The bottom-menu scene is full width and full screen height, so its children can be
        // placed from the screen's bottom edge.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 10)],
            MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f) // (?,하단메뉴 신)
        // The y of screenHeight minus 90 keeps the 90-high bar on the bottom edge whatever the
        // screen height is.
        VI.WHXY(VV.bottomUi_View[VI.IdxView(VV.game_Layout[10], VV.bottomUi_View, 0)],
            MainActivity.v0.R_W(480f), MainActivity.v0.R_H(90f), 0f, MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f)) // 일반버튼용 배경


        for(i in Const_Res.bottomMenuBtnImg.indices){ // [bottomUi_Imgv : 버튼이미지, 버튼, 버튼텍스트 설정]
            // Each button is 120 wide at x = 120 * i. For example, i = 2 starts at 240, so four
            // buttons exactly fill the 480 width.
            VI.WHXY(VV.bottomUi_Imgv[VI.IdxButtonv(VV.game_Layout[10], VV.bottomUi_Imgv, i, MA.touchListener)],
                MainActivity.v0.R_W(120f),
                MainActivity.v0.R_H(90f),
                MainActivity.v0.R_X(120f * i),
                MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f)) // 버튼 배경.
            VI.T_WHXYS(VV.bottomUi_Txtv[VI.IdxTxtv(VV.game_Layout[10], VV.bottomUi_Txtv, i)],
                MainActivity.v0.R_W(120f),
                MainActivity.v0.R_H(50f),
                MainActivity.v0.R_X(120f * i),
                MainActivity.v0.screenHeight - MainActivity.v0.R_Y(42f),
                MainActivity.v0.CustomFontSize(20f)) // 텍스트.
            VI.T_Shadow(VV.bottomUi_Txtv[i],
                MainActivity.v0.R_X(2f),
                MainActivity.v0.R_Y(2f), Color.BLACK)
        }

        // 이 예제에서는 스크롤이 제거됨.
        val scrH = MainActivity.v0.screenHeight - MainActivity.v0.R_H(BottomMenuExceptHeightCom() + 90f) // 스크롤 버튼 높이 (버튼 : 90)
        // scrH is the height left after the 90-high bar and the top part from
        // BottomMenuExceptHeightCom. The scroll starts right below that top part, so it ends where
        // the bar begins.
        VI.WHXY(VV.bottomUi_Scrv[VI.IdxButtonScrv(VV.game_Layout[10], VV.bottomUi_Scrv, 0, MA.touchListener)],
            MainActivity.v0.R_W(480f), scrH, 0f, MainActivity.v0.R_Y(BottomMenuExceptHeightCom())) // [ bottomUi_Scrv : 스크롤 버튼 ]
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.bottomUi_Scrv[0], VV.game_Layout, 11)],
            MainActivity.v0.R_W(480f), scrH, 0f, 0f) // (0,부가정보 3행 스크롤동작 신)
        VI.WHXY(VV.bottomUi_Imgv[VI.IdxImgv(VV.game_Layout[11], VV.bottomUi_Imgv, 4)],
            MainActivity.v0.R_W(480f),
            MainActivity.v0.R_H(MainActivity.v0.BottomScrollHeight()),
            0f, 0f) // 하단 메뉴 스크롤 대체 : 아무것도 이미지가 없는 스크롤 기본 설정
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[11], VV.game_Layout, 12)],
            MainActivity.v0.R_W(480f),
            MainActivity.v0.R_H(MainActivity.v0.BottomScrollHeight()),
            0f, 0f) // (1,부가정보 3행 스크롤 신)
        // This uses the same y as the scroll, so the line sits on the scroll's top edge.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[10], VV.game_Layout, 13)],
            MainActivity.v0.R_W(480f), scrH + MainActivity.v0.R_H(0.5f),
            0f, MainActivity.v0.R_Y(BottomMenuExceptHeightCom())) // (2,부가정보 경계선 신) : 0.5f는 선의 두께.
    }

    // GameScene_MenuUi ---------------------------------------------------------------------------

    fun SceneSet_Game_MenuUi(){ // [ menu_Txtv, menu_Imgv, game_Scrv, game_Imgv, menu_View, Game_Layout ]

        // [주메뉴 설정]
        var VI = MainActivity.setV
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 14)],false) // (?,주메뉴 신)
        // The main menu is both invisible and fully transparent, so showing it needs the alpha
        // raised as well as the visibility.
        VI.Alpha(VV.game_Layout[14], 0f)
        VI.Gradient(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 0)],
            MainActivity.v0.Str(R.string.l_gray), MainActivity.v0.Str(R.string.l_gray_0), 0f,true) // 백그라운드
        VI.Visible(VV.menu_View[0],true)


        VI.I_BmpV(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 0, MA.touchListener)], R.drawable.s2_btn_60_close) // [alert창 설정] : 종료버튼 .. (0)
        VI.I_BmpV(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 1, MA.touchListener)], R.drawable.s2_btn_60_magicstone) // 보석상점 연동 버튼 (1)
        VI.I_BmpV(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 2, MA.touchListener)], R.drawable.s2_menubackbtn) // 게임복귀 버튼 (2)
        // The return button is drawn at quarter opacity, and it covers the header's left side.
        VI.Alpha(VV.menu_Imgv[2], 0.25f)


        VI.T_FCG(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 0)], MainActivity.v0.CustomFont(), Color.WHITE, 11) // (0) 인벤창 이름
        VI.T_FCGHTV(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 1)],
            MainActivity.v0.nesFont, Color.WHITE, 12, MainActivity.v0.SuperiteCom().toString()) // (1) 보석개수


        VI.Visible(VV.game_Scrv[VI.IdxButtonScrv(VV.game_Layout[14], VV.game_Scrv, 1, MA.touchListener)],true) // [ game_Scrv : 스크롤 버튼 ]
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Scrv[1], VV.game_Layout, 15)],true) // (1,주메뉴 60짜리 스크롤 신)
        VI.I_BmpV(VV.game_Imgv[VI.IdxImgv(VV.game_Layout[15], VV.game_Imgv, 7)], R.drawable.empty) // 이미지


        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[15], VV.game_Layout, 16)], true) // (2,주메뉴 60 : 스크롤 설정안 경계선 신)
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[14], VV.game_Layout, 17)], true) // (3,주메뉴 60 : 스크롤 백그라운드 신)


        VI.BgColor(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 1)], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // [ 배경의 가시성과 그 외 기본정보 설정 ] : // 배경 바로 위 칸
    }

    fun ResolSet_Game_MenuUi() { // [ menu_Txtv, menu_Imgv, game_Scrv, game_Imgv, menu_View, Game_Layout ]

        // [주메뉴 설정]
        var VI = MainActivity.setV
        // The window is 440 wide at x = 20, leaving a 20 margin on each side of the 480 frame.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 14)],
            MainActivity.v0.R_W(440f), MainActivity.v0.R_H(700f),
            MainActivity.v0.R_X(20f), MenuWindowYCom()) // (?,주메뉴 신)
        // The outline is 4 thick, and the 4f offsets and 4 * 2f reductions below keep children
        // inside it.
        VI.OutlineBgColor(VV.game_Layout[14], MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // 테두리 설정


        // The header is 440 - 8 = 432 wide, inset 4 from the border.
        VI.WHXY(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 0)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f)) // 구역 분리 배경색


        // The close button is at 440 - 4 - 60 = 376, against the right border.
        VI.WHXY(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 0, MA.touchListener)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(440f - 4f - 60f), MainActivity.v0.R_Y(4f)) // [alert창 설정] : 종료버튼 배경
        // The gem-shop button is 64 further left, at 312, leaving a 4 gap before the close button.
        VI.WHXY(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 1, MA.touchListener)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(440f - 4f - 60f - 64f), MainActivity.v0.R_Y(4f)) // 보석상점 연동 버튼 배경


        // The return button is 304 wide from x = 4, so it ends at 308, before the gem-shop button
        // at 312.
        VI.WHXY(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 2, MA.touchListener)],
            MainActivity.v0.R_W(304f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f)) // 게임복귀 버튼 배경


        VI.T_WHXYS(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 0)],
            MainActivity.v0.R_W(284f),
            MainActivity.v0.R_H(40f),
            MainActivity.v0.R_X(24f), MainActivity.v0.R_Y(19f),
            MainActivity.v0.CustomFontSize(30f)) // (0) 인벤창 이름


        VI.T_Shadow(VV.menu_Txtv[0], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // 그림자.
        VI.T_SingleLine(VV.menu_Txtv[0])


        VI.T_WHXYS(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 1)],
            MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(302f), MainActivity.v0.R_Y(36f), MainActivity.v0.R_Y(22f)) // (1) 보석개수

        VI.T_Shadow(VV.menu_Txtv[1], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // 그림자.


        // (주메뉴 60짜리 스크롤)
        VI.WHXY(VV.game_Scrv[VI.IdxButtonScrv(VV.game_Layout[14], VV.game_Scrv, 1, MA.touchListener)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f), // 스크롤 프레임 설정
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f + 60f)) // [ game_Scrv : 스크롤 버튼 ]

        // The content is 700 - 8 - 60 = 632 high, sized like game_Scrv so it fills the scroll at
        // (0, 0).
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Scrv[1], VV.game_Layout, 15)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            0f, 0f) // (1,주메뉴 60짜리 스크롤 신)


        VI.WHXY(VV.game_Imgv[VI.IdxImgv(VV.game_Layout[15], VV.game_Imgv, 7)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            0f, 0f) // 이미지


        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[15], VV.game_Layout, 16)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            0f, 0f) // (2,주메뉴 60 : 스크롤 설정안 경계선 신)


        // The background uses game_Scrv's frame, y = 4 + 60 = 64 below the header, so it lies
        // directly behind the scroll.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[14], VV.game_Layout, 17)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f + 60f)) // (3,주메뉴 60 : 스크롤 백그라운드 신)




        // [ 배경의 가시성과 그 외 기본정보 설정 ]
        VI.WHXY(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 1)],
            MainActivity.v0.R_W(440f), MainActivity.v0.R_H(700f), 0f, 0f) // 배경 바로 위 칸
    }

}
