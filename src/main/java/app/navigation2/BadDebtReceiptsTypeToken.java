/*
 * Gson type token that lets fromJson target the BadDebtReceipts type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts;

public final class BadDebtReceiptsTypeToken extends TypeToken<BadDebtReceipts> {
}
