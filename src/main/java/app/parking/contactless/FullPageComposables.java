/*
 * Holds three A0.d_2 wrappers, one around each of the FullPageIconItem, FullPageTitleItem and
 * FullPageMessageItem singletons, each with its own fixed int and false.
 */
package app.parking.contactless;

public final class FullPageComposables {

    public static final A0.d_2 fullPageIcon;
    public static final A0.d_2 fullPageMessage;
    public static final A0.d_2 fullPageTitle;

    static {
        // These fields are assigned once in the static initializer when the class loads, so every
        // use refers to the same three wrappers.
        FullPageIconItem fullPageIconItem = FullPageIconItem.INSTANCE;
        fullPageIcon = new A0.d_2(1984712679, fullPageIconItem, false);

        FullPageTitleItem fullPageTitleItem = FullPageTitleItem.INSTANCE;
        fullPageTitle = new A0.d_2(-159744674, fullPageTitleItem, false);

        FullPageMessageItem fullPageMessageItem = FullPageMessageItem.INSTANCE;
        fullPageMessage = new A0.d_2(-1906762465, fullPageMessageItem, false);
    }

}
