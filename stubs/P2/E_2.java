// Stand-in for a measurement SDK flag: a name and its default value.
package P2;

public class E_2 {
    public final String name;
    public final Object def;

    public E_2(String name, Object def) {
        this.name = name;
        this.def = def;
    }

    // The override when there is one, else the default.
    public Object a(Object override) {
        return override != null ? override : def;
    }
}
