package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.global.GeneralEntityList;

/**
 * [GeneralEntityList] TypeToken used by [GeneralListNavArgs.GeneralEntityListNavType].
 */
public final class GeneralEntityListTypeToken extends TypeToken<GeneralEntityList>
{
}
