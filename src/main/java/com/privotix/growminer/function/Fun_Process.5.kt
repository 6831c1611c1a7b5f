package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Fun_Process(private val mainActivity: MainActivity, private val views: Var_View) {

    // Advances the talk text of the mini scene and the talk menu, one character at a time.
    // A '^' is written as "<br>", and an HTML tag starting with '<' is copied whole.
    fun Process_Talk(){
        //region 미니집 대사
        if(SM.talkMiniResultStr.length >0 && V0.Mini(0)==2){
            // Typing waits until the layout is visible with alpha exactly 1f, so text does not
            // advance while the panel is still fading in.
            if (V0.Mini(1)==0 && ViewGetting.Visible(views.Mini_Layout[6]) && ViewGetting.Alpah(views.Mini_Layout[6])==1f){
                if(SM.talkMiniResultStr.length>SM.talkMiniIdx) {
                    if(SM.talkMiniResultStr[SM.talkMiniIdx] == '<'){
                        // Copies from '<' through the matching '>' in one tick, so the HTML view
                        // never receives half a tag. With no closing '>', the rest of the string
                        // is consumed at once.
                        for (i in SM.talkMiniIdx until SM.talkMiniResultStr.length) {
                            SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                            // The post-increment moves past '>' before the break, so the next tick
                            // starts on the character after the tag.
                            if(SM.talkMiniResultStr[SM.talkMiniIdx++] == '>')break
                        }
                    }
                    else{
                        SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                        SM.talkMiniIdx++
                    }
                    SetV.T_HTxtV(views.Mini_Txtv[SMF.mai_Talk], SM.talkMiniStr)
                    // Plays the typing sound when the index is a multiple of 3. A tag can jump the
                    // index past a multiple of 3, so no sound plays for that tick.
                    if(SM.talkMiniIdx%3==0) mainActivity.SndPlay(27,1f)
                }
                else{
                    // Emptying the source string stops later ticks. The shown text stays on
                    // screen.
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                }
            }
            else if (V0.Mini(1)==1 && ViewGetting.Visible(views.Mini_Layout[2]) && ViewGetting.Alpah(views.Mini_Layout[2])==1f){
                if(SM.talkMiniResultStr.length>SM.talkMiniIdx) {
                    if(SM.talkMiniResultStr[SM.talkMiniIdx] == '<'){
                        for (i in SM.talkMiniIdx until SM.talkMiniResultStr.length) {
                            SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                            if(SM.talkMiniResultStr[SM.talkMiniIdx++] == '>')break
                        }
                    }
                    else{
                        SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                        SM.talkMiniIdx++
                    }
                    SetV.T_HTxtV(views.Mini_Txtv[5], SM.talkMiniStr)
                    // The sound depends on whose turn it is: 27 when talkMiniTurn is 0, otherwise
                    // 28.
                    if(SM.talkMiniIdx%3==0) mainActivity.SndPlay(if (SM.talkMiniTurn==0) 27 else 28,1f)
                }
                else{
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                    // Of the three mini branches, only this one reports the end of the talk.
                    SMF.CounterTalkFinish()
                }
            }
            else if (V0.Mini(1)==2 && ViewGetting.Visible(views.Mini_Layout[2]) && ViewGetting.Alpah(views.Mini_Layout[2])==1f){
                if(SM.talkMiniResultStr.length>SM.talkMiniIdx) {
                    if(SM.talkMiniResultStr[SM.talkMiniIdx] == '<'){
                        for (i in SM.talkMiniIdx until SM.talkMiniResultStr.length) {
                            SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                            if(SM.talkMiniResultStr[SM.talkMiniIdx++] == '>')break
                        }
                    }
                    else{
                        SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                        SM.talkMiniIdx++
                    }
                    SetV.T_HTxtV(views.Mini_Txtv[SMF.mfi_TalkIcon], SM.talkMiniStr)
                    if(SM.talkMiniIdx%3==0) mainActivity.SndPlay(27,1f)
                }
                else{
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                }
            }
        }
        //endregion
        //region 사용자 대화 메뉴 글자 출력하기
        if(SW.talkMenuResultStr.length > 0 && V0.Scene(0) == 2 && V0.Scene(1) == 2 &&
            (V0.Scene(2) == 19 || V0.Scene(2) == 20 || V0.Scene(2) == 21 || V0.Scene(2) == 23 || V0.Scene(2) == 24)){
            if(SW.talkMenuResultStr.length > SW.talkMenuIdx) {
                // The menu talk is copied one character per tick, so a tag here would be copied
                // character by character.
                SW.talkMenuStr += if (SW.talkMenuResultStr[SW.talkMenuIdx] == '^') "<br>" else SW.talkMenuResultStr[SW.talkMenuIdx]
                SW.talkMenuIdx++
                SetV.T_HTxtV(views.menuContent_Txtv[1], SW.talkMenuStr)
                if(SW.talkMenuIdx%3==0) mainActivity.SndPlay(27,1f)
            }
            else{
                SW.talkMenuResultStr = ""
                SW.talkMenuIdx = 0
            }
        }
        //endregion
    }
}
