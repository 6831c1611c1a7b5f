/*
 * Opens menus the way a player does, by tapping top-bar, bottom-bar and menu buttons through the
 * window, and then checks scene codes, money, stock and flags. Views inside the menu scroll view
 * are first scrolled to its centre, and each tap is followed by 30 ticks. The scene is read as the
 * triple v0.Scene(1), v0.Scene(2), v0.Scene(3). Money checks through paid allow up to 30 more than
 * the expected change, for what miners earn during those ticks. Many tests seed state through v0
 * or the trade calls before opening a menu.
 */
package com.privotix.growminer

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.ViewGetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

// 메뉴: 사용자가 여는 길 그대로 메뉴를 열고 누른다
class MenuTest : GameBase() {

    // 메뉴 스크롤 안의 뷰는 화면 가운데로 끌어 올린 뒤 누른다
    private fun see(v: View?) {
        // Only views inside the menu scroll view game_Scrv[1] are scrolled; walking up the parents
        // tells whether v is one of them.
        val s = vv.game_Scrv[1]!!
        var p = v!!.parent
        while (p != null && p !== s) p = p.parent
        // A view outside that scroll view is left where it is and tapped there.
        if (p == null) return
        val l = IntArray(2); val m = IntArray(2)
        v.getLocationInWindow(l); s.getLocationInWindow(m)
        // Scrolls by the gap between the two centres in window coordinates: a view centred at 900
        // px in a scroll view centred at 600 px scrolls by 300, and the ScrollView clamps at its
        // ends.
        s.scrollBy(0, l[1] + v.height / 2 - m[1] - s.height / 2)
        tick(1)
    }
    /**
     * Centre the view, tap it (tap runs 2 ticks of its own), then run 30 more ticks.
     */
    private fun t(v: View?) { see(v); tap(v); tick(30) }
    /**
     * Dispatches one event at the view's centre and runs no ticks, so a press can be held across
     * ticks or cancelled.
     */
    private fun send(v: View, action: Int) {
        val l = IntArray(2); v.getLocationInWindow(l)
        val tm = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(tm, tm, action, l[0] + v.width / 2f, l[1] + v.height / 2f, 0)
        a.window.decorView.dispatchTouchEvent(e); e.recycle()
    }
    /**
     * The press stays down for the given number of 20 ms ticks: 25 ticks is 500 ms, 400 ticks is 8
     * s.
     */
    private fun hold(v: View?, ticks: Int) { see(v); send(v!!, MotionEvent.ACTION_DOWN); tick(ticks); send(v, MotionEvent.ACTION_UP); tick(30) }
    /**
     * Top-bar button 1 opens the hub at (2,0,0), and menuContent_Imgv[k] picks entry k in it.
     */
    private fun menu(k: Int) { t(vv.topUi_Imgv[1]); t(vv.menuContent_Imgv[k]) }
    private fun code() = listOf(v0.Scene(1), v0.Scene(2), v0.Scene(3))
    private fun shown(v: View?) = ViewGetting.Visible(v)
    /**
     * Texts of the messages still counting down, joined by |, so a test can look for one string
     * among them.
     */
    private fun msg() = v0.msg.filter { it.coolTime > 0 }.joinToString("|") { it.msg_Txtv?.text.toString() }
    /**
     * Takes the next started intent off Robolectric's list, so each call sees a launch only once.
     */
    private fun browsed() = shadowOf(a).nextStartedActivity?.action
    // 돈의 변화 (광부가 캐는 몇 원은 봐준다)
    private fun paid(before: Long, gain: Long) = v0.myMoney - before in gain..gain + 30

    @Test
    fun mainMenuHub() {
        toGame()
        send(vv.topUi_Imgv[1]!!, MotionEvent.ACTION_DOWN); send(vv.topUi_Imgv[1]!!, MotionEvent.ACTION_CANCEL)
        assertEquals(1f, vv.topUi_Imgv[1]!!.scaleX) // 취소된 누름도 버튼을 되돌린다
        t(vv.topUi_Imgv[1])
        assertEquals(listOf(2, 0, 0), code())
        t(vv.menuContent_Imgv[1])
        assertEquals(listOf(2, 1, 0), code())
        assertTrue(shown(vv.menu_Txtv[0]))
        assertEquals(v0.Str(R.string.stats), vv.menu_Txtv[0]!!.text.toString())
        t(vv.menu_Imgv[2])
        assertEquals(listOf(2, 0, 0), code())
        t(vv.menu_Imgv[1])
        assertEquals(listOf(2, 6, 0), code())
        t(vv.menu_Imgv[0])
        assertEquals(0, v0.Scene(1))
        // The hub closes with game_Layout[14] at exactly 0f, the end value ViewAnimation's fades
        // keep.
        assertTrue(shown(vv.game_Layout[7]) && ViewGetting.Alpah(vv.game_Layout[14]) == 0f)
    }

    @Test
    fun statsMinecartsAndInventory() {
        toGame()
        // Seeds trains and a critical stone before the menu opens, so the minecart and inventory
        // tabs have entries to act on.
        a.TrainTrade(1, 1); v0.trainNum[2]++; v0.criticalStoneNum = 1
        menu(1)
        assertTrue(vv.menuContent_Txtv[0]!!.text.isNotEmpty())
        t(vv.menuFix_Imgv[1]); t(vv.menuFix_Imgv[3]); t(vv.menuContent_Imgv[3])
        assertEquals(2, v0.minecart[0].level)
        t(vv.menuFix_Imgv[2]); t(vv.menuContent_Imgv[6])
        assertEquals(3, v0.Pop(0))
        assertTrue(shown(vv.game_Layout[18]))
    }

    @Test
    fun missionRewards() {
        toGame()
        t(vv.topUi_Imgv[12]); t(vv.menu_Imgv[0])
        menu(2)
        t(vv.menuContent_Imgv[0])
        // A claimed daily mission gets a running timer and its button is hidden.
        assertTrue(v0.oneDayMissionTime[0] > 0 && !shown(vv.menuContent_Imgv[0]))
        t(vv.popUp_Imgv[0])
        t(vv.menuFix_Imgv[1])
        val money = v0.myMoney
        t(vv.menuContent_Imgv[2])
        // The main mission pays 50, inside paid's 30 margin.
        assertTrue(paid(money, 50))
        assertTrue(v0.mainMissionClear[1])
        assertEquals(10000, v0.achievementComplete[Const_Main.ac_FirstMissionClear])
    }

    @Test
    fun collectionCategories() {
        toGame()
        menu(3)
        t(vv.menuContent_Imgv[13])
        assertEquals(listOf(2, 3, 10), code())
        t(vv.menuFix_Imgv[2])
        assertEquals(11, v0.Scene(3))
        t(vv.menu_Imgv[2])
        assertEquals(listOf(2, 3, 0), code())
    }

    @Test
    fun superSkillBuyAndSkillTab() {
        toGame()
        // Gives exactly the price of super skill 1, so buying it brings money back to where it
        // was.
        a.MoneyTrade(Const_Res.skill_InitPrice[1])
        menu(4)
        val money = v0.myMoney
        t(vv.menuContent_Imgv[3])
        assertTrue(paid(money, -Const_Res.skill_InitPrice[1]))
        assertEquals(1, v0.skillSlot[0])
        t(vv.popUp_Imgv[0])
        t(vv.menuFix_Imgv[1]); t(vv.menuContent_Imgv[5])
        assertEquals(listOf(4, 0), listOf(v0.Mini(0), v0.Scene(1)))
    }

    @Test
    fun oreShopSellsAndPaysDailyPrize() {
        toGame()
        // The pick level meets ore 2's selling requirement and 1000 ore are added; one tap sells
        // 10, paying orePrice[2] each, which leaves 990.
        v0.myEquipLv[0] = Const_Main.oreSellPickLv[2]; a.MatTrade(2, 1000, false)
        menu(6); t(vv.menuFix_Imgv[2])
        val money = v0.myMoney
        t(vv.menuContent_Imgv[1])
        assertTrue(paid(money, Const_Main.orePrice[2] * 10L))
        assertEquals(990, v0.gemNum[2])
        // A 400-tick hold sells the other 990, so the day's total reaches 1000 before
        // menuFix_Imgv[3] is tapped and dailyUltraCard is expected.
        hold(vv.menuContent_Imgv[1], 400)
        assertEquals(listOf(0, 1000), listOf(v0.gemNum[2], v0.dailyOreSell.toInt()))
        t(vv.menuFix_Imgv[3])
        assertTrue(v0.dailyUltraCard)
    }

    @Test
    fun creditLinkOpensBrowser() {
        toGame()
        menu(13); t(vv.menuContent_Imgv[0])
        assertEquals(Intent.ACTION_VIEW, browsed())
    }

    @Test
    fun researchHoldRaisesLevel() {
        toGame()
        // The last pick level and exactly the main and sub materials for research 0, so one raise
        // uses up the main material.
        v0.myEquipLv[0] = Const_Item.craftMatNo[0].size - 1
        a.MatTrade(Const_Res.researchMatNo[0], Const_Res.researchMatNum[0], true)
        a.MatTrade(Const_Res.researchSubMatNo[0], Const_Res.researchSubMatNum[0], true)
        menu(15); t(vv.menuContent_Imgv[0])
        assertTrue(shown(vv.menuFix_Imgv[5]))
        hold(vv.menuFix_Imgv[5], 25)
        assertTrue(v0.researchLevel[0] > 0)
        assertEquals(0, v0.gemRefinedNum[Const_Res.researchMatNo[0]])
    }

    @Test
    fun reviewPromptRates() {
        toGame()
        // With reviewReady set, 60 ticks alone bring up scene 16, with no tap.
        v0.reviewReady = true
        tick(60)
        assertEquals(listOf(2, 16, 0), code())
        t(vv.menuContent_Imgv[1])
        assertTrue(v0.reviewOnOff)
        assertEquals(0, v0.Scene(1))
        assertEquals(Intent.ACTION_VIEW, browsed())
    }

    @Test
    fun officeMovesToAnotherMine() {
        toGame()
        // Exactly the price of mine 2, so the move leaves money where it was, within paid's
        // margin.
        val price = Const_Main.page4_InitPrice[2].toLong()
        a.MoneyTrade(price)
        t(vv.bottomUi_Imgv[3]); t(vv.bottomMenuBtn_Imgv[2]); t(vv.bottomMenuFix_Imgv[2])
        assertEquals(listOf(2, 18, 2), code())
        val money = v0.myMoney
        t(vv.menuContent_Imgv[3]); tick(60)
        assertEquals(2, v0.curMineNo)
        assertTrue(paid(money, -price))
    }

    @Test
    fun diaCoinShopBuys() {
        toGame()
        // Ten dia coins; the first shop item costs diaCoinShopPrice[0] of them and pays 200 money.
        a.DiaCoinTrade(10L)
        menu(5); t(vv.mini_Imgv[17])
        assertEquals(listOf(2, 22, 0), code())
        val money = v0.myMoney
        t(vv.menuContent_Imgv[1])
        assertTrue(paid(money, 200))
        assertEquals(10L - Const_Res.diaCoinShopPrice[0], v0.diaCoin)
    }

    @Test
    fun tutorialPages() {
        toGame()
        t(vv.topUi_Imgv[12])
        assertEquals(listOf(2, 25, 0), code())
        assertTrue(v0.tutorialOnOff)
        t(vv.menuContent_Imgv[3])
        assertEquals(Const_Res.tutorialTabNo[3], v0.Scene(3))
        t(vv.menu_Imgv[2])
        assertEquals(0, v0.Scene(3))
    }

    @Test
    fun craftListPicksRecipe() {
        toGame()
        v0.mainMissionClear[3] = true; v0.forgeInven = FU.SetCodeValue(2, 1, 1)
        t(vv.bottomUi_Imgv[2]); t(vv.bottomMenuBtn_Imgv[0])
        t(vv.mini_Imgv[SMF.mai_InvenBtn]); t(vv.mini_Imgv[SMF.mai_BoraxBtn])
        assertEquals(listOf(2, 26, 0), code())
        t(vv.menuContent_Imgv[1])
        assertEquals(0, v0.Scene(1))
        assertEquals(0, SMF.craftListNo)
    }

    @Test
    fun showcaseItemRemovedByHolding() {
        toGame()
        // A 20-tick hold is too short to remove the showcase item; a 60-tick hold removes it and
        // hides its button.
        v0.showcase[0] = FU.SetCodeValue(1, 5, 0)
        menu(5); t(vv.mini_Imgv[18])
        hold(vv.menuContent_Imgv[1], 20)
        assertTrue(v0.showcase[0] != 0)
        hold(vv.menuContent_Imgv[1], 60)
        assertEquals(0, v0.showcase[0])
        assertFalse(shown(vv.menuContent_Imgv[1]))
    }

    @Test
    fun counterReputationRises() {
        toGame()
        // Each level-0 craft is marked done counterReqCraft times before the counter is opened.
        for (k in 1 until Const_Item.craftLevel.size) if (Const_Item.craftLevel[k] == 0) v0.craftComplete[k] = SMF.counterReqCraft
        menu(5); t(vv.mini_Imgv[22])
        t(vv.menuContent_Imgv[0])
        assertEquals(1, v0.curCraftLv)
    }

    @Test
    fun logSkinBoughtThenApplied() {
        toGame()
        // Exactly the price of log skin 1 in material 14: the first hold buys it and spends
        // everything while skin 0 stays applied, and the second hold applies skin 1.
        a.MatTrade(14, Const_Item.logSkinPrice[1], true)
        t(vv.topUi_Imgv[2]); t(vv.mini_Imgv[18])
        hold(vv.menuContent_Imgv[3], 25)
        assertTrue(v0.logSkinOwned[1])
        assertEquals(listOf(0, 0), listOf(v0.gemRefinedNum[14], v0.logSkinNo))
        hold(vv.menuContent_Imgv[3], 25)
        assertEquals(1, v0.logSkinNo)
    }

    @Test
    fun clerkTrainedByHolding() {
        toGame()
        // Clerk 0 starts at level 0 with exactly the first task's cost in hand.
        v0.clerkLevel[0] = 0; a.MoneyTrade(Const_Res.taskCost[0])
        t(vv.bottomUi_Imgv[3]); t(vv.bottomMenuBtn_Imgv[0]); t(vv.mini_Imgv[1])
        assertEquals(listOf(2, 30, 0), code())
        val money = v0.myMoney
        hold(vv.menuContent_Imgv[1], 25)
        assertEquals(1, v0.clerkLevel[0])
        assertTrue(paid(money, -Const_Res.taskCost[0]))
    }

    @Test
    fun logShopFullCharge() {
        toGame()
        // Pick level and material 14 at exactly what the first log shop item needs; buying it
        // spends all of that material.
        v0.myEquipLv[0] = Const_Res.logShopPickLv[0].toInt(); a.MatTrade(14, Const_Res.logShopPrice[0], true)
        t(vv.topUi_Imgv[2]); t(vv.mini_Imgv[20])
        t(vv.menuContent_Imgv[1])
        assertTrue(v0.autoBunshinTime > 14000 && v0.gemRefinedNum[14] == 0)
        assertTrue(shown(vv.game_Layout[18]))
    }

    @Test
    fun logDropResultCloseRestarts() {
        toGame()
        t(vv.topUi_Imgv[2])
        // The slot tapped is 4 minus a value read from the target drop code, and 120 ticks let the
        // drop play out to its result screen.
        tap(vv.mini_Imgv[4 - FU.GetCodeValue(v0.skillDropCode[v0.skillDropTgtIdx], 3, 3)]); tick(120)
        assertEquals(listOf(2, 19, 0), code())
        t(vv.menuContent_Imgv[6])
        assertEquals(listOf(4, 0, 0), listOf(v0.Mini(0), v0.Mini(1), v0.Scene(1)))
    }

    @Test
    fun menuRefusals() {
        toGame()
        menu(15)
        // Without any setup, entry 15 does not open and the hub stays at (2,0,0).
        assertEquals(listOf(2, 0, 0), code())
        t(vv.menuContent_Imgv[4])
        val money = v0.myMoney
        // Without money, item 5 in entry 4 is refused: no money moves, skillSlot[0] stays 0 and
        // the notyet message shows.
        t(vv.menuContent_Imgv[5])
        assertTrue(paid(money, 0) && v0.skillSlot[0] == 0)
        assertTrue(msg().contains(v0.Str(R.string.notyet)))
        // Only 9 ore, fewer than the 10 a sale takes, so the tap sells nothing.
        v0.myEquipLv[0] = Const_Main.oreSellPickLv[2]; a.MatTrade(2, 9, false)
        t(vv.menu_Imgv[1]); t(vv.menuFix_Imgv[2]); t(vv.menuContent_Imgv[1])
        assertEquals(9, v0.gemNum[2])
        t(vv.menu_Imgv[0]); t(vv.topUi_Imgv[2]); t(vv.mini_Imgv[18]); t(vv.menu_Imgv[1])
        // mini_Imgv[18] then menu_Imgv[1] lands on scene 29, and the nothere message must show
        // there.
        assertEquals(listOf(2, 29, 0), code())
        assertTrue(msg().contains(v0.Str(R.string.nothere)))
    }
}
