package com.privotix.growminer.function

import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Builds text for and handles taps in the clerk, overtime, log shop and ore breaker menus, reading
 * and writing game state through the static MainActivity fields.
 */
class Fun_Window(
    private val MA : MainActivity,
    private val viewRefs: Var_View
) {

    fun TaskTxt(who : Int, no: Int) : String {
        val resID = R.string.t_sky
        // Task 0 is educate, and every other index is a refine task.
        return if (no == 0) {

            // taskCost is indexed by the clerk's current level. A cost of zero or less marks the
            // top level, where educating is no longer offered.
            if (Const_Res.taskCost[MainActivity.v0.clerkLevel[who]] > 0L) {

                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.clerktask_educate_title),
                    MainActivity.v0.Str(R.string.t_yellow)
                ) + "<br>"
                        + MainActivity.v0.Str(R.string.cost)
                        + MainActivity.v0.Str(R.string.colon)
                        + MainActivity.v0.ColorTxt(
                    MainActivity.FU.MatOutput(
                        0,
                        Const_Res.taskCost[MainActivity.v0.clerkLevel[who]], true),
                    MainActivity.v0.Str(
                        if (MainActivity.v0.myMoney < Const_Res.taskCost[MainActivity.v0.clerkLevel[who]])
                            R.string.t_pink
                        else
                            resID)
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(Const_Res.taskTxt_Ex[no]))
                        )
            } else {
                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.clerktask_educate_title),
                    MainActivity.v0.Str(R.string.t_yellow)
                ) + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(R.string.insufMaxLevel),
                        MainActivity.v0.Str(R.string.t_gray)
                    )
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(Const_Res.taskTxt_Ex[no]),
                        MainActivity.v0.Str(R.string.t_gray)
                    )
                )
                        )
            }
        } else {
            // A refine task is unlocked once the clerk's level reaches taskReqLevel for that task.
            if (MainActivity.v0.clerkLevel[who] >= Const_Res.taskReqLevel[no]) {
                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.refine)
                            + MainActivity.v0.Str(R.string.colon)
                            + MainActivity.FU.MatOutput(no + 1, true),
                    MainActivity.v0.Str(R.string.t_yellow)
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.Str(Const_Res.taskTxt_Ex[no])
                )
                        +  MainActivity.v0.TranSymbol()
                        +  (if (no <= 12) {
                    "<br>" +  MainActivity.v0.SquareBrackets(
                        MainActivity.v0.Str(R.string.maxrefine)
                                + MainActivity.v0.ColorTxt(
                                MainActivity.v0.clerkLevel[who].toString(),
                            MainActivity.v0.Str(R.string.t_sky)
                        )
                    )
                } else
                    "")
                        )
            } else {
                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.refine)
                            + MainActivity.v0.Str(R.string.colon)
                            + MainActivity.FU.MatOutput(no + 1, true),
                    MainActivity.v0.Str(R.string.t_yellow)
                )
                        + "<br>"
                        + MainActivity.v0.Str(R.string.req_colon)
                        + MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.en__lvdot)

                            + Const_Res.taskReqLevel[no]
                            + " "
                            + MainActivity.v0.Str(Const_Res.officeClerkName[who]),
                    MainActivity.v0.Str(R.string.t_pink)
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(Const_Res.taskTxt_Ex[no]),
                        MainActivity.v0.Str(R.string.t_gray)
                    )
                )
                        )
            }
        }
    }

    fun ClerkTaskSelect(tpNum : Int) {
        val who = MainActivity.v0.Scene(3)
        // Two menu slots map to one task index, and slot 0 is skipped, e.g. tpNum 1 or 2 gives 0
        // (educate), 3 or 4 gives 1, and 5 gives 2.
        val no = (tpNum - 1) / 2
        if (no == 0) {
            //Educate
            if (Const_Res.taskCost[MainActivity.v0.clerkLevel[who]] > 0L) {
                if (MainActivity.FU.MatEnough(
                        0,
                        Const_Res.taskCost[MainActivity.v0.clerkLevel[who]], true)
                ) {
                    // A negative amount deducts the cost.
                    MA.MatTrade(
                        0,
                        -Const_Res.taskCost[MainActivity.v0.clerkLevel[who]], true)
                    MA.SndPlay(12, 1.0f)
                    // The level rises only after the cost is paid. The menu rebuild that follows
                    // then reads the next level's cost.
                    MainActivity.v0.clerkLevel[who]++
                    MainActivity.SW.SceneSet_Game_Menu_Content_Clerk()

                    MainActivity.aniV.FadeOutZoomIn(
                        viewRefs.menuContent_Txtv[tpNum], 500)
                } else {
                    MainActivity.FS.MessageSet(
                        MainActivity.FU.InsufMatOutput(0, true),
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                        230f)
                }
            } else {
                MainActivity.FS.MessageSet(
                    MainActivity.v0.Str(R.string.insufMaxLevel),
                    MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                    230f)
            }
        } else {
            if (MainActivity.v0.clerkLevel[who] >= Const_Res.taskReqLevel[no]) {
                // Picking the clerk's current task again clears it back to 0. Picking any other
                // unlocked task switches to it.
                MainActivity.v0.clerkTask[who] = if (MainActivity.v0.clerkTask[who] == no) 0 else no
                // Task 0 here means no refine task is assigned, so the end message is shown only
                // when a task is cleared.
                if (MainActivity.v0.clerkTask[who] == 0) {
                    MainActivity.FS.MessageSet(
                        MainActivity.v0.Str(
                            R.string.clerktalk_end_name,
                            MainActivity.v0.ColorTxt(
                                MainActivity.v0.Str(Const_Res.officeClerkName[who]),
                                MainActivity.v0.Str(R.string.t_sky)
                            )
                        )
                        , -1, 230f)
                }
                MA.SndPlay(34, 1.0f)
                MainActivity.SW.SceneSet_Game_Menu_Content_Clerk()
            }
        }
    }

    fun OverTimeTxt(num: Int) : String {
        when (num){
            0 -> {
                //Score Ranking
                if (MainActivity.FG.score9th_OverTime == -1L) {
                    // -1 means the ranking was never requested. Setting it to 0 first keeps
                    // LoadBestScore from being called again on later redraws.
                    MainActivity.FG.score9th_OverTime = 0
                    MainActivity.FG.LoadBestScore(R.string.leaderboard_overtime, 9, 0, true)
                }
                // Until the leaderboard text has been filled in, nine placeholder rows are shown
                // instead.
                if (MainActivity.FG.bestScoreTxt_OverTime == "") {
                    var txts = MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(R.string.en__alltime),
                        MainActivity.v0.Str(R.string.t_yellow)
                    )
                    val smll = "<small><small><small><small>"
                    val egmll = "</small></small></small></small>"
                    // The range 0..8 gives nine rows, the same count passed to LoadBestScore.
                    for (i in 0..8) {
                        txts += "<br>" + smll + "🌐" + egmll + " " +
                                MainActivity.v0.ColorTxt(
                                    MainActivity.FU.OrdinalOutput(i + 1) + " ...",
                                    MainActivity.v0.Str(R.string.t_gray)
                                )
                    }
                    return txts
                } else
                    return MainActivity.FG.bestScoreTxt_OverTime
            }
            1 -> {
                //Record
                return MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.overtime),
                    MainActivity.v0.Str(R.string.t_yellow)
                ) + "<br>" +
                        MainActivity.v0.Str(R.string.my_Info_Line8) +
                        MainActivity.v0.ColorTxt(
                            if (MainActivity.v0.overTimeBest > 0)
                                (MainActivity.v0.overTimeBest.toString() + MainActivity.v0.MegaPlusSymbol())
                            else
                                MainActivity.v0.Str(R.string.none)
                            , MainActivity.v0.Str(R.string.t_sky)
                        ) + "<br>" +
                        MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.overtimeex)) + "<br>" +
                        MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.nosuperskill))
            }
            else -> return ""
        }

    }

    fun OverTimeBtnClick(num: Int) : Boolean {
        when (num) {
            0 -> {
                //Score Ranking
                MainActivity.FG.ShowLeaderboard(R.string.leaderboard_overtime)
                return true
            }
            1 -> {
                //Start overtime
                if (MainActivity.v0.curSkillNo != 0 || MainActivity.v0.overTimeTimer != 0L) {
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet)
                        , MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f
                    )
                    return false
                }else{
                    // The length is 3 * 60 * 1000 = 180,000 ms, which is three minutes.
                    MainActivity.v0.overTimeTimer = 3 * 60 * 1000L
                    MainActivity.v0.overTimeDmg = 0
                    MainActivity.v0.overTimeScore = 0
                    MainActivity.SW.MenuClose()
                    OverTimeDmgTxtSet()
                    // The text view is refreshed before it is made visible, so the old score is
                    // not shown first.
                    MainActivity.setV.Visible(viewRefs.topUi_Txtv[9], true)
                    MainActivity.aniV.CrossFadeToImage(
                        viewRefs.bgInner_Imgv[0],
                        Const_Res.mineBgNightImg[MainActivity.v0.curMineNo]
                    )
                    MainActivity.FS.MessageSet(
                        MainActivity.v0.Str(R.string.overtimestart),
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_orange)),
                        230f
                    )
                    MA.SndPlay(39, 1.0f)
                    return false
                }
            }
            2 -> {
                //Toggle ranking flag
                MainActivity.v0.rankingFlag = !MainActivity.v0.rankingFlag
                MainActivity.setV.T_HTxtV(
                    viewRefs.menuContent_Txtv[5] as TextView,
                    MainActivity.v0.Str(R.string.flag) + "<br>" +
                            MainActivity.FU.CountryCodeToFlag(
                                if (MainActivity.v0.rankingFlag) (MainActivity.v0.countryCode?:"") else ""
                            )
                )
                MainActivity.FS.MessageSet(
                    (MainActivity.v0.Str(R.string.myflag) + MainActivity.v0.Str(R.string.colon) + "<small><small>"
                            + MainActivity.FU.CountryCodeToFlag(
                        if (MainActivity.v0.rankingFlag) (MainActivity.v0.countryCode?:"") else ""
                    )
                            + "</small></small>")
                    , -1, 230f)
                return true
            }
            else -> return true
        }
    }

    fun OverTimeScoreSet(HitDmg : Long) {
        // Damage counts only while the overtime timer is running and bubbleMoney is zero.
        if (MainActivity.v0.overTimeTimer > 0 && MainActivity.v0.bubbleMoney == 0L) {
            // The damage counted per hit is the result of Less on the hit damage and the block's
            // HP.
            MainActivity.v0.overTimeDmg =
                MainActivity.FU.LongMaxLmtAddCom(
                    MainActivity.v0.overTimeDmg,
                    MainActivity.FU.Less(HitDmg, MainActivity.v0.blockHp)
                )
            // Each full 1,000,000 of damage becomes one score point, and the remainder carries
            // over, e.g. 2,350,000 adds 2 to the score and leaves 350,000.
            if (MainActivity.v0.overTimeDmg >= 1000000) {
                MainActivity.v0.overTimeScore =
                    MainActivity.FU.LongMaxLmtAddCom(
                        MainActivity.v0.overTimeScore,
                        MainActivity.v0.overTimeDmg / 1000000
                    )
                MainActivity.v0.overTimeDmg =
                    MainActivity.v0.overTimeDmg % 1000000
            }
            OverTimeDmgTxtSet()
        }
    }

    fun OverTimeDmgTxtSet() {
        // Below one score point the raw damage is shown. From then on only the score is shown,
        // without the carried remainder.
        if (MainActivity.v0.overTimeScore > 0) {
            MainActivity.setV.T_HTxt(
                viewRefs.topUi_Txtv[9] as TextView,
                (MainActivity.v0.overTimeScore.toString() + MainActivity.v0.MegaPlusSymbol())
                        + " | "
                        + MainActivity.FU.TimeOutput(MainActivity.v0.overTimeTimer + 1000, 2)
            )
        } else {
            MainActivity.setV.T_HTxt(
                viewRefs.topUi_Txtv[9] as TextView,
                MainActivity.FU.ValueOutput_EN(MainActivity.v0.overTimeDmg, 2)
                        + " | "
                        + MainActivity.FU.TimeOutput(MainActivity.v0.overTimeTimer + 1000, 2)
            )
        }
    }

    /**
     * Returns false when the purchase is refused for lack of material or too much remaining time.
     * Otherwise returns true.
     */
    fun LogShopBtnClick(tpNum : Int): Boolean {
        return when (tpNum) {
            0 -> { //Auto-ade full charge
                if (MainActivity.FU.MatEnough(
                        14,
                        Const_Res.logShopPrice[tpNum],
                        true)){
                    // A full charge is sold only while autoBunshinTime is 7500 or less. Otherwise
                    // nothing is deducted.
                    if (MainActivity.v0.autoBunshinTime <= 7500) {
                        // The price is deducted before the shop menu is rebuilt, and before the
                        // charge is applied.
                        MA.MatTrade(14, -Const_Res.logShopPrice[tpNum], true)
                        MainActivity.SW.SceneSet_Game_Menu_Content_LogShop()
                        MainActivity.FG.AutoAdeFullCharge()
                        true
                    }else{
                        MainActivity.FS.MessageSet(
                            MainActivity.v0.Str(R.string.autoadehalf),
                            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                            230f)
                        false
                    }
                    }
                else {
                    MainActivity.FS.MessageSet(
                        MainActivity.FU.InsufMatOutput(14, true),
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                        230f)
                    false
                }
            }

            else -> true
        }
    }

    /**
     * Uses the same slot mapping as ClerkTaskSelect, e.g. tpNum 3 or 4 buys item 1.
     */
    fun OreBreakerShopBtnClick(tpNum : Int) {
        val ob_Item = (tpNum - 1) / 2
        // The fragment count is checked before any trade, so a failed purchase changes neither
        // fragments nor minerals.
        if (
            MainActivity.v0.fragmentNum[MainActivity.SMO.ob_ShopCostFragNo[ob_Item]]
            >= MainActivity.SMO.ob_ShopCostFragNum[ob_Item]
        ) {
            MA.FragTrade(
                MainActivity.SMO.ob_ShopCostFragNo[ob_Item],
                -MainActivity.SMO.ob_ShopCostFragNum[ob_Item].toLong()
            )
            MA.MatTrade(
                MainActivity.SMO.ob_ShopItemMineralNo[ob_Item],
                MainActivity.SMO.ob_ShopItemMineralNum[ob_Item].toLong(),
                true
            )
            MainActivity.SW.SceneSet_Game_Menu_Content_OreBreakerShop()
            MainActivity.aniV.FadeOutZoomIn(
                viewRefs.menuContent_Txtv[tpNum], 500)
            MA.SndPlay(0, 1.0f)
        } else {
            MainActivity.FS.MessageSet(
                MainActivity.v0.Str(
                    R.string.insufitem,
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(R.string.fragment),
                        MainActivity.v0.Str(R.string.t_sky)
                    )
                )
                , MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),  230f)
        }
    }

    /**
     * Shows income in the mine tab as material 0, using the amount from AllSavedImportCom.
     */
    fun MineTabIncomeTxtSet() {
        MainActivity.setV.T_HTxtV(
            viewRefs.bottomMenuFix_Txtv[1] as TextView,
            MainActivity.v0.ColorTxt(
                MainActivity.v0.Str(R.string.income),
                MainActivity.v0.Str(R.string.t_yellow)
            ) + "<br>" +
                    "<big>" +
                    MainActivity.v0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            0,
                            MainActivity.v0.AllSavedImportCom(), true),
                        MainActivity.v0.Str(R.string.t_sky)
                    ) + "</big>"
        )
    }
}
