package app.compat;

import android.support.v4.media.session.StubBase;

/**
 * Abstract and empty; it is the arguments class for action ids 256 and 512.
 */
public abstract class MediaSessionCallbackStubA extends StubBase {
}
