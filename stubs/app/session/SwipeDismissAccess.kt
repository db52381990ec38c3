// Stands in for SwipeDismissBehavior's members as its dismiss command reads them (obfuscated r/d): canSwipeDismissView and the swipe direction.
package app.session

import android.view.View
import com.google.android.material.behavior.SwipeDirection
import com.google.android.material.behavior.SwipeDismissBehavior

fun SwipeDismissBehavior<*>.r(view: View): Boolean = canSwipeDismissView(view)

val SwipeDismissBehavior<*>.d: Int get() = SwipeDirection.of(this)
