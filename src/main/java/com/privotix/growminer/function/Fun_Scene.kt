/*
 * Builds and places the Android views for the logo, title and game screens of a mining game, and
 * also runs the small view updates the game loop calls: block and crack placement, break effects,
 * floating messages, damage numbers, minecart and miner frame lists, and several top-bar button
 * handlers. Each screen has a SceneSet_ routine that fills images, text, colours, animations and
 * touch listeners, and each SceneSet_ routine ends with MA.ResolutionSet(). The matching ResolSet_
 * routine clears v0.resolTimer and sizes and positions the same slots in a frame 480 design units
 * wide. All shared state lives in MainActivity.v0 (game values), setV/aniV (view helpers) and the
 * view arrays held by VV, and many methods read slots they expect an earlier SceneSet_ call to
 * have filled.
 */
package com.privotix.growminer.function

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.fu
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// 로고, 타이틀, 게임 화면의 씬 구성과 해상도별 배치
class Fun_Scene (private  val MA:MainActivity, private val VV: Var_View)
{
//////////////////// 씬 세팅 ////////////////////
    fun SceneSet_Logo()
    {
        // The logo screen paints both the main frame and the game frame white, the main frame
        // through BgColor and the game frame through BgColorV.
        MainActivity.setV.BgColor(VV.mainFL, Color.WHITE)
        MainActivity.setV.BgColorV(VV.gameFL, Color.WHITE)

        // The logo bitmap goes into image slot 0 of gameFL. SceneSet_Title later loads the title
        // background into that same slot.
        MainActivity.setV.I_BmpV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], R.drawable.s0_logo)
        // Placement is requested only after the image is assigned, so ResolSet_Logo has a filled
        // slot to size.
        MA.ResolutionSet()
    }
    /**
     * The logo is centred on the 480 by 800 design frame. Horizontally, 102.5 + 275 + 102.5 = 480.
     * Vertically it starts at 800 * 0.475 = 380 and is 40 tall, so its middle sits at 400, half of
     * 800.
     */
    fun ResolSet_Logo()
    {
        // Each ResolSet_ entry point sets resolTimer back to 0 before it places anything.
        MainActivity.v0.resolTimer = 0
        // The game frame is one 480 by 800 design-unit box, offset by PadCom_X and PadCom_Y, and
        // every child below is positioned relative to it.
        MainActivity.setV.WHXY(VV.gameFL, MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), MainActivity.v0.PadCom_X(), MainActivity.v0.PadCom_Y())
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], MainActivity.v0.R_W(275f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(102.5f), MainActivity.v0.R_Y(800f*0.475f))
    }
//////////////////// Title ////////////////////
    fun SceneSet_Title()
    {
        // Unlike the logo screen, the title screen paints the main frame black, so any area
        // outside the padded 480 by 800 game frame shows black.
        MainActivity.setV.BgColor(VV.mainFL, Color.BLACK)
        // The game frame is made visible explicitly before its children are filled.
        MainActivity.setV.Visible(VV.gameFL, true)
        // The title background image is chosen by the current mine number, so curMineNo must be a
        // valid index into titleBgImg.
        MainActivity.setV.I_BmpV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], Const_Res.titleBgImg[MainActivity.v0.curMineNo])

        // Layout slot 0 under gameFL groups the subtitle art. The next three calls pass
        // VV.game_Layout[0] as their parent instead of gameFL.
        MainActivity.setV.Visible(VV.game_Layout[MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 0)], true)

        // 뒷면 이미지
        MainActivity.setV.I_BmpV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[0],VV.game_Imgv,1)], R.drawable.s1_titleimg)

        // 서브 타이틀 문구(그라데이션)
        MainActivity.setV.T_FCGHTV(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,0)], SubTitleFont(),
            MainActivity.FU.RgbHex("#"+"ffe282"), 12, MainActivity.v0.Str(R.string._subtitle))
        // Two text views hold the same subtitle string. Slot 0 gets a gradient fill here and a
        // shadow in ResolSet_Title, while slot 1 gets a darker colour and an outline, and both are
        // placed at the same rectangle so they read as one layered title. The bare [0] index
        // assumes the IdxTxtv call above filled slot 0.
        MainActivity.setV.Gradient(VV.game_Txtv[0], "#"+"80142b33", MainActivity.v0.Str(R.string.b_trans), 0f, false)

        // 서브 타이틀 문구(테두리)
        MainActivity.setV.T_FCGHTV(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,1)], SubTitleFont(),
            MainActivity.FU.RgbHex("#"+"665828"), 12, MainActivity.v0.Str(R.string._subtitle))

        // 타이틀 닉 애니메이션
        MainActivity.aniV.AniInitStartV(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 2)], Const_Res.titleNickAni, 0, Const_Res.titleNickAni.size,600,0)

        // 배경 버튼
        MainActivity.setV.I_BmpV(
            VV.game_Imgv[MainActivity.setV.IdxButtonv(  // 버튼
                VV.gameFL,
                VV.game_Imgv,
                3,
                MA.touchListener)],
            R.drawable.empty
        )

        // Tap to start
        MainActivity.setV.T_FCGHTV(
            VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 2)],
            MainActivity.v0.CustomFont(),
            Color.WHITE,
            12,
            MainActivity.v0.Str(R.string._taptostart)
        )

        // Copyright, version
        MainActivity.setV.T_FCGHTV(
            VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 3)],
            MainActivity.v0.nesFont,
            Color.WHITE,
            12,
            MainActivity.v0.Str(R.string.sb_copyright) + " " + MainActivity.v0.Str(R.string.en__copyyear) + " " + MainActivity.v0.Str(R.string.en__privotix) + "<br>" + MainActivity.v0.Str(R.string.en__version) + " " + "2.1.14"
        )

        // This runs after every title view, including the full-screen empty button that carries
        // MA.touchListener, has been assigned, so the resolution pass finds them all.
        MA.ResolutionSet()
    }

    fun ResolSet_Title()
    {
        // resolTimer is cleared here just as in the other ResolSet_ entry points.
        MainActivity.v0.resolTimer = 0

        // The title uses the same padded 480 by 800 frame as the logo screen.
        MainActivity.setV.WHXY(VV.gameFL, MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), MainActivity.v0.PadCom_X(), MainActivity.v0.PadCom_Y())
        // Background slot 0 fills the whole frame at its origin, replacing the small logo
        // rectangle that ResolSet_Logo gave this slot.
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 0)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), 0f, 0f) // bg

        // 프레임 레이아웃
        MainActivity.setV.WHXY(VV.game_Layout[MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 0)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(103f), MainActivity.v0.R_X(60f), MainActivity.v0.R_Y(800f*0.2f))

        // 뒷면 이미지
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[0],VV.game_Imgv,1)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(100f), 0f, 0f)

        // 서브 타이틀 문구(그라데이션)
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,0)], MainActivity.v0.R_W(354f), MainActivity.v0.R_H(32f), MainActivity.v0.R_X(3f), MainActivity.v0.R_Y(73f), SubTitleFontSize())
        // Only the gradient text view gets the 2 by 2 design-unit drop shadow. The two views share
        // width, height, position, font size and letter spacing, so the outline view lies exactly
        // on top of it.
        MainActivity.setV.T_Shadow(VV.game_Txtv[0], MainActivity.v0.R_X(2f),MainActivity.v0.R_Y(2f),MainActivity.FU.RgbHex("#665828"))
        // Letter spacing comes from SubTitleFontSpacing, so it changes with the language code.
        MainActivity.setV.T_Spacing(VV.game_Txtv[0], SubTitleFontSpacing())

        // 서브 타이틀 문구(테두리)
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[0],VV.game_Txtv,1)], MainActivity.v0.R_W(354f), MainActivity.v0.R_H(32f), MainActivity.v0.R_X(3f), MainActivity.v0.R_Y(73f), SubTitleFontSize())
        // The outline stroke is R_Y(1), so its thickness scales with the vertical ratio and not
        // the horizontal one.
        MainActivity.setV.T_Outline(VV.game_Txtv[1], MainActivity.v0.R_Y(1f))
        // The outline view needs the same spacing as the gradient view, otherwise the two glyph
        // runs would drift apart.
        MainActivity.setV.T_Spacing(VV.game_Txtv[1], SubTitleFontSpacing())


        // 타이틀 닉 애니메이션
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxImgv(VV.gameFL, VV.game_Imgv, 2)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(80f*1.75f), MainActivity.v0.R_Y(800f*0.475f))

        // 배경 버튼
        MainActivity.setV.WHXY(VV.game_Imgv[MainActivity.setV.IdxButtonv(VV.gameFL, VV.game_Imgv, 3, MA.touchListener)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(800f), 0f, 0f) // bg

        // Tap to start
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 2)],MainActivity.v0.R_W(480f), MainActivity.v0.R_H(60f),0f, MainActivity.v0.R_Y(800f*0.675f),MainActivity.v0.CustomFontSize(32f))

        // Copyright, version
        MainActivity.setV.T_WHXYS(VV.game_Txtv[MainActivity.setV.IdxTxtv(VV.gameFL, VV.game_Txtv, 3)],MainActivity.v0.R_W(480f), MainActivity.v0.R_H(60f),0f, MainActivity.v0.R_Y(800f*0.875f),MainActivity.v0.R_Y(40f))
    }
//////////////////// start game ////////////////////
    fun SceneSet_Game()
    {
        // The game frame is shown first, then each sub-scene fills its own group of slots.
        MainActivity.setV.Visible(VV.gameFL, true)
        // The sub-scenes are set up in this fixed order: mine background, top bar, mini panel,
        // bottom bar, menu, popup, tap effects, messages. ResolSet_Game places them in the same
        // order.
        SceneSet_Game_Background()
        SceneSet_Game_TopUi()
        SceneSet_Game_Mini()
        SceneSet_Game_BottomUi()
        SceneSet_Game_MenuUi()
        SceneSet_Game_PopUpUi()
        SceneSet_Game_TapEff()
        SceneSet_Game_Message()
        // The resolution pass is requested once, after all eight sub-scenes have created and
        // filled their slots.
        MA.ResolutionSet()
    }
    /**
     * The game screen differs from the title screen in its height. The frame takes the full
     * screenHeight at y 0 instead of R_H(800) at PadCom_Y, while keeping the 480-unit width and
     * horizontal padding.
     */
    fun ResolSet_Game()
    {
        // resolTimer is cleared before the eight ResolSet_Game_ helpers run.
        MainActivity.v0.resolTimer = 0

        // Every game sub-layer below reuses screenHeight or a height derived from the mine, so
        // this frame sets the vertical space they share.
        MainActivity.setV.WHXY(VV.gameFL, MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, MainActivity.v0.PadCom_X(), 0f)
        ResolSet_Game_Background()
        ResolSet_Game_TopUi()
        ResolSet_Game_Mini()
        ResolSet_Game_BottomUi()
        ResolSet_Game_MenuUi()
        ResolSet_Game_PopUpUi()
        ResolSet_Game_TapEff()
        ResolSet_Game_Message()
    }

    //게임화면 백그라운드 뷰 설정
    fun SceneSet_Game_Background() {

        //게임 스크롤뷰
        setV.Visible(VV.game_Scrv[setV.IdxButtonScrv(VV.gameFL, VV.game_Scrv, 0, MA.touchListener)], true)
        //백그라운드 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Scrv[0], VV.game_Layout, 0)], true) //백그라운드 쌓이는 레이아웃
        // Layout 0 inside scroll view 0 holds the whole mine. Its image slot 0 holds only an empty
        // drawable, and ResolSet and MineScrollSet give it the MineScrollHeight, so this
        // placeholder sets how far the scroll view can scroll.
        setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 0)], R.drawable.empty)
        // Layout 1 inside layout 0 holds the inner background, the rails, the chest and the coins.
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 1)], true)
        // visibleFloorNum is computed once here. Every per-floor loop in this method and in
        // ResolSet_Game_Background is bounded by it, so it must be set before those loops run.
        v0.visibleFloorNum = v0.VisibleFloorCom()

        //게임 백그라운드 imgv
        if (v0.bgNoOfIdx.size <= 0) v0.bgNoOfIdx.add(0)
        // Before this, bgNoOfIdx is given a first entry of 0 if it is empty. Inner slot 0 is the
        // surface picture for the current mine, placed 420 tall at y 0. Slots 1 to visibleFloorNum
        // are 120-tall floor strips beneath it.
        setV.I_BmpV(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInner_Imgv, 0)], Const_Res.mineBgImg[v0.curMineNo])
        // Floor slot f is later placed at y 420 + (f - 1) * 120. For example, f = 1 gives 420 and
        // f = 3 gives 660.
        for (f in 1..v0.visibleFloorNum) {
            // IdxToFloor turns the on-screen slot into a real floor number, and
            // FloorToBackgroundNo picks that floor's background set.
            val bgIdx: Int = v0.FloorToBackgroundNo(v0.IdxToFloor(f))
            // The chosen background number is stored per slot through BgNoOfIndexSet.
            v0.BgNoOfIndexSet(f, bgIdx)
            // A positive lv_MyHero[5] switches to the deep layout: slot 1 takes the gap image and
            // the others take stone. Otherwise slots 1 to 5 take the soil image and deeper slots
            // take stone, so with lv_MyHero[5] = 0, f = 5 gets soil and f = 6 gets stone indexed
            // by bgIdx.
            if (v0.lv_MyHero[5] > 0) {
                // In the deep layout only slot 1 differs. Every other slot uses mineBgStoneImg for
                // its own bgIdx.
                setV.I_BmpV(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInner_Imgv, f)], if (f == 1) Const_Res.mineBgGapImg[v0.curMineNo][bgIdx] else Const_Res.mineBgStoneImg[v0.curMineNo][bgIdx])
            }
            else setV.I_BmpV(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInner_Imgv, f)], if (f <= 5) Const_Res.mineBgSoilImg[v0.curMineNo] else Const_Res.mineBgStoneImg[v0.curMineNo][bgIdx])
        }

        //레일 imgv
        setV.I_Bmp(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInnerRail_Imgv, 0)], R.drawable.s2_rail)
        //레일 설정
        setV.Visible(VV.bgInnerRail_Imgv[0], v0.minecart[0].level > 0 && v0.railNum > 0)
        // Rail slot 0 shows only when minecart 0 has a level above 0 and railNum is above 0. Rail
        // slots 1 onward follow the rule below.
        for (f in 1..v0.visibleFloorNum) {
            // Each floor slot gets the same rail drawable. Whether it shows is decided right
            // after.
            setV.I_Bmp(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInnerRail_Imgv, f)], R.drawable.s2_rail)
            // (railNum + 9) / 10 is railNum divided by ten, rounded up: railNum 1 or 10 gives 1,
            // and 11 gives 2. In the deep layout slot 1 never shows a rail and later slots compare
            // against IdxToFloor(f). Otherwise the slot number f itself is compared.
            if (v0.lv_MyHero[5] > 0) setV.Visible(VV.bgInnerRail_Imgv[f], if (f > 1) (v0.railNum + 9) / 10 >= v0.IdxToFloor(f) else false)
            else setV.Visible(VV.bgInnerRail_Imgv[f], (v0.railNum+9)/10 >= f)
        }

        //보물상자 imgv
        setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.game_Imgv, 1)], R.drawable.s2_obj_boxcover)
        // This loop guarantees that coinCodeY has at least eight entries. Because i counts up from
        // 0, each missing index is appended in order with SetCodeValue(i, 0), and entries that
        // already exist are kept.
        for (i in 0..7) {
            // An entry is appended only when the list is shorter than i + 1, so saved coin codes
            // survive a scene rebuild.
            if (i >= v0.coinCodeY.size) v0.coinCodeY.add(fu.SetCodeValue(i, 0))
            // Each of the eight coins loops the coin animation over all its frames. Their vertical
            // places come later from CoinViewYCom(i).
            aniV.AniInitStart(VV.coin_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.coin_Imgv, i)], Const_Res.coinAni, 0, Const_Res.coinAni.size, 30, 0)
        }
        // The box cover (image 1) and the box (image 2) are both placed 80 by 80 at (40, 320), and
        // the eight coins are set up between them.
        setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.game_Imgv, 2)], R.drawable.s2_obj_box)
        //포탈들어오는 imgv
        aniV.AniInitStart(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 3)], Const_Res.portalInAniImg, 0, Const_Res.portalInAniImg.size, 150, 0)
        // Both portal animations are started every time, but they are shown only in the deep
        // layout, when lv_MyHero[5] > 0.
        setV.Visible(VV.game_Imgv[3], v0.lv_MyHero[5] > 0)
        //포탈나가는 imgv
        aniV.AniInitStart(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 4)], Const_Res.portalOutAniImg, 0, Const_Res.portalOutAniImg.size, 150, 0)
        // The exit portal uses the same visibility condition as the entry portal.
        setV.Visible(VV.game_Imgv[4], v0.lv_MyHero[5] > 0)

        //게임내 사각형 블럭 백그라운드 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 2)], true)
        // All 40 blocks are redrawn with newSet = false. The stored ore values in mineral and
        // mineralA stay as they are, and only their images are refreshed for the current floorNum
        // and blockBreakNum.
        for (i in 0..39) BlockStoneSet(i, v0.floorNum, false, v0.blockBreakNum)
        //사각형 블럭에 깨진 표시용 이미지
        CrackImgSet()

        //게임내 트레인 백그라운드 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 3)], true)
        //트레인들 설정
        for (i in 0..3) {
            // idx == -1 marks a minecart that has no view slot yet. The null check on body_Imgv
            // keeps a second view from being added when one already exists.
            if (v0.minecart[i].idx == -1) {
                // The cart view is added to layout 3, the train layer, and kept in the minecart
                // object itself, not in a VV array.
                if (v0.minecart[i].body_Imgv == null) v0.minecart[i].body_Imgv = setV.ImgViewAdd(VV.game_Layout[3])
                // Once idx is set to i, later rebuilds skip this block.
                v0.minecart[i].idx = i
            }
            // Carts with a level of 0 are hidden, and their animation is not started.
            if (v0.minecart[i].level>0) {
                // Facing comes from dir: dir 1 gives scale 1 and any other value gives -1.
                var scaleX = if (v0.minecart[i].dir == 1) 1f else -1f
                // The facing flips again when space.toInt() / 20 is odd. For example, dir 1 with
                // space 25 gives 25 / 20 = 1, which is odd, so the scale is -1. Space 45 gives 2,
                // which is even, so the scale stays 1.
                setV.ScaleX(v0.minecart[i].body_Imgv, if (v0.minecart[i].space.toInt() / 20 % 2 != 0) -scaleX else scaleX)
                // TrainActionAni builds the frame list for the cart's current act. It is called
                // twice, once for the frames and once for the count, and an empty list starts an
                // animation with zero frames.
                aniV.AniInitStart(v0.minecart[i].body_Imgv, TrainActionAni(i, v0.minecart[i].act), 0, TrainActionAni(i, v0.minecart[i].act).size, 50, 0)
                // In this branch level is already above 0, so visibility depends only on railNum
                // being above 0.
                setV.Visible(v0.minecart[i].body_Imgv, v0.minecart[i].level > 0 && v0.railNum > 0)
            }
            else setV.Visible(v0.minecart[i].body_Imgv, false)
        }
        // Image slot 6 in layout 0 is the drill, which ResolSet places 144 by 80 at (68, 320).
        setV.Visible(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 6)], true)
        //분신 imgv
        for (i in 0..2) {
            // Unlike the minecarts, nothing is checked here. Each run of this method stores a new
            // view from ImgViewAdd in all three bunshin entries, replacing the reference held
            // before.
            v0.bunshin[i].bunshin_Imgv = setV.ImgViewAdd(VV.game_Layout[0])
        }
        //메시지 txtv
        for (i in 0..3) {
            // Four money-message text views are added to layout 0 the same way on each run, each
            // one yellow, single-line and in nesFont.
            v0.msg_Money[i].msg_Txtv = setV.TxtViewAdd(VV.game_Layout[0])
            // The colour comes from the t_yellow string resource run through RgbHex.
            setV.T_FCG(v0.msg_Money[i].msg_Txtv, v0.nesFont, fu.RgbHex(v0.Str(R.string.t_yellow)), 11)
            // Single-line text keeps long amounts from wrapping inside the 320 by 40 box given in
            // ResolSet.
            setV.T_SingleLine(v0.msg_Money[i].msg_Txtv)
        }

        //게임외곽 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 4)], true)
        //게임내 사각형 외곽부분 백그라운드 레이아웃
        setV.I_BmpV(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4], VV.bgOuter_Imgv, 0)], Const_Res.mineBgOuterImg[v0.curMineNo])
        // The outer frame layer, layout 4, repeats the floor loop. It recomputes IdxToFloor and
        // FloorToBackgroundNo for each slot instead of reading bgNoOfIdx back.
        for (f in 1..v0.visibleFloorNum) {
            // fl is the real floor shown by slot f. It is used for the deep-layout depth label.
            val fl = v0.IdxToFloor(f)
            // bgIdx chooses among the mine's stone frame images for that floor.
            val bgIdx: Int = v0.FloorToBackgroundNo(fl)
            // The deep layout leaves slot 1 empty and unlabelled and alternates odd and even stone
            // frames below it.
            if (v0.lv_MyHero[5] > 0) {
                // Odd slots use the Odd frame set and even slots the Even set, both indexed by the
                // mine and bgIdx.
                setV.I_BmpV(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4], VV.bgOuter_Imgv, f)], if (f == 1) R.drawable.empty
                    else if (f % 2 == 1) Const_Res.mineBgStoneOuterOddImg[v0.curMineNo][bgIdx]
                    else Const_Res.mineBgStoneOuterEvenImg[v0.curMineNo][bgIdx])
                // In the deep layout the depth label uses the real floor fl, except slot 1, which
                // gets an empty string. The colour argument -1 is the ARGB int for opaque white.
                setV.T_FCGHTV(VV.bgOuter_Txtv[setV.IdxTxtv(VV.game_Layout[4], VV.bgOuter_Txtv, f)], v0.nesFont, -1, 11, if (f == 1) "" else v0.FloorMeterTxt(fl))
            } else {
                // In the shallow layout, odd slots 1, 3 and 5 use the soil frame and even slots 2
                // and 4 use the soil frame, so soil runs through slot 5 and stone starts at slot
                // 6.
                setV.I_BmpV(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4], VV.bgOuter_Imgv, f)], if (f % 2 == 1) if (f <= 5) Const_Res.mineBgSoilOuterOddImg[v0.curMineNo] else Const_Res.mineBgStoneOuterOddImg[v0.curMineNo][bgIdx]
                else if (f <= 4) Const_Res.mineBgSoilOuterEvenImg[v0.curMineNo] else Const_Res.mineBgStoneOuterEvenImg[v0.curMineNo][bgIdx])
                // The shallow layout labels each strip with FloorMeterTxt(f), using the slot
                // number itself rather than IdxToFloor.
                setV.T_FCGHTV(VV.bgOuter_Txtv[setV.IdxTxtv(VV.game_Layout[4], VV.bgOuter_Txtv, f)], v0.nesFont, -1, 11, v0.FloorMeterTxt(f))
            }
        }

        //공격 이펙트 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 5)], true)
        //공격 이펙트 imgv
        for (i in 0..7) {
            // The eight break-effect views start hidden at alpha 0. FragAni treats alpha 0 as
            // free, so this makes all eight available.
            setV.Visible(VV.blockEff_Imgv[setV.IdxImgv(VV.game_Layout[5], VV.blockEff_Imgv, i)], false)
            // Alpha is set separately from visibility, because FragAni tests only alpha.
            setV.Alpha(VV.blockEff_Imgv[i], 0f)
        }

        //게임 데미지레이아웃 및 안보이게
        for (i in 0..19) {
            // Twenty damage slots each get their own hidden layout under layout 0, holding a
            // number view and an outline view.
            v0.damage[i].dmg_Layout = setV.LayoutAdd(VV.game_Layout[0])
            // A damage layout becomes visible only in DamageAppear.
            setV.Visible(v0.damage[i].dmg_Layout, false)
            //데미지 텍스트뷰
            v0.damage[i].dmg_Txtv = setV.TxtViewAdd(v0.damage[i].dmg_Layout)
            // The number view uses fatFont, with -1, the ARGB int for opaque white, as its
            // starting colour. DamageAppear changes the colour later.
            setV.T_FCGHTV(v0.damage[i].dmg_Txtv, v0.fatFont, -1, 12, v0.damage[i].dmg.toString())
            // Single-line text keeps large damage numbers on one row inside the 120 by 40 layout.
            setV.T_SingleLine(v0.damage[i].dmg_Txtv)
            //데미지 외곽선 텍스트뷰
            v0.damage[i].outline_Txtv = setV.TxtViewAdd(v0.damage[i].dmg_Layout)
            // The outline copy holds the same text in -16777216, the ARGB int for opaque black,
            // and ResolSet gives it a stroke so it frames the number view above it.
            setV.T_FCGHTV(v0.damage[i].outline_Txtv, v0.fatFont, -16777216, 12, v0.damage[i].dmg.toString())
            // Both copies must stay single-line so their glyphs line up.
            setV.T_SingleLine(v0.damage[i].outline_Txtv)
        }

        // Layout 6 holds the four gap buttons on one floor strip, and GapBtnOn() decides whether
        // the whole group shows.
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 6)], v0.GapBtnOn())
        //포탈버튼 imgv
        for (i in 0..3) {
            // A slot whose gapCode is 0 is hidden. For any other code, GetCodeValue(code, 0, 1)
            // picks the kind (1, 2 or 3) and GetCodeValue(code, 1, 1) picks the icon index within
            // that kind.
            if (v0.gapCode[i] == null || v0.gapCode[i]!=0) {
                // Gap slot i uses button image i*2, icon image i*2 + 1 and text view i*2 + 1.
                aniV.AniInitStartV(VV.gapBtn_Imgv[setV.IdxButtonv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2, MA.touchListener)], Const_Res.gapPortalAni, 0, Const_Res.gapPortalAni.size, 50, 0)
                // Kind 1 takes its icon from rockIconImg.
                if (fu.GetCodeValue(v0.gapCode[i]!!, 0, 1) == 1) {
                    // The second coded value indexes rockIconImg and is passed to GapBtnTxt with
                    // kind 1.
                    val regeneIdx = fu.GetCodeValue(v0.gapCode[i]!!, 1, 1)
                    // The icon is drawn in the odd image slot, above the animated portal button.
                    setV.I_BmpV(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], Const_Res.rockIconImg[regeneIdx])
                    // Kind 1 sets its label through T_FCGT.
                    setV.T_FCGT(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, v0.GapBtnTxt(1, regeneIdx))
                }
                else if (fu.GetCodeValue(v0.gapCode[i]!!, 0, 1) == 2) {
                    // Kind 2 takes the same index position for a skill icon.
                    val skillIdx = fu.GetCodeValue(v0.gapCode[i]!!, 1, 1)
                    // skillIconImg must have an entry for every skill index the code can hold.
                    setV.I_BmpV(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], Const_Res.skillIconImg[skillIdx])
                    // Kinds 2 and 3 set their label through T_FCGTV.
                    setV.T_FCGTV(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, v0.GapBtnTxt(2, skillIdx))
                }
                else if (fu.GetCodeValue(v0.gapCode[i]!!, 0, 1) == 3) {
                    // Kind 3 is the support icon set.
                    val supportIdx = fu.GetCodeValue(v0.gapCode[i]!!, 1, 1)
                    // supportIconImg is indexed the same way as the other icon tables.
                    setV.I_BmpV(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], Const_Res.supportIconImg[supportIdx])
                    // The label text comes from GapBtnTxt(3, supportIdx).
                    setV.T_FCGTV(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, v0.GapBtnTxt(3, supportIdx))
                }
                else {
                    // For an unknown kind the portal animation still runs, but the icon is hidden.
                    setV.Visible(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], false)
                    // The label is cleared so that text from an earlier code does not stay on
                    // screen.
                    setV.T_FCGT(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, "")
                }
            }
            else {
                // For a zero code the button slot itself is hidden, and it is still registered
                // with the touch listener.
                setV.Visible(VV.gapBtn_Imgv[setV.IdxButtonv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2, MA.touchListener)], false)
                // The icon is hidden too.
                setV.Visible(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], false)
                // The label is emptied.
                setV.T_FCGT(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, "")
            }
            // Every odd slot is mirrored horizontally, so neighbouring portals face opposite ways.
            setV.ScaleX(VV.gapBtn_Imgv[i*2], (if (i%2==0) 1f else -1f))
            // All four portal buttons sit at quarter opacity.
            setV.Alpha(VV.gapBtn_Imgv[i*2], .25f)
        }
    }

    /**
     * Background placement mirrors SceneSet_Game_Background slot for slot. The scroll view and
     * layout 0 span the screen, image 0 takes the scroll height, and layouts 1 to 5 take
     * MineHeight.
     */
    fun ResolSet_Game_Background() {
        // Set GameScreen view
        setV.WHXY(VV.game_Scrv[setV.IdxButtonScrv(VV.gameFL, VV.game_Scrv, 0, MA.touchListener)], v0.R_W(480f ), v0.screenHeight, 0f, 0f)
        // Layout 0 inside the scroll view matches the scroll view's own size.
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Scrv[0], VV.game_Layout, 0)] as View, v0.R_W(480f ), v0.screenHeight, 0f, 0f)
        // The empty image 0 is the only child sized by MineScrollHeight, which sets how far the
        // scroll view can move.
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 0)] as View, v0.R_W(480f ), v0.R_H(v0.MineScrollHeight().toFloat()), 0f, 0f)
        // Layout 1 and the other mine layers use MineHeight, so MineScrollSet must update them all
        // when the mine grows.
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 1)] as View, v0.R_W(480f ), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)
        // The surface image covers design y 0 to 420.
        setV.WHXY(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInner_Imgv, 0)] as View, v0.R_W(480f ), v0.R_H(420f), 0f, 0f)
        // Floor strip i + 1 starts at 420 + i * 120. For example, i = 0 gives 420 and i = 2 gives
        // 660.
        for (i in 0 until v0.visibleFloorNum) {
            // The slot indices are i + 1 because slot 0 is the surface.
            setV.WHXY(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInner_Imgv, i+1)] as View, v0.R_W(480f), v0.R_H(120f ), 0f, v0.R_Y(420f+(i*120f)))
        }
        // Rail 0 is 400 wide from x 160, so it reaches x 560, beyond the 480 frame, and it lies at
        // y 392 to 400 on the surface.
        setV.WHXY(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInnerRail_Imgv, 0)] as View, v0.R_W(400f), v0.R_H(8f), v0.R_X(160f), v0.R_Y(392f))
        // The floor rails are set with WHY, which leaves x unchanged, and x then comes from
        // v0.RailXSet.
        for (i in 0 until v0.visibleFloorNum) {
            // Floor rail i + 1 sits at y 512 + 120i, 92 units below its strip's top at 420 + 120i.
            setV.WHY(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.bgInnerRail_Imgv, i+1)] as View, v0.R_W(400f), v0.R_H(8f), v0.R_Y(512f+(i*120f)))
            // RailXSet is called after the rail's size is set.
            v0.RailXSet(i+1)
        }
        // The box cover sits at (40, 320), 80 by 80.
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.game_Imgv, 1)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(40f), v0.R_Y(320f ))
        // The coins are 24 by 24 at x 74, with y from CoinViewYCom(i).
        for (i in 0 until 8) { setV.WHXY(VV.coin_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.coin_Imgv, i)] as View, v0.R_W(24f), v0.R_H(24f), v0.R_X(74f), v0.R_Y(v0.CoinViewYCom(i) )) }
        // The box shares the cover's rectangle.
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1] as FrameLayout, VV.game_Imgv, 2)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(40f), v0.R_Y(320f))

        // The entry portal is 40 by 80 at (320, 320).
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 3)] as View, v0.R_W(40f), v0.R_H(80f), v0.R_X(320f), v0.R_Y(320f))
        // The exit portal is 40 by 80 at (120, 560).
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 4)] as View, v0.R_W(40f), v0.R_H(80f), v0.R_X(120f), v0.R_Y(560f))

        // The block layer spans the full mine height, so BlockPlaceSet can use design y values
        // deep below the screen.
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 2)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)

        // All 40 blocks are 40 by 40. BlockPlaceSet supplies their x and y from blockBreakNum.
        for (i in 0 until 4*10) {
            // WH sets only the size, and position is left to the next call.
            setV.WH(VV.block_Imgv[setV.IdxImgv(VV.game_Layout[2] as FrameLayout, VV.block_Imgv, i)] as View, v0.R_W(40f), v0.R_H(40f))
            // Each block is placed after it is sized.
            BlockPlaceSet(i)
        }
        // Set block break anime effect
        setV.WH(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2] as FrameLayout, VV.game_Imgv, 5)] as View, v0.R_W(40f), v0.R_H(40f))
        // The crack overlay is sized to one block and moved onto the block currently being mined.
        CrackPlaceSet()

        // Set Minecart
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 3)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)
        // The same idx == -1 guard as in SceneSet runs here, so placement works even if this runs
        // before the cart views exist.
        for (i in 0 until 4) {
            // The guard repeats the one in SceneSet: add a view only if none is held, then record
            // the index.
            if (v0.minecart[i].idx == -1) {
                // The new view goes to layout 3, the train layer.
                if (v0.minecart[i].body_Imgv == null) { v0.minecart[i].body_Imgv = setV.ImgViewAdd(VV.game_Layout[3] as FrameLayout) }
                    // idx is set whether or not a view had to be created.
                    v0.minecart[i].idx = i
            }
            // The cart's grid position becomes design units: x becomes (x + 2) * 20 - 20 = 20x +
            // 20, and y becomes 20y - 4. For example, grid (3, 20) gives (80, 396).
            setV.WHXY(v0.minecart[i].body_Imgv as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(((v0.minecart[i].x+2) * 20)-20f), v0.R_Y(((v0.minecart[i].y) * 20)-4f))
        }
        // Set Miner
        for (i in 0 until Const_Miner.workerAllNum) {
            // Only miners with level 2 and an assigned idx are placed, over all
            // Const_Miner.workerAllNum entries.
            if (v0.miner[i].level == 2 && v0.miner[i].idx != -1) {
                // Miners use the same x formula as carts, but with no -4 on y.
                setV.WHXY(v0.miner[i].body_Imgv as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(((v0.miner[i].x+2) * 20)-20f), v0.R_Y(((v0.miner[i].y) * 20)+0f))
                // The miner's effect view gets the same 80 by 80 size, with no position set here.
                setV.WH(v0.miner[i].effect_Imgv as View, v0.R_W(80f), v0.R_H(80f))
            }
        }
        // Set Drill
        setV.WHXY(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0] as FrameLayout, VV.game_Imgv, 6)] as View, v0.R_W(144f), v0.R_H(80f), v0.R_X(68f), v0.R_Y(320f))
        // Set Bunshin
        for (i in 0 until 3) { setV.WHXY(v0.bunshin[i].bunshin_Imgv as View, v0.R_W(if (v0.bunshin[i].no >= 6) 160f else 80f), v0.R_H(80f), v0.R_X(v0.BunshinX(i)), v0.R_Y(v0.BunshinY(i))) }
        // Set MoneyMessage
        for (i in 0 until 4) {
            // Money messages rise as their coolTime drops: y - (200 - coolTime) * 0.25. At
            // coolTime 200 the offset is 0, at 120 it is 20 units up, and at 0 it is 50 units up.
            setV.T_WHXYS(v0.msg_Money[i].msg_Txtv, v0.R_W(320f), v0.R_H(40f), v0.R_X(110f), v0.R_Y(v0.msg_Money[i].y-((200-v0.msg_Money[i].coolTime)*0.25f)), v0.R_Y(32f))
            // Money text has a 2 by 2 black shadow.
            setV.T_Shadow(v0.msg_Money[i].msg_Txtv, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        }

        // Set Outer Background (Dirt)
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 4)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)
        // Outer slot 0 is 120 tall at y 300, overlapping the bottom of the 420-tall surface.
        setV.WHXY(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4] as FrameLayout, VV.bgOuter_Imgv, 0)] as View, v0.R_W(480f), v0.R_H(120f), 0f, v0.R_Y(300f))
        // Outer slot i + 1 matches inner floor strip i + 1 at y 420 + 120i.
        for (i in 0 until v0.visibleFloorNum) {
            // The outer frame images use the same strips as the inner backgrounds.
            setV.WHXY(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4] as FrameLayout, VV.bgOuter_Imgv, i+1)] as View, v0.R_W(480f), v0.R_H(120f), 0f, v0.R_Y(420f+(i*120f )))
            // Depth labels are 360 by 24 at x 10, on the top edge of each strip.
            setV.T_WHXYS(VV.bgOuter_Txtv[setV.IdxTxtv(VV.game_Layout[4] as FrameLayout, VV.bgOuter_Txtv, i+1)] as TextView, v0.R_W(360f), v0.R_H(24f), v0.R_X(10f), v0.R_Y(420f+(i*120f )), v0.R_Y(26f))
        }
        // Set ItemAnime
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 5)] as View, v0.R_W(480f), v0.R_H(v0.MineHeight().toFloat()), 0f, 0f)

        // The break effects are 120 by 120, three blocks wide, and are placed by FragPlaceSet.
        for (i in 0 until 8) {
            // Effect size is set once here, and FragAni moves only their position.
            setV.WH(VV.blockEff_Imgv[setV.IdxImgv(VV.game_Layout[5] as FrameLayout, VV.blockEff_Imgv, i)] as View, v0.R_W(120f), v0.R_H(120f))
            // FragPlaceSet puts every effect at the current block, whatever i is.
            FragPlaceSet(i)
        }

        // Set Damage
        for (i in 0 until 20) {
            // Each damage layout is 120 by 40 at DmgTextX(i), DmgTextY(i).
            setV.WHXY(v0.damage[i].dmg_Layout as View, v0.R_W(120f), v0.R_H(40f), v0.R_X(v0.DmgTextX(i)), v0.R_Y(v0.DmgTextY(i)))
            // The number view fills its layout at the origin.
            setV.T_WHXYS(v0.damage[i].dmg_Txtv, v0.R_W(120f), v0.R_H(40f), 0f,0f, v0.R_Y(24f))
            // The outline view takes the same rectangle, so it lines up with the number.
            setV.T_WHXYS(v0.damage[i].outline_Txtv, v0.R_W(120f), v0.R_H(40f), 0f,0f, v0.R_Y(24f))
            // The outline stroke is 1.8 units of R_Y.
            setV.T_Outline(v0.damage[i].outline_Txtv, v0.R_Y(1.8f))
        }
        // set Necessary use Games
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0] as FrameLayout, VV.game_Layout, 6)] as View, v0.R_W(480f), v0.R_H(120f), 0f, v0.R_Y(420f))
        // Gap button i sits at x 48 + 108i, which gives 48, 156, 264 and 372, on a strip 120 tall
        // at y 420.
        for (i in 0 until 4) {
            // The button is 60 by 60 at y 30 inside the strip.
            setV.WHXY(VV.gapBtn_Imgv[setV.IdxButtonv(VV.game_Layout[6] as FrameLayout, VV.gapBtn_Imgv, i*2, MA.touchListener)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(48f+ (i *108)), v0.R_Y(30f))
            // The icon is inset 4 on each side, so it is 52 by 52 at (x + 4, 34).
            setV.WHXY(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6] as FrameLayout, VV.gapBtn_Imgv, 1+(i*2))] as View, v0.R_W(52f), v0.R_H(52f), v0.R_X(48f+ (i *108)+4f), v0.R_Y(30f+4f))
            // The label sits under the icon at y 68, 52 wide.
            setV.T_WHXYS(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6] as FrameLayout, VV.gapBtn_Txtv, 1+(i*2))] as TextView, v0.R_W(52f), v0.R_H(24f), v0.R_X(48f+ (i *108)+4f), v0.R_Y(64f+4f), v0.R_Y(24f))
        }
    }

    /**
     * Top-bar setup puts all fixed art in layout 7 and all tappable buttons in layout 8 under it.
     * Several lock overlays, bars and badges read current game values so the bar is correct right
     * after a rebuild.
     */
    fun SceneSet_Game_TopUi() {
        // Layout 7 is the top-bar container directly under gameFL.
        MainActivity.setV.Visible(VV.game_Layout.get(MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 7)) as View, true)
        // topUi_View 0 is a full-screen colour panel that starts hidden.
        MainActivity.setV.Visible(VV.topUi_View.get(MainActivity.setV.IdxView(VV.game_Layout.get(7) as FrameLayout, VV.topUi_View, 0)) as View, false)
        // It is given the b_portal colour here so it is ready when something shows it.
        MainActivity.setV.BgColor(VV.topUi_View.get(0) as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_portal)))
        // Money Board
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxImgv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Imgv, 0)) as ImageView, R.drawable.s2_moneyboard)
        // The board text shows myMoney through MatOutput(0, myMoney, true).
        MainActivity.setV.T_FCGHTV(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Txtv, 0)) as TextView, MainActivity.V0.CustomFont(), Color.WHITE, 11, MainActivity.FU.MatOutput(0, MainActivity.V0.myMoney, true))
        // Single-line text keeps large money values on one row.
        MainActivity.setV.T_SingleLine(VV.topUi_Txtv.get(0) as TextView)
        // MA Buttons
        MainActivity.setV.Visible(VV.game_Layout.get(MainActivity.setV.IdxLayout(VV.game_Layout.get(7) as FrameLayout, VV.game_Layout, 8)) as View, true)
        // Buttons
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 1, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_menu)
        // Text view 1 carries the menu button's alert marker from AlarmSymbol().
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 1)) as TextView, MainActivity.V0.fatFont, Color.WHITE, 1, MainActivity.V0.AlarmSymbol())
        // MenuBtnAlarmSymbolSet runs after text view 1 exists, because it updates that view.
        MainActivity.V0.MenuBtnAlarmSymbolSet()
        // The skill button image is indexed by skillSlot[2], which must not be null.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 2, MA.touchListener)) as ImageView, Const_Res.skillBtnImg[MainActivity.V0.skillSlot[2]!!])
        // Text view 2 is a lock badge showing a lock mark and 1000 F.
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 2)) as TextView, MainActivity.V0.nesFont, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_black_50)), 12, "<br><big><big>"+MainActivity.V0.Str(R.string.sb_lock)+"</big></big><br>1000 F")
        // The badge stays while floorNum is 1000 or less.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(2) as View, MainActivity.V0.floorNum<=1000)
        // Super slots 0 and 1 pick their images from skillSlot[0] and skillSlot[1].
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 3, MA.touchListener)) as ImageView, Const_Res.superSkillBtnImg[MainActivity.V0.skillSlot[0]!!])
        // The small grey super caption appears only while slot 0 is empty (value 0).
        MainActivity.setV.T_FCGHTV(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 3)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12, if(MainActivity.V0.skillSlot[0]==0) MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__super)+"</small>", MainActivity.V0.Str(R.string.t_gray)) else "")
        // Line spacing 1.6 lets the caption sit lower on the button.
        MainActivity.setV.T_LineSpace(VV.topUi_Txtv.get(3) as TextView, 1.6f)
        // Super slot 1 is handled the same way, through image 4.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 4, MA.touchListener)) as ImageView, Const_Res.superSkillBtnImg[MainActivity.V0.skillSlot[1]!!])
        // The grey super caption for slot 1 also appears only while skillSlot[1] is 0.
        MainActivity.setV.T_FCGHTV(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 4)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12, if(MainActivity.V0.skillSlot[1]==0) MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__super)+"</small>", MainActivity.V0.Str(R.string.t_gray)) else "")
        // Line spacing matches slot 0.
        MainActivity.setV.T_LineSpace(VV.topUi_Txtv.get(4) as TextView, 1.6f)
        // Image 5 is the gem-stone button.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 5, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_magicstone)
        // Text view 5 is set up without text, because SuperiteTopUiSet fills it next.
        MainActivity.setV.T_FCG(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 5)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12)
        // The gem text uses the same 1.6 line spacing as the super captions.
        MainActivity.setV.T_LineSpace(VV.topUi_Txtv.get(5) as TextView, 1.6f)
        // SuperiteTopUiSet writes the count and cooldown into text view 5.
        SuperiteTopUiSet()
        // A screenFix value of -1 selects the alternate up-arrow image.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 6, MA.touchListener)) as ImageView, if(MainActivity.V0.screenFix==-1) R.drawable.s2_btn_40_upfix else R.drawable.s2_btn_40_up)
        // A screenFix value of 1 selects the alternate down-arrow image.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 7, MA.touchListener)) as ImageView, if(MainActivity.V0.screenFix==1) R.drawable.s2_btn_40_downfix else R.drawable.s2_btn_40_down)
        // Text views 6 and 7 are shown with no text set here. ResolSet gives them an outline as 52
        // by 52 overlays.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 6)) as View, true)
        // Text view 7 pairs with text view 6 at x 104.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 7)) as View, true)
        // The sealed-ore button uses I_Bmp, and its visibility is set just after.
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 8, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_sealedore)
        // It shows only when gemRefinedNum[16] is above 0.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(8) as View, MainActivity.V0.gemRefinedNum[16]!! > 0)
        // Text view 8 holds a fixed 2/2 label.
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 8)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 12, "2/2")
        // The label shows only when gemRefinedNum16_2 is above 0.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(8) as View, MainActivity.V0.gemRefinedNum16_2 > 0)
        // Image 9 is the rail button.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 9, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_rail)
        // The rail button's visibility follows railReady.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(9) as View, MainActivity.V0.railReady)
        // Text view 9 is styled here, and OverTimeDmgTxtSet fills it next.
        MainActivity.setV.T_FCG(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 9)) as TextView, MainActivity.V0.nesFont, Color.WHITE, 1)
        // It must run after text view 9 exists.
        MainActivity.FW.OverTimeDmgTxtSet()
        // Image 10 belongs to layout 7, not layout 8, so it is art and not a button. It shows the
        // locked variant while bunshinUnlock is false.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxImgv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Imgv, 10)) as ImageView, if(MainActivity.V0.bunshinUnlock) R.drawable.s2_bunbar else R.drawable.s2_bunbarlock)
        // Text view 10 is the lock badge for the ore-breaker, with the required floor
        // SMO.ob_reqFloor.
        MainActivity.setV.T_FCGHT(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Txtv, 10)) as TextView, MainActivity.V0.nesFont, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_black_50)), 12, "<br><big><big>"+MainActivity.V0.Str(R.string.sb_lock)+"</big></big><br>"+MainActivity.SMO.ob_reqFloor+" F")
        // The badge stays while floorNum is at or below ob_reqFloor.
        MainActivity.setV.Visible(VV.topUi_Txtv.get(10) as View, MainActivity.V0.floorNum <= MainActivity.SMO.ob_reqFloor)
        // Bar
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 0)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_autopower)))
        // Bar 0 tracks autoBunshinTime.
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(0) as ProgressBar, 15000L, MainActivity.V0.autoBunshinTime)
        // The bar is rotated 270 degrees to stand upright, which is why ResolSet passes its height
        // value as the width.
        MainActivity.setV.Rotation(VV.topUi_Bar.get(0) as View, 270f)
        // Bar 1 is pink.
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 1)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)))
        // Bar 1 tracks autoBunshinOverTime.
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(1) as ProgressBar, 15000L, MainActivity.V0.autoBunshinOverTime)
        // It is rotated the same way and overlaps bar 0.
        MainActivity.setV.Rotation(VV.topUi_Bar.get(1) as View, 270f)
        // topUi_View 1 is the framed strip behind the block HP bars.
        MainActivity.setV.Visible(VV.topUi_View.get(MainActivity.setV.IdxView(VV.game_Layout.get(7) as FrameLayout, VV.topUi_View, 1)) as View, true)
        // Bars 2 and 3 both measure blockHp against blockMaxHp.
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 2)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_green)))
        // Bar 2 starts at the current block HP.
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(2) as ProgressBar, MainActivity.V0.blockMaxHp, MainActivity.V0.blockHp)
        // Bar 3 is drawn in a different green.
        MainActivity.setV.B_ColorV(VV.topUi_Bar.get(MainActivity.setV.IdxBar(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Bar, 3)) as ProgressBar, 0, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_green)))
        // It starts at the same value.
        MainActivity.setV.B_MaxCur(VV.topUi_Bar.get(3) as ProgressBar, MainActivity.V0.blockMaxHp, MainActivity.V0.blockHp)
        // Text view 11 shows the HP number over the bars.
        MainActivity.setV.T_FCG(VV.topUi_Txtv.get(MainActivity.setV.IdxTxtv(VV.game_Layout.get(7) as FrameLayout, VV.topUi_Txtv, 11)) as TextView, MainActivity.V0.fatFont, Color.WHITE, 12)
        // BlockHpBarSet then adjusts bars 2 and 3 and text view 11 to whether the block is
        // damaged.
        BlockHpBarSet()

        if(MainActivity.V0.ToDoBar_Max(1, 1)==MainActivity.V0.ToDoBar_Cur(1, 1)) MainActivity.setV.I_BmpV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 12, MA.touchListener)) as ImageView, R.drawable.s2_btn_40_question)
        else MainActivity.AniV.AniInitStartV(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 12, MA.touchListener)) as ImageView, Const_Res.helpBtnAni, 0, Const_Res.helpBtnAni.size, 200, 0)
        // Image 13 is the remove-ads button.
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 13, MA.touchListener)) as ImageView, R.drawable.s2_btn_40_noads)
        // It is hidden once removeads is true.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(13) as View, !MainActivity.V0.removeads)
        // Image 14 is the night overtime button.
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 14, MA.touchListener)) as ImageView, R.drawable.s2_btn_60_nightovertime)
        // It appears after floorLowestNum passes 1000.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(14) as View, MainActivity.V0.floorLowestNum>1000)
        // Image 15 is the ore-breaker button.
        MainActivity.setV.I_Bmp(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 15, MA.touchListener)) as ImageView, R.drawable.s2_orebreakerbtn)
        // It appears after floorLowestNum passes SMO.ob_reqFloor.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(15) as View, MainActivity.V0.floorLowestNum>MainActivity.SMO.ob_reqFloor)
        // Image 16 always animates, and its visibility follows TenthGiftReady().
        MainActivity.AniV.AniInitStart(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 16, MA.touchListener)) as ImageView, Const_Res.tenthBtnAni, 0, Const_Res.tenthBtnAni.size, 200, 0)
        // The tenth-gift button is shown only when TenthGiftReady() is true.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(16) as View, MainActivity.V0.TenthGiftReady())
        // 오토타임이랑 오토광석에 가이드를 추가
        MainActivity.AniV.AniInitStart(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 17, MA.touchListener)) as ImageView, Const_Res.autoCanAniImg, 0, Const_Res.autoCanAniImg.size, 100, 0)
        // It is shown only while bunshinUnlock is false. AutoOverGaugeSet keeps this in step
        // later.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(17) as View,!MainActivity.V0.bunshinUnlock)
        // Image 18 is the bubble ore.
        MainActivity.AniV.AniInitStart(VV.topUi_Imgv.get(MainActivity.setV.IdxButtonv(VV.game_Layout.get(8) as FrameLayout, VV.topUi_Imgv, 18, MA.touchListener)) as ImageView, Const_Res.autoBlockAniImg, 0, Const_Res.autoBlockAniImg.size, 100, 0)
        // It shows only while bubbleMoney holds a positive amount.
        MainActivity.setV.Visible(VV.topUi_Imgv.get(18) as View,MainActivity.V0.bubbleMoney > 0L)
    }

    /**
     * Top-bar placement measures every y from v0.topUiY, so moving topUiY shifts the whole bar.
     * The button row sits at topUiY + 80, the second row at + 160, and the HP strip at + 10.
     */
    fun ResolSet_Game_TopUi() {
        // [설명] 화면 전체 컨테이너
        MainActivity.setV.WHXY(
            VV.game_Layout[MainActivity.setV.IdxLayout(VV.gameFL, VV.game_Layout, 7)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f
        )

        // [설명] 상단 UI 배경 (topUi_View 0)
        MainActivity.setV.WHXY(
            VV.topUi_View[MainActivity.setV.IdxView(VV.game_Layout[7], VV.topUi_View, 0)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f
        )

        // [설명] 몬스터이름 배경 (topUi_Imgv 0)
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[7], VV.topUi_Imgv, 0)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+27f)
        )
        // OutlineBgColor draws a black border R_Y(3) thick, converted to an int (-0x1000000 is
        // opaque black), over a half-transparent fill.
        MainActivity.setV.OutlineBgColor(
            VV.topUi_Imgv[0], MainActivity.v0.R_Y(3f).toInt(), -0x1000000, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_50))
        )

        // [설명] 몬스터이름 text (topUi_Txtv 0)
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[7], VV.topUi_Txtv, 0)], MainActivity.v0.R_W(350f), MainActivity.v0.R_H(26f), MainActivity.v0.R_X(78f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+37f), MainActivity.v0.CustomFontSize(22f)
        )
        // The board text has a 2-unit black shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[0], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -0x1000000
        )

        // [설명] 버튼 (메뉴)
        MainActivity.setV.WHXY(
            VV.game_Layout[MainActivity.setV.IdxLayout(VV.game_Layout[7], VV.game_Layout, 8)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f
        )
        // The menu button is 60 by 60 at x 400 in the first row.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 1, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(400f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // The alarm text sits 10 units right and 8 units down from the menu button.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 1)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(50f), MainActivity.v0.R_X(410f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+88f), MainActivity.v0.R_Y(24f)
        )
        // The alarm text has a 1-unit shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[1], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        // The skill button is at x 62 in the row.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 2, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(62f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // The 1000 F lock badge for the skill slot sits in the second row at x 344, not over the
        // skill button.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 2)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(344f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f), MainActivity.v0.R_Y(14f)
        )
        // The lock badge gets a translucent outline R_Y(4) thick.
        MainActivity.setV.Outline(
            VV.topUi_Txtv[2], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // Super slot 0 is at x 142.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 3, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(142f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // Its caption is 80 wide at x 132, centred under the 60-wide button (132 + 40 = 142 + 30).
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 3)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(132f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+112f), MainActivity.v0.R_Y(22f)
        )
        // The caption has a 1-unit shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[3], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        // Super slot 1 is at x 222, with the same caption layout 80 units further right.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 4, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(222f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // Caption 4 uses the same centring, 212 + 40 = 222 + 30.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 4)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(212f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+112f), MainActivity.v0.R_Y(22f)
        )
        // Caption 4 has a 1-unit shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[4], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        // The gem-stone button is at x 320.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 5, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(320f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // The gem count text uses the same centring, 310 + 40 = 320 + 30.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 5)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(310f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+112f), MainActivity.v0.R_Y(22f)
        )
        // The gem text has a 1-unit shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[5], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )

        // [설명] 버튼 스킬 보상 등
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 6, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(420f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        // The down arrow is 60 units below the up arrow, both at x 420.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 7, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(420f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+220f)
        )
        // Text views 6 and 7 are placed with WHXY rather than T_WHXYS, so no text size is set.
        MainActivity.setV.WHXY(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 6)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(24f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f)
        )
        // Overlay 6 gets the translucent outline.
        MainActivity.setV.Outline(
            VV.topUi_Txtv[6], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // Overlay 7 sits at x 104.
        MainActivity.setV.WHXY(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 7)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(104f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f)
        )
        // Overlay 7 gets the same outline.
        MainActivity.setV.Outline(
            VV.topUi_Txtv[7], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // Sealed ore is at x 20 in the second row.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 8, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(20f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        // Its 2/2 label is placed 32 units lower.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 8)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(10f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+192f), MainActivity.v0.R_Y(22f)
        )
        // The label has a 1-unit shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[8], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), -0x1000000
        )
        // The rail button is at x 100.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 9, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(100f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        // The wide 320-unit text view 9 sits far below the rows, at topUiY + 270.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 9)], MainActivity.v0.R_W(320f), MainActivity.v0.R_H(30f), MainActivity.v0.R_X(140f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+270f), MainActivity.v0.R_Y(32f)
        )
        // Text view 9 has a 2-unit shadow.
        MainActivity.setV.T_Shadow(
            VV.topUi_Txtv[9], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -0x1000000
        )
        // The bunshin bar art is 22 by 60 at x 20.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[7], VV.topUi_Imgv, 10)], MainActivity.v0.R_W(22f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(20f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+80f)
        )
        // The ore-breaker lock badge is at x 264.
        MainActivity.setV.T_WHXYS(
            VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[8], VV.topUi_Txtv, 10)], MainActivity.v0.R_W(52f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(264f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+164f), MainActivity.v0.R_Y(14f)
        )
        // The badge gets an outline.
        MainActivity.setV.Outline(
            VV.topUi_Txtv[10], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // Because bar 0 is rotated 270 degrees, the width argument is the long side, R_H(30.9),
        // and the height argument is R_W(10.3).
        MainActivity.setV.WHXY(
            VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7], VV.topUi_Bar, 0)], MainActivity.v0.R_H(30.9f), MainActivity.v0.R_W(10.3f), MainActivity.v0.R_X(15.5f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+93.8f)
        )
        // Bar 1 takes exactly bar 0's rectangle, so the two bars overlap.
        MainActivity.setV.WHXY(
            VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7], VV.topUi_Bar, 1)], MainActivity.v0.R_H(30.9f), MainActivity.v0.R_W(10.3f), MainActivity.v0.R_X(15.5f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+93.8f)
        )

        // 여기가 MP
        MainActivity.setV.WHXY( VV.topUi_View[MainActivity.setV.IdxView(VV.game_Layout[7], VV.topUi_View, 1)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(20f), MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+10f))
        // The HP strip frame is 400 by 20 with a black border R_Y(3) thick.
        MainActivity.setV.OutlineBgColor(VV.topUi_View[1], MainActivity.v0.R_Y(3f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_50)))


        // The bars are inset 3 units inside that frame: x 40 + 3 = 43, width 400 - 6 = 394, height
        // 20 - 6 = 14, y topUiY + 10 + 3.
        MainActivity.setV.WHXY( VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7],VV.topUi_Bar, 2)], MainActivity.v0.R_W(394f), MainActivity.v0.R_H(14f), MainActivity.v0.R_X(43f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+13f))
        // Bar 3 lies on bar 2.
        MainActivity.setV.WHXY( VV.topUi_Bar[MainActivity.setV.IdxBar(VV.game_Layout[7],VV.topUi_Bar, 3)], MainActivity.v0.R_W(394f), MainActivity.v0.R_H(14f), MainActivity.v0.R_X(43f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+13f))
        // The HP text spans the frame's full width.
        MainActivity.setV.T_WHXYS(VV.topUi_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[7], VV.topUi_Txtv, 11)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(20f), MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+13f), MainActivity.v0.R_Y(15f))
        // The HP text has a 1-unit shadow.
        MainActivity.setV.T_Shadow(VV.topUi_Txtv[11], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)


        // The help button is 40 by 40 at x 448, so it extends to 488.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 12, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(448f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+ 18.5f)
        )
        // The remove-ads button starts at x -8, slightly past the left edge.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 13, MA.touchListener)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(-8f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+ 18.5f)
        )
        // The night overtime button is at x 340.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 14, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(340f) , MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        // The ore-breaker button is at x 260.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 15, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(260f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+160f)
        )
        // The tenth-gift button is at x 400, far down at topUiY + 280.
        MainActivity.setV.WHXY(
            VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 16, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(400f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+280f)
        )
        // 여기는 bubble
        MainActivity.setV.WH(VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 17, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f))
        // Bottle and bubble share the position bubbleX, bubbleY, which AutoBottleBtnSet picks at
        // random.
        MainActivity.setV.XY(VV.topUi_Imgv[17], MainActivity.v0.R_X(MainActivity.v0.bubbleX), MainActivity.v0.R_Y(MainActivity.v0.bubbleY))

        // 여기는 gem
        MainActivity.setV.WH(VV.topUi_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[8], VV.topUi_Imgv, 18, MA.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f))
        // The bubble is placed in the same spot as the bottle.
        MainActivity.setV.XY(VV.topUi_Imgv[18], MainActivity.v0.R_X(MainActivity.v0.bubbleX), MainActivity.v0.R_Y(MainActivity.v0.bubbleY))
    }

    /**
     * SceneSet_* sets visibility, images and colours, and ResolSet_* sets sizes and positions, for the
     * same layout and view indices. Coordinates are in a 480-unit-wide design frame scaled through
     * R_W/R_H/R_X/R_Y, so indices and sizes must change in both functions together.
     */
    // =========================================================
// SetScene
// =========================================================

    // [ 그룹의 가시성 및 그 외 기본정보 설정 ]

    // GameScene ==============================================================================

    fun SceneSet_Game_Mini(){ // [ Game_Layout ]
        // VI is only a short local name for the view helper.
        var VI = MainActivity.setV
        // Layout 9 is created hidden and stays hidden here.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 9)],false) // (?,미니인벤 신)
    }

    /**
     * Layout 9 is sized to the full width and screen height at the origin.
     */
    fun ResolSet_Game_Mini(){ // [ Game_Layout ]
        // The same short local alias is used here.
        var VI = MainActivity.setV
        // (?,미니인벤 신)
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 9)],
            MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f)
    }

    // GameScene_BottomUi -------------------------------------------------------------------------

    fun SceneSet_Game_BottomUi(){ // [ bottomUi_View, bottomUi_Imgv, bottomUi_Txtv, bottomUi_Scrv, Game_Layout ]
        // [하단메뉴 설정]
        var VI = MainActivity.setV
        // Layout 10 is the bottom bar container.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 10)],true) // (?,하단메뉴 신)
        // Bottom view 0 takes the b_background colour and is placed as a 90-tall band along the
        // bottom.
        VI.BgColorV(VV.bottomUi_View[VI.IdxView(VV.game_Layout[10], VV.bottomUi_View, 0)], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // 일반버튼용 배경


        // One button and label is made per entry of bottomMenuBtnImg, so that array's size sets
        // the button count.
        for(i in Const_Res.bottomMenuBtnImg.indices){ // [bottomUi_Imgv : 버튼이미지, 버튼, 버튼텍스트 설정]
            // The button image is registered with touchListener.
            VI.I_BmpV(VV.bottomUi_Imgv[VI.IdxButtonv(VV.game_Layout[10], VV.bottomUi_Imgv, i, MA.touchListener)], Const_Res.bottomMenuBtnImg[i]) // 이미지 넣기, 버튼화
            // Each button gets the same background colour as the band.
            VI.BgColor(VV.bottomUi_Imgv[i], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // 버튼 배경
            // The label text is the resource string plus BottomBtnAlarmSymbolTxt(i).
            VI.T_FCGHTV(VV.bottomUi_Txtv[VI.IdxTxtv(VV.game_Layout[10], VV.bottomUi_Txtv, i)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(Const_Res.bottomMenuBtnTxt[i]) + MainActivity.v0.BottomBtnAlarmSymbolTxt(i)) // 텍스트
        }

        // 이 예제에서는 스크롤이 제거됨.
        VI.Visible(VV.bottomUi_Scrv[VI.IdxButtonScrv(VV.game_Layout[10], VV.bottomUi_Scrv, 0, MA.touchListener)], false) // [ bottomUi_Scrv : 스크롤 버튼 ]
        // Scroll view 0 of the bottom bar is hidden, but it is still coloured, and its child
        // layouts are built.
        VI.BgColor(VV.bottomUi_Scrv[0], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))

        // Layout 11 is inside that hidden scroll view.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.bottomUi_Scrv[0], VV.game_Layout, 11)],true) // (0,부가정보 3행 스크롤동작 신)
        // Image 4 inside it holds an empty drawable whose height sets the scrollable range.
        VI.I_BmpV(VV.bottomUi_Imgv[VI.IdxImgv(VV.game_Layout[11], VV.bottomUi_Imgv, 4)], R.drawable.empty)
        // Layout 12 sits inside layout 11.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[11], VV.game_Layout, 12)],true) // (1,부가정보 3행 스크롤 신)
        // Layout 13 hangs directly off layout 10 and is drawn as the border area.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[10], VV.game_Layout, 13)],true) // (2,부가정보 경계선 신)
    }

    /**
     * Bottom bar placement: the 90-tall band and buttons sit at screenHeight - R_Y(90). The hidden
     * scroll area runs from BottomMenuExceptHeightCom() down to the band.
     */
    fun ResolSet_Game_BottomUi(){ // [ bottomUi_View, bottomUi_Imgv, bottomUi_Txtv, bottomUi_Scrv, Game_Layout ]

        // The same short local alias is used here.
        var VI = MainActivity.setV
        // Layout 10 covers the whole screen, so its children can use absolute screen y values.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 10)],
            MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f) // (?,하단메뉴 신)
        // y is screenHeight minus a scaled 90, so the band always touches the bottom edge.
        VI.WHXY(VV.bottomUi_View[VI.IdxView(VV.game_Layout[10], VV.bottomUi_View, 0)],
            MainActivity.v0.R_W(480f), MainActivity.v0.R_H(90f), 0f, MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f)) // 일반버튼용 배경


        // Buttons are 120 wide and laid side by side.
        for(i in Const_Res.bottomMenuBtnImg.indices){ // [bottomUi_Imgv : 버튼이미지, 버튼, 버튼텍스트 설정]
            // Button i sits at x 120i. For example, i = 2 starts at 240.
            VI.WHXY(VV.bottomUi_Imgv[VI.IdxButtonv(VV.game_Layout[10], VV.bottomUi_Imgv, i, MA.touchListener)],
                MainActivity.v0.R_W(120f),
                MainActivity.v0.R_H(90f),
                MainActivity.v0.R_X(120f * i),
                MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f)) // 버튼 배경.
            // The label is 42 units above the bottom edge, 50 tall, with font size
            // CustomFontSize(20).
            VI.T_WHXYS(VV.bottomUi_Txtv[VI.IdxTxtv(VV.game_Layout[10], VV.bottomUi_Txtv, i)],
                MainActivity.v0.R_W(120f),
                MainActivity.v0.R_H(50f),
                MainActivity.v0.R_X(120f * i),
                MainActivity.v0.screenHeight - MainActivity.v0.R_Y(42f),
                MainActivity.v0.CustomFontSize(20f)) // 텍스트.
            // Each label has a 2-unit black shadow.
            VI.T_Shadow(VV.bottomUi_Txtv[i],
                MainActivity.v0.R_X(2f),
                MainActivity.v0.R_Y(2f), Color.BLACK)
        }

        // 이 예제에서는 스크롤이 제거됨.
        val scrH = MainActivity.v0.screenHeight - MainActivity.v0.R_H(BottomMenuExceptHeightCom() + 90f) // 스크롤 버튼 높이 (버튼 : 90)
        // scrH (computed just before) is screenHeight minus the scaled sum of
        // BottomMenuExceptHeightCom() and 90. For example, if that function returns 420, the area
        // starts at R_Y(420) and is screenHeight - R_H(510) tall.
        VI.WHXY(VV.bottomUi_Scrv[VI.IdxButtonScrv(VV.game_Layout[10], VV.bottomUi_Scrv, 0, MA.touchListener)],
            MainActivity.v0.R_W(480f), scrH, 0f, MainActivity.v0.R_Y(BottomMenuExceptHeightCom())) // [ bottomUi_Scrv : 스크롤 버튼 ]
        // Layout 11 fills the scroll view.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.bottomUi_Scrv[0], VV.game_Layout, 11)],
            MainActivity.v0.R_W(480f), scrH, 0f, 0f) // (0,부가정보 3행 스크롤동작 신)
        // The empty image is sized by BottomScrollHeight(), which sets the scroll extent.
        VI.WHXY(VV.bottomUi_Imgv[VI.IdxImgv(VV.game_Layout[11], VV.bottomUi_Imgv, 4)],
            MainActivity.v0.R_W(480f),
            MainActivity.v0.R_H(MainActivity.v0.BottomScrollHeight()),
            0f, 0f) // 하단 메뉴 스크롤 대체 : 아무것도 이미지가 없는 스크롤 기본 설정
        // Layout 12 gets the same scroll height.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[11], VV.game_Layout, 12)],
            MainActivity.v0.R_W(480f),
            MainActivity.v0.R_H(MainActivity.v0.BottomScrollHeight()),
            0f, 0f) // (1,부가정보 3행 스크롤 신)
        // The border layout is 0.5 units taller than the scroll area, which shows as a thin edge.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[10], VV.game_Layout, 13)],
            MainActivity.v0.R_W(480f), scrH + MainActivity.v0.R_H(0.5f),
            0f, MainActivity.v0.R_Y(BottomMenuExceptHeightCom())) // (2,부가정보 경계선 신) : 0.5f는 선의 두께.
    }

    // GameScene_MenuUi ---------------------------------------------------------------------------

    fun SceneSet_Game_MenuUi(){ // [ menu_Txtv, menu_Imgv, game_Scrv, game_Imgv, menu_View, Game_Layout ]

        // [주메뉴 설정]
        var VI = MainActivity.setV
        // Layout 14 is the main menu window, and it starts both hidden and fully transparent.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 14)],false) // (?,주메뉴 신)
        // Alpha 0 is set on top of being hidden.
        VI.Alpha(VV.game_Layout[14], 0f)
        // Menu view 0 gets a gray-to-clear gradient and serves as the header band.
        VI.Gradient(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 0)],
            MainActivity.v0.Str(R.string.l_gray), MainActivity.v0.Str(R.string.l_gray_0), 0f,true) // 백그라운드
        // The header band is shown even while the window is hidden.
        VI.Visible(VV.menu_View[0],true)


        // Menu image 0 is the close button.
        VI.I_BmpV(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 0, MA.touchListener)], R.drawable.s2_btn_60_close) // [alert창 설정] : 종료버튼 .. (0)
        // Menu image 1 is the gem shop button.
        VI.I_BmpV(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 1, MA.touchListener)], R.drawable.s2_btn_60_magicstone) // 보석상점 연동 버튼 (1)
        // Menu image 2 is the wide back button, drawn at quarter opacity.
        VI.I_BmpV(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 2, MA.touchListener)], R.drawable.s2_menubackbtn) // 게임복귀 버튼 (2)
        // Quarter opacity dims the back button.
        VI.Alpha(VV.menu_Imgv[2], 0.25f)


        // Text view 0 holds the window title, and its text is set elsewhere.
        VI.T_FCG(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 0)], MainActivity.v0.CustomFont(), Color.WHITE, 11) // (0) 인벤창 이름
        // Text view 1 shows SuperiteCom() as a string.
        VI.T_FCGHTV(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 1)],
            MainActivity.v0.nesFont, Color.WHITE, 12, MainActivity.v0.SuperiteCom().toString()) // (1) 보석개수


        // Game scroll view 1 holds the menu body.
        VI.Visible(VV.game_Scrv[VI.IdxButtonScrv(VV.game_Layout[14], VV.game_Scrv, 1, MA.touchListener)],true) // [ game_Scrv : 스크롤 버튼 ]
        // Layout 15 is inside the scroll view.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Scrv[1], VV.game_Layout, 15)],true) // (1,주메뉴 60짜리 스크롤 신)
        // Game image 7 is an empty placeholder inside the scroll.
        VI.I_BmpV(VV.game_Imgv[VI.IdxImgv(VV.game_Layout[15], VV.game_Imgv, 7)], R.drawable.empty) // 이미지


        // Layout 16 is nested inside 15.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[15], VV.game_Layout, 16)], true) // (2,주메뉴 60 : 스크롤 설정안 경계선 신)
        // Layout 17 is placed beside the scroll view under layout 14, behind the scroll area.
        VI.Visible(VV.game_Layout[VI.IdxLayout(VV.game_Layout[14], VV.game_Layout, 17)], true) // (3,주메뉴 60 : 스크롤 백그라운드 신)


        // Menu view 1 covers the whole window with the b_background colour.
        VI.BgColor(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 1)], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // [ 배경의 가시성과 그 외 기본정보 설정 ] : // 배경 바로 위 칸
    }

    /**
     * The menu window is 440 by 700 with a 4-unit border. The inner width is 440 - 8 = 432, and
     * the scroll body is 700 - 8 - 60 = 632 tall, below a 60-unit header.
     */
    fun ResolSet_Game_MenuUi() { // [ menu_Txtv, menu_Imgv, game_Scrv, game_Imgv, menu_View, Game_Layout ]

        // [주메뉴 설정]
        var VI = MainActivity.setV
        // x 20 centres the window, since 20 + 440 + 20 = 480. y comes from MenuWindowYCom.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.gameFL, VV.game_Layout, 14)],
            MainActivity.v0.R_W(440f), MainActivity.v0.R_H(700f),
            MainActivity.v0.R_X(20f), MenuWindowYCom()) // (?,주메뉴 신)
        // The border is R_Y(4) thick in l_gray.
        VI.OutlineBgColor(VV.game_Layout[14], MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background))) // 테두리 설정


        // The header band is 432 by 60, inset 4.
        VI.WHXY(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 0)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f)) // 구역 분리 배경색


        // Close sits at 440 - 4 - 60 = 376.
        VI.WHXY(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 0, MA.touchListener)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(440f - 4f - 60f), MainActivity.v0.R_Y(4f)) // [alert창 설정] : 종료버튼 배경
        // The gem shop sits 64 units to its left, at 312.
        VI.WHXY(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 1, MA.touchListener)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(440f - 4f - 60f - 64f), MainActivity.v0.R_Y(4f)) // 보석상점 연동 버튼 배경


        // The back button spans x 4 to 308, just short of the gem shop at 312.
        VI.WHXY(VV.menu_Imgv[VI.IdxButtonv(VV.game_Layout[14], VV.menu_Imgv, 2, MA.touchListener)],
            MainActivity.v0.R_W(304f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f)) // 게임복귀 버튼 배경


        // The title is 284 wide at (24, 19).
        VI.T_WHXYS(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 0)],
            MainActivity.v0.R_W(284f),
            MainActivity.v0.R_H(40f),
            MainActivity.v0.R_X(24f), MainActivity.v0.R_Y(19f),
            MainActivity.v0.CustomFontSize(30f)) // (0) 인벤창 이름


        // The title has a 2-unit black shadow.
        VI.T_Shadow(VV.menu_Txtv[0], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // 그림자.
        // The title is kept to one line.
        VI.T_SingleLine(VV.menu_Txtv[0])


        // The gem count is at x 302.
        VI.T_WHXYS(VV.menu_Txtv[VI.IdxTxtv(VV.game_Layout[14], VV.menu_Txtv, 1)],
            MainActivity.v0.R_W(80f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(302f), MainActivity.v0.R_Y(36f), MainActivity.v0.R_Y(22f)) // (1) 보석개수

        // The gem count has a shadow.
        VI.T_Shadow(VV.menu_Txtv[1], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // 그림자.


        // (주메뉴 60짜리 스크롤)
        VI.WHXY(VV.game_Scrv[VI.IdxButtonScrv(VV.game_Layout[14], VV.game_Scrv, 1, MA.touchListener)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f), // 스크롤 프레임 설정
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f + 60f)) // [ game_Scrv : 스크롤 버튼 ]

        // Layout 15 fills the 432 by 632 scroll frame.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Scrv[1], VV.game_Layout, 15)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            0f, 0f) // (1,주메뉴 60짜리 스크롤 신)


        // The placeholder image is the same size, so the scroll range equals the frame and nothing
        // scrolls until it is resized.
        VI.WHXY(VV.game_Imgv[VI.IdxImgv(VV.game_Layout[15], VV.game_Imgv, 7)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            0f, 0f) // 이미지


        // Layout 16 matches.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[15], VV.game_Layout, 16)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            0f, 0f) // (2,주메뉴 60 : 스크롤 설정안 경계선 신)


        // Layout 17 is placed at the scroll view's offset (4, 64), directly behind it.
        VI.WHXY(VV.game_Layout[VI.IdxLayout(VV.game_Layout[14], VV.game_Layout, 17)],
            MainActivity.v0.R_W(440f - 4 * 2f), MainActivity.v0.R_H(700f - 4 * 2f - 60f),
            MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f + 60f)) // (3,주메뉴 60 : 스크롤 백그라운드 신)




        // [ 배경의 가시성과 그 외 기본정보 설정 ]
        VI.WHXY(VV.menu_View[VI.IdxView(VV.game_Layout[14], VV.menu_View, 1)],
            MainActivity.v0.R_W(440f), MainActivity.v0.R_H(700f), 0f, 0f) // 배경 바로 위 칸
    }

    // Scene setup and placement routines for the game popup, tap effects, messages,
    // subtitle fonts, blocks, cracks and the fragment animation.
    fun SceneSet_Game_PopUpUi(){

        // Layout 18 is the popup overlay, created hidden and transparent.
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.gameFL,VV.game_Layout, 18)], false)
        // Alpha 0 is set as well as hiding the layout.
        setV.Alpha(VV.game_Layout[18], 0f)
        // Its backdrop is the b_black_75 colour.
        setV.BgColor(VV.game_Layout[18],
        FU.RgbHex(v0.Str(R.string.b_black_75)))
        // Popup image 0 is a full-screen button carrying an empty drawable.
        setV.I_BmpV(VV.popUp_Imgv[setV.IdxButtonv(VV.game_Layout[18], VV.popUp_Imgv, 0, MA.touchListener)],
            R.drawable.empty)
        // Popup image 1 starts at alpha 0.25 and scale 1.5.
        setV.Alpha(VV.popUp_Imgv[setV.IdxImgv(VV.game_Layout[18], VV.popUp_Imgv, 1)], 0.25f)
        // The 1.5 scale enlarges image 1 beyond its 200 by 200 layout size.
        setV.Scale(VV.popUp_Imgv[1], 1.5f)
        // Image 1 gets an empty drawable for now.
        setV.I_Bmp(VV.popUp_Imgv[1], R.drawable.empty)

        // Layout 19 inside the popup is shown.
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[18], VV.game_Layout, 19)], true)
        // Popup text 0 is styled with 0xFFFFFFFF as its colour, which is opaque white.
        setV.T_FCG(VV.popUp_Txtv[setV.IdxTxtv(VV.game_Layout[18], VV.popUp_Txtv, 0)], v0.CustomFont(),
            0xFFFFFFFF.toInt(), 12)

    }

    /**
     * The popup overlay, its tap catcher and layout 19 all span the full screen at the origin.
     */
    fun ResolSet_Game_PopUpUi(){

        // Layout 18 is screenHeight tall, not 800.
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.gameFL,VV.game_Layout, 18)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        // The tap catcher spans the same area.
        setV.WHXY(VV.popUp_Imgv[setV.IdxButtonv(VV.game_Layout[18], VV.popUp_Imgv, 0, MA.touchListener)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        // The centre image is 200 by 200 at x 140, which centres it (140 + 200 + 140 = 480). Its y
        // is PadCom_Y plus R_Y(300).
        setV.WHXY(VV.popUp_Imgv[setV.IdxImgv(VV.game_Layout[18], VV.popUp_Imgv, 1)],
            v0.R_W(200f), v0.R_H(200f), v0.R_X(140f), v0.PadCom_Y() + v0.R_Y(300f))

        // Layout 19 is full screen.
        setV.WHXY(VV.game_Layout[setV.IdxLayout(VV.game_Layout[18], VV.game_Layout, 19)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        // The text is 400 wide at x 40, with y 0.
        setV.T_WHXYS(VV.popUp_Txtv[setV.IdxTxtv(VV.game_Layout[18], VV.popUp_Txtv, 0)],
            v0.R_W(400f), v0.R_H(50f), v0.R_X(40f), 0f, v0.CustomFontSize(25f))

        // The popup text has a black shadow.
        setV.T_Shadow(VV.popUp_Txtv[0], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())


    }

    /**
     * Two tap-effect views take turns, chosen by tapEffTurn in the click handlers.
     */
    fun SceneSet_Game_TapEff(){
        // Both start hidden.
        for(i in 0 .. 1){
            // The effect views belong to gameFL.
            setV.Visible(VV.tapEff_Imgv[setV.IdxImgv(VV.gameFL, VV.tapEff_Imgv, i)], false)
            // The second view is mirrored.
            setV.ScaleX(VV.tapEff_Imgv[i], if(i == 0){1f}else{-1f})
        }
    }

    /**
     * The tap effects are 96 by 96. Placing one at a 60-unit button's position minus 18 centres
     * it, since 18 + 60 + 18 = 96.
     */
    fun ResolSet_Game_TapEff(){
        // Only the size is set, and position is set per tap.
        for(i in 0 .. 1){
            // The views belong to gameFL.
            setV.WH(VV.tapEff_Imgv[setV.IdxImgv(VV.gameFL, VV.tapEff_Imgv, i)],
                v0.R_W(96f), v0.R_H(96f))

        }
    }

    /**
     * Four general message text views are added to gameFL on each run, with new views replacing
     * the references in v0.msg.
     */
    fun SceneSet_Game_Message(){
        // There are four slots, matching the loops in MessageSet and MessageAppear.
        for(i in 0 .. 3){
            // The view is added to gameFL.
            v0.msg[i].msg_Txtv = setV.TxtViewAdd(VV.gameFL)
            // Each starts empty in white.
            setV.T_FCGHT(v0.msg[i].msg_Txtv,
                v0.CustomFont(), 0xFFFFFFFF.toInt(), 12, "")
            // Each gets a transparent, dark, transparent gradient band behind the text.
            setV.Gradient(v0.msg[i].msg_Txtv, v0.Str(R.string.b_trans), v0.Str(R.string.b_black_75), v0.Str(R.string.b_trans), 0f, true)

        }

    }

    /**
     * Message height is line count times 24 units. y is msg.y + topUiY + (200 - coolTime) * 0.25,
     * so messages move down as coolTime drops, opposite to money messages. For example, coolTime
     * 160 adds 10.
     */
    fun ResolSet_Game_Message(){
        // All four messages are placed.
        for(i in 0 .. 3){
            // The 320-wide box sits at x 80.
            setV.T_WHXYS(v0.msg[i].msg_Txtv,
                v0.R_W(320f), v0.R_H(((ViewGetting.T_Line(v0.msg[i].msg_Txtv))*24).toFloat()), v0.R_X(80f),
                v0.R_Y(v0.msg[i].y + v0.topUiY + (200 - v0.msg[i].coolTime)*0.25f), v0.CustomFontSize(22f))

            // Each message has a 2-unit black shadow.
            setV.T_Shadow(v0.msg[i].msg_Txtv, v0.R_X(2f), v0.R_Y(2f),
                0xFF000000.toInt())
        }

    }


    /**
     * ko gets neoFont. ja, zh and zh-TW get jaFont, ru gets ruFont, and every other code gets
     * nesFont.
     */
    fun SubTitleFont(): Typeface {
        // Codes are matched exactly, so a code like zh-CN falls through to nesFont.
        return if(v0.langCode.equals("ko")){
            // neoFont is used for ko.
            v0.neoFont
        }else if(v0.langCode.equals("ja") || v0.langCode.equals("zh") || v0.langCode.equals("zh-TW")){
            // jaFont is shared by ja, zh and zh-TW.
            v0.jaFont
        }else if(v0.langCode.equals("ru")){
            // ruFont is used for ru.
            v0.ruFont
        }else{
            // nesFont is the default for all other codes.
            v0.nesFont
        }
    }

    /**
     * Subtitle size is R_Y(22) for ko, ja, zh and zh-TW, R_Y(16) for ru, and R_Y(32) otherwise.
     */
    fun SubTitleFontSize(): Float {

        // The same exact-match rule applies as in SubTitleFont.
        return if(v0.langCode.equals("ko") || v0.langCode.equals("ja") || v0.langCode.equals("zh") || v0.langCode.equals("zh-TW")){
            // The four CJK-like codes use 22.
            v0.R_Y(22f)
        }else if(v0.langCode.equals("ru")){
            // ru uses 16.
            v0.R_Y(16f)
        }else{
            // Everything else uses 32.
            v0.R_Y(32f)
        }
    }

    /**
     * Letter spacing is 0 for ko, ja and ru, and R_Y(0.1) for every other code, including zh and
     * zh-TW.
     */
    fun SubTitleFontSpacing(): Float {

        // zh is not in this list, unlike in the size and font checks.
        return if(v0.langCode.equals("ko") || v0.langCode.equals("ja") || v0.langCode.equals("ru")){
            // Zero spacing applies to the three listed codes.
            0f
        }else{
            // Other codes get R_Y(0.1).
            v0.R_Y(0.1f)
        }
    }

    /**
     * Blocks 0 to 19 read ore from mineral[blockIdx], and blocks 20 to 39 read from
     * mineralA[blockIdx - 20]. With newSet true, the ore is rerolled through NewOreCom(loadOre)
     * first. An empty ore (0) is drawn as soil only when the brk test passes.
     */
    fun BlockStoneSet(blockIdx : Int, loadOre : Int, newSet : Boolean, breakNum : Int){

        // (blockIdx / 20) % 2 splits the 40 blocks into two halves of 20.
        if((blockIdx/20)%2 == 0){
            // With newSet false, the stored ore is kept and only the image is refreshed.
            if(newSet){
                // The new ore depends on loadOre, which callers pass as the floor number.
                v0.mineral[blockIdx] = v0.NewOreCom(loadOre)
            }

            // an empty block is drawn as soil when this holds
            var brk = false
            // For the first half, a block at or past breakNum % 40 counts as soil while loadOre <
            // 5, and a block before it while loadOre < 4. For example, with loadOre 4 and breakNum
            // 10, block 15 qualifies and block 5 does not.
            if(((breakNum%40)<=blockIdx && loadOre < 5) || ((breakNum%40)>blockIdx && loadOre < 4)){
                // brk marks the block for the soil drawing when its ore is 0.
                brk = true
            }

            // A non-zero ore, or a failed brk test, draws blockImg for that ore.
            setV.I_BmpV(VV.block_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.block_Imgv, blockIdx)],
                if(((v0.mineral[blockIdx] == 0) && brk)){R.drawable.s2_blc_soil}else{Const_Res.blockImg[v0.mineral[blockIdx]]})
        }else{
            // The second half is rerolled into mineralA at the shifted index.
            if(newSet){
                // blockIdx - 20 maps 20 to 39 onto 0 to 19.
                v0.mineralA[blockIdx-20] = v0.NewOreCom(loadOre)
            }

            // brk is computed again for the second half.
            var brk = false
            // The second half allows one more floor: <= 5 and <= 4 instead of < 5 and < 4. So with
            // loadOre 5, a first-half block is never soil, but a second-half block at or past
            // breakNum % 40 can be.
            if(((breakNum%40)<=blockIdx && loadOre <= 5) || ((breakNum%40)>blockIdx && loadOre <= 4)){
                // The flag is set the same way.
                brk = true
            }

            // The image choice matches the first half, but reads mineralA.
            setV.I_BmpV(VV.block_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.block_Imgv, blockIdx)],
                if(((v0.mineralA[blockIdx-20] == 0) && brk)){R.drawable.s2_blc_soil}else{Const_Res.blockImg[v0.mineralA[blockIdx-20]]})
        }


    }

    /**
     * Blocks form a back-and-forth path. Column c = num % 20 / 2 runs 0 to 9, giving x = 40 + 40c
     * in even groups and 400 - 40c in odd groups. num % 2 picks the upper or lower 40-unit row,
     * and each group of 20 adds 120. Every 40 broken blocks add 240 to y, blocks before
     * blockBreakNum % 40 start at 560 instead of 320, and bottomYv is subtracted.
     */
    fun BlockPlaceSet(num : Int){

        // bottomYv stays 0 unless lv_MyHero[5] is positive.
        var bottomYv = 0f
        // The same deep-layout test decides the offset here as in the background.
        if(v0.lv_MyHero[5] > 0){
            // bottomYv = 240 * (lv * 5 - 1). For example, lv 1 gives 960 and lv 2 gives 2160.
            bottomYv = 240 * (v0.lv_MyHero[5] * 5f - 1)
        }

        // Even groups run left to right.
        if((num/20)%2 == 0){
            // Blocks already passed in the current cycle of 40 move 240 lower, to the next pair of
            // strips.
            if(v0.blockBreakNum%40 > num){
                // For example, num 5 with blockBreakNum 47: 47 % 40 = 7 > 5, the column is 2 so x
                // = 120, and y = 560 + 40 + 0 + 240 = 840, minus bottomYv.
                setV.XY(VV.block_Imgv[num], v0.R_X(40f + ((num%20/2) * 40)),
                    v0.R_Y(560f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }else{
                // Blocks not yet passed start from 320.
                setV.XY(VV.block_Imgv[num], v0.R_X(40f + ((num%20/2) * 40)),
                    v0.R_Y(320f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }
        }else{
            // Odd groups run right to left.
            if(v0.blockBreakNum%40 > num){
                // For example, num 25 is in column 2, so x = 400 - 80 = 320.
                setV.XY(VV.block_Imgv[num], v0.R_X(400f - (num%20/2) * 40),
                    v0.R_Y(560f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }else{
                // Unpassed blocks in odd groups also start from 320.
                setV.XY(VV.block_Imgv[num], v0.R_X(400f - (num%20/2) * 40),
                    v0.R_Y(320f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }
        }


    }

    /**
     * The crack image is chosen from blockHp against quarters of blockMaxHp, and the quarters use
     * integer division. With a max of 100: 100 hides the crack, 75 to 99 shows crack0, 50 to 74
     * crack1, 25 to 49 crack2, and below 25 crack3.
     */
    fun CrackImgSet(){

        // At full HP the overlay is only hidden, and its image is left as it was.
        if(v0.blockHp == v0.blockMaxHp){
            setV.Visible(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.game_Imgv, 5)], false)
        }else if(v0.blockHp >= v0.blockMaxHp/4*3){
            // The lightest crack is shown.
            setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.game_Imgv, 5)], R.drawable.s2_crack0)
        }else if(v0.blockHp >= v0.blockMaxHp/4*2){
            // The second crack stage is shown.
            setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.game_Imgv, 5)], R.drawable.s2_crack1)
        }else if(v0.blockHp >= v0.blockMaxHp/4){
            // The third crack stage is shown.
            setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.game_Imgv, 5)], R.drawable.s2_crack2)
        }else{
            // The heaviest crack is shown.
            setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[2], VV.game_Imgv, 5)], R.drawable.s2_crack3)
        }

    }


    /**
     * The crack follows the full blockBreakNum, not its value modulo 40, so num / 20 keeps adding
     * 120 per group. For example, 47 gives column 3 in an even group, so x = 40 + 120 = 160 and y
     * = 320 + 40 + 2 * 120 = 600, the same spot BlockPlaceSet gives block 7.
     */
    fun CrackPlaceSet(){

        // bottomYv uses the same formula as in BlockPlaceSet.
        var bottomYv = 0f
        // The offset applies only in the deep layout.
        if(v0.lv_MyHero[5] > 0){
            // This keeps the crack aligned with the shifted blocks.
            bottomYv = 240 * (v0.lv_MyHero[5] * 5f - 1)
        }
        // num is the number of blocks broken so far, which is the index of the block now being
        // mined.
        var num = v0.blockBreakNum
        // In odd groups 40 + (360 - 40c) equals BlockPlaceSet's 400 - 40c.
        setV.XY(VV.game_Imgv[5], v0.R_X(40f +
            if((num/20)%2 == 0){((num%20/2) * 40).toFloat()}else{(360f - (num%20/2) * 40)}),
            v0.R_Y(320f + (num%2) * 40 + ((num/20)) * 120 - bottomYv))
    }

    /**
     * Starts one break effect on the first of the eight views whose alpha is 0. If all eight are
     * still fading, nothing starts.
     */
    fun FragAni(){
        // The views are scanned in order, so lower indices are reused first.
        for(i in 0 .. 7){
            // An alpha of exactly 0 marks a free view. The 0 set in SceneSet and the fade-out
            // below keep that rule.
            if(ViewGetting.Alpah(VV.blockEff_Imgv[i]) == 0f){
                // The effect is moved to the current block before it starts.
                FragPlaceSet(i)

                // Soil debris is used for the first 120 blocks and stone after that.
                if(v0.blockBreakNum < 120){
                    // The soil break animation runs over all its frames.
                    AniV.AniInitStartV(VV.blockEff_Imgv[i] as ImageView, Const_Res.soilBreakAni, 0,
                        Const_Res.soilBreakAni.size, 50, 1)
                }else{
                    // The stone break animation runs over all its frames.
                    AniV.AniInitStartV(VV.blockEff_Imgv[i] as ImageView, Const_Res.stoneBreakAni, 0,
                        Const_Res.stoneBreakAni.size, 50, 1)
                }

                // The fade-out brings alpha back toward 0, which frees the view for a later call.
                AniV.FadeOut(VV.blockEff_Imgv[i], 100, 500)
                // Only one effect starts per call.
                break
            }
        }
    }

    /**
     * Same placement as the crack but 40 units further left: x = 40c, or 360 - 40c in odd groups.
     * A 120-wide effect starting 40 units left of a 40-wide block is centred on it horizontally.
     */
    fun FragPlaceSet(num : Int){

        // bottomYv is computed the same way as for blocks and cracks.
        var bottomYv = 0f
        // It applies only in the deep layout.
        if(v0.lv_MyHero[5] > 0){
            // The formula matches BlockPlaceSet.
            bottomYv = 240 * (v0.lv_MyHero[5] * 5f - 1)
        }

        // The position comes from the current breakNum, whatever the num argument is.
        var breakNum = v0.blockBreakNum
        // y matches the crack's y, so the effect's top edge lines up with the block's top.
        setV.XY(VV.blockEff_Imgv[num], v0.R_X(
            if((breakNum/20)%2 == 0){((breakNum%20/2) * 40).toFloat()}else{(360f - (breakNum%20/2) * 40)}),
            v0.R_Y(320f + (breakNum%2) * 40 + ((breakNum/20)) * 120 - bottomYv))
    }

    /**
     * Builds a minecart's frame list from its state. Return frames are used when curStamina is 0
     * and inventory is above 0. Otherwise collect frames are used when curStamina differs from
     * stamina and inventory is non-zero. Otherwise idle frames are used. Action values other than
     * -1, 0, 1 and 2 return an empty array.
     */
    fun TrainActionAni (i: Int, action: Int) : IntArray {
        // The list grows as frames are appended for the chosen action.
        val aniList : MutableList<Int> = mutableListOf()
        // Every table is indexed by the cart's level, so level must be in range.
        when (action) {
            -1 -> {
                // Action -1 plays every get frame, then adds one frame for the state.
                for (j in 0 until Const_Res.trainGetAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainGetAni[MainActivity.v0.minecart[i].level][j]) // 광차 획득
                // For example, curStamina 0 with inventory 5 appends the first return frame.
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][0]) // 광석 적재됨. -> 광차 왕복
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][0]) // 광산에서 채굴
                else aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][0]) // 정지 상태
            }
            // Action 0 yields a single still frame for the state.
            0 -> {
                // The state tests match those of action -1.
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][0]) // 광석 적재됨.
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][0]) // 광산에서 채굴
                else aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][0]) // 정지 상태
            }
            // Action 1 plays the full sequence for the state.
            1 -> {
                // The whole return, collect or idle table is copied frame by frame.
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) for (j in 0 until Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][j]) // 광석 적재됨. -> 광차 왕복
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) for (j in 0 until Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][j]) // 광산에서 채굴
                else for (j in 0 until Const_Res.trainAni[MainActivity.v0.minecart[i].level].size) aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][j]) // 정지 상태
            }
            // Action 2 gives the same single frame as action 0.
            2 -> {
                // The tests repeat those of action 0.
                if (MainActivity.v0.minecart[i].curStamina == 0 && MainActivity.v0.minecart[i].inventory > 0) aniList.add(Const_Res.trainReturnAni[MainActivity.v0.minecart[i].level][0]) // 광석 적재됨.
                else if (MainActivity.v0.minecart[i].curStamina != MainActivity.v0.minecart[i].stamina && MainActivity.v0.minecart[i].inventory != 0L) aniList.add(Const_Res.trainCollectAni[MainActivity.v0.minecart[i].level][0]) // 광산에서 채굴
                else aniList.add(Const_Res.trainAni[MainActivity.v0.minecart[i].level][0]) // 정지 상태
            }
        }
        // An empty list becomes an empty array.
        return aniList.toIntArray()
    }

    /**
     * Chooses miner frames. Walk frames loop as 0, 1, 2, 1. Miner 0 uses the nick tables at index
     * (myEquipLv[0] + 4) / 5, which is myEquipLv[0] / 5 rounded up: levels 1 to 5 give 1 and 6
     * gives 2. Action values above 2 return [0].
     */
    fun MinerActionAni (i: Int, action: Int) : IntArray {
        // -1 is tested before the range branch, so it always walks forward whatever dir is.
        when (action) {
            -1 -> {
                // Miner 0 takes the nick walk frames.
                return if (i == 0){
                    // A level of 0 gives nick index 0.
                    val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                    // Frame 1 repeats at the end, so the loop swings back.
                    intArrayOf(Const_Miner.nickAni_Walk[nick][0], Const_Miner.nickAni_Walk[nick][1], Const_Miner.nickAni_Walk[nick][2], Const_Miner.nickAni_Walk[nick][1])
                } else {
                    // Other miners use their own row of minerAni_Walk.
                    intArrayOf(Const_Miner.minerAni_Walk[i][0], Const_Miner.minerAni_Walk[i][1], Const_Miner.minerAni_Walk[i][2], Const_Miner.minerAni_Walk[i][1])
                }
            }
            // every other action up to 1 walks forward or back depending on direction
            in Int.MIN_VALUE..1 -> {
                // For actions 0 and 1, dir 1 walks forward and any other dir walks back.
                if (MainActivity.v0.miner[i].dir == 1) {
                    // Forward walking follows the same miner 0 and other-miner split as action -1.
                    return if (i == 0){
                        // The nick index is recomputed here.
                        val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                        // The nick frames follow the same 0, 1, 2, 1 pattern.
                        intArrayOf(Const_Miner.nickAni_Walk[nick][0], Const_Miner.nickAni_Walk[nick][1], Const_Miner.nickAni_Walk[nick][2], Const_Miner.nickAni_Walk[nick][1])
                    } else {
                        // Other miners use their walk row.
                        intArrayOf(Const_Miner.minerAni_Walk[i][0], Const_Miner.minerAni_Walk[i][1], Const_Miner.minerAni_Walk[i][2], Const_Miner.minerAni_Walk[i][1])
                    }
                } else return intArrayOf(Const_Miner.minerAni_Back[i][0], Const_Miner.minerAni_Back[i][1], Const_Miner.minerAni_Back[i][2], Const_Miner.minerAni_Back[i][1])
            }
            // Action 2 is mining. The full swing plays only on the tick when coolTime equals
            // speed, and other ticks get a short pose.
            2 -> {
                // coolTime must equal speed exactly for the swing.
                if (MainActivity.v0.miner[i].coolTime == MainActivity.v0.miner[i].speed){
                    // The size checks come first, so miner 0 uses minerAni_Mining[0] whenever that
                    // row has 2, 4, 5 or 6 frames.
                    return when {
                        // A 2-frame row plays both frames.
                        Const_Miner.minerAni_Mining[i].size == 2 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1])
                        // A 4-frame row plays all four.
                        Const_Miner.minerAni_Mining[i].size == 4 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][3])
                        // A 5-frame row plays all five.
                        Const_Miner.minerAni_Mining[i].size == 5 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][3], Const_Miner.minerAni_Mining[i][4])
                        // A 6-frame row plays all six.
                        Const_Miner.minerAni_Mining[i].size == 6 -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][1], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][3], Const_Miner.minerAni_Mining[i][4], Const_Miner.minerAni_Mining[i][5])
                        // Only for other row sizes does miner 0 fall back to nick frames.
                        i == 0 -> {
                            // The nick index uses the same rounding as above.
                            val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                            // The 3-frame swing order is 0, 2, 1.
                            intArrayOf(Const_Miner.nickAni_Mining[nick][0], Const_Miner.nickAni_Mining[nick][2], Const_Miner.nickAni_Mining[nick][1])
                        }
                        else -> intArrayOf(Const_Miner.minerAni_Mining[i][0], Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][1])
                    }
                } else {
                    // Other rows show frames 2 then 0.
                    if (Const_Miner.minerAni_Mining[i].size == 2 || Const_Miner.minerAni_Mining[i].size == 4 || Const_Miner.minerAni_Mining[i].size == 5 || Const_Miner.minerAni_Mining[i].size == 6) return intArrayOf(Const_Miner.minerAni_Mining[i][0])
                    // Miner 0 uses the nick tables here too.
                    return if (i == 0){
                        // The nick index is recomputed.
                        val nick : Int = (MainActivity.v0.myEquipLv[0] + 4) / 5
                        // The rest pose for miner 0 is frames 2 then 0.
                        intArrayOf(Const_Miner.nickAni_Mining[nick][2], Const_Miner.nickAni_Mining[nick][0])
                    } else {
                        // Other miners use their own mining row.
                        intArrayOf(Const_Miner.minerAni_Mining[i][2], Const_Miner.minerAni_Mining[i][0])
                    }
                }
            }
        }
        // [0] is returned for actions above 2.
        return intArrayOf(0)
    }

    /**
     * Resizes the mine layers after the mine's height changes.
     */
    fun MineScrollSet() {
        // The empty image 0 takes MineScrollHeight.
        MainActivity.setV.H(VV.game_Imgv[0], MainActivity.v0.R_H(MainActivity.v0.MineScrollHeight()))

        // Layouts 1 to 5 take MineHeight. Layout 6, the gap buttons, keeps its 120-unit strip.
        MainActivity.setV.H(VV.game_Layout[1], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        // Layout 2 holds the blocks.
        MainActivity.setV.H(VV.game_Layout[2], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        // Layout 3 holds the trains.
        MainActivity.setV.H(VV.game_Layout[3], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        // Layout 4 holds the outer frames.
        MainActivity.setV.H(VV.game_Layout[4], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
        // Layout 5 holds the effects.
        MainActivity.setV.H(VV.game_Layout[5], MainActivity.v0.R_H(MainActivity.v0.MineHeight()))
    }

    /**
     * While a block is damaged, only bar 3 and the HP text move. At full HP, which is what a new
     * block has, bar 2 is reset to preBlockHp against the new max, bar 3 drops to 0, and the text
     * reads 0 followed by a grey separator and the max.
     */
    fun BlockHpBarSet() {
        // The test compares current HP with the max.
        if (MainActivity.v0.blockMaxHp != MainActivity.v0.blockHp) {
            // B_Cur changes only the current value of bar 3.
            MainActivity.setV.B_Cur(VV.topUi_Bar[3], MainActivity.v0.blockMaxHp, MainActivity.v0.blockHp)
            // The HP number is formatted by ValueOutput_EN.
            MainActivity.setV.T_HTxtV(VV.topUi_Txtv[11], MainActivity.FU.ValueOutput_EN(MainActivity.v0.blockHp))
        } else {
            // B_MaxCur resets both the max and the current value.
            MainActivity.setV.B_MaxCur(VV.topUi_Bar[2], MainActivity.v0.blockMaxHp, MainActivity.v0.preBlockHp)
            // Bar 3 is set to empty.
            MainActivity.setV.B_MaxCur(VV.topUi_Bar[3], MainActivity.v0.blockMaxHp, 0)
            // The text shows 0, then the grey separator and the formatted max.
            MainActivity.setV.T_HTxtV(VV.topUi_Txtv[11], "0" + MainActivity.v0.ColorTxt(" | " + MainActivity.FU.ValueOutput_EN(MainActivity.v0.blockMaxHp), MainActivity.v0.Str(R.string.t_gray)))
        }
    }

    /**
     * Writes the gem count into text view 5, with the cooldown of super skill 2 below it when
     * skillTime[2] is non-zero.
     */
    fun SuperiteTopUiSet() {
        // cTime = skillTime[2] + coolTime[2] - flowTime + 1000. For example, 10000 + 60000 - 30000
        // + 1000 = 41000.
        val cTime : Long = MainActivity.v0.skillTime[2] + Const_Main.superSkill_CoolTime[2] - MainActivity.v0.flowTime + 1000
        // Because of the extra 1000, cTime is still at or above the full cooldown during the first
        // second after use, so the small format 3 is shown then. After that, format 2 is shown.
        MainActivity.setV.T_HTxtV(VV.topUi_Txtv[5], MainActivity.v0.SuperiteCom().toString() + if (MainActivity.v0.skillTime[2] != 0L) "<br>" + (if (cTime >= Const_Main.superSkill_CoolTime[2]) "<small>" + MainActivity.FU.TimeOutput(cTime, 3) + "</small>" else MainActivity.FU.TimeOutput(cTime,2)) else "")
    }

    // Uses a free message slot, or else the one closest to running out
    fun MessageSet(MS_str: String, color: Int, f : Float) {
        // bestI defaults to slot 0.
        var bestI : Int = 0
        // coolD starts at 200, so only slots with coolTime from 1 to 200 compete.
        var coolD : Int = 200
        // All four slots are scanned.
        for (i in 0 until 4) {
            // The first free slot, with coolTime 0, is used at once.
            if (MainActivity.v0.msg[i].coolTime == 0){
                // A free slot stops the search.
                MessageAppear(i, MS_str, color, f)
                // The return keeps a later slot from also being taken.
                return
            } else if (MainActivity.v0.msg[i].coolTime in 1..coolD){
                // Ties go to the later slot, because the range includes coolD. For example,
                // coolTimes 150, 40, 40, 90 choose slot 2.
                coolD = MainActivity.v0.msg[i].coolTime
                // The slot closest to running out is remembered.
                bestI = i
            }
        }
        // With no free slot, the chosen one is overwritten. If every coolTime is outside 1 to 200,
        // slot 0 is used.
        MessageAppear(bestI, MS_str, color, f)
    }

    /**
     * Starts slot i at coolTime 200 and speed 1, at offset f below topUiY. It then speeds up every
     * other active message and caps it at 160, so older messages leave sooner.
     */
    fun MessageAppear(i: Int, MA_str: String, color: Int, f: Float) {
        // 200 is the full lifetime that ResolSet's drift formula measures from.
        MainActivity.v0.msg[i].coolTime = 200
        // f is stored as the message's base y.
        MainActivity.v0.msg[i].y = f
        // Speed 1 is the new message's starting speed.
        MainActivity.v0.msg[i].speed = 1
        // The colour is set before the text.
        MainActivity.setV.T_Color(MainActivity.v0.msg[i].msg_Txtv, color)
        // The text is set before its height is measured.
        MainActivity.setV.T_HTxtV(MainActivity.v0.msg[i].msg_Txtv, MA_str)
        // Height is line count times 24, measured after the text is set. y is msg.y + topUiY.
        MainActivity.setV.HY(MainActivity.v0.msg[i].msg_Txtv, MainActivity.v0.R_H(ViewGetting.T_Line(MainActivity.v0.msg[i].msg_Txtv) * 24), MainActivity.v0.R_Y(MainActivity.v0.msg[i].y + MainActivity.v0.topUiY))

        // Only other messages that are still active are adjusted.
        for (j in 0 until 4) if (i != j && MainActivity.v0.msg[j].coolTime > 0) {
            // Capping at 160 shortens what remains of an older message's life.
            if (MainActivity.v0.msg[j].coolTime > 160) MainActivity.v0.msg[j].coolTime = 160

            // Speed 5 pushes older messages out faster.
            MainActivity.v0.msg[j].speed = 5
            // The slot is cleared if its coolTime is at or below 0.
            if (MainActivity.v0.msg[j].coolTime <= 0) {
                // A cleared slot is hidden.
                MainActivity.setV.Visible(MainActivity.v0.msg[j].msg_Txtv, false)
                // Its stored text is emptied.
                MainActivity.v0.msg[j].txt = ""
                // Its coolTime is set to 0.
                MainActivity.v0.msg[j].coolTime = 0
            }
        }

        // Sound 8 plays only when color equals the t_pink colour.
        if (color == MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink))) MA.SndPlay(8, 1f)
    }

    /**
     * Sets speed 5 on every active message.
     */
    fun AllMessageFast() {
        // Only messages with coolTime above 0 are changed.
        for (i in 0 until 4) if (MainActivity.v0.msg[i].coolTime > 0) {
            // Speed 5 matches the speed MessageAppear gives older messages.
            MainActivity.v0.msg[i].speed = 5
        }
    }

    /**
     * Uses the same slot choice as MessageSet for the four money messages.
     */
    fun MoneyMsgSet(MM_str: String, f : Float) {
        // bestI defaults to slot 0.
        var bestI : Int = 0
        // Only coolTime values from 1 to 200 compete.
        var coolD : Int = 200
        // All four money slots are scanned.
        for (i in 0 until 4) {
            // A free slot is used at once.
            if (MainActivity.v0.msg_Money[i].coolTime == 0) {
                // The message is placed in that slot.
                MoneyMsgAppear(i, MM_str, f)
                // The return ends the search.
                return
            } else if (MainActivity.v0.msg_Money[i].coolTime in 1..coolD) {
                // The smallest remaining coolTime wins, and ties go to the later slot.
                coolD = MainActivity.v0.msg_Money[i].coolTime
                // The slot index is remembered.
                bestI = i
            }
        }
        // With no free slot, the chosen one is overwritten.
        MoneyMsgAppear(bestI, MM_str, f)
    }

    // Scene effects for money messages, damage texts, the auto bottle and bubble
    // buttons, and skill slot buttons.
    // 돈 메시지 나타남
    fun MoneyMsgAppear(MsgMoneyNum : Int, MM_str : String, MsgMoneyDy : Float) {
        // A money message starts with a 200 lifetime.
        MainActivity.v0.msg_Money[MsgMoneyNum].coolTime = 200
        // Its base y is MsgMoneyDy.
        MainActivity.v0.msg_Money[MsgMoneyNum].y = MsgMoneyDy
        // It starts at speed 1.
        MainActivity.v0.msg_Money[MsgMoneyNum].speed = 1
        // Only y is set, and the height stays at the 40 given in ResolSet.
        MainActivity.setV.T_HTxtV(MainActivity.v0.msg_Money[MsgMoneyNum].msg_Txtv, MM_str)
        // The design y is scaled by R_Y.
        MainActivity.setV.Y(
            MainActivity.v0.msg_Money[MsgMoneyNum].msg_Txtv,
            MainActivity.v0.R_Y(MainActivity.v0.msg_Money[MsgMoneyNum].y)
        )

        // 나머지 텍스트는 대기시간과 속도 조절
        var MoneyCount = 0
        // The other three money slots are capped at 160 and set to speed 5.
        while (MoneyCount < 4) {
            // The new slot itself is skipped.
            if (MsgMoneyNum != MoneyCount && MainActivity.v0.msg_Money[MoneyCount].coolTime > 0) {
                // The cap is 160.
                if (MainActivity.v0.msg_Money[MoneyCount].coolTime > 160) MainActivity.v0.msg_Money[MoneyCount].coolTime = 160
                // Speed is raised to 5.
                MainActivity.v0.msg_Money[MoneyCount].speed = 5
                // The slot is cleared when its coolTime is at or below 0.
                if (MainActivity.v0.msg_Money[MoneyCount].coolTime <= 0) {
                    // A cleared slot is hidden.
                    MainActivity.setV.Visible(MainActivity.v0.msg_Money[MoneyCount].msg_Txtv, false)
                    // Its text is emptied.
                    MainActivity.v0.msg_Money[MoneyCount].txt = ""
                    // Its coolTime is set to 0.
                    MainActivity.v0.msg_Money[MoneyCount].coolTime = 0
                }
            }
            // The loop moves to the next slot.
            MoneyCount++
        }
    }

    // 데미지 텍스트 나옴 (대기시간 80, 대기열이 없을때까지의 시간)
    fun DamageSet(Dmg : Long, Color : Int) {
        // Damage slots are picked like messages, but with 20 slots and a starting limit of 80.
        var DmgCount = 0
        // Wait defaults to slot 0.
        var Wait = 0
        // Only coolTime values from 1 to 80 compete.
        var WaitMin = 80
        // The scan covers slots 0 to 19.
        while (DmgCount < 20) {
            // A free slot is taken at once.
            if (MainActivity.v0.damage[DmgCount].coolTime == 0) {
                // The damage number is placed in that slot.
                DamageAppear(DmgCount, Dmg, Color)
                // The return ends the search.
                return
            }
            // The smallest remaining coolTime is kept, and ties go to the later slot.
            if (MainActivity.v0.damage[DmgCount].coolTime > 0 && MainActivity.v0.damage[DmgCount].coolTime <= WaitMin) {
                // The current minimum is updated.
                WaitMin = MainActivity.v0.damage[DmgCount].coolTime
                // The slot index is remembered.
                Wait = DmgCount
            }
            // The loop moves to the next slot.
            DmgCount++
        }
        // With no free slot, the chosen one is overwritten. If no coolTime lies from 1 to 80, slot
        // 0 is used.
        DamageAppear(Wait, Dmg, Color)
    } // 20개가 모두 사용 중이면 남은 대기시간이 가장 짧은 텍스트를 다시 씀.

    // 데미지 텍스트 나타남
    fun DamageAppear(DmgNum : Int, Dmg : Long, Color : Int) {
        // The raw damage value is kept with its slot.
        MainActivity.v0.damage[DmgNum].dmg = Dmg
        // tgtBlock records which block the damage number belongs to.
        MainActivity.v0.damage[DmgNum].tgtBlock = MainActivity.v0.blockBreakNum
        // The lifetime is 80.
        MainActivity.v0.damage[DmgNum].coolTime = 80
        // The starting speed is 1.
        MainActivity.v0.damage[DmgNum].speed = 1
        // Only the number view is recoloured, and the outline copy stays black.
        MainActivity.setV.T_Color(MainActivity.v0.damage[DmgNum].dmg_Txtv, Color)
        // Both views get ValueOutput_EN(Dmg, 2), so the outline matches the number.
        MainActivity.setV.T_HTxt(MainActivity.v0.damage[DmgNum].dmg_Txtv, MainActivity.FU.ValueOutput_EN(Dmg,2))
        // The outline copy gets the same text.
        MainActivity.setV.T_HTxt(MainActivity.v0.damage[DmgNum].outline_Txtv, MainActivity.FU.ValueOutput_EN(Dmg,2))
        // The layout is placed at DmgTextX and DmgTextY for this slot.
        MainActivity.setV.XY(
            MainActivity.v0.damage[DmgNum].dmg_Layout,
            MainActivity.v0.R_X(MainActivity.v0.DmgTextX(DmgNum)),
            MainActivity.v0.R_Y(MainActivity.v0.DmgTextY(DmgNum))
        )
        // The slot is shown only after its text and position are set.
        MainActivity.setV.Visible(MainActivity.v0.damage[DmgNum].dmg_Layout, true)

        // 나머지 텍스트는 대기시간, 속도, 높이 조절
        var DmgCount = 0
        // Every other active damage number is capped at 70, given a speed from DmgTxtSpdCom(), and
        // moved to its own DmgTextY.
        while (DmgCount < 20) {
            // The new slot is skipped.
            if (DmgNum != DmgCount && MainActivity.v0.damage[DmgCount].coolTime > 0) {
                // The cap is 70.
                if (MainActivity.v0.damage[DmgCount].coolTime > 70) MainActivity.v0.damage[DmgCount].coolTime = 70
                // DmgTxtSpdCom counts the new slot too, since its coolTime is already 80.
                MainActivity.v0.damage[DmgCount].speed = DmgTxtSpdCom()

                // Each slot's y is recomputed from its own index.
                MainActivity.setV.Y(MainActivity.v0.damage[DmgCount].dmg_Layout, MainActivity.v0.R_Y(MainActivity.v0.DmgTextY(DmgCount)))
                // The slot is cleared when its coolTime is at or below 0.
                if (MainActivity.v0.damage[DmgCount].coolTime <= 0) {
                    // A cleared slot is hidden.
                    MainActivity.setV.Visible(MainActivity.v0.damage[DmgCount].dmg_Layout, false)
                    // Its damage value is reset.
                    MainActivity.v0.damage[DmgCount].dmg = 0
                    // Its target block is reset.
                    MainActivity.v0.damage[DmgCount].tgtBlock = 0
                    // Its coolTime is set to 0.
                    MainActivity.v0.damage[DmgCount].coolTime = 0
                }
            }
            // The loop moves to the next slot.
            DmgCount++
        }
    }

    // 데미지 텍스트 등장 속도 설정
    fun DmgTxtSpdCom() : Int {
        // Counts active damage slots and maps the count to a speed: 20 gives 8, 11 to 19 give 4, 2
        // to 10 give 2, and 0 or 1 give 1.
        var DmgNum = 0
        // DmgRemain counts slots with coolTime above 0.
        var DmgRemain = 0
        // All 20 slots are checked.
        while (DmgNum < 20) {
            // Each active slot adds one.
            if (MainActivity.v0.damage[DmgNum].coolTime > 0) DmgRemain++
            DmgNum++
        }

        // For example, a new number plus five older ones is 6 active, which gives speed 2.
        return if (DmgRemain == 20) 8
        else if (DmgRemain > 10) 4
        else if (DmgRemain > 1) 2
        else 1
    }

    // 자동 분신 게이지 설정
    fun AutoOverGaugeSet(OverTime: Int) {
        // The overtime value is stored, and the bar and lock state are updated from it.
        MainActivity.v0.autoBunshinOverTime = OverTime
        // 게이지 바를 작동시키고
        MainActivity.setV.B_Cur(VV.topUi_Bar[1] as ProgressBar, 15000, MainActivity.v0.autoBunshinOverTime)

        // Bunshin counts as unlocked whenever the overtime is below 15000.
        MainActivity.v0.bunshinUnlock = 15000 > MainActivity.v0.autoBunshinOverTime
        // Bar art 10 switches between its unlocked and locked images.
        MainActivity.setV.I_BmpV(VV.topUi_Imgv[10] as ImageView, if (MainActivity.v0.bunshinUnlock) R.drawable.s2_bunbar else R.drawable.s2_bunbarlock)
        // The bottle button shows only while bunshin is locked.
        MainActivity.setV.Visible(VV.topUi_Imgv[17], !MainActivity.v0.bunshinUnlock)
    }

    // 자동 병 버튼 작동
    fun AutoBottleBtnSet() {
        // 위치를 가로 0 ~ 421, 세로는 상단 UI 아래 범위에서 랜덤
        MainActivity.v0.bubbleX = MainActivity.FU.RandomCom(0,421).toFloat()
        // bubbleY is drawn between topUiY + 280 and screenHeight / ratioY minus (topUiY + 430).
        // For example, with topUiY 0 and screenHeight / ratioY of 1000, the range is 280 to 570.
        // bubbleX is drawn from 0 to 421.
        MainActivity.v0.bubbleY = MainActivity.FU.RandomCom((MainActivity.v0.topUiY + (140 * 2)).toInt(),(MainActivity.v0.screenHeight / MainActivity.v0.ratioY - (MainActivity.v0.topUiY + 150.0f + (140 * 2))).toInt()).toFloat()
        // The bottle is moved at once to the new random spot.
        MainActivity.setV.XY(VV.topUi_Imgv[17], MainActivity.v0.R_X(MainActivity.v0.bubbleX), MainActivity.v0.R_Y(MainActivity.v0.bubbleY))

        // If bunshin is already unlocked, the bottle is hidden. Otherwise it fades and zooms in
        // over 250.
        if (MainActivity.v0.bunshinUnlock) MainActivity.setV.Visible(VV.topUi_Imgv[17], false)
        else MainActivity.aniV.FadeInZoomIn(VV.topUi_Imgv[17], 250)
    } // 병 버튼 클릭

    /**
     * Handles a tap on the bottle.
     */
    fun AutoBottleBtnClick() {
        // The tap counts only at alpha 1.0, so taps during the fade-in are ignored.
        if (ViewGetting.Alpah(VV.topUi_Imgv[17]) == 1.0f) {
            // The overtime drops by a twentieth, using integer math. For example, 15000 * 19 / 20
            // = 14250, which is below 15000, so that tap unlocks bunshin.
            AutoOverGaugeSet(MainActivity.v0.autoBunshinOverTime * 19 / 20)
            // The tap effect is moved 18 units up and left of the button, which centres the
            // 96-unit effect on the 60-unit button.
            MainActivity.setV.XY(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                ViewGetting.x(VV.topUi_Imgv[17]) - MainActivity.v0.R_X(18.0f),
                ViewGetting.y(VV.topUi_Imgv[17]) - MainActivity.v0.R_Y(18.0f)
            )
            // The tap animation plays over all its frames.
            MainActivity.aniV.AniInitStartV(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                Const_Res.tapEffAni,
                0,
                Const_Res.tapEffAni.size,
                75,
                1
            )
            // tapEffTurn alternates between the two tap views, so a quick second tap uses the
            // other one.
            MainActivity.v0.tapEffTurn = if (MainActivity.v0.tapEffTurn == 0) 1 else 0
            // Sound 43 plays on a counted tap.
            MA.SndPlay(43, 1f)
        }
    } // 버블 광석 버튼 클릭

    /**
     * Handles a tap on the bubble ore.
     */
    fun BubbleOreClick() {
        // The tap counts only at full opacity.
        if (ViewGetting.Alpah(VV.topUi_Imgv[18]) == 1.0f) {
            // bubbleMoney is handed to StoneToBox before it is zeroed, so the amount is not lost.
            MA.StoneToBox(MainActivity.v0.bubbleMoney, false)
            // The stored amount is cleared.
            MainActivity.v0.bubbleMoney = 0
            // The bubble is hidden once collected.
            MainActivity.setV.Visible(VV.topUi_Imgv[18], false)
            // The tap effect is centred the same way as for the bottle.
            MainActivity.setV.XY(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                ViewGetting.x(VV.topUi_Imgv[18]) - MainActivity.v0.R_X(18.0f),
                ViewGetting.y(VV.topUi_Imgv[18]) - MainActivity.v0.R_Y(18.0f)
            )
            // The tap animation plays over all its frames.
            MainActivity.aniV.AniInitStartV(
                VV.tapEff_Imgv[MainActivity.v0.tapEffTurn],
                Const_Res.tapEffAni,
                0,
                Const_Res.tapEffAni.size,
                75,
                1
            )
            // The two tap views alternate again.
            MainActivity.v0.tapEffTurn = if (MainActivity.v0.tapEffTurn == 0) 1 else 0
            // The same sound plays.
            MA.SndPlay(43, 1f)
        }
    }

    // 스킬 슬롯 버튼 클릭
    fun SkillSlotBtnClick() {
        // Only skill slot value 0 does anything on tap.
        when (MainActivity.v0.skillSlot[2]) {
            // Value 0 opens mini panel 4.
            0 -> {
                // If Scene(1) is 1, the bottom panel is closed first.
                if (MainActivity.v0.Scene(1) == 1) MainActivity.SW.BottomClose()
                // A pending log-drop alert is cleared by redrawing the button image from
                // skillSlot[2].
                if (MainActivity.SMF.alarmLogDrop) {
                    // The button image is redrawn.
                    MainActivity.setV.I_BmpV(VV.topUi_Imgv[2] as ImageView, Const_Res.skillBtnImg[MainActivity.v0.skillSlot[2]])
                    // The alert flag is reset.
                    MainActivity.SMF.alarmLogDrop = false
                }
                // Mini panel 4 is opened with argument 0.
                MainActivity.SM.MiniOpen(4, 0)
            }
        }
    }

    // 초 궁극기 슬롯 버튼 클릭
    fun SuperSkillSlotBtnClick(Num: Int): Boolean {
        // The tapped button's image is redrawn first, using image 3 for slot 0 and image 4 for
        // slot 1.
        when(Num) {
            // Slot 0 redraws image 3.
            0 -> MainActivity.setV.I_Bmp(VV.topUi_Imgv[3] as ImageView, Const_Res.superSkillBtnImg[MainActivity.v0.skillSlot[Num]])
            // Slot 1 redraws image 4.
            1 -> MainActivity.setV.I_Bmp(VV.topUi_Imgv[4] as ImageView, Const_Res.superSkillBtnImg[MainActivity.v0.skillSlot[Num]])
        }
        // An empty slot (0) opens menu 4 and returns true. Value 1 returns FireBunshin's result,
        // value 2 returns DiamondDrop's result, and any other value returns true.
        when (MainActivity.v0.skillSlot[Num]) {
            // An empty slot opens the menu.
            0 -> {
                // The menu opened is number 4.
                MainActivity.SW.MenuOpen(4)
            }

            // 분신
            1 -> return MA.FireBunshin()

            // 다이아 드랍
            2 -> return MA.DiamondDrop()
        }
        // true is returned for every value except 1 and 2.
        return true
    }

    /**
     * Opens the sealed-ore popup.
     */
    fun SealedOreBtnClick() {
        // The popup gets the sealed-ore animation, its durations and the taptoore string.
        MainActivity.SP.PopUpOpen_Sealed(Const_Res.sealedOreAni, Const_Res.sealedOreAni_Dur, MainActivity.v0.Str(R.string.taptoore), 1)
    }

    /**
     * Picks the lower of two positions for the menu window.
     */
    fun MenuWindowYCom() : Float {
        // Returns the larger of PadCom_Y() + R_Y(50) and R_Y(topUiY + 10), so the window never
        // starts above the top bar's offset.
        return if (MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(50.0f) <= MainActivity.v0.R_Y(MainActivity.v0.topUiY + 10.0f)) MainActivity.v0.R_Y(MainActivity.v0.topUiY + 10.0f)
        else MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(50.0f)
    }

    // 스킬, 상점 열때 하단 panel 제외 높이 계산.
    fun BottomMenuExceptHeightCom() : Float {
        // Mini(0) values 1 and 3 give a fixed top of 420, and any other value gives topUiY + 160.
        // ResolSet_Game_BottomUi uses the result as the design-unit top of the bottom scroll area.
        return if (MainActivity.v0.Mini(0) == 1 || MainActivity.v0.Mini(0) == 3) 420.0f
        else MainActivity.v0.topUiY + 160
    }
} // class end
