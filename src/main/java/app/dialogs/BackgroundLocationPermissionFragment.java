/*
 * Shows a confirm dialog through DialogsKt.showConfirmDialog, passing two loaded strings, two more
 * resource ids and three callbacks. One callback holds no fragment reference and is created once;
 * the other two capture this fragment. After the base A runs, Z() is called, and
 * PermissionContentLambda re-enters Content.
 */
package app.dialogs;

import app.parking.autopay.ValueSupplier;

import app.parking.contactless.ConfigSupplier;

import app.prompts.IndexedAction;

import app.ui.base.DialogsKt;

import android.os.Bundle;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.iam.ActionRunner;

import app.support.StringResourcesKt;

import kotlin.jvm.functions.Function0;

public final class BackgroundLocationPermissionFragment extends BaseDialogFragment {
    public ActionRunner helper;

    @Override // app.dialogs.BaseDialogFragment
    public final void A(Bundle bundle) {
        super.A(bundle);
        Z();
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void Content(int flags, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(1685926839);
        // Same skip check as AdvertisementPopupFragment: low bits equal to 2 with a skipping
        // composer skip the body.
        if ((((flags & 6) == 0 ? (composerImpl.changedInstance(this) ? 4 : 2) | flags : flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both strings are read on every run of the body and become the dialog's first two
            // arguments.
            String stringResource = StringResourcesKt.stringResource(2131951826, composerImpl);
            String stringResource2 = StringResourcesKt.stringResource(2131951824, composerImpl);
            composerImpl.L(1849434622);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // IndexedAction(1) captures nothing from this fragment, so it is cached with no
            // changedInstance check and reused for as long as this composition position lives.
            if (rememberedValue == empty) {
                rememberedValue = new IndexedAction(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.V(false);
            composerImpl.L(5004770);
            boolean changedInstance = composerImpl.changedInstance(this);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // ValueSupplier and ConfigSupplier capture this fragment, so a different fragment
            // instance at this position replaces the cached object.
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new ValueSupplier(1, this);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composerImpl.V(false);
            composerImpl.L(5004770);
            boolean changedInstance2 = composerImpl.changedInstance(this);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new ConfigSupplier(6, this);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            composerImpl.V(false);
            DialogsKt.showConfirmDialog(stringResource, stringResource2, 2131951825, 2131951823, function0, function02, (Function0) rememberedValue3, composerImpl, 28032, 0);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // PermissionContentLambda keeps this fragment and flags, and calls Content again with
            // bit 0 set.
            endRestartGroup.d = new PermissionContentLambda(this, flags);
        }
    }

    @Override // app.dialogs.BaseDialogFragment
    public final String getTagName() {
        return "BackgroundLocationPermission";
    }

    @Override // app.dialogs.BaseDialogFragment
    public final int getWindowType() {
        // Equals the base default; Y hands it to Window.setType.
        return 1000;
    }
}
