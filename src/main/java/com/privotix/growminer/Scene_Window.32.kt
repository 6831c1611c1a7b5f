package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View)
{
    /**
     * Lays out one row per entry of Const_Res.overTimeIconImg in game_Layout[16]. Row idx owns
     * slots idx*2 and idx*2+1 of the content View, Txtv and Imgv lists.
     */
    fun ResolSet_Game_Menu_Content_NightOverTime()
    {
        // Extra height added after row 0, which is 198 tall instead of 128. Rows sit at 26 + markH
        // + 140*idx. Row 0 spans 26..224, row 1 starts at 26+70+140 = 236 and row 2 at 376, so
        // every gap is 12.
        var markH = 0
        for (idx in 0 until Const_Res.overTimeIconImg.size)
        {
            // Row 0 is the larger blue card. It has an outlined frame in Txtv idx*2 behind the
            // text in idx*2+1, and a 208x182 image inside that frame.
            if (idx.equals(0))
            {
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, idx * 2)], v0.R_W(380f), v0.R_H(198f), v0.R_X(26f), v0.R_Y(26f + markH.toFloat() + (140 * idx).toFloat()))
                setV.OutlineBgColor(varView.menuContent_View[idx * 2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_blue_dark)), FU.RgbHex(v0.Str(R.string.b_blue)))

                setV.WHXY(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, idx * 2)], v0.R_W(216f), v0.R_H(190f), v0.R_X(108f), v0.R_Y(26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
                setV.OutlineBgColor(varView.menuContent_Txtv[idx * 2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_blue_dark)), FU.RgbHex(v0.Str(R.string.b_icon)))

                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (idx * 2) + 1)], v0.R_W(208f), v0.R_H(186f), v0.R_X(116f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()), v0.R_Y(22f))
                setV.T_Shadow(varView.menuContent_Txtv[(idx * 2) + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, idx * 2)], v0.R_W(208f), v0.R_H(182f), v0.R_X(112f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()))
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (idx * 2) + 1)], v0.R_W(52f), v0.R_H(52f), v0.R_X(346f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()))
                setV.Outline(varView.menuContent_View[(idx * 2) + 1], v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.b_black_25)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (idx * 2) + 1, mainActivity.touchListener)], v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y( 26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
                // Must run only after row 0 is placed, or row 0 would be shifted down too.
                markH += 70
            }
            else
            {
                // Later rows are purple and have no frame Txtv. Only Txtv idx*2+1 is placed, next
                // to a 60x60 icon at the left.
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, idx * 2)], v0.R_W(380f), v0.R_H(128f), v0.R_X(26f), v0.R_Y(26f + markH.toFloat() + (140 * idx).toFloat()))
                setV.OutlineBgColor(varView.menuContent_View[idx * 2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_purple_dark)), FU.RgbHex(v0.Str(R.string.b_purple)))

                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (idx * 2) + 1)], v0.R_W(236f), v0.R_H(116f), v0.R_X(100f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()), v0.CustomFontSize(18f))
                setV.T_Shadow(varView.menuContent_Txtv[(idx * 2) + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, idx * 2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (idx * 2) + 1)], v0.R_W(52f), v0.R_H(52f), v0.R_X(346f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()))
                setV.Outline(varView.menuContent_View[(idx * 2) + 1], v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.b_black_25)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (idx * 2) + 1, mainActivity.touchListener)], v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y( 26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
            }
        }

        // Slots 4 and 5 are placed after the loop, so these positions win over any the loop gave
        // the same slots. All of them lie inside row 0's block.
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)], v0.R_W(70f), v0.R_H(50f), v0.R_X(34f), v0.R_Y(34f), v0.CustomFontSize(15f))
        setV.T_Shadow(varView.menuContent_Txtv[4], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

        setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)], v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y(160f))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)], v0.R_W(80f), v0.R_H(40f), v0.R_X(332f), v0.R_Y(173f), v0.CustomFontSize(15f))
        setV.T_Shadow(varView.menuContent_Txtv[5], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

    }

    /**
     * Fills the log shop rows. Const_Res.logShopName, logShopPrice, logShopEx and logShopPickLv
     * are indexed with the same idx, so each must be at least as long as logShop.
     */
    fun SceneSet_Game_Menu_Content_LogShop()
    {
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)], true)
        // Shows the owned amount of material 14. The cast throws if gemRefinedNum[14] does not
        // hold an Int.
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)], v0.CustomFont(), Color.WHITE, 12, v0.ColorTxt(v0.Str(R.string.owned) + v0.Str(R.string.colon), v0.Str(R.string.t_gray)) + FU.MatOutput(14, v0.gemRefinedNum[14] as Int, true))
        for (idx in 0 until Const_Res.logShop.size)
        {
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, idx * 2)], FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, idx * 2)] as ImageView, Const_Res.logShop[idx])
            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, idx * 2)] as ProgressBar, FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (idx * 2) + 1)], true)
            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, idx * 2)] as TextView, v0.CustomFont(), Color.WHITE, 11)
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (idx * 2) + 1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_80_get)
            // The get button shows only when myEquipLv[0] reaches the row's required pickaxe
            // level. The text below uses the same test.
            setV.Visible(varView.menuContent_Imgv[(idx * 2) + 1], v0.myEquipLv[0] >= Const_Res.logShopPickLv[idx])
            setV.BgColor(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (idx * 2) + 1)], FU.RgbHex(v0.Str(R.string.b_orange)))
            // The bar starts empty, at 0 of 100.
            setV.B_MaxCur(varView.menuContent_Bar[idx * 2] as ProgressBar, 100L, 0L)

            // The cost is sky when MatEnough passes and pink otherwise. The trailing if/else is
            // the last operand, so its else branch takes the rest of the expression: either the
            // bracketed description or the pink level requirement.
            setV.T_HTxtV(varView.menuContent_Txtv[idx * 2] as TextView,
                v0.ColorTxt(v0.Str(Const_Res.logShopName[idx]), v0.Str(R.string.t_yellow)) + "<br>" +
                v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(FU.MatOutput(14, Const_Res.logShopPrice[idx], true), v0.Str(if(FU.MatEnough(14, Const_Res.logShopPrice[idx], true)) R.string.t_sky else R.string.t_pink)) + "<br>" +
                        if(v0.myEquipLv[0] >= Const_Res.logShopPickLv[idx]) { v0.SquareBrackets(v0.Str(Const_Res.logShopEx[idx])) } else v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.en__lvdot) + Const_Res.logShopPickLv[idx] + " " + v0.Str(R.string.pickaxe), v0.Str(R.string.t_pink)))
        }
    }
}
