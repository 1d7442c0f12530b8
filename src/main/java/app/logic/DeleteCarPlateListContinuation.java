package app.logic;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder that lets deleteCarPlateList suspend and resume. It has one suspension point.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyVehicleListLogic", f = "MyVehicleListLogic.kt", l = {44}, m = "deleteCarPlateList")
/* compiled from: MyVehicleListLogic.kt */
public final class DeleteCarPlateListContinuation extends ContinuationImpl {
    // The plate being deleted and the list it comes from are kept here so both survive suspension.
    public String carPlate;
    public int label;
    public final MyVehicleListLogic logic;
    public Object result;
    public List carPlateList = null;

    public DeleteCarPlateListContinuation(MyVehicleListLogic myVehicleListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = myVehicleListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real arguments are restored from this continuation
        return this.logic.deleteCarPlateList(this, null, null);
    }
}
