/*
 * Gson TypeToken whose getType() yields ItemType for fromJson calls.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

public final class ItemTypeToken extends TypeToken<ItemType> {
}
