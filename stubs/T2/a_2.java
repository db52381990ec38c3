// Stand-in for gms' WakeLock wrapper: held counts the holds, c is how many e() releases.
package T2;

public class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c;
    public int held;

    public a_2(String j) {
        this.j = j;
    }

    public boolean b() {
        return held > 0;
    }

    public void d() {
        if (held > 0) {
            held--;
        }
    }

    public void e() {
        for (int k = 0; k < c; k++) {
            d();
        }
    }
}
