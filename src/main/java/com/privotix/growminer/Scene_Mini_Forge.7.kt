package com.privotix.growminer

import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge(m: MainActivity, v: Var_View) {
    private val VV: Var_View = v

    private val MA: MainActivity = m

    private val mai_Icon: Int
    private val mai_Anvil: Int
    private val mai_Inven: Int
    private val mai_InvenSub: Int

    private val fa_Ingot: Int

    private var craftListNo: Int = 0 // 현재 제작중인 것
    private var targetInvenAnvil: Int = 0 //0:원본,1:보조

    private val mineralToIngot: Long

    /**
     * Returns 1 only for kinds 0, 1, 2, 17 and 18, each of which raises that kind's bonus rate and
     * refunds one unit of material 15. The ingot path and any other kind return 0.
     */
    fun CraftFailResult(cNo: Int): Int {//재료 회수
        val failEnfNo: Int = fa_Ingot

        var failProp: Int = 0

        if (cNo == 0) {
            v0.toolBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        } else if (cNo == 1) {
            v0.necklaceBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        } else if (cNo == 2) {
            v0.ringBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        }
        else if(cNo == 17){

            v0.exPickBounsRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        }
        else if(cNo == 18){

            v0.cartBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        }
        else if (cNo == failEnfNo) {//강화. Ingot
            // A list number below 1 means the ingot was being raised or converted to mineral, so
            // no quality score is at stake and it is left unchanged.
            if (craftListNo < 1) {
                //keep
            } else {
                if (targetInvenAnvil == 0) {
                    // A failed item craft costs 10 quality on the active anvil, kept at 0 or above
                    // through FU.More.
                    v0.craftScore = FU.More(v0.craftScore - 10, 0).toInt()
                } else {
                    v0.craftSubScore = FU.More(v0.craftSubScore - 10, 0).toInt()
                }

                setV.T_HTxtV(
                    VV.mini_Txtv.get(mai_Icon) as TextView, (v0.Str(R.string.ingot)
                            + " " + v0.Str(R.string.rightmark) + " " + v0.ColorTxt(
                        v0.Str(Const_Item.craftListName[craftListNo]), v0.Str(R.string.t_yellow)
                    )
                            + "<br>" + v0.Str(R.string.quality) + v0.Str(R.string.colon) + v0.ColorTxt(
                        "" + (if (targetInvenAnvil == 0) v0.craftScore else v0.craftSubScore), v0.Str(R.string.t_sky)
                    ))
                )
            }
        }
        return failProp
    }

    fun CraftMatSpend(failcNo: Int) {
        if (failcNo >= 0 && failcNo <= 3) {//기타
            MA.MatTrade(
                Const_Item.craftMatNo.get(failcNo)
                .get((v0.myEquipLv.get(failcNo)) + 1), (-(Const_Item.craftMatNum.get(failcNo).get(
                    v0.myEquipLv.get(failcNo) + 1)).toLong()), true
            )
            MA.MatTrade(
                Const_Item.craftSubNo.get(failcNo)
                .get((v0.myEquipLv.get(failcNo)) + 1), (-(Const_Item.craftSubNum.get(failcNo).get(
                    v0.myEquipLv.get(failcNo) + 1)).toLong()), true
            )
        } else if (failcNo == 4) {//기타(cart)
            // A cart conversion takes 50 of material 2. On success, line 176 gives back 10 of
            // material 3.
            MA.MatTrade((failcNo - 2), (-50).toLong(), true)
        } else if (failcNo >= 6 && failcNo <= 15) {//드릴보라포지
            // These kinds take 50 of material cNo - 3, and success yields 10 of material cNo - 2.
            // For example, kind 6 turns material 3 into material 4.
            MA.MatTrade((failcNo - 3), (-50).toLong(), true)
        } else if (failcNo == 5) {
            MA.MatTrade(15, (-100).toLong(), true)
        }
        else if(failcNo == 17){

            val cnt = CurCraftExPick()
            if(cnt != -1){

                // An extra pickaxe uses row 0 of the pickaxe tables, and its main material is
                // multiplied by cnt + 2. For example, cnt 1 costs triple. Nothing is spent when
                // CurCraftExPick returns -1.
                MA.MatTrade(Const_Item.craftMatNo.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1), (-(Const_Item.craftMatNum.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1)).toLong()*(cnt+2)), true)
                MA.MatTrade(Const_Item.craftSubNo.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1), (-(Const_Item.craftSubNum.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1)).toLong()), true)

            }
        }
        else if (failcNo == 18){//기타(cart)

            MA.MatTrade(Const_Item.craftMatNo.get(4).get((v0.myEquipLv.get(4)) + 1), (-(Const_Item.craftMatNum.get(4).get(
                v0.myEquipLv.get(4) + 1)).toLong()), true)
            MA.MatTrade(Const_Item.craftSubNo.get(4).get((v0.myEquipLv.get(4)) + 1), (-(Const_Item.craftSubNum.get(4).get(
                v0.myEquipLv.get(4) + 1)).toLong()), true)
        }
    }

    fun CraftRandomCom(topCNo: Int): Int {
        var required: Int = 0
        if (topCNo >= 0 && topCNo <= 3) {//기타
            // The seeded roll is in the range 0 to 10000. The post-increment advances that kind's
            // produce counter on every call, so each attempt gets a new value.
            val randId = FU.SeedRndCom(
                0,
                10000,
                topCNo,
                v0.produceCount[topCNo]++
            )
            required = randId
        }
        else if(topCNo == 17){
            // Extra pickaxes share counter 0 with the main pickaxe, so crafting either one
            // advances the same sequence.
            val randId = FU.SeedRndCom(
                0,
                10000,
                topCNo,
                v0.produceCount[0]++
            )
            required = randId
        }
        else if (topCNo == 18){
            val randId = FU.SeedRndCom(
                0,
                10000,
                topCNo,
                v0.produceCount[11]++
            )
            required = randId
        }
        else{
            // Kinds without a counter use an unseeded roll.
            required = FU.RandomCom(0, 10000)
        }
        return required
    }

    fun CraftSucResult(cNo: Int) {
        if (cNo >= 0 && cNo <= 3) {//기타
            v0.myEquipLv.set(cNo, v0.myEquipLv.get(cNo) + 1)

            if (cNo == 0) {
                v0.setPickPower(v0.PickaxePower(v0.myEquipLv.get(0)))
                // After a level-up the bonus stacks that failures built up start again from 0.
                v0.toolBonusRate = 0
                FG.UpdateLeaderboard(R.string.leaderboard_cumulative_pickaxe, v0.CumulativePickLv())
            } else if (cNo == 1) {
                v0.necklaceBonusRate = 0
            } else if (cNo == 2) {
                v0.ringBonusRate = 0
            }

            MA.SndPlay(18, 1.0f)

        } else if (cNo == 4) {//기타(cart)

            MA.MatTrade(cNo - 1, (10).toLong(), true)
            MA.SndPlay(18, 1.0f)

        } else if (cNo >= 6 && cNo <= 15) {//드릴보라포지
            MA.MatTrade(cNo - 2, (10).toLong(), true)
            MA.SndPlay(18, 1.0f)

        } else if (cNo == 5) {
            MA.SpecialSealedOreSet(true)
            MA.SndPlay(18, 1.0f)

        }
        else if (cNo == fa_Ingot) {//강화
            if(craftListNo == -1){
                if (targetInvenAnvil == 0) {
                    // Field 1 of the packed anvil value, the ingot level, goes up by one. Field 0
                    // is kept.
                    v0.forgeInven = FU.SetCodeValue(FU.GetCodeValue(v0.forgeInven, 0, 2), FU.GetCodeValue(v0.forgeInven, 1, 2)+1, 0)
                }
                else{
                    v0.forgeSubInven = FU.SetCodeValue(FU.GetCodeValue(v0.forgeSubInven, 0, 2), FU.GetCodeValue(v0.forgeSubInven, 1, 2)+1, 0)
                }

                ForgeInvenIngotAniV(VV.mini_Imgv.get(mai_Icon) as ImageView, ForgeInven_Anvil())
                ForgeInvenIngotAni(VV.mini_Imgv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as ImageView, ForgeInven_Anvil())
                setV.T_HTxt(VV.mini_Txtv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as TextView, IngotLevelTxt(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)))
                MA.SndPlay(18, 1.0f)
            }
            else if(craftListNo == 0){//광물변환
                val outputNo = FU.GetCodeValue(ForgeInven_Anvil(), 0, 2)
                // A level field of 0 yields mineralToIngot units. Otherwise the level itself is
                // the amount, so level 3 gives 3 units.
                val outputNum = if(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2).toLong() ==0L) mineralToIngot else FU.GetCodeValue(ForgeInven_Anvil(), 1, 2).toLong()
                MA.MatTrade(outputNo, outputNum, true)

                setV.I_BmpV(VV.mini_Imgv.get(mai_Icon) as ImageView, FU.MatIconId(outputNo))
                setV.BgColor(VV.mini_Imgv.get(mai_Icon), FU.RgbHex(v0.Str(R.string.b_icon)))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Anvil) as TextView, v0.ColorTxt("+" + FU.MatOutput(outputNo, outputNum, true), v0.Str(R.string.t_yellow)))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Icon) as TextView, v0.Str(R.string.mineral)
                        +" ("+v0.ColorTxt(v0.Str(R.string.produceMineral), v0.Str(R.string.t_sky))+")")

                if(targetInvenAnvil == 0) v0.forgeInven = 0 else v0.forgeSubInven = 0

                ForgeInvenIngotAni(VV.mini_Imgv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as ImageView, ForgeInven_Anvil())
                setV.T_HTxt(VV.mini_Txtv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as TextView, IngotLevelTxt(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)))

                MA.SndPlay(18, 1.0f)
            }
            else {

                // The free slot is looked up before anything changes. If it is -1 the case is
                // full: the craft still counts in craftComplete, but the item is not placed.
                val idx = ShowcaseEnough()

                v0.craftComplete.set(craftListNo, FU.IntMaxLmtAddCom(v0.craftComplete.get(craftListNo), 1))

                // Each slot stores craftListNo together with the quality score, packed by
                // SetCodeValue.
                if(idx >= 0) v0.showcase.set(idx, FU.SetCodeValue(craftListNo, if(targetInvenAnvil == 0) v0.craftScore else v0.craftSubScore, 0))

                setV.I_BmpV(VV.mini_Imgv.get(mai_Icon) as ImageView, Const_Item.craftListImg.get(craftListNo))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Anvil) as TextView, v0.ColorTxt(v0.Str(Const_Item.craftListName.get(craftListNo)), v0.Str(R.string.t_yellow)))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Icon) as TextView, v0.Str(R.string.quality) + v0.Str(R.string.colon) + v0.ColorTxt(
                    "" + (if (targetInvenAnvil == 0) v0.craftScore else v0.craftSubScore), v0.Str(
                        R.string.t_sky
                    )
                )
                        + "<br>" + v0.Str(R.string.anvil) + ' ' + v0.Str(
                    R.string.rightmark
                ) + ' ' + v0.Str(R.string.showcase))
                // The anvil is emptied only after its score has been copied into the showcase.
                if(targetInvenAnvil == 0) v0.forgeInven = 0 else v0.forgeSubInven = 0

                ForgeInvenIngotAni(VV.mini_Imgv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as ImageView, ForgeInven_Anvil())
                setV.T_HTxt(VV.mini_Txtv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as TextView, IngotLevelTxt(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)))

                MA.SndPlay(18, 1.0f)
            }

        }
        else if(cNo == 17){

            val cnt = CurCraftExPick()
            if(cnt != -1){

                v0.exEquipLv.set(cnt, v0.exEquipLv.get(cnt)+1)
                // Power comes from field 1 of the packed extra level, the same field CraftMatSpend
                // reads.
                v0.exPickPower.set(cnt, v0.PickaxePower(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)))
                v0.exPickBounsRate = 0
                FG.UpdateLeaderboard(R.string.leaderboard_cumulative_pickaxe, v0.CumulativePickLv())
                MA.SndPlay(18, 1.0f)
            }
        }
        else if(cNo == 18) {
            v0.myEquipLv.set(4, v0.myEquipLv.get(4)+1)

            v0.cartBonusRate = 0
            MA.SndPlay(18, 1.0f)

            // A train is given only at cart levels whose reward entry is non-zero.
            if(Const_Item.craftCartReward.get(v0.myEquipLv.get(4)) != 0){

                MA.TrainTrade(Const_Item.craftCartReward.get(v0.myEquipLv.get(4)), 1)
            }
        }
    }

    fun ShowcaseDisplay(): Int {

        var s: Int = 0

        for (i in 0..<ShowcaseMaxSlot()) {
            // Any slot value above 0 counts as filled.
            if (v0.showcase.get(i) > 0) {
                ++s
            }
        }
        return s
    }

    fun ShowcaseEnough(): Int {

        for (i in 0..<ShowcaseMaxSlot()) {

            if (v0.showcase.get(i) == 0) {
                return i
            }
        }
        return -1
    }

    fun ShowcaseAddSlot(): Int {

        var s: Int = 0

        // This starts at kind 1, so it leaves out kind 0, the base slots. ShowcaseMaxSlot includes
        // them: with slots [3, 2, 1] it returns 6 and this returns 3.
        for (i in 1..<Const_Res.kindOfShowcase) {
            s = s + v0.showcaseSlot.get(i)
        }
        return s
    }

    fun ShowcaseMaxSlot(): Int {

        var s: Int = 0

        for (i in 0..<Const_Res.kindOfShowcase) {
            s = s + v0.showcaseSlot.get(i)
        }
        return s
    }
}
