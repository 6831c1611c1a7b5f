package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Lays out the fixed and scrolling widgets of the research menu. Every literal size and position
 * goes through the v0.R_W, R_H, R_X or R_Y calls rather than being used as pixels directly.
 */
class Scene_Window {
    private val mainActivity: MainActivity
    private val varView : Var_View

    constructor(mainActivity: MainActivity, varView : Var_View) {
        this.mainActivity = mainActivity
        this.varView = varView
    }

    // 연구 메뉴 리소스 설정 ------------------------------------------------------------------------------------------------------------------------
    fun ResolSet_Game_Menu_Content_Research() // 게임 메뉴 컨텐트 윈도우 : 연구 메뉴
    {
        // Scene 3: 연구 요구조건 리스트          [17] 게임 메뉴 고정 윈도우, [16] 게임 메뉴 스크롤 윈도우
        MainActivity.v0.Scene(3)

        // 메뉴 게임 고정 View
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], MainActivity.v0.R_W(432f), MainActivity.v0.R_H(68f), MainActivity.v0.R_X(0f), MainActivity.v0.R_Y(0f))

        // 메뉴 뒤로가기 버튼
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], MainActivity.v0.R_W(424f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(0f+4f), MainActivity.v0.R_Y(4f))

        // 메뉴 뒤로가기 텍스트
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], MainActivity.v0.R_W(416f), MainActivity.v0.R_H(54f), MainActivity.v0.R_X(0f+8f), MainActivity.v0.R_Y(14f), MainActivity.v0.R_Y(48f))
        // The array is indexed with the same literal slot passed to the Idx call just above. Each
        // slot number here must stay in step with its Idx call, and the same holds for every
        // styling call below.
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[0], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)    // 텍스트 그림자

        // 메뉴 선택 상세 윈도우
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 4, mainActivity.touchListener)], MainActivity.v0.R_W(432f), MainActivity.v0.R_H(632f), MainActivity.v0.R_X(0f), MainActivity.v0.R_Y(0f))
        // This frame has the same rectangle, 312 by 312 at (60, 160), as the scroll view in slot
        // 10, so the two overlap exactly.
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 4)], MainActivity.v0.R_W(312f), MainActivity.v0.R_H(312f), MainActivity.v0.R_X(60f), MainActivity.v0.R_Y(160f))
        // The outline width is truncated to whole pixels by toInt().
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[4], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dk))) // 아웃라인 여백장식
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 4)], MainActivity.v0.R_W(288f), MainActivity.v0.R_H(76f), MainActivity.v0.R_X(60f+12f), MainActivity.v0.R_Y(240f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[4], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 업그레이드 아이콘
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 5)], MainActivity.v0.R_W(212f), MainActivity.v0.R_H(140f), MainActivity.v0.R_X(60f+8f), MainActivity.v0.R_Y(324f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[5], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
        // The button starts at x = 216 + 68 = 284, just right of the upgrade frame, which spans 68
        // to 280.
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 5, mainActivity.touchListener)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(216f+68f), MainActivity.v0.R_Y(384f))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 5)], MainActivity.v0.R_W(196f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(60f+16f), MainActivity.v0.R_Y(332f), MainActivity.v0.CustomFontSize(20f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[5], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 필요 조건 프레임
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 6)], MainActivity.v0.R_W(196f), MainActivity.v0.R_H(48f), MainActivity.v0.R_X(16f+60f), MainActivity.v0.R_Y(356f))
        // Slots 6, 7 and 8 use IdxImgv, which takes no touch listener, unlike the IdxButtonv slots
        // 0, 4, 5 and 9.
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 6)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(20f+60f), MainActivity.v0.R_Y(360f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_Imgv[6], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 6)], MainActivity.v0.R_W(148f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(60f+64f), MainActivity.v0.R_Y(364f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[6], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 추가 필요 조건1 프레임
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 7)], MainActivity.v0.R_W(196f), MainActivity.v0.R_H(48f), MainActivity.v0.R_X(16f+60f), MainActivity.v0.R_Y(408f))
        // This row sits 52 units below the one above it (356 to 408): a 48-high frame plus a
        // 4-unit gap.
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 7)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(20f+60f), MainActivity.v0.R_Y(412f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_Imgv[7], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 7)], MainActivity.v0.R_W(148f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(60f+64f), MainActivity.v0.R_Y(416f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[7], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 연구 정보표시 프레임
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 8)], MainActivity.v0.R_W(304f), MainActivity.v0.R_H(68f), MainActivity.v0.R_X(60f+4f), MainActivity.v0.R_Y(160f+4f))
        // The icon is inset 4 units inside the info frame, which starts at (64, 164).
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 8)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(64f+4f), MainActivity.v0.R_Y(164f+4f))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 8)], MainActivity.v0.R_W(156f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(132f+4f), MainActivity.v0.R_Y(172f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[8], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 연구 시작 및 종료 버튼
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 9, mainActivity.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(216f+80f+8f), MainActivity.v0.R_Y(160f+4f+4f))
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 9)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(56f), MainActivity.v0.R_X(216f+64f+4f), MainActivity.v0.R_Y(324f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[9], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))
        // The bar is 8 narrower and 8 shorter than frame slot 9 (72 by 48 against 80 by 56),
        // leaving a 4-unit margin on each side.
        MainActivity.setV.WHXY(varView.menuFix_Bar[MainActivity.setV.IdxBar(varView.game_Layout[17], varView.menuFix_Bar, 0)], MainActivity.v0.R_W(72f), MainActivity.v0.R_H(48f), MainActivity.v0.R_X(216f+64f+8f), MainActivity.v0.R_Y(324f+4f))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 9)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(38f), MainActivity.v0.R_X(216f+64f+4f), MainActivity.v0.R_Y(338f), MainActivity.v0.CustomFontSize(14f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[9], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 스크롤 View
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 10)], MainActivity.v0.R_W(312f), MainActivity.v0.R_H(312f), MainActivity.v0.R_X(60f), MainActivity.v0.R_Y(160f))

        // 스크롤 윈도우 설정
        MenuScrollSet(9f+1530f)

        // 스크롤 가이드 바들 ------------------------------------------------------------------------------------------------------
        for(i in 0 until 4) {
            // Each 8-wide bar starts at 62 + 100i, so its center (66 + 100i) matches the center of
            // the 70-wide entry frame at 31 + 100i. Four bars cover four columns, which is 48
            // entries.
            MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], MainActivity.v0.R_W(8f), MainActivity.v0.R_H(1365f), MainActivity.v0.R_X(i * 100f + 60f + 2f), MainActivity.v0.R_Y(99f))
        }

        // 연구 요구조건 목록 ----------------------------------------------------------------------------------------------------
        // 한 열에 12개씩 배치
        for(i in 0 until Const_Res.researchIcon.size) {
            // With 12 entries per column, columns are 100 apart and rows 120 apart. For example, i
            // = 13 gives column 1 and row 1, an offset of (100, 120).
            val columnX = (i / 12 * 100).toFloat()
            val rowY = (i % 12 * 120).toFloat()
            // The view slot is i + 4, and the two outline calls below must use the same offset.
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i + 4)], MainActivity.v0.R_W(70f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(31f + columnX), MainActivity.v0.R_Y(99f + rowY))
            // A ready entry gets a lighter b_blue fill. Otherwise the fill matches the b_blue_dark
            // outline, so the frame shows as one solid dark block.
            if (MainActivity.FW.ResearchReqReady(i)) {
                MainActivity.setV.OutlineBgColor(varView.menuContent_View[i + 4], MainActivity.v0.R_Y(2f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
            } else {
                MainActivity.setV.OutlineBgColor(varView.menuContent_View[i + 4], MainActivity.v0.R_Y(2f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)))
            }
            // The 60 by 60 icon sits 5 units inside the 70 by 90 frame on both axes (x = 36
            // against 31, y = 104 against 99).
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i, mainActivity.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(columnX + 36f), MainActivity.v0.R_Y(104f + rowY))
            MainActivity.setV.Outline(varView.menuContent_Imgv[i], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK)
            // The label spans 166 to 196, which overlaps the bottom of the frame at 99 + 90 = 189.
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(30f), MainActivity.v0.R_X(columnX + 36f), MainActivity.v0.R_Y(rowY + 166f), MainActivity.v0.R_Y(22f))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[i], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
        }
    }
}
