// Stand-in for the transport runtime's TransportContext: backend name, priority and extras, set through its builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    TransportContext(String name, Priority p, byte[] e) { backendName = name; priority = p; extras = e; }

    /**
     * Priority starts null; the library's builder presets Priority.DEFAULT.
     */
    public static Builder builder() { return new Builder(); }

    public String getBackendName() { return backendName; }

    public Priority getPriority() { return priority; }

    public byte[] getExtras() { return extras; }

    public static final class Builder {
        private String backendName;
        private Priority priority;
        private byte[] extras;

        public Builder setBackendName(String name) { backendName = name; return this; }

        public Builder setPriority(Priority p) { priority = p; return this; }

        public Builder setExtras(byte[] e) { extras = e; return this; }

        /**
         * No check here; the library requires a backend name.
         */
        public TransportContext build() { return new TransportContext(backendName, priority, extras); }
    }
}
