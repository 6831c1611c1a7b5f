package com.privotix.growminer.function

import android.graphics.Color

import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

/**
 * Handles settings-menu taps and the research list and window. researchSelected holds the index of
 * the open research window, and ResearchWindowClose sets it to -1.
 */
class Fun_Window(
    private val MA: MainActivity,
    private val viewRefs: Var_View,
    var researchSelected: Int,
    private val rch_I_Min: Int,
    private val rch_I_Range: Int,
    private val rch_I_Rate: Int
) {

    fun SettingsClick(no: Int) {
        when (no) {
            0 -> {
                // Flips between 1 and 0. Any stored value other than 1 becomes 1.
                v0.soundOnOff = if (v0.soundOnOff == 1) 0 else 1
                setV.I_Bmp(viewRefs.menuContent_Imgv[0], v0.SettingsBtnImg(0))
                setV.T_HTxt(viewRefs.menuContent_Txtv[0], v0.SettingsContentTxt(0))
            }
            1 -> {
                v0.bgmOnOff = if (v0.bgmOnOff == 1) 0 else 1
                setV.I_Bmp(viewRefs.menuContent_Imgv[1], v0.SettingsBtnImg(1))
                setV.T_HTxt(viewRefs.menuContent_Txtv[1], v0.SettingsContentTxt(1))
                // Passes 1 to BgmPlay when music was just switched on and -1 when it was switched
                // off, always for the current track number.
                MA.BgmPlay(v0.curBgmNo, if (v0.bgmOnOff == 1) 1 else -1)
            }
            2 -> {
                // Cycles the brightness: -1 goes to 0.2, then it rises in steps of 0.2. Any value
                // at or above 1 goes back to the system setting. For example: -1, 0.2, 0.4, 0.6,
                // 0.8, about 1.0, then reset.
                if (v0.brightness == -1F) {
                    MA.SetAppBrightness(0.2F)
                } else if (v0.brightness >= 1F) {
                    MA.ResetToSystemBrightness()
                } else {
                    MA.SetAppBrightness(v0.brightness + 0.2F)
                }
                setV.I_Bmp(viewRefs.menuContent_Imgv[2], v0.SettingsBtnImg(2))
                setV.T_HTxt(viewRefs.menuContent_Txtv[2], v0.SettingsContentTxt(2))
            }
            3 -> {
                v0.DataSave(false, false)
                SW.MenuChange(9, 1, true)
            }
            4 -> FG.StartPlayGamesSignIn()
            5 -> {
                // A manual save is allowed only once autoSaveTimer reaches 5. Until then the
                // message shows the seconds left, so a timer of 2 shows "(3" plus the seconds
                // text.
                if (v0.autoSaveTimer < 5) {
                    FS.MessageSet(
                        v0.Str(R.string.waiting) + " (${5 - v0.autoSaveTimer}" + v0.Str(R.string.second) + ")",
                        FU.RgbHex(v0.Str(R.string.t_pink)),
                        230F
                    )
                } else {
                    v0.DataSave(true, false)
                }
            }
            6 -> FU.WebOpen(R.string.privacyaddress)
            7 -> FU.WebOpen(R.string.termsaddress)
            8 -> FU.WebOpen(R.string.rateinfoaddress)
            9 -> FG.ShowPrivacy()
        }
    }

    fun ResearchItemClick(no: Int) {
        // Taps do nothing unless Scene(3) is 0.
        if (v0.Scene(3) == 0) {
            if (ResearchReqReady(no)) {
                ResearchWindowOpen(no, 0)
            } else {
                FS.MessageSet(v0.Str(R.string.notyet), FU.RgbHex(v0.Str(R.string.t_pink)), 230F)
            }
        }
    }

    fun ResearchReqReady(no: Int): Boolean {
        // A requirement number of -1 means the research has no prerequisite. Otherwise the
        // prerequisite needs a level above 0. The -1 check comes first so that -1 is never used as
        // an index.
        return Const_Res.researchReqNo[no] == -1 || v0.researchLevel[Const_Res.researchReqNo[no]] > 0
    }

    fun ResearchListUpdate() {
        val listNum: Int = Const_Res.researchIcon.size
        for (i in 0 until listNum) {
            if (ResearchReqReady(i)) {
                // The outline views sit 4 slots after the matching image and text slots. A locked
                // entry uses the dark colour for both outline and fill.
                setV.OutlineBgColor(
                    viewRefs.menuContent_View[i + 4],
                    v0.R_Y(2F).toInt(),
                    FU.RgbHex(v0.Str(R.string.b_blue_dark)),
                    FU.RgbHex(v0.Str(R.string.b_blue))
                )
            } else {
                setV.OutlineBgColor(
                    viewRefs.menuContent_View[i + 4],
                    v0.R_Y(2F).toInt(),
                    FU.RgbHex(v0.Str(R.string.b_blue_dark)),
                    FU.RgbHex(v0.Str(R.string.b_blue_dark))
                )
            }
            setV.I_Bmp(
                viewRefs.menuContent_Imgv[i],
                if (ResearchReqReady(i)) Const_Res.researchIcon[i] else R.drawable.s2_locked
            )
            setV.T_HTxt(
                viewRefs.menuContent_Txtv[i],
                if (ResearchReqReady(i)) {
                    // Shows level * rate / 100 as a Double, so level 3 at a rate of 50 shows
                    // "+1.5%". Level 0 is tested first, so a research with max level 0 still shows
                    // gray.
                    v0.ColorTxt(
                        "+" + v0.researchLevel[i].toDouble() * rch_I_Rate / 100 + "%",
                        v0.Str(
                            when (v0.researchLevel[i]) {
                                0 -> R.string.t_gray
                                Const_Res.researchMaxLv[i] -> R.string.t_sky
                                else -> R.string.b_white
                            }
                        )
                    )
                } else {
                    ""
                }
            )
        }
    }

    fun ResearchWindowOpen(no: Int, current: Int) {
        // Set before any view update, because every lookup below reads researchSelected.
        researchSelected = no
        //explain
        setV.T_HTxt(
            viewRefs.menuFix_Txtv[4],
            ResearchExplain(researchSelected, current)
        )
        //btn
        setV.I_Bmp(
            viewRefs.menuFix_Imgv[5],
            when (v0.researchLevel[researchSelected]) {
                // The button shows plus at level 0, none at max level and change in between. The 0
                // branch wins if max level is also 0.
                0 -> R.drawable.s2_btn_80_plus
                Const_Res.researchMaxLv[researchSelected] -> R.drawable.s2_btn_80_none
                else -> R.drawable.s2_btn_80_change
            }
        )
        //Mat1 box
        if (v0.researchLevel[researchSelected] < Const_Res.researchMaxLv[researchSelected]) {
            //Mat1 title
            setV.T_HTxt(
                viewRefs.menuFix_Txtv[5],
                "- " + v0.Str(R.string.material) + " -"
            )
            //Mat1 box
            setV.BgColor(
                viewRefs.menuFix_View[6],
                FU.RgbHex(v0.Str(R.string.b_gray))
            )
            //Mat1 box in
            val checkRich1: Boolean = FU.MatEnough(
                Const_Res.researchMatNo[researchSelected],
                Const_Res.researchMatNum[researchSelected],
                Const_Res.researchMatSmelt[researchSelected]
            )
            // Unsmelted materials index the ore icon table directly. Smelted ones get their icon
            // from MatIconId and their name from matName.
            if (!Const_Res.researchMatSmelt[researchSelected]) {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[6],
                    Const_Item.matIconImg_Ore[Const_Res.researchMatNo[researchSelected]]
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[6],
                    FU.MatOutput(
                        Const_Res.researchMatNo[researchSelected],
                        false
                    ) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich1) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            } else {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[6],
                    FU.MatIconId(Const_Res.researchMatNo[researchSelected])
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[6],
                    v0.Str(Const_Item.matName[Const_Res.researchMatNo[researchSelected]]) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich1) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            }
            // Draws the icon outline and fill. The maxed branch later clears this fill with a
            // transparent background.
            setV.OutlineBgColor(
                viewRefs.menuFix_Imgv[6],
                v0.R_Y(2F).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon))
            )

            //Mat2 box
            setV.BgColor(
                viewRefs.menuFix_View[7],
                FU.RgbHex(v0.Str(R.string.b_gray))
            )
            //Mat2 box in
            val checkRich2: Boolean = FU.MatEnough(
                Const_Res.researchSubMatNo[researchSelected],
                Const_Res.researchSubMatNum[researchSelected],
                Const_Res.researchSubMatSmelt[researchSelected]
            )
            if (!Const_Res.researchSubMatSmelt[researchSelected]) {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[7],
                    Const_Item.matIconImg_Ore[Const_Res.researchSubMatNo[researchSelected]]
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[7],
                    FU.MatOutput(
                        Const_Res.researchSubMatNo[researchSelected],
                        false
                    ) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchSubMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich2) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            } else {
                setV.I_Bmp(
                    viewRefs.menuFix_Imgv[7],
                    FU.MatIconId(Const_Res.researchSubMatNo[researchSelected])
                )
                setV.T_HTxt(
                    viewRefs.menuFix_Txtv[7],
                    v0.Str(Const_Item.matName[Const_Res.researchSubMatNo[researchSelected]]) + "<br>" + v0.ColorTxt(
                        FU.ValueOutput(
                            Const_Res.researchSubMatNum[researchSelected]
                        ), v0.Str(
                            if (checkRich2) {
                                R.string.t_sky
                            } else {
                                R.string.t_pink
                            }
                        )
                    )
                )
            }
            setV.OutlineBgColor(
                viewRefs.menuFix_Imgv[7],
                v0.R_Y(2F).toInt(), Color.BLACK, FU.RgbHex(v0.Str(R.string.b_icon))
            )
        } else {
            //Mat1 title
            setV.T_HTxt(viewRefs.menuFix_Txtv[5], "")
            //Mat1 box
            setV.BgColor(
                viewRefs.menuFix_View[6],
                FU.RgbHex(v0.Str(R.string.b_gray_dk))
            )
            //Mat1 box in
            setV.I_Bmp(viewRefs.menuFix_Imgv[6], R.drawable.empty)
            // Removes the fill that OutlineBgColor drew while the research was below max level.
            setV.BgColor(viewRefs.menuFix_Imgv[6], Color.TRANSPARENT)
            setV.T_HTxt(viewRefs.menuFix_Txtv[6], "")

            //Mat2 box
            setV.BgColor(
                viewRefs.menuFix_View[7],
                FU.RgbHex(v0.Str(R.string.b_gray_dk))
            )
            //Mat2 box in
            setV.I_Bmp(viewRefs.menuFix_Imgv[7], R.drawable.empty)
            setV.BgColor(viewRefs.menuFix_Imgv[7], Color.TRANSPARENT)
            setV.T_HTxt(viewRefs.menuFix_Txtv[7], "")
        }
        //img
        setV.I_Bmp(viewRefs.menuFix_Imgv[8], Const_Res.researchIcon[researchSelected])
        //Text
        setV.T_HTxt(
            viewRefs.menuFix_Txtv[8],
            v0.ColorTxt(ResearchName(researchSelected), v0.Str(R.string.t_yellow))
        )
        setV.T_HTxt(
            viewRefs.menuFix_Txtv[9],
            if (v0.researchLevel[researchSelected] < Const_Res.researchMaxLv[researchSelected]) {
                // Integer arithmetic truncates both ends. For example, min 5, range 6 and rate 20
                // give 100/100 = 1% and 200/100 = 2%.
                v0.Str(R.string.range) + "<br>" + v0.ColorTxt(
                    "" + (rch_I_Min * rch_I_Rate) / 100 + "% ~ " + ((rch_I_Min + (rch_I_Range - 1)) * rch_I_Rate) / 100 + "%",
                    v0.Str(R.string.t_sky)
                )
            } else {
                ""
            }
        )
        //visible
        for (i in 4 until 10) {
            // Slots 4 to 9 form the window. ResearchWindowClose hides the same range, so both
            // loops must change together.
            setV.Visible(viewRefs.menuFix_View[i], true)
            setV.Visible(viewRefs.menuFix_Imgv[i], true)
            setV.Visible(viewRefs.menuFix_Txtv[i], true)
        }
        // Shown and hidden together with slots 4 to 9.
        setV.Visible(viewRefs.menuFix_Bar[0], true)
    }

    fun ResearchWindowClose() {
        // -1 means no research window is open.
        researchSelected = -1
        for (i in 4 until 10) {
            setV.Visible(viewRefs.menuFix_View[i], false)
            setV.Visible(viewRefs.menuFix_Imgv[i], false)
            setV.Visible(viewRefs.menuFix_Txtv[i], false)
        }
        setV.Visible(viewRefs.menuFix_Bar[0], false)
    }

    fun ResearchName(info: Int): String {
        // Ids 0 to 47 form four blocks of 12, one per weapon type. info % 12 + 2 picks the ore, so
        // id 13 gives the gun type with ore 3. Ids 48 and above return an empty name.
        return if (info < 12) {
            v0.Str(R.string.pickaxetype) + " x " + FU.OreOutput(info % 12 + 2)
        } else if (info < 24) {
            v0.Str(R.string.guntype) + " x " + FU.OreOutput(info % 12 + 2)
        } else if (info < 36) {
            v0.Str(R.string.fisttype) + " x " + FU.OreOutput(info % 12 + 2)
        } else if (info < 48) {
            v0.Str(R.string.magictype) + " x " + FU.OreOutput(info % 12 + 2)
        } else {
            ""
        }
    }

}
