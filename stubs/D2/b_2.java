// Stand-in for gms' DefaultClock, the measurement SDK's clock.
package D2;

public class b_2 {
}
