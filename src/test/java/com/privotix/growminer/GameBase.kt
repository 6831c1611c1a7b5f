package com.privotix.growminer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.privotix.growminer.MainActivity.Companion.v0
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

// 앱을 시작부터 사용자처럼 조작한다: 20ms 틱, 창을 통한 터치. 각 테스트 클래스가 이어받는다
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class GameBase {

    lateinit var controller: ActivityController<MainActivity>
    val a get() = controller.get()
    val vv get() = a.varView

    @Before
    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // 틱은 tick()이 돌린다: 실제 시간 타이머는 멈춰 결과가 매번 같게 한다
        v0.m_Timer?.cancel()
    }

    // 다음 테스트에 앞선 게임의 타이머가 남지 않게 한다
    @After
    fun stop() {
        if (!a.isDestroyed) controller.pause().stop().destroy()
    }

    fun tick(n: Int) = repeat(n) {
        MainActivity.FP.AppProcess()
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20))
    }

    fun tap(v: View?) {
        val loc = IntArray(2); v!!.getLocationInWindow(loc)
        val x = loc[0] + v.width / 2f; val y = loc[1] + v.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val t = SystemClock.uptimeMillis()
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            a.window.decorView.dispatchTouchEvent(e)
            e.recycle()
        }
        tick(2)
    }

    // 로고 → 타이틀 → 탭 → 채굴 화면
    fun toGame() {
        tick(300)
        assertEquals(1, v0.Scene(0))
        tap(vv.game_Imgv[3])
        tick(60)
    }
}
