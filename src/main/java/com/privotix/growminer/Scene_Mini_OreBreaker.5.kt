package com.privotix.growminer

import com.privotix.growminer.structure.OB_Pickaxe
import com.privotix.growminer.view.Var_View

class Scene_Mini_OreBreaker
{
    private val MA: MainActivity
    private val VV: Var_View

    // 미니게임 뷰 목록 안의 인덱스
    private val ob_l_Game: Int
    private val ob_l_Ui: Int
    private val ob_l_Ui_VotePick: Int
    private val ob_l_Ui_MatBox: Int

    private val ob_i_Background: Int // 배경 이미지 4장의 시작 인덱스
    private val ob_i_StartLine: Int
    private val ob_i_StartPoint: Int
    private val ob_i_Guide: Int
    private val ob_i_CloseBtn: Int
    private val ob_i_FlagBtn: Int
    private val ob_i_ShopBtn: Int
    private val ob_i_HelpBtn: Int

    private val ob_t_PickNum: Int
    private val ob_t_Score: Int
    private val ob_t_Best: Int
    private val ob_t_Rank: Int
    private val ob_t_FlagBtn: Int
    private val ob_t_TapToStart: Int

    private var ob_pickCurNum = 0
    private val ob_pick = ArrayList<OB_Pickaxe>() // 화면의 곡괭이

    // 0스톤, 1철, 2금, 3자수정, 4에메랄드, 5루비, 6다이아
    private var ob_pick0_Stone = 0
    private val ob_pick1_Iron = 1
    private val ob_pick2_Gold = 2
    private val ob_pick3_Ame = 3
    private val ob_pick4_Eme = 4
    private val ob_pick5_Ruby = 5
    private val ob_pick6_Dia = 6
    private val ob_pickDmg: IntArray // 0~6 각 곡괭이 공격력

    private val ob_maxIntValue: Int
    private val ob_pickStartY: Float // 곡괭이 발사되고 처음 위치, y기준
    private val ob_bgImg: IntArray
    private val ob_pickAni_Dur: IntArray
    private val ob_breakPickImg: Array<Array<IntArray>>

    fun OB_MiniStart_OreBreaker_GameOver() // 곡괭이를 던지고 게임 완료후
    {
        MainActivity.v0.miniCode = MainActivity.FU.SetCodeValue(9,2,0,0)
        MA.SndPlay(22,1f)
        MainActivity.FS.AllMessageFast()
        // The best score is updated before the leaderboard check, whether or not a score is
        // submitted.
        if(MainActivity.v0.ob_highScore < MainActivity.v0.ob_score)
        {MainActivity.v0.ob_highScore = MainActivity.v0.ob_score}

        // The leaderboard gets only one score while ob_updateScore is false. The flag is saved to
        // prefs so this still holds after a restart.
        if(MainActivity.v0.update_OreBreaker < MainActivity.v0.ob_score && !MainActivity.v0.ob_updateScore)
        {
            MainActivity.v0.update_OreBreaker = MainActivity.v0.ob_score
            MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_ore_breaker,MainActivity.v0.ob_score,MainActivity.FG.MyFlag())
            // -1 marks the cached last leaderboard score as beaten.
            if(MainActivity.v0.ob_score > MainActivity.FG.scoreLast_OreBreaker) {MainActivity.FG.scoreLast_OreBreaker = -1L}
            MainActivity.v0.ob_updateScore = true
            MainActivity.v0.pref.edit().putBoolean("ob_updateScore",MainActivity.v0.ob_updateScore).apply()
        }

        OB_SceneSet_Mini_OreBreaker_GameOver()
    }
    fun OB_SceneSet_Mini_OreBreaker_GameOver() // 게임오버시 나중에 배치할 항목 세팅
    {
        MainActivity.setV.Visible(VV.mini_Layout[ob_l_Ui],false)

        MainActivity.aniV.FadeOutZoomOut(VV.mini_Imgv[ob_i_StartLine],1000)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_StartPoint],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_PickNum],false)

        // Four break pieces start 5 units off the start point in each diagonal. The upper two fly
        // up faster (5..6) and wider (3..4) than the lower two (3..4 and 2..3). Each piece uses
        // fragment 0 to 3 of the current pick's break images.
        ob_pick.add(OB_Pickaxe())
        var pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX-5f
        ob_pick[pickNo].spdX = -MainActivity.FU.RandomCom(3, 4).toFloat()
        ob_pick[pickNo].y = ob_pickStartY-5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(5, 6).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][0],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][0].size, ob_pickAni_Dur, 0)

        ob_pick.add(OB_Pickaxe())
        pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX+5f
        ob_pick[pickNo].spdX = MainActivity.FU.RandomCom(3, 4).toFloat()
        ob_pick[pickNo].y = ob_pickStartY-5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(5, 6).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][1],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][1].size, ob_pickAni_Dur, 0)

        ob_pick.add(OB_Pickaxe())
        pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX-5f
        ob_pick[pickNo].spdX = -MainActivity.FU.RandomCom(2, 3).toFloat()
        ob_pick[pickNo].y = ob_pickStartY+5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(3, 4).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][2],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][2].size, ob_pickAni_Dur, 0)

        ob_pick.add(OB_Pickaxe())
        pickNo = ob_pick.size-1
        ob_pick[pickNo].pick_Imgv = MainActivity.setV.ImgViewAdd(VV.mini_Layout[ob_l_Game])
        ob_pick[pickNo].x = MainActivity.v0.ob_pickStartX+5f
        ob_pick[pickNo].spdX = MainActivity.FU.RandomCom(2, 3).toFloat()
        ob_pick[pickNo].y = ob_pickStartY+5f
        ob_pick[pickNo].spdY = -MainActivity.FU.RandomCom(3, 4).toFloat()
        MainActivity.aniV.AniInitStartV(
            ob_pick[pickNo].pick_Imgv,
            ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][3],
            0, ob_breakPickImg[MainActivity.v0.ob_startPointPickNo][3].size, ob_pickAni_Dur, 0)

        OB_ResolSet_Mini_OreBreaker_GameOver()
    }
    // This reads ob_pick[0] to [3] directly, so the four break pieces must be the first entries in
    // ob_pick. Subtracting 5 from x and y centres each 10x10 view on its point.
    fun OB_ResolSet_Mini_OreBreaker_GameOver() // 해상도 설정 다시하기
    {
        MainActivity.setV.WHXY(ob_pick[0].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[0].x-5f),MainActivity.v0.R_Y(ob_pick[0].y-5f))

        MainActivity.setV.WHXY(ob_pick[1].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[1].x-5f),MainActivity.v0.R_Y(ob_pick[1].y-5f))

        MainActivity.setV.WHXY(ob_pick[2].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[2].x-5f),MainActivity.v0.R_Y(ob_pick[2].y-5f))

        MainActivity.setV.WHXY(ob_pick[3].pick_Imgv,
            MainActivity.v0.R_W(10f),MainActivity.v0.R_H(10f),
            MainActivity.v0.R_X(ob_pick[3].x-5f),MainActivity.v0.R_Y(ob_pick[3].y-5f))

    }

    fun OB_BackgroundImgSet() // 배경 이미지 현재 거리 보고 세팅하기
    {
        // The minus is applied after toInt and before the division, so ob_bgY -1000 gives 1000/480
        // = 2. Kotlin's % keeps the sign, so a positive ob_bgY that gives an odd negative diff
        // leaves a remainder of -1 and matches no branch.
        val diff = -MainActivity.v0.ob_bgY.toInt()/480
        if(diff == 0)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[0])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[1])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
        else if(diff == 1)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[1])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
        else if(diff%2 == 0)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
        else if(diff%2 == 1)
        {
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+1],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+2],ob_bgImg[2])
            MainActivity.setV.I_BmpV(VV.mini_Imgv[ob_i_Background+3],ob_bgImg[2])
        }
    }

    // ● 블럭관련 함수 . 블럭번호, 블럭HP값
    fun OB_BlockCodeNo(idx:Int,listNo: Int):Int { return (MainActivity.v0.ob_blockCode[listNo] as ArrayList<Int>)[idx]/10000000 }
    // Block codes pack two numbers: block number times 10000000 plus HP. For example, block 3 with
    // 1500 HP is stored as 30001500, and /10000000 and %10000000 give back 3 and 1500. The HP part
    // must stay below 10000000 or it spills into the block number.
    fun OB_BlockCodeHp(idx:Int,listNo: Int):Int { return (MainActivity.v0.ob_blockCode[listNo] as ArrayList<Int>)[idx]%10000000 }
    // The block number goes through Less with 99 so it fits the two digits above the HP part, and
    // the HP goes through Less with ob_maxIntValue.
    fun OB_BlockCodeSet(idx:Int,listNo: Int,best_Index:Int,setNum:Int) // 배열위치, 블럭번호, 블럭HP값
    { (MainActivity.v0.ob_blockCode[listNo] as ArrayList<Int>)[idx] =
        MainActivity.FU.Less(best_Index,99)*10000000 + (MainActivity.FU.Less(setNum,ob_maxIntValue)) }
    // Integer quarters of MaxHp set the crack stage. With MaxHp 100 the cut points are 75, 50 and
    // 25, so HP 80 gives 0, 60 gives 1, 30 gives 2 and 10 gives 3. With MaxHp below 4 every cut
    // point is 0, so the stage stays 0 for any HP of 0 or more.
    fun OB_BlockCrackIdx(MyHp: Int, MaxHp: Int): Int // 내 HP, 최대 HP  // 현재 HP에 따라 블럭 균열 추가~!
    { return if(MyHp >= (MaxHp/4)*3) {0} else if(MyHp >= (MaxHp/4)*2) {1} else if(MyHp >= (MaxHp/4)*1) {2} else {3} }
    // Once more floors have been created than there are rows, the shown number is shifted. With
    // ob_createFloor 15, row 0 shows floor 6.
    fun OB_BlockFloor(idx:Int): Int
    { return if(MainActivity.v0.ob_createFloor <= MainActivity.v0.ob_blockCode.size) {idx+1} else { (MainActivity.v0.ob_createFloor-9)+idx } } // 생성층에 따라 보이는 층수를 다르게 표시함
    fun OB_StartPickNo():Int
    {
        // Picks are checked from best to worst. Stone is the fallback even when its own count is
        // 0.
        return when
        {
            (MainActivity.v0.ob_pickMaxNum[ob_pick6_Dia] as Int) > 0 -> ob_pick6_Dia
            (MainActivity.v0.ob_pickMaxNum[ob_pick5_Ruby] as Int) > 0 -> ob_pick5_Ruby
            (MainActivity.v0.ob_pickMaxNum[ob_pick4_Eme] as Int) > 0 -> ob_pick4_Eme
            (MainActivity.v0.ob_pickMaxNum[ob_pick3_Ame] as Int) > 0 -> ob_pick3_Ame
            (MainActivity.v0.ob_pickMaxNum[ob_pick2_Gold] as Int) > 0 -> ob_pick2_Gold
            (MainActivity.v0.ob_pickMaxNum[ob_pick1_Iron] as Int) > 0 -> ob_pick1_Iron
            else -> ob_pick0_Stone // 없으면 스톤으로
        }
    } // 가장 좋은 곡괭이부터 쓴다 ~
    fun OB_PickMaxNumCom():Int // 가진 곡괭이 개수 합계
    {
        var pickNum = 0
        for(i in MainActivity.v0.ob_pickMaxNum.indices) {
            pickNum += MainActivity.v0.ob_pickMaxNum[i] as Int
        }
        return pickNum
    }
    fun OB_PickTotalDmg():Int // 가진 곡괭이 공격력 합계
    {
        var dmg = 0
        for(i in MainActivity.v0.ob_pickMaxNum.indices) {
            // ob_pickDmg must have at least as many entries as ob_pickMaxNum, since both are read
            // with the same index.
            dmg += ob_pickDmg[i] * (MainActivity.v0.ob_pickMaxNum[i] as Int)
        }
        return dmg
    }
    fun OB_RemainingPickNumTxt():String
    {
        // Returns "" when no picks remain, and also when ob_pickCurNum is above the total.
        return if(OB_PickMaxNumCom() - ob_pickCurNum > 0) {"x"+MainActivity.FU.ValueOutput_EN(OB_PickMaxNumCom() - ob_pickCurNum)}
        else {""}
    }

    fun OB_StartClick()
    {
        MainActivity.v0.miniCode = MainActivity.FU.SetCodeValue(9,1,0,0)
        MainActivity.setV.Visible(VV.mini_Layout[ob_l_Ui_VotePick],true)
        MainActivity.setV.Visible(VV.mini_Layout[ob_l_Ui_MatBox],true)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_StartLine],true)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_StartPoint],true)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_PickNum],true)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_Score],true)
        var idx = 0
        // The text view index runs over every row times the width of row 0, so every row must be
        // as long as row 0 and the block texts must start at mini_Txtv[0]. A code of 0 marks an
        // empty cell and stays hidden.
        for(h in MainActivity.v0.ob_blockCode.indices)
        {
            for(i in 0 until (MainActivity.v0.ob_blockCode[0] as ArrayList<Int>).size)
            {
                MainActivity.setV.Visible(VV.mini_Txtv[idx],(MainActivity.v0.ob_blockCode[h] as ArrayList<Int>)[i] > 0)
                idx++ // 데이터 다 가져오고 ++ 하기
            }
        }
        MainActivity.setV.I_Bmp(VV.mini_Imgv[ob_i_CloseBtn],R.drawable.s2_btn_60_close)
        // The close button is placed now but stays hidden during play.
        MainActivity.setV.WHXY(VV.mini_Imgv[ob_i_CloseBtn],MainActivity.v0.R_W(60f),MainActivity.v0.R_H(60f),MainActivity.v0.R_X(405f),MainActivity.v0.R_Y(MainActivity.v0.topUiY+15f))
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_CloseBtn],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_Best],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_Rank],false)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_FlagBtn],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_FlagBtn],false)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_ShopBtn],false)
        MainActivity.setV.Visible(VV.mini_Imgv[ob_i_HelpBtn],false)
        MainActivity.setV.Visible(VV.mini_Txtv[ob_t_TapToStart],false)
        // 처음 시작할때만 하기
        if(MainActivity.v0.ob_createFloor == 0)
        {
            MainActivity.v0.ob_pickMaxNum[ob_pick0_Stone] = MainActivity.v0.ob_pickMaxNum[ob_pick0_Stone] as Int + 1
            MainActivity.setV.T_HTxt(VV.mini_Txtv[ob_t_PickNum],OB_RemainingPickNumTxt())
            OB_VotePickCreate()
            OB_BlockCreate()

            MainActivity.v0.ob_tryNum++
            if(MainActivity.v0.ob_tryNum <= 3) {MainActivity.setV.Visible(VV.mini_Imgv[ob_i_Guide],true)}
        }
        else
        {
            // A 0 in either throw coordinate counts as no saved throw, so nothing is resumed.
            if(MainActivity.v0.ob_pickThrowX == 0f) {return}
            if(MainActivity.v0.ob_pickThrowY == 0f) {return}
            OB_PickThrow(MainActivity.v0.ob_pickThrowX, MainActivity.v0.ob_pickThrowY)
        }
    }

}
