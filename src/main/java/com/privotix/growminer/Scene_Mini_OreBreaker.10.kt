package com.privotix.growminer

import android.view.View
import android.widget.TextView
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.structure.OB_Pickaxe
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.VeiwSetting
import com.privotix.growminer.view.ViewGetting

// Per-frame handling of the Ore Breaker mini game: falling pickaxes,
// the scrolling background and the game-over pass.
class Scene_Mini_OreBreaker(mainActivity: MainActivity) {
    private val MA = mainActivity
    private val VV = Var_View()

    private var ob_pickMining: Boolean = false

    private var ob_pickCurNum = 0
    private var ob_pickEndNum = 0

    private var ob_pickNextX = 0f

    private val ob_pick: ArrayList<OB_Pickaxe> = arrayListOf()
    private val ob_mat: ArrayList<OB_Material> = arrayListOf()

    private var ob_mostVoteIdx = 0
    private var ob_pickVote:IntArray = intArrayOf()

    private var ob_l_Background = VV.ob_l_Background
    private val ob_l_Block = VV.ob_l_Block

    private val ob_i_CloseBtn = VV.ob_i_CloseBtn

    private val ob_t_PickVote = VV.ob_t_PickVote

    private var ob_pickTime = 50

    private val ob_floorHeight = Var.ob_floorHeight.toFloat()
    private val ob_moveHeight = Var.ob_moveHeight.toFloat()

    private val ob_pickStartY = Var.ob_pickStartY.toFloat()
    private val ob_brokenGravity = Var.ob_brokenGravity.toFloat()
    private val ob_minSpdY = Var.ob_minSpdY.toFloat()

    private var ob_gravity = Var.ob_gravity.toFloat()
    private val ob_bgUpSpd = Var.ob_bgUpSpd.toFloat()
    private val ob_over = (480 / VeiwSetting.Roro).toFloat()

    fun OB_Process_OreBreaker_Pick() {
        if(ob_pickMining) {
            // The counter is pre-decremented, and a pick is created only while fewer than
            // OB_PickMaxNumCom exist.
            if(--ob_pickTime<=0) {
                if(ob_pickCurNum<OB_PickMaxNumCom()) OB_PickCreate()
            }
        }

        if(ob_pick.size>0) {
            var i0 = ob_pick.size
            for (t0 in 0..<i0) {
                // Picks at y 800 or below that line are finished and skipped.
                if (ob_pick[t0].y < 800f) {
                    // 이미지 회전
                    if (ob_pick[t0].spdX >= 0) MainActivity.setV.Rotation(
                        ob_pick[t0].pick_Imgv as View,
                        MainActivity.v0.appTimer * 2 % 360
                    )
                    else MainActivity.setV.Rotation(
                        ob_pick[t0].pick_Imgv as View,
                        360 - MainActivity.v0.appTimer * 2 % 360
                    )

                    // 중력
                    if (ob_gravity > 0) {
                        // With gravity on, spdY rises by ob_gravity each frame and is pinned once
                        // it reaches the limit built from |targetSpdY| and ob_minSpdY. This also
                        // slows a pick rising after a bounce.
                        if (MainActivity.FU.More(
                                MainActivity.FU.Abs(ob_pick[t0].targetSpdY), ob_minSpdY
                            ) > ob_pick[t0].spdY
                        ) {
                            ob_pick[t0].spdY += ob_gravity
                            if (MainActivity.FU.More(
                                    MainActivity.FU.Abs(ob_pick[t0].targetSpdY), ob_minSpdY
                                ) <= ob_pick[t0].spdY
                            ) ob_pick[t0].spdY =
                                MainActivity.FU.More(
                                    MainActivity.FU.Abs(ob_pick[t0].targetSpdY),
                                    ob_minSpdY
                                )
                        }
                    }

                    // 좌우 이동
                    ob_pick[t0].x += ob_pick[t0].spdX

                    // Probes stop at the first hit, so a pick reacts to at most one block per axis
                    // per frame.
                    var b0 =
                        OB_BlockDetectX(t0, 10f, -4f)
                    if (!b0) b0 =
                        OB_BlockDetectX(t0, 10f, 4f)
                    if (!b0) b0 =
                        OB_BlockDetectX(t0, 10f, -8f)
                    if (!b0) OB_BlockDetectX(
                        t0,
                        10f,
                        8f
                    )

                    // 상하 이동
                    ob_pick[t0].y += ob_pick[t0].spdY

                    var b1 =
                        OB_BlockDetectY(t0, -4f, 10f)
                    if (!b1) b1 =
                        OB_BlockDetectY(t0, 4f, 10f)
                    if (!b1) b1 =
                        OB_BlockDetectY(t0, -8f, 10f)
                    if (!b1) OB_BlockDetectY(
                        t0,
                        8f,
                        10f
                    )

                    // 벽 충돌
                    if (ob_pick[t0].x < 40f) {
                        // Walls at 40 and 440 reflect horizontal speed.
                        ob_pick[t0].x = 40f
                        ob_pick[t0].spdX = -ob_pick[t0].spdX
                    } else if (ob_pick[t0].x > 440f) {
                        ob_pick[t0].x = 440f
                        ob_pick[t0].spdX = -ob_pick[t0].spdX
                    }

                    var b2 = false
                    // 오레 얻음
                    OB_MatDetect(t0)

                    // 낙하정지 or 바닥 충돌
                    if (ob_pick[t0].spdY < 0 && ob_pick[t0].y <= ob_pickStartY) {
                        // A pick moving up past the start line is parked, reset and counted as
                        // ended. The first pick to end sets ob_pickNextX.
                        ob_pick[t0].y = ob_pickStartY
                        ob_pick[t0].spdX = 0f
                        ob_pick[t0].spdY = 0f

                        MainActivity.setV.Init(ob_pick[t0].pick_Imgv as View)
                        ob_pickEndNum++
                        if (ob_pickNextX == 0f) ob_pickNextX = ob_pick[t0].x

                        // The wall clamp keeps x in 40..440, so the slot index is 0..6 (x=40 gives
                        // 0, x=250 gives 3, x=440 gives 6). ob_pickVote needs at least 7 entries.
                        // Reusing i0 leaves this loop's range unchanged.
                        i0 = ((ob_pick[t0].x - 30) / 60).toInt()
                        ob_pickVote[i0] += 1

                        // The comparison is strict, so a tie keeps the current leader. The old
                        // leader is redrawn plain, but only if it has votes. The new leader is
                        // coloured yellow when its ob_pickVoteCode is positive and pink otherwise.
                        if (ob_pickVote[i0] > ob_pickVote[ob_mostVoteIdx]) {
                            if (ob_pickVote[ob_mostVoteIdx] > 0) MainActivity.setV.T_HTxt(
                                VV.mini_Txtv[ob_t_PickVote + ob_mostVoteIdx] as TextView,
                                "${ob_pickVote[ob_mostVoteIdx]}"
                            )

                            ob_mostVoteIdx = i0
                            MainActivity.setV.T_HTxt(
                                VV.mini_Txtv[ob_t_PickVote + ob_mostVoteIdx] as TextView,
                                MainActivity.v0.ColorTxt(
                                    "${ob_pickVote[ob_mostVoteIdx]}",
                                    if (MainActivity.v0.ob_pickVoteCode[ob_mostVoteIdx] as Int > 0) MainActivity.v0.Str(
                                        R.string.t_yellow
                                    )
                                    else MainActivity.v0.Str(R.string.t_pink)
                                )
                            )

                        } else if (i0 == ob_mostVoteIdx) MainActivity.setV.T_HTxt(
                            VV.mini_Txtv[ob_t_PickVote + ob_mostVoteIdx] as TextView,
                            MainActivity.v0.ColorTxt(
                                "${ob_pickVote[ob_mostVoteIdx]}",
                                if (MainActivity.v0.ob_pickVoteCode[ob_mostVoteIdx]as Int > 0) MainActivity.v0.Str(
                                    R.string.t_yellow
                                )
                                else MainActivity.v0.Str(R.string.t_pink)
                            )
                        )
                        else MainActivity.setV.T_HTxt(
                            VV.mini_Txtv[ob_t_PickVote + i0] as TextView,
                            "${ob_pickVote[i0]}"
                        )

                        b2 = true

                    } else if (ob_pick[t0].spdY > 0 && ob_pick[t0].y >= 770f) {
                        // A pick falling past 770 bounces back up at the same speed.
                        ob_pick[t0].y = 770f
                        ob_pick[t0].spdY = -ob_pick[t0].spdY
                    } else if (ob_pick[t0].y >= 800f) {
                        // Reaching 800 ends the pick without a vote or a collection.
                        ob_pick[t0].y = 800f
                        ob_pick[t0].spdX = 0f
                        ob_pick[t0].spdY = 0f

                        MainActivity.setV.Init(ob_pick[t0].pick_Imgv as View)
                        ob_pickEndNum++
                        if (ob_pickNextX == 0f) ob_pickNextX = ob_pick[t0].x
                    }


                    // 이미지 이동
                    MainActivity.setV.XY(
                        ob_pick[t0].pick_Imgv as View,
                        MainActivity.v0.R_X(ob_pick[t0].x - 10f),
                        MainActivity.v0.R_Y(ob_pick[t0].y - 10f)
                    )

                    // A carried material follows its pick. It is collected only when the pick has
                    // just parked at the start line, not when it falls out at the bottom.
                    if (ob_pick[t0].matIdx >= 0) if (ob_mat[ob_pick[t0].matIdx].pickIdx >= 0 && ob_mat[ob_pick[t0].matIdx].matNo >= 0) {
                        MainActivity.setV.XY(
                            ob_mat[ob_pick[t0].matIdx].mat_Imgv as View,
                            MainActivity.v0.R_X(ob_pick[t0].x - 15f),
                            MainActivity.v0.R_Y(ob_pick[t0].y - 15f)
                        )
                        if (b2) {
                            OB_MatGet(ob_mat[ob_pick[t0].matIdx].matNo, 1)
                            MA.SndPlay(5, 1f)
                            MainActivity.aniV.FadeOutZoomIn(
                                ob_mat[ob_pick[t0].matIdx].mat_Imgv as View,
                                1000
                            )
                            // Both sides of the pick–material link are cleared so the same
                            // material cannot be collected twice.
                            ob_mat[ob_pick[t0].matIdx].matNo = -1
                            ob_mat[ob_pick[t0].matIdx].pickIdx = -1
                            ob_pick[t0].matIdx = -1
                        }
                    }

                    // Once every pick counted by OB_PickMaxNumCom has ended, scoring runs once and
                    // the loop stops, so later picks are not updated this frame.
                    if (ob_pick[t0].y == ob_pickStartY || ob_pick[t0].y == 800f) if (OB_PickMaxNumCom() == ob_pickEndNum) {
                        OB_ScoreGet()
                        break
                    }
                }
            }
        }
    }

    fun OB_Process_OreBreaker_Background() {
        // Scrolling continues until ob_bgY reaches -(ob_createFloor * ob_floorHeight) +
        // ob_moveHeight.
        if(MainActivity.v0.ob_bgY>-MainActivity.v0.ob_createFloor * ob_floorHeight + ob_moveHeight) {
            MainActivity.v0.ob_bgY -= ob_bgUpSpd

            // Kotlin's % keeps the sign of the dividend, so for negative bgY the offset lies in
            // -479..0 and the image wraps every 480 units. For example, bgY=-500 gives -20 -
            // ob_over.
            MainActivity.setV.Y(
                VV.mini_Layout[ob_l_Background] as View,
                MainActivity.v0.R_Y((MainActivity.v0.ob_bgY % 480) - ob_over)
            )
            MainActivity.setV.Y(
                VV.mini_Layout[ob_l_Block] as View,
                MainActivity.v0.R_Y(OB_BlockLayoutY())
            )

            val i0 = ob_mat.size
            for (t0 in 0..<i0) {
                if (ob_mat[t0].matNo >= 0) {
                    ob_mat[t0].y -= ob_bgUpSpd

                    MainActivity.setV.Y(
                        ob_mat[t0].mat_Imgv as View,
                        MainActivity.v0.R_Y(ob_mat[t0].y - 15f)
                    )

                    // A material that scrolls above the start line plus 15 is lost. matNo=-1 marks
                    // its slot empty.
                    if (ob_mat[t0].y < ob_pickStartY + 15f && ob_mat[t0].matNo >= 0) {
                        ob_mat[t0].matNo = -1
                        MainActivity.aniV.FadeOutZoomOut(ob_mat[t0].mat_Imgv as View, 500)
                    }
                }
            }

            if(OB_BackgroundArrived()) {
                // The background image is reset only when scrolling stopped on an exact multiple
                // of 480.
                if ((-MainActivity.v0.ob_bgY.toInt()) % 480 == 0) OB_BackgroundImgSet()

                OB_MatClear()

                // Progress is saved and the close button shown only when the game continues.
                if (OB_GameOverCheck()) OB_MiniStart_OreBreaker_GameOver()
                else {
                    MainActivity.v0.DataSave(false, true)
                    MainActivity.setV.Visible(VV.mini_Imgv[ob_i_CloseBtn] as View, true)
                }
            }
        }
    }

    fun OB_Process_OreBreaker_GameOver() {
        var i0 = ob_pick.size
        for (t0 in 0..<i0) {
            if(ViewGetting.Visible(ob_pick[t0].pick_Imgv as View)) {
                ob_pick[t0].x += ob_pick[t0].spdX
                ob_pick[t0].spdY += ob_brokenGravity
                ob_pick[t0].y += ob_pick[t0].spdY

                MainActivity.setV.XY(
                    ob_pick[t0].pick_Imgv as View,
                    MainActivity.v0.R_X(ob_pick[t0].x - 5f),
                    MainActivity.v0.R_Y(ob_pick[t0].y - 5f)
                )

                // Broken picks fly off under ob_brokenGravity and are hidden once they leave
                // 5..475 horizontally or drop below 800.
                if (ob_pick[t0].x < 5f || ob_pick[t0].x > 475f || ob_pick[t0].y > 800f) {
                    MainActivity.setV.Init(ob_pick[t0].pick_Imgv as View)
                    // Reassigning i0 does not change the outer loop's range, which was fixed when
                    // the loop began; the inner loop finds the last visible pick by breaking at
                    // the first one still visible.
                    i0 = ob_pick.size
                    for (t1 in 0..<i0) {
                        if(ViewGetting.Visible(ob_pick[t1].pick_Imgv as View)) break
                        if (t1 == i0 - 1) {
                            i0 = ob_pick.size
                            for (t2 in 0..<i0) {
                                MainActivity.setV.ViewClear_Img(ob_pick[t2].pick_Imgv)
                            }
                            ob_pick.clear()

                            MainActivity.v0.skillDisplayScore =  0

                            MainActivity.v0.miniCode = MainActivity.FU.SetCodeValue(9, 2, 1, 0)

                            MainActivity.SW.MenuOpen(33)
                            // Sound 24 plays when a positive score equals the high score;
                            // otherwise sound 23 plays.
                            MA.SndPlay(if(MainActivity.v0.ob_score>0&&MainActivity.v0.ob_highScore==MainActivity.v0.ob_score) 24 else 23, 1f)
                            // Required because ob_pick was just cleared, so the outer loop must
                            // not read it again.
                            return
                        }
                    }
                }
            }
        }
    }

}
