/*
 * Runs the game's single Android activity: onCreate builds the root FrameLayout with a black fade
 * layer on top, creates the shared helper objects that other classes reach through the companion
 * fields, then opens the sound pools, saved data, language and Google services before showing the
 * logo scene. onResume starts a 20 ms Timer that runs FP.AppProcess on the UI thread, and onPause
 * cancels it and saves. The rest are game actions called from the scenes and that tick loop:
 * currency and material trades, block damage and floor progress, miner walking and mining,
 * minecart trips, refining, sealed ore, and miner draws and fusion. Nearly all state lives in the
 * shared Var_Main v0, so these methods read and write the same fields as each other.
 */
package com.privotix.growminer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.function.CaptureProvider
import com.privotix.growminer.function.Fun_Google
import com.privotix.growminer.function.Fun_Process
import com.privotix.growminer.function.Fun_Scene
import com.privotix.growminer.function.Fun_Touch
import com.privotix.growminer.function.Fun_Util
import com.privotix.growminer.function.Fun_Window
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.VeiwSetting
import com.privotix.growminer.view.ViewAnimation
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

// 앱 시작점: 뷰, 공용 객체, 저장 데이터, 사운드, 구글 서비스, 20ms 게임 타이머
class MainActivity : Activity() {

    /**
     * Every lateinit field here is assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException. After AppRestart, the new activity's onCreate assigns
     * them again, so they always point at the newest activity's objects.
     */
    companion object {
        lateinit var v0: Var_Main
        @get:JvmName("getV0Alias") val V0 get() = v0
        lateinit var setV: VeiwSetting
        @get:JvmName("getSetVAlias") val SetV get() = setV
        lateinit var aniV: ViewAnimation
        @get:JvmName("getAniVAlias") val AniV get() = aniV
        lateinit var FU: Fun_Util
        val fu get() = FU
        @get:JvmName("getFUAlias") val fU get() = FU
        lateinit var FW: Fun_Window
        val fw get() = FW
        @get:JvmName("getFWAlias") val fW get() = FW
        lateinit var FG: Fun_Google
        val fg get() = FG
        lateinit var FS: Fun_Scene
        lateinit var FP: Fun_Process
        lateinit var SW: Scene_Window
        lateinit var SP: Scene_Popup
        val sp get() = SP
        lateinit var SM: Scene_Mini
        val sm get() = SM
        lateinit var SMF: Scene_Mini_Forge
        val smf get() = SMF
        @get:JvmName("getSMFAlias") val sMF get() = SMF
        lateinit var SMO: Scene_Mini_OreBreaker
        val smo get() = SMO
    }

    lateinit var varView: Var_View
    private lateinit var FT: Fun_Touch
    /**
     * Needed because the companion v0 can already belong to a newer MainActivity when this one's
     * onDestroy runs.
     */
    private lateinit var ownV0: Var_Main // 이 화면이 만든 Var_Main (사운드 해제용)

    // 모든 버튼이 공유하는 터치 리스너 (false를 돌려 스크롤뷰가 계속 스크롤되게 한다)
    @JvmField val touchListener = View.OnTouchListener { v, event ->
        when (event.actionMasked) {
            // Only these four action types are forwarded to Fun_Touch; any other action, such as a
            // second finger going down, is ignored but still returns false.
            MotionEvent.ACTION_DOWN -> FT.Touch_Down(v, event)
            MotionEvent.ACTION_UP -> FT.Touch_Up(v, event)
            MotionEvent.ACTION_MOVE -> FT.Touch_Move(v, event)
            MotionEvent.ACTION_CANCEL -> FT.Touch_Cancel(v)
        }
        false
    }
    fun getTouchListener(): View.OnTouchListener = touchListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 루트 뷰: mainFL > gameFL, 맨 위에 페이드용 검은 뷰
        varView = Var_View()
        // mainFL is the content view; gameFL, returned by setV.LayoutAdd, is added first so it
        // sits underneath.
        varView.mainFL = FrameLayout(this)
        setContentView(varView.mainFL)
        setV = VeiwSetting(this)
        varView.gameFL = setV.LayoutAdd(varView.mainFL)
        varView.fade_View = View(this)
        varView.mainFL?.addView(varView.fade_View)
        // fade_View is added after gameFL, so it draws on top of the whole game. It starts solid
        // black, and each SceneStart_* call fades it out over 500 ms to reveal the new scene.
        setV.Init(varView.fade_View)
        setV.BgColor(varView.fade_View, Color.BLACK)

        // 공용 객체 (SMO는 Var_Main보다 먼저)
        aniV = ViewAnimation(setV.options)
        // Construction order is kept as written; ownV0 is captured straight after v0 so onDestroy
        // can later release exactly these sound objects.
        FU = Fun_Util(this, varView)
        FG = Fun_Google(this, varView)
        SMO = Scene_Mini_OreBreaker(this, varView)
        v0 = Var_Main(this, varView)
        ownV0 = v0
        // The editor stays on v0 so that LanguageSet and the save code can write to the same
        // "growminer" preferences.
        v0.pref = getSharedPreferences("growminer", MODE_PRIVATE)
        v0.prefEditor = v0.pref.edit()
        FS = Fun_Scene(this, varView)
        FW = Fun_Window(this, varView)
        SW = Scene_Window(this, varView)
        SP = Scene_Popup(this, varView)
        SMF = Scene_Mini_Forge(this, varView)
        SM = Scene_Mini(this, varView)
        FP = Fun_Process(this, varView)
        FT = Fun_Touch(this, varView)

        // 폰트와 사운드
        v0.jaFont = Typeface.DEFAULT; v0.ruFont = Typeface.DEFAULT; v0.nesFont = Typeface.MONOSPACE
        // Plain system typefaces are assigned to every font field that Var_Main exposes.
        v0.neoFont = Typeface.DEFAULT_BOLD; v0.fatFont = Typeface.DEFAULT_BOLD
        // Each pool allows at most 4 streams (see SndPoolNew). Using five pools keeps busy mining
        // sounds from taking streams away from UI, skill, interaction or minigame sounds.
        v0.sndPool = SndPoolNew(); v0.sndPool_Interaction = SndPoolNew(); v0.sndPool_Skill = SndPoolNew()
        v0.sndPool_Ui = SndPoolNew(); v0.sndPool_Mini = SndPoolNew()
        // sndId[i] is the id returned by the pool that SndPool(i) selects. A SoundPool id is valid
        // only in the pool that loaded it, so SndPlay must go through the same SndPool(i) lookup.
        for (i in Const_Res.sndRes.indices) v0.sndId.add(SndPool(i).load(this, Const_Res.sndRes[i], 1))
        // An idle MediaPlayer exists from the start, so onPause, BgmPlay and onDestroy always have
        // a player to check, pause or release before any music has played.
        v0.mainBgm = MediaPlayer()

        // 저장 데이터
        v0.DataInit()
        // Runs between DataInit and DataSet. The saved language is applied only after loading, and
        // "en" is used when langCode is null.
        v0.DataLoad()
        v0.DataSet()
        LanguageApply(v0.langCode ?: "en")

        // 구글 서비스
        FG.FirebaseInit()
        // Runs after data loading, so checkCloudData and the billing and sign-in setup see the
        // loaded local data.
        FG.UserMessagingPlatform()
        FG.IabInit()
        FG.SignIn()
        FG.checkCloudData()

        // 로고 씬
        v0.sceneCode = 0
        // sceneCode 0 is the logo scene, which is the scene ResolutionSet lays out when Scene(0)
        // returns 0.
        FS.SceneSet_Logo()
    }

    override fun onResume() {
        super.onResume()
        v0.isActivityForeground = true
        // 오프라인 시간은 여기서만 잰다 (onCreate에서도 재면 두 번째 결과가 첫 번째를 덮어쓴다)
        FU.ServerTimeSync()
        // BgmPlay always builds a new player, so music that onPause only paused starts again from
        // the beginning on resume.
        if (v0.bgmOnOff == 1 && v0.curBgmNo >= 0) BgmPlay(v0.curBgmNo, 1)
        // 취소된 Timer는 다시 쓸 수 없으므로 매번 새로 만든다 (20ms 틱)
        v0.m_Timer = Timer()
        // The task runs on the Timer thread and only posts work to the UI thread. The foreground
        // check inside the posted block drops ticks that were queued before onPause cleared the
        // flag.
        v0.m_Task = object : TimerTask() {
            override fun run() {
                runOnUiThread { if (v0.isActivityForeground) FP.AppProcess() }
            }
        }
        // First tick after 20 ms, then one every 20 ms (fixed-delay), so about 50 ticks make one
        // second. Movement speeds divided by 50 and intervals multiplied by 50 elsewhere in this
        // class rely on that rate.
        v0.m_Timer?.schedule(v0.m_Task, 20L, 20L)
    }

    override fun onPause() {
        super.onPause()
        v0.isActivityForeground = false
        v0.m_Timer?.cancel()
        // Saving on every pause means the game is stored even when the process is killed in the
        // background without reaching onDestroy.
        v0.DataSave(true, false)
        if (v0.mainBgm.isPlaying) v0.mainBgm.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Always releases this instance's own sound objects, even after a restart, because they
        // are reached through ownV0 rather than the shared v0.
        ownV0.sndPool.release(); ownV0.sndPool_Interaction.release(); ownV0.sndPool_Skill.release()
        ownV0.sndPool_Ui.release(); ownV0.sndPool_Mini.release()
        ownV0.mainBgm.release()
        // AppRestart: 새 화면이 먼저 시작해 공용 객체(v0, FG...)는 이미 그 화면의 것이다
        if (v0.isActivityForeground) return
        // Reached only on an ordinary exit. After a restart, v0.isActivityForeground belongs to
        // the already resumed new activity, and cancelling its timer or banner here would stop the
        // new game.
        v0.m_Timer?.cancel()
        FG.BannerDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 게임 화면에서는 뒤로가기가 메뉴를 연다
        if (v0.Scene(0) == 2) FT.BackBtn()
        else super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The saved-games picker result is handled only when the user confirmed; a cancelled pick
        // leaves local data untouched.
        if (requestCode == FG.RC_SAVED_GAMES && resultCode == RESULT_OK) FG.loadFromCloudToPrefs()
    }

    //////////////////// 씬 ////////////////////
    fun SceneStart_Title() {
        // Clears every view before the title scene is built, then fades the black layer away.
        varView.ViewAllClear()
        v0.sceneCode = FU.SetCodeValue(1, 0, 0, 0)
        FS.SceneSet_Title()
        aniV.FadeOut(varView.fade_View, 500)
    }

    fun SceneStart_Game() {
        // Same sequence as the title scene, plus the banner ad and the main background track,
        // which restarts from its beginning.
        varView.ViewAllClear()
        v0.sceneCode = FU.SetCodeValue(2, 0, 0, 0)
        FS.SceneSet_Game()
        FG.BannerShow()
        BgmPlay(Const_Res.bgm_Main, 1)
        aniV.FadeOut(varView.fade_View, 500)
    }

    fun SceneStart_Game_Menu(second: Int, third: Int) {
        // Unlike the scene starts, nothing is cleared here: the menu is drawn over the running
        // game. second indexes Const_Res.mainMenuTxt for the header, and the header's second text
        // shows the current SuperiteCom() count.
        v0.sceneCode = FU.SetCodeValue(2, 2, second, third)
        setV.T_TxtV(varView.menu_Txtv[0], v0.Str(Const_Res.mainMenuTxt[second]))
        setV.T_Txt(varView.menu_Txtv[1], v0.SuperiteCom().toString())
        setV.Visible(varView.game_Layout[7], false)
        setV.Visible(varView.game_Layout[10], false)
        SW.SceneSet_Game_Menu_Content()
    }

    //////////////////// 해상도 ////////////////////
    fun ResolutionInit() {
        // Must run after mainFL has been laid out; before that, width and height read 0.
        v0.screenWidth = varView.mainFL?.width ?: 0
        v0.screenHeight = varView.mainFL?.height ?: 0
        // Example: a 1080 x 1920 screen gives ratioX_Full 2.25 and ratioY_Full 2.4. The smaller
        // value, 2.25, becomes both ratioX and ratioY, so the 480 x 800 design frame becomes 1080
        // x 1800 and fits without distortion.
        v0.ratioX_Full = v0.screenWidth / 480f
        v0.ratioY_Full = v0.screenHeight / 800f
        // 480x800 프레임을 화면 안에 맞추는 균일 배율
        v0.ratioX = minOf(v0.ratioX_Full, v0.ratioY_Full)
        v0.ratioY = v0.ratioX
        // Converts the banner's pixel height into design units: 150 px at ratio 2.25 gives about
        // 66.7.
        v0.topUiY = v0.bannerHeight / v0.ratioY
    }

    fun ResolutionSet() {
        // The fade layer always covers the full physical screen, not only the scaled design frame.
        setV.WHXY(varView.fade_View, v0.screenWidth, v0.screenHeight, 0f, 0f)
        when (v0.Scene(0)) {
            0 -> FS.ResolSet_Logo()
            1 -> FS.ResolSet_Title()
            2 -> {
                FS.ResolSet_Game()
                // Menu content is laid out again only while the game menu is open (Scene(1) == 2).
                if (v0.Scene(1) == 2) SW.ResolSet_Game_Menu_Content()
            }
        }
    }

    //////////////////// 사운드 ////////////////////
    private fun SndPoolNew(): SoundPool = SoundPool.Builder().setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()

    /**
     * Chooses the pool by the sound's Const_Res.sndPoolNo category. Any category other than the
     * four named ones falls through to the minigame pool.
     */
    private fun SndPool(no: Int): SoundPool = when (Const_Res.sndPoolNo[no]) {
        Const_Res.sp_Mining -> v0.sndPool
        Const_Res.sp_Interaction -> v0.sndPool_Interaction
        Const_Res.sp_Skill -> v0.sndPool_Skill
        Const_Res.sp_Ui -> v0.sndPool_Ui
        else -> v0.sndPool_Mini
    }

    fun SndPlay(no: Int, rate: Float) {
        // Uses the sound's own volume for both channels, priority 1 and no looping. rate is the
        // SoundPool playback rate, and 1f is normal speed. Nothing plays while soundOnOff is not
        // 1.
        if (v0.soundOnOff == 1) SndPool(no).play(v0.sndId[no], Const_Res.sndVol[no], Const_Res.sndVol[no], 1, 0, rate)
    }

    // mode 1 = 재생(처음부터), -1 = 정지
    fun BgmPlay(no: Int, mode: Int) {
        // curBgmNo is recorded even for a stop, so onResume can restart the same track. The
        // current player is always released, so every call stops whatever was playing.
        v0.curBgmNo = no
        v0.mainBgm.release()
        v0.mainBgm = MediaPlayer()
        // Plays only for mode 1 with music enabled and a valid track. Otherwise, or when
        // MediaPlayer.create returns null, the fresh idle player stays in place and nothing plays.
        if (mode == 1 && v0.bgmOnOff == 1 && no >= 0) {
            MediaPlayer.create(this, Const_Res.bgmRes[no])?.let {
                v0.mainBgm.release()
                v0.mainBgm = it
                it.isLooping = true
                it.setVolume(Const_Res.bgmVol[no], Const_Res.bgmVol[no])
                it.start()
            }
        }
    }

    //////////////////// 시스템 ////////////////////
    fun SetAppBrightness(value: Float) {
        // The attributes must be assigned back to window for the new brightness to take effect.
        // value is the WindowManager range 0 to 1.
        window.attributes = window.attributes.apply { screenBrightness = value }
        v0.brightness = value
    }

    fun ResetToSystemBrightness() {
        window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
        // -1f in v0.brightness means the system brightness is used, matching
        // BRIGHTNESS_OVERRIDE_NONE.
        v0.brightness = -1f
    }

    fun LanguageSet(code: String) {
        v0.langCode = code
        // apply() writes the preference asynchronously. MenuUpdate afterwards is needed because
        // text already on screen keeps the old language until it is drawn again.
        v0.prefEditor.putString("langCode", code).apply()
        LanguageApply(code)
        SW.MenuUpdate()
    }

    @Suppress("DEPRECATION")
    private fun LanguageApply(code: String) {
        // Changes the activity's Resources configuration in place, so later string lookups use the
        // new locale.
        val config = resources.configuration
        config.setLocale(Locale.forLanguageTag(code))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun ShareImage(path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        // The grant flag lets the app picked in the chooser read the content URI; the chooser has
        // no title.
        intent.putExtra(Intent.EXTRA_STREAM, CaptureProvider.CaptureUri(packageName, path)) // file:// URI는 앱 밖으로 못 나간다
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    // GPGS_processing은 그대로 둔다: onPause의 저장이 복원된 데이터를 덮어쓰지 않게 (새 화면의 FG는 새로 만든다)
    fun AppRestart() {
        // NEW_TASK with CLEAR_TASK removes this activity's task and starts a fresh MainActivity.
        // Its onCreate reassigns every companion field before this instance's onDestroy runs.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    //////////////////// 재화, 인벤토리 ////////////////////
    // mat: -2 울트라카드 이용권, -1 슈퍼라이트, 0 돈, 1~13 광물, 14 나무, 15 물. refined=false면 2~13은 원석(gemNum)
    fun MatTrade(mat: Int, value: Long, refined: Boolean) {
        // Positive value adds and negative value spends. Counters go through FU.IntMaxLmtAddCom,
        // and value is narrowed to Int for them. Example: MatTrade(5, 3, false) adds 3 to
        // gemNum[5], while MatTrade(1, 3, false) still adds to gemRefinedNum[1], because only
        // 2..13 have an unrefined count.
        when {
            // The daily ticket is a flag, not a count: any positive value sets it, and zero or a
            // negative value clears it.
            mat == -2 -> v0.dailyUltraCard = value > 0
            mat == -1 -> SuperiteTrade(value.toInt())
            mat == 0 -> MoneyTrade(value)
            !refined && mat in 2..13 -> v0.gemNum[mat] = FU.IntMaxLmtAddCom(v0.gemNum[mat], value.toInt())
            else -> v0.gemRefinedNum[mat] = FU.IntMaxLmtAddCom(v0.gemRefinedNum[mat], value.toInt())
        }
        // 처음 얻은 광물은 도감에 기록
        if (value > 0 && mat in 1..13 && !v0.gemCollect[mat]) {
            // Only a positive gain of materials 1..13 marks the collection, once per material.
            // Coal (1) is recorded without the achievement.
            v0.gemCollect[mat] = true
            if (mat >= 2) FG.AchievementSubmit(Const_Main.ac_FirstOre)
        }
        // Covers every material above 0, including wood and water; superite, the ultra card and
        // money leave bottom button 2 alone.
        if (mat > 0) v0.BottomBtnTxtSet(2)
    }

    fun MatTrade(mat: Int, value: Int, refined: Boolean) = MatTrade(mat, value.toLong(), refined)

    fun MoneyTrade(value: Long) {
        // topMoney keeps the highest balance ever held, so spending never lowers it.
        v0.myMoney = FU.LongMaxLmtAddCom(v0.myMoney, value)
        if (v0.topMoney < v0.myMoney) v0.topMoney = v0.myMoney
        setV.T_HTxt(varView.topUi_Txtv[0], FU.MatOutput(0, v0.myMoney, true))
        v0.BottomBtnTxtSet(0)
        v0.BottomBtnTxtSet(1)
        v0.MenuBtnAlarmSymbolSet()
        // The item panel is refreshed only while the scene code matches (2, 1, 0).
        if (FU.CekCodeValue(v0.sceneCode, 2, 1, 0, true)) FW.BottomItemBtnUpdate(0)
    }

    fun DiaCoinTrade(value: Long) {
        // The counter board text is updated only while minigame 2 is on its screen 1.
        v0.diaCoin = FU.LongMaxLmtAddCom(v0.diaCoin, value)
        // 대장간 카운터의 다이아코인 판
        if (v0.Mini(0) == 2 && v0.Mini(1) == 1) setV.T_HTxt(varView.mini_Txtv[14], FU.ValueOutput(v0.diaCoin))
    }

    // 얻으면 highPortion, 쓸 때는 무료 portion부터 (다 쓰면 1시간 충전: skillTime[2])
    fun SuperiteTrade(value: Int) {
        // At most one unit of a spend comes from the free portion. Example: value -3 with portion
        // 2 leaves portion 1, v = -2, and highPortion drops by 2. Using a free unit restarts the
        // recharge timer skillTime[2]. value -1 with a free unit gives v = 0, and highPortion is
        // unchanged.
        var v = value
        if (v < 0 && v0.portion > 0) {
            v0.portion--
            v++
            v0.skillTime[2] = v0.flowTime
        }
        v0.highPortion = FU.IntMaxLmtAddCom(v0.highPortion, v)
        // Only a net gain triggers SuperiteRetrieve, so refund debt is taken from newly received
        // superite and never from a spend.
        if (v > 0) SuperiteRetrieve()
        SuperiteUpdate()
    }

    fun SuperiteUpdate() {
        // Refreshes the top bar and the menu header counter, which SceneStart_Game_Menu also
        // fills.
        FS.SuperiteTopUiSet()
        setV.T_HTxt(varView.menu_Txtv[1], v0.SuperiteCom().toString())
    }

    // 환불된 슈퍼라이트를 가진 만큼 회수, 남은 양은 refundPortion에 두고 다음 획득 때 회수
    fun SuperiteRetrieve() {
        // n, from FU.Less of the debt and the held amount, is subtracted from both, so the balance
        // and the debt drop by the same amount.
        val n = FU.Less(v0.refundPortion, v0.highPortion)
        v0.highPortion -= n
        v0.refundPortion -= n
    }

    fun AllRetrieve() {
        // Applies the same debt recovery to superite, coal (gemRefinedNum[1]) and wood
        // (gemRefinedNum[14]).
        SuperiteRetrieve()
        var n = FU.Less(v0.refundCoal, v0.gemRefinedNum[1])
        v0.gemRefinedNum[1] -= n
        v0.refundCoal -= n
        n = FU.Less(v0.refundWood, v0.gemRefinedNum[14])
        v0.gemRefinedNum[14] -= n
        v0.refundWood -= n
    }

    fun FragTrade(fragNo: Int, value: Long) {
        // Same capped add as MatTrade, narrowing value to Int.
        v0.fragmentNum[fragNo] = FU.IntMaxLmtAddCom(v0.fragmentNum[fragNo], value.toInt())
    }

    fun FragTrade(fragNo: Int, value: Int) = FragTrade(fragNo, value.toLong())

    // 광차 획득: 보유 수 증가, 빈 칸이 있으면 바로 장착
    fun TrainTrade(type: Int, num: Int) {
        // The owned count always grows. Auto-equip takes the first of the four slots with level 0,
        // and with every slot full the method stops after counting.
        v0.trainNum[type] += num
        val s = (0..3).firstOrNull { v0.minecart[it].level == 0 } ?: return
        val c = v0.minecart[s]
        c.level = type
        v0.DataInit_Train()
        val a = FS.TrainActionAni(s, c.act)
        aniV.AniInitStart(c.body_Imgv, a, 0, a.size, 50, 0)
        // Track x in design units is (x + 2) x 20 - 20, so x = 3 gives 80. The extra -4 on y lifts
        // carts 4 units, matching the dy passed to TrackPlace in TrainAct1_Moving.
        setV.XY(c.body_Imgv, v0.R_X((c.x + 2) * 20 - 20f), v0.R_Y(c.y * 20 - 4f))
        CartViewSet()
    }

    fun RailAdd(num: Int) {
        // num may be negative; TrainAct1_Moving spends one rail per finished trip. Every visible
        // row is redrawn because rail visibility depends on railNum.
        v0.railNum += num
        for (f in 1..v0.visibleFloorNum) MineRailSet(f)
        CartViewSet()
        // 레일이 바닥나면 레일 깔기(미니게임 8)를 열 수 있다
        if (v0.railNum <= 0) RailReadySet(true)
    }

    fun RailReadySet(ready: Boolean) {
        // railReady and the top-bar icon 9 always change together.
        v0.railReady = ready
        setV.Visible(varView.topUi_Imgv[9], ready)
    }

    // 돈을 보물상자로: 코인 하나 튀어오름 + 돈 글자 + 지급 (flag: 채굴 수입이면 코인 소리)
    fun StoneToBox(money: Long, flag: Boolean) {
        // The money is paid before any coin appears, so even when no coin slot is free the amount
        // is still credited.
        MoneyTrade(money)
        FS.MoneyMsgSet("+" + FU.MatOutput(0, money, true), 330f)
        // Uses the first coinCodeY entry whose field read by FU.GetCodeValue(it, 1, 1) is 0.
        // Writing 1 into that field marks it taken, and its first field keeps the coin view
        // number.
        val c = v0.coinCodeY.indexOfFirst { FU.GetCodeValue(it, 1, 1) == 0 }
        if (c >= 0) {
            val no = FU.GetCodeValue(v0.coinCodeY[c], 0, 1)
            v0.coinCodeY[c] = FU.SetCodeValue(no, 1)
            setV.Visible(varView.coin_Imgv[no], true)
        }
        if (flag) SndPlay(0, 1f)
    }

    private fun CartViewSet() {
        // A cart shows only when it is equipped and at least one rail is left. The inner rail
        // image 0 follows cart 0 alone.
        for (c in v0.minecart) setV.Visible(c.body_Imgv, c.level > 0 && v0.railNum > 0)
        setV.Visible(varView.bgInnerRail_Imgv[0], v0.minecart[0].level > 0 && v0.railNum > 0)
    }

    //////////////////// 분신, 슈퍼스킬 ////////////////////
    private val bunshinRate = FloatArray(3) // 분신별 위력 배율

    // 빈 분신 칸에 소환 (no: -1 불 곡괭이, -2 드릴, 그 외 분신 모습). 탭은 자동분신 게이지를 채우고 넘치면 과열
    fun PickaxeBunshin(manual: Boolean, rate: Float) {
        // A tap adds Const_Main.autoBunshinAddTime to the gauge, capped at 15000 for display.
        // Example: at 14500 with an add of 1000, t is 15500 and the surplus 500 goes on top of
        // autoBunshinOverTime for the overheat gauge.
        if (manual) {
            val t = v0.autoBunshinTime + Const_Main.autoBunshinAddTime.toInt()
            v0.autoBunshinTime = FU.Less(t, 15000)
            setV.B_Cur(varView.topUi_Bar[0], 15000L, v0.autoBunshinTime.toLong())
            if (t > 15000) {
                FS.AutoOverGaugeSet(FU.Less(v0.autoBunshinOverTime + t - 15000, 15000))
                if (!v0.bunshinUnlock) FS.AutoBottleBtnSet()
            }
        }
        // Uses the first of the three slots whose coolTime is 0. With all three busy no clone
        // appears, though a tap has already filled the gauge.
        val i = (0..2).firstOrNull { v0.bunshin[it].coolTime == 0 } ?: return
        val b = v0.bunshin[i]
        // -1 while super skill 1 is active, -2 once the clone upgrade is maxed, otherwise the look
        // index lv_MyHero[0] / 10, so level 25 uses look 2.
        b.no = if (v0.curSkillNo == 1) -1 else if (DrillBunshinOn()) -2 else v0.lv_MyHero[0] / 10
        b.tgtBlock = v0.blockBreakNum + 2
        // 10에서 타격, 0에서 사라짐. 드릴은 4틱마다 3칸을 돌린다
        b.coolTime = if (b.no == -2) 12 else Const_Main.bunshinSpeed
        // bunshinRate is read back per slot by BunshinHit, so each clone hits with the rate it was
        // summoned with.
        bunshinRate[i] = rate
        val ani = if (b.no == -1) Const_Res.firePickBunshinImg else if (b.no == -2) Const_Res.drillBunshinImg else Const_Res.bunshinAniImg[b.no]
        // Looks 6 and above and the drill are 160 wide, others 80. The clone is mirrored on
        // alternate 20-block rows: blockBreakNum 0..19 gives 1f, and 20..39 gives -1f.
        setV.WHXY(b.bunshin_Imgv, v0.R_W(if (b.no >= 6 || b.no == -2) 160f else 80f), v0.R_H(80f), v0.R_X(v0.BunshinX(i)), v0.R_Y(v0.BunshinY(i)))
        setV.ScaleX(b.bunshin_Imgv, if (v0.blockBreakNum / 20 % 2 == 0) 1f else -1f)
        aniV.AniInitStartV(b.bunshin_Imgv, ani, 0, ani.size, 30, 1)
    }

    // 불 곡괭이는 항상 치명타
    fun BunshinHit(i: Int) {
        // The crit roll is out of 10000 against RealCritRate(0).
        val fire = v0.bunshin[i].no == -1
        val crit = fire || FU.RandomCom(0, 10000) < v0.RealCritRate(0)
        // The damage product is truncated to Long. A crit multiplies by (200 + RealCritDMG(0)) /
        // 100, so 1000 damage with a bonus of 50 becomes 2500.
        val dmg = (v0.BunshinPickAxePower() * bunshinRate[i]).toLong()
        SndPlay(if (fire) 14 else 3, 1f)
        BlockHit(if (crit) dmg * (200 + v0.RealCritDMG(0)) / 100 else dmg, crit)
    }

    // 분신 최대 레벨이면 드릴 분신 (탭 대신 4틱마다 자동 소환)
    fun DrillBunshinOn(): Boolean = v0.lv_MyHero[Const_Main.pu_Bunshin] >= Const_Main.page1_MaxLevel[Const_Main.pu_Bunshin]

    // 슈퍼스킬 1: 10초간 불 곡괭이 분신. 재사용 대기 중이면 슈퍼라이트 1개로 쓰고 대기 시간은 되돌린다
    fun FireBunshin(): Boolean {
        // Read before paying: a non-zero skillTime[0] means the skill is still cooling down and
        // this use costs superite.
        val paid = v0.skillTime[0] != 0L
        if (!SuperSkillPay(0)) return false
        // On a paid use the old cooldown start is kept in skillPreTime[0], and portionOnOff marks
        // the use as paid. A free use stores 0.
        v0.skillPreTime[0] = if (paid) v0.skillTime[0] else 0L
        v0.portionOnOff = paid
        v0.skillTime[0] = v0.flowTime
        // curSkillNo 1 makes PickaxeBunshin summon fire pickaxes, and it blocks other super skills
        // through SuperSkillPay.
        v0.curSkillNo = 1
        FS.MessageSet(v0.Str(Const_Res.superSkillNameTxt[1]), FU.RgbHex(v0.Str(R.string.t_orange)), 230f)
        return true
    }

    // 슈퍼스킬 2: 다이아 드랍 미니게임
    fun DiamondDrop(): Boolean {
        if (!SuperSkillPay(1)) return false
        // A paid use keeps the running cooldown start, so buying the skill early does not restart
        // its cooldown.
        if (v0.skillTime[1] == 0L) v0.skillTime[1] = v0.flowTime
        SM.MiniOpen(Const_Main.mn_DiaDrop, 0)
        return true
    }

    // 다른 스킬이나 야근 중이면 거절, 재사용 대기 중이면 슈퍼라이트 1개 지불
    private fun SuperSkillPay(i: Int): Boolean {
        // Checks run in order: another active skill or overtime refuses first, then a missing
        // superite while on cooldown. An empty message means the use is allowed.
        val msg = if (v0.curSkillNo != 0 || v0.overTimeTimer > 0L) v0.Str(R.string.notyet)
            else if (v0.skillTime[i] != 0L && v0.SuperiteCom() < 1) FU.InsufMatOutput(-1, true) else ""
        if (msg != "") {
            FS.MessageSet(msg, FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
            return false
        }
        // Superite is charged only when the skill is on cooldown; otherwise the use is free and
        // the caller starts the cooldown.
        if (v0.skillTime[i] != 0L) SuperiteTrade(-1)
        return true
    }

    //////////////////// 블록 ////////////////////
    // 현재 블록 최대 체력 (3층마다 증가, 1500층 넘으면 완만). 새 블록은 가득 찬 상태
    fun BlockMaxHpSet() {
        // Up to overFloor, HP grows per sector via RepeatRateCom. Past it, the floor is squeezed
        // to (FU.Less(f, floorInnercore) - 1501) / 384 + 4, so 1501 gives 4 and 1885 gives 5
        // before the sector step. The mine's start HP is always added.
        val f = v0.FloorCom()
        v0.blockMaxHp = Const_Main.mineStartBlockHp[v0.curMineNo] + if (f <= Const_Main.overFloor)
            FU.RepeatRateCom(Const_Main.blockHpInit, Const_Main.blockHpIncRate, v0.SectorCom(f, Const_Main.floorPerSector))
        else FU.RateCom(Const_Main.blockHp1500F, Const_Main.blockHpOverIncRate,
            v0.SectorCom((FU.Less(f, Const_Main.floorInnercore) - 1501) / 384 + 4, Const_Main.floorPerSector))
        v0.blockHp = v0.blockMaxHp
    }

    // 현재 블록에 dmg 피해 (crit: 치명타 글자색). 깨지면 돈, 광석, 다음 블록과 층
    fun BlockHit(dmg: Long, crit: Boolean) {
        // Every hit, fatal or not, counts toward the overtime score before HP is reduced.
        FW.OverTimeScoreSet(dmg)
        v0.blockHp -= dmg
        FS.DamageSet(dmg, if (crit) FU.RgbHex(v0.Str(R.string.t_orange)) else Color.WHITE)
        if (v0.blockHp > 0) {
            FS.BlockHpBarSet()
            FS.CrackImgSet()
            return
        }
        // k and ore are read before blockBreakNum is incremented, so they describe the block that
        // just broke and its slot among the 40 on screen.
        val k = v0.blockBreakNum % 40
        val ore = v0.BlockNoCom(v0.blockBreakNum)
        FS.FragAni()
        SndPlay(4, 1f)
        // The price uses the floor the block was on, before any floor change below.
        StoneToBox(v0.BlockPrice(v0.floorNum), true)
        if (ore == 16) {
            if (v0.gemRefinedNum16_2 == 0) { // 봉인 광석은 두 칸까지
                SealedOreSet()
                FS.MessageSet("+" + FU.MatOutput(16, 1L, true), -1, 230f)
                SndPlay(7, 1f)
            }
        } else if (ore > 0) {
            // Ore 0 gives only money, and 16 is handled above as sealed ore with its own message.
            MatTrade(ore, 1L, false)
            FS.MessageSet("+" + FU.MatOutput(ore, 1L, false), FU.RgbHex(v0.Str(Const_Item.matColor[ore])), 230f)
            SndPlay(5, 1f)
        }
        v0.ToDoDailyScoreAdd(Const_Main.dm_DailyMineOre)
        // Incrementing first lets FloorCom see the new count. NewFloorSet therefore runs before
        // the slot is refilled, and the refill uses the new floorNum.
        v0.blockBreakNum++
        if (v0.FloorCom() != v0.floorNum) NewFloorSet()
        // 깨진 칸은 두 층 아래 블록이 된다
        FS.BlockStoneSet(k, v0.floorNum, true, v0.blockBreakNum)
        // The broken slot k is re-placed and refilled at full HP, and its HP bar and crack are
        // reset.
        FS.BlockPlaceSet(k)
        BlockMaxHpSet()
        FS.BlockHpBarSet()
        FS.CrackPlaceSet()
        FS.CrackImgSet()
    }

    // 새 층: 기록, 업적, 리뷰, 갭 포탈, 상단 버튼, 배경 한 줄 추가
    private fun NewFloorSet() {
        // allFloorNum counts every floor change, including floors reached again in another run.
        // The per-mine and overall lowest-floor records only ever rise.
        v0.floorNum = v0.FloorCom()
        v0.allFloorNum++
        v0.mineBNum[v0.curMineNo] = v0.floorNum
        if (v0.mineLowest[v0.curMineNo] < v0.floorNum) v0.mineLowest[v0.curMineNo] = v0.floorNum
        if (v0.floorLowestNum < v0.floorNum) v0.floorLowestNum = v0.floorNum
        // The review prompt is armed once, on the exact review floor, and only if no review has
        // been done.
        if (v0.floorNum == Const_Main.reviewFloor && !v0.reviewOnOff) v0.reviewReady = true
        // Each achievement fires only on the exact floor listed, so skipping past it, for example
        // by starting lower, never submits it.
        when (v0.floorNum) {
            Const_Main.overFloor -> FG.AchievementSubmit(Const_Main.ac_Reach1500F)
            Const_Main.floorCrust + 1 -> FG.AchievementSubmit(Const_Main.ac_UpperMantle)
            Const_Main.floorUppermantle + 1 -> FG.AchievementSubmit(Const_Main.ac_LowerMantle)
            Const_Main.floorLowermantle + 1 -> FG.AchievementSubmit(Const_Main.ac_OuterCore)
            Const_Main.floorOutercore + 1 -> FG.AchievementSubmit(Const_Main.ac_InnerCore)
        }
        // The gap button appears on each multiple of floorPerPortal.
        if (v0.floorNum % Const_Main.floorPerPortal == 0) v0.GapBtnSet()
        setV.Visible(varView.topUi_Txtv[2], v0.floorNum <= Const_Main.nightFloor)
        setV.Visible(varView.topUi_Txtv[10], v0.floorNum <= SMO.ob_reqFloor)
        setV.Visible(varView.topUi_Imgv[14], v0.floorLowestNum > Const_Main.nightFloor)
        setV.Visible(varView.topUi_Imgv[15], v0.floorLowestNum > SMO.ob_reqFloor)
        setV.Visible(varView.topUi_Imgv[16], v0.TenthGiftReady())
        // Only the newest last row is drawn; rows above it keep their views.
        v0.visibleFloorNum = v0.VisibleFloorCom()
        MineRowSet(v0.visibleFloorNum)
        FS.MineScrollSet()
        // 아래 고정이면 새 바닥을 따라간다
        if (v0.screenFix == 1) varView.game_Scrv[0]?.post { varView.game_Scrv[0]?.fullScroll(View.FOCUS_DOWN) }
        // post defers the scroll until after the new row has been laid out, so FOCUS_DOWN reaches
        // the real bottom.
        v0.BottomBtnTxtSet(0)
        if (FU.CekCodeValue(v0.sceneCode, 2, 1, 0, true)) FW.BottomItemBtnUpdate(0)
    }

    // 배경 f번째 줄 (FS.SceneSet/ResolSet_Game_Background와 같은 규칙)
    private fun MineRowSet(f: Int) {
        // With a portal, row 1 is the gap image with no floor label. Without one, rows 1 to 5 are
        // soil. Other rows use stone for the row's floor background. Outer images alternate odd
        // and even.
        val p = v0.lv_MyHero[5] > 0
        val fl = v0.IdxToFloor(f)
        val bg = v0.FloorToBackgroundNo(fl)
        val c = v0.curMineNo
        // Row f starts at 420 + (f - 1) x 120 design units: row 1 at 420 and row 3 at 660. The
        // rail sits 92 units lower.
        val y = v0.R_Y(420f + (f - 1) * 120f)
        v0.BgNoOfIndexSet(f, bg)
        setV.I_BmpV(varView.bgInner_Imgv[setV.IdxImgv(varView.game_Layout[1], varView.bgInner_Imgv, f)],
            if (p && f == 1) Const_Res.mineBgGapImg[c][bg] else if (!p && f <= 5) Const_Res.mineBgSoilImg[c] else Const_Res.mineBgStoneImg[c][bg])
        setV.WHXY(varView.bgInner_Imgv[f], v0.R_W(480f), v0.R_H(120f), 0f, y)
        setV.I_Bmp(varView.bgInnerRail_Imgv[setV.IdxImgv(varView.game_Layout[1], varView.bgInnerRail_Imgv, f)], R.drawable.s2_rail)
        setV.WHY(varView.bgInnerRail_Imgv[f], v0.R_W(400f), v0.R_H(8f), v0.R_Y(512f + (f - 1) * 120f))
        MineRailSet(f)
        setV.I_BmpV(varView.bgOuter_Imgv[setV.IdxImgv(varView.game_Layout[4], varView.bgOuter_Imgv, f)],
            if (p && f == 1) R.drawable.empty
            else if (!p && f <= 5) (if (f % 2 == 1) Const_Res.mineBgSoilOuterOddImg[c] else Const_Res.mineBgSoilOuterEvenImg[c])
            else if (f % 2 == 1) Const_Res.mineBgStoneOuterOddImg[c][bg] else Const_Res.mineBgStoneOuterEvenImg[c][bg])
        setV.WHXY(varView.bgOuter_Imgv[f], v0.R_W(480f), v0.R_H(120f), 0f, y)
        setV.T_FCGHTV(varView.bgOuter_Txtv[setV.IdxTxtv(varView.game_Layout[4], varView.bgOuter_Txtv, f)], v0.nesFont, -1, 11,
            if (p && f == 1) "" else v0.FloorMeterTxt(fl))
        setV.T_WHXYS(varView.bgOuter_Txtv[f], v0.R_W(360f), v0.R_H(24f), v0.R_X(10f), y, v0.R_Y(26f))
    }

    // 레일은 (railNum+9)/10 층까지, 포탈 간격 줄(1)은 제외
    private fun MineRailSet(f: Int) {
        // Example: railNum 25 gives (25 + 9) / 10 = 3, so rails show on rows whose floor is 3 or
        // less. With a portal, row 1 never shows a rail.
        setV.Visible(varView.bgInnerRail_Imgv[f], f > (if (v0.lv_MyHero[5] > 0) 1 else 0) && (v0.railNum + 9) / 10 >= v0.IdxToFloor(f))
        v0.RailXSet(f)
    }

    //////////////////// 강화, 광산 ////////////////////
    // 파워업 (가격은 호출 전에 지불됨)
    fun PowerUp(i: Int) {
        // The level goes up first, and each stat is recomputed from the new level, not added to.
        v0.lv_MyHero[i]++
        val lv = v0.lv_MyHero[i]
        val h = v0.miner[0]
        when (i) {
            0 -> {
                v0.shadowPower = v0.BunshinPower()
                if (v0.recordedShadowNo < lv) v0.recordedShadowNo = lv
                // Reaching the maximum resets the drill delay to its full cooldown.
                if (DrillBunshinOn()) v0.drillBunshinDelay = Const_Main.drillBunshinCoolTime
            }
            1 -> h.power = FU.RepeatRateCom(Const_Miner.initMinerPower[0], 4, lv)
            // speed is the number of ticks between hits (Act2_Mining reloads coolTime from it), so
            // each level removes one tick, 20 ms.
            2 -> h.speed = Const_Miner.initMinerSpeed[0] - lv
            3 -> h.v = FU.RepeatRateCom(Const_Miner.initMinerV[0], 2, lv)
            4 -> h.stamina = Const_Miner.initMinerStamina[0] + lv
            in 8..11 -> for (m in 1 until Const_Miner.workerAllNum)
                // Upgrades 8 to 11 map to worker types 1 to 4 and recompute power only for hired
                // workers of that type. Indexes 5 to 7 change no stat here.
                if (Const_Miner.initMinerType[m] == i - 7 && v0.miner[m].level == 2) v0.miner[m].power = FU.RepeatRateCom(Const_Miner.initMinerPower[m], 4, lv)
        }
        SndPlay(12, 1f)
        PowerUpTxtSet(i)
    }

    // 포탈: 위 10층씩 건너뛴다. 배경 줄을 다시 그리고 광부/광차/블록 위치를 다시 잡는다
    fun PortalUp() {
        // Each portal level moves the exit 200 space units (10 floors of 20) down. All rows, hired
        // miners and carts are redrawn and placed again, then the whole layout is rescaled.
        v0.lv_MyHero[5]++
        if (v0.lv_MyHero[5] == 1) FG.AchievementSubmit(Const_Main.ac_FreePortal)
        v0.visibleFloorNum = v0.VisibleFloorCom()
        for (f in 1..v0.visibleFloorNum) MineRowSet(f)
        for (i in 0 until Const_Miner.workerAllNum) if (v0.miner[i].level == 2) v0.MinerXY(i)
        for (i in 0..3) v0.TrainXY(i)
        setV.Visible(varView.game_Imgv[3], true)
        setV.Visible(varView.game_Imgv[4], true)
        FS.MineScrollSet()
        ResolutionSet()
        SndPlay(11, 1f)
        PowerUpTxtSet(5)
    }

    private fun PowerUpTxtSet(i: Int) {
        setV.T_HTxt(varView.bottomMenu_Txtv[i], FW.BottomMenuItemTxtSet(0, i))
        // The clone icon changes every 10 levels, the same index PickaxeBunshin uses for the
        // clone's look.
        if (i == 0) setV.I_BmpV(varView.bottomMenuIcon_Imgv[0], Const_Res.itemIconImg_Bunshin[v0.lv_MyHero[0] / 10])
        FW.BottomItemBtnUpdate(0)
        v0.BottomBtnTxtSet(0)
    }

    // 광산 이동/재시작 (요금은 지불됨, 페이드인 뒤 호출). 포탈이 있으면 포탈 출구 층부터
    fun MineReset() {
        // The target mine comes from Scene(3). Leaving any mine other than the current one
        // triggers the first-change achievement.
        val mine = v0.Scene(3)
        val old = v0.curMineNo
        if (mine != old) FG.AchievementSubmit(Const_Main.ac_FirstMineChange)
        // 떠나는 광산은 지금 층과 인원으로 수입이 정해진다
        v0.mineBNum[old] = v0.floorNum
        // The old mine's floor, head count and income per second are frozen here for its offline
        // income.
        v0.mineMinerNum[old] = v0.workerNum
        v0.mineImport[old] = v0.MineImportPerSec(old)
        v0.curMineNo = mine
        // The start floor is restartFloor (1 counts as 0) weighed by FU.More against portal level
        // x 10, then turned into a block count as floor x 20 + 10. Example: restartFloor 1 and no
        // portal give 10.
        v0.blockBreakNum = FU.More(if (FW.restartFloor == 1L) 0 else FW.restartFloor.toInt(), v0.lv_MyHero[5] * 10) * 20 + 10
        v0.floorNum = v0.FloorCom()
        v0.mineBNum[mine] = v0.floorNum
        v0.mineMinerNum[mine] = v0.workerNum
        BlockMaxHpSet()
        // 광부와 광차는 입구에서 다시 시작, 뷰는 새로 만든다
        for (m in v0.miner + v0.minecart) {
            // Nulling the views makes MinerLoad create new ones, because a null parent never
            // equals game_Layout[3].
            m.space = 0f
            m.coolTime = 0
            m.body_Imgv = null
            m.effect_Imgv = null
        }
        v0.DataInit_Miner()
        v0.DataInit_Train()
        v0.miniCode = 0
        SceneStart_Game()
        // The scene rebuild comes first, then all 40 block slots are filled for the new floor, and
        // the result is saved at once.
        for (i in 0..39) FS.BlockStoneSet(i, v0.floorNum, true, v0.blockBreakNum)
        v0.DataSave(true, false)
    }

    //////////////////// 정련 ////////////////////
    // 정련 주문, true = 거절 (누르고 있기 반복도 멈춤). 용광로 레벨 = 광물별 최대 주문 수
    fun RefineAdd(mat: Int): Boolean {
        // Refusals run in order: no furnace, queue at the furnace level, no raw ore, not enough
        // refined coal. Example: furnace level 3 with 3 orders queued gives insufMax.
        val price = Const_Main.page3_InitPrice[mat].toLong()
        val msg = if (v0.lv_MyHero[Const_Main.pu_Furnace] == 0) v0.Str(R.string.required, v0.ColorTxt(v0.Str(R.string.furnace), v0.Str(R.string.t_sky)))
            else if (v0.gemOrderNum[mat] >= v0.lv_MyHero[Const_Main.pu_Furnace]) v0.Str(R.string.insufMax)
            else if (!FU.MatEnough(mat, 1L, false)) FU.InsufMatOutput(mat, false)
            else if (!FU.MatEnough(1, price, true)) FU.InsufMatOutput(1, true)
            else ""
        if (msg != "") {
            FS.MessageSet(msg, FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
            return true
        }
        // One raw ore and the coal price are paid per order at order time.
        MatTrade(mat, -1L, false)
        MatTrade(1, -price, true)
        v0.gemOrderNum[mat]++
        if (v0.refiningTime[mat] == 0L) v0.refiningTime[mat] = v0.flowTime
        // The timer is set only when the queue was empty, so a new order never resets a refinement
        // already running.
        RefineTxtSet(mat)
        SndPlay(44, 1f)
        return false
    }

    // 정련 1개 완료, 다음 주문은 이어서 시작
    fun Refined(i: Int) {
        // The next order's timer continues from the previous start plus one refining time, not
        // from now, so a backlog completes in sequence. Example: start 1000, time 300 and two
        // orders give the first at 1300 and the second at 1600.
        MatTrade(i, 1L, true)
        v0.gemOrderNum[i]--
        v0.refiningTime[i] = if (v0.gemOrderNum[i] > 0) v0.refiningTime[i] + Const_Main.page3_RefiningTime[i] else 0L
        RefineTxtSet(i)
    }

    private fun RefineTxtSet(i: Int) {
        // Material i is drawn in list row i - 1, and the update is skipped outside the refine
        // panel (2, 1, 2) or when that row does not exist.
        if (!FU.CekCodeValue(v0.sceneCode, 2, 1, 2, true) || varView.bottomMenu_Txtv.size <= i - 1) return
        setV.T_HTxt(varView.bottomMenu_Txtv[i - 1], FW.BottomMenuItemTxtSet(2, i - 1))
        FW.RefineBarBtnSet(i)
    }

    //////////////////// 봉인 광석 ////////////////////
    // 봉인 광석 추가: 1번 칸 gemRefinedNum[16], 2번 칸 gemRefinedNum16_2. 내용물은 미리 굴려 sealingNo에 저장
    // 코드: 10000+광물(94%), 20000+광물(대박 3%), 17+보석(박물관 3%, all이면 모든 광산의 보석)
    fun SealedOreSet(all: Boolean = false) {
        // The post-increment uses the current produceCount as the seed step and then advances it,
        // so each roll comes from the next step of the seeded sequence.
        val r = FU.SeedRndCom(0, 100, Const_Main.sd_SealedOre, v0.produceCount[Const_Main.sd_SealedOre]++)
        val no = if (r < Const_Main.sealedOreMineralRate + Const_Main.sealedOreMineralJackpotRate)
            FU.SetCodeValue(if (r < Const_Main.sealedOreMineralRate) 1 else 2, v0.MineralCom(v0.floorNum))
        else v0.DisplayableMineralNoCom(all)
        // Slot 1 is filled when empty, otherwise slot 2. BlockHit only calls this while slot 2 is
        // empty.
        if (v0.gemRefinedNum[16] == 0) {
            v0.gemRefinedNum[16] = 1
            v0.sealingNo = no
        } else {
            v0.gemRefinedNum16_2 = 1
            v0.sealingNo_2 = no
        }
        SealedOreBtnSet()
    }

    // 대장간에서 만든 봉인 광석
    fun SpecialSealedOreSet(flag: Boolean) = SealedOreSet(flag)

    // 1번 칸을 열어 지급하고 2번 칸을 앞으로. 팝업은 결과 상태(Pop(1)=1, 누르면 닫힘)
    fun UnsealOre() {
        // The queue shifts forward: slot 2 moves into slot 1 and slot 2 is cleared before the
        // reward is given.
        val no = v0.sealingNo
        v0.gemRefinedNum[16] = v0.gemRefinedNum16_2
        v0.sealingNo = v0.sealingNo_2
        v0.gemRefinedNum16_2 = 0
        v0.sealingNo_2 = 0
        SealedOreBtnSet()
        // Jackpot codes (20000 and up) and museum gems (below 10000) are big results, with yellow
        // text and sound 13.
        val big = no >= 20000 || no < 10000
        var txt: String
        if (no >= 10000) {
            // Example: 20007 gives material 7 with the jackpot amount, and 10007 gives 10 of
            // material 7.
            val mat = no % 10000
            val n = if (big) Const_Main.sealedOreMatNum.toLong() else 10L
            MatTrade(mat, n, true)
            setV.I_BmpV(varView.popUpContent_Imgv[1], Const_Item.matIconImg[mat])
            txt = "+" + FU.MatOutput(mat, n, true)
        } else {
            // A gem code is 17 plus the gem index, so code 19 adds to gemMuseum[2].
            v0.gemMuseum[no - 17]++
            setV.I_BmpV(varView.popUpContent_Imgv[1], Const_Item.gemIconImg[no - 17])
            txt = "+" + v0.Str(Const_Item.gemNameTxt[no - 17])
        }
        if (big) txt = v0.ColorTxt(txt, v0.Str(R.string.t_yellow))
        v0.popCode = FU.SetCodeValue(1, 1, 0, 0)
        setV.T_HTxtV(varView.popUp_Txtv[0], txt)
        aniV.AniInitStartV(varView.popUp_Imgv[1], Const_Res.highlightAniImg, 0, Const_Res.highlightAniImg.size, 50, 0)
        setV.Scale(varView.popUp_Imgv[1], 1.5f)
        // 공유(5), 하나 더 열기(6) 버튼
        for (i in 5..6) {
            setV.Visible(varView.popUpContent_Imgv[i], true)
            setV.Visible(varView.popUpContent_Txtv[i], true)
        }
        SP.OneMoreSealedOreBtnTxt()
        setV.Visible(varView.popUpContent_Txtv[7], true)
        SP.ResolSet_PopUp_Sealed()
        SndPlay(if (big) 13 else 7, 1f)
    }

    private fun SealedOreBtnSet() {
        // Icon 8 shows while slot 1 is filled, and text 8 while slot 2 is filled.
        setV.Visible(varView.topUi_Imgv[8], v0.gemRefinedNum[16] > 0)
        setV.Visible(varView.topUi_Txtv[8], v0.gemRefinedNum16_2 > 0)
    }

    //////////////////// 광부 ////////////////////
    // 광부 뷰를 만든다 (화면을 새로 만들었으면 새 뷰)
    fun MinerLoad(i: Int) {
        val m = v0.miner[i]
        // Views are reused while they are still attached to game_Layout[3]. After MineReset or a
        // rebuilt scene they are created again.
        if (m.body_Imgv?.parent != varView.game_Layout[3]) {
            m.body_Imgv = setV.ImgViewAdd(varView.game_Layout[3])
            m.effect_Imgv = setV.ImgViewAdd(varView.game_Layout[3])
        }
        m.idx = v0.MinerIdxCom()
        setV.WH(m.body_Imgv, v0.R_W(80f), v0.R_H(80f))
        setV.WH(m.effect_Imgv, v0.R_W(80f), v0.R_H(80f))
        v0.MinerXY(i)
        TrackPlace(m, 0f)
        MinerAni(i)
    }

    // dir 1: 채굴 지점까지, dir 0: 상자(space 2)까지. 포탈 입구는 space 14, 출구는 portal*200+4
    fun Act1_Moving(i: Int) {
        // p is the portal exit. s is one tick's share of the per-second move speed at 50 ticks per
        // second.
        val m = v0.miner[i]
        val p = v0.lv_MyHero[Const_Main.pu_Portal] * 200 + 4f
        val s = v0.RealMoveSpdCom(i) / 50f
        if (m.dir == 1) {
            // MinerTgt rounds blockBreakNum down to even and subtracts 2: both 40 and 41 give 38.
            val t = MinerTgt()
            m.space = FU.Less(m.space + s, t)
            // Going down, any position from 14 up to p jumps straight to the exit. Example with
            // portal 1: p is 204, and a step from 13.5 to 14.5 lands at 204.
            if (m.space >= 14 && m.space < p) m.space = p
            // Mining starts with coolTime equal to speed, which Act2_Mining uses to start the
            // swing animation.
            if (m.space >= t) { m.act = 2; m.coolTime = m.speed }
        } else {
            m.space -= s
            // Going up, positions inside the skipped stretch snap back to the entrance at 14.
            if (m.space > 14 && m.space < p) m.space = 14f
            if (m.space <= 2f) { // 상자에 도착: 캔 것을 넘기고 다시 내려간다
                m.space = 2f
                if (m.inventory > 0) StoneToBox(m.inventory, true)
                m.inventory = 0L
                m.curStamina = v0.RealStaminaCom(i)
                m.dir = 1
                MinerAni(i)
            }
        }
        v0.MinerScaleX(i)
        v0.MinerXY(i)
        TrackPlace(m, 0f)
    }

    fun Act2_Mining(i: Int) {
        val m = v0.miner[i]
        // When the block ahead breaks, the target moves deeper and the miner walks on.
        if (m.space < MinerTgt()) { m.act = 1; MinerAni(i); return } // 블록이 깨져 앞이 비었다
        if (m.coolTime == m.speed) MinerAni(i) // 곡괭이 휘두르기
        // Example with speed 3: the first tick starts the swing and goes to 2, the next goes to 1,
        // and the third reaches 0 and hits, so there is one hit every 3 ticks.
        if (--m.coolTime > 0) return
        val crit = FU.RandomCom(0, 10000) < v0.RealCritRate(i, v0.BlockNoCom(v0.blockBreakNum))
        val dmg = v0.RealDmgCom(i)
        // Each hit also adds the floor's block price to the load carried back, on top of the break
        // payment in BlockHit.
        m.inventory += v0.BlockPrice(v0.floorNum)
        setV.XY(m.effect_Imgv, v0.R_X(v0.EffectX()), v0.R_Y(v0.EffectY()))
        aniV.AniInitStartV(m.effect_Imgv, Const_Res.tapEffAni, 0, Const_Res.tapEffAni.size, 50, 1)
        // A worker crit scales damage by RateCom with 100 + RealCritDMG(i), unlike the clone
        // formula in BunshinHit.
        BlockHit(if (crit) FU.RateCom(dmg, 100 + v0.RealCritDMG(i)) else dmg, crit)
        if (--m.curStamina > 0) m.coolTime = m.speed
        else { m.dir = 0; m.act = 1; MinerAni(i) } // 다 채웠으면 상자로
    }

    // 캐는 블록 한 칸 앞 (홀수 줄은 거꾸로라 같은 식이 된다)
    private fun MinerTgt() = (v0.blockBreakNum - v0.blockBreakNum % 2 - 2).toFloat()

    private fun MinerAni(i: Int) {
        val m = v0.miner[i]
        val a = FS.MinerActionAni(i, m.act)
        val swing = m.act == 2 && m.coolTime == m.speed
        // The swing is spread over the miner's cycle: speed 30 with 6 frames gives 30 x 20 / 6 =
        // 100 ms per frame. Other actions use 150 ms frames.
        aniV.AniInitStartV(m.body_Imgv, a, 0, a.size, if (swing) m.speed * 20 / a.size else 150, if (swing) 1 else 0)
        TrackFace(m)
    }

    // 지그재그 선로 위의 뷰 위치와 방향 (광부, 광차 공용)
    private fun TrackPlace(m: Miner, dy: Float) = setV.XY(m.body_Imgv, v0.R_X((m.x + 2) * 20 - 20f), v0.R_Y(m.y * 20 + dy))

    /**
     * The facing flips every 20 space units, one zigzag row, and with direction. Going down, space
     * 5 gives 1f and space 25 gives -1f.
     */
    private fun TrackFace(m: Miner) = setV.ScaleX(m.body_Imgv, if ((m.space.toInt() / 20 % 2 == 0) == (m.dir == 1)) 1f else -1f)

    //////////////////// 광부 뽑기, 고용 ////////////////////
    fun MinerDrawOpen() {
        // The fuse picks are cleared on every press, before any branch runs.
        val price = v0.MinerLotsPrice()
        v0.minerFuseLeft = 0
        v0.minerFuseRight = 0
        // && binds tighter than ||: an open minigame always closes. Otherwise a ready draw with a
        // built, full lodge opens the fuse minigame instead of a draw.
        if (v0.Mini(0) != 0 || v0.minerLotsTime == 0L && v0.lv_MyHero[Const_Main.pu_Lodge] > 0 && v0.MinerFull()) {
            // 닫기 버튼, 또는 숙소가 차면 합성
            if (v0.Mini(0) != 0) SM.MiniClose() else SM.MiniOpen(Const_Main.mn_MinerFuse, 0)
            SndPlay(Const_Res.snd_Click, 1f)
        }
        else if (v0.lv_MyHero[Const_Main.pu_Lodge] == 0) MinerReq(R.string.powerupLodge)
        else if (v0.minerLotsTime != 0L) MinerMsg(v0.Str(R.string.cooldowntime))
        else if (!FU.MatEnough(0, price, true)) MinerMsg(FU.InsufMatOutput(0, true))
        else MinerCardOpen(Const_Res.sealedMinerAni)
    }

    // 봉인된 카드: 값, 쿨타임, 횟수는 카드를 뒤집을 때 치른다 (뒤집지 않고 닫으면 그대로)
    private fun MinerCardOpen(ani: IntArray) {
        // The sealed card is shown with nothing paid; payment waits until FoldMinerCard.
        SP.PopUpOpen_Sealed(ani, Const_Res.sealedMinerAni_Dur, v0.Str(R.string.en__tap), 2)
        SndPlay(Const_Res.snd_Card, 1f)
    }

    // 카드를 뒤집으며 뽑기 값을 치른다. 합성이면 재료 광부 둘도 이때 떠난다
    private fun MinerCardPay() {
        // The fuse materials return to level 1 (drawn but not hired) and are hidden, and the head
        // count drops by 2. The fuse picks are left set, because FoldMinerCard reads their grades
        // after this call.
        MoneyTrade(-v0.MinerLotsPrice())
        if (v0.minerFuseLeft != 0) {
            for (no in intArrayOf(v0.minerFuseLeft, v0.minerFuseRight)) { // 재료 광부는 뽑기로만 다시 고용
                val m = v0.miner[no]
                m.level = 1
                m.idx = -1
                setV.Visible(m.body_Imgv, false)
                setV.Visible(m.effect_Imgv, false)
            }
            v0.workerNum -= 2
        }
        // The draw cooldown starts only when a card is actually flipped.
        v0.minerLotsTime = v0.flowTime
        v0.workerLotsNum++
        v0.ToDoDailyScoreAdd(Const_Main.dm_DailyDrawMiner)
        FG.AchievementSubmit(Const_Main.ac_MinerDraw)
    }

    // 카드 뒤집기: 광부를 뽑아 고용하거나 별을 올린다
    fun FoldMinerCard() {
        val no: Int
        if (SP.cardVer == Const_Main.drawVer) { // 울트라 카드: 이용권 또는 슈퍼라이트 8개
            if (v0.dailyUltraCard) v0.dailyUltraCard = false
            else if (FU.MatEnough(-1, 8, true)) MatTrade(-1, -8L, true)
            else return FG.RewardedAdShow(0)
            // Reached only after the daily ticket or 8 superite was taken. With neither, a
            // rewarded ad is offered and nothing else happens.
            MinerCardPay()
            // Pity counter: each non-ultra result adds 1, and once it reaches ultraCeilingNum the
            // next draw is ultra and the counter goes back to 0.
            val ultra = v0.minerTicket >= Const_Main.ultraCeilingNum || FU.RandomCom(0, 100) < Const_Main.ultraMinerRate
            v0.minerTicket = if (ultra) 0 else v0.minerTicket + 1
            no = if (ultra) UltraCardMinerNoCom() else v0.RandomMinerNo(2)
        } else {
            MinerCardPay()
            no = v0.RandomMinerNo(if (v0.minerFuseLeft == 0) 1 // 합성: 슈퍼가 섞이면 슈퍼 100%, 아니면 50%
                else if (Const_Miner.initMinerGrade[v0.minerFuseLeft] >= 2 || Const_Miner.initMinerGrade[v0.minerFuseRight] >= 2 || FU.RandomCom(0, 100) < Const_Main.superMinerRate) 2 else 1)
        }
        // The picks are cleared only after both kinds of draw have used them.
        v0.minerFuseLeft = 0
        v0.minerFuseRight = 0
        val m = v0.miner[no]
        val grade = Const_Miner.initMinerGrade[no]
        // Every draw adds a star, whether or not the miner is hired. A miner is hired only if not
        // yet hired and the lodge has room.
        m.bonusStamina += 10000 // 별 +1
        if (m.level != 2 && !v0.MinerFull()) MinerHire(no)
        v0.BottomBtnTxtSet(1)

        // 결과 카드 (애니메이션이 끝나면 Pop(1) = 3 이라 닫을 수 있다)
        v0.popCode = FU.SetCodeValue(2, 1, 0, no)
        // Until the fade-in ends, popCode is (2, 1, 0, no). The callback switches it to (2, 3, 0,
        // no) only if popup type 2 is still showing.
        val vv = varView
        setV.I_BmpV(vv.popUpContent_Imgv[1], Const_Res.minerCardBoard[grade])
        setV.I_BmpV(vv.popUpContent_Imgv[2], Const_Miner.cardPose[no])
        setV.T_HTxtV(vv.popUpContent_Txtv[1], v0.Str(R.string.en__nodot) + (no + 1) + " " + v0.ColorTxt(v0.Str(Const_Miner.minerName[no]), v0.Str(R.string.t_yellow)))
        setV.T_HTxtV(vv.popUpContent_Txtv[2], v0.MinerStatsTxt(no))
        setV.T_HTxtV(vv.popUpContent_Txtv[3], v0.ColorTxt(v0.Str(Const_Miner.minerGradeName[grade]), v0.Str(Const_Miner.minerGradeColor[grade])) + "<br>" + SP.MinerStarTxt_New(no))
        setV.Visible(vv.popUpContent_Imgv[3], true)
        setV.I_BmpV(vv.popUpContent_Imgv[4], SP.EmployeeExPickIcon(no))
        setV.T_HTxtV(vv.popUpContent_Txtv[8], SP.EmployeeExPickTxt(no))
        // The upgrade buttons 6 and 7 appear only while the miner's bonus stars are below their
        // maximum; button 5 always shows.
        val up = v0.MinerBonusStaminaNum(no) < v0.MinerBonusStaminaMax(no)
        for (k in 5..6) {
            setV.Visible(vv.popUpContent_Imgv[k], k == 5 || up)
            setV.Visible(vv.popUpContent_Txtv[k], k == 5 || up)
        }
        setV.Visible(vv.popUpContent_Txtv[7], up)
        SP.TransUpBtnTxt()
        setV.Visible(vv.popUpContent_Imgv[9], false)
        setV.Visible(vv.popUpContent_Imgv[10], false)
        setV.Visible(vv.popUpContent_Txtv[11], false)
        setV.BgColor(vv.popUpContent_View[1], Color.WHITE)
        aniV.FadeOutZoomIn(vv.popUpContent_View[1], 500L)
        aniV.FadeIn(vv.popUpContent_Imgv[1], 500L) { if (v0.Pop(0) == 2) v0.popCode = FU.SetCodeValue(2, 3, 0, no) }
        SndPlay(if (grade >= 3) Const_Res.snd_UltraMiner else Const_Res.snd_NewMiner, 1f)
    }

    // 광부 목록 i번: 고용, 고용된 광부는 정보창, 합성 중이면 재료 선택
    fun MinerSelect(i: Int) {
        // Money-priced miners (trade 0) cost page2_InitPrice scaled by curMineNo, while other
        // currencies are multiplied by 1.
        val no = v0.idxItem[i]
        val m = v0.miner[no]
        val trade = Const_Miner.initMinerTrade[no]
        val price = Const_Miner.page2_InitPrice[no].toLong() * (if (trade == 0) v0.curMineNo else 1)
        if (m.level == 2) {
            if (v0.Mini(0) != Const_Main.mn_MinerFuse) {
                SP.PopUpOpen_Stats(no)
                setV.Visible(varView.popUpContent_Imgv[5], true) // 공유 버튼
                setV.Visible(varView.popUpContent_Txtv[5], true)
            }
            else if (no == v0.minerFuseLeft || no == v0.minerFuseRight) return
            else {
                // The left side fills first, then the right; later picks replace the right side.
                if (v0.minerFuseLeft == 0) v0.minerFuseLeft = no else v0.minerFuseRight = no
                SM.MiniOpen(Const_Main.mn_MinerFuse, 0) // 칸을 다시 그린다
            }
            return SndPlay(Const_Res.snd_Click, 1f)
        }
        if (v0.Mini(0) == Const_Main.mn_MinerFuse) return
        // Level 1 miners, drawn but not hired, can only be hired through a draw.
        if (m.level == 1) return MinerMsg(v0.Str(R.string.onlydrawhire))
        if (v0.MinerFull()) return MinerReq(R.string.lodge)
        if (Const_Miner.initMinerGrade[no] >= 3) { if (v0.MinerStarNum(no) == 0) return MinerReq(R.string.star) } // 울트라 이상은 별로 고용
        else if (price == 0L) return MinerMsg(v0.Str(R.string.recommfriend))
        else if (!FU.MatEnough(trade, price, true)) return MinerMsg(FU.InsufMatOutput(trade, true))
        else MatTrade(trade, -price, true)
        // Grade 3 and above cost nothing but need at least one star. A price of 0 shows the
        // recommfriend message instead of hiring.
        MinerHire(no)
        SndPlay(Const_Res.snd_NewMiner, 1f)
        FW.BottomItemBtnUpdate(1)
        v0.BottomBtnTxtSet(1)
    }

    private fun MinerHire(no: Int) {
        val m = v0.miner[no]
        // Level 2 marks a hired miner. The head count is raised before DataInit_Miner so the
        // refresh counts the new miner.
        m.level = 2
        v0.workerNum++
        v0.DataInit_Miner()
        // A new hire starts at the box (space 2), facing down, empty, idle, with full stamina.
        m.space = 2f
        m.inventory = 0L
        m.coolTime = 0
        m.dir = 1
        m.act = 0
        m.curStamina = v0.RealStaminaCom(no)
        aniV.AniInitStartV(varView.game_Imgv[Const_Main.gi_HireEff], Const_Res.hireEffAni, 0, Const_Res.hireEffAni.size, 50, 1)
        FG.AchievementSubmit(Const_Main.ac_FirstMinerHire)
    }

    private fun MinerMsg(s: String) = FS.MessageSet(s, FU.RgbHex(v0.Str(R.string.t_pink)), 230f)

    private fun MinerReq(id: Int) = MinerMsg(v0.Str(R.string.required, v0.ColorTxt(v0.Str(id), v0.Str(R.string.t_sky))))

    // 울트라 카드에서 나오는 광부 (픽업 광부 50%)
    fun UltraCardMinerNoCom() = v0.RandomPickUpMinerNo(Const_Main.pickUpMinerNo)

    /**
     * Packs drawVer and the miner number together. RecruitToVersion reads field 0, one digit wide,
     * back out.
     */
    fun RecruitToCode(minerNo: Int) = FU.SetCodeValue(Const_Main.drawVer, minerNo)

    fun RecruitToVersion(code: Int) = FU.GetCodeValue(code, 0, 1)

    //////////////////// 광부 합성 (미니 1) ////////////////////
    fun MinerToFuseOutput(side: Int): Boolean {
        // Returns false when that side is empty, so the caller can treat the tap as something
        // else. Otherwise the side is emptied and the fuse screen is redrawn.
        if ((if (side == 0) v0.minerFuseLeft else v0.minerFuseRight) == 0) return false
        if (side == 0) v0.minerFuseLeft = 0 else v0.minerFuseRight = 0
        SM.MiniOpen(Const_Main.mn_MinerFuse, 0)
        return true
    }

    // 두 광부를 카드 한 장으로 (뽑기와 같은 가격, 쿨타임)
    fun MinerFuseStart(): Boolean {
        // Always returns false. On success only the fuse card opens; the price and cooldown are
        // charged when it is flipped.
        val price = v0.MinerLotsPrice()
        if (v0.minerFuseLeft == 0 || v0.minerFuseRight == 0) MinerReq(R.string.miner)
        else if (v0.minerLotsTime != 0L) MinerMsg(v0.Str(R.string.cooldowntime))
        else if (!FU.MatEnough(0, price, true)) MinerMsg(FU.InsufMatOutput(0, true))
        else MinerCardOpen(Const_Res.fuseMinerAni)
        return false
    }

    //////////////////// 광차 ////////////////////
    // 역(space 6 + 2i)에서 대기하다 출발. 불러온 뒤 선로 위라면 이어서 이동
    fun TrainAct0_Waiting() {
        // Cart 0 speaks for the whole train. At home it counts ticks up to railInterval x 50
        // (railInterval 3 gives 150 ticks, about 3 s).
        val c0 = v0.minecart[0]
        val home = c0.space <= 6f
        if (home && ++c0.coolTime < Const_Res.railInterval * 50) return
        // A train loaded mid-track leaves at once and keeps its saved direction and load.
        if (home) c0.coolTime = 0
        for (i in 0..3) {
            val c = v0.minecart[i]
            if (home) { c.dir = 1; c.curStamina = c.stamina }
            c.act = 1
            TrainAni(i)
        }
    }

    // 레일 끝(레일 1개 = 2칸, 지금 층까지)에서 광석을 싣고 돌아와 지급하고 레일 1개를 쓴다
    // (Process_Train은 레일이 있을 때만 돌므로 마지막 레일도 운행이 끝난 뒤에 쓴다)
    fun TrainAct1_Moving() {
        // end compares 20 + railNum x 2 (80 for 30 rails) with floorNum x 20 + 20 through FU.Less.
        val p = v0.lv_MyHero[Const_Main.pu_Portal] * 200 + 4f
        var end = FU.Less(20 + v0.railNum * 2f, v0.floorNum * 20 + 20f)
        // With a portal, a track that does not reach 6 past the exit restricts the train to the
        // surface stretch ending at 19.
        if (p > 4 && end < p + 6) end = 19f // 레일이 포탈 너머까지 없으면 지상만 오간다
        val s = TrainVelocityCom() / 1000f
        for (i in 0..3) {
            val c = v0.minecart[i]
            if (c.dir == 1) {
                // Carts keep 2 units apart: cart i stops at end - 6 + 2i going down and at 6 + 2i
                // back home.
                c.space = FU.Less(c.space + s, end - 6 + i * 2)
                if (end > 19 && c.space >= 14 && c.space < p) c.space = p
            } else {
                c.space = FU.More(c.space - s, 6f + i * 2)
                if (c.space > 14 && c.space < p) c.space = 14f
            }
            v0.TrainScaleX(i)
            v0.TrainXY(i)
            TrackPlace(c, -4f)
        }
        val c0 = v0.minecart[0]
        // Only cart 0 decides arrival. The load is curStamina x the block price at floor end / 20,
        // so end 80 prices floor 4.
        if (c0.dir == 1 && c0.space >= end - 6) for (i in 0..3) {
            val c = v0.minecart[i]
            c.inventory = c.curStamina * v0.BlockPrice((end / 20).toInt())
            c.curStamina = 0
            c.dir = 0
            TrainAni(i)
        }
        else if (c0.dir == 0 && c0.space <= 6f) {
            // Every cart's load is paid in one StoneToBox call, then one rail is used up.
            StoneToBox(v0.minecart.sumOf { it.inventory }, true)
            for (i in 0..3) {
                v0.minecart[i].inventory = 0L
                v0.minecart[i].act = 0
                TrainAni(i)
            }
            RailAdd(-1)
        }
    }

    private fun TrainAni(i: Int) {
        val c = v0.minecart[i]
        val a = FS.TrainActionAni(i, c.act)
        // Cart animations use 150 ms frames, the same as non-swing miner actions.
        aniV.AniInitStart(c.body_Imgv, a, 0, a.size, 150, 0)
        TrackFace(c)
    }

    // 능력치 메뉴 광차 칸 선택: 가진 종류의 교체 버튼을 보인다
    fun TrainChangeStart(slot: Int): Boolean {
        // Refused when no carts are owned, or when the slot before this one is empty, so slots
        // fill in order.
        if (v0.trainNum.sum() == 0 || slot > 0 && v0.minecart[slot - 1].level == 0) {
            MinerReq(R.string.minecart001)
            return false
        }
        v0.trainChangeSlot = slot
        for (i in 0..3) setV.OutlineBgColor(varView.menuFix_Imgv[i * 2 + 3], v0.R_Y(4f).toInt(),
            FU.RgbHex(v0.Str(if (i == slot) R.string.t_sky else R.string.l_gray)), FU.RgbHex(v0.Str(if (i == slot) R.string.b_blue_light else R.string.b_background)))
        // The button for type t shows only when more are owned than the other slots use. Example:
        // 2 owned and used in slots 0 and 2; selecting slot 1 hides it (2 > 2 fails), and
        // selecting slot 0 shows it.
        for (t in 1 until Const_Res.kindOfTrain)
            setV.Visible(varView.menuContent_Imgv[(t - 1) * 2 + 1], v0.trainNum[t] > (0..3).count { it != slot && v0.minecart[it].level == t })
        return true
    }

    fun TrainChangeSelect(type: Int) {
        val s = v0.trainChangeSlot
        val c = v0.minecart[s]
        // The type is only reassigned; counts in trainNum do not change. DataInit_Train then
        // recomputes cart stats.
        c.level = type
        v0.DataInit_Train()
        val a = FS.TrainActionAni(s, -1)
        aniV.AniInitStart(c.body_Imgv, a, 0, a.size, 150, 1)
        setV.Visible(c.body_Imgv, v0.railNum > 0)
        setV.Visible(varView.bgInnerRail_Imgv[0], v0.minecart[0].level > 0 && v0.railNum > 0)
        SndPlay(Const_Res.snd_SkillUp, 1f)
        SW.MenuUpdate()
    }

    /**
     * A per-second figure: TrainAct1_Moving divides it by 1000 per tick.
     */
    fun TrainVelocityCom() = Const_Res.defaultTrainV + v0.myEquipLv[4] + v0.minecart.sumOf { it.v }

    /**
     * The total stamina of the four carts, the number of blocks' worth loaded per trip.
     */
    fun TrainTransportCom() = v0.minecart.sumOf { it.stamina }
}
