/*
 * Composes a section made of a padded, full-width node that holds a section title followed by an
 * inner node, whose children SameHeightRows lays out from the items list. Each cell is drawn by a
 * ResidentialRowContent that shares this item's RegistrationFormState and selection state, so
 * every cell reads the same selection. The inner node is opened and closed inside the outer one,
 * which fixes the order of the B and H calls.
 */
package app.residential;

import app.auth.LoginType;
import app.fonts.ComposeUpdater;
import app.compose.util.ComposerUtils;
import app.iam.filter.RegistrationFormState;
import app.ui.base.SameHeightRowsKt;
import app.ui.theme.Dimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ResidentialListSectionItem implements rf.q_2 {
    public final MutableState items;
    public final RegistrationFormState viewModel;
    public final MutableState selection;

    public ResidentialListSectionItem(RegistrationFormState registrationFormState, MutableState itemsState, MutableState selectionState) {
        this.items = itemsState;
        this.viewModel = registrationFormState;
        this.selection = selectionState;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object flagsArg) {
        d0.c_2 item = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Flags 16 together with composer.C() returning true take the composer.f() branch; any
        // other masked value, such as 0 or 17, composes the whole section.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float spacing = Dimens.contentSpacing;
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, spacing, 0.0f, 2);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int hash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materializedModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            boolean hasApplier = composer.I() instanceof Applier;
            if (hasApplier) {
                composer.B();
                if (composer.q()) {
                    composer.N(nodeConstructor);
                } else {
                    composer.s();
                }
                // The four node setters are held in locals because the inner node below reuses
                // them with its own measure policy, local map, hash and modifier.
                d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
                ComposeUpdater.set(composer, localMap, setLocalMap);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(hash))) {
                    LoginType.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                }
                d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                ComposeUpdater.set(composer, materializedModifier, setModifier);
                String titleText = C0.m_2.q(2131953101, composer);
                float zero = 0;
                // The title's modifier is fillMaxWidth with padding in which only the last of the
                // four values, Dimens.sectionSpacing, is nonzero.
                SectionTitle.show(6, composer, androidx.compose.foundation.layout.g_2.i(fillMaxWidth, zero, zero, zero, Dimens.sectionSpacing), titleText);
                // The inner node's arrangement is built from the same spacing used for the outer
                // padding, and its modifier is the unpadded fillMaxWidth.
                b0.r_2 rowsMeasurePolicy = b0.q_2.a(b0.d_2.g(spacing), E0.e_2.a_2.n, composer, 54);
                int rowsHash = composer.D();
                x0_2 rowsLocalMap = composer.r();
                Modifier rowsModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
                // A missing Applier at this level also ends in invalidApplier and a throw, even
                // though the outer node was already opened.
                if (composer.I() instanceof Applier) {
                    composer.B();
                    if (composer.q()) {
                        composer.N(nodeConstructor);
                    } else {
                        composer.s();
                    }
                    ComposeUpdater.set(composer, rowsMeasurePolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, rowsLocalMap, setLocalMap);
                    if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(rowsHash))) {
                        LoginType.updateCompositeKeyHash(rowsHash, composer, rowsHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, rowsModifier, setModifier);
                    List list = (List) this.items.getValue();
                    // A null items value is replaced by df.w_2.g. The same spacing is passed
                    // again, and every cell's content comes from one ResidentialRowContent wrapped
                    // by A0.e_2.c under a fixed key.
                    SameHeightRowsKt.SameHeightRows(null, 3, list == null ? df.w_2.g : list, spacing, A0.e_2.c(1439525197, new ResidentialRowContent(this.viewModel, this.selection), composer), composer, 221574, 1);
                    // The first H closes the inner node and the second closes the outer node,
                    // undoing the two B calls in reverse order.
                    composer.H();
                    composer.H();
                } else {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
            } else {
                ComposerUtils.invalidApplier();
                throw null;
            }
        }
        return cf.E_2.a;
    }
}
