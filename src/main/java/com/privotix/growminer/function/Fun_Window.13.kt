package com.privotix.growminer.function

import android.view.View
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main.page1_MaxLevel
import com.privotix.growminer.constant.Const_Main.page3_InitPrice
import com.privotix.growminer.constant.Const_Main.page3_RefiningTime
import com.privotix.growminer.constant.Const_Miner.initMinerGrade
import com.privotix.growminer.constant.Const_Miner.initMinerPower
import com.privotix.growminer.constant.Const_Miner.initMinerTrade
import com.privotix.growminer.constant.Const_Miner.initMinerV
import com.privotix.growminer.constant.Const_Miner.page2_InitPrice
import com.privotix.growminer.view.Var_View

class Fun_Window {

    private val viewRefs = Var_View()

    //하단 메뉴 버튼 텍스트
    fun BottomMenuBtnTxtSet(mode: Int, no: Int): String {
        // Builds the HTML text for a bottom-menu button; "<br>" splits lines. Modes 0 to 3 each
        // cover one menu, and any other mode gives an empty string.
        return when (mode) {
            0 -> {
                var result = ""
                if ((v0.lv_MyHero[no] as Int) < page1_MaxLevel[no]) {
                    // Upgrade 0 is gated by floor: the next level needs (level+1)*10 F, e.g. level
                    // 2 needs 30 F. The requirement is shown while floorNum is at or below that
                    // value.
                    if (no == 0 && ((v0.lv_MyHero[no] as Int) + 1) * 10 >= v0.floorNum) {
                        result = v0.Str(R.string.req_colon) + v0.ColorTxt("${FU.ValueOutput((((v0.lv_MyHero[no] as Int) + 1) * 10).toLong(), 1)} F", v0.Str(R.string.t_pink))
                        val price = v0.PowerUpPrice(no)
                        val priceTxt = FU.MatOutput(0, price, true, 2)
                        result = v0.Str(R.string._powerup) + "<br>" + result + "<br>" + (if (v0.myMoney < price) v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink)) else priceTxt)
                    } else if (no == 5 && ((v0.lv_MyHero[no] as Int) + 1) * 10 + 2 >= v0.floorNum) {
                        // Upgrade 5 uses the same gate shifted by 2, e.g. level 0 needs 12 F.
                        result = v0.Str(R.string.req_colon) + v0.ColorTxt("${FU.ValueOutput((((v0.lv_MyHero[no] as Int) + 1) * 10 + 2).toLong(), 1)} F", v0.Str(R.string.t_pink))
                        val price = v0.PowerUpPrice(no)
                        val priceTxt = FU.MatOutput(0, price, true, 2)
                        result = v0.Str(R.string._powerup) + "<br>" + result + "<br>" + (if (v0.myMoney < price) v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink)) else priceTxt)
                    } else {
                        // The alarm symbol is offered only for upgrades 0, 5 and 6, and only when
                        // the price can be paid.
                        result = v0.Str(R.string._powerup) + (if ((no == 0 || no == 5 || no == 6) && FU.MatEnough(0, v0.PowerUpPrice(no), true)) v0.AlarmSymbol() else "")
                        val matTxt = when (no) {
                            // The gain shown is the value at level+1 minus the current value, so
                            // the button shows the increase rather than the new total.
                            0 -> FU.ValueOutput(FU.RepeatRateCom(20, 6, (v0.lv_MyHero[no] as Int) + 1) - v0.BunshinPower(), 2)
                            1 -> FU.ValueOutput(FU.RepeatRateCom(initMinerPower[0], 4, (v0.lv_MyHero[no] as Int) + 1) - v0.miner[0].power, 2)
                            2 -> FU.ValueOutput(1, 2)
                            3 -> FU.ValueOutput(FU.RepeatRateCom(initMinerV[0], 2, (v0.lv_MyHero[no] as Int) + 1) - v0.miner[0].v, 2)
                            4 -> FU.ValueOutput(1, 2)
                            5 -> FU.ValueOutput(10, 2) + " F"
                            6 -> FU.ValueOutput(4, 2)
                            7 -> FU.ValueOutput(1, 2)
                            else -> FU.ValueOutput(4, 2) + "%"
                        }
                        result += "<br>"
                        result += v0.ColorTxt("+$matTxt", v0.Str(R.string.t_sky))
                        result += "<br>"
                        val price = v0.PowerUpPrice(no)
                        val priceTxt = FU.MatOutput(0, price, true, 2)
                        // The price turns pink when myMoney is below it.
                        result += if (v0.myMoney < price) v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink)) else priceTxt
                    }
                } else {
                    // At page1_MaxLevel the price line is replaced by the gray max-level notice.
                    result = v0.ColorTxt(v0.Str(R.string.insufMaxLevel), v0.Str(R.string.t_gray))
                }
                result
            }
            1 -> {
                var result = ""
                if (no == 0) {
                    val price = v0.MinerLotsPrice()
                    // Any nonzero Mini(0) turns this slot into a close button, whatever the draw
                    // state.
                    result = if (v0.Mini(0) != 0) "<big>" + v0.ColorTxt(v0.Str(R.string.close), v0.Str(R.string.t_sky)) + "</big>"
                    else if (v0.minerLotsTime == 0L) {
                        (if (v0.MinerFull() && (v0.lv_MyHero[6] as Int) > 0) v0.Str(R.string.fuse) else v0.Str(R.string.minerdraw)) +
                                (if ((v0.lv_MyHero[6] as Int) > 0 && v0.myMoney >= price) v0.AlarmSymbol() else "") +
                                v0.TranSymbol() + "<br>" +
                                v0.ColorTxt(FU.MatOutput(0, price, true, 2), if (v0.myMoney >= price) v0.Str(R.string.b_white) else v0.Str(R.string.t_pink))
                    } else {
                        (if (v0.MinerFull() && (v0.lv_MyHero[6] as Int) > 0) v0.Str(R.string.fuse) else v0.Str(R.string.minerdraw)) +
                                v0.TranSymbol() + "<br>" +
                                v0.ColorTxt(FU.TimeOutput(v0.minerLotsTime + 600000 - v0.flowTime + 1000, 2), v0.Str(R.string.t_pink))
                    }
                } else {
                    // Miners are addressed through idxItem[no], not by the slot number. Level 2
                    // and above shows stats or select instead of hire text.
                    result = if (v0.miner[v0.idxItem[no]].level < 2) {
                        if (v0.Mini(0) == 1) ""
                        else {
                            // Level-0 miners with trade 15 and grade 3 or higher are hired with a
                            // star, not a price. A full lodge still blocks them first.
                            if (v0.miner[v0.idxItem[no]].level == 0 && initMinerTrade[v0.idxItem[no]] == 15 && initMinerGrade[v0.idxItem[no]] >= 3) {
                                if (v0.MinerFull()) v0.Str(R.string.hire) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(
                                    v0.Str(R.string.lodge),
                                    v0.Str(R.string.t_pink)
                                )
                                else if (v0.MinerStarNum(v0.idxItem[no]) > 0) v0.Str(R.string.hire) + v0.AlarmSymbol()
                                else v0.Str(R.string.hire) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.star), v0.Str(R.string.t_pink))
                            } else if (v0.miner[v0.idxItem[no]].level == 1 || initMinerTrade[v0.idxItem[no]] == 15) v0.ColorTxt(
                                v0.Str(R.string.onlydrawhire),
                                v0.Str(R.string.t_gray)
                            )
                            else {
                                if (v0.MinerFull()) v0.Str(R.string.hire) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.lodge), v0.Str(R.string.t_pink))
                                else {
                                    // Index 21 shows the recommend-friend text instead of a price.
                                    if (v0.idxItem[no] == 21) v0.Str(R.string.recommfriend) //친구추천코드
                                    else if (initMinerTrade[v0.idxItem[no]] == 0) {
                                        // Money prices scale with curMineNo, e.g. 100 at mine 3
                                        // costs 300. The toLong() comes before the multiply so the
                                        // product is not limited to Int.
                                        if (page2_InitPrice[v0.idxItem[no]].toLong() * v0.curMineNo <= v0.myMoney) v0.Str(R.string.hire) + v0.AlarmSymbol() + "<br>" + FU.MatOutput(0, page2_InitPrice[v0.idxItem[no]].toLong() * v0.curMineNo, true)
                                        else v0.Str(R.string.hire) + "<br>" + v0.ColorTxt(FU.MatOutput(0, page2_InitPrice[v0.idxItem[no]].toLong() * v0.curMineNo, true), v0.Str(R.string.t_pink))
                                    } else {
                                        // Other trades pay from gemRefinedNum[trade]. The alarm
                                        // appears only when that price is 10 or less.
                                        if (page2_InitPrice[v0.idxItem[no]] <= v0.gemRefinedNum[initMinerTrade[v0.idxItem[no]]]) v0.Str(R.string.hire) + (if (page2_InitPrice[v0.idxItem[no]] <= 10) v0.AlarmSymbol() else "") + "<br>" + FU.MatOutput(
                                            initMinerTrade[v0.idxItem[no]],
                                            page2_InitPrice[v0.idxItem[no]].toLong(),
                                            true
                                        )
                                        else v0.Str(R.string.hire) + "<br>" + v0.ColorTxt(
                                            FU.MatOutput(
                                                initMinerTrade[v0.idxItem[no]],
                                                page2_InitPrice[v0.idxItem[no]].toLong(),
                                                true
                                            ),
                                            v0.Str(R.string.t_pink)
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        if (v0.Mini(0) == 1) v0.ColorTxt("<big>" + v0.Str(R.string.select) + "</big>", v0.Str(R.string.t_sky))
                        else v0.ColorTxt("<big>" + v0.Str(R.string.stats) + "</big>", v0.Str(R.string.t_sky))
                    }
                }
                result
            }
            2 -> {
                var result: String
                result = if (no == 0) {
                    if (v0.Mini(0) == 2) v0.ColorTxt(v0.Str(R.string.forgeclose), v0.Str(R.string.t_sky))
                    else {
                        v0.Str(R.string.forgeopen) + (if (SMF.CraftMatReady(0) || SMF.CraftMatReady(17)) v0.AlarmSymbol() else "")
                    }
                } else {
                    var txt = ""
                    if (v0.lv_MyHero[7] as Int? != 0) {
                        // Refine slots use no+1 because slot 0 is the forge button. A slot is busy
                        // while start plus duration is still after flowTime.
                        if (v0.refiningTime[no + 1] + page3_RefiningTime[no + 1] > v0.flowTime)
                            txt =
                                v0.Str(R.string.refining) + (if ((v0.gemOrderNum[no + 1] as Int) > 0) " " + v0.SquareBrackets(v0.ColorTxt((v0.gemOrderNum[no + 1] as Int).toString(), v0.Str(R.string.t_sky))) + "<br>" else "<br>") + FU.TimeOutput(v0.refiningTime[no + 1] + page3_RefiningTime[no + 1] - v0.flowTime + 1000, 2)
                        else {
                            // Refine cost is always paid in material 1 and checked against
                            // gemRefinedNum[1].
                            val priceTxt = FU.MatOutput(1, page3_InitPrice[no + 1].toLong(), true)
                            txt =
                                v0.Str(R.string.refine) + "<br>" + if (page3_InitPrice[no + 1] <= v0.gemRefinedNum[1]) priceTxt else v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink))
                        }
                    } else txt = v0.Str(R.string.refine) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.furnace), v0.Str(R.string.t_pink))
                    txt
                }
                result
            }
            3 -> {
                // Close shows only when screen 3 is open on this same slot (Mini(1) == no).
                // Otherwise the open text shows with an alarm for ready income.
                if (v0.Mini(0) == 3 && v0.Mini(1) == no) v0.ColorTxt(v0.Str(R.string.screenclose), v0.Str(R.string.t_sky))
                else v0.Str(R.string.screenopen) + if (SM.OfficeIncomeReady(no)) v0.AlarmSymbol() else ""
            }
            else -> ""
        }
    }

    //하단메뉴 아이템 업데이트
    fun BottomItemBtnUpdate(mode: Int) {
        if (mode == 1) {
            val sub = v0.Mini(0)
            // Mode 1 refreshes item text, button image and button text for every idxItem slot.
            // Other modes refresh only the button texts.
            for (a in v0.idxItem.indices) {
                setV.T_HTxt(viewRefs.bottomMenu_Txtv[a] as TextView, BottomMenuItemTxtSet(1, a))
                // In sub-view 1 a button image stays visible only for hired miners (level above
                // 1). Slot 0 is always visible.
                setV.Visible(viewRefs.bottomMenuBtn_Imgv[a] as View, if (a != 0 && sub == 1) (v0.miner[v0.idxItem[a]].level > 1) else true)
                setV.T_HTxt(viewRefs.bottomMenuBtn_Txtv[a] as TextView, BottomMenuBtnTxtSet(1, a))
            }
        } else {
            for (a in viewRefs.bottomMenuBtn_Txtv.indices) {
                setV.T_HTxt(viewRefs.bottomMenuBtn_Txtv[a] as TextView, BottomMenuBtnTxtSet(mode, a))
            }
        }
    }

    //하단 스크롤 크기 설정
    fun BottomScrvSet() {
        // Both views get the same height so the scroll area and its frame stay matched.
        setV.H(viewRefs.bottomUi_Imgv[4] as View, v0.R_H(v0.BottomScrollHeight()))
        setV.H(viewRefs.game_Layout[12] as View, v0.R_H(v0.BottomScrollHeight()))
    }
}
