// Stand-in for the shared settings each per-user instance of KeyedInstanceCache is built with.
package g5;

public class b_2 {
}
