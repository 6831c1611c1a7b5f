package com.privotix.growminer.structure

import android.widget.ImageView

/**
 * One worker's state and stats (v0.miner, by worker number) or one minecart's (v0.minecart, where
 * level is the train kind).
 */
class Miner {
    var level = 0                   // 0 not owned, 1 only by draw, 2 hired and working
    var idx = -1                    // view slot, -1 while not on screen
    var act = 0                     // 0 rest, 1 moving, 2 mining
    var preAct = 0
    var dir = 0                     // 1 down to the blocks, 0 back
    var preDir = 0
    var space = 0f                  // place on the zig-zag track, 20 a row
    var preSpace = 0f
    var x = 0f
    var y = 0
    var stamina = 0                 // carry capacity
    var curStamina = 0
    var coolTime = 0                // mining countdown; the swing plays when it equals speed
    var speed = 0
    var effTime = 0
    var inventory = 0L
    var power = 0L
    var v = 0L
    var bonusStamina = 0            // stars * 10000 + bonus stamina
    var curRail = 0
    var body_Imgv: ImageView? = null
    var effect_Imgv: ImageView? = null
}
