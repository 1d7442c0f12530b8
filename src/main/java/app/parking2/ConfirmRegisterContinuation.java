/*
 * Holds the re-entry state for ParkingRegisterFormLogic.registerVehicle. A stores its incoming
 * value in result, sets the sign bit of label, and passes this object back to registerVehicle,
 * returning that call's result unchanged.
 */
package app.parking2;

/* compiled from: ContactlessParkingRegisterFormLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic", f = "ContactlessParkingRegisterFormLogic.kt", l = {89}, m = "confirmRegister")
public final class ConfirmRegisterContinuation extends if_.c_2 {
    public int label;
    public final ParkingRegisterFormLogic owner;
    public Object result;

    public ConfirmRegisterContinuation(ParkingRegisterFormLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerVehicle(this);
    }
}
