/*
 * Declares a scene class that keeps the MainActivity passed to its constructor, plus fixed private
 * integer values numbered 34 to 38 and 42 to 44.
 */
package com.privotix.growminer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Mini_Forge(private val MA: MainActivity) {
    private val mai_Anvil = 34
    private val mai_Icon = 35
    private val mai_Hammer = 36
    private val mai_Fire = 37
    private val mai_BoraxEx = 38
    /**
     * The numbering skips from 38 to 42, so this class assigns none of 39, 40 or 41.
     */
    private val mai_NextBtn = 42
    private val mai_LeftBtn = 43
    private val mai_RightBtn = 44
}
