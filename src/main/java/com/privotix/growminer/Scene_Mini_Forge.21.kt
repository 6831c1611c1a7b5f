package com.privotix.growminer

import android.view.View
import android.widget.ImageView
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

class Scene_Mini_Forge(private val MA: MainActivity, private val viewVars: Var_View) {

    val MfiPad:Int = 2000
    val MftPad:Int = 3000

    /**[02] 포지 - 제단 ========================================================================================================================== */
    val FloorORE = 0//광석
    val FloorINGOT = 1//주괴
    val Furnace = 2//용광로 본문

    val firePowerMax = 500
    val firePowerAddClick = 10
    val firePowerAddWind = 50
    val mineralToIngot = 10L//광석을 주괴로 바꿀 때 한번에 바꾸는 주괴량

    val ingotAddBurnTime = 1//주괴별 화력 소모량

    val mfi_TalkIcon = MfiTalkIconM//대화창 아이콘
    val mfi_InBtn = MfiPad + 1//용광로 in 버튼
    val mfi_OutBnt = MfiPad + 2//용광로 out 버튼
    val mfi_Furn = MfiPad + 3//용광로
    val mfi_Ingot = MfiPad + 4//주괴
    val mfi_Claw = MfiPad + 8//집게발
    val mfi_Wind = MfiPad + 9//풀무질 (불씨)
    val mfi_Waste = MfiPad + mViewNum + 1//찌거기 (MFI_BtnMat과 같음)
    val mft_InItem = MftPad + 1

    /**[02] 해당 슬롯 주괴소멸 ===================================================================================================================  */
    fun FurnaceIngotExtinct(){//해당 용광로가 꺼지면 모든 주괴 없애주기
        // Refunds happen only once the fire is out. Slots still burning or fully burned keep their
        // contents.
        if (v0.furFirePower == 0){//화력이 0일 때만
            for (i in 0..2){
                if (v0.furSlot[i] != 0){ //빈슬롯 아닌것만
                    val mining = FU.GetCodeValue(v0.furSlot[i]!!,0,2)//슬롯코드에서 재료 Get
                    val burnTime = FU.GetCodeValue(v0.furSlot[i]!!,1,2)//주괴 연소중인지 체크
                    val burn = FU.GetCodeValue(v0.furSlot[i]!!,2,2)//주괴 화력 사용 정도 Get
                    if (burnTime == 0 && burn < IngotBurnTime(i)){//해당 주괴가 완전연소되기 전이면
                        if (v0.furIngotLv[i] != 0){
                            // A refined ingot refunds furIngotLv units of material, while plain
                            // ore refunds mineralToIngot (10).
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
        // Only an occupied slot whose burn-in-progress field is 0 can be returned.
        if (v0.furSlot[slot] != 0 && burnTime == 0) {//해당 슬롯에 주괴 있고
            // Returning needs the fire out and the ingot not yet fully burned. Otherwise the
            // too-hot message is shown.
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
                        // Material buttons are indexed from mft_InItem by material number minus
                        // one. The count is recolored against the 10-unit cost, since the refund
                        // may make it affordable again.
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
        // Every 10 quality levels add ingotAddBurnTime, using integer division. For example, lv 25
        // gives 25 / 10 = 2, so base time + 2, while lv 0 to 9 add nothing.
        return Const_Item.matIngotTime[mining] + (v0.furIngotLv[slot]!! / 10) * ingotAddBurnTime
    }

    /**[02] 고철 파괴 끝 ============================================================================================================== */
    var destroyTimer = 0
    fun DestroyClickEnd(){//금속파괴 끝
        // Resetting the timer ends the scrap-breaking phase before the message is shown.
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
            // randomSlot counts which empty slot to use. With slots 0 and 2 empty, a roll of 2
            // skips slot 0 and lands on slot 2.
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
        // All three slots are occupied, so nothing was placed.
        return false
    }

    /**[02] A용광로에 정제된 주괴 넣기 ===================================================================================================================  */
    fun PutIngotInFurnace(slot:Int,mining:Int,lv:Int){//용광로에 주괴 집어넣기 (quality: 0: 광석 , 1~ : 정제된 주괴의 품질)
        // The slot code holds only the material with zeroed burn fields. Quality is kept
        // separately in furIngotLv.
        v0.furSlot[slot] = FU.SetCodeValue(mining,0,0)//광석으로 만들어줌
        setV.Y(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,v0.PadCom_Y() + v0.R_Y(300f))
        aniV.AniInitStartV(viewVars.mini_Imgv[mfi_Ingot+slot]!! as ImageView,
            Const_Item.matIngotImg[mining],0,Const_Item.matIngotImg[mining].size,
            Const_Item.matIngotDur,0)
        setV.Alpha(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,1f)
        aniV.ZoomInOut(viewVars.mini_Imgv[mfi_Ingot+slot]!! as View,250)//이미지 넣기
        v0.furIngotLv[slot] = lv
        setV.T_HTxt(viewVars.mini_Txtv[mfi_Ingot+slot]!! as TextView,IngotLevelTxt(lv))
        // A level-0 ore shows no number. This is why IngotReturn fades the text only for refined
        // ingots.
        if (v0.furIngotLv[slot]!! > 0 ){//레벨상관없이 이미지는 일단 넣어주기
            aniV.FadeInZoomIn(viewVars.mini_Txtv[mfi_Ingot+slot]!! as View,500)
        }else{
            setV.Visible(viewVars.mini_Txtv[mfi_Ingot+slot]!! as View,false)
        }
        MA.SndPlay(20,1f)//삐용
    }

    /**[02] 풀무질 ===================================================================================================================  */
    fun FurnaceWind(){
        // The gust image is still visible during its 1000 ms fade, so this visibility check acts
        // as a cooldown between gusts.
        if (!ViewGetting.Visible(viewVars.mini_Imgv[mfi_Wind]!! as View)){//바람분게 끝났을때만
            // Only runs while the fire is lit and at most 450 (500 - 50), so one gust never
            // overshoots the cap. At 450 it lands exactly on 500, and at 460 the gust adds
            // nothing.
            if (v0.furFirePower > 0 && v0.furFirePower <= firePowerMax - firePowerAddWind){
                v0.furFirePower = FU.Less(FU.IntMaxLmtAddCom(v0.furFirePower,firePowerAddWind).toLong(),firePowerMax.toLong()).toInt()
                setV.B_MaxCur(viewVars.mini_Bar[0]!!,firePowerMax,v0.furFirePower)//화력 올려주기
                for (i in 0 .. 2){//화력 올린만큼 주괴에 즉각반영
                    // Unlike the != 0 checks elsewhere, this skips any slot code that is not
                    // positive.
                    if (v0.furSlot[i]!! > 0) {//주괴만
                        val mining = FU.GetCodeValue(v0.furSlot[i]!!, 0, 2)//재료
                        // The burn field stops at 999. Past that, gusts no longer change this
                        // slot.
                        if (FU.GetCodeValue(v0.furSlot[i]!!,2,2) < 999){//999까지만
                            // Read before the increment, so the burning animation starts only on
                            // the gust that first reaches IngotBurnTime, not on every later gust.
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
    var clawY = 0//0~300까지만
    var clawDir = 1//왔다갔다
    var clawSpdX = 0//-2, 0, 2 세개중 하나
    var clawSpdY = 0//0~2만 가능
    fun ClawControlBtn(type:Int){//집게버튼:  0-좌우 1-정지 2-위아래
        when(type){
            0-> {
                // Horizontal travel starts only with the claw raised and stopped. Presses at other
                // times are ignored.
                if (clawY == 0 &&
                    clawSpdX == 0){ //올라가있고,멈췄을때만 좌우 오가기. 아니면 씹힘
                    // The speed is always -2 or +2, depending on the last direction.
                    clawSpdX = clawDir * 2//시작
                    MA.SndPlay(38,1f)//덜컹
                }
            }
            // Stopping flips clawDir, so the next start moves the other way.
            1-> if (clawY == 0 && clawSpdX != 0){clawSpdX = 0;clawDir =- clawDir} //정지버튼.
            // The claw opens only when raised and stopped.
            2-> if (clawY == 0 && clawSpdX == 0){//처음엔 올라가있다가 열림. 내려간상태면 x
                clawSpdY = 2//열기
                setV.I_BmpV(viewVars.mini_Imgv[mfi_Claw]!! as ImageView,R.drawable.s2_clawopen)//열리는 이미지
                MA.SndPlay(35,1f)//칙

            }
        }
    }

    /**[02] 창고<-용광로 []->용광로 바꾸는 버튼 ===================================================================================================================  */
    var targetInvenFurnace = 0//0-인벤토리 1-용광로
    fun InvenChnageBtn(){
        // Toggles between inventory (0) and furnace (1).
        targetInvenFurnace = if (targetInvenFurnace == 0) 1 else 0//바꾸기 버튼
        // The panel sits 70 units lower when the furnace is the target.
        setV.Y(viewVars.mini_View[4]!! as View,v0.R_Y(v0.topUiY + 120f + if (targetInvenFurnace != 0) 70 else 0))
    }


    /**[02] 터치이벤트 ===================================================================================================================  */
    fun Mini_Forge_FurnaceBtnClick(page:Int){
        when(page){
            // Pressing the button of the mode already open returns to the idle screen instead of
            // reopening it.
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
        // The mini code's second field is the mode: 0 idle, 1 input, 2 output. The button handlers
        // compare against this field.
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
