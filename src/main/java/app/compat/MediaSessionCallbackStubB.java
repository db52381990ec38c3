package app.compat;

import android.support.v4.media.session.StubBase;

/**
 * Abstract and empty; it is the arguments class for action ids 1024 and 2048.
 */
public abstract class MediaSessionCallbackStubB extends StubBase {
}
