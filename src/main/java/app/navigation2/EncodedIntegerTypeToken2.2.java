package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

/**
 * Subclassed so that Gson's TypeToken captures EncodedInteger as the target type.
 */
public final class EncodedIntegerTypeToken2 extends TypeToken<EncodedInteger>
{
}
