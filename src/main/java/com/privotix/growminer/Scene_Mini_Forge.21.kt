package com.privotix.growminer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Mini_Forge(private val MA: MainActivity, private val viewVars: Var_View) {
    val MfiPad:Int = 2000
    val MftPad:Int = 3000

    /**[02] 포지 - 제단 ========================================================================================================================== */
    val FloorORE = 0//광석
    val FloorINGOT = 1//주괴
    val Furnace = 2//용광로 본문

    val firePowerMax = 500
    val firePowerAddClick = 10
    val firePowerAddWind = 50
    val mineralToIngot = 10L//광석을 주괴로 바꿀 때 한번에 바꾸는 주괴량

    val ingotAddBurnTime = 1//주괴별 화력 소모량

    val mfi_TalkIcon = MfiTalkIconM//대화창 아이콘
    val mfi_InBtn = MfiPad + 1//용광로 in 버튼
    val mfi_OutBnt = MfiPad + 2//용광로 out 버튼
    val mfi_Furn = MfiPad + 3//용광로
    val mfi_Ingot = MfiPad + 4//주괴
    val mfi_Claw = MfiPad + 8//집게발
    val mfi_Wind = MfiPad + 9//풀무질 (불씨)
    val mfi_Waste = MfiPad + mViewNum + 1//찌거기 (MFI_BtnMat과 같음)
    val mft_InItem = MftPad + 1
}
