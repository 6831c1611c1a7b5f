package com.privotix.growminer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileOutputStream

/**
 * The start: runs MainActivity under Robolectric, playing the device's part (a phone-sized portrait screen, real time
 * through the main looper, a media player that plays) and the user's, from a steps file (-Dsteps=FILE):
 * wait MS | tap X Y | hold X Y MS | drag X1 Y1 X2 Y2 MS | back | restart | shot FILE.png
 * -Dfloor=N starts from a saved game whose lowest floor is N (Ore Breaker opens past 500 F).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Launcher {

    lateinit var controller: ActivityController<MainActivity>

    @Test
    fun run() {
        ShadowLog.stream = System.out
        // 화면 프레임은 시계를 따라간다: 멈추지 않은 Choreographer는 프레임마다 시계를 앞당겨 애니메이션이
        // 한 번에 끝나고, 시계가 실제 시간을 수십 배 앞질러 반복 재생 BGM의 이벤트가 메시지 큐를 채운다
        ShadowChoreographer.setPaused(true)
        val steps = File(System.getProperty("steps") ?: "steps.txt").readLines()
        System.getProperty("floor")?.let {
            RuntimeEnvironment.getApplication().getSharedPreferences("growminer", 0).edit().putInt("floorLowestNum", it.toInt()).commit()
        }
        start()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val a = line.split(Regex("\\s+"))
            when (a[0]) {
                "wait" -> pass(a[1].toLong())
                "tap" -> { touch(MotionEvent.ACTION_DOWN, a, 0); pass(60); touch(MotionEvent.ACTION_UP, a, 60) }
                "hold" -> { touch(MotionEvent.ACTION_DOWN, a, 0); pass(a[3].toLong()); touch(MotionEvent.ACTION_UP, a, a[3].toLong()) }
                "drag" -> drag(a.drop(1).map { it.toFloat() })
                "back" -> { controller.get().onBackPressed(); pass(20) }
                "restart" -> { controller.pause().stop().destroy(); start() }
                "shot" -> shot(a[1])
            }
        }
        controller.pause().stop().destroy()
    }

    private fun start() {
        // ShadowMediaPlayer는 반복 재생 곡이 끝날 때마다 남은 이벤트를 두 배로 만든다: 곡은 한 시간 길이
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3600000, 0) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        pass(20)
    }

    // 실제 시간을 메인 루퍼로 흘려보낸다 (20ms 틱이 돈다)
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(10))
        }
    }

    private fun touch(action: Int, a: List<String>, after: Long) = touch(action, a[1].toFloat(), a[2].toFloat(), after)

    // 첫 점에서 눌러 20ms마다 길을 따라 움직이고 둘째 점에서 뗀다
    private fun drag(d: List<Float>) {
        val n = maxOf(1, d[4].toInt() / 20)
        touch(MotionEvent.ACTION_DOWN, d[0], d[1], 0)
        for (i in 1..n) {
            pass(20)
            touch(MotionEvent.ACTION_MOVE, d[0] + (d[2] - d[0]) * i / n, d[1] + (d[3] - d[1]) * i / n, i * 20L)
        }
        touch(MotionEvent.ACTION_UP, d[2], d[3], n * 20L)
    }

    private fun touch(action: Int, x: Float, y: Float, after: Long) {
        val t = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(t - after, t, action, x, y, 0)
        controller.get().window.decorView.dispatchTouchEvent(e)
        e.recycle()
        ShadowLooper.shadowMainLooper().idle()
    }

    private fun shot(name: String) {
        val v = controller.get().window.decorView
        val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        FileOutputStream(name).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot $name ${v.width}x${v.height}")
    }
}
