package app.compat;

import android.support.v4.media.session.StubBase;

/**
 * Abstract and empty; it is the arguments class paired with ACTION_SCROLL_TO_POSITION.
 */
public abstract class MediaSessionCallbackStubD extends StubBase {
}
