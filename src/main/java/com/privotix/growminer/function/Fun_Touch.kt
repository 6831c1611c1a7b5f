/*
 * Turns the game screen's raw touch callbacks into press feedback and game actions, and handles
 * the back button. Touch_Down records the pressed view in VV.touchV and usually passes the pressed
 * scale 0.9f to setV.Scale. Touch_Move only steers the aim while a ball is being thrown. Touch_Up
 * and Touch_Cancel act only on that same view: they pass 1f back and clear touchV. Every handler
 * does nothing while VV.fade_View is visible, and each branch is chosen from MainActivity's
 * Scene(n), Mini(n) and Pop(n) codes together with the visibility and alpha of layout views. A
 * view whose Touch_Down returns early is never stored, so its release is ignored and its whole
 * effect happens on the press.
 */
package com.privotix.growminer.function

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Handles touch-cancel and touch-move events on the game screen: it scales buttons
// back down on release and rotates the aim line and click effect while a ball is being thrown.
class Fun_Touch(private val MA: MainActivity, private val VV: Var_View) {

    /**
     * Both getters return the constructor objects MA and VV under longer names. Touch_Down reads
     * through these names, while the other handlers use MA and VV directly, so both spellings
     * refer to the same MainActivity and Var_View.
     */
    private val mainActivity get() = MA
    private val varView get() = VV

    /**
     * Ends a press that the system cancelled. If v is the tracked view, it passes scale 1f back to
     * the views that Touch_Down shrank for the current scene and then clears VV.touchV. No button
     * action, sound or state change runs here apart from resetting autoButtonTimer for menu
     * buttons. Only some of Touch_Down's pressed views are handled; any other tracked view is just
     * released from touchV. While fade_View is visible the cancel is ignored completely, so touchV
     * keeps its value until a later Touch_Up or Touch_Cancel arrives after the fade.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun Touch_Cancel(v: View) {
        if (!ViewGetting.Visible(VV.fade_View)) {
            // Identity comparison: only the exact view object that Touch_Down stored counts. A
            // cancel for any other view, or one that arrives while nothing is tracked, leaves
            // everything unchanged.
            if (VV.touchV === v) {
                // Outside the play scene no scale is restored; execution goes straight to the
                // touchV reset at the end of this block.
                if (MainActivity.V0.Scene(0) == 2) { // play

                    // game_Layout[18] is the layer that Touch_Down's comment calls the popup. Its
                    // visibility splits the handling into popup buttons and main game buttons, the
                    // same split that Touch_Down and Touch_Up make, so a press and its cancel
                    // always take the same side.
                    if (ViewGetting.Visible(VV.game_Layout[18])) { // 공캐기

                        // The item list is handled only when the popup layer has fully faded in
                        // (alpha exactly 1f) and the first popUp_Layout child is visible. The size
                        // check runs first, so an empty popUp_Layout never throws on index 0. If
                        // the alpha is not 1f, the fixed popup buttons below are still checked.
                        if (ViewGetting.Alpah(VV.game_Layout[18]) == 1f && VV.popUp_Layout.size > 0 && ViewGetting.Visible(VV.popUp_Layout[0])) { // 광산 선택

                            // Item images start at SP.exPickListIdx. Each group of three images
                            // shares one label view, popUpContent_View[(run - exPickListIdx) / 3 +
                            // 4]. For example, with exPickListIdx 10, runs 10, 11 and 12 all use
                            // view 4, and run 16 gives 6 / 3 + 4 = 6. Indices below exPickListIdx
                            // are never treated as items.
                            for (run in MainActivity.SP.exPickListIdx until VV.popUpContent_Imgv.size) {
                                if (v === VV.popUpContent_Imgv[run]) {
                                    MainActivity.setV.Scale(
                                        VV.popUpContent_Imgv[run],
                                        VV.popUpContent_View[(run - MainActivity.SP.exPickListIdx) / 3 + 4],
                                        1f
                                    )
                                    // Stops after the first slot that holds v, so the loop does at
                                    // most one restore per cancel.
                                    break
                                }
                            }

                        } else if (VV.popUpContent_Imgv.size > 3 && v === VV.popUpContent_Imgv[3]) {
                            // Each size check comes before the index it guards, so a popup with
                            // fewer content images skips that button instead of throwing. Button 3
                            // restores only its image. Buttons 5, 6 and 9 also restore labels: 5
                            // with label 5, 6 with labels 6 and 7, and 9 with label 11 rather than
                            // 9. These are the same pairs that Touch_Down shrinks and Touch_Up
                            // restores.
                            MainActivity.setV.Scale(VV.popUpContent_Imgv[3], 1f)
                        } else if (VV.popUpContent_Imgv.size > 5 && v === VV.popUpContent_Imgv[5]) {
                            MainActivity.setV.Scale(VV.popUpContent_Imgv[5], VV.popUpContent_Txtv[5], 1f)
                        } else if (VV.popUpContent_Imgv.size > 6 && v === VV.popUpContent_Imgv[6]) {
                            MainActivity.setV.Scale(VV.popUpContent_Imgv[6], VV.popUpContent_Txtv[6], VV.popUpContent_Txtv[7], 1f)
                        } else if (VV.popUpContent_Imgv.size > 9 && v === VV.popUpContent_Imgv[9]) {
                            MainActivity.setV.Scale(VV.popUpContent_Imgv[9], VV.popUpContent_Txtv[11], 1f)
                        }

                    } else { // 공캐기 아닐 때

                        // Gap buttons use only the even slots 0, 2, 4 and 6 of gapBtn_Imgv.
                        // Touch_Up maps them to GapBtnClick(0) to (3), which is slot / 2. The odd
                        // slots are never compared in any of the touch handlers.
                        if (v === VV.gapBtn_Imgv[0]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[0], 1f)

                        } else if (v === VV.gapBtn_Imgv[2]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[2], 1f)

                        } else if (v === VV.gapBtn_Imgv[4]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[4], 1f)

                        } else if (v === VV.gapBtn_Imgv[6]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[6], 1f)

                        } else if ((0..3).any { v === VV.bottomUi_Imgv[it] }) {
                            // any() has already proved that one of the four indices matches, so
                            // first() cannot throw NoSuchElementException here. It scans again and
                            // returns the lowest matching index, which picks the label
                            // bottomUi_Txtv at that same index.
                            val run = (0..3).first { v === VV.bottomUi_Imgv[it] }
                            MainActivity.setV.Scale(VV.bottomUi_Imgv[run], VV.bottomUi_Txtv[run], 1f)
                        } else if (listOf(1, 3, 4, 5, 8).any { v === VV.topUi_Imgv[it] }) {
                            val run = listOf(1, 3, 4, 5, 8).first { v === VV.topUi_Imgv[it] }
                            MainActivity.setV.Scale(VV.topUi_Imgv[run], VV.topUi_Txtv[run], 1f)
                        } else if (listOf(2, 6, 7, 9, 12, 13, 14, 15, 16, 17, 18).any { v === VV.topUi_Imgv[it] }) {
                            val run = listOf(2, 6, 7, 9, 12, 13, 14, 15, 16, 17, 18).first { v === VV.topUi_Imgv[it] }
                            MainActivity.setV.Scale(VV.topUi_Imgv[run], 1f)
                        } else if (MainActivity.V0.Scene(1) == 1) {

                            for (run in VV.bottomMenuBtn_Imgv.indices) {
                                if (v === VV.bottomMenuBtn_Imgv[run]) {
                                    MainActivity.setV.Scale(
                                        VV.bottomMenuBtn_Imgv[run],
                                        VV.bottomMenuBtn_Txtv[run],
                                        1f
                                    )

                                    // Touch_Down writes 50 to autoButtonTimer when one of these
                                    // buttons is pressed. Writing 0 here matches what Touch_Up
                                    // does on a normal release, so a cancelled press does not
                                    // leave the timer at 50.
                                    MainActivity.V0.autoButtonTimer = 0

                                    break
                                }
                            }

                        } else if (MainActivity.V0.Scene(1) == 2) {
                            // With Scene(1) value 2, the menu content images are restored without
                            // their labels, even for entries whose label Touch_Down shrank
                            // together with the image.
                            for (run in VV.menuContent_Imgv.indices) {
                                if (v === VV.menuContent_Imgv[run]) { // menu
                                    MainActivity.setV.Scale(
                                        VV.menuContent_Imgv[run],
                                        1f
                                    )

                                    // The timer is reset for any matching menu content view,
                                    // including pages where Touch_Down never set it to 50. In
                                    // those pages the write has no visible effect, because the
                                    // value is already whatever Touch_Up last left, normally 0.
                                    MainActivity.V0.autoButtonTimer = 0

                                    break
                                }
                            }
                        } else if (MainActivity.V0.Mini(0) == 2 && MainActivity.V0.Mini(1) == 2 && MainActivity.V0.Mini(
                                2
                            ) == 1
                        ) { // 자동/수동 광산운영

                            // This furnace case is checked only when Scene(1) is neither 1 nor 2,
                            // the same place where Touch_Down handles mini games. Image index
                            // SMF.mfi_InItem + run is paired with label index run +
                            // SMF.mft_InItem, two separate offsets into the mini image and text
                            // arrays. The loop runs over as many entries as Const_Res.ingotBtn
                            // has.
                            for (run in Const_Res.ingotBtn.indices) {
                                if (v === VV.mini_Imgv[MainActivity.SMF.mfi_InItem + run]) {
                                    MainActivity.setV.Scale(
                                        VV.mini_Imgv[MainActivity.SMF.mfi_InItem + run],
                                        VV.mini_Txtv[run + MainActivity.SMF.mft_InItem],
                                        1f
                                    )
                                    break
                                }
                            }

                        }

                    }

                }

                // Cleared whenever v was the tracked view, even outside the play scene or when no
                // restore matched, so the next Touch_Down can start a new press.
                VV.touchV = null
            }
        }
    }

    /**
     * Steers the aim during a throw. This applies only when Mini(0) is 9 and Mini(1) is 1 and the
     * pressed view is the throw screen. It turns the drag from the press point stored by
     * Touch_Down into an angle, clamps it, and rotates and shows the aim line and the click
     * effect. Touch_Up writes the press point back to (0, 0) after each throw, so moves outside an
     * active aim change nothing. The method never changes touchV.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun Touch_Move(v: View, event: MotionEvent?) {
        if (!ViewGetting.Visible(VV.fade_View)) { // 화면 전환중 터치 무시
            if (VV.touchV === v) {
                if (MainActivity.V0.Scene(0) == 2) { // play

                    if (MainActivity.V0.Mini(0) == 9) { // 공 던지기

                        if (MainActivity.V0.Mini(1) == 1) { // 투구 연출

                            if (v === VV.mini_Imgv[MainActivity.SMO.ob_i_Screen]) { // 화면

                                if (event != null) {

                                    // The pair (0, 0) in SMO.ob_clickX and ob_clickY means that no
                                    // press point is stored: Touch_Up writes it after each throw,
                                    // and Touch_Down overwrites it only when OB_ThrowReady() is
                                    // true. A real press at exactly x 0 and y 0 is handled like a
                                    // missing one, and the empty branch simply skips the update.
                                    if (MainActivity.SMO.ob_clickX == 0f && MainActivity.SMO.ob_clickY == 0f) {
                                    } else { // 초기 시작 자리가 아닌 경우에만 사용 가능

                                        // The pointer must differ from the press point on at least
                                        // one axis, which rules out 0 / 0 (NaN) in the slope.
                                        // OB_ThrowReady() must also still be true, the same
                                        // condition under which Touch_Down stored the point, so
                                        // the aim stops following the finger once a throw is no
                                        // longer ready.
                                        if (MainActivity.SMO.OB_ThrowReady() && (event.x != MainActivity.SMO.ob_clickX || event.y != MainActivity.SMO.ob_clickY)) {
                                            // The base value picks the half plane. A pointer at or
                                            // to the right of the press point adds 90; one to the
                                            // left adds 270. For example, if MathAngle returned 30
                                            // for the slope, a drag to the right would give 120
                                            // and a drag to the left 300, both before clamping.
                                            val ms: Int = if (event.x >= MainActivity.SMO.ob_clickX) {
                                                90
                                            } else {
                                                270
                                            }
                                            // The slope is computed in Double. When event.x equals
                                            // ob_clickX, the division gives infinity instead of
                                            // throwing.
                                            val tAngle: Double = ms + MainActivity.FU.MathAngle(
                                                (event.y - MainActivity.SMO.ob_clickY)
                                                    .toDouble() / (event.x - MainActivity.SMO.ob_clickX)
                                            )

                                            // The angle is clamped to the range from 90 +
                                            // ob_limitAngle to 270 - ob_limitAngle, and the upper
                                            // bound is tested first. With ob_limitAngle 20 the
                                            // range is 110 to 250, so a raw 300 becomes 250, a raw
                                            // 95 becomes 110 and a raw 180 stays 180.
                                            var angle: Double
                                            if (tAngle > 270 - MainActivity.SMO.ob_limitAngle) {
                                                angle = 270.0 - MainActivity.SMO.ob_limitAngle
                                            } else if (tAngle < 90 + MainActivity.SMO.ob_limitAngle) {
                                                angle = 90.0 + MainActivity.SMO.ob_limitAngle
                                            } else
                                                angle = tAngle

                                            // Rotation and visibility are written on every
                                            // qualifying move event, so the aim line follows each
                                            // new pointer position. Touch_Up hides both the aim
                                            // line and the click effect when the throw is
                                            // released.
                                            MainActivity.setV.Rotation(
                                                VV.mini_Imgv[MainActivity.SMO.ob_i_AimLine],
                                                angle.toFloat()
                                            )

                                            MainActivity.setV.Visible(
                                                VV.mini_Imgv[MainActivity.SMO.ob_i_AimLine],
                                                true
                                            )


                                            // The click effect is turned 45 degrees further than
                                            // the aim line. For example, an aim of 120 rotates the
                                            // effect to 165. Both calls use the already clamped
                                            // angle, converted to Float.
                                            MainActivity.setV.Rotation(
                                                VV.mini_Imgv[MainActivity.SMO.ob_i_ClickEff],
                                                angle.toFloat() + 45
                                            )
                                            MainActivity.setV.Visible(
                                                VV.mini_Imgv[MainActivity.SMO.ob_i_ClickEff],
                                                true
                                            )
                                        }

                                    }

                                }

                            }

                        }

                    }

                }
            }
        }
    }


    /**
     * Starts a press. It runs only if nothing is tracked yet. It applies press feedback, or an
     * immediate action, for v under the current scene and popup state, then stores v in touchV so
     * that Move, Up and Cancel accept it. Branches that end in return act fully on the press and
     * leave touchV null, so Touch_Up ignores the release of that view. While touchV is set, a
     * second finger cannot start another press. The views shrunk to 0.9f here are given 1f again
     * by Touch_Up or Touch_Cancel.
     */
    fun Touch_Down(v: View, event: MotionEvent?) {
        if (!ViewGetting.Visible(varView.fade_View)) {
            // The test is == null rather than === v: while any view is tracked, every new press is
            // ignored, including a second press on the same view. BackBtn applies the same test.
            if (varView.touchV == null) {
                if (MainActivity.v0.Scene(0) == 2) { //Game
                    // The !! operators throw NullPointerException if one of these Var_View arrays
                    // is still null. This handler therefore depends on the game views being built
                    // before Scene(0) reaches 2.
                    if (ViewGetting.Visible(varView.game_Layout!![18])) { //popup shown
                        // A popup that is still fading (alpha not exactly 1f) swallows the press
                        // without tracking it, so its release is ignored as well.
                        if (ViewGetting.Alpah(varView.game_Layout!![18]) != 1f) {
                            return
                        }

                        if (v === varView.popUp_Imgv!![0]) { //close
                            // With Pop(0) at 2 and Pop(1) at 1 or 2, the close button does nothing
                            // and the press is not tracked. In every other popup state the close
                            // acts on the press itself.
                            if (MainActivity.v0.Pop(0) == 2 && (MainActivity.v0.Pop(
                                    1
                                ) == 1 || MainActivity.v0.Pop(1) == 2)
                            ) {
                                return
                            }

                            // If the selection layer popUp_Layout[0] is open, close only hides
                            // that layer and leaves the popup underneath; otherwise SP.PopUpClose
                            // closes the popup. BackBtn uses the same order, so the back key and
                            // this button behave alike.
                            if (varView.popUp_Layout!!.size > 0 && ViewGetting.Visible(
                                    varView.popUp_Layout!![0]
                                )
                            ) {
                                //선택
                                MainActivity.setV.Visible(varView.popUp_Layout!![0], false)
                            } else {
                                MainActivity.sp.PopUpClose()
                            }
                            // Returning here means the close happens on the press and the release
                            // of the close button is never handled.
                            return
                        } else if (varView.popUp_Layout!!.size > 0 && ViewGetting.Visible(
                                varView.popUp_Layout!![0]
                            )
                        ) { //선택
                            // While the selection layer is open, buttons 1, 3, 5 and 6 only
                            // dismiss it on the press. They do not act as their own buttons, and
                            // they stay untracked.
                            if (v === varView.popUpContent_Imgv!![1] || v === varView.popUpContent_Imgv!![3] || v === varView.popUpContent_Imgv!![5] || v === varView.popUpContent_Imgv!![6]) {
                                MainActivity.setV.Visible(varView.popUp_Layout!![0], false)
                                return
                            } else {
                                //item img
                                var i = MainActivity.sp.exPickListIdx
                                // size is read once before the loop. The index starts at
                                // exPickListIdx, so the fixed buttons below that index are never
                                // treated as items. If exPickListIdx is not below size, the loop
                                // does nothing and the view is still tracked at the end.
                                val size = varView.popUpContent_Imgv!!.size
                                while (i < size) {
                                    if (v === varView.popUpContent_Imgv!![i]) {
                                        // The same three-images-per-label mapping as in
                                        // Touch_Cancel applies: (i - exPickListIdx) / 3 + 4.
                                        // Touch_Up later restores 1f and calls SP.ExPickClick with
                                        // the same absolute index i.
                                        MainActivity.setV.Scale(
                                            varView.popUpContent_Imgv!![i],
                                            varView.popUpContent_View!![(i - MainActivity.sp.exPickListIdx) / 3 + 4],
                                            0.9f
                                        )
                                        break
                                    }
                                    i++
                                }
                            }
                        } else if (v === varView.popUpContent_Imgv!![1]) { //confirm
                            // The confirm button acts on the press. Pop(0) selects the popup kind
                            // and Pop(1) its stage. Pop(0) 0 closes the popup. Pop(0) 1 calls
                            // UnsealOre for Pop(1) 0 and closes for Pop(1) 1. Pop(0) 2 calls
                            // FoldMinerCard for Pop(1) 0 and closes for Pop(1) 3. Any other
                            // combination does nothing but still returns untracked.
                            if (MainActivity.v0.Pop(0) == 0) { //광물 채굴 완료 창
                                //채굴 완료창 끄기
                                MainActivity.sp.PopUpClose()
                            } else if (MainActivity.v0.Pop(0) == 1) { //Unseal
                                if (MainActivity.v0.Pop(1) == 0) {  // 팝업 확인
                                    mainActivity.UnsealOre()
                                } else if (MainActivity.v0.Pop(1) == 1) {  //팝업 닫기
                                    MainActivity.sp.PopUpClose()
                                }
                            } else if (MainActivity.v0.Pop(0) == 2) { //MineCard
                                if (MainActivity.v0.Pop(1) == 0) { //팝업 확인
                                    mainActivity.FoldMinerCard()
                                } else if (MainActivity.v0.Pop(1) == 3) { //팝업 닫기
                                    MainActivity.sp.PopUpClose()
                                }
                            }
                            return
                        } else if (varView.popUpContent_Imgv!!.size > 3 && v === varView.popUpContent_Imgv!![3]) { //confirm//ItemStorage
                            // Button 3 shrinks without a label. Buttons 5, 6 and 9 shrink their
                            // labels too, using the same pairs that Touch_Cancel and Touch_Up
                            // restore. Each button is guarded by a size check, so a shorter popup
                            // falls through and the view is simply tracked.
                            MainActivity.setV.Scale(varView.popUpContent_Imgv!![3], 0.9f)
                        } else if (varView.popUpContent_Imgv!!.size > 5 && v === varView.popUpContent_Imgv!![5]) { //confirm//ItemUse
                            MainActivity.setV.Scale(
                                varView.popUpContent_Imgv!![5],
                                varView.popUpContent_Txtv!![5],
                                0.9f
                            )
                        } else if (varView.popUpContent_Imgv!!.size > 6 && v === varView.popUpContent_Imgv!![6]) { //confirm//info fusion
                            MainActivity.setV.Scale(
                                varView.popUpContent_Imgv!![6],
                                varView.popUpContent_Txtv!![6],
                                varView.popUpContent_Txtv!![7],
                                0.9f
                            )
                        } else if (varView.popUpContent_Imgv!!.size > 9 && v === varView.popUpContent_Imgv!![9]) { //confirm//info recall
                            MainActivity.setV.Scale(
                                varView.popUpContent_Imgv!![9],
                                varView.popUpContent_Txtv!![11],
                                0.9f
                            )
                        }
                    } else {

                        // A tap on the main game view acts at once and returns untracked. touchV
                        // therefore stays null, each following tap is accepted as a new press, and
                        // no release handling is needed.
                        if (v === varView.game_Scrv!![0]) {
                            //Click
                            if (!mainActivity.DrillBunshinOn()) {
                                // PickaxeBunshin(true, 1f) runs only while DrillBunshinOn() is
                                // false and bunshinUnlock is true. When DrillBunshinOn() is true,
                                // the tap does nothing except return.
                                if (MainActivity.v0.bunshinUnlock) {
                                    mainActivity.PickaxeBunshin(true, 1f)
                                }
                                // The tap effect needs event coordinates. With a null event the
                                // pickaxe call above still runs, but no effect is placed or
                                // animated and tapEffTurn is not changed.
                                if (event != null) {
                                    if (MainActivity.v0.bunshinUnlock) {
                                        //AniClick
                                        MainActivity.setV.XY(
                                            varView.tapEff_Imgv!![MainActivity.v0.tapEffTurn],
                                            event.x - MainActivity.v0.R_X(48f),
                                            event.y - MainActivity.v0.R_Y(48f)
                                        )
                                        // Runs the frames of Const_Res.tapEffAni from index 0 up
                                        // to the array size, with 75 and 1 as the remaining
                                        // AniInitStartV arguments, on the effect view chosen by
                                        // tapEffTurn.
                                        MainActivity.aniV.AniInitStartV(
                                            varView.tapEff_Imgv!![MainActivity.v0.tapEffTurn],
                                            Const_Res.tapEffAni,
                                            0,
                                            Const_Res.tapEffAni.size,
                                            75,
                                            1
                                        )
                                        // tapEffTurn alternates between 0 and 1. Consecutive taps
                                        // therefore use tapEff_Imgv[0] and tapEff_Imgv[1] in turn,
                                        // and a new tap does not start on the view that the
                                        // previous tap is still animating.
                                        MainActivity.v0.tapEffTurn =
                                            if (MainActivity.v0.tapEffTurn == 0) 1 else 0
                                    }
                                }
                            }
                            return
                        } else if (v === varView.bottomUi_Scrv!![0] || v === varView.game_Scrv!![1]) {
                            // Presses on the scroll views bottomUi_Scrv[0] and game_Scrv[1] end
                            // here untracked, so Touch_Up never fires a button action or click
                            // sound for them.
                            return
                        } else if (v === varView.gapBtn_Imgv!![0]) {
                            // Gap buttons shrink without labels. Touch_Up maps slot 0, 2, 4 or 6
                            // to GapBtnClick(slot / 2).
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![0], 0.9f)
                        } else if (v === varView.gapBtn_Imgv!![2]) {
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![2], 0.9f)
                        } else if (v === varView.gapBtn_Imgv!![4]) {
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![4], 0.9f)
                        } else if (v === varView.gapBtn_Imgv!![6]) {
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![6], 0.9f)


                            //BottomUI
                        } else if (v === varView.bottomUi_Imgv!![0]) {
                            // The four bottom bar buttons shrink together with the label at the
                            // same index. Touch_Up passes that index to FW.BottomBtnClick.
                            MainActivity.setV.Scale(
                                varView.bottomUi_Imgv!![0],
                                varView.bottomUi_Txtv!![0],
                                0.9f
                            )
                        } else if (v === varView.bottomUi_Imgv!![1]) {
                            MainActivity.setV.Scale(
                                varView.bottomUi_Imgv!![1],
                                varView.bottomUi_Txtv!![1],
                                0.9f
                            )
                        } else if (v === varView.bottomUi_Imgv!![2]) {
                            MainActivity.setV.Scale(
                                varView.bottomUi_Imgv!![2],
                                varView.bottomUi_Txtv!![2],
                                0.9f
                            )
                        } else if (v === varView.bottomUi_Imgv!![3]) {
                            MainActivity.setV.Scale(
                                varView.bottomUi_Imgv!![3],
                                varView.bottomUi_Txtv!![3],
                                0.9f
                            )


                            //topUI
                        } else if (v === varView.topUi_Imgv!![1]) {
                            // Top bar slots 1, 3, 4, 5 and 8 shrink their label with the icon; the
                            // others shrink the icon only. Slots 0, 10 and 11 match nothing here
                            // and fall through to the Scene(1) checks below. If those do not match
                            // either, the view is still tracked.
                            MainActivity.setV.Scale(varView.topUi_Imgv!![1], varView.topUi_Txtv!![1], 0.9f)
                        } else if (v === varView.topUi_Imgv!![2]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![2], 0.9f)
                        } else if (v === varView.topUi_Imgv!![3]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![3], varView.topUi_Txtv!![3], 0.9f)
                        } else if (v === varView.topUi_Imgv!![4]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![4], varView.topUi_Txtv!![4], 0.9f)
                        } else if (v === varView.topUi_Imgv!![5]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![5], varView.topUi_Txtv!![5], 0.9f)
                        } else if (v === varView.topUi_Imgv!![6]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![6], 0.9f)
                        } else if (v === varView.topUi_Imgv!![7]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![7], 0.9f)
                        } else if (v === varView.topUi_Imgv!![8]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![8], varView.topUi_Txtv!![8], 0.9f)
                        } else if (v === varView.topUi_Imgv!![9]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![9], 0.9f)
                        } else if (v === varView.topUi_Imgv!![12]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![12], 0.9f)
                        } else if (v === varView.topUi_Imgv!![13]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![13], 0.9f)
                        } else if (v === varView.topUi_Imgv!![14]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![14], 0.9f)
                        } else if (v === varView.topUi_Imgv!![15]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![15], 0.9f)
                        } else if (v === varView.topUi_Imgv!![16]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![16], 0.9f)
                        } else if (v === varView.topUi_Imgv!![17]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![17], 0.9f)
                        } else if (v === varView.topUi_Imgv!![18]) {
                            MainActivity.setV.Scale(varView.topUi_Imgv!![18], 0.9f)


                            //On Menu
                        } else if (MainActivity.v0.Scene(1) == 1) { //top botton 버튼을 눌렀을 때
                            // Scene(2) selects the bottom panel page. Whatever these checks match,
                            // the bottomMenuBtn loop after this if-chain runs for every Scene(2)
                            // value while Scene(1) is 1.
                            if (MainActivity.v0.Scene(2) == 0) { //menu
                                if (v === varView.bottomMenuFix_Imgv!![1]) { //Write
                                    // Fix button 1 shrinks its image only. Buttons 2 to 5 shrink
                                    // together with the label at the same index, and on release
                                    // Touch_Up only gives them scale 1f back without any further
                                    // action.
                                    MainActivity.setV.Scale(varView.bottomMenuFix_Imgv!![1], 0.9f)
                                } else if (v === varView.bottomMenuFix_Imgv!![2]) {  //QuickBottom
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![2],
                                        varView.bottomMenuFix_Txtv!![2],
                                        0.9f
                                    )
                                } else if (v === varView.bottomMenuFix_Imgv!![3]) {  //FastMode
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![3],
                                        varView.bottomMenuFix_Txtv!![3],
                                        0.9f
                                    )
                                } else if (v === varView.bottomMenuFix_Imgv!![4]) {  //Bunshin
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![4],
                                        varView.bottomMenuFix_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.bottomMenuFix_Imgv!![5]) {  //Bunshin
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![5],
                                        varView.bottomMenuFix_Txtv!![5],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 1) { //bunshin
                                // In this page each fix button k shrinks with two labels, 2k - 1
                                // and 2k. Image 1 uses labels 1 and 2, and image 4 uses labels 7
                                // and 8. Touch_Up restores the same pairs and calls
                                // BottomMinerTabClick(k).
                                if (v === varView.bottomMenuFix_Imgv!![1]) {
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![1],
                                        varView.bottomMenuFix_Txtv!![1],
                                        varView.bottomMenuFix_Txtv!![2],
                                        0.9f
                                    )
                                } else if (v === varView.bottomMenuFix_Imgv!![2]) {
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![2],
                                        varView.bottomMenuFix_Txtv!![3],
                                        varView.bottomMenuFix_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.bottomMenuFix_Imgv!![3]) {
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![3],
                                        varView.bottomMenuFix_Txtv!![5],
                                        varView.bottomMenuFix_Txtv!![6],
                                        0.9f
                                    )
                                } else if (v === varView.bottomMenuFix_Imgv!![4]) {
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuFix_Imgv!![4],
                                        varView.bottomMenuFix_Txtv!![7],
                                        varView.bottomMenuFix_Txtv!![8],
                                        0.9f
                                    )
                                } else if (MainActivity.v0.Mini(0) == 1) { //Powder Furnace
                                    // Only reached when fix buttons 1 to 4 did not match and
                                    // Mini(0) is 1. Mini buttons 0 and 1 shrink alone and button 4
                                    // with its label. Touch_Up maps them to MinerToFuseOutput(0),
                                    // MinerToFuseOutput(1) and MinerFuseStart.
                                    if (v === varView.mini_Imgv!![0]) {
                                        MainActivity.setV.Scale(varView.mini_Imgv!![0], 0.9f)
                                    } else if (v === varView.mini_Imgv!![1]) {
                                        MainActivity.setV.Scale(varView.mini_Imgv!![1], 0.9f)
                                    } else if (v === varView.mini_Imgv!![4]) {
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![4],
                                            varView.mini_Txtv!![4],
                                            0.9f
                                        )
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 3) { //office
                                if (MainActivity.v0.Mini(0) == 3) {
                                    if (v === varView.mini_Imgv!![0]) { //OfficeBox
                                        // OfficeNickWake runs on the press and the view stays
                                        // untracked, so Touch_Up has no release branch for
                                        // mini_Imgv[0] in this page.
                                        MainActivity.sm.OfficeNickWake()
                                        return
                                    } else if (v === varView.mini_Imgv!![1]) {
                                        // Mini images 1 and 2 get a gray background on the press
                                        // instead of a smaller scale. The color is read from the
                                        // b_gray string and converted by fu.RgbHex. Touch_Up later
                                        // draws an outline R_Y(4f) wide, truncated to Int, in the
                                        // same gray.
                                        MainActivity.setV.BgColor(
                                            varView.mini_Imgv!![1],
                                            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_gray))
                                        )
                                    } else if (v === varView.mini_Imgv!![2]) {
                                        MainActivity.setV.BgColor(
                                            varView.mini_Imgv!![2],
                                            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_gray))
                                        )
                                    } else if (v === varView.bottomMenuFix_Imgv!![2]) {
                                        MainActivity.setV.Scale(
                                            varView.bottomMenuFix_Imgv!![2],
                                            varView.bottomMenuFix_Txtv!![2],
                                            0.9f
                                        )
                                    }
                                }
                            }

                            // This loop runs after the Scene(2) checks whatever their outcome, so
                            // every bottomMenuBtn press in Scene(1) 1 shrinks together with the
                            // label at the same index.
                            for (i in varView.bottomMenuBtn_Imgv!!.indices) {
                                if (v === varView.bottomMenuBtn_Imgv!![i]) {
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuBtn_Imgv!![i],
                                        varView.bottomMenuBtn_Txtv!![i],
                                        0.9f
                                    )
                                    // 50 is written when the press starts. Touch_Up and
                                    // Touch_Cancel write 0 when the same button is released or
                                    // cancelled, so the value stays 50 for the whole time the
                                    // button is held.
                                    MainActivity.v0.autoButtonTimer = 50
                                    break
                                }
                            }

                            //On Mini Game
                        } else if (MainActivity.v0.Scene(1) == 2) { //MiniGame

                            //smf
                            if (MainActivity.v0.Mini(0) == 2) { //Anvil
                                // Kotlin's && binds tighter than ||, so the condition reads as
                                // (Mini(1) is 0 or 1 and v is the mai_ScreenBtn view) or (Mini(1)
                                // is 2 and v is the mfi_ScreenBtn view). In either case the press
                                // on the anvil screen is dropped untracked while a top menu is
                                // open.
                                if ((MainActivity.v0.Mini(1) == 0 || MainActivity.v0.Mini(
                                        1
                                    ) == 1) && v === varView.mini_Imgv!![MainActivity.smf.mai_ScreenBtn] || MainActivity.v0.Mini(
                                        1
                                    ) == 2 && v === varView.mini_Imgv!![MainActivity.smf.mfi_ScreenBtn]
                                ) {
                                    return
                                }
                            }
                            //button
                            if (v === varView.menu_Imgv!![0]) {
                                //main_home
                                MainActivity.setV.Scale(varView.menu_Imgv!![0], 0.9f)
                            } else if (v === varView.menu_Imgv!![1]) {
                                //main_exit
                                MainActivity.setV.Scale(
                                    varView.menu_Imgv!![1],
                                    varView.menu_Txtv!![1],
                                    0.9f
                                )
                            } else if (v === varView.menu_Imgv!![2]) {
                                //main_sign
                                MainActivity.setV.Scale(varView.menu_Imgv!![2], 0.9f)
                            } else if (MainActivity.v0.Scene(2) == 0) {
                                //mini btn
                                for (i in 1 until Const_Res.mainMenuBtnImg.size) {
                                    // The loop starts at 1, so content slot 0 is never treated as
                                    // a main menu button. Slot i shrinks with label i. The
                                    // menu_Imgv buttons 0, 1 and 2 checked above take priority on
                                    // every Scene(2) page, because they are tested before any
                                    // page-specific view.
                                    if (v === varView.menuContent_Imgv!![i]) {
                                        MainActivity.setV.Scale(
                                            varView.menuContent_Imgv!![i],
                                            varView.menuContent_Txtv!![i],
                                            0.9f
                                        )
                                        break
                                    }
                                }
                                //main menu
                            } else if (MainActivity.v0.Scene(2) == 1) { //drillup
                                // Fix slots 0, 1 and 2 are the back button and two tabs, each with
                                // a label. Touch_Up maps them to MenuChange(1, 0), (1, 1) and (1,
                                // 2).
                                if (v === varView.menuFix_Imgv!![0]) { //back
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![0],
                                        varView.menuFix_Txtv!![0],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![1]) { //tab Craft000
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![1],
                                        varView.menuFix_Txtv!![1],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![2]) { //tab
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![2],
                                        varView.menuFix_Txtv!![2],
                                        0.9f
                                    )
                                } else if (MainActivity.v0.Scene(3) == 1) { //Craft
                                    // With Scene(3) 1 the craft page uses the odd fix slots 3, 5,
                                    // 7 and 9, which shrink without labels. Touch_Up maps them to
                                    // TrainChangeStart(0) through TrainChangeStart(3).
                                    if (v === varView.menuFix_Imgv!![3]) { //C1
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![3], 0.9f)
                                    } else if (v === varView.menuFix_Imgv!![5]) { //Prmrtn
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![5], 0.9f)
                                    } else if (v === varView.menuFix_Imgv!![7]) { //C3
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![7], 0.9f)
                                    } else if (v === varView.menuFix_Imgv!![9]) { //Crown
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![9], 0.9f)
                                    } else { //Container img
                                        // Containers sit at the odd content slots (i - 1) * 2 + 1.
                                        // i = 1, 2 and 3 give slots 1, 3 and 5, and the loop
                                        // covers trainIcon.size - 1 containers because index 0 of
                                        // trainIcon is skipped.
                                        for (i in 1 until Const_Res.trainIcon.size) {
                                            if (v === varView.menuContent_Imgv!![(i - 1) * 2 + 1]) {
                                                MainActivity.setV.Scale(
                                                    varView.menuContent_Imgv!![(i - 1) * 2 + 1],
                                                    0.9f
                                                )
                                                break
                                            }
                                        }
                                    }
                                } else if (MainActivity.v0.Scene(3) == 2) { //Inventory
                                    //Item
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        // Inventory items act on the press through
                                        // FW.InventoryItemClick(i), with i as the raw content
                                        // index, and return untracked, so no shrink or release
                                        // action follows.
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.fw.InventoryItemClick(i)
                                            return
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 2) { //diaup
                                if (v === varView.menuFix_Imgv!![0]) { //back
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![0],
                                        varView.menuFix_Txtv!![0],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![1]) { //WriterBtn
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![1],
                                        varView.menuFix_Txtv!![1],
                                        0.9f
                                    )
                                } else {
                                    //Item
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 3) { //invup
                                //note
                                if (MainActivity.v0.Scene(3) == 0) { //note
                                    // Collection icons are at the odd content slots i * 2 + 1, so
                                    // icon 0 is slot 1 and icon 2 is slot 5. The loop runs once
                                    // per entry of Const_Res.collectionIcon.
                                    for (i in Const_Res.collectionIcon.indices) {
                                        if (v === varView.menuContent_Imgv!![i * 2 + 1]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i * 2 + 1],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                } else if (MainActivity.v0.Scene(3) >= 10 && MainActivity.v0.Scene(
                                        3
                                    ) <= 13
                                ) {
                                    // Sub pages 10 to 13, and 2 or 6 to 8, each use four tabs on
                                    // fix slots 1 to 4. Sub pages 3 or 9 and 1 or 15 use two tabs
                                    // on slots 1 and 2. Each tab shrinks with the label at the
                                    // same index.
                                    for (i in 1..4) {
                                        if (v === varView.menuFix_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuFix_Imgv!![i],
                                                varView.menuFix_Txtv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                } else if (MainActivity.v0.Scene(3) == 2 || MainActivity.v0.Scene(
                                        3
                                    ) >= 6 && MainActivity.v0.Scene(3) <= 8
                                ) {
                                    for (i in 1..4) {
                                        if (v === varView.menuFix_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuFix_Imgv!![i],
                                                varView.menuFix_Txtv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                } else if (MainActivity.v0.Scene(3) == 3 || MainActivity.v0.Scene(
                                        3
                                    ) == 9
                                ) {
                                    for (i in 1..2) {
                                        if (v === varView.menuFix_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuFix_Imgv!![i],
                                                varView.menuFix_Txtv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                } else if (MainActivity.v0.Scene(3) == 1 || MainActivity.v0.Scene(
                                        3
                                    ) == 15
                                ) {
                                    for (i in 1..2) {
                                        if (v === varView.menuFix_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuFix_Imgv!![i],
                                                varView.menuFix_Txtv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 4) { //matup
                                // Back and show buttons shrink with labels; any other content slot
                                // shrinks alone. Touch_Up passes (a - 1) / 2 to FW.SkillItemClick.
                                if (v === varView.menuFix_Imgv!![0]) { //back
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![0],
                                        varView.menuFix_Txtv!![0],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![1]) { //show
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![1],
                                        varView.menuFix_Txtv!![1],
                                        0.9f
                                    )
                                } else {
                                    //Item
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 6) { //etcup
                                if (v === varView.menuFix_Imgv!![0]) { //back
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![0],
                                        varView.menuFix_Txtv!![0],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![1]) { //write
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![1],
                                        varView.menuFix_Txtv!![1],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![2]) { //recall
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![2],
                                        varView.menuFix_Txtv!![2],
                                        0.9f
                                    )
                                } else if (MainActivity.v0.Scene(3) == 2 && v === varView.menuFix_Imgv!![3]) { //delete
                                    // The delete view menuFix_Imgv[3] is active only when Scene(3)
                                    // is 2. On other sub pages it matches nothing in the item loop
                                    // below and is only tracked.
                                    MainActivity.setV.Scale(varView.menuFix_Imgv!![3], 0.9f)
                                } else {
                                    //Item
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            // Shop items also set autoButtonTimer to 50 while they
                                            // are held. Touch_Up writes 0 after calling
                                            // FW.ShopItemClick((a - 1) / 2).
                                            MainActivity.v0.autoButtonTimer = 50
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 9) { //setup
                                if (MainActivity.v0.Scene(3) == 0) { //list
                                    // The settings list has settingsName.size + 4 entries, so with
                                    // 10 names i runs from 0 to 13. Entries from index 6 upward
                                    // also shrink their label; lower entries shrink the image
                                    // only. Touch_Up uses the same split and calls
                                    // FW.SettingsClick(a).
                                    for (i in 0 until Const_Res.settingsName.size + 4) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            if (i >= 6) {
                                                MainActivity.setV.Scale(
                                                    varView.menuContent_Imgv!![i],
                                                    varView.menuContent_Txtv!![i],
                                                    0.9f
                                                )
                                            } else {
                                                MainActivity.setV.Scale(
                                                    varView.menuContent_Imgv!![i],
                                                    0.9f
                                                )
                                            }
                                            break
                                        }
                                    }
                                } else if (MainActivity.v0.Scene(3) == 1) { //lang
                                    // One entry per element of Const_Res.languageTxt, each with
                                    // its label. Touch_Up passes Const_Res.languageCode at the
                                    // same index to LanguageSet.
                                    for (i in 0 until Const_Res.languageTxt.size) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                varView.menuContent_Txtv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 13) { //myup
                                // Every content view in this page shrinks alone. Touch_Up opens
                                // Const_Res.creditLink[a / 2], so each pair of content views
                                // shares one link.
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //shortcut
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 15) { //Folder
                                if (v === varView.menuFix_Imgv!![0]) {                                        //back
                                    // Back shrinks with its label; on release Touch_Up only gives
                                    // it scale 1f back in this page.
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![0],
                                        varView.menuFix_Txtv!![0],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![4]) {                                        //shelf
                                    // The shelf view ends the press here untracked, so it gets
                                    // neither a shrink nor a release action from these handlers.
                                    return
                                } else if (v === varView.menuFix_Imgv!![5]) { //delete
                                    // The delete button sets SMF.showcaseDeleteTimer to 0 and
                                    // passes 100 and 0 to B_Cur for menuFix_Bar[0] on the press.
                                    // Touch_Up repeats both calls before checking whether the
                                    // selected research is at its maximum level.
                                    MainActivity.setV.Scale(varView.menuFix_Imgv!![5], 0.9f)
                                    MainActivity.smf.showcaseDeleteTimer = 0
                                    MainActivity.setV.B_Cur(
                                        varView.menuFix_Bar!![0],
                                        100,
                                        0
                                    )
                                } else if (v === varView.menuFix_Imgv!![9]) { //set
                                    // Fix slot 9 shrinks alone; Touch_Up calls
                                    // FW.ResearchWindowClose for it. Any other content view
                                    // shrinks and later goes to FW.ResearchItemClick with its raw
                                    // index.
                                    MainActivity.setV.Scale(varView.menuFix_Imgv!![9], 0.9f)
                                } else {
                                    //Item
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 16) { //Cash
                                // Content slots 1 and 2 shrink with their labels. On release, slot
                                // 1 sets reviewOnOff and opens a web page, and slot 2 closes the
                                // menu.
                                if (v === varView.menuContent_Imgv!![1]) { //radio
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![1],
                                        varView.menuContent_Txtv!![1],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![2]) { //radio
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![2],
                                        varView.menuContent_Txtv!![2],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 17) { //Alchemy
                                // Slot 1 and slot 3 shrink alone and slot 2 with its label. On
                                // release they call RewardedAdShow(6), MenuClose and MenuChange(6,
                                // 1, true).
                                if (v === varView.menuContent_Imgv!![1]) { //CraftBtn
                                    MainActivity.setV.Scale(varView.menuContent_Imgv!![1], 0.9f)
                                } else if (v === varView.menuContent_Imgv!![2]) { //radio
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![2],
                                        varView.menuContent_Txtv!![2],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![3]) {
                                    MainActivity.setV.Scale(varView.menuContent_Imgv!![3], 0.9f)
                                } else if (v === varView.menuContent_Imgv!![4]) { //Ad
                                    // Slots 4 to 10 in this page open an explanation popup on the
                                    // press and return untracked. Touch_Up never sees them, so
                                    // each branch calls SndPlay(1, 1f) itself.
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_noadsicon,
                                        MainActivity.v0.Str(R.string.iabremoveads),
                                        MainActivity.v0.Str(R.string.iabremoveads_txt)
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![5]) { //fc1
                                    // The body appends FW.BunshinPerSecondTxt, built for the
                                    // bunshin string with value 10, in parentheses after an HTML
                                    // line break.
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_fullcharge1icon,
                                        MainActivity.v0.Str(R.string.iabautobattery),
                                        MainActivity.v0.Str(R.string.iabautobattery_txt)
                                                + "<br>(" + MainActivity.fw.BunshinPerSecondTxt(
                                            MainActivity.v0.Str(R.string.bunshin),
                                            10
                                        ) + ")"
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![6]) { //200ex
                                    // The title is "200+" followed by MatOutput(-1, 200, true).
                                    // The body is resourceex, an HTML break, and then the
                                    // twotimesvalue and onetimeonly strings, each wrapped by
                                    // V0.SquareBrackets and separated by a space.
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_shardbox10icon,
                                        "200+" + MainActivity.fu.MatOutput(
                                            -1,
                                            200,
                                            true
                                        ),
                                        MainActivity.v0.Str(R.string.resourceex) + "<br>" + MainActivity.v0.SquareBrackets(
                                            MainActivity.v0.Str(R.string.twotimesvalue)
                                        ) + " " + MainActivity.v0.SquareBrackets(
                                            MainActivity.v0.Str(R.string.onetimeonly)
                                        )
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![7]) { //fu3
                                    // The body starts with FW.SupplyPackContentsTxt() and then
                                    // adds the bracketed threetimesvalue and onetimeonly notes
                                    // after an HTML break.
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_3xboxicon,
                                        MainActivity.v0.Str(R.string.supplypack),
                                        MainActivity.fw.SupplyPackContentsTxt() + "<br>" + MainActivity.v0.SquareBrackets(
                                            MainActivity.v0.Str(R.string.threetimesvalue)
                                        ) + " " + MainActivity.v0.SquareBrackets(
                                            MainActivity.v0.Str(R.string.onetimeonly)
                                        )
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![8]) { //Crystal
                                    // The last three boxes share one pattern. MatOutput gets the
                                    // first arguments -1, 1 and 14 together with the count
                                    // Const_Res.cashShopItemNum[1], [2] or [3], and the body is
                                    // always the resourceex string.
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_shardboxicon,
                                        MainActivity.fu.MatOutput(
                                            -1,
                                            Const_Res.cashShopItemNum[1],
                                            true
                                        ),
                                        MainActivity.v0.Str(R.string.resourceex)
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![9]) { //Coal
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_coalboxicon,
                                        MainActivity.fu.MatOutput(
                                            1,
                                            Const_Res.cashShopItemNum[2],
                                            true
                                        ),
                                        MainActivity.v0.Str(R.string.resourceex)
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![10]) { //Wood
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_woodboxicon,
                                        MainActivity.fu.MatOutput(
                                            14,
                                            Const_Res.cashShopItemNum[3],
                                            true
                                        ),
                                        MainActivity.v0.Str(R.string.resourceex)
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                }
                            } else if (MainActivity.v0.Scene(2) == 18) { //configup
                                // Slots 3 to 6 shrink with their labels. On release, 3 calls
                                // FW.MineChange, 4 closes the menu, and 5 and 6 call
                                // RestartFloorBtnClick with 1 and 2.
                                if (v === varView.menuContent_Imgv!![3]) { //music
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![3],
                                        varView.menuContent_Txtv!![3],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![4]) { //snd
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //vibrate
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //necessary
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 19) { //upup
                                // Slots 4, 5 and 6 shrink with their labels. On release they open
                                // the log drop leaderboard, open screenshot sharing and close the
                                // menu.
                                if (v === varView.menuContent_Imgv!![4]) { //pickaxe
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //tapcrit
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //autocrit
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 20) { //bunshinup
                                // Same three-slot layout as the previous page. On release they
                                // open the diamond drop leaderboard, open screenshot sharing and
                                // close the menu.
                                if (v === varView.menuContent_Imgv!![4]) { //bunshin
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //bulk
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //eff
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 21) { //magneup
                                // Same layout again. On release, slot 4 opens the sniper
                                // leaderboard, slot 5 opens screenshot sharing and slot 6 closes
                                // the menu.
                                if (v === varView.menuContent_Imgv!![4]) { //magnet
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //pull
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //matman
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 22) { //goldup
                                // Fix slots 1 and 2 are tabs with labels, mapped by Touch_Up to
                                // MenuChange(22, 0) and (22, 1). Content views shrink alone and
                                // hold autoButtonTimer at 50.
                                if (v === varView.menuFix_Imgv!![1]) { //collectbtn
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![1],
                                        varView.menuFix_Txtv!![1],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![2]) { //cadge
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![2],
                                        varView.menuFix_Txtv!![2],
                                        0.9f
                                    )
                                } else {
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        // On release, content a sells through
                                        // FW.ShopDiaCoinSell((a - 1) / 2), resets autoButtonTimer
                                        // to 0 and plays no click sound.
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            MainActivity.v0.autoButtonTimer = 50
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 23) { //devup
                                // Slot 4 shrinks with labels 4 and 8, the same pair Touch_Up
                                // restores before choosing between revive, double reward and a
                                // rewarded ad.
                                if (v === varView.menuContent_Imgv!![4]) { //global
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        varView.menuContent_Txtv!![8],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //accept
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //itemwrite
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 24) { //backup
                                // Slots 4 to 6 shrink with their labels. On release they open the
                                // rail drop leaderboard, open screenshot sharing and close the
                                // menu.
                                if (v === varView.menuContent_Imgv!![4]) { //backup
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //restore
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //resetxy
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                }
                            } else if (MainActivity.v0.Scene(2) == 25) { //QuestUp
                                // On the list sub page (Scene(3) 0) every entry shrinks with its
                                // label; other sub pages shrink the image only. Touch_Up keeps the
                                // same split.
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //shortcut
                                        if (MainActivity.v0.Scene(3) == 0) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                varView.menuContent_Txtv!![i],
                                                0.9f
                                            )
                                        } else {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                        }
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 26) { //GhostUp
                                // Each content view shrinks alone. Touch_Up passes its raw index
                                // to SMF.CraftListSelectBtn, and the result decides the click
                                // sound.
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //shortcut
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 27) { //GhostEqiupUp
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    // The bar index (i - 1) / 2 uses Kotlin integer division,
                                    // which truncates toward zero. i = 0 and i = 1 both give bar
                                    // 0, i = 3 and 4 give bar 1, and i = 5 gives bar 2. The timer
                                    // and bar calls are repeated in Touch_Up.
                                    if (v === varView.menuContent_Imgv!![i]) { //GhostSet
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        MainActivity.smf.showcaseDeleteTimer = 0
                                        MainActivity.setV.B_Cur(
                                            varView.menuContent_Bar!![(i - 1) / 2],
                                            100,
                                            0
                                        )
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 28) { //GhostInvenUp
                                // Only content slot 0 is handled; on release Touch_Up calls
                                // SMF.CounterMissionClick without sound.
                                if (v === varView.menuContent_Imgv!![0]) { //GhostShcut
                                    MainActivity.setV.Scale(varView.menuContent_Imgv!![0], 0.9f)
                                }
                            } else if (MainActivity.v0.Scene(2) == 29) { //ToolUp
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    // Here the bar index equals the content index i, unlike page
                                    // 27, so content slot i always drives menuContent_Bar[i].
                                    if (v === varView.menuContent_Imgv!![i]) { //ToolSet
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        MainActivity.smf.showcaseDeleteTimer = 0
                                        MainActivity.setV.B_Cur(
                                            varView.menuContent_Bar!![i],
                                            100,
                                            0
                                        )
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 30) { //HeroInvenUp
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    // Same rule as the previous page: shrink, restart
                                    // showcaseDeleteTimer and pass 100 and 0 to B_Cur for the bar
                                    // with the same index.
                                    if (v === varView.menuContent_Imgv!![i]) { //HeroInvenList
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        MainActivity.smf.showcaseDeleteTimer = 0
                                        MainActivity.setV.B_Cur(
                                            varView.menuContent_Bar!![i],
                                            100,
                                            0
                                        )
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 31) { //Inventory
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    // Slot 5 is the only entry in this page that shrinks with its
                                    // label. Touch_Up applies the same rule and passes (a - 1) / 2
                                    // to FW.OverTimeBtnClick.
                                    if (v === varView.menuContent_Imgv!![i]) { //HeroInvenList
                                        if (i == 5) { //open
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                varView.menuContent_Txtv!![i],
                                                0.9f
                                            )
                                        } else {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                        }
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 32) { //Inven_quick
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    // Each content view shrinks alone; Touch_Up passes (a - 1) / 2
                                    // to FW.LogShopBtnClick.
                                    if (v === varView.menuContent_Imgv!![i]) { //Img
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 33) { //GachaUp
                                // Slots 4, 5 and 6 shrink with their labels. On release they open
                                // the ore breaker leaderboard, open screenshot sharing and close
                                // the menu.
                                if (v === varView.menuContent_Imgv!![4]) { //Btn1
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![4],
                                        varView.menuContent_Txtv!![4],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![5]) { //Btn10
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![5],
                                        varView.menuContent_Txtv!![5],
                                        0.9f
                                    )
                                } else if (v === varView.menuContent_Imgv!![6]) { //Cookie
                                    MainActivity.setV.Scale(
                                        varView.menuContent_Imgv!![6],
                                        varView.menuContent_Txtv!![6],
                                        0.9f
                                    )
                                } else {
                                    // Content slots 7 to 12 are six fragment icons, where slot 7 +
                                    // i shows SMO.ob_matFragNo[i]. They open an explanation popup
                                    // on the press, play the sound themselves and return
                                    // untracked.
                                    for (i in 0..5) {
                                        if (v === varView.menuContent_Imgv!![7 + i]) { //Cookie
                                            MainActivity.sp.PopUpOpen_Explain(
                                                Const_Item.fragIconImg[MainActivity.smo.ob_matFragNo[i]],
                                                MainActivity.fu.FragOutput(MainActivity.smo.ob_matFragNo[i]),
                                                MainActivity.v0.Str(R.string.resourceex)
                                            )
                                            mainActivity.SndPlay(1, 1f)
                                            return
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 34) { //Piggy
                                for (i in 0 until varView.menuFix_Imgv!!.size) {
                                    if (v === varView.menuFix_Imgv!![i]) {
                                        // Every menuFix view returns untracked. Slot 0 does
                                        // nothing else, and slot i from 2 upward shows fragment
                                        // ob_matFragNo[i - 2], so slot 2 maps to fragment 0. The
                                        // content loop below is reached only when v is not a
                                        // menuFix view.
                                        if (i != 0) {
                                            MainActivity.sp.PopUpOpen_Explain(
                                                Const_Item.fragIconImg[MainActivity.smo.ob_matFragNo[i - 2]],
                                                MainActivity.fu.FragOutput(MainActivity.smo.ob_matFragNo[i - 2]),
                                                MainActivity.v0.Str(R.string.resourceex)
                                            )
                                            mainActivity.SndPlay(1, 1f)
                                            return
                                        }
                                        return
                                    }
                                }
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //Cookie
                                        // Content views shrink alone; Touch_Up passes the raw
                                        // index to FW.OreBreakerShopBtnClick and plays no sound.
                                        MainActivity.setV
                                            .Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 35) { //DiaPack
                                // Only content slot 3 is handled; on release it closes the menu.
                                if (v === varView.menuContent_Imgv!![3]) { //Btn1
                                    MainActivity.setV.Scale(varView.menuContent_Imgv!![3], 0.9f)
                                }
                            }

                            //On Mini Game Smf

                        } else if (MainActivity.v0.Mini(0) == 2) { //Anvil
                            // Reached when Scene(1) is neither 1 nor 2. The close button is
                            // checked before Mini(1), so it shrinks in every anvil stage, and
                            // Touch_Up then closes the mini game and sets furSleepTimer to 0.
                            if (v === varView.mini_Imgv!![MainActivity.smf.mai_CloseBtn]) { //close
                                MainActivity.setV.Scale(
                                    varView.mini_Imgv!![MainActivity.smf.mai_CloseBtn],
                                    0.9f
                                )

                            } else if (MainActivity.v0.Mini(1) == 0) {
                                if (v === varView.mini_Imgv!![MainActivity.smf.mai_ScreenBtn]) { //command
                                    // A command press hammers and closes the order paper at once,
                                    // then returns untracked, so repeated taps each register
                                    // without a release.
                                    MainActivity.smf.HammerDown()
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_LeftBtn]) { //forge
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_LeftBtn],
                                        varView.mini_Txtv!![MainActivity.smf.mai_LeftBtn],
                                        0.9f
                                    )
                                    // Forge, modify, inventory and help also close the order paper
                                    // on the press. The two place buttons do not, and the order
                                    // paper halves below open it instead.
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_RightBtn]) { //modify
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_RightBtn],
                                        varView.mini_Txtv!![MainActivity.smf.mai_RightBtn],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_LeftPlace]) { //put
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_LeftPlace],
                                        varView.mini_Txtv!![MainActivity.smf.mai_LeftPlace],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_RightPlace]) { //put
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_RightPlace],
                                        varView.mini_Txtv!![MainActivity.smf.mai_RightPlace],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_InvenBtn]) { //inventory
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_InvenBtn],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_InvenSubBtn]) { //inventory_sub
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_InvenSubBtn],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_HelpBtn]) { //help
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_HelpBtn],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_OrderLeft]) { //orderleft
                                    // The order paper halves act on the press, with true for the
                                    // left half and false for the right, and return untracked.
                                    MainActivity.smf.OrderPaperClick_Anvil(true)
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_OrderRight]) { //orderright
                                    MainActivity.smf.OrderPaperClick_Anvil(false)
                                    return
                                } else if (MainActivity.v0.Mini(2) == 1) {
                                    // In item mode any press that reaches this point closes the
                                    // order paper first, even one that matches none of the buttons
                                    // below.
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                    if (v === varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn]) { //item
                                        // Item buttons sit at mai_ItemBtn + 0 to 3, with two more
                                        // at mai_ExItem + 2 and + 3. Each image shares its index
                                        // with its label in mini_Imgv and mini_Txtv, and Touch_Up
                                        // passes that same index to Mini_Forge_AnvilBtnClick.
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn],
                                            varView.mini_Txtv!![MainActivity.smf.mai_ItemBtn],
                                            0.9f
                                        )
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn + 1]) {
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn + 1],
                                            varView.mini_Txtv!![MainActivity.smf.mai_ItemBtn + 1],
                                            0.9f
                                        )
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn + 2]) {
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn + 2],
                                            varView.mini_Txtv!![MainActivity.smf.mai_ItemBtn + 2],
                                            0.9f
                                        )
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn + 3]) {
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn + 3],
                                            varView.mini_Txtv!![MainActivity.smf.mai_ItemBtn + 3],
                                            0.9f
                                        )
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_ExItem + 2]) {
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mai_ExItem + 2],
                                            varView.mini_Txtv!![MainActivity.smf.mai_ExItem + 2],
                                            0.9f
                                        )
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_ExItem + 3]) {
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mai_ExItem + 3],
                                            varView.mini_Txtv!![MainActivity.smf.mai_ExItem + 3],
                                            0.9f
                                        )
                                    }
                                } else if (MainActivity.v0.Mini(2) == 2) { //inven
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                    // When Mini(3) equals SMF.fa_Ingot, the borax button shrinks
                                    // without a label and prev and next are inactive. Otherwise
                                    // borax shrinks with its label and prev and next are handled
                                    // too.
                                    if (MainActivity.v0.Mini(3) == MainActivity.smf.fa_Ingot) {
                                        if (v === varView.mini_Imgv!![MainActivity.smf.mai_BoraxBtn]) { //item
                                            MainActivity.setV.Scale(
                                                varView.mini_Imgv!![MainActivity.smf.mai_BoraxBtn],
                                                0.9f
                                            )
                                        }
                                    } else {
                                        if (v === varView.mini_Imgv!![MainActivity.smf.mai_BoraxBtn]) { //borax
                                            MainActivity.setV.Scale(
                                                varView.mini_Imgv!![MainActivity.smf.mai_BoraxBtn],
                                                varView.mini_Txtv!![MainActivity.smf.mai_BoraxBtn],
                                                0.9f
                                            )
                                        } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_PrevBtn]) { //prev
                                            MainActivity.setV.Scale(
                                                varView.mini_Imgv!![MainActivity.smf.mai_PrevBtn],
                                                varView.mini_Txtv!![MainActivity.smf.mai_PrevBtn],
                                                0.9f
                                            )
                                        } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_NextBtn]) { //next
                                            MainActivity.setV.Scale(
                                                varView.mini_Imgv!![MainActivity.smf.mai_NextBtn],
                                                varView.mini_Txtv!![MainActivity.smf.mai_NextBtn],
                                                0.9f
                                            )
                                        }
                                    }
                                }


                                //on going
                            } else if (MainActivity.v0.Mini(1) == 1) {
                                if (v === varView.mini_Imgv!![MainActivity.smf.mai_ScreenBtn]) { //command
                                    // Counter door taps act on the press and return untracked,
                                    // like the anvil command above.
                                    MainActivity.smf.CounterDoorClick()
                                    return
                                } else if (v === varView.mini_Imgv!![7]) { //left customer
                                    // A customer tap counts only when the view is fully opaque and
                                    // its scaleX equals exactly Const_Res.customerSize for that
                                    // customer. While the view is being scaled to any other value,
                                    // the tap returns without effect.
                                    if (ViewGetting.Alpah(varView.mini_Imgv!![7]) == 1f && ViewGetting.ScaleX(varView.mini_Imgv!![7]) == Const_Res.customerSize[MainActivity.v0.customerNo]) {
                                        // A customer number of 0 or below, or a status other than
                                        // 2, leaves the tap without effect. It still returns
                                        // untracked.
                                        if (MainActivity.v0.customerNo <= 0 || MainActivity.v0.customerStat != 2) {
                                            return
                                        }
                                        // ZoomOutIn gets 100, the resting size scaled by 0.95, and
                                        // the resting size itself. For example, a resting size of
                                        // 1.2f gives 1.14f as the second value.
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![7],
                                            100,
                                            Const_Res.customerSize[MainActivity.v0.customerNo] * 0.95f,
                                            Const_Res.customerSize[MainActivity.v0.customerNo]
                                        )
                                        // MiniTalk gets the text from CustomerTalkContent(true)
                                        // for the left customer, that customer's icon, and 1. The
                                        // right customer branch uses false and 3.
                                        MainActivity.sm.MiniTalk(
                                            MainActivity.smf.CustomerTalkContent(true),
                                            Const_Res.customerIconImg[MainActivity.v0.customerNo],
                                            1
                                        )
                                        // The timer is lowered by 500 and passed together with 0L
                                        // to fu.More. For example, a timer of 1200 passes 700.
                                        MainActivity.v0.customerTimer =
                                            MainActivity.fu.More(MainActivity.v0.customerTimer - 500, 0L)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![8]) { //right customer
                                    if (ViewGetting.Alpah(varView.mini_Imgv!![8]) == 1f && ViewGetting.ScaleX(varView.mini_Imgv!![8]) == Const_Res.customerSize[MainActivity.v0.customerNo_Right]) {
                                        if (MainActivity.v0.customerNo_Right <= 0 || MainActivity.v0.customerStat_Right != 2) {
                                            return
                                        }
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![8],
                                            100,
                                            Const_Res.customerSize[MainActivity.v0.customerNo_Right] * 0.95f,
                                            Const_Res.customerSize[MainActivity.v0.customerNo_Right]
                                        )
                                        MainActivity.sm.MiniTalk(
                                            MainActivity.smf.CustomerTalkContent(false),
                                            Const_Res.customerIconImg[MainActivity.v0.customerNo_Right],
                                            3
                                        )
                                        MainActivity.v0.customerTimer_Right =
                                            MainActivity.fu.More(MainActivity.v0.customerTimer_Right - 500, 0L)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![3]) {
                                    // Counter buttons 3, 4, 10, 11 and 19 shrink with the label at
                                    // the same index. Image 18 pairs with label 20, and images 17,
                                    // 20 and 22 shrink alone.
                                    MainActivity.setV.Scale(varView.mini_Imgv!![3], varView.mini_Txtv!![3], 0.9f)
                                } else if (v === varView.mini_Imgv!![4]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![4], varView.mini_Txtv!![4], 0.9f)
                                } else if (v === varView.mini_Imgv!![10]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![10], varView.mini_Txtv!![10], 0.9f)
                                } else if (v === varView.mini_Imgv!![11]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![11], varView.mini_Txtv!![11], 0.9f)
                                } else if (v === varView.mini_Imgv!![17]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![17], 0.9f)
                                } else if (v === varView.mini_Imgv!![18]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![18], varView.mini_Txtv!![20], 0.9f)
                                } else if (v === varView.mini_Imgv!![19]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![19], varView.mini_Txtv!![19], 0.9f)
                                } else if (v === varView.mini_Imgv!![20]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![20], 0.9f)
                                } else if (v === varView.mini_Imgv!![22]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![22], 0.9f)
                                }


                                //tab
                            } else if (MainActivity.v0.Mini(1) == 2) {
                                if (v === varView.mini_Imgv!![MainActivity.smf.mfi_ScreenBtn]) { //fire
                                    // Fire acts on the press and returns untracked, after
                                    // FurnaceWind and closing the furnace order paper.
                                    MainActivity.smf.FurnaceWind()
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_CounterBtn]) { //SellBtn
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mfi_CounterBtn],
                                        varView.mini_Txtv!![MainActivity.smf.mfi_CounterBtn],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_AnvilBtn]) { //Smf
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mfi_AnvilBtn],
                                        varView.mini_Txtv!![MainActivity.smf.mfi_AnvilBtn],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_InBtn]) {
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mfi_InBtn],
                                        varView.mini_Txtv!![MainActivity.smf.mfi_InBtn],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_OutBnt]) {
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mfi_OutBnt],
                                        varView.mini_Txtv!![MainActivity.smf.mfi_OutBnt],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_InvenBtn]) { //inventory
                                    MainActivity.setV
                                        .Scale(varView.mini_Imgv!![MainActivity.smf.mfi_InvenBtn], 0.9f)
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_InvenSubBtn]) { //inventory_sub
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mfi_InvenSubBtn],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_OrderLeft]) { //orderleft
                                    MainActivity.smf.OrderPaperClick_Furnace(true)
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_OrderRight]) { //orderright
                                    MainActivity.smf.OrderPaperClick_Furnace(false)
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_Ingot]) { //colled
                                    // Pressing one of the three ingots sets SMF.destroyTimer to 50
                                    // and keeps the view tracked. Touch_Up calls
                                    // SMF.DestroyClickEnd for the same views without a sound.
                                    MainActivity.smf.destroyTimer = 50
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_Ingot + 1]) { //colled
                                    MainActivity.smf.destroyTimer = 50
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_Ingot + 2]) { //colled
                                    MainActivity.smf.destroyTimer = 50
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_HelpBtn]) { //help
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mfi_HelpBtn],
                                        0.9f
                                    )
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                } else if (MainActivity.v0.Mini(2) == 1) {
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                    // In this mode the horizontal scroll view mini_HScrv[0]
                                    // returns untracked. The furnace order paper has already been
                                    // closed one step earlier.
                                    if (v === varView.mini_HScrv!![0]) {  //buff
                                        return
                                    }
                                    for (i in Const_Res.ingotBtn.indices) {
                                        // Ingot buttons use image index mfi_InItem + i and label
                                        // index i + mft_InItem, one per entry of
                                        // Const_Res.ingotBtn. Touch_Up then calls
                                        // SMF.IngotSelectBtn(i).
                                        if (v === varView.mini_Imgv!![MainActivity.smf.mfi_InItem + i]) {
                                            MainActivity.setV.Scale(
                                                varView.mini_Imgv!![MainActivity.smf.mfi_InItem + i],
                                                varView.mini_Txtv!![i + MainActivity.smf.mft_InItem],
                                                0.9f
                                            )
                                            break
                                        }
                                    }
                                } else if (MainActivity.v0.Mini(2) == 2) { //sorting
                                    MainActivity.smf.OrderPaperClose_Furnace()
                                    if (v === varView.mini_Imgv!![MainActivity.smf.mfi_MoveBtn]) { //Move
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mfi_MoveBtn],
                                            0.9f
                                        )
                                        // Move starts on the press with ClawControlBtn(0), and
                                        // Touch_Up sends ClawControlBtn(1) on release. Catch acts
                                        // only on release with ClawControlBtn(2), and Change acts
                                        // only on release through InvenChnageBtn.
                                        MainActivity.smf.ClawControlBtn(0)
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_CatchBtn]) { //Catch
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mfi_CatchBtn],
                                            0.9f
                                        )
                                    } else if (v === varView.mini_Imgv!![MainActivity.smf.mfi_ChangeBtn]) { //Change
                                        MainActivity.setV.Scale(
                                            varView.mini_Imgv!![MainActivity.smf.mfi_ChangeBtn],
                                            0.9f
                                        )
                                    }
                                }
                            }

                            //On Mini Game Sm
                        } else if (MainActivity.v0.Mini(0) == 4) { //Log
                            // In stage 0, mini images 5, 18, 19 and 20 shrink, and 19 shrinks
                            // together with label 7. Touch_Up maps them to MiniClose,
                            // MenuOpen(29), the ranking flag toggle and MenuOpen(32).
                            if (MainActivity.v0.Mini(1) == 0) {
                                if (v === varView.mini_Imgv!![5]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![5], 0.9f)
                                } else if (v === varView.mini_Imgv!![18]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![18], 0.9f)
                                } else if (v === varView.mini_Imgv!![19]) {
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![19],
                                        varView.mini_Txtv!![7],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![20]) {
                                    MainActivity.setV.Scale(varView.mini_Imgv!![20], 0.9f)
                                } else if (v === varView.mini_Imgv!![3]) { //HomeWorld
                                    // HomeWorld and Clock act on the press with LogDropPunch(0)
                                    // and (1), in both Mini(1) 0 and 1, and return untracked.
                                    MainActivity.sm.LogDropPunch(0)
                                    return
                                } else if (v === varView.mini_Imgv!![4]) { //Clock
                                    MainActivity.sm.LogDropPunch(1)
                                    return
                                }
                            } else if (MainActivity.v0.Mini(1) == 1) { //Game
                                if (v === varView.mini_Imgv!![3]) { //HomeWorld
                                    MainActivity.sm.LogDropPunch(0)
                                    return
                                } else if (v === varView.mini_Imgv!![4]) { //Clock
                                    MainActivity.sm.LogDropPunch(1)
                                    return
                                }
                            }
                        } else if (MainActivity.v0.Mini(0) == 5) { //Dia
                            if (MainActivity.v0.Mini(1) == 0) {
                                // The same pattern applies with DiaDropPunch. Image 5 shrinks only
                                // in stage 0, where Touch_Up closes the mini game.
                                if (v === varView.mini_Imgv!![5]) { //shield
                                    MainActivity.setV.Scale(varView.mini_Imgv!![5], 0.9f)
                                } else if (v === varView.mini_Imgv!![3]) { //HomeWorld
                                    MainActivity.sm.DiaDropPunch(0)
                                    return
                                } else if (v === varView.mini_Imgv!![4]) { //Clock
                                    MainActivity.sm.DiaDropPunch(1)
                                    return
                                }
                            } else if (MainActivity.v0.Mini(1) == 1) { //Game
                                if (v === varView.mini_Imgv!![3]) { //HomeWorld
                                    MainActivity.sm.DiaDropPunch(0)
                                    return
                                } else if (v === varView.mini_Imgv!![4]) { //Clock
                                    MainActivity.sm.DiaDropPunch(1)
                                    return
                                }
                            }
                        } else if (MainActivity.v0.Mini(0) == 6) { //SimonInfo
                            if (MainActivity.v0.Mini(1) == 0) { //Info
                                // The close button shrinks in stage 0. The screen view calls
                                // SniperScreenClick on the press in stages 0 and 1 and returns
                                // untracked.
                                if (v === varView.mini_Imgv!![MainActivity.sm.msi_CloseBtn]) {
                                    MainActivity.setV
                                        .Scale(varView.mini_Imgv!![MainActivity.sm.msi_CloseBtn], 0.9f)
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msi_ScreenBtn]) {
                                    MainActivity.sm.SniperScreenClick()
                                    return
                                }
                            } else if (MainActivity.v0.Mini(1) == 1) { //Game
                                if (v === varView.mini_Imgv!![MainActivity.sm.msi_ScreenBtn]) {
                                    MainActivity.sm.SniperScreenClick()
                                    return
                                }
                            }
                        } else if (MainActivity.v0.Mini(0) == 7) { //SimRiceInfo
                            if (MainActivity.v0.Mini(1) == 0) { //Info
                                if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn]) { //L
                                    // A pad button fires only when its scaleX is exactly 1f, so a
                                    // tap while its previous ZoomOutIn still has it at another
                                    // scale is dropped. The middle buttons 1 and 2 also fire while
                                    // SM.myFeverTime is above 0. Each pad press returns untracked.
                                    if (ViewGetting.ScaleX(varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn]) == 1f) {
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn],
                                            100
                                        )
                                        MainActivity.sm.GamePadBtnClick(0)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 1]) { //DU
                                    if (ViewGetting.ScaleX(varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 1]) == 1f || MainActivity.sm.myFeverTime > 0) {
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 1],
                                            100
                                        )
                                        MainActivity.sm.GamePadBtnClick(1)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 2]) { //DD
                                    if (ViewGetting.ScaleX(varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 2]) == 1f || MainActivity.sm.myFeverTime > 0) {
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 2],
                                            100
                                        )
                                        MainActivity.sm.GamePadBtnClick(2)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 3]) { //R
                                    if (ViewGetting.ScaleX(varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 3]) == 1f) {
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 3],
                                            100
                                        )
                                        MainActivity.sm.GamePadBtnClick(3)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_CloseBtn]) { //top apple
                                    MainActivity.setV
                                        .Scale(varView.mini_Imgv!![MainActivity.sm.msri_CloseBtn], 0.9f)
                                }
                            } else if (MainActivity.v0.Mini(1) == 2) { //Game
                                // In Mini(1) 2 the four pad buttons return untracked with no
                                // action.
                                if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn]) { //L
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 1]) {
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 2]) {
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 3]) {
                                    return
                                }
                            }
                        } else if (MainActivity.v0.Mini(0) == 8) { //RailInfo
                            if (MainActivity.v0.Mini(1) == 0) { //Info
                                // The stage 0 buttons shrink; the flag button shrinks together
                                // with label 8. The engine screen calls RailScreenClick on the
                                // press.
                                if (v === varView.mini_Imgv!![MainActivity.sm.mri_CloseBtn]) { //apple
                                    MainActivity.setV.Scale(varView.mini_Imgv!![MainActivity.sm.mri_CloseBtn], 0.9f)
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.mri_HardBtn]) { //hardbtn
                                    MainActivity.setV.Scale(varView.mini_Imgv!![MainActivity.sm.mri_HardBtn], 0.9f)
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.mri_BubbleBtn]) { //alars
                                    MainActivity.setV
                                        .Scale(varView.mini_Imgv!![MainActivity.sm.mri_BubbleBtn], 0.9f)
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.mri_Flag]) { //flag
                                    MainActivity.setV
                                        .Scale(varView.mini_Imgv!![MainActivity.sm.mri_Flag], varView.mini_Txtv!![8], 0.9f)
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.mri_ScreenBtn]) { //engine
                                    MainActivity.sm.RailScreenClick()
                                    return
                                }
                            } else if (MainActivity.v0.Mini(1) == 1) { //Game
                                // While Mini(2) is 0 the screen view calls RailScreenClick; while
                                // it is 1 the press is swallowed untracked.
                                if (MainActivity.v0.Mini(2) == 0) { //powerOff
                                    if (v === varView.mini_Imgv!![MainActivity.sm.mri_ScreenBtn]) {
                                        MainActivity.sm.RailScreenClick()
                                        return
                                    }
                                } else if (MainActivity.v0.Mini(2) == 1) { //driving
                                    if (v === varView.mini_Imgv!![MainActivity.sm.mri_ScreenBtn]) {
                                        return
                                    }
                                }
                            }
                        } else if (MainActivity.v0.Mini(0) == 9) { //OB
                            // The close button is checked before Mini(1), so it shrinks in every
                            // OB stage. Touch_Up closes the mini game only if OB_ThrowReady() is
                            // true.
                            if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_CloseBtn]) { //OutBtn
                                MainActivity.setV
                                    .Scale(varView.mini_Imgv!![MainActivity.smo.ob_i_CloseBtn], 0.9f)
                            } else if (MainActivity.v0.Mini(1) == 0) { //Standby
                                if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_Screen]) { //Screen
                                    // In standby a tap on the screen starts the game through
                                    // OB_StartClick on the press and returns untracked.
                                    MainActivity.smo.OB_StartClick()
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_FlagBtn]) { //flag
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smo.ob_i_FlagBtn],
                                        varView.mini_Txtv!![MainActivity.smo.ob_t_FlagBtn],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_ShopBtn]) { //shop
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smo.ob_i_ShopBtn],
                                        0.9f
                                    )
                                } else if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_HelpBtn]) { //Help
                                    MainActivity.setV.Scale(varView.mini_Imgv!![MainActivity.smo.ob_i_HelpBtn], 0.9f)
                                }
                            } else if (MainActivity.v0.Mini(1) == 1) { //Playing
                                if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_Screen]) {
                                    if (event != null) {
                                        // The press point is stored only when OB_ThrowReady() is
                                        // true. Touch_Move and Touch_Up use it as the origin of
                                        // the aim. If it is not ready, the view is still tracked,
                                        // but the stored point keeps its previous value.
                                        if (MainActivity.smo.OB_ThrowReady()) {
                                            MainActivity.smo.ob_clickX = event.x
                                            MainActivity.smo.ob_clickY = event.y
                                            // The aim line is moved to R_X(ob_pickStartX - 31.5f)
                                            // horizontally and R_Y(729f - 1454f), which is
                                            // R_Y(-725f), vertically. Its position is the same
                                            // wherever the finger lands; only its rotation follows
                                            // the drag.
                                            MainActivity.setV.XY(
                                                varView.mini_Imgv!![MainActivity.smo.ob_i_AimLine],
                                                MainActivity.v0.R_X(MainActivity.v0.ob_pickStartX - 31.5f),
                                                MainActivity.v0.R_Y(729f - 1454f)
                                            )
                                            // The click effect is placed 30 scaled units left of
                                            // and above the touch point, converted per axis by R_X
                                            // and R_Y.
                                            MainActivity.setV.XY(
                                                varView.mini_Imgv!![MainActivity.smo.ob_i_ClickEff],
                                                event.x - MainActivity.v0.R_X(30f),
                                                event.y - MainActivity.v0.R_Y(30f)
                                            )
                                            // The guide fades out over 250 only if it is still
                                            // visible, so later presses do not restart the fade.
                                            if (ViewGetting.Visible(varView.mini_Imgv!![MainActivity.smo.ob_i_Guide])) { //Guide
                                                MainActivity.aniV.FadeOut(
                                                    varView.mini_Imgv!![MainActivity.smo.ob_i_Guide],
                                                    250
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every mini game press that did not return is tracked, including views
                        // that no branch matched. Touch_Up then clears tracking for them and plays
                        // the click sound unless a branch says otherwise.
                        varView.touchV = v
                    }
                }
                // This covers presses outside the play scene and on the popup layer. When the
                // assignment above already ran, it stores the same view again.
                varView.touchV = v
            }
        }
    }

    /**
     * Completes a press. It runs only if v is the view stored by Touch_Down, restores scale 1f on
     * the views that were shrunk and runs the button's action for the current scene. The local
     * click flag starts true; branches set it to false, or to the Boolean result of the action, to
     * decide whether SndPlay(1, 1f) plays. touchV is cleared on every path that passes the first
     * check.
     */
    fun Touch_Up(v : View, motionEvent : MotionEvent?) {
        // Returns at once while fade_View is visible, or when v is not the tracked view, which
        // covers presses Touch_Down returned from early. touchV is left unchanged in both cases.
        if (ViewGetting.Visible(VV.fade_View) || VV.touchV != v) return
        // whether the click sound is played at the end
        var click = true
        // FU.CekCodeValue(V0.sceneCode, 1, 0, 0, 0) is tested before the play scene code. In that
        // state only game_Imgv[3] has a release action, and every other release just plays the
        // sound.
        if (MainActivity.FU.CekCodeValue(MainActivity.V0.sceneCode, 1, 0, 0, 0)) {
            if (v == VV.game_Imgv[3]) {
                // The game scene starts in the callback passed to AniV.FadeIn for fade_View with
                // 500L, not immediately. The click sound is suppressed for this button.
                MainActivity.AniV.FadeIn(VV.fade_View, 500L) {
                    MA.SceneStart_Game()
                }
                click = false
            }
        } else if (MainActivity.V0.Scene(0) == 2) {
            // When the popup layer is visible but its alpha is not exactly 1f, no popup branch
            // runs, click stays true, and the release plays the sound and clears touchV.
            if (ViewGetting.Visible(VV.game_Layout[18])) {
                if (ViewGetting.Alpah(VV.game_Layout[18]) == 1.0f) {
                    if (VV.popUp_Layout.size > 0 && ViewGetting.Visible(VV.popUp_Layout[0])) {
                        // While the selection layer is open, every release on the popup skips the
                        // sound, whether or not an item matched.
                        click = false
                        var a = MainActivity.SP.exPickListIdx
                        while (a < VV.popUpContent_Imgv.size) {
                            if (v == VV.popUpContent_Imgv[a]) {
                                MainActivity.SetV.Scale(VV.popUpContent_Imgv[a], VV.popUpContent_View[(a - MainActivity.SP.exPickListIdx) / 3 + 4], 1.0f)
                                // ExPickClick receives the absolute index a, not a -
                                // exPickListIdx, so its callee handles the list offset itself.
                                MainActivity.SP.ExPickClick(a)
                                break
                            }
                            a++
                        }
                    } else if (VV.popUpContent_Imgv.size > 3 && v == VV.popUpContent_Imgv[3]) {
                        MainActivity.SetV.Scale(VV.popUpContent_Imgv[3], 1.0f)
                        // PopUpBtn's Boolean result decides the sound for buttons 3, 6 and 9. For
                        // button 5 the result is not used, so that release always plays the sound.
                        click = MainActivity.SP.PopUpBtn(3)
                    } else if (VV.popUpContent_Imgv.size > 5 && v == VV.popUpContent_Imgv[5]) {
                        MainActivity.SetV.Scale(VV.popUpContent_Imgv[5], VV.popUpContent_Txtv[5], 1.0f)
                        MainActivity.SP.PopUpBtn(5)
                    } else if (VV.popUpContent_Imgv.size > 6 && v == VV.popUpContent_Imgv[6]) {
                        MainActivity.SetV.Scale(VV.popUpContent_Imgv[6], VV.popUpContent_Txtv[6], VV.popUpContent_Txtv[7], 1.0f)
                        click = MainActivity.SP.PopUpBtn(6)
                    } else if (VV.popUpContent_Imgv.size > 9 && v == VV.popUpContent_Imgv[9]) {
                        MainActivity.SetV.Scale(VV.popUpContent_Imgv[9], VV.popUpContent_Txtv[11], 1.0f)
                        click = MainActivity.SP.PopUpBtn(9)
                    }
                }
            } else {
                if (v == VV.gapBtn_Imgv[0]) {
                    MainActivity.SetV.Scale(VV.gapBtn_Imgv[0], 1.0f)
                    // GapBtnClick gets slot / 2, so slot 6 becomes 3. Its result decides the
                    // sound.
                    click = MainActivity.V0.GapBtnClick(0)
                } else if (v == VV.gapBtn_Imgv[2]) {
                    MainActivity.SetV.Scale(VV.gapBtn_Imgv[2], 1.0f)
                    click = MainActivity.V0.GapBtnClick(1)
                } else if (v == VV.gapBtn_Imgv[4]) {
                    MainActivity.SetV.Scale(VV.gapBtn_Imgv[4], 1.0f)
                    click = MainActivity.V0.GapBtnClick(2)
                } else if (v == VV.gapBtn_Imgv[6]) {
                    MainActivity.SetV.Scale(VV.gapBtn_Imgv[6], 1.0f)
                    click = MainActivity.V0.GapBtnClick(3)
                }else if (v == VV.bottomUi_Imgv[0]) {
                    MainActivity.SetV.Scale(VV.bottomUi_Imgv[0], VV.bottomUi_Txtv[0], 1.0f)
                    // Bottom bar buttons pass their index 0 to 3 to FW.BottomBtnClick and always
                    // play the sound.
                    MainActivity.FW.BottomBtnClick(0)
                } else if (v == VV.bottomUi_Imgv[1]) {
                    MainActivity.SetV.Scale(VV.bottomUi_Imgv[1], VV.bottomUi_Txtv[1], 1.0f)
                    MainActivity.FW.BottomBtnClick(1)
                } else if (v == VV.bottomUi_Imgv[2]) {
                    MainActivity.SetV.Scale(VV.bottomUi_Imgv[2], VV.bottomUi_Txtv[2], 1.0f)
                    MainActivity.FW.BottomBtnClick(2)
                } else if (v == VV.bottomUi_Imgv[3]) {
                    MainActivity.SetV.Scale(VV.bottomUi_Imgv[3], VV.bottomUi_Txtv[3], 1.0f)
                    MainActivity.FW.BottomBtnClick(3)
                } else if (v == VV.topUi_Imgv[1]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[1], VV.topUi_Txtv[1], 1.0f)
                    // Slots 1 and 5 open menu pages 0 and 6. Further down, slot 12 opens page 25,
                    // slot 13 opens page 6 with sub page 1, and slot 14 opens page 31.
                    MainActivity.SW.MenuOpen(0)
                } else if (v == VV.topUi_Imgv[2]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[2], 1.0f)
                    // The plain skill slot calls FS.SkillSlotBtnClick and always plays the sound.
                    MainActivity.FS.SkillSlotBtnClick()
                } else if (v == VV.topUi_Imgv[3]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[3], VV.topUi_Txtv[3], 1.0f)
                    // SuperSkillSlotBtnClick gets 0 for slot 3 and 1 for slot 4, and its result
                    // decides the sound.
                    click = MainActivity.FS.SuperSkillSlotBtnClick(0)
                } else if (v == VV.topUi_Imgv[4]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[4], VV.topUi_Txtv[4], 1.0f)
                    click = MainActivity.FS.SuperSkillSlotBtnClick(1)
                } else if (v == VV.topUi_Imgv[5]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[5], VV.topUi_Txtv[5], 1.0f)
                    MainActivity.SW.MenuOpen(6)
                } else if (v == VV.topUi_Imgv[6]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[6], 1.0f)
                    // MineUpDownBtnClick gets -1 for slot 6 and 1 for slot 7.
                    MainActivity.V0.MineUpDownBtnClick(-1)
                } else if (v == VV.topUi_Imgv[7]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[7], 1.0f)
                    MainActivity.V0.MineUpDownBtnClick(1)
                } else if (v == VV.topUi_Imgv[8]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[8], VV.topUi_Txtv[8], 1.0f)
                    // Slot 8 calls FS.SealedOreBtnClick; the release always plays the sound.
                    MainActivity.FS.SealedOreBtnClick()
                } else if (v == VV.topUi_Imgv[9]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[9], 1.0f)
                    // The order of calls matters: the bottom panel is closed first when Scene(1)
                    // is 1, then RailReadySet(false) runs, then MiniOpen(8, 0) opens the rail mini
                    // game.
                    if (MainActivity.V0.Scene(1) == 1) MainActivity.SW.BottomClose()
                    MA.RailReadySet(false)
                    MainActivity.SM.MiniOpen(8, 0)
                } else if (v == VV.topUi_Imgv[12]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[12], 1.0f)
                    MainActivity.SW.MenuOpen(25)
                    // The image swap happens only on the first press while tutorialOnOff is false,
                    // because the flag is set to true right after. Later presses only open page
                    // 25.
                    if (!MainActivity.V0.tutorialOnOff) MainActivity.SetV.I_BmpV(VV.topUi_Imgv[12], R.drawable.s2_btn_40_question)
                    MainActivity.V0.tutorialOnOff = true
                } else if (v == VV.topUi_Imgv[13]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[13], 1.0f)
                    MainActivity.SW.MenuOpen(6, 1)
                } else if (v == VV.topUi_Imgv[14]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[14], 1.0f)
                    MainActivity.SW.MenuOpen(31)
                } else if (v == VV.topUi_Imgv[15]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[15], 1.0f)
                    // Slot 15 opens the OB mini game with MiniOpen(9, 0), and slot 16 calls
                    // V0.TenthGiftClick.
                    MainActivity.SM.MiniOpen(9, 0)
                } else if (v == VV.topUi_Imgv[16]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[16], 1.0f)
                    MainActivity.V0.TenthGiftClick()
                } else if (v == VV.topUi_Imgv[17]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[17], 1.0f)
                    MainActivity.FS.AutoBottleBtnClick()
                    // The AutoBottleBtnClick release never plays the click sound; the next branch
                    // does the same for BubbleOreClick.
                    click = false
                } else if (v == VV.topUi_Imgv[18]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[18], 1.0f)
                    MainActivity.FS.BubbleOreClick()
                    click = false
                } else {
                    // Views outside the gap, bottom and top bars reach the Scene(1) branches. In
                    // Scene(1) 1, the bottomMenuBtn loop after the Scene(2) checks still runs.
                    if (MainActivity.V0.Scene(1) == 1) {
                        if (MainActivity.V0.Scene(2) == 0) {
                            if (v == VV.bottomMenuFix_Imgv[1]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[1], 1.0f)
                                // A running mini game is closed with SM.MiniClose before
                                // MenuOpen(1) whenever Mini(0) is not 0, so the menu does not open
                                // over an active mini game.
                                if (MainActivity.V0.Mini(0) != 0) MainActivity.SM.MiniClose()
                                MainActivity.SW.MenuOpen(1)
                            } else if (v == VV.bottomMenuFix_Imgv[2]) {
                                // Fix buttons 2 to 5 only get scale 1f back on release; this
                                // handler runs no action for them, and the sound plays.
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[2], VV.bottomMenuFix_Txtv[2], 1.0f)
                            } else if (v == VV.bottomMenuFix_Imgv[3]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[3], VV.bottomMenuFix_Txtv[3], 1.0f)
                            } else if (v == VV.bottomMenuFix_Imgv[4]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[4], VV.bottomMenuFix_Txtv[4], 1.0f)
                            } else if (v == VV.bottomMenuFix_Imgv[5]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[5], VV.bottomMenuFix_Txtv[5], 1.0f)
                            }
                        } else if (MainActivity.V0.Scene(2) == 1) {
                            if (v == VV.bottomMenuFix_Imgv[1]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[1], VV.bottomMenuFix_Txtv[1], VV.bottomMenuFix_Txtv[2], 1.0f)
                                // BottomMinerTabClick receives the tab number 1 to 4, the same
                                // number as the fix image index.
                                MainActivity.FW.BottomMinerTabClick(1)
                            } else if (v == VV.bottomMenuFix_Imgv[2]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[2], VV.bottomMenuFix_Txtv[3], VV.bottomMenuFix_Txtv[4], 1.0f)
                                MainActivity.FW.BottomMinerTabClick(2)
                            } else if (v == VV.bottomMenuFix_Imgv[3]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[3], VV.bottomMenuFix_Txtv[5], VV.bottomMenuFix_Txtv[6], 1.0f)
                                MainActivity.FW.BottomMinerTabClick(3)
                            } else if (v == VV.bottomMenuFix_Imgv[4]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[4], VV.bottomMenuFix_Txtv[7], VV.bottomMenuFix_Txtv[8], 1.0f)
                                MainActivity.FW.BottomMinerTabClick(4)
                            } else if (MainActivity.V0.Mini(0) == 1) {
                                if (v == VV.mini_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[0], 1.0f)
                                    // MinerToFuseOutput(0), MinerToFuseOutput(1) and
                                    // MinerFuseStart return whether the click sound plays.
                                    click = MA.MinerToFuseOutput(0)
                                } else if (v == VV.mini_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[1], 1.0f)
                                    click = MA.MinerToFuseOutput(1)
                                } else if (v == VV.mini_Imgv[4]){
                                    MainActivity.SetV.Scale(VV.mini_Imgv[4], VV.mini_Txtv[4], 1.0f)
                                    click = MA.MinerFuseStart()
                                }
                            }
                        } else if (MainActivity.V0.Scene(2) == 3) {
                            if (MainActivity.V0.Mini(0) == 3) {
                                if (v == VV.mini_Imgv[1]) {
                                    // The office boxes get an outline R_Y(4f) wide, truncated to
                                    // Int, in the gray color. This is the release counterpart of
                                    // the gray background Touch_Down sets; no scale is involved.
                                    MainActivity.SetV.Outline(VV.mini_Imgv[1], MainActivity.V0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_gray)))
                                    // A negative clerkLevel entry blocks the box: a pink message
                                    // built from the required and clerk strings is shown and the
                                    // sound is skipped. Otherwise box 1 opens MenuOpen(30, 0) and
                                    // box 2 opens MenuOpen(30, 1).
                                    if (MainActivity.V0.clerkLevel[0] < 0) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.required, MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.clerk), MainActivity.V0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    } else {
                                        MainActivity.SW.MenuOpen(30, 0)
                                    }
                                } else if (v == VV.mini_Imgv[2]) {
                                    MainActivity.SetV.Outline(VV.mini_Imgv[2], MainActivity.V0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_gray)))
                                    if (MainActivity.V0.clerkLevel[1] < 0) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.required, MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.clerk), MainActivity.V0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    } else {
                                        MainActivity.SW.MenuOpen(30, 1)
                                    }
                                } else if (v == VV.bottomMenuFix_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[2], VV.bottomMenuFix_Txtv[2], 1.0f)
                                    // In the office page fix button 2 also shrinks with label 2;
                                    // SM.OfficeInteractBtnClick decides the sound.
                                    click = MainActivity.SM.OfficeInteractBtnClick()
                                }
                            }
                        }
                        for (a in VV.bottomMenuBtn_Imgv.indices) {
                            if (v == VV.bottomMenuBtn_Imgv[a]) {
                                MainActivity.SetV.Scale(VV.bottomMenuBtn_Imgv[a], VV.bottomMenuBtn_Txtv[a], 1.0f)
                                // Bottom menu buttons pass their index to FW.BottomMenuBtnClick,
                                // write 0 back to autoButtonTimer and never play the click sound.
                                MainActivity.FW.BottomMenuBtnClick(a)
                                MainActivity.V0.autoButtonTimer = 0
                                click = false
                                break
                            }
                        }
                    } else if (MainActivity.V0.Scene(1) == 2) {
                        // Top menu releases act only while game_Layout[14] has alpha exactly 1f.
                        // Otherwise no action runs, but the sound still plays because click stays
                        // true.
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 1.0f) {
                            if (v == VV.menu_Imgv[0]) {
                                MainActivity.SetV.Scale(VV.menu_Imgv[0], 1.0f)
                                // Menu buttons 0, 1 and 2 call MenuClose, MenuShop and MenuBack on
                                // every page. Only MenuShop's result decides the sound.
                                MainActivity.SW.MenuClose()
                            } else if (v == VV.menu_Imgv[1]) {
                                MainActivity.SetV.Scale(VV.menu_Imgv[1], VV.menu_Txtv[1], 1.0f)
                                click = MainActivity.SW.MenuShop()
                            } else if (v == VV.menu_Imgv[2]) {
                                MainActivity.SetV.Scale(VV.menu_Imgv[2], 1.0f)
                                MainActivity.SW.MenuBack()
                            } else if (MainActivity.V0.Scene(2) == 0) {
                                for (a in 1 until Const_Res.mainMenuBtnImg.size) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                        // Main menu slot a, from 1 upward, goes to
                                        // FW.MainMenuBtnClick(a).
                                        MainActivity.FW.MainMenuBtnClick(a)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 1) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                    // MenuChange(1, tab, false) switches page 1 to tab 0, 1 or 2,
                                    // the same number as the fix index.
                                    MainActivity.SW.MenuChange(1, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                    MainActivity.SW.MenuChange(1, 1, false)
                                } else if (v == VV.menuFix_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[2], VV.menuFix_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuChange(1, 2, false)
                                } else if (MainActivity.V0.Scene(3) == 1) {
                                    if (v == VV.menuFix_Imgv[3]) {
                                        MainActivity.SetV.Scale(VV.menuFix_Imgv[3], 1.0f)
                                        // Odd fix slots 3, 5, 7 and 9 call TrainChangeStart(0) to
                                        // (3), and each result decides the sound.
                                        click = MA.TrainChangeStart(0)
                                    } else if (v == VV.menuFix_Imgv[5]) {
                                        MainActivity.SetV.Scale(VV.menuFix_Imgv[5], 1.0f)
                                        click = MA.TrainChangeStart(1)
                                    } else if (v == VV.menuFix_Imgv[7]) {
                                        MainActivity.SetV.Scale(VV.menuFix_Imgv[7], 1.0f)
                                        click = MA.TrainChangeStart(2)
                                    } else if (v == VV.menuFix_Imgv[9]) {
                                        MainActivity.SetV.Scale(VV.menuFix_Imgv[9], 1.0f)
                                        click = MA.TrainChangeStart(3)
                                    } else {
                                        for (a in 1 until Const_Res.trainIcon.size) {
                                            if (v == VV.menuContent_Imgv[(a - 1) * 2 + 1]) {
                                                MainActivity.SetV.Scale(VV.menuContent_Imgv[(a - 1) * 2 + 1], 1.0f)
                                                // Selecting a train container passes a, the
                                                // container number counted from 1, and never plays
                                                // the sound.
                                                MA.TrainChangeSelect(a)
                                                click = false
                                                break
                                            }
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 2) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                    // Back and writer buttons switch page 2 to tab 0 or 1.
                                    MainActivity.SW.MenuChange(2, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                    MainActivity.SW.MenuChange(2, 1, false)
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            click = MainActivity.FW.ToDoRewardGetClick(a / 2)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 3) {
                                if (MainActivity.V0.Scene(3) == 0) {
                                    for (a in 0 until Const_Res.collectionIcon.size) {
                                        if (v == VV.menuContent_Imgv[a * 2 + 1]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a * 2 + 1], 1.0f)
                                            // MenuChange(3, ..., true) switches to
                                            // Const_Res.collectionTab[a], the sub page stored for
                                            // icon a.
                                            MainActivity.SW.MenuChange(3, Const_Res.collectionTab[a], true)
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) in 10..13) {
                                    // For Scene(3) 10 to 13, fix 1 to 3 switch to sub pages 10 to
                                    // 12. Fix 4 only gets its scale back, because the when has no
                                    // branch for 4.
                                    if (v == VV.menuFix_Imgv[1] || v == VV.menuFix_Imgv[2] || v == VV.menuFix_Imgv[3] || v == VV.menuFix_Imgv[4]) {
                                        for (a in 1 until 5) {
                                            if (v == VV.menuFix_Imgv[a]) {
                                                MainActivity.SetV.Scale(VV.menuFix_Imgv[a], VV.menuFix_Txtv[a], 1.0f)
                                                when (a) {
                                                    1 -> MainActivity.SW.MenuChange(3, 10, false)
                                                    2 -> MainActivity.SW.MenuChange(3, 11, false)
                                                    3 -> MainActivity.SW.MenuChange(3, 12, false)
                                                }
                                                break
                                            }
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) == 2 || MainActivity.V0.Scene(3) in 6..8) {
                                    if (v == VV.menuFix_Imgv[1] || v == VV.menuFix_Imgv[2] || v == VV.menuFix_Imgv[3] || v == VV.menuFix_Imgv[4]) {
                                        for (a in 1 until 5) {
                                            if (v == VV.menuFix_Imgv[a]) {
                                                MainActivity.SetV.Scale(VV.menuFix_Imgv[a], VV.menuFix_Txtv[a], 1.0f)
                                                when (a) {
                                                    // Fix 1 to 4 switch to sub pages 2, 6, 7 and 8 in
                                                    // that order.
                                                    1 -> MainActivity.SW.MenuChange(3, 2, false)
                                                    2 -> MainActivity.SW.MenuChange(3, 6, false)
                                                    3 -> MainActivity.SW.MenuChange(3, 7, false)
                                                    4 -> MainActivity.SW.MenuChange(3, 8, false)
                                                }
                                                break
                                            }
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) == 3 || MainActivity.V0.Scene(3) == 9) {
                                    for (a in 1 until 3) {
                                        if (v == VV.menuFix_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuFix_Imgv[a], VV.menuFix_Txtv[a], 1.0f)
                                            // Two tabs: fix 1 goes to sub page 3 and fix 2 to sub
                                            // page 9.
                                            MainActivity.SW.MenuChange(3, if (a == 1) 3 else 9, false)
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) == 1 || MainActivity.V0.Scene(3) == 15) {
                                    for (a in 1 until 3) {
                                        if (v == VV.menuFix_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuFix_Imgv[a], VV.menuFix_Txtv[a], 1.0f)
                                            // Two tabs: fix 1 goes to sub page 1 and fix 2 to sub
                                            // page 15.
                                            MainActivity.SW.MenuChange(3, if (a == 1) 1 else 15, false)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 4) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                    // Back and show buttons switch page 4 to tab 0 or 1.
                                    MainActivity.SW.MenuChange(4, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                    MainActivity.SW.MenuChange(4, 1, false)
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            // (a - 1) / 2 truncates toward zero, so content 0 and
                                            // 1 both select skill item 0, and content 3 and 4
                                            // select item 1. The result decides the sound.
                                            click = MainActivity.FW.SkillItemClick((a - 1) / 2)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 6) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                    // The three fix tabs switch page 6 to sub pages 0, 1 and 2.
                                    MainActivity.SW.MenuChange(6, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                        MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                        MainActivity.SW.MenuChange(6, 1, false)
                                } else if (v == VV.menuFix_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[2], VV.menuFix_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuChange(6, 2, false)
                                } else if (MainActivity.V0.Scene(3) == 2 && v == VV.menuFix_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[3], 1.0f)
                                    // Delete is active only on sub page 2, matching Touch_Down.
                                    // FW.DailyOreSellClearClick decides the sound.
                                    click = MainActivity.FW.DailyOreSellClearClick()
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            // Shop item a is passed as (a - 1) / 2, and the timer
                                            // written to 50 on the press goes back to 0.
                                            click = MainActivity.FW.ShopItemClick((a - 1) / 2)
                                            MainActivity.V0.autoButtonTimer = 0
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 9) {
                                if (MainActivity.V0.Scene(3) == 0) {
                                    for (a in 0 until Const_Res.settingsName.size + 4) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            if (a >= 6) MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                            else MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            // FW.SettingsClick receives the raw list index a,
                                            // after the same label rule from index 6 that
                                            // Touch_Down used.
                                            MainActivity.FW.SettingsClick(a)
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) == 1) {
                                    for (a in 0 until Const_Res.languageTxt.size) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                            // Language entry a selects Const_Res.languageCode[a],
                                            // parallel to languageTxt, and passes it to
                                            // LanguageSet.
                                            MA.LanguageSet(Const_Res.languageCode[a])
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 13) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        // Each link covers two content views: a / 2 gives 0 for 0
                                        // and 1, and 1 for 2 and 3.
                                        MainActivity.FU.WebOpen(Const_Res.creditLink[a / 2])
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 15) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    // Back only gets its scale back in this page; no MenuChange
                                    // follows.
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                } else if (v == VV.menuFix_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[5], 1.0f)
                                    // Delete repeats Touch_Down's timer and bar reset, then reads
                                    // the level of FW.researchSelected. That level may be null;
                                    // only a non-null level equal to Const_Res.researchMaxLv for
                                    // that research shows the pink insufMax message and mutes the
                                    // sound.
                                    MainActivity.SMF.showcaseDeleteTimer = 0
                                    MainActivity.SetV.B_Cur(VV.menuFix_Bar[0], 100L, 0L)
                                    val lv = MainActivity.V0.researchLevel[MainActivity.FW.researchSelected]
                                    val maxLv = Const_Res.researchMaxLv[MainActivity.FW.researchSelected]
                                    if (lv != null && lv == maxLv) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.insufMax), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    }
                                } else if (v == VV.menuFix_Imgv[9]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[9], 1.0f)
                                    // Fix slot 9 calls FW.ResearchWindowClose, and content views
                                    // pass their raw index to FW.ResearchItemClick.
                                    MainActivity.FW.ResearchWindowClose()
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            MainActivity.FW.ResearchItemClick(a)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 16) {
                                if (v == VV.menuContent_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[1], VV.menuContent_Txtv[1], 1.0f)
                                    // reviewOnOff is set before the web page for
                                    // R.string.gameaddress opens and before the menu closes.
                                    MainActivity.V0.reviewOnOff = true
                                    MainActivity.FU.WebOpen(R.string.gameaddress)
                                    MainActivity.SW.MenuClose()
                                } else if (v == VV.menuContent_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[2], VV.menuContent_Txtv[2], 1.0f)
                                    // The second radio only closes the menu.
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 17) {
                                if (v == VV.menuContent_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[1], 1.0f)
                                    // The craft button calls FG.RewardedAdShow(6); slot 2 closes
                                    // the menu and slot 3 switches to page 6 sub page 1.
                                    MainActivity.FG.RewardedAdShow(6)
                                } else if (v == VV.menuContent_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[2], VV.menuContent_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuClose()
                                } else if (v == VV.menuContent_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[3], 1.0f)
                                    MainActivity.SW.MenuChange(6, 1, true)
                                }
                            } else if (MainActivity.V0.Scene(2) == 18) {
                                if (v == VV.menuContent_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[3], VV.menuContent_Txtv[3], 1.0f)
                                    // FW.MineChange decides the sound for slot 3; slot 4 only
                                    // closes the menu.
                                    click = MainActivity.FW.MineChange()
                                } else if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    MainActivity.SW.MenuClose()
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    // RestartFloorBtnClick gets 1 for content 5 and 2 for content
                                    // 6, both as Long, and its result decides the sound.
                                    click = MainActivity.FW.RestartFloorBtnClick(+1L)
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    click = MainActivity.FW.RestartFloorBtnClick(+2L)
                                }
                            } else if (MainActivity.V0.Scene(2) == 19) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    // Each ranking page uses content 4 for its own leaderboard, 5
                                    // for screenshot sharing and 6 to close the menu.
                                    MainActivity.FG.ShowLeaderboard(R.string.leaderboard_log_drop)
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 20) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    MainActivity.FG.ShowLeaderboard(R.string.leaderboard_diamond_drop)
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 21) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    MainActivity.FG.ShowLeaderboard(R.string.leaderboard_sniper)
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 22) {
                                if (v == VV.menuFix_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                    // Tabs 1 and 2 switch page 22 to sub pages 0 and 1.
                                    MainActivity.SW.MenuChange(22, 0, false)
                                } else if (v == VV.menuFix_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[2], VV.menuFix_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuChange(22, 1, false)
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            // Selling calls FW.ShopDiaCoinSell((a - 1) / 2),
                                            // writes 0 back to the timer and never plays the
                                            // sound.
                                            MainActivity.FW.ShopDiaCoinSell((a - 1) / 2)
                                            MainActivity.V0.autoButtonTimer = 0
                                            click = false
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 23) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], VV.menuContent_Txtv[8], 1.0f)
                                    // Priority: revive when SM.myHp is at most 0 and SuperiteCom()
                                    // covers superRockReviveCost; else the double reward when
                                    // SM.yourHp is at most 0 and it covers
                                    // rockRewardX2Cost[yourNo]; else RewardedAdShow(0). With both
                                    // hp at 0 and a balance that covers only the reward cost, the
                                    // revive is skipped and the second branch runs.
                                    if (MainActivity.SM.myHp <= 0 && MainActivity.V0.SuperiteCom() >= MainActivity.SM.superRockReviveCost) {
                                        MainActivity.SM.SuperRockRevive()
                                    } else if (MainActivity.SM.yourHp <= 0 && MainActivity.V0.SuperiteCom() >= MainActivity.SM.rockRewardX2Cost[MainActivity.SM.yourNo].toLong()) {
                                        MainActivity.SM.SuperRockRewardX2()
                                    } else {
                                        MainActivity.FG.RewardedAdShow(0)
                                    }
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    // Slot 5 opens screenshot sharing and slot 6 closes the menu,
                                    // as in the other ranking pages.
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 24) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    // Content 4 opens the rail drop leaderboard here.
                                    MainActivity.FG.ShowLeaderboard(R.string.leaderboard_rail_drop)
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 25) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        if (MainActivity.V0.Scene(3) == 0) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                            // On the list sub page (Scene(3) 0) each entry
                                            // switches to its tutorial tab
                                            // Const_Res.tutorialTabNo[a]; on other sub pages the
                                            // release only restores the scale.
                                            MainActivity.SW.MenuChange(25, Const_Res.tutorialTabNo[a], true)
                                            break
                                        } else {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 26) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        // SMF.CraftListSelectBtn gets the raw index a, and its
                                        // result decides the sound.
                                        click = MainActivity.SMF.CraftListSelectBtn(a)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 27) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        MainActivity.SMF.showcaseDeleteTimer = 0
                                        // Same bar index rule as in Touch_Down: (a - 1) / 2 with
                                        // truncation toward zero. The timer reset and bar call
                                        // repeat what the press already did.
                                        MainActivity.SetV.B_Cur(VV.menuContent_Bar[(a - 1) / 2], 100L, 0L)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 28) {
                                if (v == VV.menuContent_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[0], 1.0f)
                                    // SMF.CounterMissionClick runs without sound.
                                    MainActivity.SMF.CounterMissionClick()
                                    click = false
                                }
                            } else if (MainActivity.V0.Scene(2) == 29) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        MainActivity.SMF.showcaseDeleteTimer = 0
                                        // Here bar and content share the index a, and the release
                                        // plays no sound; page 30 below behaves the same.
                                        MainActivity.SetV.B_Cur(VV.menuContent_Bar[a], 100L, 0L)
                                        click = false
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 30) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        MainActivity.SMF.showcaseDeleteTimer = 0
                                        MainActivity.SetV.B_Cur(VV.menuContent_Bar[a], 100L, 0L)
                                        click = false
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 31) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        if (a == 5) MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                        else MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        // Content 5 keeps its label rule. FW.OverTimeBtnClick((a -
                                        // 1) / 2) decides the sound.
                                        click = MainActivity.FW.OverTimeBtnClick((a - 1) / 2)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 32) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        // FW.LogShopBtnClick((a - 1) / 2) decides the sound.
                                        click = MainActivity.FW.LogShopBtnClick((a - 1) / 2)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 33) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    // Content 4 opens the ore breaker leaderboard.
                                    MainActivity.FG.ShowLeaderboard(R.string.leaderboard_ore_breaker)
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 34) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        // FW.OreBreakerShopBtnClick gets the raw index a, and no
                                        // sound is played.
                                        MainActivity.FW.OreBreakerShopBtnClick(a)
                                        click = false
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 35) {
                                if (v == VV.menuContent_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[3], 1.0f)
                                    // Content 3 closes the menu.
                                    MainActivity.SW.MenuClose()
                                }
                            }
                        }
                        // This branch plays its own sound and clears touchV, then returns so that
                        // the lines at the end of the method do not run a second time.
                        if (click) MA.SndPlay(1, 1f)
                        VV.touchV = null
                        return
                    } else {
                        // Reached when Scene(1) is neither 1 nor 2. Mini(0) 2 has its own block;
                        // codes 4 to 9 follow in the else block.
                        if (MainActivity.V0.Mini(0) == 2) {
                            if (v == VV.mini_Imgv[MainActivity.SMF.mai_CloseBtn]) {
                                MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_CloseBtn], 1.0f)
                                // SM.MiniClose runs first, then V0.furSleepTimer is set to 0.
                                MainActivity.SM.MiniClose()
                                MainActivity.V0.furSleepTimer = 0
                            } else if (MainActivity.V0.Mini(1) == 0) {
                                if (v == VV.mini_Imgv[MainActivity.SMF.mai_LeftBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_LeftBtn], VV.mini_Txtv[MainActivity.SMF.mai_LeftBtn], 1.0f)
                                    // Forge and modify pass their own index constant to
                                    // Mini_Forge_AnvilBtnClick, and its result is not used, so the
                                    // sound plays.
                                    MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_LeftBtn)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_RightBtn]){
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_RightBtn], VV.mini_Txtv[MainActivity.SMF.mai_RightBtn], 1.0f)
                                    MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_RightBtn)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_LeftPlace]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_LeftPlace], VV.mini_Txtv[MainActivity.SMF.mai_LeftPlace], 1.0f)
                                    // Without CounterDoorReady() the counter is not opened: a pink
                                    // message built from the required and storeopenticket strings
                                    // is shown and the sound is skipped. Otherwise MiniOpen(2, 2)
                                    // runs.
                                    if (!MainActivity.SMF.CounterDoorReady()) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.required, MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.storeopenticket), MainActivity.V0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    }
                                    else MainActivity.SM.MiniOpen(2, 2)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_RightPlace]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_RightPlace], VV.mini_Txtv[MainActivity.SMF.mai_RightPlace], 1.0f)
                                    // The right place button opens MiniOpen(2, 1) without any
                                    // readiness check.
                                    MainActivity.SM.MiniOpen(2, 1)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_InvenBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_InvenBtn], 1.0f)
                                    // SMF.AnvilIngotBtn gets true for the inventory button and
                                    // false for its sub button, and the result decides the sound.
                                    click = MainActivity.SMF.AnvilIngotBtn(true)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_InvenSubBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_InvenSubBtn], 1.0f)
                                    click = MainActivity.SMF.AnvilIngotBtn(false)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_HelpBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_HelpBtn], 1.0f)
                                    // Help opens MenuOpen(25, 4).
                                    MainActivity.SW.MenuOpen(25, 4)
                                } else if (MainActivity.V0.Mini(2) == 1) {
                                    if (v == VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn], VV.mini_Txtv[MainActivity.SMF.mai_ItemBtn], 1.0f)
                                        // Each item button passes its own index to
                                        // Mini_Forge_AnvilBtnClick, and the result decides the
                                        // sound.
                                        click = MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_ItemBtn)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn + 1]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn + 1], VV.mini_Txtv[MainActivity.SMF.mai_ItemBtn + 1], 1.0f)
                                        click = MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_ItemBtn + 1)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn + 2]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn + 2], VV.mini_Txtv[MainActivity.SMF.mai_ItemBtn + 2], 1.0f)
                                        click = MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_ItemBtn + 2)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn + 3]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn + 3], VV.mini_Txtv[MainActivity.SMF.mai_ItemBtn + 3], 1.0f)
                                        click = MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_ItemBtn + 3)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_ExItem + 2]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ExItem + 2], VV.mini_Txtv[MainActivity.SMF.mai_ExItem + 2], 1.0f)
                                        click = MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_ExItem + 2)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_ExItem + 3]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ExItem + 3], VV.mini_Txtv[MainActivity.SMF.mai_ExItem + 3], 1.0f)
                                        click = MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_ExItem + 3)
                                    }
                                } else if (MainActivity.V0.Mini(2) == 2) {
                                    if (MainActivity.V0.Mini(3) == MainActivity.SMF.fa_Ingot) {
                                        if (v == VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn], 1.0f)
                                            // In the ingot list the borax button opens
                                            // SMF.CraftListBtnClick.
                                            MainActivity.SMF.CraftListBtnClick()
                                        }
                                    } else {
                                        if (v == VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn], VV.mini_Txtv[MainActivity.SMF.mai_BoraxBtn], 1.0f)
                                            // Otherwise borax calls SMF.SucRateUpBtnClick without
                                            // sound.
                                            MainActivity.SMF.SucRateUpBtnClick()
                                            click = false
                                        } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_PrevBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_PrevBtn], VV.mini_Txtv[MainActivity.SMF.mai_PrevBtn], 1.0f)
                                            // Prev and next pass -1 and +1 to
                                            // MineralPrevNextBtnClick.
                                            MainActivity.SMF.MineralPrevNextBtnClick(-1)
                                        } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_NextBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_NextBtn], VV.mini_Txtv[MainActivity.SMF.mai_NextBtn], 1.0f)
                                            MainActivity.SMF.MineralPrevNextBtnClick(+1)
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Mini(1) == 1) {
                                if (v == VV.mini_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[3], VV.mini_Txtv[3], 1.0f)
                                    // Counter button 3 goes back with MiniOpen(2, 0). Button 4
                                    // opens MiniOpen(2, 2) only when CounterDoorReady() is true,
                                    // like the left place button.
                                    MainActivity.SM.MiniOpen(2, 0)
                                } else if (v == VV.mini_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[4], VV.mini_Txtv[4], 1.0f)
                                    if (!MainActivity.SMF.CounterDoorReady()) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.required, MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.storeopenticket), MainActivity.V0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    }
                                    else MainActivity.SM.MiniOpen(2, 2)
                                } else if (v == VV.mini_Imgv[10]){
                                    MainActivity.SetV.Scale(VV.mini_Imgv[10], VV.mini_Txtv[10], 1.0f)
                                    // Accept buttons 10 and 11 pass true and false to
                                    // SMF.CounterAccept, whose result decides the sound.
                                    click = MainActivity.SMF.CounterAccept(true)
                                } else if (v == VV.mini_Imgv[11]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[11], VV.mini_Txtv[11], 1.0f)
                                    click = MainActivity.SMF.CounterAccept(false)
                                } else if (v == VV.mini_Imgv[17]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[17], 1.0f)
                                    // Images 17, 18 and 22 open menu pages 22, 27 and 28. Image 20
                                    // opens page 25 with sub page 11.
                                    MainActivity.SW.MenuOpen(22)
                                } else if (v == VV.mini_Imgv[18]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[18], VV.mini_Txtv[20], 1.0f)
                                    MainActivity.SW.MenuOpen(27)
                                } else if (v == VV.mini_Imgv[19]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[19], VV.mini_Txtv[19], 1.0f)
                                    // SMF.CounterFeverClick decides the sound for image 19.
                                    click = MainActivity.SMF.CounterFeverClick()
                                } else if (v == VV.mini_Imgv[20]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[20], 1.0f)
                                    MainActivity.SW.MenuOpen(25, 11)
                                } else if (v == VV.mini_Imgv[22]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[22], 1.0f)
                                    MainActivity.SW.MenuOpen(28)
                                }
                            } else if (MainActivity.V0.Mini(1) == 2) {
                                if (v == VV.mini_Imgv[MainActivity.SMF.mfi_CounterBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_CounterBtn], VV.mini_Txtv[MainActivity.SMF.mfi_CounterBtn], 1.0f)
                                    // The counter and anvil buttons switch the forge to
                                    // MiniOpen(2, 1) and MiniOpen(2, 0).
                                    MainActivity.SM.MiniOpen(2, 1)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_AnvilBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_AnvilBtn], VV.mini_Txtv[MainActivity.SMF.mfi_AnvilBtn], 1.0f)
                                    MainActivity.SM.MiniOpen(2, 0)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InBtn]){
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InBtn], VV.mini_Txtv[MainActivity.SMF.mfi_InBtn], 1.0f)
                                    // The in and out buttons pass their own index constant to
                                    // Mini_Forge_FurnaceBtnClick.
                                    MainActivity.SMF.Mini_Forge_FurnaceBtnClick(MainActivity.SMF.mfi_InBtn)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_OutBnt]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_OutBnt], VV.mini_Txtv[MainActivity.SMF.mfi_OutBnt], 1.0f)
                                    MainActivity.SMF.Mini_Forge_FurnaceBtnClick(MainActivity.SMF.mfi_OutBnt)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InvenBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InvenBtn], 1.0f)
                                    // The inventory buttons pass true and false to
                                    // SMF.FurnaceIngotBtn without sound.
                                    MainActivity.SMF.FurnaceIngotBtn(true)
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InvenSubBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InvenSubBtn], 1.0f)
                                    MainActivity.SMF.FurnaceIngotBtn(false)
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_Ingot]) {
                                    // Each of the three ingots ends the destroy press started in
                                    // Touch_Down, without sound and without a scale call, since
                                    // Touch_Down did not shrink them.
                                    MainActivity.SMF.DestroyClickEnd()
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_Ingot + 1]) {
                                    MainActivity.SMF.DestroyClickEnd()
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_Ingot + 2]) {
                                    MainActivity.SMF.DestroyClickEnd()
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_HelpBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_HelpBtn], 1.0f)
                                    // Help opens MenuOpen(25, 12).
                                    MainActivity.SW.MenuOpen(25, 12)
                                } else if (MainActivity.V0.Mini(2) == 1) {
                                    for (a in Const_Res.ingotBtn.indices) {
                                        if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InItem + a]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InItem + a], VV.mini_Txtv[MainActivity.SMF.mft_InItem + a], 1.0f)
                                            // SMF.IngotSelectBtn gets the ingot index a, and no
                                            // sound is played.
                                            MainActivity.SMF.IngotSelectBtn(a)
                                            click = false
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Mini(2) == 2) {
                                    if (v == VV.mini_Imgv[MainActivity.SMF.mfi_MoveBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_MoveBtn], 1.0f)
                                        // Releasing Move sends ClawControlBtn(1) without sound,
                                        // ending the move begun by ClawControlBtn(0) on the press;
                                        // Catch sends ClawControlBtn(2) and Change calls
                                        // SMF.InvenChnageBtn, both with sound.
                                        MainActivity.SMF.ClawControlBtn(1)
                                        click = false
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_CatchBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_CatchBtn], 1.0f)
                                        MainActivity.SMF.ClawControlBtn(2)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_ChangeBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_ChangeBtn], 1.0f)
                                        MainActivity.SMF.InvenChnageBtn()
                                    }
                                }
                            }
                        } else {
                            if (MainActivity.V0.Mini(0) == 4) {
                                if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[5]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[5], 1.0f)
                                        // Image 5 closes the mini game, 18 opens page 29 and 20
                                        // opens page 32.
                                        MainActivity.SM.MiniClose()
                                    } else if (v == VV.mini_Imgv[18]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[18], 1.0f)
                                        MainActivity.SW.MenuOpen(29)
                                    } else if (v == VV.mini_Imgv[19]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[19], VV.mini_Txtv[7], 1.0f)
                                        // The ranking flag is toggled first. Label 7 and the
                                        // message are then built from the new value:
                                        // V0.countryCode is used when the flag is on, and an empty
                                        // string when it is off or countryCode is null.
                                        MainActivity.V0.rankingFlag = !MainActivity.V0.rankingFlag
                                        MainActivity.SetV.T_HTxtV(VV.mini_Txtv[7] as TextView, MainActivity.V0.Str(R.string.flag) + "<br>" + MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else ""))
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.myflag) + MainActivity.V0.Str(R.string.colon) + "<small><small>" + MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else "") + "</small></small>", -1, 230f)
                                    } else if (v == VV.mini_Imgv[20]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[20], 1.0f)
                                        MainActivity.SW.MenuOpen(32)
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 5) {
                                if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[5]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[5], 1.0f)
                                        // In this mini game only image 5 has a release action, and
                                        // only in stage 0.
                                        MainActivity.SM.MiniClose()
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 6) {
                                if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[MainActivity.SM.msi_CloseBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.msi_CloseBtn], 1.0f)
                                        // The sniper close button closes the mini game only in
                                        // stage 0.
                                        MainActivity.SM.MiniClose()
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 7) {
                                if (v == VV.mini_Imgv[MainActivity.SM.msri_CloseBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.msri_CloseBtn], 1.0f)
                                    // The close button of Mini(0) 7 closes the mini game in every
                                    // stage.
                                    MainActivity.SM.MiniClose()
                                }
                            } else if (MainActivity.V0.Mini(0) == 8) {
                                if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[MainActivity.SM.mri_CloseBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_CloseBtn], 1.0f)
                                        MainActivity.SM.MiniClose()
                                    } else if (v == VV.mini_Imgv[MainActivity.SM.mri_HardBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_HardBtn], 1.0f)
                                        // Hard calls SM.RailHardClick with sound; the bubble
                                        // button calls SM.RailBubbleClick without sound.
                                        MainActivity.SM.RailHardClick()
                                    } else if (v == VV.mini_Imgv[MainActivity.SM.mri_BubbleBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_BubbleBtn], 1.0f)
                                        MainActivity.SM.RailBubbleClick()
                                        click = false
                                    } else if (v == VV.mini_Imgv[MainActivity.SM.mri_Flag]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_Flag], VV.mini_Txtv[8], 1.0f)
                                        // Same flag toggle as the log mini game, using label 8
                                        // instead of 7.
                                        MainActivity.V0.rankingFlag = !MainActivity.V0.rankingFlag
                                        MainActivity.SetV.T_HTxtV(VV.mini_Txtv[8] as TextView, MainActivity.V0.Str(R.string.flag) + "<br>" + MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else ""))
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.myflag) + MainActivity.V0.Str(R.string.colon) + "<small><small>" +MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else "") + "</small></small>", -1, 230f)
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 9) {
                                if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_CloseBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_CloseBtn], 1.0f)
                                    // The OB close button gets scale 1f back in every case, but
                                    // closes the mini game only when OB_ThrowReady() is true.
                                    if (MainActivity.SMO.OB_ThrowReady()) MainActivity.SM.MiniClose()
                                } else if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_FlagBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_FlagBtn], VV.mini_Txtv[MainActivity.SMO.ob_t_FlagBtn], 1.0f)
                                        // Same flag toggle again, using label SMO.ob_t_FlagBtn.
                                        MainActivity.V0.rankingFlag = !MainActivity.V0.rankingFlag
                                        MainActivity.SetV.T_HTxtV(VV.mini_Txtv[MainActivity.SMO.ob_t_FlagBtn] as TextView, MainActivity.V0.Str(R.string.flag) + "<br>" + MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else ""))
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.myflag) + MainActivity.V0.Str(R.string.colon) + "<small><small>" +MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else "") + "</small></small>", -1, 230f)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_ShopBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_ShopBtn], 1.0f)
                                        // Shop opens MenuOpen(6, 2) and help opens MenuOpen(25,
                                        // 13).
                                        MainActivity.SW.MenuOpen(6, 2)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_HelpBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_HelpBtn], 1.0f)
                                        MainActivity.SW.MenuOpen(25, 13)
                                    }
                                } else if (MainActivity.V0.Mini(1) == 1) {
                                    if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_Screen]) {
                                        // Releases on the throw screen never play the click sound,
                                        // whether a throw happens or not.
                                        click = false
                                        // A throw needs an event, a stored press point (not the
                                        // (0, 0) marker) and OB_ThrowReady().
                                        if (motionEvent != null) if ((MainActivity.SMO.ob_clickX != 0f || MainActivity.SMO.ob_clickY != 0f) && MainActivity.SMO.OB_ThrowReady()) {
                                            // A release exactly at the press point skips the
                                            // throw. ob_clickX and ob_clickY then stay set until
                                            // the next press overwrites them, and the aim views
                                            // stay as they were.
                                            if (motionEvent.x - MainActivity.SMO.ob_clickX != 0f || motionEvent.y - MainActivity.SMO.ob_clickY != 0f) {
                                                // Same half plane and clamp as in Touch_Move, so the
                                                // throw uses the angle that the aim line shows for
                                                // this release point.
                                                val borderA = if (motionEvent.x >= MainActivity.SMO.ob_clickX) 90 else 270
                                                var result = borderA + MainActivity.FU.MathAngle((motionEvent.y - MainActivity.SMO.ob_clickY).toDouble() / (motionEvent.x - MainActivity.SMO.ob_clickX))
                                                if (result > 270 - MainActivity.SMO.ob_limitAngle) result = 270.0 - MainActivity.SMO.ob_limitAngle
                                                else if (result < 90 + MainActivity.SMO.ob_limitAngle) result = 90.0 + MainActivity.SMO.ob_limitAngle
                                                // Resetting the press point to (0, 0) stops further
                                                // Touch_Move updates until the next press stores a
                                                // new one.
                                                MainActivity.SMO.ob_clickX = 0f
                                                MainActivity.SMO.ob_clickY = 0f
                                                MainActivity.SetV.Visible(VV.mini_Imgv[MainActivity.SMO.ob_i_ClickEff], false)
                                                MainActivity.SetV.Visible(VV.mini_Imgv[MainActivity.SMO.ob_i_AimLine], false)
                                                // SMO.ob_breakEffIdx is set to SMO.ob_i_BreakEff
                                                // before OB_PickThrow runs.
                                                MainActivity.SMO.ob_breakEffIdx = MainActivity.SMO.ob_i_BreakEff
                                                // OB_PickThrow gets the x and y parts of
                                                // SMO.ob_moveDist along the clamped angle, from
                                                // FU.LineLengthX and FU.LineLengthY, with the y
                                                // value negated.
                                                MainActivity.SMO.OB_PickThrow(MainActivity.FU.LineLengthX(MainActivity.SMO.ob_moveDist, result).toFloat(), -MainActivity.FU.LineLengthY(MainActivity.SMO.ob_moveDist, result).toFloat())
                                                // DataSave(false, true) runs right after each throw.
                                                MainActivity.V0.DataSave(false, true)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared end for every path except the top menu branch, which returned earlier: the sound
        // plays unless a branch cleared click, then tracking ends.
        if (click) MA.SndPlay(1, 1f)
        VV.touchV = null
    }

    // Handles the back button: closes popups, menus and mini views depending on the current scene.

    //----------back btn
    fun BackBtn() {
        // The back key acts only when no fade is running and no press is tracked, so it never
        // interrupts a press that Touch_Up has yet to finish.
        if (!ViewGetting.Visible(VV.fade_View) && VV.touchV == null) {
            if (V0.Scene(0) == 2) {
                // When the popup layer is visible, back never reaches the mini game or menu
                // checks.
                if (ViewGetting.Visible(VV.game_Layout[18])) //popUp view 중일때
                {
                    if(ViewGetting.Alpah(VV.game_Layout[18])==1f)
                    {
                        // The selection layer is hidden before the popup itself is closed, the
                        // same order as the popup close button in Touch_Down.
                        if(VV.popUp_Layout.size>0&&ViewGetting.Visible(VV.popUp_Layout[0])) { setV.Visible(VV.popUp_Layout[0],false);return }
                        SP.PopUpClose()
                    }
                    // While the popup is still fading, back does nothing but still returns.
                    return
                }

                if (V0.Mini(0) != 0) //mini view 중일때
                {
                    // For mini games 4 to 8 in stage 1 or 2, back only closes an open top menu. If
                    // Scene(1) is not 2, nothing happens, because no later branch of this chain is
                    // tried.
                    if (V0.Mini(0) == 4 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 5 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 6 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 7 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 8 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 9)
                    {
                        // In the OB mini game an open top menu is closed first. Otherwise the mini
                        // game closes only when OB_ThrowReady() is true and the close button is
                        // visible, the same rule as that button's release.
                        if (V0.Scene(1) == 2 && ViewGetting.Alpah(VV.game_Layout[14]) == 1f)
                        {
                            SW.MenuClose()
                            return
                        }
                        if (SMO.OB_ThrowReady() && ViewGetting.Visible(VV.mini_Imgv[SMO.ob_i_CloseBtn])) { SM.MiniClose(); return }
                    }
                    else if (V0.Mini(0) != 2) //Mini(0) 가 2 아니면 MiniClose
                    {
                        // Every other mini game except 2 closes directly, including codes 4 to 8
                        // in stage 0.
                        SM.MiniClose(); return
                    }
                    else if (V0.Scene(1) == 2) //top
                    {
                        // Only Mini(0) 2 reaches this point. The top menu closes when
                        // game_Layout[14] has alpha 1f.
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                        return
                    }
                    else if (V0.Scene(1) == 1) //bottom
                    {
                        // Alpha exactly 0f on game_Layout[14] is required here, unlike the 1f used
                        // for the top menu.
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 0f) SW.BottomClose()
                        return
                    }
                    else if (V0.Scene(1) == 0)
                    {
                        // With no menu open, back closes the mini game when the layer alpha is
                        // exactly 0f.
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 0f) SM.MiniClose()
                        return
                    }
                }
                else
                {
                    // With no mini game, Scene(1) 0 opens menu page 0, 1 closes the bottom panel
                    // and 2 closes the top menu. No alpha check is made in these cases.
                    if (V0.Scene(1) == 0)
                    {
                        SW.MenuOpen(0)
                    } //M0 열기
                    else if (V0.Scene(1) == 1) //bottom
                    {
                        SW.BottomClose()
                    }
                    else if (V0.Scene(1) == 2) //top
                    {
                        SW.MenuClose()
                    }
                }
            }
        }
    }
}
