package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.privotix.growminer.view.Var_View

/**
 * Holds the slot numbers the forge screen uses in the shared view arrays. The same mai_ value is
 * used as a subscript in mini_Imgv, mini_Txtv and mini_View, so one value can name an image, a
 * text and a box that are unrelated views.
 */
class Scene_Mini_Forge {
    private val MA: MainActivity
    private val viewVars: Var_View

    // set element idx
    private val mai_Anvil: Int
    private val mai_Highlight: Int
    private val mai_Icon: Int
    private val mai_Hammer: Int
    private val mai_Fire: Int
    private val mai_Mat1: Int
    private val mai_Mat2: Int
    private val mai_BoraxBtn: Int
    private val mai_BoraxEx: Int
    private val mai_PrevBtn: Int
    private val mai_NextBtn: Int
    private var mai_ScreenBtn: Int
    private val mai_CloseBtn: Int
    private val mai_LeftBtn: Int
    private val mai_RightBtn: Int
    private val mai_ItemBtn: Int
    private val mai_Talk: Int
    private val mai_LeftPlace: Int
    private val mai_RightPlace: Int
    private val mai_InvenBtn: Int
    private val mai_Inven: Int
    private val mai_OrderLeft: Int
    private val mai_OrderRight: Int

    private val mai_HelpBtn: Int
    private val mai_InvenSubBtn: Int
    private val mai_InvenSub: Int

    private val mai_ExItem: Int

    /**
     * Offset in 480-wide design units, added to the x of the 4-unit marker in layout 5. It is read
     * when the layout below runs, so the marker only moves when this method is run again.
     */
    private var hammerPower = 0F

    /**
     * Sizes and places every forge view in units of a 480-wide screen. Full-width views pass
     * R_W(480F) at x 0. Several positions count up from screenHeight. PlusH and hammerPower are
     * read at call time, so a change to Mini(3), CraftMaxLv(0) or hammerPower needs another call.
     */
    fun ResolSet_Mini_Forge_Anvil() {
        MainActivity.v0.resolTimer = 0

        // Layouts 0 to 2 each cover the whole screen under game_Layout[9]. Later lines index
        // mini_Layout[0..2] directly, so this relies on IdxLayout returning the index it was
        // given. The other Idx calls are used the same way with their mai_ values.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 0)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 1)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 2)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)

        // extra height for the max lv craft notice
        val PlusH = if(MainActivity.v0.Mini(3) == 1 && CraftMaxLv(0)){
            120
        }else{
            0
        }

        // Height and top move together, so the bottom edge stays put. Without the notice the panel
        // is 180 high with its top at screenHeight-410, so its bottom is at screenHeight-230. With
        // the notice it is 300 high with its top at screenHeight-530, and the bottom is still at
        // screenHeight-230.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 3)] as View, MainActivity.v0.R_W(460F), MainActivity.v0.R_H(180F + PlusH), MainActivity.v0.R_X(10F), MainActivity.v0.screenHeight + MainActivity.v0.R_Y(-410F - PlusH))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Layout[3] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))

        // Full-screen touch button on layout 1, set before layout 1's other children. In a
        // FrameLayout, later children are drawn over earlier ones.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_ScreenBtn, MA.touchListener)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_CloseBtn, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(200F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(200F))

        // This text shares the mai_ScreenBtn value but is a mini_Txtv slot placed in layout 3. It
        // is the line at y20 above the item row that starts at y60.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Txtv, mai_ScreenBtn)] as TextView, MainActivity.v0.R_W(440F), MainActivity.v0.R_H(50F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(20F), MainActivity.v0.CustomFontSize(24F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_ScreenBtn] as TextView, MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F), Color.BLACK)

        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Anvil)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(420F), 0F, MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(190F))
        // Centred: 120 + 240 + 120 = 480.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Highlight)] as View, MainActivity.v0.R_W(240F), MainActivity.v0.R_H(240F), MainActivity.v0.R_X(120F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(120F))
        // Font size comes from R_Y rather than CustomFontSize, unlike the texts around it. The
        // same holds for the borax, inven and label texts below.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Txtv, mai_CloseBtn)] as TextView, MainActivity.v0.R_W(160F), MainActivity.v0.R_H(50F), MainActivity.v0.R_X(160F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(320F), MainActivity.v0.R_Y(26F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_CloseBtn] as TextView, MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(4F), Color.BLACK)

        // Icon frame centred in the width: 190 + 100 + 190 = 480. The icon sits 4 units in on each
        // side, since 4 + 92 + 4 = 100.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Layout, 4)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(190F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(192F))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[4] as FrameLayout, viewVars.mini_Imgv, mai_Icon)] as View, MainActivity.v0.R_W(92F), MainActivity.v0.R_H(92F), MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Hammer)] as View, MainActivity.v0.R_W(300F), MainActivity.v0.R_H(300F), MainActivity.v0.R_X(162F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(4F))
        // Centred: 144 + 192 + 144 = 480.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Fire)] as View, MainActivity.v0.R_W(192F), MainActivity.v0.R_H(128F), MainActivity.v0.R_X(144F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(192F))

        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Txtv, mai_Anvil)] as TextView, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(80F), 0F, MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(110F), MainActivity.v0.CustomFontSize(28F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Anvil] as TextView, MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F), Color.BLACK)
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Txtv, mai_Icon)] as TextView, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(50F), 0F, MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(144F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Icon] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // CraftInfo icon hover
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Layout, 5)] as View, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(266F), MainActivity.v0.R_X(40F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(496F))            // base size
        // The box runs from y80 down to 266, the full height of layout 5. The mai_BoraxBtn box set
        // below it has exactly the same size and position in the same layout.
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_Hammer)] as View, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(186F), 0F, MainActivity.v0.R_Y(80F))                                               // in
        MainActivity.setV.OutlineBgColor(viewVars.mini_View[mai_Hammer] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))                                                                                                         // in
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_Hammer)] as TextView, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(54F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(92F), MainActivity.v0.CustomFontSize(15F))     // [0]scroll left icon info  center [ Hammer Power ]
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Hammer] as TextView, MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(2F), Color.BLACK)

        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_Fire)] as TextView, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(134F), MainActivity.v0.CustomFontSize(20F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Fire] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        // Material rows are 48 high and start 52 apart (158, 210), which leaves a 4-unit gap. Each
        // icon is inset 4 from its row, and the text starts at x56, which is 12 + 40 + 4.
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_Mat1)] as View, MainActivity.v0.R_W(160F), MainActivity.v0.R_H(48F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(158F))   // [1]scroll left icon info  Mat 1
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_Mat1)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(12F), MainActivity.v0.R_Y(162F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_Mat1)] as TextView, MainActivity.v0.R_W(112F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(56F), MainActivity.v0.R_Y(166F), MainActivity.v0.CustomFontSize(16F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Mat1] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_Mat2)] as View, MainActivity.v0.R_W(160F), MainActivity.v0.R_H(48F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(210F))   // [2]scroll left icon info  Mat 2
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_Mat2)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(12F), MainActivity.v0.R_Y(214F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_Mat2)] as TextView, MainActivity.v0.R_W(112F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(56F), MainActivity.v0.R_Y(218F), MainActivity.v0.CustomFontSize(16F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Mat2] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // borax btn
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_BoraxBtn)] as View, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(186F), 0F, MainActivity.v0.R_Y(80F))
        // The borax button uses the 0 to 60 strip above the boxes that start at y80. BoraxEx is
        // placed at y62, just under it.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_BoraxBtn, MA.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_BoraxBtn)] as TextView, MainActivity.v0.R_W(76F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(10F), MainActivity.v0.R_Y(22F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_BoraxBtn] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_BoraxEx)] as TextView, MainActivity.v0.R_W(168F), MainActivity.v0.R_H(18F), MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(62F), MainActivity.v0.R_Y(12F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_BoraxEx] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // scroll icon btn
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_PrevBtn)] as View, MainActivity.v0.R_W(28F), MainActivity.v0.R_H(56F), MainActivity.v0.R_X(74F), MainActivity.v0.R_Y(154F))
        // Prev and Next boxes are outlined with the b_gray colours, while the info boxes use
        // l_gray.
        MainActivity.setV.OutlineBgColor(viewVars.mini_View[mai_PrevBtn] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dk)))

        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_PrevBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(10F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_PrevBtn)] as TextView, MainActivity.v0.R_W(44F), MainActivity.v0.R_H(45F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(25F), MainActivity.v0.CustomFontSize(14F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_PrevBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)



        // A 4-wide marker whose x starts at 12, the left edge of the Mat1 icon, and moves right by
        // hammerPower. Its y of 162 and height of 40 match that icon. For example, a hammerPower
        // of 50 puts it at x62.
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_NextBtn)] as View, MainActivity.v0.R_W(4F), MainActivity.v0.R_H(40F),
            MainActivity.v0.R_X(12F + hammerPower), MainActivity.v0.R_Y(162F))
        // Next sits 70 to the right of Prev at the same y. Its text is offset by the same 70 (78
        // vs 8).
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_NextBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(70F), MainActivity.v0.R_Y(10F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_NextBtn)] as TextView, MainActivity.v0.R_W(44F), MainActivity.v0.R_H(45F), MainActivity.v0.R_X(78F), MainActivity.v0.R_Y(25F), MainActivity.v0.CustomFontSize(14F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_NextBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        // left right btn
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_LeftBtn, MA.touchListener)] as View, MainActivity.v0.R_W(120F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(40F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(200F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Txtv, mai_LeftBtn)] as TextView, MainActivity.v0.R_W(104F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(48F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(186F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_LeftBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        // Left and right buttons are mirrored: 40 from the left edge, and 320 + 120 = 440, so 40
        // from the right. Their texts are inset 8 across and 14 down (186 vs 200). The close
        // button between them is centred: 200 + 80 + 200 = 480.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_RightBtn, MA.touchListener)] as View, MainActivity.v0.R_W(120F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(320F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(200F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Txtv, mai_RightBtn)] as TextView, MainActivity.v0.R_W(104F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(328F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(186F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_RightBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)

        // forge item btn
        for(i in 0..3){
            // Four buttons at x 28, 136, 244 and 352: an 80 width plus a 28 gap is a 108 step. The
            // last one ends at 432, leaving 28 to the 460-wide panel edge. mai_ItemBtn+0..3 must
            // be four slots no other view uses in mini_Imgv and mini_Txtv. The text is 68 wide at
            // +6, so it is centred in the 80 width.
            MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Imgv, mai_ItemBtn + i, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(28F + (i * 108)), MainActivity.v0.R_Y(60F))
            MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Txtv, mai_ItemBtn + i)] as TextView, MainActivity.v0.R_W(68F), MainActivity.v0.R_H(25F), MainActivity.v0.R_X(34F + (i * 108)), MainActivity.v0.R_Y(135F), MainActivity.v0.CustomFontSize(14F))
            MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_ItemBtn + i] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        }

        // talk box
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 6)] as View, MainActivity.v0.R_W(400F), MainActivity.v0.R_H(76F), MainActivity.v0.R_X(40F), MainActivity.v0.screenHeight + MainActivity.v0.R_Y(-306F))
        // Centred: 40 + 400 + 40 = 480. The panel is 76 high, and the 60 icon at y8 leaves 8 above
        // and below.
        MainActivity.setV.OutlineBgColor(viewVars.mini_Layout[6] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[6] as FrameLayout, viewVars.mini_Imgv, mai_Talk)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(8F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[6] as FrameLayout, viewVars.mini_Txtv, mai_Talk)] as TextView, MainActivity.v0.R_W(320F), MainActivity.v0.R_H(56F), MainActivity.v0.R_X(72F), MainActivity.v0.R_Y(10F), MainActivity.v0.CustomFontSize(18F))

        // forge left right place
        var k = 30F
        // k is the running y below topUiY. Blocks are placed at 30 (places), 120 (inven), 170
        // (order left) and 240 (order right). Adding a block means adjusting the later increments
        // in order.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 7)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(150F), 0F, MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        k += 90F
        // The place buttons hang 8 units past each side: -8 on the left, and 408 + 80 = 488 on the
        // right.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_Imgv, mai_LeftPlace, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(-8F), 0F)
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_Txtv, mai_LeftPlace)] as TextView, MainActivity.v0.R_W(72F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(52F), MainActivity.v0.CustomFontSize(13F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_LeftPlace] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_LeftPlace] as TextView)
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_Imgv, mai_RightPlace, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(408F), 0F)
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_Txtv, mai_RightPlace)] as TextView, MainActivity.v0.R_W(72F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(408F), MainActivity.v0.R_Y(52F), MainActivity.v0.CustomFontSize(13F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_RightPlace] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_RightPlace] as TextView)

        // forge inven
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 8)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(200F), MainActivity.v0.R_X(-4F), MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        // Inven column at x -4, 200 high. It stacks the button (0-60), the tab (70-130) and the
        // help button (150-190), so everything stays inside that height.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_InvenBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_InvenBtn] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_Inven)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(10F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Txtv, mai_Inven)] as TextView, MainActivity.v0.R_W(48F), MainActivity.v0.R_H(20F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(38F), MainActivity.v0.R_Y(16F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Inven] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        k += 50F
        // At x424 with a 180 width, only the left 56 units lie inside the 480-wide area. The order
        // layouts 9 and 10 share this x.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 9)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(424F), MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        //crafting order
        k += 70F
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[9] as FrameLayout, viewVars.mini_Imgv, mai_OrderLeft, MA.touchListener)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_OrderLeft] as View, MainActivity.v0.R_Y(3F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_paper)))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[9] as FrameLayout, viewVars.mini_Txtv, mai_OrderLeft)] as TextView, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(54F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(6F), MainActivity.v0.CustomFontSize(13F))
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 10)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(424F), MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[10] as FrameLayout, viewVars.mini_Imgv, mai_OrderRight, MA.touchListener)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_OrderRight] as View, MainActivity.v0.R_Y(3F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_paper)))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[10] as FrameLayout, viewVars.mini_Txtv, mai_OrderRight)] as TextView, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(54F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(6F), MainActivity.v0.CustomFontSize(13F))


        // help btn
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_HelpBtn, MA.touchListener)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(-4F), MainActivity.v0.R_Y(150F))

        // label under the right place btn
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_View, mai_LeftBtn)] as View, MainActivity.v0.R_W(72F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(412F), MainActivity.v0.R_Y(90F))
        // Label under the right place button, which ends at y80. It uses the mai_LeftBtn slot of
        // mini_View and the mai_HelpBtn slot of mini_Txtv. Any other view set into those slots
        // would be the same view.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_Txtv, mai_HelpBtn)] as TextView, MainActivity.v0.R_W(72F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(412F), MainActivity.v0.R_Y(97F), MainActivity.v0.R_Y(14F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_HelpBtn] as TextView, MainActivity.v0.R_X(3F), MainActivity.v0.R_Y(3F), Color.BLACK)

        // forge inven tab
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_InvenSubBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(70F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_InvenSubBtn] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
        // The sub tab repeats the inven button's icon and text offsets, 70 lower: 10 becomes 80,
        // and 38 becomes 108.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_InvenSub)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(80F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Txtv, mai_InvenSub)] as TextView, MainActivity.v0.R_W(48F), MainActivity.v0.R_H(20F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(108F), MainActivity.v0.R_Y(16F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_InvenSub] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // Second row at y180 to 280, with the same 108 step as the item row. It lies inside layout
        // 3 only when PlusH makes the panel 300 high. At the plain 180 height it sits past the
        // panel's bottom edge.
        for(i in 0..3){
            MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Imgv, mai_ExItem + i, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(28F + (i * 108)), MainActivity.v0.R_Y(180F))
            MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Txtv, mai_ExItem + i)] as TextView, MainActivity.v0.R_W(68F), MainActivity.v0.R_H(25F), MainActivity.v0.R_X(34F + (i * 108)), MainActivity.v0.R_Y(255F), MainActivity.v0.CustomFontSize(14F))
            MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_ExItem + i] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        }
    }
}
