// Stand-in for PerfMark's implementation: counts the tasks started.
package perfmark;

public class PerfMarkImpl {
    public int tasks;
}
