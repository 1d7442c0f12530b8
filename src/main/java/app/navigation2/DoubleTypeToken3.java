/*
 * Gson TypeToken whose getType() yields Double for fromJson calls.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

public final class DoubleTypeToken3 extends TypeToken<Double> {
}
