package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Process(private val MA: MainActivity
                  , private val VV: Var_View) {

    fun AppProcess() {
        if (v0.isActivityForeground()) {
            Process_TimeSkip() // 완료 시간을 계산
            v0.appTimer += 20 // 전체 타이머 제어
            v0.flowTime += 20 // 흐르는 시간 제어

            //상시 작동
            FG.GPGS_DetectUID()
            Process_Screen()

            // 인트로
            if (FU.CekCodeValue(v0.sceneCode, 0, 0, 0, 0)) {
                // The visibility check stops the fade from being started again on later calls
                // while it runs.
                if (v0.appTimer > 5000 && !ViewGetting.Visible(VV.fade_View)) {
                    aniV.FadeIn(VV.fade_View, 500) { // 페이드 인 후 타이틀 시작
                        MA.SceneStart_Title()
                    }
                    return
                }
            } else if (FU.CekCodeValue(v0.sceneCode, 1, 0, 0, 0)) {
                // An animation is started only when its view is back at 1f, so a running one is
                // not restarted each call.
                if (ViewGetting.ScaleX(VV.game_Layout[0]) == 1f) aniV.ZoomInOut(
                    VV.game_Layout[0], 4000
                )
                if (ViewGetting.Alpah(VV.game_Txtv[1]) == 1f) aniV.FadeOutIn(
                    VV.game_Txtv[1], 1000
                )
                if (ViewGetting.Alpah(VV.game_Txtv[2]) == 1f) aniV.FadeOutIn(
                    VV.game_Txtv[2], 2000
                )
                return
            } else if (v0.Scene(0) == 2) {
                Process_Iab()
                Process_Banner()
                Process_Coin()
                Process_Refine()
                Process_Bunshin()
                Process_Train()
                Process_Miner()
                Process_Block()
                Process_PopUp()
                Process_Message()
                Process_Skill()
                Process_Craft()
                Process_Talk()
                Process_Furnace()
                Process_Counter()
                Process_Office()
                Process_MiniGame()
                Process_TouchAndHold()

                Process_PerSecond()

                Process_BottomMenuItemLoad() //보텀 메뉴 아이템 제작
            }
        }
    }

    fun Process_TimeSkip() {
        if (v0.offlineTime > 0) { // 오프라인 시간이 있는 경우에만
            var bottomRed = false

            //제련
            for (i in 2 until Const_Item.refiningGems) {
                // The order count is copied first, because gemOrderNum[i] shrinks inside the loop
                // and would otherwise cut the number of passes short.
                var Lint = v0.gemOrderNum[i]
                while (Lint > 0) {
                    // Each pass completes at most one order, and only if its end time has passed.
                    // After a completion the next order's start moves forward by one duration, so
                    // a long absence catches up several orders. For example, with duration 60,
                    // refiningTime 100 and flowTime 250, orders finish at 160 and 220, and the
                    // next one (280) stays pending.
                    if (v0.refiningTime[i] + Const_Main.page3_RefiningTime[i] <= v0.flowTime) { // 제련 완료
                        v0.gemRefinedNum[i] += 1
                        v0.gemOrderNum[i] -= 1
                        if (v0.gemOrderNum[i] > 0) { // 제련 남았으면 다음꺼 시간 추가
                            v0.refiningTime[i] += Const_Main.page3_RefiningTime[i]
                        } else {
                            v0.refiningTime[i] = 0L
                        }
                        bottomRed = true
                    }
                    //메인제작제작탭 / 제련수량
                    if (FU.CekCodeValue(v0.sceneCode, 2, 1, 2, true)) {
                        // This guards the i - 1 index against a shorter bottom menu list.
                        if (VV.bottomMenu_Txtv.size > i - 1) {
                            setV.T_HTxt(
                                VV.bottomMenu_Txtv[i - 1],
                                FW.BottomMenuItemTxtSet(2, i - 1)
                            )
                        }
                        FW.RefineBarBtnSet(i)
                    }
                    Lint--
                }
            }
            if (bottomRed) { //보텀메뉴 pageChange 업데이트용
                if (v0.Scene(0) == 2) v0.BottomBtnTxtSet(2)
            }

            //채광
            var Lbool = false
            for (i in 0 until Const_Res.b4_ItemNum) {

                if (v0.curMineNo == i) { //현배광산:나무갯수 업데이트(최대 100개/2초당1개)
                    // One tree per 2000 offline units, capped at 100. For example, 150000 gives
                    // +75.
                    v0.mineSaveTree += (v0.offlineTime / 2000).toInt()
                    if (v0.mineSaveTree > 100) {
                        v0.mineSaveTree = 100
                        Lbool = true
                    }
                    if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
                        if (VV.bottomMenu_Bar.size > i) {
                            setV.B_Cur(
                                VV.bottomMenu_Bar[i],
                                100,
                                v0.mineSaveTree.toLong()
                            )
                        }
                    }
                    //여백시간10분이상 + 현재 저장량이 0(1회 실행용)
                    if (v0.offlineTime / 1000 >= 600 && v0.mineSaveImport[i] == 0L
                    ) {
                        v0.mineSaveImport[i] =
                            FU.Less(
                                v0.MineImportPerSec(i) * (v0.offlineTime / 1000) / 2,
                                v0.MineImportPerSec(i) * Const_Main.page4_MaxSaveTime[i] / 2
                            )
                    }


                } else { //기타광산:마인정보 업데이트
                    // Other mines accrue at their full rate, then are clamped to mineImport times
                    // the maximum save time.
                    v0.mineSaveImport[i] += v0.mineImport[i] * v0.offlineTime / 1000
                    if (v0.mineSaveImport[i] > v0.mineImport[i] * Const_Main.page4_MaxSaveTime[i]) { // 최대 저장량 제한
                        v0.mineSaveImport[i] = v0.mineImport[i] * Const_Main.page4_MaxSaveTime[i]
                        Lbool = true
                    }
                    if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
                        if (VV.bottomMenu_Bar.size > i) {
                            setV.B_Cur(
                                VV.bottomMenu_Bar[i],
                                v0.mineImport[i] * Const_Main.page4_MaxSaveTime[i],
                                v0.mineSaveImport[i]
                            )
                        }
                    }
                }
            }
            if (Lbool) { // 나무갯수 또는 저장량 최대 도달시에만
                if (v0.Scene(0) == 2) v0.BottomBtnTxtSet(3) //보텀메뉴 pageChange 업데이트용
            }
            //메인채광채광탭 / 채광수량(나무갯수)
            if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
                FW.MineTabIncomeTxtSet()
            }
            // Cleared so the offline catch-up above runs only once per absence.
            v0.offlineTime = 0
        }


        //시간여행(방치시 자원채광분 보상)
        if (v0.mineSaveImport.get(v0.curMineNo) > 0) {
            if (FU.CekCodeValue(v0.sceneCode, 2, 0, 0, 0) // 메인으로 돌아올시 팝업
                && v0.Resting()
            ) {
                v0.offlineMoney = v0.mineSaveImport.get(v0.curMineNo) // offlineMoney 저장
                SW.MenuOpen(17) //오프라인보상
                return
            } else if (FU.CekCodeValue(v0.sceneCode, 2, 2, 17, 0)
                && ViewGetting.Alpah(VV.game_Layout[14]) == 1f
                && !ViewGetting.Visible(VV.game_Layout[18])
                && !ViewGetting.Visible(VV.game_Layout[9])
                && VV.touchV == null
            ) {
                //돈 지급처리(DataSave 보다 위에 위치하게할것)
                MA.MoneyTrade(v0.offlineMoney)
                // Cleared right after paying, otherwise the > 0 check above would pay again on the
                // next call.
                v0.mineSaveImport[v0.curMineNo] = 0L // mineSaveImport 초기화
                //최고기록
                FG.BestScoreInit()
                //출력
                SP.PopUpOpen(
                    FU.MatIconId(0),
                    "+" + FU.MatOutput(0, v0.offlineMoney, true)
                )
                v0.DataSave(true, false)
            }
        }
    }

    fun Process_Screen() {
        //해상도 체크(화면 돌아갔을시 등 대비 오해상도 체크:10회 쓰로틀링)
        if (v0.screenWidth != (VV.mainFL?.width ?: 0) ||
            v0.screenHeight != (VV.mainFL?.height ?: 0)) {
            // The banner is reloaded only when a known width changed, not on the first measurement
            // from 0.
            if (v0.screenWidth != 0 && v0.screenWidth != (VV.mainFL?.width ?: 0)) {
                FG.BannerReload()
            }
            MA.ResolutionInit()
            MA.ResolutionSet()
        } else if (v0.resolTimer < 20 ) {
            v0.resolTimer += 1
            // While the size is stable, ResolutionSet is re-run at counts 10 and 20, then no more.
            if (v0.resolTimer % 10 == 0) {
                val Lint = v0.resolTimer
                MA.ResolutionSet()
                // The saved count is written back, so the call cannot change the throttle counter.
                v0.resolTimer = Lint
            }
        }
    }
}
