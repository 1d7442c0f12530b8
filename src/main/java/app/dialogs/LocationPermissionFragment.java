/*
 * Shows AskForLocationSheet in a dialog, passing it one callback that captures this fragment and
 * is cached in the composition. A calls a0 again after the base A, and DeferredPanel is registered
 * on the restart scope.
 */
package app.dialogs;

import app.permissions.ui.DispatchAction;

import app.permissions.actions.PermissionAction;

import app.ui.location.AskForLocationSheetKt;

import app.campaign.ui.DeferredPanel;

import android.os.Bundle;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class LocationPermissionFragment extends BaseDialogFragment {
    public DispatchAction helper;

    @Override // app.dialogs.BaseDialogFragment
    public final void A(Bundle bundle) {
        super.A(bundle);
        // Runs after the base A, which calls a0 with another value before super.A, so this value
        // is applied last.
        a0(2132017441);
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void Content(int flags, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(-467807165);
        // Same skip check as AdvertisementPopupFragment.
        if ((((flags & 6) == 0 ? (composerImpl.changedInstance(this) ? 4 : 2) | flags : flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.L(5004770);
            boolean changedInstance = composerImpl.changedInstance(this);
            Object rememberedValue = composerImpl.rememberedValue();
            // Rebuilt only on the first run or when a different fragment instance is composed
            // here.
            if (changedInstance || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new PermissionAction(2, this);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.V(false);
            AskForLocationSheetKt.AskForLocationSheet((Function0) rememberedValue, composerImpl, 0);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DeferredPanel(flags, 1, this);
        }
    }

    @Override // app.dialogs.BaseDialogFragment
    public final String getTagName() {
        return "LocationPermission";
    }

    @Override // app.dialogs.BaseDialogFragment
    public final int getWindowType() {
        return 1000;
    }
}
