package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// This file shows part 3 of 14 of the class Fun_Window, which holds the window helpers
// for the mission, inventory and collection views.
// Used here, declared in other parts:
//   fun BunshinPerSecondTxt(s: String, l: Long): String
class Fun_Window (
    private val MA: MainActivity,
    private val VV: Var_View,
    val numOfKind: IntArray,
    val iconOfKind: Array<IntArray>,
    val nameOfKind: Array<IntArray>
)
{
    //채굴타
    fun MinecartTxt(): String
    {
        // The level shown is read from myEquipLv[4].
        return MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[4].toInt() + " " + MainActivity.v0.Str(R.string.minecart001) + "<br>" + MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__total), MainActivity.v0.Str(R.string.t_yellow)) + " " + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.movingspeed) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt( MA.TrainVelocityCom().toString(), MainActivity.v0.Str(R.string.t_sky))) + " " + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.transport) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt(MA.TrainTransportCom().toString(), MainActivity.v0.Str(R.string.t_sky)))
    }

    //인벤토리
    fun InventoryOwnedItem(itemOn: Int): Boolean
    {
        // Indices 0..6 must keep the same ownership tests as the branches in InventoryItemClick,
        // or a shown item will open no popup.
        if((itemOn == 0 && MainActivity.v0.removeads) || (itemOn == 1 && MainActivity.v0.mainMissionClear[4]) || (itemOn == 2 && MainActivity.v0.mainMissionClear[3]) || (itemOn == 3 && MainActivity.SMF.ShowcaseAddSlot() > 0) || (itemOn == 4 && MainActivity.v0.autoBattery) ||  (itemOn == 5 && MainActivity.v0.dailyUltraCard) || (itemOn == 6 && MainActivity.v0.criticalStoneNum > 0))
        {
            return true
        }
        else
        {
            return false
        }
    }

    //인벤토리 아이템클릭
    fun InventoryItemClick(itemOn: Int)
    {
        // An item the player does not own gets no popup and no sound.
        if(itemOn == 0 && MainActivity.v0.removeads)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_noadsicon, MainActivity.v0.Str(R.string.iabremoveads), MainActivity.v0.Str(R.string.iabremoveads_txt))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 1 && MainActivity.v0.mainMissionClear[4])
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_openlicenseicon, MainActivity.v0.Str(R.string.storeopenticket), MainActivity.v0.Str(R.string.storeopeningex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 2 && MainActivity.v0.mainMissionClear[3])
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_licenseicon, MainActivity.v0.Str(R.string.forgeticket), MainActivity.v0.Str(R.string.secondorderex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 3 && MainActivity.SMF.ShowcaseAddSlot() > 0)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_showcaseaddicon, MainActivity.v0.Str(R.string.showcase) + "+", MainActivity.v0.Str(R.string.owned) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt(MainActivity.SMF.ShowcaseAddSlot().toString(), MainActivity.v0.Str(R.string.t_sky)) + "<br>" + MainActivity.v0.Str(R.string.showcaseex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 4 && MainActivity.v0.autoBattery)
        {
            // Shows the rate for 10 seconds alongside the battery text.
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_fullcharge1icon, MainActivity.v0.Str(R.string.iabautobattery), MainActivity.v0.Str(R.string.iabautobattery_txt) + "<br>(" + BunshinPerSecondTxt(MainActivity.v0.Str(R.string.bunshin), 10L) + ")")
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 5 && MainActivity.v0.dailyUltraCard)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_ultraticketicon, MainActivity.v0.Str(R.string.en__ultracardpass), MainActivity.v0.Str(R.string.ultracardpassex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 6 && MainActivity.v0.criticalStoneNum > 0)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_criticalstone, MainActivity.v0.Str(R.string.criticalstone), MainActivity.v0.Str(R.string.owned) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt(MainActivity.v0.criticalStoneNum.toString(), MainActivity.v0.Str(R.string.t_sky)) + "<br>" + MainActivity.v0.Str(R.string.criticaldamage) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt("+" + MainActivity.v0.CritStoneCritDMG() + "%", MainActivity.v0.Str(R.string.t_sky)))
            MA.SndPlay(1, 1.0f)
        }
    }

    //미션&일일미션 보상획득업데이트
    fun ToDoRewardGetUpdate(scene: Int, line: Int, effect: Boolean)
    {
        MainActivity.setV.T_HTxt(VV.menuContent_Txtv[line], MainActivity.v0.ToDoContentTxt(scene, line))
        MainActivity.setV.B_MaxCur(VV.menuContent_Bar[line], MainActivity.v0.ToDoBar_Max(scene, line), MainActivity.v0.ToDoBar_Cur(scene, line))
        // Each line owns two image slots: line*2 holds the get button and line*2+1 the claim
        // effect. For example, line 3 uses slots 6 and 7.
        if(MainActivity.v0.ToDoBtnVisible(scene, line)) MainActivity.setV.I_BmpV(VV.menuContent_Imgv[line * 2], R.drawable.s2_btn_80_get)
        else MainActivity.setV.Visible(VV.menuContent_Imgv[line * 2], false)
        if(effect) MainActivity.aniV.FadeOutZoomIn(VV.menuContent_Imgv[line * 2 + 1], 500)
    }

    //미션&일일미션 보상획득클릭
    fun ToDoRewardGetClick(line: Int): Boolean
    {
        val scene = MainActivity.v0.Scene(3)
        // A reward is given only when the bar is full. Otherwise the player sees the notyet
        // message and the method returns false.
        if(MainActivity.v0.ToDoBar_Max(scene, line) == MainActivity.v0.ToDoBar_Cur(scene, line))
        {
            //일일미션
            if(scene == 0)
            {
                //일일초기화아님 & 받기 가능
                if(MainActivity.v0.oneDayMissionTime[line] == 0L)
                {
                    //울트라카드아님
                    if(!((line == 5 || line == 7) && MainActivity.v0.dailyUltraCard))
                    {
                        //--- 보상으로 지급 ---
                        //시간 업데이트
                        MainActivity.v0.oneDayMissionTime[line] = MainActivity.v0.flowTime
                        // Sets the cooldown to the time left until the next multiple of 86400000
                        // ms (24 h) on flowTime. For example, flowTime 90,000,000 gives 90,000,000
                        // % 86,400,000 = 3,600,000, so the cooldown is 82,800,000.
                        MainActivity.v0.oneDayMissionCoolTime[line] = 86400000 - MainActivity.v0.flowTime % 86400000                           //초기화 시간
                        //보상: 울트라카드
                        if(Const_Res.dailyToDoRewardNo[line] == -2)
                        {
                            MainActivity.v0.dailyUltraCard = true
                            // A reward number of -2 marks the ultra card pass, and its icon comes
                            // from MatIconId(-2).
                            MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(Const_Res.dailyToDoRewardNo[line]), "+" + MainActivity.v0.Str(R.string.en__ultracardpass))
                        }
                        //보상: 크리티컬석
                        else if(line == 6)
                        {
                            //크리티컬석
                            MainActivity.v0.criticalStoneNum = MainActivity.FU.IntMaxLmtAddCom(MainActivity.v0.criticalStoneNum, 1)
                            MainActivity.SP.PopUpOpen(R.drawable.s2_criticalstone, "+" + MainActivity.v0.Str(R.string.criticalstone))
                        }
                        //보상: 일반보석
                        else
                        {
                            //보상 계산
                            val TrandeNum = MainActivity.FU.RandomCom(Const_Res.dailyToDoRewardNum[line], Const_Res.dailyToDoRewardRange[line] + 1)
                            //보상 적용
                            MA.MatTrade(Const_Res.dailyToDoRewardNo[line], TrandeNum, true)
                            //지급 팝업
                            MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(Const_Res.dailyToDoRewardNo[line]), "+" + MainActivity.FU.MatOutput(Const_Res.dailyToDoRewardNo[line], TrandeNum, true))
                        }
                        ToDoRewardGetUpdate(scene, line, true)
                        // Claiming any daily line also adds to the daily score line 5 while that
                        // line is unclaimed, then redraws line 5 without the effect.
                        if(MainActivity.v0.oneDayMissionTime[5] == 0L)
                        {
                            MainActivity.v0.ToDoDailyScoreAdd(5)
                            ToDoRewardGetUpdate(scene, 5, false)
                        }
                        //알람업데이트
                        MainActivity.setV.T_HTxtV(VV.menuFix_Txtv[0], MainActivity.v0.Str(R.string.mission01) + if(MainActivity.v0.ToDoAlarmOn_Daily()) MainActivity.v0.AlarmSymbol() else "")
                        return true
                    }
                    else
                    {
                        // Lines 5 and 7 cannot be claimed while dailyUltraCard is already held.
                        // The player gets the insufMax message and false.
                        MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.insufMax), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
                        return false
                    }

                }
            }
            //미션
            else if(scene == 1)
            {
                //아직 수령하지 않은 경우 (보상이 있는 미션만)
                if(line in 0..6 && !MainActivity.v0.mainMissionClear[line])
                {
                    //보상 적용 & 팝업
                    when(line)
                    {
                        0 ->
                        {
                            // Multiplies before dividing so a percent under 100 is not truncated
                            // to zero. For example, 1000 × 150 / 100 = 1500.
                            val gold = (MainActivity.v0.standardMoney * MainActivity.v0.RewardMoneyPercent()) / 100
                            MA.MoneyTrade(gold)
                            MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(0), "+" + MainActivity.FU.MatOutput(0, gold, true))
                            // This mission is repeatable and its base amount grows tenfold per
                            // claim. Once standardMoney reaches 10^18 the claim clears the mission
                            // instead, because 10^19 would not fit in a Long, whose maximum is
                            // about 9.22×10^18.
                            if(MainActivity.v0.standardMoney < 1000000000000000000L) MainActivity.v0.standardMoney *= 10
                            else MainActivity.v0.mainMissionClear[line] = true
                        }
                        1 -> { MA.MoneyTrade(50); MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(0), "+" + MainActivity.FU.MatOutput(0, 50, true)) ; MainActivity.v0.mainMissionClear[line] = true }
                        2 ->
                        {
                            MA.SuperiteTrade(1); MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(-1), "+" + MainActivity.FU.MatOutput(-1, 1, true))
                            // The step size grows with standardB, and the last step is clamped to
                            // 1000. For example, 980 + 50 = 1030 becomes 1000. The claim made at
                            // 1000 pays the superite but only marks the mission cleared.
                            if(MainActivity.v0.standardB < 100) MainActivity.v0.standardB += 20
                            else if(MainActivity.v0.standardB < 400) MainActivity.v0.standardB += 30
                            else if(MainActivity.v0.standardB < 800) MainActivity.v0.standardB += 40
                            else if(MainActivity.v0.standardB < 1000) { MainActivity.v0.standardB += 50; if(MainActivity.v0.standardB > 1000) MainActivity.v0.standardB = 1000}
                            else MainActivity.v0.mainMissionClear[line] = true
                        }
                        3 -> { MainActivity.v0.mainMissionClear[line] = true; MainActivity.SP.PopUpOpen(R.drawable.s2_licenseicon, "+" + MainActivity.v0.Str(R.string.forgeticket)) }
                        4 -> { MainActivity.v0.mainMissionClear[line] = true; MainActivity.SP.PopUpOpen(R.drawable.s2_openlicenseicon, "+" + MainActivity.v0.Str(R.string.storeopenticket)) }
                        5 -> { MainActivity.v0.mainMissionClear[line] = true; MA.TrainTrade(1, 1); MainActivity.SP.PopUpOpen(Const_Res.trainIcon[1], "+" + MainActivity.v0.Str(Const_Res.trainName[1])) }
                        // Only a clerkLevel of -1 is raised to 0, so a clerk already at a higher
                        // level keeps it.
                        6 -> { MainActivity.v0.mainMissionClear[line] = true; if(MainActivity.v0.clerkLevel[0] == -1) MainActivity.v0.clerkLevel[0] = 0; MainActivity.SP.PopUpOpen(R.drawable.s2_clerkicon00, "+" + MainActivity.v0.Str(R.string.clerk) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.Str(Const_Res.officeClerkName[0])) }
                    }
                    ToDoRewardGetUpdate(scene, line, true)
                    //골드 미션 1 수령 시 골드 미션 0 줄도 갱신
                    if(line == 1) ToDoRewardGetUpdate(scene, 0, true)
                }
                //알람업데이트
                MainActivity.setV.T_HTxtV(VV.menuFix_Txtv[1], MainActivity.v0.Str(R.string.mission02) + if(MainActivity.v0.ToDoAlarmOn_Main()) MainActivity.v0.AlarmSymbol() else "")
                // Returns true even when the line was already cleared or lies outside 0..6, so
                // nothing is paid but the alarm text is refreshed.
                return true
            }
            // A full bar that pays nothing still returns true, which happens when a daily line is
            // still on cooldown (oneDayMissionTime not 0) or the scene is neither 0 nor 1.
            return true
        }
        else
        {
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
            return false
        }
    }

    fun SubCollectTxt(index: Int): String
    {
        // Indices 1 to 3 and any other index return an empty string.
        when(index)
        {
            0 -> return MainActivity.v0.Str(R.string.criticaldamage) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt("+" + MainActivity.v0.collectNum + "%", MainActivity.v0.Str(R.string.t_sky))
            // Each entry is counted as up to 10 levels, so the maximum is 10 × the number of
            // entries.
            4 -> return MainActivity.v0.Str(R.string.en__lvdot) + " " + MainActivity.v0.SuperRockHuntLvTotal() + " / " + (10 * MainActivity.v0.AllLib_SuperRock())
            5 -> return MainActivity.v0.Str(R.string.en__lvdot) + " " + MainActivity.v0.CustomerTradeLvTotal() + " / " + (10 * MainActivity.v0.AllLib_Customer())
            // Each miner is counted as up to 5 stars.
            6 -> return MainActivity.v0.StarSymbol() + " " + MainActivity.v0.CollectionStarTotal() + " / " + (5 * MainActivity.v0.AllLib_Miner())
            else -> return ""
        }

    }
}
