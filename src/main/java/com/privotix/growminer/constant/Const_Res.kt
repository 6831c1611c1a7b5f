/*
 * Holds the game's fixed lookup tables in one Kotlin object: Android raw-sound, drawable and
 * string resource IDs plus numeric tuning values, laid out as parallel arrays. Related tables line
 * up by position, so one integer reads the matching entry from each. For example, sndRes, sndVol
 * and sndPoolNo each hold 45 entries, one per sound. Adding or removing an entry in one table
 * means doing the same at the same position in its siblings. Frame sequences are IntArrays of
 * drawables, sometimes paired with a per-frame duration array or a single _Dur value, and many
 * tables keep index 0 as an empty or none slot. The only computed values are array sizes and one
 * sum, so those must stay below the arrays they read.
 */
package com.privotix.growminer.constant

import com.privotix.growminer.R

/**
 * A Kotlin object has a single instance whose property initializers run once, top to bottom, on
 * first access. Every array here is a val, which fixes the reference but not the contents, so a
 * write into any element is seen by every reader for the rest of the process.
 */
object Const_Res {

    /**
     * Raw sound resources, 45 entries at indices 0..44. The snd_ constants below are positions in
     * this array, and sndVol and sndPoolNo hold the matching volume and number at the same
     * position. For example, snd_GetSealedOre = 7 selects R.raw.gem3, volume 0.5f and number 3.
     * Inserting a sound anywhere but the end shifts every later index, and every constant after it
     * would then point at a different file.
     */
    val sndRes = intArrayOf(
            R.raw.coin, R.raw.click, R.raw.boxopen, R.raw.blockhit, R.raw.blockbreak, R.raw.gem, R.raw.gem2, R.raw.gem3, R.raw.negative,
            R.raw.dropfisthit, R.raw.dropfisthitbonus, R.raw.portal, R.raw.skillup, R.raw.jackpot, R.raw.blockfirehit,
            R.raw.cardopen, R.raw.newminer, R.raw.bing1, R.raw.carftsuccess, R.raw.craftfailed,
            R.raw.blacksmithhammer, R.raw.enginestop, R.raw.armbreak, R.raw.gameover, R.raw.gameclear,
            R.raw.shot, R.raw.boltaction, R.raw.voice_3,
            R.raw.voice_4, R.raw.punchaction, R.raw.punchdamage, R.raw.punchcriticaldamage, R.raw.punchdef, R.raw.victory,
            R.raw.sfx_wpn_reload, R.raw.enginestart, R.raw.ladder, R.raw.steam, R.raw.grass,
            R.raw.start3, R.raw.levelclear, R.raw.damage, R.raw.splash, R.raw.pop, R.raw.oremake)
    /**
     * Volume per sound, with the same 45-entry length and order as sndRes, using only 0.5f or
     * 1.0f. Example: snd_FirePick = 14 reads R.raw.blockfirehit from sndRes and 0.5f from here,
     * while snd_Click = 1 reads 1.0f.
     */
    val sndVol = floatArrayOf(
            0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 0.5f, 0.5f, 0.5f, 1.0f,
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.5f, 1.0f, 1.0f, 0.5f, 1.0f,
            1.0f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.5f, 1.0f, 1.0f)
    /**
     * Number per sound, 45 entries aligned with sndRes. Every value lies in 0..4, the same range
     * as the sp_ constants further down (sp_Mining = 0 through sp_Mini = 4). Example: index 14
     * (snd_FirePick) holds 2, equal to sp_Skill, and index 3 (snd_BlockHit) holds 0, equal to
     * sp_Mining.
     */
    val sndPoolNo = intArrayOf(
            1, 3, 1, 0, 0, 3, 3, 3, 3,
            4, 4, 1, 3, 3, 2, 3, 3, 1, 3,
            3, 1, 1, 4, 3, 3,
            4, 4, 1, 1, 4, 4, 4, 4, 3, 1, 4, 4, 4, 4, 1, 3, 2, 2, 1, 4)
    // 0 ~ 1 : bgm_Main ~ bgm_Battle
    val bgmRes = intArrayOf(R.raw.bgm, R.raw.newbattle)
    /**
     * Volume per music track, aligned by index with bgmRes above: 0 is bgm_Main and 1 is
     * bgm_Battle.
     */
    val bgmVol = floatArrayOf(1.0f, 1.0f)
    // Sound Play
    const val bgm_None = -1
    /**
     * Positions into the three parallel sound arrays above. They are const val, so each use is
     * inlined at compile time, and changing sndRes order means recompiling every user. Indices
     * 0..4 follow sndRes one to one: coin, click, boxopen, blockhit, blockbreak.
     */
    const val snd_Coin = 0; const val snd_Click = 1; const val snd_BoxOpen = 2; const val snd_BlockHit = 3; const val snd_BlockBreak = 4
    /**
     * bgm_Main and bgm_Battle index bgmRes, not sndRes, even though they are declared among the
     * sound constants. bgm_None = -1 lies outside bgmRes. snd_GetGem = 5 selects R.raw.gem, and
     * snd_GetSealedOre = 7 selects R.raw.gem3.
     */
    const val snd_GetGem = 5; const val snd_GetSealedOre = 7; const val bgm_Main = 0; const val snd_Negative = 8; const val bgm_Battle = 1
    /**
     * Indices 9..13 in sndRes order: dropfisthit, dropfisthitbonus, portal, skillup, jackpot.
     */
    const val snd_DropFist = 9; const val snd_DropFist2 = 10; const val snd_Portal = 11; const val snd_SkillUp = 12; const val snd_Jackpot = 13
    /**
     * snd_FirePick = 14 selects blockfirehit, snd_Card = 15 cardopen, snd_NewMiner = 16 newminer,
     * snd_CraftSuc = 18 carftsuccess and snd_CraftFailed = 19 craftfailed. Index 17 is named on
     * the next line, out of numeric order.
     */
    const val snd_FirePick = 14; const val snd_Card = 15; const val snd_NewMiner = 16; const val snd_CraftSuc = 18; const val snd_CraftFailed = 19
    /**
     * snd_Hammer = 17 selects R.raw.bing1, while the blacksmithhammer file at 20 is
     * snd_Hammer_Empty on the next line. snd_ElevatorClose = 21 selects enginestop. Constant names
     * do not always predict the file, so check the index against sndRes before reusing one.
     */
    const val snd_Hammer = 17; const val snd_ElevatorClose = 21; const val snd_ArmBreak = 22; const val snd_GameOver = 23
    /**
     * snd_Hammer_Empty = 20 is blacksmithhammer, snd_SniperShot = 25 shot, snd_Bolt = 26
     * boltaction and snd_Voice = 27 voice_3; snd_Voice2 on the next line is 28, voice_4.
     */
    const val snd_Hammer_Empty = 20; const val snd_GameClear = 24; const val snd_SniperShot = 25; const val snd_Bolt = 26; const val snd_Voice = 27
    /**
     * snd_Punch = 29 selects punchaction and snd_PunchDef = 32 selects punchdef. The two hit
     * sounds between them, 30 and 31, are declared on the following line.
     */
    const val snd_Voice2 = 28; const val snd_Punch = 29; const val snd_PunchDef = 32
    /**
     * snd_PunchHit = 30 is punchdamage, snd_PunchHit2 = 31 punchcriticaldamage and snd_Victory =
     * 33 victory.
     */
    const val snd_PunchHit = 30; const val snd_PunchHit2 = 31; const val snd_Victory = 33
    /**
     * snd_DoorOpen = 34 selects sfx_wpn_reload, snd_ClawDown = 35 enginestart, snd_Catch = 36
     * ladder, snd_Steam = 37 steam and snd_ClawMove = 38 grass. Here the file names and constant
     * names differ throughout, so go by index.
     */
    const val snd_DoorOpen = 34; const val snd_ClawDown = 35; const val snd_Catch = 36; const val snd_Steam = 37; const val snd_ClawMove = 38
    /**
     * snd_Fever = 39 is start3, snd_UltraMiner = 40 levelclear, snd_Bubble = 43 pop and
     * snd_OreMake = 44 oremake, the last entry of sndRes. A sound appended to sndRes would take
     * index 45.
     */
    const val snd_Fever = 39; const val snd_UltraMiner = 40; const val snd_Bubble = 43; const val snd_OreMake = 44
    // Sound Play2
    const val sp_Mining = 0; const val sp_Interaction = 1; const val sp_Skill = 2; const val sp_Ui = 3; const val sp_Mini = 4
    // Road
    const val railInterval = 14
    // Initial Train Setting
    const val defaultTrainV = 300L


    // -------------------------------------------
    // Mine
    val coinAni = intArrayOf(R.drawable.s2_obj_coin, R.drawable.s2_obj_coin1, R.drawable.s2_obj_coin2, R.drawable.s2_obj_coin3,
        R.drawable.s2_obj_coin4, R.drawable.s2_obj_coin5)
    /**
     * One duration value for the six-frame coinAni above, unlike sealedOreAni_Dur or pocketDur
     * further down, which give one value per frame.
     */
    const val coinAni_Dur = 30
    /**
     * Five frames each, one fewer than coinAni. A frame counter sized for coinAni would therefore
     * run past the end of these at index 5.
     */
    val customer4CoinAni = intArrayOf(R.drawable.s2_customer4coin, R.drawable.s2_customer4coin1, R.drawable.s2_customer4coin2, R.drawable.s2_customer4coin3,
        R.drawable.s2_customer4coin4)
    val customer16CoinAni = intArrayOf(R.drawable.s2_customer16coin, R.drawable.s2_customer16coin1, R.drawable.s2_customer16coin2, R.drawable.s2_customer16coin3,
        R.drawable.s2_customer16coin4)
    /**
     * Ends on R.drawable.empty, so once the sequence reaches its last frame nothing is drawn and
     * the effect disappears. The burn and defence effects below end the same way. Hit and burn
     * have five frames, and defence has six.
     */
    val superRockHitEffAni = intArrayOf(R.drawable.s2_fpshiteff1, R.drawable.s2_fpshiteff2, R.drawable.s2_fpshiteff3, R.drawable.s2_fpshiteff4,
        R.drawable.empty)
    val superRockBurnEffAni = intArrayOf(R.drawable.s2_fpsburneff1, R.drawable.s2_fpsburneff2, R.drawable.s2_fpsburneff3, R.drawable.s2_fpsburneff4,
        R.drawable.empty)
    val superRockDefEffAni = intArrayOf(R.drawable.s2_yourdefeff, R.drawable.s2_yourdefeff1, R.drawable.s2_yourdefeff2, R.drawable.s2_yourdefeff3,
        R.drawable.s2_yourdefeff4, R.drawable.empty)
    /**
     * Plays mybreak2, mybreak1, mybreak, mybreak1, mybreak2 and then empty. This is a
     * there-and-back pulse over three images that finishes blank, six frames in all.
     */
    val bodyHitEffAni = intArrayOf(R.drawable.s2_mybreak2, R.drawable.s2_mybreak1, R.drawable.s2_mybreak, R.drawable.s2_mybreak1,
        R.drawable.s2_mybreak2, R.drawable.empty)
    /**
     * Four frames with no empty frame at the end, so this sequence can loop without a blank gap.
     */
    val feverHighlightAni = intArrayOf(R.drawable.s2_speciallight01,  R.drawable.s2_speciallight02,  R.drawable.s2_speciallight03,  R.drawable.s2_speciallight04)
    /**
     * Single duration for the two-frame titleNickAni declared next. Being a const val, it is
     * inlined wherever it is used, independent of the object's initialization order.
     */
    const val titleNickAni_Dur = 600
    val titleNickAni = intArrayOf(R.drawable.s1_nickani01, R.drawable.s1_nickani02)

    /**
     * Portal entry and exit sequences, four frames each with no trailing empty frame.
     * portalAni_Dur further down is the single portal duration, 150.
     */
    val portalInAniImg = intArrayOf(R.drawable.s2_portalin, R.drawable.s2_portalin2, R.drawable.s2_portalin3, R.drawable.s2_portalin4)
    val portalOutAniImg = intArrayOf(R.drawable.s2_portalout, R.drawable.s2_portalout2, R.drawable.s2_portalout3, R.drawable.s2_portalout4)
    /**
     * Eight frames that alternate each base image with its underscore twin: gapportal, gapportal_,
     * gapportal1, gapportal1_ and so on up to gapportal3_. Keep each pair adjacent if frames are
     * added, or the alternation breaks.
     */
    val gapPortalAni = intArrayOf(R.drawable.s2_gapportal, R.drawable.s2_gapportal_,R.drawable.s2_gapportal1, R.drawable.s2_gapportal1_,
        R.drawable.s2_gapportal2, R.drawable.s2_gapportal2_, R.drawable.s2_gapportal3, R.drawable.s2_gapportal3_)

    /**
     * Two frames, the bar and then empty, so cycling through it makes the bar blink.
     */
    val skybarAni = intArrayOf(R.drawable.s2_skybar, R.drawable.empty)
    /**
     * Four-frame button animations. This one and the two after it each start on the plain button
     * image and step through suffixes 1..3 with no empty frame.
     */
    val autoCanAniImg = intArrayOf(R.drawable.s2_btn_60_potion, R.drawable.s2_btn_60_potion1, R.drawable.s2_btn_60_potion2,
        R.drawable.s2_btn_60_potion3)
    val autoBlockAniImg = intArrayOf(R.drawable.s2_btn_60_block, R.drawable.s2_btn_60_block1, R.drawable.s2_btn_60_block2,
        R.drawable.s2_btn_60_block3)
    val railBubbleAniImg = intArrayOf(R.drawable.s2_btn_60_railbubble, R.drawable.s2_btn_60_railbubble1, R.drawable.s2_btn_60_railbubble2,
        R.drawable.s2_btn_60_railbubble3)

    /**
     * Ten frames, s2_highlighteffect then suffixes 1..9, with no empty end frame.
     */
    val highlightAniImg = intArrayOf(R.drawable.s2_highlighteffect, R.drawable.s2_highlighteffect1,
        R.drawable.s2_highlighteffect2, R.drawable.s2_highlighteffect3,
        R.drawable.s2_highlighteffect4, R.drawable.s2_highlighteffect5,
        R.drawable.s2_highlighteffect6, R.drawable.s2_highlighteffect7,
        R.drawable.s2_highlighteffect8, R.drawable.s2_highlighteffect9)
    /**
     * Six frames, base image then suffixes 1..5.
     */
    val highwaveAniImg = intArrayOf(R.drawable.s2_highwaveeffect, R.drawable.s2_highwaveeffect1,
        R.drawable.s2_highwaveeffect2, R.drawable.s2_highwaveeffect3,
        R.drawable.s2_highwaveeffect4, R.drawable.s2_highwaveeffect5)
    /**
     * Four frames with no empty end, so the last frame stays visible if the sequence is held at
     * its end.
     */
    val failedEffAniImg = intArrayOf(R.drawable.s2_failedeff, R.drawable.s2_failedeff1,
        R.drawable.s2_failedeff2, R.drawable.s2_failedeff3)
    /**
     * Six frames, base image then suffixes 1..5.
     */
    val upmarkAni = intArrayOf(R.drawable.s2_upmark,R.drawable.s2_upmark1,R.drawable.s2_upmark2,
        R.drawable.s2_upmark3,R.drawable.s2_upmark4,
        R.drawable.s2_upmark5)
    /**
     * Seven frames, matched one to one by sealedOreAni_Dur on the next line.
     */
    val sealedOreAni = intArrayOf(R.drawable.s2_blcx200_16seal, R.drawable.s2_blcx200_16seal1,
        R.drawable.s2_blcx200_16seal2, R.drawable.s2_blcx200_16seal3,
        R.drawable.s2_blcx200_16seal4, R.drawable.s2_blcx200_16seal5,
        R.drawable.s2_blcx200_16seal6)
    /**
     * Per-frame durations for sealedOreAni, seven values for seven frames. The plain sealed block
     * holds for 1000, then each of the six frames after it holds 75, so one pass lasts 1000 + 6 ×
     * 75 = 1450. A frame added to sealedOreAni needs a value added here at the same position.
     */
    val sealedOreAni_Dur = intArrayOf(1000, 75, 75, 75, 75, 75, 75)
    /**
     * Five frames ending on empty, so the tap mark vanishes at the end.
     */
    val tapEffAni = intArrayOf(R.drawable.s2_tapeff, R.drawable.s2_tapeff1,
        R.drawable.s2_tapeff2, R.drawable.s2_tapeff3, R.drawable.empty)
    /**
     * Four frames that return to the middle image: pocket, pocket1, pocket2, pocket1. Looping it
     * gives a swing without jumping from pocket2 straight back to pocket.
     */
    val pocketAni = intArrayOf(R.drawable.s2_pocket, R.drawable.s2_pocket1,
        R.drawable.s2_pocket2, R.drawable.s2_pocket1)
    /**
     * Per-frame durations for pocketAni: 150, 150, 300, 150. pocket2 stays twice as long as the
     * others, and a full pass totals 750.
     */
    val pocketDur = intArrayOf(150, 150, 300, 150)
    /**
     * Two-frame button toggles: the plain image, then its variant with suffix 2. The next line
     * builds the same shape for the tenth button.
     */
    val helpBtnAni = intArrayOf(R.drawable.s2_btn_40_question,  R.drawable.s2_btn_40_question2)
    val tenthBtnAni = intArrayOf(R.drawable.s2_btn_60_10th,  R.drawable.s2_btn_60_10th2)

    /**
     * Hammer stroke down over four frames. hammerUpAni on the next line plays hammer2, hammer1,
     * hammer back up, so the lowest frame, hammer3, appears only on the way down.
     */
    val hammerDownAni = intArrayOf(R.drawable.s2_hammer, R.drawable.s2_hammer1,R.drawable.s2_hammer2,
        R.drawable.s2_hammer3)
    val hammerUpAni = intArrayOf(R.drawable.s2_hammer2, R.drawable.s2_hammer1,R.drawable.s2_hammer)
    /**
     * Single duration for both hammer sequences. It has the same value, 50, as breakAni_Dur below.
     */
    const val hammerAni_Dur = 50
    /**
     * Furnace fire has four frames and no empty end, so it can loop. forgeFireAni and boraxAni on
     * the next lines each have five frames and end on empty.
     */
    val furnaceFireAni = intArrayOf(R.drawable.s2_furfire, R.drawable.s2_furfire2, R.drawable.s2_furfire3, R.drawable.s2_furfire4)
    val forgeFireAni = intArrayOf(R.drawable.s2_forgefire, R.drawable.s2_forgefire1, R.drawable.s2_forgefire2, R.drawable.s2_forgefire3, R.drawable.empty)
    val boraxAni = intArrayOf(R.drawable.s2_borax, R.drawable.s2_borax1, R.drawable.s2_borax2, R.drawable.s2_borax3, R.drawable.empty)
    /**
     * Single durations: 50 for breaks and 150 for portals.
     */
    const val breakAni_Dur = 50
    const val portalAni_Dur = 150

    // -------------------------------------------
    // Cart
    val windAni = intArrayOf(R.drawable.s2_windani, R.drawable.s2_windani2, R.drawable.s2_windani3, R.drawable.s2_windani4)
    /**
     * Five frames ending on empty, like forgeFireAni.
     */
    val coalAni = intArrayOf(R.drawable.s2_forgecoal, R.drawable.s2_forgecoal1, R.drawable.s2_forgecoal2, R.drawable.s2_forgecoal3, R.drawable.empty)
    /**
     * Starting stamina per train kind, 15 entries, one per trainIcon slot (kindOfTrain = 15);
     * index 0, the none slot, is 0. Values climb by 5 from 20 at index 1 to 50 at index 7, then
     * rise by 5 every second index. So train 3 starts at 30, trains 7 and 8 both at 50, and 13 and
     * 14 both at 65.
     */
    val initTrainStamina = intArrayOf(0, 20, 25, 30, 35, 40, 45, 50, 50, 55, 55, 60, 60, 65, 65)
    /**
     * Starting power per train kind, all 15 entries 0. initTrainSpeed on the next line is likewise
     * all 0. Both keep the 15-entry length so that indexing by train kind stays in range.
     */
    val initTrainPower = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    val initTrainSpeed = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    /**
     * Per-train values, 15 entries. Only indices 8, 10, 12 and 14 hold 10; all others are 0.
     * defaultTrainV (300L) near the top is a separate Long constant.
     */
    val initTrainV = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 10, 0, 10, 0, 10)
    /**
     * Plays escapeeff_6 down to escapeeff_0 and then empty, so the frames run in reverse numeric
     * order, eight in all.
     */
    val hireEffAni = intArrayOf(R.drawable.s2_escapeeff_6, R.drawable.s2_escapeeff_5, R.drawable.s2_escapeeff_4,
        R.drawable.s2_escapeeff_3, R.drawable.s2_escapeeff_2, R.drawable.s2_escapeeff_1,
        R.drawable.s2_escapeeff_0, R.drawable.empty)
    // -------------------------------------------
    // Office
    val officeWorkerAni = intArrayOf(R.drawable.mybodyoffice, R.drawable.mybodyoffice2)
    /**
     * Two-frame sleeping variant of officeWorkerAni above.
     */
    val officeWorkerSleepAni = intArrayOf(R.drawable.mybodyofficezz, R.drawable.mybodyofficezz2)
    /**
     * Two clerks, each a row of two frames. officeClerkName on the next line gives each clerk's
     * name at the same row index. The last entry of diaCoinShopName further down uses
     * clerk002name, which is row 1 here.
     */
    val officeClerkAni = arrayOf(intArrayOf(R.drawable.computeroffice_1, R.drawable.computeroffice_2),intArrayOf(R.drawable.computeroffice_3, R.drawable.computeroffice_4))
    val officeClerkName = intArrayOf(R.string.clerk001name, R.string.clerk002name)
    /**
     * Two computer frames with no empty end.
     */
    val officeComputerAni = intArrayOf(R.drawable.computeroffice, R.drawable.computeroffice1)
    /**
     * Four frames ending on empty, so the noise clears at the end of a pass.
     */
    val tvNoiseAni = intArrayOf(R.drawable.s2_tvnoise, R.drawable.s2_tvnoise1, R.drawable.s2_tvnoise2, R.drawable.empty)
    // -------------------------------------------
    // Draw Card
    val sealedMinerAni = intArrayOf(R.drawable.s2_minerdrawcard, R.drawable.s2_minerdrawcard1, R.drawable.s2_minerdrawcard2,
        R.drawable.s2_minerdrawcard3, R.drawable.s2_minerdrawcard4, R.drawable.s2_minerdrawcard5)
    /**
     * Same six-frame length as sealedMinerAni above and ultraMinerAni below, so sealedMinerAni_Dur
     * fits any of the three position by position.
     */
    val fuseMinerAni = intArrayOf(R.drawable.s2_minerfusecard, R.drawable.s2_minerfusecard1, R.drawable.s2_minerfusecard2,
        R.drawable.s2_minerfusecard3, R.drawable.s2_minerfusecard4, R.drawable.s2_minerfusecard5)
    val ultraMinerAni = intArrayOf(R.drawable.s2_ultradrawcard, R.drawable.s2_ultradrawcard1, R.drawable.s2_ultradrawcard2,
        R.drawable.s2_ultradrawcard3, R.drawable.s2_ultradrawcard4, R.drawable.s2_ultradrawcard5)
    /**
     * Per-frame durations, six values. The first frame holds 1500 and the next five hold 75 each,
     * giving 1500 + 5 × 75 = 1875 for a pass. A frame added to any of the three card sequences
     * needs a value here.
     */
    val sealedMinerAni_Dur = intArrayOf(1500, 75, 75, 75, 75, 75)


    /**
     * Four craft buttons. craftBtnTxt at the same index labels each one: the gear image with the
     * helmet text, ring with ring, neck with necklace, and pick with pickaxe.
     */
    val craftBtnImg = intArrayOf(R.drawable.s2_btn_80x100_gear,
        R.drawable.s2_btn_80x100_ring,
        R.drawable.s2_btn_80x100_neck,
        R.drawable.s2_btn_80x100_pick)
    /**
     * Labels in craftBtnImg order.
     */
    val craftBtnTxt = intArrayOf(R.string.helmet, R.string.ring, R.string.necklace, R.string.pickaxe)
    /**
     * Four slots matching craftBtnImg, but only slot 1 (sealed) and slot 2 (mineral) have a fuse
     * button. 0 is never a valid Android resource ID, so slots 0 and 3 name no image. fuseBtnTxt
     * on the next lines uses 0 at the same two slots.
     */
    val fuseBtnImg = intArrayOf(0,
        R.drawable.s2_btn_80x100_sealed,
        R.drawable.s2_btn_80x100_mineral,
        0)
    /**
     * Text for slot 1 is the same page3 string used for the sealed-ore entry elsewhere, and slot 2
     * is the mineral string.
     */
    val fuseBtnTxt = intArrayOf(0, R.string.page3_ItemString16_Line1, R.string.mineral, 0)
    /**
     * Four buttons: left avoid, a right punch at slots 1 and 2, and right avoid. Because slots 1
     * and 2 hold the same drawable, they look identical.
     */
    val superRockBtnImg = intArrayOf(R.drawable.leftavoid,
        R.drawable.rightpunch,
        R.drawable.rightpunch,
        R.drawable.rightavoid)
    /**
     * Five result boards by index. Indices 0 and 1 share the plain board, followed by super, ultra
     * and hyper at 2, 3 and 4. itemBoardImg_Miner and the grade color arrays also have five
     * entries.
     */
    val minerCardBoard = intArrayOf(R.drawable.s2_minerdrawresult, R.drawable.s2_minerdrawresult, R.drawable.s2_minerdrawresultsuper,
        R.drawable.s2_minerdrawresultultra, R.drawable.s2_minerdrawresulthyper)

    /**
     * Sixteen main-menu button images, indices 0..15. mainMenuTxt labels each at the same index,
     * and mainMenuOrder rearranges them.
     */
    val mainMenuBtnImg = intArrayOf(
            R.drawable.s2_btn_100, R.drawable.s2_btn_100_stats, R.drawable.s2_btn_100_todo, R.drawable.s2_btn_100_library,
            R.drawable.s2_btn_100_skill, R.drawable.s2_btn_100_counter, R.drawable.s2_btn_100_shop, R.drawable.s2_btn_100_lb,
            R.drawable.s2_btn_100_ach, R.drawable.s2_btn_100_setting, R.drawable.s2_btn_100_review, R.drawable.s2_btn_100_comm,
            R.drawable.s2_btn_100_games, R.drawable.s2_btn_100_note, R.drawable.s2_btn_100_share, R.drawable.s2_btn_80_research)

    /**
     * Holds each of 0..15 exactly once, one per button in mainMenuBtnImg, so it reorders the
     * sixteen buttons without dropping or repeating one. The value at position 2 is 4 (skill), and
     * the last value is 7 (leaderboard).
     */
    val mainMenuOrder = intArrayOf(0, 1, 4, 5, 2, 3, 6, 8, 9, 12, 10, 13, 11, 14, 15, 7)
    /**
     * 36 label IDs. The first 16 line up with mainMenuBtnImg: stats beside the stats button at 1,
     * credits beside note at 13, research at 15. Entries 16..35 have no button in that array, and
     * some labels repeat; shop appears at 6, 22, 32 and 34.
     */
    val mainMenuTxt = intArrayOf(
            R.string.menu, R.string.stats, R.string.mission, R.string.collection,
            R.string.skill, R.string.customer, R.string.shop, R.string.leaderboards,
            R.string.achievements, R.string.settings, R.string.review, R.string.youtubecomm,
            R.string.moregames, R.string.credits, R.string.share, R.string.research,
            R.string.review, R.string.income, R.string.moveMine, R.string.logdrop,
            R.string.diamonddrop, R.string.sniper, R.string.shop, R.string.superrock,
            R.string.raildrop, R.string.tutorial, R.string.craftlist, R.string.showcase,
            R.string.mission, R.string.skin, R.string.clerk, R.string.overtime,
            R.string.shop, R.string.orebreaker, R.string.shop, R.string.reward)

    // Collection Thumbnail
    val collectionIcon = intArrayOf(R.drawable.s2_libraryicon, R.drawable.targetshadow002, R.drawable.s2_pickicon08,
        R.drawable.s2_mineralicon12, R.drawable.s2_rockicon02, R.drawable.s2_customericon001,
        R.drawable.no2attackright2, R.drawable.s2_carticon001)
    /**
     * Derived from collectionIcon, giving 8. Property initializers run in declaration order, so
     * this line must stay below collectionIcon. collectionName, collectionTab and collectionOrder
     * each hold 8 entries to match.
     */
    val kindOfCollection = collectionIcon.size
    /**
     * Names in collectionIcon order; slot 6 is miner and slot 7 is minecart001.
     */
    val collectionName = intArrayOf(R.string.collection, R.string.skill, R.string.equipment,
        R.string.mineral, R.string.superrock, R.string.customer,
        R.string.miner, R.string.minecart001)
    /**
     * Values stay inside 0..15, the index range of libraryName and gapOfKind further down. The
     * libraryName entry at each value matches collectionName at the same slot. For example, slot 6
     * holds 10, and libraryName[10] is en__miner beside miner; slot 7 holds 14, which is
     * minecart001 in both.
     */
    val collectionTab = intArrayOf(0, 1, 2, 3, 4, 5, 10, 14)
    /**
     * Each of 0..7 exactly once, one per collection slot. Position 1 holds 6, the miner slot, and
     * position 6 holds 3, the mineral slot.
     */
    val collectionOrder = intArrayOf(0, 6, 1, 2, 4, 5, 3, 7)

    // Over Time Setting
    val overTimeIconImg = intArrayOf(0, R.drawable.s2_icon_overtime)
    /**
     * Two button images. overTimeIconImg on the line above has 0 (no resource) at index 0 and the
     * overtime icon at 1.
     */
    val overTimeBtnImg = intArrayOf(R.drawable.s2_btn_60_leaderboard, R.drawable.s2_btn_60_start)
    /**
     * Six settings buttons, each with settingsName at the same index: sound/soundeffect, bgm/bgm,
     * lighton/brightness, enter/language, pgs/googleplay, cloud/datasync.
     */
    val settingsBtnImg = intArrayOf(R.drawable.s2_btn_80_sound, R.drawable.s2_btn_80_bgm, R.drawable.s2_btn_80_lighton,
        R.drawable.s2_btn_80_enter, R.drawable.s2_btn_80_pgs, R.drawable.s2_btn_80_cloud)
    /**
     * Names in settingsBtnImg order; index 3 is the language setting that languageTxt and
     * languageCode below list choices for.
     */
    val settingsName = intArrayOf(R.string.soundeffect, R.string.bgm, R.string.brightness,
        R.string.language, R.string.googleplay, R.string.datasync)

    // BOTTOM MENU
    val bottomMenuBtnImg = intArrayOf(R.drawable.s2_menu1btnup,
        R.drawable.s2_menu2btnup,
        R.drawable.s2_menu3btnup,
        R.drawable.s2_menu4btnup)

    /**
     * Four tab labels aligned with bottomMenuBtnImg: power-up, miner, mineral, mine. The same four
     * tabs index bottomItemNum and the rows of itemOrder further down.
     */
    val bottomMenuBtnTxt = intArrayOf(R.string._powerup,
        R.string._miner,
        R.string._mineral,
        R.string._mine)



    // ------------------------------------
    // MEGA TABLE PACK
    // ------------------------------------



    // TITLE
    val titleBgImg = intArrayOf(R.drawable.empty, R.drawable.s1_bgtitle001,
                        R.drawable.s1_bgtitle002, R.drawable.s1_bgtitle003,
                        R.drawable.s1_bgtitle004, R.drawable.s1_bgtitle005)
    // MINE
    // BG
    val mineBgImg = intArrayOf(R.drawable.empty, R.drawable.s2_bg_sky001,
            R.drawable.s2_bg_sky002, R.drawable.s2_bg_sky003,
            R.drawable.s2_bg_sky004, R.drawable.s2_bg_sky005)

    /**
     * Like titleBgImg and mineBgImg above, six entries with R.drawable.empty at 0 and a distinct
     * image for each of 1..5. An index of 0 therefore yields an empty image rather than an error.
     */
    val mineBgNightImg = intArrayOf(R.drawable.empty, R.drawable.s2_bg_night001,
            R.drawable.s2_bg_night002, R.drawable.s2_bg_night003,
            R.drawable.s2_bg_night004, R.drawable.s2_bg_night005)

    /**
     * Indices 1..5 all hold skyouter001, and only index 0 (empty) differs. The soil and soil-outer
     * tables below follow the same pattern with their own single image.
     */
    val mineBgOuterImg = intArrayOf(R.drawable.empty, R.drawable.s2_bg_skyouter001,
            R.drawable.s2_bg_skyouter001, R.drawable.s2_bg_skyouter001,
            R.drawable.s2_bg_skyouter001, R.drawable.s2_bg_skyouter001)

    /**
     * Same shape as the table above: empty at 0, soil001 at 1..5.
     */
    val mineBgSoilImg = intArrayOf(R.drawable.empty, R.drawable.s2_bg_soil001,
            R.drawable.s2_bg_soil001, R.drawable.s2_bg_soil001,
            R.drawable.s2_bg_soil001, R.drawable.s2_bg_soil001)

    /**
     * Odd and even outer soil tables share the six-entry shape, with empty at 0 and one repeated
     * image at 1..5.
     */
    val mineBgSoilOuterOddImg = intArrayOf(R.drawable.empty, R.drawable.s2_fg_soilodd001,
            R.drawable.s2_fg_soilodd001, R.drawable.s2_fg_soilodd001,
            R.drawable.s2_fg_soilodd001, R.drawable.s2_fg_soilodd001)
    val mineBgSoilOuterEvenImg = intArrayOf(R.drawable.empty, R.drawable.s2_fg_soileven001,
            R.drawable.s2_fg_soileven001, R.drawable.s2_fg_soileven001,
            R.drawable.s2_fg_soileven001, R.drawable.s2_fg_soileven001)

    /**
     * The outer index 0..5 picks a level, and row 0 is a one-element row holding empty. Rows 1..5
     * list base, _001, _003, _002, _004, so inner index 2 gives _003 and inner index 3 gives _002.
     * Because row 0 has length 1, any inner index above 0 there is out of range.
     */
    val mineBgStoneImg = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_bg_stone001, R.drawable.s2_bg_stone001_001, R.drawable.s2_bg_stone001_003, R.drawable.s2_bg_stone001_002, R.drawable.s2_bg_stone001_004),
            intArrayOf(R.drawable.s2_bg_stone002, R.drawable.s2_bg_stone002_001, R.drawable.s2_bg_stone002_003, R.drawable.s2_bg_stone002_002, R.drawable.s2_bg_stone002_004),
            intArrayOf(R.drawable.s2_bg_stone003, R.drawable.s2_bg_stone003_001, R.drawable.s2_bg_stone003_003, R.drawable.s2_bg_stone003_002, R.drawable.s2_bg_stone003_004),
            intArrayOf(R.drawable.s2_bg_stone004, R.drawable.s2_bg_stone004_001, R.drawable.s2_bg_stone004_003, R.drawable.s2_bg_stone004_002, R.drawable.s2_bg_stone004_004),
            intArrayOf(R.drawable.s2_bg_stone005, R.drawable.s2_bg_stone005_001, R.drawable.s2_bg_stone005_003, R.drawable.s2_bg_stone005_002, R.drawable.s2_bg_stone005_004))

    /**
     * Same 6-row shape as mineBgStoneImg, but rows 1..5 are identical stoneodd001 sequences in the
     * same _001, _003, _002, _004 order.
     */
    val mineBgStoneOuterOddImg = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001_001, R.drawable.s2_fg_stoneodd001_003, R.drawable.s2_fg_stoneodd001_002, R.drawable.s2_fg_stoneodd001_004),
            intArrayOf(R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001_001, R.drawable.s2_fg_stoneodd001_003, R.drawable.s2_fg_stoneodd001_002, R.drawable.s2_fg_stoneodd001_004),
            intArrayOf(R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001_001, R.drawable.s2_fg_stoneodd001_003, R.drawable.s2_fg_stoneodd001_002, R.drawable.s2_fg_stoneodd001_004),
            intArrayOf(R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001_001, R.drawable.s2_fg_stoneodd001_003, R.drawable.s2_fg_stoneodd001_002, R.drawable.s2_fg_stoneodd001_004),
            intArrayOf(R.drawable.s2_fg_stoneodd001, R.drawable.s2_fg_stoneodd001_001, R.drawable.s2_fg_stoneodd001_003, R.drawable.s2_fg_stoneodd001_002, R.drawable.s2_fg_stoneodd001_004))
    /**
     * Even counterpart of the odd table above, with the same shape and order and identical rows
     * 1..5.
     */
    val mineBgStoneOuterEvenImg = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001_001, R.drawable.s2_fg_stoneeven001_003, R.drawable.s2_fg_stoneeven001_002, R.drawable.s2_fg_stoneeven001_004),
            intArrayOf(R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001_001, R.drawable.s2_fg_stoneeven001_003, R.drawable.s2_fg_stoneeven001_002, R.drawable.s2_fg_stoneeven001_004),
            intArrayOf(R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001_001, R.drawable.s2_fg_stoneeven001_003, R.drawable.s2_fg_stoneeven001_002, R.drawable.s2_fg_stoneeven001_004),
            intArrayOf(R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001_001, R.drawable.s2_fg_stoneeven001_003, R.drawable.s2_fg_stoneeven001_002, R.drawable.s2_fg_stoneeven001_004),
            intArrayOf(R.drawable.s2_fg_stoneeven001, R.drawable.s2_fg_stoneeven001_001, R.drawable.s2_fg_stoneeven001_003, R.drawable.s2_fg_stoneeven001_002, R.drawable.s2_fg_stoneeven001_004))

    /**
     * Same shape again: a one-element empty row 0, and rows 1..5 that repeat the gap001 variants
     * in _001, _003, _002, _004 order.
     */
    val mineBgGapImg = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001_001, R.drawable.s2_bg_gap001_003, R.drawable.s2_bg_gap001_002, R.drawable.s2_bg_gap001_004),
            intArrayOf(R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001_001, R.drawable.s2_bg_gap001_003, R.drawable.s2_bg_gap001_002, R.drawable.s2_bg_gap001_004),
            intArrayOf(R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001_001, R.drawable.s2_bg_gap001_003, R.drawable.s2_bg_gap001_002, R.drawable.s2_bg_gap001_004),
            intArrayOf(R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001_001, R.drawable.s2_bg_gap001_003, R.drawable.s2_bg_gap001_002, R.drawable.s2_bg_gap001_004),
            intArrayOf(R.drawable.s2_bg_gap001, R.drawable.s2_bg_gap001_001, R.drawable.s2_bg_gap001_003, R.drawable.s2_bg_gap001_002, R.drawable.s2_bg_gap001_004))




    /**
     * 15 icons: empty at 0, customers 001..013 at 1..13, and customer000 at 14. kindOfCustomer
     * counts this array, and every customer table below keeps 15 entries to match.
     */
    val customerIconImg = intArrayOf(R.drawable.empty, R.drawable.s2_customericon001, R.drawable.s2_customericon002,
            R.drawable.s2_customericon003, R.drawable.s2_customericon004,
            R.drawable.s2_customericon005, R.drawable.s2_customericon006,
            R.drawable.s2_customericon007, R.drawable.s2_customericon008,
            R.drawable.s2_customericon009, R.drawable.s2_customericon010,
            R.drawable.s2_customericon011, R.drawable.s2_customericon012,
            R.drawable.s2_customericon013, R.drawable.s2_customericon000)

    /**
     * Two idle frames per customer across the same 15 rows. Row 14 lists customer000 twice, so
     * that customer shows one unchanging image while idle. customerImg_Dur gives 3000 to the first
     * frame of a row and 100 to the second.
     */
    val customerImg = arrayOf(intArrayOf(R.drawable.empty, R.drawable.empty),
            intArrayOf(R.drawable.s2_customer001, R.drawable.s2_customer001_1),
            intArrayOf(R.drawable.s2_customer002, R.drawable.s2_customer002_1),
            intArrayOf(R.drawable.s2_customer003, R.drawable.s2_customer003_1),
            intArrayOf(R.drawable.s2_customer004, R.drawable.s2_customer004_1),
            intArrayOf(R.drawable.s2_customer005, R.drawable.s2_customer005_1),
            intArrayOf(R.drawable.s2_customer006, R.drawable.s2_customer006_1),
            intArrayOf(R.drawable.s2_customer007, R.drawable.s2_customer007_1),
            intArrayOf(R.drawable.s2_customer008, R.drawable.s2_customer008_1),
            intArrayOf(R.drawable.s2_customer009, R.drawable.s2_customer009_1),
            intArrayOf(R.drawable.s2_customer010, R.drawable.s2_customer010_1),
            intArrayOf(R.drawable.s2_customer011, R.drawable.s2_customer011_1),
            intArrayOf(R.drawable.s2_customer012, R.drawable.s2_customer012_1),
            intArrayOf(R.drawable.s2_customer013, R.drawable.s2_customer013_1),
            intArrayOf(R.drawable.s2_customer000, R.drawable.s2_customer000))

    /**
     * Talking frames. The rows match customerImg except that the second frame is the _2 image. Row
     * 14 does change here, from customer000 to customer000_2.
     */
    val customerTalkImg = arrayOf(intArrayOf(R.drawable.empty, R.drawable.empty),
            intArrayOf(R.drawable.s2_customer001, R.drawable.s2_customer001_2),
            intArrayOf(R.drawable.s2_customer002, R.drawable.s2_customer002_2),
            intArrayOf(R.drawable.s2_customer003, R.drawable.s2_customer003_2),
            intArrayOf(R.drawable.s2_customer004, R.drawable.s2_customer004_2),
            intArrayOf(R.drawable.s2_customer005, R.drawable.s2_customer005_2),
            intArrayOf(R.drawable.s2_customer006, R.drawable.s2_customer006_2),
            intArrayOf(R.drawable.s2_customer007, R.drawable.s2_customer007_2),
            intArrayOf(R.drawable.s2_customer008, R.drawable.s2_customer008_2),
            intArrayOf(R.drawable.s2_customer009, R.drawable.s2_customer009_2),
            intArrayOf(R.drawable.s2_customer010, R.drawable.s2_customer010_2),
            intArrayOf(R.drawable.s2_customer011, R.drawable.s2_customer011_2),
            intArrayOf(R.drawable.s2_customer012, R.drawable.s2_customer012_2),
            intArrayOf(R.drawable.s2_customer013, R.drawable.s2_customer013_2),
            intArrayOf(R.drawable.s2_customer000, R.drawable.s2_customer000_2))

    /**
     * Scale per customer, 15 values aligned with customerIconImg. The empty slot 0 is 1.0f, and
     * the customers range from 0.8f to 0.95f.
     */
    val customerSize = floatArrayOf(1.0f, 0.9f, 0.8f, 0.85f, 0.8f, 0.9f, 0.8f, 0.8f, 0.95f, 0.95f, 0.85f, 0.9f, 0.85f, 0.85f, 0.9f)

    /**
     * Two durations for the two frames of each customerImg row: 3000 on the base image and 100 on
     * the _1 frame, that is, a long hold followed by a brief change.
     */
    val customerImg_Dur = intArrayOf(3000, 100)

    /**
     * Counts customerIconImg, giving 15 including the empty slot 0, so it must stay below that
     * array.
     */
    val kindOfCustomer = customerIconImg.size

    /**
     * 15 names aligned by index with customerIconImg: en_space at 0 and customer001..014 at 1..14.
     * Index 14 therefore pairs the name customer014 with the customer000 images.
     */
    val customerNameTxt = intArrayOf(R.string.en_space, R.string.customer001,
            R.string.customer002, R.string.customer003,
            R.string.customer004, R.string.customer005, R.string.customer006,
            R.string.customer007, R.string.customer008, R.string.customer009,
            R.string.customer010, R.string.customer011, R.string.customer012,
            R.string.customer013, R.string.customer014)

    // Customer Talk
    val customerStartTalk = intArrayOf(R.string.customerReq, R.string.customerReq2, R.string.customerReq3)
    // Talk
    val customerEndTalk = arrayOf(intArrayOf(R.string.customerThx5_1, R.string.customerThx5_2, R.string.customerThx5_3),
            intArrayOf(R.string.customerThx4_1, R.string.customerThx4_2, R.string.customerThx4_3),
            intArrayOf(R.string.customerThx3_1, R.string.customerThx3_2, R.string.customerThx3_3),
            intArrayOf(R.string.customerThx2_1, R.string.customerThx2_2, R.string.customerThx2_3),
            intArrayOf(R.string.customerThx1_1, R.string.customerThx1_2, R.string.customerThx1_3))



    // SUPER ROCK
    val rockIconImg = intArrayOf(R.drawable.s2_rockicon01, R.drawable.s2_rockicon02, R.drawable.s2_rockicon03,
        R.drawable.s2_rockicon04, R.drawable.s2_rockicon05, R.drawable.s2_rockicon06,
        R.drawable.s2_rockicon07, R.drawable.s2_rockicon08, R.drawable.s2_rockicon09,
        R.drawable.s2_rockicon10, R.drawable.s2_rockicon11, R.drawable.s2_rockicon12,
        R.drawable.s2_rockicon13, R.drawable.s2_rockicon14, R.drawable.s2_rockicon15,
        R.drawable.s2_rockicon16, R.drawable.s2_rockicon17, R.drawable.s2_rockicon18,
        R.drawable.s2_rockicon19, R.drawable.s2_rockicon20)

    /**
     * 20 rocks in 5 groups of 4, marked // 1 to // 5. Index i draws mon0(i/4+1)0(i%4+1); for
     * example, index 9 is mon0302. Each row has two wait frames. rockIconImg, rockAtkHintAni,
     * rockAtkAni and rockNameTxt keep the same 20-entry order.
     */
    val rockWaitAni = arrayOf(intArrayOf(R.drawable.mon0101wait01, R.drawable.mon0101wait02), // 1
        intArrayOf(R.drawable.mon0102wait01, R.drawable.mon0102wait02),
        intArrayOf(R.drawable.mon0103wait01, R.drawable.mon0103wait02),
        intArrayOf(R.drawable.mon0104wait01, R.drawable.mon0104wait02),
        intArrayOf(R.drawable.mon0201wait01, R.drawable.mon0201wait02), // 2
        intArrayOf(R.drawable.mon0202wait01, R.drawable.mon0202wait02),
        intArrayOf(R.drawable.mon0203wait01, R.drawable.mon0203wait02),
        intArrayOf(R.drawable.mon0204wait01, R.drawable.mon0204wait02),
        intArrayOf(R.drawable.mon0301wait01, R.drawable.mon0301wait02), // 3
        intArrayOf(R.drawable.mon0302wait01, R.drawable.mon0302wait02),
        intArrayOf(R.drawable.mon0303wait01, R.drawable.mon0303wait02),
        intArrayOf(R.drawable.mon0304wait01, R.drawable.mon0304wait02),
        intArrayOf(R.drawable.mon0401wait01, R.drawable.mon0401wait02), // 4
        intArrayOf(R.drawable.mon0402wait01, R.drawable.mon0402wait02),
        intArrayOf(R.drawable.mon0403wait01, R.drawable.mon0403wait02),
        intArrayOf(R.drawable.mon0404wait01, R.drawable.mon0404wait02),
        intArrayOf(R.drawable.mon0501wait01, R.drawable.mon0501wait02), // 5
        intArrayOf(R.drawable.mon0502wait01, R.drawable.mon0502wait02),
        intArrayOf(R.drawable.mon0503wait01, R.drawable.mon0503wait02),
        intArrayOf(R.drawable.mon0504wait01, R.drawable.mon0504wait02))


    /**
     * One shadow per rock, 20 entries, built only from the four mon01 shadows. The pattern repeats
     * every four, so index i takes the shadow of mon010(i%4+1); index 9 gets mon0102shadow02.
     */
    val rockShadowImg = intArrayOf(R.drawable.mon0101shadow02, R.drawable.mon0102shadow02,
            R.drawable.mon0103shadow02, R.drawable.mon0104shadow02,
            R.drawable.mon0101shadow02, R.drawable.mon0102shadow02,
            R.drawable.mon0103shadow02, R.drawable.mon0104shadow02,
            R.drawable.mon0101shadow02, R.drawable.mon0102shadow02,
            R.drawable.mon0103shadow02, R.drawable.mon0104shadow02,
            R.drawable.mon0101shadow02, R.drawable.mon0102shadow02,
            R.drawable.mon0103shadow02, R.drawable.mon0104shadow02,
            R.drawable.mon0101shadow02, R.drawable.mon0102shadow02,
            R.drawable.mon0103shadow02, R.drawable.mon0104shadow02)

    /**
     * Two hint frames per rock, left01 then left02, in the same 20-row order as rockWaitAni.
     */
    val rockAtkHintAni = arrayOf(intArrayOf(R.drawable.mon0101left01, R.drawable.mon0101left02), // 1
                    intArrayOf(R.drawable.mon0102left01, R.drawable.mon0102left02),
                    intArrayOf(R.drawable.mon0103left01, R.drawable.mon0103left02),
                    intArrayOf(R.drawable.mon0104left01, R.drawable.mon0104left02),
                    intArrayOf(R.drawable.mon0201left01, R.drawable.mon0201left02), // 2
                    intArrayOf(R.drawable.mon0202left01, R.drawable.mon0202left02),
                    intArrayOf(R.drawable.mon0203left01, R.drawable.mon0203left02),
                    intArrayOf(R.drawable.mon0204left01, R.drawable.mon0204left02),
                    intArrayOf(R.drawable.mon0301left01, R.drawable.mon0301left02), // 3
                    intArrayOf(R.drawable.mon0302left01, R.drawable.mon0302left02),
                    intArrayOf(R.drawable.mon0303left01, R.drawable.mon0303left02),
                    intArrayOf(R.drawable.mon0304left01, R.drawable.mon0304left02),
                    intArrayOf(R.drawable.mon0401left01, R.drawable.mon0401left02), // 4
                    intArrayOf(R.drawable.mon0402left01, R.drawable.mon0402left02),
                    intArrayOf(R.drawable.mon0403left01, R.drawable.mon0403left02),
                    intArrayOf(R.drawable.mon0404left01, R.drawable.mon0404left02),
                    intArrayOf(R.drawable.mon0501left01, R.drawable.mon0501left02), // 5
                    intArrayOf(R.drawable.mon0502left01, R.drawable.mon0502left02),
                    intArrayOf(R.drawable.mon0503left01, R.drawable.mon0503left02),
                    intArrayOf(R.drawable.mon0504left01, R.drawable.mon0504left02))

    /**
     * Four frames per rock: leftpunch, then left02 and left01, then wait01. After the punch it
     * replays the two hint frames of rockAtkHintAni in reverse and ends on the rock's first wait
     * frame.
     */
    val rockAtkAni = arrayOf(intArrayOf(R.drawable.mon0101leftpunch, R.drawable.mon0101left02, R.drawable.mon0101left01, R.drawable.mon0101wait01), // 1
                    intArrayOf(R.drawable.mon0102leftpunch, R.drawable.mon0102left02, R.drawable.mon0102left01, R.drawable.mon0102wait01),
                    intArrayOf(R.drawable.mon0103leftpunch, R.drawable.mon0103left02, R.drawable.mon0103left01, R.drawable.mon0103wait01),
                    intArrayOf(R.drawable.mon0104leftpunch, R.drawable.mon0104left02, R.drawable.mon0104left01, R.drawable.mon0104wait01),
                    intArrayOf(R.drawable.mon0201leftpunch, R.drawable.mon0201left02, R.drawable.mon0201left01, R.drawable.mon0201wait01), // 2
                    intArrayOf(R.drawable.mon0202leftpunch, R.drawable.mon0202left02, R.drawable.mon0202left01, R.drawable.mon0202wait01),
                    intArrayOf(R.drawable.mon0203leftpunch, R.drawable.mon0203left02, R.drawable.mon0203left01, R.drawable.mon0203wait01),
                    intArrayOf(R.drawable.mon0204leftpunch, R.drawable.mon0204left02, R.drawable.mon0204left01, R.drawable.mon0204wait01),
                    intArrayOf(R.drawable.mon0301leftpunch, R.drawable.mon0301left02, R.drawable.mon0301left01, R.drawable.mon0301wait01), // 3
                    intArrayOf(R.drawable.mon0302leftpunch, R.drawable.mon0302left02, R.drawable.mon0302left01, R.drawable.mon0302wait01),
                    intArrayOf(R.drawable.mon0303leftpunch, R.drawable.mon0303left02, R.drawable.mon0303left01, R.drawable.mon0303wait01),
                    intArrayOf(R.drawable.mon0304leftpunch, R.drawable.mon0304left02, R.drawable.mon0304left01, R.drawable.mon0304wait01),
                    intArrayOf(R.drawable.mon0401leftpunch, R.drawable.mon0401left02, R.drawable.mon0401left01, R.drawable.mon0401wait01), // 4
                    intArrayOf(R.drawable.mon0402leftpunch, R.drawable.mon0402left02, R.drawable.mon0402left01, R.drawable.mon0402wait01),
                    intArrayOf(R.drawable.mon0403leftpunch, R.drawable.mon0403left02, R.drawable.mon0403left01, R.drawable.mon0403wait01),
                    intArrayOf(R.drawable.mon0404leftpunch, R.drawable.mon0404left02, R.drawable.mon0404left01, R.drawable.mon0404wait01),
                    intArrayOf(R.drawable.mon0501leftpunch, R.drawable.mon0501left02, R.drawable.mon0501left01, R.drawable.mon0501wait01), // 5
                    intArrayOf(R.drawable.mon0502leftpunch, R.drawable.mon0502left02, R.drawable.mon0502left01, R.drawable.mon0502wait01),
                    intArrayOf(R.drawable.mon0503leftpunch, R.drawable.mon0503left02, R.drawable.mon0503left01, R.drawable.mon0503wait01),
                    intArrayOf(R.drawable.mon0504leftpunch, R.drawable.mon0504left02, R.drawable.mon0504left01, R.drawable.mon0504wait01))

    /**
     * Counts rockIconImg, giving 20, so it must stay below that array.
     */
    val kindOfRock = rockIconImg.size

    /**
     * 20 names in rock index order; monster0302 sits at index 9, matching mon0302 in the animation
     * tables.
     */
    val rockNameTxt = intArrayOf(R.string.monster0101, R.string.monster0102, R.string.monster0103,
        R.string.monster0104, R.string.monster0201, R.string.monster0202,
        R.string.monster0203, R.string.monster0204, R.string.monster0301,
        R.string.monster0302, R.string.monster0303, R.string.monster0304,
        R.string.monster0401, R.string.monster0402, R.string.monster0403,
        R.string.monster0404, R.string.monster0501, R.string.monster0502,
        R.string.monster0503, R.string.monster0504)

    /**
     * One three-frame sequence, dead03, dead02, dead01, built only from mon0101 images and not
     * indexed by rock. rockDestroyCardAni on the next line is the card version in the same order.
     */
    val rockDestroyAni = intArrayOf(R.drawable.mon0101dead03, R.drawable.mon0101dead02, R.drawable.mon0101dead01)
    val rockDestroyCardAni = intArrayOf(R.drawable.mon0101carddead03, R.drawable.mon0101carddead02, R.drawable.mon0101carddead01)
    /**
     * 17 block images indexed 0..16: stone at 0, coal at 1, blocks 02..13 at the matching indices,
     * empty at 14 and 15, and the sealed block at 16.
     */
    val blockImg = intArrayOf(R.drawable.s2_blc_00stone, R.drawable.s2_blc_01coal,
        R.drawable.s2_blc_02, R.drawable.s2_blc_03,
        R.drawable.s2_blc_04, R.drawable.s2_blc_05,
        R.drawable.s2_blc_06, R.drawable.s2_blc_07,
        R.drawable.s2_blc_08, R.drawable.s2_blc_09,
        R.drawable.s2_blc_10, R.drawable.s2_blc_11,
        R.drawable.s2_blc_12, R.drawable.s2_blc_13,
        R.drawable.empty, R.drawable.empty,
        R.drawable.s2_blc_16seal)

    /**
     * Eight-frame break sequences, each the base image followed by suffixes 1..7. logBreak below
     * collects these arrays.
     */
    val soilBreakAni = intArrayOf(R.drawable.s2_soilbreak, R.drawable.s2_soilbreak1, R.drawable.s2_soilbreak2, R.drawable.s2_soilbreak3,
        R.drawable.s2_soilbreak4, R.drawable.s2_soilbreak5, R.drawable.s2_soilbreak6,
        R.drawable.s2_soilbreak7)
    /**
     * Same eight-frame shape as soilBreakAni; the colored variants below follow it too.
     */
    val stoneBreakAni = intArrayOf(R.drawable.s2_blockbreak, R.drawable.s2_blockbreak1, R.drawable.s2_blockbreak2, R.drawable.s2_blockbreak3,
        R.drawable.s2_blockbreak4, R.drawable.s2_blockbreak5, R.drawable.s2_blockbreak6,
        R.drawable.s2_blockbreak7)
    val whiteBreakAni = intArrayOf(R.drawable.s2_whitebreak, R.drawable.s2_whitebreak1, R.drawable.s2_whitebreak2, R.drawable.s2_whitebreak3,
        R.drawable.s2_whitebreak4, R.drawable.s2_whitebreak5, R.drawable.s2_whitebreak6,
        R.drawable.s2_whitebreak7)
    val redBreakAni = intArrayOf(R.drawable.s2_redbreak, R.drawable.s2_redbreak1, R.drawable.s2_redbreak2, R.drawable.s2_redbreak3,
        R.drawable.s2_redbreak4, R.drawable.s2_redbreak5, R.drawable.s2_redbreak6,
        R.drawable.s2_redbreak7)
    val yellowBreakAni = intArrayOf(R.drawable.s2_yellowbreak, R.drawable.s2_yellowbreak1, R.drawable.s2_yellowbreak2, R.drawable.s2_yellowbreak3,
        R.drawable.s2_yellowbreak4, R.drawable.s2_yellowbreak5, R.drawable.s2_yellowbreak6,
        R.drawable.s2_yellowbreak7)
    val greenBreakAni = intArrayOf(R.drawable.s2_greenbreak, R.drawable.s2_greenbreak1, R.drawable.s2_greenbreak2, R.drawable.s2_greenbreak3,
        R.drawable.s2_greenbreak4, R.drawable.s2_greenbreak5, R.drawable.s2_greenbreak6,
        R.drawable.s2_greenbreak7)
    val purpleBreakAni = intArrayOf(R.drawable.s2_purplebreak, R.drawable.s2_purplebreak1, R.drawable.s2_purplebreak2, R.drawable.s2_purplebreak3,
        R.drawable.s2_purplebreak4, R.drawable.s2_purplebreak5, R.drawable.s2_purplebreak6,
        R.drawable.s2_purplebreak7)
    val greenRedBreakAni = intArrayOf(R.drawable.s2_greenredbreak, R.drawable.s2_greenredbreak1, R.drawable.s2_greenredbreak2, R.drawable.s2_greenredbreak3,
        R.drawable.s2_greenredbreak4, R.drawable.s2_greenredbreak5, R.drawable.s2_greenredbreak6,
        R.drawable.s2_greenredbreak7)
    val orangeRedBreakAni = intArrayOf(R.drawable.s2_orangeredbreak, R.drawable.s2_orangeredbreak1, R.drawable.s2_orangeredbreak2, R.drawable.s2_orangeredbreak3,
        R.drawable.s2_orangeredbreak4, R.drawable.s2_orangeredbreak5, R.drawable.s2_orangeredbreak6,
        R.drawable.s2_orangeredbreak7)

    /**
     * 13 entries, indices 0..12. It stores references to the arrays above, not copies, so one
     * array appears more than once: greenBreakAni at 3 and 7, yellowBreakAni at 6, 8 and 9,
     * redBreakAni at 10 and 12. It must stay below those declarations, because initializers run in
     * order.
     */
    val logBreak = arrayOf(soilBreakAni, soilBreakAni, whiteBreakAni,
            greenBreakAni, orangeRedBreakAni, purpleBreakAni, yellowBreakAni,
            greenBreakAni, yellowBreakAni, yellowBreakAni, redBreakAni,
            greenRedBreakAni, redBreakAni)

    // Skill && Item
    val bunshinAniImg = arrayOf(intArrayOf(R.drawable.shodowattackright, R.drawable.shodowattackright3_1, R.drawable.shodowattackright3, R.drawable.shodowattackright3_0, R.drawable.shodowattackright2),
            intArrayOf(R.drawable.shodowattackright, R.drawable.shodowattackright3_1, R.drawable.shodowattackright3, R.drawable.shodowattack002right3_0, R.drawable.shodowattack002right2),
            intArrayOf(R.drawable.shodowattack003right, R.drawable.shodowattack003right3_1, R.drawable.shodowattack003right3, R.drawable.shodowattack003right3_0, R.drawable.shodowattack003right2),
            intArrayOf(R.drawable.shodowattack004right, R.drawable.shodowattack004right3_1, R.drawable.shodowattack004right3, R.drawable.shodowattack004right3_0, R.drawable.shodowattack004right2),
            intArrayOf(R.drawable.shodowattack005right, R.drawable.shodowattack005right3_1, R.drawable.shodowattack005right3, R.drawable.shodowattack005right3_0, R.drawable.shodowattack005right2),
            intArrayOf(R.drawable.shodowattack006right, R.drawable.shodowattack006right3_1, R.drawable.shodowattack006right3, R.drawable.shodowattack006right3_0, R.drawable.shodowattack006right2),
            intArrayOf(R.drawable.shodowattack007right, R.drawable.shodowattack007right3_1, R.drawable.shodowattack007right3, R.drawable.shodowattack007right3_0, R.drawable.shodowattack007right2),
            intArrayOf(R.drawable.shodowattack008right, R.drawable.shodowattack008right3_1, R.drawable.shodowattack008right3, R.drawable.shodowattack008right3_0, R.drawable.shodowattack008right2),
            intArrayOf(R.drawable.shodowattack009right, R.drawable.shodowattack009right3_1, R.drawable.shodowattack009right3, R.drawable.shodowattack009right3_0, R.drawable.shodowattack009right2),
            intArrayOf(R.drawable.shodowattack010right, R.drawable.shodowattack010right2, R.drawable.shodowattack010right3, R.drawable.shodowattack010right4),
            intArrayOf(R.drawable.shodowattack011right, R.drawable.shodowattack011right2, R.drawable.shodowattack011right3, R.drawable.shodowattack011right4),
            intArrayOf(R.drawable.shodowattack012right, R.drawable.shodowattack012right2, R.drawable.shodowattack012right3, R.drawable.shodowattack012right4),
            intArrayOf(R.drawable.shodowattack013right),
            intArrayOf(R.drawable.shodowattack014right, R.drawable.shodowattack014right2, R.drawable.shodowattack014right3, R.drawable.shodowattack014right4, R.drawable.shodowattack014right5),
            intArrayOf(R.drawable.shodowattack015right, R.drawable.shodowattack015right2, R.drawable.shodowattack015right3, R.drawable.shodowattack015right4, R.drawable.shodowattack015right5))


    /**
     * Return sequences, 15 rows like bunshinAniImg, one row per entry of itemIconImg_Bunshin. Rows
     * 0..8 and 14 list the matching bunshinAniImg row in reverse, and rows 9..13 use other images.
     * Row lengths range from 4 (rows 9, 10, 11 and 13) to 7 (row 12), and bunshinAniImg row 12 has
     * a single frame, so stepping through a row must use that row's own size.
     */
    val bunshinAniImg2 = arrayOf(intArrayOf(R.drawable.shodowattackright2, R.drawable.shodowattackright3_0, R.drawable.shodowattackright3, R.drawable.shodowattackright3_1, R.drawable.shodowattackright),
            intArrayOf(R.drawable.shodowattack002right2, R.drawable.shodowattack002right3_0, R.drawable.shodowattackright3, R.drawable.shodowattackright3_1, R.drawable.shodowattackright),
            intArrayOf(R.drawable.shodowattack003right2, R.drawable.shodowattack003right3_0, R.drawable.shodowattack003right3, R.drawable.shodowattack003right3_1, R.drawable.shodowattack003right),
            intArrayOf(R.drawable.shodowattack004right2, R.drawable.shodowattack004right3_0, R.drawable.shodowattack004right3, R.drawable.shodowattack004right3_1, R.drawable.shodowattack004right),
            intArrayOf(R.drawable.shodowattack005right2, R.drawable.shodowattack005right3_0, R.drawable.shodowattack005right3, R.drawable.shodowattack005right3_1, R.drawable.shodowattack005right),
            intArrayOf(R.drawable.shodowattack006right2, R.drawable.shodowattack006right3_0, R.drawable.shodowattack006right3, R.drawable.shodowattack006right3_1, R.drawable.shodowattack006right),
            intArrayOf(R.drawable.shodowattack007right2, R.drawable.shodowattack007right3_0, R.drawable.shodowattack007right3, R.drawable.shodowattack007right3_1, R.drawable.shodowattack007right),
            intArrayOf(R.drawable.shodowattack008right2, R.drawable.shodowattack008right3_0, R.drawable.shodowattack008right3, R.drawable.shodowattack008right3_1, R.drawable.shodowattack008right),
            intArrayOf(R.drawable.shodowattack009right2, R.drawable.shodowattack009right3_0, R.drawable.shodowattack009right3, R.drawable.shodowattack009right3_1, R.drawable.shodowattack009right),
            intArrayOf(R.drawable.shodowattack010right5, R.drawable.shodowattack010right5_2, R.drawable.shodowattack010right6, R.drawable.empty),
            intArrayOf(R.drawable.shodowattack011right5, R.drawable.shodowattack011right7, R.drawable.shodowattack011right8, R.drawable.shodowattack011right9),
            intArrayOf(R.drawable.shodowattack012right5, R.drawable.shodowattack012right6, R.drawable.shodowattack012right7, R.drawable.shodowattack012right9),
            intArrayOf(R.drawable.shodowattack013right2, R.drawable.shodowattack013right3, R.drawable.shodowattack013right4, R.drawable.shodowattack013right5,
                    R.drawable.shodowattack013right2, R.drawable.shodowattack013right3, R.drawable.shodowattack013right9),
            intArrayOf(R.drawable.shodowattack014right5, R.drawable.shodowattack014right6, R.drawable.shodowattack014right7, R.drawable.empty),
            intArrayOf(R.drawable.shodowattack015right5, R.drawable.shodowattack015right4, R.drawable.shodowattack015right3, R.drawable.shodowattack015right2, R.drawable.shodowattack015right))


    /**
     * Five fire frames in the same pattern as bunshinAniImg row 0: base, 3_1, 3, 3_0, 2.
     * firePickBunshinImg2 below is the same five frames in reverse.
     */
    val firePickBunshinImg = intArrayOf(R.drawable.fireattackright,
            R.drawable.fireattackright3_1,
            R.drawable.fireattackright3,
            R.drawable.fireattackright3_0,
            R.drawable.fireattackright2)

    /**
     * Reverse of firePickBunshinImg, just as bunshinAniImg2 row 0 reverses bunshinAniImg row 0.
     */
    val firePickBunshinImg2 = intArrayOf(R.drawable.fireattackright2,
            R.drawable.fireattackright3_0,
            R.drawable.fireattackright3,
            R.drawable.fireattackright3_1,
            R.drawable.fireattackright)

    /**
     * Drill frames 00dright to 00dright4. drillBunshinImg2 starts again at 00dright4 and continues
     * to 00dright9, so the second sequence picks up on the frame the first ends on.
     */
    val drillBunshinImg = intArrayOf(R.drawable.shodowattack00dright, R.drawable.shodowattack00dright2, R.drawable.shodowattack00dright3, R.drawable.shodowattack00dright4)
    val drillBunshinImg2 = intArrayOf(R.drawable.shodowattack00dright4, R.drawable.shodowattack00dright5, R.drawable.shodowattack00dright6,
            R.drawable.shodowattack00dright7, R.drawable.shodowattack00dright8, R.drawable.shodowattack00dright9)

    /**
     * Three skills aligned across the icon, button, name and explanation arrays: 0 logdrop, 1
     * sniper, 2 orebreaker. droptreeBtnAni below starts with the same button image as slot 0.
     */
    val skillIconImg = intArrayOf(R.drawable.s2_treedropicon, R.drawable.s2_snipericon, R.drawable.s2_orebreakericon)
    val skillBtnImg = intArrayOf(R.drawable.s2_btn_60_droptree, R.drawable.s2_btn_60_sniper, R.drawable.s2_orebreakerbtn)
    val skillNameTxt = intArrayOf(R.string.logdrop, R.string.sniper, R.string.orebreaker)
    val skillExTxt = intArrayOf(R.string.logdropex, R.string.sniperex, R.string.orebreakerex)
    /**
     * Two bonus multipliers, 2 and 3.
     */
    val matBonusTimes = intArrayOf(2, 3)
    /**
     * Two frames: slot 0's button from skillBtnImg, then its variant with suffix 2.
     */
    val droptreeBtnAni = intArrayOf(R.drawable.s2_btn_60_droptree, R.drawable.s2_btn_60_droptree2)

    /**
     * Slot 0 of each super-skill table is the none entry: a plus icon here, and R.string.none for
     * name and explanation. Fire pick is at 1 and diamond drop at 2.
     */
    val superSkillIconImg = intArrayOf(R.drawable.s2_plusicon, R.drawable.s2_firepickicon, R.drawable.s2_diadropicon)
    val superSkillBtnImg = intArrayOf(R.drawable.s2_btn_60_plus, R.drawable.s2_btn_60_firepick, R.drawable.s2_btn_60_dropdia)
    /**
     * Button frames per super skill. Row 0 has one frame, while rows 1 and 2 add a second image,
     * so stepping through a row must use that row's own size.
     */
    val superSkillBtnAni = arrayOf(intArrayOf(R.drawable.s2_btn_60_plus), intArrayOf(R.drawable.s2_btn_60_firepick, R.drawable.s2_btn_60_firepick2), intArrayOf(R.drawable.s2_btn_60_dropdia, R.drawable.s2_btn_60_dropdia2))
    val superSkillNameTxt = intArrayOf(R.string.none, R.string.skill0, R.string.diamonddrop)
    val superSkillExTxt = intArrayOf(R.string.none, R.string.skill0ex, R.string.skill1ex)
    /**
     * Three Long prices: 0, then 100 and 1000. The length matches the three-slot super-skill
     * tables, and the 0 sits at the same index as their none entry.
     */
    val skill_InitPrice = longArrayOf(0, 100, 1000)

    val supportIconImg = intArrayOf(R.drawable.s2_railplusicon)

     /**
      * 16 library sections. gapOfKind gives a value for each at the same index, and the values in
      * collectionTab above all fall in this 0..15 range.
      */
     val libraryName = intArrayOf(R.string.collection, R.string.bunshin, R.string.pickaxe,
                                R.string.produceMineral, R.string.superrock, R.string.customer,
                                R.string.necklace, R.string.ring, R.string.helmet,
                                R.string.museumMineral, R.string.en__miner, R.string.en__super,
                                R.string.en__ultra, R.string.en__hyper, R.string.minecart001,
                                R.string.logdrop)

    /**
     * 16 values aligned with libraryName: 0 for the collection entry at 0; 30 for superrock (4),
     * customer (5) and minecart001 (14); and 94 for every other entry.
     */
    val gapOfKind = intArrayOf(0, 94, 94, 94, 30, 30, 94, 94, 94, 94, 94, 94, 94, 94, 30, 94)

    // ------------------------------------
    // TABLE PACK
    // ------------------------------------
    val dailyToDoTitle = intArrayOf(R.string.onedayreward_title, R.string.onedayreward_title1,
                                R.string.onedayreward_title2, R.string.onedayreward_title3,
        R.string.onedayreward_title4, R.string.onedayreward_title5,
        R.string.onedayreward_title6, R.string.onedayreward_title7)

     /**
      * Goal per daily task, 8 Longs aligned with dailyToDoTitle. Task 1 needs 15000 and task 6
      * needs 2000; the others are single digits.
      */
     val dailyToDoGoal = longArrayOf(1, 15000,
                                    3, 3,
                                    3, 4,
                                    2000, 6)

     /**
      * Tasks 0..4 all reward number 14, and tasks 5 and 7 use -2. Task 6 uses 0, and its count and
      * range below are also 0. In the shop tables further down, 14 always sits beside a wood icon
      * or board.
      */
     val dailyToDoRewardNo = intArrayOf(14, 14,
                                    14, 14,
                                    14, -2,
                                    0, -2) // If No < 0 : Special, item

     /**
      * Reward count per task: 300 for tasks 0..4, 1 for the two -2 rewards at 5 and 7, and 0 for
      * task 6.
      */
     val dailyToDoRewardNum = intArrayOf(300, 300,
                                    300, 300,
                                    300, 1,
                                    0, 1)

    /**
     * Range per task: 100 beside each 300 reward, and 0 for tasks 5..7.
     */
    val dailyToDoRewardRange = intArrayOf(100, 100,
                                    100, 100,
                                    100, 0,
                                    0, 0)

    /**
     * Each of 0..7 exactly once. Position 0 holds 3, and task 0 sits at position 5.
     */
    val dailyToDoOrder = intArrayOf(3, 7, 4, 5, 6, 0, 2, 1)

    /**
     * Seven main tasks. The collectitem title serves three of them (0, 5 and 6), and gotb_reward
     * serves two (2 and 4).
     */
    val mainToDoTitle = intArrayOf(R.string.collectitem_title, R.string.tutorialreward_title,
                             R.string.gotb_reward_title, R.string.gotlicense_reward_title,
                             R.string.gotb_reward_title, R.string.collectitem_title,
                             R.string.collectitem_title)

     /**
      * String IDs naming each main task's reward, 0 where there is none: tasks 0..2 have 0, and
      * tasks 3..6 have forgeticket, storeopenticket, minecart001 and clerk.
      */
     val mainToDoReward = intArrayOf(0, 0, 0, R.string.forgeticket,
            R.string.storeopenticket, R.string.minecart001,
            R.string.clerk)

    /**
     * Each of 0..6 exactly once; positions 0 and 1 swap tasks 0 and 1, and positions 3 and 5 swap
     * tasks 3 and 5.
     */
    val mainToDoOrder = intArrayOf(1, 0, 2, 5, 4, 3, 6)

    /**
     * Ten languages. The label here, the code in languageCode and the size in languageSize share
     * each index.
     */
    val languageTxt = intArrayOf(R.string.la_en, R.string.la_de, R.string.la_es, R.string.la_fr, R.string.la_ja,
        R.string.la_ko, R.string.la_pt, R.string.la_ru, R.string.la_cn, R.string.la_tw)
    /**
     * Language tags in the same order as languageTxt. Index 8 is "zh" beside la_cn, and index 9 is
     * the region-qualified "zh-TW" beside la_tw.
     */
    val languageCode = arrayOf("en", "de", "es", "fr", "ja", "ko", "pt", "ru", "zh", "zh-TW")
    /**
     * Text size per language, 18f for all ten.
     */
    val languageSize = floatArrayOf(18f, 18f, 18f, 18f, 18f, 18f, 18f, 18f, 18f, 18f)

    /**
     * Six special-shop slots. Icon, item number, count, range and display order line up by index
     * across the arrays below.
     */
    val specialShopIconImg = intArrayOf(R.drawable.s2_shardicon, R.drawable.s2_coalicon, R.drawable.s2_woodicon, R.drawable.s2_watericon,
        R.drawable.s2_fullchargeicon, R.drawable.s2_railplusicon)
    /**
     * Item number per slot: -1 beside the shard icon, 1 beside coal, 14 beside wood and 15 beside
     * water. Both the full-charge and rail-plus slots use 0, so a 0 here does not identify an item
     * on its own. Across the shop tables in this object, -1 always sits beside a shard icon, 1
     * beside coal and 14 beside wood.
     */
    val specialShopItemNo = intArrayOf(-1, 1, 14, 15, 0, 0)
    /**
     * Count per slot: shard 1, coal 40, wood 300, water 3, full charge 0, rail plus 240.
     */
    val specialShopItemNum = intArrayOf(1, 40, 300, 3, 0, 240)
    /**
     * Range per slot, paired by index with specialShopItemNum: 1, 21, 101, 1, then 0 for both full
     * charge and rail plus.
     */
    val specialShopItemNum_Range = intArrayOf(1, 21, 101, 1, 0, 0)
    /**
     * Keeps slots 0..3 in place and swaps the last two: position 4 holds 5 (rail plus), and
     * position 5 holds 4 (full charge).
     */
    val specialShopItemOrder = intArrayOf(0, 1, 2, 3, 5, 4)

    /**
     * Seven cash-shop slots. The explanation, item number and count tables below follow this
     * order.
     */
    val cashShopIconImg = intArrayOf(R.drawable.s2_noadsicon, R.drawable.s2_shardboxicon, R.drawable.s2_coalboxicon,
        R.drawable.s2_woodboxicon, R.drawable.s2_fullcharge1icon,
        R.drawable.s2_shardbox10icon, R.drawable.s2_3xboxicon)
    /**
     * Explanation strings only for slot 0 (no ads) and slot 4 (full charge 1). The 0 elsewhere
     * names no string.
     */
    val cashShopExTxt = intArrayOf(R.string.iabremoveads_txt, 0, 0, 0, R.string.iabautobattery_txt, 0, 0)

    /**
     * Item number per cash slot, 7 entries: -1 for the two shard boxes (1 and 5), 1 for coal, 14
     * for wood, and 0 for no ads, full charge and the 3x box.
     */
    val cashShopItemNo = intArrayOf(0, -1, 1, 14, 0, -1, 0)
    /**
     * Count per cash slot: 20 shards in the shard box and 400 in the ten-box, 1000 coal, 7000
     * wood, and 1 for each of the others.
     */
    val cashShopItemNum = intArrayOf(1, 20, 1000, 7000, 1, 400, 1)

    /**
     * Ore numbers 2..13, twelve in order. oreShopFragNo on the next line is a six-value subset of
     * them: 3, 5, 6, 9, 12 and 13.
     */
    val oreShopOreNo = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)
    val oreShopFragNo = intArrayOf(3, 5, 6, 9, 12, 13)



     /**
      * Six credit lines. creditLink gives each one a link string at the same index.
      */
     val creditTxt = intArrayOf(R.string.en_credit0, R.string.en_credit1, R.string.en_credit2,
                                R.string.en_credit3, R.string.en_credit4, R.string.en_credit5)
     /**
      * 0 where a credit line has no link, at indices 1, 2 and 5.
      */
     val creditLink = intArrayOf(R.string.youtubeaddress, 0, 0,
                                R.string.creditlink3, R.string.creditlink4, 0)




    // ------------------------------------
    // MINING AREA
    // ------------------------------------
    val fistLeftPunch = intArrayOf(R.drawable.fistleft1, R.drawable.fistleft2, R.drawable.fistleft3, R.drawable.fistleft0)
    /**
     * Eight frames: fistleft1, then break0 and break1 alternating three times, then fistleft1
     * again, so the sequence starts and ends on the same image. fistRightBreak below mirrors it.
     */
    val fistLeftBreak = intArrayOf(R.drawable.fistleft1, R.drawable.fistleftbreak0, R.drawable.fistleftbreak1, R.drawable.fistleftbreak0,
            R.drawable.fistleftbreak1, R.drawable.fistleftbreak0, R.drawable.fistleftbreak1,
            R.drawable.fistleft1)
    /**
     * Four charge frames, fistsuperleft0 then 0_1..0_3. fistLeftPunchSuper on the next line ends
     * on fistsuperleft, while fistLeftPunch above ends on fistleft0.
     */
    val fistLeftSuper = intArrayOf(R.drawable.fistsuperleft0, R.drawable.fistsuperleft0_1, R.drawable.fistsuperleft0_2, R.drawable.fistsuperleft0_3)
    val fistLeftPunchSuper = intArrayOf(R.drawable.fistsuperleft1, R.drawable.fistsuperleft2, R.drawable.fistsuperleft3, R.drawable.fistsuperleft)

    /**
     * Right-hand mirror of fistLeftPunch: frames 1, 2 and 3, then fistright0.
     */
    val fistRightPunch = intArrayOf(R.drawable.fistright1, R.drawable.fistright2, R.drawable.fistright3, R.drawable.fistright0)
    /**
     * Mirror of fistLeftBreak: fistright1, break0 and break1 three times, then fistright1.
     */
    val fistRightBreak = intArrayOf(R.drawable.fistright1, R.drawable.fistrightbreak0, R.drawable.fistrightbreak1, R.drawable.fistrightbreak0,
            R.drawable.fistrightbreak1, R.drawable.fistrightbreak0, R.drawable.fistrightbreak1,
            R.drawable.fistright1)
    /**
     * Right-hand charge and super punch frames, four each, mirroring the left-hand arrays.
     */
    val fistRightSuper = intArrayOf(R.drawable.fistsuperright0, R.drawable.fistsuperright0_1, R.drawable.fistsuperright0_2, R.drawable.fistsuperright0_3)
    val fistRightPunchSuper = intArrayOf(R.drawable.fistsuperright1, R.drawable.fistsuperright2, R.drawable.fistsuperright3, R.drawable.fistsuperright)

    // Sniper
    val sniperLoad = intArrayOf(R.drawable.s2_sniperhandload, R.drawable.s2_sniperhandload1, R.drawable.s2_sniperhandload2,
            R.drawable.s2_sniperhand2, R.drawable.s2_sniperhand)
    /**
     * Eight frames, sniperhand to sniperhand7, timed by sniperBoltAct_Dur below.
     */
    val sniperBoltAct = intArrayOf(R.drawable.s2_sniperhand, R.drawable.s2_sniperhand1, R.drawable.s2_sniperhand2, R.drawable.s2_sniperhand3,
            R.drawable.s2_sniperhand4, R.drawable.s2_sniperhand5, R.drawable.s2_sniperhand6,
            R.drawable.s2_sniperhand7)
    /**
     * Eight durations, one per frame. Every value is 50 except index 5 (sniperhand5), which holds
     * 100, for a total of 450.
     */
    val sniperBoltAct_Dur = intArrayOf(50, 50, 50, 50, 50, 100, 50, 50)
    /**
     * Plays sniperhand5 back down to sniperhand, six frames that reverse the first six frames of
     * sniperBoltAct.
     */
    val sniperBoltAct2 = intArrayOf(R.drawable.s2_sniperhand5, R.drawable.s2_sniperhand4, R.drawable.s2_sniperhand3,
            R.drawable.s2_sniperhand2, R.drawable.s2_sniperhand1, R.drawable.s2_sniperhand)
    /**
     * Six durations. The first frame, sniperhand5 again, holds 100 and the rest hold 50, so
     * sniperhand5 gets the long hold in both directions; the total is 350.
     */
    val sniperBoltAct2_Dur = intArrayOf(100, 50, 50, 50, 50, 50)
    /**
     * Seven frames, bullet then suffixes 1..5, then empty, so the shell disappears at the end.
     */
    val bulletDrop = intArrayOf(R.drawable.s2_bullet, R.drawable.s2_bullet1, R.drawable.s2_bullet2, R.drawable.s2_bullet3,
            R.drawable.s2_bullet4, R.drawable.s2_bullet5, R.drawable.empty)


    // ------------------------------------
    // BOTTOM MENU ITEMS
    // ------------------------------------

    val itemBoardImg_PowerUp = intArrayOf(R.drawable.s2_itemboard,
        R.drawable.s2_itemboard_red,
        R.drawable.s2_itemboard_red,
        R.drawable.s2_itemboard_red,
        R.drawable.s2_itemboard_red,
        R.drawable.s2_itemboard,
        R.drawable.s2_itemboard,
        R.drawable.s2_itemboard,
        R.drawable.s2_itemboard_green,
        R.drawable.s2_itemboard_green,
        R.drawable.s2_itemboard_green,
        R.drawable.s2_itemboard_green)

    /**
     * Twelve power-up entries. itemBoardImg_PowerUp, itemNameTxt_PowerUp and itemNameTxt_PowerUp3
     * share this order. The boards are plain at 0 and 5..7, red at 1..4, and green at 8..11.
     */
    val itemIconImg_PowerUp = intArrayOf(R.drawable.targetshadow001, R.drawable.s2_powupicon_power,
        R.drawable.s2_powupicon_miningspeed, R.drawable.s2_powupicon_speed,
        R.drawable.s2_powupicon_block, R.drawable.s2_powupicon_potal,
        R.drawable.s2_powupicon_lodge, R.drawable.s2_powupicon_furnace,
        R.drawable.s2_powupicon_pick, R.drawable.s2_powupicon_gun,
        R.drawable.s2_powupicon_fist, R.drawable.s2_powupicon_spell)

    /**
     * Name per power-up: bunshin at 0, miningpower at 1, through furnace at 7, and the page1 item
     * strings at 8..11.
     */
    val itemNameTxt_PowerUp = intArrayOf(R.string.bunshin, R.string.miningpower, R.string.miningspeed,
        R.string.movingspeed, R.string.transport, R.string.portal,
        R.string.lodge, R.string.furnace, R.string.page1_ItemString8_Line1,
        R.string.page1_ItemString9_Line1, R.string.page1_ItemString10_Line1,
        R.string.page1_ItemString11_Line1)

    /**
     * Third text line per power-up. Index 7 (furnace) uses maxrefine, and 8..11 use the pickaxe,
     * gun, fist and magic type strings.
     */
    val itemNameTxt_PowerUp3 = intArrayOf(R.string.bunshinpower_info, R.string.page1_ItemString1_Line3,
        R.string.page1_ItemString2_Line3, R.string.page1_ItemString3_Line3,
        R.string.page1_ItemString4_Line3, R.string.page1_ItemString5_Line3,
        R.string.page1_ItemString6_Line3, R.string.maxrefine,
        R.string.pickaxetype, R.string.guntype,
        R.string.fisttype, R.string.magictype)

    /**
     * Fifteen bunshin icons; bunshinAniImg, bunshinAniImg2 and itemNameTxt_Bunshin follow this
     * order.
     */
    val itemIconImg_Bunshin = intArrayOf(R.drawable.targetshadow001,
        R.drawable.targetshadow002,
        R.drawable.targetshadow003,
        R.drawable.targetshadow004,
        R.drawable.targetshadow005,
        R.drawable.targetshadow006,
        R.drawable.targetshadow007,
        R.drawable.targetshadow008,
        R.drawable.targetshadow009,
        R.drawable.targetshadow010,
        R.drawable.targetshadow011,
        R.drawable.targetshadow012,
        R.drawable.targetshadow013,
        R.drawable.targetshadow014,
        R.drawable.targetshadow015)
    /**
     * Derived from itemIconImg_Bunshin, so it must stay below that array. bunshinAniImg,
     * bunshinAniImg2 and itemNameTxt_Bunshin each have this many rows or entries.
     */
    val kindOfBunshin = itemIconImg_Bunshin.size // 15

    /**
     * Names in itemIconImg_Bunshin order, skill_001 at 0 through skill_015 at 14.
     */
    val itemNameTxt_Bunshin = intArrayOf(R.string.skill_001_name,
        R.string.skill_002_name,
        R.string.skill_003_name,
        R.string.skill_004_name,
        R.string.skill_005_name,
        R.string.skill_006_name,
        R.string.skill_007_name,
        R.string.skill_008_name,
        R.string.skill_009_name,
        R.string.skill_010_name,
        R.string.skill_011_name,
        R.string.skill_012_name,
        R.string.skill_013_name,
        R.string.skill_014_name,
        R.string.skill_015_name)



    /**
     * Five boards, one per grade index 0..4, in the same order as minerCardBoard, minerGradeColor
     * and minerGradeTxtColor.
     */
    val itemBoardImg_Miner = intArrayOf(R.drawable.s2_itemboard_purple,
                                        R.drawable.s2_itemboard,
                                        R.drawable.s2_itemboard_yellow,
                                        R.drawable.s2_itemboard_brown,
                                        R.drawable.s2_itemboard_red)

    /**
     * Hex color strings in #RRGGBB form, one per grade. minerTypeTabImg below is indexed by grade
     * first, then by type. Its grade-0 row holds a single empty entry, so only type 0 is in range
     * there. Grades 1..4 have five types: 0 empty, then pick, gun, fist and mage, with three
     * frames each.
     */
    val minerGradeColor = arrayOf("#515099", "#507899", "#99994e", "#996c4e", "#995052")
    /**
     * Five string IDs, one beside each color, grade by grade.
     */
    val minerGradeTxtColor = intArrayOf(R.string.b_white, R.string.t_sky, R.string.t_yellow, R.string.t_orange, R.string.t_pink)

    /**
     * One entry. b2_ItemNum near the end takes its size, 1.
     */
    val itemIconImg_Miner = intArrayOf(R.drawable.s2_minericon00)
    val itemNameTxt_Miner = intArrayOf(R.string.superminercompany)

    // Grade -> type -> tab frames
    val minerTypeTabImg = arrayOf(arrayOf(intArrayOf(R.drawable.empty)),
            arrayOf(intArrayOf(R.drawable.empty), intArrayOf(R.drawable.s2_minerpick4tab1, R.drawable.s2_minerpick4tab2, R.drawable.s2_minerpicktab), intArrayOf(R.drawable.s2_minergun4tab1, R.drawable.s2_minergun4tab2, R.drawable.s2_minerguntab), intArrayOf(R.drawable.s2_minerfist4tab1, R.drawable.s2_minerfist4tab2, R.drawable.s2_minerfisttab)
                    , intArrayOf(R.drawable.s2_minermage4tab1, R.drawable.s2_minermage4tab2, R.drawable.s2_minermagetab)),
            arrayOf(intArrayOf(R.drawable.empty), intArrayOf(R.drawable.s2_minerpicktab1, R.drawable.s2_minerpicktab2, R.drawable.s2_minerpick2tab), intArrayOf(R.drawable.s2_minerguntab1, R.drawable.s2_minerguntab2, R.drawable.s2_minergun2tab), intArrayOf(R.drawable.s2_minerfisttab1, R.drawable.s2_minerfisttab2, R.drawable.s2_minerfist2tab)
                    , intArrayOf(R.drawable.s2_minermagetab1, R.drawable.s2_minermagetab2, R.drawable.s2_minermage2tab)),
            arrayOf(intArrayOf(R.drawable.empty), intArrayOf(R.drawable.s2_minerpick2tab1, R.drawable.s2_minerpick2tab2, R.drawable.s2_minerpick3tab), intArrayOf(R.drawable.s2_minergun2tab1, R.drawable.s2_minergun2tab2, R.drawable.s2_minergun3tab), intArrayOf(R.drawable.s2_minerfist2tab1, R.drawable.s2_minerfist2tab2, R.drawable.s2_minerfist3tab)
                    , intArrayOf(R.drawable.s2_minermage2tab1, R.drawable.s2_minermage2tab2, R.drawable.s2_minermage3tab)),
            arrayOf(intArrayOf(R.drawable.empty), intArrayOf(R.drawable.s2_minerpick3tab1, R.drawable.s2_minerpick3tab2, R.drawable.s2_minerpick4tab), intArrayOf(R.drawable.s2_minergun3tab1, R.drawable.s2_minergun3tab2, R.drawable.s2_minergun4tab), intArrayOf(R.drawable.s2_minerfist3tab1, R.drawable.s2_minerfist3tab2, R.drawable.s2_minerfist4tab)
                    , intArrayOf(R.drawable.s2_minermage3tab1, R.drawable.s2_minermage3tab2, R.drawable.s2_minermage4tab)))

    /**
     * 13 boards aligned with itemIconImg_Mineral and itemNameTxt_Mineral: red at 0, plain at 1..4,
     * yellow at 5..8, brown at 9..12.
     */
    val itemBoardImg_Mineral = intArrayOf(R.drawable.s2_itemboard_red,
                                        R.drawable.s2_itemboard,
                                        R.drawable.s2_itemboard,
                                        R.drawable.s2_itemboard,
                                        R.drawable.s2_itemboard,
                                        R.drawable.s2_itemboard_yellow,
                                        R.drawable.s2_itemboard_yellow,
                                        R.drawable.s2_itemboard_yellow,
                                        R.drawable.s2_itemboard_yellow,
                                        R.drawable.s2_itemboard_brown,
                                        R.drawable.s2_itemboard_brown,
                                        R.drawable.s2_itemboard_brown,
                                        R.drawable.s2_itemboard_brown)

    /**
     * Icons 00..12 at indices 0..12.
     */
    val itemIconImg_Mineral = intArrayOf(R.drawable.s2_mineralicon00, R.drawable.s2_mineralicon01, R.drawable.s2_mineralicon02, R.drawable.s2_mineralicon03,
        R.drawable.s2_mineralicon04, R.drawable.s2_mineralicon05, R.drawable.s2_mineralicon06,
        R.drawable.s2_mineralicon07, R.drawable.s2_mineralicon08, R.drawable.s2_mineralicon09,
        R.drawable.s2_mineralicon10, R.drawable.s2_mineralicon11, R.drawable.s2_mineralicon12)

    /**
     * 13 names. Slot 0 uses the forge string, and slots 1..12 use the page3 item strings.
     */
    val itemNameTxt_Mineral = intArrayOf(R.string.forge, R.string.page3_ItemString2_Line1, R.string.page3_ItemString3_Line1, // forge name
        R.string.page3_ItemString4_Line1, R.string.page3_ItemString5_Line1,
        R.string.page3_ItemString6_Line1, R.string.page3_ItemString7_Line1, R.string.page3_ItemString8_Line1,
        R.string.page3_ItemString9_Line1, R.string.page3_ItemString10_Line1, R.string.page3_ItemString11_Line1,
        R.string.page3_ItemString12_Line1, R.string.page3_ItemString13_Line1)

    /**
     * Four material boards: coal, wood, soul and furnace. boxMatNo on the next line gives the item
     * number beside each: 1, 14, 15 and 0.
     */
    val boxMatBoard = intArrayOf(R.drawable.s2_boxcoalboard, R.drawable.s2_boxwoodboard, R.drawable.s2_boxsoulboard, R.drawable.s2_boxfurnaceboard)
    val boxMatNo = intArrayOf(1, 14, 15, 0)

    /**
     * Ten mine boards: plain at 0, green at 1..5, red at 6..9. bottomMenuTopBtnTxt below uses
     * moveMine at 1..5 and the build string at 6..9, so board color and button label change at the
     * same indices.
     */
    val itemBoardImg_Mine = intArrayOf(R.drawable.s2_itemboard, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green,
        R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_red,
        R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red)

    /**
     * Mine icons 00..09, one per mine entry. tvScreenImg, bottomMenuTopBtnTxt and itemNameTxt_Mine
     * keep the same 10-entry order.
     */
    val itemIconImg_Mine = intArrayOf(R.drawable.s2_mineicon00, R.drawable.s2_mineicon01, R.drawable.s2_mineicon02, R.drawable.s2_mineicon03,
        R.drawable.s2_mineicon04, R.drawable.s2_mineicon05, R.drawable.s2_mineicon06,
        R.drawable.s2_mineicon07, R.drawable.s2_mineicon08, R.drawable.s2_mineicon09)

    /**
     * Ten office screen images, officescreen00..09, one per mine index.
     */
    val tvScreenImg = intArrayOf(R.drawable.s2_officescreen00, R.drawable.s2_officescreen01, R.drawable.s2_officescreen02, R.drawable.s2_officescreen03,
        R.drawable.s2_officescreen04, R.drawable.s2_officescreen05, R.drawable.s2_officescreen06,
        R.drawable.s2_officescreen07, R.drawable.s2_officescreen08, R.drawable.s2_officescreen09)


    /**
     * museumMineral at 0, moveMine at 1..5, and page4_ItemStringBuild at 6..9.
     */
    val bottomMenuTopBtnTxt = intArrayOf(R.string.museumMineral, R.string.moveMine, R.string.moveMine,
        R.string.moveMine, R.string.moveMine, R.string.moveMine,
        R.string.page4_ItemStringBuild, R.string.page4_ItemStringBuild, R.string.page4_ItemStringBuild,
        R.string.page4_ItemStringBuild)


     /**
      * Ten names, page4 item strings 0..9 at the matching indices.
      */
     val itemNameTxt_Mine = intArrayOf(R.string.page4_ItemString0_Line1, R.string.page4_ItemString1_Line1,
            R.string.page4_ItemString2_Line1, R.string.page4_ItemString3_Line1, R.string.page4_ItemString4_Line1,
            R.string.page4_ItemString5_Line1, R.string.page4_ItemString6_Line1, R.string.page4_ItemString7_Line1,
            R.string.page4_ItemString8_Line1, R.string.page4_ItemString9_Line1)

    /**
     * One row per bottom tab, and each row holds every index of its tab once. Row 0 reorders the
     * twelve power-ups so that position 1 shows entry 4 (transport) and position 5 shows entry 1
     * (miningpower). Rows 2 and 3 keep their 13 and 10 entries in natural order.
     */
    val itemOrder = arrayOf(intArrayOf(0, 4, 5, 6, 7, 1, 2, 3, 8, 9, 10, 11),
                        intArrayOf(0, 1, 2, 3, 4, 5, 6, 7),
                        intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12),
                        intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9))

    /**
     * Two showcases.
     */
    val kindOfShowcase = 2
    /**
     * Evaluates to 10.
     */
    val showcaseViewMinNum = 5 + 5


    // DIACOIN SHOP
    val diaCoinShopIcon = intArrayOf(R.drawable.s2_coinicon, R.drawable.s2_carticon002, R.drawable.s2_craftrecipe001,
        R.drawable.s2_craftrecipe003, R.drawable.s2_showcaseaddicon, R.drawable.s2_craftrecipe002,
        R.drawable.s2_craftrecipe005, R.drawable.s2_craftrecipe004,
        R.drawable.s2_craftrecipe006, R.drawable.s2_clerkicon01)
    /**
     * Ten diamond-coin shop entries; icon, name, price, limit, blueprint and order share each
     * index. Entry 0, the coin, has name 0, price 1 and limit 0.
     */
    val diaCoinShopName = intArrayOf(0, R.string.minecart002, R.string.craftrecipe001, R.string.craftrecipe003,
        R.string.showcase, R.string.craftrecipe002, R.string.craftrecipe005,
        R.string.craftrecipe004, R.string.craftrecipe006, R.string.clerk002name)
    /**
     * Price per entry: 200 for the cart, 10 to 200 for the recipes, 100 for the showcase, and 2000
     * for the clerk.
     */
    val diaCoinShopPrice = intArrayOf(1, 200, 10, 30, 100, 50, 100, 150, 200, 2000)
    /**
     * Limit per entry: 4 for the cart, 8 for the showcase, 1 for each recipe and for the clerk,
     * and 0 for the coin.
     */
    val diaCoinShopLimit = intArrayOf(0, 4, 1, 1, 8, 1, 1, 1, 1, 1)
    /**
     * Index into the blueprint tables below, 0 for entries that are not recipes. Each nonzero
     * value picks the same recipe image that the shop icon shows. For example, entry 6
     * (craftrecipe005) holds 4, blueprintIcon[4] is craftrecipe005, and its blueprintIngotLv is
     * 11.
     */
    val diaCoinShopBlueprint = intArrayOf(0, 0, 1, 2, 0, 3, 4, 5, 6, 0)
    /**
     * Values repeat, so this is not a permutation. Among the six recipe entries (2, 3, 5, 6, 7, 8)
     * they run 0..5 in shop order, and among the other four (0, 1, 4, 9) they read 0, 2, 1, 3.
     * Each value is therefore unique only within its group.
     */
    val diaCoinOrder = intArrayOf(0, 2, 0, 1, 1, 2, 3, 4, 5, 3)

    /**
     * Seven blueprints. Slot 0 is the none icon with name 0, and slots 1..6 are the recipes
     * referenced by diaCoinShopBlueprint.
     */
    val blueprintIcon = intArrayOf(R.drawable.s2_noneicon, R.drawable.s2_craftrecipe001, R.drawable.s2_craftrecipe003,
        R.drawable.s2_craftrecipe002, R.drawable.s2_craftrecipe005, R.drawable.s2_craftrecipe004,
        R.drawable.s2_craftrecipe006)
    val blueprintName = intArrayOf(0, R.string.craftrecipe001, R.string.craftrecipe003,
        R.string.craftrecipe002, R.string.craftrecipe005, R.string.craftrecipe004,
        R.string.craftrecipe006)
    /**
     * Ingot level per blueprint: 0 for none, 1..3 for the next three, then 11..13.
     */
    val blueprintIngotLv = intArrayOf(0, 1, 2, 3, 11, 12, 13)

    // TRAIN
    val trainIcon = intArrayOf(R.drawable.s2_noneicon, R.drawable.s2_carticon001, R.drawable.s2_carticon002,
        R.drawable.s2_carticon003, R.drawable.s2_carticon004, R.drawable.s2_carticon005,
        R.drawable.s2_carticon006, R.drawable.s2_carticon007, R.drawable.s2_carticon008,
        R.drawable.s2_carticon009, R.drawable.s2_carticon010, R.drawable.s2_carticon011,
        R.drawable.s2_carticon012, R.drawable.s2_carticon013, R.drawable.s2_carticon014)
    /**
     * Counts trainIcon, giving 15 including the none slot 0. initTrainStamina, initTrainPower,
     * initTrainSpeed and initTrainV earlier in this object also hold 15 entries each.
     */
    val kindOfTrain = trainIcon.size
    /**
     * 15 names aligned with trainIcon, with none at 0.
     */
    val trainName = intArrayOf(R.string.none, R.string.minecart001, R.string.minecart002,
        R.string.minecart003, R.string.minecart004, R.string.minecart005,
        R.string.minecart006, R.string.minecart007, R.string.minecart008,
        R.string.minecart009, R.string.minecart010, R.string.minecart011,
        R.string.minecart012, R.string.minecart013, R.string.minecart014)
    /**
     * Two frames per train kind across 15 rows, where row 0 has only one empty frame.
     * trainCollectAni (_w0/_w1), trainReturnAni (_r0/_r1) and trainGetAni (_g0, one frame) keep
     * the same rows.
     */
    val trainAni = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_trainmk001, R.drawable.s2_trainmk001_1),
            intArrayOf(R.drawable.s2_trainmk002, R.drawable.s2_trainmk002_1),
            intArrayOf(R.drawable.s2_trainmk003, R.drawable.s2_trainmk003_1),
            intArrayOf(R.drawable.s2_trainmk004, R.drawable.s2_trainmk004_1),
            intArrayOf(R.drawable.s2_trainmk005, R.drawable.s2_trainmk005_1),
            intArrayOf(R.drawable.s2_trainmk006, R.drawable.s2_trainmk006_1),
            intArrayOf(R.drawable.s2_trainmk007, R.drawable.s2_trainmk007_1),
            intArrayOf(R.drawable.s2_trainmk008, R.drawable.s2_trainmk008_1),
            intArrayOf(R.drawable.s2_trainmk009, R.drawable.s2_trainmk009_1),
            intArrayOf(R.drawable.s2_trainmk010, R.drawable.s2_trainmk010_1),
            intArrayOf(R.drawable.s2_trainmk011, R.drawable.s2_trainmk011_1),
            intArrayOf(R.drawable.s2_trainmk012, R.drawable.s2_trainmk012_1),
            intArrayOf(R.drawable.s2_trainmk013, R.drawable.s2_trainmk013_1),
            intArrayOf(R.drawable.s2_trainmk014, R.drawable.s2_trainmk014_1))
    val trainCollectAni = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_trainmk001_w0, R.drawable.s2_trainmk001_w1),
            intArrayOf(R.drawable.s2_trainmk002_w0, R.drawable.s2_trainmk002_w1),
            intArrayOf(R.drawable.s2_trainmk003_w0, R.drawable.s2_trainmk003_w1),
            intArrayOf(R.drawable.s2_trainmk004_w0, R.drawable.s2_trainmk004_w1),
            intArrayOf(R.drawable.s2_trainmk005_w0, R.drawable.s2_trainmk005_w1),
            intArrayOf(R.drawable.s2_trainmk006_w0, R.drawable.s2_trainmk006_w1),
            intArrayOf(R.drawable.s2_trainmk007_w0, R.drawable.s2_trainmk007_w1),
            intArrayOf(R.drawable.s2_trainmk008_w0, R.drawable.s2_trainmk008_w1),
            intArrayOf(R.drawable.s2_trainmk009_w0, R.drawable.s2_trainmk009_w1),
            intArrayOf(R.drawable.s2_trainmk010_w0, R.drawable.s2_trainmk010_w1),
            intArrayOf(R.drawable.s2_trainmk011_w0, R.drawable.s2_trainmk011_w1),
            intArrayOf(R.drawable.s2_trainmk012_w0, R.drawable.s2_trainmk012_w1),
            intArrayOf(R.drawable.s2_trainmk013_w0, R.drawable.s2_trainmk013_w1),
            intArrayOf(R.drawable.s2_trainmk014_w0, R.drawable.s2_trainmk014_w1))
    val trainReturnAni = arrayOf(intArrayOf(R.drawable.empty),
            intArrayOf(R.drawable.s2_trainmk001_r0, R.drawable.s2_trainmk001_r1),
            intArrayOf(R.drawable.s2_trainmk002_r0, R.drawable.s2_trainmk002_r1),
            intArrayOf(R.drawable.s2_trainmk003_r0, R.drawable.s2_trainmk003_r1),
            intArrayOf(R.drawable.s2_trainmk004_r0, R.drawable.s2_trainmk004_r1),
            intArrayOf(R.drawable.s2_trainmk005_r0, R.drawable.s2_trainmk005_r1),
            intArrayOf(R.drawable.s2_trainmk006_r0, R.drawable.s2_trainmk006_r1),
            intArrayOf(R.drawable.s2_trainmk007_r0, R.drawable.s2_trainmk007_r1),
            intArrayOf(R.drawable.s2_trainmk008_r0, R.drawable.s2_trainmk008_r1),
            intArrayOf(R.drawable.s2_trainmk009_r0, R.drawable.s2_trainmk009_r1),
            intArrayOf(R.drawable.s2_trainmk010_r0, R.drawable.s2_trainmk010_r1),
            intArrayOf(R.drawable.s2_trainmk011_r0, R.drawable.s2_trainmk011_r1),
            intArrayOf(R.drawable.s2_trainmk012_r0, R.drawable.s2_trainmk012_r1),
            intArrayOf(R.drawable.s2_trainmk013_r0, R.drawable.s2_trainmk013_r1),
            intArrayOf(R.drawable.s2_trainmk014_r0, R.drawable.s2_trainmk014_r1))
    val trainGetAni = arrayOf(intArrayOf(R.drawable.empty), intArrayOf(R.drawable.s2_trainmk001_g0), intArrayOf(R.drawable.s2_trainmk002_g0),
            intArrayOf(R.drawable.s2_trainmk003_g0), intArrayOf(R.drawable.s2_trainmk004_g0), intArrayOf(R.drawable.s2_trainmk005_g0),
            intArrayOf(R.drawable.s2_trainmk006_g0), intArrayOf(R.drawable.s2_trainmk007_g0), intArrayOf(R.drawable.s2_trainmk008_g0),
            intArrayOf(R.drawable.s2_trainmk009_g0), intArrayOf(R.drawable.s2_trainmk010_g0), intArrayOf(R.drawable.s2_trainmk011_g0),
            intArrayOf(R.drawable.s2_trainmk012_g0), intArrayOf(R.drawable.s2_trainmk013_g0), intArrayOf(R.drawable.s2_trainmk014_g0))

    /**
     * Three frames each. Both start open and pass through the middle claw image; clawAni then ends
     * closed, while clawCatchAni ends on the catch image.
     */
    val clawAni = intArrayOf(R.drawable.s2_clawopen, R.drawable.s2_claw, R.drawable.s2_clawclose)
    val clawCatchAni = intArrayOf(R.drawable.s2_clawopen, R.drawable.s2_claw, R.drawable.s2_clawcatch)
    /**
     * Five ingot buttons, 01 to 05.
     */
    val ingotBtn = intArrayOf(R.drawable.s2_btn_100_01c, R.drawable.s2_btn_100_02c, R.drawable.s2_btn_100_03i,
        R.drawable.s2_btn_100_04s, R.drawable.s2_btn_100_05g)

    // TUTORIAL
    val tutorialTabNo = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    /**
     * Twelve keywords, one per tab number 1..12 in tutorialTabNo above.
     */
    val tutorialTabKeyword = intArrayOf(R.string.earth, R.string._powerup, R.string._miner,
            R.string.anvil, R.string._mine, R.string.skill,
            R.string.page3_ItemString16_Line1, R.string.superrock, R.string.bunshin,
            R.string.settings, R.string.customer, R.string.furnace)
    /**
     * Entries come in runs of one value between 1 and 13. The values are not sorted, so one
     * number's pages are not contiguous; 4, for example, appears near the start and again after
     * the run of 12s.
     */
    val tutorialTitleNo = intArrayOf(2, 2, 2, 2,2, 2,2, 2,
            3, 3, 3,
            4, 4, 5, 5, 5, 5, 5, 5,
            6, 6, 7, 7, 8, 8,8,
            9, 9, 10, 10, 1, 1, 1, 1, 1, 1, 1, 1,
            6, 6, 6,
            8, 8,
            12, 12, 12, 12, 12, 4,4,
            4,
            11, 11, 11, 11, 11, 11,11, 11, 12,
            3, 3,3,
            9, 9,
            13, 13,13, 13, 13,13, 13)

    /**
     * 73 page titles, aligned by index with tutorialImg and tutorialTxt, with many repeated
     * strings such as superrock and moveMine. Example: page 13 has the title moveMine, the image
     * tutopic016 and the text tutorialex016.
     */
    val tutorialTitle = intArrayOf(R.string._powerup, R.string.bunshin, R.string._powerup,
            R.string.portal, R.string.lodge, R.string.furnace,
            R.string._powerup, R.string.moveMine, R.string._miner,
            R.string._miner, R.string.moveMine, R.string.anvil,
            R.string.forge, R.string.moveMine, R.string.income,
            R.string.income, R.string.page4_ItemString0_Line1, R.string._mine,
            R.string.moveMine, R.string.en__superskill, R.string.en__superskill,
            R.string.page3_ItemString16_Line1, R.string.museumMineral, R.string.superrock,
            R.string.superrock, R.string.superrock, R.string.autobunshin,
            R.string.autobunshin, R.string.datasync, R.string.datasync,
            R.string.earth, R.string.earth, R.string.superrock,
            R.string.minecart001, R.string.storeopenticket, R.string.moveMine,
            R.string.forgeticket, R.string.moveMine, R.string.logdrop,
            R.string.sniper, R.string.raildrop, R.string.superrock,
            R.string.superrock, R.string.ingot, R.string.putinminerals,
            R.string.takeoutminerals, R.string.ingot, R.string.bellows,
            R.string.craft, R.string.ingot, R.string.craftlist,
            R.string.customer, R.string.storeopenticket, R.string.customer,
            R.string.en__fever, R.string.en__fever, R.string.en__fever,
            R.string.diacoin, R.string.showcase, R.string.ingot,
            R.string.rail, R.string._miner, R.string.star,
            R.string.drillbunshin, R.string.drillbunshin, R.string.orebreaker,
            R.string.orebreaker, R.string.orebreaker, R.string.miningpower,
            R.string.miningpower, R.string.material, R.string.material,
            R.string.orebreaker)

    /**
     * One image per page. Repeats are common, so one picture can serve several pages; tutopic028
     * covers pages 23..25 and others.
     */
    val tutorialImg = intArrayOf(R.drawable.s2_tutopic001, R.drawable.s2_tutopic002, R.drawable.s2_tutopic003,
            R.drawable.s2_tutopic004, R.drawable.s2_tutopic005, R.drawable.s2_tutopic006,
            R.drawable.s2_tutopic007, R.drawable.s2_tutopic001, R.drawable.s2_tutopic009,
            R.drawable.s2_tutopic010, R.drawable.s2_tutopic009, R.drawable.s2_tutopic013,
            R.drawable.s2_tutopic013, R.drawable.s2_tutopic016, R.drawable.s2_tutopic016,
            R.drawable.s2_tutopic016, R.drawable.s2_tutopic019, R.drawable.s2_tutopic016,
            R.drawable.s2_tutopic016, R.drawable.s2_tutopic022, R.drawable.s2_tutopic023,
            R.drawable.s2_tutopic026, R.drawable.s2_tutopic027, R.drawable.s2_tutopic028,
            R.drawable.s2_tutopic028, R.drawable.s2_tutopic028, R.drawable.s2_tutopic030,
            R.drawable.s2_tutopic030, R.drawable.s2_tutopic033, R.drawable.s2_tutopic033,
            R.drawable.s2_tutopic035, R.drawable.s2_tutopic035, R.drawable.s2_tutopic028,
            R.drawable.s2_tutopic038, R.drawable.s2_tutopic039, R.drawable.s2_tutopic040,
            R.drawable.s2_tutopic041, R.drawable.s2_tutopic042, R.drawable.s2_tutopic043,
            R.drawable.s2_tutopic044, R.drawable.s2_tutopic045, R.drawable.s2_tutopic028,
            R.drawable.s2_tutopic028, R.drawable.s2_tutopic046, R.drawable.s2_tutopic047,
            R.drawable.s2_tutopic048, R.drawable.s2_tutopic049, R.drawable.s2_tutopic050,
            R.drawable.s2_tutopic062, R.drawable.s2_tutopic051, R.drawable.s2_tutopic052,
            R.drawable.s2_tutopic053, R.drawable.s2_tutopic039, R.drawable.s2_tutopic063,
            R.drawable.s2_tutopic056, R.drawable.s2_tutopic056, R.drawable.s2_tutopic056,
            R.drawable.s2_tutopic054, R.drawable.s2_tutopic055, R.drawable.s2_tutopic057,
            R.drawable.s2_tutopic009, R.drawable.s2_tutopic058, R.drawable.s2_tutopic059,
            R.drawable.s2_tutopic060, R.drawable.s2_tutopic061, R.drawable.s2_tutopic064,
            R.drawable.s2_tutopic065, R.drawable.s2_tutopic065, R.drawable.s2_tutopic066,
            R.drawable.s2_tutopic069, R.drawable.s2_tutopic067, R.drawable.s2_tutopic068,
            R.drawable.s2_tutopic070)

    /**
     * Text per page. Page 36 uses secondorderex instead of a tutorialex string, and page 32 reuses
     * tutorialex028, the same text as page 23.
     */
    val tutorialTxt = intArrayOf(R.string.tutorialex001, R.string.tutorialex002, R.string.tutorialex003,
            R.string.tutorialex004, R.string.tutorialex005, R.string.tutorialex006,
            R.string.tutorialex007, R.string.tutorialex008, R.string.tutorialex009,
            R.string.tutorialex011, R.string.tutorialex012, R.string.tutorialex013,
            R.string.tutorialex014, R.string.tutorialex016, R.string.tutorialex017,
            R.string.tutorialex018, R.string.tutorialex019, R.string.tutorialex020,
            R.string.tutorialex021, R.string.tutorialex022, R.string.tutorialex023,
            R.string.tutorialex026, R.string.tutorialex027, R.string.tutorialex028,
            R.string.tutorialex029, R.string.tutorialex032, R.string.tutorialex030,
            R.string.tutorialex031, R.string.tutorialex033, R.string.tutorialex034,
            R.string.tutorialex035, R.string.tutorialex036, R.string.tutorialex028,
            R.string.tutorialex038, R.string.tutorialex039, R.string.tutorialex040,
            R.string.secondorderex, R.string.tutorialex042, R.string.tutorialex043,
            R.string.tutorialex044, R.string.tutorialex045, R.string.tutorialex046,
            R.string.tutorialex047, R.string.tutorialex048, R.string.tutorialex049,
            R.string.tutorialex050, R.string.tutorialex051, R.string.tutorialex052,
            R.string.tutorialex067, R.string.tutorialex053, R.string.tutorialex054,
            R.string.tutorialex041, R.string.tutorialex068, R.string.tutorialex069,
            R.string.tutorialex055, R.string.tutorialex059, R.string.tutorialex058,
            R.string.tutorialex056, R.string.tutorialex057, R.string.tutorialex060,
            R.string.tutorialex062, R.string.tutorialex061, R.string.tutorialex063,
            R.string.tutorialex064, R.string.tutorialex066, R.string.tutorialex070,
            R.string.tutorialex077, R.string.tutorialex071, R.string.tutorialex072,
            R.string.tutorialex073, R.string.tutorialex074, R.string.tutorialex075,
            R.string.tutorialex076)



    // ACHIEVEMENT
    val achievementId = intArrayOf(
        0, R.string.achievement_discovered_the_first_mineral,
        R.string.achievement_the_first_equipment_completed, R.string.achievement_the_first_miner_hired,
        R.string.achievement_the_mine_for_the_first_time_shifted, R.string.achievement_the_first_mission_completed,
        R.string.achievement_free_portal, R.string.achievement_1500_floors_reached,
        R.string.achievement_upper_mantle, R.string.achievement_lower_mantle, R.string.achievement_outer_core, R.string.achievement_inner_core,
        R.string.achievement_miner_draw, R.string.achievement_wake_up,
        R.string.achievement_night_shift_gold, R.string.achievement_untouchable)


    // Item count per bottom menu tab
    val b1_ItemNum = itemIconImg_PowerUp.size

    /**
     * Size of itemIconImg_Miner, which is 1.
     */
    val b2_ItemNum = itemIconImg_Miner.size

    /**
     * Size of itemIconImg_Mineral, which is 13.
     */
    val b3_ItemNum = itemIconImg_Mineral.size

    /**
     * Size of itemIconImg_Mine, which is 10.
     */
    val b4_ItemNum = itemIconImg_Mine.size

    /**
     * Item counts per tab, in tab order: 12 power-ups, 1 miner, 13 minerals, 10 mine entries. It
     * reads the four values above, so it must stay below them.
     */
    val bottomItemNum = intArrayOf(b1_ItemNum, b2_ItemNum, b3_ItemNum, b4_ItemNum)


    // LOG SHOP
    val logShop = intArrayOf(R.drawable.s2_fullchargeicon)
    /**
     * The log shop has one entry. Name, explanation, price 500 and pick level 90 all sit at index
     * 0 with the icon.
     */
    val logShopName = intArrayOf(R.string.autoade)
    val logShopEx = intArrayOf(R.string.autoadeex)
    val logShopPrice = longArrayOf(500)
    /**
     * Long values, like the price on the line above.
     */
    val logShopPickLv = longArrayOf(90)


    // CLERK TASK
    val taskIcon = intArrayOf(R.drawable.s2_bookicon, R.drawable.s2_mineralicon01, R.drawable.s2_mineralicon02,
        R.drawable.s2_mineralicon03, R.drawable.s2_mineralicon04, R.drawable.s2_mineralicon05,
        R.drawable.s2_mineralicon06, R.drawable.s2_mineralicon07, R.drawable.s2_mineralicon08,
        R.drawable.s2_mineralicon09, R.drawable.s2_mineralicon10, R.drawable.s2_mineralicon11,
        R.drawable.s2_mineralicon12)
    /**
     * 13 clerk tasks: education at 0, and refine at 1..12 beside mineral icons 01..12 in taskIcon.
     */
    val taskTxt_Ex = intArrayOf(R.string.clerktask_educate, R.string.clerktask_refine, R.string.clerktask_refine,
        R.string.clerktask_refine, R.string.clerktask_refine, R.string.clerktask_refine,
        R.string.clerktask_refine, R.string.clerktask_refine, R.string.clerktask_refine,
        R.string.clerktask_refine, R.string.clerktask_refine, R.string.clerktask_refine,
        R.string.clerktask_refine)
    /**
     * Each task's value equals its index, 0..12.
     */
    val taskReqLevel = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    /**
     * Cost per task as Longs: 1,000,000 at index 0, rising to 28,000,000 at index 11, and 0 at
     * index 12. Example: task 4 costs 6,000,000, needs level 4, and shows mineralicon04.
     */
    val taskCost = longArrayOf(1000000, 2000000, 3000000, 4000000, 6000000, 8000000, 10000000, 12000000,
        16000000, 20000000, 24000000, 28000000, 0)



    // Tech tree - research
    val researchIcon = intArrayOf(
        R.drawable.s2_research001, R.drawable.s2_research002, R.drawable.s2_research003,  R.drawable.s2_research004,  R.drawable.s2_research005,  R.drawable.s2_research006,
        R.drawable.s2_research007, R.drawable.s2_research008, R.drawable.s2_research009,  R.drawable.s2_research010,  R.drawable.s2_research011,  R.drawable.s2_research012,
        R.drawable.s2_research013, R.drawable.s2_research014, R.drawable.s2_research015,  R.drawable.s2_research016,  R.drawable.s2_research017,  R.drawable.s2_research018,
        R.drawable.s2_research019, R.drawable.s2_research020, R.drawable.s2_research021,  R.drawable.s2_research022,  R.drawable.s2_research023,  R.drawable.s2_research024,
        R.drawable.s2_research025, R.drawable.s2_research026, R.drawable.s2_research027,  R.drawable.s2_research028,  R.drawable.s2_research029,  R.drawable.s2_research030,
        R.drawable.s2_research031, R.drawable.s2_research032, R.drawable.s2_research033,  R.drawable.s2_research034,  R.drawable.s2_research035,  R.drawable.s2_research036,
        R.drawable.s2_research037, R.drawable.s2_research038, R.drawable.s2_research039,  R.drawable.s2_research040,  R.drawable.s2_research041,  R.drawable.s2_research042,
        R.drawable.s2_research043, R.drawable.s2_research044, R.drawable.s2_research045, R.drawable.s2_research046, R.drawable.s2_research047, R.drawable.s2_research048)

    /**
     * 48 explanation entries, one per research, all the same researchex001 string.
     */
    val researchExplain = intArrayOf(R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001,
        R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001, R.string.researchex001)

    /**
     * Material number per research: the values 2..13 repeat four times, so research i needs
     * material 2 + i % 12. The 48 entries form four blocks of 12, and researchReqNo below chains
     * each block. The first entry of a block requires nothing (-1), and each later entry requires
     * the one before it.
     */
    val researchMatNo = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 2, 3, 4, 5, 6, 7, 8, 9,
                                10, 11, 12, 13, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 2, 3, 4,
                                5, 6, 7, 8, 9, 10, 11, 12, 13)

    /**
     * Amount per research, repeating in each block of 12: 400 for the first four, 200 for the next
     * four, 100 for the last four. Research 13 therefore needs 400 of material 3.
     */
    val researchMatNum = intArrayOf(400, 400, 400, 400, 200, 200, 200, 200, 100, 100, 100, 100, 400, 400, 400, 400, 200, 200, 200, 200,
                                    100, 100, 100, 100, 400, 400, 400, 400, 200, 200, 200, 200, 100, 100, 100, 100, 400, 400, 400, 400, 200, 200, 200, 200,
                                    100, 100, 100, 100)

    /**
     * One flag per research, true for all 48.
     */
    val researchMatSmelt = booleanArrayOf(true, true, true, true, true, true, true, true, true, true, true, true,
                                        true, true, true, true, true, true, true, true, true, true, true, true,
                                        true, true, true, true, true, true, true, true, true, true, true, true,
                                        true, true, true, true, true, true, true, true, true, true, true, true)

    /**
     * Second material number, 0 for all 48.
     */
    val researchSubMatNo = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    /**
     * Second material amount, 8,000,000 for all 48, which fits in an Int (limit about 2.1
     * billion).
     */
    val researchSubMatNum = intArrayOf(8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000,
                                    8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000,
                                    8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000,
                                    8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000, 8000000)
    /**
     * One flag per research, true for all 48.
     */
    val researchSubMatSmelt = booleanArrayOf(true, true, true, true, true, true, true, true, true, true, true, true,
                                    true, true, true, true, true, true, true, true, true, true, true, true,
                                    true, true, true, true, true, true, true, true, true, true, true, true,
                                    true, true, true, true, true, true, true, true, true, true, true, true)

    // Index of the research required first, -1 for none
    val researchReqNo = intArrayOf(-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                                     -1, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
                                     -1, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
                                     -1, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46)
    /**
     * Maximum level 25 for all 48. Following the chains in researchReqNo, reaching research 35
     * requires 34, which requires 33, and so on back to 24, which requires nothing.
     */
    val researchMaxLv = intArrayOf(25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25,
                                    25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25,
                                    25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25,
                                    25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25)


}
