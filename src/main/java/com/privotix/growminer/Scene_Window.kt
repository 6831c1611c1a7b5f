package com.privotix.growminer

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.fu
import com.privotix.growminer.MainActivity.Companion.fw
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.sm
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Item.logSkin
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Miner.initMinerGrade
import com.privotix.growminer.constant.Const_Miner.minerAni_Walk
import com.privotix.growminer.constant.Const_Miner.workerAllNum
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.constant.Const_Res.collectionIcon
import com.privotix.growminer.constant.Const_Res.collectionName
import com.privotix.growminer.constant.Const_Res.creditLink
import com.privotix.growminer.constant.Const_Res.creditTxt
import com.privotix.growminer.constant.Const_Res.kindOfCollection
import com.privotix.growminer.constant.Const_Res.languageSize
import com.privotix.growminer.constant.Const_Res.languageTxt
import com.privotix.growminer.constant.Const_Res.libraryName
import com.privotix.growminer.constant.Const_Res.settingsName
import com.privotix.growminer.constant.Const_Res.trainIcon
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// 메뉴 신을 열고, 바꾸고, 닫고, 메뉴 내용물을 구성하는 클래스
@Suppress(
    "NAME_SHADOWING", "FunctionName", "RedundantSuppression", "LocalVariableName", "VariableNaming", "SpellCheckingInspection",
    "IdentifierGrammar"
)
class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {

    private val MA get() = mainActivity
    private val VV get() = varView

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

	// Fills the stats menu: the three tab buttons on top, then the content of the selected tab
	// (0 = stats, 1 = minecarts, 2 = inventory).
	fun SceneSet_Game_Menu_Content_Stats() {
		// sceneTab picks which tab is highlighted and which content is built. Any value outside
		// 0..2 still draws the three tab buttons but leaves the content area empty, because the
		// when below has no else branch.
		val sceneTab = v0.Scene(3)
		// Each inner Idx call returns the index that the outer lookup uses, so the same index must
		// be passed to the view array and to the Idx call.
		setV.BgColorV(varView.menuFix_View[
				setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, Color.BLACK)
		setV.I_BmpV(varView.menuFix_Imgv[
				setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)] as ImageView, R.drawable.empty)
		// Only the selected tab gets the gradient. The other two keep the empty drawable set just
		// above.
		if(sceneTab == 0) setV.Gradient(varView.menuFix_Imgv[0] as View,v0.Str(R.string.b_button), v0.Str(R.string.b_button_0),0f,false)
		setV.T_FCGHTV(varView.menuFix_Txtv[
				setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView,
				v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.stats))
		setV.I_BmpV(varView.menuFix_Imgv[
				setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)] as ImageView, R.drawable.empty)
		if(sceneTab == 1) setV.Gradient(varView.menuFix_Imgv[1] as View,v0.Str(R.string.b_button), v0.Str(R.string.b_button_0),0f,false)
		setV.T_FCGHTV(varView.menuFix_Txtv[
				setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)] as TextView,
				v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.minecart001))
		setV.I_BmpV(varView.menuFix_Imgv[
				setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 2, mainActivity.touchListener)] as ImageView, R.drawable.empty)
		if(sceneTab == 2) setV.Gradient(varView.menuFix_Imgv[2] as View,v0.Str(R.string.b_button), v0.Str(R.string.b_button_0),0f,false)
		setV.T_FCGHTV(varView.menuFix_Txtv[
				setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 2)] as TextView,
				v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.inventory))
		
		when (sceneTab) {
			0 -> {
				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0)] as ImageView, R.drawable.s2_earthicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(0))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)] as View, true)
				// Integer division moves to the next icon every five levels. Level 0 gives index
				// 0, levels 1-5 give 1, and levels 6-10 give 2. Each icon array needs (max level +
				// 4) / 5 + 1 entries.
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1)] as ImageView, Const_Item.pickIconImg[(v0.myEquipLv[0] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 1)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(1))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2)] as ImageView, Const_Item.neckIconImg[(v0.myEquipLv[1] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 2)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(2))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 3)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3)] as ImageView, Const_Item.ringIconImg[(v0.myEquipLv[2] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(3))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 4)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4)] as ImageView, Const_Item.gearIconImg[(v0.myEquipLv[3] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(4))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 5)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5)] as ImageView, R.drawable.s2_nickicon00)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(5))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 6)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6)] as ImageView, R.drawable.s2_minericon00)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(6))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 7)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 7)] as ImageView, R.drawable.s2_libraryicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 7)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(7))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 8)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 8)] as ImageView, R.drawable.s2_treedropicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 8)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(8))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 9)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 9)] as ImageView, R.drawable.s2_diadropicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 9)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(9))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 10)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 10)] as ImageView, R.drawable.s2_railicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 10)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(10))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 11)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 11)] as ImageView, R.drawable.s2_snipericon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 11)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(11))

				// Both meter labels use fixed values, not player state, so they read the same on
				// every call.
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 12)] as TextView,
						v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 1, v0.MeterTxt(0, true))
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 13)] as TextView,
						v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 1, v0.MeterTxt(1592750, true))
				
				// Views 12-16 are colour bands. They share index 12 with the image animated below,
				// but they sit in a separate array.
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 12)] as View, FU.RgbHex(v0.Str(R.string.t_yellow)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 13)] as View, FU.RgbHex(v0.Str(R.string.t_orange)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 14)] as View, FU.RgbHex(v0.Str(R.string.t_red)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 15)] as View, FU.RgbHex(v0.Str(R.string.b_red)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 16)] as View, FU.RgbHex(v0.Str(R.string.t_green)))
				
				// This plays the whole skybarAni frame list, from 0 to its size.
				aniV.AniInitStartV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 12)] as ImageView,
						Const_Res.skybarAni, 0, Const_Res.skybarAni.size, 200, 0)
			}
			1 -> {
				// Any pending minecart slot change is cleared every time this tab is rebuilt.
				v0.trainChangeSlot = -1
				setV.Visible(varView.menuFix_View[
						setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)] as View, true)
				setV.BgColorV(varView.menuFix_View[
						setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 2)] as View, FU.RgbHex(v0.Str(R.string.l_gray)))
				
				// Each of the four slots uses two fixed-bar images: a button at i*2+3 and an icon
				// at i*2+4. For example, slot 0 uses 3 and 4, and slot 3 uses 9 and 10. Slot
				// labels take texts 3-6, so the summary text below uses index 7.
				for (i in 0..3) {
					setV.Visible(varView.menuFix_Imgv[
							setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, i * 2 + 3, mainActivity.touchListener)] as View, true)
					setV.I_BmpV(varView.menuFix_Imgv[
							setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, i * 2 + 4)] as ImageView, Const_Res.trainIcon[v0.minecart[i].level])
					setV.T_FCGHTV(varView.menuFix_Txtv[
							setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, i + 3)] as TextView,
							v0.fatFont, FU.RgbHex(if (v0.minecart[i].level > 0) v0.Str(R.string.t_green) else v0.Str(R.string.t_gray)),
							11, FU.OrdinalOutput(i + 1))
				}
				setV.T_FCGHTV(varView.menuFix_Txtv[
						setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 7)] as TextView,
						v0.CustomFont(), Color.WHITE, 12, FW.MinecartTxt())
				
				// The loop starts at 1, so trainIcon[0] (the level-0 icon used above) never
				// appears as a listed type. Type i owns content slots (i-1)*2 and (i-1)*2+1; type
				// 3 uses 4 and 5. trainNum, trainName, initTrainV and initTrainStamina must each
				// have at least trainIcon.size entries.
				for (i in 1..<Const_Res.trainIcon.size) {
					setV.Visible(varView.menuContent_View[
							setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i - 1) * 2)] as View, true)
					setV.Visible(varView.menuContent_View[
							setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, ((i - 1) * 2) + 1)] as View, (v0.trainNum[i] > 0))
					setV.I_Bmp(varView.menuContent_Imgv[
							setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i - 1) * 2)] as ImageView, Const_Res.trainIcon[i])
					// Types the player doesn't own are still created and then hidden. This keeps
					// every later type at its fixed slot pair.
					setV.Visible(varView.menuContent_Imgv[(i - 1) * 2] as View, (v0.trainNum[i] > 0))
					setV.T_FCGHT(varView.menuContent_Txtv[
							setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (i - 1) * 2)] as TextView,
							v0.CustomFont(), Color.WHITE, 11,
							v0.ColorTxt(v0.Str(Const_Res.trainName[i]), v0.Str(R.string.t_yellow)) + "<br>" +
									v0.Str(R.string.owned) + v0.Str(R.string.colon) + v0.ColorTxt(v0.trainNum[i].toString(), v0.Str(R.string.t_sky)) + "<br>" +
									v0.SquareBrackets(v0.Str(R.string.movingspeed) + v0.Str(R.string.colon) + v0.ColorTxt(Const_Res.initTrainV[i].toString(), v0.Str(R.string.t_sky))) + " " +
									v0.SquareBrackets(v0.Str(R.string.transport) + v0.Str(R.string.colon) + v0.ColorTxt(Const_Res.initTrainStamina[i].toString(), v0.Str(R.string.t_sky)))
					)
					setV.Visible(varView.menuContent_Txtv[(i - 1) * 2] as View, (v0.trainNum[i] > 0))
					
					// The change button is registered with the touch listener but always hidden
					// here.
					setV.I_Bmp(varView.menuContent_Imgv[
							setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, ((i - 1) * 2) + 1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_60_change)
					setV.Visible(varView.menuContent_Imgv[((i - 1) * 2) + 1] as View, false)
				}
			}
			2 -> {
				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, true)
				// Each inventory slot is created with its touch listener even when nothing is
				// owned. In that case it shows the empty drawable, and the slot keeps its
				// position.
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0, mainActivity.touchListener)] as ImageView, if (v0.removeads) R.drawable.s2_noadsicon else R.drawable.empty)
				// Slot 1 depends on mainMissionClear[4] and slot 2 on mainMissionClear[3]. The
				// order of the flags is the reverse of the order of the slots.
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1, mainActivity.touchListener)] as ImageView, if (v0.mainMissionClear[4]) R.drawable.s2_openlicenseicon else R.drawable.empty)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2, mainActivity.touchListener)] as ImageView, if (v0.mainMissionClear[3]) R.drawable.s2_licenseicon else R.drawable.empty)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3, mainActivity.touchListener)] as ImageView, if (SMF.ShowcaseAddSlot() > 0) R.drawable.s2_showcaseaddicon else R.drawable.empty)
				// A count appears only from two upward, as "x2". With one, only the icon shows;
				// with zero, the icon is empty too.
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)] as TextView,
						v0.nesFont, Color.WHITE, 1, if (SMF.ShowcaseAddSlot() >= 2) "x${SMF.ShowcaseAddSlot()}" else "")
				// Single-line mode stops a long count from wrapping inside the small slot.
				setV.T_SingleLine(varView.menuContent_Txtv[3] as TextView)
				setV.Visible(varView.menuContent_Txtv[3] as View, (SMF.ShowcaseAddSlot() >= 2))
				// The gradient runs from fully transparent to a dark shade behind the count text,
				// with corner radius 8.
				setV.Gradient(varView.menuContent_Txtv[3] as View, "#00000000", "#cc000000", 8f, false)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)] as ImageView, if (v0.autoBattery) R.drawable.s2_fullcharge1icon else R.drawable.empty)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)] as ImageView, if (v0.dailyUltraCard) R.drawable.s2_ultraticketicon else R.drawable.empty)
				
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)] as ImageView, if (v0.criticalStoneNum > 0) R.drawable.s2_criticalstone else R.drawable.empty)
				// This uses the same count rule as the showcase slot: the number shows from two
				// upward, and the icon shows from one.
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)] as TextView,
						v0.nesFont, Color.WHITE, 1, if (v0.criticalStoneNum >= 2) "x${v0.criticalStoneNum}" else "")
				setV.T_SingleLine(varView.menuContent_Txtv[6] as TextView)
				setV.Visible(varView.menuContent_Txtv[6] as View,(v0.criticalStoneNum >= 2))
				setV.Gradient(varView.menuContent_Txtv[6] as View, "#00000000", "#cc000000", 8f, false)
				
				// Slots 7-9 are made visible without setting any image or listener here.
				for (i in 7..9) {
					setV.Visible(varView.menuContent_Imgv[
							setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i)] as View, true)
				}
			}
		}
	}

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

    // Colours, texts and images of the to-do menu tabs and of its entries.
    fun SceneSet_Game_Menu_Content_ToDo() {
        val tb = v0.Scene(3)
        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], -16777216)
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)],
            v0.CustomFont(), -1, 12, v0.Str(R.string.mission01) + if (v0.ToDoAlarmOn_Daily()) v0.AlarmSymbol() else "")
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)],
            v0.CustomFont(), -1, 12, v0.Str(R.string.mission02) + if (v0.ToDoAlarmOn_Main()) v0.AlarmSymbol() else "")
        // Only the selected tab gets the gradient. Index 0 is the daily tab and index 1 the main
        // tab.
        setV.Gradient(varView.menuFix_Imgv[if (tb == 0) 0 else 1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)

        val to = if (tb == 0) Const_Res.dailyToDoTitle.size else Const_Res.mainToDoTitle.size
        // Each entry uses view slots i*2 (background) and i*2+1 (bar frame), and image slots i*2
        // (button) and i*2+1 (overlay). ResolSet_Game_Menu_Content_ToDo relies on the same slots
        // and the same count.
        for (i in 0 until to) {
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2))], FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)],
                FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.B_MaxCur(varView.menuContent_Bar[i], v0.ToDoBar_Max(tb, i), v0.ToDoBar_Cur(tb, i))
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)], true)
            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.CustomFont(), -1, 11)
            setV.T_HTxtV(varView.menuContent_Txtv[i], v0.ToDoContentTxt(tb, i))
            // The button slot is still fetched when hidden, so every entry keeps its i*2 index.
            if (v0.ToDoBtnVisible(tb, i)) setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2), mainActivity.touchListener)], R.drawable.s2_btn_80_get)
            else setV.Visible(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2), mainActivity.touchListener)], false)
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1)], R.drawable.empty)
            setV.BgColor(varView.menuContent_Imgv[(i * 2) + 1], FU.RgbHex(v0.Str(R.string.b_orange)))
        }
    }

    // Sizes and positions of the to-do menu tabs and of its entries.
    fun ResolSet_Game_Menu_Content_ToDo() {
        val tb = v0.Scene(3)
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], v0.R_W(432f), v0.R_H(68f), v0.R_X(0f), v0.R_Y(0f))
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)],
            v0.R_W(202f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(2f), v0.R_Y(2f), -16777216)
        // The tabs are 210 wide with 4 gaps: 4 + 210 + 4 = 218 and 218 + 210 + 4 = 432, the full
        // bar width.
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(210f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)],
            v0.R_W(202f), v0.R_H(54f), v0.R_X(222f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), -16777216)
        // The tab that is not selected gets the grey outline, which is the opposite index from the
        // gradient in SceneSet_Game_Menu_Content_ToDo.
        setV.OutlineBgColor(varView.menuFix_Imgv[if (tb != 0) 0 else 1], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        val to = if (tb == 0) Const_Res.dailyToDoTitle.size else Const_Res.mainToDoTitle.size
        // Scroll height is the bottom of the last row plus a 20 margin, assuming the order ids
        // cover 0 until to. With 5 entries it is 596, and the row in slot 4 spans y 488 to 576.
        MenuScrollSet(to * 100 + 68f + 8 + 20)
        for (i in 0 until to) {
            // Entry i is drawn in slot id from the order table, not in slot i, so the on-screen
            // order comes from that table. Ids must be distinct or rows overlap.
            val id = if (tb == 0) Const_Res.dailyToDoOrder[i] else Const_Res.mainToDoOrder[i]
            // Rows are 100 apart and 88 tall. The first row starts at 88, which is 20 below the
            // 68-high tab bar.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2))], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(88f + id * 100))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(280f), v0.R_H(72f), v0.R_X(34f), v0.R_Y(96f + id * 100))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)], v0.R_W(288f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(92f + id * 100))
            setV.Outline(varView.menuContent_View[(i * 2) + 1], v0.R_Y(2f).toInt(), -16777216)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)],
                v0.R_W(272f), v0.R_H(72f), v0.R_X(38f), v0.R_Y(98f + id * 100), v0.CustomFontSize(17f))
            setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), -16777216)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2), mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(92f + id * 100))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(88f + id * 100))
        }
    }

    /**
     * Fills the collection menu for the row returned by v0.Scene(3). Row 0 draws one summary entry
     * per collection kind. Rows 1 and up draw that row's item grid and then a fixed header. Other
     * values draw nothing.
     */
    fun SceneSet_Game_Menu_Content_Collection() {
        val row = v0.Scene(3)
        // Each kind takes two content views, two image views and two text views (slots kind*2 and
        // kind*2+1) plus one bar (slot kind). Kind 2 therefore uses view slots 4 and 5.
        if (row == 0) {
            for (kind in 0..<kindOfCollection) {
                varView.apply {
                    val all = v0.AllMainLib(kind)
                    val clear = v0.ClearMainLib(kind)
                    // Only kind 0's cleared count is stored in collectNum.
                    if (kind == 0) v0.collectNum = clear

                    setV.apply {
                        //icon
                        BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, kind * 2)], FU.RgbHex(v0.Str(R.string.b_blue)))
                        // Every slot goes through an Idx call before later lines index the array
                        // directly, so each Idx call has to stay ahead of the plain access to the
                        // same slot.
                        I_BmpV(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, kind*2)], collectionIcon[kind])
                        if (kind == 3) BgColor(menuContent_Imgv[(kind*2)], FU.RgbHex(v0.Str(R.string.b_icon)))

                        //name bar
                        B_ColorV(
                            menuContent_Bar[IdxBar(game_Layout[16] as FrameLayout, menuContent_Bar, kind)],
                            FU.RgbHex(v0.Str(R.string.b_icon)),
                            FU.RgbHex(v0.Str(R.string.b_blue)),
                        )

                        //get button
                        Visible(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, kind * 2 + 1)], true)
                        // Kind 0 uses the custom font and the other kinds use the fat font.
                        T_FCGHTV(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, kind * 2)], if (kind == 0) v0.CustomFont() else v0.fatFont, -1, 12, FW.SubCollectTxt(kind))
                        T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, kind * 2 + 1)], v0.CustomFont(), -1, 12)
                        I_Bmp(menuContent_Imgv[IdxButtonv(game_Layout[16] as FrameLayout, menuContent_Imgv, kind * 2 + 1, mainActivity.touchListener)], R.drawable.s2_btn_80_enter)
                        // The enter button is created for every kind but is shown only for kinds
                        // above 0.
                        Visible(menuContent_Imgv[kind * 2 + 1], kind > 0)

                        B_MaxCur(menuContent_Bar[kind], all, clear)
                        // Integer percentage that rounds down and needs all > 0. For example, 7 of
                        // 9 shows "7 / 9 (77%)".
                        T_HTxtV(menuContent_Txtv[kind * 2 + 1],
                            v0.ColorTxt(v0.Str(collectionName[kind]), v0.Str(R.string.t_yellow)) +
                                    "<br>" +
                                    "$clear / $all (${(clear*100)/all}%)"
                        )
                    }
                }
            }
        }
        else if (row >= 1) {
            // Rows 10 to 13 map to miner grades 1 to 4 through row - 9, so row 12 lists the grade
            // 3 workers. Slots are indexed by worker number i, so this pass leaves the slots of
            // other grades untouched.
            if (row in 10..13) {
                for (i in 0..<workerAllNum) {
                    if (initMinerGrade[i] == row - 9) {
                        val get = v0.LibItemFound(row, i)
                        varView.apply {
                            setV.apply {
                                BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, i)],
                                    FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                                I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, i)], minerAni_Walk[i][2])

                                //icon Bg
                                BgColor(menuContent_Imgv[i], FU.RgbHex(v0.Str(R.string.b_icon)))
                                // The icon, star line and explanation all stay hidden until the
                                // worker is found. Only the background color differs between the
                                // found and unfound states.
                                Visible(menuContent_Imgv[i], get)

                                //table
                                T_FCGHT(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, i * 2)], v0.fatFont, -1, 12,
                                    SP.MinerStarTxt(i)
                                )
                                Visible(menuContent_Txtv[i*2], get)
                                T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, (i * 2 + 1))], v0.CustomFont(), -1, 11)
                                T_HTxt(menuContent_Txtv[(i * 2 + 1)], FW.LibItemExplainTxt(row, i))
                                Visible(menuContent_Txtv[i*2+1], get)
                            }
                        }
                    }
                }
            }
            else if (row == 14) {
                varView.apply {
                    for (index in 0 ..< v0.AllLib_Minecart()) {
                        //item numbers start at 1, view slots at 0
                        val get = v0.LibItemFound(row, index+1)
                        setV.apply {
                            BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, index)], FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                            // The icon index is shifted by one to match the item number.
                            I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, index)], trainIcon[index+1])
                            Visible(menuContent_Imgv[index], get)

                            T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, index)], v0.CustomFont(), -1, 11)
                            T_HTxt(menuContent_Txtv[index], FW.LibItemExplainTxt(row, index+1))
                            Visible(menuContent_Txtv[index], get)
                        }
                    }
                }
            }
            else if (row == 15) {
                varView.apply {
                    // Log skins are numbered from 0, so the slot index and the item index are the
                    // same here.
                    for  (index in 0 ..< v0.AllLib_Skill_LogSkin()) {
                        val get = v0.LibItemFound(row, index)
                        setV.apply {
                            BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, index)], FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                            I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, index)], logSkin[index])
                            Visible(menuContent_Imgv[index], get)

                            T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, index)], v0.CustomFont(), -1, 11)
                            T_HTxt(menuContent_Txtv[index], FW.LibItemExplainTxt(row, index))
                            Visible(menuContent_Txtv[index], get)
                        }
                    }
                }
            }
            else {
                varView.apply {
                    // Row 5 skips item 0. The loop runs numOfKind[5] - 1 times and idx is shifted
                    // up by one. If numOfKind[5] is 6, slots 0 to 4 show items 1 to 5.
                    for (index in 0 ..< FW.numOfKind[row] + (if (row == 5) -1 else 0)) {
                        val idx = index + (if (row == 5) 1 else 0)

                        val get = v0.LibItemFound(row, idx)
                        setV.apply {
                            //icon
                            BgColorV(menuContent_View[IdxView(game_Layout[16] as FrameLayout, menuContent_View, index)], FU.RgbHex(if (get) v0.Str(R.string.b_blue) else v0.Str(R.string.b_icon)))
                            I_Bmp(menuContent_Imgv[IdxImgv(game_Layout[16] as FrameLayout, menuContent_Imgv, index)], FW.iconOfKind[row][idx])
                            BgColor(menuContent_Imgv[index], FU.RgbHex(v0.Str(R.string.b_icon)))
                            // For row 5 the icon also shows when customerTraded[idx] > 0, even
                            // when the item is not found yet. The text below still needs the item
                            // to be found. Here && binds tighter than ||.
                            Visible(menuContent_Imgv[index], get || row == 5 && v0.customerTraded[idx] > 0)

                            //text
                            T_FCG(menuContent_Txtv[IdxTxtv(game_Layout[16] as FrameLayout, menuContent_Txtv, index)], v0.CustomFont(), -1, 11)
                            T_HTxt(menuContent_Txtv[index], FW.LibItemExplainTxt(row, idx))
                            Visible(menuContent_Txtv[index], get)
                        }
                    }
                }
            }

            // The fixed header in game_Layout[17] is built for every row from 1 up, after the
            // grid.
            varView.apply {
                //name bar
                setV.apply {
                    BgColorV(menuFix_View[IdxView(game_Layout[17] as FrameLayout, menuFix_View, 0)], Color.BLACK)
                    B_ColorV(
                        menuFix_Bar[IdxBar(game_Layout[17] as FrameLayout, menuFix_Bar, 0)],
                        FU.RgbHex(v0.Str(R.string.b_icon)),
                        FU.RgbHex(v0.Str(R.string.b_blue_light)),
                    )
                }

                //collect
                val all = v0.AllLib(row)
                val clear = v0.ClearLib(row)
                setV.B_MaxCur(menuFix_Bar[0], all, clear)
                // Same rule as the summary: all must be above 0, and the percentage rounds down.
                setV.T_FCGHTV(menuFix_Txtv[setV.IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 0)], v0.CustomFont(), -1, 12, v0.Str(libraryName[row]) + " $clear / $all" + " (${(clear * 100) / all}%)")

                // Rows 10 to 13 share a four-button tab strip in fixed slots 1 to 4. Only the
                // button that matches the current row gets the gradient, which marks the active
                // tab. Rows 4, 5 and 14 fall through every branch below and get no tab buttons.
                if (row in 10..13) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 10) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.fatFont, -1, 12, v0.Str(R.string.en__miner))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 11) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.fatFont, -1, 12, v0.Str(R.string.en__super))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 3, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 12) Gradient(menuFix_Imgv[3], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 3)], v0.fatFont, -1, 12, v0.Str(R.string.en__ultra))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 4, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 13) Gradient(menuFix_Imgv[4], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        // The fourth tab label is drawn gray, while the others are white (-1).
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 4)], v0.fatFont, FU.RgbHex(v0.Str(R.string.t_gray)), 12, v0.Str(R.string.en__hyper))
                        // The star total is measured against five stars per entry, so 8 entries
                        // show "/40".
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 5)], v0.fatFont, -1, 1, v0.StarSymbol() + " " + v0.CollectionStarGrade(row - 9)+"/" + all * 5)
                    }
                }
                else if (row == 2 || row in 6..8) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 2) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.CustomFont(), -1, 12, v0.Str(R.string.pickaxe))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 6) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.CustomFont(), -1, 12, v0.Str(R.string.necklace))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 3, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 7) Gradient(menuFix_Imgv[3], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 3)], v0.CustomFont(), -1, 12, v0.Str(R.string.ring))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 4, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 8) Gradient(menuFix_Imgv[4], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 4)], v0.CustomFont(), -1, 12, v0.Str(R.string.helmet))
                    }
                }
                else if (row == 1 || row == 15) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 1) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.CustomFont(), -1, 12, v0.Str(R.string.bunshin))
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 15) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.CustomFont(), -1, 12, v0.Str(R.string.logdrop))
                    }
                }
                else if (row == 3 || row == 9) {
                    setV.apply {
                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 1, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 3) Gradient(menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 1)], v0.CustomFont(), -1, 12, v0.Str(R.string.produceMineral))

                        I_BmpV(menuFix_Imgv[IdxButtonv(game_Layout[17] as FrameLayout, menuFix_Imgv, 2, mainActivity.touchListener)], R.drawable.empty)
                        if (row == 9) Gradient(menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
                        T_FCGHTV(menuFix_Txtv[IdxTxtv(game_Layout[17] as FrameLayout, menuFix_Txtv, 2)], v0.CustomFont(), -1, 12, v0.Str(R.string.museumMineral))
                    }
                }
            }
        }
    }

    /**
     * Sizes and places the menu views held in Var_View. Content goes in game_Layout[16] and the fixed
     * header in game_Layout[17].
     */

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

    // - 게임 내 스킬 메뉴 창 생성
    fun ResolSet_Game_Menu_Content_Skill() {
        // Scene 0 lays out the superSkillIconImg list, and scene 1 lays out the skillIconImg list.
        // Any other value only sets the tabs and the curtain.
        val scene : Int = v0.Scene(3)
        // The tab bar is 432 × 68. Its two 210-wide tabs sit at x 4 and x 218, leaving a 4 gap at
        // each edge and between them.
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, v0.R_W(432f), v0.R_H(68f), v0.R_X(0f), v0.R_Y(0f))
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)] as View, v0.R_W(210f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, v0.R_W(210f), v0.R_H(54f), v0.R_X(4f), v0.R_Y(14f), v0.R_Y(36f))
        setV.T_Shadow(varView.menuFix_Txtv[0] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)] as View, v0.R_W(210f), v0.R_H(60f), v0.R_X(218f), v0.R_Y(4f))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)] as TextView, v0.R_W(210f), v0.R_H(54f), v0.R_X(218f), v0.R_Y(14f), v0.R_Y(36f))
        setV.T_Shadow(varView.menuFix_Txtv[1] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        // The outline goes on the tab that does not match the current scene. Scene 0 outlines tab
        // 1, and any other scene outlines tab 0.
        setV.OutlineBgColor(varView.menuFix_Imgv[if (scene == 0) 1 else 0] as View, v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        // 컨텐츠 생성
        // . 배경 커튼
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, v0.R_W(148f), v0.R_H(98f), v0.R_X(26f), v0.R_Y(88f))
        setV.OutlineBgColor(varView.menuContent_View[0] as View, v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_blue_dark)), FU.RgbHex(v0.Str(R.string.b_blue)))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)] as TextView, v0.R_W(148f), v0.R_H(98f), v0.R_X(26f), v0.R_Y(94f), v0.R_Y(24f))
        setV.T_Shadow(varView.menuContent_Txtv[0] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        val m = 140
        val okX = v0.R_X(26f)
        val t_offY = 118
        when (scene) {
            0 ->{
                MenuScrollSet(632f)
                // The two 60-wide icons at x 34 and x 106 sit evenly around x 100. That is the
                // centre of the curtain, 26 + 148 / 2.
                setV.WHXY( varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(34f), v0.R_Y(t_offY.toFloat()))
                setV.WHXY( varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(106f), v0.R_Y(t_offY.toFloat()))
                var l = 0
                // This starts at 1 because slot 0 is the curtain, so only size − 1 rows are built.
                // Each row uses two image slots: 2 + l for the icon and 3 + l for the button. That
                // is why l advances by 2.
                for(i in 1 until Const_Res.superSkillIconImg.size){
                    setV.WHXY( varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i)] as View, v0.R_W(380f), v0.R_H(128f), okX, v0.R_Y(m*i+66f))
                    setV.OutlineBgColor(varView.menuContent_View[i] as View, v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_red_dark)), FU.RgbHex(v0.Str(R.string.b_red)))
                    setV.WHXY( varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2+l)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(m*i+70f))
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)] as TextView, v0.R_W(236f), v0.R_H(116f), v0.R_X(100f), v0.R_Y(m*i+74f), v0.CustomFontSize(18f))
                    setV.T_Shadow(varView.menuContent_Txtv[i] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                    // The text box spans x 100 to 336, so the 60-wide button at x 342 ends at 402.
                    // That keeps it inside the 380-wide row, which runs from 26 to 406.
                    setV.WHXY( varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3+l, mainActivity.touchListener)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y(m*i+70f))
                    l+=2
                }
            }
            1->{
                // The scroll height is (rows × 140) + 68 + 118 + 8 + 20, with rows =
                // skillIconImg.size + 1 to match the inclusive loop below. For example, 5 icons
                // give 6 × 140 + 214 = 1054.
                MenuScrollSet((Const_Res.skillIconImg.size+1)*m+68f+t_offY+8+20)
                // A single icon at x 70 is centred on the curtain: 70 + 30 = 100.
                setV.WHXY( varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(70f), v0.R_Y(t_offY.toFloat()))
                var l = 0
                // 0..size is inclusive, so this builds skillIconImg.size + 1 rows. The scroll
                // height above counts the same number of rows.
                for(i in 0.. Const_Res.skillIconImg.size){
                    // Index 0 of menuContent_View and menuContent_Txtv holds the background
                    // curtain, so row i uses slot i + 1. Row i sits at y = 140·i + 206. That
                    // matches the super skill list, where i = 1 gives 140 + 66 = 206.
                    setV.WHXY( varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i+1)] as View, v0.R_W(380f), v0.R_H(128f), okX, v0.R_Y(m*i+206f))
                    setV.OutlineBgColor(varView.menuContent_View[i+1] as View, v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_red_dark)), FU.RgbHex(v0.Str(R.string.b_red)))
                    setV.WHXY( varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2+l)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(m*i+210f))
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i+1)] as TextView, v0.R_W(236f), v0.R_H(116f), v0.R_X(100f), v0.R_Y(m*i+214f), v0.CustomFontSize(18f))
                    setV.T_Shadow(varView.menuContent_Txtv[i+1] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                    setV.WHXY( varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3+l, mainActivity.touchListener)] as View, v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y(m*i+210f))
                    l+=2
                }
            }
        }
    }

    /**
     * Builds the shop and settings menu screens. Tab buttons go into the menuFix arrays under
     * game_Layout[17], and the rows for the selected tab go into the menuContent arrays under
     * game_Layout[16].
     */

    /**
     * Builds the shop. v0.Scene(3) picks the tab: 0 is special, 1 is cash, 2 is daily ore sale.
     * The three tab buttons are always rebuilt, and only the one whose index equals ep gets the
     * gradient.
     */
    fun SceneSet_Game_Menu_Content_Shop()
    {
        //상점 쓰는 버튼 다 같음
        val ep = v0.Scene(3)
        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], Color.BLACK)
        setV.I_BmpV(
            varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)],
            R.drawable.empty)
        if (ep == 0) setV.Gradient(
            varView.menuFix_Imgv[0], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.shop01))

        setV.I_BmpV(
            varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 1, mainActivity.touchListener)],
            R.drawable.empty)
        if (ep == 1) setV.Gradient(
            varView.menuFix_Imgv[1], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        // Tab button 1 is labelled with shop03 and tab button 2 with shop02. The button index, not
        // the string name, must match the ep branch below.
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 1)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.shop03))

        setV.I_BmpV(
            varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 2, mainActivity.touchListener)],
            R.drawable.empty)
        if (ep == 2) setV.Gradient(
            varView.menuFix_Imgv[2], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 2)],
            v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.shop02))

        when (ep)
        {
            0 ->//스페셜
            {
                for (i in Const_Res.specialShopIconImg.indices)
                {
                    // In special and cash rows, item i uses view and image slot i*2 for the icon
                    // and i*2+1 for the buy button. Its text and progress bar use slot i.
                    setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_purple)))
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], Const_Res.specialShopIconImg[i])
                    setV.BgColor(varView.menuContent_Imgv[i*2], FU.RgbHex(v0.Str(R.string.b_icon)))

                    //버튼 - 프로그레스
                    setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_purple)))

                    setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                    setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                    setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_adget)
                    setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                    // Slot 4 is the auto-ad entry and slot 5 is rails. Every other slot is built
                    // from the specialShopItem tables.
                    when (i)
                    {
                        4 -> setV.T_HTxtV(varView.menuContent_Txtv[i],
                            v0.ColorTxt(v0.Str(R.string.autoade), v0.Str(R.string.t_yellow))
                                    + "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.watchvideoad), v0.Str(R.string.t_sky))
                                    + "<br>" + v0.SquareBrackets(v0.Str(R.string.autoadeex)))
                        // The requirement line shows the train name only while
                        // v0.minecart[0].level is 0.
                        5 -> setV.T_HTxtV(varView.menuContent_Txtv[i],
                            v0.ColorTxt(FU.ItemOutput(v0.Str(R.string.rail), Const_Res.specialShopItemNum[i]), v0.Str(R.string.t_yellow))
                                    + v0.TranSymbol() + "<br>"
                                    + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.watchvideoad), v0.Str(R.string.t_sky))
                                    + if (v0.minecart[0].level == 0) "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(Const_Res.trainName[1]), v0.Str(R.string.t_pink)) else ""
                        )
                        else -> setV.T_HTxtV(varView.menuContent_Txtv[i],
                            v0.ColorTxt((if (Const_Res.specialShopItemNum_Range[i] > 1) Const_Res.specialShopItemNum[i].toString() + " ~ " else "")
                                    + FU.MatOutput(Const_Res.specialShopItemNo[i], Const_Res.specialShopItemNum[i] + Const_Res.specialShopItemNum_Range[i] - 1, true), v0.Str(R.string.t_yellow))
                                    + v0.TranSymbol() + "<br>"
                                    + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.watchvideoad), v0.Str(R.string.t_sky)))
                    }
                }
            }
            1 ->//캐시샵
            {
                for (i in Const_Res.cashShopIconImg.indices)
                {
                    // While the Play Billing product details are still null, each cash row gets
                    // only a dark placeholder background, with no text or buy button. This screen
                    // has to be built again once the details arrive.
                    if (FG.iabDetailsList != null)
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_green)))
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], Const_Res.cashShopIconImg[i])
                        setV.BgColor(varView.menuContent_Imgv[i*2], FU.RgbHex(v0.Str(R.string.b_icon)))
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_green)))

                        //구매 버튼
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_cashget)

                        //구글 플레이 가격 표를 이용한다.
                        var cashPrice = "..."
                        for (c in 0 until FG.iabDetailsList!!.size)
                        {
                            // Cash shop slot i is paired with FG.iabProductId[i], so
                            // cashShopIconImg and iabProductId must be in the same order. The
                            // break keeps the first product that matches.
                            if (v0.Str(FG.iabProductId[i]) == FG.iabDetailsList!![c].productId)
                            {
                                cashPrice = "${FG.iabDetailsList!![c].oneTimePurchaseOfferDetails?.formattedPrice}"
                                break
                            }
                        }

                        // Slot indices are compared with the FG.iabp_ product constants. A slot
                        // that matches none of them falls to the generic item row.
                        when (i)
                        {
                            // Once removeads is owned, the cost line becomes "applying" and the
                            // buy button is hidden.
                            FG.iabp_RemoveAds -> //광고 제거
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(v0.Str(R.string.iabremoveads), v0.Str(R.string.t_yellow))
                                            + (if (!v0.removeads)
                                        "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                    else
                                        "<br>" + v0.ColorTxt(v0.Str(R.string.applying), v0.Str(R.string.t_green)))
                                            + "<br>" + v0.SquareBrackets(v0.Str(Const_Res.cashShopExTxt[i])))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.removeads)
                            }

                            // Same pattern as remove ads, keyed on v0.autoBattery. The extra text
                            // gives the rate through FW.BunshinPerSecondTxt with 10L.
                            FG.iabp_AutoBattery -> //자동 배틀러
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(v0.Str(R.string.iabautobattery), v0.Str(R.string.t_yellow))
                                            + (if (!v0.autoBattery)
                                        "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                    else
                                        "<br>" + v0.ColorTxt(v0.Str(R.string.applying), v0.Str(R.string.t_green)))
                                            + "<br>" + v0.SquareBrackets(v0.Str(Const_Res.cashShopExTxt[i]) + "<br>(" + FW.BunshinPerSecondTxt(v0.Str(R.string.bunshin), 10L) + ")"))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.autoBattery)
                            }

                            // One-time pack. After purchase the cost line turns to sold out and
                            // the buy button is hidden.
                            FG.iabp_SuperitePack ->
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt("200+" + FU.MatOutput(Const_Res.cashShopItemNo[i], 200L, true), v0.Str(R.string.t_yellow)) + v0.TranSymbol() + "<br>"
                                            + (if (!v0.superitePack)
                                    v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                else
                                    v0.ColorTxt(v0.Str(R.string.soldout), v0.Str(R.string.t_green)))
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.twotimesvalue))
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.onetimeonly)))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.superitePack)
                            }

                            // One-time pack, keyed on v0.supplyPack. Its contents line comes from
                            // FW.SupplyPackContentsTxt.
                            FG.iabp_SupplyPack ->
                            {
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(v0.Str(R.string.supplypack), v0.Str(R.string.t_yellow)) + v0.TranSymbol() + "<br>"
                                            + (if (!v0.supplyPack)
                                    v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky))
                                else
                                    v0.ColorTxt(v0.Str(R.string.soldout), v0.Str(R.string.t_green)))
                                        + "<br>" + v0.SquareBrackets(FW.SupplyPackContentsTxt())
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.threetimesvalue))
                                        + "<br>" + v0.SquareBrackets(v0.Str(R.string.onetimeonly)))
                                setV.Visible(varView.menuContent_Imgv[i*2+1], !v0.supplyPack)
                            }

                            else -> {
                                // A cashShopExTxt value of 0 means there is no extra description.
                                // Any value above 0 is used as a string resource.
                                setV.T_HTxtV(varView.menuContent_Txtv[i],
                                    v0.ColorTxt(FU.MatOutput(Const_Res.cashShopItemNo[i], Const_Res.cashShopItemNum[i], true), v0.Str(R.string.t_yellow))
                                            + v0.TranSymbol() + "<br>"
                                            + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(v0.Str(R.string.cash), v0.Str(R.string.t_green)) + v0.ColorTxt(cashPrice, v0.Str(R.string.t_sky)) +
                                            if (Const_Res.cashShopExTxt[i] > 0) "<br>" + v0.SquareBrackets(v0.ColorTxt(v0.Str(Const_Res.cashShopExTxt[i]), v0.Str(R.string.t_gray))) else "")
                                // Generic cash items can be bought again, so their button is
                                // always shown.
                                setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                            }
                        }
                    }
                    else
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex("#2f402f"))//아직 로딩 중입니다.
                }
            }
            // Daily ore sale tab. Fixed views 1 to 4 hold the daily progress, the claim button,
            // the owned amount and the shop text.
            2 ->//일일 광석 판매
            {
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 1)], true)
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 2)], true)
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 3)], true)
                setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 4)], true)
                //일일 판매량 프로그레스
                setV.B_ColorV(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17], varView.menuFix_Bar, 0)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_orange)))
                // The bar is full at 1000 sold. For example, dailyOreSell 400 fills 40%.
                setV.B_MaxCur(varView.menuFix_Bar[0], 1000L, v0.dailyOreSell)
                setV.I_Bmp(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 3, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                // The claim button appears only when the daily quota of 1000 is reached and
                // dailyOreSellTime is 0.
                setV.Visible(varView.menuFix_Imgv[3], v0.dailyOreSellTime == 0L && v0.dailyOreSell >= 1000L)
                setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 3)], v0.CustomFont(), Color.WHITE, 12,
                    v0.ColorTxt(v0.Str(R.string.owned) + v0.Str(R.string.colon), v0.Str(R.string.t_gray)) + v0.ColorTxt(FU.MatOutput(0, v0.myMoney, true), v0.Str(R.string.t_yellow)))
                setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 4)], v0.CustomFont(), Color.WHITE, 11)
                setV.T_HTxtV(varView.menuFix_Txtv[4], FW.DailyOreShopTxt())

                // Each ore row has three states. If the ore is collected and the pickaxe level
                // myEquipLv[0] meets oreSellPickLv, the row is sellable. If it is collected but
                // the level is too low, the row shows text without a button. If it is not
                // collected, the row is only a gray background.
                for (i in Const_Res.oreShopOreNo.indices)
                {
                    if (v0.gemCollect[Const_Res.oreShopOreNo[i]] == true
                        && Const_Main.oreSellPickLv[Const_Res.oreShopOreNo[i]] <= v0.myEquipLv[0])//곡괭이 레벨을 참조함
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_yellow)))
                        // Unlike the special and cash tabs, an ore row uses two bars, at i*2 and
                        // i*2+1.
                        setV.BgColor(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], Color.WHITE)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], R.drawable.s2_coinicon)
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2+1)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_yellow)))
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                        setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                        setV.T_HTxtV(varView.menuContent_Txtv[i], FW.OreShopTxt(i))
                    }
                    else if (v0.gemCollect[Const_Res.oreShopOreNo[i]] == true)
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                        setV.BgColor(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], Color.WHITE)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], R.drawable.s2_coinicon)
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2+1)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_yellow)))
                        //버튼 - 프로그레스
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        // No buy button is set up here, so a collected ore cannot be sold until
                        // the pickaxe level is high enough.
                        setV.T_HTxtV(varView.menuContent_Txtv[i], FW.OreShopTxt_LevelLow(i))
                    }
                    else//안 가지고 있음
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                }

                // Fragment rows continue after the ore rows, so their index i is offset by
                // oreShopOreNo.size. For example, with 6 ores, fragment 0 is row 6 and uses view
                // slots 12 and 13, while OreShopTxt_Frag receives 0.
                for (i in Const_Res.oreShopOreNo.size until (Const_Res.oreShopOreNo.size+Const_Res.oreShopFragNo.size))
                {
                    // A fragment is listed if its gem is collected or at least one fragment is
                    // held.
                    if (v0.gemCollect[Const_Res.oreShopFragNo[i-Const_Res.oreShopOreNo.size]]
                        || v0.fragmentNum[Const_Res.oreShopFragNo[i-Const_Res.oreShopOreNo.size]] > 0)//파편을 소지하고 있는 경우
                    {
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_blue)))
                        setV.BgColor(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], Color.WHITE)
                        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], R.drawable.s2_coinicon)
                        setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2+1)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_yellow)))
                        //버튼 - 프로그레스
                        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)
                        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                        setV.Visible(varView.menuContent_Imgv[i*2+1], true)
                        setV.T_HTxtV(varView.menuContent_Txtv[i], FW.OreShopTxt_Frag(i-Const_Res.oreShopOreNo.size))
                    }
                    else
                        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                }
            }
        }
    }

    // Lays out the shop menu views, bars, texts and buttons for the selected shop tab.

    /**
     * Builds the shop menu for the tab v0.Scene(3). Tab buttons and panels go in game_Layout[17].
     * Item rows go in game_Layout[16], whose height MenuScrollSet sets. Index 0 is special, 1 is
     * cash and 2 is ore; any other value lays out only the tab bar.
     */
    fun ResolSet_Game_Menu_Content_Shop() {
        val sI0: Int = v0.Scene(3)

        // The header is 68 tall. This 68 is added to every row Y below so rows start under it.
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], v0.R_W(432f), v0.R_H(68f), v0.R_X(0f), v0.R_Y(0f))

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(138f), v0.R_H(60f), v0.R_X(4f), v0.R_Y(4f))
        // Only the tabs other than sI0 get the gray outline and button background. The selected
        // tab is left without them, which marks it.
        if (sI0 != 0) setV.OutlineBgColor(varView.menuFix_Imgv[0], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)], v0.R_W(130f), v0.R_H(54f), v0.R_X(8f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(138f), v0.R_H(60f), v0.R_X(147f), v0.R_Y(4f))
        if (sI0 != 1) setV.OutlineBgColor(varView.menuFix_Imgv[1], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)], v0.R_W(130f), v0.R_H(54f), v0.R_X(151f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(138f), v0.R_H(60f), v0.R_X(290f), v0.R_Y(4f))
        if (sI0 != 2) setV.OutlineBgColor(varView.menuFix_Imgv[2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 2)], v0.R_W(130f), v0.R_H(54f), v0.R_X(294f), v0.R_Y(14f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        when (sI0) {
            1 -> { // Cash
                // The four pack rows use a 160 pitch instead of 100, so the height is size*100
                // plus 4*60 = 240, then the 68 header and the margins. With 10 icons this is 1000
                // + 68 + 240 + 8 + 20 = 1336. The 240 only matches while the four FG.iabp_ indices
                // are distinct and inside cashShopIconImg.
                MenuScrollSet(Const_Res.cashShopIconImg.size * 100f + 68f + 240f + 8f + 20f)

                var underNum: Int = 0
                for (i in Const_Res.cashShopIconImg.indices) {
                    // The four pack items get a 60-unit taller card, bar, frame and text, matching
                    // their 160 pitch in the placement passes below.
                    if (i != FG.iabp_RemoveAds && i != FG.iabp_AutoBattery && i != FG.iabp_SuperitePack && i != FG.iabp_SupplyPack) {
                        // Per-row slots: View i*2 is the card and View i*2+1 is the outlined
                        // frame. Imgv i*2 is the icon and Imgv i*2+1 is the button. Bar and Txtv
                        // use i. The frame sits 4 units outside the bar on each side (114 vs 118,
                        // 204 vs 196).
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f))
                        setV.WHX(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f))
                        setV.WHX(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f))
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHX(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f))
                    }
                    else {
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(148f), v0.R_X(26f))
                        setV.WHX(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f))
                        setV.WHX(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(132f), v0.R_X(118f))
                        setV.WHX(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(140f), v0.R_X(114f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(124f), v0.R_X(122f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHX(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f))
                    }
                }
                // Not-owned items are placed first and owned one-time items after them, so owned
                // purchases always end up at the bottom of the list. underNum carries the running
                // offset and is not reset before the second pass.
                for (i in Const_Res.cashShopIconImg.indices) { // 아이템 미보유 상태
                    if (!FG.iabOnlyOne[i] || (i == FG.iabp_RemoveAds && !v0.removeads) || (i == FG.iabp_AutoBattery && !v0.autoBattery) || (i == FG.iabp_SuperitePack && !v0.superitePack) || (i == FG.iabp_SupplyPack && !v0.supplyPack)) {
                        // Each Y is the row offset plus the 68 header plus the part's own inset:
                        // 20 for the card, 24 for the frame and button, 28 for the bar, 32 for the
                        // text and 34 for the icon.
                        setV.Y(varView.menuContent_View[i*2], v0.R_Y(20f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2], v0.R_Y(34f + underNum + 68f))
                        setV.Y(varView.menuContent_Bar[i], v0.R_Y(28f + underNum + 68f))
                        setV.Y(varView.menuContent_View[i*2+1], v0.R_Y(24f + underNum + 68f))
                        setV.Y(varView.menuContent_Txtv[i], v0.R_Y(32f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2+1], v0.R_Y(24f + underNum + 68f))

                        // Row pitch is the frame height plus a 12 gap: 88 + 12 = 100 for normal
                        // rows and 148 + 12 = 160 for the four packs.
                        underNum += if (i == FG.iabp_RemoveAds || i == FG.iabp_AutoBattery || i == FG.iabp_SuperitePack || i == FG.iabp_SupplyPack) 160 else 100
                    }
                }
                for (i in Const_Res.cashShopIconImg.indices) { // 아이템 보유 상태
                    // This condition is the exact negation of the first pass's condition, so every
                    // index is placed exactly once. Editing one of the two conditions without the
                    // other would drop a row or stack two rows at one Y.
                    if (FG.iabOnlyOne[i] && (i != FG.iabp_RemoveAds || v0.removeads) && (i != FG.iabp_AutoBattery || v0.autoBattery) && (i != FG.iabp_SuperitePack || v0.superitePack) && (i != FG.iabp_SupplyPack || v0.supplyPack)) {
                        setV.Y(varView.menuContent_View[i*2], v0.R_Y(20f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2], v0.R_Y(34f + underNum + 68f))
                        setV.Y(varView.menuContent_Bar[i], v0.R_Y(28f + underNum + 68f))
                        setV.Y(varView.menuContent_View[i*2+1], v0.R_Y(24f + underNum + 68f))
                        setV.Y(varView.menuContent_Txtv[i], v0.R_Y(32f + underNum + 68f))
                        setV.Y(varView.menuContent_Imgv[i*2+1], v0.R_Y(24f + underNum + 68f))

                        underNum += if (i == FG.iabp_RemoveAds || i == FG.iabp_AutoBattery || i == FG.iabp_SuperitePack || i == FG.iabp_SupplyPack) 160 else 100
                    }
                }
            }
            2 -> { // Ore
                // The ore tab adds a fixed panel under the header (64 to 164) and a strip at 160
                // to 190 holding Txtv 3. Imgv 3 is the panel's button, following tab buttons 0 to
                // 2.
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)], v0.R_W(432f), v0.R_H(30f), v0.R_X(0f), v0.R_Y(160f))
                setV.OutlineBgColor(varView.menuFix_View[1], v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 2)], v0.R_W(432f), v0.R_H(100f), v0.R_X(0f), v0.R_Y(64f))
                setV.OutlineBgColor(varView.menuFix_View[2], v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 3)], v0.R_W(290f), v0.R_H(80f), v0.R_X(26f), v0.R_Y(74f))
                setV.OutlineBgColor(varView.menuFix_View[3], v0.R_Y(2f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_orange)))
                setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 4)], v0.R_W(72f), v0.R_H(72f), v0.R_X(330f), v0.R_Y(78f))
                setV.Outline(varView.menuFix_View[4], v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.b_black_25)))
                setV.WHXY(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17] as FrameLayout, varView.menuFix_Bar, 0)], v0.R_W(282f), v0.R_H(72f), v0.R_X(30f), v0.R_Y(78f))
                setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 3, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(326f), v0.R_Y(74f))
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)], v0.R_W(424f), v0.R_H(22f), v0.R_X(4f), v0.R_Y(166f), v0.CustomFontSize(18f))
                setV.T_Shadow(varView.menuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 4)], v0.R_W(274f), v0.R_H(80f), v0.R_X(34f), v0.R_Y(80f), v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuFix_Txtv[4], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                // Rows here are 120 apart (108 frame plus 12), and the list starts at 190, where
                // the fixed strip at 160 + 30 ends. With 5 ores and 3 fragments this is 960 + 190
                // + 8 + 20 = 1178.
                MenuScrollSet((Const_Res.oreShopOreNo.size + Const_Res.oreShopFragNo.size) * 120 + 190f + 8f + 20f)

                var over: Int = 0
                // When v0.Mini(0) is 9, ore rows shift down by the fragment count and fragment
                // rows (over2) shift up by the ore count, so fragments are listed first. With 5
                // ores and 3 fragments, ore 0 goes to slot 3 and fragment index 5 goes to slot 0.
                if (v0.Mini(0) == 9) over = Const_Res.oreShopFragNo.size

                // 광석
                for (i in Const_Res.oreShopOreNo.indices) {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(108f), v0.R_X(26f), v0.R_Y(190f + (i+over)*120f + 20f))
                    // In the ore tab each row owns two bars (i*2 for the icon backing and i*2+1
                    // for the text area). The cash and special tabs use one bar per row at index
                    // i, so this tab needs twice as many bar slots.
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over)*120f + 34f))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over)*120f + 34f))
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2+1)], v0.R_W(196f), v0.R_H(92f), v0.R_X(118f), v0.R_Y(190f + (i+over)*120f + 28f))
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(100f), v0.R_X(114f), v0.R_Y(190f + (i+over)*120f + 24f))
                    setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(84f), v0.R_X(122f), v0.R_Y(190f + (i+over)*120f + 32f), v0.CustomFontSize(16f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(190f + (i+over)*120f + 24f))
                }

                // 조각
                var over2: Int = 0
                if (v0.Mini(0) == 9) over2 = -Const_Res.oreShopOreNo.size
                // Fragment indices continue after the ores, so their views, bars and texts use
                // slots that don't collide with the ore rows. The Y slot is i plus over2, not i
                // alone.
                for (i in Const_Res.oreShopOreNo.size until Const_Res.oreShopOreNo.size + Const_Res.oreShopFragNo.size) {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(108f), v0.R_X(26f), v0.R_Y(190f + (i+over2)*120f + 20f))
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over2)*120f + 34f))
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(190f + (i+over2)*120f + 34f))
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i*2+1)], v0.R_W(196f), v0.R_H(92f), v0.R_X(118f), v0.R_Y(190f + (i+over2)*120f + 28f))
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(100f), v0.R_X(114f), v0.R_Y(190f + (i+over2)*120f + 24f))
                    setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(84f), v0.R_X(122f), v0.R_Y(190f + (i+over2)*120f + 32f), v0.CustomFontSize(16f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(190f + (i+over2)*120f + 24f))
                }
            }
            0 -> { // Special
                // The height is one 100 step per item plus the 68 header and margins. With 6 items
                // this is 600 + 68 + 20 + 8 + 20 = 716.
                MenuScrollSet(Const_Res.specialShopIconImg.size * 100f + 68f + 20f + 8f + 20f)

                for (i in Const_Res.specialShopIconImg.indices) {
                    // sI1 is the display slot taken from specialShopItemOrder. Views stay indexed
                    // by i, so the order array decides only the vertical position.
                    val sI1: Int = Const_Res.specialShopItemOrder[i]

                    // Index 4 (the item, not the display slot) gets the 20-unit taller frame, bar
                    // and text. Its Y still follows the shared 100 step.
                    if (i == 4) {
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(108f), v0.R_X(26f), v0.R_Y(20f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(34f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(92f), v0.R_X(118f), v0.R_Y(28f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(100f), v0.R_X(114f), v0.R_Y(24f + sI1*100f + 68f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(84f), v0.R_X(122f), v0.R_Y(32f + sI1*100f + 68f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(24f + sI1*100f + 68f))
                    }
                    else {
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(20f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(34f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(28f + sI1*100f + 68f))
                        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(24f + sI1*100f + 68f))
                        setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), Color.BLACK)
                        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)], v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(32f + sI1*100f + 68f), v0.CustomFontSize(16f))
                        setV.T_Shadow(varView.menuContent_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                        setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(24f + sI1*100f + 68f))
                    }
                }
            }
        }
    }

    fun SceneSet_Game_Menu_Content_Settings()
    {
        // Sub-page selector: 0 is the settings list and 1 is the language grid. Any other value
        // leaves the content untouched.
        when (v0.Scene(3))
        {
            0 -> //SETTINGS LIST
            {
                // Each settings row uses view slots i*2 (grey backing) and i*2+1 (inner panel),
                // plus text and image slot i. Image and text slots 6 to 9 are taken by the buttons
                // below, so the list fits only if settingsName has at most 6 entries.
                for (i in settingsName.indices)
                {
                    setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)],
                        FU.RgbHex(v0.Str(R.string.b_gray)))

                    setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, (i*2)+1)], true)

                    setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)

                    setV.T_HTxtV(varView.menuContent_Txtv[i], v0.SettingsContentTxt(i))

                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv,i,mainActivity.touchListener)], v0.SettingsBtnImg(i))
                }

                // Slots 6 to 9 are fixed note-style buttons below the rows, labelled privacy
                // policy, terms of use, probability and privacy options.
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,6,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,6)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.privacypolicy))

                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,7,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,7)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.termsofuse))

                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,8,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,8)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.probability))

                setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,9,mainActivity.touchListener)], R.drawable.s2_btn_100_note)
                setV.T_FCGHT(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,9)], v0.CustomFont(), Color.WHITE, 12,
                    v0.Str(R.string.privacyoptions))
            }

            1 -> //LANGUAGE
            {
                for (i in languageTxt.indices)
                {
                    setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv,i,mainActivity.touchListener)], R.drawable.s2_btn160x80)
                    // The font is passed as null here because the resolution step sets each
                    // label's own font through LangFont(i).
                    setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                        varView.menuContent_Txtv,i)], null, Color.WHITE, 12,
                        v0.Str(languageTxt[i]))
                }
            }
        }
    }

    fun ResolSet_Game_Menu_Content_Settings()
    {
        when (v0.Scene(3))
        {
            0 -> //SETTINGS LIST
            {
                // Positions below are layout units passed through R_W/R_H/R_X/R_Y. Rows are 110
                // apart, so row 2 starts at y = 26 + 220 = 246.
                MenuScrollSet(800f)

                for (i in settingsName.indices)
                {
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
                        varView.menuContent_View, i*2)],
                        v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(26f+(110*i)))

                    // The inner panel sits 12 right of and 4 below its backing, with the text
                    // inset a further 8 and 4.
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
                        varView.menuContent_View, (i*2)+1)],
                        v0.R_W(280f), v0.R_H(80f), v0.R_X(38f), v0.R_Y(30f+(110*i)))
                    // The outline width is truncated to Int, so any scale that gives R_Y(2f) below
                    // 1 yields a width of 0.
                    setV.Outline(varView.menuContent_View[(i*2)+1],
                        v0.R_Y(2f).toInt(), Color.BLACK)

                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                        varView.menuContent_Txtv, i)],
                        v0.R_W(264f), v0.R_H(72f), v0.R_X(46f), v0.R_Y(34f+(110*i)),
                        v0.CustomFontSize(22f))
                    setV.T_Shadow(varView.menuContent_Txtv[i],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv, i, mainActivity.touchListener)],
                        v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(30f+(110*i)))
                }

                // Three buttons share the row at y 682 (x 40, 170, 300), and the fourth starts a
                // new row at y 802. Each label sits 8 right of and 53 below its button.
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,6,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X( 40f),v0.R_Y( 682f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,6)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(48f),v0.R_Y(735f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[6],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,7,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X(170f),v0.R_Y(682f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,7)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(178f),v0.R_Y(735f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[7],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,8,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X(300f),v0.R_Y(682f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,8)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(308f),v0.R_Y(735f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[8],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                    varView.menuContent_Imgv,9,mainActivity.touchListener)],
                    v0.R_W(100f),v0.R_H(100f), v0.R_X( 40f),v0.R_Y( 802f))
                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                    varView.menuContent_Txtv,9)],
                    v0.R_W( 84f),v0.R_H(60f), v0.R_X(48f),v0.R_Y(855f),
                    v0.CustomFontSize(16f))
                setV.T_Shadow(varView.menuContent_Txtv[9],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
            }

            1 -> //LANGUAGE
            {
                MenuScrollSet(632f)

                // This is a two-column grid where i%2 picks the column and i/2 the row. For i = 3
                // the button lands at x = 40 + 192 = 232 and y = 30 + 100 = 130.
                for (i in languageTxt.indices)
                {
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
                        varView.menuContent_Imgv, i,mainActivity.touchListener)],
                        v0.R_W(160f), v0.R_H(80f),
                        v0.R_X(40f+(192*(i%2))), v0.R_Y(30f+(100*(i/2))))

                    setV.WHXY(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
                        varView.menuContent_Txtv, i)],
                        v0.R_W(132f), v0.R_H(54f),
                        v0.R_X(54f+(192*(i%2))), v0.R_Y(46f+(100*(i/2))))
                    setV.T_Shadow(varView.menuContent_Txtv[i],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)
                    setV.T_Font(varView.menuContent_Txtv[i],v0.LangFont(i))
                    // Sizes are read per language from languageSize, so it needs at least as many
                    // entries as languageTxt.
                    setV.T_Size(varView.menuContent_Txtv[i], v0.R_Y(languageSize[i]))
                }
            }
        }
    }

    fun SceneSet_Game_Menu_Content_Credits()
    {
        // Credit rows reuse the settings layout. The link button for row i sits in image slot i*2,
        // so only even image slots are used.
        for (i in creditTxt.indices)
        {
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)],
                FU.RgbHex(v0.Str(R.string.b_gray)))

            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16],
                varView.menuContent_Bar,i)],FU.RgbHex(v0.Str(R.string.b_icon)),
                FU.RgbHex(v0.Str(R.string.b_gray)))

            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, (i*2)+1)], true)

            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], v0.CustomFont(), Color.WHITE, 11)

            setV.T_HTxtV(varView.menuContent_Txtv[i], v0.Str(creditTxt[i]))

            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2, mainActivity.touchListener)], R.drawable.s2_btn_80_enter)

            // The link button shows only when creditLink[i] is non-zero, which makes creditLink
            // need at least as many entries as creditTxt.
            setV.Visible(varView.menuContent_Imgv[(i*2)], creditLink[i] != 0)
        }
    }

    fun ResolSet_Game_Menu_Content_Credits() {
        val creditSize = Const_Res.creditTxt.size
        val heightGap = 100
        // Scroll height is 40 plus 100 per credit row, so three credits need 340. It must stay in
        // step with heightGap, or the last row is clipped or trailing space is left.
        MenuScrollSet(40f + creditSize * heightGap)

        for(cr in 0 until creditSize) {
            // Each credit row takes two menuContent_View slots: cr*2 for the frame and cr*2+1 for
            // the inner panel. Anything else indexing this list must step by 2 per row.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, cr*2)],
                v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(26f + cr * heightGap))
            // Inside each 100-unit row the frame sits at 26, the panel at 30, the bar at 34 and
            // the text at 36, nesting them by a few units each.
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, cr)],
                v0.R_W(272f), v0.R_H(72f), v0.R_X(42f), v0.R_Y(34f + cr * heightGap))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (cr*2)+1)],
                v0.R_W(280f), v0.R_H(80f), v0.R_X(38f), v0.R_Y(30f + cr * heightGap))
            // This indexes the same cr*2+1 slot created just above, so both indexes must change
            // together.
            setV.Outline(varView.menuContent_View[(cr*2)+1], v0.R_Y(2f).toInt(), Color.BLACK)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, cr)],
                v0.R_W(264f), v0.R_H(56f), v0.R_X(46f), v0.R_Y(36f + cr * heightGap), v0.CustomFontSize(17f))
            setV.T_Shadow(varView.menuContent_Txtv[cr], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, cr*2, mainActivity.touchListener)],
                v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(30f + cr * heightGap))
        }
    }

    fun SceneSet_Game_Menu_Content_Research() {
        v0.Scene(3)
        setV.BgColorV(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], Color.BLACK)
        setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)], R.drawable.empty)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)], v0.nesFont, Color.WHITE, 12, "I")
        setV.Gradient(varView.menuFix_Imgv[0], v0.Str(R.string.b_button), v0.Str(R.string.b_button_0), 0f, false)
        setV.I_Bmp(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 4, mainActivity.touchListener)], R.drawable.empty)
        setV.BgColor(varView.menuFix_Imgv[4], FU.RgbHex(v0.Str(R.string.b_black_50)))
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 4)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 4)], v0.CustomFont(), Color.WHITE, 11)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 5)], false)
        setV.Visible(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 5, mainActivity.touchListener)], false)
        setV.T_FCGHT(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 5)], v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_yellow)), 12, "- ${v0.Str(R.string.material)} -")
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 6)], false)
        setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 6)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 6)], v0.CustomFont(), Color.WHITE, 11)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 7)], false)
        setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 7)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 7)], v0.CustomFont(), Color.WHITE, 11)
        setV.BgColor(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 8)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
        setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 8)], false)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 8)], v0.CustomFont(), Color.WHITE, 11)
        setV.I_Bmp(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 9, mainActivity.touchListener)], R.drawable.s2_btn_60_close)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 9)], false)
        setV.B_Color(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17] as FrameLayout, varView.menuFix_Bar, 0)], FU.RgbHex(v0.Str(R.string.b_gray_dark)), FU.RgbHex(v0.Str(R.string.b_gray)))
        // The bar starts empty on a scale of 100.
        setV.B_MaxCur(varView.menuFix_Bar[0], 100L, 0L)
        setV.T_FCG(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 9)], v0.CustomFont(), Color.WHITE, 12)
        setV.BgColor(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 10)], FU.RgbHex(v0.Str(R.string.l_gray)))
        // Alpha 0 hides this view while keeping it in the layout.
        setV.Alpha(varView.menuFix_View[10], 0f)
        // Only the first four content bars get the dark blue background.
        for(bar in 0 until 4) {
            setV.BgColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, bar)], FU.RgbHex(v0.Str(R.string.b_blue_dark)))
        }

        val rSize = Const_Res.researchIcon.size
        for(rch in 0 until rSize) {
            // Research views start at content slot 4, so research rch uses view rch+4.
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, rch+4)], true)
            setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, rch, mainActivity.touchListener)],
                if(FW.ResearchReqReady(rch)) { Const_Res.researchIcon[rch] }
                else { R.drawable.s2_locked })
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, rch)],
                v0.nesFont, Color.WHITE, 12,
                if(FW.ResearchReqReady(rch)) { v0.ColorTxt("+" + v0.researchLevel[rch].toDouble() * FW.rch_I_Rate / 100 + "%",
                    when(v0.researchLevel[rch]) {
                        // A zero level matches first, so a research whose max level is 0 shows
                        // gray, not sky.
                        0 -> { v0.Str(R.string.t_gray) }
                        Const_Res.researchMaxLv[rch] -> { v0.Str(R.string.t_sky) }
                        else -> { v0.Str(R.string.b_white) }
                    }) } else { "" })
        }
    }

    /**
     * Lays out the fixed and scrolling widgets of the research menu. Every literal size and position
     * goes through the v0.R_W, R_H, R_X or R_Y calls rather than being used as pixels directly.
     */

    // 연구 메뉴 리소스 설정 ------------------------------------------------------------------------------------------------------------------------
    fun ResolSet_Game_Menu_Content_Research() // 게임 메뉴 컨텐트 윈도우 : 연구 메뉴
    {
        // Scene 3: 연구 요구조건 리스트          [17] 게임 메뉴 고정 윈도우, [16] 게임 메뉴 스크롤 윈도우
        MainActivity.v0.Scene(3)

        // 메뉴 게임 고정 View
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], MainActivity.v0.R_W(432f), MainActivity.v0.R_H(68f), MainActivity.v0.R_X(0f), MainActivity.v0.R_Y(0f))

        // 메뉴 뒤로가기 버튼
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], MainActivity.v0.R_W(424f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(0f+4f), MainActivity.v0.R_Y(4f))

        // 메뉴 뒤로가기 텍스트
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], MainActivity.v0.R_W(416f), MainActivity.v0.R_H(54f), MainActivity.v0.R_X(0f+8f), MainActivity.v0.R_Y(14f), MainActivity.v0.R_Y(48f))
        // The array is indexed with the same literal slot passed to the Idx call just above. Each
        // slot number here must stay in step with its Idx call, and the same holds for every
        // styling call below.
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[0], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)    // 텍스트 그림자

        // 메뉴 선택 상세 윈도우
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 4, mainActivity.touchListener)], MainActivity.v0.R_W(432f), MainActivity.v0.R_H(632f), MainActivity.v0.R_X(0f), MainActivity.v0.R_Y(0f))
        // This frame has the same rectangle, 312 by 312 at (60, 160), as the scroll view in slot
        // 10, so the two overlap exactly.
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 4)], MainActivity.v0.R_W(312f), MainActivity.v0.R_H(312f), MainActivity.v0.R_X(60f), MainActivity.v0.R_Y(160f))
        // The outline width is truncated to whole pixels by toInt().
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[4], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dk))) // 아웃라인 여백장식
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 4)], MainActivity.v0.R_W(288f), MainActivity.v0.R_H(76f), MainActivity.v0.R_X(60f+12f), MainActivity.v0.R_Y(240f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[4], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 업그레이드 아이콘
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 5)], MainActivity.v0.R_W(212f), MainActivity.v0.R_H(140f), MainActivity.v0.R_X(60f+8f), MainActivity.v0.R_Y(324f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[5], MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background_80)))
        // The button starts at x = 216 + 68 = 284, just right of the upgrade frame, which spans 68
        // to 280.
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 5, mainActivity.touchListener)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(80f), MainActivity.v0.R_X(216f+68f), MainActivity.v0.R_Y(384f))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 5)], MainActivity.v0.R_W(196f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(60f+16f), MainActivity.v0.R_Y(332f), MainActivity.v0.CustomFontSize(20f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[5], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 필요 조건 프레임
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 6)], MainActivity.v0.R_W(196f), MainActivity.v0.R_H(48f), MainActivity.v0.R_X(16f+60f), MainActivity.v0.R_Y(356f))
        // Slots 6, 7 and 8 use IdxImgv, which takes no touch listener, unlike the IdxButtonv slots
        // 0, 4, 5 and 9.
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 6)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(20f+60f), MainActivity.v0.R_Y(360f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_Imgv[6], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 6)], MainActivity.v0.R_W(148f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(60f+64f), MainActivity.v0.R_Y(364f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[6], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 추가 필요 조건1 프레임
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 7)], MainActivity.v0.R_W(196f), MainActivity.v0.R_H(48f), MainActivity.v0.R_X(16f+60f), MainActivity.v0.R_Y(408f))
        // This row sits 52 units below the one above it (356 to 408): a 48-high frame plus a
        // 4-unit gap.
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 7)], MainActivity.v0.R_W(40f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(20f+60f), MainActivity.v0.R_Y(412f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_Imgv[7], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 7)], MainActivity.v0.R_W(148f), MainActivity.v0.R_H(40f), MainActivity.v0.R_X(60f+64f), MainActivity.v0.R_Y(416f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[7], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 연구 정보표시 프레임
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 8)], MainActivity.v0.R_W(304f), MainActivity.v0.R_H(68f), MainActivity.v0.R_X(60f+4f), MainActivity.v0.R_Y(160f+4f))
        // The icon is inset 4 units inside the info frame, which starts at (64, 164).
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 8)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(64f+4f), MainActivity.v0.R_Y(164f+4f))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 8)], MainActivity.v0.R_W(156f), MainActivity.v0.R_H(52f), MainActivity.v0.R_X(132f+4f), MainActivity.v0.R_Y(172f), MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[8], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 연구 상세 윈도우 연구 시작 및 종료 버튼
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 9, mainActivity.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(216f+80f+8f), MainActivity.v0.R_Y(160f+4f+4f))
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 9)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(56f), MainActivity.v0.R_X(216f+64f+4f), MainActivity.v0.R_Y(324f))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[9], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))
        // The bar is 8 narrower and 8 shorter than frame slot 9 (72 by 48 against 80 by 56),
        // leaving a 4-unit margin on each side.
        MainActivity.setV.WHXY(varView.menuFix_Bar[MainActivity.setV.IdxBar(varView.game_Layout[17], varView.menuFix_Bar, 0)], MainActivity.v0.R_W(72f), MainActivity.v0.R_H(48f), MainActivity.v0.R_X(216f+64f+8f), MainActivity.v0.R_Y(324f+4f))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 9)], MainActivity.v0.R_W(80f), MainActivity.v0.R_H(38f), MainActivity.v0.R_X(216f+64f+4f), MainActivity.v0.R_Y(338f), MainActivity.v0.CustomFontSize(14f))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[9], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)

        // 스크롤 View
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 10)], MainActivity.v0.R_W(312f), MainActivity.v0.R_H(312f), MainActivity.v0.R_X(60f), MainActivity.v0.R_Y(160f))

        // 스크롤 윈도우 설정
        MenuScrollSet(9f+1530f)

        // 스크롤 가이드 바들 ------------------------------------------------------------------------------------------------------
        for(i in 0 until 4) {
            // Each 8-wide bar starts at 62 + 100i, so its center (66 + 100i) matches the center of
            // the 70-wide entry frame at 31 + 100i. Four bars cover four columns, which is 48
            // entries.
            MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], MainActivity.v0.R_W(8f), MainActivity.v0.R_H(1365f), MainActivity.v0.R_X(i * 100f + 60f + 2f), MainActivity.v0.R_Y(99f))
        }

        // 연구 요구조건 목록 ----------------------------------------------------------------------------------------------------
        // 한 열에 12개씩 배치
        for(i in 0 until Const_Res.researchIcon.size) {
            // With 12 entries per column, columns are 100 apart and rows 120 apart. For example, i
            // = 13 gives column 1 and row 1, an offset of (100, 120).
            val columnX = (i / 12 * 100).toFloat()
            val rowY = (i % 12 * 120).toFloat()
            // The view slot is i + 4, and the two outline calls below must use the same offset.
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i + 4)], MainActivity.v0.R_W(70f), MainActivity.v0.R_H(90f), MainActivity.v0.R_X(31f + columnX), MainActivity.v0.R_Y(99f + rowY))
            // A ready entry gets a lighter b_blue fill. Otherwise the fill matches the b_blue_dark
            // outline, so the frame shows as one solid dark block.
            if (MainActivity.FW.ResearchReqReady(i)) {
                MainActivity.setV.OutlineBgColor(varView.menuContent_View[i + 4], MainActivity.v0.R_Y(2f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
            } else {
                MainActivity.setV.OutlineBgColor(varView.menuContent_View[i + 4], MainActivity.v0.R_Y(2f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)))
            }
            // The 60 by 60 icon sits 5 units inside the 70 by 90 frame on both axes (x = 36
            // against 31, y = 104 against 99).
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i, mainActivity.touchListener)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f), MainActivity.v0.R_X(columnX + 36f), MainActivity.v0.R_Y(104f + rowY))
            MainActivity.setV.Outline(varView.menuContent_Imgv[i], MainActivity.v0.R_Y(2f).toInt(), Color.BLACK)
            // The label spans 166 to 196, which overlaps the bottom of the frame at 99 + 90 = 189.
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], MainActivity.v0.R_W(60f), MainActivity.v0.R_H(30f), MainActivity.v0.R_X(columnX + 36f), MainActivity.v0.R_Y(rowY + 166f), MainActivity.v0.R_Y(22f))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[i], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
        }
    }

    /**
     * Builds the content and layout of menu panels inside game_Layout[16] and holds the related window
     * state.
     */

    /**
     * This sets content only; sizes and positions for these slots come from
     * ResolSet_Game_Menu_Content_ReviewRequire.
     */
    fun SceneSet_Game_Menu_Content_ReviewRequire() {
        // game_Layout[16] is cast to FrameLayout on every call, so any other view type at that
        // index throws ClassCastException.
        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    0
                )
            ), true
        )
        setV.I_BmpV(
            varView.menuContent_Imgv.get(
                setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    0
                )
            ), R.drawable.s2_nickfullshot
        )

        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    1
                )
            ), true
        )
        setV.T_FCGHTV(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    0
                )
            ) as TextView,
            v0.CustomFont(),
            Color.WHITE,
            12,
            v0.Str(R.string.reviewplz)
        )

        // Buttons 1 and 2: review and later
        var i = 0
        // ++i runs before the index is used, so the buttons and their labels use slots 1 and 2. i
        // - 1 == 0 picks the review string for the first one.
        while (i < 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, ++i,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_btn_120
            )
            setV.T_FCGHTV(
                varView.menuContent_Txtv.get(
                    setV.IdxTxtv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Txtv, i
                    )
                ) as TextView,
                v0.CustomFont(),
                Color.WHITE,
                12,
                v0.Str(if (i - 1 == 0) R.string.review else R.string.later)
            )
        }
    }

    /**
     * This sets the geometry for the same slots that SceneSet_Game_Menu_Content_ReviewRequire
     * fills: views 0 and 1, image 0, buttons 1 and 2, texts 0 to 2. Slot indices in both methods
     * must stay in step.
     */
    fun ResolSet_Game_Menu_Content_ReviewRequire() {
        MenuScrollSet(632f)
        // The panel is 400 x 580 at (16, 26), so it covers x 16..416 and y 26..606. The buttons at
        // y 480 with height 90 end at 570, inside it.
        setV.WHXY(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    0
                )
            ),
            v0.R_W(400f),
            v0.R_H(580f),
            v0.R_X(16f),
            v0.R_Y(26f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[0],
            v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_orange_dark)),
            FU.RgbHex(v0.Str(R.string.b_orange))
        )
        // The image centre x is 136 + 160 / 2 = 216, the same as the panel's 16 + 400 / 2, so it
        // is centred horizontally.
        setV.WHXY(
            varView.menuContent_Imgv.get(
                setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    0
                )
            ),
            v0.R_W(160f),
            v0.R_H(256f),
            v0.R_X(136f),
            v0.R_Y(206f)
        )

        setV.WHXY(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    1
                )
            ),
            v0.R_W(336f),
            v0.R_H(160f),
            v0.R_X(48f),
            v0.R_Y(46f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[1],
            v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)),
            FU.RgbHex(v0.Str(R.string.b_black_25))
        )

        // The text box sits 10 inside the dark box on each side: 58 - 48 = 10 and 316 + 2 * 10 =
        // 336.
        setV.T_WHXYS(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    0
                )
            ) as TextView,
            v0.R_W(316f),
            v0.R_H(140f),
            v0.R_X(58f),
            v0.R_Y(56f),
            v0.CustomFontSize(20f)
        )
        setV.T_Shadow(varView.menuContent_Txtv[0] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        // Two buttons side by side, 180 apart
        var i = 0
        while (i < 2) {
            // Button x is 70 + (i - 1) * 180, giving 70 and 250. Each button is 120 wide, so they
            // span 70..190 and 250..370.
            setV.WHXY(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, ++i,
                        mainActivity.touchListener
                    )
                ),
                v0.R_W(120f),
                v0.R_H(90f),
                v0.R_X((70 + (i - 1) % 2 * 180).toFloat()),
                v0.R_Y(480f)
            )
            // Each label sits 8 right of and 12 below its button, at x 78 and 258. At 104 wide it
            // leaves 8 on each side of the 120-wide button.
            setV.T_WHXYS(
                varView.menuContent_Txtv.get(
                    setV.IdxTxtv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Txtv,
                        i
                    )
                ) as TextView,
                v0.R_W(104f),
                v0.R_H(88f),
                v0.R_X((8 + (i - 1) * 180 + 70).toFloat()),
                v0.R_Y(492f),
                v0.CustomFontSize(24f)
            )
            setV.T_Shadow(varView.menuContent_Txtv[i] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        }
    }

    /**
     * This fills the offline reward panel: text 0 shows v0.offlineMoney with a leading "+",
     * buttons 1 and 2 sit under it, and a row of shop icons in image slots 4 to 10 sits under the
     * shop03 label.
     */
    fun SceneSet_Game_Menu_Content_OfflineReward() {
        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    0
                )
            ), true
        )
        setV.I_BmpV(
            varView.menuContent_Imgv.get(
                setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    0
                )
            ), R.drawable.s2_coins
        )

        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    1
                )
            ), true
        )
        setV.T_FCGHTV(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    0
                )
            ) as TextView,
            v0.CustomFont(),
            Color.WHITE,
            12,
            v0.Str(R.string.currentminegetincome) + "<br><br>" +
                    v0.ColorTxt("+" + FU.MatOutput(0, v0.offlineMoney, true), v0.Str(R.string.t_yellow))
        )

        // Button 1 is the ad reward button, button 2 the plain confirm button
        var i = 0
        // Number of shop icons shown below; at most three are shown
        var k = 1
        // The same pre-increment applies here: slot 1 is the ad button and slot 2 the confirm
        // button.
        while (i < 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, ++i,
                        mainActivity.touchListener
                    )
                ),
                if (i - 1 == 0) R.drawable.s2_btn_120_adx2 else R.drawable.s2_btn_120
            )
            // Only the second button gets a text here; for slot 1 only the image above is set.
            if (i - 1 == 1) {
                setV.T_FCGHTV(
                    varView.menuContent_Txtv.get(
                        setV.IdxTxtv(
                            varView.game_Layout[16] as FrameLayout,
                            varView.menuContent_Txtv, i
                        )
                    ) as TextView,
                    v0.CustomFont(),
                    Color.WHITE,
                    12,
                    v0.Str(R.string.check)
                )
            }
        }

        setV.Visible(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    2
                )
            ), true
        )
        // Text slot 3 is the heading of the shop icon row; text slots 1 and 2 belong to the
        // buttons above.
        setV.T_FCGHTV(
            varView.menuContent_Txtv.get(
                setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    3
                )
            ) as TextView,
            v0.CustomFont(),
            FU.RgbHex(v0.Str(R.string.b_green_light)),
            11,
            v0.Str(R.string.shop03)
        )
        setV.I_BmpV(
            varView.menuContent_Imgv.get(
                setV.IdxButtonv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    3,
                    mainActivity.touchListener
                )
            ), R.drawable.s2_btn_80_enter
        )

        setV.BgColorV(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    3
                )
            ), FU.RgbHex(v0.Str(R.string.b_black_25))
        )
        setV.BgColorV(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    4
                )
            ), FU.RgbHex(v0.Str(R.string.b_black_25))
        )
        setV.BgColorV(
            varView.menuContent_View.get(
                setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View,
                    5
                )
            ), FU.RgbHex(v0.Str(R.string.b_black_25))
        )

        // Hidden icons still go through IdxButtonv with the touch listener, the same call as the
        // shown ones, so slot lookup is the same either way.
        if (!v0.removeads) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 4,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_noadsicon
            )
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 4,
                        mainActivity.touchListener
                    )
                ), false
            )
            // Dropping k from 1 to 0 frees the slot the hidden no-ads icon would have taken, so
            // one more fallback icon shows further down.
            k = 0
        }
        if (!v0.autoBattery) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 5,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_fullcharge1icon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 5,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        if (!v0.superitePack) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 6,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_shardbox10icon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 6,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        // Icons 4 to 6 always show when not owned. Icons 7 to 10 only fill the slots left while k
        // is 2 or less, so exactly three icons end up visible. With nothing owned, 4, 5 and 6
        // bring k to 3 and 7 to 10 hide. With everything owned, k stays 0 and 8, 9 and 10 show.
        if (k <= 2 && !v0.supplyPack) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 7,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_3xboxicon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 7,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        if (k <= 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 8,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_shardboxicon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 8,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        if (k <= 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 9,
                        mainActivity.touchListener
                    )
                ),
                R.drawable.s2_coalboxicon
            )
            k++
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 9,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
        // There is no k++ in this branch because this is the last slot and k is not read
        // afterwards.
        if (k <= 2) {
            setV.I_BmpV(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 10,
                        mainActivity.touchListener
                    )
                ), R.drawable.s2_woodboxicon
            )
        } else {
            setV.Visible(
                varView.menuContent_Imgv.get(
                    setV.IdxButtonv(
                        varView.game_Layout[16] as FrameLayout,
                        varView.menuContent_Imgv, 10,
                        mainActivity.touchListener
                    )
                ), false
            )
        }
    }

    /**
     * Lays out the window scene's menu views inside game_Layout[16], which is cast to FrameLayout on
     * every use.
     */

    // Game menu content - Offline Reward ResolutionUpdate
    fun ResolSet_Game_Menu_Content_OfflineReward(){
        //Page Size
        MenuScrollSet(632f)

        //Deploy View – Content
        //Product Reward
        setV.WHXY(
            varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)],
            v0.R_W(400f),
            v0.R_H(470f),
            v0.R_X(16f), v0.R_Y(136f)
        )
        // This styles slot 0 directly rather than the index returned above, so the literal must
        // stay in step with the index passed to IdxView.
        setV.OutlineBgColor(
            varView.menuContent_View[0], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_orange_dark)), FU.RgbHex(v0.Str(R.string.b_orange))
        )

        //content image
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0)],
            v0.R_W(156f), v0.R_H(126f), v0.R_X(138f), v0.R_Y(335f)
        )

        //content text background
        setV.WHXY(
            varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)],
            v0.R_W(336f), v0.R_H(160f),
            v0.R_X(48f), v0.R_Y(156f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[1], v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)), FU.RgbHex(v0.Str(R.string.b_black_25))
        )
        //content text
        setV.T_WHXYS(
            varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)],
            v0.R_W(316f),
            v0.R_H(140f),
            v0.R_X(58f), v0.R_Y(166f), v0.CustomFontSize(20f)
        )
        setV.T_Shadow(varView.menuContent_Txtv[0], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        //content reward get button
        for (i in 0..1) {
            // The two reward buttons are 180 apart: X 70 for the first and 250 for the second.
            setV.WHXY(
                varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i + 1, mainActivity.touchListener)],
                v0.R_W(120f), v0.R_H(90f),
                v0.R_X(70f + 180f * i), v0.R_Y(480f)
            )
            // Only the second reward button gets a label. It is inset 8 on each side (width 120 -
            // 16 = 104, X 258) and starts 12 lower than the button (Y 492 against 480).
            if (i == 1){
                setV.T_WHXYS(
                    varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 1)],
                    v0.R_W(120f - 16f), v0.R_H(90f - 2f),
                    v0.R_X(78f + 180f * i), v0.R_Y(492f),
                    v0.CustomFontSize(24f)
                )
                setV.T_Shadow(varView.menuContent_Txtv[i + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
        }

        //Deploy View – Title
        //title background
        setV.WHXY(
            varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)],
            v0.R_W(400f), v0.R_H(100f),
            v0.R_X(16f), v0.R_Y(26f)
        )
        setV.OutlineBgColor(
            varView.menuContent_View[2], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_green_dark)), FU.RgbHex(v0.Str(R.string.b_green))
        )
        //title text
        setV.T_WHXYS(
            varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)],
            v0.R_W(200f),
            v0.R_H(30f),
            v0.R_X(24f), v0.R_Y(34f), v0.CustomFontSize(16f)
        )
        setV.T_Shadow(varView.menuContent_Txtv[3], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
        //title next button
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3, mainActivity.touchListener)],
            v0.R_W(80f),
            v0.R_H(80f), v0.R_X(326f), v0.R_Y(36f)
        )
        //title get percent
        for (i in 0..2) {
            // The three bars sit 88 apart at X 48, 136 and 224. At Y 110 with height 8, they end
            // at 118, inside the title background, which spans Y 26 to 126.
            setV.WHXY(
                varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 3 + i)],
                v0.R_W(68f), v0.R_H(8f),
                v0.R_X(48f + 88f * i), v0.R_Y(110f)
            )
        }

        //Deploy View – Button
        //button
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(52f), v0.R_Y(54f)
        )
        // Each pack that is not owned yet moves the following buttons one column further, up to column 2
        var column: Int = if (!v0.removeads) FU.Less(1, 2) else 0
        // X is column * 88 + 52, so columns 0, 1 and 2 sit at 52, 140 and 228, and the 60-wide
        // buttons leave a 28 gap between them.
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // When autoBattery is set, column is left unchanged, so button 6 takes the same X as
        // button 5.
        if (!v0.autoBattery) {
            column = FU.Less(column + 1, 2)
        }
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // Same rule again: with superitePack set, button 7 reuses button 6's column.
        if (!v0.superitePack) {
            column = FU.Less(column + 1, 2)
        }
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 7, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // With supplyPack set, button 8 reuses button 7's column.
        if (!v0.supplyPack) {
            column = FU.Less(column + 1, 2)
        }
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 8, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(column * 88 + 52f), v0.R_Y(54f)
        )
        // Buttons 9 and 10 always step on from the last computed column, with no flag checked.
        val nextColumn: Int = FU.Less(column + 1, 2)
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 9, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(nextColumn * 88 + 52f), v0.R_Y(54f)
        )
        val lastColumn: Int = FU.Less(nextColumn + 1, 2)
        setV.WHXY(
            varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 10, mainActivity.touchListener)],
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(lastColumn * 88 + 52f), v0.R_Y(54f)
        )
    }

    /**
     * Every call resets the restart floor to 1, so the floor shown in the warning text is 1 and
     * only the first floor option gets the check mark.
     */
    fun SceneSet_Game_Menu_Content_MineChange(){MainActivity.FW.restartFloor = 1L
        // mineNum is the mine this panel describes. V0.curMineNo is the current mine, and the two
        // are compared below.
        val mineNum = V0.Scene(3)
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 0)], Const_Res.itemIconImg_Mine[mineNum])
        SetV.T_FCG(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], V0.CustomFont(), -1, 11)
        SetV.BgColorV(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], FU.RgbHex(V0.Str(
            R.string.b_gray)))
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], Const_Res.itemIconImg_Mine[V0.curMineNo])
        SetV.T_FCG(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], V0.CustomFont(), -1, 11)
        var matTxtS = ""
        // Only mines from index 2 up list material bonuses, at indices mineNum, mineNum+4 and
        // mineNum+8 (mine 2 gives 2, 6 and 10).
        if (mineNum>=2){val mFr = mineNum+4;val mFo = mineNum+8
            matTxtS = "<br>${V0.SquareBrackets("${V0.Str(R.string.probability)} ${V0.Str(R.string.en__up)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(mineNum, false),V0.Str(Const_Item.matColor[mineNum]))}${V0.Str(R.string.comma)}${V0.ColorTxt(FU.MatOutput(mFr, false),V0.Str(Const_Item.matColor[mFr]))}${V0.Str(R.string.comma)}${V0.ColorTxt(FU.MatOutput(mFo, false),V0.Str(Const_Item.matColor[mFo]))}")}${V0.TranSymbol()}"}
        // If the target is already the current mine, no cost is shown. Otherwise the cost is sky
        // when affordable and pink when not.
        if (mineNum==V0.curMineNo){SetV.T_HTxtV(varView.menuContent_Txtv[0], "${V0.ColorTxt(V0.Str(Const_Res.itemNameTxt_Mine[mineNum]),V0.Str(R.string.t_yellow))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention, FW.restartFloor))}<br>${
            V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention2))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention3))}$matTxtS<br>${V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.reallyMineMoveAttention4),V0.Str(R.string.t_orange)))}")
            SetV.T_HTxtV(varView.menuContent_Txtv[1], "${
                V0.ColorTxt(V0.Str(R.string.income),V0.Str(R.string.t_yellow))}${V0.ColorTxt(" (${V0.Str(Const_Res.itemNameTxt_Mine[V0.curMineNo])})",V0.Str(R.string.b_white))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveWarn))}")}
        else{SetV.T_HTxtV(varView.menuContent_Txtv[0], "${V0.ColorTxt(V0.Str(Const_Res.itemNameTxt_Mine[mineNum]),V0.Str(R.string.t_yellow))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention, FW.restartFloor))
            }<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention2))}<br>${V0.SquareBrackets(V0.Str(R.string.reallyMineMoveAttention3))}$matTxtS<br>${V0.SquareBrackets("${V0.Str(R.string.cost)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(0, Const_Main.page4_InitPrice[mineNum], true),V0.Str(if (FU.MatEnough(0, Const_Main.page4_InitPrice[mineNum], true)) R.string.t_sky else R.string.t_pink))}")}")
            SetV.T_HTxtV(varView.menuContent_Txtv[1], "${
                V0.ColorTxt(V0.Str(R.string.income),V0.Str(R.string.t_yellow))}${V0.ColorTxt(" (${V0.Str(
                Const_Res.itemNameTxt_Mine[V0.curMineNo])})",V0.Str(R.string.b_white))}<br>${V0.SquareBrackets(V0.ColorTxt("${V0.mineBNum[V0.curMineNo]} F",V0.Str(R.string.t_sky)))} ${
                V0.SquareBrackets("${V0.Str(R.string.miner_colon)}${V0.ColorTxt(V0.mineMinerNum[V0.curMineNo].toString(),V0.Str(R.string.t_sky))}")
            }<br>${V0.Str(R.string.moneypersec)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(0, V0.MineImportPerSec(V0.curMineNo), true),V0.Str(R.string.t_sky))}")}
        AniV.AniInitStartV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], Const_Res.upmarkAni, 0, Const_Res.upmarkAni.size, 100, 0)
        SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], V0.CustomFont(), -1, 12, V0.Str(R.string.reallyMineMoveQuestion))
        // Slot 3 is the move button and slot 4 is the close button.
        for (i in 0 until 2){
            SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i + 3, mainActivity.touchListener)],  R.drawable.s2_btn_120)
            SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i + 3)], V0.CustomFont(), -1, 12, V0.Str(if (i==0) R.string.moveMine else R.string.close))}
        SetV.BgColorV(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], FU.RgbHex(V0.Str(R.string.b_green_dark)))
        // highReq is 1 when the target is the current mine, which forces the second floor option
        // to pink.
        val highReq = if(mineNum==V0.curMineNo) 1 else 0
        // Slots 5 and 6 are the floor options. Slot 5 is always floor 1. Slot 6 is
        // FU.More(FW.RestartFloorCom(mineNum), 1500), and it is hidden when the target is the
        // current mine.
        for (i in 0 until 2){
            SetV.Visible(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i + 5, mainActivity.touchListener)], i!=1 || mineNum!=V0.curMineNo)
            // i*1500 is 0 for slot 5, so only slot 6 turns pink when mineLowest for this mine is
            // below 1500.
            SetV.T_FCGHT(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i + 5)], V0.fatFont, -1, 12, "${
                V0.ColorTxt("${if (i==0) 1 else FU.More(FW.RestartFloorCom(mineNum),1500)}",V0.Str(if (i==1 && (highReq!=0 || V0.mineLowest[mineNum]<i*1500)) R.string.t_pink else R.string.t_sky))} F<br>${
                if (i==0 && FW.restartFloor==1L || i==1 && FW.restartFloor!=1L)V0.ColorTxt("<big><big>${V0.Str(R.string.sb_check)}</big></big>",V0.Str(R.string.t_green)) else ""}")
            // The label visibility must match its button's visibility in the loop above.
            SetV.Visible(varView.menuContent_Txtv[i + 5], i!=1 || mineNum!=V0.curMineNo)
        }
    }

    fun ResolSet_Game_Menu_Content_MineChange() {
        // The lowest widgets, buttons 3 and 4, end at y 602 (512 + 90), inside the 632 passed
        // here.
        MenuScrollSet(632f)
        // Layout 0 /////////////////////
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], v0.R_W(380f), v0.R_H(290f), v0.R_X(26f), v0.R_Y(26f))
        setV.OutlineBgColor(
            varView.menuContent_View[0],
            v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_green_dark)),
            FU.RgbHex(v0.Str(R.string.b_green))
        )
        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 0)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(30f))
        setV.OutlineBgColor(varView.menuContent_Imgv[0], v0.R_Y(2f).toInt(), Color.parseColor("#000000"), FU.RgbHex(v0.Str(R.string.t_green)))
        // The text starts at x 100, 10 past the icon's right edge (30 + 60). Width 296 ends it at
        // 396, inside view 0's right edge of 406 (26 + 380).
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], v0.R_W(296f), v0.R_H(278f), v0.R_X(100f), v0.R_Y(34f), v0.CustomFontSize(18f))
        setV.T_Shadow(varView.menuContent_Txtv[0], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        // Layout 1 /////////////////////
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(328f))
        setV.OutlineBgColor(
            varView.menuContent_View[1],
            v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_gray_dark)),
            FU.RgbHex(v0.Str(R.string.b_gray))
        )
        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(332f))
        val sceneNo = v0.Scene(3)
        // The icon background is b_icon only while scene 3 is the current mine, and t_yellow
        // otherwise.
        setV.OutlineBgColor(varView.menuContent_Imgv[1], v0.R_Y(2f).toInt(), Color.parseColor("#000000"), FU.RgbHex(v0.Str(if (sceneNo == v0.curMineNo) R.string.b_icon else R.string.t_yellow)))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], v0.R_W(296f), v0.R_H(76f), v0.R_X(100f), v0.R_Y(336f), v0.CustomFontSize(18f))
        setV.T_Shadow(varView.menuContent_Txtv[1], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        // Layout 2 /////////////////////
        setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(90f))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], v0.R_W(356f), v0.R_H(60f), v0.R_X(38f), v0.R_Y(432f), v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[2], v0.R_X(2f), v0.R_Y(2f),  FU.RgbHex(v0.Str(R.string.b_gray)))
        // Layout 3 & 4 /////////////////////
        for(i in 0 until 2) {
            // Buttons 3 and 4 sit at x 70 and 250 (70 + 180). Their text is inset 8 to x 78 and
            // 258.
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 3 + i, mainActivity.touchListener)],
                v0.R_W(120f), v0.R_H(90f), v0.R_X(70f+ 180 * (i % 2) ), v0.R_Y(512f))
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 3 + i)],
                v0.R_W(104f), v0.R_H(88f), v0.R_X(78f+ 180 * (i % 2)), v0.R_Y(524f), v0.CustomFontSize(24f))
            setV.T_Shadow(varView.menuContent_Txtv[3 + i], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        }
        // Layout 5 & 6 /////////////////////
        setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], v0.R_W(372f), v0.R_H(76f), v0.R_X(30f), v0.R_Y(236f))
        for(i in 0 until 2){
            // Buttons 5 and 6 sit at x 30 and 220. With width 182 the second ends at 402, which is
            // where frame view 2 ends (30 + 372). Both end at y 312, the same as the frame (236 +
            // 76).
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5+i, mainActivity.touchListener)],
                v0.R_W(182f), v0.R_H(72f), v0.R_X(30f + 190 * i), v0.R_Y(240f))
            setV.OutlineBgColor(varView.menuContent_Imgv[5+i], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.t_gray)), FU.RgbHex(v0.Str(R.string.b_button)))
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5+i)],
                v0.R_W(178f), v0.R_H(54f), v0.R_X(32f + 190 * i), v0.R_Y(250f+ 4f), v0.R_Y(20f))
            setV.T_Shadow(varView.menuContent_Txtv[5+i], v0.R_X(2f), v0.R_Y(2f),  Color.parseColor("#000000"))
        }
    }

    /**
     * Fills fonts, colours, images and text for slots 0 to 6 of game_Layout[16], but sets no size
     * or position. Those come from ResolSet_Game_Menu_Content_MineChange.
     */
    fun SceneSet_Game_Menu_Content_LogDropGameOver() {
        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], v0.nesFont, FU.RgbHex(v0.Str(R.string.t_gray)),
            12, v0.Str(R.string.en__gameover))

        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], FU.RgbHex(v0.Str(R.string.b_icon)))
        // A zero combo never counts as best, even when practiceBestCombo is also 0, so a run with
        // no combo always gets nickicon01.
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 1)], if(v0.skillDropCombo > 0 && v0.skillDropCombo == v0.practiceBestCombo) R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)

        // Slot 1 text is reset to empty; the chosen message goes to MenuTalk on the next line.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], v0.CustomFont(), Color.WHITE, 11, "")
        // The best-combo check comes first, so a best-matching run shows itisbest even when
        // skillDropStamina is 0. Otherwise 0 stamina gives insuffStamina and any other value gives
        // breakArm.
        MenuTalk( v0.Str(if(v0.skillDropCombo > 0 && v0.skillDropCombo == v0.practiceBestCombo) R.string.itisbest else if (v0.skillDropStamina == 0) R.string.insuffStamina else R.string.breakArm) )

        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], true)
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, 2)], R.drawable.s2_treedropicon)
        // Two lines joined by <br>: best combo, then tree play count, each value coloured t_sky.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], v0.CustomFont(), Color.WHITE, 11,
            v0.Str(R.string.my_Info_Line8)+ v0.ColorTxt(v0.practiceBestCombo.toString(), v0.Str(R.string.t_sky)) + "<br>" +
                    v0.Str(R.string.my_Info_Line9)+ v0.ColorTxt(v0.treePlayNum.toString(), v0.Str(R.string.t_sky)))

        // The score value is wrapped in <big> and coloured t_yellow under the score label.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 3)], v0.fatFont, Color.WHITE, 12,
            v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt("<big>" + v0.skillDisplayScore + "</big>", v0.Str(R.string.t_yellow)))

        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 4, mainActivity.touchListener)], R.drawable.s2_btn_100_lb)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 4)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.ranking))

        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5, mainActivity.touchListener)], R.drawable.s2_btn_100_picshare)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share))

        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 6, mainActivity.touchListener)], R.drawable.s2_btn_100)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 6)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.check))
    }

    /**
     * Lays out and fills the game-over menu inside VV.game_Layout[16] using slots 0 to 6 of the
     * menuContent View, Txtv and Imgv arrays. Both methods must use the same slot numbers.
     */

    private val v0 get() = MainActivity.v0
    private val setV get() = MainActivity.setV
    private val FU get() = MainActivity.FU

    /**
     * Sets only size, position, outline and shadow. SceneSet_Game_Menu_Content_DiaDropGameOver
     * supplies the text and images for the same slots.
     */
    fun ResolSet_Game_Menu_Content_LogDropGameOver() {
                    // 632 is the panel's top 26 plus its height 580, which ends at 606, plus
                    // another 26 below it.
                    MenuScrollSet(632f)
                setV.WHXY(
                    VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,0)],v0.R_W(400f),v0.R_H(580f),v0.R_X(16f),v0.R_Y(26f))
                setV.OutlineBgColor(VV.menuContent_View[0],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.b_orange_dark)),FU.RgbHex(v0.Str(R.string.b_orange)))

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,0)],
                    v0.R_W(320f),v0.R_H(60f),v0.R_X(56f),v0.R_Y(40f),v0.R_Y(72f))
                setV.T_Shadow(VV.menuContent_Txtv[0],v0.R_X(4f),v0.R_Y(4f),Color.BLACK)

                // The rows and buttons span x 36 to 396, 360 wide. That leaves 20 of inset on each
                // side of the 16 to 416 panel from slot 0.
                setV.WHXY(
                    VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,1)],v0.R_W(360f),v0.R_H(68f),v0.R_X(36f),v0.R_Y(110f))

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,1)],v0.R_W(60f),v0.R_H(60f),v0.R_X(40f),v0.R_Y(114f))

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,1)],
                    v0.R_W(280f),v0.R_H(60f),v0.R_X(108f),v0.R_Y(120f),v0.CustomFontSize(24f))
                setV.T_Shadow(VV.menuContent_Txtv[1],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                setV.WHXY(
                    VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,2)],v0.R_W(360f),v0.R_H(68f),v0.R_X(36f),v0.R_Y(360f))
                setV.OutlineBgColor(VV.menuContent_View[2],v0.R_Y(4f).toInt(),FU.RgbHex(v0.Str(R.string.l_gray)),FU.RgbHex(v0.Str(R.string.b_black_50)))

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,2)],v0.R_W(60f),v0.R_H(60f),v0.R_X(40f),v0.R_Y(364f))

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,2)],
                    v0.R_W(280f),v0.R_H(60f),v0.R_X(108f),v0.R_Y(370f),v0.CustomFontSize(24f))
                setV.T_Shadow(VV.menuContent_Txtv[2],v0.R_X(2f),v0.R_Y(2f),Color.BLACK)

                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,3)],
                    v0.R_W(360f),v0.R_H(180f),v0.R_X(36f),v0.R_Y(200f),v0.R_Y(64f))
                setV.T_Shadow(VV.menuContent_Txtv[3],v0.R_X(8f),v0.R_Y(8f),Color.BLACK)


                // The buttons in slots 4, 5 and 6 are 100 wide at x 36, 166 and 296, a 130 step.
                // Each label is inset 8 and is 84 wide.
                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,4,MA.touchListener)],v0.R_W(100f),v0.R_H(100f),v0.R_X(36f),v0.R_Y(460f))
                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,4)],
                    v0.R_W(84f),v0.R_H(46f),v0.R_X(44f),v0.R_Y(516f),v0.CustomFontSize(16f))
                setV.T_Shadow(VV.menuContent_Txtv[4],v0.R_X(1f),v0.R_Y(1f),Color.BLACK)

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,5,MA.touchListener)],v0.R_W(100f),v0.R_H(100f),v0.R_X(166f),v0.R_Y(460f))
                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,5)],
                    v0.R_W(84f),v0.R_H(46f),v0.R_X(174f),v0.R_Y(516f),v0.CustomFontSize(16f))
                setV.T_Shadow(VV.menuContent_Txtv[5],v0.R_X(1f),v0.R_Y(1f),Color.BLACK)

                setV.WHXY(
                    VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,6,MA.touchListener)],v0.R_W(100f),v0.R_H(100f),v0.R_X(296f),v0.R_Y(460f))
                // Unlike slots 4 and 5, this label sits at y 472 near the button top and uses size
                // 24 instead of 16.
                setV.T_WHXYS(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,6)],
                    v0.R_W(84f),v0.R_H(46f),v0.R_X(304f),v0.R_Y(472f),v0.CustomFontSize(24f))
                setV.T_Shadow(VV.menuContent_Txtv[6],v0.R_X(1f),v0.R_Y(1f),Color.BLACK)
    }

    /**
     * A skillDropCombo of exactly 200 counts as success here. It selects the icon and message, and
     * it decides whether a score or "X" is shown.
     */
    fun SceneSet_Game_Menu_Content_DiaDropGameOver() {

                setV.Visible(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,0)],true)

                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,0)],
                    v0.nesFont,FU.RgbHex(v0.Str(R.string.t_gray)),12,v0.Str(R.string.en__gameover))


                setV.BgColorV(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,1)],FU.RgbHex(v0.Str(R.string.b_icon)))
                // Any other combo value, including values over 200, takes the failure branches.
                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,1)],
                    if (v0.skillDropCombo == 200){R.drawable.s2_nickicon02}else{R.drawable.s2_nickicon01})
                // The text is set to an empty string before MenuTalk receives the message.
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,1)],
                    v0.CustomFont(),Color.WHITE,11,"",)
                // On success, the message is itisbest only when bestTimer equals skillDropTimer.
                // On failure, the message is insuffStamina when skillDropStamina is exactly 0 and
                // breakArm otherwise.
                MenuTalk(v0.Str(if (v0.skillDropCombo == 200){if(v0.bestTimer == v0.skillDropTimer){R.string.itisbest}else{R.string.fistSuccess}}else{if(v0.skillDropStamina == 0){R.string.insuffStamina}else{R.string.breakArm}}))



                setV.Visible(VV.menuContent_View[setV.IdxView(VV.game_Layout[16], VV.menuContent_View,2)],true)
                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxImgv(VV.game_Layout[16], VV.menuContent_Imgv,2)],R.drawable.s2_diadropicon)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,2)],
                    v0.CustomFont(),Color.WHITE,11,
                    v0.Str(R.string.my_Info_Line8)+v0.DiaDropTime(v0.bestTimer)+"<br>" +
                            v0.Str(R.string.my_Info_Line9)+v0.ColorTxt(v0.stonePlayNum.toString(),v0.Str(R.string.t_sky)))

                // These strings are built with <br> and <big> markup, so this text and slot 2's
                // text carry tags inside them.
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,3)],
                    v0.fatFont,Color.WHITE,12,v0.Str(R.string.en__score)+"<br>" +
                            v0.ColorTxt("<big>"+(if (v0.skillDropCombo == 200){
                                v0.DiaDropTime(v0.skillDisplayScore)
                            }else{"X"}) +"</big>",v0.Str(R.string.t_yellow)))

                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,4,MA.touchListener)],R.drawable.s2_btn_100_lb)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,4)],
                    v0.CustomFont(),Color.WHITE,12,v0.Str(R.string.ranking))

                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,5,MA.touchListener)],R.drawable.s2_btn_100_picshare)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,5)],
                    v0.CustomFont(),Color.WHITE,12,v0.Str(R.string.share))

                setV.I_BmpV(VV.menuContent_Imgv[setV.IdxButtonv(VV.game_Layout[16], VV.menuContent_Imgv,6,MA.touchListener)],R.drawable.s2_btn_100)
                setV.T_FCGHTV(VV.menuContent_Txtv[setV.IdxTxtv(VV.game_Layout[16], VV.menuContent_Txtv,6)],
                    v0.CustomFont(),Color.WHITE,12,v0.Str(R.string.check))

    }

    /**
     * Lays out and fills the game-over menu in child 16 of game_Layout, using the shared
     * menuContent_View, menuContent_Txtv and menuContent_Imgv pools by slot number.
     */

    // 해상도에 맞춰 드롭 게임오버 메뉴의 크기와 위치 설정.
    fun ResolSet_Game_Menu_Content_DiaDropGameOver(){

        MenuScrollSet(632f)

        // 00 배경 패널.
        var vIdx = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 0)]
        // The values are design units scaled by R_W, R_H, R_X and R_Y. The panel spans x 16..416,
        // and the rows and buttons below span x 36..396, leaving 20 on each side.
        setV.WHXY( vIdx,MainActivity.v0.R_W(400f),MainActivity.v0.R_H(580f),MainActivity.v0.R_X(16f),MainActivity.v0.R_Y(26f))
        // The outline width goes through R_Y, so it scales with screen height, not width.
        setV.OutlineBgColor(varView.menuContent_View[0],MainActivity.v0.R_Y(4f).toInt(),MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.b_gray_dark)),MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.b_gray)))

        // 00 타이틀.
        var sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 0)]
        // The title size also uses R_Y(72f) rather than CustomFontSize, so it follows screen
        // height.
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(320f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(56f),MainActivity.v0.R_Y(40f),MainActivity.v0.R_Y(72f))
        setV.T_Shadow(varView.menuContent_Txtv[0],MainActivity.v0.R_X(4f),MainActivity.v0.R_Y(4f),Color.BLACK)

        // 01 아이콘 줄.
        vIdx = varView.menuContent_View[setV.IdxView( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 1)]
        setV.WHXY( vIdx,MainActivity.v0.R_W(360f),MainActivity.v0.R_H(68f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(110f))
        var vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv,1)]
        // The icon is inset 4 from its 360x68 row at (36,110), leaving 4 below it as well (110 +
        // 68 = 114 + 60 + 4).
        setV.WHXY( vImg,MainActivity.v0.R_W(60f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(40f),MainActivity.v0.R_Y(114f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv,1)]
        // The text starts at x 108 = icon x 40 + width 60 + gap 8.
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(280f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(108f),MainActivity.v0.R_Y(120f),MainActivity.v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[1],MainActivity.v0.R_X(2f),MainActivity.v0.R_Y(2f),Color.BLACK)

        // 02 기록 줄.
        vIdx = varView.menuContent_View[setV.IdxView( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 2)]
        setV.WHXY( vIdx,MainActivity.v0.R_W(360f),MainActivity.v0.R_H(68f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(360f))
        setV.OutlineBgColor(varView.menuContent_View[2],MainActivity.v0.R_Y(4f).toInt(),MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)))
        vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv,2)]
        setV.WHXY( vImg,MainActivity.v0.R_W(60f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(40f),MainActivity.v0.R_Y(364f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv,2)]
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(280f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(108f),MainActivity.v0.R_Y(370f),MainActivity.v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[2],MainActivity.v0.R_X(2f),MainActivity.v0.R_Y(2f),Color.BLACK)

        // 03 중앙 큰 텍스트.
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 3)]
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(360f),MainActivity.v0.R_H(180f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(200f),MainActivity.v0.R_Y(64f))
        setV.T_Shadow(varView.menuContent_Txtv[3],MainActivity.v0.R_X(8f),MainActivity.v0.R_Y(8f),Color.BLACK)

        // 04 ~ 05 하단 버튼.
        var vImgb = varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)]
        // The three 100-wide buttons sit at x 36, 166 and 296 with a gap of 30, so the last one
        // ends at 396, in line with the rows.
        setV.WHXY( vImgb,MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f),MainActivity.v0.R_X(36f),MainActivity.v0.R_Y(460f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 4)]
        // The label is inset 8 from the button edge and starts 56 down (460 + 56 = 516), putting
        // it on the lower part of the button.
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(84f),MainActivity.v0.R_H(46f),MainActivity.v0.R_X(44f),MainActivity.v0.R_Y(516f),MainActivity.v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuContent_Txtv[4],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)
        vImgb = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)]
        setV.WHXY( vImgb,MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f),MainActivity.v0.R_X(166f),MainActivity.v0.R_Y(460f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 5)]
        setV.T_WHXYS( sIdx,MainActivity.v0.R_W(84f),MainActivity.v0.R_H(46f),MainActivity.v0.R_X(174f),MainActivity.v0.R_Y(516f),MainActivity.v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuContent_Txtv[5],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)

        // 06 하단 버튼.
        vImgb = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)]
        setV.WHXY( vImgb,MainActivity.v0.R_W(100f),MainActivity.v0.R_H(100f),MainActivity.v0.R_X(296f),MainActivity.v0.R_Y(460f))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 6)]
        // This label sits near the top of its button (y 472) with a larger size of 24, unlike
        // slots 4 and 5.
        setV.T_WHXYS(sIdx,MainActivity.v0.R_W(84f),MainActivity.v0.R_H(46f),MainActivity.v0.R_X(304f),MainActivity.v0.R_Y(472f),MainActivity.v0.CustomFontSize(24f))
        setV.T_Shadow(varView.menuContent_Txtv[6],MainActivity.v0.R_X(1f),MainActivity.v0.R_Y(1f),Color.BLACK)
    }

    // 스나이퍼 게임오버 메뉴 내용 설정.
    fun SceneSet_Game_Menu_Content_SniperGameOver(){
        // Slots 0 to 6 here must match the slots positioned in
        // ResolSet_Game_Menu_Content_DiaDropGameOver, so each piece of content lands on a laid-out
        // view.
        var vIdx: View? = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 0)]
        setV.Visible(vIdx, true)
        var sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 0)]
        setV.T_FCGHTV(sIdx,MainActivity.v0.nesFont,MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.t_gray)),12 ,MainActivity.v0.Str( R.string.en__gameover))

        // 01 아이콘 (최고 기록이면 다른 아이콘).
        vIdx = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 1)]
        setV.BgColorV(vIdx, MainActivity.FU.RgbHex(MainActivity.v0.Str( R.string.b_icon)))
        var vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 1)]
        // The best icon needs skillDropCombo > 0, so a combo of 0 against a best of 0 still shows
        // the normal icon.
        setV.I_BmpV(vImg, if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo==  MainActivity.v0.sniperBest) R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 1)]
        // Slot 1 text is set to empty, so only the icon shows in that row.
        setV.T_FCGHTV(sIdx,MainActivity.v0.CustomFont(),-1,11,"")

        // 결과 메시지.
        MenuTalk(MainActivity.v0.Str(if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo== MainActivity.v0.sniperBest) R.string.itisbest  else R.string.snipergameover))

        // 02 최고 기록과 플레이 횟수, 03 점수.
        vIdx = varView.menuContent_View[setV.IdxView(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_View, 2)]
        setV.Visible(vIdx, true)
        vImg = varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 2)]
        setV.I_BmpV(vImg, R.drawable.s2_snipericon)
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 2)]
        // This builds two lines joined by <br>. For example, best 12 and played 30 give
        // my_Info_Line8 + "12" and my_Info_Line9 + "30", with both numbers in t_sky.
        setV.T_FCGHTV(sIdx,MainActivity.v0.CustomFont(),-1,11,MainActivity.v0.Str(R.string.my_Info_Line8)+MainActivity.v0.ColorTxt(MainActivity.v0.sniperBest.toString(), MainActivity.v0.Str(R.string.t_sky))+"<br>"+MainActivity.v0.Str(R.string.my_Info_Line9)+MainActivity.v0.ColorTxt(MainActivity.v0.sniperPlayed.toString(),MainActivity.v0.Str(R.string.t_sky)))
        sIdx = varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 3)]
        // The score is wrapped in <big> and colored t_yellow, under the score label.
        setV.T_FCGHTV(sIdx,MainActivity.v0.fatFont,-1,12,MainActivity.v0.Str(R.string.en__score)+"<br>"+MainActivity.v0.ColorTxt("<big>"+MainActivity.v0.skillDisplayScore+"</big>",MainActivity.v0.Str(R.string.t_yellow)))

        // 하 3개 버튼
        var vImgButton = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)]
        var dmy_btnImg_TV = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 4)]
        val dmy_btnResID = R.drawable.s2_btn_100_lb
        var dmy_btnTxt = MainActivity.v0.Str( R.string.ranking)
        // Slots 4, 5 and 6 are the left, middle and right buttons, at x 36, 166 and 296: ranking,
        // share and check.
        setV.I_BmpV( vImgButton,dmy_btnResID)
        setV.T_FCGHTV(dmy_btnImg_TV,MainActivity.v0.CustomFont(),-1,12,dmy_btnTxt)

        vImgButton = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)]
        dmy_btnImg_TV = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 5)]
        val dmy_btnResID2 = R.drawable.s2_btn_100_picshare
        var dmy_btnTxt2 = MainActivity.v0.Str(R.string.share)
        setV.I_BmpV( vImgButton,dmy_btnResID2)
        setV.T_FCGHTV( dmy_btnImg_TV,MainActivity.v0.CustomFont(),-1,12,dmy_btnTxt2)

        vImgButton = varView.menuContent_Imgv[setV.IdxButtonv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)]
        dmy_btnImg_TV = varView.menuContent_Txtv[setV.IdxTxtv( varView.game_Layout.get(16) as FrameLayout, varView.menuContent_Txtv, 6)]
        val dmy_btnResID3 = R.drawable.s2_btn_100
        var dmy_btnTxt3 = MainActivity.v0.Str(R.string.check)
        setV.I_BmpV(vImgButton, dmy_btnResID3)
        setV.T_FCGHTV( dmy_btnImg_TV,MainActivity.v0.CustomFont(),-1,12,dmy_btnTxt3)
    }

    /**
     * Builds and positions the menu content and fixed header views of the game scene. It works on the
     * views held in Var_View.
     */

    /**
     * Lays out the sniper game over panel in layout 16. All numbers are reference units that R_W,
     * R_H, R_X and R_Y scale to the screen.
     */
    fun ResolSet_Game_Menu_Content_SniperGameOver() {
        MenuScrollSet(632F) //오른쪽 스크롤 끝번지 설정
        // The 400x580 box at (16, 26) reaches x 416 and y 606.
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, MainActivity.v0.R_W(400F), MainActivity.v0.R_H(580F), MainActivity.v0.R_X(16F), MainActivity.v0.R_Y(26F)) //대화창 박스크기 설정
        // menuContent_View[0] is read directly after the IdxView call above handed out slot 0.
        // Every direct index in this file follows the same order.
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[0] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)] as TextView, MainActivity.v0.R_W(320F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(56F), MainActivity.v0.R_Y(40F), MainActivity.v0.R_Y(72F)) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[0] as TextView, MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(4F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)] as View, MainActivity.v0.R_W(360F), MainActivity.v0.R_H(68F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(110F)) //대화창 박스크기 설정
        // The 60x60 icon sits 4 in from the row box at (36, 110). The row text starts at x 108,
        // which is 40 + 60 + 8.
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(40F), MainActivity.v0.R_Y(114F))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 1)] as TextView, MainActivity.v0.R_W(280F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(108F), MainActivity.v0.R_Y(120F), (MainActivity.v0.CustomFontSize(24F))) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[1] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)] as View, MainActivity.v0.R_W(360F), MainActivity.v0.R_H(68F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(360F)) //대화창 박스크기 설정
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[2] as View, MainActivity.v0.R_Y(4F).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)))
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2)] as View, MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(40F), MainActivity.v0.R_Y(364F))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 2)] as TextView, MainActivity.v0.R_W(280F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(108F), MainActivity.v0.R_Y(370F), (MainActivity.v0.CustomFontSize(24F))) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[2] as TextView, MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), android.graphics.Color.BLACK)
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)] as TextView, MainActivity.v0.R_W(360F), MainActivity.v0.R_H(180F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(200F), MainActivity.v0.R_Y(64F)) //텍스트 상자 크기 설정
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[3] as TextView, MainActivity.v0.R_X(8F), MainActivity.v0.R_Y(8F), android.graphics.Color.BLACK)
        // Three 100-wide buttons at x 36, 166 and 296 are spaced 130 apart. The last one ends at
        // 396, the same right edge as the 360-wide rows at x 36.
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(36F), MainActivity.v0.R_Y(460F))
        // The label is inset 8 from its button and placed 56 below the button top, near its bottom
        // edge.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)] as TextView, MainActivity.v0.R_W(84F), MainActivity.v0.R_H(46F), MainActivity.v0.R_X(44F), MainActivity.v0.R_Y(516F), (MainActivity.v0.CustomFontSize(16F)))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[4] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(166F), MainActivity.v0.R_Y(460F))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)] as TextView, MainActivity.v0.R_W(84F), MainActivity.v0.R_H(46F), MainActivity.v0.R_X(174F), MainActivity.v0.R_Y(516F), (MainActivity.v0.CustomFontSize(16F)))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[5] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), android.graphics.Color.BLACK)
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)] as View, MainActivity.v0.R_W(100F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(296F), MainActivity.v0.R_Y(460F))
        // Unlike the other two labels, this one sits at y 472 near the top of its button and uses
        // size 24.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)] as TextView, MainActivity.v0.R_W(84F), MainActivity.v0.R_H(46F), MainActivity.v0.R_X(304F), MainActivity.v0.R_Y(472F), (MainActivity.v0.CustomFontSize(24F)))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[6] as TextView, MainActivity.v0.R_X(1F), MainActivity.v0.R_Y(1F), android.graphics.Color.BLACK)
    }

    /**
     * Fills the dia coin shop for the tab read from Scene(3): the fixed header with the owned
     * amount and two tab buttons, then one row per matching item.
     */
    fun SceneSet_Game_Menu_Content_DiaCoin() {
        val shopSelected = MainActivity.v0.Scene(3)
        MainActivity.setV.Visible(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], true) //Fix
        // The owned line joins two coloured spans: the gray label with a colon, then the dia coin
        // amount in sky blue.
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.owned)+MainActivity.v0.Str(R.string.colon), MainActivity.v0.Str(R.string.t_gray)) + MainActivity.v0.ColorTxt(MainActivity.FU.ItemOutput(MainActivity.v0.Str(R.string.diacoin), MainActivity.v0.diaCoin), MainActivity.v0.Str(R.string.t_sky))) //묶기
        MainActivity.setV.BgColorV(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)] as View, android.graphics.Color.BLACK) //다이아
        MainActivity.setV.I_BmpV(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)] as ImageView, R.drawable.empty)
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(R.string.diacoin)) //묶기
        MainActivity.setV.I_BmpV(varView.menuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 2, mainActivity.touchListener)] as ImageView, R.drawable.empty) //청사진
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 2)] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(R.string.blueprint)) //묶기
        // Only a tab value of 0 highlights button 1. Every other value highlights button 2.
        MainActivity.setV.Gradient(varView.menuFix_Imgv[if (shopSelected == 0) 1 else 2] as View, MainActivity.v0.Str(R.string.b_button), MainActivity.v0.Str(R.string.b_button_0), 0F, false) //그라디언트 설정(블루프린트, 아이템)

        // Entries skipped by the filter are not reset here, so their slots keep whatever state
        // they had before.
        var shopFor = 0
        // The loop runs to the length of diaCoinShopIcon. diaCoinShopBlueprint and
        // diaCoinShopLimit are indexed with the same counter, so they must be at least as long.
        while (shopFor < Const_Res.diaCoinShopIcon.size) {
            // `&&` binds tighter than `||`. Tab 0 lists entries whose blueprint value is 0, and
            // tab 1 lists entries whose value is 1 or more. Any other tab value lists nothing.
            if(shopSelected == 0 && Const_Res.diaCoinShopBlueprint[shopFor] == 0 || shopSelected == 1 && Const_Res.diaCoinShopBlueprint[shopFor] >= 1) {
                // Each shop entry takes two view, bar and image slots, at shopFor*2 and
                // shopFor*2+1, but only one text slot at shopFor. Entry 3, for example, uses views
                // 6 and 7 and text 3.
                MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, shopFor*2)] as View, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue))) //아이템 배경설정
                MainActivity.setV.BgColor(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, shopFor*2)] as View, Color.WHITE) //아이템 아웃라인
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, shopFor*2)] as ImageView, Const_Res.diaCoinShopIcon[shopFor]) //아이템 비트맵
                MainActivity.setV.B_ColorV(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, shopFor*2+1)] as ProgressBar, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue))) //바 설정
                // A limit of zero or below would leave the bar with no range, so it gets a max of
                // 1 instead. For example, a limit of 5 gives a max of 5, and a limit of 0 gives a
                // max of 1.
                MainActivity.setV.B_MaxCur(varView.menuContent_Bar[shopFor*2+1] as ProgressBar, if(Const_Res.diaCoinShopLimit[shopFor] > 0) Const_Res.diaCoinShopLimit[shopFor].toLong() else 1L, MainActivity.FW.DiaCoinShopBar(shopFor)) //바 설정
                MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, shopFor*2+1)] as View, true) //바 보이기
                MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, shopFor)] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11) //아이템설명
                MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[shopFor] as TextView, MainActivity.FW.DiaCoinShopTxt(shopFor))
                MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, shopFor*2+1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_80_get) //구매버튼 이미지
                // The buy button is shown until DiaCoinShopMax reports the entry as full, and then
                // it is hidden.
                MainActivity.setV.Visible(varView.menuContent_Imgv[shopFor*2+1] as View, !MainActivity.FW.DiaCoinShopMax(shopFor)) //아이템구매버튼
            }
            shopFor++
        }
    }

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

    /**
     * Fills the game-over menu in game_Layout[16]. A win means sm.myHp > 0 and sm.yourHp <= 0, and
     * that test drives the icon, message and reward views. sm.yourNo must be a valid index into
     * every per-rock array used here.
     */
    fun SceneSet_Game_Menu_Content_SuperRockGameOver(){
        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 0)], true)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 0)], v0.nesFont, fu.RgbHex(v0.Str(R.string.t_gray)), 12, v0.Str(R.string.en__gameover))

        setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 1)], fu.RgbHex(v0.Str(R.string.b_icon)))
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv, 1)], if (sm.myHp > 0 && sm.yourHp <= 0) R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 1)], v0.CustomFont(), Color.WHITE, 11, "")
        // Three messages: a win with a card deduction, a win without one, and every other outcome.
        MenuTalk(v0.Str(if (sm.myHp > 0 && sm.yourHp <= 0) if (sm.cardDeduct) R.string.foundcard else R.string.fistSuccess else R.string.insuffStamina))
        setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 2)], true)
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv, 2)], Const_Res.rockIconImg[sm.yourNo])
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 2)], v0.CustomFont(), Color.WHITE, 11, "${v0.Str(R.string.destroyed_colon)}${v0.ColorTxt("${v0.monsterHunted[sm.yourNo]}", v0.Str(R.string.t_sky))}<br>${v0.Str(R.string.my_Info_Line9)}${v0.ColorTxt("${v0.monsterVisited[sm.yourNo]}", v0.Str(R.string.t_sky))}")
        setV.Gradient(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 3)], v0.Str(R.string.b_icon), "#00000000", 0.0f, true)
        // This panel stays hidden unless the player won.
        setV.Visible(varView.menuContent_View[3], sm.myHp > 0 && sm.yourHp <= 0)
        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 3)], v0.fatFont, Color.WHITE, 12)
        // The check is on rockRewardGetNum, but the number shown is rockRewardDisplayNum. With no
        // reward, a yellow "X" is shown instead.
        setV.T_HTxtV(varView.menuContent_Txtv[3], "${v0.Str(R.string.en__reward)}<br>${if (sm.rockRewardGetNum > 0) v0.ColorTxt("<big>${sm.rockRewardDisplayNum}</big>", v0.Str(R.string.t_yellow)) else v0.ColorTxt("<big>X</big>", v0.Str(R.string.t_yellow))}")
        // Slot 4 is a revive button once the player's HP is at or below zero. Otherwise it is the
        // double-reward button.
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv, 4, mainActivity.touchListener)], if (sm.myHp <= 0) R.drawable.s2_btn_100_revive else R.drawable.s2_btn_100_x2)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 4)], v0.CustomFont(), Color.WHITE, 12, if(sm.myHp <= 0) v0.Str(R.string.revive) else "x2 ${v0.Str(R.string.reward)}")
        setV.T_SingleLine(varView.menuContent_Txtv[4])
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv, 5, mainActivity.touchListener)], R.drawable.s2_btn_100_picshare)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 5)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.share))
        setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv, 6, mainActivity.touchListener)], R.drawable.s2_btn_100)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 6)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.check))
        // With no reward, the empty drawable is used, so no stale ore icon remains.
        setV.I_Bmp(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv, 7)], if (sm.rockRewardGetNum > 0) Const_Item.matIconImg_Ore[sm.rockRewardNo[sm.yourNo]] else R.drawable.empty)
        setV.BgColor(varView.menuContent_Imgv[7], fu.RgbHex(v0.Str(R.string.b_icon)))
        setV.Visible(varView.menuContent_Imgv[7], sm.myHp > 0 && sm.yourHp <= 0)
        setV.T_FCGHT(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 7)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.ore))
        setV.Gradient(varView.menuContent_Txtv[7], "#00000000", "#bf000000", "#00000000", 0.0f, true)
        // The ore label also stays hidden when this rock's reward number is 1.
        setV.Visible(varView.menuContent_Txtv[7], sm.myHp > 0 && sm.yourHp <= 0 && sm.rockRewardNo[sm.yourNo] != 1)
        setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 8)], v0.nesFont, Color.WHITE, 12)
        setV.Gradient(varView.menuContent_View[setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View, 4)], v0.Str(R.string.b_icon), "#00000000", 0.0f, true)
        // The card panel, its "+" and its text are shown only when sm.cardDeduct is set.
        setV.Visible(varView.menuContent_View[4], sm.cardDeduct)
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 9)], v0.fatFont, Color.WHITE, 12, "+")
        setV.Visible(varView.menuContent_Txtv[9], sm.cardDeduct)
        // Shows the two card counts, from workerLotsNum + 2 down to workerLotsNum + 1. For
        // example, workerLotsNum = 3 gives 5 and 4.
        setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv, 10)], v0.CustomFont(), Color.WHITE, 12, "${v0.ColorTxt("${fu.OrdinalOutput(v0.workerLotsNum + 2)} ${v0.Str(R.string.card)}", v0.Str(R.string.t_sky))} ${v0.Str(R.string.rightmark)} ${v0.ColorTxt("${fu.OrdinalOutput(v0.workerLotsNum + 1)} ${v0.Str(R.string.card)}", v0.Str(R.string.t_sky))}")
        setV.Visible(varView.menuContent_Txtv[10], sm.cardDeduct)
        fw.SuperRockGameOverLeftBtnCostTxt()
    }

    /**
     * Lays out the game-over popup inside game_Layout[16] in fixed design units. Every
     * R_W/R_H/R_X/R_Y call scales its own number, so positions stay proportional only while all
     * the numbers below change together.
     */
    fun ResolSet_Game_Menu_Content_SuperRockGameOver() { // 게임 오버 메뉴 설정
        // 632 is 26 + 580 + 26: the background's top offset, its height, and the same 26 again
        // below it.
        MenuScrollSet(632.0f)
        // The background spans x 16..416 and y 26..606. Every row and button below sits inside it
        // with a 20-unit inset (x 36..396).
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_BG
            )] as View,
            MainActivity.v0.R_W(400.0f).toFloat(),
            MainActivity.v0.R_H(580.0f).toFloat(),
            MainActivity.v0.R_X(16.0f).toFloat(),
            MainActivity.v0.R_Y(26.0f).toFloat()
        )
        // get(0) must stay the same number as the POPUP_WINDOW_BG key used just above. Each later
        // get(n) follows the same rule with its own key.
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(0) as View,
            MainActivity.v0.R_Y(4.0f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue))
        )
        // The last value is a text size. This title scales it with R_Y, while the row labels use
        // CustomFontSize.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_BG
            )] as TextView,
            MainActivity.v0.R_W(320.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(56.0f).toFloat(),
            MainActivity.v0.R_Y(40.0f).toFloat(),
            MainActivity.v0.R_Y(72.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(0) as TextView,
            MainActivity.v0.R_X(4.0f).toFloat(),
            MainActivity.v0.R_Y(4.0f).toFloat(),
            Color.BLACK
        )
        // Row box for y 110..178. Its icon sits 4 units inside it (x 40, y 114), and its text
        // starts at x 108, which is 40 + 60 + 8.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_2IT
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(68.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(110.0f).toFloat()
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                POPUP_WINDOW_2IT
            )] as View,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(114.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_2IT
            )] as TextView,
            MainActivity.v0.R_W(280.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(108.0f).toFloat(),
            MainActivity.v0.R_Y(120.0f).toFloat(),
            MainActivity.v0.CustomFontSize(24.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(1) as TextView,
            MainActivity.v0.R_X(2.0f).toFloat(),
            MainActivity.v0.R_Y(2.0f).toFloat(),
            Color.BLACK
        )
        // Row box for y 360..428. It sits below the 4IT row (252..320) and the strip at 324..348.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_3IT
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(68.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(360.0f).toFloat()
        )
        // CUSTOM_SET2 equals POPUP_WINDOW_3IT (both 2), so this outline lands on the row box
        // placed just above. If either value changes, the colour moves to a different view.
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(CUSTOM_SET2) as View,
            MainActivity.v0.R_Y(4.0f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50))
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                POPUP_WINDOW_3IT
            )] as View,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(364.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_3IT
            )] as TextView,
            MainActivity.v0.R_W(280.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(108.0f).toFloat(),
            MainActivity.v0.R_Y(370.0f).toFloat(),
            MainActivity.v0.CustomFontSize(24.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(2) as TextView,
            MainActivity.v0.R_X(2.0f).toFloat(),
            MainActivity.v0.R_Y(2.0f).toFloat(),
            Color.BLACK
        )
        // Row box for y 252..320. The 4IT text below is taller (188..368) and overlaps this box
        // and the strip under it.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                POPUP_WINDOW_4IT
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(68.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(252.0f).toFloat()
        )
        // The 64 size and 8-unit shadow make this the largest text in the popup.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_4IT
            )] as TextView,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(180.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(188.0f).toFloat(),
            MainActivity.v0.R_Y(64.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(3) as TextView,
            MainActivity.v0.R_X(8.0f).toFloat(),
            MainActivity.v0.R_Y(8.0f).toFloat(),
            Color.BLACK
        )
        // The three buttons are 100 wide at x 36, 166 and 296, leaving 30-unit gaps. The last one
        // ends at 396, matching the rows' right edge. Only these image slots go through IdxButtonv
        // with the touch listener.
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                (varView.game_Layout[16] as FrameLayout),
                varView.menuContent_Imgv,
                POPUP_WINDOW_5IT,
                mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(100.0f).toFloat(),
            MainActivity.v0.R_H(100.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(460.0f).toFloat()
        )
        // The label is 84 wide at x 44: 8 + 84 + 8 fills the 100-wide button. At y 514 with height
        // 46, it ends at 560, the button's bottom edge.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_5IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(44.0f).toFloat(),
            MainActivity.v0.R_Y(514.0f).toFloat(),
            MainActivity.v0.CustomFontSize(16.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(4) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                (varView.game_Layout[16] as FrameLayout),
                varView.menuContent_Imgv,
                POPUP_WINDOW_6IT,
                mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(100.0f).toFloat(),
            MainActivity.v0.R_H(100.0f).toFloat(),
            MainActivity.v0.R_X(166.0f).toFloat(),
            MainActivity.v0.R_Y(460.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_6IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(174.0f).toFloat(),
            MainActivity.v0.R_Y(514.0f).toFloat(),
            MainActivity.v0.CustomFontSize(16.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(5) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                (varView.game_Layout[16] as FrameLayout),
                varView.menuContent_Imgv,
                POPUP_WINDOW_7IT,
                mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(100.0f).toFloat(),
            MainActivity.v0.R_H(100.0f).toFloat(),
            MainActivity.v0.R_X(296.0f).toFloat(),
            MainActivity.v0.R_Y(460.0f).toFloat()
        )
        // Unlike the other two button labels, this one sits near the top of its button (y 472) and
        // uses a larger size, 24.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_7IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(304.0f).toFloat(),
            MainActivity.v0.R_Y(472.0f).toFloat(),
            MainActivity.v0.CustomFontSize(24.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(6) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        // The icon sits 4 units inside the 4IT row box (x 40, y 256). The 8IT text at y 300 is
        // placed under it and overlaps its bottom edge (256 + 60 = 316).
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                POPUP_WINDOW_8IT
            )] as View,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(60.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(256.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_8IT
            )] as TextView,
            MainActivity.v0.R_W(60.0f).toFloat(),
            MainActivity.v0.R_H(16.0f).toFloat(),
            MainActivity.v0.R_X(40.0f).toFloat(),
            MainActivity.v0.R_Y(300.0f).toFloat(),
            MainActivity.v0.CustomFontSize(14.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(7) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        // Same column as the first button's label (x 44, width 84), placed 16 units lower at y
        // 530. It overlaps that button.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_9IT
            )] as TextView,
            MainActivity.v0.R_W(84.0f).toFloat(),
            MainActivity.v0.R_H(46.0f).toFloat(),
            MainActivity.v0.R_X(44.0f).toFloat(),
            MainActivity.v0.R_Y(530.0f).toFloat(),
            MainActivity.v0.R_Y(24.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(8) as TextView,
            MainActivity.v0.R_X(1.0f).toFloat(),
            MainActivity.v0.R_Y(1.0f).toFloat(),
            Color.BLACK
        )
        // A thin strip at y 324..348 between the 4IT and 3IT rows. The 10IT and 11IT texts are
        // drawn over it at y 326 and 328.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                CUSTOM_SET5
            )] as View,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(24.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(324.0f).toFloat()
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_10IT
            )] as TextView,
            MainActivity.v0.R_W(68.0f).toFloat(),
            MainActivity.v0.R_H(20.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(326.0f).toFloat(),
            MainActivity.v0.R_Y(20.0f).toFloat()
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(9) as TextView,
            MainActivity.v0.R_X(4.0f).toFloat(),
            MainActivity.v0.R_Y(4.0f).toFloat(),
            Color.BLACK
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                POPUP_WINDOW_11IT
            )] as TextView,
            MainActivity.v0.R_W(360.0f).toFloat(),
            MainActivity.v0.R_H(20.0f).toFloat(),
            MainActivity.v0.R_X(36.0f).toFloat(),
            MainActivity.v0.R_Y(328.0f).toFloat(),
            MainActivity.v0.CustomFontSize(16.0f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(10) as TextView,
            MainActivity.v0.R_X(2.0f).toFloat(),
            MainActivity.v0.R_Y(2.0f).toFloat(),
            Color.BLACK
        )
    }

    /**
     * Each key is used once for each of the view, image and text lists, so equal values in
     * different lists do not clash. CUSTOM_SET2 equals POPUP_WINDOW_3IT and CUSTOM_SET5 equals
     * POPUP_WINDOW_5IT. The text keys run 0..10 and must match the get(0)..get(10) reads above.
     */
    private companion object {
        private const val POPUP_WINDOW_BG = 0
        private const val POPUP_WINDOW_2IT = 1
        private const val POPUP_WINDOW_3IT = 2
        private const val CUSTOM_SET2 = 2
        private const val POPUP_WINDOW_4IT = 3
        private const val POPUP_WINDOW_5IT = 4
        private const val POPUP_WINDOW_6IT = 5
        private const val POPUP_WINDOW_7IT = 6
        private const val POPUP_WINDOW_8IT = 7
        private const val POPUP_WINDOW_9IT = 8
        private const val CUSTOM_SET5 = 4
        private const val POPUP_WINDOW_10IT = 9
        private const val POPUP_WINDOW_11IT = 10
    }

    /**
     * Builds the rail game-over menu inside game_Layout[16]. SceneSet fills content and Resol sizes
     * and places it, so both must use the same slot numbers 0 to 6 for the same element. The given
     * Context must be a MainActivity, or the cast below throws ClassCastException on construction.
     */

    /**
     * Set RailGameOver Menu
     */
    fun SceneSet_Game_Menu_Content_RailGameOver(){
        //Background Set
        MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,0)], true)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,0)], MainActivity.v0.nesFont,
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_gray)),
            12, MainActivity.v0.Str(R.string.en__gameover))
        MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,1)], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        // A best-record icon needs skillDropCombo above zero and equal to railBest. The zero guard
        // keeps an empty run from matching a railBest of 0. The same test picks the talk message
        // below, so change both together.
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,1)],
            if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo==MainActivity.v0.railBest)R.drawable.s2_nickicon02 else R.drawable.s2_nickicon01)
        // This text is left empty here; the talk string is handed to MenuTalk separately.
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,1)], MainActivity.v0.CustomFont(), Color.WHITE,
            11, "")
        MenuTalk(MainActivity.v0.Str(if(MainActivity.v0.skillDropCombo>0 && MainActivity.v0.skillDropCombo==MainActivity.v0.railBest)R.string.itisbest else R.string.fistSuccess))
        //Rail Info
        MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,2)], true)
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,2)],R.drawable.s2_railicon)
        //Rail Best / Played
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,2)],MainActivity.v0.CustomFont(), Color.WHITE,
            11, MainActivity.v0.Str(R.string.my_Info_Line8)+
                MainActivity.v0.ColorTxt(MainActivity.v0.railBest.toString(), MainActivity.v0.Str(R.string.t_sky))+"<br>"+
                MainActivity.v0.Str(R.string.my_Info_Line9)+
                MainActivity.v0.ColorTxt(MainActivity.v0.railPlayed.toString(), MainActivity.v0.Str(R.string.t_sky))
        )
        //Score
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,3)],MainActivity.v0.fatFont, Color.WHITE,
            12, MainActivity.v0.Str(R.string.en__score)+"<br>"+
                MainActivity.v0.ColorTxt("<big>"+MainActivity.v0.skillDisplayScore+"</big>", MainActivity.v0.Str(R.string.t_yellow))
        )
        //rankingButton Set
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[
                MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 4,
                    mainActivity.touchListener)
        ], R.drawable.s2_btn_100_lb)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,4)], MainActivity.v0.CustomFont(), Color.WHITE,
            12, MainActivity.v0.Str(R.string.ranking))
        //shareButton Set
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[
                MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5,
                    mainActivity.touchListener)
        ], R.drawable.s2_btn_100_picshare)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,5)], MainActivity.v0.CustomFont(), Color.WHITE,
            12, MainActivity.v0.Str(R.string.share))
        //checkButton Set
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[
                MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv,6,
                    mainActivity.touchListener)
        ], R.drawable.s2_btn_100)
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
            varView.game_Layout[16], varView.menuContent_Txtv,6)], MainActivity.v0.CustomFont(), Color.WHITE,
            12, MainActivity.v0.Str(R.string.check))
    }

    /**
     * Coordinates are design units passed through R_W/R_H/R_X/R_Y, so the layout scales with the
     * screen. The scroll height 632 is the background's bottom edge (26 + 580 = 606) plus the same
     * 26 margin it has at the top.
     */
    fun ResolSet_Game_Menu_Content_RailGameOver(){
        MenuScrollSet(632f)
        //Background Set
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,0)], MainActivity.v0.R_W(400f), MainActivity.v0.R_H(580f),
            MainActivity.v0.R_X(16f), MainActivity.v0.R_Y(26f))
        // The outline width is truncated to whole pixels by toInt, so a scaled 4.7 becomes 4.
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[0], MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue_dark)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
        // The title is centred in the 400-wide background: 16 + (400 - 320) / 2 = 56.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,0)],MainActivity.v0.R_W(320f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(56f), MainActivity.v0.R_Y(40f), MainActivity.v0.R_Y(72f))
        // Shadow offsets are scaled like positions, so the shadow keeps its look on every screen
        // size.
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[0], MainActivity.v0.R_X(4f), MainActivity.v0.R_Y(4f), Color.BLACK)
        //Infomation Line1 (Nick)
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,1)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(110f))
        // The icon sits 4 units inside its 68-tall row, and 4 + 60 + 4 = 68.
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,1)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(114f))
        // The text starts 8 units right of the icon's edge, because 40 + 60 = 100.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,1)],MainActivity.v0.R_W(280f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(108f), MainActivity.v0.R_Y(120f),MainActivity.v0.CustomFontSize(24f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[1], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)
        //Rail Info
        MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16],
            varView.menuContent_View,2)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(360f))
        MainActivity.setV.OutlineBgColor(varView.menuContent_View[2], MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)))
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16],
            varView.menuContent_Imgv,2)],
            MainActivity.v0.R_W(60f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(40f), MainActivity.v0.R_Y(364f))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,2)],MainActivity.v0.R_W(280f), MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(108f), MainActivity.v0.R_Y(370f),
            MainActivity.v0.CustomFontSize(24f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[2], MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), Color.BLACK)
        //Score
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,3)], MainActivity.v0.R_W(360f), MainActivity.v0.R_H(180f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(200f),
            MainActivity.v0.R_Y(64f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[3], MainActivity.v0.R_X(8f), MainActivity.v0.R_Y(8f), Color.BLACK)

        //rankingButton Set
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv,4,
            mainActivity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(36f), MainActivity.v0.R_Y(460f))
        // Each label is 84 wide and inset 8 from its button (36 + 8 = 44), so it is centred on the
        // 100-wide button. It sits at y 516, near the button's bottom at 560.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,4)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(44f), MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[4], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
        //shareButton Set
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv,5,
            mainActivity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(166f), MainActivity.v0.R_Y(460f))
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,5)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(174f), MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[5], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
        //checkButton Set
        MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16],
            varView.menuContent_Imgv,6,
            mainActivity.touchListener)], MainActivity.v0.R_W(100f), MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(296f), MainActivity.v0.R_Y(460f))
        // The check label sits at y 472 with a 24 font, not at 516 with 16 like the other two
        // buttons.
        MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16],
            varView.menuContent_Txtv,6)], MainActivity.v0.R_W(84f), MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(304f), MainActivity.v0.R_Y(472f),
            MainActivity.v0.CustomFontSize(24f))
        MainActivity.setV.T_Shadow(varView.menuContent_Txtv[6], MainActivity.v0.R_X(1f), MainActivity.v0.R_Y(1f), Color.BLACK)
    }

    /**
     * Fills and lays out the tutorial menu inside game_Layout[16]. SceneSet_ sets content and
     * ResolSet_ sets sizes and positions. Both walk the same entries in the same order, so their slot
     * indices line up.
     */

    fun SceneSet_Game_Menu_Content_Tutorial() {
        // Scene(3) picks the page: 0 is the tab list, and any other value is a tutorial title
        // number.
        val scene = MainActivity.v0.Scene(3)

        // Scene 0 lists the tutorial tabs; any other scene shows the entries whose title number matches it
        if (scene == 0) {
            val tabCount = Const_Res.tutorialTabKeyword.size
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)], true)
            for (tab in 0 until tabCount) {
                // Button slots 0 until tabCount hold the tabs. Text slots tabCount and tabCount +
                // 1 are then free for the help panel's title and body.
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, tab, mainActivity.getTouchListener())] as ImageView, R.drawable.s2_btn160x80)
                MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tab)] as TextView,
                    MainActivity.v0.CustomFont(), -1, 12, (
                        MainActivity.v0.Str(Const_Res.tutorialTabKeyword[tab]) +
                        if(tab != 3&&tab != 10&&tab != 11) "" else " (" + MainActivity.v0.Str(R.string.forge) + ")"
                ))
            }
            // View slot 1 is the help panel box, and view slot 0 is the box behind the tab
            // buttons.
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)], true)
            MainActivity.setV.T_FCGHTV(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount)] as TextView,
                MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_yellow)), 12, MainActivity.v0.Str(R.string.mainplay))
            MainActivity.setV.T_FCGHTV( varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount + 1)] as TextView,
                MainActivity.v0.CustomFont(), -1, 11, (
                    MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.help001)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.tutorialex001), MainActivity.v0.Str(R.string.t_sky))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.tutorialex009)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.tutorialex013), MainActivity.v0.Str(R.string.t_sky))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.tutorialex014)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.tutorialex017), MainActivity.v0.Str(R.string.t_sky))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.help004)) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.help002), MainActivity.v0.Str(R.string.t_blue))) +
                    "<br>" + MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.help003), MainActivity.v0.Str(R.string.t_blue)))
                )
            )
        } else {
            val titleCount = Const_Res.tutorialTitleNo.size
            for (index in 0 until titleCount) {
                val titleNo = Const_Res.tutorialTitleNo[index]
            }
            val entryCount = Const_Res.tutorialTitleNo.size
            // row counts only the entries shown for this scene
            var row = 0
            // Each matching entry takes two view slots (row * 2 for the panel, row * 2 + 1 for the
            // frame) plus one bar, text and image slot at index row. Entries for other scenes take
            // no slots.
            for (index in 0 until entryCount) {
                if (Const_Res.tutorialTitleNo[index] == scene) {
                    MainActivity.setV.BgColorV(
                        varView.menuContent_View[MainActivity.setV.IdxView(
                            varView.game_Layout[16] as FrameLayout,
                            varView.menuContent_View,
                            row * 2
                        )], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange))
                    )
                    MainActivity.setV.B_ColorV(
                        varView.menuContent_Bar[MainActivity.setV.IdxBar(
                            varView.game_Layout[16] as FrameLayout,
                            varView.menuContent_Bar,
                            row
                        )] as ProgressBar,
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray))
                    )
                    // The bar gets max 1 and current 0.
                    MainActivity.setV.B_MaxCur(varView.menuContent_Bar[row] as ProgressBar, 1L, 0L)
                    MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, row * 2 + 1)], true)
                    MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, row)] as TextView,
                                        MainActivity.v0.CustomFont(), -1, 11)
                    // The slot is indexed by row directly, so this relies on the IdxTxtv call
                    // above having resolved to that same slot. The same holds for the bar and
                    // image lines.
                    MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[row] as TextView, MainActivity.FW.TutorialTxt(index))
                    MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, row)] as ImageView, MainActivity.FW.TutorialImg(index))
                    MainActivity.setV.BgColor(varView.menuContent_Imgv[row] as View, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                    MainActivity.setV.Visible(varView.menuContent_Imgv[row] as View, true)
                    row++
                }
            }
        }
    }

    fun ResolSet_Game_Menu_Content_Tutorial() {
        val scene = MainActivity.v0.Scene(3)

        if (scene == 0) {
            val tabCount = Const_Res.tutorialTabKeyword.size
            // two tab buttons per row, 100 units per row, below a 360 unit help panel
            MenuScrollSet(40 + (tabCount / 2) * 100f + 360f)
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)], MainActivity.v0.R_W((320+70).toFloat()), MainActivity.v0.R_H((tabCount / 2) * 100f + 20), MainActivity.v0.R_X(21.toFloat()), MainActivity.v0.R_Y(370.toFloat()))
            MainActivity.setV.OutlineBgColor(varView.menuContent_View[0] as View, MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))

            for (tab in 0 until tabCount) {
                // There are two columns 192 units apart, starting at x = 40, and rows are 100
                // units apart below the panel. For tab 5: column 1 gives x = 232, and row 2 gives
                // y = 200 + 30 + 360 = 590.
                MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, tab, mainActivity.getTouchListener())] as View,
                    MainActivity.v0.R_W(160.toFloat()), MainActivity.v0.R_H(80.toFloat()), MainActivity.v0.R_X((tab % 2 * 192).toFloat() + 40.toFloat()),MainActivity.v0.R_Y((tab / 2)*100f+30+360f))
                    // The label sits inside its button, 14 units in from the left and 16 units
                    // down.
                    MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tab)] as TextView,
                    MainActivity.v0.R_W(132.toFloat()), MainActivity.v0.R_H(54.toFloat()), MainActivity.v0.R_X((tab % 2 * 192).toFloat() + 54.toFloat()), MainActivity.v0.R_Y((tab / 2)*100f+46+360f),
                    MainActivity.v0.CustomFontSize(20f))
                // -16777216 is opaque black (0xFF000000), used as the text shadow colour.
                MainActivity.setV.T_Shadow(varView.menuContent_Txtv[tab] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)
            }

            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)], MainActivity.v0.R_W((320+70).toFloat()), MainActivity.v0.R_H(360f - 10), MainActivity.v0.R_X(21.toFloat()), MainActivity.v0.R_Y(10.toFloat()))
            MainActivity.setV.OutlineBgColor(varView.menuContent_View[1] as View, MainActivity.v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dark)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)))
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount)] as TextView,
                MainActivity.v0.R_W(374f), MainActivity.v0.R_H(24.toFloat()), MainActivity.v0.R_X(29.toFloat()), MainActivity.v0.R_Y(18.toFloat()),
                MainActivity.v0.CustomFontSize(22f))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[tabCount] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, tabCount+1)] as TextView,
                MainActivity.v0.R_W(374f), MainActivity.v0.R_H(360f - 44), MainActivity.v0.R_X(29.toFloat()), MainActivity.v0.R_Y(44.toFloat()),
                MainActivity.v0.CustomFontSize(18f))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[tabCount+1] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)

        } else {
            val titleCount = Const_Res.tutorialTitleNo.size
            var entryRows = 0
            // The matching entries are counted first so the scroll height is known before any row
            // is placed.
            for (index in 0 until titleCount) if(Const_Res.tutorialTitleNo[index] == scene) entryRows++
            MenuScrollSet(entryRows * 160f + 40f)

            val entryCount = Const_Res.tutorialTitleNo.size
            var row = 0
            for (index in 0 until entryCount) {
                if(Const_Res.tutorialTitleNo[index] == scene) {
                    // Row y positions repeat every 160 units, so row 2's panel starts at 2 * 160 +
                    // 26 = 346.
                    MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, row * 2)], MainActivity.v0.R_W(380f), MainActivity.v0.R_H(160f - 12), MainActivity.v0.R_X(26.toFloat()), MainActivity.v0.R_Y(row * 160f + 26.toFloat()))
                    MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, row)] as View, MainActivity.v0.R_W(280f), MainActivity.v0.R_H(160f - 28), MainActivity.v0.R_X(118f), MainActivity.v0.R_Y(34f + row * 160f))
                    MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, row * 2 + 1)], MainActivity.v0.R_W(288f), MainActivity.v0.R_H(160f - 20), MainActivity.v0.R_X(114f), MainActivity.v0.R_Y(row * 160f + 30.toFloat()))
                    MainActivity.setV.Outline(varView.menuContent_View[row * 2 + 1] as View, MainActivity.v0.R_Y(2f).toInt(), -16777216)
                    MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, row)] as TextView,
                        MainActivity.v0.R_W(272f), MainActivity.v0.R_H(160f - 32), MainActivity.v0.R_X(122f), MainActivity.v0.R_Y(row * 160f + 36.toFloat()),
                        MainActivity.v0.CustomFontSize(18f))
                    MainActivity.setV.T_Shadow(varView.menuContent_Txtv[row] as TextView, MainActivity.v0.R_X(2f), MainActivity.v0.R_Y(2f), -16777216)
                    // The image sits in the left 80 units of the panel, and the bar, frame and
                    // text fill the space to its right from x = 114.
                    MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, row)] as View, MainActivity.v0.R_W(80.toFloat()), MainActivity.v0.R_H(160f - 20), MainActivity.v0.R_X(26+4.toFloat()), MainActivity.v0.R_Y(row * 160f + 30.toFloat()))
                    row++
                }
            }
        }
    }

    // Builds the craft list in the game menu: colours, shows and labels the list entries and their bars.
    // Ready entries come first, then the entries that can be crafted later.
    fun SceneSet_Game_Menu_Content_CraftList() {
        MainActivity.setV.BgColorV(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], Color.BLACK)
        MainActivity.setV.Visible(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 1)], true)
        // The header shows the anvil's ingot level and material name, both taken from
        // ForgeInven_Anvil().
        MainActivity.setV.T_FCGHTV(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], MainActivity.v0.CustomFont(), Color.WHITE, 12,
            MainActivity.v0.ColorTxt(MainActivity.sMF.IngotLevelTxt(MainActivity.fU.GetCodeValue(MainActivity.sMF.ForgeInven_Anvil(), 1, 2))
                    + " " + MainActivity.v0.Str(Const_Item.matName[MainActivity.fU.GetCodeValue(MainActivity.sMF.ForgeInven_Anvil(), 0, 2)])
                    + " <small>" + MainActivity.v0.Str(R.string.ingot) + "</small>", MainActivity.v0.Str(R.string.t_yellow)))
        // Shared slot counter for both loops, so the later entries continue right after the ready
        // ones with no gap. Each slot uses two views and two images (i * 2 and i * 2 + 1), one bar
        // and one text.
        var i = 0
        for (j in Const_Item.craftListImg.indices) {
            // Entry 0 is always listed as ready, whatever IngotCraftListReady says for it.
            if(j == 0 || MainActivity.sMF.IngotCraftListReady(j, MainActivity.sMF.ForgeInven_Anvil())) {
                MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_blue_light)))
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], MainActivity.fW.CraftListImg(j))
                MainActivity.setV.B_ColorV(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
                // Max 1 and current 0 make the bar start empty.
                MainActivity.setV.B_MaxCur(varView.menuContent_Bar[i], 1, 0)
                MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 + 1)], true)
                MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], MainActivity.v0.CustomFont(), Color.WHITE, 11)
                MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[i], MainActivity.fW.CraftListTxt(j))
                // Only ready entries get the change button wired to the touch listener.
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)], R.drawable.s2_btn_80_change)
                i++
            }
        }
        for (k in Const_Item.craftListImg.indices) {
            // Skips entry 0 and the ready entries, since the first loop already placed them. This
            // keeps any entry from taking two slots.
            if(k != 0 && !MainActivity.sMF.IngotCraftListReady(k, MainActivity.sMF.ForgeInven_Anvil())
                && MainActivity.sMF.IngotCraftList(k, MainActivity.sMF.ForgeInven_Anvil())) {
                MainActivity.setV.BgColorV(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], MainActivity.fW.CraftListImg(k))
                // craftRecipe values must be Boolean or this cast throws. Until the entry's
                // blueprint recipe is known, its image, bar, frame and text stay hidden.
                MainActivity.setV.Visible(varView.menuContent_Imgv[i * 2],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                MainActivity.setV.B_Color(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_icon)), MainActivity.fU.RgbHex(MainActivity.v0.Str(R.string.b_blue)))
                MainActivity.setV.B_MaxCur(varView.menuContent_Bar[i], 1, 0)
                MainActivity.setV.Visible(varView.menuContent_Bar[i],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 + 1)],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], MainActivity.v0.CustomFont(), Color.WHITE, 11)
                MainActivity.setV.T_HTxt(varView.menuContent_Txtv[i], MainActivity.fW.CraftListTxt(k))
                MainActivity.setV.Visible(varView.menuContent_Txtv[i],  (MainActivity.v0.craftRecipe[Const_Item.craftListBlueprint[k]]) as Boolean)
                // Entries that can't be crafted yet never show the button, even when their recipe
                // is known.
                MainActivity.setV.Visible(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)], false) //제작 버튼
                i++
            }
        }
    }

    fun ResolSet_Game_Menu_Content_CraftList() {
        // The outer strip is 34 high at y 0 (22-18-4). The inner strip is 26 high at y 4, which
        // leaves a 4-unit border on each side.
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, v0.R_W(432f), v0.R_H(34f), v0.R_X(0f), v0.R_Y(22f - 18 - 4))
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)] as View, v0.R_W(424f), v0.R_H(26f), v0.R_X(4f), v0.R_Y(22f - 18))
        setV.OutlineBgColor(varView.menuFix_View[1] as View, v0.R_Y(2f).toInt(), FU.RgbHex("#808080"), FU.RgbHex("#13171a"))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, v0.R_W(424f), v0.R_H(22f), v0.R_X(4f), v0.R_Y(22f - 14), v0.CustomFontSize(18f))
        setV.T_Shadow(varView.menuFix_Txtv[0] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        //set list
        var craftSet = 0
        // Counts the rows before placing them. Index 0 is always counted, plus every recipe
        // IngotCraftList accepts for the anvil inventory. The scroll height is 62 plus 100 per
        // row, so 3 rows give 362.
        for (i in Const_Item.craftListImg.indices) { if (i == 0 || SMF.IngotCraftList(i, SMF.ForgeInven_Anvil())) craftSet++ }
        MenuScrollSet(40f + 22f + craftSet * 100)
        // ready recipes are placed first, then the remaining craftable ones
        craftSet = 0
        for (i in Const_Item.craftListImg.indices) { if (i == 0 || SMF.IngotCraftListReady(i, SMF.ForgeInven_Anvil())) {
            // Row n uses views 2n and 2n+1, images 2n and 2n+1, bar n and text n. Its top is 48 +
            // n*100 units, so row 2 starts at 248, leaving 12 units between 88-high rows.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2))] as View, v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(22 + 18f + 8f + (craftSet * 100)))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2))] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.OutlineBgColor(varView.menuContent_Imgv[craftSet * 2] as View, v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, craftSet)] as View, v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 8f))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2) + 1)] as View, v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.Outline(varView.menuContent_View[(craftSet * 2) + 1] as View, v0.R_Y(2f).toInt(), Color.BLACK)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, craftSet)] as TextView, v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 12f), v0.CustomFontSize(16f))
            setV.T_Shadow(varView.menuContent_Txtv[craftSet] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            // The right-hand image at index 2n+1 is the only element of the row registered with
            // the touch listener.
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2) + 1, mainActivity.touchListener)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            craftSet += 1
        } }
        // Second pass takes recipes that are craftable but not ready. It excludes index 0 and
        // ready ones, so no recipe lands in both passes. craftSet carries on from the first pass,
        // so these rows go below the ready ones.
        for (i in Const_Item.craftListImg.indices) { if (i != 0 && !SMF.IngotCraftListReady(i, SMF.ForgeInven_Anvil()) && SMF.IngotCraftList(i, SMF.ForgeInven_Anvil())) {
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2))] as View, v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(22 + 18f + 8f + (craftSet * 100)))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2))] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.OutlineBgColor(varView.menuContent_Imgv[craftSet * 2] as View, v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, craftSet)] as View, v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 8f))
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (craftSet * 2) + 1)] as View, v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            setV.Outline(varView.menuContent_View[(craftSet * 2) + 1] as View, v0.R_Y(2f).toInt(), Color.BLACK)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, craftSet)] as TextView, v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 12f), v0.CustomFontSize(16f))
            setV.T_Shadow(varView.menuContent_Txtv[craftSet] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (craftSet * 2) + 1, mainActivity.touchListener)] as View, v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(22 + 18f + 8f + (craftSet * 100) + 4f))
            craftSet += 1
        } }
    }
    fun SceneSet_Game_Menu_Content_Showcase() {
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, true)
        setV.BgColor(varView.menuFix_View[0] as View, Color.BLACK)
        setV.B_ColorV(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17] as FrameLayout, varView.menuFix_Bar, 0)] as ProgressBar, FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_blue_light)))
        // The bar fills by the displayed count against ShowcaseMaxSlot, matching the "n / max"
        // text below.
        setV.B_MaxCur(varView.menuFix_Bar[0] as ProgressBar, SMF.ShowcaseMaxSlot().toLong(), SMF.ShowcaseDisplay().toLong())
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView, v0.CustomFont(), Color.WHITE, 12, v0.ColorTxt(v0.Str(R.string.equipment) + " ", v0.Str(R.string.b_white)) + SMF.ShowcaseDisplay() + " / " + SMF.ShowcaseMaxSlot())
        // Loops over at least showcaseViewMinNum rows even when ShowcaseMaxSlot is smaller. Rows
        // at or past ShowcaseMaxSlot keep the plain icon background and hide their image, bar,
        // frame and text.
        for (i in 0 until FU.More(SMF.ShowcaseMaxSlot().toLong(), Const_Res.showcaseViewMinNum.toLong()).toInt()) {
            // Field 0 of the slot code is the item icon and field 1 its quality. An icon below 1
            // means an empty slot, shown with the none icon and a blank name.
            val Icon = FU.GetCodeValue(v0.showcase[i], 0, 2)
            val Quality = FU.GetCodeValue(v0.showcase[i], 1, 2)
            // Usable slots get the light orange background, and padding rows get the icon colour.
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2))], FU.RgbHex(v0.Str(if (i < SMF.ShowcaseMaxSlot()) R.string.b_orange_light else R.string.b_icon)))
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2))] as ImageView, if (Icon >= 1) Const_Item.craftListImg[Icon] else R.drawable.s2_noneicon)
            setV.BgColor(varView.menuContent_Imgv[i * 2] as View, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.Visible(varView.menuContent_Imgv[i * 2] as View, i < SMF.ShowcaseMaxSlot())
            setV.B_Color(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i)] as ProgressBar, FU.RgbHex(v0.Str(R.string.b_orange_dark)), FU.RgbHex(v0.Str(R.string.b_orange_light)))
            // Slot bars are reset to an empty 0 of 100 on every refresh.
            setV.B_MaxCur(varView.menuContent_Bar[i] as ProgressBar, 100, 0)
            setV.Visible(varView.menuContent_Bar[i] as View, i < SMF.ShowcaseMaxSlot())
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)] as View, i < SMF.ShowcaseMaxSlot())
            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i)] as TextView, v0.CustomFont(), Color.WHITE, 11)
            setV.T_HTxt(varView.menuContent_Txtv[i] as TextView, v0.ColorTxt(v0.Str(if (Icon >= 1) Const_Item.craftListName[Icon] else R.string.en_space), v0.Str(R.string.t_yellow)) + if (Icon >= 1) {
                "<br>" + v0.Str(R.string.quality) + v0.Str(R.string.colon) + v0.ColorTxt(Quality.toString(), v0.Str(R.string.t_sky))
            } else {
                ""
            }
            )
            setV.Visible(varView.menuContent_Txtv[i] as View, i < SMF.ShowcaseMaxSlot())
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_80_delete)
            // The delete button shows only when the slot holds an item, whatever the slot limit.
            setV.Visible(varView.menuContent_Imgv[(i * 2) + 1] as View, Icon >= 1)
        }
    }

//-----------------------------------------------------------------------------------------------
// * 게임씬의 메뉴 창 관련 설정
//-----------------------------------------------------------------------------------------------

    // 컨텐츠 - 쇼케이스
    @SuppressLint("SuspiciousIndentation")
    fun ResolSet_Game_Menu_Content_Showcase() {

        // >배치 : 컨텐츠 설명 멘트 (인덱스 0)
            setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], V0.R_W(432f), V0.R_H(30f), V0.R_X(0f), V0.R_Y(0f))
            // The bar is 8 narrower than its 432-wide view and offset by 4, giving a 4-unit border
            // on each side.
            setV.WHXY(varView.menuFix_Bar[setV.IdxBar(varView.game_Layout[17], varView.menuFix_Bar, 0)], V0.R_W(424f), V0.R_H(22f), V0.R_X(4f), V0.R_Y(4f))
            setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], V0.R_W(424f), V0.R_H(22f), V0.R_X(4f), V0.R_Y(6f), V0.CustomFontSize(18f))
            // Indexed directly as 0, which relies on the IdxTxtv call above having placed index 0.
            setV.T_Shadow(varView.menuFix_Txtv[0], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)

        // >배치 : 쇼케이스 내용
            // 쇼케이스 수량
            val showcaseMaxSlot = MainActivity.FU.More(SMF.ShowcaseMaxSlot().toLong(), Const_Res.showcaseViewMinNum.toLong()).toInt()

            // Scroll length is the 40 + 22 header height plus 100 units per slot row, so 5 slots
            // give 562. It must match the per-row spacing in the loop below.
            MenuScrollSet(40f + 22f + showcaseMaxSlot * 100)  //화면 스크롤의 길이를 셋팅
            // Each slot takes two View indices (i*2 background, i*2+1 frame), two Imgv indices
            // (i*2 icon, i*2+1 button), and one Bar and one Txtv index i. For example, slot 2 uses
            // views 4 and 5.
            for(i in 0 until showcaseMaxSlot) {
                // 배치 : 대상 디자인 (index i*2 ~ i*2+1)
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], V0.R_W(380f), V0.R_H(88f), V0.R_X(26f), V0.R_Y(26f + i * 100 + 22f))
                    // The icon is inset 4 from the 88-high background: y 30 versus 26, both
                    // shifted by the 22 header.
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], V0.R_W(80f), V0.R_H(80f), V0.R_X(30f), V0.R_Y(i * 100 + 30f + 22f))
                    setV.OutlineBgColor(varView.menuContent_Imgv[i*2], V0.R_Y(4f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(V0.Str(R.string.b_icon)))
                    // The bar sits 4 inside the 204-wide frame at x 114, hence 196 wide at x 118.
                    setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i)], V0.R_W(196f), V0.R_H(72f), V0.R_X(118f), V0.R_Y(34f + i * 100 + 22f))
                    setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], V0.R_W(204f), V0.R_H(80f), V0.R_X(114f), V0.R_Y(i * 100 + 30f + 22f))
                    setV.Outline(varView.menuContent_View[i*2+1], V0.R_Y(2f).toInt(), Color.BLACK)
                    setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i)], V0.R_W(188f), V0.R_H(64f), V0.R_X(122f), V0.R_Y(i * 100 + 38f + 22f), V0.CustomFontSize(16f))
                    setV.T_Shadow(varView.menuContent_Txtv[i], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)
                    // Only this second image of each slot is registered with touchListener, so it
                    // is the tappable control of the row.
                    setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], V0.R_W(80f), V0.R_H(80f), V0.R_X(322f), V0.R_Y(i * 100 + 30f + 22f))
            }



    }

    // 컨텐츠 - 미션 카운터
    @SuppressLint("SuspiciousIndentation")
    fun SceneSet_Game_Menu_Content_Todo_Counter() {

        // 조건식 공통, 컨텐츠 설명 멘트 (인덱스 0)
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 0)], true)
            // The level text is gray while curCraftLv is 0 and white from level 1 on.
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 0)], V0.CustomFont(), if(V0.curCraftLv == 0) MainActivity.FU.RgbHex(V0.Str(R.string.t_gray)) else Color.WHITE, 12, "${V0.Str(R.string.en__lvdot)}${V0.curCraftLv} ${V0.Str(R.string.reputation)}")
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 1)], V0.CustomFont(), Color.WHITE, 11, V0.Str(R.string.extradiacoin, V0.ColorTxt(MainActivity.FU.ItemOutput(V0.Str(R.string.diacoin), V0.curCraftLv), V0.Str(R.string.t_sky))))

        // >배치 : 미션 상황 (인덱스 1), 레벨 상한을 넘은 경우 100%로 고정, 인덱스 2
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 1)], true)
            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, 0)], MainActivity.FU.RgbHex(V0.Str(R.string.b_icon)), MainActivity.FU.RgbHex(V0.Str(R.string.b_orange)))
            // Max is 1, so the bar is either empty (level within CraftMaxLevel) or full (past it).
            // There is no partial progress.
            setV.B_MaxCur(varView.menuContent_Bar[0], 1L, if(V0.curCraftLv <= SMF.CraftMaxLevel()) 0L else 1L)

            // This text takes the place of the control button in the row.
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 2)], true)  //컨트롤 버튼을 대체하는 문구
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 2)], V0.CustomFont(), MainActivity.FU.RgbHex(V0.Str(R.string.t_yellow)), 11, V0.Str(R.string.craft))
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 3)], V0.CustomFont(), Color.WHITE, 11, FW.TodoCounterTxt_Reward())

            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 4)], V0.CustomFont(), Color.WHITE, 11, FW.TodoCounterTxt_Left())
            setV.T_FCGHTV(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5)], V0.CustomFont(), Color.WHITE, 1, FW.TodoCounterTxt_Right())

        // >배치 : '제작'버튼(index 0)/'보상받기'버튼(index 0), 버튼(index 3)
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 3)], V0.curCraftLv <= SMF.CraftMaxLevel())
            // The button is registered with touchListener, but line 76 hides it unless
            // CounterMissionReady() is true.
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 0, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
            setV.Visible(varView.menuContent_Imgv[0], SMF.CounterMissionReady())

        // >배치 : 추가 레벨업 재료 정보(index 4)
            setV.BgColor(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, 4)], MainActivity.FU.RgbHex(V0.Str(R.string.b_orange)))

    }

    // 창 세팅

    // 해상도 세팅-할 일 카운터
    fun ResolSet_Game_Menu_Content_Todo_Counter() {
        // Every box below is placed with fixed design-unit offsets passed through R_W, R_H, R_X
        // and R_Y. Resizing one box means moving the boxes placed against it.
        MenuScrollSet(632f)

        // 계산기 제목
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 0
            )] as View,
            MainActivity.v0.R_W(380f),
            MainActivity.v0.R_H(88f),
            MainActivity.v0.R_X(26f),
            MainActivity.v0.R_Y(26f)
        )
        // The direct get(0) reads the slot that the IdxView call above just addressed, so keep it
        // after that call. The same holds for each later get(n).
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(0) as View,
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_purple_dark)),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_purple))
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 0
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(40f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(34f),
            MainActivity.v0.CustomFontSize(24f)
        )
        // Each text in this panel gets the same black shadow, offset 2 units right and 2 units
        // down.
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(0) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 1
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(50f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(62f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(1) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 배경
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 1
            )] as View,
            MainActivity.v0.R_W(380f),
            MainActivity.v0.R_H(356f),
            MainActivity.v0.R_X(26f),
            MainActivity.v0.R_Y(126f)
        )
        // The background runs from y 126 to 482 (126 + 356), leaving a 12-unit gap below the title
        // box, which ends at 114 (26 + 88).
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(1) as View,
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_orange_dark)),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_orange))
        )

        // 레시피
        MainActivity.setV.WHXY(
            varView.menuContent_Bar[MainActivity.setV.IdxBar(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Bar, 0
            )] as View,
            MainActivity.v0.R_W(348f),
            MainActivity.v0.R_H(248f),
            MainActivity.v0.R_X(42f),
            MainActivity.v0.R_Y(222f)
        )
        // The outline box is 8 units wider and taller than the recipe bar and shifted 4 up and
        // left (356 vs 348, 38 vs 42). This frames the bar with a 2-unit black border.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 2
            )] as View,
            MainActivity.v0.R_W(356f),
            MainActivity.v0.R_H(256f),
            MainActivity.v0.R_X(38f),
            MainActivity.v0.R_Y(218f)
        )
        MainActivity.setV.Outline(
            varView.menuContent_View.get(2) as View,
            MainActivity.v0.R_Y(2f).toInt(),
            Color.BLACK
        )

        // 나온 콤보
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 2
            )] as TextView,
            MainActivity.v0.R_W(266f),
            MainActivity.v0.R_H(40f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.R_Y(134f),
            MainActivity.v0.CustomFontSize(20f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(2) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 확률
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 3
            )] as TextView,
            MainActivity.v0.R_W(266f),
            MainActivity.v0.R_H(54f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.R_Y(158f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(3) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 재료 좌
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 4
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(248f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(224f),
            MainActivity.v0.CustomFontSize(18f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(4) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 재료 우
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 5
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(248f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(224f),
            MainActivity.v0.CustomFontSize(18f)
        )
        // The right and left ingredient texts share the exact same 328x248 box at (52, 224), so
        // they overlap fully.
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(5) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 재료 추가(항시 우측)버튼
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 3
            )] as View,
            MainActivity.v0.R_W(72f),
            MainActivity.v0.R_H(72f),
            MainActivity.v0.R_X(318f),
            MainActivity.v0.R_Y(138f)
        )
        // The add-button outline is 6 units thick, compared with the 2-unit frame around the
        // recipe bar.
        MainActivity.setV.Outline(
            varView.menuContent_View.get(3) as View,
            MainActivity.v0.R_Y(6f).toInt(),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // The 80x80 button reaches 4 units past the 72x72 outline view on every side (314 + 4 =
        // 318, 80 - 8 = 72), so the two stay centred on each other.
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv, 0, mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(80f),
            MainActivity.v0.R_H(80f),
            MainActivity.v0.R_X(314f),
            MainActivity.v0.R_Y(134f)
        )

        // 전면
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 4
            )] as View,
            MainActivity.v0.R_W(380f),
            MainActivity.v0.R_H(356f),
            MainActivity.v0.R_X(26f),
            MainActivity.v0.R_Y(126f)
        )
    }

    // 설정 세팅-로그스킨
    fun SceneSet_Game_Menu_Content_LogSkin() {
        // The fixed-menu view and text are looked up in layout 17, while the per-skin rows below
        // use layout 16.
        MainActivity.setV.Visible(
            varView.menuFix_View[MainActivity.setV.IdxView(
                varView.game_Layout[17] as FrameLayout,
                varView.menuFix_View, 1
            )] as View, true
        )
        // The owned count reads entry 14 of gemRefinedNum, the same index passed to MatOutput. A
        // null entry there throws.
        MainActivity.setV.T_FCGHTV(
            varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[17] as FrameLayout,
                varView.menuFix_Txtv, 3
            )] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12,
            MainActivity.v0.ColorTxt(
                MainActivity.v0.Str(R.string.owned) + MainActivity.v0.Str(R.string.colon),
                MainActivity.v0.Str(R.string.t_gray)
            ) + MainActivity.fu.MatOutput(14, MainActivity.v0.gemRefinedNum[14]!!.toInt(), true)
        )
        // Each skin i owns two neighbouring slots in every list, i*2 and i*2+1. For example, skin
        // 3 uses slots 6 and 7 of the views, bars, images and texts alike, so each list must hold
        // 2 * logSkin.size entries.
        for (i in 0 until Const_Item.logSkin.size) {
            // logSkinOwned needs a non-null entry for every index below logSkin.size, or the !!
            // throws here and in the calls below.
            MainActivity.setV.BgColorV(
                varView.menuContent_View[MainActivity.setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View, i * 2
                )] as View,
                MainActivity.fu.RgbHex(
                    MainActivity.v0.Str(
                        if (MainActivity.v0.logSkinOwned[i]!!) R.string.b_green
                        else R.string.b_gray_dark
                    )
                )
            )
            // Only the currently selected skin (logSkinNo) shows bar i*2; every other skin hides
            // it.
            MainActivity.setV.Visible(
                varView.menuContent_Bar[MainActivity.setV.IdxBar(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Bar, i * 2
                )] as View, (i == MainActivity.v0.logSkinNo)
            )
            MainActivity.setV.B_Color(
                varView.menuContent_Bar[i * 2] as ProgressBar,
                Color.TRANSPARENT, Color.TRANSPARENT
            )
            MainActivity.setV.I_BmpV(
                varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    i * 2
                )] as ImageView, Const_Item.logSkin[i]
            )
            MainActivity.setV.B_ColorV(
                varView.menuContent_Bar[MainActivity.setV.IdxBar(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Bar, i * 2 + 1
                )] as ProgressBar,
                MainActivity.fu.RgbHex(
                    MainActivity.v0.Str(
                        if (MainActivity.v0.logSkinOwned[i]!!) R.string.b_green_dark
                        else R.string.b_gray_dark
                    )
                ),
                MainActivity.fu.RgbHex(
                    MainActivity.v0.Str(
                        if (MainActivity.v0.logSkinOwned[i]!!) R.string.b_green
                        else R.string.b_gray
                    )
                )
            )
            // View i*2+1 is always shown, whether or not the skin is owned.
            MainActivity.setV.Visible(
                varView.menuContent_View[MainActivity.setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View, i * 2 + 1
                )] as View, true
            )
            MainActivity.setV.T_FCG(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv, i * 2
                )] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11
            )
            // Owned skins get the change image and the others get the get image. IdxButtonv
            // registers the button with the activity's touch listener.
            MainActivity.setV.I_Bmp(
                varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    i * 2 + 1,
                    mainActivity.touchListener
                )] as ImageView,
                if (MainActivity.v0.logSkinOwned[i]!!) R.drawable.s2_btn_80_change
                else R.drawable.s2_btn_80_get
            )
            // Text i*2+1 always gets the green background regardless of ownership, unlike the row
            // colour set above.
            MainActivity.setV.BgColor(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv, i * 2 + 1
                )] as View,
                MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_green))
            )
            // The action button is hidden for the skin already in use, so the selected row shows
            // no change or get button.
            MainActivity.setV.Visible(
                varView.menuContent_Imgv[i * 2 + 1] as View,
                (i != MainActivity.v0.logSkinNo)
            )
            // Bar i*2+1 is reset to max 100, current 0 on every refresh, whatever its previous
            // state.
            MainActivity.setV.B_MaxCur(
                varView.menuContent_Bar[i * 2 + 1] as ProgressBar, 100, 0
            )
            // Text i*2 takes its content from LogSkinListTxt(i) after its font, white colour and
            // size 11 are set above.
            MainActivity.setV.T_HTxtV(
                varView.menuContent_Txtv[i * 2] as TextView,
                MainActivity.fw.LogSkinListTxt(i)
            )
        }
    }

    fun ResolSet_Game_Menu_Content_LogSkin() {
        setV.WHXY(
            varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)],
            v0.R_W(432f),  v0.R_H(30f),  v0.R_X(0f),  v0.R_Y(0f)
        )

        // Direct indexing such as [1] comes only after an Idx call has returned that slot in the
        // same layout.
        setV.OutlineBgColor(varView.menuFix_View[1],  v0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))

        setV.T_WHXYS(
            varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)],
            v0.R_W(424f),  v0.R_H(22f),  v0.R_X(4f),  v0.R_Y(6f), v0.CustomFontSize(18f)
        )
        setV.T_Shadow(varView.menuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        // Each skin row takes 100 units, starting below the 30-unit header plus a 20-unit margin.
        // The last row ends at n*100 + 38, so 20 more gives room below it. For example, 3 skins
        // give 358.
        val scrollHeight = Const_Item.logSkin.size * 100 + 30f + 8 + 20
        MenuScrollSet(scrollHeight)

        // Every row uses two slots in each view array, i*2 and i*2+1. The clerk menu below fills
        // the same slots per task.
        Const_Item.logSkin.forEachIndexed { i, _ ->

            setV.WHXY(
                varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i * 2)],
                v0.R_W(380f),  v0.R_H(88f),  v0.R_X(26f),
                v0.R_Y(i * 100f + 20f + 30f)
            )
            setV.WHXY(
                varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i * 2)],
                v0.R_W(80f), v0.R_H(80f), v0.R_X(30f), v0.R_Y(i * 100f + 24f + 30f)
            )
            setV.Outline(varView.menuContent_Bar[i * 2],  v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_green_light)))


            setV.WHXY(
                varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i * 2)],
                v0.R_W(60f),  v0.R_H(60f),  v0.R_X(40f),
                v0.R_Y(34f + i * 100f + 30f)
            )
            setV.OutlineBgColor(varView.menuContent_Imgv[i * 2], v0.R_Y(2f).toInt(), Color.BLACK, FU.RgbHex(
                v0.Str(R.string.b_icon)))

            setV.WHXY(
                varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i * 2 + 1)],
                v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(28f + i * 100f + 30f)
            )


            setV.WHXY(
                varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i * 2 + 1)],
                v0.R_W(204f), v0.R_H(80f), v0.R_X(114f),
                v0.R_Y(i * 100f + 24f + 30f)
            )
            setV.Outline(varView.menuContent_View[i * 2 + 1], v0.R_Y(2f).toInt(), Color.BLACK)


            setV.T_WHXYS(
                varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i * 2)],
                        v0.R_W(188f),  v0.R_H(64f),  v0.R_X(122f), v0.R_Y(i * 100f + 32f + 30f), v0.CustomFontSize(16f)
            )
            setV.T_Shadow(varView.menuContent_Txtv[i * 2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)


            setV.WHXY(
                varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)],
                v0.R_W(80f),  v0.R_H(80f),  v0.R_X(322f),
                v0.R_Y(i * 100f + 24f + 30f)
            )

            // This text view has the same size and position as the row background at slot i*2, so
            // it covers the whole row.
            setV.WHXY(
                varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i * 2 + 1)],
                v0.R_W(380f),  v0.R_H(88f),  v0.R_X(26f),
                v0.R_Y(i * 100f + 20f + 30f)


            )

        }
    }

        fun SceneSet_Game_Menu_Content_Clerk() {

        val clerk = v0.Scene(3)
        var hadBeenPutTask = false

        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)], true)
        // Plays this clerk's animation from the first frame through all of its frames.
        aniV.AniInitStartV(
            varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0)],
            Const_Res.officeClerkAni[clerk], 0, Const_Res.officeClerkAni[clerk].size , 250, 0)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)], v0.CustomFont(), Color.WHITE,11, FW.ClerkTxt(clerk))

        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)], true)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)],
        v0.CustomFont(), Color.WHITE, 12,v0.ColorTxt(v0.Str(R.string.owned) + v0.Str(R.string.colon), v0.Str(R.string.t_gray)) + v0.ColorTxt(
            FU.MatOutput(0, v0.myMoney, true), v0.Str(R.string.t_yellow)))

        for (taskNo in Const_Res.taskIcon.indices){

            // This must be reset for every task, or one held task would mark all later tasks as
            // held.
            hadBeenPutTask = false

            // Whether another clerk already holds this task
            for (i in Const_Res.officeClerkName.indices) {
                if (i != clerk ) {
                    // Task 0 never counts as held by another clerk, because only values above 0
                    // are checked.
                    if (v0.clerkTask[i] > 0) {
                        if (v0.clerkTask[i] == taskNo) {
                            hadBeenPutTask = true
                            break
                        }
                    }
                }
            }

            // Task 0 is purple, tasks the clerk's level unlocks are blue, and locked ones are dark
            // gray.
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, taskNo*2)],
                FU.RgbHex(v0.Str(if (taskNo == 0)  R.string.b_purple
                    else if (v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo]) R.string.b_blue
                    else R.string.b_gray_dark
                )))

            // && binds tighter than ||. The frame shows for this clerk's own unlocked task (never
            // task 0), or for any task another clerk holds.
            setV.Visible(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, taskNo*2)],
                ( taskNo != 0   && v0.clerkTask[clerk] == taskNo  && (v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo]) ||  hadBeenPutTask))
            setV.B_Color(varView.menuContent_Bar[taskNo*2], Color.TRANSPARENT, Color.TRANSPARENT)

            // A frame shown only because another clerk holds the task gets the pink outline.
            setV.Outline(varView.menuContent_Bar[taskNo*2],  v0.R_Y(4f).toInt(),
                FU.RgbHex(v0.Str(if ( v0.clerkTask[clerk] == taskNo) R.string.b_blue_light else R.string.t_pink))  )
            setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, taskNo*2)], Const_Res.taskIcon[taskNo])

            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, taskNo*2+1)],
                FU.RgbHex(v0.Str(if (taskNo == 0)  R.string.b_purple_dark
                    else if (v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo]) R.string.b_blue_dark
                    else R.string.b_gray_dark
                )),
                FU.RgbHex(v0.Str(if (taskNo == 0)  R.string.b_purple
                else  R.string.b_blue
            )))

            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, taskNo*2+1)], true)


            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, taskNo*2)],
                v0.CustomFont(), Color.WHITE, 11)


            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, taskNo*2+1, mainActivity.touchListener)],
                if (taskNo == 0) R.drawable.s2_btn_80_plus else R.drawable.s2_btn_80_change)
            setV.BgColor(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, taskNo*2+1)],
                FU.RgbHex(v0.Str(if (taskNo == 0) R.string.b_purple
                else R.string.b_blue)))

            // A task held by another clerk never shows its button. Locked tasks never show one
            // either.
            setV.Visible(varView.menuContent_Imgv[taskNo*2+1],
                when {
                    // clerkLevel[clerk] is used as an index into taskCost, so the level must stay
                    // within that array. The plus button shows only while the cost at this level
                    // is above 0.
                    taskNo == 0 && Const_Res.taskCost[v0.clerkLevel[clerk]] > 0 -> !hadBeenPutTask
                    taskNo != 0 && v0.clerkLevel[clerk] >= Const_Res.taskReqLevel[taskNo] -> !hadBeenPutTask
                    else -> false
                })

            // The progress bar always restarts at 0 of 100 when the menu is built.
            setV.B_MaxCur(varView.menuContent_Bar[taskNo*2+1], 100, 0)

            setV.T_HTxtV(varView.menuContent_Txtv[taskNo*2],
                FW.TaskTxt(clerk, taskNo))

        }
    }

    //사무실
    fun ResolSet_Game_Menu_Content_Clerk(){
        val taskLength = Const_Res.taskIcon.size
        // This header sits in game_Layout[17], apart from the scrolling rows in game_Layout[16].
        // Its views use index 0 for the 100-high panel at y 26 and index 1 for the 30-high title
        // bar at y 0.
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], MainActivity.v0.R_W(432F), MainActivity.v0.R_H(100F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(26F))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[0], MainActivity.v0.R_Y(4F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_gray_dark)))
        MainActivity.setV.WHXY(varView.menuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv, 0)], MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(26F), MainActivity.v0.R_Y(36F))
        MainActivity.setV.OutlineBgColor(varView.menuFix_Imgv[0], MainActivity.v0.R_Y(2F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], MainActivity.v0.R_W(292F), MainActivity.v0.R_H(76F), MainActivity.v0.R_X(114F), MainActivity.v0.R_Y(40F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[0], MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        MainActivity.setV.WHXY(varView.menuFix_View[MainActivity.setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 1)], MainActivity.v0.R_W(432F), MainActivity.v0.R_H(30F), MainActivity.v0.R_X(0F), MainActivity.v0.R_Y(0F))
        MainActivity.setV.OutlineBgColor(varView.menuFix_View[1], MainActivity.v0.R_Y(4F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
        MainActivity.setV.T_WHXYS(varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 1)], MainActivity.v0.R_W(424F), MainActivity.v0.R_H(22F), MainActivity.v0.R_X(4F), MainActivity.v0.R_Y(6F), MainActivity.v0.CustomFontSize(18F))
        MainActivity.setV.T_Shadow(varView.menuFix_Txtv[1], MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
        var i = 0
        var j = 0
        val ys = 126F
        val height = 130
        // The scroll extent must hold every row at a 130 pitch below the header. For example, 4
        // tasks give 126 + 40 + 130*4 = 686.
        MenuScrollSet(ys + 40F + (height * taskLength))
        // row 0 stays first, the running task takes row 1, the other tasks follow in order
        var nextSlot = if(MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)] > 0) 2 else 1
        // Each task owns two entries in every menuContent array, i*2 and i*2+1. These arrays must
        // hold at least 2*taskLength entries.
        while(i < taskLength){
            if(i == 0){
                j = 0
            } else if(MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)] > 0 && (i == MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)])){
                j = 1
            } else {
                j = nextSlot
            }
            // The row top is ys + 26 + 130*j. A card is 118 high, so rows are 12 apart. With 4
            // tasks and task 2 running, i = 0,1,2,3 land in slots 0,2,1,3.
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], MainActivity.v0.R_W(380F), MainActivity.v0.R_H(118F), MainActivity.v0.R_X(26F), MainActivity.v0.R_Y(ys + 26F + (height * j)))
            MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i * 2)], MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(30F), MainActivity.v0.R_Y(ys + 30F + (height * j)))
            // Only the row whose index equals clerkTask gets the blue outline. When clerkTask is
            // 0, that row is row 0.
            MainActivity.setV.Outline(varView.menuContent_Bar[i * 2], MainActivity.v0.R_Y(4F).toInt(), MainActivity.fu.RgbHex(MainActivity.v0.Str(if(i == MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)]){R.string.b_blue_light}else{R.string.t_pink})))
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], MainActivity.v0.R_W(60F), MainActivity.v0.R_H(60F), MainActivity.v0.R_X(40F), MainActivity.v0.R_Y(ys + 40F + (height * j)))
            MainActivity.setV.OutlineBgColor(varView.menuContent_Imgv[i * 2], MainActivity.v0.R_Y(2F).toInt(), Color.BLACK, MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
            MainActivity.setV.WHXY(varView.menuContent_Bar[MainActivity.setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i * 2 + 1)], MainActivity.v0.R_W(196F), MainActivity.v0.R_H(102F), MainActivity.v0.R_X(118F), MainActivity.v0.R_Y(ys + 34F + (height * j)))
            MainActivity.setV.WHXY(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 + 1)], MainActivity.v0.R_W(204F), MainActivity.v0.R_H(110F), MainActivity.v0.R_X(114F), MainActivity.v0.R_Y(ys + 30F + (height * j)))
            MainActivity.setV.Outline(varView.menuContent_View[i * 2 + 1], MainActivity.v0.R_Y(2F).toInt(), Color.BLACK)
            MainActivity.setV.T_WHXYS(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2)], MainActivity.v0.R_W(188F), MainActivity.v0.R_H(94F), MainActivity.v0.R_X(122F), MainActivity.v0.R_Y(ys + 38F + (height * j)), MainActivity.v0.CustomFontSize(16F))
            MainActivity.setV.T_Shadow(varView.menuContent_Txtv[i * 2], MainActivity.v0.R_X(2F), MainActivity.v0.R_Y(2F), Color.BLACK)
            // Only the i*2+1 image is wired to the touch listener, so it serves as the row's
            // button.
            MainActivity.setV.WHXY(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 + 1, mainActivity.touchListener)], MainActivity.v0.R_W(80F), MainActivity.v0.R_H(80F), MainActivity.v0.R_X(322F), MainActivity.v0.R_Y(ys + 30F + (height * j)))
            // This text covers the same rectangle as the card view at i*2.
            MainActivity.setV.WHXY(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2 + 1)], MainActivity.v0.R_W(380F), MainActivity.v0.R_H(118F), MainActivity.v0.R_X(26F), MainActivity.v0.R_Y(ys + 26F + (height * j)))
            // nextSlot advances only for rows placed at it. Row 0 and the running task keep their
            // fixed slots and must not use up a slot.
            if((i == 0) || (MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)] > 0 && (i == MainActivity.v0.clerkTask[MainActivity.v0.Scene(3)]))){

            }else{
                nextSlot++
            }
            i++
        }
    }
    fun SceneSet_Game_Menu_Content_NightOverTime(){
        for(i in 0 until Const_Res.overTimeIconImg.size) {
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2)], true)
            // The small caption text appears only on row 0. Row 0 also gets nesFont for its body
            // text.
            MainActivity.setV.Visible(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2)], i == 0)
            MainActivity.setV.T_FCG(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i * 2 + 1)], if (i == 0) MainActivity.v0.nesFont else MainActivity.v0.CustomFont(), Color.WHITE, 11)
            MainActivity.setV.T_HTxtV(varView.menuContent_Txtv[i * 2 +1], MainActivity.fw.OverTimeTxt(i))
            // An icon id of 0 has no bitmap, so the tvNoiseAni animation plays instead at 0.1
            // alpha.
            if (Const_Res.overTimeIconImg[i] == 0) {
                MainActivity.aniV.AniInitStartV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], Const_Res.tvNoiseAni, 0, Const_Res.tvNoiseAni.size, 100, 0) // 애니
                MainActivity.setV.Alpha(varView.menuContent_Imgv[i * 2], 0.1F)
            } else {
                MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2)], Const_Res.overTimeIconImg[i])
            }
            MainActivity.setV.Visible(varView.menuContent_View[MainActivity.setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i * 2 +1)], true)
            // A button id of 0 hides that row's button. Otherwise, row 0's button always shows,
            // and the rest show only when overTimeTimer is 0.
            if (Const_Res.overTimeBtnImg[i] == 0) {
                MainActivity.setV.Visible(varView.menuContent_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 +1)], false)
            } else {
                MainActivity.setV.I_Bmp(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i * 2 +1, mainActivity.touchListener)], Const_Res.overTimeBtnImg[i])
                MainActivity.setV.Visible(varView.menuContent_Imgv[i * 2 +1], (i == 0) || (MainActivity.v0.overTimeTimer == 0L))
            }
        }

        // These writes to indices 4 and 5 run after the loop. They override what the loop set for
        // row i = 2 whenever that row exists.
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 4)], MainActivity.v0.CustomFont(), Color.WHITE, 11, MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.ranking), MainActivity.v0.Str(R.string.t_blue)))
        MainActivity.setV.I_BmpV(varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, 5, mainActivity.touchListener)], R.drawable.s2_btn_60)
        // The flag is passed only when rankingFlag is set. A null countryCode is passed as an
        // empty string.
        MainActivity.setV.T_FCGHTV(varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, 5)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(R.string.flag) + "<br>" + MainActivity.fu.CountryCodeToFlag(if(MainActivity.v0.rankingFlag) MainActivity.v0.countryCode ?: "" else ""))
    }

    /**
     * Lays out one row per entry of Const_Res.overTimeIconImg in game_Layout[16]. Row idx owns
     * slots idx*2 and idx*2+1 of the content View, Txtv and Imgv lists.
     */
    fun ResolSet_Game_Menu_Content_NightOverTime()
    {
        // Extra height added after row 0, which is 198 tall instead of 128. Rows sit at 26 + markH
        // + 140*idx. Row 0 spans 26..224, row 1 starts at 26+70+140 = 236 and row 2 at 376, so
        // every gap is 12.
        var markH = 0
        for (idx in 0 until Const_Res.overTimeIconImg.size)
        {
            // Row 0 is the larger blue card. It has an outlined frame in Txtv idx*2 behind the
            // text in idx*2+1, and a 208x182 image inside that frame.
            if (idx.equals(0))
            {
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, idx * 2)], v0.R_W(380f), v0.R_H(198f), v0.R_X(26f), v0.R_Y(26f + markH.toFloat() + (140 * idx).toFloat()))
                setV.OutlineBgColor(varView.menuContent_View[idx * 2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_blue_dark)), FU.RgbHex(v0.Str(R.string.b_blue)))

                setV.WHXY(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, idx * 2)], v0.R_W(216f), v0.R_H(190f), v0.R_X(108f), v0.R_Y(26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
                setV.OutlineBgColor(varView.menuContent_Txtv[idx * 2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_blue_dark)), FU.RgbHex(v0.Str(R.string.b_icon)))

                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (idx * 2) + 1)], v0.R_W(208f), v0.R_H(186f), v0.R_X(116f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()), v0.R_Y(22f))
                setV.T_Shadow(varView.menuContent_Txtv[(idx * 2) + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, idx * 2)], v0.R_W(208f), v0.R_H(182f), v0.R_X(112f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()))
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (idx * 2) + 1)], v0.R_W(52f), v0.R_H(52f), v0.R_X(346f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()))
                setV.Outline(varView.menuContent_View[(idx * 2) + 1], v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.b_black_25)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (idx * 2) + 1, mainActivity.touchListener)], v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y( 26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
                // Must run only after row 0 is placed, or row 0 would be shifted down too.
                markH += 70
            }
            else
            {
                // Later rows are purple and have no frame Txtv. Only Txtv idx*2+1 is placed, next
                // to a 60x60 icon at the left.
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, idx * 2)], v0.R_W(380f), v0.R_H(128f), v0.R_X(26f), v0.R_Y(26f + markH.toFloat() + (140 * idx).toFloat()))
                setV.OutlineBgColor(varView.menuContent_View[idx * 2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_purple_dark)), FU.RgbHex(v0.Str(R.string.b_purple)))

                setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (idx * 2) + 1)], v0.R_W(236f), v0.R_H(116f), v0.R_X(100f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()), v0.CustomFontSize(18f))
                setV.T_Shadow(varView.menuContent_Txtv[(idx * 2) + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, idx * 2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(30f), v0.R_Y(26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
                setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (idx * 2) + 1)], v0.R_W(52f), v0.R_H(52f), v0.R_X(346f), v0.R_Y(26f + 8f + markH.toFloat() + (140 * idx).toFloat()))
                setV.Outline(varView.menuContent_View[(idx * 2) + 1], v0.R_Y(6f).toInt(), FU.RgbHex(v0.Str(R.string.b_black_25)))
                setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (idx * 2) + 1, mainActivity.touchListener)], v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y( 26f + 4f + markH.toFloat() + (140 * idx).toFloat()))
            }
        }

        // Slots 4 and 5 are placed after the loop, so these positions win over any the loop gave
        // the same slots. All of them lie inside row 0's block.
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)], v0.R_W(70f), v0.R_H(50f), v0.R_X(34f), v0.R_Y(34f), v0.CustomFontSize(15f))
        setV.T_Shadow(varView.menuContent_Txtv[4], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

        setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)], v0.R_W(60f), v0.R_H(60f), v0.R_X(342f), v0.R_Y(160f))
        setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)], v0.R_W(80f), v0.R_H(40f), v0.R_X(332f), v0.R_Y(173f), v0.CustomFontSize(15f))
        setV.T_Shadow(varView.menuContent_Txtv[5], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

    }

    /**
     * Fills the log shop rows. Const_Res.logShopName, logShopPrice, logShopEx and logShopPickLv
     * are indexed with the same idx, so each must be at least as long as logShop.
     */
    fun SceneSet_Game_Menu_Content_LogShop()
    {
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)], true)
        // Shows the owned amount of material 14. The cast throws if gemRefinedNum[14] does not
        // hold an Int.
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)], v0.CustomFont(), Color.WHITE, 12, v0.ColorTxt(v0.Str(R.string.owned) + v0.Str(R.string.colon), v0.Str(R.string.t_gray)) + FU.MatOutput(14, v0.gemRefinedNum[14] as Int, true))
        for (idx in 0 until Const_Res.logShop.size)
        {
            setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, idx * 2)], FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, idx * 2)] as ImageView, Const_Res.logShop[idx])
            setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, idx * 2)] as ProgressBar, FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_orange)))
            setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (idx * 2) + 1)], true)
            setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, idx * 2)] as TextView, v0.CustomFont(), Color.WHITE, 11)
            setV.I_Bmp(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (idx * 2) + 1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_80_get)
            // The get button shows only when myEquipLv[0] reaches the row's required pickaxe
            // level. The text below uses the same test.
            setV.Visible(varView.menuContent_Imgv[(idx * 2) + 1], v0.myEquipLv[0] >= Const_Res.logShopPickLv[idx])
            setV.BgColor(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (idx * 2) + 1)], FU.RgbHex(v0.Str(R.string.b_orange)))
            // The bar starts empty, at 0 of 100.
            setV.B_MaxCur(varView.menuContent_Bar[idx * 2] as ProgressBar, 100L, 0L)

            // The cost is sky when MatEnough passes and pink otherwise. The trailing if/else is
            // the last operand, so its else branch takes the rest of the expression: either the
            // bracketed description or the pink level requirement.
            setV.T_HTxtV(varView.menuContent_Txtv[idx * 2] as TextView,
                v0.ColorTxt(v0.Str(Const_Res.logShopName[idx]), v0.Str(R.string.t_yellow)) + "<br>" +
                v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(FU.MatOutput(14, Const_Res.logShopPrice[idx], true), v0.Str(if(FU.MatEnough(14, Const_Res.logShopPrice[idx], true)) R.string.t_sky else R.string.t_pink)) + "<br>" +
                        if(v0.myEquipLv[0] >= Const_Res.logShopPickLv[idx]) { v0.SquareBrackets(v0.Str(Const_Res.logShopEx[idx])) } else v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.en__lvdot) + Const_Res.logShopPickLv[idx] + " " + v0.Str(R.string.pickaxe), v0.Str(R.string.t_pink)))
        }
    }

    fun ResolSet_Game_Menu_Content_LogShop() {
        SetV.WHXY(
            varView.menuFix_View[SetV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)],
            V0.R_W(432f), V0.R_H(30f), V0.R_X(0f), V0.R_Y(0f)
        )
        // Uses menuFix_View[1] directly, so it must follow the IdxView call for slot 1 above.
        SetV.OutlineBgColor(varView.menuFix_View[1], V0.R_Y(4f).toInt(), Color.BLACK, FU.RgbHex(V0.Str(R.string.b_icon)))
        SetV.T_WHXYS(
            varView.menuFix_Txtv[SetV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 3)],
            V0.R_W(424f), V0.R_H(22f), V0.R_X(4f), V0.R_Y(6f), V0.CustomFontSize(18f)
        )
        // Targets menuFix_Txtv[3], created by the IdxTxtv call just above.
        SetV.T_Shadow(varView.menuFix_Txtv[3], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)

        // 스크롤 뷰 & 컨텐츠 등록
        MenuScrollSet(Const_Res.logShop.size * 120 + 30f + 8 + 20)
        // Each entry owns slots i*2 and i*2+1 in menuContent_View, menuContent_Imgv and
        // menuContent_Txtv, and slot i*2 in menuContent_Bar, so another per-row element needs a
        // new stride.
        run {
            var i = 0
            while (i < Const_Res.logShop.size) {
                // Row background: top = 120*i + 20 + 30, so row 2 starts at 290; the inner
                // elements below are offset from this same base.
                SetV.WHXY(
                    varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, i * 2)],
                    V0.R_W(380f), V0.R_H(108f), V0.R_X(26f), V0.R_Y((120 * i) + 20 + 30f)
                )
                SetV.WHXY(
                    varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i * 2)],
                    V0.R_W(60f), V0.R_H(60f), V0.R_X(40f), V0.R_Y((120 * i) + 34 + 30f)
                )
                SetV.WHXY(
                    varView.menuContent_Bar[SetV.IdxBar(varView.game_Layout[16] as FrameLayout, varView.menuContent_Bar, i * 2)],
                    V0.R_W(196f), V0.R_H(92f), V0.R_X(118f), V0.R_Y((120 * i) + 28 + 30f)
                )
                // Framed box that sits 4 units behind the text area at slot i*2; it is created
                // here and outlined on the next line.
                SetV.WHXY(
                    varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i * 2) + 1)],
                    V0.R_W(204f), V0.R_H(100f), V0.R_X(114f), V0.R_Y((120 * i) + 24 + 30f)
                )
                // Indexes slot (i*2)+1 directly, so it must stay after the IdxView call for that
                // slot.
                SetV.Outline(varView.menuContent_View[(i * 2) + 1], V0.R_Y(2f).toInt(), Color.BLACK)
                SetV.T_WHXYS(
                    varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i * 2)],
                    V0.R_W(188f), V0.R_H(84f), V0.R_X(122f), V0.R_Y((120 * i) + 32 + 30f), V0.CustomFontSize(16f)
                )
                // Same ordering rule: the shadow targets the text slot created just above.
                SetV.T_Shadow(varView.menuContent_Txtv[i * 2], V0.R_X(2f), V0.R_Y(2f), Color.BLACK)
                SetV.WHXY(
                    varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i * 2) + 1, mainActivity.getTouchListener())],
                    V0.R_W(80f), V0.R_H(80f), V0.R_X(322f), V0.R_Y((120 * i) + 24 + 30f)
                )
                // Overlay text covering the whole row, with the same rect as the row background.
                SetV.WHXY(
                    varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (i * 2) + 1)],
                    V0.R_W(380f), V0.R_H(108f), V0.R_X(26f), V0.R_Y((120 * i) + 20 + 30f)
                )
                i++
            }
        }
    }

    fun SceneSet_Game_Menu_Content_OreBreakerGameOver() {
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)], true)
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)],
            V0.nesFont, FU.RgbHex(V0.Str(R.string.t_gray)), 12, V0.Str(R.string.en__gameover)
            )
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)], true)
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 1)],
            V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.fragment)
        )
        // The background targets text slot 1, so it must follow the IdxTxtv call above.
        SetV.BgColor(varView.menuContent_Txtv[1], FU.RgbHex(V0.Str(R.string.l_gray)))
        SetV.Visible(varView.menuContent_View[SetV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)], true)
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2)], R.drawable.s2_orebreakericon)
        // The text is built as HTML; "<br>" splits the high score and try count onto two lines.
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 2)],
            V0.CustomFont(), Color.WHITE, 11,
            V0.Str(R.string.my_Info_Line8) + V0.ColorTxt(V0.ob_highScore.toString(), V0.Str(R.string.t_sky)) + "<br>" +
                    V0.Str(R.string.my_Info_Line9) + V0.ColorTxt(V0.ob_tryNum.toString(), V0.Str(R.string.t_sky))
        )
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)],
            V0.fatFont, Color.WHITE, 12, V0.Str(R.string.en__score) + "<br>" + V0.ColorTxt("<big>" + V0.skillDisplayScore + "</big>", V0.Str(R.string.t_yellow))
        )
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.getTouchListener())], R.drawable.s2_btn_100_lb)
        SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)], V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.ranking))
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.getTouchListener())], R.drawable.s2_btn_100_picshare)
        SetV.T_FCGHTV(
            varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)],
            V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.share)
        )
        SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.getTouchListener())], R.drawable.s2_btn_100)
        SetV.T_FCGHTV(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)], V0.CustomFont(), Color.WHITE, 12, V0.Str(R.string.check))
        // Slots 7..12 hold one icon and total per material for exactly six materials; the SMO and
        // V0 arrays need at least six entries.
        for (i in 0..5) {
            // The total is fragments, found through ob_matFragNo, plus the amount owned; a zero
            // total hides both slots.
            if (V0.fragmentNum[SMO.ob_matFragNo[i]] + V0.ob_matOwnedNum[i] > 0) {
                SetV.I_BmpV(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i + 7, mainActivity.getTouchListener())], SMO.ob_matFragIconImg[i])
                SetV.T_FCGHT(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 7)],  V0.nesFont, Color.WHITE, 12, FU.ValueOutput_EN(V0.fragmentNum[SMO.ob_matFragNo[i]] + V0.ob_matOwnedNum[i],1))
            } else {
                // Hidden slots still go through the Idx calls, so slot numbers stay fixed whether
                // shown or not.
                SetV.Visible(varView.menuContent_Imgv[SetV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i + 7, mainActivity.getTouchListener())], false)
                SetV.Visible(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 7)], false)
            }
        }
        // Slots 13..18 show "+owned" per material, with the same i as slots 7..12.
        for (i in 0..5) {
            if (V0.ob_matOwnedNum[i] > 0) {
                SetV.T_FCGHTV(
                    varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 13)],
                    V0.nesFont, FU.RgbHex(V0.Str(R.string.t_sky)), 12, "+" + FU.ValueOutput_EN(V0.ob_matOwnedNum[i],1)
                )
            } else {
                SetV.Visible(varView.menuContent_Txtv[SetV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, i + 13)], false)
            }
        }
    }

    /**
     * Lays out menu screens inside the game layouts held by varView. It uses mainActivity only for its
     * shared touch listener.
     */

    /**
     * Fills layout 16 with the game-over content. Each slot index is passed to an Idx* call and
     * then reused as a literal index (for example menuContent_Txtv[0] in the shadow calls), so
     * both must name the same slot. Text slots 0–18, view slots 0–2 and image slots 2 and 4–12 are
     * used here.
     */
    fun ResolSet_Game_Menu_Content_OreBreakerGameOver() {
        // 632 equals the panel's top 26 plus its height 580 plus another 26, so the same margin is
        // left below the panel as above it.
        MenuScrollSet(632f)
        // The cast throws ClassCastException if game_Layout[16] is not a FrameLayout; every Idx*
        // call below repeats it.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                0
            )],
            MainActivity.v0.R_W(400f),
            MainActivity.v0.R_H(580f),
            MainActivity.v0.R_X(16f),
            MainActivity.v0.R_Y(26f)
        )
        // The outline width comes from R_Y(4f) and is truncated by toInt(), so fractional results
        // round toward zero.
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View[0],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray_dark)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_gray)),
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                0
            )],
            MainActivity.v0.R_W(320f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(56f),
            MainActivity.v0.R_Y(40f),
            MainActivity.v0.R_Y(72f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[0],
            MainActivity.v0.R_X(4f),
            MainActivity.v0.R_Y(4f),
            Color.BLACK
        )
        // Content rows span X 36 to 396, which leaves a 20 margin on each side of the panel (16 to
        // 416).
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                1
            )],
            MainActivity.v0.R_W(360f),
            MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(110f)
        )
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View[1],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)),
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                1
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(18f),
            MainActivity.v0.R_X(66f),
            MainActivity.v0.R_Y(103f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[1],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View,
                2
            )],
            MainActivity.v0.R_W(360f),
            MainActivity.v0.R_H(68f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(360f)
        )
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View[2],
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.l_gray)),
            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_black_50)),
        )
        // The icon sits 4 inside the second row's top-left corner (row at 36,360, icon at 40,364).
        // Text slot 2 starts at 108, which is 8 past the icon's right edge (40 + 60).
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                2
            )],
            MainActivity.v0.R_W(60f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.R_Y(364f)
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                2
            )],
            MainActivity.v0.R_W(280f),
            MainActivity.v0.R_H(60f),
            MainActivity.v0.R_X(108f),
            MainActivity.v0.R_Y(370f),
            MainActivity.v0.CustomFontSize(24f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[2],
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                3
            )],
            MainActivity.v0.R_W(360f),
            MainActivity.v0.R_H(180f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(200f),
            MainActivity.v0.R_Y(64f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[3],
            MainActivity.v0.R_X(8f),
            MainActivity.v0.R_Y(8f),
            Color.BLACK
        )
        // Three buttons in a row, each with a caption text
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                4,
                mainActivity.touchListener
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(36f),
            MainActivity.v0.R_Y(460f)
        )
        // Each caption is inset 8 from its button: 8 + 84 + 8 = 100. Slots 4 and 5 put it at Y
        // 516, near the button's bottom edge (460 + 100).
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                4
            )],
            MainActivity.v0.R_W(84f),
            MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(44f),
            MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[4],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )
        // Buttons step by 130 (a width of 100 plus a 30 gap), so the third one ends at 296 + 100 =
        // 396, matching the row edge.
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                5,
                mainActivity.touchListener
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(166f),
            MainActivity.v0.R_Y(460f)
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                5
            )],
            MainActivity.v0.R_W(84f),
            MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(174f),
            MainActivity.v0.R_Y(516f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[5],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv,
                6,
                mainActivity.touchListener
            )],
            MainActivity.v0.R_W(100f),
            MainActivity.v0.R_H(100f),
            MainActivity.v0.R_X(296f),
            MainActivity.v0.R_Y(460f)
        )
        // Unlike captions 4 and 5, this caption sits at Y 472 near the button's top, with size 24.
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv,
                6
            )],
            MainActivity.v0.R_W(84f),
            MainActivity.v0.R_H(46f),
            MainActivity.v0.R_X(304f),
            MainActivity.v0.R_Y(472f),
            MainActivity.v0.CustomFontSize(24f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv[6],
            MainActivity.v0.R_X(1f),
            MainActivity.v0.R_Y(1f),
            Color.BLACK
        )

        // Six small buttons with texts, spaced 54 apart
        for (a in 0..5) {
            // Slots 7 to 12 start after the three large buttons at 4 to 6. For a = 5 the button
            // spans 336 to 366, inside the 396 row edge.
            MainActivity.setV.WHXY(
                varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    (7 + a),
                    mainActivity.touchListener
                )],
                MainActivity.v0.R_W(30f),
                MainActivity.v0.R_H(40f),
                MainActivity.v0.R_X(66f + a * 54),
                MainActivity.v0.R_Y(128f)
            )
            // The 50-wide text is centered under its 30-wide button: 56 + 25 = 66 + 15 = 81.
            MainActivity.setV.T_WHXYS(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    (7 + a)
                )],
                MainActivity.v0.R_W(50f),
                MainActivity.v0.R_H(40f),
                MainActivity.v0.R_X(56f + a * 54),
                MainActivity.v0.R_Y(151f),
                MainActivity.v0.R_Y(20f)
            )
        }
        // Text slots 13 to 18 share X and Y with their buttons, so they overlap text slots 7 to 12
        // at the same Y of 151. Only these get a shadow.
        for (a in 0..5) {
            MainActivity.setV.T_WHXYS(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv,
                    (13 + a)
                )],
                MainActivity.v0.R_W(30f),
                MainActivity.v0.R_H(17f),
                MainActivity.v0.R_X(66f + a * 54),
                MainActivity.v0.R_Y(151f),
                MainActivity.v0.R_Y(20f)
            )
            MainActivity.setV.T_Shadow(
                varView.menuContent_Txtv[(13 + a)],
                MainActivity.v0.R_X(1f),
                MainActivity.v0.R_Y(1f),
                Color.BLACK
            )
        }

    }

    /**
     * Builds and positions the ore breaker shop screen. Header and fragment stock views live under
     * game_Layout[17]; the scrolling item rows live under game_Layout[16].
     */

    //광석 분쇄기 상점
    @SuppressLint("SetTextI18n")
    fun SceneSet_Game_Menu_Content_OreBreakerShop() {
        //메뉴
        setV.Visible(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], true)
        setV.Visible(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], true)
        setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], v0.CustomFont(), -1, 12, v0.Str(R.string.fragment))
        setV.BgColor(varView.menuFix_Txtv[0], FU.RgbHex(v0.Str(R.string.l_gray)))

        //광석 분쇄기 조각
        for (i in 0..5) {
            // A stock slot is shown only when the player holds at least one of that fragment. At
            // zero, both the icon and the count for slot i+2 are hidden.
            if((v0.fragmentNum[SMO.ob_matFragNo[i]]as Int) > 0) {
                setV.I_BmpV(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, i+2, mainActivity.touchListener)], SMO.ob_matFragIconImg[i])
                setV.T_FCGHTV(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, i+2)], v0.nesFont, -1, 12, FU.ValueOutput_EN((v0.fragmentNum[SMO.ob_matFragNo[i]]as Int),1))
            }
            else {
                setV.Visible(varView.menuFix_Imgv[setV.IdxImgv(varView.game_Layout[17], varView.menuFix_Imgv,i+2)],false)
                setV.Visible(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv,i+2)], false)
            }
        }

        //구매목록
        for (i in SMO.ob_matFragNo.indices) {
            // Each item row uses two slots per view list: i*2 holds the background, icon, gauge
            // and description, and i*2+1 holds the frame, button and overlay text. Rows for
            // minerals not yet collected stay as dark gray blanks.
            if (v0.gemCollect[SMO.ob_ShopItemMineralNo[i]]as Boolean) {
                //아이콘
                setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_blue)))
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], SMO.ob_ShopItemIcon[i])
                setV.B_ColorV(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], FU.RgbHex(v0.Str(R.string.b_icon)), FU.RgbHex(v0.Str(R.string.b_blue)))

                //텍스트
                setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], true)
                setV.T_FCG(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2)], v0.CustomFont(), -1, 11)
                setV.I_BmpV(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], R.drawable.s2_btn_80_get)
                setV.BgColor(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2+1)], FU.RgbHex(v0.Str(R.string.b_blue)))

                //게이지
                setV.B_MaxCur(varView.menuContent_Bar[i*2], 100, 0)
                // The gauge is reset to 0 of 100. The cost turns sky colored when the fragments
                // held cover it, and pink otherwise.
                setV.T_HTxtV(varView.menuContent_Txtv[i*2], v0.ColorTxt(FU.MatOutput(SMO.ob_ShopItemMineralNo[i], SMO.ob_ShopItemMineralNum[i], true),v0.Str(R.string.t_yellow))
                        + "<br>" + v0.Str(R.string.cost) + v0.Str(R.string.colon) + v0.ColorTxt(FU.FragOutput(SMO.ob_ShopCostFragNo[i], SMO.ob_ShopCostFragNum[i])
                        , if((v0.fragmentNum[SMO.ob_ShopCostFragNo[i]] as Int) >= SMO.ob_ShopCostFragNum[i]) v0.Str(R.string.t_sky) else v0.Str(R.string.t_pink))
                        +v0.TranSymbol())
            }
            else {
                setV.BgColorV(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], FU.RgbHex(v0.Str(R.string.b_gray_dark)))
                setV.Visible(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], false)
                setV.Visible(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], false)
                setV.Visible(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], false)
                setV.Visible(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2)], false)
                setV.Visible(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], false)
                setV.Visible(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2+1)], false)
            }
        }
    }

    /**
     * Coordinates are design units scaled through R_W, R_H, R_X and R_Y. Here 104 is the header
     * height that every list row is offset by.
     */
    fun ResolSet_Game_Menu_Content_OreBreakerShop() {
        //메뉴
        setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(432f), v0.R_H(104f), v0.R_X(0f), v0.R_Y(0f))
        // -0x1000000 is the ARGB int 0xFF000000, which is opaque black.
        setV.OutlineBgColor(varView.menuFix_Imgv[0], v0.R_Y(4f).toInt(), -0x1000000, FU.RgbHex(v0.Str(R.string.b_gray_dark)))
        setV.WHXY(varView.menuFix_View[setV.IdxView(varView.game_Layout[17], varView.menuFix_View, 0)], v0.R_W(360f), v0.R_H(68f), v0.R_X(36f), v0.R_Y(18f))
        setV.Outline(varView.menuFix_View[0], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.l_gray)))
        setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, 0)], v0.R_W(100f), v0.R_H(18f), v0.R_X(66f), v0.R_Y(11f), v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuFix_Txtv[0], v0.R_X(1f), v0.R_Y(1f), -0x1000000)

        //재료재고
        for (i in 0 .. 5) {
            // Slots sit 54 units apart, so icons start at x = 66, 120 … 336. Each label starts 10
            // units left of its icon, so the 50-wide label and the 30-wide icon share the centre x
            // = 81 + 54i.
            setV.WHXY(varView.menuFix_Imgv[setV.IdxButtonv(varView.game_Layout[17], varView.menuFix_Imgv, i+2, mainActivity.touchListener)], v0.R_W(30f), v0.R_H(40f), v0.R_X(i * 54 + 66f), v0.R_Y(36f))
            setV.T_WHXYS(varView.menuFix_Txtv[setV.IdxTxtv(varView.game_Layout[17], varView.menuFix_Txtv, i+2)], v0.R_W(50f), v0.R_H(40f), v0.R_X(i * 54 + 56f), v0.R_Y(59f), v0.R_Y(20f))
        }

        //판매 목록
        MenuScrollSet(104f + 100 * SMO.ob_ShopItemIcon.size + 8 + 20)
        // Row i starts at y = 124 + 100i, which is the 104 header plus a 20 margin. Rows are 88
        // tall with a 12 gap. The scroll height is 104 + 100n + 28, for example 432 for three
        // items.
        for(i in SMO.ob_ShopItemIcon.indices) {
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(100*i + 20f + 104f))
            setV.WHXY(varView.menuContent_Imgv[setV.IdxImgv(varView.game_Layout[16], varView.menuContent_Imgv, i*2)], v0.R_W(60f), v0.R_H(60f), v0.R_X(40f), v0.R_Y(100*i + 34f + 104f))
            setV.OutlineBgColor(varView.menuContent_Imgv[i*2], v0.R_Y(2f).toInt(), -0x1000000, FU.RgbHex(v0.Str(R.string.b_icon)))
            setV.WHXY(varView.menuContent_Bar[setV.IdxBar(varView.game_Layout[16], varView.menuContent_Bar, i*2)], v0.R_W(196f), v0.R_H(72f), v0.R_X(118f), v0.R_Y(28f + 100*i + 104f))
            // The frame is 4 units larger than the gauge on every side (114/24/204/80 against
            // 118/28/196/72), so its 2-unit outline wraps the gauge.
            setV.WHXY(varView.menuContent_View[setV.IdxView(varView.game_Layout[16], varView.menuContent_View, i*2+1)], v0.R_W(204f), v0.R_H(80f), v0.R_X(114f), v0.R_Y(24f + 100*i + 104f))
            setV.Outline(varView.menuContent_View[i*2+1], v0.R_Y(2f).toInt(), -0x1000000)
            setV.T_WHXYS(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2)], v0.R_W(188f), v0.R_H(64f), v0.R_X(122f), v0.R_Y(100*i + 32f + 104f), v0.CustomFontSize(16f))
            setV.T_Shadow(varView.menuContent_Txtv[i*2], v0.R_X(2f), v0.R_Y(2f), -0x1000000)
            setV.WHXY(varView.menuContent_Imgv[setV.IdxButtonv(varView.game_Layout[16], varView.menuContent_Imgv, i*2+1, mainActivity.touchListener)], v0.R_W(80f), v0.R_H(80f), v0.R_X(322f), v0.R_Y(24f + 100*i + 104f))
            // This text view gets the same rectangle as the row background at i*2, so it overlays
            // the whole row.
            setV.WHXY(varView.menuContent_Txtv[setV.IdxTxtv(varView.game_Layout[16], varView.menuContent_Txtv, i*2+1)], v0.R_W(380f), v0.R_H(88f), v0.R_X(26f), v0.R_Y(100*i + 20f + 104f))
        }
    }

    /**
     * Slot numbers here must match the ones in ResolSet_Game_Menu_Content_Event: text slots 0 to
     * 4, image slots 0 to 3 and box slots 0 to 2, all under game_Layout[16].
     */
    fun SceneSet_Game_Menu_Content_Event() {
        // 신급
        setV.Visible(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 0)), true)
        // Plays the whole highwaveAniImg sequence, from frame 0 to its size.
        aniV.AniInitStartV(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 0)),
            Const_Res.highwaveAniImg, 0, Const_Res.highwaveAniImg.size, 50, 0)
        // Uses get(0) directly, so it assumes the lookup above resolved to image slot 0.
        setV.Alpha(varView.menuContent_Imgv.get(0), 0.25f)
        setV.I_BmpV(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 1)), R.drawable.s2_minerdrawresultultra)
        // Index 181 here goes with minerName[181] below, which is shown as number 182 (index plus
        // one).
        setV.I_BmpV(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 2)), Const_Miner.cardPose[181])
        // One new star followed by four gray ones draws a one-of-five star row.
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 0)), v0.fatFont, -1, 11,
            "${v0.ColorTxt(v0.Str(R.string.en__ultra), v0.Str(R.string.t_orange))}<br>${v0.StarSymbol_New()}${v0.StarSymbol_Gray()}${v0.StarSymbol_Gray()}${v0.StarSymbol_Gray()}${v0.StarSymbol_Gray()}")
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 1)), v0.CustomFont(), -1, 12,
            "${v0.Str(R.string.en__nodot)}182 ${v0.ColorTxt(v0.Str(Const_Miner.minerName[181]), v0.Str(R.string.t_yellow))}")
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 2)), v0.CustomFont(), -1, 11,
            "${v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.pickaxetype), v0.Str(R.string.t_sky)))}<br>+1 ${v0.Str(R.string.star)}<br>..."
        )
        setV.Visible(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 1)), true)
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 3)), v0.CustomFont(), -1, 12,
            "${v0.ColorTxt(v0.Str(R.string.tenthanniversary), v0.Str(R.string.t_yellow))}<br>${v0.Str(R.string.thxforplaying)}"
        )
        // Slot 3 is registered through IdxButtonv with the activity's touchListener, so this image
        // is the clickable close button.
        setV.I_BmpV(varView.menuContent_Imgv.get(setV.IdxButtonv(varView.game_Layout.get(16), varView.menuContent_Imgv, 3, mainActivity.touchListener)), R.drawable.s2_btn_80_close)
        setV.Visible(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 2)), true)
        setV.T_FCGHTV(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 4)), v0.CustomFont(), -1, 11,
            "${v0.Str(R.string.tutorial)}${v0.Str(R.string.colon)}" +
                    "${v0.Str(R.string._miner)} ${v0.Str(R.string.rightmark)} " +
                    "${v0.Str(R.string.pickaxetype)} ${v0.Str(R.string.rightmark)} " +
                    "${v0.Str(R.string.en__ultra)} ${v0.Str(R.string.rightmark)} ${v0.Str(R.string.hire)}"
        )
    }

    fun ResolSet_Game_Menu_Content_Event() {
        // 632 is the panel's top offset 38, plus its height 556, plus another 38 below it.
        MenuScrollSet(632f)
        setV.WHXY(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 0)), v0.R_W(400f), v0.R_H(556f),
            v0.R_X(16f), v0.R_Y(38f))
        // The direct get(n) calls in this method assume each lookup just before them resolved to
        // slot n.
        setV.OutlineBgColor(varView.menuContent_View.get(0), v0.R_Y(4f).toInt(),
            Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon)))
        // Images 0 to 2 are centred at x = 216, the middle of the panel (16 + 400 / 2); for
        // example, 56 + 320 / 2 = 216.
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 0)), v0.R_W(320f), v0.R_H(320f),
            v0.R_X(56f), v0.R_Y(156f))
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 1)), v0.R_W(160f), v0.R_H(240f),
            v0.R_X(136f), v0.R_Y(196f))
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxImgv(varView.game_Layout.get(16), varView.menuContent_Imgv, 2)), v0.R_W(80f), v0.R_H(80f),
            v0.R_X(176f), v0.R_Y(216f))
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 0)), v0.R_W(100f), v0.R_H(40f),
            v0.R_X(146f), v0.R_Y(206f), v0.R_Y(14f))
        setV.T_Shadow(varView.menuContent_Txtv.get(0), v0.R_X(1f), v0.R_Y(1f),
            Color.BLACK)
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 1)), v0.R_W(120f), v0.R_H(20f),
            v0.R_X(156f), v0.R_Y(314f), v0.CustomFontSize(14f))
        setV.T_Shadow(varView.menuContent_Txtv.get(1), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 2)), v0.R_W(120f), v0.R_H(60f),
            v0.R_X(156f), v0.R_Y(348f), v0.CustomFontSize(12f))
        setV.T_Shadow(varView.menuContent_Txtv.get(2), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
        // 10주년
        setV.WHXY(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 1)), v0.R_W(336f), v0.R_H(80f),
            v0.R_X(48f), v0.R_Y(74f))
        setV.OutlineBgColor(varView.menuContent_View.get(1), v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)), FU.RgbHex(v0.Str(R.string.b_black_25)))
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 3)), v0.R_W(352f), v0.R_H(60f),
            v0.R_X(40f), v0.R_Y(94f), v0.CustomFontSize(20f))
        setV.T_Shadow(varView.menuContent_Txtv.get(3), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
        // The right edge 304 + 80 = 384 lines up with the right edge of box 1 (48 + 336).
        setV.WHXY(varView.menuContent_Imgv.get(setV.IdxButtonv(varView.game_Layout.get(16), varView.menuContent_Imgv, 3, mainActivity.touchListener)), v0.R_W(80f), v0.R_H(80f),
            v0.R_X(304f), v0.R_Y(478f))
        setV.WHXY(varView.menuContent_View.get(setV.IdxView(varView.game_Layout.get(16), varView.menuContent_View, 2)), v0.R_W(224f), v0.R_H(80f),
            v0.R_X(48f), v0.R_Y(478f))
        setV.OutlineBgColor(varView.menuContent_View.get(2), v0.R_Y(8f).toInt(),
            FU.RgbHex(v0.Str(R.string.b_black_25)), FU.RgbHex(v0.Str(R.string.b_black_25)))
        // Text 4 sits 14 units inside box 2 on every side: 48 + 14 = 62, 478 + 14 = 492, 224 − 28
        // = 196 and 80 − 28 = 52.
        setV.T_WHXYS(varView.menuContent_Txtv.get(setV.IdxTxtv(varView.game_Layout.get(16), varView.menuContent_Txtv, 4)), v0.R_W(196f), v0.R_H(52f),
            v0.R_X(62f), v0.R_Y(492f), v0.CustomFontSize(16f))
        setV.T_Shadow(varView.menuContent_Txtv.get(4), v0.R_X(2f), v0.R_Y(2f),
            Color.BLACK)
    }

    fun BottomClose() {
        // Close an open mini window of kind 1 or 3 before hiding the bottom menu
        when (v0.Mini(0)) {
            1, 3 -> SM.MiniClose()
        }
        setV.Visible(varView.bottomUi_Scrv.get(0), false)
        varView.BottomMenuContentClear()
        // This reads v0.Scene(2) before sceneCode is reassigned on the next line.
        setV.BgColor(varView.bottomUi_Imgv.get(v0.Scene(2)), FU.RgbHex(v0.Str(R.string.b_background)))
        v0.sceneCode = FU.SetCodeValue(2, 0, 0, 0)
    }

    // Set Window - Content: fills the bottom menu for the current game scene
    fun SceneSet_Game_Bottom_Content(){
        // The old item list and appear index are reset before the eight loads below, so each fill
        // starts from an empty list and index zero.
        MainActivity.v0.idxItem.clear()
        MainActivity.v0.idxAppear = 0
        for(i in 0..7){
          MainActivity.FP.Process_BottomMenuItemLoad()
        }

        // Only scenes 0 to 3 fill content. Any other value fills nothing here, but line 141 still
        // runs.
        when(MainActivity.v0.Scene(2)){
            0 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // Press and hold hint
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[12],VV.bottomMenuFix_Txtv,0)],MainActivity.v0.CustomFont(),MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)),12,
                                           MainActivity.v0.Str(R.string.pressandhold))
                // Nick
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,1,MA.touchListener)],R.drawable.s2_nickicon00)
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,1)],MainActivity.v0.CustomFont(),-1,11,
                                           MainActivity.v0.Str(R.string.en__nodot) + "1 " + MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.nick),MainActivity.v0.Str(R.string.t_yellow)) +
                                           "<br>" +
                                           MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype),MainActivity.v0.Str(R.string.t_sky))))
                // Equipment icons and levels
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,2)],Const_Item.pickIconImg[(MainActivity.v0.myEquipLv[0]+4)/5])
                // A level of 0 gives color 0 (fully transparent) and empty text, so an unequipped
                // slot shows no label. Other levels show white text.
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,2)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[0]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[0]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[0] else "")
                // Each icon index is the level divided by five, rounded up. Level 0 gives 0,
                // levels 1–5 give 1, and levels 6–10 give 2. The same rule holds for the pick,
                // neck, ring and gear icons.
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,3)],Const_Item.neckIconImg[(MainActivity.v0.myEquipLv[1]+4)/5])
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,3)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[1]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[1]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[1] else "")
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,4)],Const_Item.ringIconImg[(MainActivity.v0.myEquipLv[2]+4)/5])
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,4)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[2]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[2]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[2] else "")
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,5)],Const_Item.gearIconImg[(MainActivity.v0.myEquipLv[3]+4)/5])
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,5)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[3]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[3]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[3] else "")
            }
            1 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // Selected tab (tens digit) and its grade (ones digit)
                val landIdx6: Int = MainActivity.v0.Scene(3) / 10
                // Scene(3) packs two digits. For example, 23 gives landIdx6 = 2, which selects tab
                // i = 1, and landIdx10 = 3, which is the grade. If landIdx6 is 0 or above 4, no
                // tab is selected.
                val landIdx10: Int = MainActivity.v0.Scene(3) % 10
                // An unselected tab uses image row 1 and background color 0. Each tab i owns text
                // slots i*2+1 and i*2+2, so tab 0 uses 1 and 2 and tab 3 uses 7 and 8.
                for(i in 0..3){
                  // Tab Image
                  MainActivity.setV.I_BmpV(
                    VV.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,i+1,MA.touchListener)],
                    Const_Res.minerTypeTabImg[if (i == landIdx6 - 1) landIdx10 else 1][i + 1][2]
                  )
                  // BgColor
                  MainActivity.setV.BgColor(
                    VV.bottomMenuFix_Imgv[i+1],
                    if (i == landIdx6 - 1) MainActivity.FU.RgbHex(Const_Res.minerGradeColor[landIdx10]) else 0
                  )
                  // Tab Status
                  //  Selected : Number of Grade Miner - Hired Miner Number
                  //  Other : Hire Status - Hired Miner Number
                  MainActivity.setV.T_FCGHTV(
                    VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],
                                                                    VV.bottomMenuFix_Txtv,i*2 + 1)],
                    MainActivity.v0.fatFont,-1,1,
                            "${if (i == landIdx6 - 1)
                                MainActivity.v0.ColorTxt("${MainActivity.v0.HiredTypeGradeMinerCom(i+1,landIdx10)}"
                                                             ,MainActivity.v0.Str(Const_Res.minerGradeTxtColor[landIdx10]))
                                else MainActivity.v0.HirePossibleAlarm(i+1,1)}<br>${MainActivity.v0.HiredTypeMinerCom(i+1)}")
                  // Tab Status in black
                  MainActivity.setV.T_FCGHTV(
                    VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],
                                                                    VV.bottomMenuFix_Txtv,i*2 + 2)],
                    MainActivity.v0.fatFont,Color.BLACK,1,
                            "${if (i == landIdx6 - 1) "${MainActivity.v0.HiredTypeGradeMinerCom(i+1,landIdx10)}"
                                else ""}<br>${MainActivity.v0.HiredTypeMinerCom(i+1)}")
                }
            }
            2 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // Press and hold hint
                MainActivity.setV.T_FCGHT(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[12],
                                                VV.bottomMenuFix_Txtv,0)],MainActivity.v0.CustomFont(),
                                                    MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)),12,
                                                            MainActivity.v0.Str(R.string.pressandhold))
                // The hint in text slot 0 shows only when lv_MyHero[7] is above zero and
                // gemCollect[2] is set. Otherwise it stays hidden until another scene makes it
                // visible.
                MainActivity.setV.Visible(VV.bottomMenuFix_Txtv[0],MainActivity.v0.lv_MyHero[7]>0&&MainActivity.v0.gemCollect[2])
                // Slot i uses image i+1 and count text i+1. Entry 3 shows the furnace value from
                // lv_MyHero[7] instead of a refined material count.
                for(i in 0 until Const_Res.boxMatBoard.size){
                  //  Mat Icon
                  MainActivity.setV.I_BmpV(
                    VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,i+1)],
                    Const_Res.boxMatBoard[i])
                  //  Mat Have Number
                  if(i==3){
                    // A positive value is shown in sky color, and zero or below in pink.
                    MainActivity.setV.T_FCGHTV(
                      VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,i+1)],
                      MainActivity.v0.CustomFont(),-1,12,
                      if(MainActivity.v0.lv_MyHero[7]>0) MainActivity.v0.ColorTxt(MainActivity.FU.ValueOutput(MainActivity.v0.lv_MyHero[7]),MainActivity.v0.Str(R.string.t_sky))
                      else MainActivity.v0.ColorTxt(MainActivity.FU.ValueOutput(MainActivity.v0.lv_MyHero[7]),MainActivity.v0.Str(R.string.t_pink)))
                  } else {
                    // The refined count is looked up through boxMatNo[i], not through i itself.
                    MainActivity.setV.T_FCGHTV(
                      VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,i+1)],
                      MainActivity.v0.CustomFont(),-1,12,MainActivity.v0.ColorTxt(MainActivity.FU.ValueOutput(MainActivity.v0.gemRefinedNum[Const_Res.boxMatNo[i]],1),MainActivity.v0.Str(R.string.t_sky)))
                  }
                  //  Formatter
                  MainActivity.setV.T_SingleLine(VV.bottomMenuFix_Txtv[i+1])
                }
                // Names use text slots i+5, which come after the count slots filled by the loop
                // above.
                for(i in 0 until Const_Res.boxMatBoard.size){
                  //  Mat Name or Furnace
                  MainActivity.setV.T_FCGHTV(
                    VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,i+5)],
                    MainActivity.v0.CustomFont(),-1,12,if(i==3) MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.furnace),MainActivity.v0.Str(R.string.t_yellow))
                    else MainActivity.v0.ColorTxt(MainActivity.v0.Str(Const_Item.matName[Const_Res.boxMatNo[i]]),MainActivity.v0.Str(R.string.t_yellow)))
                  //  Formatter
                  MainActivity.setV.T_SingleLine(VV.bottomMenuFix_Txtv[i+5])
                }
            }
            3 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // The scene 2 branch may have hidden text slot 0, so it is made visible again
                // here.
                MainActivity.setV.Visible(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,0)],true)
                // box Coin Board
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,1)],R.drawable.s2_boxcoinboard)
                // Only the font, color and size are set here. This method never gives this slot
                // any text.
                MainActivity.setV.T_FCG(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,1)],MainActivity.v0.CustomFont(),-1,11)

                //  Income Text
                MainActivity.FW.MineTabIncomeTxtSet()

                // Tab Button
                MainActivity.setV.I_Bmp(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,2,MA.touchListener)],R.drawable.s2_btn_120x54)
                // The background color is applied after the button is registered at image index 2.
                MainActivity.setV.BgColor(VV.bottomMenuFix_Imgv[2],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                MainActivity.setV.T_FCG(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,2)],MainActivity.v0.CustomFont(),-1,12)
            }
        }
        // This runs after every branch, including when Scene(2) matches none of them.
        ResolSet_Game_Bottom_Content()
    }

    /**
     * Places the bottom panel views for the current game scene. Each scene's rows go in
     * game_Layout[12] and its fixed bar in game_Layout[13].
     */

    //리소 설정 게임 하단 컨텐츠
    public fun ResolSet_Game_Bottom_Content()
    {
        // Every view is sized and placed through the same IdxImgv/IdxTxtv/IdxButtonv call that
        // picks its slot. A view must go through one of these calls before its slot is read by
        // direct index.
        val fw = MainActivity.FW

        // resolTimer is cleared before the bottom scroll view is set up again.
        MainActivity.v0.resolTimer = 0
        fw.BottomScrvSet()

        val v0 = MainActivity.v0
        val con = Const_Res
        // Slot 2 of Scene holds the game scene number. Slot 3 is read only in scene 1.
        val scenN = 2

        val sceneValue = v0.Scene(scenN) // 게임 씬 번호

        // Scenes 0, 2 and 3 draw a 62-high fixed bar at the top, so their rows start 62 lower.
        // Scene 1 has no such offset. For example, a row with order 1 in scene 0 gets y = 100 * 1
        // + 62 = 162.
        val itemValue = (if (sceneValue == 0 || sceneValue == 2 || sceneValue == 3) 62 else 0).toFloat()
        // sceneValue must be a valid index into both bottomItemNum and itemOrder.
        val itemNum = con.bottomItemNum[sceneValue]

        // Each row is 100 high, and its position comes from itemOrder, not from i. This lets the
        // drawing order differ from the slot order. Inside a row, the bar, icon, label and button
        // sit 21, 20, 20 and 16 below the row top.
        for(i in 0 until itemNum) {
            MainActivity.setV.WHXY(varView.bottomMenu_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenu_Imgv, i)], v0.R_W(480f), v0.R_H(
                100f), 0f, v0.R_Y((100 * con.itemOrder[sceneValue][i] + itemValue)))
            MainActivity.setV.WHXY(varView.bottomMenu_Bar[MainActivity.setV.IdxBar(varView.game_Layout[12], varView.bottomMenu_Bar, i)], v0.R_W(58f), v0.R_H(58f), v0.R_X(
                21f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 21 + itemValue)))
            MainActivity.setV.WHXY(varView.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenuIcon_Imgv, i)], v0.R_W(60f), v0.R_H(
                60f), v0.R_X(20f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 20 + itemValue)))
            MainActivity.setV.T_WHXYS(varView.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenu_Txtv, i)], v0.R_W(250f), v0.R_H(70f), v0.R_X(
                90f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 20 + itemValue)), v0.CustomFontSize(16f))
            // Shadow is applied by direct index i, which is the slot just passed to IdxTxtv.
            MainActivity.setV.T_Shadow(varView.bottomMenu_Txtv[i], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
            // Only the button image gets touchListener. The row image and label do not.
            MainActivity.setV.WHXY(varView.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[12], varView.bottomMenuBtn_Imgv, i, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                68f), v0.R_X(344f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 16 + itemValue)))
            MainActivity.setV.T_WHXYS(varView.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuBtn_Txtv, i)], v0.R_W(104f), v0.R_H(
                50f), v0.R_X(352f), v0.R_Y((100 * con.itemOrder[sceneValue][i] + 26 + itemValue)), v0.CustomFontSize(14f))
            MainActivity.setV.T_Shadow(varView.bottomMenuBtn_Txtv[i], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
        }

        // Scene values other than 0 to 3 get rows but no fixed bar.
        when(sceneValue) {
            0 -> {
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0)], v0.R_W(480f), v0.R_H(
                    62f), 0f, 0f)
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuFix_Txtv, 0)], v0.R_W(152f), v0.R_H(
                    62f), v0.R_X(328f), v0.R_Y(62f), v0.CustomFontSize(10f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[0], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

                // Slot 1 is the only touch target in this bar. Slots 2 to 5 are icons spaced 66
                // apart, at x 219, 285, 351 and 417. Each label covers the lower 20 of its 54-high
                // icon.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 1, mainActivity.touchListener)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(9f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 1)], v0.R_W(210f), v0.R_H(
                    54f), v0.R_X(70f), v0.R_Y(8f), v0.CustomFontSize(16f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 2)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(219f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 2)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(219f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[2], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 3)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(285f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 3)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(285f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[3], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 4)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(351f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 4)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(351f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[4], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 5)], v0.R_W(54f), v0.R_H(
                    54f), v0.R_X(417f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 5)], v0.R_W(50f), v0.R_H(
                    20f), v0.R_X(417f), v0.R_Y(40f), v0.R_Y(18f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[5], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
            }
            1 -> {
                // This bar is anchored to the screen bottom rather than to y 0. Its top sits 152
                // plus BottomMenuExceptHeightCom() above the bottom edge.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0, mainActivity.touchListener)], v0.R_W(480f), v0.R_H(
                    62.5f), 0f, v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 152f))
                // Scene(3) packs the worker type in the tens and the grade in the units. For
                // example, 23 gives type 2 and grade 3.
                val workerType = v0.Scene(3) / 10
                val workerGrade = v0.Scene(3) % 10
                // calCount starts at 1, so the first match lands at y 100 and slot 0 is never
                // filled here.
                var calCount = 1
                for(i in 0 until Const_Miner.workerAllNum) {
                    // Only miners matching both type and grade get a row. calCount serves as both
                    // row number and slot index, so matched rows are packed with no gaps.
                    if(Const_Miner.initMinerType[i] == workerType && Const_Miner.initMinerGrade[i] == workerGrade) {
                        MainActivity.setV.WHXY(varView.bottomMenu_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenu_Imgv, calCount)], v0.R_W(480f), v0.R_H(
                            100f), 0f, v0.R_Y(100f * calCount))
                        MainActivity.setV.WHXY(varView.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[12], varView.bottomMenuIcon_Imgv, calCount)], v0.R_W(60f), v0.R_H(
                            60f), v0.R_X(20f), v0.R_Y((100f * calCount + 20f) ))
                        MainActivity.setV.OutlineBgColor(varView.bottomMenuIcon_Imgv[calCount], v0.R_Y(2f).toInt(), Color.BLACK, MainActivity.FU.RgbHex(v0.Str(R.string.b_icon)))
                        MainActivity.setV.T_WHXYS(varView.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenu_Txtv, calCount)], v0.R_W(250f), v0.R_H(
                            70f), v0.R_X(90f), v0.R_Y(100f * calCount + 20f), v0.CustomFontSize(16f))
                        MainActivity.setV.T_Shadow(varView.bottomMenu_Txtv[calCount], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        // This label shares the icon's x and top, overlaying its upper 20.
                        MainActivity.setV.T_WHXYS(varView.bottomMenuEx_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuEx_Txtv, calCount)], v0.R_W(60f), v0.R_H(
                            20f), v0.R_X(20f), v0.R_Y(100f * calCount + 20f), v0.R_Y(16f))
                        MainActivity.setV.T_Shadow(varView.bottomMenuEx_Txtv[calCount], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        MainActivity.setV.WHXY(varView.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[12], varView.bottomMenuBtn_Imgv, calCount, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                            68f), v0.R_X(344f), v0.R_Y(100f * calCount + 16f) )
                        MainActivity.setV.T_WHXYS(varView.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuBtn_Txtv, calCount)],
                            v0.R_W(104f), v0.R_H(50f), v0.R_X(352f), v0.R_Y(100f * calCount + 26f), v0.CustomFontSize(14f))
                        MainActivity.setV.T_Shadow(varView.bottomMenuBtn_Txtv[calCount], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                        calCount++
                    }
                }
                // There are four tabs, each 120 wide, filling the 480 width. Tab i uses image slot
                // i + 1 and text slots i*2+1 and i*2+2, placed on the same 42x42 spot. For
                // example, i = 2 gives image slot 3 at x 240 and texts 5 and 6 at x 249. Tabs sit
                // 4 below the bar top and texts sit 12 below it.
                for(i in 0 until 4) {
                    MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, i + 1, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                        54f), v0.R_X(120f * i), (v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 148f)))

                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i * 2 + 1)], v0.R_W(42f), v0.R_H(
                        42f), v0.R_X((120f * i + 9)), (v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 140f)), v0.R_Y(22f))

                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i * 2 + 2)], v0.R_W(42f), v0.R_H(
                        42f), v0.R_X((120f * i + 9)), (v0.screenHeight.toFloat() - v0.R_H(MainActivity.FS.BottomMenuExceptHeightCom() + 140f)), v0.R_Y(22f))
                    // Only the second text of each pair gets the outline.
                    MainActivity.setV.T_Outline(varView.bottomMenuFix_Txtv[i * 2 + 2], v0.R_Y(2f))
                }
            }
            2 -> {
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0)], v0.R_W(480f), v0.R_H(
                    62f), 0f, 0f)
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[12], varView.bottomMenuFix_Txtv, 0)], v0.R_W(152f), v0.R_H(
                    62f), v0.R_X(328f), v0.R_Y(162f), v0.CustomFontSize(10f) )
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[0], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
                // Text slots 1..size and 5..size+4 stay apart only while boxMatBoard has at most
                // four entries. Each cell is 120 wide, so four entries fill the 480-wide bar.
                for(i in 0 until Const_Res.boxMatBoard.size) {
                    MainActivity.setV.WHXY( varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, i + 1)], v0.R_W(120f), v0.R_H(
                        62f), v0.R_X(120f * i), 0f )
                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i + 1)  ],
                        v0.R_W(54f), v0.R_H(46f), v0.R_X((120f * i + 58)), v0.R_Y(30f), v0.CustomFontSize(18f))
                    MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[i + 1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
                for(i in 0 until Const_Res.boxMatBoard.size) {
                    // This second label in each cell sits 16 above the first and uses a smaller
                    // font, 13 against 18.
                    MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, i + 5)],
                        v0.R_W(54f), v0.R_H(46f), v0.R_X((120f * i + 58)), v0.R_Y(14f), v0.CustomFontSize(13f))
                    MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[i + 5], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
                }
            }
            3 -> {
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 0)], v0.R_W(480f), v0.R_H(
                    62f), 0f, 0f)
                // Text slot 0 takes the same 120x54 rect at x 344 as button slot 2. It gives that
                // spot a 4-wide b_blue_dark outline.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 0)], v0.R_W(120f), v0.R_H(54f), v0.R_X(344f), v0.R_Y(4f))
                MainActivity.setV.Outline(varView.bottomMenuFix_Txtv[0], v0.R_Y(4f).toInt(), MainActivity.FU.RgbHex(v0.Str(R.string.b_blue_dark)))

                // This left panel is 328 wide, which leaves x 344 to 464 for the button.
                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 1)], v0.R_W(328f), v0.R_H(
                    62f), 0f, 0f)
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 1)], v0.R_W(250f), v0.R_H(
                    46f), v0.R_X(66f), v0.R_Y(15f), v0.CustomFontSize(14f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[1], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

                MainActivity.setV.WHXY(varView.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(varView.game_Layout[13], varView.bottomMenuFix_Imgv, 2, mainActivity.touchListener)], v0.R_W(120f), v0.R_H(
                    54f), v0.R_X(344f), v0.R_Y(4f))
                MainActivity.setV.T_WHXYS(varView.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(varView.game_Layout[13], varView.bottomMenuFix_Txtv, 2)], v0.R_W(112f), v0.R_H(
                    44f), v0.R_X(348f), v0.R_Y(16f), v0.CustomFontSize(14f))
                MainActivity.setV.T_Shadow(varView.bottomMenuFix_Txtv[2], v0.R_X(1f), v0.R_Y(1f), Color.BLACK)
            }
        }
    }
}
