/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel. It reads one header to learn where the object
 * ends, then loops over field headers until the read position reaches that end.
 */
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import i5.ParcelReader;

public final class a_2 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel data) {
    // These defaults stand for fields absent from the parcel: version 0, null text and count 0.
    int version = 0;
    String text = null;
    int count = 0;

    int endOfObject = ParcelReader.readHeader(data);
    while (data.dataPosition() < endOfObject) {
      // Each field header carries both the field id and the field's size, and it is handed to the
      // reader for that field.
      int nextPosition = data.readInt();

      // The low 16 bits of the field header hold the field id
      switch ((char) nextPosition) {
        case 1:
          version = ParcelReader.readIntField(data, nextPosition);
          break;
        case 2:
          text = ParcelReader.readStringField(data, nextPosition);
          break;
        case 3:
          count = ParcelReader.readIntField(data, nextPosition);
          break;
        // Unknown field ids are skipped rather than rejected, so a parcel with extra fields still
        // yields an entity.
        default:
          ParcelReader.skipField(data, nextPosition);
      }
    }
    ParcelReader.finishHeader(data, endOfObject);
    return new FavaDiagnosticsEntity(version, text, count);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
