package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// Per-second game processes: clerk tasks, importing materials, autosaving and the bottom menu item load.
class Fun_Process(
    private val MA: MainActivity,
    private val views: Var_View,
    ) {

    //오피스 고용 & 재료 분쇄 처리
    fun Process_PerSecond_Clerk(){
        for(n in 0 until Const_Res.officeClerkName.size){
            if(MainActivity.v0.clerkTask[n] in 1..12){
                // Tasks 1..12 map to materials 2..13, one higher than the task number (task 3
                // orders material 4). Material 1 is what each order is paid with.
                val matNo = MainActivity.v0.clerkTask[n] + 1

                if(MainActivity.v0.lv_MyHero[7] > 0) {
                    // Orders for this material stop growing once they reach the value FU.Less
                    // gives for this clerk's level and lv_MyHero[7].
                    if(MainActivity.v0.gemOrderNum[matNo] < MainActivity.FU.Less(MainActivity.v0.clerkLevel[n], MainActivity.v0.lv_MyHero[7])){
                        // An order needs at least one of the material and enough of material 1 for
                        // its price. If either is short, the clerk's task becomes 0, so it fails
                        // the 1..12 check from then on.
                        if(MainActivity.v0.gemNum[matNo] > 0 && MainActivity.v0.gemRefinedNum[1] >= Const_Main.page3_InitPrice[matNo]) {
                            MA.MatTrade(matNo, -1, false)
                            MA.MatTrade(1, (-Const_Main.page3_InitPrice[matNo]).toLong(), true)
                            MainActivity.v0.gemOrderNum[matNo] += 1

                            //새로운 정제재료 오더일 경우 flowTime 부여
                            if(MainActivity.v0.refiningTime[matNo] == 0L){ MainActivity.v0.refiningTime[matNo] = MainActivity.v0.flowTime }

                        }else{

                            //오더를 내릴 정제재료가 생기지 않는 경우 작업 중지
                            MainActivity.v0.clerkTask[n] = 0
                            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.clerktalk_end_name, MainActivity.v0.ColorTxt(MainActivity.v0.Str(Const_Res.officeClerkName[n]), MainActivity.v0.Str(R.string.t_sky))), -1, 230f)
                            // On the office mini screen, only clerks 0 and 1 restart their
                            // computer animation.
                            if(MainActivity.v0.Mini(0) == 3){
                                when(n){
                                    0 -> {  MainActivity.aniV.AniInitStartV(views.mini_Imgv[1], Const_Res.officeComputerAni, 0, Const_Res.officeComputerAni.size, 500, 0) }
                                    1 -> {  MainActivity.aniV.AniInitStartV(views.mini_Imgv[2], Const_Res.officeComputerAni, 0, Const_Res.officeComputerAni.size, 500, 0) }
                                }
                            }else{

                                //고용도시 Scene 정제탭 표시
                                if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 2, 30, true)){ MainActivity.SW.SceneSet_Game_Menu_Content_Clerk() }

                            }
                        }
                    }
                }
            }
        }
    }

    //각 탭의 초당자원 채취 처리
    fun Process_PerSecond_Import(){
        var curImportSave: Boolean

        for(n in 0 until Const_Res.b4_ItemNum){

            //현재 채굴 중인 탭의 경우 나무 성장 처리
            if(n == MainActivity.v0.curMineNo){

                // Growth happens every third call: the timer goes 0, 1, 2, then grows and resets.
                // Going from 0 to 100 takes 300 calls.
                if(MainActivity.v0.readyTreeTimer > 1){
                    curImportSave = MainActivity.v0.mineSaveTree < 100
                    MainActivity.v0.mineSaveTree += 1
                    if(MainActivity.v0.mineSaveTree > 100) { MainActivity.v0.mineSaveTree = 100 }
                    if(!curImportSave && MainActivity.v0.mineSaveTree == 100){
                        MainActivity.v0.BottomBtnTxtSet(3)
                    }

                    // The bar is only touched while its scene is shown and a bar exists for this
                    // index.
                    if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 3, true) && views.bottomMenu_Bar.size > n) { MainActivity.setV.B_Cur(views.bottomMenu_Bar[n], 100, MainActivity.v0.mineSaveTree.toLong()) }
                    MainActivity.v0.readyTreeTimer = 0
                }else{
                    MainActivity.v0.readyTreeTimer += 1
                }

            }else{
                if (MainActivity.v0.mineImport[n] > 0){
                    // The stored amount is capped at rate times save time; 5 per second with a
                    // save time of 3600 caps at 18000.
                    val maxS: Long = MainActivity.v0.mineImport[n] * Const_Main.page4_MaxSaveTime[n]
                    curImportSave = MainActivity.v0.mineSaveImport[n] < maxS
                    MainActivity.v0.mineSaveImport[n] += MainActivity.v0.mineImport[n]
                    if(MainActivity.v0.mineSaveImport[n] > maxS){ MainActivity.v0.mineSaveImport[n] = maxS }
                    if(!curImportSave && MainActivity.v0.mineSaveImport[n] == maxS){
                        MainActivity.v0.BottomBtnTxtSet(3)
                    }

                    if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 3, true) && views.bottomMenu_Bar.size > n) { MainActivity.setV.B_Cur(views.bottomMenu_Bar[n], maxS, MainActivity.v0.mineSaveImport[n]) }
                }
            }
        }

        //하단메뉴 수입/최대보관 표시
        if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 3, true)){
            MainActivity.FW.MineTabIncomeTxtSet()
        }

        if(MainActivity.v0.Mini(0) == 3){
            MainActivity.SM.OfficeScreenTxt(MainActivity.v0.Mini(1))
        }
    }

    //오토세이브 처리
    fun Process_PerSecond_AutoSave(){
        MainActivity.v0.autoSaveTimer += 1
        if(MainActivity.v0.autoSaveTimer >= 300){
            //컬렉션 정리
            MainActivity.v0.collectNum = MainActivity.v0.ClearLib()
            // Each leaderboard is only submitted when its value beats the last submitted one, and
            // that mark is raised first.
            if(MainActivity.v0.update_Collection < MainActivity.v0.collectNum){
                MainActivity.v0.update_Collection = MainActivity.v0.collectNum
                MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_collection, MainActivity.v0.collectNum)
            }
            if(MainActivity.v0.update_LowestF < MainActivity.v0.floorLowestNum){
                MainActivity.v0.update_LowestF = MainActivity.v0.floorLowestNum
                MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_lowest_f, MainActivity.v0.floorLowestNum)
            }
            if(MainActivity.v0.update_CumulativeF < MainActivity.v0.allFloorNum){
                MainActivity.v0.update_CumulativeF = MainActivity.v0.allFloorNum
                MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_total_f, MainActivity.v0.allFloorNum)
            }
            MainActivity.FG.BestScoreInit()

            //서버에서 시간 가져오기
            MainActivity.FU.ServerTimeSync()

            //데이터 저장하기
            MainActivity.v0.DataSave(true, false)

            // The autosave notice is skipped while a popup or mini screen is open, or while
            // Scene(1) is 2.
            if(MainActivity.v0.Scene(1) != 2 && MainActivity.v0.Pop(0) == 0 && MainActivity.v0.Mini(0) == 0){
                MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.en__autosave), -1, 230f)
            }

        }
    }

    //하단메뉴 아이템 파일 불러오기
    fun Process_BottomMenuItemLoad(){
        if(MainActivity.v0.Scene(1) == 1){
            // One item loads per call; the post-increment moves to the next item until all are
            // shown.
            if(MainActivity.v0.idxAppear < MainActivity.v0.BottomMenuItemNum()){ MainActivity.FW.BottomMenuItemSet(MainActivity.v0.Scene(2), MainActivity.v0.idxAppear++) }
        }
    }

}
