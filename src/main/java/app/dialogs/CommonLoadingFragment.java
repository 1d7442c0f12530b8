/*
 * Shows a full-page loading overlay in a dialog by calling FullPageLoadingWithProgress with two
 * fixed callbacks and the shared box content from LoadingComposables. M sets light system bars
 * through SystemBarsHelper, and the tag is common_loading.
 */
package app.dialogs;

import app.ui.base.LoadingOverlayKt;

import app.browser.SwitchCallback;

import app.campaign.ui.RecomposeCallback;

import app.common.ReturnLambda;

import app.format.Formatter;

import app.location.SystemBarsHelper;

import android.view.View;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CommonLoadingFragment extends BaseDialogFragment {
    @Override
    public final void M(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SystemBarsHelper.applyLightSystemBars(this);
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void Content(int flags, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1918490267);
        // There is no fragment check here: the body runs when bit 0 of flags is set or the
        // composer is not skipping. For example, flags 0 with a skipping composer skips, while
        // flags 1 always runs.
        if ((flags & 1) != 0 || !composerImpl.getSkipping()) {
            composerImpl.L(1849434622);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (rememberedValue == empty) {
                // Neither callback captures this fragment, so each is created on the first run and
                // reused from the composition afterwards.
                rememberedValue = new SwitchCallback(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = Formatter.nextRememberedValue(composerImpl, false, 1849434622);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ReturnLambda(3);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composerImpl.V(false);
            LoadingOverlayKt.FullPageLoadingWithProgress(null, function0, function02, null, LoadingComposables.fullPageLoadingBox, composerImpl, 25008, 9);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // RecomposeCallback is built from flags, 1 and this fragment.
            endRestartGroup.d = new RecomposeCallback(flags, 1, this);
        }
    }

    @Override // app.dialogs.BaseDialogFragment
    public final String getTagName() {
        return "common_loading";
    }
}
