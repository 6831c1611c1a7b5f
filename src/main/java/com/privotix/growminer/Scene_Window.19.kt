package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.view.Var_View

/**
 * Lays out and fills the game-over menu in child 16 of game_Layout, using the shared
 * menuContent_View, menuContent_Txtv and menuContent_Imgv pools by slot number.
 */
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    // 해상도에 맞춰 드롭 게임오버 메뉴의 크기와 위치 설정.
    fun ResolSet_Game_Menu_Content_DiaDropGameOver(){

        MenuScrollSet(632f)

        // 00 배경 패널.
        var vIdx = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 0)]
        // The values are design units scaled by R_W, R_H, R_X and R_Y. The panel spans x 16..416,
        // and the rows and buttons below span x 36..396, leaving 20 on each side.
        setV.WHXY( vIdx,MainActivity.v0.R_W(400f),MainActivity.v0.R_H(580f),MainActivity.v0.R_X(16f),MainActivity.v0.R_Y(26f))
        // The outline width goes through R_Y, so it scales with screen height, not width.
        setV.OutlineBgColor(varView.menuContent_View[0],MainActivity.v0.R_Y(4f).toInt(),MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.b_gray_dark)),MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.b_gray)))

        // 00 타이틀.
        var sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 0)]
        // The title size also uses R_Y(72f) rather than CustomFontSize, so it follows screen
        // height.
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(320f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(56f),MainActivity.v0.R_Y(40f),MainActivity.v0.R_Y(72f))
        setV.T_Shadow(varView.menuContent_Txtv[0],MainActivity.v0.R_X(4f),MainActivity.v0.R_Y(4f),Color.BLACK)

        // 01 아이콘 줄.
        vIdx = varView.menuContent_View[setV.IdxView( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 1)]
        setV.WHXY( vIdx,MainActivity.v0.R_W(360f),MainActivity.v0.R_H(68f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(110f))
        var vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv,1)]
        // The icon is inset 4 from its 360x68 row at (36,110), leaving 4 below it as well (110 +
        // 68 = 114 + 60 + 4).
        setV.WHXY( vImg,MainActivity.v0.R_W(60f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(40f),MainActivity.v0.R_Y(114f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv,1)]
        // The text starts at x 108 = icon x 40 + width 60 + gap 8.
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(280f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(108f),MainActivity.v0.R_Y(120f),MainActivity.v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[1],MainActivity.v0.R_X(2f),MainActivity.v0.R_Y(2f),Color.BLACK)

        // 02 기록 줄.
        vIdx = varView.menuContent_View[setV.IdxView( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 2)]
        setV.WHXY( vIdx,MainActivity.v0.R_W(360f),MainActivity.v0.R_H(68f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(360f))
        setV.OutlineBgColor(varView.menuContent_View[2],MainActivity.v0.R_Y(4f).toInt(),MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)))
        vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv,2)]
        setV.WHXY( vImg,MainActivity.v0.R_W(60f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(40f),MainActivity.v0.R_Y(364f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv,2)]
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(280f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(108f),MainActivity.v0.R_Y(370f),MainActivity.v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[2],MainActivity.v0.R_X(2f),MainActivity.v0.R_Y(2f),Color.BLACK)

        // 03 중앙 큰 텍스트.
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 3)]
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(360f),MainActivity.v0.R_H(180f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(200f),MainActivity.v0.R_Y(64f))
        setV.T_Shadow(varView.menuContent_Txtv[3],MainActivity.v0.R_X(8f),MainActivity.v0.R_Y(8f),Color.BLACK)

        // 04 ~ 05 하단 버튼.
        var vImgb = varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)]
        // The three 100-wide buttons sit at x 36, 166 and 296 with a gap of 30, so the last one
        // ends at 396, in line with the rows.
        setV.WHXY( vImgb,MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(460f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 4)]
        // The label is inset 8 from the button edge and starts 56 down (460 + 56 = 516), putting
        // it on the lower part of the button.
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(84f),MainActivity.v0.R_H(46f),MainActivity.v0.R_X(44f),MainActivity.v0.R_Y(516f),MainActivity.v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuContent_Txtv[4],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)
        vImgb = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)]
        setV.WHXY( vImgb,MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f),MainActivity.v0.R_X(166f),MainActivity.v0.R_Y(460f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 5)]
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(84f),MainActivity.v0.R_H(46f),MainActivity.v0.R_X(174f),MainActivity.v0.R_Y(516f),MainActivity.v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuContent_Txtv[5],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)

        // 06 하단 버튼.
        vImgb = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)]
        setV.WHXY( vImgb,MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f),MainActivity.v0.R_X(296f),MainActivity.v0.R_Y(460f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 6)]
        // This label sits near the top of its button (y 472) with a larger size of 24, unlike
        // slots 4 and 5.
        setV.T_WHXYS(sIdx,MainActivity.v0.R_W(84f),MainActivity.v0.R_H(46f),MainActivity.v0.R_X(304f),MainActivity.v0.R_Y(472f),MainActivity.v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[6],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)
    }

    // 스나이퍼 게임오버 메뉴 내용 설정.
    fun SceneSet_Game_Menu_Content_SniperGameOver(){
        // Slots 0 to 6 here must match the slots positioned in
        // ResolSet_Game_Menu_Content_DiaDropGameOver, so each piece of content lands on a laid-out
        // view.
        var vIdx: View = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 0)]
        setV.Visible(vIdx, true)
        var sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 0)]
        setV.T_FCGHTV(sIdx,MainActivity.v0.nesFont,MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.t_gray)),12 ,MainActivity.v0.Str( R.string.en__gameover))

        // 01 아이콘 (최고 기록이면 다른 아이콘).
        vIdx = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 1)]
        setV.BgColorV(vIdx, MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.b_icon)))
        var vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 1)]
        // The best icon needs skillDropCombo > 0, so a combo of 0 against a best of 0 still shows
        // the normal icon.
        setV.I_BmpV(vImg, if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo==  MainActivity.v0.sniperBest) R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 1)]
        // Slot 1 text is set to empty, so only the icon shows in that row.
        setV.T_FCGHTV(sIdx,MainActivity.v0.CustomFont(),-1,11,"")

        // 결과 메시지.
        MenuTalk(MainActivity.v0.Str(if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo== MainActivity.v0.sniperBest) R.string.itisbest  else R.string.snipergameover))

        // 02 최고 기록과 플레이 횟수, 03 점수.
        vIdx = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 2)]
        setV.Visible(vIdx, true)
        vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 2)]
        setV.I_BmpV(vImg, R.drawable.s2_snipericon)
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 2)]
        // This builds two lines joined by <br>. For example, best 12 and played 30 give
        // my_Info_Line8 + "12" and my_Info_Line9 + "30", with both numbers in t_sky.
        setV.T_FCGHTV(sIdx,MainActivity.v0.CustomFont(),-1,11,MainActivity.v0.Str(R.string.my_Info_Line8)+MainActivity.v0.ColorTxt(MainActivity.v0.sniperBest.toString(), MainActivity.v0.Str(R.string.t_sky))+"<br>"+MainActivity.v0.Str(R.string.my_Info_Line9)+MainActivity.v0.ColorTxt(MainActivity.v0.sniperPlayed.toString(),MainActivity.v0.Str(R.string.t_sky)))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 3)]
        // The score is wrapped in <big> and colored t_yellow, under the score label.
        setV.T_FCGHTV(sIdx,MainActivity.v0.fatFont,-1,12,MainActivity.v0.Str(R.string.en__score)+"<br>"+MainActivity.v0.ColorTxt("<big>"+MainActivity.v0.skillDisplayScore+"</big>",MainActivity.v0.Str(R.string.t_yellow)))

        // 하 3개 버튼
        var vImgButton = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)]
        var dmy_btnImg_TV = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 4)]
        val dmy_btnResID = R.drawable.s2_btn_100_lb
        var dmy_btnTxt = MainActivity.v0.Str( R.string.ranking)
        // Slots 4, 5 and 6 are the left, middle and right buttons, at x 36, 166 and 296: ranking,
        // share and check.
        setV.I_BmpV( vImgButton,dmy_btnResID)
        setV.T_FCGHTV(dmy_btnImg_TV,MainActivity.v0.CustomFont(),-1,12,dmy_btnTxt)

        vImgButton = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)]
        dmy_btnImg_TV = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 5)]
        val dmy_btnResID2 = R.drawable.s2_btn_100_picshare
        var dmy_btnTxt2 = MainActivity.v0.Str(R.string.share)
        setV.I_BmpV( vImgButton,dmy_btnResID2)
        setV.T_FCGHTV( dmy_btnImg_TV,MainActivity.v0.CustomFont(),-1,12,dmy_btnTxt2)

        vImgButton = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)]
        dmy_btnImg_TV = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 6)]
        val dmy_btnResID3 = R.drawable.s2_btn_100
        var dmy_btnTxt3 = MainActivity.v0.Str(R.string.check)
        setV.I_BmpV(vImgButton, dmy_btnResID3)
        setV.T_FCGHTV( dmy_btnImg_TV,MainActivity.v0.CustomFont(),-1,12,dmy_btnTxt3)
    }
}
