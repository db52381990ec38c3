// Stand-in for a value source kept as it is, never wrapped.
package valuesources;

public interface PlainValueSource extends ValueSource {
}
