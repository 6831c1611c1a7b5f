package com.privotix.growminer.function

import android.graphics.Color
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// 로고, 타이틀, 게임 화면의 씬 구성과 해상도별 배치
class Fun_Scene (private  val MA:MainActivity, private val VV: Var_View)
{
//////////////////// 씬 세팅 ////////////////////
    fun SceneSet_Logo()
    {
        MainActivity.setV.BgColor(VV.mainFL, Color.WHITE)
        MainActivity.setV.BgColorV(VV.gameFL, Color.WHITE)

        MainActivity.setV.I_BmpV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], R.drawable.s0_logo)
        // Sizing runs after the logo view is assigned.
        MA.ResolutionSet()
    }
    fun ResolSet_Logo()
    {
        // resolTimer is reset each time a scene layout is applied.
        MainActivity.v0.resolTimer = 0
        MainActivity.setV.WHXY(VV.gameFL, MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), MainActivity.v0.PadCom_X(), MainActivity.v0.PadCom_Y())
        // (480 - 275) / 2 = 102.5 centres the 275-wide logo in the 480-wide design frame, and 800
        // * 0.475 = 380 puts it just above mid-height.
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], MainActivity.v0.R_W(275f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(102.5f), MainActivity.v0.R_Y(800f*0.475f))
    }
//////////////////// Title ////////////////////
    fun SceneSet_Title()
    {
        MainActivity.setV.BgColor(VV.mainFL, Color.BLACK)
        MainActivity.setV.Visible(VV.gameFL, true)
        // curMineNo must be a valid index into titleBgImg, or the title background lookup fails.
        MainActivity.setV.I_BmpV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], Const_Res.titleBgImg[MainActivity.v0.curMineNo])

        // Layout 0 is set up first because the subtitle image and texts below are placed inside
        // game_Layout[0].
        MainActivity.setV.Visible(VV.game_Layout[MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 0)], true)

        // 뒷면 이미지
        MainActivity.setV.I_BmpV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[0],VV.game_Imgv,1)], R.drawable.s1_titleimg)

        // 서브 타이틀 문구(그라데이션)
        MainActivity.setV.T_FCGHTV(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,0)], SubTitleFont(),
            MainActivity.FU.RgbHex("#"+"ffe282"), 12, MainActivity.v0.Str(R.string._subtitle))
        MainActivity.setV.Gradient(VV.game_Txtv[0], "#"+"80142b33", MainActivity.v0.Str(R.string.b_trans), 0f, false)

        // 서브 타이틀 문구(테두리)
        MainActivity.setV.T_FCGHTV(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,1)], SubTitleFont(),
            MainActivity.FU.RgbHex("#"+"665828"), 12, MainActivity.v0.Str(R.string._subtitle))

        // 타이틀 닉 애니메이션
        MainActivity.aniV.AniInitStartV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 2)], Const_Res.titleNickAni, 0, Const_Res.titleNickAni.size,600,0)

        // 배경 버튼
        MainActivity.setV.I_BmpV(
            VV.game_Imgv[MainActivity.setV.IdxButtonv(  // 버튼
                VV.gameFL,
                VV.game_Imgv,
                3,
                MA.touchListener)],
            R.drawable.empty
        )

        // Tap to start
        MainActivity.setV.T_FCGHTV(
            VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 2)],
            MainActivity.v0.CustomFont(),
            Color.WHITE,
            12,
            MainActivity.v0.Str(R.string._taptostart)
        )

        // Copyright, version
        MainActivity.setV.T_FCGHTV(
            VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 3)],
            MainActivity.v0.nesFont,
            Color.WHITE,
            12,
            MainActivity.v0.Str(R.string.sb_copyright) + " " + MainActivity.v0.Str(R.string.en__copyyear) + " " + MainActivity.v0.Str(R.string.en__privotix) + "<br>" + MainActivity.v0.Str(R.string.en__version) + " " + "2.1.14"
        )

        MA.ResolutionSet()
    }

    fun ResolSet_Title()
    {
        MainActivity.v0.resolTimer = 0

        MainActivity.setV.WHXY(VV.gameFL, MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), MainActivity.v0.PadCom_X(), MainActivity.v0.PadCom_Y())
        // Child coordinates are relative to gameFL, so 0,0 with the full 480x800 size covers the
        // whole frame.
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), 0f, 0f) // bg

        // 프레임 레이아웃
        MainActivity.setV.WHXY(VV.game_Layout[MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 0)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(103f), MainActivity.v0.R_X(60f), MainActivity.v0.R_Y(800f*0.2f))

        // 뒷면 이미지
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[0],VV.game_Imgv,1)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(100f), 0f, 0f)

        // 서브 타이틀 문구(그라데이션)
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,0)], MainActivity.v0.R_W(354f), MainActivity.v0.R_H(32f), MainActivity.v0.R_X(3f), MainActivity.v0.R_Y(73f), SubTitleFontSize())
        // The shadow offset of 2 design units is scaled with R_X and R_Y, so it stays in
        // proportion to the text.
        MainActivity.setV.T_Shadow(VV.game_Txtv[0], MainActivity.v0.R_X(2f),MainActivity.v0.R_Y(2f),MainActivity.FU.RgbHex("#665828"))
        MainActivity.setV.T_Spacing(VV.game_Txtv[0], SubTitleFontSpacing())

        // 서브 타이틀 문구(테두리)
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,1)], MainActivity.v0.R_W(354f), MainActivity.v0.R_H(32f), MainActivity.v0.R_X(3f), MainActivity.v0.R_Y(73f), SubTitleFontSize())
        // The outline width is scaled by R_Y like the positions, so it stays at 1 design unit on
        // every resolution.
        MainActivity.setV.T_Outline(VV.game_Txtv[1], MainActivity.v0.R_Y(1f))
        // Spacing, size and position match the gradient layer, so the outline text sits exactly
        // over the gradient text with the same string.
        MainActivity.setV.T_Spacing(VV.game_Txtv[1], SubTitleFontSpacing())


        // 타이틀 닉 애니메이션
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 2)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(80f*1.75f), MainActivity.v0.R_Y(800f*0.475f))

        // 배경 버튼
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxButtonv(VV.gameFL, VV.game_Imgv, 3, MA.touchListener)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), 0f, 0f) // bg

        // Tap to start
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 2)],MainActivity.v0.R_W(480f), MainActivity.v0.R_H(60f),0f, MainActivity.v0.R_Y(800f*0.675f),MainActivity.v0.CustomFontSize(32f))

        // Copyright, version
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 3)],MainActivity.v0.R_W(480f), MainActivity.v0.R_H(60f),0f, MainActivity.v0.R_Y(800f*0.875f),MainActivity.v0.R_Y(40f))
    }
//////////////////// start game ////////////////////
    fun SceneSet_Game()
    {
        MainActivity.setV.Visible(VV.gameFL, true)
        // Each SceneSet_Game_* step has a ResolSet_Game_* partner, called in the same order in
        // ResolSet_Game.
        SceneSet_Game_Background()
        SceneSet_Game_TopUi()
        SceneSet_Game_Mini()
        SceneSet_Game_BottomUi()
        SceneSet_Game_MenuUi()
        SceneSet_Game_PopUpUi()
        SceneSet_Game_TapEff()
        SceneSet_Game_Message()
        // Sizing runs only after every part of the scene is built.
        MA.ResolutionSet()
    }
    fun ResolSet_Game()
    {
        MainActivity.v0.resolTimer = 0

        // Unlike the logo and title frames, the game frame takes the real screen height instead of
        // R_H(800f), and only X is padded, so it fills the screen vertically.
        MainActivity.setV.WHXY(VV.gameFL, MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, MainActivity.v0.PadCom_X(), 0f)
        ResolSet_Game_Background()
        ResolSet_Game_TopUi()
        ResolSet_Game_Mini()
        ResolSet_Game_BottomUi()
        ResolSet_Game_MenuUi()
        ResolSet_Game_PopUpUi()
        ResolSet_Game_TapEff()
        ResolSet_Game_Message()
    }
} // class end
