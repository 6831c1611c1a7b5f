package com.privotix.growminer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Mini_Forge(private val MA: MainActivity) {

    private val viewVars: Var_View = MA.viewVars

    private val mai_Anvil = 34
    private val mai_Icon = 35
    private val mai_Hammer = 36
    private val mai_Fire = 37
    private val mai_BoraxEx = 38
    private val mai_NextBtn = 42
    private val mai_LeftBtn = 43
    private val mai_RightBtn = 44

    private var craftListNo = 0
    private val fa_Ingot = 1
    private val mineralToIngot = 0.toLong()

    private var hammerPower = 0f
    private var targetInvenAnvil = 0
    private var failRate = 0
    private var clawSlot = 0
    var alarmLogDrop = false

    fun CraftListLoad(listNo: Int) {
        // failRate is cleared before the success rate is recomputed on the last line.
        failRate = 0
        craftListNo = listNo
        CraftTapTxt(0)
        val code = MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 0, 2)
        val num = MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)
        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_Anvil] as TextView, MainActivity.V0.ColorTxt(IngotLevelTxt(num) + " " + MainActivity.V0.Str(Const_Item.matName[code]), MainActivity.V0.Str(R.string.t_sky)))
        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_Icon] as TextView, MainActivity.V0.Str(R.string.ingot) + " " + MainActivity.V0.Str(R.string.rightmark) + " " + (if (craftListNo == 0) MainActivity.V0.Str(R.string.mineral) + MainActivity.V0.Str(R.string.colon) + MainActivity.V0.ColorTxt(MainActivity.FU.MatOutput(code, if (num == 0) mineralToIngot else num.toLong(), true), MainActivity.V0.Str(R.string.t_yellow)) else MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[craftListNo]), MainActivity.V0.Str(R.string.t_yellow)) + "<br>" + MainActivity.V0.Str(R.string.quality) + MainActivity.V0.Str(R.string.colon) + MainActivity.V0.ColorTxt((if (targetInvenAnvil == 0) MainActivity.V0.craftScore else MainActivity.V0.craftSubScore).toString(), MainActivity.V0.Str(R.string.t_sky))))
        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_BoraxEx] as TextView, MainActivity.V0.Str(R.string.craftlist) + (if (OrderCraftListReady(craftListNo) > 0) "" else CraftListAlarmSymbol(ForgeInven_Anvil())) + MainActivity.V0.Str(R.string.colon) + CraftListNumCom(ForgeInven_Anvil()))
        SucRateTxtSet(CraftSuccessRateOutput(fa_Ingot))
    }

    fun ForgeInven_Anvil(): Int {
        return if (targetInvenAnvil == 0) MainActivity.V0.forgeInven else MainActivity.V0.forgeSubInven
    }

    fun AnvilIngotBtn(isLeft: Boolean): Boolean {
        // An empty slot returns true without switching the anvil.
        if (if (isLeft) MainActivity.V0.forgeInven == 0 else MainActivity.V0.forgeSubInven == 0) return true
        // Switching is refused while Mini(2) is 2.
        if (MainActivity.V0.Mini(2) == 2) { MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.craftingingot), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f); return false }
        // Only a slot whose field 2 is 1 can be put on the anvil.
        return if (MainActivity.FU.GetCodeValue(if (isLeft) MainActivity.V0.forgeInven else MainActivity.V0.forgeSubInven, 2, 2) == 1)
        { MainActivity.SetV.BgColor(viewVars.mini_Imgv[mai_LeftBtn] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background)))
            MainActivity.SetV.BgColor(viewVars.mini_Imgv[mai_RightBtn] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_blue_light)))
            targetInvenAnvil = if (isLeft) 0 else 1
            CraftLoad(fa_Ingot); true
        } else { MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.needingotburn), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f); false }
    }

    fun IngotFuseReady(code: Int, anvilSlot: Int): Boolean {
        val num = MainActivity.FU.GetCodeValue(code, 1, 2)
        val material = MainActivity.FU.GetCodeValue(code, 0, 2)
        // A fuse needs the same material as furSlot[clawSlot], both levels below 99, and field 2
        // equal to 1. While the fa_Ingot check on miniCode holds, the slot being worked
        // (targetInvenAnvil) is also excluded.
        return (material == MainActivity.FU.GetCodeValue(MainActivity.V0.furSlot[clawSlot], 0, 2) && (num < 99) && (MainActivity.V0.furIngotLv[clawSlot] < 99) &&
                (MainActivity.FU.GetCodeValue(code, 2, 2) == 1) && (!MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, fa_Ingot) || (anvilSlot != targetInvenAnvil)))
    }

    fun CraftListSelectBtn(j: Int): Boolean {
        // Two buttons share each list position: j of 1 or 2 gives i = 0, and j of 3 or 4 gives i =
        // 1. The loop counts only entries that can be picked, so i selects the i-th available
        // entry, not raw index i.
        var i = (j - 1) / 2
        for (k in Const_Item.craftListImg.indices) {
            // Entry 0 is always available; every other entry must pass IngotCraftListReady for the
            // current anvil.
            if (k == 0 || IngotCraftListReady(k, ForgeInven_Anvil())) {
                i--
                if (i == -1) {
                    if (k != 0) {
                        // The showcase check applies only to entries above 0. A negative result
                        // stops the selection before the menu closes.
                        val emptySlot = ShowcaseEnough()
                        if (emptySlot < 0) {
                            MainActivity.FS.MessageSet(
                                MainActivity.V0.Str(R.string.showcasemax),
                                MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                            )
                            return false
                        }
                    }
                    MainActivity.SW.MenuClose()
                    CraftListLoad(k)
                    return true
                }
            }
        }
        return true
    }

    fun IngotCraftList(craftListNo: Int, code: Int): Boolean {
        return Const_Item.craftListIngotNo[craftListNo] == MainActivity.FU.GetCodeValue(code, 0, 2)
    }

    fun IngotNumReady(craftListNo: Int, code: Int): Boolean {
        // craftListIngotLv packs two digits. The tens digit must not exceed the tens digit of
        // field 1 of the code, so a requirement of 23 is met by a value of 31 here.
        return Const_Item.craftListIngotLv[craftListNo] / 10 <= MainActivity.FU.GetCodeValue(code, 1, 2) / 10
    }

    fun IngotHammerReady(craftListNo: Int, code: Int): Boolean {
        // The ones digit is compared the same way, so 23 against 31 fails because 3 > 1.
        return Const_Item.craftListIngotLv[craftListNo] % 10 <= MainActivity.FU.GetCodeValue(code, 1, 2) % 10
    }

    fun IngotCraftListReady(craftListNo: Int, invenAnvil: Int): Boolean {
        return IngotCraftList(craftListNo, invenAnvil) && IngotNumReady(craftListNo, invenAnvil) && IngotHammerReady(craftListNo, invenAnvil) && MainActivity.V0.craftRecipe[Const_Item.craftListBlueprint[craftListNo]]
    }

    fun HammerDown() {
        if (MainActivity.V0.Scene(1) == 1) MainActivity.SW.BottomClose()
        // A positive timer means the down animation is still running. HammerDown sets it to 400
        // and HammerUp sets it to -400.
        if (MainActivity.V0.hammerTimer > 0) return
        if (MainActivity.V0.hammerCnt < 3) {
            MainActivity.AniV.AniInitStartV(viewVars.mini_Imgv[mai_Hammer] as ImageView, Const_Res.hammerDownAni, 0, Const_Res.hammerDownAni.size, 50, 1)
            MainActivity.V0.hammerTimer = 400
            if (MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, true)) {
                MainActivity.SetV.Visible(viewVars.mini_Txtv[mai_Anvil] as View, false)
                MainActivity.SetV.Visible(viewVars.mini_Txtv[mai_Icon] as View, false)
            }
        } else if (MainActivity.V0.hammerCnt == 4 && MainActivity.V0.hammerTimer == 0 && ViewGetting.Alpah(viewVars.mini_Layout[6] as View) == 0f) {
            val para1 = MainActivity.V0.Mini(2)
            val para2 = MainActivity.V0.Mini(3)
            if ((para1 == 2) && (CraftMaxLv(para2) || (para2 == fa_Ingot && MainActivity.FU.GetCodeValue(
                    ForgeInven_Anvil(),
                    2,
                    2
                ) == 0))
            ) MiniStart_Forge_Anvil_WhatToDo() else {
                // The list entry is saved before CraftLoad so that an entry of 1 or more can be
                // reapplied afterwards for ingots.
                val lastCraftLv = craftListNo
                CraftLoad(para2)
                if (lastCraftLv >= 1 && para2 == fa_Ingot) CraftListLoad(lastCraftLv)
            }
        }
    }

    fun HammerUp() {
        MainActivity.AniV.AniInitStartV(viewVars.mini_Imgv[mai_Hammer] as ImageView, Const_Res.hammerUpAni, 0, Const_Res.hammerUpAni.size, 50, 1)
        MainActivity.V0.hammerTimer = -400
        if (MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, true)) {
            MainActivity.AniV.ZoomOutIn(viewVars.mini_Layout[4] as View, 125)
            val cuMiniLv = MainActivity.V0.Mini(3)
            // With no list entry (-1), an ingot whose ones digit is already 9 cannot be struck
            // further.
            if (cuMiniLv == fa_Ingot && MainActivity.FU.GetCodeValue(MainActivity.V0.forgeInven, 1, 2) % 10 == 9 && craftListNo == -1) {
                MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.insufMaxLevel), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
            } else if (CraftMatReady(cuMiniLv)) {
                MainActivity.AniV.AniInitStartV(viewVars.mini_Imgv[mai_Fire] as ImageView, Const_Res.forgeFireAni, 0, Const_Res.forgeFireAni.size, 50, 1)
                CraftTapTxt(MainActivity.V0.hammerCnt + 1)
                MA.SndPlay(17, 1f)
                // A strike counts as a hit only when hammerPower lies in 66..82 or 214..230;
                // anything else adds 3000 to failRate. For example, 74 hits and 90 misses.
                if (cuMiniLv == fa_Ingot && ((hammerPower < 66 || hammerPower > 82) && (hammerPower < 214 || hammerPower > 230))) {
                    failRate += 3000
                    SucRateTxtSet(CraftSuccessRateOutput(fa_Ingot))
                    if (craftListNo >= 1) {
                        // a missed strike lowers the quality score
                        if (targetInvenAnvil == 0) MainActivity.V0.craftScore = MainActivity.FU.More((MainActivity.V0.craftScore - 10).toLong(), 0).toInt() else MainActivity.V0.craftSubScore = MainActivity.FU.More((MainActivity.V0.craftSubScore - 10).toLong(), 0).toInt()
                        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_Icon] as TextView, MainActivity.V0.Str(R.string.ingot) + " " + MainActivity.V0.Str(R.string.rightmark) + " " + MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[craftListNo]), MainActivity.V0.Str(R.string.t_yellow)) + "<br>" + MainActivity.V0.Str(R.string.quality) + MainActivity.V0.Str(R.string.colon) + MainActivity.V0.ColorTxt((if (targetInvenAnvil == 0) MainActivity.V0.craftScore else MainActivity.V0.craftSubScore).toString(), MainActivity.V0.Str(R.string.t_sky)))
                    }
                }
            } else {
                if (MainActivity.V0.treePlayNum == 0 && (cuMiniLv == 0 || cuMiniLv == 3)) if (PickaxeInsufWood(cuMiniLv)) {
                    MainActivity.AniV.AniInitStartV(viewVars.topUi_Imgv[2] as ImageView?, Const_Res.droptreeBtnAni, 0, Const_Res.droptreeBtnAni.size, 200, 0)
                    alarmLogDrop = true
                }
                MainActivity.FS.MessageSet(MainActivity.FU.InsufOutput(MainActivity.V0.Str(R.string.material)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
            }
        } else MA.SndPlay(20, 1f)
        if (MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, fa_Ingot)) {
            // 74 is the middle of the first hit window, so with craftListNo 0 the needle restarts
            // on a hit position; 0 lies outside both windows.
            hammerPower = if (craftListNo == 0) 74f else 0f
            // The button is drawn 12 units to the right of hammerPower.
            MainActivity.SetV.X(viewVars.mini_View[mai_NextBtn] as View, MainActivity.V0.R_X(hammerPower + 12f))
        }
    }
}
