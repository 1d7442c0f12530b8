/*
 * Gson type token for EncodedString, used by UrlAndJsonDataArgs to parse url.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class UrlTypeToken3 extends TypeToken<EncodedString> {
}
