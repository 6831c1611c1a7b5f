package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Window (
    private val MA: MainActivity,
    private val VV: Var_View,
) {

    // Diamond Coin Shop - Shop Text Setting
    fun DiaCoinShopTxt(i: Int): String {
        // Entry 0 has no limit. It always shows its cost and the current money, since it converts
        // coins into 200 money.
        val str = if (i == 0) {
            // Every cost line is sky when diaCoin covers the price and pink when it does not.
            V0.ColorTxt(FU.MatOutput(0, 200, true),V0.Str(R.string.t_yellow))+"<br>"+
                    V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                    V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                        V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"+
                    V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(R.string.colon)+FU.MatOutput(0,V0.myMoney,true),V0.Str(
                        R.string.t_gray)))
        } else {
            when (i) {
                1 -> {
                    V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+if (!V0.mainMissionClear[5]) // 미션 미완료 시 요구 조건 표시
                        // Until main mission 5 is cleared, the required item is shown instead of
                        // the owned count. ShopDiaCoinSell refuses the sale in that state.
                        V0.Str(R.string.req_colon)+V0.ColorTxt(V0.Str(Const_Res.trainName[1]),V0.Str(R.string.t_pink)) else {
                        V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(R.string.colon)+
                                V0.trainNum[2].toInt()+" / "+Const_Res.diaCoinShopLimit[i],V0.Str(
                            R.string.t_gray))+" "+V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(
                            if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                    }
                }
                // 진열대
                4 -> {
                    V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i])+"+",V0.Str(R.string.t_yellow))+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+
                            V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(
                                R.string.colon)+FU.Less(V0.showcaseSlot[1],Const_Res.diaCoinShopLimit[i]) + " / "+Const_Res.diaCoinShopLimit[i]
                                ,V0.Str(R.string.t_gray))+" "+V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i])+"+",V0.Str(
                            if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                }
                // 점원
                9 -> {
                    V0.ColorTxt(V0.Str(R.string.clerk)+ V0.Str(R.string.colon)+V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+
                            V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+ V0.Str(R.string.colon)+
                                    (if (V0.clerkLevel[1]!=-1) 1 else 0)+" / "+Const_Res.diaCoinShopLimit[i],V0.Str(
                                R.string.t_gray))+" "+V0.ColorTxt(V0.Str(R.string.clerk)+V0.Str(R.string.colon)+
                                    V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(
                                if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                }
                // 나머지 설계도
                else -> { // 설계도
                    // A blueprint index of 0 or below means a plain item. It gets no owned line
                    // and no max state.
                    if (Const_Res.diaCoinShopBlueprint[i]>=1) V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+" "+V0.ColorTxt(
                        "<small>"+V0.Str(R.string.blueprint)+"</small>",V0.Str(R.string.t_gray)) +V0.TranSymbol()+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+
                            V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+ V0.Str(R.string.colon)+
                                    (if (V0.craftRecipe[Const_Res.diaCoinShopBlueprint[i]]) 1 else 0)+" / "+Const_Res.diaCoinShopLimit[i],V0.Str(
                                R.string.t_gray))+" "+V0.ColorTxt(V0.Str(R.string.blueprint),V0.Str(
                                if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                    else V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+"<br>"+
                            V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                            V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))
                }
            }
        }
        return str
    }

    // Diamond Coin Shop - Content Sell
    fun ShopDiaCoinSell(i: Int): Boolean {
        // 아이템 개수 / 돈 부족할 경우
        when (i) {
            // Limit checks run before the coin check, so a maxed item reports the limit rather
            // than a coin shortage.
            1 -> {
                when {
                    !V0.mainMissionClear[5] -> { // 미션 미완료
                        FS.MessageSet(V0.Str(R.string.notyet),FU.RgbHex(V0.Str(R.string.t_pink)),230f) ; return true
                    }
                    // Item 1 grants train type 2 (see TrainTrade(2,1) below), so its owned count
                    // is read from trainNum[2].
                    V0.trainNum[2] >= Const_Res.diaCoinShopLimit[i] -> {
                        FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                    }
                }
            }
            4 -> { // 진열대
                if (V0.showcaseSlot[1] >= Const_Res.diaCoinShopLimit[i]) {
                    FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                }
            }
            9 -> { // 점원
                // A clerkLevel[1] of -1 means the clerk is not owned yet, so any other value
                // counts as the single allowed purchase.
                if (V0.clerkLevel[1]!=-1) {
                    FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                }
            }
            else -> { // 설계도
                // Only entries with a blueprint index of 1 or more have a limit here. Other
                // entries can be bought again as long as coins last.
                if (Const_Res.diaCoinShopBlueprint[i]>=1 && V0.craftRecipe[Const_Res.diaCoinShopBlueprint[i]])  {
                    FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                }
            }
        }
        if (V0.diaCoin < Const_Res.diaCoinShopPrice[i]) { // 다이아코인 부족
            FS.MessageSet(FU.InsufOutput(V0.Str(R.string.diacoin)),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
        }

        // 판매시작
        MA.DiaCoinTrade(-Const_Res.diaCoinShopPrice[i].toLong())
        when (i) {
            0 -> MA.MoneyTrade(200)
            1 -> MA.TrainTrade(2,1)
            4 -> { V0.showcaseSlot[1] = V0.showcaseSlot[1]+1 ; setV.T_HTxt(VV.mini_Txtv[20],SMF.ShowcaseCurMaxTxt())
            }
            9 -> { // 점원
                // Setting the level to 0 marks the clerk as owned. The max checks test for != -1.
                if (V0.clerkLevel[1]==-1) V0.clerkLevel[1] = 0
                SP.PopUpOpen(R.drawable.computeroffice_3,"+"+V0.Str(R.string.clerk)+ V0.Str(R.string.colon)+V0.Str(Const_Res.officeClerkName[1]))
            }
            else -> if (Const_Res.diaCoinShopBlueprint[i]>=1) V0.craftRecipe[Const_Res.diaCoinShopBlueprint[i]] = true// 설계도
        }
        MA.SndPlay(0,1f)
        setV.T_HTxt(VV.menuFix_Txtv[0],V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(R.string.colon),V0.Str(R.string.t_gray))+
                V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),V0.diaCoin),V0.Str(R.string.t_sky)))

        // Rebuilt after the state change, so the owned count, the max colour and the hidden cost
        // line show the new purchase.
        setV.T_HTxtV(VV.menuContent_Txtv[i],DiaCoinShopTxt(i))
        // Row i uses bars i*2 and i*2+1. The first bar fades in on the first purchase if it is
        // still hidden.
        if (!ViewGetting.Visible(VV.menuContent_Bar[i*2])) aniV.FadeOutZoomIn(VV.menuContent_Bar[i*2],500)
        // Entries with no positive limit get a max of 1, so the bar never has a max of 0.
        setV.B_MaxCur(VV.menuContent_Bar[i*2+1],
            if (Const_Res.diaCoinShopLimit[i]>0) Const_Res.diaCoinShopLimit[i].toLong() else 1,
            DiaCoinShopBar(i)
        )
        // The image next to the row is hidden once the item reaches its limit.
        setV.Visible(VV.menuContent_Imgv[i*2+1],!DiaCoinShopMax(i))

        return false
    }


}
