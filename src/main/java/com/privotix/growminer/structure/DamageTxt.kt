package com.privotix.growminer.structure

import android.widget.FrameLayout
import android.widget.TextView

/**
 * A floating damage number over a block; coolTime runs from 80 down to 0 by speed.
 */
class DamageTxt {
    var dmg = 0L
    var tgtBlock = 0
    var coolTime = 0
    var speed = 0
    var dmg_Layout: FrameLayout? = null
    var dmg_Txtv: TextView? = null
    var outline_Txtv: TextView? = null
}
