/*
 * Shows an advertisement in a dialog. Content draws PopUpAdScreen while adState holds a non-null
 * Advertisement, and draws nothing while it is null. The screen's three callbacks capture this
 * fragment and are cached in the composition. After the base A runs, Z() is called, and Content
 * re-enters itself through PopupContentLambda.
 */
package app.dialogs;

import app.shop.ticket.ActionDispatcher;

import app.ui.base.DispatchingCallback;

import app.main.compose.AdClickHandler;

import android.os.Bundle;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;

import app.advertise.Advertisement;

import app.ui.popupad.PopUpAdScreenKt;

import app.iam.ActionRunner;
import app.iam.ScopeRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdvertisementPopupFragment extends BaseDialogFragment {
    public ActionDispatcher adViewModel;
    public AdClickHandler adListener;
    /**
     * Starts as null, so nothing is drawn until an Advertisement is written here; that write makes
     * Content run again.
     */
    public final MutableState adState = l1_2.g(null);

    @Override // app.dialogs.BaseDialogFragment
    public final void A(Bundle bundle) {
        super.A(bundle);
        Z();
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void Content(int flags, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(416923875);
        // When bits 1 and 2 of flags are clear, the fragment's state is worked out here: 2 if
        // changedInstance(this) reports the same fragment, 4 if not. The body is skipped only when
        // the low two bits equal 2 and the composer is skipping. For example, flags 0 with the
        // same fragment gives 2 and may skip, a new fragment gives 4, and flags 1 gives 3, so the
        // last two always run.
        if ((((flags & 6) == 0 ? (composerImpl.changedInstance(this) ? 4 : 2) | flags : flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Advertisement advertisement = (Advertisement) this.adState.getValue();
            if (advertisement != null) {
                composerImpl.L(5004770);
                boolean changedInstance = composerImpl.changedInstance(this);
                Object rememberedValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.Empty;
                // Each callback is made once and stored in the composition; a different fragment
                // instance forces a fresh one, so no callback keeps a stale fragment.
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new ActionRunner(4, this);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl.V(false);
                composerImpl.L(5004770);
                boolean changedInstance2 = composerImpl.changedInstance(this);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedInstance2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ScopeRunner(6, this);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composerImpl.V(false);
                composerImpl.L(5004770);
                boolean changedInstance3 = composerImpl.changedInstance(this);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changedInstance3 || rememberedValue3 == empty) {
                    rememberedValue3 = new DispatchingCallback(2, this);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                composerImpl.V(false);
                PopUpAdScreenKt.PopUpAdScreen(advertisement, function0, function02, (Function1) rememberedValue3, composerImpl, 0);
            }
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stored only when endRestartGroup returns a scope; PopupContentLambda calls Content
            // again with bit 0 of flags set.
            endRestartGroup.d = new PopupContentLambda(this, flags);
        }
    }

    @Override // app.dialogs.BaseDialogFragment
    public final String getTagName() {
        return "tag_popup_advertisement";
    }

    @Override // app.dialogs.BaseDialogFragment
    public final int getWindowType() {
        return 1002;
    }
}
