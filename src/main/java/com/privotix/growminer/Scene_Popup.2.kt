package com.privotix.growminer

import android.graphics.Color

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.view.Var_View

/**
 * Fills the shared popup views for the sealed ore popup (type 1) and the card popup (type 2).
 * exPickListIdx is the first popUpContent_Imgv index used by the extra pick slots, with three
 * images per slot.
 */
class Scene_Popup(
    // activity 객체
    private val activity: MainActivity,
    private val viewHolder: Var_View,
    // imgv popUpContent_imgv idx
    private val exPickListIdx: Int
) {
    /**
     * Card state. Type 2 resets both values each time the popup opens.
     */
    private var cardAngle = 0
    private var cardVer = 0

    /**
     * Types other than 1 and 2 get only the common message, background and gradient setup.
     */
    fun PopUpOpen_Sealed(PU_btnAni: IntArray, PU_btnDur: IntArray, PU_mes: String,  type: Int) {
        // The content views are shared by every popup type, so old content is cleared before this
        // one is built.
        viewHolder.PopUpContentClear()
        // The bottom panel is closed only when scene 1 is active.
        if(v0.Scene(1) == 1) SW.BottomClose()
        // The type is stored in popCode so later touch handling can tell which popup is open.
        v0.popCode = FU.SetCodeValue(type, 0, 0, 0)

        setV.Visible(viewHolder.popUp_Imgv[1], false) //X 아이콘 숨김

        setV.T_HTxtV(viewHolder.popUp_Txtv[0], PU_mes)

        // Resets the horizontal scale of the content layout so a scale left from an earlier popup
        // does not carry over.
        setV.ScaleX(viewHolder.game_Layout[19], 1f)
        setV.Visible(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 0)], false)

        setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 0)], false)
        setV.BgColorV(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 0)],
            FU.RgbHex(v0.Str(R.string.b_icon)))

        setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 0)],
            v0.CustomFont(), Color.WHITE, 12)
        setV.Gradient(viewHolder.popUpContent_Txtv[0], v0.Str(R.string.b_trans), v0.Str(R.string.b_black_50), v0.Str(R.string.b_trans), 0f, true) //텍스트 그라데이션
        when(type) {
            1 -> { //광석
                aniV.AniInitStartV(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 1, activity.touchListener)],
                    PU_btnAni, 0, PU_btnAni.size, PU_btnDur, 0) //버튼 닫기

                setV.I_Bmp(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 5, activity.touchListener)], R.drawable.s2_btn_100_picshare) //버튼 공유
                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 5)],
                    v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share)) //공유 버튼 텍스트
                setV.I_Bmp(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 6, activity.touchListener)], R.drawable.s2_btn_100_sealedore) //버튼
                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 6)],
                    v0.CustomFont(), Color.WHITE, 12, "+1 "+v0.Str(R.string.page3_ItemString16_Line1)) //버튼 텍스트
                setV.T_SingleLine(viewHolder.popUpContent_Txtv[6])
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 7)],
                    v0.nesFont, Color.WHITE, 12) //버튼 텍스트
                // Fills text 7 after its font is set and before it is made single line.
                OneMoreSealedOreBtnTxt()
                setV.T_SingleLine(viewHolder.popUpContent_Txtv[7])
                setV.BgColor(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 7)], Color.WHITE)

                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 8)],
                    v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 12)
                setV.Gradient(viewHolder.popUpContent_Txtv[8], v0.Str(R.string.b_trans), v0.Str(R.string.b_black_75), 0f, false)
                setV.T_HTxtV(viewHolder.popUpContent_Txtv[8], RateInfoTxt_Mineral())
            }
            2 -> { //카드
                cardVer = 0
                cardAngle = 0
                setV.BgColor(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 1)], Color.WHITE)
                aniV.AniInitStartV(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 1, activity.touchListener)],
                    PU_btnAni, 0, PU_btnAni.size, PU_btnDur, 0) //버튼 닫기
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 2)], false)
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 1)],
                    v0.CustomFont(), Color.WHITE, 12)
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 2)],
                    v0.CustomFont(), Color.WHITE, 11)
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 3, activity.touchListener)], false)
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 4)], false)
                //곡괭이 최대 레벨이 아니면 회색 배경
                if(!v0.PickaxeMaxLevel()) setV.BgColor(viewHolder.popUpContent_Imgv[4], FU.RgbHex(v0.Str(R.string.l_gray)))
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 3)],
                    v0.fatFont, Color.WHITE, 11)
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 4)],
                    v0.fatFont, Color.WHITE, 11)
                setV.I_Bmp(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 5, activity.touchListener)], R.drawable.s2_btn_100_picshare) //버튼 공유
                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 5)],
                    v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share)) //공유 버튼 텍스트
                setV.I_Bmp(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 6, activity.touchListener)], R.drawable.s2_btn_100_transport) //버튼
                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 6)],
                    v0.CustomFont(), Color.WHITE, 12, "+1 "+v0.Str(R.string.transport)) //버튼 텍스트
                setV.T_SingleLine(viewHolder.popUpContent_Txtv[6])
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 7)],
                    v0.nesFont, Color.WHITE, 12) //버튼 텍스트
                setV.T_SingleLine(viewHolder.popUpContent_Txtv[7])
                setV.BgColor(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 7)], Color.WHITE)

                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 8)],
                    v0.nesFont, Color.WHITE, 1, "")

                // The scroll container inside this layout is built while it is hidden.
                setV.Visible(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.game_Layout[18], viewHolder.popUp_Layout, 0)], false)
                setV.BgColor(viewHolder.popUp_Layout[0], FU.RgbHex(v0.Str(R.string.b_black_75)))

                setV.Visible(viewHolder.popUp_HScrv[setV.IdxButtonHScrv(viewHolder.popUp_Layout[0], viewHolder.popUp_HScrv, 0, activity.touchListener)], true)
                setV.Visible(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.popUp_HScrv[0], viewHolder.popUp_Layout, 1)], true)
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, 8)], false)
                setV.T_FCGHTV(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[0], viewHolder.popUpContent_Txtv, 9)],
                    v0.CustomFont(), Color.WHITE, 12, v0.SquareBrackets(v0.Str(R.string.pickaxe)))
                setV.Visible(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 2)], true)
                setV.Gradient(viewHolder.popUpContent_View[2], v0.Str(R.string.b_trans), v0.Str(R.string.b_black_75), 0f, false) //그라데이션

                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 10)],
                    v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 12)
                // The rate text passes 0 when minerFuseLeft is 0, and 1 otherwise.
                setV.T_HTxtV(viewHolder.popUpContent_Txtv[10], "<br>"+RateInfoTxt_Miner(if(v0.minerFuseLeft == 0) 0 else 1)+"<br>"+
                        "<small>"+v0.SquareBrackets(v0.Str(R.string.cooldown)+v0.Str(R.string.colon)+FU.TimeOutput(600000, 2))+"</small>"+v0.TranSymbol())
                // The button, its image and its text (118, 123) all follow the same
                // UltraCardReady() check, so they show and hide together.
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 9, activity.touchListener)], UltraCardReady())
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 10, activity.touchListener)], UltraCardReady()) //말풍선 버튼
                setV.I_Bmp(viewHolder.popUpContent_Imgv[10], Const_Miner.minerAni_Walk[180][2]) //말풍선 버튼 이미지
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 11)],
                    v0.nesFont, Color.WHITE, 12) //말풍선 버튼 텍스트
                setV.T_HTxt(viewHolder.popUpContent_Txtv[11], UltraCardTxt())
                setV.Visible(viewHolder.popUpContent_Txtv[11], UltraCardReady())

                setV.BgColor(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 3)], Color.WHITE)

                //추가 예비 픽 슬롯
                var exPickLv = SMF.CurCraftExPick()+1
                // CurCraftExPick() returning -1 makes this 0, and that case shows the full 39
                // slots instead of none.
                if(exPickLv==0) exPickLv=39
                // Each extra slot i takes three image entries from exPickListIdx+3i, two text
                // entries from 12+3i and one view at i+4. For i=2 that is images exPickListIdx+6
                // to +8, texts 18 and 19, and view 6.
                for(i in 0 until exPickLv) {
                    setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx+(i*3), activity.touchListener)], true) //추가 예비 픽 슬롯
                    setV.BgColorV(viewHolder.popUpContent_View[setV.IdxView(viewHolder.popUp_Layout[1], viewHolder.popUpContent_View, i+4)], FU.RgbHex(v0.Str(R.string.b_black_50)))
                    // Slot i reads exEquipLv[i], so exEquipLv must hold at least exPickLv entries,
                    // up to 39.
                    val pickLvSet = FU.GetCodeValue(v0.exEquipLv[i], 1, 1)
                    // Every five levels share one icon: level 0 uses icon 0, levels 1 to 5 use
                    // icon 1, and levels 6 to 10 use icon 2.
                    setV.I_BmpV(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx+1+(i*3))], Const_Item.pickIconImg[(pickLvSet+4)/5]) //추가 예비 픽 슬롯 아이콘
                    // The ordinal starts at 2 because these are extra slots after the main pick. A
                    // level of 0 is drawn in gray, anything higher in white.
                    setV.T_FCGHTV(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 12+(i*3))],
                        v0.nesFont, Color.WHITE, 1, FU.OrdinalOutput(i+2)+"<br>"+v0.ColorTxt(v0.Str(R.string.en__lvdot) +pickLvSet,
                            v0.Str(if(pickLvSet>0) R.string.b_white else R.string.t_gray)))

                    //추가 예비 픽 슬롯 광부 이미지
                    val oreLv_00 = FU.GetCodeValue(v0.exEquipLv[i], 0, 1)
                    // A value below 1 leaves the slot without a miner, showing an empty image and
                    // a blank label. Otherwise the label shows the value plus one.
                    setV.I_BmpV(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx+2+(i*3))],
                        if(oreLv_00>=1) Const_Miner.minerAni_Walk[oreLv_00][2] else R.drawable.empty)
                    setV.T_FCGHTV(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 13+(i*3))],
                        v0.nesFont, Color.WHITE, 1, if(oreLv_00>=1) v0.Str(R.string.en__nodot)+(oreLv_00+1) else "")
                }
            }
            else -> {
            }
        }

        // Layout sizes are applied after every child is created, so the popup is already in its
        // final size when the 500 fade-in starts.
        ResolSet_PopUp_Sealed()
        aniV.FadeIn(viewHolder.game_Layout[18], 500)
    }

}
