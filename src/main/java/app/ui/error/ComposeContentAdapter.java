/*
 * Restart callback for two composables: given a composer and an Integer it ignores, it sets the
 * low bit of the saved flags, passes them through updateChangedFlags and calls either
 * DeepLinkDialogFragment.Content or TenantLandingScreen with that composer.
 * DeepLinkDialogFragment.Content creates one with kind 0 and its own flags.
 */
package app.ui.error;

import androidx.compose.runtime.j_2;

import app.ui.tenant.TenantLandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

/**
 * Restart callback that calls a composable again with updated change flags.
 */
public final class ComposeContentAdapter implements Function2 {

    /**
     * Selects which composable is called.
     */
    public final int kind;

    /**
     * Receiver or argument of the called composable.
     */
    public final Object target;

    /**
     * Change flags of the original call.
     */
    public final int flags;

    public ComposeContentAdapter(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int changed = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
                ((DeepLinkDialogFragment) this.target).Content(changed, composer);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so target must then be a Function1.
            default: {
                int changed = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
                TenantLandingScreenKt.TenantLandingScreen(
                        (Function1) this.target,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
