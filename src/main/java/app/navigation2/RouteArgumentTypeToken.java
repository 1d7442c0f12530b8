/*
 * Gson type token that makes RouteArgument the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.args.RouteArgument;

public final class RouteArgumentTypeToken extends TypeToken<RouteArgument> {
}
