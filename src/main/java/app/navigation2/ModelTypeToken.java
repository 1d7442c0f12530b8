/*
 * Captures the OTPOperationType type as a Gson TypeToken for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import otp.OTPOperationType;

public final class ModelTypeToken extends TypeToken<OTPOperationType> {
}
