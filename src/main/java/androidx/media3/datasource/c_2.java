/*
 * Adapts DataSourceBitmapLoader.b() to Guava's Supplier, calling it again on each get.
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

public final class c_2 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
