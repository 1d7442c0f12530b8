/*
 * Holds the re-entry state for SolbeLioUrlBuilder.buildSolbeLioUrl. A stores its argument in
 * result, sets the sign bit of label and calls buildSolbeLioUrl with null as the first argument
 * and this object as the second.
 */
package app.parking2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ScanSuperChargeLogic", f = "ScanSuperChargeLogic.kt", l = {30}, m = "handleSuperChargeWebUrl")
public final class HandleSuperChargeWebUrlContinuation extends if_.c_2 {
    // firstText, secondText and thirdText are neither written nor read in this class.
    public String firstText;
    public int label;
    public final SolbeLioUrlBuilder owner;
    public Object result;
    public String secondText;
    public String thirdText;

    public HandleSuperChargeWebUrlContinuation(SolbeLioUrlBuilder owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSolbeLioUrl(null, this);
    }
}
