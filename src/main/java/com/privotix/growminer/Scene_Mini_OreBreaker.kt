/*
 * Runs the Ore Breaker mini game, in which a stream of pickaxes is launched from a start point on
 * a line near the top to break rows of blocks below. The shared save state lives in
 * MainActivity.v0: block codes, pick and material counts, score and scroll offset. This class
 * holds the per-throw counters, the live pick and material lists, fixed view indexes and the image
 * tables. OB_MiniStart_OreBreaker builds the scene and OB_StartClick begins play; each frame
 * OB_Process_OreBreaker then moves picks and scrolls the background. Once every pick of a throw
 * has stopped, OB_ScoreGet settles the pick vote and adds a floor, and the scroll that follows
 * checks for game over. OB_OreBreaker_Data writes the state into a SharedPreferences editor.
 */
package com.privotix.growminer

import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.structure.OB_Pickaxe
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting
import java.util.ArrayList

/**
 * Reads and writes the shared v0 fields in place. The MainActivity supplies sounds, fragment
 * trades and the touch listener. The Var_View supplies the mini_Layout, mini_Imgv and mini_Txtv
 * arrays that every index constant below points into.
 */
class Scene_Mini_OreBreaker(activity: MainActivity, view: Var_View) {

    private val MA: MainActivity = activity
    private val VV: Var_View = view

    // mini OreBreaker
    var ob_pickCurNum = 0
    /**
     * ob_pickCurNum above counts the picks launched in the current throw. ob_pickEndNum counts the
     * picks that have stopped, either back on the start line or at the bottom edge. When it equals
     * OB_PickMaxNumCom the throw is over and OB_ScoreGet runs.
     */
    var ob_pickEndNum = 0
    /**
     * Holds the vote count for each of the seven block columns. Each pick that returns to the
     * start line adds one to the entry for the column it lands over, index (x-30)/60. The leading
     * column decides which offered pick is paid out.
     */
    var ob_pickVote = intArrayOf(0,0,0,0,0,0,0)
    /**
     * Holds the column currently leading the vote. Another column takes over only with strictly
     * more votes, so on a tie the earlier leader keeps the lead.
     */
    var ob_mostVoteIdx = 0
    /**
     * Counts frames down between launches: it is set to ob_pickDelay on each launch and
     * decremented every frame while mining. It keeps falling after the last launch, and at -3000
     * or below OB_Process_OreBreaker runs the pick step twice per frame.
     */
    var ob_pickTime = 0
    /**
     * Holds the next image index for a block-break effect. OB_ValueClear sets it to 0, and
     * OB_BreakBlockAni raises it to at least ob_i_BreakEff before use.
     */
    var ob_breakEffIdx = 0
    /**
     * Holds the launch velocity that every pick of a throw copies when it is created. OB_PickThrow
     * sets it and OB_PickClear zeroes it.
     */
    var ob_pickStandardSpdX = 0f        // 클릭 좌표에 따른 기보속도 - x축
    var ob_pickStandardSpdY = 0f        // 클릭 좌표에 따른 기보속도 - y축
    var ob_clickX = 0f                  // 클릭 좌표
    var ob_clickY = 0f                  // 클릭 좌표
    /**
     * True from OB_PickThrow until OB_PickClear. While it is set, OB_ThrowReady refuses a new
     * throw and the countdown keeps creating picks until all are out.
     */
    var ob_pickMining = false
    /**
     * Holds the x of the first pick to stop in this throw, with 0 meaning none has stopped yet.
     * OB_PickClear turns it into the next start x.
     */
    var ob_pickNextX = 0f
    private var ob_gravity = 0f                  // 중력

    // 화면의 곡괭이
    val ob_pick = ArrayList<OB_Pickaxe>()
    /**
     * ob_pick above holds the live pickaxes of a throw, or the four shards during game over.
     * ob_mat holds material pieces dropped by broken ore blocks. A material's list index is what
     * OB_Pickaxe.matIdx and v0.ob_matIdx refer to, so entries are not removed one by one. A spent
     * piece is marked matNo -1, and OB_MatClear empties the list only when every piece is spent.
     */
    val ob_mat  = ArrayList<OB_Material>()

    // 미니게임 뷰 목록 안의 인덱스
    // 레이어
    val ob_l_Game = 1
    /**
     * These are layer indexes into VV.mini_Layout: background, game, then the block, material and
     * pick layers inside game. After those come the UI layer with its vote, material-box and aim
     * sub-layers. OB_SceneSet_Mini_OreBreaker passes each together with its parent to
     * setV.IdxLayout.
     */
    var ob_l_Background = 0
        private set
    val ob_l_Block = 2
    val ob_l_Mat = 3
    val ob_l_Pick = 4
    val ob_l_Ui = 5
    val ob_l_Ui_VotePick = 6
    val ob_l_Ui_MatBox = 7
    private val ob_l_Ui_Aim = 8

    // 게임 내 이미지
    // 배경 이미지 4장의 시작 인덱스
    private val ob_i_Background = 1
    //바닥그림
    private val ob_i_Floor = 5
    //바닥 이미지 아래쪽의 쪼가리그림
    private val ob_i_FloorUnder = 6
    //한 층 바위 그림
    // 7x7
    private val ob_i_Block = 7
    //출발선
    private val ob_i_StartLine = 77
    /**
     * These are image indexes into VV.mini_Imgv. Block images run from 7 through 76, seventy
     * slots, because the start line takes 77. That is room for ten rows of seven columns, the same
     * bound the block detectors apply with their row < 10 test.
     */
    private val ob_i_StartPoint = 78
    /**
     * Vote icons take the seven indexes 79–85, one per block column, before the material boxes
     * begin at 86. The material boxes take 86–91, one per material.
     */
    private val ob_i_PickVote = 79
    //광물 UI 보유 상자
    private val ob_i_MatBox = 86
    /**
     * A single icon that OB_VotePickGet moves over the winning column, loads with the paid-out
     * pick and fades away.
     */
    private val ob_i_VoteEff = 92
    //터치 이펙트
    val ob_i_ClickEff = 93
    val ob_i_AimLine = 94
    val ob_i_Guide = 95
    //화면꾸밈그림
    val ob_i_Screen = 96
    val ob_i_CloseBtn = 97
    val ob_i_FlagBtn = 98
    //상점 버튼
    val ob_i_ShopBtn = 99
    //작동법 버튼
    val ob_i_HelpBtn = 100
    //파괴될 때 나오는 이펙트
    val ob_i_BreakEff = 101

    // 게임 내 텍스트
    private val ob_t_PickNum = 70
    /**
     * These are text indexes into VV.mini_Txtv. Texts 0–69 are the block HP labels, one per block
     * image, addressed as 7*row+col. Vote counts take 71–77, material counts 78–83 and the vote
     * effect text 84.
     */
    private val ob_t_PickVote = 71
    private val ob_t_MatBox = 78
    private val ob_t_VoteEff = 84
    private val ob_t_Score = 85
    private val ob_t_Best = 86
    val ob_t_Rank = 87
    val ob_t_FlagBtn = 88
    val ob_t_TapToStart = 89

    // 기타
    // 0스톤, 1철, 2금, 3자수정, 4에메랄드, 5루비, 6다이아
    var ob_pick0_Stone = 0
        private set
    /**
     * Pick tier numbers run from 0 to 6, stone to diamond, as listed above, and a higher number is
     * stronger. They index ob_pickMaxNum, ob_pickDmg, ob_pickAni, ob_breakPickImg, ob_pickName,
     * ob_lineColor and the tier part of a vote code.
     */
    private val ob_pick1_Iron = 1
    private val ob_pick2_Gold = 2
    private val ob_pick3_Ame = 3
    private val ob_pick4_Eme = 4
    private val ob_pick5_Ruby = 5
    private val ob_pick6_Dia = 6

    // 0~6 각 곡괭이 공격력
    private val ob_pickDmg = intArrayOf(1, 2, 4, 8, 16, 32, 64)

    /**
     * Material numbers run from 0 to 5. A block with block number k+3 drops material k. The same
     * number indexes ob_matOwnedNum, ob_matOwned, ob_matFragAni, ob_matFragIconImg and the
     * material box views.
     */
    var ob_mat0_Iron = 0
        private set

    private val ob_mat1_Gold = 1
    private val ob_mat2_Ame = 2
    private val ob_mat3_Eme = 3
    private val ob_mat4_Ruby = 4
    private val ob_mat5_Dia = 5

    /**
     * Upper bound passed to FU.Less for block HP, material counts and the score. At 9999999 it
     * stays below the 10000000 factor that packs the block number above the HP, so an HP held to
     * it cannot change the block number.
     */
    private val ob_maxIntValue = 9999999
    /**
     * OB_PickDirSet builds its vertical-speed band from FU.LineLengthY at 90 minus and 90 plus
     * this value.
     */
    val ob_limitAngle = 15

    //상수
    private val ob_pickDelay = 4
    val ob_interAdReqScore = 80

    val ob_reqFloor = 500
    /**
     * Height of one block row in design units. It equals the hard-coded column width of 60, so
     * cells are square, starting at x 30.
     */
    private val ob_floorHeight = 60f        // 블럭의 높이
    /**
     * Added to -createFloor*ob_floorHeight to form the scroll target that ob_bgY moves toward; see
     * OB_BackgroundArrived.
     */
    private val ob_moveHeight = 240f        // 캐릭터와 배경이 실제 이동하는 위치 (방해물이 생기는 곳)
    // 곡괭이 발사되고 처음 위치, y기준
    private val ob_pickStartY = 240f        // 곡괭이 시작 y축
    /**
     * Added to spdY every frame for the game-over shards, so they arc and fall.
     */
    private val ob_brokenGravity = 0.4f     // 파괴된 블럭의 중력 값
    /**
     * Floor for the speed that the gravity step steers a pick toward when its targetSpdY is
     * smaller.
     */
    private val ob_minSpdY = 1f             // y축 속도가 이 값보다 낮으면 증가시킴
    /**
     * Scroll step per frame. Every target -createFloor*60+240 is a multiple of 4, so from ob_bgY 0
     * the scroll lands exactly on its target and never overshoots.
     */
    private val ob_bgUpSpd = 4f             // 배경이 올라가는 속도
    /**
     * Vertical shift applied to the background, game, vote, material-box and aim layers. The game
     * layer is also made this much taller so its bottom stays covered.
     */
    private val ob_over = 12f          // 가장 높은 곡괭이가 ob_moveHeight를 넘어서는 지점

    /**
     * Speed magnitude passed to FU.LineLengthX and FU.LineLengthY when OB_PickDirSet gives a pick
     * a fixed direction.
     */
    val ob_moveDist = 10.0          // 한번에 받을 수 있는 이동거리의 최대치

    //배경 이미지
    private val ob_bgImg = intArrayOf(R.drawable.s2_ob_background, R.drawable.s2_ob_underground_top, R.drawable.s2_ob_underground_stone)

    //블록 이미지
    private val ob_blockImg = arrayOf(
            intArrayOf(R.drawable.s2_ob_blc_00grasssoil,R.drawable.s2_ob_blc_00grasssoil,R.drawable.s2_ob_blc_00grasssoil,R.drawable.s2_ob_blc_00grasssoil),
            intArrayOf(R.drawable.s2_ob_blc_00soil,R.drawable.s2_ob_blc_00soil_c1,R.drawable.s2_ob_blc_00soil_c2,R.drawable.s2_ob_blc_00soil_c3),
            intArrayOf(R.drawable.s2_ob_blc_00stone,R.drawable.s2_ob_blc_00stone_c1,R.drawable.s2_ob_blc_00stone_c2,R.drawable.s2_ob_blc_00stone_c3),
            intArrayOf(R.drawable.s2_ob_blc_02iron,R.drawable.s2_ob_blc_02iron_c1,R.drawable.s2_ob_blc_02iron_c2,R.drawable.s2_ob_blc_02iron_c3),
            intArrayOf(R.drawable.s2_ob_blc_03gold,R.drawable.s2_ob_blc_03gold_c1,R.drawable.s2_ob_blc_03gold_c2,R.drawable.s2_ob_blc_03gold_c3),
            intArrayOf(R.drawable.s2_ob_blc_07ame,R.drawable.s2_ob_blc_07ame_c1,R.drawable.s2_ob_blc_07ame_c2,R.drawable.s2_ob_blc_07ame_c3),
            intArrayOf(R.drawable.s2_ob_blc_04eme,R.drawable.s2_ob_blc_04eme_c1,R.drawable.s2_ob_blc_04eme_c2,R.drawable.s2_ob_blc_04eme_c3),
            intArrayOf(R.drawable.s2_ob_blc_05ruby,R.drawable.s2_ob_blc_05ruby_c1,R.drawable.s2_ob_blc_05ruby_c2,R.drawable.s2_ob_blc_05ruby_c3),
            intArrayOf(R.drawable.s2_ob_blc_06dia,R.drawable.s2_ob_blc_06dia_c1,R.drawable.s2_ob_blc_06dia_c2,R.drawable.s2_ob_blc_06dia_c3))

    // 블럭 부서지는 애니메이션
    private val ob_breakAni = arrayOf(
            intArrayOf(R.drawable.s2_soilbreak, R.drawable.s2_soilbreak1, R.drawable.s2_soilbreak2,R.drawable.s2_soilbreak3,R.drawable.s2_soilbreak4,R.drawable.s2_soilbreak5,R.drawable.s2_soilbreak6,R.drawable.s2_soilbreak7,R.drawable.empty),
            intArrayOf(R.drawable.s2_blockbreak, R.drawable.s2_blockbreak1, R.drawable.s2_blockbreak2,R.drawable.s2_blockbreak3,R.drawable.s2_blockbreak4,R.drawable.s2_blockbreak5,R.drawable.s2_blockbreak6,R.drawable.s2_blockbreak7,R.drawable.empty)
    )

    //곡괭이 애니메이션
    private val ob_pickAni = arrayOf(
            intArrayOf(R.drawable.s2_ob_pick_01stone,R.drawable.s2_ob_pick_01stone1),
            intArrayOf(R.drawable.s2_ob_pick_02iron,R.drawable.s2_ob_pick_02iron1),
            intArrayOf(R.drawable.s2_ob_pick_gold,R.drawable.s2_ob_pick_gold1),
            intArrayOf(R.drawable.s2_ob_pick_ame,R.drawable.s2_ob_pick_ame1),
            intArrayOf(R.drawable.s2_ob_pick_eme,R.drawable.s2_ob_pick_eme1),
            intArrayOf(R.drawable.s2_ob_pick_ruby,R.drawable.s2_ob_pick_ruby1),
            intArrayOf(R.drawable.s2_ob_pick_dia,R.drawable.s2_ob_pick_dia1))
    /**
     * Frame durations for the two-frame pick animations, shared by launched picks, the start point
     * and the game-over shards.
     */
    private val ob_pickAni_Dur = intArrayOf(120, 60)
    /**
     * String resources per tier, used in the message shown when a vote pays out.
     */
    private val ob_pickName = arrayOf(R.string.weaponlv00,R.string.weaponlv08,R.string.weaponlv16,R.string.weaponlv19,R.string.weaponlv28,R.string.weaponlv37,R.string.weaponlv40)

    //곡괭이가 부서지는 애니메이션 [곡괭이 종류][단계][프레임]
    private val ob_breakPickImg = arrayOf(
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_01stone, R.drawable.s2_ob_bp_01stone_1), intArrayOf(R.drawable.s2_ob_bp_01stone1, R.drawable.s2_ob_bp_01stone1_1), intArrayOf(R.drawable.s2_ob_bp_01stone2, R.drawable.s2_ob_bp_01stone2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_01stone3_1)),
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_02iron, R.drawable.s2_ob_bp_02iron_1), intArrayOf(R.drawable.s2_ob_bp_02iron1, R.drawable.s2_ob_bp_02iron1_1), intArrayOf(R.drawable.s2_ob_bp_02iron2, R.drawable.s2_ob_bp_02iron2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_02iron3_1)),
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_03gold, R.drawable.s2_ob_bp_03gold_1), intArrayOf(R.drawable.s2_ob_bp_03gold1, R.drawable.s2_ob_bp_03gold1_1), intArrayOf(R.drawable.s2_ob_bp_03gold2, R.drawable.s2_ob_bp_03gold2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_03gold3_1)),
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_07ame, R.drawable.s2_ob_bp_07ame_1), intArrayOf(R.drawable.s2_ob_bp_07ame1, R.drawable.s2_ob_bp_07ame1_1), intArrayOf(R.drawable.s2_ob_bp_07ame2, R.drawable.s2_ob_bp_07ame2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_07ame3_1)),
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_04eme, R.drawable.s2_ob_bp_04eme_1), intArrayOf(R.drawable.s2_ob_bp_04eme1, R.drawable.s2_ob_bp_04eme1_1), intArrayOf(R.drawable.s2_ob_bp_04eme2, R.drawable.s2_ob_bp_04eme2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_04eme3_1)),
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_05ruby, R.drawable.s2_ob_bp_05ruby_1), intArrayOf(R.drawable.s2_ob_bp_05ruby1, R.drawable.s2_ob_bp_05ruby1_1), intArrayOf(R.drawable.s2_ob_bp_05ruby2, R.drawable.s2_ob_bp_05ruby2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_05ruby3_1)),
            arrayOf(intArrayOf(R.drawable.s2_ob_bp_06dia, R.drawable.s2_ob_bp_06dia_1), intArrayOf(R.drawable.s2_ob_bp_06dia1, R.drawable.s2_ob_bp_06dia1_1), intArrayOf(R.drawable.s2_ob_bp_06dia2, R.drawable.s2_ob_bp_06dia2_1),intArrayOf(R.drawable.s2_ob_bp_02iron3,R.drawable.s2_ob_bp_06dia3_1)))

    // 투표할 곡괭이 이미지
    private val ob_votePickImg = arrayOf(
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_stone_ea1,R.drawable.s2_ob_pick_stone_ea2),
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_iron_ea1, R.drawable.s2_ob_pick_iron_ea2),
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_gold_ea1, R.drawable.s2_ob_pick_gold_ea2),
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_ame_ea1, R.drawable.s2_ob_pick_ame_ea2),
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_eme_ea1, R.drawable.s2_ob_pick_eme_ea2),
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_ruby_ea1, R.drawable.s2_ob_pick_ruby_ea2),
            intArrayOf(R.drawable.empty, R.drawable.s2_ob_pick_dia_ea1, R.drawable.s2_ob_pick_dia_ea2))

    /**
     * Two-frame animations per material number 0–5, used for dropped pieces, with frame durations
     * in ob_matFragAni_Dur.
     */
    private val ob_matFragAni = arrayOf(
            intArrayOf(R.drawable.s2_ob_mat001iron,R.drawable.s2_ob_mat001iron1),
            intArrayOf(R.drawable.s2_ob_mat002gold,R.drawable.s2_ob_mat002gold1),
            intArrayOf(R.drawable.s2_ob_mat007ame,R.drawable.s2_ob_mat007ame1),
            intArrayOf(R.drawable.s2_ob_mat003emerald,R.drawable.s2_ob_mat003emerald1),
            intArrayOf(R.drawable.s2_ob_mat004ruby,R.drawable.s2_ob_mat004ruby1),
            intArrayOf(R.drawable.s2_ob_mat005diamond,R.drawable.s2_ob_mat005diamond1)
    )
    private val ob_matFragAni_Dur = intArrayOf(480, 60)

    /**
     * Icons for the six material boxes, in material-number order.
     */
    val ob_matFragIconImg = intArrayOf(R.drawable.s2_ob_framemat001iron,R.drawable.s2_ob_framemat002gold,R.drawable.s2_ob_framemat007ame,R.drawable.s2_ob_framemat003emerald,R.drawable.s2_ob_framemat004ruby,R.drawable.s2_ob_framemat005diamond)
    /**
     * Per-material values that OB_ValueReset hands to MA.FragTrade together with the owned count.
     */
    val ob_matFragNo = intArrayOf(3,5,6,9,12,13)

    // 상점 아이템
    //0:철, 1:금, 2:자수정, 3:에메랄드, 4:루비, 5:다이아
    val ob_ShopItemIcon = intArrayOf(R.drawable.s2_mineralicon02,R.drawable.s2_mineralicon04,R.drawable.s2_mineralicon05,R.drawable.s2_mineralicon08,R.drawable.s2_mineralicon11,R.drawable.s2_mineralicon12)
    val ob_ShopItemMineralNo = intArrayOf(3,5,6,9,12,13)
    val ob_ShopItemMineralNum = intArrayOf(1,1,1,1,1,1)
    val ob_ShopCostFragNo = intArrayOf(3,5,6,9,12,13)
    val ob_ShopCostFragNum = intArrayOf(100,100,100,100,100,100)

    //클릭 애니메이션
    private val ob_clickAni = intArrayOf(R.drawable.s2_ob_clickangleline,R.drawable.s2_ob_clickangleline1,R.drawable.s2_ob_clickangleline2,R.drawable.s2_ob_clickangleline3,R.drawable.s2_ob_clickangleline4)
    private val ob_aimAni = intArrayOf(R.drawable.s2_ob_pickangleline,R.drawable.s2_ob_pickangleline1,R.drawable.s2_ob_pickangleline2,R.drawable.s2_ob_pickangleline3,R.drawable.s2_ob_pickangleline4,R.drawable.s2_ob_pickangleline5)

    /**
     * Hex colors per tier without '#' or alpha. OB_StartPickUpdate prefixes an alpha for the start
     * line gradient, and OB_VotePickGet prefixes '#' for the payout message.
     */
    private val ob_lineColor = arrayOf("7c7c7c", "b3b3b3", "ffd040", "b982ff", "82ffb9", "ff4c4c", "82ddff")

    //튜토리얼 애니메이션
    private val ob_tutoAni = intArrayOf(R.drawable.s2_ob_tutofinger,R.drawable.s2_ob_tutofinger1,R.drawable.s2_ob_tutofinger2,R.drawable.s2_ob_tutofinger3,R.drawable.s2_ob_tutofinger4,R.drawable.s2_ob_tutofinger5,R.drawable.s2_ob_tutofinger1)
    private val ob_tutoAni_Dur = intArrayOf(400,100,100,100,100,100,400)


    /**
     * Writes the shared state into the given editor and leaves committing to the caller. Per-throw
     * counters in this class are not written, only the throw vector ob_pickThrowX/Y, which is what
     * OB_StartClick uses to restart an interrupted throw.
     */
    fun OB_OreBreaker_Data(DS_prefEditor: SharedPreferences.Editor) //이후 SharedPreference 저장용
    {
        var i: Int
        var j: Int
        var max: Int

        DS_prefEditor.putFloat("ob_bgY", MainActivity.Companion.v0.ob_bgY)
        i = 0
        max = MainActivity.Companion.v0.ob_blockCode.size
        // Block codes are stored under ob_blockCode<column>_<row>, column first, so any reader
        // must build the keys in the same order.
        while (i < max) {
            j = 0
            // Each row is cast and measured on its own, so rows of differing width would still be
            // written in full.
            val size = (MainActivity.Companion.v0.ob_blockCode.get(i) as ArrayList<Int>).size
            while (j < size) {
                DS_prefEditor.putInt(
                    "ob_blockCode" + j + "_" + i,
                    MainActivity.Companion.v0.ob_blockCode.get(i).get(j)
                )
                j++
            }
            i++
        }
        DS_prefEditor.putInt("ob_createFloor", MainActivity.Companion.v0.ob_createFloor)
        // Seven pick tiers and six materials, matching the ranges of pick and material numbers.
        for (n in 0..6) {
            DS_prefEditor.putInt("ob_pickMaxNum$n", MainActivity.Companion.v0.ob_pickMaxNum.get(n))
            DS_prefEditor.putInt("ob_pickVoteCode$n", MainActivity.Companion.v0.ob_pickVoteCode.get(n))
        }
        for (n in 0..5) {
            DS_prefEditor.putInt("ob_matOwnedNum$n", MainActivity.Companion.v0.ob_matOwnedNum.get(n))
            DS_prefEditor.putBoolean("ob_matOwned$n", MainActivity.Companion.v0.ob_matOwned.get(n) as Boolean)
        }

        DS_prefEditor.putFloat("ob_pickStartX", MainActivity.Companion.v0.ob_pickStartX)
        DS_prefEditor.putInt("ob_matIdx", MainActivity.Companion.v0.ob_matIdx)
        i = 0
        // ob_matIdx is the last list index, so this writes entries 0..ob_matIdx, the whole list.
        // With ob_matIdx -1 nothing is written.
        max = MainActivity.Companion.v0.ob_matIdx + 1
        while (i < max) {
            DS_prefEditor.putInt("ob_matNo$i", ob_mat[i].matNo)
            DS_prefEditor.putFloat("ob_matX$i", ob_mat[i].x)
            DS_prefEditor.putFloat("ob_matY$i", ob_mat[i].y)
            i++
        }
        DS_prefEditor.putInt("ob_interAdScore", MainActivity.Companion.v0.ob_interAdScore)
        DS_prefEditor.putInt("ob_score", MainActivity.Companion.v0.ob_score)
        DS_prefEditor.putInt("ob_tryNum", MainActivity.Companion.v0.ob_tryNum)
        DS_prefEditor.putFloat("ob_pickThrowX", MainActivity.Companion.v0.ob_pickThrowX)
        DS_prefEditor.putFloat("ob_pickThrowY", MainActivity.Companion.v0.ob_pickThrowY)
        DS_prefEditor.putInt("ob_startPointPickNo", MainActivity.Companion.v0.ob_startPointPickNo)
        DS_prefEditor.putInt("ob_highScore", MainActivity.Companion.v0.ob_highScore)
        DS_prefEditor.putBoolean("ob_updateScore", MainActivity.Companion.v0.ob_updateScore)
    }

    fun OB_MiniStart_OreBreaker() {
        MainActivity.Companion.v0.miniCode = MainActivity.fu.SetCodeValue(9, 0, 0, 0)

        //게임 시작할 때 최고점수 읽어오기
        if (MainActivity.fg.scoreLast_OreBreaker == -1L)    //처음일 경우만 그렇게
        {
            // A value of -1 marks the best score as needing a load. It is set to 0 first, so the
            // load is requested only once per marking. OB_MiniStart_OreBreaker_GameOver sets it
            // back to -1 when a new score beats it.
            MainActivity.fg.scoreLast_OreBreaker = 0L
            MainActivity.fg.LoadBestScore(
                R.string.leaderboard_ore_breaker,
                3,
                1,
                true
            )
        }

        OB_SceneSet_Mini_OreBreaker()   //리소스 호출들
    }


    /**
     * Builds the images, texts and visibility of the scene from the saved state, then calls
     * OB_ResolSet_Mini_OreBreaker last to size and place everything. Play-only parts are left
     * hidden until OB_StartClick shows them: the vote row, the material boxes and, in the block
     * pass, the texts of empty cells.
     */
    fun OB_SceneSet_Mini_OreBreaker() { // Stage Scene Set
        /* VisibleStart */
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, ob_l_Background)], true)

        // Background images
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background)], true)
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background + 1)], true)
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background + 2)], true)
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background + 3)], true)

        // The background panels are chosen from ob_bgY here, before layout, so a resumed run shows
        // the depth it was saved at.
        OB_BackgroundImgSet() // Background Img Set

        // Floor, FloorUnder, Block
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, ob_l_Game)], true) // Game Layout
        setV.I_BmpV(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game], VV.mini_Imgv, ob_i_Floor)], R.drawable.s2_ob_underground_bottom) // Floor Img

        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game], VV.mini_Imgv, ob_i_FloorUnder)], true) // FloorUnderResource Visible

        // Block, Pick Gen (Object Show Up)
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game], VV.mini_Layout, ob_l_Block)], true)

        // InCnt advances for empty cells too. That keeps cell (row, col) at image ob_i_Block+InCnt
        // and text InCnt, equal to 7*row+col as used by OB_BlockCreate and OB_BlockHit, as long as
        // every row holds seven entries.
        var InCnt = 0 // Count : Blockimg
        for (i in 0 until v0.ob_blockCode.size) { // Height
            for (j in 0 until v0.ob_blockCode[i].size) { // Width
                if (v0.ob_blockCode[i][j] > 0) { // Real Obj
                    // The image row is the block number and the column is the crack stage. The
                    // stage compares the current HP with the floor number, the HP the block
                    // started with. For example, a floor-8 block at HP 3 shows stage 2.
                    setV.I_BmpV(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Block], VV.mini_Imgv, ob_i_Block + InCnt)], // get Mini_Resource Obj
                        ((ob_blockImg[OB_BlockCodeNo(j, i)][OB_BlockCrackIdx(OB_BlockCodeHp(j, i), OB_BlockFloor(i))]))) // set Mini_ResourceBlock (Picture)
                    setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Block], VV.mini_Txtv, InCnt)], v0.nesFont, Color.WHITE, 12, FU.ValueOutput_EN(OB_BlockCodeHp(j, i))) // set Block Text
                    InCnt ++
                } else { // Empty Obj
                    // Empty cells still receive their text so the view is initialised, but both
                    // image and text are hidden.
                    setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Block], VV.mini_Imgv, ob_i_Block + InCnt)], false)
                    setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Block], VV.mini_Txtv, InCnt)], v0.nesFont, Color.WHITE, 12, FU.ValueOutput_EN(OB_BlockCodeHp(j, i)))
                    setV.Visible(VV.mini_Txtv[InCnt], false)
                    InCnt ++
                }
            }
        }
        // StartLine
        setV.Gradient(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game], VV.mini_Imgv, ob_i_StartLine)], "#80636363", "#ff636363", "#80636363", 32F, true)
        // StartPoint
        aniV.AniInitStart(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game], VV.mini_Imgv, ob_i_StartPoint)], ob_pickAni[OB_StartPickNo()],
            0, ob_pickAni[OB_StartPickNo()].size, ob_pickAni_Dur, 0) // When Start OB Scene

        // Mat Set
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game], VV.mini_Layout, ob_l_Mat)], true) // LayoutMat Gen
        // Materials restored from the last session get fresh image views. Spent entries with matNo
        // -1 get none, and the layout pass skips them the same way.
        if (v0.ob_matIdx >= 0) { // Mat Exist 1+
            for (i in 0 .. v0.ob_matIdx) {
                if (ob_mat[i].matNo >= 0) {
                    ob_mat[i].mat_Imgv = setV.ImgViewAdd(VV.mini_Layout[ob_l_Mat]) // Add New ImgView
                    aniV.AniInitStartV(ob_mat[i].mat_Imgv, ob_matFragAni[ob_mat[i].matNo],
                        0, ob_matFragAni[ob_mat[i].matNo].size, ob_matFragAni_Dur, 0) // When OB Scene Set
                }
            }
        }

        // Pick Gen
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game], VV.mini_Layout, ob_l_Pick)], true)
        // The counter sits right of the start point when the point is in the left half and left of
        // it otherwise. The alignment value 11 or 1 is chosen together with the matching x in
        // OB_ResolSet_Mini_OreBreaker and OB_Process_OreBreaker_Pick_StartPoint.
        setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Game], VV.mini_Txtv, ob_t_PickNum)], v0.nesFont, Color.WHITE, if(v0.ob_pickStartX <= 240) 11 else 1, OB_RemainingPickNumTxt()) // Remain Pick Num Set

        /* VisibleStart.. */
        // OreBreakerGameUI
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, ob_l_Ui)], true)

        // VotePick Ui
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui], VV.mini_Layout, ob_l_Ui_VotePick)], false)
        // VotePick Set
        for (i in 0 until 7) { // Vote Num
            // Vote pick visible only when it has a code
            setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_VotePick], VV.mini_Imgv, ob_i_PickVote + i)], v0.ob_pickVoteCode[i] > 0)
            // A vote code is packed as tier*10000+grade by OB_VotePickCreate. Its two read-back
            // parts select the row and column of ob_votePickImg, and code 0 means the slot offers
            // nothing.
            if (v0.ob_pickVoteCode[i] > 0) // When Dice Ui True
                setV.I_Bmp(VV.mini_Imgv[ob_i_PickVote + i] as ImageView, ob_votePickImg[FU.GetCodeValue(v0.ob_pickVoteCode[i], 0, 1)][FU.GetCodeValue(v0.ob_pickVoteCode[i], 1, 1)]) // Random Dice Pick Resource ID

            // Vote counts start blank and are filled in by OB_Process_OreBreaker_Pick as picks
            // land.
            setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_VotePick], VV.mini_Txtv, ob_t_PickVote + i)], v0.nesFont, Color.WHITE, 12,"")
            setV.Gradient(VV.mini_Txtv[ob_t_PickVote + i], v0.Str(R.string.b_black_75), v0.Str(R.string.b_trans), 0F, false)
        }

        // MatBox Set
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui], VV.mini_Layout, ob_l_Ui_MatBox)], false)
        // A material box is shown only once that material has ever been owned, and counts above 99
        // read "99+".
        for (i in 0 until 6) { // Mat Fragment Num
            setV.I_Bmp(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_MatBox], VV.mini_Imgv, ob_i_MatBox + i)], ob_matFragIconImg[i])
            setV.Visible(VV.mini_Imgv[ob_i_MatBox + i], v0.ob_matOwned[i]) // Active Mat Box Ui Check
            setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_MatBox], VV.mini_Txtv, ob_t_MatBox + i)], v0.nesFont, Color.WHITE, 12,
                if(v0.ob_matOwnedNum[i] <= 99) v0.ob_matOwnedNum[i].toString() else "99+")
            setV.Visible(VV.mini_Txtv[ob_t_MatBox + i], v0.ob_matOwned[i]) // Active Mat Number txt Ui Check
        }

        // VoteEff Ui
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_VoteEff)], false)
        setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_VoteEff)], v0.nesFont, Color.WHITE, 12, "") // Num OverView

        // Score
        setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_Score)], v0.fatFont, Color.WHITE, 12, v0.ob_score.toString())

        // The click effect and aim line loop their frames at 62.5% opacity.
        aniV.AniInitStart(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_ClickEff)] as ImageView, ob_clickAni, 0, ob_clickAni.size, 100, 0)
        setV.Alpha(VV.mini_Imgv[ob_i_ClickEff], 0.625F)

        // AimLine
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui], VV.mini_Layout, ob_l_Ui_Aim)], true)
        aniV.AniInitStart(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_Aim], VV.mini_Imgv, ob_i_AimLine)] as ImageView, ob_aimAni, 0, ob_aimAni.size, 50, 0)
        setV.Alpha(VV.mini_Imgv[ob_i_AimLine], 0.625F)

        // GuideAni
        aniV.AniInitStart(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_Guide)] as ImageView, ob_tutoAni, 0, ob_tutoAni.size, ob_tutoAni_Dur, 0)
        // BottomUi :: Best, Rank, Flag
        // Best Score
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_Best)], v0.CustomFont(), Color.WHITE, 11,
            v0.Str(R.string.my_Info_Line8)+ if(v0.ob_highScore > 0) v0.ob_highScore else v0.Str(R.string.none))

        // Best Rank (weekly + overall)
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_Rank)], v0.nesFont, FU.RgbHex(v0.Str(R.string.t_gray)), 11,
            FG.bestScoreTxt_OreBreaker_Weekly + FG.bestScoreTxt_OreBreaker)

        // Buttons
        setV.Visible(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_Screen, MA.touchListener)], true) // Touch Area
        // The touch area and the three buttons all register MA.touchListener.
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_CloseBtn, MA.touchListener)], R.drawable.s2_btn_80_close) // Close
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_FlagBtn, MA.touchListener)], R.drawable.s2_btn_60) // Flag Backgound

        // The country flag is built from v0.countryCode only when rankingFlag is on. Otherwise an
        // empty code is passed, leaving just the label.
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_FlagBtn)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.flag) + "<br>" + FU.CountryCodeToFlag((if(v0.rankingFlag) v0.countryCode else null) ?: "")) // Flag Set
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_ShopBtn, MA.touchListener)], R.drawable.s2_btn_60_woodshop) // MatShop
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_HelpBtn, MA.touchListener)], R.drawable.s2_btn_40_question) // Help
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_TapToStart)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.screenclick)) // TapToStart

        /* ResolSet */
        OB_ResolSet_Mini_OreBreaker()
    }

    /** 미니 게임 오리 브레이커의 레이아웃, 이미지, 텍스트, 버튼 크기 및 위치 설정 */
    fun OB_ResolSet_Mini_OreBreaker(){
        // Sets geometry only. Every size and position is given in design units, with the playfield
        // 480 wide, and converted by v0.R_W, R_H, R_X and R_Y.
        v0.resolTimer = 0

        //// 전광판으로 움직이게 할 배경 설정
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9] as FrameLayout, VV.mini_Layout, ob_l_Background)] as View,
            v0.R_W(480f), v0.R_H(1920f),
            0f, v0.R_Y((v0.ob_bgY%480)-ob_over)
        )
        // The background layer is 1920 tall with four 480-tall panels stacked inside. Placing it
        // at ob_bgY mod 480 minus ob_over makes the panels slide up and jump back one panel per
        // 480 units; for example, ob_bgY -500 gives -20-12 = -32.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, 0f
        )
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background+1)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, v0.R_Y(480f)
        )
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background+2)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, v0.R_Y(480f*2)
        )
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background] as FrameLayout, VV.mini_Imgv, ob_i_Background+3)] as View,
            v0.R_W(480f), v0.R_H(480f),
            0f, v0.R_Y(480f*3)
        )

        //// 게임 구성요소 레이아웃 설정
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9] as FrameLayout, VV.mini_Layout, ob_l_Game)] as View,
            v0.R_W(480f), v0.screenHeight+v0.R_H(ob_over),
            0f, v0.R_Y(-ob_over)
        ) //다른 요소 하단 모두 고려한 Game 레이아웃 높이 및 여유분 확보

        // The floor image sits at 686, and the stone tile fills from 812 to the bottom of the
        // screen, allowing for ob_over.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_Floor)] as View,
            v0.R_W(420f), v0.R_H(126f),
            v0.R_X(30f), v0.R_Y(686f)
        )
        setV.WHXYI_TileV(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_FloorUnder)] as ImageView,
            v0.R_W(420f), v0.screenHeight-v0.R_H(812f-ob_over),
            v0.R_X(30f), v0.R_Y(812f),
            v0.R_W(44f), v0.R_H(40f),
            R.drawable.s2_ob_stonetile
        )

        // The block layer is one 60-unit row per ob_blockCode row, placed at OB_BlockLayoutY so it
        // moves with the background scroll.
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Layout, ob_l_Block)] as View,
            v0.R_W(480f), v0.R_H(ob_floorHeight*v0.ob_blockCode.size),
            0f, v0.R_Y(OB_BlockLayoutY())
        )
        var I: Int = 0
        for(j in v0.ob_blockCode.indices){
            for(i in (v0.ob_blockCode[j] as ArrayList<*>).indices){
                // Cell (row j, column i) sits at x 30+60i, y 60j inside the block layer, with its
                // HP text 15 units lower. Seven columns span x 30 to 450, which is why picks, 20
                // wide, are held between 40 and 440.
                setV.WHXY(
                    VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Block] as FrameLayout, VV.mini_Imgv, ob_i_Block+I)] as View,
                    v0.R_W(60f), v0.R_H(ob_floorHeight),
                    v0.R_X(30f+i*60f), v0.R_Y(j*ob_floorHeight)
                )
                setV.T_WHXYS(
                    VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Block] as FrameLayout, VV.mini_Txtv, I)] as TextView,
                    v0.R_W(60f), v0.R_H(60f),
                    v0.R_X(30f+60f*i), v0.R_Y(15f+j*ob_floorHeight), v0.R_Y(30f)
                )
                setV.T_Shadow(VV.mini_Txtv[I] as TextView, v0.R_X(3f), v0.R_Y(3f), Color.BLACK)
                I+=1
            }
        }

        // The start line runs from x 32 to 448 and is centred on ob_pickStartY.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_StartLine)] as View,
            v0.R_W(416f), v0.R_H(3f),
            v0.R_X(32f), v0.R_Y(ob_pickStartY-1.5f)
        )
        // The start point is 20 by 20, centred on (ob_pickStartX, ob_pickStartY).
        // OB_Process_OreBreaker_Pick_StartPoint later compares its view x against nextX-10.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Imgv, ob_i_StartPoint)] as View,
            v0.R_W(20f), v0.R_H(20f),
            v0.R_X(v0.ob_pickStartX-10f), v0.R_Y(ob_pickStartY-10f)
        )

        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Layout, ob_l_Mat)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )

        // Each live material piece is 30 by 30, centred on its stored coordinates.
        if(v0.ob_matIdx >= 0){
            for(i in 0..v0.ob_matIdx){
                if(ob_mat[i].matNo>=0){
                    setV.WHXY(
                        ob_mat[i].mat_Imgv as View,
                        v0.R_W(30f), v0.R_H(30f),
                        v0.R_X(ob_mat[i].x-15f), v0.R_Y(ob_mat[i].y-15f)
                    )
                }
            }
        }

        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Layout, ob_l_Pick)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )
        // Same side rule as the counter's alignment: 20 to the right of the start point in the
        // left half, 80 to the left otherwise.
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Game] as FrameLayout, VV.mini_Txtv, ob_t_PickNum)] as TextView,
            v0.R_W(60f), v0.R_H(30f),
            v0.R_X(if(v0.ob_pickStartX<=240f) v0.ob_pickStartX+20 else v0.ob_pickStartX-80), v0.R_Y(ob_pickStartY-15), v0.R_Y(30f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_PickNum] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        // 구역 UI
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9] as FrameLayout, VV.mini_Layout, ob_l_Ui)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )
        //// 구역별 개별 설정
        //// 픽 투표 구역
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Layout, ob_l_Ui_VotePick)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, v0.R_Y(-ob_over)
        )
        /// 픽 투표 아이콘 및 텍스트
        for(i in 0..6){
            // Icon i starts at x 44+60i, so a 32-wide icon is centred on 60+60i, the centre of
            // block column i. A pick landing over column i therefore votes for the icon directly
            // above it.
            setV.WHXY(
                VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_VotePick] as FrameLayout, VV.mini_Imgv, ob_i_PickVote+i)] as View,
                v0.R_W(32f), v0.R_H(24f),
                v0.R_X(44f+i*60f), v0.R_Y(ob_pickStartY-72)
            )
            setV.T_WHXYS(
                VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_VotePick] as FrameLayout, VV.mini_Txtv, ob_t_PickVote+i)] as TextView,
                v0.R_W(56f), v0.R_H(36f),
                v0.R_X(32f+i*60f), v0.R_Y(ob_pickStartY-48), v0.R_Y(30f)
            )
            setV.T_Shadow(VV.mini_Txtv[ob_t_PickVote+i] as TextView, v0.R_X(3f), v0.R_Y(3f), Color.BLACK)
        }

        //// 아이템 핀넬
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Layout, ob_l_Ui_MatBox)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, v0.R_Y(-ob_over)
        )
        // Boxes 0–2 start at x 80, 114 and 148, and boxes 3–5 add a 120 gap. For example, box 3 is
        // at 80+102+120 = 302.
        for(i in 0..5){
            setV.WHXY(
                VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_MatBox] as FrameLayout, VV.mini_Imgv, ob_i_MatBox+i)] as View,
                v0.R_W(30f), v0.R_H(40f),
                v0.R_X(80f+34*i+(if(i<3) 0 else 120)), v0.R_Y(ob_pickStartY-120-ob_over+8)
            )
            setV.T_WHXYS(
                VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_MatBox] as FrameLayout, VV.mini_Txtv, ob_t_MatBox+i)] as TextView,
                v0.R_W(50f), v0.R_H(40f),
                v0.R_X(70f+34*i+(if(i<3) 0 else 120)), v0.R_Y(ob_pickStartY-97-ob_over+8), v0.R_Y(20f)
            )
            setV.T_Shadow(VV.mini_Txtv[ob_t_MatBox+i] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        }

        //// 투표 효과
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_VoteEff)] as View,
            v0.R_W(32f), v0.R_H(24f),
            v0.R_X(44f), v0.R_Y(ob_pickStartY-72-ob_over)
        )
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_VoteEff)] as TextView,
            v0.R_W(56f), v0.R_H(36f),
            v0.R_X(32f), v0.R_Y(ob_pickStartY-48-ob_over), v0.R_Y(30f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_VoteEff] as TextView, v0.R_X(3f), v0.R_Y(3f), Color.BLACK)

        // The score uses four font sizes by digit count, the same thresholds OB_ScoreGet applies
        // when the score changes.
        setV.WHXY(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_Score)] as View,
            v0.R_W(160f), v0.R_H(56f),
            v0.R_X(160f), v0.R_Y(ob_pickStartY-130-ob_over)
        )

        // 점수 자릿수에 따라 글자 크기 조절
        if(v0.ob_score<100) setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(56f))
        else if(v0.ob_score<1000) setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(48f))
        else if(v0.ob_score<10000) setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(36f))
        else setV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_Y(28f))

        setV.T_Shadow(VV.mini_Txtv[ob_t_Score] as TextView, v0.R_X(6f), v0.R_Y(6f), Color.BLACK)

        // 구역 효과 : 클릭 이펙트
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_ClickEff)] as View,
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(v0.ob_pickStartX-30f), v0.R_Y(ob_pickStartY-30f)
        )

        // 구역 효과 : 에임
        setV.WHXY(
            VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Layout, ob_l_Ui_Aim)] as View,
            v0.R_W(420f), v0.R_H(790f-ob_pickStartY),
            v0.R_X(30f), v0.R_Y(ob_pickStartY-10f-ob_over)
        )
        // The aim layer starts at x 30, so a 3-wide line at ob_pickStartX-31.5 is centred on
        // ob_pickStartX. Its 1470 height from -725 puts its middle 10 units below the layer top,
        // the same screen height as the start point's centre.
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_Aim] as FrameLayout, VV.mini_Imgv, ob_i_AimLine)] as View,
            v0.R_W(3f), v0.R_H(1470f),
            v0.R_X(v0.ob_pickStartX-31.5f), v0.R_Y(-725f)
        )

        // 구역 효과 : 튜토리얼
        setV.WHXY(
            VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_Guide)] as View,
            v0.R_W(180f), v0.R_H(120f),
            v0.R_X(150f), v0.R_Y(580f)
        )

        // 신기록
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_Best)] as TextView,
            v0.R_W(160f), v0.R_H(40f),
            v0.R_X(50f), v0.R_Y(250f), v0.CustomFontSize(18f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_Best] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
        // The rank text is 300 tall to hold both the weekly and the overall rank lines.
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_Rank)] as TextView,
            v0.R_W(120f), v0.R_H(300f),
            v0.R_X(50f), v0.R_Y(275f), v0.R_Y(24f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_Rank] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)

        //// 화면 터치 가능하도록 설정
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_Screen, MA.touchListener)] as View,
            v0.R_W(480f), v0.screenHeight,
            0f, 0f
        )

        // 닫기
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_CloseBtn, MA.touchListener)] as View,
            v0.R_W(80f-(if(v0.Mini(1)==0) 0 else 20)), v0.R_H(80f-(if(v0.Mini(1)==0) 0 else 20)),
            v0.R_X(385f+(if(v0.Mini(1)==0) 0 else 20)), v0.R_Y(v0.topUiY+(if(v0.Mini(1)==0) 30 else 15))
        )

        // 깃발 버튼
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_FlagBtn, MA.touchListener)] as View,
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(405f), v0.R_Y(v0.topUiY+140f)
        )
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_FlagBtn)] as TextView,
            v0.R_W(80f), v0.R_H(40f),
            v0.R_X(395f), v0.R_Y(v0.topUiY+153f), v0.CustomFontSize(15f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_FlagBtn] as TextView, v0.R_X(1f), v0.R_Y(1f), Color.BLACK)

        // 아이템 구매하기
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_ShopBtn, MA.touchListener)] as View,
            v0.R_W(60f), v0.R_H(60f),
            v0.R_X(405f), v0.R_Y(v0.topUiY+220f)
        )

        // 도움말
        setV.WHXY(
            VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Imgv, ob_i_HelpBtn, MA.touchListener)] as View,
            v0.R_W(40f), v0.R_H(40f),
            v0.R_X(425f), v0.R_Y(v0.topUiY+310f)
        )

        // Tap to Start.
        setV.T_WHXYS(
            VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui] as FrameLayout, VV.mini_Txtv, ob_t_TapToStart)] as TextView,
            v0.R_W(360f), v0.R_H(60f),
            v0.R_X(60f), v0.PadCom_Y()+v0.R_Y(600f), v0.CustomFontSize(24f)
        )
        setV.T_Shadow(VV.mini_Txtv[ob_t_TapToStart] as TextView, v0.R_X(2f), v0.R_Y(2f), Color.BLACK)
    }

    /**
     * Ends a run. It writes v0.miniCode, plays a sound, flushes messages, raises the high score,
     * submits the score at most once, then builds the shard scene.
     */
    fun OB_MiniStart_OreBreaker_GameOver() // 곡괭이를 던지고 게임 완료후
    {
        MainActivity.v0.miniCode = MainActivity.FU.SetCodeValue(9,2,0,0)
        MA.SndPlay(22,1f)
        MainActivity.FS.AllMessageFast()
        // The high score is raised before the submission check, so the final menu sound in
        // OB_Process_OreBreaker_GameOver can tell a new best by equality.
        if(MainActivity.v0.ob_highScore < MainActivity.v0.ob_score)
        {MainActivity.v0.ob_highScore = MainActivity.v0.ob_score}

        // The score is submitted only when it beats update_OreBreaker and this run has not
        // submitted yet. The flag is written with apply at once, so a restart before the next full
        // save does not send it again; OB_ValueReset clears it for the next run.
        if(MainActivity.v0.update_OreBreaker < MainActivity.v0.ob_score && !MainActivity.v0.ob_updateScore)
        {
            MainActivity.v0.update_OreBreaker = MainActivity.v0.ob_score
            MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_ore_breaker,MainActivity.v0.ob_score,MainActivity.FG.MyFlag())
            // Beating the cached best marks it for a reload the next time the mini game starts.
            if(MainActivity.v0.ob_score > MainActivity.FG.scoreLast_OreBreaker) {MainActivity.FG.scoreLast_OreBreaker = -1L}
            MainActivity.v0.ob_updateScore = true
            MainActivity.v0.pref.edit().putBoolean("ob_updateScore",MainActivity.v0.ob_updateScore).apply()
        }

        OB_SceneSet_Mini_OreBreaker_GameOver()
    }
    /**
     * Replaces the play UI with four shards of the start-point pick: two 5 units above and two 5
     * units below its centre, one left and one right each, with random outward speed and upward
     * spdY. OB_ResolSet_Mini_OreBreaker_GameOver addresses them as ob_pick[0] to [3], so ob_pick
     * must be empty here; OB_PickClear empties it at the end of each throw.
     */
    fun OB_SceneSet_Mini_OreBreaker_GameOver() // 게임오버시 나중에 배치할 항목 세팅
    {
        MainActivity.setV.Visible(VV.mini_Layout[ob_l_Ui],false)

        MainActivity.aniV.FadeOutZoomOut(VV.mini_Imgv[ob_i_StartLine],1000)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_StartPoint],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_PickNum],false)

        ob_pick.add(OB_Pickaxe())
        var pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX-5f
        ob_pick[pickNo].spdX = -MainActivity.FU.RandomCom(3, 4).toFloat()
        ob_pick[pickNo].y = ob_pickStartY-5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(5, 6).toFloat()
        // Each shard uses a different piece of ob_breakPickImg for the current start tier, pieces
        // 0 to 3 in order.
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][0],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][0].size, ob_pickAni_Dur, 0)

        ob_pick.add(OB_Pickaxe())
        pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX+5f
        ob_pick[pickNo].spdX = MainActivity.FU.RandomCom(3, 4).toFloat()
        ob_pick[pickNo].y = ob_pickStartY-5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(5, 6).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][1],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][1].size, ob_pickAni_Dur, 0)

        ob_pick.add(OB_Pickaxe())
        pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX-5f
        // The lower two shards get smaller random speeds than the upper two, so they fly less far.
        ob_pick[pickNo].spdX = -MainActivity.FU.RandomCom(2, 3).toFloat()
        ob_pick[pickNo].y = ob_pickStartY+5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(3, 4).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][2],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][2].size, ob_pickAni_Dur, 0)

        ob_pick.add(OB_Pickaxe())
        pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX+5f
        ob_pick[pickNo].spdX = MainActivity.FU.RandomCom(2, 3).toFloat()
        ob_pick[pickNo].y = ob_pickStartY+5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(3, 4).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][3],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][3].size, ob_pickAni_Dur, 0)

        OB_ResolSet_Mini_OreBreaker_GameOver()
    }
    /**
     * Sizes each shard 10 by 10, centred on its position. OB_Process_OreBreaker_GameOver keeps the
     * same 5-unit offset when it moves them.
     */
    fun OB_ResolSet_Mini_OreBreaker_GameOver() // 해상도 설정 다시하기
    {
        MainActivity.setV.WHXY(ob_pick[0].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[0].x-5f),MainActivity.v0.R_Y(ob_pick[0].y-5f))

        MainActivity.setV.WHXY(ob_pick[1].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[1].x-5f),MainActivity.v0.R_Y(ob_pick[1].y-5f))

        MainActivity.setV.WHXY(ob_pick[2].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[2].x-5f),MainActivity.v0.R_Y(ob_pick[2].y-5f))

        MainActivity.setV.WHXY(ob_pick[3].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[3].x-5f),MainActivity.v0.R_Y(ob_pick[3].y-5f))

    }

    fun OB_BackgroundImgSet() // 배경 이미지 현재 거리 보고 세팅하기
    {
        // Counts whole 480-unit screens scrolled: diff = -(ob_bgY as Int)/480. At 0 the panels
        // show ob_bgImg 0, 1, 2, 2; at 1 they show 1, 2, 2, 2; from 2 on every panel is ob_bgImg
        // 2. For example, ob_bgY -1000 gives diff 2.
        val diff = -MainActivity.v0.ob_bgY.toInt()/480
        if(diff == 0)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[0])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[1])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
        else if(diff == 1)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[1])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
        else if(diff%2 == 0)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
        else if(diff%2 == 1)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
    }

    // ● 블럭관련 함수 . 블럭번호, 블럭HP값
    fun OB_BlockCodeNo(idx:Int,listNo: Int):Int { return (MainActivity.v0.ob_blockCode[listNo] as ArrayList<Int>)[idx]/10000000 }
    /**
     * A block code packs block number × 10000000 + HP into one Int, and 0 means an empty cell.
     * OB_BlockCodeNo and OB_BlockCodeHp split it with / and %; for example, 30000012 is block 3
     * with 12 HP.
     */
    fun OB_BlockCodeHp(idx:Int,listNo: Int):Int { return (MainActivity.v0.ob_blockCode[listNo] as ArrayList<Int>)[idx]%10000000 }
    /**
     * Stores a new code after passing the number through FU.Less with 99 and the HP through
     * FU.Less with ob_maxIntValue. Floor 1 uses block number 0, so its code is just its HP, 1,
     * which still reads as a filled cell.
     */
    fun OB_BlockCodeSet(idx:Int,listNo: Int,best_Index:Int,setNum:Int) // 배열위치, 블럭번호, 블럭HP값
    { (MainActivity.v0.ob_blockCode[listNo] as ArrayList<Int>)[idx] =
        MainActivity.FU.Less(best_Index,99)*10000000 + (MainActivity.FU.Less(setNum,ob_maxIntValue)) }
    /**
     * Splits MaxHp into quarters with integer division. MaxHp 8 gives thresholds 6, 4 and 2, so HP
     * 7 is stage 0, 5 is stage 1, 3 is stage 2 and 1 is stage 3. Below MaxHp 4 every threshold is
     * 0, so the stage stays 0.
     */
    fun OB_BlockCrackIdx(MyHp: Int, MaxHp: Int): Int // 내 HP, 최대 HP  // 현재 HP에 따라 블럭 균열 추가~!
    { return if(MyHp >= (MaxHp/4)*3) {0} else if(MyHp >= (MaxHp/4)*2) {1} else if(MyHp >= (MaxHp/4)*1) {2} else {3} }
    /**
     * Gives the floor number of a row, which is also the HP its blocks started with. While
     * createFloor is at most the row count, row idx is floor idx+1. After rows start shifting, row
     * idx is floor createFloor-9+idx; for example, createFloor 15 makes row 0 floor 6.
     */
    fun OB_BlockFloor(idx:Int): Int
    { return if(MainActivity.v0.ob_createFloor <= MainActivity.v0.ob_blockCode.size) {idx+1} else { (MainActivity.v0.ob_createFloor-9)+idx } } // 생성층에 따라 보이는 층수를 다르게 표시함
    /**
     * Returns the best tier that has a count above zero, or stone when none does. This matches the
     * tier OB_PickCreate launches first, so the start point shows the first pick to fly.
     */
    fun OB_StartPickNo():Int
    {
        return when
        {
            (MainActivity.v0.ob_pickMaxNum[ob_pick6_Dia] as Int) > 0 -> ob_pick6_Dia
            (MainActivity.v0.ob_pickMaxNum[ob_pick5_Ruby] as Int) > 0 -> ob_pick5_Ruby
            (MainActivity.v0.ob_pickMaxNum[ob_pick4_Eme] as Int) > 0 -> ob_pick4_Eme
            (MainActivity.v0.ob_pickMaxNum[ob_pick3_Ame] as Int) > 0 -> ob_pick3_Ame
            (MainActivity.v0.ob_pickMaxNum[ob_pick2_Gold] as Int) > 0 -> ob_pick2_Gold
            (MainActivity.v0.ob_pickMaxNum[ob_pick1_Iron] as Int) > 0 -> ob_pick1_Iron
            else -> ob_pick0_Stone // 없으면 스톤으로
        }
    } // 가장 좋은 곡괭이부터 쓴다 ~
    /**
     * Total picks a throw launches: a throw ends when this many picks have been created and have
     * stopped.
     */
    fun OB_PickMaxNumCom():Int // 가진 곡괭이 개수 합계
    {
        var pickNum = 0
        for(i in MainActivity.v0.ob_pickMaxNum.indices) {
            pickNum += MainActivity.v0.ob_pickMaxNum[i] as Int
        }
        return pickNum
    }
    /**
     * Damage all picks deal with one hit each; for example, 3 stone and 1 iron give 3×1 + 1×2 = 5.
     * OB_VotePickCreate compares it with the next floor's number.
     */
    fun OB_PickTotalDmg():Int // 가진 곡괭이 공격력 합계
    {
        var dmg = 0
        for(i in MainActivity.v0.ob_pickMaxNum.indices) {
            dmg += ob_pickDmg[i] * (MainActivity.v0.ob_pickMaxNum[i] as Int)
        }
        return dmg
    }
    fun OB_RemainingPickNumTxt():String
    {
        // Shows "x" plus the number still to launch, or nothing once all are out.
        return if(OB_PickMaxNumCom() - ob_pickCurNum > 0) {"x"+MainActivity.FU.ValueOutput_EN(OB_PickMaxNumCom() - ob_pickCurNum)}
        else {""}
    }

    /**
     * Handles the tap that starts play. It writes v0.miniCode, shows the vote row, material boxes,
     * start line, start point, counter and score, hides the lobby texts and buttons, and turns the
     * close button into a smaller hidden one for play.
     */
    fun OB_StartClick()
    {
        MainActivity.v0.miniCode = MainActivity.FU.SetCodeValue(9,1,0,0)
        MainActivity.setV.Visible(VV.mini_Layout[ob_l_Ui_VotePick],true)
        MainActivity.setV.Visible(VV.mini_Layout[ob_l_Ui_MatBox],true)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_StartLine],true)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_StartPoint],true)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_PickNum],true)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_Score],true)
        var idx = 0
        for(h in MainActivity.v0.ob_blockCode.indices)
        {
            // Row 0's width is used for every row, so all rows must be the same length. idx then
            // follows 7*row+col when rows hold seven entries.
            for(i in 0 until (MainActivity.v0.ob_blockCode[0] as ArrayList<Int>).size)
            {
                MainActivity.setV.Visible(VV.mini_Txtv[idx],(MainActivity.v0.ob_blockCode[h] as ArrayList<Int>)[i] > 0)
                idx++ // 데이터 다 가져오고 ++ 하기
            }
        }
        MainActivity.setV.I_Bmp(VV.mini_Imgv[ob_i_CloseBtn],R.drawable.s2_btn_60_close)
        MainActivity.setV.WHXY(VV.mini_Imgv[ob_i_CloseBtn],MainActivity.v0.R_W(60f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(405f),MainActivity.v0.R_Y(MainActivity.v0.topUiY+15f))
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_CloseBtn],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_Best],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_Rank],false)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_FlagBtn],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_FlagBtn],false)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_ShopBtn],false)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_HelpBtn],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_TapToStart],false)
        // 처음 시작할때만 하기
        if(MainActivity.v0.ob_createFloor == 0)
        {
            // Only a fresh run, with createFloor 0, grants one stone pick, rolls the first vote
            // and builds floor 1. The guide is shown for the first three tries.
            MainActivity.v0.ob_pickMaxNum[ob_pick0_Stone] = MainActivity.v0.ob_pickMaxNum[ob_pick0_Stone] as Int + 1
            MainActivity.setV.T_HTxt(VV.mini_Txtv[ob_t_PickNum],OB_RemainingPickNumTxt())
            OB_VotePickCreate()
            OB_BlockCreate()

            MainActivity.v0.ob_tryNum++
            if(MainActivity.v0.ob_tryNum <= 3) {MainActivity.setV.Visible(VV.mini_Imgv[ob_i_Guide],true)}
        }
        else
        {
            // A resumed run restarts the saved throw only when both components are nonzero.
            // OB_PickClear zeroes the vector, so zero means no throw was in progress when the game
            // was saved.
            if(MainActivity.v0.ob_pickThrowX == 0f) {return}
            if(MainActivity.v0.ob_pickThrowY == 0f) {return}
            OB_PickThrow(MainActivity.v0.ob_pickThrowX, MainActivity.v0.ob_pickThrowY)
        }
    }

    // This file is an excerpt of the Scene_Mini_OreBreaker class. It holds the fields and the
    // functions that build the pick vote, create block rows and choose ore types. These members
    // are declared in other parts of the class and are used here:
    // OB_BlockCodeNo, OB_BlockCodeHp, OB_BlockCodeSet, OB_BlockCrackIdx, OB_BlockFloor, OB_PickTotalDmg
    fun OB_VotePickCreate() {
        // Fills the seven vote slots. emptySlot gets code 0, an empty slot. When the next floor's
        // number exceeds OB_PickTotalDmg, the filled slot whose running count equals stoneSlot
        // offers two stones; for example, total damage 5 at createFloor 5 gives 6 > 5. Every other
        // filled slot gets code tier*10000+grade.
        var emptySlot = FU.RandomCom(0, 7)
        var stoneSlot = FU.RandomCom(0, 6)
        var filledCount = 0
        for (slot in 0..6) {
            if (slot == emptySlot) {
                V0.ob_pickVoteCode[slot] = 0
            } else {
                if (V0.ob_createFloor + 1 > OB_PickTotalDmg() && stoneSlot == filledCount) {
                    V0.ob_pickVoteCode[slot] = 10000 * ob_pick0_Stone + 2
                } else {
                    // A random roll chooses the offered pick; a tier is offered only when every lower
                    // pick and its material are owned. Grade 2 also needs three of the previous pick,
                    // two of the material and a lucky roll, otherwise the grade is 1.
                    var pickNo = ob_pick0_Stone
                    var pickGrade = 2
                    var ranPick = FU.RandomCom(0, 7)
                    // Rolls 0 and 1 both lead to the iron branch when a stone pick and an iron
                    // material are owned. Any roll that fails its tier's test, including 0 or 1
                    // without those, ends in the last else as one stone.
                    if (V0.ob_pickMaxNum[ob_pick0_Stone] < 1 || V0.ob_matOwnedNum[ob_mat0_Iron] < 1 || ranPick != ob_pick0_Stone && ranPick != ob_pick1_Iron) {
                        if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_matOwnedNum[ob_mat1_Gold] >= 1 && ranPick == ob_pick2_Gold) {
                            pickNo = ob_pick2_Gold
                            // Grade 2 asks for exactly what OB_VotePickGet later deducts for two
                            // picks: 2×2-1 = 3 of the previous tier and 2 of the material.
                            if (V0.ob_pickMaxNum[ob_pick1_Iron] < 3 || V0.ob_matOwnedNum[ob_mat1_Gold] < 2 || FU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_matOwnedNum[ob_mat2_Ame] >= 1 && ranPick == ob_pick3_Ame) {
                            pickNo = ob_pick3_Ame
                            if (V0.ob_pickMaxNum[ob_pick2_Gold] < 3 || V0.ob_matOwnedNum[ob_mat2_Ame] < 2 || FU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_pickMaxNum[ob_pick3_Ame] >= 1 && V0.ob_matOwnedNum[ob_mat3_Eme] >= 1 && ranPick == ob_pick4_Eme) {
                            pickNo = ob_pick4_Eme
                            if (V0.ob_pickMaxNum[ob_pick3_Ame] < 3 || V0.ob_matOwnedNum[ob_mat3_Eme] < 2 || FU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_pickMaxNum[ob_pick3_Ame] >= 1 && V0.ob_pickMaxNum[ob_pick4_Eme] >= 1 && V0.ob_matOwnedNum[ob_mat4_Ruby] >= 1 && ranPick == ob_pick5_Ruby) {
                            pickNo = ob_pick5_Ruby
                            if (V0.ob_pickMaxNum[ob_pick4_Eme] < 3 || V0.ob_matOwnedNum[ob_mat4_Ruby] < 2 || FU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_pickMaxNum[ob_pick3_Ame] >= 1 && V0.ob_pickMaxNum[ob_pick4_Eme] >= 1 && V0.ob_pickMaxNum[ob_pick5_Ruby] >= 1 && V0.ob_matOwnedNum[ob_mat5_Dia] >= 1 && ranPick == ob_pick6_Dia) {
                            pickNo = ob_pick6_Dia
                            if (V0.ob_pickMaxNum[ob_pick5_Ruby] < 3 || V0.ob_matOwnedNum[ob_mat5_Dia] < 2 || FU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else {
                            pickGrade = 1
                        }
                    } else {
                        pickNo = ob_pick1_Iron
                        if (V0.ob_pickMaxNum[ob_pick0_Stone] < 3 || V0.ob_matOwnedNum[ob_mat0_Iron] < 2 || FU.RandomCom(
                                0,
                                2
                            ) != 0
                        ) {
                            pickGrade = 1
                        }
                    }
                    // For example, a gold offer of grade 2 is stored as 2×10000+2 = 20002.
                    V0.ob_pickVoteCode[slot] = pickNo * 10000 + pickGrade
                }
                filledCount++
            }
            // Every slot gets its image, and the visibility call after it hides those with code 0.
            SetV.I_Bmp(VV.mini_Imgv[ob_i_PickVote + slot], ob_votePickImg[FU.GetCodeValue(V0.ob_pickVoteCode[slot], 0, 1)][FU.GetCodeValue(V0.ob_pickVoteCode[slot], 1, 1)])
            SetV.Visible(VV.mini_Imgv[ob_i_PickVote + slot], V0.ob_pickVoteCode[slot] > 0)
        }
        // The whole vote row fades in over 1.5 seconds after the slots are set.
        AniV.FadeIn(VV.mini_Layout[ob_l_Ui_VotePick], 1500)
    }

    /**
     * Adds the next floor. createFloor is raised first, so floor n fills row n-1 while rows
     * remain; after that every row shifts up one and the freed last row takes the new floor. Each
     * floor makes createNum attempts at random columns, and a repeated column overwrites, so a
     * floor may hold fewer blocks than attempts. Block HP equals the floor number.
     */
    fun OB_BlockCreate() {
        MA.SndPlay(44, 1f)
        V0.ob_createFloor++
        var check = 1
        var createNum: Int
        // Floor 1 uses block number 0 and floors 2–5 use number 1, so the first floors never drop
        // material.
        if (V0.ob_createFloor <= 5) {
            createNum = FU.RandomCom(1, 7)
            for (num in 1 until createNum + 1) {
                check = FU.RandomCom(0, 7)
                OB_BlockCodeSet(
                    check,
                    V0.ob_createFloor - 1,
                    if (V0.ob_createFloor == 1) 0 else 1,
                    V0.ob_createFloor
                )
                SetV.I_BmpV(
                    VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check],
                    ob_blockImg[OB_BlockCodeNo(
                        check,
                        V0.ob_createFloor - 1
                    )][0]
                )
                AniV.ZoomIn(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check], 500, 0.5f, 1f)
                SetV.T_HTxtV(
                    VV.mini_Txtv[7 * (V0.ob_createFloor - 1) + check],
                    FU.ValueOutput_EN(
                        OB_BlockCodeHp(
                            check,
                            V0.ob_createFloor - 1
                        )
                    )
                )
            }
        } else if (V0.ob_createFloor <= V0.ob_blockCode.size) {
            createNum = FU.RandomCom(1, 7)
            for (num in 1 until createNum + 1) {
                check = FU.RandomCom(0, 7)
                // Blocks stay number 1 up to floor 6; from floor 7 OB_OreCom picks the type, which
                // may be an ore that drops material.
                OB_BlockCodeSet(
                    check,
                    V0.ob_createFloor - 1,
                    if (V0.ob_createFloor <= 6) 1 else OB_OreCom(
                        V0.ob_createFloor
                    ),
                    V0.ob_createFloor
                )
                SetV.I_BmpV(
                    VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check],
                    ob_blockImg[OB_BlockCodeNo(
                        check,
                        V0.ob_createFloor - 1
                    )][0]
                )
                AniV.ZoomIn(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check], 500, 0.5f, 1f)
                SetV.T_HTxtV(
                    VV.mini_Txtv[7 * (V0.ob_createFloor - 1) + check],
                    FU.ValueOutput_EN(
                        OB_BlockCodeHp(
                            check,
                            V0.ob_createFloor - 1
                        )
                    )
                )
            }
        } else {
            // Once createFloor is 10 or more, each increment adds 60 to OB_BlockLayoutY. Moving
            // the layer first offsets the one-row shift below, so surviving blocks keep their
            // place on screen.
            SetV.Y(VV.mini_Layout[ob_l_Block], V0.R_Y(OB_BlockLayoutY()))
            // Each moved block is redrawn with its crack stage recomputed through OB_BlockFloor.
            // That function already uses the raised createFloor, so each block is compared with
            // its own starting HP.
            for (row in 0 until V0.ob_blockCode.size - 1) {
                for (col in 0..6) {
                    V0.ob_blockCode[row][col] = V0.ob_blockCode[row + 1][col]
                    if (V0.ob_blockCode[row][col] > 0) {
                        SetV.I_BmpV(
                            VV.mini_Imgv[ob_i_Block + 7 * row + col],
                            ob_blockImg[OB_BlockCodeNo(col, row)][
                                OB_BlockCrackIdx(
                                    OB_BlockCodeHp(col, row),
                                    OB_BlockFloor(row)
                                )
                            ]
                        )
                        SetV.T_HTxtV(
                            VV.mini_Txtv[7 * row + col],
                            FU.ValueOutput_EN(OB_BlockCodeHp(col, row))
                        )
                    } else {
                        SetV.Visible(VV.mini_Imgv[ob_i_Block + 7 * row + col], false)
                        SetV.Visible(VV.mini_Txtv[7 * row + col], false)
                    }
                }
            }
            // The block count per new floor narrows with depth: 1–7 attempts up to floor 100, 2–6
            // up to 1000, then 3–5, as passed to FU.RandomCom.
            createNum = if (V0.ob_createFloor <= 100) {
                FU.RandomCom(
                    1,
                    7
                )
            } else if (V0.ob_createFloor <= 1000) {
                FU.RandomCom(2, 6)
            } else {
                FU.RandomCom(
                    3,
                    5
                )
            }

            // The last row is cleared and hidden before refilling, since it still holds a copy of
            // the row that moved up.
            for (col in 0..6) {
                V0.ob_blockCode[V0.ob_blockCode.size - 1][col] = 0
                SetV.Visible(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_blockCode.size - 1) + col], false)
                SetV.Visible(VV.mini_Txtv[7 * (V0.ob_blockCode.size - 1) + col], false)
            }
            for (num in 1 until createNum + 1) {
                check = FU.RandomCom(0, 7)
                OB_BlockCodeSet(
                    check,
                    V0.ob_blockCode.size - 1,
                    OB_OreCom(V0.ob_createFloor),
                    V0.ob_createFloor
                )
                SetV.I_BmpV(
                    VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_blockCode.size - 1) + check],
                    ob_blockImg[OB_BlockCodeNo(
                        check,
                        V0.ob_blockCode.size - 1
                    )][0]
                )
                AniV.ZoomIn(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_blockCode.size - 1) + check], 500, 0.5f, 1f)
                SetV.T_HTxtV(VV.mini_Txtv[7 * (V0.ob_blockCode.size - 1) + check], FU.ValueOutput_EN(OB_BlockCodeHp(check, V0.ob_blockCode.size - 1)))
            }
        }
    }

    /**
     * Starts a throw with the given velocity, which every pick of the throw copies at creation.
     * The vector is also stored in v0 so a saved game can resume it. The first pick appears
     * ob_pickDelay frames later, and the close button is hidden while picks fly.
     */
    fun OB_PickThrow(ob_pickStandardSpdX: Float, ob_pickStandardSpdY: Float) {
        ob_pickMining = true
        ob_pickTime = ob_pickDelay
        this.ob_pickStandardSpdX = ob_pickStandardSpdX
        this.ob_pickStandardSpdY = ob_pickStandardSpdY
        V0.ob_pickThrowX = ob_pickStandardSpdX
        V0.ob_pickThrowY = ob_pickStandardSpdY
        SetV.Visible(VV.mini_Imgv[ob_i_CloseBtn], false)
    }

    /**
     * Chooses the block number for floor 7 and deeper. A roll of 1–100000 gives 2 up to 66000, 3
     * up to 82000 and 4 up to 90000. Numbers 5–8 also need material 1–4 owned, and a failed test
     * falls through to the next, so a roll of 93000 without material 1 but with material 2 returns
     * 6. Everything else gives 2.
     */
    fun OB_OreCom(floor: Int): Int {
        if (floor <= 6) return 1
        var ranval = FU.RandomCom(1, 100000)
        if (ranval <= 66000) return 2
        if (ranval <= 82000) return 3
        if (ranval <= 90000) return 4
        if (ranval <= 95000 && V0.ob_matOwned[ob_mat1_Gold]) return 5
        if (ranval <= 98000 && V0.ob_matOwned[ob_mat2_Ame]) return 6
        if (ranval <= 99500 && V0.ob_matOwned[ob_mat3_Eme]) return 7
        if (ranval > 99500 && V0.ob_matOwned[ob_mat4_Ruby]) return 8
        return 2
    }

    /**
     * Gives the block layer's y: ob_bgY plus 480, plus 60 per floor beyond the tenth. For example,
     * ob_bgY -480 at createFloor 12 gives -480+480+120 = 120.
     */
    fun OB_BlockLayoutY(): Float {
        var dy = V0.ob_bgY + 480f
        if (V0.ob_createFloor >= 10) dy += ((V0.ob_createFloor - 10).toFloat() * ob_floorHeight)
        return dy
    }

    // ================================================================
    // ============================ 함 수 ==============================
    // ------------------ 광 석 깨 기 ------------------
    //  곡 괭 이 생 성
    //  블 록 충 돌 감 지 X
    //  블 록 충 돌 감 지 Y
    //  곡 괭 이 방 향 설 정
    //  재 료 충 돌 감 지
    //  재 료 획 득
    //  ★ 배 경 도 착
    // ------------------ 광 석 깨 기 ------------------

    fun OB_BackgroundArrived():Boolean{
        // True once ob_bgY has reached the scroll target -createFloor*60+240; for example, at
        // createFloor 5 the target is -60. Up to floor 4 the target is positive, so with ob_bgY
        // starting at 0 the first floors need no scroll.
        return when(v0.ob_bgY.toInt() <= (-v0.ob_createFloor * ob_floorHeight + ob_moveHeight)) {
            true -> true
            false -> false
        }
    }


    // --------------------------------- 곡괭이 생성
    fun OB_PickCreate() {
        // Appends a pick and chooses its tier by walking the counts from diamond down. The first
        // dia-count picks are diamond, the next ruby-count picks are ruby, and so on. For example,
        // with 1 ruby, 2 iron and 3 stone, launch 0 is ruby, launches 1–2 are iron and 3–5 are
        // stone.
        ob_pick.add(OB_Pickaxe())
        val curPickIdx = ob_pick.size - 1
        if (v0.ob_pickMaxNum[ob_pick6_Dia] > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick6_Dia }
        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick5_Ruby }

        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick4_Eme }
        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme] + v0.ob_pickMaxNum[ob_pick3_Ame]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick3_Ame }
        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme] + v0.ob_pickMaxNum[ob_pick3_Ame] + v0.ob_pickMaxNum[ob_pick2_Gold]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick2_Gold }

        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme] + v0.ob_pickMaxNum[ob_pick3_Ame] + v0.ob_pickMaxNum[ob_pick2_Gold] + v0.ob_pickMaxNum[ob_pick1_Iron]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick1_Iron }

        else { ob_pick[curPickIdx].pickNo = ob_pick0_Stone }

        // Each pick starts on the start point with the throw velocity. targetSpdY keeps the launch
        // vertical speed that the gravity step compares against.
        ob_pick[curPickIdx].x = v0.ob_pickStartX
        ob_pick[curPickIdx].y = ob_pickStartY
        ob_pick[curPickIdx].spdX = ob_pickStandardSpdX
        ob_pick[curPickIdx].spdY = ob_pickStandardSpdY
        ob_pick[curPickIdx].targetSpdY = ob_pickStandardSpdY
        // A new pick carries no material; OB_MatDetect links one later.
        ob_pick[curPickIdx].matIdx = -1
        ob_pick[curPickIdx].pick_Imgv = setV.ImgViewAdd(VV.mini_Layout[ob_l_Pick] as FrameLayout)
        setV.WHXY(
                ob_pick[curPickIdx].pick_Imgv as View,
                v0.R_W(20f), v0.R_H(20f),
                v0.R_X(ob_pick[curPickIdx].x - 10), v0.R_Y(ob_pick[curPickIdx].y - 10)
        )

        aniV.AniInitStartV(
                ob_pick[curPickIdx].pick_Imgv, ob_pickAni[ob_pick[curPickIdx].pickNo],
                0, ob_pickAni[ob_pick[curPickIdx].pickNo].size, ob_pickAni_Dur, 0
        )

        // Restarting the countdown here, after OB_PickThrow already set it, spaces consecutive
        // picks ob_pickDelay frames apart.
        ob_pickTime = ob_pickDelay
        ob_pickCurNum++
        setV.T_HTxt(VV.mini_Txtv[ob_t_PickNum] as TextView, OB_RemainingPickNumTxt())
    }


    // --------------------------------- 블록 충돌 감지 X
    fun OB_BlockDetectX(i: Int, spd: Float, acc: Float):Boolean {
        // Probes spd ahead of the pick in its horizontal direction, offset acc above or below its
        // centre; the caller tries -4, 4, -8 and 8 and stops at the first hit. A hit needs the
        // probe inside the first ten rows of the block layer, in columns 0–6, on a nonzero code.
        // It damages that block and returns true.
        val pX = ob_pick[i].x + (if (ob_pick[i].spdX > 0f) spd else -spd)
        val pY = ob_pick[i].y + acc
        if (pY >= OB_BlockLayoutY() && ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt() < 10) {
            val lyrPos = (pX - 30) / 60
            val lyr = lyrPos.toInt()
            if (lyr >= 0 && lyr <= 6 && v0.ob_blockCode[((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt()][lyr] > 0 ) {
                OB_BlockHit(lyr, ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt(), ob_pickDmg[ob_pick[i].pickNo])

                if (ob_pick[i].spdX > 0f) {
                    // Moving right, the pick is placed spd short of the block's left edge; for
                    // example, a probe at x 215 hits column 3, and x becomes 3×60+30-10 = 200.
                    ob_pick[i].x = lyr * 60 + 30 - spd
                    if (acc == -8f && ob_pick[i].spdX > ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    } else if (acc == 8f && ob_pick[i].spdX > -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else ob_pick[i].spdX = -ob_pick[i].spdX
                } else if (ob_pick[i].spdX < 0f) {
                    // Moving left, the pick is placed spd beyond the block's right edge; for
                    // example, a probe at x 100 hits column 1, and x becomes 2×60+30+10 = 160.
                    ob_pick[i].x = (lyrPos + 1).toInt() * 60 + 30 + spd
                    if (acc == -8f && -ob_pick[i].spdX > ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else if (acc == 8f && -ob_pick[i].spdX > -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    }
                    else ob_pick[i].spdX = -ob_pick[i].spdX
                }
                return true
            }
            else return false
        }
        else return false
    }


    // --------------------------------- 블록 충돌 감지 Y
    fun OB_BlockDetectY(i: Int, spd: Float, acc: Float):Boolean {
        // Does the same job as OB_BlockDetectX for the vertical axis: acc is the look-ahead along
        // spdY and spd the sideways offset, tried at -4, 4, -8 and 8 by the caller.
        val pX = ob_pick[i].x + spd
        val pY = ob_pick[i].y + (if (ob_pick[i].spdY > 0f) acc else -acc)
        if (pY >= OB_BlockLayoutY() && ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt() < 10) {
            val lyr = (pX.toInt() - 30) / 60
            if (lyr >= 0 && lyr <= 6 && v0.ob_blockCode[((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt()][lyr] > 0 ) {
                OB_BlockHit(lyr, ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt(), ob_pickDmg[ob_pick[i].pickNo])

                if (ob_pick[i].spdY > 0f) {
                    // Moving down, the pick is placed acc above the block's top; for example, with
                    // the layer at 300 and a probe at 375 (row 1), y becomes 300+60-10 = 350.
                    // Moving up, it is placed acc below the block's bottom.
                    ob_pick[i].y = (
                            OB_BlockLayoutY() + ( (pY - OB_BlockLayoutY()) / ob_floorHeight ).toInt() * ob_floorHeight
                            ) - acc
                    if (spd == -8f && ob_pick[i].spdX < ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    } else if (spd == 8f && -ob_pick[i].spdX < ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else ob_pick[i].spdY = -ob_pick[i].spdY
                } else if (ob_pick[i].spdY < 0f) {
                    ob_pick[i].y = (
                            OB_BlockLayoutY() + ( (pY - OB_BlockLayoutY()) / ob_floorHeight + 1 ).toInt() * ob_floorHeight
                            ) + acc
                    if (spd == -8f && ob_pick[i].spdX < -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else if (spd == 8f && -ob_pick[i].spdX < -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    }
                    else ob_pick[i].spdY = -ob_pick[i].spdY
                }
                return true
            }
            else return false
        }
        else return false
    }


    // --------------------------------- 곡괭이 방향 설정
    fun OB_PickDirSet(i: Int, spdY: Float) {
        if (
            ob_pick[i].spdY > -MainActivity.FU.LineLengthY(ob_moveDist, 90.0 - ob_limitAngle).toFloat() &&
            ob_pick[i].spdY < -MainActivity.FU.LineLengthY(ob_moveDist, 90.0 + ob_limitAngle).toFloat()
        ) {
            when {
                ob_pick[i].spdX > 0f &&     // RIGHT_TOP -> 75
                (ob_pick[i].spdY < 0f ||
                (ob_pick[i].spdY == 0f && spdY > 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 <-
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 75.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 75.0).toFloat()
                }
                ob_pick[i].spdX > 0f &&     // RIGHT_BOTTOM -> 105
                (ob_pick[i].spdY > 0f ||
                 (ob_pick[i].spdY == 0f && spdY < 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 ->
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 105.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 105.0).toFloat()
                }
                ob_pick[i].spdX < 0f &&     // LEFT_BOTTOM -> 255
                (ob_pick[i].spdY > 0f ||
                 (ob_pick[i].spdY == 0f && spdY < 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 ->
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 255.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 255.0).toFloat()
                }
                ob_pick[i].spdX < 0f &&     // LEFT_TOP -> 285
                (ob_pick[i].spdY < 0f ||
                (ob_pick[i].spdY == 0f && spdY > 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 <-
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 285.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 285.0).toFloat()
                }
            }
        }
    }


    // --------------------------------- 재료 충돌 감지
    fun OB_MatDetect(i: Int) {
        // A pick carries at most one material. It takes the first free, live piece whose centre
        // lies within 25 units of its own on both axes, and the link is stored on both sides so no
        // other pick can take it.
        if (ob_pick[i].matIdx == -1) {
            for (j in 0 until ob_mat.size) {
                if (ob_mat[j].pickIdx == -1 && ob_mat[j].matNo >= 0) {
                    if (ob_pick[i].x - 25 <= ob_mat[j].x && ob_pick[i].x + 25 >= ob_mat[j].x &&
                        ob_pick[i].y - 25 <= ob_mat[j].y && ob_pick[i].y + 25 >= ob_mat[j].y ) {
                        ob_pick[i].matIdx = j
                        ob_mat[j].pickIdx = i
                        break
                    }
                }
            }
        }
    }


    // --------------------------------- 재료 획득
    fun OB_MatGet(i: Int, amount: Int) {
        // Adds amount, which may be negative for vote costs, and holds the result with FU.Less
        // against ob_maxIntValue. Only a gain sets ob_matOwned, so spending a material never hides
        // its box. The box UI is touched only while v0.Mini(0) is 9 and Mini(1) is 1, the values
        // OB_StartClick writes.
        v0.ob_matOwnedNum[i] =
            MainActivity.FU.Less(v0.ob_matOwnedNum[i] + amount, ob_maxIntValue)
        if(amount > 0) { v0.ob_matOwned[i] = true }
        if(v0.Mini(0) == 9 && v0.Mini(1) == 1) {
            if(amount > 0) {
                aniV.ZoomInOut(VV.mini_Imgv[ob_i_MatBox + i] as View, 250L)
                setV.Visible(VV.mini_Imgv[ob_i_MatBox + i] as View, true)
            }
            setV.T_TxtV(
                VV.mini_Txtv[ob_t_MatBox + i] as TextView,
                when(v0.ob_matOwnedNum[i] <= 99) {
                    true -> { v0.ob_matOwnedNum[i].toString() }
                    false -> { "99+" }
                }
            )
        }
    }

    // Method
    fun OB_ScoreGet() {
        // [소스 보완] 점수는 자료형 최대치를 넘기면 수치가 망가지므로 Less로 안전장치 걸어두기
        MainActivity.V0.ob_score = MainActivity.FU.Less(MainActivity.V0.ob_score + 1, ob_maxIntValue)
        when {
            // The font steps down at 100, 1000 and 10000 so wider scores still fit the fixed
            // 160-wide text.
            MainActivity.V0.ob_score < 100 -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(56f))
            }
            MainActivity.V0.ob_score < 1000 -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(48f))
            }
            MainActivity.V0.ob_score < 10000 -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(36f))
            }
            else -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(28f))
            }
        }
        MainActivity.SetV.T_TxtV(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.FU.ValueOutput_EN(MainActivity.V0.ob_score))
        MainActivity.AniV.ZoomInOut(VV.mini_Txtv[ob_t_Score] as View, 250)
        // The order matters here. OB_PickClear must run before the vote is paid, because it moves
        // the start point; the payout changes pick counts, and OB_StartPickUpdate reads them.
        // OB_BlockCreate comes last because raising createFloor starts the scroll, whose arrival
        // runs the game-over check.
        OB_PickClear()
        OB_VotePickGet()
        // 시작 곡괭이 애니메이션 확인하고 바꾸기
        OB_StartPickUpdate()
        // 새로운 블럭 만들기
        OB_BlockCreate()
    }

    fun OB_VotePickGet() {
        // Pays out only when the leading column received votes and offers something. A column with
        // code 0 still shows its vote count, in pink, without a payout.
        if (ob_pickVote[ob_mostVoteIdx] > 0) {
            if (MainActivity.V0.ob_pickVoteCode[ob_mostVoteIdx] as Int > 0) {
                // 개별 코드에서 정보 뽑아내기
                val pickType = MainActivity.FU.GetCodeValue(MainActivity.V0.ob_pickVoteCode[ob_mostVoteIdx] as Int, 0, 1)
                val pickNum = MainActivity.FU.GetCodeValue(MainActivity.V0.ob_pickVoteCode[ob_mostVoteIdx] as Int, 1, 1)
                if (pickType == ob_pick1_Iron) {
                    // Buying tier t costs one of each lower tier, 2n-1 of tier t-1 and n of
                    // material t-1, for n picks. For example, two gold picks cost 1 stone, 3 iron
                    // and 2 gold material.
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat0_Iron, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick2_Gold) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat1_Gold, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick3_Ame) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat2_Ame, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick4_Eme) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick3_Ame] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat3_Eme, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick5_Ruby) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick3_Ame] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick4_Eme] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat4_Ruby, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick6_Dia) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick3_Ame] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick4_Eme] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick5_Ruby] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat5_Dia, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else {
                    // Stone offers cost nothing and only show the message before the count is
                    // added below.
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                }
                // The bought picks are added after the costs, so OB_StartPickUpdate, which runs
                // next, sees the new best tier.
                MainActivity.V0.ob_pickMaxNum[pickType] += pickNum
                // The effect icon is moved over the winning column, at the same x as that column's
                // vote icon.
                MainActivity.SetV.X(VV.mini_Imgv[ob_i_VoteEff] as View, MainActivity.V0.R_X(((ob_mostVoteIdx * 60) + 44).toFloat()))
                MainActivity.SetV.I_BmpV(VV.mini_Imgv[ob_i_VoteEff] as ImageView, ob_votePickImg[pickType][pickNum])
                MainActivity.AniV.FadeOutZoomIn(VV.mini_Imgv[ob_i_VoteEff] as View, 3000)
                MainActivity.SetV.T_HTxtV(VV.mini_Txtv[ob_t_VoteEff] as TextView, MainActivity.V0.ColorTxt(ob_pickVote[ob_mostVoteIdx].toString(), MainActivity.V0.Str(R.string.t_yellow)))
            } else {
                MainActivity.SetV.T_HTxtV(VV.mini_Txtv[ob_t_VoteEff] as TextView, MainActivity.V0.ColorTxt(ob_pickVote[ob_mostVoteIdx].toString(), MainActivity.V0.Str(R.string.t_pink)))
            }
            MainActivity.SetV.X(VV.mini_Txtv[ob_t_VoteEff] as View, MainActivity.V0.R_X((ob_mostVoteIdx * 60) + 32f))
            MainActivity.AniV.FadeOutZoomIn(VV.mini_Txtv[ob_t_VoteEff] as View, 3000)
            
            // 가로 픽을 청소해버려야 한다
            ob_mostVoteIdx = 0
            // Votes and their texts are reset for the next throw.
            for (n in 0..6) {
                ob_pickVote[n] = 0
                // 0이면 빈칸으로
                MainActivity.SetV.T_HTxtV(VV.mini_Txtv[ob_t_PickVote + n] as TextView, if (ob_pickVote[n] == 0) "" else ob_pickVote[n].toString())
            }
            // The counter is refreshed after the purchase, because the total pick count has
            // changed.
            MainActivity.SetV.T_HTxt(VV.mini_Txtv[ob_t_PickNum] as TextView, OB_RemainingPickNumTxt())
            MainActivity.AniV.FadeIn(VV.mini_Txtv[ob_t_PickNum] as View, 500)
        }
        // A new set of offers is rolled after every throw, whether or not anything was paid.
        OB_VotePickCreate()
    }

    fun OB_StartPickUpdate() {
        // Acts only when the best tier changed. It restarts the start point animation with that
        // tier's pick and recolors the start line gradient with ob_lineColor, half alpha at the
        // ends and full in the middle.
        if (MainActivity.V0.ob_startPointPickNo != OB_StartPickNo()) {
            MainActivity.V0.ob_startPointPickNo = OB_StartPickNo()
            MainActivity.AniV.AniInitStartV(VV.mini_Imgv[ob_i_StartPoint] as ImageView, ob_pickAni[MainActivity.V0.ob_startPointPickNo], 
                0, ob_pickAni[MainActivity.V0.ob_startPointPickNo].size, ob_pickAni_Dur, 0)
            // Line Gradient
            MainActivity.SetV.Gradient(VV.mini_Imgv[ob_i_StartLine] as View, 
                "#80" + ob_lineColor[MainActivity.V0.ob_startPointPickNo], "#ff" + ob_lineColor[MainActivity.V0.ob_startPointPickNo], "#80" + ob_lineColor[MainActivity.V0.ob_startPointPickNo], 32f, true)
        }
    }

    /**
     * Adds a piece centred on the broken cell; for example, column 2, row 3 with the layer at 120
     * gives x 2×60+60 = 180 and y 180+120+30 = 330. v0.ob_matIdx becomes the new last index, which
     * OB_OreBreaker_Data and the scene passes rely on.
     */
    fun OB_MatCreate(matNo: Int, xIdx: Int, yIdx: Int) {
        ob_mat.add(OB_Material())
        MainActivity.V0.ob_matIdx = ob_mat.size - 1
        ob_mat[MainActivity.V0.ob_matIdx].mat_Imgv = MainActivity.SetV.ImgViewAdd(VV.mini_Layout[ob_l_Mat] as FrameLayout)
        ob_mat[MainActivity.V0.ob_matIdx].matNo = matNo
        ob_mat[MainActivity.V0.ob_matIdx].x = xIdx.toFloat() * 60 + 60f
        ob_mat[MainActivity.V0.ob_matIdx].y = (yIdx * ob_floorHeight) + OB_BlockLayoutY() + 30
        ob_mat[MainActivity.V0.ob_matIdx].pickIdx = -1
        MainActivity.SetV.WHXY(ob_mat[MainActivity.V0.ob_matIdx].mat_Imgv as View, MainActivity.V0.R_W(30f), MainActivity.V0.R_H(30f), 
            MainActivity.V0.R_X(ob_mat[MainActivity.V0.ob_matIdx].x - 15), MainActivity.V0.R_Y(ob_mat[MainActivity.V0.ob_matIdx].y - 15))
        MainActivity.AniV.AniInitStartV(ob_mat[MainActivity.V0.ob_matIdx].mat_Imgv, ob_matFragAni[ob_mat[MainActivity.V0.ob_matIdx].matNo], 
            0, ob_matFragAni[ob_mat[MainActivity.V0.ob_matIdx].matNo].size, ob_matFragAni_Dur, 0)
    }

    fun OB_MatClear() {
        // Does nothing while any piece is still live, because live pieces are addressed by list
        // index. Only when all are spent are the views released, the list emptied and v0.ob_matIdx
        // set back to -1.
        if (v0.ob_matIdx < 0) {
            return
        }
        for (m in 0..v0.ob_matIdx) {
            if (ob_mat[m].matNo >= 0) {
                return
            }
        }
        v0.ob_matIdx = -1
        for (m in 0 until ob_mat.size) {
            setV.ViewClear_Img(ob_mat[m].mat_Imgv!!)
        }
        ob_mat.clear()
    }

    fun OB_PickClear() {
        // 픽 클리어
        for (p in 0 until ob_pick.size) {
            // Releases every pick view before clearing the list, since the views were added to the
            // pick layer at creation.
            setV.ViewClear_Img(ob_pick[p].pick_Imgv!!)
        }
        ob_pick.clear()
        // If no pick stopped, ob_pickNextX is still 0 and the start point stays where it was;
        // otherwise the next throw starts where the first pick stopped.
        if (ob_pickNextX == 0f) {
            ob_pickNextX = v0.ob_pickStartX
        }
        v0.ob_pickStartX = ob_pickNextX
        ob_pickMining = false
        ob_pickCurNum = 0
        ob_pickEndNum = 0
        ob_pickTime = 0
        ob_pickNextX = 0f
        ob_pickStandardSpdX = 0f
        ob_pickStandardSpdY = 0f
        // Zeroing the saved throw vector tells OB_StartClick that no throw needs resuming.
        v0.ob_pickThrowX = 0f
        v0.ob_pickThrowY = 0f
        // The close button returns after a throw only while the score is 3 or less; otherwise it
        // returns when the background arrives.
        if (v0.ob_score <= 3) {
            setV.Visible(VV.mini_Imgv[ob_i_CloseBtn], true)
        }
    }

    /**
     * Resets only the per-throw fields of this class; the saved state in v0 is untouched.
     */
    fun OB_ValueClear() {
        ob_pickMining = false
        ob_pickCurNum = 0
        ob_pickEndNum = 0
        ob_breakEffIdx = 0
        ob_mostVoteIdx = 0
        ob_pickTime = 0
        ob_pickVote = intArrayOf(0,0,0,0,0,0,0)
        ob_pickNextX = 0f
        ob_pickStandardSpdX = 0f
        ob_pickStandardSpdY = 0f
        ob_clickX = 0f
        ob_clickY = 0f
    }

    /**
     * Starts a new run from nothing: it clears the per-throw fields, empties every block, zeroes
     * floors, pick counts, offers and materials, and moves the start point to the centre x 240.
     */
    fun OB_ValueReset() {
        OB_ValueClear()
        // 블럭 코드 모두 0 으로
        v0.ob_bgY = 0f
        v0.ob_blockCode.forEach {
            for (y in 0 until it.size) { it[y] = 0 }
        }
        v0.ob_createFloor = 0
        for (i in 0 until 7) {
            v0.ob_pickMaxNum[i] = 0
            v0.ob_pickVoteCode[i] = 0
        }
        for (i in 0 until 6) {
            // Owned material is handed to MA.FragTrade before its count is zeroed, so nothing
            // collected is lost on reset.
            MA.FragTrade(ob_matFragNo[i], v0.ob_matOwnedNum[i])
            v0.ob_matOwnedNum[i] = 0
            v0.ob_matOwned[i] = false
        }
        v0.ob_pickStartX = 240f
        v0.ob_matIdx = -1
        for (m in 0 until ob_mat.size) {
            setV.ViewClear_Img(ob_mat[m].mat_Imgv!!)
        }
        ob_mat.clear()

        // The run's score is taken off ob_interAdScore, with FU.More keeping the result from going
        // below 0.
        v0.ob_interAdScore = FU.More(v0.ob_interAdScore - v0.ob_score, 0)
        v0.ob_score = 0
        v0.ob_pickThrowX = 0f
        v0.ob_pickThrowY = 0f
        v0.ob_startPointPickNo = 0
        v0.ob_updateScore = false
    }

    /**
     * A throw is accepted only when none is in progress and the background has finished scrolling
     * to the current floor.
     */
    fun OB_ThrowReady() : Boolean {
        if (ob_pickMining == true || !OB_BackgroundArrived()) { return false }
        else { return true }
    }

    /**
     * Reports a game over when any block remains in the row that lies on the danger line for the
     * current depth: row 0 at createFloor 8, row 1 at 9, and row 2 from 10 on. Below floor 8 it is
     * always false.
     */
    fun OB_GameOverCheck() : Boolean {
        // 게임오버 체크 (드롭 or 피니쉬된 맨 아래층 1개라도 남으면 true)
        if (v0.ob_createFloor == 8) {
            for (i in 0 until v0.ob_blockCode[0].size) {
                if (v0.ob_blockCode[0][i] > 0) { return true }
            }
        } else if (v0.ob_createFloor == 9) {
            for (i in 0 until v0.ob_blockCode[1].size) {
                if (v0.ob_blockCode[1][i] > 0) { return true }
            }
        } else if (v0.ob_createFloor > 9) {
            for (i in 0 until v0.ob_blockCode[2].size) {
                if (v0.ob_blockCode[2][i] > 0) { return true }
            }
        }
        return false
    }

    /**
     * Hits cell (column i, row j) with the given damage. When the damage meets or exceeds the HP,
     * the block breaks: ore blocks drop material, the code becomes 0, and the views are hidden.
     * Otherwise the damage comes off the whole code; since the HP exceeds it, only the HP part
     * changes.
     */
    fun OB_BlockHit(i: Int, j: Int, pickDmg: Int) {
        // 블럭맞힘. : i (i_Block) = 7x7 그리드
        if (OB_BlockCodeHp(i, j) - pickDmg <= 0) {// 블럭 깨짐.
            // Block numbers 3 and up drop material number-3, so material numbers run 0–5 for
            // blocks 3–8.
            if (OB_BlockCodeNo(i, j) >= 3) { // 1,2블럭(stone, deep stone)은 재료아이템 생성하지 않음.
                OB_MatCreate(OB_BlockCodeNo(i, j) - 3, i, j)
            }
            v0.ob_blockCode[j][i] = 0
            setV.Visible(VV.mini_Imgv[ob_i_Block+j*7+i], false)  // 블럭투명처리
            setV.Visible(VV.mini_Txtv[j*7+i], false)
            MA.SndPlay(4, 1f)
            // 블럭깨짐 애니추가
            OB_BreakBlockAni(i, j)
        } else {
            // crack index
            var cracks = OB_BlockCrackIdx(OB_BlockCodeHp(i, j), OB_BlockFloor(j))
            // 블럭체력 감소
            v0.ob_blockCode[j][i] -= pickDmg
            // 달라진 블럭크랙 if문
            if (cracks != OB_BlockCrackIdx(OB_BlockCodeHp(i, j), OB_BlockFloor(j))) {
                // The image changes only when the crack stage does. For example, a floor-8 block
                // at HP 6 hit by iron for 2 goes from stage 0 at 6 to stage 1 at 4.
                cracks = OB_BlockCrackIdx(OB_BlockCodeHp(i, j), OB_BlockFloor(j))
                setV.I_BmpV(VV.mini_Imgv[ob_i_Block+j*7+i], ob_blockImg[OB_BlockCodeNo(i, j)][cracks])
            }
            aniV.ZoomOutIn(VV.mini_Imgv[ob_i_Block+j*7+i], 100, 0.9f)  // 블럭 크기조절 애니
            setV.T_HTxtV(VV.mini_Txtv[j*7+i], FU.ValueOutput_EN(OB_BlockCodeHp(i, j)))
            MA.SndPlay(3, 1f)
        }
    }

    // 블럭깨짐 애니 = 블럭 위에 이미지 배치해서 애니처리
    fun OB_BreakBlockAni(i: Int, j: Int) {   // i = 7x7

        // 6층 이하는 0번, 그 위는 1번 깨짐 애니
        val stoneType = if (OB_BlockFloor(j) <= 6) {0} else {1}
        // Floors 6 and below use the first break animation and deeper floors the second.
        val stoneAni = ob_breakAni[stoneType]

        // The post-increment gives every break its own effect view, starting from ob_i_BreakEff.
        ob_breakEffIdx = FU.More(ob_breakEffIdx, ob_i_BreakEff)
        // The effect is 120 wide at x 60i, so it is centred on the cell's centre 60+60i.
        val effIdx = ob_breakEffIdx++
        setV.WHXY(VV.mini_Imgv[
                setV.IdxImgv(VV.mini_Layout[ob_l_Mat], VV.mini_Imgv, effIdx)],
            v0.R_W(120f), v0.R_H(120f),
            v0.R_X(i*60f), v0.R_Y(OB_BlockLayoutY()+(j*ob_floorHeight)))
        aniV.AniInitStartV(VV.mini_Imgv[effIdx], stoneAni, 0, stoneAni.size, 50, 1)
    }

    /**
     * Runs one frame of play. It pulses the start line while it is fully opaque, moves the start
     * point, steps the picks, and finally scrolls the background.
     */
    fun OB_Process_OreBreaker() {

        // ob_i_StartLine 색 변경 애니
        if (ViewGetting.Alpah(VV.mini_Imgv[ob_i_StartLine]) == 1f) {
            aniV.FadeOutIn(VV.mini_Imgv[ob_i_StartLine], 1000)
        }

        OB_Process_OreBreaker_Pick_StartPoint()

        // 픽 생성 처리
        OB_Process_OreBreaker_Pick()

        // 조건 충족 시 픽 처리 한 번 더
        if (v0.ob_score < v0.ob_highScore || ob_pickTime <= -3000) {
            // The pick step runs a second time per frame while the score is below the best score,
            // or once the countdown has fallen to -3000, so those throws play at double speed.
            OB_Process_OreBreaker_Pick()
        }

        // 배경 움직이는거 처리
        OB_Process_OreBreaker_Background()
    }

    fun OB_Process_OreBreaker_Pick_StartPoint() {
        // Keeps the start point spinning with the app timer, two degrees per tick.
        setV.Rotation(VV.mini_Imgv[ob_i_StartPoint], v0.appTimer*2%360)

        // 그리고 피커 생성되었으면 x축 옮김
        var nextX = v0.ob_pickStartX
        // Once every pick is out, the point heads for the first stop position, ob_pickNextX,
        // rather than the current start x.
        if (ob_pickCurNum == OB_PickMaxNumCom()) {
            nextX = ob_pickNextX
        }
        // The point moves only before launching or after the last launch, and only toward a set
        // target, so it never moves while picks are still leaving it.
        if ((ob_pickCurNum == 0 || ob_pickCurNum == OB_PickMaxNumCom()) && nextX > 0f) {    // 0(생성전) or 생성 중단, 받아야하는 넥스트의 스위칭 때만 실행
            if (!(ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint]) == v0.R_X(nextX - 10))) {    // 버튼 위치에 따라 변동주기. 10만큼 (핸들은 20만큼 이동할것)
                // 이동할 위치가 현재 위치에서 동일선상이 하나라도 있을 경우
                if ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])<v0.R_X(nextX-10) && ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])+v0.R_X(20f))> v0.R_X(nextX-10))) ||
                    ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])>v0.R_X(nextX-10) && ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])-v0.R_X(20f))< v0.R_X(nextX-10))))) {
                    // Within one 20-unit step of the target it snaps there; otherwise it moves 20
                    // units toward it per frame, with the counter text following on the matching
                    // side.
                    setV.X(VV.mini_Imgv[ob_i_StartPoint], v0.R_X(nextX-10))
                    setV.T_GX(VV.mini_Txtv[ob_t_PickNum], if (nextX>240f) {1} else {11}, v0.R_X(if (nextX>240f) {nextX-80} else {nextX+20}))
                } else {
                    setV.X(VV.mini_Imgv[ob_i_StartPoint], ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint]) +
                            v0.R_X(if (ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])<v0.R_X(nextX-10)) {20f} else {-20f})
                    )
                    setV.T_GX(VV.mini_Txtv[ob_t_PickNum], if (nextX>240f) {1} else {11}, v0.R_X(if (nextX>240f) {nextX-80} else {nextX+20}))
                }
            }
        }
    }

    // Per-frame handling of the Ore Breaker mini game: falling pickaxes,
    // the scrolling background and the game-over pass.
    fun OB_Process_OreBreaker_Pick() {
        // The countdown runs only while mining, and a pick is created each time it reaches zero
        // until all are out; OB_PickCreate restarts the countdown.
        if(ob_pickMining) {
            if(--ob_pickTime<=0) {
                if(ob_pickCurNum<OB_PickMaxNumCom()) OB_PickCreate()
            }
        }

        if(ob_pick.size>0) {
            var i0 = ob_pick.size
            for (t0 in 0..<i0) {
                // Picks stopped at the bottom edge, y 800, are skipped; picks resting on the start
                // line keep going through this block but no longer move.
                if (ob_pick[t0].y < 800f) {
                    // 이미지 회전
                    if (ob_pick[t0].spdX >= 0) MainActivity.setV.Rotation(
                        ob_pick[t0].pick_Imgv as View,
                        MainActivity.v0.appTimer * 2 % 360
                    )
                    else MainActivity.setV.Rotation(
                        ob_pick[t0].pick_Imgv as View,
                        360 - MainActivity.v0.appTimer * 2 % 360
                    )

                    // 중력
                    if (ob_gravity > 0) {
                        if (MainActivity.FU.More(
                                MainActivity.FU.Abs(ob_pick[t0].targetSpdY), ob_minSpdY
                            ) > ob_pick[t0].spdY
                        ) {
                            ob_pick[t0].spdY += ob_gravity
                            if (MainActivity.FU.More(
                                    MainActivity.FU.Abs(ob_pick[t0].targetSpdY), ob_minSpdY
                                ) <= ob_pick[t0].spdY
                            ) ob_pick[t0].spdY =
                                MainActivity.FU.More(
                                    MainActivity.FU.Abs(ob_pick[t0].targetSpdY),
                                    ob_minSpdY
                                )
                        }
                    }

                    // 좌우 이동
                    ob_pick[t0].x += ob_pick[t0].spdX

                    // Horizontal movement comes first, with its four probes, then vertical
                    // movement with its own four. Each set stops at the first hit, so one pick
                    // damages at most one block per axis per frame.
                    var b0 =
                        OB_BlockDetectX(t0, 10f, -4f)
                    if (!b0) b0 =
                        OB_BlockDetectX(t0, 10f, 4f)
                    if (!b0) b0 =
                        OB_BlockDetectX(t0, 10f, -8f)
                    if (!b0) OB_BlockDetectX(
                        t0,
                        10f,
                        8f
                    )

                    // 상하 이동
                    ob_pick[t0].y += ob_pick[t0].spdY

                    var b1 =
                        OB_BlockDetectY(t0, -4f, 10f)
                    if (!b1) b1 =
                        OB_BlockDetectY(t0, 4f, 10f)
                    if (!b1) b1 =
                        OB_BlockDetectY(t0, -8f, 10f)
                    if (!b1) OB_BlockDetectY(
                        t0,
                        8f,
                        10f
                    )

                    // 벽 충돌
                    if (ob_pick[t0].x < 40f) {
                        // The side walls at 40 and 440 keep a 20-wide pick inside the seven
                        // columns, which span 30 to 450.
                        ob_pick[t0].x = 40f
                        ob_pick[t0].spdX = -ob_pick[t0].spdX
                    } else if (ob_pick[t0].x > 440f) {
                        ob_pick[t0].x = 440f
                        ob_pick[t0].spdX = -ob_pick[t0].spdX
                    }

                    // b2 records that the pick came home to the start line this frame, which is
                    // what delivers a carried material below.
                    var b2 = false
                    // 오레 얻음
                    OB_MatDetect(t0)

                    // 낙하정지 or 바닥 충돌
                    if (ob_pick[t0].spdY < 0 && ob_pick[t0].y <= ob_pickStartY) {
                        // A pick moving up that reaches the start line stops there and counts as
                        // ended. The first one sets the next start x.
                        ob_pick[t0].y = ob_pickStartY
                        ob_pick[t0].spdX = 0f
                        ob_pick[t0].spdY = 0f

                        MainActivity.setV.Init(ob_pick[t0].pick_Imgv as View)
                        ob_pickEndNum++
                        if (ob_pickNextX == 0f) ob_pickNextX = ob_pick[t0].x

                        // The landing x is between 40 and 440, so the column is 0–6; for example,
                        // x 215 votes for column 3.
                        i0 = ((ob_pick[t0].x - 30) / 60).toInt()
                        ob_pickVote[i0] += 1

                        // A column with strictly more votes becomes the leader. The old leader's
                        // count is redrawn plain, and the new one is colored by whether its slot
                        // offers something.
                        if (ob_pickVote[i0] > ob_pickVote[ob_mostVoteIdx]) {
                            if (ob_pickVote[ob_mostVoteIdx] > 0) MainActivity.setV.T_HTxt(
                                VV.mini_Txtv[ob_t_PickVote + ob_mostVoteIdx] as TextView,
                                "${ob_pickVote[ob_mostVoteIdx]}"
                            )

                            ob_mostVoteIdx = i0
                            MainActivity.setV.T_HTxt(
                                VV.mini_Txtv[ob_t_PickVote + ob_mostVoteIdx] as TextView,
                                MainActivity.v0.ColorTxt(
                                    "${ob_pickVote[ob_mostVoteIdx]}",
                                    if (MainActivity.v0.ob_pickVoteCode[ob_mostVoteIdx] as Int > 0) MainActivity.v0.Str(
                                        R.string.t_yellow
                                    )
                                    else MainActivity.v0.Str(R.string.t_pink)
                                )
                            )

                        } else if (i0 == ob_mostVoteIdx) MainActivity.setV.T_HTxt(
                            VV.mini_Txtv[ob_t_PickVote + ob_mostVoteIdx] as TextView,
                            MainActivity.v0.ColorTxt(
                                "${ob_pickVote[ob_mostVoteIdx]}",
                                if (MainActivity.v0.ob_pickVoteCode[ob_mostVoteIdx]as Int > 0) MainActivity.v0.Str(
                                    R.string.t_yellow
                                )
                                else MainActivity.v0.Str(R.string.t_pink)
                            )
                        )
                        else MainActivity.setV.T_HTxt(
                            VV.mini_Txtv[ob_t_PickVote + i0] as TextView,
                            "${ob_pickVote[i0]}"
                        )

                        b2 = true

                    } else if (ob_pick[t0].spdY > 0 && ob_pick[t0].y >= 770f) {
                        // A pick moving down bounces off y 770, so picks normally return to the
                        // start line rather than reach 800.
                        ob_pick[t0].y = 770f
                        ob_pick[t0].spdY = -ob_pick[t0].spdY
                    } else if (ob_pick[t0].y >= 800f) {
                        // A pick at 800 or lower stops and counts as ended without voting.
                        ob_pick[t0].y = 800f
                        ob_pick[t0].spdX = 0f
                        ob_pick[t0].spdY = 0f

                        MainActivity.setV.Init(ob_pick[t0].pick_Imgv as View)
                        ob_pickEndNum++
                        if (ob_pickNextX == 0f) ob_pickNextX = ob_pick[t0].x
                    }


                    // 이미지 이동
                    MainActivity.setV.XY(
                        ob_pick[t0].pick_Imgv as View,
                        MainActivity.v0.R_X(ob_pick[t0].x - 10f),
                        MainActivity.v0.R_Y(ob_pick[t0].y - 10f)
                    )

                    // A carried piece follows its pick, centred on it.
                    if (ob_pick[t0].matIdx >= 0) if (ob_mat[ob_pick[t0].matIdx].pickIdx >= 0 && ob_mat[ob_pick[t0].matIdx].matNo >= 0) {
                        MainActivity.setV.XY(
                            ob_mat[ob_pick[t0].matIdx].mat_Imgv as View,
                            MainActivity.v0.R_X(ob_pick[t0].x - 15f),
                            MainActivity.v0.R_Y(ob_pick[t0].y - 15f)
                        )
                        // When the pick is home, the piece is delivered: +1 of its material, a
                        // sound and a fade. Both links are then cleared, and matNo -1 marks the
                        // piece as spent for OB_MatClear.
                        if (b2) {
                            OB_MatGet(ob_mat[ob_pick[t0].matIdx].matNo, 1)
                            MA.SndPlay(5, 1f)
                            MainActivity.aniV.FadeOutZoomIn(
                                ob_mat[ob_pick[t0].matIdx].mat_Imgv as View,
                                1000
                            )
                            ob_mat[ob_pick[t0].matIdx].matNo = -1
                            ob_mat[ob_pick[t0].matIdx].pickIdx = -1
                            ob_pick[t0].matIdx = -1
                        }
                    }

                    // When the last pick ends, the throw is scored. The loop must stop at once
                    // because OB_ScoreGet empties ob_pick through OB_PickClear.
                    if (ob_pick[t0].y == ob_pickStartY || ob_pick[t0].y == 800f) if (OB_PickMaxNumCom() == ob_pickEndNum) {
                        OB_ScoreGet()
                        break
                    }
                }
            }
        }
    }

    fun OB_Process_OreBreaker_Background() {
        // Scrolls 4 units per frame while ob_bgY is above the target. The background, block layer
        // and live material pieces all move together.
        if(MainActivity.v0.ob_bgY>-MainActivity.v0.ob_createFloor * ob_floorHeight + ob_moveHeight) {
            MainActivity.v0.ob_bgY -= ob_bgUpSpd

            MainActivity.setV.Y(
                VV.mini_Layout[ob_l_Background] as View,
                MainActivity.v0.R_Y((MainActivity.v0.ob_bgY % 480) - ob_over)
            )
            MainActivity.setV.Y(
                VV.mini_Layout[ob_l_Block] as View,
                MainActivity.v0.R_Y(OB_BlockLayoutY())
            )

            val i0 = ob_mat.size
            for (t0 in 0..<i0) {
                if (ob_mat[t0].matNo >= 0) {
                    ob_mat[t0].y -= ob_bgUpSpd

                    MainActivity.setV.Y(
                        ob_mat[t0].mat_Imgv as View,
                        MainActivity.v0.R_Y(ob_mat[t0].y - 15f)
                    )

                    // Pieces carried up past 15 below the start line are dropped uncollected and
                    // fade out.
                    if (ob_mat[t0].y < ob_pickStartY + 15f && ob_mat[t0].matNo >= 0) {
                        ob_mat[t0].matNo = -1
                        MainActivity.aniV.FadeOutZoomOut(ob_mat[t0].mat_Imgv as View, 500)
                    }
                }
            }

            // On arrival the background images are re-chosen, but only when ob_bgY sits exactly on
            // a 480 boundary. Then all-spent materials are released, and the run either ends or is
            // saved, with the close button shown again.
            if(OB_BackgroundArrived()) {
                if ((-MainActivity.v0.ob_bgY.toInt()) % 480 == 0) OB_BackgroundImgSet()

                OB_MatClear()

                if (OB_GameOverCheck()) OB_MiniStart_OreBreaker_GameOver()
                else {
                    MainActivity.v0.DataSave(false, true)
                    MainActivity.setV.Visible(VV.mini_Imgv[ob_i_CloseBtn] as View, true)
                }
            }
        }
    }

    fun OB_Process_OreBreaker_GameOver() {
        // Moves each visible shard with its speed and ob_brokenGravity, and hides it when it
        // leaves x 5–475 or drops below 800.
        var i0 = ob_pick.size
        for (t0 in 0..<i0) {
            if(ViewGetting.Visible(ob_pick[t0].pick_Imgv as View)) {
                ob_pick[t0].x += ob_pick[t0].spdX
                ob_pick[t0].spdY += ob_brokenGravity
                ob_pick[t0].y += ob_pick[t0].spdY

                MainActivity.setV.XY(
                    ob_pick[t0].pick_Imgv as View,
                    MainActivity.v0.R_X(ob_pick[t0].x - 5f),
                    MainActivity.v0.R_Y(ob_pick[t0].y - 5f)
                )

                if (ob_pick[t0].x < 5f || ob_pick[t0].x > 475f || ob_pick[t0].y > 800f) {
                    MainActivity.setV.Init(ob_pick[t0].pick_Imgv as View)
                    i0 = ob_pick.size
                    for (t1 in 0..<i0) {
                        // The inner scan stops at the first shard still visible. Only when it
                        // reaches the last index, meaning all are hidden, are the views released
                        // and the list cleared, and then the result menu opens.
                        if(ViewGetting.Visible(ob_pick[t1].pick_Imgv as View)) break
                        if (t1 == i0 - 1) {
                            i0 = ob_pick.size
                            for (t2 in 0..<i0) {
                                MainActivity.setV.ViewClear_Img(ob_pick[t2].pick_Imgv)
                            }
                            ob_pick.clear()

                            MainActivity.v0.skillDisplayScore =  0

                            MainActivity.v0.miniCode = MainActivity.FU.SetCodeValue(9, 2, 1, 0)

                            MainActivity.SW.MenuOpen(33)
                            // Sound 24 plays for a new best, when the score is positive and equal
                            // to the high score that OB_MiniStart_OreBreaker_GameOver raised;
                            // otherwise 23 plays.
                            MA.SndPlay(if(MainActivity.v0.ob_score>0&&MainActivity.v0.ob_highScore==MainActivity.v0.ob_score) 24 else 23, 1f)
                            return
                        }
                    }
                }
            }
        }
    }

}
