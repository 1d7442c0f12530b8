/*
 * Captures the EncodedInteger type as a Gson TypeToken for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

public final class EncodedIntegerTypeToken extends TypeToken<EncodedInteger> {

}
