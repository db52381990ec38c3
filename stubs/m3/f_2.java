// Stand-in for Crashlytics' analytics event logger (obfuscated m3.f_2): q logs one event's params.
package m3;

import android.os.Bundle;

public interface f_2 {
    void q(Bundle params);
}
