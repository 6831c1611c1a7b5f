package com.privotix.growminer.function

import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item.craftLevel
import com.privotix.growminer.constant.Const_Item.craftListBlueprint
import com.privotix.growminer.constant.Const_Item.craftListImg
import com.privotix.growminer.constant.Const_Item.craftListIngotLv
import com.privotix.growminer.constant.Const_Item.craftListIngotNo
import com.privotix.growminer.constant.Const_Item.craftListName
import com.privotix.growminer.constant.Const_Item.logSkinName
import com.privotix.growminer.constant.Const_Item.logSkinPrice
import com.privotix.growminer.constant.Const_Item.matName
import com.privotix.growminer.constant.Const_Res.officeClerkName
import com.privotix.growminer.constant.Const_Res.tutorialImg
import com.privotix.growminer.constant.Const_Res.tutorialTitle
import com.privotix.growminer.constant.Const_Res.tutorialTxt
import com.privotix.growminer.view.Var_View

class Fun_Window(private val MA : MainActivity, private val VV: Var_View) {

    /** 슈퍼락 유료 부활버튼 */
    fun SuperRockGameOverLeftBtnCostTxt(){
        // At zero or negative HP the label shows the revive cost; otherwise it shows the
        // reward-doubling cost for SM.yourNo. If Superite is short, it shows the ad symbol and the
        // balance over the cost, for example "3/10".
        if (SM.myHp <= 0){
            SetV.T_HTxtV(VV.menuContent_Txtv[8] as TextView,
                if (V0.SuperiteCom() >= SM.superRockReviveCost) "-${SM.superRockReviveCost}${V0.SuperiteSymbol()}"
                else "${V0.RewardAdSymbol()}${V0.ColorTxt(" ${V0.SuperiteCom()}", V0.Str(R.string.t_pink))}/${SM.superRockReviveCost}" )
        }else{
            SetV.T_HTxtV(VV.menuContent_Txtv[8] as TextView,
                if (V0.SuperiteCom() >= SM.rockRewardX2Cost[SM.yourNo].toInt()) "-${SM.rockRewardX2Cost[SM.yourNo].toInt()}${V0.SuperiteSymbol()}"
                else "${V0.RewardAdSymbol()}${V0.ColorTxt(" ${V0.SuperiteCom()}", V0.Str(R.string.t_pink))}/${SM.rockRewardX2Cost[SM.yourNo].toInt()}" )
        }
    }

    /** 튜토리얼 */
    fun TutorialImg(i : Int) : Int {
        return tutorialImg[i]
    }

    fun TutorialTxt(i : Int) : String {
        return when(i){
            // Five coloured layer names fill the format arguments of these two texts in order.
            30, 31 -> "${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${
                MA.getString(
                    tutorialTxt[i], V0.ColorTxt(V0.Str(R.string.crust), V0.Str(R.string.t_green)),
                    V0.ColorTxt(V0.Str(R.string.uppermantle), V0.Str(R.string.b_red)), V0.ColorTxt(V0.Str(R.string.lowermantle), V0.Str(R.string.t_red)),
                    V0.ColorTxt(V0.Str(R.string.outercore), V0.Str(R.string.t_orange)), V0.ColorTxt(V0.Str(R.string.innercore), V0.Str(R.string.t_yellow))
                )
            }"
            // Entries 32 to 37 get a grey bracketed tag before the title. Entries 33, 34 and 36
            // also add the mission02 note.
            32 -> "${V0.SquareBrackets(V0.ColorTxt("100 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
            33 -> "${V0.SquareBrackets(V0.ColorTxt("100 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))} ${V0.ColorTxt("(${V0.Str(R.string.mission02)})", V0.Str(R.string.t_gray))}<br>${V0.Str(tutorialTxt[i])}"
            34 -> "${V0.SquareBrackets(V0.ColorTxt("500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))} ${V0.ColorTxt("(${V0.Str(R.string.mission02)})", V0.Str(R.string.t_gray))}<br>${V0.Str(tutorialTxt[i])}"
            35 -> "${V0.SquareBrackets(V0.ColorTxt("500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
            36 -> "${V0.SquareBrackets(V0.ColorTxt("1500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))} ${V0.ColorTxt("(${V0.Str(R.string.mission02)})", V0.Str(R.string.t_gray))}<br>${V0.Str(tutorialTxt[i])}"
            37 -> "${V0.SquareBrackets(V0.ColorTxt("1500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
            else -> "${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
        }
    }

    /** 광물 연성*/
    fun CraftListImg(i : Int) : Int {
        // Slot 0 is the dismantle entry and shows the icon of whatever material sits on the anvil.
        // A recipe not yet unlocked shows the empty drawable.
        return if(V0.craftRecipe[craftListBlueprint[i]] as Boolean){
            if(i == 0) FU.MatIconId(FU.GetCodeValue(SMF.ForgeInven_Anvil(), 0, 2))
            else craftListImg[i]
        }
        else R.drawable.empty
    }

    fun CraftListTxt(i : Int) : String {
        // Each digit of the required ingot level is coloured on its own against the anvil value.
        // Required 23 shows "+2.3". With an anvil value of 31, the 2 is sky because 2 <= 3, and
        // the 3 is pink because 3 > 1.
        return if(V0.craftRecipe[craftListBlueprint[i]] as Boolean){
            if(i == 0){
                var tempCost : Long = FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2)
                // When the anvil's second field reads 0, SMF.mineralToIngot is shown as the amount
                // instead.
                if(tempCost == 0L) tempCost = SMF.mineralToIngot
                "${V0.ColorTxt("${FU.MatOutput(FU.GetCodeValue(SMF.ForgeInven_Anvil(), 0, 2), tempCost, true)}", V0.Str(R.string.t_yellow))}<br>${V0.ColorTxt(V0.Str(R.string.dismantleingot), V0.Str(R.string.t_gray))}"
            }
            else "${V0.ColorTxt(V0.Str(craftListName[i]), V0.Str(R.string.t_yellow))}${
                if(SMF.IngotCraftListReady(i, SMF.ForgeInven_Anvil()) && SMF.OrderCraftListReady(i) > 0) V0.AlarmSymbol() else ""}<br>" +
                    "${V0.Str(R.string.material)}${V0.Str(R.string.colon)}" +
                    // ▼ 등급이 납품 요청 등급 이상이면 하늘색, 미만이면 분홍색
                    "${V0.ColorTxt("+", V0.Str(R.string.t_sky))}${V0.ColorTxt("${craftListIngotLv[i] / 10}", V0.Str(if(craftListIngotLv[i] / 10 <= FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2) / 10) R.string.t_sky else R.string.t_pink))}" +
                    "${V0.ColorTxt(".", V0.Str(R.string.t_sky))}${V0.ColorTxt("${craftListIngotLv[i] % 10}", V0.Str(if(craftListIngotLv[i] % 10 <= FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2) % 10) R.string.t_sky else R.string.t_pink))}" +
                    // ▼ 자원이 선택된 자원과 동일하면 하늘색, 아니면 분홍색
                    " ${V0.ColorTxt("${V0.Str(matName[craftListIngotNo[i]])} <small>${V0.Str(R.string.ingot)}</small>", V0.Str(if(craftListIngotNo[i] == FU.GetCodeValue(SMF.ForgeInven_Anvil(), 0, 2)) R.string.t_sky else R.string.t_pink))}${V0.TranSymbol()}<br>" +
                    "${V0.ColorTxt(if(!SMF.IngotNumReady(i, SMF.ForgeInven_Anvil())) V0.Str(R.string.needingotadd) else if (!SMF.IngotHammerReady(i, SMF.ForgeInven_Anvil())) V0.Str(R.string.needingothammer) else "", V0.Str(R.string.t_gray))}"
        }else ""
    }

    /** 납품요청 카운터 */
    fun TodoCounterTxt_Reward() : String {
        // Past the last craft level the counter shows only the clear label, and the left and right
        // columns are empty.
        return if(V0.curCraftLv > SMF.CraftMaxLevel()){"${V0.ColorTxt(V0.Str(R.string.en__clear), V0.Str(R.string.t_green))}"
        }else "${V0.Str(R.string.reward)}${V0.Str(R.string.colon)}${V0.Str(R.string.extradiacoin, V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin), 1), V0.Str(R.string.t_sky)))}"
    }

    fun TodoCounterTxt_Left() : String {
        return if(V0.curCraftLv > SMF.CraftMaxLevel()){""
        }else{
            var tempTxt = ""
            for(i in 1 until craftListName.size){
                if(craftLevel[i] == V0.curCraftLv) tempTxt += "${V0.Str(craftListName[i])}<br>"
            }
            tempTxt
        }
    }

    fun TodoCounterTxt_Right() : String {
        return if(V0.curCraftLv > SMF.CraftMaxLevel()){""
        }else{
            var tempTxt = ""
            for(i in 1 until craftListName.size){
                // The count is sky once it reaches SMF.counterReqCraft and pink below it.
                if(craftLevel[i] == V0.curCraftLv) tempTxt += "${V0.ColorTxt("${V0.craftComplete[i] as Int}", V0.Str(if((V0.craftComplete[i] as Int) >= SMF.counterReqCraft) R.string.t_sky else R.string.t_pink))} / ${SMF.counterReqCraft}<br>"
            }
            tempTxt
        }
    }


    /** 벌목기 스킨샵 */
    fun LogSkinListTxt(i : Int) : String {
        // The applied skin is checked first, so it shows "applying" rather than "owned".
        return if(i == V0.logSkinNo) "${V0.ColorTxt(V0.Str(logSkinName[i]), V0.Str(R.string.t_yellow))}<br>${V0.ColorTxt(V0.Str(R.string.applying), V0.Str(R.string.t_green))}"
        else if(V0.logSkinOwned[i] as Boolean) "${V0.ColorTxt(V0.Str(logSkinName[i]), V0.Str(R.string.t_yellow))}<br>${V0.ColorTxt(V0.Str(R.string.owned), V0.Str(R.string.t_green))}"
        else "${V0.ColorTxt(V0.Str(logSkinName[i]), V0.Str(R.string.t_yellow))}<br>${V0.Str(R.string.cost)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(14, logSkinPrice[i], true), V0.Str(if(FU.MatEnough(14, logSkinPrice[i], true)) R.string.t_sky else R.string.t_pink))}"
    }

    fun LogSkinSelect(i : Int){
        // Maps the tapped view index to a skin index: views 1 and 2 give skin 0, views 3 and 4
        // give skin 1. The fade animation below still uses the raw index i.
        val tempi = (i - 1) / 2
        // An owned skin is applied at once. Buying only marks the skin owned and deducts material
        // 14. It does not set logSkinNo, so the player taps again to apply it.
        if(V0.logSkinOwned[tempi] as Boolean){
            V0.logSkinNo = tempi
            MA.SndPlay(34, 1f)
            SW.SceneSet_Game_Menu_Content_LogSkin()
        } else if(FU.MatEnough(14, logSkinPrice[tempi], true)){
            V0.logSkinOwned[tempi] = true
            MA.MatTrade(14, -logSkinPrice[tempi], true)
            MA.SndPlay(0, 1f)
            // The scene is rebuilt before the animation starts, so the fade plays on the refreshed
            // label.
            SW.SceneSet_Game_Menu_Content_LogSkin()
            AniV.FadeOutZoomIn(VV.menuContent_Txtv[i], 500)
        }else{ FS.MessageSet(FU.InsufMatOutput(14, true), FU.RgbHex(V0.Str(R.string.t_pink)), 230F) }
    }


    /** 오피스: 직원 */
    fun ClerkTxt(i : Int) : String {
        return "${V0.ColorTxt("${V0.Str(R.string.en__lvdot)}${V0.clerkLevel[i] as Int} ${V0.Str(officeClerkName[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(R.string.clerktalk)}"
    }
}
