/*
 * Holds two shared composable wrappers, one around TitleTextItem and one around ActionIconsItem.
 * Both are created once at class initialisation and added as list items by DispatchLambda case 0.
 */
package app.callbacks;

public final class PageComposables {
    public static final A0.d_2 iconsItem;
    public static final A0.d_2 textItem;

    static {
        TitleTextItem titleTextItem = TitleTextItem.INSTANCE;
        textItem = new A0.d_2(414990205, titleTextItem, false);
        ActionIconsItem actionIconsItem = ActionIconsItem.INSTANCE;
        iconsItem = new A0.d_2(1760744412, actionIconsItem, false);
    }
}
