package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Window(private val mainActivity: MainActivity, private val varView: Var_View) {
	
	// Fills the stats menu: the three tab buttons on top, then the content of the selected tab
	// (0 = stats, 1 = minecarts, 2 = inventory).
	fun SceneSet_Game_Menu_Content_Stats() {
		// sceneTab picks which tab is highlighted and which content is built. Any value outside
		// 0..2 still draws the three tab buttons but leaves the content area empty, because the
		// when below has no else branch.
		val sceneTab = v0.Scene(3)
		// Each inner Idx call returns the index that the outer lookup uses, so the same index must
		// be passed to the view array and to the Idx call.
		setV.BgColorV(varView.menuFix_View[
				setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 0)] as View, Color.BLACK)
		setV.I_BmpV(varView.menuFix_Imgv[
				setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 0, mainActivity.touchListener)] as ImageView, R.drawable.empty)
		// Only the selected tab gets the gradient. The other two keep the empty drawable set just
		// above.
		if(sceneTab == 0) setV.Gradient(varView.menuFix_Imgv[0] as View,v0.Str(R.string.b_button), v0.Str(R.string.b_button_0),0f,false)
		setV.T_FCGHTV(varView.menuFix_Txtv[
				setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 0)] as TextView,
				v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.stats))
		setV.I_BmpV(varView.menuFix_Imgv[
				setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 1, mainActivity.touchListener)] as ImageView, R.drawable.empty)
		if(sceneTab == 1) setV.Gradient(varView.menuFix_Imgv[1] as View,v0.Str(R.string.b_button), v0.Str(R.string.b_button_0),0f,false)
		setV.T_FCGHTV(varView.menuFix_Txtv[
				setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 1)] as TextView,
				v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.minecart001))
		setV.I_BmpV(varView.menuFix_Imgv[
				setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, 2, mainActivity.touchListener)] as ImageView, R.drawable.empty)
		if(sceneTab == 2) setV.Gradient(varView.menuFix_Imgv[2] as View,v0.Str(R.string.b_button), v0.Str(R.string.b_button_0),0f,false)
		setV.T_FCGHTV(varView.menuFix_Txtv[
				setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 2)] as TextView,
				v0.CustomFont(), Color.WHITE, 12, v0.Str(R.string.inventory))
		
		when (sceneTab) {
			0 -> {
				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0)] as ImageView, R.drawable.s2_earthicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 0)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(0))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 1)] as View, true)
				// Integer division moves to the next icon every five levels. Level 0 gives index
				// 0, levels 1-5 give 1, and levels 6-10 give 2. Each icon array needs (max level +
				// 4) / 5 + 1 entries.
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1)] as ImageView, Const_Item.pickIconImg[(v0.myEquipLv[0] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 1)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(1))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 2)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2)] as ImageView, Const_Item.neckIconImg[(v0.myEquipLv[1] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 2)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(2))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 3)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3)] as ImageView, Const_Item.ringIconImg[(v0.myEquipLv[2] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(3))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 4)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4)] as ImageView, Const_Item.gearIconImg[(v0.myEquipLv[3] + 4) / 5])
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 4)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(4))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 5)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5)] as ImageView, R.drawable.s2_nickicon00)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 5)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(5))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 6)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6)] as ImageView, R.drawable.s2_minericon00)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(6))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 7)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 7)] as ImageView, R.drawable.s2_libraryicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 7)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(7))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 8)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 8)] as ImageView, R.drawable.s2_treedropicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 8)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(8))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 9)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 9)] as ImageView, R.drawable.s2_diadropicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 9)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(9))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 10)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 10)] as ImageView, R.drawable.s2_railicon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 10)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(10))

				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 11)] as View, true)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 11)] as ImageView, R.drawable.s2_snipericon)
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 11)] as TextView,
						v0.CustomFont(), Color.WHITE, 11, FW.StatsContentTxt(11))

				// Both meter labels use fixed values, not player state, so they read the same on
				// every call.
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 12)] as TextView,
						v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 1, v0.MeterTxt(0, true))
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 13)] as TextView,
						v0.CustomFont(), FU.RgbHex(v0.Str(R.string.t_gray)), 1, v0.MeterTxt(1592750, true))
				
				// Views 12-16 are colour bands. They share index 12 with the image animated below,
				// but they sit in a separate array.
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 12)] as View, FU.RgbHex(v0.Str(R.string.t_yellow)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 13)] as View, FU.RgbHex(v0.Str(R.string.t_orange)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 14)] as View, FU.RgbHex(v0.Str(R.string.t_red)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 15)] as View, FU.RgbHex(v0.Str(R.string.b_red)))
				setV.BgColorV(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 16)] as View, FU.RgbHex(v0.Str(R.string.t_green)))
				
				// This plays the whole skybarAni frame list, from 0 to its size.
				aniV.AniInitStartV(varView.menuContent_Imgv[
						setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 12)] as ImageView,
						Const_Res.skybarAni, 0, Const_Res.skybarAni.size, 200, 0)
			}
			1 -> {
				// Any pending minecart slot change is cleared every time this tab is rebuilt.
				v0.trainChangeSlot = -1
				setV.Visible(varView.menuFix_View[
						setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 1)] as View, true)
				setV.BgColorV(varView.menuFix_View[
						setV.IdxView(varView.game_Layout[17] as FrameLayout, varView.menuFix_View, 2)] as View, FU.RgbHex(v0.Str(R.string.l_gray)))
				
				// Each of the four slots uses two fixed-bar images: a button at i*2+3 and an icon
				// at i*2+4. For example, slot 0 uses 3 and 4, and slot 3 uses 9 and 10. Slot
				// labels take texts 3-6, so the summary text below uses index 7.
				for (i in 0..3) {
					setV.Visible(varView.menuFix_Imgv[
							setV.IdxButtonv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, i * 2 + 3, mainActivity.touchListener)] as View, true)
					setV.I_BmpV(varView.menuFix_Imgv[
							setV.IdxImgv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Imgv, i * 2 + 4)] as ImageView, Const_Res.trainIcon[v0.minecart[i].level])
					setV.T_FCGHTV(varView.menuFix_Txtv[
							setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, i + 3)] as TextView,
							v0.fatFont, FU.RgbHex(if (v0.minecart[i].level > 0) v0.Str(R.string.t_green) else v0.Str(R.string.t_gray)),
							11, FU.OrdinalOutput(i + 1))
				}
				setV.T_FCGHTV(varView.menuFix_Txtv[
						setV.IdxTxtv(varView.game_Layout[17] as FrameLayout, varView.menuFix_Txtv, 7)] as TextView,
						v0.CustomFont(), Color.WHITE, 12, FW.MinecartTxt())
				
				// The loop starts at 1, so trainIcon[0] (the level-0 icon used above) never
				// appears as a listed type. Type i owns content slots (i-1)*2 and (i-1)*2+1; type
				// 3 uses 4 and 5. trainNum, trainName, initTrainV and initTrainStamina must each
				// have at least trainIcon.size entries.
				for (i in 1..<Const_Res.trainIcon.size) {
					setV.Visible(varView.menuContent_View[
							setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, (i - 1) * 2)] as View, true)
					setV.Visible(varView.menuContent_View[
							setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, ((i - 1) * 2) + 1)] as View, (v0.trainNum[i] > 0))
					setV.I_Bmp(varView.menuContent_Imgv[
							setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, (i - 1) * 2)] as ImageView, Const_Res.trainIcon[i])
					// Types the player doesn't own are still created and then hidden. This keeps
					// every later type at its fixed slot pair.
					setV.Visible(varView.menuContent_Imgv[(i - 1) * 2] as View, (v0.trainNum[i] > 0))
					setV.T_FCGHT(varView.menuContent_Txtv[
							setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, (i - 1) * 2)] as TextView,
							v0.CustomFont(), Color.WHITE, 11,
							v0.ColorTxt(v0.Str(Const_Res.trainName[i]), v0.Str(R.string.t_yellow)) + "<br>" +
									v0.Str(R.string.owned) + v0.Str(R.string.colon) + v0.ColorTxt(v0.trainNum[i].toString(), v0.Str(R.string.t_sky)) + "<br>" +
									v0.SquareBrackets(v0.Str(R.string.movingspeed) + v0.Str(R.string.colon) + v0.ColorTxt(Const_Res.initTrainV[i].toString(), v0.Str(R.string.t_sky))) + " " +
									v0.SquareBrackets(v0.Str(R.string.transport) + v0.Str(R.string.colon) + v0.ColorTxt(Const_Res.initTrainStamina[i].toString(), v0.Str(R.string.t_sky)))
					)
					setV.Visible(varView.menuContent_Txtv[(i - 1) * 2] as View, (v0.trainNum[i] > 0))
					
					// The change button is registered with the touch listener but always hidden
					// here.
					setV.I_Bmp(varView.menuContent_Imgv[
							setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, ((i - 1) * 2) + 1, mainActivity.touchListener)] as ImageView, R.drawable.s2_btn_60_change)
					setV.Visible(varView.menuContent_Imgv[((i - 1) * 2) + 1] as View, false)
				}
			}
			2 -> {
				setV.Visible(varView.menuContent_View[
						setV.IdxView(varView.game_Layout[16] as FrameLayout, varView.menuContent_View, 0)] as View, true)
				// Each inventory slot is created with its touch listener even when nothing is
				// owned. In that case it shows the empty drawable, and the slot keeps its
				// position.
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 0, mainActivity.touchListener)] as ImageView, if (v0.removeads) R.drawable.s2_noadsicon else R.drawable.empty)
				// Slot 1 depends on mainMissionClear[4] and slot 2 on mainMissionClear[3]. The
				// order of the flags is the reverse of the order of the slots.
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 1, mainActivity.touchListener)] as ImageView, if (v0.mainMissionClear[4]) R.drawable.s2_openlicenseicon else R.drawable.empty)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 2, mainActivity.touchListener)] as ImageView, if (v0.mainMissionClear[3]) R.drawable.s2_licenseicon else R.drawable.empty)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 3, mainActivity.touchListener)] as ImageView, if (SMF.ShowcaseAddSlot() > 0) R.drawable.s2_showcaseaddicon else R.drawable.empty)
				// A count appears only from two upward, as "x2". With one, only the icon shows;
				// with zero, the icon is empty too.
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 3)] as TextView,
						v0.nesFont, Color.WHITE, 1, if (SMF.ShowcaseAddSlot() >= 2) "x${SMF.ShowcaseAddSlot()}" else "")
				// Single-line mode stops a long count from wrapping inside the small slot.
				setV.T_SingleLine(varView.menuContent_Txtv[3] as TextView)
				setV.Visible(varView.menuContent_Txtv[3] as View, (SMF.ShowcaseAddSlot() >= 2))
				// The gradient runs from fully transparent to a dark shade behind the count text,
				// with corner radius 8.
				setV.Gradient(varView.menuContent_Txtv[3] as View, "#00000000", "#cc000000", 8f, false)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 4, mainActivity.touchListener)] as ImageView, if (v0.autoBattery) R.drawable.s2_fullcharge1icon else R.drawable.empty)
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 5, mainActivity.touchListener)] as ImageView, if (v0.dailyUltraCard) R.drawable.s2_ultraticketicon else R.drawable.empty)
				
				setV.I_BmpV(varView.menuContent_Imgv[
						setV.IdxButtonv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, 6, mainActivity.touchListener)] as ImageView, if (v0.criticalStoneNum > 0) R.drawable.s2_criticalstone else R.drawable.empty)
				// This uses the same count rule as the showcase slot: the number shows from two
				// upward, and the icon shows from one.
				setV.T_FCGHTV(varView.menuContent_Txtv[
						setV.IdxTxtv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Txtv, 6)] as TextView,
						v0.nesFont, Color.WHITE, 1, if (v0.criticalStoneNum >= 2) "x${v0.criticalStoneNum}" else "")
				setV.T_SingleLine(varView.menuContent_Txtv[6] as TextView)
				setV.Visible(varView.menuContent_Txtv[6] as View,(v0.criticalStoneNum >= 2))
				setV.Gradient(varView.menuContent_Txtv[6] as View, "#00000000", "#cc000000", 8f, false)
				
				// Slots 7-9 are made visible without setting any image or listener here.
				for (i in 7..9) {
					setV.Visible(varView.menuContent_Imgv[
							setV.IdxImgv(varView.game_Layout[16] as FrameLayout, varView.menuContent_Imgv, i)] as View, true)
				}
			}
		}
	}
	
}
