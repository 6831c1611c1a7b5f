package com.privotix.growminer

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge (private val viewVars: Var_View,
                        private val mai_BoraxBtn: Int,
                        private val mai_BoraxEx: Int,
                        private val mai_PrevBtn: Int,
                        private val mai_NextBtn: Int) {

    fun SucMatWinTopBtnSet(state: Int) {

        // state 0: 좌우 버튼, borax 모두 안보임
        // state 1: borax 버튼
        // state 2: 좌우 버튼
        // state 3: craftlist

        when(state) {
            0 -> {
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxEx], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], false
                )
            }

            1 -> {
                MainActivity.setV.I_BmpV(
                    viewVars.mini_Imgv[mai_BoraxBtn], R.drawable.s2_btn_60_borax
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], true
                )
                MainActivity.setV.T_HTxtV(
                    viewVars.mini_Txtv[mai_BoraxEx],
                    MainActivity.v0.Str(R.string.borax) + MainActivity.v0.Str(R.string.colon) +
                            MainActivity.v0.Str(R.string.successRate) + " " + MainActivity.v0.Str(R.string.en__up)
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], false
                )
            }

            2 -> {
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxEx], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], true
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], true
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], true
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], true
                )
            }

            3 -> {
                // The borax button slot is reused for the craft list image, with its text hidden.
                MainActivity.setV.I_BmpV(
                    viewVars.mini_Imgv[mai_BoraxBtn],
                    R.drawable.s2_btn_100x60_craftlist
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], false
                )
                // The count after the colon includes entry 0, as CraftListNumCom always counts it.
                MainActivity.setV.T_HTxtV(
                    viewVars.mini_Txtv[mai_BoraxEx],
                    MainActivity.v0.Str(R.string.craftlist) +
                            CraftListAlarmSymbol(ForgeInven_Anvil()) +
                            MainActivity.v0.Str(R.string.colon) +
                            CraftListNumCom(ForgeInven_Anvil())
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], false)
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], false
                )
            }
        }
    }

    fun CraftListNumCom(anvil: Int): Int {
        var num: Int= 0

        for (i in 0 until Const_Item.craftListImg.size) {
            // Entry 0 is counted whether or not it is ready, so the result is at least 1 whenever
            // craftListImg is non-empty. With 5 entries and only entries 2 and 4 ready, it returns
            // 3.
            if ((i == 0) || IngotCraftListReady(i, anvil)) {
                num ++
            }
        }
        return num
    }

    fun CraftListReady(anvil: Int): Int {
        var recipeNum: Int= 0

        // Starts at 1, so entry 0 is never checked. Returns the side value from
        // OrderCraftListReady for the first entry that is both ingot-ready and ordered, or 0 if
        // there is none.
        for (i in 1 until Const_Item.craftListImg.size) {
            if (IngotCraftListReady(i, anvil) && (OrderCraftListReady(i) > 0)) {
                recipeNum = OrderCraftListReady(i)
                break
            }
        }

        return recipeNum
    }

    fun CraftListAlarmSymbol(anvil: Int): String {
        var str= ""

        // Stays empty unless a recipe is ready and this anvil's GetCodeValue(anvil, 2, 2) is 1.
        if (CraftListReady(anvil) > 0) {
            if (MainActivity.FU.GetCodeValue(anvil, 2, 2) == 1) {
                str = MainActivity.v0.AlarmSymbol()
            }
        }

        return str
    }

    fun CraftListAlarmSymbol(anvil: Int, anvilRight: Int): String {
        var str= ""

        // && binds tighter than ||, so the symbol shows if either anvil on its own has a ready
        // recipe and its GetCodeValue(.., 2, 2) equals 1.
        if ((CraftListReady(anvil) > 0) && (MainActivity.FU.GetCodeValue(anvil, 2, 2) == 1) ||
            (CraftListReady(anvilRight) > 0) && (MainActivity.FU.GetCodeValue(anvilRight, 2, 2) == 1)) {
            str = MainActivity.v0.AlarmSymbol()
        }

        return str
    }

    fun OrderCraftListReady(recipe: Int): Int {
        var ready: Int= 0

        // Branches are tried in order and only the first match counts, so when both customers want
        // the recipe the left one (1) wins over the right one (2); no match returns 0. Where the
        // first code value is 1, the second value is compared with the recipe's blueprint; where
        // it is 2, it is compared with the recipe index itself.
        when (true) {
            (MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo, 0, 1) == 1) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo, 1, 1) == Const_Item.craftListBlueprint[recipe]) -> {
                ready = 1
            }
            (MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo, 0, 1) == 2) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo, 1, 1) == recipe) -> {
                ready = 1
            }
            (MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo_Right, 0, 1) == 1) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo_Right, 1, 1) ==
                            Const_Item.craftListBlueprint[recipe]) -> {
                ready = 2
            }
            (MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo_Right, 0, 1) == 2) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo_Right, 1, 1) == recipe) -> {
                ready = 2
            }
        }

        return ready
    }
}
