/*
 * Composes the birth-month entry. On each pass it finds the BirthMonth whose number equals the
 * month in the selected ProfileInput.BirthInput, writes that month's label (or null) into the
 * title state, and shows a DropDownTextField that reads its text back from title. The click
 * handler is a SetFlagAction over the DialogController and the Boolean flag state. The title write
 * happens before the remembered reader is fetched, and because the reader holds only the title
 * state, it shows the freshly written text.
 */
package app.residential;

import app.account.ProfileInput;
import app.account.options.BirthMonth;
import app.addcard.SetFlagAction;
import app.auth.LoginType;
import app.fonts.ComposeUpdater;
import app.compose.groups.ComposerGroups;
import app.compose.util.ComposerUtils;
import app.parking.contactless.PluginFunction1;
import app.ui.base.TextFieldKt;
import app.ui.dialog.DialogController;
import app.ui.page.TextStateReader;
import app.ui.theme.Dimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

public final class PickerItem implements rf.q_2 {
    public final DialogController state;
    /**
     * Read as a ProfileInput.BirthInput during the month search, so it must hold that type or
     * null; any other value fails the cast.
     */
    public final MutableState selectedType;
    /**
     * The Boolean state given to SetFlagAction; the constructor takes it as its last argument,
     * although the field is declared before title.
     */
    public final MutableState<Boolean> value;
    public final MutableState<String> title;

    public PickerItem(DialogController dialogController, MutableState selectedTypeState, MutableState titleState, MutableState flagState) {
        this.state = dialogController;
        this.selectedType = selectedTypeState;
        this.title = titleState;
        this.value = flagState;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object flagsArg) {
        d0.c_2 item = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Skip only when nothing changed and the composer allows skipping
        if ((changedFlags & 17) != 16 || !composer.C()) {
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, Dimens.contentSpacing, 0.0f, 2);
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
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(hash))) {
                    LoginType.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, materializedModifier, d1.g_2.a_2.d_4);
                // Months are scanned in declaration order and the loop stops at the first match,
                // so if two entries shared a number, the earlier one wins.
                BirthMonth[] months = BirthMonth.values();
                int length = months.length;
                BirthMonth selectedMonth = null;
                int index = 0;
                // Find the month matching the currently selected birth input
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    BirthMonth month = months[index];
                    // The selection is read again on every iteration. When it is null, each index
                    // is skipped and selectedMonth stays null after the last entry.
                    ProfileInput.BirthInput birthInput = (ProfileInput.BirthInput) this.selectedType.getValue();
                    if (birthInput == null) {
                        index++;
                    } else {
                        int monthNumber = month.number;
                        Integer birthMonth = birthInput.birthMonth;
                        // Example: a birthMonth of 3 selects the first month whose number is 3. A
                        // null birthMonth, or one that no entry's number equals, leaves
                        // selectedMonth null.
                        if (birthMonth == null || monthNumber != birthMonth.intValue()) {
                            index++;
                        } else {
                            selectedMonth = month;
                            break;
                        }
                    }
                }
                composer.L(-27673186);
                // A label string is looked up from labelRes only when a month was found; otherwise
                // selectedText is null.
                String selectedText = selectedMonth != null ? C0.m_2.q(selectedMonth.labelRes, composer) : null;
                composer.z();
                // title is overwritten on every pass, so it follows the current selection: a
                // cleared selection also clears the title.
                this.title.setValue(selectedText);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                String labelText = C0.m_2.q(2131953065, composer);
                String placeholderText = C0.m_2.q(2131953064, composer);
                composer.L(5004770);
                Object value = composer.i();
                Object empty = Composer.Companion.a;
                if (value == empty) {
                    // Built only once, but it keeps a reference to the title state, so later
                    // passes still show the value written above.
                    value = new TextStateReader(7, this.title);
                    composer.A(value);
                }
                rf.a_2 valueProvider = (rf.a_2) value;
                Object value2 = ComposerGroups.nextRememberedValue(1849434622, composer);
                if (value2 == empty) {
                    // PluginFunction1(1) has no keys and is created only when the slot holds the
                    // empty marker.
                    value2 = new PluginFunction1(1);
                    composer.A(value2);
                }
                rf.l_2 onValueChange = (rf.l_2) value2;
                composer.z();
                composer.L(-1633490746);
                DialogController dialogController = this.state;
                // The SetFlagAction is rebuilt only when the dialog controller changes; the
                // constant 1 and the flag state are fixed inputs.
                boolean stateChanged = composer.n(dialogController);
                Object value3 = composer.i();
                if (stateChanged || value3 == empty) {
                    value3 = new SetFlagAction(dialogController, 1, this.value);
                    composer.A(value3);
                }
                rf.a_2 onClick = (rf.a_2) value3;
                composer.z();
                // The text field gets the bare fillMaxWidth modifier; the padded one was applied
                // to the enclosing node.
                TextFieldKt.DropDownTextField(valueProvider, onValueChange, fillMaxWidth, true, false, labelText, placeholderText, null, false, false, 0, onClick, null, null, null, null, null, null, false, false, composer, 28086, 0, 1046400);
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
