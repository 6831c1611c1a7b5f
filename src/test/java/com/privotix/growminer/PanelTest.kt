/*
 * Exercises the bottom panel tabs, their button rows and the popups they open, by tapping the real
 * views and then reading v0. Rows that sit lower in the scroll list are first brought to the
 * middle of the bottom scroll view with see, so the tap lands on a visible view. drawCard buys the
 * lodge and flips the first draw, and several card tests start from it. Popup state is read
 * through Pop(0), Pop(1), popCode and the visibility of game_Layout[18].
 */
package com.privotix.growminer

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

// 하단 패널과 팝업: 사용자가 누르는 뷰를 눌러 본다
class PanelTest : GameBase() {

    /**
     * Sends one event at the view's centre in window coordinates through the decor view, like
     * touch in MiniGameTest but with no offset.
     */
    fun send(v: View, action: Int) {
        val loc = IntArray(2); v.getLocationInWindow(loc)
        val t = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(t, t, action, loc[0] + v.width / 2f, loc[1] + v.height / 2f, 0)
        a.window.decorView.dispatchTouchEvent(e); e.recycle()
    }

    // 하단 목록을 끌어 i번 버튼이 보이게 한다
    fun see(i: Int): View {
        val sv = vv.bottomUi_Scrv[0]!!; val b = vv.bottomMenuBtn_Imgv[i]!!
        val s = IntArray(2); sv.getLocationInWindow(s); val p = IntArray(2); b.getLocationInWindow(p)
        // Scrolls by the distance between the button's centre and the scroll view's centre; for
        // example a button centre at 900 and a view top of 500 with height 400 scrolls by 900 -
        // 500 - 200 = 200.
        sv.scrollBy(0, p[1] + b.height / 2 - s[1] - sv.height / 2); tick(1)
        return b
    }

    fun row(i: Int) = tap(see(i))
    fun tab(i: Int) { tap(vv.bottomUi_Imgv[i]); tick(20) }
    fun btnTxt(i: Int) = vv.bottomMenuBtn_Txtv[i]!!.text.toString()
    /**
     * Joins the active messages with "|", so a single active message compares equal to its text.
     */
    fun msg() = v0.msg.filter { it.coolTime > 0 }.joinToString("|") { it.msg_Txtv!!.text }
    fun vis(v: View?) = v!!.visibility == View.VISIBLE
    fun shown() = vis(vv.game_Layout[18])
    fun popTxt(i: Int) = vv.popUpContent_Txtv[i]!!.text.toString()

    // 뽑기: 숙소를 사서 1번 탭 첫 줄을 누르고 카드를 뒤집는다
    fun drawCard(): Int {
        // The lodge is bought first so the draw has room; the 30 ticks let the card popup open
        // before the flip tap.
        tab(0); row(Const_Main.pu_Lodge); tab(1); row(0); tick(30)
        tap(vv.popUpContent_Imgv[1]); tick(30)
        return v0.popCode % 10000
    }

    @Test
    fun tabsOpenSwitchAndClose() {
        toGame()
        tab(1)
        assertEquals(listOf(1, 1), listOf(v0.Scene(1), v0.Scene(2)))
        assertTrue(vis(vv.bottomUi_Scrv[0]))
        // The selected tab's background must be a ColorDrawable whose colour equals the value
        // built from the b_blue_light string.
        assertEquals(FU.RgbHex(v0.Str(R.string.b_blue_light)), (vv.bottomUi_Imgv[1]!!.background as ColorDrawable).color)
        tab(2)
        assertEquals(2, v0.Scene(2))
        assertTrue(vv.bottomMenuBtn_Imgv.size > 1)
        // Tapping the open tab a second time closes the panel.
        tab(2)
        assertEquals(0, v0.Scene(1))
        assertFalse(vis(vv.bottomUi_Scrv[0]))
        // Back also closes an open tab.
        tab(3); a.onBackPressed(); tick(5)
        assertEquals(0, v0.Scene(1))
    }

    @Test
    fun powerUpPaysAndHoldRepeats() {
        toGame()
        a.MoneyTrade(1000000L)
        tab(0)
        val money = v0.myMoney; val price = v0.PowerUpPrice(1); val txt = btnTxt(1)
        row(1)
        assertEquals(1, v0.lv_MyHero[1])
        assertTrue(money - v0.myMoney > price / 2) // 채굴 수입이 조금 섞인다
        assertNotEquals(txt, btnTxt(1))
        val b = see(1)
        // Holding the button for 80 ticks between DOWN and UP repeats the power-up, raising the
        // level above 3.
        send(b, MotionEvent.ACTION_DOWN); tick(80); send(b, MotionEvent.ACTION_UP); tick(2)
        assertTrue(v0.lv_MyHero[1] > 3)
        assertEquals(13580000000L, FU.RepeatRateCom(12345678901L, 10, 1)) // 100억이 넘어도 윗자리 네 개만 남긴다
    }

    @Test
    fun minerDrawCardAndCooldown() {
        toGame()
        a.MoneyTrade(100000L)
        val money = v0.myMoney
        val no = drawCard()
        // A flipped card gives Pop values 2 and 3, and the drawn miner is level 2.
        assertEquals(listOf(2, 3), listOf(v0.Pop(0), v0.Pop(1)))
        assertEquals(2, v0.miner[no].level)
        assertTrue(popTxt(1).contains(v0.Str(Const_Miner.minerName[no])))
        assertTrue(money - v0.myMoney > 500) // 숙소 100 + 뽑기 500
        // Tapping the card again closes the popup.
        tap(vv.popUpContent_Imgv[1]); tick(30)
        assertFalse(shown())
        tab(1)
        // The draw row then shows a countdown whose minutes start with 0, such as 09:59, and
        // tapping it only posts the cooldown message.
        assertTrue(Regex("0\\d:\\d\\d").containsMatchIn(btnTxt(0)))
        row(0)
        assertEquals(v0.Str(R.string.cooldowntime), msg())
    }

    @Test
    fun sealedCardClosedCostsNothing() { // 뒤집지 않고 닫은 카드는 값도 쿨타임도 없다
        toGame()
        a.MoneyTrade(100000L)
        tab(0); row(Const_Main.pu_Lodge); tab(1)
        val money = v0.myMoney; val draws = v0.workerLotsNum; val hired = v0.workerNum
        row(0); tick(30)
        // Pop(1) 0 is the card still face down.
        assertEquals(listOf(2, 0), listOf(v0.Pop(0), v0.Pop(1)))
        a.onBackPressed(); tick(30)
        assertFalse(shown())
        // The balance may rise from mining income but must not drop.
        assertTrue(v0.myMoney >= money)
        // No cooldown starts (minerLotsTime 0), and neither the draw count nor the worker count
        // changes.
        assertEquals(listOf(0L, draws, hired), listOf(v0.minerLotsTime, v0.workerLotsNum, v0.workerNum))
    }

    @Test
    fun cardButtonsTransportAndExPick() {
        toGame()
        a.MoneyTrade(100000L); a.SuperiteTrade(5)
        val no = drawCard()
        val sup = v0.SuperiteCom()
        // Button 6 spends 2 superite and gives the drawn miner one bonus stamina.
        tap(vv.popUpContent_Imgv[6]); tick(5)
        assertEquals(1, v0.MinerBonusStaminaNum(no))
        assertEquals(sup - 2, v0.SuperiteCom())
        // Equipment level 210 is set before button 3 is tapped, and that button opens
        // popUp_Layout[0].
        v0.myEquipLv[0] = 210
        tap(vv.popUpContent_Imgv[3]); tick(5)
        assertTrue(vis(vv.popUp_Layout[0]))
        tap(vv.popUpContent_Imgv[MainActivity.SP.exPickListIdx]); tick(5)
        // Picking from the list gives the miner ex-pick index 0 and closes the list.
        assertEquals(0, MainActivity.SMF.MinerExPickIdx(no))
        assertFalse(vis(vv.popUp_Layout[0]))
    }

    @Test
    fun ultraCardBeforeCutoff() {
        toGame()
        v0.netOnOff = true; v0.flowTime = 1797260400000L - 86400000L
        a.MoneyTrade(100000L); a.SuperiteTrade(10)
        tab(0); row(Const_Main.pu_Lodge); tab(1); row(0); tick(30)
        val sup = v0.SuperiteCom()
        // Button 9 is tapped before the flip; it costs 8 superite and gives a miner of grade 2 or
        // higher.
        tap(vv.popUpContent_Imgv[9]); tick(5)
        tap(vv.popUpContent_Imgv[1]); tick(30)
        assertEquals(sup - 8, v0.SuperiteCom())
        assertTrue(Const_Miner.initMinerGrade[v0.popCode % 10000] >= 2)
    }

    @Test
    fun hireMinerThenStats() {
        toGame()
        a.MoneyTrade(100000L)
        tab(0); row(Const_Main.pu_Lodge); tab(1)
        // idxItem[1] is the miner shown in row 1.
        val no = v0.idxItem[1]; val workers = v0.workerNum; val money = v0.myMoney
        row(1)
        assertEquals(2, v0.miner[no].level)
        assertEquals(workers + 1, v0.workerNum)
        assertTrue(money - v0.myMoney > Const_Miner.page2_InitPrice[no] / 2)
        // Tapping the same row again opens the info popup (Pop(0) 4) for that miner.
        row(1); tick(30)
        assertEquals(listOf(4, no), listOf(v0.Pop(0), v0.popCode % 10000))
        assertTrue(popTxt(1).contains(v0.Str(Const_Miner.minerName[no])))
        assertTrue(vis(vv.popUpContent_Imgv[5]) && vis(vv.popUpContent_Txtv[5]))
        tap(vv.popUpContent_Imgv[5])
        // The share button starts a chooser intent, read back through Robolectric's shadow of the
        // activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
        tap(vv.popUp_Imgv[0]); tick(30)
        assertFalse(shown())
    }

    @Test
    fun minerTypeTabsAndGrades() {
        toGame()
        tab(1)
        tap(vv.bottomMenuFix_Imgv[2]); tick(20)
        // The first tap gives Scene(3) 21 with a type 2 miner in row 1, and the second gives 22
        // with a grade 2 miner there.
        assertEquals(21, v0.Scene(3))
        assertEquals(2, Const_Miner.initMinerType[v0.idxItem[1]])
        assertTrue(vv.bottomMenu_Txtv[1]!!.text.contains(v0.Str(Const_Miner.minerName[v0.idxItem[1]])))
        tap(vv.bottomMenuFix_Imgv[2]); tick(20)
        assertEquals(22, v0.Scene(3))
        assertEquals(2, Const_Miner.initMinerGrade[v0.idxItem[1]])
    }

    @Test
    fun refineOrderFillsAndPays() {
        toGame()
        a.MoneyTrade(100000L); a.MatTrade(2, 5L, false); a.MatTrade(1, 3L, true)
        tab(0); row(Const_Main.pu_Furnace); tab(2)
        row(1)
        // One order takes one unit of each: gemNum[2] goes from 5 to 4 and gemRefinedNum[1] from 3
        // to 2, so MatTrade with false fed gemNum and with true fed gemRefinedNum.
        assertEquals(listOf(1, 4, 2), listOf(v0.gemOrderNum[2], v0.gemNum[2], v0.gemRefinedNum[1]))
        assertTrue(btnTxt(1).startsWith(v0.Str(R.string.refining)))
        tick(20)
        assertTrue(vv.bottomMenu_Bar[1]!!.progress > 0)
        tick(150)
        // After 170 ticks in total the order is done: none is pending and one refined unit of
        // material 2 exists.
        assertEquals(listOf(0, 1), listOf(v0.gemOrderNum[2], v0.gemRefinedNum[2]))
    }

    @Test
    fun rewardPopupClosesOnTap() {
        toGame()
        // The tutorial flag is set before the menu path is followed, and the path ends in a reward
        // popup whose text starts with + and contains 50.
        v0.tutorialOnOff = true
        tap(vv.topUi_Imgv[1]); tick(30); tap(vv.menuContent_Imgv[2]); tick(30); tap(vv.menuFix_Imgv[1]); tick(30)
        tap(vv.menuContent_Imgv[2]); tick(30)
        assertTrue(shown())
        assertEquals(0, v0.popCode)
        assertTrue(popTxt(0).startsWith("+") && popTxt(0).contains("50"))
        tap(vv.popUp_Imgv[0]); tick(30)
        assertFalse(shown())
    }

    @Test
    fun sealedOreOpensAndOneMore() {
        toGame()
        a.SealedOreSet(); a.SuperiteTrade(2); tick(2)
        fun got() = v0.gemRefinedNum.take(16).sum() + v0.gemMuseum.sum() // 16번은 봉인 광석 자체
        tap(vv.topUi_Imgv[8]); tick(30)
        // The sealed ore popup opens with Pop 1 and 0, and flipping it sets Pop(1) to 1 and adds
        // ore.
        assertEquals(listOf(1, 0), listOf(v0.Pop(0), v0.Pop(1)))
        val g = got()
        tap(vv.popUpContent_Imgv[1]); tick(30)
        assertEquals(1, v0.Pop(1))
        assertTrue(got() > g && vv.popUp_Txtv[0]!!.text.startsWith("+"))
        assertFalse(vis(vv.topUi_Imgv[8]))
        val sup = v0.SuperiteCom(); val g2 = got()
        // Button 6 opens one more for 2 superite and adds more ore.
        tap(vv.popUpContent_Imgv[6]); tick(5)
        assertEquals(sup - 2, v0.SuperiteCom())
        assertTrue(got() > g2)
    }

    @Test
    fun explainPopupFromInventory() {
        toGame()
        // With one critical stone held, its entry in the inventory opens explain popup 3 with the
        // stone's name.
        v0.criticalStoneNum = 1
        tab(0); tap(vv.bottomMenuFix_Imgv[1]); tick(30); tap(vv.menuFix_Imgv[2]); tick(30)
        tap(vv.menuContent_Imgv[6]); tick(30)
        assertEquals(3, v0.Pop(0))
        assertEquals(v0.Str(R.string.criticalstone), popTxt(0))
        a.onBackPressed(); tick(30)
        assertFalse(shown())
    }
}
