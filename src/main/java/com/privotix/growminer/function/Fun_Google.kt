/*
 * Connects the game to Google services: Play Games sign-in, achievements, leaderboards, events and
 * snapshot cloud saves; AdMob banner, rewarded and interstitial ads, started only after the
 * consent flow; Play Billing purchases; and Firebase Analytics events. Nearly every call is
 * asynchronous, so callbacks write their results into the public fields here or into
 * MainActivity.v0 rather than returning them. GPGS_DetectUID reads those fields later and acts on
 * them: it retries the player lookup, loads cloud data when lastDataFound is set, and counts
 * restartTimer once GPGS_processing is set. The GPGS_saving, GPGS_loading and GPGS_checking flags
 * keep snapshot work from overlapping. IabInit must run before any billing call and FirebaseInit
 * before FirebaseLog, because billingClient and firebaseAnalytics are lateinit.
 */
package com.privotix.growminer.function

import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.games.AnnotatedData
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.leaderboard.LeaderboardVariant
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps MA and VV for its whole life. Each Play Games client is fetched from PlayGames with MA at
 * the moment it is needed and is never stored in a field.
 */
class Fun_Google(private val MA: MainActivity,
                 private val VV: Var_View){

    /**
     * Set true only after cloud data has been written into prefs. From then on GPGS_DetectUID
     * counts restartTimer toward a restart, and both saveToCloud and loadFromCloudToPrefs refuse
     * to start.
     */
    var GPGS_processing         = false
    /**
     * True while loadFromCloudToPrefs waits for its snapshot, and cleared in that task's complete
     * listener. saveToCloud also returns early while it is set, so a save cannot run during a
     * load.
     */
    var GPGS_loading            = false
    /**
     * True from the snapshot open in saveToCloud until that open task completes, whatever the
     * outcome, so a second save cannot start in the meantime.
     */
    var GPGS_saving             = false
    /**
     * Guards checkCloudData. Both its success listener and its failure listener clear it, so a
     * failed read does not block the next check.
     */
    var GPGS_checking           = false

    /**
     * Both are lateinit. Using firebaseAnalytics before FirebaseInit, or consentInformation before
     * UserMessagingPlatform, throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var consentInformation: ConsentInformation
    /**
     * Holds the loaded rewarded ad. It stays null until a load succeeds and goes back to null when
     * a load fails. RewardedAdShow starts a new load whenever this is null.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Stops a second RewardedAd.load while one is in flight. Both load callbacks clear it, so a
     * failed load does not lock out later attempts.
     */
    private var isRewardedAdLoading = false
    /**
     * Null until InterstitialAd.load succeeds and reset to null on failure. InterstitialAdShow
     * decides from this whether to show an ad or request one.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Assigned in IabInit. The purchase listener, IabConnect, IabFlow and CheckPurchased all use
     * it, so IabInit has to run first.
     */
    lateinit var billingClient: BillingClient

    /**
     * Request codes passed to startActivityForResult, so the activity result handler can tell
     * which Play Games screen closed.
     */
    val RC_ACHIEVEMENT_UI       = 9003
    val RC_LEADERBOARD_UI       = 9004
    val RC_SAVED_GAMES          = 9009

    /**
     * Counted up by GPGS_DetectUID while GPGS_processing is true. When it reaches 50,
     * MA.AppRestart is called. It is never reset in this class.
     */
    var restartTimer     = 0

    /**
     * Set to 100 after a failed player lookup. GPGS_DetectUID counts it down and retries at zero.
     * Retries happen only while failedReceiveCount is 1 to 3, so a fourth failure ends the
     * automatic retries.
     */
    private var ReceiveRetryTimer = 0
    private var failedReceiveCount       = 0
    var signedIn                    = false
    private var signInInProgress    = false
    /**
     * Starts as "GUEST" and is replaced by the Play Games player id once GPGS_ReceiveUID succeeds.
     * GPGS_Ready compares it with v0.savedUID, and loadFromCloudToPrefs copies it into
     * v0.savedUID.
     */
    private var receivedUID         = "GUEST"

    /**
     * -1 means no value yet. BestScoreTxtSet overwrites it with each listed score in turn, so it
     * ends as the lowest score shown. BestScoreInit puts it back to -1 when this mini game is not
     * active.
     */
    var scoreLast_LogDrop           = -1L
    /**
     * HTML fragments built by BestScoreTxtSet. The weekly text ends with two breaks, so it can be
     * placed directly in front of the daily text in the same view.
     */
    var bestScoreTxt_LogDrop        = ""
    var bestScoreTxt_LogDrop_Weekly = ""

    var scoreLast_RailDrop           = -1L
    var bestScoreTxt_RailDrop        = ""
    var bestScoreTxt_RailDrop_Weekly = ""

    var scoreLast_OreBreaker           = -1L
    var bestScoreTxt_OreBreaker        = ""
    var bestScoreTxt_OreBreaker_Weekly = ""

    /**
     * The ninth-place score of the overtime board, taken from the nine-slot ranks array. -1 means
     * unset.
     */
    var score9th_OverTime       = -1L
    var bestScoreTxt_OverTime   = ""

    /**
     * Product details returned by queryProductDetailsAsync. IabFlow only starts a purchase when
     * this list has exactly as many entries as iabProductId.
     */
    var iabDetailsList: List<ProductDetails>? = null

    /**
     * Positions in iabProductId, iabOnlyOne and v0.iabPurchased. All three must keep the same
     * order for these constants to stay valid.
     */
    val iabp_RemoveAds      = 0
    val iabp_Superite    = 1
    val iabp_Coal        = 2
    val iabp_Wood        = 3
    val iabp_AutoBattery = 4
    val iabp_SuperitePack= 5
    val iabp_SupplyPack  = 6
    /**
     * String resource ids whose text, read through MainActivity.v0.Str, gives each Play Billing
     * product id. The array index is the matching iabp_ constant.
     */
    val iabProductId = arrayOf(
        R.string.piremoveads,
        R.string.pishard15,
        R.string.picoal1000,
        R.string.piwood7000,
        R.string.piautobattery,
        R.string.pishard150,
        R.string.pisupplypack
    )
    /**
     * Runs parallel to iabProductId. true sends the purchase to handlePurchase, which acknowledges
     * it and keeps it owned. false sends it to ConsumePurchase so it can be bought again. For
     * example, index 1 (iabp_Superite) is false, so that purchase is consumed.
     */
    val iabOnlyOne  = arrayOf(
        true,
        false,
        false,
        false,
        true,
        true,
        true
    )

    /**
     * Compared against v0.cloudSaveCnt right after MainActivity.FU.UnpackCloudSave_Count runs.
     * saveToCloud only runs while it is 0L. It is set back to 0L after a write finishes, or when
     * checkCloudData finds the cloud copy is not newer.
     */
    var cloudSaveCntInCloud      = 0L
    /**
     * getAndSet on an AtomicBoolean lets only the first caller through, even when consent
     * callbacks arrive more than once or on different threads.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * True when the cloud snapshot holds a higher save count than the local one. While set it
     * blocks saveToCloud and checkCloudData, and it makes GPGS_DetectUID call
     * loadFromCloudToPrefs. The load's complete listener clears it.
     */
    var lastDataFound       = false
    /**
     * Set after a successful snapshot write. GPGS_DetectUID handles it once, showing the
     * cloud-save message, and then clears it.
     */
    var cloudSaveComplete   = false

    /**
     * Play Billing calls this for every purchase update. Only an OK result with a non-null list is
     * processed. Any other response code, including a user cancel, changes nothing.
     */
    val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases != null
            ) {
                // handlePurchase and ConsumePurchase are suspend functions, so the list is handled
                // inside a coroutine rather than in the billing callback itself.
                CoroutineScope(Dispatchers.IO).launch {
                    // 1回限りの商品は承認、それ以外は消費する
                    for (purchase in purchases) {
                        // Only the first product id of each purchase decides how the purchase is
                        // treated.
                        val productId = purchase.products.firstOrNull()
                        // Gives -1 when no configured id matches. Because of the index >= 0 check,
                        // an unknown product then goes to ConsumePurchase instead of being
                        // acknowledged.
                        val index = iabProductId.indexOfFirst { MainActivity.v0.Str(it) == productId }
                        if (index >= 0 && iabOnlyOne[index]) {
                            handlePurchase(purchase)
                        } else {
                            ConsumePurchase(purchase)
                        }
                    }
                }
            } else {
                billingResult.responseCode
            }
        }

    //GPGS
    //inappbilling+クラウドセーブ用にサインインしているので、UIDを保持する
    //サインイン（ログイン）開始
    fun SignIn() {
        // Checks for an existing authentication without showing any sign-in UI. An explicit
        // sign-in is done by StartPlayGamesSignIn.
        val client = PlayGames.getGamesSignInClient(MA)
        client.isAuthenticated().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A null result counts as not authenticated, so signedIn cannot stay true from an
                // empty answer.
                val isAuthenticated =
                    task.result != null &&
                            task.result.isAuthenticated

                signedIn = isAuthenticated
                if (isAuthenticated) {
                    // The player id is requested only after authentication is confirmed, so
                    // receivedUID is never replaced while signed out.
                    GPGS_ReceiveUID()
                }
            } else {
                signedIn = false
            }
        }
    }

    //サインイン（ログイン）に成功したら、第2段階Googleアカウントとして紐づいているUIDを取得する
    fun GPGS_ReceiveUID() {
        // Asks Play Games for the current player. Success stores the player id; failure arms the
        // retry counters used by GPGS_DetectUID.
        val playersClient = PlayGames.getPlayersClient(MA)
        playersClient.currentPlayer.addOnSuccessListener { player ->
            val uid = player.playerId
            receivedUID = uid
        }.addOnFailureListener {
            // Each failure raises failedReceiveCount and restarts the 100-tick countdown.
            // GPGS_DetectUID stops retrying once the count passes 3.
            failedReceiveCount++
            ReceiveRetryTimer = 100
        }
    }

    /**
     * Play Games writes (achievements, scores, events and cloud saves) are guarded by this. It is
     * true only when signed in and the UID stored with the local data equals the player id just
     * received, so nothing is posted while the local data belongs to another account.
     */
    fun GPGS_Ready(): Boolean {
        return signedIn && MainActivity.v0.savedUID == receivedUID
    }

    /**
     * If already signed in, opens the saved-games picker. If a sign-in is already running, ignores
     * the tap. Otherwise starts an interactive sign-in and fetches the player id when it succeeds.
     */
    fun StartPlayGamesSignIn() {
        if (signedIn) {
            showSavedGamesUI()
        } else if (signInInProgress) {
            return
        } else {
            signInInProgress = true
            val signInTask = PlayGames.getGamesSignInClient(MA).signIn()
            signInTask
                .addOnSuccessListener {
                    signedIn = true
                    GPGS_ReceiveUID()
                }
                .addOnFailureListener {
                    signedIn = false
                }
                .addOnCompleteListener {
                    // The complete listener runs after either the success or the failure listener,
                    // so the in-progress flag is released in both cases.
                    signInInProgress = false
                }
        }
    }

    /**
     * Opens the achievements screen. If the intent cannot be fetched, nothing happens.
     */
    fun ShowAchievements() {
        val achievementsClient = PlayGames.getAchievementsClient(MA)
        achievementsClient.achievementsIntent
            .addOnSuccessListener { intent ->
                MA.startActivityForResult(intent, RC_ACHIEVEMENT_UI)
            }
    }

    /**
     * Unlocks a one-step achievement, but only when GPGS_Ready allows it. achievementID is a
     * string resource id resolved with MainActivity.v0.Str.
     */
    fun UnlockAchievements(achievementID: Int) {
        if(GPGS_Ready()) {
            val achievementsClient = PlayGames.getAchievementsClient(MA)
            achievementsClient.unlock(MainActivity.v0.Str(achievementID))
        }
    }

    /**
     * Adds stepsToIncrement to an incremental achievement, under the same GPGS_Ready guard as the
     * one-step overload.
     */
    fun UnlockAchievements(achievementID: Int, stepsToIncrement: Int) {
        if (GPGS_Ready()) {
            val achievementsClient = PlayGames.getAchievementsClient(MA)
            achievementsClient.increment(
                MainActivity.v0.Str(achievementID),
                stepsToIncrement)
        }
    }

    fun AchievementSubmit(achievementNo: Int) {
        // Local progress uses 10000 as complete. Only an entry of 0 is raised to 10000; a partial
        // value such as 300 is left as it is. The unlock request is sent either way.
        if (MainActivity.v0.achievementComplete[achievementNo]==0) MainActivity.v0.achievementComplete[achievementNo] = 10000

        UnlockAchievements(Const_Res.achievementId[achievementNo])
    }

    fun AchievementSubmit(achievementNo: Int, incrementMaxValue: Int) {
        // Local progress changes only while it is below 10000. The sum with incrementMaxValue is
        // passed through MainActivity.FU.Less with 10000 before it is stored. Play Games still
        // receives the full incrementMaxValue.
        if (MainActivity.v0.achievementComplete[achievementNo]<10000) {
            MainActivity.v0.achievementComplete[achievementNo] =
                MainActivity.FU.Less(MainActivity.v0.achievementComplete[achievementNo]+incrementMaxValue,10000)
        }

        UnlockAchievements(Const_Res.achievementId[achievementNo], incrementMaxValue)
    }

    /**
     * Opens the list of all leaderboards. The result returns with RC_LEADERBOARD_UI.
     */
    fun ShowLeaderboard() {
        val leaderboardsClient = PlayGames.getLeaderboardsClient(MA)
        leaderboardsClient.allLeaderboardsIntent.addOnSuccessListener { intent ->
            MA.startActivityForResult(intent, RC_LEADERBOARD_UI)
        }
    }

    /**
     * Opens a single leaderboard. leaderboardID is a string resource id resolved through
     * MainActivity.v0.Str.
     */
    fun ShowLeaderboard(leaderboardID: Int) {
        val leaderboardsClient = PlayGames.getLeaderboardsClient(MA)
        val leaderboardId = MainActivity.v0.Str(leaderboardID)
        leaderboardsClient.getLeaderboardIntent(leaderboardId)
            .addOnSuccessListener { intent ->
                MA.startActivityForResult(intent, RC_LEADERBOARD_UI)
            }
    }

    /**
     * Converts through toLong, so a fractional score is truncated; for example 12.9 is submitted
     * as 12.
     */
    fun UpdateLeaderboard(leaderboardID: Int, score: Number) = UpdateLeaderboard(leaderboardID, score.toLong())
    fun UpdateLeaderboard(leaderboardID: Int, score: Long) {
        if (GPGS_Ready()) {
            val leaderboardsClient = PlayGames.getLeaderboardsClient(MA)
            leaderboardsClient.submitScore(MainActivity.v0.Str(leaderboardID), score)
        }
    }

    fun UpdateLeaderboard(leaderboardID: Int, score: Number, countryCode: String) = UpdateLeaderboard(leaderboardID, score.toLong(), countryCode)
    /**
     * The countryCode string is sent as the score tag. LoadBestScore later reads that tag back and
     * turns it into a flag.
     */
    fun UpdateLeaderboard(leaderboardID: Int, score: Long, countryCode: String) {
        if (GPGS_Ready()) {
            val leaderboardsClient = PlayGames.getLeaderboardsClient(MA)
            leaderboardsClient.submitScore(MainActivity.v0.Str(leaderboardID), score, countryCode)
        }
    }

    /**
     * Returns v0.countryCode only when v0.rankingFlag is on. It returns an empty string when the
     * flag is off or when the code is null.
     */
    fun MyFlag(): String {
        return if (MainActivity.v0.rankingFlag) {
            MainActivity.v0.countryCode ?: ""
        } else {
            ""
        }
    }

    /**
     * Resets the cached last scores for every mini game that is not active. Mini(0) values 4, 8
     * and 9 keep Log Drop, Rail Drop and Ore Breaker. The overtime value is kept only on
     * Scene(1)==2 with Scene(2)==31, the same scene where BestScoreTxtSet shows it.
     */
    fun BestScoreInit() {
        if (MainActivity.v0.Mini(0) != 4) scoreLast_LogDrop = -1L
        if (MainActivity.v0.Mini(0) != 8) scoreLast_RailDrop = -1L
        if (MainActivity.v0.Mini(0) != 9) scoreLast_OreBreaker = -1L
        if (MainActivity.v0.Scene(1) != 2 || MainActivity.v0.Scene(2) != 31) score9th_OverTime = -1L
    }

    /**
     * Loads the public top scores for one time span and places them into an array of rankingRange
     * slots, using rank minus one as the index. Slots with no score stay 0. Ranks outside
     * 1..rankingRange are ignored. Two scores with the same rank fall into one slot, and the later
     * one wins.
     */
    fun LoadBestScore(leaderboardID: Int, rankingRange: Int, timeSpanFilter: Int, getFlag: Boolean) {
        val leaderboardsClient = PlayGames.getLeaderboardsClient(MA)
        val leaderboardId = MainActivity.v0.Str(leaderboardID)
        val triedRankingRange = rankingRange
        val timeSpan = timeSpanFilter

        leaderboardsClient.loadTopScores(
            leaderboardId,
            timeSpan,
            LeaderboardVariant.COLLECTION_PUBLIC,
            triedRankingRange
        ).addOnSuccessListener { data: AnnotatedData<LeaderboardsClient.LeaderboardScores> ->
            val scores = data.get()?.scores ?: return@addOnSuccessListener
            val ranks = LongArray(triedRankingRange)
            val flags = Array(triedRankingRange) { "" }
            try {
                for (score in scores) {
                    val rank = score.rank.toInt()
                    if (rank in 1..triedRankingRange) {
                        // Example: a score of rank 3 with rawScore 1200 is stored at ranks[2], so
                        // ranks[2] is 1200.
                        ranks[rank - 1] = score.rawScore
                        if (getFlag) {
                            // The score tag holds the country code submitted with the score; an
                            // empty tag becomes an empty string before conversion.
                            flags[rank - 1] =
                                MainActivity.FU.CountryCodeToFlag(score.scoreTag ?: "")
                        }
                    }
                }
                // If the overtime board has fewer than nine daily scores, ranks[8] is still 0, so
                // the query is repeated for the week, and after that for all time. The all-time
                // result always goes to BestScoreTxtSet. The retries force getFlag to true.
                if (leaderboardID == R.string.leaderboard_overtime && rankingRange == 9 && timeSpanFilter == LeaderboardVariant.TIME_SPAN_DAILY && ranks[8] == 0L) {
                    LoadBestScore(
                        R.string.leaderboard_overtime,
                        rankingRange,
                        LeaderboardVariant.TIME_SPAN_WEEKLY,
                        true
                    )
                } else if (leaderboardID == R.string.leaderboard_overtime && rankingRange == 9 && timeSpanFilter == LeaderboardVariant.TIME_SPAN_WEEKLY && ranks[8] == 0L) {
                    LoadBestScore(
                        R.string.leaderboard_overtime,
                        rankingRange,
                        LeaderboardVariant.TIME_SPAN_ALL_TIME,
                        true
                    )
                } else {
                    BestScoreTxtSet(
                        leaderboardID,
                        rankingRange,
                        timeSpanFilter,
                        ranks,
                        flags
                    )
                }
            } catch (ignored: Exception) {
            } finally {
                // The score buffer is released in finally, whether or not processing threw. Any
                // exception in the loop or in the text building is swallowed, so the displayed
                // text simply stays as it was.
                try {
                    scores.release()
                } catch (ignored: Throwable) {
                }
            }
        }.addOnFailureListener {
        }
    }


    /**
     * Builds an HTML ranking block for one leaderboard and time span and stores it in the matching
     * field. len is the smaller of the tried range and the array size. When the arrays come from
     * LoadBestScore, both are the same.
     */
    fun BestScoreTxtSet (leaderboardID: Int, triedRankingRange: Int,
                         timeSpan: Int, ranks: LongArray, flags: Array<String>) {
        var output = ""
        val len = triedRankingRange.coerceAtMost(ranks.size)

        when(leaderboardID) {
            R.string.leaderboard_overtime -> {
                // Overtime text is built only when the last slot is filled. Otherwise the text is
                // cleared, and the view update below then leaves the screen unchanged.
                if (len < triedRankingRange || ranks[triedRankingRange - 1] <= 0L) {
                    bestScoreTxt_OverTime = ""
                } else {
                    // The header names the time span. For overtime, every span uses the yellow
                    // colour.
                    output = when (timeSpan) {
                        LeaderboardVariant.TIME_SPAN_ALL_TIME -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__alltime), MainActivity.v0.Str(R.string.t_yellow))
                        LeaderboardVariant.TIME_SPAN_WEEKLY   -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__thisweek), MainActivity.v0.Str(R.string.t_yellow))
                        LeaderboardVariant.TIME_SPAN_DAILY    -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__today), MainActivity.v0.Str(R.string.t_yellow))
                        else -> ""
                    }

                    // Every slot is listed here, including empty ones. Flags in the top three are
                    // wrapped in two small tags, and lower ranks in four.
                    for (i in 0 until len) {
                        output += "<br>"
                        if(flags[i].isNotEmpty()) {
                            output += if(i < 3) "<small><small>${flags[i]}</small></small> "
                            else "<small><small><small><small>${flags[i]}</small></small></small></small> "
                        }
                        // 1st place uses t_mat05, 2nd uses t_mat04, and 3rd uses medal_bronze,
                        // applied to both the ordinal and the score. Other places are plain text.
                        output += when (i) {
                            0 -> MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat05)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat05))
                            1 -> MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat04)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat04))
                            2 -> MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.medal_bronze)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.medal_bronze))
                            else -> MainActivity.FU.OrdinalOutput(i+1) + " " + ranks[i]
                        }
                    }

                    // ranks[8] is the ninth place when the range is 9, which is the range
                    // LoadBestScore uses for overtime.
                    score9th_OverTime = ranks[8]
                    bestScoreTxt_OverTime = output
                }

                // The view is written only on the overtime scene, and only with non-empty text.
                // Otherwise it keeps what it showed before.
                if (MainActivity.v0.Scene(1) == 2 && MainActivity.v0.Scene(2) == 31) {
                    if (bestScoreTxt_OverTime != "") MainActivity.setV.T_HTxt(VV.menuContent_Txtv[1], bestScoreTxt_OverTime)
                }
            }

            R.string.leaderboard_log_drop -> {
                // At least three scores are needed (ranks[2] > 0). Below that, the daily or weekly
                // text is cleared. All-time results are never stored for this board.
                if (len < triedRankingRange || ranks[2] <= 0L) {
                    if (timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                        bestScoreTxt_LogDrop = ""
                    } else if (timeSpan == LeaderboardVariant.TIME_SPAN_WEEKLY) {
                        bestScoreTxt_LogDrop_Weekly = ""
                    }
                } else {
                    output = when (timeSpan) {
                        LeaderboardVariant.TIME_SPAN_ALL_TIME  -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__alltime), MainActivity.v0.Str(R.string.t_gray))
                        LeaderboardVariant.TIME_SPAN_WEEKLY    -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__thisweek), MainActivity.v0.Str(R.string.t_gray))
                        LeaderboardVariant.TIME_SPAN_DAILY     -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__today), MainActivity.v0.Str(R.string.t_yellow))
                        else -> ""
                    }

                    // The loop stops at the first empty slot. Example: ranks [500, 400, 300, 0, 0,
                    // 0] gives three lines, and scoreLast_LogDrop ends as 300.
                    for (i in 0 until len) {
                        if(ranks[i]<=0L) break
                        output += "<br>"
                        if(flags[i].isNotEmpty()) {
                            output += if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i < 3) "<small><small>${flags[i]}</small></small> "
                            else "<small><small><small><small>${flags[i]}</small></small></small></small> "
                        }

                        // Medal colours are used only for the daily list. Weekly and all-time
                        // lists use plain ordinals and the small flag size throughout.
                        output += if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 0) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat05)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat05))
                        } else if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 1) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat04)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat04))
                        } else if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 2) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.medal_bronze)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.medal_bronze))
                        } else {
                            MainActivity.FU.OrdinalOutput(i+1) + " " + ranks[i]
                        }

                        scoreLast_LogDrop = ranks[i]
                    }

                    if (timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                        bestScoreTxt_LogDrop = output
                    } else if (timeSpan == LeaderboardVariant.TIME_SPAN_WEEKLY) {
                        // A weekly result is stored with two trailing breaks and then starts the
                        // daily query with six slots. In this way each weekly load leads on to the
                        // daily one.
                        bestScoreTxt_LogDrop_Weekly = "$output<br><br>"
                        LoadBestScore(R.string.leaderboard_log_drop, 6, LeaderboardVariant.TIME_SPAN_DAILY, true)
                    }
                }
                // The combined text is pushed only when a daily result arrives and Log Drop is the
                // active mini game. If the weekly list was too short, only the daily part appears.
                if (MainActivity.v0.Mini(0) == 4 && timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                    val txt = bestScoreTxt_LogDrop_Weekly + bestScoreTxt_LogDrop
                    MainActivity.setV.T_HTxt(VV.mini_Txtv[6], txt)
                }
            }

            // Follows the same rules as Log Drop: at least three scores are needed, weekly leads
            // to a daily load, and Mini(0)==8 controls display. Results go to the Rail Drop fields
            // and to mini_Txtv[7].
            R.string.leaderboard_rail_drop -> {
                if (len < triedRankingRange || ranks[2] <= 0L) {
                    if (timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                        bestScoreTxt_RailDrop = ""
                    } else if (timeSpan == LeaderboardVariant.TIME_SPAN_WEEKLY) {
                        bestScoreTxt_RailDrop_Weekly = ""
                    }
                } else {
                    output = when (timeSpan) {
                        LeaderboardVariant.TIME_SPAN_ALL_TIME  -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__alltime), MainActivity.v0.Str(R.string.t_gray))
                        LeaderboardVariant.TIME_SPAN_WEEKLY    -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__thisweek), MainActivity.v0.Str(R.string.t_gray))
                        LeaderboardVariant.TIME_SPAN_DAILY     -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__today), MainActivity.v0.Str(R.string.t_yellow))
                        else -> ""
                    }
                    for (i in 0 until len) {
                        if(ranks[i]<=0L) break
                        output += "<br>"
                        if(flags[i].isNotEmpty()) {
                            output += if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i < 3) "<small><small>${flags[i]}</small></small> "
                            else "<small><small><small><small>${flags[i]}</small></small></small></small> "
                        }
                        output += if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 0) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat05)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat05))
                        } else if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 1) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat04)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat04))
                        } else if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 2) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.medal_bronze)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.medal_bronze))
                        } else {
                            MainActivity.FU.OrdinalOutput(i+1) + " " + ranks[i]
                        }
                        scoreLast_RailDrop = ranks[i]
                    }
                    if (timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                        bestScoreTxt_RailDrop = output
                    } else if (timeSpan == LeaderboardVariant.TIME_SPAN_WEEKLY) {
                        bestScoreTxt_RailDrop_Weekly = "$output<br><br>"
                        LoadBestScore(R.string.leaderboard_rail_drop, 6, LeaderboardVariant.TIME_SPAN_DAILY, true)
                    }
                }
                if (MainActivity.v0.Mini(0) == 8 && timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                    val txt = bestScoreTxt_RailDrop_Weekly + bestScoreTxt_RailDrop
                    MainActivity.setV.T_HTxt(VV.mini_Txtv[7], txt)
                }
            }

            // Follows the same rules as Log Drop for the Ore Breaker fields. Display requires
            // Mini(0)==9, and the view index is MainActivity.SMO.ob_t_Rank.
            R.string.leaderboard_ore_breaker -> {
                if (len < triedRankingRange || ranks[2] <= 0L) {
                    if (timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                        bestScoreTxt_OreBreaker = ""
                    } else if (timeSpan == LeaderboardVariant.TIME_SPAN_WEEKLY) {
                        bestScoreTxt_OreBreaker_Weekly = ""
                    }
                } else {
                    output = when (timeSpan) {
                        LeaderboardVariant.TIME_SPAN_ALL_TIME  -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__alltime), MainActivity.v0.Str(R.string.t_gray))
                        LeaderboardVariant.TIME_SPAN_WEEKLY    -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__thisweek), MainActivity.v0.Str(R.string.t_gray))
                        LeaderboardVariant.TIME_SPAN_DAILY     -> MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.en__today), MainActivity.v0.Str(R.string.t_yellow))
                        else -> ""
                    }

                    for (i in 0 until len) {
                        if(ranks[i]<=0L) break
                        output += "<br>"
                        if(flags[i].isNotEmpty()) {
                            output += if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i < 3) "<small><small>${flags[i]}</small></small> "
                            else "<small><small><small><small>${flags[i]}</small></small></small></small> "
                        }

                        output += if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 0) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat05)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat05))
                        } else if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 1) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.t_mat04)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.t_mat04))
                        } else if(timeSpan == LeaderboardVariant.TIME_SPAN_DAILY && i == 2) {
                            MainActivity.v0.ColorTxt(MainActivity.FU.OrdinalOutput(i+1), MainActivity.v0.Str(R.string.medal_bronze)) + " " +
                                    MainActivity.v0.ColorTxt(ranks[i].toString(), MainActivity.v0.Str(R.string.medal_bronze))
                        } else {
                            MainActivity.FU.OrdinalOutput(i+1) + " " + ranks[i]
                        }

                        scoreLast_OreBreaker = ranks[i]
                    }
                    if (timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                        bestScoreTxt_OreBreaker = output
                    } else if (timeSpan == LeaderboardVariant.TIME_SPAN_WEEKLY) {
                        bestScoreTxt_OreBreaker_Weekly = "$output<br><br>"
                        LoadBestScore(R.string.leaderboard_ore_breaker, 6, LeaderboardVariant.TIME_SPAN_DAILY, true)
                    }
                }
                if (MainActivity.v0.Mini(0) == 9 && timeSpan == LeaderboardVariant.TIME_SPAN_DAILY) {
                    val txt = bestScoreTxt_OreBreaker_Weekly + bestScoreTxt_OreBreaker
                    MainActivity.setV.T_HTxt(VV.mini_Txtv[MainActivity.SMO.ob_t_Rank], txt)
                }
            }
        }
    }

    /**
     * Adds 1 to a Play Games event, but only when GPGS_Ready allows it.
     */
    fun UpdateEvent(eventID: Int) {
        if (GPGS_Ready()) {
            val eventsClient = PlayGames.getEventsClient(MA)
            eventsClient.increment(MainActivity.v0.Str(eventID), 1)
        }
    }

    //AdMob
    fun BannerInit(visible: Boolean) {
        // Nothing is created once v0.removeads is set. MainActivity.setV.AdAdd may return null,
        // and in that case no ad is requested.
        if (!MainActivity.v0.removeads) {
            VV.adView = MainActivity.setV.AdAdd(VV.mainFL)

            if (VV.adView != null) {
                MainActivity.setV.Top(VV.adView!!)

                // Size and unit id are set before loadAd, because AdView needs both before it can
                // make a request.
                VV.adView!!.adSize = getAdSize()
                VV.adView!!.adUnitId = MainActivity.v0.Str(R.string.banner_id)
                val adRequest = AdRequest.Builder().build()
                VV.adView!!.loadAd(adRequest)

                // Visibility is applied after the request starts, so the banner can load while
                // hidden. AdmobInit passes false.
                MainActivity.setV.Visible(VV.adView!!, visible)
            }
        }
    }

    fun BannerDestroy() {
        // The ad view is removed from its parent first and then destroyed, so no layout keeps a
        // destroyed AdView.
        VV.adView?.let { ad ->
            //破壊前にViewを切断
            (ad.parent as? ViewGroup)?.removeView(ad)
            //リソース解放
            ad.destroy()
        }
        //null化して再利用不可にする
        VV.adView = null
    }

    fun BannerReload() {
        // Returns at once when no banner exists, which means a reload never creates a banner that
        // was not there before. The current visibility is read before destroy so the new banner
        // keeps it.
        val currentVisible = if (VV.adView != null) ViewGetting.Visible(VV.adView!!) else return
        BannerDestroy()
        //FL登録から直接ロード
        BannerInit(currentVisible)
    }

    /**
     * Computes an anchored adaptive banner size from the available width in dp. Example: 1080 px
     * at density 2.75 gives 392.7, truncated to 392.
     */
    private fun getAdSize(): AdSize {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        val display = MA.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = VV.mainFL!!.width.toFloat()
        // The layout reports width 0 before it has been measured, so the full screen width is used
        // instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            MA, (adWidthPixels / density).toInt())
    }

    fun BannerShow() {
        if (VV.adView != null) MainActivity.setV.Visible(VV.adView!!, !MainActivity.v0.removeads)
    }

    /**
     * Starts a single rewarded-ad load. Further calls are ignored until the current load succeeds
     * or fails.
     */
    fun RewardedAdInit() {
        if (isRewardedAdLoading) return
        isRewardedAdLoading = true
        // Create a new ad request.
        val adRequest: AdRequest = AdRequest.Builder().build()

        // Request a rewarded ad with the specified ad unit ID and ad request.
        RewardedAd.load(
            MA,
            MainActivity.v0.Str(R.string.reward_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    rewardedAd = null
                    isRewardedAdLoading = false
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    isRewardedAdLoading = false

                    // The dismiss callback is attached only to a loaded ad. Each new ad gets its
                    // own callback instance bound to this object.
                    rewardedAd?.fullScreenContentCallback = RewardedAdDismissCallback(this@Fun_Google)
                }
            }
        )
    }

    /**
     * The reward callback only records rewardItem in v0.rewardedNo; RewardedAdRewardGet grants it
     * later. Without a loaded ad, a loading message is shown and a load is started, so the player
     * must try again.
     */
    fun RewardedAdShow(rewardItem: Int) {
        if (rewardedAd != null) {
            rewardedAd?.show(MA) { onUserEarnedReward ->
                // Handle the reward.
                MainActivity.v0.rewardedNo = rewardItem
            }
        } else {
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.loading),
                MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),230f)

            RewardedAdInit()
        }
    }

    /**
     * v0.rewardedNo below 0 means no reward is pending. Each pending number is granted by exactly
     * one branch, and the number is then set back to -1, so a reward cannot be granted twice.
     */
    fun RewardedAdRewardGet() {
        if (MainActivity.v0.rewardedNo >= 0) {
            // Reward 0 adds a random amount from the special shop tables. The v0.Pop state decides
            // between refreshing an open screen's button text with a sound and opening a reward
            // popup.
            if (MainActivity.v0.rewardedNo==0) {
                val itemNo = Const_Res.specialShopItemNo[MainActivity.v0.rewardedNo]
                // MainActivity.FU.RandomCom receives the base amount and the range from the
                // Const_Res arrays, both indexed by the reward number.
                val itemNum = MainActivity.FU.RandomCom(Const_Res.specialShopItemNum[MainActivity.v0.rewardedNo], Const_Res.specialShopItemNum_Range[MainActivity.v0.rewardedNo])

                MA.MatTrade(itemNo, itemNum, true)

                if (MainActivity.v0.Pop(0) == 1) { //don't showing
                    MainActivity.SP.OneMoreSealedOreBtnTxt()
                    MainActivity.SP.PopUpAppearSnd(true)
                    FirebaseLog("rwd_superite_seal")
                } else if (MainActivity.v0.Pop(0) == 2 && MainActivity.v0.Pop(1) == 3) { //don't showing
                    MainActivity.SP.TransUpBtnTxt()
                    MainActivity.SP.PopUpAppearSnd(true)
                    FirebaseLog("rwd_superite_trans")
                } else if (MainActivity.v0.Pop(0) == 2 && MainActivity.v0.Pop(1) == 0) { //don't showing
                    MainActivity.SP.PopUpAppearSnd(true)
                    FirebaseLog("rwd_superite_card")
                } else if (MainActivity.v0.Pop(0) == 4) { //don't showing
                    MainActivity.SP.TransUpBtnTxt()
                    MainActivity.SP.PopUpAppearSnd(true)
                    FirebaseLog("rwd_superite_trans")
                } else {
                    MainActivity.SP.PopUpOpen(Const_Res.specialShopIconImg[MainActivity.v0.rewardedNo],
                        "+" + MainActivity.FU.MatOutput(itemNo, itemNum, true))

                    FirebaseLog("rwd_superite_shop")
                }
            } else if (MainActivity.v0.rewardedNo==4) {
                // Reward 4 fully charges the auto battery through AutoAdeFullCharge.
                AutoAdeFullCharge()

                FirebaseLog("rwd_ade")
            } else if (MainActivity.v0.rewardedNo==5) {
                // Reward 5 shows the rail popup and adds the specialShopItemNum amount of rails,
                // with no random range.
                MainActivity.SP.PopUpOpen(R.drawable.s2_railplusicon, "+" + MainActivity.FU.ItemOutput(MainActivity.v0.Str(R.string.rail), Const_Res.specialShopItemNum[MainActivity.v0.rewardedNo]))

                MA.RailAdd(Const_Res.specialShopItemNum[MainActivity.v0.rewardedNo])

                FirebaseLog("rwd_rail")
            } else if (MainActivity.v0.rewardedNo==6) {
                // Reward 6 pays out v0.offlineMoney and shows it. The field is zeroed only after
                // it has been used for the payout and the texts, so the same sum cannot be claimed
                // again.
                MA.MoneyTrade(MainActivity.v0.offlineMoney)

                MainActivity.SP.PopUpOpen(MainActivity.FU.MatIconId(0), "+" + MainActivity.FU.MatOutput(0, MainActivity.v0.offlineMoney,true))

                MainActivity.setV.T_HTxtV(VV.menuContent_Txtv[0], MainActivity.v0.Str(R.string.currentminegetincome) +
                        "<br><br>" + MainActivity.v0.ColorTxt("+" + MainActivity.FU.MatOutput(0, MainActivity.v0.offlineMoney, true), MainActivity.v0.Str(R.string.t_yellow))
                        + "<br>" + MainActivity.v0.ColorTxt("+" + MainActivity.FU.MatOutput(0, MainActivity.v0.offlineMoney, true), MainActivity.v0.Str(R.string.t_yellow))
                )
                MainActivity.setV.Visible(VV.menuContent_Imgv[1], false)

                MainActivity.v0.offlineMoney = 0

                FirebaseLog("rwd_money")
            } else {
                // Any other number uses the generic material reward from the Const_Res tables.
                val itemNo = Const_Res.specialShopItemNo[MainActivity.v0.rewardedNo]
                val itemNum = MainActivity.FU.RandomCom(Const_Res.specialShopItemNum[MainActivity.v0.rewardedNo], Const_Res.specialShopItemNum_Range[MainActivity.v0.rewardedNo])

                MA.MatTrade(itemNo, itemNum, true)

                MainActivity.SP.PopUpOpen(Const_Res.specialShopIconImg[MainActivity.v0.rewardedNo], "+" + MainActivity.FU.MatOutput(itemNo, itemNum, true))

                // Numbers 1 to 3 have fixed event names. Any other number is logged as "rwd_"
                // followed by the number, for example "rwd_7" for 7.
                val logtxt = if (MainActivity.v0.rewardedNo==1) {
                    "rwd_coal"
                } else if (MainActivity.v0.rewardedNo==2) {
                    "rwd_wood"
                } else if (MainActivity.v0.rewardedNo==3) {
                    "rwd_drop"
                } else {
                    "rwd_" + MainActivity.v0.rewardedNo
                }
                FirebaseLog(logtxt)
            }

            MainActivity.v0.rewardedNo = -1
        }
    }

    /**
     * Fills autoBunshinTime to the bar maximum of 15000, clears the overtime bar, unlocks the
     * feature, and sets the delay to 20. It also completes daily mission 1, refreshing the menu
     * alarm only when the score actually rose.
     */
    fun AutoAdeFullCharge() {
        MainActivity.SP.PopUpOpen(R.drawable.s2_fullchargeicon, MainActivity.v0.Str(R.string.autoade))
        MainActivity.v0.autoBunshinTime = 15000
        MainActivity.setV.B_Cur(VV.topUi_Bar[0], 15000L, MainActivity.v0.autoBunshinTime)

        //緊急操作でのdelay時間短縮
        MainActivity.v0.autoBunshinOverTime = 0
        MainActivity.setV.B_Cur(VV.topUi_Bar[1], 15000L, MainActivity.v0.autoBunshinOverTime)

        MainActivity.v0.bunshinUnlock = true
        MainActivity.setV.I_BmpV(VV.topUi_Imgv[10], R.drawable.s2_bunbar)

        MainActivity.v0.autoBunshinDelay = 20L

        if (MainActivity.v0.oneDayMissionScore[1]<MainActivity.v0.ToDoDailyGoal(1)) {
            MainActivity.v0.oneDayMissionScore[1] = MainActivity.v0.ToDoDailyGoal(1)
            MainActivity.v0.MenuBtnAlarmSymbolSet()
        }
    }

    /**
     * Requests an interstitial ad unless ads have been removed. The result goes into
     * mInterstitialAd.
     */
    fun InterstitialAdInit() {
        if (!MainActivity.v0.removeads) {
            // Create a new ad request.
            val adRequest: AdRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                MA,
                MainActivity.v0.Str(R.string.inter_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        // The dismiss callback is attached as soon as the ad loads, so it is in
                        // place before the first show.
                        mInterstitialAd!!
                            .setFullScreenContentCallback(InterstitialAdDismissCallback(this@Fun_Google))
                    }
                }
            )
        }
    }

    fun InterstitialAdShow() {
        // With an ad loaded, shows it unless ads have been removed. Without one, starts a load, so
        // this call shows nothing.
        if (mInterstitialAd != null) {
            if (!MainActivity.v0.removeads) mInterstitialAd?.show(MA)
        } else {
            InterstitialAdInit()
        }
        // Both fields are reset whether an ad was shown or only requested.
        MainActivity.SM.miniInterAdReady = false
        MainActivity.SM.miniInterAdCoolTime = 480
    }

    //UMP SDK 対応
    fun UserMessagingPlatform() {
        // Refreshes consent information on every call. The form appears only when the consent SDK
        // requires it, and the Mobile Ads SDK starts only if ads may be requested afterwards.
        // Because the error callback is empty, a failed update starts no ads.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(MA)
        consentInformation.requestConsentInfoUpdate(
            MA,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(MA) {
                    if (consentInformation.canRequestAds()) {
                        InitializeMobileAdsSdk()
                    }
                }
            },
            {
            }
        )
    }

    /**
     * Opens the privacy options form. Its result callback does nothing.
     */
    fun ShowPrivacy() {
        UserMessagingPlatform.showPrivacyOptionsForm(MA) {
        }
    }

    private fun InitializeMobileAdsSdk() {
        // Initialize only once!
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        val scope = CoroutineScope(Dispatchers.IO)
        // MobileAds.initialize is started from an IO coroutine. Its completion callback switches
        // to the UI thread before AdmobInit, because AdmobInit creates and loads views.
        scope.launch {
            MobileAds.initialize(MA) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    statusMap[adapterClass]
                }


                // Now that Mobile Ads SDK is initialized, call AdmobInit()
                MA.runOnUiThread { AdmobInit() }
            }
        }
    }

    /**
     * Starts all three ad types once the SDK is ready. The banner starts hidden.
     */
    fun AdmobInit() {
        BannerInit(false)
        RewardedAdInit()
        InterstitialAdInit()
    }

    fun IabInit() {
        // Pending purchases are enabled for one-time products, and purchasesUpdatedListener
        // receives every update. The connection is opened immediately.
        billingClient = BillingClient.newBuilder(MA)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

        IabConnect()
    }

    // 購入済みで未承認の購入を承認する
    suspend fun handlePurchase(purchase: Purchase) {
        // Only completed purchases that are not yet acknowledged are handled. Pending or already
        // acknowledged purchases pass through unchanged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val productId = purchase.products.firstOrNull()
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            withContext(Dispatchers.IO) {
                // On an OK result, every iabProductId entry whose id matches is marked as
                // purchased in v0.iabPurchased. Other results leave the flags unchanged.
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    AcknowledgePurchaseResponseListener { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            for (i in iabProductId.indices) {
                                if (MainActivity.v0.Str(iabProductId[i]) == productId) {
                                    MainActivity.v0.iabPurchased[i] = true
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    // 消費型の購入を消費する
    suspend fun ConsumePurchase(purchase: Purchase) {
        // Consumes without checking the purchase state. The handler receives the first product id
        // of the purchase, which may be null.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        withContext(Dispatchers.IO) {
            // A successful consume marks the product as purchased, and Process_Iab grants it.
            billingClient.consumeAsync(
                consumeParams,
                ConsumeResponseHandler(purchase.products.firstOrNull(), this@Fun_Google)
            )
        }
    }

    fun IabFlow(productNo: Int) {
        // A purchase can start only when details exist for every configured product. The search
        // matches by product id because the returned list may be in a different order from
        // iabProductId. If no entry matches, nothing happens.
        if (iabDetailsList != null && iabDetailsList!!.size == iabProductId.size) {
            for (j in iabProductId.indices) {
                if (MainActivity.v0.Str(iabProductId[productNo])
                    == iabDetailsList!![j].productId
                ) {
                    val detailsList = iabDetailsList!!
                    billingClient.launchBillingFlow(
                        MA,
                        FlowParams(detailsList[j])
                    )
                    return
                }
            }
        } else {
            // Shown when details have not been loaded yet, or when fewer details than products
            // came back.
            MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.notyet),
                    MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.t_pink)),230f)
        }
    }

    fun IabConnect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // After a successful connection, details are requested for every configured id as
                // an in-app product. onBillingServiceDisconnected does nothing, so reconnecting
                // means calling IabConnect again.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productList = ArrayList<QueryProductDetailsParams.Product>()
                    for (i in iabProductId.indices) {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(MainActivity.v0.Str(iabProductId[i]))
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build()

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams) {
                            billingResult1: BillingResult, productDetailsResult: QueryProductDetailsResult ->

                        // process returned productDetailsList
                        iabDetailsList = productDetailsResult.productDetailsList
                        CheckPurchased()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Updates ownership only for the four acknowledged products: RemoveAds, AutoBattery,
     * SuperitePack and SupplyPack. Each is set true if any owned purchase lists its id and false
     * otherwise. Flags of consumed products are left unchanged.
     */
    fun CheckPurchased() {

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) {
                billingResult: BillingResult, purchaseList: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (iabDetailsList!!.isNotEmpty()) {
                    for (iabDetails in iabDetailsList!!) {
                        val iabPId: String = iabDetails.productId

                        var Bought = false
                        // Both loops stop at the first matching product, so Bought is settled as
                        // soon as one owned purchase contains the id.
                        for(purchase in purchaseList) {
                            for(products in purchase.products) {
                                if(iabPId == products) {
                                    Bought = true
                                    break
                                }
                            }
                            if(Bought) {
                                break
                            }
                        }

                        if (Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_RemoveAds])) {
                            MainActivity.v0.iabPurchased[iabp_RemoveAds] = true
                        } else if (!Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_RemoveAds])) {
                            MainActivity.v0.iabPurchased[iabp_RemoveAds] = false
                        }
                        else if (Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_AutoBattery])) {
                            MainActivity.v0.iabPurchased[iabp_AutoBattery] = true
                        } else if (!Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_AutoBattery])) {
                            MainActivity.v0.iabPurchased[iabp_AutoBattery] = false
                        } else if (Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_SuperitePack])) {
                            MainActivity.v0.iabPurchased[iabp_SuperitePack] = true
                        } else if (!Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_SuperitePack])) {
                            MainActivity.v0.iabPurchased[iabp_SuperitePack] = false
                        } else if (Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_SupplyPack])) {
                            MainActivity.v0.iabPurchased[iabp_SupplyPack] = true
                        } else if (!Bought && iabPId == MainActivity.v0.Str(iabProductId[iabp_SupplyPack])) {
                            MainActivity.v0.iabPurchased[iabp_SupplyPack] = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps one ProductDetails into the parameters launchBillingFlow needs. No offer token is set.
     */
    fun FlowParams(details: ProductDetails): BillingFlowParams {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(details)
                    .build()
            )

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    // Firebase Analytics
    fun FirebaseInit() {
        // All four consent types are marked granted for Analytics.
        firebaseAnalytics = Firebase.analytics

        val consentSettings = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        // Analyticsシステムに通知
        firebaseAnalytics.setConsent(consentSettings)
    }

    /**
     * Logs an event with no parameters. FirebaseInit must have run first.
     */
    fun FirebaseLog(logName: String) {
        firebaseAnalytics.logEvent(logName, null)
    }

    // スナップショットの表示
    fun showSavedGamesUI() {
        // Opens the snapshot picker with no add button and no delete option, showing at most one
        // snapshot. The result returns with RC_SAVED_GAMES.
        val snapshotsClient = PlayGames.getSnapshotsClient(MA)
        snapshotsClient.getSelectSnapshotIntent(
            MainActivity.v0.Str(R.string.clouddata),
            false, false, 1
        )
            .addOnSuccessListener { intent ->
                MA.startActivityForResult(intent, RC_SAVED_GAMES)
            }
    }
    // データのスナップショットを書き込む
    private fun writeSnapshot(
        snapshot: Snapshot,
        data: ByteArray,
        coverImage: Bitmap?,
        desc: String
    ): Task<SnapshotMetadata> {
        // commitAndClose closes the snapshot, so the caller must not use it after this.
        snapshot.snapshotContents.writeBytes(data)
        val builder = SnapshotMetadataChange.Builder().setDescription(desc)
        coverImage?.let {
            builder.setCoverImage(it)
        }
        val metadataChange = builder.build()
        val snapshotsClient = PlayGames.getSnapshotsClient(MA)
        return snapshotsClient.commitAndClose(snapshot, metadataChange)
    }
    //  スナップショットにデータを読み込む
    private fun loadSnapshot(): Task<ByteArray?> {
        val snapshotsClient = PlayGames.getSnapshotsClient(MA)
        // Opens the save by name without creating it. The task result is null when the snapshot is
        // missing, when Play Games reports a conflict instead of data, when reading fails, or when
        // the open fails. After a read the snapshot is always discarded, never committed.
        return snapshotsClient.open(
            MainActivity.v0.Str(R.string.savedgames_id),
            false, 3
        ).addOnFailureListener {
        }.continueWith { task ->
            if (task.isSuccessful) {
                val result = task.result?.data
                val snapshot = result as? Snapshot
                snapshot?.let {
                    try {
                        return@continueWith it.snapshotContents?.readFully()
                    } catch (e: IOException) {
                    } finally {
                        snapshotsClient.discardAndClose(it)
                    }
                }
            }
            null
        }.addOnCompleteListener {
        }
    }
    // クラウドにデータを保存する
    fun saveToCloud() {
        // Gives up when not ready, when already saving or loading, when a restart is pending, when
        // the cloud copy is known to be newer, or when a counter read from the cloud has not been
        // cleared yet.
        if (!GPGS_Ready()) {
            return
        } else if (GPGS_saving) {
            return
        } else if (lastDataFound) {
            return
        } else if (cloudSaveCntInCloud != 0L) {
            return
        } else if (GPGS_loading){
            return
        } else if (GPGS_processing) {
            return
        }

        GPGS_saving = true
        val snapshotsClient = PlayGames.getSnapshotsClient(MA)
        // Opens with create set to true, so a first save can make the snapshot. A conflict leaves
        // the data null, and nothing is written.
        snapshotsClient.open(
            MainActivity.v0.Str(R.string.savedgames_id),
            true, 3
        ).addOnSuccessListener { dataOrConflict ->
            val data = dataOrConflict.data
            val snapshot = data as? Snapshot
            snapshot?.let {
                // 既存のスナップショットデータを確認
                val existingData: ByteArray = it.snapshotContents.readFully()

                //既存セーブデータがある場合 ------------------------------------------------------------2nd
                if (existingData.isNotEmpty()) {
                    MainActivity.FU.UnpackCloudSave_Count(existingData)

                    //クラウド上のデータの方が新しい場合
                    if (cloudSaveCntInCloud>MainActivity.v0.cloudSaveCnt){
                        lastDataFound = true
                        snapshotsClient.discardAndClose(it)
                        return@addOnSuccessListener
                    }
                } //既存セーブデータの有無でここまで ----------------------------------------------------2nd

                // データを保存
                val cloudCounter2 = MainActivity.v0.cloudSaveCnt + 1L
                // The prefs are packed together with the new counter. The local counter is raised
                // only after the write succeeds, so a failed write does not advance it.
                val saveData = MainActivity.FU.PackCloudSave(MainActivity.FU.PrefsToBytes(MainActivity.v0.pref), cloudCounter2)
                // No cover image is attached to the snapshot.
                val photo = null
                val writeTask =
                    writeSnapshot(it, saveData, photo, MainActivity.v0.Str(R.string.en__cloud) + " " + cloudCounter2)
                writeTask.addOnSuccessListener {
                    //保存成功
                    MainActivity.v0.cloudSaveCnt = cloudCounter2

                    //正しく保存ができた場合はセーブカウントも保存
                    val editor = MainActivity.v0.pref.edit()
                    // The new counter is also stored in prefs, so the next comparison after a
                    // relaunch uses the saved count.
                    editor.putLong("cloudSaveCnt", MainActivity.v0.cloudSaveCnt)
                    editor.apply()
                    cloudSaveComplete = true
                }.addOnFailureListener {
                    //保存失敗
                }.addOnCompleteListener {
                    // Cleared after every write attempt, which reopens the cloudSaveCntInCloud
                    // guard for the next save.
                    cloudSaveCntInCloud = 0L
                }
            }
        }.addOnFailureListener {
        }.addOnCompleteListener {
            GPGS_saving = false
        }
    }
    // クラウドからのデータ読み込み
    fun loadFromCloudToPrefs() {
        // Replaces local prefs with the cloud data and then sets GPGS_processing, which makes
        // GPGS_DetectUID restart the app after 50 calls. v0.cloudSaveCnt takes
        // cloudSaveCntInCloud, so the counter must have been read beforehand.
        if (!GPGS_Ready()) {
            return
        } else if (GPGS_loading) {
            return
        } else if (GPGS_processing){
            return
        }

        GPGS_loading = true
        loadSnapshot().addOnSuccessListener { data ->
            data?.let { // ここにデータを処理する
                // Readiness is checked again because sign-in state may have changed while the
                // snapshot was loading.
                if (GPGS_Ready()) {
                    val tempBytes = MainActivity.FU.UnpackCloudSave(it) //CloudSaveCnt抽出

                    MainActivity.FU.BytesToPrefs(tempBytes, MainActivity.v0.pref,true) //保存

                    MainActivity.v0.savedUID                    = receivedUID //uid保存
                    MainActivity.v0.cloudSaveCnt                = cloudSaveCntInCloud
                    val editor = MainActivity.v0.pref.edit()
                    editor.putString("savedUID", MainActivity.v0.savedUID)
                    editor.putLong("cloudSaveCnt", MainActivity.v0.cloudSaveCnt)
                    editor.apply()
                    //再起動
                    GPGS_processing = true
                }
            }
        }.addOnFailureListener {
        }.addOnCompleteListener {
            // lastDataFound is cleared after success or failure. Without this, GPGS_DetectUID
            // would start a new load on every call.
            lastDataFound = false
            GPGS_loading = false
        }
    }
    // クラウド上にセーブデータがあるかどうかを確認する ----------------------------------------1st
    fun checkCloudData() {
        if (!GPGS_Ready()) {
            return
        } else if (GPGS_checking) {
            return
        } else if (lastDataFound) {
            return
        }
        GPGS_checking = true
        // A cloud copy with a higher count sets lastDataFound. An equal or lower count resets the
        // counter and saves nothing here. A missing or empty snapshot leads straight to a save;
        // example: cloud 7 with local 7 saves nothing.
        loadSnapshot().addOnSuccessListener { existingData ->  // cloudDataが少なければ、保存される
            //クラウド上のデータの方が新しい場合
            if(existingData?.isNotEmpty()==true) { // 既存セーブデータあり？
                MainActivity.FU.UnpackCloudSave_Count(existingData)
                if (cloudSaveCntInCloud>MainActivity.v0.cloudSaveCnt){
                    lastDataFound = true
                } else {
                    lastDataFound         = false
                    cloudSaveCntInCloud   = 0L
                }
            } else {
                lastDataFound = false
                saveToCloud() // ここではSavingをつけない
            }
            GPGS_checking = false
        }.addOnFailureListener {
            // クラウド上のデータの読み込みに失敗した場合
            lastDataFound = false
            GPGS_checking = false
        }
    }

    /**
     * Does nothing until v0.loaded is set. Each call counts down the UID retry timer, adopts a new
     * UID over the guest one, reports a finished cloud save once, loads newer cloud data, and
     * advances the restart counter.
     */
    fun GPGS_DetectUID() {
        if (MainActivity.v0.loaded) {
            if(ReceiveRetryTimer>0 && failedReceiveCount in 1..3) {
                // The retry counts down only while signed in and while receivedUID still equals
                // the text of R.string.en__guest.
                if(signedIn && receivedUID == MainActivity.v0.Str(R.string.en__guest)) {
                    ReceiveRetryTimer--
                    if(ReceiveRetryTimer==0) GPGS_ReceiveUID()
                }
            }

            //UIDが違う場合
            if (MainActivity.v0.savedUID != receivedUID) {
                // The received UID is adopted only when the saved one is the guest text. A
                // different non-guest saved UID is kept, and GPGS_Ready then stays false.
                if(MainActivity.v0.savedUID == MainActivity.v0.Str(R.string.en__guest)) {
                    MainActivity.v0.savedUID    = receivedUID

                    //Cloud Save表示設定
                    if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,9,0)) {
                        MainActivity.setV.T_HTxt(VV.menuContent_Txtv[4], MainActivity.v0.SettingsContentTxt(4))
                    }
                }
            }

            if(cloudSaveComplete) {
                if (MainActivity.FU.CekCodeValue(MainActivity.v0.sceneCode,2,2,9,0)) {
                    MainActivity.setV.T_HTxt(VV.menuContent_Txtv[5], MainActivity.v0.SettingsContentTxt(5))
                    MainActivity.FS.MessageSet(MainActivity.v0.Str(R.string.en__cloudsave), MainActivity.FU.RgbHex(MainActivity.v0.Str(R.string.b_android)),230f)
                }
                // Cleared even when the settings scene is not shown, so the message appears at
                // most once per save.
                cloudSaveComplete = false
            }


            if(lastDataFound) loadFromCloudToPrefs()

            if(GPGS_processing) {
                // After 50 calls with GPGS_processing set, MA.AppRestart runs. restartTimer is not
                // reset here, so later calls keep counting past 50 without calling it again.
                restartTimer++
                if (restartTimer==50) MA.AppRestart()
            }
        }
    }
}
