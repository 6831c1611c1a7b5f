package com.privotix.growminer.function

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res

/**
 * Builds the label text for bottom menu entries as HTML-style markup. Lines are split by <br>,
 * tags are shrunk with nested <small>, and ColorTxt applies color strings from resources.
 */
class Fun_Window {

    // item: 0 = power-up tab, 1 = miner tab, 2 = mineral tab, 3 = mine tab
    fun BottomMenuItemTxtSet(item: Int, n: Int): String {
        when (item) {
            0 -> {
                // For n in 0..4 the shown level is one above the stored level, so a stored 0 reads
                // as Lv 1. For other n the stored level is shown as is, and 0 is grayed out below.
                val lv = v0.lv_MyHero[n] + (if (n in 0..4) 1 else 0)
                // Power-up 0 picks its name from itemNameTxt_Bunshin by stored level / 10 and
                // shows the next multiple of ten as the cap. For example, a stored level of 23
                // shows Bunshin name 2 and "Lv 24 / 30".
                if (n == 0) {
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_PowerUp[n]) +
                                v0.Str(R.string.colon) +
                                v0.Str(Const_Res.itemNameTxt_Bunshin[v0.lv_MyHero[n] / 10]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.en__lvdot) + lv +
                            v0.ColorTxt(
                                " / " + (v0.lv_MyHero[n] / 10 + 1) * 10,
                                v0.Str(R.string.t_gray)
                            ) +
                            "<br>" +
                            v0.Str(Const_Res.itemNameTxt_PowerUp3[n]) +
                            v0.ColorTxt(
                                FU.ValueOutput(v0.BunshinPower()),
                                v0.Str(R.string.t_sky)
                            )
                }
                val s = when (n) {
                    1 -> FU.ValueOutput(v0.miner[0].power)
                    // Speed is shown inverted, so a smaller stored speed reads higher. For
                    // example, a speed of 5 is displayed as 16.
                    2 -> FU.ValueOutput(21L - v0.miner[0].speed)
                    3 -> FU.ValueOutput(v0.miner[0].v)
                    4 -> FU.ValueOutput(v0.miner[0].stamina)
                    // At level 0 this shows 1 F instead of 0. Otherwise it shows level * 10, so
                    // level 3 reads 30 F.
                    5 -> FU.ValueOutput(
                        if (v0.lv_MyHero[n] > 0) v0.lv_MyHero[n].toLong() * 10 else 1L
                    ) + " F"
                    // This level * 4 is also the miner cap shown on the miner tab summary.
                    6 -> FU.ValueOutput(v0.lv_MyHero[n].toLong() * 4)
                    7 -> FU.ValueOutput(v0.lv_MyHero[n].toLong())
                    else -> " " + FU.ValueOutput(v0.lv_MyHero[n].toLong() * 4) + "%"
                }
                // Entries 8..11 label their value as mining power. Their description goes into a
                // green tag instead of preceding the value.
                if (n in 8..11) {
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_PowerUp[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            (if (lv > 0) v0.Str(R.string.en__lvdot) + lv
                            else v0.ColorTxt(v0.Str(R.string.en__lvdot) + lv, v0.Str(R.string.t_gray))) +
                            "<br>" +
                            v0.Str(R.string.miningpower) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(s, v0.Str(R.string.t_sky)) +
                            "<br><small><small>" +
                            v0.ColorTxt(
                                "[" + v0.Str(Const_Res.itemNameTxt_PowerUp3[n]) + "]",
                                v0.Str(R.string.b_green_light)
                            ) +
                            "</small></small>"
                }
                val s1 = v0.ColorTxt(
                    v0.Str(Const_Res.itemNameTxt_PowerUp[n]),
                    v0.Str(R.string.t_yellow)
                ) +
                        "<br>" +
                        (if (lv > 0) v0.Str(R.string.en__lvdot) + lv
                        else v0.ColorTxt(v0.Str(R.string.en__lvdot) + lv, v0.Str(R.string.t_gray))) +
                        "<br>" +
                        v0.Str(Const_Res.itemNameTxt_PowerUp3[n]) +
                        v0.ColorTxt(s, v0.Str(R.string.t_sky))
                // n is 1..4 here because n == 0 has already returned, and only these entries get
                // the boss tag.
                return if (n <= 4) s1 +
                        "<br><small><small>" +
                        v0.ColorTxt(
                            "[" + v0.Str(R.string.bosstype) + "]",
                            v0.Str(R.string.b_red_light)
                        ) +
                        "</small></small>"
                else s1
            }
            1 -> {
                if (n == 0) {
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Miner[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.miner_colon) +
                            v0.ColorTxt(v0.workerNum.toString(), v0.Str(R.string.t_sky)) +
                            v0.ColorTxt(
                                if (v0.lv_MyHero[6] != 0) " / " + v0.lv_MyHero[6] * 4 else " / 1",
                                v0.Str(R.string.t_gray)
                            ) +
                            (if (v0.lv_MyHero[6] != 0) "<br>" +
                                    v0.SquareBrackets(
                                        v0.ColorTxt(
                                            FU.OrdinalOutput(v0.workerLotsNum + 1) + " " +
                                                    v0.Str(R.string.card),
                                            v0.Str(R.string.t_sky)
                                        )
                                    )
                            else v0.ColorTxt(
                                "<br>" + v0.Str(R.string.req_colon) + v0.Str(R.string.powerupLodge),
                                v0.Str(R.string.t_gray)
                            ))
                }
                // Tab positions map to miner indices through idxItem. The number shown is the
                // index plus one.
                val idx = v0.idxItem[n]
                val exPick = SMF.MinerExPickIdx(idx)
                val bonusStamina = v0.MinerBonusStaminaNum(idx)
                return v0.Str(R.string.en__nodot) + (idx + 1) + " " +
                        v0.ColorTxt(
                            v0.Str(Const_Miner.minerName[idx]),
                            v0.Str(R.string.t_yellow)
                        ) +
                        "<br>" +
                        v0.SquareBrackets(
                            v0.ColorTxt(
                                v0.Str(Const_Miner.minerTypeName[Const_Miner.initMinerType[idx]]),
                                v0.Str(R.string.t_sky)
                            )
                        ) +
                        (if (exPick >= 0) " " +
                                v0.SquareBrackets(
                                    v0.ColorTxt(
                                        FU.OrdinalOutput(exPick + 2) + " " + v0.Str(R.string.pickaxe),
                                        v0.Str(R.string.t_sky)
                                    )
                                )
                        else "") +
                        "<br>" +
                        v0.SquareBrackets(
                            v0.Str(R.string.transport) +
                                    v0.Str(R.string.colon) +
                                    v0.ColorTxt(
                                        FU.ValueOutput(Const_Miner.initMinerStamina[idx].toLong()) +
                                                (if (bonusStamina > 0) " + " + bonusStamina else ""),
                                        v0.Str(R.string.t_sky)
                                    )
                        ) +
                        (if (v0.RealRailCom(idx) > 0) " " +
                                v0.SquareBrackets(
                                    v0.Str(R.string.rail) +
                                            v0.Str(R.string.colon) +
                                            v0.ColorTxt(
                                                v0.RealRailCom(idx).toString(),
                                                v0.Str(R.string.t_sky)
                                            )
                                )
                        else "")
            }
            2 -> {
                if (n == 0) {
                    var s = v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mineral[n]),
                        v0.Str(R.string.t_yellow)
                    )
                    // Crafting details appear only after power-up 7 is nonzero. Until then a hint
                    // to power up the furnace is shown.
                    if (v0.lv_MyHero[7] != 0) {
                        // The base pickaxe comes first. While it is below max this block always
                        // returns, so the extra pickaxe section is never reached.
                        if (!SMF.CraftMaxLv(0)) {
                            val next = v0.myEquipLv[0] + 1
                            // The cap shown is craftMatNo[0].size - 1, and next indexes the row
                            // for the level being crafted.
                            val s2 = s + "<br>" +
                                    v0.Str(R.string.pickaxe) +
                                    v0.Str(R.string.colon) +
                                    v0.ColorTxt(
                                        v0.Str(R.string.en__lvdot) + v0.myEquipLv[0],
                                        v0.Str(if (v0.myEquipLv[0] == 0) R.string.t_gray else R.string.t_sky)
                                    ) +
                                    v0.ColorTxt(
                                        " / " + (Const_Item.craftMatNo[0].size - 1),
                                        v0.Str(R.string.t_gray)
                                    )
                            // If the main material is short, it leads the requirement line and a
                            // short sub material is appended after a comma. If only the sub
                            // material is short, it gets its own requirement line.
                            if (!FU.MatEnough(
                                    Const_Item.craftMatNo[0][next],
                                    Const_Item.craftMatNum[0][next].toLong(),
                                    true
                                )
                            ) {
                                val s3 = s2 + "<br>" +
                                        v0.ColorTxt(
                                            v0.Str(R.string.req_colon) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                return if (!FU.MatEnough(
                                        Const_Item.craftSubNo[0][next],
                                        Const_Item.craftSubNum[0][next].toLong(),
                                        true
                                    )
                                ) s3 +
                                        v0.ColorTxt(
                                            v0.Str(R.string.comma) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                else s3
                            }
                            return if (!FU.MatEnough(
                                    Const_Item.craftSubNo[0][next],
                                    Const_Item.craftSubNum[0][next].toLong(),
                                    true
                                )
                            ) s2 + "<br>" +
                                    v0.ColorTxt(
                                        v0.Str(R.string.req_colon) +
                                                v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                        v0.Str(R.string.t_gray)
                                    )
                            else s2
                        }
                        if (!SMF.CraftMaxLv(17)) {
                            val exPick = SMF.CurCraftExPick()
                            // The extra pickaxe level comes from exEquipLv through GetCodeValue
                            // rather than from myEquipLv.
                            val exLv = FU.GetCodeValue(v0.exEquipLv[exPick], 1, 1)
                            // Ordinals are offset by two, so extra pickaxe 0 is labelled as the
                            // 2nd pickaxe, the base pickaxe being the first.
                            val ordinal = exPick + 2
                            s = s + "<br>" +
                                    FU.OrdinalOutput(ordinal) + " " +
                                    v0.Str(R.string.pickaxe) +
                                    v0.Str(R.string.colon) +
                                    v0.ColorTxt(
                                        v0.Str(R.string.en__lvdot) + exLv,
                                        v0.Str(if (exLv == 0) R.string.t_gray else R.string.t_sky)
                                    ) +
                                    v0.ColorTxt(
                                        " / " + (Const_Item.craftMatNo[0].size - 1),
                                        v0.Str(R.string.t_gray)
                                    )
                            // The extra pickaxe reads the same craftMatNo[0] table as the base
                            // pickaxe. For exPick 0 the ordinal is 2, so a row asking for 50 of
                            // the main material needs 100. The sub material is not scaled.
                            val next = exLv + 1
                            // the main material amount scales with the pickaxe's ordinal
                            if (!FU.MatEnough(
                                    Const_Item.craftMatNo[0][next],
                                    Const_Item.craftMatNum[0][next].toLong() * ordinal,
                                    true
                                )
                            ) {
                                val s1 = s + "<br>" +
                                        v0.ColorTxt(
                                            v0.Str(R.string.req_colon) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                return if (!FU.MatEnough(
                                        Const_Item.craftSubNo[0][next],
                                        Const_Item.craftSubNum[0][next].toLong(),
                                        true
                                    )
                                ) s1 +
                                        v0.ColorTxt(
                                            v0.Str(R.string.comma) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                else s1
                            }
                            // Unlike the base pickaxe branch, this does not return. It falls
                            // through to the single return of s below.
                            if (!FU.MatEnough(
                                    Const_Item.craftSubNo[0][next],
                                    Const_Item.craftSubNum[0][next].toLong(),
                                    true
                                )
                            ) {
                                s = s + "<br>" +
                                        v0.ColorTxt(
                                            v0.Str(R.string.req_colon) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                            }
                        }
                        // When both pickaxes are maxed, only the name line is returned.
                        return s
                    }
                    return s + "<br>" +
                            v0.Str(R.string.youcancraftitem) +
                            "<br>" +
                            v0.ColorTxt(
                                v0.Str(R.string.req_colon) +
                                        v0.Str(R.string._powerup) + " " +
                                        v0.Str(R.string.rightmark) + " " +
                                        v0.Str(R.string.furnace),
                                v0.Str(R.string.t_gray)
                            )
                }
                // Gem arrays are offset by one from tab positions, because position 0 is the
                // crafting summary.
                val gemIdx = n + 1
                // A gem that has not been collected shows only a grayed "not found" text.
                if (v0.gemCollect[gemIdx]) {
                    var s = v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mineral[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.ore) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.gemNum[gemIdx].toString(), v0.Str(R.string.t_sky)) +
                            "<br>" +
                            v0.Str(R.string.mineral) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.gemRefinedNum[gemIdx].toString(), v0.Str(R.string.t_sky)) +
                            "<br>"
                    // tag color depends on the mineral's grade
                    val tagColor = if (n <= 4) R.string.b_blue_light
                    else if (n <= 8) R.string.b_yellow_light
                    else R.string.b_orange_light
                    // Tags name each pending craft whose next level uses this gem as its main
                    // material. Sub materials are not checked.
                    val pickMax = SMF.CraftMaxLv(0)
                    // The && keeps the craftMatNo lookup at myEquipLv[0] + 1 from running once the
                    // base pickaxe is maxed.
                    if (!pickMax && Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.pickaxe) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    // The extra pickaxe is tagged only after the base pickaxe is maxed, so the two
                    // pickaxe tags never appear together.
                    if (pickMax && !SMF.CraftMaxLv(17)) {
                        val exPick = SMF.CurCraftExPick()
                        val exLv = FU.GetCodeValue(v0.exEquipLv[exPick], 1, 1)
                        if (Const_Item.craftMatNo[0][exLv + 1] == gemIdx) {
                            s = s + "<small><small>" +
                                    v0.ColorTxt("[" + v0.Str(R.string.pickaxe) + "]", v0.Str(tagColor)) +
                                    " </small></small>"
                        }
                    }
                    if (!SMF.CraftMaxLv(1) && Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.necklace) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    if (!SMF.CraftMaxLv(2) && Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.ring) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    if (!SMF.CraftMaxLv(3) && Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.helmet) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    // The minecart is equipment slot 4 but is checked with CraftMaxLv(18). Its tag
                    // appears only once the base pickaxe is maxed.
                    return if (pickMax && !SMF.CraftMaxLv(18) &&
                        Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1] == gemIdx
                    ) s + "<small><small>" +
                            v0.ColorTxt("[" + v0.Str(R.string.minecart001) + "]", v0.Str(tagColor)) +
                            " </small></small>"
                    else s
                }
                return v0.ColorTxt(
                    v0.Str(R.string.notFindMineral),
                    v0.Str(R.string.t_gray)
                )
            }
            3 -> {
                if (n == 0) {
                    // Until at least one museum mineral is cleared, a requirement replaces the
                    // income line. The mineral count and the import multiplier are shown either
                    // way.
                    val reqTxt = if (v0.ClearLib_Mineral_Gem() == 0) {
                        v0.Str(R.string.req_colon) +
                                v0.ColorTxt(
                                    v0.Str(R.string.museumMineral),
                                    v0.Str(R.string.t_pink)
                                )
                    } else {
                        // The income uses mineImport at index 0, which is the museum entry.
                        v0.Str(R.string.moneypersec) +
                                v0.Str(R.string.colon) +
                                v0.ColorTxt(
                                    FU.MatOutput(0, v0.mineImport[n], true),
                                    v0.Str(R.string.t_sky)
                                )
                    }
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mine[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" + reqTxt + "<br>" +
                            v0.Str(R.string.mineral) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(
                                v0.ClearLib_Mineral_Gem().toString(),
                                v0.Str(R.string.t_sky)
                            ) + " " +
                            v0.ColorTxt(
                                "(x" + FU.MatOutput(0, Const_Main.importIncreaseRate[n].toLong(), true) + ")",
                                v0.Str(R.string.t_gray)
                            )
                }
                // Mines of import type 1 go through stages by myMineLv. 0 is not found, 1 is newly
                // found, 2 shows income with floors and miners, and 3 shows a status line instead
                // of income.
                if (Const_Main.page4_ImportType[n] == 1) {
                    if (v0.myMineLv[n] == 0) {
                        return v0.ColorTxt(
                            v0.Str(R.string.notFindMine),
                            v0.Str(R.string.t_gray)
                        )
                    }
                    if (v0.myMineLv[n] == 1) {
                        return v0.ColorTxt(
                            v0.Str(Const_Res.itemNameTxt_Mine[n]),
                            v0.Str(R.string.t_yellow)
                        ) +
                                "<br>" +
                                v0.Str(R.string.newFindMine)
                    }
                    if (v0.myMineLv[n] == 2) {
                        return v0.ColorTxt(
                            v0.Str(Const_Res.itemNameTxt_Mine[n]),
                            v0.Str(R.string.t_yellow)
                        ) +
                                "<br>" +
                                v0.Str(R.string.moneypersec) +
                                v0.Str(R.string.colon) +
                                v0.ColorTxt(
                                    FU.MatOutput(0, v0.mineImport[n], true),
                                    v0.Str(R.string.t_sky)
                                ) +
                                "<br>" +
                                v0.SquareBrackets(
                                    v0.ColorTxt(v0.mineBNum[n].toString() + " F", v0.Str(R.string.t_sky))
                                ) + " " +
                                v0.SquareBrackets(
                                    v0.Str(R.string.miner_colon) +
                                            v0.ColorTxt(v0.mineMinerNum[n].toString(), v0.Str(R.string.t_sky))
                                )
                    }
                    if (v0.myMineLv[n] == 3) {
                        return v0.ColorTxt(
                            v0.Str(Const_Res.itemNameTxt_Mine[n]),
                            v0.Str(R.string.t_yellow)
                        ) +
                                "<br>" +
                                v0.ColorTxt(
                                    v0.Str(R.string.page4_ItemString_Line2_2),
                                    v0.Str(R.string.t_green)
                                ) +
                                "<br>" +
                                v0.SquareBrackets(
                                    v0.ColorTxt(v0.mineBNum[n].toString() + " F", v0.Str(R.string.t_sky))
                                ) + " " +
                                v0.SquareBrackets(
                                    v0.Str(R.string.miner_colon) +
                                            v0.ColorTxt(v0.mineMinerNum[n].toString(), v0.Str(R.string.t_sky))
                                )
                    }
                } else if (Const_Main.page4_ImportType[n] == 2) {
                    // Mines of import type 2 are levelled. They show income, the level (grayed at
                    // 0) and the import multiplier.
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mine[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.moneypersec) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(
                                FU.MatOutput(0, v0.mineImport[n], true),
                                v0.Str(R.string.t_sky)
                            ) +
                            "<br>" +
                            (if (v0.myMineLv[n] != 0) v0.Str(R.string.en__lvdot) + v0.myMineLv[n]
                            else v0.ColorTxt(
                                v0.Str(R.string.en__lvdot) + v0.myMineLv[n],
                                v0.Str(R.string.t_gray)
                            )) +
                            " " +
                            v0.ColorTxt(
                                "(x" + FU.MatOutput(0, Const_Main.importIncreaseRate[n].toLong(), true) + ")",
                                v0.Str(R.string.t_gray)
                            )
                }
            }
        }
        // An unknown tab reaches here, as does a type 1 mine with a level outside 0..3 or a mine
        // whose import type is neither 1 nor 2. Each of these yields an empty label.
        return ""
    }
}
