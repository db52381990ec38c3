package app.callback;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

import app.wrapper.MultiTypeDelegate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;

import java.util.concurrent.Callable;

/**
 * One callback for two roles: kind 1 is HomeActivity's bottom navigation listener (its body is
 * MultiTypeDelegate.onMenuItemSelected), kind 25 chains a queued job onto a task and runs it.
 */
public final class MultiTypeCallback implements NavigationBarView.OnItemSelectedListener, Continuation<Object, Task<Object>> {
    public final Object target;
    public final int kind;

    public MultiTypeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Returns true so the tapped item shows as selected; MultiTypeDelegate.onMenuItemSelected
     * answers false for that.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeActivity activity = (HomeActivity) target;
        // The bottom navigation's menu is a MenuBuilder, so the cast holds; the delegate's answer
        // is negated before it goes back to the view.
        return !new MultiTypeDelegate(this, kind).onMenuItemSelected((MenuBuilder) activity.bottomNavigation.getMenu(), item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Task<Object> then(@NonNull Task<Object> task) throws Exception {
        // The incoming task is not read; the target must be a Callable returning the next task,
        // and anything it throws fails the chained task.
        return ((Callable<Task<Object>>) target).call();
    }
}
