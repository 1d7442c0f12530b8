/*
 * Re-entry callback for AdvertisementPopupFragment; it holds the fragment and the flags of the run
 * that created it.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ChangedBitsHelper;

public final class PopupContentLambda implements Function2 {
    public final AdvertisementPopupFragment fragment;
    public final int flags;

    public PopupContentLambda(AdvertisementPopupFragment advertisementPopupFragment, int i) {
        this.fragment = advertisementPopupFragment;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags | 1 turns 0 into 1 and 2 into 3 before ChangedBitsHelper.updateChangedFlags; the
        // Integer argument does not affect the call.
        this.fragment.Content(ChangedBitsHelper.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
