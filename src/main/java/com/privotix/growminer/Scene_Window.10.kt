package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// Lays out the shop menu views, bars, texts and buttons for the selected shop tab.
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    /**
     * Builds the shop menu for the tab v0.Scene(3). Tab buttons and panels go in game_Layout[17].
     * Item rows go in game_Layout[16], whose height MenuScrollSet sets. Index 0 is special, 1 is
     * cash and 2 is ore; any other value lays out only the tab bar.
     */
    fun ResolSet_Game_Menu_Content_Shop() {
        val sI0: Int = v0.Scene(3)

        // The header is 68 tall. This 68 is added to every row Y below so rows start under it.
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], v0.R_W(432f), v0.R_H(68f), v0.R_X(0f), v0.R_Y(0f))

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(138f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
        // Only the tabs other than sI0 get the gray outline and button background. The selected
        // tab is left without them, which marks it.
        if (sI0 != 0) setV.OutlineBgColor(varView.menuFix_Imgv[0], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)], v0.R_W(130f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(138f), v0.R_H(60f), v0.R_X(147f), v0.R_Y(4f))
        if (sI0 != 1) setV.OutlineBgColor(varView.menuFix_Imgv[1], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)], v0.R_W(130f), v0.R_H(54f), v0.R_X(151f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(138f), v0.R_H(60f), v0.R_X(290f), v0.R_Y(4f))
        if (sI0 != 2) setV.OutlineBgColor(varView.menuFix_Imgv[2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 2)], v0.R_W(130f), v0.R_H(54f), v0.R_X(294f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        when (sI0) {
            1 -> { // Cash
                // The four pack rows use a 160 pitch instead of 100, so the height is size*100
                // plus 4*60 = 240, then the 68 header and the margins. With 10 icons this is 1000
                // + 68 + 240 + 8 + 20 = 1336. The 240 only matches while the four FG.iabp_ indices
                // are distinct and inside cashShopIconImg.
                MenuScrollSet(Const_Res.cashShopIconImg.size * 100f + 68f + 240f + 8f + 20f)

                var underNum: Int = 0
                for (i in Const_Res.cashShopIconImg.indices) {
                    // The four pack items get a 60-unit taller card, bar, frame and text, matching
                    // their 160 pitch in the placement passes below.
                    if (i != FG.iabp_RemoveAds && i != FG.iabp_AutoBattery && i != FG.iabp_SuperitePack && i != FG.iabp_SupplyPack) {
                        // Per-row slots: View i*2 is the card and View i*2+1 is the outlined
                        // frame. Imgv i*2 is the icon and Imgv i*2+1 is the button. Bar and Txtv
                        // use i. The frame sits 4 units outside the bar on each side (114 vs 118,
                        // 204 vs 196).
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f))
                        setV.WHX(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f))
                        setV.WHX(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f))
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHX(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f))
                    }
                    else {
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(148f), v0.R_X(26f))
                        setV.WHX(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f))
                        setV.WHX(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(132f), v0.R_X(118f))
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(140f), v0.R_X(114f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(124f), v0.R_X(122f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHX(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f))
                    }
                }
                // Not-owned items are placed first and owned one-time items after them, so owned
                // purchases always end up at the bottom of the list. underNum carries the running
                // offset and is not reset before the second pass.
                for (i in Const_Res.cashShopIconImg.indices) { // 아이템 미보유 상태
                    if (!FG.iabOnlyOne[i] || (i == FG.iabp_RemoveAds && !v0.removeads) || (i == FG.iabp_AutoBattery && !v0.autoBattery) || (i == FG.iabp_SuperitePack && !v0.superitePack) || (i == FG.iabp_SupplyPack && !v0.supplyPack)) {
                        // Each Y is the row offset plus the 68 header plus the part's own inset:
                        // 20 for the card, 24 for the frame and button, 28 for the bar, 32 for the
                        // text and 34 for the icon.
                        setV.Y(varView.menuContent_View[i*2], v0.R_Y(20f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2], v0.R_Y(34f + underNum + 68f))
                        setV.Y(varView.menuContent_Bar[i], v0.R_Y(28f + underNum + 68f))
                        setV.Y(varView.menuContent_View[i*2+1], v0.R_Y(24f + underNum + 68f))
                        setV.Y(varView.menuContent_Txtv[i], v0.R_Y(32f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2+1], v0.R_Y(24f + underNum + 68f))

                        // Row pitch is the frame height plus a 12 gap: 88 + 12 = 100 for normal
                        // rows and 148 + 12 = 160 for the four packs.
                        underNum += if (i == FG.iabp_RemoveAds || i == FG.iabp_AutoBattery || i == FG.iabp_SuperitePack || i == FG.iabp_SupplyPack) 160 else 100
                    }
                }
                for (i in Const_Res.cashShopIconImg.indices) { // 아이템 보유 상태
                    // This condition is the exact negation of the first pass's condition, so every
                    // index is placed exactly once. Editing one of the two conditions without the
                    // other would drop a row or stack two rows at one Y.
                    if (FG.iabOnlyOne[i] && (i != FG.iabp_RemoveAds || v0.removeads) && (i != FG.iabp_AutoBattery || v0.autoBattery) && (i != FG.iabp_SuperitePack || v0.superitePack) && (i != FG.iabp_SupplyPack || v0.supplyPack)) {
                        setV.Y(varView.menuContent_View[i*2], v0.R_Y(20f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2], v0.R_Y(34f + underNum + 68f))
                        setV.Y(varView.menuContent_Bar[i], v0.R_Y(28f + underNum + 68f))
                        setV.Y(varView.menuContent_View[i*2+1], v0.R_Y(24f + underNum + 68f))
                        setV.Y(varView.menuContent_Txtv[i], v0.R_Y(32f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2+1], v0.R_Y(24f + underNum + 68f))

                        underNum += if (i == FG.iabp_RemoveAds || i == FG.iabp_AutoBattery || i == FG.iabp_SuperitePack || i == FG.iabp_SupplyPack) 160 else 100
                    }
                }
            }
            2 -> { // Ore
                // The ore tab adds a fixed panel under the header (64 to 164) and a strip at 160
                // to 190 holding Txtv 3. Imgv 3 is the panel's button, following tab buttons 0 to
                // 2.
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)], v0.R_W(432f), v0.R_H(30f), v0.R_X(0f), v0.R_Y(160f))
                setV.OutlineBgColor(varView.menuFix_View[1], v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 2)], v0.R_W(432f), v0.R_H(100f), v0.R_X(0f), v0.R_Y(64f))
                setV.OutlineBgColor(varView.menuFix_View[2], v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 3)], v0.R_W(290f), v0.R_H(80f), v0.R_X(26f), v0.R_Y(74f))
                setV.OutlineBgColor(varView.menuFix_View[3], v0.R_Y(2f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_orange)))
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 4)], v0.R_W(72f), v0.R_H(72f), v0.R_X(330f), v0.R_Y(78f))
                setV.Outline(varView.menuFix_View[4], v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.b_black_25)))
                setV.WHXY(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17] as FrameLayout, varView.menuFix_Bar, 0)], v0.R_W(282f), v0.R_H(72f), v0.R_X(30f), v0.R_Y(78f))
                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 3, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(326f), v0.R_Y(74f))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)], v0.R_W(424f), v0.R_H(22f), v0.R_X(4f), v0.R_Y(166f), v0.CustomFontSize(18f))
                setV.T_Shadow(varView.menuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 4)], v0.R_W(274f), v0.R_H(80f), v0.R_X(34f), v0.R_Y(80f), v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuFix_Txtv[4], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                // Rows here are 120 apart (108 frame plus 12), and the list starts at 190, where
                // the fixed strip at 160 + 30 ends. With 5 ores and 3 fragments this is 960 + 190
                // + 8 + 20 = 1178.
                MenuScrollSet((Const_Res.oreShopOreNo.size + Const_Res.oreShopFragNo.size) * 120 + 190f + 8f + 20f)

                var over: Int = 0
                // When v0.Mini(0) is 9, ore rows shift down by the fragment count and fragment
                // rows (over2) shift up by the ore count, so fragments are listed first. With 5
                // ores and 3 fragments, ore 0 goes to slot 3 and fragment index 5 goes to slot 0.
                if (v0.Mini(0) == 9) over = Const_Res.oreShopFragNo.size

                // 광석
                for (i in Const_Res.oreShopOreNo.indices) {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(108f), v0.R_X(26f), v0.R_Y(190f + (i+over)*120f + 20f))
                    // In the ore tab each row owns two bars (i*2 for the icon backing and i*2+1
                    // for the text area). The cash and special tabs use one bar per row at index
                    // i, so this tab needs twice as many bar slots.
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over)*120f + 34f))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over)*120f + 34f))
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2+1)], v0.R_W(196f), v0.R_H(92f), v0.R_X(118f), v0.R_Y(190f + (i+over)*120f + 28f))
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(100f), v0.R_X(114f), v0.R_Y(190f + (i+over)*120f + 24f))
                    setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(84f), v0.R_X(122f), v0.R_Y(190f + (i+over)*120f + 32f), v0.CustomFontSize(16f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(190f + (i+over)*120f + 24f))
                }

                // 조각
                var over2: Int = 0
                if (v0.Mini(0) == 9) over2 = -Const_Res.oreShopOreNo.size
                // Fragment indices continue after the ores, so their views, bars and texts use
                // slots that don't collide with the ore rows. The Y slot is i plus over2, not i
                // alone.
                for (i in Const_Res.oreShopOreNo.size until Const_Res.oreShopOreNo.size + Const_Res.oreShopFragNo.size) {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(108f), v0.R_X(26f), v0.R_Y(190f + (i+over2)*120f + 20f))
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over2)*120f + 34f))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over2)*120f + 34f))
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2+1)], v0.R_W(196f), v0.R_H(92f), v0.R_X(118f), v0.R_Y(190f + (i+over2)*120f + 28f))
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(100f), v0.R_X(114f), v0.R_Y(190f + (i+over2)*120f + 24f))
                    setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(84f), v0.R_X(122f), v0.R_Y(190f + (i+over2)*120f + 32f), v0.CustomFontSize(16f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(190f + (i+over2)*120f + 24f))
                }
            }
            0 -> { // Special
                // The height is one 100 step per item plus the 68 header and margins. With 6 items
                // this is 600 + 68 + 20 + 8 + 20 = 716.
                MenuScrollSet(Const_Res.specialShopIconImg.size * 100f + 68f + 20f + 8f + 20f)

                for (i in Const_Res.specialShopIconImg.indices) {
                    // sI1 is the display slot taken from specialShopItemOrder. Views stay indexed
                    // by i, so the order array decides only the vertical position.
                    val sI1: Int = Const_Res.specialShopItemOrder[i]

                    // Index 4 (the item, not the display slot) gets the 20-unit taller frame, bar
                    // and text. Its Y still follows the shared 100 step.
                    if (i == 4) {
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(108f), v0.R_X(26f), v0.R_Y(20f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(34f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(92f), v0.R_X(118f), v0.R_Y(28f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(100f), v0.R_X(114f), v0.R_Y(24f + sI1*100f + 68f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(84f), v0.R_X(122f), v0.R_Y(32f + sI1*100f + 68f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(24f + sI1*100f + 68f))
                    }
                    else {
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(20f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(34f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(28f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(24f + sI1*100f + 68f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(32f + sI1*100f + 68f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(24f + sI1*100f + 68f))
                    }
                }
            }
        }
    }

}
