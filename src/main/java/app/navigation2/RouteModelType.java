/*
 * Gson type token capturing CodeType for generic deserialization.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.rewards.CodeType;

public final class RouteModelType extends TypeToken<CodeType> {}
