/*
 * Gson TypeToken subclass that captures ExploreSheetMode as its reported type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.list.ExploreSheetMode;

public final class ExploreMallTypeTypeToken extends TypeToken<ExploreSheetMode>
{
}
