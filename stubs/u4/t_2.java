// Stand-in for Firebase Database's websocket connection: the executor its events run on.
package u4;

import java.util.concurrent.Executor;

public class t_2 {
    public final Executor i;

    public t_2(Executor i) {
        this.i = i;
    }
}
