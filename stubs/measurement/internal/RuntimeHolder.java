// Stand-in for a holder of the measurement runtime (TaskRunner kind 16).
package measurement.internal;

public class RuntimeHolder {
    public final Object runtime;

    public RuntimeHolder(Object runtime) {
        this.runtime = runtime;
    }
}
