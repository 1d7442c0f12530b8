/*
 * Rebuilds a zzbc from a Parcel by reading headered fields until the object's end. Field 1 is an
 * int, field 2 a boolean, and any other id is skipped. Fields that never appear stay 0 and false.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class m_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean field2 = false;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    field2 = ParcelReader.readBoolean(parcel, header);
                }
            } else {
                field1 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbc(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbc[size];
    }
}
