package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.structure.OB_Pickaxe
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Mini_OreBreaker(val MA: MainActivity, val VV: Var_View) {

    // mini OreBreaker
    val ob_matFragNo: IntArray
    val ob_blockImg: Array<IntArray>
    val ob_breakAni: Array<IntArray>

    val ob_l_Mat: Int
    val ob_i_Block: Int  // 7x7
    val ob_i_StartLine: Int
    val ob_i_StartPoint: Int
    val ob_i_CloseBtn: Int
    val ob_i_BreakEff: Int
    val ob_t_PickNum: Int
    var ob_pickMining = false
    var ob_pickCurNum = 0
    var ob_pickEndNum = 0
    var ob_pickTime = 0
    var ob_breakEffIdx = 0
    val ob_floorHeight: Float
    var ob_pickNextX = 0f
    var ob_mostVoteIdx = 0
    var ob_pickVote = intArrayOf(0,0,0,0,0,0,0)
    var ob_pickStandardSpdX = 0f
    var ob_pickStandardSpdY = 0f

    var ob_clickX = 0f
    var ob_clickY = 0f

    var ob_mat = arrayListOf<OB_Material>()
    var ob_pick = arrayListOf<OB_Pickaxe>()

    fun OB_MatClear() {
        // No material has been created yet, so there is nothing to clear.
        if (v0.ob_matIdx < 0) {
            return
        }
        // If any material up to ob_matIdx still has a matNo of 0 or more, nothing is cleared.
        for (m in 0..v0.ob_matIdx) {
            if (ob_mat[m].matNo >= 0) {
                return
            }
        }
        v0.ob_matIdx = -1
        for (m in 0 until ob_mat.size) {
            setV.ViewClear_Img(ob_mat[m].mat_Imgv!!)
        }
        ob_mat.clear()
    }

    fun OB_PickClear() {
        // 픽 클리어
        for (p in 0 until ob_pick.size) {
            setV.ViewClear_Img(ob_pick[p].pick_Imgv!!)
        }
        ob_pick.clear()
        // An ob_pickNextX of 0 means no next start was chosen, so the current start X is kept.
        if (ob_pickNextX == 0f) {
            ob_pickNextX = v0.ob_pickStartX
        }
        v0.ob_pickStartX = ob_pickNextX
        ob_pickMining = false
        ob_pickCurNum = 0
        ob_pickEndNum = 0
        ob_pickTime = 0
        ob_pickNextX = 0f
        ob_pickStandardSpdX = 0f
        ob_pickStandardSpdY = 0f
        v0.ob_pickThrowX = 0f
        v0.ob_pickThrowY = 0f
        // The close button comes back only while the score is 3 or less.
        if (v0.ob_score <= 3) {
            setV.Visible(VV.mini_Imgv[ob_i_CloseBtn], true)
        }
    }

    fun OB_ValueClear() {
        ob_pickMining = false
        ob_pickCurNum = 0
        ob_pickEndNum = 0
        ob_breakEffIdx = 0
        ob_mostVoteIdx = 0
        ob_pickTime = 0
        ob_pickVote = intArrayOf(0,0,0,0,0,0,0)
        ob_pickNextX = 0f
        ob_pickStandardSpdX = 0f
        ob_pickStandardSpdY = 0f
        ob_clickX = 0f
        ob_clickY = 0f
    }

    fun OB_ValueReset() {
        OB_ValueClear()
        // 블럭 코드 모두 0 으로
        v0.ob_bgY = 0f
        v0.ob_blockCode.forEach {
            for (y in 0 until it.size) { it[y] = 0 }
        }
        v0.ob_createFloor = 0
        for (i in 0 until 7) {
            v0.ob_pickMaxNum[i] = 0
            v0.ob_pickVoteCode[i] = 0
        }
        for (i in 0 until 6) {
            // Owned fragment counts are traded before they are zeroed; swapping these lines would
            // trade 0.
            MA.FragTrade(ob_matFragNo[i], v0.ob_matOwnedNum[i])
            v0.ob_matOwnedNum[i] = 0
            v0.ob_matOwned[i] = false
        }
        v0.ob_pickStartX = 240f
        v0.ob_matIdx = -1
        for (m in 0 until ob_mat.size) {
            setV.ViewClear_Img(ob_mat[m].mat_Imgv!!)
        }
        ob_mat.clear()

        // This must run before ob_score is reset, because it uses the current score.
        v0.ob_interAdScore = FU.More(v0.ob_interAdScore - v0.ob_score, 0)
        v0.ob_score = 0
        v0.ob_pickThrowX = 0f
        v0.ob_pickThrowY = 0f
        v0.ob_startPointPickNo = 0
        v0.ob_updateScore = false
    }

    fun OB_ThrowReady() : Boolean {
        if (ob_pickMining == true || !OB_BackgroundArrived()) { return false }
        else { return true }
    }

    fun OB_GameOverCheck() : Boolean {
        // 게임오버 체크 (드롭 or 피니쉬된 맨 아래층 1개라도 남으면 true)
        if (v0.ob_createFloor == 8) {
            for (i in 0 until v0.ob_blockCode[0].size) {
                if (v0.ob_blockCode[0][i] > 0) { return true }
            }
        } else if (v0.ob_createFloor == 9) {
            for (i in 0 until v0.ob_blockCode[1].size) {
                if (v0.ob_blockCode[1][i] > 0) { return true }
            }
        } else if (v0.ob_createFloor > 9) {
            for (i in 0 until v0.ob_blockCode[2].size) {
                if (v0.ob_blockCode[2][i] > 0) { return true }
            }
        }
        return false
    }

    fun OB_BlockHit(i: Int, j: Int, pickDmg: Int) {
        // 블럭맞힘. : i (i_Block) = 7x7 그리드
        if (OB_BlockCodeHp(i, j) - pickDmg <= 0) {// 블럭 깨짐.
            // Material numbers start at block number 3, so block 3 gives material 0.
            if (OB_BlockCodeNo(i, j) >= 3) { // 1,2블럭(stone, deep stone)은 재료아이템 생성하지 않음.
                OB_MatCreate(OB_BlockCodeNo(i, j) - 3, i, j)
            }
            v0.ob_blockCode[j][i] = 0
            // Image views are offset by ob_i_Block, while text views start at 0. Both use j*7+i,
            // so (i=2, j=3) is cell 23.
            setV.Visible(VV.mini_Imgv[ob_i_Block+j*7+i], false)  // 블럭투명처리
            setV.Visible(VV.mini_Txtv[j*7+i], false)
            MA.SndPlay(4, 1f)
            // 블럭깨짐 애니추가
            OB_BreakBlockAni(i, j)
        } else {
            // crack index
            var cracks = OB_BlockCrackIdx(OB_BlockCodeHp(i, j), OB_BlockFloor(j))
            // 블럭체력 감소
            v0.ob_blockCode[j][i] -= pickDmg
            // 달라진 블럭크랙 if문
            if (cracks != OB_BlockCrackIdx(OB_BlockCodeHp(i, j), OB_BlockFloor(j))) {
                cracks = OB_BlockCrackIdx(OB_BlockCodeHp(i, j), OB_BlockFloor(j))
                setV.I_BmpV(VV.mini_Imgv[ob_i_Block+j*7+i], ob_blockImg[OB_BlockCodeNo(i, j)][cracks])
            }
            aniV.ZoomOutIn(VV.mini_Imgv[ob_i_Block+j*7+i], 100, 0.9f)  // 블럭 크기조절 애니
            setV.T_HTxtV(VV.mini_Txtv[j*7+i], FU.ValueOutput_EN(OB_BlockCodeHp(i, j)))
            MA.SndPlay(3, 1f)
        }
    }

    // 블럭깨짐 애니 = 블럭 위에 이미지 배치해서 애니처리
    fun OB_BreakBlockAni(i: Int, j: Int) {   // i = 7x7

        // 6층 이하는 0번, 그 위는 1번 깨짐 애니
        val stoneType = if (OB_BlockFloor(j) <= 6) {0} else {1}
        val stoneAni = ob_breakAni[stoneType]

        // The post-increment gives every break its own effect view, starting from ob_breakEffIdx.
        val effIdx = FU.More(ob_breakEffIdx++, ob_i_BreakEff)
        // A 120x120 effect is placed over a 60-wide column, centred by layout rather than by
        // offset.
        setV.WHXY(VV.mini_Imgv[
                setV.IdxImgv(VV.mini_Layout[ob_l_Mat], VV.mini_Imgv, effIdx)],
            v0.R_W(120f), v0.R_H(120f),
            v0.R_X(i*60f), v0.R_Y(OB_BlockLayoutY()+(j*ob_floorHeight)))
        aniV.AniInitStartV(VV.mini_Imgv[effIdx], stoneAni, 0, stoneAni.size, 50, 1)
    }

    fun OB_Process_OreBreaker() {

        // ob_i_StartLine 색 변경 애니
        if (ViewGetting.Alpah(VV.mini_Imgv[ob_i_StartLine]) == 1f) {
            aniV.FadeOutIn(VV.mini_Imgv[ob_i_StartLine], 1000)
        }

        OB_Process_OreBreaker_Pick_StartPoint()

        // 픽 생성 처리
        OB_Process_OreBreaker_Pick()

        // 조건 충족 시 픽 처리 한 번 더
        if (v0.ob_score < v0.ob_highScore || ob_pickTime <= -3000) {
            OB_Process_OreBreaker_Pick()
        }

        // 배경 움직이는거 처리
        OB_Process_OreBreaker_Background()
    }

    fun OB_Process_OreBreaker_Pick_StartPoint() {
        // The start marker turns 2 degrees per appTimer tick, wrapping at 360.
        setV.Rotation(VV.mini_Imgv[ob_i_StartPoint], v0.appTimer*2%360)

        // 그리고 피커 생성되었으면 x축 옮김
        var nextX = v0.ob_pickStartX
        // Once every pick has been created, the marker heads to the next start instead of the
        // current one.
        if (ob_pickCurNum == OB_PickMaxNumCom()) {
            nextX = ob_pickNextX
        }
        // The marker moves only before creation or after it ends, and never toward an X of 0 or
        // less.
        if ((ob_pickCurNum == 0 || ob_pickCurNum == OB_PickMaxNumCom()) && nextX > 0f) {    // 0(생성전) or 생성 중단, 받아야하는 넥스트의 스위칭 때만 실행
            if (!(ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint]) == v0.R_X(nextX - 10))) {    // 버튼 위치에 따라 변동주기. 10만큼 (핸들은 20만큼 이동할것)
                // 이동할 위치가 현재 위치에서 동일선상이 하나라도 있을 경우
                if ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])<v0.R_X(nextX-10) && ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])+v0.R_X(20f))> v0.R_X(nextX-10))) ||
                    ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])>v0.R_X(nextX-10) && ((ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])-v0.R_X(20f))< v0.R_X(nextX-10))))) {
                    setV.X(VV.mini_Imgv[ob_i_StartPoint], v0.R_X(nextX-10))
                    // Right of 240 the count label sits 80 to the left of nextX; otherwise it sits
                    // 20 to the right.
                    setV.T_GX(VV.mini_Txtv[ob_t_PickNum], if (nextX>240f) {1} else {11}, v0.R_X(if (nextX>240f) {nextX-80} else {nextX+20}))
                } else {
                    setV.X(VV.mini_Imgv[ob_i_StartPoint], ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint]) +
                            v0.R_X(if (ViewGetting.x(VV.mini_Imgv[ob_i_StartPoint])<v0.R_X(nextX-10)) {20f} else {-20f})
                    )
                    setV.T_GX(VV.mini_Txtv[ob_t_PickNum], if (nextX>240f) {1} else {11}, v0.R_X(if (nextX>240f) {nextX-80} else {nextX+20}))
                }
            }
        }
    }
}
