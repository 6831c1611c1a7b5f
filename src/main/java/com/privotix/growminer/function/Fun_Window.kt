/*
 * Builds the markup text and view states for the game's menus, shops, research window, mission
 * lists and bottom panels, and handles the taps on them. Most methods read and write fields on
 * v0/V0, call members imported from MainActivity's companion, and push results into the view
 * arrays of the Var_View given to the constructor. A tap handler usually checks a cost or
 * condition, changes state through a trade method on the activity, then rebuilds the affected
 * labels with this class's own text builders. Branches follow the page codes v0.Scene(n) and
 * v0.Mini(n). The class keeps only the selected research entry and the restart floor choice.
 */
package com.privotix.growminer.function

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Item.craftLevel
import com.privotix.growminer.constant.Const_Item.craftListBlueprint
import com.privotix.growminer.constant.Const_Item.craftListImg
import com.privotix.growminer.constant.Const_Item.craftListIngotLv
import com.privotix.growminer.constant.Const_Item.craftListIngotNo
import com.privotix.growminer.constant.Const_Item.craftListName
import com.privotix.growminer.constant.Const_Item.logSkinName
import com.privotix.growminer.constant.Const_Item.logSkinPrice
import com.privotix.growminer.constant.Const_Item.matName
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Main.page1_MaxLevel
import com.privotix.growminer.constant.Const_Main.page3_InitPrice
import com.privotix.growminer.constant.Const_Main.page3_RefiningTime
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Miner.initMinerGrade
import com.privotix.growminer.constant.Const_Miner.initMinerPower
import com.privotix.growminer.constant.Const_Miner.initMinerTrade
import com.privotix.growminer.constant.Const_Miner.initMinerV
import com.privotix.growminer.constant.Const_Miner.page2_InitPrice
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.constant.Const_Res.officeClerkName
import com.privotix.growminer.constant.Const_Res.tutorialImg
import com.privotix.growminer.constant.Const_Res.tutorialTitle
import com.privotix.growminer.constant.Const_Res.tutorialTxt
import com.privotix.growminer.structure.Miner
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

/**
 * Keeps the activity as MA and the view holder as VV for the object's lifetime. MA supplies the
 * trade, sound, brightness and getString calls. VV supplies the text, image, bar, view and layout
 * arrays that the methods update by index, so every index used here must exist in the matching
 * Var_View array.
 */
class Fun_Window(activity:MainActivity,view:Var_View) {
    private val MA = activity
    private val VV = view
    /**
     * Getter that returns VV itself. Code written against viewRefs and code written against VV
     * therefore address the same views.
     */
    private val viewRefs get() = VV
    
    /**
     * The three tables below are parallel: position k in numOfKind, iconOfKind and nameOfKind
     * refers to the same collection kind. The order, as named by the constants, is collection,
     * bunshin, pick, mineral, rock, customer, neck, ring, helmet, gem. Inserting or moving a kind
     * in one table without the others shifts the labels and icons of every later kind.
     */
    val numOfKind = intArrayOf(Const_Res.kindOfCollection,Const_Res.kindOfBunshin,Const_Item.kindOfPick,Const_Item.kindOfMineral,Const_Res.kindOfRock,Const_Res.kindOfCustomer,
        Const_Item.kindOfNeck,Const_Item.kindOfRing,Const_Item.kindOfHelmet,Const_Item.kindOfGem)
    val iconOfKind = arrayOf(Const_Res.collectionIcon,Const_Res.itemIconImg_Bunshin,Const_Item.pickIconImg,Const_Item.mineralIconImg,Const_Res.rockIconImg,Const_Res.customerIconImg,
        Const_Item.neckIconImg,Const_Item.ringIconImg,Const_Item.gearIconImg,Const_Item.gemIconImg)
    /**
     * LibItemExplainTxt reads this table as nameOfKind[kind][txtIdx], so each entry is an array of
     * string ids indexed by item. Kinds 10 to 15 return from that method before the table is
     * consulted. The customer kind (5) is numbered from 0 there, while the other kinds start at 1.
     */
    private val nameOfKind = arrayOf(Const_Res.collectionName,Const_Res.itemNameTxt_Bunshin,Const_Item.pickNameTxt,Const_Item.mineralNameTxt,Const_Res.rockNameTxt,Const_Res.customerNameTxt,
        Const_Item.neckNameTxt,Const_Item.ringNameTxt,Const_Item.gearNameTxt,Const_Item.gemNameTxt)

    /**
     * Supply pack quantities. SupplyPackContentsTxt prints them through FU.MatOutput as materials
     * -1, 1 and 14, in that order, separated by the comma string.
     */
    val sp_SuperiteNum = 200L
    val sp_CoalNum = 10000L
    val sp_WoodNum = 70000L

    /**
     * Index of the entry whose research window is open, or -1 when none is open.
     * ResearchWindowOpen sets it and ResearchWindowClose resets it. ResearchLevelUp uses it as an
     * index into the research tables, so it must only run while a window is open.
     */
    var researchSelected = -1

    /**
     * Smallest research level a roll is shown to reach. Together with rch_I_Range, the window text
     * treats rolls as spanning rch_I_Min to rch_I_Min + rch_I_Range - 1, that is 5 to 25.
     */
    private val rch_I_Min = 5
    private val rch_I_Range = 21
    /**
     * Converts a research level into the displayed critical-rate bonus: level * 40 / 100 percent.
     * Level 25 shows +10.0% and level 7 shows +2.8%. ResearchListUpdate, ResearchExplain and the
     * range line all use this factor, so changing it changes every research text at once.
     */
    val rch_I_Rate = 40

    /**
     * Restart floor chosen on the mine screen: either 1 or the record floor from RestartFloorCom.
     * It starts at 1 and only RestartFloorBtnClick changes it, and only when a tap switches
     * between floor 1 and a value other than 1.
     */
    var restartFloor = 1L

    /**
     * Dispatches a main menu tap by slot number. Slots that open a page call SW.MenuChange with
     * the slot number itself as the page, and the else branch does the same for unlisted numbers.
     * Slot 5 opens mini panel 2 and then closes the menu. Slots 7 and 8 call FG methods, slots 10
     * to 12 pass string resources to FU.WebOpen, and slot 14 calls FU.ShareOpen.
     */
    fun MainMenuBtnClick(num:Int) {
        when(num) {
            0 -> MainActivity.SW.MenuChange(num,0,true)
            1 -> MainActivity.SW.MenuChange(num,0,true)
            2 -> MainActivity.SW.MenuChange(num,0,true)
            3 -> MainActivity.SW.MenuChange(num,0,true)
            4 -> MainActivity.SW.MenuChange(num,0,true)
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

    // 정보창 추가 텍스트 출력
    fun StatsContentTxt(StatsNo: Int): String{
        // Accumulates the statistics text for page StatsNo as markup: colored spans from ColorTxt,
        // brackets from SquareBrackets and <br> between rows. A StatsNo outside 0 to 11 matches no
        // branch, so the method returns an empty string.
        var TxtOut = ""

        when (StatsNo) {
            0 -> {
                TxtOut += MainActivity.v0.ColorTxt (MainActivity.v0.Str(R.string.earth), MainActivity.v0.Str(
                    R.string.t_yellow))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.ColorTxt (
                    MainActivity.v0.MeterTxt(MainActivity.v0.floorNum ,true) , MainActivity.v0.Str(R.string.t_sky ))
                TxtOut += " / "

                // Chooses the depth shown after the slash: the first boundary not below the
                // current floor, or 1592750 past the last boundary. A floor of 200000 is above
                // 165000 and at most 725000, so the row reads current / 725000 in MeterTxt form.
                val TxtMeterno = if (MainActivity.v0.floorNum <= 8750) 8750 else if (MainActivity.v0.floorNum <= 165000) 165000 else if (MainActivity.v0.floorNum <= 725000) 725000 else if (MainActivity.v0.floorNum <= 1287500) 1287500 else 1592750
                TxtOut += MainActivity.v0.MeterTxt(TxtMeterno, true)
                TxtOut += "<br>"

                // The five layer tags reuse the TxtMeterno boundaries with half-open tests (above
                // the lower bound, at most the upper bound), so exactly one tag is sky and the
                // rest are gray. Floor 8750 itself still counts as the first layer. Changing a
                // boundary means changing it in TxtMeterno and in both neighbouring tests.
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt (MainActivity.v0.Str(R.string.crust),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum <= 8750) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.uppermantle),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 8750 && MainActivity.v0.floorNum <= 165000) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.lowermantle),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 165000 && MainActivity.v0.floorNum <= 725000) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.outercore),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 725000 && MainActivity.v0.floorNum <= 1287500) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.innercore),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 1287500) R.string.t_sky else R.string.t_gray )))

            }
            1 -> {
                // Equipment level L is split into a tier (L + 4) / 5, which picks the name, and a
                // step (L - 1) % 5 + 1 inside the tier. Level 7 shows +2 with pickNameTxt[2], and
                // level 5 shows +5 with tier 1. Level 0 gives (-1 % 5) + 1 = +0 with tier 0, in
                // gray. Pages 2, 3 and 4 repeat this formula for myEquipLv[1], [2] and [3].
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[0] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.pickNameTxt[ (MainActivity.v0.myEquipLv[0]+4) / 5])
                                                , MainActivity.v0.Str(if (MainActivity.v0.myEquipLv[0]>0) R.string.t_yellow else R.string.t_gray ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[0]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.pickaxe)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.miningpower)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ("+" + MainActivity.v0.pickPower, MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype), MainActivity.v0.Str(R.string.t_sky)) )
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bunshin), MainActivity.v0.Str(R.string.t_sky)) )
            }
            2 -> {
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[1] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.neckNameTxt[ (MainActivity.v0.myEquipLv[1]+4) / 5])
                                                    , MainActivity.v0.Str(if (MainActivity.v0.myEquipLv[1]>0) R.string.t_yellow else R.string.t_gray))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[1]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.necklace)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.miningpower)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // The necklace bonus is computed here for display only, as twice myEquipLv[1] in
                // percent, so level 6 reads +12%. No stored bonus value is read.
                TxtOut += MainActivity.v0.ColorTxt  ("+" + (MainActivity.v0.myEquipLv[1]*2) + "%",  MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.alltypes), MainActivity.v0.Str(R.string.t_sky)) )
            }
            3 -> {
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[2] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.ringNameTxt[ (MainActivity.v0.myEquipLv[2]+4) / 5]) // 첫 장비는 lv1에 등장
                                                    ,  MainActivity.v0.Str(if (MainActivity.v0.myEquipLv[2]>0) R.string.t_yellow else R.string.t_gray))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[2]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.ring)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.movingspeed)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // The ring's moving speed bonus is displayed as one percent per level, so level 9
                // reads +9%.
                TxtOut += MainActivity.v0.ColorTxt  ( "+" + (MainActivity.v0.myEquipLv[2]) + "%",  MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.alltypes), MainActivity.v0.Str(R.string.t_sky)) )
            }
            4 -> {
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[3] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.gearNameTxt[ (MainActivity.v0.myEquipLv[3]+4) / 5])
                                                    , MainActivity.v0.Str(if ( MainActivity.v0.myEquipLv[3]>0) R.string.t_yellow else R.string.t_gray ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[3]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.helmet)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__hp)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Helmet figures are also derived for display. HP is +2 per level. The hit chance
                // row is level * 10 / 100 in floating point, so level 7 reads +14 HP and +0.7%.
                TxtOut += MainActivity.v0.ColorTxt  ( "+" + (MainActivity.v0.myEquipLv[3]*2),  MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.weaknesshitchance)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( "+" + (MainActivity.v0.myEquipLv[3]*10).toDouble()/100 + "%", MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"


                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype), MainActivity.v0.Str(R.string.t_sky)) )
            }
            5 -> {
                // Page 5 describes miner 0, shown as No.1. It uses the Real* values computed with
                // index 0, then adds the bunshin power and the battle HP maximum from
                // SM.BattleMyHpMax().
                TxtOut += MainActivity.v0.ColorTxt (MainActivity.v0.Str( R.string.en__nodot) + "1 " + MainActivity.v0.Str(R.string.nick)
                                                    , MainActivity.v0.Str(R.string.t_yellow))
                TxtOut += "<br>" // 광부 닉네임

                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype), MainActivity.v0.Str( R.string.t_sky )) ) // 보스 때리기 전용 첨부 문구 (광부)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.miningpower) // 광부 채광력 표시
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput(MainActivity.v0.RealDmgCom(0)), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.miningspeed) // 채광 속도 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Mining speed is inverted for display as 21 minus the computed delay, against a
                // maximum of 20. A delay of 1 reads 20 / 20 and a delay of 20 reads 1 / 20.
                TxtOut += MainActivity.v0.ColorTxt ( (21 - MainActivity.v0.RealMiningSpdCom( 0 ) ).toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += 20 // 채광 속도 게이지 최대 표시 - 20은 최대 딜레이
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.movingspeed) // 이동 속도 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.RealMoveSpdCom( 0 ).toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.transport) // 체력 게이지
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.miner[0].stamina.toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                // The transport maximum is the literal 24, not read from the miner, while the
                // current value is miner[0].stamina.
                TxtOut += 24
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.criticalrate) // 치명타 확률 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // RealCritRate(0) is divided by 100 as a Double for display, so a stored 1250
                // reads 12.5%. Critical damage on the next row is printed unscaled with a percent
                // sign.
                TxtOut += MainActivity.v0.ColorTxt( (MainActivity.v0.RealCritRate(0).toDouble()/100).toString() + "%", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"


                TxtOut += MainActivity.v0.Str( R.string.criticaldamage) // 치명타 증폭 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.RealCritDMG(0).toString() + "%", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.bunshin) // 분신 채광량
                TxtOut += MainActivity.v0.ColorTxt( "<small>(" + MainActivity.v0.Str(R.string.miningpower) + ")</small>" , MainActivity.v0.Str( R.string.t_gray))
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput( MainActivity.v0.BunshinPickAxePower()), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__hp) // 체력
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput( MainActivity.SM.BattleMyHpMax()), MainActivity.v0.Str( R.string.t_sky))
            }
            6 -> {
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.Str(R.string.superminercompany), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6_2)
                // The next two rows print allFloorNum and floorLowestNum with an F suffix. Income
                // comes from AllImportPerSec, and play time is formatted by FU.TimeOutput with
                // format 4.
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.allFloorNum.toString() + " F", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6_3)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.floorLowestNum.toString() + " F", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"


                TxtOut += MainActivity.v0.Str( R.string.income) // 초당 생산량
                TxtOut += MainActivity.v0.ColorTxt( "<small>(" + MainActivity.v0.Str(R.string.moneypersec) + ")</small>" , MainActivity.v0.Str( R.string.t_gray))
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput(MainActivity.v0.AllImportPerSec()), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6_4) // 누적채광레벨
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.CumulativePickLv().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6) // 플레이 타임
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.FU.TimeOutput(MainActivity.v0.allPlayTimer, 4), MainActivity.v0.Str( R.string.t_sky))
            }
            7 -> {
                // Refreshes v0.collectNum from ClearLib() before printing it. SubCollectTxt(0)
                // reads the same field for its critical damage bonus, so building this page also
                // updates what that text reports.
                MainActivity.v0.collectNum = MainActivity.v0.ClearLib() // 컬렉션
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.Str(R.string.collection), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"
                TxtOut += MainActivity.v0.Str( R.string.collection)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.collectNum.toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib()
                TxtOut += "<br>"

                // Each collection row prints the cleared count from a ClearLib_* call against the
                // total from the matching AllLib_* call, for example 14 / 30 for equipment.
                TxtOut += MainActivity.v0.Str( R.string.equipment)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Equip().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Equip()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.mineral)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Mineral().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Mineral()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.miner)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Miner().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Miner()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.superrock)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_SuperRock().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_SuperRock()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.customer)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Customer().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Customer()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.skill)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Bunshin().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Skill()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.minecart001)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Minecart().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Minecart()
            }
            8 -> {
                // Pages 8 to 11 share one layout: a title, the best record and the play count. The
                // record is formatted by v0.TreeDropTime on pages 8, 10 and 11, and by
                // v0.DiaDropTime on page 9.
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.logdrop), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.TreeDropTime(MainActivity.v0.practiceBestCombo), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.treePlayNum.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
            9 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.diamonddrop), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.DiaDropTime(MainActivity.v0.bestTimer), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.stonePlayNum.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
            10 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.raildrop), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.TreeDropTime(MainActivity.v0.railBest), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.railPlayed.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
            11 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.sniper), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.TreeDropTime(MainActivity.v0.sniperBest), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.sniperPlayed.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
        }

        return TxtOut
    }

    // This file shows part 3 of 14 of the class Fun_Window, which holds the window helpers
    // for the mission, inventory and collection views.
    // Used here, declared in other parts:
    //   fun BunshinPerSecondTxt(s: String, l: Long): String
    //채굴타
    fun MinecartTxt(): String
    {
        // Returns a two-row minecart summary: the level from myEquipLv[4] converted to Int, then a
        // total row with MA.TrainVelocityCom() and MA.TrainTransportCom(). Those values are
        // fetched on each call, so the text changes only when a caller rebuilds it.
        return MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[4].toInt() + " " + MainActivity.v0.Str(R.string.minecart001) + "<br>" + MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__total), MainActivity.v0.Str(R.string.t_yellow)) + " " + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.movingspeed) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt( MA.TrainVelocityCom().toString(), MainActivity.v0.Str(R.string.t_sky))) + " " + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.transport) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt(MA.TrainTransportCom().toString(), MainActivity.v0.Str(R.string.t_sky)))
    }

    //인벤토리
    fun InventoryOwnedItem(itemOn: Int): Boolean
    {
        // Tells whether inventory slot itemOn holds an item: 0 removeads, 1 main mission 4
        // cleared, 2 main mission 3 cleared, 3 at least one extra showcase slot, 4 autoBattery, 5
        // dailyUltraCard, 6 at least one critical stone. Any other slot returns false.
        // InventoryItemClick tests the same conditions in the same order, so a new slot needs both
        // methods changed together.
        if((itemOn == 0 && MainActivity.v0.removeads) || (itemOn == 1 && MainActivity.v0.mainMissionClear[4]) || (itemOn == 2 && MainActivity.v0.mainMissionClear[3]) || (itemOn == 3 && MainActivity.SMF.ShowcaseAddSlot() > 0) || (itemOn == 4 && MainActivity.v0.autoBattery) ||  (itemOn == 5 && MainActivity.v0.dailyUltraCard) || (itemOn == 6 && MainActivity.v0.criticalStoneNum > 0))
        {
            return true
        }
        else
        {
            return false
        }
    }

    //인벤토리 아이템클릭
    fun InventoryItemClick(itemOn: Int)
    {
        // Opens the explanation popup for an owned slot and plays sound 1. An unowned or unknown
        // slot does nothing and shows no message. Slots 3 and 6 add the owned count, and slot 6
        // also the bonus from CritStoneCritDMG(). Slot 4 adds a rate from BunshinPerSecondTxt with
        // time 10, which prints 50 / 10 = 5 per second.
        if(itemOn == 0 && MainActivity.v0.removeads)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_noadsicon, MainActivity.v0.Str(R.string.iabremoveads), MainActivity.v0.Str(R.string.iabremoveads_txt))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 1 && MainActivity.v0.mainMissionClear[4])
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_openlicenseicon, MainActivity.v0.Str(R.string.storeopenticket), MainActivity.v0.Str(R.string.storeopeningex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 2 && MainActivity.v0.mainMissionClear[3])
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_licenseicon, MainActivity.v0.Str(R.string.forgeticket), MainActivity.v0.Str(R.string.secondorderex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 3 && MainActivity.SMF.ShowcaseAddSlot() > 0)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_showcaseaddicon, MainActivity.v0.Str(R.string.showcase) + "+", MainActivity.v0.Str(R.string.owned) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt(MainActivity.SMF.ShowcaseAddSlot().toString(), MainActivity.v0.Str(R.string.t_sky)) + "<br>" + MainActivity.v0.Str(R.string.showcaseex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 4 && MainActivity.v0.autoBattery)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_fullcharge1icon, MainActivity.v0.Str(R.string.iabautobattery), MainActivity.v0.Str(R.string.iabautobattery_txt) + "<br>(" + BunshinPerSecondTxt(MainActivity.v0.Str(R.string.bunshin), 10L) + ")")
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 5 && MainActivity.v0.dailyUltraCard)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_ultraticketicon, MainActivity.v0.Str(R.string.en__ultracardpass), MainActivity.v0.Str(R.string.ultracardpassex))
            MA.SndPlay(1, 1.0f)
        }
        else if(itemOn == 6 && MainActivity.v0.criticalStoneNum > 0)
        {
            MainActivity.SP.PopUpOpen_Explain(R.drawable.s2_criticalstone, MainActivity.v0.Str(R.string.criticalstone), MainActivity.v0.Str(R.string.owned) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt(MainActivity.v0.criticalStoneNum.toString(), MainActivity.v0.Str(R.string.t_sky)) + "<br>" + MainActivity.v0.Str(R.string.criticaldamage) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt("+" + MainActivity.v0.CritStoneCritDMG() + "%", MainActivity.v0.Str(R.string.t_sky)))
            MA.SndPlay(1, 1.0f)
        }
    }

    //미션&일일미션 보상획득업데이트
    fun ToDoRewardGetUpdate(scene: Int, line: Int, effect: Boolean)
    {
        MainActivity.setV.T_HTxt(VV.menuContent_Txtv[line], MainActivity.v0.ToDoContentTxt(scene, line))
        MainActivity.setV.B_MaxCur(VV.menuContent_Bar[line], MainActivity.v0.ToDoBar_Max(scene, line), MainActivity.v0.ToDoBar_Cur(scene, line))
        if(MainActivity.v0.ToDoBtnVisible(scene, line)) MainActivity.setV.I_BmpV(VV.menuContent_Imgv[line * 2], R.drawable.s2_btn_80_get)
        else MainActivity.setV.Visible(VV.menuContent_Imgv[line * 2], false)
        if(effect) MainActivity.aniV.FadeOutZoomIn(VV.menuContent_Imgv[line * 2 + 1], 500)
    }

    //미션&일일미션 보상획득클릭
    fun ToDoRewardGetClick(line: Int): Boolean
    {
        // Claims the reward of row line on the current mission tab; Scene(3) 0 is the daily list
        // and 1 the main list. Returns true when the tap was handled, including a daily row
        // already claimed today and a main row with nothing left to claim. Returns false after a
        // message when progress is short, or when a held ultra card blocks rows 5 and 7.
        val scene = MainActivity.v0.Scene(3)
        if(MainActivity.v0.ToDoBar_Max(scene, line) == MainActivity.v0.ToDoBar_Cur(scene, line))
        {
            //일일미션
            if(scene == 0)
            {
                //일일초기화아님 & 받기 가능
                if(MainActivity.v0.oneDayMissionTime[line] == 0L)
                {
                    //울트라카드아님
                    if(!((line == 5 || line == 7) && MainActivity.v0.dailyUltraCard))
                    {
                        //--- 보상으로 지급 ---
                        //시간 업데이트
                        MainActivity.v0.oneDayMissionTime[line] = MainActivity.v0.flowTime
                        // Records the claim time and the time left until the next whole-day
                        // boundary of flowTime: one day in milliseconds minus flowTime modulo a
                        // day. For flowTime 90000000 the remainder is 3600000, so the cool time is
                        // 82800000 ms, 23 hours. DailyOreSellClearClick uses the same formula, so
                        // both daily timers end on the same boundary.
                        MainActivity.v0.oneDayMissionCoolTime[line] = 86400000 - MainActivity.v0.flowTime % 86400000                           //초기화 시간
                        //보상: 울트라카드
                        if(Const_Res.dailyToDoRewardNo[line] == -2)
                        {
                            // A reward number of -2 means the ultra card. Setting dailyUltraCard
                            // here makes later claims of rows 5 and 7 fail with insufMax. It also
                            // makes DailyOreSellClearClick refuse its reward while the flag stays
                            // set.
                            MainActivity.v0.dailyUltraCard = true
                            MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(Const_Res.dailyToDoRewardNo[line]), "+" + MainActivity.v0.Str(R.string.en__ultracardpass))
                        }
                        //보상: 크리티컬석
                        else if(line == 6)
                        {
                            //크리티컬석
                            MainActivity.v0.criticalStoneNum = MainActivity.FU.IntMaxLmtAddCom(MainActivity.v0.criticalStoneNum, 1)
                            // Row 6, when its table entry is not -2, pays one critical stone
                            // through FU.IntMaxLmtAddCom instead of using the reward tables. Other
                            // rows roll an amount with FU.RandomCom, using dailyToDoRewardNum and
                            // dailyToDoRewardRange + 1, and pay it through MA.MatTrade.
                            MainActivity.SP.PopUpOpen(R.drawable.s2_criticalstone, "+" + MainActivity.v0.Str(R.string.criticalstone))
                        }
                        //보상: 일반보석
                        else
                        {
                            //보상 계산
                            val TrandeNum = MainActivity.FU.RandomCom(Const_Res.dailyToDoRewardNum[line], Const_Res.dailyToDoRewardRange[line] + 1)
                            //보상 적용
                            MA.MatTrade(Const_Res.dailyToDoRewardNo[line], TrandeNum, true)
                            //지급 팝업
                            MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(Const_Res.dailyToDoRewardNo[line]), "+" + MainActivity.FU.MatOutput(Const_Res.dailyToDoRewardNo[line], TrandeNum, true))
                        }
                        ToDoRewardGetUpdate(scene, line, true)
                        if(MainActivity.v0.oneDayMissionTime[5] == 0L)
                        {
                            MainActivity.v0.ToDoDailyScoreAdd(5)
                            ToDoRewardGetUpdate(scene, 5, false)
                        }
                        //알람업데이트
                        MainActivity.setV.T_HTxtV(VV.menuFix_Txtv[0], MainActivity.v0.Str(R.string.mission01) + if(MainActivity.v0.ToDoAlarmOn_Daily()) MainActivity.v0.AlarmSymbol() else "")
                        return true
                    }
                    else
                    {
                        // Reached for rows 5 and 7 while dailyUltraCard is set. Nothing is paid or
                        // recorded, and the method returns false.
                        MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.insufMax), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
                        return false
                    }

                }
            }
            //미션
            else if(scene == 1)
            {
                //아직 수령하지 않은 경우 (보상이 있는 미션만)
                if(line in 0..6 && !MainActivity.v0.mainMissionClear[line])
                {
                    //보상 적용 & 팝업
                    when(line)
                    {
                        0 ->
                        {
                            // Mission 0 repeats. It pays standardMoney * RewardMoneyPercent() /
                            // 100 and then raises standardMoney tenfold for the next claim. Only a
                            // claim made with standardMoney at 10^18 or more marks the mission
                            // cleared. With standardMoney 1000 and a percent of 150, it pays 1500
                            // and the next claim starts from 10000.
                            val gold = (MainActivity.v0.standardMoney * MainActivity.v0.RewardMoneyPercent()) / 100
                            MA.MoneyTrade(gold)
                            MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(0), "+" + MainActivity.FU.MatOutput(0, gold, true))
                            if(MainActivity.v0.standardMoney < 1000000000000000000L) MainActivity.v0.standardMoney *= 10
                            else MainActivity.v0.mainMissionClear[line] = true
                        }
                        // Mission 1 pays a fixed 50 money once and is cleared in the same step.
                        1 -> { MA.MoneyTrade(50); MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(0), "+" + MainActivity.FU.MatOutput(0, 50, true)) ; MainActivity.v0.mainMissionClear[line] = true }
                        2 ->
                        {
                            // Mission 2 pays one superite per claim and raises standardB by 20
                            // below 100, 30 below 400, 40 below 800 and 50 below 1000, clamping at
                            // 1000. Only a claim made with standardB already at 1000 clears it. So
                            // 90 becomes 110, 390 becomes 420 and 980 becomes 1000.
                            MA.SuperiteTrade(1); MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(-1), "+" + MainActivity.FU.MatOutput(-1, 1, true))
                            if(MainActivity.v0.standardB < 100) MainActivity.v0.standardB += 20
                            else if(MainActivity.v0.standardB < 400) MainActivity.v0.standardB += 30
                            else if(MainActivity.v0.standardB < 800) MainActivity.v0.standardB += 40
                            else if(MainActivity.v0.standardB < 1000) { MainActivity.v0.standardB += 50; if(MainActivity.v0.standardB > 1000) MainActivity.v0.standardB = 1000}
                            else MainActivity.v0.mainMissionClear[line] = true
                        }
                        // Missions 3 to 6 pay once and set their clear flag: the forge ticket, the
                        // store opening ticket, one train of kind 1 through MA.TrainTrade(1, 1),
                        // and clerk 0.
                        3 -> { MainActivity.v0.mainMissionClear[line] = true; MainActivity.SP.PopUpOpen(R.drawable.s2_licenseicon, "+" + MainActivity.v0.Str(R.string.forgeticket)) }
                        4 -> { MainActivity.v0.mainMissionClear[line] = true; MainActivity.SP.PopUpOpen(R.drawable.s2_openlicenseicon, "+" + MainActivity.v0.Str(R.string.storeopenticket)) }
                        5 -> { MainActivity.v0.mainMissionClear[line] = true; MA.TrainTrade(1, 1); MainActivity.SP.PopUpOpen(Const_Res.trainIcon[1], "+" + MainActivity.v0.Str(Const_Res.trainName[1])) }
                        // Clerk 0 moves from -1 to level 0. A clerk already at 0 or above keeps
                        // its level, so this reward does not lower progress.
                        6 -> { MainActivity.v0.mainMissionClear[line] = true; if(MainActivity.v0.clerkLevel[0] == -1) MainActivity.v0.clerkLevel[0] = 0; MainActivity.SP.PopUpOpen(R.drawable.s2_clerkicon00, "+" + MainActivity.v0.Str(R.string.clerk) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.Str(Const_Res.officeClerkName[0])) }
                    }
                    // Every main claim redraws the row and calls FG.AchievementSubmit with
                    // ac_FirstMissionClear, not only the first claim.
                    ToDoRewardGetUpdate(scene, line, true)
                    FG.AchievementSubmit(Const_Main.ac_FirstMissionClear)
                    //골드 미션 1 수령 시 골드 미션 0 줄도 갱신
                    if(line == 1) ToDoRewardGetUpdate(scene, 0, true)
                }
                //알람업데이트
                MainActivity.setV.T_HTxtV(VV.menuFix_Txtv[1], MainActivity.v0.Str(R.string.mission02) + if(MainActivity.v0.ToDoAlarmOn_Main()) MainActivity.v0.AlarmSymbol() else "")
                return true
            }
            // Reached when a daily row was already claimed today, or when the scene is neither 0
            // nor 1. Nothing changes and the tap still counts as handled.
            return true
        }
        else
        {
            // Progress short of the maximum shows the notyet message and returns false without
            // touching state.
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
            return false
        }
    }

    /**
     * Returns the extra summary row for a collection category. Index 0 prints collectNum as a
     * critical damage bonus of that many percent. Indices 4 and 5 print summed levels against 10
     * per entry, so 12 super rocks give a cap of 120. Index 6 prints stars against 5 per miner.
     * Other indices return an empty string. collectNum is only read here; StatsContentTxt(7)
     * refreshes it.
     */
    fun SubCollectTxt(index: Int): String
    {
        when(index)
        {
            0 -> return MainActivity.v0.Str(R.string.criticaldamage) + MainActivity.v0.Str(R.string.colon) + MainActivity.v0.ColorTxt("+" + MainActivity.v0.collectNum + "%", MainActivity.v0.Str(R.string.t_sky))
            4 -> return MainActivity.v0.Str(R.string.en__lvdot) + " " + MainActivity.v0.SuperRockHuntLvTotal() + " / " + (10 * MainActivity.v0.AllLib_SuperRock())
            5 -> return MainActivity.v0.Str(R.string.en__lvdot) + " " + MainActivity.v0.CustomerTradeLvTotal() + " / " + (10 * MainActivity.v0.AllLib_Customer())
            6 -> return MainActivity.v0.StarSymbol() + " " + MainActivity.v0.CollectionStarTotal() + " / " + (5 * MainActivity.v0.AllLib_Miner())
            else -> return ""
        }

    }

    // 각종 아이템 팝업창 세부 설명글 설정
    fun LibItemExplainTxt(kind: Int, txtIdx: Int): String {
        // Builds the popup text for item txtIdx of collection kind kind. Kinds 10 to 15 return a
        // complete text of their own. The others end with a shared header 'No. n name' from
        // nameOfKind, followed by daterng, the detail row built by each branch. daterng stays
        // empty for kinds without a branch and for equipment entry 0.
        var daterng = "" // 항목별 추가 설명
        if (kind==1) {
            // A bunshin entry covers ten levels, 10 * txtIdx + 1 to 10 * txtIdx + 10, so entry 2
            // reads Lv.21 ~ Lv.30.
            daterng = "<br>"+v0.Str(R.string.bunshin) + v0.Str(R.string.colon) +
                    (v0.ColorTxt(v0.Str(R.string.en__lvdot) + (10*txtIdx+1) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (10*txtIdx+10),v0.Str(R.string.t_sky)))}

        else if (kind==2 && txtIdx>0) {
            // Equipment entry t (t at least 1) covers levels 5t - 4 to 5t, the inverse of the tier
            // (level + 4) / 5 used in StatsContentTxt, so entry 3 reads Lv.11 ~ Lv.15. Entry 0
            // matches only level 0 and gets no range.
            daterng = "<br>"+v0.Str(R.string.pickaxe) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==3) {
            // Shows the hardness from mineralHardness[txtIdx] as min-max, or as one number when
            // both are equal. The if after + is parsed as the right operand of that +, so the dash
            // part is appended after the first value.
            daterng ="<br>"+v0.Str(R.string.hardness)+v0.Str(R.string.colon) +
                    v0.ColorTxt(FU.FloatOutput(Const_Item.mineralHardness[txtIdx][0]) +
                            if (Const_Item.mineralHardness[txtIdx][0]
                                != Const_Item.mineralHardness[txtIdx][1]) "-"
                                    + FU.FloatOutput(Const_Item.mineralHardness[txtIdx][1]) else "",
                        v0.Str(R.string.t_sky))}

        else if (kind==4) {
            // Super rock hunt level hl drives three parts. The kill target 20 * (hl + 1) is shown
            // while hl is below 10. A level tag appears, with (max) at 10 or more. The hit chance
            // is hl + 5 percent. Level 3 with 70 kills reads 70 / 80, Lv.3 and 8%; level 0 shows
            // no level tag.
            val hl = v0.SuperRockHuntLevel(txtIdx) // 사냥 레벨
            daterng = ("<br>"+v0.Str(R.string.destroyed_colon) +
                        v0.ColorTxt(v0.monsterHunted[txtIdx].toString(),
                        v0.Str(R.string.t_sky)) + if (hl<10) {
                        v0.ColorTxt(" / "+20*(hl+1),v0.Str(R.string.t_gray))} else {""}) +
                        (if (hl>0) " "+v0.SquareBrackets(v0.ColorTxt(v0.Str(R.string.en__lvdot) +
                                hl,v0.Str(R.string.t_sky)) + (if (hl>=10) (" "+v0.ColorTxt(
                                "("+v0.Str(R.string.en__max)+")",
                                v0.Str(R.string.t_gray))) else ""))
                        else "") +
                    "<br>"+v0.Str(R.string.my_Info_Line9) + v0.ColorTxt(
                        v0.monsterVisited[txtIdx].toString(),v0.Str(R.string.t_sky)) +
                    "<br>"+v0.Str(R.string.weaknesshitchance)+v0.Str(R.string.colon) +
                    v0.ColorTxt("${hl+5}%",v0.Str(R.string.t_sky))
            // 몬스터 상세 설명
        }

        else if (kind==5) {
            // Customers follow the same pattern. The trade target is 40 * (cl + 1) below level 10,
            // and the bonus is cl diamond coins, or none at level 0. Level 2 reads / 120 and a
            // bonus of 2 coins.
            val cl = v0.CustomerTradeLevel(txtIdx) // 손님 거래 레벨
            daterng ="<br>"+v0.Str(R.string.traded)+v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.customerTraded[txtIdx].toString(),
                        v0.Str(R.string.t_sky))+
                    (if (cl<10) {v0.ColorTxt(" / "+40*(cl+1),v0.Str(R.string.t_gray))} else {""}) +
                    (if (cl>0) " "+v0.SquareBrackets(
                        v0.ColorTxt(v0.Str(R.string.en__lvdot) + cl,
                            v0.Str(R.string.t_sky)) +
                                (if (cl>=10) " "+v0.ColorTxt(
                                    "("+v0.Str(R.string.en__max)+")",
                                    v0.Str(R.string.t_gray)) else ""))
                    else "") +
                    "<br>"+v0.Str(R.string.visited)+v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.customerVisited[txtIdx].toString(),
                        v0.Str(R.string.t_sky)) +
                    "<br>"+v0.Str(R.string.bonus)+v0.Str(R.string.colon) +
                    (v0.ColorTxt((if (cl>0) FU.ItemOutput(v0.Str(R.string.diacoin), cl)
                    else v0.Str(R.string.none)), v0.Str(R.string.t_sky)))
            // 거래 보너스

        }

        else if (kind==6 && txtIdx>0) {
            // Necklace, ring and helmet entries reuse the pickaxe's five-level ranges, so necklace
            // entry 1 reads Lv.1 ~ Lv.5.
            daterng = "<br>"+v0.Str(R.string.necklace) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==7 && txtIdx>0) {
            daterng = "<br>"+v0.Str(R.string.ring) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==8 && txtIdx>0) {
            daterng = "<br>"+v0.Str(R.string.helmet) + v0.Str(R.string.colon) +
                    v0.ColorTxt(v0.Str(R.string.en__lvdot) + (5*txtIdx-4) + " ~ "
                            + v0.Str(R.string.en__lvdot) + (5*txtIdx), v0.Str(R.string.t_sky))}

        else if (kind==9) {
            // Gem entries list hardness in the same min-max form and the count held in gemMuseum.
            // The source mine comes from mapping gemMineNo[txtIdx] into itemNameTxt_Mine.
            daterng = "<br>"+
                v0.SquareBrackets(v0.Str(R.string.hardness)+v0.Str(R.string.colon) +
                        v0.ColorTxt(FU.FloatOutput(Const_Item.gemHardness[txtIdx][0]) +
                                if (Const_Item.gemHardness[txtIdx][0]
                                    != Const_Item.gemHardness[txtIdx][1]) "-"
                                        + FU.FloatOutput(Const_Item.gemHardness[txtIdx][1]) else "",
                    v0.Str(R.string.t_sky)))+" "+
                v0.SquareBrackets(v0.Str(R.string.owned)+v0.Str(R.string.colon) +
                        v0.ColorTxt(v0.gemMuseum[txtIdx].toString(),
                            v0.Str(R.string.t_sky)))+
                "<br>"+
                v0.SquareBrackets(v0.Str(R.string.mine)+v0.Str(R.string.colon) +
                        v0.ColorTxt(v0.Str(Const_Res.itemNameTxt_Mine[Const_Item.gemMineNo[txtIdx]]),
                            v0.Str(R.string.t_sky)))
        }

        else if (kind in 10..<14) {
            // Kinds 10 to 13 print the same miner text for txtIdx; which kind in that range is
            // passed changes nothing. The critical rate row multiplies initMinerCritRate by
            // MinerStarLimitNum, so a base of 2 with a factor of 3 reads +6%.
            return (v0.Str(R.string.en__nodot) + (txtIdx+1) + " " + v0.ColorTxt(
                v0.Str(Const_Miner.minerName[txtIdx]), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.SquareBrackets(v0.ColorTxt(v0.Str(Const_Miner.minerTypeName
                    [Const_Miner.initMinerType[txtIdx]]), v0.Str(R.string.t_sky)))+" "+
                    v0.SquareBrackets(v0.Str(R.string.owned)+v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.MinerStarNum(txtIdx).toString(),
                                v0.Str(R.string.t_sky)))+"<br>"+
                    v0.SquareBrackets(v0.Str(R.string.criticalrate)+v0.Str(R.string.colon) +
                            v0.ColorTxt("+"+Const_Miner.initMinerCritRate[txtIdx]
                                    * v0.MinerStarLimitNum(txtIdx) + "%",
                                v0.Str(R.string.t_sky)))) // 일꾼 상세 설명

        }

        else if (kind==14) {
            // Train entries are numbered from txtIdx itself, not txtIdx + 1. Speed and transport
            // are the base values from initTrainV and initTrainStamina.
            return (v0.Str(R.string.en__nodot) + (txtIdx) + " " + v0.ColorTxt(
                v0.Str(Const_Res.trainName[txtIdx]), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.SquareBrackets(v0.Str(R.string.owned)+v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.trainNum[txtIdx].toString(),
                                v0.Str(R.string.t_sky)))+"<br>"+
                    v0.SquareBrackets(v0.Str(R.string.movingspeed)+v0.Str(R.string.colon) +
                            v0.ColorTxt(Const_Res.initTrainV[txtIdx].toString(),
                                v0.Str(R.string.t_sky)))+" "+
                            v0.SquareBrackets(v0.Str(R.string.transport)+v0.Str(R.string.colon) +
                                    v0.ColorTxt(Const_Res.initTrainStamina[txtIdx].toString(),
                                        v0.Str(R.string.t_sky)))) // 광석 열차 상세 설명

        }


        else if (kind==15) {
            // Log skin entries show the skin name and the skin label only.
            return (v0.Str(R.string.en__nodot) + (txtIdx+1) + " " + v0.ColorTxt(
                v0.Str(Const_Item.logSkinName[txtIdx]), v0.Str(R.string.t_yellow)) + "<br>" +
                    v0.Str(R.string.skin)) // 원목 구조물 상세 설명

        }
        // Example of the offset: mineral txtIdx 4 is labelled No.5, while customer txtIdx 4 is
        // labelled No.4.
        val kindOfName: Int = if (kind!=5) 1 else 0 // 손님 항목만 0번부터 번호 표시
        return (v0.Str(R.string.en__nodot)+(txtIdx+kindOfName)+" "
                +v0.ColorTxt(v0.Str(nameOfKind[kind][txtIdx]),v0.Str(R.string.t_yellow)) +daterng)
    }



    // 스킬 메뉴의 각 스킬 버튼 클릭 설정
    fun SkillItemClick(IIm: Int): Boolean {
        // Handles a tap on skill IIm and returns the value of the when, which is false only when a
        // purchase fails or is not allowed yet. On tab 0 an unlocked skill closes the menu and,
        // for skills 1 and 2, fires it through MA. A locked skill can be bought only while skill
        // IIm - 1 is unlocked, which forces purchases in order. Tab 1 maps IIm - 2 to a menu page
        // or a mini panel.
        val exc: Boolean = when (v0.Scene(3)) {
            0 -> {if (v0.SuperSkillUnlock(IIm)) { // 이미 해금된 스킬 사용
                        SW.MenuClose()
                        if (IIm==1) {MA.FireBunshin(); true}
                        else if (IIm==2) {MA.DiamondDrop(); true}
                        else {true}
                    } // 이전 스킬이 해금되어 있으면 새 스킬 구매
                    else if (v0.SuperSkillUnlock(IIm-1)) {
                        // Buying deducts skill_InitPrice[IIm] and puts the skill in the first
                        // empty slot, where 0 means empty. It then starts that slot's button
                        // animation with superSkillBtnAni frames at 200 ms and clears its label.
                        // With both slots filled, the skill is still bought but not placed. The
                        // skill page is rebuilt either way.
                        if (v0.myMoney>=Const_Res.skill_InitPrice[IIm]) {

                            MA.MoneyTrade(-Const_Res.skill_InitPrice[IIm])

                            SP.PopUpOpen(Const_Res.superSkillIconImg[IIm],
                                v0.Str(Const_Res.superSkillNameTxt[IIm]))

                            if (v0.skillSlot[0]==0) {
                                v0.skillSlot[0]=IIm
                                aniV.AniInitStartV(VV.topUi_Imgv[3],
                                    Const_Res.superSkillBtnAni[v0.skillSlot[0]], 0,
                                    Const_Res.superSkillBtnAni[v0.skillSlot[0]].size, 200, 0)
                                setV.T_HTxt(VV.topUi_Txtv[3], "")
                            } // 첫 번째 스킬 슬롯에 장착
                            else if (v0.skillSlot[1]==0) {
                                v0.skillSlot[1]=IIm
                                aniV.AniInitStartV(VV.topUi_Imgv[4],
                                    Const_Res.superSkillBtnAni[v0.skillSlot[1]], 0,
                                    Const_Res.superSkillBtnAni[v0.skillSlot[1]].size, 200, 0)
                                setV.T_HTxt(VV.topUi_Txtv[4], "")
                            } // 두 번째 스킬 슬롯에 장착

                            SW.SceneSet_Game_Menu_Content_Skill()

                            true
                        } // 새로운 스킬 구매 가능 여부 체크
                        else {
                            // Too little money: the shortage message for material 0 is shown and
                            // nothing is deducted.
                            FS.MessageSet(FU.InsufMatOutput(0, true),
                                FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                            false
                        }
                    }
                    else {
                        // The previous skill is still locked, so this one cannot be bought yet and
                        // nothing changes.
                        FS.MessageSet(v0.Str(R.string.notyet),
                            FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                        false
                    }
            }
            // IIm 1 opens menu page 25 at sub 9. IIm 2, 3 and 4 close the menu and open mini
            // panels 4, 6 and 9. Other values do nothing and return true.
            1 -> {when (IIm-2) {

                        -1 -> {
                            SW.MenuChange(25,9,true)
                            true
                        }

                        0 -> {
                            SW.MenuClose()
                            SM.MiniOpen(4, 0)
                            true
                        }

                        1 -> {
                            SW.MenuClose()
                            SM.MiniOpen(6, 0)
                            true
                        }

                        2 -> {
                            SW.MenuClose()
                            SM.MiniOpen(9, 0)
                            true
                        }

                        else -> true
                    }
            }

            else -> {true}
        }
        return exc
    }

        //상점 항목 선택 시
        fun ShopItemClick(pos:Int):Boolean
        {
            // Routes a shop tap by tab Scene(3). Tab 0 calls FG.RewardedAdShow(pos), unless slot 4
            // is requested while autoBunshinTime is above 7500 (the limit LogShopBtnClick also
            // uses) or slot 5 while minecart 0 is at level 0. Tab 1 calls FG.IabFlow(pos). Tab 2
            // sells ten units of row pos through ShopOreSell and returns false whatever the sale
            // result. Other tabs return true.
            when(MainActivity.V0.Scene(3)) {
                0 -> {
                    if (pos == 4 && MainActivity.V0.autoBunshinTime > 7500) {
                        MainActivity.FS.MessageSet(
                            MainActivity.V0.Str(R.string.autoadehalf), MainActivity.FU.RgbHex(
                                MainActivity.V0.Str(R.string.t_pink)
                            ), 230f
                        )
                        return true
                    } else if (pos == 5 && (MainActivity.V0.minecart[0] as Miner).level == 0) {
                        MainActivity.FS.MessageSet(
                            MainActivity.FU.InsufOutput(
                                MainActivity.V0.Str(
                                    Const_Res.trainName[1]
                                )
                            ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                        )
                        return true
                    }
                    MainActivity.FG.RewardedAdShow(pos)
                    return true
                }
                1 -> {
                    MainActivity.FG.IabFlow(pos)
                    return true
                }
                2->{
                    ShopOreSell(pos, 10)
                    return false
                }
                else->return true
            }
        }

        //광석 판매 함수
        fun ShopOreSell(pos:Int, amount:Long):Boolean
        {
            // Sells amount units of shop row pos for money. Rows below oreShopOreNo.size are ores
            // and the rest are fragments, indexed by pos minus that size; with 6 ore rows, pos 7
            // sells fragment row 1. Returns true only after a shortage message and false after a
            // sale.
            if(pos<Const_Res.oreShopOreNo.size) {
                val matNum = Const_Res.oreShopOreNo[pos]
                if (MainActivity.V0.gemNum[matNum]!! < amount) {
                    MainActivity.FS.MessageSet(
                        MainActivity.V0.Str(
                            R.string.insufitem,
                            MainActivity.V0.ColorTxt(
                                MainActivity.V0.Str(R.string.ore), MainActivity.V0.Str(
                                    R.string.t_sky
                                )
                            )
                        ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                    )
                    return true
                }
                // Removes the ore with the smelted flag false and pays orePrice[matNum] * amount,
                // so ten ore priced 30 pay 300. The money label at the top is then rebuilt from
                // myMoney, followed by the row text.
                MA.MatTrade(matNum, -amount, false)
                MA.MoneyTrade(Const_Main.orePrice[matNum] * amount)
                MA.SndPlay(0, 1f)
                //상단에 보유 중인 자산 표시
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuFix_Txtv[3] as TextView, MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.owned) + MainActivity.V0.Str(
                            R.string.colon
                        ), MainActivity.V0.Str(R.string.t_gray)
                    ) + MainActivity.V0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            0,
                            MainActivity.V0.myMoney,
                            true
                        ), MainActivity.V0.Str(R.string.t_yellow)
                    )
                )
                //교환한 상품 텍스트 업데이트
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuContent_Txtv[pos] as TextView,
                    OreShopTxt(pos)
                )
                //교환 가능 여부에 따라 비활성화 처리
                if (!ViewGetting.Visible(viewRefs.menuContent_Bar[pos * 2]))
                    // Bar pos * 2 belongs to this row and is animated only while not visible, so
                    // repeated sales do not restart the animation.
                    MainActivity.AniV.FadeOutZoomIn(
                        viewRefs.menuContent_Bar[pos * 2] as View,
                        500
                    )

                //일일 상점 교환
                //일일 상점 보상을 아직 받지 않았다면
                if (MainActivity.V0.dailyOreSellTime == 0L) {
                    // Daily points accrue only before the day's reward is taken (dailyOreSellTime
                    // 0) and while below 1000. Each ore unit adds one point, and the sum is passed
                    // with 1000 to FU.Less. The progress bar uses 1000 as its maximum. Once the
                    // stored total reaches 1000, the reward icon menuFix_Imgv[3] is animated in.
                    if (MainActivity.V0.dailyOreSell < 1000L) {
                        MainActivity.V0.dailyOreSell = MainActivity.FU.Less(
                            MainActivity.V0.dailyOreSell + amount,
                            1000
                        )
                        //일일 상점 상태 텍스트
                        MainActivity.SetV.T_HTxt(
                            viewRefs.menuFix_Txtv[4] as TextView,
                            DailyOreShopTxt()
                        )
                        //수PB 설정
                        MainActivity.SetV.B_Cur(
                            viewRefs.menuFix_Bar[0], 1000,
                            MainActivity.V0.dailyOreSell
                        )
                        //일일 보상 아이콘 활성화 처리
                        if (MainActivity.V0.dailyOreSell >= 1000L)
                            MainActivity.AniV.FadeInZoomIn(
                                viewRefs.menuFix_Imgv[3] as View,
                                250
                            )
                    }
                }
            }
            else {
                // Fragments follow the same flow with FragTrade and fragPrice, but each unit adds
                // fragPoint[fragNum] daily points, so ten fragments worth 3 points each add 30.
                val fragNum = Const_Res.oreShopFragNo[pos-Const_Res.oreShopOreNo.size]
                if (MainActivity.V0.fragmentNum[fragNum]!! < amount) {
                    MainActivity.FS.MessageSet(
                        MainActivity.V0.Str(
                            R.string.insufitem,
                            MainActivity.V0.ColorTxt(
                                MainActivity.V0.Str(R.string.fragment), MainActivity.V0.Str(
                                    R.string.t_sky
                                )
                            )
                        ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f
                    )
                    return true
                }
                MA.FragTrade(fragNum, -amount)
                MA.MoneyTrade(Const_Main.fragPrice[fragNum] * amount)
                MA.SndPlay(0, 1f)
                //상단에 보유 중인 자산 표시
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuFix_Txtv[3] as TextView, MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.owned) + MainActivity.V0.Str(
                            R.string.colon
                        ), MainActivity.V0.Str(R.string.t_gray)
                    ) + MainActivity.V0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            0,
                            MainActivity.V0.myMoney,
                            true
                        ), MainActivity.V0.Str(R.string.t_yellow)
                    )
                )
                //교환한 상품 텍스트 업데이트
                MainActivity.SetV.T_HTxt(
                    viewRefs.menuContent_Txtv[pos] as TextView, OreShopTxt_Frag(pos-Const_Res.oreShopOreNo.size)
                )
                //교환 가능 여부에 따라 비활성화 처리
                if (!ViewGetting.Visible(viewRefs.menuContent_Bar[pos * 2]))
                    MainActivity.AniV.FadeOutZoomIn(
                        viewRefs.menuContent_Bar[pos * 2] as View,
                        500
                    )

                //일일 상점 교환
                //일일 상점 보상을 아직 받지 않았다면
                if (MainActivity.V0.dailyOreSellTime == 0L) {
                    if (MainActivity.V0.dailyOreSell < 1000L) {
                        MainActivity.V0.dailyOreSell = MainActivity.FU.Less(
                            MainActivity.V0.dailyOreSell +(amount * Const_Main.fragPoint[fragNum]),
                            1000
                        )
                        //일일 상점 상태 텍스트
                        MainActivity.SetV.T_HTxt(
                            viewRefs.menuFix_Txtv[4] as TextView,
                            DailyOreShopTxt()
                        )
                        //수PB 설정
                        MainActivity.SetV.B_Cur(
                            viewRefs.menuFix_Bar[0], 1000,
                            MainActivity.V0.dailyOreSell
                        )
                        //일일 보상 아이콘 활성화 처리
                        if (MainActivity.V0.dailyOreSell >= 1000L)
                            MainActivity.AniV.FadeInZoomIn(
                                viewRefs.menuFix_Imgv[3] as View,
                                250
                            )
                    }

                }
            }
            return false
        }

        //보급팩 내용 텍스트 출력
        fun SupplyPackContentsTxt():String
        {
            // Lists the supply pack contents from sp_SuperiteNum, sp_CoalNum and sp_WoodNum as
            // material texts after the contents label.
            val contents = MainActivity.V0.Str(R.string.contents) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.FU.MatOutput(-1, sp_SuperiteNum, true) + MainActivity.V0.Str(R.string.comma)+
                    MainActivity.FU.MatOutput(1, sp_CoalNum, true) + MainActivity.V0.Str(R.string.comma)+
                    MainActivity.FU.MatOutput(14, sp_WoodNum, true)
            return contents
        }

        //분신 채굴 시간 텍스트 출력
        fun BunshinPerSecondTxt(BP_name:String, thisTime:Long):String
        {
            // Turns a per-action time into a rate of 50 / thisTime per second and prints it
            // without decimals when whole: 10 gives 5 and 20 gives 2.5. The % 1 test on a Float
            // detects whole values. A thisTime of 0 gives Infinity, which is printed as is.
            val perSec = 50f/thisTime
            return BP_name + "/" + MainActivity.V0.Str(R.string.second) + MainActivity.V0.Str(R.string.colon) +
                    if( perSec % 1 == 0f ) perSec.toInt() else perSec
        }

        //광석 상점 교환 보상 표시
        fun OreShopPointTxt(amount:Long):String
        {
            // Wraps the point value from FU.PointOutput in brackets inside <small>, with a leading
            // space so it can follow a price directly.
            return " <small>" +
                    MainActivity.V0.SquareBrackets(
                        MainActivity.FU.PointOutput(amount)
                    ) + "</small>"
        }

        //광석 상점 아이템 정보 텍스트 출력
        fun OreShopTxt(mode:Int):String
        {
            // Text for ore row mode. It shows the money for selling ten units in yellow with a
            // 10-point tag, then the cost of ten ore (sky when MatEnough holds, pink otherwise),
            // then the amount held in gray. The ten here must match the amount ShopItemClick sends
            // to ShopOreSell, or the price shown differs from what is paid.
            var txt:String
            txt = MainActivity.V0.ColorTxt(
                MainActivity.FU.MatOutput(0, Const_Main.orePrice[Const_Res.oreShopOreNo[mode]] * 10, true),
                MainActivity.V0.Str(R.string.t_yellow))+ OreShopPointTxt(10)+MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.Str(R.string.cost) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                            MainActivity.FU.MatOutput(
                                Const_Res.oreShopOreNo[mode], 10, false
                            ),
                            MainActivity.V0.Str(
                                if(MainActivity.FU.MatEnough(Const_Res.oreShopOreNo[mode], 10, false))
                                    R.string.t_sky
                                else
                                    R.string.t_pink
                            )
                    )+MainActivity.V0.TranSymbol()+"<br>"+
            MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.owned)+MainActivity.V0.Str(R.string.colon) +
                    MainActivity.FU.MatOutput(
                            Const_Res.oreShopOreNo[mode],
                        MainActivity.V0.gemNum[Const_Res.oreShopOreNo[mode]]!!.toLong(), false
                    ),
                    MainActivity.V0.Str(R.string.t_gray)
            )+MainActivity.V0.TranSymbol()
            return txt
        }

        //광석 상점 아이템 레벨 부족 정보 텍스트 출력
        fun OreShopTxt_LevelLow(mode:Int):String
        {
            // Variant for a row still locked by pickaxe level. The cost is shown in sky regardless
            // of stock, and the required pickaxe level is read from oreSellPickLv[mode + 2], two
            // positions after the row index.
            return MainActivity.V0.ColorTxt(
                MainActivity.FU.MatOutput(0, Const_Main.orePrice[Const_Res.oreShopOreNo[mode]] * 10, true),
                MainActivity.V0.Str(R.string.t_yellow))+ OreShopPointTxt(10)+MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.Str(R.string.cost) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            Const_Res.oreShopOreNo[mode], 10, false
                        ),
                        MainActivity.V0.Str(R.string.t_sky)
                    )+MainActivity.V0.TranSymbol()+"<br>"+
                    MainActivity.V0.Str(R.string.req_colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.en__lvdot)+
                            Const_Main.oreSellPickLv[mode+2] + " " +
                            MainActivity.V0.Str(R.string.pickaxe),
                        MainActivity.V0.Str(
                            R.string.t_pink
                        )
                    )
        }

        //조각 상점 아이템 정보 텍스트 출력
        fun OreShopTxt_Frag(mode:Int):String
        {
            // Fragment rows price ten units with fragPrice and show a point tag of fragPoint * 10,
            // matching the points ShopOreSell adds for a ten-unit sale.
            var txt:String
            txt = MainActivity.V0.ColorTxt(
                MainActivity.FU.MatOutput(0, Const_Main.fragPrice[Const_Res.oreShopFragNo[mode]] * 10, true),
                MainActivity.V0.Str(R.string.t_yellow))+ OreShopPointTxt(
                    Const_Main.fragPoint[Const_Res.oreShopFragNo[mode]]*10L)+MainActivity.V0.TranSymbol()+"<br>" +
                    MainActivity.V0.Str(R.string.cost) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.FU.FragOutput(
                            Const_Res.oreShopFragNo[mode], 10),
                            MainActivity.V0.Str(
                                if(MainActivity.FU.FragEnough(Const_Res.oreShopFragNo[mode], 10))
                                    R.string.t_sky
                                else
                                    R.string.t_pink
                            )
                    )+MainActivity.V0.TranSymbol()+"<br>"+
                    MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.owned)+MainActivity.V0.Str(R.string.colon) +
                    MainActivity.FU.FragOutput(Const_Res.oreShopFragNo[mode],
                        MainActivity.V0.fragmentNum[Const_Res.oreShopFragNo[mode]]!!.toLong()
                    ),
                    MainActivity.V0.Str(R.string.t_gray)
            )+MainActivity.V0.TranSymbol()
            return txt
        }

        //일일 상점 버튼 텍스트 표시
        fun DailyOreShopTxt():String
        {
            // Before the daily reward is taken, shows the goal, the ultra card reward and progress
            // out of 1000. Afterwards, shows the clear label and the time left: dailyOreSellTime +
            // dailyOreSellCoolTime - flowTime, plus 1000 ms, so 500 ms remaining is passed to
            // FU.TimeOutput as 1500.
            var txt:String
            if(MainActivity.V0.dailyOreSellTime==0L)
            {
                txt= MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.onedaystore, 1000L), MainActivity.V0
                        .Str(R.string.t_yellow)
                    )+"<br>" +
                    MainActivity.V0.Str(R.string.reward) + MainActivity.V0.Str(R.string.colon) +
                    MainActivity.V0.ColorTxt(
                        MainActivity.V0.Str(R.string.en__ultracardpass),
                        MainActivity.V0.Str(R.string.t_sky)
                    )+MainActivity.V0.TranSymbol()+"<br>"+
                    MainActivity.V0.SquareBrackets(
                        MainActivity.V0.ColorTxt(
                        MainActivity.FU.Less(MainActivity.V0.dailyOreSell, 1000).toString() + " / " +
                                MainActivity.FU.PointOutput(1000), MainActivity.V0.Str(R.string.t_gray)
                    ))+"<br>"+
                            MainActivity.V0.SquareBrackets(
                                MainActivity.V0.ColorTxt(
                                    MainActivity.V0.Str(R.string.dailyitem),
                                    MainActivity.V0.Str(R.string.t_gray)
                            ))
            }
            else
            {
                txt = MainActivity.V0.ColorTxt(
                    MainActivity.V0.Str(R.string.onedaystore, 1000L), MainActivity.V0.Str(R.string.t_yellow)
                )+"<br>"+
                        MainActivity.V0.ColorTxt(
                            MainActivity.V0.Str(R.string.en__clear), MainActivity.V0.Str(R.string.t_green)
                )+"<br>"+
                        MainActivity.V0.ColorTxt(
                        MainActivity.FU.TimeOutput(
                            MainActivity.V0.dailyOreSellTime + MainActivity.V0.dailyOreSellCoolTime
                                    - MainActivity.V0.flowTime + 1000 ,3),
                            MainActivity.V0.Str(R.string.t_pink)
                        )
            }
            return txt
        }

        //일일 상점 확인 및 초기화 함수
        fun DailyOreSellClearClick():Boolean
        {
            if (MainActivity.V0.dailyOreSellTime == 0L) {
                if (MainActivity.V0.dailyOreSell >= 1000L) {
                    if (MainActivity.V0.dailyUltraCard) {
                        // The reward is dailyUltraCard itself, so a card already held, for example
                        // one from a daily mission row, blocks the claim and leaves the points in
                        // place.
                        MainActivity.FS.MessageSet(
                            MainActivity.V0.Str(R.string.insufMax), MainActivity.FU.RgbHex(
                                MainActivity.V0.Str(R.string.t_pink)
                            ), 230f
                        )
                    } else {
                        //일일 보상 획득 시간 기록
                        MainActivity.V0.dailyOreSellTime = MainActivity.V0.flowTime
                        //일일 보상 재획득 준비 시간 저장
                        MainActivity.V0.dailyOreSellCoolTime =
                            24L * 60L * 60L * 1000L - MainActivity.V0.flowTime % (24L * 60L * 60L * 1000L)
                        //일일 울트라 티켓 카드 보유
                        MainActivity.V0.dailyUltraCard = true
                        //보상 팝업 열기
                        MainActivity.SP.PopUpOpen(
                            R.drawable.s2_ultraticketicon,
                            "+" + MainActivity.V0.Str(R.string.en__ultracardpass)
                        )
                        //일일 보상 아이콘 비활성화 처리
                        MainActivity.SetV.Visible(
                            viewRefs.menuFix_Imgv[3] as View,
                            false
                        )
                        //일일 상점 초기화 시간 텍스트 표시
                        MainActivity.SetV.T_HTxt(
                            viewRefs.menuFix_Txtv[4] as TextView,
                            DailyOreShopTxt()
                        )
                        return true
                    }
                } else
                    MainActivity.FS.MessageSet(
                        MainActivity.V0.Str(R.string.notyet), MainActivity.FU.RgbHex(
                            MainActivity.V0.Str(
                                R.string.t_pink
                            )
                        ), 230f
                    )
            } else return true
            return false
        }

    /**
     * Applies one settings row and redraws its icon and text. Sound and BGM flip between 1 and 0;
     * any value other than 1 also becomes 1. MA.BgmPlay then gets the current track with 1 when on
     * and -1 when off. Brightness -1 goes to 0.2, values below 1 step up by 0.2, and a value of 1
     * or more calls MA.ResetToSystemBrightness.
     */
    fun SettingsClick(no: Int) {
        when (no) {
            0 -> {
                v0.soundOnOff = if (v0.soundOnOff == 1) 0 else 1
                setV.I_Bmp(viewRefs.menuContent_Imgv[0], v0.SettingsBtnImg(0))
                setV.T_HTxt(viewRefs.menuContent_Txtv[0], v0.SettingsContentTxt(0))
            }
            1 -> {
                v0.bgmOnOff = if (v0.bgmOnOff == 1) 0 else 1
                setV.I_Bmp(viewRefs.menuContent_Imgv[1], v0.SettingsBtnImg(1))
                setV.T_HTxt(viewRefs.menuContent_Txtv[1], v0.SettingsContentTxt(1))
                MA.BgmPlay(v0.curBgmNo, if (v0.bgmOnOff == 1) 1 else -1)
            }
            2 -> {
                if (v0.brightness == -1F) {
                    MA.SetAppBrightness(0.2F)
                } else if (v0.brightness >= 1F) {
                    MA.ResetToSystemBrightness()
                } else {
                    MA.SetAppBrightness(v0.brightness + 0.2F)
                }
                setV.I_Bmp(viewRefs.menuContent_Imgv[2], v0.SettingsBtnImg(2))
                setV.T_HTxt(viewRefs.menuContent_Txtv[2], v0.SettingsContentTxt(2))
            }
            3 -> {
                // Saves with DataSave(false, false), then opens menu page 9 at sub 1.
                v0.DataSave(false, false)
                SW.MenuChange(9, 1, true)
            }
            4 -> FG.StartPlayGamesSignIn()
            5 -> {
                // A manual save is refused until autoSaveTimer reaches 5, with a message giving
                // the seconds left; at 2 it reports 3. Otherwise DataSave(true, false) runs.
                if (v0.autoSaveTimer < 5) {
                    FS.MessageSet(
                        v0.Str(R.string.waiting) + " (${5 - v0.autoSaveTimer}" + v0.Str(R.string.second) + ")",
                        FU.RgbHex(v0.Str(R.string.t_pink)),
                        230F
                    )
                } else {
                    v0.DataSave(true, false)
                }
            }
            6 -> FU.WebOpen(R.string.privacyaddress)
            7 -> FU.WebOpen(R.string.termsaddress)
            8 -> FU.WebOpen(R.string.rateinfoaddress)
            9 -> FG.ShowPrivacy()
        }
    }

    /**
     * Reacts only on tab 0. An entry whose prerequisite is met opens its window with current 0, so
     * no comparison row appears; otherwise the notyet message is shown.
     */
    fun ResearchItemClick(no: Int) {
        if (v0.Scene(3) == 0) {
            if (ResearchReqReady(no)) {
                ResearchWindowOpen(no, 0)
            } else {
                FS.MessageSet(v0.Str(R.string.notyet), FU.RgbHex(v0.Str(R.string.t_pink)), 230F)
            }
        }
    }

    /**
     * An entry is available when researchReqNo is -1, or when the entry it names has a level above
     * 0. An entry requiring entry 3 stays locked while researchLevel[3] is 0.
     */
    fun ResearchReqReady(no: Int): Boolean {
        return Const_Res.researchReqNo[no] == -1 || v0.researchLevel[Const_Res.researchReqNo[no]] > 0
    }

    /**
     * Redraws every research row, one per researchIcon entry. Available rows get a lighter fill,
     * their icon and the level bonus. Locked rows get a dark fill, the lock icon and no text. Row
     * frames sit at menuContent_View[i + 4], four places after the icon and text indices.
     */
    fun ResearchListUpdate() {
        val listNum: Int = Const_Res.researchIcon.size
        for (i in 0 until listNum) {
            if (ResearchReqReady(i)) {
                setV.OutlineBgColor(
                    viewRefs.menuContent_View[i + 4],
                    v0.R_Y(2F).toInt(),
                    FU.RgbHex(v0.Str(R.string.b_blue_dark)),
                    FU.RgbHex(v0.Str(R.string.b_blue))
                )
            } else {
                setV.OutlineBgColor(
                    viewRefs.menuContent_View[i + 4],
                    v0.R_Y(2F).toInt(),
                    FU.RgbHex(v0.Str(R.string.b_blue_dark)),
                    FU.RgbHex(v0.Str(R.string.b_blue_dark))
                )
            }
            setV.I_Bmp(
                viewRefs.menuContent_Imgv[i],
                if (ResearchReqReady(i)) Const_Res.researchIcon[i] else R.drawable.s2_locked
            )
            setV.T_HTxt(
                viewRefs.menuContent_Txtv[i],
                if (ResearchReqReady(i)) {
                    // The bonus text is researchLevel * 40 / 100 percent, so level 12 reads +4.8%.
                    // It is gray at level 0, sky at researchMaxLv and white otherwise; level 0 is
                    // tested first in the when.
                    v0.ColorTxt(
                        "+" + v0.researchLevel[i].toDouble() * rch_I_Rate / 100 + "%",
                        v0.Str(
                            when (v0.researchLevel[i]) {
                                0 -> R.string.t_gray
                                Const_Res.researchMaxLv[i] -> R.string.t_sky
                                else -> R.string.b_white
                            }
                        )
                    )
                } else {
                    ""
                }
            )
        }
    }

    fun ResearchWindowOpen(no: Int, current: Int) {
        // Fills the research overlay for entry no and records it in researchSelected. current is
        // the rolled level passed to ResearchExplain; 0 means no comparison. Below the max level,
        // both material boxes show a name and the required amount, sky when held and pink when
        // short. At the max level they are emptied and darkened. Views 4 to 9 and bar 0 of the
        // fixed menu are made visible last.
        researchSelected = no
        //explain
        setV.T_HTxt(
            viewRefs.menuFix_Txtv[4],
            ResearchExplain(researchSelected, current)
        )
        //btn
        setV.I_Bmp(
            viewRefs.menuFix_Imgv[5],
            when (v0.researchLevel[researchSelected]) {
                // The button shows plus at level 0, none at the max level, and change otherwise.
                0 -> R.drawable.s2_btn_80_plus
                Const_Res.researchMaxLv[researchSelected] -> R.drawable.s2_btn_80_none
                else -> R.drawable.s2_btn_80_change
            }
        )
        //Mat1 box
        if (v0.researchLevel[researchSelected] < Const_Res.researchMaxLv[researchSelected]) {
            //Mat1 title
            setV.T_HTxt(
                viewRefs.menuFix_Txtv[5],
                "- " + v0.Str(R.string.material) + " -"
            )
            //Mat1 box
            setV.BgColor(
                viewRefs.menuFix_View[6],
                FU.RgbHex(v0.Str(R.string.b_gray))
            )
            //Mat1 box in
            val checkRich1: Boolean = FU.MatEnough(
                Const_Res.researchMatNo[researchSelected],
                Const_Res.researchMatNum[researchSelected],
                Const_Res.researchMatSmelt[researchSelected]
            )
            // A material with the smelt flag false uses the ore icon table and FU.MatOutput(no,
            // false) as its name; a smelted one uses FU.MatIconId and matName. The same flag goes
            // to MatEnough, so the color follows the stock that the trade in ResearchLevelUp uses.
            if (!Const_Res.researchMatSmelt[researchSelected]) {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[6],
                    Const_Item.matIconImg_Ore[Const_Res.researchMatNo[researchSelected]]
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[6],
                    FU.MatOutput(
                        Const_Res.researchMatNo[researchSelected],
                        false
                    ) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich1) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            } else {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[6],
                    FU.MatIconId(Const_Res.researchMatNo[researchSelected])
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[6],
                    v0.Str(Const_Item.matName[Const_Res.researchMatNo[researchSelected]]) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich1) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            }
            setV.OutlineBgColor(
                viewRefs.menuFix_Imgv[6],
                v0.R_Y(2F).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon))
            )

            //Mat2 box
            setV.BgColor(
                viewRefs.menuFix_View[7],
                FU.RgbHex(v0.Str(R.string.b_gray))
            )
            //Mat2 box in
            val checkRich2: Boolean = FU.MatEnough(
                Const_Res.researchSubMatNo[researchSelected],
                Const_Res.researchSubMatNum[researchSelected],
                Const_Res.researchSubMatSmelt[researchSelected]
            )
            if (!Const_Res.researchSubMatSmelt[researchSelected]) {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[7],
                    Const_Item.matIconImg_Ore[Const_Res.researchSubMatNo[researchSelected]]
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[7],
                    FU.MatOutput(
                        Const_Res.researchSubMatNo[researchSelected],
                        false
                    ) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchSubMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich2) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            } else {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[7],
                    FU.MatIconId(Const_Res.researchSubMatNo[researchSelected])
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[7],
                    v0.Str(Const_Item.matName[Const_Res.researchSubMatNo[researchSelected]]) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchSubMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich2) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            }
            setV.OutlineBgColor(
                viewRefs.menuFix_Imgv[7],
                v0.R_Y(2F).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon))
            )
        } else {
            //Mat1 title
            setV.T_HTxt(viewRefs.menuFix_Txtv[5], "")
            //Mat1 box
            setV.BgColor(
                viewRefs.menuFix_View[6],
                FU.RgbHex(v0.Str(R.string.b_gray_dk))
            )
            //Mat1 box in
            setV.I_Bmp(viewRefs.menuFix_Imgv[6], R.drawable.empty)
            // Clears the background that OutlineBgColor gave the icon while materials were shown,
            // so a maxed entry opened after an unmaxed one shows no frame.
            setV.BgColor(viewRefs.menuFix_Imgv[6], Color.TRANSPARENT)
            setV.T_HTxt(viewRefs.menuFix_Txtv[6], "")

            //Mat2 box
            setV.BgColor(
                viewRefs.menuFix_View[7],
                FU.RgbHex(v0.Str(R.string.b_gray_dk))
            )
            //Mat2 box in
            setV.I_Bmp(viewRefs.menuFix_Imgv[7], R.drawable.empty)
            setV.BgColor(viewRefs.menuFix_Imgv[7], Color.TRANSPARENT)
            setV.T_HTxt(viewRefs.menuFix_Txtv[7], "")
        }
        //img
        setV.I_Bmp(viewRefs.menuFix_Imgv[8], Const_Res.researchIcon[researchSelected])
        //Text
        setV.T_HTxt(
            viewRefs.menuFix_Txtv[8],
            v0.ColorTxt(ResearchName(researchSelected), v0.Str(R.string.t_yellow))
        )
        setV.T_HTxt(
            viewRefs.menuFix_Txtv[9],
            if (v0.researchLevel[researchSelected] < Const_Res.researchMaxLv[researchSelected]) {
                // With integer division the range reads (5 * 40) / 100 = 2% ~ ((5 + 20) * 40) /
                // 100 = 10%. It is hidden once the entry is maxed.
                v0.Str(R.string.range) + "<br>" + v0.ColorTxt(
                    "" + (rch_I_Min * rch_I_Rate) / 100 + "% ~ " + ((rch_I_Min + (rch_I_Range - 1)) * rch_I_Rate) / 100 + "%",
                    v0.Str(R.string.t_sky)
                )
            } else {
                ""
            }
        )
        //visible
        for (i in 4 until 10) {
            setV.Visible(viewRefs.menuFix_View[i], true)
            setV.Visible(viewRefs.menuFix_Imgv[i], true)
            setV.Visible(viewRefs.menuFix_Txtv[i], true)
        }
        setV.Visible(viewRefs.menuFix_Bar[0], true)
    }

    fun ResearchWindowClose() {
        // Undoes ResearchWindowOpen's visibility changes over the same indices and resets
        // researchSelected to -1.
        researchSelected = -1
        for (i in 4 until 10) {
            setV.Visible(viewRefs.menuFix_View[i], false)
            setV.Visible(viewRefs.menuFix_Imgv[i], false)
            setV.Visible(viewRefs.menuFix_Txtv[i], false)
        }
        setV.Visible(viewRefs.menuFix_Bar[0], false)
    }

    fun ResearchName(info: Int): String {
        // Research entries come in four blocks of twelve (pickaxe, gun, fist and magic type), each
        // paired with FU.OreOutput(info % 12 + 2). Entry 14 is gun type with ore 4. Entries from
        // 48 up get an empty name.
        return if (info < 12) {
            v0.Str(R.string.pickaxetype) + " x " + FU.OreOutput(info % 12 + 2)
        } else if (info < 24) {
            v0.Str(R.string.guntype) + " x " + FU.OreOutput(info % 12 + 2)
        } else if (info < 36) {
            v0.Str(R.string.fisttype) + " x " + FU.OreOutput(info % 12 + 2)
        } else if (info < 48) {
            v0.Str(R.string.magictype) + " x " + FU.OreOutput(info % 12 + 2)
        } else {
            ""
        }
    }

    fun ResearchExplain(no:Int, levelExtra:Int):String{
        // Uses the same four blocks as ResearchName to fill researchExplain[no] with the colored
        // type and ore, then adds the current critical-rate bonus. When levelExtra is above 0, it
        // adds a gray row 'roll → current', so a roll of 8 against level 15 reads 3.2% → 6.0%.
        // txt1 is empty in every branch, so without levelExtra nothing follows the bonus row.
        val txt1: String
        val txt2: String
        if (no < 12){
            txt1 = ""
            txt2 = v0.Str(Const_Res.researchExplain[no],
                v0.ColorTxt(v0.Str(R.string.pickaxetype), v0.Str(R.string.t_sky)),
                v0.ColorTxt(FU.OreOutput(no % 12 + 2), v0.Str(R.string.t_sky))
            )
        }else if (no < 24){
            txt1 = ""
            txt2 = v0.Str(Const_Res.researchExplain[no],
                v0.ColorTxt(v0.Str(R.string.guntype), v0.Str(R.string.t_sky)),
                v0.ColorTxt(FU.OreOutput(no % 12 + 2),v0.Str(R.string.t_sky))
            )
        }else if (no < 36){
            txt1 = ""
            txt2 = v0.Str(Const_Res.researchExplain[no],
                v0.ColorTxt(v0.Str(R.string.fisttype), v0.Str(R.string.t_sky)),
                v0.ColorTxt(FU.OreOutput(no % 12 + 2),v0.Str(R.string.t_sky))
            )
        }else if (no < 48){
            txt1 = ""
            txt2 = v0.Str(Const_Res.researchExplain[no],
                v0.ColorTxt(v0.Str(R.string.magictype), v0.Str(R.string.t_sky)),
                v0.ColorTxt(FU.OreOutput(no % 12 + 2),v0.Str(R.string.t_sky))
            )
        }else{ return ""
        }

        return txt2 +
                "<br>" +
                v0.SquareBrackets(
                    v0.Str(R.string.criticalrate) + v0.Str(R.string.colon) +
                            v0.ColorTxt("+" +
                                    v0.researchLevel[no].toDouble()*rch_I_Rate / 100 + "%"
                                ,v0.Str(R.string.t_sky))
                ) +
                (if(levelExtra > 0){
                    "<br>" +
                            v0.SquareBrackets(
                                v0.ColorTxt(
                                    (levelExtra.toDouble()*rch_I_Rate / 100).toString() +
                                            "%" + " " + v0.Str(R.string.rightmark) + " " +
                                            v0.researchLevel[no].toDouble()*rch_I_Rate / 100 + "%",
                                    v0.Str(R.string.t_gray)
                                )
                            )
                }else{ txt1 }
                        )
    }

    fun ResearchLevelUp(){
        // Rerolls the selected research entry for the cost of both materials. The stored level is
        // FU.More of the roll and the old level. Both MatEnough checks run before either trade, so
        // a shortage costs nothing. An entry already at researchMaxLv does nothing.
        if(v0.researchLevel[researchSelected] < Const_Res.researchMaxLv[researchSelected]) {
            if(FU.MatEnough(
                    Const_Res.researchMatNo[researchSelected],
                    Const_Res.researchMatNum[researchSelected],
                    Const_Res.researchMatSmelt[researchSelected]
                ) &&
                FU.MatEnough(
                    Const_Res.researchSubMatNo[researchSelected],
                    Const_Res.researchSubMatNum[researchSelected],
                    Const_Res.researchSubMatSmelt[researchSelected]
                )
            )
            {
                MA.MatTrade(
                    Const_Res.researchMatNo[researchSelected],
                    -Const_Res.researchMatNum[researchSelected].toLong(),
                    Const_Res.researchMatSmelt[researchSelected]
                )
                MA.MatTrade(
                    Const_Res.researchSubMatNo[researchSelected],
                    -Const_Res.researchSubMatNum[researchSelected].toLong(),
                    Const_Res.researchSubMatSmelt[researchSelected]
                )
                var originLevel = v0.researchLevel[researchSelected]
                // The roll is seeded with rch_I_Min, rch_I_Range, 12, the entry, and
                // researchCnt[researchSelected]. The counter is read and then incremented, so each
                // attempt passes a new counter value.
                val rndLevel = FU.SeedRndCom(
                    rch_I_Min, rch_I_Range, 12, researchSelected, v0.researchCnt[researchSelected]++
                )
                v0.researchLevel[researchSelected] = FU.More(rndLevel, originLevel)
                // If the level rose, the list is redrawn and the window reopens with 0, showing no
                // comparison. Otherwise the window reopens with the losing roll, so the gray row
                // shows roll → kept level.
                if(v0.researchLevel[researchSelected] > originLevel){
                    ResearchListUpdate()
                    originLevel = 0
                }else{
                    originLevel = rndLevel
                }
                ResearchWindowOpen(researchSelected, originLevel)

                // Plays the result effect on menuFix_View[10] for 2000 ms and sound 12. It then
                // saves with DataSave(false, false), after the materials have been spent.
                aniV.FadeOut(viewRefs.menuFix_View[10], 2000)
                MA.SndPlay(12, 1f)

                v0.DataSave(false, false)
            }
            else
            {
                FS.MessageSet(FU.InsufOutput(v0.Str(R.string.material)),
                FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
            }
        }
    }

    fun RestartFloorCom(mineNo:Int):Int{
        // Rounds the mine's lowest floor down to a multiple of 100 with integer division: 1587
        // gives 1500 and 99 gives 0.
        return v0.mineLowest[mineNo] / 100 * 100
    }

    fun MineChange():Boolean{
        // Moves to the mine of tab Scene(3). If page4_InitPrice can be paid, it is taken and the
        // fade runs, calling MA.MineReset when done. Otherwise the current mine resets for free.
        // Payment is tested first, so a player who can pay is charged even when the tab is the
        // current mine. Returns false only after the shortage message.
        val mineNo:Int = v0.Scene(3)

        if(FU.MatEnough(0,Const_Main.page4_InitPrice[mineNo], true)){
            MA.MatTrade(
                0,
                -(Const_Main.page4_InitPrice[mineNo]).toLong(), true)

            aniV.FadeIn(viewRefs.fade_View, 500, fun(){MA.MineReset()})

            return true
        }else if(v0.curMineNo == mineNo){

            aniV.FadeIn(viewRefs.fade_View, 500, fun(){MA.MineReset()})
            return true
        }else{
            FS.MessageSet(FU.InsufMatOutput(0,true), FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
        }
        return false
    }

    /**
     * Switches the restart choice between floor 1 and the record floor, then rebuilds the
     * description and the two floor buttons. A tap that would not change the choice returns false
     * without redrawing.
     */
    fun RestartFloorBtnClick(floor:Long):Boolean{
        // 1층과 기록 층 사이를 바꿀 때만 처리
        if(restartFloor == 1L && floor != 1L || restartFloor != 1L && floor == 1L) {
            val mineNo:Int = v0.Scene(3)

            val doing = mineNo == v0.curMineNo
            // The record floor is refused while this mine is the current one or while its lowest
            // floor is below 1500. Choosing floor 1 has no such condition.
            if(floor != 1L && (doing || v0.mineLowest[mineNo] < 1500)){
                FS.MessageSet(v0.Str(R.string.notyet), FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                return false
            }

            val floorTpm:Int = RestartFloorCom(mineNo)
            // Any floor other than 1 selects floorTpm from RestartFloorCom, not the value passed
            // in.
            restartFloor = if (floor == 1L) 1L else floorTpm.toLong()
            var txtTpm = ""
            // Mines 2 and up list materials mineNo, mineNo + 4 and mineNo + 8 under the
            // probability row, each in its matColor, so mine 3 lists materials 3, 7 and 11.
            if(mineNo >=2) {
                txtTpm = "<br>" + v0.SquareBrackets(
                    v0.Str(R.string.probability) + " " + v0.Str(R.string.en__up) + v0.Str(R.string.colon) +
                            v0.ColorTxt(
                                FU.MatOutput(mineNo, false),
                                v0.Str(Const_Item.matColor[mineNo])
                            ) +
                            v0.Str(R.string.comma) +
                            v0.ColorTxt(
                                FU.MatOutput(mineNo + 4, false),
                                v0.Str(Const_Item.matColor[mineNo + 4])
                            ) +
                            v0.Str(R.string.comma) +
                            v0.ColorTxt(
                                FU.MatOutput(mineNo + 8, false),
                                v0.Str(Const_Item.matColor[mineNo + 8])
                            )
                )
            }
            // The current mine's text has no cost row. Other mines add page4_InitPrice, the same
            // price MineChange charges, in sky or pink according to MatEnough.
            if (doing){
                setV.T_HTxt(viewRefs.menuContent_Txtv[0],
                    v0.ColorTxt(v0.Str(Const_Res.itemNameTxt_Mine[mineNo]), v0.Str(R.string.t_yellow)) +
                            "<br>" +
                            v0.SquareBrackets(v0.Str(R.string.reallyMineMoveAttention, restartFloor)) +
                            "<br>" +
                            v0.SquareBrackets(v0.Str(R.string.reallyMineMoveAttention2)) +
                            "<br>" +
                            v0.SquareBrackets(v0.Str(R.string.reallyMineMoveAttention3)) + txtTpm
                )
            }else{
                setV.T_HTxt(viewRefs.menuContent_Txtv[0],
                    v0.ColorTxt(v0.Str(Const_Res.itemNameTxt_Mine[mineNo]), v0.Str(R.string.t_yellow)) +
                            "<br>" +
                            v0.SquareBrackets(v0.Str(R.string.reallyMineMoveAttention, restartFloor)) +
                            "<br>" +
                            v0.SquareBrackets(v0.Str(R.string.reallyMineMoveAttention2)) +
                            "<br>" +
                            v0.SquareBrackets(v0.Str(R.string.reallyMineMoveAttention3)) + txtTpm +
                            "<br>" +
                            v0.SquareBrackets(
                                v0.Str(R.string.cost) + v0.Str(R.string.colon) +
                                        v0.ColorTxt(
                                            FU.MatOutput(
                                                0,
                                                Const_Main.page4_InitPrice[mineNo],
                                                true
                                            ),
                                            v0.Str( if(FU.MatEnough(0,Const_Main.page4_InitPrice[mineNo], true)){
                                                R.string.t_sky
                                            }else{
                                                R.string.t_pink
                                            })
                                        )
                            )
                )
            }

            (0..1).forEach { i ->
                setV.T_HTxt(viewRefs.menuContent_Txtv[i + 5],
                    v0.ColorTxt(
                        (if (i==0) {1} else {FU.More(floorTpm, 1500)}).toString(),
                        v0.Str( if (i == 1 && (doing || v0.mineLowest[mineNo] < i * 1500)){
                            // Button 0 reads 1 F and button 1 reads FU.More(floorTpm, 1500) F.
                            // Button 1 turns pink under the same rule as the refusal above, since
                            // mineLowest < i * 1500 becomes mineLowest < 1500 for i = 1. The green
                            // check marks the choice held in restartFloor.
                            R.string.t_pink
                        }else{
                            R.string.t_sky
                        })
                    ) + " F<br>" +
                            (if((i==0) && (restartFloor == 1L) || (i==1) && (restartFloor != 1L)) {
                                v0.ColorTxt(
                                    "<big><big>" + v0.Str(R.string.sb_check) + "</big></big>",
                                    v0.Str(R.string.t_green)
                                )
                            } else{""})
                )
            }

            return true
        }

        return false
    }
    // 동전상점 한도 제한 확인
    fun DiaCoinShopMax(position:Int):Boolean{
        // Tells whether a diamond coin shop row has reached diaCoinShopLimit. Rows 1, 4 and 9
        // compare their progress directly. Other rows count as maxed only when they sell a
        // blueprint (diaCoinShopBlueprint at least 1), so rows without one never count as maxed.
        if (position == 1){
            return DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }else if (position == 4){
            return DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }else if (position == 9){
            return DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }else{
            return Const_Res.diaCoinShopBlueprint[position] >= 1 &&
                    DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }
    }
    // 동전상점 진행 상황
    fun DiaCoinShopBar(position:Int):Long{
        // Progress toward a row's limit: the count of train 2, the extra showcase slots, 1 once
        // clerk 1 is hired (level not -1), or 1 for an owned blueprint recipe; 0 otherwise. With a
        // limit of 1, a hired clerk gives 1 / 1 and maxes row 9.
        return if (position == 1){
            v0.trainNum[2].toLong() 
        }else if (position == 4){
            v0.showcaseSlot[1].toLong() 
        }else if (position == 9){
            if (v0.clerkLevel[1] == -1){0} else{1}
        }else if (Const_Res.diaCoinShopBlueprint[position] >= 1 && v0.craftRecipe[Const_Res.diaCoinShopBlueprint[position]]){
            1 
        }else{
            0 
        }
    }

    // Diamond Coin Shop - Shop Text Setting
    fun DiaCoinShopTxt(i: Int): String {
        // Builds row i of the diamond coin shop. Row 0 sells 200 money, and rows 1, 4 and 9 sell
        // train 2, a showcase slot and clerk 1. Other rows sell a blueprint when
        // diaCoinShopBlueprint[i] is at least 1, or else show just a name and price. Once
        // DiaCoinShopMax holds, the cost row is dropped and the owned tag turns green. Prices are
        // sky when diaCoin covers them and pink otherwise.
        val str = if (i == 0) {
            V0.ColorTxt(FU.MatOutput(0, 200, true),V0.Str(R.string.t_yellow))+"<br>"+
                    V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                    V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                        V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"+
                    V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(R.string.colon)+FU.MatOutput(0,V0.myMoney,true),V0.Str(
                        R.string.t_gray)))
        } else {
            when (i) {
                1 -> {
                    V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+if (!V0.mainMissionClear[5]) // 미션 미완료 시 요구 조건 표시
                        // Until main mission 5 is cleared, row 1 shows that requirement instead of
                        // its count, matching the refusal in ShopDiaCoinSell.
                        V0.Str(R.string.req_colon)+V0.ColorTxt(V0.Str(Const_Res.trainName[1]),V0.Str(R.string.t_pink)) else {
                        V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(R.string.colon)+
                                V0.trainNum[2].toInt()+" / "+Const_Res.diaCoinShopLimit[i],V0.Str(
                            R.string.t_gray))+" "+V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(
                            if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                    }
                }
                // 진열대
                4 -> {
                    V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i])+"+",V0.Str(R.string.t_yellow))+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+
                            V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(
                                R.string.colon)+FU.Less(V0.showcaseSlot[1],Const_Res.diaCoinShopLimit[i]) + " / "+Const_Res.diaCoinShopLimit[i]
                                ,V0.Str(R.string.t_gray))+" "+V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i])+"+",V0.Str(
                            if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                }
                // 점원
                9 -> {
                    V0.ColorTxt(V0.Str(R.string.clerk)+ V0.Str(R.string.colon)+V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+
                            V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+ V0.Str(R.string.colon)+
                                    (if (V0.clerkLevel[1]!=-1) 1 else 0)+" / "+Const_Res.diaCoinShopLimit[i],V0.Str(
                                R.string.t_gray))+" "+V0.ColorTxt(V0.Str(R.string.clerk)+V0.Str(R.string.colon)+
                                    V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(
                                if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                }
                // 나머지 설계도
                else -> { // 설계도
                    if (Const_Res.diaCoinShopBlueprint[i]>=1) V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+" "+V0.ColorTxt(
                        "<small>"+V0.Str(R.string.blueprint)+"</small>",V0.Str(R.string.t_gray)) +V0.TranSymbol()+"<br>"+
                            (if (DiaCoinShopMax(i)) "" else {
                                V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                                        V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                            V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))+"<br>"
                            })+
                            V0.SquareBrackets(V0.ColorTxt(V0.Str(R.string.owned)+ V0.Str(R.string.colon)+
                                    (if (V0.craftRecipe[Const_Res.diaCoinShopBlueprint[i]]) 1 else 0)+" / "+Const_Res.diaCoinShopLimit[i],V0.Str(
                                R.string.t_gray))+" "+V0.ColorTxt(V0.Str(R.string.blueprint),V0.Str(
                                if (DiaCoinShopMax(i)) R.string.t_green else R.string.t_gray)))
                    else V0.ColorTxt(V0.Str(Const_Res.diaCoinShopName[i]),V0.Str(R.string.t_yellow))+"<br>"+
                            V0.Str(R.string.cost)+ V0.Str(R.string.colon)+
                            V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),Const_Res.diaCoinShopPrice[i]),
                                V0.Str(if (V0.diaCoin >= Const_Res.diaCoinShopPrice[i]) R.string.t_sky else R.string.t_pink))
                }
            }
        }
        return str
    }

    // Diamond Coin Shop - Content Sell
    fun ShopDiaCoinSell(i: Int): Boolean {
        // 아이템 개수 / 돈 부족할 경우
        when (i) {
            // Buys row i with diamond coins. Refusals return true after a message: mission 5 not
            // done or the train limit for row 1, the limits for rows 4 and 9, an owned blueprint,
            // then too few coins. All limit checks run before the coin check, so a maxed row
            // reports the limit even when coins are short. A purchase returns false.
            1 -> {
                when {
                    !V0.mainMissionClear[5] -> { // 미션 미완료
                        FS.MessageSet(V0.Str(R.string.notyet),FU.RgbHex(V0.Str(R.string.t_pink)),230f) ; return true
                    }
                    V0.trainNum[2] >= Const_Res.diaCoinShopLimit[i] -> {
                        FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                    }
                }
            }
            4 -> { // 진열대
                if (V0.showcaseSlot[1] >= Const_Res.diaCoinShopLimit[i]) {
                    FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                }
            }
            9 -> { // 점원
                if (V0.clerkLevel[1]!=-1) {
                    FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                }
            }
            else -> { // 설계도
                if (Const_Res.diaCoinShopBlueprint[i]>=1 && V0.craftRecipe[Const_Res.diaCoinShopBlueprint[i]])  {
                    FS.MessageSet(V0.Str(R.string.insufMax),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
                }
            }
        }
        if (V0.diaCoin < Const_Res.diaCoinShopPrice[i]) { // 다이아코인 부족
            FS.MessageSet(FU.InsufOutput(V0.Str(R.string.diacoin)),FU.RgbHex(V0.Str(R.string.t_pink)),230f); return true
        }

        // 판매시작
        MA.DiaCoinTrade(-Const_Res.diaCoinShopPrice[i].toLong())
        // Payment comes first, then the row's item: 200 money, one train 2, a showcase slot whose
        // mini label is rebuilt, clerk 1 at level 0 with a popup, or the blueprint recipe when the
        // row has one.
        when (i) {
            0 -> MA.MoneyTrade(200)
            1 -> MA.TrainTrade(2,1)
            4 -> { V0.showcaseSlot[1] = V0.showcaseSlot[1]+1 ; setV.T_HTxt(VV.mini_Txtv[20],SMF.ShowcaseCurMaxTxt())
            }
            9 -> { // 점원
                if (V0.clerkLevel[1]==-1) V0.clerkLevel[1] = 0
                SP.PopUpOpen(R.drawable.computeroffice_3,"+"+V0.Str(R.string.clerk)+ V0.Str(R.string.colon)+V0.Str(Const_Res.officeClerkName[1]))
            }
            else -> if (Const_Res.diaCoinShopBlueprint[i]>=1) V0.craftRecipe[Const_Res.diaCoinShopBlueprint[i]] = true// 설계도
        }
        MA.SndPlay(0,1f)
        setV.T_HTxt(VV.menuFix_Txtv[0],V0.ColorTxt(V0.Str(R.string.owned)+V0.Str(R.string.colon),V0.Str(R.string.t_gray))+
                V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),V0.diaCoin),V0.Str(R.string.t_sky)))

        setV.T_HTxtV(VV.menuContent_Txtv[i],DiaCoinShopTxt(i))
        // After the sale, the coin label, row text and bars are rebuilt. Bar i * 2 is animated
        // only while hidden. Bar i * 2 + 1 gets the limit as maximum, or 1 when the limit is 0 or
        // less so the maximum is not 0, and its progress from DiaCoinShopBar. Buy image i * 2 + 1
        // hides once the row is maxed.
        if (!ViewGetting.Visible(VV.menuContent_Bar[i*2])) aniV.FadeOutZoomIn(VV.menuContent_Bar[i*2],500)
        setV.B_MaxCur(VV.menuContent_Bar[i*2+1],
            if (Const_Res.diaCoinShopLimit[i]>0) Const_Res.diaCoinShopLimit[i].toLong() else 1,
            DiaCoinShopBar(i)
        )
        setV.Visible(VV.menuContent_Imgv[i*2+1],!DiaCoinShopMax(i))

        return false
    }

    /** 슈퍼락 유료 부활버튼 */
    fun SuperRockGameOverLeftBtnCostTxt(){
        // Labels the left button of the super rock end screen. With SM.myHp at 0 or below, it uses
        // superRockReviveCost; otherwise it uses rockRewardX2Cost[SM.yourNo]. If SuperiteCom()
        // covers the price, the label reads -cost plus the superite symbol. Otherwise it shows the
        // ad symbol and held / needed, with the held amount in pink, such as 3/5.
        if (SM.myHp <= 0){
            SetV.T_HTxtV(VV.menuContent_Txtv[8] as TextView,
                if (V0.SuperiteCom() >= SM.superRockReviveCost) "-${SM.superRockReviveCost}${V0.SuperiteSymbol()}"
                else "${V0.RewardAdSymbol()}${V0.ColorTxt(" ${V0.SuperiteCom()}", V0.Str(R.string.t_pink))}/${SM.superRockReviveCost}" )
        }else{
            SetV.T_HTxtV(VV.menuContent_Txtv[8] as TextView,
                if (V0.SuperiteCom() >= SM.rockRewardX2Cost[SM.yourNo].toInt()) "-${SM.rockRewardX2Cost[SM.yourNo].toInt()}${V0.SuperiteSymbol()}"
                else "${V0.RewardAdSymbol()}${V0.ColorTxt(" ${V0.SuperiteCom()}", V0.Str(R.string.t_pink))}/${SM.rockRewardX2Cost[SM.yourNo].toInt()}" )
        }
    }

    /** 튜토리얼 */
    fun TutorialImg(i : Int) : Int {
        // Returns the tutorial image id for page i straight from tutorialImg.
        return tutorialImg[i]
    }

    fun TutorialTxt(i : Int) : String {
        // Pages 30 and 31 fill their format string with the five layer names, each in its own
        // color. Pages 32 to 37 prefix a gray floor tag of 100, 500 or 1500 F+, and pages 33, 34
        // and 36 also name mission02. Other pages show title and text only.
        return when(i){
            30, 31 -> "${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${
                MA.getString(
                    tutorialTxt[i], V0.ColorTxt(V0.Str(R.string.crust), V0.Str(R.string.t_green)),
                    V0.ColorTxt(V0.Str(R.string.uppermantle), V0.Str(R.string.b_red)), V0.ColorTxt(V0.Str(R.string.lowermantle), V0.Str(R.string.t_red)),
                    V0.ColorTxt(V0.Str(R.string.outercore), V0.Str(R.string.t_orange)), V0.ColorTxt(V0.Str(R.string.innercore), V0.Str(R.string.t_yellow))
                )
            }"
            32 -> "${V0.SquareBrackets(V0.ColorTxt("100 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
            33 -> "${V0.SquareBrackets(V0.ColorTxt("100 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))} ${V0.ColorTxt("(${V0.Str(R.string.mission02)})", V0.Str(R.string.t_gray))}<br>${V0.Str(tutorialTxt[i])}"
            34 -> "${V0.SquareBrackets(V0.ColorTxt("500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))} ${V0.ColorTxt("(${V0.Str(R.string.mission02)})", V0.Str(R.string.t_gray))}<br>${V0.Str(tutorialTxt[i])}"
            35 -> "${V0.SquareBrackets(V0.ColorTxt("500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
            36 -> "${V0.SquareBrackets(V0.ColorTxt("1500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))} ${V0.ColorTxt("(${V0.Str(R.string.mission02)})", V0.Str(R.string.t_gray))}<br>${V0.Str(tutorialTxt[i])}"
            37 -> "${V0.SquareBrackets(V0.ColorTxt("1500 F+", V0.Str(R.string.t_gray)))} ${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
            else -> "${V0.ColorTxt("${V0.Str(tutorialTitle[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(tutorialTxt[i])}"
        }
    }

    /** 광물 연성*/
    fun CraftListImg(i : Int) : Int {
        // Row 0 of the craft list shows the material on the anvil, read as field 0 of
        // SMF.ForgeInven_Anvil() through FU.GetCodeValue(code, 0, 2). Other rows show their fixed
        // image. Rows whose blueprint recipe is not owned show the empty drawable.
        return if(V0.craftRecipe[craftListBlueprint[i]] as Boolean){
            if(i == 0) FU.MatIconId(FU.GetCodeValue(SMF.ForgeInven_Anvil(), 0, 2))
            else craftListImg[i]
        }
        else R.drawable.empty
    }

    fun CraftListTxt(i : Int) : String {
        // Rows without their blueprint recipe return an empty string. Otherwise craftListIngotLv
        // holds a grade in the tens and a step in the units, and each digit is compared separately
        // with field 1 of the anvil code. A need of 23 against an anvil value of 31 shows 2 in sky
        // and 3 in pink. The material name is sky only when it equals the anvil's material.
        return if(V0.craftRecipe[craftListBlueprint[i]] as Boolean){
            if(i == 0){
                // Row 0 offers dismantling. The amount is field 1 of the anvil code, or
                // SMF.mineralToIngot when that field is 0.
                var tempCost : Long = FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2).toLong()
                if(tempCost == 0L) tempCost = SMF.mineralToIngot
                "${V0.ColorTxt("${FU.MatOutput(FU.GetCodeValue(SMF.ForgeInven_Anvil(), 0, 2), tempCost, true)}", V0.Str(R.string.t_yellow))}<br>${V0.ColorTxt(V0.Str(R.string.dismantleingot), V0.Str(R.string.t_gray))}"
            }
            else "${V0.ColorTxt(V0.Str(craftListName[i]), V0.Str(R.string.t_yellow))}${
                if(SMF.IngotCraftListReady(i, SMF.ForgeInven_Anvil()) && SMF.OrderCraftListReady(i) > 0) V0.AlarmSymbol() else ""}<br>" +
                    "${V0.Str(R.string.material)}${V0.Str(R.string.colon)}" +
                    // ▼ 등급이 납품 요청 등급 이상이면 하늘색, 미만이면 분홍색
                    "${V0.ColorTxt("+", V0.Str(R.string.t_sky))}${V0.ColorTxt("${craftListIngotLv[i] / 10}", V0.Str(if(craftListIngotLv[i] / 10 <= FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2) / 10) R.string.t_sky else R.string.t_pink))}" +
                    "${V0.ColorTxt(".", V0.Str(R.string.t_sky))}${V0.ColorTxt("${craftListIngotLv[i] % 10}", V0.Str(if(craftListIngotLv[i] % 10 <= FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2) % 10) R.string.t_sky else R.string.t_pink))}" +
                    // ▼ 자원이 선택된 자원과 동일하면 하늘색, 아니면 분홍색
                    " ${V0.ColorTxt("${V0.Str(matName[craftListIngotNo[i]])} <small>${V0.Str(R.string.ingot)}</small>", V0.Str(if(craftListIngotNo[i] == FU.GetCodeValue(SMF.ForgeInven_Anvil(), 0, 2)) R.string.t_sky else R.string.t_pink))}${V0.TranSymbol()}<br>" +
                    "${V0.ColorTxt(if(!SMF.IngotNumReady(i, SMF.ForgeInven_Anvil())) V0.Str(R.string.needingotadd) else if (!SMF.IngotHammerReady(i, SMF.ForgeInven_Anvil())) V0.Str(R.string.needingothammer) else "", V0.Str(R.string.t_gray))}"
        }else ""
    }

    /** 납품요청 카운터 */
    fun TodoCounterTxt_Reward() : String {
        // Past the last craft level (curCraftLv above SMF.CraftMaxLevel()), the counter shows a
        // clear label; otherwise it shows the one-diamond-coin reward.
        return if(V0.curCraftLv > SMF.CraftMaxLevel()){"${V0.ColorTxt(V0.Str(R.string.en__clear), V0.Str(R.string.t_green))}"
        }else "${V0.Str(R.string.reward)}${V0.Str(R.string.colon)}${V0.Str(R.string.extradiacoin, V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin), 1), V0.Str(R.string.t_sky)))}"
    }

    fun TodoCounterTxt_Left() : String {
        return if(V0.curCraftLv > SMF.CraftMaxLevel()){""
        }else{
            var tempTxt = ""
            for(i in 1 until craftListName.size){
                if(craftLevel[i] == V0.curCraftLv) tempTxt += "${V0.Str(craftListName[i])}<br>"
            }
            tempTxt
        }
    }

    fun TodoCounterTxt_Right() : String {
        return if(V0.curCraftLv > SMF.CraftMaxLevel()){""
        }else{
            var tempTxt = ""
            for(i in 1 until craftListName.size){
                // Each count is craftComplete[i] against counterReqCraft, sky once reached. With a
                // requirement of 5, a count of 4 shows pink and 5 shows sky.
                if(craftLevel[i] == V0.curCraftLv) tempTxt += "${V0.ColorTxt("${V0.craftComplete[i] as Int}", V0.Str(if((V0.craftComplete[i] as Int) >= SMF.counterReqCraft) R.string.t_sky else R.string.t_pink))} / ${SMF.counterReqCraft}<br>"
            }
            tempTxt
        }
    }


    /** 벌목기 스킨샵 */
    fun LogSkinListTxt(i : Int) : String {
        // A skin shows applying when it is logSkinNo, owned when logSkinOwned is set, and
        // otherwise its price in material 14, sky when affordable and pink when not.
        return if(i == V0.logSkinNo) "${V0.ColorTxt(V0.Str(logSkinName[i]), V0.Str(R.string.t_yellow))}<br>${V0.ColorTxt(V0.Str(R.string.applying), V0.Str(R.string.t_green))}"
        else if(V0.logSkinOwned[i] as Boolean) "${V0.ColorTxt(V0.Str(logSkinName[i]), V0.Str(R.string.t_yellow))}<br>${V0.ColorTxt(V0.Str(R.string.owned), V0.Str(R.string.t_green))}"
        else "${V0.ColorTxt(V0.Str(logSkinName[i]), V0.Str(R.string.t_yellow))}<br>${V0.Str(R.string.cost)}${V0.Str(R.string.colon)}${V0.ColorTxt(FU.MatOutput(14, logSkinPrice[i], true), V0.Str(if(FU.MatEnough(14, logSkinPrice[i], true)) R.string.t_sky else R.string.t_pink))}"
    }

    fun LogSkinSelect(i : Int){
        // Tap index i maps to skin (i - 1) / 2, so taps 1 and 2 pick skin 0 and taps 3 and 4 pick
        // skin 1. An owned skin becomes active. An unowned one is bought with material 14 and
        // marked owned but not applied. The animated text view uses the raw index i.
        val tempi = (i - 1) / 2
        if(V0.logSkinOwned[tempi] as Boolean){
            V0.logSkinNo = tempi
            MA.SndPlay(34, 1f)
            SW.SceneSet_Game_Menu_Content_LogSkin()
        } else if(FU.MatEnough(14, logSkinPrice[tempi], true)){
            V0.logSkinOwned[tempi] = true
            MA.MatTrade(14, -logSkinPrice[tempi], true)
            MA.SndPlay(0, 1f)
            SW.SceneSet_Game_Menu_Content_LogSkin()
            AniV.FadeOutZoomIn(VV.menuContent_Txtv[i], 500)
        }else{ FS.MessageSet(FU.InsufMatOutput(14, true), FU.RgbHex(V0.Str(R.string.t_pink)), 230F) }
    }


    /** 오피스: 직원 */
    fun ClerkTxt(i : Int) : String {
        // Clerk label: level and name in yellow, then the clerktalk row. The level is cast to Int
        // when read.
        return "${V0.ColorTxt("${V0.Str(R.string.en__lvdot)}${V0.clerkLevel[i] as Int} ${V0.Str(officeClerkName[i])}", V0.Str(R.string.t_yellow))}<br>${V0.Str(R.string.clerktalk)}"
    }

    fun TaskTxt(who : Int, no: Int) : String {
        // Task 0 is education, priced by taskCost at the clerk's current level; a cost of 0 or
        // less there shows the max-level notice. Other tasks refine material no + 1 and need
        // clerkLevel at least taskReqLevel[no], so task 3 refines material 4. Tasks up to 12 also
        // show a refine cap equal to the clerk level.
        val resID = R.string.t_sky
        return if (no == 0) {

            if (Const_Res.taskCost[MainActivity.v0.clerkLevel[who]] > 0L) {

                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.clerktask_educate_title),
                    MainActivity.v0.Str(R.string.t_yellow)
                ) + "<br>"
                        + MainActivity.v0.Str(R.string.cost)
                        + MainActivity.v0.Str(R.string.colon)
                        + MainActivity.v0.ColorTxt(
                    MainActivity.FU.MatOutput(
                        0,
                        Const_Res.taskCost[MainActivity.v0.clerkLevel[who]], true),
                    MainActivity.v0.Str(
                        if (MainActivity.v0.myMoney < Const_Res.taskCost[MainActivity.v0.clerkLevel[who]])
                            R.string.t_pink
                        else
                            resID)
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(MainActivity.v0.Str(Const_Res.taskTxt_Ex[no]))
                        )
            } else {
                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.clerktask_educate_title),
                    MainActivity.v0.Str(R.string.t_yellow)
                ) + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(R.string.insufMaxLevel),
                        MainActivity.v0.Str(R.string.t_gray)
                    )
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(Const_Res.taskTxt_Ex[no]),
                        MainActivity.v0.Str(R.string.t_gray)
                    )
                )
                        )
            }
        } else {
            if (MainActivity.v0.clerkLevel[who] >= Const_Res.taskReqLevel[no]) {
                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.refine)
                            + MainActivity.v0.Str(R.string.colon)
                            + MainActivity.FU.MatOutput(no + 1, true),
                    MainActivity.v0.Str(R.string.t_yellow)
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.Str(Const_Res.taskTxt_Ex[no])
                )
                        +  MainActivity.v0.TranSymbol()
                        +  (if (no <= 12) {
                    "<br>" +  MainActivity.v0.SquareBrackets(
                        MainActivity.v0.Str(R.string.maxrefine)
                                + MainActivity.v0.ColorTxt(
                                MainActivity.v0.clerkLevel[who].toString(),
                            MainActivity.v0.Str(R.string.t_sky)
                        )
                    )
                } else
                    "")
                        )
            } else {
                (MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.refine)
                            + MainActivity.v0.Str(R.string.colon)
                            + MainActivity.FU.MatOutput(no + 1, true),
                    MainActivity.v0.Str(R.string.t_yellow)
                )
                        + "<br>"
                        + MainActivity.v0.Str(R.string.req_colon)
                        + MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.en__lvdot)

                            + Const_Res.taskReqLevel[no]
                            + " "
                            + MainActivity.v0.Str(Const_Res.officeClerkName[who]),
                    MainActivity.v0.Str(R.string.t_pink)
                )
                        + "<br>"
                        + MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(Const_Res.taskTxt_Ex[no]),
                        MainActivity.v0.Str(R.string.t_gray)
                    )
                )
                        )
            }
        }
    }

    fun ClerkTaskSelect(tpNum : Int) {
        // Tap index tpNum maps to task (tpNum - 1) / 2 for the clerk of tab Scene(3). Education
        // pays taskCost and raises the level by one. Other tasks toggle: picking the active task
        // sets it to 0 and announces the clerk stopped, and picking another task switches to it. A
        // task above the clerk's level gives no message and no change.
        val who = MainActivity.v0.Scene(3)
        val no = (tpNum - 1) / 2
        if (no == 0) {
            //Educate
            if (Const_Res.taskCost[MainActivity.v0.clerkLevel[who]] > 0L) {
                if (MainActivity.FU.MatEnough(
                        0,
                        Const_Res.taskCost[MainActivity.v0.clerkLevel[who]], true)
                ) {
                    MA.MatTrade(
                        0,
                        -Const_Res.taskCost[MainActivity.v0.clerkLevel[who]], true)
                    MA.SndPlay(12, 1.0f)
                    MainActivity.v0.clerkLevel[who]++
                    MainActivity.SW.SceneSet_Game_Menu_Content_Clerk()

                    MainActivity.aniV.FadeOutZoomIn(
                        viewRefs.menuContent_Txtv[tpNum], 500)
                } else {
                    MainActivity.FS.MessageSet(
                        MainActivity.FU.InsufMatOutput(0, true),
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                        230f)
                }
            } else {
                MainActivity.FS.MessageSet(
                    MainActivity.v0.Str(R.string.insufMaxLevel),
                    MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                    230f)
            }
        } else {
            if (MainActivity.v0.clerkLevel[who] >= Const_Res.taskReqLevel[no]) {
                MainActivity.v0.clerkTask[who] = if (MainActivity.v0.clerkTask[who] == no) 0 else no
                if (MainActivity.v0.clerkTask[who] == 0) {
                    MainActivity.FS.MessageSet(
                        MainActivity.v0.Str(
                            R.string.clerktalk_end_name,
                            MainActivity.v0.ColorTxt(
                                MainActivity.v0.Str(Const_Res.officeClerkName[who]),
                                MainActivity.v0.Str(R.string.t_sky)
                            )
                        )
                        , -1, 230f)
                }
                MA.SndPlay(34, 1.0f)
                MainActivity.SW.SceneSet_Game_Menu_Content_Clerk()
            }
        }
    }

    fun OverTimeTxt(num: Int) : String {
        // Row 0 shows the cached ranking text, or nine placeholder rows while that text is empty.
        // When score9th_OverTime is -1 it is set to 0 before FG.LoadBestScore is called, so later
        // calls skip the load while the value stays other than -1. Row 1 shows the best score with
        // the mega symbol, or none, followed by two rule notes.
        when (num){
            0 -> {
                //Score Ranking
                if (MainActivity.FG.score9th_OverTime == -1L) {
                    MainActivity.FG.score9th_OverTime = 0
                    MainActivity.FG.LoadBestScore(R.string.leaderboard_overtime, 9, 0, true)
                }
                if (MainActivity.FG.bestScoreTxt_OverTime == "") {
                    var txts = MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(R.string.en__alltime),
                        MainActivity.v0.Str(R.string.t_yellow)
                    )
                    val smll = "<small><small><small><small>"
                    val egmll = "</small></small></small></small>"
                    for (i in 0..8) {
                        txts += "<br>" + smll + "🌐" + egmll + " " +
                                MainActivity.v0.ColorTxt(
                                    MainActivity.FU.OrdinalOutput(i + 1) + " ...",
                                    MainActivity.v0.Str(R.string.t_gray)
                                )
                    }
                    return txts
                } else
                    return MainActivity.FG.bestScoreTxt_OverTime
            }
            1 -> {
                //Record
                return MainActivity.v0.ColorTxt(
                    MainActivity.v0.Str(R.string.overtime),
                    MainActivity.v0.Str(R.string.t_yellow)
                ) + "<br>" +
                        MainActivity.v0.Str(R.string.my_Info_Line8) +
                        MainActivity.v0.ColorTxt(
                            if (MainActivity.v0.overTimeBest > 0)
                                (MainActivity.v0.overTimeBest.toString() + MainActivity.v0.MegaPlusSymbol())
                            else
                                MainActivity.v0.Str(R.string.none)
                            , MainActivity.v0.Str(R.string.t_sky)
                        ) + "<br>" +
                        MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.overtimeex)) + "<br>" +
                        MainActivity.v0.SquareBrackets(MainActivity.v0.Str(R.string.nosuperskill))
            }
            else -> return ""
        }

    }

    /**
     * Row 0 opens the overtime leaderboard through FG. Row 1 starts a run only while no skill is
     * active and no run is in progress, and returns false whether it starts or refuses. Row 2
     * toggles the ranking flag and shows the flag for countryCode. The flag is empty when the
     * toggle is off or countryCode is null.
     */
    fun OverTimeBtnClick(num: Int) : Boolean {
        when (num) {
            0 -> {
                //Score Ranking
                MainActivity.FG.ShowLeaderboard(R.string.leaderboard_overtime)
                return true
            }
            1 -> {
                //Start overtime
                if (MainActivity.v0.curSkillNo != 0 || MainActivity.v0.overTimeTimer != 0L) {
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet)
                        , MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f
                    )
                    return false
                }else{
                    // The run lasts 3 * 60 * 1000 = 180000 ms. Damage and score start at 0, and
                    // the background switches to the current mine's night image.
                    MainActivity.v0.overTimeTimer = 3 * 60 * 1000L
                    MainActivity.v0.overTimeDmg = 0
                    MainActivity.v0.overTimeScore = 0
                    MainActivity.SW.MenuClose()
                    OverTimeDmgTxtSet()
                    MainActivity.setV.Visible(viewRefs.topUi_Txtv[9], true)
                    MainActivity.aniV.CrossFadeToImage(
                        viewRefs.bgInner_Imgv[0],
                        Const_Res.mineBgNightImg[MainActivity.v0.curMineNo]
                    )
                    MainActivity.FS.MessageSet(
                        MainActivity.v0.Str(R.string.overtimestart),
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_orange)),
                        230f
                    )
                    MA.SndPlay(39, 1.0f)
                    return false
                }
            }
            2 -> {
                //Toggle ranking flag
                MainActivity.v0.rankingFlag = !MainActivity.v0.rankingFlag
                MainActivity.setV.T_HTxtV(
                    viewRefs.menuContent_Txtv[5] as TextView,
                    MainActivity.v0.Str(R.string.flag) + "<br>" +
                            MainActivity.FU.CountryCodeToFlag(
                                if (MainActivity.v0.rankingFlag) (MainActivity.v0.countryCode?:"") else ""
                            )
                )
                MainActivity.FS.MessageSet(
                    (MainActivity.v0.Str(R.string.myflag) + MainActivity.v0.Str(R.string.colon) + "<small><small>"
                            + MainActivity.FU.CountryCodeToFlag(
                        if (MainActivity.v0.rankingFlag) (MainActivity.v0.countryCode?:"") else ""
                    )
                            + "</small></small>")
                    , -1, 230f)
                return true
            }
            else -> return true
        }
    }

    /**
     * Counts a hit toward the run while the timer is above 0 and bubbleMoney is 0. The hit is
     * passed with blockHp to FU.Less, then added with FU.LongMaxLmtAddCom. Each full 1000000 of
     * damage becomes one score point and the rest carries over, so 2500000 gives +2 and leaves
     * 500000.
     */
    fun OverTimeScoreSet(HitDmg : Long) {
        if (MainActivity.v0.overTimeTimer > 0 && MainActivity.v0.bubbleMoney == 0L) {
            MainActivity.v0.overTimeDmg =
                MainActivity.FU.LongMaxLmtAddCom(
                    MainActivity.v0.overTimeDmg,
                    MainActivity.FU.Less(HitDmg, MainActivity.v0.blockHp)
                )
            if (MainActivity.v0.overTimeDmg >= 1000000) {
                MainActivity.v0.overTimeScore =
                    MainActivity.FU.LongMaxLmtAddCom(
                        MainActivity.v0.overTimeScore,
                        MainActivity.v0.overTimeDmg / 1000000
                    )
                MainActivity.v0.overTimeDmg =
                    MainActivity.v0.overTimeDmg % 1000000
            }
            OverTimeDmgTxtSet()
        }
    }

    /**
     * Shows the score with the mega symbol once it is above 0, otherwise the pending damage. Both
     * are followed by the time left plus 1000 ms.
     */
    fun OverTimeDmgTxtSet() {
        if (MainActivity.v0.overTimeScore > 0) {
            MainActivity.setV.T_HTxt(
                viewRefs.topUi_Txtv[9] as TextView,
                (MainActivity.v0.overTimeScore.toString() + MainActivity.v0.MegaPlusSymbol())
                        + " | "
                        + MainActivity.FU.TimeOutput(MainActivity.v0.overTimeTimer + 1000, 2)
            )
        } else {
            MainActivity.setV.T_HTxt(
                viewRefs.topUi_Txtv[9] as TextView,
                MainActivity.FU.ValueOutput_EN(MainActivity.v0.overTimeDmg, 2)
                        + " | "
                        + MainActivity.FU.TimeOutput(MainActivity.v0.overTimeTimer + 1000, 2)
            )
        }
    }

    /**
     * Item 0 charges material 14 and calls FG.AutoAdeFullCharge when affordable and
     * autoBunshinTime is at most 7500, the limit ShopItemClick also checks. It returns true after
     * the purchase and false after either refusal. Other items return true without effect. The
     * page is rebuilt before the FG call.
     */
    fun LogShopBtnClick(tpNum : Int): Boolean {
        return when (tpNum) {
            0 -> { //Auto-ade full charge
                if (MainActivity.FU.MatEnough(
                        14,
                        Const_Res.logShopPrice[tpNum],
                        true)){
                    if (MainActivity.v0.autoBunshinTime <= 7500) {
                        MA.MatTrade(14, -Const_Res.logShopPrice[tpNum], true)
                        MainActivity.SW.SceneSet_Game_Menu_Content_LogShop()
                        MainActivity.FG.AutoAdeFullCharge()
                        true
                    }else{
                        MainActivity.FS.MessageSet(
                            MainActivity.v0.Str(R.string.autoadehalf),
                            MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                            230f)
                        false
                    }
                    }
                else {
                    MainActivity.FS.MessageSet(
                        MainActivity.FU.InsufMatOutput(14, true),
                        MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),
                        230f)
                    false
                }
            }

            else -> true
        }
    }

    fun OreBreakerShopBtnClick(tpNum : Int) {
        // Tap index tpNum maps to item (tpNum - 1) / 2 of the SMO ob_Shop tables. Fragments are
        // paid, minerals are added with the smelted flag true, and the page is rebuilt before its
        // row is animated.
        val ob_Item = (tpNum - 1) / 2
        if (
            MainActivity.v0.fragmentNum[MainActivity.SMO.ob_ShopCostFragNo[ob_Item]]
            >= MainActivity.SMO.ob_ShopCostFragNum[ob_Item]
        ) {
            MA.FragTrade(
                MainActivity.SMO.ob_ShopCostFragNo[ob_Item],
                -MainActivity.SMO.ob_ShopCostFragNum[ob_Item].toLong()
            )
            MA.MatTrade(
                MainActivity.SMO.ob_ShopItemMineralNo[ob_Item],
                MainActivity.SMO.ob_ShopItemMineralNum[ob_Item].toLong(),
                true
            )
            MainActivity.SW.SceneSet_Game_Menu_Content_OreBreakerShop()
            MainActivity.aniV.FadeOutZoomIn(
                viewRefs.menuContent_Txtv[tpNum], 500)
            MA.SndPlay(0, 1.0f)
        } else {
            MainActivity.FS.MessageSet(
                MainActivity.v0.Str(
                    R.string.insufitem,
                    MainActivity.v0.ColorTxt(
                        MainActivity.v0.Str(R.string.fragment),
                        MainActivity.v0.Str(R.string.t_sky)
                    )
                )
                , MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),  230f)
        }
    }

    /**
     * Writes the income label in bottomMenuFix_Txtv[1] from AllSavedImportCom(), in sky and
     * enlarged with <big>.
     */
    fun MineTabIncomeTxtSet() {
        MainActivity.setV.T_HTxtV(
            viewRefs.bottomMenuFix_Txtv[1] as TextView,
            MainActivity.v0.ColorTxt(
                MainActivity.v0.Str(R.string.income),
                MainActivity.v0.Str(R.string.t_yellow)
            ) + "<br>" +
                    "<big>" +
                    MainActivity.v0.ColorTxt(
                        MainActivity.FU.MatOutput(
                            0,
                            MainActivity.v0.AllSavedImportCom(), true),
                        MainActivity.v0.Str(R.string.t_sky)
                    ) + "</big>"
        )
    }

    /**
     * Fills one bottom menu frame inside child 12 of game_Layout for the given page (0 trade, 1
     * worker, 2 mineral, 3 mine) and frame index. Any other page value leaves the frame unchanged.
     */
    // 하단 메뉴 아이템 세팅
    fun BottomMenuItemSet(page: Int, idxFrame: Int) {
        // page[0]:Trade / [1]:Worker / [2]:Mineral / [3]:Mine
// *******************************************************************************************
        // [0]:Trade Item Set
        if (page == 0) {
            // setV.IdxImgv, IdxBar, IdxTxtv and IdxButtonv take child 12 of game_Layout, an array
            // and idxFrame, and return a nullable index. The !! requires that index, which then
            // picks the array element to fill. The power-up board image, the white bar background
            // and the labels come from tables indexed by idxFrame.
            MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, Const_Res.itemBoardImg_PowerUp[idxFrame])
            MainActivity.setV.BgColor(viewRefs.bottomMenu_Bar[MainActivity.setV.IdxBar(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Bar, idxFrame)!!] as View, Color.WHITE)
            // The bar is then hidden, addressed directly by idxFrame.
            MainActivity.setV.Visible(viewRefs.bottomMenu_Bar[idxFrame] as View, false)

            if (idxFrame == 0) {
                // Frame 0 shows the bunshin icon for lv_MyHero[0] / 10, so level 25 uses icon 2.
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Bunshin[MainActivity.v0.lv_MyHero[0] / 10])
            } else {
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_PowerUp[idxFrame])
            }

            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
            MainActivity.setV.I_BmpV(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
        }
// *******************************************************************************************
        // [1]:Worker Item Set
        else if (page == 1) {
            if (idxFrame == 0) {
                var pos = 0

                // Frame 0 of the worker page is the draw entry. idxItem gets 0 only when it is
                // empty, so a rebuild does not add a second entry.
                if (MainActivity.v0.idxItem.size == 0) MainActivity.v0.idxItem.add(pos)

                MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, Const_Res.itemBoardImg_Miner[pos])
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Miner[pos])

                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))

                MainActivity.setV.I_BmpV(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            } else {
                // Frames 1 onward take the idxFrame-th miner whose initMinerType matches the tens
                // digit of Scene(3) and whose initMinerGrade matches its units digit, so code 21
                // means type 2, grade 1. While Mini(0) is 1, only level-2 miners count. When fewer
                // miners match, cnt1 stays below idxFrame and the frame is left untouched.
                val isNoviceTraining = (MainActivity.v0.Mini(0) == 1)
                var cnt1 = 0
                var cnt2 = 0
                var pos = 0

                for (i in 0 until Const_Miner.workerAllNum) {
                    if (Const_Miner.initMinerType[i] == MainActivity.v0.Scene(3) / 10 && Const_Miner.initMinerGrade[i] == MainActivity.v0.Scene(3) % 10) {
                        // Mini(0) == 1 이면 레벨 2 일꾼만 순번에 포함
                        if (MainActivity.v0.Mini(0) == 1) {
                            if (MainActivity.v0.miner[i].level == 2) {
                                cnt2++
                                cnt1 = cnt2

                                if (idxFrame == cnt1) {
                                    pos = i

                                    break
                                }
                            }
                        } else {
                            cnt2++
                            cnt1 = cnt2

                            if (idxFrame == cnt1) {
                                pos = i

                                break
                            }
                        }
                    }
                }

                // 해당 순번의 일꾼이 없으면 세팅하지 않음
                if (cnt1 != idxFrame) return

                // idxItem grows only when it has no entry for this frame, so frames must be built
                // in order 0, 1, 2 for idxItem[n] to belong to frame n. BottomMenuItemTxtSet and
                // BottomMenuBtnTxtSet read idxItem[n] for frame n.
                if (MainActivity.v0.idxItem.size.toLong() <= idxFrame) MainActivity.v0.idxItem.add(pos)

                MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, Const_Res.itemBoardImg_Miner[Const_Miner.initMinerGrade[pos]])
                MainActivity.setV.I_BmpV(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Miner.minerAni_Walk[pos][2])

                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuEx_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuEx_Txtv, idxFrame)!!] as TextView, MainActivity.v0.fatFont, Color.WHITE, 12, MainActivity.SP.MinerStarTxt(pos))

                MainActivity.setV.I_Bmp(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
                // The button is hidden during novice training (Mini(0) 1) for miners at level 1 or
                // below.
                MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Imgv[idxFrame] as View, (!isNoviceTraining || MainActivity.v0.miner[pos].level > 1))
                MainActivity.setV.T_FCGHTV(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            }
        }
// *******************************************************************************************
        // [2]:Mineral Item Set
        else if (page == 2) {
            // Mineral frame n shows gem n + 1. Frame 0 is never grayed. The others need
            // gemCollect[n + 1]; until then their bar, icon and button stay hidden.
            MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, if (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]) Const_Res.itemBoardImg_Mineral[idxFrame] else R.drawable.s2_itemboard_gray)
            MainActivity.setV.B_Color_Fire(viewRefs.bottomMenu_Bar[MainActivity.setV.IdxBar(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Bar, idxFrame)!!] as ProgressBar, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))

            MainActivity.setV.Visible(viewRefs.bottomMenu_Bar[idxFrame] as View, (idxFrame > 0 && MainActivity.v0.gemCollect[idxFrame + 1]))

            // While refiningTime + page3_RefiningTime is still ahead of flowTime, the bar shows
            // elapsed time against the duration; otherwise it shows 0. A refine started at 1000
            // with a duration of 600 shows 300 of 600 at flowTime 1300.
            if (MainActivity.v0.refiningTime[idxFrame + 1] + Const_Main.page3_RefiningTime[idxFrame + 1] > MainActivity.v0.flowTime) {
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, Const_Main.page3_RefiningTime[idxFrame + 1], MainActivity.v0.flowTime - MainActivity.v0.refiningTime[idxFrame + 1])
            } else {
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, Const_Main.page3_RefiningTime[idxFrame + 1], 0)
            }

            MainActivity.setV.I_Bmp(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Mineral[idxFrame])
            MainActivity.setV.Visible(viewRefs.bottomMenuIcon_Imgv[idxFrame] as View, (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]))

            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
            MainActivity.setV.I_Bmp(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Imgv[idxFrame] as View, (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]))

            MainActivity.setV.T_FCGHT(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Txtv[idxFrame] as View, (idxFrame == 0 || MainActivity.v0.gemCollect[idxFrame + 1]))
        }
// *******************************************************************************************
        // [3]:MyMineral Item Set
        else if (page == 3) {
            // A mine with import type 1 and level 0 has not been found: it gets a gray board and a
            // hidden bar, icon and button.
            MainActivity.setV.I_BmpV(viewRefs.bottomMenu_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Imgv, idxFrame)!!] as ImageView, if (Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0) R.drawable.s2_itemboard_gray else Const_Res.itemBoardImg_Mine[idxFrame])
            MainActivity.setV.B_Color_Fire(viewRefs.bottomMenu_Bar[MainActivity.setV.IdxBar(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Bar, idxFrame)!!] as ProgressBar, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))

            MainActivity.setV.Visible(viewRefs.bottomMenu_Bar[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))  

            if (idxFrame == MainActivity.v0.curMineNo) {
                // The current mine's bar shows mineSaveTree out of 100 and is flipped with ScaleY
                // -1. Other mines show mineSaveImport against mineImport * page4_MaxSaveTime and
                // set ScaleY back to 1, so a bar flipped earlier displays normally.
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, 100, MainActivity.v0.mineSaveTree)
 
                // 현재 광산은 막대를 뒤집어 표시
                MainActivity.setV.ScaleY(viewRefs.bottomMenu_Bar[idxFrame] as View, -1f)
            } else {
                MainActivity.setV.B_MaxCur(viewRefs.bottomMenu_Bar[idxFrame] as ProgressBar, (MainActivity.v0.mineImport[idxFrame] * Const_Main.page4_MaxSaveTime[idxFrame]), MainActivity.v0.mineSaveImport[idxFrame])

                MainActivity.setV.ScaleY(viewRefs.bottomMenu_Bar[idxFrame] as View, 1f)
            }

            MainActivity.setV.I_Bmp(viewRefs.bottomMenuIcon_Imgv[MainActivity.setV.IdxImgv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuIcon_Imgv, idxFrame)!!] as ImageView, Const_Res.itemIconImg_Mine[idxFrame])
            MainActivity.setV.Visible(viewRefs.bottomMenuIcon_Imgv[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))

            MainActivity.setV.T_FCGHTV(viewRefs.bottomMenu_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenu_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11, BottomMenuItemTxtSet(page, idxFrame))
            MainActivity.setV.I_Bmp(viewRefs.bottomMenuBtn_Imgv[MainActivity.setV.IdxButtonv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Imgv, idxFrame, MA.touchListener)!!] as ImageView, R.drawable.s2_bottombtn)
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Imgv[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))
            MainActivity.setV.T_FCGHT(viewRefs.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(viewRefs.game_Layout.get(12) as FrameLayout, viewRefs.bottomMenuBtn_Txtv, idxFrame)!!] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12, BottomMenuBtnTxtSet(page, idxFrame))
            MainActivity.setV.Visible(viewRefs.bottomMenuBtn_Txtv[idxFrame] as View, !(Const_Main.page4_ImportType[idxFrame] == 1 && MainActivity.v0.myMineLv[idxFrame] == 0))
        }
// *******************************************************************************************
    }

    /**
     * Builds the label text for bottom menu entries as HTML-style markup. Lines are split by <br>,
     * tags are shrunk with nested <small>, and ColorTxt applies color strings from resources.
     */
    // item: 0 = power-up tab, 1 = miner tab, 2 = mineral tab, 3 = mine tab
    fun BottomMenuItemTxtSet(item: Int, n: Int): String {
        when (item) {
            0 -> {
                // The shown level is lv_MyHero[n] + 1 for items 0 to 4 and the stored value
                // otherwise, so a stored 0 reads Lv.1 for those five items.
                val lv = v0.lv_MyHero[n] + (if (n in 0..4) 1 else 0)
                if (n == 0) {
                    // The bunshin row shows the current level against the next multiple of ten,
                    // (lv / 10 + 1) * 10, so a stored 23 reads Lv.24 / 30.
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_PowerUp[n]) +
                                v0.Str(R.string.colon) +
                                v0.Str(Const_Res.itemNameTxt_Bunshin[v0.lv_MyHero[n] / 10]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.en__lvdot) + lv +
                            v0.ColorTxt(
                                " / " + (v0.lv_MyHero[n] / 10 + 1) * 10,
                                v0.Str(R.string.t_gray)
                            ) +
                            "<br>" +
                            v0.Str(Const_Res.itemNameTxt_PowerUp3[n]) +
                            v0.ColorTxt(
                                FU.ValueOutput(v0.BunshinPower()),
                                v0.Str(R.string.t_sky)
                            )
                }
                // Per-item figure: item 2 inverts speed as 21 - speed, as StatsContentTxt does.
                // Item 5 is ten floors per level with 1 F at level 0, so level 3 reads 30 F. Item
                // 6 is four per level, item 7 one per level, and items 8 onward four percent per
                // level.
                val s = when (n) {
                    1 -> FU.ValueOutput(v0.miner[0].power)
                    2 -> FU.ValueOutput(21L - v0.miner[0].speed)
                    3 -> FU.ValueOutput(v0.miner[0].v)
                    4 -> FU.ValueOutput(v0.miner[0].stamina)
                    5 -> FU.ValueOutput(
                        if (v0.lv_MyHero[n] > 0) v0.lv_MyHero[n].toLong() * 10 else 1L
                    ) + " F"
                    6 -> FU.ValueOutput(v0.lv_MyHero[n].toLong() * 4)
                    7 -> FU.ValueOutput(v0.lv_MyHero[n].toLong())
                    else -> " " + FU.ValueOutput(v0.lv_MyHero[n].toLong() * 4) + "%"
                }
                // Items 8 to 11 present the figure as mining power with a green tag from
                // itemNameTxt_PowerUp3[n]. Items up to 4 get a red bosstype tag, and items 5 to 7
                // get no tag.
                if (n in 8..11) {
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_PowerUp[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            (if (lv > 0) v0.Str(R.string.en__lvdot) + lv
                            else v0.ColorTxt(v0.Str(R.string.en__lvdot) + lv, v0.Str(R.string.t_gray))) +
                            "<br>" +
                            v0.Str(R.string.miningpower) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(s, v0.Str(R.string.t_sky)) +
                            "<br><small><small>" +
                            v0.ColorTxt(
                                "[" + v0.Str(Const_Res.itemNameTxt_PowerUp3[n]) + "]",
                                v0.Str(R.string.b_green_light)
                            ) +
                            "</small></small>"
                }
                val s1 = v0.ColorTxt(
                    v0.Str(Const_Res.itemNameTxt_PowerUp[n]),
                    v0.Str(R.string.t_yellow)
                ) +
                        "<br>" +
                        (if (lv > 0) v0.Str(R.string.en__lvdot) + lv
                        else v0.ColorTxt(v0.Str(R.string.en__lvdot) + lv, v0.Str(R.string.t_gray))) +
                        "<br>" +
                        v0.Str(Const_Res.itemNameTxt_PowerUp3[n]) +
                        v0.ColorTxt(s, v0.Str(R.string.t_sky))
                return if (n <= 4) s1 +
                        "<br><small><small>" +
                        v0.ColorTxt(
                            "[" + v0.Str(R.string.bosstype) + "]",
                            v0.Str(R.string.b_red_light)
                        ) +
                        "</small></small>"
                else s1
            }
            1 -> {
                // The draw frame shows workerNum against a capacity of lv_MyHero[6] * 4, or 1 when
                // that level is 0, so level 3 reads / 12. It then shows the ordinal of the next
                // card, workerLotsNum + 1, or the powerupLodge requirement.
                if (n == 0) {
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Miner[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.miner_colon) +
                            v0.ColorTxt(v0.workerNum.toString(), v0.Str(R.string.t_sky)) +
                            v0.ColorTxt(
                                if (v0.lv_MyHero[6] != 0) " / " + v0.lv_MyHero[6] * 4 else " / 1",
                                v0.Str(R.string.t_gray)
                            ) +
                            (if (v0.lv_MyHero[6] != 0) "<br>" +
                                    v0.SquareBrackets(
                                        v0.ColorTxt(
                                            FU.OrdinalOutput(v0.workerLotsNum + 1) + " " +
                                                    v0.Str(R.string.card),
                                            v0.Str(R.string.t_sky)
                                        )
                                    )
                            else v0.ColorTxt(
                                "<br>" + v0.Str(R.string.req_colon) + v0.Str(R.string.powerupLodge),
                                v0.Str(R.string.t_gray)
                            ))
                }
                // Frames after 0 describe miner idxItem[n], so idxItem must already hold an entry
                // for n, as BottomMenuItemSet provides. A non-negative exPick adds the ordinal
                // exPick + 2 with a pickaxe tag, so 0 reads 2nd. Bonus stamina and a rail value
                // are added only when above 0.
                val idx = v0.idxItem[n]
                val exPick = SMF.MinerExPickIdx(idx)
                val bonusStamina = v0.MinerBonusStaminaNum(idx)
                return v0.Str(R.string.en__nodot) + (idx + 1) + " " +
                        v0.ColorTxt(
                            v0.Str(Const_Miner.minerName[idx]),
                            v0.Str(R.string.t_yellow)
                        ) +
                        "<br>" +
                        v0.SquareBrackets(
                            v0.ColorTxt(
                                v0.Str(Const_Miner.minerTypeName[Const_Miner.initMinerType[idx]]),
                                v0.Str(R.string.t_sky)
                            )
                        ) +
                        (if (exPick >= 0) " " +
                                v0.SquareBrackets(
                                    v0.ColorTxt(
                                        FU.OrdinalOutput(exPick + 2) + " " + v0.Str(R.string.pickaxe),
                                        v0.Str(R.string.t_sky)
                                    )
                                )
                        else "") +
                        "<br>" +
                        v0.SquareBrackets(
                            v0.Str(R.string.transport) +
                                    v0.Str(R.string.colon) +
                                    v0.ColorTxt(
                                        FU.ValueOutput(Const_Miner.initMinerStamina[idx].toLong()) +
                                                (if (bonusStamina > 0) " + " + bonusStamina else ""),
                                        v0.Str(R.string.t_sky)
                                    )
                        ) +
                        (if (v0.RealRailCom(idx) > 0) " " +
                                v0.SquareBrackets(
                                    v0.Str(R.string.rail) +
                                            v0.Str(R.string.colon) +
                                            v0.ColorTxt(
                                                v0.RealRailCom(idx).toString(),
                                                v0.Str(R.string.t_sky)
                                            )
                                )
                        else "")
            }
            2 -> {
                if (n == 0) {
                    var s = v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mineral[n]),
                        v0.Str(R.string.t_yellow)
                    )
                    // Without lv_MyHero[7], the frame says a furnace power-up is needed. Otherwise
                    // it shows the pickaxe level against craftMatNo[0].size - 1 and names the main
                    // and sub materials still missing for level + 1. Once CraftMaxLv(0) holds, it
                    // does the same for the extra pickaxe from SMF.CurCraftExPick() until
                    // CraftMaxLv(17) holds.
                    if (v0.lv_MyHero[7] != 0) {
                        if (!SMF.CraftMaxLv(0)) {
                            val next = v0.myEquipLv[0] + 1
                            val s2 = s + "<br>" +
                                    v0.Str(R.string.pickaxe) +
                                    v0.Str(R.string.colon) +
                                    v0.ColorTxt(
                                        v0.Str(R.string.en__lvdot) + v0.myEquipLv[0],
                                        v0.Str(if (v0.myEquipLv[0] == 0) R.string.t_gray else R.string.t_sky)
                                    ) +
                                    v0.ColorTxt(
                                        " / " + (Const_Item.craftMatNo[0].size - 1),
                                        v0.Str(R.string.t_gray)
                                    )
                            if (!FU.MatEnough(
                                    Const_Item.craftMatNo[0][next],
                                    Const_Item.craftMatNum[0][next].toLong(),
                                    true
                                )
                            ) {
                                val s3 = s2 + "<br>" +
                                        v0.ColorTxt(
                                            v0.Str(R.string.req_colon) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                return if (!FU.MatEnough(
                                        Const_Item.craftSubNo[0][next],
                                        Const_Item.craftSubNum[0][next].toLong(),
                                        true
                                    )
                                ) s3 +
                                        v0.ColorTxt(
                                            v0.Str(R.string.comma) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                else s3
                            }
                            return if (!FU.MatEnough(
                                    Const_Item.craftSubNo[0][next],
                                    Const_Item.craftSubNum[0][next].toLong(),
                                    true
                                )
                            ) s2 + "<br>" +
                                    v0.ColorTxt(
                                        v0.Str(R.string.req_colon) +
                                                v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                        v0.Str(R.string.t_gray)
                                    )
                            else s2
                        }
                        if (!SMF.CraftMaxLv(17)) {
                            val exPick = SMF.CurCraftExPick()
                            // The extra pickaxe's level is field 1 of exEquipLv[exPick], read with
                            // FU.GetCodeValue, and its ordinal is exPick + 2.
                            val exLv = FU.GetCodeValue(v0.exEquipLv[exPick], 1, 1)
                            val ordinal = exPick + 2
                            s = s + "<br>" +
                                    FU.OrdinalOutput(ordinal) + " " +
                                    v0.Str(R.string.pickaxe) +
                                    v0.Str(R.string.colon) +
                                    v0.ColorTxt(
                                        v0.Str(R.string.en__lvdot) + exLv,
                                        v0.Str(if (exLv == 0) R.string.t_gray else R.string.t_sky)
                                    ) +
                                    v0.ColorTxt(
                                        " / " + (Const_Item.craftMatNo[0].size - 1),
                                        v0.Str(R.string.t_gray)
                                    )
                            // For example, a base main-material need of 40 for the 3rd pickaxe
                            // (exPick 1) becomes 120. The sub material is checked without scaling.
                            val next = exLv + 1
                            // the main material amount scales with the pickaxe's ordinal
                            if (!FU.MatEnough(
                                    Const_Item.craftMatNo[0][next],
                                    Const_Item.craftMatNum[0][next].toLong() * ordinal,
                                    true
                                )
                            ) {
                                val s1 = s + "<br>" +
                                        v0.ColorTxt(
                                            v0.Str(R.string.req_colon) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftMatNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                return if (!FU.MatEnough(
                                        Const_Item.craftSubNo[0][next],
                                        Const_Item.craftSubNum[0][next].toLong(),
                                        true
                                    )
                                ) s1 +
                                        v0.ColorTxt(
                                            v0.Str(R.string.comma) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                                else s1
                            }
                            if (!FU.MatEnough(
                                    Const_Item.craftSubNo[0][next],
                                    Const_Item.craftSubNum[0][next].toLong(),
                                    true
                                )
                            ) {
                                s = s + "<br>" +
                                        v0.ColorTxt(
                                            v0.Str(R.string.req_colon) +
                                                    v0.Str(Const_Item.matName[Const_Item.craftSubNo[0][next]]),
                                            v0.Str(R.string.t_gray)
                                        )
                            }
                        }
                        return s
                    }
                    return s + "<br>" +
                            v0.Str(R.string.youcancraftitem) +
                            "<br>" +
                            v0.ColorTxt(
                                v0.Str(R.string.req_colon) +
                                        v0.Str(R.string._powerup) + " " +
                                        v0.Str(R.string.rightmark) + " " +
                                        v0.Str(R.string.furnace),
                                v0.Str(R.string.t_gray)
                            )
                }
                // Frame n describes gem n + 1: its ore and refined counts, then a tag for each
                // piece of equipment whose next level needs this gem as main material.
                val gemIdx = n + 1
                if (v0.gemCollect[gemIdx]) {
                    var s = v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mineral[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.ore) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.gemNum[gemIdx].toString(), v0.Str(R.string.t_sky)) +
                            "<br>" +
                            v0.Str(R.string.mineral) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(v0.gemRefinedNum[gemIdx].toString(), v0.Str(R.string.t_sky)) +
                            "<br>"
                    // tag color depends on the mineral's grade
                    val tagColor = if (n <= 4) R.string.b_blue_light
                    else if (n <= 8) R.string.b_yellow_light
                    else R.string.b_orange_light
                    // Tag colors follow the frame: blue up to 4, yellow up to 8, orange after. The
                    // pickaxe tag follows the next main pickaxe level until it is maxed, and the
                    // extra pickaxe's level after. The minecart tag appears only after the pickaxe
                    // is maxed and while CraftMaxLv(18) is false.
                    val pickMax = SMF.CraftMaxLv(0)
                    if (!pickMax && Const_Item.craftMatNo[0][v0.myEquipLv[0] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.pickaxe) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    if (pickMax && !SMF.CraftMaxLv(17)) {
                        val exPick = SMF.CurCraftExPick()
                        val exLv = FU.GetCodeValue(v0.exEquipLv[exPick], 1, 1)
                        if (Const_Item.craftMatNo[0][exLv + 1] == gemIdx) {
                            s = s + "<small><small>" +
                                    v0.ColorTxt("[" + v0.Str(R.string.pickaxe) + "]", v0.Str(tagColor)) +
                                    " </small></small>"
                        }
                    }
                    if (!SMF.CraftMaxLv(1) && Const_Item.craftMatNo[1][v0.myEquipLv[1] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.necklace) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    if (!SMF.CraftMaxLv(2) && Const_Item.craftMatNo[2][v0.myEquipLv[2] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.ring) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    if (!SMF.CraftMaxLv(3) && Const_Item.craftMatNo[3][v0.myEquipLv[3] + 1] == gemIdx) {
                        s = s + "<small><small>" +
                                v0.ColorTxt("[" + v0.Str(R.string.helmet) + "]", v0.Str(tagColor)) +
                                " </small></small>"
                    }
                    return if (pickMax && !SMF.CraftMaxLv(18) &&
                        Const_Item.craftMatNo[4][v0.myEquipLv[4] + 1] == gemIdx
                    ) s + "<small><small>" +
                            v0.ColorTxt("[" + v0.Str(R.string.minecart001) + "]", v0.Str(tagColor)) +
                            " </small></small>"
                    else s
                }
                return v0.ColorTxt(
                    v0.Str(R.string.notFindMineral),
                    v0.Str(R.string.t_gray)
                )
            }
            3 -> {
                if (n == 0) {
                    // Mine frame 0 needs at least one museum gem before it shows its income. The
                    // multiplier tag prints importIncreaseRate[n].
                    val reqTxt = if (v0.ClearLib_Mineral_Gem() == 0) {
                        v0.Str(R.string.req_colon) +
                                v0.ColorTxt(
                                    v0.Str(R.string.museumMineral),
                                    v0.Str(R.string.t_pink)
                                )
                    } else {
                        v0.Str(R.string.moneypersec) +
                                v0.Str(R.string.colon) +
                                v0.ColorTxt(
                                    FU.MatOutput(0, v0.mineImport[n], true),
                                    v0.Str(R.string.t_sky)
                                )
                    }
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mine[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" + reqTxt + "<br>" +
                            v0.Str(R.string.mineral) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(
                                v0.ClearLib_Mineral_Gem().toString(),
                                v0.Str(R.string.t_sky)
                            ) + " " +
                            v0.ColorTxt(
                                "(x" + FU.MatOutput(0, Const_Main.importIncreaseRate[n].toLong(), true) + ")",
                                v0.Str(R.string.t_gray)
                            )
                }
                // Type 1 mines go through levels 0 to 3: not found, newly found, running with
                // income, floor and miner count, and finished with a completion label. A level
                // above 3 matches no test, and the method returns the empty string at the end.
                if (Const_Main.page4_ImportType[n] == 1) {
                    if (v0.myMineLv[n] == 0) {
                        return v0.ColorTxt(
                            v0.Str(R.string.notFindMine),
                            v0.Str(R.string.t_gray)
                        )
                    }
                    if (v0.myMineLv[n] == 1) {
                        return v0.ColorTxt(
                            v0.Str(Const_Res.itemNameTxt_Mine[n]),
                            v0.Str(R.string.t_yellow)
                        ) +
                                "<br>" +
                                v0.Str(R.string.newFindMine)
                    }
                    if (v0.myMineLv[n] == 2) {
                        return v0.ColorTxt(
                            v0.Str(Const_Res.itemNameTxt_Mine[n]),
                            v0.Str(R.string.t_yellow)
                        ) +
                                "<br>" +
                                v0.Str(R.string.moneypersec) +
                                v0.Str(R.string.colon) +
                                v0.ColorTxt(
                                    FU.MatOutput(0, v0.mineImport[n], true),
                                    v0.Str(R.string.t_sky)
                                ) +
                                "<br>" +
                                v0.SquareBrackets(
                                    v0.ColorTxt(v0.mineBNum[n].toString() + " F", v0.Str(R.string.t_sky))
                                ) + " " +
                                v0.SquareBrackets(
                                    v0.Str(R.string.miner_colon) +
                                            v0.ColorTxt(v0.mineMinerNum[n].toString(), v0.Str(R.string.t_sky))
                                )
                    }
                    if (v0.myMineLv[n] == 3) {
                        return v0.ColorTxt(
                            v0.Str(Const_Res.itemNameTxt_Mine[n]),
                            v0.Str(R.string.t_yellow)
                        ) +
                                "<br>" +
                                v0.ColorTxt(
                                    v0.Str(R.string.page4_ItemString_Line2_2),
                                    v0.Str(R.string.t_green)
                                ) +
                                "<br>" +
                                v0.SquareBrackets(
                                    v0.ColorTxt(v0.mineBNum[n].toString() + " F", v0.Str(R.string.t_sky))
                                ) + " " +
                                v0.SquareBrackets(
                                    v0.Str(R.string.miner_colon) +
                                            v0.ColorTxt(v0.mineMinerNum[n].toString(), v0.Str(R.string.t_sky))
                                )
                    }
                } else if (Const_Main.page4_ImportType[n] == 2) {
                    // Type 2 mines show income, level (gray at 0) and the importIncreaseRate
                    // multiplier, whatever their level.
                    return v0.ColorTxt(
                        v0.Str(Const_Res.itemNameTxt_Mine[n]),
                        v0.Str(R.string.t_yellow)
                    ) +
                            "<br>" +
                            v0.Str(R.string.moneypersec) +
                            v0.Str(R.string.colon) +
                            v0.ColorTxt(
                                FU.MatOutput(0, v0.mineImport[n], true),
                                v0.Str(R.string.t_sky)
                            ) +
                            "<br>" +
                            (if (v0.myMineLv[n] != 0) v0.Str(R.string.en__lvdot) + v0.myMineLv[n]
                            else v0.ColorTxt(
                                v0.Str(R.string.en__lvdot) + v0.myMineLv[n],
                                v0.Str(R.string.t_gray)
                            )) +
                            " " +
                            v0.ColorTxt(
                                "(x" + FU.MatOutput(0, Const_Main.importIncreaseRate[n].toLong(), true) + ")",
                                v0.Str(R.string.t_gray)
                            )
                }
            }
        }
        // Reached for item values outside 0 to 3 and for mine states the branches above do not
        // cover.
        return ""
    }

    //하단 메뉴 버튼 텍스트
    fun BottomMenuBtnTxtSet(mode: Int, no: Int): String {
        // Builds the button text for frame no of bottom page mode. Page 0 uses the same level,
        // floor and price conditions as BottomMenuBtnClick, so the label shows what a tap will do.
        return when (mode) {
            0 -> {
                var result = ""
                if ((v0.lv_MyHero[no] as Int) < page1_MaxLevel[no]) {
                    // Items 0 and 5 are gated by depth: item 0 needs floorNum above (lv + 1) * 10,
                    // and item 5 above (lv + 1) * 10 + 2. At level 4, item 0 needs more than 50
                    // floors and item 5 more than 52. Until then the button shows that floor in
                    // pink, plus the price.
                    if (no == 0 && ((v0.lv_MyHero[no] as Int) + 1) * 10 >= v0.floorNum) {
                        result = v0.Str(R.string.req_colon) + v0.ColorTxt("${FU.ValueOutput((((v0.lv_MyHero[no] as Int) + 1) * 10).toLong(), 1)} F", v0.Str(R.string.t_pink))
                        val price = v0.PowerUpPrice(no)
                        val priceTxt = FU.MatOutput(0, price, true, 2)
                        result = v0.Str(R.string._powerup) + "<br>" + result + "<br>" + (if (v0.myMoney < price) v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink)) else priceTxt)
                    } else if (no == 5 && ((v0.lv_MyHero[no] as Int) + 1) * 10 + 2 >= v0.floorNum) {
                        result = v0.Str(R.string.req_colon) + v0.ColorTxt("${FU.ValueOutput((((v0.lv_MyHero[no] as Int) + 1) * 10 + 2).toLong(), 1)} F", v0.Str(R.string.t_pink))
                        val price = v0.PowerUpPrice(no)
                        val priceTxt = FU.MatOutput(0, price, true, 2)
                        result = v0.Str(R.string._powerup) + "<br>" + result + "<br>" + (if (v0.myMoney < price) v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink)) else priceTxt)
                    } else {
                        // The alarm symbol appears for items 0, 5 and 6 when affordable. The gain
                        // shown for items 0, 1 and 3 is the next level's value from
                        // FU.RepeatRateCom minus the current value. Other items show a fixed step,
                        // matching the per-level figures in BottomMenuItemTxtSet.
                        result = v0.Str(R.string._powerup) + (if ((no == 0 || no == 5 || no == 6) && FU.MatEnough(0, v0.PowerUpPrice(no), true)) v0.AlarmSymbol() else "")
                        val matTxt = when (no) {
                            0 -> FU.ValueOutput(FU.RepeatRateCom(20, 6, (v0.lv_MyHero[no] as Int) + 1) - v0.BunshinPower(), 2)
                            1 -> FU.ValueOutput(FU.RepeatRateCom(initMinerPower[0], 4, (v0.lv_MyHero[no] as Int) + 1) - v0.miner[0].power, 2)
                            2 -> FU.ValueOutput(1, 2)
                            3 -> FU.ValueOutput(FU.RepeatRateCom(initMinerV[0], 2, (v0.lv_MyHero[no] as Int) + 1) - v0.miner[0].v, 2)
                            4 -> FU.ValueOutput(1, 2)
                            5 -> FU.ValueOutput(10, 2) + " F"
                            6 -> FU.ValueOutput(4, 2)
                            7 -> FU.ValueOutput(1, 2)
                            else -> FU.ValueOutput(4, 2) + "%"
                        }
                        result += "<br>"
                        result += v0.ColorTxt("+$matTxt", v0.Str(R.string.t_sky))
                        result += "<br>"
                        val price = v0.PowerUpPrice(no)
                        val priceTxt = FU.MatOutput(0, price, true, 2)
                        result += if (v0.myMoney < price) v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink)) else priceTxt
                    }
                } else {
                    result = v0.ColorTxt(v0.Str(R.string.insufMaxLevel), v0.Str(R.string.t_gray))
                }
                result
            }
            1 -> {
                var result = ""
                if (no == 0) {
                    // Frame 0 reads close while any mini panel is open. With minerLotsTime at 0,
                    // it offers a draw (or fuse when MinerFull() and lv_MyHero[6] is above 0) with
                    // the price. Otherwise it counts down minerLotsTime + 600000 ms (ten minutes)
                    // minus flowTime, plus 1000.
                    val price = v0.MinerLotsPrice()
                    result = if (v0.Mini(0) != 0) "<big>" + v0.ColorTxt(v0.Str(R.string.close), v0.Str(R.string.t_sky)) + "</big>"
                    else if (v0.minerLotsTime == 0L) {
                        (if (v0.MinerFull() && (v0.lv_MyHero[6] as Int) > 0) v0.Str(R.string.fuse) else v0.Str(R.string.minerdraw)) +
                                (if ((v0.lv_MyHero[6] as Int) > 0 && v0.myMoney >= price) v0.AlarmSymbol() else "") +
                                v0.TranSymbol() + "<br>" +
                                v0.ColorTxt(FU.MatOutput(0, price, true, 2), if (v0.myMoney >= price) v0.Str(R.string.b_white) else v0.Str(R.string.t_pink))
                    } else {
                        (if (v0.MinerFull() && (v0.lv_MyHero[6] as Int) > 0) v0.Str(R.string.fuse) else v0.Str(R.string.minerdraw)) +
                                v0.TranSymbol() + "<br>" +
                                v0.ColorTxt(FU.TimeOutput(v0.minerLotsTime + 600000 - v0.flowTime + 1000, 2), v0.Str(R.string.t_pink))
                    }
                } else {
                    // Miners below level 2 get a hire button. A level-0 miner with trade 15 and
                    // grade 3 or more can be hired when stars are held and the lodge has room.
                    // Other trade-15 or level-1 miners show onlydrawhire. The rest cost money or
                    // refined gems. Miners at level 2 and above show select or stats.
                    result = if (v0.miner[v0.idxItem[no]].level < 2) {
                        if (v0.Mini(0) == 1) ""
                        else {
                            if (v0.miner[v0.idxItem[no]].level == 0 && initMinerTrade[v0.idxItem[no]] == 15 && initMinerGrade[v0.idxItem[no]] >= 3) {
                                if (v0.MinerFull()) v0.Str(R.string.hire) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(
                                    v0.Str(R.string.lodge),
                                    v0.Str(R.string.t_pink)
                                )
                                else if (v0.MinerStarNum(v0.idxItem[no]) > 0) v0.Str(R.string.hire) + v0.AlarmSymbol()
                                else v0.Str(R.string.hire) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.star), v0.Str(R.string.t_pink))
                            } else if (v0.miner[v0.idxItem[no]].level == 1 || initMinerTrade[v0.idxItem[no]] == 15) v0.ColorTxt(
                                v0.Str(R.string.onlydrawhire),
                                v0.Str(R.string.t_gray)
                            )
                            else {
                                if (v0.MinerFull()) v0.Str(R.string.hire) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.lodge), v0.Str(R.string.t_pink))
                                else {
                                    // Miner 21 shows the recommfriend label instead of a price.
                                    if (v0.idxItem[no] == 21) v0.Str(R.string.recommfriend) //친구추천코드
                                    else if (initMinerTrade[v0.idxItem[no]] == 0) {
                                        // Money prices scale with curMineNo, so a base price of
                                        // 100 costs 300 in mine 3.
                                        if (page2_InitPrice[v0.idxItem[no]].toLong() * v0.curMineNo <= v0.myMoney) v0.Str(R.string.hire) + v0.AlarmSymbol() + "<br>" + FU.MatOutput(0, page2_InitPrice[v0.idxItem[no]].toLong() * v0.curMineNo, true)
                                        else v0.Str(R.string.hire) + "<br>" + v0.ColorTxt(FU.MatOutput(0, page2_InitPrice[v0.idxItem[no]].toLong() * v0.curMineNo, true), v0.Str(R.string.t_pink))
                                    } else {
                                        // A refined-gem price shows the alarm symbol only when it
                                        // is 10 or less, even when affordable.
                                        if (page2_InitPrice[v0.idxItem[no]] <= v0.gemRefinedNum[initMinerTrade[v0.idxItem[no]]]) v0.Str(R.string.hire) + (if (page2_InitPrice[v0.idxItem[no]] <= 10) v0.AlarmSymbol() else "") + "<br>" + FU.MatOutput(
                                            initMinerTrade[v0.idxItem[no]],
                                            page2_InitPrice[v0.idxItem[no]].toLong(),
                                            true
                                        )
                                        else v0.Str(R.string.hire) + "<br>" + v0.ColorTxt(
                                            FU.MatOutput(
                                                initMinerTrade[v0.idxItem[no]],
                                                page2_InitPrice[v0.idxItem[no]].toLong(),
                                                true
                                            ),
                                            v0.Str(R.string.t_pink)
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        if (v0.Mini(0) == 1) v0.ColorTxt("<big>" + v0.Str(R.string.select) + "</big>", v0.Str(R.string.t_sky))
                        else v0.ColorTxt("<big>" + v0.Str(R.string.stats) + "</big>", v0.Str(R.string.t_sky))
                    }
                }
                result
            }
            2 -> {
                var result: String
                // Frame 0 toggles the forge. Refining frames show the remaining time, plus queued
                // orders from gemOrderNum when above 0. When idle they show the price in material
                // 1, compared against gemRefinedNum[1]. Without lv_MyHero[7], they show the
                // furnace requirement.
                result = if (no == 0) {
                    if (v0.Mini(0) == 2) v0.ColorTxt(v0.Str(R.string.forgeclose), v0.Str(R.string.t_sky))
                    else {
                        v0.Str(R.string.forgeopen) + (if (SMF.CraftMatReady(0) || SMF.CraftMatReady(17)) v0.AlarmSymbol() else "")
                    }
                } else {
                    var txt = ""
                    if (v0.lv_MyHero[7] as Int? != 0) {
                        if (v0.refiningTime[no + 1] + page3_RefiningTime[no + 1] > v0.flowTime)
                            txt =
                                v0.Str(R.string.refining) + (if ((v0.gemOrderNum[no + 1] as Int) > 0) " " + v0.SquareBrackets(v0.ColorTxt((v0.gemOrderNum[no + 1] as Int).toString(), v0.Str(R.string.t_sky))) + "<br>" else "<br>") + FU.TimeOutput(v0.refiningTime[no + 1] + page3_RefiningTime[no + 1] - v0.flowTime + 1000, 2)
                        else {
                            val priceTxt = FU.MatOutput(1, page3_InitPrice[no + 1].toLong(), true)
                            txt =
                                v0.Str(R.string.refine) + "<br>" + if (page3_InitPrice[no + 1] <= v0.gemRefinedNum[1]) priceTxt else v0.ColorTxt(priceTxt, v0.Str(R.string.t_pink))
                        }
                    } else txt = v0.Str(R.string.refine) + "<br>" + v0.Str(R.string.req_colon) + v0.ColorTxt(v0.Str(R.string.furnace), v0.Str(R.string.t_pink))
                    txt
                }
                result
            }
            3 -> {
                // Office frames read close when mini panel 3 is open on this frame. Otherwise they
                // read open, with the alarm when SM.OfficeIncomeReady(no).
                if (v0.Mini(0) == 3 && v0.Mini(1) == no) v0.ColorTxt(v0.Str(R.string.screenclose), v0.Str(R.string.t_sky))
                else v0.Str(R.string.screenopen) + if (SM.OfficeIncomeReady(no)) v0.AlarmSymbol() else ""
            }
            else -> ""
        }
    }

    //하단메뉴 아이템 업데이트
    fun BottomItemBtnUpdate(mode: Int) {
        // Refreshes bottom labels without rebuilding frames. The worker page walks idxItem and
        // hides buttons in novice mode, as BottomMenuItemSet does. Other pages rewrite every
        // button label.
        if (mode == 1) {
            val sub = v0.Mini(0)
            for (a in v0.idxItem.indices) {
                setV.T_HTxt(viewRefs.bottomMenu_Txtv[a] as TextView, BottomMenuItemTxtSet(1, a))
                setV.Visible(viewRefs.bottomMenuBtn_Imgv[a] as View, if (a != 0 && sub == 1) (v0.miner[v0.idxItem[a]].level > 1) else true)
                setV.T_HTxt(viewRefs.bottomMenuBtn_Txtv[a] as TextView, BottomMenuBtnTxtSet(1, a))
            }
        } else {
            for (a in viewRefs.bottomMenuBtn_Txtv.indices) {
                setV.T_HTxt(viewRefs.bottomMenuBtn_Txtv[a] as TextView, BottomMenuBtnTxtSet(mode, a))
            }
        }
    }

    //하단 스크롤 크기 설정
    fun BottomScrvSet() {
        // Sets the height of the scroll image and of game_Layout[12] to the scaled
        // BottomScrollHeight().
        setV.H(viewRefs.bottomUi_Imgv[4] as View, v0.R_H(v0.BottomScrollHeight()))
        setV.H(viewRefs.game_Layout[12] as View, v0.R_H(v0.BottomScrollHeight()))
    }

    fun BottomMenuHeightSet (){

        // The scroll area takes the screen height minus the scaled 90 units plus
        // FS.BottomMenuExceptHeightCom(), and starts at that offset. game_Layout[13] gets half a
        // unit more. On the worker tab (Scene(1) 1, Scene(2) 1), the tab images and labels are
        // placed 152, 148 and 140 units above the bottom.
        var ScrH = MainActivity.V0.screenHeight - MainActivity.V0.R_H(90f + MainActivity.FS.BottomMenuExceptHeightCom())

        MainActivity.setV.HY(VV.bottomUi_Scrv[0], ScrH, MainActivity.V0.R_Y(MainActivity.FS.BottomMenuExceptHeightCom()))

        MainActivity.setV.WH(VV.game_Layout[11], MainActivity.V0.R_W(480f), ScrH)
        MainActivity.setV.HY(VV.game_Layout[13], ScrH + MainActivity.V0.R_H(0.5f), MainActivity.V0.R_Y(MainActivity.FS.BottomMenuExceptHeightCom()))

        if (MainActivity.V0.Scene(1) == 1 && MainActivity.V0.Scene(2) == 1){

            MainActivity.setV.Y(VV.bottomMenuFix_Imgv[0], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(152f + MainActivity.FS.BottomMenuExceptHeightCom()))

            for (i in 0..3){
                MainActivity.setV.Y(VV.bottomMenuFix_Imgv[i + 1], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(148f + MainActivity.FS.BottomMenuExceptHeightCom()))
                MainActivity.setV.Y(VV.bottomMenuFix_Txtv[i * 2 + 1], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(140f + MainActivity.FS.BottomMenuExceptHeightCom()))
                MainActivity.setV.Y(VV.bottomMenuFix_Txtv[i * 2 + 2], MainActivity.V0.screenHeight.toFloat() - MainActivity.V0.R_H(140f + MainActivity.FS.BottomMenuExceptHeightCom()))
            }

        }

    }

    /**
     * Opens bottom tab i, or closes it when it is the tab already open. Scene(1) values other than
     * 0 and 1 ignore the tap. Mini panels 1 and 3 close, and panel 2 closes unless tab 2 is
     * chosen. The old tab's highlight is reset before sceneCode changes, because Scene(2) still
     * names the old tab at that point.
     */
    fun BottomBtnClick (i: Int){

        // Pressing the button of the menu already open closes it
        if (MainActivity.V0.Scene(1) == 1 && MainActivity.V0.Scene(2) == i) {
            MainActivity.SW.BottomClose()
            return
        }

        if (MainActivity.V0.Scene(1) != 0 && MainActivity.V0.Scene(1) != 1) return

        val mini = MainActivity.V0.Mini(0)
        if (mini == 1 || mini == 3 || mini == 2 && i != 2) MainActivity.SM.MiniClose()

        MainActivity.setV.BgColor(VV.bottomUi_Imgv[MainActivity.V0.Scene(2)], MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background)))

        VV.BottomMenuContentClear()

        MainActivity.setV.Visible(VV.bottomUi_Scrv[0], true)
        // After the content is cleared, the scroll view is shown and moved to its top, so a new
        // tab does not open at the previous scroll position.
        MainActivity.setV.S_DirTop(VV.bottomUi_Scrv[0])

        // sceneCode is rebuilt through FU.SetCodeValue with 2, 1, i and a sub value. The worker
        // tab starts at type 1 with grade MinerTabFirstOpenGrade(1), encoded as 10 + grade; other
        // tabs use 0.
        MainActivity.V0.sceneCode = MainActivity.FU.SetCodeValue(2, 1, i, if (i == 1) MainActivity.V0.MinerTabFirstOpenGrade(1) + 10 else 0)

        // The worker count is set before SceneSet_Game_Bottom_Content builds the content, so
        // minerTabMinerNum is current while the frames are made.
        if (MainActivity.V0.Scene(2) == 1) MainActivity.V0.minerTabMinerNum = MainActivity.V0.TypeGradeMinerNum(MainActivity.V0.Scene(3) / 10, MainActivity.V0.Scene(3) % 10)

        MainActivity.SW.SceneSet_Game_Bottom_Content()
        BottomMenuHeightSet()

        MainActivity.setV.BgColor(VV.bottomUi_Imgv[i], MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_blue_light)))
    }

    fun BottomMinerTab (){

        VV.BottomMenuContentGone()
        MainActivity.setV.S_DirTop(VV.bottomUi_Scrv[0])

        // In novice training (Mini(0) 1), the count takes the extra argument 2, in line with the
        // level-2 filter in BottomMenuItemSet.
        if (MainActivity.V0.Mini(0) == 1) MainActivity.V0.minerTabMinerNum = MainActivity.V0.TypeGradeMinerNum(MainActivity.V0.Scene(3) / 10, MainActivity.V0.Scene(3) % 10, 2)
        else MainActivity.V0.minerTabMinerNum = MainActivity.V0.TypeGradeMinerNum(MainActivity.V0.Scene(3) / 10, MainActivity.V0.Scene(3) % 10)

        MainActivity.SW.SceneSet_Game_Bottom_Content()
        BottomMenuHeightSet()

    }

    fun BottomMinerTabClick(i: Int){

        // Tapping the open type tab cycles its grade 1, 2, 3 and back to 1: code 12 becomes 13 and
        // 13 becomes 11. The tab image then animates with that grade's frames at 50 ms. Tapping
        // another type opens it at MinerTabFirstOpenGrade(i).
        if (MainActivity.V0.Scene(3) / 10 == i){

            // Clicking the open type tab cycles its grade 1..3
            var num = MainActivity.V0.Scene(3) % 10
            num++
            if (num > 3) num = 1

            MainActivity.V0.sceneCode = MainActivity.FU.SetCodeValue(2, 1, 1, i * 10 + num)
            BottomMinerTab ()

            MainActivity.aniV.AniInitStartV(VV.bottomMenuFix_Imgv[i], Const_Res.minerTypeTabImg[num][i], 0, Const_Res.minerTypeTabImg[num][i].size, 50, 1)
        }
        else{
            MainActivity.V0.sceneCode = MainActivity.FU.SetCodeValue(2, 1, 1, i * 10 + MainActivity.V0.MinerTabFirstOpenGrade(i))
            BottomMinerTab()
        }

    }

    /**
     * Performs a bottom frame action and returns true when it was refused after a message.
     * Power-ups check max level, then price, then the floor gate, so a player short of money sees
     * the money message even when the floor also blocks. Tab 2 frames after 0 return
     * MA.RefineAdd(i + 1) directly and skip the message step.
     */
    fun BottomMenuBtnClick(i: Int): Boolean {

        var insufficient = false
        var insufMessage = String()

        when (MainActivity.V0.Scene(2)) {
            0 -> {
                if (MainActivity.V0.lv_MyHero[i] < Const_Main.page1_MaxLevel[i]) {
                    if (MainActivity.V0.PowerUpPrice(i) <= MainActivity.V0.myMoney) {
                        if (i == 5 && (MainActivity.V0.lv_MyHero[i] + 1) * 10 + 2 >= MainActivity.V0.floorNum) {
                            insufficient = true
                            insufMessage = MainActivity.V0.Str(R.string.insuffloor)
                        }else if (i == 0 && (MainActivity.V0.lv_MyHero[i] + 1) * 10 >= MainActivity.V0.floorNum) {
                            insufficient = true
                            insufMessage = MainActivity.V0.Str(R.string.insuffloor)
                        }
                        else {
                            // After the price is deducted, item 5 goes through MA.PortalUp and the
                            // others through MA.PowerUp(i).
                            MA.MoneyTrade(-MainActivity.V0.PowerUpPrice(i))
                            if (i == 5) MA.PortalUp()
                            else MA.PowerUp(i)
                        }
                    }
                    else {
                        insufficient = true
                        insufMessage = MainActivity.FU.InsufMatOutput(0,true)
                    }
                }
                else {
                    insufficient = true
                    insufMessage = MainActivity.V0.Str(R.string.insufMaxLevel)
                }
            }
            1 -> {
                if (i == 0) MA.MinerDrawOpen()
                else MA.MinerSelect(i)
            }
            2 -> {
                if (i == 0) {
                    MainActivity.SMF.ForgeOpen(i)
                    MA.SndPlay(1, 1f)
                }
                else return MA.RefineAdd(i + 1)
            }
            3 -> {
                MainActivity.SM.OfficeOpen(i)
                MA.SndPlay(1, 1f)
            }
        }

        if (insufficient) {
            MainActivity.FS.MessageSet(insufMessage, MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        }

        return insufficient
    }

    /**
     * num is a material number, so frame num - 1 shows it. The size checks skip frames the arrays
     * do not hold. A finished refine resets the bar to 0; an ongoing refine shows flowTime -
     * refiningTime against the duration. Both branches rewrite the button text.
     */
    fun RefineBarBtnSet (num: Int) {

        if (MainActivity.V0.refiningTime[num] + Const_Main.page3_RefiningTime[num] <= MainActivity.V0.flowTime){
            if (VV.bottomMenu_Bar.size > num - 1) MainActivity.setV.B_MaxCur(VV.bottomMenu_Bar[num - 1], Const_Main.page3_RefiningTime[num], 0)
            if (VV.bottomMenuBtn_Txtv.size > num - 1) MainActivity.setV.T_HTxt(VV.bottomMenuBtn_Txtv[num - 1], BottomMenuBtnTxtSet(2, num - 1))
        }
        else {
            if (VV.bottomMenu_Bar.size > num - 1) MainActivity.setV.B_MaxCur(VV.bottomMenu_Bar[num - 1], Const_Main.page3_RefiningTime[num], MainActivity.V0.flowTime - MainActivity.V0.refiningTime[num])
            if (VV.bottomMenuBtn_Txtv.size > num - 1) MainActivity.setV.T_HTxt(VV.bottomMenuBtn_Txtv[num - 1], BottomMenuBtnTxtSet(2, num - 1))
        }
    }
}
