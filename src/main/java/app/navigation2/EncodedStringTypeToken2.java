/*
 * Gson type token that makes EncodedString the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringTypeToken2 extends TypeToken<EncodedString> {
}
