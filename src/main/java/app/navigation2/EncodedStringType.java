/*
 * Gson type token capturing EncodedString for generic deserialization.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringType extends TypeToken<EncodedString> {}
