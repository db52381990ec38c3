// Stand-in for the in-app message animator listener: kind 1 slides the view in once it is placed.
package inappdisplay;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

public class SlideInListener implements Animator.AnimatorListener {
    public final int kind;
    public final View view;
    public final Context context;

    public SlideInListener(int kind, View view, Context context) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            int duration = context.getResources().getInteger(android.R.integer.config_longAnimTime);
            view.animate().translationX(0f).translationY(0f).alpha(1.0f).setDuration(duration).setListener(null);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
