// Stand-in for a dagger-style provider: get() hands out the value it was made with.
package dependencygraph;

public class InstanceProvider {
    public final Object value;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
