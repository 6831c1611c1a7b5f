package com.privotix.growminer

import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.structure.OB_Pickaxe
import com.privotix.growminer.view.Var_View

class Scene_Mini_OreBreaker(activity: MainActivity, view: Var_View) {

    private val MA: MainActivity = activity
    private val VV: Var_View = view

    var ob_pickCurNum = 0
    var ob_pickEndNum = 0
    /**
     * One vote counter per pick tier. Its size must stay equal to the seven rows of ob_pickDmg,
     * ob_pickAni, ob_pickName, ob_breakPickImg, ob_votePickImg and ob_lineColor, because these are
     * parallel arrays indexed by the same tier.
     */
    var ob_pickVote = intArrayOf(0,0,0,0,0,0,0)
    var ob_mostVoteIdx = 0
    var ob_pickTime = 0
    var ob_breakEffIdx = 0
    var ob_pickStandardSpdX = 0f        // 클릭 좌표에 따른 기보속도 - x축
    var ob_pickStandardSpdY = 0f        // 클릭 좌표에 따른 기보속도 - y축
    var ob_clickX = 0f                  // 클릭 좌표
    var ob_clickY = 0f                  // 클릭 좌표
    var ob_pickMining = false
    var ob_pickNextX = 0f
    private var ob_gravity = 0f                  // 중력

    val ob_pick = ArrayList<OB_Pickaxe>()
    val ob_mat  = ArrayList<OB_Material>()

    // 레이어
    val ob_l_Game = 1
    /**
     * This is the only layer id that can change, and only this class can set it. The other layer
     * ids are fixed from 1 to 8 and must stay distinct from each other.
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
    private val ob_i_Background = 1
    private val ob_i_Floor = 5
    private val ob_i_FloorUnder = 6
    private val ob_i_Block = 7
    private val ob_i_StartLine = 77
    private val ob_i_StartPoint = 78
    /**
     * Ids 79 to 85 stay free before ob_i_MatBox, which is seven slots, one for each pick tier.
     */
    private val ob_i_PickVote = 79
    /**
     * Ids 86 to 91 stay free before ob_i_VoteEff, which is six slots, one for each row of
     * ob_matFragAni.
     */
    private val ob_i_MatBox = 86
    private val ob_i_VoteEff = 92
    private val ob_i_ClickEff = 93
    private val ob_i_AimLine = 94
    private val ob_i_Guide = 95
    private val ob_i_Screen = 96
    private val ob_i_CloseBtn = 97
    private val ob_i_FlagBtn = 98
    private val ob_i_ShopBtn = 99
    private val ob_i_HelpBtn = 100
    private val ob_i_BreakEff = 101

    // 게임 내 텍스트
    private val ob_t_PickNum = 70
    /**
     * Text ids 71 to 77 stay free before ob_t_MatBox, which is seven slots, the same as the pick
     * tier count.
     */
    private val ob_t_PickVote = 71
    /**
     * Text ids 78 to 83 stay free before ob_t_VoteEff, which is six slots, the same as the
     * material count.
     */
    private val ob_t_MatBox = 78
    private val ob_t_VoteEff = 84
    private val ob_t_Score = 85
    private val ob_t_Best = 86
    private val ob_t_Rank = 87
    private val ob_t_FlagBtn = 88
    private val ob_t_TapToStart = 89

    // 기타
    private val ob_pick1_Iron = 1
    private val ob_pick2_Gold = 2
    private val ob_pick3_Ame = 3
    private val ob_pick4_Eme = 4
    private val ob_pick5_Ruby = 5
    private val ob_pick6_Dia = 6

    /**
     * Damage doubles with each tier, so tier n deals 2^n. For example, tier 3 deals 8 and tier 6
     * deals 64.
     */
    private val ob_pickDmg = intArrayOf(1, 2, 4, 8, 16, 32, 64)

    /**
     * Index 0 of the material arrays is iron, so the named materials start at gold = 1.
     */
    private val ob_mat1_Gold = 1
    private val ob_mat2_Ame = 2
    private val ob_mat3_Eme = 3
    private val ob_mat4_Ruby = 4
    private val ob_mat5_Dia = 5

    private val ob_maxIntValue = 9999999
    private val ob_limitAngle = 15

    //상수
    private val ob_pickDelay = 4
    private val ob_interAdReqScore = 80

    private val ob_reqFloor = 500
    private val ob_floorHeight = 60f        // 블럭의 높이
    private val ob_moveHeight = 240f        // 캐릭터와 배경이 실제 이동하는 위치 (방해물이 생기는 곳)
    private val ob_pickStartY = 240f        // 곡괭이 시작 y축
    private val ob_brokenGravity = 0.4f     // 파괴된 블럭의 중력 값
    private val ob_minSpdY = 1f             // y축 속도가 이 값보다 낮으면 증가시킴
    private val ob_bgUpSpd = 4f             // 배경이 올라가는 속도
    private val ob_over = 12f          // 가장 높은 곡괭이가 ob_moveHeight를 넘어서는 지점

    /**
     * This is a Double while the other distances are Float, so it needs a conversion wherever it
     * is mixed with them.
     */
    private val ob_moveDist = 10.0          // 한번에 받을 수 있는 이동거리의 최대치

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
     * These durations are parallel to the two frames in each ob_pickAni row. Frame 0 is held for
     * 120 and frame 1 for 60.
     */
    private val ob_pickAni_Dur = intArrayOf(120, 60)
    /**
     * Pick names use the same tier order as ob_pickAni, from stone at 0 to dia at 6.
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
     * There are six material rows, with iron at 0 and diamond at 5. ob_matFragIconImg,
     * ob_matFragNo and the ob_Shop* arrays use the same order.
     */
    private val ob_matFragAni = arrayOf(
            intArrayOf(R.drawable.s2_ob_mat001iron,R.drawable.s2_ob_mat001iron1),
            intArrayOf(R.drawable.s2_ob_mat002gold,R.drawable.s2_ob_mat002gold1),
            intArrayOf(R.drawable.s2_ob_mat007ame,R.drawable.s2_ob_mat007ame1),
            intArrayOf(R.drawable.s2_ob_mat003emerald,R.drawable.s2_ob_mat003emerald1),
            intArrayOf(R.drawable.s2_ob_mat004ruby,R.drawable.s2_ob_mat004ruby1),
            intArrayOf(R.drawable.s2_ob_mat005diamond,R.drawable.s2_ob_mat005diamond1)
    )
    /**
     * These are parallel to the two frames in each ob_matFragAni row. Frame 0 is held for 480 and
     * frame 1 for 60.
     */
    private val ob_matFragAni_Dur = intArrayOf(480, 60)

    private val ob_matFragIconImg = intArrayOf(R.drawable.s2_ob_framemat001iron,R.drawable.s2_ob_framemat002gold,R.drawable.s2_ob_framemat007ame,R.drawable.s2_ob_framemat003emerald,R.drawable.s2_ob_framemat004ruby,R.drawable.s2_ob_framemat005diamond)
    /**
     * These values are identical to ob_ShopItemMineralNo and ob_ShopCostFragNo, so a change to one
     * list needs the same change to the others.
     */
    private val ob_matFragNo = intArrayOf(3,5,6,9,12,13)

    // 상점 아이템
    //0:철, 1:금, 2:자수정, 3:에메랄드, 4:루비, 5:다이아
    private val ob_ShopItemIcon = intArrayOf(R.drawable.s2_mineralicon02,R.drawable.s2_mineralicon04,R.drawable.s2_mineralicon05,R.drawable.s2_mineralicon08,R.drawable.s2_mineralicon11,R.drawable.s2_mineralicon12)
    /**
     * Each shop entry gives ob_ShopItemMineralNum[i] of mineral ob_ShopItemMineralNo[i].
     */
    private val ob_ShopItemMineralNo = intArrayOf(3,5,6,9,12,13)
    private val ob_ShopItemMineralNum = intArrayOf(1,1,1,1,1,1)
    /**
     * Each shop entry costs ob_ShopCostFragNum[i] of fragment ob_ShopCostFragNo[i]. With 100 and
     * 1, every entry trades 100 fragments of one material for 1 of that same mineral.
     */
    private val ob_ShopCostFragNo = intArrayOf(3,5,6,9,12,13)
    private val ob_ShopCostFragNum = intArrayOf(100,100,100,100,100,100)

    //클릭 애니메이션
    private val ob_clickAni = intArrayOf(R.drawable.s2_ob_clickangleline,R.drawable.s2_ob_clickangleline1,R.drawable.s2_ob_clickangleline2,R.drawable.s2_ob_clickangleline3,R.drawable.s2_ob_clickangleline4)
    private val ob_aimAni = intArrayOf(R.drawable.s2_ob_pickangleline,R.drawable.s2_ob_pickangleline1,R.drawable.s2_ob_pickangleline2,R.drawable.s2_ob_pickangleline3,R.drawable.s2_ob_pickangleline4,R.drawable.s2_ob_pickangleline5)

    /**
     * There is one hex color per pick tier, written without a leading '#'.
     */
    private val ob_lineColor = arrayOf("7c7c7c", "b3b3b3", "ffd040", "b982ff", "82ffb9", "ff4c4c", "82ddff")

    //튜토리얼 애니메이션
    private val ob_tutoAni = intArrayOf(R.drawable.s2_ob_tutofinger,R.drawable.s2_ob_tutofinger1,R.drawable.s2_ob_tutofinger2,R.drawable.s2_ob_tutofinger3,R.drawable.s2_ob_tutofinger4,R.drawable.s2_ob_tutofinger5,R.drawable.s2_ob_tutofinger1)
    /**
     * There is one duration per ob_tutoAni frame, so both arrays must keep seven entries. The
     * first and last frames are held for 400 and the middle frames for 100.
     */
    private val ob_tutoAni_Dur = intArrayOf(400,100,100,100,100,100,400)

}
