package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity) {

    private val varView = Var_View(mainActivity)

    fun ResolSet_Game_Menu_Content_MineChange() {
        // The lowest widgets, buttons 3 and 4, end at y 602 (512 + 90), inside the 632 passed
        // here.
        MenuScrollSet(632f)
        // Layout 0 /////////////////////
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], v0.R_W(380f), v0.R_H(290f), v0.R_X(26f), v0.R_Y(26f))
        setV.OutlineBgColor(
            varView.menuContent_View[0],
            v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_green_dark)),
            FU.RgbHex(v0.Str(R.string.b_green))
        )
        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 0)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(30f))
        setV.OutlineBgColor(varView.menuContent_Imgv[0], v0.R_Y(2f).toInt(), Color.parseColor("#000000"), FU.RgbHex(v0.Str(R.string.t_green)))
        // The text starts at x 100, 10 past the icon's right edge (30 + 60). Width 296 ends it at
        // 396, inside view 0's right edge of 406 (26 + 380).
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], v0.R_W(296f), v0.R_H(278f), v0.R_X(100f), v0.R_Y(34f), v0.CustomFontSize(18f))
        setV.T_Shadow(varView.menuContent_Txtv[0], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        // Layout 1 /////////////////////
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(328f))
        setV.OutlineBgColor(
            varView.menuContent_View[1],
            v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_gray_dark)),
            FU.RgbHex(v0.Str(R.string.b_gray))
        )
        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(332f))
        val sceneNo = v0.Scene(3)
        // The icon background is b_icon only while scene 3 is the current mine, and t_yellow
        // otherwise.
        setV.OutlineBgColor(varView.menuContent_Imgv[1], v0.R_Y(2f).toInt(), Color.parseColor("#000000"), FU.RgbHex(v0.Str(if (sceneNo == v0.curMineNo) R.string.b_icon else R.string.t_yellow)))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], v0.R_W(296f), v0.R_H(76f), v0.R_X(100f), v0.R_Y(336f), v0.CustomFontSize(18f))
        setV.T_Shadow(varView.menuContent_Txtv[1], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        // Layout 2 /////////////////////
        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(90f))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], v0.R_W(356f), v0.R_H(60f), v0.R_X(38f), v0.R_Y(432f), v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[2], v0.R_X(2f), v0.R_Y(2f),  FU.RgbHex(v0.Str(R.string.b_gray)))
        // Layout 3 & 4 /////////////////////
        for(i in 0 until 2) {
            // Buttons 3 and 4 sit at x 70 and 250 (70 + 180). Their text is inset 8 to x 78 and
            // 258.
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 3 + i, mainActivity.touchListener)],
                v0.R_W(120f), v0.R_H(90f), v0.R_X(70f+ 180 * (i % 2) ), v0.R_Y(512f))
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 3 + i)],
                v0.R_W(104f), v0.R_H(88f), v0.R_X(78f+ 180 * (i % 2)), v0.R_Y(524f), v0.CustomFontSize(24f))
            setV.T_Shadow(varView.menuContent_Txtv[3 + i], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        }
        // Layout 5 & 6 /////////////////////
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], v0.R_W(372f), v0.R_H(76f), v0.R_X(30f), v0.R_Y(236f))
        for(i in 0 until 2){
            // Buttons 5 and 6 sit at x 30 and 220. With width 182 the second ends at 402, which is
            // where frame view 2 ends (30 + 372). Both end at y 312, the same as the frame (236 +
            // 76).
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5+i, mainActivity.touchListener)],
                v0.R_W(182f), v0.R_H(72f), v0.R_X(30f + 190 * i), v0.R_Y(240f))
            setV.OutlineBgColor(varView.menuContent_Imgv[5+i], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5+i)],
                v0.R_W(178f), v0.R_H(54f), v0.R_X(32f + 190 * i), v0.R_Y(250f+ 4f), v0.R_Y(20f))
            setV.T_Shadow(varView.menuContent_Txtv[5+i], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        }
    }

    /**
     * Fills fonts, colours, images and text for slots 0 to 6 of game_Layout[16], but sets no size
     * or position. Those come from ResolSet_Game_Menu_Content_MineChange.
     */
    fun SceneSet_Game_Menu_Content_LogDropGameOver() {
        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], v0.nesFont, FU.RgbHex(v0.Str(R.string.t_gray)),
            12, v0.Str(R.string.en__gameover))

        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], FU.RgbHex(v0.Str(R.string.b_icon)))
        // A zero combo never counts as best, even when practiceBestCombo is also 0, so a run with
        // no combo always gets nickicon01.
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], if(v0.skillDropCombo > 0 && v0.skillDropCombo == v0.practiceBestCombo) R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)

        // Slot 1 text is reset to empty; the chosen message goes to MenuTalk on the next line.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], v0.CustomFont(), Color.WHITE, 11, "")
        // The best-combo check comes first, so a best-matching run shows itisbest even when
        // skillDropStamina is 0. Otherwise 0 stamina gives insuffStamina and any other value gives
        // breakArm.
        MenuTalk( v0.Str(if(v0.skillDropCombo > 0 && v0.skillDropCombo == v0.practiceBestCombo) R.string.itisbest else if (v0.skillDropStamina == 0) R.string.insuffStamina else R.string.breakArm) )

        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], true)
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], R.drawable.s2_treedropicon)
        // Two lines joined by <br>: best combo, then tree play count, each value coloured t_sky.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], v0.CustomFont(), Color.WHITE, 11,
            v0.Str(R.string.my_Info_Line8)+ v0.ColorTxt(v0.practiceBestCombo.toString(), v0.Str(R.string.t_sky)) + "<br>" +
                    v0.Str(R.string.my_Info_Line9)+ v0.ColorTxt(v0.treePlayNum.toString(), v0.Str(R.string.t_sky)))

        // The score value is wrapped in <big> and coloured t_yellow under the score label.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 3)], v0.fatFont, Color.WHITE, 12,
            v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt("<big>" + v0.skillDisplayScore + "</big>", v0.Str(R.string.t_yellow)))

        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 4, mainActivity.touchListener)], R.drawable.s2_btn_100_lb)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 4)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.ranking))

        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5, mainActivity.touchListener)], R.drawable.s2_btn_100_picshare)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share))

        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 6, mainActivity.touchListener)], R.drawable.s2_btn_100)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 6)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.check))
    }

}
