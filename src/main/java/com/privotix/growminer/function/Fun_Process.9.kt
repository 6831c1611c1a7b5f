package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * Runs the per-tick touch-and-hold logic and the tasks that run once per second, reading and
 * writing shared state on MainActivity.
 */
class Fun_Process(private val mainActivity: MainActivity) {
    private val views: Var_View =mainActivity.getVars()

    /**
     * The first block auto-repeats a held button. The block after it fills a hold-to-confirm bar
     * on every call, whether or not the timer is running.
     */
    fun Process_TouchAndHold() {
        if (MainActivity.v0.autoButtonTimer>0) {
            MainActivity.v0.autoButtonTimer--
            if (MainActivity.v0.autoButtonTimer <= 0) {
                // Fires only on the tick where autoButtonTimer drops from 1 to 0. A timer already
                // at 0 never enters this branch.
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 0, true)) {
                    for (i in views.bottomMenuBtn_Imgv.indices) {
                        if (views.touchV == views.bottomMenuBtn_Imgv[i]) {
                            // A true result ends the hold. The view scale is restored and touchV
                            // is cleared, so no later tick repeats it.
                            if (MainActivity.FW.BottomMenuBtnClick(i)) {
                                MainActivity.setV.Scale(views.bottomMenuBtn_Imgv[i], views.bottomMenuBtn_Txtv[i], 1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                // A false result re-arms the timer, so the action repeats every 3
                                // ticks while the view stays held.
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                } else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 2, true)) {
                    for (i in views.bottomMenuBtn_Imgv.indices) {
                        if (views.touchV == views.bottomMenuBtn_Imgv[i]) {
                            if (MainActivity.FW.BottomMenuBtnClick(i)) {
                                MainActivity.setV.Scale(views.bottomMenuBtn_Imgv[i], views.bottomMenuBtn_Txtv[i], 1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 2, 6, 2)){
                    for (i in views.menuContent_Imgv.indices) {
                        if (views.touchV == views.menuContent_Imgv[i]) {
                            // Integer division maps image index to item, so i = 1,2 gives 0 and i
                            // = 3,4 gives 1. Each repeat sells 10.
                            if (MainActivity.FW.ShopOreSell((i-1)/2,10)) {
                                MainActivity.setV.Scale(views.menuContent_Imgv[i],1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 2, 22, true)){
                    for (i in views.menuContent_Imgv.indices) {
                        if (views.touchV == views.menuContent_Imgv[i]) {
                            if (MainActivity.FW.ShopDiaCoinSell((i-1)/2)) {
                                MainActivity.setV.Scale(views.menuContent_Imgv[i],1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                }
            }
        }
        // This part has no timer gate. It advances on every call while touchV matches.
        if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,15,true)){
            if (views.touchV==views.menuFix_Imgv[5]) {
                // Progress only advances while menuFix_View[10] is fully transparent. Otherwise
                // the method returns without changing the bar.
                if (ViewGetting.Alpah(views.menuFix_View[10]) == 0f) {
                    // At the maximum research level the method returns before any progress is
                    // added.
                    if (MainActivity.v0.researchLevel[MainActivity.FW.researchSelected] >= Const_Res.researchMaxLv[MainActivity.FW.researchSelected]) return
                    // Adds 5 per tick, capped at 100, so a full hold takes 20 ticks. On completion
                    // the counter resets to 0 before ResearchLevelUp runs.
                    MainActivity.SMF.showcaseDeleteTimer = MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer + 5, 100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer == 100) {
                        MainActivity.setV.Scale(views.touchV, 1f)
                        views.touchV = null
                        MainActivity.SMF.showcaseDeleteTimer = 0
                        MainActivity.FW.ResearchLevelUp()
                    }
                    MainActivity.setV.B_Cur(views.menuFix_Bar[0], 100, MainActivity.SMF.showcaseDeleteTimer)
                    return
                } else return
            }
        }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,27,true)){
            for (i in views.menuContent_Imgv.indices){
                if (views.touchV==views.menuContent_Imgv[i]){
                    // Adds only 2 per tick, so deleting takes 50 ticks, compared with 20 in the
                    // other hold branches.
                    MainActivity.SMF.showcaseDeleteTimer=MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer+2,100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer==100){
                        MainActivity.setV.Visible(views.menuContent_Imgv[i],false)
                        views.touchV=null
                        MainActivity.SMF.showcaseDeleteTimer=0
                        // Empties showcase slot (i-1)/2. The bars, icon and count texts below are
                        // then redrawn to match.
                        MainActivity.v0.showcase[(i-1)/2]=0
                        MainActivity.setV.B_Cur(views.menuFix_Bar[0],MainActivity.SMF.ShowcaseMaxSlot().toLong(),
                            MainActivity.SMF.ShowcaseDisplay().toLong()
                        )
                        MainActivity.setV.B_Cur(views.menuContent_Bar[(i-1)/2],100,0)
                        MainActivity.setV.I_Bmp(views.menuContent_Imgv[i-1],R.drawable.s2_noneicon)
                        MainActivity.setV.T_HTxt(views.menuContent_Txtv[(i-1)/2],MainActivity.v0.Str(R.string.en_space))
                        MainActivity.setV.T_HTxt(views.menuFix_Txtv[0],
                            MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.equipment)+" ",MainActivity.v0.Str(R.string.b_white))
                                +MainActivity.SMF.ShowcaseDisplay()+" / "+MainActivity.SMF.ShowcaseMaxSlot())
                        mainActivity.SndPlay(34,1f)
                        MainActivity.setV.T_HTxtV(views.mini_Txtv[20],MainActivity.SMF.ShowcaseDisplay()+"/"+MainActivity.SMF.ShowcaseMaxSlot())
                    }
                    MainActivity.setV.B_Cur(views.menuContent_Bar[(i-1)/2],100,MainActivity.SMF.showcaseDeleteTimer.toLong())
                    return
                }
            }
        }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2, 29, true)){
            for (i in views.menuContent_Imgv.indices){
                if (views.touchV==views.menuContent_Imgv[i]) {
                    MainActivity.SMF.showcaseDeleteTimer=MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer+5,100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer == 100) {
                        MainActivity.setV.Scale(views.touchV, 1f)
                        views.touchV = null
                        MainActivity.SMF.showcaseDeleteTimer = 0
                        MainActivity.FW.LogSkinSelect(i)
                    }
                    // In this branch the bar index is i itself, not (i-1)/2.
                    MainActivity.setV.B_Cur(views.menuContent_Bar[i], 100, MainActivity.SMF.showcaseDeleteTimer.toLong())
                    return
                }
            }
        }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2, 30, true)){
            for (i in views.menuContent_Imgv.indices){
                if (views.touchV==views.menuContent_Imgv[i]) {
                    MainActivity.SMF.showcaseDeleteTimer=MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer+5,100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer == 100) {
                        MainActivity.setV.Scale(views.touchV, 1f)
                        views.touchV = null
                        MainActivity.SMF.showcaseDeleteTimer = 0
                        MainActivity.FW.ClerkTaskSelect(i)
                    }
                    MainActivity.setV.B_Cur(views.menuContent_Bar[i], 100, MainActivity.SMF.showcaseDeleteTimer.toLong())
                    return
                }
            }
        }
    }

    fun Process_PerSecond(){
        // The counter counts down 49..0 and runs the tasks on reaching -1, which is exactly one
        // run per 50 calls.
        MainActivity.v0.secondTimer--
        // the per-second tasks run once every 50 ticks
        if (MainActivity.v0.secondTimer < 0) {
            MainActivity.v0.secondTimer = 49
            // Counts play time in milliseconds, 1000 per run.
            MainActivity.v0.allPlayTimer+=1000
            Process_PerSecond_CoolTime()
            Process_PerSecond_Review()
            Process_PerSecond_Daily()
            Process_PerSecond_MinerDraw()
            Process_PerSecond_Clerk()
            Process_PerSecond_Import()
            Process_PerSecond_AutoSave()
        }
    }

    fun Process_PerSecond_CoolTime(){
        // Decrements but never goes below zero.
        if (MainActivity.SM.miniInterAdCoolTime>0) MainActivity.SM.miniInterAdCoolTime--
    }

    fun Process_PerSecond_Review(){
        if (MainActivity.v0.reviewReady){
            // Opens the review menu once only. reviewReady stays true until the scene and
            // Resting() both allow the menu to open.
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,0,0,0) && MainActivity.v0.Resting()){
                MainActivity.SW.MenuOpen(16)
                MainActivity.v0.reviewReady=false
            }
        }
    }

    fun Process_PerSecond_Daily(){
        for (i in Const_Res.dailyToDoTitle.indices){
            // A time of 0 means no cooldown is pending for this mission.
            if (MainActivity.v0.oneDayMissionTime[i]==0L) continue
            // The cooldown has expired once start plus cooldown reaches flowTime, for example 1000
            // + 500 <= 1500.
            if (MainActivity.v0.oneDayMissionTime[i]+MainActivity.v0.oneDayMissionCoolTime[i]<=MainActivity.v0.flowTime){
                MainActivity.v0.oneDayMissionTime[i]=0L
                MainActivity.v0.oneDayMissionCoolTime[i]=0L
                // Mission 0 resets with its score preset to the daily goal. All others reset to 0.
                MainActivity.v0.oneDayMissionScore[i]=if (i==0) MainActivity.v0.ToDoDailyGoal(i) else 0L
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,2,0)) {
                    // The button for mission i sits at even index i*2.
                    if (MainActivity.v0.ToDoBtnVisible(0,i)) MainActivity.setV.I_BmpV(views.menuContent_Imgv[i*2],R.drawable.s2_btn_80_get)
                    else MainActivity.setV.Visible(views.menuContent_Imgv[i*2],false)
                }
            }
            // Refreshes the mission text every second while this scene is shown, whether or not
            // the cooldown expired.
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,2,0)) MainActivity.setV.T_HTxt(views.menuContent_Txtv[i],MainActivity.v0.ToDoContentTxt(0,i))
        }
        if (MainActivity.v0.dailyOreSellTime!=0L){
            if (MainActivity.v0.dailyOreSellTime+MainActivity.v0.dailyOreSellCoolTime<=MainActivity.v0.flowTime){
                MainActivity.v0.dailyOreSellTime=0L
                MainActivity.v0.dailyOreSellCoolTime=0L
                MainActivity.v0.dailyOreSell=0L
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,6,2)) MainActivity.setV.B_Cur(views.menuFix_Bar[0],1000,MainActivity.v0.dailyOreSell)
            }
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,6,2)) MainActivity.setV.T_HTxt(views.menuFix_Txtv[4],MainActivity.FW.DailyOreShopTxt())
        }
    }

    fun Process_PerSecond_MinerDraw(){
        if (MainActivity.v0.Pop(0)!=2 || MainActivity.v0.Pop(1)!=0) return
        if (!MainActivity.SP.UltraCardReady()) return
        if (MainActivity.SP.cardVer==0) {
            MainActivity.setV.T_HTxt(views.popUpContent_Txtv[11],MainActivity.SP.UltraCardTxt())
            return
        }
        if (ViewGetting.Alpah(views.popUpContent_View[1])==0f){
            // allPlayTimer grows by 1000 per run, so this animation can start at most once every
            // third run.
            if(MainActivity.v0.allPlayTimer%3000==0L )MainActivity.AniV.FadeOutZoomIn(views.popUpContent_View[1],2000)
        }
    }

}
