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
 * Builds the ore breaker mini game scene from the view pools in Var_View and the game state held
 * in v0.
 */
class Scene_Mini_OreBreaker(
    activity: MainActivity
)  {
    private val MA: MainActivity = activity
    private val VV: Var_View = MA.vVar
    /**
     * Materials indexed 0..v0.ob_matIdx inclusive; each matNo picks a row of ob_matFragAni.
     */
    private val ob_mat: ArrayList<OB_Material> = ArrayList()

    /* Variable */
    // Layout
    private var ob_l_Background = 0
    private val ob_l_Game = 0
    private val ob_l_Block = 0
    private val ob_l_Mat = 0
    private val ob_l_Pick = 0

    private val ob_l_Ui = 0 // Layout
    private val ob_l_Ui_VotePick = 0 // Layout
    private val ob_l_Ui_MatBox = 0 // Layout
    private val ob_l_Ui_Aim = 0 // Layout

    // Background Img, Txv
    private val ob_i_Background = 0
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

    private val ob_i_CloseBtn = 0 // Close Btn
    private val ob_i_FlagBtn = 0 // Flag Btn
    private val ob_i_ShopBtn = 0 // Shop Btn
    private val ob_i_HelpBtn = 0 // Help Btn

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
     * Six entries, one per frame of the longer pick animation (row 0); row 1 has five frames.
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
     * Nine entries, matching the nine frames in every row of ob_matFragAni.
     */
    private val ob_matFragAni_Dur = intArrayOf(0, 40, 40, 35, 35, 35, 35, 30, 25)

    // MatFragIngMini ImgSet
    private val ob_matFragIconImg = intArrayOf(R.drawable.icon_white_1, R.drawable.icon_red_diamond_1, R.drawable.icon_green_diamond_1, R.drawable.icon_blue_diamond_1, R.drawable.icon_yellow_diamond_1, R.drawable.icon_rainbow_diamond_1)

    // Event ImgSet
    private val ob_clickAni = intArrayOf(R.drawable.c1_vfx_ob_click_0, R.drawable.c1_vfx_ob_click_1, R.drawable.c1_vfx_ob_click_2)
    /**
     * Five aim frames, played at a fixed 50 per frame in OB_SceneSet_Mini_OreBreaker.
     */
    private val ob_aimAni = intArrayOf(R.drawable.c1_vfx_ob_aim_0, R.drawable.c1_vfx_ob_aim_1, R.drawable.c1_vfx_ob_aim_2, R.drawable.c1_vfx_ob_aim_3, R.drawable.c1_vfx_ob_aim_4)

    // TutoAniImg
    private val ob_tutoAni = intArrayOf(R.drawable.s2_ob_guide_0, R.drawable.s2_ob_guide_1, R.drawable.s2_ob_guide_2, R.drawable.s2_ob_guide_3, R.drawable.s2_ob_guide_4, R.drawable.s2_ob_guide_5, R.drawable.s2_ob_guide_6)
    /**
     * Seven entries, matching the seven guide frames in ob_tutoAni.
     */
    private val ob_tutoAni_Dur = intArrayOf(0, 50, 50, 50, 50, 50, 50)

    /**
     * Shows each layout before filling its children, from background through game, blocks,
     * materials, pick and UI. OB_ResolSet_Mini_OreBreaker runs last, so it sees every view already
     * populated.
     */
    fun OB_SceneSet_Mini_OreBreaker() { // Stage Scene Set
        /* VisibleStart */
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, ob_l_Background)], true)

        // Background images
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background)], true)
        // The background uses four consecutive image views starting at ob_i_Background; all four
        // are shown before OB_BackgroundImgSet fills them.
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background + 1)], true)
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background + 2)], true)
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Background], VV.mini_Imgv, ob_i_Background + 3)], true)

        // Runs after the background views are made visible.
        OB_BackgroundImgSet() // Background Img Set

        // Floor, FloorUnder, Block
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.game_Layout[9], VV.mini_Layout, ob_l_Game)], true) // Game Layout
        // Sets the floor picture; FloorUnder below is only made visible and keeps its existing
        // resource.
        setV.I_BmpV(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game], VV.mini_Imgv, ob_i_Floor)], R.drawable.s2_ob_underground_bottom) // Floor Img

        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Game], VV.mini_Imgv, ob_i_FloorUnder)], true) // FloorUnderResource Visible

        // Block, Pick Gen (Object Show Up)
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game], VV.mini_Layout, ob_l_Block)], true)

        // Counts every grid cell, empty ones included, so cell n in row-major order always uses
        // block image and text n. Skipping the increment for empty cells would shift every later
        // block onto the wrong view.
        var InCnt = 0 // Count : Blockimg
        // Outer index i is the row and inner j the column; the block helpers take (column, row).
        for (i in 0 until v0.ob_blockCode.size) { // Height
            for (j in 0 until v0.ob_blockCode[i].size) { // Width
                // Only codes above 0 are blocks; 0 or negative cells are treated as empty.
                if (v0.ob_blockCode[i][j] > 0) { // Real Obj
                    // The picture is ob_blockImg[block number][crack index]. Both indices must
                    // stay in 0..7, because there are eight rows of eight frames.
                    setV.I_BmpV(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Block], VV.mini_Imgv, ob_i_Block + InCnt)], // get Mini_Resource Obj
                        ((ob_blockImg[OB_BlockCodeNo(j, i)][OB_BlockCrackIdx(OB_BlockCodeHp(j, i), OB_BlockFloor(i))]))) // set Mini_ResourceBlock (Picture)
                    // Block label shows the block's HP through ValueOutput_EN, in white, size 12.
                    setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Block], VV.mini_Txtv, InCnt)], v0.nesFont, Color.WHITE, 12, FU.ValueOutput_EN(OB_BlockCodeHp(j, i))) // set Block Text
                    InCnt ++
                } else { // Empty Obj
                    // Empty cells still consume an image and text slot. The text is set and then
                    // hidden, so the slot keeps the same font and colour as block cells.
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
        // A negative ob_matIdx means no materials; otherwise the loop covers 0..ob_matIdx
        // inclusive.
        if (v0.ob_matIdx >= 0) { // Mat Exist 1+
            for (i in 0 .. v0.ob_matIdx) {
                // Entries with a negative matNo are skipped and get no image view.
                if (ob_mat[i].matNo >= 0) {
                    // A new image view is added each time the scene is set, and it is stored on
                    // the material.
                    ob_mat[i].mat_Imgv = setV.ImgViewAdd(VV.mini_Layout[ob_l_Mat]) // Add New ImgView
                    aniV.AniInitStartV(ob_mat[i].mat_Imgv, ob_matFragAni[ob_mat[i].matNo],
                        0, ob_matFragAni[ob_mat[i].matNo].size, ob_matFragAni_Dur, 0) // When OB Scene Set
                }
            }
        }

        // Pick Gen
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Game], VV.mini_Layout, ob_l_Pick)], true)
        // Text size depends on the pick start x: 240 gives size 11, 241 gives size 1.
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
            // Codes of 0 or less stay hidden. For a positive code, GetCodeValue(code, 0, 1) picks
            // the row of ob_votePickImg (six pick images or four vote images) and
            // GetCodeValue(code, 1, 1) the image in that row.
            if (v0.ob_pickVoteCode[i] > 0) // When Dice Ui True
                setV.I_Bmp(VV.mini_Imgv[ob_i_PickVote + i] as ImageView, ob_votePickImg[FU.GetCodeValue(v0.ob_pickVoteCode[i], 0, 1)][FU.GetCodeValue(v0.ob_pickVoteCode[i], 1, 1)]) // Random Dice Pick Resource ID

            // Vote labels start empty on a black to transparent gradient.
            setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_VotePick], VV.mini_Txtv, ob_t_PickVote + i)], v0.nesFont, Color.WHITE, 12,"")
            setV.Gradient(VV.mini_Txtv[ob_t_PickVote + i], v0.Str(R.string.b_black_75), v0.Str(R.string.b_trans), 0F, false)
        }

        // MatBox Set
        setV.Visible(VV.mini_Layout[setV.IdxLayout(VV.mini_Layout[ob_l_Ui], VV.mini_Layout, ob_l_Ui_MatBox)], false)
        // Six slots, one per entry of ob_matFragIconImg and row of ob_matFragAni.
        for (i in 0 until 6) { // Mat Fragment Num
            setV.I_Bmp(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui_MatBox], VV.mini_Imgv, ob_i_MatBox + i)], ob_matFragIconImg[i])
            // Icon and count are shown only for owned materials.
            setV.Visible(VV.mini_Imgv[ob_i_MatBox + i], v0.ob_matOwned[i]) // Active Mat Box Ui Check
            // Counts above 99 are capped in the label: 99 shows "99", 150 shows "99+".
            setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui_MatBox], VV.mini_Txtv, ob_t_MatBox + i)], v0.nesFont, Color.WHITE, 12,
                if(v0.ob_matOwnedNum[i] <= 99) v0.ob_matOwnedNum[i].toString() else "99+")
            setV.Visible(VV.mini_Txtv[ob_t_MatBox + i], v0.ob_matOwned[i]) // Active Mat Number txt Ui Check
        }

        // VoteEff Ui
        setV.Visible(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_VoteEff)], false)
        // Vote effect image starts hidden and its text empty.
        setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_VoteEff)], v0.nesFont, Color.WHITE, 12, "") // Num OverView

        // Score
        setV.T_FCGHT(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_Score)], v0.fatFont, Color.WHITE, 12, v0.ob_score.toString())

        // Click effect cycles three frames at 100 per frame.
        aniV.AniInitStart(VV.mini_Imgv[setV.IdxImgv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_ClickEff)] as ImageView, ob_clickAni, 0, ob_clickAni.size, 100, 0)
        // Click effect is drawn at 0.625 alpha; the aim line below uses the same value.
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
        // Close, flag, shop and help buttons are registered through IdxButtonv with the activity's
        // touch listener, the same as the touch area.
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_CloseBtn, MA.touchListener)], R.drawable.s2_btn_80_close) // Close
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_FlagBtn, MA.touchListener)], R.drawable.s2_btn_60) // Flag Backgound

        // The country flag is shown only when rankingFlag is set; otherwise an empty code is
        // passed to CountryCodeToFlag. The label and flag are joined with "<br>".
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_FlagBtn)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.flag) + "<br>" + FU.CountryCodeToFlag((if(v0.rankingFlag) v0.countryCode else null) ?: "")) // Flag Set
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_ShopBtn, MA.touchListener)], R.drawable.s2_btn_60_woodshop) // MatShop
        setV.I_BmpV(VV.mini_Imgv[setV.IdxButtonv(VV.mini_Layout[ob_l_Ui], VV.mini_Imgv, ob_i_HelpBtn, MA.touchListener)], R.drawable.s2_btn_40_question) // Help
        setV.T_FCGHTV(VV.mini_Txtv[setV.IdxTxtv(VV.mini_Layout[ob_l_Ui], VV.mini_Txtv, ob_t_TapToStart)], v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.screenclick)) // TapToStart

        /* ResolSet */
        OB_ResolSet_Mini_OreBreaker()
    }
}
