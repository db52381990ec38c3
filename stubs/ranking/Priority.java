// Stands in for Firebase datatransport's event priority (obfuscated as ranking.Priority); only its type is used.
package ranking;

public final class Priority {
}
