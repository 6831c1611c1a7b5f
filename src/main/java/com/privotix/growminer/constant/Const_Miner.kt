/*
 * Builds read-only lookup tables for the nick (index 0) and miners 1..181, each sized workerAllNum
 * and indexed by worker number. Grade and type are computed first from the index alone. Most other
 * tables derive from those two as the object initializes: hire currency and price, walk, back and
 * mining frames, cards and base stats. Kotlin runs property initializers in declaration order, so
 * initMinerGrade and initMinerType must stay above every table that reads them. The string and
 * drawable tables hold resource ids, not loaded resources.
 */
package com.privotix.growminer.constant

import com.privotix.growminer.R

/**
 * One row per worker, workerAllNum of them: 0 is the player (nick), 1..181 the miners. The type
 * (1 pickaxe, 2 gun, 3 fist, 4 magic) cycles with the number. Grades: 1..100 miner, 101..160 super,
 * 161..175 ultra, 176..179 hyper, 180 the pick-up ultra card (Const_Main.pickUpMinerNo) and 181 the
 * 10th-anniversary ultra. Stats, looks and prices follow type and grade.
 */
object Const_Miner {

    /**
     * Every per-worker array takes this size, and minerName lists exactly this many ids, so adding
     * a worker means adding a name entry too, or reading the new index in minerName throws.
     */
    const val workerAllNum = 182

    /**
     * Branch order matters: it <= 160 is tested before 176..179, and 161..175, 180 and 181 all
     * fall through to else as 3. Worked example: 178 fails both <= checks, lands in 176..179 and
     * gets 4.
     */
    val initMinerGrade = IntArray(workerAllNum) { when { it == 0 -> 0; it <= 100 -> 1; it <= 160 -> 2; it in 176..179 -> 4; else -> 3 } }
    /**
     * Worked examples: 5 gives 4 % 4 + 1 = 1 (pickaxe), 180 gives 179 % 4 + 1 = 4 (magic), and 181
     * wraps back to 1. The nick's type 0 selects row 0 of the frame and card tables.
     */
    val initMinerType = IntArray(workerAllNum) { if (it == 0) 0 else (it - 1) % 4 + 1 }
    /**
     * Hire currency: grade 1 pays money (page2_InitPrice times curMineNo), grade 2 ten of a refined
     * mineral 2..13, and 15 marks grades 3 and 4, which come from draws and are hired with a star.
     * Miner 21 comes from a friend's recommendation and has no price.
     */
    val initMinerTrade = IntArray(workerAllNum) { when (initMinerGrade[it]) { 1 -> 0; 2 -> 2 + it % 12; else -> 15 } }
    /**
     * Miner 21 is grade 1, but the it == 21 check runs before the grade lookup and gives it 0.
     * Worked example: miner 37 is grade 1 and costs 100 * 37 = 3700. Every grade 2 miner costs 10.
     * Grades 3 and 4 and the nick get 0.
     */
    val page2_InitPrice = LongArray(workerAllNum) { if (it == 21) 0L else when (initMinerGrade[it]) { 1 -> 100L * it; 2 -> 10L; else -> 0L } }

    // By type, by grade (0 the nick)
    val minerTypeName = intArrayOf(R.string.none, R.string.pickaxetype, R.string.guntype, R.string.fisttype, R.string.magictype)
    /**
     * Indexed by grade 0..4, so it needs one entry per value initMinerGrade can produce, with row
     * 0 for the nick.
     */
    val minerGradeName = intArrayOf(R.string.none, R.string.en__miner, R.string.en__super, R.string.en__ultra, R.string.en__hyper)
    /**
     * Reading Const_Res here initializes that object first, if it is not already initialized,
     * while Const_Miner is being set up.
     */
    val minerGradeColor = Const_Res.minerGradeTxtColor
    /**
     * Position equals worker number: entry 0 is the nick and entry n is minerName n, 182 ids in
     * all.
     */
    val minerName = intArrayOf(R.string.nick, R.string.minerName001, R.string.minerName002, R.string.minerName003, R.string.minerName004,
            R.string.minerName005, R.string.minerName006, R.string.minerName007, R.string.minerName008,
            R.string.minerName009, R.string.minerName010, R.string.minerName011, R.string.minerName012,
            R.string.minerName013, R.string.minerName014, R.string.minerName015, R.string.minerName016,
            R.string.minerName017, R.string.minerName018, R.string.minerName019, R.string.minerName020,
            R.string.minerName021, R.string.minerName022, R.string.minerName023, R.string.minerName024,
            R.string.minerName025, R.string.minerName026, R.string.minerName027, R.string.minerName028,
            R.string.minerName029, R.string.minerName030, R.string.minerName031, R.string.minerName032,
            R.string.minerName033, R.string.minerName034, R.string.minerName035, R.string.minerName036,
            R.string.minerName037, R.string.minerName038, R.string.minerName039, R.string.minerName040,
            R.string.minerName041, R.string.minerName042, R.string.minerName043, R.string.minerName044,
            R.string.minerName045, R.string.minerName046, R.string.minerName047, R.string.minerName048,
            R.string.minerName049, R.string.minerName050, R.string.minerName051, R.string.minerName052,
            R.string.minerName053, R.string.minerName054, R.string.minerName055, R.string.minerName056,
            R.string.minerName057, R.string.minerName058, R.string.minerName059, R.string.minerName060,
            R.string.minerName061, R.string.minerName062, R.string.minerName063, R.string.minerName064,
            R.string.minerName065, R.string.minerName066, R.string.minerName067, R.string.minerName068,
            R.string.minerName069, R.string.minerName070, R.string.minerName071, R.string.minerName072,
            R.string.minerName073, R.string.minerName074, R.string.minerName075, R.string.minerName076,
            R.string.minerName077, R.string.minerName078, R.string.minerName079, R.string.minerName080,
            R.string.minerName081, R.string.minerName082, R.string.minerName083, R.string.minerName084,
            R.string.minerName085, R.string.minerName086, R.string.minerName087, R.string.minerName088,
            R.string.minerName089, R.string.minerName090, R.string.minerName091, R.string.minerName092,
            R.string.minerName093, R.string.minerName094, R.string.minerName095, R.string.minerName096,
            R.string.minerName097, R.string.minerName098, R.string.minerName099, R.string.minerName100,
            R.string.minerName101, R.string.minerName102, R.string.minerName103, R.string.minerName104,
            R.string.minerName105, R.string.minerName106, R.string.minerName107, R.string.minerName108,
            R.string.minerName109, R.string.minerName110, R.string.minerName111, R.string.minerName112,
            R.string.minerName113, R.string.minerName114, R.string.minerName115, R.string.minerName116,
            R.string.minerName117, R.string.minerName118, R.string.minerName119, R.string.minerName120,
            R.string.minerName121, R.string.minerName122, R.string.minerName123, R.string.minerName124,
            R.string.minerName125, R.string.minerName126, R.string.minerName127, R.string.minerName128,
            R.string.minerName129, R.string.minerName130, R.string.minerName131, R.string.minerName132,
            R.string.minerName133, R.string.minerName134, R.string.minerName135, R.string.minerName136,
            R.string.minerName137, R.string.minerName138, R.string.minerName139, R.string.minerName140,
            R.string.minerName141, R.string.minerName142, R.string.minerName143, R.string.minerName144,
            R.string.minerName145, R.string.minerName146, R.string.minerName147, R.string.minerName148,
            R.string.minerName149, R.string.minerName150, R.string.minerName151, R.string.minerName152,
            R.string.minerName153, R.string.minerName154, R.string.minerName155, R.string.minerName156,
            R.string.minerName157, R.string.minerName158, R.string.minerName159, R.string.minerName160,
            R.string.minerName161, R.string.minerName162, R.string.minerName163, R.string.minerName164,
            R.string.minerName165, R.string.minerName166, R.string.minerName167, R.string.minerName168,
            R.string.minerName169, R.string.minerName170, R.string.minerName171, R.string.minerName172,
            R.string.minerName173, R.string.minerName174, R.string.minerName175, R.string.minerName176,
            R.string.minerName177, R.string.minerName178, R.string.minerName179, R.string.minerName180,
            R.string.minerName181)

    // Three frames and a card per type, the nick's first. Frame 2 of a walk is also the miner's icon.
    private val walk = arrayOf(intArrayOf(R.drawable.s2_nickwalk1, R.drawable.s2_nickwalk2, R.drawable.s2_nickwalk3),
            intArrayOf(R.drawable.s2_minerpickwalk1, R.drawable.s2_minerpickwalk2, R.drawable.s2_minerpickwalk3),
            intArrayOf(R.drawable.s2_minergunwalk1, R.drawable.s2_minergunwalk2, R.drawable.s2_minergunwalk3),
            intArrayOf(R.drawable.s2_minerfistwalk1, R.drawable.s2_minerfistwalk2, R.drawable.s2_minerfistwalk3),
            intArrayOf(R.drawable.s2_minermagewalk1, R.drawable.s2_minermagewalk2, R.drawable.s2_minermagewalk3))
    /**
     * Rows follow the same type order as walk: nick, pickaxe, gun, fist, magic.
     */
    private val back = arrayOf(intArrayOf(R.drawable.s2_nickback1, R.drawable.s2_nickback2, R.drawable.s2_nickback3),
            intArrayOf(R.drawable.s2_minerpickback1, R.drawable.s2_minerpickback2, R.drawable.s2_minerpickback3),
            intArrayOf(R.drawable.s2_minergunback1, R.drawable.s2_minergunback2, R.drawable.s2_minergunback3),
            intArrayOf(R.drawable.s2_minerfistback1, R.drawable.s2_minerfistback2, R.drawable.s2_minerfistback3),
            intArrayOf(R.drawable.s2_minermageback1, R.drawable.s2_minermageback2, R.drawable.s2_minermageback3))
    /**
     * Also indexed by type, so a new type needs a row here, in walk, in back and in card.
     */
    private val mining = arrayOf(intArrayOf(R.drawable.s2_nickmining1, R.drawable.s2_nickmining2, R.drawable.s2_nickmining3),
            intArrayOf(R.drawable.s2_minerpickmining1, R.drawable.s2_minerpickmining2, R.drawable.s2_minerpickmining3),
            intArrayOf(R.drawable.s2_minergunmining1, R.drawable.s2_minergunmining2, R.drawable.s2_minergunmining3),
            intArrayOf(R.drawable.s2_minerfistmining1, R.drawable.s2_minerfistmining2, R.drawable.s2_minerfistmining3),
            intArrayOf(R.drawable.s2_minermagemining1, R.drawable.s2_minermagemining2, R.drawable.s2_minermagemining3))
    /**
     * Five entries indexed by type. Only the nick's entry is a full shot instead of a card.
     */
    private val card = intArrayOf(R.drawable.s2_nickfullshot, R.drawable.s2_minerpickcard, R.drawable.s2_minerguncard,
            R.drawable.s2_minerfistcard, R.drawable.s2_minermagecard)
    /**
     * Worked example: worker 6 has type (5 % 4) + 1 = 2, so its card is s2_minerguncard.
     */
    val cardPose = IntArray(workerAllNum) { card[initMinerType[it]] }
    /**
     * The Array stores a reference to the shared row, not a copy, so every miner of one type
     * points at the same IntArray. Writing into one row changes it for all of them.
     */
    val minerAni_Walk = Array(workerAllNum) { walk[initMinerType[it]] }
    /**
     * Shares rows with back in the same way minerAni_Walk shares walk.
     */
    val minerAni_Back = Array(workerAllNum) { back[initMinerType[it]] }
    /**
     * Shares rows with mining, so all miners of a type swing with identical frames.
     */
    val minerAni_Mining = Array(workerAllNum) { mining[initMinerType[it]] }
    /**
     * The nick's walk and swing by pickaxe tier (Const_Item.kindOfPick rows); every tier looks the same here.
     */
    val nickAni_Walk = Array(Const_Item.kindOfPick) { walk[0] }
    /**
     * Every tier entry is the same mining[0] array. A tier index at or above Const_Item.kindOfPick
     * is out of range.
     */
    val nickAni_Mining = Array(Const_Item.kindOfPick) { mining[0] }

    /**
     * Base stats by grade. Speed is the mining interval (lower is faster; the nick's 20 takes up to
     * 19 levels off), crit rate is percent per star, rail grows by increaseMinerRail per star, and
     * bonusMaxStamina caps the bonus stamina stars give. No miner has a skill.
     */
    val initMinerPower = LongArray(workerAllNum) { 10L shl (2 * initMinerGrade[it]) }
    /**
     * Power is 10 * 4^grade: nick 10, miner 40, super 160, ultra 640, hyper 2560.
     */
    val initMinerV = LongArray(workerAllNum) { 10L + 2 * initMinerGrade[it] }
    /**
     * The interval drops by 2 per grade: nick 20, miner 18, super 16, ultra 14, hyper 12.
     */
    val initMinerSpeed = IntArray(workerAllNum) { 20 - 2 * initMinerGrade[it] }
    /**
     * Stamina runs 5, 10, 15, 20, 25 for grades 0..4.
     */
    val initMinerStamina = IntArray(workerAllNum) { 5 + 5 * initMinerGrade[it] }
    /**
     * Equal to the grade, so a hyper gets 4 per star and the nick 0.
     */
    val initMinerCritRate = IntArray(workerAllNum) { initMinerGrade[it] }
    /**
     * IntArray zero-fills, so rail starts at 0 for everyone and grows only through
     * increaseMinerRail.
     */
    val initMinerRail = IntArray(workerAllNum)
    /**
     * Worked example: a super miner with 3 stars gets 2 * 3 = 6 rail.
     */
    val increaseMinerRail = IntArray(workerAllNum) { initMinerGrade[it] }
    /**
     * Equal to the grade, so the nick's cap is 0.
     */
    val bonusMaxStamina = IntArray(workerAllNum) { initMinerGrade[it] }
    /**
     * Zero-filled, so every worker's skill number is 0, which is the only valid index into
     * skillName.
     */
    val initMinerSkillNo = IntArray(workerAllNum)
    val initMinerSkillRate = IntArray(workerAllNum)
    /**
     * Only index 0 exists, so any nonzero skill number read from initMinerSkillNo would be out of
     * range here.
     */
    val skillName = intArrayOf(R.string.none)
}
