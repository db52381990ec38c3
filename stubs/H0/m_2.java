// Stand-in for RecyclerView's FastScroller: its show/hide animator and state (1 shown, 2 visible, 3 fading out).
package H0;

import android.animation.ValueAnimator;

public class m_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
}
