/*
 * Gson TypeToken for EncodedString, used by ParamsNavTypes.paramsType when parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class ParamsTypeToken2 extends TypeToken<EncodedString> {
}
