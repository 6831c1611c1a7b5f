package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.view.Var_View

/**
 * Lays out the contents of the popup chosen by Pop(0). exPickListIdx is the first
 * popUpContent_Imgv index of the per-slot entries that type 2 builds in its loop.
 */
class Scene_Popup(private val activity: MainActivity, private val v: Var_View, private val exPickListIdx: Int) {
    fun ResolSet_PopUp_Sealed() {
        // Resets resolTimer each time the layout is rebuilt.
        MainActivity.v0.resolTimer = 0
        // Only types 1 and 2 get positions. Any other value still reaches PopUp_None_Resol and
        // nothing else.
        val popupType = MainActivity.v0.Pop(0)
        when (popupType) {
            1 -> {
                MainActivity.setV.Y(v.popUp_Txtv[0], MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(340f+200f))
            }
            2 -> {
                MainActivity.setV.Y(v.popUp_Txtv[0], MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(340f+325f))
            }
        }
        PopUp_None_Resol()

        val valueFromScrGame_Resol = popupType
        when (valueFromScrGame_Resol) {
            1 -> {
                // Both sizes are centred on x = 240, half the 480 design width: 140 + 200/2 = 240
                // and 40 + 400/2 = 240.
                if (MainActivity.v0.Pop(1) == 0) {
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 1, activity.touchListener)], MainActivity.v0.R_W(200f), MainActivity.v0.R_H(200f), MainActivity.v0.R_X(140f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(300f))
                } else {
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 1, activity.touchListener)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(400f), MainActivity.v0.R_X(40f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(300f))
                }

                // The label under each of buttons 5 and 6 is 84 wide inside a 100-wide button,
                // inset 8 on each side (90 to 98, 290 to 298).
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 5, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(50f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(540f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 5)], MainActivity.v0.R_W(70f + 14), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(58f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(594f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[5], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 6, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(250f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(540f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 6)], MainActivity.v0.R_W(70f + 14), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(258f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(594f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[6], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                // Sized with R_Y(24f) directly instead of CustomFontSize, unlike the other labels
                // here.
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 7)], MainActivity.v0.R_W(70f+14), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(258f+40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(610f), MainActivity.v0.R_Y(24f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[7], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                // Image 7 takes the same rectangle as button 6.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 7)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(250f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(540f))

                // Pinned to the screen bottom through screenHeight, with no PadCom_Y offset.
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 8)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(0f), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(60f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[8], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

            } 2 -> {
                // View 1 and button 1 share one 300 x 450 rectangle centred on x = 240 (90 + 150).
                MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.game_Layout[19], v.popUpContent_View, 1)], MainActivity.v0.R_W(300f), MainActivity.v0.R_H(450f), MainActivity.v0.R_X(90f), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(175f))
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 1, activity.touchListener)], MainActivity.v0.R_W(300f), MainActivity.v0.R_H(450f), MainActivity.v0.R_X(90f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(175f))

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 2)], MainActivity.v0.R_W(160f), MainActivity.v0.R_H(160f), MainActivity.v0.R_X(160f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(200f))

                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 1)], MainActivity.v0.R_W(232f), MainActivity.v0.R_H(42f), MainActivity.v0.R_X(124f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(390f), MainActivity.v0.CustomFontSize(20f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[1], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 2)], MainActivity.v0.R_W(232f), MainActivity.v0.R_H(145f), MainActivity.v0.R_X(124f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(458f), MainActivity.v0.CustomFontSize(14f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[2], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 3, activity.touchListener)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(200f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(650f))
                // The outline width is truncated to whole pixels by toInt().
                MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[3], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))

                // Inset 10 on every side inside button 3 (200..280 becomes 210..270).
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 4)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(210f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(660f))

                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 3)], MainActivity.v0.R_W(140f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(110f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(190f), MainActivity.v0.CustomFontSize(28f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[3], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 4)], MainActivity.v0.R_W(160f), MainActivity.v0.R_H(30f), MainActivity.v0.R_X(110f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(215f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[4], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 5, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(70f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 5)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(78f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f+54f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[5], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 6, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(310f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f))
                MainActivity.setV.Outline(v.popUpContent_Imgv[6], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25)))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 6)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(318f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f+54f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[6], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 7)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(318f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f+70f), MainActivity.v0.R_Y(24f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[7], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 7)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(310f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 8)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(34f), MainActivity.v0.R_X(206f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(688f), MainActivity.v0.R_Y(18f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[8], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                // Full-width layer under game_Layout[18]. The scroll strip and the slot layout
                // below are nested inside it.
                MainActivity.setV.WHXY(v.popUp_Layout[MainActivity.setV.IdxLayout(v.game_Layout[18], v.popUp_Layout, 0)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f)
                // 488 wide at x = -4, so the strip overhangs the 480-wide screen by 4 on each
                // side, matching the 4-unit outline.
                MainActivity.setV.WHXY(v.popUp_HScrv[MainActivity.setV.IdxButtonHScrv(v.popUp_Layout[0], v.popUp_HScrv, 0, activity.touchListener)], MainActivity.v0.R_W(488f), MainActivity.v0.R_H(240f), MainActivity.v0.R_X(-4f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(280f))
                MainActivity.setV.OutlineBgColor(v.popUp_HScrv[0], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                MainActivity.setV.WHXY(v.popUp_Layout[MainActivity.setV.IdxLayout(v.popUp_HScrv[0], v.popUp_Layout, 1)], MainActivity.v0.R_W(488f), MainActivity.v0.R_H(240f), 0f, 0f)

                // A result of -1 makes length 0, and the 0 case is replaced by 39 slots.
                var length = MainActivity.SMF.CurCraftExPick() + 1
                if (length == 0) length = 39
                // Content width for the scroll layout. For length 3 the first argument is 36 + 3 *
                // 104 = 348, and for 39 it is 4092. Both are passed to FU.More with 488, the strip
                // width.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 8)], MainActivity.v0.R_W(MainActivity.FU.More(36f + length * (80 + 24), 488f)), MainActivity.v0.R_H(200f), 0f, 0f)
                // Parented to popUp_Layout[0], not to game_Layout[19] like the other texts.
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.popUp_Layout[0], v.popUpContent_Txtv, 9)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(34f), 0f, MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(296f), MainActivity.v0.CustomFontSize(24f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[9], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.game_Layout[19], v.popUpContent_View, 2)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(0f), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 10)], MainActivity.v0.R_W(440f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(20f), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[10], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                // topUiY goes inside R_Y as a design value, while PadCom_Y elsewhere is added
                // after scaling.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 9)], MainActivity.v0.R_W(220f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(250f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+20f))
                MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[9], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
                // Icon box at 160..240, just left of the 220-wide panel at 250..470.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 10)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(160f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+20f))
                MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[10], MainActivity.v0.R_Y(4f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 11)], MainActivity.v0.R_W(220f), MainActivity.v0.R_H(76f), MainActivity.v0.R_X(250f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+24), MainActivity.v0.R_Y(20f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[11], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                // View 3 shares image 9's rectangle.
                MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.game_Layout[19], v.popUpContent_View, 3)], MainActivity.v0.R_W(220f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(250f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+20f))

                var count: Int = length
                var len: Float
                // Each pass uses exEquipLv[i], so exEquipLv must hold at least count entries (39
                // when the fallback applies). The indices reach popUpContent_Imgv exPickListIdx +
                // 3*count - 1, popUpContent_Txtv 13 + 3*(count - 1) and popUpContent_View 3 +
                // count.
                for (i in 0 until count) {
                    // The start offset centres up to three slots in the 488-wide strip. Slots are
                    // 88 wide on a 104 step, so 3 slots span 96 to 96 + 208 + 88 = 392, whose
                    // midpoint is 244. From four slots on they start at 26. For count 4 the last
                    // slot ends at 26 + 312 + 88 = 426, which leaves 26 before the content width
                    // of 36 + 4 * 104 = 452.
                    len = when(count) {
                        1 -> 200f
                        2 -> 200f - 52
                        3 -> 200f - 52 - 52
                        else -> 26f
                    }

                    // miner code of the equipped item; level 2 miners get the highlighted colours
                    val code = MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[i], 0, 1)
                    // A code below 1 short-circuits, so miner[0] is never read for an empty slot.
                    val isLevel2 = code >= 1 && MainActivity.v0.miner[code].level == 2

                    // Each slot owns three consecutive image entries from exPickListIdx + 3i: the
                    // frame button, the upper icon and the lower icon box. Its texts are 12 + 3i
                    // and 13 + 3i.
                    val index = i*3

                    // Slot i starts at len + 104i, leaving a 16-unit gap after each 88-wide frame.
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.popUp_Layout[1], v.popUpContent_Imgv, exPickListIdx + index, activity.touchListener)], MainActivity.v0.R_W(88f), MainActivity.v0.R_H(166f), MainActivity.v0.R_X(len + 104 * i), MainActivity.v0.R_Y(50f))
                    MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[exPickListIdx + index], MainActivity.v0.R_Y(3f).toInt(), if (isLevel2) MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_sky)) else Color.BLACK, if (isLevel2)  MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_light)) else MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))

                    // Inner view 4 + i is inset 8 inside the 88-wide frame.
                    MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.popUp_Layout[1], v.popUpContent_View, 4 + i)], MainActivity.v0.R_W(72f), MainActivity.v0.R_H(150f), MainActivity.v0.R_X(8 + len + 104 * i), MainActivity.v0.R_Y(58f))

                    // The 60-wide icons are centred in the frame: (88 - 60) / 2 = 14.
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 1 + exPickListIdx + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(14 + len + 104 * i), MainActivity.v0.R_Y(68f))
                    MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, 12 + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(34f), MainActivity.v0.R_X(10 + len + 104 * i), MainActivity.v0.R_Y(68f+28), MainActivity.v0.R_Y(18f))
                    MainActivity.setV.T_Shadow(v.popUpContent_Txtv[12 + index], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 2 + exPickListIdx + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(14 + len + 104 * i), MainActivity.v0.R_Y(138f))
                    // The icon background depends only on whether a miner code is set, not on its
                    // level.
                    MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[2 + exPickListIdx + index], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, if (code >= 1) MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)) else MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                    MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, 12 + 1 + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(34f), MainActivity.v0.R_X(10 + len + 104 * i), MainActivity.v0.R_Y(138f + 43), MainActivity.v0.R_Y(18f))
                    MainActivity.setV.T_Shadow(v.popUpContent_Txtv[12 + 1 + index], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                }
            }
        }
    }

}
