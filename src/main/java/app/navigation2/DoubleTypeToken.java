/*
 * Gson type token that makes Double the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

public final class DoubleTypeToken extends TypeToken<Double> {
}
