package com.privotix.growminer

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge(private val MA :MainActivity) {
    private val viewVars: Var_View = MainActivity.vv

    private val mai_CloseBtn = 0
    private val mai_Hammer = 1
    private val mai_Fire = 2
    private val mai_BoraxBtn = 3

    private val fa_Ingot = 16

    private var failRate = 0


    fun CraftTapTxt(tapCnt: Int){
        // Only counts 0 to 3 are drawn below. The three taps are laid out as two on the first line
        // and one on the second.
        MainActivity.v0.hammerCnt = MainActivity.FU.Less(tapCnt.toLong(), 3L).toInt()
        // Highlight the taps already done in orange
        if(MainActivity.v0.hammerCnt == 0){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.Str(R.string.en__tap) + " " + MainActivity.v0.Str(R.string.en__tap) + "<br>" +
                        MainActivity.v0.Str(R.string.en__tap))
            return
        }
        if(MainActivity.v0.hammerCnt == 1){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__tap), MainActivity.v0.Str(R.string.t_orange)) + " " +
                        MainActivity.v0.Str(R.string.en__tap) + "<br>" + MainActivity.v0.Str(R.string.en__tap))
            return
        }
        if(MainActivity.v0.hammerCnt == 2){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__tap) + " " + MainActivity.v0.Str(R.string.en__tap),
                    MainActivity.v0.Str(R.string.t_orange)) + "<br>" + MainActivity.v0.Str(R.string.en__tap))
            return
        }
        if(MainActivity.v0.hammerCnt == 3){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__tap) + " " + MainActivity.v0.Str(R.string.en__tap) + "<br>" +
                        MainActivity.v0.Str(R.string.en__tap), MainActivity.v0.Str(R.string.t_orange)))
        }
    }

    fun BoraxBtnTxtSet(){
        MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_BoraxBtn],
            "+" + BoraxSucRateUpCom() + "%<br>" +
                    (if(MainActivity.v0.SuperiteCom() >= 2) "-2"
                    else "${MainActivity.v0.RewardAdSymbol()} " +
                            MainActivity.v0.ColorTxt(MainActivity.v0.SuperiteCom().toString(), MainActivity.v0.Str(R.string.t_pink)) + "/2") +
                    MainActivity.v0.SuperiteSymbol())
        MainActivity.setV.Gradient(viewVars.mini_Txtv[mai_BoraxBtn],
            MainActivity.v0.Str(if(MainActivity.v0.SuperiteCom() >= 2) R.string.b_trans else R.string.t_gray),
            MainActivity.v0.Str(if(MainActivity.v0.SuperiteCom() >= 2) R.string.b_trans else R.string.t_gray),
            MainActivity.v0.Str(R.string.b_trans), 0f, true)
    }

    fun BoraxSucRateUpCom() : Int{
        // Craft 17 gets a 2-point boost and every other craft gets 4. The bonus fields hold whole
        // percent and are multiplied by 100 when added to a rate.
        return if(MainActivity.v0.Mini(3) == 17) 2 else 4
    }

    fun SucRateUpBtnClick(){
        val craftNo = MainActivity.v0.Mini(3)
        // Rates are in hundredths of a percent, so 10000 means 100%. A boost is allowed only if it
        // cannot push the rate past 100%. With a 4-point boost, 9600 passes and reaches 10000, but
        // 9700 is refused.
        if(CraftSuccessRate(craftNo) <= 10000 - BoraxSucRateUpCom() * 100){
            if(MainActivity.v0.SuperiteCom() >= 2){
                MA.SuperiteTrade(-2)
                if(craftNo == 0){
                    MainActivity.v0.toolBonusRate += BoraxSucRateUpCom()
                }else if(craftNo == 1){
                    MainActivity.v0.necklaceBonusRate += BoraxSucRateUpCom()
                }else if(craftNo == 2){
                    MainActivity.v0.ringBonusRate += BoraxSucRateUpCom()
                }else if(craftNo == 17){
                    MainActivity.v0.exPickBounsRate += BoraxSucRateUpCom()
                }else if(craftNo == 18){
                    MainActivity.v0.cartBonusRate += BoraxSucRateUpCom()
                }
                // This rechecks the same cap after the boost. It passes 1 while one more boost
                // would still fit and 0 otherwise.
                SucMatWinTopBtnSet(if(CraftSuccessRate(craftNo) <= 10000 - BoraxSucRateUpCom() * 100) 1 else 0)
                SucRateTxtSet(CraftSuccessRateOutput(craftNo))
                MainActivity.aniV.FadeOut(viewVars.mini_View[mai_BoraxBtn], 500L)
                MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[mai_Fire], Const_Res.boraxAni, 0,
                    Const_Res.boraxAni.size, 50, 1)
                MA.SndPlay(12, 1.0f)
                return
            }
            // Not enough superite: offer a rewarded ad instead
            MainActivity.FG.RewardedAdShow(0)
        }
    }

    fun SucRateTxtSet(SR_rate: String){
        MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_Hammer],
            MainActivity.v0.Str(R.string.successRate) + "<br><big><big>" +
                    MainActivity.v0.ColorTxt(SR_rate + "%", MainActivity.v0.Str(R.string.t_sky)) + "</big></big>")
    }

    fun MineralPrevNextBtnClick(dir: Int){
        var craftNo = MainActivity.v0.Mini(3)
        if(craftNo == 4 || craftNo in 6..15){
            // Step to the neighbouring collected gem, falling back to craft 4
            if(craftNo == 4){
                if(dir == 1 && MainActivity.v0.gemCollect[4]){
                    craftNo = 6
                }else if(dir == -1){
                    val lastMineral = MainActivity.v0.LastFoundMineral()
                    // Mineral numbers above 3 map to crafts by adding 2, so stepping back from
                    // craft 4 jumps to the last found mineral's craft. Otherwise craft 4 stays
                    // selected.
                    if(lastMineral > 3){
                        craftNo = lastMineral + 2
                    }
                }
            }else if(craftNo == 6){
                craftNo = if(dir == 1 && MainActivity.v0.gemCollect[5]) 7 else 4
            }else if(craftNo == 15){
                craftNo = if(dir == -1 && MainActivity.v0.gemCollect[12]) 14 else 4
            }else{
                // Craft k in 6..15 pairs with gemCollect[k - 2]. Moving to k + 1 checks
                // gemCollect[k - 1], and moving to k - 1 checks gemCollect[k - 3]. Craft 5 is
                // never reached by this stepping.
                if(dir == 1 && MainActivity.v0.gemCollect[craftNo - 1]){
                    craftNo++
                }else if(dir == -1 && MainActivity.v0.gemCollect[craftNo - 3]){
                    craftNo--
                }else{
                    // An uncollected neighbour sends the view back to craft 4. Craft 4 is also
                    // where craft 15 goes forward and craft 6 goes back.
                    craftNo = 4
                }
            }
            // Reload only when the selection actually changed.
            if(MainActivity.v0.Mini(3) != craftNo){
                CraftLoad(craftNo)
            }
        }
    }

    fun CraftListBtnClick(){
        MainActivity.SW.MenuOpen(26)
    }

    fun CraftMaxLv(e: Int) : Boolean{
        // A craft is maxed once the next level, level + 1, has no entry in its material table.
        // With 10 entries, level 9 is the max. The cart (18) uses slot 4, and ex pickaxes (17)
        // count as maxed when none is left to upgrade.
        return (e in 0..3 && Const_Item.craftMatNo[e].size <= (MainActivity.v0.myEquipLv[e] as Int) + 1) ||
                (e == 17 && CurCraftExPick() == -1) ||
                (e == 18 && (Const_Item.craftMatNo[e - 14].size <= (MainActivity.v0.myEquipLv[e - 14] as Int) +1))
    }

    fun ExPickMaxLv(e: Int) : Boolean{
        return Const_Item.craftMatNo[0].size <= (MainActivity.FU.GetCodeValue(
            MainActivity.v0.exEquipLv[e] as Int, 1, 1) + 1)

    }

    /**
     * Returns the first of the 39 ex pickaxes whose code value at position 0 equals gemC, or -1 if
     * none matches.
     */
    fun MinerExPickIdx(gemC: Int) : Int{
        for(i in 0..38){
            if(MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[i] as Int, 0, 1) == gemC){
                return i
            }
        }
        return -1
    }

    fun CurCraftExPick() : Int{
        // Ex pickaxes are upgraded in index order. The first of the 39 not yet maxed is the
        // current one, and -1 means all are maxed.
        for(i in 0..38){
            if(!ExPickMaxLv(i)){
                return i
            }
        }
        return -1
    }

    fun CraftReady(e: Int) : Boolean{
        // A maxed craft shows a message and is not loaded.
        if(CraftMaxLv(e)){
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.insufMaxLevel),MainActivity.FU
                .RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
            return false
        }else{
            CraftLoad(e)
            return true
        }
    }

    fun CraftSuccessRate(e: Int) : Int{
        if(e == 0){
            // Rate tables step every five levels, so levels 0-4 read index 1 and levels 5-9 read
            // index 2.
            return Const_Item.craftSucPickRate[(MainActivity.v0.myEquipLv[0] as Int) / 5 + 1] + (MainActivity.v0.toolBonusRate * 100)
        }else if(e == 1){
            return Const_Item.craftSucNeckRate[(MainActivity.v0.myEquipLv[1] as Int) / 5 + 1] + (MainActivity.v0.necklaceBonusRate * 100)
        }else if(e == 2){
            return Const_Item.craftSucRingRate[(MainActivity.v0.myEquipLv[2] as Int) / 5 + 1] + (MainActivity.v0.ringBonusRate * 100)
        }else if(e == 3){
            return Const_Item.craftSucGearRate[(MainActivity.v0.myEquipLv[3] as Int) / 5 + 1]
        }else if(e == fa_Ingot){
            return 10000 - failRate
        }else if(e == 17){
            val cur = CurCraftExPick()
            if(cur != -1){
                return Const_Item.craftSucPickRate[(MainActivity.FU.GetCodeValue(
                    MainActivity.v0.exEquipLv[cur] as Int, 1, 1) / 5) + 1] +
                        (MainActivity.v0.exPickBounsRate * 100)
            }
            return 0
        }else if(e == 18){
            // The cart table is indexed per level, not per five levels.
            return Const_Item.craftSucCartRate[(MainActivity.v0.myEquipLv[4] as Int) + 1] +
                    (MainActivity.v0.cartBonusRate * 100)
        }

        // Crafts without a rate table always succeed, and the text form returns "100" to match.
        return 10000
    }

    fun CraftSuccessRateOutput(e: Int) : String{
        if(e == 0){
            // Integer division drops the fraction, so a rate of 9550 with a bonus of 4 shows "95 +
            // 4".
            return (Const_Item.craftSucPickRate[(MainActivity.v0.myEquipLv[0] as Int) / 5 + 1] / 100).toString() +
                    if(MainActivity.v0.toolBonusRate > 0) " + " + MainActivity.v0.toolBonusRate else ""
        }else if(e == 1){
            return (Const_Item.craftSucNeckRate[(MainActivity.v0.myEquipLv[1] as Int) / 5 + 1] / 100).toString() +
                    if(MainActivity.v0.necklaceBonusRate > 0) " + " + MainActivity.v0.necklaceBonusRate else ""
        }else if(e == 2){
            return (Const_Item.craftSucRingRate[(MainActivity.v0.myEquipLv[2] as Int) / 5 + 1] / 100).toString() +
                    if(MainActivity.v0.ringBonusRate > 0) " + " + MainActivity.v0.ringBonusRate else ""
        }else if(e == 3){
            return (Const_Item.craftSucGearRate[(MainActivity.v0.myEquipLv[3] as Int) / 5 + 1] / 100).toString()
        }else if(e == fa_Ingot){
            return ((10000 - failRate) / 100).toString()
        }else if(e == 17){
            val cur = CurCraftExPick()
            if(cur != -1){
                return (Const_Item.craftSucPickRate[(MainActivity.FU.GetCodeValue(
                    MainActivity.v0.exEquipLv[cur] as Int, 1, 1) / 5) + 1] / 100).toString() +
                        if(MainActivity.v0.exPickBounsRate > 0) " + " + MainActivity.v0.exPickBounsRate else ""
            }
            return "0"
        }else if(e == 18){
            return (Const_Item.craftSucCartRate[(MainActivity.v0.myEquipLv[4] as Int) + 1] / 100).toString() +
                    if(MainActivity.v0.cartBonusRate > 0) " + " + MainActivity.v0.cartBonusRate else ""
        }

        return "100"
    }

    fun PickaxeInsufWood(e : Int) : Boolean{
        return !MainActivity.FU.MatEnough(Const_Item.craftSubNo[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], Const_Item.craftSubNum[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], true)
    }

    fun CraftMatReady(e: Int) : Boolean{
        if(e in 0..3){
            return Const_Item.craftMatNo[e].size > (MainActivity.v0.myEquipLv[e] as Int) + 1 &&
                    MainActivity.FU.MatEnough(Const_Item.craftMatNo[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], Const_Item.craftMatNum[e][(MainActivity.v0.myEquipLv[e] as Int) + 1].toLong(), true) &&
                    MainActivity.FU.MatEnough(Const_Item.craftSubNo[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], Const_Item.craftSubNum[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], true)
        }else if(e == 4){
            // Craft 4 takes 50 of material 2, and crafts 6..15 take 50 of material e - 3, so craft
            // 6 takes material 3. Craft 5 takes 100 of material 15.
            return MainActivity.FU.MatEnough(e - 2, 50, true)
        }else if(e in 6..15){
            return MainActivity.FU.MatEnough(e - 3, 50, true)
        }else  if(e == 5){
            return MainActivity.FU.MatEnough(15, 100, true)
        }else if(e == fa_Ingot){
            return (MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 2,  2) == 1)
        }else if(e == 17){
            val cur = CurCraftExPick()
            // Ex pickaxes open only after the main pickaxe (craft 0) is maxed and while some ex
            // pickaxe is not. Otherwise this falls through to false.
            if(CraftMaxLv(0) && cur != -1){
                return  Const_Item.craftMatNo[0].size > (MainActivity.FU.GetCodeValue(
                    MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1) &&
                        MainActivity.FU.MatEnough(
                            Const_Item.craftMatNo[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1],
                            Const_Item.craftMatNum[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1].toLong() * (cur + 2), true) &&
                        MainActivity.FU.MatEnough(
                            Const_Item.craftSubNo[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1],
                            Const_Item.craftSubNum[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1], true)
            }
        }else if(e == 18){
            return Const_Item.craftMatNo[4].size > (MainActivity.v0.myEquipLv[4] as Int) + 1 &&
                    MainActivity.FU.MatEnough(Const_Item.craftMatNo[4][(MainActivity.v0.myEquipLv[4] as Int) + 1], Const_Item.craftMatNum[4][(MainActivity.v0.myEquipLv[4] as Int) + 1].toLong(), true) &&
                    MainActivity.FU.MatEnough(Const_Item.craftSubNo[4][(MainActivity.v0.myEquipLv[4] as Int) + 1], Const_Item.craftSubNum[4][(MainActivity.v0.myEquipLv[4] as Int) + 1], true)
        }
        return false
    }

}
