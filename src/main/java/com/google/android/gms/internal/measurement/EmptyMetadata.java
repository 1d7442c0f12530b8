/*
 * SchemaFactory in which each of the three methods throws NoSuchMethodError and never returns, so
 * any caller that reaches it fails at that call.
 */
package com.google.android.gms.internal.measurement;

public final class EmptyMetadata implements SchemaFactory {
    @Override // com.google.android.gms.internal.measurement.SchemaFactory
    public final ProtoSchema getSchema() {
        throw new NoSuchMethodError();
    }

    @Override // com.google.android.gms.internal.measurement.SchemaFactory
    public final boolean isSupported() {
        throw new NoSuchMethodError();
    }

    @Override // com.google.android.gms.internal.measurement.SchemaFactory
    public final ProtoFieldInfo getFieldInfo() {
        throw new NoSuchMethodError();
    }
}
