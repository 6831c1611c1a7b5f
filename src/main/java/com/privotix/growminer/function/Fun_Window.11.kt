package com.privotix.growminer.function

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Fills one bottom menu frame inside child 12 of game_Layout for the given page (0 trade, 1
 * worker, 2 mineral, 3 mine) and frame index. Any other page value leaves the frame unchanged.
 */
class Fun_Window {
    private val viewRefs : Var_View
    private val MA : MainActivity

    // 하단 메뉴 아이템 세팅
    fun BottomMenuItemSet(page: Int, idxFrame: Int) {
        // page[0]:Trade / [1]:Worker / [2]:Mineral / [3]:Mine
// *******************************************************************************************
        // [0]:Trade Item Set
        if (page == 0) {
            // Each !! throws if the index helper returns null for this frame, so the whole item
            // setup stops at that view.
            MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, Const_Res.itemBoardImg_PowerUp[idxFrame])
            MainActivity.setV.BgColor(viewRefs.bottomMenu_Bar[MainActivity.setV.IdxBar(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Bar, idxFrame)!!] as View, Color.WHITE)
            // On the trade page the bar is colored white but then hidden for every frame.
            MainActivity.setV.Visible(viewRefs.bottomMenu_Bar[idxFrame] as View, false)

            if (idxFrame == 0) {
                // Frame 0 on the trade page picks its icon by the first hero level divided by 10.
                // For example, level 37 uses icon index 3.
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Bunshin[MainActivity.v0.lv_MyHero[0] / 10])
            } else {
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_PowerUp[idxFrame])
            }

            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
            MainActivity.setV.I_BmpV(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
        }
// *******************************************************************************************
        // [1]:Worker Item Set
        else if (page == 1) {
            if (idxFrame == 0) {
                var pos = 0

                // Frame 0 seeds idxItem with 0 only when the list is empty, so it always occupies
                // index 0 before any worker frame appends.
                if (MainActivity.v0.idxItem.size == 0) MainActivity.v0.idxItem.add(pos)

                MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, Const_Res.itemBoardImg_Miner[pos])
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Miner[pos])

                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))

                MainActivity.setV.I_BmpV(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            } else {
                val isNoviceTraining = (MainActivity.v0.Mini(0) == 1)
                var cnt1 = 0
                var cnt2 = 0
                var pos = 0

                for (i in 0 until Const_Miner.workerAllNum) {
                    // Scene(3) packs the worker filter as two digits: tens digit is the type, ones
                    // digit the grade. For example, 23 selects type 2, grade 3, and only workers
                    // matching both are counted.
                    if (Const_Miner.initMinerType[i] == MainActivity.v0.Scene(3) / 10 && Const_Miner.initMinerGrade[i] == MainActivity.v0.Scene(3) % 10) {
                        // Mini(0) == 1 이면 레벨 2 일꾼만 순번에 포함
                        if (MainActivity.v0.Mini(0) == 1) {
                            // While Mini(0) is 1, only level 2 workers get an ordinal; others of
                            // the matching type and grade are skipped.
                            if (MainActivity.v0.miner[i].level == 2) {
                                cnt2++
                                cnt1 = cnt2

                                // Ordinals start at 1 because the counter is raised before the
                                // compare, so the first matching worker fills frame 1 and frame 0
                                // stays reserved. The loop stops on a match, so afterwards cnt1
                                // equals idxFrame only if a worker was found; otherwise it is
                                // smaller and the method returns.
                                if (idxFrame == cnt1) {
                                    pos = i

                                    break
                                }
                            }
                        } else {
                            cnt2++
                            cnt1 = cnt2

                            if (idxFrame == cnt1) {
                                pos = i

                                break
                            }
                        }
                    }
                }

                // 해당 순번의 일꾼이 없으면 세팅하지 않음
                if (cnt1 != idxFrame) return

                // pos is appended only while idxItem is no longer than idxFrame, so setting the
                // same frame again adds no duplicate. The entry lands at index idxFrame only when
                // frames are set in ascending order without gaps.
                if (MainActivity.v0.idxItem.size.toLong() <= idxFrame) MainActivity.v0.idxItem.add(pos)

                MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, Const_Res.itemBoardImg_Miner[Const_Miner.initMinerGrade[pos]])
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Miner.minerAni_Walk[pos][2])

                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuEx_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuEx_Txtv, idxFrame)!!] as TextView, MainActivity.v0.fatFont, Color.WHITE, 12, MainActivity.SP.MinerStarTxt(pos))

                MainActivity.setV.I_Bmp(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
                // During novice training the button is shown only for workers above level 1.
                // Outside training it is always shown.
                MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Imgv[idxFrame] as View, (!isNoviceTraining || MainActivity.v0.miner[pos].level > 1))
                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            }
        }
// *******************************************************************************************
        // [2]:Mineral Item Set
        else if (page == 2) {
            // Mineral state arrays are read at idxFrame + 1, one slot ahead of the frame. Frame 0
            // is always shown unlocked, while other frames show the gray board until that gem is
            // collected.
            MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, if (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]) Const_Res.itemBoardImg_Mineral[idxFrame] else R.drawable.s2_itemboard_gray)
            MainActivity.setV.B_Color_Fire(viewRefs.bottomMenu_Bar[MainActivity.setV.IdxBar(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Bar, idxFrame)!!] as ProgressBar, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))

            // Frame 0 never shows a refining bar, even though its values are still set below.
            MainActivity.setV.Visible(viewRefs.bottomMenu_Bar[idxFrame] as View, (idxFrame > 0 && MainActivity.v0.gemCollect[idxFrame + 1]))

            // While refining is still running (start plus duration is past flowTime), the bar
            // shows elapsed time. For example, start 100, duration 60, flowTime 130 gives max 60,
            // current 30. Once flowTime reaches 160 the bar drops to 0.
            if (MainActivity.v0.refiningTime[idxFrame + 1] + Const_Main.page3_RefiningTime[idxFrame + 1] > MainActivity.v0.flowTime) {
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, Const_Main.page3_RefiningTime[idxFrame + 1], MainActivity.v0.flowTime - MainActivity.v0.refiningTime[idxFrame + 1])
            } else {
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, Const_Main.page3_RefiningTime[idxFrame + 1], 0)
            }

            MainActivity.setV.I_Bmp(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Mineral[idxFrame])
            MainActivity.setV.Visible(viewRefs.bottomMenuIcon_Imgv[idxFrame] as View, (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]))

            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
            MainActivity.setV.I_Bmp(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Imgv[idxFrame] as View, (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]))

            MainActivity.setV.T_FCGHT(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Txtv[idxFrame] as View, (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]))
        }
// *******************************************************************************************
        // [3]:MyMineral Item Set
        else if (page == 3) {
            // A mine counts as locked when its import type is 1 and its level is 0. A locked mine
            // gets the gray board, and its bar, icon, button and button text are hidden.
            MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, if (Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0) R.drawable.s2_itemboard_gray else Const_Res.itemBoardImg_Mine[idxFrame])
            MainActivity.setV.B_Color_Fire(viewRefs.bottomMenu_Bar[MainActivity.setV.IdxBar(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Bar, idxFrame)!!] as ProgressBar, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))

            MainActivity.setV.Visible(viewRefs.bottomMenu_Bar[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))  

            if (idxFrame == MainActivity.v0.curMineNo) {
                // The current mine uses a fixed max of 100 against mineSaveTree rather than the
                // import-based max used for the others.
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, 100, MainActivity.v0.mineSaveTree)
 
                // 현재 광산은 막대를 뒤집어 표시
                MainActivity.setV.ScaleY(viewRefs.bottomMenu_Bar[idxFrame] as View, -1f)
            } else {
                // For mines other than the current one, the bar max is import rate times the
                // longest save time. For example, an import of 5 with a max save time of 12 gives
                // 60, filled by mineSaveImport.
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, (MainActivity.v0.mineImport[idxFrame] * Const_Main.page4_MaxSaveTime[idxFrame]), MainActivity.v0.mineSaveImport[idxFrame])

                // These views are reused per frame, so the scale is reset here. Otherwise a frame
                // that was once the current mine would stay flipped.
                MainActivity.setV.ScaleY(viewRefs.bottomMenu_Bar[idxFrame] as View, 1f)
            }

            MainActivity.setV.I_Bmp(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Mine[idxFrame])
            MainActivity.setV.Visible(viewRefs.bottomMenuIcon_Imgv[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))

            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
            MainActivity.setV.I_Bmp(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Imgv[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))
            MainActivity.setV.T_FCGHT(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Txtv[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))
        }
// *******************************************************************************************
    }

}
