// Stand-in for a TextView helper (obfuscated o0.g_2): holds the view it serves.
package o0;

import android.widget.TextView;

public class g_2 {
    public final TextView view;

    public g_2(TextView view) {
        this.view = view;
    }
}
