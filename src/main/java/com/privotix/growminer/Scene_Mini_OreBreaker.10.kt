/*
 * Holds the Ore Breaker scene's state: pickaxe and material lists, counters and a vote array,
 * views taken from its own Var_View, and tuning numbers read from Var and kept as floats.
 */
package com.privotix.growminer

import android.view.View
import android.widget.TextView
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.structure.OB_Pickaxe
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.VeiwSetting
import com.privotix.growminer.view.ViewGetting

// Per-frame handling of the Ore Breaker mini game: falling pickaxes,
// the scrolling background and the game-over pass.
class Scene_Mini_OreBreaker(mainActivity: MainActivity) {
    private val MA = mainActivity
    private val VV = Var_View()

    private var ob_pickMining: Boolean = false

    private var ob_pickCurNum = 0
    private var ob_pickEndNum = 0

    private var ob_pickNextX = 0f

    private val ob_pick: ArrayList<OB_Pickaxe> = arrayListOf()
    private val ob_mat: ArrayList<OB_Material> = arrayListOf()

    private var ob_mostVoteIdx = 0
    /**
     * Starts as an empty array, so it holds no vote counts until a new array is assigned.
     */
    private var ob_pickVote:IntArray = intArrayOf()

    private var ob_l_Background = VV.ob_l_Background
    private val ob_l_Block = VV.ob_l_Block

    private val ob_i_CloseBtn = VV.ob_i_CloseBtn

    private val ob_t_PickVote = VV.ob_t_PickVote

    private var ob_pickTime = 50

    /**
     * These values are read once at construction and converted to Float.
     */
    private val ob_floorHeight = Var.ob_floorHeight.toFloat()
    private val ob_moveHeight = Var.ob_moveHeight.toFloat()

    private val ob_pickStartY = Var.ob_pickStartY.toFloat()
    private val ob_brokenGravity = Var.ob_brokenGravity.toFloat()
    private val ob_minSpdY = Var.ob_minSpdY.toFloat()

    /**
     * Gravity is a var, unlike the neighbouring tuning values, so this instance can change it.
     */
    private var ob_gravity = Var.ob_gravity.toFloat()
    private val ob_bgUpSpd = Var.ob_bgUpSpd.toFloat()
    /**
     * If Roro is an integer, the division truncates before toFloat; for example, 480 / 7 gives
     * 68.0.
     */
    private val ob_over = (480 / VeiwSetting.Roro).toFloat()
}
