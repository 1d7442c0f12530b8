/*
 * Base for outgoing HTTP content that has no body; each construction builds a Kotlin lazy wrapper
 * around a d_2 instance.
 */
package app.ktor.content;

import io.ktor.http.content.OutgoingContent;

import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyOutgoingContent extends OutgoingContent.NoContent {

    public LazyOutgoingContent() {
        LazyKt__LazyJVMKt.lazy(new io.ktor.client.request.forms.d_2(19));
    }
}
