/*
 * Declares a closeable client that takes a BitmapImageProxy and returns a Task for it; as a
 * LifecycleObserver, close runs on ON_DESTROY of any lifecycle it is registered with.
 */
package app.lifecycle;

import tasks.Task;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.image.BitmapImageProxy;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleClient extends Closeable, LifecycleObserver, OptionalModuleApi {
	Task enqueue(BitmapImageProxy image);

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	@Override
	void close();
}
