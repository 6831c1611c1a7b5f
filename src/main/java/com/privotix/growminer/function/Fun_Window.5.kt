package com.privotix.growminer.function

import android.view.View
import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * The three sp_ counts are used only to build the supply pack contents text.
 */
class Fun_Window (private val MA:MainActivity, private val viewRefs: Var_View,
           val sp_SuperiteNum: Long, val sp_CoalNum: Long, val sp_WoodNum: Long){

        //상점 항목 선택 시
        fun ShopItemClick(pos:Int):Boolean
        {
            // Scene(3) selects the shop tab. Tab 0 goes to rewarded ads, tab 1 to IabFlow, and tab
            // 2 sells ores or fragments. Only tab 2 returns false.
            when(MainActivity.V0.Scene(3)) {
                0 -> {
                    // Position 4 is refused while autoBunshinTime is above 7500, and no ad is
                    // shown.
                    if (pos == 4 && MainActivity.V0.autoBunshinTime > 7500) {
                        MainActivity.FS.MessageSet(
                            MainActivity.V0.Str(R.string.autoadehalf), MainActivity.FU.RgbHex(
                                MainActivity.V0.Str(R.string.t_pink)
                            ), 230f
                        )
                        return true
                    } else if (pos == 5 && (MainActivity.V0.minecart[0] as Miner).level == 0) {
                        MainActivity.FS.MessageSet(
                            MainActivity.FU.InsufOutput(
                                MainActivity.V0.Str(
                                    Const_Res.trainName[1]
                                )
                            ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                        )
                        return true
                    }
                    MainActivity.FG.RewardedAdShow(pos)
                    return true
                }
                1 -> {
                    MainActivity.FG.IabFlow(pos)
                    return true
                }
                2->{
                    // Each click sells exactly 10. OreShopTxt, OreShopTxt_Frag and OreShopPointTxt
                    // also assume 10, so change them together. ShopOreSell's result is ignored
                    // here.
                    ShopOreSell(pos, 10)
                    return false
                }
                else->return true
            }
        }

        //광석 판매 함수
        fun ShopOreSell(pos:Int, amount:Long):Boolean
        {
            // Returns true when stock is short and nothing is traded. Returns false after a sale.
            if(pos<Const_Res.oreShopOreNo.size) {
                val matNum = Const_Res.oreShopOreNo[pos]
                // `!!` throws if gemNum has no entry for this material.
                if (MainActivity.V0.gemNum[matNum]!! < amount) {
                    MainActivity.FS.MessageSet(
                        MainActivity.V0.Str(
                            R.string.insufitem,
                            MainActivity.V0.ColorTxt(
                                MainActivity.V0.Str(R.string.ore), MainActivity.V0.Str(
                                    R.string.t_sky
                                )
                            )
                        ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                    )
                    return true
                }
                // Stock is removed and money added before the texts below are rebuilt, so they
                // show the new counts.
                MA.MatTrade(matNum, -amount, false)
                // Income is unit price × amount. For example, price 5 × 10 units gives 50.
                MA.MoneyTrade(Const_Main.orePrice[matNum] * amount)
                MA.SndPlay(0, 1f)
                //상단에 보유 중인 자산 표시
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuFix_Txtv[3] as TextView, MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.owned) + MainActivity.V0.Str(
                            R.string.colon
                        ), MainActivity.V0.Str(R.string.t_gray)
                    ) + MainActivity.V0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            0,
                            MainActivity.V0.myMoney,
                            true
                        ), MainActivity.V0.Str(R.string.t_yellow)
                    )
                )
                //교환한 상품 텍스트 업데이트
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuContent_Txtv[pos] as TextView,
                    OreShopTxt(pos)
                )
                //교환 가능 여부에 따라 비활성화 처리
                if (!ViewGetting.Visible(viewRefs.menuContent_Bar[pos * 2]))
                    MainActivity.AniV.FadeOutZoomIn(
                        viewRefs.menuContent_Bar[pos * 2] as View,
                        500
                    )

                //일일 상점 교환
                //일일 상점 보상을 아직 받지 않았다면
                if (MainActivity.V0.dailyOreSellTime == 0L) {
                    // Progress only grows while the reward is unclaimed and below the 1000 goal.
                    // The sum is passed through FU.Less with 1000.
                    if (MainActivity.V0.dailyOreSell < 1000L) {
                        // Ores add one point per unit sold, so selling 10 adds 10.
                        MainActivity.V0.dailyOreSell = MainActivity.FU.Less(
                            MainActivity.V0.dailyOreSell + amount,
                            1000
                        )
                        //일일 상점 상태 텍스트
                        MainActivity.SetV.T_HTxt(
                            viewRefs.menuFix_Txtv[4] as TextView,
                            DailyOreShopTxt()
                        )
                        //수PB 설정
                        MainActivity.SetV.B_Cur(
                            viewRefs.menuFix_Bar[0], 1000,
                            MainActivity.V0.dailyOreSell
                        )
                        //일일 보상 아이콘 활성화 처리
                        if (MainActivity.V0.dailyOreSell >= 1000L)
                            // The reward icon appears once progress reaches 1000 and stays until
                            // DailyOreSellClearClick hides it.
                            MainActivity.AniV.FadeInZoomIn(
                                viewRefs.menuFix_Imgv[3] as View,
                                250
                            )
                    }
                }
            }
            else {
                // Positions past the ore entries index the fragment list, so ores come first, then
                // fragments. pos must be below oreShopOreNo.size + oreShopFragNo.size.
                val fragNum = Const_Res.oreShopFragNo[pos-Const_Res.oreShopOreNo.size]
                // `!!` throws if fragmentNum has no entry for this fragment.
                if (MainActivity.V0.fragmentNum[fragNum]!! < amount) {
                    MainActivity.FS.MessageSet(
                        MainActivity.V0.Str(
                            R.string.insufitem,
                            MainActivity.V0.ColorTxt(
                                MainActivity.V0.Str(R.string.fragment), MainActivity.V0.Str(
                                    R.string.t_sky
                                )
                            )
                        ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                    )
                    return true
                }
                MA.FragTrade(fragNum, -amount)
                MA.MoneyTrade(Const_Main.fragPrice[fragNum] * amount)
                MA.SndPlay(0, 1f)
                //상단에 보유 중인 자산 표시
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuFix_Txtv[3] as TextView, MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.owned) + MainActivity.V0.Str(
                            R.string.colon
                        ), MainActivity.V0.Str(R.string.t_gray)
                    ) + MainActivity.V0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            0,
                            MainActivity.V0.myMoney,
                            true
                        ), MainActivity.V0.Str(R.string.t_yellow)
                    )
                )
                //교환한 상품 텍스트 업데이트
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuContent_Txtv[pos] as TextView, OreShopTxt_Frag(pos-Const_Res.oreShopOreNo.size)
                )
                //교환 가능 여부에 따라 비활성화 처리
                if (!ViewGetting.Visible(viewRefs.menuContent_Bar[pos * 2]))
                    MainActivity.AniV.FadeOutZoomIn(
                        viewRefs.menuContent_Bar[pos * 2] as View,
                        500
                    )

                //일일 상점 교환
                //일일 상점 보상을 아직 받지 않았다면
                if (MainActivity.V0.dailyOreSellTime == 0L) {
                    if (MainActivity.V0.dailyOreSell < 1000L) {
                        // Fragments add amount × fragPoint. For example, 10 fragments with
                        // fragPoint 3 add 30 points.
                        MainActivity.V0.dailyOreSell = MainActivity.FU.Less(
                            MainActivity.V0.dailyOreSell +(amount * Const_Main.fragPoint[fragNum]),
                            1000
                        )
                        //일일 상점 상태 텍스트
                        MainActivity.SetV.T_HTxt(
                            viewRefs.menuFix_Txtv[4] as TextView,
                            DailyOreShopTxt()
                        )
                        //수PB 설정
                        MainActivity.SetV.B_Cur(
                            viewRefs.menuFix_Bar[0], 1000,
                            MainActivity.V0.dailyOreSell
                        )
                        //일일 보상 아이콘 활성화 처리
                        if (MainActivity.V0.dailyOreSell >= 1000L)
                            // Same reward icon trigger as the ore branch.
                            MainActivity.AniV.FadeInZoomIn(
                                viewRefs.menuFix_Imgv[3] as View,
                                250
                            )
                    }

                }
            }
            return false
        }

        //보급팩 내용 텍스트 출력
        fun SupplyPackContentsTxt():String
        {
            val contents = MainActivity.V0.Str(R.string.contents) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.FU.MatOutput(-1, sp_SuperiteNum, true) + MainActivity.V0.Str(R.string.comma)+
                    MainActivity.FU.MatOutput(1, sp_CoalNum, true) + MainActivity.V0.Str(R.string.comma)+
                    MainActivity.FU.MatOutput(14, sp_WoodNum, true)
            return contents
        }

        //분신 채굴 시간 텍스트 출력
        fun BunshinPerSecondTxt(BP_name:String, thisTime:Long):String
        {
            // This is float division, so thisTime 0 gives Infinity rather than an exception. For
            // example, thisTime 25 gives 2 and thisTime 20 gives 2.5.
            val perSec = 50f/thisTime
            // Whole rates are printed as an Int so "2" shows instead of "2.0".
            return BP_name + "/" + MainActivity.V0.Str(R.string.second) + MainActivity.V0.Str(R.string.colon) +
                    if( perSec % 1 == 0f ) perSec.toInt() else perSec
        }

        //광석 상점 교환 보상 표시
        fun OreShopPointTxt(amount:Long):String
        {
            // The point reward is wrapped in an HTML small tag, so the target view must render
            // HTML.
            return " <small>" +
                    MainActivity.V0.SquareBrackets(
                        MainActivity.FU.PointOutput(amount)
                    ) + "</small>"
        }

        //광석 상점 아이템 정보 텍스트 출력
        fun OreShopTxt(mode:Int):String
        {
            // Price, points and cost are all shown for a batch of 10 to match the sale size in
            // ShopItemClick. The cost turns pink when MatEnough reports fewer than 10 held.
            var txt:String
            txt = MainActivity.V0.ColorTxt(
                MainActivity.FU.MatOutput(0, Const_Main.orePrice[Const_Res.oreShopOreNo[mode]] * 10, true),
                MainActivity.V0.Str(R.string.t_yellow))+ OreShopPointTxt(10)+MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.Str(R.string.cost) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                            MainActivity.FU.MatOutput(
                                Const_Res.oreShopOreNo[mode], 10, false
                            ),
                            MainActivity.V0.Str(
                                if(MainActivity.FU.MatEnough(Const_Res.oreShopOreNo[mode], 10, false))
                                    R.string.t_sky
                                else
                                    R.string.t_pink
                            )
                    )+MainActivity.V0.TranSymbol()+"<br>"+
            MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.owned)+MainActivity.V0.Str(R.string.colon) +
                    MainActivity.FU.MatOutput(
                            Const_Res.oreShopOreNo[mode],
                        MainActivity.V0.gemNum[Const_Res.oreShopOreNo[mode]]!!.toLong(), false
                    ),
                    MainActivity.V0.Str(R.string.t_gray)
            )+MainActivity.V0.TranSymbol()
            return txt
        }

        //광석 상점 아이템 레벨 부족 정보 텍스트 출력
        fun OreShopTxt_LevelLow(mode:Int):String
        {
            // The pickaxe level is read at mode + 2, so oreSellPickLv is offset by two from the
            // ore shop positions. The cost is always sky colored here.
            return MainActivity.V0.ColorTxt(
                MainActivity.FU.MatOutput(0, Const_Main.orePrice[Const_Res.oreShopOreNo[mode]] * 10, true),
                MainActivity.V0.Str(R.string.t_yellow))+ OreShopPointTxt(10)+MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.Str(R.string.cost) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            Const_Res.oreShopOreNo[mode], 10, false
                        ),
                        MainActivity.V0.Str(R.string.t_sky)
                    )+MainActivity.V0.TranSymbol()+"<br>"+
                    MainActivity.V0.Str(R.string.req_colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.en__lvdot)+
                            Const_Main.oreSellPickLv[mode+2] + " " +
                            MainActivity.V0.Str(R.string.pickaxe),
                        MainActivity.V0.Str(
                            R.string.t_pink
                        )
                    )
        }

        //조각 상점 아이템 정보 텍스트 출력
        fun OreShopTxt_Frag(mode:Int):String
        {
            var txt:String
            // The points shown are fragPoint × 10, the same amount ShopOreSell adds for a
            // 10-fragment sale.
            txt = MainActivity.V0.ColorTxt(
                MainActivity.FU.MatOutput(0, Const_Main.fragPrice[Const_Res.oreShopFragNo[mode]] * 10, true),
                MainActivity.V0.Str(R.string.t_yellow))+ OreShopPointTxt(
                    Const_Main.fragPoint[Const_Res.oreShopFragNo[mode]]*10)+MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.Str(R.string.cost) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.FU.FragOutput(
                            Const_Res.oreShopFragNo[mode], 10),
                            MainActivity.V0.Str(
                                if(MainActivity.FU.FragEnough(Const_Res.oreShopFragNo[mode], 10))
                                    R.string.t_sky
                                else
                                    R.string.t_pink
                            )
                    )+MainActivity.V0.TranSymbol()+"<br>"+
                    MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.owned)+MainActivity.V0.Str(R.string.colon) +
                    MainActivity.FU.FragOutput(Const_Res.oreShopFragNo[mode],
                        MainActivity.V0.fragmentNum[Const_Res.oreShopFragNo[mode]]!!.toLong()
                    ),
                    MainActivity.V0.Str(R.string.t_gray)
            )+MainActivity.V0.TranSymbol()
            return txt
        }

        //일일 상점 버튼 텍스트 표시
        fun DailyOreShopTxt():String
        {
            var txt:String
            // A zero dailyOreSellTime means the reward has not been claimed, so progress is shown.
            // Otherwise the time left until reset is shown.
            if(MainActivity.V0.dailyOreSellTime==0L)
            {
                txt= MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.onedaystore, 1000L), MainActivity.V0
                        .Str(R.string.t_yellow)
                    )+"<br>" +
                    MainActivity.V0.Str(R.string.reward) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.en__ultracardpass),
                        MainActivity.V0.Str(R.string.t_sky)
                    )+MainActivity.V0.TranSymbol()+"<br>"+
                    MainActivity.V0.SquareBrackets(
                        MainActivity.V0.ColorTxt(
                        MainActivity.FU.Less(MainActivity.V0.dailyOreSell, 1000).toString() + " / " +
                                MainActivity.FU.PointOutput(1000), MainActivity.V0.Str(R.string.t_gray)
                    ))+"<br>"+
                            MainActivity.V0.SquareBrackets(
                                MainActivity.V0.ColorTxt(
                                    MainActivity.V0.Str(R.string.dailyitem),
                                    MainActivity.V0.Str(R.string.t_gray)
                            ))
            }
            else
            {
                // Time left is claim time + cooldown - flowTime, plus 1000 ms. For example, with a
                // 6h cooldown checked 1h after claiming, 5h 1s is passed to TimeOutput.
                txt = MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.onedaystore, 1000L), MainActivity.V0.Str(R.string.t_yellow)
                )+"<br>"+
                        MainActivity.V0.ColorTxt(
                            MainActivity.V0.Str(R.string.en__clear), MainActivity.V0.Str(R.string.t_green)
                )+"<br>"+
                        MainActivity.V0.ColorTxt(
                        MainActivity.FU.TimeOutput(
                            MainActivity.V0.dailyOreSellTime + MainActivity.V0.dailyOreSellCoolTime
                                    - MainActivity.V0.flowTime + 1000 ,3),
                            MainActivity.V0.Str(R.string.t_pink)
                        )
            }
            return txt
        }

        //일일 상점 확인 및 초기화 함수
        fun DailyOreSellClearClick():Boolean
        {
            // Returns true when the reward is granted or was already claimed (dailyOreSellTime is
            // non-zero). Returns false when progress is under 1000 or dailyUltraCard is already
            // held; in both of those cases only a message is shown.
            if (MainActivity.V0.dailyOreSellTime == 0L) {
                // Claiming needs the full 1000 points gathered by ShopOreSell.
                if (MainActivity.V0.dailyOreSell >= 1000L) {
                    // The cooldown is the milliseconds left until flowTime next reaches a multiple
                    // of 24h (86,400,000 ms), not a full 24h from the claim. For example, if
                    // flowTime % day is 18h, the cooldown is 6h.
                    if (MainActivity.V0.dailyUltraCard) {
                        MainActivity.FS.MessageSet(
                            MainActivity.V0.Str(R.string.insufMax), MainActivity.FU.RgbHex(
                                MainActivity.V0.Str(R.string.t_pink)
                            ), 230f
                        )
                    } else {
                        //일일 보상 획득 시간 기록
                        MainActivity.V0.dailyOreSellTime = MainActivity.V0.flowTime
                        //일일 보상 재획득 준비 시간 저장
                        MainActivity.V0.dailyOreSellCoolTime =
                            24L * 60L * 60L * 1000L - MainActivity.V0.flowTime % (24L * 60L * 60L * 1000L)
                        //일일 울트라 티켓 카드 보유
                        MainActivity.V0.dailyUltraCard = true
                        //보상 팝업 열기
                        MainActivity.SP.PopUpOpen(
                            R.drawable.s2_ultraticketicon,
                            "+" + MainActivity.V0.Str(R.string.en__ultracardpass)
                        )
                        //일일 보상 아이콘 비활성화 처리
                        MainActivity.SetV.Visible(
                            viewRefs.menuFix_Imgv[3] as View,
                            false
                        )
                        //일일 상점 초기화 시간 텍스트 표시
                        MainActivity.SetV.T_HTxt(
                            viewRefs.menuFix_Txtv[4] as TextView,
                            DailyOreShopTxt()
                        )
                        return true
                    }
                } else
                    MainActivity.FS.MessageSet(
                        MainActivity.V0.Str(R.string.notyet), MainActivity.FU.RgbHex(
                            MainActivity.V0.Str(
                                R.string.t_pink
                            )
                        ), 230f
                    )
            } else return true
            return false
        }
    }
