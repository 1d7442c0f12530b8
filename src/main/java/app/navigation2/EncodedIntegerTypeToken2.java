/*
 * Gson TypeToken for EncodedInteger, used by MallIdNavType when parsing a mall id from JSON.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

public final class EncodedIntegerTypeToken2 extends TypeToken<EncodedInteger> {
}
