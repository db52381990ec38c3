// Stands in for Google Play services' telemetry failure listener (obfuscated as measurement.FailureListener): records when logging failed.
package measurement;

import app.database.RequestHandler;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

public class FailureListener implements OnFailureListener {
    private final RequestHandler handler;
    private final long time;

    public FailureListener(RequestHandler handler, long time) {
        this.handler = handler;
        this.time = time;
    }

    @Override
    public void onFailure(Exception e) {
        ((AtomicLong) handler.payload).set(time);
    }
}
