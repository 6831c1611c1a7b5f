package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Fun_Window(activity:MainActivity,view:Var_View) {
    private val MA = activity
    private val VV = view
    
    /**
     * The three arrays are parallel: one index must mean the same kind in numOfKind, iconOfKind
     * and nameOfKind, so add, remove or reorder entries in all three together.
     */
    private val numOfKind = intArrayOf(Const_Res.kindOfCollection,Const_Res.kindOfBunshin,Const_Item.kindOfPick,Const_Item.kindOfMineral,Const_Res.kindOfRock,Const_Res.kindOfCustomer,
        Const_Item.kindOfNeck,Const_Item.kindOfRing,Const_Item.kindOfHelmet,Const_Item.kindOfGem)
    private val iconOfKind = arrayOf(Const_Res.collectionIcon,Const_Res.itemIconImg_Bunshin,Const_Item.pickIconImg,Const_Item.mineralIconImg,Const_Res.rockIconImg,Const_Res.customerIconImg,
        Const_Item.neckIconImg,Const_Item.ringIconImg,Const_Item.gearIconImg,Const_Item.gemIconImg)
    private val nameOfKind = arrayOf(Const_Res.collectionName,Const_Res.itemNameTxt_Bunshin,Const_Item.pickNameTxt,Const_Item.mineralNameTxt,Const_Res.rockNameTxt,Const_Res.customerNameTxt,
        Const_Item.neckNameTxt,Const_Item.ringNameTxt,Const_Item.gearNameTxt,Const_Item.gemNameTxt)

    private val sp_SuperiteNum = 200L
    private val sp_CoalNum = 10000L
    private val sp_WoodNum = 70000L

    /**
     * Starts at -1, outside any array index, so nothing is selected.
     */
    private var researchSelected = -1

    private val rch_I_Min = 5
    private val rch_I_Range = 21
    private val rch_I_Rate = 40

    private var restartFloor = 1L

    /**
     * Routes a main-menu button by index. Most indices, and any unlisted one through else, open
     * the menu with that same number, so a new menu needs no new branch.
     */
    fun MainMenuBtnClick(num:Int) {
        when(num) {
            0 -> MainActivity.SW.MenuChange(num,0,true)
            1 -> MainActivity.SW.MenuChange(num,0,true)
            2 -> MainActivity.SW.MenuChange(num,0,true)
            3 -> MainActivity.SW.MenuChange(num,0,true)
            4 -> MainActivity.SW.MenuChange(num,0,true)
            // Button 5 opens no menu; it shows a mini window, then closes the menu.
            5 -> { MainActivity.SM.MiniOpen(2,1); MainActivity.SW.MenuClose() }
            6 -> MainActivity.SW.MenuChange(num,0,true)
            7 -> MainActivity.FG.ShowLeaderboard()
            8 -> MainActivity.FG.ShowAchievements()
            9 -> MainActivity.SW.MenuChange(num,0,true)
            10 -> MainActivity.FU.WebOpen(R.string.gameaddress)
            11 -> MainActivity.FU.WebOpen(R.string.youtubeaddress)
            12 -> MainActivity.FU.WebOpen(R.string.danchocoaddress)
            13 -> MainActivity.SW.MenuChange(num,0,true)
            14 -> MainActivity.FU.ShareOpen()
            // Opens only once the pickaxe is at max level; otherwise shows the required level
            15 -> if(MainActivity.V0.PickaxeMaxLevel()) MainActivity.SW.MenuChange(num,0,true) else MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.required,
                MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__lvdot)+(Const_Item.craftMatNo[0].size-1)+" "+MainActivity.V0.Str(R.string.pickaxe),MainActivity.V0.Str(R.string.t_sky))),MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)),230f)
            else -> MainActivity.SW.MenuChange(num,0,true)
        }
    }
}
