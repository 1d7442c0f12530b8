/*
 * Shows an update prompt in a dialog chosen by updateState. ForceUpdate draws a titled dialog with
 * three strings and one callback. OptionalUpdate draws a confirm dialog with two strings, two
 * resource ids and three callbacks. NoUpdate or null draw nothing. Each callback captures this
 * fragment and is cached in the composition. Any other UpdateStatus throws cf.l_2 while composing.
 * After the base A runs, Z() is called, and RestartCallback is registered on the restart scope.
 */
package app.dialogs;

import app.ui.base.DialogsKt;

import app.system.RestartCallback;

import android.os.Bundle;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;

import app.home.HomeNavigator;

import app.iam.ActionWrapper;
import app.iam.InputRunner;
import app.iam.PasswordForgotAction;

import app.pribeza.PribeZaAction;

import app.util3.JarScanTask;

import app.support.StringResourcesKt;

import app.config3.UpdateStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class VersionUpdateFragment extends BaseDialogFragment {
    public PribeZaAction updatePresenter;
    public InputRunner dialogHelper;
    public HomeNavigator navigator;
    /**
     * Starts as null, which draws nothing; writing an UpdateStatus here makes Content run again
     * and pick its branch.
     */
    public final MutableState updateState = l1_2.g(null);

    @Override // app.dialogs.BaseDialogFragment
    public final void A(Bundle bundle) {
        super.A(bundle);
        Z();
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void Content(int flags, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(2078542693);
        // Same skip check as AdvertisementPopupFragment.
        if ((((flags & 6) == 0 ? (composerImpl.changedInstance(this) ? 4 : 2) | flags : flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            UpdateStatus updateStatus = (UpdateStatus) this.updateState.getValue();
            // Checked in order ForceUpdate, OptionalUpdate, NoUpdate, then null; the first match
            // decides what is drawn.
            boolean z = updateStatus instanceof UpdateStatus.ForceUpdate;
            Object empty = Composer.Companion.Empty;
            if (z) {
                composerImpl.L(1322008820);
                String stringResource = StringResourcesKt.stringResource(2131952218, composerImpl);
                String stringResource2 = StringResourcesKt.stringResource(2131952217, composerImpl);
                String stringResource3 = StringResourcesKt.stringResource(2131952219, composerImpl);
                composerImpl.L(5004770);
                boolean changedInstance = composerImpl.changedInstance(this);
                Object rememberedValue = composerImpl.rememberedValue();
                // The dialog's single callback, rebuilt only on the first run or for a different
                // fragment instance.
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new InputRunner(5, this);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.V(false);
                // The three strings are reloaded on every run of this branch before being passed
                // with the callback.
                DialogsKt.showTitledDialog(stringResource, stringResource2, stringResource3, (Function0) rememberedValue, composerImpl, 0, 0);
                composerImpl.V(false);
            } else if (updateStatus instanceof UpdateStatus.OptionalUpdate) {
                composerImpl.L(1322518150);
                String stringResource4 = StringResourcesKt.stringResource(2131952759, composerImpl);
                String stringResource5 = StringResourcesKt.stringResource(2131952757, composerImpl);
                composerImpl.L(5004770);
                boolean changedInstance2 = composerImpl.changedInstance(this);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedInstance2 || rememberedValue2 == empty) {
                    // Each of the three OptionalUpdate callbacks captures this fragment and is
                    // cached in its own composition slot.
                    rememberedValue2 = new ActionWrapper(5, this);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                composerImpl.V(false);
                composerImpl.L(5004770);
                boolean changedInstance3 = composerImpl.changedInstance(this);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changedInstance3 || rememberedValue3 == empty) {
                    rememberedValue3 = new JarScanTask(6, this);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                composerImpl.V(false);
                composerImpl.L(5004770);
                boolean changedInstance4 = composerImpl.changedInstance(this);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changedInstance4 || rememberedValue4 == empty) {
                    rememberedValue4 = new PasswordForgotAction(5, this);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                composerImpl.V(false);
                // The callbacks go in the order they were built: ActionWrapper, then JarScanTask,
                // then PasswordForgotAction.
                DialogsKt.showConfirmDialog(stringResource4, stringResource5, 2131952760, 2131952758, (Function0) rememberedValue2, (Function0) rememberedValue3, (Function0) rememberedValue4, composerImpl, 3456, 0);
                composerImpl.V(false);
            } else if (Intrinsics.areEqual(updateStatus, UpdateStatus.NoUpdate.INSTANCE)) {
                composerImpl.L(1323366651);
                composerImpl.V(false);
            } else if (updateStatus == null) {
                composerImpl.L(1323389467);
                composerImpl.V(false);
            } else {
                composerImpl.L(319738529);
                composerImpl.V(false);
                // Reached only by an UpdateStatus that none of the checks above match; composition
                // stops with this exception.
                throw new cf.l_2(0);
            }
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartCallback(flags, 1, this);
        }
    }

    @Override // app.dialogs.BaseDialogFragment
    public final String getTagName() {
        return "tag_version_update";
    }

    @Override // app.dialogs.BaseDialogFragment
    public final int getWindowType() {
        // Unlike the base default of 1000, this dialog's window gets type 2 through Y.
        return 2;
    }
}
