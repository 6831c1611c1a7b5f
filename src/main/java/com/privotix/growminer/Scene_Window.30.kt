package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    fun ResolSet_Game_Menu_Content_LogSkin() {
        setV.WHXY(
            varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)],
            v0.R_W(432f),  v0.R_H(30f),  v0.R_X(0f),  v0.R_Y(0f)
        )

        // Direct indexing such as [1] comes only after an Idx call has returned that slot in the
        // same layout.
        setV.OutlineBgColor(varView.menuFix_View[1],  v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))

        setV.T_WHXYS(
            varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)],
            v0.R_W(424f),  v0.R_H(22f),  v0.R_X(4f),  v0.R_Y(6f), v0.CustomFontSize(18f)
        )
        setV.T_Shadow(varView.menuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        // Each skin row takes 100 units, starting below the 30-unit header plus a 20-unit margin.
        // The last row ends at n*100 + 38, so 20 more gives room below it. For example, 3 skins
        // give 358.
        val scrollHeight = Const_Item.logSkin.size * 100 + 30f + 8 + 20
        MenuScrollSet(scrollHeight)

        // Every row uses two slots in each view array, i*2 and i*2+1. The clerk menu below fills
        // the same slots per task.
        Const_Item.logSkin.forEachIndexed { i, _ ->

            setV.WHXY(
                varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i * 2)],
                v0.R_W(380f),  v0.R_H(88f),  v0.R_X(26f),
                v0.R_Y(i * 100f + 20f + 30f)
            )
            setV.WHXY(
                varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i * 2)],
                v0.R_W(80f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(i * 100f + 24f + 30f)
            )
            setV.Outline(varView.menuContent_Bar[i * 2],  v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_green_light)))


            setV.WHXY(
                varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i * 2)],
                v0.R_W(60f),  v0.R_H(60f),  v0.R_X(40f),
                v0.R_Y(34f + i * 100f + 30f)
            )
            setV.OutlineBgColor(varView.menuContent_Imgv[i * 2], v0.R_Y(2f).toInt(), Color.BLACK, FU.RgbHex(
                v0.Str(R.string.b_icon)))

            setV.WHXY(
                varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i * 2 + 1)],
                v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(28f + i * 100f + 30f)
            )


            setV.WHXY(
                varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i * 2 + 1)],
                v0.R_W(204f), v0.R_H(80f), v0.R_X(114f),
                v0.R_Y(i * 100f + 24f + 30f)
            )
            setV.Outline(varView.menuContent_View[i * 2 + 1], v0.R_Y(2f).toInt(), Color.BLACK)


            setV.T_WHXYS(
                varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i * 2)],
                        v0.R_W(188f),  v0.R_H(64f),  v0.R_X(122f), v0.R_Y(i * 100f + 32f + 30f), v0.CustomFontSize(16f)
            )
            setV.T_Shadow(varView.menuContent_Txtv[i * 2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)


            setV.WHXY(
                varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)],
                v0.R_W(80f),  v0.R_H(80f),  v0.R_X(322f),
                v0.R_Y(i * 100f + 24f + 30f)
            )

            // This text view has the same size and position as the row background at slot i*2, so
            // it covers the whole row.
            setV.WHXY(
                varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i * 2 + 1)],
                v0.R_W(380f),  v0.R_H(88f),  v0.R_X(26f),
                v0.R_Y(i * 100f + 20f + 30f)


            )

        }
    }

        fun SceneSet_Game_Menu_Content_Clerk() {

        val clerk = v0.Scene(3)
        var hadBeenPutTask = false

        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], true)
        // Plays this clerk's animation from the first frame through all of its frames.
        aniV.AniInitStartV(
            varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0)],
            Const_Res.officeClerkAni[clerk], 0, Const_Res.officeClerkAni[clerk].size , 250, 0)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)], v0.CustomFont(), Color.WHITE,11, FW.ClerkTxt(clerk))

        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)], true)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)],
        v0.CustomFont(), Color.WHITE, 12,v0.ColorTxt(v0.Str(R.string.owned) + v0.Str(R.string.colon), v0.Str(R.string.t_gray)) + v0.ColorTxt(
            FU.MatOutput(0, v0.myMoney, true), v0.Str(R.string.t_yellow)))

        for (taskNo in Const_Res.taskIcon.indices){

            // This must be reset for every task, or one held task would mark all later tasks as
            // held.
            hadBeenPutTask = false

            // Whether another clerk already holds this task
            for (i in Const_Res.officeClerkName.indices) {
                if (i != clerk ) {
                    // Task 0 never counts as held by another clerk, because only values above 0
                    // are checked.
                    if (v0.clerkTask[i] > 0) {
                        if (v0.clerkTask[i] == taskNo) {
                            hadBeenPutTask = true
                            break
                        }
                    }
                }
            }

            // Task 0 is purple, tasks the clerk's level unlocks are blue, and locked ones are dark
            // gray.
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, taskNo*2)],
                FU.RgbHex(v0.Str(if (taskNo == 0)  R.string.b_purple
                    else if (v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo]) R.string.b_blue
                    else R.string.b_gray_dark
                )))

            // && binds tighter than ||. The frame shows for this clerk's own unlocked task (never
            // task 0), or for any task another clerk holds.
            setV.Visible(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, taskNo*2)],
                ( taskNo != 0   && v0.clerkTask[clerk] == taskNo  && (v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo]) ||  hadBeenPutTask))
            setV.B_Color(varView.menuContent_Bar[taskNo*2], Color.TRANSPARENT, Color.TRANSPARENT)

            // A frame shown only because another clerk holds the task gets the pink outline.
            setV.Outline(varView.menuContent_Bar[taskNo*2],  v0.R_Y(4f).toInt(),
                FU.RgbHex(v0.Str(if ( v0.clerkTask[clerk] == taskNo) R.string.b_blue_light else R.string.t_pink))  )
            setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, taskNo*2)], Const_Res.taskIcon[taskNo])

            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, taskNo*2+1)],
                FU.RgbHex(v0.Str(if (taskNo == 0)  R.string.b_purple_dark
                    else if (v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo]) R.string.b_blue_dark
                    else R.string.b_gray_dark
                )),
                FU.RgbHex(v0.Str(if (taskNo == 0)  R.string.b_purple
                else  R.string.b_blue
            )))

            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, taskNo*2+1)], true)


            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, taskNo*2)],
                v0.CustomFont(), Color.WHITE, 11)


            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, taskNo*2+1, mainActivity.touchListener)],
                if (taskNo == 0) R.drawable.s2_btn_80_plus else R.drawable.s2_btn_80_change)
            setV.BgColor(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, taskNo*2+1)],
                FU.RgbHex(v0.Str(if (taskNo == 0) R.string.b_purple
                else R.string.b_blue)))

            // A task held by another clerk never shows its button. Locked tasks never show one
            // either.
            setV.Visible(varView.menuContent_Imgv[taskNo*2+1],
                when {
                    // clerkLevel[clerk] is used as an index into taskCost, so the level must stay
                    // within that array. The plus button shows only while the cost at this level
                    // is above 0.
                    taskNo == 0 && Const_Res.taskCost[v0.clerkLevel[clerk]] > 0 -> !hadBeenPutTask
                    taskNo != 0 && v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo] -> !hadBeenPutTask
                    else -> false
                })

            // The progress bar always restarts at 0 of 100 when the menu is built.
            setV.B_MaxCur(varView.menuContent_Bar[taskNo*2+1], 100, 0)

            setV.T_HTxtV(varView.menuContent_Txtv[taskNo*2],
                FW.TaskTxt(clerk, taskNo))

        }
    }
}
