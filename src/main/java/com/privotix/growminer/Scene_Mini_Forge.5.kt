package com.privotix.growminer

import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting

class Scene_Mini_Forge {

    private val viewVars: Var_View
    private val mai_Highlight: Int
    private val mai_LeftBtn: Int
    private val mai_RightBtn: Int
    private val mai_ItemBtn: Int
    private val mai_Talk: Int
    private val mai_Inven: Int
    private val mai_InvenSub: Int
    private val mai_ExItem: Int
    private val fa_Ingot: Int
    private var orderGuide: Int = 0

    /**
     * Taps are ignored while hammerTimer is nonzero. The result is false only when a requirement
     * message is shown (missing gem, pickaxe not at max level); every other tap, including one
     * that changes nothing, returns true.
     */
    fun Mini_Forge_AnvilBtnClick(tag: Int): Boolean {
        if (MainActivity.V0.hammerTimer == 0) {
            if (tag == mai_LeftBtn) {
                // In state Mini(2)=1, Mini(3)=0 the left button closes the open panel. The alpha
                // must be exactly 1f, so a tap during a fade is swallowed but still reports true.
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 0) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        MiniStart_Forge_Anvil_WhatToDo()
                    }
                    return true
                } else if (MainActivity.V0.Mini(2) == 2 && MainActivity.V0.Mini(3) >= 4 && MainActivity.V0.Mini(3) <= 15) {
                    MiniStart_Forge_Anvil_WhatToDo()
                    return true
                } else if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 0f || (MainActivity.V0.Mini(
                        2
                    ) == 1 && MainActivity.V0.Mini(3) == 1)
                ) {
                    MiniStart_Forge_Anvil_SelectFuse()
                    return true
                }
            } else if (tag == mai_RightBtn) {
                // Mirror of the left button: in state (1,1) the right button closes, and from
                // (1,0) or a hidden layout 3 it opens craft selection.
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        MiniStart_Forge_Anvil_WhatToDo()
                    }
                    return true
                } else if (MainActivity.V0.Mini(2) == 2 && (MainActivity.V0.Mini(3) in 0..3 || MainActivity.V0.Mini(
                        3
                    ) == fa_Ingot || MainActivity.V0.Mini(3) == 17)
                ) {
                    MiniStart_Forge_Anvil_WhatToDo()
                    return true
                } else if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 0f || (MainActivity.V0.Mini(
                        2
                    ) == 1 && MainActivity.V0.Mini(3) == 0)
                ) {
                    MiniStart_Forge_Anvil_SelectCraft()
                    return true
                }
            } else if (tag == mai_ItemBtn) {
                // The same item button maps to a different CraftReady index per panel. For
                // example, ItemBtn+1 gives 5 in state (1,0) and 2 in state (1,1).
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(3)
                    }
                    return true
                }
            } else if (tag == mai_ItemBtn + 1) {
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 0 && ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                    return CraftReady(5)
                } else if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(2)
                    }
                    return true
                }
            } else if (tag == mai_ItemBtn + 2) {
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 0 && ViewGetting.Alpah(
                        viewVars.mini_Layout[3]
                    ) == 1f
                ) {
                    // The state (1,0) recipe on ItemBtn+2 is gated on gemCollect[3]. Without it a
                    // message is shown and false is returned.
                    if (MainActivity.V0.gemCollect[3]) {
                        return CraftReady(4)
                    } else {
                        // The message is drawn at y = -10 + 240 = 230.
                        MainActivity.FS.MessageSet(
                            MainActivity.FU.InsufOutput(
                                MainActivity.V0.Str(R.string.page3_ItemString3_Line1)
                            ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), -10 + 240f
                        )
                        return false
                    }
                } else if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(1)
                    }
                    return true
                }
            } else if (tag == mai_ItemBtn + 3) {
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        return CraftReady(0)
                    }
                    return true
                }
            } else if (tag == mai_ExItem + 2) {
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        // CraftReady(18) needs the top pickaxe level. The message names that level
                        // as craftMatNo[0].size - 1, so a six-entry list reads "Lv.5".
                        return if (CraftMaxLv(0)) CraftReady(18) else {
                            MainActivity.FS.MessageSet(
                                MainActivity.V0.Str(
                                    R.string.required, MainActivity.V0.ColorTxt(
                                        MainActivity.V0.Str(R.string.en__lvdot) + (Const_Item.craftMatNo[0].size - 1) + " " + MainActivity.V0.Str(
                                            R.string.pickaxe
                                        ), MainActivity.V0.Str(R.string.t_sky)
                                    )
                                ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), -10 + 240f
                            )
                            false
                        }
                    }
                    return true
                }
            } else if (tag == mai_ExItem + 3) {
                if (MainActivity.V0.Mini(2) == 1 && MainActivity.V0.Mini(3) == 1) {
                    if (ViewGetting.Alpah(viewVars.mini_Layout[3]) == 1f) {
                        // Same gate as ExItem+2, leading to CraftReady(17).
                        return if (CraftMaxLv(0)) CraftReady(17) else {
                            MainActivity.FS.MessageSet(
                                MainActivity.V0.Str(
                                    R.string.required, MainActivity.V0.ColorTxt(
                                        MainActivity.V0.Str(R.string.en__lvdot) + (Const_Item.craftMatNo[0].size - 1) + " " + MainActivity.V0.Str(
                                            R.string.pickaxe
                                        ), MainActivity.V0.Str(R.string.t_sky)
                                    )
                                ), MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.t_pink)), -10 + 240f
                            )
                            false
                        }
                    }
                    return true
                }
            }
        }
        // Reached for unmatched tags and states, and while hammerTimer is nonzero.
        return true
    }

    fun MiniStart_Forge_Anvil_WhatToDo() {
        // Resets miniCode before the view is rebuilt for the "what to do" screen.
        MainActivity.V0.miniCode = MainActivity.FU.SetCodeValue(2, 0, 0, 0)
        MainActivity.SetV.BgColor(
            viewVars.mini_Imgv[mai_LeftBtn],
            MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background))
        )
        MainActivity.SetV.BgColor(
            viewVars.mini_Imgv[mai_RightBtn],
            MainActivity.FU.RgbHex(MainActivity.V0.Str(R.string.b_background))
        )
        // The alarm symbol is added when materials for CraftMatReady(0) or CraftMatReady(17) are
        // on hand.
        MainActivity.SetV.T_HTxtV(
            viewVars.mini_Txtv[mai_RightBtn],
            (MainActivity.V0.Str(R.string.craft) + if (CraftMatReady(0) || CraftMatReady(17))
                MainActivity.V0.AlarmSymbol() else "").toString()
        )
        // A slot value of 0 hides its icon and text. Any nonzero value shows them.
        MainActivity.SetV.Visible(
            viewVars.mini_Imgv[mai_Inven],
            if (MainActivity.V0.forgeInven != 0) true else false
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Txtv[mai_Inven],
            if (MainActivity.V0.forgeInven != 0) true else false
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Imgv[mai_InvenSub],
            if (MainActivity.V0.forgeSubInven != 0) true else false
        )
        MainActivity.SetV.Visible(
            viewVars.mini_Txtv[mai_InvenSub],
            if (MainActivity.V0.forgeSubInven != 0) true else false
        )
        MainActivity.SetV.Visible(viewVars.mini_Layout[2], false)
        // Fades out only if visible, so a panel that is already hidden does not replay the 250 ms
        // animation. During that fade the click handler's exact-alpha checks ignore taps.
        if (ViewGetting.Visible(viewVars.mini_Layout[3])) {
            MainActivity.AniV.FadeOutZoomOut(viewVars.mini_Layout[3], 250)
        }
        MainActivity.SetV.Visible(viewVars.mini_Layout[4], false)
        // Alpha is forced to 1f before showing, so layout 6 never reappears at a leftover alpha.
        MainActivity.SetV.Alpha(viewVars.mini_Layout[6], 1f)
        MainActivity.SetV.Visible(viewVars.mini_Layout[6], true)
        MainActivity.SetV.Visible(viewVars.mini_Layout[7], true)
        // The counter door layout is shown only when CounterDoorReady() allows it.
        MainActivity.SetV.Visible(viewVars.mini_Layout[8], CounterDoorReady())
        MainActivity.SetV.Visible(viewVars.mini_Imgv[mai_Highlight], false)
        MainActivity.SetV.I_BmpV(viewVars.mini_Imgv[mai_Talk], R.drawable.s2_nickicon00)
        // The talk line is picked after the slots and layouts are set.
        WhatToDoTalk()
        CraftTapTxt(0)
    }

    // Picks the forge keeper's hint line for what the player should do next.
    fun WhatToDoTalk() {
        // With orderGuide 2, this branch covers only the right-hand customer, and only while that
        // order cannot yet be handed over.
        if (orderGuide == 2 && MainActivity.V0.customerAccept_Right && !CounterTradeReady(
                MainActivity.V0.customerItemNo_Right,
                MainActivity.V0.customerItemNum_Right.toLong()
            )
        ) {
            // Here a slot counts only when CraftListReady returns exactly 2. The general branch
            // accepts any value above 0.
            if (CraftListReady(MainActivity.V0.forgeInven) == 2) {
                // Field (2,2) of the slot code decides the line: 1 means the ingot is ready; any
                // other value asks for it to be burned.
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (CraftListReady(MainActivity.V0.forgeSubInven) == 2) {
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeSubInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 1 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                val r = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Res.blueprintIngotLv[r]) + " " + MainActivity.V0.Str(R.string.ingot),
                            MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 2 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                val i = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Item.craftListIngotLv[i]) + " " + MainActivity.V0.Str(
                                Const_Item.matName[Const_Item.craftListIngotNo[i]]
                            ) + " " + MainActivity.V0.Str(R.string.ingot), MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else {
                MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.whattodo))
            }
        } else {
            // The main slot is checked before the sub slot, so a ready main slot hides the state
            // of the sub slot.
            if (CraftListReady(MainActivity.V0.forgeInven) > 0) {
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (CraftListReady(MainActivity.V0.forgeSubInven) > 0) {
                if (MainActivity.FU.GetCodeValue(MainActivity.V0.forgeSubInven, 2, 2) != 1) {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.needingotburn))
                } else {
                    MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.readyingot))
                }
            } else if (MainActivity.V0.customerAccept && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo, 0, 1
                ) == 1 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo, MainActivity.V0.customerItemNum.toLong()
                )
            ) {
                val r = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Res.blueprintIngotLv[r]) + " " + MainActivity.V0.Str(R.string.ingot),
                            MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.V0.customerAccept && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo, 0, 1
                ) == 2 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo, MainActivity.V0.customerItemNum.toLong()
                )
            ) {
                val i = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Item.craftListIngotLv[i]) + " " + MainActivity.V0.Str(
                                Const_Item.matName[Const_Item.craftListIngotNo[i]]
                            ) + " " + MainActivity.V0.Str(R.string.ingot), MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.V0.customerAccept_Right && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 1 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                val r = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Res.blueprintIngotLv[r]) + " " + MainActivity.V0.Str(R.string.ingot),
                            MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else if (MainActivity.V0.customerAccept_Right && MainActivity.FU.GetCodeValue(
                    MainActivity.V0.customerItemNo_Right, 0, 1
                ) == 2 && !CounterTradeReady(
                    MainActivity.V0.customerItemNo_Right, MainActivity.V0.customerItemNum_Right.toLong()
                )
            ) {
                val i = MainActivity.FU.GetCodeValue(MainActivity.V0.customerItemNo_Right, 1, 1)
                MainActivity.SM.MiniTalk(
                    MainActivity.V0.Str(
                        R.string.required, MainActivity.V0.ColorTxt(
                            IngotLevelTxt(Const_Item.craftListIngotLv[i]) + " " + MainActivity.V0.Str(
                                Const_Item.matName[Const_Item.craftListIngotNo[i]]
                            ) + " " + MainActivity.V0.Str(R.string.ingot), MainActivity.V0.Str(R.string.t_sky)
                        )
                    )
                )
            } else {
                MainActivity.SM.MiniTalk(MainActivity.V0.Str(R.string.whattodo))
            }
        }
    }

}
