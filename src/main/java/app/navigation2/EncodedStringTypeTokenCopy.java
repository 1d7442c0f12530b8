/*
 * Another Gson TypeToken for EncodedString, capturing the same type as EncodedStringTypeToken6.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringTypeTokenCopy extends TypeToken<EncodedString> {}
