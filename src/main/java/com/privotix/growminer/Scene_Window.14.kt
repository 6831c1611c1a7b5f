/*
 * Holds the state for one scene window: a SetGame built from the same activity and view, a shop
 * refresh timestamp, chest counters with four fixed integer tables, and exit-tracking counters and
 * flags. The init block sets every value once. There are no methods, so other code reads and
 * changes the public var fields directly, while the activity and view references stay private to
 * this class.
 */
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

class Scene_Window(mainActivity: MainActivity, varView: Var_View) {
    private val mainActivity: MainActivity
    private val varView: Var_View
    var setGame: SetGame
    var shopRefreshTime: Long
    var cycleFirst: Boolean

    var buySelecNum: Int
    var chestNum: Int
    /**
     * The chest tables are declared with nullable Int elements, but every entry written here is a
     * non-null literal.
     */
    var chestGacha0: ArrayList<Int?>

    var chestGacha1: ArrayList<Int?>
    var chestGacha2: ArrayList<Int?>
    var chestGacha3: ArrayList<Int?>
    var chestPreview: Int

    var exitTimes: Int
    var exitLastTimes: Long
    var quitOpen: Boolean
    var quitPlaySound: Boolean

    init {
        this.setGame = SetGame(mainActivity, varView)
        // The timestamp starts 86,400,000 ms (24 hours) before construction, so it already lies a
        // full day in the past when the window is created.
        shopRefreshTime = System.currentTimeMillis() - 86400000
        cycleFirst = false

        buySelecNum = 0
        chestNum = 0
        // The table holds 45 entries: 0 through 9 first, then 0 through 35 with 25 absent. Values
        // can therefore appear twice, so a value does not identify a single position.
        chestGacha0 = ArrayList<Int?>(
            Arrays.asList<Int>(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, //객체
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35
            )
        )

        // The table holds 41 entries in no sorted order, and several values repeat, such as 9, 16
        // and 18.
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
        // The table holds 40 entries ranging from 0 to 50, again with repeats such as 44 and 24.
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
        // The table holds 45 entries, with the largest value 195. Because the four tables have
        // lengths 45, 41, 40 and 45, an index that is valid in one table is not valid in all of
        // them.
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
        // chestPreview starts at 1, while chestNum and buySelecNum start at 0.
        chestPreview = 1

        exitTimes = 0
        exitLastTimes = 0

        quitOpen = false
        quitPlaySound = false
        // SetGame was already built from the constructor parameters themselves, so it does not
        // depend on these fields being assigned first.
        this.mainActivity = mainActivity
        this.varView = varView
        cycleFirst = false
        exitLastTimes = 0
        exitTimes = 0
    }
}
