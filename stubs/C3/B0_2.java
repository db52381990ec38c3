// Stand-in for Play asset delivery's pack sync job: the storage and the providers of the service and executor.
package C3;

public class B0_2 {
    public final r_2 a;
    public final dependencygraph.InstanceProvider c;
    public final dependencygraph.InstanceProvider d;

    public B0_2(r_2 a, dependencygraph.InstanceProvider c, dependencygraph.InstanceProvider d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
