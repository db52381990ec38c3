// Stands in for a library-internal transport channel (obfuscated as channels.Channel); only its type is used.
package channels;

public interface Channel {
}
