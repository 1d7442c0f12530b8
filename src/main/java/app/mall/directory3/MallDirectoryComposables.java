/*
 * Holds a single A0.d_2, created once at class load, that wraps the SpacerItemContent singleton.
 */
package app.mall.directory3;

public final class MallDirectoryComposables {
    public static final A0.d_2 spacerItemContent;

    static {
        SpacerItemContent spacerItemContent2 = SpacerItemContent.INSTANCE;
        spacerItemContent = new A0.d_2(-1283514719, spacerItemContent2, false);
    }
}
