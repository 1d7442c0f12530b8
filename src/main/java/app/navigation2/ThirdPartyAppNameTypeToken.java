/*
 * Gson type token for EncodedString, used to parse the thirdPartyAppName argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class ThirdPartyAppNameTypeToken extends TypeToken<EncodedString> {
}
