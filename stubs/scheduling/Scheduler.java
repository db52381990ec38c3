// Stands in for a library-internal scheduler (obfuscated as scheduling.Scheduler); only its type is used.
package scheduling;

public interface Scheduler {
}
