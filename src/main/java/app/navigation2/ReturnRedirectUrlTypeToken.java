/*
 * Gson TypeToken for EncodedString, used by ReturnNavTypes.redirectUrlType when parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class ReturnRedirectUrlTypeToken extends TypeToken<EncodedString> {
}
