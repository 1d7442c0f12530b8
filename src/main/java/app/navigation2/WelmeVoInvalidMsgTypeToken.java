package app.navigation2;

import app.points.WelmeVoInvalidMessage;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the type for welmeVoInvalidMsgNavType.parseValue.
 */
public final class WelmeVoInvalidMsgTypeToken extends TypeToken<WelmeVoInvalidMessage> {

}
