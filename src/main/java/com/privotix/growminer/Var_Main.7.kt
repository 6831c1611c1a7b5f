/*
 * Holds per-session state for MainActivity, taking screen scale ratios from window and design
 * sizes and copying mining, equipment and display values from UserPref and CPref at construction.
 * Property initializers run top to bottom, so values such as ratioY, ratioX and pickPower read
 * properties declared above them.
 */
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
    /**
     * Horizontal scale after reserving PadCom_H pixels, e.g. WinW 1160 with DefW 1080 gives
     * (1160-80)/1080 = 1.0.
     */
    var ratioX_Full = (MainActivity.WinW-PadCom_H).toFloat()/MainActivity.DefW.toFloat()
    private var ratioY_Full = MainActivity.WinH.toFloat()/MainActivity.DefH.toFloat()
    /**
     * Uses the real window height only when ScrOptimized is set, otherwise reuses ratioY_Full.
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
    /**
     * Starts with 39 zero entries.
     */
    private var exPickPower = ArrayList<Long>(List(39) { 0L })

    /**
     * Reading any lateinit list before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var miner: ArrayList<Miner>
    lateinit var recruitManager: ArrayList<Int>
    var myEquipLv = CPref.MyEquipLv
    lateinit var researchLevel: ArrayList<Int>
    private var lv_MyHero = CPref.HeroEquipLv

    private var blockBreakNum = CPref.BlockBreakNum

    var minecart = UserPref.MineTrain

    var bgNoOfIdx = CPref.BgNoOfIdx

    private var shadowPower = BunshinPower()
    /**
     * Built from the first myEquipLv entry.
     */
    private var pickPower = PickaxePower(myEquipLv[0])
    private var drillBunshinDelay = 0L
    private var autoBunshinDelay = 0L
    private var batteryBunshinDelay = 0L

    private var mineBNum = CPref.MineBNum // 채굴가능한 블록 개수
    private var mineMinerNum =  CPref.MineMinerNum // 현재 채굴중인 광부 수
    private var myMineLv = CPref.MineLevel
}
