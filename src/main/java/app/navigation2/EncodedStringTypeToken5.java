/*
 * Gson TypeToken whose getType() yields EncodedString for fromJson calls.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringTypeToken5 extends TypeToken<EncodedString> {
}
