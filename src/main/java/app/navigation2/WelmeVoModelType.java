/*
 * Gson type token capturing ListScreenType for generic deserialization.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import queue.state.ListScreenType;

public final class WelmeVoModelType extends TypeToken<ListScreenType> {}
