package com.privotix.growminer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.function.Fun_Google
import com.privotix.growminer.function.Fun_Process
import com.privotix.growminer.function.Fun_Scene
import com.privotix.growminer.function.Fun_Touch
import com.privotix.growminer.function.Fun_Util
import com.privotix.growminer.function.Fun_Window
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.VeiwSetting
import com.privotix.growminer.view.ViewAnimation
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

// 앱 시작점: 뷰, 공용 객체, 저장 데이터, 사운드, 구글 서비스, 20ms 게임 타이머
class MainActivity : Activity() {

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

    // 모든 버튼이 공유하는 터치 리스너 (false를 돌려 스크롤뷰가 계속 스크롤되게 한다)
    @JvmField val touchListener = View.OnTouchListener { v, event ->
        when (event.actionMasked) {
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
        varView.mainFL = FrameLayout(this)
        setContentView(varView.mainFL)
        setV = VeiwSetting(this)
        varView.gameFL = setV.LayoutAdd(varView.mainFL)
        varView.fade_View = View(this)
        varView.mainFL?.addView(varView.fade_View)
        setV.Init(varView.fade_View)
        setV.BgColor(varView.fade_View, Color.BLACK)

        // 공용 객체 (SMO는 Var_Main보다 먼저)
        aniV = ViewAnimation(setV.options)
        FU = Fun_Util(this, varView)
        FG = Fun_Google(this, varView)
        SMO = Scene_Mini_OreBreaker(this, varView)
        v0 = Var_Main(this, varView)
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
        v0.neoFont = Typeface.DEFAULT_BOLD; v0.fatFont = Typeface.DEFAULT_BOLD
        v0.sndPool = SndPoolNew(); v0.sndPool_Interaction = SndPoolNew(); v0.sndPool_Skill = SndPoolNew()
        v0.sndPool_Ui = SndPoolNew(); v0.sndPool_Mini = SndPoolNew()
        for (i in Const_Res.sndRes.indices) v0.sndId.add(SndPool(i).load(this, Const_Res.sndRes[i], 1))
        v0.mainBgm = MediaPlayer()

        // 저장 데이터
        v0.DataInit()
        v0.DataLoad()
        v0.DataSet()
        LanguageApply(v0.langCode ?: "en")
        FU.ServerTimeSync()

        // 구글 서비스
        FG.FirebaseInit()
        FG.UserMessagingPlatform()
        FG.IabInit()
        FG.SignIn()
        FG.checkCloudData()

        // 로고 씬
        v0.sceneCode = 0
        FS.SceneSet_Logo()
    }

    override fun onResume() {
        super.onResume()
        v0.isActivityForeground = true
        FU.ServerTimeSync()
        if (v0.bgmOnOff == 1 && v0.curBgmNo >= 0) BgmPlay(v0.curBgmNo, 1)
        // 취소된 Timer는 다시 쓸 수 없으므로 매번 새로 만든다 (20ms 틱)
        v0.m_Timer = Timer()
        v0.m_Task = object : TimerTask() {
            override fun run() {
                runOnUiThread { if (v0.isActivityForeground) FP.AppProcess() }
            }
        }
        v0.m_Timer?.schedule(v0.m_Task, 20L, 20L)
    }

    override fun onPause() {
        super.onPause()
        v0.isActivityForeground = false
        v0.m_Timer?.cancel()
        v0.DataSave(true, false)
        if (v0.mainBgm.isPlaying) v0.mainBgm.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v0.m_Timer?.cancel()
        v0.sndPool.release(); v0.sndPool_Interaction.release(); v0.sndPool_Skill.release()
        v0.sndPool_Ui.release(); v0.sndPool_Mini.release()
        v0.mainBgm.release()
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
        if (requestCode == FG.RC_SAVED_GAMES && resultCode == RESULT_OK) FG.loadFromCloudToPrefs()
    }

    //////////////////// 씬 ////////////////////
    fun SceneStart_Title() {
        varView.ViewAllClear()
        v0.sceneCode = FU.SetCodeValue(1, 0, 0, 0)
        FS.SceneSet_Title()
        aniV.FadeOut(varView.fade_View, 500)
    }

    fun SceneStart_Game() {
        varView.ViewAllClear()
        v0.sceneCode = FU.SetCodeValue(2, 0, 0, 0)
        FS.SceneSet_Game()
        FG.BannerShow()
        BgmPlay(Const_Res.bgm_Main, 1)
        aniV.FadeOut(varView.fade_View, 500)
    }

    fun SceneStart_Game_Menu(second: Int, third: Int) {
        v0.sceneCode = FU.SetCodeValue(2, 2, second, third)
        setV.T_Txt(varView.menu_Txtv[0], v0.Str(Const_Res.mainMenuTxt[second]))
        setV.T_Txt(varView.menu_Txtv[1], v0.SuperiteCom().toString())
        setV.Visible(varView.game_Layout[7], false)
        setV.Visible(varView.game_Layout[10], false)
        SW.SceneSet_Game_Menu_Content()
    }

    //////////////////// 해상도 ////////////////////
    fun ResolutionInit() {
        v0.screenWidth = varView.mainFL?.width ?: 0
        v0.screenHeight = varView.mainFL?.height ?: 0
        v0.ratioX_Full = v0.screenWidth / 480f
        v0.ratioY_Full = v0.screenHeight / 800f
        // 480x800 프레임을 화면 안에 맞추는 균일 배율
        v0.ratioX = minOf(v0.ratioX_Full, v0.ratioY_Full)
        v0.ratioY = v0.ratioX
        v0.topUiY = v0.bannerHeight / v0.ratioY
    }

    fun ResolutionSet() {
        setV.WHXY(varView.fade_View, v0.screenWidth, v0.screenHeight, 0f, 0f)
        when (v0.Scene(0)) {
            0 -> FS.ResolSet_Logo()
            1 -> FS.ResolSet_Title()
            2 -> {
                FS.ResolSet_Game()
                if (v0.Scene(1) == 2) SW.ResolSet_Game_Menu_Content()
            }
        }
    }

    //////////////////// 사운드 ////////////////////
    private fun SndPoolNew(): SoundPool = SoundPool.Builder().setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()

    private fun SndPool(no: Int): SoundPool = when (Const_Res.sndPoolNo[no]) {
        Const_Res.sp_Mining -> v0.sndPool
        Const_Res.sp_Interaction -> v0.sndPool_Interaction
        Const_Res.sp_Skill -> v0.sndPool_Skill
        Const_Res.sp_Ui -> v0.sndPool_Ui
        else -> v0.sndPool_Mini
    }

    fun SndPlay(no: Int, rate: Float) {
        if (v0.soundOnOff == 1) SndPool(no).play(v0.sndId[no], Const_Res.sndVol[no], Const_Res.sndVol[no], 1, 0, rate)
    }

    // mode 1 = 재생(처음부터), -1 = 정지
    fun BgmPlay(no: Int, mode: Int) {
        v0.curBgmNo = no
        v0.mainBgm.release()
        v0.mainBgm = MediaPlayer()
        if (mode == 1 && v0.bgmOnOff == 1 && no >= 0) {
            MediaPlayer.create(this, Const_Res.bgmRes[no])?.let {
                v0.mainBgm = it
                it.isLooping = true
                it.setVolume(Const_Res.bgmVol[no], Const_Res.bgmVol[no])
                it.start()
            }
        }
    }

    //////////////////// 시스템 ////////////////////
    fun SetAppBrightness(value: Float) {
        window.attributes = window.attributes.apply { screenBrightness = value }
        v0.brightness = value
    }

    fun ResetToSystemBrightness() {
        window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
        v0.brightness = -1f
    }

    fun LanguageSet(code: String) {
        v0.langCode = code
        v0.prefEditor.putString("langCode", code).apply()
        LanguageApply(code)
        SW.MenuUpdate()
    }

    @Suppress("DEPRECATION")
    private fun LanguageApply(code: String) {
        val config = resources.configuration
        config.setLocale(Locale.forLanguageTag(code))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun ShareImage(path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(java.io.File(path)))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    fun AppRestart() {
        FG.GPGS_processing = false
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
