/*
 * Composes the tutorial screen. It gets a ScreenStateHolder view model from the current
 * ViewModelStoreOwner, collects the holder's header state, and remembers a nullable load state
 * that decides what the box shows. Two LaunchedEffects work on that load state: one is keyed on
 * Unit and gets the scope, the holder and the state; the other is keyed on the current load state
 * and gets the HomeActivity found from the context. A ForgotPasswordErrorState shows an error list
 * box, an ErrorState shows a no-data box, null shows a background image under a banner list, and
 * any other value shows nothing.
 */
package app.onboarding3;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.campaign.ui.ActionLambda;
import app.callbacks.ConstantLambda;
import app.cards.banner.BannerComponents;
import app.cards.banner.BannerItem;
import app.compose.collections.CollectionHashUtils;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeHelper;
import app.compose.node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import app.compose.utils.FillModifiers;
import app.fonts.ComposeUpdater;
import app.config.ProviderHelper;
import app.layout.box.BoxHelper;
import app.navigation2.OnboardingNavScreenKt;
import app.onboarding2.OnboardingBanner;
import app.overscroll.IconButtonHelper;
import app.painter.PainterResources;
import app.state.load.BlockLoadState;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;
import app.viewmodel.compose.ViewModelCompat;
import app.viewmodel.compose.ViewModelExtras;
import app.viewmodel.compose.ViewModelFactories;
import app.viewmodel.factory.ViewModelFactory;
import app.viewmodel.locals.ViewModelLocals;

import com.dalnenia.shkmalls.HomeActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

import onboarding.ScreenStateHolder;

import java.util.ArrayList;
import java.util.List;

public final class TutorialScreenKt {
    /**
     * The int is the Compose changed-flags word. When it is 0 and the composer is skipping, the
     * previous output is kept and the body is not run.
     */
    public static final void TutorialScreen(int i, Composer composer) {
        // Opens a restart group so the runtime can re-run this function on its own through the
        // block set when the group ends.
        ComposerImpl restartComposer = composer.startRestartGroup(1760463838);
        if (i != 0 || !restartComposer.getSkipping()) {
            restartComposer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner viewModelStoreOwner = ViewModelLocals.current(restartComposer);
            // Without a store owner no view model can be resolved, so composition stops here with
            // IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras creationExtras = ViewModelExtras.defaultExtras(viewModelStoreOwner);
            ViewModelFactory current = ViewModelFactories.current(restartComposer);
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ScreenStateHolder.class);
            // Looks up the ScreenStateHolder in the owner's ViewModelStore, creating it through
            // the current factory and default extras only when none exists yet. Later
            // recompositions therefore get the same holder instance.
            ViewModel viewModel = ViewModelCompat.viewModel(orCreateKotlinClass, viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, current, null);
            restartComposer.end(false);
            ScreenStateHolder screenStateHolder = (ScreenStateHolder) viewModel;
            HomeActivity findHomeActivity = OnboardingNavScreenKt.findHomeActivity((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // Collecting the header flow as State means each emission recomposes this function
            // with the new banner list.
            State collectAsState = SnapshotStateKt.collectAsState(screenStateHolder.getHeaderState(), restartComposer, 0);
            Object rememberedScope = restartComposer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // If a value is already remembered at this slot it is used as the scope; otherwise a
            // scope tied to this composer is created.
            CoroutineScope coroutineScope = (CoroutineScope) (rememberedScope == obj ? CollectionHashUtils.createCompositionCoroutineScope(restartComposer.p(), restartComposer) : rememberedScope);
            restartComposer.startReplaceableGroup(1849434622);
            Object rememberedValue = restartComposer.rememberedValue();
            // The load state is created once per composition entry and starts as null. That value
            // selects the image-and-banners branch, so the first frame shows the tutorial content.
            if (rememberedValue == obj) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            restartComposer.end(false);
            Unit unit = Unit.INSTANCE;
            restartComposer.startReplaceableGroup(-1746271574);
            // Uses a non-short-circuit OR so that both changedInstance calls run and record their
            // slots. The effect lambda is rebuilt only when the scope or the holder instance
            // differs from the last pass.
            boolean z = restartComposer.changedInstance(coroutineScope) | restartComposer.changedInstance(screenStateHolder);
            Object rememberedValue2 = restartComposer.rememberedValue();
            Object obj3 = rememberedValue2;
            if (z || rememberedValue2 == obj) {
                TutorialScreenEffect tutorialScreenEffect = new TutorialScreenEffect(coroutineScope, screenStateHolder, mutableState, null);
                restartComposer.updateRememberedValue(tutorialScreenEffect);
                obj3 = tutorialScreenEffect;
            }
            restartComposer.end(false);
            // Because the key is Unit, this effect starts once when the screen enters composition.
            // A rebuilt lambda on a later pass does not restart it.
            EffectsKt.LaunchedEffect(restartComposer, unit, (Function2) obj3);
            // Reading the state here subscribes this restart scope, so a write from either effect
            // recomposes the screen.
            BlockLoadState blockLoadState = (BlockLoadState) mutableState.getValue();
            restartComposer.startReplaceableGroup(-1633490746);
            boolean changed = restartComposer.changedInstance(findHomeActivity);
            Object rememberedValue3 = restartComposer.rememberedValue();
            Object obj4 = rememberedValue3;
            // The lambda is rebuilt only when a different HomeActivity instance is found.
            if (changed || rememberedValue3 == obj) {
                TutorialSuspendLambda tutorialSuspendLambda = new TutorialSuspendLambda(findHomeActivity, mutableState, null);
                restartComposer.updateRememberedValue(tutorialSuspendLambda);
                obj4 = tutorialSuspendLambda;
            }
            restartComposer.end(false);
            // Keyed on the load state value, so the effect is cancelled and relaunched each time
            // the state changes, for example from null to an ErrorState.
            EffectsKt.LaunchedEffect(restartComposer, blockLoadState, (Function2) obj4);
            restartComposer.startReplaceableGroup(1849434622);
            Object rememberedValue4 = restartComposer.rememberedValue();
            Object obj5 = rememberedValue4;
            // ConstantLambda(5) is created on the first pass only and reused afterwards as the
            // back handler's callback.
            if (rememberedValue4 == obj) {
                obj5 = new ConstantLambda(5);
                restartComposer.updateRememberedValue(obj5);
            }
            restartComposer.end(false);
            BackHandlerKt.BackHandler(false, (Function0) obj5, restartComposer, 48, 1);
            Modifier fillMaxSize = ProviderHelper.withEmptyGraphicsLayer(FillModifiers.fillMaxSize(SizeKt.c));
            MeasurePolicy rememberBoxMeasurePolicy = BoxHelper.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = restartComposer.currentCompositionLocalScope();
            Modifier materialize = ComposedModifierKt.materialize(restartComposer, fillMaxSize);
            ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.Constructor;
            restartComposer.startReusableNode();
            // On first insertion a new layout node is created from the factory; on later passes
            // the existing node is reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeUpdater.set(restartComposer, rememberBoxMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(restartComposer, currentCompositionLocalScope, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a redundant node update.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeNodeHelper.updateNode(compoundKeyHash, restartComposer, compoundKeyHash, composeNodeSetter);
            }
            ComposeUpdater.set(restartComposer, materialize, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            // Reads the load state again to choose the child content inside the box just emitted.
            BlockLoadState blockLoadState2 = (BlockLoadState) mutableState.getValue();
            if (blockLoadState2 instanceof BlockLoadState.ForgotPasswordErrorState) {
                restartComposer.startReplaceableGroup(83723808);
                FillElement fillElement = SizeKt.a;
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState2;
                ErrorBoxKt.ErrorListActionBox(fillElement, errorState.items, errorState.action, errorState.title, null, restartComposer, 6, 16);
                restartComposer.end(false);
            } else if (blockLoadState2 instanceof BlockLoadState.ErrorState) {
                restartComposer.startReplaceableGroup(83732230);
                ErrorBoxKt.NoDataActionBox(SizeKt.a, null, null, ((BlockLoadState.ErrorState) blockLoadState2).message, restartComposer, 6);
                restartComposer.end(false);
            } else if (blockLoadState2 == null) {
                restartComposer.startReplaceableGroup(-1699090317);
                FillElement fillMaxSize2 = SizeKt.a;
                IconButtonHelper.Image(PainterResources.painterResource(2131231265, restartComposer, 6), "tutorial page bg", fillMaxSize2, Alignment.Companion.b, ContentScale.Companion.a, 0.0f, null, restartComposer, 28080, 96);
                Modifier padding = PaddingKt.i(fillMaxSize2, AppDimens.ScreenPadding, 61, AppDimens.ScreenPadding, 69);
                List list = (List) collectAsState.getValue();
                // The count is 0 when the header list is null; three banners give a count of 3.
                int size = list != null ? list.size() : 0;
                List list2 = (List) collectAsState.getValue();
                if (list2 != null) {
                    Iterable<OnboardingBanner> iterable = list2;
                    // Capacity is the list size, or 10 if the iterable is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (OnboardingBanner onboardingBanner : iterable) {
                        // A null banner in the header list makes this check throw instead of
                        // building an item with null fields.
                        Intrinsics.checkNotNullParameter(onboardingBanner, "<this>");
                        // Each OnboardingBanner becomes a BannerItem with its image, title and
                        // description in that order. A null header list falls through to
                        // EmptyList, so BannerList always gets a non-null list.
                        arrayList.add(new BannerItem(onboardingBanner.image, onboardingBanner.title, onboardingBanner.description));
                    }
                    obj5 = arrayList;
                } else {
                    obj5 = EmptyList.INSTANCE;
                }
                restartComposer.startReplaceableGroup(5004770);
                boolean changed2 = restartComposer.changedInstance(screenStateHolder);
                Object rememberedValue5 = restartComposer.rememberedValue();
                Object obj6 = rememberedValue5;
                if (changed2 || rememberedValue5 == obj) {
                    // The banner list's action is an ActionLambda(4) bound to the holder. It is
                    // rebuilt only when the holder instance changes.
                    ActionLambda actionLambda = new ActionLambda(4, screenStateHolder);
                    restartComposer.updateRememberedValue(actionLambda);
                    obj6 = actionLambda;
                }
                restartComposer.end(false);
                BannerComponents.BannerList(padding, size, (List) obj5, (Function0) obj6, restartComposer, 6);
                restartComposer.end(false);
            } else {
                // Any other load state emits an empty group, so the composition structure is the
                // same as in the other branches.
                restartComposer.startReplaceableGroup(-1698116514);
                restartComposer.end(false);
            }
            // Closes the box node that was opened at startReusableNode.
            restartComposer.end(true);
        } else {
            restartComposer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // ContentWrapper, built with the same flags, becomes the block the runtime calls to
            // recompose this scope.
            endRestartGroup.block = new ContentWrapper(i);
        }
    }
}
