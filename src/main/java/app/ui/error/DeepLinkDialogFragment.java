/*
 * Shows the error held in errorState as a titled dialog inside a box built over FillElement i_2.c
 * with a NoOpAction click handler. Content picks title, message and button strings plus a button
 * action by the error's type, and leaves the box empty for null or an unmatched type. After each
 * run, skipped or not, Content offers a ComposeContentAdapter of kind 0 to the object returned by
 * X(). Dismissal is forwarded to deepLinkListener when one is set.
 */
package app.ui.error;

import actions.NoOpAction;

import align.BoxAlignment;

import android.content.DialogInterface;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.fragment.app.C_2;

import app.campaign3.CampaignStatus2;
import app.dialogs.BaseDialogFragment;
import app.fonts.ComposeUpdater;
import app.iam.ActionWrapper;
import app.iam.ComponentRunner;
import app.iam.InputRunner;
import app.iam.ScopeRunner;
import app.iam.StateRunner;
import app.layout.box.BoxHelper;
import app.location.AppError;
import app.location.CampaignException;
import app.location.DeeplinkIdEmpty;
import app.ui.base.DialogsKt;

import errors.NoWhenBranchException;

import graphics.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import measure.BoxMeasurePolicy;

import node.ComposeNode;
import node.LayoutNodes;

import resources.StringResourcesKt;

/**
 * Fragment displaying deep-link related errors in a dialog.
 */
public final class DeepLinkDialogFragment extends BaseDialogFragment {

    /**
     * Assigned from outside this class; onDismiss calls dismiss on it only when it is non-null, so
     * leaving it unset just skips that step.
     */
    public ScopeRunner deepLinkListener;

    /**
     * Holds the currently displayed error.
     */
    public final p0_2 errorState = l1_2.g(null);

    /**
     * i carries the caller's change flags and is stored unchanged in the ComposeContentAdapter
     * created at the end, which later calls this method again with i | 1 run through
     * updateChangedFlags.
     */
    @Override
    public final void Content(int i, j_2 composer) {
        // For the skip test below: with i = 0, 4 is ORed in when n(this) is true and 2 otherwise,
        // so only the false case gives low bits 2 and can skip if C() also holds; with i = 1 the
        // result is 3 or 5, which never skips.
        k_2 restartGroup = composer.x(-1846302735);
        // Skip when the parameters are unchanged and recomposition may be skipped
        if ((((i & 6) == 0 ? (restartGroup.n(this) ? 4 : 2) | i : i) & 3) == 2 && restartGroup.C()) {
            restartGroup.f();
        } else {
            FillElement fill = i_2.c;
            restartGroup.L(1849434622);
            Object remembered = restartGroup.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // NoOpAction(2) is built only when i() returns the empty marker; any other returned
            // object is cast to Function0 and used as the click action.
            if (remembered == empty) {
                remembered = new NoOpAction(2);
                restartGroup.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartGroup.V(false);
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, fill, null, onClick, false);
            BoxMeasurePolicy measurePolicy = BoxHelper.measurePolicy(BoxAlignment.Defaults.topStart, false);
            int keyHash = restartGroup.P;
            x0_2 locals = restartGroup.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartGroup, clickable);
            ComposeNode.companion.getClass();
            LayoutNodes.ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
            restartGroup.B();
            // O decides between passing the ComposeNode constructor factory to N and calling s();
            // the setters below run in either case.
            if (restartGroup.O) {
                restartGroup.N(constructor);
            } else {
                restartGroup.s();
            }
            ComposeUpdater.set(restartGroup, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(restartGroup, locals, ComposeNode.ComposeUiNodeCompanion.setResolvedCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.KeyHashSetter setKeyHash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash setter runs when O is true or the value from i() differs from keyHash;
            // Intrinsics.areEqual compares against the boxed int, so an Integer of the same value
            // counts as equal.
            if (restartGroup.O || !Intrinsics.areEqual(restartGroup.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, restartGroup, keyHash, setKeyHash);
            }
            ComposeUpdater.set(restartGroup, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            // A null value fails every instanceof test below and falls through to the final empty
            // branch.
            AppError it2 = (AppError) errorState.getValue();
            boolean isGeneralError = it2 instanceof AppError.GeneralError;
            // Default message id: used by the general and empty-id branches, and kept by a
            // campaign error whose status is null or maps to 3.
            int messageRes = 2131953413;
            if (isGeneralError) {
                restartGroup.L(-899038329);
                String title = StringResourcesKt.stringResource(2131953414, restartGroup);
                String message = StringResourcesKt.stringResource(2131953413, restartGroup);
                String button = StringResourcesKt.stringResource(2131952108, restartGroup);
                restartGroup.L(5004770);
                // ComponentRunner(3, this) is rebuilt when n(this) is true or i() gave the empty
                // marker; otherwise the object read back is used as the button action.
                boolean invalid = restartGroup.n(this);
                Object it = restartGroup.i();
                if (invalid || it == empty) {
                    it = new ComponentRunner(3, this);
                    restartGroup.A(it);
                }
                Function0 onButton = (Function0) it;
                restartGroup.V(false);
                // Same title, message and button ids as the DeeplinkIdEmpty branch; only the
                // button action differs.
                DialogsKt.showTitledDialog(title, message, button, onButton, restartGroup, 0, 0);
                restartGroup.V(false);
            } else if (it2 instanceof AppError.NetworkError) {
                restartGroup.L(-898521063);
                // Network errors use their own title and message ids with the shared button id and
                // a StateRunner(3, this) action.
                String title = StringResourcesKt.stringResource(2131952750, restartGroup);
                String message = StringResourcesKt.stringResource(2131952749, restartGroup);
                String button = StringResourcesKt.stringResource(2131952108, restartGroup);
                restartGroup.L(5004770);
                boolean invalid = restartGroup.n(this);
                Object it = restartGroup.i();
                if (invalid || it == empty) {
                    it = new StateRunner(3, this);
                    restartGroup.A(it);
                }
                Function0 onButton = (Function0) it;
                restartGroup.V(false);
                DialogsKt.showTitledDialog(title, message, button, onButton, restartGroup, 0, 0);
                restartGroup.V(false);
            } else if (it2 instanceof DeeplinkIdEmpty) {
                restartGroup.L(-898036192);
                String title = StringResourcesKt.stringResource(2131953414, restartGroup);
                String message = StringResourcesKt.stringResource(2131953413, restartGroup);
                String button = StringResourcesKt.stringResource(2131952108, restartGroup);
                restartGroup.L(5004770);
                boolean invalid = restartGroup.n(this);
                Object it = restartGroup.i();
                if (invalid || it == empty) {
                    it = new InputRunner(6, this);
                    restartGroup.A(it);
                }
                Function0 onButton = (Function0) it;
                restartGroup.V(false);
                DialogsKt.showTitledDialog(title, message, button, onButton, restartGroup, 0, 0);
                restartGroup.V(false);
            } else if (it2 instanceof CampaignException) {
                restartGroup.L(-897512726);
                CampaignStatus2 status = ((CampaignException) it2).status;
                int mapped;
                if (status == null) {
                    mapped = -1;
                } else {
                    // WhenMappings turns ordinals 0, 1 and 2 into 1, 2 and 3; any other ordinal
                    // reads the array's default 0.
                    mapped = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                }
                // A missing status keeps the default message
                if (mapped != -1) {
                    // Mapped 1 selects 2131952052, 2 selects 2131952053 and 3 keeps the default;
                    // for example a status of ordinal 1 maps to 2 and shows 2131952053.
                    if (mapped != 1) {
                        if (mapped != 2) {
                            if (mapped != 3) {
                                // Reached for mapped 0, that is an ordinal of 3 or more, and
                                // throws out of Content.
                                throw new NoWhenBranchException(0);
                            }
                        } else {
                            messageRes = 2131952053;
                        }
                    } else {
                        messageRes = 2131952052;
                    }
                }
                String title = StringResourcesKt.stringResource(2131953414, restartGroup);
                String message = StringResourcesKt.stringResource(messageRes, restartGroup);
                String button = StringResourcesKt.stringResource(2131952108, restartGroup);
                restartGroup.L(5004770);
                boolean invalid = restartGroup.n(this);
                Object it = restartGroup.i();
                if (invalid || it == empty) {
                    it = new ActionWrapper(6, this);
                    restartGroup.A(it);
                }
                Function0 onButton = (Function0) it;
                restartGroup.V(false);
                DialogsKt.showTitledDialog(title, message, button, onButton, restartGroup, 0, 0);
                restartGroup.V(false);
            } else {
                // Unmatched types, null included, only call L and V(false), so the box stays
                // empty.
                restartGroup.L(-896655607);
                restartGroup.V(false);
            }
            // Runs once after whichever branch ran, including the empty one.
            restartGroup.V(true);
        }

        // Reached on both the skip and the compose path; when X() is non-null its d field gets the
        // ComposeContentAdapter of kind 0 holding the original i.
        F0_2 endRestartGroup = restartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentAdapter(
                    i,
                    0,
                    this
            );
        }
    }

    @Override
    public final String getTagName() {
        return "deep_link";
    }

    /**
     * Does nothing if k() or its l() returns null; only with both present does dismissIfPending
     * receive the manager.
     */
    public final void dismissSafely() {
        androidx.fragment.app.l_2 activity = k();
        if (activity != null) {
            C_2 supportFragmentManager = activity.l();
            if (supportFragmentManager != null) {
                dismissIfPending(supportFragmentManager);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null dialog throws here before the base dismissal or the listener runs; otherwise the
        // base class handles the dismissal first and deepLinkListener is told afterwards.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        ScopeRunner deepLinkListener1 = deepLinkListener;
        if (deepLinkListener1 != null) {
            deepLinkListener1.dismiss();
        }
    }

    /**
     * Table from CampaignStatus2 ordinal to the case number tested in Content, sized by
     * values().length so unset ordinals read 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] is = new int[CampaignStatus2.values().length];
            // Each assignment sits in its own try, so a NoSuchFieldError from one enum constant
            // lookup does not stop the others.
            try {
                CampaignStatus2 status = CampaignStatus2.NotEligible;
                is[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                CampaignStatus2 status = CampaignStatus2.NotEligible;
                is[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                CampaignStatus2 status = CampaignStatus2.NotEligible;
                is[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = is;
        }
    }
}
