package com.privotix.growminer.function

import android.view.MotionEvent
import android.view.View
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * Handles down events for every touchable view in the game and its menus. It gives press feedback,
 * runs the actions that fire on press, and records the pressed view in varView.touchV.
 */
class Fun_Touch(private val mainActivity: MainActivity) {
    /**
     * Taken from mainActivity once, at construction.
     */
    private val varView: Var_View


    /**
     * Only one view can be pressed at a time: nothing is handled while touchV is set or fade_View
     * is visible. A view that acts here and returns is never stored as touchV. A view that only
     * scales is stored. Event may be null. Only the tap effect and the OB aim placement read it,
     * and both are skipped when it is null.
     */
    fun Touch_Down(v: View, event: MotionEvent?) {
        // While fade_View is visible, no touch is handled and touchV stays null.
        if (!ViewGetting.Visible(varView.fade_View)) {
            // While touchV holds a view, every further down event is ignored, whatever view it
            // lands on. Nothing in this method clears touchV.
            if (varView.touchV == null) {
                // Scene(0) == 2 is the game scene. In any other scene no feedback is given, and
                // the touch is only recorded as touchV.
                if (MainActivity.v0.Scene(0) == 2) { //Game
                    // game_Layout[18] is the popup layer. While it is visible, only popup views
                    // are handled and every game view is ignored.
                    if (ViewGetting.Visible(varView.game_Layout!![18])) { //popup shown
                        // The popup takes touches only at alpha exactly 1f. A tap while it is
                        // still fading in or out returns without recording touchV.
                        if (ViewGetting.Alpah(varView.game_Layout!![18]) != 1f) {
                            return
                        }

                        if (v === varView.popUp_Imgv!![0]) { //close
                            // For Pop(0) == 2 (MineCard), the close image is ignored while Pop(1)
                            // is 1 or 2. Only other Pop(1) values let it close or hide the
                            // selection layer.
                            if (MainActivity.v0.Pop(0) == 2 && (MainActivity.v0.Pop(
                                    1
                                ) == 1 || MainActivity.v0.Pop(1) == 2)
                            ) {
                                return
                            }

                            // If the selection layer popUp_Layout[0] is open, close only hides
                            // that layer and leaves the popup up. The size check keeps index 0
                            // from being read when popUp_Layout is empty.
                            if (varView.popUp_Layout!!.size > 0 && ViewGetting.Visible(
                                    varView.popUp_Layout!![0]
                                )
                            ) {
                                //선택
                                MainActivity.setV.Visible(varView.popUp_Layout!![0], false)
                            } else {
                                MainActivity.sp.PopUpClose()
                            }
                            return
                        } else if (varView.popUp_Layout!!.size > 0 && ViewGetting.Visible(
                                varView.popUp_Layout!![0]
                            )
                        ) { //선택
                            // While the selection layer is open, content images 1, 3, 5 and 6 hide
                            // it. The confirm, storage, use and fusion actions below are not run.
                            // The press returns without recording touchV.
                            if (v === varView.popUpContent_Imgv!![1] || v === varView.popUpContent_Imgv!![3] || v === varView.popUpContent_Imgv!![5] || v === varView.popUpContent_Imgv!![6]) {
                                MainActivity.setV.Visible(varView.popUp_Layout!![0], false)
                                return
                            } else {
                                //item img
                                var i = MainActivity.sp.exPickListIdx
                                val size = varView.popUpContent_Imgv!!.size
                                while (i < size) {
                                    if (v === varView.popUpContent_Imgv!![i]) {
                                        MainActivity.setV.Scale(
                                            varView.popUpContent_Imgv!![i],
                                            varView.popUpContent_View!![(i - MainActivity.sp.exPickListIdx) / 3 + 4],
                                            0.9f
                                        )
                                        // The first matching image ends the search. Only one item
                                        // is scaled per press.
                                        break
                                    }
                                    i++
                                }
                            }
                        } else if (v === varView.popUpContent_Imgv!![1]) { //confirm
                            // Pop(0) picks the popup kind and Pop(1) its state. Combinations not
                            // listed here still return, doing nothing.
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

                        // The mining area is handled on the down event and always returns. It
                        // never becomes touchV, so repeated taps are not blocked by the
                        // single-touch gate above.
                        if (v === varView.game_Scrv!![0]) {
                            //Click
                            if (!mainActivity.DrillBunshinOn()) {
                                if (MainActivity.v0.bunshinUnlock) {
                                    // This runs before the null check on event. A tap with no
                                    // MotionEvent still triggers PickaxeBunshin and only skips the
                                    // visual effect.
                                    mainActivity.PickaxeBunshin(true, 1f)
                                }
                                if (event != null) {
                                    if (MainActivity.v0.bunshinUnlock) {
                                        //AniClick
                                        MainActivity.setV.XY(
                                            varView.tapEff_Imgv!![MainActivity.v0.tapEffTurn],
                                            event.x - MainActivity.v0.R_X(48f),
                                            event.y - MainActivity.v0.R_Y(48f)
                                        )
                                        MainActivity.aniV.AniInitStartV(
                                            varView.tapEff_Imgv!![MainActivity.v0.tapEffTurn],
                                            Const_Res.tapEffAni,
                                            0,
                                            Const_Res.tapEffAni.size,
                                            75,
                                            1
                                        )
                                        // The two tap effect views alternate, 0 then 1 then 0. A
                                        // new tap starts its animation on the other view and does
                                        // not restart the one still playing.
                                        MainActivity.v0.tapEffTurn =
                                            if (MainActivity.v0.tapEffTurn == 0) 1 else 0
                                    }
                                }
                            }
                            return
                        } else if (v === varView.bottomUi_Scrv!![0] || v === varView.game_Scrv!![1]) {
                            return
                        } else if (v === varView.gapBtn_Imgv!![0]) {
                            // Scale with 0.9f shrinks the touched control, and its label where one
                            // is passed, as press feedback. This is the common effect in the
                            // branches below.
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![0], 0.9f)
                        } else if (v === varView.gapBtn_Imgv!![2]) {
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![2], 0.9f)
                        } else if (v === varView.gapBtn_Imgv!![4]) {
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![4], 0.9f)
                        } else if (v === varView.gapBtn_Imgv!![6]) {
                            MainActivity.setV.Scale(varView.gapBtn_Imgv!![6], 0.9f)


                            //BottomUI
                        } else if (v === varView.bottomUi_Imgv!![0]) {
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
                            // Scene(2) selects the open menu page. Each page reuses the
                            // bottomMenuFix slots with different label pairs.
                            if (MainActivity.v0.Scene(2) == 0) { //menu
                                if (v === varView.bottomMenuFix_Imgv!![1]) { //Write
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
                                // On this page each button has two labels. Button n scales texts
                                // 2n - 1 and 2n, for example button 3 with texts 5 and 6.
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
                                    // OfficeBox wakes the nickname input on the down event and
                                    // returns, so it is never recorded as touchV.
                                    if (v === varView.mini_Imgv!![0]) { //OfficeBox
                                        MainActivity.sm.OfficeNickWake()
                                        return
                                    } else if (v === varView.mini_Imgv!![1]) {
                                        // Office list entries show the press with a gray
                                        // background from R.string.b_gray instead of scaling.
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

                            // This runs after the page-specific checks for every Scene(2) value,
                            // including pages with no branch above. A bottomMenuBtn match always
                            // gets its own feedback.
                            for (i in varView.bottomMenuBtn_Imgv!!.indices) {
                                if (v === varView.bottomMenuBtn_Imgv!![i]) {
                                    MainActivity.setV.Scale(
                                        varView.bottomMenuBtn_Imgv!![i],
                                        varView.bottomMenuBtn_Txtv!![i],
                                        0.9f
                                    )
                                    // Pressing a bottom menu button sets autoButtonTimer to 50.
                                    MainActivity.v0.autoButtonTimer = 50
                                    break
                                }
                            }

                            //On Mini Game
                        } else if (MainActivity.v0.Scene(1) == 2) { //MiniGame

                            //smf
                            if (MainActivity.v0.Mini(0) == 2) { //Anvil
                                // && binds tighter than ||. The test reads as (Mini(1) is 0 or 1
                                // and v is the anvil screen) or (Mini(1) is 2 and v is the furnace
                                // screen). The screen button of the current Anvil state returns at
                                // once and is not recorded.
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
                                    if (v === varView.menuFix_Imgv!![3]) { //C1
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![3], 0.9f)
                                    } else if (v === varView.menuFix_Imgv!![5]) { //Prmrtn
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![5], 0.9f)
                                    } else if (v === varView.menuFix_Imgv!![7]) { //C3
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![7], 0.9f)
                                    } else if (v === varView.menuFix_Imgv!![9]) { //Crown
                                        MainActivity.setV.Scale(varView.menuFix_Imgv!![9], 0.9f)
                                    } else { //Container img
                                        // Containers sit at odd content indices, (i - 1) * 2 + 1.
                                        // With i from 1 below trainIcon.size this gives 1, 3, 5,
                                        // and so on: trainIcon.size - 1 containers, skipping
                                        // trainIcon entry 0.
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
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            // An inventory item acts on the down event through
                                            // InventoryItemClick(i) and returns unrecorded. There
                                            // is no scale feedback.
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
                                    for (i in Const_Res.collectionIcon.indices) {
                                        // Collection icons sit at odd content indices i * 2 + 1.
                                        // Icon 0 is view 1 and icon 2 is view 5.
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
                                    // Scene(3) 3 and 9 show only two tabs, so only menuFix 1 and 2
                                    // react.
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
                                    // The delete button exists only when Scene(3) is 2. On other
                                    // sub-pages menuFix_Imgv[3] falls to the item loop.
                                    MainActivity.setV.Scale(varView.menuFix_Imgv!![3], 0.9f)
                                } else {
                                    //Item
                                    for (i in 0 until varView.menuContent_Imgv!!.size) {
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            // On the etc page, an item press also sets
                                            // autoButtonTimer to 50.
                                            MainActivity.v0.autoButtonTimer = 50
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 9) { //setup
                                if (MainActivity.v0.Scene(3) == 0) { //list
                                    // The list has settingsName.size + 4 entries. Entries from
                                    // index 6 scale their label. Entries 0 to 5 scale only the
                                    // image.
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
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //shortcut
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 15) { //Folder
                                if (v === varView.menuFix_Imgv!![0]) {                                        //back
                                    MainActivity.setV.Scale(
                                        varView.menuFix_Imgv!![0],
                                        varView.menuFix_Txtv!![0],
                                        0.9f
                                    )
                                } else if (v === varView.menuFix_Imgv!![4]) {                                        //shelf
                                    // The shelf view returns unrecorded, like the scroll views in
                                    // the game branch.
                                    return
                                } else if (v === varView.menuFix_Imgv!![5]) { //delete
                                    MainActivity.setV.Scale(varView.menuFix_Imgv!![5], 0.9f)
                                    // Delete resets showcaseDeleteTimer to 0 and calls B_Cur on
                                    // menuFix_Bar[0] with 100 and 0, before the release is
                                    // handled.
                                    MainActivity.smf.showcaseDeleteTimer = 0
                                    MainActivity.setV.B_Cur(
                                        varView.menuFix_Bar!![0],
                                        100,
                                        0
                                    )
                                } else if (v === varView.menuFix_Imgv!![9]) { //set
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
                                    // Shop entries 4 to 10 open an explain popup and play sound 1
                                    // on the down event. They return, so they have no scale
                                    // feedback and no touchV.
                                    MainActivity.sp.PopUpOpen_Explain(
                                        R.drawable.s2_noadsicon,
                                        MainActivity.v0.Str(R.string.iabremoveads),
                                        MainActivity.v0.Str(R.string.iabremoveads_txt)
                                    )
                                    mainActivity.SndPlay(1, 1f)
                                    return
                                } else if (v === varView.menuContent_Imgv!![5]) { //fc1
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
                                        if (v === varView.menuContent_Imgv!![i]) {
                                            MainActivity.setV.Scale(
                                                varView.menuContent_Imgv!![i],
                                                0.9f
                                            )
                                            // An item press on this page also sets autoButtonTimer
                                            // to 50.
                                            MainActivity.v0.autoButtonTimer = 50
                                            break
                                        }
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 23) { //devup
                                if (v === varView.menuContent_Imgv!![4]) { //global
                                    // The global button scales two labels, texts 4 and 8.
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
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //shortcut
                                        // On Scene(3) 0 the entry's label scales too. Other
                                        // sub-pages scale the image only.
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
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //shortcut
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 27) { //GhostEqiupUp
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //GhostSet
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        // showcaseDeleteTimer is reset and a bar is set through
                                        // B_Cur with 100 and 0 at press time.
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
                                if (v === varView.menuContent_Imgv!![0]) { //GhostShcut
                                    MainActivity.setV.Scale(varView.menuContent_Imgv!![0], 0.9f)
                                }
                            } else if (MainActivity.v0.Scene(2) == 29) { //ToolUp
                                for (i in 0 until varView.menuContent_Imgv!!.size) {
                                    if (v === varView.menuContent_Imgv!![i]) { //ToolSet
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        MainActivity.smf.showcaseDeleteTimer = 0
                                        // Here bars match images one to one, index i.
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
                                    if (v === varView.menuContent_Imgv!![i]) { //HeroInvenList
                                        // Only entry 5 has a label scaled with it.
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
                                    if (v === varView.menuContent_Imgv!![i]) { //Img
                                        MainActivity.setV.Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 33) { //GachaUp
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
                                    // Views 7 to 12 are fragment slots. View 7 + i shows
                                    // ob_matFragNo[i], with i from 0 to 5.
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
                                // Any menuFix touch returns here, so the content loop below only
                                // runs for touches outside menuFix_Imgv. Slot 0 returns with no
                                // popup.
                                for (i in 0 until varView.menuFix_Imgv!!.size) {
                                    if (v === varView.menuFix_Imgv!![i]) {
                                        if (i != 0) {
                                            // menuFix index i maps to fragment slot i - 2. menuFix
                                            // 2 shows ob_matFragNo[0] and menuFix 7 shows
                                            // ob_matFragNo[5].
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
                                        MainActivity.setV
                                            .Scale(varView.menuContent_Imgv!![i], 0.9f)
                                        break
                                    }
                                }
                            } else if (MainActivity.v0.Scene(2) == 35) { //DiaPack
                                if (v === varView.menuContent_Imgv!![3]) { //Btn1
                                    MainActivity.setV.Scale(varView.menuContent_Imgv!![3], 0.9f)
                                }
                            }

                            //On Mini Game Smf

                        } else if (MainActivity.v0.Mini(0) == 2) { //Anvil
                            // Close is tested before the Mini(1) state, so it gets feedback in
                            // every Anvil state.
                            if (v === varView.mini_Imgv!![MainActivity.smf.mai_CloseBtn]) { //close
                                MainActivity.setV.Scale(
                                    varView.mini_Imgv!![MainActivity.smf.mai_CloseBtn],
                                    0.9f
                                )

                            } else if (MainActivity.v0.Mini(1) == 0) {
                                // The screen button hammers on the down event. It closes the order
                                // paper first through OrderPaperClose_Anvil, then returns
                                // unrecorded.
                                if (v === varView.mini_Imgv!![MainActivity.smf.mai_ScreenBtn]) { //command
                                    MainActivity.smf.HammerDown()
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_LeftBtn]) { //forge
                                    MainActivity.setV.Scale(
                                        varView.mini_Imgv!![MainActivity.smf.mai_LeftBtn],
                                        varView.mini_Txtv!![MainActivity.smf.mai_LeftBtn],
                                        0.9f
                                    )
                                    // Forge, modify, inventory and help close the order paper when
                                    // pressed. The put slots and inventory_sub leave it open.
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
                                    // The order paper sides act at once: true for left, false for
                                    // right. They return without being recorded.
                                    MainActivity.smf.OrderPaperClick_Anvil(true)
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.smf.mai_OrderRight]) { //orderright
                                    MainActivity.smf.OrderPaperClick_Anvil(false)
                                    return
                                } else if (MainActivity.v0.Mini(2) == 1) {
                                    // In item mode any touch reaching this point closes the order
                                    // paper, even when no item button matches.
                                    MainActivity.smf.OrderPaperClose_Anvil()
                                    if (v === varView.mini_Imgv!![MainActivity.smf.mai_ItemBtn]) { //item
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
                                    // With the ingot selected, the borax slot scales without its
                                    // label. Prev and next get no feedback then.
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
                                // The screen button acts through CounterDoorClick on the down
                                // event and returns unrecorded.
                                if (v === varView.mini_Imgv!![MainActivity.smf.mai_ScreenBtn]) { //command
                                    MainActivity.smf.CounterDoorClick()
                                    return
                                } else if (v === varView.mini_Imgv!![7]) { //left customer
                                    // A customer reacts only when fully opaque and at exactly its
                                    // customerSize scale. A tap during the zoom, while the scale
                                    // differs, is dropped without effect. The customer view is
                                    // never recorded as touchV either way.
                                    if (ViewGetting.Alpah(varView.mini_Imgv!![7]) == 1f && ViewGetting.ScaleX(varView.mini_Imgv!![7]) == Const_Res.customerSize[MainActivity.v0.customerNo]) {
                                        // Customer 0 or below, or a status other than 2, ignores
                                        // the tap.
                                        if (MainActivity.v0.customerNo <= 0 || MainActivity.v0.customerStat != 2) {
                                            return
                                        }
                                        // The bump scales from 95% of the customer size back to
                                        // 100% over 100. Example: size 1.2f goes 1.14f then 1.2f.
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![7],
                                            100,
                                            Const_Res.customerSize[MainActivity.v0.customerNo] * 0.95f,
                                            Const_Res.customerSize[MainActivity.v0.customerNo]
                                        )
                                        // The last argument tells the sides apart: 1 for the left
                                        // customer, 3 for the right.
                                        MainActivity.sm.MiniTalk(
                                            MainActivity.smf.CustomerTalkContent(true),
                                            Const_Res.customerIconImg[MainActivity.v0.customerNo],
                                            1
                                        )
                                        // Each accepted tap takes 500 off customerTimer and passes
                                        // the result through More with 0L.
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
                                    // Image 18 pairs with text 20, not text 18.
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
                                // The furnace screen blows wind on the down event, closes the
                                // order paper and returns unrecorded.
                                if (v === varView.mini_Imgv!![MainActivity.smf.mfi_ScreenBtn]) { //fire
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
                                    // The three ingot slots set destroyTimer to 50 and close the
                                    // order paper. They get no scale feedback.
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
                                    // The buff scroll view returns unrecorded, after the order
                                    // paper has already been closed.
                                    if (v === varView.mini_HScrv!![0]) {  //buff
                                        return
                                    }
                                    for (i in Const_Res.ingotBtn.indices) {
                                        // Image and text use separate bases, mfi_InItem + i and
                                        // mft_InItem + i, for the same entry i of ingotBtn.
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
                                        // Move calls ClawControlBtn(0) on the down event. Catch
                                        // and change only scale here.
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
                                    // The drop punches act on the down event and return
                                    // unrecorded. 0 is HomeWorld and 1 is Clock, in both the info
                                    // and game states.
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
                                // Only the shield, view 5, gets scale feedback here. Views 3 and 4
                                // act at once.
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
                                if (v === varView.mini_Imgv!![MainActivity.sm.msi_CloseBtn]) {
                                    MainActivity.setV
                                        .Scale(varView.mini_Imgv!![MainActivity.sm.msi_CloseBtn], 0.9f)
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msi_ScreenBtn]) {
                                    // The screen acts through SniperScreenClick in both the info
                                    // and game states and is never recorded.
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
                                    // A pad button acts only when its ScaleX is exactly 1f, that
                                    // is, when not mid-zoom. This limits presses to one per bump.
                                    // Every pad touch returns unrecorded, whether or not it acted.
                                    if (ViewGetting.ScaleX(varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn]) == 1f) {
                                        MainActivity.aniV.ZoomOutIn(
                                            varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn],
                                            100
                                        )
                                        MainActivity.sm.GamePadBtnClick(0)
                                    }
                                    return
                                } else if (v === varView.mini_Imgv!![MainActivity.sm.msri_LeftBtn + 1]) { //DU
                                    // While myFeverTime > 0, DU and DD skip the scale check and
                                    // act on every tap, even during the zoom. L and R keep the
                                    // check.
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
                                // During the game the pad views return without any action.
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
                                    // The engine screen calls RailScreenClick while in info and
                                    // while power is off. While driving, the same view returns
                                    // without action.
                                    MainActivity.sm.RailScreenClick()
                                    return
                                }
                            } else if (MainActivity.v0.Mini(1) == 1) { //Game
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
                            // The out button is checked first, so it gets feedback in every OB
                            // state.
                            if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_CloseBtn]) { //OutBtn
                                MainActivity.setV
                                    .Scale(varView.mini_Imgv!![MainActivity.smo.ob_i_CloseBtn], 0.9f)
                            } else if (MainActivity.v0.Mini(1) == 0) { //Standby
                                if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_Screen]) { //Screen
                                    // The screen starts OB through OB_StartClick on the down event
                                    // and returns unrecorded.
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
                                // In play, the screen stores the click and places the aim and
                                // effect only when OB_ThrowReady() is true. A null event or a
                                // throw that is not ready changes nothing, yet the screen is still
                                // recorded as touchV.
                                if (v === varView.mini_Imgv!![MainActivity.smo.ob_i_Screen]) {
                                    if (event != null) {
                                        if (MainActivity.smo.OB_ThrowReady()) {
                                            MainActivity.smo.ob_clickX = event.x
                                            MainActivity.smo.ob_clickY = event.y
                                            // The aim line goes to R_X(ob_pickStartX - 31.5f) and
                                            // R_Y(729f - 1454f), which is R_Y(-725f).
                                            MainActivity.setV.XY(
                                                varView.mini_Imgv!![MainActivity.smo.ob_i_AimLine],
                                                MainActivity.v0.R_X(MainActivity.v0.ob_pickStartX - 31.5f),
                                                MainActivity.v0.R_Y(729f - 1454f)
                                            )
                                            // The click effect sits at the touch point, shifted
                                            // left by R_X(30f) and up by R_Y(30f).
                                            MainActivity.setV.XY(
                                                varView.mini_Imgv!![MainActivity.smo.ob_i_ClickEff],
                                                event.x - MainActivity.v0.R_X(30f),
                                                event.y - MainActivity.v0.R_Y(30f)
                                            )
                                            // The guide fades out over 250 on the first ready
                                            // throw press while it is still visible.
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
                        // Every non-popup game touch that reaches the end of the branch is stored
                        // here. The assignment at the end of the touchV == null block then stores
                        // the same view again.
                        varView.touchV = v
                    }
                }
                // Only touches that fall through to this point become touchV. Every early return
                // above leaves touchV null, so the view is not remembered as pressed. That covers
                // the fading popup, the mining area, the scroll views, the order papers, the
                // customers and the game pads. Popup scale cases and all non-game scenes do reach
                // this point.
                varView.touchV = v
            }
        }
    }

    /**
     * varView must already exist on mainActivity when this class is built. Replacing
     * mainActivity.varView later is not seen here.
     */
    init {
        this.varView = mainActivity.varView
    }
}
