package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

//미니게임 제련소
class Scene_Mini_Forge(private val MA: MainActivity, private val viewVars: Var_View) {


    //미니게임 제련소 씬에서 쓰는 데이터 그룹
    var mfi_ScreenBtn = 0   //터치시 오버레이 끄기덩어리
    private val mfi_CloseBtn = 1    //닫기 버튼 덩어리
    private val mfi_CounterBtn = 2  //카운터 버튼 덩어리
    private val mfi_AnvilBtn = 3    //모루 아이콘 덩어리

    /**
     * Each group restarts at 0. These numbers are passed as slot indices to the setV.Idx* calls,
     * and several groups pass the same numbers into the same arrays.
     */
    private val mfi_TalkIcon = 0    //대화 아이콘 덩어리
    private val mfi_InBtn = 1   //아이템 넣기 버튼 덩어리
    private val mfi_OutBnt = 2  //아이템 빼기 버튼 덩어리
    private val mfi_FireBoard = 3   //불 잔량 보드 덩어리
    private val mfi_InvenBtn = 4    //미니 인벤 열기 버튼 덩어리
    private val mfi_Inven = 5   //미니 인벤 아이콘

    private val mfi_Furnace = 0 //용광로 덩어리
    private val mfi_FurLight = 1    //용광로 조명 덩어리
    private val mfi_FireLight = 2   //모닥불 조명 덩어리
    private val mfi_Ingot = 3   //주괴 1개 덩어리
    /**
     * mfi_Ingot is used as mfi_Ingot + i for i in 0..2, covering 3 to 5, and the next index in
     * this group starts at 6.
     */
    private val mfi_Claw = 6    //집게 덩어리
    private val mfi_Coal = 7    //코크스
    private val mfi_Wind = 8    //바람 아이콘

    private val mfi_MoveBtn = 0 //이동 버튼 덩어리
    private val mfi_CatchBtn = 1    //집기 버튼 덩어리
    private val mfi_ChangeBtn = 2   //장비 교환 버튼 덩어리
    private val mfi_ScrSize = 0 //스크롤 크기 결정용 이미지


    private val mfi_OrderLeft = 0   //좌측 주문 버튼
    private val mfi_OrderRight = 1  //우측 주문 버튼
    private val mfi_HelpBtn = 0 //도우미 버튼

    private val mfi_InvenSubBtn = 0 //미니플레이에서 보유중인 아이템 버튼 덩어리
    private val mfi_InvenSub = 1    //미니플레이에서 보유중인 아이템 아이콘
    private val mfi_InItem = 0  //인벤 아이템 아이콘 덩어리

    private val mft_OrderLeft = 0   //좌측 주문 텍스트
    private val mft_OrderRight = 1  //우측 주문 텍스트
    private val mft_HelpBtn = 0 //도우미 버튼
    private val mft_InvenSub = 1    //미니플레이에서 보유중인 아이템 텍스트
    private val mft_InItem = 0    //미니플레이에서 보유중인 아이템 개수 텍스트

    /**
     * This offset moves the claw image: at 0 its top is 160 units above PadCom_Y, and larger
     * values move it down.
     */
    private var clawY = 0   //집게가 내려가는 값

    /**
     * A value of 0 places the selection frame beside the first inventory button; any other value
     * places it beside the second.
     */
    private var targetInvenFurnace = 0  //용광로에 넣을 대기중인 아이템 인벤 대기열 번호

    //미니게임 광물 제련소 시트
    fun ResolSet_Mini_Forge_Furnace() {
        // Rebuilds every view of the forge mini-game and first clears resolTimer. Order matters:
        // each layout is created by IdxLayout before later calls cast mini_Layout[n] to use it as
        // a parent. For example, layout 6 is made inside the scroll view before the item loop
        // fills it.
        v0.resolTimer = 0
        // Layouts 0 and 1 both span the full 480 width and the whole screen height. Most later
        // views hang from one of them, so these two must be built first.
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.game_Layout[9] as FrameLayout,
                viewVars.mini_Layout,
                0
            )],
            v0.R_W(480f),
            v0.screenHeight, 0f, 0f
        )
        //서든 버튼 화면
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.game_Layout[9] as FrameLayout,
                viewVars.mini_Layout,
                1
            )],
            v0.R_W(480f),
            v0.screenHeight, 0f, 0f
        )//서든 버튼 화면

        // Y is measured from screenHeight, so the header follows the bottom edge: 306 units above
        // it. Width 400 at x 40 leaves 40 on each side of 480.
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Layout,
                2
            )],
            v0.R_W(400f), v0.R_H(76f), v0.R_X(40f),
            v0.screenHeight + v0.R_Y(-390f + 84f)
        )   //헤더 배경 뷰 틀

        setV.OutlineBgColor(
            viewVars.mini_Layout[2], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.l_gray)),
            FU.RgbHex(v0.Str(R.string.b_background))
        )   //헤더 배경 뷰 틀
        //대화창
        if(FU.CekCodeValue(v0.miniCode, 2, 2, 2,0)){
            // When the miniCode check passes, the frame's y is screenHeight + 350 units, so it
            // starts past the bottom edge. Otherwise it is 180 tall and sits 410 units above that
            // edge.
            setV.WHXY(
                viewVars.mini_Layout[setV.IdxLayout(
                    viewVars.mini_Layout[1] as FrameLayout,
                    viewVars.mini_Layout,
                    3
                )],
                v0.R_W(460f), v0.R_H(120f), v0.R_X(10f),
                v0.screenHeight + v0.R_Y(350f)
            )   //대화 창 틀
        }else{
            setV.WHXY(
                viewVars.mini_Layout[setV.IdxLayout(
                    viewVars.mini_Layout[1] as FrameLayout,
                    viewVars.mini_Layout,
                    3
                )],
                v0.R_W(460f), v0.R_H(180f), v0.R_X(10f),
                v0.screenHeight + v0.R_Y(-410f)
            )   //대화 창 틀
        }

        setV.OutlineBgColor(
            viewVars.mini_Layout[3], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.l_gray)),
            FU.RgbHex(v0.Str(R.string.b_background_80))
        )   //대화 창 틀

        //화면 터치 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_ScreenBtn, MA.touchListener
            )],
            v0.R_W(480f),
            v0.screenHeight, 0f, 0f
        )
        // The timer text takes mini_Txtv slot mfi_ScreenBtn but is placed inside the dialog frame,
        // mini_Layout[3].
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_ScreenBtn
            )],
            v0.R_W(440f), v0.R_H(50f), v0.R_X(10f),
            v0.R_Y(20f), v0.CustomFontSize(24f)
        )   //타이머 텍스트
        // The view is reached again by indexing the array with the same constant that was passed
        // to IdxTxtv. Changing a constant means changing both places.
        setV.T_Shadow(
            viewVars.mini_Txtv[mfi_ScreenBtn], v0.R_X(4f),
            v0.R_Y(4f), Color.BLACK
        )//타이머 텍스트 그림자
        //닫기 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_CloseBtn, MA.touchListener
            )],
            v0.R_W(80f), v0.R_H(80f), v0.R_X(200f),
            v0.screenHeight - v0.R_Y(200f)
        )
        //닫기 버튼
        //카운터
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Layout,
                4
            )],
            v0.R_W(480f), v0.R_H(150f), 0f,
            v0.R_Y(v0.topUiY + 30f)
        )   //카운터 틀
        // The counter button starts at x -8, and the anvil button ends at 408 + 80 = 488. Each
        // overhangs the 480-wide frame by 8 units.
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_CounterBtn, MA.touchListener
            )],
            v0.R_W(80f), v0.R_H(80f), v0.R_X(-8f), 0f
        )   //카운터 버튼
        // The counter text fills the lower part of the 80-high button, from y 52 to 82.
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_CounterBtn
            )],
            v0.R_W(72f), v0.R_H(30f), v0.R_X(0f),
            v0.R_Y(52f), v0.CustomFontSize(13f)
        )   //카운터 텍스트
        setV.T_Shadow(
            viewVars.mini_Txtv[mfi_CounterBtn], v0.R_X(1f),
            v0.R_Y(1f), Color.BLACK
        )//카운터 텍스트 그림자
        setV.T_SingleLine(viewVars.mini_Txtv[mfi_CounterBtn])

        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_AnvilBtn, MA.touchListener
            )],
            v0.R_W(80f), v0.R_H(80f), v0.R_X(408f), 0f
        )   //모루 버튼
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_AnvilBtn
            )],
            v0.R_W(72f), v0.R_H(30f), v0.R_X(408f),
            v0.R_Y(52f), v0.CustomFontSize(13f)
        )   //모루 텍스트
        setV.T_Shadow(
            viewVars.mini_Txtv[mfi_AnvilBtn], v0.R_X(1f),
            v0.R_Y(1f), Color.BLACK
        )//모루 텍스트 그림자
        setV.T_SingleLine(viewVars.mini_Txtv[mfi_AnvilBtn])
        //대화창 1개
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[2] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_TalkIcon
            )],
            v0.R_W(60f), v0.R_H(60f), v0.R_X(8f), v0.R_Y(8f)
        )   //대화 아이콘
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[2] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_TalkIcon
            )],
            v0.R_W(320f), v0.R_H(56f), v0.R_X(72f),
            v0.R_Y(10f), v0.CustomFontSize(18f)
        )//대화창 텍스트
        //하단 아이템 넣기 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_InBtn, MA.touchListener
            )],
            v0.R_W(120f), v0.R_H(80f), v0.R_X(40f),
            v0.screenHeight - v0.R_Y(200f)
        )   //아이템 넣기 버튼 1개
        // The text is inset 8 on each side of the 120-wide button (48 to 152). Its top is 14 units
        // lower, 186 above screenHeight against 200.
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_InBtn
            )],
            v0.R_W(104f), v0.R_H(60f), v0.R_X(48f),
            v0.screenHeight - v0.R_Y(190f - 4f), v0.CustomFontSize(18f)
        )//아이템 넣기 버튼 텍스트 1개
        setV.T_Shadow(
            viewVars.mini_Txtv[mfi_InBtn], v0.R_X(1f),
            v0.R_Y(1f), Color.BLACK
        )//아이템 넣기 버튼 텍스트 그림자 1개
        //하단 아이템 빼기 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_OutBnt, MA.touchListener
            )],
            v0.R_W(120f), v0.R_H(80f), v0.R_X(320f),
            v0.screenHeight - v0.R_Y(200f)
        )   //아이템 빼기 버튼 1개
        // Same inset as the put-in button: 328 to 432 inside the 320 to 440 button.
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_OutBnt
            )],
            v0.R_W(104f), v0.R_H(60f), v0.R_X(328f),
            v0.screenHeight - v0.R_Y(190f - 4f), v0.CustomFontSize(18f)
        )//아이템 빼기 버튼 텍스트 1개
        setV.T_Shadow(
            viewVars.mini_Txtv[mfi_OutBnt], v0.R_X(1f),
            v0.R_Y(1f), Color.BLACK
        )//아이템 빼기 버튼 텍스트 그림자 1개
        //불활성 배경
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_FireBoard
            )],
            v0.R_W(260f), v0.R_H(40f), v0.R_X(110f),
            v0.R_Y(v0.topUiY + 30f)
        )   //불 잔량 그림 1개
        // The bar sits 11 units inside the fire board on every side: x 121 to 359 within 110 to
        // 370, and y +41 to +59 within +30 to +70.
        setV.WHXY(
            viewVars.mini_Bar[setV.IdxBar(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Bar,
                0
            )],
            v0.R_W(238f), v0.R_H(18f), v0.R_X(121f),
            v0.R_Y(v0.topUiY + 41f)
        )//불활성 바

        //인벤 열기 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_InvenBtn, MA.touchListener
            )],
            v0.R_W(60f), v0.R_H(60f), v0.R_X(424f),
            v0.R_Y(v0.topUiY + 120f)
        )//인벤 열기 버튼 1개

        setV.OutlineBgColor(
            viewVars.mini_Imgv[mfi_InvenBtn], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.l_gray)),
            FU.RgbHex(v0.Str(R.string.b_background_80))
        )

        // The 40-wide icon is offset 10 from the 60-wide button on both axes, which centres it.
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_Inven
            )],
            v0.R_W(40f), v0.R_H(40f), v0.R_X(434f),
            v0.R_Y(v0.topUiY + 130f)
        )//인벤 아이콘

        // The size here uses R_Y(16f), not CustomFontSize. The text spans topUiY + 158 to + 178,
        // inside the bottom of a button that ends at + 180.
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_Inven
            )],
            v0.R_W(48f), v0.R_H(20f), v0.R_X(428f),
            v0.R_Y(v0.topUiY + 30f + 128f), v0.R_Y(16f)
        )//인벤 텍스트
        setV.T_Shadow(
            viewVars.mini_Txtv[mfi_Inven], v0.R_X(2f),
            v0.R_Y(2f), Color.BLACK
        )//인벤 텍스트 그림자

        //용광로 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_Furnace
            )],
            v0.R_W(480f), v0.R_H(420f), 0f,
            v0.PadCom_Y() + v0.R_Y(60f)
        )
        //용광로 가동 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_FurLight
            )],
            v0.R_W(480f), v0.R_H(420f), 0f,
            v0.PadCom_Y() + v0.R_Y(60f)
        )
        //용광로 불빛 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_FireLight
            )],
            v0.R_W(274f), v0.R_H(32f), v0.R_X(103f),
            v0.PadCom_Y() + v0.R_Y(252f)
        )
        //주괴 이미지
        for (i in 0..2) {
            // Ingot x is 120 + i * 90, giving 120, 210 and 300. Its y is 300 minus the value
            // GetCodeValue reads from furSlot[i], so a larger value lifts the ingot higher. A
            // value of 40 puts it at PadCom_Y + 260 units.
            setV.WHXY(
                viewVars.mini_Imgv[setV.IdxImgv(
                    viewVars.mini_Layout[0] as FrameLayout,
                    viewVars.mini_Imgv,
                    mfi_Ingot + i
                )],
                v0.R_W(60f), v0.R_H(60f), v0.R_X(120f +
                        (i * 90f)), v0.PadCom_Y() + v0.R_Y(300f - FU.GetCodeValue(
                    v0.furSlot[i],
                    1, 2
                ))
            )

            // The 80-wide label at 110 + i * 90 is centred on the 60-wide ingot, 10 units either
            // side. Its y is fixed at 362, just below an unlifted ingot's bottom at 360, so it
            // does not follow the ingot up.
            setV.T_WHXYS(
                viewVars.mini_Txtv[setV.IdxTxtv(
                    viewVars.mini_Layout[0] as FrameLayout,
                    viewVars.mini_Txtv,
                    mfi_Ingot + i
                )],
                v0.R_W(80f), v0.R_H(20f), v0.R_X(110 + (i * 90f)),
                v0.PadCom_Y() + v0.R_Y(300f + 62f), v0.R_Y(16f)
            )//주괴 텍스트

            setV.T_Shadow(
                viewVars.mini_Txtv[mfi_Ingot + i], v0.R_X(2f),
                v0.R_Y(2f), Color.BLACK
            )//주괴 텍스트 그림자
        }

        //집게 레이아웃
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Layout,
                5
            )],
            v0.R_W(240f), v0.R_H(720f), v0.R_X(v0.clawX),
            v0.PadCom_Y() + v0.R_Y(-360f)
        )
        //집게 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[5] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_Claw
            )],
            v0.R_W(240f), v0.R_H(360f), 0f,
            v0.R_Y(clawY - 160f + 360f)
        )
        //코크스 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_Coal
            )],
            v0.R_W(192f), v0.R_H(128f), v0.R_X(144f),
            v0.PadCom_Y() + v0.R_Y(220f)
        )
        //바람 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_Wind
            )],
            v0.R_W(384f), v0.R_H(256f), v0.R_X(48f),
            v0.PadCom_Y() + v0.R_Y(256f)
        )

        //주문화면 대형 버튼
        //뷰
        setV.WHXY(
            viewVars.mini_View[setV.IdxView(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_View,
                0
            )],
            0, 0, 0f, 0f
        )
        //모루 테두리 뷰
        setV.WHXY(
            viewVars.mini_View[setV.IdxView(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_View,
                1
            )],
            0, 0, 0f, 0f
        )
        // Views 0 to 2, and the move, catch and change buttons below, are registered at zero size
        // and position; nothing in this method sizes them.
        setV.WHXY(
            viewVars.mini_View[setV.IdxView(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_View,
                2
            )],
            0, 0, 0f, 0f
        )

        //버튼 정리
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_MoveBtn, MA.touchListener
            )],
            0, 0, 0f, 0f
        )//왼쪽 이동 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_CatchBtn, MA.touchListener
            )],
            0, 0, 0f, 0f
        )//집기 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_ChangeBtn, MA.touchListener
            )],
            0, 0, 0f, 0f
        )//교환 버튼
        //인벤리스트
        setV.WHXY(
            viewVars.mini_HScrv[setV.IdxButtonHScrv(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_HScrv,
                0, MA.touchListener
            )],
            v0.R_W(448f), v0.R_H(168f), v0.R_X(6f),
            v0.R_Y(6f)
        )//인벤 스크롤
        //레이아웃
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_HScrv[0] as FrameLayout,
                viewVars.mini_Layout,
                6
            )],
            v0.R_W(448f), v0.R_H(168f), 0f,
            0f
        )//스크롤 내부 레이아웃
        //스크롤 크기 이미지
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[6] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_ScrSize
            )],
            v0.R_W((Const_Res.ingotBtn.size * 120) + 20f), v0.R_H(168f), 0f,
            0f
        )//스크롤 크기 이미지
        //주문서 좌측
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Layout,
                7
            )],
            v0.R_W(180f), v0.R_H(60f), v0.R_X(-128f),
            v0.R_Y(v0.topUiY + 30f + 90f + 50f)
        )//주문서 틀
        // The order layout is 180 wide at x -128, so only 52 units show at the left edge. The
        // button fills the whole layout.
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[7] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_OrderLeft, MA.touchListener
            )],
            v0.R_W(180f), v0.R_H(60f), v0.R_X(0f),
            v0.R_Y(0f)
        )//버튼 이미지
        setV.OutlineBgColor(
            viewVars.mini_Imgv[mfi_OrderLeft], v0.R_Y(3f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_orange)),
            FU.RgbHex(v0.Str(R.string.b_paper))
        )//버튼 경계선
        // The order text is shifted 8 units left and 6 down from the button, and is 6 units
        // shorter.
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[7] as FrameLayout,
                viewVars.mini_Txtv,
                mft_OrderLeft
            )],
            v0.R_W(180f), v0.R_H(54f), v0.R_X(-8f),
            v0.R_Y(6f), v0.CustomFontSize(13f)
        )//버튼 텍스트

        //주문서 우측
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Layout,
                8
            )],
            v0.R_W(180f), v0.R_H(60f), v0.R_X(-128f),
            v0.R_Y(v0.topUiY + 100f + 90f + 50f)
        )//주문서 틀
        // The right order is 70 units below the left one (topUiY + 240 against + 170), leaving 10
        // units between the 60-high frames.
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[8] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_OrderRight, MA.touchListener
            )],
            v0.R_W(180f), v0.R_H(60f), v0.R_X(0f),
            v0.R_Y(0f)
        )//버튼 이미지
        setV.OutlineBgColor(
            viewVars.mini_Imgv[mfi_OrderRight], v0.R_Y(3f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_orange)),
            FU.RgbHex(v0.Str(R.string.b_paper))
        )//버튼 경계선
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[8] as FrameLayout,
                viewVars.mini_Txtv,
                mft_OrderRight
            )],
            v0.R_W(180f), v0.R_H(54f), v0.R_X(-8f),
            v0.R_Y(6f), v0.CustomFontSize(13f)
        )//버튼 텍스트

        //도움말 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_HelpBtn, MA.touchListener
            )],
            v0.R_W(40f), v0.R_H(40f), v0.R_X(448f),
            v0.R_Y(v0.topUiY + 210f + 60)
        )//버튼 이미지
        // This border sits inside the counter frame, layout 4, at y 90, below the counter button.
        // Its text starts 7 units lower, at 97.
        setV.WHXY(
            viewVars.mini_View[setV.IdxView(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_View,
                3
            )],
            v0.R_W(72f), v0.R_H(40f), v0.R_X(-4f),
            v0.R_Y(90f)
        )//버튼 경계선
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_Txtv,
                mft_HelpBtn
            )],
            v0.R_W(72f), v0.R_H(30f), v0.R_X(-4f),
            v0.R_Y(90f + 7f), v0.R_Y(14f)
        )//버튼 텍스트
        setV.T_Shadow(
            viewVars.mini_Txtv[mft_HelpBtn], v0.R_X(3f),
            v0.R_Y(3f), Color.BLACK
        )//버튼 텍스트 그림자


        //인벤 열기 버튼
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_InvenSubBtn, MA.touchListener
            )],
            v0.R_W(60f), v0.R_H(60f), v0.R_X(424f),
            v0.R_Y(v0.topUiY + 120f + 70f)
        )//인벤 열기 버튼 1개

        setV.OutlineBgColor(
            viewVars.mini_Imgv[mfi_InvenSubBtn], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.l_gray)),
            FU.RgbHex(v0.Str(R.string.b_background_80))
        )

        // The second inventory button and icon repeat the first pair's geometry shifted 70 units
        // down.
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_InvenSub
            )],
            v0.R_W(40f), v0.R_H(40f), v0.R_X(434f),
            v0.R_Y(v0.topUiY + 130f + 70f)
        )//인벤 아이콘

        // Like the first count text, this one is sized with R_Y(16f) and sits 70 units lower.
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Txtv,
                mft_InvenSub
            )],
            v0.R_W(48f), v0.R_H(20f), v0.R_X(428f),
            v0.R_Y(v0.topUiY + 30f + 128f + 70f), v0.R_Y(16f)
        )//인벤 텍스트
        setV.T_Shadow(
            viewVars.mini_Txtv[mft_InvenSub], v0.R_X(2f),
            v0.R_Y(2f), Color.BLACK
        )//인벤 텍스트 그림자

        //인벤 이미지 틀
        setV.WHXY(
            viewVars.mini_View[setV.IdxView(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_View,
                4

            )],
            v0.R_W(12f), v0.R_H(60f), v0.R_X(416f),
            v0.R_Y(v0.topUiY + 120f + if(targetInvenFurnace == 0){
                // The selection frame follows targetInvenFurnace. A value of 0 puts it at topUiY +
                // 120, beside the first inventory button; any other value puts it at topUiY + 190,
                // beside the second button 70 units lower. Its x of 416 plus width 12 ends at 428,
                // overlapping the buttons at 424 by 4.
                0}else{70
            })
        )

        setV.OutlineBgColor(
            viewVars.mini_View[4], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.t_sky)),
            FU.RgbHex(v0.Str(R.string.b_background_80))
        )

        //아이탬 고를시 나오는 화면
        setV.WHXY(
            viewVars.mini_Layout[setV.IdxLayout(
                viewVars.mini_Layout[0] as FrameLayout,
                viewVars.mini_Layout,
                9
            )],
            v0.R_W(80f), v0.R_H(360f), v0.R_X(v0.clawX.toFloat() + 80),
            v0.PadCom_Y() + v0.R_Y(-360f)
        )

        // Layout 9 sits at clawX + 80 with width 80, so it covers the middle third of the 240-wide
        // claw layout at the same vertical offset.
        setV.OutlineBgColor(
            viewVars.mini_Layout[9], v0.R_Y(4f).toInt(),
            Color.BLACK,
            FU.RgbHex(v0.Str(R.string.t_gray))
        )

        // This view is inset 8 on every side of layout 9: 80 - 16 = 64 wide, 360 - 16 = 344 tall.
        setV.WHXY(
            viewVars.mini_View[setV.IdxView(
                viewVars.mini_Layout[9] as FrameLayout,
                viewVars.mini_View,
                5
            )],
            v0.R_W(64f), v0.R_H(344f), v0.R_X(8f),
            v0.R_Y(8f)
        )

        //아이템 텍스트와 틀
        for (j in Const_Res.ingotBtn.indices) {
            // Slot j starts at x = 20 + 120j: a 100-wide box plus a 20 gap per item. The
            // scroll-size image is ingotBtn.size * 120 + 20 wide, so the last box ends 20 before
            // its right edge. With 5 items that is 620 units inside the 448-wide scroll view. View
            // indices start at 6 + j because views 0 to 5 are already registered in this method.
            setV.WHXY(
                viewVars.mini_View[setV.IdxView(
                    viewVars.mini_Layout[6] as FrameLayout,
                    viewVars.mini_View,
                    6 + j
                )],
                v0.R_W(100f), v0.R_H(100f), v0.R_X(20f + (j * 120f)),
                v0.R_Y(54f)
            )//아이템 틀

            // An 8-unit outline is drawn on the 100-wide item box.
            setV.Outline(
                viewVars.mini_View[6 + j], v0.R_Y(8f).toInt(),
                FU.RgbHex(v0.Str(R.string.b_icon))
            )//아이템 틀

            setV.WHXY(
                viewVars.mini_Imgv[setV.IdxButtonv(
                    viewVars.mini_Layout[6] as FrameLayout,
                    viewVars.mini_Imgv,
                    mfi_InItem + j, MA.touchListener
                )],
                v0.R_W(100f), v0.R_H(100f), v0.R_X(20f + (j * 120f)),
                v0.R_Y(54f)
            )//아이템 이미지

            // The count text is inset 8 on each side of its 100-wide box (28 to 112 for j = 0).
            setV.T_WHXYS(
                viewVars.mini_Txtv[setV.IdxTxtv(
                    viewVars.mini_Layout[6] as FrameLayout,
                    viewVars.mini_Txtv,
                    mft_InItem + j
                )],
                v0.R_W(84f), v0.R_H(100f), v0.R_X(28f + (j * 120f)),
                v0.R_Y(65f), v0.CustomFontSize(16f)
            )//아이템 수 텍스트

            setV.T_Shadow(
                viewVars.mini_Txtv[mft_InItem + j], v0.R_X(1f),
                v0.R_Y(1f), Color.BLACK
            )//아이템수 텍스트 그림자
        }
    }







}
