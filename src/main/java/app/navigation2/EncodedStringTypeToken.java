/*
 * Gson TypeToken subclass whose type argument is the model's EncodedString.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringTypeToken extends TypeToken<EncodedString> {
}
