package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    //사무실
    fun ResolSet_Game_Menu_Content_Clerk(){
        val taskLength = Const_Res.taskIcon.size
        // This header sits in game_Layout[17], apart from the scrolling rows in game_Layout[16].
        // Its views use index 0 for the 100-high panel at y 26 and index 1 for the 30-high title
        // bar at y 0.
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], MainActivity.v0.R_W(432F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(26F))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[0], MainActivity.v0.R_Y(4F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_gray_dark)))
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 0)], MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(26F), MainActivity.v0.R_Y(36F))
        MainActivity.setV.OutlineBgColor(varView.menuFix_Imgv[0], MainActivity.v0.R_Y(2F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], MainActivity.v0.R_W(292F), MainActivity.v0.R_H(76F), MainActivity.v0.R_X(114F), MainActivity.v0.R_Y(40F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[0], MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 1)], MainActivity.v0.R_W(432F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[1], MainActivity.v0.R_Y(4F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 1)], MainActivity.v0.R_W(424F), MainActivity.v0.R_H(22F), MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(6F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[1], MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        var i = 0
        var j = 0
        val ys = 126F
        val height = 130
        // The scroll extent must hold every row at a 130 pitch below the header. For example, 4
        // tasks give 126 + 40 + 130*4 = 686.
        MenuScrollSet(ys + 40F + (height * taskLength))
        // row 0 stays first, the running task takes row 1, the other tasks follow in order
        var nextSlot = if(MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)] > 0) 2 else 1
        // Each task owns two entries in every menuContent array, i*2 and i*2+1. These arrays must
        // hold at least 2*taskLength entries.
        while(i < taskLength){
            if(i == 0){
                j = 0
            } else if(MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)] > 0 && (i == MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)])){
                j = 1
            } else {
                j = nextSlot
            }
            // The row top is ys + 26 + 130*j. A card is 118 high, so rows are 12 apart. With 4
            // tasks and task 2 running, i = 0,1,2,3 land in slots 0,2,1,3.
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], MainActivity.v0.R_W(380F), MainActivity.v0.R_H(118F), MainActivity.v0.R_X(26F), MainActivity.v0.R_Y(ys + 26F + (height * j)))
            MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i * 2)], MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(30F), MainActivity.v0.R_Y(ys + 30F + (height * j)))
            // Only the row whose index equals clerkTask gets the blue outline. When clerkTask is
            // 0, that row is row 0.
            MainActivity.setV.Outline(varView.menuContent_Bar[i * 2], MainActivity.v0.R_Y(4F).toInt(), MainActivity.fu.RgbHex(MainActivity.v0.Str(if(i == MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)]){R.string.b_blue_light}else{R.string.t_pink})))
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(40F), MainActivity.v0.R_Y(ys + 40F + (height * j)))
            MainActivity.setV.OutlineBgColor(varView.menuContent_Imgv[i * 2], MainActivity.v0.R_Y(2F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
            MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i * 2 + 1)], MainActivity.v0.R_W(196F), MainActivity.v0.R_H(102F), MainActivity.v0.R_X(118F), MainActivity.v0.R_Y(ys + 34F + (height * j)))
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 + 1)], MainActivity.v0.R_W(204F), MainActivity.v0.R_H(110F), MainActivity.v0.R_X(114F), MainActivity.v0.R_Y(ys + 30F + (height * j)))
            MainActivity.setV.Outline(varView.menuContent_View[i * 2 + 1], MainActivity.v0.R_Y(2F).toInt(), Color.BLACK)
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2)], MainActivity.v0.R_W(188F), MainActivity.v0.R_H(94F), MainActivity.v0.R_X(122F), MainActivity.v0.R_Y(ys + 38F + (height * j)), MainActivity.v0.CustomFontSize(16F))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[i * 2], MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
            // Only the i*2+1 image is wired to the touch listener, so it serves as the row's
            // button.
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)], MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(322F), MainActivity.v0.R_Y(ys + 30F + (height * j)))
            // This text covers the same rectangle as the card view at i*2.
            MainActivity.setV.WHXY(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2 + 1)], MainActivity.v0.R_W(380F), MainActivity.v0.R_H(118F), MainActivity.v0.R_X(26F), MainActivity.v0.R_Y(ys + 26F + (height * j)))
            // nextSlot advances only for rows placed at it. Row 0 and the running task keep their
            // fixed slots and must not use up a slot.
            if((i == 0) || (MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)] > 0 && (i == MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)]))){

            }else{
                nextSlot++
            }
            i++
        }
    }
    fun SceneSet_Game_Menu_Content_NightOverTime(){
        for(i in 0 until Const_Res.overTimeIconImg.size) {
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], true)
            // The small caption text appears only on row 0. Row 0 also gets nesFont for its body
            // text.
            MainActivity.setV.Visible(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2)], i == 0)
            MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2 + 1)], if (i == 0) MainActivity.v0.nesFont else MainActivity.v0.CustomFont(), Color.WHITE, 11)
            MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[i * 2 +1], MainActivity.fw.OverTimeTxt(i))
            // An icon id of 0 has no bitmap, so the tvNoiseAni animation plays instead at 0.1
            // alpha.
            if (Const_Res.overTimeIconImg[i] == 0) {
                MainActivity.aniV.AniInitStartV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], Const_Res.tvNoiseAni, 0, Const_Res.tvNoiseAni.size, 100, 0) // 애니
                MainActivity.setV.Alpha(varView.menuContent_Imgv[i * 2], 0.1F)
            } else {
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], Const_Res.overTimeIconImg[i])
            }
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 +1)], true)
            // A button id of 0 hides that row's button. Otherwise, row 0's button always shows,
            // and the rest show only when overTimeTimer is 0.
            if (Const_Res.overTimeBtnImg[i] == 0) {
                MainActivity.setV.Visible(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 +1)], false)
            } else {
                MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 +1, mainActivity.touchListener)], Const_Res.overTimeBtnImg[i])
                MainActivity.setV.Visible(varView.menuContent_Imgv[i * 2 +1], (i == 0) || (MainActivity.v0.overTimeTimer == 0L))
            }
        }

        // These writes to indices 4 and 5 run after the loop. They override what the loop set for
        // row i = 2 whenever that row exists.
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 4)], MainActivity.v0.CustomFont(), Color.WHITE, 11, MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.ranking), MainActivity.v0.Str(R.string.t_blue)))
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5, mainActivity.touchListener)], R.drawable.s2_btn_60)
        // The flag is passed only when rankingFlag is set. A null countryCode is passed as an
        // empty string.
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(R.string.flag) + "<br>" + MainActivity.fu.CountryCodeToFlag(if(MainActivity.v0.rankingFlag) MainActivity.v0.countryCode ?: "" else ""))
    }
}
