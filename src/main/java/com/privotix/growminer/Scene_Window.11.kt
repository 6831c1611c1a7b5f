/*
 * Outlines the score and level text views in black, but only for certain values of v0.BgScene();
 * each width comes from v0.R_Y(3f) truncated to Int.
 */
package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res.creditLink
import com.privotix.growminer.constant.Const_Res.creditTxt
import com.privotix.growminer.constant.Const_Res.languageSize
import com.privotix.growminer.constant.Const_Res.languageTxt
import com.privotix.growminer.constant.Const_Res.settingsName
import com.privotix.growminer.view.Var_View

/**
 * The shown methods read only varView; mainActivity is stored but not used here.
 */
class Scene_Window
(private val mainActivity: MainActivity, private val varView:Var_View)
{
    fun OutlineTxtScore()
    {
        when (v0.BgScene())
        {
            // Values 2, 6 and any others skip the outline, since the when has no else.
            0,1,3,4,5,7 -> setV.Outline(varView.txtv[2],v0.R_Y(3f).toInt(),Color.BLACK)
        }
    }

    fun OutlineTxtLevel()
    {
        when (v0.BgScene())
        {
            // Only scene 0 outlines the level text, unlike the score text.
            0 -> setV.Outline(varView.txtv[6],v0.R_Y(3f).toInt(), Color.BLACK)
        }
    }

}
