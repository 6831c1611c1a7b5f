/*
 * Runs one step of the game each time AppProcess is called while the activity is in the
 * foreground. Each step adds 20 to v0.appTimer and v0.flowTime, settles any v0.offlineTime,
 * rechecks the screen size and then branches on the scene code into the intro, the title or the
 * game scene. In the game scene twenty Process_ routines run in a fixed order; they read and write
 * shared state through the MainActivity companion members (v0, SM, SMF, SMO, SP, SW, FU, FG, FS,
 * FW and others) and draw into the views of the Var_View given at construction. Process_PerSecond
 * counts v0.secondTimer down and, on every fiftieth call, runs a second group of routines for
 * cooldowns, daily resets, clerks, resource income and autosave. Many routines redraw only when
 * the scene, menu or mini-game code shows their screen, while their counters keep advancing when
 * the views are hidden.
 */
package com.privotix.growminer.function

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.MainActivity.Companion.FG
import com.privotix.growminer.MainActivity.Companion.FS
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.FW
import com.privotix.growminer.MainActivity.Companion.SM
import com.privotix.growminer.MainActivity.Companion.SMF
import com.privotix.growminer.MainActivity.Companion.SMO
import com.privotix.growminer.MainActivity.Companion.SP
import com.privotix.growminer.MainActivity.Companion.SW
import com.privotix.growminer.MainActivity.Companion.SetV
import com.privotix.growminer.MainActivity.Companion.V0
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Main
import com.privotix.growminer.constant.Const_Miner
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting
import com.privotix.growminer.view.ViewGetting.Alpah
import com.privotix.growminer.view.ViewGetting.Visible
import com.privotix.growminer.view.ViewGetting.y

// 매개변수로 MainActivity와 Var_View를 받는다.
class Fun_Process(private val MA: MainActivity
                  , private val VV: Var_View) {

    // Reference
    private val views get() = VV
    /**
     * views, mainActivity and v are getters over the constructor arguments, so views, v and VV all
     * name the same Var_View and mainActivity names MA. The imported v0, setV, FU, SM and the
     * other lowercase or short imports are the same companion members that some methods below
     * write out in full as MainActivity.v0, MainActivity.setV and so on, so either spelling
     * reaches the same state.
     */
    private val mainActivity get() = MA
    private val v get() = VV

    /**
     * Entry point for one step. Nothing at all happens while v0.isActivityForeground is false, so
     * appTimer and flowTime stand still in the background, and catching up on time spent away goes
     * through v0.offlineTime in Process_TimeSkip. The scene branches are exclusive: the intro and
     * the title return early, and only a scene whose first code field is 2 runs the game routines.
     */
    fun AppProcess() {
        if (v0.isActivityForeground) {
            // Runs before the timers move and before any scene branch, so offline refining and
            // mining are settled, and the offline reward menu can be opened, before the scene
            // routines of this call run.
            Process_TimeSkip() // 완료 시간을 계산
            // Both counters grow by 20 per call. Fifty calls add 1000, which matches the 1000 that
            // Process_PerSecond adds to v0.allPlayTimer on every fiftieth call.
            v0.appTimer += 20 // 전체 타이머 제어
            v0.flowTime += 20 // 흐르는 시간 제어

            //상시 작동
            FG.GPGS_DetectUID()
            // Runs in every scene, the intro included, so a size change is handled before the
            // scene is chosen.
            Process_Screen()

            // 인트로
            if (FU.CekCodeValue(v0.sceneCode, 0, 0, 0, 0)) {
                // appTimer rises by 20 per call, so counting from 0 the condition first holds on
                // the 251st call, when it reads 5020. Testing that fade_View is still hidden means
                // the fade and the title start are requested only while that view is not shown.
                if (v0.appTimer > 5000 && !ViewGetting.Visible(VV.fade_View)) {
                    aniV.FadeIn(VV.fade_View, 500) { // 페이드 인 후 타이틀 시작
                        // SceneStart_Title is passed as the completion block, so the title scene
                        // starts only after the 500-long fade has finished.
                        MA.SceneStart_Title()
                    }
                    return
                }
            } else if (FU.CekCodeValue(v0.sceneCode, 1, 0, 0, 0)) {
                // Each title animation is restarted only when its view is back at its rest value,
                // scale 1f or alpha 1f, so the zoom and the two text fades loop with durations
                // 4000, 1000 and 2000 instead of being started again on every call.
                if (ViewGetting.ScaleX(VV.game_Layout[0]) == 1f) aniV.ZoomInOut(
                    VV.game_Layout[0], 4000
                )
                if (ViewGetting.Alpah(VV.game_Txtv[1]) == 1f) aniV.FadeOutIn(
                    VV.game_Txtv[1], 1000
                )
                if (ViewGetting.Alpah(VV.game_Txtv[2]) == 1f) aniV.FadeOutIn(
                    VV.game_Txtv[2], 2000
                )
                return
            } else if (v0.Scene(0) == 2) {
                // The game routines run in this fixed order on every call, and later ones see what
                // earlier ones wrote in the same call. For example Process_Furnace reads
                // v0.secondTimer before Process_PerSecond lowers it, so the furnace's
                // once-a-second steps happen on the call where the counter reads 0.
                Process_Iab()
                Process_Banner()
                Process_Coin()
                Process_Refine()
                Process_Bunshin()
                Process_Train()
                Process_Miner()
                Process_Block()
                Process_PopUp()
                Process_Message()
                Process_Skill()
                Process_Craft()
                Process_Talk()
                Process_Furnace()
                Process_Counter()
                Process_Office()
                Process_MiniGame()
                Process_TouchAndHold()

                // Lowers v0.secondTimer and runs the per-second group once in every 50 calls.
                Process_PerSecond()

                // Called last in the step; it sets at most one bottom menu item per call while the
                // bottom menu is shown.
                Process_BottomMenuItemLoad() //보텀 메뉴 아이템 제작
            }
        }
    }

    /**
     * Catches up on work for the time the app was away, then handles the offline reward. The
     * catch-up part runs only while v0.offlineTime is positive and sets it to 0 at its end, so one
     * absence is credited once. The reward part is checked on every call and works in two steps on
     * separate calls: one opens the reward menu, a later one pays out.
     */
    fun Process_TimeSkip() {
        if (v0.offlineTime > 0) { // 오프라인 시간이 있는 경우에만
            // Set when any refining order completes during the catch-up, so the refining button
            // text is refreshed once after the loop instead of once per completed order.
            var bottomRed = false

            //제련
            for (i in 2 until Const_Item.refiningGems) {
                // Lint is the order count taken at the start, so the loop makes at most that many
                // passes although gemOrderNum shrinks inside it. Finished orders chain, each
                // moving refiningTime forward by one duration. Example: refiningTime 1000, a
                // duration of 500, flowTime 2600 and 4 orders finish three orders (ending at 1500,
                // 2000 and 2500) and leave one with refiningTime 2500; the fourth pass finds 3000
                // above 2600 and does nothing.
                var Lint = v0.gemOrderNum[i]
                while (Lint > 0) {
                    // An order counts as finished when its start time plus the gem's refining
                    // duration is not later than the current flowTime.
                    if (v0.refiningTime[i] + Const_Main.page3_RefiningTime[i] <= v0.flowTime) { // 제련 완료
                        v0.gemRefinedNum[i] += 1
                        v0.gemOrderNum[i] -= 1
                        // With orders left, the next one starts where this one ended; with none
                        // left, refiningTime goes back to 0, which Process_Refine skips and
                        // Process_PerSecond_Clerk treats as the sign that a new order needs a
                        // start time.
                        if (v0.gemOrderNum[i] > 0) { // 제련 남았으면 다음꺼 시간 추가
                            v0.refiningTime[i] += Const_Main.page3_RefiningTime[i]
                        } else {
                            v0.refiningTime[i] = 0L
                        }
                        bottomRed = true
                    }
                    //메인제작제작탭 / 제련수량
                    if (FU.CekCodeValue(v0.sceneCode, 2, 1, 2, true)) {
                        // Bottom menu text slots sit one below the gem index, so gem 2 uses slot
                        // 1; the size test skips gems that have no slot in the current list.
                        if (VV.bottomMenu_Txtv.size > i - 1) {
                            setV.T_HTxt(
                                VV.bottomMenu_Txtv[i - 1],
                                FW.BottomMenuItemTxtSet(2, i - 1)
                            )
                        }
                        // While the refining tab is open the gem's bar and button are redrawn on
                        // every pass, including passes that finished nothing.
                        FW.RefineBarBtnSet(i)
                    }
                    Lint--
                }
            }
            if (bottomRed) { //보텀메뉴 pageChange 업데이트용
                // The button text refresh runs once for all completions and only while Scene(0) is
                // 2.
                if (v0.Scene(0) == 2) v0.BottomBtnTxtSet(2)
            }

            //채광
            var Lbool = false
            for (i in 0 until Const_Res.b4_ItemNum) {

                // The current mine is credited in trees rather than in import. Example:
                // offlineTime 90000 adds 90000 / 2000 = 45; from 80 trees that gives 125, which is
                // cut to 100 and sets Lbool. The division truncates, so a remainder under 2000 is
                // dropped. A store that lands exactly on 100 does not set Lbool.
                if (v0.curMineNo == i) { //현배광산:나무갯수 업데이트(최대 100개/2초당1개)
                    v0.mineSaveTree += (v0.offlineTime / 2000).toInt()
                    if (v0.mineSaveTree > 100) {
                        v0.mineSaveTree = 100
                        Lbool = true
                    }
                    if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
                        // The size test guards against a bar list shorter than the mine count; the
                        // bar for the current mine is drawn as trees out of 100.
                        if (VV.bottomMenu_Bar.size > i) {
                            setV.B_Cur(
                                VV.bottomMenu_Bar[i],
                                100,
                                v0.mineSaveTree.toLong()
                            )
                        }
                    }
                    //여백시간10분이상 + 현재 저장량이 0(1회 실행용)
                    if (v0.offlineTime / 1000 >= 600 && v0.mineSaveImport[i] == 0L
                    ) {
                        // Requiring an empty store keeps an unclaimed reward from being
                        // overwritten. The credit is FU.Less of two halves: the import rate times
                        // the offline seconds, and the rate times the mine's maximum save time,
                        // each divided by 2 after the multiplication. Example: a rate of 4 and
                        // 1200 offline seconds give 4 × 1200 / 2 = 2400 as the first value.
                        v0.mineSaveImport[i] =
                            FU.Less(
                                v0.MineImportPerSec(i) * (v0.offlineTime / 1000) / 2,
                                v0.MineImportPerSec(i) * Const_Main.page4_MaxSaveTime[i] / 2
                            )
                    }


                } else { //기타광산:마인정보 업데이트
                    // Other mines store their import for the whole absence: rate times
                    // offlineTime, divided by 1000 after the multiplication, so part-seconds still
                    // count. Example: a rate of 3 and offlineTime 120500 add 3 × 120500 / 1000 =
                    // 361.
                    v0.mineSaveImport[i] += v0.mineImport[i] * v0.offlineTime / 1000
                    // The cap is the rate times Const_Main.page4_MaxSaveTime for that mine; a rate
                    // of 3 with a save time of 100 caps the store at 300 and sets Lbool.
                    if (v0.mineSaveImport[i] > v0.mineImport[i] * Const_Main.page4_MaxSaveTime[i]) { // 최대 저장량 제한
                        v0.mineSaveImport[i] = v0.mineImport[i] * Const_Main.page4_MaxSaveTime[i]
                        Lbool = true
                    }
                    if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
                        // The bar of a non-current mine is drawn against the same cap used for the
                        // clamp above.
                        if (VV.bottomMenu_Bar.size > i) {
                            setV.B_Cur(
                                VV.bottomMenu_Bar[i],
                                v0.mineImport[i] * Const_Main.page4_MaxSaveTime[i],
                                v0.mineSaveImport[i]
                            )
                        }
                    }
                }
            }
            if (Lbool) { // 나무갯수 또는 저장량 최대 도달시에만
                if (v0.Scene(0) == 2) v0.BottomBtnTxtSet(3) //보텀메뉴 pageChange 업데이트용
            }
            //메인채광채광탭 / 채광수량(나무갯수)
            if (FU.CekCodeValue(v0.sceneCode, 2, 1, 3, true)) {
                // Runs once after every mine is updated, and only while the mining tab is open.
                FW.MineTabIncomeTxtSet()
            }
            // Clearing offlineTime makes the catch-up run once per absence; later calls skip
            // straight to the reward check.
            v0.offlineTime = 0
        }


        //시간여행(방치시 자원채광분 보상)
        if (v0.mineSaveImport.get(v0.curMineNo) > 0) {
            // Step one, on the plain main scene while v0.Resting(): the amount is copied into
            // offlineMoney and menu 17 opens. The store itself is not cleared here, so the amount
            // stays pending until step two pays it.
            if (FU.CekCodeValue(v0.sceneCode, 2, 0, 0, 0) // 메인으로 돌아올시 팝업
                && v0.Resting()
            ) {
                v0.offlineMoney = v0.mineSaveImport.get(v0.curMineNo) // offlineMoney 저장
                SW.MenuOpen(17) //오프라인보상
                // Returning ends the method for this call, so the payout can never happen in the
                // same call that opened the menu.
                return
            } else if (FU.CekCodeValue(v0.sceneCode, 2, 2, 17, 0)
                && ViewGetting.Alpah(VV.game_Layout[14]) == 1f
                && !ViewGetting.Visible(VV.game_Layout[18])
                && !ViewGetting.Visible(VV.game_Layout[9])
                && VV.touchV == null
            ) {
                //돈 지급처리(DataSave 보다 위에 위치하게할것)
                MA.MoneyTrade(v0.offlineMoney)
                // Clearing the store after paying keeps step one from opening the menu again for
                // the same amount.
                v0.mineSaveImport[v0.curMineNo] = 0L // mineSaveImport 초기화
                //최고기록
                FG.BestScoreInit()
                //출력
                SP.PopUpOpen(
                    FU.MatIconId(0),
                    "+" + FU.MatOutput(0, v0.offlineMoney, true)
                )
                // Saving after both the payout and the clear means the saved data never holds the
                // paid money together with the still-filled store.
                v0.DataSave(true, false)
            }
        }
    }

    /**
     * Keeps the cached screen size in step with the root layout; a missing mainFL counts as size 0
     * in the comparison. After the sizes match, resolTimer lets ResolutionSet run again on the
     * 10th and the 20th matching call, then these extra calls stop until the size changes.
     */
    fun Process_Screen() {
        //해상도 체크(화면 돌아갔을시 등 대비 오해상도 체크:10회 쓰로틀링)
        if (v0.screenWidth != (VV.mainFL?.width ?: 0) ||
            v0.screenHeight != (VV.mainFL?.height ?: 0)) {
            // BannerReload is skipped while screenWidth is still 0 and when only the height
            // differs; a width change on a screen that already had a stored width reloads the
            // banner.
            if (v0.screenWidth != 0 && v0.screenWidth != (VV.mainFL?.width ?: 0)) {
                FG.BannerReload()
            }
            // On a mismatch ResolutionInit runs first and ResolutionSet second; only this branch
            // calls ResolutionInit.
            MA.ResolutionInit()
            MA.ResolutionSet()
        } else if (v0.resolTimer < 20 ) {
            v0.resolTimer += 1
            // Example from 0: the 10th and 20th calls with matching sizes each run ResolutionSet;
            // once resolTimer is 20 the outer test fails and no further extra calls are made.
            if (v0.resolTimer % 10 == 0) {
                // resolTimer is kept in Lint and written back after ResolutionSet, so the count
                // continues from this value whatever ResolutionSet leaves in the field.
                val Lint = v0.resolTimer
                MA.ResolutionSet()
                v0.resolTimer = Lint
            }
        }
    }

    // Per-frame processing routines for in-app purchases, the banner, coins,
    // refining, clone units and the minecart train.

    // IAB Processing
    fun Process_Iab() {
        // Purchase changes are applied only while v0.Resting(). The branches form one else-if
        // chain, so at most one change is applied per call and any others wait for later calls;
        // each branch ends with DataSave(false, false) so the new state is stored at once.
        if (v0.Resting()) {
            // Grant on a new remove-ads purchase: the flag is set, the banner destroyed, the shop
            // menu at 2,2,6,1 refreshed if open, and topUi_Imgv[13] is shown only while ads are
            // not removed.
            if(v0.iabPurchased[FG.iabp_RemoveAds] && !v0.removeads) {
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_RemoveAds], "+"+v0.Str(R.string.iabremoveads))
                v0.removeads = true
                FG.BannerDestroy()
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
                setV.Visible(views.topUi_Imgv[13], !v0.removeads)
            }

            else if(!v0.iabPurchased[FG.iabp_RemoveAds] && v0.removeads) {
                // Reverse path: the purchase no longer shows as bought while removeads is still
                // set, so the flag is cleared, the banner is created again with BannerInit(false)
                // and the same icon is shown again.
                v0.removeads = false
                FG.BannerInit(false)
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
                setV.Visible(views.topUi_Imgv[13], !v0.removeads)
            }

            else if(v0.iabPurchased[FG.iabp_AutoBattery] && !v0.autoBattery) {
                // autoBattery is set once and keeps its value while the purchase stays bought;
                // Process_Skill checks autoBattery before running its battery countdown.
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_AutoBattery], "+"+v0.Str(R.string.iabautobattery))
                v0.autoBattery = true
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(!v0.iabPurchased[FG.iabp_AutoBattery] && v0.autoBattery) {
                // The flag is cleared without a popup when the purchase no longer shows as bought.
                v0.autoBattery = false
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_Superite]) {
                // Consumable purchases are credited and their purchase flag is cleared in the same
                // branch, so one purchase is credited once, with item number and amount taken from
                // the Const_Res cash shop tables.
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_Superite], "+"+FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_Superite],
                        Const_Res.cashShopItemNum[FG.iabp_Superite], true))
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_Superite], Const_Res.cashShopItemNum[FG.iabp_Superite], true)
                v0.iabPurchased[FG.iabp_Superite] = false
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_Coal]) {
                // Same credit-and-clear pattern as the branch above, with the coal entry of the
                // cash shop tables.
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_Coal], "+"+FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_Coal],
                        Const_Res.cashShopItemNum[FG.iabp_Coal], true))
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_Coal], Const_Res.cashShopItemNum[FG.iabp_Coal], true)
                v0.iabPurchased[FG.iabp_Coal] = false
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_Wood]) {
                // Same credit-and-clear pattern, with the wood entry of the cash shop tables.
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_Wood], "+"+FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_Wood],
                        Const_Res.cashShopItemNum[FG.iabp_Wood], true))
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_Wood], Const_Res.cashShopItemNum[FG.iabp_Wood], true)
                v0.iabPurchased[FG.iabp_Wood] = false
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_SuperitePack] && !v0.superitePack) {
                // One-time pack: superitePack marks it as credited, so the grant is not repeated
                // on later calls while the purchase flag stays set.
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_SuperitePack], "+200+" +
                        FU.MatOutput(Const_Res.cashShopItemNo[FG.iabp_SuperitePack], 200L, true))
                v0.superitePack = true
                MA.MatTrade(Const_Res.cashShopItemNo[FG.iabp_SuperitePack], Const_Res.cashShopItemNum[FG.iabp_SuperitePack], true)
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(!v0.iabPurchased[FG.iabp_SuperitePack] && v0.superitePack) {
                // When a credited pack no longer shows as bought, the pack amount is added to
                // refundPortion before SuperiteRetrieve and SuperiteUpdate run, so both calls see
                // the raised refund amount.
                v0.superitePack = false
                v0.refundPortion += Const_Res.cashShopItemNum[FG.iabp_SuperitePack]
                MA.SuperiteRetrieve()
                MA.SuperiteUpdate()
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(v0.iabPurchased[FG.iabp_SupplyPack] && !v0.supplyPack) {
                // The supply pack credits three materials, item numbers -1, 1 and 14; the same
                // three FW amounts are added to the refund counters if the purchase is later no
                // longer bought.
                SP.PopUpOpen(Const_Res.cashShopIconImg[FG.iabp_SupplyPack], "+"+v0.Str(R.string.supplypack))
                v0.supplyPack = true
                MA.MatTrade(-1, FW.sp_SuperiteNum, true)
                MA.MatTrade(1, FW.sp_CoalNum, true)
                MA.MatTrade(14, FW.sp_WoodNum, true)
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }

            else if(!v0.iabPurchased[FG.iabp_SupplyPack] && v0.supplyPack) {
                // Each amount is added to its own refund counter before AllRetrieve and
                // SuperiteUpdate run.
                v0.supplyPack = false
                v0.refundPortion += FW.sp_SuperiteNum.toInt()
                v0.refundCoal += FW.sp_CoalNum.toInt()
                v0.refundWood += FW.sp_WoodNum.toInt()
                MA.AllRetrieve()
                MA.SuperiteUpdate()
                if(FU.CekCodeValue(v0.sceneCode, 2, 2, 6, 1)) { SW.MenuUpdate() }
                v0.DataSave(false, false)
            }
        }
    }

    // Banner Processing
    fun Process_Banner() {
        // Tracks the banner height and moves the top UI below it; ResolutionSet runs only when the
        // stored height changes, not on every call.
        if(views.adView != null) {
            if(v0.bannerHeight != views.adView?.height) {
                v0.bannerHeight = (views.adView?.height)!!
                // topUiY is the banner height divided by v0.ratioY; a banner 150 high with ratioY
                // 2 gives 75.
                v0.topUiY = v0.bannerHeight / v0.ratioY
                MA.ResolutionSet()
            }
        }
        else {
            // Without a banner view the stored height falls back to 0 once, with the same
            // recompute and layout pass.
            if(v0.bannerHeight != 0) {
                v0.bannerHeight = 0
                v0.topUiY = v0.bannerHeight / v0.ratioY
                MA.ResolutionSet()
            }
        }
    }

    // Coin Animation
    fun Process_Coin() {
        // Each coinCodeY entry packs a coin view number and a progress count, read with
        // FU.GetCodeValue and written with FU.SetCodeValue; a progress of 0 means the entry is
        // idle. An active coin advances one step per call and is hidden when the count reaches 60,
        // so a coin started at 1 moves for 59 calls.
        for(i in 0 until v0.coinCodeY.size) {
            val cNo = FU.GetCodeValue(v0.coinCodeY[i], 0, 1)
            var cProg = FU.GetCodeValue(v0.coinCodeY[i], 1, 1)
            if(cProg > 0) {
                // The advanced count is written back in the same call it was read, so the check
                // below sees the new value.
                v0.coinCodeY[i] = FU.SetCodeValue(cNo, ++cProg)
                if(FU.GetCodeValue(v0.coinCodeY[i], 1, 1) >= 60) {
                    v0.coinCodeY[i] = FU.SetCodeValue(cNo, 0)
                    setV.Visible(views.coin_Imgv[cNo], false)
                }
                // The Y position comes from v0.CoinViewYCom(i) on every active call, including the
                // call that hides the coin.
                setV.Y(views.coin_Imgv[cNo], v0.R_Y(v0.CoinViewYCom(i)))
            }
        }
    }

    // Refine Process
    fun Process_Refine() {
        // Live counterpart of the refining catch-up in Process_TimeSkip: a nonzero refiningTime
        // marks a gem with an active order. Here at most one order per gem finishes per call,
        // while the catch-up may finish several.
        for(i in 2 until Const_Item.refiningGems) {
            if(v0.refiningTime[i] != 0L) {
                // MA.Refined(i) runs when the start time plus the gem's duration has been reached.
                if((v0.refiningTime[i] + Const_Main.page3_RefiningTime[i]) <= v0.flowTime) {
                    MA.Refined(i)
                }
                // While the refining tab is open the bar of every active gem is redrawn each call,
                // so its progress moves even when nothing completes.
                if(FU.CekCodeValue(v0.sceneCode, 2, 1, 2, true)) {
                    FW.RefineBarBtnSet(i)
                }
            }
        }
    }

    // Bunshin Process
    fun Process_Bunshin() {
        // Three clone slots, each with a coolTime lowered by one per call. The strike happens when
        // 10 calls remain and the slot is cleared at 0. Example: a clone with coolTime 40 strikes
        // after 30 calls and vanishes after 40.
        for(i in 0 until 3) {

            if(v0.bunshin[i].coolTime > 0) {
                v0.bunshin[i].coolTime--

                if(v0.bunshin[i].coolTime <= 0) { // Bunshin Vanish
                    setV.Init(v0.bunshin[i].bunshin_Imgv)
                    // no, tgtBlock and coolTime all return to 0, so the slot reads as free for the
                    // next clone.
                    v0.bunshin[i].no = 0
                    v0.bunshin[i].tgtBlock = 0
                    v0.bunshin[i].coolTime = 0
                }
                else if(v0.bunshin[i].coolTime == 10) {
                    // At 10 remaining the clone strikes, turns half transparent and starts its
                    // ending animation at 30 per frame.
                    MA.BunshinHit(i)
                    setV.Alpha(v0.bunshin[i].bunshin_Imgv, 0.5f)
                    // The animation set depends on no: -1 picks firePickBunshinImg2, -2 picks
                    // drillBunshinImg2, and any other value indexes Const_Res.bunshinAniImg2
                    // directly, so no has to be a valid index there.
                    if(v0.bunshin[i].no == -1) {
                        aniV.AniInitStartV(
                                v0.bunshin[i].bunshin_Imgv, Const_Res.firePickBunshinImg2, 0,
                                Const_Res.firePickBunshinImg2.size, 30, 1)
                    } else if(v0.bunshin[i].no == -2) {
                        aniV.AniInitStartV(
                                v0.bunshin[i].bunshin_Imgv, Const_Res.drillBunshinImg2, 0,
                                Const_Res.drillBunshinImg2.size, 30, 1)
                    } else {
                        aniV.AniInitStartV(
                                v0.bunshin[i].bunshin_Imgv, Const_Res.bunshinAniImg2[v0.bunshin[i].no], 0,
                                Const_Res.bunshinAniImg2[v0.bunshin[i].no].size, 30, 1)
                    }
                }
            }

        }
    }

    // Minecart Process
    fun Process_Train() {

        // The minecart runs only when minecart[0] has a level above 0 and railNum is positive; act
        // 0 and 1 select waiting and moving, and any other act value leaves the cart untouched.
        if(v0.minecart[0].level > 0 && v0.railNum > 0) {

            if(v0.minecart[0].act == 0) {
                MA.TrainAct0_Waiting()
            }

            else if(v0.minecart[0].act == 1) {
                MA.TrainAct1_Moving()
            }
        }
    }

    fun Process_Miner(){
        // Only miners at level 2 are processed. inJob lets at most one miner with idx -1 be loaded
        // per call, which spreads MinerLoad over several calls; other unloaded miners still run
        // their act logic in this call.
        var inJob = true
        for (i in 0 until Const_Miner.workerAllNum) {
            if (MainActivity.v0.miner[i].level == 2) {
                if (MainActivity.v0.miner[i].idx == -1) {
                    if (inJob) {
                        MA.MinerLoad(i)
                        inJob = false
                    }
                }
                // act 0 is switched to 1 and preAct copies the new value; because the branches are
                // exclusive, moving starts on the next call.
                if (MainActivity.v0.miner[i].act == 0) {
                    MainActivity.v0.miner[i].act = 1
                    MainActivity.v0.miner[i].preAct = MainActivity.v0.miner[i].act
                } else if (MainActivity.v0.miner[i].act == 1) {
                    MA.Act1_Moving(i)
                }else if (MainActivity.v0.miner[i].act == 2) {
                    MA.Act2_Mining(i)
                }
                // effTime counts down once per call and the effect view is hidden on the call it
                // reaches 0; the !! means every miner with a running effect needs effect_Imgv set.
                if (MainActivity.v0.miner[i].effTime > 0) {
                    MainActivity.v0.miner[i].effTime--
                    if (MainActivity.v0.miner[i].effTime == 0) {
                        MainActivity.setV.Visible(MainActivity.v0.miner[i].effect_Imgv!!, false)
                    }
                }
            }
        }
        // The slot machine wait ends once minerLotsTime plus 1000 × 60 × 10 = 600000 flowTime
        // units is reached; minerLotsTime returns to 0 and BottomBtnTxtSet(1) refreshes the
        // button.
        if (MainActivity.v0.minerLotsTime > 0) { // 일꾼 슬롯머신 타이머 프로세스, 시간 다되면 버튼 활성화
            if (MainActivity.v0.minerLotsTime + (1000 * 60 * 10) <= MainActivity.v0.flowTime) {
                MainActivity.v0.minerLotsTime = 0
                MainActivity.v0.BottomBtnTxtSet(1)
            }
            // While the miner tab is open the countdown text is rewritten every call. The target
            // view is found with setV.IdxTxtv inside game_Layout[12]; the rewrite also happens on
            // the call that ended the wait, because the outer test was made before the reset.
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 1, true)) {
                MainActivity.setV.T_HTxtV(
                    views.bottomMenuBtn_Txtv[MainActivity.setV.IdxTxtv(
                        views.game_Layout[12],
                        views.bottomMenuBtn_Txtv,
                        0
                    )],
                    MainActivity.FW.BottomMenuBtnTxtSet(1, 0)
                )
            }
        }
    }

    fun Process_Block(){
        // preBlockHp is the value drawn on topUi_Bar[2] and trails the real blockHp. The cases are
        // tested in the order damage, full health, rise.
        if (MainActivity.v0.blockHp < MainActivity.v0.preBlockHp){
            // After damage the drawn value drops by FU.More(blockMaxHp / 200, 1) per call and is
            // clamped so it never goes below blockHp. Example: blockMaxHp 10000 gives 50; moving
            // from 8000 toward 7980, one step reaches 7950 and is clamped back to 7980.
            MainActivity.v0.preBlockHp -= MainActivity.FU.More(MainActivity.v0.blockMaxHp / 200,1)
            if (MainActivity.v0.preBlockHp < MainActivity.v0.blockHp){
                MainActivity.v0.preBlockHp = MainActivity.v0.blockHp
            }
            MainActivity.setV.B_Cur(
                views.topUi_Bar[2],
                MainActivity.v0.blockMaxHp,MainActivity.v0.preBlockHp)
        }else if (MainActivity.v0.blockHp == MainActivity.v0.blockMaxHp){
            // Reached only when blockHp is not below preBlockHp and equals blockMaxHp. The drawn
            // value then drains by FU.More(blockMaxHp / 20, 1) per call, floored at 0; with
            // blockMaxHp 1000 the first argument is 50, so from 1000 it reaches 0 in 20 calls.
            // Being tested before the rise case, a block at full health never takes the jump-up
            // path.
            MainActivity.v0.preBlockHp -= MainActivity.FU.More(MainActivity.v0.blockMaxHp / 20,1)
            if (MainActivity.v0.preBlockHp < 0){
                MainActivity.v0.preBlockHp = 0
            }
            MainActivity.setV.B_Cur(
                views.topUi_Bar[2],
                MainActivity.v0.blockMaxHp,MainActivity.v0.preBlockHp)
        }
        else if (MainActivity.v0.blockHp > MainActivity.v0.preBlockHp){
            // A rise that does not reach full health copies blockHp at once, with no animation.
            MainActivity.v0.preBlockHp = MainActivity.v0.blockHp
            MainActivity.setV.B_Cur(
                views.topUi_Bar[2],
                MainActivity.v0.blockMaxHp,MainActivity.v0.preBlockHp)
        }
    }

    fun Process_PopUp(){
        // Runs only while popup layout 18 is visible and fully opaque. The text fade is restarted
        // only when popUp_Txtv[0] is back at alpha 1f, so it loops instead of being stacked.
        if(ViewGetting.Visible(views.game_Layout[18])) {
            if(ViewGetting.Alpah(views.game_Layout[18]) == 1f) {
                if (ViewGetting.Alpah(views.popUp_Txtv[0]) == 1f) {
                    MainActivity.aniV.FadeOutIn(views.popUp_Txtv[0], 2000)
                }
                if(MainActivity.v0.Pop(0) == 2){
                    // For popup kind 2 the card image turns by 1 per call until SP.cardAngle
                    // reaches 0.
                    if(MainActivity.SP.cardAngle > 0) {
                        MainActivity.SP.cardAngle--
                        MainActivity.setV.Rotation(views.popUpContent_Imgv[1], MainActivity.SP.cardAngle)
                    }
                }
            }
        }
    }

    fun Process_Message(){
        // Twenty damage labels. Each coolTime drops by that label's own speed per call; reaching 0
        // or below hides the label and resets its fields, which marks the slot free. The !! means
        // each active slot needs its layout set.
        for (i in 0 until 20) {
            if (MainActivity.v0.damage[i].coolTime > 0) {
                MainActivity.v0.damage[i].coolTime -= MainActivity.v0.damage[i].speed
                // The label follows v0.DmgTextY(i) every active call, so its motion comes from
                // that method and the falling coolTime.
                MainActivity.setV.Y(MainActivity.v0.damage[i].dmg_Layout!!,MainActivity.v0.R_Y(MainActivity.v0.DmgTextY(i)))
                if (MainActivity.v0.damage[i].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.damage[i].dmg_Layout!!, false)
                    MainActivity.v0.damage[i].dmg = 0
                    MainActivity.v0.damage[i].tgtBlock = 0
                    MainActivity.v0.damage[i].coolTime = 0
                }
            }
        }
        // Four message slots. The offset (200 - coolTime) × 0.25 grows as coolTime falls, so the
        // text moves away from y + topUiY: coolTime 120 gives an offset of 20, and 0 gives 50.
        for (i in 0 until 4) {
            if (MainActivity.v0.msg[i].coolTime > 0) {
                MainActivity.v0.msg[i].coolTime -= MainActivity.v0.msg[i].speed
                // The height is the text's line count times 24, passed through v0.R_H; Y is passed
                // through v0.R_Y.
                MainActivity.setV.HY(MainActivity.v0.msg[i].msg_Txtv!!, MainActivity.v0.R_H(ViewGetting.T_Line(MainActivity.v0.msg[i].msg_Txtv) * 24) , MainActivity.v0.R_Y(MainActivity.v0.msg[i].y+MainActivity.v0.topUiY + (200 - MainActivity.v0.msg[i].coolTime) * 0.25f))
                if (MainActivity.v0.msg[i].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.msg[i].msg_Txtv!!, false)
                    MainActivity.v0.msg[i].txt = ""
                    MainActivity.v0.msg[i].coolTime = 0
                }
            }
        }
        // Four money messages use the same offset but subtract it from y, so they move the
        // opposite way to the plain messages; with coolTime 160 the text sits 10 above its y.
        for (i in 0 until 4) {
            if (MainActivity.v0.msg_Money[i].coolTime > 0) {
                MainActivity.v0.msg_Money[i].coolTime -= MainActivity.v0.msg_Money[i].speed
                // As with the other slots, reaching 0 hides the text and clears txt so the slot
                // can be reused.
                MainActivity.setV.Y(MainActivity.v0.msg_Money[i].msg_Txtv!!,MainActivity.v0.R_Y(MainActivity.v0.msg_Money[i].y - (200 - MainActivity.v0.msg_Money[i].coolTime) * 0.25f))
                if (MainActivity.v0.msg_Money[i].coolTime <= 0) {
                    MainActivity.setV.Visible(MainActivity.v0.msg_Money[i].msg_Txtv!!, false)
                    MainActivity.v0.msg_Money[i].txt = ""
                    MainActivity.v0.msg_Money[i].coolTime = 0
                }
            }
        }
    }

    //전투에서 발생하는 주기적인 오브젝트들 처리 담당

    //스킬, 버프 시간 계산
    fun Process_Skill() {
        // skillTime[i] holds the start time of super skill i: a positive value means running or
        // cooling down, 0 means ready, and a negative value is put back to 0 below. The text view
        // of a skill is topUi_Txtv[t + 3], and every write to it is skipped when t is -1.
        var t : Int
        for (i in 0 until Const_Main.superSkillNum) {
            t = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
            if (v0.skillTime[i] > 0) { //활성화 스킬
                // Skill 0 with curSkillNo 1 is in its duration phase, timed by superSkill_PlayTime
                // instead of the cooldown.
                if (i == 0 && v0.curSkillNo == 1) {

                    // The remaining duration plus 1000 is shown in green on every call until the
                    // duration runs out.
                    if (v0.skillTime[i] + Const_Main.superSkill_PlayTime[i] > v0.flowTime) { //지속 시간 남음

                        if (t != -1) setV.T_HTxtV(v.topUi_Txtv[t + 3],
                            v0.ColorTxt(
                                FU.TimeOutput(v0.skillTime[i] + Const_Main.superSkill_PlayTime[i] - v0.flowTime + 1000, 2),
                                v0.Str(R.string.t_green)))

                    } else { //지속 종료
                        // When the duration ends, a saved skillPreTime is put back so the earlier
                        // cooldown continues from its old start; otherwise portionOnOff ends the
                        // skill with no cooldown; otherwise the cooldown starts now at flowTime.
                        // portionOnOff and curSkillNo are cleared in all three cases.
                        if (v0.skillPreTime[i] != 0L) { //이전 시간 복원
                            v0.skillTime[i] = v0.skillPreTime[i]
                            v0.skillPreTime[i] = 0L
                        } else if (v0.portionOnOff) {
                            v0.skillTime[i] = 0L
                            if (t != -1) setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                        } else {
                            v0.skillTime[i] = v0.flowTime
                        }
                        v0.portionOnOff = false
                        v0.curSkillNo = 0
                    }

                } else { //그외

                    // The cooldown lasts superSkill_CoolTime from the start in skillTime; skills 0
                    // and 1 write their own text, skill 2 redraws through FS.SuperiteTopUiSet.
                    if (v0.skillTime[i] + Const_Main.superSkill_CoolTime[i] > v0.flowTime) { //재사용 대기중
                        when (i) {
                            0 -> {

                                // The shown value is the remaining time plus 1000, and the small
                                // format 3 is used while it is at least the full cooldown, which
                                // holds only in the first 1000 units after the start. Example:
                                // cooldown 60000 and start 100000: at flowTime 100500 the value is
                                // 60500 and uses the small form; at 101200 it is 59800 and uses
                                // format 2.
                                val coolTime = 1000 + (v0.skillTime[i] + Const_Main.superSkill_CoolTime[i] - v0.flowTime)
                                // A cost line ending in v0.SuperiteSymbol() is put above the time
                                // whenever v0.SuperiteCom() is above 0.
                                if (t != -1) setV.T_HTxtV(v.topUi_Txtv[t + 3],
                                    (if (v0.SuperiteCom() > 0) "-1${v0.SuperiteSymbol()}<br>" else "") +
                                            (if (coolTime >= Const_Main.superSkill_CoolTime[i]) "<small>${FU.TimeOutput(coolTime, 3)}</small>" else FU.TimeOutput(coolTime, 2))
                                )

                            }
                            1 -> {
                                val coolTime = 1000 + (v0.skillTime[i] + Const_Main.superSkill_CoolTime[i] - v0.flowTime)
                                if (t != -1) setV.T_HTxtV(v.topUi_Txtv[t + 3],
                                    (if (v0.SuperiteCom() > 0) "-1${v0.SuperiteSymbol()}<br>" else "") +
                                            (if (coolTime >= Const_Main.superSkill_CoolTime[i]) "<small>${FU.TimeOutput(coolTime, 3)}</small>" else FU.TimeOutput(coolTime, 2))
                                )

                            }
                            2 -> {
                                FS.SuperiteTopUiSet()
                            }
                        }

                    } else {
                        // Cooldown over: skillTime returns to 0 so the skill is ready; skills 0
                        // and 1 clear their text, and skill 2 sets portion to 1 before redrawing.
                        v0.skillTime[i] = 0L
                        when (i) {
                            0 -> {
                                if (t != -1) setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                            }
                            1 -> {
                                if (t != -1) setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                            }
                            2 -> {
                                v0.portion = 1
                                FS.SuperiteTopUiSet()
                            }
                        }
                    }

                }

            } else { //스킬 활성화 전

                // A negative start time is put back to 0 and its text cleared once; on later calls
                // the value is 0 and this block is skipped.
                if (v0.skillTime[i] < 0) {
                    v0.skillTime[i] = 0L
                    if (i == 2) {
                        FS.SuperiteTopUiSet()
                    } else if (t != -1) {
                        setV.T_HTxt(v.topUi_Txtv[t + 3], "")
                    }
                }

                // While ready, skill 2 raises a portion of 0 to 1 and redraws the top UI.
                if (i == 2 && v0.portion == 0) {
                    v0.portion = 1
                    FS.SuperiteTopUiSet()
                }

            }

        }

        //곡괭이 분신 재생성 카운트
        if (v0.drillBunshinDelay > 0L) {
            // While the drill clone delay runs, the auto-clone and battery countdowns in the else
            // branch are skipped, so they pause instead of running alongside. At 0 a clone is
            // spawned, and the delay restarts at 4 when MA.DrillBunshinOn() returns true, so
            // clones keep coming every 4 calls while it stays true.
            v0.drillBunshinDelay--
            if (v0.drillBunshinDelay == 0L) {
                if (MA.DrillBunshinOn()) v0.drillBunshinDelay = 4L
                MA.PickaxeBunshin(false, 1.0f)
            }
        } else {

            //자동 분신 유지 시간
            if (v0.autoBunshinTime > 0) {
                // autoBunshinTime counts down once per call and is drawn against a bar maximum of
                // 15000.
                v0.autoBunshinTime--
                setV.B_Cur(v.topUi_Bar[0] as ProgressBar, 15000L, v0.autoBunshinTime)
                //분신 소환 재시간
                if (v0.autoBunshinDelay > 0L) {
                    // During the auto time a clone is spawned every 20 calls, but only when
                    // bunshinUnlock is set; the delay restarts at 20 either way.
                    v0.autoBunshinDelay--
                    if (v0.autoBunshinDelay == 0L) {
                        v0.autoBunshinDelay = 20L
                        if (v0.bunshinUnlock) MA.PickaxeBunshin(false, 1.0f)
                    }
                }
                //초과 시간이 유지 시간을 넘으면 맞춤
                if (v0.autoBunshinOverTime > v0.autoBunshinTime) {
                    // The overtime value on topUi_Bar[1] is kept no larger than the remaining
                    // time, so the second bar never passes the first.
                    v0.autoBunshinOverTime = v0.autoBunshinTime
                    setV.B_Cur(v.topUi_Bar[1] as ProgressBar, 15000L, v0.autoBunshinOverTime)
                }
                // On the call the time runs out, the spawn delay is reset to 20, bunshinUnlock is
                // set, the bar icon is changed, and topUi_Imgv[17] is hidden because its
                // visibility is the negation of bunshinUnlock.
                if (v0.autoBunshinTime == 0) { //유지시간 종료
                    v0.autoBunshinDelay = 20L
                    v0.bunshinUnlock = true
                    setV.I_BmpV(v.topUi_Imgv[10] as ImageView, R.drawable.s2_bunbar)
                    setV.Visible(v.topUi_Imgv[17] as View, !v0.bunshinUnlock)
                }
            }
            //저장된 전기 적용
            if (v0.autoBattery && v0.batteryBunshinDelay > 0L) {
                // Battery clones are spawned every 10 calls at 0.5f. The countdown runs only while
                // batteryBunshinDelay is above 0, and this method re-arms it only after it reaches
                // 0.
                v0.batteryBunshinDelay--
                if (v0.batteryBunshinDelay == 0L) {
                    v0.batteryBunshinDelay = 10L
                    MA.PickaxeBunshin(false, 0.5f)
                }
            }

        }

        //초과근무 남은 시간/정산
        if (v0.overTimeTimer > 0L) {
            // overTimeTimer falls by 20 per call, the same step as flowTime.
            v0.overTimeTimer -= 20
            if (v0.overTimeTimer <= 0L) {
                v0.overTimeTimer = 0L

                //스코어 신기록
                if (v0.overTimeBest < v0.overTimeScore) {
                    v0.overTimeBest = v0.overTimeScore
                }

                //서버 리더보드 갱신 및 도전과제
                if (v0.update_OverTime < v0.overTimeScore) {
                    // The leaderboard is updated only when the score beats the last submitted
                    // value in update_OverTime. A score of 100000 or more also submits achievement
                    // 14, and beating FG.score9th_OverTime sets that field to -1.
                    v0.update_OverTime = v0.overTimeScore
                    FG.UpdateLeaderboard(R.string.leaderboard_overtime, v0.overTimeScore, FG.MyFlag())
                    if (v0.overTimeScore >= 100000L)
                        FG.AchievementSubmit(14)
                    if (v0.overTimeScore > FG.score9th_OverTime)
                        FG.score9th_OverTime = -1L
                }

                // Ending overtime hides topUi_Txtv[9], fades the background back to the current
                // mine's image and shows the finish message.
                setV.Visible(v.topUi_Txtv[9] as TextView, false)
                aniV.CrossFadeToImage(v.bgInner_Imgv[0] as ImageView, Const_Res.mineBgImg[v0.curMineNo])
                FS.MessageSet(v0.Str(R.string.overtimefinish), FU.RgbHex(v0.Str(R.string.t_orange)), 230.0f)

                var m : Int
                // Skills 0 up to superSkillNum - 2 get their lock text cleared; the last super
                // skill is left out of the lock loops here.
                for (i in 0 until Const_Main.superSkillNum -1) { //잠금 표시 해제
                    m = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
                    if (m != -1) setV.T_HTxtV(v.topUi_Txtv[m + 3], "")
                }
            } else {

                var m : Int

                // Both branches write the lock text every call; the only difference is that
                // FW.OverTimeDmgTxtSet also runs when overTimeTimer is a multiple of 1000. With
                // steps of 20 that is every 50 calls, provided the timer started at a multiple of
                // 20.
                if (v0.overTimeTimer % 1000 == 0L) {

                    FW.OverTimeDmgTxtSet()

                    for(i in 0 until Const_Main.superSkillNum -1) { //아이콘 잠김
                        m = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
                        if (m != -1) setV.T_HTxtV(v.topUi_Txtv[m + 3], v0.Str(R.string.sb_lock))
                    }
                } else {
                    for(i in 0 until Const_Main.superSkillNum -1) { //아이콘 잠김
                        m = v0.SuperSkillSlot(Const_Main.superSkill_No[i]) //상태창 오브젝트 인덱스, 없으면 -1
                        if (m != -1) setV.T_HTxtV(v.topUi_Txtv[m + 3], v0.Str(R.string.sb_lock))
                    }
                }
            }
        } else { //대기중에 갱신된 기록 나타냄
            // After overtime, a positive score is shown in a popup when v0.Resting(), together
            // with the best score.
            if (v0.overTimeScore > 0L && v0.Resting()) {

                SP.PopUpOpen_Explain(R.drawable.s2_icon_overtime, v0.Str(R.string.overtime), v0
                .Str(R.string.en__score) + " " + v0.ColorTxt("${v0.overTimeScore}${v0.MegaPlusSymbol()}<br>", v0.Str(R.string.t_yellow))
                + v0.Str(R.string.my_Info_Line8) + v0.ColorTxt("${v0.overTimeBest}${v0.MegaPlusSymbol()}", v0.Str(R.string.t_sky)))
                // Zeroing the damage and the score right after the popup keeps it from opening
                // again on the next call.
                v0.overTimeDmg = 0L
                v0.overTimeScore = 0L
            }
        }
    }

    //대장간 망치질 및 게이지 제어
    fun Process_Craft() {
        //미니게임 : 망치질 게이지 및 UI
        if (FU.CekCodeValue(v0.miniCode, 2, 0, 2, SMF.fa_Ingot)) {
            // While the ingot hammer game is active and no stroke is pending, hammerPower rises
            // each call by (2 + digit × 0.2) × 1.48, where digit is field 1 of
            // SMF.ForgeInven_Anvil() modulo 10. Example: a field value of 13 gives (2 + 0.6) ×
            // 1.48 = 3.848. A craftListNo of 0 pins the power at 74, and above 296 it wraps to 0.
            if (v0.hammerTimer == 0) {
                SMF.hammerPower += (2 + FU.GetCodeValue(SMF.ForgeInven_Anvil(), 1, 2) % 10 * 0.2f) * 1.48f
                if (SMF.craftListNo == 0) SMF.hammerPower = 74.0f
                else if (SMF.hammerPower > 296.0f) SMF.hammerPower = 0f
                // The marker X is a triangle of the power: up to 148 it follows the power, above
                // 148 it is 296 minus the power, plus 12 in both cases. Example: power 200 gives
                // 96 + 12 = 108, the same as power 96.
                setV.X(v.mini_View[SMF.mai_NextBtn], v0.R_X((if (SMF.hammerPower > 148.0f) 296 - SMF.hammerPower else SMF.hammerPower) + 12f))
            }
        }
        // The sign of hammerTimer picks the pending callback: a positive value counts down by 20
        // to SMF.HammerUp, a negative one counts up by 20 to SMF.HammerFinish. Example: 100
        // reaches 0 after 5 calls. Each callback runs only if the anvil screen (Mini 2, 0) is
        // still open; the timer is cleared either way.
        if (v0.hammerTimer > 0) {
            v0.hammerTimer -= 20
            if (v0.hammerTimer <= 0) {
                v0.hammerTimer = 0
                if (v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                    SMF.HammerUp()
                }
            }
        } else if (v0.hammerTimer < 0) {
            v0.hammerTimer += 20
            if (v0.hammerTimer >= 0) {
                v0.hammerTimer = 0
                if (v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                    SMF.HammerFinish()
                }
            }
        }
    }

    // Advances the talk text of the mini scene and the talk menu, one character at a time.
    // A '^' is written as "<br>", and an HTML tag starting with '<' is copied whole.
    fun Process_Talk(){
        //region 미니집 대사
        if(SM.talkMiniResultStr.length >0 && V0.Mini(0)==2){
            // Types the mini-scene talk one step per call: talkMiniResultStr holds the full text,
            // talkMiniIdx the next position and talkMiniStr what has been shown. Each screen
            // advances only while its layout is visible at alpha 1f, so the text pauses during
            // fades. Example: for "Hi^<b>X</b>" successive calls show "H", "Hi", "Hi<br>",
            // "Hi<br><b>", then the X, then the closing tag.
            if (V0.Mini(1)==0 && ViewGetting.Visible(views.mini_Layout[6]) && ViewGetting.Alpah(views.mini_Layout[6])==1f){
                if(SM.talkMiniResultStr.length>SM.talkMiniIdx) {
                    if(SM.talkMiniResultStr[SM.talkMiniIdx] == '<'){
                        // From a '<', characters are copied up to and including the next '>'. The
                        // for loop only bounds the number of passes to the characters left, and
                        // each pass advances talkMiniIdx, so an unclosed tag copies the rest of
                        // the text and stops at its end. A '^' inside a tag is also written as
                        // <br>.
                        for (i in SM.talkMiniIdx until SM.talkMiniResultStr.length) {
                            SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                            if(SM.talkMiniResultStr[SM.talkMiniIdx++] == '>')break
                        }
                    }
                    else{
                        SM.talkMiniStr += if (SM.talkMiniResultStr[SM.talkMiniIdx] == '^') "<br>" else SM.talkMiniResultStr[SM.talkMiniIdx]
                        SM.talkMiniIdx++
                    }
                    SetV.T_HTxtV(views.mini_Txtv[SMF.mai_Talk], SM.talkMiniStr)
                    // A sound plays when the index lands on a multiple of 3; a whole tag moves the
                    // index several places at once and can jump past a multiple, which changes the
                    // rhythm.
                    if(SM.talkMiniIdx%3==0) mainActivity.SndPlay(27,1f)
                }
                else{
                    // The finished text stays in talkMiniStr and remains on screen; only the
                    // source and the index are cleared, which stops this branch until new text
                    // arrives.
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                }
            }
            else if (V0.Mini(1)==1 && ViewGetting.Visible(views.mini_Layout[2]) && ViewGetting.Alpah(views.mini_Layout[2])==1f){
                // The counter screen (Mini 1 is 1) writes to mini_Txtv[5], picks sound 27 or 28 by
                // SM.talkMiniTurn, and calls SMF.CounterTalkFinish once the text is done.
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
                    SetV.T_HTxtV(views.mini_Txtv[5], SM.talkMiniStr)
                    if(SM.talkMiniIdx%3==0) mainActivity.SndPlay(if (SM.talkMiniTurn==0) 27 else 28,1f)
                }
                else{
                    SM.talkMiniResultStr = ""
                    SM.talkMiniIdx = 0
                    SMF.CounterTalkFinish()
                }
            }
            else if (V0.Mini(1)==2 && ViewGetting.Visible(views.mini_Layout[2]) && ViewGetting.Alpah(views.mini_Layout[2])==1f){
                // With Mini 1 at 2 the same layout test as the counter screen is used, but the
                // text goes to the SMF.mfi_TalkIcon view.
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
                    SetV.T_HTxtV(views.mini_Txtv[SMF.mfi_TalkIcon], SM.talkMiniStr)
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
            // Talk menus 19, 20, 21, 23 and 24 are typed one character per call; '<' gets no
            // special handling here, so tags are added one character at a time.
            if(SW.talkMenuResultStr.length > SW.talkMenuIdx) {
                SW.talkMenuStr += if (SW.talkMenuResultStr[SW.talkMenuIdx] == '^') "<br>" else SW.talkMenuResultStr[SW.talkMenuIdx]
                SW.talkMenuIdx++
                SetV.T_HTxtV(views.menuContent_Txtv[1], SW.talkMenuStr)
                if(SW.talkMenuIdx%3==0) mainActivity.SndPlay(27,1f)
            }
            else{
                // As with the mini talk, the shown text in talkMenuStr is kept and only the source
                // and index are cleared.
                SW.talkMenuResultStr = ""
                SW.talkMenuIdx = 0
            }
        }
        //endregion
    }

    /**
     * Each furSlot entry packs an ore code, a level and a timer, read as fields 0, 1 and 2 with
     * FU.GetCodeValue, while furIngotLv keeps a separate level per slot. With fuel, unburnt ore
     * gains one timer step per second and fuel drops by one per call; without fuel, settled slots
     * are counted to put the furnace to sleep. The claw, its swing, the burning of levels and the
     * furnace screen are then updated on each call.
     */
    fun Process_Furnace() {
        if (v0.furFirePower > 0) { // 용광로 연료가 있을 경우
            for(ii in 0..2) {
                if(v0.furSlot[ii] > 0) { // 용광로에 광물이 있을 경우
                    val I_Code = FU.GetCodeValue(v0.furSlot[ii], 0, 2) // 용광로에 광물 코드값
                    val I_Lv = FU.GetCodeValue(v0.furSlot[ii], 1, 2) // 용광로에 광물 Lv
                    val I_StartTimer = FU.GetCodeValue(v0.furSlot[ii], 2, 2) // 광물을 구울 타이머

                    // Only ore whose level field is 0 and whose timer is below 999 is heated.
                    if( I_Lv == 0 && I_StartTimer < 999) { // 광물이 구워지지 않았을 경우
                        // Whether the ore was already done is read before the step, so the burn
                        // animation starts only on the step at which the timer first reaches
                        // SMF.IngotBurnTime(ii).
                        val ingotBurntLv = FU.GetCodeValue(v0.furSlot[ii], 2, 2) >= SMF.IngotBurnTime(ii) // 이미 다 구워진 상태인지
                        // The step happens only when secondTimer reads 0, one call in 50; the code
                        // relies on adding 1 to the packed value advancing the timer field.
                        v0.furSlot[ii] += if (v0.secondTimer == 0) 1 else 0
                        if(ingotBurntLv == false) {
                            if(FU.GetCodeValue(v0.furSlot[ii], 2, 2) >= SMF.IngotBurnTime(ii)) {
                                if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                    aniV.AniInitStartV((VV.mini_Imgv[(SMF.mfi_Ingot + ii)] as ImageView), Const_Item.matIngotBurnImg[I_Code],
                                        0, Const_Item.matIngotBurnImg[I_Code].size, Const_Item.matIngotDur, 0)
                                }
                            }
                        }
                    }
                }
            }
            // Fuel drops by one per call, not per second; a furnace that still has fuel keeps
            // furSleepTimer at 0.
            v0.furFirePower -= 1
            if(v0.furFirePower <= 0) {
                v0.furFirePower = 0
                if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                    setV.Visible(VV.mini_Imgv[SMF.mfi_FurLight], false)
                    setV.Visible(VV.mini_Imgv[SMF.mfi_FireLight], false)
                }
            } else {
                v0.furSleepTimer = 0 // 연료를 소비했으므로 용광로 잠들기 타이머 초기화
            }

        } else { // 용광로 연료가 없을경우
            // fullyDone adds 10 for an empty slot and 1 for a slot whose ore is finished; slots
            // whose level field is above 0 add nothing.
            var fullyDone = 0
            for (i in 0..2) {
                if(v0.furSlot[i] > 0) { // 용광로에 광물이 있을경우
                    val obtCode = FU.GetCodeValue(v0.furSlot[i], 0, 2) // 용광로에 광물 코드값
                    val fleetLv = FU.GetCodeValue(v0.furSlot[i], 1, 2) // 용광로에 광물 게이지
                    val refineRemain = FU.GetCodeValue(v0.furSlot[i], 2, 2) // 구운 광물 제련 남은 시간으로 사용
                    // Slots still holding a level are left out of the count, so a furnace with
                    // such a slot never reaches 3 below.
                    if(fleetLv == 0) { // 광물이 구워지지 않을 경우
                        if (refineRemain > 0) { // 광물 제련이 아직 남은 경우
                            // Without fuel the timer field moves back by one each second; the
                            // ingot image is started again on every call while the value read
                            // equals SMF.IngotBurnTime(i) - 1.
                            v0.furSlot[i] += if (v0.secondTimer == 0) -1 else 0
                            if(refineRemain == SMF.IngotBurnTime(i)-1 ) { // 제련 된 상태, 광물 이미지 전환
                                fullyDone++
                                if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                    aniV.AniInitStartV((VV.mini_Imgv[(SMF.mfi_Ingot + i)] as ImageView), Const_Item.matIngotImg[obtCode], 0,
                                        Const_Item.matIngotImg[obtCode].size, Const_Item.matIngotDur, 0)
                                }
                            }
                        } else { // 광물 제련이 다 된 경우
                            fullyDone++
                        }
                    }
                } else fullyDone+=10 // 용광로에 광물이 없을때는 완전히 끝난것과 동일하게 취급해야 함
            }
            // The sum becomes a count of settled slots. Examples: 10 + 1 + 1 = 12 gives 1 + 2 = 3;
            // 10 + 10 + 1 = 21 gives 3; 1 + 1 + 1 = 3 gives 3; 10 + 1 + 0 = 11 gives 2. Three
            // empty slots make 30, which is set to 0, so an empty furnace never counts as done.
            if(fullyDone == 30) fullyDone = 0 // 빈 칸은 10, 제련이 끝난 칸은 1로 셈. 모두 빈 칸이면 0으로 처리
             else  fullyDone = fullyDone / 10 + fullyDone % 10 // 광물의 완료 수가 3개이므로 3이라면 모든제련이 끝났다는 소리
            // A done furnace that is not on screen (Mini(0) not 2) counts one step per second;
            // after 60 steps SMF.FurnaceIngotExtinct runs and the count starts over.
            if(fullyDone == 3 && v0.secondTimer == 0 && v0.Mini(0) != 2) {
                v0.furSleepTimer += 1
                if(v0.furSleepTimer >= 60) { // 용광로 잠들기 타이머 1분, 저절로 꺼지는 시스템
                    v0.furSleepTimer = 0
                    SMF.FurnaceIngotExtinct()
                }
            }
        }

        // ================== 용광로 크레인 행동처리 부분 ===================
        val clawDir: Int // 집게 이동 방향: -1 왼쪽, 1 오른쪽, 0 정지
        // Horizontal movement has priority: while clawSpdX is nonzero the vertical state is left
        // alone. clawX stays within 0 to 240, and hitting either end sets clawDir to 0, which
        // starts the swing damping below.
        if(SMF.clawSpdX != 0) {
            v0.clawX += SMF.clawSpdX
            if(v0.clawX < 0) { v0.clawX = 0 ; clawDir = 0 }
            else if(v0.clawX > 240) { v0.clawX = 240 ; clawDir = 0 }
            else {
                if(SMF.clawSpdX < 0) clawDir = -1
                else clawDir = 1
            }
        } else {
            // Vertical cycle: going down at speed 2, the bottom at 160 switches clawSpdY to 104,
            // which then works as a wait counter lowered by 2 per call. Getting from 104 to 4
            // takes 50 calls; the next call sets clawSpdY to -2, picks the slot under the claw and
            // starts the climb, and reaching 0 ends the cycle.
            if(SMF.clawSpdY != 0) { // 크레인 y좌표 작업부분
                SMF.clawY += SMF.clawSpdY
                if(SMF.clawY >= 160) {
                    SMF.clawY = 160
                    if(SMF.clawSpdY == 2) { // 집게가 내려왔다 == 물건을 다 내림
                        SMF.clawSpdY = 104
                        if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                            // The catch animation plays only over a slot that holds ore: clawX
                            // within 24..36, 114..126 or 204..216 for slots 0, 1 and 2; elsewhere
                            // the empty claw animation plays.
                            if( (v0.clawX in 24..36 && v0.furSlot[0] > 0)
                                || (v0.clawX in 114..126 && v0.furSlot[1] > 0)
                                || (v0.clawX in 204..216 && v0.furSlot[2] > 0)) {
                                aniV.AniInitStartV((VV.mini_Imgv[SMF.mfi_Claw]) as ImageView,
                                    Const_Res.clawCatchAni, 0, Const_Res.clawCatchAni.size,
                                    75, 1
                                )
                            }
                            else aniV.AniInitStartV((VV.mini_Imgv[SMF.mfi_Claw]) as ImageView,
                                Const_Res.clawAni, 0, Const_Res.clawAni.size,
                                75, 1
                            )
                            MA.SndPlay(36, 1f)
                        }

                    } else if(SMF.clawSpdY == 4) { // 집게가 올라갔다 == 장소 도착
                        SMF.clawSpdY = -2
                        // clawSlot is set only when the claw is over a filled slot; otherwise it
                        // keeps its earlier value, -1 after a completed cycle.
                        if(v0.clawX in 24..36 && v0.furSlot[0] > 0) { // 용광로 1 위치에서 용광로에 슬롯이 있을경우
                            SMF.clawSlot = 0 // 물건을 잡는 자세
                        } else if(v0.clawX in 114..126 && v0.furSlot[1] > 0) { // 용광로 2 위치에서 용광로에 슬롯이 있을경우
                            SMF.clawSlot = 1 // 물건을 잡는 자세
                        } else if(v0.clawX in 204..216 && v0.furSlot[2] > 0) { // 용광로 3 위치에서 용광로에 슬롯이 있을경우
                            SMF.clawSlot = 2 // 물건을 잡는 자세
                        }

                        if(v0.Mini(0) == 2 && v0.Mini(1) == 2) { // 이 시점에서 용광로에 막 꽂으려고 하는 광물 레벨 표시
                            // The level text fades only for a held slot whose furIngotLv is above
                            // 0; the clawSlot test keeps -1 from being used as an index.
                            if (SMF.clawSlot >= 0 && v0.furIngotLv[SMF.clawSlot] > 0) {
                                aniV.FadeOutZoomIn(VV.mini_Txtv[SMF.mfi_Ingot + SMF.clawSlot], 500)
                            }
                            MA.SndPlay(21, 1f)
                        }
                    } else {
                        // Any other speed at the bottom is the wait counter described above.
                        SMF.clawSpdY -= 2
                    }
                } else if(SMF.clawY <= 0) { // 크레인 y좌표 최고점임.
                    SMF.clawY = 0
                    SMF.clawSpdY = 0

                    // At the top a held ore moves into the main inventory (targetInvenFurnace 0)
                    // or the sub inventory, but only when that inventory is empty or
                    // SMF.IngotFuseReady accepts it, and only once the slot's timer field has
                    // reached SMF.IngotBurnTime. When either test fails the ore stays in its slot;
                    // clawSlot is reset to -1 in both cases.
                    if(SMF.clawSlot != -1) { // 집게가 물건을 잡은 상태일경우에만
                        val I_Code = FU.GetCodeValue(v0.furSlot[SMF.clawSlot], 0, 2)
                        if(SMF.targetInvenFurnace == 0) { // 세공을 위한 메인 제작재료 목표개서
                            // The inventory value is tested before any change, so a merge happens
                            // only into an empty or compatible inventory.
                            if(v0.forgeInven == 0 || SMF.IngotFuseReady(v0.forgeInven, 0) ) { // 아무것도 없거나 or 호환될 경우
                                // 물건이 있을경우, 시간이 충분할때만 넣어주게끔
                                if(FU.GetCodeValue(v0.furSlot[SMF.clawSlot], 2, 2) >= SMF.IngotBurnTime(SMF.clawSlot)) {
                                    if(v0.forgeInven == 0) { // 아무것도 없으니 그냥 넣음
                                        v0.forgeInven = FU.SetCodeValue(I_Code, v0.furIngotLv[SMF.clawSlot], 1)
                                        v0.craftScore = 100
                                    } else if (SMF.IngotFuseReady(v0.forgeInven, 0)) { // (배합작업 흐름) fuseReady == 호환되는 광물이 있다
                                        val curInvLv = FU.GetCodeValue(v0.forgeInven, 1, 2)
                                        if(v0.furIngotLv[SMF.clawSlot] > 0) { // 변수표기 그런데 용광로 칸에 광물이 이미 제련된 상태
                                            // Two refined ingots are merged by adding their tens
                                            // digits and their units digits separately, each
                                            // passed through FU.Less with 9. Example: levels 23
                                            // and 14 give 3 and 7, so 37.
                                            if(curInvLv > 0) {
                                                // 레벨조정해서 합침
                                                val updateNewBornIngotLv_1 =
                                                    FU.Less (((v0.furIngotLv[SMF.clawSlot] / 10) + curInvLv / 10).toLong(), 9).toInt()
                                                val updateNewBornIngotLv_2 =
                                                    FU.Less( ((v0.furIngotLv[SMF.clawSlot] % 10) + curInvLv % 10).toLong(), 9).toInt()
                                                v0.forgeInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv_1 * 10 + updateNewBornIngotLv_2, 1)
                                                v0.craftScore = 100
                                            } else { // 인벤광물이 제련이 전혀안됨
                                                // When only the furnace ingot is refined, the result
                                                // is its tens digit plus one, in tens: 23 gives 30.
                                                val updateNewBornIngotLv = FU.Less( ((v0.furIngotLv[SMF.clawSlot] / 10) + 1).toLong(), 9).toInt()
                                                v0.forgeInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                                v0.craftScore = 100
                                            }
                                        } else {
                                            // When only the inventory ingot is refined, its tens
                                            // digit plus one is used: 14 gives 20. With both
                                            // levels 0 this branch gives (0 + 1) × 10 = 10.
                                            val updateNewBornIngotLv = FU.Less( ((curInvLv / 10) + 1).toLong(), 9).toInt()
                                            v0.forgeInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                            v0.craftScore = 100
                                        }
                                    }
                                    // 잡은거는 용광로에서 제거, 인벤토리로 보냈다음에 애니메이션 처리
                                    v0.furSlot[SMF.clawSlot] = 0
                                    // The slot and its level are cleared only after the inventory
                                    // has taken the ingot, so a failed transfer leaves both
                                    // untouched.
                                    v0.furIngotLv[SMF.clawSlot] = 0
                                    // Which inventory view is updated depends on the open screen:
                                    // the furnace screen also plays the lift-out animation and
                                    // sound 20, and the anvil screen adds the craft list mark to
                                    // the level text.
                                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                        aniV.FadeOutTransY(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)], 500,
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]),
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]) - v0.R_Y(40f)
                                        )
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mfi_Inven]) as ImageView, v0.forgeInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mfi_Inven]) as TextView, SMF.IngotLevelTxt(curInvLv))
                                        setV.Visible((VV.mini_Txtv[SMF.mfi_Inven]) as TextView, curInvLv > 0)
                                        MA.SndPlay(20, 1f)
                                    } else if(v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mai_Inven]) as ImageView, v0.forgeInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mai_Inven]) as TextView,
                                            SMF.IngotLevelTxt(curInvLv) + SMF.CraftListAlarmSymbol(v0.forgeInven))
                                        setV.Visible((VV.mini_Txtv[SMF.mai_Inven]) as TextView, curInvLv > 0)
                                    }
                                }
                            }
                        } else { // 세공을 위한 서브 제작재료 목표개서
                            // Same rules as the main inventory, applied to forgeSubInven and
                            // craftSubScore with the sub inventory views.
                            if(v0.forgeSubInven == 0 || SMF.IngotFuseReady(v0.forgeSubInven, 1) ) {
                                if(FU.GetCodeValue(v0.furSlot[SMF.clawSlot], 2, 2) >= SMF.IngotBurnTime(SMF.clawSlot)) { // 물건이 있을경우, 시간이 충분할때만 넣어주게끔
                                    if(v0.forgeSubInven == 0) { // 아무것도 없으니 그냥 넣음
                                        v0.forgeSubInven = FU.SetCodeValue(I_Code, v0.furIngotLv[SMF.clawSlot], 1)
                                        v0.craftSubScore = 100
                                    } else if (SMF.IngotFuseReady(v0.forgeSubInven, 1)) { // (배합작업 흐름) fuseReady == 호환되는 광물이 있다
                                        val curInvLv = FU.GetCodeValue(v0.forgeSubInven, 1, 2)
                                        if(v0.furIngotLv[SMF.clawSlot] > 0) { // 변수표기 그런데 용광로 칸에 광물이 이미 제련된 상태
                                            if(curInvLv > 0) {
                                                // 레벨조정해서 합침
                                                val updateNewBornIngotLv_1 =
                                                    FU.Less( ((v0.furIngotLv[SMF.clawSlot] / 10) + (curInvLv / 10)).toLong(), 9).toInt()
                                                val updateNewBornIngotLv_2 =
                                                    FU.Less( ((v0.furIngotLv[SMF.clawSlot] % 10) + (curInvLv % 10)).toLong(), 9).toInt()
                                                v0.forgeSubInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv_1 * 10 + updateNewBornIngotLv_2, 1)
                                                v0.craftSubScore = 100
                                            } else { // 인벤광물이 제련이 전혀안됨
                                                val updateNewBornIngotLv = FU.Less( (v0.furIngotLv[SMF.clawSlot] / 10 + 1).toLong(), 9).toInt()
                                                v0.forgeSubInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                                v0.craftSubScore = 100
                                            }
                                        } else {
                                            val updateNewBornIngotLv = FU.Less( (curInvLv / 10 + 1).toLong(), 9).toInt()
                                            v0.forgeSubInven = FU.SetCodeValue(I_Code, updateNewBornIngotLv * 10, 1)
                                            v0.craftSubScore = 100
                                        }
                                    }
                                    // 잡은거는 용광로에서 제거, 인벤토리로 보냈다음에 애니메이션 처리
                                    v0.furSlot[SMF.clawSlot] = 0
                                    v0.furIngotLv[SMF.clawSlot] = 0
                                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                                        aniV.FadeOutTransY(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)], 500,
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]),
                                            ViewGetting.y(VV.mini_Imgv[(SMF.mfi_Ingot + SMF.clawSlot)]) - v0.R_Y(40f)
                                        )
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mfi_InvenSub]) as ImageView, v0.forgeSubInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeSubInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mft_InvenSub]) as TextView, SMF.IngotLevelTxt(curInvLv))
                                        setV.Visible(VV.mini_Txtv[SMF.mft_InvenSub], curInvLv > 0)
                                        MA.SndPlay(20, 1f)
                                    } else if(v0.Mini(0) == 2 && v0.Mini(1) == 0) {
                                        SMF.ForgeInvenIngotAniV((VV.mini_Imgv[SMF.mai_InvenSub]) as ImageView, v0.forgeSubInven)
                                        val curInvLv = FU.GetCodeValue(v0.forgeSubInven, 1, 2)
                                        setV.T_HTxt((VV.mini_Txtv[SMF.mai_InvenSub]) as TextView,
                                            SMF.IngotLevelTxt(curInvLv) + SMF.CraftListAlarmSymbol(v0.forgeSubInven))
                                        setV.Visible((VV.mini_Txtv[SMF.mai_InvenSub]) as TextView, curInvLv > 0)
                                    }
                                }
                            }
                        }

                        SMF.clawSlot = -1 // 물건을 놓는 행동으로 처리
                    }

                    // On the furnace screen the claw image and the anvil button text are reset at
                    // the end of every climb, whether or not anything was delivered.
                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                        setV.I_Bmp((VV.mini_Imgv[SMF.mfi_Claw]) as ImageView, R.drawable.s2_claw)
                        setV.T_HTxt((VV.mini_Txtv[SMF.mfi_AnvilBtn]) as TextView,
                            v0.Str(R.string.anvil) + SMF.CraftListAlarmSymbol(v0.forgeInven, v0.forgeSubInven))
                    }

                }  else if(SMF.clawSpdY == -2) { // 물건을 놓는 행동 처리에도 사용함
                    // While climbing at -2 with a held slot, subtracting clawSpdY × 1000 adds 2000
                    // to that slot's packed value on each call.
                    if(SMF.clawSlot != -1) {
                        v0.furSlot[SMF.clawSlot] -= (SMF.clawSpdY * 1000)
                    }
                }
            }
            // The vertical branch never sets a swing direction, so the swing only damps while the
            // claw moves up or down.
            clawDir = 0
        }
        // 무게추 행동 처리 부분
        if (clawDir == -1) {
            // Moving left lowers the swing speed by 0.5 per call through FU.More with -4, and
            // moving right raises it through FU.Less with 4; both set clawMaxAngle from the next
            // angle through FU.Less with 8.
            SMF.clawAngleSpd = FU.FloatFloor(FU.More( SMF.clawAngleSpd - 0.5f, -4f))
            SMF.clawMaxAngle = FU.Less( FU.Abs(SMF.clawAngle +SMF.clawAngleSpd), 8f)
        } else if (clawDir == 1) {
            SMF.clawAngleSpd = FU.FloatFloor(FU.Less(SMF.clawAngleSpd + 0.5f, 4f))
            SMF.clawMaxAngle = FU.Less( FU.Abs( SMF.clawAngle +SMF.clawAngleSpd), 8f)
        } else { // 멈추려 할때의 처리, 각도가 있을때에
            // With no direction the speed is nudged by 0.1 per call back toward angle 0.
            if(SMF.clawAngle < 0) { // 각도가 - 일때  + 1개념의 각속도가 필요함
                SMF.clawAngleSpd = FU.FloatFloor(SMF.clawAngleSpd + 0.1f)
            }
            else if(SMF.clawAngle > 0) {
                SMF.clawAngleSpd = FU.FloatFloor(SMF.clawAngleSpd - 0.1f)
            }
        }
        // When the angle passes clawMaxAngle it is clamped, the speed stops and the limit shrinks
        // by 1 through FU.More with 0, so each swing ends closer to rest. Example: angle 7.5,
        // speed 1 and limit 8 give 8.5, so the angle becomes 8, the speed 0 and the limit
        // FU.More(7, 0).
        SMF.clawAngle += SMF.clawAngleSpd
        if(SMF.clawAngleSpd > 0 && SMF.clawAngle >= SMF.clawMaxAngle) {
            SMF.clawAngle = SMF.clawMaxAngle
            SMF.clawAngleSpd = 0f
            SMF.clawMaxAngle = FU.More((SMF.clawMaxAngle - 1f), 0f) }
        else if(SMF.clawAngleSpd < 0 && SMF.clawAngle <= -SMF.clawMaxAngle) {
            SMF.clawAngle = -SMF.clawMaxAngle
            SMF.clawAngleSpd = 0f
            SMF.clawMaxAngle = FU.More((SMF.clawMaxAngle - 1f), 0f)
        } else if(SMF.clawAngleSpd == 0f && SMF.clawAngle != 0f) { // 멈춰야 할타이밍에 멈추지 않을 경우
            // A stopped swing that is not at 0 still shrinks its limit on each call.
            SMF.clawMaxAngle = FU.More((SMF.clawMaxAngle - 1f), 0f)
        }

        // 각 용광로 별 광물 지속시간 카운팅 작업처리
        for (i in 0..2) {
            val I_Lv = FU.GetCodeValue(v0.furSlot[i], 1, 2) // 용광로에 광물 Lv
            // Slots not held by the claw lose I_Lv × 1000 per call from the packed value, or 12000
            // at level 12 and above, while their level field is positive.
            if( i != SMF.clawSlot && v0.furSlot[i] > 0 && I_Lv > 0) { // 집게가 잡지 않은 칸에 광물이있고 광물이 타고있는 동안
                if(I_Lv < 12) {
                    v0.furSlot[i] -= I_Lv * 1000
                } else {
                    v0.furSlot[i] -= 12000
                }

                // When the level field reads 0 the level text fades in on the furnace screen if
                // the slot has a refined level, and sound 20 plays.
                if(FU.GetCodeValue(v0.furSlot[i], 1, 2) == 0) { // 광물이 이제 다 타서 사라졌다
                    if(v0.Mini(0) == 2 && v0.Mini(1) == 2) {
                        if(v0.furIngotLv[i] > 0) {
                            aniV.FadeInZoomIn(VV.mini_Txtv[SMF.mfi_Ingot + i], 500)
                        }
                        MA.SndPlay(20, 1f)
                    }
                }
            }
        }
        // ================== 용광로 크레인 액션 연출 관련 부분 ===================
        if(v0.Mini(0) == 2 && v0.Mini(1) == 2) { // 용광로 화면일때
            // The furnace light pulse is restarted only when its alpha is back at exactly 0.75f.
            if(ViewGetting.Alpah(VV.mini_Imgv[(SMF.mfi_FurLight)]) == 0.75f) { // 중첩 알파값을 방지
                aniV.FadeOutIn(VV.mini_Imgv[(SMF.mfi_FurLight)], 1000, 0.75f, 0.5f)
            }
            // The claw layouts follow clawX, the second one 80 to the right; the claw image sits
            // at clawY + 200, and the layout's rotation is the swing angle.
            setV.X(VV.mini_Layout[5], v0.R_X(v0.clawX) )
            setV.X(VV.mini_Layout[9], v0.R_X(v0.clawX + 80f) )
            setV.Y(VV.mini_Imgv[(SMF.mfi_Claw)], v0.R_Y(SMF.clawY - 160 + 360f) )
            setV.Rotation(VV.mini_Layout[5], SMF.clawAngle)
            setV.B_MaxCur((VV.mini_Bar[0]) as ProgressBar, SMF.firePowerMax, v0.furFirePower)
            for (i in 0..2) { // 용광로 위치별 광물이미지 높낮이 작업
                if(v0.furSlot[i] > 0) {
                    val I_Lv = FU.GetCodeValue(v0.furSlot[i], 1, 2)
                    // Each ingot image is drawn at 300 minus its level field, so a larger value
                    // lifts it higher on screen.
                    setV.Y(VV.mini_Imgv[(SMF.mfi_Ingot + i)], v0.PadCom_Y() + v0.R_Y(300f - I_Lv ))
                }
            }
            // When destroyTimer runs out, the ingot whose view is being touched is sent back with
            // SMF.IngotReturn and the touch is cleared; the return ends the method, which is
            // already at its last step.
            if(SMF.destroyTimer > 0) { // 광물을 없앨 필요가 있게 되었을때 & 인벤이 꽉차서 안들어갈경우
                SMF.destroyTimer --
                if(SMF.destroyTimer == 0) {
                    if(VV.touchV == VV.mini_Imgv[SMF.mfi_Ingot]) {
                        SMF.IngotReturn(0)
                        VV.touchV = null
                        return
                    } else if(VV.touchV == VV.mini_Imgv[(SMF.mfi_Ingot + 1)]) {
                        SMF.IngotReturn(1)
                        VV.touchV = null
                        return
                    } else if(VV.touchV == VV.mini_Imgv[(SMF.mfi_Ingot + 2)]) {
                        SMF.IngotReturn(2)
                        VV.touchV = null
                        return
                    }
                }
            }
        }
    }


   //메인미니 1 - 카운터 구현
    fun Process_Counter() {

        // All counter work runs only while forgeShopOnOff is set; otherwise only the hint text on
        // the counter screen is pulsed.
        if(MainActivity.v0.forgeShopOnOff) {

            //피버 구현 로직
            if (MainActivity.v0.counterFever > 0) {
                // Fever counts down once per call. When it ends it jumps to -(counterFeverCoolTime
                // + 3) and counts up to -3, so the cooldown lasts counterFeverCoolTime calls; a
                // cooldown of 500 runs from -503 to -3. No count runs for values from -3 up to 0.
                MainActivity.v0.counterFever--
                if (MainActivity.v0.counterFever <= 0) MainActivity.v0.counterFever = -(MainActivity.SMF.counterFeverCoolTime + 3)
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                    MainActivity.SMF.CounterFeverBtnTxt()
                    MainActivity.SMF.CounterFeverTimeTxt()
                }
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 0) {
                    MainActivity.SMF.AnvilFeverTimeTxt()
                }
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2) {
                    MainActivity.SMF.FurnaceFeverTimeTxt()
                }
            }
            else if (MainActivity.v0.counterFever < -3) {
                // During the cooldown only the fever button text is refreshed, and only on the
                // counter screen.
                MainActivity.v0.counterFever++
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) MainActivity.SMF.CounterFeverBtnTxt()
            }


            //왼쪽 카운터
            if (MainActivity.v0.customerStat == 0) {
                // Left customer states: 0 waiting, 1 walking in, 2 ordering, 3 walking out, 4 a
                // timed exit that ends in state 3. In state 0 the timer drops by 1 per call;
                // during fever it is emptied at once, unless the counter screen is open with
                // mini_Imgv[7] visible.
                val boo = MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)
                MainActivity.v0.customerTimer -= if (MainActivity.v0.counterFever > 0 && ((boo && !Visible(views.mini_Imgv[7])) || !boo)) MainActivity.v0.customerTimer else 1L
                if (MainActivity.v0.customerTimer <= 0) {
                    MainActivity.v0.customerTimer = 0
                    MainActivity.v0.customerStat = 1
                    MainActivity.SMF.CounterStep01(true)
                }
            }
            else if (MainActivity.v0.customerStat == 1) {
                // Walking in adds 120 per call up to 6000, which takes 50 calls.
                MainActivity.v0.customerX += 120
                if (MainActivity.v0.customerX >= 6000) {
                    MainActivity.v0.customerX = 6000
                    MainActivity.v0.customerStat = 2
                    MainActivity.SMF.CounterStep02(true)
                }
            }
            else if (MainActivity.v0.customerStat == 2) {
                // While ordering, the timer drops by 1 per call and the counter bar shows 7500
                // minus it; the order text is also kept current on the anvil and furnace screens
                // once the order is accepted.
                MainActivity.v0.customerTimer -= 1
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                    MainActivity.SetV.T_HTxtV(views.mini_Txtv[7], MainActivity.SMF.OrderContent(true))
                    MainActivity.SetV.B_Cur(views.mini_Bar[0], 7500L, 7500L - MainActivity.v0.customerTimer)
                    MainActivity.SMF.CounterTrade(true)
                }
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 0 && MainActivity.v0.customerAccept) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mai_OrderLeft], MainActivity.SMF.OrderContent(true))
                else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2 && MainActivity.v0.customerAccept) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mft_OrderLeft], MainActivity.SMF.OrderContent(true))
                // When the order time runs out the customer leaves: customerAccept is cleared
                // before SMF.CounterStep03 runs.
                if (MainActivity.v0.customerTimer <= 0) {
                    MainActivity.v0.customerTimer = 0
                    MainActivity.v0.customerStat = 3
                    MainActivity.v0.customerAccept = false
                    MainActivity.SMF.CounterStep03(true)
                }
            } else if (MainActivity.v0.customerStat == 3) {
                // Walking out mirrors walking in: 120 per call back to 0, then state 0 and
                // SMF.CounterStep04.
                MainActivity.v0.customerX -= 120
                if (MainActivity.v0.customerX <= 0) {
                    MainActivity.v0.customerX = 0
                    MainActivity.v0.customerStat = 0
                    MainActivity.SMF.CounterStep04(true)
                }
            } else if (MainActivity.v0.customerStat == 4) {
                // State 4 acts on exact timer values: at 100 the customer image fades upward and a
                // random end line for SMF.ratingTalk is spoken, at 50 mini_Imgv[15] fades down if
                // shown, and at 0 or below the customer walks out through state 3.
                MainActivity.v0.customerTimer -= 1
                if (MainActivity.v0.customerTimer == 100L) {
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                        MainActivity.AniV.FadeOutTransY(views.mini_Imgv[12], 500, y(views.mini_Imgv[12]), y(views.mini_Imgv[12]) - MainActivity.v0.R_Y(40f))
                        MainActivity.SM.MiniTalk(MainActivity.v0.Str(Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk][MainActivity.FU.RandomCom(0, Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk].size)]), Const_Res.customerIconImg[MainActivity.v0.customerNo], 1)
                    }
                } else if (MainActivity.v0.customerTimer == 50L) {
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true) && Visible(views.mini_Imgv[15]))  MainActivity.AniV.FadeOutTransY(views.mini_Imgv[15], 500, y(views.mini_Imgv[15]), y(views.mini_Imgv[15]) + MainActivity.v0.R_Y(40f))
                } else {
                    if (MainActivity.v0.customerTimer <= 0) {
                        MainActivity.v0.customerTimer = 0
                        MainActivity.v0.customerStat = 3
                        MainActivity.v0.customerAccept = false
                        MainActivity.SMF.CounterStep03(true)
                    }
                }
            }


            //오른쪽 카운터
            if (MainActivity.v0.mainMissionClear[3]) {
                // The right counter opens only after mainMissionClear[3] and runs the same state
                // machine with the _Right fields, mini_Imgv[8], 13 and 16, mini_Bar[1] and false
                // as the side argument.
                if (MainActivity.v0.customerStat_Right == 0) {
                    val boo = MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)
                    MainActivity.v0.customerTimer_Right -= if (MainActivity.v0.counterFever > 0 && ((boo && !Visible(views.mini_Imgv[8])) || !boo)) MainActivity.v0.customerTimer_Right else 1L
                    if (MainActivity.v0.customerTimer_Right <= 0) {
                        MainActivity.v0.customerTimer_Right = 0
                        MainActivity.v0.customerStat_Right = 1
                        MainActivity.SMF.CounterStep01(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 1) {
                    MainActivity.v0.customerX_Right += 120
                    if (MainActivity.v0.customerX_Right >= 6000) {
                        MainActivity.v0.customerX_Right = 6000
                        MainActivity.v0.customerStat_Right = 2
                        MainActivity.SMF.CounterStep02(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 2) {
                    MainActivity.v0.customerTimer_Right -= 1
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                        MainActivity.SetV.T_HTxtV(views.mini_Txtv[8], MainActivity.SMF.OrderContent(false))
                        MainActivity.SetV.B_Cur(views.mini_Bar[1], 7500L, 7500L - MainActivity.v0.customerTimer_Right)
                        MainActivity.SMF.CounterTrade(false)
                    }
                    else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 0 && MainActivity.v0.customerAccept_Right) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mai_OrderRight], MainActivity.SMF.OrderContent(false))
                    else if (MainActivity.v0.Mini(0) == 2 && MainActivity.v0.Mini(1) == 2 && MainActivity.v0.customerAccept_Right) MainActivity.SetV.T_HTxtV(views.mini_Txtv[MainActivity.SMF.mft_OrderRight], MainActivity.SMF.OrderContent(false))
                    if (MainActivity.v0.customerTimer_Right <= 0) {
                        MainActivity.v0.customerTimer_Right = 0
                        MainActivity.v0.customerStat_Right = 3
                        MainActivity.v0.customerAccept_Right = false
                        // The right side also moves SMF.orderGuide from 2 back to 1 whenever its
                        // customer leaves.
                        if(MainActivity.SMF.orderGuide == 2) MainActivity.SMF.orderGuide = 1
                        MainActivity.SMF.CounterStep03(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 3) {
                    MainActivity.v0.customerX_Right -= 120
                    if (MainActivity.v0.customerX_Right <= 0) {
                        MainActivity.v0.customerX_Right = 0
                        MainActivity.v0.customerStat_Right = 0
                        MainActivity.SMF.CounterStep04(false)
                    }
                } else if (MainActivity.v0.customerStat_Right == 4) {
                    MainActivity.v0.customerTimer_Right -= 1
                    if (MainActivity.v0.customerTimer_Right == 100L) {
                        if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true)) {
                            MainActivity.AniV.FadeOutTransY(views.mini_Imgv[13], 500, y(views.mini_Imgv[13]), y(views.mini_Imgv[13]) - MainActivity.v0.R_Y(40f))
                            MainActivity.SM.MiniTalk(MainActivity.v0.Str(Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk_Right][MainActivity.FU.RandomCom(0, Const_Res.customerEndTalk[MainActivity.SMF.ratingTalk_Right].size)]), Const_Res.customerIconImg[MainActivity.v0.customerNo_Right], 3)
                        }
                    } else if (MainActivity.v0.customerTimer_Right == 50L) {
                        if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode, 2, 1, 0, true) && Visible(views.mini_Imgv[16])) MainActivity.AniV.FadeOutTransY(views.mini_Imgv[16], 500, y(views.mini_Imgv[16]), y(views.mini_Imgv[16]) + MainActivity.v0.R_Y(40f))
                    } else {
                        if (MainActivity.v0.customerTimer_Right <= 0) {
                            MainActivity.v0.customerTimer_Right = 0
                            MainActivity.v0.customerStat_Right = 3
                            MainActivity.v0.customerAccept_Right = false
                            if(MainActivity.SMF.orderGuide == 2) MainActivity.SMF.orderGuide = 1
                            MainActivity.SMF.CounterStep03(false)
                        }
                    }
                }
            }

            // The hint text pulses only while both customers wait on the counter screen, and only
            // when its alpha is back at 1f.
            if (MainActivity.v0.customerStat == 0 && MainActivity.v0.customerStat_Right == 0 && MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true)) {
                if (Alpah(views.mini_Txtv[17]) == 1f) MainActivity.AniV.FadeOutIn(views.mini_Txtv[17], 2000)
            }

        }
        else {
            // With the shop closed the hint text is pulsed the same way on the counter screen.
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.miniCode,2,1,0,true) && Alpah(views.mini_Txtv[17]) == 1f) MainActivity.AniV.FadeOutIn(views.mini_Txtv[17], 2000)
        }

    }


    fun Process_Office() {
        // Runs only in mini-game 3 while officeSleepTimer is above 0; once the timer reaches 0 the
        // second check returns on later calls.
        if (MainActivity.v0.Mini(0) != 3) return
        if (MainActivity.v0.officeSleepTimer <= 0) return

        // While income is ready, incomeGetTimer goes up by one per call through FU.Less with 150
        // and is drawn against 150.
        if (MainActivity.SM.OfficeIncomeReady(MainActivity.v0.Mini(1))) {
            MainActivity.v0.incomeGetTimer = MainActivity.FU.Less(++MainActivity.v0.incomeGetTimer, 150)
            MainActivity.SetV.B_Cur(views.mini_Bar[0], 150, MainActivity.v0.incomeGetTimer)
            MainActivity.SetV.Visible(views.mini_Layout[1], true)
            val str4 = MainActivity.v0.Str(R.string.en__collecting)
            if (MainActivity.v0.officeScreenTxtIdx >= str4.count()) MainActivity.v0.officeScreenTxtIdx = 0f
            // Highlights one moving character of the text
            var str_ = ""
            // officeScreenTxtIdx grows by 0.2 per call and is truncated, so each character stays
            // highlighted for 5 calls; it wraps to 0 after the last character.
            for (i in str4.indices) str_ += if (i == MainActivity.v0.officeScreenTxtIdx.toInt()) MainActivity.v0.ColorTxt(str4[i].toString(), MainActivity.v0.Str(R.string.t_yellow)) else str4[i]
            MainActivity.SetV.T_HTxtV(views.mini_Txtv[3], str_)
            MainActivity.v0.officeScreenTxtIdx += 0.2f
            // SM.OfficeIncomeGet runs on calls where the timer reads 150, which counting from 0 is
            // the 150th call.
            if (MainActivity.v0.incomeGetTimer == 150L) MainActivity.SM.OfficeIncomeGet(MainActivity.v0.Mini(1))
            MainActivity.v0.themeCnt = 0
        }
        // The sleep timer drops by 20 on every call in the office, ready income or not, and
        // SM.OfficeNickSleep runs on the call it reaches 0.
        MainActivity.v0.officeSleepTimer -= 20
        if (MainActivity.v0.officeSleepTimer <= 0) MainActivity.SM.OfficeNickSleep()
    }

    // Processor - 작업자 // 주기적으로 계속 일을 하는 아이들이 여기서 돌아갑니다.

    fun Process_MiniGame() { // 미니게임 관리
        // Branches on the mini-game number Mini(0), then on its phase Mini(1): 0 is the start
        // screen, 1 the game and 2 the end, except mode 7 where phase 0 is the fight. In phase 2,
        // Mini(2) 0 plays the ending while miniCode is raised each call, and Mini(2) 1 counts the
        // shown score up on the result menu.
        when (v0.Mini(0)) {
            4 -> // 드롭 미니게임 (최고 콤보 기록)
                when (v0.Mini(1)) {
                    0 -> {
                        // The tutorial text fade is restarted only when its alpha is back at 1f,
                        // so it loops.
                        if (ViewGetting.Alpah(views.mini_Txtv[4]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[4],
                                2000
                            )
                        }
                    }
                    1 -> {
                        // While skillDropMove remains, all seven icons move one step per call: 100
                        // is added to each drop code and the Y is -140 plus 20 times field 2,
                        // offset by v0.PadCom_Y().
                        if (v0.skillDropMove > 0) { // 스킬 전용 변수가 움직임이 남아있으면
                            for (i in 0..6) {
                                v0.skillDropCode[i] += 100 // 좌표 이동값을 수정
                                setV.Y( // 아이콘이 위에서 떨어지는 것을 표현
                                    views.mini_Imgv[9 + i],
                                    v0.PadCom_Y() + v0.R_Y(-140f + FU.GetCodeValue(v0.skillDropCode[i], 2, 3) * 20f)
                                )
                            }
                            v0.skillDropMove--
                        }
                        // Stamina drains by skillDropSpeed each call against a bar of 1000;
                        // reaching 0 clamps it and ends the game through SM.LogDropGameOver.
                        v0.skillDropStamina -= v0.skillDropSpeed // 스킬 전용 스태미나 게이지를 빼준다.
                        if (v0.skillDropStamina <= 0) { // 스킬 전용 스태미나 게이지가 0이면
                            v0.skillDropStamina = 0
                            SM.LogDropGameOver()
                        }
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[0],
                            1000,
                            v0.skillDropStamina
                        )
                        // skillChaosTimer is drawn and then incremented, against a bar of 1500,
                        // and wraps to 0 above 1500.
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[1],
                            1500,
                            v0.skillChaosTimer++
                        )
                        if (v0.skillChaosTimer > 1500) { // 스킬 전용 게임 제한 시간이 넘으면
                            v0.skillChaosTimer = 0
                        }
                    }
                    // miniCode is raised by 2 per call until Mini(2) reads 1; then the shown score
                    // is reset, miniCode is set through FU.SetCodeValue(4, 2, 1, 0), menu 19
                    // opens, and sound 24 plays when a positive combo equals practiceBestCombo,
                    // otherwise 23.
                    2 -> if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                        v0.miniCode += 2 // 게임 종료 설정
                        if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                4,
                                2,
                                1,
                                0
                            )
                            SW.MenuOpen(19) // 해당 메뉴 열기
                            mainActivity.SndPlay(
                                if (v0.skillDropCombo > 0 && v0.practiceBestCombo == v0.skillDropCombo) // 최고기록이 갱신되었으면
                                    24
                                else
                                    23, // 기록이 갱신되었어!, 결과 창 오픈!
                                1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // The shown score climbs by FU.More(combo / 40, 1) per call and is clamped
                        // to the combo; with combo 1000 the first argument is 25, with combo 30 it
                        // is 0.
                        if (v0.skillDropCombo > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += FU.More(
                                v0.skillDropCombo.toLong() / 40,
                                1
                            ).toInt() // 점수 증가
                            if (v0.skillDisplayScore > v0.skillDropCombo)
                                v0.skillDisplayScore = v0.skillDropCombo // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    19,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                // The text is written only while menu 19 is open, but the count
                                // keeps advancing when it is not.
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + v0.skillDisplayScore
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                        }
                    }
                }
            5 -> // 다이아 드롭 스킬
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[3]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[3],
                                2000
                            )
                        }
                    }
                    1 -> {
                        if (v0.skillDropMove > 0) { // 스킬 전용 변수가 움직임이 남아있으면
                            for (i in 0..6) {
                                v0.skillDropCode[i] += 100 // 좌표 이동값을 수정
                                setV.Y( // 아이콘이 위에서 떨어지는 것을 표현
                                    views.mini_Imgv[9 + i],
                                    v0.PadCom_Y() + v0.R_Y(-140f + FU.GetCodeValue(v0.skillDropCode[i], 2, 3) * 20f)
                                )
                            }
                            v0.skillDropMove--
                        }
                        // Dia drop shows elapsed time: skillDropTimer is raised before being
                        // formatted by v0.DiaDropTime, one step per call.
                        setV.T_HTxtV( // 게임 시간 표시 출력
                            views.mini_Txtv[1],
                            v0.DiaDropTime(++v0.skillDropTimer)
                        )
                        v0.skillDropStamina -= v0.skillDropSpeed // 스킬 전용 스태미나 게이지를 뺀다.
                        if (v0.skillDropStamina <= 0) { // 스킬 전용 스태미나 게이지가 0이면
                            v0.skillDropStamina = 0
                            SM.DiaDropGameOver()
                        }
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[0],
                            1000,
                            v0.skillDropStamina
                        )
                        // Here the second bar uses 1000 as its maximum and wraps above 1000.
                        setV.B_Cur( // 게이지 수정
                            views.mini_Bar[1],
                            1000,
                            v0.skillChaosTimer++
                        )
                        if (v0.skillChaosTimer > 1000) { // 스킬 전용 게임 제한 시간이 넘으면
                            v0.skillChaosTimer = 0
                        }
                    }
                    2 -> if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                        v0.miniCode += 2 // 게임 종료 설정
                        if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                5,
                                2,
                                1,
                                0
                            )
                            SW.MenuOpen(20) // 해당 메뉴 열기
                            // The success sound requires a combo of exactly 200.
                            mainActivity.SndPlay(
                                if (v0.skillDropCombo == 200) // 콤보가 200까지 도달했다면
                                    24
                                else
                                    23, 1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // The result counts the shown value up to skillDropTimer in steps of 40,
                        // then clamps it: a timer of 130 shows 40, 80, 120, then 130.
                        if (v0.skillDropTimer > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += 40 // 점수 증가
                            if (v0.skillDropTimer < v0.skillDisplayScore)
                                v0.skillDisplayScore = v0.skillDropTimer.toInt() // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    20,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                // The time is shown only for a combo of 200; any other combo shows
                                // X.
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + (if (v0.skillDropCombo == 200) // 콤보가 200까지 도달했음
                                            v0.DiaDropTime(v0.skillDisplayScore.toLong()) // 기록 시간 표시
                                        else
                                            "X") + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                        }
                    }
                }
            6 -> // 저격 스킬
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[4]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[4],
                                2000
                            )
                        }
                    }
                    1 -> {
                        // While layout 1 is shown the stone moves by skillSniperSpd per call and
                        // stops at 220, where SM.SninperShot(false, false) is called.
                        if (ViewGetting.Visible(views.mini_Layout[1])) { // 레이아웃이 보이면
                            v0.skillSniperX += v0.skillSniperSpd // 돌 좌표 이동
                            if (v0.skillSniperX > 220)
                                v0.skillSniperX = 220f // 돌 좌표 수정
                            setV.X( // 돌이 움직이도록 좌표 이동
                                views.mini_Imgv[SM.msi_Stone],
                                v0.R_X(v0.skillSniperX)
                            )
                            if (v0.skillSniperX == 220f) {
                                SM.SninperShot(false, false)
                            }
                        } else { // 레이아웃이 숨겨진 후
                            // After the layout is hidden, miniCode is raised by one per call and
                            // drives a timed sequence: SM.SniperBoltAction when Mini(3) reads 20,
                            // the shell animation and sound 26 at 40, SM.SniperBoltAction2 at 60,
                            // and SM.SniperZoom once Mini(2) reads 1.
                            if (v0.Mini(3) == 20)
                                SM.SniperBoltAction()
                            else if (v0.Mini(3) == 40) {
                                aniV.AniInitStartV( // 탄피 배출 애니 출력
                                    views.mini_Imgv[SM.msi_Bullet] as ImageView?,
                                    Const_Res.bulletDrop,
                                    0,
                                    Const_Res.bulletDrop.size,
                                    50,
                                    1
                                )
                                mainActivity.SndPlay(26, 1f)
                            } else if (v0.Mini(3) == 60)
                                SM.SniperBoltAction2()
                            ++v0.miniCode
                            if (v0.Mini(2) == 1) {
                                SM.SniperZoom()
                            }
                        }
                    }
                    // Same ending and count-up as the drop game, with menu 21 and sniperBest as
                    // the record for the sound choice.
                    2 -> if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                        v0.miniCode += 2 // 게임 종료 설정
                        if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                6,
                                2,
                                1,
                                0
                            )
                            SW.MenuOpen(21) // 해당 메뉴 열기
                            mainActivity.SndPlay(
                                if (v0.skillDropCombo > 0 && v0.sniperBest == v0.skillDropCombo) // 최고기록 갱신이면
                                    24
                                else
                                    23, 1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        if (v0.skillDropCombo > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += FU.More( // 점수 증가
                                v0.skillDropCombo.toLong() / 40,
                                1
                            ).toInt()
                            if (v0.skillDisplayScore > v0.skillDropCombo)
                                v0.skillDisplayScore = v0.skillDropCombo // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    21,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + v0.skillDisplayScore
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                        }
                    }
                }
            7 -> // 주먹 대결 모드
                when (v0.Mini(1)) {
                    0 -> {
                        // Fist mode, phase 0 is the fight. The super move timer counts down per
                        // call; at its end the fever drops by SM.myMaxFever, the fist in action
                        // (myAction -1 right, 1 left) goes back to its idle frames and the
                        // highlight is hidden.
                        if (SM.myFeverTime > 0) { // 초필살기 시간이 흐르고 있으면
                            SM.myFeverTime--
                            if (SM.myFeverTime <= 0) { // 초필살기 시간이 종료됐으면
                                SM.myFeverTime = 0
                                SM.FeverAdd(-SM.myMaxFever) // 피버 수치 감소
                                if (SM.myAction == -1) {
                                    aniV.AniInitStartV( // 오른손 주먹 초기화
                                        views.mini_Imgv[SM.msri_MyRightHand] as ImageView?,
                                        Const_Res.fistRightSuper,
                                        0,
                                        Const_Res.fistRightSuper.size,
                                        50,
                                        0
                                    )
                                } else if (SM.myAction == 1) {
                                    aniV.AniInitStartV( // 왼손 주먹 초기화
                                        views.mini_Imgv[SM.msri_MyLeftHand] as ImageView?,
                                        Const_Res.fistLeftSuper,
                                        0,
                                        Const_Res.fistLeftSuper.size,
                                        50,
                                        0
                                    )
                                }
                                setV.Visible( // 피버 하이라이트 숨기기
                                    views.mini_Imgv[SM.msri_FeverHighlight],
                                    false
                                )
                            }
                        }
                        // While the player has HP the hands rise 4 per call until myY is 0 or
                        // below; from 120 that takes 30 calls.
                        if (SM.myHp > 0) { // 내 HP가 0보다 클때에만 적용
                            if (SM.myY > 0) { // 내 손 Y값이 0보다 크면 좌표이동하는 연출
                                SM.myY -= 4
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyLeftHand],
                                    v0.R_X(0f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyRightHand],
                                    v0.R_X(240f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                            }
                        }
                        if (SM.myTimer > 0) { // 내 타이머 움직임 연출
                            // Dodges move the hands by myX: left hand at X 8 × myX and Y 360 +
                            // myX, right hand at X 240 + 16 × myX and Y 360 - 3 × myX. A left
                            // dodge moves myX toward -10 while the timer is 20 or more, holds from
                            // 19 to 11, and moves back toward 0 from 10 down; at 0 the dodge ends
                            // and myX is reset.
                            if (SM.myAction == -2) { // 왼쪽 회피
                                SM.myTimer--
                                if (SM.myTimer <= 10) { // 10 ~ 0
                                    SM.myX++
                                    if (SM.myTimer <= 0) {
                                        SM.myTimer = 0
                                        SM.myAction = 0
                                        SM.myX = 0
                                    } else {
                                        if (SM.myX > 0) {
                                            SM.myX = 0
                                        }
                                    }
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX * 3
                                        )
                                    )
                                } else if (SM.myTimer >= 20) { // 20 ~
                                    SM.myX--
                                    if (SM.myTimer <= 20) {
                                        SM.myX = -10
                                    } else {
                                        if (SM.myX < -10) {
                                            SM.myX = -10
                                        }
                                    }
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX * 3
                                        )
                                    )
                                }
                            } else if (SM.myAction == 2) { // 오른쪽 회피
                                // A right dodge mirrors the left one, with myX between 0 and 10
                                // and the 16 and 8 factors swapped between the hands.
                                SM.myTimer--
                                if (SM.myTimer <= 10) { // 10 ~ 0
                                    SM.myX--
                                    if (SM.myTimer <= 0) {
                                        SM.myTimer = 0
                                        SM.myAction = 0
                                        SM.myX = 0
                                    } else {
                                        if (SM.myX < 0) {
                                            SM.myX = 0
                                        }
                                    }
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX * 3
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX
                                        )
                                    )
                                } else if (SM.myTimer >= 20) { // 20 ~
                                    SM.myX++
                                    if (SM.myTimer <= 20) {
                                        SM.myX = 10
                                    } else {
                                        if (SM.myX > 10) {
                                            SM.myX = 10
                                        }
                                    }
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyLeftHand], // 내 왼손
                                        v0.R_X(0f + SM.myX * 16),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f + SM.myX * 3
                                        )
                                    )
                                    setV.XY(
                                        views.mini_Imgv[SM.msri_MyRightHand], // 내 오른손
                                        v0.R_X(240f + SM.myX * 8),
                                        v0.PadCom_Y() + v0.R_Y(
                                            360f - SM.myX
                                        )
                                    )
                                }
                            } else { // 그 외 동작
                                // Any other action only waits out the timer, then puts both fists
                                // back to idle.
                                SM.myTimer--
                                if (SM.myTimer <= 0) {
                                    aniV.AniInitStartV( // 내 왼손 대기 상태
                                        views.mini_Imgv[SM.msri_MyLeftHand] as ImageView?,
                                        Const_Res.fistLeftSuper,
                                        0,
                                        Const_Res.fistLeftSuper.size,
                                        50,
                                        0
                                    )
                                    aniV.AniInitStartV( // 내 오른손 대기 상태
                                        views.mini_Imgv[SM.msri_MyRightHand] as ImageView?,
                                        Const_Res.fistRightSuper,
                                        0,
                                        Const_Res.fistRightSuper.size,
                                        50,
                                        0
                                    )
                                    SM.myTimer = 0
                                    SM.myAction = 0
                                }
                            }
                        }
                        if (SM.yourTimer > 0) { // 상대 타이머 움직임 연출
                            // Opponent idle: when its timer runs out the next action depends on
                            // yourY. At -16 it approaches for 100 calls. At 50 a roll from
                            // FU.RandomCom(1, 100) decides: up to 30 a left attack, up to 60 a
                            // right attack, up to 75 a left dodge, up to 90 a right dodge,
                            // otherwise a retreat. At any other yourY no action is chosen.
                            if (SM.yourAction == 0) { // 대기 상태라면 다음 액션 정해주기
                                SM.yourTimer--
                                if (SM.yourTimer <= 0) {
                                    if (SM.yourY == -16) { // 다음은 다가오는 모션 설정
                                        SM.yourAction = 3
                                        SM.yourTimer = 100
                                    } else if (SM.yourY == 50) { // 공격 혹은 회피를 랜덤하게 결정
                                        val rdm = FU.RandomCom(1, 100)
                                        if (rdm <= 30) { // 왼쪽 공격 모션
                                            SM.yourAction = -1
                                            // Attacks start at 150: the warning and hint play, the
                                            // hint fades over (150 - 100) / 50 × 1000 = 1000, the
                                            // strike lands at 100 and the opponent goes back to
                                            // idle at 50.
                                            SM.yourTimer = 150
                                            aniV.AniInitStartV( // 경고 애니 출력
                                                views.mini_Imgv[SM.msri_You] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_You],
                                                1f
                                            ) // 원래대로
                                            aniV.AniInitStartV( // 힌트 애니 출력
                                                views.mini_Imgv[SM.msri_YouHint] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                1f
                                            ) // 원래대로
                                            aniV.FadeOutTransX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                (SM.yourTimer - 100) / 50 * 1000,
                                                v0.R_X(60f + SM.yourX * 10),
                                                v0.R_X(120f + SM.yourX * 10)
                                            )
                                        } else if (rdm <= 60) { // 오른쪽 공격 모션
                                            SM.yourAction = 1
                                            SM.yourTimer = 150
                                            aniV.AniInitStartV( // 경고 애니 출력
                                                views.mini_Imgv[SM.msri_You] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_You],
                                                -1f
                                            ) // 좌우 반전
                                            aniV.AniInitStartV( // 힌트 애니 출력
                                                views.mini_Imgv[SM.msri_YouHint] as ImageView?,
                                                Const_Res.rockAtkHintAni[SM.yourNo],
                                                0,
                                                Const_Res.rockAtkHintAni[SM.yourNo].size,
                                                50,
                                                0
                                            )
                                            setV.ScaleX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                -1f
                                            ) // 좌우 반전
                                            aniV.FadeOutTransX(
                                                views.mini_Imgv[SM.msri_YouHint],
                                                (SM.yourTimer - 100) / 50 * 1000,
                                                v0.R_X(180f + SM.yourX * 10),
                                                v0.R_X(120f + SM.yourX * 10)
                                            )
                                        } else if (rdm <= 75) { // 왼쪽 회피 모션
                                            SM.yourAction = -2
                                            SM.yourTimer = 70
                                        } else if (rdm <= 90) { // 오른쪽 회피 모션
                                            SM.yourAction = 2
                                            SM.yourTimer = 70
                                        } else { // 멀어지는 모션 설정
                                            SM.yourAction = -3
                                            SM.yourTimer = 100
                                        }
                                    }
                                }
                            } else if (SM.yourAction == -1) { // 좌측 공격 모션
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 공격 모션 종료 후 대기 상태로
                                    aniV.AniInitStartV( // 대기 상태
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockWaitAni[SM.yourNo],
                                        0,
                                        Const_Res.rockWaitAni[SM.yourNo].size,
                                        500,
                                        0
                                    )
                                    setV.ScaleX(
                                        views.mini_Imgv[SM.msri_You],
                                        1f
                                    ) // 원래대로
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer == 100) {
                                    aniV.AniInitStartV( // 공격 애니 출력
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockAtkAni[SM.yourNo],
                                        0,
                                        Const_Res.rockAtkAni[SM.yourNo].size,
                                        150,
                                        1
                                    )
                                    // The left attack hits unless the player has moved right (myX
                                    // above 0); a miss plays sound 29.
                                    if (SM.myX <= 0) {
                                        SM.MyHit(0)
                                    } else
                                        mainActivity.SndPlay(29, 1f)
                                }
                            } else if (SM.yourAction == 1) { // 우측 공격 모션
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 공격 모션 종료 후 대기 상태로
                                    aniV.AniInitStartV( // 대기 상태
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockWaitAni[SM.yourNo],
                                        0,
                                        Const_Res.rockWaitAni[SM.yourNo].size,
                                        500,
                                        0
                                    )
                                    setV.ScaleX(
                                        views.mini_Imgv[SM.msri_You],
                                        1f
                                    ) // 원래대로
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer == 100) {
                                    aniV.AniInitStartV( // 공격 애니 출력
                                        views.mini_Imgv[SM.msri_You] as ImageView?,
                                        Const_Res.rockAtkAni[SM.yourNo],
                                        0,
                                        Const_Res.rockAtkAni[SM.yourNo].size,
                                        150,
                                        1
                                    )
                                    // The right attack hits unless the player has moved left (myX
                                    // below 0).
                                    if (SM.myX >= 0) {
                                        SM.MyHit(1)
                                    } else
                                        mainActivity.SndPlay(29, 1f)
                                }
                            } else if (SM.yourAction == -2) { // 왼쪽 회피
                                // Opponent dodges last 20 calls from 70: the first 9 calls move
                                // yourX one way, the next 10 move it back by one each, and at 50
                                // it snaps to 0. The opponent and its shadow are drawn at 120 + 10
                                // × yourX.
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 회피 종료, 원위치
                                    SM.yourX = 0
                                    setV.X( // 그림자 원위치
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + 0)
                                    )
                                    setV.X( // 상대 원위치
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + 0)
                                    )
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer <= 60) { // 60 ~ 50
                                    SM.yourX++
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                } else { // 60 ~
                                    SM.yourX--
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                }
                            } else if (SM.yourAction == 2) { // 오른쪽 회피
                                SM.yourTimer--
                                if (SM.yourTimer <= 50) { // 회피 종료, 원위치
                                    SM.yourX = 0
                                    setV.X( // 그림자 원위치
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + 0)
                                    )
                                    setV.X( // 상대 원위치
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + 0)
                                    )
                                    SM.yourAction = 0 // 대기 상태 변경
                                } else if (SM.yourTimer <= 60) { // 60 ~ 50
                                    SM.yourX--
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                } else { // 60 ~
                                    SM.yourX++
                                    setV.X( // 그림자 좌표 이동
                                        views.mini_Imgv[SM.msri_YouShadow],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                    setV.X( // 상대 좌표 이동
                                        views.mini_Imgv[SM.msri_You],
                                        v0.R_X(120f + SM.yourX * 10)
                                    )
                                }
                            } else if (SM.yourAction == 3) { // 다가오는 모션
                                // Approach and retreat move yourY by one per call between -16 and
                                // 50. Scale is 0.6 + 0.008 × yourY, so 1.0 at 50 and 0.472 at -16,
                                // and Y is 160 + 1.2 × yourY.
                                SM.yourY++
                                if (SM.yourY >= 50) { // Y값이 50이상이 되면
                                    SM.yourY = 50 // 값 보정
                                    SM.yourAction = 0 // 대기 상태
                                }
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_You],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_You],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                            } else if (SM.yourAction == -3) { // 멀어지는 모션
                                SM.yourY--
                                if (SM.yourY <= -16) { // Y값이 -16이하가 되면
                                    SM.yourY = -16 // 값 보정
                                    SM.yourAction = 0 // 대기 상태
                                }
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_You],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_You],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                                setV.Scale(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    0.6f + SM.yourY * 0.008f
                                )
                                setV.Y(
                                    views.mini_Imgv[SM.msri_YouHint],
                                    v0.R_Y(160 + SM.yourY * 1.2f) + v0.PadCom_Y()
                                )
                            }
                        }
                    }
                    2 -> if (v0.Mini(2) == 0) {
                        // The ending raises miniCode by one per call. With myHp at 0 or below the
                        // hands sink 4 per call until myY is 120; otherwise both fists are reset
                        // once, when Mini(3) reads 10.
                        v0.miniCode++ // 게임 종료 설정
                        if (SM.myHp <= 0) {
                            if (SM.myY < 120) { // 내 손 Y값이 120보다 작으면 좌표이동하는 연출
                                SM.myY += 4
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyLeftHand],
                                    v0.R_X(0f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                                setV.XY(
                                    views.mini_Imgv[SM.msri_MyRightHand],
                                    v0.R_X(240f),
                                    v0.PadCom_Y() + v0.R_Y(
                                        360f + SM.myY
                                    )
                                )
                            }
                        } else {
                            if (v0.Mini(2) == 0 && v0.Mini(3) == 10) { // 게임 종료되자마자 활성화
                                aniV.AniInitStartV( // 왼버튼 대기 상태 주먹으로 초기화
                                    views.mini_Imgv[SM.msri_MyLeftHand] as ImageView?,
                                    Const_Res.fistLeftSuper,
                                    0,
                                    Const_Res.fistLeftSuper.size,
                                    50,
                                    0
                                )
                                aniV.AniInitStartV( // 오른버튼 대기 상태 주먹으로 초기화
                                    views.mini_Imgv[SM.msri_MyRightHand] as ImageView?,
                                    Const_Res.fistRightSuper,
                                    0,
                                    Const_Res.fistRightSuper.size,
                                    50,
                                    0
                                )
                            }
                        }
                        // Result: layout 2 is hidden and menu 23 opens; sound 33 plays only when
                        // the player still has HP and the opponent has none.
                        if (v0.Mini(2) == 1) {
                            v0.skillDisplayScore = 0 // 점수 초기화
                            v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                7,
                                2,
                                1,
                                0
                            )
                            setV.Visible(
                                views.mini_Layout[2],
                                false
                            ) // 레이아웃 숨기기
                            SW.MenuOpen(23) // 해당 메뉴 열기
                            mainActivity.SndPlay(
                                if (SM.myHp > 0 && SM.yourHp <= 0)
                                    33 // 승리
                                else
                                    23,
                                1f
                            )
                        }
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // The shown reward count rises by one per call up to SM.rockRewardGetNum,
                        // and only while menu 23 is open, so it pauses when the menu is closed.
                        if (SM.rockRewardGetNum > SM.rockRewardDisplayNum && FU.CekCodeValue(
                                v0.sceneCode,
                                2,
                                2,
                                23,
                                true
                            )
                        ) { // 해당 미니게임 결과창을 확인 중이면
                            setV.T_HTxtV(
                                views.menuContent_Txtv[3],
                                v0.Str(R.string.en__reward) + "<br>" + if (SM.rockRewardGetNum > 0) {
                                    v0.ColorTxt(
                                        "<big>"
                                                + ++SM.rockRewardDisplayNum // 표시 보상 수 증가
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                } else { // 보상이 없으면
                                    v0.ColorTxt("<big>X</big>", v0.Str(R.string.t_yellow))
                                }
                            )
                        }
                    }
                }
            8 -> // 레일 스킬
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[4]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[4],
                                2000
                            )
                        }
                    }
                    1 -> if (v0.Mini(2) == 0) { // 레일 스킬 -> 게임
                        // railX moves by railSpdX per call. Leaving the track at either end wraps
                        // it to the other end, shows MISS unless the speed level is already at
                        // railMaxSpdXLv, sets a new level with SM.RailSpdSet(2), and keeps the
                        // direction of travel by taking the sign from the side it left.
                        SM.railX += SM.railSpdX // 레일 x값이동
                        if (SM.railX < 0) { // 레일 x값 0보다 작으면
                            SM.railX = 320f
                            if (SM.railSpdXLv < SM.railMaxSpdXLv) { // 만렙이 아니면 MISS
                                SM.RailReactionTxt(
                                    "MISS",
                                    v0.Str(R.string.t_pink)
                                )
                            }
                            SM.RailSpdSet(2) // 속도 재설정
                            SM.railSpdX = -SM.railSpdXLv // 새로운 x속도
                        } else if (SM.railX > 320) { // 레일 x값 320보다 크면
                            SM.railX = 0f
                            if (SM.railSpdXLv < SM.railMaxSpdXLv) { // 만렙이 아니면 MISS
                                SM.RailReactionTxt(
                                    "MISS",
                                    v0.Str(R.string.t_pink)
                                )
                            }
                            SM.RailSpdSet(2) // 속도 재설정
                            SM.railSpdX = SM.railSpdXLv // 새로운 x속도
                        }
                        setV.X(
                            views.mini_Imgv[SM.mri_Rail + 3],
                            v0.R_X(SM.railX)
                        )
                    } else if (v0.Mini(2) == 1) { // 레일 이동 이펙트
                        // The move effect lowers railY by railSpdY per call, and at 0
                        // SM.RailMoveStart runs. The effect and the three rails sit at 480, 800,
                        // 640 and 480 minus railY, so they shift together: railY 160 puts them at
                        // 320, 640, 480 and 320.
                        SM.railY -= SM.railSpdY
                        if (SM.railY <= 0) {
                            SM.railY = 0f
                            SM.RailMoveStart()
                        }
                        setV.Y(
                            views.mini_Imgv[SM.mri_RailEff],
                            v0.PadCom_Y() + v0.R_Y(480f - SM.railY)
                        )
                        setV.Y(
                            views.mini_Imgv[SM.mri_Rail],
                            v0.PadCom_Y() + v0.R_Y(800f - SM.railY)
                        )
                        setV.Y(
                            views.mini_Imgv[SM.mri_Rail + 1],
                            v0.PadCom_Y() + v0.R_Y(640f - SM.railY)
                        )
                        setV.Y(
                            views.mini_Imgv[SM.mri_Rail + 2],
                            v0.PadCom_Y() + v0.R_Y(480f - SM.railY)
                        )
                    }
                    2 -> {
                        if (v0.Mini(2) == 0) { // 게임 종료 애니 진행 중
                            // During the fail animation the rail moves at half speed and tilts by
                            // 3 times its distance from SM.railFailX, signed by direction.
                            // Example: moving right from railFailX 100 to railX 110 gives -(100 -
                            // 110) × 3 = 30; moving left to 90 gives (-100 + 90) × 3 = -30.
                            SM.railX += SM.railSpdX / 2 // 레일 x값이동
                            setV.Rotation( // 레일 객체 회전 연출
                                views.mini_Imgv[SM.mri_Rail + 3],
                                (if (SM.railSpdX > 0) {
                                    -(SM.railFailX - SM.railX)
                                } else {
                                    -SM.railFailX + SM.railX
                                }) * 3
                            )
                            setV.X(
                                views.mini_Imgv[SM.mri_Rail + 3],
                                v0.R_X(SM.railX)
                            )
                            v0.miniCode++ // 게임 종료 설정
                            if (v0.Mini(2) == 1) { // 게임 종료 애니 종료
                                v0.miniCode = FU.SetCodeValue( // 미니게임 진행 코드 결과 창 출력으로 변경
                                    8,
                                    2,
                                    1,
                                    0
                                )
                                setV.Visible(
                                    views.mini_Layout[1],
                                    false
                                ) // 레이아웃 숨기기
                                SW.MenuOpen(24) // 해당 메뉴 열기
                                mainActivity.SndPlay(
                                    if (v0.skillDropCombo > 0 && v0.railBest == v0.skillDropCombo) // 최고기록 갱신이면
                                        24
                                    else
                                        23, 1f
                                )
                            }
                        } else if (v0.Mini(2) == 1) { // 결과창
                            // Same count-up as the other score results, on menu 24, with railBest
                            // as the record for the sound choice.
                            if (v0.skillDropCombo > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                                v0.skillDisplayScore += FU.More( // 점수 증가
                                    v0.skillDropCombo.toLong() / 40,
                                    1
                                ).toInt()
                                if (v0.skillDisplayScore > v0.skillDropCombo)
                                    v0.skillDisplayScore = v0.skillDropCombo // 점수 설정
                                if (FU.CekCodeValue(
                                        v0.sceneCode,
                                        2,
                                        2,
                                        24,
                                        true
                                    )
                                ) { // 해당 미니게임 결과창을 확인 중이면
                                    setV.T_HTxtV(
                                        views.menuContent_Txtv[3],
                                        v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                            "<big>"
                                                    + v0.skillDisplayScore
                                                    + "</big>", v0.Str(R.string.t_yellow)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            9 -> // 광석 깨기 모드
                when (v0.Mini(1)) {
                    0 -> {
                        if (ViewGetting.Alpah(views.mini_Txtv[SMO.ob_t_TapToStart]) == 1f) { // 튜토리얼 텍스트가 나와있으면
                            aniV.FadeOutIn( // 미니게임 튜토리얼 텍스트 페이드인 아웃
                                views.mini_Txtv[SMO.ob_t_TapToStart],
                                2000
                            )
                        }
                    }
                    // Phase 1 and the game-over animation of this mode are run by SMO.
                    1 -> SMO.OB_Process_OreBreaker()
                    2 -> if (v0.Mini(2) == 0) { // 게임 오버 연출 진행
                        SMO.OB_Process_OreBreaker_GameOver()
                    } else if (v0.Mini(2) == 1) { // 결과창
                        // The result counts the shown value up to v0.ob_score like the other
                        // modes, writing the text on menu 33. A score of 0 never enters this
                        // block.
                        if (v0.ob_score > v0.skillDisplayScore) { // 목표값을 넘지 않았으면
                            v0.skillDisplayScore += FU.More(
                                v0.ob_score.toLong() / 40,
                                1
                            ).toInt() // 점수 증가
                            if (v0.skillDisplayScore > v0.ob_score)
                                v0.skillDisplayScore = v0.ob_score // 점수 설정
                            if (FU.CekCodeValue(
                                    v0.sceneCode,
                                    2,
                                    2,
                                    33,
                                    true
                                )
                            ) { // 해당 미니게임 결과창을 확인 중이면
                                setV.T_HTxtV(
                                    views.menuContent_Txtv[3],
                                    v0.Str(R.string.en__score) + "<br>" + v0.ColorTxt(
                                        "<big>"
                                                + v0.skillDisplayScore
                                                + "</big>", v0.Str(R.string.t_yellow)
                                    )
                                )
                            }
                            // On the call that reaches the score, texts 7 to 12 fade in and 13 to
                            // 18 fade out; the outer test keeps this from repeating afterwards.
                            if (v0.skillDisplayScore == v0.ob_score) { // 결과창 연출 시작
                                for (i in 0..5) { // 텍스트 연출
                                    aniV.FadeIn(
                                        views.menuContent_Txtv[7 + i],
                                        2500
                                    )
                                    aniV.FadeOut(
                                        views.menuContent_Txtv[13 + i],
                                        2500
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }


    fun Process_TouchAndHold() {
        // autoButtonTimer counts down per call; at 0 the touched view is looked up in the list for
        // the open screen and its action is tried. A true result ends the hold by restoring the
        // scale, clearing touchV and stopping the timer.
        if (MainActivity.v0.autoButtonTimer>0) {
            MainActivity.v0.autoButtonTimer--
            if (MainActivity.v0.autoButtonTimer <= 0) {
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 0, true)) {
                    for (i in views.bottomMenuBtn_Imgv.indices) {
                        if (views.touchV == views.bottomMenuBtn_Imgv[i]) {
                            if (MainActivity.FW.BottomMenuBtnClick(i)) {
                                MainActivity.setV.Scale(views.bottomMenuBtn_Imgv[i], views.bottomMenuBtn_Txtv[i], 1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                // A false result sets the timer to 3, so the same action is tried
                                // again three calls later while the touch stays on that view.
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                } else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 2, true)) {
                    for (i in views.bottomMenuBtn_Imgv.indices) {
                        if (views.touchV == views.bottomMenuBtn_Imgv[i]) {
                            if (MainActivity.FW.BottomMenuBtnClick(i)) {
                                MainActivity.setV.Scale(views.bottomMenuBtn_Imgv[i], views.bottomMenuBtn_Txtv[i], 1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 2, 6, 2)){
                    for (i in views.menuContent_Imgv.indices) {
                        if (views.touchV == views.menuContent_Imgv[i]) {
                            // Shop images come in pairs, so image i maps to item (i - 1) / 2:
                            // images 5 and 6 both map to item 2. Each try sells 10.
                            if (MainActivity.FW.ShopOreSell((i-1)/2,10)) {
                                MainActivity.setV.Scale(views.menuContent_Imgv[i],1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 2, 22, true)){
                    for (i in views.menuContent_Imgv.indices) {
                        if (views.touchV == views.menuContent_Imgv[i]) {
                            // Uses the same paired-image mapping as the ore shop.
                            if (MainActivity.FW.ShopDiaCoinSell((i-1)/2)) {
                                MainActivity.setV.Scale(views.menuContent_Imgv[i],1f)
                                views.touchV = null
                                MainActivity.v0.autoButtonTimer = 0
                                break
                            } else {
                                MainActivity.v0.autoButtonTimer = 3
                                break
                            }
                        }
                    }
                }
            }
        }
        // Long presses: while the touched view matches, SMF.showcaseDeleteTimer rises each call
        // and is drawn on a bar of 100, and the action runs when it reaches 100. Research, skin
        // and clerk choices add 5 per call (20 calls from 0), showcase removal adds 2 (50 calls).
        // The counter is shared by all these screens, and this method resets it only when an
        // action completes.
        if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,15,true)){
            if (views.touchV==views.menuFix_Imgv[5]) {
                if (ViewGetting.Alpah(views.menuFix_View[10]) == 0f) {
                    // A research already at Const_Res.researchMaxLv does not fill the bar, and
                    // nothing runs while menuFix_View[10] is not fully transparent.
                    if (MainActivity.v0.researchLevel[MainActivity.FW.researchSelected] >= Const_Res.researchMaxLv[MainActivity.FW.researchSelected]) return
                    MainActivity.SMF.showcaseDeleteTimer = MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer + 5, 100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer == 100) {
                        MainActivity.setV.Scale(views.touchV, 1f)
                        views.touchV = null
                        MainActivity.SMF.showcaseDeleteTimer = 0
                        MainActivity.FW.ResearchLevelUp()
                    }
                    MainActivity.setV.B_Cur(views.menuFix_Bar[0], 100, MainActivity.SMF.showcaseDeleteTimer)
                    return
                } else return
            }
        }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,27,true)){
            for (i in views.menuContent_Imgv.indices){
                if (views.touchV==views.menuContent_Imgv[i]){
                    // Removal takes twice as long as the other long presses.
                    MainActivity.SMF.showcaseDeleteTimer=MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer+2,100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer==100){
                        MainActivity.setV.Visible(views.menuContent_Imgv[i],false)
                        views.touchV=null
                        MainActivity.SMF.showcaseDeleteTimer=0
                        // Removing a showcase item clears showcase[(i - 1) / 2], empties its icon,
                        // name and bar, and refreshes the count in both the menu and
                        // mini_Txtv[20].
                        MainActivity.v0.showcase[(i-1)/2]=0
                        MainActivity.setV.B_Cur(views.menuFix_Bar[0],MainActivity.SMF.ShowcaseMaxSlot().toLong(),
                            MainActivity.SMF.ShowcaseDisplay().toLong()
                        )
                        MainActivity.setV.B_Cur(views.menuContent_Bar[(i-1)/2],100,0)
                        MainActivity.setV.I_Bmp(views.menuContent_Imgv[i-1],R.drawable.s2_noneicon)
                        MainActivity.setV.T_HTxt(views.menuContent_Txtv[(i-1)/2],MainActivity.v0.Str(R.string.en_space))
                        MainActivity.setV.T_HTxt(views.menuFix_Txtv[0],
                            MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.equipment)+" ",MainActivity.v0.Str(R.string.b_white))
                                +MainActivity.SMF.ShowcaseDisplay()+" / "+MainActivity.SMF.ShowcaseMaxSlot())
                        mainActivity.SndPlay(34,1f)
                        MainActivity.setV.T_HTxtV(views.mini_Txtv[20],MainActivity.SMF.ShowcaseDisplay().toString()+"/"+MainActivity.SMF.ShowcaseMaxSlot())
                    }
                    MainActivity.setV.B_Cur(views.menuContent_Bar[(i-1)/2],100,MainActivity.SMF.showcaseDeleteTimer.toLong())
                    return
                }
            }
        }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2, 29, true)){
            for (i in views.menuContent_Imgv.indices){
                if (views.touchV==views.menuContent_Imgv[i]) {
                    MainActivity.SMF.showcaseDeleteTimer=MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer+5,100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer == 100) {
                        MainActivity.setV.Scale(views.touchV, 1f)
                        views.touchV = null
                        MainActivity.SMF.showcaseDeleteTimer = 0
                        MainActivity.FW.LogSkinSelect(i)
                    }
                    // The skin and clerk screens index the bar by i itself, while the showcase
                    // screen uses (i - 1) / 2.
                    MainActivity.setV.B_Cur(views.menuContent_Bar[i], 100, MainActivity.SMF.showcaseDeleteTimer.toLong())
                    return
                }
            }
        }else if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2, 30, true)){
            for (i in views.menuContent_Imgv.indices){
                if (views.touchV==views.menuContent_Imgv[i]) {
                    MainActivity.SMF.showcaseDeleteTimer=MainActivity.FU.Less(MainActivity.SMF.showcaseDeleteTimer+5,100).toInt()
                    if (MainActivity.SMF.showcaseDeleteTimer == 100) {
                        MainActivity.setV.Scale(views.touchV, 1f)
                        views.touchV = null
                        MainActivity.SMF.showcaseDeleteTimer = 0
                        MainActivity.FW.ClerkTaskSelect(i)
                    }
                    MainActivity.setV.B_Cur(views.menuContent_Bar[i], 100, MainActivity.SMF.showcaseDeleteTimer.toLong())
                    return
                }
            }
        }
    }

    fun Process_PerSecond(){
        // secondTimer runs from 49 down to 0 and is reset on the next call, so the group runs on
        // every 50th call and allPlayTimer gains 1000 each time. Process_Furnace, which runs
        // earlier in the same call, sees 0 just before the group runs.
        MainActivity.v0.secondTimer--
        // the per-second tasks run once every 50 ticks
        if (MainActivity.v0.secondTimer < 0) {
            MainActivity.v0.secondTimer = 49
            MainActivity.v0.allPlayTimer+=1000
            // The per-second tasks run in this order, with the autosave last so it stores what the
            // others changed.
            Process_PerSecond_CoolTime()
            Process_PerSecond_Review()
            Process_PerSecond_Daily()
            Process_PerSecond_MinerDraw()
            Process_PerSecond_Clerk()
            Process_PerSecond_Import()
            Process_PerSecond_AutoSave()
        }
    }

    fun Process_PerSecond_CoolTime(){
        // Counts SM.miniInterAdCoolTime down by one per second and stops at 0.
        if (MainActivity.SM.miniInterAdCoolTime>0) MainActivity.SM.miniInterAdCoolTime--
    }

    fun Process_PerSecond_Review(){
        // Menu 16 opens only on the main scene while v0.Resting(), and clearing reviewReady as it
        // opens stops it from opening again until the flag is set anew.
        if (MainActivity.v0.reviewReady){
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,0,0,0) && MainActivity.v0.Resting()){
                MainActivity.SW.MenuOpen(16)
                MainActivity.v0.reviewReady=false
            }
        }
    }

    fun Process_PerSecond_Daily(){
        for (i in Const_Res.dailyToDoTitle.indices){
            // Entries with no start time are skipped, so their text on the daily menu is not
            // rewritten here.
            if (MainActivity.v0.oneDayMissionTime[i]==0L) continue
            if (MainActivity.v0.oneDayMissionTime[i]+MainActivity.v0.oneDayMissionCoolTime[i]<=MainActivity.v0.flowTime){
                MainActivity.v0.oneDayMissionTime[i]=0L
                MainActivity.v0.oneDayMissionCoolTime[i]=0L
                MainActivity.v0.oneDayMissionScore[i]=if (i==0) MainActivity.v0.ToDoDailyGoal(i) else 0L
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,2,0)) {
                    if (MainActivity.v0.ToDoBtnVisible(0,i)) MainActivity.setV.I_BmpV(views.menuContent_Imgv[i*2],R.drawable.s2_btn_80_get)
                    else MainActivity.setV.Visible(views.menuContent_Imgv[i*2],false)
                }
            }
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,2,0)) MainActivity.setV.T_HTxt(views.menuContent_Txtv[i],MainActivity.v0.ToDoContentTxt(0,i))
        }
        // The daily ore sale limit resets the same way and redraws its bar against 1000 on the ore
        // shop screen.
        if (MainActivity.v0.dailyOreSellTime!=0L){
            if (MainActivity.v0.dailyOreSellTime+MainActivity.v0.dailyOreSellCoolTime<=MainActivity.v0.flowTime){
                MainActivity.v0.dailyOreSellTime=0L
                MainActivity.v0.dailyOreSellCoolTime=0L
                MainActivity.v0.dailyOreSell=0L
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,6,2)) MainActivity.setV.B_Cur(views.menuFix_Bar[0],1000,MainActivity.v0.dailyOreSell)
            }
            if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,6,2)) MainActivity.setV.T_HTxt(views.menuFix_Txtv[4],MainActivity.FW.DailyOreShopTxt())
        }
    }

    fun Process_PerSecond_MinerDraw(){
        // Runs only for popup kind 2 with sub-kind 0 and a ready card; card version 0 only
        // refreshes its text.
        if (MainActivity.v0.Pop(0)!=2 || MainActivity.v0.Pop(1)!=0) return
        if (!MainActivity.SP.UltraCardReady()) return
        if (MainActivity.SP.cardVer==0) {
            MainActivity.setV.T_HTxt(views.popUpContent_Txtv[11],MainActivity.SP.UltraCardTxt())
            return
        }
        if (ViewGetting.Alpah(views.popUpContent_View[1])==0f){
            // allPlayTimer grows by 1000 per second, so a multiple of 3000 comes every third
            // second; the fade starts only while the view is fully transparent.
            if(MainActivity.v0.allPlayTimer%3000==0L )MainActivity.AniV.FadeOutZoomIn(views.popUpContent_View[1],2000)
        }
    }

    // Per-second game processes: clerk tasks, importing materials, autosaving and the bottom menu item load.

    //오피스 고용 & 재료 분쇄 처리
    fun Process_PerSecond_Clerk(){
        // For each clerk whose task is 1 to 12 the material is task + 1, so 2 to 13. With
        // lv_MyHero[7] above 0 and fewer orders than FU.Less(clerkLevel[n], lv_MyHero[7]), at most
        // one order is placed per clerk per second.
        for(n in 0 until Const_Res.officeClerkName.size){
            if(MainActivity.v0.clerkTask[n] in 1..12){
                val matNo = MainActivity.v0.clerkTask[n] + 1

                if(MainActivity.v0.lv_MyHero[7] > 0) {
                    if(MainActivity.v0.gemOrderNum[matNo] < MainActivity.FU.Less(MainActivity.v0.clerkLevel[n], MainActivity.v0.lv_MyHero[7])){
                        if(MainActivity.v0.gemNum[matNo] > 0 && MainActivity.v0.gemRefinedNum[1] >= Const_Main.page3_InitPrice[matNo]) {
                            // One raw gem is taken and the refine price is paid in material 1; a
                            // new order gets refiningTime from flowTime only when none was
                            // running, so Process_Refine times it from now.
                            MA.MatTrade(matNo, -1, false)
                            MA.MatTrade(1, (-Const_Main.page3_InitPrice[matNo]).toLong(), true)
                            MainActivity.v0.gemOrderNum[matNo] += 1

                            //새로운 정제재료 오더일 경우 flowTime 부여
                            if(MainActivity.v0.refiningTime[matNo] == 0L){ MainActivity.v0.refiningTime[matNo] = MainActivity.v0.flowTime }

                        }else{

                            //오더를 내릴 정제재료가 생기지 않는 경우 작업 중지
                            MainActivity.v0.clerkTask[n] = 0
                            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.clerktalk_end_name, MainActivity.v0.ColorTxt(MainActivity.v0.Str(Const_Res.officeClerkName[n]), MainActivity.v0.Str(R.string.t_sky))), -1, 230f)
                            // A clerk that cannot order stops; on the office screen clerks 0 and 1
                            // get their computer back to the idle animation, and elsewhere the
                            // clerk menu is refreshed if open.
                            if(MainActivity.v0.Mini(0) == 3){
                                when(n){
                                    0 -> {  MainActivity.aniV.AniInitStartV(views.mini_Imgv[1], Const_Res.officeComputerAni, 0, Const_Res.officeComputerAni.size, 500, 0) }
                                    1 -> {  MainActivity.aniV.AniInitStartV(views.mini_Imgv[2], Const_Res.officeComputerAni, 0, Const_Res.officeComputerAni.size, 500, 0) }
                                }
                            }else{

                                //고용도시 Scene 정제탭 표시
                                if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 2, 30, true)){ MainActivity.SW.SceneSet_Game_Menu_Content_Clerk() }

                            }
                        }
                    }
                }
            }
        }
    }

    //각 탭의 초당자원 채취 처리
    fun Process_PerSecond_Import(){
        // curImportSave holds whether the store still had room before this second's add.
        var curImportSave: Boolean

        for(n in 0 until Const_Res.b4_ItemNum){

            //현재 채굴 중인 탭의 경우 나무 성장 처리
            if(n == MainActivity.v0.curMineNo){

                // The current mine grows one tree every third second: readyTreeTimer goes 0, 1, 2,
                // and at 2 the tree is added and the timer reset. Trees stop at 100.
                if(MainActivity.v0.readyTreeTimer > 1){
                    curImportSave = MainActivity.v0.mineSaveTree < 100
                    MainActivity.v0.mineSaveTree += 1
                    if(MainActivity.v0.mineSaveTree > 100) { MainActivity.v0.mineSaveTree = 100 }
                    // BottomBtnTxtSet(3) runs when the store was already full before the add and
                    // is full after it, so it repeats on each step while the store stays full.
                    if(!curImportSave && MainActivity.v0.mineSaveTree == 100){
                        MainActivity.v0.BottomBtnTxtSet(3)
                    }

                    if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 3, true) && views.bottomMenu_Bar.size > n) { MainActivity.setV.B_Cur(views.bottomMenu_Bar[n], 100, MainActivity.v0.mineSaveTree.toLong()) }
                    MainActivity.v0.readyTreeTimer = 0
                }else{
                    MainActivity.v0.readyTreeTimer += 1
                }

            }else{
                // Other mines with a positive rate add it once per second up to rate ×
                // page4_MaxSaveTime; a rate of 5 with a save time of 3600 caps at 18000.
                if (MainActivity.v0.mineImport[n] > 0){
                    val maxS: Long = MainActivity.v0.mineImport[n] * Const_Main.page4_MaxSaveTime[n]
                    curImportSave = MainActivity.v0.mineSaveImport[n] < maxS
                    MainActivity.v0.mineSaveImport[n] += MainActivity.v0.mineImport[n]
                    if(MainActivity.v0.mineSaveImport[n] > maxS){ MainActivity.v0.mineSaveImport[n] = maxS }
                    if(!curImportSave && MainActivity.v0.mineSaveImport[n] == maxS){
                        MainActivity.v0.BottomBtnTxtSet(3)
                    }

                    if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 3, true) && views.bottomMenu_Bar.size > n) { MainActivity.setV.B_Cur(views.bottomMenu_Bar[n], maxS, MainActivity.v0.mineSaveImport[n]) }
                }
            }
        }

        //하단메뉴 수입/최대보관 표시
        if(MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode, 2, 1, 3, true)){
            // The mining tab income text is refreshed once after all mines.
            MainActivity.FW.MineTabIncomeTxtSet()
        }

        // The office screen text is refreshed each second while mini-game 3 is open.
        if(MainActivity.v0.Mini(0) == 3){
            MainActivity.SM.OfficeScreenTxt(MainActivity.v0.Mini(1))
        }
    }

    //오토세이브 처리
    fun Process_PerSecond_AutoSave(){
        // autoSaveTimer rises by one per second; at 300 or more the save block runs.
        MainActivity.v0.autoSaveTimer += 1
        if(MainActivity.v0.autoSaveTimer >= 300){
            //컬렉션 정리
            MainActivity.v0.collectNum = MainActivity.v0.ClearLib()
            // Each leaderboard is updated only when its value is above the last submitted one held
            // in the matching update_ field.
            if(MainActivity.v0.update_Collection < MainActivity.v0.collectNum){
                MainActivity.v0.update_Collection = MainActivity.v0.collectNum
                MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_collection, MainActivity.v0.collectNum)
            }
            if(MainActivity.v0.update_LowestF < MainActivity.v0.floorLowestNum){
                MainActivity.v0.update_LowestF = MainActivity.v0.floorLowestNum
                MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_lowest_f, MainActivity.v0.floorLowestNum)
            }
            if(MainActivity.v0.update_CumulativeF < MainActivity.v0.allFloorNum){
                MainActivity.v0.update_CumulativeF = MainActivity.v0.allFloorNum
                MainActivity.FG.UpdateLeaderboard(R.string.leaderboard_total_f, MainActivity.v0.allFloorNum)
            }
            // Leaderboard updates and the best score run before the save, so the saved update_
            // fields match what was submitted.
            MainActivity.FG.BestScoreInit()

            //서버에서 시간 가져오기
            MainActivity.FU.ServerTimeSync()

            //데이터 저장하기
            MainActivity.v0.DataSave(true, false)

            // The autosave message shows only when Scene(1) is not 2, Pop(0) is 0 and Mini(0) is
            // 0.
            if(MainActivity.v0.Scene(1) != 2 && MainActivity.v0.Pop(0) == 0 && MainActivity.v0.Mini(0) == 0){
                MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.en__autosave), -1, 230f)
            }

        }
    }

    //하단메뉴 아이템 파일 불러오기
    fun Process_BottomMenuItemLoad(){
        // While Scene(1) is 1, one bottom menu item is set per call, using idxAppear and then
        // advancing it, until v0.BottomMenuItemNum() is reached.
        if(MainActivity.v0.Scene(1) == 1){
            if(MainActivity.v0.idxAppear < MainActivity.v0.BottomMenuItemNum()){ MainActivity.FW.BottomMenuItemSet(MainActivity.v0.Scene(2), MainActivity.v0.idxAppear++) }
        }
    }
}
