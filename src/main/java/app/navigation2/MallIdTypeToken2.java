package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

/**
 * TypeToken for [EncodedInteger] (mallId).
 */
public final class MallIdTypeToken2 extends TypeToken<EncodedInteger>
{
}
