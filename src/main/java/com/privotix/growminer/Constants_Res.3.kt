/*
 * Holds the game's fixed resource tables: ids for sounds, music, animation frames and menu items,
 * plus the volumes, pool numbers, frame durations and colors that go with them. The tables form
 * parallel sets, where one index picks matching entries from several arrays. For example, a
 * sound's clip is in sndRes, its volume in sndVol and its pool in sndPoolNo, and the snd_
 * constants give those indices. Nothing here loads or plays anything; other code reads these ids
 * and numbers. Properties are initialized top to bottom, so entries built from other properties,
 * such as sndPoolNo and kindOfCollection, must stay below what they read.
 */
package com.privotix.growminer

class Constants_Res {
    // 배경음악(BGM)
    var bgm_Main: Int = 0
        private set
    // 사운드(SP)
    var snd_Coin: Int = 0
        private set
    /**
     * Pool number 0, used as a value inside sndPoolNo; no code in this class calls its private
     * setter, so sndPoolNo reads 0 from it.
     */
    var sp_Mining: Int = 0                              // 채광
        private set
    /**
     * sndPoolNo holds pool numbers 0 to 4; it also uses the plain literals 1 and 2, which equal
     * sp_Interaction and sp_Skill.
     */
    val sp_Interaction: Int = 1
    val sp_Skill: Int = 2
    val sp_Ui: Int = 3
    val sp_Mini: Int = 4
    /**
     * Each snd_ value is an index into sndRes, sndVol and sndPoolNo; snd_Click = 1 picks
     * R.raw.click, volume 1.0, pool sp_Ui. Adding a sound means appending to all three arrays at
     * the same index.
     */
    val snd_Click: Int = 1
    val snd_BoxOpen: Int = 2
    val snd_BlockHit: Int = 3
    val snd_BlockBreak: Int = 4
    val snd_GetGem: Int = 5
    val snd_GetGem2: Int = 6
    val snd_GetSealedOre: Int = 7
    val snd_Negative: Int = 8
    val snd_DropFist: Int = 9
    val snd_DropFist2: Int = 10
    val snd_Portal: Int = 11
    val snd_SkillUp: Int = 12
    val snd_Jackpot: Int = 13
    val snd_FirePick: Int = 14
    val snd_Card: Int = 15
    val snd_NewMiner: Int = 16
    val snd_Hammer: Int = 17
    val snd_CraftSuc: Int = 18
    val snd_CraftFailed: Int = 19
    val snd_Hammer_Empty: Int = 20
    val snd_ElevatorClose: Int = 21
    val snd_ArmBreak: Int = 22
    val snd_GameOver: Int = 23
    val snd_GameClear: Int = 24
    /**
     * From here on the indices are var with a public setter, so other code can change them, and
     * they match sndRes only while they keep these values; snd_SniperShot = 25 picks R.raw.shot.
     */
    var snd_SniperShot: Int = 25
    var snd_Bolt: Int = 26
    var snd_Voice: Int = 27
    var snd_Voice2: Int = 28
    var snd_Punch: Int = 29
    var snd_PunchHit: Int = 30
    var snd_PunchHit2: Int = 31
    var snd_PunchDef: Int = 32
    var snd_Victory: Int = 33
    var snd_DoorOpen: Int = 34
    var snd_ClawDown: Int = 35
    var snd_Catch: Int = 36
    var snd_Steam: Int = 37
    var snd_ClawMove: Int = 38
    var snd_Fever: Int = 39
    var snd_UltraMiner: Int = 40
    /**
     * snd_Crack = 42 is the last index and picks R.raw.splash, the 43rd entry of sndRes.
     */
    var snd_Cri: Int = 41
    var snd_Crack: Int = 42
    /**
     * 43 clip ids, indices 0 to 42, in the same order as the snd_ constants; its length must match
     * sndVol and sndPoolNo.
     */
    val sndRes: Array<Int> = arrayOf(R.raw.coin, R.raw.click, R.raw.boxopen, R.raw.blockhit, R.raw.blockbreak, R.raw.gem, R.raw.gem2, R.raw.gem3,
            R.raw.negative, R.raw.dropfisthit, R.raw.dropfisthitbonus, R.raw.portal, R.raw.skillup, R.raw.jackpot, R.raw.blockfirehit,
            R.raw.cardopen, R.raw.newminer, R.raw.bing1, R.raw.carftsuccess, R.raw.craftfailed, R.raw.blacksmithhammer, R.raw.enginestop,
            R.raw.armbreak, R.raw.gameover, R.raw.gameclear, R.raw.shot, R.raw.boltaction, R.raw.voice_3,
            R.raw.voice_4, R.raw.punchaction, R.raw.punchdamage, R.raw.punchcriticaldamage, R.raw.punchdef, R.raw.victory,
            R.raw.sfx_wpn_reload, R.raw.enginestart, R.raw.ladder, R.raw.steam, R.raw.grass,
            R.raw.start3, R.raw.levelclear, R.raw.damage, R.raw.splash)
    /**
     * Volume per sndRes index, 43 entries of 0.5 or 1.0; index 5 (snd_GetGem) is 0.5 and index 1
     * (snd_Click) is 1.0.
     */
    val sndVol: Array<Float> = arrayOf(0.5f, 1f, 1f, 1f, 1f, 0.5f, 0.5f, 0.5f,
            1f, 1f, 1f, 1f, 1f, 1f, 0.5f,
            1f, 1f, 0.5f, 1f, 1f, 0.5f,
            1f, 1f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f,
            0.5f, 1f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f, 1f, 0.5f)
    /**
     * Pool number per sndRes index, 43 entries. It reads sp_Mining, sp_Ui and sp_Mini, so it must
     * stay below their declarations. Index 3 (snd_BlockHit) maps to sp_Mining, which is 0.
     */
    val sndPoolNo: Array<Int> = arrayOf(1, sp_Ui, 1, sp_Mining, sp_Mining,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, sp_Mini, sp_Mini, 1,
            sp_Ui, sp_Ui, 2,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, sp_Ui, sp_Ui, sp_Ui,
            sp_Mining, sp_Ui, sp_Ui,
            sp_Mining, sp_Mining, 1,
            1, sp_Mining, sp_Mining,
            sp_Mining, sp_Mining, sp_Ui,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, sp_Ui, sp_Ui,
            sp_Ui, 2, 2)
    /**
     * -1 lies outside bgmRes's two indices, so it can't be used to index bgmRes or bgmVol
     * directly.
     */
    val bgm_None: Int = -1
    val bgm_Battle: Int = 1
    /**
     * Index 0 (bgm_Main) is R.raw.bgm and index 1 (bgm_Battle) is R.raw.newbattle; bgmVol gives
     * both volume 1.0.
     */
    val bgmRes: Array<Int> = arrayOf(R.raw.bgm, R.raw.newbattle)
    val bgmVol: Array<Float> = arrayOf(1f, 1f)
    /**
     * Four craft buttons; index i goes with craftBtnTxt[i], so index 3 is the pick image and
     * R.string.pickaxe.
     */
    val craftBtnImg: Array<Int> = arrayOf(R.drawable.s2_btn_80x100_gear, R.drawable.s2_btn_80x100_ring, R.drawable.s2_btn_80x100_neck,
            R.drawable.s2_btn_80x100_pick)
    val craftBtnTxt: Array<Int> = arrayOf(R.string.helmet, R.string.ring, R.string.necklace, R.string.pickaxe)
    /**
     * Indices 0 and 3 hold 0 instead of a resource id, as fuseBtnTxt does, so only indices 1 and 2
     * name a real image and label.
     */
    val fuseBtnImg: Array<Int> = arrayOf(0, R.drawable.s2_btn_80x100_sealed, R.drawable.s2_btn_80x100_mineral, 0)//마지막은 Dummy
    val fuseBtnTxt: Array<Int> = arrayOf(0, R.string.page3_ItemString16_Line1, R.string.mineral, 0)
    // 애니메이션
    val titleNickAni: Array<Int> = arrayOf(R.drawable.s1_nickani01, R.drawable.s1_nickani02)
    val titleNickAni_Dur: Int = 600 // Animation Duration(ms)
    /**
     * Six coin frames, using coinAni_Dur for timing.
     */
    val coinAni: Array<Int> = arrayOf(R.drawable.s2_obj_coin, R.drawable.s2_obj_coin1, R.drawable.s2_obj_coin2,
            R.drawable.s2_obj_coin3, R.drawable.s2_obj_coin4, R.drawable.s2_obj_coin5)
    val coinAni_Dur: Int = 30 // Animation Duration(ms)
    val customer4CoinAni: Array<Int> = arrayOf(R.drawable.s2_customer4coin, R.drawable.s2_customer4coin1, R.drawable.s2_customer4coin2,
            R.drawable.s2_customer4coin3, R.drawable.s2_customer4coin4)
    val customer16CoinAni: Array<Int> = arrayOf(R.drawable.s2_customer16coin, R.drawable.s2_customer16coin1, R.drawable.s2_customer16coin2,
            R.drawable.s2_customer16coin3, R.drawable.s2_customer16coin4)
    /**
     * Like several arrays below, it ends on R.drawable.empty, so the effect finishes on a blank
     * image instead of holding its last frame.
     */
    val superRockHitEffAni: Array<Int> = arrayOf(R.drawable.s2_fpshiteff1, R.drawable.s2_fpshiteff2, R.drawable.s2_fpshiteff3,
            R.drawable.s2_fpshiteff4, R.drawable.empty)
    val superRockBurnEffAni: Array<Int> = arrayOf(R.drawable.s2_fpsburneff1, R.drawable.s2_fpsburneff2, R.drawable.s2_fpsburneff3,
            R.drawable.s2_fpsburneff4, R.drawable.empty)
    val superRockDefEffAni: Array<Int> = arrayOf(R.drawable.s2_yourdefeff, R.drawable.s2_yourdefeff1, R.drawable.s2_yourdefeff2,
            R.drawable.s2_yourdefeff3, R.drawable.s2_yourdefeff4, R.drawable.empty)
    /**
     * Runs mybreak2, mybreak1, mybreak, then back through mybreak1 and mybreak2 before the blank
     * frame, a forward-and-back sequence.
     */
    val bodyHitEffAni: Array<Int> = arrayOf(R.drawable.s2_mybreak2, R.drawable.s2_mybreak1, R.drawable.s2_mybreak,
            R.drawable.s2_mybreak1, R.drawable.s2_mybreak2, R.drawable.empty)
    val feverHighlightAni: Array<Int> = arrayOf(R.drawable.s2_speciallight01, R.drawable.s2_speciallight02, R.drawable.s2_speciallight03,
            R.drawable.s2_speciallight04)
    val portalInAniImg: Array<Int> = arrayOf(R.drawable.s2_portalin, R.drawable.s2_portalin2, R.drawable.s2_portalin3, R.drawable.s2_portalin4)
    val portalOutAniImg: Array<Int> = arrayOf(R.drawable.s2_portalout, R.drawable.s2_portalout2, R.drawable.s2_portalout3, R.drawable.s2_portalout4)
    val portalAni_Dur: Int = 150
    val gapPortalAni: Array<Int> = arrayOf(R.drawable.s2_gapportal, R.drawable.s2_gapportal1, R.drawable.s2_gapportal2, R.drawable.s2_gapportal3)
    /**
     * Two frames: the bar image, then R.drawable.empty.
     */
    val skybarAni: Array<Int> = arrayOf(R.drawable.s2_skybar, R.drawable.empty)//SkybarStop
    val autoCanAniImg: Array<Int> = arrayOf(R.drawable.s2_btn_60_potion, R.drawable.s2_btn_60_potion1, R.drawable.s2_btn_60_potion2,
            R.drawable.s2_btn_60_potion3)
    val autoBlockAniImg: Array<Int> = arrayOf(R.drawable.s2_btn_60_block, R.drawable.s2_btn_60_block1, R.drawable.s2_btn_60_block2,
            R.drawable.s2_btn_60_block3)
    val highlightAniImg: Array<Int> = arrayOf(R.drawable.s2_highlighteffect, R.drawable.s2_highlighteffect1, R.drawable.s2_highlighteffect2,
            R.drawable.s2_highlighteffect3, R.drawable.s2_highlighteffect4, R.drawable.s2_highlighteffect5,
            R.drawable.s2_highlighteffect6, R.drawable.s2_highlighteffect7, R.drawable.s2_highlighteffect8,
            R.drawable.s2_highlighteffect9)
    val highwaveAniImg: Array<Int> = arrayOf(R.drawable.s2_highwaveeffect, R.drawable.s2_highwaveeffect1, R.drawable.s2_highwaveeffect2,
            R.drawable.s2_highwaveeffect3, R.drawable.s2_highwaveeffect4, R.drawable.s2_highwaveeffect5)
    val failedEffAniImg: Array<Int> = arrayOf(R.drawable.s2_failedeff, R.drawable.s2_failedeff1, R.drawable.s2_failedeff2, R.drawable.s2_failedeff3)
    val upmarkAni: Array<Int> = arrayOf(R.drawable.s2_upmark, R.drawable.s2_upmark1, R.drawable.s2_upmark2,
            R.drawable.s2_upmark3, R.drawable.s2_upmark4, R.drawable.s2_upmark5)
    /**
     * Seven frames, the same count as sealedOreAni_Dur.
     */
    val sealedOreAni: Array<Int> = arrayOf(R.drawable.s2_blcx200_16seal, R.drawable.s2_blcx200_16seal1, R.drawable.s2_blcx200_16seal2,
            R.drawable.s2_blcx200_16seal3, R.drawable.s2_blcx200_16seal4, R.drawable.s2_blcx200_16seal5, R.drawable.s2_blcx200_16seal6)
    /**
     * One duration per sealedOreAni frame: 1000 on the first, then six of 75, 1450 per pass.
     */
    val sealedOreAni_Dur: Array<Int> = arrayOf(1000, 75, 75, 75, 75, 75, 75)
    val tapEffAni: Array<Int> = arrayOf(R.drawable.s2_tapeff, R.drawable.s2_tapeff1, R.drawable.s2_tapeff2, R.drawable.s2_tapeff3,
            R.drawable.empty)
    val helfBtnAni: Array<Int> = arrayOf(R.drawable.s2_btn_40_question, R.drawable.s2_btn_40_question2)
    val hammerDownAni: Array<Int> = arrayOf(R.drawable.s2_hammer, R.drawable.s2_hammer1, R.drawable.s2_hammer2, R.drawable.s2_hammer3)
    val hammerAni_Dur: Int = 50
    /**
     * The first three frames of hammerDownAni in reverse (hammer2, hammer1, hammer), so the hammer
     * rises through the images it came down through.
     */
    val hammerUpAni: Array<Int> = arrayOf(R.drawable.s2_hammer2, R.drawable.s2_hammer1, R.drawable.s2_hammer)
    val furnaceFireAni: Array<Int> = arrayOf(R.drawable.s2_furfire, R.drawable.s2_furfire2, R.drawable.s2_furfire3,
            R.drawable.s2_furfire4)
    val forgeFireAni: Array<Int> = arrayOf(R.drawable.s2_forgefire, R.drawable.s2_forgefire1, R.drawable.s2_forgefire2,
            R.drawable.s2_forgefire3, R.drawable.empty)
    val boraxAni: Array<Int> = arrayOf(R.drawable.s2_borax, R.drawable.s2_borax1, R.drawable.s2_borax2,
            R.drawable.s2_borax3, R.drawable.empty)
    val windAni: Array<Int> = arrayOf(R.drawable.s2_windani, R.drawable.s2_windani2, R.drawable.s2_windani3,
            R.drawable.s2_windani4)
    val coalAni: Array<Int> = arrayOf(R.drawable.s2_forgecoal, R.drawable.s2_forgecoal1, R.drawable.s2_forgecoal2,
            R.drawable.s2_forgecoal3, R.drawable.empty)
    /**
     * Runs the escapeeff images from _6 down to _0, then a blank frame, eight frames in all.
     */
    val hireEffAni: Array<Int> = arrayOf(R.drawable.s2_escapeeff_6, R.drawable.s2_escapeeff_5, R.drawable.s2_escapeeff_4,
            R.drawable.s2_escapeeff_3, R.drawable.s2_escapeeff_2, R.drawable.s2_escapeeff_1,
            R.drawable.s2_escapeeff_0, R.drawable.empty)
    val officeWorkerAni: Array<Int> = arrayOf(R.drawable.mybodyoffice, R.drawable.mybodyoffice2)
    val officeWorkerSleepAni: Array<Int> = arrayOf(R.drawable.mybodyofficezz, R.drawable.mybodyofficezz2)
    val tvNoiseAni: Array<Int> = arrayOf(R.drawable.s2_tvnoise, R.drawable.s2_tvnoise1, R.drawable.s2_tvnoise2, R.drawable.empty)
    val sealedMinerAni: Array<Int> = arrayOf(R.drawable.s2_minerdrawcard, R.drawable.s2_minerdrawcard1,
            R.drawable.s2_minerdrawcard2, R.drawable.s2_minerdrawcard3, R.drawable.s2_minerdrawcard4,
            R.drawable.s2_minerdrawcard5)
    val fuseMinerAni: Array<Int> = arrayOf(R.drawable.s2_minerfusecard, R.drawable.s2_minerfusecard1,
            R.drawable.s2_minerfusecard2, R.drawable.s2_minerfusecard3, R.drawable.s2_minerfusecard4,
            R.drawable.s2_minerfusecard5)
    val ultraMinerAni: Array<Int> = arrayOf(R.drawable.s2_ultradrawcard, R.drawable.s2_ultradrawcard1,
            R.drawable.s2_ultradrawcard2, R.drawable.s2_ultradrawcard3, R.drawable.s2_ultradrawcard4,
            R.drawable.s2_ultradrawcard5)
    val hyperMinerAni: Array<Int> = arrayOf(R.drawable.s2_hyperdrawcard, R.drawable.s2_hyperdrawcard1,
            R.drawable.s2_hyperdrawcard2, R.drawable.s2_hyperdrawcard3, R.drawable.s2_hyperdrawcard4,
            R.drawable.s2_hyperdrawcard5)
    /**
     * Six entries, one per frame of each six-frame card array above (sealed, fuse, ultra, hyper):
     * 1500 on the first, then five of 75, 1875 in all.
     */
    val sealedMinerAni_Dur: Array<Int> = arrayOf(1500, 75, 75, 75, 75, 75)
    /**
     * leftavoid at 0, rightavoid at 3, and indices 1 and 2 share the rightpunch image.
     */
    val superRockBtnImg: Array<Int> = arrayOf(R.drawable.leftavoid, R.drawable.rightpunch, R.drawable.rightpunch,
            R.drawable.rightavoid)
    /**
     * Five boards, where indices 0 and 1 use the same image; the length matches itemBoardImg_Miner
     * and both minerGrade arrays.
     */
    val minerCardBoard: Array<Int> = arrayOf(R.drawable.s2_minerdrawresult, R.drawable.s2_minerdrawresult, R.drawable.s2_minerdrawresultsuper,
            R.drawable.s2_minerdrawresultultra, R.drawable.s2_minerdrawresulthyper)
    /**
     * 16 button images, indices 0 to 15, lining up with the first 16 entries of mainMenuTxt.
     */
    val mainMenuBtnImg: Array<Int> = arrayOf(R.drawable.s2_btn_100, R.drawable.s2_btn_100_stats, R.drawable.s2_btn_100_todo,
            R.drawable.s2_btn_100_library, R.drawable.s2_btn_100_skill, R.drawable.s2_btn_100_counter, R.drawable.s2_btn_100_shop,
            R.drawable.s2_btn_100_lb, R.drawable.s2_btn_100_ach, R.drawable.s2_btn_100_setting,
            R.drawable.s2_btn_100_review, R.drawable.s2_btn_100_comm, R.drawable.s2_btn_100_games,
            R.drawable.s2_btn_100_note, R.drawable.s2_btn_100_share, R.drawable.s2_btn_100_quit)
    val mainMenuOrder: Array<Int> = arrayOf(0, 1, 4, 5, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
    /**
     * 29 string ids. Entries 0 to 15 name the images in mainMenuBtnImg at the same index; entries
     * 16 to 28 have no matching image there.
     */
    val mainMenuTxt: Array<Int> = arrayOf(R.string.menu, R.string.stats, R.string.mission, R.string.collection, R.string.skill, R.string.counter,
            R.string.shop, R.string.leaderboard, R.string.achievement, R.string.settings, R.string.review, R.string.youtubecomm,
            R.string.moregames, R.string.credits, R.string.share, R.string.quit, R.string.review, R.string.menu,
            R.string.moveMine, R.string.logdrop, R.string.diamonddrop, R.string.sniper, R.string.shop, R.string.superrock,
            R.string.raildrop, R.string.tutorial, R.string.craftlist, R.string.showcase, R.string.mission)
    val collectionIcon: Array<Int> = arrayOf(R.drawable.s2_libraryicon, R.drawable.targetshadow002, R.drawable.s2_pickicon08,
            R.drawable.s2_mineralicon12, R.drawable.s2_rockicon02, R.drawable.s2_customericon001)
    /**
     * Taken from collectionIcon.size, so it is 6, must stay below collectionIcon, and follows any
     * change to that array.
     */
    val kindOfCollection: Int = collectionIcon.size
    /**
     * Six names at the same indices as collectionIcon; reordering one array means reordering the
     * other.
     */
    val collectionName: Array<Int> = arrayOf(R.string.collection, R.string.bunshin, R.string.equipment, R.string.mineral,
            R.string.superrock, R.string.customer) //순서 중요(m8_page1~4 참고)
    /**
     * Six entries, 0 to 5, one per collection kind.
     */
    val collectionTab: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5) // 라벨 위치 - Min
    /**
     * Five buttons paired by index with settingsName, so index 4 is the pgs image and
     * R.string.googleplay.
     */
    val settingsBtnImg: Array<Int> = arrayOf(R.drawable.s2_btn_80_sound, R.drawable.s2_btn_80_bgm, R.drawable.s2_btn_80_enter,
            R.drawable.s2_btn_80_save, R.drawable.s2_btn_80_pgs)
    val settingsName: Array<Int> = arrayOf(R.string.soundeffect, R.string.bgm, R.string.language, R.string.save, R.string.googleplay)
    /**
     * Four buttons, paired by index with bottomMenuBtnTxt.
     */
    val bottomMenuBtnImg: Array<Int> = arrayOf(R.drawable.s2_menu1btnup, R.drawable.s2_menu2btnup, R.drawable.s2_menu3btnup, R.drawable.s2_menu4btnup)
    val bottomMenuBtnTxt: Array<Int> = arrayOf(R.string._powerup, R.string._miner, R.string._mineral, R.string._mine)
    /**
     * 12 boards, one per power-up row: index 0 plain, 1 to 4 red, 5 to 7 plain, 8 to 11 green. The
     * length matches itemIconImg_PowerUp, itemNameTxt_PowerUp and itemNameTxt_PowerUp3.
     */
    val itemBoardImg_PowerUp: Array<Int> = arrayOf(R.drawable.s2_itemboard, R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red,
            R.drawable.s2_itemboard_red, R.drawable.s2_itemboard_red, R.drawable.s2_itemboard, R.drawable.s2_itemboard,
            R.drawable.s2_itemboard, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green, R.drawable.s2_itemboard_green,
            R.drawable.s2_itemboard_green) //RowNo에 따라 변경
    /**
     * 15 icons, paired by index with itemNameTxt_Bunshin.
     */
    val itemIconImg_Bunshin: Array<Int> = arrayOf(R.drawable.targetshadow001, R.drawable.targetshadow002, R.drawable.targetshadow003,
            R.drawable.targetshadow004, R.drawable.targetshadow005, R.drawable.targetshadow006, R.drawable.targetshadow007,
            R.drawable.targetshadow008, R.drawable.targetshadow009, R.drawable.targetshadow010, R.drawable.targetshadow011,
            R.drawable.targetshadow012, R.drawable.targetshadow013, R.drawable.targetshadow014, R.drawable.targetshadow015)
    /**
     * Equals itemIconImg_Bunshin.size, which is 15, so it must stay below that array.
     */
    val kindOfBunshin: Int = itemIconImg_Bunshin.size
    val itemNameTxt_Bunshin: Array<Int> = arrayOf(R.string.skill_001_name, R.string.skill_002_name, R.string.skill_003_name,
            R.string.skill_004_name, R.string.skill_005_name, R.string.skill_006_name, R.string.skill_007_name,
            R.string.skill_008_name, R.string.skill_009_name, R.string.skill_010_name, R.string.skill_011_name,
            R.string.skill_012_name, R.string.skill_013_name, R.string.skill_014_name, R.string.skill_015_name)
    /**
     * Index 0 reuses targetshadow001, the first icon of itemIconImg_Bunshin; indices 1 to 11 are
     * power-up icons.
     */
    val itemIconImg_PowerUp: Array<Int> = arrayOf(R.drawable.targetshadow001, R.drawable.s2_powupicon_power, R.drawable.s2_powupicon_miningspeed,
            R.drawable.s2_powupicon_speed, R.drawable.s2_powupicon_block, R.drawable.s2_powupicon_potal,
            R.drawable.s2_powupicon_lodge, R.drawable.s2_powupicon_furnace, R.drawable.s2_powupicon_pick,
            R.drawable.s2_powupicon_gun, R.drawable.s2_powupicon_fist, R.drawable.s2_powupicon_spell) //RowNo에 따라 변경
    val itemNameTxt_PowerUp: Array<Int> = arrayOf(R.string.bunshin, R.string.miningpower, R.string.miningspeed, R.string.movingspeed,
            R.string.transport, R.string.portal, R.string.lodge, R.string.furnace, R.string.page1_ItemString8_Line1,
            R.string.page1_ItemString9_Line1, R.string.page1_ItemString10_Line1, R.string.page1_ItemString11_Line1)
    /**
     * 12 third-line strings, matching itemNameTxt_PowerUp by index.
     */
    val itemNameTxt_PowerUp3: Array<Int> = arrayOf(R.string.bunshinpower_info, R.string.page1_ItemString1_Line3, R.string.page1_ItemString2_Line3,
            R.string.page1_ItemString3_Line3, R.string.page1_ItemString4_Line3, R.string.page1_ItemString5_Line3,
            R.string.page1_ItemString6_Line3, R.string.maxrefine, R.string.pickaxetype, R.string.guntype,
            R.string.fisttype, R.string.magictype)
    /**
     * Five boards, one per grade, matching the five entries of minerGradeColor and
     * minerGradeTxtColor.
     */
    val itemBoardImg_Miner: Array<Int> = arrayOf(R.drawable.s2_itemboard_purple, R.drawable.s2_itemboard,
            R.drawable.s2_itemboard_yellow, R.drawable.s2_itemboard_brown, R.drawable.s2_itemboard_red) //RowNo에 따라 변경
    /**
     * Hex colors in #RRGGBB form, one per grade index from 0 to 4.
     */
    val minerGradeColor: Array<String> = arrayOf("#515099", "#507899", "#99994e", "#996c4e", "#995052") //For 5Star
    /**
     * String resource ids, not color resources, one per grade index.
     */
    val minerGradeTxtColor: Array<Int> = arrayOf(R.string.b_white, R.string.t_sky, R.string.t_yellow, R.string.t_orange, R.string.t_pink)
}
