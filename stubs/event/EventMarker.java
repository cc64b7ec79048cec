// Stand-in for the transport's event marker interface.
package event;

public interface EventMarker {}
