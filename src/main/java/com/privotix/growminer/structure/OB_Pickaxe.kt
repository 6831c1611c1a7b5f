package com.privotix.growminer.structure

import android.widget.ImageView

/**
 * A pickaxe thrown in the ore breaker; matIdx is the ob_mat entry it carries, -1 for none.
 */
class OB_Pickaxe {
    var pickNo = 0
    var x = 0f
    var y = 0f
    var spdX = 0f
    var spdY = 0f
    var targetSpdY = 0f
    var matIdx = -1
    var pick_Imgv: ImageView? = null
}
