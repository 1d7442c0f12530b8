/*
 * Draws the inbox body inside a loading box and chooses between two layouts from the current
 * message list. A non-empty list produces a LazyColumn whose content comes from a cached
 * InboxListBuilder, wired to the view model, the selected-id state and the loading-item flag. A
 * null or empty list produces a centred column with a spacer, an image and an upper-case text. The
 * list state and content padding passed in at construction are applied only to the list layout.
 */
package inbox.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.inbox.InboxViewModel;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import app.layout.box.M0_2;
import app.layout.box.N0_2;
import b0.d_2$j;
import app.layout.box.r_2;

import cf.Unit;

import d0.LazyListState;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.Collection;
import java.util.List;

import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

public final class InboxLoadingContent implements Function3 {
    /**
     * Applied only to the LazyColumn's modifier; the empty-state column ignores it.
     */
    public final M0_2 contentPadding;
    public final LazyListState listState;
    public final MutableState messages;
    public final InboxViewModel viewModel;
    /**
     * Passed to InboxListBuilder, which appends the spacer item while this holds true.
     */
    public final MutableState showLoadingItem;
    public final MutableState<Integer> selectedId;

    public InboxLoadingContent(M0_2 contentPadding, LazyListState lazyListState, MutableState mutableState, InboxViewModel inboxViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.contentPadding = contentPadding;
        this.listState = lazyListState;
        this.messages = mutableState;
        this.viewModel = inboxViewModel;
        this.showLoadingItem = mutableState2;
        this.selectedId = mutableState3;
    }

    @Override
    public final Object invoke(Object $this$ignoreFlowDown, Object obj1, Object obj2) {
        b0.j_2 boxScope = (b0.j_2) $this$ignoreFlowDown;
        Composer composer = (Composer) obj1;
        int changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // When bits 0x11 of the flags equal 16 and composer.C() is true, nothing is drawn and
        // composer.f() is called instead.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            MutableState messages = this.messages;
            Collection loaded = (Collection) (List) messages.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            // Both null and empty lists take the empty-state branch, so the list branch always has
            // at least one message.
            if (loaded != null && !loaded.isEmpty()) {
                composer.L(234366410);
                Modifier listModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.a, this.contentPadding);
                // Only the top padding is set from AppDimens.listTopPadding; the other three
                // values are 0 and the final 13 is passed through as given.
                N0_2 paddingValues = androidx.compose.foundation.layout.g_2.b(0.0f, AppDimens.listTopPadding, 0.0f, 0.0f, 13);
                composer.L(-1224400529);
                boolean messagesChanged = composer.K(messages);
                InboxViewModel inboxViewModel = this.viewModel;
                boolean viewModelChanged = messagesChanged | composer.n(inboxViewModel);
                MutableState loadingItem = this.showLoadingItem;
                // The builder is rebuilt when the message state, the view model or the
                // loading-item state reports a change; the selected-id state is not among these
                // checks.
                boolean anyChanged = viewModelChanged | composer.K(loadingItem);
                Object remembered = composer.i();
                // Otherwise the builder stored in the slot is reused, so its captured states and
                // view model stay the same across these passes.
                if (anyChanged || remembered == Composer.Companion.a) {
                    remembered = new InboxListBuilder(messages, inboxViewModel, this.selectedId, loadingItem);
                    composer.A(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.z();
                // The listContent lambda is called with the LazyListScope and adds the message
                // rows and, when enabled, the trailing spacer.
                d0.b_2.a(listModifier, this.listState, paddingValues, false, null, null, null, false, null, listContent, composer, 384, 504);
                composer.z();
            } else {
                composer.L(233434767);
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                Modifier columnModifier = androidx.compose.foundation.layout.g_2.h(fillMaxSize, AppDimens.horizontalPadding, 0.0f, 2);
                E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
                d_2$j top = b0.d_2.a;
                // The column puts AppDimens.itemSpacing between its children and centres them
                // horizontally.
                r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), centerHorizontally, composer, 54);
                int compoundKeyHash = composer.D();
                x0_2 localMap = composer.r();
                Modifier materialized = androidx.compose.ui.c_2.c(composer, columnModifier);
                B_2$a nodeFactory = d1.g_2.a_2.b_5;
                // Same guard as in InboxItemContent: if composer.I() is not a d_2, Df.d_2.i()
                // runs, followed by throw null.
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
                K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
                g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                if (composer.q() || !Intrinsics.areEqual(composer.i(), compoundKeyHash)) {
                    C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
                // A fixed spacer of AppDimens.largeSpacing comes before the image.
                J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.largeSpacing));
                // The image has the content description "no inbox message logo".
                V.U_2.a(j1.b_2.a(2131231143, composer, 6), "no inbox message logo", null, null, null, 0.0f, null, composer, 48, 124);
                TextComposables.showTextStyleUpper(fillMaxSize, C0.m_2.q(2131952332, composer), 3, 0, 0L, null, false, composer, 6, 120);
                // composer.H() closes the column before the outer composer.z() ends the
                // empty-state group.
                composer.H();
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}
