/*
 * Gson TypeToken for EncodedString, used by DetailNavTypes.titleType when parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class TitleTypeToken3 extends TypeToken<EncodedString> {
}
