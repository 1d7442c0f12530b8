/*
 * Gson type token that captures List<? extends String>, so a JSON array can be read back as a list
 * of strings.
 */
package app.profile.webview;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
