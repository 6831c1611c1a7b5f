package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Sizes and places the menu views held in Var_View. Content goes in game_Layout[16] and the fixed
 * header in game_Layout[17].
 */
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View){

    /**
     * Lays out the menu for the kind in v0.Scene(3). Kind 0 is the collection list, and 1 and
     * above are a scrolling list under a fixed header with tab buttons. Negative values lay out
     * nothing. All sizes are design units passed through v0.R_W, R_H, R_X and R_Y.
     */
    fun ResolSet_Game_Menu_Content_Collection(){
        //Automatic Set Menu Content
        if(v0.Scene(3)==0){
            //setHeight Scroll
            MenuScrollSet((40f+ Const_Res.kindOfCollection *100f))
            // 40 plus a 100 unit pitch per kind: 8 kinds give 840. A row fits inside this only if
            // its collectionOrder value is below kindOfCollection.
            for (i in 0 until Const_Res.kindOfCollection) {
                // Rows are placed by collectionOrder[i], not by i, so the on-screen order follows
                // that table while view slots follow i. Each row uses view, text and image slots
                // i*2 and i*2+1, and bar slot i.
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(26f+ Const_Res.collectionOrder[i]*100f))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(40f+ Const_Res.collectionOrder[i]*100f))
                if(i==6)
                    // Row 6 is the only collection row whose icon gets an outline and background.
                    // This indexes slot i*2 directly, so it has to stay after the IdxImgv call for
                    // the same slot.
                    setV.OutlineBgColor(varView.menuContent_Imgv[i*2],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_icon)))
                setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16],varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(34f+ Const_Res.collectionOrder[i]*100f))
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(30f+ Const_Res.collectionOrder[i]*100f))
                setV.Outline(varView.menuContent_View[i*2+1],v0.R_Y(2f).toInt(),Color.BLACK)
                // The first row's lower text uses a smaller custom font; the others use a plain 16
                // unit size.
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i*2)], v0.R_W(188f), v0.R_H(56f), v0.R_X(122f), v0.R_Y(80f+ Const_Res.collectionOrder[i]*100f), if(i==0)v0.CustomFontSize(12f) else v0.R_Y(16f))
                setV.T_Shadow(varView.menuContent_Txtv[i*2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i*2+1)], v0.R_W(188f), v0.R_H(56f), v0.R_X(122f), v0.R_Y(42f+ Const_Res.collectionOrder[i]*100f), v0.CustomFontSize(18f))
                setV.T_Shadow(varView.menuContent_Txtv[i*2+1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                // Odd image slots are buttons wired to the activity's touch listener; even ones
                // hold icons.
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(30f+ Const_Res.collectionOrder[i]*100f))
            }
        }
        else if(v0.Scene(3)>=1){

            if(v0.Scene(3)>=10 && v0.Scene(3)<=13){//Shop Grade:::: Worker
                // Scenes 10 to 13 map to grades 1 to 4. For example, scene 12 lists the workers
                // whose initMinerGrade is 3.
                val temp_SceneGrade = v0.Scene(3)-9
                var tempCount = 0
                for (i in 0 until Const_Miner.workerAllNum) {
                    // Only workers whose initial grade matches the tab are laid out. Their views
                    // keep the worker index i as the slot, so slots of other grades are left
                    // untouched. The row position uses tempCount, so matching rows stack without
                    // gaps.
                    if(Const_Miner.initMinerGrade[i]==temp_SceneGrade){
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],varView.menuContent_View, i)], v0.R_W(380f), v0.R_H(68f), v0.R_X(26f), v0.R_Y(26f+Const_Res.gapOfKind[v0.Scene(3)]+tempCount*80f))
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],varView.menuContent_Imgv, i)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(30f+Const_Res.gapOfKind[v0.Scene(3)]+tempCount*80f))
                        //ImgV Outline
                        setV.OutlineBgColor(varView.menuContent_Imgv[(i)],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_icon)))
                        // The first text is a small label laid over the icon at the icon's
                        // position; the second is the description beside it.
                        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i*2)], v0.R_W(60f), v0.R_H(20f), v0.R_X(30f), v0.R_Y(30f+Const_Res.gapOfKind[v0.Scene(3)]+tempCount*80f), v0.R_Y(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i*2], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i*2+1)], v0.R_W(300f),  v0.R_H(60f), v0.R_X(98f), v0.R_Y(34f+Const_Res.gapOfKind[v0.Scene(3)]+tempCount*80f), v0.CustomFontSize(18f))
                        setV.T_Shadow(varView.menuContent_Txtv[i*2+1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        tempCount++
                    }
                }
                //setHeight Scroll
                MenuScrollSet((40f+Const_Res.gapOfKind[ v0.Scene(3)]+tempCount*80f))
            }
            else if (v0.Scene(3)==14){ //Shop Grade:::: Minecart
                // The row count comes from v0.AllLib_Minecart(). Zero rows leave a scroll height
                // of just 40 plus the header gap.
                val templeMaxNum = v0.AllLib_Minecart()
                        //setHeight Scroll
                MenuScrollSet((40f+Const_Res.gapOfKind[ v0.Scene(3)]+templeMaxNum*80f))
                // One text slot per row here, indexed by i, unlike the two per row in the worker
                // list.
                for (i in 0 until templeMaxNum) {
                            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],varView.menuContent_View, i)], v0.R_W(380f), v0.R_H(68f), v0.R_X(26f), v0.R_Y(26f+Const_Res.gapOfKind[ v0.Scene(3)]+i*80f))
                            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],varView.menuContent_Imgv, i)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(30f+Const_Res.gapOfKind[ v0.Scene(3)]+i*80f))
                            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i)], v0.R_W(300f), v0.R_H(60f), v0.R_X(98f), v0.R_Y(34f+Const_Res.gapOfKind[ v0.Scene(3)]+i*80f), v0.CustomFontSize(18f))
                            setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
            }
            else if (v0.Scene(3)==15){//Shop Grade:::: Skill / Log Skin
                // Same layout as the minecart list, except that icons get the outlined background.
                val templeMaxNum = v0.AllLib_Skill_LogSkin()
                //setHeight Scroll
                MenuScrollSet((40f+Const_Res.gapOfKind[ v0.Scene(3)]+templeMaxNum*80f))
                for (i in 0 until templeMaxNum) {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],varView.menuContent_View, i)], v0.R_W(380f), v0.R_H(68f), v0.R_X(26f), v0.R_Y(26f+Const_Res.gapOfKind[ v0.Scene(3)]+i*80f))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],varView.menuContent_Imgv, i)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(30f+Const_Res.gapOfKind[ v0.Scene(3)]+i*80f))
                    setV.OutlineBgColor(varView.menuContent_Imgv[i],v0.R_Y(2f).toInt(),Color.BLACK,FU.RgbHex(v0.Str(R.string.b_icon)))
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i)], v0.R_W(300f), v0.R_H(60f), v0.R_X(98f), v0.R_Y(34f+Const_Res.gapOfKind[ v0.Scene(3)]+i*80f), v0.CustomFontSize(18f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
            }
            else{
                // Kinds 4 and 5 use taller rows
                var tempint = 0
                // This branch also serves scenes 1 to 3, 6 to 9 and anything above 15, at an 80
                // pitch. Taller rows add 20 to the pitch and to the box and text heights alike.
                if(v0.Scene(3)==4 || v0.Scene(3)==5) tempint = 20
                //setHeight Scroll
                MenuScrollSet((40f+Const_Res.gapOfKind[ v0.Scene(3)]+(MainActivity.FW.numOfKind[ v0.Scene(3)]+ (if(v0.Scene(3)==5)-1 else 0))*(80f+tempint)))
                for (i in 0 until (MainActivity.FW.numOfKind[ v0.Scene(3)] + (if(v0.Scene(3)==5)-1 else 0)) ) {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],varView.menuContent_View, i)], v0.R_W(380f), v0.R_H(68f+tempint), v0.R_X(26f), v0.R_Y(26f+Const_Res.gapOfKind[ v0.Scene(3)]+i*(80f+tempint)))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],varView.menuContent_Imgv, i)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(30f+Const_Res.gapOfKind[ v0.Scene(3)]+i*(80f+tempint)))
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],varView.menuContent_Txtv, i)], v0.R_W(300f), v0.R_H(60f+tempint), v0.R_X(98f), v0.R_Y(34f+Const_Res.gapOfKind[ v0.Scene(3)]+i*(80f+tempint)), v0.CustomFontSize(18f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
            }
            // The header is gapOfKind tall for the scene, which is why every content row above is
            // offset by that same gap. The bar and title sit 26 and 24 units above its bottom
            // edge. Scene 0 builds no header.
            setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17],varView.menuFix_View, 0)], v0.R_W(432f), v0.R_H(Const_Res.gapOfKind[ v0.Scene(3)].toFloat()), v0.R_X(0f), v0.R_Y(0f))
            setV.WHXY(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17],varView.menuFix_Bar, 0)], v0.R_W(424f), v0.R_H(22f), v0.R_X(4f), v0.R_Y(Const_Res.gapOfKind[ v0.Scene(3)]-26f))
            setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 0)], v0.R_W(424f), v0.R_H(22f), v0.R_X(4f), v0.R_Y(Const_Res.gapOfKind[ v0.Scene(3)]-24f), v0.CustomFontSize(18f))
            setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

            // Four grade tabs, 103 wide with a 4 unit gap (x = 4, 111, 218, 325). Tab slots 1 to 4
            // match scenes 10 to 13 in that order.
            if(v0.Scene(3)>=10 && v0.Scene(3)<=13){
                //Grade Select Button
                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
                // Only the tab for the current scene skips this call; every other tab gets a gray
                // outline and button background.
                if(v0.Scene(3)!=10)
                    setV.OutlineBgColor(varView.menuFix_Imgv[1],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 1)], v0.R_W(95f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.R_Y(20f))
                setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(111f), v0.R_Y(4f))
                if(v0.Scene(3)!=11)
                    setV.OutlineBgColor(varView.menuFix_Imgv[2],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 2)], v0.R_W(95f), v0.R_H(54f), v0.R_X(115f), v0.R_Y(14f), v0.R_Y(20f))
                setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 3, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
                if(v0.Scene(3)!=12)
                    setV.OutlineBgColor(varView.menuFix_Imgv[3],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 3)], v0.R_W(95f), v0.R_H(54f), v0.R_X(222f), v0.R_Y(14f), v0.R_Y(20f))
                setV.T_Shadow(varView.menuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 4, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(325f), v0.R_Y(4f))
                if(v0.Scene(3)!=13)
                    setV.OutlineBgColor(varView.menuFix_Imgv[4],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 4)], v0.R_W(95f), v0.R_H(54f), v0.R_X(329f), v0.R_Y(14f), v0.R_Y(20f))
                setV.T_Shadow(varView.menuFix_Txtv[4], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)


                // Text slot 5 is only laid out on the grade tabs and shares the title's row, inset
                // to x 8.
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 5)], v0.R_W(416f), v0.R_H(22f), v0.R_X(8f), v0.R_Y(Const_Res.gapOfKind[ v0.Scene(3)]-24f), v0.R_Y(18f))
                setV.T_Shadow(varView.menuFix_Txtv[5], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
            else if(v0.Scene(3)==2 || (v0.Scene(3)>=6 && v0.Scene(3)<=8)){
                //Tab buttons: the current one keeps its own background
                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
                if(v0.Scene(3)!=2)
                    setV.OutlineBgColor(varView.menuFix_Imgv[1], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 1)], v0.R_W(95f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(111f), v0.R_Y(4f))
                if(v0.Scene(3)!=6)
                    setV.OutlineBgColor(varView.menuFix_Imgv[2],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 2)], v0.R_W(95f), v0.R_H(54f), v0.R_X(115f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 3, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
                if(v0.Scene(3)!=7)
                    setV.OutlineBgColor(varView.menuFix_Imgv[3],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 3)], v0.R_W(95f), v0.R_H(54f), v0.R_X(222f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 4, mainActivity.touchListener)], v0.R_W(103f), v0.R_H(60f), v0.R_X(325f), v0.R_Y(4f))
                if(v0.Scene(3)!=8)
                    setV.OutlineBgColor(varView.menuFix_Imgv[4],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 4)], v0.R_W(95f), v0.R_H(54f), v0.R_X(329f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[4], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
            else if(v0.Scene(3)==1 || v0.Scene(3)==15){
                //Tab buttons: the current one keeps its own background
                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
                if(v0.Scene(3)!=1)
                    setV.OutlineBgColor(varView.menuFix_Imgv[1],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 1)], v0.R_W(202f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
                if(v0.Scene(3)!=15)
                    setV.OutlineBgColor(varView.menuFix_Imgv[2],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 2)], v0.R_W(202f), v0.R_H(54f), v0.R_X(222f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
            else if(v0.Scene(3)==3 || v0.Scene(3)==9){
                //Tab buttons: the current one keeps its own background
                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
                if(v0.Scene(3)!=3)
                    setV.OutlineBgColor(varView.menuFix_Imgv[1],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 1)], v0.R_W(202f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17],varView.menuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
                if(v0.Scene(3)!=9)
                    setV.OutlineBgColor(varView.menuFix_Imgv[2],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.t_gray)),FU.RgbHex(v0.Str(R.string.b_button)))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17],varView.menuFix_Txtv, 2)], v0.R_W(202f), v0.R_H(54f), v0.R_X(222f), v0.R_Y(14f), v0.CustomFontSize(20f))
                setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
        }
    }


}
