/*
 * Builds each screen in turn and sends its main view a set of insets in which only the system bars
 * have sizes.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ClientRegistration and ClientForgotPassword open, and their root takes the system bars as padding. */
@RunWith(RobolectricTestRunner.class)
public class ClientScreensTest {

    @Test
    public void registrationAndForgotPasswordOpenAndPadForTheSystemBars() {
        for (Class<? extends Activity> screen : java.util.List.of(ClientRegistration.class, ClientForgotPassword.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            View main = activity.findViewById(R.id.main);
            // Insets.of(1, 2, 3, 4) gives left, top, right and bottom. Distinct values show if any
            // side is swapped or dropped.
            WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
            ViewCompat.dispatchApplyWindowInsets(main, insets);
            // The four paddings are joined into one string so a failure shows every side. The
            // screen's simple name is the assertion message, to tell which screen failed.
            assertEquals(screen.getSimpleName(), "1 2 3 4",
                    main.getPaddingLeft() + " " + main.getPaddingTop() + " " + main.getPaddingRight() + " " + main.getPaddingBottom());
        }
    }
}
