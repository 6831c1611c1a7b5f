package com.privotix.growminer.function

import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

// Handles the back button: closes popups, menus and mini views depending on the current scene.
class Fun_Touch(private val VV : Var_View) {

    //----------back btn
    fun BackBtn() {
        // Back is ignored while the fade view is showing or a touch is being held, and only scene
        // 0 == 2 reacts.
        if (!ViewGetting.Visible(VV.fade_View) && VV.touchV == null) {
            if (V0.Scene(0) == 2) {
                if (ViewGetting.Visible(VV.game_Layout[18])) //popUp view 중일때
                {
                    // The popup reacts only once it is fully shown; a press during its fade is
                    // still consumed by the return below.
                    if(ViewGetting.Alpah(VV.game_Layout[18])==1f)
                    {
                        // An open inner popup layer closes first, so each press removes only one
                        // layer.
                        if(VV.popUp_Layout.size>0&&ViewGetting.Visible(VV.popUp_Layout[0])) { setV.Visible(VV.popUp_Layout[0],false);return }
                        SP.PopUpClose()
                    }
                    return
                }

                if (V0.Mini(0) != 0) //mini view 중일때
                {
                    // For mini 4 to 8 with Mini(1) of 1 or 2, back only closes the top menu; with
                    // any other Scene(1) the press does nothing and never reaches MiniClose.
                    if (V0.Mini(0) == 4 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 5 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 6 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 7 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 8 && (V0.Mini(1) == 1 || V0.Mini(1) == 2))
                    {
                        if (V0.Scene(1) == 2) //top
                        {
                            if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                            return
                        }
                    }
                    else if (V0.Mini(0) == 9)
                    {
                        // For mini 9 an open top menu closes first; the mini itself closes only
                        // when OB_ThrowReady() holds and its close button is visible.
                        if (V0.Scene(1) == 2 && ViewGetting.Alpah(VV.game_Layout[14]) == 1f)
                        {
                            SW.MenuClose()
                            return
                        }
                        if (SMO.OB_ThrowReady() && ViewGetting.Visible(VV.mini_Imgv[SMO.ob_i_CloseBtn])) { SM.MiniClose(); return }
                    }
                    else if (V0.Mini(0) != 2) //Mini(0) 가 2 아니면 MiniClose
                    {
                        // This catches mini 4 to 8 whose Mini(1) is not 1 or 2.
                        SM.MiniClose(); return
                    }
                    else if (V0.Scene(1) == 2) //top
                    {
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 1f) SW.MenuClose()
                        return
                    }
                    else if (V0.Scene(1) == 1) //bottom
                    {
                        // Bottom and bare-mini closing wait for layout 14 at alpha 0, while top
                        // closing waits for alpha 1.
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 0f) SW.BottomClose()
                        return
                    }
                    else if (V0.Scene(1) == 0)
                    {
                        if (ViewGetting.Alpah(VV.game_Layout[14]) == 0f) SM.MiniClose()
                        return
                    }
                }
                else
                {
                    if (V0.Scene(1) == 0)
                    {
                        // With no mini and no menu, back opens menu 0 instead of leaving the game.
                        SW.MenuOpen(0)
                    } //M0 열기
                    else if (V0.Scene(1) == 1) //bottom
                    {
                        SW.BottomClose()
                    }
                    else if (V0.Scene(1) == 2) //top
                    {
                        SW.MenuClose()
                    }
                }
            }
        }
    }
}
