// Stand-in for Play Games Services v2's SnapshotMetadata (not on Maven Central).
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata {}
