// Stand-in for Play Games Services v2's LeaderboardScore (not on Maven Central).
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {
    private final long rank, rawScore;
    private final String scoreTag;

    public LeaderboardScore(long rank, long rawScore, String scoreTag) {
        this.rank = rank;
        this.rawScore = rawScore;
        this.scoreTag = scoreTag;
    }

    public long getRank() { return rank; }

    public long getRawScore() { return rawScore; }

    public String getScoreTag() { return scoreTag; }
}
