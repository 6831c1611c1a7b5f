package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.view.Var_View

import java.util.ArrayList
import java.util.Arrays

/**
 * Builds the content and layout of menu panels inside game_Layout[16] and holds the related window
 * state.
 */
class Scene_Window(mainActivity: MainActivity, varView: Var_View) {
    private val mainActivity: MainActivity
    private val varView: Var_View
    var setGame: SetGame
    var shopRefreshTime: Long
    var cycleFirst: Boolean

    var buySelecNum: Int
    var chestNum: Int
    var chestGacha0: ArrayList<Int?>

    var chestGacha1: ArrayList<Int?>
    var chestGacha2: ArrayList<Int?>
    var chestGacha3: ArrayList<Int?>
    var chestPreview: Int

    var exitTimes: Int
    var exitLastTimes: Long
    var quitOpen: Boolean
    var quitPlaySound: Boolean

    /**
     * This sets content only; sizes and positions for these slots come from
     * ResolSet_Game_Menu_Content_ReviewRequire.
     */
    fun SceneSet_Game_Menu_Content_ReviewRequire() {
        // game_Layout[16] is cast to FrameLayout on every call, so any other view type at that
        // index throws ClassCastException.
        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    0
                )
            ), true
        )
        setV.I_BmpV(
            varView.menuContent_Imgv.get(
                setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    0
                )
            ), R.drawable.s2_nickfullshot
        )

        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    1
                )
            ), true
        )
        setV.T_FCGHTV(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    0
                )
            ) as TextView,
            v0.CustomFont(),
            Color.WHITE,
            12,
            v0.Str(R.string.reviewplz)
        )

        // Buttons 1 and 2: review and later
        var i = 0
        // ++i runs before the index is used, so the buttons and their labels use slots 1 and 2. i
        // - 1 == 0 picks the review string for the first one.
        while (i < 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, ++i,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_btn_120
            )
            setV.T_FCGHTV(
                varView.menuContent_Txtv.get(
                    setV.IdxTxtv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Txtv, i
                    )
                ) as TextView,
                v0.CustomFont(),
                Color.WHITE,
                12,
                v0.Str(if (i - 1 == 0) R.string.review else R.string.later)
            )
        }
    }

    /**
     * This sets the geometry for the same slots that SceneSet_Game_Menu_Content_ReviewRequire
     * fills: views 0 and 1, image 0, buttons 1 and 2, texts 0 to 2. Slot indices in both methods
     * must stay in step.
     */
    fun ResolSet_Game_Menu_Content_ReviewRequire() {
        MenuScrollSet(632f)
        // The panel is 400 x 580 at (16, 26), so it covers x 16..416 and y 26..606. The buttons at
        // y 480 with height 90 end at 570, inside it.
        setV.WHXY(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    0
                )
            ),
            v0.R_W(400f),
            v0.R_H(580f),
            v0.R_X(16f),
            v0.R_Y(26f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[0],
            v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_orange_dark)),
            FU.RgbHex(v0.Str(R.string.b_orange))
        )
        // The image centre x is 136 + 160 / 2 = 216, the same as the panel's 16 + 400 / 2, so it
        // is centred horizontally.
        setV.WHXY(
            varView.menuContent_Imgv.get(
                setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    0
                )
            ),
            v0.R_W(160f),
            v0.R_H(256f),
            v0.R_X(136f),
            v0.R_Y(206f)
        )

        setV.WHXY(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    1
                )
            ),
            v0.R_W(336f),
            v0.R_H(160f),
            v0.R_X(48f),
            v0.R_Y(46f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[1],
            v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)),
            FU.RgbHex(v0.Str(R.string.b_black_25))
        )

        // The text box sits 10 inside the dark box on each side: 58 - 48 = 10 and 316 + 2 * 10 =
        // 336.
        setV.T_WHXYS(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    0
                )
            ) as TextView,
            v0.R_W(316f),
            v0.R_H(140f),
            v0.R_X(58f),
            v0.R_Y(56f),
            v0.CustomFontSize(20f)
        )
        setV.T_Shadow(varView.menuContent_Txtv[0] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        // Two buttons side by side, 180 apart
        var i = 0
        while (i < 2) {
            // Button x is 70 + (i - 1) * 180, giving 70 and 250. Each button is 120 wide, so they
            // span 70..190 and 250..370.
            setV.WHXY(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, ++i,
                        mainActivity.touchListener
                    )
                ),
                v0.R_W(120f),
                v0.R_H(90f),
                v0.R_X((70 + (i - 1) % 2 * 180).toFloat()),
                v0.R_Y(480f)
            )
            // Each label sits 8 right of and 12 below its button, at x 78 and 258. At 104 wide it
            // leaves 8 on each side of the 120-wide button.
            setV.T_WHXYS(
                varView.menuContent_Txtv.get(
                    setV.IdxTxtv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Txtv,
                        i
                    )
                ) as TextView,
                v0.R_W(104f),
                v0.R_H(88f),
                v0.R_X((8 + (i - 1) * 180 + 70).toFloat()),
                v0.R_Y(492f),
                v0.CustomFontSize(24f)
            )
            setV.T_Shadow(varView.menuContent_Txtv[i] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        }
    }

    /**
     * This fills the offline reward panel: text 0 shows v0.offlineMoney with a leading "+",
     * buttons 1 and 2 sit under it, and a row of shop icons in image slots 4 to 10 sits under the
     * shop03 label.
     */
    fun SceneSet_Game_Menu_Content_OfflineReward() {
        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    0
                )
            ), true
        )
        setV.I_BmpV(
            varView.menuContent_Imgv.get(
                setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    0
                )
            ), R.drawable.s2_coins
        )

        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    1
                )
            ), true
        )
        setV.T_FCGHTV(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    0
                )
            ) as TextView,
            v0.CustomFont(),
            Color.WHITE,
            12,
            v0.Str(R.string.currentminegetincome) + "<br><br>" +
                    v0.ColorTxt("+" + FU.MatOutput(0, v0.offlineMoney, true), v0.Str(R.string.t_yellow))
        )

        // Button 1 is the ad reward button, button 2 the plain confirm button
        var i = 0
        // Number of shop icons shown below; at most three are shown
        var k = 1
        // The same pre-increment applies here: slot 1 is the ad button and slot 2 the confirm
        // button.
        while (i < 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, ++i,
                        mainActivity.touchListener
                    )
                ),
                if (i - 1 == 0) R.drawable.s2_btn_120_adx2 else R.drawable.s2_btn_120
            )
            // Only the second button gets a text here; for slot 1 only the image above is set.
            if (i - 1 == 1) {
                setV.T_FCGHTV(
                    varView.menuContent_Txtv.get(
                        setV.IdxTxtv(
                            varView.game_Layout[16] as FrameLayout,
                            varView.menuContent_Txtv, i
                        )
                    ) as TextView,
                    v0.CustomFont(),
                    Color.WHITE,
                    12,
                    v0.Str(R.string.check)
                )
            }
        }

        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    2
                )
            ), true
        )
        // Text slot 3 is the heading of the shop icon row; text slots 1 and 2 belong to the
        // buttons above.
        setV.T_FCGHTV(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    3
                )
            ) as TextView,
            v0.CustomFont(),
            FU.RgbHex(v0.Str(R.string.b_green_light)),
            11,
            v0.Str(R.string.shop03)
        )
        setV.I_BmpV(
            varView.menuContent_Imgv.get(
                setV.IdxButtonv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    3,
                    mainActivity.touchListener
                )
            ), R.drawable.s2_btn_80_enter
        )

        setV.BgColorV(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    3
                )
            ), FU.RgbHex(v0.Str(R.string.b_black_25))
        )
        setV.BgColorV(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    4
                )
            ), FU.RgbHex(v0.Str(R.string.b_black_25))
        )
        setV.BgColorV(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    5
                )
            ), FU.RgbHex(v0.Str(R.string.b_black_25))
        )

        // Hidden icons still go through IdxButtonv with the touch listener, the same call as the
        // shown ones, so slot lookup is the same either way.
        if (!v0.removeads) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 4,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_noadsicon
            )
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 4,
                        mainActivity.touchListener
                    )
                ), false
            )
            // Dropping k from 1 to 0 frees the slot the hidden no-ads icon would have taken, so
            // one more fallback icon shows further down.
            k = 0
        }
        if (!v0.autoBattery) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 5,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_fullcharge1icon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 5,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        if (!v0.superitePack) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 6,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_shardbox10icon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 6,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        // Icons 4 to 6 always show when not owned. Icons 7 to 10 only fill the slots left while k
        // is 2 or less, so exactly three icons end up visible. With nothing owned, 4, 5 and 6
        // bring k to 3 and 7 to 10 hide. With everything owned, k stays 0 and 8, 9 and 10 show.
        if (k <= 2 && !v0.supplyPack) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 7,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_3xboxicon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 7,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        if (k <= 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 8,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_shardboxicon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 8,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        if (k <= 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 9,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_coalboxicon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 9,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        // There is no k++ in this branch because this is the last slot and k is not read
        // afterwards.
        if (k <= 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 10,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_woodboxicon
            )
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 10,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
    }

    init {
        // SetGame receives the constructor parameters, not the fields, so it does not depend on
        // the field assignments at the end of this block.
        this.setGame = SetGame(mainActivity, varView)
        // 86400000 ms is 24 hours, so when the object is built the last refresh already lies one
        // full day back.
        shopRefreshTime = System.currentTimeMillis() - 86400000
        cycleFirst = false

        buySelecNum = 0
        chestNum = 0
        // Wrapping in ArrayList gives a resizable copy; Arrays.asList alone is fixed-size and
        // throws on add or remove. The Int? element type lets null entries be stored.
        chestGacha0 = ArrayList<Int?>(
            Arrays.asList<Int>(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, //객체
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35
            )
        )

        chestGacha1 =
            ArrayList<Int?>(
                Arrays.asList<Int?>(
                    6,
                    8,
                    18,
                    3,
                    16,
                    5,
                    33,
                    7,
                    9,
                    16,
                    19,
                    32,
                    6,
                    8,
                    9,
                    17,
                    33,
                    6,
                    18,
                    9,
                    17,
                    31,
                    4,
                    5,
                    31,
                    2,
                    27,
                    35,
                    21,
                    26,
                    22,
                    11,
                    21,
                    25,
                    16,
                    8,
                    2,
                    18,
                    9,
                    19,
                    29
                )
            )
        chestGacha2 =
            ArrayList<Int?>(
                Arrays.asList<Int?>(
                    13,
                    16,
                    26,
                    0,
                    12,
                    17,
                    44,
                    8,
                    9,
                    14,
                    11,
                    29,
                    14,
                    13,
                    18,
                    10,
                    29,
                    15,
                    24,
                    9,
                    43,
                    11,
                    39,
                    17,
                    44,
                    35,
                    33,
                    40,
                    32,
                    35,
                    10,
                    44,
                    23,
                    17,
                    32,
                    50,
                    18,
                    39,
                    24,
                    24
                )
            )
        chestGacha3 =
            ArrayList<Int?>(
                Arrays.asList<Int?>(
                    77,
                    69,
                    24,
                    120,
                    118,
                    70,
                    115,
                    95,
                    110,
                    93,
                    5,
                    43,
                    161,
                    114,
                    111,
                    34,
                    121,
                    195,
                    67,
                    87,
                    65,
                    119,
                    99,
                    46,
                    72,
                    57,
                    112,
                    100,
                    151,
                    173,
                    92,
                    185,
                    53,
                    73,
                    29,
                    76,
                    92,
                    154,
                    51,
                    70,
                    106,
                    77,
                    51,
                    57,
                    8
                )
            )
        chestPreview = 1

        exitTimes = 0
        exitLastTimes = 0

        quitOpen = false
        quitPlaySound = false
        this.mainActivity = mainActivity
        this.varView = varView
        cycleFirst = false
        exitLastTimes = 0
        exitTimes = 0
    }
}
