// Stand-in for kotlinx.coroutines' flow symbols: NULL is stored in place of null.
package coroutines.flow;

public final class NullSurrogate {
    public static final playcore.TaggedLogger NULL = new playcore.TaggedLogger("NULL");
}
