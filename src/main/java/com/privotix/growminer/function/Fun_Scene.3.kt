package com.privotix.growminer.function

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.view.Var_View

class Fun_Scene(
    private val MA: MainActivity,
    private val VV: Var_View
) {
    /**
     * All sizes and positions are in a 480-unit-wide design space, converted to screen pixels by
     * the R_W, R_H, R_X and R_Y helpers.
     */
    fun ResolSet_Game_Background() {
        // Set GameScreen view
        setV.WHXY(VV.game_Scrv[setV.IdxButtonScrv(VV.gameFL, VV.game_Scrv, 0, MA.touchListener)], v0.R_W(480f ), v0.screenHeight, 0f, 0f)
        // game_Layout[0] must be resolved here, before the later lines cast it to FrameLayout and
        // use it as their parent.
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Scrv[0], VV.game_Layout, 0)] as View, v0.R_W(480f ), v0.screenHeight, 0f, 0f)
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 0)] as View, v0.R_W(480f ), v0.R_H(v0.MineScrollHeight().toFloat()), 0f, 0f)
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 1)] as View, v0.R_W(480f ), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)
        setV.WHXY(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInner_Imgv, 0)] as View, v0.R_W(480f ), v0.R_H(420f), 0f, 0f)
        for (i in 0 until v0.visibleFloorNum) {
            // Index 0 is the 420-high top piece, so floor i uses index i+1 and starts at 420 +
            // i*120. For example, i=2 starts at 660.
            setV.WHXY(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInner_Imgv, i+1)] as View, v0.R_W(480f), v0.R_H(120f ), 0f, v0.R_Y(420f+(i*120f)))
        }
        setV.WHXY(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInnerRail_Imgv, 0)] as View, v0.R_W(400f), v0.R_H(8f), v0.R_X(160f), v0.R_Y(392f))
        for (i in 0 until v0.visibleFloorNum) {
            // Each rail sits 92 units below its floor's top (420+92=512). WHY leaves X unset, so
            // RailXSet supplies it for each rail.
            setV.WHY(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInnerRail_Imgv, i+1)] as View, v0.R_W(400f), v0.R_H(8f), v0.R_Y(512f+(i*120f)))
            v0.RailXSet(i+1)
        }
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.game_Imgv, 1)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(40f), v0.R_Y(320f ))
        for (i in 0 until 8) { setV.WHXY(VV.coin_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.coin_Imgv, i)] as View, v0.R_W(24f), v0.R_H(24f), v0.R_X(74f), v0.R_Y(v0.CoinViewYCom(i) )) }
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.game_Imgv, 2)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(40f), v0.R_Y(320f))

        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 3)] as View, v0.R_W(40f), v0.R_H(80f), v0.R_X(320f), v0.R_Y(320f))
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 4)] as View, v0.R_W(40f), v0.R_H(80f), v0.R_X(120f), v0.R_Y(560f))

        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 2)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)

        // This sizes the 4*10 = 40 blocks. Their positions come from BlockPlaceSet.
        for (i in 0 until 4*10) {
            setV.WH(VV.block_Imgv[setV.IdxImgv(VV.game_Layout[2] as FrameLayout, VV.block_Imgv, i)] as View, v0.R_W(40f), v0.R_H(40f))
            BlockPlaceSet(i)
        }
        // Set block break anime effect
        setV.WH(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2] as FrameLayout, VV.game_Imgv, 5)] as View, v0.R_W(40f), v0.R_H(40f))
        CrackPlaceSet()

        // Set Minecart
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 3)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)
        for (i in 0 until 4) {
            // An idx of -1 marks an unassigned cart. The null check creates the view only once, so
            // calling this layout again reuses it.
            if (v0.minecart[i].idx == -1) {
                if (v0.minecart[i].body_Imgv == null) { v0.minecart[i].body_Imgv = setV.ImgViewAdd(VV.game_Layout[3] as FrameLayout) }
                    v0.minecart[i].idx = i
            }
            // Grid cells are 20 units, and (x+2)*20-20 = x*20+20. For example, x=3 gives 80, and
            // y=20 gives 396. Carts sit 4 units higher than miners.
            setV.WHXY(v0.minecart[i].body_Imgv as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(((v0.minecart[i].x+2) * 20)-20f), v0.R_Y(((v0.minecart[i].y) * 20)-4f))
        }
        // Set Miner
        for (i in 0 until Const_Miner.workerAllNum) {
            // Only level-2 miners with an assigned idx are laid out here.
            if (v0.miner[i].level == 2 && v0.miner[i].idx != -1) {
                setV.WHXY(v0.miner[i].body_Imgv as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(((v0.miner[i].x+2) * 20)-20f), v0.R_Y(((v0.miner[i].y) * 20)+0f))
                setV.WH(v0.miner[i].effect_Imgv as View, v0.R_W(80f), v0.R_H(80f))
            }
        }
        // Set Drill
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 6)] as View, v0.R_W(144f), v0.R_H(80f), v0.R_X(68f), v0.R_Y(320f))
        // Set Bunshin
        for (i in 0 until 3) { setV.WHXY(v0.bunshin[i].bunshin_Imgv as View, v0.R_W(if (v0.bunshin[i].no >= 6) 160f else 80f), v0.R_H(80f), v0.R_X(v0.BunshinX(i)), v0.R_Y(v0.BunshinY(i))) }
        // Set MoneyMessage
        for (i in 0 until 4) {
            // The message rises 0.25 units for each tick of coolTime below 200. For example, y=400
            // with coolTime 120 gives 380.
            setV.T_WHXYS(v0.msg_Money[i].msg_Txtv, v0.R_W(320f), v0.R_H(40f), v0.R_X(110f), v0.R_Y(v0.msg_Money[i].y-((200-v0.msg_Money[i].coolTime)*0.25f)), v0.R_Y(32f))
            setV.T_Shadow(v0.msg_Money[i].msg_Txtv, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        }

        // Set Outer Background (Dirt)
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 4)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)
        // This piece spans 300 to 420, ending where the first floor strip begins.
        setV.WHXY(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4] as FrameLayout, VV.bgOuter_Imgv, 0)] as View, v0.R_W(480f), v0.R_H(120f), 0f, v0.R_Y(300f))
        for (i in 0 until v0.visibleFloorNum) {
            setV.WHXY(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4] as FrameLayout, VV.bgOuter_Imgv, i+1)] as View, v0.R_W(480f), v0.R_H(120f), 0f, v0.R_Y(420f+(i*120f )))
            setV.T_WHXYS(VV.bgOuter_Txtv[setV.IdxTxtv(VV.game_Layout[4] as FrameLayout, VV.bgOuter_Txtv, i+1)] as TextView, v0.R_W(360f), v0.R_H(24f), v0.R_X(10f), v0.R_Y(420f+(i*120f )), v0.R_Y(26f))
        }
        // Set ItemAnime
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 5)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)

        for (i in 0 until 8) {
            setV.WH(VV.blockEff_Imgv[setV.IdxImgv(VV.game_Layout[5] as FrameLayout, VV.blockEff_Imgv, i)] as View, v0.R_W(120f), v0.R_H(120f))
            FragPlaceSet(i)
        }

        // Set Damage
        for (i in 0 until 20) {
            setV.WHXY(v0.damage[i].dmg_Layout as View, v0.R_W(120f), v0.R_H(40f), v0.R_X(v0.DmgTextX(i)), v0.R_Y(v0.DmgTextY(i)))
            setV.T_WHXYS(v0.damage[i].dmg_Txtv, v0.R_W(120f), v0.R_H(40f), 0f,0f, v0.R_Y(24f))
            setV.T_WHXYS(v0.damage[i].outline_Txtv, v0.R_W(120f), v0.R_H(40f), 0f,0f, v0.R_Y(24f))
            setV.T_Outline(v0.damage[i].outline_Txtv, v0.R_Y(1.8f))
        }
        // set Necessary use Games
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 6)] as View, v0.R_W(480f), v0.R_H(120f), 0f, v0.R_Y(420f))
        for (i in 0 until 4) {
            // Buttons take even indices and their icons the next odd index. Columns are 108 apart
            // from x=48, so i=3 lands at 372.
            setV.WHXY(VV.gapBtn_Imgv[setV.IdxButtonv(VV.game_Layout[6] as FrameLayout, VV.gapBtn_Imgv, i*2, MA.touchListener)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(48f+ (i *108)), v0.R_Y(30f))
            // The icon is 8 smaller than its 60-unit button and inset by 4, so it is centered.
            setV.WHXY(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6] as FrameLayout, VV.gapBtn_Imgv, 1+(i*2))] as View, v0.R_W(52f), v0.R_H(52f), v0.R_X(48f+ (i *108)+4f), v0.R_Y(30f+4f))
            setV.T_WHXYS(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6] as FrameLayout, VV.gapBtn_Txtv, 1+(i*2))] as TextView, v0.R_W(52f), v0.R_H(24f), v0.R_X(48f+ (i *108)+4f), v0.R_Y(64f+4f), v0.R_Y(24f))
        }
    }
}
