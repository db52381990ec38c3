// Stand-in for the in-app messaging display: the application, the window state and the animator.
package T4;

import android.app.Application;

public class f_2 {
    public final Application s;
    public final V4.h_2 f = new V4.h_2();
    public final V4.c_2 t = new V4.c_2();

    public f_2(Application s) {
        this.s = s;
    }
}
