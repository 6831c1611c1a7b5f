package com.privotix.growminer

import android.widget.TextView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

// This file shows part 16 of 21 of the Scene_Mini_Forge class. The other parts hold its other
// members. This part handles the counter trade, the counter fever state and its texts, and the
// counter rating. It uses these members declared elsewhere in the class:
//   fun ShowcaseMaxSlot(): Int
//   fun ShowcaseCurMaxTxt(): String
//   fun CounterRating(): Float
class Scene_Mini_Forge(
  private val MA:MainActivity, private val VV:Var_View, private val counterFeverMaxTime:Int, private val counterOpenFloor:Int) {

  //카운터 고객별 평가 결과(0~4)
  private var ratingTalk:Int = 0
  /**
   * Despite the name, this holds the result for counterRight false, and ratingTalk holds it for
   * counterRight true. The same crossed pairing holds for customerItemNo and customerItemNo_Right
   * in CustomerTalkContent.
   */
  private var ratingTalk_Right:Int = 0

  ////카운터 거래 시작. [DiaCoin] 반환
  fun CounterTradeStart(counterPos:Int, num:Long, counterRight:Boolean):Long{
    var repair:Long
    if(MainActivity.FU.GetCodeValue(counterPos,0,1) == 0){  //광석 재료류
      val ItemNo = MainActivity.FU.GetCodeValue(counterPos,1,1)
      if((ItemNo>=2) && (ItemNo<=13)) { //광석 재료류에 한해서 구매
        // The material is taken before the price is worked out. An ore trade skips
        // CounterRatingCom, so ratingNum and ratingScore stay unchanged, and the slot gets the
        // best result, 0.
        MA.MatTrade(ItemNo, -num, true) //number역으로 아이템 소모
        // Multiplying before dividing keeps precision, and integer division then truncates. With
        // price 3, num 250 and unit 100, the result is 750/100 = 7.
        repair = Const_Main.customerMineralPrice_Diacoin[ItemNo]*num/Const_Main.customerItemUnit[ItemNo] //아이템소모수 x 비율
        MA.DiaCoinTrade(repair)
        if(counterRight) { ratingTalk = 0}
        else {ratingTalk_Right = 0}
        return repair
      }
    }
    else if(MainActivity.FU.GetCodeValue(counterPos,0,1) == 1) { //고객의 품목이 블루프린트 계열일 때
      for(i in 0 until (ShowcaseMaxSlot())){
        val ItemFrontNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i],0,2)
        // The slot is checked for > 0 first, so an empty slot never matches. The first matching
        // slot in order is sold, and the loop ends there.
        if((MainActivity.V0.showcase[i]>0) && (MainActivity.FU.GetCodeValue(counterPos,1,1) == Const_Item.craftListBlueprint[ItemFrontNo])) {
          val ItemBackNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i], 1, 2)
          //구매코인 산정= 매터리얼성분비율 + 현재까지의 신기록.
          repair = Const_Main.customerMineralPrice_Diacoin[Const_Item.craftListIngotNo[ItemFrontNo]].toLong() *
              ((Const_Item.craftListIngotLv[ItemFrontNo]/10)+1) + (if(ItemBackNo>=80) MainActivity.V0.curCraftLv else 0)

          MA.DiaCoinTrade(repair) //다이아 주기
          // The rating is stored before CounterRatingTxt runs, so the shown rating already counts
          // this sale.
          if(counterRight) { ratingTalk = CounterRatingCom(ItemBackNo)}
          else {ratingTalk_Right = CounterRatingCom(ItemBackNo)}
          CounterRatingTxt()
          //진열대 비우기
          MainActivity.V0.showcase[i] = 0
          MainActivity.SetV.T_HTxt(VV.mini_Txtv[20] as TextView, ShowcaseCurMaxTxt()) //+아이템 MAX수 변경
          return repair
        }
      }
    }
    else{ //고객의 품목이 블루프린트가 아닐 때
      for(i in 0 until (ShowcaseMaxSlot())){
        val ItemFrontNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i],0,2)
        // Unlike the blueprint branch, the wanted code is compared with the slot's front value
        // directly, not through craftListBlueprint.
        if((MainActivity.V0.showcase[i]>0) && (MainActivity.FU.GetCodeValue(counterPos,1,1) == ItemFrontNo)) {
          val ItemBackNo = MainActivity.FU.GetCodeValue(MainActivity.V0.showcase[i], 1, 2)
          //구매코인 산정= 매터리얼성분비율 + 현재까지의 신기록.
          repair = Const_Main.customerMineralPrice_Diacoin[Const_Item.craftListIngotNo[ItemFrontNo]].toLong() *
              ((Const_Item.craftListIngotLv[ItemFrontNo]/10)+1) + (if(ItemBackNo>=80) MainActivity.V0.curCraftLv else 0)
          MA.DiaCoinTrade(repair) //다이아 주기
          if(counterRight) { ratingTalk = CounterRatingCom(ItemBackNo)}
          else {ratingTalk_Right = CounterRatingCom(ItemBackNo)}
          CounterRatingTxt()
          //진열대 비우기
          MainActivity.V0.showcase[i] = 0
          MainActivity.SetV.T_HTxt(VV.mini_Txtv[20] as TextView, ShowcaseCurMaxTxt()) //+아이템 MAX수 변경
          return repair
        }
      }
    }
    // Callers read 0 as a failed trade. That covers an unknown code kind, ore outside 2..13, and
    // no matching showcase slot.
    return 0  //0을 반환하면 거래에 실패한 것이므로 처리하지 않는다
  }

  //// [ ] Counter Fever(내부 코드 : 스위치)
  ////
  ////해금과 조건. 발동과 카운트다운. 버튼을 눌러 발동한다
  ////
  //해금과 조건
  fun CounterFeverUnlockFloor():Int = counterOpenFloor   //해금 조건 층
  fun CounterFeverClick():Boolean{
    if(MainActivity.V0.forgeShopOnOff && MainActivity.V0.floorLowestNum >= CounterFeverUnlockFloor()){

      // counterFever states: 0 is ready, above 0 is the running countdown, -3..-1 is waiting for
      // portals, and below -3 is cooldown.
      if(MainActivity.V0.counterFever == 0) { //발동전
        //해금 확인
        val indexNum:Int = 1 //인덱스1부터 시작
        var craftListOKNum:Int = 0
        // Index 0 is skipped. Only whether the count is above 0 matters.
        for(i in indexNum until Const_Res.blueprintIcon.size) if(MainActivity.V0.craftRecipe[i]) craftListOKNum++
        if(craftListOKNum>0){ //블루프린트가 하나라도 있어야 발동
          MainActivity.V0.counterFever = counterFeverMaxTime
          // counterFever was just set, so this hides the image unless counterFeverMaxTime is 0.
          MainActivity.SetV.Visible(VV.mini_Imgv[19], if(MainActivity.V0.floorLowestNum < CounterFeverUnlockFloor() || MainActivity.V0.counterFever!=0) false else true)
        }
        else{
          MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needblueprint), R.drawable.s2_nickicon00, 0)
          // true is returned only when no blueprint recipe is unlocked. Every other path returns
          // false.
          return true
        }
        // This runs after counterFever is set, so the button shows the running state.
        CounterFeverBtnTxt()
        MainActivity.AniV.FadeInZoomOut(VV.mini_Layout[6], 2000L, 4f)
        //카운터 피버가 발동을 시작함
        MA.SndPlay(39, 1f)
        return false
      }
      else if(MainActivity.V0.counterFever in -3..-1) {
        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.needportal), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        return false
      }
      else if(MainActivity.V0.counterFever < -3) {
        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.cooldowntime), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        return false
      }
      else{
        MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.notyet),MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
        return false
      }
    }
    else {
      MainActivity.FS.MessageSet(MainActivity.V0.Str(R.string.notyet),MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), 230f)
      return false
    }
  }

  fun CounterFeverTimeTxt(){
    //표기시간 수정
    if(MainActivity.V0.counterFever > 0){
      // The value shown is (counterFever + 50) * 20. For counterFever 100 that is 3000.
      MainActivity.SetV.T_HTxtV(VV.mini_Txtv[9], MainActivity.V0.Str(R.string.en__timeleft)+" "+MainActivity.V0.ColorTxt(MainActivity.FU.TimeOutput((MainActivity.V0.counterFever + 50) * 20, 2), MainActivity.V0.Str(R.string.t_sky))) //남은 기간
      MainActivity.SetV.T_HTxtV(VV.mini_Txtv[13], MainActivity.V0.Str(R.string.en__timeleft)+" "+MainActivity.FU.TimeOutput((MainActivity.V0.counterFever + 50) * 20, 2)) //남은 기간
    }else{
      // At 0 or below, the fever is not running, so its layout is hidden.
      MainActivity.SetV.Visible(VV.mini_Layout[6], false)
    }
  }

  fun CounterFeverBtnTxt(){
    if(MainActivity.V0.floorLowestNum >= CounterFeverUnlockFloor()){
      // Cooldown time is (50 - counterFever) * 20. For -10 that is 1200.
      if(MainActivity.V0.counterFever < -3) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.t_gray))+
          "<br><big>"+MainActivity.V0.ColorTxt(MainActivity.FU.TimeOutput((0-(MainActivity.V0.counterFever -50))*20, 2), MainActivity.V0.Str(R.string.t_pink))+"</big>")
          else if(MainActivity.V0.counterFever == -3) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>¤¤¤</big></big>", MainActivity.V0.Str(R.string.t_gray)))
          else if(MainActivity.V0.counterFever == -2) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>@</big></big>", MainActivity.V0.Str(R.string.t_green))+MainActivity.V0.ColorTxt("<big><big>¤¤</big></big>", MainActivity.V0.Str(R.string.t_gray)))
          else if(MainActivity.V0.counterFever == -1) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>@@</big></big>", MainActivity.V0.Str(R.string.t_green))+MainActivity.V0.ColorTxt("<big><big>¤</big></big>", MainActivity.V0.Str(R.string.t_gray)))
          else if(MainActivity.V0.counterFever == 0) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.Str(R.string.en__fever)+"<br>"+MainActivity.V0.ColorTxt("<big><big>@@@</big></big>", MainActivity.V0.Str(R.string.t_green)))
          else if((MainActivity.V0.counterFever/4)%4==0) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>\\</big></big>", MainActivity.V0.Str(R.string.t_sky)))
          else if((MainActivity.V0.counterFever/4)%4==1) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>-</big></big>", MainActivity.V0.Str(R.string.t_sky)))
          else if((MainActivity.V0.counterFever/4)%4==2) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>/</big></big>", MainActivity.V0.Str(R.string.t_sky)))
          else if((MainActivity.V0.counterFever/4)%4==3) MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.b_white))+"<br>"+MainActivity.V0.ColorTxt("<big><big>|</big></big>", MainActivity.V0.Str(R.string.t_sky)))
    }else {
      // Below the unlock floor, the button shows the required floor instead of a state.
      MainActivity.SetV.T_HTxt(VV.mini_Txtv[19], MainActivity.V0.ColorTxt(MainActivity.V0.Str(R.string.en__fever), MainActivity.V0.Str(R.string.t_gray))+"<br><big>"+MainActivity.V0.ColorTxt(CounterFeverUnlockFloor().toString()+" F</big>", MainActivity.V0.Str(R.string.t_pink)))
    }
  }

  /////// 평가/조정 시스템 Rating Sys [nickiTalk]
  ////////////////////////////////////////////////////////////////////////////////

  ////평가
  //평가의 보상.
  fun CounterRatingCom(num:Int):Int{
    //평가횟수 증가
    MainActivity.V0.ratingNum = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingNum, 1)
    //스코어
    if(num>=100){ ///완전기록
      // Bands of the back value: 100+ adds 50, 80+ adds 40, 60+ adds 30, 40+ adds 20, and anything
      // lower adds 10. A lower return is a better result.
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 50)
      return 0
    }
    else if(num>=80){ ///신기록
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 40)
      return 1
    }
    else if(num>=60){ ///그럭저럭
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 30)
      return 2
    }
    else if(num>=40){
      MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 20)
      return 3
    }
    ///컷라인 이하
    MainActivity.V0.ratingScore = MainActivity.FU.IntMaxLmtAddCom(MainActivity.V0.ratingScore, 10)
    return 4
  }
  fun CounterRatingTxt(){
    MainActivity.SetV.T_HTxt(VV.mini_Txtv[21], MainActivity.V0.Str(R.string.en__rating)+"<br><big>"+MainActivity.V0.ColorTxt(CounterRating().toString(), MainActivity.V0.Str(R.string.t_sky))+"</big>") //평가
  }
  //고객 대사
  fun CustomerTalkContent(counterRight:Boolean):String{
    // The first digit of the wanted code chooses the name source: 0 is ore, 1 is blueprint, and
    // anything else is a craft list item.
    if(counterRight){
      if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,0,1) ==0) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.FU.MatOutput(MainActivity.V0.customerItemNo, MainActivity.V0.customerItemNum, true), MainActivity.V0.Str(R.string.t_sky))) //고객 시작 멘트
      else if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,0,1) ==1) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Res.blueprintName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,1,1)]), MainActivity.V0.Str(R.string.t_sky)))
      else //조합품목
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo,1,1)]), MainActivity.V0.Str(R.string.t_sky)))

    }else{
      if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,0,1) ==0) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.FU.MatOutput(MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right, true), MainActivity.V0.Str(R.string.t_sky))) //고객 시작 멘트
      else if(MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,0,1) ==1) //고객이 원하는 품목의 앞쪽 1자리-> 아이템0광석,1설계도
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Res.blueprintName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,1,1)]), MainActivity.V0.Str(R.string.t_sky)))
      else //조합품목
        return MainActivity.V0.Str(Const_Res.customerStartTalk[MainActivity.FU.RandomCom(0,Const_Res.customerStartTalk.size)], MainActivity.V0.ColorTxt(MainActivity.V0.Str(Const_Item.craftListName[MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right,1,1)]), MainActivity.V0.Str(R.string.t_sky)))

    }
  }

}
