/*
 * Gson type token for EncodedString, used when parsing the title argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class TitleTypeToken extends TypeToken<EncodedString> {
}
