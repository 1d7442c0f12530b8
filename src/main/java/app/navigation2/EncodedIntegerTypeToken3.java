/*
 * Gson TypeToken subclass that captures EncodedInteger as its type argument at runtime.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

public final class EncodedIntegerTypeToken3 extends TypeToken<EncodedInteger> {}
