// Stand-in for the in-app messaging animator.
package V4;

public class c_2 {
}
