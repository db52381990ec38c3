// Stands in for Firebase A/B Testing's FirebaseABTesting for one origin: needs analytics, keeps its active experiments.
package experiments;

import java.util.ArrayList;
import java.util.List;

import abt.ExperimentException;

public class KeyedClient {
    public final boolean analyticsAvailable;
    public final List<Object> experiments = new ArrayList<>();

    public KeyedClient(boolean analyticsAvailable) {
        this.analyticsAvailable = analyticsAvailable;
    }

    public void ensureAvailable() throws ExperimentException {
        if (!analyticsAvailable) {
            throw new ExperimentException("The Analytics SDK is not available.");
        }
    }

    public synchronized void addExperiments(List<Object> list) throws ExperimentException {
        ensureAvailable();
        experiments.addAll(list);
    }
}
