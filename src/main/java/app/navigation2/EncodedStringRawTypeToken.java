/*
 * Another Gson TypeToken subclass that reports EncodedString as its type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedStringRawTypeToken extends TypeToken<EncodedString>
{
}
