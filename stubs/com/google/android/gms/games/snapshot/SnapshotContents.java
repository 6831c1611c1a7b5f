// Stand-in for Play Games Services v2's SnapshotContents (not on Maven Central): reads and writes its file.
package com.google.android.gms.games.snapshot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class SnapshotContents {
    private final File file;

    SnapshotContents(File file) { this.file = file; }

    public byte[] readFully() throws IOException {
        return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
    }

    public boolean writeBytes(byte[] content) {
        try {
            Files.write(file.toPath(), content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
