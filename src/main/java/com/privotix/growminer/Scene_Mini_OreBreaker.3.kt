/*
 * Holds the fixed data for an ore-breaking mini-game scene: the owning activity and its view
 * helper, an empty material list, integer layout, image and text handles, and tables of drawable
 * resource ids. The block table has eight rows of eight images, indexed by block number and then
 * crack stage. Every row starts with the same base image, and the first row repeats it at stage 1,
 * so stage 0 looks the same for all blocks. The pick, material-fragment and tutorial animations
 * each pair a frame table with a duration table whose first entry is 0. The class declares no
 * methods, so all of this is only set up at construction.
 */
package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.view.Var_View

/**
 * Properties are initialised at construction in the order they are declared, so VV can read MA
 * only because MA is assigned on the line before it; moving VV above MA would fail to compile.
 */
class Scene_Mini_OreBreaker(
    activity: MainActivity
)  {
    private val MA: MainActivity = activity
    /**
     * Reads MA.vVar once, at construction; if the activity later swaps its vVar for another
     * object, this field still points to the earlier Var_View.
     */
    private val VV: Var_View = MA.vVar
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private val ob_mat: ArrayList<OB_Material> = ArrayList()

    /* Variable */
    // Layout
    private var ob_l_Background = 0
    /**
     * Like every other handle in this class apart from ob_l_Background, this is a val set to 0, so
     * it keeps that value for the life of the object.
     */
    private val ob_l_Game = 0
    private val ob_l_Block = 0
    private val ob_l_Mat = 0
    private val ob_l_Pick = 0

    /**
     * The four UI layout handles follow the same rule as the game layouts above and stay fixed at
     * 0.
     */
    private val ob_l_Ui = 0 // Layout
    private val ob_l_Ui_VotePick = 0 // Layout
    private val ob_l_Ui_MatBox = 0 // Layout
    private val ob_l_Ui_Aim = 0 // Layout

    // Background Img, Txv
    private val ob_i_Background = 0
    /**
     * The image handles with the ob_i_ prefix, like the text handles further down, are all val and
     * start at 0.
     */
    private val ob_i_Floor = 0     // Floor
    private val ob_i_FloorUnder = 0     // FloorUnder
    private val ob_i_Block = 0     // Block
    private val ob_i_StartLine = 0 // Start Line
    private val ob_i_StartPoint = 0 // Start Point
    private val ob_i_PickVote = 0 // Random VotePick
    private val ob_i_MatBox = 0 // MatBox
    private val ob_i_VoteEff = 0 // Random VoteEff Img Location
    private val ob_i_ClickEff = 0 // Click Ani Effect
    private val ob_i_AimLine = 0 // Aim Line Img
    private val ob_i_Guide = 0 // Tuto Img
    private val ob_i_Screen = 0 // Touch Area

    /**
     * The button handles are fixed at 0 as well; the flag button has both an image handle here and
     * a text handle, ob_t_FlagBtn, below.
     */
    private val ob_i_CloseBtn = 0 // Close Btn
    private val ob_i_FlagBtn = 0 // Flag Btn
    private val ob_i_ShopBtn = 0 // Shop Btn
    private val ob_i_HelpBtn = 0 // Help Btn

    /**
     * The text handles are fixed at 0 in the same way as the layout and image handles.
     */
    private val ob_t_PickNum = 0 // Remaining Pick
    private val ob_t_PickVote = 0 // Random VotePick Location Number
    private val ob_t_MatBox = 0 // MatBox owned num
    private val ob_t_VoteEff = 0 // Random VoteEff Txt Location
    private val ob_t_Score = 0 // Current Score
    private val ob_t_Best = 0 // High Score
    private val ob_t_Rank = 0 // Best Rank
    private val ob_t_FlagBtn = 0 // Flag Btn
    private val ob_t_TapToStart = 0 // TapToStart

    // Block Img [BlockNo][CrackIdx]
    private val ob_blockImg = arrayOf( intArrayOf(
        R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_2, R.drawable.c1_ob_block_color_3,
        R.drawable.c1_ob_block_color_4, R.drawable.c1_ob_block_color_5, R.drawable.c1_ob_block_color_6, R.drawable.c1_ob_block_color_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_red_shadow_1, R.drawable.c1_ob_block_color_red_shadow_2, R.drawable.c1_ob_block_color_red_shadow_3,
            R.drawable.c1_ob_block_color_red_4, R.drawable.c1_ob_block_color_red_5, R.drawable.c1_ob_block_color_red_6, R.drawable.c1_ob_block_color_red_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_green_shadow_1, R.drawable.c1_ob_block_color_green_shadow_2, R.drawable.c1_ob_block_color_green_shadow_3,
            R.drawable.c1_ob_block_color_green_4, R.drawable.c1_ob_block_color_green_5, R.drawable.c1_ob_block_color_green_6, R.drawable.c1_ob_block_color_green_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_white_shadow_1, R.drawable.c1_ob_block_color_white_shadow_2, R.drawable.c1_ob_block_color_white_shadow_3,
            R.drawable.c1_ob_block_color_white_4, R.drawable.c1_ob_block_color_white_5, R.drawable.c1_ob_block_color_white_6, R.drawable.c1_ob_block_color_white_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_blue_shadow_1, R.drawable.c1_ob_block_color_blue_shadow_2, R.drawable.c1_ob_block_color_blue_shadow_3,
            R.drawable.c1_ob_block_color_blue_4, R.drawable.c1_ob_block_color_blue_5, R.drawable.c1_ob_block_color_blue_6, R.drawable.c1_ob_block_color_blue_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_yellow_shadow_1, R.drawable.c1_ob_block_color_yellow_shadow_2, R.drawable.c1_ob_block_color_yellow_shadow_3,
            R.drawable.c1_ob_block_color_yellow_4, R.drawable.c1_ob_block_color_yellow_5, R.drawable.c1_ob_block_color_yellow_6, R.drawable.c1_ob_block_color_yellow_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_diamond_shadow_1, R.drawable.c1_ob_block_color_diamond_shadow_2, R.drawable.c1_ob_block_color_diamond_shadow_3,
            R.drawable.c1_ob_block_color_diamond_4, R.drawable.c1_ob_block_color_diamond_5, R.drawable.c1_ob_block_color_diamond_6, R.drawable.c1_ob_block_color_diamond_7),
        intArrayOf(R.drawable.c1_ob_block_color_1, R.drawable.c1_ob_block_color_forbidden_shadow_1, R.drawable.c1_ob_block_color_forbidden_shadow_2, R.drawable.c1_ob_block_color_forbidden_shadow_3,
            R.drawable.c1_ob_block_color_forbidden_4, R.drawable.c1_ob_block_color_forbidden_5, R.drawable.c1_ob_block_color_forbidden_6, R.drawable.c1_ob_block_color_forbidden_7))

    // Pick Ani per Start Pick No
    private val ob_pickAni = arrayOf(
        intArrayOf(R.drawable.c1_ani_pick_0_p0, R.drawable.c1_ani_pick_0_p1, R.drawable.c1_ani_pick_0_p2, R.drawable.c1_ani_pick_0_p3, R.drawable.c1_ani_pick_0_p4, R.drawable.c1_ani_pick_0_p5),
        intArrayOf(R.drawable.c1_ani_pick_1_p0, R.drawable.c1_ani_pick_1_p1, R.drawable.c1_ani_pick_1_p2, R.drawable.c1_ani_pick_1_p3, R.drawable.c1_ani_pick_1_p4))
    /**
     * Holds one duration per frame, which matches the six frames in the first ob_pickAni row. The
     * second row has five frames, so it lines up with the first five entries only. The first frame
     * gets 0, and a full pass of the first row adds up to 75 + 4 × 50 = 275.
     */
    private val ob_pickAni_Dur = intArrayOf(0, 75, 50, 50, 50, 50)

    // Pick Vote Img Random Value
    private val ob_votePickImg = arrayOf(
        intArrayOf(R.drawable.c1_ob_vote_pick_0, R.drawable.c1_ob_vote_pick_1, R.drawable.c1_ob_vote_pick_2, R.drawable.c1_ob_vote_pick_3, R.drawable.c1_ob_vote_pick_4, R.drawable.c1_ob_vote_pick_5),
        intArrayOf(R.drawable.c1_ob_vote_power_gold, R.drawable.c1_ob_vote_power_gems, R.drawable.c1_ob_vote_call_monster, R.drawable.c1_ob_vote_special))

    // MatFragIng Ani per Mat Code Value
    private val ob_matFragAni = arrayOf(
        intArrayOf(R.drawable.c1_ani_mat_jewel_white_p0, R.drawable.c1_ani_mat_jewel_white_p1, R.drawable.c1_ani_mat_jewel_white_p2, R.drawable.c1_ani_mat_jewel_white_p3, R.drawable.c1_ani_mat_jewel_white_p4, R.drawable.c1_ani_mat_jewel_white_p5, R.drawable.c1_ani_mat_jewel_white_p6, R.drawable.c1_ani_mat_jewel_white_p7, R.drawable.c1_ani_mat_jewel_white_p8),
        intArrayOf(R.drawable.c1_ani_mat_jewel_red_p0, R.drawable.c1_ani_mat_jewel_red_p1, R.drawable.c1_ani_mat_jewel_red_p2, R.drawable.c1_ani_mat_jewel_red_p3, R.drawable.c1_ani_mat_jewel_red_p4, R.drawable.c1_ani_mat_jewel_red_p5, R.drawable.c1_ani_mat_jewel_red_p6, R.drawable.c1_ani_mat_jewel_red_p7, R.drawable.c1_ani_mat_jewel_red_p8),
        intArrayOf(R.drawable.c1_ani_mat_jewel_green_p0, R.drawable.c1_ani_mat_jewel_green_p1, R.drawable.c1_ani_mat_jewel_green_p2, R.drawable.c1_ani_mat_jewel_green_p3, R.drawable.c1_ani_mat_jewel_green_p4, R.drawable.c1_ani_mat_jewel_green_p5, R.drawable.c1_ani_mat_jewel_green_p6, R.drawable.c1_ani_mat_jewel_green_p7, R.drawable.c1_ani_mat_jewel_green_p8),
        intArrayOf(R.drawable.c1_ani_mat_jewel_blue_p0, R.drawable.c1_ani_mat_jewel_blue_p1, R.drawable.c1_ani_mat_jewel_blue_p2, R.drawable.c1_ani_mat_jewel_blue_p3, R.drawable.c1_ani_mat_jewel_blue_p4, R.drawable.c1_ani_mat_jewel_blue_p5, R.drawable.c1_ani_mat_jewel_blue_p6, R.drawable.c1_ani_mat_jewel_blue_p7, R.drawable.c1_ani_mat_jewel_blue_p8),
        intArrayOf(R.drawable.c1_ani_mat_jewel_yellow_p0, R.drawable.c1_ani_mat_jewel_yellow_p1, R.drawable.c1_ani_mat_jewel_yellow_p2, R.drawable.c1_ani_mat_jewel_yellow_p3, R.drawable.c1_ani_mat_jewel_yellow_p4, R.drawable.c1_ani_mat_jewel_yellow_p5, R.drawable.c1_ani_mat_jewel_yellow_p6, R.drawable.c1_ani_mat_jewel_yellow_p7, R.drawable.c1_ani_mat_jewel_yellow_p8),
        intArrayOf(R.drawable.c1_ani_mat_jewel_rainbow_p0, R.drawable.c1_ani_mat_jewel_rainbow_p1, R.drawable.c1_ani_mat_jewel_rainbow_p2, R.drawable.c1_ani_mat_jewel_rainbow_p3, R.drawable.c1_ani_mat_jewel_rainbow_p4, R.drawable.c1_ani_mat_jewel_rainbow_p5, R.drawable.c1_ani_mat_jewel_rainbow_p6, R.drawable.c1_ani_mat_jewel_rainbow_p7, R.drawable.c1_ani_mat_jewel_rainbow_p8))
    /**
     * Holds nine durations, one per frame of each ob_matFragAni row, since every colour row there
     * has nine frames. The delays shrink from 40 to 25, so later frames pass faster. A full pass
     * adds up to 40 + 40 + 4 × 35 + 30 + 25 = 275, the same total as the first pick animation.
     * ob_matFragIconImg below follows the same white, red, green, blue, yellow, rainbow order as
     * these rows, so one colour index selects both an animation row and its icon.
     */
    private val ob_matFragAni_Dur = intArrayOf(0, 40, 40, 35, 35, 35, 35, 30, 25)

    // MatFragIngMini ImgSet
    private val ob_matFragIconImg = intArrayOf(R.drawable.icon_white_1, R.drawable.icon_red_diamond_1, R.drawable.icon_green_diamond_1, R.drawable.icon_blue_diamond_1, R.drawable.icon_yellow_diamond_1, R.drawable.icon_rainbow_diamond_1)

    // Event ImgSet
    private val ob_clickAni = intArrayOf(R.drawable.c1_vfx_ob_click_0, R.drawable.c1_vfx_ob_click_1, R.drawable.c1_vfx_ob_click_2)
    /**
     * The click table (three frames) and this aim table (five frames) have no duration table
     * beside them, unlike the pick, fragment and tutorial animations.
     */
    private val ob_aimAni = intArrayOf(R.drawable.c1_vfx_ob_aim_0, R.drawable.c1_vfx_ob_aim_1, R.drawable.c1_vfx_ob_aim_2, R.drawable.c1_vfx_ob_aim_3, R.drawable.c1_vfx_ob_aim_4)

    // TutoAniImg
    private val ob_tutoAni = intArrayOf(R.drawable.s2_ob_guide_0, R.drawable.s2_ob_guide_1, R.drawable.s2_ob_guide_2, R.drawable.s2_ob_guide_3, R.drawable.s2_ob_guide_4, R.drawable.s2_ob_guide_5, R.drawable.s2_ob_guide_6)
    /**
     * Holds seven durations for the seven guide frames: 0 for the first frame, then 50 for each of
     * the other six, which makes 300 for one full pass.
     */
    private val ob_tutoAni_Dur = intArrayOf(0, 50, 50, 50, 50, 50, 50)
}
