/*
 * Serves two configuration callbacks, chosen by kind. Kind 0 declares one LazyColumn row per
 * banner in data. Any other kind installs three plugins on an HTTP client configuration.
 */
package app.content;

import java.util.List;

public final class DualConfigLambda implements rf.Function1 {
    /**
     * For 0, data must be a List and other a row callback. For every other value, other must be a
     * model.ClientConfig.
     */
    public final int kind;
    public final Object data;
    public final Object other;

    public DualConfigLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.other = obj2;
    }

    @Override // rf.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                d0.LazyListScope lazyListScope = (d0.LazyListScope) obj;
                sf.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.data;
                int size = list.size();
                lists.ListLambda contentType = new lists.ListLambda(2, list);
                BannerItemContent itemContent = new BannerItemContent(list, (rf.Function1) this.other);
                // The row count is read once, so the rows match the list size at the moment this
                // builder runs. An empty list adds no rows.
                lazyListScope.items(size, null, contentType, new A0.d_2(-1091073711, itemContent, true));
                return cf.Unit.INSTANCE;
            }
            default: {
                pe.HttpClientConfig config = (pe.HttpClientConfig) obj;
                sf.Intrinsics.checkNotNullParameter(config, "$this$HttpClient");
                config.install(ye.c_2.d, new client.PluginConfigLambda(4));
                config.install(ze.k_2.c, new setup.SetupLambda(3, this.data));
                config.install(ve.h.b, new network.ClientPluginConfig((model.ClientConfig) this.other));
                return cf.Unit.INSTANCE;
            }
        }
    }
}
