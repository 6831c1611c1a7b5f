package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.view.Var_View

class Scene_Popup {

    private val viewHolder: Var_View

    /**
     * Ready only while netOnOff is on and flowTime is still below the fixed cutoff 1797260400000L;
     * once flowTime reaches the cutoff, the difference is no longer positive and this returns
     * false.
     */
    fun UltraCardReady(): Boolean = MainActivity.V0.netOnOff && (1797260400000L-MainActivity.V0.flowTime) > 0L
    var cardVer = 0
    /**
     * A cardVer of 0 builds the ultra card text. Any other value builds the miner or super card
     * text, chosen from the fusion slots.
     */
    fun UltraCardTxt(): String = if(cardVer==0) {
        if(MainActivity.V0.minerTicket>=50)
            // At 50 or more miner tickets the ultra plus text shows 0% super and 100% ultra. Below
            // 50 it shows the 96% / 4% split. The cost line shows the daily pass if it is set,
            // then 8 superite if SuperiteCom() has at least 8, and otherwise the ad symbol with
            // the current count out of 8.
            MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__ultrapluscard)}</big>", MainActivity.V0.Str(R.string.b_orange_light)) + MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 0%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 100%", MainActivity.V0.Str(R.string.b_orange_light)))+
                    "<br>" +
                    (if(MainActivity.V0.dailyUltraCard)
                        "-"+MainActivity.V0.Str(R.string.en__ultracardpass)
                    else
                        if(MainActivity.V0.SuperiteCom()>=8)
                            "-8"+MainActivity.V0.SuperiteSymbol()
                        else MainActivity.V0.RewardAdSymbol()+" "+MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/8"+MainActivity.V0.SuperiteSymbol()) +
                    "<br>"+MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__timeleft)+"</small> "+MainActivity.FU.TimeOutput(MainActivity.FU.More(1797260400000L - MainActivity.V0.flowTime, 0L), 4), MainActivity.V0.Str(R.string.t_gray))
        else
            MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__nodot)}181 ${MainActivity.V0.Str(R.string.en__ultracard)}</big>", MainActivity.V0.Str(R.string.b_orange_light)) + MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 96%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 4%", MainActivity.V0.Str(R.string.b_orange_light)))+
                    "<br>" +
                    (if(MainActivity.V0.dailyUltraCard)
                        "-"+MainActivity.V0.Str(R.string.en__ultracardpass)
                    else
                        if(MainActivity.V0.SuperiteCom()>=8)
                            "-8"+MainActivity.V0.SuperiteSymbol()
                        else MainActivity.V0.RewardAdSymbol()+" "+MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/8"+MainActivity.V0.SuperiteSymbol()) +
                    "<br>"+MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__timeleft)+"</small> "+MainActivity.FU.TimeOutput(MainActivity.FU.More(1797260400000L - MainActivity.V0.flowTime, 0L), 4), MainActivity.V0.Str(R.string.t_gray))
    } else {
        // A left slot of 0 skips the grade lookup and shows the plain miner card. Any other value
        // is used as an index into initMinerGrade, together with the right slot value.
        if(MainActivity.V0.minerFuseLeft!=0) {
            // If either fused miner has an initial grade of 2 or more, the card shows 100% super.
            // Otherwise it shows the 50/50 super card.
            if (Const_Miner.initMinerGrade[MainActivity.V0.minerFuseLeft] >= 2 || Const_Miner.initMinerGrade[MainActivity.V0.minerFuseRight] >= 2) {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__superpluscard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light)) + MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 0%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 100%", MainActivity.V0.Str(R.string.b_yellow_light)))
            } else {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__supercard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light)) + MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 50%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 50%", MainActivity.V0.Str(R.string.b_yellow_light)))
            }
        }
        else {
            // Plain miner card: 100% miner and 0% super.
            MainActivity.V0.ColorTxt(
                "<big>${MainActivity.V0.Str(R.string.en__minercard)}</big>",
                MainActivity.V0.Str(R.string.b_blue_light)
            ) + MainActivity.V0.TranSymbol() + "<br>" +
                    MainActivity.V0.SquareBrackets(
                        MainActivity.V0.ColorTxt(
                            "${MainActivity.V0.Str(R.string.en__miner)} 100%",
                            MainActivity.V0.Str(R.string.b_blue_light)
                        )
                    ) + " " +
                    MainActivity.V0.SquareBrackets(
                        MainActivity.V0.ColorTxt(
                            "${MainActivity.V0.Str(R.string.en__super)} 0%",
                            MainActivity.V0.Str(R.string.b_yellow_light)
                        )
                    )
        }
    }
    //-----------------------------------------------------------------------// TYPED ORE INFO TXT
    fun RateInfoTxt_Mineral():String =
            "<br>" +
                    MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon)+
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.mineral)} 97%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.museumMineral)} 3%", MainActivity.V0.Str(R.string.b_yellow_light)))
    //TYPED CARD INFO TXT
    fun RateInfoTxt_Miner(code:Int):String = when(code){
        // Code 1 is the super card, code 2 is the ultra card, and any other code falls through to
        // the miner card.
        1 -> {
            // This branch has no zero check on minerFuseLeft, so initMinerGrade is indexed with
            // the slot values as they are, including 0.
            if(Const_Miner.initMinerGrade[MainActivity.V0.minerFuseLeft] >= 2 || Const_Miner.initMinerGrade[MainActivity.V0.minerFuseRight] >= 2) {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__superpluscard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light))+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 0%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 100%", MainActivity.V0.Str(R.string.b_yellow_light)))
            } else {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__supercard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light))+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 50%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 50%", MainActivity.V0.Str(R.string.b_yellow_light)))
            }
        }
        2 -> {
            if(MainActivity.V0.minerTicket>=50)
                // The ticket count prints as "(n/50)" as it stands, so it can read more than 50
                // once the plus card is active.
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__ultrapluscard)}</big>", MainActivity.V0.Str(R.string.b_orange_light))+" (${MainActivity.V0.minerTicket}/50)"+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 0%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 100%", MainActivity.V0.Str(R.string.b_orange_light)))
            else
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__nodot)}181 ${MainActivity.V0.Str(R.string.en__ultracard)}</big>", MainActivity.V0.Str(R.string.b_orange_light))+" (${MainActivity.V0.minerTicket}/50)"+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 96%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 4%", MainActivity.V0.Str(R.string.b_orange_light)))
        }
        else ->{
            MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__minercard)}</big>", MainActivity.V0.Str(R.string.b_blue_light))+MainActivity.V0.TranSymbol() + "<br>" +
                    MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 100%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 0%", MainActivity.V0.Str(R.string.b_yellow_light)))
        }
    }
    //-----------------------------------------------------------------------// ONLY TYPED
    fun OneMoreSealedOreBtnTxt() = MainActivity.SetV.T_HTxt(viewHolder.popUpContent_Txtv[7] as TextView, (if(MainActivity.V0.SuperiteCom()>=2) "-2" else MainActivity.V0.RewardAdSymbol()+ " " +MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/2")+MainActivity.V0.SuperiteSymbol())
    /**
     * The shard cost is 2 plus MinerBonusStaminaNum(size). For example, if that returns 3, the
     * cost is 5 superite.
     */
    fun TransUpShardCom(size:Int):Int = (2+MainActivity.V0.MinerBonusStaminaNum(size))     //SHARD AD
    /**
     * The size is the lowest four decimal digits of popCode; for example, popCode 30012 gives 12.
     * When SuperiteCom() covers the cost, the button shows "-cost". Otherwise it shows the ad
     * symbol with "count/cost".
     */
    fun TransUpBtnTxt()=MainActivity.SetV.T_HTxt(viewHolder.popUpContent_Txtv[7] as TextView, (if(MainActivity.V0.SuperiteCom()>=TransUpShardCom(MainActivity.V0.popCode%10000)) "-" else MainActivity.V0.RewardAdSymbol()+ " " +MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/")+"${TransUpShardCom(MainActivity.V0.popCode%10000)}"+MainActivity.V0.SuperiteSymbol())

    ///////////////////
    //EXPLAIN
    ///////////////////
    //CONTENT 1 idx=0 => img, txt type, title, TxtSize, content
    //CONTENT 2 idx=1 => txt type=direct, title, TxtSize, content
    fun PopUpOpen_Explain(icon_idx:Int, PU_name: String, PU_explain: String){
        // Content is cleared first, so views left over from another popup type are not shown
        // alongside the explain content.
        viewHolder.PopUpContentClear()
        // popCode is set before the views are filled, so code that reads it while this popup is
        // open sees the explain popup's code.
        MainActivity.V0.popCode = MainActivity.FU.SetCodeValue(3, 0, 0, 0)
        MainActivity.SetV.Visible(viewHolder.popUp_Imgv[1] as View, false)                  //POPUP EXP BG ImgV GONE
        MainActivity.SetV.Visible(viewHolder.popUp_Txtv[0] as View, false)                  //POPUP EXP CLOSE TITLE GONE

        // The explain box's horizontal scale is forced back to 1 before its content is shown.
        MainActivity.SetV.ScaleX(viewHolder.game_Layout[19] as View, 1f)                            // RESET POPUP EXPLAN BOX SIZE
        // Only content views at positions 0 and 1 inside game_Layout[19] are made visible. IdxView
        // maps each position in that layout to its index in popUpContent_View.
        for(i in 0 until 2) MainActivity.SetV.Visible(viewHolder.popUpContent_View[MainActivity.SetV.IdxView(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_View, i)] as View, true)//SHOW POPUP CONTENT VIEWS
        // The card background at position 2 is reset to the dark gray color, so the color from a
        // previous popup does not carry over.
        MainActivity.SetV.BgColorV(viewHolder.popUpContent_View[MainActivity.SetV.IdxView(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_View, 2)] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_gray_dk)))          //RESET POPUP CARD BG COLOR
        MainActivity.SetV.BgColorV(viewHolder.popUpContent_Imgv[MainActivity.SetV.IdxImgv(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_Imgv, 0)] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_icon)))          //RESET POPUP ICON BG COLOR
        MainActivity.SetV.I_BmpV(viewHolder.popUpContent_Imgv[0] as ImageView, icon_idx)
        // The title uses the custom font in yellow and the body uses white, both at size 12.
        MainActivity.SetV.T_FCGHTV(viewHolder.popUpContent_Txtv[MainActivity.SetV.IdxTxtv(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_Txtv, 0)] as TextView, MainActivity.V0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_yellow)), 12, PU_name)
        MainActivity.SetV.T_FCGHTV(viewHolder.popUpContent_Txtv[MainActivity.SetV.IdxTxtv(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_Txtv, 1)] as TextView, MainActivity.V0.CustomFont(), Color.WHITE,12, PU_explain)
        // Sizing runs after both texts are set, and the 500 ms fade-in of game_Layout[18] runs
        // last, so the popup fades in already filled.
        ResolSet_PopUp_Explain()
        MainActivity.AniV.FadeIn(viewHolder.game_Layout[18] as View, 500L)

    }

}
