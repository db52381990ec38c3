// Stands in for Firebase Database's context holder (obfuscated as refs.Host).
package refs;

import android.content.Context;

public class Host {
    public final Context context;

    public Host(Context context) {
        this.context = context;
    }
}
