package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    fun ResolSet_Game_Menu_Content_CraftList() {
        // The outer strip is 34 high at y 0 (22-18-4). The inner strip is 26 high at y 4, which
        // leaves a 4-unit border on each side.
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, v0.R_W(432f), v0.R_H(34f), v0.R_X(0f), v0.R_Y(22f - 18 - 4))
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)] as View, v0.R_W(424f), v0.R_H(26f), v0.R_X(4f), v0.R_Y(22f - 18))
        setV.OutlineBgColor(varView.menuFix_View[1] as View, v0.R_Y(2f).toInt(), FU.RgbHex("#808080"), FU.RgbHex("#13171a"))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, v0.R_W(424f), v0.R_H(22f), v0.R_X(4f), v0.R_Y(22f - 14), v0.CustomFontSize(18f))
        setV.T_Shadow(varView.menuFix_Txtv[0] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        //set list
        var craftSet = 0
        // Counts the rows before placing them. Index 0 is always counted, plus every recipe
        // IngotCraftList accepts for the anvil inventory. The scroll height is 62 plus 100 per
        // row, so 3 rows give 362.
        for (i in Const_Item.craftListImg.indices) { if (i == 0 || SMF.IngotCraftList(i, SMF.ForgeInven_Anvil())) craftSet++ }
        MenuScrollSet(40f + 22f + craftSet * 100)
        // ready recipes are placed first, then the remaining craftable ones
        craftSet = 0
        for (i in Const_Item.craftListImg.indices) { if (i == 0 || SMF.IngotCraftListReady(i, SMF.ForgeInven_Anvil())) {
            // Row n uses views 2n and 2n+1, images 2n and 2n+1, bar n and text n. Its top is 48 +
            // n*100 units, so row 2 starts at 248, leaving 12 units between 88-high rows.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2))] as View, v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(22 + 18f + 8f + (craftSet * 100)))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2))] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.OutlineBgColor(varView.menuContent_Imgv[craftSet * 2] as View, v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, craftSet)] as View, v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 8f))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2) + 1)] as View, v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.Outline(varView.menuContent_View[(craftSet * 2) + 1] as View, v0.R_Y(2f).toInt(), Color.BLACK)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, craftSet)] as TextView, v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 12f), v0.CustomFontSize(16f))
            setV.T_Shadow(varView.menuContent_Txtv[craftSet] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            // The right-hand image at index 2n+1 is the only element of the row registered with
            // the touch listener.
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2) + 1, mainActivity.touchListener)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            craftSet += 1
        } }
        // Second pass takes recipes that are craftable but not ready. It excludes index 0 and
        // ready ones, so no recipe lands in both passes. craftSet carries on from the first pass,
        // so these rows go below the ready ones.
        for (i in Const_Item.craftListImg.indices) { if (i != 0 && !SMF.IngotCraftListReady(i, SMF.ForgeInven_Anvil()) && SMF.IngotCraftList(i, SMF.ForgeInven_Anvil())) {
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2))] as View, v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(22 + 18f + 8f + (craftSet * 100)))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2))] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.OutlineBgColor(varView.menuContent_Imgv[craftSet * 2] as View, v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, craftSet)] as View, v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 8f))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2) + 1)] as View, v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.Outline(varView.menuContent_View[(craftSet * 2) + 1] as View, v0.R_Y(2f).toInt(), Color.BLACK)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, craftSet)] as TextView, v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 12f), v0.CustomFontSize(16f))
            setV.T_Shadow(varView.menuContent_Txtv[craftSet] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2) + 1, mainActivity.touchListener)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            craftSet += 1
        } }
    }
    fun SceneSet_Game_Menu_Content_Showcase() {
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, true)
        setV.BgColor(varView.menuFix_View[0] as View, Color.BLACK)
        setV.B_ColorV(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17] as FrameLayout, varView.menuFix_Bar, 0)] as ProgressBar, FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_blue_light)))
        // The bar fills by the displayed count against ShowcaseMaxSlot, matching the "n / max"
        // text below.
        setV.B_MaxCur(varView.menuFix_Bar[0] as ProgressBar, SMF.ShowcaseMaxSlot().toLong(), SMF.ShowcaseDisplay().toLong())
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, v0.CustomFont(), Color.WHITE, 12, v0.ColorTxt(v0.Str(R.string.equipment) + " ", v0.Str(R.string.b_white)) + SMF.ShowcaseDisplay() + " / " + SMF.ShowcaseMaxSlot())
        // Loops over at least showcaseViewMinNum rows even when ShowcaseMaxSlot is smaller. Rows
        // at or past ShowcaseMaxSlot keep the plain icon background and hide their image, bar,
        // frame and text.
        for (i in 0 until FU.More(SMF.ShowcaseMaxSlot().toLong(), Const_Res.showcaseViewMinNum.toLong()).toInt()) {
            // Field 0 of the slot code is the item icon and field 1 its quality. An icon below 1
            // means an empty slot, shown with the none icon and a blank name.
            val Icon = FU.GetCodeValue(v0.showcase[i], 0, 2)
            val Quality = FU.GetCodeValue(v0.showcase[i], 1, 2)
            // Usable slots get the light orange background, and padding rows get the icon colour.
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2))], FU.RgbHex(v0.Str(if (i < SMF.ShowcaseMaxSlot()) R.string.b_orange_light else R.string.b_icon)))
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2))] as ImageView, if (Icon >= 1) Const_Item.craftListImg[Icon] else R.drawable.s2_noneicon)
            setV.BgColor(varView.menuContent_Imgv[i * 2] as View, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.Visible(varView.menuContent_Imgv[i * 2] as View, i < SMF.ShowcaseMaxSlot())
            setV.B_Color(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)] as ProgressBar, FU.RgbHex(v0.Str(R.string.b_orange_dark)), FU.RgbHex(v0.Str(R.string.b_orange_light)))
            // Slot bars are reset to an empty 0 of 100 on every refresh.
            setV.B_MaxCur(varView.menuContent_Bar[i] as ProgressBar, 100, 0)
            setV.Visible(varView.menuContent_Bar[i] as View, i < SMF.ShowcaseMaxSlot())
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)] as View, i < SMF.ShowcaseMaxSlot())
            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)] as TextView, v0.CustomFont(), Color.WHITE, 11)
            setV.T_HTxt(varView.menuContent_Txtv[i] as TextView, v0.ColorTxt(v0.Str(if (Icon >= 1) Const_Item.craftListName[Icon] else R.string.en_space), v0.Str(R.string.t_yellow)) + if (Icon >= 1) {
                "<br>" + v0.Str(R.string.quality) + v0.Str(R.string.colon) + v0.ColorTxt(Quality.toString(), v0.Str(R.string.t_sky))
            } else {
                ""
            }
            )
            setV.Visible(varView.menuContent_Txtv[i] as View, i < SMF.ShowcaseMaxSlot())
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_80_delete)
            // The delete button shows only when the slot holds an item, whatever the slot limit.
            setV.Visible(varView.menuContent_Imgv[(i * 2) + 1] as View, Icon >= 1)
        }
    }
}
