// Stand-in for Play Games Services v2's SnapshotMetadataChange (not on Maven Central): keeps nothing.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public class SnapshotMetadataChange {
    public static class Builder {
        public Builder setDescription(String description) { return this; }

        public Builder setCoverImage(Bitmap coverImage) { return this; }

        public SnapshotMetadataChange build() { return new SnapshotMetadataChange(); }
    }
}
