package com.privotix.growminer.structure

import android.widget.ImageView

/**
 * A summoned shadow (분신) that strikes one block: no -2 drill, -1 fire pick, 0.. a row of
 * Const_Res.bunshinAniImg2. It hits when coolTime reaches 10 and is gone at 0.
 */
class Bunshin {
    var no = 0
    var tgtBlock = 0
    var coolTime = 0
    var bunshin_Imgv: ImageView? = null
}
