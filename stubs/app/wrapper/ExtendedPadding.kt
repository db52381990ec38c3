// Stands in for ExtendedFloatingActionButton's private extended paddings (obfuscated d0/e0): the start and end padding it was given.
package app.wrapper

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

val ExtendedFloatingActionButton.d0: Int get() = paddingStart

val ExtendedFloatingActionButton.e0: Int get() = paddingEnd
