/*
 * Renders one list row telling the user a code was sent, filling the single argument of
 * ms_otp_send_success with a phone number. The country code value and mobile number are read
 * null-safely from the optional user data and passed with "+" and " " to PhoneFormatter. When the
 * flag test and C() allow it, the row draws nothing and only returns Unit.
 */
package app.payment.ui3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.dalnenia.shkmalls.R;
import app.settings.ui.TextComposables;
import app.share.country.CountryCode;
import app.share.usermobiledata.UserMobileData;
import app.theme.AppDimens;
import app.util.PhoneFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CounterItem implements Function3 {
    public final UserMobileData userMobileData;

    public CounterItem(UserMobileData userMobileData) {
        this.userMobileData = userMobileData;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composerArg, Object num) {
        LazyItemScope item = (LazyItemScope) lazyItemScope;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip path: only when value 16 is set, value 1 is clear and C() returns true.
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            Modifier modifierPadding = PaddingKt.j(Modifier.Companion.g, 0.0f, AppDimens.paddingMedium, 0.0f, 0.0f, 13);
            // Stays null, so a missing userMobileData passes a null number to the formatter.
            String phoneInput = null;
            UserMobileData userMobileData = this.userMobileData;
            CountryCode countryCode;
            String value;
            // A null userMobileData or a null countryCode both give a null value; data with no
            // country code but number 12345678 still passes 12345678 with a null code.
            if (userMobileData != null && (countryCode = userMobileData.countryCode) != null) {
                value = countryCode.value;
            } else {
                value = null;
            }
            TextComposables.showTextWithDefaultStyle(modifierPadding, C0.m_2.r(R.string.ms_otp_send_success, new Object[]{PhoneFormatter.format("+", value, " ", userMobileData != null ? userMobileData.mobileNumber : phoneInput)}, composer2), 0, 0, 0L, composer2, 6, 28);
        }
        return Unit.INSTANCE;
    }
}
