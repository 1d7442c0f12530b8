/*
 * Builds six shared d_2 wrappers once at class load, each around a stateless singleton item, with
 * a fixed integer key and false as the third argument. progressItem wraps SpacerItemC, spacerItem
 * wraps ProgressIndicatorItem, dividerItem wraps SpacerItemB and trailingSpacerItem wraps
 * SpacerItemA.
 */
package app.list;

import A0.d_2;

public final class ItemLambdas {
    public static final d_2 headerItem;
    public static final d_2 progressItem;
    public static final d_2 captionItem;
    public static final d_2 spacerItem;
    public static final d_2 dividerItem;
    public static final d_2 trailingSpacerItem;

    static {
        HeaderItem instance = HeaderItem.INSTANCE;
        headerItem = new d_2(-24492341, instance, false);

        SpacerItemC instance1 = SpacerItemC.INSTANCE;
        progressItem = new d_2(1404663682, instance1, false);

        CaptionItem instance2 = CaptionItem.INSTANCE;
        captionItem = new d_2(1270959619, instance2, false);

        ProgressIndicatorItem instance3 = ProgressIndicatorItem.INSTANCE;
        spacerItem = new d_2(-41399057, instance3, false);

        SpacerItemB instance4 = SpacerItemB.INSTANCE;
        dividerItem = new d_2(1137255556, instance4, false);

        SpacerItemA instance5 = SpacerItemA.INSTANCE;
        trailingSpacerItem = new d_2(1003551493, instance5, false);
    }
}
