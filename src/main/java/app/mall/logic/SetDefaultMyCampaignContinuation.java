/*
 * Holds the suspended state of SelectMallMyCampaignLogic.setDefault. Each resume records the
 * delivered value and calls the method again with this frame.
 */
package app.mall.logic;

import app.campaign3.CampaignListFilterEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallMyCampaignLogic", f = "SelectMallMyCampaignLogic.kt", l = {36, 38}, m = "setDefault")
public final class SetDefaultMyCampaignContinuation extends ContinuationImpl {
    public int label;
    public final SelectMallMyCampaignLogic logic;
    // Keeps a campaign entity in the frame across suspension; nothing in this class writes it.
    public CampaignListFilterEntity campaign;
    public Object result;

    public SetDefaultMyCampaignContinuation(SelectMallMyCampaignLogic selectMallMyCampaignLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = selectMallMyCampaignLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // Re-enters with a null argument and this frame; the method's return, possibly the
        // suspended marker, goes back to resumeWith.
        return this.logic.setDefault(null, this);
    }
}
