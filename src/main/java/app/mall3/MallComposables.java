/*
 * Holds one shared A0.d_2 around EmptyTextItem.INSTANCE, built once at class load.
 */
package app.mall3;

public final class MallComposables {
    public static final A0.d_2 emptyTextLambda;

    static {
        EmptyTextItem item = EmptyTextItem.INSTANCE;
        emptyTextLambda = new A0.d_2(2141643895, item, false);
    }
}
