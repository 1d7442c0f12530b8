/*
 * Rebuilds a zzap from a Parcel of headered fields, reading until the position reaches the
 * object's end. Fields 1 to 6 are ints, 7 is a boolean and 8 is a string. Ids outside 1 to 8 are
 * skipped, and fields that never appear keep 0, false or null.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class n_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String field8 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        boolean field7 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are the field id the switch
            // uses.
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 8, so the value read under id 7 becomes the
        // seventh argument.
        return new zzap(field1, field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzap[size];
    }
}
