package com.privotix.growminer

import android.graphics.Typeface
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.structure.Miner

@Suppress("DEPRECATION")
class Var_Main(private val MA: MainActivity) {
    val PadCom_H = 80
    var ratioX_Full = (MainActivity.WinW-PadCom_H).toFloat()/MainActivity.DefW.toFloat()
    private var ratioY_Full = MainActivity.WinH.toFloat()/MainActivity.DefH.toFloat()
    /**
     * With ScrOptimized, the scale comes from the real window size instead of the full one.
     */
    private var ratioY = if(MainActivity.GenValue.ScrOptimized) MainActivity.WinHreal.toFloat()/MainActivity.DefH.toFloat() else ratioY_Full
    private var ratioX = if(MainActivity.GenValue.ScrOptimized) (MainActivity.WinWreal-PadCom_H).toFloat()/MainActivity.DefW.toFloat() else ratioX_Full

    var brightness = UserPref.ScrBright

    private var screenHeight = MainActivity.GenValue.DisplayHeight
    private var highPortion = UserPref.HighPortion
    private var langCode = MainActivity.UT.GetStr(R.string.lang_code)
    private var portion = UserPref.Portion
    private var topUiY = 49f
    private var floorNum = CPref.Floor
    private var bubbleX = 0F
    private var bubbleY = 0F
    private var coinCodeY = UserPref.CoinCode_Y
    private var collectNum = 0
    private var mineImport = CPref.MineImport
    private var exEquipLv = Const_Res.b12_ExEquipLevel
    private var exPickPower = ArrayList<Long>(List(39) { 0L })

    lateinit var miner: ArrayList<Miner>
    lateinit var recruitManager: ArrayList<Int>
    var myEquipLv = CPref.MyEquipLv
    lateinit var researchLevel: ArrayList<Int>
    private var lv_MyHero = CPref.HeroEquipLv

    private var blockBreakNum = CPref.BlockBreakNum

    var minecart = UserPref.MineTrain

    var bgNoOfIdx = CPref.BgNoOfIdx

    private var shadowPower = BunshinPower()
    private var pickPower = PickaxePower(myEquipLv[0])
    private var drillBunshinDelay = 0L
    private var autoBunshinDelay = 0L
    private var batteryBunshinDelay = 0L

    private var mineBNum = CPref.MineBNum // 채굴가능한 블록 개수
    private var mineMinerNum =  CPref.MineMinerNum // 현재 채굴중인 광부 수
    private var myMineLv = CPref.MineLevel

    fun DataSet() {
         MainActivity.FU.CreateSeed()
        // -1 means no stored brightness, so the current setting is left as is.
        if(brightness != -1F) MA.SetAppBrightness(brightness)

        // miner, minecart and the other lateinit lists must already be assigned, or this throws
        // UninitializedPropertyAccessException.
        DataInit_Miner()
        DataInit_Train()

        MA.BlockMaxHpSet()

        // Recomputed here because the initial values were taken before the levels were loaded.
        shadowPower = BunshinPower()
        pickPower = PickaxePower(myEquipLv[0])
        if(MA.DrillBunshinOn()) drillBunshinDelay = 4L
        autoBunshinDelay = 20L
        batteryBunshinDelay = 10L

        collectNum = ClearLib()

        bubbleX = FU.RandomCom(0, 421).toFloat()
        // Range is in design units, from topUiY + 280 down to 430 units above the screen bottom.
        bubbleY = FU.RandomCom(
            (topUiY+280).toInt(), ((screenHeight / ratioY) - (topUiY+150+280)).toInt()
        ).toFloat()

        // Fills all 39 slots allocated for exPickPower.
        for(i in 0..38) exPickPower[i] = PickaxePower(FU.GetCodeValue(exEquipLv[i], 1, 1))

        // Appends, so each DataSet call adds another b4_ItemNum entries to mineImport.
        for(i in 0 until Const_Res.b4_ItemNum) mineImport.add(MineImportPerSec(i))

        for(i in 0 until 20) if(MA.RecruitToVersion(recruitManager[i]) != 9726) recruitManager[i] = MA.RecruitToCode(MA.UltraCardMinerNoCom())
    }

    fun DataInit_Miner() {
        for(i in 0 until Const_Miner.workerAllNum) {
            // Every slot is marked free for MinerIdxCom, but only level-2 miners get their state
            // and stats rebuilt.
            miner[i].idx = -1
            if (miner[i].level == 2) {
                miner[i].preSpace = miner[i].space
                miner[i].dir = if (miner[i].curStamina > 0) 1 else 0
                miner[i].preDir = miner[i].dir
                miner[i].act = if (miner[i].curStamina > 0 && miner[i].coolTime > 0) 2 else 0
                miner[i].preAct = miner[i].act
                MinerXY(i)
                if (i == 0) {
                    // Only the hero (index 0) takes the hero levels 1 to 4. The others scale power
                    // by lv_MyHero[type + 7].
                    miner[i].stamina = Const_Miner.initMinerStamina[i] + lv_MyHero[4]
                    miner[i].power =
                        FU.RepeatRateCom(Const_Miner.initMinerPower[i], 4, lv_MyHero[1])
                    miner[i].speed = Const_Miner.initMinerSpeed[i] - lv_MyHero[2]
                    miner[i].v =
                        FU.RepeatRateCom(Const_Miner.initMinerV[i], 2, lv_MyHero[3])
                } else {
                    miner[i].stamina = Const_Miner.initMinerStamina[i]
                    miner[i].power = FU.RepeatRateCom(
                        Const_Miner.initMinerPower[i], 4,
                        lv_MyHero[Const_Miner.initMinerType[i] + 7]
                    )
                    miner[i].speed = Const_Miner.initMinerSpeed[i]
                    miner[i].v = Const_Miner.initMinerV[i]
                }
            }
        }
    }

    fun MinerScaleX(i: Int) {
        if (miner[i].dir == 1) {
            // Flip the sprite only when space crosses into a new 20-unit row. Even rows face 1f
            // for dir 1 and -1f for dir 0.
            if (miner[i].space.toInt() / 20 != miner[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(miner[i].body_Imgv,
                    if (miner[i].space.toInt() / 20 % 2 == 0) 1f else -1f)
            }
        } else if (miner[i].dir == 0) {
            if (miner[i].space.toInt() / 20 != miner[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(miner[i].body_Imgv,
                    if (miner[i].space.toInt() / 20 % 2 == 0) -1f else 1f)
            }
        }
        // Must run after the check, so the next call compares against this frame.
        miner[i].preSpace = miner[i].space
    }

    fun MinerXY(i: Int) {
        // Rows of 20 space units run back and forth. Even rows take x = remainder, odd rows take x
        // = 18 - remainder, and y = row * 6 + 16. For example, space 25 is row 1, remainder 5, so
        // x = 13 and y = 22. For negative space the % gives -1, so x keeps its old value.
        if (miner[i].space.toInt() / 20 % 2 == 0) {
            miner[i].x = FU.FloRemInt(miner[i].space, 20)
        } else if (miner[i].space.toInt() / 20 % 2 == 1) {
            miner[i].x = 18 - FU.FloRemInt(miner[i].space, 20)
        }
        // From space lv * 200 + 4 onward, y is shifted up by lv * 10 - 2 rows, the same offset
        // VisibleFloorCom uses. For example, lv 1 and space 220 give row 11, then 11 - 8 = 3, so y
        // = 34.
        if (lv_MyHero[5] > 0 && miner[i].space >= (lv_MyHero[5] * 200) + 4) {
            miner[i].y = ((miner[i].space/20).toInt() - ((lv_MyHero[5] * 10) - 2)) * 6 + 16
        } else {
            miner[i].y = (miner[i].space/20).toInt() * 6 + 16
        }
    }

    // 비어 있는(idx == -1) 첫 광부 인덱스, 없으면 전체 광부 수
    fun MinerIdxCom(): Int {
        for (i in 0 until Const_Miner.workerAllNum) {
            if (miner[i].idx == -1) return i
        }
        return Const_Miner.workerAllNum
    }

    fun DataInit_Train() {
        // 체력이 남은 광차가 하나도 없으면 true
        var alram = true
        for (i in 0..3) {
            if (minecart[i].curStamina > 0) {alram = false; break}
        }
        for(i in 0..3){
            minecart[i].idx = -1
            if (minecart[i].level > 0) {
                minecart[i].preSpace = minecart[i].space
                // All carts share one direction: 0 when no cart has stamina left, otherwise 1,
                // even for a cart that is itself empty.
                minecart[i].dir = if (alram) 0 else 1
                minecart[i].preDir = minecart[i].dir
                minecart[i].act = if (minecart[i].curStamina > 0 && minecart[i].coolTime > 0) 2 else 0
                minecart[i].preAct = minecart[i].act
                TrainXY(i)
                minecart[i].stamina = Const_Res.initTrainStamina[minecart[i].level]
                minecart[i].power = Const_Res.initTrainPower[minecart[i].level]
                minecart[i].speed = Const_Res.initTrainSpeed[minecart[i].level]
                minecart[i].v = Const_Res.initTrainV[minecart[i].level]
            }
        }
    }

    fun TrainScaleX(i: Int) {
        if (minecart[i].dir == 1) {
            if (minecart[i].space.toInt() / 20 != minecart[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(minecart[i].body_Imgv,
                    if (minecart[i].space.toInt() / 20 % 2 == 0) 1f else -1f)
            }
        } else if (minecart[i].dir == 0) {
            if (minecart[i].space.toInt() / 20 != minecart[i].preSpace.toInt() / 20) {
                MainActivity.SetV.ScaleX(minecart[i].body_Imgv,
                    if (minecart[i].space.toInt() / 20 % 2 == 0) -1f else 1f)
            }
        }
        minecart[i].preSpace = minecart[i].space
    }

    fun TrainXY(i: Int) {
        if (minecart[i].space.toInt() / 20 % 2 == 0) {
            minecart[i].x = FU.FloRemInt(minecart[i].space, 20)
        } else if (minecart[i].space.toInt() / 20 % 2 == 1) {
            minecart[i].x = 18 - FU.FloRemInt(minecart[i].space, 20)
        }
        if (lv_MyHero[5] > 0 && minecart[i].space >= (lv_MyHero[5] * 200) + 4) {
            minecart[i].y = ((minecart[i].space / 20).toInt() - ((lv_MyHero[5] * 10) - 2)) * 6 + 16
        } else {
            minecart[i].y = (minecart[i].space / 20).toInt() * 6 + 16
        }
    }

    fun R_X(X: Float): Float { return (X * ratioX).toFloat() }
    fun R_Y(Y: Float): Float { return (Y * ratioY).toFloat() }
    fun R_W(X: Float): Int { return (X * ratioX).toInt() }
    fun R_H(Y: Float): Int { return (Y * ratioY).toInt() }
    /**
     * Centres the scaled 480-wide layout. It is 0 when ScrOptimized is off, since ratioX then
     * equals ratioX_Full. For example, ratios 2.0 and 1.8 give (960 - 864) / 2 = 48.
     */
    fun PadCom_X(): Float { return (ratioX_Full * 480 - 480 * ratioX) / 2 }
    fun PadCom_Y(): Float { return (ratioY_Full * 800 - 800 * ratioY) / 2 }
    fun CoinViewYCom(idx: Int): Float{
        val code = FU.GetCodeValue(coinCodeY[idx], 1, 1)
        // Code below 20 goes down from 365 (for example, 10 gives 315). Codes 20 to 39 stay at
        // 265, codes 40 to 59 rise from 265 to 360, and codes of 60 and above stay at 365.
        return if(code >= 60) 365f
        else if(code >= 40) code * 5 + 65f
        else if(code >= 20) 265f
        else (365-(code * 5).toFloat())
    }

    fun Str(resId: Int): String = MA.getString(resId)
    fun Str(resId: Int, data: Long): String = MA.getString(resId, data)
    fun Str(resId: Int, S_val: String): String = MA.getString(resId, S_val)
    fun Str(resId: Int, S_val1: String, S_val2: String): String = MA.getString(resId, S_val1, S_val2)

    fun ColorTxt(S_str: String, S_color: String) = "<font color=\"$S_color\">$S_str</font>"

    // 폰트
    fun CustomFont(): Typeface? {
        return when {
            langCode.equals("ja") || langCode.equals("zh") || langCode.equals("zh-TW") -> getJaFont()
            langCode.equals("ru") -> getRuFont()
            else -> getNeoFont()
        }
    }

    fun LangFont(code: Int): Typeface? {
        return when(code){
            4, 8, 9 -> getJaFont()
            7 -> getRuFont()
            else -> getNeoFont()
        }
    }

    fun CustomFontSize(Size: Float): Float {
        return when {
            // Text is shrunk to 0.8 for ja/zh and 0.805 for ru before screen scaling.
            langCode.equals("ja") || langCode.equals("zh") || langCode.equals("zh-TW") -> R_Y(Size*0.8f)
            langCode.equals("ru") -> R_Y(Size*0.805f)
            else -> R_Y(Size)
        }
    }

    fun PowerUpPrice(heroLv: Int) = if (lv_MyHero[heroLv] > 0) {
        if(heroLv == 5){
            // The level used for the price stops at 149, because lv / 10 < 15 holds only below
            // 150.
            if(lv_MyHero[heroLv]/10 < 15) FU.RepeatRateCom(Const_Main.page1_InitPrice[heroLv], Const_Main.page1_PriceIncreaseRate[heroLv], lv_MyHero[heroLv])
            else FU.RepeatRateCom(Const_Main.page1_InitPrice[heroLv], Const_Main.page1_PriceIncreaseRate[heroLv], 149)
        }else FU.RepeatRateCom(Const_Main.page1_InitPrice[heroLv], Const_Main.page1_PriceIncreaseRate[heroLv], lv_MyHero[heroLv])
    }else Const_Main.page1_InitPrice[heroLv]

    fun MineImportPerSec(mineIdx: Int): Long {
        return if (mineIdx == 0) {
            // Type 0 comes from the gem count and is 0 unless that count is positive.
            if (ClearLib_Mineral_Gem() > 0) Const_Main.importIncreaseRate[mineIdx].toLong() * ClearLib_Mineral_Gem() else 0
        } else {
            // Types 6 to 9 scale with mine level. The rest use mineBNum / 20 in integer division,
            // so fewer than 20 blocks count as 0.
            if (mineIdx in 6..9) Const_Main.importIncreaseRate[mineIdx].toLong() * myMineLv[mineIdx]
            else FU.RateCom((mineBNum[mineIdx] / 20).toLong(), Const_Main.importIncreaseRate[mineIdx], mineMinerNum[mineIdx])
        }
    }

    fun BunshinPickAxePower(): Long = shadowPower + pickPower

    // 분신 관련
    fun BunshinPower(): Long = FU.RepeatRateCom(20L, 6, lv_MyHero[0])

    /**
     * Linear in three bands: 2 per level up to 30 (60), then 4 per level up to 60 (180), then 6
     * per level up to 90 (360). For example, level 45 gives 15 * 4 + 60 = 120.
     */
    fun PickaxePower(level: Int): Long {
        return when {
            level <= 30 -> level.toLong() * 2
            level <= 60 -> (level - 30).toLong() * 4 + PickaxePower(30)
            level <= 90 -> (level - 60).toLong() * 6 + PickaxePower(60)
            else -> FU.RepeatRateCom(0L, 5, level)
        }
    }

    fun VisibleFloorCom() = if (lv_MyHero[5] > 0) ((floorNum+1) - ((lv_MyHero[5] * 10)-2)) else floorNum+1
    fun FloorCom() = blockBreakNum / 20

    fun BgNoOfIndexSet(index: Int, Idx: Int) {
        // Pads with zeros so index is valid. For example, size 2 with index 4 adds three zeros.
        if(bgNoOfIdx.size <= index) for(i in bgNoOfIdx.size until index+1) bgNoOfIdx.add(0)
        bgNoOfIdx[index] = Idx
    }

    fun SectorCom(num: Int, portionNum: Int): Int {
        var getIdx = 0
        // Stage 0 and stages 1..portionNum all give sector 0. For example, with portionNum 10, num
        // 11 gives 1.
        if(num == 0) getIdx = num // 첫 스테이지
        else getIdx = (num-1) / portionNum // 나머지구역
        return getIdx
    }

    fun SuperiteCom(): Int = highPortion + portion

    fun RealDmgCom(minerIdx: Int): Long {
        return if(minerIdx == 0) FU.RateCom((miner[minerIdx].power + pickPower), 2, myEquipLv[1])
        else {
            val exI_Idx = MainActivity.SMF.MinerExPickIdx(minerIdx)
            // A negative ex-pickaxe index means no extra power.
            val exPowerValue = if (exI_Idx >= 0) exPickPower[exI_Idx] else 0L
            FU.RateCom((miner[minerIdx].power + exPowerValue), 2, myEquipLv[1])
        }
    }

    fun RealMiningSpdCom(minerIdx: Int) = miner[minerIdx].speed

    fun RealMoveSpdCom(minerIdx: Int) = FU.RateCom(miner[minerIdx].v, 1, myEquipLv[2])

    fun RealStaminaCom(minerIdx: Int) = miner[minerIdx].stamina + MinerBonusStaminaNum(minerIdx)

    fun RealRailCom(minerIdx: Int) = Const_Miner.initMinerRail[minerIdx]+Const_Miner.increaseMinerRail[minerIdx]*FU.More(MinerStarLimitNum(minerIdx),1)

    fun RealCritRate(minerIdx: Int): Int {
        return if(minerIdx == 0) Const_Miner.initMinerCritRate[minerIdx]*100
        else Const_Miner.initMinerCritRate[minerIdx]*MinerStarLimitNum(minerIdx)*100
    }
    fun RealCritRate(minerIdx: Int, rchIdx: Int): Int {
        return if(minerIdx == 0) Const_Miner.initMinerCritRate[minerIdx]*100
        else{
            var rchNum = 0
            // Maps rchIdx 2..13 into a 12-entry block per type 1..4. For example, type 1 with
            // rchIdx 2 gives index 0, and type 4 with rchIdx 13 gives 47. Anything outside these
            // ranges adds no research bonus.
            if(Const_Miner.initMinerType[minerIdx] in 1..4) if(rchIdx in 2..13) rchNum = researchLevel[rchIdx-14+(Const_Miner.initMinerType[minerIdx]*12)] * MainActivity.FW.rch_I_Rate
            Const_Miner.initMinerCritRate[minerIdx]*MinerStarLimitNum(minerIdx)*100+rchNum
        }
    }

}
