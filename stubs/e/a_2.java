// Stand-in for androidx activity's ActivityResult (obfuscated e.a_2): result code in a, data in b.
package e;

import android.content.Intent;

public class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
