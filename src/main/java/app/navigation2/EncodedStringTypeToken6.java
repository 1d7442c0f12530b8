/*
 * Gson TypeToken subclass capturing EncodedString through its generic superclass.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringTypeToken6 extends TypeToken<EncodedString> {}
