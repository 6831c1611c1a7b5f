// Stand-in for Play Games Services v2's PlayGames (not on Maven Central): one local player.
package com.google.android.gms.games;

import android.app.Activity;

/**
 * Each getter builds a fresh client and ignores the activity, except for SnapshotsClient.
 */
public final class PlayGames {
    public static GamesSignInClient getGamesSignInClient(Activity activity) { return new GamesSignInClient(); }

    public static PlayersClient getPlayersClient(Activity activity) { return new PlayersClient(); }

    public static AchievementsClient getAchievementsClient(Activity activity) { return new AchievementsClient(); }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) { return new LeaderboardsClient(); }

    public static EventsClient getEventsClient(Activity activity) { return new EventsClient(); }

    public static SnapshotsClient getSnapshotsClient(Activity activity) { return new SnapshotsClient(activity); }
}
