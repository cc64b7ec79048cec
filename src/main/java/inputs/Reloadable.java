/*
 * Implemented by HistoricoListAdapter.Holder, whose reload reopens the result of its stored entry.
 */
package inputs;

/**
 * Something that can run its saved data again (a history row).
 */
public interface Reloadable {
    void reload();
}
