// Stands in for ExtendedFloatingActionButton's private extended paddings: the start and end padding it was given.
package app.wrapper

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * Current padding here; the button itself keeps its padding from construction.
 */
val ExtendedFloatingActionButton.extendedPaddingStart: Int get() = paddingStart

val ExtendedFloatingActionButton.extendedPaddingEnd: Int get() = paddingEnd
