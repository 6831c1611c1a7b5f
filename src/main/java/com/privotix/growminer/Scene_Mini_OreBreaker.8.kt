package com.privotix.growminer

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.privotix.growminer.structure.OB_Material
import com.privotix.growminer.view.Var_View

class Scene_Mini_OreBreaker {
    private var ob_mat0_Iron: Int
    private var ob_mostVoteIdx: Int
    private var ob_pick0_Stone: Int
    private val VV: Var_View
    private var ob_pickVote: IntArray
    private val ob_mat: ArrayList<OB_Material>
    private val ob_l_Mat: Int
    private val ob_i_StartLine: Int
    private val ob_i_StartPoint: Int
    private val ob_i_VoteEff: Int
    private val ob_t_PickNum: Int
    private val ob_t_PickVote: Int
    private val ob_t_VoteEff: Int
    private val ob_t_Score: Int
    private val ob_pick1_Iron: Int
    private val ob_pick2_Gold: Int
    private val ob_pick3_Ame: Int
    private val ob_pick4_Eme: Int
    private val ob_pick5_Ruby: Int
    private val ob_pick6_Dia: Int
    private val ob_mat1_Gold: Int
    private val ob_mat2_Ame: Int
    private val ob_mat3_Eme: Int
    private val ob_mat4_Ruby: Int
    private val ob_mat5_Dia: Int
    private val ob_maxIntValue: Int
    private val ob_floorHeight: Float
    private val ob_pickAni: Array<IntArray>
    private val ob_pickAni_Dur: IntArray
    private val ob_pickName: Array<Int>
    private val ob_votePickImg: Array<IntArray>
    private val ob_matFragAni: Array<IntArray>
    private val ob_matFragAni_Dur: IntArray
    private val ob_lineColor: Array<String>

    // Method
    fun OB_ScoreGet() {
        // [소스 보완] 점수는 자료형 최대치를 넘기면 수치가 망가지므로 Less로 안전장치 걸어두기
        MainActivity.V0.ob_score = MainActivity.FU.Less(MainActivity.V0.ob_score + 1, ob_maxIntValue)
        // The thresholds are checked in ascending order, so each branch covers one digit band. For
        // example, a score of 999 gets 48 and 1000 gets 36.
        when {
            MainActivity.V0.ob_score < 100 -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(56f))
            }
            MainActivity.V0.ob_score < 1000 -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(48f))
            }
            MainActivity.V0.ob_score < 10000 -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(36f))
            }
            else -> {
                MainActivity.SetV.T_Size(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.V0.R_Y(28f))
            }
        }
        // The text is set after the size so that the new number renders at the size chosen for it.
        MainActivity.SetV.T_TxtV(VV.mini_Txtv[ob_t_Score] as TextView, MainActivity.FU.ValueOutput_EN(MainActivity.V0.ob_score))
        MainActivity.AniV.ZoomInOut(VV.mini_Txtv[ob_t_Score] as View, 250)
        // The order matters here. Picks are cleared, then the vote changes pickMaxNum, then the
        // start pick is re-read from those counts, and only then is the new block built.
        OB_PickClear()
        OB_VotePickGet()
        // 시작 곡괭이 애니메이션 확인하고 바꾸기
        OB_StartPickUpdate()
        // 새로운 블럭 만들기
        OB_BlockCreate()
    }

    fun OB_VotePickGet() {
        // This only applies when the top slot has at least one vote. Either way, line 151 still
        // builds a fresh set of vote picks.
        if (ob_pickVote[ob_mostVoteIdx] > 0) {
            // A code of 0 or less only shows the vote count, in pink, and grants nothing.
            if (MainActivity.V0.ob_pickVoteCode[ob_mostVoteIdx] as Int > 0) {
                // 개별 코드에서 정보 뽑아내기
                val pickType = MainActivity.FU.GetCodeValue(MainActivity.V0.ob_pickVoteCode[ob_mostVoteIdx] as Int, 0, 1)
                val pickNum = MainActivity.FU.GetCodeValue(MainActivity.V0.ob_pickVoteCode[ob_mostVoteIdx] as Int, 1, 1)
                if (pickType == ob_pick1_Iron) {
                    // The tier directly below loses (2 * pickNum) - 1 and line 130 then adds
                    // pickNum to this tier. For example, pickNum 2 takes 3 from stone and adds 2
                    // to iron.
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= (2 * pickNum) - 1
                    // The material count is passed negated, as -pickNum.
                    OB_MatGet(ob_mat0_Iron, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick2_Gold) {
                    // From gold upward, every lower tier except the one directly below loses
                    // exactly 1. The tier directly below loses (2 * pickNum) - 1.
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat1_Gold, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick3_Ame) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat2_Ame, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick4_Eme) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick3_Ame] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat3_Eme, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick5_Ruby) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick3_Ame] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick4_Eme] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat4_Ruby, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else if (pickType == ob_pick6_Dia) {
                    MainActivity.V0.ob_pickMaxNum[ob_pick0_Stone] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick1_Iron] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick2_Gold] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick3_Ame] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick4_Eme] -= 1
                    MainActivity.V0.ob_pickMaxNum[ob_pick5_Ruby] -= (2 * pickNum) - 1
                    OB_MatGet(ob_mat5_Dia, -pickNum)
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                } else {
                    MainActivity.FS.MessageSet("+" + MainActivity.FU.ItemOutput(MainActivity.V0.Str(ob_pickName[pickType]), pickNum), 
                                         MainActivity.FU.RgbHex("#" + ob_lineColor[pickType]), 230f - MainActivity.V0.topUiY + 50)
                }
                // This runs for every pickType, including the fallback branch, so an unmatched
                // type still gains pickNum.
                MainActivity.V0.ob_pickMaxNum[pickType] += pickNum
                // The effect image is placed by vote slot, 60 apart starting at 44. For example,
                // slot 2 gives 164.
                MainActivity.SetV.X(VV.mini_Imgv[ob_i_VoteEff] as View, MainActivity.V0.R_X(((ob_mostVoteIdx * 60) + 44).toFloat()))
                // pickType and pickNum index the image table directly, so both must stay within
                // its bounds.
                MainActivity.SetV.I_BmpV(VV.mini_Imgv[ob_i_VoteEff] as ImageView, ob_votePickImg[pickType][pickNum])
                MainActivity.AniV.FadeOutZoomIn(VV.mini_Imgv[ob_i_VoteEff] as View, 3000)
                MainActivity.SetV.T_HTxtV(VV.mini_Txtv[ob_t_VoteEff] as TextView, MainActivity.V0.ColorTxt(ob_pickVote[ob_mostVoteIdx].toString(), MainActivity.V0.Str(R.string.t_yellow)))
            } else {
                MainActivity.SetV.T_HTxtV(VV.mini_Txtv[ob_t_VoteEff] as TextView, MainActivity.V0.ColorTxt(ob_pickVote[ob_mostVoteIdx].toString(), MainActivity.V0.Str(R.string.t_pink)))
            }
            // The vote text sits 12 left of the image for the same slot. Slot 2 gives 152.
            MainActivity.SetV.X(VV.mini_Txtv[ob_t_VoteEff] as View, MainActivity.V0.R_X((ob_mostVoteIdx * 60) + 32f))
            MainActivity.AniV.FadeOutZoomIn(VV.mini_Txtv[ob_t_VoteEff] as View, 3000)
            
            // 가로 픽을 청소해버려야 한다
            ob_mostVoteIdx = 0
            // All 7 slots are cleared, so ob_pickVote must hold at least 7 entries. Each value was
            // just set to 0, so every label ends up blank.
            for (n in 0..6) {
                ob_pickVote[n] = 0
                // 0이면 빈칸으로
                MainActivity.SetV.T_HTxtV(VV.mini_Txtv[ob_t_PickVote + n] as TextView, if (ob_pickVote[n] == 0) "" else ob_pickVote[n].toString())
            }
            // The remaining-pick text is refreshed after pickMaxNum has changed above.
            MainActivity.SetV.T_HTxt(VV.mini_Txtv[ob_t_PickNum] as TextView, OB_RemainingPickNumTxt())
            MainActivity.AniV.FadeIn(VV.mini_Txtv[ob_t_PickNum] as View, 500)
        }
        OB_VotePickCreate()
    }

    fun OB_StartPickUpdate() {
        // The animation and gradient are rebuilt only when the start pick number changes. This
        // avoids restarting them on every point.
        if (MainActivity.V0.ob_startPointPickNo != OB_StartPickNo()) {
            MainActivity.V0.ob_startPointPickNo = OB_StartPickNo()
            MainActivity.AniV.AniInitStartV(VV.mini_Imgv[ob_i_StartPoint] as ImageView, ob_pickAni[MainActivity.V0.ob_startPointPickNo], 
                0, ob_pickAni[MainActivity.V0.ob_startPointPickNo].size, ob_pickAni_Dur, 0)
            // Line Gradient
            MainActivity.SetV.Gradient(VV.mini_Imgv[ob_i_StartLine] as View, 
                "#80" + ob_lineColor[MainActivity.V0.ob_startPointPickNo], "#ff" + ob_lineColor[MainActivity.V0.ob_startPointPickNo], "#80" + ob_lineColor[MainActivity.V0.ob_startPointPickNo], 32f, true)
        }
    }

    /**
     * Each material is appended, and ob_matIdx is set to the new last index. Later lines address
     * the material through that index.
     */
    fun OB_MatCreate(matNo: Int, xIdx: Int, yIdx: Int) {
        ob_mat.add(OB_Material())
        MainActivity.V0.ob_matIdx = ob_mat.size - 1
        ob_mat[MainActivity.V0.ob_matIdx].mat_Imgv = MainActivity.SetV.ImgViewAdd(VV.mini_Layout[ob_l_Mat] as FrameLayout)
        ob_mat[MainActivity.V0.ob_matIdx].matNo = matNo
        // Columns are 60 apart starting at 60. For example, xIdx 2 gives 180.
        ob_mat[MainActivity.V0.ob_matIdx].x = xIdx.toFloat() * 60 + 60f
        ob_mat[MainActivity.V0.ob_matIdx].y = (yIdx * ob_floorHeight) + OB_BlockLayoutY() + 30
        ob_mat[MainActivity.V0.ob_matIdx].pickIdx = -1
        // The 30x30 view is offset by 15 on each axis so that x and y mark its centre.
        MainActivity.SetV.WHXY(ob_mat[MainActivity.V0.ob_matIdx].mat_Imgv as View, MainActivity.V0.R_W(30f), MainActivity.V0.R_H(30f), 
            MainActivity.V0.R_X(ob_mat[MainActivity.V0.ob_matIdx].x - 15), MainActivity.V0.R_Y(ob_mat[MainActivity.V0.ob_matIdx].y - 15))
        MainActivity.AniV.AniInitStartV(ob_mat[MainActivity.V0.ob_matIdx].mat_Imgv, ob_matFragAni[ob_mat[MainActivity.V0.ob_matIdx].matNo], 
            0, ob_matFragAni[ob_mat[MainActivity.V0.ob_matIdx].matNo].size, ob_matFragAni_Dur, 0)
    }
}
