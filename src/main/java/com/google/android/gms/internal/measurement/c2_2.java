package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import app.fonts.ComposeUpdater;

import java.util.HashMap;

/**
 * Loads key-value rows from the provider at Y1_2.b into a HashMap and closes the cursor on both
 * success and failure.
 */
public final class c2_2 {
    public static HashMap a(ContentResolver resolver, String[] columns, ComposeUpdater observer) throws d2_2 {
        // columns is passed in the selectionArgs position of ContentResolver.query.
        Cursor cursor = resolver.query(Y1_2.b, null, null, columns, null);
        HashMap result;
        try {
            if (cursor == null) {
                String errMsg = "Failed to connect to GservicesProvider";
                throw new d2_2(errMsg);
            }

            int count = cursor.getCount();
            float loadFactor = 1.0F;
            // Capacity is the row count at load factor 1.0, so no resize happens while filling;
            // for example, 5 rows give 8 buckets with a threshold of 8.
            result = new HashMap(count, loadFactor);
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                // A repeated key keeps the last row's value.
                result.put(key, value);
            }
        } catch (Throwable t) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    // A failure from close is attached to the original throwable, which is then
                    // rethrown.
                    t.addSuppressed(e);
                }
            }
            throw t;
        }

        cursor.close();
        return result;
    }
}
