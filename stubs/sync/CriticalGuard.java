// Stands in for Firebase datatransport's SynchronizationGuard (obfuscated as sync.CriticalGuard); only its type is used.
package sync;

public interface CriticalGuard {
}
