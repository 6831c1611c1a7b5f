package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.fu
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Fun_Scene(private val MA: MainActivity, private val VV: Var_View) {

    //게임화면 백그라운드 뷰 설정
    fun SceneSet_Game_Background() {

        //게임 스크롤뷰
        setV.Visible(VV.game_Scrv[setV.IdxButtonScrv(VV.gameFL, VV.game_Scrv, 0, MA.touchListener)], true)
        //백그라운드 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Scrv[0], VV.game_Layout, 0)], true) //백그라운드 쌓이는 레이아웃
        setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 0)], R.drawable.empty)
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 1)], true)
        // The floor count is computed here because the background, rail and outer-frame loops
        // below all run over rows 1..visibleFloorNum.
        v0.visibleFloorNum = v0.VisibleFloorCom()

        //게임 백그라운드 imgv
        if (v0.bgNoOfIdx.size <= 0) v0.bgNoOfIdx.add(0)
        setV.I_BmpV(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInner_Imgv, 0)], Const_Res.mineBgImg[v0.curMineNo])
        // Row 0 holds the mine's base image set above, so floor rows start at 1. With lv_MyHero[5]
        // > 0, row 1 shows the gap image and the other rows show stone. Otherwise rows 1–5 show
        // soil.
        for (f in 1..v0.visibleFloorNum) {
            val bgIdx: Int = v0.FloorToBackgroundNo(v0.IdxToFloor(f))
            v0.BgNoOfIndexSet(f, bgIdx)
            if (v0.lv_MyHero[5] > 0) {
                setV.I_BmpV(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInner_Imgv, f)], if (f == 1) Const_Res.mineBgGapImg[v0.curMineNo][bgIdx] else Const_Res.mineBgStoneImg[v0.curMineNo][bgIdx])
            }
            else setV.I_BmpV(VV.bgInner_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInner_Imgv, f)], if (f <= 5) Const_Res.mineBgSoilImg[v0.curMineNo] else Const_Res.mineBgStoneImg[v0.curMineNo][bgIdx])
        }

        //레일 imgv
        setV.I_Bmp(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInnerRail_Imgv, 0)], R.drawable.s2_rail)
        //레일 설정
        setV.Visible(VV.bgInnerRail_Imgv[0], v0.minecart[0].level > 0 && v0.railNum > 0)
        for (f in 1..v0.visibleFloorNum) {
            setV.I_Bmp(VV.bgInnerRail_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.bgInnerRail_Imgv, f)], R.drawable.s2_rail)
            // (railNum + 9) / 10 rounds up to whole floors of ten rails, so 15 rails light 2
            // floors. With lv_MyHero[5] > 0, row 1 never shows a rail, and the row is checked by
            // its real floor from IdxToFloor.
            if (v0.lv_MyHero[5] > 0) setV.Visible(VV.bgInnerRail_Imgv[f], if (f > 1) (v0.railNum + 9) / 10 >= v0.IdxToFloor(f) else false)
            else setV.Visible(VV.bgInnerRail_Imgv[f], (v0.railNum+9)/10 >= f)
        }

        //보물상자 imgv
        setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.game_Imgv, 1)], R.drawable.s2_obj_boxcover)
        for (i in 0..7) {
            // Entries are added only up to eight, and existing coin codes are kept.
            if (i >= v0.coinCodeY.size) v0.coinCodeY.add(fu.SetCodeValue(i, 0))
            aniV.AniInitStart(VV.coin_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.coin_Imgv, i)], Const_Res.coinAni, 0, Const_Res.coinAni.size, 30, 0)
        }
        // The cover (image 1) is added before the eight coins and the box (image 2) after them, so
        // the coins sit between the two in child order.
        setV.I_BmpV(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[1], VV.game_Imgv, 2)], R.drawable.s2_obj_box)
        //포탈들어오는 imgv
        aniV.AniInitStart(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 3)], Const_Res.portalInAniImg, 0, Const_Res.portalInAniImg.size, 150, 0)
        setV.Visible(VV.game_Imgv[3], v0.lv_MyHero[5] > 0)
        //포탈나가는 imgv
        aniV.AniInitStart(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 4)], Const_Res.portalOutAniImg, 0, Const_Res.portalOutAniImg.size, 150, 0)
        setV.Visible(VV.game_Imgv[4], v0.lv_MyHero[5] > 0)

        //게임내 사각형 블럭 백그라운드 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 2)], true)
        // All 40 blocks are set from the current floor and break count.
        for (i in 0..39) BlockStoneSet(i, v0.floorNum, false, v0.blockBreakNum)
        //사각형 블럭에 깨진 표시용 이미지
        CrackImgSet()

        //게임내 트레인 백그라운드 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 3)], true)
        //트레인들 설정
        for (i in 0..3) {
            // An idx of -1 marks a cart not yet set up. Its view is created only when absent, so a
            // kept view is reused.
            if (v0.minecart[i].idx == -1) {
                if (v0.minecart[i].body_Imgv == null) v0.minecart[i].body_Imgv = setV.ImgViewAdd(VV.game_Layout[3])
                v0.minecart[i].idx = i
            }
            if (v0.minecart[i].level>0) {
                var scaleX = if (v0.minecart[i].dir == 1) 1f else -1f
                // The cart's facing flips every 20 units of space. Space 25 gives 25 / 20 = 1,
                // which is odd, so the sprite is mirrored.
                setV.ScaleX(v0.minecart[i].body_Imgv, if (v0.minecart[i].space.toInt() / 20 % 2 != 0) -scaleX else scaleX)
                aniV.AniInitStart(v0.minecart[i].body_Imgv, TrainActionAni(i, v0.minecart[i].act), 0, TrainActionAni(i, v0.minecart[i].act).size, 50, 0)
                // A cart is drawn only when it has a level and at least one rail exists.
                setV.Visible(v0.minecart[i].body_Imgv, v0.minecart[i].level > 0 && v0.railNum > 0)
            }
            else setV.Visible(v0.minecart[i].body_Imgv, false)
        }
        setV.Visible(VV.game_Imgv[setV.IdxImgv(VV.game_Layout[0], VV.game_Imgv, 6)], true)
        //분신 imgv
        for (i in 0..2) {
            v0.bunshin[i].bunshin_Imgv = setV.ImgViewAdd(VV.game_Layout[0])
        }
        //메시지 txtv
        for (i in 0..3) {
            v0.msg_Money[i].msg_Txtv = setV.TxtViewAdd(VV.game_Layout[0])
            setV.T_FCG(v0.msg_Money[i].msg_Txtv, v0.nesFont, fu.RgbHex(v0.Str(R.string.t_yellow)), 11)
            setV.T_SingleLine(v0.msg_Money[i].msg_Txtv)
        }

        //게임외곽 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 4)], true)
        //게임내 사각형 외곽부분 백그라운드 레이아웃
        setV.I_BmpV(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4], VV.bgOuter_Imgv, 0)], Const_Res.mineBgOuterImg[v0.curMineNo])
        for (f in 1..v0.visibleFloorNum) {
            val fl = v0.IdxToFloor(f)
            val bgIdx: Int = v0.FloorToBackgroundNo(fl)
            if (v0.lv_MyHero[5] > 0) {
                // With lv_MyHero[5] > 0, row 1 gets an empty frame and an empty label. The other
                // rows alternate odd and even stone frames.
                setV.I_BmpV(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4], VV.bgOuter_Imgv, f)], if (f == 1) R.drawable.empty
                    else if (f % 2 == 1) Const_Res.mineBgStoneOuterOddImg[v0.curMineNo][bgIdx]
                    else Const_Res.mineBgStoneOuterEvenImg[v0.curMineNo][bgIdx])
                setV.T_FCGHTV(VV.bgOuter_Txtv[setV.IdxTxtv(VV.game_Layout[4], VV.bgOuter_Txtv, f)], v0.nesFont, -1, 11, if (f == 1) "" else v0.FloorMeterTxt(fl))
            } else {
                // Odd rows up to 5 and even rows up to 4 use soil, so rows 1–5 match the soil
                // inner background.
                setV.I_BmpV(VV.bgOuter_Imgv[setV.IdxImgv(VV.game_Layout[4], VV.bgOuter_Imgv, f)], if (f % 2 == 1) if (f <= 5) Const_Res.mineBgSoilOuterOddImg[v0.curMineNo] else Const_Res.mineBgStoneOuterOddImg[v0.curMineNo][bgIdx]
                else if (f <= 4) Const_Res.mineBgSoilOuterEvenImg[v0.curMineNo] else Const_Res.mineBgStoneOuterEvenImg[v0.curMineNo][bgIdx])
                // Here the meter label uses the row index itself as the floor, while the branch
                // above converts it with IdxToFloor.
                setV.T_FCGHTV(VV.bgOuter_Txtv[setV.IdxTxtv(VV.game_Layout[4], VV.bgOuter_Txtv, f)], v0.nesFont, -1, 11, v0.FloorMeterTxt(f))
            }
        }

        //공격 이펙트 레이아웃
        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 5)], true)
        //공격 이펙트 imgv
        for (i in 0..7) {
            setV.Visible(VV.blockEff_Imgv[setV.IdxImgv(VV.game_Layout[5], VV.blockEff_Imgv, i)], false)
            // The effect views start hidden and fully transparent.
            setV.Alpha(VV.blockEff_Imgv[i], 0f)
        }

        //게임 데미지레이아웃 및 안보이게
        for (i in 0..19) {
            v0.damage[i].dmg_Layout = setV.LayoutAdd(VV.game_Layout[0])
            setV.Visible(v0.damage[i].dmg_Layout, false)
            //데미지 텍스트뷰
            v0.damage[i].dmg_Txtv = setV.TxtViewAdd(v0.damage[i].dmg_Layout)
            setV.T_FCGHTV(v0.damage[i].dmg_Txtv, v0.fatFont, -1, 12, v0.damage[i].dmg.toString())
            setV.T_SingleLine(v0.damage[i].dmg_Txtv)
            //데미지 외곽선 텍스트뷰
            v0.damage[i].outline_Txtv = setV.TxtViewAdd(v0.damage[i].dmg_Layout)
            setV.T_FCGHTV(v0.damage[i].outline_Txtv, v0.fatFont, -16777216, 12, v0.damage[i].dmg.toString())
            setV.T_SingleLine(v0.damage[i].outline_Txtv)
        }

        setV.Visible(VV.game_Layout[setV.IdxLayout(VV.game_Layout[0], VV.game_Layout, 6)], v0.GapBtnOn())
        //포탈버튼 imgv
        for (i in 0..3) {
            // Each gap slot uses two image indexes: i*2 is the portal button and i*2+1 is the
            // icon. A code of 0 hides both.
            if (v0.gapCode[i] == null || v0.gapCode[i]!=0) {
                aniV.AniInitStartV(VV.gapBtn_Imgv[setV.IdxButtonv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2, MA.touchListener)], Const_Res.gapPortalAni, 0, Const_Res.gapPortalAni.size, 50, 0)
                // GetCodeValue(code, 0, 1) picks the kind: 1 rock, 2 skill, 3 support.
                // GetCodeValue(code, 1, 1) picks the icon index within that kind. Any other kind
                // hides the icon and clears the label.
                if (fu.GetCodeValue(v0.gapCode[i]!!, 0, 1) == 1) {
                    val regeneIdx = fu.GetCodeValue(v0.gapCode[i]!!, 1, 1)
                    setV.I_BmpV(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], Const_Res.rockIconImg[regeneIdx])
                    setV.T_FCGT(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, v0.GapBtnTxt(1, regeneIdx))
                }
                else if (fu.GetCodeValue(v0.gapCode[i]!!, 0, 1) == 2) {
                    val skillIdx = fu.GetCodeValue(v0.gapCode[i]!!, 1, 1)
                    setV.I_BmpV(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], Const_Res.skillIconImg[skillIdx])
                    setV.T_FCGTV(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, v0.GapBtnTxt(2, skillIdx))
                }
                else if (fu.GetCodeValue(v0.gapCode[i]!!, 0, 1) == 3) {
                    val supportIdx = fu.GetCodeValue(v0.gapCode[i]!!, 1, 1)
                    setV.I_BmpV(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], Const_Res.supportIconImg[supportIdx])
                    setV.T_FCGTV(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, v0.GapBtnTxt(3, supportIdx))
                }
                else {
                    setV.Visible(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], false)
                    setV.T_FCGT(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, "")
                }
            }
            else {
                setV.Visible(VV.gapBtn_Imgv[setV.IdxButtonv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2, MA.touchListener)], false)
                setV.Visible(VV.gapBtn_Imgv[setV.IdxImgv(VV.game_Layout[6], VV.gapBtn_Imgv, i*2+1)], false)
                setV.T_FCGT(VV.gapBtn_Txtv[setV.IdxTxtv(VV.game_Layout[6], VV.gapBtn_Txtv, i*2+1)], v0.nesFont, -1, 1, "")
            }
            // Even slots face one way and odd slots are mirrored. All portal buttons are dimmed to
            // a quarter alpha.
            setV.ScaleX(VV.gapBtn_Imgv[i*2], (if (i%2==0) 1f else -1f))
            setV.Alpha(VV.gapBtn_Imgv[i*2], .25f)
        }
    }

}
