package app.data.detail;

import if_.ContinuationImpl;
import if_.DebugMetadata;

/**
 * Continuation for MallNewsDetailRepository.fetchGenericBannerDetail. It saves the resumed value
 * in result and calls the method again, passing itself, so work continues from the step stored in
 * label.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.genericbanner.MallNewsDetailRepositoryImpl", f = "MallNewsDetailRepositoryImpl.kt", l = {19}, m = "fetchGenericBannerDetail")
public final class MallNewsDetailContinuation extends ContinuationImpl {
    public final MallNewsDetailRepository repository;
    public Object result;
    public int label;

    public MallNewsDetailContinuation(MallNewsDetailRepository mallNewsDetailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = mallNewsDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit distinguishes this resumption from an ordinary first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchGenericBannerDetail(null, this);
    }
}
