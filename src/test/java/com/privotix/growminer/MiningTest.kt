/*
 * Checks the start-up scenes and the main mining screen by sending key and touch events through
 * the window and then reading v0. Most tests go straight into the game with toGame. Tests that
 * must change state before leaving the title use title, which waits 300 ticks, applies the change
 * and then taps the title view. Scenes are checked either as a whole sceneCode or part by part
 * through Scene(i).
 */
package com.privotix.growminer

import android.view.KeyEvent
import android.view.View
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.view.ViewGetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// A, B: 로고, 타이틀, 뒤로가기, 채굴 화면
class MiningTest : GameBase() {

    private fun back() {
        // A back press is sent as a DOWN then UP pair through the decor view, and 30 ticks then
        // let the scene change.
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) a.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        tick(30)
    }
    private fun shown(v: View?) = ViewGetting.Visible(v)
    private fun title(setUp: () -> Unit) { tick(300); setUp(); tap(vv.game_Imgv[3]); tick(60) }
    /**
     * Counts the clones that are still active, meaning those with coolTime above zero.
     */
    private fun clones() = v0.bunshin.count { it.coolTime > 0 }

    @Test
    fun logoTitleThenTapToGame() {
        // Scene 0 holds for the first 300 ticks, and the title (scene 1) follows.
        assertEquals(0, v0.Scene(0))
        tick(300)
        assertEquals(1, v0.Scene(0))
        assertTrue(vv.game_Txtv[3]!!.text.contains("2.1.14"))
        tap(vv.game_Imgv[3])
        tap(vv.game_Imgv[3]) // 페이드 중 탭은 무시
        tick(60)
        // 2000000 is the sceneCode of the game screen with nothing open, the same state
        // backClosesOneLayerAtATime returns to.
        assertEquals(2000000, v0.sceneCode)
        assertTrue(shown(vv.block_Imgv[0]) && shown(vv.bottomUi_Imgv[3]))
    }

    @Test
    fun backClosesOneLayerAtATime() {
        toGame()
        back()
        assertEquals(2020000, v0.sceneCode) // 채굴 화면에서는 메뉴 0
        back()
        assertEquals(0, v0.Scene(1))
        tap(vv.bottomUi_Imgv[1]); tick(30)
        back()
        assertEquals(0, v0.Scene(1))
        // SealedOreSet makes topUi 8 available, so its popup can be opened and then closed with
        // back.
        a.SealedOreSet()
        tap(vv.topUi_Imgv[8]); tick(30)
        back()
        assertFalse(shown(vv.game_Layout[18]))
        tap(vv.topUi_Imgv[2]); tick(30)
        // Mini(0) 4 is what MiniGameTest checks as mn_LogDrop after the same topUi 2 tap.
        assertEquals(4, v0.Mini(0))
        back()
        assertEquals(0, v0.miniCode)
        assertEquals(2000000, v0.sceneCode)
    }

    @Test
    fun tapOnMineSendsClone() {
        toGame()
        tap(vv.game_Scrv[0])
        assertEquals(1, clones())
        val hp = v0.blockHp; val broken = v0.blockBreakNum
        tick(12)
        // Either the block lost hp or it broke and was replaced, so both outcomes pass.
        assertTrue(v0.blockHp < hp || v0.blockBreakNum > broken)
    }

    @Test
    fun autoClonesThenOverheatBottle() {
        toGame()
        repeat(10) { tap(vv.game_Scrv[0]) }
        tick(40)
        assertTrue(clones() > 0) // 탭한 분신은 20틱 뒤 사라지고, 자동 분신이 이어진다
        // autoBunshinTime is set just above autoBunshinOverTime, so a few more taps trip the
        // overheat; the loop taps until bunshinUnlock turns false.
        v0.autoBunshinTime = 15000; v0.autoBunshinOverTime = 14900 // 오래 두드린 뒤
        while (v0.bunshinUnlock) tap(vv.game_Scrv[0])
        assertTrue(shown(vv.topUi_Imgv[17]))
        tick(30)
        tap(vv.game_Scrv[0])
        assertEquals(0, clones()) // 과열 중 탭은 무시
        tap(vv.topUi_Imgv[17])
        assertTrue(v0.bunshinUnlock)
        assertFalse(shown(vv.topUi_Imgv[17]))
    }

    @Test
    fun drillClonesReplaceTaps() {
        toGame()
        tap(vv.bottomUi_Imgv[0]); tick(30)
        // The level is set one below the maximum, so a single PowerUp reaches it.
        v0.lv_MyHero[0] = Const_Main.page1_MaxLevel[0] - 1
        a.PowerUp(0) // 분신 최대 레벨
        tick(10)
        // Drill clones are the active ones whose no is -2.
        assertTrue(v0.bunshin.any { it.no == -2 && it.coolTime > 0 })
        val t = v0.autoBunshinTime
        tap(vv.game_Scrv[0])
        // An unchanged autoBunshinTime shows that the tap was ignored.
        assertEquals(t, v0.autoBunshinTime) // 드릴 중 탭은 무시
    }

    @Test
    fun heroMinesOnItsOwn() {
        toGame()
        val money = v0.myMoney; val broken = v0.blockBreakNum
        tick(1500)
        assertTrue(v0.myMoney > money && v0.blockBreakNum > broken)
    }

    @Test
    fun cartHaulsOreAndSpendsRails() {
        toGame()
        a.TrainTrade(1, 1)
        a.RailAdd(20)
        val money = v0.myMoney
        tick(3000)
        assertTrue(v0.railNum < 20 && v0.myMoney > money)
    }

    @Test
    fun lastRailTripEndsAndPays() {
        toGame()
        a.TrainTrade(1, 1); a.TrainTrade(1, 1)
        a.RailAdd(2)
        var n = 0
        // Ticks one at a time until the rails run out, capped at 20000 ticks.
        while (v0.railNum > 0 && n++ < 20000) tick(1)
        val c = v0.minecart[0]
        // The cart must be idle (act 0) with space at or below 6.
        assertTrue(c.act == 0 && c.space <= 6f) // 마지막 레일을 쓴 운행도 역으로 돌아와 지급한다
        assertTrue(v0.railReady)
    }

    @Test
    fun upDownScrollAndPin() {
        // These values are set before the title is left, so the game screen is built with them.
        title { v0.blockBreakNum = 90; v0.floorNum = 4 }
        val s = vv.game_Scrv[0]!!
        tap(vv.topUi_Imgv[7])
        // computeScroll is called by hand each tick to advance the smooth scroll.
        repeat(50) { s.computeScroll(); tick(1) }
        assertFalse(s.canScrollVertically(1))
        tap(vv.topUi_Imgv[7])
        // A second tap on the down button pins the screen, giving screenFix 1.
        assertEquals(1, v0.screenFix)
        tap(vv.topUi_Imgv[6])
        repeat(50) { s.computeScroll(); tick(1) }
        assertEquals(0, s.scrollY)
        tap(vv.topUi_Imgv[6])
        assertEquals(-1, v0.screenFix) // 위 고정이 아래 고정을 푼다
    }

    @Test
    fun gapPortals() {
        toGame()
        a.TrainTrade(1, 1)
        v0.lv_MyHero[5] = 10
        // The loop regenerates with no limit until code 30000 appears; tapping it gives at least 8
        // rails and leaves game_Layout[6] hidden.
        do v0.GapBtnSet() while (v0.gapCode[0] != 30000) // 지원 포탈이 나올 때까지
        tap(vv.gapBtn_Imgv[0])
        assertTrue(v0.railNum >= 8)
        assertFalse(shown(vv.game_Layout[6]))
        // Dividing by 10000 matches any code from 10000 to 19999.
        do v0.GapBtnSet() while (v0.gapCode[0] / 10000 != 1) // 바위 포탈
        tap(vv.gapBtn_Imgv[0]); tick(30)
        // Mini(0) 7 is what MiniGameTest checks as mn_SuperRock after the same kind of portal tap.
        assertEquals(7, v0.Mini(0))
    }

    @Test
    fun bubbleOreIsCollectedOnce() {
        title { v0.bubbleMoney = 500 }
        val money = v0.myMoney
        tap(vv.topUi_Imgv[18])
        // The bubble pays exactly bubbleMoney once, and its button then hides.
        assertEquals(money + 500, v0.myMoney)
        assertFalse(shown(vv.topUi_Imgv[18]))
    }

    @Test
    fun superSkillSlots() {
        title { v0.skillSlot[1] = 2 }
        tap(vv.topUi_Imgv[3]); tick(30)
        assertEquals(2020400, v0.sceneCode) // 빈 칸은 스킬 메뉴
        back()
        v0.skillSlot[0] = 1
        tap(vv.topUi_Imgv[3])
        // With skill 1 in slot 0, the slot tap starts it, and the next clone carries no -1.
        assertEquals(1, v0.curSkillNo)
        tap(vv.game_Scrv[0])
        assertEquals(-1, v0.bunshin.first { it.coolTime > 0 }.no)
        tap(vv.topUi_Imgv[4])
        assertEquals(0, v0.Mini(0)) // 스킬 중에는 거절
        // The 550 ticks let the running skill end, so slot 4 is accepted; Mini(0) 5 matches
        // mn_DiaDrop, reached in MiniGameTest through the same topUi 4.
        tick(550)
        tap(vv.topUi_Imgv[4]); tick(30)
        assertEquals(5, v0.Mini(0))
    }

    @Test
    fun nightOvertime() {
        title { v0.floorLowestNum = 1001 }
        tap(vv.topUi_Imgv[14]); tick(30)
        assertEquals(31, v0.Scene(2))
        tap(vv.menuContent_Imgv[3]); tick(30)
        assertEquals(0, v0.Scene(1))
        assertTrue(v0.overTimeTimer > 0 && shown(vv.topUi_Txtv[9]))
        // overTimeDmg just under 1,000,000 lets three taps push the score text to start with 1.
        v0.overTimeDmg = 999_990 // 거의 1점
        repeat(3) { tap(vv.game_Scrv[0]); tick(12) }
        assertTrue(vv.topUi_Txtv[9]!!.text.startsWith("1"))
        v0.overTimeTimer = 100 // 3분 뒤
        tick(60)
        // At timer end the label hides, best becomes 1 and game_Layout[18] shows.
        assertFalse(shown(vv.topUi_Txtv[9]))
        assertEquals(1L, v0.overTimeBest)
        assertTrue(shown(vv.game_Layout[18]))
    }

    @Test
    fun tenthGift() {
        // flowTime is one day (86400000 ms) before the cutoff value also used in
        // PanelTest.ultraCardBeforeCutoff.
        title { v0.floorLowestNum = 200; v0.netOnOff = true; v0.flowTime = 1797260400000L - 86400000L } // 온라인, 마감 하루 전
        val stamina = v0.miner[181].bonusStamina
        tap(vv.topUi_Imgv[16]); tick(30)
        // The gift raises bonusStamina of miner 181 by 10000, opens scene 35 and hides its button.
        assertEquals(stamina + 10000, v0.miner[181].bonusStamina)
        assertEquals(35, v0.Scene(2))
        assertFalse(shown(vv.topUi_Imgv[16]))
    }
}
