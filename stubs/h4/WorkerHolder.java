// Stand-in for Crashlytics' workers as the controller holds them: a is the background worker.
package h4;

public class WorkerHolder {
    public final i4.b_2 a;

    public WorkerHolder(i4.b_2 a) {
        this.a = a;
    }
}
