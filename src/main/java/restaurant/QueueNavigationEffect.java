/*
 * Runs as a single coroutine step. If the shared pendingQueueId state holds an id, it opens the
 * queue detail route for that id with the restaurant-in-mall queue source, then clears the state.
 * k gets a fresh instance from y, bound to the same state and navController, and runs A with the
 * unit value. A never suspends, so all the work finishes in that one call.
 */
package restaurant;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.queue.QueueSource;

import util.GsonHolder;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.restaurant.MallRestaurantListScreenKt$MallRestaurantListScreen$8$1", f = "MallRestaurantListScreen.kt", l = {}, m = "invokeSuspend")
public final class QueueNavigationEffect extends if_.i_2 implements rf.p_2 {
    public final MutableState<Integer> pendingQueueId;
    public final androidx.navigation.e_2 navController;

    public QueueNavigationEffect(MutableState<Integer> pendingQueueId, androidx.navigation.e_2 navController,
            gf.e_2<? super QueueNavigationEffect> continuation) {
        // The 2 matches the two arguments k receives: the coroutine scope and the continuation.
        super(2, (gf.e_2) continuation);
        this.pendingQueueId = pendingQueueId;
        this.navController = navController;
    }

    // Opens the queue detail screen for a pending queue id, then clears it
    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        MutableState<Integer> pendingQueueId = this.pendingQueueId;
        Number queueId = (Integer) pendingQueueId.getValue();
        if (queueId != null) {
            int intValue = queueId.intValue();
            QueueSource source = QueueSource.RestaurantQueueInMall;
            // For id 42 the route is QueueDetailScreenNav/42/ followed by the source's JSON form,
            // URI-escaped so it stays one path segment.
            String route = "QueueDetailScreenNav/" + intValue + "/" + Uri.encode(GsonHolder.gson.toJson(source));
            androidx.navigation.e_2.q(navController, route, null, 6);
            // Clearing the id means a later run finds null and does not open the same screen
            // again.
            pendingQueueId.setValue(null);
        }
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        Df.I_2 coroutineScope = (Df.I_2) scope;
        return ((QueueNavigationEffect) y((gf.e_2) continuation, coroutineScope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        return new QueueNavigationEffect(pendingQueueId, navController, continuation);
    }
}
