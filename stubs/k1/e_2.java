// Stand-in for Firebase Database's websocket event handler: open state and the last error.
package k1;

public class e_2 {
    public final Object c;
    public boolean open;
    public Exception error;

    public e_2(Object c) {
        this.c = c;
    }

    public void v(Exception error) {
        this.error = error;
        open = false;
    }
}
