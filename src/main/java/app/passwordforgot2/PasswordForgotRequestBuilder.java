/*
 * Assembles the reset request from stored state: the request id from the data source holder, and
 * the mobile number and selected country from the scope component. It returns them as a pair of a
 * gql PhoneInput and the request id. A missing or empty request id is reported before the mobile
 * number is looked at, so when both are missing the error is MissingRequestId.
 */
package app.passwordforgot2;

import app.account.RequestIdDataStore;
import app.errors.FrontEndException;
import app.errors.IamErrorCode;
import app.gql.input.PhoneInput;
import app.iam.IamScopeComponent;

import kotlin.Pair;

public final class PasswordForgotRequestBuilder extends IamScopeComponent {

  public final Pair<PhoneInput, String> buildRequest() {
    try {
      String requestId = ((RequestIdDataStore)dataSourceHolder.getValue()).requestId;
      boolean mobileEmpty = true;
      boolean requestIdEmpty;
      // Empty text counts as missing: "" is turned into null so one null check below covers both
      // cases.
      if (requestId != null && requestId.length() == 0) {
        requestIdEmpty = true;
      } else {
        requestIdEmpty = false;
      }

      if (requestIdEmpty) {
        requestId = null;
      }

      if (requestId != null) {
        String mobileNumber = (String)getScopeComponent().mobileNumber.getValue();
        if (mobileNumber != null) {
          if (mobileNumber.length() != 0) {
            mobileEmpty = false;
          }

          if (mobileEmpty) {
            mobileNumber = null;
          }

          if (mobileNumber != null) {
            // The country code is copied from the datastore PhoneInput into the gql PhoneInput;
            // e.g. request id "r1" and mobile "912" give Pair(PhoneInput(countryCode, "912"),
            // "r1").
            return new Pair<>(new PhoneInput(((otp.datastore.PhoneInput)getScopeComponent().selectedCountry.getValue()).countryCode, mobileNumber), requestId);
          }
        }

        // Reached when the mobile number is null or "".
        throw new FrontEndException("mobile number is null or empty", IamErrorCode.MissingMobileNumber.INSTANCE);
      } else {
        throw new FrontEndException("request id is null or empty", IamErrorCode.MissingRequestId.INSTANCE);
      }
    } catch (Throwable thrown) {
      // Every throwable, including the FrontEndException thrown above, leaves unchanged;
      // sneakyThrow throws first, so the outer throw only marks that this path ends.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
