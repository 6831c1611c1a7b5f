package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// ==============================================================================================
// ANVIL - UI
// ==============================================================================================
class Scene_Mini_Forge internal constructor(private var mai_ScreenBtn: Int,private val MA: MainActivity,private val viewVars: Var_View,private val mai_Highlight: Int,private val mai_LeftBtn: Int,private val mai_RightBtn: Int,private val mai_ItemBtn: Int,private val mai_Inven: Int,private val mai_HelpBtn: Int,private val mai_InvenSub: Int,private val mai_ExItem: Int,private var orderGuide: Int) {

    // =========================================================================================================
    // ANVIL - ORDER PAPERS
    // =========================================================================================================
    fun OrderPaperClick_Anvil(left: Boolean) {
        if (left) {
            // Toggles the paper between x 424 and 384 (424 - 40): a paper at 424 slides out to
            // 384, and any other position snaps back to 424. The check compares scaled values
            // exactly.
            setV.X(viewVars.mini_Layout[9], v0.R_X(424f + if (ViewGetting.x(viewVars.mini_Layout[9]) == v0.R_X(424f)) -40 else 0))
            // orderGuide swaps between 1 and 2 only when the other paper was the last one opened,
            // so clicking the same paper again does not re-trigger the talk.
            if (orderGuide == 2) {
                orderGuide =1

                // WhatToDoTalk runs only while v0.Mini(2) is 0.
                if (v0.Mini(2)==0) WhatToDoTalk()

            }
        } else {
            setV.X(viewVars.mini_Layout[10], v0.R_X(424f + if (ViewGetting.x(viewVars.mini_Layout[10]) == v0.R_X(424f)) -40 else 0))
            if (orderGuide == 1) {
                orderGuide =2

                if (v0.Mini(2)==0) WhatToDoTalk()
            }
        }
        MA.SndPlay(15, 1f)
    }

    fun OrderPaperClose_Anvil() {
        // Only papers that are slid out (at 384) are returned to 424. Papers already closed are
        // left alone.
        if (ViewGetting.x(viewVars.mini_Layout[9])==v0.R_X(384f)) setV.X(viewVars.mini_Layout[9], v0.R_X(424f))
        if (ViewGetting.x(viewVars.mini_Layout[10])==v0.R_X(384f)) setV.X(viewVars.mini_Layout[10], v0.R_X(424f))
    }

    fun AnvilFeverTimeTxt() {
        if (v0.counterFever > 0) {
            // The value passed to TimeOutput is (counterFever + 50) * 20. For example,
            // counterFever 100 gives 3000.
            setV.T_HTxtV(viewVars.mini_Txtv[mai_HelpBtn], v0.Str(R.string.en__fever) + " " + v0.ColorTxt(FU.TimeOutput((v0.counterFever+50)*20, 2), v0.Str(R.string.t_sky)))
        } else setV.Visible(viewVars.mini_Txtv[mai_HelpBtn], false)
    }

    fun IngotLevelTxt(lvl: Int): String {
        // lvl is counted in tenths: 25 gives "+2.5", 30 gives "+3", 5 gives "+0.5", and 0 gives an
        // empty string.
        return if (lvl==0) "" else "+" + lvl/10 + (if (lvl%10>0) "." + lvl%10 else "")
    }

    fun MiniStart_Forge_Anvil_SelectFuse() {
        v0.miniCode = FU.SetCodeValue(2,0, 1, 0)
        setV.BgColor(viewVars.mini_Imgv[mai_LeftBtn], FU.RgbHex(v0.Str(R.string.b_blue_light)))
        setV.BgColor(viewVars.mini_Imgv[mai_RightBtn], FU.RgbHex(v0.Str(R.string.b_background)))
        // The craft tab shows the alarm if item 0 or item 17 has its materials ready.
        setV.T_HTxtV(viewVars.mini_Txtv[mai_RightBtn], v0.Str(R.string.craft) + (if (CraftMatReady(0) || CraftMatReady(17)) v0.AlarmSymbol() else ""))
        setV.Visible(viewVars.mini_Imgv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Imgv[mai_InvenSub], v0.forgeSubInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_InvenSub], v0.forgeSubInven != 0)
        // The panel is anchored from the bottom: it is 180 tall with its top at screenHeight -
        // 410.
        setV.WHXY(viewVars.mini_Layout[3], v0.R_W(460f), v0.R_H(180f), v0.R_X(10f), v0.screenHeight + v0.R_Y(-410f))
        // Fuse slots whose image id is 0 are hidden. The extra row is always hidden in the fuse
        // view.
        for (i in 0..3) {
            // fuse item
            if (Const_Res.fuseBtnImg[i] != 0) {
                setV.I_BmpV(viewVars.mini_Imgv[mai_ItemBtn + i], Const_Res.fuseBtnImg[i])
                // Slot 2 is tinted pink while gemCollect[3] is false.
                setV.T_HTxtV(viewVars.mini_Txtv[mai_ItemBtn + i], (if (i == 1 && CraftMatReady(5)) v0.SubalarmSymbol() else "") + v0.ColorTxt(v0.Str(Const_Res.fuseBtnTxt[i]), if (i == 2 && !v0.gemCollect[3]) v0.Str(R.string.t_pink) else v0.Str(R.string.b_white)))
            } else {
                setV.Visible(viewVars.mini_Imgv[mai_ItemBtn + i], false)
                setV.Visible(viewVars.mini_Txtv[mai_ItemBtn + i], false)
            }
            // extra item
            setV.Visible(viewVars.mini_Imgv[mai_ExItem + i], false)
            setV.Visible(viewVars.mini_Txtv[mai_ExItem + i], false)
        }
        setV.T_HTxtV(viewVars.mini_Txtv[mai_ScreenBtn], v0.Str(R.string.whattofuse))
        setV.Visible(viewVars.mini_Layout[2], false)
        aniV.FadeInZoomIn(viewVars.mini_Layout[3], 250)
        setV.Visible(viewVars.mini_Layout[4], false)
        setV.Visible(viewVars.mini_Layout[6], false)
        setV.Visible(viewVars.mini_Layout[7], true)
        setV.Visible(viewVars.mini_Layout[8], CounterDoorReady())
        setV.Visible(viewVars.mini_Imgv[mai_Highlight], false)
        CraftTapTxt(0)
    }

    fun MiniStart_Forge_Anvil_SelectCraft() {
        v0.miniCode = FU.SetCodeValue(2, 0, 1, 1)
        setV.BgColor(viewVars.mini_Imgv[mai_LeftBtn], FU.RgbHex(v0.Str(R.string.b_background)))
        setV.BgColor(viewVars.mini_Imgv[mai_RightBtn], FU.RgbHex(v0.Str(R.string.b_blue_light)))
        setV.T_HTxtV(viewVars.mini_Txtv[mai_RightBtn], v0.Str(R.string.craft))
        setV.Visible(viewVars.mini_Imgv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Imgv[mai_InvenSub], v0.forgeSubInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_InvenSub], v0.forgeSubInven != 0)
        val exMenu = CraftMaxLv(0)
        val expand = if(CraftMaxLv(0)) 120 else 0
        // When item 0 is maxed, the panel grows by 120 and its top moves up by 120. Height becomes
        // 300 with the top at screenHeight - 530, so the bottom edge stays put.
        setV.WHXY(viewVars.mini_Layout[3], v0.R_W(460f), v0.R_H(180f + expand), v0.R_X(10f), v0.screenHeight + v0.R_Y(-410f - expand))
        for (i in 0..3) {
            // craft menu
            setV.I_BmpV(viewVars.mini_Imgv[mai_ItemBtn + i], Const_Res.craftBtnImg[i])
            // Slot i shows craft item 3 - i. Maxed items are grayed out. Slot 3 uses the full
            // alarm and slots 0 to 2 use the sub-alarm.
            setV.T_HTxtV(viewVars.mini_Txtv[mai_ItemBtn + i], if (CraftMaxLv(3 - i)) v0.ColorTxt(v0.Str(Const_Res.craftBtnTxt[i]), v0.Str(R.string.t_gray)) else  (if (i==3 && CraftMatReady(0)) v0.AlarmSymbol() else if (i<=2 && CraftMatReady(3 - i)) v0.SubalarmSymbol() else "") + v0.Str(Const_Res.craftBtnTxt[i]))
            // extra menu
            if (i == 2 && exMenu) {
                setV.I_BmpV(viewVars.mini_Imgv[mai_ExItem + i], R.drawable.s2_btn_80x100_cart)
                setV.T_HTxtV(viewVars.mini_Txtv[mai_ExItem + i], if (CraftMaxLv(18)) v0.ColorTxt(v0.Str(R.string.minecart001), v0.Str(R.string.t_gray)) else (if (CraftMatReady(18)) v0.SubalarmSymbol() else "") + v0.Str(R.string.minecart001))
            } else if (i == 3 && exMenu) {
                setV.I_BmpV(viewVars.mini_Imgv[mai_ExItem + i], Const_Res.craftBtnImg[3])
                setV.T_HTxtV(viewVars.mini_Txtv[mai_ExItem + i], OrdinalPickaxe(true))
            } else {
                setV.Visible(viewVars.mini_Imgv[mai_ExItem + i], false)
                setV.Visible(viewVars.mini_Txtv[mai_ExItem + i], false)
            }
        }
        setV.T_HTxtV(viewVars.mini_Txtv[mai_ScreenBtn], v0.Str(R.string.whattocraft))
        setV.Visible(viewVars.mini_Layout[2], false)
        aniV.FadeInZoomIn(viewVars.mini_Layout[3], 250)
        setV.Visible(viewVars.mini_Layout[4], false)
        setV.Visible(viewVars.mini_Layout[6], false)
        setV.Visible(viewVars.mini_Layout[7], true)
        setV.Visible(viewVars.mini_Layout[8], CounterDoorReady())
        setV.Visible(viewVars.mini_Imgv[mai_Highlight], false)
        CraftTapTxt(0)
    }

    fun OrdinalPickaxe(use: Boolean):String {
        if (CraftMaxLv(0)) {
            // Checks the 39 extra pickaxe levels in order. The first one not maxed gives ordinal 2
            // + i, so i = 0 shows the 2nd.
            for (i in 0..38) {
                if (!ExPickMaxLv(i)) return FU.OrdinalOutput(2+i) + " " + (if (use && CraftMatReady(17)) v0.AlarmSymbol() else "") + v0.Str(Const_Res.craftBtnTxt[3])
            }
            // Every extra level is maxed, so the gray max label is shown instead.
            return v0.ColorTxt(v0.Str(R.string.en__max), v0.Str(R.string.t_gray))
        } else return v0.Str(R.string.pickaxe)
    }
}
