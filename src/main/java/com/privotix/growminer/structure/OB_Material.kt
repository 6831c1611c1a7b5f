package com.privotix.growminer.structure

import android.widget.ImageView

/**
 * A fragment lying in the ore breaker: matNo is a row of ob_matFragAni (-1 none), pickIdx the
 * pickaxe holding it (-1 none).
 */
class OB_Material {
    var matNo = -1
    var x = 0f
    var y = 0f
    var pickIdx = -1
    var mat_Imgv: ImageView? = null
}
