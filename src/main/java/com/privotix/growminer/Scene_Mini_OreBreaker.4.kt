package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.view.Var_View

/**
 * All sizes and positions are given in a 480-wide design space and converted through v0.R_W, R_H,
 * R_X and R_Y.
 */
class Scene_Mini_OreBreaker(
) {
    private var ob_l_Background: Int
    private val MA: MainActivity
    private val VV: Var_View
    private val ob_mat: ArrayList<OB_Material>
    private val ob_l_Game: Int
    private val ob_l_Block: Int
    private val ob_l_Mat: Int
    private val ob_l_Pick: Int
    private val ob_l_Ui: Int
    private val ob_l_Ui_VotePick: Int
    private val ob_l_Ui_MatBox: Int
    private val ob_l_Ui_Aim: Int
    private val ob_i_Background: Int
    private val ob_i_Floor: Int
    private val ob_i_FloorUnder: Int
    private val ob_i_Block: Int
    private val ob_i_StartLine: Int
    private val ob_i_StartPoint: Int
    private val ob_i_PickVote: Int
    private val ob_i_MatBox: Int
    private val ob_i_VoteEff: Int
    private val ob_i_ClickEff: Int
    private val ob_i_AimLine: Int
    private val ob_i_Guide: Int
    private val ob_i_Screen: Int
    private val ob_i_CloseBtn: Int
    private val ob_i_FlagBtn: Int
    private val ob_i_ShopBtn: Int
    private val ob_i_HelpBtn: Int
    private val ob_t_PickNum: Int
    private val ob_t_PickVote: Int
    private val ob_t_MatBox: Int
    private val ob_t_VoteEff: Int
    private val ob_t_Score: Int
    private val ob_t_Best: Int
    private val ob_t_Rank: Int
    private val ob_t_FlagBtn: Int
    private val ob_t_TapToStart: Int
    private val ob_floorHeight: Float
    private val ob_pickStartY: Float
    /**
     * Extra design height above the screen top. Several layouts start at Y −ob_over, and the game
     * layout adds ob_over to its height so its content still reaches the screen bottom.
     */
    private val ob_over: Float

    /** 미니 게임 오리 브레이커의 레이아웃, 이미지, 텍스트, 버튼 크기 및 위치 설정 */
    fun OB_ResolSet_Mini_OreBreaker(){
        v0.setResolTimer(0)

        //// 전광판으로 움직이게 할 배경 설정
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9] as FrameLayout, VV.mini_Layout, ob_l_Background)] as View,
            v0.R_W(480f), v0.R_H(1920f),
            0f, v0.R_Y((v0.ob_bgY%480)-ob_over)
        )
        // The four 480-tall tiles fill the 1920-tall background layout, and the layout's Y repeats
        // every 480. For non-negative ob_bgY the offset stays in [0, 480) before ob_over is
        // subtracted, e.g. ob_bgY 1000 gives 40.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, 0f
        )
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background+1)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, v0.R_Y(480f)
        )
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background+2)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, v0.R_Y(480f*2)
        )
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background+3)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, v0.R_Y(480f*3)
        )

        //// 게임 구성요소 레이아웃 설정
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9] as FrameLayout, VV.mini_Layout, ob_l_Game)] as View,
            v0.R_W(480f), v0.screenHeight+v0.R_H(ob_over),
            0f, v0.R_Y(-ob_over)
        ) //다른 요소 하단 모두 고려한 Game 레이아웃 높이 및 여유분 확보

        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_Floor)] as View,
            v0.R_W(420f), v0.R_H(126f),
            v0.R_X(30f), v0.R_Y(686f)
        )
        // The game layout is lifted by ob_over, so this fills from 812 down to the bottom of the
        // screen. It starts right where the floor (686 + 126) ends and repeats a 44x40 tile.
        setV.WHXYI_TileV(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_FloorUnder)] as ImageView,
            v0.R_W(420f), v0.screenHeight-v0.R_H(812f-ob_over),
            v0.R_X(30f), v0.R_Y(812f),
            v0.R_W(44f), v0.R_H(40f),
            R.drawable.s2_ob_stonetile
        )

        // The height grows with the number of rows in ob_blockCode, at ob_floorHeight each.
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Layout, ob_l_Block)] as View,
            v0.R_W(480f), v0.R_H(ob_floorHeight*v0.ob_blockCode.size),
            0f, v0.R_Y(OB_BlockLayoutY())
        )
        var I: Int = 0
        for(j in v0.ob_blockCode.indices){
            for(i in (v0.ob_blockCode[j] as ArrayList<*>).indices){
                // Cells are 60 wide from x 30, so column i spans 30+60i to 90+60i, e.g. column 2
                // starts at 150. Row j starts at j·ob_floorHeight inside the block layout.
                setV.WHXY(
                    VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Block] as FrameLayout, VV.mini_Imgv, ob_i_Block+I)] as View,
                    v0.R_W(60f), v0.R_H(ob_floorHeight),
                    v0.R_X(30f+i*60f), v0.R_Y(j*ob_floorHeight)
                )
                setV.T_WHXYS(
                    VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Block] as FrameLayout, VV.mini_Txtv, I)] as TextView,
                    v0.R_W(60f), v0.R_H(60f),
                    v0.R_X(30f+60f*i), v0.R_Y(15f+j*ob_floorHeight), v0.R_Y(30f)
                )
                // This indexes mini_Txtv by the same slot number just passed to IdxTxtv, not by
                // its return value. The same pattern is used for the other shadow calls below.
                setV.T_Shadow(VV.mini_Txtv[I] as TextView, v0.R_X(3f), v0.R_Y(3f), Color.BLACK)
                I+=1
            }
        }

        // Centred vertically on ob_pickStartY and inset 2 from each side of the 420-wide floor.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_StartLine)] as View,
            v0.R_W(416f), v0.R_H(3f),
            v0.R_X(32f), v0.R_Y(ob_pickStartY-1.5f)
        )
        // A 20x20 marker centred on the pick start point.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_StartPoint)] as View,
            v0.R_W(20f), v0.R_H(20f),
            v0.R_X(v0.ob_pickStartX-10f), v0.R_Y(ob_pickStartY-10f)
        )

        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Layout, ob_l_Mat)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )

        // ob_matIdx is the last used index, inclusive; −1 means no materials. Only entries with
        // matNo ≥ 0 are positioned, as 30x30 boxes centred on their x, y.
        if(v0.ob_matIdx >= 0){
            for(i in 0..v0.ob_matIdx){
                if(ob_mat[i].matNo>=0){
                    setV.WHXY(
                        ob_mat[i].mat_Imgv as View,
                        v0.R_W(30f), v0.R_H(30f),
                        v0.R_X(ob_mat[i].x-15f), v0.R_Y(ob_mat[i].y-15f)
                    )
                }
            }
        }

        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Layout, ob_l_Pick)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )
        // In the left half (x ≤ 240 of 480) the label goes 20 to the right of the start point.
        // Otherwise its 60-wide box ends 20 to the left, e.g. x 300 gives 220 to 280.
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Txtv, ob_t_PickNum)] as TextView,
            v0.R_W(60f), v0.R_H(30f),
            v0.R_X(if(v0.ob_pickStartX<=240f) v0.ob_pickStartX+20 else v0.ob_pickStartX-80), v0.R_Y(ob_pickStartY-15), v0.R_Y(30f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_PickNum] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        // 구역 UI
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9] as FrameLayout, VV.mini_Layout, ob_l_Ui)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )
        //// 구역별 개별 설정
        //// 픽 투표 구역
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Layout, ob_l_Ui_VotePick)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, v0.R_Y(-ob_over)
        )
        /// 픽 투표 아이콘 및 텍스트
        for(i in 0..6){
            // Icon (44+60i, width 32) and text (32+60i, width 56) are both centred on 60+60i, the
            // centre of block column i.
            setV.WHXY(
                VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_VotePick] as FrameLayout, VV.mini_Imgv, ob_i_PickVote+i)] as View,
                v0.R_W(32f), v0.R_H(24f),
                v0.R_X(44f+i*60f), v0.R_Y(ob_pickStartY-72)
            )
            setV.T_WHXYS(
                VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_VotePick] as FrameLayout, VV.mini_Txtv, ob_t_PickVote+i)] as TextView,
                v0.R_W(56f), v0.R_H(36f),
                v0.R_X(32f+i*60f), v0.R_Y(ob_pickStartY-48), v0.R_Y(30f)
            )
            setV.T_Shadow(VV.mini_Txtv[ob_t_PickVote+i] as TextView, v0.R_X(3f), v0.R_Y(3f), Color.BLACK)
        }

        //// 아이템 핀넬
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Layout, ob_l_Ui_MatBox)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, v0.R_Y(-ob_over)
        )
        // Two groups of three boxes, 34 apart, with an extra 120 gap before box 3: i = 0 gives 80,
        // i = 2 gives 148, i = 3 gives 302. Each text starts 10 left of its icon and is 20 wider,
        // so the two share a centre.
        for(i in 0..5){
            setV.WHXY(
                VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_MatBox] as FrameLayout, VV.mini_Imgv, ob_i_MatBox+i)] as View,
                v0.R_W(30f), v0.R_H(40f),
                v0.R_X(80f+34*i+(if(i<3) 0 else 120)), v0.R_Y(ob_pickStartY-120-ob_over+8)
            )
            setV.T_WHXYS(
                VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_MatBox] as FrameLayout, VV.mini_Txtv, ob_t_MatBox+i)] as TextView,
                v0.R_W(50f), v0.R_H(40f),
                v0.R_X(70f+34*i+(if(i<3) 0 else 120)), v0.R_Y(ob_pickStartY-97-ob_over+8), v0.R_Y(20f)
            )
            setV.T_Shadow(VV.mini_Txtv[ob_t_MatBox+i] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        }

        //// 투표 효과
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_VoteEff)] as View,
            v0.R_W(32f), v0.R_H(24f),
            v0.R_X(44f), v0.R_Y(ob_pickStartY-72-ob_over)
        )
        // This sits in ob_l_Ui, which is not lifted, so it subtracts ob_over itself. That puts it
        // at the same screen Y as vote slot 0, whose parent layout is already placed at −ob_over.
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_VoteEff)] as TextView,
            v0.R_W(56f), v0.R_H(36f),
            v0.R_X(32f), v0.R_Y(ob_pickStartY-48-ob_over), v0.R_Y(30f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_VoteEff] as TextView, v0.R_X(3f), v0.R_Y(3f), Color.BLACK)

        setV.WHXY(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_Score)] as View,
            v0.R_W(160f), v0.R_H(56f),
            v0.R_X(160f), v0.R_Y(ob_pickStartY-130-ob_over)
        )

        // 점수 자릿수에 따라 글자 크기 조절
        if(v0.ob_score<100) setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(56f))
        else if(v0.ob_score<1000) setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(48f))
        else if(v0.ob_score<10000) setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(36f))
        else setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(28f))

        setV.T_Shadow(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_X(6f), v0.R_Y(6f), Color.BLACK)

        // 구역 효과 : 클릭 이펙트
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_ClickEff)] as View,
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(v0.ob_pickStartX-30f), v0.R_Y(ob_pickStartY-30f)
        )

        // 구역 효과 : 에임
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Layout, ob_l_Ui_Aim)] as View,
            v0.R_W(420f), v0.R_H(790f-ob_pickStartY),
            v0.R_X(30f), v0.R_Y(ob_pickStartY-10f-ob_over)
        )
        // The line's centre sits at local Y 10 (−725 + 1470/2), which is ob_pickStartY in game
        // coordinates because the aim layout starts 10 above it. So the line reaches 735 units
        // both above and below the start point. X subtracts 30 for the layout's own X offset and
        // 1.5 to centre the 3-wide line.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_Aim] as FrameLayout, VV.mini_Imgv, ob_i_AimLine)] as View,
            v0.R_W(3f), v0.R_H(1470f),
            v0.R_X(v0.ob_pickStartX-31.5f), v0.R_Y(-725f)
        )

        // 구역 효과 : 튜토리얼
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_Guide)] as View,
            v0.R_W(180f), v0.R_H(120f),
            v0.R_X(150f), v0.R_Y(580f)
        )

        // 신기록
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_Best)] as TextView,
            v0.R_W(160f), v0.R_H(40f),
            v0.R_X(50f), v0.R_Y(250f), v0.CustomFontSize(18f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_Best] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_Rank)] as TextView,
            v0.R_W(120f), v0.R_H(300f),
            v0.R_X(50f), v0.R_Y(275f), v0.R_Y(24f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_Rank] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        //// 화면 터치 가능하도록 설정
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_Screen, MA.touchListener)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )

        // 닫기
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_CloseBtn, MA.touchListener)] as View,
            v0.R_W(80f-(if(v0.Mini(1)==0) 0 else 20)), v0.R_H(80f-(if(v0.Mini(1)==0) 0 else 20)),
            v0.R_X(385f+(if(v0.Mini(1)==0) 0 else 20)), v0.R_Y(v0.topUiY+(if(v0.Mini(1)==0) 30 else 15))
        )

        // 깃발 버튼
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_FlagBtn, MA.touchListener)] as View,
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(405f), v0.R_Y(v0.topUiY+140f)
        )
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_FlagBtn)] as TextView,
            v0.R_W(80f), v0.R_H(40f),
            v0.R_X(395f), v0.R_Y(v0.topUiY+153f), v0.CustomFontSize(15f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_FlagBtn] as TextView, v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

        // 아이템 구매하기
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_ShopBtn, MA.touchListener)] as View,
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(405f), v0.R_Y(v0.topUiY+220f)
        )

        // 도움말
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_HelpBtn, MA.touchListener)] as View,
            v0.R_W(40f), v0.R_H(40f),
            v0.R_X(425f), v0.R_Y(v0.topUiY+310f)
        )

        // Tap to Start.
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_TapToStart)] as TextView,
            v0.R_W(360f), v0.R_H(60f),
            v0.R_X(60f), v0.PadCom_Y()+v0.R_Y(600f), v0.CustomFontSize(24f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_TapToStart] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
    }
}
