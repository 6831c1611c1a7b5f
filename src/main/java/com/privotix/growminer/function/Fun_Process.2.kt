package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// Per-frame processing routines for in-app purchases, the banner, coins,
// refining, clone units and the minecart train.
class Fun_Process(MA: MainActivity, views: Var_View) {

    // Reference
    private val MA = MA
    private val views = views

    // IAB Processing
    fun Process_Iab() {
        // Only runs while v0.Resting(). The else-if chain applies at most one purchase change per
        // call, so several pending changes are handled over successive calls.
        if (v0.Resting()) {
            // removeads mirrors the purchase flag in both directions: granting destroys the
            // banner, and losing the purchase rebuilds it.
            if(v0.iabPurchased[FG.iabp_RemoveAds] && !v0.removeads) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_RemoveAds], "+"+v0.Str(R.string.iabremoveads))
                v0.removeads = true
                FG.BannerDestroy()
                // The menu is refreshed only when sceneCode passes this check; each change is
                // saved right away so it persists.
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
                // topUi_Imgv[13] is shown only while ads are not removed.
                setV.Visible(views.topUi_Imgv[13], !v0.removeads)
            }

            else if(!v0.iabPurchased[FG.iabp_RemoveAds] && v0.removeads) {
                v0.removeads = false
                FG.BannerInit(false)
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
                setV.Visible(views.topUi_Imgv[13], !v0.removeads)
            }

            else if(v0.iabPurchased[FG.iabp_AutoBattery] && !v0.autoBattery) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_AutoBattery], "+"+v0.Str(R.string.iabautobattery))
                v0.autoBattery = true
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(!v0.iabPurchased[FG.iabp_AutoBattery] && v0.autoBattery) {
                v0.autoBattery = false
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_Superite]) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_Superite], "+"+FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_Superite],
                        Const_Res.cashShopItemNum[FG.iabp_Superite], true))
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_Superite], Const_Res.cashShopItemNum[FG.iabp_Superite], true)
                v0.iabPurchased[FG.iabp_Superite] = false
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_Coal]) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_Coal], "+"+FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_Coal],
                        Const_Res.cashShopItemNum[FG.iabp_Coal], true))
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_Coal], Const_Res.cashShopItemNum[FG.iabp_Coal], true)
                v0.iabPurchased[FG.iabp_Coal] = false
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_Wood]) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_Wood], "+"+FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_Wood],
                        Const_Res.cashShopItemNum[FG.iabp_Wood], true))
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_Wood], Const_Res.cashShopItemNum[FG.iabp_Wood], true)
                v0.iabPurchased[FG.iabp_Wood] = false
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_SuperitePack] && !v0.superitePack) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_SuperitePack], "+200+" +
                        FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_SuperitePack], 200L, true))
                v0.superitePack = true
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_SuperitePack], Const_Res.cashShopItemNum[FG.iabp_SuperitePack], true)
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(!v0.iabPurchased[FG.iabp_SuperitePack] && v0.superitePack) {
                v0.superitePack = false
                // The refund amount is added before SuperiteRetrieve runs, then the superite
                // display is updated.
                v0.refundPortion += Const_Res.cashShopItemNum[FG.iabp_SuperitePack]
                MA.SuperiteRetrieve()
                MA.SuperiteUpdate()
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_SupplyPack] && !v0.supplyPack) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_SupplyPack], "+"+v0.Str(R.string.supplypack))
                v0.supplyPack = true
                MA.MatTrade(-1, FW.sp_SuperiteNum, true)
                MA.MatTrade(1, FW.sp_CoalNum, true)
                MA.MatTrade(14, FW.sp_WoodNum, true)
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(!v0.iabPurchased[FG.iabp_SupplyPack] && v0.supplyPack) {
                v0.supplyPack = false
                // The supply-pack refund adds all three pack amounts, converted to Int, before
                // AllRetrieve runs.
                v0.refundPortion += FW.sp_SuperiteNum.toInt()
                v0.refundCoal += FW.sp_CoalNum.toInt()
                v0.refundWood += FW.sp_WoodNum.toInt()
                MA.AllRetrieve()
                MA.SuperiteUpdate()
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }
        }
    }

    // Banner Processing
    fun Process_Banner() {
        if(views.adView != null) {
            // ResolutionSet runs only when the banner height actually changes. For example, a
            // height of 150 with ratioY 1.5 gives topUiY 100.
            if(v0.bannerHeight != views.adView?.height) {
                v0.bannerHeight = (views.adView?.height)!!
                v0.topUiY = v0.bannerHeight / v0.ratioY
                MA.ResolutionSet()
            }
        }
        else {
            // With no ad view, the banner height and topUiY drop to 0, and layout is redone only
            // once.
            if(v0.bannerHeight != 0) {
                v0.bannerHeight = 0
                v0.topUiY = v0.bannerHeight / v0.ratioY
                MA.ResolutionSet()
            }
        }
    }

    // Coin Animation
    fun Process_Coin() {
        for(i in 0 until v0.coinCodeY.size) {
            // Each coinCodeY entry packs the coin number and its progress. Progress 0 means the
            // coin is idle.
            val cNo = FU.GetCodeValue(v0.coinCodeY[i], 0, 1)
            var cProg = FU.GetCodeValue(v0.coinCodeY[i], 1, 1)
            if(cProg > 0) {
                v0.coinCodeY[i] = FU.SetCodeValue(cNo, ++cProg)
                // Progress rises by one per call and the coin is hidden at 60, so a coin started
                // at 1 moves for 59 calls.
                if(FU.GetCodeValue(v0.coinCodeY[i], 1, 1) >= 60) {
                    v0.coinCodeY[i] = FU.SetCodeValue(cNo, 0)
                    setV.Visible(views.coin_Imgv[cNo], false)
                }
                // Y is still set on the call that resets the coin.
                setV.Y(views.coin_Imgv[cNo], v0.R_Y(v0.CoinViewYCom(i)))
            }
        }
    }

    // Refine Process
    fun Process_Refine() {
        // Slots below 2 are never processed. A refiningTime of 0 means the slot is idle.
        for(i in 2 until Const_Item.refiningGems) {
            if(v0.refiningTime[i] != 0L) {
                // A slot finishes once start plus duration has been reached. For example, a start
                // of 1000 with a duration of 300 finishes when flowTime is 1300 or more.
                if((v0.refiningTime[i] + Const_Main.page3_RefiningTime[i]) <= v0.flowTime) {
                    MA.Refined(i)
                }
                // The refine bar is redrawn only while sceneCode passes this check.
                if(FU.CekCodeValue(v0.sceneCode, 2, 1, 2, true)) {
                    FW.RefineBarBtnSet(i)
                }
            }
        }
    }

    // Bunshin Process
    fun Process_Bunshin() {
        for(i in 0 until 3) {

            // coolTime counts down once per call. At 10 the hit lands once, and at 0 the slot is
            // cleared.
            if(v0.bunshin[i].coolTime > 0) {
                v0.bunshin[i].coolTime--

                if(v0.bunshin[i].coolTime <= 0) { // Bunshin Vanish
                    setV.Init(v0.bunshin[i].bunshin_Imgv)
                    v0.bunshin[i].no = 0
                    v0.bunshin[i].tgtBlock = 0
                    v0.bunshin[i].coolTime = 0
                }
                else if(v0.bunshin[i].coolTime == 10) {
                    MA.BunshinHit(i)
                    setV.Alpha(v0.bunshin[i].bunshin_Imgv, 0.5f)
                    // no -1 selects the fire pick and -2 the drill. Any other value indexes
                    // bunshinAniImg2.
                    if(v0.bunshin[i].no == -1) {
                        aniV.AniInitStartV(
                                v0.bunshin[i].bunshin_Imgv, Const_Res.firePickBunshinImg2, 0,
                                Const_Res.firePickBunshinImg2.size, 30, 1)
                    } else if(v0.bunshin[i].no == -2) {
                        aniV.AniInitStartV(
                                v0.bunshin[i].bunshin_Imgv, Const_Res.drillBunshinImg2, 0,
                                Const_Res.drillBunshinImg2.size, 30, 1)
                    } else {
                        aniV.AniInitStartV(
                                v0.bunshin[i].bunshin_Imgv, Const_Res.bunshinAniImg2[v0.bunshin[i].no], 0,
                                Const_Res.bunshinAniImg2[v0.bunshin[i].no].size, 30, 1)
                    }
                }
            }

        }
    }

    // Minecart Process
    fun Process_Train() {

        // Only the first minecart's level and act drive the train. An act other than 0 or 1 does
        // nothing.
        if(v0.minecart[0].level > 0 && v0.railNum > 0) {

            if(v0.minecart[0].act == 0) {
                MA.TrainAct0_Waiting()
            }

            else if(v0.minecart[0].act == 1) {
                MA.TrainAct1_Moving()
            }
        }
    }

}
