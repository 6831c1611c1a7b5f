// Stand-in for Play Games Services v2's EventsClient (not on Maven Central): events are dropped.
package com.google.android.gms.games;

public class EventsClient {
    public void increment(String eventId, int incrementAmount) {}
}
