// Stands in for Crashlytics' uncaught exception handler: whether it is handling a crash now.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class UncaughtHandler {
    public final AtomicBoolean isHandling = new AtomicBoolean();
}
