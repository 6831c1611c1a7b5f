package com.privotix.growminer

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Furnace and forge windows: order papers, fever time text, ingot animations, ingot slots and ingot buttons.
class Scene_Mini_Forge {
    private val MA: MainActivity
    private val viewVars: Var_View
    private val firePowerAddCoal: Int          // 한 번 입력에 올라가는 제련력
    private val firePowerMax: Int              // 제련력 최대치
    private val mineralToIngot: Long           // 광물당 주괴 환산 수량
    private val mfi_Inven: Int                 // 제련로 인벤
    private val mfi_FurLight: Int              // 제련로 투입구 빛나는 이미지
    private val mfi_FireLight: Int             // 불꽃 이미지
    private val mfi_Coal: Int                  // 석탄 에니메이션
    private val mfi_MoveBtn: Int               // 제련로기능선택 버튼
    private val mfi_CatchBtn: Int              // 제련로기능선택 버튼
    private val mfi_ChangeBtn: Int             // 제련로기능선택 버튼
    private val mfi_InvenSub: Int              // 제련로 보조 인벤
    private val mft_HelpBtn: Int               // 도움말 버튼
    private val mft_InvenSub: Int              // 제련로 보조 인벤 텍스트
    private val mft_InItem: Int                // 주괴 투입 항목 텍스트 시작 번호

    private var mfi_ScreenBtn: Int             // 대화창 가장 윗 버튼

    private var orderGuide: Int                // 주문서 가이드 상태

    fun OrderPaperClick_Furnace(what: Boolean){
        if(what){
            // Toggles the paper. At -128 it slides out to -88, and at any other x it returns to
            // -128.
            setV.X(viewVars.mini_Layout[7],v0.R_X(-128f + if (ViewGetting.x(viewVars.mini_Layout[7]) != v0.R_X(-128f)) 0f else 40f))
            // orderGuide alternates between 1 and 2. It only changes when the other paper was the
            // last one opened, and the talk only runs when Mini(2) is 0.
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

    fun OrderPaperClose_Furnace(){
        // Only papers sitting exactly at the open position are pushed back.
        if(ViewGetting.x(viewVars.mini_Layout[7]) == v0.R_X(-128f + 40f)){setV.X(viewVars.mini_Layout[7],v0.R_X(-128f))}
        if(ViewGetting.x(viewVars.mini_Layout[8]) == v0.R_X(-128f + 40f)){setV.X(viewVars.mini_Layout[8],v0.R_X(-128f))}
    }

    fun FurnaceFeverTimeTxt(){
        if(v0.counterFever > 0) {
            setV.T_HTxtV(viewVars.mini_Txtv[mft_HelpBtn] as TextView,v0.Str(R.string.en__fever) + " " + v0.ColorTxt(
                FU.TimeOutput((v0.counterFever + 50) * 20,2),v0.Str(R.string.t_sky)))
        } else { setV.Visible(viewVars.mini_Txtv[mft_HelpBtn],false) }
    }


//--------------------------------------------------------------------------------------------------
    fun ForgeInvenIngotAniV(rsc : ImageView?, code: Int){
        if(rsc != null) {
            // A code of 0 is an empty slot and shows the empty drawable instead of an animation.
            if(code == 0) {
                setV.I_BmpV(rsc, R.drawable.empty)
            }else{
                // A third code field of 0 picks the normal ingot frames, otherwise the burn
                // frames. The first field indexes the frame table.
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
    fun FurnaceIngotBtn(two : Boolean){
        // When two is true this acts on forgeInven, otherwise on forgeSubInven. A code of 0 means
        // the slot is empty and nothing happens.
        if((if(two) v0.forgeInven else v0.forgeSubInven) != 0){
            // Only an item whose third code field is 0 may go back into the furnace. Anything else
            // gets the toohot message.
            if(FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 2, 2) == 0){
                if(RandomFurSlotSelect(FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 0, 2),FU.GetCodeValue(if(two) v0.forgeInven else v0.forgeSubInven, 1, 2))){
                    // The slot is cleared only after a furnace slot accepted the item. The views
                    // below re-read the cleared value.
                    if(two) v0.forgeInven = 0 else v0.forgeSubInven = 0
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
        when {
            //#ENDO 제련로 '사용'
            FU.CekCodeValue(v0.miniCode,2,2,2,0) -> {
        setV.Visible(viewVars.mini_Txtv[mfi_ScreenBtn],false)
        // Height 120 at offset -350 here and height 180 at offset -410 in the input branch both
        // give -230, so the bottom edge stays put while the window grows upward.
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

                // Row ymn shows material ymn + 1, since material index 0 is fed through forge 0.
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

    /**
     * A forge of 0 feeds fire power. Any other value makes an ingot of material forge + 1.
     */
    fun IngotSelectBtn(forge: Int){
        if(forge == 0){
            // Coal is refused unless a whole firePowerAddCoal still fits. For example, with a max
            // of 100 and 20 per coal, it is accepted only up to 80.
            if(v0.furFirePower <= firePowerMax - firePowerAddCoal){
                if(FU.MatEnough(forge + 1,mineralToIngot, true)){
                    // The trade runs after the stock check, and the row text is redrawn afterwards
                    // so its white or pink colour reflects the remaining stock.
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
                // A furnace slot is claimed before the mineral is spent, so a full furnace costs
                // nothing. A new ingot enters with its second code field at 0.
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

}
