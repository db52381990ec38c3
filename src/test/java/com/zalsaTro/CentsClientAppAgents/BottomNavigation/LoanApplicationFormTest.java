/*
 * Drives the LoanApplication screen under Robolectric, with the Firebase database emptied and the
 * network faked online before each test. The tests cover the term summary, the order in which
 * fields are validated, the offline path, what a submit writes under the client key, and the
 * camera-permission dialog. The helpers work together: start builds the screen with a PNG
 * signature, fill types a valid form, pickPhoto answers the photo chooser with a cached file, and
 * client reads the stored node back. After tapping apply, each test idles the main looper so that
 * the queued saves run before anything is read back.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

/**
 * NATIVE graphics mode makes Bitmap drawing and PNG compression run Robolectric's native
 * implementation, so png returns real image bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoanApplicationFormTest {
    /**
     * The tests expect the typed client number 123456/10/1 to be stored under this key, with each
     * slash turned into an underscore.
     */
    private static final String KEY = "123456_10_1";
    /**
     * These are the five photo views, in the order the tests pick them; the missing-photo test
     * picks only the first four, so collateral_image_2 stays empty.
     */
    private static final int[] SLOTS = {R.id.passport_size_image_1, R.id.nrc_image_1, R.id.nrc_image_2,
            R.id.collateral_image_1, R.id.collateral_image_2};

    @Before
    public void emptyDatabaseAndOnline() {
        // Clearing the root means data written by an earlier test cannot satisfy this test's
        // reads, and client() returns null until something is saved.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // Online is the default; the offline test overrides it before it builds the screen.
        setOnline(true);
    }

    /**
     * Attaches capabilities to the active network, with or without INTERNET, and the form reads
     * them when it checks connectivity on submit.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Offline leaves the capabilities empty, which is what produces the "No Internet
        // Connection" toast.
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws a 40×30 bitmap of one colour and compresses it to PNG, so every call with the same
     * colour gives the same bytes.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The signature goes in as PNG bytes under "signature_file", and setup runs the activity
     * through create, start and resume, so it is ready for input.
     */
    private static LoanApplication start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanApplication.class)
                .putExtra("signature_file", png(Color.BLACK));
        return Robolectric.buildActivity(LoanApplication.class, intent).setup().get();
    }

    private static void type(LoanApplication a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Every field valid, amount 1000 over two weeks. */
    private static void fill(LoanApplication a) {
        type(a, R.id.client_name, "Mary Banda");
        type(a, R.id.client_number, "123456/10/1");
        // The view ids don't match their contents; the saved Details show phone_number stored as
        // Address, occupation as Landmark and employer as PhoneNumber.
        type(a, R.id.phone_number, "Plot 12 Kabwata");
        type(a, R.id.occupation, "Near the market");
        type(a, R.id.loan_date, "5/3/2025");
        type(a, R.id.employer, "0977123456");
        // The amount must be typed before the period, because the period field stays hidden until
        // the amount has text, and a later amount change clears the summary.
        type(a, R.id.amount, "1000");
        // formatted_loan_amount holds the term in weeks; "2" gives the due date inDays(14), which
        // keys LoanApplications and is sent to the reminder.
        type(a, R.id.formatted_loan_amount, "2");
        type(a, R.id.landmark, "2 weeks");
        type(a, R.id.collateral_name, "Television");
        type(a, R.id.describe_collateral, "Black 32 inch");
    }

    /** Taps a photo slot, chooses the gallery and returns a picked image. */
    private static void pickPhoto(LoanApplication a, int slot) throws IOException {
        // Tapping a slot opens an AlertDialog chooser, and osl_button_container_2 is its gallery
        // option.
        a.findViewById(slot).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.osl_button_container_2).performClick();
        // The assertion checks that the gallery choice started an ACTION_PICK request rather than
        // a camera capture.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File file = new File(a.getCacheDir(), slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The red channel is the slot id mod 256 so each slot's image differs; an id of
            // 0x7f0a0123, for example, gives red 35.
            out.write(png(Color.rgb(slot % 256, 80, 160)));
        }
        // Answers the pending request by its own intent with RESULT_OK and the file's URI as data,
        // as a gallery pick would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * The one-element array lets the anonymous listener hand its result out, since it can only
     * capture effectively final locals.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> client() {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(KEY).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            public void onCancelled(DatabaseError error) { }
        });
        // The single-value read is delivered through the main looper, so without this idle
        // value[0] would still be null; onCancelled also leaves it null.
        idle();
        return (Map<String, Object>) value[0];
    }

    /**
     * Adds the days to today and formats the result as a MEDIUM date in the default locale, the
     * same text the form uses for due dates.
     */
    private static String inDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }

    @Test
    public void termSummaryFollowsThePeriod() {
        LoanApplication a = start();
        View period = a.findViewById(R.id.formatted_loan_amount);
        TextView summary = a.findViewById(R.id.calculations);
        // The period input stays GONE until the amount has text.
        assertEquals(View.GONE, period.getVisibility());
        type(a, R.id.amount, "1000");
        assertEquals(View.VISIBLE, period.getVisibility());
        // With an amount but no period, the summary shows the default string.
        assertEquals(a.getString(R.string.loan_summary_default), summary.getText().toString());

        type(a, R.id.formatted_loan_amount, "1");
        // At 1000 over one week the interest is 150 (15%); over four weeks the asserted interest
        // is 430.
        assertEquals("Pay in by " + inDays(7) + " - Total: K1,150 - Interest: K150", summary.getText().toString());
        type(a, R.id.formatted_loan_amount, "4");
        assertEquals("Pay in by " + inDays(28) + " - Total: K1,430 - Interest: K430", summary.getText().toString());

        type(a, R.id.amount, "1000.5");
        type(a, R.id.formatted_loan_amount, "1");
        // Fifteen percent of 1000.5 is 150.075, shown as 150.08, and the total 1150.575 as
        // 1,150.58; whole totals such as K1,150 show no decimals.
        assertEquals("Pay in by " + inDays(7) + " - Total: K1,150.58 - Interest: K150.08", summary.getText().toString());
        // A blank amount hides the period again, so no term is worked out from it.
        type(a, R.id.amount, " ");
        assertEquals(View.GONE, period.getVisibility());
    }

    @Test
    public void validationStopsAtTheFirstBadFieldInOrder() {
        LoanApplication a = start();
        View apply = a.findViewById(R.id.apply);
        // After the empty submit only the name carries an error and the NRC error is null, showing
        // that checking stops at the first bad field.
        apply.performClick();
        assertEquals("Field cannot be empty", a.clientName.getError().toString());
        assertNull(a.clientNrc.getError());

        type(a, R.id.client_name, "M4ry");
        apply.performClick();
        assertEquals("ONLY ENTER ALPHABETICAL CHARACTERS", a.clientName.getError().toString());

        fill(a);
        // A seven-digit phone number fails; the expected message ends in two spaces and is
        // compared exactly.
        type(a, R.id.employer, "0977123");
        apply.performClick();
        assertEquals("Number is not complete  ", a.phoneNumber.getError().toString());
        // Later fields stay unchecked, and a null loadingDialog shows no submit was started.
        assertNull(a.loanAmount.getError());
        assertNull(a.loadingDialog);

        fill(a);
        // Whitespace alone counts as empty.
        type(a, R.id.client_number, "   ");
        apply.performClick();
        assertEquals("Field cannot be empty", a.clientNrc.getError().toString());
        assertNull(a.loadingDialog);

        // A new amount after the period leaves no term summary to submit.
        fill(a);
        type(a, R.id.amount, "1500");
        apply.performClick();
        // The missing summary is reported on periodInput, using the default summary text as the
        // error.
        assertEquals(a.getString(R.string.loan_summary_default), a.periodInput.getError().toString());
        assertNull(a.loadingDialog);
    }

    @Test
    public void offlineSubmitOnlyToasts() {
        // The network is set offline before the screen is built; submit then stops at the
        // connectivity check with only a toast.
        setOnline(false);
        LoanApplication a = start();
        fill(a);
        a.findViewById(R.id.apply).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(a.loadingDialog);
    }

    @Test
    public void newClientWithFivePhotosIsSavedThenTheReminderOpens() throws IOException {
        LoanApplication a = start();
        fill(a);
        for (int slot : SLOTS) pickPhoto(a, slot);
        // The summary text is captured before submitting, because the stored Payback must equal
        // what the screen showed.
        String payback = a.calculationsText.getText().toString();
        a.findViewById(R.id.apply).performClick();
        // The loading dialog appears at once on the tap, before any queued work runs.
        assertTrue(a.loadingDialog.isShowing());
        idle();

        Map<String, Object> client = client();
        assertEquals(Map.of("NrcNumber", KEY, "FullNames", "Mary Banda", "Address", "Plot 12 Kabwata",
                "Landmark", "Near the market", "PhoneNumber", "0977123456"), client.get("Details"));
        // Loans are grouped under their due date, and each application sits under its own child
        // there, so the test takes the single value.
        Map<String, Object> loans = (Map<String, Object>) ((Map<String, Object>) client.get("LoanApplications")).get(inDays(14));
        assertEquals(1, loans.size());
        // The amount is stored as typed, as a string, and isDeleted as a boolean false.
        assertEquals(Map.of("DateOfLoan", "5/3/2025", "Amount", "1000", "LoanDuration", "2 weeks", "Payback", payback,
                "CollateralName", "Television", "DescribeCollateral", "Black 32 inch", "isDeleted", false), loans.values().iterator().next());
        Map<String, Object> images = (Map<String, Object>) client.get("Images");
        // Each pair is the database key and the storage file name; the six pairs cover the five
        // photos plus the signature.
        String[][] expected = {{"PersonalImage", "PersonalPic"}, {"Nrc1", "NrcImage1"}, {"Nrc2", "NrcImage2"},
                {"Collateral1", "CollateralImage1"}, {"Collateral2", "CollateralImage2"}, {"signatureUrl", "Signature"}};
        assertEquals(expected.length, images.size());
        for (String[] image : expected) {
            // The stored value is a download URL; getLastPathSegment decodes the encoded slashes,
            // so the whole storage path comes back as a single segment.
            assertEquals("ClientImages_Agents/" + KEY + "/" + image[1], Uri.parse((String) images.get(image[0])).getLastPathSegment());
        }

        assertTrue(ShadowToast.showedToast("Successfully Applied!"));
        assertFalse(a.loadingDialog.isShowing());
        Intent reminder = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateReminder.class.getName(), reminder.getComponent().getClassName());
        // Two weeks on 1000 gives a total of 1230, passed as plain digits with no K and no comma.
        assertEquals("1230", reminder.getStringExtra("SendAmount"));
        assertEquals(inDays(14), reminder.getStringExtra("SendDate"));
    }

    @Test
    public void newClientMissingAPhotoIsTurnedAway() throws IOException {
        LoanApplication a = start();
        fill(a);
        for (int i = 0; i < 4; i++) pickPhoto(a, SLOTS[i]);
        a.findViewById(R.id.apply).performClick();
        idle();
        // The images are checked before anything is written, so the toast appears, the dialog
        // closes and the client node stays absent.
        assertEquals("Please add required images.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.loadingDialog.isShowing());
        assertNull(client());
    }

    @Test
    public void existingClientGetsTheLoanSignatureAndOnlyTheCollateralPhotosGiven() throws IOException {
        // Details is pre-seeded with only two fields; the submit must leave it as it is rather
        // than adding the address or phone.
        Map<String, Object> details = Map.of("NrcNumber", KEY, "FullNames", "Mary Banda");
        FirebaseDatabase.getInstance().getReference().child(KEY).child("Details").setValue(details);
        LoanApplication a = start();
        fill(a);
        a.findViewById(R.id.apply).performClick();
        idle();

        Map<String, Object> client = client();
        assertEquals(details, client.get("Details"));
        assertEquals(Set.of(inDays(14)), ((Map<String, Object>) client.get("LoanApplications")).keySet());
        // With no photos picked, only the signature is uploaded.
        assertEquals(Set.of("signatureUrl"), ((Map<String, Object>) client.get("Images")).keySet());
        assertEquals(CreateReminder.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // One collateral photo gives one upload, to its own slot.
        FirebaseDatabase.getInstance().getReference().child(KEY).child("Images").setValue(null);
        a = start();
        fill(a);
        pickPhoto(a, R.id.collateral_image_1);
        a.findViewById(R.id.apply).performClick();
        idle();
        client = client();
        Map<String, Object> images = (Map<String, Object>) client.get("Images");
        assertEquals(Set.of("Collateral1", "signatureUrl"), images.keySet());
        // The second application with the same due date is kept beside the first.
        assertEquals(2, ((Map<String, Object>) ((Map<String, Object>) client.get("LoanApplications")).get(inDays(14))).size());
        assertEquals("ClientImages_Agents/" + KEY + "/CollateralImage1", Uri.parse((String) images.get("Collateral1")).getLastPathSegment());
        assertEquals(CreateReminder.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionOffersTheAppSettings() {
        LoanApplication a = start();
        // Building the screen requests permissions, and CAMERA is among them.
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        // Feeds back a camera denial directly, as the system would after the prompt.
        a.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The positive button opens this app's details page in system settings, addressed by a
        // package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
    }
}
