package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Fun_Window(private val MA: MainActivity,
                 private val viewRefs: Var_View) {
    // 연구/제작 변수
    var researchSelected = 0
    /**
     * rch_I_Min and rch_I_Range go to FU.SeedRndCom for each attempt, and rch_I_Rate turns a level
     * into a percent shown to the player: level 1000 × 10 / 100 = +100.0%.
     */
    val rch_I_Min = 950
    val rch_I_Range = 101
    val rch_I_Rate = 10

    // 층 유지 변수
    var restartFloor:Long = 0

    /**
     * Research numbers come in blocks of 12 (pickaxe, gun, fist, magic) for 0..47; anything from
     * 48 up returns an empty string.
     */
    fun ResearchExplain(no:Int, levelExtra:Int):String{
        val txt1: String
        val txt2: String
        if (no < 12){
            txt1 = ""
            // no % 12 + 2 gives the same ore index 2..13 for the same slot in every block, so
            // slots 0, 12, 24 and 36 all name ore 2.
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

        // When levelExtra is positive, a grey line shows that roll's percent next to the current
        // one; otherwise txt1, always empty, adds nothing.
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
                                    levelExtra.toDouble()*rch_I_Rate / 100 +
                                            "%" + " " + v0.Str(R.string.rightmark) + " " +
                                            v0.researchLevel[no].toDouble()*rch_I_Rate / 100 + "%",
                                    v0.Str(R.string.t_gray)
                                )
                            )
                }else{ txt1 }
                        )
    }

    fun ResearchLevelUp(){
        // Nothing is spent once the research is at its max level.
        if(v0.researchLevel[researchSelected] < Const_Res.researchMaxLv[researchSelected]) {
            // Both materials are checked before either is taken, so a shortfall in the second
            // never leaves the first one spent.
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
                // The post-increment passes the current attempt count and advances it, so the next
                // attempt on this research uses a new count.
                val rndLevel = FU.SeedRndCom(
                    rch_I_Min, rch_I_Range, 12, researchSelected, v0.researchCnt[researchSelected]++
                )
                v0.researchLevel[researchSelected] = FU.More(rndLevel, originLevel)
                // Only a level higher than before refreshes the list; the result window then gets
                // 0, so no comparison line is shown.
                if(v0.researchLevel[researchSelected] > originLevel){
                    ResearchListUpdate()
                    originLevel = 0
                }else{
                    // A roll that did not raise the level is passed on so the window can show it
                    // next to the kept level.
                    originLevel = rndLevel
                }
                ResearchWindowOpen(researchSelected, originLevel)

                aniV.FadeOut(viewRefs.menuFix_View[10], 2000)
                MA.SndPlay(12, 1f)

                // Saved last, after materials, level and count have all changed.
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
        // Integer division rounds down to a whole hundred: 1573 becomes 1500, and anything below
        // 100 becomes 0.
        return v0.mineLowest[mineNo] / 100 * 100
    }

    fun MineChange():Boolean{
        val mineNo:Int = v0.Scene(3)

        // When the price can be paid, it is taken before the fade starts, and the reset runs as
        // the fade's callback.
        if(FU.MatEnough(0,Const_Main.page4_InitPrice[mineNo], true)){
            MA.MatTrade(
                0,
                -(Const_Main.page4_InitPrice[mineNo]).toLong(), true)

            aniV.FadeIn(viewRefs.fade_View, 500, fun(){MA.MineReset()})

            return true
        }else if(v0.curMineNo == mineNo){

            // Without enough coin, a reset is still allowed if the selected mine is the one in
            // play, and nothing is charged.
            aniV.FadeIn(viewRefs.fade_View, 500, fun(){MA.MineReset()})
            return true
        }else{
            FS.MessageSet(FU.InsufMatOutput(0,true), FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
        }
        return false
    }

    fun RestartFloorBtnClick(floor:Long):Boolean{
        // 1층과 기록 층 사이를 바꿀 때만 처리
        if(restartFloor == 1L && floor != 1L || restartFloor != 1L && floor == 1L) {
            val mineNo:Int = v0.Scene(3)

            val doing = mineNo == v0.curMineNo
            // The record floor is refused for the mine in play and for a mine whose lowest floor
            // is under 1500.
            if(floor != 1L && (doing || v0.mineLowest[mineNo] < 1500)){
                FS.MessageSet(v0.Str(R.string.notyet), FU.RgbHex(v0.Str(R.string.t_pink)), 230f)
                return false
            }

            val floorTpm:Int = RestartFloorCom(mineNo)
            restartFloor = if (floor == 1L) 1L else floorTpm.toLong()
            var txtTpm = ""
            // For mine 2 and up, this lists materials mineNo, mineNo + 4 and mineNo + 8, so
            // matColor needs at least mineNo + 9 entries.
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
            // The mine in play shows no cost line, since changing to it is not charged.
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
                            // The i == 1 guard means the 1500 threshold applies only to the
                            // record-floor button; floor 1 is never pink.
                            R.string.t_pink
                        }else{
                            R.string.t_sky
                        })
                    ) + " F<br>" +
                            (if((i==0) && (restartFloor == 1L) || (i==1) && (restartFloor != 1L)) {
                                // The check mark goes on whichever button matches restartFloor.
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
        // Positions 1, 4 and 9 have no blueprint and are full once their progress reaches the
        // limit.
        if (position == 1){
            return DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }else if (position == 4){
            return DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }else if (position == 9){
            return DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }else{
            // A blueprint index of 0 counts as no blueprint, so such a position is never full.
            return Const_Res.diaCoinShopBlueprint[position] >= 1 &&
                    DiaCoinShopBar(position) >= Const_Res.diaCoinShopLimit[position]
        }
    }
    // 동전상점 진행 상황
    fun DiaCoinShopBar(position:Int):Long{
        return if (position == 1){
            v0.trainNum[2].toLong() 
        }else if (position == 4){
            v0.showcaseSlot[1].toLong() 
        }else if (position == 9){
            // Progress is 1 once clerkLevel[1] is anything but -1.
            if (v0.clerkLevel[1] == -1){0} else{1}
        }else if (Const_Res.diaCoinShopBlueprint[position] >= 1 && v0.craftRecipe[Const_Res.diaCoinShopBlueprint[position]]){
            1 
        }else{
            0 
        }
    }
}
