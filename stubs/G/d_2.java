// Stand-in for a pair (obfuscated G.d_2): first in c, second in d.
package G;

public class d_2 {
    public final Object c;
    public final Object d;

    public d_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
