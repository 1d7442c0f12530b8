/*
 * Composes a padded, full-width node containing one DropDownTextField. Its displayed value comes
 * from a StateSupplier over the enabledFlag state, edits go to a fixed ValueChangeHandler, and
 * clicks go to a ClickHandler holding the navigation controller and the selection state. The node
 * setup follows the same sequence as ConfirmationItem; only the remembered callbacks and the
 * values they are keyed on differ.
 */
package app.residential;

import app.auth.LoginType;
import app.fonts.ComposeUpdater;
import app.compose.groups.ComposerGroups;
import app.compose.util.ComposerUtils;
import app.parking.autopay.ClickHandler;
import app.parking.contactless.StateSupplier;
import app.restaurant.ui.ValueChangeHandler;
import app.ui.base.TextFieldKt;
import app.ui.theme.Dimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.navigation.e_2;

public final class NavigationItem implements rf.q_2 {
    public final MutableState enabledFlag;
    public final e_2 navController;
    public final MutableState state;

    public NavigationItem(MutableState enabledFlagState, MutableState selectionState, e_2 navigationController) {
        this.enabledFlag = enabledFlagState;
        this.navController = navigationController;
        this.state = selectionState;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object flagsArg) {
        d0.c_2 item = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Skip only when nothing changed and the composer allows skipping
        if ((changedFlags & 17) != 16 || !composer.C()) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, Dimens.contentSpacing, 0.0f, 2);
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
                ComposeUpdater.set(composer, measurePolicy, d1.g_2.a_2.g_4);
                ComposeUpdater.set(composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                // When composer.q() is false and the hash read from composer.i() equals hash,
                // updateCompositeKeyHash is not called.
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(hash))) {
                    LoginType.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, materializedModifier, d1.g_2.a_2.d_4);
                String labelText = C0.m_2.q(2131953075, composer);
                String placeholderText = C0.m_2.q(2131953072, composer);
                composer.L(5004770);
                MutableState enabledFlagState = this.enabledFlag;
                // The StateSupplier is keyed on the enabledFlag state object through composer.K.
                // Passing a different state object creates a new supplier; the same object reuses
                // the cached one.
                boolean flagChanged = composer.K(enabledFlagState);
                Object value = composer.i();
                Object empty = Composer.Companion.a;
                if (flagChanged || value == empty) {
                    value = new StateSupplier(4, enabledFlagState);
                    composer.A(value);
                }
                rf.a_2 valueProvider = (rf.a_2) value;
                // ValueChangeHandler(1) has no keys, so it is built only when nextRememberedValue
                // returns the empty marker.
                Object value2 = ComposerGroups.nextRememberedValue(1849434622, composer);
                if (value2 == empty) {
                    value2 = new ValueChangeHandler(1);
                    composer.A(value2);
                }
                rf.l_2 onValueChange = (rf.l_2) value2;
                composer.z();
                composer.L(-1633490746);
                e_2 controller = this.navController;
                // The non-short-circuiting | runs both change checks on every pass. With ||, a
                // changed controller would skip the composer.K check on the selection state.
                boolean changed = composer.n(controller) | composer.K(this.state);
                Object value3 = composer.i();
                if (changed || value3 == empty) {
                    // ClickHandler captures both the controller and the selection state, which is
                    // why both appear in the change test above.
                    value3 = new ClickHandler(controller, this.state);
                    composer.A(value3);
                }
                rf.a_2 onClick = (rf.a_2) value3;
                composer.z();
                // The fourth argument is false here, where ConfirmationItem and PickerItem pass
                // true. The field gets the unpadded fillMaxWidth, while the padding stays on the
                // enclosing node.
                TextFieldKt.DropDownTextField(valueProvider, onValueChange, fillMaxWidth, false, false, labelText, placeholderText, null, false, false, 0, onClick, null, null, null, null, null, null, false, false, composer, 28080, 0, 1046400);
                composer.H();
            } else {
                ComposerUtils.invalidApplier();
                throw null;
            }
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
