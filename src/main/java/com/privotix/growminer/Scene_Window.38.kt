package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Places the bottom panel views for the current game scene. Each scene's rows go in
 * game_Layout[12] and its fixed bar in game_Layout[13].
 */
class Scene_Window(


    private val mainActivity: MainActivity,
    private val varView: Var_View,
) {

    //리소 설정 게임 하단 컨텐츠
    public fun ResolSet_Game_Bottom_Content()
    {
        // Every view is sized and placed through the same IdxImgv/IdxTxtv/IdxButtonv call that
        // picks its slot. A view must go through one of these calls before its slot is read by
        // direct index.
        val fw = MainActivity.FW

        // resolTimer is cleared before the bottom scroll view is set up again.
        MainActivity.v0.resolTimer = 0
        fw.BottomScrvSet()

        val v0 = MainActivity.v0
        val con = Const_Res
        // Slot 2 of Scene holds the game scene number. Slot 3 is read only in scene 1.
        val scenN = 2

        val sceneValue = v0.Scene(scenN) // 게임 씬 번호

        // Scenes 0, 2 and 3 draw a 62-high fixed bar at the top, so their rows start 62 lower.
        // Scene 1 has no such offset. For example, a row with order 1 in scene 0 gets y = 100 * 1
        // + 62 = 162.
        val itemValue = (if (sceneValue == 0 || sceneValue == 2 || sceneValue == 3) 62 else 0).toFloat()
        // sceneValue must be a valid index into both bottomItemNum and itemOrder.
        val itemNum = con.bottomItemNum[sceneValue]

        // Each row is 100 high, and its position comes from itemOrder, not from i. This lets the
        // drawing order differ from the slot order. Inside a row, the bar, icon, label and button
        // sit 21, 20, 20 and 16 below the row top.
        for(i in 0 until itemNum) {
            MainActivity.setV.WHXY(varView.bottomMenu_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenu_Imgv, i)], v0.R_W(480f), v0.R_H(
                100f), 0f, v0.R_Y((100 * con.itemOrder[sceneValue][i] + itemValue)))
            MainActivity.setV.WHXY(varView.bottomMenu_Bar[MainActivity.setV.IdxBar(varView.game_Layout[12], varView.bottomMenu_Bar, i)], v0.R_W(58f), v0.R_H(58f), v0.R_X(
                21f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 21 + itemValue)))
            MainActivity.setV.WHXY(varView.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenuIcon_Imgv, i)], v0.R_W(60f), v0.R_H(
                60f), v0.R_X(20f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 20 + itemValue)))
            MainActivity.setV.T_WHXYS(varView.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenu_Txtv, i)], v0.R_W(250f), v0.R_H(70f), v0.R_X(
                90f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 20 + itemValue)), v0.CustomFontSize(16f))
            // Shadow is applied by direct index i, which is the slot just passed to IdxTxtv.
            MainActivity.setV.T_Shadow(varView.bottomMenu_Txtv[i], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
            // Only the button image gets touchListener. The row image and label do not.
            MainActivity.setV.WHXY(varView.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[12], varView.bottomMenuBtn_Imgv, i, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                68f), v0.R_X(344f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 16 + itemValue)))
            MainActivity.setV.T_WHXYS(varView.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuBtn_Txtv, i)], v0.R_W(104f), v0.R_H(
                50f), v0.R_X(352f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 26 + itemValue)), v0.CustomFontSize(14f))
            MainActivity.setV.T_Shadow(varView.bottomMenuBtn_Txtv[i], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
        }

        // Scene values other than 0 to 3 get rows but no fixed bar.
        when(sceneValue) {
            0 -> {
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0)], v0.R_W(480f), v0.R_H(
                    62f), 0f, 0f)
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuFix_Txtv, 0)], v0.R_W(152f), v0.R_H(
                    62f), v0.R_X(328f), v0.R_Y(62f), v0.CustomFontSize(10f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[0], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

                // Slot 1 is the only touch target in this bar. Slots 2 to 5 are icons spaced 66
                // apart, at x 219, 285, 351 and 417. Each label covers the lower 20 of its 54-high
                // icon.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(9f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 1)], v0.R_W(210f), v0.R_H(
                    54f), v0.R_X(70f), v0.R_Y(8f), v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 2)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(219f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 2)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(219f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 3)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(285f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 3)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(285f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 4)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(351f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 4)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(351f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[4], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 5)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(417f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 5)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(417f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[5], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
            1 -> {
                // This bar is anchored to the screen bottom rather than to y 0. Its top sits 152
                // plus BottomMenuExceptHeightCom() above the bottom edge.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(480f), v0.R_H(
                    62.5f), 0f, v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 152f))
                // Scene(3) packs the worker type in the tens and the grade in the units. For
                // example, 23 gives type 2 and grade 3.
                val workerType = v0.Scene(3) / 10
                val workerGrade = v0.Scene(3) % 10
                // calCount starts at 1, so the first match lands at y 100 and slot 0 is never
                // filled here.
                var calCount = 1
                for(i in 0 until Const_Miner.workerAllNum) {
                    // Only miners matching both type and grade get a row. calCount serves as both
                    // row number and slot index, so matched rows are packed with no gaps.
                    if(Const_Miner.initMinerType[i] == workerType && Const_Miner.initMinerGrade[i] == workerGrade) {
                        MainActivity.setV.WHXY(varView.bottomMenu_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenu_Imgv, calCount)], v0.R_W(480f), v0.R_H(
                            100f), 0f, v0.R_Y(100f * calCount))
                        MainActivity.setV.WHXY(varView.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenuIcon_Imgv, calCount)], v0.R_W(60f), v0.R_H(
                            60f), v0.R_X(20f), v0.R_Y((100f * calCount + 20f) ))
                        MainActivity.setV.OutlineBgColor(varView.bottomMenuIcon_Imgv[calCount], v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(v0.Str(R.string.b_icon)))
                        MainActivity.setV.T_WHXYS(varView.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenu_Txtv, calCount)], v0.R_W(250f), v0.R_H(
                            70f), v0.R_X(90f), v0.R_Y(100f * calCount + 20f), v0.CustomFontSize(16f))
                        MainActivity.setV.T_Shadow(varView.bottomMenu_Txtv[calCount], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        // This label shares the icon's x and top, overlaying its upper 20.
                        MainActivity.setV.T_WHXYS(varView.bottomMenuEx_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuEx_Txtv, calCount)], v0.R_W(60f), v0.R_H(
                            20f), v0.R_X(20f), v0.R_Y(100f * calCount + 20f), v0.R_Y(16f))
                        MainActivity.setV.T_Shadow(varView.bottomMenuEx_Txtv[calCount], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        MainActivity.setV.WHXY(varView.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[12], varView.bottomMenuBtn_Imgv, calCount, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                            68f), v0.R_X(344f), v0.R_Y(100f * calCount + 16f) )
                        MainActivity.setV.T_WHXYS(varView.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuBtn_Txtv, calCount)],
                            v0.R_W(104f), v0.R_H(50f), v0.R_X(352f), v0.R_Y(100f * calCount + 26f), v0.CustomFontSize(14f))
                        MainActivity.setV.T_Shadow(varView.bottomMenuBtn_Txtv[calCount], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        calCount++
                    }
                }
                // There are four tabs, each 120 wide, filling the 480 width. Tab i uses image slot
                // i + 1 and text slots i*2+1 and i*2+2, placed on the same 42x42 spot. For
                // example, i = 2 gives image slot 3 at x 240 and texts 5 and 6 at x 249. Tabs sit
                // 4 below the bar top and texts sit 12 below it.
                for(i in 0 until 4) {
                    MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, i + 1, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                        54f), v0.R_X(120f * i), (v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 148f)))

                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i * 2 + 1)], v0.R_W(42f), v0.R_H(
                        42f), v0.R_X((120f * i + 9)), (v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 140f)), v0.R_Y(22f))

                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i * 2 + 2)], v0.R_W(42f), v0.R_H(
                        42f), v0.R_X((120f * i + 9)), (v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 140f)), v0.R_Y(22f))
                    // Only the second text of each pair gets the outline.
                    MainActivity.setV.T_Outline(varView.bottomMenuFix_Txtv[i * 2 + 2], v0.R_Y(2f))
                }
            }
            2 -> {
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0)], v0.R_W(480f), v0.R_H(
                    62f), 0f, 0f)
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuFix_Txtv, 0)], v0.R_W(152f), v0.R_H(
                    62f), v0.R_X(328f), v0.R_Y(162f), v0.CustomFontSize(10f) )
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[0], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                // Text slots 1..size and 5..size+4 stay apart only while boxMatBoard has at most
                // four entries. Each cell is 120 wide, so four entries fill the 480-wide bar.
                for(i in 0 until Const_Res.boxMatBoard.size) {
                    MainActivity.setV.WHXY( varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, i + 1)], v0.R_W(120f), v0.R_H(
                        62f), v0.R_X(120f * i), 0f )
                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i + 1)  ],
                        v0.R_W(54f), v0.R_H(46f), v0.R_X((120f * i + 58)), v0.R_Y(30f), v0.CustomFontSize(18f))
                    MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[i + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
                for(i in 0 until Const_Res.boxMatBoard.size) {
                    // This second label in each cell sits 16 above the first and uses a smaller
                    // font, 13 against 18.
                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i + 5)],
                        v0.R_W(54f), v0.R_H(46f), v0.R_X((120f * i + 58)), v0.R_Y(14f), v0.CustomFontSize(13f))
                    MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[i + 5], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
            }
            3 -> {
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0)], v0.R_W(480f), v0.R_H(
                    62f), 0f, 0f)
                // Text slot 0 takes the same 120x54 rect at x 344 as button slot 2. It gives that
                // spot a 4-wide b_blue_dark outline.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 0)], v0.R_W(120f), v0.R_H(54f), v0.R_X(344f), v0.R_Y(4f))
                MainActivity.setV.Outline(varView.bottomMenuFix_Txtv[0], v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(v0.Str(R.string.b_blue_dark)))

                // This left panel is 328 wide, which leaves x 344 to 464 for the button.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 1)], v0.R_W(328f), v0.R_H(
                    62f), 0f, 0f)
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 1)], v0.R_W(250f), v0.R_H(
                    46f), v0.R_X(66f), v0.R_Y(15f), v0.CustomFontSize(14f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                    54f), v0.R_X(344f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 2)], v0.R_W(112f), v0.R_H(
                    44f), v0.R_X(348f), v0.R_Y(16f), v0.CustomFontSize(14f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[2], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
            }
        }
    }

}
