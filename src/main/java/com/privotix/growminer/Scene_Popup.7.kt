package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Popup(
     private val activity: MainActivity, private val viewHolder: Var_View,
     private val exPickListIdx:Int,
) {

    /**
     * Zero lets the hatch button act; both hatch branches set it to 15 and nothing in PopUpBtn
     * sets it back to 0.
     */
    private var cardAngle:Int=0
    /**
     * Tracks which card is shown: 0 for the normal card, 9726 for the ultra card.
     */
    private var cardVer :Int=0

    // 미너 번호에 해당하는 별 개수를 ★로 표시한다.
    fun MinerStarTxt(srcCode:Int): String {
        val starNum:Int = v0.MinerStarNum(srcCode)
        // Always five symbols: filled up to starNum, gray after it. For example, starNum 3 gives
        // three filled and two gray; 0 or less gives all gray, and above 5 gives all filled.
        return (if (starNum>=1){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=2){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=3){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=4){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=5){v0.StarSymbol()} else {v0.StarSymbol_Gray()})
    }

    // 미너 번호에 해당하는 별 신규설정 개수를 ★로 표시한다.
    fun MinerStarTxt_New(srcCode:Int): String {
        val starNum:Int = v0.MinerStarNum(srcCode)
        // Same as MinerStarTxt, but the highest filled position uses the new symbol. For example,
        // starNum 3 gives filled, filled, new, gray, gray.
        return (if (starNum>=1){if (starNum==1){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=2){if (starNum==2){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=3){if (starNum==3){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=4){if (starNum==4){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=5){if (starNum==5){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})
    }

    // 직원 특수채취 버튼을 켠다.
    fun ExPickClick(holderIdx:Int) {
        // Each entry uses three view slots from exPickListIdx: the frame at +0 and the icon at +2.
        // For example, holderIdx = exPickListIdx+7 gives idx 2.
        val idx:Int = (holderIdx-exPickListIdx)/3
        // Keeps the last four decimal digits. For example, 30012 gives 12.
        val popCode:Int = v0.popCode % 10000
        val curCode:Int = FU.GetCodeValue(v0.exEquipLv[idx],0,1)
        val curLv:Int = FU.GetCodeValue(v0.exEquipLv[idx],1,1)
        var ex02:String =""
        // A miner may sit in only one slot, so it is first cleared from any other slot. Only slots
        // 0..38 are scanned, and the scan stops at the first match.
        if (popCode!=curCode){
            // 다른 곳에서 선택한 적이 있을 때
            for (i in 0..38){
                if (popCode==FU.GetCodeValue(v0.exEquipLv[i],0,1)){
                    // 이전 것을 가져와서 지우기
                    v0.exEquipLv[i] = FU.SetCodeValue(0,FU.GetCodeValue(v0.exEquipLv[i],1,1))
                    // 이전 것 끄기(외곽선/테두리/레벨)
                    setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+i*3],v0.R_Y(3f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_gray)))
                    setV.I_BmpV(viewHolder.popUpContent_Imgv[exPickListIdx+2+i*3] as ImageView,R.drawable.empty)
                    setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+2+i*3],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_background)))
                    // Text slots also step by 3, starting at 13.
                    setV.T_HTxtV(viewHolder.popUpContent_Txtv[13+i*3],"")
                    break
                }
            }
            // Whatever miner was in idx is overwritten, not moved.
            v0.exEquipLv[idx] = FU.SetCodeValue(popCode,curLv)
        }else{
            // 이미 선택된 것을 다시 누르면 해제
            v0.exEquipLv[idx] = FU.SetCodeValue(0,curLv)
        }
        // 선택 상태 표시
        val on:Int = FU.GetCodeValue(v0.exEquipLv[idx],0,1)
        setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+idx*3],v0.R_Y(3f).toInt(),(if(on>=1){FU.RgbHex(v0.Str(R.string.t_sky))}else{Color.BLACK}),FU.RgbHex(v0.Str(if(on>=1){R.string.b_blue_light}else{R.string.b_gray})))
        setV.I_BmpV(viewHolder.popUpContent_Imgv[exPickListIdx+2+idx*3] as ImageView,if(on>=1){Const_Miner.minerAni_Walk[on][2]}else{R.drawable.empty})
        setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+2+idx*3],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(if(on>=1){R.string.b_icon}else{R.string.b_background})))
        // For example, on = 1 shows the en__nodot text followed by 2.
        setV.T_HTxtV(viewHolder.popUpContent_Txtv[13+idx*3],if (on>=1){v0.Str(R.string.en__nodot)+(on+1)}else{ex02})

        // 아이콘 바꿔주기,텍스트 바꾸기
        setV.I_BmpV(viewHolder.popUpContent_Imgv[4] as ImageView,EmployeeExPickIcon(popCode))
        setV.T_FCGHTV(viewHolder.popUpContent_Txtv[8] as TextView,v0.nesFont,Color.WHITE,1,EmployeeExPickTxt(popCode))
        setV.T_HTxtV(viewHolder.popUpContent_Txtv[2] as TextView,v0.MinerStatsTxt(popCode)) // 설명글
        if (FU.CekCodeValue(v0.sceneCode,2,1,1,true)){
            FW.BottomItemBtnUpdate(1)
        }
        // 효과음
        activity.SndPlay(34,1f)
        setV.Visible(viewHolder.popUp_Layout[0],false)
    }

    // 선택한 직원의 특수채취 아이콘
    fun EmployeeExPickIcon(srcCode:Int): Int {
        val exPickIdx = SMF.MinerExPickIdx(srcCode)
        if(exPickIdx==-1){
            return (if (SMF.CraftMaxLv(0)){R.drawable.s2_noneicon}else{R.drawable.s2_locked})
        }else{
            val level = FU.GetCodeValue(v0.exEquipLv[exPickIdx],1,1)
            // Integer ceiling of level/5: 0 gives 0, 1 to 5 give 1, 6 to 10 give 2.
            return Const_Item.pickIconImg[(level+4)/5]
        }
    }


    // 선택한 직원의 특수채취 설명글
    fun EmployeeExPickTxt(srcCode:Int): String {
        val exPickIdx = SMF.MinerExPickIdx(srcCode)
        if(exPickIdx==-1){
            return "" // 특수채취가 없을 때
        }else{
            var ex02=""
            val level = FU.GetCodeValue(v0.exEquipLv[exPickIdx],1,1)
            // Ordinals start at 2nd, so index 0 is "2nd" and index 2 is "4th".
            when(exPickIdx){ // 몇 번째 채굴용구인지
                0->{
                    ex02+="2nd"
                }
                1->{
                    ex02+="3rd"
                }
                else->{
                    ex02+=(exPickIdx+2).toString()+"th"
                }
            }
            ex02 += "<br>"
            ex02+= v0.ColorTxt(v0.Str(R.string.en__lvdot)+level,v0.Str(if(level<=0){R.string.t_gray}else{R.string.b_white}))
            return ex02
        }

    }

    /**
     * Return values: which 3 returns false when the level is short, 6 always returns false, and 9
     * returns true only when an ad is shown. Any other case returns true.
     */
    fun PopUpBtn(which:Int):Boolean{
        var ex01:String
        when(which){
            // 채굴용구 강화
            3->{
                // 채굴용구 레벨이 최대치일 때만 창을 토글한다
                if (v0.Pop(0) == 2 || v0.Pop(0) == 4) {
                    if (v0.PickaxeMaxLevel()){
                        setV.Visible(viewHolder.popUp_Layout[0],!ViewGetting.Visible(viewHolder.popUp_Layout[0]))
                        return true
                    }else{
                        // The required level is the last index of craftMatNo[0]. For example, size
                        // 11 shows level 10.
                        ex01 = v0.Str(R.string.required,v0.ColorTxt(v0.Str(R.string.en__lvdot) + (Const_Item.craftMatNo[0].size - 1) + " " + v0.Str(R.string.pickaxe), v0.Str(R.string.t_sky)))
                        FS.MessageSet(ex01,FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                        return false
                    }
                }
            }
            // 스크린샷
            5->{
                if (v0.Pop(0)==1 || v0.Pop(0)==2 || v0.Pop(0)==4){
                    FU.ScreenshotShareOpen()
                    return true
                }
            }
            // 개밍업 보석
            6->{
                if (v0.Pop(0) == 1) {
                    // Only allowed while gemRefinedNum16_2 is 0. Each use costs 2 of material -1.
                    if (v0.gemRefinedNum16_2 == 0) {
                        if (FU.MatEnough(-1,2, true)) {
                            // 일반보석 2개 사용
                            activity.MatTrade(-1,(-2).toLong(), true)
                            activity.SealedOreSet()
                            activity.UnsealOre()

                            // Hides the button views so the action cannot be repeated from this
                            // popup.
                            setV.Visible(viewHolder.popUpContent_Imgv[6],false)
                            setV.Visible(viewHolder.popUpContent_Txtv[6],false)
                            setV.Visible(viewHolder.popUpContent_Txtv[7],false)

                            setV.Visible(viewHolder.popUpContent_Imgv[7],false)
                            setV.Visible(viewHolder.popUpContent_Txtv[8],false)
                        }else{
                            // 보석 부족 -> 광고
                            FG.RewardedAdShow(0)
                        }
                    } else {
                        FS.MessageSet(v0.Str(R.string.insufMax),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                    }
                }else if (v0.Pop(0) == 2 || v0.Pop(0) == 4) {
                    // 연마액 소지량 확인
                    val miner = v0.popCode % 10000
                    // Two caps: the miner's max, and 9998. Together they keep bonusStamina from
                    // going past 9999 through this path.
                    if ( v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner) && v0.MinerBonusStaminaNum(miner) <= 9998) { // 레벨업 cap 정해진 경우
                        // The cost is checked and then deducted using the same miner, so both
                        // calls compute the same amount.
                        if (FU.MatEnough(-1, TransUpShardCom(miner).toLong(),true)) {
                            // 연마액 감소
                            activity.MatTrade(-1, (-TransUpShardCom(miner)).toLong(),true)
                            // 추가 기본스탯 증가
                            v0.miner[miner].bonusStamina += 1
                            activity.SndPlay(12,1f)
                            setV.T_HTxtV(viewHolder.popUpContent_Txtv[2], v0.MinerStatsTxt(miner)) // 설명글
                            setV.BgColor(viewHolder.popUpContent_View[1],Color.WHITE)
                            aniV.FadeOutZoomIn(viewHolder.popUpContent_View[1],500L)
                            // 버튼 글자 바꾸기
                            setV.Visible(viewHolder.popUpContent_Imgv[6],v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner))
                            setV.Visible(viewHolder.popUpContent_Txtv[6],v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner))
                            TransUpBtnTxt()
                            // 보유량 표시
                            setV.Visible(viewHolder.popUpContent_Txtv[7],v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner))
                            setV.Visible(viewHolder.popUpContent_Imgv[7],false)
                            // bottom버튼 업데이트
                            if (FU.CekCodeValue(v0.sceneCode,2,1,1,true)){
                                FW.BottomItemBtnUpdate(1)
                            }
                        }else{
                            // 연마액 부족
                            FG.RewardedAdShow(0)
                        }
                    } else {
                        FS.MessageSet(v0.Str(R.string.insufMaxLevel),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                    }
                }
                return false
            }
            // 부화
            9->{
                if(cardAngle==0){
                    // 광고보고 부화
                    if (FU.MatEnough(-1,8,true) || v0.dailyUltraCard){
                        if (cardVer==0){
                            cardVer = 9726
                            cardAngle = 15
                            aniV.AniInitStartV(viewHolder.popUpContent_Imgv[1],Const_Res.ultraMinerAni,0,Const_Res.ultraMinerAni.size,Const_Res.sealedMinerAni_Dur,0)
                            setV.Visible(viewHolder.popUpContent_Imgv[10],false)
                            setV.T_HTxtV(viewHolder.popUpContent_Txtv[10],"<br>"+RateInfoTxt_Miner(2)+"<br><small>" + v0.SquareBrackets(v0.Str(R.string.tutorialex061))+"</small>")
                            setV.T_HTxt(viewHolder.popUpContent_Txtv[11],UltraCardTxt())
                            setV.BgColor(viewHolder.popUpContent_View[1],FU.RgbHex("#735f51"))
                            // The background is made transparent so it does not show until it is
                            // animated.
                            setV.Alpha(viewHolder.popUpContent_View[1],0f)
                        }else{
                            cardVer = 0
                            cardAngle = 15
                            // Shows the sealed animation when minerFuseLeft is 0, otherwise the
                            // fuse animation.
                            aniV.AniInitStartV(viewHolder.popUpContent_Imgv[1],if (v0.minerFuseLeft==0){Const_Res.sealedMinerAni}else{Const_Res.fuseMinerAni},0,if (v0.minerFuseLeft==0){Const_Res.sealedMinerAni.size}else{Const_Res.fuseMinerAni.size},Const_Res.sealedMinerAni_Dur,0)
                            setV.Visible(viewHolder.popUpContent_Imgv[10],true)
                            // 600000 ms is a 10-minute cooldown.
                            setV.T_HTxtV(viewHolder.popUpContent_Txtv[10],"<br>" + RateInfoTxt_Miner(if (v0.minerFuseLeft==0){0}else{1}) +"<br><small>"+ v0.SquareBrackets(v0.Str(R.string.cooldown) +v0.Str(R.string.colon)+FU.TimeOutput(600000L,2))+"</small>")
                            setV.T_HTxt(viewHolder.popUpContent_Txtv[11],UltraCardTxt())
                        }
                        activity.SndPlay(15,1f) // 부화 시작하는 효과음
                    }else{
                        FG.RewardedAdShow(0)
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

}
