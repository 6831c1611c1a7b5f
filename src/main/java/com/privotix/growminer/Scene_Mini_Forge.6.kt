/*
 * Keeps the MainActivity it was built with and four private index constants, numbered 0 through 3.
 */
package com.privotix.growminer

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge(private val MA :MainActivity) {
    /**
     * Indices are consecutive, starting at zero.
     */
    private val mai_CloseBtn = 0
    private val mai_Hammer = 1
    private val mai_Fire = 2
    private val mai_BoraxBtn = 3
}
