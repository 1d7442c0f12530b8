/*
 * Gives Gson the EncodedString type that backRouteNavType's parseValue reads.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class BackRouteTypeToken extends TypeToken<EncodedString> {
}
