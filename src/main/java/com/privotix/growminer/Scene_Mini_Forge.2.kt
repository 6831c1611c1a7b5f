package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.view.Var_View

/**
 * Builds the forge anvil screen. Each mai_ number is a slot reused across mini_Imgv, mini_Txtv and
 * mini_View. The same number names unrelated views in each array, and those views may sit in
 * different layouts: mai_Anvil is an image in l0 but a text in l2.
 */
class Scene_Mini_Forge(
    private var mai_ScreenBtn:Int,
    private val MA:MainActivity,
    private val viewVars:Var_View,
    private val mai_CloseBtn:Int,
    private val mai_Anvil:Int,
    private val mai_Highlight:Int,
    private val mai_Icon:Int,
    private val mai_Hammer:Int,
    private val mai_Fire:Int,
    private val mai_Mat1:Int,
    private val mai_Mat2:Int,
    private val mai_BoraxBtn:Int,
    private val mai_BoraxEx:Int,
    private val mai_PrevBtn:Int,
    private val mai_NextBtn:Int,
    private val mai_LeftBtn:Int,
    private val mai_RightBtn:Int,
    private val mai_ItemBtn:Int,
    private val mai_Talk:Int,
    private val mai_LeftPlace:Int,
    private val mai_RightPlace:Int,
    private val mai_InvenBtn:Int,
    private val mai_Inven:Int,
    private val mai_OrderLeft:Int,
    private val mai_OrderRight:Int,
    private val mai_HelpBtn:Int,
    private val mai_InvenSubBtn:Int,
    private val mai_InvenSub:Int,
    private val mai_ExItem:Int,
) {

    //미니게임: 대장간 화면 설정
    fun SceneSet_Mini_Forge_Anvil(){
        // Layout slot numbers. Parentage: l0 to l3 sit on game_Layout[9], l4 on l0, l5 on l2, and
        // l6 to l10 on l1. Keep each block below the line that places its parent layout.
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
        // game_Layout[9] is the root of this scene; l0 to l3 are placed on it below.
        MainActivity.setV.BgColor(viewVars.game_Layout[9],MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_mini)))
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l0)],true)
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l1)],true)
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l2)],false)
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9],viewVars.mini_Layout,midx_l3)],false)

        // l3 starts both hidden and at alpha 0. Making it visible later leaves it see-through
        // unless its alpha is raised as well.
        MainActivity.setV.Alpha(viewVars.mini_Layout[midx_l3],0f)

        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l1],viewVars.mini_Imgv,mai_ScreenBtn,MA.touchListener)],
            R.drawable.empty)
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l1],viewVars.mini_Imgv,mai_CloseBtn,MA.touchListener)],
            R.drawable.s2_btn_80_close)
        // This text slot shares mai_ScreenBtn with the screen button image but sits in l3, not l1,
        // so it is hidden along with that layer.
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l3],viewVars.mini_Txtv,mai_ScreenBtn)],MainActivity.v0.CustomFont(),MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_yellow)),12)

        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Anvil)],R.drawable.s2_anvil)
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Highlight)],false)
        // Indexes mai_Highlight directly, relying on the line above to have placed that slot. The
        // highlight starts hidden but already dimmed to 25%, so showing it later gives a
        // translucent overlay with no further alpha call.
        MainActivity.setV.Alpha(viewVars.mini_Imgv[mai_Highlight],0.25f)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l2],viewVars.mini_Txtv,mai_CloseBtn)],MainActivity.v0.fatFont,MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_gray)),12)

        //인포
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l0],viewVars.mini_Layout,midx_l4)],false)
        // The icon is set visible, but its parent l4 was just hidden. It only appears once l4 is
        // shown.
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l4],viewVars.mini_Imgv,mai_Icon)],true)
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Hammer)],false)
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l0],viewVars.mini_Imgv,mai_Fire)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l2],viewVars.mini_Txtv,mai_Anvil)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_Anvil])
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l2],viewVars.mini_Txtv,mai_Icon)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l2],viewVars.mini_Layout,midx_l5)],true)

        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_Hammer)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Hammer)],MainActivity.v0.CustomFont(),Color.WHITE,12)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Fire)],MainActivity.v0.CustomFont(),MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_yellow)),12,"- ${MainActivity.v0.Str(R.string.material)} -")

        //제작 재료
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_Mat1)],true)
        MainActivity.setV.BgColor(viewVars.mini_View[mai_Mat1],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.b_gray))))
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_Mat1)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Mat1)],MainActivity.v0.CustomFont(),Color.WHITE,11)
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_Mat2)],true)
        MainActivity.setV.BgColor(viewVars.mini_View[mai_Mat2],MainActivity.fu.RgbHex(MainActivity.v0.Str((R.string.b_gray))))
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_Mat2)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_Mat2)],MainActivity.v0.CustomFont(),Color.WHITE,11)

        //보충 재료
        MainActivity.setV.BgColor(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_BoraxBtn)],MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.l_gray)))
        MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l5],viewVars.mini_Imgv,mai_BoraxBtn,MA.touchListener)],true)
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_BoraxBtn)],MainActivity.v0.nesFont,Color.WHITE,1)
        // Text is borax, colon, success rate, a space, then the up string. It is forced to one
        // line next, so a long translation is cut rather than wrapped.
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l5],viewVars.mini_Txtv,mai_BoraxEx)],MainActivity.v0.CustomFont(),Color.WHITE,11,"${MainActivity.v0.Str(R.string.borax)}${MainActivity.v0.Str(R.string.colon)}${MainActivity.v0.Str(R.string.successRate)} ${MainActivity.v0.Str(R.string.en__up)}")
        MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_BoraxEx])
        
        //이전/다음 버튼
        MainActivity.setV.Visible(viewVars.mini_View[MainActivity.setV.IdxView(viewVars.mini_Layout[midx_l5],viewVars.mini_View,mai_PrevBtn)],false)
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
        // Appends the alarm symbol when either CraftMatReady check passes. Otherwise an empty
        // string is appended and the label is the plain craft text.
        MainActivity.setV.T_HTxtV(viewVars.mini_Txtv[mai_RightBtn],
            "${MainActivity.v0.Str(R.string.craft)}${if(CraftMatReady(0) || CraftMatReady(17)) MainActivity.v0.AlarmSymbol() else ""}"
        )

        // Takes four consecutive slots, mai_ItemBtn to mai_ItemBtn+3, in both mini_Imgv and
        // mini_Txtv. The range must not overlap any other mai_ slot, including the four-slot
        // mai_ExItem run that shares layer l3.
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
        // Called only after the talk icon and text slots in l6 have been placed.
        WhatToDoTalk()
        
        //좌측 장소 버튼
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l7)],true)
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l7],viewVars.mini_Imgv,mai_LeftPlace,MA.touchListener)],R.drawable.s2_btn_80_furnace)
        // The furnace label turns gray whenever CounterDoorReady() is false. The same check also
        // hides the inventory layer l8 and the help button below, so all three follow one
        // condition.
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l7],viewVars.mini_Txtv,mai_LeftPlace)],MainActivity.v0.CustomFont(),
            if(CounterDoorReady()) Color.WHITE else MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.t_gray)),12,MainActivity.v0.Str(R.string.furnace))
        //우측 장소 버튼
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l7],viewVars.mini_Imgv,mai_RightPlace,MA.touchListener)],R.drawable.s2_btn_80_counter)
        MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l7],viewVars.mini_Txtv,mai_RightPlace)],MainActivity.v0.CustomFont(),Color.WHITE,12,
            "${MainActivity.v0.Str(R.string.customer)}${if(CustomerReady()) MainActivity.v0.AlarmSymbol() else ""}")

        //제작대 인벤토리
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l8)],CounterDoorReady())
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_InvenBtn,MA.touchListener)],R.drawable.empty)
        ForgeInvenIngotAniV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_Inven)],MainActivity.v0.forgeInven)
        MainActivity.setV.T_FCGHT(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l8],viewVars.mini_Txtv,mai_Inven)],MainActivity.v0.fatFont,Color.WHITE,11, IngotLevelTxt(
            MainActivity.fu.GetCodeValue(MainActivity.v0.forgeInven,1,2)
        )+CraftListAlarmSymbol(MainActivity.v0.forgeInven))
        // Hides the level text when the code value is 0 or less. The text is still built above, so
        // only a positive value shows a level label.
        MainActivity.setV.Visible(viewVars.mini_Txtv[mai_Inven],MainActivity.fu.GetCodeValue(MainActivity.v0.forgeInven,1,2)>0)

        //좌측 고객
        MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[midx_l1],viewVars.mini_Layout,midx_l9)],MainActivity.v0.customerAccept)
        // Tilts the card by -5 degrees. The right card uses the same angle, so both lean the same
        // way.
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
        MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l7],viewVars.mini_Txtv,mai_HelpBtn)],MainActivity.v0.fatFont,Color.WHITE,12)
        //미니게임용 정보
        AnvilFeverTimeTxt()

        //보조 제작대 인벤토리
        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_InvenSubBtn,MA.touchListener)],R.drawable.empty)
        ForgeInvenIngotAniV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[midx_l8],viewVars.mini_Imgv,mai_InvenSub)],MainActivity.v0.forgeSubInven)
        MainActivity.setV.T_FCGHT(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l8],viewVars.mini_Txtv,mai_InvenSub)],MainActivity.v0.fatFont,Color.WHITE,11, IngotLevelTxt(
            MainActivity.fu.GetCodeValue(MainActivity.v0.forgeSubInven,1,2)
        )+CraftListAlarmSymbol(MainActivity.v0.forgeSubInven))
        // Same rule for the sub-inventory: its label shows only for a positive code value from
        // forgeSubInven.
        MainActivity.setV.Visible(viewVars.mini_Txtv[mai_InvenSub],MainActivity.fu.GetCodeValue(MainActivity.v0.forgeSubInven,1,2)>0)


        //아이템 버튼
        for(i in 0 until 4) {
            //버튼
            MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[midx_l3],viewVars.mini_Imgv,mai_ExItem+i,MA.touchListener)],false)
            MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[midx_l3],viewVars.mini_Txtv,mai_ExItem+i)],MainActivity.v0.CustomFont(),Color.WHITE,12)
            MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[mai_ExItem+i])
        }

        // Runs last, after every layout and view above has been placed.
        ResolSet_Mini_Forge_Anvil()

    }

}
