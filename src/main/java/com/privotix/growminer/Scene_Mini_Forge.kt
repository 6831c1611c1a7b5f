package com.privotix.growminer

import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge(private val MA: MainActivity, private val VV: Var_View) {

    // 모루용 미니게임 변수
    private var alarmLogDrop = false
    private var destroyTimer = 0
    private var ratingTalk = 0
    private var ratingTalk_Right = 0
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
    val mai_ItemBtn = 15
    val mai_Talk = 19
    val mai_LeftPlace = 20
    val mai_RightPlace = 21
    val mai_InvenBtn = 22
    val mai_Inven = 23
    val mai_OrderLeft = 24
    val mai_OrderRight = 25
    val mai_HelpBtn = 26
    val mai_InvenSubBtn = 27
    val mai_InvenSub = 28
    val mai_ExItem = 29

    /**
     * fa_Ingot takes 16, the gap between mai_ItemBtn and mai_Talk; no mai_ id uses 17 or 18.
     */
    val fa_Ingot = 16

    var failRate = 0
    var hammerPower = 0.0f
    private var showcaseDeleteTimer = 0
    var targetInvenAnvil = 0
    var craftListNo = -1
    var orderGuide = 1

    // 용광로용 미니게임 변수
    private val counterFeverMaxTime = 9000 // 피버타임 지속 시간
    private val counterFeverCoolTime = 24000 // 피버타임이 도는 쿨타임
    private val counterFeverCoolPortalBonus =
        3000 // 피버타임이 돌았을 때의 포탈 쿨타임 보너스
    private val counterOpenFloor = 500 // 카운터가 존재하는 최대 높이
    private val counterReqCraft = 10 // 피버타임 카운트 업에 필요한 연성 수
    private var clawDir = 1
    private var clawY = 0
    private var clawSpdX = 0
    private var clawSpdY = 0
    private var clawSlot = -1
    private var clawMaxAngle = 0.0f
    private var clawAngle = 0.0f
    private var clawAngleSpd = 0.0f
    /**
     * Against firePowerMax, 30 wind additions (30 × 500) reach it from zero; two coal additions
     * give 12000 and a third would pass 15000.
     */
    private val firePowerAddWind = 500
    private val firePowerAddCoal = 6000
    private val firePowerMax = 15000
    private val mineralToIngot = 10L
    private val ingotAddBurnTime = 2

    // 공통 미니게임 변수
    private val mfi_CloseBtn = 1
    private val mfi_CounterBtn = 3
    private val mfi_AnvilBtn = 4
    private val mfi_TalkIcon = 5
    private val mfi_InBtn = 6
    private val mfi_OutBnt = 7
    private val mfi_FireBoard = 8
    private val mfi_InvenBtn = 9
    private val mfi_Inven = 10

    // 용광로용 미니게임 변수
    private val mfi_Furnace = 11
    private val mfi_FurLight = 12
    private val mfi_FireLight = 13
    private val mfi_Ingot = 14
    private val mfi_Claw = 17
    private val mfi_Coal = 18
    private val mfi_Wind = 19
    private val mfi_MoveBtn = 20
    private val mfi_CatchBtn = 21
    private val mfi_ChangeBtn = 22
    private val mfi_ScrSize = 23
    private val mfi_OrderLeft = 24
    private val mfi_OrderRight = 25
    private val mfi_HelpBtn = 26
    private val mfi_InvenSubBtn = 27
    private val mfi_InvenSub = 28
    private val mfi_InItem = 29
    /**
     * mft_ values 17–21 repeat the numbers of mfi_Claw through mfi_MoveBtn.
     */
    private val mft_OrderLeft = 17
    private val mft_OrderRight = 18
    private val mft_HelpBtn = 19
    private val mft_InvenSub = 20
    private val mft_InItem = 21

    var mfi_ScreenBtn = 0
    /**
     * Unlike mfi_ScreenBtn, this can only be written inside this class.
     */
    var mai_ScreenBtn = 0
        private set

    fun ForgeOpen(code: Int) {
        // Acts as a toggle: when Mini(0) is 0 this opens mini 2 with the given code, and any other
        // value closes the open mini instead.
        if (MainActivity.V0.Mini(0) == 0) {
            // A Scene(1) of 1 closes the bottom panel before the mini opens; other scenes open
            // directly.
            if (MainActivity.V0.Scene(1) == 1) MainActivity.SW.BottomClose()
            MainActivity.SM.MiniOpen(2, code)
        } else {
            MainActivity.SM.MiniClose()
        }
    }

    fun MiniStart_Forge(subMode: Int) {
        // miniCode and talkMiniTurn are reset before any scene builder runs; a subMode outside
        // 0..2 still changes miniCode but builds no scene.
        MainActivity.V0.miniCode = MainActivity.FU.SetCodeValue(2, subMode, 0, 0)
        MainActivity.SM.talkMiniTurn = 0
        when (subMode) {
            0 -> SceneSet_Mini_Forge_Anvil()
            1 -> MiniStart_Forge_Counter()
            2 -> SceneSet_Mini_Forge_Furnace()
        }
    }

}
