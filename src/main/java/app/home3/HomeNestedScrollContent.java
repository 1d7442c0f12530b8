/*
 * Emits the scrollable home body as a column: a header section driven by a HeaderViewModel and
 * header state, then an items list whose modifier carries a LayoutCallback tied to
 * measuredSizeState. Each invocation reads the current values of the shared MutableState fields
 * and builds or reuses one callback object per view-model action. It then passes them into
 * HomeComponents.HeaderSection and HomeComponents.ItemsSection. A callback is rebuilt only when
 * composer.n reports a changed view model, or composer.K a changed density for the layout
 * callback, so the sections get the same instances while these inputs are stable.
 */
package app.home3;

import C.f0_2;

import actions.ViewModelAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import callbacks.HeaderCallback;
import callbacks.LayoutCallback;

import commands.HeaderCommand;
import commands.ListCommand;
import commands.ListFollowUpCommand;

import events.EventAction;

import header.HeaderViewModel;

import home.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import listeners.ViewModelListener;

import model.HeaderState;

import routing.Routes;

import theme.Dimens;

import triggers.ViewModelTrigger;

import widgets.HomeComponents;

/**
 * The MutableState fields are read on each invocation, not at construction, so values written to
 * them later show up on the next pass.
 */
public final class HomeNestedScrollContent implements Function3 {
    public final A1.e_2 density;
    public final MutableState headerState;
    public final MutableState activeState;
    public final MutableState locationEnabled;
    public final MutableState<A1.i_2> measuredSizeState;
    public final HeaderViewModel viewModel;
    public final HomeViewModel viewModel2;
    public final MutableState itemsState;

    public HomeNestedScrollContent(HeaderViewModel viewModel, HomeViewModel viewModel2, A1.e_2 density, MutableState headerState, MutableState activeState, MutableState locationEnabled, MutableState measuredSizeState, MutableState itemsState) {
        this.viewModel = viewModel;
        this.viewModel2 = viewModel2;
        this.density = density;
        this.headerState = headerState;
        this.activeState = activeState;
        this.locationEnabled = locationEnabled;
        this.measuredSizeState = measuredSizeState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 scope = (b0.j_2) obj;
        j_2 composer = (j_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$HomeNestedScrollLayout");
        // The content is left out only when bit 16 of changed is set, bit 1 is clear and
        // composer.C() is true. For example, changed 16 gives 16 & 17 = 16 and can take that path,
        // while 17 or 0 always emit the content.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            float spacing = Dimens.contentPadding;
            b0.d_2.i_2 arrangement = b0.d_2.g(spacing);
            e_2.a_2 companion = e_2.a_2.g;
            b0.r_2 columnPolicy = b0.q_2.a(arrangement, E0.e_2.a_2.m, composer, 6);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            e_2 columnModifier = androidx.compose.ui.c_2.c(composer, companion);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Routes.invalidApplier()
            // runs, and throw null then raises a NullPointerException if that call returns.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Routes.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            // Measure policy, local map and modifier are each applied through K5.B_2.c with their
            // own d1.g_2.a_2 setter, in this order around the key-hash step.
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is stored through setKeyHash only when composer.q() is true or
            // composer.i() differs from keyHash, so an unchanged hash is not written again.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, columnModifier, d1.g_2.a_2.d_4);
            e_2 headerModifier = androidx.compose.foundation.layout.g_2.j(companion, spacing, 16, 0.0F, 0.0F, 12);
            HeaderState header = (HeaderState) this.headerState.getValue();
            boolean active = (Boolean) this.activeState.getValue();
            // A null location flag counts as disabled, while activeState is unboxed directly and
            // must hold a non-null Boolean.
            Boolean locationValue = (Boolean) this.locationEnabled.getValue();
            boolean enabled = locationValue != null ? locationValue.booleanValue() : false;
            // Callbacks are remembered and only recreated when their view model changes
            composer.L(5004770);
            HeaderViewModel headerViewModel = this.viewModel;
            boolean headerChanged = composer.n(headerViewModel);
            Object rememberedHeader = composer.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // A new HeaderCallback is built and passed to composer.A when composer.i() yields the
            // j_2.a_2.a sentinel or composer.n(headerViewModel) is true; otherwise the object from
            // composer.i() is reused.
            if (headerChanged || rememberedHeader == empty) {
                rememberedHeader = new HeaderCallback(3, headerViewModel);
                composer.A(rememberedHeader);
            }
            Function1 onHeaderAction = (Function1) rememberedHeader;
            composer.z();
            composer.L(5004770);
            // The remaining header callbacks all bind viewModel2 and follow the same rebuild rule,
            // each between composer.L(5004770) and composer.z(). The six objects passed to
            // HeaderSection are therefore distinct instances of different classes.
            HomeViewModel homeViewModel = this.viewModel2;
            boolean eventChanged = composer.n(homeViewModel);
            Object rememberedEvent = composer.i();
            if (eventChanged || rememberedEvent == empty) {
                rememberedEvent = new EventAction(4, homeViewModel);
                composer.A(rememberedEvent);
            }
            Function0 eventAction = (Function0) rememberedEvent;
            composer.z();
            composer.L(5004770);
            boolean actionChanged = composer.n(homeViewModel);
            Object rememberedAction = composer.i();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new ViewModelAction(6, homeViewModel);
                composer.A(rememberedAction);
            }
            Function0 viewModelAction = (Function0) rememberedAction;
            composer.z();
            composer.L(5004770);
            boolean listenerChanged = composer.n(homeViewModel);
            Object rememberedListener = composer.i();
            if (listenerChanged || rememberedListener == empty) {
                rememberedListener = new ViewModelListener(3, homeViewModel);
                composer.A(rememberedListener);
            }
            Function0 listenerAction = (Function0) rememberedListener;
            composer.z();
            composer.L(5004770);
            boolean triggerChanged = composer.n(homeViewModel);
            Object rememberedTrigger = composer.i();
            if (triggerChanged || rememberedTrigger == empty) {
                rememberedTrigger = new ViewModelTrigger(homeViewModel, 2);
                composer.A(rememberedTrigger);
            }
            Function0 triggerAction = (Function0) rememberedTrigger;
            composer.z();
            composer.L(5004770);
            boolean commandChanged = composer.n(homeViewModel);
            Object rememberedCommand = composer.i();
            if (commandChanged || rememberedCommand == empty) {
                rememberedCommand = new HeaderCommand(5, homeViewModel);
                composer.A(rememberedCommand);
            }
            Function0 headerCommand = (Function0) rememberedCommand;
            composer.z();
            // Argument order matters: HeaderSection receives the header state, the location flag
            // and then active, followed by the six callbacks in the order built above.
            HomeComponents.HeaderSection(headerModifier, header, enabled, active, onHeaderAction, eventAction, viewModelAction, listenerAction, triggerAction, headerCommand, composer, 6);
            // Unlike the header modifier, the list modifier starts from
            // androidx.compose.foundation.layout.i_2.a rather than companion.
            e_2 listModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0F, 0.0F, 0.0F, 8, 7);
            composer.L(-1633490746);
            A1.e_2 density = this.density;
            // This is the only callback keyed through composer.K on density rather than on a view
            // model. A density change gives a fresh LayoutCallback carrying the new density and
            // measuredSizeState.
            boolean densityChanged = composer.K(density);
            Object rememberedLayout = composer.i();
            if (densityChanged || rememberedLayout == empty) {
                rememberedLayout = new LayoutCallback(density, 3, this.measuredSizeState);
                composer.A(rememberedLayout);
            }
            Function1 onLayout = (Function1) rememberedLayout;
            composer.z();
            e_2 measuredModifier = androidx.compose.ui.layout.c_2.a(listModifier, onLayout);
            // ItemsSection receives whatever List the state holds at this moment, including an
            // empty one.
            List items = (List) this.itemsState.getValue();
            composer.L(5004770);
            boolean selectChanged = composer.n(homeViewModel);
            Object rememberedSelect = composer.i();
            if (selectChanged || rememberedSelect == empty) {
                // MixedEventHandler kind 0 turns a selected Integer index into a SelectionChanged
                // event on viewModel2.
                rememberedSelect = new MixedEventHandler(0, homeViewModel);
                composer.A(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            composer.z();
            composer.L(5004770);
            boolean listChanged = composer.n(homeViewModel);
            Object rememberedList = composer.i();
            if (listChanged || rememberedList == empty) {
                rememberedList = new ListCommand(6, homeViewModel);
                composer.A(rememberedList);
            }
            Function0 listCommand = (Function0) rememberedList;
            composer.z();
            composer.L(5004770);
            boolean followUpChanged = composer.n(homeViewModel);
            Object rememberedFollowUp = composer.i();
            if (followUpChanged || rememberedFollowUp == empty) {
                rememberedFollowUp = new ListFollowUpCommand(5, homeViewModel);
                composer.A(rememberedFollowUp);
            }
            Function0 followUpCommand = (Function0) rememberedFollowUp;
            composer.z();
            HomeComponents.ItemsSection(measuredModifier, items, onSelect, listCommand, followUpCommand, composer, 0);
            // This composer.H() pairs with the composer.B() call above; both sections are emitted
            // between them.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
