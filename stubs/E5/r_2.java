// Stand-in for Remote Config's realtime backoff state: no new attempt before b.
package E5;

import java.util.Date;

public class r_2 {
    public final Date b;

    public r_2(Date b) {
        this.b = b;
    }
}
