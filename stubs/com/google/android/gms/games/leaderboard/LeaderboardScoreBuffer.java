// Stand-in for Play Games Services v2's LeaderboardScoreBuffer (not on Maven Central).
package com.google.android.gms.games.leaderboard;

import java.util.Iterator;
import java.util.List;

public class LeaderboardScoreBuffer implements Iterable<LeaderboardScore> {
    private final List<LeaderboardScore> scores;

    public LeaderboardScoreBuffer(List<LeaderboardScore> scores) { this.scores = scores; }

    public Iterator<LeaderboardScore> iterator() { return scores.iterator(); }

    public void release() {}
}
