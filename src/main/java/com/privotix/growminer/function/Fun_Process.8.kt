package com.privotix.growminer.function

import android.widget.ImageView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Processor - 작업자 // 주기적으로 계속 일을 하는 아이들이 여기서 돌아갑니다.
class Fun_Process( // 매개변수로 MainActivity와 Var_View를 받는다.
    private val mainActivity: MainActivity,
    private val views: Var_View
) {

    /**
     * Called on every periodic tick. It branches on Mini(0) for the game type and Mini(1) for the
     * phase: 0 is before start, 1 is play, 2 is the ending, where Mini(2) reads 0 during the end
     * animation and 1 on the result window. The activity is used for sounds; the views supply the
     * minigame and menu widgets.
     */
    fun Process_MiniGame() { // 미니게임 관리
        when (v0.Mini(0)) {
            4 -> // 드롭 미니게임 (최고 콤보 기록)
                when (v0.Mini(1)) {
                    0 -> {
                        // The fade is started only when the text is fully opaque, so a fade
                        // already under way (alpha below 1) is not restarted every tick.
                        if (ViewGetting.Alpah(views.mini_Txtv[4]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[4],
                                2000
                            )
                        }
                    }
                    1 -> {
                        // Each tick with moves left shifts all seven icons (mini_Imgv 9 to 15) one
                        // step by adding 100 to their codes. Their Y is -140 plus 20 per unit of
                        // GetCodeValue(code, 2, 3).
                        if (v0.skillDropMove > 0) { // 스킬 전용 변수가 움직임이 남아있으면
                            for (i in 0..6) {
                                v0.skillDropCode[i] += 100 // 좌표 이동값을 수정
                                setV.Y( // 아이콘이 위에서 떨어지는 것을 표현
                                    views.mini_Imgv[9 + i],
                                    v0.PadCom_Y() + v0.R_Y(-140f + FU.GetCodeValue(v0.skillDropCode[i], 2, 3) * 20f)
                                )
                            }
                            v0.skillDropMove--
                        }
                        // Stamina is clamped at 0 before the game-over call, so the bar never
                        // receives a negative value.
                        v0.skillDropStamina -= v0.skillDropSpeed // 스킬 전용 스태미나 게이지를 빼준다.
                        if (v0.skillDropStamina <= 0) { // 스킬 전용 스태미나 게이지가 0이면
                            v0.skillDropStamina = 0
                            SM.LogDropGameOver()
                        }
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[0],
                            1000,
                            v0.skillDropStamina
                        )
                        // This is a post-increment, so the bar gets the value before it grows and
                        // shows 0 to 1500. The timer then reaches 1501 and wraps to 0 below.
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[1],
                            1500,
                            v0.skillChaosTimer++
                        )
                        if (v0.skillChaosTimer > 1500) { // 스킬 전용 게임 제한 시간이 넘으면
                            v0.skillChaosTimer = 0
                        }
                    }
                    // Each tick adds 2 to miniCode. The check right after reads the updated code,
                    // so the result window is set up on the same tick Mini(2) becomes 1.
                    2 -> if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                        v0.miniCode += 2 // 게임 종료 설정
                        if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                            v0.skillDisplayScore = 0 // 점수 초기화
                            // This rewrites miniCode so later ticks take the Mini(2) == 1 result
                            // branch below. The 4 keeps this game type selected.
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                4,
                                2,
                                1,
                                0
                            )
                            // Menu 19 must match the 19 tested against sceneCode below, or the
                            // score text is never written.
                            SW.MenuOpen(19) // 해당 메뉴 열기
                            // The combo > 0 guard keeps an empty run from counting as a new best
                            // when both values are 0. The equality reads as a record only if
                            // practiceBestCombo already holds this run's combo.
                            mainActivity.SndPlay(
                                if (v0.skillDropCombo > 0 && v0.practiceBestCombo == v0.skillDropCombo) // 최고기록이 갱신되었으면
                                    24
                                else
                                    23, // 기록이 갱신되었어!, 결과 창 오픈!
                                1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // Count-up: each tick adds combo / 40 (integer division), passed through
                        // FU.More with 1. For a combo of 400 that is 10; for combos under 40 the
                        // division gives 0.
                        if (v0.skillDropCombo > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += FU.More(
                                v0.skillDropCombo.toLong() / 40,
                                1
                            ).toInt() // 점수 증가
                            // The clamp makes the last step land exactly on the combo. Once they
                            // are equal, the outer test fails and the text stops changing.
                            if (v0.skillDisplayScore > v0.skillDropCombo)
                                v0.skillDisplayScore = v0.skillDropCombo // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    19,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + v0.skillDisplayScore
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                        }
                    }
                }
            5 -> // 다이아 드롭 스킬
                when (v0.Mini(1)) {
                    0 -> {
                        // This game uses tutorial text 3; the other games use index 4 or the SMO
                        // index.
                        if (ViewGetting.Alpah(views.mini_Txtv[3]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[3],
                                2000
                            )
                        }
                    }
                    1 -> {
                        if (v0.skillDropMove > 0) { // 스킬 전용 변수가 움직임이 남아있으면
                            for (i in 0..6) {
                                v0.skillDropCode[i] += 100 // 좌표 이동값을 수정
                                setV.Y( // 아이콘이 위에서 떨어지는 것을 표현
                                    views.mini_Imgv[9 + i],
                                    v0.PadCom_Y() + v0.R_Y(-140f + FU.GetCodeValue(v0.skillDropCode[i], 2, 3) * 20f)
                                )
                            }
                            v0.skillDropMove--
                        }
                        // This is a prefix increment, so the shown time already includes this
                        // tick.
                        setV.T_HTxtV( // 게임 시간 표시 출력
                            views.mini_Txtv[1],
                            v0.DiaDropTime(++v0.skillDropTimer)
                        )
                        v0.skillDropStamina -= v0.skillDropSpeed // 스킬 전용 스태미나 게이지를 뺀다.
                        if (v0.skillDropStamina <= 0) { // 스킬 전용 스태미나 게이지가 0이면
                            v0.skillDropStamina = 0
                            SM.DiaDropGameOver()
                        }
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[0],
                            1000,
                            v0.skillDropStamina
                        )
                        // Same wrap as the drop game, but with a 1000 limit that matches this
                        // bar's maximum.
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[1],
                            1000,
                            v0.skillChaosTimer++
                        )
                        if (v0.skillChaosTimer > 1000) { // 스킬 전용 게임 제한 시간이 넘으면
                            v0.skillChaosTimer = 0
                        }
                    }
                    2 -> if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                        v0.miniCode += 2 // 게임 종료 설정
                        if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                5,
                                2,
                                1,
                                0
                            )
                            SW.MenuOpen(20) // 해당 메뉴 열기
                            // Reaching 200 combo decides the record sound here; no best value is
                            // compared.
                            mainActivity.SndPlay(
                                if (v0.skillDropCombo == 200) // 콤보가 200까지 도달했다면
                                    24
                                else
                                    23, 1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // The time count-up moves in fixed steps of 40 and is clamped to
                        // skillDropTimer, converted to Int here.
                        if (v0.skillDropTimer > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += 40 // 점수 증가
                            if (v0.skillDropTimer < v0.skillDisplayScore)
                                v0.skillDisplayScore = v0.skillDropTimer.toInt() // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    20,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + (if (v0.skillDropCombo == 200) // 콤보가 200까지 도달했음
                                            v0.DiaDropTime(v0.skillDisplayScore.toLong()) // 기록 시간 표시
                                        else
                                            "X") + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                        }
                    }
                }
            6 -> // 저격 스킬
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[4]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[4],
                                2000
                            )
                        }
                    }
                    1 -> {
                        if (ViewGetting.Visible(views.mini_Layout[1])) { // 레이아웃이 보이면
                            v0.skillSniperX += v0.skillSniperSpd // 돌 좌표 이동
                            // Clamping to exactly 220f is what lets the equality test below fire.
                            // Without the clamp, a step could jump past 220 and the shot would
                            // never trigger.
                            if (v0.skillSniperX > 220)
                                v0.skillSniperX = 220f // 돌 좌표 수정
                            setV.X( // 돌이 움직이도록 좌표 이동
                                views.mini_Imgv[SM.msi_Stone],
                                v0.R_X(v0.skillSniperX)
                            )
                            if (v0.skillSniperX == 220f) {
                                SM.SninperShot(false, false)
                            }
                        } else { // 레이아웃이 숨겨진 후
                            // These steps run while the layout is hidden: the first bolt action at
                            // counter 20, the casing drop animation and sound 26 at 40, and the
                            // second bolt action at 60. The counter is read before the increment
                            // below.
                            if (v0.Mini(3) == 20)
                                SM.SniperBoltAction()
                            else if (v0.Mini(3) == 40) {
                                aniV.AniInitStartV( // 탄피 배출 애니 출력
                                    views.mini_Imgv[SM.msi_Bullet] as ImageView?,
                                    Const_Res.bulletDrop,
                                    0,
                                    Const_Res.bulletDrop.size,
                                    50,
                                    1
                                )
                                mainActivity.SndPlay(26, 1f)
                            } else if (v0.Mini(3) == 60)
                                SM.SniperBoltAction2()
                            ++v0.miniCode
                            // After the increment, Mini(2) reading 1 ends the sequence with
                            // SniperZoom.
                            if (v0.Mini(2) == 1) {
                                SM.SniperZoom()
                            }
                        }
                    }
                    2 -> if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                        v0.miniCode += 2 // 게임 종료 설정
                        if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                6,
                                2,
                                1,
                                0
                            )
                            SW.MenuOpen(21) // 해당 메뉴 열기
                            mainActivity.SndPlay(
                                if (v0.skillDropCombo > 0 && v0.sniperBest == v0.skillDropCombo) // 최고기록 갱신이면
                                    24
                                else
                                    23, 1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        if (v0.skillDropCombo > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += FU.More( // 점수 증가
                                v0.skillDropCombo.toLong() / 40,
                                1
                            ).toInt()
                            if (v0.skillDisplayScore > v0.skillDropCombo)
                                v0.skillDisplayScore = v0.skillDropCombo // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    21,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + v0.skillDisplayScore
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                        }
                    }
                }
            7 -> // 주먹 대결 모드
                when (v0.Mini(1)) {
                    0 -> {
                        if (SM.myFeverTime > 0) { // 초필살기 시간이 흐르고 있으면
                            SM.myFeverTime--
                            if (SM.myFeverTime <= 0) { // 초필살기 시간이 종료됐으면
                                // When the fever time runs out, the whole myMaxFever is
                                // subtracted. The hand that was posed (myAction -1 for the right,
                                // 1 for the left) is put back to its idle fist frames.
                                SM.myFeverTime = 0
                                SM.FeverAdd(-SM.myMaxFever) // 피버 수치 감소
                                if (SM.myAction == -1) {
                                    aniV.AniInitStartV( // 오른손 주먹 초기화
                                        views.mini_Imgv[SM.msri_MyRightHand] as ImageView?,
                                        Const_Res.fistRightSuper,
                                        0,
                                        Const_Res.fistRightSuper.size,
                                        50,
                                        0
                                    )
                                } else if (SM.myAction == 1) {
                                    aniV.AniInitStartV( // 왼손 주먹 초기화
                                        views.mini_Imgv[SM.msri_MyLeftHand] as ImageView?,
                                        Const_Res.fistLeftSuper,
                                        0,
                                        Const_Res.fistLeftSuper.size,
                                        50,
                                        0
                                    )
                                }
                                setV.Visible( // 피버 하이라이트 숨기기
                                    views.mini_Imgv[SM.msri_FeverHighlight],
                                    false
                                )
                            }
                        }
                        if (SM.myHp > 0) { // 내 HP가 0보다 클때에만 적용
                            // myY is an offset below the rest height 360 and shrinks by 4 per
                            // tick; from 120 the hands take 30 ticks to slide into place. This
                            // only happens while myHp is above 0.
                            if (SM.myY > 0) { // 내 손 Y값이 0보다 크면 좌표이동하는 연출
                                SM.myY -= 4
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyLeftHand],
                                    v0.R_X(0f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyRightHand],
                                    v0.R_X(240f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                            }
                        }
                        if (SM.myTimer > 0) { // 내 타이머 움직임 연출
                            // The dodge runs in three stretches of myTimer. From 20 up, myX steps
                            // toward -10; from 19 to 11 the hands hold still; from 10 down, myX
                            // steps back toward 0. At 0, myX and myAction are forced back to 0.
                            if (SM.myAction == -2) { // 왼쪽 회피
                                SM.myTimer--
                                if (SM.myTimer <= 10) { // 10 ~ 0
                                    SM.myX++
                                    if (SM.myTimer <= 0) {
                                        SM.myTimer = 0
                                        SM.myAction = 0
                                        SM.myX = 0
                                    } else {
                                        if (SM.myX > 0) {
                                            SM.myX = 0
                                        }
                                    }
                                    // In the left-dodge pose the left hand moves 8 units per myX
                                    // step and the right hand 16, and the right hand also drops 3
                                    // per step. At myX -10 the left hand sits at X -80, Y 350 and
                                    // the right hand at X 80, Y 390.
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX * 3
                                        )
                                    )
                                } else if (SM.myTimer >= 20) { // 20 ~
                                    SM.myX--
                                    if (SM.myTimer <= 20) {
                                        SM.myX = -10
                                    } else {
                                        if (SM.myX < -10) {
                                            SM.myX = -10
                                        }
                                    }
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX * 3
                                        )
                                    )
                                }
                            } else if (SM.myAction == 2) { // 오른쪽 회피
                                SM.myTimer--
                                if (SM.myTimer <= 10) { // 10 ~ 0
                                    // On the way back myX can only rise to 0 here, because the
                                    // clamp stops it from crossing to the other side before the
                                    // timer ends.
                                    SM.myX--
                                    if (SM.myTimer <= 0) {
                                        SM.myTimer = 0
                                        SM.myAction = 0
                                        SM.myX = 0
                                    } else {
                                        if (SM.myX < 0) {
                                            SM.myX = 0
                                        }
                                    }
                                    // The right-dodge pose mirrors the left, with the right hand
                                    // moving 8 per step and the left 16. At myX 10 the left hand
                                    // is at X 160, Y 390 and the right hand at X 320, Y 350.
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX * 3
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX
                                        )
                                    )
                                } else if (SM.myTimer >= 20) { // 20 ~
                                    SM.myX++
                                    if (SM.myTimer <= 20) {
                                        SM.myX = 10
                                    } else {
                                        if (SM.myX > 10) {
                                            SM.myX = 10
                                        }
                                    }
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX * 3
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX
                                        )
                                    )
                                }
                            } else { // 그 외 동작
                                // Any other action waits out myTimer, then both hands go back to
                                // the idle fist frames and myAction returns to 0.
                                SM.myTimer--
                                if (SM.myTimer <= 0) {
                                    aniV.AniInitStartV( // 내 왼손 대기 상태
                                        views.mini_Imgv[SM.msri_MyLeftHand] as ImageView?,
                                        Const_Res.fistLeftSuper,
                                        0,
                                        Const_Res.fistLeftSuper.size,
                                        50,
                                        0
                                    )
                                    aniV.AniInitStartV( // 내 오른손 대기 상태
                                        views.mini_Imgv[SM.msri_MyRightHand] as ImageView?,
                                        Const_Res.fistRightSuper,
                                        0,
                                        Const_Res.fistRightSuper.size,
                                        50,
                                        0
                                    )
                                    SM.myTimer = 0
                                    SM.myAction = 0
                                }
                            }
                        }
                        if (SM.yourTimer > 0) { // 상대 타이머 움직임 연출
                            if (SM.yourAction == 0) { // 대기 상태라면 다음 액션 정해주기
                                SM.yourTimer--
                                if (SM.yourTimer <= 0) {
                                    // Approach and retreat clamp yourY to exactly 50 or -16, which
                                    // is why exact equality is enough here. These are the two
                                    // resting positions from which a next action is chosen.
                                    if (SM.yourY == -16) { // 다음은 다가오는 모션 설정
                                        SM.yourAction = 3
                                        SM.yourTimer = 100
                                    } else if (SM.yourY == 50) { // 공격 혹은 회피를 랜덤하게 결정
                                        // The roll is 1 to 100: 1-30 left attack, 31-60 right
                                        // attack, 61-75 left dodge, 76-90 right dodge, 91-100
                                        // retreat. That is 30/30/15/15/10 percent.
                                        val rdm = FU.RandomCom(1, 100)
                                        if (rdm <= 30) { // 왼쪽 공격 모션
                                            SM.yourAction = -1
                                            SM.yourTimer = 150
                                            aniV.AniInitStartV( // 경고 애니 출력
                                                views.mini_Imgv[SM.msri_You] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_You],
                                                1f
                                            ) // 원래대로
                                            aniV.AniInitStartV( // 힌트 애니 출력
                                                views.mini_Imgv[SM.msri_YouHint] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                1f
                                            ) // 원래대로
                                            // The fade length is (150 - 100) / 50 * 1000 = 1000
                                            // ms. The hint slides from 60 + yourX * 10 toward the
                                            // centre 120 while fading out.
                                            aniV.FadeOutTransX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                (SM.yourTimer - 100) / 50 * 1000,
                                                v0.R_X(60f + SM.yourX * 10),
                                                v0.R_X(120f + SM.yourX * 10)
                                            )
                                        } else if (rdm <= 60) { // 오른쪽 공격 모션
                                            SM.yourAction = 1
                                            SM.yourTimer = 150
                                            aniV.AniInitStartV( // 경고 애니 출력
                                                views.mini_Imgv[SM.msri_You] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_You],
                                                -1f
                                            ) // 좌우 반전
                                            aniV.AniInitStartV( // 힌트 애니 출력
                                                views.mini_Imgv[SM.msri_YouHint] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                -1f
                                            ) // 좌우 반전
                                            // For the right attack the hint slides from 180 +
                                            // yourX * 10 toward 120, with the same 1000 ms fade.
                                            aniV.FadeOutTransX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                (SM.yourTimer - 100) / 50 * 1000,
                                                v0.R_X(180f + SM.yourX * 10),
                                                v0.R_X(120f + SM.yourX * 10)
                                            )
                                        } else if (rdm <= 75) { // 왼쪽 회피 모션
                                            SM.yourAction = -2
                                            SM.yourTimer = 70
                                        } else if (rdm <= 90) { // 오른쪽 회피 모션
                                            SM.yourAction = 2
                                            SM.yourTimer = 70
                                        } else { // 멀어지는 모션 설정
                                            SM.yourAction = -3
                                            SM.yourTimer = 100
                                        }
                                    }
                                }
                            } else if (SM.yourAction == -1) { // 좌측 공격 모션
                                // Timeline from 150: ticks 149 to 101 show the warning, tick 100
                                // plays the attack and tests the hit, and at 50 the opponent
                                // returns to waiting. The remaining 50 ticks serve as idle time.
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 공격 모션 종료 후 대기 상태로
                                    aniV.AniInitStartV( // 대기 상태
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockWaitAni[SM.yourNo],
                                        0,
                                        Const_Res.rockWaitAni[SM.yourNo].size,
                                        500,
                                        0
                                    )
                                    setV.ScaleX(
                                        views.mini_Imgv[SM.msri_You],
                                        1f
                                    ) // 원래대로
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer == 100) {
                                    aniV.AniInitStartV( // 공격 애니 출력
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockAtkAni[SM.yourNo],
                                        0,
                                        Const_Res.rockAtkAni[SM.yourNo].size,
                                        150,
                                        1
                                    )
                                    // The hit test runs only on the single tick when yourTimer
                                    // reaches 100. A left attack lands whenever myX is 0 or less,
                                    // so only a right dodge (myX above 0) avoids it. Standing at
                                    // myX 0 is hit by both sides.
                                    if (SM.myX <= 0) {
                                        SM.MyHit(0)
                                    } else
                                        mainActivity.SndPlay(29, 1f)
                                }
                            } else if (SM.yourAction == 1) { // 우측 공격 모션
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 공격 모션 종료 후 대기 상태로
                                    aniV.AniInitStartV( // 대기 상태
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockWaitAni[SM.yourNo],
                                        0,
                                        Const_Res.rockWaitAni[SM.yourNo].size,
                                        500,
                                        0
                                    )
                                    setV.ScaleX(
                                        views.mini_Imgv[SM.msri_You],
                                        1f
                                    ) // 원래대로
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer == 100) {
                                    aniV.AniInitStartV( // 공격 애니 출력
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockAtkAni[SM.yourNo],
                                        0,
                                        Const_Res.rockAtkAni[SM.yourNo].size,
                                        150,
                                        1
                                    )
                                    // This mirrors the left attack: it lands when myX is 0 or
                                    // more, so only a left dodge, which drives myX negative,
                                    // avoids it.
                                    if (SM.myX >= 0) {
                                        SM.MyHit(1)
                                    } else
                                        mainActivity.SndPlay(29, 1f)
                                }
                            } else if (SM.yourAction == -2) { // 왼쪽 회피
                                // Starting from yourTimer 70 and yourX 0: ticks 69 to 61 move
                                // yourX down to -9, and ticks 60 to 51 raise it by 10 to 1. At 50
                                // it snaps back to 0, and the remaining 50 ticks become idle time.
                                // Each yourX step is 10 units of R_X.
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 회피 종료, 원위치
                                    SM.yourX = 0
                                    setV.X( // 그림자 원위치
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + 0)
                                    )
                                    setV.X( // 상대 원위치
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + 0)
                                    )
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer <= 60) { // 60 ~ 50
                                    SM.yourX++
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                } else { // 60 ~
                                    SM.yourX--
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                }
                            } else if (SM.yourAction == 2) { // 오른쪽 회피
                                // Same timeline as the left dodge, mirrored: yourX peaks at 9 and
                                // is reset to 0 at tick 50.
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 회피 종료, 원위치
                                    SM.yourX = 0
                                    setV.X( // 그림자 원위치
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + 0)
                                    )
                                    setV.X( // 상대 원위치
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + 0)
                                    )
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer <= 60) { // 60 ~ 50
                                    SM.yourX--
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                } else { // 60 ~
                                    SM.yourX++
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                }
                            } else if (SM.yourAction == 3) { // 다가오는 모션
                                // yourTimer is not decremented in the approach or retreat motions.
                                // The 100 set when the motion started therefore becomes the idle
                                // wait after yourY reaches its bound and the action returns to 0.
                                SM.yourY++
                                if (SM.yourY >= 50) { // Y값이 50이상이 되면
                                    SM.yourY = 50 // 값 보정
                                    SM.yourAction = 0 // 대기 상태
                                }
                                // Scale and Y follow yourY. At the far bound -16 the scale is
                                // 0.472 and the Y offset 140.8; at the near bound 50 the scale is
                                // 1.0 and the Y offset 220. The hint image gets the same values so
                                // it stays on top of the opponent.
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_You],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_You],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                            } else if (SM.yourAction == -3) { // 멀어지는 모션
                                SM.yourY--
                                if (SM.yourY <= -16) { // Y값이 -16이하가 되면
                                    SM.yourY = -16 // 값 보정
                                    SM.yourAction = 0 // 대기 상태
                                }
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_You],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_You],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                            }
                        }
                    }
                    2 -> if (v0.Mini(2) == 0) {
                        // miniCode advances by 1 each tick here. The result setup below runs on
                        // the tick the increment makes Mini(2) read 1.
                        v0.miniCode++ // 게임 종료 설정
                        if (SM.myHp <= 0) {
                            // On a loss the hands slide back down by 4 per tick until myY reaches
                            // 120, reversing the entry slide.
                            if (SM.myY < 120) { // 내 손 Y값이 120보다 작으면 좌표이동하는 연출
                                SM.myY += 4
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyLeftHand],
                                    v0.R_X(0f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyRightHand],
                                    v0.R_X(240f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                            }
                        } else {
                            // The fists are reset only on the tick Mini(3) reads 10, not on every
                            // tick of the ending.
                            if (v0.Mini(2) == 0 && v0.Mini(3) == 10) { // 게임 종료되자마자 활성화
                                aniV.AniInitStartV( // 왼버튼 대기 상태 주먹으로 초기화
                                    views.mini_Imgv[SM.msri_MyLeftHand] as ImageView?,
                                    Const_Res.fistLeftSuper,
                                    0,
                                    Const_Res.fistLeftSuper.size,
                                    50,
                                    0
                                )
                                aniV.AniInitStartV( // 오른버튼 대기 상태 주먹으로 초기화
                                    views.mini_Imgv[SM.msri_MyRightHand] as ImageView?,
                                    Const_Res.fistRightSuper,
                                    0,
                                    Const_Res.fistRightSuper.size,
                                    50,
                                    0
                                )
                            }
                        }
                        if (v0.Mini(2) == 1) {
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                7,
                                2,
                                1,
                                0
                            )
                            setV.Visible(
                                views.mini_Layout[2],
                                false
                            ) // 레이아웃 숨기기
                            SW.MenuOpen(23) // 해당 메뉴 열기
                            mainActivity.SndPlay(
                                if (SM.myHp > 0 && SM.yourHp <= 0)
                                    33 // 승리
                                else
                                    23,
                                1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // Unlike the score count-ups, the reward counter advances only while menu
                        // 23 is on screen, because the increment sits inside the text being built.
                        // One reward is added per tick.
                        if (SM.rockRewardGetNum > SM.rockRewardDisplayNum && FU.CekCodeValue(
                                v0.sceneCode,
                                2,
                                2,
                                23,
                                true
                            )
                        ) { // 해당 미니게임 결과창을 확인 중이면
                            setV.T_HTxtV(
                                views.menuContent_Txtv[3],
                                v0.Str(R.string.en__reward) + "<br>" + if (SM.rockRewardGetNum > 0) {
                                    v0.ColorTxt(
                                        "<big>"
                                                + ++SM.rockRewardDisplayNum // 표시 보상 수 증가
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                } else { // 보상이 없으면
                                    v0.ColorTxt("<big>X</big>", v0.Str(R.string.t_yellow))
                                }
                            )
                        }
                    }
                }
            8 -> // 레일 스킬
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[4]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[4],
                                2000
                            )
                        }
                    }
                    1 -> if (v0.Mini(2) == 0) { // 레일 스킬 -> 게임
                        SM.railX += SM.railSpdX // 레일 x값이동
                        // Wrapping keeps the direction. Leaving the left edge restarts at 320
                        // still moving left; leaving the right edge restarts at 0 moving right.
                        // RailSpdSet(2) runs before railSpdX is read from railSpdXLv, so any level
                        // change it makes is taken up.
                        if (SM.railX < 0) { // 레일 x값 0보다 작으면
                            SM.railX = 320f
                            // At the max speed level, a wrap is not reported as a miss.
                            if (SM.railSpdXLv < SM.railMaxSpdXLv) { // 만렙이 아니면 MISS
                                SM.RailReactionTxt(
                                    "MISS",
                                    v0.Str(R.string.t_pink)
                                )
                            }
                            SM.RailSpdSet(2) // 속도 재설정
                            SM.railSpdX = -SM.railSpdXLv // 새로운 x속도
                        } else if (SM.railX > 320) { // 레일 x값 320보다 크면
                            SM.railX = 0f
                            if (SM.railSpdXLv < SM.railMaxSpdXLv) { // 만렙이 아니면 MISS
                                SM.RailReactionTxt(
                                    "MISS",
                                    v0.Str(R.string.t_pink)
                                )
                            }
                            SM.RailSpdSet(2) // 속도 재설정
                            SM.railSpdX = SM.railSpdXLv // 새로운 x속도
                        }
                        setV.X(
                            views.mini_Imgv[SM.mri_Rail + 3],
                            v0.R_X(SM.railX)
                        )
                    } else if (v0.Mini(2) == 1) { // 레일 이동 이펙트
                        // The rail layers move up together as railY falls. Clamping at 0 leaves
                        // them exactly at 480, 800, 640 and 480 when RailMoveStart is called.
                        SM.railY -= SM.railSpdY
                        if (SM.railY <= 0) {
                            SM.railY = 0f
                            SM.RailMoveStart()
                        }
                        setV.Y(
                            views.mini_Imgv[SM.mri_RailEff],
                            v0.PadCom_Y() + v0.R_Y(480f - SM.railY)
                        )
                        setV.Y(
                            views.mini_Imgv[SM.mri_Rail],
                            v0.PadCom_Y() + v0.R_Y(800f - SM.railY)
                        )
                        setV.Y(
                            views.mini_Imgv[SM.mri_Rail + 1],
                            v0.PadCom_Y() + v0.R_Y(640f - SM.railY)
                        )
                        setV.Y(
                            views.mini_Imgv[SM.mri_Rail + 2],
                            v0.PadCom_Y() + v0.R_Y(480f - SM.railY)
                        )
                    }
                    2 -> {
                        if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                            // The rail moves at half speed during the ending. Both branches of the
                            // rotation give (railX - railFailX) * 3, so the tilt grows with the
                            // distance travelled past the fail point; 10 units past it gives 30.
                            SM.railX += SM.railSpdX / 2 // 레일 x값이동
                            setV.Rotation( // 레일 객체 회전 연출
                                views.mini_Imgv[SM.mri_Rail + 3],
                                (if (SM.railSpdX > 0) {
                                    -(SM.railFailX - SM.railX)
                                } else {
                                    -SM.railFailX + SM.railX
                                }) * 3
                            )
                            setV.X(
                                views.mini_Imgv[SM.mri_Rail + 3],
                                v0.R_X(SM.railX)
                            )
                            // miniCode advances by 1 per tick. Once Mini(2) reads 1, the code is
                            // rewritten for the result window and the rail layout is hidden before
                            // menu 24 opens.
                            v0.miniCode++ // 게임 종료 설정
                            if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                                v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                    8,
                                    2,
                                    1,
                                    0
                                )
                                setV.Visible(
                                    views.mini_Layout[1],
                                    false
                                ) // 레이아웃 숨기기
                                SW.MenuOpen(24) // 해당 메뉴 열기
                                mainActivity.SndPlay(
                                    if (v0.skillDropCombo > 0 && v0.railBest == v0.skillDropCombo) // 최고기록 갱신이면
                                        24
                                    else
                                        23, 1f
                                )
                            }
                        } else if (v0.Mini(2) == 1) { // 결과창
                            if (v0.skillDropCombo > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                                v0.skillDisplayScore += FU.More( // 점수 증가
                                    v0.skillDropCombo.toLong() / 40,
                                    1
                                ).toInt()
                                if (v0.skillDisplayScore > v0.skillDropCombo)
                                    v0.skillDisplayScore = v0.skillDropCombo // 점수 설정
                                if (FU.CekCodeValue(
                                        v0.sceneCode,
                                        2,
                                        2,
                                        24,
                                        true
                                    )
                                ) { // 해당 미니게임 결과창을 확인 중이면
                                    setV.T_HTxtV(
                                        views.menuContent_Txtv[3],
                                        v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                            "<big>"
                                                    + v0.skillDisplayScore
                                                    + "</big>", v0.Str(R.string.t_yellow)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            9 -> // 광석 깨기 모드
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[SMO.ob_t_TapToStart]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[SMO.ob_t_TapToStart],
                                2000
                            )
                        }
                    }
                    // The play-phase logic for this game is in SMO.
                    1 -> SMO.OB_Process_OreBreaker()
                    2 -> if (v0.Mini(2) == 0) { // 게임 오버 연출 진행
                        // The game-over animation for this game is also driven from SMO, tick by
                        // tick, until Mini(2) reads 1.
                        SMO.OB_Process_OreBreaker_GameOver()
                    } else if (v0.Mini(2) == 1) { // 결과창
                        if (v0.ob_score > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += FU.More(
                                v0.ob_score.toLong() / 40,
                                1
                            ).toInt() // 점수 증가
                            if (v0.skillDisplayScore > v0.ob_score)
                                v0.skillDisplayScore = v0.ob_score // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    33,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + v0.skillDisplayScore
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                            // This fires on the tick the count-up reaches ob_score; afterwards the
                            // outer test fails, so texts 7 to 12 fade in and 13 to 18 fade out
                            // once. If ob_score never exceeds skillDisplayScore, these fades do
                            // not run.
                            if (v0.skillDisplayScore == v0.ob_score) { // 결과창 연출 시작
                                for (i in 0..5) { // 텍스트 연출
                                    aniV.FadeIn(
                                        views.menuContent_Txtv[7 + i],
                                        2500
                                    )
                                    aniV.FadeOut(
                                        views.menuContent_Txtv[13 + i],
                                        2500
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }
}
