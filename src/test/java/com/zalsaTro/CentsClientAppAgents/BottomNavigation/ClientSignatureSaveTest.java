/*
 * Checks the signature screen. The save button starts disabled, drawing on the pad enables it, and
 * clearing empties the pad and disables it again. Saving starts the loan application with the
 * drawn image. stroke sends one gesture straight to the pad view: a down, two moves and an up.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClientSignatureSaveTest {

    private static void stroke(View pad) {
        // Every event shares the start time as its down time. Event times step 20 ms apart while
        // the point moves from (20,20) to (150,100).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 150, 100, 0));
    }

    @Test
    public void signingEnablesSaveWhichSendsThePngToTheLoanForm() {
        ClientSignature activity = Robolectric.buildActivity(ClientSignature.class).setup().get();
        View save = activity.findViewById(R.id.save_button);
        View clear = activity.findViewById(R.id.clear_button);
        assertFalse(save.isEnabled());

        // One full stroke is enough to mark the pad as signed.
        stroke(activity.findViewById(R.id.signature_pad));
        assertTrue(save.isEnabled());
        clear.performClick();
        assertTrue(activity.signaturePad.isEmpty());
        assertFalse(save.isEnabled());

        stroke(activity.findViewById(R.id.signature_pad));
        save.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanApplication.class.getName(), next.getComponent().getClassName());
        // The image travels as bytes in the "signature_file" extra. Its first four bytes are the
        // start of the PNG file signature: 0x89 followed by "PNG".
        byte[] png = next.getByteArrayExtra("signature_file");
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // Saving also closes the signature screen.
        assertTrue(activity.isFinishing());
    }
}
