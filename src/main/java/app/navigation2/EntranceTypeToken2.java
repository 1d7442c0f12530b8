/*
 * Gson type token for EncodedString, used when parsing the entrance argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EntranceTypeToken2 extends TypeToken<EncodedString> {
}
