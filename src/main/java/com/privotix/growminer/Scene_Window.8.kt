/*
 * Builds the app's screens in code: the main menu, the in-game menu and the ad-loading screen,
 * plus private helpers that style PIN keypad keys and PIN dots. Every public Set…Window method
 * only calls builder methods on setV and passes in lists held by varView. Each method then reads
 * back entries from those lists by index, so the order of the Add… calls decides which index
 * addresses which view. The class also holds state for PIN entry and for pattern drawing: selected
 * image views, analysis buffers, line points and the typed digits.
 */
package com.privotix.growminer

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.VeiwSetting

import java.util.ArrayList

/* 창을 생성하는 Class 입니다 */
// 1. 로딩 윈도우
// 2. 광고 로딩 윈도우
// 3. 기본 메뉴 창
// 4. 게임 메뉴 창
// 5. 게임 윈도우
// 6. 게임오버 윈도우
// 7. 스킬 생성 윈도우
class Scene_Window(
        private val mainActivity: MainActivity,
        private val varView: Var_View
) {

    /**
     * These five vals copy MainActivity's static references once, at construction. MainActivity
     * must set them before this class is created, and later reassignments in MainActivity are not
     * seen here. v0 must be declared before widthLine, because widthLine's initializer uses it and
     * Kotlin initializes properties in declaration order.
     */
    private val v0 : Var_Main = MainActivity.v0
    private val  toast : Toast_Msg = MainActivity.toast
    private val  setV : VeiwSetting = MainActivity.setV
    private val  FU  : Function = MainActivity.FU
    private val animatAlpha : Animat_ALPHA = MainActivity.animatAlpha


    /** ########## MAIN WINDOW ########## **/
    // 2. 광고 로딩 윈도우
    fun SetAdsWindow() {
        // Only delegates to setV, passing the shared varView so it can reach the ad-loading views.
        setV.AdsLoadScreenVisibility(5, varView)
    }
    // 3. 기본 메뉴 창
    fun SetMenuWindow() {
        // Only indices 0 to 3 of this array are read: [0] and [1] size the logo, and [2] and [3]
        // size each row's inner box and its content view.
        val scene = v0.Scene(2)
        // 테스트 기능 메뉴 생성
        setV.AddButton(varView.menu_Layout[0] as FrameLayout, true, varView.testE_View, varView.testE_Imgv, varView.testE_Txtv, mainActivity.touchListener,
            v0.Str(R.string.main),
            arrayOf(5f, 5f, 150f, 70f), // 버튼 크기
            7f, v0.Str(R.string.b_button), // 버튼 라운드, 버튼 색깔
            arrayOf(30f, 30f, 80f, 145f, 20f), // 이미지(가로 세로 위치크기)
            arrayOf(5f, 5f, 0f, 20f, 1f, 16f), // 텍스트 (shadow)
            0, R.drawable.bt_dsc, v0.Str(R.string.t_gray), v0.Str(R.string.test), 10f)


        // This is the same test button as the one above, moved to x=260 with the bt_dsc2 image;
        // both are added to menu_Layout[0].
        setV.AddButton(varView.menu_Layout[0] as FrameLayout, true, varView.testE_View, varView.testE_Imgv, varView.testE_Txtv, mainActivity.touchListener,
            v0.Str(R.string.main),
            arrayOf(260f, 5f, 150f, 70f), // 버튼 크기
            7f, v0.Str(R.string.b_button), // 버튼 라운드, 버튼 색깔
            arrayOf(30f, 30f, 80f, 145f, 20f), // 이미지(가로 세로 위치크기)
            arrayOf(5f, 5f, 0f, 20f, 1f, 16f), // 텍스트 (shadow)
            0, R.drawable.bt_dsc2, v0.Str(R.string.t_gray), v0.Str(R.string.test), 10f)

        // 기본 로비창
        setV.AddLinear(varView.menu_Layout[0] as FrameLayout, varView.menuFull_Linear, 0f,-1,
            Color.argb(45,0,0,0), mainActivity.touchListener)
        // The logo container is the first child of the full-screen linear menuFull_Linear, so it
        // sits above the rows added in the loop.
        setV.AddView(varView.menuFull_Linear[0] as LinearLayout, varView.menuImg_View, 0f, mainActivity.touchListener)
        setV.AddImageView(varView.menuLogo_ImgV, varView.menuImg_View[0] as View, R.drawable.m_logo, mainActivity.touchListener)
        setV.LLGravity(varView.menuFull_Linear[0], Gravity.CENTER)
        // Here the logo gets its size from scene[0] by scene[1].
        setV.LL_LP(varView.menuImg_View[0], LinearLayout.LayoutParams(v0.R_W(scene[0]), v0.R_H(scene[1])))
        // s=3 and the range 0..s is inclusive, so the loop builds four rows, indices 0 to 3. The
        // start row after the loop then uses index s+1 = 4.
        val s = 3
        for (i in 0..s) {
            // Right after each Add… call, the code reads element i of the list. This relies on
            // each call adding exactly one entry and on the lists holding no earlier entries.
            setV.AddView(varView.menuFull_Linear[0] as LinearLayout, varView.menuFull_Full_View, 0f, mainActivity.touchListener)
            setV.LL_LP(varView.menuFull_Full_View[i], LinearLayout.LayoutParams(v0.R_Fill, v0.R_H(70f)))
            setV.AddLinear(varView.menuFull_Full_View[i] as ViewGroup, varView.menuFull_LL,0f,-1, Color.argb(45,0,0,0), null)
            setV.AddLinear(varView.menuFull_LL[i] as ViewGroup, varView.menuFull_LL_LL,0f,-1, Color.argb(20,0,0,0), null)
            // Each row nests a translucent outer linear (alpha 45) that holds an inner linear
            // (alpha 20) and a button slot.
            setV.AddEmptyView(varView.menuFull_BUTTON, varView.menuFull_LL[i] as ViewGroup, mainActivity.touchListener, boolArrayOf(true, true, false, false, false, true, true))

            setV.AddView(varView.menuFull_LL_LL[i] as ViewGroup, varView.menuFullReal_View, 0f, mainActivity.touchListener)
            setV.AddImageView(varView.menuFullReal_ImgV, varView.menuFullReal_View[i] as View, 0, mainActivity.touchListener)
            setV.AddEmptyView(varView.menuFull_MARGIN, varView.menuFull_LL_LL[i] as ViewGroup, mainActivity.touchListener, boolArrayOf(true, true, false, false, false, true, true))
            setV.AddTextView(varView.menuFullReal_TxtV, varView.menuFullReal_View[i] as View, "", mainActivity.touchListener)
            // The fake start button (image plus "start" text) is built for each row. Its touch
            // listener sits on the view, and its image and text get none.
            setV.AddView(varView.menuFull_BUTTON, varView.fakeStart_View, 0f, mainActivity.touchListener)
            setV.AddImageView(varView.fakeStart_ImgV, varView.fakeStart_View[i] as View, R.drawable.bt_st, null)
            setV.AddTextView(varView.fakeStart_TxtV, varView.fakeStart_View[i] as View, v0.Str(R.string.start), null)

            // Ten scaled units of padding go on every side of the row's button slot.
            setV.PADDING(varView.menuFull_BUTTON[i], v0.R_W(10f), v0.R_H(10f), v0.R_W(10f), v0.R_H(10f))
            // The inner box and the content view at the WHXY call below share the same scene[2] by
            // scene[3] size, so the content fills the box.
            setV.LL_LP(varView.menuFull_LL_LL[i], LinearLayout.LayoutParams(v0.R_W(scene[2]), v0.R_H(scene[3])))
            setV.LL_LP(varView.menuFull_MARGIN[i], LinearLayout.LayoutParams(v0.R_W(20f), v0.R_H(20f)))
            // The 100x80 slot matches the fakeStart_View size set further down.
            setV.LL_LP(varView.menuFull_BUTTON[i], LinearLayout.LayoutParams(v0.R_W(100f), v0.R_H(80f)))

            setV.OutlineBgTansparent(varView.menuFull_LL[i], v0.R_W(3f))
            setV.LLGravity(varView.menuFull_BUTTON[i], Gravity.CENTER)

            setV.WHXY(varView.menuFullReal_View[i], v0.R_W(scene[2]), v0.R_H(scene[3]), 0f, 0f)
            setV.WHXY(varView.fakeStart_View[i], v0.R_W(100f), v0.R_H(80f), 0f, 0f)
            setV.WH(varView.fakeStart_ImgV[i], v0.R_W(80f), v0.R_H(60f))
            // The caption starts at y=60, directly under the 80x60 image.
            setV.WHXY(varView.fakeStart_TxtV[i], v0.R_W(100f), v0.R_H(24f), 0f, v0.R_H(60f))
            setV.T_WHXY_Size(varView.fakeStart_TxtV[i], v0.R_W(100f), v0.R_H(24f), 0f, v0.R_H(60f), v0.R_Y(18f))

            setV.OutlineBgColor(varView.fakeStart_View[i], v0.R_W(4f), FU.RgbHex(v0.Str(R.string.t_gray)), v0.Int(R.color.b_button) )
        }

        // One extra full-width row (index 4) holds the real start button. It is 50 units tall,
        // where the loop rows are 70.
        setV.AddView(varView.menuFull_Linear[0] as LinearLayout, varView.menuFull_Full_View, 0f, mainActivity.touchListener)
        setV.LL_LP(varView.menuFull_Full_View[s+1], LinearLayout.LayoutParams(v0.R_Fill, v0.R_H(50f)))
        setV.AddLinear(varView.menuFull_Full_View[s+1] as ViewGroup, varView.menuFull_LL,0f,-1, Color.argb(45,0,0,0), null)
        setV.AddEmptyView(varView.menuFull_Start_BUTTON, varView.menuFull_LL[s+1] as ViewGroup, mainActivity.touchListener, boolArrayOf(true, true, false, false, false, true, true))
        setV.AddView(varView.menuFull_Start_BUTTON, varView.menuFull_Start_View, 8f, mainActivity.touchListener)
        // Only one start button exists, so menuFull_Start_* are always read at index 0.
        setV.AddTextView(varView.menuFull_Start_TxtV, varView.menuFull_Start_View[0] as View, v0.Str(R.string.start), mainActivity.touchListener)

        setV.PADDING(varView.menuFull_Start_BUTTON[0], v0.R_W(10f), v0.R_H(10f), v0.R_W(10f), v0.R_H(10f))
        setV.LL_LP(varView.menuFull_LL[s+1], LinearLayout.LayoutParams(v0.R_W(250f), v0.R_H(30f)))
        setV.LL_LP(varView.menuFull_Start_BUTTON[0], LinearLayout.LayoutParams(v0.R_W(250f), v0.R_H(70f)))
        setV.OutlineBgTansparent(varView.menuFull_LL[s+1], v0.R_W(3f))
        setV.LLGravity(varView.menuFull_Start_BUTTON[0], Gravity.CENTER)

        setV.WHXY(varView.menuFull_Start_View[0], v0.R_W(250f), v0.R_H(90f), 0f, 0f)
        setV.WH(varView.menuFull_Start_TxtV[0], v0.R_W(250f), v0.R_H(70f))
        setV.T_WHXY_Size(varView.menuFull_Start_TxtV[0], v0.R_W(250f), v0.R_H(70f), 0f, 0f, v0.R_Y(25f))

        // A margin of 25 scaled units goes on each side of the whole menu.
        setV.MarginSet(varView.menuFull_Linear[0] as LinearLayout, v0.R_W(25), v0.R_H(25), v0.R_W(25), v0.R_H(25))
    }
    // 4. 게임 메뉴 창
    fun SetGameMenuWindow() {
        // 컨트롤러 메뉴 생성
        setV.AddButton(varView.game_Layout[11] as FrameLayout, true, varView.menuContrl_View, varView.menuContrl_Imgv, varView.menuContrl_Txtv, null,
            v0.Str(R.string.start),
            arrayOf(8f, 8f, 84f, 84f),
            4f, v0.Str(R.string.t_gray), // 버튼 라운드, 버튼 색깔
            arrayOf(12f, 12f, 10f, 12f, 0f, 0f, 0f), // 이미지
            arrayOf(3f, 3f, 0f, 10f, 1f, 8f), // 텍스트
            0, R.drawable.bt_home, v0.Str(R.string.t_gray), v0.Str(R.string.home), 0f)
        // There are four controller buttons, each 84x84, at y = 8, 100, 192 and 284. The step of
        // 92 is the 84 height plus an 8 gap, and all of them go into game_Layout[11] with no touch
        // listener.
        setV.AddButton(varView.game_Layout[11] as FrameLayout, true, varView.menuContrl_View, varView.menuContrl_Imgv, varView.menuContrl_Txtv, null,
            v0.Str(R.string.start),
            arrayOf(8f, 100f, 84f, 84f),
            4f, v0.Str(R.string.t_gray), // 버튼 라운드, 버튼 색깔
            arrayOf(12f, 12f, 10f, 12f, 0f, 0f, 0f), // 이미지
            arrayOf(3f, 3f, 0f, 10f, 1f, 8f), // 텍스트
            0, R.drawable.bt_skill, v0.Str(R.string.t_gray), v0.Str(R.string.skill), 0f)
        setV.AddButton(varView.game_Layout[11] as FrameLayout, true, varView.menuContrl_View, varView.menuContrl_Imgv, varView.menuContrl_Txtv, null,
            v0.Str(R.string.start),
            arrayOf(8f, 192f, 84f, 84f),
            4f, v0.Str(R.string.t_gray), // 버튼 라운드, 버튼 색깔
            arrayOf(12f, 12f, 10f, 12f, 0f, 0f, 0f), // 이미지
            arrayOf(3f, 3f, 0f, 10f, 1f, 8f), // 텍스트
            0, R.drawable.bt_shop, v0.Str(R.string.t_gray), v0.Str(R.string.shop), 0f)
        setV.AddButton(varView.game_Layout[11] as FrameLayout, true, varView.menuContrl_View, varView.menuContrl_Imgv, varView.menuContrl_Txtv, null,
            v0.Str(R.string.start),
            arrayOf(8f, 284f, 84f, 84f),
            4f, v0.Str(R.string.t_gray), // 버튼 라운드, 버튼 색깔
            arrayOf(12f, 12f, 10f, 12f, 0f, 0f, 0f), // 이미지
            arrayOf(3f, 3f, 0f, 10f, 1f, 8f), // 텍스트
            0, R.drawable.bt_skin, v0.Str(R.string.t_gray), v0.Str(R.string.skin), 0f)

        // menuImg_View is also filled by SetMenuWindow. Index 0 always addresses the first view
        // ever added to that list.
        setV.AddView(varView.game_Layout[10] as FrameLayout, varView.menuImg_View, 0f, mainActivity.touchListener)
        setV.AddView(varView.game_Layout[11] as FrameLayout, varView.menuFix_View, 0f, null)
        setV.WH(varView.menuImg_View[0], v0.R_W(540f), v0.R_H(540f))

        // 체력 관련...
        setV.AddImageView(varView.gameUI_Imgv, varView.menuFix_View[0] as View, R.drawable.i_heart, null)
        // The health text sits at x=120: the 50 offset plus the 60-wide heart icon plus a 10 gap.
        setV.AddTextView(varView.gameUI_Txtv, varView.menuFix_View[0] as View, "", null)
        setV.WHXY(varView.gameUI_Imgv[0], v0.R_W(60f), v0.R_H(60f), v0.R_W(50f), v0.R_H(20f))
        setV.WHXY(varView.gameUI_Txtv[0], v0.R_W(100f), v0.R_H(100f), v0.R_W(120f), v0.R_H(20f))
        setV.T_WHXYS(varView.gameUI_Txtv[0], v0.R_W(100f), v0.R_H(100f), v0.R_W(120f), v0.R_H(20f), v0.R_Y(45f))
        setV.T_LeftGravity(varView.gameUI_Txtv[0])

        // The content copy, the touch target and the label are all added to the first
        // menuFix_View.
        setV.AddLayout( varView.menuFix_View[0] as ViewGroup, varView.menuContent_View, 1, null)
        setV.AddEmptyView( varView.menuFix_Imgv, varView.menuFix_View[0] as ViewGroup, mainActivity.touchListener, mainActivity.controlButt)
        setV.AddTextView( varView.menuFix_Txtv, varView.menuFix_View[0] as View, v0.Str(R.string.start), null)

        // 메뉴창 복사
        setV.WHXY( varView.menuContent_View[0] as View, v0.R_W(468f), v0.R_H(468f), v0.R_W(72f), v0.R_H(140f))
        // Content is 468 square at (72,140), so its right edge lands at 540, the width given to
        // menuImg_View.
        setV.Img(varView.menuContent_Img[0], v0.R_W(98f), v0.R_H(98f))
        // The border width is scaled with R_Y, while most other widths here use R_W.
        setV.OutlineBgColor(varView.menuContent_View[0], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_blue_dark)), FU.RgbHex(v0.Str(R.string.b_blue)))
        setV.Weight(varView.menuContent_Txtv[0], v0.R_W(330f))
        setV.T_LeftGravity(varView.menuContent_Txtv[0])
        setV.T_Shadow(varView.menuContent_Txtv[0], v0.R_X(2f), v0.R_Y(2f),  Color.BLACK)
        setV.T_Style_Size(varView.menuContent_Txtv[0], v0.Int(R.color.b_white), v0.R_Y(24f), 0f)
    }
    // - 스크롤 조절 함수
    fun MenuScrollSet(height: Float) {
        // Only vertical scrolling is allowed. The lower limit is the screen height minus the
        // scaled (height − 68), and the upper limit is R_H(68). For example, height=1000 gives a
        // minimum of Height() − R_H(932).
        setV.WHXYS( varView.menuFix_View[0] as View, 0f, 0f, 0f, 0f, view_SclStX = 0f, view_SclStY = 0f,
            view_MaxSclX = 0f, view_MinSclY = (v0.Height() - v0.R_H(height - 68f)), view_MaxSclY = v0.R_H(68f)) // X , y (0 ~ 68f)
    }

    /**
     * Styles one keypad key. The view must be a TextView, or the cast at the end throws
     * ClassCastException. b is the border width, r by g is the key image size, and lpx by lpy with
     * topx/topy give the key's size and position.
     */
    private fun PadSet(view: View, x: Float, y: Float, topx: Float, topy: Float, r: Float, g: Float, b: Float, padColor: String, lpx: Float, lpy: Float, textSize: Float, textColor: Int, str: String, textAlignRight: Boolean, lp: Int) {
        // The image index comes from IdxImgv for this view, and the same lookup is repeated for
        // the padding below.
        setV.Img(varView.padImgv[setV.IdxImgv(view, varView.padImgv, 0)], v0.R_W(r), v0.R_H(g))
        setV.OutlineBgColor(view, v0.R_Y(b).toInt(), FU.RgbHex(padColor), Color.TRANSPARENT)
        // The password_gView key also gives password_pin a fixed 6-unit border in the same colour.
        if(view == varView.password_gView) setV.OutlineBgColor(varView.password_pin, v0.R_Y(6f).toInt(), FU.RgbHex(padColor), Color.TRANSPARENT)
        // Image padding is b + 0.1 on each side, so the image sits inside the b-wide border.
        setV.PADDING(varView.padImgv[setV.IdxImgv(view, varView.padImgv, 0)], v0.R_W(b + 0.1f), v0.R_H(b + 0.1f), v0.R_W(b + 0.1f), v0.R_H(b + 0.1f))
        // The key's scroll limit is the screen height minus its scaled height.
        setV.WHXYS(view, v0.R_W(lpx), v0.R_H(lpy), v0.R_W(topx), v0.R_H(topy), 0f, 0f, 0f, v0.Height() - v0.R_H(lpy), 0f)
        if(textAlignRight)
            setV.T_RightGravity(view)
        else
            setV.LLGravity( view, Gravity.CENTER)
        // The font size goes through CustomFontSize rather than R_Y, which the menu text uses.
        setV.T_Style_Size(view, textColor, v0.CustomFontSize(textSize), 0f)
        (view as TextView).text = str
    }

    // 몇번 째 뷰의 p가 변경될지 좌표를 가져오는 함수
    private fun UpdatePinPositions() {
        // The pin marker gets a fixed style: a 6-unit border in t_main, 6.1 padding, and a 20x20
        // size at (8,8).
        setV.OutlineBgColor(varView.password_pin, v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.t_main)), Color.TRANSPARENT)
        setV.PADDING(varView.padImgv[setV.IdxImgv(varView.password_pin, varView.padImgv, 0)], v0.R_W(6f + 0.1f), v0.R_H(6f + 0.1f), v0.R_W(6f + 0.1f), v0.R_H(6f + 0.1f))
        setV.WHXY(varView.password_pin, v0.R_W(20f), v0.R_H(20f), v0.R_W(8f), v0.R_H(8f))
        setV.LLGravity(varView.password_pin, Gravity.CENTER)
    }
    // 몇번 째 뷰의 p가 변경될지 좌표를 가져오는 함수
    private fun UpdateDotPositions(dotCount: Int, pinNumber: String, pinLength: Int) {
        // With checkPinLength == 3, exactly dots 0 to 3 are redrawn. Otherwise dots 0 to
        // pinLength−1 are redrawn, and pinLength 0 gives an empty range.
        val loop = if(checkPinLength == 3) 3 else pinLength-1
        for (i in 0..loop) {
            // Dots for digits already typed turn black, and the rest turn transparent. For
            // example, with pinNumber "12" and pinLength 4, dots 0 and 1 are black and dots 2 and
            // 3 are clear.
            if (i < pinNumber.length) {
                setV.BgColor( varView.dotView[i], Color.BLACK, mainActivity.touchListener)
            } else {
                setV.BgColor( varView.dotView[i],  Color.TRANSPARENT, mainActivity.touchListener)
            }
        }
        // While the typed length does not exceed dotCount, one dot is red: dot 3 when dotCount is
        // 3, otherwise the last typed dot. In the "12" example with dotCount 5, that is dot 1.
        if(pinNumber.length <= dotCount) {
            if(dotCount == 3)
                setV.BgColor( varView.dotView[3],  Color.RED, mainActivity.touchListener)
            else if(pinNumber.isNotEmpty())
                setV.BgColor( varView.dotView[pinNumber.length-1],  Color.RED, mainActivity.touchListener)
        } else
            setV.BgColor( varView.dotView[3],  Color.TRANSPARENT, mainActivity.touchListener)
    }
    /** 왓치 검증 관련 **/

    /** 패턴 검증 관련 **/
    private lateinit var imageViews: ArrayList<ImageView>
    /**
     * Reading startView before it is assigned throws UninitializedPropertyAccessException.
     * lastView below is nullable and starts as null instead.
     */
    private lateinit var startView: ImageView
    private var lastView: ImageView? = null
    /**
     * analyzingC_View and analyzingDraw_View store each ImageView paired with an Int.
     * analyzingC_Count and analyzingC_Buffer sit alongside them.
     */
    private val analyzingC_View = ArrayList<Pair<ImageView, Int>>()
    private var analyzingC_Count = 0
    private val analyzingDraw_View = ArrayList<Pair<ImageView, Int>>()
    private val analyzingC_Buffer = ArrayList<Int>()

    private val points = mutableListOf<Pair<Float, Float>>() // 시작, 끝 좌표 (실제 좌표계여야 함)
    /**
     * The line width is scaled once, at construction.
     */
    private val widthLine:Float = v0.R_W(14f)
    private val colorColor:Int = Color.RED

    /** ############# 핀 패턴 클릭 및 관리 ############# **/
    private var pinNumber = StringBuilder()
    /**
     * pinNumber and pinReply are mutable builders, so digits can be appended and removed in place.
     */
    private var pinReply = StringBuilder()

}
