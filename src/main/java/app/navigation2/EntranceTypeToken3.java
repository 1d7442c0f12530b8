/*
 * Gson TypeToken for EntranceType, used by EntranceNavType to parse the entrance argument from
 * JSON.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.config3.EntranceType;

public final class EntranceTypeToken3 extends TypeToken<EntranceType> {
}
