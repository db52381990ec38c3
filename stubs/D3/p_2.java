// Stand-in for Play Core's tagged logger (c logs a formatted info line).
package D3;

import android.util.Log;

public class p_2 {
    public final String tag;

    public p_2(String tag) {
        this.tag = tag;
    }

    public void c(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
