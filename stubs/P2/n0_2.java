// Stand-in for the source object the upload controller is created with and hands to its settings.
package P2;

public class n0_2 {
}
