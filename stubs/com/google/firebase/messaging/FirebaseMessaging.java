// Stand-in for Firebase messaging's topic subscription: records topics, answers with a completed Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
    /** The per-process instance; a test sets it to null to start afresh. */
    public static FirebaseMessaging instance;
    public final List<String> topics = new ArrayList<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Done at once; the library's task completes after a server call.
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
