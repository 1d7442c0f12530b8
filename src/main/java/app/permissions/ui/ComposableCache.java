/*
 * Holds two d_2 wrappers created once when the class loads: one around HeaderLambda.instance and
 * one around ItemListLambda.instance, each with its own key and the flag false.
 */
package app.permissions.ui;

import A0.d_2;

public final class ComposableCache {
    static {
        HeaderComposable =
                new d_2(-908731109,HeaderLambda.instance,false);
        ItemComposable = new d_2(
                -1546929820,ItemListLambda.instance,false);

    }
    public static final  d_2 HeaderComposable;
    public static final  d_2 ItemComposable;
}
