/*
 * Holds one shared composable lambda, keyed -1166884487, around SheetContentRenderer.shared.
 */
package app.ui.location;

import A0.d_2;

public final class SheetContentCacheKt {
    public static final d_2 sheetContentLambda = new d_2(
        -1166884487,
        SheetContentRenderer.shared,
        false);
}
