// Stands in for a library-internal wrapper of a scheduler with its kind (obfuscated as core.SourceWrapper).
package core;

import scheduling.Scheduler;

public class SourceWrapper {
    public final Scheduler scheduler;
    public final int kind;

    public SourceWrapper(Scheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
