package com.privotix.growminer.function

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

//전투에서 발생하는 주기적인 오브젝트들 처리 담당
class Fun_Process(private val MA: MainActivity, private val v : Var_View) {

    //스킬, 버프 시간 계산
    fun Process_Skill() {
        var t : Int
        for (i in 0 until Const_Main.superSkillNum) {
            // The status slot index is -1 when the skill is not shown; text views sit 3 past that
            // index.
            t = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
            if (v0.skillTime[i] > 0) { //활성화 스킬
                // Skill 0 in use as skill 1 counts its play time, not its cooldown.
                if (i == 0 && v0.curSkillNo == 1) {

                    if (v0.skillTime[i] + Const_Main.superSkill_PlayTime[i] > v0.flowTime) { //지속 시간 남음

                        if (t != -1) setV.T_HTxtV(v.topUi_Txtv[t + 3],
                            v0.ColorTxt(
                                FU.TimeOutput(v0.skillTime[i] + Const_Main.superSkill_PlayTime[i] - v0.flowTime + 1000, 2),
                                v0.Str(R.string.t_green)))

                    } else { //지속 종료
                        // A nonzero saved time is put back and the slot is set to 0L, so it is
                        // restored only once. On the next expiry the branches below decide.
                        if (v0.skillPreTime[i] == null || v0.skillPreTime[i] != 0L) { //이전 시간 복원
                            v0.skillTime[i] = v0.skillPreTime[i]!!
                            v0.skillPreTime[i] = 0L
                        } else if (v0.portionOnOff) {
                            v0.skillTime[i] = 0L
                            if (t != -1) setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                        } else {
                            v0.skillTime[i] = v0.flowTime
                        }
                        v0.portionOnOff = false
                        v0.curSkillNo = 0
                    }

                } else { //그외

                    if (v0.skillTime[i] + Const_Main.superSkill_CoolTime[i] > v0.flowTime) { //재사용 대기중
                        when (i) {
                            0 -> {

                                // 1000 is added to the time left before formatting. The value
                                // reaches the full cooldown only within the first 1000 after use,
                                // and that stretch is shown in small text.
                                val coolTime = 1000 + (v0.skillTime[i] + Const_Main.superSkill_CoolTime[i] - v0.flowTime)
                                if (t != -1) setV.T_HTxtV(v.topUi_Txtv[t + 3],
                                    (if (v0.SuperiteCom() > 0) "-1${v0.SuperiteSymbol()}<br>" else "") +
                                            (if (coolTime >= Const_Main.superSkill_CoolTime[i]) "<small>${FU.TimeOutput(coolTime, 3)}</small>" else FU.TimeOutput(coolTime, 2))
                                )

                            }
                            1 -> {
                                val coolTime = 1000 + (v0.skillTime[i] + Const_Main.superSkill_CoolTime[i] - v0.flowTime)
                                if (t != -1) setV.T_HTxtV(v.topUi_Txtv[t + 3],
                                    (if (v0.SuperiteCom() > 0) "-1${v0.SuperiteSymbol()}<br>" else "") +
                                            (if (coolTime >= Const_Main.superSkill_CoolTime[i]) "<small>${FU.TimeOutput(coolTime, 3)}</small>" else FU.TimeOutput(coolTime, 2))
                                )

                            }
                            2 -> {
                                FS.SuperiteTopUiSet()
                            }
                        }

                    } else {
                        v0.skillTime[i] = 0L
                        when (i) {
                            0 -> {
                                if (t != -1) setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                            }
                            1 -> {
                                if (t != -1) setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                            }
                            2 -> {
                                v0.portion = 1
                                FS.SuperiteTopUiSet()
                            }
                        }
                    }

                }

            } else { //스킬 활성화 전

                // A negative time is reset to 0 and its display is cleared.
                if (v0.skillTime[i] < 0) {
                    v0.skillTime[i] = 0L
                    if (i == 2) {
                        FS.SuperiteTopUiSet()
                    } else if (t != -1) {
                        setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                    }
                }

                // Skill 2 refills its portion to 1 while inactive.
                if (i == 2 && v0.portion == 0) {
                    v0.portion = 1
                    FS.SuperiteTopUiSet()
                }

            }

        }

        //곡괭이 분신 재생성 카운트
        if (v0.drillBunshinDelay > 0L) {
            v0.drillBunshinDelay--
            if (v0.drillBunshinDelay == 0L) {
                // While DrillBunshinOn() holds, the countdown restarts at 4, so the clone keeps
                // being spawned.
                if (MA.DrillBunshinOn()) v0.drillBunshinDelay = 4L
                MA.PickaxeBunshin(false, 1.0f)
            }
        } else {

            //자동 분신 유지 시간
            if (v0.autoBunshinTime > 0) {
                v0.autoBunshinTime--
                setV.B_Cur(v.topUi_Bar[0] as ProgressBar, 15000L, v0.autoBunshinTime)
                //분신 소환 재시간
                if (v0.autoBunshinDelay > 0L) {
                    v0.autoBunshinDelay--
                    if (v0.autoBunshinDelay == 0L) {
                        v0.autoBunshinDelay = 20L
                        if (v0.bunshinUnlock) MA.PickaxeBunshin(false, 1.0f)
                    }
                }
                //초과 시간이 유지 시간을 넘으면 맞춤
                if (v0.autoBunshinOverTime > v0.autoBunshinTime) {
                    // The overtime bar is clamped so it never shows more than the remaining keep
                    // time.
                    v0.autoBunshinOverTime = v0.autoBunshinTime
                    setV.B_Cur(v.topUi_Bar[1] as ProgressBar, 15000L, v0.autoBunshinOverTime)
                }
                if (v0.autoBunshinTime == 0) { //유지시간 종료
                    v0.autoBunshinDelay = 20L
                    // The unlock is set before the visibility call, so image 17 is always hidden
                    // when the time runs out.
                    v0.bunshinUnlock = true
                    setV.I_BmpV(v.topUi_Imgv[10] as ImageView, R.drawable.s2_bunbar)
                    setV.Visible(v.topUi_Imgv[17] as View, !v0.bunshinUnlock)
                }
            }
            //저장된 전기 적용
            if (v0.autoBattery && v0.batteryBunshinDelay > 0L) {
                v0.batteryBunshinDelay--
                if (v0.batteryBunshinDelay == 0L) {
                    v0.batteryBunshinDelay = 10L
                    MA.PickaxeBunshin(false, 0.5f)
                }
            }

        }

        //초과근무 남은 시간/정산
        if (v0.overTimeTimer > 0L) {
            // Each call takes 20 off the timer. The check on 1000 below then fires once every 50
            // calls, and only when the timer started on a multiple of 20.
            v0.overTimeTimer -= 20
            if (v0.overTimeTimer <= 0L) {
                v0.overTimeTimer = 0L

                //스코어 신기록
                if (v0.overTimeBest < v0.overTimeScore) {
                    v0.overTimeBest = v0.overTimeScore
                }

                //서버 리더보드 갱신 및 도전과제
                if (v0.update_OverTime < v0.overTimeScore) {
                    v0.update_OverTime = v0.overTimeScore
                    FG.UpdateLeaderboard(R.string.leaderboard_overtime, v0.overTimeScore, FG.MyFlag())
                    if (v0.overTimeScore >= 100000L)
                        FG.AchievementSubmit(14)
                    if (v0.overTimeScore > FG.score9th_OverTime)
                        FG.score9th_OverTime = -1L
                }

                setV.Visible(v.topUi_Txtv[9] as TextView, false)
                aniV.CrossFadeToImage(v.bgInner_Imgv[0] as ImageView, Const_Res.mineBgImg[v0.curMineNo])
                FS.MessageSet(v0.Str(R.string.overtimefinish), FU.RgbHex(v0.Str(R.string.t_orange)), 230.0f)

                var m : Int
                // The last super skill is left out here; its display is handled by
                // SuperiteTopUiSet.
                for (i in 0 until Const_Main.superSkillNum -1) { //잠금 표시 해제
                    m = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
                    if (m != -1) setV.T_HTxtV(v.topUi_Txtv[m + 3], "")
                }
            } else {

                var m : Int

                if (v0.overTimeTimer % 1000 == 0L) {

                    FW.OverTimeDmgTxtSet()

                    for(i in 0 until Const_Main.superSkillNum -1) { //아이콘 잠김
                        m = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
                        if (m != -1) setV.T_HTxtV(v.topUi_Txtv[m + 3], v0.Str(R.string.sb_lock))
                    }
                } else {
                    for(i in 0 until Const_Main.superSkillNum -1) { //아이콘 잠김
                        m = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
                        if (m != -1) setV.T_HTxtV(v.topUi_Txtv[m + 3], v0.Str(R.string.sb_lock))
                    }
                }
            }
        } else { //대기중에 갱신된 기록 나타냄
            if (v0.overTimeScore > 0L && v0.Resting()) {

                // The result popup shows once. The score and damage are then reset so that later
                // calls don't open it again.
                SP.PopUpOpen_Explain(R.drawable.s2_icon_overtime, v0.Str(R.string.overtime), v0
                .Str(R.string.en__score) + " " + v0.ColorTxt("${v0.overTimeScore}${v0.MegaPlusSymbol()}<br>", v0.Str(R.string.t_yellow))
                + v0.Str(R.string.my_Info_Line8) + v0.ColorTxt("${v0.overTimeBest}${v0.MegaPlusSymbol()}", v0.Str(R.string.t_sky)))
                v0.overTimeDmg = 0L
                v0.overTimeScore = 0L
            }
        }
    }

    //대장간 망치질 및 게이지 제어
    fun Process_Craft() {
        //미니게임 : 망치질 게이지 및 UI
        if (FU.CekCodeValue(v0.miniCode, 2, 0, 2, SMF.fa_Ingot)) {
            if (v0.hammerTimer == 0) {
                // Each call adds (2 + last digit of the anvil value × 0.2) × 1.48; for a digit of
                // 5 that is 4.44. Passing 296 wraps the power to 0, and list 0 pins it at 74.
                SMF.hammerPower += (2 + FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2) % 10 * 0.2f) * 1.48f
                if (SMF.craftListNo == 0) SMF.hammerPower = 74.0f
                else if (SMF.hammerPower > 296.0f) SMF.hammerPower = 0f
                // The marker moves like a triangle wave: power 0 to 148 moves it right, and 148 to
                // 296 mirrors it back as 296 − power. Power 200 puts it at 96 + 12 = 108.
                setV.X(v.mini_View[SMF.mai_NextBtn], v0.R_X((if (SMF.hammerPower > 148.0f) 296 - SMF.hammerPower else SMF.hammerPower) + 12f))
            }
        }
        // A positive timer counts down to HammerUp and a negative one counts up to HammerFinish.
        // Either fires only if the minigame is still in state 2/0 when it reaches zero.
        if (v0.hammerTimer > 0) {
            v0.hammerTimer -= 20
            if (v0.hammerTimer <= 0) {
                v0.hammerTimer = 0
                if (v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                    SMF.HammerUp()
                }
            }
        } else if (v0.hammerTimer < 0) {
            v0.hammerTimer += 20
            if (v0.hammerTimer >= 0) {
                v0.hammerTimer = 0
                if (v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                    SMF.HammerFinish()
                }
            }
        }
    }

}
