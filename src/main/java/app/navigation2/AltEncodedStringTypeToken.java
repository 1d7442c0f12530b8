/*
 * Gson TypeToken capturing EncodedString so fromJson can deserialize that type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class AltEncodedStringTypeToken extends TypeToken<EncodedString> {
}
