/*
 * Gson TypeToken subclass that captures MyBookmarkTab as a runtime Type for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.bookmark2.MyBookmarkTab;

public final class MallListTypeToken extends TypeToken<MyBookmarkTab> {
}
