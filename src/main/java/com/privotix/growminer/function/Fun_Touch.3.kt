package com.privotix.growminer.function

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Touch(private val MA : MainActivity, private val VV : Var_View) {

    /**
     * Handles a finger lift on a view. It acts only when the lift lands on the same view that
     * `VV.touchV` recorded, and only while the fade overlay is hidden. Every path that doesn't
     * return early ends by clearing `touchV`, so a later lift on this view is ignored until
     * `touchV` is set to it again.
     */
    fun Touch_Up(v : View, motionEvent : MotionEvent?) {
        if (ViewGetting.Visible(VV.fade_View) || VV.touchV != v) return
        // whether the click sound is played at the end
        var click = true
        // On this scene only `game_Imgv[3]` reacts. It starts the game after a 500 ms fade, and
        // the click sound is suppressed for it.
        if (MainActivity.FU.CekCodeValue(MainActivity.V0.sceneCode, 1, 0, 0, 0)) {
            if (v == VV.game_Imgv[3]) {
                MainActivity.AniV.FadeIn(VV.fade_View, 500L) {
                    MA.SceneStart_Game()
                }
                click = false
            }
        } else if (MainActivity.V0.Scene(0) == 2) {
            if (ViewGetting.Visible(VV.game_Layout[18])) {
                // Popup taps count only once the layer is fully opaque, so taps while it fades in
                // or out do nothing.
                if (ViewGetting.Alpah(VV.game_Layout[18]) == 1.0f) {
                    // While this popup is shown, every tap goes to the pick list and no click
                    // sound plays. The pick handler is expected to give its own feedback.
                    if (VV.popUp_Layout.size > 0 && ViewGetting.Visible(VV.popUp_Layout[0])) {
                        click = false
                        // The scan starts at `exPickListIdx` because the slots before it belong to
                        // other popup content.
                        var a = MainActivity.SP.exPickListIdx
                        while (a < VV.popUpContent_Imgv.size) {
                            if (v == VV.popUpContent_Imgv[a]) {
                                // Each pick-list entry takes three image slots, offset by
                                // `exPickListIdx`, and shares one `popUpContent_View`, starting at
                                // index 4. For example, with exPickListIdx = 10 and a = 16, (16 -
                                // 10) / 3 + 4 = 6.
                                MainActivity.SetV.Scale(VV.popUpContent_Imgv[a], VV.popUpContent_View[(a - MainActivity.SP.exPickListIdx) / 3 + 4], 1.0f)
                                MainActivity.SP.ExPickClick(a)
                                break
                            }
                            a++
                        }
                    } else if (VV.popUpContent_Imgv.size > 3 && v == VV.popUpContent_Imgv[3]) {
                        MainActivity.SetV.Scale(VV.popUpContent_Imgv[3], 1.0f)
                        // `PopUpBtn` returns whether the common click sound should play. The
                        // result for button 5 is ignored, so that button always clicks.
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
                // Only the even `gapBtn` slots are buttons. Slots 0, 2, 4 and 6 map to gap indices
                // 0 to 3.
                if (v == VV.gapBtn_Imgv[0]) {
                    MainActivity.SetV.Scale(VV.gapBtn_Imgv[0], 1.0f)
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
                    MainActivity.SW.MenuOpen(0)
                } else if (v == VV.topUi_Imgv[2]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[2], 1.0f)
                    MainActivity.FS.SkillSlotBtnClick()
                } else if (v == VV.topUi_Imgv[3]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[3], VV.topUi_Txtv[3], 1.0f)
                    click = MainActivity.FS.SuperSkillSlotBtnClick(0)
                } else if (v == VV.topUi_Imgv[4]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[4], VV.topUi_Txtv[4], 1.0f)
                    click = MainActivity.FS.SuperSkillSlotBtnClick(1)
                } else if (v == VV.topUi_Imgv[5]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[5], VV.topUi_Txtv[5], 1.0f)
                    MainActivity.SW.MenuOpen(6)
                } else if (v == VV.topUi_Imgv[6]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[6], 1.0f)
                    MainActivity.V0.MineUpDownBtnClick(-1)
                } else if (v == VV.topUi_Imgv[7]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[7], 1.0f)
                    MainActivity.V0.MineUpDownBtnClick(1)
                } else if (v == VV.topUi_Imgv[8]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[8], VV.topUi_Txtv[8], 1.0f)
                    MainActivity.FS.SealedOreBtnClick()
                } else if (v == VV.topUi_Imgv[9]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[9], 1.0f)
                    // The bottom panel is closed first when it is open (Scene(1) == 1), and the
                    // rail setup is reset before mini 8 opens.
                    if (MainActivity.V0.Scene(1) == 1) MainActivity.SW.BottomClose()
                    MA.RailReadySet(false)
                    MainActivity.SM.MiniOpen(8, 0)
                } else if (v == VV.topUi_Imgv[12]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[12], 1.0f)
                    MainActivity.SW.MenuOpen(25)
                    // The icon changes only on the first tap; after that `tutorialOnOff` stays
                    // true.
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
                    MainActivity.SM.MiniOpen(9, 0)
                } else if (v == VV.topUi_Imgv[16]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[16], 1.0f)
                    MainActivity.V0.TenthGiftClick()
                } else if (v == VV.topUi_Imgv[17]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[17], 1.0f)
                    // No click sound plays for these two buttons.
                    MainActivity.FS.AutoBottleBtnClick()
                    click = false
                } else if (v == VV.topUi_Imgv[18]) {
                    MainActivity.SetV.Scale(VV.topUi_Imgv[18], 1.0f)
                    MainActivity.FS.BubbleOreClick()
                    click = false
                } else {
                    // Taps not handled above are routed by Scene(1). Value 1 covers the bottom
                    // panel, 2 the full menu, and anything else the open mini panel.
                    if (MainActivity.V0.Scene(1) == 1) {
                        if (MainActivity.V0.Scene(2) == 0) {
                            if (v == VV.bottomMenuFix_Imgv[1]) {
                                MainActivity.SetV.Scale(VV.bottomMenuFix_Imgv[1], 1.0f)
                                // Any open mini panel is closed before menu 1 opens.
                                if (MainActivity.V0.Mini(0) != 0) MainActivity.SM.MiniClose()
                                MainActivity.SW.MenuOpen(1)
                            } else if (v == VV.bottomMenuFix_Imgv[2]) {
                                // These tabs only restore their pressed scale; no action is
                                // attached here.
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
                                    // These two buttons show their pressed state with an outline,
                                    // not a scale, so the release restores a 4-unit gray outline.
                                    MainActivity.SetV.Outline(VV.mini_Imgv[1], MainActivity.V0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_gray)))
                                    // A negative clerk level blocks the menu. A "required" message
                                    // shows instead, and the click sound is suppressed.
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
                                    click = MainActivity.SM.OfficeInteractBtnClick()
                                }
                            }
                        }
                        // This loop runs for every Scene(2) value of the bottom panel, after the
                        // branch above. A match resets `autoButtonTimer` and suppresses the click
                        // sound.
                        for (a in VV.bottomMenuBtn_Imgv.indices) {
                            if (v == VV.bottomMenuBtn_Imgv[a]) {
                                MainActivity.SetV.Scale(VV.bottomMenuBtn_Imgv[a], VV.bottomMenuBtn_Txtv[a], 1.0f)
                                MainActivity.FW.BottomMenuBtnClick(a)
                                MainActivity.V0.autoButtonTimer = 0
                                click = false
                                break
                            }
                        }
                    } else if (MainActivity.V0.Scene(1) == 2) {
                        // Menu taps are ignored until `game_Layout[14]` is fully opaque, which
                        // rules out taps during its fade.
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 1.0f) {
                            if (v == VV.menu_Imgv[0]) {
                                MainActivity.SetV.Scale(VV.menu_Imgv[0], 1.0f)
                                MainActivity.SW.MenuClose()
                            } else if (v == VV.menu_Imgv[1]) {
                                MainActivity.SetV.Scale(VV.menu_Imgv[1], VV.menu_Txtv[1], 1.0f)
                                click = MainActivity.SW.MenuShop()
                            } else if (v == VV.menu_Imgv[2]) {
                                MainActivity.SetV.Scale(VV.menu_Imgv[2], 1.0f)
                                MainActivity.SW.MenuBack()
                            } else if (MainActivity.V0.Scene(2) == 0) {
                                // Index 0 is skipped, so only entries 1 to mainMenuBtnImg.size - 1
                                // are menu buttons.
                                for (a in 1 until Const_Res.mainMenuBtnImg.size) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                        MainActivity.FW.MainMenuBtnClick(a)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 1) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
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
                                            // Train icons sit on odd content slots starting at 1,
                                            // so for a = 1, 2, 3 the slots are 1, 3 and 5. Icon
                                            // index 0 is never selectable.
                                            if (v == VV.menuContent_Imgv[(a - 1) * 2 + 1]) {
                                                MainActivity.SetV.Scale(VV.menuContent_Imgv[(a - 1) * 2 + 1], 1.0f)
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
                                    MainActivity.SW.MenuChange(2, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                    MainActivity.SW.MenuChange(2, 1, false)
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            // Content views come in pairs, so a / 2 gives the
                                            // reward row. For example, a = 4 and a = 5 both give
                                            // row 2.
                                            click = MainActivity.FW.ToDoRewardGetClick(a / 2)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 3) {
                                if (MainActivity.V0.Scene(3) == 0) {
                                    for (a in 0 until Const_Res.collectionIcon.size) {
                                        // Collection icons sit on odd slots, a * 2 + 1. The target
                                        // tab comes from `collectionTab` at the same index.
                                        if (v == VV.menuContent_Imgv[a * 2 + 1]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a * 2 + 1], 1.0f)
                                            MainActivity.SW.MenuChange(3, Const_Res.collectionTab[a], true)
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) in 10..13) {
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
                                            // Button 1 goes to sub-tab 3 and button 2 goes to
                                            // sub-tab 9.
                                            MainActivity.SW.MenuChange(3, if (a == 1) 3 else 9, false)
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) == 1 || MainActivity.V0.Scene(3) == 15) {
                                    for (a in 1 until 3) {
                                        if (v == VV.menuFix_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuFix_Imgv[a], VV.menuFix_Txtv[a], 1.0f)
                                            // Button 1 goes to sub-tab 1 and button 2 goes to
                                            // sub-tab 15.
                                            MainActivity.SW.MenuChange(3, if (a == 1) 1 else 15, false)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 4) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                    MainActivity.SW.MenuChange(4, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                    MainActivity.SW.MenuChange(4, 1, false)
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            // (a - 1) / 2 pairs the slots (1, 2), (3, 4) and so on
                                            // into item rows. Kotlin integer division truncates
                                            // toward zero, so a = 0 also gives row 0.
                                            click = MainActivity.FW.SkillItemClick((a - 1) / 2)
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 6) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                    MainActivity.SW.MenuChange(6, 0, false)
                                } else if (v == VV.menuFix_Imgv[1]) {
                                        MainActivity.SetV.Scale(VV.menuFix_Imgv[1], VV.menuFix_Txtv[1], 1.0f)
                                        MainActivity.SW.MenuChange(6, 1, false)
                                } else if (v == VV.menuFix_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[2], VV.menuFix_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuChange(6, 2, false)
                                } else if (MainActivity.V0.Scene(3) == 2 && v == VV.menuFix_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[3], 1.0f)
                                    click = MainActivity.FW.DailyOreSellClearClick()
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            click = MainActivity.FW.ShopItemClick((a - 1) / 2)
                                            MainActivity.V0.autoButtonTimer = 0
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 9) {
                                if (MainActivity.V0.Scene(3) == 0) {
                                    // This list has four more slots than `settingsName`. Only
                                    // slots 6 and above carry a text view that scales with the
                                    // image.
                                    for (a in 0 until Const_Res.settingsName.size + 4) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            if (a >= 6) MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                            else MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                            MainActivity.FW.SettingsClick(a)
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Scene(3) == 1) {
                                    for (a in 0 until Const_Res.languageTxt.size) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                            // `languageCode` must stay index-aligned with
                                            // `languageTxt`.
                                            MA.LanguageSet(Const_Res.languageCode[a])
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 13) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        // Two content slots share each credit link, so a / 2 picks
                                        // the link.
                                        MainActivity.FU.WebOpen(Const_Res.creditLink[a / 2])
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 15) {
                                if (v == VV.menuFix_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[0], VV.menuFix_Txtv[0], 1.0f)
                                } else if (v == VV.menuFix_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[5], 1.0f)
                                    // Pressing the research button resets the showcase timer and
                                    // fills bar 0 to 100. A research at its max level only shows
                                    // the "max" message and gets no click sound.
                                    MainActivity.SMF.showcaseDeleteTimer = 0
                                    MainActivity.SetV.B_Cur(VV.menuFix_Bar[0], 100L, 0L)
                                    // `researchLevel` can give null here, so a null level never
                                    // counts as maxed.
                                    val lv = MainActivity.V0.researchLevel[MainActivity.FW.researchSelected]
                                    val maxLv = Const_Res.researchMaxLv[MainActivity.FW.researchSelected]
                                    if (lv != null && lv == maxLv) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.insufMax), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    }
                                } else if (v == VV.menuFix_Imgv[9]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[9], 1.0f)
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
                                    // The review flag is set before the store page opens.
                                    MainActivity.V0.reviewOnOff = true
                                    MainActivity.FU.WebOpen(R.string.gameaddress)
                                    MainActivity.SW.MenuClose()
                                } else if (v == VV.menuContent_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[2], VV.menuContent_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 17) {
                                if (v == VV.menuContent_Imgv[1]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[1], 1.0f)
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
                                    click = MainActivity.FW.MineChange()
                                } else if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
                                    MainActivity.SW.MenuClose()
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    click = MainActivity.FW.RestartFloorBtnClick(+1L)
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    click = MainActivity.FW.RestartFloorBtnClick(+2L)
                                }
                            } else if (MainActivity.V0.Scene(2) == 19) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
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
                                    MainActivity.SW.MenuChange(22, 0, false)
                                } else if (v == VV.menuFix_Imgv[2]) {
                                    MainActivity.SetV.Scale(VV.menuFix_Imgv[2], VV.menuFix_Txtv[2], 1.0f)
                                    MainActivity.SW.MenuChange(22, 1, false)
                                } else {
                                    for (a in VV.menuContent_Imgv.indices) {
                                        if (v == VV.menuContent_Imgv[a]) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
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
                                    // Checked in order: a superite revive if the player's HP is
                                    // depleted and affordable, then a superite reward x2 if the
                                    // opponent is down and it is affordable, and otherwise
                                    // rewarded ad 0.
                                    if (MainActivity.SM.myHp <= 0 && MainActivity.V0.SuperiteCom() >= MainActivity.SM.superRockReviveCost) {
                                        MainActivity.SM.SuperRockRevive()
                                    } else if (MainActivity.SM.yourHp <= 0 && MainActivity.V0.SuperiteCom() >= MainActivity.SM.rockRewardX2Cost[MainActivity.SM.yourNo].toLong()) {
                                        MainActivity.SM.SuperRockRewardX2()
                                    } else {
                                        MainActivity.FG.RewardedAdShow(0)
                                    }
                                } else if (v == VV.menuContent_Imgv[5]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[5], VV.menuContent_Txtv[5], 1.0f)
                                    MainActivity.FU.ScreenshotShareOpen()
                                } else if (v == VV.menuContent_Imgv[6]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[6], VV.menuContent_Txtv[6], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            } else if (MainActivity.V0.Scene(2) == 24) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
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
                                        // On the tab list (Scene(3) == 0), a tap opens the mapped
                                        // tutorial tab. Inside a tab, the content only restores
                                        // its scale.
                                        if (MainActivity.V0.Scene(3) == 0) {
                                            MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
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
                                        click = MainActivity.SMF.CraftListSelectBtn(a)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 27) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        MainActivity.SMF.showcaseDeleteTimer = 0
                                        // Each bar belongs to a pair of content slots: (a - 1) /
                                        // 2. For example, a = 3 and a = 4 both fill bar 1.
                                        MainActivity.SetV.B_Cur(VV.menuContent_Bar[(a - 1) / 2], 100L, 0L)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 28) {
                                if (v == VV.menuContent_Imgv[0]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[0], 1.0f)
                                    MainActivity.SMF.CounterMissionClick()
                                    click = false
                                }
                            } else if (MainActivity.V0.Scene(2) == 29) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        MainActivity.SMF.showcaseDeleteTimer = 0
                                        // Here the bars are indexed one-to-one with the content
                                        // slots.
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
                                        // Only slot 5 has a text view scaled with its image.
                                        if (a == 5) MainActivity.SetV.Scale(VV.menuContent_Imgv[a], VV.menuContent_Txtv[a], 1.0f)
                                        else MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        click = MainActivity.FW.OverTimeBtnClick((a - 1) / 2)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 32) {
                                for (a in VV.menuContent_Imgv.indices) {
                                    if (v == VV.menuContent_Imgv[a]) {
                                        MainActivity.SetV.Scale(VV.menuContent_Imgv[a], 1.0f)
                                        click = MainActivity.FW.LogShopBtnClick((a - 1) / 2)
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 33) {
                                if (v == VV.menuContent_Imgv[4]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[4], VV.menuContent_Txtv[4], 1.0f)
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
                                        MainActivity.FW.OreBreakerShopBtnClick(a)
                                        click = false
                                        break
                                    }
                                }
                            } else if (MainActivity.V0.Scene(2) == 35) {
                                if (v == VV.menuContent_Imgv[3]) {
                                    MainActivity.SetV.Scale(VV.menuContent_Imgv[3], 1.0f)
                                    MainActivity.SW.MenuClose()
                                }
                            }
                        }
                        // The menu branch ends here with the same sound and `touchV` reset as the
                        // shared exit below.
                        if (click) MA.SndPlay(1, 1f)
                        VV.touchV = null
                        return
                    } else {
                        // With no bottom panel or menu open, taps go to the mini panel whose type
                        // is Mini(0).
                        if (MainActivity.V0.Mini(0) == 2) {
                            // The `mai_*` fields are indices into `mini_Imgv` for the forge anvil
                            // panel.
                            if (v == VV.mini_Imgv[MainActivity.SMF.mai_CloseBtn]) {
                                MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_CloseBtn], 1.0f)
                                MainActivity.SM.MiniClose()
                                // Closing the forge resets `furSleepTimer`.
                                MainActivity.V0.furSleepTimer = 0
                            } else if (MainActivity.V0.Mini(1) == 0) {
                                if (v == VV.mini_Imgv[MainActivity.SMF.mai_LeftBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_LeftBtn], VV.mini_Txtv[MainActivity.SMF.mai_LeftBtn], 1.0f)
                                    MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_LeftBtn)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_RightBtn]){
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_RightBtn], VV.mini_Txtv[MainActivity.SMF.mai_RightBtn], 1.0f)
                                    MainActivity.SMF.Mini_Forge_AnvilBtnClick(MainActivity.SMF.mai_RightBtn)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_LeftPlace]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_LeftPlace], VV.mini_Txtv[MainActivity.SMF.mai_LeftPlace], 1.0f)
                                    // The counter view opens only when `CounterDoorReady` is true.
                                    // Otherwise a "required" message shows and the click sound is
                                    // suppressed.
                                    if (!MainActivity.SMF.CounterDoorReady()) {
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.required, MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.storeopenticket), MainActivity.V0.Str(R.string.t_sky))), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
                                        click = false
                                    }
                                    else MainActivity.SM.MiniOpen(2, 2)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_RightPlace]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_RightPlace], VV.mini_Txtv[MainActivity.SMF.mai_RightPlace], 1.0f)
                                    MainActivity.SM.MiniOpen(2, 1)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_InvenBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_InvenBtn], 1.0f)
                                    click = MainActivity.SMF.AnvilIngotBtn(true)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_InvenSubBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_InvenSubBtn], 1.0f)
                                    click = MainActivity.SMF.AnvilIngotBtn(false)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_HelpBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_HelpBtn], 1.0f)
                                    MainActivity.SW.MenuOpen(25, 4)
                                } else if (MainActivity.V0.Mini(2) == 1) {
                                    if (v == VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_ItemBtn], VV.mini_Txtv[MainActivity.SMF.mai_ItemBtn], 1.0f)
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
                                    // The borax button does different things depending on whether
                                    // the selected slot is `fa_Ingot`.
                                    if (MainActivity.V0.Mini(3) == MainActivity.SMF.fa_Ingot) {
                                        if (v == VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn], 1.0f)
                                            MainActivity.SMF.CraftListBtnClick()
                                        }
                                    } else {
                                        if (v == VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_BoraxBtn], VV.mini_Txtv[MainActivity.SMF.mai_BoraxBtn], 1.0f)
                                            MainActivity.SMF.SucRateUpBtnClick()
                                            click = false
                                        } else if (v == VV.mini_Imgv[MainActivity.SMF.mai_PrevBtn]) {
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mai_PrevBtn], VV.mini_Txtv[MainActivity.SMF.mai_PrevBtn], 1.0f)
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
                                    click = MainActivity.SMF.CounterAccept(true)
                                } else if (v == VV.mini_Imgv[11]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[11], VV.mini_Txtv[11], 1.0f)
                                    click = MainActivity.SMF.CounterAccept(false)
                                } else if (v == VV.mini_Imgv[17]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[17], 1.0f)
                                    MainActivity.SW.MenuOpen(22)
                                } else if (v == VV.mini_Imgv[18]) {
                                    // This button's label is `mini_Txtv[20]`, not the text view at
                                    // its own index.
                                    MainActivity.SetV.Scale(VV.mini_Imgv[18], VV.mini_Txtv[20], 1.0f)
                                    MainActivity.SW.MenuOpen(27)
                                } else if (v == VV.mini_Imgv[19]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[19], VV.mini_Txtv[19], 1.0f)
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
                                    MainActivity.SM.MiniOpen(2, 1)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_AnvilBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_AnvilBtn], VV.mini_Txtv[MainActivity.SMF.mfi_AnvilBtn], 1.0f)
                                    MainActivity.SM.MiniOpen(2, 0)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InBtn]){
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InBtn], VV.mini_Txtv[MainActivity.SMF.mfi_InBtn], 1.0f)
                                    MainActivity.SMF.Mini_Forge_FurnaceBtnClick(MainActivity.SMF.mfi_InBtn)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_OutBnt]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_OutBnt], VV.mini_Txtv[MainActivity.SMF.mfi_OutBnt], 1.0f)
                                    MainActivity.SMF.Mini_Forge_FurnaceBtnClick(MainActivity.SMF.mfi_OutBnt)
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InvenBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InvenBtn], 1.0f)
                                    MainActivity.SMF.FurnaceIngotBtn(true)
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InvenSubBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InvenSubBtn], 1.0f)
                                    MainActivity.SMF.FurnaceIngotBtn(false)
                                    click = false
                                } else if (v == VV.mini_Imgv[MainActivity.SMF.mfi_Ingot]) {
                                    // Ingot slots only end the destroy gesture; they have no scale
                                    // feedback and no sound.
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
                                    MainActivity.SW.MenuOpen(25, 12)
                                } else if (MainActivity.V0.Mini(2) == 1) {
                                    for (a in Const_Res.ingotBtn.indices) {
                                        if (v == VV.mini_Imgv[MainActivity.SMF.mfi_InItem + a]) {
                                            // Image and text slots use separate offsets,
                                            // `mfi_InItem` and `mft_InItem`.
                                            MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_InItem + a], VV.mini_Txtv[MainActivity.SMF.mft_InItem + a], 1.0f)
                                            MainActivity.SMF.IngotSelectBtn(a)
                                            click = false
                                            break
                                        }
                                    }
                                } else if (MainActivity.V0.Mini(2) == 2) {
                                    if (v == VV.mini_Imgv[MainActivity.SMF.mfi_MoveBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMF.mfi_MoveBtn], 1.0f)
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
                                        MainActivity.SM.MiniClose()
                                    } else if (v == VV.mini_Imgv[18]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[18], 1.0f)
                                        MainActivity.SW.MenuOpen(29)
                                    } else if (v == VV.mini_Imgv[19]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[19], VV.mini_Txtv[7], 1.0f)
                                        // Toggles the ranking flag. When it is off, or
                                        // `countryCode` is null, an empty string is passed, so the
                                        // label and message show no flag.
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
                                        MainActivity.SM.MiniClose()
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 6) {
                                if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[MainActivity.SM.msi_CloseBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.msi_CloseBtn], 1.0f)
                                        MainActivity.SM.MiniClose()
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 7) {
                                if (v == VV.mini_Imgv[MainActivity.SM.msri_CloseBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.msri_CloseBtn], 1.0f)
                                    MainActivity.SM.MiniClose()
                                }
                            } else if (MainActivity.V0.Mini(0) == 8) {
                                if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[MainActivity.SM.mri_CloseBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_CloseBtn], 1.0f)
                                        MainActivity.SM.MiniClose()
                                    } else if (v == VV.mini_Imgv[MainActivity.SM.mri_HardBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_HardBtn], 1.0f)
                                        MainActivity.SM.RailHardClick()
                                    } else if (v == VV.mini_Imgv[MainActivity.SM.mri_BubbleBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_BubbleBtn], 1.0f)
                                        MainActivity.SM.RailBubbleClick()
                                        click = false
                                    } else if (v == VV.mini_Imgv[MainActivity.SM.mri_Flag]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SM.mri_Flag], VV.mini_Txtv[8], 1.0f)
                                        MainActivity.V0.rankingFlag = !MainActivity.V0.rankingFlag
                                        MainActivity.SetV.T_HTxtV(VV.mini_Txtv[8] as TextView, MainActivity.V0.Str(R.string.flag) + "<br>" + MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else ""))
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.myflag) + MainActivity.V0.Str(R.string.colon) + "<small><small>" +MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else "") + "</small></small>", -1, 230f)
                                    }
                                }
                            } else if (MainActivity.V0.Mini(0) == 9) {
                                if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_CloseBtn]) {
                                    MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_CloseBtn], 1.0f)
                                    // The panel can't be closed while a throw is still in
                                    // progress, that is, while `OB_ThrowReady` is false.
                                    if (MainActivity.SMO.OB_ThrowReady()) MainActivity.SM.MiniClose()
                                } else if (MainActivity.V0.Mini(1) == 0) {
                                    if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_FlagBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_FlagBtn], VV.mini_Txtv[MainActivity.SMO.ob_t_FlagBtn], 1.0f)
                                        MainActivity.V0.rankingFlag = !MainActivity.V0.rankingFlag
                                        MainActivity.SetV.T_HTxtV(VV.mini_Txtv[MainActivity.SMO.ob_t_FlagBtn] as TextView, MainActivity.V0.Str(R.string.flag) + "<br>" + MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else ""))
                                        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.myflag) + MainActivity.V0.Str(R.string.colon) + "<small><small>" +MainActivity.FU.CountryCodeToFlag(if (MainActivity.V0.rankingFlag) MainActivity.V0.countryCode ?: "" else "") + "</small></small>", -1, 230f)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_ShopBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_ShopBtn], 1.0f)
                                        MainActivity.SW.MenuOpen(6, 2)
                                    } else if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_HelpBtn]) {
                                        MainActivity.SetV.Scale(VV.mini_Imgv[MainActivity.SMO.ob_i_HelpBtn], 1.0f)
                                        MainActivity.SW.MenuOpen(25, 13)
                                    }
                                } else if (MainActivity.V0.Mini(1) == 1) {
                                    if (v == VV.mini_Imgv[MainActivity.SMO.ob_i_Screen]) {
                                        // Taps on the throw screen never play the click sound.
                                        click = false
                                        // A press origin of (0, 0) means no press is recorded, so
                                        // the throw only happens after a press has set the origin.
                                        // A null `motionEvent` also skips the throw, because there
                                        // are no lift coordinates to use.
                                        if (motionEvent != null) if ((MainActivity.SMO.ob_clickX != 0f || MainActivity.SMO.ob_clickY != 0f) && MainActivity.SMO.OB_ThrowReady()) {
                                            // Skips a lift at the exact press point, so a tap
                                            // without any drag never throws.
                                            if (motionEvent.x - MainActivity.SMO.ob_clickX != 0f || motionEvent.y - MainActivity.SMO.ob_clickY != 0f) {
                                                val borderA = if (motionEvent.x >= MainActivity.SMO.ob_clickX) 90 else 270
                                                // The throw angle is built from the drag vector from
                                                // the press point to the lift point. The base is 90
                                                // when the lift is at or right of the press, and 270
                                                // when it is left of it; `MathAngle` of dy/dx is
                                                // added to that base.
                                                var result = borderA + MainActivity.FU.MathAngle((motionEvent.y - MainActivity.SMO.ob_clickY).toDouble() / (motionEvent.x - MainActivity.SMO.ob_clickX))
                                                // Clamps the angle to the range [90 + ob_limitAngle,
                                                // 270 - ob_limitAngle]. For example, with a limit of
                                                // 10, a result of 275 becomes 260 and a result of 85
                                                // becomes 100.
                                                if (result > 270 - MainActivity.SMO.ob_limitAngle) result = 270.0 - MainActivity.SMO.ob_limitAngle
                                                else if (result < 90 + MainActivity.SMO.ob_limitAngle) result = 90.0 + MainActivity.SMO.ob_limitAngle
                                                // Resetting the origin to zero means the next throw
                                                // needs a fresh press. It also stops this lift from
                                                // being used twice.
                                                MainActivity.SMO.ob_clickX = 0f
                                                MainActivity.SMO.ob_clickY = 0f
                                                MainActivity.SetV.Visible(VV.mini_Imgv[MainActivity.SMO.ob_i_ClickEff], false)
                                                MainActivity.SetV.Visible(VV.mini_Imgv[MainActivity.SMO.ob_i_AimLine], false)
                                                MainActivity.SMO.ob_breakEffIdx = MainActivity.SMO.ob_i_BreakEff
                                                // The screen y axis grows downward, so the y
                                                // component is negated to turn the angle into a
                                                // screen-space velocity.
                                                MainActivity.SMO.OB_PickThrow(MainActivity.FU.LineLengthX(MainActivity.SMO.ob_moveDist, result).toFloat(), -MainActivity.FU.LineLengthY(MainActivity.SMO.ob_moveDist, result).toFloat())
                                                // Saves right after the throw starts.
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
        // Shared exit: the sound plays only if the matched handler left `click` true, and `touchV`
        // is always cleared.
        if (click) MA.SndPlay(1, 1f)
        VV.touchV = null
    }
}
