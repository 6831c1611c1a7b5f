package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.AniV
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge {

// ------------------------------------------------------------ Lateinit

	private lateinit var MA:MainActivity
	private lateinit var viewVars:Var_View

	var mfi_ScreenBtn = 0
		private set

	var clawY = 0
	var clawDir = 0
	var clawSpdX = 0
	var clawSpdY = 0
	var clawMaxAngle = 0f
	var clawAngle = 0f
	var clawAngleSpd = 0f

	var targetInvenFurnace = 0

	var destroyTimer = 0

	var clawSlot = 0

	var orderGuide = 0

	private val counterReqCraft:Int

	val firePowerAddWind:Int
	val firePowerAddCoal:Int
	val firePowerMax:Int
	val mineralToIngot:Long
	val ingotAddBurnTime:Int

	val mfi_CloseBtn:Int
	val mfi_CounterBtn:Int
	val mfi_AnvilBtn:Int
	val mfi_TalkIcon:Int
	val mfi_InBtn:Int
	val mfi_OutBnt:Int
	val mfi_FireBoard:Int
	val mfi_InvenBtn:Int
	val mfi_Inven:Int
	val mfi_Furnace:Int
	val mfi_FurLight:Int
	val mfi_FireLight:Int
	val mfi_Ingot:Int
	val mfi_Claw:Int
	val mfi_Coal:Int
	val mfi_Wind:Int
	val mfi_MoveBtn:Int
	val mfi_CatchBtn:Int
	val mfi_ChangeBtn:Int
	val mfi_ScrSize:Int
	val mfi_OrderLeft:Int
	val mfi_OrderRight:Int
	val mfi_HelpBtn:Int
	val mfi_InvenSubBtn:Int
	val mfi_InvenSub:Int
	val mfi_InItem:Int

	val mft_OrderLeft:Int
	val mft_OrderRight:Int
	val mft_HelpBtn:Int
	val mft_InvenSub:Int
	val mft_InItem:Int

	fun OrderContent(Left:Boolean):String{
		var ReturnV = ""
		if(Left){
			// The first field of the order code picks the order kind: 0 is a material order, 1 is
			// a blueprint, and anything else is a craft item. The second field indexes the
			// matching name table.
			if(FU.GetCodeValue(V0.customerItemNo,0,1)==0){
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' ' + V0.Str(R.string.en__nodot)+"1</u><br>" +
						 FU.MatOutput(V0.customerItemNo,V0.customerItemNum,true)+"<br>" +
						if(V0.customerStat==2) FU.TimeOutput((V0.customerTimer*20)+1000,2) else ""
			} else if(FU.GetCodeValue(V0.customerItemNo,0,1)==1){
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' ' + V0.Str(R.string.en__nodot)+"1</u><br>" +
						 V0.Str(Const_Res.blueprintName[FU.GetCodeValue(V0.customerItemNo,1,1)]) + "<br>" +
						if(V0.customerStat==2) FU.TimeOutput((V0.customerTimer*20)+1000,2) else ""
			} else{
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' '+ V0.Str(R.string.en__nodot)+"1</u><br>" +
						 V0.Str(Const_Item.craftListName[FU.GetCodeValue(V0.customerItemNo,1,1)]) + "<br>" +
						if(V0.customerStat==2) FU.TimeOutput((V0.customerTimer*20)+1000,2) else ""
			}
		} else{
			// The right order mirrors the left one, reading the _Right fields and labelled 2
			// instead of 1.
			if(FU.GetCodeValue(V0.customerItemNo_Right,0,1)==0){
				ReturnV = "<u>" + V0.Str(R.string.en__order) + ' ' + V0.Str(R.string.en__nodot)+"2</u><br>" +
						 FU.MatOutput(V0.customerItemNo_Right,V0.customerItemNum_Right,true)+"<br>" +
						if(V0.customerStat_Right==2) FU.TimeOutput((V0.customerTimer_Right*20)+1000,2) else ""
			} else if(FU.GetCodeValue(V0.customerItemNo_Right,0,1)==1){
				ReturnV = "<u>"+ V0.Str(R.string.en__order) + ' '+ V0.Str(R.string.en__nodot)+"2</u><br>" +
						 V0.Str(Const_Res.blueprintName[FU.GetCodeValue(V0.customerItemNo_Right,1,1)]) + "<br>" +
						if(V0.customerStat_Right==2) FU.TimeOutput((V0.customerTimer_Right*20)+1000,2) else ""
			} else{
				ReturnV = "<u>" + V0.Str(R.string.en__order)+ ' '+ V0.Str(R.string.en__nodot)+"2</u><br>" +
						 V0.Str(Const_Item.craftListName[FU.GetCodeValue(V0.customerItemNo_Right,1,1)]) + "<br>" +
						if(V0.customerStat_Right==2) FU.TimeOutput((V0.customerTimer_Right*20)+1000,2) else ""
			}
		}

		return ReturnV
	}

	fun CounterTalkFinish(){

		// Turns 1 and 3 start the left and right customer animations and advance to 2 and 4. Any
		// other turn leaves everything unchanged.
		if(SM.talkMiniTurn==1){
			AniV.AniInitStartV(viewVars.mini_Imgv[7] as ImageView,Const_Res.customerImg[V0.customerNo],0,Const_Res.customerImg[V0.customerNo].size,Const_Res.customerImg_Dur,0)
			SM.talkMiniTurn = 2
		} else if(SM.talkMiniTurn==3){
			AniV.AniInitStartV(viewVars.mini_Imgv[8] as ImageView,Const_Res.customerImg[V0.customerNo_Right],0,Const_Res.customerImg[V0.customerNo_Right].size,Const_Res.customerImg_Dur,0)
			SM.talkMiniTurn = 4
		}
	}

	fun CounterAccept(Left:Boolean):Boolean{
		if(Left){
			// Acceptance only toggles in state 2. Otherwise the player sees the not-yet message
			// and the call returns false.
			if(V0.customerStat==2){
				V0.customerAccept = !V0.customerAccept
				SetV.BgColor(viewVars.mini_Imgv[10]!!, FU.RgbHex(if(!V0.customerAccept){V0.Str(R.string.b_background)} else {V0.Str(R.string.b_blue_light)}))
				if(!V0.customerAccept){
					// Declining takes 5000 off the timer, with 0 passed to FU.More as the floor.
					// The decline line only plays if time is left.
					V0.customerTimer = FU.More(V0.customerTimer - 5000,0)
					if(V0.customerTimer > 0){
						SM.MiniTalk(V0.Str(R.string.customerDecline), Const_Res.customerIconImg[V0.customerNo],1)
					}
				}
				V0.MenuBtnAlarmSymbolSet()
				return true
			} else{
				FS.MessageSet(V0.Str(R.string.notyet), FU.RgbHex(V0.Str(R.string.t_pink)), 230f)
				return false
			}

		} else{
			if(V0.customerStat_Right==2){
				V0.customerAccept_Right = !V0.customerAccept_Right
				SetV.BgColor(viewVars.mini_Imgv[11]!!, FU.RgbHex(if(!V0.customerAccept_Right){V0.Str(R.string.b_background)} else {V0.Str(R.string.b_blue_light)}))
				if(!V0.customerAccept_Right){
					V0.customerTimer_Right = FU.More(V0.customerTimer_Right - 5000,0)
					if(V0.customerTimer_Right > 0){
						// The last argument (1 for left, 3 for right) matches the talkMiniTurn
						// values used for each side.
						SM.MiniTalk(V0.Str(R.string.customerDecline), Const_Res.customerIconImg[V0.customerNo_Right],3)
					}
					// Only declining the right order sends orderGuide from 2 back to 1.
					if(orderGuide==2){
						orderGuide = 1
					}
				}
				V0.MenuBtnAlarmSymbolSet()
				return true
			} else{
				FS.MessageSet(V0.Str(R.string.notyet), FU.RgbHex(V0.Str(R.string.t_pink)), 230f)
				return false
			}
		}
	}

	/**
	 * Index 0 of craftLevel is skipped. With fewer than two entries this returns 0.
	 */
	fun CraftMaxLevel():Int{
		var craftMaxLevel = 0
		for(i in 1..Const_Item.craftLevel.size-1){
			craftMaxLevel = if(craftMaxLevel<Const_Item.craftLevel[i]){ Const_Item.craftLevel[i] } else{ craftMaxLevel }
		}
		return craftMaxLevel
	}

	/**
	 * A level past the highest craft level is never ready. A level that has no crafts counts as
	 * ready.
	 */
	fun CounterMissionReady():Boolean{
		if(V0.curCraftLv > CraftMaxLevel()){
			return false
		} else{
			for(i in 1..Const_Item.craftLevel.size-1){
				if(Const_Item.craftLevel[i]==V0.curCraftLv){
					// Every craft at the current level must be completed at least counterReqCraft
					// times.
					if(V0.craftComplete[i]<counterReqCraft){
						return false
					}
				}
			}
			return true
		}

	}

	fun CounterMissionClick(){
		if(CounterMissionReady()){

			V0.curCraftLv = FU.IntMaxLmtAddCom(V0.curCraftLv,1)

			AniV.FadeOut(viewVars.menuContent_View[4],500)
			SetV.T_Color(viewVars.menuContent_Txtv[0], Color.WHITE)
			SetV.T_HTxtV( viewVars.menuContent_Txtv[0], V0.SquareBrackets(V0.Str(R.string.en__lvdot) + V0.curCraftLv + " " + V0.Str(R.string.reputation)))
			SetV.T_HTxtV( viewVars.menuContent_Txtv[1], V0.Str(R.string.extradiacoin,V0.ColorTxt(FU.ItemOutput(V0.Str(R.string.diacoin),V0.curCraftLv),V0.Str(R.string.t_sky))))
			SetV.T_HTxtV( viewVars.menuContent_Txtv[3], FW.TodoCounterTxt_Reward())
			SetV.T_HTxtV( viewVars.menuContent_Txtv[4], FW.TodoCounterTxt_Left())
			SetV.T_HTxtV( viewVars.menuContent_Txtv[5], FW.TodoCounterTxt_Right())

			// This is checked again after the level rises, so the icon shows whether the next
			// level is already met.
			SetV.Visible(viewVars.menuContent_Imgv[0],CounterMissionReady())
			// The bar fills only once the level passes the highest craft level, and the mission
			// view is then hidden.
			SetV.B_MaxCur(viewVars.menuContent_Bar[0],1,if(V0.curCraftLv>CraftMaxLevel()) 1 else 0)
			SetV.Visible(viewVars.menuContent_View[3],V0.curCraftLv<=CraftMaxLevel())
			MA.SndPlay(12,1f)
		} else{
			FS.MessageSet(V0.Str(R.string.notyet), FU.RgbHex(V0.Str(R.string.t_pink)), 230f)
		}
	}
}
