// Stand-in for Play Games Services v2's SnapshotsClient (not on Maven Central): snapshots are files under files/snapshots.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileNotFoundException;

public class SnapshotsClient {
    private final Context context;

    SnapshotsClient(Context context) { this.context = context; }

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        // An empty Intent, unlike the library's, which opens the saved-games picker.
        return Tasks.forResult(new Intent());
    }

    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        File file = new File(context.getFilesDir(), "snapshots/" + fileName);
        if (!file.exists() && !createIfNotFound) return Tasks.forException(new FileNotFoundException(fileName));
        file.getParentFile().mkdirs();
        return Tasks.forResult(new DataOrConflict<>(new Snapshot(file)));
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        // Ignores the change and uploads nothing, unlike the library; contents already sit on disk
        // via writeBytes.
        return Tasks.forResult(new SnapshotMetadata());
    }

    public Task<Void> discardAndClose(Snapshot snapshot) {
        return Tasks.forResult(null);
    }

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) { this.data = data; }

        public T getData() { return data; }
    }
}
