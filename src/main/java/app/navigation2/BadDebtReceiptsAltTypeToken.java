/*
 * Gson TypeToken subclass whose getType() reports BadDebtReceipts for deserialization.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts;

public final class BadDebtReceiptsAltTypeToken extends TypeToken<BadDebtReceipts>
{
}
