/*
 * Wraps four stateless row singletons in shared A0.d_2 objects once, at class load, each with its
 * own integer key.
 */
package app.mall3;

public final class MallSectionLambdas {
    public static final A0.d_2 mallNewsTitleLambda;

    public static final A0.d_2 spacerLambda;

    public static final A0.d_2 featuredTitleLambda;

    public static final A0.d_2 trailingSpacerLambda;

    static {
        MallNewsTitleItem newsTitleItem = MallNewsTitleItem.INSTANCE;
        mallNewsTitleLambda = new A0.d_2(-956829143, newsTitleItem, false);
        SpacerItem spacerItem = SpacerItem.INSTANCE;
        // spacerLambda and trailingSpacerLambda wrap different classes whose bodies both emit
        // J0.L_2.a with AppDimens.largeSpacing.
        spacerLambda = new A0.d_2(1732870304, spacerItem, false);
        FeaturedShopTitleItem featuredItem = FeaturedShopTitleItem.INSTANCE;
        featuredTitleLambda = new A0.d_2(-1355541910, featuredItem, false);
        TrailingSpacerItem trailingItem = TrailingSpacerItem.INSTANCE;
        trailingSpacerLambda = new A0.d_2(1334157537, trailingItem, false);
    }
}
