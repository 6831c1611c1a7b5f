package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// 메뉴 신을 열고, 바꾸고, 닫고, 메뉴 내용물을 구성하는 클래스
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    var talkMenuStr = ""
    var talkMenuResultStr = ""
    var talkMenuIdx = 0


    /**
     * Opens only when the menu layer is fully transparent, so a call while it is open or still
     * fading is ignored. The bottom panel is closed first when Scene(1) is 1.
     */
    fun MenuOpen(second:Int) {
        if(ViewGetting.Alpah(varView.game_Layout[14]) == 0f) {
            if (MainActivity.v0.Scene(1) == 1) BottomClose()

            // Old content is cleared and the scroll reset before the new scene is built, and the
            // fade-in runs last so the finished content appears.
            varView.MenuContentClear()
            MainActivity.setV.S_DirTop(varView.game_Scrv[1])
            mainActivity.SceneStart_Game_Menu(second, 0)
            MainActivity.aniV.FadeInZoomIn(varView.game_Layout[14],250)
        }
    }
    /**
     * Same as the one-argument form, but opens straight into sub-menu third.
     */
    fun MenuOpen(second:Int, third:Int) {
        if(ViewGetting.Alpah(varView.game_Layout[14]) == 0f) {
            if (MainActivity.v0.Scene(1) == 1) BottomClose()

            varView.MenuContentClear()
            MainActivity.setV.S_DirTop(varView.game_Scrv[1])
            mainActivity.SceneStart_Game_Menu(second, third)
            MainActivity.aniV.FadeInZoomIn(varView.game_Layout[14],250)
        }
    }
    /**
     * Rebuilds only when the main or sub index differs, so asking for the menu already shown does
     * nothing. When normal is true the content layer fades in.
     */
    fun MenuChange(second:Int, third:Int, normal:Boolean) {
        if(MainActivity.v0.Scene(2) !=second || MainActivity.v0.Scene(3) !=third) {
            varView.MenuContentClear()
            MainActivity.setV.S_DirTop(varView.game_Scrv[1])
            mainActivity.SceneStart_Game_Menu(second, third)
            if (normal)
            MainActivity.aniV.FadeIn(varView.game_Layout[16],500)
        }
    }

    /**
     * Rebuilds the current menu even if nothing changed, keeping the same main and sub index.
     */
    fun MenuUpdate() {
        varView.MenuContentClear()
        MainActivity.setV.S_DirTop(varView.game_Scrv[1])
        mainActivity.SceneStart_Game_Menu(MainActivity.v0.Scene(2), MainActivity.v0.Scene(3))
    }

    fun MenuClose() { //메뉴를 완전 종료
        // Mode 0 means no minigame; every other mode takes the else branch.
        if(MainActivity.v0.Mini(0) == 0) { //미니게임 중이 아닌 상태에서 메뉴 종료시
            MainActivity.setV.Visible(varView.game_Layout[7],true) //더보기 버튼 다시 보여주기
            MainActivity.setV.Visible(varView.game_Layout[10],true)
            varView.MenuContentClear() //메뉴 내용물들 초기화
            MainActivity.v0.sceneCode = MainActivity.FU.SetCodeValue(2, 0, 0, 0) //메뉴 신으로 코드값 변경
            // While fade_View is visible the menu is hidden at once instead of animated.
            if (ViewGetting.Visible(varView.fade_View)) MainActivity.setV.Visible(varView.game_Layout[14],false)
            else MainActivity.aniV.FadeOutZoomOut(varView.game_Layout[14],250)
        }else{ //미니게임 중에 메뉴 종료시
            // Read before sceneCode is overwritten below, so the checks after it see which menu
            // was open.
            val beforeScene =  MainActivity.v0.Scene(2)

            varView.MenuContentClear() //메뉴 내용물들 초기화
            MainActivity.v0.sceneCode = MainActivity.FU.SetCodeValue(2, 0, 0, 0) //메뉴 신으로 코드값 변경
            if (ViewGetting.Visible(varView.fade_View)) MainActivity.setV.Visible(varView.game_Layout[14],false)
            else MainActivity.aniV.FadeOutZoomOut(varView.game_Layout[14],250)


            if (MainActivity.v0.Mini(0) == 4) { //파워 로그
                if (beforeScene == 19) {
                    // With more than one bonus the game ends and the count goes back to 1.
                    // Otherwise the minigame restarts from a cleared view.
                    if (MainActivity.SM.getBonusTimes > 1) { //보너스를 두 번 이상 얻은 상태이면 게임 종료
                        MainActivity.SM.getBonusTimes = 1
                        MainActivity.SM.MiniClose()
                    }else{ //아니면 게임을 초기화하여 다시 시작
                        varView.MiniClear()
                        MainActivity.SM.MiniOpen(4, 0)
                    }

                    // The check for zero skips the ad before any play. The ad then shows on plays
                    // 7, 14, 21 and so on.
                    if (MainActivity.v0.treePlayNum > 0 && MainActivity.v0.treePlayNum % 7 == 0) MainActivity.FG.InterstitialAdShow() //7회마다 전면 광고 출력
                }
                else if (beforeScene == 29) {
                    varView.MiniClear()
                    MainActivity.SM.MiniOpen(4, 0)
                }
            }
            else if (MainActivity.v0.Mini(0) == 5) {
                MainActivity.SM.MiniClose()
            }
            else if (MainActivity.v0.Mini(0) == 6) {
                if (beforeScene == 21) {
                    if (MainActivity.SM.getBonusTimes > 1) {
                        MainActivity.SM.getBonusTimes = 1
                        MainActivity.SM.MiniClose()
                    }else{
                        varView.MiniClear()
                        MainActivity.SM.MiniOpen(6, 0)
                    }

                    if (MainActivity.v0.sniperPlayed > 0 && MainActivity.v0.sniperPlayed % 7 == 0) MainActivity.FG.InterstitialAdShow()
                }
            }
            else if (MainActivity.v0.Mini(0) == 7) {
                // Closing the menu during play leaves the minigame running. Only when either
                // side's HP is 0 or below does it end.
                if(MainActivity.SM.myHp <= 0 || MainActivity.SM.yourHp <= 0) MainActivity.SM.MiniClose() //게임 오버 상태에서 메뉴를 종료한 것이면 미니게임 종료
            }
            else if (MainActivity.v0.Mini(0) == 8) {
                MainActivity.SM.MiniClose()
            }
            else if (MainActivity.v0.Mini(0) == 9) {
                if (beforeScene == 33) { //게임 오버 창에서 메뉴를 종료한 것이면 값 초기화 후 다시 시작
                    varView.MiniClear()
                    MainActivity.SMO.OB_ValueReset()
                    MainActivity.SM.MiniOpen(9, 0)

                    // An interstitial ad shows only when the counter is 0. The counter is then set
                    // back to ob_interAdReqScore and the data is saved.
                    if (MainActivity.v0.ob_interAdScore == 0) { //전면 광고 출력 가능 상태일때
                        MainActivity.FG.InterstitialAdShow()
                        MainActivity.v0.ob_interAdScore = MainActivity.SMO.ob_interAdReqScore
                    }
                    MainActivity.v0.DataSave(false, true)
                }
            }
            else if (MainActivity.v0.Mini(0) == 2) {
                // Restores the same two buttons that the non-minigame path shows.
                MainActivity.setV.Visible(varView.game_Layout[7],true) //더보기 버튼 다시 보여주기
                MainActivity.setV.Visible(varView.game_Layout[10],true)
            }
        }

        // Runs on both paths, after the scene code is reset.
        MainActivity.v0.MenuBtnAlarmSymbolSet()
    }

    fun MenuBack() {
        if(MainActivity.v0.Mini(0) == 0) { //미니게임 중이 아닌 상태에서만
            // A sub-menu, where Scene(3) is not 0, goes back to its parent. Any other menu goes
            // back to the main menu. On the main menu itself this does nothing, because
            // MenuChange(0,0) matches the current scene.
            if (MainActivity.v0.Scene(2) == 3 && MainActivity.v0.Scene(3) != 0) MenuChange(3,0, true) //컬렉션 관찰 메뉴에서 뒤로 가기 누를 시 원래 컬렉션 메뉴로
            else if (MainActivity.v0.Scene(2) == 9 && MainActivity.v0.Scene(3) != 0) MenuChange(9,0, true) //설정창 하위 메뉴에서 뒤로 가기 누를 시 원래 설정창으로
            else if (MainActivity.v0.Scene(2) == 25 && MainActivity.v0.Scene(3) != 0) MenuChange(25,0, true) //튜토리얼 하위 메뉴에서 뒤로 가기 누를 시 원래 튜토리얼 페이지 메뉴로
            else if (MainActivity.v0.Scene(2) == 30) return //대리 광부 메뉴에서 뒤로 가기시 아무것도 안함
            else MenuChange(0,0, true)
        }
    }

    /**
     * Returns false and shows a message instead of opening the shop while a minigame or popup is
     * active.
     */
    fun MenuShop():Boolean { //미니게임 중이거나 팝업이 열려 있으면 상점을 열지 않음
        if (MainActivity.v0.Mini(0) == 0 && MainActivity.v0.Pop(0) == 0) {
            MenuChange(6, 0, true)
            return true
        }else{
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.nothere), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
            return false
        }
    }

    /**
     * Stores the full text and resets the shown text and the index to the start.
     */
    fun MenuTalk(getString:String) {
        talkMenuStr = ""
        talkMenuResultStr = getString
        talkMenuIdx = 0
    }

    /**
     * Indexes with no builder, such as 5, 7, 8, 10 to 12 and 14, build nothing. The layout pass
     * below still runs.
     */
    fun SceneSet_Game_Menu_Content() {
        if (MainActivity.v0.Scene(2) == 0) SceneSet_Game_Menu_Content_Main()
        else if (MainActivity.v0.Scene(2) == 1) SceneSet_Game_Menu_Content_Stats()
        else if (MainActivity.v0.Scene(2) == 2) SceneSet_Game_Menu_Content_ToDo()
        else if (MainActivity.v0.Scene(2) == 3) SceneSet_Game_Menu_Content_Collection()
        else if (MainActivity.v0.Scene(2) == 4) SceneSet_Game_Menu_Content_Skill()
        else if (MainActivity.v0.Scene(2) == 6) SceneSet_Game_Menu_Content_Shop()
        else if (MainActivity.v0.Scene(2) == 9) SceneSet_Game_Menu_Content_Settings()
        else if (MainActivity.v0.Scene(2) == 13) SceneSet_Game_Menu_Content_Credits()
        else if (MainActivity.v0.Scene(2) == 15) SceneSet_Game_Menu_Content_Research()
        else if (MainActivity.v0.Scene(2) == 16) SceneSet_Game_Menu_Content_ReviewRequire()
        else if (MainActivity.v0.Scene(2) == 17) SceneSet_Game_Menu_Content_OfflineReward()
        else if (MainActivity.v0.Scene(2) == 18) SceneSet_Game_Menu_Content_MineChange()
        else if (MainActivity.v0.Scene(2) == 19) SceneSet_Game_Menu_Content_LogDropGameOver()
        else if (MainActivity.v0.Scene(2) == 20) SceneSet_Game_Menu_Content_DiaDropGameOver()
        else if (MainActivity.v0.Scene(2) == 21) SceneSet_Game_Menu_Content_SniperGameOver()
        else if (MainActivity.v0.Scene(2) == 22) SceneSet_Game_Menu_Content_DiaCoin()
        else if (MainActivity.v0.Scene(2) == 23) SceneSet_Game_Menu_Content_SuperRockGameOver()
        else if (MainActivity.v0.Scene(2) == 24) SceneSet_Game_Menu_Content_RailGameOver()
        else if (MainActivity.v0.Scene(2) == 25) SceneSet_Game_Menu_Content_Tutorial()
        else if (MainActivity.v0.Scene(2) == 26) SceneSet_Game_Menu_Content_CraftList()
        else if (MainActivity.v0.Scene(2) == 27) SceneSet_Game_Menu_Content_Showcase()
        else if (MainActivity.v0.Scene(2) == 28) SceneSet_Game_Menu_Content_Todo_Counter()
        else if (MainActivity.v0.Scene(2) == 29) SceneSet_Game_Menu_Content_LogSkin()
        else if (MainActivity.v0.Scene(2) == 30) SceneSet_Game_Menu_Content_Clerk()
        else if (MainActivity.v0.Scene(2) == 31) SceneSet_Game_Menu_Content_NightOverTime()
        else if (MainActivity.v0.Scene(2) == 32) SceneSet_Game_Menu_Content_LogShop()
        else if (MainActivity.v0.Scene(2) == 33) SceneSet_Game_Menu_Content_OreBreakerGameOver()
        else if (MainActivity.v0.Scene(2) == 34) SceneSet_Game_Menu_Content_OreBreakerShop()
        else if (MainActivity.v0.Scene(2) == 35) SceneSet_Game_Menu_Content_Event()
        ResolSet_Game_Menu_Content()
    }

    fun ResolSet_Game_Menu_Content() {
        // Resets resolTimer every time the layout is applied.
        MainActivity.v0.resolTimer = 0
        if (MainActivity.v0.Scene(2) == 0) ResolSet_Game_Menu_Content_Main()
        else if (MainActivity.v0.Scene(2) == 1) ResolSet_Game_Menu_Content_Stats()
        else if (MainActivity.v0.Scene(2) == 2) ResolSet_Game_Menu_Content_ToDo()
        else if (MainActivity.v0.Scene(2) == 3) ResolSet_Game_Menu_Content_Collection()
        else if (MainActivity.v0.Scene(2) == 4) ResolSet_Game_Menu_Content_Skill()
        else if (MainActivity.v0.Scene(2) == 6) ResolSet_Game_Menu_Content_Shop()
        else if (MainActivity.v0.Scene(2) == 9) ResolSet_Game_Menu_Content_Settings()
        else if (MainActivity.v0.Scene(2) == 13) ResolSet_Game_Menu_Content_Credits()
        else if (MainActivity.v0.Scene(2) == 15) ResolSet_Game_Menu_Content_Research()
        else if (MainActivity.v0.Scene(2) == 16) ResolSet_Game_Menu_Content_ReviewRequire()
        else if (MainActivity.v0.Scene(2) == 17) ResolSet_Game_Menu_Content_OfflineReward()
        else if (MainActivity.v0.Scene(2) == 18) ResolSet_Game_Menu_Content_MineChange()
        else if (MainActivity.v0.Scene(2) == 19) ResolSet_Game_Menu_Content_LogDropGameOver()
        else if (MainActivity.v0.Scene(2) == 20) ResolSet_Game_Menu_Content_DiaDropGameOver()
        else if (MainActivity.v0.Scene(2) == 21) ResolSet_Game_Menu_Content_SniperGameOver()
        else if (MainActivity.v0.Scene(2) == 22) ResolSet_Game_Menu_Content_DiaCoin()
        else if (MainActivity.v0.Scene(2) == 23) ResolSet_Game_Menu_Content_SuperRockGameOver()
        else if (MainActivity.v0.Scene(2) == 24) ResolSet_Game_Menu_Content_RailGameOver()
        else if (MainActivity.v0.Scene(2) == 25) ResolSet_Game_Menu_Content_Tutorial()
        else if (MainActivity.v0.Scene(2) == 26) ResolSet_Game_Menu_Content_CraftList()
        else if (MainActivity.v0.Scene(2) == 27) ResolSet_Game_Menu_Content_Showcase()
        else if (MainActivity.v0.Scene(2) == 28) ResolSet_Game_Menu_Content_Todo_Counter()
        else if (MainActivity.v0.Scene(2) == 29) ResolSet_Game_Menu_Content_LogSkin()
        else if (MainActivity.v0.Scene(2) == 30) ResolSet_Game_Menu_Content_Clerk()
        else if (MainActivity.v0.Scene(2) == 31) ResolSet_Game_Menu_Content_NightOverTime()
        else if (MainActivity.v0.Scene(2) == 32) ResolSet_Game_Menu_Content_LogShop()
        else if (MainActivity.v0.Scene(2) == 33) ResolSet_Game_Menu_Content_OreBreakerGameOver()
        else if (MainActivity.v0.Scene(2) == 34) ResolSet_Game_Menu_Content_OreBreakerShop()
        else if (MainActivity.v0.Scene(2) == 35) ResolSet_Game_Menu_Content_Event()
    }

    /**
     * targetView_Y is the scrollable content height in design units. The background image and the
     * content layer are both set to this height.
     */
    fun MenuScrollSet(targetView_Y:Float) {
        MainActivity.setV.H(varView.game_Imgv[7],MainActivity.v0.R_H(targetView_Y))
        MainActivity.setV.H(varView.game_Layout[16],MainActivity.v0.R_H(targetView_Y))
    }

    fun SceneSet_Game_Menu_Content_Main() {
        val len = Const_Res.mainMenuBtnImg.size

        // Starts at 1, so index 0 of the resource tables is never drawn.
        for (k in 1 until len) {
            // Button 15 shows a locked image and gray text until the pickaxe reaches max level. It
            // is still built and given the touch listener.
            if (k == 15 && !MainActivity.v0.PickaxeMaxLevel()) { //곡괭이 최대 레벨 전에는 이미지, 글자 색상만 다르게
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, k, mainActivity.touchListener)], R.drawable.s2_btn_80_research_locked)
                MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, k)], MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_gray)), 12, MainActivity.v0.Str(Const_Res.mainMenuTxt[k]) + MainActivity.v0.MainMenuAlarmSymbolTxt(k))
            }
            else {
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, k, mainActivity.touchListener)], Const_Res.mainMenuBtnImg[k])
                MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, k)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(Const_Res.mainMenuTxt[k]) + MainActivity.v0.MainMenuAlarmSymbolTxt(k))
            }
        }
    }

    fun ResolSet_Game_Menu_Content_Main() {
        // 632 design units of scroll height hold the button grid.
        MenuScrollSet(632f)

        val ySizePlus_1 = 30f
        val ySizePlus_2 = 86f
        val len = Const_Res.mainMenuBtnImg.size

        for (k in 1 until len) {
            // Buttons sit in a 3-column grid ordered by mainMenuOrder. The columns are 130 apart
            // starting at x 40, and the rows are 120 apart starting at y 30. For example, order 5
            // gives column 1 and row 1, so x 170 and y 150.
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, k, mainActivity.touchListener)], MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f), MainActivity.v0.R_X((Const_Res.mainMenuOrder[k] - 1) % 3 * 130 + 40f), MainActivity.v0.R_Y((Const_Res.mainMenuOrder[k] - 1) / 3 * 120 + ySizePlus_1))
            // Each label is 84 wide and placed 8 right of its 100-wide button, which centers it.
            // It sits 56 below the button's top, from 86 minus 30.
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, k)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f), MainActivity.v0.R_X((Const_Res.mainMenuOrder[k] - 1) % 3 * 130 + 48f), MainActivity.v0.R_Y((Const_Res.mainMenuOrder[k] - 1) / 3 * 120 + ySizePlus_2), MainActivity.v0.CustomFontSize(16f))

            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[k],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)
        }
    }
}
