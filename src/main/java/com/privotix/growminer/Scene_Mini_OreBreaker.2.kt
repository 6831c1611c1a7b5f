package com.privotix.growminer

import android.content.SharedPreferences
import com.privotix.growminer.structure.OB_Material
import java.util.ArrayList

class Scene_Mini_OreBreaker {
    var ob_gravity = 0f
        private set
    var ob_mat0_Iron = 0
        private set
    var ob_pick0_Stone = 0
        private set
    private val ob_mat: ArrayList<OB_Material>

    val ob_l_Ui_Aim: Int

    val ob_i_Background: Int
    val ob_i_Floor: Int                  //바닥그림
    val ob_i_FloorUnder: Int                  //바닥 이미지 아래쪽의 쪼가리그림
    val ob_i_Block: Int                  //한 층 바위 그림
    val ob_i_StartLine: Int              //출발선
    val ob_i_StartPoint: Int
    val ob_i_PickVote: Int
    val ob_i_MatBox: Int                 //광물 UI 보유 상자
    val ob_i_VoteEff: Int
    val ob_i_ClickEff: Int               //터치 이펙트
    val ob_i_AimLine: Int
    val ob_i_Guide: Int

    val ob_i_Screen: Int                 //화면꾸밈그림
    val ob_i_CloseBtn: Int
    val ob_i_FlagBtn: Int
    val ob_i_ShopBtn: Int                //상점 버튼
    val ob_i_HelpBtn: Int                //작동법 버튼

    val ob_i_BreakEff: Int               //파괴될 때 나오는 이펙트

    val ob_t_PickNum: Int
    val ob_t_PickVote: Int
    val ob_t_MatBox: Int
    val ob_t_VoteEff: Int
    val ob_t_Score: Int
    val ob_t_Best: Int
    val ob_t_Rank: Int
    val ob_t_FlagBtn: Int
    val ob_t_TapToStart: Int

    val ob_pick1_Iron: Int
    val ob_pick2_Gold: Int
    val ob_pick3_Ame: Int
    val ob_pick4_Eme: Int
    val ob_pick5_Ruby: Int
    val ob_pick6_Dia: Int
    val ob_pickDmg: IntArray
    val ob_mat1_Gold: Int
    val ob_mat2_Ame: Int
    val ob_mat3_Eme: Int
    val ob_mat4_Ruby: Int
    val ob_mat5_Dia: Int

    val ob_maxIntValue: Int
    val ob_limitAngle: Int
    val ob_pickDelay: Int
    val ob_interAdReqScore: Int
    val ob_reqFloor: Int
    val ob_floorHeight: Float
    val ob_moveHeight: Float
    val ob_pickStartY: Float
    val ob_brokenGravity: Float
    val ob_minSpdY: Float
    val ob_bgUpSpd: Float
    val ob_over: Float
    val ob_moveDist: Double

    val ob_bgImg: IntArray
    val ob_blockImg: Array<IntArray>
    val ob_breakAni: Array<IntArray>
    val ob_pickAni: Array<IntArray>
    val ob_pickAni_Dur: IntArray
    val ob_pickName: Array<Int>
    val ob_breakPickImg: Array<Array<IntArray>>
    val ob_votePickImg: Array<IntArray>
    val ob_matFragAni: Array<IntArray>
    val ob_matFragAni_Dur: IntArray
    val ob_matFragIconImg: IntArray
    val ob_matFragNo: IntArray
    val ob_ShopItemIcon: IntArray
    val ob_ShopItemMineralNo: IntArray
    val ob_ShopItemMineralNum: IntArray
    val ob_ShopCostFragNo: IntArray
    val ob_ShopCostFragNum: IntArray
    val ob_clickAni: IntArray
    val ob_aimAni: IntArray
    val ob_lineColor: Array<String>
    val ob_tutoAni: IntArray
    val ob_tutoAni_Dur: IntArray


    /**
     * Only queues values on the editor. Nothing here commits or applies them.
     */
    fun OB_OreBreaker_Data(DS_prefEditor: SharedPreferences.Editor) //이후 SharedPreference 저장용
    {
        var i: Int
        var j: Int
        var max: Int

        DS_prefEditor.putFloat("ob_bgY", MainActivity.Companion.v0.ob_bgY)
        i = 0
        max = MainActivity.Companion.v0.ob_blockCode.size
        while (i < max) {
            j = 0
            val size = (MainActivity.Companion.v0.ob_blockCode.get(i) as ArrayList<Int>).size
            while (j < size) {
                // Keys put the column index first and the row second, so row 2, column 5 is saved
                // as "ob_blockCode5_2". Loading code must build keys in the same order. Rows may
                // differ in length, and each row's own size bounds its loop.
                DS_prefEditor.putInt(
                    "ob_blockCode" + j + "_" + i,
                    MainActivity.Companion.v0.ob_blockCode.get(i).get(j)
                )
                j++
            }
            i++
        }
        DS_prefEditor.putInt("ob_createFloor", MainActivity.Companion.v0.ob_createFloor)
        // This saves exactly 7 pick slots. Both pick arrays must hold at least 7 entries.
        for (n in 0..6) {
            DS_prefEditor.putInt("ob_pickMaxNum$n", MainActivity.Companion.v0.ob_pickMaxNum.get(n))
            DS_prefEditor.putInt("ob_pickVoteCode$n", MainActivity.Companion.v0.ob_pickVoteCode.get(n))
        }
        // This saves exactly 6 material slots, one fewer than the picks.
        for (n in 0..5) {
            DS_prefEditor.putInt("ob_matOwnedNum$n", MainActivity.Companion.v0.ob_matOwnedNum.get(n))
            // This cast throws if the element is null.
            DS_prefEditor.putBoolean("ob_matOwned$n", MainActivity.Companion.v0.ob_matOwned.get(n) as Boolean)
        }

        DS_prefEditor.putFloat("ob_pickStartX", MainActivity.Companion.v0.ob_pickStartX)
        DS_prefEditor.putInt("ob_matIdx", MainActivity.Companion.v0.ob_matIdx)
        i = 0
        // ob_matIdx is the last used index, so it is inclusive: 3 saves entries 0 to 3. ob_mat
        // must hold at least ob_matIdx + 1 items or this throws. With -1, nothing is saved.
        max = MainActivity.Companion.v0.ob_matIdx + 1
        while (i < max) {
            DS_prefEditor.putInt("ob_matNo$i", ob_mat[i].matNo)
            DS_prefEditor.putFloat("ob_matX$i", ob_mat[i].x)
            DS_prefEditor.putFloat("ob_matY$i", ob_mat[i].y)
            i++
        }
        DS_prefEditor.putInt("ob_interAdScore", MainActivity.Companion.v0.ob_interAdScore)
        DS_prefEditor.putInt("ob_score", MainActivity.Companion.v0.ob_score)
        DS_prefEditor.putInt("ob_tryNum", MainActivity.Companion.v0.ob_tryNum)
        DS_prefEditor.putFloat("ob_pickThrowX", MainActivity.Companion.v0.ob_pickThrowX)
        DS_prefEditor.putFloat("ob_pickThrowY", MainActivity.Companion.v0.ob_pickThrowY)
        DS_prefEditor.putInt("ob_startPointPickNo", MainActivity.Companion.v0.ob_startPointPickNo)
        DS_prefEditor.putInt("ob_highScore", MainActivity.Companion.v0.ob_highScore)
        DS_prefEditor.putBoolean("ob_updateScore", MainActivity.Companion.v0.ob_updateScore)
    }

    fun OB_MiniStart_OreBreaker() {
        MainActivity.Companion.v0.miniCode = MainActivity.fu.SetCodeValue(9, 0, 0, 0)

        //게임 시작할 때 최고점수 읽어오기
        if (MainActivity.fg.scoreLast_OreBreaker == -1L)    //처음일 경우만 그렇게
        {
            MainActivity.fg.scoreLast_OreBreaker = 0L
            MainActivity.fg.LoadBestScore(
                R.string.leaderboard_ore_breaker,
                3,
                1,
                true
            )
        }

        // This runs after miniCode and the best-score check are set.
        OB_SceneSet_Mini_OreBreaker()   //리소스 호출들
    }
}
