package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    fun SceneSet_Game_Menu_Content_Skill() {
        // 0 selects the super skill tab and 1 the skill tab.
        val mod: Int = v0.Scene(3)

        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], Color.BLACK)

        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], v0.nesFont, Color.WHITE, 12, v0.Str(R.string.en__superskill) + (if(v0.SuperSkillAlarmOn()) v0.AlarmSymbol() else ""))
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 1)], v0.nesFont, Color.WHITE, 12, v0.Str(R.string.en__skill))
        // Only mod 0 highlights the super skill tab. Every other value highlights the skill tab,
        // but the when below draws content only for 0 and 1.
        setV.Gradient(varView.menuFix_Imgv[if(mod == 0) 0 else 1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)

        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], v0.nesFont, Color.WHITE, 12, v0.Str(R.string.en__quickslot))

        // 0: super skill tab, 1: skill tab
        when (mod) {
            0 -> {
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 0)], Const_Res.superSkillIconImg[v0.skillSlot[0]])
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], Const_Res.superSkillIconImg[v0.skillSlot[1]])

                // Entry 0 is skipped, so c-1 is never negative when naming the previous super
                // skill.
                for(c in 1 until Const_Res.superSkillIconImg.size) {
                    setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, c)], true)
                    // Row c (from 1) uses image 2c as its icon and 2c+1 as its button, after
                    // quickslot images 0 and 1. For example, c=1 uses 2 and 3, and c=2 uses 4 and
                    // 5.
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2*(c-1)+2)], Const_Res.superSkillIconImg[c])
                    setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, c)], v0.CustomFont(), Color.WHITE, 11)
                    // Cost is green once myMoney reaches the price. The requirement line names the
                    // previous super skill while that one is still locked.
                    setV.T_HTxtV(varView.menuContent_Txtv[c], v0.ColorTxt(v0.Str(Const_Res.superSkillNameTxt[c]), v0.Str(R.string.t_yellow)) +
                            (if(v0.SuperSkillUnlock(c)) ""
                            else "<br>" +
                                    v0.SquareBrackets(v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(
                                        FU.ValueOutput(FU.Less(v0.myMoney, Const_Res.skill_InitPrice[c])),
                                        v0.Str(if (v0.myMoney >= Const_Res.skill_InitPrice[c]) R.string.t_green else R.string.t_pink)) + " / " + FU.MatOutput(0, Const_Res.skill_InitPrice[c], true)
                            ) + (if(v0.SuperSkillUnlock(c-1)) ""
                             else "<br>" + v0.SquareBrackets(v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(Const_Res.superSkillNameTxt[c-1]), v0.Str(R.string.t_pink)))
                            )
                        ) + "<br>" + v0.SquareBrackets(v0.Str(Const_Res.superSkillExTxt[c])))
                    setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 2*(c-1)+3, mainActivity.touchListener)],
                        if(v0.SuperSkillUnlock(c)) Const_Res.superSkillBtnImg[c] else R.drawable.s2_btn_60_plus)
                    // The button shows only while the super skill is locked.
                    setV.Visible(varView.menuContent_Imgv[2*(c-1)+3], !v0.SuperSkillUnlock(c))
                }
            }
            1 -> {
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 0)], Const_Res.skillIconImg[v0.skillSlot[2]])

                setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], true)
                // The Bunshin image changes every 10 levels, and the shown level is one above the
                // stored one. For example, a stored level of 23 picks image 2 and displays 24.
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], Const_Res.itemIconImg_Bunshin[v0.lv_MyHero[0] / 10])
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], v0.CustomFont(), Color.WHITE, 11,
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (v0.lv_MyHero[0] + 1) + " " +
                    v0.Str(Const_Res.itemNameTxt_Bunshin[v0.lv_MyHero[0] / 10]) + " " + v0.Str(R.string.bunshin), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.SquareBrackets(v0.Str(R.string.bunshinex)))
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 3, mainActivity.touchListener)], R.drawable.s2_btn_60_question)

                // Skill rows start after the quickslot and Bunshin rows. View and text c+2, icon
                // 2c+4 and button 2c+5 are used, so c=0 takes images 4 and 5.
                for (c in Const_Res.skillIconImg.indices) {
                    setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, c+2)], true)
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2*c+4)], Const_Res.skillIconImg[c])
                    setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, c+2)], v0.CustomFont(), Color.WHITE, 11)
                    setV.T_HTxtV(varView.menuContent_Txtv[c+2], v0.ColorTxt(v0.Str(Const_Res.skillNameTxt[c]), v0.Str(R.string.t_yellow)) +
                            (if(c == 2 && v0.floorNum <= SMO.ob_reqFloor) "<br>" + v0.SquareBrackets(v0.Str(R.string.req_colon) + v0.ColorTxt(SMO.ob_reqFloor.toString() + " F", v0.Str(R.string.t_pink))) else "") + "<br>" + v0.SquareBrackets(v0.Str(Const_Res.skillExTxt[c])))
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 2*c+5, mainActivity.touchListener)], Const_Res.skillBtnImg[c])
                    // This must use the same floor test as the requirement text above. The button
                    // stays hidden exactly while the "req" line is shown for skill 2.
                    setV.Visible(varView.menuContent_Imgv[2*c+5], !(c == 2 && v0.floorNum <= SMO.ob_reqFloor))
                }
            }
        }
    }
}
