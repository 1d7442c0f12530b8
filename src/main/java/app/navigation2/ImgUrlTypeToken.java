package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

/**
 * TypeToken for [EncodedString] (imgURL).
 */
public final class ImgUrlTypeToken extends TypeToken<EncodedString>
{
}
