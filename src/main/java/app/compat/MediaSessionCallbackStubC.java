package app.compat;

import android.support.v4.media.session.StubBase;

/**
 * Abstract and empty; it is the arguments class paired with ACTION_MOVE_WINDOW.
 */
public abstract class MediaSessionCallbackStubC extends StubBase {
}
