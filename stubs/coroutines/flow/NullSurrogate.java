// Stand-in for kotlinx.coroutines' flow symbols: NULL is stored in place of null.
package coroutines.flow;

public final class NullSurrogate {
    public static final D3.p_2 NULL = new D3.p_2("NULL");
}
