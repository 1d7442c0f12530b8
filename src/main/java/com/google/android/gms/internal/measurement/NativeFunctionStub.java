/*
 * NativeFunction with a given name whose call ignores its context and arguments and returns
 * JsValue.UNDEFINED.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class NativeFunctionStub extends NativeFunction {
    public NativeFunctionStub(String str) {
        super(str);
    }

    @Override // com.google.android.gms.internal.measurement.NativeFunction
    public final JsValue call(CallContext callContext, List<JsValue> list) {
        return JsValue.UNDEFINED;
    }
}
