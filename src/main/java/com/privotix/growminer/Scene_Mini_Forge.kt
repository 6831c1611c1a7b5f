/*
 * Runs the forge mini-game's three screens, anvil, counter and furnace, by filling and placing
 * views in the shared mini_Layout, mini_Imgv, mini_Txtv, mini_View and mini_Bar arrays from player
 * state kept on v0 and V0. MiniStart_Forge and the later state changes write a four-part miniCode,
 * and every tap handler reads it back through Mini(0..3) or CekCodeValue, so each change of screen
 * or menu must rewrite miniCode before its views are used. Each screen is built by a SceneSet_
 * method that sets images, fonts and visibility and then calls its ResolSet_ method for sizes and
 * positions on a 480-wide design grid. On the anvil, CraftLoad puts an item on the anvil,
 * HammerDown and HammerUp count three strikes, and HammerFinish spends materials, rolls against
 * the success rate and applies the result. The furnace turns minerals into ingots that the anvil
 * raises or crafts into showcase items, and the counter sells materials and showcase items to two
 * customers.
 */
package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * Holds the forge mini-game's state fields and view slot numbers. MA supplies touchListener,
 * sounds, material and coin trades, and VV supplies the view arrays that every method indexes, so
 * one instance serves all three forge screens and keeps its fields across screen changes.
 */
class Scene_Mini_Forge(private val MA: MainActivity, private val VV: Var_View) {
    /**
     * Read-only alias that returns VV on every read; viewVars and VV reach the same Var_View and
     * the methods below use both names freely.
     */
    private val viewVars get() = VV

    // 모루용 미니게임 변수
    var alarmLogDrop = false
    /**
     * Only DestroyClickEnd touches it here, putting it back to 0 before it shows the removeingot
     * message.
     */
    var destroyTimer = 0
    //카운터 고객별 평가 결과(0~4)
    var ratingTalk = 0
    /**
     * Counterpart of ratingTalk, written by CounterTradeStart when counterRight is false, which
     * CounterTrade passes for the right customer.
     */
    var ratingTalk_Right = 0
    /**
     * Holds the slot numbers the forge screen uses in the shared view arrays. The same mai_ value is
     * used as a subscript in mini_Imgv, mini_Txtv and mini_View, so one value can name an image, a
     * text and a box that are unrelated views.
     */
    // set element idx
    val mai_CloseBtn = 1
    val mai_Anvil = 2
    val mai_Highlight = 3
    val mai_Icon = 4
    val mai_Hammer = 5
    val mai_Fire = 6
    val mai_Mat1 = 7
    val mai_Mat2 = 8
    val mai_BoraxBtn = 9
    val mai_BoraxEx = 10
    val mai_PrevBtn = 11
    val mai_NextBtn = 12
    val mai_LeftBtn = 13
    val mai_RightBtn = 14
    /**
     * The four item buttons use 15, 16, 17 and 18 (mai_ItemBtn + 0..3) in every view array, which
     * is why the next named slot, mai_Talk, starts at 19.
     */
    val mai_ItemBtn = 15
    /**
     * Portrait and line inside the talk box; HammerFinish swaps the portrait between s2_nickicon02
     * after a success and s2_nickicon01 after a failure, and the idle screen restores
     * s2_nickicon00.
     */
    val mai_Talk = 19
    val mai_LeftPlace = 20
    val mai_RightPlace = 21
    /**
     * mai_InvenBtn is the tap target over the main inventory box, and mai_Inven is the ingot image
     * and level text drawn inside it.
     */
    val mai_InvenBtn = 22
    val mai_Inven = 23
    val mai_OrderLeft = 24
    val mai_OrderRight = 25
    val mai_HelpBtn = 26
    /**
     * mai_InvenSubBtn and mai_InvenSub mirror the main inventory pair for forgeSubInven, laid out
     * 70 design units lower in the same column.
     */
    val mai_InvenSubBtn = 27
    val mai_InvenSub = 28
    /**
     * Four extra buttons use 29 to 32; only SelectCraft ever gives content to 31 and 32
     * (mai_ExItem + 2 and + 3), the cart and the next extra pickaxe, and every other path hides
     * all four.
     */
    val mai_ExItem = 29

    /**
     * Craft number for ingot work, used like the item numbers 0 to 18 in CraftLoad,
     * CraftSuccessRate, CraftMatReady and the miniCode checks. It equals mai_ItemBtn + 1 in value
     * but the code never uses it as a view slot.
     */
    val fa_Ingot = 16

    /**
     * Penalty on a 10000 scale: HammerUp adds 3000 for each strike outside the power windows, and
     * CraftSuccessRate(fa_Ingot) returns 10000 minus it, so two misses leave 4000 and the panel
     * shows 40. CraftLoad and CraftListLoad set it back to 0 before new ingot work.
     */
    var failRate = 0
    /**
     * Position of the power marker on the ingot panel: ResolSet and HammerUp place
     * mini_View[mai_NextBtn] at x = 12 + hammerPower, and HammerUp judges each strike by whether
     * the value lies in 66..82 or 214..230.
     */
    var hammerPower = 0.0f
    var showcaseDeleteTimer = 0
    //0:원본,1:보조
    var targetInvenAnvil = 0
    // 현재 제작중인 것
    var craftListNo = -1
    // 주문서 가이드 상태
    var orderGuide = 1

    // 용광로용 미니게임 변수
    private val counterFeverMaxTime = 9000 // 피버타임 지속 시간
    val counterFeverCoolTime = 24000 // 피버타임이 도는 쿨타임
    private val counterFeverCoolPortalBonus =
        3000 // 피버타임이 돌았을 때의 포탈 쿨타임 보너스
    /**
     * Returned by CounterFeverUnlockFloor; CounterFeverClick offers fever only once floorLowestNum
     * reaches it, and below it CounterFeverBtnTxt shows this number followed by F.
     */
    val counterOpenFloor = 500 // 카운터가 존재하는 최대 높이
    /**
     * CounterMissionReady requires every recipe whose craftLevel equals curCraftLv to be completed
     * at least this many times before curCraftLv may rise.
     */
    val counterReqCraft = 10 // 피버타임 카운트 업에 필요한 연성 수
    /**
     * ClawControlBtn starts horizontal motion at clawDir * 2 and flips the sign each time the stop
     * button halts the claw, so the next start runs the other way.
     */
    var clawDir = 1//왔다갔다
    // 클레임 원위치 정하기 ( y )
    // 클레임의 현재 Y 좌표 초기화
    //집게가 내려가는 값
    var clawY = 0//0~300까지만
    /**
     * ClawControlBtn writes clawDir * 2 only while clawY is 0 and the claw is stopped, and writes
     * 0 again when the stop button is pressed.
     */
    var clawSpdX = 0//-2, 0, 2 세개중 하나
    /**
     * ClawControlBtn writes 2 to begin the descent with the claw open; the furnace scene shows the
     * closed or holding image whenever it finds this value below 0.
     */
    var clawSpdY = 0//0~2만 가능
    /**
     * IngotFuseReady indexes furSlot and furIngotLv with this value, so it must hold 0, 1 or 2
     * before that check runs; -1 also makes the furnace scene show the empty closed claw instead
     * of s2_clawcatch.
     */
    var clawSlot = -1   // 집게가 잡은 슬롯 번호
    var clawMaxAngle = 0.0f
    var clawAngle = 0.0f
    var clawAngleSpd = 0.0f
    /**
     * Fire power one bellows pump adds; FurnaceWind pumps only while furFirePower is above 0 and
     * at most 15000 - 500 = 14500.
     */
    private val firePowerAddWind = 500
    // 한 번 입력에 올라가는 제련력
    private val firePowerAddCoal = 6000
    /**
     * Top of the fire gauge; the bar takes it as its maximum, and both the coal and the bellows
     * additions are passed through Less with it as the bound.
     */
    val firePowerMax = 15000 // 제련력 최대치
    /**
     * Minerals spent to put one ore into a furnace slot, and also the count paid back when a
     * level-0 ore is retrieved and the count produced when a level-0 ingot is converted on the
     * anvil.
     */
    val mineralToIngot = 10L // 광물당 주괴 환산 수량
    /**
     * IngotBurnTime adds this once per full ten ingot levels, so level 23 gives (23 / 10) * 2 = 4
     * extra burn steps.
     */
    private val ingotAddBurnTime = 2
    //용광로에 넣을 대기중인 아이템 인벤 대기열 번호
    var targetInvenFurnace = 0//0-인벤토리 1-용광로

    // 공통 미니게임 변수
    private val mfi_CloseBtn = 1
    /**
     * mfi_CounterBtn and mfi_AnvilBtn also serve as text slots for their labels, and
     * ForgeTopBtnAlarmSymbolSet rewrites the mfi_CounterBtn label while the furnace is open.
     */
    val mfi_CounterBtn = 3
    val mfi_AnvilBtn = 4
    val mfi_TalkIcon = 5
    val mfi_InBtn = 6
    /**
     * Out button; Mini_Forge_FurnaceBtnClick receives 6 or 7, the values of mfi_InBtn and
     * mfi_OutBnt, for the two mode buttons.
     */
    val mfi_OutBnt = 7
    private val mfi_FireBoard = 8
    val mfi_InvenBtn = 9
    /**
     * Also used as the text slot for the main inventory's level, unlike the sub inventory, whose
     * level text sits at mft_InvenSub.
     */
    val mfi_Inven = 10 // 제련로 인벤

    // 용광로용 미니게임 변수
    private val mfi_Furnace = 11
    val mfi_FurLight = 12 // 제련로 투입구 빛나는 이미지
    val mfi_FireLight = 13 // 불꽃 이미지
    /**
     * The three furnace slots use 14, 15 and 16 (mfi_Ingot + 0..2) for both the ore or ingot image
     * and its level text.
     */
    val mfi_Ingot = 14
    /**
     * Follows the three ingot slots; the claw image sits in its own layout, mini_Layout[5], whose
     * x comes from clawX.
     */
    val mfi_Claw = 17
    // 석탄 에니메이션
    private val mfi_Coal = 18
    private val mfi_Wind = 19
    val mfi_MoveBtn = 20 // 제련로기능선택 버튼
    val mfi_CatchBtn = 21 // 제련로기능선택 버튼
    val mfi_ChangeBtn = 22 // 제련로기능선택 버튼
    /**
     * Invisible sizing image inside the input list; its width, ingotBtn.size * 120 + 20, sets how
     * far the horizontal list can scroll.
     */
    private val mfi_ScrSize = 23
    val mfi_OrderLeft = 24
    val mfi_OrderRight = 25
    val mfi_HelpBtn = 26
    val mfi_InvenSubBtn = 27
    val mfi_InvenSub = 28 // 제련로 보조 인벤
    /**
     * One image button per entry of Const_Res.ingotBtn from 29 upward; the matching count text for
     * entry i sits at mft_InItem + i.
     */
    val mfi_InItem = 29
    /**
     * mft_ numbers are text slots used where the furnace's text index differs from its image
     * index: the order texts use 17 and 18 while the order images use 24 and 25.
     */
    val mft_OrderLeft = 17
    val mft_OrderRight = 18
    // 도움말 버튼
    private val mft_HelpBtn = 19
    val mft_InvenSub = 20 // 제련로 보조 인벤 텍스트
    /**
     * Text for input button i is mft_InItem + i and shows material i + 1, which is why IngotReturn
     * rewrites mft_InItem + mining - 1 for material mining.
     */
    val mft_InItem = 21 // 주괴 투입 항목 텍스트 시작 번호

    // 대화창 가장 윗 버튼
    var mfi_ScreenBtn = 0
    var mai_ScreenBtn = 0
        private set

    /**
     * Toggles the forge: with no mini-game open (Mini(0) == 0) it closes the bottom panel when
     * Scene(1) is 1 and asks SM to open mini-game 2 with code; with any mini-game open it closes
     * it instead, whatever code is passed.
     */
    fun ForgeOpen(code: Int) {
        if (MainActivity.V0.Mini(0) == 0) {
            if (MainActivity.V0.Scene(1) == 1) MainActivity.SW.BottomClose()
            MainActivity.SM.MiniOpen(2, code)
        } else {
            MainActivity.SM.MiniClose()
        }
    }

    /**
     * Records the sub-screen in miniCode before building it, because each SceneSet step and every
     * later tap handler reads that code; talkMiniTurn is reset so a customer dialogue from an
     * earlier visit does not continue.
     */
    fun MiniStart_Forge(subMode: Int) {
        MainActivity.V0.miniCode = MainActivity.FU.SetCodeValue(2, subMode, 0, 0)
        MainActivity.SM.talkMiniTurn = 0
        // 0 builds the anvil, 1 the counter and 2 the furnace; any other value leaves miniCode
        // written but builds nothing.
        when (subMode) {
            0 -> SceneSet_Mini_Forge_Anvil()
            1 -> MiniStart_Forge_Counter()
            2 -> SceneSet_Mini_Forge_Furnace()
        }
    }

    /**
     * Builds the forge anvil screen. Each mai_ number is a slot reused across mini_Imgv, mini_Txtv and
     * mini_View. The same number names unrelated views in each array, and those views may sit in
     * different layouts: mai_Anvil is an image in l0 but a text in l2.
     */
    //미니게임: 대장간 화면 설정
    fun SceneSet_Mini_Forge_Anvil(){
        // Local names for layout indices 0 to 10; ResolSet_Mini_Forge_Anvil and the state methods
        // use the same numbers directly as mini_Layout[n], so changing one side means changing the
        // other.
        val midx_l0=0
        val midx_l1=1
        val midx_l2=2
        val midx_l3=3
        val midx_l4=4
        val midx_l5=5
        val midx_l6=6
        val midx_l7=7
        val midx_l8=8
        val midx_l9=9
        val midx_l10=10
        // Paints the mini-game host layout, game_Layout[9], with the b_mini colour before its
        // child layouts are shown.
        MainActivity.setV.BgColor(viewVars.game_Layout[9],MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_mini)))
        // Layouts 0 and 1 cover the screen: 0 carries the anvil art, hammer, fire and info box,
        // and 1 the buttons and boxes drawn above them.
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l0)],true)
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l1)],true)
        // Layout 2 holds the item name, effect and tap texts and stays hidden until CraftLoad
        // fades it in.
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l2)],false)
        // Layout 3 is the item menu; it starts hidden here and is also made fully transparent just
        // below.
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l3)],false)

        // Alpha 0 matters: Mini_Forge_AnvilBtnClick opens a menu when it reads alpha 0 on this
        // layout and closes one only when it reads exactly 1, so taps during the 250 fade are
        // absorbed.
        MainActivity.setV.Alpha(viewVars.mini_Layout[midx_l3],0f)

        // Full-screen blank button at the bottom of layout 1; ResolSet sizes it to the whole
        // screen so taps that miss every other button still reach touchListener with
        // mai_ScreenBtn.
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l1],viewVars.mini_Imgv,mai_ScreenBtn,MA.touchListener)],
            R.drawable.empty)
        // Close button; ResolSet places it at x 200, between the two 120-wide category buttons on
        // the same row.
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l1],viewVars.mini_Imgv,mai_CloseBtn,MA.touchListener)],
            R.drawable.s2_btn_80_close)
        // Menu title inside layout 3; SelectFuse and SelectCraft write whattofuse or whattocraft
        // into it.
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l3],viewVars.mini_Txtv,mai_ScreenBtn)],MainActivity.v0.CustomFont(),MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_yellow)),12)

        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Anvil)],R.drawable.s2_anvil)
        // The highlight starts hidden at quarter opacity; HammerFinish plays highlightAniImg on it
        // after a success and failedEffAniImg after a failure.
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Highlight)],false)
        MainActivity.setV.Alpha(viewVars.mini_Imgv[mai_Highlight],0.25f)
        // Tap counter text in layout 2; CraftTapTxt fills it with three tap words coloured by
        // progress, and HammerFinish hides it while a result is shown.
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l2],viewVars.mini_Txtv,mai_CloseBtn)],MainActivity.v0.fatFont,MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_gray)),12)

        //인포
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l0],viewVars.mini_Layout,midx_l4)],false)
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l4],viewVars.mini_Imgv,mai_Icon)],true)
        // The hammer starts hidden and HammerFinish hides it again after the last stroke, so it
        // shows only while HammerDown and HammerUp play their frames.
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Hammer)],false)
        // The fire image stays visible because HammerUp plays forgeFireAni and SucRateUpBtnClick
        // plays boraxAni on it.
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Fire)],true)
        // Item name text over the anvil, single line so that a long name cannot push the effect
        // line below it out of place.
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l2],viewVars.mini_Txtv,mai_Anvil)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_Anvil])
        // Effect text under the name; the ingot paths reuse it for the recipe target and the
        // current quality score.
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l2],viewVars.mini_Txtv,mai_Icon)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        // Layout 5 is the craft panel with success rate, material slots, borax or craft-list
        // button, and the ingot power gauge.
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l2],viewVars.mini_Layout,midx_l5)],true)

        // mini_View[mai_Hammer] is the panel's outlined box and mini_Txtv[mai_Hammer] its
        // success-rate text; they share the number 5 but have nothing to do with the hammer image.
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_Hammer)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Hammer)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        // Header above the material slots; CraftLoad switches it to the power caption for ingot
        // work and back to the material caption for everything else.
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Fire)],MainActivity.v0.CustomFont(),MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_yellow)),12,"- ${MainActivity.v0.Str(R.string.material)} -")

        //제작 재료
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_Mat1)],true)
        MainActivity.setV.BgColor(viewVars.mini_View[mai_Mat1],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.b_gray))))
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_Mat1)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Mat1)],MainActivity.v0.CustomFont(),Color.WHITE,11)
        // Second material slot; mineral, ore and ingot crafts hide its icon and text and darken
        // its box instead.
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_Mat2)],true)
        MainActivity.setV.BgColor(viewVars.mini_View[mai_Mat2],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.b_gray))))
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_Mat2)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Mat2)],MainActivity.v0.CustomFont(),Color.WHITE,11)

        //보충 재료
        MainActivity.setV.BgColor(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_BoraxBtn)],MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.l_gray)))
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_BoraxBtn,MA.touchListener)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_BoraxBtn)],MainActivity.v0.nesFont,Color.WHITE,1)
        // Caption under the borax button; SucMatWinTopBtnSet rewrites it, and for ingot work
        // replaces it with the craft-list count.
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_BoraxEx)],MainActivity.v0.CustomFont(),Color.WHITE,11,"${MainActivity.v0.Str(R.string.borax)}${MainActivity.v0.Str(R.string.colon)}${MainActivity.v0.Str(R.string.successRate)} ${MainActivity.v0.Str(R.string.en__up)}")
        MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_BoraxEx])
        
        //이전/다음 버튼
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_PrevBtn)],false)
        // The Prev and Next images are the buttons MineralPrevNextBtnClick answers;
        // SucMatWinTopBtnSet(2) shows them only for mineral crafts.
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_PrevBtn,MA.touchListener)],R.drawable.s2_btn_60)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_PrevBtn)],MainActivity.v0.CustomFont(),Color.WHITE,12,
            MainActivity.v0.Str(R.string.previous))
        MainActivity.setV.BgColor(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_NextBtn)],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.t_sky))))
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_NextBtn,MA.touchListener)],R.drawable.s2_btn_60)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_NextBtn)],MainActivity.v0.CustomFont(),Color.WHITE,12,
            MainActivity.v0.Str(R.string.next))

        //좌측 분류 버튼
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l1],viewVars.mini_Imgv,mai_LeftBtn,MA.touchListener)],R.drawable.s2_btn_120x80)
        MainActivity.setV.BgColor(viewVars.mini_Imgv[mai_LeftBtn],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.b_background))))
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l1],viewVars.mini_Txtv,mai_LeftBtn)],MainActivity.v0.CustomFont(),Color.WHITE,12,
                MainActivity.v0.Str(R.string.fuse))

        //우측 분류 버튼
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l1],viewVars.mini_Imgv,mai_RightBtn,MA.touchListener)],R.drawable.s2_btn_120x80)
        MainActivity.setV.BgColor(viewVars.mini_Imgv[mai_RightBtn],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.b_background))))
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l1],viewVars.mini_Txtv,mai_RightBtn)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_RightBtn],
            "${MainActivity.v0.Str(R.string.craft)}${if(CraftMatReady(0) || CraftMatReady(17)) MainActivity.v0.AlarmSymbol() else ""}"
        )

        // Four item buttons in layout 3 start hidden; SelectFuse and SelectCraft fill their images
        // and labels and show the ones in use.
        for(i in 0 until 4) {
            //버튼
            MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l3],viewVars.mini_Imgv,mai_ItemBtn+i,MA.touchListener)],false)
            MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l3],viewVars.mini_Txtv,mai_ItemBtn+i)],MainActivity.v0.CustomFont(),Color.WHITE,12)
            MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_ItemBtn+i])
        }

        //대사 = 어쩔거임
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l6)],true)
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l6],viewVars.mini_Imgv,mai_Talk)],R.drawable.s2_nickicon00)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l6],viewVars.mini_Txtv,mai_Talk)],MainActivity.v0.CustomFont(),Color.WHITE,11)
        WhatToDoTalk()
        
        //좌측 장소 버튼
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l7)],true)
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l7],viewVars.mini_Imgv,mai_LeftPlace,MA.touchListener)],R.drawable.s2_btn_80_furnace)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l7],viewVars.mini_Txtv,mai_LeftPlace)],MainActivity.v0.CustomFont(),
            if(CounterDoorReady()) Color.WHITE else MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_gray)),12,MainActivity.v0.Str(R.string.furnace))
        //우측 장소 버튼
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l7],viewVars.mini_Imgv,mai_RightPlace,MA.touchListener)],R.drawable.s2_btn_80_counter)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l7],viewVars.mini_Txtv,mai_RightPlace)],MainActivity.v0.CustomFont(),Color.WHITE,12,
            "${MainActivity.v0.Str(R.string.customer)}${if(CustomerReady()) MainActivity.v0.AlarmSymbol() else ""}")

        //제작대 인벤토리
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l8)],CounterDoorReady())
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_InvenBtn,MA.touchListener)],R.drawable.empty)
        // Shows the main inventory's ingot as unburned or burned frames, chosen by
        // ForgeInvenIngotAniV from the code's third part.
        ForgeInvenIngotAniV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_Inven)],MainActivity.v0.forgeInven)
        // Level text followed by the alarm mark when a recipe some customer ordered can be made
        // from this ingot and the ingot is burned.
        MainActivity.setV.T_FCGHT(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l8],viewVars.mini_Txtv,mai_Inven)],MainActivity.v0.fatFont,Color.WHITE,11, IngotLevelTxt(
            MainActivity.fu.GetCodeValue(MainActivity.v0.forgeInven,1,2)
        )+CraftListAlarmSymbol(MainActivity.v0.forgeInven))
        // The level text is hidden at level 0, where IngotLevelTxt would return an empty string.
        MainActivity.setV.Visible(viewVars.mini_Txtv[mai_Inven],MainActivity.fu.GetCodeValue(MainActivity.v0.forgeInven,1,2)>0)

        //좌측 고객
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l9)],MainActivity.v0.customerAccept)
        MainActivity.setV.Rotation(viewVars.mini_Layout[midx_l9],-5f)
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l9],viewVars.mini_Imgv,mai_OrderLeft,MA.touchListener)],true)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l9],viewVars.mini_Txtv,mai_OrderLeft)],MainActivity.v0.CustomFont(),MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_orange)),11,
            OrderContent(true))
        //우측 고객
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l10)],MainActivity.v0.customerAccept_Right)
        MainActivity.setV.Rotation(viewVars.mini_Layout[midx_l10],-5f)
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l10],viewVars.mini_Imgv,mai_OrderRight,MA.touchListener)],true)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l10],viewVars.mini_Txtv,mai_OrderRight)],MainActivity.v0.CustomFont(),MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_orange)),11,
            OrderContent(false))

        //도움말
        MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_HelpBtn,MA.touchListener)],R.drawable.s2_btn_40_question)
        MainActivity.setV.Visible(viewVars.mini_Imgv[mai_HelpBtn],CounterDoorReady())
        
        //좌측 버튼 그라디언트
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l7],viewVars.mini_View,mai_LeftBtn)],false)
        MainActivity.setV.Gradient(viewVars.mini_View[mai_LeftBtn],MainActivity.v0.Str(R.string.b_background_0),MainActivity.v0.Str(R.string.b_background),0f,true)
        // mini_Txtv[mai_HelpBtn] is the fever timer label, not help text; AnvilFeverTimeTxt fills
        // or hides it right after.
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l7],viewVars.mini_Txtv,mai_HelpBtn)],MainActivity.v0.fatFont,Color.WHITE,12)
        //미니게임용 정보
        AnvilFeverTimeTxt()

        //보조 제작대 인벤토리
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_InvenSubBtn,MA.touchListener)],R.drawable.empty)
        ForgeInvenIngotAniV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_InvenSub)],MainActivity.v0.forgeSubInven)
        MainActivity.setV.T_FCGHT(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l8],viewVars.mini_Txtv,mai_InvenSub)],MainActivity.v0.fatFont,Color.WHITE,11, IngotLevelTxt(
            MainActivity.fu.GetCodeValue(MainActivity.v0.forgeSubInven,1,2)
        )+CraftListAlarmSymbol(MainActivity.v0.forgeSubInven))
        MainActivity.setV.Visible(viewVars.mini_Txtv[mai_InvenSub],MainActivity.fu.GetCodeValue(MainActivity.v0.forgeSubInven,1,2)>0)


        //아이템 버튼
        for(i in 0 until 4) {
            //버튼
            MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l3],viewVars.mini_Imgv,mai_ExItem+i,MA.touchListener)],false)
            MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l3],viewVars.mini_Txtv,mai_ExItem+i)],MainActivity.v0.CustomFont(),Color.WHITE,12)
            MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_ExItem+i])
        }

        // Sizes and positions come last, once every view has been fetched and styled through its
        // Idx call.
        ResolSet_Mini_Forge_Anvil()

    }

    /**
     * Positions every anvil view on a 480-wide design grid: R_W and R_X scale widths and x, R_H
     * and R_Y scale heights and y, and views near the bottom use screenHeight minus a design
     * offset so they follow the screen's real height.
     */
    fun ResolSet_Mini_Forge_Anvil() {
        MainActivity.v0.resolTimer = 0

        // Layouts 0, 1 and 2 cover the whole screen from 0,0, so coordinates given for their
        // children are screen coordinates.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 0)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 1)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 2)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)

        // extra height for the max lv craft notice
        val PlusH = if(MainActivity.v0.Mini(3) == 1 && CraftMaxLv(0)){
            120
        }else{
            0
        }

        // Height grows by PlusH while y moves up by the same amount, so the bottom edge stays at
        // screenHeight - 230: with PlusH 120 the menu is 300 tall and starts at screenHeight -
        // 530.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9] as FrameLayout, viewVars.mini_Layout, 3)] as View, MainActivity.v0.R_W(460F), MainActivity.v0.R_H(180F + PlusH), MainActivity.v0.R_X(10F), MainActivity.v0.screenHeight + MainActivity.v0.R_Y(-410F - PlusH))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Layout[3] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))

        // The screen button covers all of layout 1, beneath every other button in it.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_ScreenBtn, MA.touchListener)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.screenHeight, 0F, 0F)
        // Close button, 80 square at x 200, its top 200 design units above the bottom.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_CloseBtn, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(200F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(200F))

        // Menu title across the menu's top, 10 in from each side of the 460-wide menu.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Txtv, mai_ScreenBtn)] as TextView, MainActivity.v0.R_W(440F), MainActivity.v0.R_H(50F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(20F), MainActivity.v0.CustomFontSize(24F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_ScreenBtn] as TextView, MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F), Color.BLACK)

        // Anvil art spans the full width, starting 190 below PadCom_Y.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Anvil)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(420F), 0F, MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(190F))
        // The highlight is 240 square at x 120, centred on the 480 grid because 120 + 240 / 2 =
        // 240.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Highlight)] as View, MainActivity.v0.R_W(240F), MainActivity.v0.R_H(240F), MainActivity.v0.R_X(120F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(120F))
        // Tap counter sits 320 below PadCom_Y, from x 160 to 320, centred like the highlight.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Txtv, mai_CloseBtn)] as TextView, MainActivity.v0.R_W(160F), MainActivity.v0.R_H(50F), MainActivity.v0.R_X(160F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(320F), MainActivity.v0.R_Y(26F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_CloseBtn] as TextView, MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(4F), Color.BLACK)

        // Info box, 100 square at x 190, centred the same way; CraftLoad animates its y from
        // PadCom_Y to PadCom_Y + 192, which is where this places it.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Layout, 4)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(190F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(192F))
        // The icon is inset 4 on every side of the 100 box.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[4] as FrameLayout, viewVars.mini_Imgv, mai_Icon)] as View, MainActivity.v0.R_W(92F), MainActivity.v0.R_H(92F), MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F))
        // Hammer art 300 square at x 162, near the top of the anvil area.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Hammer)] as View, MainActivity.v0.R_W(300F), MainActivity.v0.R_H(300F), MainActivity.v0.R_X(162F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(4F))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0] as FrameLayout, viewVars.mini_Imgv, mai_Fire)] as View, MainActivity.v0.R_W(192F), MainActivity.v0.R_H(128F), MainActivity.v0.R_X(144F), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(192F))

        // Item name across the width at y 110 and the effect text at 144, both above the info box.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Txtv, mai_Anvil)] as TextView, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(80F), 0F, MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(110F), MainActivity.v0.CustomFontSize(28F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Anvil] as TextView, MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F), Color.BLACK)
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Txtv, mai_Icon)] as TextView, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(50F), 0F, MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(144F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Icon] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // CraftInfo icon hover
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[2] as FrameLayout, viewVars.mini_Layout, 5)] as View, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(266F), MainActivity.v0.R_X(40F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(496F))            // base size
        // Outlined box fills the panel below its top 80 units, leaving room for the borax and
        // Prev/Next buttons above it.
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_Hammer)] as View, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(186F), 0F, MainActivity.v0.R_Y(80F))                                               // in
        MainActivity.setV.OutlineBgColor(viewVars.mini_View[mai_Hammer] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))                                                                                                         // in
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_Hammer)] as TextView, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(54F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(92F), MainActivity.v0.CustomFontSize(15F))     // [0]scroll left icon info  center [ Hammer Power ]
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Hammer] as TextView, MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // Material header at y 134, slots at 158 and 210, 52 apart, each with a 40 icon and a
        // 112-wide label.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_Fire)] as TextView, MainActivity.v0.R_W(176F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(134F), MainActivity.v0.CustomFontSize(20F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Fire] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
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
        // Borax button, 100 x 60, at the panel's top-left, above the box.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_BoraxBtn, MA.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_BoraxBtn)] as TextView, MainActivity.v0.R_W(76F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(10F), MainActivity.v0.R_Y(22F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_BoraxBtn] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        // Caption 18 high at y 62, just under the button.
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_BoraxEx)] as TextView, MainActivity.v0.R_W(168F), MainActivity.v0.R_H(18F), MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(62F), MainActivity.v0.R_Y(12F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_BoraxEx] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // scroll icon btn
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_PrevBtn)] as View, MainActivity.v0.R_W(28F), MainActivity.v0.R_H(56F), MainActivity.v0.R_X(74F), MainActivity.v0.R_Y(154F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_View[mai_PrevBtn] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dk)))

        // Prev button at x 0 and Next at x 70, both 60 square, on the row the borax button uses;
        // SucMatWinTopBtnSet shows one set or the other.
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_PrevBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(10F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_PrevBtn)] as TextView, MainActivity.v0.R_W(44F), MainActivity.v0.R_H(45F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(25F), MainActivity.v0.CustomFontSize(14F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_PrevBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)



        // Marker x is 12 + hammerPower: the start value 74 used for mineral conversion puts it at
        // 86, inside the frame's 74..102.
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_View, mai_NextBtn)] as View, MainActivity.v0.R_W(4F), MainActivity.v0.R_H(40F),
            MainActivity.v0.R_X(12F + hammerPower), MainActivity.v0.R_Y(162F))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Imgv, mai_NextBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(70F), MainActivity.v0.R_Y(10F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5] as FrameLayout, viewVars.mini_Txtv, mai_NextBtn)] as TextView, MainActivity.v0.R_W(44F), MainActivity.v0.R_H(45F), MainActivity.v0.R_X(78F), MainActivity.v0.R_Y(25F), MainActivity.v0.CustomFontSize(14F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_NextBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        // left right btn
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_LeftBtn, MA.touchListener)] as View, MainActivity.v0.R_W(120F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(40F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(200F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Txtv, mai_LeftBtn)] as TextView, MainActivity.v0.R_W(104F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(48F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(186F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_LeftBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Imgv, mai_RightBtn, MA.touchListener)] as View, MainActivity.v0.R_W(120F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(320F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(200F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Txtv, mai_RightBtn)] as TextView, MainActivity.v0.R_W(104F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(328F), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(186F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_RightBtn] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)

        // forge item btn
        for(i in 0..3){
            // Four buttons 80 x 100 at x 28 + 108 * i, that is 28, 136, 244 and 352, with labels 6
            // in and 75 down.
            MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Imgv, mai_ItemBtn + i, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(28F + (i * 108)), MainActivity.v0.R_Y(60F))
            MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Txtv, mai_ItemBtn + i)] as TextView, MainActivity.v0.R_W(68F), MainActivity.v0.R_H(25F), MainActivity.v0.R_X(34F + (i * 108)), MainActivity.v0.R_Y(135F), MainActivity.v0.CustomFontSize(14F))
            MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_ItemBtn + i] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        }

        // talk box
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 6)] as View, MainActivity.v0.R_W(400F), MainActivity.v0.R_H(76F), MainActivity.v0.R_X(40F), MainActivity.v0.screenHeight + MainActivity.v0.R_Y(-306F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Layout[6] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[6] as FrameLayout, viewVars.mini_Imgv, mai_Talk)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(8F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[6] as FrameLayout, viewVars.mini_Txtv, mai_Talk)] as TextView, MainActivity.v0.R_W(320F), MainActivity.v0.R_H(56F), MainActivity.v0.R_X(72F), MainActivity.v0.R_Y(10F), MainActivity.v0.CustomFontSize(18F))

        // forge left right place
        var k = 30F
        // k walks down the side column: 30 for the place row, then 120 for the inventory column,
        // 170 and 240 for the two order papers.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 7)] as View, MainActivity.v0.R_W(480F), MainActivity.v0.R_H(150F), 0F, MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        k += 90F
        // Place buttons at x -8 and 408, so each hangs 8 past its screen edge.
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
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_InvenBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_InvenBtn] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_Inven)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(10F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Txtv, mai_Inven)] as TextView, MainActivity.v0.R_W(48F), MainActivity.v0.R_H(20F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(38F), MainActivity.v0.R_Y(16F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_Inven] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        k += 50F
        // The left paper, 180 wide at x 424, shows only its first 56 units on the 480 grid;
        // OrderPaperClick_Anvil pulls it in to 384.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 9)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(424F), MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        //crafting order
        k += 70F
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[9] as FrameLayout, viewVars.mini_Imgv, mai_OrderLeft, MA.touchListener)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_OrderLeft] as View, MainActivity.v0.R_Y(3F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_paper)))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[9] as FrameLayout, viewVars.mini_Txtv, mai_OrderLeft)] as TextView, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(54F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(6F), MainActivity.v0.CustomFontSize(13F))
        // The right paper sits 70 below the left, at topUiY + 240.
        MainActivity.setV.WHXY(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1] as FrameLayout, viewVars.mini_Layout, 10)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(424F), MainActivity.v0.R_Y(MainActivity.v0.topUiY + k))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[10] as FrameLayout, viewVars.mini_Imgv, mai_OrderRight, MA.touchListener)] as View, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_OrderRight] as View, MainActivity.v0.R_Y(3F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_paper)))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[10] as FrameLayout, viewVars.mini_Txtv, mai_OrderRight)] as TextView, MainActivity.v0.R_W(180F), MainActivity.v0.R_H(54F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(6F), MainActivity.v0.CustomFontSize(13F))


        // help btn
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_HelpBtn, MA.touchListener)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(-4F), MainActivity.v0.R_Y(150F))

        // label under the right place btn
        MainActivity.setV.WHXY(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_View, mai_LeftBtn)] as View, MainActivity.v0.R_W(72F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(412F), MainActivity.v0.R_Y(90F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[7] as FrameLayout, viewVars.mini_Txtv, mai_HelpBtn)] as TextView, MainActivity.v0.R_W(72F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(412F), MainActivity.v0.R_Y(97F), MainActivity.v0.R_Y(14F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_HelpBtn] as TextView, MainActivity.v0.R_X(3F), MainActivity.v0.R_Y(3F), Color.BLACK)

        // forge inven tab
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_InvenSubBtn, MA.touchListener)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(70F))
        MainActivity.setV.OutlineBgColor(viewVars.mini_Imgv[mai_InvenSubBtn] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
        MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Imgv, mai_InvenSub)] as View, MainActivity.v0.R_W(40F), MainActivity.v0.R_H(40F), MainActivity.v0.R_X(10F), MainActivity.v0.R_Y(80F))
        MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[8] as FrameLayout, viewVars.mini_Txtv, mai_InvenSub)] as TextView, MainActivity.v0.R_W(48F), MainActivity.v0.R_H(20F), MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(108F), MainActivity.v0.R_Y(16F))
        MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_InvenSub] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)

        // Extra row sits 120 below the main row at y 180, inside the space PlusH adds.
        for(i in 0..3){
            MainActivity.setV.WHXY(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Imgv, mai_ExItem + i, MA.touchListener)] as View, MainActivity.v0.R_W(80F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(28F + (i * 108)), MainActivity.v0.R_Y(180F))
            MainActivity.setV.T_WHXYS(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3] as FrameLayout, viewVars.mini_Txtv, mai_ExItem + i)] as TextView, MainActivity.v0.R_W(68F), MainActivity.v0.R_H(25F), MainActivity.v0.R_X(34F + (i * 108)), MainActivity.v0.R_Y(255F), MainActivity.v0.CustomFontSize(14F))
            MainActivity.setV.T_Shadow(viewVars.mini_Txtv[mai_ExItem + i] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), Color.BLACK)
        }
    }

    // ==============================================================================================
    // ANVIL - UI
    // ==============================================================================================
    // =========================================================================================================
    // ANVIL - ORDER PAPERS
    // =========================================================================================================
    fun OrderPaperClick_Anvil(left: Boolean) {
        // Toggles the tapped paper between x 424 and 384 by comparing its current x with R_X(424):
        // at 424 it moves 40 left, anywhere else it goes back to 424.
        if (left) {
            setV.X(viewVars.mini_Layout[9], v0.R_X(424f + if (ViewGetting.x(viewVars.mini_Layout[9]) == v0.R_X(424f)) -40 else 0))
            // Tapping the left paper makes the left order the one WhatToDoTalk favours; the hint
            // is refreshed only while no menu or craft is active (Mini(2) == 0).
            if (orderGuide == 2) {
                orderGuide =1

                if (v0.Mini(2)==0) WhatToDoTalk()

            }
        } else {
            // Same toggle for the right paper, which switches the guide to 2.
            setV.X(viewVars.mini_Layout[10], v0.R_X(424f + if (ViewGetting.x(viewVars.mini_Layout[10]) == v0.R_X(424f)) -40 else 0))
            if (orderGuide == 1) {
                orderGuide =2

                if (v0.Mini(2)==0) WhatToDoTalk()
            }
        }
        MA.SndPlay(15, 1f)
    }

    /**
     * Returns only papers sitting exactly at 384, the pulled-in spot, leaving any other position
     * untouched.
     */
    fun OrderPaperClose_Anvil() {
        if (ViewGetting.x(viewVars.mini_Layout[9])==v0.R_X(384f)) setV.X(viewVars.mini_Layout[9], v0.R_X(424f))
        if (ViewGetting.x(viewVars.mini_Layout[10])==v0.R_X(384f)) setV.X(viewVars.mini_Layout[10], v0.R_X(424f))
    }

    fun AnvilFeverTimeTxt() {
        // Shows the remaining fever while counterFever is positive: 9000 passes (9000 + 50) * 20 =
        // 181000 to TimeOutput. At 0 or below the label is hidden, and this method never shows it
        // again.
        if (v0.counterFever > 0) {
            setV.T_HTxtV(viewVars.mini_Txtv[mai_HelpBtn], v0.Str(R.string.en__fever) + " " + v0.ColorTxt(FU.TimeOutput((v0.counterFever+50)*20, 2), v0.Str(R.string.t_sky)))
        } else setV.Visible(viewVars.mini_Txtv[mai_HelpBtn], false)
    }

    fun IngotLevelTxt(lvl: Int): String {
        // Formats the level in tenths: 23 becomes +2.3, 20 becomes +2, 5 becomes +0.5 and 0 the
        // empty string. The tens and units digits are the parts IngotNumReady and IngotHammerReady
        // compare separately.
        return if (lvl==0) "" else "+" + lvl/10 + (if (lvl%10>0) "." + lvl%10 else "")
    }

    fun MiniStart_Forge_Anvil_SelectFuse() {
        // Enters the fuse menu state (2, 0, 1, 0); the button router reads Mini(2) == 1 and
        // Mini(3) == 0 as this menu.
        v0.miniCode = FU.SetCodeValue(2,0, 1, 0)
        // Highlights the left button and clears the right one, which SelectCraft may have
        // highlighted.
        setV.BgColor(viewVars.mini_Imgv[mai_LeftBtn], FU.RgbHex(v0.Str(R.string.b_blue_light)))
        setV.BgColor(viewVars.mini_Imgv[mai_RightBtn], FU.RgbHex(v0.Str(R.string.b_background)))
        // The right label regains its alarm here, since SelectCraft drops it while the craft menu
        // is open.
        setV.T_HTxtV(viewVars.mini_Txtv[mai_RightBtn], v0.Str(R.string.craft) + (if (CraftMatReady(0) || CraftMatReady(17)) v0.AlarmSymbol() else ""))
        // Inventory images and texts show only for a non-zero code; an empty inventory shows
        // nothing.
        setV.Visible(viewVars.mini_Imgv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Imgv[mai_InvenSub], v0.forgeSubInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_InvenSub], v0.forgeSubInven != 0)
        // The fuse menu has no extra row, so the menu returns to its 180-tall size at screenHeight
        // - 410.
        setV.WHXY(viewVars.mini_Layout[3], v0.R_W(460f), v0.R_H(180f), v0.R_X(10f), v0.screenHeight + v0.R_Y(-410f))
        for (i in 0..3) {
            // fuse item
            if (Const_Res.fuseBtnImg[i] != 0) {
                setV.I_BmpV(viewVars.mini_Imgv[mai_ItemBtn + i], Const_Res.fuseBtnImg[i])
                setV.T_HTxtV(viewVars.mini_Txtv[mai_ItemBtn + i], (if (i == 1 && CraftMatReady(5)) v0.SubalarmSymbol() else "") + v0.ColorTxt(v0.Str(Const_Res.fuseBtnTxt[i]), if (i == 2 && !v0.gemCollect[3]) v0.Str(R.string.t_pink) else v0.Str(R.string.b_white)))
            } else {
                setV.Visible(viewVars.mini_Imgv[mai_ItemBtn + i], false)
                setV.Visible(viewVars.mini_Txtv[mai_ItemBtn + i], false)
            }
            // extra item
            setV.Visible(viewVars.mini_Imgv[mai_ExItem + i], false)
            setV.Visible(viewVars.mini_Txtv[mai_ExItem + i], false)
        }
        setV.T_HTxtV(viewVars.mini_Txtv[mai_ScreenBtn], v0.Str(R.string.whattofuse))
        // Hides the name layout, fades in the menu and hides the info and talk boxes while the
        // choices are up.
        setV.Visible(viewVars.mini_Layout[2], false)
        aniV.FadeInZoomIn(viewVars.mini_Layout[3], 250)
        setV.Visible(viewVars.mini_Layout[4], false)
        setV.Visible(viewVars.mini_Layout[6], false)
        setV.Visible(viewVars.mini_Layout[7], true)
        // The inventory column follows CounterDoorReady as in the scene build.
        setV.Visible(viewVars.mini_Layout[8], CounterDoorReady())
        setV.Visible(viewVars.mini_Imgv[mai_Highlight], false)
        // Clears the tap row so a partly tapped count is not shown while choosing.
        CraftTapTxt(0)
    }

    fun MiniStart_Forge_Anvil_SelectCraft() {
        // Craft menu state (2, 0, 1, 1).
        v0.miniCode = FU.SetCodeValue(2, 0, 1, 1)
        setV.BgColor(viewVars.mini_Imgv[mai_LeftBtn], FU.RgbHex(v0.Str(R.string.b_background)))
        setV.BgColor(viewVars.mini_Imgv[mai_RightBtn], FU.RgbHex(v0.Str(R.string.b_blue_light)))
        // The right label drops its alarm while this menu is open.
        setV.T_HTxtV(viewVars.mini_Txtv[mai_RightBtn], v0.Str(R.string.craft))
        setV.Visible(viewVars.mini_Imgv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_Inven], v0.forgeInven != 0)
        setV.Visible(viewVars.mini_Imgv[mai_InvenSub], v0.forgeSubInven != 0)
        setV.Visible(viewVars.mini_Txtv[mai_InvenSub], v0.forgeSubInven != 0)
        // exMenu and expand both follow CraftMaxLv(0): once the pickaxe is maxed the menu grows
        // 120 and the extra row appears.
        val exMenu = CraftMaxLv(0)
        val expand = if(CraftMaxLv(0)) 120 else 0
        setV.WHXY(viewVars.mini_Layout[3], v0.R_W(460f), v0.R_H(180f + expand), v0.R_X(10f), v0.screenHeight + v0.R_Y(-410f - expand))
        for (i in 0..3) {
            // craft menu
            setV.I_BmpV(viewVars.mini_Imgv[mai_ItemBtn + i], Const_Res.craftBtnImg[i])
            setV.T_HTxtV(viewVars.mini_Txtv[mai_ItemBtn + i], if (CraftMaxLv(3 - i)) v0.ColorTxt(v0.Str(Const_Res.craftBtnTxt[i]), v0.Str(R.string.t_gray)) else  (if (i==3 && CraftMatReady(0)) v0.AlarmSymbol() else if (i<=2 && CraftMatReady(3 - i)) v0.SubalarmSymbol() else "") + v0.Str(Const_Res.craftBtnTxt[i]))
            // extra menu
            if (i == 2 && exMenu) {
                setV.I_BmpV(viewVars.mini_Imgv[mai_ExItem + i], R.drawable.s2_btn_80x100_cart)
                setV.T_HTxtV(viewVars.mini_Txtv[mai_ExItem + i], if (CraftMaxLv(18)) v0.ColorTxt(v0.Str(R.string.minecart001), v0.Str(R.string.t_gray)) else (if (CraftMatReady(18)) v0.SubalarmSymbol() else "") + v0.Str(R.string.minecart001))
            } else if (i == 3 && exMenu) {
                setV.I_BmpV(viewVars.mini_Imgv[mai_ExItem + i], Const_Res.craftBtnImg[3])
                // OrdinalPickaxe(true) names the next extra pickaxe and adds the alarm when its
                // materials are ready.
                setV.T_HTxtV(viewVars.mini_Txtv[mai_ExItem + i], OrdinalPickaxe(true))
            } else {
                // Extra 0 and 1, and 2 and 3 before the pickaxe is maxed, stay hidden.
                setV.Visible(viewVars.mini_Imgv[mai_ExItem + i], false)
                setV.Visible(viewVars.mini_Txtv[mai_ExItem + i], false)
            }
        }
        setV.T_HTxtV(viewVars.mini_Txtv[mai_ScreenBtn], v0.Str(R.string.whattocraft))
        setV.Visible(viewVars.mini_Layout[2], false)
        aniV.FadeInZoomIn(viewVars.mini_Layout[3], 250)
        setV.Visible(viewVars.mini_Layout[4], false)
        setV.Visible(viewVars.mini_Layout[6], false)
        setV.Visible(viewVars.mini_Layout[7], true)
        setV.Visible(viewVars.mini_Layout[8], CounterDoorReady())
        setV.Visible(viewVars.mini_Imgv[mai_Highlight], false)
        CraftTapTxt(0)
    }

    /**
     * Names the first of the 39 extra pickaxes (indices 0 to 38) not yet maxed, passing 2 + i to
     * OrdinalOutput so index 0 is numbered 2. With all maxed it returns a grey max label; before
     * the main pickaxe is maxed it returns the plain pickaxe name.
     */
    fun OrdinalPickaxe(use: Boolean):String {
        if (CraftMaxLv(0)) {
            for (i in 0..38) {
                if (!ExPickMaxLv(i)) return FU.OrdinalOutput(2+i) + " " + (if (use && CraftMatReady(17)) v0.AlarmSymbol() else "") + v0.Str(Const_Res.craftBtnTxt[3])
            }
            return v0.ColorTxt(v0.Str(R.string.en__max), v0.Str(R.string.t_gray))
        } else return v0.Str(R.string.pickaxe)
    }

    /**
     * Routes the anvil's left, right, item and extra button tags by the menu state in Mini(2) and
     * Mini(3). It returns false only when a craft cannot start, through CraftReady or a
     * requirement message; true covers every other outcome, including taps ignored during a hammer
     * stroke.
     */
    fun Mini_Forge_AnvilBtnClick(tag: Int): Boolean {
        // Any tap while hammerTimer is not 0 falls through to the final return true.
        if (MainActivity.V0.hammerTimer == 0) {
            if (tag == mai_LeftBtn) {
                // In the fuse menu the left button closes it, but only after the fade-in has
                // finished (alpha exactly 1).
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 0) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        MiniStart_Forge_Anvil_WhatToDo()
                    }
                    return true
                } else if (MainActivity.V0.Mini(2) == 2 && MainActivity.V0.Mini(3) >= 4 && MainActivity.V0.Mini(3) <= 15) {
                    MiniStart_Forge_Anvil_WhatToDo()
                    return true
                } else if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 0f || (MainActivity.V0.Mini(
                        2
                    ) == 1 && MainActivity.V0.Mini(3) == 1)
                ) {
                    // With the menu hidden (alpha 0) or the craft menu open, left opens the fuse
                    // menu.
                    MiniStart_Forge_Anvil_SelectFuse()
                    return true
                }
            } else if (tag == mai_RightBtn) {
                // Mirror for the right button: it closes the craft menu once fully shown.
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        MiniStart_Forge_Anvil_WhatToDo()
                    }
                    return true
                } else if (MainActivity.V0.Mini(2) == 2 && (MainActivity.V0.Mini(3) in 0..3 || MainActivity.V0.Mini(
                        3
                    ) == fa_Ingot || MainActivity.V0.Mini(3) == 17)
                ) {
                    // While equipment (0 to 3), ingot work (16) or an extra pickaxe (17) is
                    // loaded, right returns to idle.
                    MiniStart_Forge_Anvil_WhatToDo()
                    return true
                } else if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 0f || (MainActivity.V0.Mini(
                        2
                    ) == 1 && MainActivity.V0.Mini(3) == 0)
                ) {
                    // Otherwise right opens the craft menu when the menu is hidden or the fuse
                    // menu is up.
                    MiniStart_Forge_Anvil_SelectCraft()
                    return true
                }
            } else if (tag == mai_ItemBtn) {
                // Item button 0 acts only in the craft menu, where it starts gear (3).
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(3)
                    }
                    return true
                }
            } else if (tag == mai_ItemBtn + 1) {
                // Button 1 starts ore craft 5 in the fully shown fuse menu, or the ring (2) in the
                // craft menu.
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 0 && ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                    return CraftReady(5)
                } else if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(2)
                    }
                    return true
                }
            } else if (tag == mai_ItemBtn + 2) {
                // Button 2 starts craft 4, the first mineral, from the fuse menu once
                // gemCollect[3] is true, and shows the insufficient message otherwise; in the
                // craft menu it starts the necklace (1).
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 0 && ViewGetting.Alpah(
                        viewVars.mini_Layout[3]
                    ) == 1f
                ) {
                    if (MainActivity.V0.gemCollect[3]) {
                        return CraftReady(4)
                    } else {
                        MainActivity.FS.MessageSet(
                            MainActivity.FU.InsufOutput(
                                MainActivity.V0.Str(R.string.page3_ItemString3_Line1)
                            ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), -10 + 240f
                        )
                        return false
                    }
                } else if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(1)
                    }
                    return true
                }
            } else if (tag == mai_ItemBtn + 3) {
                // Button 3 starts the pickaxe (0) in the craft menu.
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(0)
                    }
                    return true
                }
            } else if (tag == mai_ExItem + 2) {
                // Extra 2 starts the cart (18) once the pickaxe is maxed; otherwise the message
                // names the level required, craftMatNo[0].size - 1.
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return if (CraftMaxLv(0)) CraftReady(18) else {
                            MainActivity.FS.MessageSet(
                                MainActivity.V0.Str(
                                    R.string.required, MainActivity.V0.ColorTxt(
                                        MainActivity.V0.Str(R.string.en__lvdot) + (Const_Item.craftMatNo[0].size - 1) + " " + MainActivity.V0.Str(
                                            R.string.pickaxe
                                        ), MainActivity.V0.Str(R.string.t_sky)
                                    )
                                ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), -10 + 240f
                            )
                            false
                        }
                    }
                    return true
                }
            } else if (tag == mai_ExItem + 3) {
                // Extra 3 does the same for the next extra pickaxe (17).
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return if (CraftMaxLv(0)) CraftReady(17) else {
                            MainActivity.FS.MessageSet(
                                MainActivity.V0.Str(
                                    R.string.required, MainActivity.V0.ColorTxt(
                                        MainActivity.V0.Str(R.string.en__lvdot) + (Const_Item.craftMatNo[0].size - 1) + " " + MainActivity.V0.Str(
                                            R.string.pickaxe
                                        ), MainActivity.V0.Str(R.string.t_sky)
                                    )
                                ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), -10 + 240f
                            )
                            false
                        }
                    }
                    return true
                }
            }
        }
        return true
    }

    /**
     * Returns to the idle anvil state (2, 0, 0, 0): both category buttons plain, the menu faded
     * out if shown, the talk box back at full alpha, and the keeper's default portrait and hint
     * restored.
     */
    fun MiniStart_Forge_Anvil_WhatToDo() {
        MainActivity.V0.miniCode = MainActivity.FU.SetCodeValue(2, 0, 0, 0)
        MainActivity.SetV.BgColor(
            viewVars.mini_Imgv[mai_LeftBtn],
            MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background))
        )
        MainActivity.SetV.BgColor(
            viewVars.mini_Imgv[mai_RightBtn],
            MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background))
        )
        // The right label regains its alarm here, since SelectCraft removed it.
        MainActivity.SetV.T_HTxtV(
            viewVars.mini_Txtv[mai_RightBtn],
            (MainActivity.V0.Str(R.string.craft) + if (CraftMatReady(0) || CraftMatReady(17))
                MainActivity.V0.AlarmSymbol() else "").toString()
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Imgv[mai_Inven],
            if (MainActivity.V0.forgeInven != 0) true else false
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Txtv[mai_Inven],
            if (MainActivity.V0.forgeInven != 0) true else false
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Imgv[mai_InvenSub],
            if (MainActivity.V0.forgeSubInven != 0) true else false
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Txtv[mai_InvenSub],
            if (MainActivity.V0.forgeSubInven != 0) true else false
        )
        MainActivity.SetV.Visible(viewVars.mini_Layout[2], false)
        // Fades the menu only when it is visible, so calling this from idle does not start a
        // second fade.
        if (ViewGetting.Visible(viewVars.mini_Layout[3])) {
            MainActivity.AniV.FadeOutZoomOut(viewVars.mini_Layout[3], 250)
        }
        MainActivity.SetV.Visible(viewVars.mini_Layout[4], false)
        // HammerFinish fades this layout in and out around a result, so its alpha is put back to 1
        // before it is shown.
        MainActivity.SetV.Alpha(viewVars.mini_Layout[6], 1f)
        MainActivity.SetV.Visible(viewVars.mini_Layout[6], true)
        MainActivity.SetV.Visible(viewVars.mini_Layout[7], true)
        MainActivity.SetV.Visible(viewVars.mini_Layout[8], CounterDoorReady())
        MainActivity.SetV.Visible(viewVars.mini_Imgv[mai_Highlight], false)
        MainActivity.SetV.I_BmpV(viewVars.mini_Imgv[mai_Talk], R.drawable.s2_nickicon00)
        WhatToDoTalk()
        CraftTapTxt(0)
    }

    // Picks the forge keeper's hint line for what the player should do next.
    fun WhatToDoTalk() {
        // With the right paper favoured, a right customer accepted and its order not yet tradable,
        // hints go to the right customer first; otherwise the else branch checks both inventories,
        // then the left order, then the right.
        if (orderGuide == 2 && MainActivity.V0.customerAccept_Right && !CounterTradeReady(
                MainActivity.V0.customerItemNo_Right,
                MainActivity.V0.customerItemNum_Right.toLong()
            )
        ) {
            // CraftListReady returns 2 when the first ready recipe is for the right customer; the
            // hint then says whether the ingot still needs burning (third part not 1) or is ready.
            if (CraftListReady(MainActivity.V0.forgeInven) == 2) {
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (CraftListReady(MainActivity.V0.forgeSubInven) == 2) {
                // Same test on the sub inventory.
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeSubInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 1 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                // For a blueprint order (type 1) the hint names the ingot level the blueprint
                // needs, from blueprintIngotLv.
                val r = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Res.blueprintIngotLv[r]) + " " + MainActivity.V0.Str(R.string.ingot),
                            MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 2 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                // For a crafted-item order (type 2) it names the level and material from the
                // recipe tables.
                val i = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Item.craftListIngotLv[i]) + " " + MainActivity.V0.Str(
                                Const_Item.matName[Const_Item.craftListIngotNo[i]]
                            ) + " " + MainActivity.V0.Str(R.string.ingot), MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else {
                // Material orders (type 0) fall to the generic line, as do orders that are already
                // tradable.
                MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.whattodo))
            }
        } else {
            // General order: any recipe ready in either inventory, for either customer (result
            // above 0), wins first.
            if (CraftListReady(MainActivity.V0.forgeInven) > 0) {
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (CraftListReady(MainActivity.V0.forgeSubInven) > 0) {
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeSubInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (MainActivity.V0.customerAccept && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo, 0, 1
                ) == 1 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo, MainActivity.V0.customerItemNum.toLong()
                )
            ) {
                // Then the left order's needs, and only while the left customer is accepted.
                val r = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Res.blueprintIngotLv[r]) + " " + MainActivity.V0.Str(R.string.ingot),
                            MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.V0.customerAccept && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo, 0, 1
                ) == 2 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo, MainActivity.V0.customerItemNum.toLong()
                )
            ) {
                val i = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Item.craftListIngotLv[i]) + " " + MainActivity.V0.Str(
                                Const_Item.matName[Const_Item.craftListIngotNo[i]]
                            ) + " " + MainActivity.V0.Str(R.string.ingot), MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.V0.customerAccept_Right && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 1 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                // Then the right order's needs, under the same rules.
                val r = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Res.blueprintIngotLv[r]) + " " + MainActivity.V0.Str(R.string.ingot),
                            MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.V0.customerAccept_Right && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 2 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                val i = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Item.craftListIngotLv[i]) + " " + MainActivity.V0.Str(
                                Const_Item.matName[Const_Item.craftListIngotNo[i]]
                            ) + " " + MainActivity.V0.Str(R.string.ingot), MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else {
                // Nothing pending gives the generic line.
                MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.whattodo))
            }
        }
    }

    /**
     * Stores the tap count in hammerCnt, bounded by Less at 3 so the four branches cover every
     * value, and redraws the three-word tap row: two words on the first line, one below. Done taps
     * turn orange left to right.
     */
    fun CraftTapTxt(tapCnt: Int){
        MainActivity.v0.hammerCnt = MainActivity.FU.Less(tapCnt.toLong(), 3L).toInt()
        // Highlight the taps already done in orange
        if(MainActivity.v0.hammerCnt == 0){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.Str(R.string.en__tap) + " " + MainActivity.v0.Str(R.string.en__tap) + "<br>" +
                        MainActivity.v0.Str(R.string.en__tap))
            return
        }
        // One tap colours the first word.
        if(MainActivity.v0.hammerCnt == 1){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__tap), MainActivity.v0.Str(R.string.t_orange)) + " " +
                        MainActivity.v0.Str(R.string.en__tap) + "<br>" + MainActivity.v0.Str(R.string.en__tap))
            return
        }
        // Two taps colour the whole first line.
        if(MainActivity.v0.hammerCnt == 2){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__tap) + " " + MainActivity.v0.Str(R.string.en__tap),
                    MainActivity.v0.Str(R.string.t_orange)) + "<br>" + MainActivity.v0.Str(R.string.en__tap))
            return
        }
        // Three taps colour all three words; HammerFinish then acts on hammerCnt 3.
        if(MainActivity.v0.hammerCnt == 3){
            MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_CloseBtn],
                MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__tap) + " " + MainActivity.v0.Str(R.string.en__tap) + "<br>" +
                        MainActivity.v0.Str(R.string.en__tap), MainActivity.v0.Str(R.string.t_orange)))
        }
    }

    /**
     * Borax button text: the rate gain and its superite cost. With at least 2 superite it shows
     * -2; otherwise it shows the reward-ad mark and the count held over 2, and greys the label,
     * matching SucRateUpBtnClick, which shows an ad in that case.
     */
    fun BoraxBtnTxtSet(){
        MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_BoraxBtn],
            "+" + BoraxSucRateUpCom() + "%<br>" +
                    (if(MainActivity.v0.SuperiteCom() >= 2) "-2"
                    else "${MainActivity.v0.RewardAdSymbol()} " +
                            MainActivity.v0.ColorTxt(MainActivity.v0.SuperiteCom().toString(), MainActivity.v0.Str(R.string.t_pink)) + "/2") +
                    MainActivity.v0.SuperiteSymbol())
        MainActivity.setV.Gradient(viewVars.mini_Txtv[mai_BoraxBtn],
            MainActivity.v0.Str(if(MainActivity.v0.SuperiteCom() >= 2) R.string.b_trans else R.string.t_gray),
            MainActivity.v0.Str(if(MainActivity.v0.SuperiteCom() >= 2) R.string.b_trans else R.string.t_gray),
            MainActivity.v0.Str(R.string.b_trans), 0f, true)
    }

    /**
     * Gain in percent points: 2 for the extra pickaxe (17), 4 for everything else; callers
     * multiply by 100 to compare on the 10000 scale.
     */
    fun BoraxSucRateUpCom() : Int{
        return if(MainActivity.v0.Mini(3) == 17) 2 else 4
    }

    fun SucRateUpBtnClick(){
        val craftNo = MainActivity.v0.Mini(3)
        // Buys a gain only while the rate can take it without passing 10000: with gain 4 the limit
        // is 9600, so a rate of 9700 does nothing and no ad is offered.
        if(CraftSuccessRate(craftNo) <= 10000 - BoraxSucRateUpCom() * 100){
            // With 2 or more superite: spend 2, add the gain to the matching bonus rate, then
            // refresh the button state, the rate text, the flash, the fire frames and the sound.
            if(MainActivity.v0.SuperiteCom() >= 2){
                MA.SuperiteTrade(-2)
                if(craftNo == 0){
                    MainActivity.v0.toolBonusRate += BoraxSucRateUpCom()
                }else if(craftNo == 1){
                    MainActivity.v0.necklaceBonusRate += BoraxSucRateUpCom()
                }else if(craftNo == 2){
                    MainActivity.v0.ringBonusRate += BoraxSucRateUpCom()
                }else if(craftNo == 17){
                    MainActivity.v0.exPickBounsRate += BoraxSucRateUpCom()
                }else if(craftNo == 18){
                    MainActivity.v0.cartBonusRate += BoraxSucRateUpCom()
                }
                // Hides the borax button (state 0) once another purchase would pass 100 percent.
                SucMatWinTopBtnSet(if(CraftSuccessRate(craftNo) <= 10000 - BoraxSucRateUpCom() * 100) 1 else 0)
                SucRateTxtSet(CraftSuccessRateOutput(craftNo))
                MainActivity.aniV.FadeOut(viewVars.mini_View[mai_BoraxBtn], 500L)
                MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[mai_Fire], Const_Res.boraxAni, 0,
                    Const_Res.boraxAni.size, 50, 1)
                MA.SndPlay(12, 1.0f)
                return
            }
            // Not enough superite: offer a rewarded ad instead
            MainActivity.FG.RewardedAdShow(0)
        }
    }

    /**
     * Writes the rate line with the given string in big sky text, for example 65 + 3%.
     */
    fun SucRateTxtSet(SR_rate: String){
        MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_Hammer],
            MainActivity.v0.Str(R.string.successRate) + "<br><big><big>" +
                    MainActivity.v0.ColorTxt(SR_rate + "%", MainActivity.v0.Str(R.string.t_sky)) + "</big></big>")
    }

    /**
     * Steps among the mineral crafts 4 and 6 to 15 in the given direction, moving only to a craft
     * whose gem is collected and falling back to 4 otherwise; CraftLoad runs only when the number
     * changes. Craft n outputs material n - 2, so gemCollect[craftNo - 1] is the output of the
     * next craft and gemCollect[craftNo - 3] that of the previous one.
     */
    fun MineralPrevNextBtnClick(dir: Int){
        var craftNo = MainActivity.v0.Mini(3)
        if(craftNo == 4 || craftNo in 6..15){
            // Step to the neighbouring collected gem, falling back to craft 4
            if(craftNo == 4){
                // From 4: next goes to 6 when gemCollect[4] is true; previous jumps to
                // LastFoundMineral() + 2 when that is above 3, so 9 gives craft 11.
                if(dir == 1 && MainActivity.v0.gemCollect[4]){
                    craftNo = 6
                }else if(dir == -1){
                    val lastMineral = MainActivity.v0.LastFoundMineral()
                    if(lastMineral > 3){
                        craftNo = lastMineral + 2
                    }
                }
            }else if(craftNo == 6){
                // From 6, previous always returns to 4.
                craftNo = if(dir == 1 && MainActivity.v0.gemCollect[5]) 7 else 4
            }else if(craftNo == 15){
                // From 15, next wraps to 4; previous needs gemCollect[12].
                craftNo = if(dir == -1 && MainActivity.v0.gemCollect[12]) 14 else 4
            }else{
                // Middle crafts, e.g. 9: next to 10 needs gemCollect[8], previous to 8 needs
                // gemCollect[6]; a refused step lands on 4.
                if(dir == 1 && MainActivity.v0.gemCollect[craftNo - 1]){
                    craftNo++
                }else if(dir == -1 && MainActivity.v0.gemCollect[craftNo - 3]){
                    craftNo--
                }else{
                    craftNo = 4
                }
            }
            if(MainActivity.v0.Mini(3) != craftNo){
                CraftLoad(craftNo)
            }
        }
    }

    fun CraftListBtnClick(){
        MainActivity.SW.MenuOpen(26)
    }

    /**
     * An item is maxed when its recipe table has no row for the next level: for 0 to 3 when
     * craftMatNo[e].size <= myEquipLv[e] + 1, e.g. size 50 at level 49. Craft 17 is maxed when no
     * extra pickaxe is left, and 18 checks row 4 and myEquipLv[4], as e - 14 gives.
     */
    fun CraftMaxLv(e: Int) : Boolean{
        return (e in 0..3 && Const_Item.craftMatNo[e].size <= (MainActivity.v0.myEquipLv[e] as Int) + 1) ||
                (e == 17 && CurCraftExPick() == -1) ||
                (e == 18 && (Const_Item.craftMatNo[e - 14].size <= (MainActivity.v0.myEquipLv[e - 14] as Int) +1))
    }

    /**
     * Extra pickaxe e is maxed by the main pickaxe's rule, using the level read from exEquipLv[e]
     * with GetCodeValue(…, 1, 1).
     */
    fun ExPickMaxLv(e: Int) : Boolean{
        return Const_Item.craftMatNo[0].size <= (MainActivity.FU.GetCodeValue(
            MainActivity.v0.exEquipLv[e] as Int, 1, 1) + 1)

    }

    /**
     * Returns the first extra pickaxe whose GetCodeValue(…, 0, 1) part equals gemC, or -1 when
     * none does.
     */
    fun MinerExPickIdx(gemC: Int) : Int{
        for(i in 0..38){
            if(MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[i] as Int, 0, 1) == gemC){
                return i
            }
        }
        return -1
    }

    /**
     * Extra pickaxes are upgraded in index order: the first not maxed is the current one, and -1
     * means all 39 are done.
     */
    fun CurCraftExPick() : Int{
        for(i in 0..38){
            if(!ExPickMaxLv(i)){
                return i
            }
        }
        return -1
    }

    /**
     * Loads craft e unless it is maxed, in which case it shows insufMaxLevel and returns false so
     * the button router reports the refusal.
     */
    fun CraftReady(e: Int) : Boolean{
        if(CraftMaxLv(e)){
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.insufMaxLevel),MainActivity.FU
                .RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
            return false
        }else{
            CraftLoad(e)
            return true
        }
    }

    /**
     * Success chance on a 10000 scale. Equipment reads one table entry per five levels, myEquipLv
     * / 5 + 1, so level 7 reads entry 2, and adds its bonus times 100: entry 6500 with bonus 3
     * gives 6800. Gear has no bonus, ingot work is 10000 - failRate, the cart indexes by level + 1
     * without dividing, and every other craft, minerals and ore included, gets 10000.
     */
    fun CraftSuccessRate(e: Int) : Int{
        if(e == 0){
            return Const_Item.craftSucPickRate[(MainActivity.v0.myEquipLv[0] as Int) / 5 + 1] + (MainActivity.v0.toolBonusRate * 100)
        }else if(e == 1){
            return Const_Item.craftSucNeckRate[(MainActivity.v0.myEquipLv[1] as Int) / 5 + 1] + (MainActivity.v0.necklaceBonusRate * 100)
        }else if(e == 2){
            return Const_Item.craftSucRingRate[(MainActivity.v0.myEquipLv[2] as Int) / 5 + 1] + (MainActivity.v0.ringBonusRate * 100)
        }else if(e == 3){
            return Const_Item.craftSucGearRate[(MainActivity.v0.myEquipLv[3] as Int) / 5 + 1]
        }else if(e == fa_Ingot){
            return 10000 - failRate
        }else if(e == 17){
            val cur = CurCraftExPick()
            if(cur != -1){
                return Const_Item.craftSucPickRate[(MainActivity.FU.GetCodeValue(
                    MainActivity.v0.exEquipLv[cur] as Int, 1, 1) / 5) + 1] +
                        (MainActivity.v0.exPickBounsRate * 100)
            }
            // With no extra pickaxe left the rate is 0; CraftReady blocks that case before a craft
            // loads.
            return 0
        }else if(e == 18){
            return Const_Item.craftSucCartRate[(MainActivity.v0.myEquipLv[4] as Int) + 1] +
                    (MainActivity.v0.cartBonusRate * 100)
        }

        return 10000
    }

    /**
     * Text form of CraftSuccessRate: the table value divided by 100 with any bonus appended as ' +
     * n', so entry 6500 and bonus 3 read 65 + 3 while the roll uses 6800.
     */
    fun CraftSuccessRateOutput(e: Int) : String{
        if(e == 0){
            return (Const_Item.craftSucPickRate[(MainActivity.v0.myEquipLv[0] as Int) / 5 + 1] / 100).toString() +
                    if(MainActivity.v0.toolBonusRate > 0) " + " + MainActivity.v0.toolBonusRate else ""
        }else if(e == 1){
            return (Const_Item.craftSucNeckRate[(MainActivity.v0.myEquipLv[1] as Int) / 5 + 1] / 100).toString() +
                    if(MainActivity.v0.necklaceBonusRate > 0) " + " + MainActivity.v0.necklaceBonusRate else ""
        }else if(e == 2){
            return (Const_Item.craftSucRingRate[(MainActivity.v0.myEquipLv[2] as Int) / 5 + 1] / 100).toString() +
                    if(MainActivity.v0.ringBonusRate > 0) " + " + MainActivity.v0.ringBonusRate else ""
        }else if(e == 3){
            return (Const_Item.craftSucGearRate[(MainActivity.v0.myEquipLv[3] as Int) / 5 + 1] / 100).toString()
        }else if(e == fa_Ingot){
            return ((10000 - failRate) / 100).toString()
        }else if(e == 17){
            val cur = CurCraftExPick()
            if(cur != -1){
                return (Const_Item.craftSucPickRate[(MainActivity.FU.GetCodeValue(
                    MainActivity.v0.exEquipLv[cur] as Int, 1, 1) / 5) + 1] / 100).toString() +
                        if(MainActivity.v0.exPickBounsRate > 0) " + " + MainActivity.v0.exPickBounsRate else ""
            }
            return "0"
        }else if(e == 18){
            return (Const_Item.craftSucCartRate[(MainActivity.v0.myEquipLv[4] as Int) + 1] / 100).toString() +
                    if(MainActivity.v0.cartBonusRate > 0) " + " + MainActivity.v0.cartBonusRate else ""
        }

        return "100"
    }

    /**
     * True when the sub material for item e's next level is short; HammerUp uses it for the
     * pickaxe and gear only.
     */
    fun PickaxeInsufWood(e : Int) : Boolean{
        return !MainActivity.FU.MatEnough(Const_Item.craftSubNo[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], Const_Item.craftSubNum[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], true)
    }

    /**
     * Whether the materials for craft e are held. Equipment 0 to 3 and the cart (row 4) need a
     * next-level row plus both materials; craft 4 needs 50 of material 2 and 6 to 15 need 50 of e
     * - 3; ore 5 needs 100 of material 15; ingot work needs the ingot's third part at 1.
     */
    fun CraftMatReady(e: Int) : Boolean{
        if(e in 0..3){
            return Const_Item.craftMatNo[e].size > (MainActivity.v0.myEquipLv[e] as Int) + 1 &&
                    MainActivity.FU.MatEnough(Const_Item.craftMatNo[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], Const_Item.craftMatNum[e][(MainActivity.v0.myEquipLv[e] as Int) + 1].toLong(), true) &&
                    MainActivity.FU.MatEnough(Const_Item.craftSubNo[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], Const_Item.craftSubNum[e][(MainActivity.v0.myEquipLv[e] as Int) + 1], true)
        }else if(e == 4){
            return MainActivity.FU.MatEnough(e - 2, 50, true)
        }else if(e in 6..15){
            return MainActivity.FU.MatEnough(e - 3, 50, true)
        }else  if(e == 5){
            return MainActivity.FU.MatEnough(15, 100, true)
        }else if(e == fa_Ingot){
            return (MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 2,  2) == 1)
        }else if(e == 17){
            // The extra pickaxe needs the main pickaxe maxed and (index + 2) times the main
            // material: index 0 needs twice the amount, index 1 three times.
            val cur = CurCraftExPick()
            if(CraftMaxLv(0) && cur != -1){
                return  Const_Item.craftMatNo[0].size > (MainActivity.FU.GetCodeValue(
                    MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1) &&
                        MainActivity.FU.MatEnough(
                            Const_Item.craftMatNo[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1],
                            Const_Item.craftMatNum[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1].toLong() * (cur + 2), true) &&
                        MainActivity.FU.MatEnough(
                            Const_Item.craftSubNo[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1],
                            Const_Item.craftSubNum[0][MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[cur] as Int, 1, 1) + 1], true)
            }
        }else if(e == 18){
            return Const_Item.craftMatNo[4].size > (MainActivity.v0.myEquipLv[4] as Int) + 1 &&
                    MainActivity.FU.MatEnough(Const_Item.craftMatNo[4][(MainActivity.v0.myEquipLv[4] as Int) + 1], Const_Item.craftMatNum[4][(MainActivity.v0.myEquipLv[4] as Int) + 1].toLong(), true) &&
                    MainActivity.FU.MatEnough(Const_Item.craftSubNo[4][(MainActivity.v0.myEquipLv[4] as Int) + 1], Const_Item.craftSubNum[4][(MainActivity.v0.myEquipLv[4] as Int) + 1], true)
        }
        // Also reached by craft 17 when the main pickaxe is not maxed or no extra pickaxe is left.
        return false
    }

    /**
     * Applies a failure and returns 1 when one unit of material 15 was given back, which
     * HammerFinish shows. Equipment, extra pickaxe and cart raise their bonus rate by 1, so each
     * failure adds 100 on the 10000 scale to the next try; gear (3) and the mineral crafts change
     * nothing here.
     */
    fun CraftFailResult(cNo: Int): Int {//재료 회수
        val failEnfNo: Int = fa_Ingot

        var failProp: Int = 0

        if (cNo == 0) {
            v0.toolBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        } else if (cNo == 1) {
            v0.necklaceBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        } else if (cNo == 2) {
            v0.ringBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        }
        else if(cNo == 17){

            v0.exPickBounsRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        }
        else if(cNo == 18){

            v0.cartBonusRate++
            MA.MatTrade(15, (1).toLong(), true)
            failProp = 1
        }
        else if (cNo == failEnfNo) {//강화. Ingot
            // craftListNo -1 or 0, a level-up or conversion, keeps the ingot and score unchanged.
            if (craftListNo < 1) {
                //keep
            } else {
                if (targetInvenAnvil == 0) {
                    // The score drops by 10, and More(…, 0) keeps it at 0 or above.
                    v0.craftScore = FU.More(v0.craftScore - 10, 0).toInt()
                } else {
                    v0.craftSubScore = FU.More(v0.craftSubScore - 10, 0).toInt()
                }

                // Redraws the target line with the lowered quality.
                setV.T_HTxtV(
                    VV.mini_Txtv.get(mai_Icon) as TextView, (v0.Str(R.string.ingot)
                            + " " + v0.Str(R.string.rightmark) + " " + v0.ColorTxt(
                        v0.Str(Const_Item.craftListName[craftListNo]), v0.Str(R.string.t_yellow)
                    )
                            + "<br>" + v0.Str(R.string.quality) + v0.Str(R.string.colon) + v0.ColorTxt(
                        "" + (if (targetInvenAnvil == 0) v0.craftScore else v0.craftSubScore), v0.Str(R.string.t_sky)
                    ))
                )
            }
        }
        return failProp
    }

    /**
     * Removes the materials CraftMatReady checked; HammerFinish calls it before the roll, so a
     * failed craft still costs them. Amounts are passed negative to MatTrade.
     */
    fun CraftMatSpend(failcNo: Int) {
        if (failcNo >= 0 && failcNo <= 3) {//기타
            MA.MatTrade(
                Const_Item.craftMatNo.get(failcNo)
                .get((v0.myEquipLv.get(failcNo)) + 1), (-(Const_Item.craftMatNum.get(failcNo).get(
                    v0.myEquipLv.get(failcNo) + 1)).toLong()), true
            )
            MA.MatTrade(
                Const_Item.craftSubNo.get(failcNo)
                .get((v0.myEquipLv.get(failcNo)) + 1), (-(Const_Item.craftSubNum.get(failcNo).get(
                    v0.myEquipLv.get(failcNo) + 1)).toLong()), true
            )
        } else if (failcNo == 4) {//기타(cart)
            // Craft 4 spends 50 of material 2, crafts 6 to 15 spend 50 of n - 3, and the ore
            // spends 100 of material 15.
            MA.MatTrade((failcNo - 2), (-50).toLong(), true)
        } else if (failcNo >= 6 && failcNo <= 15) {//드릴보라포지
            MA.MatTrade((failcNo - 3), (-50).toLong(), true)
        } else if (failcNo == 5) {
            MA.MatTrade(15, (-100).toLong(), true)
        }
        else if(failcNo == 17){

            // The extra pickaxe spends (index + 2) times the main material; the sub material is
            // not multiplied.
            val cnt = CurCraftExPick()
            if(cnt != -1){

                MA.MatTrade(Const_Item.craftMatNo.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1), (-(Const_Item.craftMatNum.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1)).toLong()*(cnt+2)), true)
                MA.MatTrade(Const_Item.craftSubNo.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1), (-(Const_Item.craftSubNum.get(0).get(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)+1)).toLong()), true)

            }
        }
        else if (failcNo == 18){//기타(cart)

            MA.MatTrade(Const_Item.craftMatNo.get(4).get((v0.myEquipLv.get(4)) + 1), (-(Const_Item.craftMatNum.get(4).get(
                v0.myEquipLv.get(4) + 1)).toLong()), true)
            MA.MatTrade(Const_Item.craftSubNo.get(4).get((v0.myEquipLv.get(4)) + 1), (-(Const_Item.craftSubNum.get(4).get(
                v0.myEquipLv.get(4) + 1)).toLong()), true)
        }
    }

    /**
     * Returns the roll compared with the 10000-scale rate. Equipment rolls are seeded by that
     * item's produceCount, which the post-increment advances while passing the old count; the
     * extra pickaxe shares counter 0 with the main pickaxe, the cart uses counter 11, and every
     * other craft rolls with RandomCom.
     */
    fun CraftRandomCom(topCNo: Int): Int {
        var required: Int = 0
        if (topCNo >= 0 && topCNo <= 3) {//기타
            val randId = FU.SeedRndCom(
                0,
                10000,
                topCNo,
                v0.produceCount[topCNo]++
            )
            required = randId
        }
        else if(topCNo == 17){
            val randId = FU.SeedRndCom(
                0,
                10000,
                topCNo,
                v0.produceCount[0]++
            )
            required = randId
        }
        else if (topCNo == 18){
            val randId = FU.SeedRndCom(
                0,
                10000,
                topCNo,
                v0.produceCount[11]++
            )
            required = randId
        }
        else{
            required = FU.RandomCom(0, 10000)
        }
        return required
    }

    /**
     * Applies a success. Equipment gains a level and clears its bonus, the pickaxe also
     * recomputing pickPower and posting the cumulative leaderboard; mineral crafts give 10 of
     * their output, the ore sets the special sealed ore, and the extra pickaxe and cart level up,
     * the cart sometimes with a train.
     */
    fun CraftSucResult(cNo: Int) {
        if (cNo >= 0 && cNo <= 3) {//기타
            v0.myEquipLv.set(cNo, v0.myEquipLv.get(cNo) + 1)

            if (cNo == 0) {
                v0.pickPower = v0.PickaxePower(v0.myEquipLv.get(0))
                v0.toolBonusRate = 0
                FG.UpdateLeaderboard(R.string.leaderboard_cumulative_pickaxe, v0.CumulativePickLv())
            } else if (cNo == 1) {
                v0.necklaceBonusRate = 0
            } else if (cNo == 2) {
                v0.ringBonusRate = 0
            }

            MA.SndPlay(18, 1.0f)

        } else if (cNo == 4) {//기타(cart)

            // Craft 4 yields material 3 and crafts 6 to 15 yield n - 2, 10 each, the same material
            // the craft's icon shows.
            MA.MatTrade(cNo - 1, (10).toLong(), true)
            MA.SndPlay(18, 1.0f)

        } else if (cNo >= 6 && cNo <= 15) {//드릴보라포지
            MA.MatTrade(cNo - 2, (10).toLong(), true)
            MA.SndPlay(18, 1.0f)

        } else if (cNo == 5) {
            MA.SpecialSealedOreSet(true)
            MA.SndPlay(18, 1.0f)

        }
        else if (cNo == fa_Ingot) {//강화
            // Ingot level-up: rebuilds the code with level + 1 and 0 as its third part, so the
            // ingot counts as unburned and AnvilIngotBtn refuses it until it has been through the
            // furnace again. Level 23 becomes 24.
            if(craftListNo == -1){
                if (targetInvenAnvil == 0) {
                    v0.forgeInven = FU.SetCodeValue(FU.GetCodeValue(v0.forgeInven, 0, 2), FU.GetCodeValue(v0.forgeInven, 1, 2)+1, 0)
                }
                else{
                    v0.forgeSubInven = FU.SetCodeValue(FU.GetCodeValue(v0.forgeSubInven, 0, 2), FU.GetCodeValue(v0.forgeSubInven, 1, 2)+1, 0)
                }

                // Redraws the info icon, the inventory animation and the level text from the new
                // code.
                ForgeInvenIngotAniV(VV.mini_Imgv.get(mai_Icon) as ImageView, ForgeInven_Anvil())
                ForgeInvenIngotAni(VV.mini_Imgv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as ImageView, ForgeInven_Anvil())
                setV.T_HTxt(VV.mini_Txtv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as TextView, IngotLevelTxt(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)))
                MA.SndPlay(18, 1.0f)
            }
            else if(craftListNo == 0){//광물변환
                // Conversion back to minerals pays the ingot level in units, or 10 for a level-0
                // ingot, then empties the inventory.
                val outputNo = FU.GetCodeValue(ForgeInven_Anvil(), 0, 2)
                val outputNum = if(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2).toLong() ==0L) mineralToIngot else FU.GetCodeValue(ForgeInven_Anvil(), 1, 2).toLong()
                MA.MatTrade(outputNo, outputNum, true)

                setV.I_BmpV(VV.mini_Imgv.get(mai_Icon) as ImageView, FU.MatIconId(outputNo))
                setV.BgColor(VV.mini_Imgv.get(mai_Icon), FU.RgbHex(v0.Str(R.string.b_icon)))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Anvil) as TextView, v0.ColorTxt("+" + FU.MatOutput(outputNo, outputNum, true), v0.Str(R.string.t_yellow)))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Icon) as TextView, v0.Str(R.string.mineral)
                        +" ("+v0.ColorTxt(v0.Str(R.string.produceMineral), v0.Str(R.string.t_sky))+")")

                if(targetInvenAnvil == 0) v0.forgeInven = 0 else v0.forgeSubInven = 0

                ForgeInvenIngotAni(VV.mini_Imgv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as ImageView, ForgeInven_Anvil())
                setV.T_HTxt(VV.mini_Txtv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as TextView, IngotLevelTxt(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)))

                MA.SndPlay(18, 1.0f)
            }
            else {

                // Recipe craft: counts a completion, stores recipe and quality in the first free
                // showcase slot, and empties the inventory; with no free slot the item is counted
                // but not stored, a case CraftListSelectBtn refuses before loading.
                val idx = ShowcaseEnough()

                v0.craftComplete.set(craftListNo, FU.IntMaxLmtAddCom(v0.craftComplete.get(craftListNo), 1))

                if(idx >= 0) v0.showcase.set(idx, FU.SetCodeValue(craftListNo, if(targetInvenAnvil == 0) v0.craftScore else v0.craftSubScore, 0))

                setV.I_BmpV(VV.mini_Imgv.get(mai_Icon) as ImageView, Const_Item.craftListImg.get(craftListNo))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Anvil) as TextView, v0.ColorTxt(v0.Str(Const_Item.craftListName.get(craftListNo)), v0.Str(R.string.t_yellow)))
                setV.T_HTxtV(VV.mini_Txtv.get(mai_Icon) as TextView, v0.Str(R.string.quality) + v0.Str(R.string.colon) + v0.ColorTxt(
                    "" + (if (targetInvenAnvil == 0) v0.craftScore else v0.craftSubScore), v0.Str(
                        R.string.t_sky
                    )
                )
                        + "<br>" + v0.Str(R.string.anvil) + ' ' + v0.Str(
                    R.string.rightmark
                ) + ' ' + v0.Str(R.string.showcase))
                if(targetInvenAnvil == 0) v0.forgeInven = 0 else v0.forgeSubInven = 0

                ForgeInvenIngotAni(VV.mini_Imgv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as ImageView, ForgeInven_Anvil())
                setV.T_HTxt(VV.mini_Txtv.get(if(targetInvenAnvil == 0) mai_Inven else mai_InvenSub) as TextView, IngotLevelTxt(FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)))

                MA.SndPlay(18, 1.0f)
            }

        }
        else if(cNo == 17){

            val cnt = CurCraftExPick()
            if(cnt != -1){

                // Adds 1 to the raw exEquipLv code and recomputes that pickaxe's power from the
                // level GetCodeValue(…, 1, 1) now reads, then clears the shared bonus.
                v0.exEquipLv.set(cnt, v0.exEquipLv.get(cnt)+1)
                v0.exPickPower.set(cnt, v0.PickaxePower(FU.GetCodeValue(v0.exEquipLv.get(cnt), 1, 1)))
                v0.exPickBounsRate = 0
                FG.UpdateLeaderboard(R.string.leaderboard_cumulative_pickaxe, v0.CumulativePickLv())
                MA.SndPlay(18, 1.0f)
            }
        }
        else if(cNo == 18) {
            v0.myEquipLv.set(4, v0.myEquipLv.get(4)+1)

            v0.cartBonusRate = 0
            MA.SndPlay(18, 1.0f)

            // The cart reward is looked up with the new level; 0 means that level awards no train.
            if(Const_Item.craftCartReward.get(v0.myEquipLv.get(4)) != 0){

                MA.TrainTrade(Const_Item.craftCartReward.get(v0.myEquipLv.get(4)), 1)
            }
        }
    }

    /**
     * Counts occupied showcase slots, codes above 0, among the first ShowcaseMaxSlot entries.
     */
    fun ShowcaseDisplay(): Int {

        var s: Int = 0

        for (i in 0..<ShowcaseMaxSlot()) {
            if (v0.showcase.get(i) > 0) {
                ++s
            }
        }
        return s
    }

    /**
     * First empty slot index, or -1 when all are taken.
     */
    fun ShowcaseEnough(): Int {

        for (i in 0..<ShowcaseMaxSlot()) {

            if (v0.showcase.get(i) == 0) {
                return i
            }
        }
        return -1
    }

    /**
     * Slots from showcase kinds 1 upward, leaving kind 0 out.
     */
    fun ShowcaseAddSlot(): Int {

        var s: Int = 0

        for (i in 1..<Const_Res.kindOfShowcase) {
            s = s + v0.showcaseSlot.get(i)
        }
        return s
    }

    /**
     * Slots across every showcase kind; the trade, image and display loops use it as their bound.
     */
    fun ShowcaseMaxSlot(): Int {

        var s: Int = 0

        for (i in 0..<Const_Res.kindOfShowcase) {
            s = s + v0.showcaseSlot.get(i)
        }
        return s
    }

    fun SucMatWinTopBtnSet(state: Int) {

        // state 0: 좌우 버튼, borax 모두 안보임
        // state 1: borax 버튼
        // state 2: 좌우 버튼
        // state 3: craftlist

        when(state) {
            0 -> {
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxEx], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], false
                )
            }

            // State 1 also restores the borax caption, which state 3 replaces with the craft-list
            // count.
            1 -> {
                MainActivity.setV.I_BmpV(
                    viewVars.mini_Imgv[mai_BoraxBtn], R.drawable.s2_btn_60_borax
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], true
                )
                MainActivity.setV.T_HTxtV(
                    viewVars.mini_Txtv[mai_BoraxEx],
                    MainActivity.v0.Str(R.string.borax) + MainActivity.v0.Str(R.string.colon) +
                            MainActivity.v0.Str(R.string.successRate) + " " + MainActivity.v0.Str(R.string.en__up)
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], false
                )
            }

            // State 2 is used by the mineral crafts, whose Prev and Next step through the
            // minerals.
            2 -> {
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxEx], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], true
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], true
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], true
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], true
                )
            }

            // State 3 reuses the borax slot as the craft-list button and shows how many entries
            // the list offers for the anvil's ingot.
            3 -> {
                MainActivity.setV.I_BmpV(
                    viewVars.mini_Imgv[mai_BoraxBtn],
                    R.drawable.s2_btn_100x60_craftlist
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_BoraxBtn], false
                )
                MainActivity.setV.T_HTxtV(
                    viewVars.mini_Txtv[mai_BoraxEx],
                    MainActivity.v0.Str(R.string.craftlist) +
                            CraftListAlarmSymbol(ForgeInven_Anvil()) +
                            MainActivity.v0.Str(R.string.colon) +
                            CraftListNumCom(ForgeInven_Anvil())
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_PrevBtn], false)
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_PrevBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Imgv[mai_NextBtn], false
                )
                MainActivity.setV.Visible(
                    viewVars.mini_Txtv[mai_NextBtn], false
                )
            }
        }
    }

    /**
     * Entry 0, mineral conversion, is always offered; the others count when the ingot meets the
     * recipe.
     */
    fun CraftListNumCom(anvil: Int): Int {
        var num: Int= 0

        for (i in 0 until Const_Item.craftListImg.size) {
            if ((i == 0) || IngotCraftListReady(i, anvil)) {
                num ++
            }
        }
        return num
    }

    /**
     * Finds the first recipe from 1 upward that the ingot can make and a customer ordered, and
     * returns 1 for the left customer or 2 for the right; 0 means none.
     */
    fun CraftListReady(anvil: Int): Int {
        var recipeNum: Int= 0

        for (i in 1 until Const_Item.craftListImg.size) {
            if (IngotCraftListReady(i, anvil) && (OrderCraftListReady(i) > 0)) {
                recipeNum = OrderCraftListReady(i)
                break
            }
        }

        return recipeNum
    }

    /**
     * Alarm only when a customer-wanted recipe is ready and the ingot's third part is 1.
     */
    fun CraftListAlarmSymbol(anvil: Int): String {
        var str= ""

        if (CraftListReady(anvil) > 0) {
            if (MainActivity.FU.GetCodeValue(anvil, 2, 2) == 1) {
                str = MainActivity.v0.AlarmSymbol()
            }
        }

        return str
    }

    /**
     * Two-inventory form used by the counter and furnace labels: the alarm shows when either
     * inventory qualifies.
     */
    fun CraftListAlarmSymbol(anvil: Int, anvilRight: Int): String {
        var str= ""

        if ((CraftListReady(anvil) > 0) && (MainActivity.FU.GetCodeValue(anvil, 2, 2) == 1) ||
            (CraftListReady(anvilRight) > 0) && (MainActivity.FU.GetCodeValue(anvilRight, 2, 2) == 1)) {
            str = MainActivity.v0.AlarmSymbol()
        }

        return str
    }

    /**
     * Checks left before right, blueprint orders against the recipe's blueprint and crafted-item
     * orders against the recipe number; the first match wins, so a recipe both customers want
     * returns 1.
     */
    fun OrderCraftListReady(recipe: Int): Int {
        var ready: Int= 0

        when (true) {
            ((MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo, 0, 1) == 1) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo, 1, 1) == Const_Item.craftListBlueprint[recipe])) -> {
                ready = 1
            }
            ((MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo, 0, 1) == 2) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo, 1, 1) == recipe)) -> {
                ready = 1
            }
            ((MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo_Right, 0, 1) == 1) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo_Right, 1, 1) ==
                            Const_Item.craftListBlueprint[recipe])) -> {
                ready = 2
            }
            ((MainActivity.FU.GetCodeValue(
                MainActivity.v0.customerItemNo_Right, 0, 1) == 2) &&
                    (MainActivity.FU.GetCodeValue(
                        MainActivity.v0.customerItemNo_Right, 1, 1) == recipe)) -> {
                ready = 2
            }
            else -> {}
        }

        return ready
    }

    /**
     * This class fills the forge mini-game panels from the player's state in MainActivity.v0; no
     * selects which recipe is shown.
     */
    //제작
    fun CraftLoad(no : Int)
    {
        // Local names for this method; both reach the same objects the rest of the class uses.
        val v0 = MainActivity.v0
        val fu = MainActivity.FU
        // Loaded state (2, 0, 2, no); HammerDown, HammerUp and the button router read Mini(3) from
        // it to know which craft is on the anvil.
        v0.miniCode = fu.SetCodeValue(2, 0,2, no)

        var sucRate = 0

        // Putting an item on the anvil hides the old highlight and clears the taps.
        setV.Visible(VV.mini_Imgv[mai_Highlight], false)//버튼 하이라이트
        CraftTapTxt(0)

        // The name layout fades in only if hidden and the menu fades out only if shown, so
        // reloading the same craft does not restart either fade.
        if(!ViewGetting.Visible(VV.mini_Layout[2]))
            aniV.FadeIn(VV.mini_Layout[2], 250)

        if(ViewGetting.Visible(VV.mini_Layout[3]))
            aniV.FadeOutZoomOut(VV.mini_Layout[3], 250)


        // The info box slides from PadCom_Y to 192 below it, and the callback plays sound 20.
        aniV.TransY(VV.mini_Layout[4], 250, v0.PadCom_Y(), v0.PadCom_Y() + v0.R_Y(192f)){MA.SndPlay(20, 1f)}
        setV.Alpha(VV.mini_Layout[5], 1f)
        setV.Visible(VV.mini_Layout[5], true)//고유효과
        setV.Visible(VV.mini_Layout[6], false)//성공한 경우, 효과 총합
        setV.Visible(VV.mini_Layout[7], false)//완료 버튼

        // The inventory column and the power gauge frame and marker show only for ingot work.
        setV.Visible(VV.mini_Layout[8], no == fa_Ingot)
        setV.Visible(VV.mini_View[mai_PrevBtn], no == fa_Ingot)
        setV.Visible(VV.mini_View[mai_NextBtn], no == fa_Ingot)

        // Pickaxe: icon and name come from the tier (level + 5) / 5 and the step (level % 5) + 1,
        // so level 4 shows +5 in tier 1 and level 5 shows +1 in tier 2.
        if(no==0) {//곡괭이

            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.pickIconImg[(v0.myEquipLv[0] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[0] % 5) + 1} ${v0.Str(Const_Item.pickNameTxt[(v0.myEquipLv[0] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.miningpower)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${v0.PickaxePower(v0.myEquipLv[0] + 1)}", v0.Str(R.string.t_sky))}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.bosstype), v0.Str(R.string.t_sky)))} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.bunshin), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            // Counts are coloured sky when enough is held and pink when short.
            var enough = fu.MatEnough(Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1], Const_Item.craftMatNum[0][v0.myEquipLv[0] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[0][v0.myEquipLv[0] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[0][v0.myEquipLv[0] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[0][v0.myEquipLv[0] + 1], Const_Item.craftSubNum[0][v0.myEquipLv[0] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][v0.myEquipLv[0] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[0][v0.myEquipLv[0] + 1]), v0.Str(if (enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            // Borax is offered only while one more purchase stays within 100 percent.
            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
        else if(no==1) {//목걸이

            // Necklace, same tiers as the pickaxe, showing (level + 1) * 2 percent mining power,
            // so level 4 gives +10%.
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.neckIconImg[(v0.myEquipLv[1] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[1] % 5) + 1} ${v0.Str(Const_Item.neckNameTxt[(v0.myEquipLv[1] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.miningpower)}${v0.Str(R.string.colon)}" +
                    "${v0.ColorTxt("+${((v0.myEquipLv[1] + 1) * 2).toString()}%", v0.Str(R.string.t_sky))}<br>" +
                    "${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.alltypes), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1], Const_Item.craftMatNum[1][v0.myEquipLv[1] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[1][v0.myEquipLv[1] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[1][v0.myEquipLv[1] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[1][v0.myEquipLv[1] + 1], Const_Item.craftSubNum[1][v0.myEquipLv[1] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[1][v0.myEquipLv[1] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[1][v0.myEquipLv[1] + 1]), v0.Str(if (enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
        else if(no==2) {//반지

            // Ring, showing moving speed +(level + 1) percent.
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.ringIconImg[(v0.myEquipLv[2] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[2] % 5) + 1} ${v0.Str(Const_Item.ringNameTxt[(v0.myEquipLv[2] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.movingspeed)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${(v0.myEquipLv[2] + 1)}%", v0.Str(R.string.t_sky))}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.alltypes), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1], Const_Item.craftMatNum[2][v0.myEquipLv[2] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[2][v0.myEquipLv[2] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[2][v0.myEquipLv[2] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[2][v0.myEquipLv[2] + 1], Const_Item.craftSubNum[2][v0.myEquipLv[2] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[2][v0.myEquipLv[2] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[2][v0.myEquipLv[2] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
        else if(no==3) {//장갑

            // Gear shows HP +(level + 1) * 2 and weak-hit chance (level + 1) * 10 / 100 percent,
            // so level 4 gives +10 HP and +0.5%.
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.gearIconImg[(v0.myEquipLv[3] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[3] % 5) + 1} ${v0.Str(Const_Item.gearNameTxt[(v0.myEquipLv[3] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.SquareBrackets("${v0.Str(R.string.en__hp)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${(v0.myEquipLv[3] + 1) * 2}", v0.Str(R.string.t_sky))}")} ${v0.SquareBrackets("${v0.Str(R.string.weaknesshitchance)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${((v0.myEquipLv[3] + 1) * 10).toDouble() / 100}%", v0.Str(R.string.t_sky))}")}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.bosstype), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))

            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1], Const_Item.craftMatNum[3][v0.myEquipLv[3] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[3][v0.myEquipLv[3] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[3][v0.myEquipLv[3] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[3][v0.myEquipLv[3] + 1], Const_Item.craftSubNum[3][v0.myEquipLv[3] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[3][v0.myEquipLv[3] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[3][v0.myEquipLv[3] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")

            // Gear has no borax, so the top buttons stay hidden.
            SucMatWinTopBtnSet(0)
        }
        else if(no==4 || (no>=6 && no<=15)) {//광물

            // Mineral craft: 50 of the input for 10 of the output, with the second material slot
            // emptied; state 2 shows Prev and Next.
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], fu.MatIconId(if(no==4) 3 else no-2))
            setV.BgColor(VV.mini_Imgv[mai_Icon], fu.RgbHex(v0.Str(R.string.b_icon)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${fu.MatOutput(if(no==4) 3 else no-2, 10, true)}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.mineral)} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.produceMineral), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(if(no==4) 2 else no-3))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(if(no==4) 2 else no-3, 50, true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[if(no==4) 2 else no-3])}<br>${v0.ColorTxt(fu.ValueOutput(50), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray_dk)))//부차 재료 이미지 없을시, 기본색 어두운 회색으로
            setV.Visible(VV.mini_Imgv[mai_Mat2], false)
            setV.Visible(VV.mini_Txtv[mai_Mat2], false)

            SucMatWinTopBtnSet(2)
        }
        else if(no==5)//성광석
        {
            // Ore craft: 100 of material 15 for one of material 16, with no borax and no stepping.
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], R.drawable.s2_specialsealedoreicon)
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${fu.MatOutput(16, 1, true)}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.ore)} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.museumMineral), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))

            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(15))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(15, 100, true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[15])}<br>${v0.ColorTxt(fu.ValueOutput(100), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray_dk)))//부차 재료 이미지 없을시, 기본색 어두운 회색으로
            setV.Visible(VV.mini_Imgv[mai_Mat2], false)
            setV.Visible(VV.mini_Txtv[mai_Mat2], false)

            SucMatWinTopBtnSet(0)
        }
        else if(no==fa_Ingot)
        {
            // Ingot work: resets failRate, hammerPower and craftListNo, so a reload always starts
            // as a level-up until CraftListLoad picks an entry.
            failRate = 0
            hammerPower = 0f
            craftListNo = -1

            // Clears the orange info box background and icon background the other crafts set.
            setV.BgColor(VV.mini_Layout[4],0)

            setV.BgColor(VV.mini_Imgv[mai_Icon],0)
            ForgeInvenIngotAniV(VV.mini_Imgv[mai_Icon], ForgeInven_Anvil())
            val itemNo = fu.GetCodeValue(ForgeInven_Anvil(),1, 2)
            // Previews the level after one more hit: level 23 shows +2.4, while a units digit of
            // 9, e.g. 29, keeps +2.9 and adds the max tag.
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], "${v0.ColorTxt("${IngotLevelTxt(itemNo + if( (itemNo%10)<9 ) 1 else 0)} ${v0.Str(Const_Item.matName[fu.GetCodeValue(ForgeInven_Anvil(),0, 2)])}", v0.Str(R.string.t_yellow))}" +
                    "${if( (itemNo%10)<9 ) "" else " <small><small>${v0.ColorTxt(v0.Str(R.string.en__max), v0.Str(R.string.t_gray))}</small></small>"}")
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.ingot)} ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.produceingot), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.en__power)} -")
            setV.Visible(VV.mini_Imgv[mai_Mat1], false)
            setV.Visible(VV.mini_Txtv[mai_Mat1], false)
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray_dk)))//부차 재료 이미지 없을시, 기본색 어두운 회색으로
            setV.Visible(VV.mini_Imgv[mai_Mat2], false)
            setV.Visible(VV.mini_Txtv[mai_Mat2], false)

            // The craft-list button replaces borax.
            SucMatWinTopBtnSet(3)

            // The inventory on the anvil is hidden and the other stays visible: with the sub
            // inventory targeted the main one shows.
            setV.Visible(VV.mini_Imgv[mai_Inven], targetInvenAnvil != 0)
            setV.Visible(VV.mini_Txtv[mai_Inven], targetInvenAnvil != 0)
            setV.Visible(VV.mini_Imgv[mai_InvenSub], targetInvenAnvil != 1)
            setV.Visible(VV.mini_Txtv[mai_InvenSub], targetInvenAnvil != 1)
        }
        else if(no==17) {//추가곡괭이

            // Extra pickaxe: drawn like the pickaxe from the level in exEquipLv; when all are
            // maxed nothing is redrawn.
            val curCraftExPick = CurCraftExPick()

            if (curCraftExPick != -1){

                setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))

                val exPickLevel = fu.GetCodeValue(v0.exEquipLv[curCraftExPick], 1, 1)

                setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.pickIconImg[(exPickLevel + 5) / 5])
                setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(exPickLevel % 5) + 1} ${v0.Str(Const_Item.pickNameTxt[(exPickLevel + 5) / 5])}", v0.Str(R.string.t_yellow)))
                setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.miningpower)}${v0.Str(R.string.colon)}" +
                        "${v0.ColorTxt("+${v0.PickaxePower(exPickLevel + 1)}", v0.Str(R.string.t_sky))}<br>" +
                        "${v0.SquareBrackets(v0.ColorTxt(OrdinalPickaxe(false), v0.Str(R.string.t_sky)))}" +
                        " ${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.selectedminer), v0.Str(R.string.t_sky)))}")

                SucRateTxtSet(CraftSuccessRateOutput(no))
                BoraxBtnTxtSet()
                setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")

                //주 재료 수량은 (추가 곡괭이 번호 + 2)배
                setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[0][exPickLevel + 1]))
                setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
                val enough = fu.MatEnough(Const_Item.craftMatNo[0][exPickLevel + 1], Const_Item.craftMatNum[0][exPickLevel + 1] * (curCraftExPick+2).toLong(), true)
                setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][exPickLevel + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[0][exPickLevel + 1] * (curCraftExPick+2).toLong()), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
                setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
                setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[0][exPickLevel + 1]))
                setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
                var enough2 = fu.MatEnough(Const_Item.craftSubNo[0][exPickLevel + 1], Const_Item.craftSubNum[0][exPickLevel + 1], true)
                setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][exPickLevel + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[0][exPickLevel + 1]), v0.Str(if(enough2) R.string.t_sky else R.string.t_pink))}")

                sucRate = CraftSuccessRate(no)

                SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
            }
        }
        else if(no==18)//제조카트
        {
            // Cart: row 4 and myEquipLv[4], showing moving speed +(level + 1).
            setV.BgColor(VV.mini_Layout[4],fu.RgbHex(v0.Str(R.string.t_orange)))
            setV.I_BmpV(VV.mini_Imgv[mai_Icon], Const_Item.craftCartIconImg[(v0.myEquipLv[4] + 1 + 4) / 5])
            setV.T_HTxtV(VV.mini_Txtv[mai_Anvil], v0.ColorTxt("+${(v0.myEquipLv[4] % 5) + 1} ${v0.Str(Const_Item.craftCartNameTxt[(v0.myEquipLv[4] + 1 + 4) / 5])}", v0.Str(R.string.t_yellow)))
            setV.T_HTxtV(VV.mini_Txtv[mai_Icon], "${v0.Str(R.string.movingspeed)}${v0.Str(R.string.colon)}${v0.ColorTxt("+${(v0.myEquipLv[4] + 1)}", v0.Str(R.string.t_sky))}<br>${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.minecart001), v0.Str(R.string.t_sky)))}")

            SucRateTxtSet(CraftSuccessRateOutput(no))
            BoraxBtnTxtSet()
            setV.T_HTxtV(VV.mini_Txtv[mai_Fire], "- ${v0.Str(R.string.material)} -")
            setV.I_BmpV(VV.mini_Imgv[mai_Mat1], fu.MatIconId(Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat1], fu.RgbHex(v0.Str(R.string.b_icon)))
            var enough = fu.MatEnough(Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1], Const_Item.craftMatNum[4][v0.myEquipLv[4] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat1], "${v0.Str(Const_Item.matName[Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftMatNum[4][v0.myEquipLv[4] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")
            setV.BgColor(VV.mini_View[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_gray)))//부차 재료 이미지 없을시, 기본색 회색으로
            setV.I_BmpV(VV.mini_Imgv[mai_Mat2], fu.MatIconId(Const_Item.craftSubNo[4][v0.myEquipLv[4] + 1]))
            setV.BgColor(VV.mini_Imgv[mai_Mat2], fu.RgbHex(v0.Str(R.string.b_icon)))
            enough = fu.MatEnough(Const_Item.craftSubNo[4][v0.myEquipLv[4] + 1], Const_Item.craftSubNum[4][v0.myEquipLv[4] + 1], true)
            setV.T_HTxtV(VV.mini_Txtv[mai_Mat2], "${v0.Str(Const_Item.matName[Const_Item.craftSubNo[4][v0.myEquipLv[4] + 1]])}<br>${v0.ColorTxt(fu.ValueOutput(Const_Item.craftSubNum[4][v0.myEquipLv[4] + 1]), v0.Str(if(enough) R.string.t_sky else R.string.t_pink))}")

            sucRate = CraftSuccessRate(no)

            SucMatWinTopBtnSet(if(sucRate <= 10000 - BoraxSucRateUpCom()*100) 1 else 0)
        }
    }

    /**
     * Chooses list entry listNo for the ingot on the anvil: resets failRate and taps, shows the
     * ingot and what it becomes, and refreshes the craft-list caption. Entry 0 shows the minerals
     * the conversion gives, the level or 10 at level 0; others show the recipe name and the
     * current quality.
     */
    fun CraftListLoad(listNo: Int) {
        failRate = 0
        craftListNo = listNo
        CraftTapTxt(0)
        val code = MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 0, 2)
        val num = MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 1, 2)
        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_Anvil] as TextView, MainActivity.V0.ColorTxt(IngotLevelTxt(num) + " " + MainActivity.V0.Str(Const_Item.matName[code]), MainActivity.V0.Str(R.string.t_sky)))
        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_Icon] as TextView, MainActivity.V0.Str(R.string.ingot) + " " + MainActivity.V0.Str(R.string.rightmark) + " " + (if (craftListNo == 0) MainActivity.V0.Str(R.string.mineral) + MainActivity.V0.Str(R.string.colon) + MainActivity.V0.ColorTxt(MainActivity.FU.MatOutput(code, if (num == 0) mineralToIngot else num.toLong(), true), MainActivity.V0.Str(R.string.t_yellow)) else MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[craftListNo]), MainActivity.V0.Str(R.string.t_yellow)) + "<br>" + MainActivity.V0.Str(R.string.quality) + MainActivity.V0.Str(R.string.colon) + MainActivity.V0.ColorTxt((if (targetInvenAnvil == 0) MainActivity.V0.craftScore else MainActivity.V0.craftSubScore).toString(), MainActivity.V0.Str(R.string.t_sky))))
        // The caption drops the alarm when the chosen recipe is itself a customer order.
        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_BoraxEx] as TextView, MainActivity.V0.Str(R.string.craftlist) + (if (OrderCraftListReady(craftListNo) > 0) "" else CraftListAlarmSymbol(ForgeInven_Anvil())) + MainActivity.V0.Str(R.string.colon) + CraftListNumCom(ForgeInven_Anvil()))
        SucRateTxtSet(CraftSuccessRateOutput(fa_Ingot))
    }

    /**
     * The code of whichever inventory targetInvenAnvil names.
     */
    fun ForgeInven_Anvil(): Int {
        return if (targetInvenAnvil == 0) MainActivity.V0.forgeInven else MainActivity.V0.forgeSubInven
    }

    /**
     * Handles a tap on an anvil inventory: an empty one does nothing and returns true, a busy
     * anvil (Mini(2) == 2) refuses, a burned ingot becomes the anvil's target and loads ingot
     * work, and an unburned one asks for the furnace.
     */
    fun AnvilIngotBtn(isLeft: Boolean): Boolean {
        if (if (isLeft) MainActivity.V0.forgeInven == 0 else MainActivity.V0.forgeSubInven == 0) return true
        if (MainActivity.V0.Mini(2) == 2) { MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.craftingingot), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f); return false }
        return if (MainActivity.FU.GetCodeValue(if (isLeft) MainActivity.V0.forgeInven else MainActivity.V0.forgeSubInven, 2, 2) == 1)
        { MainActivity.SetV.BgColor(viewVars.mini_Imgv[mai_LeftBtn] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background)))
            MainActivity.SetV.BgColor(viewVars.mini_Imgv[mai_RightBtn] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_blue_light)))
            targetInvenAnvil = if (isLeft) 0 else 1
            CraftLoad(fa_Ingot); true
        } else { MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.needingotburn), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f); false }
    }

    /**
     * Whether the ingot in code can take the ore the claw holds: same material as the claw's slot,
     * both levels below 99, third part 1, and not the inventory already on the anvil during ingot
     * work. clawSlot must be 0, 1 or 2.
     */
    fun IngotFuseReady(code: Int, anvilSlot: Int): Boolean {
        val num = MainActivity.FU.GetCodeValue(code, 1, 2)
        val material = MainActivity.FU.GetCodeValue(code, 0, 2)
        return (material == MainActivity.FU.GetCodeValue(MainActivity.V0.furSlot[clawSlot], 0, 2) && (num < 99) && (MainActivity.V0.furIngotLv[clawSlot] < 99) &&
                (MainActivity.FU.GetCodeValue(code, 2, 2) == 1) && (!MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, fa_Ingot) || (anvilSlot != targetInvenAnvil)))
    }

    /**
     * Maps list tag j to an entry: i = (j - 1) / 2, so tags 1 and 2 pick the first offered entry
     * and 3 and 4 the second. Offered entries are 0 plus recipes the ingot can make. Entries other
     * than 0 need a free showcase slot; then the menu closes and the entry loads. A tag past the
     * last entry returns true with no change.
     */
    fun CraftListSelectBtn(j: Int): Boolean {
        var i = (j - 1) / 2
        for (k in Const_Item.craftListImg.indices) {
            if (k == 0 || IngotCraftListReady(k, ForgeInven_Anvil())) {
                i--
                if (i == -1) {
                    if (k != 0) {
                        val emptySlot = ShowcaseEnough()
                        if (emptySlot < 0) {
                            MainActivity.FS.MessageSet(
                                MainActivity.V0.Str(R.string.showcasemax),
                                MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                            )
                            return false
                        }
                    }
                    MainActivity.SW.MenuClose()
                    CraftListLoad(k)
                    return true
                }
            }
        }
        return true
    }

    /**
     * The recipe's ingot material must equal the code's first part.
     */
    fun IngotCraftList(craftListNo: Int, code: Int): Boolean {
        return Const_Item.craftListIngotNo[craftListNo] == MainActivity.FU.GetCodeValue(code, 0, 2)
    }

    /**
     * Compares tens only: recipe level 23 needs an ingot level whose tens digit is at least 2.
     */
    fun IngotNumReady(craftListNo: Int, code: Int): Boolean {
        return Const_Item.craftListIngotLv[craftListNo] / 10 <= MainActivity.FU.GetCodeValue(code, 1, 2) / 10
    }

    /**
     * Compares units only: recipe level 23 needs a units digit of at least 3, so ingot level 31
     * fails here although it is higher overall.
     */
    fun IngotHammerReady(craftListNo: Int, code: Int): Boolean {
        return Const_Item.craftListIngotLv[craftListNo] % 10 <= MainActivity.FU.GetCodeValue(code, 1, 2) % 10
    }

    /**
     * All four must hold, including knowing the recipe's blueprint.
     */
    fun IngotCraftListReady(craftListNo: Int, invenAnvil: Int): Boolean {
        return IngotCraftList(craftListNo, invenAnvil) && IngotNumReady(craftListNo, invenAnvil) && IngotHammerReady(craftListNo, invenAnvil) && MainActivity.V0.craftRecipe[Const_Item.craftListBlueprint[craftListNo]]
    }

    /**
     * Handles pressing the hammer. Under three taps it plays the down frames, sets hammerTimer to
     * 400 and hides the name and effect during a craft. After a result (hammerCnt 4), once the
     * timer is 0 and the result box has faded out, it returns to idle when the craft is now maxed
     * or the ingot needs burning, and otherwise reloads the same craft.
     */
    fun HammerDown() {
        if (MainActivity.V0.Scene(1) == 1) MainActivity.SW.BottomClose()
        // Only a positive timer blocks here; a negative one still lets the first branch run.
        if (MainActivity.V0.hammerTimer > 0) return
        if (MainActivity.V0.hammerCnt < 3) {
            MainActivity.AniV.AniInitStartV(viewVars.mini_Imgv[mai_Hammer] as ImageView, Const_Res.hammerDownAni, 0, Const_Res.hammerDownAni.size, 50, 1)
            MainActivity.V0.hammerTimer = 400
            if (MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, true)) {
                MainActivity.SetV.Visible(viewVars.mini_Txtv[mai_Anvil] as View, false)
                MainActivity.SetV.Visible(viewVars.mini_Txtv[mai_Icon] as View, false)
            }
        } else if (MainActivity.V0.hammerCnt == 4 && MainActivity.V0.hammerTimer == 0 && ViewGetting.Alpah(viewVars.mini_Layout[6] as View) == 0f) {
            val para1 = MainActivity.V0.Mini(2)
            val para2 = MainActivity.V0.Mini(3)
            if ((para1 == 2) && (CraftMaxLv(para2) || (para2 == fa_Ingot && MainActivity.FU.GetCodeValue(
                    ForgeInven_Anvil(),
                    2,
                    2
                ) == 0))
            ) MiniStart_Forge_Anvil_WhatToDo() else {
                // CraftLoad resets craftListNo to -1, so the old entry is saved first and
                // reapplied for a recipe craft.
                val lastCraftLv = craftListNo
                CraftLoad(para2)
                if (lastCraftLv >= 1 && para2 == fa_Ingot) CraftListLoad(lastCraftLv)
            }
        }
    }

    /**
     * Handles lifting the hammer: plays the up frames and sets hammerTimer to -400. During a craft
     * it pulses the info box and counts a tap only when materials are ready; a level-up of a
     * max-level ingot is refused, and missing materials give a warning. Outside a craft it only
     * plays a sound.
     */
    fun HammerUp() {
        MainActivity.AniV.AniInitStartV(viewVars.mini_Imgv[mai_Hammer] as ImageView, Const_Res.hammerUpAni, 0, Const_Res.hammerUpAni.size, 50, 1)
        MainActivity.V0.hammerTimer = -400
        if (MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, true)) {
            MainActivity.AniV.ZoomOutIn(viewVars.mini_Layout[4] as View, 125)
            val cuMiniLv = MainActivity.V0.Mini(3)
            // A units digit of 9 means the ingot cannot gain another hammer level.
            if (cuMiniLv == fa_Ingot && MainActivity.FU.GetCodeValue(ForgeInven_Anvil(), 1, 2) % 10 == 9 && craftListNo == -1) {
                MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.insufMaxLevel), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
            } else if (CraftMatReady(cuMiniLv)) {
                MainActivity.AniV.AniInitStartV(viewVars.mini_Imgv[mai_Fire] as ImageView, Const_Res.forgeFireAni, 0, Const_Res.forgeFireAni.size, 50, 1)
                CraftTapTxt(MainActivity.V0.hammerCnt + 1)
                MA.SndPlay(17, 1f)
                // A strike outside 66..82 and 214..230 adds 3000 to failRate, so the shown rate
                // drops by 30 each time.
                if (cuMiniLv == fa_Ingot && ((hammerPower < 66 || hammerPower > 82) && (hammerPower < 214 || hammerPower > 230))) {
                    failRate += 3000
                    SucRateTxtSet(CraftSuccessRateOutput(fa_Ingot))
                    // Recipe crafts also lose 10 quality per miss, not below 0.
                    if (craftListNo >= 1) {
                        // a missed strike lowers the quality score
                        if (targetInvenAnvil == 0) MainActivity.V0.craftScore = MainActivity.FU.More((MainActivity.V0.craftScore - 10).toLong(), 0).toInt() else MainActivity.V0.craftSubScore = MainActivity.FU.More((MainActivity.V0.craftSubScore - 10).toLong(), 0).toInt()
                        MainActivity.SetV.T_HTxtV(viewVars.mini_Txtv[mai_Icon] as TextView, MainActivity.V0.Str(R.string.ingot) + " " + MainActivity.V0.Str(R.string.rightmark) + " " + MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[craftListNo]), MainActivity.V0.Str(R.string.t_yellow)) + "<br>" + MainActivity.V0.Str(R.string.quality) + MainActivity.V0.Str(R.string.colon) + MainActivity.V0.ColorTxt((if (targetInvenAnvil == 0) MainActivity.V0.craftScore else MainActivity.V0.craftSubScore).toString(), MainActivity.V0.Str(R.string.t_sky)))
                    }
                }
            } else {
                // While treePlayNum is 0, a pickaxe or gear craft short of its sub material also
                // blinks the tree button.
                if (MainActivity.V0.treePlayNum == 0 && (cuMiniLv == 0 || cuMiniLv == 3)) if (PickaxeInsufWood(cuMiniLv)) {
                    MainActivity.AniV.AniInitStartV(viewVars.topUi_Imgv[2] as ImageView?, Const_Res.droptreeBtnAni, 0, Const_Res.droptreeBtnAni.size, 200, 0)
                    alarmLogDrop = true
                }
                MainActivity.FS.MessageSet(MainActivity.FU.InsufOutput(MainActivity.V0.Str(R.string.material)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
            }
        } else MA.SndPlay(20, 1f)
        // After every lift during ingot work the marker returns to 74 for conversion or 0
        // otherwise.
        if (MainActivity.FU.CekCodeValue(MainActivity.V0.miniCode, 2, 0, 2, fa_Ingot)) {
            hammerPower = if (craftListNo == 0) 74f else 0f
            MainActivity.SetV.X(viewVars.mini_View[mai_NextBtn] as View, MainActivity.V0.R_X(hammerPower + 12f))
        }
    }

    /**
     * Ends a stroke sequence: after the third tap it checks and spends materials, rolls and
     * applies success or failure, shows the result talk, sets hammerCnt to 4 with timer -2500, and
     * saves. A later call with hammerCnt 4 fades the result away.
     */
    fun HammerFinish(){
        MainActivity.setV.Visible(viewVars.mini_Imgv[mai_Hammer],false)
        if (MainActivity.FU.CekCodeValue(MainActivity.v0!!.miniCode, 2, 0, 2, true)) {
            MainActivity.setV.Visible(viewVars.mini_Txtv[mai_Anvil], true)
            MainActivity.setV.Visible(viewVars.mini_Txtv[mai_Icon], true)
            if (MainActivity.v0!!.hammerCnt == 3) {
                var craftNo: Int = MainActivity.v0!!.Mini(3)

                // craft 5 is blocked while both refined gem 16 stocks are held
                if(craftNo==5 && MainActivity.v0.gemRefinedNum[16]>0 && MainActivity.v0!!.gemRefinedNum16_2>0){
                    CraftTapTxt(0)
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.insufMax),  MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
                    return
                }

                // Materials are checked again here, since the taps only checked them one strike at
                // a time.
                if (CraftMatReady(craftNo)) {
                    CraftMatSpend(craftNo)
                    var randomNum: Int = CraftRandomCom(craftNo)
                    var craftRate = CraftSuccessRate(craftNo)
                    var rewardTxt = ""

                    // Success when the roll is below the rate: rate 6800 succeeds on rolls 0 to
                    // 6799.
                    if (randomNum < craftRate) {
                        // 제작 성공~
                        CraftSucResult(craftNo)
                        MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[mai_Highlight] as ImageView, Const_Res.highlightAniImg, 0, Const_Res.highlightAniImg.size, 50, 0)
                        MainActivity.aniV.ZoomInOut(viewVars.mini_Imgv[mai_Highlight], 500)
                        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[mai_Talk], R.drawable.s2_nickicon02)
                        MainActivity.SM.MiniTalk(MainActivity.v0!!.Str(R.string.producesuccess) + ((if (craftNo == 18) {
                            (if (Const_Item.craftCartReward[MainActivity.v0!!.myEquipLv[4]] != 0) "^" + MainActivity.v0!!.SquareBrackets("+" + MainActivity.FU.ItemOutput(MainActivity.v0!!.Str(Const_Res.trainName[Const_Item.craftCartReward[MainActivity.v0!!.myEquipLv[4]]]), 1)) else "")}
                        else "")))

                        MainActivity.FG.AchievementSubmit(2)
                        // Sets miniInterAdReady only when its cooldown is 0.
                        if(MainActivity.SM.miniInterAdCoolTime==0){
                            MainActivity.SM.miniInterAdReady=true
                        }
                    } else {
                        // 제작 실패..ㅠㅠ
                        craftRate= CraftFailResult(craftNo)
                        MA.SndPlay(19,1f)
                        MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[mai_Highlight] as ImageView, Const_Res.failedEffAniImg, 0, Const_Res.failedEffAniImg.size, 100, 0)
                        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[mai_Talk], R.drawable.s2_nickicon01)
                        // craftRate was overwritten with CraftFailResult's return, so above 0
                        // means one unit of material 15 came back and is shown.
                        MainActivity.SM.MiniTalk(MainActivity.v0!!.Str(R.string.producefail) + ((if (craftRate>0) "^" + MainActivity.v0!!.SquareBrackets("+" + MainActivity.FU.MatOutput(15, 1, true)) else "")))
                    }
                    MainActivity.setV.Visible(viewVars.mini_Layout[5], false)
                    MainActivity.aniV.FadeIn(viewVars.mini_Layout[6], 500)
                    MainActivity.setV.Visible(viewVars.mini_Txtv[mai_CloseBtn],false)
                    // Pickaxe and extra pickaxe tries count toward the daily score whether they
                    // succeed or fail.
                    if(craftNo==0 ||craftNo==17){
                        MainActivity.v0!!.ToDoDailyScoreAdd(2)
                    }
                    // hammerCnt 4 marks a result on screen; HammerDown reads it to move on.
                    MainActivity.v0!!.hammerCnt = 4
                    MainActivity.v0.hammerTimer = -2500
                    MainActivity.v0!!.BottomBtnTxtSet(2)
                    MainActivity.v0!!.DataSave(false, false)
                } else {
                    // Missing materials reset the taps so all three strokes must be redone.
                    CraftTapTxt(0)
                    MainActivity.FS.MessageSet(MainActivity.FU.InsufOutput(MainActivity.v0!!.Str(R.string.material)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
                }
            } else {
                // The second call after a result fades the result box, the condition HammerDown
                // waits for.
                if (MainActivity.v0!!.hammerCnt == 4) MainActivity.aniV.FadeOut(viewVars.mini_Layout[6], 500)
            }
        }
    }


    /**
     * Builds the counter, then opens dialogue for a customer already waiting with an open order
     * (stat 2), the left one first.
     */
    fun MiniStart_Forge_Counter(){
        SceneSet_Mini_Forge_Counter()
        if(MainActivity.v0!!.customerStat==2){
            MainActivity.SM.MiniTalk(CustomerTalkContent(true), Const_Res.customerIconImg[MainActivity.v0!!.customerNo],1)
        }else if(MainActivity.v0!!.customerStat_Right==2){
            MainActivity.SM.MiniTalk(CustomerTalkContent(false), Const_Res.customerIconImg[MainActivity.v0!!.customerNo_Right],3)
        }
    }

    // Builds the forge counter scene: it sets the counter background, the customer slots, the order texts,
    // the pocket images, and the buttons.
    // Members used here but declared elsewhere in the class:
    //   fun CraftListAlarmSymbol(inven: Int, subInven: Int): String
    //   fun ResolSet_Mini_Forge_Counter()
    //   fun ShowcaseCurMaxTxt(): String
    //   fun CounterDoorReady(): Boolean
    //   fun CounterFeverUnlockFloor(): Int
    //   fun CounterFeverTimeTxt()
    //   fun CounterFeverBtnTxt()
    //   fun CounterRatingTxt()
    //   fun OrderContent(z: Boolean): String
  fun SceneSet_Mini_Forge_Counter() {
    // Counter slots are plain numbers rather than mai_ names: 3 and 4 place buttons, 5 the talk
    // icon, 6 the counter art, 7 and 8 the customers, 9 the desk, 10 and 11 accept buttons, 12 and
    // 13 pockets, 15 and 16 coins, 17 to 22 the side buttons.
    MainActivity.setV.BgColor(viewVars.game_Layout[9], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_mini)))
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 0)], true) // Counter
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 1)], true)
    // Layout 2 is the talk box inside layout 1, hidden until a customer speaks.
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 2)], false)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mai_ScreenBtn, MA.touchListener)], R.drawable.empty)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mai_CloseBtn, MA.touchListener)], R.drawable.s2_btn_80_close)
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 3)], true)
    // Place buttons: anvil on the left with the two-inventory alarm, furnace on the right greyed
    // until CounterDoorReady.
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 3, MA.touchListener)], R.drawable.s2_btn_80_anvil)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 3)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(R.string.anvil) + CraftListAlarmSymbol(MainActivity.v0.forgeInven, MainActivity.v0.forgeSubInven))
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 4, MA.touchListener)], R.drawable.s2_btn_80_furnace)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 4)], MainActivity.v0.CustomFont(), if (CounterDoorReady()) Color.WHITE else MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_gray)), 12, MainActivity.v0.Str(R.string.furnace))
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[2], viewVars.mini_Imgv, 5)], R.drawable.s2_noneicon)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2], viewVars.mini_Txtv, 5)], MainActivity.v0.CustomFont(), Color.WHITE, 11)
    // The counter art shows open or closed by forgeShopOnOff.
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 6)], if (MainActivity.v0.forgeShopOnOff) R.drawable.s2_counteropen else R.drawable.s2_counter)
    // Customer
    if (MainActivity.v0.customerNo > 0) {
      // A customer number of 0 means the spot is empty and its image is hidden; otherwise the
      // frames and scale come from customerImg and customerSize.
      MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 7, MA.touchListener)], Const_Res.customerImg[MainActivity.v0.customerNo], 0, Const_Res.customerImg[MainActivity.v0.customerNo].size, Const_Res.customerImg_Dur, 0)
      MainActivity.setV.Scale(viewVars.mini_Imgv[7], Const_Res.customerSize[MainActivity.v0.customerNo])  } else  MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 7, MA.touchListener)], false)
    if (MainActivity.v0.customerNo_Right > 0) {
      MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 8, MA.touchListener)], Const_Res.customerImg[MainActivity.v0.customerNo_Right], 0, Const_Res.customerImg[MainActivity.v0.customerNo_Right].size, Const_Res.customerImg_Dur, 0)
      MainActivity.setV.Scale(viewVars.mini_Imgv[8], Const_Res.customerSize[MainActivity.v0.customerNo_Right])  } else  MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 8, MA.touchListener)], false)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 9)], R.drawable.s2_counterdesk)
    // Order Set
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 4)], MainActivity.v0.customerStat == 2 || MainActivity.v0.customerStat == 4)
    MainActivity.setV.Rotation(viewVars.mini_Layout[4], 2.0f)
    // Patience bar: maximum 7500, filled to 7500 - customerTimer while waiting, so a fresh order
    // with timer 7500 starts empty; after a trade it shows 0.
    MainActivity.setV.B_ColorV(viewVars.mini_Bar[MainActivity.setV.IdxBar(viewVars.mini_Layout[4], viewVars.mini_Bar, 0)], 0, MainActivity.FU.RgbHex("#bfaf99"))
    MainActivity.setV.B_MaxCur(viewVars.mini_Bar[0], 7500L, if (MainActivity.v0.customerStat == 2) 7500L - MainActivity.v0.customerTimer else 0L)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, 7)], MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), 11, OrderContent(true))
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 5)], MainActivity.v0.customerStat_Right == 2 || MainActivity.v0.customerStat_Right == 4)
    MainActivity.setV.Rotation(viewVars.mini_Layout[5], -2.0f)
    MainActivity.setV.B_ColorV(viewVars.mini_Bar[MainActivity.setV.IdxBar(viewVars.mini_Layout[5], viewVars.mini_Bar, 1)], 0, MainActivity.FU.RgbHex("#bfaf99"))
    MainActivity.setV.B_MaxCur(viewVars.mini_Bar[1], 7500L, if (MainActivity.v0.customerStat_Right == 2) 7500L - MainActivity.v0.customerTimer_Right else 0L)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5], viewVars.mini_Txtv, 8)], MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), 11, OrderContent(false))
    // Layout 6 is the fever banner over the top UI.
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 6)], true)
    MainActivity.setV.Gradient(viewVars.mini_Layout[6], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 9)], MainActivity.v0.fatFont, Color.WHITE, 12)
    // Accept buttons are blue while accepted and read accept only while an order is shown.
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 10, MA.touchListener)], R.drawable.s2_btn_120x80)
    MainActivity.setV.BgColor(viewVars.mini_Imgv[10], MainActivity.FU.RgbHex(MainActivity.v0.Str(if (MainActivity.v0.customerAccept) R.string.b_blue_light else R.string.b_background)))
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 10)], MainActivity.v0.CustomFont(), Color.WHITE, 12, if (MainActivity.v0.customerStat == 2 || MainActivity.v0.customerStat == 4) MainActivity.v0.Str(R.string.accept) else MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.none), MainActivity.v0.Str(R.string.t_gray)))
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 11, MA.touchListener)], R.drawable.s2_btn_120x80)
    MainActivity.setV.BgColor(viewVars.mini_Imgv[11], MainActivity.FU.RgbHex(MainActivity.v0.Str(if (MainActivity.v0.customerAccept_Right) R.string.b_blue_light else R.string.b_background)))
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 11)], MainActivity.v0.CustomFont(), Color.WHITE, 12, if (MainActivity.v0.customerStat_Right == 2 || MainActivity.v0.customerStat_Right == 4) MainActivity.v0.Str(R.string.accept) else MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.none), MainActivity.v0.Str(R.string.t_gray)))
    // Pocket
    MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 12)], R.drawable.s2_pocket)
    MainActivity.setV.Visible(viewVars.mini_Imgv[12], MainActivity.v0.customerStat == 4 && MainActivity.v0.customerTimer > 100)
    MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 13)], R.drawable.s2_pocket)
    MainActivity.setV.Visible(viewVars.mini_Imgv[13], MainActivity.v0.customerStat_Right == 4 && MainActivity.v0.customerTimer_Right > 100)
    // Counter Fever
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 13)], MainActivity.v0.fatFont, Color.BLACK, 12)
    CounterFeverTimeTxt()
    // Board showing diaCoin.
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 14)], R.drawable.s2_dcboard)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 14)], MainActivity.v0.CustomFont(), Color.WHITE, 11,
      MainActivity.FU.ValueOutput(MainActivity.v0.diaCoin))
    // Coin images start hidden; CounterTrade places and animates them.
    MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 15)], false)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 15)], MainActivity.v0.nesFont, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_sky)), 12)
    MainActivity.setV.Gradient(viewVars.mini_Txtv[15], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[15])
    MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 16)], false)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 16)], MainActivity.v0.nesFont, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_sky)), 12)
    MainActivity.setV.Gradient(viewVars.mini_Txtv[16], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[16])
    // ShowCase Set
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 17, MA.touchListener)], R.drawable.s2_btn_60_woodshop)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 18, MA.touchListener)], R.drawable.s2_btn_60_showcase)
    // Hint text: waiting when open, click-to-open when closed; it shows when closed or when both
    // spots are idle.
    MainActivity.setV.T_FCGHT(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 17)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(if (MainActivity.v0.forgeShopOnOff) R.string.waitcustomer else R.string.screenclick))
    MainActivity.setV.Gradient(viewVars.mini_Txtv[17], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.Visible(viewVars.mini_Txtv[17], !MainActivity.v0.forgeShopOnOff || MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0)
    // Showcase count, rating and fever texts appear only with the door condition; the fever button
    // also needs the unlock floor and counterFever at 0.
    MainActivity.setV.Visible(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 18)], CounterDoorReady())
    MainActivity.setV.Rotation(viewVars.mini_Txtv[18], -30f)
    MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 19, MA.touchListener)], R.drawable.s2_btn_60)
    MainActivity.setV.Visible(viewVars.mini_Imgv[19], CounterDoorReady() && MainActivity.v0.floorLowestNum >= CounterFeverUnlockFloor() && MainActivity.v0.counterFever == 0)
    MainActivity.setV.Visible(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 19)], CounterDoorReady())
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[19], MainActivity.v0.nesFont, Color.WHITE, 12)
    CounterFeverBtnTxt()
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 20, MA.touchListener)], R.drawable.s2_btn_40_question)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 20)], MainActivity.v0.nesFont, Color.WHITE, 12,
      ShowcaseCurMaxTxt())
    MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 21)], CounterDoorReady())
    MainActivity.setV.Rotation(viewVars.mini_Imgv[21], -30f)
    MainActivity.setV.Visible(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 21)], CounterDoorReady())
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[21], MainActivity.v0.nesFont, Color.WHITE, 12)
    CounterRatingTxt()
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 22, MA.touchListener)], R.drawable.s2_btn_60_todo)

    ResolSet_Mini_Forge_Counter()
  }

    /**
     * Lays out the forge counter on a 480-wide design grid. Each x or width goes through R_W/R_X, each
     * y or height through R_Y/R_H, or through screenHeight.
     */
    // Sets size, position, colours and text style of the forge counter's layouts, images, bars and labels.
    fun ResolSet_Mini_Forge_Counter() {
        // Positions run the same way as the anvil's; the talk box top comes from
        // CounterTalkWinYCom.
        MainActivity.V0.resolTimer = 0

        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 0)], // 0
            MainActivity.V0.R_W(480f), MainActivity.V0.screenHeight, 0f, 0f)
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 1)], // 1
            MainActivity.V0.R_W(480f), MainActivity.V0.screenHeight, 0f, 0f)
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 2)],
            MainActivity.V0.R_W(350f), MainActivity.V0.R_H(76f), MainActivity.V0.R_X(65f), CounterTalkWinYCom())
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Layout[2], MainActivity.V0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background)))

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mai_ScreenBtn, MA.touchListener)],
            MainActivity.V0.R_W(480f), MainActivity.V0.screenHeight, 0f, 0f)
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mai_CloseBtn, MA.touchListener)],
            MainActivity.V0.R_W(80f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(200f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(200f))

        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 3)], // (mini_Layout.1)
            MainActivity.V0.R_W(480f), MainActivity.V0.R_H(360f), 0f, MainActivity.V0.R_Y(MainActivity.V0.topUiY + 30f))
        // Place buttons at x -8 and 408, as on the anvil screen.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 3, MA.touchListener)], // left btn (mini_Layout.3)
            MainActivity.V0.R_W(80f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(-8f), 0f)
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 3)], // (mini_Layout.3)
            MainActivity.V0.R_W(72f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(0f), MainActivity.V0.R_Y(52f), MainActivity.V0.CustomFontSize(13f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[3], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)
        MainActivity.SetV.T_SingleLine(viewVars.mini_Txtv[3])
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 4, MA.touchListener)], // right btn (mini_Layout.3)
            MainActivity.V0.R_W(80f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(408f), 0f)
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 4)], // (mini_Layout.3)
            MainActivity.V0.R_W(72f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(408f), MainActivity.V0.R_Y(52f), MainActivity.V0.CustomFontSize(13f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[4], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)
        MainActivity.SetV.T_SingleLine(viewVars.mini_Txtv[4])
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[2], viewVars.mini_Imgv, 5)], // img (mini_Layout.2)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(8f), MainActivity.V0.R_Y(8f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[2], viewVars.mini_Txtv, 5)], // txt (mini_Layout.2)
            MainActivity.V0.R_W(270f), MainActivity.V0.R_H(56f), MainActivity.V0.R_X(72f), MainActivity.V0.R_Y(10f), MainActivity.V0.CustomFontSize(18f))

        // Counter art 360 tall at PadCom_Y + 120; the customers stand in two 240-wide halves at
        // 220, in front of the desk at 480.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 6)], // (mini_Layout.0)
            MainActivity.V0.R_W(480f), MainActivity.V0.R_H(360f), 0f, MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(120f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 7, MA.touchListener)], // (mini_Layout.0)
            MainActivity.V0.R_W(240f), MainActivity.V0.R_H(360f), MainActivity.V0.R_X(0f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(220f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 8, MA.touchListener)], // (mini_Layout.0)
            MainActivity.V0.R_W(240f), MainActivity.V0.R_H(360f), MainActivity.V0.R_X(240f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(220f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 9)], // (mini_Layout.0)
            MainActivity.V0.R_W(480f), MainActivity.V0.R_H(120f), 0f, MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(480f))
        // Order papers 120 x 70 at x 60 and 300, 500 below PadCom_Y, over the desk.
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 4)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(70f), MainActivity.V0.R_X(60f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(500f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Layout[4], MainActivity.V0.R_Y(3f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_paper)))
        // The bar fills the paper inside a 3-unit border.
        MainActivity.SetV.WHXY(viewVars.mini_Bar[MainActivity.SetV.IdxBar(viewVars.mini_Layout[4], viewVars.mini_Bar, 0)], // (mini_Layout.4)
            MainActivity.V0.R_W(114f), MainActivity.V0.R_H(64f), MainActivity.V0.R_X(3f), MainActivity.V0.R_Y(3f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, 7)], // (mini_Layout.4)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(58f), MainActivity.V0.R_X(8f), MainActivity.V0.R_Y(6f), MainActivity.V0.CustomFontSize(14f))
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 5)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(70f), MainActivity.V0.R_X(300f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(500f))
        MainActivity.SetV.WHXY(viewVars.mini_Bar[MainActivity.SetV.IdxBar(viewVars.mini_Layout[5], viewVars.mini_Bar, 1)], // (mini_Layout.5)
            MainActivity.V0.R_W(114f), MainActivity.V0.R_H(64f), MainActivity.V0.R_X(3f), MainActivity.V0.R_Y(3f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Layout[5], MainActivity.V0.R_Y(3f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_orange)), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_paper)))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[5], viewVars.mini_Txtv, 8)], // (mini_Layout.5)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(58f), MainActivity.V0.R_X(8f), MainActivity.V0.R_Y(6f), MainActivity.V0.CustomFontSize(14f))
        // Fever banner 320 wide at x 80, topUiY + 72.
        MainActivity.SetV.WHXY(viewVars.mini_Layout[MainActivity.SetV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 6)], // (game_Layout.9)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(26f), MainActivity.V0.R_X(80f), MainActivity.V0.R_Y(MainActivity.V0.topUiY + 72f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 9)], // (mini_Layout.6)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(26f), 0f, 0f, MainActivity.V0.R_Y(28f))

        // Accept buttons share the anvil screen's button row.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 10, MA.touchListener)], // (mini_Layout.1)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(40f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(200f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 10)], // (mini_Layout.1)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(48f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(186f), MainActivity.V0.CustomFontSize(18f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[10], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 11, MA.touchListener)], // (mini_Layout.1)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(80f), MainActivity.V0.R_X(320f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(200f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 11)], // (mini_Layout.1)
            MainActivity.V0.R_W(104f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(328f), MainActivity.V0.screenHeight - MainActivity.V0.R_Y(186f), MainActivity.V0.CustomFontSize(18f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[11], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        // Pockets at x 70 and 310, the end points of CounterTrade's slides.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 12)], // (mini_Layout.0)
            MainActivity.V0.R_W(100f), MainActivity.V0.R_H(100f), MainActivity.V0.R_X(70f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(440f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 13)], // (mini_Layout.0)
            MainActivity.V0.R_W(100f), MainActivity.V0.R_H(100f), MainActivity.V0.R_X(310f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(440f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 13)], // (mini_Layout.6)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(26f), 0f, 0f, MainActivity.V0.R_Y(28f))
        MainActivity.SetV.T_Outline(viewVars.mini_Txtv[13], MainActivity.V0.R_Y(2f))

        // Diacoin board 320 x 38 at topUiY + 30.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 14)], // (mini_Layout.1)
            MainActivity.V0.R_W(320f), MainActivity.V0.R_H(38f), MainActivity.V0.R_X(80f), MainActivity.V0.R_Y(MainActivity.V0.topUiY + 30f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Imgv[14], MainActivity.V0.R_Y(3f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background_80)))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 14)], // (mini_Layout.1)
            MainActivity.V0.R_W(272f), MainActivity.V0.R_H(26f), MainActivity.V0.R_X(116f), MainActivity.V0.R_Y(MainActivity.V0.topUiY + 39f), MainActivity.V0.CustomFontSize(22f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[14], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        // Both coin images sit at x 168; CounterTrade animates their texts from 480 to 450.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 15)], // (mini_Layout.0)
            MainActivity.V0.R_W(144f), MainActivity.V0.R_H(96f), MainActivity.V0.R_X(168f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(458f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 15)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(180f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(488f), MainActivity.V0.R_Y(32f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[15], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 16)], // (mini_Layout.0)
            MainActivity.V0.R_W(144f), MainActivity.V0.R_H(96f), MainActivity.V0.R_X(168f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(458f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 16)], // (mini_Layout.0)
            MainActivity.V0.R_W(120f), MainActivity.V0.R_H(30f), MainActivity.V0.R_X(180f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(488f), MainActivity.V0.R_Y(32f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[16], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        // Woodshop and showcase buttons in the left column at y 90 and 160.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 17, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(90f))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 18, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(160f))

        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 17)], // (mini_Layout.1)
            MainActivity.V0.R_W(440f), MainActivity.V0.R_H(28f), MainActivity.V0.R_X(20f), MainActivity.V0.PadCom_Y() + MainActivity.V0.R_Y(420f), MainActivity.V0.CustomFontSize(24f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[17], MainActivity.V0.R_X(2f), MainActivity.V0.R_Y(2f), Color.BLACK)

        // Showcase count badge and fever button share the right column near y 90.
        MainActivity.SetV.WHXY(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 18)], // (mini_Layout.3)
            MainActivity.V0.R_W(52f), MainActivity.V0.R_H(52f), MainActivity.V0.R_X(432f), MainActivity.V0.R_Y(94f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Txtv[18], MainActivity.V0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background_80)))
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 19, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(428f), MainActivity.V0.R_Y(90f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 19)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(46f), MainActivity.V0.R_X(428f), MainActivity.V0.R_Y(104f), MainActivity.V0.R_Y(16f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[19], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        // Help button low in the left column at y 310.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 20, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(40f), MainActivity.V0.R_H(40f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(310f))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 20)], // (mini_Layout.3)
            MainActivity.V0.R_W(48f), MainActivity.V0.R_H(20f), MainActivity.V0.R_X(0f), MainActivity.V0.R_Y(198f), MainActivity.V0.R_Y(18f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[20], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        // Rating badge at y 164 with its text at 174.
        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxImgv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 21)], // (mini_Layout.3)
            MainActivity.V0.R_W(52f), MainActivity.V0.R_H(52f), MainActivity.V0.R_X(432f), MainActivity.V0.R_Y(164f))
        MainActivity.SetV.OutlineBgColor(viewVars.mini_Imgv[21], MainActivity.V0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background_80)))
        MainActivity.SetV.T_WHXYS(viewVars.mini_Txtv[MainActivity.SetV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 21)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(46f), MainActivity.V0.R_X(428f), MainActivity.V0.R_Y(174f), MainActivity.V0.R_Y(16f))
        MainActivity.SetV.T_Shadow(viewVars.mini_Txtv[21], MainActivity.V0.R_X(1f), MainActivity.V0.R_Y(1f), Color.BLACK)

        MainActivity.SetV.WHXY(viewVars.mini_Imgv[MainActivity.SetV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 22, MA.touchListener)], // (mini_Layout.3)
            MainActivity.V0.R_W(60f), MainActivity.V0.R_H(60f), MainActivity.V0.R_X(-8f), MainActivity.V0.R_Y(230f))

    }

    /**
     * Occupied over total showcase slots, for example 3/8.
     */
    fun ShowcaseCurMaxTxt() : String {
        return "${ShowcaseDisplay()}/${ShowcaseMaxSlot()}"
    }

    // Rating is averaged with integer division, then scaled down by 10
    fun CounterRating() : Float {
        // Score 130 over 4 ratings gives 130 / 4 = 32, shown as 3.2; CounterRatingCom raises
        // ratingNum by 1 each time it adds to ratingScore.
        return if (MainActivity.v0.ratingScore == 0) 0f
            else (MainActivity.v0.ratingScore / MainActivity.v0.ratingNum).toFloat() / 10
    }

    /**
     * True while either spot has a customer who has not been accepted; it drives the customer
     * label alarms.
     */
    fun CustomerReady() : Boolean {
        return (MainActivity.v0.customerNo > 0 && !MainActivity.v0.customerAccept)
                || (MainActivity.v0.customerNo_Right > 0 && !MainActivity.v0.customerAccept_Right)
    }

    /////////////////////////////////////////////////////////////////
    // Forge Top Btn
    /////////////////////////////////////////////////////////////////
    fun ForgeTopBtnAlarmSymbolSet() {
        // Updates the customer label on the open screen: mai_RightPlace on the anvil,
        // mfi_CounterBtn on the furnace; the counter screen is left alone.
        if (MainActivity.v0.Mini(0) == 2) {
            if (MainActivity.v0.Mini(1) == 0) {
                MainActivity.setV.T_HTxt(viewVars.mini_Txtv[mai_RightPlace] as TextView,
                    MainActivity.v0.Str(R.string.customer) + if (CustomerReady()) { MainActivity.v0.AlarmSymbol() } else {""})
            } else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2) {
                MainActivity.setV.T_HTxt(viewVars.mini_Txtv[mfi_CounterBtn] as TextView,
                    MainActivity.v0.Str(R.string.customer) + if (CustomerReady()) { MainActivity.v0.AlarmSymbol() } else {""})
            }
        }
    }

    /////////////////////////////////////////////////////////////////
    // Counter Method
    /////////////////////////////////////////////////////////////////
    fun CounterTalkWinYCom() : Float {
        // Returns the larger y of the two: PadCom_Y + 134, but never higher than topUiY + 78.
        return (if (MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(134f) <= MainActivity.v0.R_Y(MainActivity.v0.topUiY + 78f)) MainActivity.v0.R_Y(MainActivity.v0.topUiY + 78f) else MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(134f))
    }

    /**
     * Opens or closes the shop. Opening needs the door condition and sets first-arrival timers,
     * the right one from RandomCom(15000, 30001). Closing is refused while any customer is
     * present.
     */
    fun CounterDoorClick() {
        if (CounterDoorReady()) {
            if (!MainActivity.v0.forgeShopOnOff) {
                MainActivity.v0.forgeShopOnOff = !MainActivity.v0.forgeShopOnOff
                MainActivity.setV.I_BmpV(viewVars.mini_Imgv[6] as ImageView, R.drawable.s2_counteropen)
                if (MainActivity.v0.forgeShopOnOff) {
                    MainActivity.v0.customerTimer = MainActivity.FU.RandomCom(15000,15000+1).toLong()
                    MainActivity.v0.customerTimer_Right = MainActivity.FU.RandomCom(15000,30000+1).toLong()
                }
                MA.SndPlay(34, 1f)
                MainActivity.setV.T_HTxt(viewVars.mini_Txtv[17] as TextView, MainActivity.v0.Str(R.string.waitcustomer))
                MainActivity.setV.Visible(viewVars.mini_Txtv[17] as View, MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0)
            } else {
                if (MainActivity.v0.customerNo != 0 || MainActivity.v0.customerNo_Right != 0) {
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet), MainActivity.FU.RgbHex(
                        MainActivity.v0.Str(R.string.t_pink)), 230f)
                } else {
                    MainActivity.v0.forgeShopOnOff = !MainActivity.v0.forgeShopOnOff
                    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[6] as ImageView, R.drawable.s2_counter)
                    MA.SndPlay(34, 1f)
                    MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[17] as TextView, MainActivity.v0.Str(R.string.screenclick))
                }
            }
        } else {
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.required, MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.storeopenticket), MainActivity.v0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(
                MainActivity.v0.Str(R.string.t_pink)), 230f)
        }
    }

    /**
     * The door condition: main mission 3 or 4 cleared.
     */
    fun CounterDoorReady() : Boolean { return (MainActivity.v0.mainMissionClear[3] || MainActivity.v0.mainMissionClear[4]) }

    /**
     * Draws a customer for one side, retrying by recursion until it differs from the other side
     * and from the customer who just left. Material orders take their count from customerItemUnit
     * at the order code; others are 1. customerVisited counts the visit.
     */
    fun CounterCustomerSelect(isLeft: Boolean) {
        if (isLeft) {
            MainActivity.v0.customerNo = MainActivity.FU.RandomCom(1, 14)
            if (MainActivity.v0.customerNo != MainActivity.v0.customerNo_Right && MainActivity.v0.customerNo != MainActivity.v0.leaveCustomerNo) {
                MainActivity.v0.customerItemNo = CounterCustomerItemSelect(MainActivity.v0.customerNo)
                MainActivity.v0.customerItemNum = if (MainActivity.FU.GetCodeValue(MainActivity.v0.customerItemNo,0,1) == 0) Const_Main.customerItemUnit[MainActivity.v0.customerItemNo] else 1
                MainActivity.v0.customerVisited[MainActivity.v0.customerNo]++
            } else {
                CounterCustomerSelect(true)
            }
        } else {
            MainActivity.v0.customerNo_Right = MainActivity.FU.RandomCom(1, 14)
            if (MainActivity.v0.customerNo != MainActivity.v0.customerNo_Right && MainActivity.v0.customerNo_Right != MainActivity.v0.leaveCustomerNo) {
                MainActivity.v0.customerItemNo_Right = CounterCustomerItemSelect(MainActivity.v0.customerNo_Right)
                MainActivity.v0.customerItemNum_Right = if (MainActivity.FU.GetCodeValue(MainActivity.v0.customerItemNo_Right,0,1) == 0) Const_Main.customerItemUnit[MainActivity.v0.customerItemNo_Right] else 1
                MainActivity.v0.customerVisited[MainActivity.v0.customerNo_Right]++
            } else {
                CounterCustomerSelect(false)
            }
        }
    }

    fun CounterCustomerItemSelect(customerNo:Int) : Int {
        var ranItemNo = 0
        val ranPer = MainActivity.FU.RandomCom(1, 1000)

        // During fever, ranPer above 500 orders a known blueprint and otherwise a crafted item
        // whose blueprint is known; with none known it orders a blueprint code from RandomCom(1,
        // 3).
        if (MainActivity.v0.counterFever > 0) {
            if (ranPer > 500) { // Blueprint
                var recipeCount = 0
                for (i in 1 until Const_Res.blueprintIcon.size) { if (MainActivity.v0.craftRecipe[i]) recipeCount++ }
                if (recipeCount >= 1) {
                    // Rank walk: with three known recipes and a roll of 2, the first known one
                    // lowers the rank to 1 and the second is taken.
                    var recipeRanNo = MainActivity.FU.RandomCom(1, recipeCount)
                    for (i in 1 until Const_Res.blueprintIcon.size) {
                        if (MainActivity.v0.craftRecipe[i]) {
                            if (recipeRanNo == 1) {
                                ranItemNo = MainActivity.FU.SetCodeValue(1, i); break
                            } else {
                                recipeRanNo--
                            }
                        }
                    }
                } else  {
                    ranItemNo = MainActivity.FU.SetCodeValue(1, MainActivity.FU.RandomCom(1,3))
                }
            } else { // Craft Blueprint
                var recipeCount = 0
                for (i in 1 until Const_Item.craftListImg.size) { if (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[i]]) recipeCount++ }
                if (recipeCount >= 1) {
                    var recipeRanNo = MainActivity.FU.RandomCom(1, recipeCount)
                    for (i in 1 until Const_Item.craftListImg.size) {
                        if (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[i]]) {
                            if (recipeRanNo == 1) {
                                ranItemNo = MainActivity.FU.SetCodeValue(2, i)
                                break
                            } else {
                                recipeRanNo--
                            }
                        }
                    }
                } else  {
                    ranItemNo = MainActivity.FU.SetCodeValue(1, MainActivity.FU.RandomCom(1,3))
                }

            }
        }
        // Outside fever, or when nothing was picked, it orders materials: always 2 before
        // gemCollect[3], wider RandomCom arguments as more gems are collected, and from
        // gemCollect[7] on ranPer splits between the first group and groups starting at 6 and 10.
        if (ranItemNo == 0) {
            ranItemNo = if (!MainActivity.v0.gemCollect[3]) {
                2
            } else if (!MainActivity.v0.gemCollect[4]) {
                MainActivity.FU.RandomCom(2,2)
            } else if (!MainActivity.v0.gemCollect[5]) {
                MainActivity.FU.RandomCom(2,3)
            } else if (!MainActivity.v0.gemCollect[6]) {
                MainActivity.FU.RandomCom(2,4)
            } else if (!MainActivity.v0.gemCollect[7]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,1)
            } else if (!MainActivity.v0.gemCollect[8]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,2)
            } else if (!MainActivity.v0.gemCollect[9]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,3)
            } else if (!MainActivity.v0.gemCollect[10]) {
                if (ranPer > 400) MainActivity.FU.RandomCom(2,4) else MainActivity.FU.RandomCom(6,4)
            } else if (!MainActivity.v0.gemCollect[11]) {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,1)
            } else if (!MainActivity.v0.gemCollect[12]) {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,2)
            } else if (!MainActivity.v0.gemCollect[13]) {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,3)
            } else {
                if (ranPer > 500) MainActivity.FU.RandomCom(2,4) else if (ranPer > 200) MainActivity.FU.RandomCom(6,4) else MainActivity.FU.RandomCom(10,4)
            }
        }
        return ranItemNo
    }

    /**
     * Brings in a new customer on one side and, with the counter on screen, starts its frames and
     * fades it in; then refreshes the hint and alarms.
     */
    fun CounterStep01(isLeft: Boolean) {
        if (isLeft) {
            CounterCustomerSelect(true)
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[7] as ImageView, Const_Res.customerImg[MainActivity.v0.customerNo], 0, Const_Res.customerImg[MainActivity.v0.customerNo].size, Const_Res.customerImg_Dur, 0)
                MainActivity.setV.Scale(viewVars.mini_Imgv[7] as View,Const_Res.customerSize[MainActivity.v0.customerNo])
                MainActivity.aniV.FadeIn(viewVars.mini_Imgv[7] as View, 500L)
            }
        } else {
            CounterCustomerSelect(false)
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[8] as ImageView, Const_Res.customerImg[MainActivity.v0.customerNo_Right], 0, Const_Res.customerImg[MainActivity.v0.customerNo_Right].size, Const_Res.customerImg_Dur, 0)
                MainActivity.setV.Scale(viewVars.mini_Imgv[8] as View,Const_Res.customerSize[MainActivity.v0.customerNo_Right])
                MainActivity.aniV.FadeIn(viewVars.mini_Imgv[8] as View, 500L)
            }
        }
        if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) MainActivity.setV.Visible(viewVars.mini_Txtv[17] as View, MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0)

        ForgeTopBtnAlarmSymbolSet()
        MainActivity.v0.MenuBtnAlarmSymbolSet()
    }

    /**
     * Opens the order: sets the 7500 patience timer and, on the counter screen, shows the paper,
     * the greeting and the accept label.
     */
    fun CounterStep02(isLeft: Boolean) {
        if (isLeft) {
            MainActivity.v0.customerTimer = 7500L
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.FadeIn(viewVars.mini_Layout[4] as View, 500L)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[7]  as TextView, OrderContent(true))
                MainActivity.SM.MiniTalk(CustomerTalkContent(true), Const_Res.customerIconImg[MainActivity.v0.customerNo], 1)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[10]  as TextView, MainActivity.v0.Str(R.string.accept))
            }
        }
        else  {
            MainActivity.v0.customerTimer_Right = 7500L
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                MainActivity.aniV.FadeIn(viewVars.mini_Layout[5] as View, 500L)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[8]  as TextView, OrderContent(false))
                MainActivity.SM.MiniTalk(CustomerTalkContent(false), Const_Res.customerIconImg[MainActivity.v0.customerNo_Right], 3)
                MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[11]  as TextView, MainActivity.v0.Str(R.string.accept))
            }
        }
    }

    /**
     * Closes one side's order. On the counter it fades the paper, ends that side's dialogue if
     * speaking (turns 1 and 2 left, 3 and 4 right) and resets the accept button; on the anvil or
     * furnace it fades that side's paper.
     */
    fun CounterStep03(n: Boolean) { // 미니 화면의 창들을 닫고 진행 중인 대화를 끝낸다
        if (n) {
            if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                if (ViewGetting.Visible(VV.mini_Layout[4])) {
                    AniV.FadeOut(VV.mini_Layout[4],500)
                }
                if (SM.talkMiniTurn == 1 || SM.talkMiniTurn == 2) {
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                    SetV.Visible(VV.mini_Layout[2], false)
                    CounterTalkFinish()
                    SM.talkMiniTurn = 0
                }
                SetV.BgColor(VV.mini_Imgv[10],FU.RgbHex(V0.Str(R.string.b_background)))
                SetV.T_HTxtV(VV.mini_Txtv[10],V0.ColorTxt(V0.Str(R.string.none), V0.Str(R.string.t_gray)))
            } else if (V0.Mini(0) == 2 && V0.Mini(1) == 0) {
                if (ViewGetting.Visible(VV.mini_Layout[9])) {AniV.FadeOut(VV.mini_Layout[9],250)}
            } else if (V0.Mini(0) == 2 && V0.Mini(1) == 2) {
                if (ViewGetting.Visible(VV.mini_Layout[7])) {AniV.FadeOut(VV.mini_Layout[7],250)}
            }
        } else {
            if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                if (ViewGetting.Visible(VV.mini_Layout[5])) {
                    AniV.FadeOut(VV.mini_Layout[5],500)
                }
                if (SM.talkMiniTurn == 3 || SM.talkMiniTurn == 4) {
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                    SetV.Visible(VV.mini_Layout[2], false)
                    CounterTalkFinish()
                    SM.talkMiniTurn = 0
                }
                SetV.BgColor(VV.mini_Imgv[11],FU.RgbHex(V0.Str(R.string.b_background)))
                SetV.T_HTxtV(VV.mini_Txtv[11],V0.ColorTxt(V0.Str(R.string.none), V0.Str(R.string.t_gray)))
            } else if (V0.Mini(0) == 2 && V0.Mini(1) == 0) {
                if (ViewGetting.Visible(VV.mini_Layout[10])) {AniV.FadeOut(VV.mini_Layout[10],250)}
            } else if (V0.Mini(0) == 2 && V0.Mini(1) == 2) {
                if (ViewGetting.Visible(VV.mini_Layout[8])) {AniV.FadeOut(VV.mini_Layout[8],250)}
            }
        }
    }
    /**
     * The customer leaves: a new arrival timer, leaveCustomerNo so the next draw avoids it, and
     * the order cleared.
     */
    fun CounterStep04(n: Boolean) { // 손님이 떠난다. 다음 손님을 부르자
        if (n) {
            V0.customerTimer = FU.RandomCom(15000,15001).toLong()
            V0.leaveCustomerNo = V0.customerNo
            V0.customerNo = 0
            V0.customerItemNo = 0
            V0.customerItemNum = 0
            if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                AniV.FadeOut(VV.mini_Imgv[7],500)
            }
        } else {
            V0.customerTimer_Right = FU.RandomCom(15000,30001).toLong()
            V0.leaveCustomerNo = V0.customerNo_Right
            V0.customerNo_Right = 0
            V0.customerItemNo_Right = 0
            V0.customerItemNum_Right = 0
            if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                AniV.FadeOut(VV.mini_Imgv[8],500)
            }
        }
        if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
            SetV.Visible(VV.mini_Txtv[17],
                        (V0.customerStat == 0 && V0.customerStat_Right == 0))
        }
        ForgeTopBtnAlarmSymbolSet() // 대장간 버튼 위 줄
        V0.MenuBtnAlarmSymbolSet()
    }
    /**
     * Trades with one side when accepted and tradable: the pocket slides in, CounterTradeStart
     * plus CustomerTradeLevel is paid, the trade is counted, coins animate (the small set for 10
     * or less), and the customer moves to stat 4 with timer 200.
     */
    fun CounterTrade(n: Boolean) { // 거래를 시작한다. 하하
        if (n) { // 왼쪽 손님
            if (V0.customerAccept && CounterTradeReady(V0.customerItemNo,V0.customerItemNum)) {
                SetV.Y(VV.mini_Imgv[12],V0.PadCom_Y() + V0.R_Y(440f))
                SetV.Alpha(VV.mini_Imgv[12],1f)
                CounterTradeImg(VV.mini_Imgv[12],V0.customerItemNo) //이 손님이 요구하는 아이템 이미지 입력
                AniV.TransX(VV.mini_Imgv[12],1000,V0.R_X(-100f),
                                                                                  V0.R_X(70f))
                // CounterTradeStart returns 0 when nothing matched, but CounterTradeReady has
                // already checked a match exists.
                val tempGold = (CounterTradeStart(V0.customerItemNo,V0.customerItemNum,true) +
                        V0.CustomerTradeLevel(V0.customerNo)) //골드 계산
                V0.customerTraded[V0.customerNo]++ //거래성공 횟수 카운트
                SetV.Y(VV.mini_Imgv[15],V0.PadCom_Y() + V0.R_Y(458f))
                SetV.Alpha(VV.mini_Imgv[15],1f)
                if (tempGold <= 10) { // 적은 수의 금화를 출력한다
                    AniV.AniInitStartV(VV.mini_Imgv[15],Const_Res.customer4CoinAni,0,Const_Res.customer4CoinAni.size,50,1)
                } else { // 다수의 금화를 출력한다
                    AniV.AniInitStartV(VV.mini_Imgv[15],Const_Res.customer16CoinAni,0,Const_Res.customer16CoinAni.size,50,1)
                }
                SetV.T_HTxtV(VV.mini_Txtv[15],"+" + tempGold) // 지불한 금화 수치를 텍스트로 출력한다
                AniV.TransY(VV.mini_Txtv[15],3000,V0.PadCom_Y() + V0.R_Y(480f), V0.PadCom_Y() + V0.R_Y(450f)) {
                    if (FU.CekCodeValue(V0.miniCode, 2, 1, 0, true)) {
                        SetV.Visible(VV.mini_Txtv[15], false)
                    }
                }
                MA.SndPlay(0,1f) //돈 효과음
                MA.SndPlay(15,1f) //판매 효과음
                V0.customerTimer = 200L
                V0.customerStat = 4

                // Orders other than materials also add to the daily score.
                if (FU.GetCodeValue(V0.customerItemNo,0,1) != 0) {V0.ToDoDailyScoreAdd(4)} //특정 아이템을 가진 손님
            }
        } else {
            if (V0.customerAccept_Right && CounterTradeReady(V0.customerItemNo_Right,V0.customerItemNum_Right)) {
                SetV.Y(VV.mini_Imgv[13],V0.PadCom_Y() + V0.R_Y(440f))
                SetV.Alpha(VV.mini_Imgv[13],1f)
                CounterTradeImg(VV.mini_Imgv[13],V0.customerItemNo_Right) //이 손님이 요구하는 아이템 이미지 입력
                AniV.TransX(VV.mini_Imgv[13],1000,V0.R_X(480f),V0.R_X(310f))
                val tempGold = (CounterTradeStart(V0.customerItemNo_Right,V0.customerItemNum_Right,false) + V0.CustomerTradeLevel(V0.customerNo_Right)) //골드 계산
                V0.customerTraded[V0.customerNo_Right]++ //거래성공 횟수 카운트
                SetV.Y(VV.mini_Imgv[16],V0.PadCom_Y() + V0.R_Y(458f))
                SetV.Alpha(VV.mini_Imgv[16],1f)
                if (tempGold <= 10) { // 적은 수의 금화를 출력한다
                    AniV.AniInitStartV(VV.mini_Imgv[16], Const_Res.customer4CoinAni, 0, Const_Res.customer4CoinAni.size, 50, 1)
                } else { // 다수의 금화를 출력한다
                    AniV.AniInitStartV(VV.mini_Imgv[16],Const_Res.customer16CoinAni,0,Const_Res.customer16CoinAni.size,50,1)
                }
                SetV.T_HTxtV(VV.mini_Txtv[16],"+" + tempGold) // 지불한 금화 수치를 텍스트로 출력한다
                AniV.TransY(VV.mini_Txtv[16],3000,V0.PadCom_Y() + V0.R_Y(480f), V0.PadCom_Y() + V0.R_Y(450f) ) {
                    if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                        SetV.Visible(VV.mini_Txtv[16], false)
                    }
                }
                MA.SndPlay(0,1f) //돈 소리
                MA.SndPlay(15,1f) //판매 효과음

                V0.customerTimer_Right = 200L
                V0.customerStat_Right = 4

                if (FU.GetCodeValue(V0.customerItemNo_Right,0,1) != 0) {V0.ToDoDailyScoreAdd(4)} //특정 아이템을 가진 손님
            }
        }
    }
    /**
     * Overload that lets Int counts reach the Long version.
     */
    fun CounterTradeReady(_itemNo: Int, _itemNum: Number) = CounterTradeReady(_itemNo, _itemNum.toLong())
    /**
     * Whether an order can be filled: materials 2 to 13 when enough are held, blueprints by any
     * showcase item whose recipe uses that blueprint, crafted items by a showcase item of that
     * recipe. Other material numbers are never tradable.
     */
    fun CounterTradeReady(_itemNo: Int,_itemNum: Long): Boolean {
        if (FU.GetCodeValue(_itemNo,0,1) == 0) { // 물건
            val tempItemNo = FU.GetCodeValue(_itemNo,1,1)
            if (tempItemNo in 2..13) { // 물건 클래스 안에 제작용 아이템인 경우
                return FU.MatEnough(tempItemNo,_itemNum, true) // 조건을 만족하는 기초/가공 재료가 있는 경우
            } else { // 물건 클래스 안에 제작용 아이템이 아닌 경우
                return false
            }
        } else if (FU.GetCodeValue(_itemNo,0,1) == 1) { // 청사진
            for (slot in 0 until ShowcaseMaxSlot()) {
                if (V0.showcase[slot] > 0) {
                    if (FU.GetCodeValue(_itemNo, 1, 1) == Const_Item.craftListBlueprint[FU.GetCodeValue(V0.showcase[slot], 0, 2)]) {
                        return true // 전시된 아이템 중 타입맞는 청사진이 있는 경우
                    }
                }
            }
            return false // 전시된 아이템 중 타입맞는 청사진이 없는 경우
        } else { //제작물품
            for (slot in 0 until ShowcaseMaxSlot()) { // 전시대를 조사한다
                if (V0.showcase[slot] > 0) {
                    if (FU.GetCodeValue(_itemNo, 1, 1) == FU.GetCodeValue(V0.showcase[slot], 0, 2)) {
                        return true // 전시된 아이템 중 타입맞는 제작물품이 있는 경우
                    }
                }
            }
            return false // 전시된 아이템 중 타입맞는 제작물품이 없는 경우
        }
    }
    /**
     * Sets the pocket image: the material bag for material orders or when no showcase item
     * matches, otherwise the matching item's picture.
     */
    fun CounterTradeImg(_iv: ImageView?,_itemNo: Int) {
        if (FU.GetCodeValue(_itemNo,0,1) == 0) { // 물건인 경우
            AniV.AniInitStart(_iv, Const_Res.pocketAni,0,Const_Res.pocketAni.size,Const_Res.pocketDur,0) // 재료 주머니 이미지 설정
        } else if (FU.GetCodeValue(_itemNo,0,1) == 1) { // 청사진인 경우
            for (slot in 0 until ShowcaseMaxSlot()) { // 전시대에서 아이템 정보를 찾음
                val tempType = FU.GetCodeValue(V0.showcase[slot],0,2)
                if (V0.showcase[slot] > 0 && FU.GetCodeValue(_itemNo,1, 1) == Const_Item.craftListBlueprint[tempType]) {
                    SetV.I_Bmp(_iv,Const_Item.craftListImg[tempType])
                    return
                }
            }
            AniV.AniInitStart(_iv, Const_Res.pocketAni,0,Const_Res.pocketAni.size,Const_Res.pocketDur,0) // 재료 주머니 이미지 설정
        } else { // 제작물품인 경우
            for (slot in 0 until ShowcaseMaxSlot()) { // 전시대에서 아이템 정보를 찾음
                val tempType = FU.GetCodeValue(V0.showcase[slot],0,2)
                if (V0.showcase[slot] > 0 && FU.GetCodeValue(_itemNo,1, 1) == tempType) {
                    SetV.I_Bmp(_iv,Const_Item.craftListImg[tempType])
                    return
                }
            }
            AniV.AniInitStart(_iv, Const_Res.pocketAni,0,Const_Res.pocketAni.size,Const_Res.pocketDur,0) // 재료 주머니 이미지 설정
        }
    }

    // This file shows part 16 of 21 of the Scene_Mini_Forge class. The other parts hold its other
    // members. This part handles the counter trade, the counter fever state and its texts, and the
    // counter rating. It uses these members declared elsewhere in the class:
    //   fun ShowcaseMaxSlot(): Int
    //   fun ShowcaseCurMaxTxt(): String
    //   fun CounterRating(): Float
  ////카운터 거래 시작. [DiaCoin] 반환
  fun CounterTradeStart(counterPos: Int, num: Number, counterRight: Boolean) = CounterTradeStart(counterPos, num.toLong(), counterRight)
  /**
   * Carries out the sale and returns the diacoin paid, 0 when nothing matched. Materials remove
   * num and pay price * num / unit in integer division, so price 30, unit 10 and 20 items pay 60.
   * Showcase items pay the ingot material's price times (recipe level / 10 + 1), so level 23
   * triples it, plus curCraftLv at quality 80 or more, then clear their slot and record a rating.
   */
  fun CounterTradeStart(counterPos:Int, num:Long, counterRight:Boolean):Long{
    var repair:Long
    if(MainActivity.FU.GetCodeValue(counterPos,0,1) == 0){  //광석 재료류
      val ItemNo = MainActivity.FU.GetCodeValue(counterPos,1,1)
      if((ItemNo>=2) && (ItemNo<=13)) { //광석 재료류에 한해서 구매
        MA.MatTrade(ItemNo, -num, true) //number역으로 아이템 소모
        repair = Const_Main.customerMineralPrice_Diacoin[ItemNo]*num/Const_Main.customerItemUnit[ItemNo] //아이템소모수 x 비율
        MA.DiaCoinTrade(repair)
        // Material sales reset that side's rating talk to 0 and add no rating.
        if(counterRight) { ratingTalk = 0}
        else {ratingTalk_Right = 0}
        return repair
      }
    }
    else if(MainActivity.FU.GetCodeValue(counterPos,0,1) == 1) { //고객의 품목이 블루프린트 계열일 때
      for(i in 0 until (ShowcaseMaxSlot())){
        val ItemFrontNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i],0,2)
        if((MainActivity.V0.showcase[i]>0) && (MainActivity.FU.GetCodeValue(counterPos,1,1) == Const_Item.craftListBlueprint[ItemFrontNo])) {
          val ItemBackNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i], 1, 2)
          //구매코인 산정= 매터리얼성분비율 + 현재까지의 신기록.
          repair = Const_Main.customerMineralPrice_Diacoin[Const_Item.craftListIngotNo[ItemFrontNo]].toLong() *
              ((Const_Item.craftListIngotLv[ItemFrontNo]/10)+1) + (if(ItemBackNo>=80) MainActivity.V0.curCraftLv else 0)

          MA.DiaCoinTrade(repair) //다이아 주기
          if(counterRight) { ratingTalk = CounterRatingCom(ItemBackNo)}
          else {ratingTalk_Right = CounterRatingCom(ItemBackNo)}
          CounterRatingTxt()
          //진열대 비우기
          MainActivity.V0.showcase[i] = 0
          // Refreshes the showcase count after the slot is cleared.
          MainActivity.SetV.T_HTxt(VV.mini_Txtv[20] as TextView, ShowcaseCurMaxTxt()) //+아이템 MAX수 변경
          return repair
        }
      }
    }
    else{ //고객의 품목이 블루프린트가 아닐 때
      for(i in 0 until (ShowcaseMaxSlot())){
        val ItemFrontNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i],0,2)
        if((MainActivity.V0.showcase[i]>0) && (MainActivity.FU.GetCodeValue(counterPos,1,1) == ItemFrontNo)) {
          val ItemBackNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i], 1, 2)
          //구매코인 산정= 매터리얼성분비율 + 현재까지의 신기록.
          repair = Const_Main.customerMineralPrice_Diacoin[Const_Item.craftListIngotNo[ItemFrontNo]].toLong() *
              ((Const_Item.craftListIngotLv[ItemFrontNo]/10)+1) + (if(ItemBackNo>=80) MainActivity.V0.curCraftLv else 0)
          MA.DiaCoinTrade(repair) //다이아 주기
          if(counterRight) { ratingTalk = CounterRatingCom(ItemBackNo)}
          else {ratingTalk_Right = CounterRatingCom(ItemBackNo)}
          CounterRatingTxt()
          //진열대 비우기
          MainActivity.V0.showcase[i] = 0
          MainActivity.SetV.T_HTxt(VV.mini_Txtv[20] as TextView, ShowcaseCurMaxTxt()) //+아이템 MAX수 변경
          return repair
        }
      }
    }
    // Reached when no slot matched or the material number is outside 2 to 13.
    return 0  //0을 반환하면 거래에 실패한 것이므로 처리하지 않는다
  }

  //// [ ] Counter Fever(내부 코드 : 스위치)
  ////
  ////해금과 조건. 발동과 카운트다운. 버튼을 눌러 발동한다
  ////
  //해금과 조건
  fun CounterFeverUnlockFloor():Int = counterOpenFloor   //해금 조건 층
  /**
   * Starts fever when the shop is open and the unlock floor is reached. At 0 it needs one known
   * blueprint, sets 9000, hides the button and plays the banner, returning false; with none known
   * it says so and returns true. -3 to -1 ask for a portal, below -3 is cooldown, positive is
   * already running.
   */
  fun CounterFeverClick():Boolean{
    if(MainActivity.V0.forgeShopOnOff && MainActivity.V0.floorLowestNum >= CounterFeverUnlockFloor()){

      if(MainActivity.V0.counterFever == 0) { //발동전
        //해금 확인
        val indexNum:Int = 1 //인덱스1부터 시작
        var craftListOKNum:Int = 0
        for(i in indexNum until Const_Res.blueprintIcon.size) if(MainActivity.V0.craftRecipe[i]) craftListOKNum++
        if(craftListOKNum>0){ //블루프린트가 하나라도 있어야 발동
          MainActivity.V0.counterFever = counterFeverMaxTime
          // Evaluates to false here, since counterFever was just set non-zero.
          MainActivity.SetV.Visible(VV.mini_Imgv[19], if(MainActivity.V0.floorLowestNum < CounterFeverUnlockFloor() || MainActivity.V0.counterFever!=0) false else true)
        }
        else{
          MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needblueprint), R.drawable.s2_nickicon00, 0)
          return true
        }
        CounterFeverBtnTxt()
        MainActivity.AniV.FadeInZoomOut(VV.mini_Layout[6], 2000L, 4f)
        //카운터 피버가 발동을 시작함
        MA.SndPlay(39, 1f)
        return false
      }
      else if(MainActivity.V0.counterFever in -3..-1) {
        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.needportal), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        return false
      }
      else if(MainActivity.V0.counterFever < -3) {
        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.cooldowntime), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        return false
      }
      else{
        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.notyet),MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        return false
      }
    }
    else {
      MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.notyet),MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
      return false
    }
  }

  /**
   * Fills both fever labels while fever runs; at 0 or below it hides the banner, and with it
   * mini_Txtv[13] inside.
   */
  fun CounterFeverTimeTxt(){
    //표기시간 수정
    if(MainActivity.V0.counterFever > 0){
      MainActivity.SetV.T_HTxtV(VV.mini_Txtv[9], MainActivity.V0.Str(R.string.en__timeleft)+" "+MainActivity.V0.ColorTxt(MainActivity.FU.TimeOutput((MainActivity.V0.counterFever + 50) * 20, 2), MainActivity.V0.Str(R.string.t_sky))) //남은 기간
      MainActivity.SetV.T_HTxtV(VV.mini_Txtv[13], MainActivity.V0.Str(R.string.en__timeleft)+" "+MainActivity.FU.TimeOutput((MainActivity.V0.counterFever + 50) * 20, 2)) //남은 기간
    }else{
      MainActivity.SetV.Visible(VV.mini_Layout[6], false)
    }
  }

  /**
   * Fever button text by state past the unlock floor: below -3 a grey label with TimeOutput((0 -
   * (counterFever - 50)) * 20), so -1000 passes 21000; -3 to 0 fill three marks green one by one;
   * positive values cycle four glyphs by (counterFever / 4) % 4. Before the floor it shows the
   * floor number.
   */
  fun CounterFeverBtnTxt(){
    if(MainActivity.V0.floorLowestNum >= CounterFeverUnlockFloor()){
      if(MainActivity.V0.counterFever < -3) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.t_gray))+
          "<br><big>"+MainActivity.V0.ColorTxt(MainActivity.FU.TimeOutput((0-(MainActivity.V0.counterFever -50))*20, 2), MainActivity.V0.Str(R.string.t_pink))+"</big>")
          else if(MainActivity.V0.counterFever == -3) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>¤¤¤</big></big>", MainActivity.V0.Str(R.string.t_gray)))
          else if(MainActivity.V0.counterFever == -2) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>@</big></big>", MainActivity.V0.Str(R.string.t_green))+MainActivity.V0.ColorTxt("<big><big>¤¤</big></big>", MainActivity.V0.Str(R.string.t_gray)))
          else if(MainActivity.V0.counterFever == -1) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>@@</big></big>", MainActivity.V0.Str(R.string.t_green))+MainActivity.V0.ColorTxt("<big><big>¤</big></big>", MainActivity.V0.Str(R.string.t_gray)))
          else if(MainActivity.V0.counterFever == 0) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>@@@</big></big>", MainActivity.V0.Str(R.string.t_green)))
          else if((MainActivity.V0.counterFever/4)%4==0) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>\\</big></big>", MainActivity.V0.Str(R.string.t_sky)))
          else if((MainActivity.V0.counterFever/4)%4==1) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>-</big></big>", MainActivity.V0.Str(R.string.t_sky)))
          else if((MainActivity.V0.counterFever/4)%4==2) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>/</big></big>", MainActivity.V0.Str(R.string.t_sky)))
          else if((MainActivity.V0.counterFever/4)%4==3) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>|</big></big>", MainActivity.V0.Str(R.string.t_sky)))
    }else {
      MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.t_gray))+"<br><big>"+MainActivity.V0.ColorTxt(CounterFeverUnlockFloor().toString()+" F</big>", MainActivity.V0.Str(R.string.t_pink)))
    }
  }

  /////// 평가/조정 시스템 Rating Sys [nickiTalk]
  ////////////////////////////////////////////////////////////////////////////////

  ////평가
  //평가의 보상.
  fun CounterRatingCom(num:Int):Int{
    //평가횟수 증가
    MainActivity.V0.ratingNum = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingNum, 1)
    //스코어
    if(num>=100){ ///완전기록
      // Bands from the top: 100 and up adds 50 and returns 0, 80 adds 40 (1), 60 adds 30 (2), 40
      // adds 20 (3), below 40 adds 10 (4); quality 85 adds 40 and returns 1.
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 50)
      return 0
    }
    else if(num>=80){ ///신기록
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 40)
      return 1
    }
    else if(num>=60){ ///그럭저럭
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 30)
      return 2
    }
    else if(num>=40){
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 20)
      return 3
    }
    ///컷라인 이하
    MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 10)
    return 4
  }
  /**
   * Shows CounterRating, such as 3.2, under the rating caption.
   */
  fun CounterRatingTxt(){
    MainActivity.SetV.T_HTxt(VV.mini_Txtv[21], MainActivity.V0.Str(R.string.en__rating)+"<br><big>"+MainActivity.V0.ColorTxt(CounterRating().toString(), MainActivity.V0.Str(R.string.t_sky))+"</big>") //평가
  }
  //고객 대사
  fun CustomerTalkContent(counterRight:Boolean):String{
    // true reads the customerItemNo fields, which MiniStart_Forge_Counter and CounterStep02 pass
    // for the left customer; a greeting template is drawn from customerStartTalk and filled with
    // the item text.
    if(counterRight){
      if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,0,1) ==0) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.FU.MatOutput(MainActivity.V0.customerItemNo, MainActivity.V0.customerItemNum, true), MainActivity.V0.Str(R.string.t_sky))) //고객 시작 멘트
      else if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,0,1) ==1) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Res.blueprintName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,1,1)]), MainActivity.V0.Str(R.string.t_sky)))
      else //조합품목
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,1,1)]), MainActivity.V0.Str(R.string.t_sky)))

    }else{
      if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,0,1) ==0) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.FU.MatOutput(MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right, true), MainActivity.V0.Str(R.string.t_sky))) //고객 시작 멘트
      else if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,0,1) ==1) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Res.blueprintName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,1,1)]), MainActivity.V0.Str(R.string.t_sky)))
      else //조합품목
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,1,1)]), MainActivity.V0.Str(R.string.t_sky)))

    }
  }

	/**
	 * Order paper text: heading numbered 1 or 2, the item, and while waiting (stat 2)
	 * TimeOutput(timer * 20 + 1000), so a fresh 7500 passes 151000.
	 */
	fun OrderContent(Left:Boolean):String{
		var ReturnV = ""
		if(Left){
			if(FU.GetCodeValue(V0.customerItemNo,0,1)==0){
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' ' + V0.Str(R.string.en__nodot)+"1</u><br>" +
						 FU.MatOutput(V0.customerItemNo,V0.customerItemNum,true)+"<br>" +
						if(V0.customerStat==2) FU.TimeOutput((V0.customerTimer*20)+1000,2) else ""
			} else if(FU.GetCodeValue(V0.customerItemNo,0,1)==1){
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' ' + V0.Str(R.string.en__nodot)+"1</u><br>" +
						 V0.Str(Const_Res.blueprintName[FU.GetCodeValue(V0.customerItemNo,1,1)]) + "<br>" +
						if(V0.customerStat==2) FU.TimeOutput((V0.customerTimer*20)+1000,2) else ""
			} else{
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' '+ V0.Str(R.string.en__nodot)+"1</u><br>" +
						 V0.Str(Const_Item.craftListName[FU.GetCodeValue(V0.customerItemNo,1,1)]) + "<br>" +
						if(V0.customerStat==2) FU.TimeOutput((V0.customerTimer*20)+1000,2) else ""
			}
		} else{
			if(FU.GetCodeValue(V0.customerItemNo_Right,0,1)==0){
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' ' + V0.Str(R.string.en__nodot)+"2</u><br>" +
						 FU.MatOutput(V0.customerItemNo_Right,V0.customerItemNum_Right,true)+"<br>" +
						if(V0.customerStat_Right==2) FU.TimeOutput((V0.customerTimer_Right*20)+1000,2) else ""
			} else if(FU.GetCodeValue(V0.customerItemNo_Right,0,1)==1){
				ReturnV = "<u>"+ V0.Str(R.string.en__order) + ' '+ V0.Str(R.string.en__nodot)+"2</u><br>" +
						 V0.Str(Const_Res.blueprintName[FU.GetCodeValue(V0.customerItemNo_Right,1,1)]) + "<br>" +
						if(V0.customerStat_Right==2) FU.TimeOutput((V0.customerTimer_Right*20)+1000,2) else ""
			} else{
				ReturnV = "<u>" + V0.Str(R.string.en__order)+ ' '+ V0.Str(R.string.en__nodot)+"2</u><br>" +
						 V0.Str(Const_Item.craftListName[FU.GetCodeValue(V0.customerItemNo_Right,1,1)]) + "<br>" +
						if(V0.customerStat_Right==2) FU.TimeOutput((V0.customerTimer_Right*20)+1000,2) else ""
			}
		}

		return ReturnV
	}

	/**
	 * Ends a customer's speaking turn: turn 1 becomes 2 for the left, 3 becomes 4 for the right,
	 * and that customer's idle frames restart.
	 */
	fun CounterTalkFinish(){

		if(SM.talkMiniTurn==1){
			AniV.AniInitStartV(viewVars.mini_Imgv[7] as ImageView,Const_Res.customerImg[V0.customerNo],0,Const_Res.customerImg[V0.customerNo].size,Const_Res.customerImg_Dur,0)
			SM.talkMiniTurn = 2
		} else if(SM.talkMiniTurn==3){
			AniV.AniInitStartV(viewVars.mini_Imgv[8] as ImageView,Const_Res.customerImg[V0.customerNo_Right],0,Const_Res.customerImg[V0.customerNo_Right].size,Const_Res.customerImg_Dur,0)
			SM.talkMiniTurn = 4
		}
	}

	/**
	 * Toggles acceptance only while the order is open (stat 2). Declining cuts 5000 from the
	 * timer, not below 0, and the customer remarks if time remains; declining the right customer
	 * also returns orderGuide to 1. Otherwise it shows notyet and returns false.
	 */
	fun CounterAccept(Left:Boolean):Boolean{
		if(Left){
			if(V0.customerStat==2){
				V0.customerAccept = !V0.customerAccept
				SetV.BgColor(viewVars.mini_Imgv[10]!!, FU.RgbHex(if(!V0.customerAccept){V0.Str(R.string.b_background)} else {V0.Str(R.string.b_blue_light)}))
				if(!V0.customerAccept){
					V0.customerTimer = FU.More(V0.customerTimer - 5000,0)
					if(V0.customerTimer > 0){
						SM.MiniTalk(V0.Str(R.string.customerDecline), Const_Res.customerIconImg[V0.customerNo],1)
					}
				}
				V0.MenuBtnAlarmSymbolSet()
				return true
			} else{
				FS.MessageSet(V0.Str(R.string.notyet), FU.RgbHex(V0.Str(R.string.t_pink)), 230f)
				return false
			}

		} else{
			if(V0.customerStat_Right==2){
				V0.customerAccept_Right = !V0.customerAccept_Right
				SetV.BgColor(viewVars.mini_Imgv[11]!!, FU.RgbHex(if(!V0.customerAccept_Right){V0.Str(R.string.b_background)} else {V0.Str(R.string.b_blue_light)}))
				if(!V0.customerAccept_Right){
					V0.customerTimer_Right = FU.More(V0.customerTimer_Right - 5000,0)
					if(V0.customerTimer_Right > 0){
						SM.MiniTalk(V0.Str(R.string.customerDecline), Const_Res.customerIconImg[V0.customerNo_Right],3)
					}
					if(orderGuide==2){
						orderGuide = 1
					}
				}
				V0.MenuBtnAlarmSymbolSet()
				return true
			} else{
				FS.MessageSet(V0.Str(R.string.notyet), FU.RgbHex(V0.Str(R.string.t_pink)), 230f)
				return false
			}
		}
	}

	/**
	 * Highest craftLevel over entries 1 onward.
	 */
	fun CraftMaxLevel():Int{
		var craftMaxLevel = 0
		for(i in 1..Const_Item.craftLevel.size-1){
			craftMaxLevel = if(craftMaxLevel<Const_Item.craftLevel[i]){ Const_Item.craftLevel[i] } else{ craftMaxLevel }
		}
		return craftMaxLevel
	}

	/**
	 * Ready when curCraftLv has not passed the highest level and every recipe at exactly that
	 * level has 10 or more completions; a level with no recipes passes.
	 */
	fun CounterMissionReady():Boolean{
		if(V0.curCraftLv > CraftMaxLevel()){
			return false
		} else{
			for(i in 1..Const_Item.craftLevel.size-1){
				if(Const_Item.craftLevel[i]==V0.curCraftLv){
					if(V0.craftComplete[i]<counterReqCraft){
						return false
					}
				}
			}
			return true
		}

	}

	/**
	 * Raises curCraftLv and refreshes the mission menu texts, button, bar and panel; the bar shows
	 * full once the level passes the maximum.
	 */
	fun CounterMissionClick(){
		if(CounterMissionReady()){

			V0.curCraftLv = FU.IntMaxLmtAddCom(V0.curCraftLv,1)

			AniV.FadeOut(viewVars.menuContent_View[4],500)
			SetV.T_Color(viewVars.menuContent_Txtv[0], Color.WHITE)
			SetV.T_HTxtV( viewVars.menuContent_Txtv[0], V0.SquareBrackets(V0.Str(R.string.en__lvdot) + V0.curCraftLv + " " + V0.Str(R.string.reputation)))
			SetV.T_HTxtV( viewVars.menuContent_Txtv[1], V0.Str(R.string.extradiacoin,V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),V0.curCraftLv),V0.Str(R.string.t_sky))))
			SetV.T_HTxtV( viewVars.menuContent_Txtv[3], FW.TodoCounterTxt_Reward())
			SetV.T_HTxtV( viewVars.menuContent_Txtv[4], FW.TodoCounterTxt_Left())
			SetV.T_HTxtV( viewVars.menuContent_Txtv[5], FW.TodoCounterTxt_Right())

			SetV.Visible(viewVars.menuContent_Imgv[0],CounterMissionReady())
			SetV.B_MaxCur(viewVars.menuContent_Bar[0],1,if(V0.curCraftLv>CraftMaxLevel()) 1 else 0)
			SetV.Visible(viewVars.menuContent_View[3],V0.curCraftLv<=CraftMaxLevel())
			MA.SndPlay(12,1f)
		} else{
			FS.MessageSet(V0.Str(R.string.notyet), FU.RgbHex(V0.Str(R.string.t_pink)), 230f)
		}
	}

    /**
     * Builds the furnace on the shared arrays with the mfi_ and mft_ numbers: place buttons, talk
     * box, in and out buttons, fire gauge, inventories, three slots, claw, hidden control panel,
     * input list and order papers, then calls ResolSet_Mini_Forge_Furnace.
     */
    fun SceneSet_Mini_Forge_Furnace(){

        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 0)], true)   // Furnace
            setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 1)], true) // 대장간 메인배경
                setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 2)], false) // 메뉴보드(조합대)
                setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 3)], false) // 메뉴보드(조합대)
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_ScreenBtn, MA.touchListener)], R.drawable.empty) // 스크린터치
                setV.T_FCG(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, mfi_ScreenBtn)], v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_yellow)), 12)
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_CloseBtn, MA.touchListener)], R.drawable.s2_btn_80_close) // 닫기버튼
                setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 4)], true) // 카드의 옆
                    setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[4], viewVars.mini_Imgv, mfi_CounterBtn, MA.touchListener)], R.drawable.s2_btn_80_counter) // 카운터버튼
                    // -1 as the colour is the int value of Color.WHITE, 0xFFFFFFFF.
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, mfi_CounterBtn)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.customer)}${if(CustomerReady()) v0.AlarmSymbol() else ""}") // 카운터버튼
                    setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[4], viewVars.mini_Imgv, mfi_AnvilBtn, MA.touchListener)], R.drawable.s2_btn_80_anvil) // 모루버튼
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, mfi_AnvilBtn)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.anvil)}${CraftListAlarmSymbol(v0.forgeInven, v0.forgeSubInven)}") // 모루버튼
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[2], viewVars.mini_Imgv, mfi_TalkIcon)], R.drawable.s2_nickicon00) // 닉네임 보드 아이콘
            setV.T_FCG(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[2], viewVars.mini_Txtv, mfi_TalkIcon)], v0.CustomFont(), -1, 11) // 닉네임 보드 텍스트
            WhatToDoTalk()
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_InBtn, MA.touchListener)], R.drawable.s2_btn_120x80) // 아이템 넣기
                    setV.BgColor(viewVars.mini_Imgv[mfi_InBtn], FU.RgbHex(v0.Str(R.string.b_background)))
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mfi_InBtn)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.putinminerals)}") // 광석 넣기
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_OutBnt, MA.touchListener)], R.drawable.s2_btn_120x80) // 아이템 빼기
                    setV.BgColor(viewVars.mini_Imgv[mfi_OutBnt], FU.RgbHex(v0.Str(R.string.b_background)))
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mfi_OutBnt)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.takeoutminerals)}") // 광석 빼기
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_FireBoard)], R.drawable.skilltimerboard) // 화력게이지 판
                // Fire gauge with maximum firePowerMax and current furFirePower.
                setV.B_Color_Fire(viewVars.mini_Bar[setV.IdxBar(viewVars.mini_Layout[1], viewVars.mini_Bar, 0)], FU.RgbHex(v0.Str(R.string.b_background))) // 화력게이지
                setV.B_MaxCur(viewVars.mini_Bar[0], firePowerMax, v0.furFirePower)
                setV.Visible(viewVars.mini_Bar[0], true)
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_InvenBtn, MA.touchListener)], R.drawable.empty) // 인벤토리 버튼
                    ForgeInvenIngotAniV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_Inven)], v0.forgeInven) // 인벤토리
                    setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mfi_Inven)], v0.fatFont, -1, 1, IngotLevelTxt(FU.GetCodeValue(v0.forgeInven, 1, 2))) // 인벤토리 등급
                    setV.Visible(viewVars.mini_Txtv[mfi_Inven], FU.GetCodeValue(v0.forgeInven, 1, 2) > 0)
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Furnace)], R.drawable.s2_furnacedark) // 화로
            // Glow overlays show only while furFirePower is above 0.
            setV.I_Bmp(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_FurLight)], R.drawable.s2_furnacelight)
            setV.Alpha(viewVars.mini_Imgv[mfi_FurLight], 0.75F)
            setV.Visible(viewVars.mini_Imgv[mfi_FurLight], v0.furFirePower > 0)
            aniV.AniInitStart(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_FireLight)], Const_Res.furnaceFireAni, 0, Const_Res.furnaceFireAni.size, 50, 0) // 화로의 불빛
            setV.Visible(viewVars.mini_Imgv[mfi_FireLight], v0.furFirePower > 0)
                // 아이템 재련 슬롯 출력
            for(i in 0..2){
                    // 광석 아이템 아이콘을 출력
                if(v0.furSlot[i] % 1000 >= IngotBurnTime(i))    // 화력을 충분히 사용해서 주괴화가 되면
                    // Burned frames once the slot's progress, furSlot % 1000, reaches
                    // IngotBurnTime; unburned frames otherwise.
                    aniV.AniInitStartV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Ingot + i, MA.touchListener)], Const_Item.matIngotBurnImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)], 0, Const_Item.matIngotBurnImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)].size, Const_Item.matIngotDur, 0) // 광석의 주괴 애니메이션
                else // 아직 정련이 덜됬다면
                    aniV.AniInitStartV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Ingot + i, MA.touchListener)], Const_Item.matIngotImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)], 0, Const_Item.matIngotImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)].size, Const_Item.matIngotDur, 0) // 그냥 광석을 보여준다
                // A slot code of 0 means empty and hides its image.
                setV.Visible(viewVars.mini_Imgv[mfi_Ingot + i], v0.furSlot[i] > 0) // 광석 주괴 아이콘
                setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, mfi_Ingot + i)], v0.fatFont, -1, 12, IngotLevelTxt(v0.furIngotLv[i])) // 주괴 레벨 텍스트
                // Level text shows only for a refined ingot whose (1, 2) part is 0, the part
                // IngotReturn also requires.
                setV.Visible(viewVars.mini_Txtv[mfi_Ingot + i], v0.furIngotLv[i] > 0 && FU.GetCodeValue(v0.furSlot[i], 1, 2) == 0) // 주괴 레벨 텍스트
            }
            // 클레임의 초기 작업
        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 5)], true)   // Claws
        // Claw image by motion: open while descending above 160, closed or holding at 160 or when
        // clawSpdY is negative, the plain claw otherwise.
        if(clawY < 160 && clawSpdY > 0)
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[5], viewVars.mini_Imgv, mfi_Claw)], R.drawable.s2_clawopen) // 클레임이 열려있다.
        else if(clawY == 160 || clawSpdY < 0 )
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[5], viewVars.mini_Imgv, mfi_Claw)], if(clawSlot == -1) R.drawable.s2_clawclose else R.drawable.s2_clawcatch) // 클레임이 닫혀있다
        else
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[5], viewVars.mini_Imgv, mfi_Claw)], R.drawable.s2_claw)
        // Coal and wind overlays wait hidden for IngotSelectBtn and FurnaceWind.
        setV.Visible(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Coal)], false) // 석탄을 보이지 않게 한다
        setV.Visible(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Wind)], false) // 바람을 보이지 않게 한다
            // 조합대와 대화창, cot 만들기
        setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[3], viewVars.mini_View, 0)], false) // Fire
        setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[3], viewVars.mini_View, 1)], false) // Dark
        setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[3], viewVars.mini_View, 2)], false) // Dark
        setV.Visible(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, mfi_MoveBtn, MA.touchListener)], false) // 이동
        setV.Visible(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, mfi_CatchBtn, MA.touchListener)], false) // 잡기
        setV.Visible(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, mfi_ChangeBtn, MA.touchListener)], false) // 교체
            // 리스트 스크롤 만들기
        setV.Visible(viewVars.mini_HScrv[setV.IdxButtonHScrv(viewVars.mini_Layout[3], viewVars.mini_HScrv, 0, MA.touchListener)], false) // 스크롤(흔들기)
            setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_HScrv[0], viewVars.mini_Layout, 6)], true) // 리스트
            setV.Visible(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[6], viewVars.mini_Imgv, mfi_ScrSize)], false) // 크기변경
            // 주문서 만들기
        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 7)], v0.customerAccept) // ㅊ주문서
        setV.Rotation(viewVars.mini_Layout[7], 5F)
            setV.Visible(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[7], viewVars.mini_Imgv, mfi_OrderLeft, MA.touchListener)], true) // ㅊ주문서
            setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[7], viewVars.mini_Txtv, mft_OrderLeft)], v0.CustomFont(), FU.RgbHex(v0.Str(R.string.b_orange)), 1, OrderContent(true)) // 주문 내용

        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 8)], v0.customerAccept_Right) // ㅊ주문서
        setV.Rotation(viewVars.mini_Layout[8], 5F)
            setV.Visible(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[8], viewVars.mini_Imgv, mfi_OrderRight, MA.touchListener)], true) // ㅊ주문서
            setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[8], viewVars.mini_Txtv, mft_OrderRight)], v0.CustomFont(), FU.RgbHex(v0.Str(R.string.b_orange)), 1, OrderContent(false)) // 주문 내용
            // 물음표 버튼
        setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_HelpBtn, MA.touchListener)], R.drawable.s2_btn_40_question)
        setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[4], viewVars.mini_View, 3)], false)
            setV.Gradient(viewVars.mini_View[3], v0.Str(R.string.b_background), v0.Str(R.string.b_background_0), 0F, true)
            setV.T_FCG(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, mft_HelpBtn)], v0.fatFont, -1, 12)
            FurnaceFeverTimeTxt() // 피버타임

            // 보조인벤토리 버튼
        setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_InvenSubBtn, MA.touchListener)], R.drawable.empty) // 인벤토리 버튼
            ForgeInvenIngotAniV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_InvenSub)], v0.forgeSubInven) // 인벤토리
            setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mft_InvenSub)], v0.fatFont, -1, 1, IngotLevelTxt(FU.GetCodeValue(v0.forgeSubInven, 1, 2))) // 인벤토리
            setV.Visible(viewVars.mini_Txtv[mft_InvenSub], FU.GetCodeValue(v0.forgeSubInven, 1, 2) > 0)
            // 가라
        setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[1], viewVars.mini_View, 4)], true)
        // Layout 9 is a grey box that ResolSet ties to clawX.
        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 9)], true) // 대장간배경
            setV.BgColorV(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[9], viewVars.mini_View, 5)], FU.RgbHex("#b3b3b3")) // 칼라
            // 넣을 수 있는 아이템 보기
        for((i, j) in Const_Res.ingotBtn.withIndex()){
            // Input list: button i shows material i + 1 at a cost of 10, white when enough and
            // pink when short, visible once gemCollect[i + 1] is true.
            setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[6], viewVars.mini_View, i + 6)], true)
            setV.I_Bmp(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[6], viewVars.mini_Imgv, mfi_InItem + i, MA.touchListener)], j)
            setV.Visible(viewVars.mini_Imgv[mfi_InItem + i], v0.gemCollect[i + 1]) // 아이콘
            setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, mft_InItem + i)],
                v0.CustomFont(), -1, 12, v0.ColorTxt(FU.MatOutput(i + 1, mineralToIngot, true), v0.Str(if(FU.MatEnough(i + 1, mineralToIngot, true)) R.string.b_white else R.string.t_pink))
            )
            setV.T_SingleLine(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, mft_InItem + i)])
            setV.Visible(viewVars.mini_Txtv[i + mft_InItem], v0.gemCollect[i + 1]) // 텍스트
        }

        // Resolution 만들기
        ResolSet_Mini_Forge_Furnace()
    }

    //미니게임 제련소
    //미니게임 광물 제련소 시트
    fun ResolSet_Mini_Forge_Furnace() {
        // Lays out the furnace on the 480 grid, as the anvil ResolSet does.
        v0.resolTimer = 0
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

        // Talk box at screenHeight - 306, the anvil's talk position.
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
            // In output mode the panel is 120 tall at screenHeight + 350; FurnaceSelectWindow
            // moves it to screenHeight - 350.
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
            // Otherwise it is the 180-tall input panel at screenHeight - 410.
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
        setV.T_WHXYS(
            viewVars.mini_Txtv[setV.IdxTxtv(
                viewVars.mini_Layout[3] as FrameLayout,
                viewVars.mini_Txtv,
                mfi_ScreenBtn
            )],
            v0.R_W(440f), v0.R_H(50f), v0.R_X(10f),
            v0.R_Y(20f), v0.CustomFontSize(24f)
        )   //타이머 텍스트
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
        // Counter and anvil place buttons at x -8 and 408.
        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxButtonv(
                viewVars.mini_Layout[4] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_CounterBtn, MA.touchListener
            )],
            v0.R_W(80f), v0.R_H(80f), v0.R_X(-8f), 0f
        )   //카운터 버튼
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
        // Gauge bar 238 x 18, inset 11 in the 260-wide board.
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

        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_Inven
            )],
            v0.R_W(40f), v0.R_H(40f), v0.R_X(434f),
            v0.R_Y(v0.topUiY + 130f)
        )//인벤 아이콘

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
            // Slot images 60 square at x 120, 210 and 300, raised from 300 by the slot code's (1,
            // 2) part: a value of 40 puts the top at 260.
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

            // Level text 62 below the slot's base line, 80 wide.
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
        // Control panel views and buttons get zero size here; FurnaceSelectWindow sizes them when
        // output mode opens.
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
        // Order paper button fills its 180 x 60 frame; the frames sit at x -128, 52 visible.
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
        // Gradient and fever label under the counter button, 90 down.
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

        setV.WHXY(
            viewVars.mini_Imgv[setV.IdxImgv(
                viewVars.mini_Layout[1] as FrameLayout,
                viewVars.mini_Imgv,
                mfi_InvenSub
            )],
            v0.R_W(40f), v0.R_H(40f), v0.R_X(434f),
            v0.R_Y(v0.topUiY + 130f + 70f)
        )//인벤 아이콘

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
                // The inventory frame sits 70 lower when the sub inventory is targeted.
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

        // Grey box with a black outline, 80 wide at clawX + 80.
        setV.OutlineBgColor(
            viewVars.mini_Layout[9], v0.R_Y(4f).toInt(),
            Color.BLACK,
            FU.RgbHex(v0.Str(R.string.t_gray))
        )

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
            // List items 100 square, 120 apart from x 20, with their counts 8 in.
            setV.WHXY(
                viewVars.mini_View[setV.IdxView(
                    viewVars.mini_Layout[6] as FrameLayout,
                    viewVars.mini_View,
                    6 + j
                )],
                v0.R_W(100f), v0.R_H(100f), v0.R_X(20f + (j * 120f)),
                v0.R_Y(54f)
            )//아이템 틀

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

    // Furnace and forge windows: order papers, fever time text, ingot animations, ingot slots and ingot buttons.
    fun OrderPaperClick_Furnace(what: Boolean){
        // Toggles the tapped paper between x -128 and -88, and updates orderGuide as the anvil
        // version does.
        if(what){
            setV.X(viewVars.mini_Layout[7],v0.R_X(-128f + if (ViewGetting.x(viewVars.mini_Layout[7]) != v0.R_X(-128f)) 0f else 40f))
            if(orderGuide == 2){
                orderGuide = 1
                if(v0.Mini(2) == 0){WhatToDoTalk()}
            }
        }else{
            setV.X(viewVars.mini_Layout[8],v0.R_X(-128f + if (ViewGetting.x(viewVars.mini_Layout[8]) != v0.R_X(-128f)) 0f else 40f))
            if(orderGuide == 1){
                orderGuide = 2
                if(v0.Mini(2) == 0){WhatToDoTalk()}
            }
        }
        MA.SndPlay(15,1f)
    }

    /**
     * Returns papers found at -88 to -128.
     */
    fun OrderPaperClose_Furnace(){
        if(ViewGetting.x(viewVars.mini_Layout[7]) == v0.R_X(-128f + 40f)){setV.X(viewVars.mini_Layout[7],v0.R_X(-128f))}
        if(ViewGetting.x(viewVars.mini_Layout[8]) == v0.R_X(-128f + 40f)){setV.X(viewVars.mini_Layout[8],v0.R_X(-128f))}
    }

    /**
     * Same as AnvilFeverTimeTxt for the furnace's mft_HelpBtn label.
     */
    fun FurnaceFeverTimeTxt(){
        if(v0.counterFever > 0) {
            setV.T_HTxtV(viewVars.mini_Txtv[mft_HelpBtn] as TextView,v0.Str(R.string.en__fever) + " " + v0.ColorTxt(
                FU.TimeOutput((v0.counterFever + 50) * 20,2),v0.Str(R.string.t_sky)))
        } else { setV.Visible(viewVars.mini_Txtv[mft_HelpBtn],false) }
    }


//--------------------------------------------------------------------------------------------------
    fun ForgeInvenIngotAniV(rsc : ImageView?, code: Int){
        // Starts ingot frames on the view: the empty image for code 0, unburned frames when the
        // third part is 0, burned frames otherwise. ForgeInvenIngotAni does the same with the
        // non-V calls.
        if(rsc != null) {
            if(code == 0) {
                setV.I_BmpV(rsc, R.drawable.empty)
            }else{
                if(FU.GetCodeValue(code,2,2) == 0) {
                    aniV.AniInitStartV(rsc, Const_Item.matIngotImg[FU.GetCodeValue(code, 0, 2)],
                        0, Const_Item.matIngotImg[FU.GetCodeValue(code, 0, 2)].size, Const_Item.matIngotDur, 0)
                } else {
                    aniV.AniInitStartV(rsc, Const_Item.matIngotBurnImg[FU.GetCodeValue(code, 0, 2)],
                        0, Const_Item.matIngotBurnImg[FU.GetCodeValue(code, 0, 2)].size, Const_Item.matIngotDur, 0)
                }
            }
        }
    }
    fun ForgeInvenIngotAni(rsc : ImageView?, code: Int){
        if(rsc != null) {
            if(code == 0) {
                setV.I_Bmp(rsc, R.drawable.empty)
            }else{
                if(FU.GetCodeValue(code,2,2) == 0) {
                    aniV.AniInitStart(rsc, Const_Item.matIngotImg[FU.GetCodeValue(code, 0, 2)],
                        0, Const_Item.matIngotImg[FU.GetCodeValue(code, 0, 2)].size, Const_Item.matIngotDur, 0)
                } else {
                    aniV.AniInitStart(rsc, Const_Item.matIngotBurnImg[FU.GetCodeValue(code, 0, 2)],
                        0, Const_Item.matIngotBurnImg[FU.GetCodeValue(code, 0, 2)].size, Const_Item.matIngotDur, 0)
                }
            }
        }
    }
    /**
     * Sends an inventory ingot back into a random empty slot at its level, two true meaning
     * forgeInven. Only unburned ingots (third part 0) may go; burned ones are too hot, and a full
     * furnace gives insufMax.
     */
    fun FurnaceIngotBtn(two : Boolean){
        if((if(two) v0.forgeInven else v0.forgeSubInven) != 0){
            if(FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 2, 2) == 0){
                if(RandomFurSlotSelect(FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 0, 2),FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 1, 2))){
                    if(two) v0.forgeInven = 0 else v0.forgeSubInven = 0
                    // Clears and redraws the inventory; the text slot is mfi_Inven for the main
                    // and mft_InvenSub for the sub.
                    ForgeInvenIngotAniV(viewVars.mini_Imgv[if(two) mfi_Inven else mfi_InvenSub] as ImageView,if(two) v0.forgeInven else v0.forgeSubInven)
                    setV.T_HTxt(viewVars.mini_Txtv[if(two) mfi_Inven else mft_InvenSub] as TextView,IngotLevelTxt(FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 1, 2)))
                    setV.Visible(viewVars.mini_Txtv[if(two) mfi_Inven else mft_InvenSub],FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 1, 2) > 0)
                } else {
                    FS.MessageSet(v0.Str(R.string.insufMax),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                }
            } else {
                FS.MessageSet(v0.Str(R.string.toohot),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
            }
        }
    }

    //--------------------------------------------------------------------------------------------------
    /** 제련로 창 */
    fun FurnaceSelectWindow(){
        // Output mode lays out the claw panel: move on the left, change in the middle, catch on
        // the right, each over a dark box. Input mode titles the panel, refreshes the counts and
        // shows the list.
        when {
            //#ENDO 제련로 '사용'
            FU.CekCodeValue(v0.miniCode,2,2,2,0) -> {
        setV.Visible(viewVars.mini_Txtv[mfi_ScreenBtn],false)
        setV.WHXY(viewVars.mini_Layout[3],v0.R_W(460f),v0.R_H(120f),v0.R_X(10f),v0.screenHeight + v0.R_Y(-350f))
        setV.BgColorV(viewVars.mini_View[0],FU.RgbHex(v0.Str(R.string.b_gray_dk)))
        setV.WHXY(viewVars.mini_View[0],v0.R_W(144f),v0.R_H(104f),v0.R_X(18f),v0.R_Y(8f))
        setV.BgColorV(viewVars.mini_View[1],FU.RgbHex(v0.Str(R.string.b_gray_dk)))
        setV.WHXY(viewVars.mini_View[1],v0.R_W(144f),v0.R_H(104f),v0.R_X(298f),v0.R_Y(8f))
        setV.BgColorV(viewVars.mini_View[2],FU.RgbHex(v0.Str(R.string.b_gray_dk)))
        setV.WHXY(viewVars.mini_View[2],v0.R_W(120f),v0.R_H(104f),v0.R_X(170f),v0.R_Y(8f))
        setV.I_BmpV(viewVars.mini_Imgv[mfi_MoveBtn] as ImageView,R.drawable.leftrightbtn)
        setV.WHXY(viewVars.mini_Imgv[mfi_MoveBtn],v0.R_W(160f),v0.R_H(120f),v0.R_X(10f),v0.R_Y(0f))
        setV.I_BmpV(viewVars.mini_Imgv[mfi_CatchBtn] as ImageView,R.drawable.downbtn)
        setV.WHXY(viewVars.mini_Imgv[mfi_CatchBtn],v0.R_W(160f),v0.R_H(120f),v0.R_X(290f),v0.R_Y(0f))
        setV.I_BmpV(viewVars.mini_Imgv[mfi_ChangeBtn] as ImageView,R.drawable.changebtn)
        setV.WHXY(viewVars.mini_Imgv[mfi_ChangeBtn],v0.R_W(120f),v0.R_H(120f),v0.R_X(170f),v0.R_Y(0f))
        setV.Visible(viewVars.mini_HScrv[0],false)
            }
            //#ENDO 제련로 '입력'
            else -> {
                setV.T_HTxtV(viewVars.mini_Txtv[mfi_ScreenBtn] as TextView,v0.Str(R.string.whattofinput))

                // Counts use 10, the value of mineralToIngot.
                for(ymn in Const_Res.ingotBtn.indices) {
                    setV.T_HTxt(viewVars.mini_Txtv[mft_InItem+ymn] as TextView,
                        v0.ColorTxt(FU.MatOutput(ymn+1,10L, true),
                            v0.Str(if(FU.MatEnough(ymn+1,10L, true)) R.string.b_white else R.string.t_pink)))
                }
                setV.WHXY(viewVars.mini_Layout[3],v0.R_W(460f),v0.R_H(180f),v0.R_X(10f),v0.screenHeight + v0.R_Y(-410f))
                setV.Visible(viewVars.mini_View[0],false)
                setV.Visible(viewVars.mini_View[1],false)
                setV.Visible(viewVars.mini_View[2],false)
                setV.Visible(viewVars.mini_Imgv[mfi_MoveBtn],false)
                setV.Visible(viewVars.mini_Imgv[mfi_CatchBtn],false)
                setV.Visible(viewVars.mini_Imgv[mfi_ChangeBtn],false)
                setV.Visible(viewVars.mini_HScrv[0],true)
            }
        }
    }

    fun IngotSelectBtn(forge: Int){
        if(forge == 0){
            if(v0.furFirePower <= firePowerMax - firePowerAddCoal){
                if(FU.MatEnough(forge + 1,mineralToIngot, true)){
                    MA.MatTrade(forge + 1,-mineralToIngot,true)
                    setV.T_HTxtV(viewVars.mini_Txtv[mft_InItem+forge] as TextView,v0.ColorTxt(FU.MatOutput(forge + 1,mineralToIngot,true),
                        v0.Str(if(FU.MatEnough(forge + 1,mineralToIngot,true)) R.string.b_white else R.string.t_pink)))
                    v0.furFirePower = FU.Less(FU.IntMaxLmtAddCom(v0.furFirePower,firePowerAddCoal).toLong(),firePowerMax.toLong()).toInt()
                    setV.B_MaxCur(viewVars.mini_Bar[0] as ProgressBar,firePowerMax,v0.furFirePower)
                    setV.Visible(viewVars.mini_Imgv[mfi_FurLight],true)
                    setV.Visible(viewVars.mini_Imgv[mfi_FireLight],true)
                    aniV.AniInitStartV(viewVars.mini_Imgv[mfi_Coal] as ImageView, Const_Res.coalAni,
                        0, Const_Res.coalAni.size, 50, 1)
                    MA.SndPlay(14,1f)
                }else{
                    FS.MessageSet(FU.InsufOutput(v0.Str(Const_Item.mineralNameTxt[forge])),
                        FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                }
            }else{
                FS.MessageSet(v0.Str(R.string.insufMax),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
            }
        }else{
            if(FU.MatEnough(forge+1,mineralToIngot, true)){
                if(RandomFurSlotSelect(forge+1,0)){
                    MA.MatTrade(forge + 1,-mineralToIngot,true)
                    setV.T_HTxt(viewVars.mini_Txtv[forge+mft_InItem] as TextView,v0.ColorTxt(FU.MatOutput(forge + 1,mineralToIngot,true),
                        v0.Str(if(FU.MatEnough(forge + 1,mineralToIngot,true)) R.string.b_white else R.string.t_pink)))
                } else {
                    FS.MessageSet(v0.Str(R.string.insufMax),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                }
            }else{
                FS.MessageSet(FU.InsufOutput(v0.Str(Const_Item.mineralNameTxt[forge])),
                    FU.RgbHex(v0.Str(R.string.t_pink)),230f)
            }
        }
    }

    /**[02] 해당 슬롯 주괴소멸 ===================================================================================================================  */
    fun FurnaceIngotExtinct(){//해당 용광로가 꺼지면 모든 주괴 없애주기
        if (v0.furFirePower == 0){//화력이 0일 때만
            for (i in 0..2){
                if (v0.furSlot[i] != 0){ //빈슬롯 아닌것만
                    val mining = FU.GetCodeValue(v0.furSlot[i]!!,0,2)//슬롯코드에서 재료 Get
                    val burnTime = FU.GetCodeValue(v0.furSlot[i]!!,1,2)//주괴 연소중인지 체크
                    val burn = FU.GetCodeValue(v0.furSlot[i]!!,2,2)//주괴 화력 사용 정도 Get
                    if (burnTime == 0 && burn < IngotBurnTime(i)){//해당 주괴가 완전연소되기 전이면
                        if (v0.furIngotLv[i] != 0){
                            MA.MatTrade(mining,v0.furIngotLv[i]!!.toLong(),true)//재료 주기
                        }else{ MA.MatTrade(mining,mineralToIngot,true)} //재료 주기
                        v0.furSlot.set(i,0); v0.furIngotLv.set(i,0)//슬롯 품질 리셋
                    }
                }
            }
        }
    }

    /**[02] 주괴 회수 ===================================================================================================================  */
    fun IngotReturn(slot: Int){//해당 슬롯 주괴 모두 회수 버튼
        val mining = FU.GetCodeValue(v0.furSlot[slot]!!,0,2)//슬롯코드에서 재료 Get
        val burnTime = FU.GetCodeValue(v0.furSlot[slot]!!,1,2)//주괴 연소중인지 체크
        val burn = FU.GetCodeValue(v0.furSlot[slot]!!,2,2)//주괴 화력 사용 정도 Get
        if (v0.furSlot[slot] != 0 && burnTime == 0) {//해당 슬롯에 주괴 있고
            if (v0.furFirePower == 0 && burn < IngotBurnTime(slot)){//불이 꺼져 있고 해당 주괴가 완전연소되기 전이면
                if (v0.furIngotLv[slot] != 0){//정제되는 경우
                    MA.MatTrade(mining,v0.furIngotLv[slot]!!.toLong(),true)//재료 주기
                    MA.SndPlay(5,1f)//회수
                    FS.MessageSet("+" + FU.MatOutput(mining,v0.furIngotLv[slot]!!.toLong(),true),//재료명 회수 메시지
                        FU.RgbHex(v0.Str(Const_Item.matColor[mining])),230f)
                    v0.furSlot.set(slot,0); v0.furIngotLv[slot] = 0//슬롯 품질 리셋
                    aniV.FadeOutZoomOut(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,500)//이미지 빼기
                    aniV.FadeOutZoomOut(viewVars.mini_Txtv[mfi_Ingot+slot]!! as View,500)//숫자 빼기
                    if (FU.CekCodeValue(v0.miniCode,2,2,1,0)){//광석 선택창 있는 경우
                        setV.T_HTxtV(viewVars.mini_Txtv[mft_InItem+mining-1]!!,
                            v0.ColorTxt(FU.MatOutput(mining,10,true),//재료 버튼 갯수 다시 적기
                                v0.Str(if (FU.MatEnough(mining,10,true)) R.string.b_white else R.string.t_pink)))
                    }
                }else{ MA.MatTrade(mining,mineralToIngot,true)//재료 주기
                    MA.SndPlay(5,1f)//회수
                    FS.MessageSet("+" + FU.MatOutput(mining,mineralToIngot,true),//재료명 회수 메시지
                        FU.RgbHex(v0.Str(Const_Item.matColor[mining])),230f)
                    v0.furSlot.set(slot,0); v0.furIngotLv[slot] = 0//슬롯 품질 리셋
                    aniV.FadeOutZoomOut(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,500)//이미지 빼기
                    if (FU.CekCodeValue(v0.miniCode,2,2,1,0)) {//광석 선택창 있는 경우
                        setV.T_HTxtV(viewVars.mini_Txtv[mft_InItem + mining - 1]!!,
                            v0.ColorTxt(FU.MatOutput(mining, 10, true),//재료 버튼 갯수 다시 적기
                                v0.Str(if (FU.MatEnough(mining, 10, true)) R.string.b_white
                                else R.string.t_pink)))
                    }
                }
            }else{
                FS.MessageSet(v0.Str(R.string.toohot),FU.RgbHex(v0.Str(R.string.t_pink)),
                    230f)
            }
        }
    }

    /**[02] 주괴의 연소시간 ==================================================================================================================== */
    //해당 주괴의 연소시간 내주기 (품질에 따라 연소시간 증가)
    fun IngotBurnTime(slot: Int):Int{
        val mining = FU.GetCodeValue(v0.furSlot[slot]!!,0,2)//슬롯코드에서 재료 Get
        return Const_Item.matIngotTime[mining] + (v0.furIngotLv[slot]!! / 10) * ingotAddBurnTime
    }

    /**[02] 고철 파괴 끝 ============================================================================================================== */
    fun DestroyClickEnd(){//금속파괴 끝
        destroyTimer = 0
        FS.MessageSet(v0.Str(R.string.removeingot),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
    }

    /**[02] 슬롯 비었는지 확인하고 주괴 넣기 ===================================================================================================================  */
    fun RandomFurSlotSelect(mining:Int,lv:Int):Boolean{
        var emptyCount = 0
        for (i in 0..2){
            if (v0.furSlot[i] == 0) emptyCount++//빈칸 확인
        }
        if (emptyCount > 0){
            var randomSlot = FU.RandomCom(1,emptyCount)
            for (i in 0..2) {
                if (v0.furSlot[i] == 0) {//빈칸만 아니면 못해용
                    randomSlot -= 1//셀 때마다 깎이니까
                    if (randomSlot == 0) {//해당 자리까지 왔으면 정착
                        PutIngotInFurnace(i, mining, lv)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**[02] A용광로에 정제된 주괴 넣기 ===================================================================================================================  */
    fun PutIngotInFurnace(slot:Int,mining:Int,lv:Int){//용광로에 주괴 집어넣기 (quality: 0: 광석 , 1~ : 정제된 주괴의 품질)
        v0.furSlot[slot] = FU.SetCodeValue(mining,0,0)//광석으로 만들어줌
        setV.Y(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,v0.PadCom_Y() + v0.R_Y(300f))
        aniV.AniInitStartV(viewVars.mini_Imgv[mfi_Ingot+slot]!! as ImageView,
            Const_Item.matIngotImg[mining],0,Const_Item.matIngotImg[mining].size,
            Const_Item.matIngotDur,0)
        setV.Alpha(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,1f)
        aniV.ZoomInOut(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,250)//이미지 넣기
        v0.furIngotLv[slot] = lv
        setV.T_HTxt(viewVars.mini_Txtv[mfi_Ingot+slot]!! as TextView,IngotLevelTxt(lv))
        if (v0.furIngotLv[slot]!! > 0 ){//레벨상관없이 이미지는 일단 넣어주기
            aniV.FadeInZoomIn(viewVars.mini_Txtv[mfi_Ingot+slot]!! as View,500)
        }else{
            setV.Visible(viewVars.mini_Txtv[mfi_Ingot+slot]!! as View,false)
        }
        MA.SndPlay(20,1f)//삐용
    }

    /**[02] 풀무질 ===================================================================================================================  */
    fun FurnaceWind(){
        if (!ViewGetting.Visible(viewVars.mini_Imgv[mfi_Wind]!! as View)){//바람분게 끝났을때만
            if (v0.furFirePower > 0 && v0.furFirePower <= firePowerMax - firePowerAddWind){
                v0.furFirePower = FU.Less(FU.IntMaxLmtAddCom(v0.furFirePower,firePowerAddWind).toLong(),firePowerMax.toLong()).toInt()
                setV.B_MaxCur(viewVars.mini_Bar[0]!!,firePowerMax,v0.furFirePower)//화력 올려주기
                for (i in 0 .. 2){//화력 올린만큼 주괴에 즉각반영
                    if (v0.furSlot[i]!! > 0) {//주괴만
                        val mining = FU.GetCodeValue(v0.furSlot[i]!!, 0, 2)//재료
                        if (FU.GetCodeValue(v0.furSlot[i]!!,2,2) < 999){//999까지만
                            val canBurn = FU.GetCodeValue(v0.furSlot[i]!!,2,2) >= IngotBurnTime(i)
                            v0.furSlot[i] = v0.furSlot[i]!! + 1//화력공급
                            if (!canBurn){
                                if (FU.GetCodeValue(v0.furSlot[i]!!,2,2) >= IngotBurnTime(i)){//1씩 딱 더해줌
                                    aniV.AniInitStartV(viewVars.mini_Imgv[mfi_Ingot+i]!! as ImageView,
                                        Const_Item.matIngotBurnImg[mining],0,Const_Item.matIngotBurnImg[mining].size,
                                        Const_Item.matIngotDur,0)
                                }//이미지 타오르기
                            }
                        }//1000 다되면 더이상 주괴 안탐.
                    }
                }
            }//용광로 걍 꺼진상태면 패스
            aniV.AniInitStartV(viewVars.mini_Imgv[mfi_Wind]!! as ImageView,Const_Res.windAni,
                0,Const_Res.windAni.size,50,0)
            aniV.FadeOut(viewVars.mini_Imgv[mfi_Wind]!! as View,1000)//풀무질 애니.
            MA.SndPlay(37,1f)//풀무질
        }
    }




    /**[02] 집게버튼 ===================================================================================================================  */
    fun ClawControlBtn(type:Int){//집게버튼:  0-좌우 1-정지 2-위아래
        when(type){
            0-> {
                if (clawY == 0 &&
                    clawSpdX == 0){ //올라가있고,멈췄을때만 좌우 오가기. 아니면 씹힘
                    clawSpdX = clawDir * 2//시작
                    MA.SndPlay(38,1f)//덜컹
                }
            }
            1-> if (clawY == 0 && clawSpdX != 0){clawSpdX = 0;clawDir =- clawDir} //정지버튼.
            2-> if (clawY == 0 && clawSpdX == 0){//처음엔 올라가있다가 열림. 내려간상태면 x
                clawSpdY = 2//열기
                setV.I_BmpV(viewVars.mini_Imgv[mfi_Claw]!! as ImageView,R.drawable.s2_clawopen)//열리는 이미지
                MA.SndPlay(35,1f)//칙

            }
        }
    }

    /**[02] 창고<-용광로 []->용광로 바꾸는 버튼 ===================================================================================================================  */
    fun InvenChnageBtn(){
        targetInvenFurnace = if (targetInvenFurnace == 0) 1 else 0//바꾸기 버튼
        setV.Y(viewVars.mini_View[4]!! as View,v0.R_Y(v0.topUiY + 120f + if (targetInvenFurnace != 0) 70 else 0))
    }


    /**[02] 터치이벤트 ===================================================================================================================  */
    fun Mini_Forge_FurnaceBtnClick(page:Int){
        when(page){
            6-> if (v0.Mini(2) == 1
                && v0.Mini(3) == 0) MiniStart_Forge_Furnace_WhatToDo()
                else MiniStart_Forge_Furnace_Input()//용광로 인풋
            7-> if (v0.Mini(2) == 2
                && v0.Mini(3) == 0) MiniStart_Forge_Furnace_WhatToDo()
                else MiniStart_Forge_Furnace_Output()//용광로 아웃풋
        }
    }

    /**[02] 용광로 미니게임창 열기 ============================================================================================================== */
    //0. 무엇을 할까요?
    fun MiniStart_Forge_Furnace_WhatToDo(){//용광로 무작업
        v0.miniCode = FU.SetCodeValue(2,2,0,0)//코드 (0,0)
        setV.BgColor(viewVars.mini_Imgv[mfi_InBtn]!! as View,FU.RgbHex(v0.Str(R.string.b_background)))
        setV.BgColor(viewVars.mini_Imgv[mfi_OutBnt]!! as View,FU.RgbHex(v0.Str(R.string.b_background)))
        setV.Alpha(viewVars.mini_Layout[2]!! as View,1f)
        setV.Visible(viewVars.mini_Layout[2]!! as View,true)
        if (ViewGetting.Visible(viewVars.mini_Layout[3]!! as View))
            aniV.FadeOutZoomOut(viewVars.mini_Layout[3]!! as View,250)
        setV.I_BmpV(viewVars.mini_Imgv[mfi_TalkIcon]!! as ImageView,R.drawable.s2_nickicon00)
        WhatToDoTalk()
    }
    //1.용광로에 넣기
    fun MiniStart_Forge_Furnace_Input(){
        v0.miniCode = FU.SetCodeValue(2,2,1,0)//코드 (0,1)
        setV.BgColor(viewVars.mini_Imgv[mfi_InBtn]!! as View,FU.RgbHex(v0.Str(R.string.b_blue_light)))
        setV.BgColor(viewVars.mini_Imgv[mfi_OutBnt]!! as View,FU.RgbHex(v0.Str(R.string.b_background)))
        setV.Visible(viewVars.mini_Layout[2]!! as View,false)
        aniV.FadeInZoomIn(viewVars.mini_Layout[3]!! as View,250)
        FurnaceSelectWindow()
    }
    //2.용광로에서 꺼내기
    fun MiniStart_Forge_Furnace_Output(){
        v0.miniCode = FU.SetCodeValue(2,2,2,0)//코드 (0,2)
        setV.BgColor(viewVars.mini_Imgv[mfi_InBtn]!! as View,FU.RgbHex(v0.Str(R.string.b_background)))
        setV.BgColor(viewVars.mini_Imgv[mfi_OutBnt]!! as View,FU.RgbHex(v0.Str(R.string.b_blue_light)))
        setV.Visible(viewVars.mini_Layout[2]!! as View,false)
        aniV.FadeInZoomIn(viewVars.mini_Layout[3]!! as View,250)
        FurnaceSelectWindow()
    }
}
