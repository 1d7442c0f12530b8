/*
 * Gson TypeToken for EncodedInteger; SelectedCategoryNavTypes parses selectedCategoryId values
 * with it.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedInteger;

public final class CategoryIdTypeToken extends TypeToken<EncodedInteger> {
}
