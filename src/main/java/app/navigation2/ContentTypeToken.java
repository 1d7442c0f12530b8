/*
 * Captures the EncodedString type as a Gson TypeToken for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class ContentTypeToken extends TypeToken<EncodedString> {
}
