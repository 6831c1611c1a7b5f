package com.privotix.growminer

import android.widget.ImageView
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge{

    private lateinit var MA:MainActivity
    private val mai_CloseBtn: Int
    private val mai_Anvil: Int
    private val mai_Highlight: Int
    private val mai_Icon: Int
    private val mai_Hammer: Int
    private val mai_Talk: Int

    private lateinit var viewVars:Var_View

    private var showcaseDeleteTimer=0

    private var ratingTalk=0
    private var ratingTalk_Right=0

    /**
     * Hides the hammer, then either resolves a craft (hammerCnt 3) or fades out the result panel
     * (hammerCnt 4).
     */
    fun HammerFinish(){
        MainActivity.setV.Visible(viewVars.mini_Imgv[mai_Hammer],false)
        // Nothing past hiding the hammer happens unless this miniCode check passes.
        if (MainActivity.FU.CekCodeValue(MainActivity.v0!!.miniCode, 2, 0, 2, true)) {
            MainActivity.setV.Visible(viewVars.mini_Txtv[mai_Anvil], true)
            MainActivity.setV.Visible(viewVars.mini_Txtv[mai_Icon], true)
            if (MainActivity.v0!!.hammerCnt == 3) {
                var craftNo: Int = MainActivity.v0!!.Mini(3)

                // craft 5 is blocked while both refined gem 16 stocks are held
                if(craftNo==5 && MainActivity.v0.gemRefinedNum[16]>0 && MainActivity.v0!!.gemRefinedNum16_2>0){
                    CraftTapTxt(0)
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.insufMax),  MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
                    // Returns before materials are checked, so nothing is spent and hammerCnt
                    // stays at 3.
                    return
                }

                if (CraftMatReady(craftNo)) {
                    // Materials are spent before the roll, so a failed craft still consumes them.
                    CraftMatSpend(craftNo)
                    var randomNum: Int = CraftRandomCom(craftNo)
                    var craftRate = CraftSuccessRate(craftNo)
                    var rewardTxt = ""

                    // Strict comparison: the craft succeeds only when the roll is below the rate.
                    if (randomNum < craftRate) {
                        // 제작 성공~
                        CraftSucResult(craftNo)
                        MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[mai_Highlight] as ImageView, Const_Res.highlightAniImg, 0, Const_Res.highlightAniImg.size, 50, 0)
                        MainActivity.aniV.ZoomInOut(viewVars.mini_Imgv[mai_Highlight], 500)
                        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[mai_Talk], R.drawable.s2_nickicon02)
                        // Craft 18 appends the cart reward picked by myEquipLv[4]; a reward entry
                        // of 0 adds no suffix.
                        MainActivity.SM.MiniTalk(MainActivity.v0!!.Str(R.string.producesuccess) + ((if (craftNo == 18) {
                            (if (Const_Item.craftCartReward[MainActivity.v0!!.myEquipLv[4]] != 0) "^" + MainActivity.v0!!.SquareBrackets("+" + MainActivity.FU.ItemOutput(MainActivity.v0!!.Str(Const_Res.trainName[Const_Item.craftCartReward[MainActivity.v0!!.myEquipLv[4]]]), 1)) else "")}
                        else "")))

                        MainActivity.FG.AchievementSubmit(2)
                        // The interstitial ad is flagged only when its cooldown has reached 0.
                        if(MainActivity.SM.miniInterAdCoolTime==0){
                            MainActivity.SM.miniInterAdReady=true
                        }
                    } else {
                        // 제작 실패..ㅠㅠ
                        craftRate= CraftFailResult(craftNo)
                        MA.SndPlay(19,1f)
                        MainActivity.aniV.AniInitStartV(viewVars.mini_Imgv[mai_Highlight] as ImageView, Const_Res.failedEffAniImg, 0, Const_Res.failedEffAniImg.size, 100, 0)
                        MainActivity.setV.I_BmpV(viewVars.mini_Imgv[mai_Talk], R.drawable.s2_nickicon01)
                        MainActivity.SM.MiniTalk(MainActivity.v0!!.Str(R.string.producefail) + ((if (craftRate>0) "^" + MainActivity.v0!!.SquareBrackets("+" + MainActivity.FU.MatOutput(15, 1, true)) else "")))
                    }
                    MainActivity.setV.Visible(viewVars.mini_Layout[5], false)
                    MainActivity.aniV.FadeIn(viewVars.mini_Layout[6], 500)
                    MainActivity.setV.Visible(viewVars.mini_Txtv[mai_CloseBtn],false)
                    // Only crafts 0 and 17 count toward the daily score.
                    if(craftNo==0 ||craftNo==17){
                        MainActivity.v0!!.ToDoDailyScoreAdd(2)
                    }
                    // Setting 4 makes the next HammerFinish call fade out the result panel instead
                    // of crafting again.
                    MainActivity.v0!!.hammerCnt = 4
                    MainActivity.v0.setHammerTimer(-2500)
                    MainActivity.v0!!.BottomBtnTxtSet(2)
                    // Saves after both the spend and the result so they are stored together.
                    MainActivity.v0!!.DataSave(false, false)
                } else {
                    // Materials are short, so nothing is spent and hammerCnt stays at 3.
                    CraftTapTxt(0)
                    MainActivity.FS.MessageSet(MainActivity.FU.InsufOutput(MainActivity.v0!!.Str(R.string.material)), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)), 230f)
                }
            } else {
                if (MainActivity.v0!!.hammerCnt == 4) MainActivity.aniV.FadeOut(viewVars.mini_Layout[6], 500)
            }
        }
    }


    // Getter and Setter
    // *****************************
    private val counterFeverMaxTime: Int
    private val counterFeverCoolTime: Int
    private val counterFeverCoolPortalBonus: Int
    private val counterOpenFloor: Int
    private val counterReqCraft: Int


    fun getCounterFeverMaxTime(): Int {
        return counterFeverMaxTime
    }

    fun getCounterFeverCoolTime(): Int {
        return counterFeverCoolTime
    }

    fun getCounterFeverCoolPortalBonus(): Int {
        return counterFeverCoolPortalBonus
    }

    fun getCounterOpenFloor(): Int {
        return counterOpenFloor
    }

    fun getCounterReqCraft(): Int {
        return counterReqCraft
    }

    fun getShowcaseDeleteTimer(): Int {
        return showcaseDeleteTimer
    }

    fun setShowcaseDeleteTimer(showcaseDeleteTimer: Int) {
        this.showcaseDeleteTimer = showcaseDeleteTimer
    }

    fun getRatingTalk(): Int {
        return ratingTalk
    }

    fun setRatingTalk(ratingTalk: Int) {
        this.ratingTalk = ratingTalk
    }

    fun getRatingTalk_Right(): Int {
        return ratingTalk_Right
    }

    fun setRatingTalk_Right(ratingTalk_Right: Int) {
        this.ratingTalk_Right = ratingTalk_Right
    }

    /**
     * The left customer takes precedence; the right one speaks only if the left is not in state 2.
     */
    fun MiniStart_Forge_Counter(){
        SceneSet_Mini_Forge_Counter()
        if(MainActivity.v0!!.customerStat==2){
            MainActivity.SM.MiniTalk(CustomerTalkContent(true), Const_Res.customerIconImg[MainActivity.v0!!.customerNo],1)
        }else if(MainActivity.v0!!.customerStat_Right==2){
            MainActivity.SM.MiniTalk(CustomerTalkContent(false), Const_Res.customerIconImg[MainActivity.v0!!.customerNo_Right],3)
        }
    }
}
