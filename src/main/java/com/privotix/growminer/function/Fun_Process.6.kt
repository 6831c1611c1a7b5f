package com.privotix.growminer.function

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Process(private val MA: MainActivity, private val VV: Var_View) {

    fun Process_Furnace() {
        if (v0.furFirePower > 0) { // 용광로 연료가 있을 경우
            for(ii in 0..2) {
                if(v0.furSlot[ii] > 0) { // 용광로에 광물이 있을 경우
                    val I_Code = FU.GetCodeValue(v0.furSlot[ii], 0, 2) // 용광로에 광물 코드값
                    val I_Lv = FU.GetCodeValue(v0.furSlot[ii], 1, 2) // 용광로에 광물 Lv
                    val I_StartTimer = FU.GetCodeValue(v0.furSlot[ii], 2, 2) // 광물을 구울 타이머

                    // Heating only runs while the index-1 field is 0, meaning the ingot sits in
                    // its slot; a lifted ingot does not advance its timer. The timer stops
                    // advancing once it reaches 999.
                    if( I_Lv == 0 && I_StartTimer < 999) { // 광물이 구워지지 않았을 경우
                        // This is read before the increment below. The burnt animation therefore
                        // starts only on the tick where the timer first reaches IngotBurnTime, not
                        // on every later tick.
                        val ingotBurntLv = FU.GetCodeValue(v0.furSlot[ii], 2, 2) >= SMF.IngotBurnTime(ii) // 이미 다 구워진 상태인지
                        // Advances the timer only on ticks where secondTimer is 0. Fuel at 43
                        // drops on every call.
                        v0.furSlot[ii] += if (v0.secondTimer == 0) 1 else 0
                        if(ingotBurntLv == false) {
                            if(FU.GetCodeValue(v0.furSlot[ii], 2, 2) >= SMF.IngotBurnTime(ii)) {
                                if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                    aniV.AniInitStartV((VV.mini_Imgv[(SMF.mfi_Ingot + ii)] as ImageView), Const_Item.matIngotBurnImg[I_Code],
                                        0, Const_Item.matIngotBurnImg[I_Code].size, Const_Item.matIngotDur, 0)
                                }
                            }
                        }
                    }
                }
            }
            // Fuel is spent once per call, not once per second. Reaching 0 clamps it and hides
            // both lights; otherwise the sleep countdown restarts.
            v0.furFirePower -= 1
            if(v0.furFirePower <= 0) {
                v0.furFirePower = 0
                if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                    setV.Visible(VV.mini_Imgv[SMF.mfi_FurLight], false)
                    setV.Visible(VV.mini_Imgv[SMF.mfi_FireLight], false)
                }
            } else {
                v0.furSleepTimer = 0 // 연료를 소비했으므로 용광로 잠들기 타이머 초기화
            }

        } else { // 용광로 연료가 없을경우
            var fullyDone = 0
            for (i in 0..2) {
                if(v0.furSlot[i] > 0) { // 용광로에 광물이 있을경우
                    val obtCode = FU.GetCodeValue(v0.furSlot[i], 0, 2) // 용광로에 광물 코드값
                    val fleetLv = FU.GetCodeValue(v0.furSlot[i], 1, 2) // 용광로에 광물 게이지
                    val refineRemain = FU.GetCodeValue(v0.furSlot[i], 2, 2) // 구운 광물 제련 남은 시간으로 사용
                    if(fleetLv == 0) { // 광물이 구워지지 않을 경우
                        if (refineRemain > 0) { // 광물 제련이 아직 남은 경우
                            v0.furSlot[i] += if (v0.secondTimer == 0) -1 else 0
                            // Reading IngotBurnTime - 1 happens on the tick the countdown starts.
                            // The slot is counted as done, and its image switches from the burnt
                            // frames to the plain ingot.
                            if(refineRemain == SMF.IngotBurnTime(i)-1 ) { // 제련 된 상태, 광물 이미지 전환
                                fullyDone++
                                if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                    aniV.AniInitStartV((VV.mini_Imgv[(SMF.mfi_Ingot + i)] as ImageView), Const_Item.matIngotImg[obtCode], 0,
                                        Const_Item.matIngotImg[obtCode].size, Const_Item.matIngotDur, 0)
                                }
                            }
                        } else { // 광물 제련이 다 된 경우
                            fullyDone++
                        }
                    }
                } else fullyDone+=10 // 용광로에 광물이 없을때는 완전히 끝난것과 동일하게 취급해야 함
            }
            // Each empty slot adds 10 and each finished slot adds 1. Two empty slots and one
            // finished slot give 21, which becomes 2 + 1 = 3. All empty gives 30, forced to 0, so
            // an empty furnace never counts down to sleep.
            if(fullyDone == 30) fullyDone = 0 // 빈 칸은 10, 제련이 끝난 칸은 1로 셈. 모두 빈 칸이면 0으로 처리
             else  fullyDone = fullyDone / 10 + fullyDone % 10 // 광물의 완료 수가 3개이므로 3이라면 모든제련이 끝났다는 소리
            if(fullyDone == 3 && v0.secondTimer == 0 && v0.Mini(0) != 2) {
                v0.furSleepTimer += 1
                // At one step per second tick, 60 steps put out the furnace after about a minute
                // of finished, unfueled work. This only counts while Mini(0) is not 2.
                if(v0.furSleepTimer >= 60) { // 용광로 잠들기 타이머 1분, 저절로 꺼지는 시스템
                    v0.furSleepTimer = 0
                    SMF.FurnaceIngotExtinct()
                }
            }
        }

        // ================== 용광로 크레인 행동처리 부분 ===================
        val clawDir: Int // 집게 이동 방향: -1 왼쪽, 1 오른쪽, 0 정지
        // Horizontal movement takes priority, and vertical steps run only while clawSpdX is 0.
        // This means the claw never moves diagonally.
        if(SMF.clawSpdX != 0) {
            v0.clawX += SMF.clawSpdX
            // Hitting either end (0 or 240) counts as stopped, so the swing below starts damping
            // instead of accelerating.
            if(v0.clawX < 0) { v0.clawX = 0 ; clawDir = 0 }
            else if(v0.clawX > 240) { v0.clawX = 240 ; clawDir = 0 }
            else {
                if(SMF.clawSpdX < 0) clawDir = -1
                else clawDir = 1
            }
        } else {
            if(SMF.clawSpdY != 0) { // 크레인 y좌표 작업부분
                SMF.clawY += SMF.clawSpdY
                if(SMF.clawY >= 160) {
                    SMF.clawY = 160
                    if(SMF.clawSpdY == 2) { // 집게가 내려왔다 == 물건을 다 내림
                        // 104 is a pause counter, not a speed. Each frame at the bottom, 138
                        // subtracts 2 until it reaches 4, which is 50 frames. Then the branch at
                        // 121 starts the climb with -2.
                        SMF.clawSpdY = 104
                        if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                            // The three windows are 30, 120 and 210, each plus or minus 6. The
                            // same windows at 123 decide which slot is grabbed, so both checks
                            // must change together.
                            if( (v0.clawX in 24..36 && v0.furSlot[0] > 0)
                                || (v0.clawX in 114..126 && v0.furSlot[1] > 0)
                                || (v0.clawX in 204..216 && v0.furSlot[2] > 0)) {
                                aniV.AniInitStartV((VV.mini_Imgv[SMF.mfi_Claw]) as ImageView,
                                    Const_Res.clawCatchAni, 0, Const_Res.clawCatchAni.size,
                                    75, 1
                                )
                            }
                            else aniV.AniInitStartV((VV.mini_Imgv[SMF.mfi_Claw]) as ImageView,
                                Const_Res.clawAni, 0, Const_Res.clawAni.size,
                                75, 1
                            )
                            MA.SndPlay(36, 1f)
                        }

                    } else if(SMF.clawSpdY == 4) { // 집게가 올라갔다 == 장소 도착
                        SMF.clawSpdY = -2
                        if(v0.clawX in 24..36 && v0.furSlot[0] > 0) { // 용광로 1 위치에서 용광로에 슬롯이 있을경우
                            SMF.clawSlot = 0 // 물건을 잡는 자세
                        } else if(v0.clawX in 114..126 && v0.furSlot[1] > 0) { // 용광로 2 위치에서 용광로에 슬롯이 있을경우
                            SMF.clawSlot = 1 // 물건을 잡는 자세
                        } else if(v0.clawX in 204..216 && v0.furSlot[2] > 0) { // 용광로 3 위치에서 용광로에 슬롯이 있을경우
                            SMF.clawSlot = 2 // 물건을 잡는 자세
                        }

                        if(v0.Mini(0) == 2 && v0.Mini(1) == 2) { // 이 시점에서 용광로에 막 꽂으려고 하는 광물 레벨 표시
                            // clawSlot stays -1 when the claw is over no occupied slot, so the
                            // index needs this guard.
                            if (SMF.clawSlot >= 0 && v0.furIngotLv[SMF.clawSlot] > 0) {
                                aniV.FadeOutZoomIn(VV.mini_Txtv[SMF.mfi_Ingot + SMF.clawSlot], 500)
                            }
                            MA.SndPlay(21, 1f)
                        }
                    } else {
                        SMF.clawSpdY -= 2
                    }
                } else if(SMF.clawY <= 0) { // 크레인 y좌표 최고점임.
                    SMF.clawY = 0
                    SMF.clawSpdY = 0

                    if(SMF.clawSlot != -1) { // 집게가 물건을 잡은 상태일경우에만
                        val I_Code = FU.GetCodeValue(v0.furSlot[SMF.clawSlot], 0, 2)
                        if(SMF.targetInvenFurnace == 0) { // 세공을 위한 메인 제작재료 목표개서
                            // If the inventory holds an ingot for which IngotFuseReady is false,
                            // nothing is moved. The slot keeps its ingot, and 249 just releases it
                            // to sink back.
                            if(v0.forgeInven == 0 || SMF.IngotFuseReady(v0.forgeInven, 0) ) { // 아무것도 없거나 or 호환될 경우
                                // 물건이 있을경우, 시간이 충분할때만 넣어주게끔
                                if(FU.GetCodeValue(v0.furSlot[SMF.clawSlot], 2, 2) >= SMF.IngotBurnTime(SMF.clawSlot)) {
                                    if(v0.forgeInven == 0) { // 아무것도 없으니 그냥 넣음
                                        // The inventory takes the slot's ingot code; a merge also
                                        // stores I_Code from the slot.
                                        v0.forgeInven = FU.SetCodeValue(I_Code, v0.furIngotLv[SMF.clawSlot], 1)
                                        // Every insertion or merge resets the score to 100.
                                        v0.craftScore = 100
                                    } else if (SMF.IngotFuseReady(v0.forgeInven, 0)) { // (배합작업 흐름) fuseReady == 호환되는 광물이 있다
                                        val curInvLv = FU.GetCodeValue(v0.forgeInven, 1, 2)
                                        if(v0.furIngotLv[SMF.clawSlot] > 0) { // 변수표기 그런데 용광로 칸에 광물이 이미 제련된 상태
                                            if(curInvLv > 0) {
                                                // 레벨조정해서 합침
                                                val updateNewBornIngotLv_1 =
                                                    FU.Less (((v0.furIngotLv[SMF.clawSlot] / 10) + curInvLv / 10).toLong(), 9).toInt()
                                                val updateNewBornIngotLv_2 =
                                                    FU.Less( ((v0.furIngotLv[SMF.clawSlot] % 10) + curInvLv % 10).toLong(), 9).toInt()
                                                v0.forgeInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv_1 * 10 + updateNewBornIngotLv_2, 1)
                                                v0.craftScore = 100
                                            } else { // 인벤광물이 제련이 전혀안됨
                                                // The inventory ingot is unrefined, so the slot's
                                                // tens digit plus 1 is kept and the ones digit is
                                                // dropped. For example, 37 becomes 40.
                                                val updateNewBornIngotLv = FU.Less( ((v0.furIngotLv[SMF.clawSlot] / 10) + 1).toLong(), 9).toInt()
                                                v0.forgeInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                                v0.craftScore = 100
                                            }
                                        } else {
                                            // The slot ingot is unrefined, so the inventory's tens
                                            // digit plus 1 is kept and the ones digit is dropped.
                                            // For example, 37 becomes 40.
                                            val updateNewBornIngotLv = FU.Less( ((curInvLv / 10) + 1).toLong(), 9).toInt()
                                            v0.forgeInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                            v0.craftScore = 100
                                        }
                                    }
                                    // 잡은거는 용광로에서 제거, 인벤토리로 보냈다음에 애니메이션 처리
                                    v0.furSlot[SMF.clawSlot] = 0
                                    v0.furIngotLv[SMF.clawSlot] = 0
                                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                        aniV.FadeOutTransY(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)], 500,
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]),
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]) - v0.R_Y(40f)
                                        )
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mfi_Inven]) as ImageView, v0.forgeInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mfi_Inven]) as TextView, SMF.IngotLevelTxt(curInvLv))
                                        setV.Visible((VV.mini_Txtv[SMF.mfi_Inven]) as TextView, curInvLv > 0)
                                        MA.SndPlay(20, 1f)
                                    } else if(v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mai_Inven]) as ImageView, v0.forgeInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mai_Inven]) as TextView,
                                            SMF.IngotLevelTxt(curInvLv) + SMF.CraftListAlarmSymbol(v0.forgeInven))
                                        setV.Visible((VV.mini_Txtv[SMF.mai_Inven]) as TextView, curInvLv > 0)
                                    }
                                }
                            }
                        } else { // 세공을 위한 서브 제작재료 목표개서
                            if(v0.forgeSubInven == 0 || SMF.IngotFuseReady(v0.forgeSubInven, 1) ) {
                                if(FU.GetCodeValue(v0.furSlot[SMF.clawSlot], 2, 2) >= SMF.IngotBurnTime(SMF.clawSlot)) { // 물건이 있을경우, 시간이 충분할때만 넣어주게끔
                                    if(v0.forgeSubInven == 0) { // 아무것도 없으니 그냥 넣음
                                        v0.forgeSubInven = FU.SetCodeValue(I_Code, v0.furIngotLv[SMF.clawSlot], 1)
                                        v0.craftSubScore = 100
                                    } else if (SMF.IngotFuseReady(v0.forgeSubInven, 1)) { // (배합작업 흐름) fuseReady == 호환되는 광물이 있다
                                        val curInvLv = FU.GetCodeValue(v0.forgeSubInven, 1, 2)
                                        if(v0.furIngotLv[SMF.clawSlot] > 0) { // 변수표기 그런데 용광로 칸에 광물이 이미 제련된 상태
                                            if(curInvLv > 0) {
                                                // 레벨조정해서 합침
                                                val updateNewBornIngotLv_1 =
                                                    FU.Less( ((v0.furIngotLv[SMF.clawSlot] / 10) + (curInvLv / 10)).toLong(), 9).toInt()
                                                val updateNewBornIngotLv_2 =
                                                    FU.Less( ((v0.furIngotLv[SMF.clawSlot] % 10) + (curInvLv % 10)).toLong(), 9).toInt()
                                                v0.forgeSubInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv_1 * 10 + updateNewBornIngotLv_2, 1)
                                                v0.craftSubScore = 100
                                            } else { // 인벤광물이 제련이 전혀안됨
                                                val updateNewBornIngotLv = FU.Less( (v0.furIngotLv[SMF.clawSlot] / 10 + 1).toLong(), 9).toInt()
                                                v0.forgeSubInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                                v0.craftSubScore = 100
                                            }
                                        } else {
                                            val updateNewBornIngotLv = FU.Less( (curInvLv / 10 + 1).toLong(), 9).toInt()
                                            v0.forgeSubInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                            v0.craftSubScore = 100
                                        }
                                    }
                                    // 잡은거는 용광로에서 제거, 인벤토리로 보냈다음에 애니메이션 처리
                                    v0.furSlot[SMF.clawSlot] = 0
                                    v0.furIngotLv[SMF.clawSlot] = 0
                                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                        aniV.FadeOutTransY(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)], 500,
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]),
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]) - v0.R_Y(40f)
                                        )
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mfi_InvenSub]) as ImageView, v0.forgeSubInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeSubInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mft_InvenSub]) as TextView, SMF.IngotLevelTxt(curInvLv))
                                        setV.Visible(VV.mini_Txtv[SMF.mft_InvenSub], curInvLv > 0)
                                        MA.SndPlay(20, 1f)
                                    } else if(v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mai_InvenSub]) as ImageView, v0.forgeSubInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeSubInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mai_InvenSub]) as TextView,
                                            SMF.IngotLevelTxt(curInvLv) + SMF.CraftListAlarmSymbol(v0.forgeSubInven))
                                        setV.Visible((VV.mini_Txtv[SMF.mai_InvenSub]) as TextView, curInvLv > 0)
                                    }
                                }
                            }
                        }

                        // Runs whether or not the ingot was moved, so the claw never keeps a slot
                        // across a trip.
                        SMF.clawSlot = -1 // 물건을 놓는 행동으로 처리
                    }

                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                        setV.I_Bmp((VV.mini_Imgv[SMF.mfi_Claw]) as ImageView, R.drawable.s2_claw)
                        setV.T_HTxt((VV.mini_Txtv[SMF.mfi_AnvilBtn]) as TextView,
                            v0.Str(R.string.anvil) + SMF.CraftListAlarmSymbol(v0.forgeInven, v0.forgeSubInven))
                    }

                }  else if(SMF.clawSpdY == -2) { // 물건을 놓는 행동 처리에도 사용함
                    if(SMF.clawSlot != -1) {
                        // clawSpdY is always -2 here, so the held slot grows by 2000 each frame
                        // while the claw rises. This raises the index-1 field, which doubles as
                        // the ingot's lift height (see the Y placement at 327).
                        v0.furSlot[SMF.clawSlot] -= (SMF.clawSpdY * 1000)
                    }
                }
            }
            clawDir = 0
        }
        // 무게추 행동 처리 부분
        if (clawDir == -1) {
            // Travel adds 0.5 per frame of angular speed opposite the motion, up to 4. The swing
            // limit is the next angle, capped at 8.
            SMF.clawAngleSpd = FU.FloatFloor(FU.More( SMF.clawAngleSpd - 0.5f, -4f))
            SMF.clawMaxAngle = FU.Less( FU.Abs(SMF.clawAngle +SMF.clawAngleSpd), 8f)
        } else if (clawDir == 1) {
            SMF.clawAngleSpd = FU.FloatFloor(FU.Less(SMF.clawAngleSpd + 0.5f, 4f))
            SMF.clawMaxAngle = FU.Less( FU.Abs( SMF.clawAngle +SMF.clawAngleSpd), 8f)
        } else { // 멈추려 할때의 처리, 각도가 있을때에
            // Once stopped, speed is nudged 0.1 per frame back toward zero angle, giving a
            // pendulum return.
            if(SMF.clawAngle < 0) { // 각도가 - 일때  + 1개념의 각속도가 필요함
                SMF.clawAngleSpd = FU.FloatFloor(SMF.clawAngleSpd + 0.1f)
            }
            else if(SMF.clawAngle > 0) {
                SMF.clawAngleSpd = FU.FloatFloor(SMF.clawAngleSpd - 0.1f)
            }
        }
        SMF.clawAngle += SMF.clawAngleSpd
        if(SMF.clawAngleSpd > 0 && SMF.clawAngle >= SMF.clawMaxAngle) {
            SMF.clawAngle = SMF.clawMaxAngle
            SMF.clawAngleSpd = 0f
            // Each time the swing hits its limit, the limit shrinks by 1 down to 0, so the
            // amplitude decays by one degree per swing.
            SMF.clawMaxAngle = FU.More((SMF.clawMaxAngle - 1f), 0f) }
        else if(SMF.clawAngleSpd < 0 && SMF.clawAngle <= -SMF.clawMaxAngle) {
            SMF.clawAngle = -SMF.clawMaxAngle
            SMF.clawAngleSpd = 0f
            SMF.clawMaxAngle = FU.More((SMF.clawMaxAngle - 1f), 0f)
        } else if(SMF.clawAngleSpd == 0f && SMF.clawAngle != 0f) { // 멈춰야 할타이밍에 멈추지 않을 경우
            SMF.clawMaxAngle = FU.More((SMF.clawMaxAngle - 1f), 0f)
        }

        // 각 용광로 별 광물 지속시간 카운팅 작업처리
        for (i in 0..2) {
            val I_Lv = FU.GetCodeValue(v0.furSlot[i], 1, 2) // 용광로에 광물 Lv
            // A slot held by the claw is skipped, so it stays lifted. Every other lifted ingot
            // sinks by its own height times 1000, capped at 12000 once the field reaches 12, so
            // higher ingots drop faster.
            if( i != SMF.clawSlot && v0.furSlot[i] > 0 && I_Lv > 0) { // 집게가 잡지 않은 칸에 광물이있고 광물이 타고있는 동안
                if(I_Lv < 12) {
                    v0.furSlot[i] -= I_Lv * 1000
                } else {
                    v0.furSlot[i] -= 12000
                }

                // The height field returning to 0 means the ingot has landed back in its slot.
                if(FU.GetCodeValue(v0.furSlot[i], 1, 2) == 0) { // 광물이 이제 다 타서 사라졌다
                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                        if(v0.furIngotLv[i] > 0) {
                            aniV.FadeInZoomIn(VV.mini_Txtv[SMF.mfi_Ingot + i], 500)
                        }
                        MA.SndPlay(20, 1f)
                    }
                }
            }
        }
        // ================== 용광로 크레인 액션 연출 관련 부분 ===================
        if(v0.Mini(0) == 2 && v0.Mini(1) == 2) { // 용광로 화면일때
            // A new fade starts only when alpha is exactly at its 0.75 rest value, so fades do not
            // stack every frame.
            if(ViewGetting.Alpah(VV.mini_Imgv[(SMF.mfi_FurLight)]) == 0.75f) { // 중첩 알파값을 방지
                aniV.FadeOutIn(VV.mini_Imgv[(SMF.mfi_FurLight)], 1000, 0.75f, 0.5f)
            }
            setV.X(VV.mini_Layout[5], v0.R_X(v0.clawX) )
            setV.X(VV.mini_Layout[9], v0.R_X(v0.clawX + 80f) )
            // clawY 0 maps to 200 and clawY 160 maps to 360 in layout units.
            setV.Y(VV.mini_Imgv[(SMF.mfi_Claw)], v0.R_Y(SMF.clawY - 160 + 360f) )
            setV.Rotation(VV.mini_Layout[5], SMF.clawAngle)
            setV.B_MaxCur((VV.mini_Bar[0]) as ProgressBar, SMF.firePowerMax, v0.furFirePower)
            for (i in 0..2) { // 용광로 위치별 광물이미지 높낮이 작업
                if(v0.furSlot[i] > 0) {
                    val I_Lv = FU.GetCodeValue(v0.furSlot[i], 1, 2)
                    // A higher index-1 field draws the ingot higher; 0 is the resting position at
                    // 300.
                    setV.Y(VV.mini_Imgv[(SMF.mfi_Ingot + i)], v0.PadCom_Y() + v0.R_Y(300f - I_Lv ))
                }
            }
            // The countdown runs only while the furnace screen is shown. When it expires, at most
            // one touched ingot is returned and the touch is cleared.
            if(SMF.destroyTimer > 0) { // 광물을 없앨 필요가 있게 되었을때 & 인벤이 꽉차서 안들어갈경우
                SMF.destroyTimer --
                if(SMF.destroyTimer == 0) {
                    if(VV.touchV == VV.mini_Imgv[SMF.mfi_Ingot]) {
                        SMF.IngotReturn(0)
                        VV.touchV = null
                        return
                    } else if(VV.touchV == VV.mini_Imgv[(SMF.mfi_Ingot + 1)]) {
                        SMF.IngotReturn(1)
                        VV.touchV = null
                        return
                    } else if(VV.touchV == VV.mini_Imgv[(SMF.mfi_Ingot + 2)]) {
                        SMF.IngotReturn(2)
                        VV.touchV = null
                        return
                    }
                }
            }
        }
    }
}
