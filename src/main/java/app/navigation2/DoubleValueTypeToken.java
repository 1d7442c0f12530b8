/*
 * Gson TypeToken subclass whose reported type is the boxed Double.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

public final class DoubleValueTypeToken extends TypeToken<Double>
{
}
