/*
 * Holds three A0.d_2 wrappers built once in the static initializer: emptyContent over EmptyLambda,
 * spacerContent over SpacerItem and dividerContent over BottomPaddingItem, each with its own fixed
 * int and false.
 */
package app.parking.contactless;

public final class PageSheetComposables {

    public static final A0.d_2 dividerContent;
    public static final A0.d_2 emptyContent;
    public static final A0.d_2 spacerContent;

    static {
        EmptyLambda emptyLambda = EmptyLambda.INSTANCE;
        emptyContent = new A0.d_2(-2015102474, emptyLambda, false);

        SpacerItem spacerItem = SpacerItem.INSTANCE;
        spacerContent = new A0.d_2(1358093831, spacerItem, false);

        BottomPaddingItem bottomPaddingItem = BottomPaddingItem.INSTANCE;
        dividerContent = new A0.d_2(1134333204, bottomPaddingItem, false);
    }

}
