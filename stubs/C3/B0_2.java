// Stand-in for Play asset delivery's pack sync job: the storage and the providers of the service and executor.
package C3;

public class B0_2 {
    public final r_2 a;
    public final D3.f_2 c;
    public final D3.f_2 d;

    public B0_2(r_2 a, D3.f_2 c, D3.f_2 d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
