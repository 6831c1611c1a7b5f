/*
 * Drives each mini-game from the normal entry buttons to its result, using real touch dispatch,
 * and checks the counters, rewards and best scores each one changes in v0. Each test first writes
 * any needed levels, floors, flags or materials into v0, then calls toGame and taps the same top,
 * bottom or menu views a player would. Timing is handled by until, which waits on game state such
 * as hammerTimer reaching 0 or a scene number appearing, instead of fixed delays. The results are
 * checked against material counts and against the values of Mini and Scene that each test waits
 * for.
 */
package com.privotix.growminer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.view.ViewGetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// 미니게임 (jobs.md F1~F11): 합성, 모루, 카운터, 용광로, 사무실, 로그/다이아 드롭, 저격, 슈퍼락, 레일, 광석 깨기
class MiniGameTest : GameBase() {

    /**
     * The !! makes a missing label view fail the test with an exception rather than compare
     * against null.
     */
    private fun txt(i: Int) = vv.mini_Txtv[i]!!.text.toString()
    /**
     * Only messages whose coolTime is still above zero are returned, so a message that has already
     * timed out is not found by a later assertion.
     */
    private fun msgs() = v0.msg.filter { it.coolTime > 0 }.map { it.msg_Txtv!!.text.toString() }
    /**
     * Polls the condition and calls tick(1) between checks, for at most 10000 ticks; it returns
     * silently when the limit is hit, so the assertion after it is what fails.
     */
    private fun until(c: () -> Boolean) { var k = 0; while (!c() && k++ < 10000) tick(1) }

    // 창을 통해 뷰 가운데(+dx, dy)에 한 동작
    private fun touch(v: View?, action: Int, dx: Float = 0f, dy: Float = 0f) {
        val loc = IntArray(2); v!!.getLocationInWindow(loc)
        val t = SystemClock.uptimeMillis()
        // The coordinates are in window space: the view's window location plus half its width and
        // height, plus the offset; down time and event time are the same instant.
        val e = MotionEvent.obtain(t, t, action, loc[0] + v.width / 2f + dx, loc[1] + v.height / 2f + dy, 0)
        // Dispatching from the decor view sends the event through normal hit testing, so a view
        // lying on top of the target or a hidden target changes what receives it.
        a.window.decorView.dispatchTouchEvent(e)
        // The event goes back to the MotionEvent pool here and must not be used afterwards.
        e.recycle()
    }

    // 떨어지는 맨 아래 아이콘 쪽 (0 왼쪽, 1 오른쪽)
    private fun dropSide() = FU.GetCodeValue(v0.skillDropCode[v0.skillDropTgtIdx], 3, 3)

    // 110층, 포탈 Lv.10: 포탈 1개가 나올 수 있는 광산
    private fun portalMine() {
        v0.blockBreakNum = 2200; v0.floorNum = 110; v0.floorLowestNum = 110
        // Both super rock tests call this before toGame, so these values are in place when the
        // game screen is built.
        v0.lv_MyHero[Const_Main.pu_Portal] = 10
    }

    /**
     * Fusing needs two miners picked: one pick leaves money unchanged and posts a message naming a
     * miner, and the second pick opens the card popup, whose flip removes both miners and adds the
     * drawn one.
     */
    @Test
    fun fuseTwoMinersIntoCard() {
        v0.lv_MyHero[Const_Main.pu_Lodge] = 1 // 숙소: 광부 4명
        toGame()
        // The large balance means hiring and fusing cannot fail for lack of money.
        a.MoneyTrade(1000000L)
        tap(vv.bottomUi_Imgv[1]); tick(40)
        for (i in 1..3) { tap(vv.bottomMenuBtn_Imgv[i]); tick(5) } // 고용하면 숙소가 찬다
        tap(vv.bottomMenuBtn_Imgv[0]); tick(10) // 뽑기 대신 합성
        assertEquals(Const_Main.mn_MinerFuse, v0.Mini(0))
        tap(vv.bottomMenuBtn_Imgv[1]); tick(5)
        val money = v0.myMoney
        tap(vv.mini_Imgv[4]); tick(5) // 한 명만 골랐다
        assertEquals(money, v0.myMoney)
        assertTrue(msgs().any { it.contains(v0.Str(R.string.miner)) })
        tap(vv.bottomMenuBtn_Imgv[2]); tick(5)
        // After row 2 is tapped, label 1 must show the name of the miner listed in that row,
        // idxItem[2].
        assertEquals(v0.Str(Const_Miner.minerName[v0.idxItem[2]]), txt(1))
        val workers = v0.workerNum
        tap(vv.mini_Imgv[4])
        // The flip touch is sent only once game_Layout[18] is fully opaque, so it does not land
        // while the popup is still fading in.
        until { ViewGetting.Alpah(vv.game_Layout[18]) == 1f }
        touch(vv.popUpContent_Imgv[1], MotionEvent.ACTION_DOWN) // 카드 뒤집기: 이때 두 광부가 떠난다
        tick(5)
        assertTrue(v0.workerNum < workers) // 둘이 떠나고 뽑힌 광부가 많아야 하나 온다
        // Pop(0) of 2 is the value that drawCard in PanelTest also leads to, so fusing ends in the
        // same card popup as a normal draw.
        assertEquals(2, v0.Pop(0))
        // popCode % 10000 gives the miner number whose name the popup text must contain.
        assertTrue(vv.popUpContent_Txtv[1]!!.text.contains(v0.Str(Const_Miner.minerName[v0.popCode % 10000]))) // 뽑힌 광부
    }

    @Test
    fun anvilCraftsPickaxeOnlyWithMaterials() {
        toGame()
        tap(vv.bottomUi_Imgv[2]); tick(40)
        tap(vv.bottomMenuBtn_Imgv[0]); tick(20) // 대장간
        tap(vv.mini_Imgv[SMF.mai_RightBtn]); tick(30) // 제작
        tap(vv.mini_Imgv[SMF.mai_ItemBtn + 3]); tick(30) // 곡괭이
        // Each of the three strikes waits until hammerTimer is 0 before tapping; the 100 ticks
        // afterwards let the craft finish before anything is checked.
        val strike = { repeat(3) { until { v0.hammerTimer == 0 }; tap(vv.mini_Imgv[SMF.mai_ScreenBtn]) }; tick(100) }
        strike()
        // With no materials, three strikes leave equipment level 0 and only post a message naming
        // the missing material.
        assertEquals(0, v0.myEquipLv[0])
        assertTrue(msgs().any { it.contains(v0.Str(R.string.material)) })
        a.MatTrade(2, 10L, true); a.MatTrade(14, 20L, true) // Lv.1 재료
        v0.toolBonusRate = 2 // 앞선 실패로 쌓인 보너스: 100%
        strike()
        assertEquals(1, v0.myEquipLv[0])
        // The craft must use up all of materials 2 and 14, including the 10 and 20 units just
        // added.
        assertEquals(0, v0.gemRefinedNum[2] + v0.gemRefinedNum[14])
    }

    @Test
    fun counterSellsToCustomerWithTicket() {
        toGame()
        tap(vv.topUi_Imgv[1]); tick(40)
        tap(vv.menuContent_Imgv[5]); tick(40) // 메인 메뉴 5: 카운터
        assertEquals(1, v0.Mini(1))
        // Without mainMissionClear[3] the door tap leaves forgeShopOnOff false.
        tap(vv.mini_Imgv[SMF.mai_ScreenBtn]); tick(5) // 문: 이용권이 없다
        assertTrue(!v0.forgeShopOnOff)
        v0.mainMissionClear[3] = true // 가게 열기 이용권
        tap(vv.mini_Imgv[SMF.mai_ScreenBtn]); tick(5)
        assertTrue(v0.forgeShopOnOff)
        a.MatTrade(2, 100L, true)
        // With customerTimer at 1 the first customer arrives within a few ticks; until then waits
        // for customerStat 2, the state in which the order button is pressed.
        v0.customerTimer = 1 // 첫 손님이 올 때까지 기다린 셈
        until { v0.customerStat == 2 }
        val dia = v0.diaCoin
        tap(vv.mini_Imgv[10]); tick(20) // 주문 수락
        assertEquals(4, v0.customerStat) // 거래 끝, 손님이 떠난다
        // The customer took customerItemNum units out of the 100 given, so exactly 100 -
        // customerItemNum remain.
        assertEquals(100 - v0.customerItemNum, v0.gemRefinedNum[2])
        assertTrue(v0.diaCoin > dia)
    }

    @Test
    fun furnaceSmeltsOreThenAnvilForgesIngot() {
        v0.mainMissionClear[3] = true
        toGame()
        a.MatTrade(1, 10L, true); a.MatTrade(2, 10L, true) // 석탄, 광물 2
        tap(vv.bottomUi_Imgv[2]); tick(40)
        tap(vv.bottomMenuBtn_Imgv[0]); tick(20)
        tap(vv.mini_Imgv[SMF.mai_LeftPlace]); tick(20) // 용광로
        tap(vv.mini_Imgv[SMF.mfi_InBtn]); tick(30)
        tap(vv.mini_Imgv[SMF.mfi_InItem]); tap(vv.mini_Imgv[SMF.mfi_InItem + 1]) // 석탄, 광석
        // The first slot with a nonzero code is the one just loaded, and its index also sets where
        // the claw has to stop.
        val slot = v0.furSlot.indexOfFirst { it > 0 }
        assertTrue(v0.furFirePower > 0 && slot >= 0)
        // Each bellows press is a bare ACTION_DOWN, and the five presses are 55 ticks apart.
        repeat(5) { touch(vv.mini_Imgv[SMF.mfi_ScreenBtn], MotionEvent.ACTION_DOWN); tick(55) } // 풀무
        // Waits until the value read from the slot code with arguments (2, 2) reaches
        // IngotBurnTime for this slot.
        until { FU.GetCodeValue(v0.furSlot[slot], 2, 2) >= SMF.IngotBurnTime(slot) }
        tap(vv.mini_Imgv[SMF.mfi_OutBnt]); tick(30)
        // The move button is held with ACTION_DOWN until clawX reaches 26 + 90 * slot, then
        // released; for slot 1 that is 116, and for slot 0 it is 26.
        touch(vv.mini_Imgv[SMF.mfi_MoveBtn], MotionEvent.ACTION_DOWN) // 집게를 칸 위로
        until { v0.clawX >= 26 + 90 * slot }
        touch(vv.mini_Imgv[SMF.mfi_MoveBtn], MotionEvent.ACTION_UP)
        tap(vv.mini_Imgv[SMF.mfi_CatchBtn])
        until { v0.forgeInven != 0 }
        // After the catch the slot is empty and forgeInven holds the item, whose (0, 2) value
        // equals 2, the same number passed to MatTrade(2, ...).
        assertEquals(0, v0.furSlot[slot])
        assertEquals(2, FU.GetCodeValue(v0.forgeInven, 0, 2))
        tap(vv.mini_Imgv[SMF.mfi_AnvilBtn]); tick(30)
        tap(vv.mini_Imgv[SMF.mai_InvenBtn]); tick(30) // 주괴를 모루에
        repeat(3) { // 눈금이 맞을 때 친다
            // A strike counts only when hammerTimer is 0 and hammerPower is between 68 and 80;
            // three such strikes must give ingot level 1.
            until { v0.hammerTimer == 0 && SMF.hammerPower in 68f..80f }
            tap(vv.mini_Imgv[SMF.mai_ScreenBtn])
        }
        tick(100)
        assertEquals(1, FU.GetCodeValue(v0.forgeInven, 1, 2)) // 주괴 Lv.1
    }

    @Test
    fun officeCollectsTreesButClerkIsRequired() {
        toGame()
        v0.mineSaveTree = Const_Main.mineSaveTreeMaxNum // 나무가 다 자랐다
        tap(vv.bottomUi_Imgv[3]); tick(40)
        tap(vv.bottomMenuBtn_Imgv[v0.curMineNo]); tick(20)
        assertEquals(Const_Main.mn_Office, v0.Mini(0))
        // With no clerk, the collect tap opens scene 3 in slot 2 and collects nothing.
        tap(vv.mini_Imgv[1]); tick(5) // 점원이 없다
        assertEquals(3, v0.Scene(2))
        val wood = v0.gemRefinedNum[14]
        touch(vv.mini_Imgv[0], MotionEvent.ACTION_DOWN) // 직원을 깨운다
        // Waking the staff sets the WakeUp achievement to 10000 straight away, the same value
        // checked for Untouchable in the super rock tests.
        assertEquals(10000, v0.achievementComplete[Const_Main.ac_WakeUp])
        // Collection is not instant: wait until the wood count changes, then it must have grown by
        // exactly mineSaveTreeMaxNum.
        until { v0.gemRefinedNum[14] != wood }
        assertEquals(wood + Const_Main.mineSaveTreeMaxNum, v0.gemRefinedNum[14])
    }

    @Test
    fun logDropPunchesForWoodUntilArmBreaks() {
        toGame()
        tap(vv.topUi_Imgv[2]); tick(10) // 스킬 칸: 로그 드롭
        assertEquals(Const_Main.mn_LogDrop, v0.Mini(0))
        val wood = v0.gemRefinedNum[14]
        // Each punch goes to icon 3 + side, with side read again from dropSide before each touch.
        repeat(3) { touch(vv.mini_Imgv[3 + dropSide()], MotionEvent.ACTION_DOWN); tick(6) }
        assertEquals("3", txt(0))
        assertEquals(wood + 3, v0.gemRefinedNum[14])
        // 4 - side is always the other icon: side 0 gives icon 4 and side 1 gives icon 3, so this
        // punch misses and ends the run.
        touch(vv.mini_Imgv[4 - dropSide()], MotionEvent.ACTION_DOWN) // 빈 쪽
        until { v0.Scene(2) == 19 }
        // The three hits before the miss become the best combo.
        assertEquals(3, v0.practiceBestCombo)
    }

    @Test
    fun diamondDropTimesTwoHundredPunches() {
        v0.skillSlot[1] = 2 // 다이아 드롭을 산 상태
        toGame()
        val dia = v0.gemNum[13]
        tap(vv.topUi_Imgv[4]); tick(10)
        assertEquals(Const_Main.mn_DiaDrop, v0.Mini(0))
        // No ticks pass between the 200 touches, so each touch has to update the drop target
        // before the next dropSide call for every punch to hit.
        repeat(200) { touch(vv.mini_Imgv[3 + dropSide()], MotionEvent.ACTION_DOWN) }
        until { v0.Scene(2) == 20 }
        // Each of the 200 hits adds collectDiamondOre diamonds to gemNum[13].
        assertEquals(dia + 200 * Const_Main.collectDiamondOre.toInt(), v0.gemNum[13])
        // When the run ends, the time it took is recorded as bestTimer.
        assertEquals(v0.skillDropTimer, v0.bestTimer)
    }

    @Test
    fun sniperHitThenMissPaysCoal() {
        toGame()
        tap(vv.topUi_Imgv[3]); tick(40) // 빈 슈퍼스킬 칸 -> 스킬 메뉴
        tap(vv.menuFix_Imgv[1]); tick(40)
        tap(vv.menuContent_Imgv[7]); tick(40) // 4/1 셋째 줄: 저격
        assertEquals(Const_Main.mn_Sniper, v0.Mini(0))
        touch(vv.mini_Imgv[SM.msi_ScreenBtn], MotionEvent.ACTION_DOWN) // 장전
        // The shot is taken once the scope layout is fully opaque and skillSniperX is within 8 of
        // 90.
        until { ViewGetting.Alpah(vv.mini_Layout[1]) == 1f && Math.abs(v0.skillSniperX - 90f) < 8f }
        touch(vv.mini_Imgv[SM.msi_ScreenBtn], MotionEvent.ACTION_DOWN) // 십자선 위
        assertEquals("1", txt(1))
        val coal = v0.gemRefinedNum[1]
        // No further touch is sent, so the next rock is missed and result scene 21 opens.
        until { v0.Scene(2) == 21 } // 다음 돌은 놓친다
        assertEquals(1, v0.sniperBest)
        // The one hit pays one coal into gemRefinedNum[1].
        assertEquals(coal + 1, v0.gemRefinedNum[1])
    }

    @Test
    fun superRockBlocksWhileWaitingThenKnockoutAndRevive() {
        portalMine()
        toGame()
        // GapBtnSet is called again and again, with no limit, until the first gap code has the (0,
        // 1) value 1.
        while (FU.GetCodeValue(v0.gapCode[0], 0, 1) != 1) v0.GapBtnSet() // 바위 포탈
        tap(vv.gapBtn_Imgv[0]); tick(5)
        assertEquals(Const_Main.mn_SuperRock, v0.Mini(0))
        val pad = vv.mini_Imgv[SM.msri_LeftBtn + 1]
        val hp = SM.yourHp
        // Waits until the rock is idle at yourY 50 with yourAction 0 and myTimer 0; a press at
        // that point must leave yourHp unchanged.
        until { SM.yourY == 50 && SM.yourAction == 0 && SM.myTimer == 0 }
        touch(pad, MotionEvent.ACTION_DOWN) // 기다리는 바위는 막는다
        assertEquals(hp, SM.yourHp)
        // yourAction squared equals 1 accepts both -1 and 1.
        until { SM.yourAction * SM.yourAction == 1 && SM.myTimer == 0 }
        touch(pad, MotionEvent.ACTION_DOWN) // 공격 중에는 맞는다
        assertTrue(SM.yourHp < hp)
        // With no more input the player loses: myHp reaches 0 and scene 23 opens.
        until { v0.Scene(2) == 23 } // 가만히 있으면 진다
        assertEquals(0, SM.myHp)
        // SuperiteTrade adds exactly the revive cost, so the revive button can be paid for.
        a.SuperiteTrade(SM.superRockReviveCost)
        tick(60)
        tap(vv.menuContent_Imgv[4]); tick(5) // 슈퍼라이트로 부활
        // Reviving restores myHp to BattleMyHpMax and sets Mini(1) back to 0.
        assertEquals(SM.BattleMyHpMax().toInt(), SM.myHp)
        assertEquals(0, v0.Mini(1))
        // With yourHp at 1 a single hit wins, but the player was hit before reviving, so
        // Untouchable stays 0.
        SM.yourHp = 1
        until { SM.yourAction * SM.yourAction == 1 && SM.myTimer == 0 }
        touch(pad, MotionEvent.ACTION_DOWN) // 부활 뒤의 승리는 맞은 싸움이다
        assertEquals(0, SM.yourHp)
        assertEquals(0, v0.achievementComplete[Const_Main.ac_Untouchable])
    }

    @Test
    fun superRockWinPaysOre() {
        portalMine()
        toGame()
        while (FU.GetCodeValue(v0.gapCode[0], 0, 1) != 1) v0.GapBtnSet()
        tap(vv.gapBtn_Imgv[0]); tick(5)
        val ore = SM.rockRewardNo[SM.yourNo]
        // For reward numbers below 2 the count is read from gemRefinedNum, otherwise from gemNum.
        val count = { if (ore >= 2) v0.gemNum[ore] else v0.gemRefinedNum[ore] } // 석탄은 원석이 없다
        val num = count()
        SM.yourHp = 1 // 거의 다 깎은 바위
        until { SM.yourAction * SM.yourAction == 1 && SM.myTimer == 0 }
        touch(vv.mini_Imgv[SM.msri_LeftBtn + 2], MotionEvent.ACTION_DOWN)
        until { v0.Scene(2) == 23 }
        // The win pays at least 10 of the rock's reward ore, and the count must grow by exactly
        // rockRewardGetNum.
        assertTrue(SM.rockRewardGetNum >= 10)
        assertEquals(num + SM.rockRewardGetNum, count())
        // The player was never hit, so myHp is at its maximum and Untouchable is set to 10000.
        assertEquals(SM.BattleMyHpMax().toInt(), SM.myHp)
        assertEquals(10000, v0.achievementComplete[Const_Main.ac_Untouchable]) // 한 대도 안 맞고 이겼다
    }

    @Test
    fun railPlacesRailThenFallPaysRails() {
        toGame()
        // One cart and one rail: the cart uses up that rail, after which railReady turns true and
        // topUi 9 opens the rail game.
        a.TrainTrade(1, 1)
        a.RailAdd(1)
        until { v0.railReady } // 수레가 마지막 레일을 쓰면 버튼이 나온다
        tap(vv.topUi_Imgv[9]); tick(10)
        assertEquals(Const_Main.mn_Rail, v0.Mini(0))
        touch(vv.mini_Imgv[SM.mri_ScreenBtn], MotionEvent.ACTION_DOWN) // 시동
        // The rail is placed when railX is within 4 of 160.
        until { Math.abs(SM.railX - 160f) <= 4 }
        touch(vv.mini_Imgv[SM.mri_ScreenBtn], MotionEvent.ACTION_DOWN) // 맞춰 놓기
        assertEquals("1", txt(1))
        val rails = v0.railNum
        // Waits until Mini(2) is back to 0 and railX is more than 40 away from 160, so the next
        // press misses.
        until { v0.Mini(2) == 0 && Math.abs(SM.railX - 160f) > 40 }
        touch(vv.mini_Imgv[SM.mri_ScreenBtn], MotionEvent.ACTION_DOWN) // 빗나감
        until { v0.Scene(2) == 24 }
        assertEquals(1, v0.railBest)
        // The one rail placed is paid back, so railNum grows by exactly 1.
        assertEquals(rails + 1, v0.railNum)
    }

    @Test
    fun oreBreakerThrowsOnDragOnlyUntilGameOver() {
        v0.floorLowestNum = 2000
        toGame()
        tap(vv.topUi_Imgv[15]); tick(10)
        assertEquals(Const_Main.mn_OreBreaker, v0.Mini(0))
        val screen = vv.mini_Imgv[SMO.ob_i_Screen]
        touch(screen, MotionEvent.ACTION_DOWN); tick(20) // 시작
        // A plain tap without any drag distance must not throw, so the pick is still ready.
        tap(screen) // 끌지 않은 탭은 던지지 않는다
        assertTrue(SMO.OB_ThrowReady())
        var throws = 0
        // Because && short-circuits, throws is only incremented while Mini(1) is still 1, so it
        // counts the throws actually made unless the cap of 20 is reached.
        while (v0.Mini(1) == 1 && throws++ < 20) {
            touch(screen, MotionEvent.ACTION_DOWN)
            // DOWN at the centre and UP 100 right and 300 down make one drag throw.
            touch(screen, MotionEvent.ACTION_UP, 100f, 300f)
            assertTrue(!SMO.OB_ThrowReady())
            // Each throw must score before the pick is ready again, which is why the final score
            // equals the number of throws.
            until { SMO.OB_ThrowReady() || v0.Mini(1) != 1 }
            assertTrue(v0.ob_score > 0)
        }
        until { v0.Scene(2) == 33 }
        assertEquals(throws, v0.ob_score)
    }
}
