package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    /**
     * Every call resets the restart floor to 1, so the floor shown in the warning text is 1 and
     * only the first floor option gets the check mark.
     */
    fun SceneSet_Game_Menu_Content_MineChange(){MainActivity.FW.restartFloor = 1L
        // mineNum is the mine this panel describes. V0.curMineNo is the current mine, and the two
        // are compared below.
        val mineNum = V0.Scene(3)
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 0)], Const_Res.itemIconImg_Mine[mineNum])
        SetV.T_FCG(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], V0.CustomFont(), -1, 11)
        SetV.BgColorV(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], FU.RgbHex(V0.Str(
            R.string.b_gray)))
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], Const_Res.itemIconImg_Mine[V0.curMineNo])
        SetV.T_FCG(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], V0.CustomFont(), -1, 11)
        var matTxtS = ""
        // Only mines from index 2 up list material bonuses, at indices mineNum, mineNum+4 and
        // mineNum+8 (mine 2 gives 2, 6 and 10).
        if (mineNum>=2){val mFr = mineNum+4;val mFo = mineNum+8
            matTxtS = "<br>${V0.SquareBrackets("${V0.Str(R.string.probability)} ${V0.Str(R.string.en__up)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(mineNum, false),V0.Str(Const_Item.matColor[mineNum]))}${V0.Str(R.string.comma)}${V0.ColorTxt(FU.MatOutput(mFr, false),V0.Str(Const_Item.matColor[mFr]))}${V0.Str(R.string.comma)}${V0.ColorTxt(FU.MatOutput(mFo, false),V0.Str(Const_Item.matColor[mFo]))}")}${V0.TranSymbol()}"}
        // If the target is already the current mine, no cost is shown. Otherwise the cost is sky
        // when affordable and pink when not.
        if (mineNum==V0.curMineNo){SetV.T_HTxtV(varView.menuContent_Txtv[0], "${V0.ColorTxt(V0.Str(Const_Res.itemNameTxt_Mine[mineNum]),V0.Str(R.string.t_yellow))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention, FW.restartFloor))}<br>${
            V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention2))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention3))}$matTxtS<br>${V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.reallyMineMoveAttention4),V0.Str(R.string.t_orange)))}")
            SetV.T_HTxtV(varView.menuContent_Txtv[1], "${
                V0.ColorTxt(V0.Str(R.string.income),V0.Str(R.string.t_yellow))}${V0.ColorTxt(" (${V0.Str(Const_Res.itemNameTxt_Mine[V0.curMineNo])})",V0.Str(R.string.b_white))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveWarn))}")}
        else{SetV.T_HTxtV(varView.menuContent_Txtv[0], "${V0.ColorTxt(V0.Str(Const_Res.itemNameTxt_Mine[mineNum]),V0.Str(R.string.t_yellow))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention, FW.restartFloor))
            }<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention2))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention3))}$matTxtS<br>${V0.SquareBrackets("${V0.Str(R.string.cost)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(0, Const_Main.page4_InitPrice[mineNum], true),V0.Str(if (FU.MatEnough(0, Const_Main.page4_InitPrice[mineNum], true)) R.string.t_sky else R.string.t_pink))}")}")
            SetV.T_HTxtV(varView.menuContent_Txtv[1], "${
                V0.ColorTxt(V0.Str(R.string.income),V0.Str(R.string.t_yellow))}${V0.ColorTxt(" (${V0.Str(
                Const_Res.itemNameTxt_Mine[V0.curMineNo])})",V0.Str(R.string.b_white))}<br>${V0.SquareBrackets(V0.ColorTxt("${V0.mineBNum[V0.curMineNo]} F",V0.Str(R.string.t_sky)))} ${
                V0.SquareBrackets("${V0.Str(R.string.miner_colon)}${V0.ColorTxt(V0.mineMinerNum[V0.curMineNo].toString(),V0.Str(R.string.t_sky))}")
            }<br>${V0.Str(R.string.moneypersec)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(0, V0.MineImportPerSec(V0.curMineNo), true),V0.Str(R.string.t_sky))}")}
        AniV.AniInitStartV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], Const_Res.upmarkAni, 0, Const_Res.upmarkAni.size, 100, 0)
        SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], V0.CustomFont(), -1, 12, V0.Str(R.string.reallyMineMoveQuestion))
        // Slot 3 is the move button and slot 4 is the close button.
        for (i in 0 until 2){
            SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i + 3, mainActivity.touchListener)],  R.drawable.s2_btn_120)
            SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i + 3)], V0.CustomFont(), -1, 12, V0.Str(if (i==0) R.string.moveMine else R.string.close))}
        SetV.BgColorV(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], FU.RgbHex(V0.Str(R.string.b_green_dark)))
        // highReq is 1 when the target is the current mine, which forces the second floor option
        // to pink.
        val highReq = if(mineNum==V0.curMineNo) 1 else 0
        // Slots 5 and 6 are the floor options. Slot 5 is always floor 1. Slot 6 is
        // FU.More(FW.RestartFloorCom(mineNum), 1500), and it is hidden when the target is the
        // current mine.
        for (i in 0 until 2){
            SetV.Visible(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i + 5, mainActivity.touchListener)], i!=1 || mineNum!=V0.curMineNo)
            // i*1500 is 0 for slot 5, so only slot 6 turns pink when mineLowest for this mine is
            // below 1500.
            SetV.T_FCGHT(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i + 5)], V0.fatFont, -1, 12, "${
                V0.ColorTxt("${if (i==0) 1 else FU.More(FW.RestartFloorCom(mineNum),1500)}",V0.Str(if (i==1 && (highReq!=0 || V0.mineLowest[mineNum]<i*1500)) R.string.t_pink else R.string.t_sky))} F<br>${
                if (i==0 && FW.restartFloor==1L || i==1 && FW.restartFloor!=1L)V0.ColorTxt("<big><big>${V0.Str(R.string.sb_check)}</big></big>",V0.Str(R.string.t_green)) else ""}")
            // The label visibility must match its button's visibility in the loop above.
            SetV.Visible(varView.menuContent_Txtv[i + 5], i!=1 || mineNum!=V0.curMineNo)
        }
    }
}
