/*
 * Adapts StampCardScreensKt.ContentPreview to a two-argument function: the first argument is taken
 * as the composer and the second is only unboxed.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class ContentPreviewWrapper implements Function2 {
    public final int changed;

    public ContentPreviewWrapper(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // With changed 6, the value handed on is updateChangedFlags(7).
        StampCardScreensKt.ContentPreview(ChangedBitsHelper.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
