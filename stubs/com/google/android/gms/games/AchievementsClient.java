// Stand-in for Play Games Services v2's AchievementsClient (not on Maven Central): keeps achievements in memory.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {
    public static final Set<String> unlocked = new HashSet<>();
    public static final Map<String, Integer> steps = new HashMap<>();

    public Task<Intent> getAchievementsIntent() { return Tasks.forResult(new Intent()); }

    public void unlock(String id) { unlocked.add(id); }

    public void increment(String id, int numSteps) { steps.merge(id, numSteps, Integer::sum); }
}
