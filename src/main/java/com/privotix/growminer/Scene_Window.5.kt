package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item.logSkin
import com.privotix.growminer.constant.Const_Miner.initMinerGrade
import com.privotix.growminer.constant.Const_Miner.minerAni_Walk
import com.privotix.growminer.constant.Const_Miner.workerAllNum
import com.privotix.growminer.constant.Const_Res.collectionIcon
import com.privotix.growminer.constant.Const_Res.collectionName
import com.privotix.growminer.constant.Const_Res.kindOfCollection
import com.privotix.growminer.constant.Const_Res.libraryName
import com.privotix.growminer.constant.Const_Res.trainIcon
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    /**
     * Fills the collection menu for the row returned by v0.Scene(3). Row 0 draws one summary entry
     * per collection kind. Rows 1 and up draw that row's item grid and then a fixed header. Other
     * values draw nothing.
     */
    fun SceneSet_Game_Menu_Content_Collection() {
        val row = v0.Scene(3)
        // Each kind takes two content views, two image views and two text views (slots kind*2 and
        // kind*2+1) plus one bar (slot kind). Kind 2 therefore uses view slots 4 and 5.
        if (row == 0) {
            for (kind in 0..<kindOfCollection) {
                varView.apply {
                    val all = v0.AllMainLib(kind)
                    val clear = v0.ClearMainLib(kind)
                    // Only kind 0's cleared count is passed to setCollectNum.
                    if (kind == 0) v0.apply { setCollectNum(clear) }

                    setV.apply {
                        //icon
                        BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, kind * 2)], FU.RgbHex(v0.Str(R.string.b_blue)))
                        // Every slot goes through an Idx call before later lines index the array
                        // directly, so each Idx call has to stay ahead of the plain access to the
                        // same slot.
                        I_BmpV(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, kind*2)], collectionIcon[kind])
                        if (kind == 3) BgColor(menuContent_Imgv[(kind*2)], FU.RgbHex(v0.Str(R.string.b_icon)))

                        //name bar
                        B_ColorV(
                            menuContent_Bar[IdxBar(game_Layout[16] as FrameLayout, menuContent_Bar, kind)],
                            FU.RgbHex(v0.Str(R.string.b_icon)),
                            FU.RgbHex(v0.Str(R.string.b_blue)),
                        )

                        //get button
                        Visible(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, kind * 2 + 1)], true)
                        // Kind 0 uses the custom font and the other kinds use the fat font.
                        T_FCGHTV(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, kind * 2)], if (kind == 0) v0.CustomFont() else v0.fatFont, -1, 12, FW.SubCollectTxt(kind))
                        T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, kind * 2 + 1)], v0.CustomFont(), -1, 12)
                        I_Bmp(menuContent_Imgv[IdxButtonv(game_Layout[16] as FrameLayout, menuContent_Imgv, kind * 2 + 1, mainActivity.touchListener)], R.drawable.s2_btn_80_enter)
                        // The enter button is created for every kind but is shown only for kinds
                        // above 0.
                        Visible(menuContent_Imgv[kind * 2 + 1], kind > 0)

                        B_MaxCur(menuContent_Bar[kind], all, clear)
                        // Integer percentage that rounds down and needs all > 0. For example, 7 of
                        // 9 shows "7 / 9 (77%)".
                        T_HTxtV(menuContent_Txtv[kind * 2 + 1],
                            v0.ColorTxt(v0.Str(collectionName[kind]), v0.Str(R.string.t_yellow)) +
                                    "<br>" +
                                    "$clear / $all (${(clear*100)/all}%)"
                        )
                    }
                }
            }
        }
        else if (row >= 1) {
            // Rows 10 to 13 map to miner grades 1 to 4 through row - 9, so row 12 lists the grade
            // 3 workers. Slots are indexed by worker number i, so this pass leaves the slots of
            // other grades untouched.
            if (row in 10..13) {
                for (i in 0..<workerAllNum) {
                    if (initMinerGrade[i] == row - 9) {
                        val get = v0.LibItemFound(row, i)
                        varView.apply {
                            setV.apply {
                                BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, i)],
                                    FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                                I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, i)], minerAni_Walk[i][2])

                                //icon Bg
                                BgColor(menuContent_Imgv[i], FU.RgbHex(v0.Str(R.string.b_icon)))
                                // The icon, star line and explanation all stay hidden until the
                                // worker is found. Only the background color differs between the
                                // found and unfound states.
                                Visible(menuContent_Imgv[i], get)

                                //table
                                T_FCGHT(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, i * 2)], v0.fatFont, -1, 12,
                                    SP.MinerStarTxt(i)
                                )
                                Visible(menuContent_Txtv[i*2], get)
                                T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, (i * 2 + 1))], v0.CustomFont(), -1, 11)
                                T_HTxt(menuContent_Txtv[(i * 2 + 1)], FW.LibItemExplainTxt(row, i))
                                Visible(menuContent_Txtv[i*2+1], get)
                            }
                        }
                    }
                }
            }
            else if (row == 14) {
                varView.apply {
                    for (index in 0 ..< v0.AllLib_Minecart()) {
                        //item numbers start at 1, view slots at 0
                        val get = v0.LibItemFound(row, index+1)
                        setV.apply {
                            BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, index)], FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                            // The icon index is shifted by one to match the item number.
                            I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, index)], trainIcon[index+1])
                            Visible(menuContent_Imgv[index], get)

                            T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, index)], v0.CustomFont(), -1, 11)
                            T_HTxt(menuContent_Txtv[index], FW.LibItemExplainTxt(row, index+1))
                            Visible(menuContent_Txtv[index], get)
                        }
                    }
                }
            }
            else if (row == 15) {
                varView.apply {
                    // Log skins are numbered from 0, so the slot index and the item index are the
                    // same here.
                    for  (index in 0 ..< v0.AllLib_Skill_LogSkin()) {
                        val get = v0.LibItemFound(row, index)
                        setV.apply {
                            BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, index)], FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                            I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, index)], logSkin[index])
                            Visible(menuContent_Imgv[index], get)

                            T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, index)], v0.CustomFont(), -1, 11)
                            T_HTxt(menuContent_Txtv[index], FW.LibItemExplainTxt(row, index))
                            Visible(menuContent_Txtv[index], get)
                        }
                    }
                }
            }
            else {
                varView.apply {
                    // Row 5 skips item 0. The loop runs numOfKind[5] - 1 times and idx is shifted
                    // up by one. If numOfKind[5] is 6, slots 0 to 4 show items 1 to 5.
                    for (index in 0 ..< FW.numOfKind[row] + (if (row == 5) -1 else 0)) {
                        val idx = index + (if (row == 5) 1 else 0)

                        val get = v0.LibItemFound(row, idx)
                        setV.apply {
                            //icon
                            BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, index)], FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                            I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, index)], FW.iconOfKind[row][idx])
                            BgColor(menuContent_Imgv[index], FU.RgbHex(v0.Str(R.string.b_icon)))
                            // For row 5 the icon also shows when customerTraded[idx] > 0, even
                            // when the item is not found yet. The text below still needs the item
                            // to be found. Here && binds tighter than ||.
                            Visible(menuContent_Imgv[index], get || row == 5 && v0.customerTraded[idx] > 0)

                            //text
                            T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, index)], v0.CustomFont(), -1, 11)
                            T_HTxt(menuContent_Txtv[index], FW.LibItemExplainTxt(row, idx))
                            Visible(menuContent_Txtv[index], get)
                        }
                    }
                }
            }

            // The fixed header in game_Layout[17] is built for every row from 1 up, after the
            // grid.
            varView.apply {
                //name bar
                setV.apply {
                    BgColorV(menuFix_View[IdxView(game_Layout[17] as FrameLayout, menuFix_View, 0)], Color.BLACK)
                    B_ColorV(
                        menuFix_Bar[IdxBar(game_Layout[17] as FrameLayout, menuFix_Bar, 0)],
                        FU.RgbHex(v0.Str(R.string.b_icon)),
                        FU.RgbHex(v0.Str(R.string.b_blue_light)),
                    )
                }

                //collect
                val all = v0.AllLib(row)
                val clear = v0.ClearLib(row)
                setV.B_MaxCur(menuFix_Bar[0], all, clear)
                // Same rule as the summary: all must be above 0, and the percentage rounds down.
                setV.T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 0)], v0.CustomFont(), -1, 12, v0.Str(libraryName[row]) + " $clear / $all" + " (${(clear * 100) / all}%)")

                // Rows 10 to 13 share a four-button tab strip in fixed slots 1 to 4. Only the
                // button that matches the current row gets the gradient, which marks the active
                // tab. Rows 4, 5 and 14 fall through every branch below and get no tab buttons.
                if (row in 10..13) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 10) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.fatFont, -1, 12, v0.Str(R.string.en__miner))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 11) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.fatFont, -1, 12, v0.Str(R.string.en__super))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 3, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 12) Gradient(menuFix_Imgv[3], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 3)], v0.fatFont, -1, 12, v0.Str(R.string.en__ultra))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 4, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 13) Gradient(menuFix_Imgv[4], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        // The fourth tab label is drawn gray, while the others are white (-1).
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 4)], v0.fatFont, FU.RgbHex(v0.Str(R.string.t_gray)), 12, v0.Str(R.string.en__hyper))
                        // The star total is measured against five stars per entry, so 8 entries
                        // show "/40".
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 5)], v0.fatFont, -1, 1, v0.StarSymbol() + " " + v0.CollectionStarGrade(row - 9)+"/" + all * 5)
                    }
                }
                else if (row == 2 || row in 6..8) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 2) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.CustomFont(), -1, 12, v0.Str(R.string.pickaxe))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 6) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.CustomFont(), -1, 12, v0.Str(R.string.necklace))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 3, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 7) Gradient(menuFix_Imgv[3], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 3)], v0.CustomFont(), -1, 12, v0.Str(R.string.ring))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 4, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 8) Gradient(menuFix_Imgv[4], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 4)], v0.CustomFont(), -1, 12, v0.Str(R.string.helmet))
                    }
                }
                else if (row == 1 || row == 15) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 1) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.CustomFont(), -1, 12, v0.Str(R.string.bunshin))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 15) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.CustomFont(), -1, 12, v0.Str(R.string.logdrop))
                    }
                }
                else if (row == 3 || row == 9) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 3) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.CustomFont(), -1, 12, v0.Str(R.string.produceMineral))

                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 9) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.CustomFont(), -1, 12, v0.Str(R.string.museumMineral))
                    }
                }
            }
        }
    }
}
