/*
 * Renders one lazy-list item holding a section title above a row of selectable titles. The
 * RegistrationFormTitle list in items is mapped to SelectableItem entries labelled by each title's
 * label, and the title inside selectedItem, a ProfileInput.TitleInput, becomes the chosen entry.
 * Picks go to an ActionCallback built from the form and the dialog controller, which is rebuilt
 * when either one reports a change.
 */
package app.residential;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;

import app.account.ProfileInput;
import app.iam.filter.RegistrationFormState;
import app.parking.autopay.ActionCallback;
import app.pincode.ui.ItemSelectionRow;
import registrationform.RegistrationFormTitle;
import app.theme.AppDimens;
import app.ui.selection.SelectableItem;

import d1.g_2$a_2$a;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NameListItem implements Function3 {

    public final RegistrationFormState form;

    public final J0.m_2 dialogController;

    /**
     * Holds a List of RegistrationFormTitle or null; null shows as an empty selection row instead
     * of failing.
     */
    public final MutableState items;

    /**
     * Holds a ProfileInput.TitleInput or null; only a non-null title inside it produces a chosen
     * entry.
     */
    public final MutableState selectedItem;

    public NameListItem(RegistrationFormState form, J0.m_2 dialogController, MutableState items, MutableState selectedItem) {
        this.form = form;
        this.dialogController = dialogController;
        this.items = items;
        this.selectedItem = selectedItem;
    }

    /**
     * Runs on each composition with the lazy-item scope, the composer and the changed mask, and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scope;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows it
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            // Unlike the name sections, this row has no click handler or interaction source; its
            // modifier is full width plus horizontal padding only.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, AppDimens.horizontalPadding, 0.0F, 2);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, padding);
            d1.g_2.s.getClass();
            d1.B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // When I() is not a d_2, d_2.i() is called and the following throw null raises a
            // NullPointerException, so no node is set up.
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
            // The key hash is written on q() or when the stored value differs, and is skipped
            // otherwise.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            String titleText = C0.m_2.q(2131953102, composer);
            float noPadding = 0;
            // The title fills the width and gets only AppDimens.titleBottomPadding below it;
            // start, top and end padding are 0.
            SectionTitleKt.SectionTitle(6, composer, androidx.compose.foundation.layout.g_2.i(fillMaxWidth, noPadding, noPadding, noPadding, AppDimens.titleBottomPadding), titleText);
            List titles = (List) this.items.getValue();
            List selectableItems;
            if (titles != null) {
                Iterable iterable = (Iterable) titles;
                // The list is presized with collectionSizeOrDefault, which gives the size for a
                // Collection and 10 for other iterables; for example, three titles give capacity 3
                // and three SelectableItems, each pairing a title with its label.
                ArrayList mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RegistrationFormTitle registrationFormTitle : (Iterable<RegistrationFormTitle>) iterable) {
                    // A null element in the list throws here and stops the mapping.
                    Intrinsics.checkNotNullParameter(registrationFormTitle, "<this>");
                    mappedItems.add(new SelectableItem(registrationFormTitle, registrationFormTitle.label));
                }
                selectableItems = mappedItems;
            } else {
                // A null list becomes EmptyList, so the row still receives a non-null list.
                selectableItems = EmptyList.INSTANCE;
            }
            composer.L(-1633490746);
            RegistrationFormState form = this.form;
            boolean formChanged = composer.n(form);
            J0.m_2 dialogController = this.dialogController;
            // The two n() results are joined with a non-short-circuit OR, so both dependencies are
            // checked on every composition whatever the first result is.
            boolean anyChanged = formChanged | composer.n(dialogController);
            Object onItemSelectedValue = composer.i();
            if (anyChanged || onItemSelectedValue == androidx.compose.runtime.j_2.a_2.a) {
                onItemSelectedValue = new ActionCallback(form, 2, dialogController);
                composer.A(onItemSelectedValue);
            }
            Function1 onItemSelected = (Function1) onItemSelectedValue;
            composer.z();
            // The value is cast to TitleInput; a null input and a null title both give no
            // selection. A new SelectableItem is built on each composition, so for a title T the
            // chosen entry is always a fresh SelectableItem(T, T.label).
            ProfileInput.TitleInput titleInput = (ProfileInput.TitleInput) this.selectedItem.getValue();
            RegistrationFormTitle selectedTitle;
            SelectableItem selected;
            if (titleInput != null && (selectedTitle = titleInput.title) != null) {
                selected = new SelectableItem<>(selectedTitle, selectedTitle.label);
            } else {
                selected = null;
            }
            ItemSelectionRow.Content(selectableItems, onItemSelected, null, selected, composer, 0, 4);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
