/*
 * Runs as a coroutine body that checks pendingQueueId and, if it holds an id, opens the queue
 * detail route for it with SourceScreen.MallDirectory as the source, then clears the id. It never
 * suspends, so one run does all its work and returns Unit. invoke first creates a new instance
 * through y, with the same state and nav controller and the given continuation, then runs
 * invokeSuspend on that copy.
 */
package app.mall.directory3;

import app.json.GsonHolder;
import app.queue.SourceScreen;
import app.util.CollectionHashUtils;

import android.net.Uri;

import androidx.compose.runtime.p0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.mall.directory.MallDirectoryScreenKt$MallDirectoryScreen$4$5$1", f = "MallDirectoryScreen.kt", l = {}, m = "invokeSuspend")
public final class QueueNavigationEffect extends SuspendLambda implements Function2 {
    public final p0_2<Integer> pendingQueueId;
    public final androidx.navigation.e_2 navController;

    public QueueNavigationEffect(p0_2<Integer> pendingQueueId, androidx.navigation.e_2 navController, Continuation<? super QueueNavigationEffect> continuation) {
        // super(2, ...) sets the arity to the two arguments that invoke accepts.
        super(2, (Continuation) continuation);
        this.pendingQueueId = pendingQueueId;
        this.navController = navController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result holds a failure. The start made by
        // invoke passes Unit, which does not throw.
        ResultKt.throwOnFailure(obj);
        p0_2<Integer> pendingQueueId = this.pendingQueueId;
        Integer num = (Integer) pendingQueueId.getValue();
        // Open the queue detail once a queue id is pending, then clear it
        if (num != null) {
            int queueId = num.intValue();
            SourceScreen source = SourceScreen.MallDirectory;
            // The route is built from the id, the queue detail prefix, a slash and the URI-encoded
            // JSON of the source.
            String route = CollectionHashUtils.concat(queueId, "QueueDetailScreenNav/", "/", Uri.encode(GsonHolder.gson.toJson(source)));
            androidx.navigation.e_2.q(this.navController, route, null, 6);
            // Clearing the id after navigating makes a later run over the same state do nothing,
            // so each id that is set opens the screen once.
            pendingQueueId.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((QueueNavigationEffect) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        return new QueueNavigationEffect(this.pendingQueueId, this.navController, continuation);
    }
}
