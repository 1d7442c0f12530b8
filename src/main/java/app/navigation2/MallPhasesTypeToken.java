/*
 * Gson TypeToken for MallPhases, used by MallPhasesNavTypes.phaseListType parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.mall.MallPhases;

public final class MallPhasesTypeToken extends TypeToken<MallPhases> {
}
