package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Builds the shop and settings menu screens. Tab buttons go into the menuFix arrays under
 * game_Layout[17], and the rows for the selected tab go into the menuContent arrays under
 * game_Layout[16].
 */
class Scene_Window(
    private val mainActivity: MainActivity,
    private val varView: Var_View)
{
    /**
     * Builds the shop. v0.Scene(3) picks the tab: 0 is special, 1 is cash, 2 is daily ore sale.
     * The three tab buttons are always rebuilt, and only the one whose index equals ep gets the
     * gradient.
     */
    fun SceneSet_Game_Menu_Content_Shop()
    {
        //상점 쓰는 버튼 다 같음
        val ep = v0.Scene(3)
        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], Color.BLACK)
        setV.I_BmpV(
            varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)],
            R.drawable.empty)
        if (ep == 0) setV.Gradient(
            varView.menuFix_Imgv[0], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.shop01))

        setV.I_BmpV(
            varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 1, mainActivity.touchListener)],
            R.drawable.empty)
        if (ep == 1) setV.Gradient(
            varView.menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        // Tab button 1 is labelled with shop03 and tab button 2 with shop02. The button index, not
        // the string name, must match the ep branch below.
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 1)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.shop03))

        setV.I_BmpV(
            varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 2, mainActivity.touchListener)],
            R.drawable.empty)
        if (ep == 2) setV.Gradient(
            varView.menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 2)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.shop02))

        when (ep)
        {
            0 ->//스페셜
            {
                for (i in Const_Res.specialShopIconImg.indices)
                {
                    // In special and cash rows, item i uses view and image slot i*2 for the icon
                    // and i*2+1 for the buy button. Its text and progress bar use slot i.
                    setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_purple)))
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], Const_Res.specialShopIconImg[i])
                    setV.BgColor(varView.menuContent_Imgv[i*2], FU.RgbHex(v0.Str(R.string.b_icon)))

                    //버튼 - 프로그레스
                    setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_purple)))

                    setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                    setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                    setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_adget)
                    setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                    // Slot 4 is the auto-ad entry and slot 5 is rails. Every other slot is built
                    // from the specialShopItem tables.
                    when (i)
                    {
                        4 -> setV.T_HTxtV(varView.menuContent_Txtv[i],
                            v0.ColorTxt(v0.Str(R.string.autoade), v0.Str(R.string.t_yellow))
                                    + "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.watchvideoad), v0.Str(R.string.t_sky))
                                    + "<br>" + v0.SquareBrackets(v0.Str(R.string.autoadeex)))
                        // The requirement line shows the train name only while
                        // v0.minecart[0].level is 0.
                        5 -> setV.T_HTxtV(varView.menuContent_Txtv[i],
                            v0.ColorTxt(FU.ItemOutput(v0.Str(R.string.rail), Const_Res.specialShopItemNum[i]), v0.Str(R.string.t_yellow))
                                    + v0.TranSymbol() + "<br>"
                                    + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.watchvideoad), v0.Str(R.string.t_sky))
                                    + if (v0.minecart[0].level == 0) "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(Const_Res.trainName[1]), v0.Str(R.string.t_pink)) else ""
                        )
                        else -> setV.T_HTxtV(varView.menuContent_Txtv[i],
                            v0.ColorTxt((if (Const_Res.specialShopItemNum_Range[i] > 1) Const_Res.specialShopItemNum[i].toString() + " ~ " else "")
                                    + FU.MatOutput(Const_Res.specialShopItemNo[i], Const_Res.specialShopItemNum[i] + Const_Res.specialShopItemNum_Range[i] - 1, true), v0.Str(R.string.t_yellow))
                                    + v0.TranSymbol() + "<br>"
                                    + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.watchvideoad), v0.Str(R.string.t_sky)))
                    }
                }
            }
            1 ->//캐시샵
            {
                for (i in Const_Res.cashShopIconImg.indices)
                {
                    // While the Play Billing product details are still null, each cash row gets
                    // only a dark placeholder background, with no text or buy button. This screen
                    // has to be built again once the details arrive.
                    if (FG.iabDetailsList != null)
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_green)))
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], Const_Res.cashShopIconImg[i])
                        setV.BgColor(varView.menuContent_Imgv[i*2], FU.RgbHex(v0.Str(R.string.b_icon)))
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_green)))

                        //구매 버튼
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_cashget)

                        //구글 플레이 가격 표를 이용한다.
                        var cashPrice = "..."
                        for (c in 0 until FG.iabDetailsList!!.size)
                        {
                            // Cash shop slot i is paired with FG.iabProductId[i], so
                            // cashShopIconImg and iabProductId must be in the same order. The
                            // break keeps the first product that matches.
                            if (v0.Str(FG.iabProductId[i]) == FG.iabDetailsList!![c].productId)
                            {
                                cashPrice = "${FG.iabDetailsList!![c].oneTimePurchaseOfferDetails?.formattedPrice}"
                                break
                            }
                        }

                        // Slot indices are compared with the FG.iabp_ product constants. A slot
                        // that matches none of them falls to the generic item row.
                        when (i)
                        {
                            // Once removeads is owned, the cost line becomes "applying" and the
                            // buy button is hidden.
                            FG.iabp_RemoveAds -> //광고 제거
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(v0.Str(R.string.iabremoveads), v0.Str(R.string.t_yellow))
                                            + (if (!v0.removeads)
                                        "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                    else
                                        "<br>" + v0.ColorTxt(v0.Str(R.string.applying), v0.Str(R.string.t_green)))
                                            + "<br>" + v0.SquareBrackets(v0.Str(Const_Res.cashShopExTxt[i])))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.removeads)
                            }

                            // Same pattern as remove ads, keyed on v0.autoBattery. The extra text
                            // gives the rate through FW.BunshinPerSecondTxt with 10L.
                            FG.iabp_AutoBattery -> //자동 배틀러
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(v0.Str(R.string.iabautobattery), v0.Str(R.string.t_yellow))
                                            + (if (!v0.autoBattery)
                                        "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                    else
                                        "<br>" + v0.ColorTxt(v0.Str(R.string.applying), v0.Str(R.string.t_green)))
                                            + "<br>" + v0.SquareBrackets(v0.Str(Const_Res.cashShopExTxt[i]) + "<br>(" + FW.BunshinPerSecondTxt(v0.Str(R.string.bunshin), 10L) + ")"))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.autoBattery)
                            }

                            // One-time pack. After purchase the cost line turns to sold out and
                            // the buy button is hidden.
                            FG.iabp_SuperitePack ->
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt("200+" + FU.MatOutput(Const_Res.cashShopItemNo[i], 200L, true), v0.Str(R.string.t_yellow)) + v0.TranSymbol() + "<br>"
                                            + (if (!v0.superitePack)
                                    v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                else
                                    v0.ColorTxt(v0.Str(R.string.soldout), v0.Str(R.string.t_green)))
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.twotimesvalue))
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.onetimeonly)))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.superitePack)
                            }

                            // One-time pack, keyed on v0.supplyPack. Its contents line comes from
                            // FW.SupplyPackContentsTxt.
                            FG.iabp_SupplyPack ->
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(v0.Str(R.string.supplypack), v0.Str(R.string.t_yellow)) + v0.TranSymbol() + "<br>"
                                            + (if (!v0.supplyPack)
                                    v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                else
                                    v0.ColorTxt(v0.Str(R.string.soldout), v0.Str(R.string.t_green)))
                                        + "<br>" + v0.SquareBrackets(FW.SupplyPackContentsTxt())
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.threetimesvalue))
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.onetimeonly)))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.supplyPack)
                            }

                            else -> {
                                // A cashShopExTxt value of 0 means there is no extra description.
                                // Any value above 0 is used as a string resource.
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(FU.MatOutput(Const_Res.cashShopItemNo[i], Const_Res.cashShopItemNum[i], true), v0.Str(R.string.t_yellow))
                                            + v0.TranSymbol() + "<br>"
                                            + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky)) +
                                            if (Const_Res.cashShopExTxt[i] > 0) "<br>" + v0.SquareBrackets(v0.ColorTxt(v0.Str(Const_Res.cashShopExTxt[i]), v0.Str(R.string.t_gray))) else "")
                                // Generic cash items can be bought again, so their button is
                                // always shown.
                                setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                            }
                        }
                    }
                    else
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex("#2f402f"))//아직 로딩 중입니다.
                }
            }
            // Daily ore sale tab. Fixed views 1 to 4 hold the daily progress, the claim button,
            // the owned amount and the shop text.
            2 ->//일일 광석 판매
            {
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 1)], true)
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 2)], true)
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 3)], true)
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 4)], true)
                //일일 판매량 프로그레스
                setV.B_ColorV(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17], varView.menuFix_Bar, 0)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_orange)))
                // The bar is full at 1000 sold. For example, dailyOreSell 400 fills 40%.
                setV.B_MaxCur(varView.menuFix_Bar[0], 1000L, v0.dailyOreSell)
                setV.I_Bmp(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 3, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                // The claim button appears only when the daily quota of 1000 is reached and
                // dailyOreSellTime is 0.
                setV.Visible(varView.menuFix_Imgv[3], v0.dailyOreSellTime == 0L && v0.dailyOreSell >= 1000L)
                setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 3)], v0.CustomFont(), Color.WHITE, 12,
                    v0.ColorTxt(v0.Str(R.string.owned) + v0.Str(R.string.colon), v0.Str(R.string.t_gray)) + v0.ColorTxt(FU.MatOutput(0, v0.myMoney, true), v0.Str(R.string.t_yellow)))
                setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 4)], v0.CustomFont(), Color.WHITE, 11)
                setV.T_HTxtV(varView.menuFix_Txtv[4], FW.DailyOreShopTxt())

                // Each ore row has three states. If the ore is collected and the pickaxe level
                // myEquipLv[0] meets oreSellPickLv, the row is sellable. If it is collected but
                // the level is too low, the row shows text without a button. If it is not
                // collected, the row is only a gray background.
                for (i in Const_Res.oreShopOreNo.indices)
                {
                    if (v0.gemCollect[Const_Res.oreShopOreNo[i]] == true
                        && Const_Main.oreSellPickLv[Const_Res.oreShopOreNo[i]] <= v0.myEquipLv[0])//곡괭이 레벨을 참조함
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_yellow)))
                        // Unlike the special and cash tabs, an ore row uses two bars, at i*2 and
                        // i*2+1.
                        setV.BgColor(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], Color.WHITE)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], R.drawable.s2_coinicon)
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2+1)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_yellow)))
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                        setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                        setV.T_HTxtV(varView.menuContent_Txtv[i], FW.OreShopTxt(i))
                    }
                    else if (v0.gemCollect[Const_Res.oreShopOreNo[i]] == true)
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                        setV.BgColor(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], Color.WHITE)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], R.drawable.s2_coinicon)
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2+1)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_yellow)))
                        //버튼 - 프로그레스
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        // No buy button is set up here, so a collected ore cannot be sold until
                        // the pickaxe level is high enough.
                        setV.T_HTxtV(varView.menuContent_Txtv[i], FW.OreShopTxt_LevelLow(i))
                    }
                    else//안 가지고 있음
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                }

                // Fragment rows continue after the ore rows, so their index i is offset by
                // oreShopOreNo.size. For example, with 6 ores, fragment 0 is row 6 and uses view
                // slots 12 and 13, while OreShopTxt_Frag receives 0.
                for (i in Const_Res.oreShopOreNo.size until (Const_Res.oreShopOreNo.size+Const_Res.oreShopFragNo.size))
                {
                    // A fragment is listed if its gem is collected or at least one fragment is
                    // held.
                    if (v0.gemCollect[Const_Res.oreShopFragNo[i-Const_Res.oreShopOreNo.size]]
                        || v0.fragmentNum[Const_Res.oreShopFragNo[i-Const_Res.oreShopOreNo.size]] > 0)//파편을 소지하고 있는 경우
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_blue)))
                        setV.BgColor(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], Color.WHITE)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], R.drawable.s2_coinicon)
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2+1)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_yellow)))
                        //버튼 - 프로그레스
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                        setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                        setV.T_HTxtV(varView.menuContent_Txtv[i], FW.OreShopTxt_Frag(i-Const_Res.oreShopOreNo.size))
                    }
                    else
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                }
            }
        }
    }

    /**
     * Builds the settings screen. v0.Scene(4) picks one of 10 tabs. sx is the next free content
     * slot, so a heading row and any control rows share one running index.
     */
    fun SceneSet_Game_Menu_Content_Set()
    {
        val scene = v0.Scene(4)
        var sx = 0
        for (i in 0 until 10)
        {
            setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, i)], Color.BLACK)
            // Every tab button is reset to an empty image first. Only the selected tab gets its
            // icon below.
            setV.I_BmpV(varView.menuFix_Imgv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Imgv, i)], R.drawable.empty)
            setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, i)], v0.CustomFont(), Color.WHITE, 12,
                when (i) {0 -> v0.Str(R.string.set_enemy) 1 -> v0.Str(R.string.set_apikill) 2 -> v0.Str(R.string.set_colored) 3 -> v0.Str(R.string.set_collision)
                4 -> v0.Str(R.string.set_autosave) 5 -> v0.Str(R.string.set_autosave2) 6 -> v0.Str(R.string.set_goldsv) 7 -> v0.Str(R.string.set_bgm)
                8 -> v0.Str(R.string.set_copy) 9 -> v0.Str(R.string.set_google_t)
                else -> v0.Str(R.string.null_0)
            })

            if (i == scene)//메뉴 하나 건너띄고 배경색
            {
                // Tab i uses menu_BmpNick[i+1] for i from 0 to 8. For example, tab 3 uses
                // menu_BmpNick[4], and tab 9 falls back to menu_BmpNick[0].
                val bmpNick = when (i) { 0 -> Const_Res.menu_BmpNick[1] 1 -> Const_Res.menu_BmpNick[2] 2 -> Const_Res.menu_BmpNick[3] 3 -> Const_Res.menu_BmpNick[4]
                    4 -> Const_Res.menu_BmpNick[5] 5 -> Const_Res.menu_BmpNick[6]
                    6 -> Const_Res.menu_BmpNick[7] 7 -> Const_Res.menu_BmpNick[8]
                    8 -> Const_Res.menu_BmpNick[9]
                    else -> Const_Res.menu_BmpNick[0]
                }
                setV.I_BmpV(varView.menuFix_Imgv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Imgv, i)], bmpNick)
            }

            // Each pass adds one heading row at slot sx. Only i 0, 1, 8 and 9 have a heading
            // string; the others show null_0.
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, sx)], true)
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, sx)], v0.CustomFont(), Color.CYAN, 12,
                "<b>" + v0.Str(when (i) { 0 -> R.string.set_enemy 1 -> R.string.set_apikill
                    8 -> R.string.set_copy 9 -> R.string.set_google_t
                    else -> R.string.null_0 }) + "</b>")

            sx++

            when (scene)
            {
                // Only settings tab 0 has controls: enemy shape for i 0 and mob box number display
                // for i 1. In tab 0 the slots run heading 0, control 1, heading 2, control 3, then
                // one heading per slot up to 11. In other tabs heading i sits at slot i.
                0 -> when (i)
                {
                    //초우형
                    0 ->
                    {
                        //버튼
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, sx)], true)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, sx, mainActivity.touchListener)], R.drawable.empty)

                        setV.I_BmpV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, sx)], R.drawable.s2_select2, 1.2f)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, sx)], v0.CustomFont(), Color.WHITE, 11,
                            v0.Str(R.string.shapedisplay))
                        // Values 0 to 2 choose the icon. Any other value leaves the image slot
                        // unchanged.
                        when (v0.enemyApiShape)
                        {
                            0 -> setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], R.drawable.api_20_0)//초우형 -20-0
                            1 -> setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], R.drawable.api_1_default)//초우형 1-default
                            2 -> setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], R.drawable.api_22_get)//초우형 22-get
                        }
                        // Moves past the control row so the next heading does not overwrite it.
                        sx++
                    }
                    //몹 박스 출현 숫자 표시
                    1 ->
                    {
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, sx)], true)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, sx, mainActivity.touchListener)], R.drawable.empty)

                        setV.I_BmpV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, sx)], R.drawable.s2_select2, 1.2f)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, sx)], v0.CustomFont(), Color.WHITE, 11,
                            v0.Str(R.string.mobboxtxt))
                        // The icon shows the on or off state of v0.enemyMobNumDisplay.
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, sx)], if (v0.enemyMobNumDisplay) R.drawable.api_1_default else R.drawable.api_22_get)//초우형 1-default //초우형 22-get
                        sx++
                    }
                }
            }

            // The selected tab gets the side gradient. The others drop their background and are
            // painted black, so an earlier gradient does not stay on them.
            if (i == scene) setV.Gradient(varView.menuFix_View[i], v0.Str(R.color.b_button), v0.Str(R.color.b_button_0), BoxGradient.GRAD_SIDE, false) else
            {
                varView.menuFix_View[i].background = null
                setV.BgColorV(varView.menuFix_View[i], Color.BLACK)
            }
        }
    }
}
