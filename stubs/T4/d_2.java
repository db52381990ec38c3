// Stand-in for the in-app message show job: the display, the message and the activity (TaskRunner kind 20).
package T4;

import android.app.Activity;

public class d_2 {
    public final f_2 s;
    public final I0.C_2 e;
    public final Activity f;

    public d_2(f_2 s, I0.C_2 e, Activity f) {
        this.s = s;
        this.e = e;
        this.f = f;
    }
}
