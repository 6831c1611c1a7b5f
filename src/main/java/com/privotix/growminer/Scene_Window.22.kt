package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.fu
import com.privotix.growminer.MainActivity.Companion.fw
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.sm
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    /**
     * Fills the game-over menu in game_Layout[16]. A win means sm.myHp > 0 and sm.yourHp <= 0, and
     * that test drives the icon, message and reward views. sm.yourNo must be a valid index into
     * every per-rock array used here.
     */
    fun SceneSet_Game_Menu_Content_SuperRockGameOver(){
        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 0)], true)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 0)], v0.nesFont, fu.RgbHex(v0.Str(R.string.t_gray)), 12, v0.Str(R.string.en__gameover))

        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 1)], fu.RgbHex(v0.Str(R.string.b_icon)))
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv, 1)], if (sm.myHp > 0 && sm.yourHp <= 0) R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 1)], v0.CustomFont(), Color.WHITE, 11, "")
        // Three messages: a win with a card deduction, a win without one, and every other outcome.
        MenuTalk(v0.Str(if (sm.myHp > 0 && sm.yourHp <= 0) if (sm.cardDeduct) R.string.foundcard else R.string.fistSuccess else R.string.insuffStamina))
        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 2)], true)
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv, 2)], Const_Res.rockIconImg[sm.yourNo])
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 2)], v0.CustomFont(), Color.WHITE, 11, "${v0.Str(R.string.destroyed_colon)}${v0.ColorTxt("${v0.monsterHunted[sm.yourNo]}", v0.Str(R.string.t_sky))}<br>${v0.Str(R.string.my_Info_Line9)}${v0.ColorTxt("${v0.monsterVisited[sm.yourNo]}", v0.Str(R.string.t_sky))}")
        setV.Gradient(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 3)], v0.Str(R.string.b_icon), "#00000000", 0.0f, true)
        // This panel stays hidden unless the player won.
        setV.Visible(varView.menuContent_View[3], sm.myHp > 0 && sm.yourHp <= 0)
        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 3)], v0.fatFont, Color.WHITE, 12)
        // The check is on rockRewardGetNum, but the number shown is rockRewardDisplayNum. With no
        // reward, a yellow "X" is shown instead.
        setV.T_HTxtV(varView.menuContent_Txtv[3], "${v0.Str(R.string.en__reward)}<br>${if (sm.rockRewardGetNum > 0) v0.ColorTxt("<big>${sm.rockRewardDisplayNum}</big>", v0.Str(R.string.t_yellow)) else v0.ColorTxt("<big>X</big>", v0.Str(R.string.t_yellow))}")
        // Slot 4 is a revive button once the player's HP is at or below zero. Otherwise it is the
        // double-reward button.
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv, 4, mainActivity.touchListener)], if (sm.myHp <= 0) R.drawable.s2_btn_100_revive else R.drawable.s2_btn_100_x2)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 4)], v0.CustomFont(), Color.WHITE, 12, if(sm.myHp <= 0) v0.Str(R.string.revive) else "x2 ${v0.Str(R.string.reward)}")
        setV.T_SingleLine(varView.menuContent_Txtv[4])
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv, 5, mainActivity.touchListener)], R.drawable.s2_btn_100_picshare)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 5)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share))
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv, 6, mainActivity.touchListener)], R.drawable.s2_btn_100)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 6)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.check))
        // With no reward, the empty drawable is used, so no stale ore icon remains.
        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv, 7)], if (sm.rockRewardGetNum > 0) Const_Item.matIconImg_Ore[sm.rockRewardNo[sm.yourNo]] else R.drawable.empty)
        setV.BgColor(varView.menuContent_Imgv[7], fu.RgbHex(v0.Str(R.string.b_icon)))
        setV.Visible(varView.menuContent_Imgv[7], sm.myHp > 0 && sm.yourHp <= 0)
        setV.T_FCGHT(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 7)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.ore))
        setV.Gradient(varView.menuContent_Txtv[7], "#00000000", "#bf000000", "#00000000", 0.0f, true)
        // The ore label also stays hidden when this rock's reward number is 1.
        setV.Visible(varView.menuContent_Txtv[7], sm.myHp > 0 && sm.yourHp <= 0 && sm.rockRewardNo[sm.yourNo] != 1)
        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 8)], v0.nesFont, Color.WHITE, 12)
        setV.Gradient(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 4)], v0.Str(R.string.b_icon), "#00000000", 0.0f, true)
        // The card panel, its "+" and its text are shown only when sm.cardDeduct is set.
        setV.Visible(varView.menuContent_View[4], sm.cardDeduct)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 9)], v0.fatFont, Color.WHITE, 12, "+")
        setV.Visible(varView.menuContent_Txtv[9], sm.cardDeduct)
        // Shows the two card counts, from workerLotsNum + 2 down to workerLotsNum + 1. For
        // example, workerLotsNum = 3 gives 5 and 4.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 10)], v0.CustomFont(), Color.WHITE, 12, "${v0.ColorTxt("${fu.OrdinalOutput(v0.workerLotsNum + 2)} ${v0.Str(R.string.card)}", v0.Str(R.string.t_sky))} ${v0.Str(R.string.rightmark)} ${v0.ColorTxt("${fu.OrdinalOutput(v0.workerLotsNum + 1)} ${v0.Str(R.string.card)}", v0.Str(R.string.t_sky))}")
        setV.Visible(varView.menuContent_Txtv[10], sm.cardDeduct)
        fw.SuperRockGameOverLeftBtnCostTxt()
    }
}
