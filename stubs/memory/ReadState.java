// Stands in for Glide's ArrayPool (obfuscated as memory.ReadState); only its type is used.
package memory;

public class ReadState {
}
