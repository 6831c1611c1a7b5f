package com.privotix.growminer

import com.privotix.growminer.structure.Miner

/**
 * Holds mutable state with no checks: every number starts at 0, every flag false, every list empty
 * and every string null, so an unloaded field reads as zero rather than failing.
 */
class Var_Main {
    var blockBreakNum = 0
    var floorNum = 0
    var floorLowestNum = 0
    var allFloorNum = 0

    /**
     * Lists start empty, so reading any index before entries are added throws
     * IndexOutOfBoundsException; callers must fill them first.
     */
    var lv_MyHero: ArrayList<Int> = ArrayList()
    var myEquipLv: ArrayList<Int> = ArrayList()
    var produceCount: ArrayList<Int> = ArrayList()
    var exEquipLv: ArrayList<Int> = ArrayList()

    var recordedShadowNo = 0
    var toolBonusRate = 0
    var exPickBounsRate = 0
    var necklaceBonusRate = 0
    var ringBonusRate = 0
    var cartBonusRate = 0

    var refiningTime: ArrayList<Long> = ArrayList()
    var skillSlot: ArrayList<Int> = ArrayList()
    var skillTime: ArrayList<Long> = ArrayList()
    var skillPreTime: ArrayList<Long> = ArrayList()
    var mainMissionClear: ArrayList<Boolean> = ArrayList()
    var oneDayMissionTime: ArrayList<Long> = ArrayList()
    var oneDayMissionCoolTime: ArrayList<Long> = ArrayList()
    var oneDayMissionScore: ArrayList<Long> = ArrayList()

    var minerLotsTime = 0L
    var bestTimer = 0L
    var practiceBestCombo = 0
    var stonePlayNum = 0
    var treePlayNum = 0

    var achievementComplete: ArrayList<Int> = ArrayList()

    var portion = 0
    var highPortion = 0
    var curMineNo = 0

    var mineral: ArrayList<Int> = ArrayList()
    var mineralA: ArrayList<Int> = ArrayList()
    var gemNum: ArrayList<Int> = ArrayList()
    var gemRefinedNum: ArrayList<Int> = ArrayList()
    var gemOrderNum: ArrayList<Int> = ArrayList()
    var gemCollect: ArrayList<Boolean> = ArrayList()
    var gemMuseum: ArrayList<Int> = ArrayList()

    var sealingNo = 0
    var sealingNo_2 = 0
    var gemRefinedNum16_2 = 0
    var workerNum = 0
    var workerLotsNum = 0

    var mineBNum: ArrayList<Int> = ArrayList()
    var mineMinerNum: ArrayList<Int> = ArrayList()
    var myMineLv: ArrayList<Int> = ArrayList()
    var mineSaveImport: ArrayList<Long> = ArrayList()
    var mineLowest: ArrayList<Int> = ArrayList()

    var mineSaveTree = 0

    var miner: ArrayList<Miner> = ArrayList()

    /**
     * Null until assigned; readers must handle the null case.
     */
    var langCode: String? = null

    var sniperPlayed = 0
    var sniperBest = 0

    var gapCode: ArrayList<Int> = ArrayList()
    var iabPurchased: ArrayList<Boolean> = ArrayList()

    var screenFix = 0
    var railNum = 0
    var railPlayed = 0
    var railBest = 0
    var railReady = false

    /**
     * Holds the same Miner type as miner, so the two lists can share Miner-handling code.
     */
    var minecart: ArrayList<Miner> = ArrayList()
    var trainNum: ArrayList<Int> = ArrayList()
    var furSlot: ArrayList<Int> = ArrayList()
    var furIngotLv: ArrayList<Int> = ArrayList()

    var clawX = 0
    var furFirePower = 0
    var forgeInven = 0
    var forgeSubInven = 0

    var craftRecipe: ArrayList<Boolean> = ArrayList()
    var showcase: ArrayList<Int> = ArrayList()
    var showcaseSlot: ArrayList<Int> = ArrayList()

    var craftScore = 0
    var craftSubScore = 0
    var counterFever = 0
    var leaveCustomerNo = 0
    var furSleepTimer = 0
    var ratingNum = 0
    var ratingScore = 0

    var craftComplete: ArrayList<Int> = ArrayList()

    var curCraftLv = 0

    var recruitManager: ArrayList<Int> = ArrayList()

    var minerTicket = 0
    var bubbleMoney = 0L
    var dailyUltraCard = false
    var autoBattery = false
    var criticalStoneNum = 0
    var collectNum = 0

    var savedUID: String? = null

    /**
     * Only code inside this class can assign this; other code can only read it.
     */
    var update_Collection = 0
        private set
}
