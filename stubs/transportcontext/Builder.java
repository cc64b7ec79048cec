// Stand-in for the transport context builder: backend name, priority and extras.
package transportcontext;

import priority.PriorityMapper.Priority;

public final class Builder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public void setBackendName(String name) { backendName = name; }

    public void setPriority(Priority p) { priority = p; }

    public TransportContext build() { return new TransportContext(backendName, priority, extras); }

    public static final class TransportContext {
        public final String backendName;
        public final Priority priority;
        public final byte[] extras;

        TransportContext(String name, Priority p, byte[] e) { backendName = name; priority = p; extras = e; }
    }
}
