/*
 * Holds three A0.d_2 wrappers, one around each of the EmptyStateIconItem, EmptyStateTitleItem and
 * EmptyStateMessageItem singletons, each with its own fixed int and false.
 */
package app.parking.contactless;

public final class EmptyStateComposables {

    public static final A0.d_2 emptyIcon;
    public static final A0.d_2 emptyMessage;
    public static final A0.d_2 emptyTitle;

    static {
        // The static initializer runs once when the class is first used, so every reader shares
        // these same three instances.
        EmptyStateIconItem emptyStateIconItem = EmptyStateIconItem.INSTANCE;
        emptyIcon = new A0.d_2(-1049909347, emptyStateIconItem, false);

        EmptyStateTitleItem emptyStateTitleItem = EmptyStateTitleItem.INSTANCE;
        emptyTitle = new A0.d_2(396246036, emptyStateTitleItem, false);

        EmptyStateMessageItem emptyStateMessageItem = EmptyStateMessageItem.INSTANCE;
        emptyMessage = new A0.d_2(1440034005, emptyStateMessageItem, false);
    }

}
