package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * This sets up the forge's furnace mini scene: smelting slots, claw, inventories, order sheets and
 * the mineral list.
 */
class Scene_Mini_Forge(private val MA: MainActivity) {
    // 공용
    private val viewVars = Var_View()

    // 기타 사용 변수
    private val firePowerMax = 100      // 화력 게이지 최대량
    /**
     * Each ingot costs this many minerals. MatOutput and MatEnough below use it for the list text,
     * which turns pink when there are not enough.
     */
    private val mineralToIngot = 5000L    // 주괴 하나의 를 만드는 광석의 개수

    // 인덱스
    private val mfi_ScrSize = 6     // 주괴 리스트 사이즈 변경

    // 클레임 원위치 정하기 ( y )
    private var clawY = 0       // 클레임의 현재 Y 좌표 초기화
    /**
     * -1 means no slot is held; any other value picks the catching claw image.
     */
    private var clawSlot = -1   // 집게가 잡은 슬롯 번호

    /**
     * This builds the whole furnace screen, each item's visibility taken from the current v0
     * state, and ends by applying the resolution layout.
     */
    fun SceneSet_Mini_Forge_Furnace(){

        // Layout indices set up here are reused below as parents (mini_Layout[1], [3], [4] and
        // others), so each must be set up before the lines that attach views to it.
        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 0)], true)   // Furnace
            setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 1)], true) // 대장간 메인배경
                setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 2)], false) // 메뉴보드(조합대)
                setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 3)], false) // 메뉴보드(조합대)
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_ScreenBtn, MA.touchListener)], R.drawable.empty) // 스크린터치
                setV.T_FCG(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, mfi_ScreenBtn)], v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_yellow)), 12)
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_CloseBtn, MA.touchListener)], R.drawable.s2_btn_80_close) // 닫기버튼
                setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 4)], true) // 카드의 옆
                    setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[4], viewVars.mini_Imgv, mfi_CounterBtn, MA.touchListener)], R.drawable.s2_btn_80_counter) // 카운터버튼
                    // The alarm symbol is appended only when CustomerReady() is true.
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, mfi_CounterBtn)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.customer)}${if(CustomerReady()) v0.AlarmSymbol() else ""}") // 카운터버튼
                    setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[4], viewVars.mini_Imgv, mfi_AnvilBtn, MA.touchListener)], R.drawable.s2_btn_80_anvil) // 모루버튼
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, mfi_AnvilBtn)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.anvil)}${CraftListAlarmSymbol(v0.forgeInven, v0.forgeSubInven)}") // 모루버튼
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[2], viewVars.mini_Imgv, mfi_TalkIcon)], R.drawable.s2_nickicon00) // 닉네임 보드 아이콘
            setV.T_FCG(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[2], viewVars.mini_Txtv, mfi_TalkIcon)], v0.CustomFont(), -1, 11) // 닉네임 보드 텍스트
            WhatToDoTalk()
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_InBtn, MA.touchListener)], R.drawable.s2_btn_120x80) // 아이템 넣기
                    // This reads mini_Imgv[mfi_InBtn] directly, so it must follow the IdxButtonv
                    // call that assigns that slot.
                    setV.BgColor(viewVars.mini_Imgv[mfi_InBtn], FU.RgbHex(v0.Str(R.string.b_background)))
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mfi_InBtn)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.putinminerals)}") // 광석 넣기
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_OutBnt, MA.touchListener)], R.drawable.s2_btn_120x80) // 아이템 빼기
                    // This reads mini_Imgv[mfi_OutBnt] directly, so it must follow the IdxButtonv
                    // call that assigns that slot.
                    setV.BgColor(viewVars.mini_Imgv[mfi_OutBnt], FU.RgbHex(v0.Str(R.string.b_background)))
                    setV.T_FCGHTV(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mfi_OutBnt)], v0.CustomFont(), -1, 12, "${v0.Str(R.string.takeoutminerals)}") // 광석 빼기
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_FireBoard)], R.drawable.skilltimerboard) // 화력게이지 판
                setV.B_Color_Fire(viewVars.mini_Bar[setV.IdxBar(viewVars.mini_Layout[1], viewVars.mini_Bar, 0)], FU.RgbHex(v0.Str(R.string.b_background))) // 화력게이지
                // The fire gauge runs from 0 to firePowerMax (100), filled to v0.furFirePower.
                setV.B_MaxCur(viewVars.mini_Bar[0], firePowerMax, v0.furFirePower)
                setV.Visible(viewVars.mini_Bar[0], true)
                setV.I_BmpV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_InvenBtn, MA.touchListener)], R.drawable.empty) // 인벤토리 버튼
                    ForgeInvenIngotAniV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mfi_Inven)], v0.forgeInven) // 인벤토리
                    setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, mfi_Inven)], v0.fatFont, -1, 1, IngotLevelTxt(FU.GetCodeValue(v0.forgeInven, 1, 2))) // 인벤토리 등급
                    // A grade of 0 from GetCodeValue(forgeInven, 1, 2) hides the grade text.
                    setV.Visible(viewVars.mini_Txtv[mfi_Inven], FU.GetCodeValue(v0.forgeInven, 1, 2) > 0)
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Furnace)], R.drawable.s2_furnacedark) // 화로
            setV.I_Bmp(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_FurLight)], R.drawable.s2_furnacelight)
            setV.Alpha(viewVars.mini_Imgv[mfi_FurLight], 0.75F)
            // The furnace glow and the fire animation below show only while fire power is above 0.
            setV.Visible(viewVars.mini_Imgv[mfi_FurLight], v0.furFirePower > 0)
            aniV.AniInitStart(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_FireLight)], Const_Res.furnaceFireAni, 0, Const_Res.furnaceFireAni.size, 50, 0) // 화로의 불빛
            setV.Visible(viewVars.mini_Imgv[mfi_FireLight], v0.furFirePower > 0)
                // 아이템 재련 슬롯 출력
            for(i in 0..2){
                    // 광석 아이템 아이콘을 출력
                if(v0.furSlot[i] % 1000 >= IngotBurnTime(i))    // 화력을 충분히 사용해서 주괴화가 되면
                    // The low three decimal digits of furSlot[i] are the burn progress, e.g. 12345
                    // % 1000 = 345. Once that reaches IngotBurnTime(i), the burned ingot animation
                    // replaces the raw mineral one.
                    aniV.AniInitStartV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Ingot + i, MA.touchListener)], Const_Item.matIngotBurnImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)], 0, Const_Item.matIngotBurnImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)].size, Const_Item.matIngotDur, 0) // 광석의 주괴 애니메이션
                else // 아직 정련이 덜됬다면
                    aniV.AniInitStartV(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mfi_Ingot + i, MA.touchListener)], Const_Item.matIngotImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)], 0, Const_Item.matIngotImg[FU.GetCodeValue(v0.furSlot[i], 0, 2)].size, Const_Item.matIngotDur, 0) // 그냥 광석을 보여준다
                // A furSlot value of 0 marks an empty slot, so its animation is still set up but
                // hidden.
                setV.Visible(viewVars.mini_Imgv[mfi_Ingot + i], v0.furSlot[i] > 0) // 광석 주괴 아이콘
                setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, mfi_Ingot + i)], v0.fatFont, -1, 12, IngotLevelTxt(v0.furIngotLv[i])) // 주괴 레벨 텍스트
                // The level text shows only for a slot with a positive furIngotLv whose
                // GetCodeValue(furSlot[i], 1, 2) is 0.
                setV.Visible(viewVars.mini_Txtv[mfi_Ingot + i], v0.furIngotLv[i] > 0 && FU.GetCodeValue(v0.furSlot[i], 1, 2) == 0) // 주괴 레벨 텍스트
            }
            // 클레임의 초기 작업
        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 5)], true)   // Claws
        // 160 is the claw's lowest Y. With positive clawSpdY and Y still above 160 the claw is
        // open; at 160 or with negative speed it is closed.
        if(clawY < 160 && clawSpdY > 0)
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[5], viewVars.mini_Imgv, mfi_Claw)], R.drawable.s2_clawopen) // 클레임이 열려있다.
        else if(clawY == 160 || clawSpdY < 0 )
            // clawSlot == -1 means nothing is held, so the empty closed image is used instead of
            // the catching one.
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[5], viewVars.mini_Imgv, mfi_Claw)], if(clawSlot == -1) R.drawable.s2_clawclose else R.drawable.s2_clawcatch) // 클레임이 닫혀있다
        else
            setV.I_BmpV(viewVars.mini_Imgv[setV.IdxImgv(viewVars.mini_Layout[5], viewVars.mini_Imgv, mfi_Claw)], R.drawable.s2_claw)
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
        // Both order sheets are tilted by 5 degrees.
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
            // A grade of 0 hides the sub inventory grade text, as for the main inventory.
            setV.Visible(viewVars.mini_Txtv[mft_InvenSub], FU.GetCodeValue(v0.forgeSubInven, 1, 2) > 0)
            // 가라
        setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[1], viewVars.mini_View, 4)], true)
        setV.Visible(viewVars.mini_Layout[setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 9)], true) // 대장간배경
            setV.BgColorV(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[9], viewVars.mini_View, 5)], FU.RgbHex("#b3b3b3")) // 칼라
            // 넣을 수 있는 아이템 보기
        for((i, j) in Const_Res.ingotBtn.withIndex()){
            // The withIndex position i maps to gemCollect[i + 1], so index 0 of gemCollect is
            // never read here. View indices start at 6 because views 0 to 5 are assigned above.
            setV.Visible(viewVars.mini_View[setV.IdxView(viewVars.mini_Layout[6], viewVars.mini_View, i + 6)], true)
            setV.I_Bmp(viewVars.mini_Imgv[setV.IdxButtonv(viewVars.mini_Layout[6], viewVars.mini_Imgv, mfi_InItem + i, MA.touchListener)], j)
            // Icons and their texts appear only for collected gems.
            setV.Visible(viewVars.mini_Imgv[mfi_InItem + i], v0.gemCollect[i + 1]) // 아이콘
            setV.T_FCGHT(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, mft_InItem + i)],
                v0.CustomFont(), -1, 12, v0.ColorTxt(FU.MatOutput(i + 1, mineralToIngot, true), v0.Str(if(FU.MatEnough(i + 1, mineralToIngot, true)) R.string.b_white else R.string.t_pink))
            )
            // Each item text is kept to one line so long counts do not wrap.
            setV.T_SingleLine(viewVars.mini_Txtv[setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, mft_InItem + i)])
            setV.Visible(viewVars.mini_Txtv[i + mft_InItem], v0.gemCollect[i + 1]) // 텍스트
        }

        // Resolution 만들기
        ResolSet_Mini_Forge_Furnace()
    }
}
