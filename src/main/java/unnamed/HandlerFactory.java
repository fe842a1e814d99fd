package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Factory for creating handlers.
 *
 *
 */
public final class HandlerFactory {
	public static final HandlerFactory INSTANCE = new HandlerFactory();

	// Creates a handler wrapper with the specified looper and callback.
	public final androidx.media3.common.util.HandlerWrapper createHandlerWrapper(Looper looper, Handler.Callback callback) {
		// Each call makes a new Handler. The callback runs on the given looper's thread.
		return androidx.media3.common.util.Clock.DEFAULT.createHandler(looper, callback);
	}

}
