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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileOutputStream

/**
 * The start: runs MainActivity under Robolectric, playing the device's part (a phone-sized portrait screen, real time
 * through the main looper, a media player that plays) and the user's, from a steps file (-Dsteps=FILE):
 * wait MS | tap X Y | hold X Y MS | back | restart | shot FILE.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Launcher {

    lateinit var controller: ActivityController<MainActivity>

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val steps = File(System.getProperty("steps") ?: "steps.txt").readLines()
        start()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val a = line.split(Regex("\\s+"))
            when (a[0]) {
                "wait" -> pass(a[1].toLong())
                "tap" -> { touch(MotionEvent.ACTION_DOWN, a, 0); pass(60); touch(MotionEvent.ACTION_UP, a, 60) }
                "hold" -> { touch(MotionEvent.ACTION_DOWN, a, 0); pass(a[3].toLong()); touch(MotionEvent.ACTION_UP, a, a[3].toLong()) }
                "back" -> { controller.get().onBackPressed(); pass(20) }
                "restart" -> { controller.pause().stop().destroy(); start() }
                "shot" -> shot(a[1])
            }
        }
        controller.pause().stop().destroy()
    }

    private fun start() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60000, 0) }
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

    private fun touch(action: Int, a: List<String>, after: Long) {
        val t = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(t - after, t, action, a[1].toFloat(), a[2].toFloat(), 0)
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
