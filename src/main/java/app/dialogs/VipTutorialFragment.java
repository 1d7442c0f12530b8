/*
 * Shows a tutorial dialog chosen by the AdvertisementType given to the constructor. For VIP,
 * Content emits a top-start box node by hand, whose modifier carries a do-nothing callback, and
 * composes VipTutorial inside it with two callbacks. For any other type, it composes
 * AffluentTutorialScreen with a one-argument callback, the Language and a second callback. Every
 * callback that captures this fragment is cached in the composition and rebuilt only for a
 * different fragment instance. When M runs, a ScreenOpen event goes to the TutorialViewModel held
 * by LazyServiceHolder.
 */
package app.dialogs;

import app.parking.redeem.DelegatingComposable;
import app.home.ui.HomeActivityAction;
import app.parking.contactless.IndexedFragmentAction;

import app.fonts.ComposeUpdater;

import app.compose.ui.ComposeNodeHelper;

import app.compose.alignment.Alignment;

import app.layout.box.BoxHelper;

import app.compose.layout.LayoutMeasurePolicy;

import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeSetter;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.tutorial.TutorialViewModel;
import app.tutorial.TutorialViewModelImpl;

import affluent.tutorial.AffluentTutorialScreenKt;
import affluent.tutorial.VipTutorialKt;

import app.home.ui.HomeEventAction;

import app.welmevo.ParseErrors;

import app.navigation.LazyServiceHolder;

import app.config3.Language;

import app.advertise.AdvertisementType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VipTutorialFragment extends BaseDialogFragment {
    /**
     * Checked non-null in the constructor, and compared by identity with AdvertisementType.VIP in
     * Content.
     */
    public final AdvertisementType userType;
    /**
     * Holds the Language given to the constructor, which is not null-checked; it is passed only to
     * AffluentTutorialScreen.
     */
    public final Language tutorialViewModel;

    public VipTutorialFragment(AdvertisementType type, Language language) {
        // A null type throws here before any field is set.
        Intrinsics.checkNotNullParameter(type, "type");
        this.userType = type;
        this.tutorialViewModel = language;
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void A(Bundle bundle) {
        super.A(bundle);
        Z();
    }

    @Override
    public final void M(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The lazy value is cast to TutorialViewModel and then to TutorialViewModelImpl, so an
        // object of any other class throws ClassCastException instead of receiving the event.
        TutorialViewModel value = (TutorialViewModel) ((cf.j_2) LazyServiceHolder.lazyService).getValue();
        TutorialViewModel.TutorialEvent.ScreenOpen screenOpen = TutorialViewModel.TutorialEvent.ScreenOpen.INSTANCE;
        ((TutorialViewModelImpl) value).handleEvent(screenOpen);
    }

    @Override // app.dialogs.BaseDialogFragment
    public final void Content(int flags, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(-103296553);
        // Same skip check as AdvertisementPopupFragment.
        if ((((flags & 6) == 0 ? (composerImpl.changedInstance(this) ? 4 : 2) | flags : flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (this.userType == AdvertisementType.VIP) {
            composerImpl.L(-2110920992);
            Modifier.Companion modifier = Modifier.Companion.g;
            composerImpl.L(1849434622);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (rememberedValue == empty) {
                // UnitReturnLambda(0) holds no fragment reference, so it is cached without a
                // changedInstance check; calling it has no effect.
                rememberedValue = new UnitReturnLambda(0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.V(false);
            // The modifier is built from the plain Modifier.Companion and the cached callback.
            Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, function0, false);
            LayoutMeasurePolicy rememberBoxMeasurePolicy = BoxHelper.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node starts, since the setters below write them into the node.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.c(composerImpl, clickableModifier);
            ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.constructorFactory;
            composerImpl.startReusableNode();
            // A new node is created when the composer is inserting; otherwise the existing node at
            // this position is reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, then modifier,
            // matching the values gathered above.
            ComposeUpdater.set(composerImpl, rememberBoxMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.setLocalMap);
            ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when inserting or when the value remembered here
            // differs from keyHash; on reuse with an equal hash, this step is skipped.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, composeNodeSetter);
            }
            ComposeUpdater.set(composerImpl, materialize, ComposeNode.ComposeUiNodeCompanion.setModifier);
            composerImpl.L(5004770);
            boolean changedInstance = composerImpl.changedInstance(this);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new DelegatingComposable(4, this);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composerImpl.V(false);
            composerImpl.L(5004770);
            boolean changedInstance2 = composerImpl.changedInstance(this);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new IndexedFragmentAction(3, this);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            composerImpl.V(false);
            // Composed after startReusableNode while this box node is current, so VipTutorial's
            // content is emitted within it.
            VipTutorialKt.VipTutorial(function02, (Function0) rememberedValue3, composerImpl, 0);
            composerImpl.V(true);
            composerImpl.V(false);
        } else {
            composerImpl.L(-2110361380);
            composerImpl.L(5004770);
            boolean changedInstance3 = composerImpl.changedInstance(this);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.Empty) {
                // HomeEventAction is a one-argument callback, unlike the others here; it and
                // HomeActivityAction both capture this fragment.
                rememberedValue4 = new HomeEventAction(2, this);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 function1 = (Function1) rememberedValue4;
            composerImpl.V(false);
            composerImpl.L(5004770);
            boolean changedInstance4 = composerImpl.changedInstance(this);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance4 || rememberedValue5 == Composer.Companion.Empty) {
                rememberedValue5 = new HomeActivityAction(5, this);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            composerImpl.V(false);
            // Receives the Language field as it is, so null reaches the screen when the
            // constructor got null.
            AffluentTutorialScreenKt.AffluentTutorialScreen(function1, this.tutorialViewModel, (Function0) rememberedValue5, composerImpl, 0);
            composerImpl.V(false);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ParseErrors is built from flags, 1 and this fragment.
            endRestartGroup.d = new ParseErrors(flags, 1, this);
        }
    }

    @Override // app.dialogs.BaseDialogFragment
    public final String getTagName() {
        return "tag_vip_tutorial";
    }

    @Override // app.dialogs.BaseDialogFragment
    public final int getWindowType() {
        // Returned to Y, which sets it on the dialog window.
        return 1000;
    }
}
