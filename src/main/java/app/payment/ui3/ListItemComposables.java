/*
 * Wraps the two list item singletons in A0.d_2 objects, each with its own fixed key.
 */
package app.payment.ui3;

public final class ListItemComposables {

    public static final A0.d_2 dividerItem = new A0.d_2(-1582950532, DividerItemContent.INSTANCE, false);

    public static final A0.d_2 emptyTextItem = new A0.d_2(2081788276, EmptyTextItemContent.INSTANCE, false);
}
