/*
 * Base for dialogs whose body is Compose content. B returns a ComposeView that provides
 * ThemeDefaults and nests ThemedContentLambda, ScaffoldLambda and FragmentContentLambda; the last
 * of these calls the subclass's Content. showIfNeeded and dismissIfPending share the showRequested
 * flag, so repeated calls show or close the dialog once. A records the activity's light-status-bar
 * setting before a0 and super.A run, and D reapplies it after closing a visible dialog. Y sets the
 * dialog window's type from getWindowType.
 */
package app.dialogs;

import app.location.SystemBarsHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.ComposeView;

import app.compose.lambda.ComposableLambdas;
import app.compose.lambda.RestartableLambda;

import app.compose.locals.CompositionLocals;

import app.di2.ThemeDefaults;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Null when k() returned no activity; D restores the appearance only when a value was
     * recorded.
     */
    public Boolean restoreFlag;
    /**
     * Set just before b0 in showIfNeeded and cleared by dismissIfPending and D, so a second show
     * request returns early.
     */
    public boolean showRequested;

    @Override
    public void A(Bundle bundle) {
        androidx.fragment.app.FragmentActivity activity = k();
        this.restoreFlag = activity != null ? SystemBarsHelper.isLightStatusBars(activity) : null;
        a0(2132017482);
        super.A(bundle);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(R(), null, 6);
        composeView.setContent(new RestartableLambda(1617057719, new Function2() {
            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // Bit 0 clear and bit 1 set, with a skipping composer, means this root lambda has
                // nothing to redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocals.LocalThemeDefaults.provides(ThemeDefaults.INSTANCE), ComposableLambdas.composableLambda(1690753783, new ThemedContentLambda(BaseDialogFragment.this), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }, true));
        return composeView;
    }

    @Override
    public final void D() {
        this.showRequested = false;
        Dialog dialog = this.B0;
        // The dialog held in B0 is dismissed only if it exists and is showing.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.B0;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Boolean bool = this.restoreFlag;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            androidx.fragment.app.FragmentActivity activity = k();
            if (activity != null) {
                SystemBarsHelper.applySystemBarsAppearance(activity, booleanValue);
            }
        }
        super.D();
    }

    @Override
    public final Dialog Y(Bundle bundle) {
        Dialog Y = super.Y(bundle);
        Window window = Y.getWindow();
        // When the dialog has no window, the type is left unchanged and the dialog is still
        // returned.
        if (window != null) {
            window.setType(getWindowType());
        }
        return Y;
    }

    public abstract void Content(int i, Composer composer);

    public abstract String getTagName();

    public int getWindowType() {
        return 1000;
    }

    public final void dismissIfPending(androidx.fragment.app.FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // When P() is true nothing happens and showRequested stays set, so a later call can still
        // close the dialog.
        if (fragmentManager.P()) {
            return;
        }
        if (this.showRequested) {
            this.showRequested = false;
            X(true, false);
        }
    }

    public final void showIfNeeded(androidx.fragment.app.FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Any single guard stops the call: a pending request, t(), K_3, P(), or a fragment already
        // returned by D under this tag.
        if (this.showRequested || t() || fragmentManager.K_3 || fragmentManager.P() || fragmentManager.D(getTagName()) != null) {
            return;
        }
        this.showRequested = true;
        b0(fragmentManager, getTagName());
    }
}
