package app.navigation2;

import app.result.Selection;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the Selection type for selectionNavType.parseValue.
 */
public final class SelectionTypeToken extends TypeToken<Selection> {
}
