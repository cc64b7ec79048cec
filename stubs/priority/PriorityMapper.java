// Stand-in for the transport's priority mapping: stored value 0, 1, 2 to a priority.
package priority;

public final class PriorityMapper {
    public enum Priority { DEFAULT, LOW, HIGH }

    public static Priority fromValue(int value) {
        if (value < 0 || value > 2) throw new IllegalArgumentException("Unknown priority " + value);
        return Priority.values()[value];
    }
}
