/*
 * Composes the parking area as one column node with two children. The first is a ParkingSection
 * fed by parking status, loading, resumed and six callbacks. The second is a MallNavigationList of
 * the item state, whose global position is measured into the offset state. Each callback sits in
 * its own replace group and is rebuilt only when the object it wraps changes: the NavViewModel for
 * the first, the MallStore for most of the rest, and density for the position measurer. Group and
 * node calls must keep the same order on every pass, or the remembered slots would no longer
 * match.
 */
package app.home3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import app.advertise.ParkingStatus;
import app.card.ComposablesKt;
import app.compose.CompositeKeyHelper;
import app.content.HomeComponentKt;
import app.fonts.ComposeUpdater;
import app.iam.PasswordForgotAction;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.ColumnKt;
import app.layout.offset.Density;
import app.layout.offset.Dp;
import app.navigation.NavViewModel;
import app.parking.contactless.ClickAction;
import app.parking.contactless.DispatchAction;
import app.parking.contactless.SafeAction;
import app.parking2.ParkingServiceProvider;
import app.parking2.SecondaryServiceProvider;
import restaurant.ScreenCallbacks;
import app.theme.AppDimens;
import app.ui.base.Alignment;
import app.ui.node.ComposeUiNode;
import app.ui.node.LayoutNode;
import app.util3.DisplayAction;

import home.viewmodel.jobs.MallStore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingContent implements Function2 {
    public final NavViewModel $navViewModel;
    public final Density $density;
    public final MutableState $items$delegate;
    public final MutableState $loading$delegate;
    public final MutableState $mode$delegate;
    public final MutableState<Dp> $offset$delegate;
    public final MutableState $resumed$delegate;
    public final MallStore $viewModel;

    /**
     * Argument order: nav view model, MallStore, density, then mode, loading, resumed, offset and
     * items. The five state holders share the MutableState type, so their order must match
     * exactly.
     */
    public ParkingContent(NavViewModel navViewModel, MallStore mallStore, Density density, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$navViewModel = navViewModel;
        this.$viewModel = mallStore;
        this.$density = density;
        this.$mode$delegate = mutableState;
        this.$loading$delegate = mutableState2;
        this.$resumed$delegate = mutableState3;
        this.$offset$delegate = mutableState4;
        this.$items$delegate = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the flags masked with 3 equal 2 and the composer may skip, in which
        // case skipToGroupEnd keeps the prior output.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Arrangement.j arrangement = Arrangement.a;
            float spacing = AppDimens.spacing;
            // The column's arrangement is built from AppDimens.spacing, the same value later used
            // for the section's padding.
            Arrangement.i_2 spacedArrangement = Arrangement.g(spacing);
            Modifier.Companion companion = Modifier.Companion;
            BoxLayout measurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, Alignment.Companion.m, composer, 6);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            LayoutNode.a constructor = ComposeUiNode.Companion.b_5;
            // The applier must be an Applier instance. Otherwise invalidApplier is called and no
            // node is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node stays open until endNode after MallNavigationList, so both sections become
            // its children. A node is created only while inserting and reused afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.f_4);
            ComposeUiNode.Companion.a setCompositeKeyHash = ComposeUiNode.Companion.j;
            // The key hash is written only on insert or when the remembered value differs from i.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                CompositeKeyHelper.applyCompositeKeyHash(i, composer, i, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, modifier, ComposeUiNode.Companion.d_4);
            Modifier paddedModifier = PaddingKt.j(companion, spacing, 16, 0.0f, 0.0f, 12);
            ParkingStatus status = (ParkingStatus) this.$mode$delegate.getValue();
            // Loading unboxes directly, so a null throws NullPointerException, whereas a null
            // resumed value is treated as false.
            boolean booleanValue = ((Boolean) this.$loading$delegate.getValue()).booleanValue();
            Boolean bool = (Boolean) this.$resumed$delegate.getValue();
            boolean booleanValue2 = bool != null ? bool.booleanValue() : false;
            composer.startReplaceGroup(5004770);
            NavViewModel navViewModel = this.$navViewModel;
            boolean navChanged = composer.changedInstance(navViewModel);
            Object screenCallbacks = composer.rememberedValue();
            // These callbacks depend on the NavViewModel, not the MallStore, so only a different
            // NavViewModel instance rebuilds them.
            if (navChanged || screenCallbacks == Composer.Companion.getEmpty()) {
                screenCallbacks = new ScreenCallbacks(2, navViewModel);
                composer.updateRememberedValue(screenCallbacks);
            }
            Function1 function1 = (Function1) screenCallbacks;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore = this.$viewModel;
            boolean changed1 = composer.changedInstance(mallStore);
            Object passwordForgotAction = composer.rememberedValue();
            // This and the next four callbacks each wrap the same MallStore and are rebuilt only
            // when a different MallStore instance arrives. Separate groups keep each slot
            // distinct.
            if (changed1 || passwordForgotAction == Composer.Companion.getEmpty()) {
                passwordForgotAction = new PasswordForgotAction(6, mallStore);
                composer.updateRememberedValue(passwordForgotAction);
            }
            Function0 clickAction = (Function0) passwordForgotAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore2 = this.$viewModel;
            boolean changed2 = composer.changedInstance(mallStore2);
            Object actionAccessor = composer.rememberedValue();
            if (changed2 || actionAccessor == Composer.Companion.getEmpty()) {
                actionAccessor = new ClickAction(6, mallStore2);
                composer.updateRememberedValue(actionAccessor);
            }
            Function0 safeAction = (Function0) actionAccessor;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore3 = this.$viewModel;
            boolean changed3 = composer.changedInstance(mallStore3);
            Object dispatchAction = composer.rememberedValue();
            if (changed3 || dispatchAction == Composer.Companion.getEmpty()) {
                dispatchAction = new SafeAction(2, mallStore3);
                composer.updateRememberedValue(dispatchAction);
            }
            Function0 function0 = (Function0) dispatchAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore4 = this.$viewModel;
            boolean changed4 = composer.changedInstance(mallStore4);
            Object dismissAction = composer.rememberedValue();
            if (changed4 || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new DispatchAction(8, mallStore4);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 function02 = (Function0) dismissAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore5 = this.$viewModel;
            boolean changed5 = composer.changedInstance(mallStore5);
            Object cardManagerAction = composer.rememberedValue();
            if (changed5 || cardManagerAction == Composer.Companion.getEmpty()) {
                cardManagerAction = new DisplayAction(5, mallStore5);
                composer.updateRememberedValue(cardManagerAction);
            }
            Function0 function03 = (Function0) cardManagerAction;
            composer.endReplaceGroup();
            // Argument order: modifier, status, resumed, loading, the screen callbacks, then the
            // five MallStore callbacks in the order they were built above.
            HomeComponentKt.ParkingSection(paddedModifier, status, booleanValue2, booleanValue, function1, clickAction, safeAction, function0, function02, function03, composer, 6);
            Modifier bottomPadded = PaddingKt.j(SizeKt.a, 0.0f, 0.0f, 0.0f, 8, 7);
            composer.startReplaceGroup(-1633490746);
            Density density = this.$density;
            boolean densityChanged = composer.changed(density);
            Object offsetMeasure = composer.rememberedValue();
            // Keyed on density with changed rather than changedInstance, so an equal density keeps
            // the existing measurer. The offset holder is captured but isn't a key.
            if (densityChanged || offsetMeasure == Composer.Companion.getEmpty()) {
                offsetMeasure = new OffsetMeasureLambda(density, this.$offset$delegate);
                composer.updateRememberedValue(offsetMeasure);
            }
            Function1 onPositioned = (Function1) offsetMeasure;
            composer.endReplaceGroup();
            // Each positioning pass of the list runs OffsetMeasureLambda, so the offset state
            // follows the list's current height and position.
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(bottomPadded, onPositioned);
            List items = (List) this.$items$delegate.getValue();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore6 = this.$viewModel;
            boolean changed6 = composer.changedInstance(mallStore6);
            Object loadPrivilegedNicknameDelegate = composer.rememberedValue();
            if (changed6 || loadPrivilegedNicknameDelegate == Composer.Companion.getEmpty()) {
                // Item clicks go through NavigateLambda id 0, which needs a MallStore target and
                // dispatches the clicked index as a mall navigation click.
                loadPrivilegedNicknameDelegate = new NavigateLambda(0, mallStore6);
                composer.updateRememberedValue(loadPrivilegedNicknameDelegate);
            }
            Function1 function12 = (Function1) loadPrivilegedNicknameDelegate;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore7 = this.$viewModel;
            boolean changed7 = composer.changedInstance(mallStore7);
            Object shouldRestoreState = composer.rememberedValue();
            if (changed7 || shouldRestoreState == Composer.Companion.getEmpty()) {
                shouldRestoreState = new ParkingServiceProvider(7, mallStore7);
                composer.updateRememberedValue(shouldRestoreState);
            }
            Function0 adAction = (Function0) shouldRestoreState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore8 = this.$viewModel;
            boolean changed8 = composer.changedInstance(mallStore8);
            Object mallPageIndexDelegate = composer.rememberedValue();
            if (changed8 || mallPageIndexDelegate == Composer.Companion.getEmpty()) {
                mallPageIndexDelegate = new SecondaryServiceProvider(2, mallStore8);
                composer.updateRememberedValue(mallPageIndexDelegate);
            }
            Function0 secondaryAction = (Function0) mallPageIndexDelegate;
            composer.endReplaceGroup();
            // MallNavigationList gets the positioned modifier, the items, the item-click handler
            // and the two provider callbacks.
            HomeComponentKt.MallNavigationList(positionedModifier, items, function12, adAction, secondaryAction, composer, 0);
            // Closes the column node. It must balance startReusableNode on every pass.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
