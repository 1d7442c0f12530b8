/*
 * Gson TypeToken subclass capturing EncodedString as its type argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringListTypeToken extends TypeToken<EncodedString> {
}
