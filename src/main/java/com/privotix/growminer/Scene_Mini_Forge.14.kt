/*
 * Defines a forge scene that reads the main activity and shared view values from MainActivity's
 * class-level members into its own read-only fields when constructed.
 */
package com.privotix.growminer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge {
    /**
     * These values are read once at construction, so MainActivity.MA and the others must already
     * be set, and later changes to them in MainActivity do not reach these fields.
     */
    private val MA: MainActivity = MainActivity.MA

    // Graphic Variable
    private val viewVars: Var_View = MainActivity.varV
    private val mai_RightPlace = MainActivity.mai_RightPlace
    private val mfi_CounterBtn = MainActivity.mfi_CounterBtn
}
