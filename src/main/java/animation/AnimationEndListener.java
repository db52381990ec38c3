package animation;

import android.view.animation.Animation;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;

/**
 * Animation listener that acts only when the animation ends; kind 2 is the main FAB's rotation.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * Kind is never read here, so every instance casts the target to HomeActivity; any other
     * target type throws ClassCastException when the animation ends.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // Kind 2: the finished rotation is released so the main FAB rests at its normal angle.
        ((HomeActivity) target).firstFab.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
