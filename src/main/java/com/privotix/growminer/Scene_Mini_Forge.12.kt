package com.privotix.growminer

import android.graphics.Color
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// Builds the forge counter scene: it sets the counter background, the customer slots, the order texts,
// the pocket images, and the buttons.
// Members used here but declared elsewhere in the class:
//   fun CraftListAlarmSymbol(inven: Int, subInven: Int): String
//   fun ResolSet_Mini_Forge_Counter()
//   fun ShowcaseCurMaxTxt(): String
//   fun CounterDoorReady(): Boolean
//   fun CounterFeverUnlockFloor(): Int
//   fun CounterFeverTimeTxt()
//   fun CounterFeverBtnTxt()
//   fun CounterRatingTxt()
//   fun OrderContent(z: Boolean): String
class Scene_Mini_Forge (private val MA: MainActivity, private val viewVars: Var_View, private val  mai_CloseBtn:Int)  {

  private var mai_ScreenBtn = 0
  fun SceneSet_Mini_Forge_Counter() {
    MainActivity.setV.BgColor(viewVars.game_Layout[9], MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_mini)))
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 0)], true) // Counter
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 1)], true)
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 2)], false)
    // Slot 0 is registered as a button with the empty drawable, so it takes touches through
    // MA.touchListener.
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, mai_ScreenBtn, MA.touchListener)], R.drawable.empty)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, mai_CloseBtn, MA.touchListener)], R.drawable.s2_btn_80_close)
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[1], viewVars.mini_Layout, 3)], true)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 3, MA.touchListener)], R.drawable.s2_btn_80_anvil)
    // A symbol from CraftListAlarmSymbol is appended to the anvil label, based on the forge
    // inventory and sub-inventory.
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 3)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(R.string.anvil) + CraftListAlarmSymbol(MainActivity.v0.forgeInven, MainActivity.v0.forgeSubInven))
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 4, MA.touchListener)], R.drawable.s2_btn_80_furnace)
    // The furnace label turns gray until CounterDoorReady() is true.
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 4)], MainActivity.v0.CustomFont(), if (CounterDoorReady()) Color.WHITE else MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_gray)), 12, MainActivity.v0.Str(R.string.furnace))
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[2], viewVars.mini_Imgv, 5)], R.drawable.s2_noneicon)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[2], viewVars.mini_Txtv, 5)], MainActivity.v0.CustomFont(), Color.WHITE, 11)
    // The counter image follows forgeShopOnOff, as does the hint text at 88.
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 6)], if (MainActivity.v0.forgeShopOnOff) R.drawable.s2_counteropen else R.drawable.s2_counter)
    // Customer
    if (MainActivity.v0.customerNo > 0) {
      // A customerNo of 0 means no left customer. Otherwise the animation plays every frame of
      // that customer's image array. Both branches register slot 7 as a button, so the slot keeps
      // its touch listener even while hidden.
      MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 7, MA.touchListener)], Const_Res.customerImg[MainActivity.v0.customerNo], 0, Const_Res.customerImg[MainActivity.v0.customerNo].size, Const_Res.customerImg_Dur, 0)
      // The scale comes from the same customerNo that picked the frames. The view is reached here
      // by its literal index 7, matching the index registered just above.
      MainActivity.setV.Scale(viewVars.mini_Imgv[7], Const_Res.customerSize[MainActivity.v0.customerNo])  } else  MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 7, MA.touchListener)], false)
    if (MainActivity.v0.customerNo_Right > 0) {
      // This mirrors the left slot for customerNo_Right, using slot 8.
      MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 8, MA.touchListener)], Const_Res.customerImg[MainActivity.v0.customerNo_Right], 0, Const_Res.customerImg[MainActivity.v0.customerNo_Right].size, Const_Res.customerImg_Dur, 0)
      MainActivity.setV.Scale(viewVars.mini_Imgv[8], Const_Res.customerSize[MainActivity.v0.customerNo_Right])  } else  MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 8, MA.touchListener)], false)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 9)], R.drawable.s2_counterdesk)
    // Order Set
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 4)], MainActivity.v0.customerStat == 2 || MainActivity.v0.customerStat == 4)
    // The two slips are tilted in opposite directions, +2 here and -2 for the right one.
    MainActivity.setV.Rotation(viewVars.mini_Layout[4], 2.0f)
    MainActivity.setV.B_ColorV(viewVars.mini_Bar[MainActivity.setV.IdxBar(viewVars.mini_Layout[4], viewVars.mini_Bar, 0)], 0, MainActivity.FU.RgbHex("#bfaf99"))
    // The bar runs on a fixed 7500 scale. While customerStat is 2 it shows 7500 minus
    // customerTimer (a timer of 2500 gives 5000 of 7500). In state 4 it is empty.
    MainActivity.setV.B_MaxCur(viewVars.mini_Bar[0], 7500L, if (MainActivity.v0.customerStat == 2) 7500L - MainActivity.v0.customerTimer else 0L)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[4], viewVars.mini_Txtv, 7)], MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), 11, OrderContent(true))
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.mini_Layout[0], viewVars.mini_Layout, 5)], MainActivity.v0.customerStat_Right == 2 || MainActivity.v0.customerStat_Right == 4)
    MainActivity.setV.Rotation(viewVars.mini_Layout[5], -2.0f)
    MainActivity.setV.B_ColorV(viewVars.mini_Bar[MainActivity.setV.IdxBar(viewVars.mini_Layout[5], viewVars.mini_Bar, 1)], 0, MainActivity.FU.RgbHex("#bfaf99"))
    // Same scale as the left bar, driven by the right customer's state and timer.
    MainActivity.setV.B_MaxCur(viewVars.mini_Bar[1], 7500L, if (MainActivity.v0.customerStat_Right == 2) 7500L - MainActivity.v0.customerTimer_Right else 0L)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[5], viewVars.mini_Txtv, 8)], MainActivity.v0.CustomFont(), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_orange)), 11, OrderContent(false))
    // Layout 6 hangs off game_Layout[9], not the counter layout, and gets a
    // transparent-black-transparent gradient.
    MainActivity.setV.Visible(viewVars.mini_Layout[MainActivity.setV.IdxLayout(viewVars.game_Layout[9], viewVars.mini_Layout, 6)], true)
    MainActivity.setV.Gradient(viewVars.mini_Layout[6], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 9)], MainActivity.v0.fatFont, Color.WHITE, 12)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 10, MA.touchListener)], R.drawable.s2_btn_120x80)
    // The accept button turns light blue once this side's order is accepted. Otherwise it keeps
    // the background color.
    MainActivity.setV.BgColor(viewVars.mini_Imgv[10], MainActivity.FU.RgbHex(MainActivity.v0.Str(if (MainActivity.v0.customerAccept) R.string.b_blue_light else R.string.b_background)))
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 10)], MainActivity.v0.CustomFont(), Color.WHITE, 12, if (MainActivity.v0.customerStat == 2 || MainActivity.v0.customerStat == 4) MainActivity.v0.Str(R.string.accept) else MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.none), MainActivity.v0.Str(R.string.t_gray)))
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 11, MA.touchListener)], R.drawable.s2_btn_120x80)
    MainActivity.setV.BgColor(viewVars.mini_Imgv[11], MainActivity.FU.RgbHex(MainActivity.v0.Str(if (MainActivity.v0.customerAccept_Right) R.string.b_blue_light else R.string.b_background)))
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 11)], MainActivity.v0.CustomFont(), Color.WHITE, 12, if (MainActivity.v0.customerStat_Right == 2 || MainActivity.v0.customerStat_Right == 4) MainActivity.v0.Str(R.string.accept) else MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.none), MainActivity.v0.Str(R.string.t_gray)))
    // Pocket
    MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 12)], R.drawable.s2_pocket)
    // The pocket needs state 4 and also a timer above 100. The state alone does not show it.
    MainActivity.setV.Visible(viewVars.mini_Imgv[12], MainActivity.v0.customerStat == 4 && MainActivity.v0.customerTimer > 100)
    MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 13)], R.drawable.s2_pocket)
    MainActivity.setV.Visible(viewVars.mini_Imgv[13], MainActivity.v0.customerStat_Right == 4 && MainActivity.v0.customerTimer_Right > 100)
    // Counter Fever
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[6], viewVars.mini_Txtv, 13)], MainActivity.v0.fatFont, Color.BLACK, 12)
    // This runs after text 13 has its font and color, so it only fills in the text.
    CounterFeverTimeTxt()
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[1], viewVars.mini_Imgv, 14)], R.drawable.s2_dcboard)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 14)], MainActivity.v0.CustomFont(), Color.WHITE, 11,
      MainActivity.FU.ValueOutput(MainActivity.v0.diaCoin))
    // Images 15 and 16 start hidden. Their texts are set to a single line.
    MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 15)], false)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 15)], MainActivity.v0.nesFont, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_sky)), 12)
    MainActivity.setV.Gradient(viewVars.mini_Txtv[15], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[15])
    MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[0], viewVars.mini_Imgv, 16)], false)
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[0], viewVars.mini_Txtv, 16)], MainActivity.v0.nesFont, MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_sky)), 12)
    MainActivity.setV.Gradient(viewVars.mini_Txtv[16], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    MainActivity.setV.T_SingleLine(viewVars.mini_Txtv[16])
    // ShowCase Set
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 17, MA.touchListener)], R.drawable.s2_btn_60_woodshop)
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 18, MA.touchListener)], R.drawable.s2_btn_60_showcase)
    MainActivity.setV.T_FCGHT(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[1], viewVars.mini_Txtv, 17)], MainActivity.v0.CustomFont(), Color.WHITE, 12, MainActivity.v0.Str(if (MainActivity.v0.forgeShopOnOff) R.string.waitcustomer else R.string.screenclick))
    MainActivity.setV.Gradient(viewVars.mini_Txtv[17], MainActivity.v0.Str(R.string.b_trans), MainActivity.v0.Str(R.string.b_black_75), MainActivity.v0.Str(R.string.b_trans), 0f, true)
    // && binds tighter than ||. The hint therefore shows whenever the shop is off ("screenclick"),
    // or when the shop is on and both customer states are 0 ("waitcustomer").
    MainActivity.setV.Visible(viewVars.mini_Txtv[17], !MainActivity.v0.forgeShopOnOff || MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0)
    // Text 18, text 19, image 21 and text 21 are all shown only when CounterDoorReady() is true.
    MainActivity.setV.Visible(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 18)], CounterDoorReady())
    MainActivity.setV.Rotation(viewVars.mini_Txtv[18], -30f)
    MainActivity.setV.I_Bmp(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 19, MA.touchListener)], R.drawable.s2_btn_60)
    // The fever button needs three things at once: the door is ready, the lowest floor has reached
    // the fever unlock floor, and counterFever is 0.
    MainActivity.setV.Visible(viewVars.mini_Imgv[19], CounterDoorReady() && MainActivity.v0.floorLowestNum >= CounterFeverUnlockFloor() && MainActivity.v0.counterFever == 0)
    MainActivity.setV.Visible(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 19)], CounterDoorReady())
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[19], MainActivity.v0.nesFont, Color.WHITE, 12)
    // Text 19 is styled just before this call fills it.
    CounterFeverBtnTxt()
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 20, MA.touchListener)], R.drawable.s2_btn_40_question)
    MainActivity.setV.T_FCGHTV(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 20)], MainActivity.v0.nesFont, Color.WHITE, 12,
      ShowcaseCurMaxTxt())
    MainActivity.setV.Visible(viewVars.mini_Imgv[MainActivity.setV.IdxImgv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 21)], CounterDoorReady())
    MainActivity.setV.Rotation(viewVars.mini_Imgv[21], -30f)
    MainActivity.setV.Visible(viewVars.mini_Txtv[MainActivity.setV.IdxTxtv(viewVars.mini_Layout[3], viewVars.mini_Txtv, 21)], CounterDoorReady())
    MainActivity.setV.T_FCG(viewVars.mini_Txtv[21], MainActivity.v0.nesFont, Color.WHITE, 12)
    // Text 21 is styled just before this call fills it.
    CounterRatingTxt()
    MainActivity.setV.I_BmpV(viewVars.mini_Imgv[MainActivity.setV.IdxButtonv(viewVars.mini_Layout[3], viewVars.mini_Imgv, 22, MA.touchListener)], R.drawable.s2_btn_60_todo)

    // This is called last, after every view in the scene has been set.
    ResolSet_Mini_Forge_Counter()
  }
}
