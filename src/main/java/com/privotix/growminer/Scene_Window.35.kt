package com.privotix.growminer

import android.annotation.SuppressLint
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.view.Var_View

/**
 * Builds and positions the ore breaker shop screen. Header and fragment stock views live under
 * game_Layout[17]; the scrolling item rows live under game_Layout[16].
 */
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    //광석 분쇄기 상점
    @SuppressLint("SetTextI18n")
    fun SceneSet_Game_Menu_Content_OreBreakerShop() {
        //메뉴
        setV.Visible(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], true)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], true)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], v0.CustomFont(), -1, 12, v0.Str(R.string.fragment))
        setV.BgColor(varView.menuFix_Txtv[0], FU.RgbHex(v0.Str(R.string.l_gray)))

        //광석 분쇄기 조각
        for (i in 0..5) {
            // A stock slot is shown only when the player holds at least one of that fragment. At
            // zero, both the icon and the count for slot i+2 are hidden.
            if((v0.fragmentNum[SMO.ob_matFragNo[i]]as Int) > 0) {
                setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, i+2, mainActivity.touchListener)], SMO.ob_matFragIconImg[i])
                setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, i+2)], v0.nesFont, -1, 12, FU.ValueOutput_EN((v0.fragmentNum[SMO.ob_matFragNo[i]]as Int),1))
            }
            else {
                setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv,i+2)],false)
                setV.Visible(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv,i+2)], false)
            }
        }

        //구매목록
        for (i in SMO.ob_matFragNo.indices) {
            // Each item row uses two slots per view list: i*2 holds the background, icon, gauge
            // and description, and i*2+1 holds the frame, button and overlay text. Rows for
            // minerals not yet collected stay as dark gray blanks.
            if (v0.gemCollect[SMO.ob_ShopItemMineralNo[i]]as Boolean) {
                //아이콘
                setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_blue)))
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], SMO.ob_ShopItemIcon[i])
                setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_blue)))

                //텍스트
                setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2)], v0.CustomFont(), -1, 11)
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                setV.BgColor(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2+1)], FU.RgbHex(v0.Str(R.string.b_blue)))

                //게이지
                setV.B_MaxCur(varView.menuContent_Bar[i*2], 100, 0)
                // The gauge is reset to 0 of 100. The cost turns sky colored when the fragments
                // held cover it, and pink otherwise.
                setV.T_HTxtV(varView.menuContent_Txtv[i*2], v0.ColorTxt(FU.MatOutput(SMO.ob_ShopItemMineralNo[i], SMO.ob_ShopItemMineralNum[i], true),v0.Str(R.string.t_yellow))
                        + "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(FU.FragOutput(SMO.ob_ShopCostFragNo[i], SMO.ob_ShopCostFragNum[i])
                        , if((v0.fragmentNum[SMO.ob_ShopCostFragNo[i]] as Int) >= SMO.ob_ShopCostFragNum[i]) v0.Str(R.string.t_sky) else v0.Str(R.string.t_pink))
                        +v0.TranSymbol())
            }
            else {
                setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                setV.Visible(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], false)
                setV.Visible(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], false)
                setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], false)
                setV.Visible(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2)], false)
                setV.Visible(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], false)
                setV.Visible(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2+1)], false)
            }
        }
    }

    /**
     * Coordinates are design units scaled through R_W, R_H, R_X and R_Y. Here 104 is the header
     * height that every list row is offset by.
     */
    fun ResolSet_Game_Menu_Content_OreBreakerShop() {
        //메뉴
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(432f), v0.R_H(104f), v0.R_X(0f), v0.R_Y(0f))
        // -0x1000000 is the ARGB int 0xFF000000, which is opaque black.
        setV.OutlineBgColor(varView.menuFix_Imgv[0], v0.R_Y(4f).toInt(), -0x1000000, FU.RgbHex(v0.Str(R.string.b_gray_dark)))
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], v0.R_W(360f), v0.R_H(68f), v0.R_X(36f), v0.R_Y(18f))
        setV.Outline(varView.menuFix_View[0], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.l_gray)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], v0.R_W(100f), v0.R_H(18f), v0.R_X(66f), v0.R_Y(11f), v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(1f), v0.R_Y(1f), -0x1000000)

        //재료재고
        for (i in 0 .. 5) {
            // Slots sit 54 units apart, so icons start at x = 66, 120 … 336. Each label starts 10
            // units left of its icon, so the 50-wide label and the 30-wide icon share the centre x
            // = 81 + 54i.
            setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, i+2, mainActivity.touchListener)], v0.R_W(30f), v0.R_H(40f), v0.R_X(i * 54 + 66f), v0.R_Y(36f))
            setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, i+2)], v0.R_W(50f), v0.R_H(40f), v0.R_X(i * 54 + 56f), v0.R_Y(59f), v0.R_Y(20f))
        }

        //판매 목록
        MenuScrollSet(104f + 100 * SMO.ob_ShopItemIcon.size + 8 + 20)
        // Row i starts at y = 124 + 100i, which is the 104 header plus a 20 margin. Rows are 88
        // tall with a 12 gap. The scroll height is 104 + 100n + 28, for example 432 for three
        // items.
        for(i in SMO.ob_ShopItemIcon.indices) {
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(100*i + 20f + 104f))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(100*i + 34f + 104f))
            setV.OutlineBgColor(varView.menuContent_Imgv[i*2], v0.R_Y(2f).toInt(), -0x1000000, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(28f + 100*i + 104f))
            // The frame is 4 units larger than the gauge on every side (114/24/204/80 against
            // 118/28/196/72), so its 2-unit outline wraps the gauge.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(24f + 100*i + 104f))
            setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), -0x1000000)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2)], v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(100*i + 32f + 104f), v0.CustomFontSize(16f))
            setV.T_Shadow(varView.menuContent_Txtv[i*2], v0.R_X(2f), v0.R_Y(2f), -0x1000000)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(24f + 100*i + 104f))
            // This text view gets the same rectangle as the row background at i*2, so it overlays
            // the whole row.
            setV.WHXY(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2+1)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(100*i + 20f + 104f))
        }
    }

}
