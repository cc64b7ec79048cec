// Stand-in for the transport runtime: only its context builder.
package runtime;

import transportcontext.Builder;

public final class TransportRuntime {
    public static Builder builder() { return new Builder(); }
}
