/*
 * Holds four single-argument handlers chosen by variant, each using the captured first, second and
 * third objects differently. Variant 0 fills a LazyRow with payment items. Variants 1 and 2
 * forward text input to a view model and mirror it into a MutableState. Any other value handles a
 * picked birth month.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import app.account.RegistrationYear;
import app.birthdate.BirthMonthItem;
import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;
import app.passwordforgot.PasswordForgotViewModelImpl;
import app.passwordforgot.RegisterMobileViewModel;
import app.resetpassword.PasswordViewModel;
import app.resetpassword.ResetPasswordViewModel;

import composable.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyListScope;

import otp.datastore.PhoneInput;

import java.util.List;

public final class LambdaDispatcher implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.f(LazyRow, "$this$LazyRow");
                // Item keys come from FactoryDispatcher variant 0, that is optionId plus index, so
                // first has to be a list of RedemptionOption.
                FactoryDispatcher factoryDispatcher = new FactoryDispatcher(0);
                List list = (List) this.first;
                int size = list.size();
                ItemMapperOrErrorHandler itemMapperOrErrorHandler = new ItemMapperOrErrorHandler(factoryDispatcher, list, 0);
                ListItemGetter listItemGetter = new ListItemGetter(list);
                // Each item's content receives second as an Integer and third as a Function1.
                PaymentItemContent content = new PaymentItemContent(list, (Integer) this.second, (Function1) this.third);
                LazyRow.items(size, itemMapperOrErrorHandler, listItemGetter, new ComposableLambdaImpl(-1091073711, content, true));
                return Unit.INSTANCE;
            case 1:
                String phoneNumber = (String) obj;
                // The view model gets the new number together with the PhoneInput currently held
                // in second, and only after that is third set to the number.
                Intrinsics.f(phoneNumber, "phoneNumber");
                ((PasswordForgotViewModelImpl) (RegisterMobileViewModel) this.first).onInput(new RegisterMobileViewModel.RegisterMobileEvent.RegisteredMobileInput((PhoneInput) ((MutableState) this.second).getValue(), phoneNumber));
                ((MutableState) this.third).setValue(phoneNumber);
                return Unit.INSTANCE;
            case 2:
                String reEnterPassword = (String) obj;
                Intrinsics.f(reEnterPassword, "reEnterPassword");
                // Input longer than 12 characters is dropped: neither the view model nor third is
                // updated, so a 13-character entry leaves third at its previous value.
                if (reEnterPassword.length() <= 12) {
                    ((ResetPasswordViewModel) ((PasswordViewModel) this.first)).handleInput(new PasswordViewModel.PasswordInput.ReEnterPassword(reEnterPassword, (Boolean) ((MutableState) this.second).getValue()));
                    ((MutableState) this.third).setValue(reEnterPassword);
                }
                return Unit.INSTANCE;
            default:
                BirthMonthItem birthMonth = (BirthMonthItem) obj;
                Intrinsics.f(birthMonth, "birthMonth");
                ((MutableState) this.second).setValue(birthMonth);
                // The month is stored in second before the year is read from third; when no year
                // has been chosen, null is sent as the year alongside the month.
                RegistrationYear year = (RegistrationYear) ((MutableState) this.third).getValue();
                ((RegistrationFormViewModelImpl) ((RegistrationFormState) this.first)).handleInput(new RegistrationFormState.FormAction.BirthDateChanged(year != null ? Integer.valueOf(year.targetYear) : null, birthMonth.month));
                return Unit.INSTANCE;
        }
    }
}
