package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Fun_Window(
    private val MA: MainActivity,
    private val VV: Var_View,
    private val nameOfKind: Array<IntArray>
) {
    // 각종 아이템 팝업창 세부 설명글 설정
    fun LibItemExplainTxt(kind: Int, txtIdx: Int): String {
        var daterng = "" // 항목별 추가 설명
        // Each entry covers ten levels: txtIdx 2 shows Lv.21 ~ Lv.30.
        if (kind==1) {
            daterng = "<br>"+v0.Str(R.string.bunshin) + v0.Str(R.string.colon) +
                    (v0.ColorTxt(v0.Str(R.string.en__lvdot) + (10*txtIdx+1) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (10*txtIdx+10),v0.Str(R.string.t_sky)))}

        else if (kind==2 && txtIdx>0) {
            daterng = "<br>"+v0.Str(R.string.pickaxe) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==3) {
            // A single hardness value is shown when min and max are equal, otherwise "min-max".
            daterng ="<br>"+v0.Str(R.string.hardness)+v0.Str(R.string.colon) +
                    v0.ColorTxt(FU.FloatOutput(Const_Item.mineralHardness[txtIdx][0]) +
                            if (Const_Item.mineralHardness[txtIdx][0]
                                != Const_Item.mineralHardness[txtIdx][1]) "-"
                                    + FU.FloatOutput(Const_Item.mineralHardness[txtIdx][1]) else "",
                        v0.Str(R.string.t_sky))}

        else if (kind==4) {
            // The next hunting goal is 20*(hl+1) and is hidden from level 10 on: hl 3 shows "/
            // 80". The level tag appears only from hl 1 and gains "(max)" at 10.
            val hl = v0.SuperRockHuntLevel(txtIdx) // 사냥 레벨
            daterng = ("<br>"+v0.Str(R.string.destroyed_colon) +
                        v0.ColorTxt(v0.monsterHunted[txtIdx].toString(),
                        v0.Str(R.string.t_sky)) + if (hl<10) {
                        v0.ColorTxt(" / "+20*(hl+1),v0.Str(R.string.t_gray))} else {""}) +
                        (if (hl>0) " "+v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.en__lvdot) +
                                hl,v0.Str(R.string.t_sky)) + (if (hl>=10) (" "+v0.ColorTxt(
                                "("+v0.Str(R.string.en__max)+")",
                                v0.Str(R.string.t_gray))) else ""))
                        else "") +
                    "<br>"+v0.Str(R.string.my_Info_Line9) + v0.ColorTxt(
                        v0.monsterVisited[txtIdx].toString(),v0.Str(R.string.t_sky)) +
                    "<br>"+v0.Str(R.string.weaknesshitchance)+v0.Str(R.string.colon) +
                    v0.ColorTxt("${hl+5}%",v0.Str(R.string.t_sky))
            // 몬스터 상세 설명
        }

        else if (kind==5) {
            // The next trade goal is 40*(cl+1), hidden from level 10 on: cl 2 shows "/ 120". The
            // bonus equals cl diacoins and reads "none" at level 0.
            val cl = v0.CustomerTradeLevel(txtIdx) // 손님 거래 레벨
            daterng ="<br>"+v0.Str(R.string.traded)+v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.customerTraded[txtIdx].toString(),
                        v0.Str(R.string.t_sky))+
                    (if (cl<10) {v0.ColorTxt(" / "+40*(cl+1),v0.Str(R.string.t_gray))} else {""}) +
                    (if (cl>0) " "+v0.SquareBrackets(
                        v0.ColorTxt(v0.Str(R.string.en__lvdot) + cl,
                            v0.Str(R.string.t_sky)) +
                                (if (cl>=10) " "+v0.ColorTxt(
                                    "("+v0.Str(R.string.en__max)+")",
                                    v0.Str(R.string.t_gray)) else ""))
                    else "") +
                    "<br>"+v0.Str(R.string.visited)+v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.customerVisited[txtIdx].toString(),
                        v0.Str(R.string.t_sky)) +
                    "<br>"+v0.Str(R.string.bonus)+v0.Str(R.string.colon) +
                    (v0.ColorTxt((if (cl>0) FU.ItemOutput(v0.Str(R.string.diacoin), cl)
                    else v0.Str(R.string.none)), v0.Str(R.string.t_sky)))
            // 거래 보너스

        }

        else if (kind==6 && txtIdx>0) {
            daterng = "<br>"+v0.Str(R.string.necklace) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==7 && txtIdx>0) {
            daterng = "<br>"+v0.Str(R.string.ring) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==8 && txtIdx>0) {
            daterng = "<br>"+v0.Str(R.string.helmet) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==9) {
            daterng = "<br>"+
                v0.SquareBrackets(v0.Str(R.string.hardness)+v0.Str(R.string.colon) +
                        v0.ColorTxt(FU.FloatOutput(Const_Item.gemHardness[txtIdx][0]) +
                                if (Const_Item.gemHardness[txtIdx][0]
                                    != Const_Item.gemHardness[txtIdx][1]) "-"
                                        + FU.FloatOutput(Const_Item.gemHardness[txtIdx][1]) else "",
                    v0.Str(R.string.t_sky)))+" "+
                v0.SquareBrackets(v0.Str(R.string.owned)+v0.Str(R.string.colon) +
                        v0.ColorTxt(v0.gemMuseum[txtIdx].toString(),
                            v0.Str(R.string.t_sky)))+
                "<br>"+
                v0.SquareBrackets(v0.Str(R.string.mine)+v0.Str(R.string.colon) +
                        v0.ColorTxt(v0.Str(Const_Res.itemNameTxt_Mine[Const_Item.gemMineNo[txtIdx]]),
                            v0.Str(R.string.t_sky)))
        }

        else if (kind in 10..<14) {
            // Kinds 10 to 13 return early and never use nameOfKind. The crit bonus is the base
            // rate times MinerStarLimitNum.
            return (v0.Str(R.string.en__nodot) + (txtIdx+1) + " " + v0.ColorTxt(
                v0.Str(Const_Miner.minerName[txtIdx]), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.SquareBrackets(v0.ColorTxt(v0.Str(Const_Miner.minerTypeName
                    [Const_Miner.initMinerType[txtIdx]]), v0.Str(R.string.t_sky)))+" "+
                    v0.SquareBrackets(v0.Str(R.string.owned)+v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.MinerStarNum(txtIdx).toString(),
                                v0.Str(R.string.t_sky)))+"<br>"+
                    v0.SquareBrackets(v0.Str(R.string.criticalrate)+v0.Str(R.string.colon) +
                            v0.ColorTxt("+"+Const_Miner.initMinerCritRate[txtIdx]
                                    * v0.MinerStarLimitNum(txtIdx) + "%",
                                v0.Str(R.string.t_sky)))) // 일꾼 상세 설명

        }

        else if (kind==14) {
            // Trains show txtIdx itself as the number, with no +1 like the other kinds.
            return (v0.Str(R.string.en__nodot) + (txtIdx) + " " + v0.ColorTxt(
                v0.Str(Const_Res.trainName[txtIdx]), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.SquareBrackets(v0.Str(R.string.owned)+v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.trainNum[txtIdx].toString(),
                                v0.Str(R.string.t_sky)))+"<br>"+
                    v0.SquareBrackets(v0.Str(R.string.movingspeed)+v0.Str(R.string.colon) +
                            v0.ColorTxt(Const_Res.initTrainV[txtIdx].toString(),
                                v0.Str(R.string.t_sky)))+" "+
                            v0.SquareBrackets(v0.Str(R.string.transport)+v0.Str(R.string.colon) +
                                    v0.ColorTxt(Const_Res.initTrainStamina[txtIdx].toString(),
                                        v0.Str(R.string.t_sky)))) // 광석 열차 상세 설명

        }


        else if (kind==15) {
            return (v0.Str(R.string.en__nodot) + (txtIdx+1) + " " + v0.ColorTxt(
                v0.Str(Const_Item.logSkinName[txtIdx]), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.Str(R.string.skin)) // 원목 구조물 상세 설명

        }
        // Customer entries (kind 5) are numbered from 0 and every other kind from 1, so txtIdx 0
        // shows as No.1 except for customers.
        val kindOfName: Int = if (kind!=5) 1 else 0 // 손님 항목만 0번부터 번호 표시
        return (v0.Str(R.string.en__nodot)+(txtIdx+kindOfName)+" "
                +v0.ColorTxt(v0.Str(nameOfKind[kind][txtIdx]),v0.Str(R.string.t_yellow)) +daterng)
    }



    // 스킬 메뉴의 각 스킬 버튼 클릭 설정
    fun SkillItemClick(IIm: Int): Boolean {
        // Scene(3) picks the button set: 0 buys or uses skills, 1 opens other menus, and anything
        // else does nothing.
        val exc: Boolean = when (v0.Scene(3)) {
            // An unlocked skill closes the menu before firing. Only skills 1 and 2 have an action.
            0 -> {if (v0.SuperSkillUnlock(IIm)) { // 이미 해금된 스킬 사용
                        SW.MenuClose()
                        if (IIm==1) {MA.FireBunshin(); true}
                        else if (IIm==2) {MA.DiamondDrop(); true}
                        else {true}
                    } // 이전 스킬이 해금되어 있으면 새 스킬 구매
                    else if (v0.SuperSkillUnlock(IIm-1)) {
                        // Money is checked before the negative trade, so a purchase never leaves
                        // myMoney below zero.
                        if (v0.myMoney>=Const_Res.skill_InitPrice[IIm]) {

                            MA.MoneyTrade(-Const_Res.skill_InitPrice[IIm])

                            SP.PopUpOpen(Const_Res.superSkillIconImg[IIm],
                                v0.Str(Const_Res.superSkillNameTxt[IIm]))

                            // The new skill goes into the first empty slot. If both slots are
                            // taken it stays unlocked but unequipped.
                            if (v0.skillSlot[0]==0) {
                                v0.skillSlot[0]=IIm
                                // The slot plays the skill's full button animation from frame 0.
                                aniV.AniInitStartV(VV.topUi_Imgv[3],
                                    Const_Res.superSkillBtnAni[v0.skillSlot[0]], 0,
                                    Const_Res.superSkillBtnAni[v0.skillSlot[0]].size, 200, 0)
                                setV.T_HTxt(VV.topUi_Txtv[3], "")
                            } // 첫 번째 스킬 슬롯에 장착
                            else if (v0.skillSlot[1]==0) {
                                v0.skillSlot[1]=IIm
                                aniV.AniInitStartV(VV.topUi_Imgv[4],
                                    Const_Res.superSkillBtnAni[v0.skillSlot[1]], 0,
                                    Const_Res.superSkillBtnAni[v0.skillSlot[1]].size, 200, 0)
                                setV.T_HTxt(VV.topUi_Txtv[4], "")
                            } // 두 번째 스킬 슬롯에 장착

                            // Redraws the skill menu so the new unlock and price state show.
                            SW.SceneSet_Game_Menu_Content_Skill()

                            true
                        } // 새로운 스킬 구매 가능 여부 체크
                        else {
                            // A failed purchase returns false and leaves money and slots
                            // unchanged.
                            FS.MessageSet(FU.InsufMatOutput(0, true),
                                FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                            false
                        }
                    }
                    else {
                        FS.MessageSet(v0.Str(R.string.notyet),
                            FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                        false
                    }
            }
            // Offsetting by 2 maps IIm 1 to the menu switch and IIm 2, 3 and 4 to mini windows 4,
            // 6 and 9. Other values do nothing.
            1 -> {when (IIm-2) {

                        -1 -> {
                            SW.MenuChange(25,9,true)
                            true
                        }

                        0 -> {
                            SW.MenuClose()
                            SM.MiniOpen(4, 0)
                            true
                        }

                        1 -> {
                            SW.MenuClose()
                            SM.MiniOpen(6, 0)
                            true
                        }

                        2 -> {
                            SW.MenuClose()
                            SM.MiniOpen(9, 0)
                            true
                        }

                        else -> true
                    }
            }

            else -> {true}
        }
        // False only when a purchase fails in scene 0. Every other path reports true, even when
        // nothing happened.
        return exc
    }
}
