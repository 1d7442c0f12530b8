/*
 * Gson type token capturing SelectedResidential so SelectedResidentialArgs can parse route JSON.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.SelectedResidential;

public final class SelectedResidentialTypeToken extends TypeToken<SelectedResidential> {
}
