/*
 * Rebuilds a zzba from a Parcel that holds a run of fields, each opened by an int header. The loop
 * reads headers until the parcel position reaches the object's end. It takes the field id from the
 * header's low 16 bits and hands the full header to the matching ParcelReader call to read that
 * field's value. Fields that never appear keep their null or zero defaults, and all fifteen values
 * then go to the zzba constructor.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class l_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String field2 = null;
        String field3 = null;
        byte[] field4 = null;
        Point[] field5 = null;
        zzat field7 = null;
        zzaw field8 = null;
        zzax field9 = null;
        zzaz field10 = null;
        zzay field11 = null;
        zzau field12 = null;
        zzaq field13 = null;
        zzar field14 = null;
        zzas field15 = null;
        // Both ints default to 0, so a parcel missing field 1 or field 6 still builds a zzba.
        int field6 = 0;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id, while each reader still
            // gets the whole header.
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readByteArray(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readParcelable(parcel, header, zzat.CREATOR);
                    break;
                // The char literals are plain field ids: '\b' is 8, '\t' 9, '\n' 10, '\f' 12 and
                // '\r' 13.
                case '\b':
                    field8 = ParcelReader.readParcelable(parcel, header, zzaw.CREATOR);
                    break;
                case '\t':
                    field9 = ParcelReader.readParcelable(parcel, header, zzax.CREATOR);
                    break;
                case '\n':
                    field10 = ParcelReader.readParcelable(parcel, header, zzaz.CREATOR);
                    break;
                case 11:
                    field11 = ParcelReader.readParcelable(parcel, header, zzay.CREATOR);
                    break;
                case '\f':
                    field12 = ParcelReader.readParcelable(parcel, header, zzau.CREATOR);
                    break;
                case '\r':
                    field13 = ParcelReader.readParcelable(parcel, header, zzaq.CREATOR);
                    break;
                case 14:
                    field14 = ParcelReader.readParcelable(parcel, header, zzar.CREATOR);
                    break;
                case 15:
                    field15 = ParcelReader.readParcelable(parcel, header, zzas.CREATOR);
                    break;
                default:
                    // Ids with no case are skipped instead of failing the read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order 1 to 15, which differs from the order the locals are
        // declared in.
        return new zzba(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzba[size];
    }
}
