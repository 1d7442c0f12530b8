/*
 * Draws one row of the inbox LazyColumn for the message at the given index. It maps the stored
 * InboxMessage to an InBoxMessageDetail and emits a full-size box holding a delete background and
 * the message row, followed by a LoadingIndicator. Selection is shared through the selectedId
 * state: a row is selected when that state equals its message id. Rows set the state through
 * SelectedIdSetter and clear it through ClearSelectionAction. Read and click events go to the view
 * model through ReadMessageAction and SelectMessageAction.
 */
package inbox.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.ui.base.LoadingIndicatorKt;

import app.inbox.InboxViewModel;

import app.inbox2.InboxMessage;

import app.mapper.InboxMessageMapper;

import app.theme.AppDimens;

import app.ui.screens2.InBoxMessageDetailKt;

import b1.K_2;

import cf.Unit;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import d0.LazyItemScope;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

import rf.Function0;
import rf.Function4;

import sf.Intrinsics;
import sf.Lambda;

public final class InboxItemContent extends Lambda implements Function4 {
    /**
     * The same list that InboxListBuilder used for the item count, so any index the list passes in
     * is within range at build time.
     */
    public final List messages;
    public final InboxViewModel viewModel;
    /**
     * Holds the id of the selected message, or null when nothing is selected.
     */
    public final MutableState selectedId;

    public InboxItemContent(List list, InboxViewModel inboxViewModel, MutableState mutableState) {
        super(4);
        this.messages = list;
        this.viewModel = inboxViewModel;
        this.selectedId = mutableState;
    }

    @Override
    public final Object invoke(Object $this$item, Object ll, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) $this$item;
        int index = ((Number) ll).intValue();
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            // Adds 4 or 2 to the flags, depending on composer.K for the item scope, unless the
            // caller already set bits 6.
            dirty = (composer.K(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Adds 32 or 16 depending on composer.k for the index; for example, changed 0 with K
            // true and k false gives dirty 4 | 16 = 20.
            dirty |= composer.k(index) ? 32 : 16;
        }
        boolean selected = false;
        // The second argument is false only when dirty's 0x93 bits equal exactly 146 (0x92); with
        // dirty 20 the masked value is 16, so it is true.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            // Throws IndexOutOfBoundsException if the index is outside the captured list.
            InboxMessage inboxMessage = (InboxMessage) this.messages.get(index);
            composer.L(-1352959921);
            // The detail object supplies the id used both for selection and for the DeleteMessage
            // event.
            InBoxMessageDetail message = InboxMessageMapper.toDetail(inboxMessage);
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called; the
            // throw null after it is reached only if that call returns normally.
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
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // Writes the key hash again when composer.q() is true or when the stored value differs
            // from compoundKeyHash.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            Modifier matchParent = androidx.compose.foundation.layout.d_2.a.e();
            composer.L(-1633490746);
            InboxViewModel onDelete = this.viewModel;
            // The cached ReadMessageAction is rebuilt when either the view model or the mapped
            // message reports a change, or when the slot holds Composer.Companion.a.
            boolean deleteChanged = composer.n(onDelete) | composer.n(message);
            Object obj5 = composer.i();
            Object empty = Composer.Companion.a;
            if (deleteChanged || obj5 == empty) {
                obj5 = new ReadMessageAction(onDelete, message);
                composer.A(obj5);
            }
            Function0 onRead = (Function0) obj5;
            composer.z();
            // The ReadMessageAction goes to the delete background; when invoked it sends
            // DeleteMessage for this message's id.
            InBoxMessageDetailKt.DeleteActionBackground(0, composer, matchParent, onRead);
            MutableState w = this.selectedId;
            Integer current = (Integer) w.getValue();
            int id = message.getId();
            // A null selection never matches; for example, a selection of 7 with id 7 makes
            // selected true, and a selection of 8 leaves it false.
            if (current != null && current.intValue() == id) {
                selected = true;
            }
            composer.L(-1633490746);
            // Keyed on the raw InboxMessage rather than the mapped detail, because
            // SelectMessageAction forwards the original message.
            boolean selectChanged = composer.n(onDelete) | composer.n(inboxMessage);
            Object obj6 = composer.i();
            if (selectChanged || obj6 == empty) {
                obj6 = new SelectMessageAction(onDelete, inboxMessage);
                composer.A(obj6);
            }
            Function0 onClick = (Function0) obj6;
            composer.z();
            composer.L(-1633490746);
            boolean messageChanged = composer.n(message);
            Object obj7 = composer.i();
            if (messageChanged || obj7 == empty) {
                // The setter captures both the message and the shared selection state, so tapping
                // writes this row's id into the state that every row compares against.
                obj7 = new SelectedIdSetter(message, w);
                composer.A(obj7);
            }
            Function0 onSelect = (Function0) obj7;
            Object obj8 = a8.i_2.b(5004770, composer);
            // Depends on nothing else, so the clear action is created once, when the slot holds
            // the empty marker, and reused afterwards.
            if (obj8 == empty) {
                obj8 = new ClearSelectionAction(w);
                composer.A(obj8);
            }
            Function0 onClearSelection = (Function0) obj8;
            composer.z();
            // The row receives the click, select and clear callbacks in that order, after the
            // modifier, the selected flag and the message.
            InBoxMessageDetailKt.InboxMessageRow(fillMaxSize, selected, message, onClick, onSelect, onClearSelection, composer, 196614);
            composer.H();
            // The LoadingIndicator is emitted after composer.H() closes the box, so it sits
            // outside the box with horizontal padding.
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer, androidx.compose.foundation.layout.g_2.h(fillMaxSize, AppDimens.horizontalPadding, 0.0F, 2));
            composer.z();
        } else {
            // Reached when composer.w returns false; nothing is drawn in that case.
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
