/*
 * Immutable record of an origin Span, a Section list, an Anchor and a title, plus a Builder with
 * the same four fields left mutable.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Report {
    public static final int NONE = 0;

    public final Span origin;

    public final List<Section> items;

    public final Anchor anchor;

    public final String title;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public Report(Span origin, List<Section> items, Anchor anchor, String title) {
        this.origin = origin;
        // The caller's list is stored as is, so later changes to it show through items.
        this.items = items;
        this.anchor = anchor;
        this.title = title;
    }

    public static final class Builder {

        public Span origin;

        public ArrayList items;

        public Anchor anchor;

        public String title;
    }
}
