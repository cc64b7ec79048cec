// Stand-in for the transport store's Function.
package store;

public interface Function {
    Object apply(Object input);
}
