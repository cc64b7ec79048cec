// Stand-in for the transport runtime's PriorityMapping: stored value 0, 1, 2 to a priority.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static Priority valueOf(int value) {
        if (value < 0 || value > 2) throw new IllegalArgumentException("Unknown priority " + value);
        return Priority.values()[value];
    }
}
