/*
 * Draws one cell of the residential rows. It takes the cell's Residential and modifier, reads the
 * currently selected residential from the selection state, and passes both to ResidentialPicker
 * together with a select callback built from the view model. The row scope and the index are
 * accepted but not used for drawing.
 */
package app.residential;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.account.ProfileInput;
import app.iam.filter.RegistrationFormState;
import app.payment.ui2.EventHandler;
import app.pincode.ui.ResidentialPicker;
import registrationform.Residential;

import java.io.Serializable;

public final class ResidentialRowContent implements rf.t_2<app.layout.box.T0_2, Residential, Modifier, Integer, Composer, Integer, cf.E_2> {
    public final RegistrationFormState viewModel;
    public final MutableState selection;

    public ResidentialRowContent(RegistrationFormState registrationFormState, MutableState selectionState) {
        this.viewModel = registrationFormState;
        this.selection = selectionState;
    }

    @Override
    public final Object t(Object receiver, Object itemArg, Object modifierArg, Object indexArg, Object composerArg, Serializable flagsArg) {
        app.layout.box.T0_2 rowScope = (app.layout.box.T0_2) receiver;
        Residential selectedResidentialItem = (Residential) itemArg;
        Modifier modifier = (Modifier) modifierArg;
        ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        sf.l_2.f(rowScope, "$this$SameHeightColumnRow");
        sf.l_2.f(selectedResidentialItem, "selectedResidentialItem");
        sf.l_2.f(modifier, "modifier");
        ProfileInput.ResidentialAddressInput residentialAddressInput = (ProfileInput.ResidentialAddressInput) this.selection.getValue();
        // A null selection passes null as the current residential to ResidentialPicker.
        Residential residential = residentialAddressInput != null ? residentialAddressInput.residential : null;
        composer.L(5004770);
        boolean viewModelChanged = composer.n(this.viewModel);
        Object value = composer.i();
        // The EventHandler is cached and rebuilt only when the view model compares as changed; the
        // selection state is not a key because it is read fresh on each call.
        if (viewModelChanged || value == Composer.Companion.a) {
            value = new EventHandler(6, this.viewModel);
            composer.A(value);
        }
        rf.l_2 onSelect = (rf.l_2) value;
        composer.z();
        // The flags keep bits 16, 32 and 64 as they are and move bits 128, 256 and 512 down by six
        // places. Example: 448 gives (448>>6)&14 = 6 and 448&112 = 64, so 70 is passed.
        ResidentialPicker.show(modifier, selectedResidentialItem, onSelect, residential, 0L, 0L, 0L, composer, changedFlags >> 6 & 14 | changedFlags & 112);
        return cf.E_2.a;
    }
}
