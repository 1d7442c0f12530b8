/*
 * Gson TypeToken subclass that captures LocalStatus as its reported type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.status.LocalStatus;

public final class LocalStatusTypeToken extends TypeToken<LocalStatus>
{
}
