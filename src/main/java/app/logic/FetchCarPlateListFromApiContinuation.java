/*
 * Holds the suspended state of MyVehicleListLogic.fetchCarPlateListFromApi. It keeps the logic
 * instance, and when the pending call completes, invokeSuspend stores the outcome and calls
 * fetchCarPlateListFromApi with this continuation, so that call carries on past the point where it
 * suspended.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyVehicleListLogic", f = "MyVehicleListLogic.kt", l = {52}, m = "fetchCarPlateListFromApi")
/* compiled from: MyVehicleListLogic.kt */
public final class FetchCarPlateListFromApiContinuation extends ContinuationImpl {
    public int label;
    public final MyVehicleListLogic logic;
    // Value or failure delivered on resume, consumed by fetchCarPlateListFromApi.
    public Object result;

    public FetchCarPlateListFromApiContinuation(MyVehicleListLogic myVehicleListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = myVehicleListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchCarPlateListFromApi(this);
    }
}
