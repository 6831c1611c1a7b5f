/*
 * Builds, lays out and handles the game's popups on two containers: game_Layout[18], the shell
 * that fades in and out, and game_Layout[19], which holds the content views from the Var_View
 * arrays. Each Open method clears old content, writes a popup type into v0.popCode with
 * FU.SetCodeValue, fills images and texts, then calls its matching ResolSet_ method to place every
 * view before fading the shell in. PopUpOpen_Sealed passes its own type (1 or 2 are handled),
 * PopUpOpen_Explain passes 3 and PopUpOpen_Stats passes 4, while PopUpOpen sets popCode to 0.
 * PopUpBtn and ExPickClick then react to presses: they read the type back through v0.Pop(0) and
 * treat popCode % 10000 as a miner number. The card popup and the stats popup share one
 * horizontally scrolling list of extra pick slots placed at fixed offsets from exPickListIdx.
 * cardVer and cardAngle carry the card popup's state from one press to the next.
 */
package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * Every method indexes the view arrays of the Var_View passed in here and reaches game state and
 * helpers through MainActivity's companion members, so the class holds little state of its own
 * beyond cardAngle and cardVer.
 */
class Scene_Popup(private val MA: MainActivity, private val VV: Var_View) {

    // imgv popUpContent_imgv idx
    val exPickListIdx = 11

    // Names the piece files used for the constructor's properties and for exPickListIdx.
    // activity 객체
    private val activity get() = MA
    /**
     * viewHolder and v both return VV, and VV is also used directly, so all three spellings in the
     * methods below reach the same Var_View arrays.
     */
    private val viewHolder get() = VV
    private val v get() = VV
    /**
     * Each extra pick slot i uses three consecutive popUpContent_Imgv entries: the button at
     * exPickListIdx + 3i, the pick icon at +1 and the miner image at +2. It also uses texts 12 +
     * 3i (level) and 13 + 3i (miner number) and background view 4 + i. With 11 as the base, slot 2
     * is button 17, icon 18 and miner 19, and ExPickClick turns 17 back into slot 2 with (17 - 11)
     * / 3.
     */
    private val EXPICK_LIST_IDX get() = exPickListIdx

    /**
     * Acts as a lock for PopUpBtn(9): a press only switches the card while this is 0, and each
     * switch sets it to 15. Within this class only PopUpOpen_Sealed puts it back to 0, so a second
     * switch waits until the card popup is opened again or other code clears it.
     */
    var cardAngle = 0

    /**
     * Selects the card the card popup shows. 0 means the standard or fused card, and PopUpBtn(9)
     * flips it between 0 and 9726. UltraCardTxt tests it against 0 to decide which bubble text to
     * build.
     */
    var cardVer = 0

    /**PopUp WindowOpen*/
    fun PopUpOpen(bmpIdx: Int,  PU_txt: String) {
        // Clears the previous content and popCode first, so no state from an earlier sealed,
        // explain or stats popup is left for PopUpBtn to act on while this plain icon-and-text
        // popup is open.
        VV.PopUpContentClear()
        MainActivity.v0.popCode = 0
        // Plays every frame of Const_Res.highlightAniImg, from 0 up to its size, with 50 as the
        // per-frame duration argument, on popUp_Imgv[1]. The other Open methods hide popUp_Imgv[1]
        // instead.
        MainActivity.aniV.AniInitStartV(
            VV.popUp_Imgv[1] as ImageView,
            Const_Res.highlightAniImg,
            0,
            Const_Res.highlightAniImg.size,
            50,
            0
        )
        MainActivity.setV.Scale(VV.popUp_Imgv[1], 1.5f)
        MainActivity.setV.Visible(VV.popUp_Txtv[0], false)
        // Puts the content layout back to a horizontal scale of 1 in case an earlier popup left it
        // scaled. PopUpOpen_Sealed and PopUpOpen_Explain repeat this reset, but PopUpOpen_Stats
        // does not.
        MainActivity.setV.ScaleX(VV.game_Layout[19], 1f)
        // The index returned by setV.IdxView for content view 0 of game_Layout[19] picks which
        // element of popUpContent_View is shown. The icon and the text below use IdxImgv and
        // IdxTxtv in the same way.
        MainActivity.setV.Visible(
            VV.popUpContent_View[MainActivity.setV.IdxView(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_View,
                0
            )], true
        )
        // bmpIdx is passed unchanged to setV.I_BmpV as the icon of content image 0. PU_txt below
        // becomes the text of content text 0 in white with the custom font.
        MainActivity.setV.I_BmpV(
            VV.popUpContent_Imgv[MainActivity.setV.IdxImgv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Imgv,
                0
            )] as ImageView, bmpIdx
        )
        MainActivity.setV.T_FCGHTV(
            VV.popUpContent_Txtv[MainActivity.setV.IdxTxtv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Txtv,
                0
            )] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, PU_txt
        )
        // Puts a b_trans to b_black_50 to b_trans gradient behind the text line, using the
        // resource strings named here, with 0f as the Gradient argument.
        MainActivity.setV.Gradient(
            VV.popUpContent_Txtv[0],
            MainActivity.v0.Str(R.string.b_trans),
            MainActivity.v0.Str(R.string.b_black_50),
            MainActivity.v0.Str(R.string.b_trans),
            0f,
            true
        )
        // The layout must run before PopUpAppearSnd starts the fade, so the content is already in
        // place when the shell becomes visible. Passing false means no content view is faded out
        // once the shell is fully shown.
        ResolSet_PopUp_None()
        PopUpAppearSnd(false)
    }

    /**PopUp WindowClose*/
    fun PopUpClose() {
        // A close only starts once the shell is fully opaque. A press while it is still fading in
        // (alpha below 1f) or already fading out is ignored, which keeps a second close from
        // starting a second fade.
        if (ViewGetting.Alpah(VV.game_Layout[18]) == 1f) {
            MainActivity.v0.popCode = 0
            // popCode is reset at once, so PopUpBtn stops matching this popup right away. The
            // content is cleared only in the callback after the 500 fade, so it stays visible
            // while the shell fades.
            MainActivity.aniV.FadeOut(VV.game_Layout[18], 500
            ) { VV.PopUpContentClear() }
        }
    }

    /**PopUp 메세지*/
    fun PopUpAppearSnd(bBgFade: Boolean) {
        // game_Layout[18] is read just below, so with 18 or fewer layouts the method returns
        // before indexing past the end.
        if (VV.game_Layout.size <= 18) return

        val cloudV = VV.game_Layout[18] as FrameLayout
        MainActivity.aniV.FadeIn(cloudV, 500
        ) {
            // The callback only acts if the shell is still visible and fully opaque when the 500
            // fade-in ends. If PopUpClose or another fade has taken over by then, neither the
            // extra fade nor the sound happens.
            if (ViewGetting.Visible(cloudV) && ViewGetting.Alpah(cloudV) == 1f) {
                if ((bBgFade)) {
                    // Chooses which part to fade over 2000 once the shell is shown: content view 3
                    // when Pop(0) is 2 and Pop(1) is 0, otherwise content image 7.
                    MainActivity.aniV.FadeOut(
                        if (MainActivity.v0.Pop(0) == 2 && MainActivity.v0.Pop(1) == 0) VV.popUpContent_View[3] else VV.popUpContent_Imgv[7],
                        2000
                    )
                }
                // Sound 13 plays at volume 1f, and only after a completed fade-in.
                MA.SndPlay(13, 1f)
            }
        }
    }

    /**PopUp 해상도 조절 -NONE*/
    fun ResolSet_PopUp_None() {
        // Every ResolSet_ method starts by zeroing v0.resolTimer before it positions views.
        MainActivity.v0.resolTimer = 0
        PopUp_None_Resol()
    }

    /**PopUp 해상도 조절 -NONE*/
    fun PopUp_None_Resol() {
        // All positions pass design numbers through R_W/R_H/R_X/R_Y, and Y values add PadCom_Y.
        // The 76 by 76 frame starts at x 202, so its centre is at 202 + 38 = 240, half of the 480
        // used elsewhere for full-width views.
        MainActivity.setV.WHXY(
            VV.popUpContent_View[MainActivity.setV.IdxView(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_View,
                0
            )], MainActivity.v0.R_W(76f), MainActivity.v0.R_H(76f),
            MainActivity.v0.R_X(202f), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(362f)
        )
        MainActivity.setV.OutlineBgColor(
            VV.popUpContent_View[0],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dk)),
            MainActivity.FU.RgbHex("#676767")
        )

        // The 60 by 60 icon starts at 210, 370 and sits inside the frame placed at 202, 362,
        // leaving 8 on each side: 60 + 2 × 8 = 76, the frame size.
        MainActivity.setV.WHXY(
            VV.popUpContent_Imgv[MainActivity.setV.IdxImgv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Imgv,
                0
            )],
            MainActivity.v0.R_W(60f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(210f),
            MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(370f)
        )
        MainActivity.setV.OutlineBgColor(
            VV.popUpContent_Imgv[0],
            MainActivity.v0.R_Y(2f).toInt(),
            Color.BLACK,
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon))
        )
        // The 400-wide text line starts at x 40, so it also centres on 240 (40 + 200), and it sits
        // at y 448, below the frame, which ends at 362 + 76 = 438.
        MainActivity.setV.T_WHXYS(
            VV.popUpContent_Txtv[MainActivity.setV.IdxTxtv(
                VV.game_Layout[19] as FrameLayout,
                VV.popUpContent_Txtv,
                0
            )],
            MainActivity.v0.R_W(400f),
            MainActivity.v0.R_H(24f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(448f),
            MainActivity.v0.CustomFontSize(24f)
        )
        // Text shadows here and in the other layouts are offset by R_X(2f) and R_Y(2f) in black.
        MainActivity.setV.T_Shadow(
            VV.popUpContent_Txtv[0],
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        ) //popupTxt Txt

    }

    /**
     * Opens the sealed-ore popup (type 1) or the card popup (type 2). For other types only the
     * shared base setup runs before the layout and fade. PU_btnAni and PU_btnDur give the frames
     * and per-frame durations of the animation on content image 1, and PU_mes becomes the title
     * text of popUp_Txtv[0].
     */
    fun PopUpOpen_Sealed(PU_btnAni: IntArray, PU_btnDur: IntArray, PU_mes: String,  type: Int) {
        viewHolder.PopUpContentClear()
        // When v0.Scene(1) is 1, SW.BottomClose runs before the popup content is built.
        if(v0.Scene(1) == 1) SW.BottomClose()
        // Only the type goes into popCode. The other three fields are 0, so popCode % 10000 gives
        // no miner number for these popups.
        v0.popCode = FU.SetCodeValue(type, 0, 0, 0)

        setV.Visible(viewHolder.popUp_Imgv[1], false) //X 아이콘 숨김

        setV.T_HTxtV(viewHolder.popUp_Txtv[0], PU_mes)

        // Hides the base frame view and base icon that PopUpOpen uses. ResolSet_PopUp_Sealed still
        // gives them positions through PopUp_None_Resol, and text 0 stays visible with its
        // gradient.
        setV.ScaleX(viewHolder.game_Layout[19], 1f)
        setV.Visible(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 0)], false)

        setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 0)], false)
        setV.BgColorV(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 0)],
            FU.RgbHex(v0.Str(R.string.b_icon)))

        setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 0)],
            v0.CustomFont(), Color.WHITE, 12)
        setV.Gradient(viewHolder.popUpContent_Txtv[0], v0.Str(R.string.b_trans), v0.Str(R.string.b_black_50), v0.Str(R.string.b_trans), 0f, true) //텍스트 그라데이션
        // The branches only fill content. ResolSet_PopUp_Sealed later positions the same indices
        // according to v0.Pop(0).
        when(type) {
            1 -> { //광석
                // Content image 1 plays the caller's animation from frame 0 to PU_btnAni.size.
                // Registering it through IdxButtonv with activity.touchListener lets presses on it
                // reach the activity.
                aniV.AniInitStartV(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 1, activity.touchListener)],
                    PU_btnAni, 0, PU_btnAni.size, PU_btnDur, 0) //버튼 닫기

                setV.I_Bmp(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 5, activity.touchListener)], R.drawable.s2_btn_100_picshare) //버튼 공유
                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 5)],
                    v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share)) //공유 버튼 텍스트
                // Button 6 with its text 6 and cost text 7 are the pair that PopUpBtn(6) hides
                // after a successful unseal, together with image 7 and text 8.
                setV.I_Bmp(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 6, activity.touchListener)], R.drawable.s2_btn_100_sealedore) //버튼
                setV.T_FCGHT(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 6)],
                    v0.CustomFont(), Color.WHITE, 12, "+1 "+v0.Str(R.string.page3_ItemString16_Line1)) //버튼 텍스트
                setV.T_SingleLine(viewHolder.popUpContent_Txtv[6])
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 7)],
                    v0.nesFont, Color.WHITE, 12) //버튼 텍스트
                // Writes the cost text: "-2" when SuperiteCom() is at least 2, otherwise the ad
                // symbol with the current count over 2, then the superite symbol.
                OneMoreSealedOreBtnTxt()
                setV.T_SingleLine(viewHolder.popUpContent_Txtv[7])
                // Image 7 is given a white background and the same 100 by 100 box as button 6 in
                // the layout.
                setV.BgColor(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 7)], Color.WHITE)

                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 8)],
                    v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 12)
                setV.Gradient(viewHolder.popUpContent_Txtv[8], v0.Str(R.string.b_trans), v0.Str(R.string.b_black_75), 0f, false)
                // Shows the ore outcome split built by RateInfoTxt_Mineral, 97% mineral and 3%
                // museum mineral, in the grey strip at the bottom.
                setV.T_HTxtV(viewHolder.popUpContent_Txtv[8], RateInfoTxt_Mineral())
            }
            2 -> { //카드
                // Each opening of the card popup starts on the standard card (cardVer 0) and
                // unlocks PopUpBtn(9) (cardAngle 0).
                cardVer = 0
                cardAngle = 0
                // Content view 1 gets a white background and the card's size in the layout.
                // PopUpBtn(9) recolours it and sets its alpha to 0 when it switches to the 9726
                // card.
                setV.BgColor(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 1)], Color.WHITE)
                aniV.AniInitStartV(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 1, activity.touchListener)],
                    PU_btnAni, 0, PU_btnAni.size, PU_btnDur, 0) //버튼 닫기
                // The miner pose image 2 and the extra-pick frame 3 and icon 4 are hidden in the
                // card popup, although the layout still sizes them.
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

                // popUp_Layout[0] is the dark overlay that holds the pick list. It starts hidden
                // and PopUpBtn(3) toggles it, while the scroller and inner layout inside it are
                // made visible now, so toggling the overlay alone shows the whole list.
                setV.Visible(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.game_Layout[18], viewHolder.popUp_Layout, 0)], false)
                setV.BgColor(viewHolder.popUp_Layout[0], FU.RgbHex(v0.Str(R.string.b_black_75)))

                setV.Visible(viewHolder.popUp_HScrv[setV.IdxButtonHScrv(viewHolder.popUp_Layout[0], viewHolder.popUp_HScrv, 0, activity.touchListener)], true)
                setV.Visible(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.popUp_HScrv[0], viewHolder.popUp_Layout, 1)], true)
                // Image 8 is the backing strip of the list. It stays hidden here, although its
                // width is still set in the layout.
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, 8)], false)
                setV.T_FCGHTV(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[0], viewHolder.popUpContent_Txtv, 9)],
                    v0.CustomFont(), Color.WHITE, 12, v0.SquareBrackets(v0.Str(R.string.pickaxe)))
                setV.Visible(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 2)], true)
                setV.Gradient(viewHolder.popUpContent_View[2], v0.Str(R.string.b_trans), v0.Str(R.string.b_black_75), 0f, false) //그라데이션

                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 10)],
                    v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 12)
                // The rate text uses code 0 (plain miner card) when minerFuseLeft is 0 and code 1
                // (fused card) otherwise, followed by a small cooldown line formatted by
                // FU.TimeOutput from 600000 with 2 as the second argument.
                setV.T_HTxtV(viewHolder.popUpContent_Txtv[10], "<br>"+RateInfoTxt_Miner(if(v0.minerFuseLeft == 0) 0 else 1)+"<br>"+
                        "<small>"+v0.SquareBrackets(v0.Str(R.string.cooldown)+v0.Str(R.string.colon)+FU.TimeOutput(600000, 2))+"</small>"+v0.TranSymbol())
                // Button 9, bubble image 10 and bubble text 11 are all shown or hidden by the same
                // UltraCardReady() result, so they appear and disappear together.
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 9, activity.touchListener)], UltraCardReady())
                setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 10, activity.touchListener)], UltraCardReady()) //말풍선 버튼
                // Index 180 matches the number 181 printed in UltraCardTxt, because miner numbers
                // in this class are shown as index + 1.
                setV.I_Bmp(viewHolder.popUpContent_Imgv[10], Const_Miner.minerAni_Walk[180][2]) //말풍선 버튼 이미지
                setV.T_FCG(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 11)],
                    v0.nesFont, Color.WHITE, 12) //말풍선 버튼 텍스트
                setV.T_HTxt(viewHolder.popUpContent_Txtv[11], UltraCardTxt())
                setV.Visible(viewHolder.popUpContent_Txtv[11], UltraCardReady())

                setV.BgColor(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 3)], Color.WHITE)

                //추가 예비 픽 슬롯
                var exPickLv = SMF.CurCraftExPick()+1
                // CurCraftExPick() + 1 slots are listed. If it returns 2, three slots are shown.
                // If it returns -1, the sum is 0 and all 39 slots (0 to 38) are listed, the same
                // range ExPickClick searches.
                if(exPickLv==0) exPickLv=39
                for(i in 0 until exPickLv) {
                    // With 39 slots the last one, i = 38, uses button 125, icon 126, miner image
                    // 127, texts 126 and 127 and view 42, so the arrays and v0.exEquipLv must
                    // reach those indices.
                    setV.Visible(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx+(i*3), activity.touchListener)], true) //추가 예비 픽 슬롯
                    setV.BgColorV(viewHolder.popUpContent_View[setV.IdxView(viewHolder.popUp_Layout[1], viewHolder.popUpContent_View, i+4)], FU.RgbHex(v0.Str(R.string.b_black_50)))
                    // Field 1 of v0.exEquipLv[i], as returned by FU.GetCodeValue(…, 1, 1), is the
                    // pick level used for both the icon and the label.
                    val pickLvSet = FU.GetCodeValue(v0.exEquipLv[i], 1, 1)
                    // Levels map to icons in groups of five with integer division: level 0 gives
                    // (0 + 4) / 5 = 0, levels 1 to 5 give 1, and levels 6 to 10 give 2.
                    setV.I_BmpV(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx+1+(i*3))], Const_Item.pickIconImg[(pickLvSet+4)/5]) //추가 예비 픽 슬롯 아이콘
                    // The ordinal starts at 2 because slot 0 is labelled 2nd. The level text is
                    // white above 0 and t_gray at 0 or below.
                    setV.T_FCGHTV(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 12+(i*3))],
                        v0.nesFont, Color.WHITE, 1, FU.OrdinalOutput(i+2)+"<br>"+v0.ColorTxt(v0.Str(R.string.en__lvdot) +pickLvSet,
                            v0.Str(if(pickLvSet>0) R.string.b_white else R.string.t_gray)))

                    //추가 예비 픽 슬롯 광부 이미지
                    val oreLv_00 = FU.GetCodeValue(v0.exEquipLv[i], 0, 1)
                    // Field 0 is the miner number assigned to the slot. Values below 1 mean no
                    // miner, so the slot shows R.drawable.empty and its number text stays blank.
                    setV.I_BmpV(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx+2+(i*3))],
                        if(oreLv_00>=1) Const_Miner.minerAni_Walk[oreLv_00][2] else R.drawable.empty)
                    setV.T_FCGHTV(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 13+(i*3))],
                        v0.nesFont, Color.WHITE, 1, if(oreLv_00>=1) v0.Str(R.string.en__nodot)+(oreLv_00+1) else "")
                }
            }
            else -> {
            }
        }

        // Positions are set before the shell fades in over 500. Unlike PopUpOpen, no appear sound
        // is played.
        ResolSet_PopUp_Sealed()
        aniV.FadeIn(viewHolder.game_Layout[18], 500)
    }

    /**
     * Places the views for the current popup type, read from v0.Pop(0). It first moves the title,
     * then applies the base layout, then the type-specific layout. Type 1 or 2 is expected here,
     * and any other value gets only the base layout.
     */
    fun ResolSet_PopUp_Sealed() {
        MainActivity.v0.resolTimer = 0
        val popupType = MainActivity.v0.Pop(0)
        when (popupType) {
            1 -> {
                // The title goes to y 540 (340 + 200) for the sealed popup and y 665 (340 + 325)
                // for the card popup.
                MainActivity.setV.Y(v.popUp_Txtv[0], MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(340f+200f))
            }
            2 -> {
                MainActivity.setV.Y(v.popUp_Txtv[0], MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(340f+325f))
            }
        }
        // Runs the PopUpOpen layout as well, so content view 0, image 0 and text 0 always get
        // positions, even when the Open method hid some of them.
        PopUp_None_Resol()

        val valueFromScrGame_Resol = popupType
        when (valueFromScrGame_Resol) {
            1 -> {
                if (MainActivity.v0.Pop(1) == 0) {
                    // The animated image is a 200 square at x 140 when Pop(1) is 0 and a 400
                    // square at x 40 otherwise. Both centre on x 240 (140 + 100 and 40 + 200).
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 1, activity.touchListener)], MainActivity.v0.R_W(200f), MainActivity.v0.R_H(200f), MainActivity.v0.R_X(140f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(300f))
                } else {
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 1, activity.touchListener)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(400f), MainActivity.v0.R_X(40f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(300f))
                }

                // The two 100-wide buttons start at x 90 and 290 (written as 50 + 40 and 250 +
                // 40). Their labels are 84 wide and inset by 8 (98 and 298), and they sit at y
                // 594, near the bottom of the buttons, which start at 540.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 5, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(50f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(540f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 5)], MainActivity.v0.R_W(70f + 14), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(58f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(594f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[5], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 6, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(250f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(540f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 6)], MainActivity.v0.R_W(70f + 14), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(258f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(594f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[6], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                // Text 7 shares text 6's column but starts lower, at 610 instead of 594, with a
                // size of R_Y(24f) rather than CustomFontSize, so the cost shows beneath the
                // button label.
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 7)], MainActivity.v0.R_W(70f+14), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(258f+40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(610f), MainActivity.v0.R_Y(24f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[7], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 7)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(250f + 40), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(540f))

                // The info strip is pinned to the screen bottom: its top is screenHeight -
                // R_Y(60f), and PadCom_Y is not added.
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 8)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(0f), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(60f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[8], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

            } 2 -> {
                // The card background view and the card button both cover 300 × 450 at x 90, the
                // range 90 to 390, which centres on 240.
                MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.game_Layout[19], v.popUpContent_View, 1)], MainActivity.v0.R_W(300f), MainActivity.v0.R_H(450f), MainActivity.v0.R_X(90f), MainActivity.v0.PadCom_Y() + MainActivity.v0.R_Y(175f))
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 1, activity.touchListener)], MainActivity.v0.R_W(300f), MainActivity.v0.R_H(450f), MainActivity.v0.R_X(90f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(175f))

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 2)], MainActivity.v0.R_W(160f), MainActivity.v0.R_H(160f), MainActivity.v0.R_X(160f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(200f))

                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 1)], MainActivity.v0.R_W(232f), MainActivity.v0.R_H(42f), MainActivity.v0.R_X(124f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(390f), MainActivity.v0.CustomFontSize(20f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[1], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 2)], MainActivity.v0.R_W(232f), MainActivity.v0.R_H(145f), MainActivity.v0.R_X(124f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(458f), MainActivity.v0.CustomFontSize(14f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[2], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                // The extra-pick frame is an 80 square at x 200, and its icon, placed below as a
                // 60 square at 210, 660, is inset by 10 on each side.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 3, activity.touchListener)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(200f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(650f))
                MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[3], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 4)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(210f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(660f))

                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 3)], MainActivity.v0.R_W(140f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(110f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(190f), MainActivity.v0.CustomFontSize(28f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[3], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 4)], MainActivity.v0.R_W(160f), MainActivity.v0.R_H(30f), MainActivity.v0.R_X(110f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(215f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[4], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 5, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(70f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 5)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(78f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f+54f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[5], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 6, activity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(310f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f))
                MainActivity.setV.Outline(v.popUpContent_Imgv[6], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_25)))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 6)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(318f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f+54f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[6], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 7)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X(318f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f+70f), MainActivity.v0.R_Y(24f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[7], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 7)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f), MainActivity.v0.R_X(310f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(640f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 8)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(34f), MainActivity.v0.R_X(206f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(688f), MainActivity.v0.R_Y(18f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[8], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                // The overlay spans the full width (480) and the full screenHeight from 0, 0,
                // covering the popup while the list is shown.
                MainActivity.setV.WHXY(v.popUp_Layout[MainActivity.setV.IdxLayout(v.game_Layout[18], v.popUp_Layout, 0)], MainActivity.v0.R_W(480f), MainActivity.v0.screenHeight, 0f, 0f)
                // The scroller is 488 wide and starts at x -4, so it reaches 4 past each side of
                // the 480 width and its 4-unit outline falls outside the visible edge.
                MainActivity.setV.WHXY(v.popUp_HScrv[MainActivity.setV.IdxButtonHScrv(v.popUp_Layout[0], v.popUp_HScrv, 0, activity.touchListener)], MainActivity.v0.R_W(488f), MainActivity.v0.R_H(240f), MainActivity.v0.R_X(-4f), MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(280f))
                MainActivity.setV.OutlineBgColor(v.popUp_HScrv[0], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                MainActivity.setV.WHXY(v.popUp_Layout[MainActivity.setV.IdxLayout(v.popUp_HScrv[0], v.popUp_Layout, 1)], MainActivity.v0.R_W(488f), MainActivity.v0.R_H(240f), 0f, 0f)

                // Uses the same slot count rule as PopUpOpen_Sealed: CurCraftExPick() + 1, or 39
                // when that sum is 0.
                var length = MainActivity.SMF.CurCraftExPick() + 1
                if (length == 0) length = 39
                // Width of the backing strip is FU.More applied to 36 + length × 104 (an 80 slot
                // plus 24 of gap per slot) and 488. With 5 slots the first value is 36 + 520 =
                // 556.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 8)], MainActivity.v0.R_W(MainActivity.FU.More(36f + length * (80 + 24), 488f)), MainActivity.v0.R_H(200f), 0f, 0f)
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.popUp_Layout[0], v.popUpContent_Txtv, 9)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(34f), 0f, MainActivity.v0.PadCom_Y()+MainActivity.v0.R_Y(296f), MainActivity.v0.CustomFontSize(24f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[9], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.game_Layout[19], v.popUpContent_View, 2)], MainActivity.v0.R_W(480f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(0f), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 10)], MainActivity.v0.R_W(440f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(20f), MainActivity.v0.screenHeight - MainActivity.v0.R_Y(90f), MainActivity.v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[10], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set

                // The bubble parts are placed from v0.topUiY + 20 rather than from PadCom_Y, so
                // they follow the top UI and not the popup body.
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 9)], MainActivity.v0.R_W(220f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(250f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+20f))
                MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[9], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
                MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 10)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(160f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+20f))
                MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[10], MainActivity.v0.R_Y(4f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 11)], MainActivity.v0.R_W(220f), MainActivity.v0.R_H(76f), MainActivity.v0.R_X(250f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+24), MainActivity.v0.R_Y(20f))
                MainActivity.setV.T_Shadow(v.popUpContent_Txtv[11], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.game_Layout[19], v.popUpContent_View, 3)], MainActivity.v0.R_W(220f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(250f), MainActivity.v0.R_Y(MainActivity.v0.topUiY+20f))

                var count: Int = length
                var len: Float
                for (i in 0 until count) {
                    // The left offset decides where the first slot starts. One slot starts at 200,
                    // two at 148 and three at 96, each 52 less, and four or more start at 26 and
                    // rely on scrolling. With three slots they sit at 96, 200 and 304, since each
                    // step adds 104.
                    len = when(count) {
                        1 -> 200f
                        2 -> 200f - 52
                        3 -> 200f - 52 - 52
                        else -> 26f
                    }

                    // miner code of the equipped item; level 2 miners get the highlighted colours
                    val code = MainActivity.FU.GetCodeValue(MainActivity.v0.exEquipLv[i], 0, 1)
                    // Code 0 means an empty slot, so the miner array is only read for codes of at
                    // least 1. A miner whose level is 2 gets the t_sky outline and the
                    // b_blue_light fill instead of black and b_gray.
                    val isLevel2 = code >= 1 && MainActivity.v0.miner[code].level == 2

                    val index = i*3

                    // Each slot button is 88 × 166 at x len + 104i, which leaves 16 between
                    // neighbours (104 - 88).
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxButtonv(v.popUp_Layout[1], v.popUpContent_Imgv, exPickListIdx + index, activity.touchListener)], MainActivity.v0.R_W(88f), MainActivity.v0.R_H(166f), MainActivity.v0.R_X(len + 104 * i), MainActivity.v0.R_Y(50f))
                    MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[exPickListIdx + index], MainActivity.v0.R_Y(3f).toInt(), if (isLevel2) MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_sky)) else Color.BLACK, if (isLevel2)  MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_light)) else MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))

                    // The background view is inset 8 inside the button (72 = 88 - 16), and the
                    // icons are 60 wide at +14, centring both on len + 104i + 44.
                    MainActivity.setV.WHXY(v.popUpContent_View[MainActivity.setV.IdxView(v.popUp_Layout[1], v.popUpContent_View, 4 + i)], MainActivity.v0.R_W(72f), MainActivity.v0.R_H(150f), MainActivity.v0.R_X(8 + len + 104 * i), MainActivity.v0.R_Y(58f))

                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 1 + exPickListIdx + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(14 + len + 104 * i), MainActivity.v0.R_Y(68f))
                    MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, 12 + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(34f), MainActivity.v0.R_X(10 + len + 104 * i), MainActivity.v0.R_Y(68f+28), MainActivity.v0.R_Y(18f))
                    MainActivity.setV.T_Shadow(v.popUpContent_Txtv[12 + index], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                    MainActivity.setV.WHXY(v.popUpContent_Imgv[MainActivity.setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 2 + exPickListIdx + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(14 + len + 104 * i), MainActivity.v0.R_Y(138f))
                    // The miner image box uses the b_icon fill when a miner is assigned and
                    // b_background when the slot is empty, the same choice ExPickClick makes when
                    // it redraws a slot.
                    MainActivity.setV.OutlineBgColor(v.popUpContent_Imgv[2 + exPickListIdx + index], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, if (code >= 1) MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)) else MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                    MainActivity.setV.T_WHXYS(v.popUpContent_Txtv[MainActivity.setV.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, 12 + 1 + index)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(34f), MainActivity.v0.R_X(10 + len + 104 * i), MainActivity.v0.R_Y(138f + 43), MainActivity.v0.R_Y(18f))
                    MainActivity.setV.T_Shadow(v.popUpContent_Txtv[12 + 1 + index], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK) // shadow set
                }
            }
        }
    }

    /**
     * True only when v0.netOnOff is set and flowTime is still below the fixed constant
     * 1797260400000L. The bubble text counts down to that same constant.
     */
    fun UltraCardReady(): Boolean = MainActivity.V0.netOnOff && (1797260400000L-MainActivity.V0.flowTime) > 0L
    /**
     * Describes the card that PopUpBtn(9) would switch to. With cardVer 0 (the standard card on
     * screen) it describes the ultra card, and otherwise it describes the fused or plain miner
     * card. In the ultra branch a minerTicket of at least 50 selects the 100% ultra-plus text over
     * the 96/4 split, and the cost line shows the daily pass, "-8" when SuperiteCom() is at least
     * 8, or the ad symbol with the current count over 8. The time left is the constant minus
     * flowTime, passed through FU.More with 0L.
     */
    fun UltraCardTxt(): String = if(cardVer==0) {
        if(MainActivity.V0.minerTicket>=50)
            MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__ultrapluscard)}</big>", MainActivity.V0.Str(R.string.b_orange_light)) + MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 0%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 100%", MainActivity.V0.Str(R.string.b_orange_light)))+
                    "<br>" +
                    (if(MainActivity.V0.dailyUltraCard)
                        "-"+MainActivity.V0.Str(R.string.en__ultracardpass)
                    else
                        if(MainActivity.V0.SuperiteCom()>=8)
                            "-8"+MainActivity.V0.SuperiteSymbol()
                        else MainActivity.V0.RewardAdSymbol()+" "+MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/8"+MainActivity.V0.SuperiteSymbol()) +
                    "<br>"+MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__timeleft)+"</small> "+MainActivity.FU.TimeOutput(MainActivity.FU.More(1797260400000L - MainActivity.V0.flowTime, 0L), 4), MainActivity.V0.Str(R.string.t_gray))
        else
            MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__nodot)}181 ${MainActivity.V0.Str(R.string.en__ultracard)}</big>", MainActivity.V0.Str(R.string.b_orange_light)) + MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 96%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 4%", MainActivity.V0.Str(R.string.b_orange_light)))+
                    "<br>" +
                    (if(MainActivity.V0.dailyUltraCard)
                        "-"+MainActivity.V0.Str(R.string.en__ultracardpass)
                    else
                        if(MainActivity.V0.SuperiteCom()>=8)
                            "-8"+MainActivity.V0.SuperiteSymbol()
                        else MainActivity.V0.RewardAdSymbol()+" "+MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/8"+MainActivity.V0.SuperiteSymbol()) +
                    "<br>"+MainActivity.V0.ColorTxt("<small>"+MainActivity.V0.Str(R.string.en__timeleft)+"</small> "+MainActivity.FU.TimeOutput(MainActivity.FU.More(1797260400000L - MainActivity.V0.flowTime, 0L), 4), MainActivity.V0.Str(R.string.t_gray))
    } else {
        // minerFuseLeft of 0 means no fused pair, which gives the plain miner card text. Otherwise
        // the super-plus text is used when either fused miner has an initMinerGrade of at least 2,
        // and the 50/50 super card text when neither does.
        if(MainActivity.V0.minerFuseLeft!=0) {
            if (Const_Miner.initMinerGrade[MainActivity.V0.minerFuseLeft] >= 2 || Const_Miner.initMinerGrade[MainActivity.V0.minerFuseRight] >= 2) {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__superpluscard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light)) + MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 0%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 100%", MainActivity.V0.Str(R.string.b_yellow_light)))
            } else {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__supercard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light)) + MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 50%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 50%", MainActivity.V0.Str(R.string.b_yellow_light)))
            }
        }
        else {
            MainActivity.V0.ColorTxt(
                "<big>${MainActivity.V0.Str(R.string.en__minercard)}</big>",
                MainActivity.V0.Str(R.string.b_blue_light)
            ) + MainActivity.V0.TranSymbol() + "<br>" +
                    MainActivity.V0.SquareBrackets(
                        MainActivity.V0.ColorTxt(
                            "${MainActivity.V0.Str(R.string.en__miner)} 100%",
                            MainActivity.V0.Str(R.string.b_blue_light)
                        )
                    ) + " " +
                    MainActivity.V0.SquareBrackets(
                        MainActivity.V0.ColorTxt(
                            "${MainActivity.V0.Str(R.string.en__super)} 0%",
                            MainActivity.V0.Str(R.string.b_yellow_light)
                        )
                    )
        }
    }
    //-----------------------------------------------------------------------// TYPED ORE INFO TXT
    fun RateInfoTxt_Mineral():String =
            "<br>" +
                    MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon)+
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.mineral)} 97%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.museumMineral)} 3%", MainActivity.V0.Str(R.string.b_yellow_light)))
    //TYPED CARD INFO TXT
    fun RateInfoTxt_Miner(code:Int):String = when(code){
        // Code 1 applies the same grade test as UltraCardTxt to minerFuseLeft and minerFuseRight.
        // Callers pass 1 only when minerFuseLeft is not 0.
        1 -> {
            if(Const_Miner.initMinerGrade[MainActivity.V0.minerFuseLeft] >= 2 || Const_Miner.initMinerGrade[MainActivity.V0.minerFuseRight] >= 2) {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__superpluscard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light))+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 0%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 100%", MainActivity.V0.Str(R.string.b_yellow_light)))
            } else {
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__supercard)}</big>", MainActivity.V0.Str(R.string.b_yellow_light))+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 50%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 50%", MainActivity.V0.Str(R.string.b_yellow_light)))
            }
        }
        // Code 2 describes the ultra card and also prints the ticket count against 50. At 50 or
        // more the split becomes 0% super and 100% ultra, and below 50 it is 96% super and 4%
        // ultra.
        2 -> {
            if(MainActivity.V0.minerTicket>=50)
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__ultrapluscard)}</big>", MainActivity.V0.Str(R.string.b_orange_light))+" (${MainActivity.V0.minerTicket}/50)"+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 0%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 100%", MainActivity.V0.Str(R.string.b_orange_light)))
            else
                MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__nodot)}181 ${MainActivity.V0.Str(R.string.en__ultracard)}</big>", MainActivity.V0.Str(R.string.b_orange_light))+" (${MainActivity.V0.minerTicket}/50)"+MainActivity.V0.TranSymbol() + "<br>" +
                        MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 96%", MainActivity.V0.Str(R.string.b_yellow_light))) + " " +
                        MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__ultra)} 4%", MainActivity.V0.Str(R.string.b_orange_light)))
        }
        else ->{
            // Any code other than 1 or 2, including the 0 passed when nothing is fused, gives the
            // plain miner card at 100% miner and 0% super.
            MainActivity.V0.ColorTxt("<big>${MainActivity.V0.Str(R.string.en__minercard)}</big>", MainActivity.V0.Str(R.string.b_blue_light))+MainActivity.V0.TranSymbol() + "<br>" +
                    MainActivity.V0.Str(R.string.probability)+MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__miner)} 100%", MainActivity.V0.Str(R.string.b_blue_light))) + " " +
                    MainActivity.V0.SquareBrackets(MainActivity.V0.ColorTxt("${MainActivity.V0.Str(R.string.en__super)} 0%", MainActivity.V0.Str(R.string.b_yellow_light)))
        }
    }
    //-----------------------------------------------------------------------// ONLY TYPED
    fun OneMoreSealedOreBtnTxt() = MainActivity.SetV.T_HTxt(viewHolder.popUpContent_Txtv[7] as TextView, (if(MainActivity.V0.SuperiteCom()>=2) "-2" else MainActivity.V0.RewardAdSymbol()+ " " +MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/2")+MainActivity.V0.SuperiteSymbol())
    /**
     * The cost of one transport upgrade is 2 plus the miner's current bonus stamina count. A count
     * of 3 gives 5. The parameter is the miner number, not a size.
     */
    fun TransUpShardCom(size:Int):Int = (2+MainActivity.V0.MinerBonusStaminaNum(size))     //SHARD AD
    /**
     * Builds the cost label for the stats popup's upgrade button: "-" and the cost when
     * SuperiteCom() covers it, otherwise the ad symbol with current count over cost. The miner is
     * taken from popCode % 10000, so this is only meaningful while a stats popup (type 4) is open.
     */
    fun TransUpBtnTxt()=MainActivity.SetV.T_HTxt(viewHolder.popUpContent_Txtv[7] as TextView, (if(MainActivity.V0.SuperiteCom()>=TransUpShardCom(MainActivity.V0.popCode%10000)) "-" else MainActivity.V0.RewardAdSymbol()+ " " +MainActivity.V0.ColorTxt("${MainActivity.V0.SuperiteCom()}", MainActivity.V0.Str(R.string.t_pink))+"/")+"${TransUpShardCom(MainActivity.V0.popCode%10000)}"+MainActivity.V0.SuperiteSymbol())

    ///////////////////
    //EXPLAIN
    ///////////////////
    //CONTENT 1 idx=0 => img, txt type, title, TxtSize, content
    //CONTENT 2 idx=1 => txt type=direct, title, TxtSize, content
    fun PopUpOpen_Explain(icon_idx:Int, PU_name: String, PU_explain: String){
        // Fills the explain popup: popCode type 3, no highlight and no title, the frame and the
        // box shown, icon_idx as the icon, PU_name in t_yellow and PU_explain in white. PopUpBtn
        // has no branch that checks for type 3.
        viewHolder.PopUpContentClear()
        MainActivity.V0.popCode = MainActivity.FU.SetCodeValue(3, 0, 0, 0)
        MainActivity.SetV.Visible(viewHolder.popUp_Imgv[1] as View, false)                  //POPUP EXP BG ImgV GONE
        MainActivity.SetV.Visible(viewHolder.popUp_Txtv[0] as View, false)                  //POPUP EXP CLOSE TITLE GONE

        MainActivity.SetV.ScaleX(viewHolder.game_Layout[19] as View, 1f)                            // RESET POPUP EXPLAN BOX SIZE
        // Content views 0 (the outer box) and 1 (the icon frame) are shown. View 2, the thin
        // divider, is only recoloured to b_gray_dk, and its visibility is left as
        // VV.PopUpContentClear set it.
        for(i in 0 until 2) MainActivity.SetV.Visible(viewHolder.popUpContent_View[MainActivity.SetV.IdxView(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_View, i)] as View, true)//SHOW POPUP CONTENT VIEWS
        MainActivity.SetV.BgColorV(viewHolder.popUpContent_View[MainActivity.SetV.IdxView(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_View, 2)] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_gray_dk)))          //RESET POPUP CARD BG COLOR
        MainActivity.SetV.BgColorV(viewHolder.popUpContent_Imgv[MainActivity.SetV.IdxImgv(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_Imgv, 0)] as View, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_icon)))          //RESET POPUP ICON BG COLOR
        MainActivity.SetV.I_BmpV(viewHolder.popUpContent_Imgv[0] as ImageView, icon_idx)
        MainActivity.SetV.T_FCGHTV(viewHolder.popUpContent_Txtv[MainActivity.SetV.IdxTxtv(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_Txtv, 0)] as TextView, MainActivity.V0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_yellow)), 12, PU_name)
        MainActivity.SetV.T_FCGHTV(viewHolder.popUpContent_Txtv[MainActivity.SetV.IdxTxtv(viewHolder.game_Layout[19] as FrameLayout, viewHolder.popUpContent_Txtv, 1)] as TextView, MainActivity.V0.CustomFont(), Color.WHITE,12, PU_explain)
        ResolSet_PopUp_Explain()
        // The shell fades in over 500L without the appear sound.
        MainActivity.AniV.FadeIn(viewHolder.game_Layout[18] as View, 500L)

    }

    /**
     * Lays out the explain popup as a 320 × 240 box at x 80 (80 to 400, centred on 240). The icon
     * frame and icon use the same x and inset as in PopUp_None_Resol, moved up to y 300 and 308.
     */
    fun ResolSet_PopUp_Explain() {
        v0.resolTimer = 0
        setV.WHXY(
            v.popUpContent_View[setV.IdxView(v.game_Layout[19], v.popUpContent_View, 0)],
            v0.R_W(320F), v0.R_H(240F), v0.R_X(80F), v0.R_Y(280F) + v0.PadCom_Y()
        )
        setV.OutlineBgColor(
            v.popUpContent_View[0], v0.R_Y(4F).toInt(),
            FU.RgbHex(v0.Str(R.string.l_gray)), FU.RgbHex(v0.Str(R.string.b_background))
        )
        setV.WHXY(
            v.popUpContent_View[setV.IdxView(v.game_Layout[19], v.popUpContent_View, 1)],
            v0.R_W(76F), v0.R_H(76F), v0.R_X(202F), v0.PadCom_Y() + v0.R_Y(300F)
        )
        setV.OutlineBgColor(
            v.popUpContent_View[1], v0.R_Y(4F).toInt(),
            FU.RgbHex(v0.Str(R.string.b_gray_dk)), FU.RgbHex("#676767")
        )
        // The divider is a 260-wide, 2-high line at x 110, y 434, between the name at 382 (50
        // high, ending at 432) and the explanation, which starts at 440.
        setV.WHXY(
            v.popUpContent_View[setV.IdxView(v.game_Layout[19], v.popUpContent_View, 2)],
            v0.R_W(260F), v0.R_H(2F), v0.R_X(110F), v0.PadCom_Y() + v0.R_Y(434F)
        )
        setV.WHXY(
            v.popUpContent_Imgv[setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 0)],
            v0.R_W(60F), v0.R_H(60F), v0.R_X(210F), v0.PadCom_Y() + v0.R_Y(308F)
        )
        setV.T_WHXYS(
            v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 0)],
            v0.R_W(300F), v0.R_H(50F), v0.R_X(90F), v0.PadCom_Y() + v0.R_Y(382F),
            v0.CustomFontSize(24F)
        )
        setV.T_Shadow(v.popUpContent_Txtv[0], v0.R_X(2F), v0.R_Y(2F), Color.BLACK)
        setV.T_WHXYS(
            v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 1)],
            v0.R_W(300F), v0.R_H(70F), v0.R_X(90F), v0.PadCom_Y() + v0.R_Y(440F),
            v0.CustomFontSize(18F)
        )
        setV.T_Shadow(v.popUpContent_Txtv[1], v0.R_X(2F), v0.R_Y(2F), Color.BLACK)
    }

    /**
     * Shows the stats of miner data with popCode type 4, which PopUpBtn, TransUpBtnTxt and
     * ExPickClick read back as popCode % 10000. data indexes the Const_Miner tables directly and
     * is shown as data + 1.
     */
    fun PopUpOpen_Stats(data:Int) {
        v.PopUpContentClear()
        v0.popCode = FU.SetCodeValue(4, 0, 0, data)
        setV.Visible(v.popUp_Imgv[1], false)
        setV.Visible(v.popUp_Txtv[0], false)
        setV.BgColor(
            v.popUpContent_View[setV.IdxView(v.game_Layout[19], v.popUpContent_View, 1)], Color.WHITE
        )
        // The card board is chosen by the miner's initial grade, so initMinerGrade[data] must be a
        // valid index into Const_Res.minerCardBoard.
        setV.I_BmpV(
            v.popUpContent_Imgv[setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 0)],
            Const_Res.minerCardBoard[Const_Miner.initMinerGrade[data]]
        )
        setV.I_BmpV(
            v.popUpContent_Imgv[setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 1)], Const_Miner.cardPose[data]
        )
        // name
        setV.T_FCGHTV(
            v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 1)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.en__nodot) + (data+1)
            + " " + v0.ColorTxt(v0.Str(Const_Miner.minerName[data]), v0.Str(R.string.t_yellow))
        )
        // stats
        setV.T_FCGHTV(
            v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 2)],
            v0.CustomFont(), Color.WHITE, 11, v0.MinerStatsTxt(data)
        )
        // grade
        setV.T_FCGHTV(
            v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 3)],
            v0.fatFont, Color.WHITE, 11, v0.ColorTxt(v0.Str(Const_Miner.minerGradeName[Const_Miner.initMinerGrade[data]]),
                v0.Str(Const_Miner.minerGradeColor[Const_Miner.initMinerGrade[data]])) + "<br>" + MinerStarTxt(data)
        )
        // exEquip
        setV.Visible(v.popUpContent_Imgv[setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 3, activity.touchListener)], true)
        // Frame 3 is made visible and pressable here, unlike in the card popup, and icon 4 shows
        // the pick tied to this miner (or a none/locked icon) as chosen by EmployeeExPickIcon.
        setV.I_BmpV(v.popUpContent_Imgv[setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 4)], EmployeeExPickIcon(data))
        if(v0.PickaxeMaxLevel() == false)
            setV.BgColor(v.popUpContent_Imgv[4], FU.RgbHex(v0.Str(R.string.l_gray)))
        // share
        setV.I_Bmp(v.popUpContent_Imgv[setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 5, activity.touchListener)], R.drawable.s2_btn_100_picshare)
        setV.T_FCGHT(v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 5)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share))
        // transport up
        setV.I_Bmp(v.popUpContent_Imgv[setV.IdxButtonv(v.game_Layout[19], v.popUpContent_Imgv, 6, activity.touchListener)], R.drawable.s2_btn_100_transport)
        // The upgrade button, its label and its cost text are shown only while
        // MinerBonusStaminaNum is below MinerBonusStaminaMax for this miner. PopUpBtn(6) repeats
        // the same test after each upgrade.
        setV.Visible(v.popUpContent_Imgv[6], v0.MinerBonusStaminaNum(data) < v0.MinerBonusStaminaMax(data))
        // transport up + count
        setV.T_FCGHT(v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 6)],
            v0.CustomFont(), Color.WHITE, 12, "+1 " + v0.Str(R.string.transport))
        setV.T_SingleLine(v.popUpContent_Txtv[6])
        setV.Visible(v.popUpContent_Txtv[6], v0.MinerBonusStaminaNum(data) < v0.MinerBonusStaminaMax(data))
        setV.T_FCG(v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 7)],
            v0.nesFont, Color.WHITE, 12)
        // TransUpBtnTxt takes the miner from popCode, so it depends on popCode having been set at
        // the start of this method.
        TransUpBtnTxt()
        setV.T_SingleLine(v.popUpContent_Txtv[7])
        setV.Visible(v.popUpContent_Txtv[7], v0.MinerBonusStaminaNum(data) < v0.MinerBonusStaminaMax(data))
        setV.BgColor(v.popUpContent_Imgv[setV.IdxImgv(v.game_Layout[19], v.popUpContent_Imgv, 7)], Color.WHITE)
        // ex pick text
        setV.T_FCGHTV(v.popUpContent_Txtv[setV.IdxTxtv(v.game_Layout[19], v.popUpContent_Txtv, 8)],
            v0.nesFont, Color.WHITE, 1, EmployeeExPickTxt(data))
        // pick list
        setV.Visible(v.popUp_Layout[setV.IdxLayout(v.game_Layout[18], v.popUp_Layout, 0)], false)
        // The pick list is built the same way as in PopUpOpen_Sealed's card branch, overlay hidden
        // and toggled by PopUpBtn(3), so ExPickClick works on identical indices in both popups.
        setV.BgColor(v.popUp_Layout[0], FU.RgbHex(v0.Str(R.string.b_black_75)))
        setV.Visible(
            v.popUp_HScrv[setV.IdxButtonHScrv(v.popUp_Layout[0], v.popUp_HScrv, 0, activity.touchListener)], true
        )
        setV.Visible(v.popUp_Layout[setV.IdxLayout(v.popUp_HScrv[0], v.popUp_Layout, 1)], true)
        setV.Visible(v.popUpContent_Imgv[setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, 8)], false)
        // pickaxe name
        setV.T_FCGHTV(
            v.popUpContent_Txtv[setV.IdxTxtv(v.popUp_Layout[0], v.popUpContent_Txtv, 9)],
            v0.CustomFont(), Color.WHITE, 12, v0.SquareBrackets(v0.Str(R.string.pickaxe))
        )
        // Same slot count rule as the card popup: CurCraftExPick() + 1, or all 39 slots when that
        // is 0.
        var exEquipList:Int = SMF.CurCraftExPick() + 1
        if(exEquipList == 0)  exEquipList = 39
        for(icon in 0 until exEquipList) {
            // BTN
            setV.Visible(v.popUpContent_Imgv[
                setV.IdxButtonv(v.popUp_Layout[1], v.popUpContent_Imgv, EXPICK_LIST_IDX + icon * 3, activity.touchListener) ]
                , true)
            setV.BgColorV( v.popUpContent_View[ setV.IdxView(v.popUp_Layout[1], v.popUpContent_View, icon + 4) ],
                FU.RgbHex( v0.Str(R.string.b_black_50) ) )
            // icon - pick lv
            val equipLv = FU.GetCodeValue(v0.exEquipLv[icon], 1, 1)
            // Icon index groups levels by five: level 7 gives (7 + 4) / 5 = 2.
            setV.I_BmpV(v.popUpContent_Imgv[setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv,
                EXPICK_LIST_IDX + 1 + icon * 3)],
                Const_Item.pickIconImg[(equipLv + 4) / 5] )
            // char str - pick level
            setV.T_FCGHTV( v.popUpContent_Txtv[ setV.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, icon * 3 + 12) ],
                v0.nesFont, Color.WHITE, 1, FU.OrdinalOutput(icon + 2) + "<br>"
                    + v0.ColorTxt( v0.Str( R.string.en__lvdot ) + equipLv,
                    if(equipLv > 0) v0.Str( R.string.b_white )
                    else v0.Str( R.string.t_gray ) )
            )
            // miner icon
            val minerIdx = FU.GetCodeValue(v0.exEquipLv[icon], 0, 1)
            // Slots with a miner code below 1 keep the empty drawable and a blank number text.
            var resID = R.drawable.empty
            if(minerIdx >= 1)   resID = Const_Miner.minerAni_Walk[minerIdx][2]
            setV.I_BmpV(
                v.popUpContent_Imgv[setV.IdxImgv(v.popUp_Layout[1], v.popUpContent_Imgv, EXPICK_LIST_IDX + 2 + (icon * 3) )],
                resID
            )
            // miner str - miner number
            setV.T_FCGHTV(
                v.popUpContent_Txtv[setV.IdxTxtv(v.popUp_Layout[1], v.popUpContent_Txtv, (icon * 3) + 13 )],
                v0.nesFont, Color.WHITE, 1, if(minerIdx >= 1) v0.Str(R.string.en__nodot) + (minerIdx+1) else ""
            )
        }
        // Layout runs before the 500 fade-in, as in the other Open methods.
        ResolSet_PopUp_Stats()
        aniV.FadeIn(v.game_Layout[18], 500)
    }

    /**
     * Matches the card-popup branch of ResolSet_PopUp_Sealed, except that the card button here is
     * content image 0 and the pose image is image 1, where the card popup uses image 1 as the
     * button and image 2 as the pose.
     */
    fun ResolSet_PopUp_Stats() {
        v0.resolTimer = 0
        setV.WHXY(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 1)],
            v0.R_W(300f), v0.R_H(450f), v0.R_X(90f), v0.PadCom_Y() + v0.R_Y(175f))
        // Registering image 0 through IdxButtonv with the activity's touch listener makes the card
        // area pressable.
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 0, activity.touchListener)],
            v0.R_W(300f), v0.R_H(450f), v0.R_X(90f), v0.PadCom_Y() + v0.R_Y(175f))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 1)],
            v0.R_W(160f), v0.R_H(160f), v0.R_X(160f), v0.PadCom_Y() + v0.R_Y(200f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 1)],
            v0.R_W(232f), v0.R_H(42f), v0.R_X(124f), v0.PadCom_Y() + v0.R_Y(390f), v0.CustomFontSize(20f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[1], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 2)],
            v0.R_W(232f), v0.R_H(145f), v0.R_X(124f), v0.PadCom_Y() + v0.R_Y(458f), v0.CustomFontSize(14f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[2], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 3)],
            v0.R_W(140f), v0.R_H(90f), v0.R_X(110f), v0.PadCom_Y() + v0.R_Y(190f), v0.CustomFontSize(28f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[3], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 3, activity.touchListener)],
            v0.R_W(80f), v0.R_H(80f), v0.R_X(200f), v0.PadCom_Y() + v0.R_Y(650f))
        // The extra-pick frame uses b_black_80 as its fill here, where the card popup uses
        // b_background_80.
        setV.OutlineBgColor(viewHolder.popUpContent_Imgv[3], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.l_gray)), FU.RgbHex(v0.Str(R.string.b_black_80)))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 4)],
            v0.R_W(60f), v0.R_H(60f), v0.R_X(210f), v0.PadCom_Y() + v0.R_Y(660f))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 5, activity.touchListener)],
            v0.R_W(100f), v0.R_H(100f), v0.R_X(70f), v0.PadCom_Y() + v0.R_Y(640f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 5)],
            v0.R_W(84f), v0.R_H(46f), v0.R_X(78f), v0.PadCom_Y() + v0.R_Y(696f), v0.CustomFontSize(16f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[5], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 6, activity.touchListener)],
            v0.R_W(100f), v0.R_H(100f), v0.R_X(310f), v0.PadCom_Y() + v0.R_Y(640f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 6)],
            v0.R_W(84f), v0.R_H(46f), v0.R_X(318f), v0.PadCom_Y() + v0.R_Y(696f), v0.CustomFontSize(16f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[6], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 7)],
            v0.R_W(84f), v0.R_H(46f), v0.R_X(318f), v0.PadCom_Y() + v0.R_Y(710f), v0.R_Y(24f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[7], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 7)],
            v0.R_W(100f), v0.R_H(100f), v0.R_X(310f), v0.PadCom_Y() + v0.R_Y(640f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 8)],
            v0.R_W(60f), v0.R_H(34f), v0.R_X(206f), v0.PadCom_Y() + v0.R_Y(688f), v0.R_Y(18f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[8], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        
        // The overlay, scroller and inner layout get the same geometry as in the card popup,
        // including the 488 width at x -4.
        setV.WHXY(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.game_Layout[18], viewHolder.popUp_Layout, 0)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        setV.WHXY(viewHolder.popUp_HScrv[setV.IdxButtonHScrv(viewHolder.popUp_Layout[0], viewHolder.popUp_HScrv, 0, activity.touchListener)],
            v0.R_W(488f), v0.R_H(240f), v0.R_X(-4f), v0.PadCom_Y() + v0.R_Y(280f))
        setV.OutlineBgColor(viewHolder.popUp_HScrv[0], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.l_gray)), FU.RgbHex(v0.Str(R.string.b_background)))
        setV.WHXY(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.popUp_HScrv[0], viewHolder.popUp_Layout, 1)],
            v0.R_W(488f), v0.R_H(240f), 0f, 0f)
        
        // The strip width is FU.More applied to exPickHave × 104 + 36 and 488, the same values as
        // the card popup written in a different order.
        var exPickHave = SMF.CurCraftExPick() + 1
        if(exPickHave == 0) exPickHave = 39
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, 8)],
            v0.R_W(FU.More(exPickHave * 104 + 36f, 488f)), v0.R_H(200f), 0f, 0f)
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[0], viewHolder.popUpContent_Txtv, 9)],
            v0.R_W(480f), v0.R_H(34f), 0f, v0.PadCom_Y() + v0.R_Y(296f), v0.CustomFontSize(24f)
        )
        setV.T_Shadow(viewHolder.popUpContent_Txtv[9], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        
        // 0..<exPickHave is the same half-open range as 0 until exPickHave.
        for(i in 0..<exPickHave){
            // Same first-slot offsets as the card popup: 200, 148 and 96 for one to three slots,
            // and 26 for more.
            val p1: Float = when(exPickHave){
                1 -> 200f
                2 -> 148f
                3 -> 96f
                else-> 26f
            }
            // Despite the name, this reads field 0, the miner code of the slot, and not the pick
            // level. It drives the outline colours and the icon fill.
            val exPickLv: Int = FU.GetCodeValue(v0.exEquipLv[i], 0, 1)
            val exPickStatusIdx = viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, (i * 3) + exPickListIdx, activity.touchListener)]
            setV.WHXY(exPickStatusIdx, v0.R_W(88f), v0.R_H(166f), v0.R_X(p1 + (i * 104)), v0.R_Y(50f))
            // Level-2 miners get the t_sky outline with a b_blue_light fill, and other slots get
            // black with b_gray. The level is only read when the code is at least 1.
            setV.OutlineBgColor(viewHolder.popUpContent_Imgv[(i * 3)+exPickListIdx], v0.R_Y(3f).toInt(),
                if(exPickLv >=1 && v0.miner[exPickLv].level == 2) FU.RgbHex(v0.Str(R.string.t_sky))
                else 0xFF000000.toInt(),
                if(exPickLv >=1 && v0.miner[exPickLv].level == 2) FU.RgbHex(v0.Str(R.string.b_blue_light))
                else FU.RgbHex(v0.Str(R.string.b_gray)))
            setV.WHXY(viewHolder.popUpContent_View[setV.IdxView(viewHolder.popUp_Layout[1], viewHolder.popUpContent_View, i + 4)], 
                v0.R_W(72f), v0.R_H(150f), v0.R_X(p1 + 8 + (i * 104)), v0.R_Y(58f))
            setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx + 1 + (i * 3))],
                v0.R_W(60f), v0.R_H(60f), v0.R_X(p1 + 14 + (i * 104)), v0.R_Y(68f))
            setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 12 + (i * 3))],
                v0.R_W(60f), v0.R_H(34f), v0.R_X(p1 + 10 + (i * 104)), v0.R_Y(96f), v0.R_Y(18f))
            setV.T_Shadow(viewHolder.popUpContent_Txtv[12 + (i * 3)], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
            setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx + 2 + (i * 3))],
                v0.R_W(60f), v0.R_H(60f), v0.R_X(p1 + 14 + (i * 104)), v0.R_Y(138f))
            setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx + 2 + (i * 3)], 
                v0.R_Y(2f).toInt(), 0xFF000000.toInt(), 
                if(exPickLv >= 1) FU.RgbHex(v0.Str(R.string.b_icon))
                else FU.RgbHex(v0.Str(R.string.b_background)))
            setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 13 + (i * 3))],
                v0.R_W(60f), v0.R_H(34f), v0.R_X(p1 + 10 + (i * 104)), v0.R_Y(181f), v0.R_Y(18f))
            setV.T_Shadow(viewHolder.popUpContent_Txtv[13 + (i * 3)], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())
        }
    }

    // 미너 번호에 해당하는 별 개수를 ★로 표시한다.
    fun MinerStarTxt(srcCode:Int): String {
        // Always returns five symbols: filled for each position up to starNum and grey after it. A
        // starNum of 3 gives three filled and two grey, 0 or less gives five grey, and above 5
        // gives five filled.
        val starNum:Int = v0.MinerStarNum(srcCode)
        return (if (starNum>=1){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=2){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=3){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=4){v0.StarSymbol()} else {v0.StarSymbol_Gray()})+(if (starNum>=5){v0.StarSymbol()} else {v0.StarSymbol_Gray()})
    }

    // 미너 번호에 해당하는 별 신규설정 개수를 ★로 표시한다.
    fun MinerStarTxt_New(srcCode:Int): String {
        // Like MinerStarTxt, but the position equal to starNum uses StarSymbol_New. A starNum of 3
        // gives filled, filled, new, grey, grey.
        val starNum:Int = v0.MinerStarNum(srcCode)
        return (if (starNum>=1){if (starNum==1){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=2){if (starNum==2){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=3){if (starNum==3){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=4){if (starNum==4){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})+
                (if (starNum>=5){if (starNum==5){v0.StarSymbol_New()}else{v0.StarSymbol()}} else {v0.StarSymbol_Gray()})
    }

    // 직원 특수채취 버튼을 켠다.
    fun ExPickClick(holderIdx:Int) {
        // Turns the pressed index back into a slot number with integer division. Button 17 gives
        // (17 - 11) / 3 = 2, and indices 18 and 19 would also give 2.
        val idx:Int = (holderIdx-exPickListIdx)/3
        // The miner being viewed comes from popCode % 10000, so this is only meaningful while a
        // stats popup is open. curLv keeps the slot's pick level, so assigning or removing a miner
        // never changes it.
        val popCode:Int = v0.popCode % 10000
        val curCode:Int = FU.GetCodeValue(v0.exEquipLv[idx],0,1)
        val curLv:Int = FU.GetCodeValue(v0.exEquipLv[idx],1,1)
        var ex02:String =""
        // Pressing a slot that holds a different miner (or none) assigns the viewed miner to it.
        // Pressing the slot that already holds this miner clears it.
        if (popCode!=curCode){
            // 다른 곳에서 선택한 적이 있을 때
            for (i in 0..38){
                // Searches all 39 entries for a slot that already holds the viewed miner and
                // clears only the first one found (break), resetting its outline, image, fill and
                // number text. If each miner held at most one slot before the press, it still does
                // afterwards.
                if (popCode==FU.GetCodeValue(v0.exEquipLv[i],0,1)){
                    // 이전 것을 가져와서 지우기
                    v0.exEquipLv[i] = FU.SetCodeValue(0,FU.GetCodeValue(v0.exEquipLv[i],1,1))
                    // 이전 것 끄기(외곽선/테두리/레벨)
                    setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+i*3],v0.R_Y(3f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_gray)))
                    setV.I_BmpV(viewHolder.popUpContent_Imgv[exPickListIdx+2+i*3] as ImageView,R.drawable.empty)
                    setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+2+i*3],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_background)))
                    setV.T_HTxtV(viewHolder.popUpContent_Txtv[13+i*3],"")
                    break
                }
            }
            // The level field is written back unchanged. Only the miner field changes to popCode.
            v0.exEquipLv[idx] = FU.SetCodeValue(popCode,curLv)
        }else{
            // 이미 선택된 것을 다시 누르면 해제
            v0.exEquipLv[idx] = FU.SetCodeValue(0,curLv)
        }
        // 선택 상태 표시
        val on:Int = FU.GetCodeValue(v0.exEquipLv[idx],0,1)
        // The pressed slot is redrawn from the value actually stored, so an assigned slot (on of
        // at least 1) gets t_sky/b_blue_light, the miner image and the number on + 1, and a
        // cleared slot returns to black/b_gray with the empty image.
        setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+idx*3],v0.R_Y(3f).toInt(),(if(on>=1){FU.RgbHex(v0.Str(R.string.t_sky))}else{Color.BLACK}),FU.RgbHex(v0.Str(if(on>=1){R.string.b_blue_light}else{R.string.b_gray})))
        setV.I_BmpV(viewHolder.popUpContent_Imgv[exPickListIdx+2+idx*3] as ImageView,if(on>=1){Const_Miner.minerAni_Walk[on][2]}else{R.drawable.empty})
        setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx+2+idx*3],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(if(on>=1){R.string.b_icon}else{R.string.b_background})))
        setV.T_HTxtV(viewHolder.popUpContent_Txtv[13+idx*3],if (on>=1){v0.Str(R.string.en__nodot)+(on+1)}else{ex02})

        // 아이콘 바꿔주기,텍스트 바꾸기
        setV.I_BmpV(viewHolder.popUpContent_Imgv[4] as ImageView,EmployeeExPickIcon(popCode))
        // Refreshes the stats popup's pick icon 4, its ex-pick text 8 and the stats text 2 for the
        // viewed miner, so they reflect the new assignment.
        setV.T_FCGHTV(viewHolder.popUpContent_Txtv[8] as TextView,v0.nesFont,Color.WHITE,1,EmployeeExPickTxt(popCode))
        setV.T_HTxtV(viewHolder.popUpContent_Txtv[2] as TextView,v0.MinerStatsTxt(popCode)) // 설명글
        // When the scene code test passes, FW.BottomItemBtnUpdate(1) refreshes the bottom item
        // buttons.
        if (FU.CekCodeValue(v0.sceneCode,2,1,1,true)){
            FW.BottomItemBtnUpdate(1)
        }
        // 효과음
        activity.SndPlay(34,1f)
        // Plays sound 34 and hides the list overlay, so every press closes the list after one
        // change.
        setV.Visible(viewHolder.popUp_Layout[0],false)
    }

    // 선택한 직원의 특수채취 아이콘
    fun EmployeeExPickIcon(srcCode:Int): Int {
        // SMF.MinerExPickIdx returns -1 when the miner holds no slot. Then the icon is s2_noneicon
        // when SMF.CraftMaxLv(0) is true and s2_locked otherwise.
        val exPickIdx = SMF.MinerExPickIdx(srcCode)
        if(exPickIdx==-1){
            return (if (SMF.CraftMaxLv(0)){R.drawable.s2_noneicon}else{R.drawable.s2_locked})
        }else{
            // For a held slot the icon follows that slot's pick level, grouped by five as in the
            // list.
            val level = FU.GetCodeValue(v0.exEquipLv[exPickIdx],1,1)
            return Const_Item.pickIconImg[(level+4)/5]
        }
    }


    // 선택한 직원의 특수채취 설명글
    fun EmployeeExPickTxt(srcCode:Int): String {
        // Returns the same two-line label used in the list: ordinal of slot + 2 and the colored
        // level. It returns the empty string when the miner holds no slot.
        val exPickIdx = SMF.MinerExPickIdx(srcCode)
        if(exPickIdx==-1){
            return "" // 특수채취가 없을 때
        }else{
            var ex02=""
            val level = FU.GetCodeValue(v0.exEquipLv[exPickIdx],1,1)
            // Slots 0 and 1 are written as fixed "2nd" and "3rd" strings. Later slots go through
            // FU.OrdinalOutput with slot + 2, so slot 5 is asked for ordinal 7.
            when(exPickIdx){ // 몇 번째 채굴용구인지
                0->{
                    ex02+="2nd"
                }
                1->{
                    ex02+="3rd"
                }
                else->{
                    ex02+=FU.OrdinalOutput(exPickIdx+2)
                }
            }
            ex02 += "<br>"
            // Level 0 or below is shown in t_gray, and higher levels in b_white.
            ex02+= v0.ColorTxt(v0.Str(R.string.en__lvdot)+level,v0.Str(if(level<=0){R.string.t_gray}else{R.string.b_white}))
            return ex02
        }

    }

    /**
     * Handles popup buttons by number, where which is 3 (extra-pick frame), 5 (share), 6 (unseal
     * or upgrade) or 9 (card switch). Numbers without a branch, and branches that fall through,
     * return true. Button 6 always returns false, and button 9 returns true only when it starts a
     * rewarded ad.
     */
    fun PopUpBtn(which:Int):Boolean{
        var ex01:String
        when(which){
            // 채굴용구 강화
            3->{
                // 채굴용구 레벨이 최대치일 때만 창을 토글한다
                if (v0.Pop(0) == 2 || v0.Pop(0) == 4) {
                    // In the card (2) or stats (4) popup, the list overlay toggles only at maximum
                    // pickaxe level. Below that a message names the required level,
                    // craftMatNo[0].size - 1, and false is returned. Other popup types fall
                    // through to true.
                    if (v0.PickaxeMaxLevel()){
                        setV.Visible(viewHolder.popUp_Layout[0],!ViewGetting.Visible(viewHolder.popUp_Layout[0]))
                        return true
                    }else{
                        // The required level comes from the length of the first craft material
                        // table: with 11 entries it reads Lv.10.
                        ex01 = v0.Str(R.string.required,v0.ColorTxt(v0.Str(R.string.en__lvdot) + (Const_Item.craftMatNo[0].size - 1) + " " + v0.Str(R.string.pickaxe), v0.Str(R.string.t_sky)))
                        FS.MessageSet(ex01,FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                        return false
                    }
                }
            }
            // 스크린샷
            5->{
                // Sharing works from the sealed (1), card (2) and stats (4) popups. Other types
                // fall through to return true as well.
                if (v0.Pop(0)==1 || v0.Pop(0)==2 || v0.Pop(0)==4){
                    FU.ScreenshotShareOpen()
                    return true
                }
            }
            // 개밍업 보석
            6->{
                if (v0.Pop(0) == 1) {
                    // An unseal is only offered while gemRefinedNum16_2 is 0. Otherwise the
                    // insufMax message is shown.
                    if (v0.gemRefinedNum16_2 == 0) {
                        if (FU.MatEnough(-1,2, true)) {
                            // 일반보석 2개 사용
                            activity.MatTrade(-1,(-2).toLong(), true)
                            // After 2 of material -1 are taken, SealedOreSet and UnsealOre run in
                            // that order. Then the unseal button, its labels, image 7 and the rate
                            // strip are hidden so the press cannot repeat.
                            activity.SealedOreSet()
                            activity.UnsealOre()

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
                        // The message uses the t_pink colour with 230f as its last argument, the
                        // same call as the other refusals in this method.
                        FS.MessageSet(v0.Str(R.string.insufMax),FU.RgbHex(v0.Str(R.string.t_pink)),230f)
                    }
                }else if (v0.Pop(0) == 2 || v0.Pop(0) == 4) {
                    // 연마액 소지량 확인
                    val miner = v0.popCode % 10000
                    // An upgrade needs the bonus count below the miner's maximum and at most 9998,
                    // so the count after the increment is at most 9999.
                    if ( v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner) && v0.MinerBonusStaminaNum(miner) <= 9998) { // 레벨업 cap 정해진 경우
                        // Cost is checked and charged before bonusStamina is raised, so both use
                        // the same price. At a count of 3 the check and the charge are both 5.
                        if (FU.MatEnough(-1, TransUpShardCom(miner).toLong(),true)) {
                            // 연마액 감소
                            activity.MatTrade(-1, (-TransUpShardCom(miner)).toLong(),true)
                            // 추가 기본스탯 증가
                            v0.miner[miner].bonusStamina += 1
                            // After the increment, sound 12 plays and the stats text is rewritten.
                            // View 1 is set to white and flashed with FadeOutZoomIn over 500L.
                            activity.SndPlay(12,1f)
                            setV.T_HTxtV(viewHolder.popUpContent_Txtv[2], v0.MinerStatsTxt(miner)) // 설명글
                            setV.BgColor(viewHolder.popUpContent_View[1],Color.WHITE)
                            aniV.FadeOutZoomIn(viewHolder.popUpContent_View[1],500L)
                            // 버튼 글자 바꾸기
                            setV.Visible(viewHolder.popUpContent_Imgv[6],v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner))
                            setV.Visible(viewHolder.popUpContent_Txtv[6],v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner))
                            // Called after the increment so the label shows the price for the next
                            // upgrade. The button and labels are hidden once the count reaches the
                            // maximum.
                            TransUpBtnTxt()
                            // 보유량 표시
                            setV.Visible(viewHolder.popUpContent_Txtv[7],v0.MinerBonusStaminaNum(miner) < v0.MinerBonusStaminaMax(miner))
                            // Image 7 is hidden after any upgrade, whether or not more upgrades
                            // remain.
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
                // Every path through button 6 returns false, whether it traded, showed an ad or
                // showed a message.
                return false
            }
            // 부화
            9->{
                // Works only while cardAngle is 0. A switch needs MatEnough(-1, 8, true) or the
                // daily ultra pass. Otherwise a rewarded ad is shown and true is returned.
                if(cardAngle==0){
                    // 광고보고 부화
                    if (FU.MatEnough(-1,8,true) || v0.dailyUltraCard){
                        // Switching to the ultra card sets cardVer to 9726, plays the ultra
                        // animation on the card button, hides the bubble image, shows code 2 rates
                        // and the tutorialex061 note, and rebuilds the bubble, which now describes
                        // the standard card.
                        if (cardVer==0){
                            cardVer = 9726
                            cardAngle = 15
                            aniV.AniInitStartV(viewHolder.popUpContent_Imgv[1],Const_Res.ultraMinerAni,0,Const_Res.ultraMinerAni.size,Const_Res.sealedMinerAni_Dur,0)
                            setV.Visible(viewHolder.popUpContent_Imgv[10],false)
                            setV.T_HTxtV(viewHolder.popUpContent_Txtv[10],"<br>"+RateInfoTxt_Miner(2)+"<br><small>" + v0.SquareBrackets(v0.Str(R.string.tutorialex061))+"</small>")
                            setV.T_HTxt(viewHolder.popUpContent_Txtv[11],UltraCardTxt())
                            setV.BgColor(viewHolder.popUpContent_View[1],FU.RgbHex("#735f51"))
                            // The card's background view becomes #735f51 with alpha 0, so the
                            // color is only seen once something raises the alpha again.
                            setV.Alpha(viewHolder.popUpContent_View[1],0f)
                        }else{
                            // Switching back restores cardVer 0 and the sealed or fused animation
                            // (chosen by minerFuseLeft), shows the bubble image again and restores
                            // the same rate and cooldown text that PopUpOpen_Sealed writes.
                            cardVer = 0
                            cardAngle = 15
                            aniV.AniInitStartV(viewHolder.popUpContent_Imgv[1],if (v0.minerFuseLeft==0){Const_Res.sealedMinerAni}else{Const_Res.fuseMinerAni},0,if (v0.minerFuseLeft==0){Const_Res.sealedMinerAni.size}else{Const_Res.fuseMinerAni.size},Const_Res.sealedMinerAni_Dur,0)
                            setV.Visible(viewHolder.popUpContent_Imgv[10],true)
                            setV.T_HTxtV(viewHolder.popUpContent_Txtv[10],"<br>" + RateInfoTxt_Miner(if (v0.minerFuseLeft==0){0}else{1}) +"<br><small>"+ v0.SquareBrackets(v0.Str(R.string.cooldown) +v0.Str(R.string.colon)+FU.TimeOutput(600000L,2))+"</small>")
                            setV.T_HTxt(viewHolder.popUpContent_Txtv[11],UltraCardTxt())
                        }
                        // Sound 15 plays after either switch. cardAngle is now 15, so further
                        // presses do nothing until it is reset.
                        activity.SndPlay(15,1f) // 부화 시작하는 효과음
                    }else{
                        FG.RewardedAdShow(0)
                        return true
                    }
                }
                // Reached after a switch or when cardAngle was not 0.
                return false
            }
        }
        // Default result for button numbers without a branch and for branches whose popup-type
        // test failed.
        return true
    }

}
