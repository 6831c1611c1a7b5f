package com.privotix.growminer

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.structure.OB_Pickaxe

// ================================================================
// ============================ 함 수 ==============================
// ------------------ 광 석 깨 기 ------------------
//  곡 괭 이 생 성
//  블 록 충 돌 감 지 X
//  블 록 충 돌 감 지 Y
//  곡 괭 이 방 향 설 정
//  재 료 충 돌 감 지
//  재 료 획 득
//  ★ 배 경 도 착
class Scene_Mini_OreBreaker {

    // ------------------ 광 석 깨 기 ------------------

    fun OB_BackgroundArrived():Boolean{
        // With createFloor 3, floorHeight 100 and moveHeight 50, the background has arrived once
        // bgY is at most -250.
        return when(v0.ob_bgY.toInt() <= (-v0.ob_createFloor * ob_floorHeight + ob_moveHeight)) {
            true -> true
            false -> false
        }
    }


    // --------------------------------- 곡괭이 생성
    fun OB_PickCreate() {
        ob_pick.add(OB_Pickaxe())
        val curPickIdx = ob_pick.size - 1
        // Tiers are filled from the top by cumulative counts. For example, with Dia 2 and Ruby 1,
        // picks 0 and 1 are Dia and pick 2 is Ruby. Once every count is used up, the pick is
        // Stone.
        if (v0.ob_pickMaxNum[ob_pick6_Dia] > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick6_Dia }
        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick5_Ruby }

        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick4_Eme }
        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme] + v0.ob_pickMaxNum[ob_pick3_Ame]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick3_Ame }
        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme] + v0.ob_pickMaxNum[ob_pick3_Ame] + v0.ob_pickMaxNum[ob_pick2_Gold]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick2_Gold }

        else if ((v0.ob_pickMaxNum[ob_pick6_Dia] + v0.ob_pickMaxNum[ob_pick5_Ruby] + v0.ob_pickMaxNum[ob_pick4_Eme] + v0.ob_pickMaxNum[ob_pick3_Ame] + v0.ob_pickMaxNum[ob_pick2_Gold] + v0.ob_pickMaxNum[ob_pick1_Iron]) > ob_pickCurNum) { ob_pick[curPickIdx].pickNo = ob_pick1_Iron }

        else { ob_pick[curPickIdx].pickNo = ob_pick0_Stone }

        ob_pick[curPickIdx].x = v0.ob_pickStartX
        ob_pick[curPickIdx].y = ob_pickStartY
        ob_pick[curPickIdx].spdX = ob_pickStandardSpdX
        ob_pick[curPickIdx].spdY = ob_pickStandardSpdY
        ob_pick[curPickIdx].targetSpdY = ob_pickStandardSpdY
        ob_pick[curPickIdx].matIdx = -1
        ob_pick[curPickIdx].pick_Imgv = setV.ImgViewAdd(VV.mini_Layout[ob_l_Pick] as FrameLayout)
        // The 20x20 sprite is moved back by 10 on each axis so that it is centred on x and y.
        setV.WHXY(
                ob_pick[curPickIdx].pick_Imgv as View,
                v0.R_W(20f), v0.R_H(20f),
                v0.R_X(ob_pick[curPickIdx].x - 10), v0.R_Y(ob_pick[curPickIdx].y - 10)
        )

        aniV.AniInitStartV(
                ob_pick[curPickIdx].pick_Imgv, ob_pickAni[ob_pick[curPickIdx].pickNo],
                0, ob_pickAni[ob_pick[curPickIdx].pickNo].size, ob_pickAni_Dur, 0
        )

        // This resets the spawn delay for the next pick.
        ob_pickTime = ob_pickDelay
        // This increments only after the tier is chosen, so the count above is the index of this
        // pick.
        ob_pickCurNum++
        setV.T_HTxt(VV.mini_Txtv[ob_t_PickNum] as TextView, OB_RemainingPickNumTxt())
    }


    // --------------------------------- 블록 충돌 감지 X
    fun OB_BlockDetectX(i: Int, spd: Float, acc: Float):Boolean {
        val pX = ob_pick[i].x + (if (ob_pick[i].spdX > 0f) spd else -spd)
        val pY = ob_pick[i].y + acc
        // Only the 10 rows below OB_BlockLayoutY() hold blocks. A probe above or below them never
        // hits.
        if (pY >= OB_BlockLayoutY() && ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt() < 10) {
            // Columns are 60 wide and start at x=30. For example, pX=155 gives (155-30)/60 = 2.08,
            // which is column 2. Only columns 0 to 6 are checked.
            val lyrPos = (pX - 30) / 60
            val lyr = lyrPos.toInt()
            if (lyr >= 0 && lyr <= 6 && v0.ob_blockCode[((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt()][lyr] > 0 ) {
                OB_BlockHit(lyr, ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt(), ob_pickDmg[ob_pick[i].pickNo])

                if (ob_pick[i].spdX > 0f) {
                    // Column lyr starts at lyr*60+30. The pick is set spd short of that edge, so
                    // the next step lands on the edge.
                    ob_pick[i].x = lyr * 60 + 30 - spd
                    if (acc == -8f && ob_pick[i].spdX > ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    } else if (acc == 8f && ob_pick[i].spdX > -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else ob_pick[i].spdX = -ob_pick[i].spdX
                } else if (ob_pick[i].spdX < 0f) {
                    // The right edge of the hit column is (lyrPos+1)*60+30. The pick is placed spd
                    // beyond it.
                    ob_pick[i].x = (lyrPos + 1).toInt() * 60 + 30 + spd
                    if (acc == -8f && -ob_pick[i].spdX > ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else if (acc == 8f && -ob_pick[i].spdX > -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    }
                    else ob_pick[i].spdX = -ob_pick[i].spdX
                }
                return true
            }
            else return false
        }
        else return false
    }


    // --------------------------------- 블록 충돌 감지 Y
    fun OB_BlockDetectY(i: Int, spd: Float, acc: Float):Boolean {
        val pX = ob_pick[i].x + spd
        val pY = ob_pick[i].y + (if (ob_pick[i].spdY > 0f) acc else -acc)
        if (pY >= OB_BlockLayoutY() && ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt() < 10) {
            // Unlike the X probe, pX is truncated before the subtraction, so the column comes from
            // integer division.
            val lyr = (pX.toInt() - 30) / 60
            if (lyr >= 0 && lyr <= 6 && v0.ob_blockCode[((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt()][lyr] > 0 ) {
                OB_BlockHit(lyr, ((pY - OB_BlockLayoutY()) / ob_floorHeight).toInt(), ob_pickDmg[ob_pick[i].pickNo])

                if (ob_pick[i].spdY > 0f) {
                    // When moving down, y snaps to the top of the hit row, less acc. When moving
                    // up (the branch below), it snaps to the row's bottom plus acc.
                    ob_pick[i].y = (
                            OB_BlockLayoutY() + ( (pY - OB_BlockLayoutY()) / ob_floorHeight ).toInt() * ob_floorHeight
                            ) - acc
                    // spd == -8 or 8 tells the horizontal sign of the probe. The speed turns along
                    // the face only when the vertical part is larger.
                    if (spd == -8f && ob_pick[i].spdX < ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    } else if (spd == 8f && -ob_pick[i].spdX < ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else ob_pick[i].spdY = -ob_pick[i].spdY
                } else if (ob_pick[i].spdY < 0f) {
                    ob_pick[i].y = (
                            OB_BlockLayoutY() + ( (pY - OB_BlockLayoutY()) / ob_floorHeight + 1 ).toInt() * ob_floorHeight
                            ) + acc
                    if (spd == -8f && ob_pick[i].spdX < -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = -ob_pick[i].spdY
                        ob_pick[i].spdY = -temp
                        OB_PickDirSet(i, tempY)
                    } else if (spd == 8f && -ob_pick[i].spdX < -ob_pick[i].spdY) {
                        val temp = ob_pick[i].spdX
                        val tempY = ob_pick[i].spdY
                        ob_pick[i].spdX = ob_pick[i].spdY
                        ob_pick[i].spdY = temp
                        OB_PickDirSet(i, tempY)
                    }
                    else ob_pick[i].spdY = -ob_pick[i].spdY
                }
                return true
            }
            else return false
        }
        else return false
    }


    // --------------------------------- 곡괭이 방향 설정
    fun OB_PickDirSet(i: Int, spdY: Float) {
        // Direction is reset only while spdY lies between the values at 90 - ob_limitAngle and 90
        // + ob_limitAngle. The spdY argument is the speed from before the swap, and it picks the
        // side when the new spdY is exactly 0.
        if (
            ob_pick[i].spdY > -MainActivity.FU.LineLengthY(ob_moveDist, 90.0 - ob_limitAngle).toFloat() &&
            ob_pick[i].spdY < -MainActivity.FU.LineLengthY(ob_moveDist, 90.0 + ob_limitAngle).toFloat()
        ) {
            when {
                ob_pick[i].spdX > 0f &&     // RIGHT_TOP -> 75
                (ob_pick[i].spdY < 0f ||
                (ob_pick[i].spdY == 0f && spdY > 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 <-
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 75.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 75.0).toFloat()
                }
                ob_pick[i].spdX > 0f &&     // RIGHT_BOTTOM -> 105
                (ob_pick[i].spdY > 0f ||
                 (ob_pick[i].spdY == 0f && spdY < 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 ->
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 105.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 105.0).toFloat()
                }
                ob_pick[i].spdX < 0f &&     // LEFT_BOTTOM -> 255
                (ob_pick[i].spdY > 0f ||
                 (ob_pick[i].spdY == 0f && spdY < 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 ->
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 255.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 255.0).toFloat()
                }
                ob_pick[i].spdX < 0f &&     // LEFT_TOP -> 285
                (ob_pick[i].spdY < 0f ||
                (ob_pick[i].spdY == 0f && spdY > 0f)) -> {  // 한계각도로 막혔다가 풀린 상황 <-
                    ob_pick[i].spdX = MainActivity.FU.LineLengthX(ob_moveDist, 285.0).toFloat()
                    ob_pick[i].spdY = -MainActivity.FU.LineLengthY(ob_moveDist, 285.0).toFloat()
                }
            }
        }
    }


    // --------------------------------- 재료 충돌 감지
    fun OB_MatDetect(i: Int) {
        // A pick carries at most one material.
        if (ob_pick[i].matIdx == -1) {
            for (j in 0 until ob_mat.size) {
                // Only materials not yet held by a pick, and with matNo >= 0, can be grabbed.
                if (ob_mat[j].pickIdx == -1 && ob_mat[j].matNo >= 0) {
                    // The grab box is 50x50 around the pick's centre.
                    if (ob_pick[i].x - 25 <= ob_mat[j].x && ob_pick[i].x + 25 >= ob_mat[j].x &&
                        ob_pick[i].y - 25 <= ob_mat[j].y && ob_pick[i].y + 25 >= ob_mat[j].y ) {
                        ob_pick[i].matIdx = j
                        ob_mat[j].pickIdx = i
                        // The first match wins, and the pick and the material now refer to each
                        // other.
                        break
                    }
                }
            }
        }
    }


    // --------------------------------- 재료 획득
    fun OB_MatGet(i: Int, amount: Int) {
        v0.ob_matOwnedNum[i] =
            MainActivity.FU.Less(v0.ob_matOwnedNum[i] + amount, ob_maxIntValue)
        // A zero or negative amount never clears the owned flag.
        if(amount > 0) { v0.ob_matOwned[i] = true }
        // The box view and its text change only when Mini(0) is 9 and Mini(1) is 1. The count
        // above is updated either way.
        if(v0.Mini(0) == 9 && v0.Mini(1) == 1) {
            if(amount > 0) {
                aniV.ZoomInOut(VV.mini_Imgv[ob_i_MatBox + i] as View, 250L)
                setV.Visible(VV.mini_Imgv[ob_i_MatBox + i] as View, true)
            }
            setV.T_TxtV(
                VV.mini_Txtv[ob_t_MatBox + i] as TextView,
                when(v0.ob_matOwnedNum[i] <= 99) {
                    true -> { v0.ob_matOwnedNum[i].toString() }
                    false -> { "99+" }
                }
            )
        }
    }
}
