// Stand-in for PerfMark's implementation: counts the tasks started.
package d6;

public class a_2 {
    public int tasks;
}
