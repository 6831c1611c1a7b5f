package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window (
    private val MA: MainActivity,
    private val VV: Var_View
){
    // Set Window - Content: fills the bottom menu for the current game scene
    fun SceneSet_Game_Bottom_Content(){
        // The old item list and appear index are reset before the eight loads below, so each fill
        // starts from an empty list and index zero.
        MainActivity.v0.idxItem.clear()
        MainActivity.v0.idxAppear = 0
        for(i in 0..7){
          MainActivity.FP.Process_BottomMenuItemLoad()
        }

        // Only scenes 0 to 3 fill content. Any other value fills nothing here, but line 141 still
        // runs.
        when(MainActivity.v0.Scene(2)){
            0 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // Press and hold hint
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[12],VV.bottomMenuFix_Txtv,0)],MainActivity.v0.CustomFont(),MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)),12,
                                           MainActivity.v0.Str(R.string.pressandhold))
                // Nick
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,1,MA.touchListener)],R.drawable.s2_nickicon00)
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,1)],MainActivity.v0.CustomFont(),-1,11,
                                           MainActivity.v0.Str(R.string.en__nodot) + "1 " + MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.nick),MainActivity.v0.Str(R.string.t_yellow)) +
                                           "<br>" +
                                           MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype),MainActivity.v0.Str(R.string.t_sky))))
                // Equipment icons and levels
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,2)],Const_Item.pickIconImg[(MainActivity.v0.myEquipLv[0]+4)/5])
                // A level of 0 gives color 0 (fully transparent) and empty text, so an unequipped
                // slot shows no label. Other levels show white text.
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,2)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[0]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[0]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[0] else "")
                // Each icon index is the level divided by five, rounded up. Level 0 gives 0,
                // levels 1–5 give 1, and levels 6–10 give 2. The same rule holds for the pick,
                // neck, ring and gear icons.
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,3)],Const_Item.neckIconImg[(MainActivity.v0.myEquipLv[1]+4)/5])
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,3)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[1]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[1]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[1] else "")
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,4)],Const_Item.ringIconImg[(MainActivity.v0.myEquipLv[2]+4)/5])
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,4)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[2]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[2]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[2] else "")
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,5)],Const_Item.gearIconImg[(MainActivity.v0.myEquipLv[3]+4)/5])
                MainActivity.setV.T_FCGHTV(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,5)],MainActivity.v0.nesFont,if(MainActivity.v0.myEquipLv[3]>0) -1 else 0,1,
                                           if(MainActivity.v0.myEquipLv[3]>0) MainActivity.v0.Str(R.string.en__lvdot) + MainActivity.v0.myEquipLv[3] else "")
            }
            1 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // Selected tab (tens digit) and its grade (ones digit)
                val landIdx6: Int = MainActivity.v0.Scene(3) / 10
                // Scene(3) packs two digits. For example, 23 gives landIdx6 = 2, which selects tab
                // i = 1, and landIdx10 = 3, which is the grade. If landIdx6 is 0 or above 4, no
                // tab is selected.
                val landIdx10: Int = MainActivity.v0.Scene(3) % 10
                // An unselected tab uses image row 1 and background color 0. Each tab i owns text
                // slots i*2+1 and i*2+2, so tab 0 uses 1 and 2 and tab 3 uses 7 and 8.
                for(i in 0..3){
                  // Tab Image
                  MainActivity.setV.I_BmpV(
                    VV.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,i+1,MA.touchListener)],
                    Const_Res.minerTypeTabImg[if (i == landIdx6 - 1) landIdx10 else 1][i + 1][2]
                  )
                  // BgColor
                  MainActivity.setV.BgColor(
                    VV.bottomMenuFix_Imgv[i+1],
                    if (i == landIdx6 - 1) MainActivity.FU.RgbHex(Const_Res.minerGradeColor[landIdx10]) else 0
                  )
                  // Tab Status
                  //  Selected : Number of Grade Miner - Hired Miner Number
                  //  Other : Hire Status - Hired Miner Number
                  MainActivity.setV.T_FCGHTV(
                    VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],
                                                                    VV.bottomMenuFix_Txtv,i*2 + 1)],
                    MainActivity.v0.fatFont,-1,1,
                            "${if (i == landIdx6 - 1)
                                MainActivity.v0.ColorTxt("${MainActivity.v0.HiredTypeGradeMinerCom(i+1,landIdx10)}"
                                                             ,MainActivity.v0.Str(Const_Res.minerGradeTxtColor[landIdx10]))
                                else MainActivity.v0.HirePossibleAlarm(i+1,1)}<br>${MainActivity.v0.HiredTypeMinerCom(i+1)}")
                  // Tab Status in black
                  MainActivity.setV.T_FCGHTV(
                    VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],
                                                                    VV.bottomMenuFix_Txtv,i*2 + 2)],
                    MainActivity.v0.fatFont,Color.BLACK,1,
                            "${if (i == landIdx6 - 1) "${MainActivity.v0.HiredTypeGradeMinerCom(i+1,landIdx10)}"
                                else ""}<br>${MainActivity.v0.HiredTypeMinerCom(i+1)}")
                }
            }
            2 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // Press and hold hint
                MainActivity.setV.T_FCGHT(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[12],
                                                VV.bottomMenuFix_Txtv,0)],MainActivity.v0.CustomFont(),
                                                    MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_blue)),12,
                                                            MainActivity.v0.Str(R.string.pressandhold))
                // The hint in text slot 0 shows only when lv_MyHero[7] is above zero and
                // gemCollect[2] is set. Otherwise it stays hidden until another scene makes it
                // visible.
                MainActivity.setV.Visible(VV.bottomMenuFix_Txtv[0],MainActivity.v0.lv_MyHero[7]>0&&MainActivity.v0.gemCollect[2])
                // Slot i uses image i+1 and count text i+1. Entry 3 shows the furnace value from
                // lv_MyHero[7] instead of a refined material count.
                for(i in 0 until Const_Res.boxMatBoard.size){
                  //  Mat Icon
                  MainActivity.setV.I_BmpV(
                    VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,i+1)],
                    Const_Res.boxMatBoard[i])
                  //  Mat Have Number
                  if(i==3){
                    // A positive value is shown in sky color, and zero or below in pink.
                    MainActivity.setV.T_FCGHTV(
                      VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,i+1)],
                      MainActivity.v0.CustomFont(),-1,12,
                      if(MainActivity.v0.lv_MyHero[7]>0) MainActivity.v0.ColorTxt(MainActivity.FU.ValueOutput(MainActivity.v0.lv_MyHero[7]),MainActivity.v0.Str(R.string.t_sky))
                      else MainActivity.v0.ColorTxt(MainActivity.FU.ValueOutput(MainActivity.v0.lv_MyHero[7]),MainActivity.v0.Str(R.string.t_pink)))
                  } else {
                    // The refined count is looked up through boxMatNo[i], not through i itself.
                    MainActivity.setV.T_FCGHTV(
                      VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,i+1)],
                      MainActivity.v0.CustomFont(),-1,12,MainActivity.v0.ColorTxt(MainActivity.FU.ValueOutput(MainActivity.v0.gemRefinedNum[Const_Res.boxMatNo[i]],1),MainActivity.v0.Str(R.string.t_sky)))
                  }
                  //  Formatter
                  MainActivity.setV.T_SingleLine(VV.bottomMenuFix_Txtv[i+1])
                }
                // Names use text slots i+5, which come after the count slots filled by the loop
                // above.
                for(i in 0 until Const_Res.boxMatBoard.size){
                  //  Mat Name or Furnace
                  MainActivity.setV.T_FCGHTV(
                    VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,i+5)],
                    MainActivity.v0.CustomFont(),-1,12,if(i==3) MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.furnace),MainActivity.v0.Str(R.string.t_yellow))
                    else MainActivity.v0.ColorTxt(MainActivity.v0.Str(Const_Item.matName[Const_Res.boxMatNo[i]]),MainActivity.v0.Str(R.string.t_yellow)))
                  //  Formatter
                  MainActivity.setV.T_SingleLine(VV.bottomMenuFix_Txtv[i+5])
                }
            }
            3 ->{
                // Custom Color Background
                MainActivity.setV.BgColorV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,0)],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_background)))
                // The scene 2 branch may have hidden text slot 0, so it is made visible again
                // here.
                MainActivity.setV.Visible(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,0)],true)
                // box Coin Board
                MainActivity.setV.I_BmpV(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxImgv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,1)],R.drawable.s2_boxcoinboard)
                // Only the font, color and size are set here. This method never gives this slot
                // any text.
                MainActivity.setV.T_FCG(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,1)],MainActivity.v0.CustomFont(),-1,11)

                //  Income Text
                MainActivity.FW.MineTabIncomeTxtSet()

                // Tab Button
                MainActivity.setV.I_Bmp(VV.bottomMenuFix_Imgv[MainActivity.setV.IdxButtonv(VV.game_Layout[13],VV.bottomMenuFix_Imgv,2,MA.touchListener)],R.drawable.s2_btn_120x54)
                // The background color is applied after the button is registered at image index 2.
                MainActivity.setV.BgColor(VV.bottomMenuFix_Imgv[2],MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_icon)))
                MainActivity.setV.T_FCG(VV.bottomMenuFix_Txtv[MainActivity.setV.IdxTxtv(VV.game_Layout[13],VV.bottomMenuFix_Txtv,2)],MainActivity.v0.CustomFont(),-1,12)
            }
        }
        // This runs after every branch, including when Scene(2) matches none of them.
        ResolSet_Game_Bottom_Content()
    }
}
