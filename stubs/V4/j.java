// Stand-in for the in-app message layout config: window width g, height h, flags e, gravity f, animate j.
package V4;

public class j {
    public Integer e;
    public Integer f;
    public Integer g;
    public Integer h;
    public boolean j;
}
