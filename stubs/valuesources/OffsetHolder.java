// Stand-in for a holder of an offset: getOffset gives it.
package valuesources;

public interface OffsetHolder {
    int getOffset();
}
