package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity) {
    private val varView: Var_View

    init {
        varView = Var_View(mainActivity)
    }

    // Builds the craft list in the game menu: colours, shows and labels the list entries and their bars.
    // Ready entries come first, then the entries that can be crafted later.
    fun SceneSet_Game_Menu_Content_CraftList() {
        MainActivity.setV.BgColorV(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], Color.BLACK)
        MainActivity.setV.Visible(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 1)], true)
        // The header shows the anvil's ingot level and material name, both taken from
        // ForgeInven_Anvil().
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], MainActivity.v0.CustomFont(), Color.WHITE, 12,
            MainActivity.v0.ColorTxt(MainActivity.sMF.IngotLevelTxt(MainActivity.fU.GetCodeValue(MainActivity.sMF.ForgeInven_Anvil(), 1, 2))
                    + " " + MainActivity.v0.Str(Const_Item.matName[MainActivity.fU.GetCodeValue(MainActivity.sMF.ForgeInven_Anvil(), 0, 2)])
                    + " <small>" + MainActivity.v0.Str(R.string.ingot) + "</small>", MainActivity.v0.Str(R.string.t_yellow)))
        // Shared slot counter for both loops, so the later entries continue right after the ready
        // ones with no gap. Each slot uses two views and two images (i * 2 and i * 2 + 1), one bar
        // and one text.
        var i = 0
        for (j in Const_Item.craftListImg.indices) {
            // Entry 0 is always listed as ready, whatever IngotCraftListReady says for it.
            if(j == 0 || MainActivity.sMF.IngotCraftListReady(j, MainActivity.sMF.ForgeInven_Anvil())) {
                MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_blue_light)))
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], MainActivity.fW.CraftListImg(j))
                MainActivity.setV.B_ColorV(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
                // Max 1 and current 0 make the bar start empty.
                MainActivity.setV.B_MaxCur(varView.menuContent_Bar[i], 1, 0)
                MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 + 1)], true)
                MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], MainActivity.v0.CustomFont(), Color.WHITE, 11)
                MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[i], MainActivity.fW.CraftListTxt(j))
                // Only ready entries get the change button wired to the touch listener.
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)], R.drawable.s2_btn_80_change)
                i++
            }
        }
        for (k in Const_Item.craftListImg.indices) {
            // Skips entry 0 and the ready entries, since the first loop already placed them. This
            // keeps any entry from taking two slots.
            if(k != 0 && !MainActivity.sMF.IngotCraftListReady(k, MainActivity.sMF.ForgeInven_Anvil())
                && MainActivity.sMF.IngotCraftList(k, MainActivity.sMF.ForgeInven_Anvil())) {
                MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], MainActivity.fW.CraftListImg(k))
                // craftRecipe values must be Boolean or this cast throws. Until the entry's
                // blueprint recipe is known, its image, bar, frame and text stay hidden.
                MainActivity.setV.Visible(varView.menuContent_Imgv[i * 2],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                MainActivity.setV.B_Color(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
                MainActivity.setV.B_MaxCur(varView.menuContent_Bar[i], 1, 0)
                MainActivity.setV.Visible(varView.menuContent_Bar[i],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 + 1)],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], MainActivity.v0.CustomFont(), Color.WHITE, 11)
                MainActivity.setV.T_HTxt(varView.menuContent_Txtv[i], MainActivity.fW.CraftListTxt(k))
                MainActivity.setV.Visible(varView.menuContent_Txtv[i],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                // Entries that can't be crafted yet never show the button, even when their recipe
                // is known.
                MainActivity.setV.Visible(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)], false) //제작 버튼
                i++
            }
        }
    }

}
