package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.structure.Miner

import java.util.ArrayList

class Var_Main {
    /**
     * Index 0 is the pickaxe level, read by PickaxeMaxLevel.
     */
    var myEquipLv = ArrayList<Int>()
    /**
     * These are per-stream counters for seeded rolls. Indices 5, 6, 8, 9 and 10 are used here, so
     * the list needs at least 11 entries.
     */
    var produceCount = ArrayList<Int>()
    var curMineNo: Int = 0
    /**
     * This is indexed by the same miner number as the Const_Miner arrays.
     */
    var miner = ArrayList<Miner>()

    fun LanguageName(lang: String?): String {
        // Codes must match exactly. Any other code, including null, gives English.
        return if (lang == "ja") Str(R.string.la_ja)
        else if (lang == "de") Str(R.string.la_de)
        else if (lang == "fr") Str(R.string.la_fr)
        else if (lang == "es") Str(R.string.la_es)
        else if (lang == "ko") Str(R.string.la_ko)
        else if (lang == "pt") Str(R.string.la_pt)
        else if (lang == "ru") Str(R.string.la_ru)
        else if (lang == "zh") Str(R.string.la_cn)
        else if (lang == "zh-TW") Str(R.string.la_tw)
        else Str(R.string.la_en)
    }

    fun MinerStatsTxt(no: Int): String {
        val staminaBonus = MinerBonusStaminaNum(no)
        val staminaBonusMax = MinerBonusStaminaMax(no)
        val rail = RealRailCom(no)
        // The rate is divided by 100 before "%" is added, so 250 shows as 2.5%.
        val critRate = RealCritRate(no).toDouble() / 100
        val critDMG = RealCritDMG(no)
        return "" +
                SquareBrackets(ColorTxt(Str(Const_Miner.minerTypeName[Const_Miner.initMinerType[no]]), Str(R.string.t_sky))) + "<br>" +
                Str(R.string.miningpower) + Str(R.string.colon) + ColorTxt("" + RealDmgCom(no), Str(R.string.t_sky)) + "<br>" +
                Str(R.string.miningspeed) + Str(R.string.colon) + ColorTxt("" + (21-RealMiningSpdCom(no)), Str(R.string.t_sky)) + "<br>" +
                Str(R.string.movingspeed) + Str(R.string.colon) + ColorTxt("" + RealMoveSpdCom(no), Str(R.string.t_sky)) + "<br>" +
                Str(R.string.transport) + Str(R.string.colon) + ColorTxt("" + (Const_Miner.initMinerStamina[no] + staminaBonus), Str(R.string.t_sky)) +
                    (if(staminaBonusMax > 0) ColorTxt(" (" + staminaBonus + "/" + staminaBonusMax + ")", Str(R.string.t_gray)) else "") +
                    (if(rail > 0) "<br>" + Str(R.string.rail) + Str(R.string.colon) + ColorTxt("" + rail, Str(R.string.t_sky)) else "") +
                    (if(critRate > 0) "<br>" + Str(R.string.criticalrate) + Str(R.string.colon) + ColorTxt(critRate.toString() + "%", Str(R.string.t_sky)) else "") +
                    (if(critDMG > 0) "<br>" + Str(R.string.criticaldamage) + Str(R.string.colon) + ColorTxt("" + critDMG + "%", Str(R.string.t_sky)) else "") +
                    (if (Const_Miner.initMinerSkillNo[no] > 0) "<br>" + SquareBrackets(Str(R.string.skillinfo, ColorTxt(Const_Miner.initMinerSkillRate[no].toString() + "%", Str(R.string.t_sky)), ColorTxt(Str(Const_Miner.skillName[Const_Miner.initMinerSkillNo[no]]), Str(R.string.t_sky)))) else "")
    }

    fun CollectionStarTotal(): Int {
        var total = 0
        // Each miner adds MinerStarLimitNum, not its raw star count.
        for (i in 0..< Const_Miner.workerAllNum) total += MinerStarLimitNum(i)
        return total
    }

    fun CollectionStarGrade(grade: Int): Int {
        var total = 0
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade) total += MinerStarLimitNum(i)
        return total
    }

    fun MinerStarNum(no: Int): Int {
        // Star count and bonus stamina are both read from bonusStamina, at positions 0 and 1.
        return FU.GetCodeValue(miner[no].bonusStamina, 0, 1)
    }

    fun MinerBonusStaminaNum(no: Int): Int {
        return FU.GetCodeValue(miner[no].bonusStamina, 1, 1)
    }

    fun MinerBonusStaminaMax(no: Int): Int {
        return FU.Less(MinerStarNum(no), Const_Miner.bonusMaxStamina[no])
    }

    fun MinerStarLimitNum(no: Int): Int {
        return FU.Less(MinerStarNum(no), 5)
    }

    fun GradeMinerNum(grade: Int): Int {
        var num = 0
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade) num++
        return num
    }

    fun GradeMoreStarMinerNum(grade: Int, star: Int): Int {
        var num = 0
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade && MinerStarNum(i) >= star) num++
        return num
    }

    fun RandomPickUpMinerNo(pickupNo: Int): Int {
        val grade = Const_Miner.initMinerGrade[pickupNo]
        // The first seeded roll returns pickupNo directly when it gives 0. Otherwise a second roll
        // picks among the other miners of the same grade. Its upper bound is GradeMinerNum(grade)
        // - 1 because the loop below skips pickupNo. Counter 8 advances on every call; counter 9
        // only when the first roll is not 0.
        var ansNo = if (FU.SeedRndCom(0, 2, 8, produceCount[8]++) == 0) return pickupNo
            else FU.SeedRndCom(0, GradeMinerNum(grade) - 1, 9, produceCount[9]++)
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade && i != pickupNo) {
            if (ansNo == 0) return i else ansNo--
        }
        // Reached only when no same-grade miner matched the roll, for example when pickupNo is the
        // only miner of its grade.
        return 1
    }

    fun RandomMinerNo(grade: Int): Int {
        // Grades up to 2 use RandomCom. Higher grades use seeded stream 10, whose counter advances
        // on each such call.
        var ansNo = if (grade <= 2) FU.RandomCom(0, GradeMinerNum(grade))
            else FU.SeedRndCom(0, GradeMinerNum(grade), 10, produceCount[10]++)
        for (i in 0..< Const_Miner.workerAllNum) if (Const_Miner.initMinerGrade[i] == grade) {
            if (ansNo == 0) return i else ansNo--
        }
        return 1
    }

    // Thresholds drop by 100 for each mine past the second, so deeper mines reach rarer minerals sooner.
    fun MineralCom(grade: Int): Int {
        val rnd = FU.RandomCom(1, 1000)
        // An rnd above 600 always yields 1. At or below 600 the band picks the range. From the 600
        // band on, rnd at or below 200 (or 300) picks a higher range.
        return if(grade.toLong() <= 100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 1) else 1
            else if(grade <= 200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 2) else 1
            else if(grade <= 300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 3) else 1
            else if(grade <= 500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) FU.RandomCom(2, 4) else 1
            else if(grade <= 600-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 1) else 1
            else if(grade <= 700-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 2) else 1
            else if(grade <= 800-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 3) else 1
            else if(grade <= 1000-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) FU.RandomCom(2, 4) else FU.RandomCom(6, 4) else 1
            else if(grade <= 1100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 1) else 1
            else if(grade <= 1200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 2) else 1
            else if(grade <= 1300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 3) else 1
            else if(grade <= 1500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 4) else 1
            else if(rnd <= 600) if(rnd > 300) FU.RandomCom(2, 4) else if(rnd > 100) FU.RandomCom(6, 4) else FU.RandomCom(10, 4) else 1
    }

    fun MineMineralCom(grade: Int): Int {
        val rnd = FU.RandomCom(1, 1000)
        // This uses the same grade bands and rnd cut-offs as MineralCom, but returns curMineNo,
        // curMineNo+4 or curMineNo+8. Change both functions together.
        return if(grade.toLong() <= 100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) curMineNo else 1
        else if(grade <= 600-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 700-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 800-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 1000-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 200) curMineNo else curMineNo+4 else 1
        else if(grade <= 1100-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(grade <= 1200-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(grade <= 1300-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(grade <= 1500-FU.More(curMineNo.toLong()-2, 0)*100) if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
        else if(rnd <= 600) if(rnd > 300) curMineNo else if(rnd > 100) curMineNo+4 else curMineNo+8 else 1
    }

    fun DisplayableMineralNoCom(canCraftAll: Boolean): Int {
        var possibleMineralCount = 0
        for(i in Const_Item.gemIconImg.indices) if(Const_Item.gemMineNo[i] == curMineNo || canCraftAll) possibleMineralCount++
        var pickNo = FU.SeedRndCom(0, possibleMineralCount, if(canCraftAll) 6 else 5, if(canCraftAll) produceCount[6]++ else produceCount[5]++)
        for(i in Const_Item.gemIconImg.indices) if(Const_Item.gemMineNo[i] == curMineNo || canCraftAll) {
            // The returned number is the gem index plus 17, so index 0 gives 17.
            if(pickNo == 0) return i+17 else pickNo--
        }
        return 17
    }

    fun PickaxeMaxLevel(): Boolean {
        // The pickaxe is maxed once its level reaches the last index of its material table. With
        // 10 entries, the maximum is level 9.
        return Const_Item.craftMatNo[0].size-1 <= myEquipLv[0]
    }
}
