package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

/**
 * TypeToken for [EncodedString] (title).
 */
public final class TitleTypeToken2 extends TypeToken<EncodedString>
{
}
