package com.privotix.growminer.function

import android.graphics.Typeface
import android.widget.ImageView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Scene setup and placement routines for the game popup, tap effects, messages,
// subtitle fonts, blocks, cracks and the fragment animation.
class Fun_Scene(val MA: MainActivity, val VV: Var_View) {



    fun SceneSet_Game_PopUpUi(){

        setV.Visible(VV.Game_Layout[setV.IdxLayout(VV.GameFL,VV.Game_Layout, 18)], false)
        setV.Alpha(VV.Game_Layout[18], 0f)
        setV.BgColor(VV.Game_Layout[18],
        FU.RgbHex(v0.Str(R.string.b_black_75)))
        // Full-screen button 0 takes touches over the whole popup.
        setV.I_BmpV(VV.PopUp_Imgv[setV.IdxButtonv(VV.Game_Layout[18], VV.PopUp_Imgv, 0, MA.touchListener)],
            R.drawable.empty)
        setV.Alpha(VV.PopUp_Imgv[setV.IdxImgv(VV.Game_Layout[18], VV.PopUp_Imgv, 1)], 0.25f)
        setV.Scale(VV.PopUp_Imgv[1], 1.5f)
        setV.I_Bmp(VV.PopUp_Imgv[1], R.drawable.empty)

        setV.Visible(VV.Game_Layout[setV.IdxLayout(VV.Game_Layout[18], VV.Game_Layout, 19)], true)
        setV.T_FCG(VV.PopUp_Txtv[setV.IdxTxtv(VV.Game_Layout[18], VV.PopUp_Txtv, 0)], v0.CustomFont(),
            0xFFFFFFFF.toInt(), 12)

    }

    fun ResolSet_Game_PopUpUi(){

        setV.WHXY(VV.Game_Layout[setV.IdxLayout(VV.GameFL,VV.Game_Layout, 18)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        setV.WHXY(VV.PopUp_Imgv[setV.IdxButtonv(VV.Game_Layout[18], VV.PopUp_Imgv, 0, MA.touchListener)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        // On the 480-wide base, x=140 plus width 200 leaves 140 on each side, so the image is
        // centred.
        setV.WHXY(VV.PopUp_Imgv[setV.IdxImgv(VV.Game_Layout[18], VV.PopUp_Imgv, 1)],
            v0.R_W(200f), v0.R_H(200f), v0.R_X(140f), v0.PadCom_Y() + v0.R_Y(300f))

        setV.WHXY(VV.Game_Layout[setV.IdxLayout(VV.Game_Layout[18], VV.Game_Layout, 19)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        setV.T_WHXYS(VV.PopUp_Txtv[setV.IdxTxtv(VV.Game_Layout[18], VV.PopUp_Txtv, 0)],
            v0.R_W(400f), v0.R_H(50f), v0.R_X(40f), 0f, v0.CustomFontSize(25f))

        setV.T_Shadow(VV.PopUp_Txtv[0], v0.R_X(2f), v0.R_Y(2f), 0xFF000000.toInt())


    }

    fun SceneSet_Game_TapEff(){
        for(i in 0 .. 1){
            setV.Visible(VV.TapEff_Imgv[setV.IdxImgv(VV.GameFL, VV.TapEff_Imgv, i)], false)
            setV.ScaleX(VV.TapEff_Imgv[v0.tapEffTurn], if(i == 0){1f}else{-1f})
        }
    }

    fun ResolSet_Game_TapEff(){
        for(i in 0 .. 1){
            setV.WH(VV.TapEff_Imgv[setV.IdxImgv(VV.GameFL, VV.TapEff_Imgv, i)],
                v0.R_W(96f), v0.R_H(96f))

        }
    }

    fun SceneSet_Game_Message(){
        for(i in 0 .. 3){
            v0.msg[i].msg_Txtv = setV.TxtViewAdd(VV.GameFL)
            setV.T_FCGHT(v0.msg[i].msg_Txtv,
                v0.CustomFont(), 0xFFFFFFFF.toInt(), 12, "")
            setV.Gradient(v0.msg[i].msg_Txtv, v0.Str(R.string.b_trans), v0.Str(R.string.b_black_75), v0.Str(R.string.b_trans), 0f, true)

        }

    }

    fun ResolSet_Game_Message(){
        for(i in 0 .. 3){
            setV.T_WHXYS(v0.msg[i].msg_Txtv,
                v0.R_W(320f), v0.R_H(((ViewGetting.T_Line(v0.msg[i].msg_Txtv))*24).toFloat()), v0.R_X(80f),
                v0.R_Y(v0.msg[i].y + v0.topUiY + (200 - v0.msg[i].coolTime)*0.25f), v0.CustomFontSize(22f))

            setV.T_Shadow(v0.msg[i].msg_Txtv, v0.R_X(2f), v0.R_Y(2f),
                0xFF000000.toInt())
        }

    }


    fun SubTitleFont(): Typeface {
        return if(v0.langCode.equals("ko")){
            v0.neoFont
        }else if(v0.langCode.equals("ja") || v0.langCode.equals("zh") || v0.langCode.equals("zh-TW")){
            v0.jaFont
        }else if(v0.langCode.equals("ru")){
            v0.ruFont
        }else{
            v0.nesFont
        }
    }

    fun SubTitleFontSize(): Float {

        return if(v0.langCode.equals("ko") || v0.langCode.equals("ja") || v0.langCode.equals("zh") || v0.langCode.equals("zh-TW")){
            v0.R_Y(22f)
        }else if(v0.langCode.equals("ru")){
            v0.R_Y(16f)
        }else{
            v0.R_Y(32f)
        }
    }

    fun SubTitleFontSpacing(): Float {

        // zh and zh-TW are not in this list, so they get the 0.1 spacing.
        return if(v0.langCode.equals("ko") || v0.langCode.equals("ja") || v0.langCode.equals("ru")){
            0f
        }else{
            v0.R_Y(0.1f)
        }
    }

    fun BlockStoneSet(blockIdx : Int, loadOre : Int, newSet : Boolean, breakNum : Int){

        // Indices 0-19 read mineral[blockIdx]; 20-39 read mineralA at blockIdx-20, so the two
        // arrays share one 40-block index space.
        if((blockIdx/20)%2 == 0){
            if(newSet){
                v0.mineral[blockIdx] = v0.NewOreCom(loadOre)
            }

            // an empty block is drawn as soil when this holds
            var brk = false
            // Example: breakNum=45 gives 45%40=5; for blockIdx 3 (5>3) the soil rule needs
            // loadOre<4, for blockIdx 7 it needs loadOre<5.
            if(((breakNum%40)<=blockIdx && loadOre < 5) || ((breakNum%40)>blockIdx && loadOre < 4)){
                brk = true
            }

            setV.I_BmpV(VV.Block_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Block_Imgv, blockIdx)],
                if(((v0.mineral[blockIdx] == 0) && brk)){R.drawable.s2_blc_soil}else{Const_Res.blockImg[v0.mineral[blockIdx]]})
        }else{
            if(newSet){
                v0.mineralA[blockIdx-20] = v0.NewOreCom(loadOre)
            }

            var brk = false
            // This branch compares with <= where the first uses <, so its limits are one higher.
            if(((breakNum%40)<=blockIdx && loadOre <= 5) || ((breakNum%40)>blockIdx && loadOre <= 4)){
                brk = true
            }

            setV.I_BmpV(VV.Block_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Block_Imgv, blockIdx)],
                if(((v0.mineralA[blockIdx-20] == 0) && brk)){R.drawable.s2_blc_soil}else{Const_Res.blockImg[v0.mineralA[blockIdx-20]]})
        }


    }

    fun BlockPlaceSet(num : Int){

        var bottomYv = 0f
        if(v0.lv_MyHero[5] > 0){
            // Lifts the whole field once lv_MyHero[5] is above zero. Example: level 1 gives
            // 240*(5-1)=960, level 2 gives 2160.
            bottomYv = 240 * (v0.lv_MyHero[5] * 5f - 1)
        }

        // Even groups of 20 (0-19) run left to right from x=40; odd groups run right to left from
        // x=400, so the row snakes. num%20/2 is the column (0-9), num%2 the row in the pair.
        if((num/20)%2 == 0){
            // Blocks already passed in this 40-block cycle sit 240 lower (560 vs 320). Example:
            // num=23, blockBreakNum=10 gives x=400-40=360, y=320+40+120=480, before the bottomYv
            // lift.
            if(v0.blockBreakNum%40 > num){
                setV.XY(VV.Block_Imgv[num], v0.R_X(40f + ((num%20/2) * 40)),
                    v0.R_Y(560f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }else{
                setV.XY(VV.Block_Imgv[num], v0.R_X(40f + ((num%20/2) * 40)),
                    v0.R_Y(320f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }
        }else{
            if(v0.blockBreakNum%40 > num){
                setV.XY(VV.Block_Imgv[num], v0.R_X(400f - (num%20/2) * 40),
                    v0.R_Y(560f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }else{
                setV.XY(VV.Block_Imgv[num], v0.R_X(400f - (num%20/2) * 40),
                    v0.R_Y(320f + (num%2) * 40 + ((num/20)) * 120 + ((v0.blockBreakNum/40) * 240) - bottomYv))
            }
        }


    }

    fun CrackImgSet(){

        // Full hp hides the crack; lower hp steps through crack0-crack3 at quarters. /4 is applied
        // before *3.
        if(v0.blockHp == v0.blockMaxHp){
            setV.Visible(VV.Game_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Game_Imgv, 5)], false)
        }else if(v0.blockHp >= v0.blockMaxHp/4*3){
            setV.I_BmpV(VV.Game_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Game_Imgv, 5)], R.drawable.s2_crack0)
        }else if(v0.blockHp >= v0.blockMaxHp/4*2){
            setV.I_BmpV(VV.Game_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Game_Imgv, 5)], R.drawable.s2_crack1)
        }else if(v0.blockHp >= v0.blockMaxHp/4){
            setV.I_BmpV(VV.Game_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Game_Imgv, 5)], R.drawable.s2_crack2)
        }else{
            setV.I_BmpV(VV.Game_Imgv[setV.IdxImgv(VV.Game_Layout[2], VV.Game_Imgv, 5)], R.drawable.s2_crack3)
        }

    }


    fun CrackPlaceSet(){

        var bottomYv = 0f
        if(v0.lv_MyHero[5] > 0){
            bottomYv = 240 * (v0.lv_MyHero[5] * 5f - 1)
        }
        var num = v0.blockBreakNum
        // Uses the same snake layout as BlockPlaceSet, keyed on blockBreakNum, so the crack sits
        // on the next block to break.
        setV.XY(VV.Game_Imgv[5], v0.R_X(40f +
            if((num/20)%2 == 0){((num%20/2) * 40).toFloat()}else{(360f - (num%20/2) * 40)}),
            v0.R_Y(320f + (num%2) * 40 + ((num/20)) * 120 - bottomYv))
    }

    fun FragAni(){
        for(i in 0 .. 7){
            // Only an idle effect view (alpha 0) is reused; when all 8 are still fading, no
            // fragment is shown.
            if(ViewGetting.Alpah(VV.BlockEff_Imgv[i]) == 0f){
                FragPlaceSet(i)

                // Fewer than 120 breaks plays the soil animation, otherwise the stone one.
                if(v0.blockBreakNum < 120){
                    AniV.AniInitStartV(VV.BlockEff_Imgv[i] as ImageView, Const_Res.soilBreakAni, 0,
                        Const_Res.soilBreakAni.size, 50, 1)
                }else{
                    AniV.AniInitStartV(VV.BlockEff_Imgv[i] as ImageView, Const_Res.stoneBreakAni, 0,
                        Const_Res.stoneBreakAni.size, 50, 1)
                }

                AniV.FadeOut(VV.BlockEff_Imgv[i], 100, 500)
                // Starts at most one fragment per call.
                break
            }
        }
    }

    fun FragPlaceSet(num : Int){

        var bottomYv = 0f
        if(v0.lv_MyHero[5] > 0){
            bottomYv = 240 * (v0.lv_MyHero[5] * 5f - 1)
        }

        var breakNum = v0.blockBreakNum
        setV.XY(VV.BlockEff_Imgv[num], v0.R_X(
            if((breakNum/20)%2 == 0){((breakNum%20/2) * 40).toFloat()}else{(360f - (breakNum%20/2) * 40)}),
            v0.R_Y(320f + (breakNum%2) * 40 + ((breakNum/20)) * 120 - bottomYv))
    }

}
