/*
 * Gson TypeToken whose getType() yields EncodedInteger for fromJson calls.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

public final class IntegerValueTypeToken extends TypeToken<EncodedInteger> {
}
