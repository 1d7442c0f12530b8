/*
 * Gson type token that makes ParkingErrors the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.parking.ParkingErrors;

public final class ParkingErrorsTypeToken extends TypeToken<ParkingErrors> {
}
