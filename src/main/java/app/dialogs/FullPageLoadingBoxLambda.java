/*
 * Content for the full-page loading box that draws nothing; it only checks its scope argument and
 * may skip.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.compose.box.BoxContentScope;

import kotlin.jvm.internal.Intrinsics;

public final class FullPageLoadingBoxLambda implements Function3 {
    public static final FullPageLoadingBoxLambda INSTANCE = new FullPageLoadingBoxLambda();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxContentScope FullPageBlockLoadingBox = (BoxContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Mask 17 keeps bits 0 and 4: changed 16 can skip, while 17 or 0 fall through; both paths
        // return Unit without drawing anything.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
