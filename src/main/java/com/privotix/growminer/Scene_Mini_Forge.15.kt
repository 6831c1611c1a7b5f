package com.privotix.growminer

import android.widget.ImageView

import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * Runs the two counter customers. In every method, n = true means the left customer and false
 * means the right one.
 */
class Scene_Mini_Forge(ma: MainActivity, vv: Var_View) {
    /* 변수 */
    private val MA: MainActivity = ma
    private val VV: Var_View = vv

    /**
     * Each side closes its own panels. The talk is ended only when talkMiniTurn belongs to that
     * side: 1 or 2 for the left, 3 or 4 for the right.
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
                    // talkMiniTurn is set to 0 only after CounterTalkFinish returns.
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
    fun CounterStep04(n: Boolean) { // 손님이 떠난다. 다음 손님을 부르자
        if (n) {
            // The left range is one wide, while the right range below spans 15000..30001.
            V0.customerTimer = FU.RandomCom(15000,15001)
            // The leaving id must be copied before customerNo is cleared below.
            V0.leaveCustomerNo = V0.customerNo
            V0.customerNo = 0
            V0.customerItemNo = 0
            V0.customerItemNum = 0
            if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                AniV.FadeOut(VV.mini_Imgv[7],500)
            }
        } else {
            V0.customerTimer_Right = FU.RandomCom(15000,30001)
            V0.leaveCustomerNo = V0.customerNo_Right
            V0.customerNo_Right = 0
            V0.customerItemNo_Right = 0
            V0.customerItemNum_Right = 0
            if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
                AniV.FadeOut(VV.mini_Imgv[8],500)
            }
        }
        // The empty-counter label shows only when both sides have status 0.
        if (FU.CekCodeValue(V0.miniCode,2,1,0,true)) {
            SetV.Visible(VV.mini_Txtv[17],
                        (V0.customerStat == 0 && V0.customerStat_Right == 0))
        }
        ForgeTopBtnAlarmSymbolSet() // 대장간 버튼 위 줄
        V0.MenuBtnAlarmSymbolSet()
    }
    fun CounterTrade(n: Boolean) { // 거래를 시작한다. 하하
        if (n) { // 왼쪽 손님
            if (V0.customerAccept && CounterTradeReady(V0.customerItemNo,V0.customerItemNum)) {
                SetV.Y(VV.mini_Imgv[12],V0.PadCom_Y() + V0.R_Y(440f))
                SetV.Alpha(VV.mini_Imgv[12],1f)
                CounterTradeImg(VV.mini_Imgv[12],V0.customerItemNo) //이 손님이 요구하는 아이템 이미지 입력
                // The right side mirrors this slide, moving from 480 to 310.
                AniV.TransX(VV.mini_Imgv[12],1000,V0.R_X(-100f),
                                                                                  V0.R_X(70f))
                // Gold is the trade result plus the customer's trade level, and it picks the coin
                // animation. For example, 10 gets the 4-coin animation and 11 the 16-coin one.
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
                    // This runs when the 3000 ms rise ends, so it hides the text only if the forge
                    // mini screen is still the one shown.
                    if (FU.CekCodeValue(V0.miniCode, 2, 1, 0, true)) {
                        SetV.Visible(VV.mini_Txtv[15], false)
                    }
                }
                MA.SndPlay(0,1f) //돈 효과음
                MA.SndPlay(15,1f) //판매 효과음
                V0.customerTimer = 200L
                V0.customerStat = 4

                // Only non-material requests add to the daily score.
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
     * Decides whether a customer's request can be met. Field (0,1) of the item code picks the
     * kind: 0 is a material, 1 is a blueprint, and anything else is a crafted item.
     */
    fun CounterTradeReady(_itemNo: Int,_itemNum: Long): Boolean {
        if (FU.GetCodeValue(_itemNo,0,1) == 0) { // 물건
            val tempItemNo = FU.GetCodeValue(_itemNo,1,1)
            // Only values 2..13 count as craftable materials. Any other material request is
            // refused without checking stock.
            if (tempItemNo in 2..13) { // 물건 클래스 안에 제작용 아이템인 경우
                return FU.MatEnough(tempItemNo,_itemNum, true) // 조건을 만족하는 기초/가공 재료가 있는 경우
            } else { // 물건 클래스 안에 제작용 아이템이 아닌 경우
                return false
            }
        } else if (FU.GetCodeValue(_itemNo,0,1) == 1) { // 청사진
            for (slot in 0 until ShowcaseMaxSlot()) {
                if (V0.showcase[slot] > 0) {
                    // A blueprint request is met by a displayed item whose type maps through
                    // craftListBlueprint to the requested value. Empty slots (<= 0) are skipped.
                    if (FU.GetCodeValue(_itemNo, 1, 1) == Const_Item.craftListBlueprint[FU.GetCodeValue(V0.showcase[slot], 0, 2)]) {
                        return true // 전시된 아이템 중 타입맞는 청사진이 있는 경우
                    }
                }
            }
            return false // 전시된 아이템 중 타입맞는 청사진이 없는 경우
        } else { //제작물품
            for (slot in 0 until ShowcaseMaxSlot()) { // 전시대를 조사한다
                if (V0.showcase[slot] > 0) {
                    // A crafted-item request needs a displayed item of exactly the requested type,
                    // with no blueprint mapping.
                    if (FU.GetCodeValue(_itemNo, 1, 1) == FU.GetCodeValue(V0.showcase[slot], 0, 2)) {
                        return true // 전시된 아이템 중 타입맞는 제작물품이 있는 경우
                    }
                }
            }
            return false // 전시된 아이템 중 타입맞는 제작물품이 없는 경우
        }
    }
    /**
     * Shows the item this trade uses. Blueprints and crafted items take the image of the first
     * matching showcase slot; when no slot matches, the material pouch animation is shown instead.
     */
    fun CounterTradeImg(_iv: ImageView,_itemNo: Int) {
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

}
