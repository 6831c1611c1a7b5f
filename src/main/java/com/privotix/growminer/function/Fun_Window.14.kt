package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Fun_Window(private val MA: MainActivity, private val VV: Var_View) {

    fun BottomMenuHeightSet (){

        var ScrH = MainActivity.V0.screenHeight - MainActivity.V0.R_H(90f + MainActivity.FS.BottomMenuExceptHeightCom())

        MainActivity.setV.HY(VV.bottomUi_Scrv[0], ScrH, MainActivity.V0.R_Y(MainActivity.FS.BottomMenuExceptHeightCom()))

        MainActivity.setV.WH(VV.game_Layout[11], MainActivity.V0.R_W(480f), ScrH)
        MainActivity.setV.HY(VV.game_Layout[13], ScrH + MainActivity.V0.R_H(0.5f), MainActivity.V0.R_Y(MainActivity.FS.BottomMenuExceptHeightCom()))

        if (MainActivity.V0.Scene(1) == 1 && MainActivity.V0.Scene(2) == 1){

            MainActivity.setV.Y(VV.bottomMenuFix_Imgv[0], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(152f + MainActivity.FS.BottomMenuExceptHeightCom()))

            // Four tabs. Tab i uses image i + 1 and the text pair 2i + 1 and 2i + 2.
            for (i in 0..3){
                MainActivity.setV.Y(VV.bottomMenuFix_Imgv[i + 1], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(148f + MainActivity.FS.BottomMenuExceptHeightCom()))
                MainActivity.setV.Y(VV.bottomMenuFix_Txtv[i * 2 + 1], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(140f + MainActivity.FS.BottomMenuExceptHeightCom()))
                MainActivity.setV.Y(VV.bottomMenuFix_Txtv[i * 2 + 2], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(140f + MainActivity.FS.BottomMenuExceptHeightCom()))
            }

        }

    }

    fun BottomBtnClick (i: Int){

        // Pressing the button of the menu already open closes it
        if (MainActivity.V0.Scene(1) == 1 && MainActivity.V0.Scene(2) == i) {
            MainActivity.SW.BottomClose()
            return
        }

        // Bottom menus open only from scenes 0 and 1.
        if (MainActivity.V0.Scene(1) != 0 && MainActivity.V0.Scene(1) != 1) return

        val mini = MainActivity.V0.Mini(0)
        // && binds tighter than ||. Minis 1 and 3 always close, and mini 2 stays open only for
        // button 2.
        if (mini == 1 || mini == 3 || mini == 2 && i != 2) MainActivity.SM.MiniClose()

        // This clears the old tab's highlight while Scene(2) still names it, so it must run before
        // sceneCode is rewritten.
        MainActivity.setV.BgColor(VV.bottomUi_Imgv[MainActivity.V0.Scene(2)], MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background)))

        VV.BottomMenuContentClear()

        MainActivity.setV.Visible(VV.bottomUi_Scrv[0], true)
        MainActivity.setV.S_DirTop(VV.bottomUi_Scrv[0])

        // The miner tab (i == 1) opens with Scene(3) = type * 10 + grade for type 1, for example
        // 12 for grade 2.
        MainActivity.V0.sceneCode = MainActivity.FU.SetCodeValue(2, 1, i, if (i == 1) MainActivity.V0.MinerTabFirstOpenGrade(1) + 10 else 0)

        // Scene(3) = 12 splits into type 1 (/ 10) and grade 2 (% 10).
        if (MainActivity.V0.Scene(2) == 1) MainActivity.V0.minerTabMinerNum = MainActivity.V0.TypeGradeMinerNum(MainActivity.V0.Scene(3) / 10, MainActivity.V0.Scene(3) % 10)

        MainActivity.SW.SceneSet_Game_Bottom_Content()
        // Heights are set after the content is built for the new scene.
        BottomMenuHeightSet()

        MainActivity.setV.BgColor(VV.bottomUi_Imgv[i], MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_blue_light)))
    }

    fun BottomMinerTab (){

        VV.BottomMenuContentGone()
        MainActivity.setV.S_DirTop(VV.bottomUi_Scrv[0])

        if (MainActivity.V0.Mini(0) == 1) MainActivity.V0.minerTabMinerNum = MainActivity.V0.TypeGradeMinerNum(MainActivity.V0.Scene(3) / 10, MainActivity.V0.Scene(3) % 10, 2)
        else MainActivity.V0.minerTabMinerNum = MainActivity.V0.TypeGradeMinerNum(MainActivity.V0.Scene(3) / 10, MainActivity.V0.Scene(3) % 10)

        MainActivity.SW.SceneSet_Game_Bottom_Content()
        BottomMenuHeightSet()

    }

    fun BottomMinerTabClick(i: Int){

        if (MainActivity.V0.Scene(3) / 10 == i){

            // Clicking the open type tab cycles its grade 1..3
            var num = MainActivity.V0.Scene(3) % 10
            num++
            if (num > 3) num = 1

            MainActivity.V0.sceneCode = MainActivity.FU.SetCodeValue(2, 1, 1, i * 10 + num)
            BottomMinerTab ()

            MainActivity.aniV.AniInitStartV(VV.bottomMenuFix_Imgv[i], Const_Res.minerTypeTabImg[num][i], 0, Const_Res.minerTypeTabImg[num][i].size, 50, 1)
        }
        else{
            MainActivity.V0.sceneCode = MainActivity.FU.SetCodeValue(2, 1, 1, i * 10 + MainActivity.V0.MinerTabFirstOpenGrade(i))
            BottomMinerTab()
        }

    }

    fun BottomMenuBtnClick(i: Int): Boolean {

        var insufficient = false
        var insufMessage = String()

        when (MainActivity.V0.Scene(2)) {
            0 -> {
                if (MainActivity.V0.lv_MyHero[i] < Const_Main.page1_MaxLevel[i]) {
                    if (MainActivity.V0.PowerUpPrice(i) <= MainActivity.V0.myMoney) {
                        // The portal (i == 5) needs floorNum above (level + 1) * 10 + 2. At level
                        // 3 the floor must be 43 or more.
                        if (i == 5 && (MainActivity.V0.lv_MyHero[i] + 1) * 10 + 2 >= MainActivity.V0.floorNum) {
                            insufficient = true
                            insufMessage = MainActivity.V0.Str(R.string.insuffloor)
                        }else if (i == 0 && (MainActivity.V0.lv_MyHero[i] + 1) * 10 >= MainActivity.V0.floorNum) {
                            insufficient = true
                            insufMessage = MainActivity.V0.Str(R.string.insuffloor)
                        }
                        else {
                            // The charge uses the price read before PortalUp or PowerUp runs.
                            MA.MoneyTrade(-MainActivity.V0.PowerUpPrice(i))
                            if (i == 5) MA.PortalUp()
                            else MA.PowerUp(i)
                        }
                    }
                    else {
                        insufficient = true
                        insufMessage = MainActivity.FU.InsufMatOutput(0,true)
                    }
                }
                else {
                    insufficient = true
                    insufMessage = MainActivity.V0.Str(R.string.insufMaxLevel)
                }
            }
            1 -> {
                if (i == 0) MA.MinerDrawOpen()
                else MA.MinerSelect(i)
            }
            2 -> {
                if (i == 0) {
                    MainActivity.SMF.ForgeOpen(i)
                    MA.SndPlay(1, 1f)
                }
                else return MA.RefineAdd(i + 1)
            }
            3 -> {
                MainActivity.SM.OfficeOpen(i)
                MA.SndPlay(1, 1f)
            }
        }

        if (insufficient) {
            MainActivity.FS.MessageSet(insufMessage, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        }

        // Returns true when the action was refused.
        return insufficient
    }

    fun RefineBarBtnSet (num: Int) {

        // Slot num's bar and text views sit at index num - 1, for example slot 2 uses
        // bottomMenu_Bar[1]. The size checks skip views the current content does not have.
        if (MainActivity.V0.refiningTime[num] + Const_Main.page3_RefiningTime[num] <= MainActivity.V0.flowTime){
            if (VV.bottomMenu_Bar.size > num - 1) MainActivity.setV.B_MaxCur(VV.bottomMenu_Bar[num - 1], Const_Main.page3_RefiningTime[num], MainActivity.V0.refiningTime[num])
            if (VV.bottomMenuBtn_Txtv.size > num - 1) MainActivity.setV.T_HTxt(VV.bottomMenuBtn_Txtv[num - 1], BottomMenuBtnTxtSet(2, num - 1))
        }
        else {
            // While refining is unfinished, the bar shows elapsed time, flowTime -
            // refiningTime[num], against the slot's total time.
            if (VV.bottomMenu_Bar.size > num - 1) MainActivity.setV.B_MaxCur(VV.bottomMenu_Bar[num - 1], Const_Main.page3_RefiningTime[num], MainActivity.V0.flowTime - MainActivity.V0.refiningTime[num])
            if (VV.bottomMenuBtn_Txtv.size > num - 1) MainActivity.setV.T_HTxt(VV.bottomMenuBtn_Txtv[num - 1], BottomMenuBtnTxtSet(2, num - 1))
        }
    }
}
