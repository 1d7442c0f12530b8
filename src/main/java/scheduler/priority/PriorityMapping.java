package scheduler.priority;

import O4.e_2;

import messages.MessageBuilder;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Two-way lookup between e_2 priorities and the ints 0 to 2. Both tables are filled once, in
 * static blocks.
 */
public final class PriorityMapping {

    public static final HashMap<e_2, Integer> priorityToValue = new HashMap<>();
    static {
        priorityToValue.put(e_2.DEFAULT,  0);
        priorityToValue.put(e_2.VERY_LOW, 1);
        priorityToValue.put(e_2.HIGHEST,  2);
    }

    /**
     * A static method to look up the integer value associated with a priority.
     *
     * @param priority The priority value
     *
     * @return The integer for that priority
     */

    public static int getValue(e_2 priority) {
        // A null priority, or one with no entry in the table, reaches the exception below.
        final Integer value = priorityToValue.get(priority);

        if (value == null) {
            throw new IllegalStateException(
                "PriorityMapping is missing known Priority value " + priority
            );
        }

        return value;
    }

    /**
     * Must stay below the block that fills priorityToValue. Static initialisers run in source
     * order, so moving this above it would leave this array empty.
     */
    public static final SparseArray<e_2> valueToPriority = new SparseArray<>();
    static {
        for (final e_2 priority : priorityToValue.keySet()) {
            // HashMap key order is unsorted. SparseArray.append still stores keys that arrive out
            // of order correctly, only more slowly.
            valueToPriority.append(
                priorityToValue.get(priority),
                priority
            );
        }
    }

    /**
     * A static method to look up the priority associated with an integer value.
     *
     * @param value The integer for that priority
     *
     * @return The priority value
     */

    public static e_2 fromValue(int value) {
        // Any value other than 0, 1 or 2 throws.
        final e_2 priority = valueToPriority.get(value);

        if (priority == null) {
            throw new IllegalArgumentException(
                MessageBuilder.withValue(value, "Unknown Priority for value ")
            );
        }

        return priority;
    }
}
