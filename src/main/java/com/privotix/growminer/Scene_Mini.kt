/*
 * Builds and runs the mini-game layer game_Layout[9]: opening and closing it, the typed dialogue
 * text, the miner-fuse screen (mode 1), the mine office (mode 3), and the full-screen games for
 * modes 4 to 8. MiniOpen packs the mode and sub value into v0.miniCode, clears and recolours the
 * layer, then calls the mode's MiniStart_* builder. Later taps and the shared Process loop read
 * miniCode through v0.Mini(n) and move each game between its waiting, playing and result states.
 * Every builder places views by 480x800 reference coordinates through R_W/R_H/R_X/R_Y. The
 * builders reuse the shared VV.mini_* view pools by index, so each mode assumes the numbering it
 * laid out itself.
 */
package com.privotix.growminer

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// 미니게임 레이어(game_Layout[9]) 열기/닫기, 대사, 광부 합성(1), 사무실(3). 4~8은 각 MiniStart_* 조각
class Scene_Mini(private val MA: MainActivity, private val VV: Var_View) {

    // 대사: '^' = 줄바꿈, <tag>는 통째로 (Fun_Process.Process_Talk)
    var talkMiniStr = ""
    /**
     * Full text waiting to be typed. MiniTalk empties talkMiniStr and resets talkMiniIdx so that
     * Process_Talk reveals this text again from its first character.
     */
    var talkMiniResultStr = ""
    /**
     * Read position inside talkMiniResultStr, used while the text is typed out.
     */
    var talkMiniIdx = 0
    var talkMiniTurn = 0 // 0 나, 1/2 왼쪽 손님, 3/4 오른쪽 손님

    var getBonusTimes = 1 // 보너스 포탈로 연 게임의 재료 배수
    /**
     * Read only by MiniClose, which shows the interstitial ad on exit while this flag is set.
     */
    var miniInterAdReady = false
    var miniInterAdCoolTime = 0 // 초

    /**
     * Value that OfficeNickWake stores in v0.officeSleepTimer on every tap, so each tap restarts
     * the full awake period.
     */
    private val officeWakeTime = 10000 // 깨운 뒤 졸 때까지 (ms)

    /**
     * Modes 4 and up count as full screen. They close an open bottom panel, hide layouts 7 and 10,
     * and switch to the battle BGM. Modes 1 to 3 keep the panel and use the main BGM.
     */
    fun MiniOpen(mode: Int, sub: Int) {
        // The previous mode is kept before miniCode is overwritten. Mode 1 uses it to decide
        // whether to keep the chosen miners, and BottomRefresh uses it to detect a mode change.
        val pre = v0.Mini(0)
        val full = mode >= 4 // 전체 화면 미니게임: 하단 패널과 상/하단 UI를 가린다
        if (full && v0.Scene(1) == 1) SW.BottomClose()
        // Empties the shared mini view pools before the new builder reuses their indexes.
        VV.MiniClear()
        // For mode 7 the stored sub is forced to 0, so Mini(1) stays the game's progress state.
        // The rock number reaches MiniStart_SuperRock only as the sub argument and is kept in
        // yourNo.
        v0.miniCode = FU.SetCodeValue(mode, if (mode == 7) 0 else sub, 0, 0)
        // Clears leftover dialogue so the previous game's text is not typed into the new one.
        talkMiniStr = ""; talkMiniResultStr = ""; talkMiniIdx = 0
        setV.BgColor(VV.game_Layout[9], FU.RgbHex(v0.Str(R.string.b_mini)))
        setV.Visible(VV.game_Layout[9], true)
        setV.Visible(VV.game_Layout[7], !full)
        setV.Visible(VV.game_Layout[10], !full)
        val bgm = if (full) Const_Res.bgm_Battle else Const_Res.bgm_Main
        // BgmPlay is called only when the track actually changes, so reopening the same kind of
        // game does not restart its music.
        if (v0.curBgmNo != bgm) MA.BgmPlay(bgm, 1)
        when (mode) {
            1 -> {
                // Fuse slots are emptied only when coming from another mode, so a redraw of mode 1
                // while already in mode 1 keeps the miners already picked.
                if (pre != 1) { v0.minerFuseLeft = 0; v0.minerFuseRight = 0 }
                MiniStart_Fuse()
            }
            2 -> SMF.MiniStart_Forge(sub)
            3 -> MiniStart_Office(sub)
            4 -> MiniStart_LogDrop()
            5 -> MiniStart_DiaDrop()
            6 -> MiniStart_Sniper()
            7 -> MiniStart_SuperRock(sub)
            8 -> MiniStart_Rail()
            9 -> SMO.OB_MiniStart_OreBreaker()
        }
        // Runs after the builder so the bottom panel sees the new miniCode.
        BottomRefresh(pre)
    }

    /**
     * Hides the layer, restores layouts 7 and 10 and the main BGM, and resets the bonus multiplier
     * to 1. Every game therefore starts without a bonus unless the opener sets getBonusTimes
     * again.
     */
    fun MiniClose() {
        val pre = v0.Mini(0)
        VV.MiniClear()
        // Mode 0 means no mini-game. BottomRefresh and the office button text test for this value.
        v0.miniCode = 0
        talkMiniResultStr = ""; talkMiniIdx = 0
        getBonusTimes = 1
        setV.Visible(VV.game_Layout[9], false)
        setV.Visible(VV.game_Layout[7], true)
        setV.Visible(VV.game_Layout[10], true)
        if (v0.curBgmNo != Const_Res.bgm_Main) MA.BgmPlay(Const_Res.bgm_Main, 1)
        // Passing the mode that was open lets the miner tab rebuild itself because the mode
        // differs from 0.
        BottomRefresh(pre)
        // 대장간 제작 성공 후 쿨타임이 끝나 있으면 나갈 때 전면 광고
        if (miniInterAdReady) FG.InterstitialAdShow()
    }

    // 글자는 Process_Talk가 찍는다. 아이콘은 그대로
    fun MiniTalk(text: String) {
        // Only the buffers are reset here. The typing itself happens in Process_Talk, so this
        // overload leaves the speaker icon unchanged.
        talkMiniStr = ""
        talkMiniResultStr = text
        talkMiniIdx = 0
    }

    /**
     * Sets the speaker icon first, then the text. With Mini(1) equal to 0 the icon goes to
     * SMF.mai_Talk, otherwise to SMF.mfi_TalkIcon.
     */
    fun MiniTalk(text: String, iconRes: Int, turn: Int) {
        // 모루는 mai_Talk, 카운터/용광로는 5번 아이콘
        setV.I_BmpV(VV.mini_Imgv[if (v0.Mini(1) == 0) SMF.mai_Talk else SMF.mfi_TalkIcon], iconRes)
        // Records who is speaking, using the 0 to 4 values listed at the talkMiniTurn field.
        talkMiniTurn = turn
        MiniTalk(text)
    }

    // 하단 패널이 열려 있으면 미니 상태(높이 420, 버튼과 글자, 합성용 목록)에 맞춘다
    private fun BottomRefresh(pre: Int) {
        // Scene(1) other than 1 means the bottom panel is closed, so there is nothing to resize or
        // relabel.
        if (v0.Scene(1) != 1) return
        // On the miner tab (Scene(2) 1) the list is rebuilt only when the mode changed, which
        // avoids a costly rebuild on every redraw of the same mode.
        if (v0.Scene(2) == 1) { if (pre != v0.Mini(0)) FW.BottomMinerTab() }
        else {
            // Other tabs refresh their buttons and height. Tab 3 also shows the office action
            // button text and icon, but only while mode 3 is open, and clears them otherwise.
            FW.BottomItemBtnUpdate(v0.Scene(2))
            FW.BottomMenuHeightSet()
            if (v0.Scene(2) == 3) setV.T_HTxtV(VV.bottomMenuFix_Txtv[2], if (v0.Mini(0) == 3) OfficeBtnTxt(v0.Mini(1)) else "")
            if (v0.Scene(2) == 3) setV.Visible(VV.bottomMenuFix_Imgv[2], v0.Mini(0) == 3)
        }
    }

    //////////////////// 뷰 도우미 (480x800 기준 좌표) ////////////////////
    private fun SmLaySet(p: FrameLayout?, i: Int, x: Float, y: Float, w: Float, h: Float): FrameLayout? {
        // setV.IdxLayout returns the pool index for layout i inside parent p. Every helper here
        // looks the view up again by that index, so the caller's i is the slot the game code later
        // refers to.
        val l = VV.mini_Layout[setV.IdxLayout(p, VV.mini_Layout, i)]
        setV.WHXY(l, v0.R_W(w), v0.R_H(h), v0.R_X(x), v0.R_Y(y))
        setV.Visible(l, true)
        return l
    }

    private fun SmImgSet(l: FrameLayout?, i: Int, btn: Boolean, x: Float, y: Float, w: Float, h: Float): ImageView? {
        // btn picks a touchable view wired to MA.touchListener. Otherwise a plain image is
        // created, which cannot receive taps.
        val v = VV.mini_Imgv[if (btn) setV.IdxButtonv(l, VV.mini_Imgv, i, MA.touchListener) else setV.IdxImgv(l, VV.mini_Imgv, i)]
        setV.WHXY(v, v0.R_W(w), v0.R_H(h), v0.R_X(x), v0.R_Y(y))
        setV.Visible(v, true)
        return v
    }

    private fun SmTxtSet(l: FrameLayout?, i: Int, x: Float, y: Float, w: Float, h: Float, size: Float, str: String) {
        val t = VV.mini_Txtv[setV.IdxTxtv(l, VV.mini_Txtv, i)]
        // Gravity 12 and a black 2-unit shadow are the shared text style for the fuse and office
        // screens.
        setV.T_FCGHTV(t, v0.CustomFont(), Color.WHITE, 12, str)
        setV.T_WHXYS(t, v0.R_W(w), v0.R_H(h), v0.R_X(x), v0.R_Y(y), v0.CustomFontSize(size))
        setV.T_Shadow(t, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
    }

    //////////////////// 광부 합성 (1) ////////////////////
    // 위 420은 미니, 아래는 광부 목록(레벨 2만). 이미지 0/1 = 왼/오른 칸, 4 = 합성 버튼
    // (MA.MinerToFuseOutput/MinerFuseStart). 칸은 v0.minerFuseLeft/Right를 그린다
    private fun MiniStart_Fuse() {
        // The fuse panel uses only the top 420 units so the miner list in the bottom panel stays
        // visible below it.
        val l0 = SmLaySet(VV.game_Layout[9], 0, 0f, 0f, 480f, 420f)
        // Slot 0 is drawn from v0.minerFuseLeft and slot 1 from v0.minerFuseRight. A value of 0
        // shows an empty frame with a gray prompt.
        for (i in 0..1) {
            val no = if (i == 0) v0.minerFuseLeft else v0.minerFuseRight
            // Slots step 240 units apart: the left slot sits at x 60 and the right at x 300, each
            // 120 wide. Their labels start 40 units further left and are 200 wide, so each label
            // is centred under its slot.
            val b = SmImgSet(l0, i, true, 60f + i * 240, 170f, 120f, 120f)
            // Frame 2 of the miner's walk animation serves as a still portrait.
            setV.I_Bmp(b, if (no > 0) Const_Miner.minerAni_Walk[no][2] else R.drawable.empty)
            setV.OutlineBgColor(b, v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_gray)), FU.RgbHex(v0.Str(R.string.b_icon)))
            // A chosen miner's name is coloured by its initial grade through minerGradeTxtColor.
            SmTxtSet(l0, i, 20f + i * 240, 296f, 200f, 40f, 15f,
                if (no > 0) v0.ColorTxt(v0.Str(Const_Miner.minerName[no]), v0.Str(Const_Res.minerGradeTxtColor[Const_Miner.initMinerGrade[no]]))
                else v0.ColorTxt(v0.Str(R.string.select), v0.Str(R.string.t_gray)))
        }
        // Text indexes 2 to 4 follow the two slot labels, so they must not collide with indexes 0
        // and 1 used in the loop.
        SmTxtSet(l0, 2, 20f, 110f, 440f, 50f, 20f, v0.Str(R.string.whattofuse))
        SmTxtSet(l0, 3, 180f, 200f, 120f, 60f, 40f, "+")
        // Image index 4 is the fuse button, and text 4 is laid over it as its caption.
        setV.I_Bmp(SmImgSet(l0, 4, true, 180f, 340f, 120f, 60f), R.drawable.s2_btn_120)
        SmTxtSet(l0, 4, 180f, 354f, 120f, 40f, 18f, v0.Str(R.string.fuse))
    }

    //////////////////// 사무실 (3) ////////////////////
    // Mini(1) = 광산 번호. 이미지 0 = 직원(탭하면 깸), 1/2 = 점원 책상, 3/4 = TV 화면/노이즈
    // 텍스트 0 = 안내, 1/2 = 점원, 3 = 수금 중(레이아웃 1, 막대 0), 4 = TV
    fun OfficeOpen(mine: Int) {
        // Tapping the same mine's office again closes it. Any other state opens or switches to
        // that mine's office.
        if (v0.Mini(0) == 3 && v0.Mini(1) == mine) MiniClose() else MiniOpen(3, mine)
    }

    private fun MiniStart_Office(mine: Int) {
        // Clears the sleep, collection and TV counters so a freshly opened office starts asleep
        // with a zeroed TV cycle.
        v0.officeSleepTimer = 0; v0.incomeGetTimer = 0L; v0.themeCnt = 0
        val l0 = SmLaySet(VV.game_Layout[9], 0, 0f, 0f, 480f, 420f)
        SmImgSet(l0, 0, true, 180f, 210f, 120f, 120f)
        for (n in 0..1) {
            // Desks sit at x 24 and x 336 on either side of the centre worker image 0.
            val d = SmImgSet(l0, n + 1, true, 24f + n * 312, 210f, 120f, 120f)
            // A clerk with a task shows its own animation, otherwise the desk shows the computer
            // animation. Both loop at 500 ms per frame.
            val a = if (v0.clerkTask[n] > 0) Const_Res.officeClerkAni[n] else Const_Res.officeComputerAni
            aniV.AniInitStart(d, a, 0, a.size, 500, 0)
            setV.Outline(d, v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.b_gray)))
        }
        // Images 3 and 4 share the same rectangle so the noise animation plays over the mine's
        // screen image.
        setV.I_Bmp(SmImgSet(l0, 3, false, 140f, 100f, 200f, 100f), Const_Res.tvScreenImg[mine])
        aniV.AniInitStart(SmImgSet(l0, 4, false, 140f, 100f, 200f, 100f), Const_Res.tvNoiseAni, 0, Const_Res.tvNoiseAni.size, 100, 1)
        SmTxtSet(l0, 0, 160f, 334f, 160f, 40f, 14f, v0.Str(R.string.screenclick))
        // A negative clerk level shows only the gray name. From level 0 upward the text is the
        // level prefix, the level and the name.
        for (n in 0..1) SmTxtSet(l0, n + 1, 4f + n * 312, 334f, 160f, 40f, 14f,
            if (v0.clerkLevel[n] < 0) v0.ColorTxt(v0.Str(Const_Res.officeClerkName[n]), v0.Str(R.string.t_gray))
            else v0.Str(R.string.en__lvdot) + v0.clerkLevel[n] + " " + v0.Str(Const_Res.officeClerkName[n]))
        // Layout 1 holds the collection progress bar and its text. It starts hidden and is shown
        // during collection, then hidden again by OfficeIncomeGet.
        val l1 = SmLaySet(l0, 1, 100f, 380f, 280f, 28f)
        setV.Visible(l1, false)
        val bar = VV.mini_Bar[setV.IdxBar(l1, VV.mini_Bar, 0)]
        setV.WHXY(bar, v0.R_W(280f), v0.R_H(28f), 0f, 0f)
        setV.B_ColorV(bar, FU.RgbHex(v0.Str(R.string.b_black_50)), FU.RgbHex(v0.Str(R.string.b_green)))
        // The bar runs from 0 to Const_Main.incomeGetMaxTime, which the office process fills
        // during collection.
        setV.B_MaxCur(bar, Const_Main.incomeGetMaxTime, 0L)
        SmTxtSet(l1, 3, 0f, 2f, 280f, 28f, 16f, "")
        SmTxtSet(l0, 4, 148f, 108f, 184f, 84f, 13f, "")
        // The office always opens with the worker asleep and the screen hint visible.
        OfficeNickSleep()
        OfficeScreenTxt(mine)
    }

    // 현재 광산은 나무(최대 100), 다른 광산은 보관 중인 돈. 가득 차야 수금 (알람도 이때)
    fun OfficeIncomeReady(mine: Int): Boolean =
        if (mine == v0.curMineNo) v0.mineSaveTree >= Const_Main.mineSaveTreeMaxNum
        else v0.mineImport[mine] > 0 && v0.mineSaveImport[mine] >= v0.mineImport[mine] * Const_Main.page4_MaxSaveTime[mine]

    /**
     * The current mine pays its stored wood through MatTrade. Any other mine pays its stored
     * import as money, and material 0 labels it as money in the message. Both stores are zeroed,
     * then the view, bottom tab and TV are refreshed and the game is saved.
     */
    fun OfficeIncomeGet(mine: Int) {
        val cur = mine == v0.curMineNo
        val mat = if (cur) Const_Main.ma_Wood else 0
        val num = if (cur) v0.mineSaveTree.toLong() else v0.mineSaveImport[mine]
        if (cur) { MA.MatTrade(mat, num, true); v0.mineSaveTree = 0 }
        else { MA.MoneyTrade(num); v0.mineSaveImport[mine] = 0L }
        // Resetting the timer stops a collection in progress from paying again.
        v0.incomeGetTimer = 0L
        setV.Visible(VV.mini_Layout[1], false)
        MA.SndPlay(Const_Res.snd_Coin, 1f)
        FS.MessageSet("+" + FU.MatOutput(mat, num, true), -1, 230f)
        OfficeBottomSet(mine)
        v0.DataSave(false, false)
    }

    // 매초 TV 글자. 10초마다 노이즈 (수금 중에는 Process_Office가 themeCnt를 0으로 묶음)
    fun OfficeScreenTxt(mine: Int) {
        // Called once per second. The pre-increment makes every tenth call replay the TV noise:
        // calls 10, 20, 30 and so on.
        if (++v0.themeCnt % 10 == 0) aniV.AniInitStartV(VV.mini_Imgv[4], Const_Res.tvNoiseAni, 0, Const_Res.tvNoiseAni.size, 100, 1)
        val cur = mine == v0.curMineNo
        val mat = if (cur) Const_Main.ma_Wood else 0
        // Shows the mine name, the stored amount (sky when OfficeIncomeReady holds, white
        // otherwise) and the full capacity. For the current mine the capacity is
        // mineSaveTreeMaxNum wood. For another mine it is mineImport times page4_MaxSaveTime, so a
        // mine importing 5 per second with a save time of 3600 shows "/ 18000", and
        // OfficeIncomeReady is true once it holds that much.
        setV.T_HTxtV(VV.mini_Txtv[4], v0.ColorTxt(v0.Str(Const_Res.itemNameTxt_Mine[mine]), v0.Str(R.string.t_yellow)) + "<br>" +
            v0.ColorTxt(FU.MatOutput(mat, if (cur) v0.mineSaveTree.toLong() else v0.mineSaveImport[mine], true), v0.Str(if (OfficeIncomeReady(mine)) R.string.t_sky else R.string.b_white)) +
            "<br><small>/ " + FU.MatOutput(mat, if (cur) Const_Main.mineSaveTreeMaxNum.toLong() else v0.mineImport[mine] * Const_Main.page4_MaxSaveTime[mine], true) + "</small>")
    }

    fun OfficeNickSleep() {
        // A timer of 0 marks the worker as asleep for OfficeNickWake's next check.
        v0.officeSleepTimer = 0
        aniV.AniInitStartV(VV.mini_Imgv[0], Const_Res.officeWorkerSleepAni, 0, Const_Res.officeWorkerSleepAni.size, 500, 0)
        setV.Visible(VV.mini_Txtv[0], true)
    }

    fun OfficeNickWake() {
        // Only the first tap from sleep swaps to the working animation, hides the hint and submits
        // the wake-up achievement. Taps while awake just extend the timer.
        if (v0.officeSleepTimer <= 0) {
            aniV.AniInitStartV(VV.mini_Imgv[0], Const_Res.officeWorkerAni, 0, Const_Res.officeWorkerAni.size, 250, 0)
            setV.Visible(VV.mini_Txtv[0], false)
            FG.AchievementSubmit(Const_Main.ac_WakeUp)
        }
        // Each tap restarts the countdown at officeWakeTime, so steady tapping keeps the worker
        // awake.
        v0.officeSleepTimer = officeWakeTime
        aniV.ZoomOutIn(VV.mini_Imgv[0], 100)
        MA.SndPlay(Const_Res.snd_Click, 1f)
    }

    // 하단 고정 버튼: 0 박물관 -> 컬렉션 3/9, 1~5 광산 이동 -> 메뉴 18, 6~9 건설(레벨업)
    fun OfficeInteractBtnClick(): Boolean {
        // The action depends on the mine's import type: 0 opens collection menu 3/9, 1 opens menu
        // 18 for that mine, and any other type tries a build level-up.
        val mine = v0.Mini(1)
        when (Const_Main.page4_ImportType[mine]) {
            0 -> SW.MenuOpen(3, 9)
            1 -> SW.MenuOpen(18, mine)
            else -> {
                val mat = Const_Main.buildMaterialNo[mine]
                val num = Const_Main.buildMaterialNum[mine].toLong()
                // The max-level check comes before the material check, so a fully built mine never
                // reports missing materials. A non-empty message blocks the build.
                val msg = if (v0.myMineLv[mine] >= Const_Main.buildMaxLv[mine]) v0.Str(R.string.insufMaxLevel)
                    else if (!FU.MatEnough(mat, num, true)) FU.InsufMatOutput(mat, true) else ""
                // Returning false tells the caller the tap did nothing, after the pink warning is
                // shown.
                if (msg != "") {
                    FS.MessageSet(msg, FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                    return false
                }
                // Materials are paid first, then the level rises and mineImport is recomputed at
                // the new level, so the office screen shows the new capacity at once.
                MA.MatTrade(mat, -num, true)
                v0.myMineLv[mine]++
                v0.mineImport[mine] = v0.MineImportPerSec(mine)
                MA.SndPlay(Const_Res.snd_SkillUp, 1f)
                OfficeBottomSet(mine)
                v0.DataSave(false, false)
            }
        }
        // Museum and travel taps always count as handled.
        return true
    }

    /**
     * Non-build mines show only the base label. Build mines at max level show a gray max-level
     * notice instead. Otherwise the build cost is added on a small line, white when affordable and
     * pink when not.
     */
    private fun OfficeBtnTxt(mine: Int): String {
        val t = v0.Str(Const_Res.bottomMenuTopBtnTxt[mine])
        if (Const_Main.page4_ImportType[mine] != 2) return t
        if (v0.myMineLv[mine] >= Const_Main.buildMaxLv[mine]) return v0.ColorTxt(v0.Str(R.string.insufMaxLevel), v0.Str(R.string.t_gray))
        val mat = Const_Main.buildMaterialNo[mine]
        val num = Const_Main.buildMaterialNum[mine].toLong()
        return t + "<br><small>" + v0.ColorTxt(FU.MatOutput(mat, num, true), v0.Str(if (FU.MatEnough(mat, num, true)) R.string.b_white else R.string.t_pink)) + "</small>"
    }

    // 수금/건설 후 하단 광산 탭과 TV 갱신
    private fun OfficeBottomSet(mine: Int) {
        // Refreshes bottom button 3's text before the mine tab check.
        v0.BottomBtnTxtSet(3)
        // The tab contents and the fixed button are rewritten only when the sceneCode check
        // passes. The size guard keeps the mine index inside bottomMenu_Bar.
        if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
            FW.MineTabIncomeTxtSet()
            if (VV.bottomMenu_Bar.size > mine) FW.BottomMenuItemSet(3, mine)
            setV.T_HTxtV(VV.bottomMenuFix_Txtv[2], OfficeBtnTxt(mine))
        }
        // The TV text always updates, whether or not the tab is open.
        OfficeScreenTxt(mine)
    }

    // ---------- 미니게임 4 로그 드롭 / 5 다이아 드롭 ----------
    // mini_Imgv 번호는 Const_Main.mdi_* (3/4 왼쪽/오른쪽 버튼, 9..15 떨어지는 아이콘, 16/17 주먹).
    // 아이콘 코드 skillDropCode[i] = 칸 위치(GetCodeValue 2, 20 단위) * 100 + 좌우(0 왼쪽, 1 오른쪽).
    // 맨 아래 아이콘(skillDropTgtIdx)이 칠 대상이고, 아이콘은 칸 위치 5 + 5 * 순서(0 맨 위 ~ 6 맨 아래)에서 멈춘다.
    private var dropEffTurn = 0 // 부서짐 이펙트 순번 (mdi_Eff + 0..2)

    /**
     * Both drop games share one builder and differ only by the dia flag.
     */
    fun MiniStart_LogDrop() = DropSceneSet(false)
    fun MiniStart_DiaDrop() = DropSceneSet(true)

    private fun DropSceneSet(dia: Boolean) {
        // Resets combo, move counter, speed, stamina and timers so the Process loop starts a new
        // round from scratch.
        v0.skillDropCombo = 0
        v0.skillDropMove = 0
        v0.skillDropSpeed = 1
        v0.skillDropStamina = Const_Main.skillInitStamina
        v0.skillDropTimer = 0L
        v0.skillChaosTimer = 0L
        // Index 6 is the bottom icon and the first target, matching the starting positions below.
        v0.skillDropTgtIdx = 6
        // Icon i starts at slot position 5 + 5i, so icon 0 is at 5 and icon 6 at 35. The side is
        // random, 0 left or 1 right.
        for (i in 0..6) v0.skillDropCode[i] = FU.SetCodeValue(0, 0, 5 + 5 * i, FU.RandomCom(0, 2))

        // Layout 0 must exist before DropImg and DropTxt run, because both read VV.mini_Layout[0]
        // directly.
        val L = VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, 0)]
        // The layout spans the real screen height rather than 800 scaled, so bottom buttons can
        // anchor to screenHeight.
        setV.WHXY(L, v0.R_W(480f), v0.screenHeight, 0f, 0f)
        setV.Visible(L, true)
        val T = v0.topUiY
        // Both tap buttons sit 120 units above the bottom edge of the actual screen.
        val btnY = v0.screenHeight - v0.R_Y(120f)
        // 이미지는 번호 순서대로 만든다 (IdxImgv가 사이 번호를 일반 이미지로 채우므로)
        DropImg(0, false, if (dia) R.drawable.s2_bg_stone005 else R.drawable.s2_bg_sky001, 480f, v0.screenHeight / v0.ratioY, 0f, 0f)
        // The diamond game shows the diamond icon top-left. The log game shows a board image there
        // instead.
        if (dia) DropImg(1, false, Const_Item.matIconImg[13], 50f, 50f, 16f, v0.R_Y(T + 16f))
        else DropImg(1, false, Const_Res.boxMatBoard[1], 120f, 62f, 10f, v0.R_Y(T + 10f))
        // Image 2 is an empty framed box that serves as the backdrop behind the stamina and time
        // bars.
        DropImg(2, false, R.drawable.empty, 420f, 52f, 30f, v0.R_Y(T + 84f))
        setV.OutlineBgColor(VV.mini_Imgv[2], v0.R_Y(4f).toInt(), FU.RgbHex(v0.Str(R.string.l_gray)), FU.RgbHex(v0.Str(R.string.b_background_80)))
        // Images 3 and 4 are the left and right tap buttons, and 5 is the close button that the
        // first punch hides.
        DropImg(3, true, R.drawable.s2_btn_120x80, 200f, 100f, 20f, btnY)
        DropImg(4, true, R.drawable.s2_btn_120x80, 200f, 100f, 260f, btnY)
        DropImg(5, true, R.drawable.s2_btn_60_close, 60f, 60f, 405f, v0.R_Y(T + 15f))
        for (i in 0..2) {
            // Three effect images are created hidden and used in rotation by DropPunch, so quick
            // hits don't cut off the previous break animation.
            DropImg(Const_Main.mdi_Eff + i, false, R.drawable.empty, 140f, 140f, 0f, 0f)
            setV.Visible(VV.mini_Imgv[Const_Main.mdi_Eff + i], false)
        }
        for (i in 0..6) {
            // Each icon is placed straight from its code by DropIconSet, the same way it is placed
            // after every hit.
            DropImg(Const_Main.mdi_Target + i, false, if (dia) Const_Item.matIconImg[13] else Const_Item.logSkin[v0.logSkinNo], 100f, 100f, 0f, 0f)
            DropIconSet(i)
        }
        // Fists are anchored with PadCom_Y, so they line up with the icon positions that
        // DropIconSet computes.
        DropImg(Const_Main.mdi_LeftFist, false, Const_Res.fistLeftPunch[3], 120f, 120f, 0f, v0.PadCom_Y() + v0.R_Y(550f))
        DropImg(Const_Main.mdi_RightFist, false, Const_Res.fistRightPunch[3], 120f, 120f, 360f, v0.PadCom_Y() + v0.R_Y(550f))
        if (!dia) {
            // Skin, flag and shop buttons exist only in the log game. DropPunch hides every image
            // from mdi_SkinBtn upward when the game starts.
            DropImg(Const_Main.mdi_SkinBtn, true, Const_Item.logSkin[v0.logSkinNo], 60f, 60f, 405f, v0.R_Y(T + 100f))
            DropImg(Const_Main.mdi_FlagBtn, true, R.drawable.s2_btn_60, 60f, 60f, 405f, v0.R_Y(T + 180f))
            DropImg(Const_Main.mdi_ShopBtn, true, R.drawable.s2_btn_60_woodshop, 60f, 60f, 405f, v0.R_Y(T + 260f))
        }
        // 0 스태미나 (최대 1000), 1 시간 게이지 (Process가 1500 / 1000에서 되돌림)
        for (b in 0..1) {
            // Bar 0 is green stamina, 20 units tall. Bar 1 is the orange time gauge, 10 units
            // tall, placed 26 units below it.
            setV.B_ColorV(VV.mini_Bar[setV.IdxBar(L, VV.mini_Bar, b)], FU.RgbHex(v0.Str(R.string.b_black_50)), FU.RgbHex(v0.Str(if (b == 0) R.string.b_green else R.string.b_orange)))
            setV.WHXY(VV.mini_Bar[b], v0.R_W(400f), v0.R_H(if (b == 0) 20f else 10f), v0.R_X(40f), v0.R_Y(T + 92f + 26 * b))
        }
        // The stamina bar begins at the initial stamina value against skillMaxStamina.
        setV.B_MaxCur(VV.mini_Bar[0], Const_Main.skillMaxStamina, v0.skillDropStamina)
        // The diamond game's time bar runs to chaosMaxTime. The log game uses a fixed 1500.
        setV.B_MaxCur(VV.mini_Bar[1], if (dia) Const_Main.chaosMaxTime else 1500L, 0)

        // 글자: 0 콤보, 1 시간(다이아), 2 보유 수, 3/4 튜토리얼(다이아/로그), 5 최고 기록, 6 순위, 7 깃발
        DropTxt(0, v0.fatFont, 12, "0" + if (dia) "/200" else "", 480f, 70f, 0f, v0.R_Y(T + 150f), 48f)
        // Text 1, the elapsed time, exists only in the diamond game, starting from DiaDropTime(0).
        if (dia) DropTxt(1, v0.CustomFont(), 12, v0.DiaDropTime(0L), 480f, 40f, 0f, v0.R_Y(T + 215f), 24f)
        if (dia) DropTxt(2, v0.CustomFont(), 11, FU.ValueOutput(v0.gemNum[13]), 120f, 40f, 70f, v0.R_Y(T + 22f), 20f)
        else DropTxt(2, v0.CustomFont(), 11, FU.ValueOutput(v0.gemRefinedNum[14]), 54f, 46f, 68f, v0.R_Y(T + 40f), 18f)
        // Tutorial text takes index 3 in the diamond game and 4 in the log game. DropPunch hides
        // indexes 3 and up on the first punch.
        DropTxt(if (dia) 3 else 4, v0.CustomFont(), 12, "◀ " + v0.Str(R.string.en__tap) + " ▶", 480f, 50f, 0f, btnY - v0.R_Y(60f), 28f)
        // The best record is a time for diamonds and a combo count for logs.
        DropTxt(5, v0.CustomFont(), 12, v0.Str(R.string.my_Info_Line8) + v0.ColorTxt(if (dia) v0.DiaDropTime(v0.bestTimer) else v0.practiceBestCombo.toString(), v0.Str(R.string.t_sky)),
            480f, 40f, 0f, v0.R_Y(T + 255f), 20f)
        // The diamond game has no ranking or flag, so it stops here.
        if (dia) return
        // 순위는 처음 열 때만 읽는다 (주간 결과가 일간을 불러 mini_Txtv[6]을 채움)
        if (FG.scoreLast_LogDrop == -1L) {
            // Setting 0 before loading marks the ranking as requested, so later opens skip the
            // request until LogDropGameOver resets it to -1.
            FG.scoreLast_LogDrop = 0L
            FG.LoadBestScore(R.string.leaderboard_log_drop, 3, 1, true)
        }
        // Text 6 combines the weekly and daily ranking strings that FG holds when this runs.
        DropTxt(6, v0.nesFont, 11, FG.bestScoreTxt_LogDrop_Weekly + FG.bestScoreTxt_LogDrop, 110f, 300f, 10f, v0.R_Y(T + 290f), 14f)
        // The flag label shows the player's flag from FG.MyFlag as an emoji.
        DropTxt(7, v0.CustomFont(), 12, v0.Str(R.string.flag) + "<br>" + FU.CountryCodeToFlag(FG.MyFlag()), 80f, 40f, 395f, v0.R_Y(T + 193f), 15f)
    }

    private fun DropImg(i: Int, btn: Boolean, res: Int, w: Float, h: Float, x: Float, y: Float) {
        // All drop images go into layout 0. The view is then looked up again by i, so i must equal
        // the pool index that the Idx call returns.
        val L = VV.mini_Layout[0]
        setV.I_BmpV(VV.mini_Imgv[if (btn) setV.IdxButtonv(L, VV.mini_Imgv, i, MA.touchListener) else setV.IdxImgv(L, VV.mini_Imgv, i)], res)
        // The y argument is already in screen pixels, unlike w, h and x, which are reference
        // units.
        setV.WHXY(VV.mini_Imgv[i], v0.R_W(w), v0.R_H(h), v0.R_X(x), y)
    }

    private fun DropTxt(i: Int, font: Typeface?, grav: Int, txt: String, w: Float, h: Float, x: Float, y: Float, size: Float) {
        // Text views are also looked up again by i, and all share a black 2-unit shadow.
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[0], VV.mini_Txtv, i)], font, Color.WHITE, grav, txt)
        setV.T_WHXYS(VV.mini_Txtv[i], v0.R_W(w), v0.R_H(h), v0.R_X(x), y, v0.CustomFontSize(size))
        setV.T_Shadow(VV.mini_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
    }

    // 코드대로 아이콘 위치 설정 (Process의 낙하와 같은 Y 계산)
    private fun DropIconSet(i: Int) {
        // The side field picks x 120 (left) or 260 (right). Y is -140 + position * 20, so position
        // 35 lands at 560 and position 5 at -40.
        setV.XY(VV.mini_Imgv[Const_Main.mdi_Target + i], v0.R_X(if (FU.GetCodeValue(v0.skillDropCode[i], 3, 3) == 0) 120f else 260f),
            v0.PadCom_Y() + v0.R_Y(-140f + FU.GetCodeValue(v0.skillDropCode[i], 2, 3) * 20f))
    }

    fun LogDropPunch(side: Int) = DropPunch(side, false)
    fun DiaDropPunch(side: Int) = DropPunch(side, true)

    private fun DropPunch(side: Int, dia: Boolean) {
        // Mini(1) at 0 is the waiting state. The first punch moves the game to state 1 and hides
        // the close button, the side buttons and the tutorial texts.
        if (v0.Mini(1) == 0) { // 첫 펀치로 게임 시작: 안내 버튼과 글자 숨기기
            v0.miniCode = FU.SetCodeValue(if (dia) 5 else 4, 1, 0, 0)
            setV.Visible(VV.mini_Imgv[Const_Main.mdi_CloseBtn], false)
            // Hides every image from mdi_SkinBtn to the end of the pool, which assumes the side
            // buttons are the highest indexes created.
            for (i in Const_Main.mdi_SkinBtn until VV.mini_Imgv.size) setV.Visible(VV.mini_Imgv[i], false)
            // Keeps texts 0 to 2 (combo, time, count) and hides the rest.
            for (i in 3 until VV.mini_Txtv.size) setV.Visible(VV.mini_Txtv[i], false)
        }
        // Only the bottom icon, skillDropTgtIdx, can be hit.
        val t = v0.skillDropTgtIdx
        val fist = VV.mini_Imgv[Const_Main.mdi_LeftFist + side]
        // Punching the side without the icon breaks the arm and ends the game immediately, with no
        // stamina or combo change.
        if (FU.GetCodeValue(v0.skillDropCode[t], 3, 3) != side) { // 빈 쪽을 치면 팔이 부러져 게임 종료
            val f = if (side == 0) Const_Res.fistLeftBreak else Const_Res.fistRightBreak
            aniV.AniInitStartV(fist, f, 0, f.size, 80, 1)
            MA.SndPlay(Const_Res.snd_ArmBreak, 1f)
            if (dia) DiaDropGameOver() else LogDropGameOver()
            return
        }
        // The punch plays 4 frames at 40 ms each.
        aniV.AniInitStartV(fist, if (side == 0) Const_Res.fistLeftPunch else Const_Res.fistRightPunch, 0, 4, 40, 1)
        val eff = VV.mini_Imgv[Const_Main.mdi_Eff + dropEffTurn]
        // Advances through the three effect views 0, 1, 2, 0 and so on.
        dropEffTurn = (dropEffTurn + 1) % 3
        // Effects are drawn at x 100 or 240, 20 units left of the icon x, near the fist line at
        // 540.
        setV.XY(eff, v0.R_X(if (side == 0) 100f else 240f), v0.PadCom_Y() + v0.R_Y(540f))
        val ani = if (dia) Const_Res.whiteBreakAni else Const_Res.logBreak[v0.logSkinNo]
        aniV.AniInitStartV(eff, ani, 0, ani.size, 50, 1)
        MA.SndPlay(if (dia) Const_Res.snd_DropFist2 else Const_Res.snd_DropFist, 1f)

        // Each hit adds one combo and 30 stamina, capped at skillMaxStamina through FU.Less.
        v0.skillDropCombo++
        v0.skillDropStamina = FU.Less(v0.skillDropStamina + 30, Const_Main.skillMaxStamina)
        // Integer division: combo 99 keeps speed 1, combo 100 gives 2, and combo 250 gives 3.
        v0.skillDropSpeed = 1 + v0.skillDropCombo / 100 // 콤보 100마다 스태미나 소모 증가
        // 한 번 칠 때마다 다이아몬드 원석 / 나무(보너스 배수) 지급
        if (dia) MA.MatTrade(13, Const_Main.collectDiamondOre, false) else MA.MatTrade(14, getBonusTimes.toLong(), true)
        // Refreshes the held count of the material just given.
        setV.T_HTxtV(VV.mini_Txtv[2], FU.ValueOutput(if (dia) v0.gemNum[13] else v0.gemRefinedNum[14]))
        setV.T_HTxtV(VV.mini_Txtv[0], "${v0.skillDropCombo}" + if (dia) "/200" else "")
        // Reaching exactly 200 ends the diamond game with the hit icon hidden and the time
        // recorded.
        if (dia && v0.skillDropCombo == 200) { // 200 콤보 달성
            setV.Visible(VV.mini_Imgv[Const_Main.mdi_Target + t], false)
            DiaDropGameOver()
            return
        }
        // 친 아이콘은 새 좌우로 맨 위에, 나머지는 한 칸 위에서 다시 5틱 동안 떨어진다
        val n = (t + 6) % 7
        // With target t, the new target is the icon just above it in cyclic order: t 6 gives 5,
        // and t 0 gives 6.
        v0.skillDropTgtIdx = n
        for (i in 0..6) {
            // Each icon's position becomes ((i - n + 13) % 7) * 5. The new target n gets 30, one
            // slot above the bottom at 35, and the icon just hit (i = t = n + 1) gets 0 and a new
            // random side. The other icons keep their side and move one slot down the order.
            v0.skillDropCode[i] = FU.SetCodeValue(0, 0, (i - n + 13) % 7 * 5,
                if (i == t) FU.RandomCom(0, 2) else FU.GetCodeValue(v0.skillDropCode[i], 3, 3))
            DropIconSet(i)
        }
        // Five movement ticks let the Process loop drop every icon back onto a multiple-of-5 slot,
        // so the new target settles at 35.
        v0.skillDropMove = 5
    }

    // 종료 연출 후 Process가 결과창 19를 연다 (스태미나 0 = 지침, 아니면 팔 부러짐)
    fun LogDropGameOver() {
        // State 2 is game over. Process then plays the ending and opens result window 19.
        v0.miniCode = FU.SetCodeValue(4, 2, 0, 0)
        // Every finished log game counts as a play, even with a combo of 0.
        v0.treePlayNum++
        if (v0.skillDropCombo > v0.practiceBestCombo) v0.practiceBestCombo = v0.skillDropCombo
        // Scores of 0 are never sent to the leaderboard.
        if (v0.skillDropCombo > 0) {
            FG.UpdateLeaderboard(R.string.leaderboard_log_drop, v0.skillDropCombo.toLong(), FG.MyFlag())
            // Beating the last loaded score resets the cache to -1, so the next DropSceneSet
            // reloads the ranking.
            if (v0.skillDropCombo > FG.scoreLast_LogDrop) FG.scoreLast_LogDrop = -1L // 다음에 순위 다시 읽기
        }
    }

    // 결과창 20: 200 콤보를 채운 경우만 시간 기록
    fun DiaDropGameOver() {
        // Ends the diamond game in state 2, and the play count rises whether or not 200 was
        // reached.
        v0.miniCode = FU.SetCodeValue(5, 2, 0, 0)
        // Counts every diamond round, won or lost.
        v0.stonePlayNum++
        if (v0.skillDropCombo == 200) {
            // The best time is kept as the smallest timer value reached at 200 combo.
            if (v0.skillDropTimer < v0.bestTimer) v0.bestTimer = v0.skillDropTimer
            // The timer is multiplied by 20 before submission. The existing note marks the result
            // as milliseconds.
            FG.UpdateLeaderboard(R.string.leaderboard_diamond_drop, v0.skillDropTimer * 20, FG.MyFlag()) // ms
        }
    }

    // 저격 (mode 6). mini_Imgv 번호: l0 손/탄피, l1 스코프(돌), l2 UI. mini_Txtv[4] = 튜토리얼
    private val msi_Hand = 0
    /**
     * Sniper image indexes: 1 is the shell casing in layout 0, 2 the stone inside the scope layout
     * 1, and 3 and 4 the full-screen tap area and close button in layout 2.
     */
    val msi_Bullet = 1
    val msi_Stone = 2
    val msi_ScreenBtn = 3
    val msi_CloseBtn = 4

    // 레일 (mode 8). mini_Imgv 번호: l0 레일 필드, l1 UI (게임 오버 때 숨김)
    // mri_Rail +0..+2 고정 레일 (y 800, 640, 480), +3 움직이는 레일 (y 320)
    // mini_Txtv: 0 제목, 1 점수, 2 기록, 3 반응, 4 튜토리얼, 5 하드, 6 버블, 7 랭킹, 8 깃발
    val mri_Rail = 0
    /**
     * Rail effect image sits at index 4, directly after the four rail images 0 to 3.
     */
    val mri_RailEff = 4
    private val mri_Cart = 5
    val mri_ScreenBtn = 6
    val mri_CloseBtn = 7
    val mri_HardBtn = 8
    val mri_BubbleBtn = 9
    val mri_Flag = 10

    /**
     * X of the moving rail in reference units, 0 to 320 across the field. The Process loop moves
     * it by railSpdX.
     */
    var railX = 0f
    var railY = 0f
    /**
     * X of the rail at the moment of failure, kept for the falling animation.
     */
    var railFailX = 0f
    /**
     * Signed per-step speed: positive when the rail starts at the left edge, negative from the
     * right.
     */
    var railSpdX = 0
    /**
     * Speed level used as the magnitude of railSpdX, capped at railMaxSpdXLv.
     */
    var railSpdXLv = 2
    /**
     * Cap set at game start: 7 normally, 10 in hard mode.
     */
    var railMaxSpdXLv = 7
    /**
     * Vertical scroll step. Placing a rail sets railY to 160, the Process loop lowers it by this
     * step, and the cart move lasts 160 / railSpdY * 20 ms.
     */
    var railSpdY = 8
    /**
     * Column x of the three fixed rails. Index 2 is the top rail that the moving rail must match.
     */
    private val railXs = FloatArray(3) // 고정 레일 x (mri_Rail +0..+2)
    private var railHard = false
    private var railBubble = false // 한 번 실패를 막아준다

    /**
     * Y measured from the top UI edge, in screen pixels.
     */
    private fun SrTop(y: Float) = v0.R_Y(v0.topUiY + y)
    private fun SrMid(y: Float) = v0.PadCom_Y() + v0.R_Y(y)
    /**
     * Takes y in screen pixels, like SrTop and SrMid return.
     */
    private fun SrPos(v: View?, w: Float, h: Float, x: Float, y: Float) = setV.WHXY(v, v0.R_W(w), v0.R_H(h), v0.R_X(x), y)

    /**
     * Full-width, full-height layout, shared by the sniper and rail games.
     */
    private fun SrLayout(i: Int): FrameLayout? {
        val l = VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, i)]
        setV.Visible(l, true)
        setV.WHXY(l, v0.R_W(480f), v0.screenHeight, 0f, 0f)
        return l
    }

    private fun SrImg(l: FrameLayout?, i: Int, res: Int, w: Float, h: Float, x: Float, y: Float) {
        setV.I_BmpV(VV.mini_Imgv[setV.IdxImgv(l, VV.mini_Imgv, i)], res)
        SrPos(VV.mini_Imgv[i], w, h, x, y)
    }

    private fun SrBtn(l: FrameLayout?, i: Int, res: Int, w: Float, h: Float, x: Float, y: Float) {
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(l, VV.mini_Imgv, i, MA.touchListener)], res)
        SrPos(VV.mini_Imgv[i], w, h, x, y)
    }

    // 전체 화면 터치 버튼 (시작 탭, 사격, 레일 놓기)
    private fun SrScreen(l: FrameLayout?, i: Int) {
        // A transparent button over the whole screen. Taps on it reach MA.touchListener as a
        // screen tap.
        setV.Visible(VV.mini_Imgv[setV.IdxButtonv(l, VV.mini_Imgv, i, MA.touchListener)], true)
        setV.WHXY(VV.mini_Imgv[i], v0.R_W(480f), v0.screenHeight, 0f, 0f)
    }

    private fun SrTxt(l: FrameLayout?, i: Int, str: String, size: Float, w: Float, h: Float, x: Float, y: Float, grav: Int = 12) {
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(l, VV.mini_Txtv, i)], v0.CustomFont(), Color.WHITE, grav, str)
        setV.T_WHXYS(VV.mini_Txtv[i], v0.R_W(w), v0.R_H(h), v0.R_X(x), y, v0.CustomFontSize(size))
        setV.T_Shadow(VV.mini_Txtv[i], v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
    }

    /**
     * Two lines: the best score and the play count, both in sky colour.
     */
    private fun SrBestTxt(best: Int, played: Int) = v0.Str(R.string.my_Info_Line8) + v0.ColorTxt(best.toString(), v0.Str(R.string.t_sky)) +
            "<br>" + v0.Str(R.string.my_Info_Line9) + v0.ColorTxt(played.toString(), v0.Str(R.string.t_sky))

    //-----저격-----
    fun MiniStart_Sniper() {
        // The sniper reuses skillDropCombo as its hit count.
        v0.skillDropCombo = 0
        val l0 = SrLayout(0)
        SrImg(l0, msi_Hand, R.drawable.s2_sniperhand, 480f, 400f, 0f, SrMid(400f))
        SrImg(l0, msi_Bullet, R.drawable.empty, 40f, 40f, 320f, SrMid(560f))
        // 스코프 렌즈 220x220: 돌은 x -40에서 들어와 x 220에서 렌즈 밖으로 나간다. 십자선은 x 110 (돌 x 90)
        val l1 = SrLayout(1)
        // The scope layout is 220 square, centred at x 130, and stays hidden until SniperZoom
        // fades it in.
        setV.WHXY(l1, v0.R_W(220f), v0.R_H(220f), v0.R_X(130f), SrMid(250f))
        setV.Visible(l1, false)
        // View 0 is the lens gradient. Views 1 and 2 are the black crosshair lines at the 109 to
        // 111 centre.
        setV.Gradient(VV.mini_View[setV.IdxView(l1, VV.mini_View, 0)], v0.Str(R.string.b_green_light), v0.Str(R.string.b_blue_light), v0.R_X(110f), false)
        setV.Visible(VV.mini_View[0], true)
        SrPos(VV.mini_View[0], 220f, 220f, 0f, 0f)
        // The stone starts just left of the lens at x -40.
        SrImg(l1, msi_Stone, R.drawable.s2_blc_00stone, 40f, 40f, -40f, v0.R_Y(90f))
        setV.BgColorV(VV.mini_View[setV.IdxView(l1, VV.mini_View, 1)], Color.BLACK)
        SrPos(VV.mini_View[1], 2f, 220f, 109f, 0f)
        setV.BgColorV(VV.mini_View[setV.IdxView(l1, VV.mini_View, 2)], Color.BLACK)
        SrPos(VV.mini_View[2], 220f, 2f, 0f, v0.R_Y(109f))
        val l2 = SrLayout(2)
        SrScreen(l2, msi_ScreenBtn)
        // Appends the bonus multiplier, for example "x2", only when getBonusTimes is above 1.
        SrTxt(l2, 0, v0.Str(R.string.sniper) + (if (getBonusTimes > 1) " " + v0.ColorTxt("x$getBonusTimes", v0.Str(R.string.t_yellow)) else ""), 28f, 480f, 50f, 0f, SrTop(40f))
        SrTxt(l2, 1, "0", 56f, 480f, 80f, 0f, SrTop(90f))
        SrTxt(l2, 2, SrBestTxt(v0.sniperBest, v0.sniperPlayed), 18f, 300f, 60f, 20f, SrTop(180f), 11)
        SrTxt(l2, 4, v0.Str(R.string.screenclick), 24f, 360f, 60f, 60f, SrMid(330f))
        SrBtn(l2, msi_CloseBtn, R.drawable.s2_btn_80_close, 80f, 80f, 385f, SrTop(30f))
    }

    fun SniperScreenClick() {
        // State 0 starts the game: one play counted, close button and tutorial hidden, loading
        // animation started.
        if (v0.Mini(1) == 0) { // 시작: 장전 후 Mini(3)이 100이 되면 Process가 SniperZoom을 부른다
            v0.sniperPlayed++
            setV.Visible(VV.mini_Imgv[msi_CloseBtn], false)
            setV.Visible(VV.mini_Txtv[4], false)
            aniV.AniInitStartV(VV.mini_Imgv[msi_Hand], Const_Res.sniperLoad, 0, Const_Res.sniperLoad.size, 100, 1)
            MA.SndPlay(34, 1f)
            v0.miniCode = FU.SetCodeValue(6, 1, 0, 61)
        } else if (v0.Mini(1) == 1 && ViewGetting.Visible(VV.mini_Layout[1]) && ViewGetting.Alpah(VV.mini_Layout[1]) == 1f) { // 조준 중
            // A shot counts only while the scope is fully shown. A hit needs the stone x within 20
            // of 90, so x 70 to 110 hits and 111 misses.
            SninperShot(true, Math.abs(v0.skillSniperX - 90f) <= 20f)
        }
    }

    // fire: 탭으로 쏨, hit: 돌이 십자선 위. 놓치거나 빗나가면 게임 종료
    fun SninperShot(fire: Boolean, hit: Boolean) {
        // The fire sound plays only for a tap. A call with fire false reports a stone that left
        // the lens without a shot.
        if (fire) MA.SndPlay(25, 1f)
        // A hit adds one to the score, stops the stone and fades out the scope, so the Process
        // loop can run the bolt action before the next SniperZoom.
        if (hit) {
            MA.SndPlay(4, 1f)
            setV.T_Txt(VV.mini_Txtv[1], (++v0.skillDropCombo).toString())
            v0.skillSniperSpd = 0f
            aniV.FadeOutZoomIn(VV.mini_Imgv[msi_Stone], 300)
            aniV.FadeOut(VV.mini_Layout[1], 400) // 스코프가 사라지면 Process가 볼트 액션을 센다
            setV.I_BmpV(VV.mini_Imgv[msi_Hand], R.drawable.s2_sniperhand)
            // Back to state 1 with the fourth field cleared.
            v0.miniCode = FU.SetCodeValue(6, 1, 0, 0)
        } else {
            // A miss or an unshot stone ends the game in state 2. The best score is updated and
            // submitted only when beaten.
            v0.miniCode = FU.SetCodeValue(6, 2, 0, 0)
            if (v0.skillDropCombo > v0.sniperBest) {
                v0.sniperBest = v0.skillDropCombo
                FG.UpdateLeaderboard(R.string.leaderboard_sniper, v0.sniperBest.toLong(), FG.MyFlag())
            }
            // Coal paid equals hits times the bonus multiplier: 7 hits with a bonus of 2 gives 14.
            // Zero hits pay nothing.
            val coal = (v0.skillDropCombo * getBonusTimes).toLong() // 명중 수만큼 석탄 (보너스 배수)
            if (coal > 0) {
                MA.MatTrade(1, coal, true)
                FS.MessageSet("+" + FU.MatOutput(1, coal, true), -1, 230f)
            }
        }
    }

    /**
     * Plays the hand's bolt-action frames with the duration set in Const_Res.
     */
    fun SniperBoltAction() = aniV.AniInitStartV(VV.mini_Imgv[msi_Hand], Const_Res.sniperBoltAct, 0, Const_Res.sniperBoltAct.size, Const_Res.sniperBoltAct_Dur, 1)

    fun SniperBoltAction2() = aniV.AniInitStartV(VV.mini_Imgv[msi_Hand], Const_Res.sniperBoltAct2, 0, Const_Res.sniperBoltAct2.size, Const_Res.sniperBoltAct2_Dur, 1)

    // 스코프를 다시 보이고 새 돌을 날린다 (명중할수록 빨라짐)
    fun SniperZoom() {
        // Returns to state 1 with the fourth field cleared, ready for a shot.
        v0.miniCode = FU.SetCodeValue(6, 1, 0, 0)
        // Speed grows 0.25 per hit and stops growing at 20 hits: 8 hits give 5, and 20 or more
        // give 8.
        v0.skillSniperSpd = 3f + FU.Less(v0.skillDropCombo, 20) * 0.25f
        // The start x is pushed further left by a random amount, which varies how long the stone
        // takes to reach the crosshair.
        v0.skillSniperX = -40f - FU.RandomCom(0, 100)
        setV.X(VV.mini_Imgv[msi_Stone], v0.R_X(v0.skillSniperX))
        setV.Alpha(VV.mini_Imgv[msi_Stone], 1f)
        setV.Visible(VV.mini_Imgv[msi_Stone], true)
        setV.Visible(VV.mini_Imgv[msi_Hand], false)
        aniV.FadeInZoomOut(VV.mini_Layout[1], 200, 1.5f)
    }

    //-----레일-----
    fun MiniStart_Rail() {
        // Rail score and scroll offset reset. railBubble is kept, so a bubble bought earlier still
        // protects the next round.
        v0.skillDropCombo = 0
        railY = 0f
        // All fixed rails start centred at x 160.
        railXs.fill(160f)
        // Ranking is loaded only while the cache is -1, as in the log game.
        if (FG.scoreLast_RailDrop == -1L) { // 처음일 때만 랭킹 읽기
            FG.scoreLast_RailDrop = 0L
            FG.LoadBestScore(R.string.leaderboard_rail_drop, 3, 1, true)
        }
        val l0 = SrLayout(0)
        // Creates four rail images. Images 0 to 2 are then positioned by RailPosSet, and image 3
        // is the moving rail, hidden until RailMoveStart.
        for (i in 0..3) SrImg(l0, mri_Rail + i, R.drawable.s2_rail, 160f, 40f, 160f, SrMid(320f))
        setV.Visible(VV.mini_Imgv[mri_Rail + 3], false)
        SrImg(l0, mri_RailEff, R.drawable.empty, 160f, 40f, 160f, 0f)
        setV.Visible(VV.mini_Imgv[mri_RailEff], false)
        RailPosSet()
        // The cart animation follows the first minecart's level, but never lower than 1.
        val cart = Const_Res.trainAni[FU.More(v0.minecart[0].level, 1)]
        aniV.AniInitStartV(VV.mini_Imgv[setV.IdxImgv(l0, VV.mini_Imgv, mri_Cart)], cart, 0, cart.size, 200, 0)
        SrPos(VV.mini_Imgv[mri_Cart], 100f, 60f, 190f, SrMid(420f))
        val l1 = SrLayout(1)
        SrScreen(l1, mri_ScreenBtn)
        SrTxt(l1, 0, v0.Str(R.string.raildrop), 28f, 480f, 50f, 0f, SrTop(40f))
        SrTxt(l1, 1, "0", 56f, 480f, 80f, 0f, SrTop(90f))
        SrTxt(l1, 2, SrBestTxt(v0.railBest, v0.railPlayed), 18f, 300f, 60f, 20f, SrTop(180f), 11)
        SrTxt(l1, 3, "", 30f, 480f, 50f, 0f, SrMid(270f))
        SrTxt(l1, 4, v0.Str(R.string.screenclick), 24f, 360f, 60f, 60f, SrMid(680f))
        SrBtn(l1, mri_CloseBtn, R.drawable.s2_btn_80_close, 80f, 80f, 385f, SrTop(30f))
        SrBtn(l1, mri_HardBtn, R.drawable.s2_btn_60, 60f, 60f, 405f, SrTop(220f))
        SrTxt(l1, 5, v0.Str(R.string.hardness), 15f, 80f, 40f, 395f, SrTop(233f))
        RailHardTxt()
        SrBtn(l1, mri_BubbleBtn, Const_Res.railBubbleAniImg[0], 60f, 60f, 405f, SrTop(300f))
        // The bubble button animates at once if a bubble is still held from the previous round.
        if (railBubble) aniV.AniInitStartV(VV.mini_Imgv[mri_BubbleBtn], Const_Res.railBubbleAniImg, 0, Const_Res.railBubbleAniImg.size, 150, 0)
        SrTxt(l1, 6, FU.MatOutput(-1, 1L, true), 14f, 100f, 30f, 385f, SrTop(362f))
        SrTxt(l1, 7, FG.bestScoreTxt_RailDrop_Weekly + FG.bestScoreTxt_RailDrop, 18f, 140f, 300f, 20f, SrTop(250f), 11)
        SrBtn(l1, mri_Flag, R.drawable.s2_btn_60, 60f, 60f, 405f, SrTop(140f))
        // The flag shows the country code only when rankingFlag is on. Otherwise it shows an empty
        // code.
        SrTxt(l1, 8, v0.Str(R.string.flag) + "<br>" + FU.CountryCodeToFlag(if (v0.rankingFlag) v0.countryCode ?: "" else ""), 15f, 80f, 40f, 395f, SrTop(153f))
    }

    // 고정 레일과 이펙트를 railXs, railY로 배치 (Process의 y 식과 같다)
    private fun RailPosSet() {
        // Rail i sits at y 800 - 160i - railY: 800, 640 and 480 at railY 0.
        for (i in 0..2) setV.XY(VV.mini_Imgv[mri_Rail + i], v0.R_X(railXs[i]), v0.PadCom_Y() + v0.R_Y(800f - 160 * i - railY))
        // The effect follows the top rail at 480 - railY.
        setV.XY(VV.mini_Imgv[mri_RailEff], v0.R_X(railXs[2]), v0.PadCom_Y() + v0.R_Y(480f - railY))
    }

    private fun RailHardTxt() = setV.T_Color(VV.mini_Txtv[5], if (railHard) FU.RgbHex(v0.Str(R.string.t_pink)) else Color.WHITE)

    fun RailScreenClick() {
        // Starting counts a play, fixes the speed cap from the hard setting, and hides the close,
        // hard, bubble and flag buttons and texts 4 to 8.
        if (v0.Mini(1) == 0) { // 시작
            v0.railPlayed++
            railMaxSpdXLv = if (railHard) 10 else 7
            // Hides images 7 to 10, the close, hard, bubble and flag buttons.
            for (i in mri_CloseBtn..mri_Flag) setV.Visible(VV.mini_Imgv[i], false)
            for (i in 4..8) setV.Visible(VV.mini_Txtv[i], false)
            MA.SndPlay(35, 1f)
            RailMoveStart()
            return
        }
        // 전원 꺼짐 상태의 탭: 움직이는 레일이 맨 위 고정 레일과 맞으면 달린다
        val d = Math.abs(railX - railXs[2])
        // Tolerance is 20 units normally and 16 in hard mode, measured against the top fixed rail.
        // For example, railX 172 against 160 is a GOOD, and 163 is a PERFECT because it is under
        // 5.
        if (d <= if (railHard) 16 else 20) {
            // Hard mode scores 2 per rail and normal mode 1.
            v0.skillDropCombo += if (railHard) 2 else 1
            setV.T_Txt(VV.mini_Txtv[1], v0.skillDropCombo.toString())
            RailReactionTxt(if (d < 5) "PERFECT" else "GOOD", v0.Str(if (d < 5) R.string.t_yellow else R.string.t_sky))
            // 놓은 레일이 맨 위 고정 레일이 되고, railY 160에서 0까지 한 칸 내려간다
            railXs[0] = railXs[1]
            railXs[1] = railXs[2]
            railXs[2] = railX
            // The three columns shift down by one, and the placed x becomes the top. With railY
            // 160 the new top rail is drawn at y 320, where the moving rail was, and then scrolls
            // down to 480 as railY falls to 0.
            railY = 160f
            RailPosSet()
            // Hides the moving rail until RailMoveStart shows it again.
            setV.Visible(VV.mini_Imgv[mri_Rail + 3], false)
            aniV.AniInitStartV(VV.mini_Imgv[mri_RailEff], Const_Res.highlightAniImg, 0, Const_Res.highlightAniImg.size, 40, 1)
            // Moves the cart from the old top column to the new one. The duration is 160 /
            // railSpdY * 20 in integer maths, 400 ms at speed 8.
            aniV.TransX(VV.mini_Imgv[mri_Cart], (160 / railSpdY * 20).toLong(), v0.R_X(railXs[1] + 30f), v0.R_X(railXs[2] + 30f))
            MA.SndPlay(35, 1f)
            // The third field 1 appears to tell Process that a scroll is running, before
            // RailMoveStart sends the next rail.
            v0.miniCode = FU.SetCodeValue(8, 1, 1, 0)
        } else if (railBubble) { // 버블이 한 번 막아준다
            // The bubble absorbs one miss. The rail keeps moving and the score stays.
            railBubble = false
            RailReactionTxt("MISS", v0.Str(R.string.t_pink))
            MA.SndPlay(43, 1f)
        } else { // 실패: 레일이 기울며 떨어지고 결과 창 24
            // State 2 ends the game, with the fall drawn from railFailX.
            railFailX = railX
            v0.miniCode = FU.SetCodeValue(8, 2, 0, 0)
            MA.SndPlay(21, 1f)
            if (v0.skillDropCombo > v0.railBest) {
                v0.railBest = v0.skillDropCombo
                FG.UpdateLeaderboard(R.string.leaderboard_rail_drop, v0.railBest.toLong(), FG.MyFlag())
                // A new record beyond the last loaded ranking resets the cache to -1, so the
                // ranking reloads next time.
                if (v0.railBest > FG.scoreLast_RailDrop) FG.scoreLast_RailDrop = -1L
            }
            if (v0.skillDropCombo > 0) { // 점수만큼 레일 지급
                // The player receives one rail per point scored. Nothing is given for 0.
                MA.RailAdd(v0.skillDropCombo)
                FS.MessageSet("+" + FU.ItemOutput(v0.Str(R.string.rail), v0.skillDropCombo), -1, 230f)
            }
        }
    }

    // 새 레일이 왼쪽 또는 오른쪽 끝에서 움직이기 시작한다
    fun RailMoveStart() {
        // State 1 with the third field cleared marks the rail as moving.
        v0.miniCode = FU.SetCodeValue(8, 1, 0, 0)
        setV.Visible(VV.mini_Imgv[mri_RailEff], false)
        RailSpdSet(0)
        // Starts at x 0 moving right, or at x 320 moving left.
        railX = if (FU.RandomCom(0, 2) == 0) 0f else 320f
        railSpdX = if (railX == 0f) railSpdXLv else -railSpdXLv
        setV.X(VV.mini_Imgv[mri_Rail + 3], v0.R_X(railX))
        setV.Visible(VV.mini_Imgv[mri_Rail + 3], true)
    }

    // 0: 새 레일의 시작 속도 (점수가 오를수록 빨라짐), 2: 놓치고 끝을 넘으면 한 단계 빨라짐
    fun RailSpdSet(mode: Int) {
        // Mode 0 sets the base level (2, or 4 in hard mode) plus one per 10 points. Any other mode
        // adds one. Both are capped at railMaxSpdXLv: 35 points in normal mode gives 2 + 3 = 5,
        // and 60 points gives 8, capped to 7.
        railSpdXLv = FU.Less(if (mode == 0) (if (railHard) 4 else 2) + v0.skillDropCombo / 10 else railSpdXLv + 1, railMaxSpdXLv)
    }

    fun RailReactionTxt(text: String, colorHex: String) {
        // Text 3 reacts in the fat font and colour, then fades out while rising from 270 to 230.
        setV.T_FCGTV(VV.mini_Txtv[3], v0.fatFont, FU.RgbHex(colorHex), 12, text)
        aniV.FadeOutTransY(VV.mini_Txtv[3], 600, SrMid(270f), SrMid(230f))
    }

    fun RailHardClick() {
        // Only toggles the flag and text colour. The effect applies at the next start, through
        // railMaxSpdXLv and RailSpdSet.
        railHard = !railHard
        RailHardTxt()
    }

    // 버블 아이템: 슈퍼라이트 1개
    fun RailBubbleClick() {
        // Only one bubble can be held at a time.
        if (railBubble) return
        if (FU.MatEnough(-1, 1L, true)) {
            // Takes 1 of material -1, the cost label shown under the button.
            MA.MatTrade(-1, -1L, true)
            railBubble = true
            aniV.AniInitStartV(VV.mini_Imgv[mri_BubbleBtn], Const_Res.railBubbleAniImg, 0, Const_Res.railBubbleAniImg.size, 150, 0)
            MA.SndPlay(43, 1f)
        } else {
            FS.MessageSet(FU.InsufMatOutput(-1, true), FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
            MA.SndPlay(8, 1f)
        }
    }

    // 슈퍼락 주먹 대결 (mini 7): mini_Imgv 번호. l0 상대, l1 내 주먹, l2 UI (결과창에서 숨김)
    val msri_FeverHighlight = 0
    val msri_YouShadow = 1
    val msri_You = 2
    val msri_YouHint = 3
    private val msri_YouEff = 4
    val msri_MyLeftHand = 5
    val msri_MyRightHand = 6
    private val msri_MyHitEff = 7
    val msri_LeftBtn = 8 // +0 좌회피, +1 왼주먹, +2 오른주먹, +3 우회피
    val msri_CloseBtn = 12

    /**
     * Player and rock state. Hp and Action are game values, X and Y are offsets driven by the
     * Process loop, and Timer counts down per tick.
     */
    var myHp = 0
    var myX = 0
    var myY = 0
    var myTimer = 0
    /**
     * Squaring maps both dodges to 4 and both punches to 1, which GamePadBtnClick and MyHit use as
     * the dodge test.
     */
    var myAction = 0 // -2 좌회피, 2 우회피, 1 왼주먹, -1 오른주먹, 0 대기
    var myFeverTime = 0
    /**
     * Set by any hit and never cleared by SuperRockRevive. The untouchable achievement therefore
     * needs a win without a single hit taken.
     */
    private var myHpLost = false // 부활해도 남는다: 한 대도 안 맞은 승리만 업적
    var myMaxFever = 10
    private var myFever = 0
    var yourHp = 0
    var yourX = 0
    var yourY = 0
    var yourTimer = 0
    var yourAction = 0
    var yourNo = 0
    private val yourHpMax get() = 20 + yourNo * 2
    // 바위별 보상 광석 번호 (1 석탄 ~ 13)
    val rockRewardNo = intArrayOf(1, 1, 2, 2, 3, 3, 4, 5, 5, 6, 7, 8, 8, 9, 10, 11, 11, 12, 13, 13)
    /**
     * Amount paid on the last win, doubled by SuperRockRewardX2. rockRewardDisplayNum is the
     * result window's counter that counts up toward it.
     */
    var rockRewardGetNum = 0
    var rockRewardDisplayNum = 0
    /**
     * The doubling price rises by 1 every 4 rocks: 2 for rocks 0 to 3, and 6 for rocks 16 to 19.
     */
    val rockRewardX2Cost = IntArray(20) { 2 + it / 4 }
    var superRockReviveCost = 3
    var cardDeduct = false

    fun BattleMyHpMax(): Long = (Const_Main.battleMyMaxHp + v0.myEquipLv[3] * Const_Main.battleMyHpUpNum).toLong()

    // MiniOpen이 miniCode (7, 0, 0, 0)과 배경색을 정한 뒤 부른다
    fun MiniStart_SuperRock(rockNo: Int) {
        // yourNo indexes the 20-entry rock tables. The rock's max hp is 20 + 2 * yourNo, so rock 5
        // has 30.
        yourNo = rockNo
        myHp = BattleMyHpMax().toInt()
        yourHp = yourHpMax
        myX = 0
        // While myY is above 0 the fists are still rising and GamePadBtnClick ignores every
        // button.
        myY = 120 // 주먹이 아래에서 올라옴
        myTimer = 0
        myAction = 0
        myFeverTime = 0
        myFever = 0
        myHpLost = false
        yourX = 0
        yourY = -16 // 멀리서 시작
        yourTimer = 50
        yourAction = 0
        rockRewardGetNum = 0
        rockRewardDisplayNum = 0
        cardDeduct = false
        // The visit count rises on every open, before any fight.
        v0.monsterVisited[rockNo]++

        for (l in 0..2) {
            setV.WHXY(VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, l)], v0.R_W(480f), v0.screenHeight, 0f, 0f)
            setV.Visible(VV.mini_Layout[l], true)
        }
        // 상대
        SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[0], VV.mini_Imgv, msri_FeverHighlight)], 0f, 0f, 480f, 800f)
        SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[0], VV.mini_Imgv, msri_YouShadow)], 120f, 400f, 240f, 60f)
        setV.I_BmpV(VV.mini_Imgv[msri_YouShadow], Const_Res.rockShadowImg[rockNo])
        for (i in msri_You..msri_YouHint) {
            // The rock image and its hint share the rectangle. Y is 160 + yourY * 1.2 and scale is
            // 0.6 + yourY * 0.008, so the start at yourY -16 draws it at y 140.8 and scale 0.472.
            SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[0], VV.mini_Imgv, i)], 120f, 160 + yourY * 1.2f, 240f, 240f)
            setV.Scale(VV.mini_Imgv[i], 0.6f + yourY * 0.008f)
        }
        SrAni(msri_You, Const_Res.rockWaitAni[rockNo], 500, 0)
        SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[0], VV.mini_Imgv, msri_YouEff)], 120f, 220f, 240f, 240f)
        // 내 주먹
        SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[1], VV.mini_Imgv, msri_MyLeftHand)], 0f, 360f + myY, 240f, 320f)
        SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[1], VV.mini_Imgv, msri_MyRightHand)], 240f, 360f + myY, 240f, 320f)
        SuperRockFistIdle()
        SrWHXY(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[1], VV.mini_Imgv, msri_MyHitEff)], 0f, 0f, 480f, 800f)
        // 게임패드와 닫기 버튼
        for (i in 0..3) {
            // Four 120-wide pad buttons across the bottom, using images 8 to 11.
            SrWHXY(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[2], VV.mini_Imgv, msri_LeftBtn + i, MA.touchListener)], i * 120f, 680f, 120f, 120f)
            setV.I_BmpV(VV.mini_Imgv[msri_LeftBtn + i], Const_Res.superRockBtnImg[i])
        }
        SrWHXY(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[2], VV.mini_Imgv, msri_CloseBtn, MA.touchListener)], 400f, 0f, 80f, 80f)
        setV.I_BmpV(VV.mini_Imgv[msri_CloseBtn], R.drawable.s2_btn_80_close)
        // 텍스트: 0 바위 이름, 1 내 HP, 2 피버
        SrTxt(0, 80f, 16f, 320f, 12, v0.Str(Const_Res.rockNameTxt[rockNo]))
        SrTxt(1, 20f, 594f, 220f, 11, "")
        SrTxt(2, 240f, 594f, 220f, 1, v0.Str(R.string.en__fever))
        // 막대: 0 내 HP, 1 바위 HP, 2 피버
        val barY = floatArrayOf(628f, 52f, 648f)
        val barC = intArrayOf(R.string.t_green, R.string.b_red, R.string.t_yellow)
        for (i in 0..2) {
            SrWHXY(VV.mini_Bar[setV.IdxBar(VV.mini_Layout[2], VV.mini_Bar, i)], 20f, barY[i], 440f, 12f)
            setV.B_ColorV(VV.mini_Bar[i], FU.RgbHex(v0.Str(R.string.b_gray)), FU.RgbHex(v0.Str(barC[i])))
        }
        setV.B_MaxCur(VV.mini_Bar[2], myMaxFever.toLong(), 0)
        SuperRockHpSet()
    }

    fun GamePadBtnClick(btn: Int) {
        // Input is dropped while the fists are rising or during a dodge.
        if (myY > 0 || myAction * myAction == 4) return // 등장 중이거나 회피 중
        if (btn == 0 || btn == 3) { // 좌우 회피
            // A dodge needs myTimer at 0 and then sets a 30-tick lock.
            if (myTimer > 0) return
            SuperRockFistIdle()
            myAction = if (btn == 0) -2 else 2
            myTimer = 30
            return
        }
        // Outside fever a punch waits for myTimer. Fever sets the timer to 0, so punches can be
        // chained.
        if (myTimer > 0 && myFeverTime == 0) return // 피버 중에는 연타 가능
        val left = btn == 1
        SuperRockFistIdle()
        SrAni(if (left) msri_MyLeftHand else msri_MyRightHand, if (left) Const_Res.fistLeftPunchSuper else Const_Res.fistRightPunchSuper, 50, 1)
        myAction = if (left) 1 else -1
        // A normal punch locks input for 12 ticks.
        myTimer = if (myFeverTime > 0) 0 else 12
        // The punch misses when the rock is still far (yourY under 50) or mid-move, meaning
        // yourAction outside -1 to 1, such as the -3 set on revive.
        if (yourY < 50 || yourAction * yourAction > 1) { // 상대가 멀거나 움직이는 중: 빗나감
            MA.SndPlay(Const_Res.snd_Punch, 1f)
            return
        }
        // A waiting rock blocks, so punches land only while it attacks. During fever this block is
        // skipped.
        if (yourAction == 0 && myFeverTime == 0) { // 대기 중인 상대는 막는다 (공격 중에만 맞음)
            SrAni(msri_YouEff, Const_Res.superRockDefEffAni, 50, 1)
            MA.SndPlay(Const_Res.snd_PunchDef, 1f)
            return
        }
        // 약점 공격 확률 (1/100 %): 기본 5% + 사냥 레벨 + 헬멧 레벨
        val weak = FU.RandomCom(0, 10000) < (Const_Main.superRockBasicCritRate + v0.SuperRockHuntLevel(yourNo)) * 100 + v0.myEquipLv[3] * Const_Main.battleMyWeakUpNum
        // The weak-spot roll is out of 10000. With a base of 5, hunt level 2 and no helmet bonus,
        // the threshold is 700, a 7 percent chance. A weak hit does 3 damage, a normal one 1, and
        // hp never drops below 0.
        yourHp = FU.More(yourHp - (if (weak) 3 else 1), 0)
        SrAni(msri_YouEff, if (myFeverTime > 0) Const_Res.superRockBurnEffAni else Const_Res.superRockHitEffAni, 50, 1)
        MA.SndPlay(if (weak) Const_Res.snd_PunchHit2 else Const_Res.snd_PunchHit, 1f)
        // Fever gains 2 for a weak hit and 1 otherwise, and nothing while fever is active.
        if (myFeverTime == 0) FeverAdd(if (weak) 2 else 1)
        SuperRockHpSet()
        if (yourHp > 0) return
        // 승리: 파괴 연출, 보상 지급, 일정 확률로 광부 카드 차감
        myFeverTime = 0
        // On a win, the fever glow, the hint and any mirroring of the rock image are cleared
        // before the destroy animation.
        setV.Visible(VV.mini_Imgv[msri_FeverHighlight], false)
        setV.Visible(VV.mini_Imgv[msri_YouHint], false)
        setV.ScaleX(VV.mini_Imgv[msri_You], 1f)
        // A card is deducted only if at least one is held and the roll falls under cardDeductRate.
        // The destroy animation shows the card when it happens.
        cardDeduct = v0.workerLotsNum > 0 && FU.RandomCom(0, 100) < Const_Main.cardDeductRate
        if (cardDeduct) v0.workerLotsNum--
        SrAni(msri_You, if (cardDeduct) Const_Res.rockDestroyCardAni else Const_Res.rockDestroyAni, 200, 1)
        v0.monsterHunted[yourNo]++
        if (!myHpLost) FG.AchievementSubmit(Const_Main.ac_Untouchable)
        // The reward is paid at once. State 2 then hands over to the result window.
        rockRewardGetNum = FU.RandomCom(10, 11)
        MA.MatTrade(rockRewardNo[yourNo], rockRewardGetNum.toLong(), false)
        v0.miniCode = FU.SetCodeValue(7, 2, 0, 0)
    }

    fun MyHit(fromSide: Int) {
        // Damage is 1 + yourNo / 4: 1 for rocks 0 to 3, and 3 for rock 9. Hp never drops below 0.
        myHp = FU.More(myHp - 1 - yourNo / 4, 0)
        myHpLost = true
        SrAni(msri_MyHitEff, Const_Res.bodyHitEffAni, 50, 1)
        MA.SndPlay(Const_Res.snd_ArmBreak, 1f)
        // During a dodge the body still takes damage, but the fists and action stay as they are.
        if (myAction * myAction != 4) { // 회피 중이 아니면 맞은 쪽 주먹이 부서진다
            SrAni(if (fromSide == 0) msri_MyLeftHand else msri_MyRightHand, if (fromSide == 0) Const_Res.fistLeftBreak else Const_Res.fistRightBreak, 50, 1)
            myAction = 0
            myTimer = 20
        }
        SuperRockHpSet()
        if (myHp > 0) return
        myFeverTime = 0
        // Losing empties the fever bar.
        FeverAdd(-myMaxFever)
        setV.Visible(VV.mini_Imgv[msri_FeverHighlight], false)
        v0.miniCode = FU.SetCodeValue(7, 2, 0, 0) // 패배
    }

    fun FeverAdd(delta: Int) {
        // Fever stays within 0 and myMaxFever. Reaching the max while not in fever starts it.
        myFever = FU.Less(FU.More(myFever + delta, 0), myMaxFever)
        setV.B_Cur(VV.mini_Bar[2], myMaxFever.toLong(), myFever.toLong())
        if (myFever < myMaxFever || myFeverTime > 0) return
        // Fever lasts 200 ticks. The existing note equates this to 4 seconds.
        myFeverTime = 200 // 4초간 연타
        SrAni(msri_FeverHighlight, Const_Res.feverHighlightAni, 50, 0)
        MA.SndPlay(Const_Res.snd_Fever, 1f)
    }

    fun SuperRockRevive() {
        // Revival costs superRockReviveCost of material -1 and restores full hp, but the rock's hp
        // is kept.
        MA.MatTrade(-1, -superRockReviveCost.toLong(), true)
        myHp = BattleMyHpMax().toInt()
        myX = 0
        myAction = 0
        myTimer = 0
        // The -3 action makes the rock step back before approaching again. yourTimer 100 delays
        // its return.
        yourAction = -3 // 상대는 물러났다가 다시 다가온다
        yourTimer = 100
        SrAni(msri_You, Const_Res.rockWaitAni[yourNo], 500, 0)
        setV.ScaleX(VV.mini_Imgv[msri_You], 1f)
        SuperRockFistIdle()
        SuperRockHpSet()
        setV.Visible(VV.mini_Layout[2], true)
        // Returns to state 0, shows the pad layout again and closes the result menu.
        v0.miniCode = FU.SetCodeValue(7, 0, 0, 0)
        SW.MenuClose()
    }

    fun SuperRockRewardX2() {
        // Pays the doubling cost, then gives the same reward amount a second time.
        MA.MatTrade(-1, -rockRewardX2Cost[yourNo].toLong(), true)
        MA.MatTrade(rockRewardNo[yourNo], rockRewardGetNum.toLong(), false)
        // Doubling after payment means the result counter keeps counting up to the new total.
        rockRewardGetNum *= 2 // 결과창 카운트가 이어서 올라간다
        // Refreshes the menu's count of the material spent.
        setV.T_Txt(VV.menu_Txtv[1], v0.SuperiteCom().toString())
        // 한 번만 가능하도록 버튼 숨기기
        setV.Visible(VV.menuContent_Imgv[4], false)
        setV.Visible(VV.menuContent_Txtv[4], false)
        setV.Visible(VV.menuContent_Txtv[8], false)
    }

    private fun SuperRockFistIdle() {
        SrAni(msri_MyLeftHand, Const_Res.fistLeftSuper, 50, 0)
        SrAni(msri_MyRightHand, Const_Res.fistRightSuper, 50, 0)
    }

    private fun SuperRockHpSet() {
        // Both hp bars and the hp text are redrawn from the current values, with max hp read again
        // from the equipment level.
        setV.B_MaxCur(VV.mini_Bar[0], BattleMyHpMax(), myHp.toLong())
        setV.B_MaxCur(VV.mini_Bar[1], yourHpMax.toLong(), yourHp.toLong())
        setV.T_HTxtV(VV.mini_Txtv[1], "${v0.Str(R.string.en__hp)} ${v0.ColorTxt("$myHp", v0.Str(R.string.t_sky))} / ${BattleMyHpMax()}")
    }

    private fun SrAni(i: Int, frames: IntArray, dur: Int, mode: Int) = aniV.AniInitStartV(VV.mini_Imgv[i], frames, 0, frames.size, dur, mode)

    // 480x800 기준 좌표로 배치
    private fun SrWHXY(v: View?, x: Float, y: Float, w: Float, h: Float) = setV.WHXY(v, v0.R_W(w), v0.R_H(h), v0.R_X(x), v0.PadCom_Y() + v0.R_Y(y))

    private fun SrTxt(i: Int, x: Float, y: Float, w: Float, grav: Int, s: String) {
        // All fight texts go into layout 2 and are 32 units tall, in font size 16.
        SrWHXY(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[2], VV.mini_Txtv, i)], x, y, w, 32f)
        setV.T_Size(VV.mini_Txtv[i], v0.CustomFontSize(16f))
        setV.T_FCGHTV(VV.mini_Txtv[i], v0.CustomFont(), Color.WHITE, grav, s)
    }
}
