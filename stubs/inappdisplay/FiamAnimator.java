// Stand-in for the in-app messaging animator.
package inappdisplay;

public class FiamAnimator {
}
