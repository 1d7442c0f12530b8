/*
 * Holds every BannerImage argument, plus the caller's original change flags, so that
 * invoke(composer, int) can call the composable again with identical inputs.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

public final
class BannerImageLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String thumbnailUrl;
    public final boolean showBrandDetail;
    public final kotlin.jvm.functions.Function1 onClickImage;
    public final kotlin.jvm.functions.Function0 onClickBrandDetail;
    public final int changedFlags;

    public BannerImageLambda(androidx.compose.ui.e_2 modifier, String thumbnailUrl, boolean showBrandDetail,
                             kotlin.jvm.functions.Function1 onClickImage, kotlin.jvm.functions.Function0 onClickBrandDetail, int changedFlags) {
        this.modifier = modifier;
        this.thumbnailUrl = thumbnailUrl;
        this.showBrandDetail = showBrandDetail;
        this.onClickImage = onClickImage;
        this.onClickBrandDetail = onClickBrandDetail;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composerImpl = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // The boxed int argument is unboxed but not used; it must still be an Integer or the cast
        // fails. Bit 0 is set on the stored flags before they pass through
        // ChangedBitsHelper.updateChangedFlags, and the result goes to BannerImage as its
        // $changed.
        int i = ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1);
        BannerComposables.BannerImage(this.modifier, this.thumbnailUrl, this.showBrandDetail, this.onClickImage, this.onClickBrandDetail, composerImpl, i);
        return Unit.INSTANCE;
    }
}
