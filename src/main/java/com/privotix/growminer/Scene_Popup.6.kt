package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.view.Var_View

class Scene_Popup(private val activity: MainActivity, private val viewHolder: Var_View, private val exPickListIdx: Int) {

    fun ResolSet_PopUp_Stats() {
        v0.resolTimer = 0
        setV.WHXY(viewHolder.popUpContent_View[setV.IdxView(viewHolder.game_Layout[19], viewHolder.popUpContent_View, 1)],
            v0.R_W(300f), v0.R_H(450f), v0.R_X(90f), v0.PadCom_Y() + v0.R_Y(175f))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 0, activity.touchListener)],
            v0.R_W(300f), v0.R_H(450f), v0.R_X(90f), v0.PadCom_Y() + v0.R_Y(175f))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 1)],
            v0.R_W(160f), v0.R_H(160f), v0.R_X(160f), v0.PadCom_Y() + v0.R_Y(200f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 1)],
            v0.R_W(232f), v0.R_H(42f), v0.R_X(124f), v0.PadCom_Y() + v0.R_Y(390f), v0.CustomFontSize(20f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[1], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 2)],
            v0.R_W(232f), v0.R_H(145f), v0.R_X(124f), v0.PadCom_Y() + v0.R_Y(458f), v0.CustomFontSize(14f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[2], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 3)],
            v0.R_W(140f), v0.R_H(90f), v0.R_X(110f), v0.PadCom_Y() + v0.R_Y(190f), v0.CustomFontSize(28f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[3], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 3, activity.touchListener)],
            v0.R_W(80f), v0.R_H(80f), v0.R_X(200f), v0.PadCom_Y() + v0.R_Y(650f))
        setV.OutlineBgColor(viewHolder.popUpContent_Imgv[3], strokeW = v0.R_Y(4f).toInt(), strokeColor = FU.RgbHex(v0.Str(R.string.l_gray)), outlineColor = FU.RgbHex(v0.Str(R.string.b_black_80)))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 4)],
            v0.R_W(60f), v0.R_H(60f), v0.R_X(210f), v0.PadCom_Y() + v0.R_Y(660f))
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 5, activity.touchListener)],
            v0.R_W(100f), v0.R_H(100f), v0.R_X(70f), v0.PadCom_Y() + v0.R_Y(640f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 5)],
            v0.R_W(84f), v0.R_H(46f), v0.R_X(78f), v0.PadCom_Y() + v0.R_Y(696f), v0.CustomFontSize(16f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[5], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 6, activity.touchListener)],
            v0.R_W(100f), v0.R_H(100f), v0.R_X(310f), v0.PadCom_Y() + v0.R_Y(640f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 6)],
            v0.R_W(84f), v0.R_H(46f), v0.R_X(318f), v0.PadCom_Y() + v0.R_Y(696f), v0.CustomFontSize(16f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[6], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 7)],
            v0.R_W(84f), v0.R_H(46f), v0.R_X(318f), v0.PadCom_Y() + v0.R_Y(710f), v0.R_Y(24f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[7], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        // This image uses the same rectangle as button slot 6.
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.game_Layout[19], viewHolder.popUpContent_Imgv, 7)],
            v0.R_W(100f), v0.R_H(100f), v0.R_X(310f), v0.PadCom_Y() + v0.R_Y(640f))
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.game_Layout[19], viewHolder.popUpContent_Txtv, 8)],
            v0.R_W(60f), v0.R_H(34f), v0.R_X(206f), v0.PadCom_Y() + v0.R_Y(688f), v0.R_Y(18f))
        setV.T_Shadow(viewHolder.popUpContent_Txtv[8], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        
        // The parent layouts are set up before the scroll view and the entries are attached to
        // them, so this order is kept.
        setV.WHXY(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.game_Layout[18], viewHolder.popUp_Layout, 0)],
            v0.R_W(480f), v0.screenHeight, 0f, 0f)
        // At 488 wide and shifted -4, the 4-wide stroke lies past both side edges of the 480
        // layout, so only the top and bottom borders show.
        setV.WHXY(viewHolder.popUp_HScrv[setV.IdxButtonHScrv(viewHolder.popUp_Layout[0], viewHolder.popUp_HScrv, 0, activity.touchListener)],
            v0.R_W(488f), v0.R_H(240f), v0.R_X(-4f), v0.PadCom_Y() + v0.R_Y(280f))
        setV.OutlineBgColor(viewHolder.popUp_HScrv[0], strokeW = v0.R_Y(4f).toInt(), strokeColor = FU.RgbHex(v0.Str(R.string.l_gray)), outlineColor = FU.RgbHex(v0.Str(R.string.b_background)))
        setV.WHXY(viewHolder.popUp_Layout[setV.IdxLayout(viewHolder.popUp_HScrv[0], viewHolder.popUp_Layout, 1)],
            v0.R_W(488f), v0.R_H(240f), 0f, 0f)
        
        // A return of -1 from CurCraftExPick makes the count 0, which is replaced with 39 so that
        // every entry is laid out.
        var exPickHave = SMF.CurCraftExPick() + 1
        if(exPickHave == 0) exPickHave = 39
        // Content width grows by 104 per entry plus a 36 margin, compared against the 488 scroll
        // width; 4 entries give 452, 39 give 4092.
        setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, 8)],
            v0.R_W(FU.More(exPickHave * 104 + 36f, 488f)), v0.R_H(200f), 0f, 0f)
        setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[0], viewHolder.popUpContent_Txtv, 9)],
            v0.R_W(480f), v0.R_H(34f), 0f, v0.PadCom_Y() + v0.R_Y(296f), v0.CustomFontSize(24f)
        )
        setV.T_Shadow(viewHolder.popUpContent_Txtv[9], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        
        for(i in 0..<exPickHave){
            // With 1 to 3 entries the first one starts 52 further right for each entry fewer, half
            // the 104 spacing, so the group stays centred around 244 (200 + 88 / 2). From 4
            // entries on, the row starts at 26 and scrolls.
            val p1: Float = when(exPickHave){
                1 -> 200f
                2 -> 148f
                3 -> 96f
                else-> 26f
            }
            // exEquipLv needs at least exPickHave entries, up to 39, or this lookup goes out of
            // range.
            val exPickLv: Int = FU.GetCodeValue(v0.exEquipLv[i], 0, 1)
            // Each entry takes three image slots starting at exPickListIdx + i * 3: the frame
            // button, then the icons at +1 and +2. Fixed slots 0 to 8 are used above, so entries
            // overlap them if exPickListIdx is below 9.
            val exPickStatusIdx = viewHolder.popUpContent_Imgv[setV.IdxButtonv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, (i * 3) + exPickListIdx, activity.touchListener)]
            // Entries are 88 wide on a 104 pitch, leaving a 16 gap; inner parts are offset from p1
            // by 8, 10 or 14 so they stay inside the frame.
            setV.WHXY(exPickStatusIdx, v0.R_W(88f), v0.R_H(166f), v0.R_X(p1 + (i * 104)), v0.R_Y(50f))
            // A level below 1 skips the miner lookup and always gets the default black and gray
            // frame.
            setV.OutlineBgColor(viewHolder.popUpContent_Imgv[(i * 3)+exPickListIdx], strokeW = v0.R_Y(3f).toInt(),
                strokeColor = if(exPickLv >=1 && v0.miner[exPickLv].level == 2) FU.RgbHex(v0.Str(R.string.t_sky))
                else 0xFF000000.toInt(),
                outlineColor = if(exPickLv >=1 && v0.miner[exPickLv].level == 2) FU.RgbHex(v0.Str(R.string.b_blue_light))
                else FU.RgbHex(v0.Str(R.string.b_gray)))
            // View slots begin at 4 and text slots at 12, both above the fixed ones used earlier
            // in this method.
            setV.WHXY(viewHolder.popUpContent_View[setV.IdxView(viewHolder.popUp_Layout[1], viewHolder.popUpContent_View, i + 4)], 
                v0.R_W(72f), v0.R_H(150f), v0.R_X(p1 + 8 + (i * 104)), v0.R_Y(58f))
            setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx + 1 + (i * 3))],
                v0.R_W(60f), v0.R_H(60f), v0.R_X(p1 + 14 + (i * 104)), v0.R_Y(68f))
            setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 12 + (i * 3))],
                v0.R_W(60f), v0.R_H(34f), v0.R_X(p1 + 10 + (i * 104)), v0.R_Y(96f), v0.R_Y(18f))
            setV.T_Shadow(viewHolder.popUpContent_Txtv[12 + (i * 3)], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
            setV.WHXY(viewHolder.popUpContent_Imgv[setV.IdxImgv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Imgv, exPickListIdx + 2 + (i * 3))],
                v0.R_W(60f), v0.R_H(60f), v0.R_X(p1 + 14 + (i * 104)), v0.R_Y(138f))
            setV.OutlineBgColor(viewHolder.popUpContent_Imgv[exPickListIdx + 2 + (i * 3)], 
                strokeW = v0.R_Y(2f).toInt(), strokeColor = 0xFF000000.toInt(), 
                outlineColor = if(exPickLv >= 1) FU.RgbHex(v0.Str(R.string.b_icon))
                else FU.RgbHex(v0.Str(R.string.b_background)))
            setV.T_WHXYS(viewHolder.popUpContent_Txtv[setV.IdxTxtv(viewHolder.popUp_Layout[1], viewHolder.popUpContent_Txtv, 13 + (i * 3))],
                v0.R_W(60f), v0.R_H(34f), v0.R_X(p1 + 10 + (i * 104)), v0.R_Y(181f), v0.R_Y(18f))
            setV.T_Shadow(viewHolder.popUpContent_Txtv[13 + (i * 3)], v0.R_X(2f), v0.R_Y(2f), color = 0xFF000000.toInt())
        }
    }
}
