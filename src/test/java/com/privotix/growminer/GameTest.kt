/*
 * Drives the game from launch the way a player does, with 20 ms ticks and window touches, and
 * checks that mining strikes and breaks blocks, that money shows in the Korean unit style and that
 * a save is read back after a restart.
 */
package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.v0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class GameTest : GameBase() {

    @Test
    fun startsToMiningScreen() {
        toGame()
        assertEquals(2, v0.Scene(0))
        assertTrue(vv.block_Imgv.size == 40 && vv.topUi_Txtv.isNotEmpty())
    }

    @Test
    fun tapOnMineStrikesBlock() {
        toGame()
        val hp = v0.blockHp
        tap(vv.game_Scrv[0])
        tick(20)
        assertTrue(v0.blockHp < hp)
    }

    @Test
    fun brokenBlockPaysAndMovesOn() {
        toGame()
        val broken = v0.blockBreakNum; val money = v0.myMoney
        // With one hit point left, the tap's strike breaks the block, so the break count rises by
        // exactly one.
        v0.blockHp = 1
        tap(vv.game_Scrv[0])
        tick(100)
        assertEquals(broken + 1, v0.blockBreakNum)
        assertTrue(v0.myMoney > money)
    }

    @Test
    fun moneyInKoreanUnits() { // 한국어·일본어·중국어는 만 단위로 적는다
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.KOREAN)
        try {
            toGame()
            // MoneyTrade adds its argument, so passing 5 minus the current money leaves exactly 5.
            a.MoneyTrade(5L - v0.myMoney)
            assertEquals(v0.Str(R.string.moneyNameNum, "5"), vv.topUi_Txtv[0]!!.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun savedGameIsReadBack() {
        toGame()
        a.MoneyTrade(12345L)
        v0.allPlayTimer += 100000
        controller.pause().stop().destroy()
        // start() builds a fresh activity, which must load the money saved as the old one was
        // destroyed.
        start()
        assertEquals(12345L, v0.myMoney)
    }
}
