/*
 * Checks the security question shown after the terms are accepted. The test makes the network
 * report internet capability, opens the terms tab, taps agree, and reads the answer field out of
 * the dialog that appears. A wrong answer puts an error on the field, keeps the dialog open and
 * starts nothing. An accepted answer closes the dialog and starts the signature activity.
 */
package app.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientSignature;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class TermsSecurityQuestionTest {

    @Test
    public void agreeAsksTheQuestionAndOnlyOwlOpensTheSignaturePad() {
        // The active network is made online first, before the home activity or the terms tab
        // exists.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.termsBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.aggreeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view sits in the appcompat custom frame. The answer field is taken
        // as that frame's first child, so the test relies on the field being the view handed to
        // the dialog directly.
        EditText answer = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);

        answer.setText("cat");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the positive button with a wrong answer does not dismiss the dialog.
        assertEquals("Incorrect.Please read terms again.", answer.getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // The padded " Owl ", with a capital letter, is still accepted.
        answer.setText(" Owl ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ClientSignature.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
