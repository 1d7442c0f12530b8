/*
 * Gson type token for PaymentMethodType, used when parsing the failReason argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.points.PaymentMethodType;

public final class FailReasonTypeToken extends TypeToken<PaymentMethodType> {
}
