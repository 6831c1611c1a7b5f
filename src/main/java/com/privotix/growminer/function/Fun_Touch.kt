package com.privotix.growminer.function

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.privotix.growminer.MainActivity
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Handles touch-cancel and touch-move events on the game screen: it scales buttons
// back down on release and rotates the aim line and click effect while a ball is being thrown.
class Fun_Touch(private val MA: MainActivity, private val VV: Var_View) {

    @SuppressLint("ClickableViewAccessibility")
    fun Touch_Cancel(v: View) {
        // Touches are ignored while the fade view is visible.
        if (!ViewGetting.Visible(VV.fade_View)) {
            if (VV.touchV === v) {
                if (MainActivity.V0.Scene(0) == 2) { // play

                    if (ViewGetting.Visible(VV.game_Layout[18])) { // 공캐기

                        // This only applies once the layout is fully shown (alpha 1) and the first
                        // popup exists and is visible.
                        if (ViewGetting.Alpah(VV.game_Layout[18]) == 1f && VV.popUp_Layout.size > 0 && ViewGetting.Visible(VV.popUp_Layout[0])) { // 광산 선택

                            // Images before exPickListIdx are never scaled back here.
                            for (run in MainActivity.SP.exPickListIdx until VV.popUpContent_Imgv.size) {
                                if (v === VV.popUpContent_Imgv[run]) {
                                    MainActivity.setV.Scale(
                                        VV.popUpContent_Imgv[run],
                                        VV.popUpContent_View[(run - MainActivity.SP.exPickListIdx) / 3 + 4],
                                        1f
                                    )
                                    // Only one image can match, so the search stops at the first
                                    // hit.
                                    break
                                }
                            }

                        }

                    } else { // 공캐기 아닐 때

                        // Only the even-indexed gap buttons are scaled back here.
                        if (v === VV.gapBtn_Imgv[0]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[0], 1f)

                        } else if (v === VV.gapBtn_Imgv[2]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[2], 1f)

                        } else if (v === VV.gapBtn_Imgv[4]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[4], 1f)

                        } else if (v === VV.gapBtn_Imgv[6]) {

                            MainActivity.setV.Scale(VV.gapBtn_Imgv[6], 1f)

                        } else if (MainActivity.V0.Scene(1) == 1) {

                            for (run in VV.bottomMenuBtn_Imgv.indices) {
                                if (v === VV.bottomMenuBtn_Imgv[run]) {
                                    MainActivity.setV.Scale(
                                        VV.bottomMenuBtn_Imgv[run],
                                        VV.bottomMenuBtn_Txtv[run],
                                        1f
                                    )

                                    // Releasing a menu button sets the auto button timer to 0.
                                    MainActivity.V0.setAutoButtonTimer(0)

                                    break
                                }
                            }

                        } else if (MainActivity.V0.Scene(1) == 2) {
                            for (run in VV.menuContent_Imgv.indices) {
                                if (v === VV.menuContent_Imgv[run]) { // menu
                                    MainActivity.setV.Scale(
                                        VV.menuContent_Imgv[run],
                                        1f
                                    )

                                    MainActivity.V0.setAutoButtonTimer(0)

                                    break
                                }
                            }
                        } else if (MainActivity.V0.Mini(0) == 2 && MainActivity.V0.Mini(1) == 2 && MainActivity.V0.Mini(
                                2
                            ) == 1
                        ) { // 자동/수동 광산운영

                            for (run in VV.mini_Imgv.indices) {
                                if (v === VV.mini_Imgv[run]) {
                                    MainActivity.setV.Scale(
                                        VV.mini_Imgv[run],
                                        VV.mini_Txtv[run + MainActivity.SMF.mft_InItem - MainActivity.SMF.mfi_InItem],
                                        1f
                                    )
                                    break
                                }
                            }

                        }

                    }

                }

                // The tracked view is cleared only when it matched, even outside play, so later
                // events on it are ignored.
                VV.touchV = null
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun Touch_Move(v: View, event: MotionEvent?) {
        if (!ViewGetting.Visible(VV.fade_View)) { // 화면 전환중 터치 무시
            if (VV.touchV === v) {
                if (MainActivity.V0.Scene(0) == 2) { // play

                    if (MainActivity.V0.Mini(0) == 9) { // 공 던지기

                        if (MainActivity.V0.Mini(1) == 1) { // 투구 연출

                            if (v === VV.mini_Imgv[MainActivity.SMO.ob_i_Screen]) { // 화면

                                if (event != null) {

                                    // Both coordinates at 0 means no start point has been recorded
                                    // yet, so moves are ignored until one exists.
                                    if (MainActivity.SMO.ob_clickX == 0f && MainActivity.SMO.ob_clickY == 0f) {
                                    } else { // 초기 시작 자리가 아닌 경우에만 사용 가능

                                        if (MainActivity.SMO.OB_ThrowReady()) {
                                            // The base of 90 or 270 depends on which side of the
                                            // first touch point the finger is now.
                                            val ms: Int = if (event.x >= MainActivity.SMO.ob_clickX) {
                                                90
                                            } else {
                                                270
                                            }
                                            // The slope is computed in Double. When event.x equals
                                            // ob_clickX, the division gives infinity or NaN
                                            // instead of throwing.
                                            val tAngle: Double = ms + MainActivity.FU.MathAngle(
                                                (event.y - MainActivity.SMO.ob_clickY)
                                                    .toDouble() / (event.x - MainActivity.SMO.ob_clickX)
                                            )

                                            var angle: Double
                                            // The angle is clamped to the range from 90 +
                                            // ob_limitAngle to 270 - ob_limitAngle. With a limit
                                            // of 20, anything above 250 becomes 250 and anything
                                            // below 110 becomes 110, so the aim never points past
                                            // that range.
                                            if (tAngle > 270 - MainActivity.SMO.ob_limitAngle) {
                                                angle = 270.0 - MainActivity.SMO.ob_limitAngle
                                            } else if (tAngle < 90 + MainActivity.SMO.ob_limitAngle) {
                                                angle = 90.0 + MainActivity.SMO.ob_limitAngle
                                            } else
                                                angle = tAngle

                                            MainActivity.setV.Rotation(
                                                VV.mini_Imgv[MainActivity.SMO.ob_i_AimLine],
                                                angle.toFloat()
                                            )

                                            MainActivity.setV.Visible(
                                                VV.mini_Imgv[MainActivity.SMO.ob_i_AimLine],
                                                true
                                            )


                                            // The click effect follows the aim line with a fixed
                                            // 45-degree offset.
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
}
