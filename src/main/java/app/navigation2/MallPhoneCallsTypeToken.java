/*
 * Gson type token for EncodedString, used to parse the nullable jsonData argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.mall.MallPhoneCalls;

/**
 * Gson type token capturing MallPhoneCalls, so getType() yields that type for parsing.
 */
public final class MallPhoneCallsTypeToken extends TypeToken<MallPhoneCalls> {
}
