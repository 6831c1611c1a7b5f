package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * This class fills the forge mini-game panels from the player's state in MainActivity.v0; no
 * selects which recipe is shown.
 */
class Scene_Mini_Forge(private val MA: MainActivity) {
    private val VV: Var_View

    private var craftListNo = 0
    private var failRate = 0
    private var hammerPower = 0f
    private var targetInvenAnvil = 0
    private val mai_Anvil: Int
    private val mai_Highlight: Int
    private val mai_Icon: Int
    private val mai_Fire: Int
    private val mai_Mat1: Int
    private val mai_Mat2: Int
    private val mai_PrevBtn: Int
    private val mai_NextBtn: Int
    private val mai_Inven: Int
    private val mai_InvenSub: Int
    private val fa_Ingot: Int

    //제작
    fun CraftLoad(no : Int)
    {
        // Each branch rebuilds the anvil icon, the name, the effect text and the material slots
        // for recipe no. Values of no that match no branch get only the shared setup.
        val v0 = MainActivity.v0
        val fu = MainActivity.FU
        // no is written into miniCode before any view changes, using the same digit layout that
        // SetCodeValue and GetCodeValue share.
        v0.miniCode = fu.SetCodeValue(2, 0,2, no)

        // This stays 0 for branches that never compute a rate; it is only read within the branch
        // that set it.
        var sucRate = 0

        // The button highlight is cleared and the tab text reset before the panels fade, so a new
        // load never inherits them.
        setV.Visible(VV.mini_Imgv[mai_Highlight], false)//버튼 하이라이트
        CraftTapTxt(0)

        // The fade is skipped when the layout is already visible, so reloading another recipe does
        // not replay it.
        if(!ViewGetting.Visible(VV.mini_Layout[2]))
            aniV.FadeIn(VV.mini_Layout[2], 250)

        if(ViewGetting.Visible(VV.mini_Layout[3]))
            aniV.FadeOutZoomOut(VV.mini_Layout[3], 250)


        // The panel slides down by R_Y(192) from the pad position over 250 ms, and the trailing
        // lambda hands sound 20 to the animation.
        aniV.TransY(VV.mini_Layout[4], 250, v0.PadCom_Y(), v0.PadCom_Y() + v0.R_Y(192f)){MA.SndPlay(20, 1f)}
        // Alpha is forced to 1 because an earlier fade may have left this layout transparent while
        // it was still marked visible.
        setV.Alpha(VV.mini_Layout[5], 1f)
        setV.Visible(VV.mini_Layout[5], true)//고유효과
        // The total-effect and finish layouts start hidden on every load and are not shown
        // anywhere in this method.
        setV.Visible(VV.mini_Layout[6], false)//성공한 경우, 효과 총합
        setV.Visible(VV.mini_Layout[7], false)//완료 버튼

        // The ingot panel and the prev and next buttons appear only for fa_Ingot and are hidden
        // for every other recipe.
        setV.Visible(VV.mini_Layout[8], no == fa_Ingot)
        setV.Visible(VV.mini_View[mai_PrevBtn], no == fa_Ingot)
        setV.Visible(VV.mini_View[mai_NextBtn], no == fa_Ingot)

        if(no==0) {//곡괭이

            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            // (lv + 1 + 4) / 5 is the ceiling of (lv + 1) / 5, which picks the tier of the next
            // level: lv 0..4 gives tier 1 and lv 5 gives tier 2. Index 0 is never reached while lv
            // >= 0.
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.pickIconImg[(v0.myEquipLv[0] + 1 + 4) / 5])
            // The "+n" suffix cycles 1..5 within a tier: lv 4 shows +5 of tier 1, and lv 5 shows
            // +1 of tier 2.
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[0] % 5) + 1} ${v0.Str(Const_Item.pickNameTxt[(v0.myEquipLv[0] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.miningpower)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${v0.PickaxePower(v0.myEquipLv[0] + 1)}", v0.Str(R.string.t_sky))}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.bosstype), v0.Str(R.string.t_sky)))} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.bunshin), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            // Recipe tables are indexed by the next level, so myEquipLv[0] + 1 must be a valid
            // index of every craftMat and craftSub row used here.
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1], Const_Item.craftMatNum[0][v0.myEquipLv[0] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[0][v0.myEquipLv[0] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[0][v0.myEquipLv[0] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[0][v0.myEquipLv[0] + 1], Const_Item.craftSubNum[0][v0.myEquipLv[0] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][v0.myEquipLv[0] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[0][v0.myEquipLv[0] + 1]), v0.Str(if (enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            // Rates are on a 0..10000 scale and the borax bonus is in whole percent, scaled by
            // 100. Mode 1 is passed only while the bonus still fits under 10000; for example, a
            // bonus of 5 gives a cutoff of 9500, so a rate of 9600 passes 0.
            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
        else if(no==1) {//목걸이

            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.neckIconImg[(v0.myEquipLv[1] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[1] % 5) + 1} ${v0.Str(Const_Item.neckNameTxt[(v0.myEquipLv[1] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            // The necklace bonus is (lv + 1) * 2 percent; for example, lv 2 shows +6%.
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.miningpower)}${v0.Str(R.string.colon)}" +
                    "${v0.ColorTxt("+${((v0.myEquipLv[1] + 1) * 2).toString()}%", v0.Str(R.string.t_sky))}<br>" +
                    "${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.alltypes), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1], Const_Item.craftMatNum[1][v0.myEquipLv[1] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[1][v0.myEquipLv[1] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[1][v0.myEquipLv[1] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[1][v0.myEquipLv[1] + 1], Const_Item.craftSubNum[1][v0.myEquipLv[1] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[1][v0.myEquipLv[1] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[1][v0.myEquipLv[1] + 1]), v0.Str(if (enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
        else if(no==2) {//반지

            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.ringIconImg[(v0.myEquipLv[2] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[2] % 5) + 1} ${v0.Str(Const_Item.ringNameTxt[(v0.myEquipLv[2] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            // The ring shows (lv + 1) percent, and the cart branch below shows the same number
            // without a percent sign.
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.movingspeed)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${(v0.myEquipLv[2] + 1)}%", v0.Str(R.string.t_sky))}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.alltypes), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1], Const_Item.craftMatNum[2][v0.myEquipLv[2] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[2][v0.myEquipLv[2] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[2][v0.myEquipLv[2] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[2][v0.myEquipLv[2] + 1], Const_Item.craftSubNum[2][v0.myEquipLv[2] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[2][v0.myEquipLv[2] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[2][v0.myEquipLv[2] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
        else if(no==3) {//장갑

            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.gearIconImg[(v0.myEquipLv[3] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[3] % 5) + 1} ${v0.Str(Const_Item.gearNameTxt[(v0.myEquipLv[3] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            // Weak-hit chance is (lv + 1) * 10 / 100 percent; for example, lv 4 shows +0.5%.
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.SquareBrackets("${v0.Str(R.string.en__hp)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${(v0.myEquipLv[3] + 1) * 2}", v0.Str(R.string.t_sky))}")} ${v0.SquareBrackets("${v0.Str(R.string.weaknesshitchance)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${((v0.myEquipLv[3] + 1) * 10).toDouble() / 100}%", v0.Str(R.string.t_sky))}")}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.bosstype), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))

            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1], Const_Item.craftMatNum[3][v0.myEquipLv[3] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[3][v0.myEquipLv[3] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[3][v0.myEquipLv[3] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[3][v0.myEquipLv[3] + 1], Const_Item.craftSubNum[3][v0.myEquipLv[3] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[3][v0.myEquipLv[3] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[3][v0.myEquipLv[3] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")

            // Gloves always pass mode 0 and skip BoraxBtnTxtSet, so the borax rate cutoff used for
            // the other equipment does not apply here.
            SucMatWinTopBtnSet(0)
        }
        else if(no==4 || (no>=6 && no<=15)) {//광물

            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            // Mineral recipes turn material no - 3 into no - 2: no 6 uses 3 to make 4, and no 15
            // uses 12 to make 13. No 4 is mapped separately to use 2 to make 3.
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], fu.MatIconId(if(no==4) 3 else no-2))
            setV.BgColor(VV.mini_Imgv[mai_Icon], fu.RgbHex(v0.Str(R.string.b_icon)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${fu.MatOutput(if(no==4) 3 else no-2, 10, true)}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.mineral)} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.produceMineral), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(if(no==4) 2 else no-3))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            // Every mineral recipe costs a fixed 50 of its input, regardless of level.
            var enough = fu.MatEnough(if(no==4) 2 else no-3, 50, true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[if(no==4) 2 else no-3])}<br>${v0.ColorTxt(fu.ValueOutput(50), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            // Recipes without a sub material get the darker grey slot, and its icon and text are
            // hidden.
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray_dk)))//부차 재료 이미지 없을시, 기본색 어두운 회색으로
            setV.Visible(VV.mini_Imgv[mai_Mat2], false)
            setV.Visible(VV.mini_Txtv[mai_Mat2], false)

            SucMatWinTopBtnSet(2)
        }
        else if(no==5)//성광석
        {
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], R.drawable.s2_specialsealedoreicon)
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${fu.MatOutput(16, 1, true)}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.ore)} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.museumMineral), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))

            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(15))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            // This recipe costs a fixed 100 of material 15, and the result is shown as 1 of
            // material 16.
            var enough = fu.MatEnough(15, 100, true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[15])}<br>${v0.ColorTxt(fu.ValueOutput(100), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray_dk)))//부차 재료 이미지 없을시, 기본색 어두운 회색으로
            setV.Visible(VV.mini_Imgv[mai_Mat2], false)
            setV.Visible(VV.mini_Txtv[mai_Mat2], false)

            // The special ore likewise always passes mode 0, with no borax text.
            SucMatWinTopBtnSet(0)
        }
        else if(no==fa_Ingot)
        {
            // Starting an ingot craft resets the hammer state; craftListNo -1 marks that no list
            // entry is selected.
            failRate = 0
            hammerPower = 0f
            craftListNo = -1

            // The coloured header background is replaced with colour value 0 for ingots.
            setV.BgColor(VV.mini_Layout[4],0)

            setV.BgColor(VV.mini_Imgv[mai_Icon],0)
            ForgeInvenIngotAniV(VV.mini_Imgv[mai_Icon], ForgeInven_Anvil())
            // Digit position 1 of the anvil code gives the ingot level, and position 0 gives the
            // material shown in the name.
            val itemNo = fu.GetCodeValue(ForgeInven_Anvil(),1, 2)
            // The name shows the level after itemNo unless its last digit is already 9. For
            // example, 37 shows 38, while 39 stays 39 and gets the max tag appended.
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], "${v0.ColorTxt("${IngotLevelTxt(itemNo + if( (itemNo%10)<9 ) 1 else 0)} ${v0.Str(Const_Item.matName[fu.GetCodeValue(ForgeInven_Anvil(),0, 2)])}", v0.Str(R.string.t_yellow))}" +
                    "${if( (itemNo%10)<9 ) "" else " <small><small>${v0.ColorTxt(v0.Str(R.string.en__max), v0.Str(R.string.t_gray))}</small></small>"}")
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.ingot)} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.produceingot), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.en__power)} -")
            // Ingot crafting takes no materials, so both material slots are hidden and the header
            // reads power instead.
            setV.Visible(VV.mini_Imgv[mai_Mat1], false)
            setV.Visible(VV.mini_Txtv[mai_Mat1], false)
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray_dk)))//부차 재료 이미지 없을시, 기본색 어두운 회색으로
            setV.Visible(VV.mini_Imgv[mai_Mat2], false)
            setV.Visible(VV.mini_Txtv[mai_Mat2], false)

            SucMatWinTopBtnSet(3)

            // With targetInvenAnvil 0 the main slot pair is hidden, and with 1 the sub pair is
            // hidden. Any other value leaves both pairs shown.
            setV.Visible(VV.mini_Imgv[mai_Inven], targetInvenAnvil != 0)
            setV.Visible(VV.mini_Txtv[mai_Inven], targetInvenAnvil != 0)
            setV.Visible(VV.mini_Imgv[mai_InvenSub], targetInvenAnvil != 1)
            setV.Visible(VV.mini_Txtv[mai_InvenSub], targetInvenAnvil != 1)
        }
        else if(no==17) {//추가곡괭이

            val curCraftExPick = CurCraftExPick()

            // When CurCraftExPick returns -1, only the shared setup above runs, and the anvil
            // panel keeps whatever the previous load put there.
            if (curCraftExPick != -1){

                setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))

                // The level comes from digit position 1 of the packed exEquipLv entry.
                // (exPickLevel + 5) / 5 is the same tier formula the main pickaxe uses.
                val exPickLevel = fu.GetCodeValue(v0.exEquipLv[curCraftExPick], 1, 1)

                setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.pickIconImg[(exPickLevel + 5) / 5])
                setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(exPickLevel % 5) + 1} ${v0.Str(Const_Item.pickNameTxt[(exPickLevel + 5) / 5])}", v0.Str(R.string.t_yellow)))
                setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.miningpower)}${v0.Str(R.string.colon)}" +
                        "${v0.ColorTxt("+${v0.PickaxePower(exPickLevel + 1)}", v0.Str(R.string.t_sky))}<br>" +
                        "${v0.SquareBrackets(v0.ColorTxt(OrdinalPickaxe(false), v0.Str(R.string.t_sky)))}" +
                        " ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.selectedminer), v0.Str(R.string.t_sky)))}")

                SucRateTxtSet(CraftSuccessRateOutput(no))
                BoraxBtnTxtSet()
                setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")

                //주 재료 수량은 (추가 곡괭이 번호 + 2)배
                setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[0][exPickLevel + 1]))
                setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
                // The count is widened to Long before scaling, so the product is computed in Long.
                // Only the main material is scaled: pick 0 needs twice the base count and pick 1
                // three times. The sub material below keeps its base count.
                val enough = fu.MatEnough(Const_Item.craftMatNo[0][exPickLevel + 1], Const_Item.craftMatNum[0][exPickLevel + 1] * (curCraftExPick+2).toLong(), true)
                // This must use the same scaled count as the MatEnough check above, or the colour
                // and the number will disagree.
                setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][exPickLevel + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[0][exPickLevel + 1] * (curCraftExPick+2).toLong()), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
                setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
                setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[0][exPickLevel + 1]))
                setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
                var enough2 = fu.MatEnough(Const_Item.craftSubNo[0][exPickLevel + 1], Const_Item.craftSubNum[0][exPickLevel + 1], true)
                setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][exPickLevel + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[0][exPickLevel + 1]), v0.Str(if(enough2) R.string.t_sky else R.string.t_pink))}")

                sucRate = CraftSuccessRate(no)

                SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
            }
        }
        else if(no==18)//제조카트
        {
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            // The craft cart uses equipment slot 4 and recipe row 4, although its no is 18.
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.craftCartIconImg[(v0.myEquipLv[4] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[4] % 5) + 1} ${v0.Str(Const_Item.craftCartNameTxt[(v0.myEquipLv[4] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.movingspeed)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${(v0.myEquipLv[4] + 1)}", v0.Str(R.string.t_sky))}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.minecart001), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1], Const_Item.craftMatNum[4][v0.myEquipLv[4] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[4][v0.myEquipLv[4] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[4][v0.myEquipLv[4] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[4][v0.myEquipLv[4] + 1], Const_Item.craftSubNum[4][v0.myEquipLv[4] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[4][v0.myEquipLv[4] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[4][v0.myEquipLv[4] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
    }
}
