package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity:MainActivity, private val varView: Var_View){

    /**
     * Lays out the stats menu for the tab chosen by v0.Scene(3). Tabs 0, 1 and 2 each have a
     * branch. Any other value places only the three tab buttons and their labels.
     */
    fun ResolSet_Game_Menu_Content_Stats(){
        var mS = v0.Scene(3)
        var height = 0
        var width = 0
        var view = 0
        // menu, fix
        setV.WHXY(varView.menuFix_View[setV.IdxView((varView.game_Layout[17]), varView.menuFix_View,0)],v0.R_W(432F),v0.R_H(68F),v0.R_X(0F),v0.R_Y(0F))
        // The three tabs are 138 wide at x 4, 147 and 290, with 5 between them. That leaves a 4
        // margin on each side of the 432-wide strip (290 + 138 = 428).
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv((varView.game_Layout[17]), varView.menuFix_Imgv,0,mainActivity.touchListener)],v0.R_W(138F),v0.R_H(60F),v0.R_X(4F),v0.R_Y(4F))
        // Only the tabs that are not selected get the gray outline and button fill. The selected
        // tab keeps its current background, which is how it stands out.
        if(mS != 0){setV.OutlineBgColor(varView.menuFix_Imgv[0], v0.R_Y(4F).toInt()
        ,FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))}
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv((varView.game_Layout[17]), varView.menuFix_Txtv,0)],v0.R_W(130F),v0.R_H(54F), v0.R_X(8F), v0.R_Y(14F), v0.CustomFontSize(20F))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv((varView.game_Layout[17]), varView.menuFix_Imgv,1,mainActivity.touchListener)],v0.R_W(138F),v0.R_H(60F),v0.R_X(147F),v0.R_Y(4F))
        if(mS != 1){setV.OutlineBgColor(varView.menuFix_Imgv[1], v0.R_Y(4F).toInt()
        ,FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))}
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv((varView.game_Layout[17]), varView.menuFix_Txtv,1)],v0.R_W(130F),v0.R_H(54F), v0.R_X(151F), v0.R_Y(14F), v0.CustomFontSize(20F))
        setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv((varView.game_Layout[17]), varView.menuFix_Imgv,2,mainActivity.touchListener)],v0.R_W(138F),v0.R_H(60F),v0.R_X(290F),v0.R_Y(4F))
        if(mS != 2){setV.OutlineBgColor(varView.menuFix_Imgv[2], v0.R_Y(4F).toInt()
        ,FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))}
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv((varView.game_Layout[17]), varView.menuFix_Txtv,2)],v0.R_W(130F),v0.R_H(54F), v0.R_X(294F), v0.R_Y(14F), v0.CustomFontSize(20F))
        setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
        // menu, contents
        when(mS){
            0 ->{
                // The scroll height covers the footer text at y 1434 with height 18. The extra 20
                // matches the 20 shift applied to every row from y 948 down.
                MenuScrollSet(1438F+20F)
                view = 0
                height = 108; width = 368
                // view++ passes the current index and then advances, so the following calls use
                // view-1. Each box's panel, image and text share one index.
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(98F-4F))
                // Each panel starts 4 above its row y and text starts 2 below it. With the heights
                // used, boxes are separated by 12, e.g. 94 + 108 = 202 and the next box starts at
                // 214.
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(98F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(98F),v0.R_X(100F), v0.R_Y(98F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                height = 88; width = 368
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(218F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(218F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(78F),v0.R_X(100F), v0.R_Y(218F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(318F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(318F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(78F),v0.R_X(100F), v0.R_Y(318F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(418F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(418F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(78F),v0.R_X(100F), v0.R_Y(418F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(518F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(518F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(78F),v0.R_X(100F), v0.R_Y(518F+2F), v0.CustomFontSize(15F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                height = 178; width = 368
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(618F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(618F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(168F),v0.R_X(100F), v0.R_Y(618F+2F), v0.CustomFontSize(15F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                height = 148; width = 368
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(808F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_purple)),FU.RgbHex(v0.Str(R.string.b_purple)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(808F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(138F),v0.R_X(100F), v0.R_Y(808F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                // The +20 keeps the 12 gap after the 148-tall box above: 804 + 148 = 952, so this
                // box starts at 964.
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(948F+20F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_blue)),FU.RgbHex(v0.Str(R.string.b_blue)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(948F+20F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(138F),v0.R_X(100F), v0.R_Y(948F+20F+2F), v0.CustomFontSize(15F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                height = 68; width = 368
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(1108F+20F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_red)),FU.RgbHex(v0.Str(R.string.b_red)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(1108F+20F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(58F),v0.R_X(100F), v0.R_Y(1108F+20F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(1188F+20F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_red)),FU.RgbHex(v0.Str(R.string.b_red)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(1188F+20F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(58F),v0.R_X(100F), v0.R_Y(1188F+20F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(1268F+20F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_red)),FU.RgbHex(v0.Str(R.string.b_red)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(1268F+20F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(58F),v0.R_X(100F), v0.R_Y(1268F+20F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(width.toFloat()),v0.R_H(height.toFloat()),v0.R_X(26F),v0.R_Y(1348F+20F-4F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_red)),FU.RgbHex(v0.Str(R.string.b_red)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,view-1)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(1348F+20F))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view-1)],v0.R_W(288F),v0.R_H(58F),v0.R_X(100F), v0.R_Y(1348F+20F+2F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                // After the twelve boxes view is 12, so the header above the first box takes text
                // index 12 and the footer takes 13. Any box added above shifts both.
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view++)],v0.R_W(380F),v0.R_H(18F),v0.R_X(26F), v0.R_Y(76F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,view++)],v0.R_W(380F),v0.R_H(18F),v0.R_X(26F), v0.R_Y(1434F), v0.CustomFontSize(18F))
                setV.T_Shadow(varView.menuContent_Txtv[view-1], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                // Track from y 94 with height 1338, so it ends at 1432, the bottom of the last
                // box. View indices 12 to 16 are fixed and must stay clear of the twelve box
                // panels (0 to 11).
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,12)],v0.R_W(8F),v0.R_H(1338F),v0.R_X(400F),v0.R_Y(94F))
                // Each segment is its value's share of 1592750 scaled onto the 1338 track, all
                // starting at the track top. For example, 725000 * 1338 / 1592750 is about 609.
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,13)],v0.R_W(8F),v0.R_H(((1287500*1338F/1592750))),v0.R_X(400F),v0.R_Y(94F))
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,14)],v0.R_W(8F),v0.R_H((725000*1338F/1592750)),v0.R_X(400F),v0.R_Y(94F))
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,15)],v0.R_W(8F),v0.R_H((165000*1338F/1592750)),v0.R_X(400F),v0.R_Y(94F))
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,16)],v0.R_W(8F),v0.R_H((8750*1338F/1592750)),v0.R_X(400F),v0.R_Y(94F))
                // The marker offset is v0.floorNum scaled onto the same 1338 track using Long
                // integer division, which truncates. For example, 796375 gives 669. The 12-wide
                // marker at x 398 straddles the 8-wide track at x 400.
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,12)],v0.R_W(12F),v0.R_H(12F),v0.R_X(398F),v0.R_Y(92F+FU.Less(v0.floorNum*1338L/1592750,1338L-8)))
            }
            1 ->{
                // Rows are 120-2 tall with a 12 gap, so the step is 130. trainIcon index 0 gets no
                // row, which is why the count is size - 1. For example, 5 icons give 228 + 130 * 4
                // = 748.
                MenuScrollSet(228F+(120-2+12)*(Const_Res.trainIcon.size -1))
                setV.WHXY(varView.menuFix_View[setV.IdxView((varView.game_Layout[17]), varView.menuFix_View,1)],v0.R_W(432F),v0.R_H(140F),v0.R_X(0F),v0.R_Y(64F))
                setV.OutlineBgColor(varView.menuFix_View[1],v0.R_Y(4F).toInt()
                    ,Color.BLACK,FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                // The bar width follows the highest minecart from 3 down to 1 with level > 0.
                // minecart[0] is never checked. The casts throw if an element is not a Miner.
                setV.WHXY(varView.menuFix_View[setV.IdxView((varView.game_Layout[17]), varView.menuFix_View,2)],v0.R_W(
                    if((v0.minecart[3] as Miner).level > 0) 332F
                    else if((v0.minecart[2] as Miner).level > 0) 221F
                    else if((v0.minecart[1] as Miner).level > 0) 110F
                    else 0F)
                    ,v0.R_H(10F),v0.R_X(50F),v0.R_Y(111F))
                // The four slots are 98.4 apart. menuFix_Imgv indices 0 to 2 are the tab buttons,
                // so slot i uses 2i+3 for its button and 2i+4 for its image, interleaved. Its text
                // uses 3+i.
                for(i in 0 until 4){
                    setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv((varView.game_Layout[17]), varView.menuFix_Imgv,2*i+3,mainActivity.touchListener)],v0.R_W(80F),v0.R_H(80F),v0.R_X(28.4F+98.4F*i),v0.R_Y(76F))
                    setV.OutlineBgColor(varView.menuFix_Imgv[2*i+3], v0.R_Y(4F).toInt()
                        ,FU.RgbHex(v0.Str(R.string.l_gray)),FU.RgbHex(v0.Str(R.string.b_background)))
                    setV.WHXY(varView.menuFix_Imgv[setV.IdxImgv((varView.game_Layout[17]), varView.menuFix_Imgv,2*i+4)],v0.R_W(60F),v0.R_H(60F),v0.R_X(98.4F*i+38.4F),v0.R_Y(86F))
                    setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv((varView.game_Layout[17]), varView.menuFix_Txtv,3+i)],v0.R_W(60F),v0.R_H(60F-32F),v0.R_X(98.4F*i+38.4F),v0.R_Y(82F),v0.R_Y(16F))
                    setV.T_Shadow(varView.menuFix_Txtv[3+i], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                }
                // The height works out to 120 - 120 + 32 + 12 = 44. This caption takes text index
                // 7, right after the four slot labels.
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv((varView.game_Layout[17]), varView.menuFix_Txtv,7)],v0.R_W(432F),v0.R_H(120F-120+32F+12F),v0.R_X(0F), v0.R_Y(163F), v0.CustomFontSize(16F))
                setV.T_Shadow(varView.menuFix_Txtv[7], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                for(i in 1 until Const_Res.trainIcon.size){
                    view = 0
                    // view restarts at 0 for each row, so row i owns View slots 2(i-1) (panel) and
                    // 2(i-1)+1 (square frame). After both increments, view-2 and view-1 give the
                    // same pair of indices for the image and the button.
                    setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,2*(i-1)+view++)],v0.R_W(380F),v0.R_H(120F-2),v0.R_X(26F), v0.R_Y(222F+(120-2+12)*(i-1)))
                    // A positive trainNum gives a lighter fill than the outline. Otherwise the
                    // fill matches the outline. The cast throws if the element is not an Int.
                    if((v0.trainNum[i] as Int) > 0)
                        setV.OutlineBgColor(varView.menuContent_View[2*(i-1)+view-1]
                            ,v0.R_Y(4F).toInt(),FU.RgbHex(v0.Str(R.string.b_blue_dark)),FU.RgbHex(v0.Str(R.string.b_blue)))
                    else setV.OutlineBgColor(varView.menuContent_View[2*(i-1)+view-1]
                        ,v0.R_Y(4F).toInt(),FU.RgbHex(v0.Str(R.string.b_blue_dark)),FU.RgbHex(v0.Str(R.string.b_blue_dark)))
                    // The 52 frame at (346, y+8) sits 4 inside the 60 button at (342, y+4) on
                    // every side.
                    setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,2*(i-1)+view++)],v0.R_W(52F),v0.R_H(52F),v0.R_X(346F),v0.R_Y(230F+(120-2+12)*(i-1)))
                    setV.Outline(varView.menuContent_View[2*(i-1)+view-1],v0.R_Y(6F).toInt(),FU.RgbHex(v0.Str(R.string.b_black_25)))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,2*(i-1)+view-2)],v0.R_W(60F),v0.R_H(60F),v0.R_X(30F),v0.R_Y(226F+(120-2+12)*(i-1)))
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,2*(i-1)+view-2)],v0.R_W(232F),v0.R_H(120F-2-12F),v0.R_X(100F), v0.R_Y(230F+(120-2+12)*(i-1)), v0.CustomFontSize(18F))
                    setV.T_Shadow(varView.menuContent_Txtv[2*(i-1)+view-2], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv((varView.game_Layout[16]), varView.menuContent_Imgv,2*(i-1)+view-1,mainActivity.touchListener)],v0.R_W(60F),v0.R_H(60F),v0.R_X(342F),v0.R_Y(226F+(120-2+12)*(i-1)))
                }
            }
            2 ->{
                MenuScrollSet(632F)
                view = 0
                // The panel fits two grid rows: 86 + 12 + 80 + 60 + 12 = 250 = 86 + 164.
                setV.WHXY(varView.menuContent_View[setV.IdxView((varView.game_Layout[16]), varView.menuContent_View,view++)],v0.R_W(380F),v0.R_H(164F),v0.R_X(26F), v0.R_Y(86F))
                setV.OutlineBgColor(varView.menuContent_View[view-1],v0.R_Y(4F).toInt()
                    ,FU.RgbHex(v0.Str(R.string.b_gray)),FU.RgbHex(v0.Str(R.string.b_gray_dk)))
                // Only size and touch handling are set here. The position depends on ownership and
                // is set in the loops below. Only items 3 and 6 carry a text view.
                for(i in 0 until 7){
                    setV.WH(varView.menuContent_Imgv[setV.IdxButtonv((varView.game_Layout[16]), varView.menuContent_Imgv,i,mainActivity.touchListener)],v0.R_W(60F),v0.R_H(60F))
                    setV.Outline(varView.menuContent_Imgv[i],v0.R_Y(6F).toInt(),FU.RgbHex(v0.Str(R.string.b_black_25)))
                    if(i == 3 || i == 6) setV.T_WHS(varView.menuContent_Txtv[setV.IdxTxtv((varView.game_Layout[16]), varView.menuContent_Txtv,i)],v0.R_W(60F),v0.R_H(20F),v0.R_Y(16F+8F))
                    if(i == 3 || i == 6) setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2F), v0.R_Y(2F),Color.BLACK)
                }
                // Owned items take grid slots first, then unowned ones, so displayNum runs through
                // 0 to 6 across both loops. The grid has 5 columns with a step of 72 and rows 80
                // apart. For example, slot 5 lands at x 42, y 178.
                var displayNum = 0
                for(i in 0 until 7){
                    if(FW.InventoryOwnedItem(i)){
                        // The count text starts 40 below the icon top and is 20 tall, so it covers
                        // the bottom of the 60 icon.
                        setV.XY(varView.menuContent_Imgv[i],v0.R_X(42F+72*(displayNum%5)),v0.R_Y(86+12F+(displayNum/5*80))); if(i == 3 || i == 6) setV.XY(varView.menuContent_Txtv[i],v0.R_X(42F+72*(displayNum%5)),v0.R_Y(86+12F+16F+24F+(displayNum/5*80)))
                        displayNum++
                    }
                }
                for(i in 0 until 7){
                    if(!FW.InventoryOwnedItem(i)){
                        setV.XY(varView.menuContent_Imgv[i],v0.R_X(42F+72*(displayNum%5)),v0.R_Y(86+12F+(displayNum/5*80))); if(i == 3 || i == 6) setV.XY(varView.menuContent_Txtv[i],v0.R_X(42F+72*(displayNum%5)),v0.R_Y(86+12F+16F+24F+(displayNum/5*80)))
                        displayNum++
                    }
                }
                // Images 7 to 9 are placed by their own index and are not buttons. Because the
                // item loops end at displayNum 7, they fill slots 7 to 9, e.g. index 7 at x 186, y
                // 178.
                for(i in 7 until 10){
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv((varView.game_Layout[16]), varView.menuContent_Imgv,i)],v0.R_W(60F),v0.R_H(60F),v0.R_X(42F+72*(i%5)),v0.R_Y(86+12F+(i/5*80)))
                    setV.Outline(varView.menuContent_Imgv[i],v0.R_Y(6F).toInt(),FU.RgbHex(v0.Str(R.string.b_black_25)))
                }
            }
        }
    }
}
