package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val MA: MainActivity, private val VV: Var_View) {

    // Lays out the fixed header and the dia coin shop entries of the current tab
    fun ResolSet_Game_Menu_Content_DiaCoin() {
        // A scene of 0 shows entries whose blueprint is 0, and 1 shows those at 1 or above. Any
        // other value shows none, leaving the scroll height at 130.
        val scene = v0.Scene(3)

        setV.WHXY(VV.menuFix_View[setV.IdxView(VV.game_Layout[17], VV.menuFix_View, 0)]!!, v0.R_W(432.0F), v0.R_H(30.0F), v0.R_X(0.0F), v0.R_Y(68.0F - 4.0F))
        setV.OutlineBgColor(VV.menuFix_View[0]!!, v0.R_Y(4.0F).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))

        setV.T_WHXYS(VV.menuFix_Txtv[setV.IdxTxtv(VV.game_Layout[17], VV.menuFix_Txtv, 0)]!!, v0.R_W(424.0F), v0.R_H(22.0F), v0.R_X(4.0F), v0.R_Y(68.0F + 2.0F), v0.CustomFontSize(18.0F))
        setV.T_Shadow(VV.menuFix_Txtv[0]!!, v0.R_X(2.0F), v0.R_Y(2.0F), Color.BLACK)

        setV.WHXY(VV.menuFix_View[setV.IdxView(VV.game_Layout[17], VV.menuFix_View, 1)]!!, v0.R_W(432.0F), v0.R_H(68.0F), v0.R_X(0.0F), v0.R_Y(4.0F - 4.0F))
        setV.WHXY(VV.menuFix_Imgv[setV.IdxButtonv(VV.game_Layout[17], VV.menuFix_Imgv, 1, MA.touchListener)]!!, v0.R_W(210.0F), v0.R_H(60.0F), v0.R_X(4.0F), v0.R_Y(4.0F))
        setV.T_WHXYS(VV.menuFix_Txtv[setV.IdxTxtv(VV.game_Layout[17], VV.menuFix_Txtv, 1)]!!, v0.R_W(202.0F), v0.R_H(54.0F), v0.R_X(8.0F), v0.R_Y(4.0F + 10.0F), v0.CustomFontSize(20.0F))
        setV.T_Shadow(VV.menuFix_Txtv[1]!!, v0.R_X(2.0F), v0.R_Y(2.0F), Color.BLACK)

        setV.WHXY(VV.menuFix_Imgv[setV.IdxButtonv(VV.game_Layout[17], VV.menuFix_Imgv, 2, MA.touchListener)]!!, v0.R_W(210.0F), v0.R_H(60.0F), v0.R_X(218.0F), v0.R_Y(4.0F))
        setV.T_WHXYS(VV.menuFix_Txtv[setV.IdxTxtv(VV.game_Layout[17], VV.menuFix_Txtv, 2)]!!, v0.R_W(202.0F), v0.R_H(54.0F), v0.R_X(218.0F + 4.0F), v0.R_Y(4.0F + 10.0F), v0.CustomFontSize(20.0F))
        setV.T_Shadow(VV.menuFix_Txtv[2]!!, v0.R_X(2.0F), v0.R_Y(2.0F), Color.BLACK)

        // When scene is 0, button 2 gets the gray outline; otherwise button 1 does.
        setV.OutlineBgColor(if(scene==0) {
            VV.menuFix_Imgv[2]!!
        } else {
            VV.menuFix_Imgv[1]!!
        }, v0.R_Y(4.0F).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        var t = 0
        for(index in 0 until Const_Res.diaCoinShopIcon.size) {
            // This filter must stay identical to the one in the layout loop, or the scroll height
            // will not match the entries actually placed.
            if((scene==0 && Const_Res.diaCoinShopBlueprint[index]==0) || (scene==1 && Const_Res.diaCoinShopBlueprint[index]>=1)) {
                t += 1
            }
        }
        // Scroll height is 130 plus 100 per shown entry (80 tall plus a 20 gap), so three entries
        // give 130 + 3 × 100 = 430.
        MenuScrollSet(130.0F + t * (80.0F + 20.0F))

for(index in 0 until Const_Res.diaCoinShopIcon.size) {
if((scene==0 && Const_Res.diaCoinShopBlueprint[index]==0) || (scene==1 && Const_Res.diaCoinShopBlueprint[index]>=1)) {
        // Vertical position comes from diaCoinOrder, not from index, so display order is set
        // there. Slots are keyed by index (index*2 and index*2+1), so filtered-out entries leave
        // their slots untouched.
        setV.WHXY(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View, index*2+0)]!!, v0.R_W(380.0F), v0.R_H(80.0F + 8.0F), v0.R_X(20.0F + 6.0F), v0.R_Y(20.0F + 6.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F))
        setV.WHXY(VV.menuContent_Bar[setV.IdxBar(VV.game_Layout[16], VV.menuContent_Bar, index*2+0)]!!, v0.R_W(60.0F), v0.R_H(60.0F), v0.R_X(40.0F), v0.R_Y(40.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F))
        setV.WHXY(VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv, index*2+0)]!!, v0.R_W(60.0F), v0.R_H(60.0F), v0.R_X(40.0F), v0.R_Y(40.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F))

        setV.WHXY(VV.menuContent_Bar[setV.IdxBar(VV.game_Layout[16], VV.menuContent_Bar, index*2+1)]!!, v0.R_W(196.0F), v0.R_H(72.0F), v0.R_X(118.0F), v0.R_Y(34.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F))
        setV.WHXY(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View, index*2+1)]!!, v0.R_W(196.0F + 8.0F), v0.R_H(72.0F + 8.0F), v0.R_X(118.0F - 4.0F), v0.R_Y(30.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F))
        setV.Outline(VV.menuContent_View[index*2+1]!!, v0.R_Y(2.0F).toInt(), Color.BLACK)
        // Text slots use index alone, one per entry, unlike the paired view, bar and image slots.
        setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv, index)]!!, v0.R_W(188.0F), v0.R_H(64.0F), v0.R_X(118.0F + 4.0F), v0.R_Y(34.0F + 4.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F), v0.CustomFontSize(16.0F))
        setV.T_Shadow(VV.menuContent_Txtv[index]!!, v0.R_X(2.0F), v0.R_Y(2.0F), Color.BLACK)

        setV.WHXY(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv, index*2+1, MA.touchListener)]!!, v0.R_W(80.0F), v0.R_H(80.0F), v0.R_X(322.0F), v0.R_Y(30.0F + Const_Res.diaCoinOrder[index] * (80.0F + 20.0F) + 90.0F))

}
}
    }
}
