// Stand-in for Play Games Services v2's Player (not on Maven Central): id from system property growminer.playerId.
package com.google.android.gms.games;

public class Player {
    public String getPlayerId() { return System.getProperty("growminer.playerId", "local-player"); }
}
