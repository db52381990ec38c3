/*
 * Single-method predicate over a View, held as an action's optional filter.
 */
package app.compat;

import android.view.View;

// view-match predicate
public interface ViewFilter {
    boolean matches(View view);
}
