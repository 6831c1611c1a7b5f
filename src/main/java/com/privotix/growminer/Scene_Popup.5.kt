package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU as u
import com.privotix.growminer.MainActivity.Companion.SMF as smf
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV as s
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * EXPICK_LIST_IDX is the first popUpContent_Imgv slot used by the pick list rows.
 */
class Scene_Popup(
    private val activity: MainActivity,
    private val v: Var_View,
    private val EXPICK_LIST_IDX: Int
) {

    fun ResolSet_PopUp_Explain() {
        v0.resolTimer = 0
        // Sizes are in design units passed through R_W, R_H, R_X and R_Y; every Y also adds
        // PadCom_Y().
        s.WHXY(
            v.popUpContent_View[s.IdxView(v.game_Layout[19], v.popUpContent_View, 0)],
            v0.R_W(320F), v0.R_H(240F), v0.R_X(80F), v0.R_Y(280F) + v0.PadCom_Y()
        )
        // Slot 0 is used directly here and relies on the IdxView call above having obtained it
        // first.
        s.OutlineBgColor(
            v.popUpContent_View[0], v0.R_Y(4F).toInt(),
            u.RgbHex(v0.Str(R.string.l_gray)), u.RgbHex(v0.Str(R.string.b_background))
        )
        s.WHXY(
            v.popUpContent_View[s.IdxView(v.game_Layout[19], v.popUpContent_View, 1)],
            v0.R_W(76F), v0.R_H(76F), v0.R_X(202F), v0.PadCom_Y() + v0.R_Y(300F)
        )
        s.OutlineBgColor(
            v.popUpContent_View[1], v0.R_Y(4F).toInt(),
            u.RgbHex(v0.Str(R.string.b_gray_dk)), u.RgbHex("#676767")
        )
        s.WHXY(
            v.popUpContent_View[s.IdxView(v.game_Layout[19], v.popUpContent_View, 2)],
            v0.R_W(260F), v0.R_H(2F), v0.R_X(110F), v0.PadCom_Y() + v0.R_Y(434F)
        )
        s.WHXY(
            v.popUpContent_Imgv[s.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 0)],
            v0.R_W(60F), v0.R_H(60F), v0.R_X(210F), v0.PadCom_Y() + v0.R_Y(308F)
        )
        s.T_WHXYS(
            v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 0)],
            v0.R_W(300F), v0.R_H(50F), v0.R_X(90F), v0.PadCom_Y() + v0.R_Y(382F),
            v0.CustomFontSize(24F)
        )
        s.T_Shadow(v.popUpContent_Txtv[0], v0.R_X(2F), v0.R_Y(2F), Color.BLACK)
        s.T_WHXYS(
            v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 1)],
            v0.R_W(300F), v0.R_H(70F), v0.R_X(90F), v0.PadCom_Y() + v0.R_Y(440F),
            v0.CustomFontSize(18F)
        )
        s.T_Shadow(v.popUpContent_Txtv[1], v0.R_X(2F), v0.R_Y(2F), Color.BLACK)
    }

    /**
     * Fills the stats popup for miner data, which indexes every Const_Miner table.
     */
    fun PopUpOpen_Stats(data:Int) {
        // Slots are reused between popups, so old content is cleared before any of it is filled
        // again.
        v.PopUpContentClear()
        // Stores this popup's code with the miner index in the last field.
        v0.popCode = u.SetCodeValue(4, 0, 0, data)
        s.Visible(v.popUp_Imgv[1], false)
        s.Visible(v.popUp_Txtv[0], false)
        s.BgColor(
            v.popUpContent_View[s.IdxView(v.game_Layout[19], v.popUpContent_View, 1)], Color.WHITE
        )
        s.I_BmpV(
            v.popUpContent_Imgv[s.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 0)],
            Const_Res.minerCardBoard[Const_Miner.initMinerGrade[data]]
        )
        s.I_BmpV(
            v.popUpContent_Imgv[s.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 1)], Const_Miner.cardPose[data]
        )
        // name
        s.T_FCGHTV(
            v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 1)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.en__nodot) + (data+1)
            + " " + v0.ColorTxt(v0.Str(Const_Miner.minerName[data]), v0.Str(R.string.t_yellow))
        )
        // stats
        s.T_FCGHTV(
            v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 2)],
            v0.CustomFont(), Color.WHITE, 11, v0.MinerStatsTxt(data)
        )
        // grade
        s.T_FCGHTV(
            v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 3)],
            v0.fatFont, Color.WHITE, 11, v0.ColorTxt(v0.Str(Const_Miner.minerGradeName[Const_Miner.initMinerGrade[data]]),
                v0.Str(Const_Miner.minerGradeColor[Const_Miner.initMinerGrade[data]])) + "<br>" + MinerStarTxt(data)
        )
        // exEquip
        s.Visible(v.popUpContent_Imgv[s.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 3, activity.touchListener)], true)
        s.I_BmpV(v.popUpContent_Imgv[s.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 4)], EmployeeExPickIcon(data))
        // The extra pick icon gets a gray background while the pickaxe is not at max level.
        if(v0.PickaxeMaxLevel() == false)
            s.BgColor(v.popUpContent_Imgv[4], u.RgbHex(v0.Str(R.string.l_gray)))
        // share
        s.I_Bmp(v.popUpContent_Imgv[s.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 5, activity.touchListener)], R.drawable.s2_btn_100_picshare)
        s.T_FCGHT(v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 5)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share))
        // transport up
        s.I_Bmp(v.popUpContent_Imgv[s.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 6, activity.touchListener)], R.drawable.s2_btn_100_transport)
        // The button and both of its labels share one condition, so they are only visible while
        // bonus stamina is below its maximum.
        s.Visible(v.popUpContent_Imgv[6], v0.MinerBonusStaminaNum(data) < v0.MinerBonusStaminaMax(data))
        // transport up + count
        s.T_FCGHT(v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 6)],
            v0.CustomFont(), Color.WHITE, 12, "+1 " + v0.Str(R.string.transport))
        s.T_SingleLine(v.popUpContent_Txtv[6])
        s.Visible(v.popUpContent_Txtv[6], v0.MinerBonusStaminaNum(data) < v0.MinerBonusStaminaMax(data))
        s.T_FCG(v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 7)],
            v0.nesFont, Color.WHITE, 12)
        TransUpBtnTxt()
        s.T_SingleLine(v.popUpContent_Txtv[7])
        s.Visible(v.popUpContent_Txtv[7], v0.MinerBonusStaminaNum(data) < v0.MinerBonusStaminaMax(data))
        s.BgColor(v.popUpContent_Imgv[s.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 7)], Color.WHITE)
        // ex pick text
        s.T_FCGHTV(v.popUpContent_Txtv[s.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 8)],
            v0.nesFont, Color.WHITE, 1, EmployeeExPickTxt(data))
        // pick list
        s.Visible(v.popUp_Layout[s.IdxLayout(v.game_Layout[18], v.popUp_Layout, 0)], false)
        s.BgColor(v.popUp_Layout[0], u.RgbHex(v0.Str(R.string.b_black_75)))
        s.Visible(
            v.popUp_HScrv[s.IdxButtonHScrv(v.popUp_Layout[0], v.popUp_HScrv, 0, activity.touchListener)], true
        )
        s.Visible(v.popUp_Layout[s.IdxLayout(v.popUp_HScrv[0], v.popUp_Layout, 1)], true)
        s.Visible(v.popUpContent_Imgv[s.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 8)], false)
        // pickaxe name
        s.T_FCGHTV(
            v.popUpContent_Txtv[s.IdxTxtv(v.popUp_Layout[0], v.popUpContent_Txtv, 9)],
            v0.CustomFont(), Color.WHITE, 12, v0.SquareBrackets(v0.Str(R.string.pickaxe))
        )
        // CurCraftExPick() + 1 rows are listed, so 4 gives 5 rows; a result of -1 makes the count
        // 0, which is replaced by the full 39 rows.
        var exEquipList:Int = smf.CurCraftExPick() + 1
        if(exEquipList == 0)  exEquipList = 39
        // Each row takes three image slots from EXPICK_LIST_IDX + icon * 3 (button, pick icon,
        // miner icon), two text slots from icon * 3 + 12, and view slot icon + 4, so bases must
        // not overlap other popup slots.
        for(icon in 0 until exEquipList) {
            // BTN
            s.Visible(v.popUpContent_Imgv[
                s.IdxButtonv(v.popUp_Layout[1], v.popUpContent_Imgv, EXPICK_LIST_IDX + icon * 3, activity.touchListener) ]
                , true)
            s.BgColorV( v.popUpContent_View[ s.IdxView(v.popUp_Layout[1], v.popUpContent_View, icon + 4) ],
                u.RgbHex( v0.Str(R.string.b_black_50) ) )
            // icon - pick lv
            val equipLv = u.GetCodeValue(v0.exEquipLv[icon], 1, 1)
            // Levels map five to an icon: level 0 gives image 0, levels 1 to 5 give 1, and 6 to 10
            // give 2.
            s.I_BmpV(v.popUpContent_Imgv[s.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv,
                EXPICK_LIST_IDX + 1 + icon * 3)],
                Const_Item.pickIconImg[(equipLv + 4) / 5] )
            // char str - pick level
            s.T_FCGHTV( v.popUpContent_Txtv[ s.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, icon * 3 + 12) ],
                v0.nesFont, Color.WHITE, 1, u.OrdinalOutput(icon + 2) + "<br>"
                    + v0.ColorTxt( v0.Str( R.string.en__lvdot ) + equipLv,
                    if(equipLv > 0) v0.Str( R.string.b_white )
                    else v0.Str( R.string.t_gray ) )
            )
            // miner icon
            val minerIdx = u.GetCodeValue(v0.exEquipLv[icon], 0, 1)
            // A miner index below 1 leaves the row with the empty image and a blank number;
            // otherwise the number shown is minerIdx + 1.
            var resID = R.drawable.empty
            if(minerIdx >= 1)   resID = Const_Miner.minerAni_Walk[minerIdx][2]
            s.I_BmpV(
                v.popUpContent_Imgv[s.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, EXPICK_LIST_IDX + 2 + (icon * 3) )],
                resID
            )
            // miner str - miner number
            s.T_FCGHTV(
                v.popUpContent_Txtv[s.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, (icon * 3) + 13 )],
                v0.nesFont, Color.WHITE, 1, if(minerIdx >= 1) v0.Str(R.string.en__nodot) + (minerIdx+1) else ""
            )
        }
        // Sizes and positions are applied only after every slot above has been obtained and
        // filled.
        ResolSet_PopUp_Stats()
        // Fades in over 500 ms.
        aniV.FadeIn(v.game_Layout[18], 500)
    }

}
