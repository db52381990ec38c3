// Stands in for WorkManager's Processor stop call: stops the work of a token with a reason.
package scheduling;

import work.WorkToken;

public interface EventNotifier {
    void stop(WorkToken token, int reason);
}
