package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.parking.ParkingTab;

/**
 * [ParkingTab] TypeToken used by [MallNavArgs.SelectedTabNavType].
 */
public final class SelectedTabTypeToken extends TypeToken<ParkingTab>
{
}
