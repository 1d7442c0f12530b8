/*
 * Gson TypeToken for EncodedString, used by MallNavTypes.displayModelType when parsing its string
 * form.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class DisplayModelTypeToken extends TypeToken<EncodedString> {
}
