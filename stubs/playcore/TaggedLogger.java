// Stand-in for Play Core's tagged logger (info logs a formatted info line); the NULL flow symbol and App Check's storage tag use this type too.
package playcore;

import android.util.Log;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
