// Stands in for SwipeDismissBehavior's package-private swipeDirection field, read by its dismiss command.
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
