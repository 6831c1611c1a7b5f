package com.privotix.growminer

/**
 * Fields are plain Int values. The vals are fixed once the object is built, but every Array field
 * is only a fixed reference, so any holder of this object can still overwrite its elements.
 */
class Constants_Res {
    // 배경음악(BGM)
    var bgm_Main: Int
        /**
         * Other classes can read bgm_Main, but only members of Constants_Res can reassign it. The
         * same holds for snd_Coin and sp_Mining below.
         */
        private set
    // 사운드(SP)
    var snd_Coin: Int
        private set
    var sp_Mining: Int                                  // 채광
        private set
    val sp_Interaction: Int
    val sp_Skill: Int
    val sp_Ui: Int
    val sp_Mini: Int
    val snd_Click: Int
    val snd_BoxOpen: Int
    val snd_BlockHit: Int
    val snd_BlockBreak: Int
    val snd_GetGem: Int
    val snd_GetGem2: Int
    val snd_GetSealedOre: Int
    val snd_Negative: Int
    val snd_DropFist: Int
    val snd_DropFist2: Int
    val snd_Portal: Int
    val snd_SkillUp: Int
    val snd_Jackpot: Int
    val snd_FirePick: Int
    val snd_Card: Int
    val snd_NewMiner: Int
    val snd_Hammer: Int
    val snd_CraftSuc: Int
    val snd_CraftFailed: Int
    val snd_Hammer_Empty: Int
    val snd_ElevatorClose: Int
    val snd_ArmBreak: Int
    val snd_GameOver: Int
    val snd_GameClear: Int
    /**
     * Unlike snd_Coin, these vars keep a public setter, so any code can replace these values after
     * construction.
     */
    var snd_SniperShot: Int
    var snd_Bolt: Int
    var snd_Voice: Int
    var snd_Voice2: Int
    var snd_Punch: Int
    var snd_PunchHit: Int
    var snd_PunchHit2: Int
    var snd_PunchDef: Int
    var snd_Victory: Int
    var snd_DoorOpen: Int
    var snd_ClawDown: Int
    var snd_Catch: Int
    var snd_Steam: Int
    var snd_ClawMove: Int
    var snd_Fever: Int
    var snd_UltraMiner: Int
    var snd_Cri: Int
    var snd_Crack: Int
    /**
     * The val keeps this array reference from being swapped for another array, but its entries
     * stay writable.
     */
    val sndRes: Array<Int>
    val sndVol: Array<Float>
    val sndPoolNo: Array<Int>
    val bgm_None: Int
    val bgm_Battle: Int
    val bgmRes: Array<Int>
    val bgmVol: Array<Float>
    val craftBtnImg: Array<Int>
    val craftBtnTxt: Array<Int>
    val fuseBtnImg: Array<Int>
    val fuseBtnTxt: Array<Int>
    // 애니메이션
    val titleNickAni: Array<Int>
    val titleNickAni_Dur: Int
    val coinAni: Array<Int>
    val coinAni_Dur: Int
    val customer4CoinAni: Array<Int>
    val customer16CoinAni: Array<Int>
    val superRockHitEffAni: Array<Int>
    val superRockBurnEffAni: Array<Int>
    val superRockDefEffAni: Array<Int>
    val bodyHitEffAni: Array<Int>
    val feverHighlightAni: Array<Int>
    val portalInAniImg: Array<Int>
    val portalOutAniImg: Array<Int>
    val portalAni_Dur: Int
    val gapPortalAni: Array<Int>
    val skybarAni: Array<Int>
    val autoCanAniImg: Array<Int>
    val autoBlockAniImg: Array<Int>
    val highlightAniImg: Array<Int>
    val highwaveAniImg: Array<Int>
    val failedEffAniImg: Array<Int>
    val upmarkAni: Array<Int>
    val sealedOreAni: Array<Int>
    val sealedOreAni_Dur: Array<Int>
    val tapEffAni: Array<Int>
    val helfBtnAni: Array<Int>
    val hammerDownAni: Array<Int>
    val hammerAni_Dur: Int
    val hammerUpAni: Array<Int>
    val furnaceFireAni: Array<Int>
    val forgeFireAni: Array<Int>
    val boraxAni: Array<Int>
    val windAni: Array<Int>
    val coalAni: Array<Int>
    val hireEffAni: Array<Int>
    val officeWorkerAni: Array<Int>
    val officeWorkerSleepAni: Array<Int>
    val tvNoiseAni: Array<Int>
    val sealedMinerAni: Array<Int>
    val fuseMinerAni: Array<Int>
    val ultraMinerAni: Array<Int>
    val hyperMinerAni: Array<Int>
    val sealedMinerAni_Dur: Array<Int>
    val superRockBtnImg: Array<Int>
    val minerCardBoard: Array<Int>
    val mainMenuBtnImg: Array<Int>
    val mainMenuOrder: Array<Int>
    val mainMenuTxt: Array<Int>
    val collectionIcon: Array<Int>
    val kindOfCollection: Int
    val collectionName: Array<Int>
    val collectionTab: Array<Int>
    val settingsBtnImg: Array<Int>
    val settingsName: Array<Int>
    val bottomMenuBtnImg: Array<Int>
    val bottomMenuBtnTxt: Array<Int>
    val itemBoardImg_PowerUp: Array<Int>
    val itemIconImg_Bunshin: Array<Int>
    val kindOfBunshin: Int
    val itemNameTxt_Bunshin: Array<Int>
    val itemIconImg_PowerUp: Array<Int>
    val itemNameTxt_PowerUp: Array<Int>
    val itemNameTxt_PowerUp3: Array<Int>
    val itemBoardImg_Miner: Array<Int>
    val minerGradeColor: Array<String>
    val minerGradeTxtColor: Array<Int>
}
