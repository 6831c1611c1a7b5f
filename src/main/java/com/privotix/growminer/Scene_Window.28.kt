package com.privotix.growminer

import android.annotation.SuppressLint
import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window (private val mainActivity: MainActivity, private val varView: Var_View) {


//-----------------------------------------------------------------------------------------------
// * 게임씬의 메뉴 창 관련 설정
//-----------------------------------------------------------------------------------------------

    // 컨텐츠 - 쇼케이스
    @SuppressLint("SuspiciousIndentation")
    fun ResolSet_Game_Menu_Content_Showcase() {

        // >배치 : 컨텐츠 설명 멘트 (인덱스 0)
            setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], V0.R_W(432f), V0.R_H(30f), V0.R_X(0f), V0.R_Y(0f))
            // The bar is 8 narrower than its 432-wide view and offset by 4, giving a 4-unit border
            // on each side.
            setV.WHXY(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17], varView.menuFix_Bar, 0)], V0.R_W(424f), V0.R_H(22f), V0.R_X(4f), V0.R_Y(4f))
            setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], V0.R_W(424f), V0.R_H(22f), V0.R_X(4f), V0.R_Y(6f), V0.CustomFontSize(18f))
            // Indexed directly as 0, which relies on the IdxTxtv call above having placed index 0.
            setV.T_Shadow(varView.menuFix_Txtv[0], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)

        // >배치 : 쇼케이스 내용
            // 쇼케이스 수량
            val showcaseMaxSlot = MainActivity.FU.More(SMF.ShowcaseMaxSlot().toLong(), Const_Res.showcaseViewMinNum.toLong()).toInt()

            // Scroll length is the 40 + 22 header height plus 100 units per slot row, so 5 slots
            // give 562. It must match the per-row spacing in the loop below.
            MenuScrollSet(40f + 22f + showcaseMaxSlot * 100)  //화면 스크롤의 길이를 셋팅
            // Each slot takes two View indices (i*2 background, i*2+1 frame), two Imgv indices
            // (i*2 icon, i*2+1 button), and one Bar and one Txtv index i. For example, slot 2 uses
            // views 4 and 5.
            for(i in 0 until showcaseMaxSlot) {
                // 배치 : 대상 디자인 (index i*2 ~ i*2+1)
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], V0.R_W(380f), V0.R_H(88f), V0.R_X(26f), V0.R_Y(26f + i * 100 + 22f))
                    // The icon is inset 4 from the 88-high background: y 30 versus 26, both
                    // shifted by the 22 header.
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], V0.R_W(80f), V0.R_H(80f), V0.R_X(30f), V0.R_Y(i * 100 + 30f + 22f))
                    setV.OutlineBgColor(varView.menuContent_Imgv[i*2], V0.R_Y(4f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(V0.Str(R.string.b_icon)))
                    // The bar sits 4 inside the 204-wide frame at x 114, hence 196 wide at x 118.
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], V0.R_W(196f), V0.R_H(72f), V0.R_X(118f), V0.R_Y(34f + i * 100 + 22f))
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], V0.R_W(204f), V0.R_H(80f), V0.R_X(114f), V0.R_Y(i * 100 + 30f + 22f))
                    setV.Outline(varView.menuContent_View[i*2+1], V0.R_Y(2f).toInt(), Color.BLACK)
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], V0.R_W(188f), V0.R_H(64f), V0.R_X(122f), V0.R_Y(i * 100 + 38f + 22f), V0.CustomFontSize(16f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)
                    // Only this second image of each slot is registered with touchListener, so it
                    // is the tappable control of the row.
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], V0.R_W(80f), V0.R_H(80f), V0.R_X(322f), V0.R_Y(i * 100 + 30f + 22f))
            }



    }

    // 컨텐츠 - 미션 카운터
    @SuppressLint("SuspiciousIndentation")
    fun SceneSet_Game_Menu_Content_Todo_Counter() {

        // 조건식 공통, 컨텐츠 설명 멘트 (인덱스 0)
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
            // The level text is gray while curCraftLv is 0 and white from level 1 on.
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], V0.CustomFont(), if(V0.curCraftLv == 0) MainActivity.FU.RgbHex(V0.Str(R.string.t_gray)) else Color.WHITE, 12, "${V0.Str(R.string.en__lvdot)}${V0.curCraftLv} ${V0.Str(R.string.reputation)}")
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], V0.CustomFont(), Color.WHITE, 11, V0.Str(R.string.extradiacoin, V0.ColorTxt(MainActivity.FU.ItemOutput(V0.Str(R.string.diacoin), V0.curCraftLv), V0.Str(R.string.t_sky))))

        // >배치 : 미션 상황 (인덱스 1), 레벨 상한을 넘은 경우 100%로 고정, 인덱스 2
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], true)
            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, 0)], MainActivity.FU.RgbHex(V0.Str(R.string.b_icon)), MainActivity.FU.RgbHex(V0.Str(R.string.b_orange)))
            // Max is 1, so the bar is either empty (level within CraftMaxLevel) or full (past it).
            // There is no partial progress.
            setV.B_MaxCur(varView.menuContent_Bar[0], 1L, if(V0.curCraftLv <= SMF.CraftMaxLevel()) 0L else 1L)

            // This text takes the place of the control button in the row.
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], true)  //컨트롤 버튼을 대체하는 문구
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], V0.CustomFont(), MainActivity.FU.RgbHex(V0.Str(R.string.t_yellow)), 11, V0.Str(R.string.craft))
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 3)], V0.CustomFont(), Color.WHITE, 11, FW.TodoCounterTxt_Reward())

            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 4)], V0.CustomFont(), Color.WHITE, 11, FW.TodoCounterTxt_Left())
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5)], V0.CustomFont(), Color.WHITE, 1, FW.TodoCounterTxt_Right())

        // >배치 : '제작'버튼(index 0)/'보상받기'버튼(index 0), 버튼(index 3)
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 3)], V0.curCraftLv <= SMF.CraftMaxLevel())
            // The button is registered with touchListener, but line 76 hides it unless
            // CounterMissionReady() is true.
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 0, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
            setV.Visible(varView.menuContent_Imgv[0], SMF.CounterMissionReady())

        // >배치 : 추가 레벨업 재료 정보(index 4)
            setV.BgColor(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 4)], MainActivity.FU.RgbHex(V0.Str(R.string.b_orange)))

    }

}
