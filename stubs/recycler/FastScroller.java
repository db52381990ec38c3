// Stand-in for RecyclerView's FastScroller: its show/hide animator and state (1 shown, 2 visible, 3 fading out).
package recycler;

import android.animation.ValueAnimator;

public class FastScroller {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
