// Stand-in for Play Games Services v2's LeaderboardsClient (not on Maven Central): keeps scores in memory.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps scores in a static map that every client shares; loadTopScores ignores time span and
 * collection.
 */
public class LeaderboardsClient {
    private static final Map<String, List<LeaderboardScore>> kept = new HashMap<>();

    public Task<Intent> getAllLeaderboardsIntent() { return Tasks.forResult(new Intent()); }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) { return Tasks.forResult(new Intent()); }

    public void submitScore(String leaderboardId, long score) { submitScore(leaderboardId, score, null); }

    public void submitScore(String leaderboardId, long score, String scoreTag) {
        kept.computeIfAbsent(leaderboardId, k -> new ArrayList<>()).add(new LeaderboardScore(0, score, scoreTag));
    }

    public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int timeSpan, int collection, int maxResults) {
        List<LeaderboardScore> sorted = new ArrayList<>(kept.getOrDefault(leaderboardId, new ArrayList<>()));
        // Always sorts larger scores first, whatever order the leaderboard is set to use in Play
        // Games.
        sorted.sort((a, b) -> Long.compare(b.getRawScore(), a.getRawScore()));
        List<LeaderboardScore> top = new ArrayList<>();
        for (int i = 0; i < sorted.size() && i < maxResults; i++) {
            top.add(new LeaderboardScore(i + 1, sorted.get(i).getRawScore(), sorted.get(i).getScoreTag()));
        }
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(new LeaderboardScoreBuffer(top))));
    }

    public static class LeaderboardScores {
        private final LeaderboardScoreBuffer scores;

        LeaderboardScores(LeaderboardScoreBuffer scores) { this.scores = scores; }

        public LeaderboardScoreBuffer getScores() { return scores; }
    }
}
