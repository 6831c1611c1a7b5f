/*
 * Gives the game's item data as tables of drawable ids, string ids and numbers. Tables for the
 * same kind of item run in parallel, so one index reads an item's icon, name and stats from each
 * of them. Materials, minerals, gems, equipment tiers, the 25-row craft list and Log Drop skins
 * each have their own numbering. The kindOf* sizes and the craft cost and rate tables are computed
 * from the literal tables or from the level. So adding an entry to an icon table changes those
 * sizes, and its name table (and for minerals and gems the hardness table) must grow with it.
 */
package com.privotix.growminer.constant

import com.privotix.growminer.R

/**
 * Item tables: materials, minerals, gems, equipment tiers, crafting and Log Drop skins. Material
 * numbers (0 money, 1 coal, 2..13 minerals, 14 wood, 15 water, 16 sealed ore) index the mat tables.
 * A table built from another one (the kindOf* counts, refiningGems, fragName, the craft rows) stays
 * below what it reads, because the object initializes its properties in declaration order.
 */
object Const_Item {

    /**
     * Seventeen entries, one per material number 0..16. Entry 1 is the coal icon and entries 2..13
     * are mineralicon01..12, so mineralIconImg[i] is the same id as matIconImg[i + 1].
     * matIconImg_Ore keeps these icons only for 0, 14, 15 and 16.
     */
    val matIconImg = intArrayOf(R.drawable.s2_coinicon, R.drawable.s2_coalicon, R.drawable.s2_mineralicon01, R.drawable.s2_mineralicon02,
            R.drawable.s2_mineralicon03, R.drawable.s2_mineralicon04, R.drawable.s2_mineralicon05, R.drawable.s2_mineralicon06,
            R.drawable.s2_mineralicon07, R.drawable.s2_mineralicon08, R.drawable.s2_mineralicon09, R.drawable.s2_mineralicon10,
            R.drawable.s2_mineralicon11, R.drawable.s2_mineralicon12, R.drawable.s2_woodicon, R.drawable.s2_watericon,
            R.drawable.s2_sealedoreicon) //NoColor, wood, water
    /**
     * Material n (n from 1 to 16) uses page3_ItemString n. mineralNameTxt reuses strings 1..13
     * shifted down by one index, and fragName copies entries 0..13 of this table.
     */
    val matName = intArrayOf(R.string.money, R.string.page3_ItemString1_Line1, R.string.page3_ItemString2_Line1, R.string.page3_ItemString3_Line1,
            R.string.page3_ItemString4_Line1, R.string.page3_ItemString5_Line1, R.string.page3_ItemString6_Line1, R.string.page3_ItemString7_Line1,
            R.string.page3_ItemString8_Line1, R.string.page3_ItemString9_Line1, R.string.page3_ItemString10_Line1,
            R.string.page3_ItemString11_Line1, R.string.page3_ItemString12_Line1, R.string.page3_ItemString13_Line1, R.string.page3_ItemString14_Line1,
            R.string.page3_ItemString15_Line1, R.string.page3_ItemString16_Line1)
    /**
     * These are string resource ids, not color ids, one per material number. Entry 0 is t_yellow.
     * Entries 1, 2 and 14..16 are b_white. Entries 3..13 are t_mat03..t_mat13, matching their own
     * index, so a new material needs a string id here, not a color.
     */
    val matColor = intArrayOf(R.string.t_yellow, R.string.b_white, R.string.b_white, R.string.t_mat03, R.string.t_mat04, R.string.t_mat05, R.string.t_mat06,
            R.string.t_mat07, R.string.t_mat08, R.string.t_mat09, R.string.t_mat10,
            R.string.t_mat11, R.string.t_mat12, R.string.t_mat13, R.string.b_white, R.string.b_white, R.string.b_white) //color String
    //MaterialIngotImg(None, ClearedBar, ...)
    val matIngotImg = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_ingot01, R.drawable.s2_ingot01_1, R.drawable.s2_ingot01_2, R.drawable.s2_ingot01_3), //Coal
            intArrayOf(R.drawable.s2_ingot02, R.drawable.s2_ingot02_1, R.drawable.s2_ingot02_2, R.drawable.s2_ingot02_3), //Material1
            intArrayOf(R.drawable.s2_ingot03, R.drawable.s2_ingot03_1, R.drawable.s2_ingot03_2, R.drawable.s2_ingot03_3), //Material2
            intArrayOf(R.drawable.s2_ingot04, R.drawable.s2_ingot04_1, R.drawable.s2_ingot04_2, R.drawable.s2_ingot04_3)) //Material3
    /**
     * Same shape as matIngotImg, row for row and frame for frame: rows 0 and 1 hold one empty
     * frame, rows 2..5 hold four frames each.
     */
    val matIngotBurnImg = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_ingotburn01, R.drawable.s2_ingotburn01_1, R.drawable.s2_ingotburn01_2, R.drawable.s2_ingotburn01_3), //Coal
            intArrayOf(R.drawable.s2_ingotburn02, R.drawable.s2_ingotburn02_1, R.drawable.s2_ingotburn02_2, R.drawable.s2_ingotburn02_3), //Material1
            intArrayOf(R.drawable.s2_ingotburn03, R.drawable.s2_ingotburn03_1, R.drawable.s2_ingotburn03_2, R.drawable.s2_ingotburn03_3), //Material2
            intArrayOf(R.drawable.s2_ingotburn04, R.drawable.s2_ingotburn04_1, R.drawable.s2_ingotburn04_2, R.drawable.s2_ingotburn04_3)) //Material3
    /**
     * Four entries, the same count as the frames in each of rows 2..5 of the two ingot image
     * tables.
     */
    val matIngotDur = intArrayOf(1500, 75, 75, 75)
    /**
     * Six entries, one per row of matIngotImg and matIngotBurnImg. Rows 0 and 1, which show only
     * the empty frame, get 0.
     */
    val matIngotTime = intArrayOf(0, 0, 6, 8, 10, 12)
    /**
     * Equals 17. It must stay below matName, and matIconImg_Ore is sized from it.
     */
    val kindOfMat = matName.size
    /**
     * Thirteen entries: coal, then the twelve minerals. Index i here is material number i + 1 in
     * the mat tables. For example, index 0 is coal, which is material 1.
     */
    val mineralIconImg = intArrayOf(R.drawable.s2_coalicon, R.drawable.s2_mineralicon01,
            R.drawable.s2_mineralicon02, R.drawable.s2_mineralicon03, R.drawable.s2_mineralicon04,
            R.drawable.s2_mineralicon05, R.drawable.s2_mineralicon06, R.drawable.s2_mineralicon07,
            R.drawable.s2_mineralicon08, R.drawable.s2_mineralicon09, R.drawable.s2_mineralicon10,
            R.drawable.s2_mineralicon11, R.drawable.s2_mineralicon12) //RowNo에 따라 변경
    /**
     * Equals 13. It is the shared length of mineralIconImg, mineralNameTxt and mineralHardness.
     */
    val kindOfMineral = mineralIconImg.size
    /**
     * Uses page3_ItemString1..13 in order, so index i names material i + 1, the same item
     * mineralIconImg[i] shows.
     */
    val mineralNameTxt = intArrayOf(R.string.page3_ItemString1_Line1, R.string.page3_ItemString2_Line1, R.string.page3_ItemString3_Line1,
            R.string.page3_ItemString4_Line1, R.string.page3_ItemString5_Line1, R.string.page3_ItemString6_Line1,
            R.string.page3_ItemString7_Line1, R.string.page3_ItemString8_Line1, R.string.page3_ItemString9_Line1,
            R.string.page3_ItemString10_Line1, R.string.page3_ItemString11_Line1, R.string.page3_ItemString12_Line1,
            R.string.page3_ItemString13_Line1)
    /**
     * Thirteen pairs, parallel to mineralIconImg. In every pair the first value never exceeds the
     * second, and equal values give a single number, as in index 2 (4.0, 4.0).
     */
    val mineralHardness = arrayOf(
            arrayOf(2.5f, 3.0f), arrayOf(2.5f, 3.0f), arrayOf(4.0f, 4.0f),
            arrayOf(2.5f, 2.5f), arrayOf(2.5f, 2.5f), arrayOf(7.0f, 7.0f),
            arrayOf(7.0f, 7.5f), arrayOf(7.5f, 8.0f), arrayOf(7.5f, 8.0f),
            arrayOf(8.0f, 8.0f), arrayOf(9.0f, 9.0f), arrayOf(9.0f, 9.0f),
            arrayOf(10.0f, 10.0f))
    /**
     * Equals 14, one more than the mineral count. That is also the length of fragIconImg and
     * fragName.
     */
    val refiningGems = mineralIconImg.size + 1
    //MineID 1
    val pickIconImg = intArrayOf(R.drawable.s2_pickicon00, R.drawable.s2_pickicon01, R.drawable.s2_pickicon02, R.drawable.s2_pickicon03,
            R.drawable.s2_pickicon04, R.drawable.s2_pickicon05, R.drawable.s2_pickicon06, R.drawable.s2_pickicon07,
            R.drawable.s2_pickicon08, R.drawable.s2_pickicon09, R.drawable.s2_pickicon10, R.drawable.s2_pickicon11,
            R.drawable.s2_pickicon12, R.drawable.s2_pickicon13, R.drawable.s2_pickicon14, R.drawable.s2_pickicon15,
            R.drawable.s2_pickicon16, R.drawable.s2_pickicon17, R.drawable.s2_pickicon18, R.drawable.s2_pickicon19,
            R.drawable.s2_pickicon20, R.drawable.s2_pickicon21, R.drawable.s2_pickicon22, R.drawable.s2_pickicon23,
            R.drawable.s2_pickicon24, R.drawable.s2_pickicon25, R.drawable.s2_pickicon26, R.drawable.s2_pickicon27,
            R.drawable.s2_pickicon28, R.drawable.s2_pickicon29, R.drawable.s2_pickicon30, R.drawable.s2_pickicon31,
            R.drawable.s2_pickicon32, R.drawable.s2_pickicon33, R.drawable.s2_pickicon34, R.drawable.s2_pickicon35,
            R.drawable.s2_pickicon36, R.drawable.s2_pickicon37, R.drawable.s2_pickicon38, R.drawable.s2_pickicon39,
            R.drawable.s2_pickicon40, R.drawable.s2_pickicon41, R.drawable.s2_pickicon42)
    /**
     * Equals 43. It sizes craftSucPickRate, and pickNameTxt must hold the same 43 entries.
     */
    val kindOfPick = pickIconImg.size
    /**
     * weaponlv00..42 in order, so pickaxe tier t uses weaponlv t, the name for pickIconImg[t].
     */
    val pickNameTxt = intArrayOf(R.string.weaponlv00, R.string.weaponlv01, R.string.weaponlv02, R.string.weaponlv03,
            R.string.weaponlv04, R.string.weaponlv05, R.string.weaponlv06, R.string.weaponlv07,
            R.string.weaponlv08, R.string.weaponlv09, R.string.weaponlv10, R.string.weaponlv11,
            R.string.weaponlv12, R.string.weaponlv13, R.string.weaponlv14, R.string.weaponlv15,
            R.string.weaponlv16, R.string.weaponlv17, R.string.weaponlv18, R.string.weaponlv19,
            R.string.weaponlv20, R.string.weaponlv21, R.string.weaponlv22, R.string.weaponlv23,
            R.string.weaponlv24, R.string.weaponlv25, R.string.weaponlv26, R.string.weaponlv27,
            R.string.weaponlv28, R.string.weaponlv29, R.string.weaponlv30, R.string.weaponlv31,
            R.string.weaponlv32, R.string.weaponlv33, R.string.weaponlv34, R.string.weaponlv35,
            R.string.weaponlv36, R.string.weaponlv37, R.string.weaponlv38, R.string.weaponlv39,
            R.string.weaponlv40, R.string.weaponlv41, R.string.weaponlv42)
    //MineID 2
    val neckIconImg = intArrayOf(R.drawable.s2_neckicon00, R.drawable.s2_neckicon01, R.drawable.s2_neckicon02, R.drawable.s2_neckicon03,
            R.drawable.s2_neckicon04, R.drawable.s2_neckicon05, R.drawable.s2_neckicon06, R.drawable.s2_neckicon07,
            R.drawable.s2_neckicon08, R.drawable.s2_neckicon09, R.drawable.s2_neckicon10, R.drawable.s2_neckicon11,
            R.drawable.s2_neckicon12, R.drawable.s2_neckicon13, R.drawable.s2_neckicon14, R.drawable.s2_neckicon15,
            R.drawable.s2_neckicon16, R.drawable.s2_neckicon17, R.drawable.s2_neckicon18, R.drawable.s2_neckicon19,
            R.drawable.s2_neckicon20, R.drawable.s2_neckicon21, R.drawable.s2_neckicon22, R.drawable.s2_neckicon23,
            R.drawable.s2_neckicon24)
    /**
     * Equals 25. It sizes craftSucNeckRate.
     */
    val kindOfNeck = neckIconImg.size
    /**
     * equiplv00..24 in order, parallel to neckIconImg.
     */
    val neckNameTxt = intArrayOf(R.string.equiplv00, R.string.equiplv01, R.string.equiplv02, R.string.equiplv03,
            R.string.equiplv04, R.string.equiplv05, R.string.equiplv06, R.string.equiplv07,
            R.string.equiplv08, R.string.equiplv09, R.string.equiplv10, R.string.equiplv11,
            R.string.equiplv12, R.string.equiplv13, R.string.equiplv14, R.string.equiplv15,
            R.string.equiplv16, R.string.equiplv17, R.string.equiplv18, R.string.equiplv19,
            R.string.equiplv20, R.string.equiplv21, R.string.equiplv22, R.string.equiplv23,
            R.string.equiplv24)
    //MineID 3
    val ringIconImg = intArrayOf(R.drawable.s2_ringicon00, R.drawable.s2_ringicon01, R.drawable.s2_ringicon02, R.drawable.s2_ringicon03,
            R.drawable.s2_ringicon04, R.drawable.s2_ringicon05, R.drawable.s2_ringicon06, R.drawable.s2_ringicon07,
            R.drawable.s2_ringicon08, R.drawable.s2_ringicon09, R.drawable.s2_ringicon10, R.drawable.s2_ringicon11,
            R.drawable.s2_ringicon12, R.drawable.s2_ringicon13, R.drawable.s2_ringicon14, R.drawable.s2_ringicon15,
            R.drawable.s2_ringicon16, R.drawable.s2_ringicon17, R.drawable.s2_ringicon18, R.drawable.s2_ringicon19,
            R.drawable.s2_ringicon20, R.drawable.s2_ringicon21, R.drawable.s2_ringicon22, R.drawable.s2_ringicon23,
            R.drawable.s2_ringicon24)
    /**
     * Equals 25. It sizes craftSucRingRate.
     */
    val kindOfRing = ringIconImg.size
    /**
     * sublv00..24 in order, parallel to ringIconImg.
     */
    val ringNameTxt = intArrayOf(R.string.sublv00, R.string.sublv01, R.string.sublv02, R.string.sublv03,
            R.string.sublv04, R.string.sublv05, R.string.sublv06, R.string.sublv07,
            R.string.sublv08, R.string.sublv09, R.string.sublv10, R.string.sublv11,
            R.string.sublv12, R.string.sublv13, R.string.sublv14, R.string.sublv15,
            R.string.sublv16, R.string.sublv17, R.string.sublv18, R.string.sublv19,
            R.string.sublv20, R.string.sublv21, R.string.sublv22, R.string.sublv23,
            R.string.sublv24)
    //MineID 4
    val gearIconImg = intArrayOf(R.drawable.targetconsole01, R.drawable.targetconsole02, R.drawable.targetconsole03,
            R.drawable.targetconsole04, R.drawable.targetconsole05, R.drawable.targetconsole06, R.drawable.targetconsole07,
            R.drawable.targetconsole08, R.drawable.targetconsole09, R.drawable.targetconsole10, R.drawable.targetconsole11,
            R.drawable.targetconsole12, R.drawable.targetconsole13, R.drawable.targetconsole14, R.drawable.targetconsole15,
            R.drawable.targetconsole16, R.drawable.targetconsole17, R.drawable.targetconsole18, R.drawable.targetconsole19,
            R.drawable.targetconsole20, R.drawable.targetconsole21, R.drawable.targetconsole22, R.drawable.targetconsole23,
            R.drawable.targetconsole24, R.drawable.targetconsole25)
    /**
     * Counted from gearIconImg (25 entries), not from a table named for helmets. It sizes
     * craftSucGearRate.
     */
    val kindOfHelmet = gearIconImg.size
    /**
     * consolelv01..25, numbered from 1 while the index starts at 0: index t uses consolelv(t + 1),
     * just as gearIconImg uses targetconsole(t + 1).
     */
    val gearNameTxt = intArrayOf(R.string.consolelv01, R.string.consolelv02, R.string.consolelv03,
            R.string.consolelv04, R.string.consolelv05, R.string.consolelv06, R.string.consolelv07,
            R.string.consolelv08, R.string.consolelv09, R.string.consolelv10, R.string.consolelv11,
            R.string.consolelv12, R.string.consolelv13, R.string.consolelv14, R.string.consolelv15,
            R.string.consolelv16, R.string.consolelv17, R.string.consolelv18, R.string.consolelv19,
            R.string.consolelv20, R.string.consolelv21, R.string.consolelv22, R.string.consolelv23,
            R.string.consolelv24, R.string.consolelv25)
    /**
     * gemicon01..57 in order, so gem g shows gemicon(g + 1).
     */
    val gemIconImg = intArrayOf(R.drawable.s2_gemicon01, R.drawable.s2_gemicon02, R.drawable.s2_gemicon03,
            R.drawable.s2_gemicon04, R.drawable.s2_gemicon05, R.drawable.s2_gemicon06,
            R.drawable.s2_gemicon07, R.drawable.s2_gemicon08, R.drawable.s2_gemicon09,
            R.drawable.s2_gemicon10, R.drawable.s2_gemicon11, R.drawable.s2_gemicon12,
            R.drawable.s2_gemicon13, R.drawable.s2_gemicon14, R.drawable.s2_gemicon15,
            R.drawable.s2_gemicon16, R.drawable.s2_gemicon17, R.drawable.s2_gemicon18,
            R.drawable.s2_gemicon19, R.drawable.s2_gemicon20, R.drawable.s2_gemicon21,
            R.drawable.s2_gemicon22, R.drawable.s2_gemicon23, R.drawable.s2_gemicon24,
            R.drawable.s2_gemicon25, R.drawable.s2_gemicon26, R.drawable.s2_gemicon27,
            R.drawable.s2_gemicon28, R.drawable.s2_gemicon29, R.drawable.s2_gemicon30,
            R.drawable.s2_gemicon31, R.drawable.s2_gemicon32, R.drawable.s2_gemicon33,
            R.drawable.s2_gemicon34, R.drawable.s2_gemicon35, R.drawable.s2_gemicon36,
            R.drawable.s2_gemicon37, R.drawable.s2_gemicon38, R.drawable.s2_gemicon39,
            R.drawable.s2_gemicon40, R.drawable.s2_gemicon41, R.drawable.s2_gemicon42,
            R.drawable.s2_gemicon43, R.drawable.s2_gemicon44, R.drawable.s2_gemicon45,
            R.drawable.s2_gemicon46, R.drawable.s2_gemicon47, R.drawable.s2_gemicon48,
            R.drawable.s2_gemicon49, R.drawable.s2_gemicon50, R.drawable.s2_gemicon51,
            R.drawable.s2_gemicon52, R.drawable.s2_gemicon53, R.drawable.s2_gemicon54,
            R.drawable.s2_gemicon55, R.drawable.s2_gemicon56, R.drawable.s2_gemicon57)
    /**
     * Equals 57. It is the length of every gem table: icons, names, hardness and gemMineNo.
     */
    val kindOfGem = gemIconImg.size
    /**
     * collectMineral001..057, parallel to gemIconImg.
     */
    val gemNameTxt = intArrayOf(R.string.collectMineral001, R.string.collectMineral002, R.string.collectMineral003, R.string.collectMineral004
            , R.string.collectMineral005, R.string.collectMineral006, R.string.collectMineral007, R.string.collectMineral008
            , R.string.collectMineral009, R.string.collectMineral010, R.string.collectMineral011, R.string.collectMineral012
            , R.string.collectMineral013, R.string.collectMineral014, R.string.collectMineral015, R.string.collectMineral016
            , R.string.collectMineral017, R.string.collectMineral018, R.string.collectMineral019, R.string.collectMineral020
            , R.string.collectMineral021, R.string.collectMineral022, R.string.collectMineral023, R.string.collectMineral024
            , R.string.collectMineral025, R.string.collectMineral026, R.string.collectMineral027, R.string.collectMineral028
            , R.string.collectMineral029, R.string.collectMineral030, R.string.collectMineral031, R.string.collectMineral032
            , R.string.collectMineral033, R.string.collectMineral034, R.string.collectMineral035, R.string.collectMineral036
            , R.string.collectMineral037, R.string.collectMineral038, R.string.collectMineral039, R.string.collectMineral040
            , R.string.collectMineral041, R.string.collectMineral042, R.string.collectMineral043, R.string.collectMineral044
            , R.string.collectMineral045, R.string.collectMineral046, R.string.collectMineral047, R.string.collectMineral048
            , R.string.collectMineral049, R.string.collectMineral050, R.string.collectMineral051, R.string.collectMineral052
            , R.string.collectMineral053, R.string.collectMineral054, R.string.collectMineral055, R.string.collectMineral056
            , R.string.collectMineral057)
    /**
     * Fifty-seven pairs, three per line, parallel to gemIconImg. In every pair the first value
     * never exceeds the second. The trailing labels name the three entries on their line, and one
     * line has no labels.
     */
    val gemHardness = arrayOf(
            arrayOf(7f, 7.5f), arrayOf(6.5f, 7f), arrayOf(7f, 7f) //Aquamarine, Amethyst, Aventurine
            , arrayOf(6.5f, 7f), arrayOf(6f, 6.5f), arrayOf(8.5f, 8.5f) //AgaraCITRIN, BLACKROSE, PINKSTAR
            , arrayOf(6.5f, 7f), arrayOf(6.5f, 7f), arrayOf(6.5f, 7f) //COLORCRYSTAL, LABRADOR, MOONSTONE
            , arrayOf(5f, 6f), arrayOf(7f, 7.5f), arrayOf(5.5f, 6f) //TOPAZ, FLUORITE, WILD
            , arrayOf(7f, 7f), arrayOf(7.5f, 7.5f), arrayOf(5.5f, 6f)
            , arrayOf(6.5f, 6.5f), arrayOf(6f, 6.5f), arrayOf(3f, 3f) //ICEDIAMOND, ORCAWING, SULFUR
            , arrayOf(6.5f, 6.5f), arrayOf(7f, 7f), arrayOf(5.5f, 6.5f) //HINT, DOLLUX, JAMBOREE
            , arrayOf(8.5f, 8.5f), arrayOf(2.5f, 3.5f), arrayOf(5.5f, 6.5f) //LIGNITE, SULPIDE, VINTAGE
            , arrayOf(7f, 7f), arrayOf(4f, 4f), arrayOf(5f, 6.5f) //FIRE, BLACKDIAMOND, SAPPHIRE
            , arrayOf(6.5f, 7.5f), arrayOf(3.5f, 4f), arrayOf(6.5f, 6.5f) //BULOT, DRACOTIAL, STARPHASEOR
            , arrayOf(7f, 7f), arrayOf(8f, 8f), arrayOf(5.5f, 7f) //VIOLET, islandDIAMOND, ANCIENTFOSSIL
            , arrayOf(7.5f, 8f), arrayOf(6.5f, 7f), arrayOf(6.5f, 7f) //OPALCITRIN, TOKAITO, BROWNTREEMK2
            , arrayOf(6f, 7f), arrayOf(7f, 7.5f), arrayOf(6.5f, 7f) //CITRINECARNELIAN, TOJUE, TOISLANDGREEN
            , arrayOf(7f, 7.5f), arrayOf(7f, 7f), arrayOf(7.5f, 8f) //ROSECHALCEDONY, DOTHREE, SUNNYISLAND
            , arrayOf(5.5f, 5.5f), arrayOf(7f, 7f), arrayOf(5.5f, 6f) //PINKELF, CANCILLIONFLORA, HEADING
            , arrayOf(6.5f, 7f), arrayOf(2.5f, 5f), arrayOf(7.5f, 8f) //SHARDHYPER, JACINTH, HOTSTONE
            , arrayOf(6f, 7.5f), arrayOf(7f, 7.5f), arrayOf(7f, 7f) //OREA, IGM, MAKALUCRYSTAL
            , arrayOf(7f, 7f), arrayOf(5.5f, 6.5f), arrayOf(6.5f, 7f) //ICESOT, GONERSTONE, KYBER
            , arrayOf(3.5f, 4f), arrayOf(6f, 6.5f), arrayOf(5f, 5f)) //SEMIELF, BLOODFLY, CITRINE
    /**
     * Fifty-seven entries: gem 0 gets 1, then 14 gems each get 2, 3, 4 and 5. Traced: gem 0 → 1,
     * gems 1..14 → 2, 15..28 → 3, 29..42 → 4, 43..56 → 5. So gem 15 gives 3, and a new gem must
     * extend this table too.
     */
    val gemMineNo = intArrayOf(1
            ,2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2
            ,3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3
            ,4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            ,5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5)
    /**
     * Twenty-five entries. Entry 0 is 0, not a drawable, and its craftListIngotNo and
     * craftListBlueprint are also 0. The file numbers are not in order: entries 5..8 use 009..012,
     * entries 9..12 use 005..008, entries 13..16 use 017..020 and entries 17..20 use 013..016.
     */
    val craftListImg = intArrayOf(0, R.drawable.s2_craftitem001, R.drawable.s2_craftitem002,
            R.drawable.s2_craftitem003, R.drawable.s2_craftitem004, R.drawable.s2_craftitem009,
            R.drawable.s2_craftitem010, R.drawable.s2_craftitem011, R.drawable.s2_craftitem012,
            R.drawable.s2_craftitem005, R.drawable.s2_craftitem006, R.drawable.s2_craftitem007,
            R.drawable.s2_craftitem008, R.drawable.s2_craftitem017, R.drawable.s2_craftitem018,
            R.drawable.s2_craftitem019, R.drawable.s2_craftitem020,
            R.drawable.s2_craftitem013, R.drawable.s2_craftitem014, R.drawable.s2_craftitem015,
            R.drawable.s2_craftitem016, R.drawable.s2_craftitem021, R.drawable.s2_craftitem022,
            R.drawable.s2_craftitem023, R.drawable.s2_craftitem024)
    /**
     * Follows craftListImg's order exactly, including the swapped groups, so image and name stay
     * paired for every index.
     */
    val craftListName = intArrayOf(0, R.string.craftitem001, R.string.craftitem002,
            R.string.craftitem003, R.string.craftitem004, R.string.craftitem009,
            R.string.craftitem010, R.string.craftitem011, R.string.craftitem012,
            R.string.craftitem005, R.string.craftitem006, R.string.craftitem007,
            R.string.craftitem008, R.string.craftitem017, R.string.craftitem018,
            R.string.craftitem019, R.string.craftitem020,
            R.string.craftitem013, R.string.craftitem014, R.string.craftitem015,
            R.string.craftitem016, R.string.craftitem021, R.string.craftitem022,
            R.string.craftitem023, R.string.craftitem024)
    /**
     * Entries 0..12 are 0 and entries 13..24 are 1. This splits the list at the same place where
     * craftListIngotLv jumps from 3 to 11.
     */
    val craftLevel = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 1, 1, 1,
            1, 1, 1, 1, 1, 1,
            1, 1, 1)
    /**
     * Entries 0..4 are 1, 5..8 are 2, 9..12 are 3, 13..16 are 11, 17..20 are 12 and 21..24 are 13.
     * Each group of four shares one ingot level and one blueprint.
     */
    val craftListIngotLv = intArrayOf(1, 1, 1, 1, 1,
            2, 2, 2, 2, 3, 3, 3, 3,
            11, 11, 11, 11, 12, 12,
            12, 12, 13, 13, 13, 13)
    /**
     * Each group of four asks for 2, 3, 4 and 5 ingots. Entry 0 asks for none. For example, entry
     * 6 asks for 3 ingots of level 2 with blueprint 2, and its image is craftitem010.
     */
    val craftListIngotNo = intArrayOf(0, 2, 3, 4, 5,
            2, 3, 4, 5, 2, 3, 4, 5,
            2, 3, 4, 5, 2, 3, 4, 5,
            2, 3, 4, 5)
    /**
     * Entry 0 is 0. Entries 1..4 use blueprint 1, and each later group of four uses the next
     * blueprint, up to 6 for entries 21..24.
     */
    val craftListBlueprint = intArrayOf(0, 1, 1, 1, 1,
            2, 2, 2, 2, 3, 3, 3, 3,
            4, 4, 4, 4, 5, 5,
            5, 5, 6, 6, 6, 6)

    /**
     * Unsmelted ore icon per material number, parallel to matIconImg: the ore blocks of
     * Const_Res.blockImg for coal and the minerals (1..13), the matIconImg icon for the others.
     */
    val matIconImg_Ore = IntArray(kindOfMat) { if (it in 1..13) Const_Res.blockImg[it] else matIconImg[it] }
    /**
     * Fragment icon and name per material number 0..13, as many as fragmentNum. Only 3, 5, 6, 9, 12
     * and 13 (iron, gold, amethyst, emerald, ruby, diamond) have fragments; their icons are the
     * ore breaker's fragment frames.
     */
    val fragIconImg = intArrayOf(R.drawable.empty, R.drawable.empty, R.drawable.empty, R.drawable.s2_ob_framemat001iron,
            R.drawable.empty, R.drawable.s2_ob_framemat002gold, R.drawable.s2_ob_framemat007ame, R.drawable.empty,
            R.drawable.empty, R.drawable.s2_ob_framemat003emerald, R.drawable.empty, R.drawable.empty,
            R.drawable.s2_ob_framemat004ruby, R.drawable.s2_ob_framemat005diamond)
    /**
     * Takes matName's entries 0..13. Materials without a fragment still get their own name, so
     * only fragIconImg's empty frames show which ones have no fragment.
     */
    val fragName = matName.copyOf(14)

    /**
     * Craft recipes, one row per equipment: 0 pickaxe, 1 necklace, 2 ring, 3 helmet, 4 cart. Entry
     * lv is the cost of reaching level lv, so entry 0 is unused and size - 1 is the top level: 210
     * for the pickaxe (43 tiers of five), 120 for necklace, ring and helmet (25 tiers), 70 for the
     * cart (a train every five levels). The main material climbs through the refined minerals 2..13
     * as the level rises; the second one is wood (14). Both amounts grow with the level.
     */
    val craftMatNo = intArrayOf(210, 120, 120, 120, 70).map { max -> IntArray(max + 1) { 2 + (it - 1) * 12 / max } }.toTypedArray()
    /**
     * Main material amount, 10 per level, parallel to craftMatNo. Example: the pickaxe at level
     * 100 needs material 2 + 99 * 12 / 210 = 2 + 5 = 7, and 1000 of it. At level 210 the integer
     * division gives 2 + 2508 / 210 = 13, the last mineral. Entry 0 costs 0.
     */
    val craftMatNum = Array(craftMatNo.size) { e -> LongArray(craftMatNo[e].size) { 10L * it } }
    /**
     * Every entry of every row is 14, so the second material never changes with the level.
     */
    val craftSubNo = Array(craftMatNo.size) { e -> IntArray(craftMatNo[e].size) { 14 } }
    /**
     * Twenty per level, always twice the main amount. For example, the pickaxe at level 100 needs
     * 2000 wood.
     */
    val craftSubNum = Array(craftMatNo.size) { e -> LongArray(craftMatNo[e].size) { 20L * it } }
    /**
     * Success rates in 1/100 percent (10000 is sure), falling with the tier: index lv / 5 + 1 for
     * pickaxe, necklace, ring and helmet, lv + 1 for the cart. Entry 0 is unused.
     */
    val craftSucPickRate = IntArray(kindOfPick) { 10000 - 200 * it }
    /**
     * Forty-three entries falling by 200 a tier, from 10000 down to 1600 at index 42. For example,
     * pickaxe level 100 reads index 21, which is 5800, or 58%.
     */
    val craftSucNeckRate = IntArray(kindOfNeck) { 10000 - 300 * it }
    /**
     * Twenty-five entries falling by 300 a tier, down to 2800 at index 24. For example, level 50
     * reads index 11, which is 6700.
     */
    val craftSucRingRate = IntArray(kindOfRing) { 10000 - 300 * it }
    /**
     * Same values as the necklace table, but sized by kindOfHelmet.
     */
    val craftSucGearRate = IntArray(kindOfHelmet) { 10000 - 300 * it }
    /**
     * Seventy-one entries falling by 100 a level, down to 3000 at index 70. For example, cart
     * level 30 reads index 31, which is 6900.
     */
    val craftSucCartRate = IntArray(craftMatNo[4].size) { 10000 - 100 * it }
    /**
     * Indexed by the new cart level: every fifth level gives train kind level / 5 (1..14, as in
     * Const_Res.trainName), the others nothing. Cart tier (lv + 4) / 5 shows that train.
     */
    val craftCartReward = IntArray(craftMatNo[4].size) { if (it % 5 == 0) it / 5 else 0 }
    /**
     * Taken from Const_Res, so cart icons and names come from the train tables. They are meant to
     * be indexed by the train kind that craftCartReward gives.
     */
    val craftCartIconImg = Const_Res.trainIcon
    /**
     * See craftCartIconImg: names come from the same Const_Res train tables.
     */
    val craftCartNameTxt = Const_Res.trainName

    /**
     * Log Drop skins, one per entry of Const_Res.logBreak. Skin 0 is owned from the start; the
     * others cost wood (14).
     */
    val logSkin = intArrayOf(R.drawable.s2_logskin00, R.drawable.s2_logskin01, R.drawable.s2_logskin02, R.drawable.s2_logskin03,
            R.drawable.s2_logskin04, R.drawable.s2_logskin05, R.drawable.s2_logskin06,
            R.drawable.s2_logskin07, R.drawable.s2_logskin08, R.drawable.s2_logskin09,
            R.drawable.s2_logskin10, R.drawable.s2_logskin11, R.drawable.s2_logskin12)
    /**
     * Equals 13. It is the length of logSkin, logSkinName and logSkinPrice.
     */
    val kindOfLogSkin = logSkin.size
    /**
     * logSkin00..12 in order, parallel to logSkin.
     */
    val logSkinName = intArrayOf(R.string.logSkin00, R.string.logSkin01, R.string.logSkin02, R.string.logSkin03, R.string.logSkin04,
            R.string.logSkin05, R.string.logSkin06, R.string.logSkin07, R.string.logSkin08,
            R.string.logSkin09, R.string.logSkin10, R.string.logSkin11, R.string.logSkin12)
    /**
     * Wood price of 500 per skin number. For example, skin 0 costs 0 and skin 12 costs 6000.
     */
    val logSkinPrice = LongArray(kindOfLogSkin) { 500L * it }
}
