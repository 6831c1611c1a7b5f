package com.privotix.growminer

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.view.Var_View

// 창 세팅
class Scene_Window internal constructor(private val mainActivity: MainActivity) {
    private val varView: Var_View


    // 해상도 세팅-할 일 카운터
    fun ResolSet_Game_Menu_Content_Todo_Counter() {
        // Every box below is placed with fixed design-unit offsets passed through R_W, R_H, R_X
        // and R_Y. Resizing one box means moving the boxes placed against it.
        MenuScrollSet(632f)

        // 계산기 제목
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 0
            )] as View,
            MainActivity.v0.R_W(380f),
            MainActivity.v0.R_H(88f),
            MainActivity.v0.R_X(26f),
            MainActivity.v0.R_Y(26f)
        )
        // The direct get(0) reads the slot that the IdxView call above just addressed, so keep it
        // after that call. The same holds for each later get(n).
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(0) as View,
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_purple_dark)),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_purple))
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 0
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(40f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(34f),
            MainActivity.v0.CustomFontSize(24f)
        )
        // Each text in this panel gets the same black shadow, offset 2 units right and 2 units
        // down.
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(0) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 1
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(50f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(62f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(1) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 배경
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 1
            )] as View,
            MainActivity.v0.R_W(380f),
            MainActivity.v0.R_H(356f),
            MainActivity.v0.R_X(26f),
            MainActivity.v0.R_Y(126f)
        )
        // The background runs from y 126 to 482 (126 + 356), leaving a 12-unit gap below the title
        // box, which ends at 114 (26 + 88).
        MainActivity.setV.OutlineBgColor(
            varView.menuContent_View.get(1) as View,
            MainActivity.v0.R_Y(4f).toInt(),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_orange_dark)),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_orange))
        )

        // 레시피
        MainActivity.setV.WHXY(
            varView.menuContent_Bar[MainActivity.setV.IdxBar(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Bar, 0
            )] as View,
            MainActivity.v0.R_W(348f),
            MainActivity.v0.R_H(248f),
            MainActivity.v0.R_X(42f),
            MainActivity.v0.R_Y(222f)
        )
        // The outline box is 8 units wider and taller than the recipe bar and shifted 4 up and
        // left (356 vs 348, 38 vs 42). This frames the bar with a 2-unit black border.
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 2
            )] as View,
            MainActivity.v0.R_W(356f),
            MainActivity.v0.R_H(256f),
            MainActivity.v0.R_X(38f),
            MainActivity.v0.R_Y(218f)
        )
        MainActivity.setV.Outline(
            varView.menuContent_View.get(2) as View,
            MainActivity.v0.R_Y(2f).toInt(),
            Color.BLACK
        )

        // 나온 콤보
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 2
            )] as TextView,
            MainActivity.v0.R_W(266f),
            MainActivity.v0.R_H(40f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.R_Y(134f),
            MainActivity.v0.CustomFontSize(20f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(2) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 확률
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 3
            )] as TextView,
            MainActivity.v0.R_W(266f),
            MainActivity.v0.R_H(54f),
            MainActivity.v0.R_X(40f),
            MainActivity.v0.R_Y(158f),
            MainActivity.v0.CustomFontSize(16f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(3) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 재료 좌
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 4
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(248f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(224f),
            MainActivity.v0.CustomFontSize(18f)
        )
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(4) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 재료 우
        MainActivity.setV.T_WHXYS(
            varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Txtv, 5
            )] as TextView,
            MainActivity.v0.R_W(328f),
            MainActivity.v0.R_H(248f),
            MainActivity.v0.R_X(52f),
            MainActivity.v0.R_Y(224f),
            MainActivity.v0.CustomFontSize(18f)
        )
        // The right and left ingredient texts share the exact same 328x248 box at (52, 224), so
        // they overlap fully.
        MainActivity.setV.T_Shadow(
            varView.menuContent_Txtv.get(5) as TextView,
            MainActivity.v0.R_X(2f),
            MainActivity.v0.R_Y(2f),
            Color.BLACK
        )

        // 재료 추가(항시 우측)버튼
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 3
            )] as View,
            MainActivity.v0.R_W(72f),
            MainActivity.v0.R_H(72f),
            MainActivity.v0.R_X(318f),
            MainActivity.v0.R_Y(138f)
        )
        // The add-button outline is 6 units thick, compared with the 2-unit frame around the
        // recipe bar.
        MainActivity.setV.Outline(
            varView.menuContent_View.get(3) as View,
            MainActivity.v0.R_Y(6f).toInt(),
            MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_black_25))
        )
        // The 80x80 button reaches 4 units past the 72x72 outline view on every side (314 + 4 =
        // 318, 80 - 8 = 72), so the two stay centred on each other.
        MainActivity.setV.WHXY(
            varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_Imgv, 0, mainActivity.touchListener
            )] as View,
            MainActivity.v0.R_W(80f),
            MainActivity.v0.R_H(80f),
            MainActivity.v0.R_X(314f),
            MainActivity.v0.R_Y(134f)
        )

        // 전면
        MainActivity.setV.WHXY(
            varView.menuContent_View[MainActivity.setV.IdxView(
                varView.game_Layout[16] as FrameLayout,
                varView.menuContent_View, 4
            )] as View,
            MainActivity.v0.R_W(380f),
            MainActivity.v0.R_H(356f),
            MainActivity.v0.R_X(26f),
            MainActivity.v0.R_Y(126f)
        )
    }

    // 설정 세팅-로그스킨
    fun SceneSet_Game_Menu_Content_LogSkin() {
        // The fixed-menu view and text are looked up in layout 17, while the per-skin rows below
        // use layout 16.
        MainActivity.setV.Visible(
            varView.menuFix_View[MainActivity.setV.IdxView(
                varView.game_Layout[17] as FrameLayout,
                varView.menuFix_View, 1
            )] as View, true
        )
        // The owned count reads entry 14 of gemRefinedNum, the same index passed to MatOutput. A
        // null entry there throws.
        MainActivity.setV.T_FCGHTV(
            varView.menuFix_Txtv[MainActivity.setV.IdxTxtv(
                varView.game_Layout[17] as FrameLayout,
                varView.menuFix_Txtv, 3
            )] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 12,
            MainActivity.v0.ColorTxt(
                MainActivity.v0.Str(R.string.owned) + MainActivity.v0.Str(R.string.colon),
                MainActivity.v0.Str(R.string.t_gray)
            ) + MainActivity.fu.MatOutput(14, MainActivity.v0.gemRefinedNum[14]!!.toInt(), true)
        )
        // Each skin i owns two neighbouring slots in every list, i*2 and i*2+1. For example, skin
        // 3 uses slots 6 and 7 of the views, bars, images and texts alike, so each list must hold
        // 2 * logSkin.size entries.
        for (i in 0 until Const_Item.logSkin.size) {
            // logSkinOwned needs a non-null entry for every index below logSkin.size, or the !!
            // throws here and in the calls below.
            MainActivity.setV.BgColorV(
                varView.menuContent_View[MainActivity.setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View, i * 2
                )] as View,
                MainActivity.fu.RgbHex(
                    MainActivity.v0.Str(
                        if (MainActivity.v0.logSkinOwned[i]!!) R.string.b_green
                        else R.string.b_gray_dark
                    )
                )
            )
            // Only the currently selected skin (logSkinNo) shows bar i*2; every other skin hides
            // it.
            MainActivity.setV.Visible(
                varView.menuContent_Bar[MainActivity.setV.IdxBar(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Bar, i * 2
                )] as View, (i == MainActivity.v0.logSkinNo)
            )
            MainActivity.setV.B_Color(
                varView.menuContent_Bar[i * 2] as ProgressBar,
                Color.TRANSPARENT, Color.TRANSPARENT
            )
            MainActivity.setV.I_BmpV(
                varView.menuContent_Imgv[MainActivity.setV.IdxImgv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    i * 2
                )] as ImageView, Const_Item.logSkin[i]
            )
            MainActivity.setV.B_ColorV(
                varView.menuContent_Bar[MainActivity.setV.IdxBar(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Bar, i * 2 + 1
                )] as ProgressBar,
                MainActivity.fu.RgbHex(
                    MainActivity.v0.Str(
                        if (MainActivity.v0.logSkinOwned[i]!!) R.string.b_green_dark
                        else R.string.b_gray_dark
                    )
                ),
                MainActivity.fu.RgbHex(
                    MainActivity.v0.Str(
                        if (MainActivity.v0.logSkinOwned[i]!!) R.string.b_green
                        else R.string.b_gray
                    )
                )
            )
            // View i*2+1 is always shown, whether or not the skin is owned.
            MainActivity.setV.Visible(
                varView.menuContent_View[MainActivity.setV.IdxView(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_View, i * 2 + 1
                )] as View, true
            )
            MainActivity.setV.T_FCG(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv, i * 2
                )] as TextView, MainActivity.v0.CustomFont(), Color.WHITE, 11
            )
            // Owned skins get the change image and the others get the get image. IdxButtonv
            // registers the button with the activity's touch listener.
            MainActivity.setV.I_Bmp(
                varView.menuContent_Imgv[MainActivity.setV.IdxButtonv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Imgv,
                    i * 2 + 1,
                    mainActivity.touchListener
                )] as ImageView,
                if (MainActivity.v0.logSkinOwned[i]!!) R.drawable.s2_btn_80_change
                else R.drawable.s2_btn_80_get
            )
            // Text i*2+1 always gets the green background regardless of ownership, unlike the row
            // colour set above.
            MainActivity.setV.BgColor(
                varView.menuContent_Txtv[MainActivity.setV.IdxTxtv(
                    varView.game_Layout[16] as FrameLayout,
                    varView.menuContent_Txtv, i * 2 + 1
                )] as View,
                MainActivity.fu.RgbHex(MainActivity.v0.Str(R.string.b_green))
            )
            // The action button is hidden for the skin already in use, so the selected row shows
            // no change or get button.
            MainActivity.setV.Visible(
                varView.menuContent_Imgv[i * 2 + 1] as View,
                (i != MainActivity.v0.logSkinNo)
            )
            // Bar i*2+1 is reset to max 100, current 0 on every refresh, whatever its previous
            // state.
            MainActivity.setV.B_MaxCur(
                varView.menuContent_Bar[i * 2 + 1] as ProgressBar, 100, 0
            )
            // Text i*2 takes its content from LogSkinListTxt(i) after its font, white colour and
            // size 11 are set above.
            MainActivity.setV.T_HTxtV(
                varView.menuContent_Txtv[i * 2] as TextView,
                MainActivity.fw.LogSkinListTxt(i)
            )
        }
    }
}
