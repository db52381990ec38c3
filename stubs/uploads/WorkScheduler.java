// Stands in for Firebase datatransport's WorkScheduler (obfuscated; UploadRunner.scheduler): schedules a later upload attempt.
package uploads;

import transport.SendContext;

public interface WorkScheduler {
    void schedule(SendContext sendContext, int attempt, boolean force);
}
