// Stand-in for a dagger-style provider: a() hands out the value it was made with.
package D3;

public class f_2 {
    public final Object value;

    public f_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
