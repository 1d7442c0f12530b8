/*
 * Holds shared A0.d_2 wrappers around the TitleItem and SubtitleItem singletons, each built once
 * with a fixed key.
 */
package app.parking.autopay;

public final class ItemComposables {
    public static final A0.d_2 titleItem = new A0.d_2(-1920574497, TitleItem.INSTANCE, false);
    public static final A0.d_2 subtitleItem = new A0.d_2(2132695486, SubtitleItem.INSTANCE, false);
}
