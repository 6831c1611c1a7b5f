/*
 * Checks the parts of the game that touch storage and outside services under Robolectric: saved
 * preferences, cloud sync, offline income, settings, ads, billing, game services sign-in and
 * sharing. State that must survive a restart is checked by tearing the activity down through
 * controller, starting it again, and then reading the growminer shared preferences or v0. Billing
 * products and purchases live in static lists on BillingClient. dropTestPurchases empties those
 * lists after each test so that nothing carries over into the next one.
 */
package com.privotix.growminer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.view.ViewGetting.Visible
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.TimerTask

// 저장, 오프라인 보상, 설정, 광고, 결제, 구글 서비스, 공유
class ServiceTest : GameBase() {

    // 메뉴 아래쪽 버튼은 사용자가 스크롤해서 보이게 한 뒤 누른다
    private fun press(v: View?) {
        val s = vv.game_Scrv[1]!!; val l = IntArray(2); val m = IntArray(2)
        v!!.getLocationInWindow(l); s.getLocationInWindow(m)
        // Scrolls down only as far as needed for the bottom of v to lie inside the menu scroll
        // view, and maxOf keeps it from scrolling up; for example a bottom edge at 1300 with view
        // top 200 and height 1000 scrolls by 100.
        s.scrollBy(0, maxOf(0, l[1] + v.height - m[1] - s.height))
        tap(v); tick(30)
    }
    private fun menu(k: Int) { press(vv.topUi_Imgv[1]); press(vv.menuContent_Imgv[k]) }
    private fun row(i: Int) = vv.menuContent_Txtv[i]!!.text.toString()
    private fun msgs() = v0.msg.filter { it.coolTime > 0 }.joinToString { it.msg_Txtv?.text.toString() }
    /**
     * Goes through pause, stop and destroy in that order, which runs the save on destroy, then
     * starts a new activity and enters the game.
     */
    private fun restart() { controller.pause().stop().destroy(); start(); toGame() }
    private fun started() = shadowOf(a).nextStartedActivity
    /**
     * Mode 0 is Context.MODE_PRIVATE, and the name must match the file the game saves to.
     */
    private val prefs get() = a.getSharedPreferences("growminer", 0)

    /**
     * The lists are private static fields, so reflection makes them accessible, and get(null)
     * reads them without an instance.
     */
    @After
    fun dropTestPurchases() = listOf("testPurchases", "testDetails").forEach {
        (BillingClient::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    @Test
    fun startSignsInSyncsTimeAndShowsBanner() {
        toGame()
        assertTrue(FG.GPGS_Ready() && v0.netOnOff)
        assertEquals("local-player", v0.savedUID)
        assertTrue(Visible(vv.adView) && v0.bannerHeight == vv.adView!!.height && v0.bannerHeight > 0)
    }

    @Test
    fun settingsSoundMusicBrightnessAreKept() {
        // Every media file reports a length of 60000 ms, so the shadow MediaPlayer can play and
        // isPlaying can be checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        toGame()
        assertTrue(v0.mainBgm.isPlaying)
        menu(9)
        // Rows 0 to 2 are each pressed once: sound off, music off and brightness 1 / 5, which sets
        // the window brightness to 0.2.
        for (i in 0..2) press(vv.menuContent_Imgv[i])
        assertTrue(row(0).endsWith("OFF") && row(1).endsWith("OFF") && row(2).endsWith("1 / 5"))
        assertFalse(v0.mainBgm.isPlaying)
        assertEquals(0.2f, a.window.attributes.screenBrightness)
        restart()
        // Sound off and the brightness both survive the restart.
        assertEquals(0, v0.soundOnOff)
        assertEquals(0.2f, a.window.attributes.screenBrightness)
    }

    @Test
    fun languageRowSwitchesLocale() {
        toGame(); menu(9)
        press(vv.menuContent_Imgv[3])
        // The language row opens Scene(3) 1, where entry 1 and menu_Imgv[2] pick German.
        assertEquals(1, v0.Scene(3))
        press(vv.menuContent_Imgv[1])
        press(vv.menu_Imgv[2])
        assertEquals("de", a.resources.configuration.locales[0].language)
        assertTrue(row(3).endsWith("La de"))
    }

    @Test
    fun dataSyncUploadsAndPickedSaveRestarts() {
        toGame(); menu(9)
        assertTrue(row(4).endsWith("local-player"))
        // With autoSaveTimer at 0, the first sync press only posts Waiting; after 250 ticks a
        // second press uploads, and row 5 then reads cloud 1.
        v0.autoSaveTimer = 0
        press(vv.menuContent_Imgv[5])
        assertTrue(msgs().contains("Waiting"))
        tick(250)
        press(vv.menuContent_Imgv[5])
        assertTrue(row(5).endsWith("cloud 1") && msgs().contains("cloudsave"))
        press(vv.menuContent_Imgv[4])
        // Returning RESULT_OK from the save picker finishes this activity and starts a new
        // MainActivity.
        val picker = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        tick(60)
        assertTrue(a.isFinishing && started().component!!.className.endsWith("MainActivity"))
    }

    @Test
    fun newerCloudSaveReplacesLocalAtStart() {
        toGame()
        controller.pause().stop().destroy() // 저장하며 클라우드 1회차
        val money = prefs.getLong("myMoney", -1)
        // 더 오래된 기기: 플레이 시간은 더 길어도 클라우드 사본이 더 새롭다
        prefs.edit().putLong("myMoney", money + 5).putLong("allPlayTimer", prefs.getLong("allPlayTimer", 0) + 1000000).putLong("cloudSaveCnt", 0).commit()
        start(); tick(60)
        assertTrue(a.isFinishing)
        // 기기의 순서: 끝나는 화면이 멈추고, 새 화면이 시작한 뒤에 닫힌다
        val old = controller
        old.pause(); controller = Robolectric.buildActivity(MainActivity::class.java).setup(); old.stop().destroy()
        // The local +5 is discarded, and the money comes from the cloud copy.
        assertEquals(money, v0.myMoney)
        // Timer.schedule throws IllegalStateException on a cancelled Timer, so this fails if
        // destroying the old activity cancelled the new game's timer.
        v0.m_Timer!!.schedule(object : TimerTask() { override fun run() {} }, 60000L) // 새 게임의 틱은 살아 있다
    }

    @Test
    fun autosaveEvery300Seconds() {
        toGame()
        a.MoneyTrade(4321L)
        // Starting at 298, two short of the 300 in the test name, 110 ticks are enough to pass it;
        // the saved money then includes the 4321 added.
        v0.autoSaveTimer = 298
        tick(110)
        assertTrue(msgs().contains("autosave"))
        assertTrue(prefs.getLong("myMoney", 0) >= 4321L)
    }

    @Test
    fun offlineIncomeIsPaidAndAdPaysItAgain() {
        toGame()
        v0.blockBreakNum = 3000
        controller.pause().stop().destroy()
        // Moving flowTime back 7200000 ms (two hours) makes the next start find offline time.
        prefs.edit().putLong("flowTime", System.currentTimeMillis() - 7200000L).commit()
        start()
        val money = v0.myMoney
        toGame()
        val off = v0.offlineMoney
        // The offline popup is scene 17, and the income is already paid once when it shows.
        assertEquals(17, v0.Scene(2))
        assertTrue(off > 0 && v0.myMoney == money + off)
        tap(vv.popUp_Imgv[0]); tick(30)
        // The ad row pays the same amount a second time and then hides.
        press(vv.menuContent_Imgv[1])
        assertEquals(money + 2 * off, v0.myMoney)
        assertFalse(Visible(vv.menuContent_Imgv[1]))
    }

    @Test
    fun rewardedAdInShopGivesCoal() {
        toGame(); menu(6)
        press(vv.menuContent_Imgv[3])
        // The rewarded ad pays between 40 and 60 coal and opens the reward popup.
        assertTrue(v0.gemRefinedNum[1] in 40..60)
        assertTrue(Visible(vv.game_Layout[18]))
    }

    @Test
    fun cashShopSellsCoalAndRestoresRemoveAds() {
        for (id in arrayOf("piremoveads", "pishard15", "picoal1000", "piwood7000", "piautobattery", "pishard150", "pisupplypack"))
            BillingClient.addTestProductDetails(ProductDetails(id, "$1"))
        // A stored removeads purchase is restored at start, hiding the banner and topUi 13; the
        // coal purchase is handled when the shop button is pressed.
        BillingClient.addTestPurchase(Purchase("piremoveads", "t0", Purchase.PurchaseState.PURCHASED, true))
        BillingClient.addTestPurchase(Purchase("picoal1000", "t1", Purchase.PurchaseState.PURCHASED, false))
        restart()
        assertTrue(v0.removeads && vv.adView == null && !Visible(vv.topUi_Imgv[13]))
        tap(vv.popUp_Imgv[0]); tick(30)
        menu(6); press(vv.menuFix_Imgv[1])
        val coal = v0.gemRefinedNum[1]
        press(vv.menuContent_Imgv[5])
        // The purchase completes outside the test thread, so the loop sleeps 5 ms and ticks once,
        // up to 100 times, while the coal count is unchanged.
        repeat(100) { if (v0.gemRefinedNum[1] == coal) { Thread.sleep(5); tick(1) } }
        assertEquals(coal + 1000, v0.gemRefinedNum[1])
    }

    @Test
    fun mainMenuOpensBoardsAchievementsShareAndLinks() {
        toGame()
        for ((k, rc) in listOf(7 to 9004, 8 to 9003)) {
            menu(k)
            // Menus 7 and 8 start activities for result with request codes 9004 and 9003; the log
            // drop result board below starts 9004 too.
            assertEquals(rc, shadowOf(a).nextStartedActivityForResult.requestCode)
            a.onBackPressed(); tick(30)
        }
        menu(14)
        assertEquals(Intent.ACTION_CHOOSER, started().action)
        press(vv.menuContent_Imgv[9])
        for (i in 6..8) { press(vv.menuContent_Imgv[i]); assertEquals(Intent.ACTION_VIEW, started().action) }
    }

    @Test
    fun logDropResultShowsBoardSharesAndShowsInterstitial() {
        toGame()
        v0.treePlayNum = 6
        tap(vv.topUi_Imgv[2]); tick(60)
        // Tapping the icon opposite the drop side misses at once, and the 300 ticks reach result
        // scene 19.
        tap(vv.mini_Imgv[4 - FU.GetCodeValue(v0.skillDropCode[v0.skillDropTgtIdx], 3, 3)]); tick(300)
        assertEquals(19, v0.Scene(2))
        press(vv.menuContent_Imgv[4])
        assertEquals(9004, shadowOf(a).nextStartedActivityForResult.requestCode)
        press(vv.menuContent_Imgv[5])
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!! // 다른 앱이 읽는 content:// URI
        assertEquals("content", uri.scheme)
        // Bytes 1 to 3 of any PNG file are the ASCII letters PNG of its signature, so this checks
        // that the content URI really serves a PNG.
        assertEquals("PNG", a.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), 1, 3, Charsets.US_ASCII) })
        val ad = FG.mInterstitialAd!!
        press(vv.menuContent_Imgv[6])
        // Showing the interstitial replaces the held ad with a new instance.
        assertNotSame(ad, FG.mInterstitialAd)
    }

    @Test
    fun oreBreakerRunResumesAfterRestart() {
        v0.floorLowestNum = 600
        toGame()
        tap(vv.topUi_Imgv[15]); tick(60)
        tap(vv.mini_Imgv[SMO.ob_i_Screen]); tick(60)
        // Arrays compare by identity, so the board is copied into lists to compare its contents
        // after the restart.
        val board = v0.ob_blockCode.map { it.toList() }
        drag(vv.mini_Imgv[SMO.ob_i_Screen], 100f, 200f)
        assertTrue(SMO.ob_pickMining)
        restart()
        tap(vv.topUi_Imgv[15]); tick(60)
        assertEquals(board, v0.ob_blockCode.map { it.toList() })
        tap(vv.mini_Imgv[SMO.ob_i_Screen])
        assertTrue(SMO.ob_pickMining) // 걸려 있던 곡괭이를 다시 던진다
    }

    private fun drag(v: View?, dx: Float, dy: Float) {
        val loc = IntArray(2); v!!.getLocationInWindow(loc)
        val x = loc[0] + v.width / 2f; val y = loc[1] + v.height / 2f
        // DOWN at the centre, MOVE at half the offset and UP at the full offset make one drag.
        for ((act, d) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 1f)) {
            val t = SystemClock.uptimeMillis()
            val e = MotionEvent.obtain(t, t, act, x + dx * d, y + dy * d, 0)
            a.window.decorView.dispatchTouchEvent(e); e.recycle()
        }
        tick(2)
    }
}
