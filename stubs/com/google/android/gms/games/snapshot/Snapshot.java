// Stand-in for Play Games Services v2's Snapshot (not on Maven Central): a file.
package com.google.android.gms.games.snapshot;

import java.io.File;

public class Snapshot {
    private final SnapshotContents contents;

    public Snapshot(File file) { contents = new SnapshotContents(file); }

    public SnapshotContents getSnapshotContents() { return contents; }
}
