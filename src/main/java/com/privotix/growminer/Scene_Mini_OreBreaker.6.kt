package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.AniV as MAniV
import com.privotix.growminer.MainActivity.Companion.FU as MFU
import com.privotix.growminer.MainActivity.Companion.SetV as MSetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.view.Var_View

// This file is an excerpt of the Scene_Mini_OreBreaker class. It holds the fields and the
// functions that build the pick vote, create block rows and choose ore types. These members
// are declared in other parts of the class and are used here:
// OB_BlockCodeNo, OB_BlockCodeHp, OB_BlockCodeSet, OB_BlockCrackIdx, OB_BlockFloor, OB_PickTotalDmg
class Scene_Mini_OreBreaker {
    private val ob_floorHeight: Float
    private val ob_mat1_Gold: Int
    private val ob_mat2_Ame: Int
    private val ob_mat3_Eme: Int
    private val ob_mat4_Ruby: Int
    private val ob_mat5_Dia: Int
    private val ob_pickDelay: Int
    private var ob_mat0_Iron: Int
    private var ob_pick0_Stone: Int
    private val ob_pick1_Iron: Int
    private val ob_pick2_Gold: Int
    private val ob_pick3_Ame: Int
    private val ob_pick4_Eme: Int
    private val ob_pick5_Ruby: Int
    private val ob_pick6_Dia: Int
    private val ob_l_Ui_VotePick: Int
    private val ob_i_PickVote: Int
    private val ob_l_Block: Int
    private val ob_i_Block: Int
    private val ob_i_CloseBtn: Int
    private val ob_blockImg: Array<IntArray>
    private val ob_votePickImg: Array<IntArray>
    private var ob_pickStandardSpdX = 0f
    private var ob_pickStandardSpdY = 0f
    private var ob_pickMining = false
    private var ob_pickTime = 0
    private val MA: MainActivity
    private val VV: Var_View
    fun OB_VotePickCreate() {
        var emptySlot = MFU.RandomCom(0, 7)
        var stoneSlot = MFU.RandomCom(0, 6)
        var filledCount = 0
        for (slot in 0..6) {
            if (slot == emptySlot) {
                V0.ob_pickVoteCode[slot] = 0
            } else {
                // When the next floor's number is higher than the total pick damage, one filled
                // slot (the stoneSlot-th one) gets a grade-2 stone pick.
                if (V0.ob_createFloor + 1 > OB_PickTotalDmg() && stoneSlot == filledCount) {
                    V0.ob_pickVoteCode[slot] = 10000 * ob_pick0_Stone + 2
                } else {
                    // A random roll chooses the offered pick; a tier is offered only when every lower
                    // pick and its material are owned. Grade 2 also needs three of the previous pick,
                    // two of the material and a lucky roll, otherwise the grade is 1.
                    var pickNo = ob_pick0_Stone
                    var pickGrade = 2
                    var ranPick = MFU.RandomCom(0, 7)
                    // A roll matching the stone or iron pick index offers the iron pick, but only
                    // once a stone pick and iron material are owned. Any other roll, or missing
                    // ownership, moves on to the higher tiers below.
                    if (V0.ob_pickMaxNum[ob_pick0_Stone] < 1 || V0.ob_matOwnedNum[ob_mat0_Iron] < 1 || ranPick != ob_pick0_Stone && ranPick != ob_pick1_Iron) {
                        if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_matOwnedNum[ob_mat1_Gold] >= 1 && ranPick == ob_pick2_Gold) {
                            pickNo = ob_pick2_Gold
                            if (V0.ob_pickMaxNum[ob_pick1_Iron] < 3 || V0.ob_matOwnedNum[ob_mat1_Gold] < 2 || MFU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_matOwnedNum[ob_mat2_Ame] >= 1 && ranPick == ob_pick3_Ame) {
                            pickNo = ob_pick3_Ame
                            if (V0.ob_pickMaxNum[ob_pick2_Gold] < 3 || V0.ob_matOwnedNum[ob_mat2_Ame] < 2 || MFU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_pickMaxNum[ob_pick3_Ame] >= 1 && V0.ob_matOwnedNum[ob_mat3_Eme] >= 1 && ranPick == ob_pick4_Eme) {
                            pickNo = ob_pick4_Eme
                            if (V0.ob_pickMaxNum[ob_pick3_Ame] < 3 || V0.ob_matOwnedNum[ob_mat3_Eme] < 2 || MFU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_pickMaxNum[ob_pick3_Ame] >= 1 && V0.ob_pickMaxNum[ob_pick4_Eme] >= 1 && V0.ob_matOwnedNum[ob_mat4_Ruby] >= 1 && ranPick == ob_pick5_Ruby) {
                            pickNo = ob_pick5_Ruby
                            if (V0.ob_pickMaxNum[ob_pick4_Eme] < 3 || V0.ob_matOwnedNum[ob_mat4_Ruby] < 2 || MFU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else if (V0.ob_pickMaxNum[ob_pick0_Stone] >= 1 && V0.ob_pickMaxNum[ob_pick1_Iron] >= 1 && V0.ob_pickMaxNum[ob_pick2_Gold] >= 1 && V0.ob_pickMaxNum[ob_pick3_Ame] >= 1 && V0.ob_pickMaxNum[ob_pick4_Eme] >= 1 && V0.ob_pickMaxNum[ob_pick5_Ruby] >= 1 && V0.ob_matOwnedNum[ob_mat5_Dia] >= 1 && ranPick == ob_pick6_Dia) {
                            pickNo = ob_pick6_Dia
                            if (V0.ob_pickMaxNum[ob_pick5_Ruby] < 3 || V0.ob_matOwnedNum[ob_mat5_Dia] < 2 || MFU.RandomCom(
                                    0,
                                    2
                                ) != 0
                            ) {
                                pickGrade = 1
                            }
                        } else {
                            // No tier qualified, so the offer stays a stone pick at grade 1.
                            pickGrade = 1
                        }
                    } else {
                        pickNo = ob_pick1_Iron
                        if (V0.ob_pickMaxNum[ob_pick0_Stone] < 3 || V0.ob_matOwnedNum[ob_mat0_Iron] < 2 || MFU.RandomCom(
                                0,
                                2
                            ) != 0
                        ) {
                            pickGrade = 1
                        }
                    }
                    // Vote code packs pick number and grade, e.g. pickNo 3 with grade 2 gives
                    // 30002. A code of 0 marks an empty slot.
                    V0.ob_pickVoteCode[slot] = pickNo * 10000 + pickGrade
                }
                filledCount++
            }
            MSetV.I_Bmp(VV.mini_Imgv[ob_i_PickVote + slot], ob_votePickImg[MFU.GetCodeValue(V0.ob_pickVoteCode[slot], 0, 1)][MFU.GetCodeValue(V0.ob_pickVoteCode[slot], 1, 1)])
            // The empty slot (code 0) is hidden and the others are shown.
            MSetV.Visible(VV.mini_Imgv[ob_i_PickVote + slot], V0.ob_pickVoteCode[slot] > 0)
        }
        // The vote panel fades in only after all seven slots are set.
        MAniV.FadeIn(VV.mini_Layout[ob_l_Ui_VotePick], 1500)
    }

    fun OB_BlockCreate() {
        MA.SndPlay(44, 1f)
        // The floor counter is raised first, so the new floor's row index is ob_createFloor - 1.
        V0.ob_createFloor++
        var check = 1
        var createNum: Int
        // The first five floors each fill their own row. Floor 1 uses ore type 0 and floors 2 to 5
        // use type 1.
        if (V0.ob_createFloor <= 5) {
            createNum = MFU.RandomCom(1, 7)
            for (num in 1 until createNum + 1) {
                // Columns can repeat, so a later block overwrites an earlier one. A row may end up
                // with fewer blocks than createNum.
                check = MFU.RandomCom(0, 7)
                OB_BlockCodeSet(
                    check,
                    V0.ob_createFloor - 1,
                    if (V0.ob_createFloor == 1) 0 else 1,
                    V0.ob_createFloor
                )
                MSetV.I_BmpV(
                    VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check],
                    ob_blockImg[OB_BlockCodeNo(
                        check,
                        V0.ob_createFloor - 1
                    )][0]
                )
                MAniV.ZoomIn(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check], 500, 0.5f, 1f)
                MSetV.T_HTxtV(
                    VV.mini_Txtv[7 * (V0.ob_createFloor - 1) + check],
                    MFU.ValueOutput_EN(
                        OB_BlockCodeHp(
                            check,
                            V0.ob_createFloor - 1
                        )
                    )
                )
            }
        } else if (V0.ob_createFloor <= V0.ob_blockCode.size) {
            createNum = MFU.RandomCom(1, 7)
            for (num in 1 until createNum + 1) {
                check = MFU.RandomCom(0, 7)
                OB_BlockCodeSet(
                    check,
                    V0.ob_createFloor - 1,
                    if (V0.ob_createFloor <= 6) 1 else OB_OreCom(
                        V0.ob_createFloor
                    ),
                    V0.ob_createFloor
                )
                MSetV.I_BmpV(
                    VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check],
                    ob_blockImg[OB_BlockCodeNo(
                        check,
                        V0.ob_createFloor - 1
                    )][0]
                )
                MAniV.ZoomIn(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_createFloor - 1) + check], 500, 0.5f, 1f)
                MSetV.T_HTxtV(
                    VV.mini_Txtv[7 * (V0.ob_createFloor - 1) + check],
                    MFU.ValueOutput_EN(
                        OB_BlockCodeHp(
                            check,
                            V0.ob_createFloor - 1
                        )
                    )
                )
            }
        } else {
            // Past the row count, the layout is moved to follow the floor depth before the rows
            // shift.
            MSetV.Y(VV.mini_Layout[ob_l_Block], V0.R_Y(OB_BlockLayoutY()))
            for (row in 0 until V0.ob_blockCode.size - 1) {
                for (col in 0..6) {
                    // Once every row is in use, each row takes the contents of the row below it.
                    // Row 0's old blocks are dropped and the views are redrawn with the crack
                    // image for their current hp.
                    V0.ob_blockCode[row][col] = V0.ob_blockCode[row + 1][col]
                    if (V0.ob_blockCode[row][col] > 0) {
                        MSetV.I_BmpV(
                            VV.mini_Imgv[ob_i_Block + 7 * row + col],
                            ob_blockImg[OB_BlockCodeNo(col, row)][
                                OB_BlockCrackIdx(
                                    OB_BlockCodeHp(col, row),
                                    OB_BlockFloor(row)
                                )
                            ]
                        )
                        MSetV.T_HTxtV(
                            VV.mini_Txtv[7 * row + col],
                            MFU.ValueOutput_EN(OB_BlockCodeHp(col, row))
                        )
                    } else {
                        MSetV.Visible(VV.mini_Imgv[ob_i_Block + 7 * row + col], false)
                        MSetV.Visible(VV.mini_Txtv[7 * row + col], false)
                    }
                }
            }
            // Deeper floors narrow the range for the block count, so rows tend toward a middle
            // number of blocks.
            createNum = if (V0.ob_createFloor <= 100) {
                MFU.RandomCom(
                    1,
                    7
                )
            } else if (V0.ob_createFloor <= 1000) {
                MFU.RandomCom(2, 6)
            } else {
                MFU.RandomCom(
                    3,
                    5
                )
            }

            for (col in 0..6) {
                // The last row was already copied upward, so it is cleared and hidden before new
                // blocks are placed in it.
                V0.ob_blockCode[V0.ob_blockCode.size - 1][col] = 0
                MSetV.Visible(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_blockCode.size - 1) + col], false)
                MSetV.Visible(VV.mini_Txtv[7 * (V0.ob_blockCode.size - 1) + col], false)
            }
            for (num in 1 until createNum + 1) {
                check = MFU.RandomCom(0, 7)
                OB_BlockCodeSet(
                    check,
                    V0.ob_blockCode.size - 1,
                    OB_OreCom(V0.ob_createFloor),
                    V0.ob_createFloor
                )
                MSetV.I_BmpV(
                    VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_blockCode.size - 1) + check],
                    ob_blockImg[OB_BlockCodeNo(
                        check,
                        V0.ob_blockCode.size - 1
                    )][0]
                )
                MAniV.ZoomIn(VV.mini_Imgv[ob_i_Block + 7 * (V0.ob_blockCode.size - 1) + check], 500, 0.5f, 1f)
                MSetV.T_HTxtV(VV.mini_Txtv[7 * (V0.ob_blockCode.size - 1) + check], MFU.ValueOutput_EN(OB_BlockCodeHp(check, V0.ob_blockCode.size - 1)))
            }
        }
    }

    fun OB_PickThrow(ob_pickStandardSpdX: Float, ob_pickStandardSpdY: Float) {
        // Starting a throw resets the pick timer to the delay. The speeds are kept both on this
        // scene and in V0.
        ob_pickMining = true
        ob_pickTime = ob_pickDelay
        this.ob_pickStandardSpdX = ob_pickStandardSpdX
        this.ob_pickStandardSpdY = ob_pickStandardSpdY
        V0.ob_pickThrowX = ob_pickStandardSpdX
        V0.ob_pickThrowY = ob_pickStandardSpdY
        // The close button stays hidden while a pick is in flight.
        MSetV.Visible(VV.mini_Imgv[ob_i_CloseBtn], false)
    }

    /**
     * Floors up to 6 always give ore type 1.
     */
    fun OB_OreCom(floor: Int): Int {
        if (floor <= 6) return 1
        var ranval = MFU.RandomCom(1, 100000)
        // Bands out of the 100000 roll: 66000 for type 2, 16000 for type 3, 8000 for type 4, 5000
        // for type 5, 3000 for type 6, 1500 for type 7 and 500 for type 8.
        if (ranval <= 66000) return 2
        if (ranval <= 82000) return 3
        if (ranval <= 90000) return 4
        if (ranval <= 95000 && V0.ob_matOwned[ob_mat1_Gold]) return 5
        if (ranval <= 98000 && V0.ob_matOwned[ob_mat2_Ame]) return 6
        if (ranval <= 99500 && V0.ob_matOwned[ob_mat3_Eme]) return 7
        // Each band whose material is not owned falls through to the next band's test, and at the
        // end to type 2. With Ruby unowned, a roll above 99500 gives type 2.
        if (ranval > 99500 && V0.ob_matOwned[ob_mat4_Ruby]) return 8
        return 2
    }

    fun OB_BlockLayoutY(): Float {
        var dy = V0.ob_bgY + 480f
        // Below floor 10 the layout stays at bgY + 480. On floor 12 it becomes bgY + 480 + 2 *
        // ob_floorHeight.
        if (V0.ob_createFloor >= 10) dy += ((V0.ob_createFloor - 10).toFloat() * ob_floorHeight)
        return dy
    }
}
