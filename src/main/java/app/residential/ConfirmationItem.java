/*
 * Composes one list entry: a full-width layout node padded by Dimens.contentSpacing that holds a
 * single DropDownTextField. The field's text comes from a StateReaderAction over the result state,
 * and its change callback is a fixed ActionLambda. Its click handler is a ShowDialogAction built
 * from the DialogController and the enabled state. The three constructor arguments are stored as
 * fields and read only inside g, which receives the item scope, the composer and the change flags
 * on each call.
 */
package app.residential;

import app.auth.LoginType;
import app.fonts.ComposeUpdater;
import app.compose.groups.ComposerGroups;
import app.compose.util.ComposerUtils;
import app.permissions.ui.ActionLambda;
import app.restaurant.ui.ShowDialogAction;
import app.ui.base.TextFieldKt;
import app.ui.dialog.DialogController;
import app.ui.page.StateReaderAction;
import app.ui.theme.Dimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

public final class ConfirmationItem implements rf.q_2 {
    public final DialogController state;
    public final MutableState result;
    public final MutableState<Boolean> enabled;

    public ConfirmationItem(DialogController dialogController, MutableState resultState, MutableState<Boolean> enabledState) {
        this.state = dialogController;
        this.result = resultState;
        this.enabled = enabledState;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object flagsArg) {
        d0.c_2 item = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Skip only when nothing changed and the composer allows skipping
        if ((changedFlags & 17) != 16 || !composer.C()) {
            // fillMaxWidth is used twice: once wrapped with padding for the enclosing node, and
            // once bare for the text field, so only the container carries the padding.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, Dimens.contentSpacing, 0.0f, 2);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            // The hash, the local map and the materialized modifier are captured before
            // composer.B(), because the setters that follow write them onto the node opened there.
            int hash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materializedModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            // Without an Applier the else branch calls ComposerUtils.invalidApplier and then
            // throws, so nothing below it runs.
            boolean hasApplier = composer.I() instanceof Applier;
            if (hasApplier) {
                composer.B();
                // composer.q() decides between building a node from nodeConstructor and calling
                // composer.s(); in both cases the setters below target the current node.
                if (composer.q()) {
                    composer.N(nodeConstructor);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, measurePolicy, d1.g_2.a_2.g_4);
                ComposeUpdater.set(composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                // The key-hash update runs when composer.q() is true or when the value from
                // composer.i() differs from hash, so an unchanged hash skips the call.
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(hash))) {
                    LoginType.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, materializedModifier, d1.g_2.a_2.d_4);
                String labelText = C0.m_2.q(2131953056, composer);
                String placeholderText = C0.m_2.q(2131953055, composer);
                // Both callbacks in this group have no change keys: each is created only when the
                // slot still holds the Composer.Companion.a marker, and later passes reuse the
                // same instance.
                composer.L(5004770);
                Object value = composer.i();
                Object empty = Composer.Companion.a;
                if (value == empty) {
                    value = new StateReaderAction(2, this.result);
                    composer.A(value);
                }
                rf.a_2 valueProvider = (rf.a_2) value;
                Object value2 = ComposerGroups.nextRememberedValue(1849434622, composer);
                if (value2 == empty) {
                    value2 = new ActionLambda(3);
                    composer.A(value2);
                }
                rf.l_2 onValueChange = (rf.l_2) value2;
                composer.z();
                composer.L(-1633490746);
                DialogController dialogController = this.state;
                // onClick is rebuilt only when the dialog controller compares as changed; the
                // enabled state is captured but is not part of the test.
                boolean stateChanged = composer.n(dialogController);
                Object value3 = composer.i();
                if (stateChanged || value3 == empty) {
                    value3 = new ShowDialogAction(dialogController, this.enabled, 4);
                    composer.A(value3);
                }
                rf.a_2 onClick = (rf.a_2) value3;
                composer.z();
                TextFieldKt.DropDownTextField(valueProvider, onValueChange, fillMaxWidth, true, false, labelText, placeholderText, null, false, false, 0, onClick, null, null, null, null, null, null, false, false, composer, 28086, 0, 1046400);
                // composer.H() closes the node opened by composer.B(); it follows
                // DropDownTextField so that the field is emitted inside that node.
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
