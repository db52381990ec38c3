// Stand-in for the measurement SDK's log: one line writer per level.
package P2;

import android.util.Log;

public class X_2 extends Component {
    public final Line r = new Line(Log.ERROR);
    public final Line u = new Line(Log.WARN);
    public final Line x = new Line(Log.DEBUG);
    public final Line y = new Line(Log.DEBUG);
    public final Line z = new Line(Log.VERBOSE);

    public X_2(u0_2 owner) {
        super(owner);
    }

    public static final class Line {
        public final int level;

        Line(int level) {
            this.level = level;
        }

        public void a(String message) {
            Log.println(level, "FA", message);
        }

        public void b(Object value, String message) {
            a(message + ": " + value);
        }

        public void c(String message, Object first, Object second) {
            a(message + ": " + first + ", " + second);
        }
    }
}
