package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting.Alpah
import com.privotix.growminer.view.ViewGetting.Visible
import com.privotix.growminer.view.ViewGetting.y

/**
 * Advances the counter and office minigames by one tick per call. All state lives in
 * MainActivity.v0 and SMF.
 */
class Fun_Process(private val views: Var_View) {

   //메인미니 1 - 카운터 구현
    fun Process_Counter() {

        // With the shop off, fever, customers and timers stay frozen. Only the idle text fade
        // still runs.
        if(MainActivity.v0.forgeShopOnOff) {

            //피버 구현 로직
            if (MainActivity.v0.counterFever > 0) {
                MainActivity.v0.counterFever--
                if (MainActivity.v0.counterFever <= 0) MainActivity.v0.counterFever = -(MainActivity.SMF.counterFeverCoolTime + 3)
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                    MainActivity.SMF.CounterFeverBtnTxt()
                    MainActivity.SMF.CounterFeverTimeTxt()
                }
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 0) {
                    MainActivity.SMF.AnvilFeverTimeTxt()
                }
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2) {
                    MainActivity.SMF.FurnaceFeverTimeTxt()
                }
            }
            else if (MainActivity.v0.counterFever < -3) {
                MainActivity.v0.counterFever++
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) MainActivity.SMF.CounterFeverBtnTxt()
            }


            //왼쪽 카운터
            if (MainActivity.v0.customerStat == 0) {
                val boo = MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)
                // During fever the timer subtracts itself, so it reaches 0 and the customer starts
                // walking in this same tick. The exception is when CekCodeValue passes and
                // mini_Imgv[7] is visible: then it still counts down by 1 per tick.
                MainActivity.v0.customerTimer -= if (MainActivity.v0.counterFever > 0 && ((boo && !Visible(views.mini_Imgv[7])) || !boo)) MainActivity.v0.customerTimer else 1L
                if (MainActivity.v0.customerTimer <= 0) {
                    MainActivity.v0.customerTimer = 0
                    MainActivity.v0.customerStat = 1
                    MainActivity.SMF.CounterStep01(true)
                }
            }
            else if (MainActivity.v0.customerStat == 1) {
                // The customer walks in by 120 per tick up to 6000, which takes 50 ticks. The
                // position is then clamped so it never passes 6000.
                MainActivity.v0.customerX += 120
                if (MainActivity.v0.customerX >= 6000) {
                    MainActivity.v0.customerX = 6000
                    MainActivity.v0.customerStat = 2
                    MainActivity.SMF.CounterStep02(true)
                }
            }
            else if (MainActivity.v0.customerStat == 2) {
                MainActivity.v0.customerTimer -= 1
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                    MainActivity.SetV.T_HTxtV(views.mini_Txtv[7], MainActivity.SMF.OrderContent(true))
                    // The bar shows the elapsed part of a 7500-tick order window.
                    MainActivity.SetV.B_Cur(views.mini_Bar[0], 7500L, 7500L - MainActivity.v0.customerTimer)
                    MainActivity.SMF.CounterTrade(true)
                }
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 0 && MainActivity.v0.customerAccept) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mai_OrderLeft], MainActivity.SMF.OrderContent(true))
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2 && MainActivity.v0.customerAccept) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mft_OrderLeft], MainActivity.SMF.OrderContent(true))
                // When the order time runs out, acceptance is cleared and the customer starts
                // leaving.
                if (MainActivity.v0.customerTimer <= 0) {
                    MainActivity.v0.customerTimer = 0
                    MainActivity.v0.customerStat = 3
                    MainActivity.v0.customerAccept = false
                    MainActivity.SMF.CounterStep03(true)
                }
            } else if (MainActivity.v0.customerStat == 3) {
                // The customer walks back out by 120 per tick, again 50 ticks. Reaching 0 makes
                // the left counter idle (stat 0) for the next customer.
                MainActivity.v0.customerX -= 120
                if (MainActivity.v0.customerX <= 0) {
                    MainActivity.v0.customerX = 0
                    MainActivity.v0.customerStat = 0
                    MainActivity.SMF.CounterStep04(true)
                }
            } else if (MainActivity.v0.customerStat == 4) {
                MainActivity.v0.customerTimer -= 1
                // The timer drops by exactly 1 per tick, so it always lands on 100 and 50, which
                // fire the two fade steps. On those ticks the else branch is skipped, so the
                // expiry check runs only on the other ticks.
                if (MainActivity.v0.customerTimer == 100L) {
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                        MainActivity.AniV.FadeOutTransY(views.mini_Imgv[12], 500, y(views.mini_Imgv[12]), y(views.mini_Imgv[12]) - MainActivity.v0.R_Y(40f))
                        MainActivity.SM.MiniTalk(MainActivity.v0.Str(Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk][MainActivity.FU.RandomCom(0, Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk].size)]), Const_Res.customerIconImg[MainActivity.v0.customerNo], 1)
                    }
                } else if (MainActivity.v0.customerTimer == 50L) {
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true) && Visible(views.mini_Imgv[15]))  MainActivity.AniV.FadeOutTransY(views.mini_Imgv[15], 500, y(views.mini_Imgv[15]), y(views.mini_Imgv[15]) + MainActivity.v0.R_Y(40f))
                } else {
                    if (MainActivity.v0.customerTimer <= 0) {
                        MainActivity.v0.customerTimer = 0
                        MainActivity.v0.customerStat = 3
                        MainActivity.v0.customerAccept = false
                        MainActivity.SMF.CounterStep03(true)
                    }
                }
            }


            //오른쪽 카운터
            if (MainActivity.v0.mainMissionClear[3]) {
                // The right counter only runs after mainMissionClear[3] is set. Until then its
                // state never changes.
                if (MainActivity.v0.customerStat_Right == 0) {
                    val boo = MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)
                    MainActivity.v0.customerTimer_Right -= if (MainActivity.v0.counterFever > 0 && ((boo && !Visible(views.mini_Imgv[8])) || !boo)) MainActivity.v0.customerTimer_Right else 1L
                    if (MainActivity.v0.customerTimer_Right <= 0) {
                        MainActivity.v0.customerTimer_Right = 0
                        MainActivity.v0.customerStat_Right = 1
                        MainActivity.SMF.CounterStep01(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 1) {
                    MainActivity.v0.customerX_Right += 120
                    if (MainActivity.v0.customerX_Right >= 6000) {
                        MainActivity.v0.customerX_Right = 6000
                        MainActivity.v0.customerStat_Right = 2
                        MainActivity.SMF.CounterStep02(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 2) {
                    MainActivity.v0.customerTimer_Right -= 1
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                        MainActivity.SetV.T_HTxtV(views.mini_Txtv[8], MainActivity.SMF.OrderContent(false))
                        MainActivity.SetV.B_Cur(views.mini_Bar[1], 7500L, 7500L - MainActivity.v0.customerTimer_Right)
                        MainActivity.SMF.CounterTrade(false)
                    }
                    else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 0 && MainActivity.v0.customerAccept_Right) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mai_OrderRight], MainActivity.SMF.OrderContent(false))
                    else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2 && MainActivity.v0.customerAccept_Right) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mft_OrderRight], MainActivity.SMF.OrderContent(false))
                    if (MainActivity.v0.customerTimer_Right <= 0) {
                        MainActivity.v0.customerTimer_Right = 0
                        MainActivity.v0.customerStat_Right = 3
                        MainActivity.v0.customerAccept_Right = false
                        // The guide is stepped from 2 back to 1 only when a right-counter order
                        // expires.
                        if(MainActivity.SMF.orderGuide == 2) MainActivity.SMF.orderGuide = 1
                        MainActivity.SMF.CounterStep03(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 3) {
                    MainActivity.v0.customerX_Right -= 120
                    if (MainActivity.v0.customerX_Right <= 0) {
                        MainActivity.v0.customerX_Right = 0
                        MainActivity.v0.customerStat_Right = 0
                        MainActivity.SMF.CounterStep04(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 4) {
                    MainActivity.v0.customerTimer_Right -= 1
                    if (MainActivity.v0.customerTimer_Right == 100L) {
                        if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                            MainActivity.AniV.FadeOutTransY(views.mini_Imgv[13], 500, y(views.mini_Imgv[13]), y(views.mini_Imgv[13]) - MainActivity.v0.R_Y(40f))
                            MainActivity.SM.MiniTalk(MainActivity.v0.Str(Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk_Right][MainActivity.FU.RandomCom(0, Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk_Right].size)]), Const_Res.customerIconImg[MainActivity.v0.customerNo_Right], 3)
                        }
                    } else if (MainActivity.v0.customerTimer_Right == 50L) {
                        if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true) && Visible(views.mini_Imgv[16])) MainActivity.AniV.FadeOutTransY(views.mini_Imgv[16], 500, y(views.mini_Imgv[16]), y(views.mini_Imgv[16]) + MainActivity.v0.R_Y(40f))
                    } else {
                        if (MainActivity.v0.customerTimer_Right <= 0) {
                            MainActivity.v0.customerTimer_Right = 0
                            MainActivity.v0.customerStat_Right = 3
                            MainActivity.v0.customerAccept_Right = false
                            if(MainActivity.SMF.orderGuide == 2) MainActivity.SMF.orderGuide = 1
                            MainActivity.SMF.CounterStep03(false)
                        }
                    }
                }
            }

            // The text fades only when it is fully opaque. This keeps a fade that is already
            // running from restarting every tick.
            if (MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0 && MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                if (Alpah(views.mini_Txtv[17]) == 1f) MainActivity.AniV.FadeOutIn(views.mini_Txtv[17], 2000)
            }

        }
        else {
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true) && Alpah(views.mini_Txtv[17]) == 1f) MainActivity.AniV.FadeOutIn(views.mini_Txtv[17], 2000)
        }

    }


    fun Process_Office() {
        // Office processing runs only when Mini(0) is 3 and some sleep time remains.
        if (MainActivity.v0.Mini(0) != 3) return
        if (MainActivity.v0.officeSleepTimer <= 0) return

        if (MainActivity.SM.OfficeIncomeReady(MainActivity.v0.Mini(1))) {
            // The collect timer rises by 1 per call toward 150, which is also the bar maximum. The
            // income is paid at line 188 only when the value equals 150 exactly.
            MainActivity.v0.incomeGetTimer = MainActivity.FU.Less(++MainActivity.v0.incomeGetTimer, 150)
            MainActivity.SetV.B_Cur(views.mini_Bar[0], 150, MainActivity.v0.incomeGetTimer)
            MainActivity.SetV.Visible(views.mini_Layout[1], true)
            val str4 = MainActivity.v0.Str(R.string.en__collecting)
            if (MainActivity.v0.officeScreenTxtIdx >= str4.count()) MainActivity.v0.officeScreenTxtIdx = 0f
            // Highlights one moving character of the text
            var str_ = ""
            for (i in str4.indices) str_ += if (i == MainActivity.v0.officeScreenTxtIdx.toInt()) MainActivity.v0.ColorTxt(str4[i].toString(), MainActivity.v0.Str(R.string.t_yellow)) else str4[i]
            MainActivity.SetV.T_HTxtV(views.mini_Txtv[3], str_)
            // Moving 0.2 per tick shifts the yellow highlight one character every 5 ticks. Line
            // 182 wraps it back to 0 after the last character.
            MainActivity.v0.officeScreenTxtIdx += 0.2f
            if (MainActivity.v0.incomeGetTimer == 150L) MainActivity.SM.OfficeIncomeGet(MainActivity.v0.Mini(1))
            MainActivity.v0.themeCnt = 0
        }
        // The sleep timer drops by 20 every call, whether or not income is being collected.
        // OfficeNickSleep fires once, because line 175 returns early after the timer reaches zero.
        MainActivity.v0.officeSleepTimer -= 20
        if (MainActivity.v0.officeSleepTimer <= 0) MainActivity.SM.OfficeNickSleep()
    }

}
