/*
 * Holds the forge mini scene's fixed counter values and three mutable integers, all reached only
 * through plain accessor methods. The five constants have getters but no setters, so they stay
 * fixed for each instance, while the other three fields can be read and overwritten freely. No
 * method calls another or checks its input, so calls can come in any order.
 */
package com.privotix.growminer

import android.widget.ImageView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge{
    // Getter and Setter
    // *****************************
    private val counterFeverMaxTime: Int = 9000
    private val counterFeverCoolTime: Int = 24000
    private val counterFeverCoolPortalBonus: Int = 3000
    private val counterOpenFloor: Int = 500
    private val counterReqCraft: Int = 10
    /**
     * All three start at zero and are changed only through their setters, which store any Int as
     * given, without range checks or clamping.
     */
    private var showcaseDeleteTimer: Int = 0
    private var ratingTalk: Int = 0
    private var ratingTalk_Right: Int = 0


    fun getCounterFeverMaxTime(): Int {
        return counterFeverMaxTime
    }

    fun getCounterFeverCoolTime(): Int {
        return counterFeverCoolTime
    }

    fun getCounterFeverCoolPortalBonus(): Int {
        return counterFeverCoolPortalBonus
    }

    fun getCounterOpenFloor(): Int {
        return counterOpenFloor
    }

    fun getCounterReqCraft(): Int {
        return counterReqCraft
    }

    fun getShowcaseDeleteTimer(): Int {
        return showcaseDeleteTimer
    }

    fun setShowcaseDeleteTimer(showcaseDeleteTimer: Int) {
        this.showcaseDeleteTimer = showcaseDeleteTimer
    }

    fun getRatingTalk(): Int {
        return ratingTalk
    }

    fun setRatingTalk(ratingTalk: Int) {
        this.ratingTalk = ratingTalk
    }

    fun getRatingTalk_Right(): Int {
        return ratingTalk_Right
    }

    /**
     * Writes only ratingTalk_Right and leaves ratingTalk untouched, so the two values change
     * independently.
     */
    fun setRatingTalk_Right(ratingTalk_Right: Int) {
        this.ratingTalk_Right = ratingTalk_Right
    }
}
