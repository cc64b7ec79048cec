// Stand-in for Firebase's FcmBroadcastProcessor: c gives a finished task's result, d its failure.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    public static Object c(Task task) { return task.getResult(); }

    public static Object d(Task task) { return task.getException(); }
}
