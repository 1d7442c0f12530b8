/*
 * Names a group of Entry items for a Report.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int NONE = 0;

    public final String name;

    public final List<Entry> entries;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public Section(String name, List<Entry> entries) {
        this.name = name;
        // Keeps the given list itself, not a copy.
        this.entries = entries;
    }
}
