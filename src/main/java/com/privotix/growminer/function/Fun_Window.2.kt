package com.privotix.growminer.function

import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item

class Fun_Window {

    // 정보창 추가 텍스트 출력
    fun StatsContentTxt(StatsNo: Int): String{
        // Stays empty when no branch matches. Callers get "" rather than an error.
        var TxtOut = ""

        // Every branch ends its last line without a trailing "<br>", so the caller's layout
        // decides spacing after the block.
        when (StatsNo) {
            0 -> {
                TxtOut += MainActivity.v0.ColorTxt (MainActivity.v0.Str(R.string.earth), MainActivity.v0.Str(
                    R.string.t_yellow))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.ColorTxt (
                    MainActivity.v0.MeterTxt(MainActivity.v0.floorNum ,true) , MainActivity.v0.Str(R.string.t_sky ))
                TxtOut += " / "

                // Denominator is the bottom of the layer floorNum is in. Bounds are inclusive, so
                // 8750 still counts as crust and shows "/ 8750". Past 1287500 it is always
                // 1592750, even if floorNum goes beyond it. These thresholds must stay equal to
                // the ones in the five layer tags below.
                val TxtMeterno = if (MainActivity.v0.floorNum <= 8750) 8750 else if (MainActivity.v0.floorNum <= 165000) 165000 else if (MainActivity.v0.floorNum <= 725000) 725000 else if (MainActivity.v0.floorNum <= 1287500) 1287500 else 1592750
                TxtOut += MainActivity.v0.MeterTxt(TxtMeterno, true)
                TxtOut += "<br>"

                // Exactly one of the five layer tags is sky; the rest are gray. The ranges are
                // ≤8750, 8751..165000, 165001..725000, 725001..1287500 and >1287500, with no gap
                // or overlap.
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt (MainActivity.v0.Str(R.string.crust),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum <= 8750) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.uppermantle),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 8750 && MainActivity.v0.floorNum <= 165000) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.lowermantle),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 165000 && MainActivity.v0.floorNum <= 725000) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.outercore),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 725000 && MainActivity.v0.floorNum <= 1287500) R.string.t_sky else R.string.t_gray )))
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets(MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.innercore),
                    MainActivity.v0.Str(if (MainActivity.v0.floorNum > 1287500) R.string.t_sky else R.string.t_gray )))

            }
            1 -> {
                // Levels come in groups of five per name. With lv 7, the shown step is (6 % 5) + 1
                // = 2 and the name index is (7 + 4) / 5 = 2, giving "+2 pickNameTxt[2]". Levels
                // 1..5 use index 1 and 6..10 use index 2. At lv 0, Kotlin's remainder gives -1 % 5
                // = -1, so it shows "+0" with index 0 in gray. Every name table therefore needs an
                // entry 0 and one entry per five levels.
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[0] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.pickNameTxt[ (MainActivity.v0.myEquipLv[0]+4) / 5])
                                                , MainActivity.v0.Str(if (MainActivity.v0.myEquipLv[0]>0) R.string.t_yellow else R.string.t_gray ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[0]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.pickaxe)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.miningpower)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ("+" + MainActivity.v0.pickPower, MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype), MainActivity.v0.Str(R.string.t_sky)) )
                TxtOut += " "
                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bunshin), MainActivity.v0.Str(R.string.t_sky)) )
            }
            2 -> {
                // Same five-level grouping as the pickaxe, using neckNameTxt and myEquipLv[1].
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[1] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.neckNameTxt[ (MainActivity.v0.myEquipLv[1]+4) / 5])
                                                    , MainActivity.v0.Str(if (MainActivity.v0.myEquipLv[1]>0) R.string.t_yellow else R.string.t_gray))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[1]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.necklace)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.miningpower)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Mining power bonus is two percent per level, e.g. lv 7 shows "+14%".
                TxtOut += MainActivity.v0.ColorTxt  ("+" + (MainActivity.v0.myEquipLv[1]*2) + "%",  MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.alltypes), MainActivity.v0.Str(R.string.t_sky)) )
            }
            3 -> {
                // Same five-level grouping, using ringNameTxt and myEquipLv[2].
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[2] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.ringNameTxt[ (MainActivity.v0.myEquipLv[2]+4) / 5]) // 첫 장비는 lv1에 등장
                                                    ,  MainActivity.v0.Str(if (MainActivity.v0.myEquipLv[2]>0) R.string.t_yellow else R.string.t_gray))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[2]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.ring)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.movingspeed)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Moving speed bonus is one percent per level, e.g. lv 7 shows "+7%".
                TxtOut += MainActivity.v0.ColorTxt  ( "+" + (MainActivity.v0.myEquipLv[2]) + "%",  MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.SquareBrackets(
                    MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.alltypes), MainActivity.v0.Str(R.string.t_sky)) )
            }
            4 -> {
                // Same five-level grouping, using gearNameTxt and myEquipLv[3].
                TxtOut += MainActivity.v0.ColorTxt ("+" + ((MainActivity.v0.myEquipLv[3] -1) % 5 + 1) + " " + MainActivity.v0.Str( Const_Item.gearNameTxt[ (MainActivity.v0.myEquipLv[3]+4) / 5])
                                                    , MainActivity.v0.Str(if ( MainActivity.v0.myEquipLv[3]>0) R.string.t_yellow else R.string.t_gray ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__lvdot)
                TxtOut += MainActivity.v0.myEquipLv[3]
                TxtOut += " "
                TxtOut += MainActivity.v0.Str(R.string.helmet)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__hp)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // HP bonus is two points per level, with no percent sign. Lv 7 shows "+14".
                TxtOut += MainActivity.v0.ColorTxt  ( "+" + (MainActivity.v0.myEquipLv[3]*2),  MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.weaknesshitchance)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Converted to Double before dividing so the fraction survives. Lv 7 gives 70 /
                // 100 = "+0.7%", where integer division would give "+0%".
                TxtOut += MainActivity.v0.ColorTxt( "+" + (MainActivity.v0.myEquipLv[3]*10).toDouble()/100 + "%", MainActivity.v0.Str( R.string.t_sky ))
                TxtOut += "<br>"


                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype), MainActivity.v0.Str(R.string.t_sky)) )
            }
            5 -> {
                // The label is always "No.1", and every value in this branch reads miner index 0.
                TxtOut += MainActivity.v0.ColorTxt (MainActivity.v0.Str( R.string.en__nodot) + "1 " + MainActivity.v0.Str(R.string.nick)
                                                    , MainActivity.v0.Str(R.string.t_yellow))
                TxtOut += "<br>" // 광부 닉네임

                TxtOut += MainActivity.v0.SquareBrackets( MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.bosstype), MainActivity.v0.Str( R.string.t_sky )) ) // 보스 때리기 전용 첨부 문구 (광부)
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.miningpower) // 광부 채광력 표시
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput(MainActivity.v0.RealDmgCom(0)), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.miningspeed) // 채광 속도 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Shows 21 minus the delay, so a smaller delay reads higher. A delay of 1 shows
                // "20 / 20" and a delay of 20 shows "1 / 20". A delay above 20 would show zero or
                // a negative number.
                TxtOut += MainActivity.v0.ColorTxt ( (21 - MainActivity.v0.RealMiningSpdCom( 0 ) ).toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += 20 // 채광 속도 게이지 최대 표시 - 20은 최대 딜레이
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.movingspeed) // 이동 속도 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.RealMoveSpdCom( 0 ).toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.transport) // 체력 게이지
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.miner[0].stamina.toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                // This 24 is a fixed literal, not read from miner[0].
                TxtOut += 24
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.criticalrate) // 치명타 확률 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // The rate is kept in hundredths of a percent. 1234 shows as "12.34%".
                TxtOut += MainActivity.v0.ColorTxt( (MainActivity.v0.RealCritRate(0).toDouble()/100).toString() + "%", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"


                TxtOut += MainActivity.v0.Str( R.string.criticaldamage) // 치명타 증폭 표시 (광부)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // Unlike the rate above, the crit damage value is shown as a whole percent without
                // scaling.
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.RealCritDMG(0).toString() + "%", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.bunshin) // 분신 채광량
                // The inline "<small>" tag means this string is meant for a markup renderer, not
                // plain text.
                TxtOut += MainActivity.v0.ColorTxt( "<small>(" + MainActivity.v0.Str(R.string.miningpower) + ")</small>" , MainActivity.v0.Str( R.string.t_gray))
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput( MainActivity.v0.BunshinPickAxePower()), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str(R.string.en__hp) // 체력
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput( MainActivity.SM.BattleMyHpMax()), MainActivity.v0.Str( R.string.t_sky))
            }
            6 -> {
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.Str(R.string.superminercompany), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6_2)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.allFloorNum.toString() + " F", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6_3)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.floorLowestNum.toString() + " F", MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"


                TxtOut += MainActivity.v0.Str( R.string.income) // 초당 생산량
                TxtOut += MainActivity.v0.ColorTxt( "<small>(" + MainActivity.v0.Str(R.string.moneypersec) + ")</small>" , MainActivity.v0.Str( R.string.t_gray))
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.FU.ValueOutput(MainActivity.v0.AllImportPerSec()), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6_4) // 누적채광레벨
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.CumulativePickLv().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line6) // 플레이 타임
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.FU.TimeOutput(MainActivity.v0.allPlayTimer, 4), MainActivity.v0.Str( R.string.t_sky))
            }
            7 -> {
                // Building this text also writes collectNum. Opening info 7 refreshes that state,
                // and the write must happen before collectNum is read a few lines down.
                MainActivity.v0.collectNum = MainActivity.v0.ClearLib() // 컬렉션
                TxtOut += MainActivity.v0.ColorTxt ( MainActivity.v0.Str(R.string.collection), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"
                TxtOut += MainActivity.v0.Str( R.string.collection)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.collectNum.toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                // Each collection row shows a cleared count over a total from a matching AllLib_
                // call.
                TxtOut += MainActivity.v0.AllLib()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.equipment)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Equip().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Equip()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.mineral)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Mineral().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Mineral()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.miner)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Miner().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Miner()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.superrock)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_SuperRock().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_SuperRock()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.customer)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Customer().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Customer()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.skill)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                // The numerator is ClearLib_Bunshin while the total is AllLib_Skill, so the two
                // counts come from separately named calls.
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Bunshin().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Skill()
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.minecart001)
                TxtOut += MainActivity.v0.Str( R.string.colon)
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.ClearLib_Minecart().toString(), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += " / "
                TxtOut += MainActivity.v0.AllLib_Minecart()
            }
            8 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.logdrop), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                // TreeDropTime formats the best combo here. Branches 10 and 11 pass their own best
                // values to the same formatter.
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.TreeDropTime(MainActivity.v0.practiceBestCombo), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.treePlayNum.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
            9 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.diamonddrop), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                // Diamond drop uses DiaDropTime with bestTimer, not the shared TreeDropTime used
                // by the other mini game branches.
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.DiaDropTime(MainActivity.v0.bestTimer), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.stonePlayNum.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
            10 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.raildrop), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.TreeDropTime(MainActivity.v0.railBest), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.railPlayed.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
            11 -> {
                TxtOut += MainActivity.v0.ColorTxt( MainActivity.v0.Str(R.string.sniper), MainActivity.v0.Str(R.string.t_yellow) )
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line8)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.TreeDropTime(MainActivity.v0.sniperBest), MainActivity.v0.Str( R.string.t_sky))
                TxtOut += "<br>"

                TxtOut += MainActivity.v0.Str( R.string.my_Info_Line9)
                TxtOut += MainActivity.v0.ColorTxt(MainActivity.v0.sniperPlayed.toString(), MainActivity.v0.Str( R.string.t_sky))
            }
        }

        return TxtOut
    }

}
