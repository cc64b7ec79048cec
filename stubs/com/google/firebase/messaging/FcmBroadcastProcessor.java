// Stand-in for Firebase's FcmBroadcastProcessor: a finished task's result or its failure.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    public static Object getResult(Task task) { return task.getResult(); }

    public static Object getException(Task task) { return task.getException(); }
}
