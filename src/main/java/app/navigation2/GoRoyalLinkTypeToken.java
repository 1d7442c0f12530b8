/*
 * Gson TypeToken for EncodedString, used by GoRoyalLinkNavTypes.goRoyalLinkType parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class GoRoyalLinkTypeToken extends TypeToken<EncodedString> {
}
