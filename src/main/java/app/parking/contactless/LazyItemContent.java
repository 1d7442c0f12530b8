/*
 * Renders the plate-number text field of the add-car list. g() reads the current validation result
 * to pick an error text and an error flag. It then builds or reuses a reader and a change handler
 * over the shared plate state and calls TextFieldKt.LabeledTextField, followed by J0.L_2.a with
 * AppDimens.itemSpacing. Typing flows through InputChangeHandler variant 0, which writes the plate
 * state and sends UpdatePlate. The field reads the text back through StateValueAction variant 0.
 */
package app.parking.contactless;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import app.ui.base.TextFieldKt;
import app.theme.AppDimens;
import parking.CarPlateValidation;
import parking.ContactlessParkingAddCarViewModel;

public final class LazyItemContent implements rf.q_2 {

    /**
     * Shared with the handler created in g(): it is both the text the field shows and the text the
     * handler writes.
     */
    public final androidx.compose.runtime.p0_2<String> plateNumber;

    public final ContactlessParkingAddCarViewModel viewModel;

    /**
     * Only read here; this item never writes it.
     */
    public final androidx.compose.runtime.p0_2<CarPlateValidation> plateValidation;

    public LazyItemContent(androidx.compose.runtime.p0_2<String> plateNumber, ContactlessParkingAddCarViewModel viewModel, androidx.compose.runtime.p0_2<CarPlateValidation> plateValidation) {
        this.plateNumber = plateNumber;
        this.viewModel = viewModel;
        this.plateValidation = plateValidation;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body runs unless the flag bits masked by 17 equal 16 and composer.C() returns true.
        // For example, a flag of 16 with C() true takes the else branch, while a flag of 17 gives
        // 17 & 17 = 17 and always runs the body.
        if ((intValue & 17) != 16 || !composer.C()) {
            CarPlateValidation value = this.plateValidation.getValue();
            // The error flag is set for any non-null result, including InvalidOctopusFormat, which
            // below gets an empty error text.
            boolean z = value != null;
            CarPlateValidation value2 = this.plateValidation.getValue();
            String errorText;
            if (value2 instanceof CarPlateValidation.InvalidPlate) {
                errorText = G3.s_2.a(composer, 1999774306, 2131951639, composer);
            } else if (value2 instanceof CarPlateValidation.PlateAlreadyRegistered) {
                errorText = G3.s_2.a(composer, 2000121599, 2131951645, composer);
            } else {
                // Any other non-null validation result is not handled by this item
                if (!(value2 instanceof CarPlateValidation.InvalidOctopusFormat) && value2 != null) {
                    throw Q6.Q_2.b(-489685563, composer);
                }
                composer.L(2000469293);
                composer.z();
                errorText = "";
            }
            String label = C0.m_2.q(2131951634, composer);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            String hint = C0.m_2.q(2131951635, composer);
            j0.t0_2 options = new j0.t0_2(0, 7, 119);
            composer.L(5004770);
            androidx.compose.runtime.p0_2<String> plate = this.plateNumber;
            boolean changed = composer.K(plate);
            Object valueProvider = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new StateValueAction is built only when composer.K(plate) is true or composer.i()
            // returned the shared j_2.a_2.a object. Otherwise the object from composer.i() is
            // reused.
            if (changed || valueProvider == empty) {
                valueProvider = new StateValueAction(0, plate);
                composer.A(valueProvider);
            }
            rf.a_2 function0 = (rf.a_2) valueProvider;
            boolean plateChanged = E0.h.d(composer, -1633490746, plate);
            ContactlessParkingAddCarViewModel contactlessParkingAddCarViewModel = this.viewModel;
            boolean n = plateChanged | composer.n(contactlessParkingAddCarViewModel);
            Object changeHandler = composer.i();
            // The handler captures both the view model and the plate state, so a change reported
            // for either one rebuilds it.
            if (n || changeHandler == empty) {
                changeHandler = new InputChangeHandler(contactlessParkingAddCarViewModel, 0, plate);
                composer.A(changeHandler);
            }
            rf.l_2 function1 = (rf.l_2) changeHandler;
            composer.z();
            TextFieldKt.LabeledTextField(function0, function1, fillMaxWidth, false, label, hint, errorText, z, true, 0, null, null, null, options, null, null, composer, 100663680, 3072, 56840);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, AppDimens.itemSpacing));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
