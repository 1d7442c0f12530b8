/*
 * One rf.l_2 whose kind picks one of six callbacks over target. They build a settings-style lazy
 * column, resume a card payment, forward mall navigation events, and format a map entry as text.
 * The last two create a lifecycle observer for a disposable effect and navigate to an encoded URL.
 * Each branch casts both the argument and target to the types it needs.
 */
package app.parking.autopay;

import app.home4.LifecycleDisposeObserver;
import home.viewmodel.jobs.MallStore;
import app.payment3.CardPaymentViewModel;
import app.payment3.ConfirmPaymentViewModelImpl;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.model.EncodedString;

import java.util.Map;

public final class MultiActionHandler implements rf.l_2 {
    public final int kind;
    public final Object target;

    public MultiActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                d0.B_2 $this$LazyColumn = (d0.B_2) obj;
                sf.l_2.f($this$LazyColumn, "$this$LazyColumn");
                // The same close callback goes to the header item and the ApiErrorType item. The
                // title and subtitle items are fixed contents from SettingsItemComposables, and
                // the four items are added in this order.
                rf.a_2 onClose = (rf.a_2) this.target;
                CloseHeaderItem closeHeaderItem = new CloseHeaderItem(onClose);
                L0.g1_2.b($this$LazyColumn, null, new A0.d_2(938978122, closeHeaderItem, true), 3);
                L0.g1_2.b($this$LazyColumn, null, SettingsItemComposables.TitleContent, 3);
                L0.g1_2.b($this$LazyColumn, null, SettingsItemComposables.SubtitleContent, 3);
                ApiErrorType apiErrorType = new ApiErrorType(onClose);
                L0.g1_2.b($this$LazyColumn, null, new A0.d_2(1468112305, apiErrorType, true), 3);
                return cf.E_2.a;
            }
            case 1: {
                ((Boolean) obj).booleanValue();
                // Whatever Boolean arrives, the same Resume instance is dispatched to the payment
                // view model.
                CardPaymentViewModel.CardAction.Resume resume = CardPaymentViewModel.CardAction.Resume.INSTANCE;
                ((ConfirmPaymentViewModelImpl) ((CardPaymentViewModel) this.target)).dispatch(resume);
                return cf.E_2.a;
            }
            case 2: {
                MallStore.Navigation event = (MallStore.Navigation) obj;
                sf.l_2.f(event, "event");
                ((MallStore) this.target).onEvent(event);
                return cf.E_2.a;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) obj;
                sf.l_2.f(entry, "it");
                df.d_2 map = (df.d_2) this.target;
                StringBuilder $this$toStringImpl = new StringBuilder();
                Object key = entry.getKey();
                // The key and value are compared with the map by identity, so an entry that holds
                // the map itself prints "(this Map)" instead of printing the map again. For key
                // "a" and value 1 the result is "a=1"; for a value that is the map it is "a=(this
                // Map)".
                StringBuilder withKey = $this$toStringImpl.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 4: {
                sf.l_2.f((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The observer built on the lifecycle held in target is returned as the effect's
                // result.
                LifecycleDisposeObserver observer = new LifecycleDisposeObserver((androidx.lifecycle.W_2) this.target);
                return observer;
            }
            default: {
                String url = (String) obj;
                sf.l_2.f(url, "url");
                // The raw url is wrapped in EncodedString and turned back into a String by
                // Df.d_2.g. That String is then handed to NavController.q along with the
                // controller held in target.
                String targetUrl = Df.d_2.g(new EncodedString(url));
                NavController.q((N2.y_2) this.target, targetUrl, null, 6);
                return cf.E_2.a;
            }
        }
    }
}
