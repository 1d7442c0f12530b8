/*
 * Builds two shared d_2 wrappers at class load: spacerSection around SpacerItemD and
 * dividerSection around DividerItem, each with a fixed key.
 */
package app.list;

import A0.d_2;

public final class ItemLambdasB {
    public static final d_2 spacerSection;
    public static final d_2 dividerSection;

    static {
        SpacerItemD instance = SpacerItemD.INSTANCE;
        spacerSection = new d_2(564814468, instance, false);

        DividerItem instance1 = DividerItem.INSTANCE;
        dividerSection = new d_2(827358552, instance1, false);
    }
}
