// Stand-in for a value source shifted by an offset (obfuscated u3.b_2).
package u3;

public class b_2 implements d_2 {
    public final int offset;
    public final d_2 delegate;

    public b_2(int offset, d_2 delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }
}
