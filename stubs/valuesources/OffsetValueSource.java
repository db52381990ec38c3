// Stand-in for a value source shifted by an offset.
package valuesources;

public class OffsetValueSource implements ValueSource {
    public final int offset;
    public final ValueSource delegate;

    public OffsetValueSource(int offset, ValueSource delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }
}
