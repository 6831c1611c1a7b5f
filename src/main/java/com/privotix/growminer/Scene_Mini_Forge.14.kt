package com.privotix.growminer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge {

    /**
     * These are read once when the object is built, so MainActivity must have set them before
     * construction.
     */
    private val MA: MainActivity = MainActivity.MA

    // Graphic Variable
    private val viewVars: Var_View = MainActivity.varV
    private val mai_RightPlace = MainActivity.mai_RightPlace
    private val mfi_CounterBtn = MainActivity.mfi_CounterBtn

    /**
     * Text of the form "current/max", e.g. "3/8".
     */
    fun ShowcaseCurMaxTxt() : String {
        return "${ShowcaseDisplay()}/${ShowcaseMaxSlot()}"
    }

    // Rating is averaged with integer division, then scaled down by 10
    fun CounterRating() : Float {
        // The zero check avoids dividing by ratingNum when nothing has been scored. Example:
        // ratingScore 95 over ratingNum 2 gives 47, shown as 4.7.
        return if (MainActivity.v0.ratingScore == 0) 0f
            else (MainActivity.v0.ratingScore / MainActivity.v0.ratingNum).toFloat() / 10
    }

    /**
     * True while either slot has a customer whose order is not yet accepted.
     */
    fun CustomerReady() : Boolean {
        return (MainActivity.v0.customerNo > 0 && !MainActivity.v0.customerAccept)
                || (MainActivity.v0.customerNo_Right > 0 && !MainActivity.v0.customerAccept_Right)
    }

    /////////////////////////////////////////////////////////////////
    // Forge Top Btn
    /////////////////////////////////////////////////////////////////
    fun ForgeTopBtnAlarmSymbolSet() {
        // Mini(1) picks which label carries the customer text and alarm symbol.
        if (MainActivity.v0.Mini(0) == 2) {
            if (MainActivity.v0.Mini(1) == 0) {
                MainActivity.setV.T_HTxt(viewVars.mini_Txtv[mai_RightPlace] as TextView,
                    MainActivity.v0.Str(R.string.customer) + if (CustomerReady()) { MainActivity.v0.AlarmSymbol() } else {""})
            } else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2) {
                MainActivity.setV.T_HTxt(viewVars.mini_Txtv[mfi_CounterBtn] as TextView,
                    MainActivity.v0.Str(R.string.customer) + if (CustomerReady()) { MainActivity.v0.AlarmSymbol() } else {""})
            }
        }
    }

    /////////////////////////////////////////////////////////////////
    // Counter Method
    /////////////////////////////////////////////////////////////////
    fun CounterTalkWinYCom() : Float {
        // Returns the larger of the two positions, so the talk window never sits above topUiY +
        // 78.
        return (if (MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(134f) <= MainActivity.v0.R_Y(MainActivity.v0.topUiY + 78f)) MainActivity.v0.R_Y(MainActivity.v0.topUiY + 78f) else MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(134f))
    }

    fun CounterDoorClick() {
        // Opening and closing both require a store-open ticket mission.
        if (CounterDoorReady()) {
            if (!MainActivity.v0.forgeShopOnOff) {
                MainActivity.v0.forgeShopOnOff = !MainActivity.v0.forgeShopOnOff
                MainActivity.setV.I_BmpV(viewVars.mini_Imgv[6] as ImageView, R.drawable.s2_counteropen)
                if (MainActivity.v0.forgeShopOnOff) {
                    // Opening resets both arrival timers; the right one is drawn from a wider
                    // range with the same 15000 lower bound.
                    MainActivity.v0.customerTimer = MainActivity.FU.RandomCom(15000,15000+1).toLong()
                    MainActivity.v0.customerTimer_Right = MainActivity.FU.RandomCom(15000,30000+1).toLong()
                }
                MA.SndPlay(34, 1f)
                MainActivity.setV.T_HTxt(viewVars.mini_Txtv[17] as TextView, MainActivity.v0.Str(R.string.waitcustomer))
                // The waiting text shows only while neither slot has a customer state.
                MainActivity.setV.Visible(viewVars.mini_Txtv[17] as View, MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0)
            } else {
                // The counter cannot close while either slot still holds a customer.
                if (MainActivity.v0.customerNo != 0 || MainActivity.v0.customerNo_Right != 0) {
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet), MainActivity.FU.RgbHex(
                        MainActivity.v0.Str(R.string.t_pink)), 230f)
                } else {
                    MainActivity.v0.forgeShopOnOff = !MainActivity.v0.forgeShopOnOff
                    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[6] as ImageView, R.drawable.s2_counter)
                    MA.SndPlay(34, 1f)
                    MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[17] as TextView, MainActivity.v0.Str(R.string.screenclick))
                }
            }
        } else {
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.required, MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.storeopenticket), MainActivity.v0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(
                MainActivity.v0.Str(R.string.t_pink)), 230f)
        }
    }

    /**
     * Either mission 3 or mission 4 being cleared unlocks the door.
     */
    fun CounterDoorReady() : Boolean { return (MainActivity.v0.mainMissionClear[3] || MainActivity.v0.mainMissionClear[4]) }

    fun CounterCustomerSelect(isLeft: Boolean) {
        if (isLeft) {
            MainActivity.v0.customerNo = MainActivity.FU.RandomCom(1, 14)
            // Re-rolls by recursion until the new customer differs from both the other slot's
            // customer and leaveCustomerNo. Only an accepted pick is counted in customerVisited.
            if (MainActivity.v0.customerNo != MainActivity.v0.customerNo_Right && MainActivity.v0.customerNo != MainActivity.v0.leaveCustomerNo) {
                MainActivity.v0.customerItemNo = CounterCustomerItemSelect(MainActivity.v0.customerNo)
                // Items whose code value at this position is 0 take their quantity from
                // Const_Main.customerItemUnit; any other code asks for exactly one.
                MainActivity.v0.customerItemNum = if (MainActivity.FU.GetCodeValue(MainActivity.v0.customerItemNo,0,1) == 0) Const_Main.customerItemUnit[MainActivity.v0.customerItemNo] else 1
                MainActivity.v0.customerVisited[MainActivity.v0.customerNo]++
            } else {
                CounterCustomerSelect(true)
            }
        } else {
            MainActivity.v0.customerNo_Right = MainActivity.FU.RandomCom(1, 14)
            // Same re-roll rule as the left slot, checked against the left customer.
            if (MainActivity.v0.customerNo != MainActivity.v0.customerNo_Right && MainActivity.v0.customerNo_Right != MainActivity.v0.leaveCustomerNo) {
                MainActivity.v0.customerItemNo_Right = CounterCustomerItemSelect(MainActivity.v0.customerNo_Right)
                MainActivity.v0.customerItemNum_Right = if (MainActivity.FU.GetCodeValue(MainActivity.v0.customerItemNo_Right,0,1) == 0) Const_Main.customerItemUnit[MainActivity.v0.customerItemNo_Right] else 1
                MainActivity.v0.customerVisited[MainActivity.v0.customerNo_Right]++
            } else {
                CounterCustomerSelect(false)
            }
        }
    }

    /**
     * During counterFever, ranPer above 500 orders a blueprint and the rest a craft item, picked
     * evenly among the owned recipes. Without an owned recipe, both branches fall back to a
     * blueprint code drawn from 1..3.
     */
    fun CounterCustomerItemSelect(customerNo:Int) : Int {
        var ranItemNo = 0
        val ranPer = MainActivity.FU.RandomCom(1, 1000)

        if (MainActivity.v0.counterFever > 0) {
            if (ranPer > 500) { // Blueprint
                var recipeCount = 0
                for (i in 1 until Const_Res.blueprintIcon.size) { if (MainActivity.v0.craftRecipe[i]) recipeCount++ }
                if (recipeCount >= 1) {
                    // Walks the list counting down on each owned recipe and stops at the
                    // recipeRanNo-th one. Example: owned at 2, 5 and 7 with a roll of 2 gives
                    // index 5.
                    var recipeRanNo = MainActivity.FU.RandomCom(1, recipeCount)
                    for (i in 1 until Const_Res.blueprintIcon.size) {
                        if (MainActivity.v0.craftRecipe[i]) {
                            if (recipeRanNo == 1) {
                                ranItemNo = MainActivity.FU.SetCodeValue(1, i); break
                            } else {
                                recipeRanNo--
                            }
                        }
                    }
                } else  {
                    ranItemNo = MainActivity.FU.SetCodeValue(1, MainActivity.FU.RandomCom(1,3))
                }
            } else { // Craft Blueprint
                var recipeCount = 0
                for (i in 1 until Const_Item.craftListImg.size) { if (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[i]]) recipeCount++ }
                if (recipeCount >= 1) {
                    var recipeRanNo = MainActivity.FU.RandomCom(1, recipeCount)
                    for (i in 1 until Const_Item.craftListImg.size) {
                        if (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[i]]) {
                            if (recipeRanNo == 1) {
                                ranItemNo = MainActivity.FU.SetCodeValue(2, i)
                                break
                            } else {
                                recipeRanNo--
                            }
                        }
                    }
                } else  {
                    ranItemNo = MainActivity.FU.SetCodeValue(1, MainActivity.FU.RandomCom(1,3))
                }

            }
        }
        // Runs when fever left nothing chosen. The first gemCollect entry from 3 upward that is
        // still false sets the range. ranPer is the same roll used above.
        if (ranItemNo == 0) {
            ranItemNo = if (!MainActivity.v0.gemCollect[3]) {
                2
            } else if (!MainActivity.v0.gemCollect[4]) {
                MainActivity.FU.RandomCom(2,2)
            } else if (!MainActivity.v0.gemCollect[5]) {
                MainActivity.FU.RandomCom(2,3)
            } else if (!MainActivity.v0.gemCollect[6]) {
                MainActivity.FU.RandomCom(2,4)
            } else if (!MainActivity.v0.gemCollect[7]) {
                // ranPer above 400 keeps the low 2..4 range; otherwise the 6.. range is used.
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,1)
            } else if (!MainActivity.v0.gemCollect[8]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,2)
            } else if (!MainActivity.v0.gemCollect[9]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,3)
            } else if (!MainActivity.v0.gemCollect[10]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,4)
            } else if (!MainActivity.v0.gemCollect[11]) {
                // From here there are three bands: above 500, above 200, and the rest for the 10..
                // range.
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,1)
            } else if (!MainActivity.v0.gemCollect[12]) {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,2)
            } else if (!MainActivity.v0.gemCollect[13]) {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,3)
            } else {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,4)
            }
        }
        return ranItemNo
    }

    fun CounterStep01(isLeft: Boolean) {
        if (isLeft) {
            // Selection always runs; only the sprite setup below depends on the miniCode check.
            CounterCustomerSelect(true)
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[7] as ImageView, Const_Res.customerImg[MainActivity.v0.customerNo], 0, Const_Res.customerImg[MainActivity.v0.customerNo].size, Const_Res.customerImg_Dur, 0)
                MainActivity.setV.Scale(viewVars.mini_Imgv[7] as View,Const_Res.customerSize[MainActivity.v0.customerNo])
                MainActivity.aniV.FadeIn(viewVars.mini_Imgv[7] as View, 500L)
            }
        } else {
            CounterCustomerSelect(false)
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[8] as ImageView, Const_Res.customerImg[MainActivity.v0.customerNo_Right], 0, Const_Res.customerImg[MainActivity.v0.customerNo_Right].size, Const_Res.customerImg_Dur, 0)
                MainActivity.setV.Scale(viewVars.mini_Imgv[8] as View,Const_Res.customerSize[MainActivity.v0.customerNo_Right])
                MainActivity.aniV.FadeIn(viewVars.mini_Imgv[8] as View, 500L)
            }
        }
        if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) MainActivity.setV.Visible(viewVars.mini_Txtv[17] as View, MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0)

        // Refreshed after selection because CustomerReady reads the new customer numbers.
        ForgeTopBtnAlarmSymbolSet()
        MainActivity.v0.MenuBtnAlarmSymbolSet()
    }

    fun CounterStep02(isLeft: Boolean) {
        if (isLeft) {
            // The timer resets even when the order window is not drawn.
            MainActivity.v0.customerTimer = 7500L
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.FadeIn(viewVars.mini_Layout[4] as View, 500L)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[7]  as TextView, OrderContent(true))
                MainActivity.SM.MiniTalk(CustomerTalkContent(true), Const_Res.customerIconImg[MainActivity.v0.customerNo], 1)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[10]  as TextView, MainActivity.v0.Str(R.string.accept))
            }
        }
        else  {
            MainActivity.v0.customerTimer_Right = 7500L
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.FadeIn(viewVars.mini_Layout[5] as View, 500L)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[8]  as TextView, OrderContent(false))
                // The last argument is 1 for the left customer and 3 for the right.
                MainActivity.SM.MiniTalk(CustomerTalkContent(false), Const_Res.customerIconImg[MainActivity.v0.customerNo_Right], 3)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[11]  as TextView, MainActivity.v0.Str(R.string.accept))
            }
        }
    }

}
