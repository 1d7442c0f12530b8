/*
 * Gson TypeToken for EncodedString, used by DetailNavTypes.redirectUrlType when parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class RedirectUrlTypeToken extends TypeToken<EncodedString> {
}
