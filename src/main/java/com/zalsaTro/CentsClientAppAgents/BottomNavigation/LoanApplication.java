/*
 * Drives a loan application screen: it binds the form and five image previews, requests camera and
 * notification permissions, shows a due-date and repayment summary, saves the application to
 * Firebase Realtime Database and uploads images to Firebase Storage before opening the reminder
 * screen. onCreate wires listener objects that are given this activity and a small mode number, so
 * most button, text and result handling runs in those classes against the public fields and static
 * methods here. The summary text written by the showLoanSummary methods is later parsed back by
 * submitLoanApplication and openReminder, so a summary must be on screen before either runs. Image
 * picking is two-step: showImageSourceDialog records pictureKey, and loadPicture uses that key to
 * decide which preview and bitmap field receive the decoded image.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import app.loan.ActivityResultListener;
import app.loan.AppSettingsClickListener;
import app.loan.ButtonClickListener;
import app.loan.FieldTextWatcher;
import app.loan.ImageDecoderHeaderListener;
import app.loan.PickImageClickListener;
import app.loan.SaveFailureListener;
import app.loan.SaveSuccessListener;
import app.loan.UploadFailureHandler;
import loan.UploadProgressListener;
import app.loan.UploadSuccessListener;
import app.loan.LoanApplicationClickListener;
import app.session.SwitchingCallbacks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import upload.MetadataSuccessListener;

import com.zalsaTro.CentsClientAppAgents.R;
import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fields are public and helpers are static methods that take the activity as an argument, so code
 * outside this class can read the form state and call them directly.
 */
public class LoanApplication extends AppCompatActivity {

    public static final int defaultIndex = 0;
    /**
     * Bound in onCreate. loanAmount feeds every summary calculation, clientNrc becomes the
     * database and storage key, and agentNameInput names the cached signature file.
     */
    public EditText agentNameInput, clientNrc, clientName, loanDate, dateOfLoanInput,
            candidateTypeInput, loanAmount, periodInput, collateralNameInput, describeCollateralInput,
            address, nearestLandmark, phoneNumber, loanDuration;
    public Button applyButton;
    public ImageView collateralImage1, collateralImage2, nrcImage1, nrcImage2, passportImage;
    public TextView calculationsText;
    /**
     * Groups thousands and keeps at most two decimals without trailing zeros, so 1234.5 formats as
     * "1,234.5" and 1100.0 as "1,100"; separator symbols follow the default locale.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("###,###.##");
    public Uri personalPictureUri, nrcPictureUri1, nrcPictureUri2, collateralPictureUri1, collateralPictureUri2;
    /**
     * Raw-typed launcher registered in onCreate with ActivityResultListener mode 1; the camera
     * launcher below uses mode 0.
     */
    public ActivityResultLauncher galleryLauncher;

    /**
     * Set by showImageSourceDialog before a picture is chosen and read by loadPicture; a value
     * matching none of its five cases means the decoded image is not stored anywhere.
     */
    public String pictureKey = "";
    public ActivityResultLauncher cameraLauncher;

    /**
     * Stay null until loadPicture assigns the bitmap for the matching key; compressBitmap returns
     * null for a null bitmap instead of throwing.
     */
    public Bitmap personalPictureBitmap, nrcPictureBitmap1, nrcPictureBitmap2, collateralPictureBitmap1, collateralPictureBitmap2;
    public AlertDialog loadingDialog;
    /**
     * Final and set in the constructor, so it is ready before onCreate; uploadSignature and
     * loadPicture report caught exceptions to it.
     */
    public final FirebaseCrashlytics crashlytics;


    /**
     * Created in the constructor with mode 0 and attached to loanAmount in onCreate; the mode 1
     * watcher below is attached to periodInput.
     */
    public final FieldTextWatcher amountWatcher;

    public final FieldTextWatcher formattedAmountWatcher;

    /**
     * Fails construction with NullPointerException if Crashlytics has no instance, since
     * crashlytics is final and must be assigned here.
     */
    public LoanApplication() {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics = instance;
        amountWatcher = new FieldTextWatcher(this, 0);
        formattedAmountWatcher = new FieldTextWatcher(this, 1);
    }

    /**
     * Builds the one-day summary: 10% interest and a due date one day and two hours ahead, written
     * into calculationsText for later parsing.
     */
    public static void showLoanSummaryOneDay(LoanApplication application) {
        // The amount must be a plain number string; decimals are taken. An empty field or
        // separators throw NumberFormatException.
        double amount = Double.parseDouble(application.loanAmount.getText().toString().trim());
        // 0.1F is a float widened to double, about 0.10000000149, so 1000 gives interest near
        // 100.0000015; amountFormat rounds that to "100" and the total to "1,100".
        double interest = amount * 0.1F;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        // The extra two hours can move the shown date two days ahead: at 23:00, one day later is
        // 23:00 tomorrow, and two hours more passes midnight.
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        String dueDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
        TextView calculationsText = application.calculationsText;
        String dateLabel = application.getString(R.string.label_pay_in);
        String totalLabel = application.getString(R.string.collateral_name_label);
        NumberFormat format = application.amountFormat;
        // Text shape is "<pay-in label> <date> - <total label><total> - <interest
        // label><interest>"; no space follows the total label, and submitLoanApplication and
        // openReminder rely on the first " - " ending the date.
        calculationsText.setText(dateLabel + " " + dueDate + " - " + totalLabel + format.format(amount + interest) + " - "
                + application.getString(R.string.interest_label) + format.format(interest));
    }

    /**
     * One-week terms: 15% interest, due seven days ahead. For 2000, interest is about 300 and the
     * total shows as "2,300".
     */
    public static void showLoanSummaryOneWeek(LoanApplication application) {
        double amount = Double.parseDouble(application.loanAmount.getText().toString().trim());
        double interest = amount * 0.15F;
        Calendar calendar = Calendar.getInstance();
        // Calendar.add normalizes overflow, so adding days past the end of a month moves into the
        // next month and year as needed.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        String dueDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
        TextView calculationsText = application.calculationsText;
        String dateLabel = application.getString(R.string.label_pay_in);
        String totalLabel = application.getString(R.string.collateral_name_label);
        NumberFormat format = application.amountFormat;
        calculationsText.setText(dateLabel + " " + dueDate + " - " + totalLabel + format.format(amount + interest) + " - "
                + application.getString(R.string.interest_label) + format.format(interest));
    }

    /**
     * Two-week terms: 23% interest, due fourteen days ahead; 1000 shows a total of "1,230" with
     * interest "230".
     */
    public static void showLoanSummaryTwoWeeks(LoanApplication application) {
        double amount = Double.parseDouble(application.loanAmount.getText().toString().trim());
        double interest = amount * 0.23F;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 14);
        String dueDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
        TextView calculationsText = application.calculationsText;
        String dateLabel = application.getString(R.string.label_pay_in);
        String totalLabel = application.getString(R.string.collateral_name_label);
        NumberFormat format = application.amountFormat;
        calculationsText.setText(dateLabel + " " + dueDate + " - " + totalLabel + format.format(amount + interest) + " - "
                + application.getString(R.string.interest_label) + format.format(interest));
    }

    /**
     * Three-week terms: 33% interest, due twenty-one days ahead; 1000 shows a total of "1,330".
     */
    public static void showLoanSummaryThreeWeeks(LoanApplication application) {
        double amount = Double.parseDouble(application.loanAmount.getText().toString().trim());
        double interest = amount * 0.33F;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 21);
        String dueDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
        TextView calculationsText = application.calculationsText;
        String dateLabel = application.getString(R.string.label_pay_in);
        String totalLabel = application.getString(R.string.collateral_name_label);
        NumberFormat format = application.amountFormat;
        calculationsText.setText(dateLabel + " " + dueDate + " - " + totalLabel + format.format(amount + interest) + " - "
                + application.getString(R.string.interest_label) + format.format(interest));
    }

    /**
     * Four-week terms: 43% interest, due twenty-eight days ahead. For 500, interest is about 215
     * and the total shows as "715".
     */
    public static void showLoanSummaryFourWeeks(LoanApplication application) {
        double amount = Double.parseDouble(application.loanAmount.getText().toString().trim());
        double interest = amount * 0.43F;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 28);
        String dueDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
        TextView calculationsText = application.calculationsText;
        String dateLabel = application.getString(R.string.label_pay_in);
        String totalLabel = application.getString(R.string.collateral_name_label);
        NumberFormat format = application.amountFormat;
        calculationsText.setText(dateLabel + " " + dueDate + " - " + totalLabel + format.format(amount + interest) + " - "
                + application.getString(R.string.interest_label) + format.format(interest));
    }

    /**
     * Writes one key/value pair under <client number>/Images, leaving other children of Images
     * untouched because updateChildren only sets the given keys.
     */
    public static void updateClientImageData(LoanApplication application, String clientNumber, String key, String value) {
        // child() treats "/" as a path separator, so an NRC such as "123456/78/1" becomes the
        // single key "123456_78_1" rather than three nested levels.
        String safeClientNumber = clientNumber.replace("/", "_");
        HashMap map = new HashMap<>();
        map.put(key, value);
        DatabaseReference imagesRef = FirebaseDatabase.getInstance().getReference().child(safeClientNumber).child("Images");
        // Validates every child path and value, then writes them as one update under "Images"
        // The update map must come back as a Map after conversion, and each child path is
        // validated before anything is written.
        // ".sv" and ".value" are reserved child names and are rejected outright. ".priority"
        // is accepted but is turned into a priority node instead of a plain value.
        // Keys come from a TreeMap, so they are in sorted order. Any ancestor path is therefore
        // checked immediately before its descendants. An update that sets both a path and one of
        // its children is rejected, because the result would be ambiguous.
        // The write is queued on the repository and then runs asynchronously. The task pair is
        // built here, but this method does not return it, so callers get no completion signal.
        imagesRef.updateChildren(map);
    }

    /**
     * Returns a JPEG byte array resized so the larger side is 800 pixels; the aspect ratio is
     * kept, and smaller images are scaled up as well as large ones down.
     */
    public static byte[] compressBitmap(LoanApplication application, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        float widthF = bitmap.getWidth();
        float heightF = bitmap.getHeight();
        // Scale so the larger side becomes 800 pixels
        float scale = Math.min(800.0F / widthF, 800.0F / heightF);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(widthF * scale), Math.round(heightF * scale), true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 70 trades detail for size; the stream is in memory, so no close or flush is
        // needed before toByteArray.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Uploads the signature image passed to this activity as a byte-array extra, writing it as a
     * PNG in the cache directory and uploading that file to
     * ClientImages_Agents/<client>/Signature.
     */
    public static void uploadSignature(LoanApplication application) {
        String clientNumber = application.clientNrc.getText().toString().trim().replace("/", "_");
        String path = "ClientImages_Agents/" + clientNumber + "/Signature";
        StorageReference storageRef = FirebaseStorage.getInstance().getReference(path);
        byte[] signatureBytes = application.getIntent().getByteArrayExtra("signature_file");
        // A missing "signature_file" extra throws NullPointerException here, before any file or
        // upload is attempted.
        Objects.requireNonNull(signatureBytes);
        int length = signatureBytes.length;
        // decodeByteArray returns null for undecodable bytes; the compress call then throws inside
        // the try, the catch records it, and no upload starts.
        Bitmap bitmap = BitmapFactory.decodeByteArray(signatureBytes, 0, length);
        String agentName = application.agentNameInput.getText().toString().trim();
        File file;
        try {
            // The file name starts with the agent name, so each agent's signature goes to its own
            // cache file, while repeat uploads by the same agent overwrite it.
            file = new File(application.getCacheDir(), agentName + "SignatureBitmap.png");
            file.createNewFile();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] pngBytes = stream.toByteArray();
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(pngBytes);
                outputStream.flush();
            }
        } catch (Exception e) {
            // Setting file to null routes the failure into the log branch below instead of an
            // upload.
            application.crashlytics.recordException(e);
            file = null;
        }
        if (file == null) {
            Log.e("Firebase", "Failed to create temp file");
        } else {
            Uri uri = Uri.fromFile(file);
            // putFile uploads from the local Uri; success and failure listeners receive mode 2,
            // with the storage reference and client number passed to the success side.
            UploadTask uploadTask = storageRef.putFile(uri);
            MetadataSuccessListener successListener = new MetadataSuccessListener(2, storageRef, clientNumber);
            uploadTask.addOnSuccessListener(successListener);
            SaveFailureListener failureListener = new SaveFailureListener(application, 2);
            uploadTask.addOnFailureListener(failureListener);
        }
    }

    /**
     * Starts an upload of raw bytes to the given storage path and attaches progress, success and
     * failure listeners; it returns at once, and the result reaches the caller only through those
     * listeners.
     */
    public static void uploadImageBytes(LoanApplication application, String path, byte[] bytes, AlertDialog dialog, String imageName,
            OnSuccessListener listener, AtomicInteger uploadCounter) {
        StorageReference storageRef = FirebaseStorage.getInstance().getReference(path);
        UploadTask uploadTask = storageRef.putBytes(bytes);
        UploadProgressListener progressListener = new UploadProgressListener();
        uploadTask.addOnProgressListener(progressListener);
        // The caller's listener, the shared upload counter, the dialog and the image name are
        // handed to the success listener, so completion handling across several uploads depends on
        // that one counter object.
        UploadSuccessListener successListener = new UploadSuccessListener(application, storageRef, listener, uploadCounter,
                dialog, imageName);
        uploadTask.addOnSuccessListener(successListener);
        // The failure handler gets the same dialog and image name, with mode 0.
        UploadFailureHandler failureHandler = new UploadFailureHandler(application, dialog, imageName, 0);
        uploadTask.addOnFailureListener(failureHandler);
    }

    /**
     * Sets up the screen in a fixed order: layout first so every findViewById can find its view,
     * then permissions, watchers, default date, click listeners and activity-result launchers.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EdgeToEdge draws behind the system bars, so the insets listener set just below on the
        // root view applies the padding that keeps content clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.loan_application_clients);

        View root = findViewById(R.id.swipe_refresh_layout);
        SwitchingCallbacks insetsListener = new SwitchingCallbacks(24);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        calculationsText = findViewById(R.id.calculations);
        collateralImage1 = findViewById(R.id.collateral_image_1);
        collateralImage2 = findViewById(R.id.collateral_image_2);
        nrcImage1 = findViewById(R.id.nrc_image_1);
        nrcImage2 = findViewById(R.id.nrc_image_2);
        passportImage = findViewById(R.id.passport_size_image_1);
        this.applyButton = findViewById(R.id.apply);
         // Several fields are bound to ids with different names, for example address to
         // R.id.phone_number and loanDuration to R.id.landmark; other code reads the fields as
         // bound here.
         agentNameInput = findViewById(R.id.agent_name);
         clientNrc = findViewById(R.id.client_number);
         clientName = findViewById(R.id.client_name);
         loanDate = findViewById(R.id.loan_date);
         dateOfLoanInput = findViewById(R.id.date_of_loan);
         candidateTypeInput = findViewById(R.id.candidate_type);
         loanAmount = findViewById(R.id.amount);
         collateralNameInput = findViewById(R.id.collateral_name);
         describeCollateralInput = findViewById(R.id.describe_collateral);
         periodInput = findViewById(R.id.formatted_loan_amount);
         address = findViewById(R.id.phone_number);
         nearestLandmark = findViewById(R.id.occupation);
         phoneNumber = findViewById(R.id.employer);
         loanDuration = findViewById(R.id.landmark);
        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipe_refresh_layout);

        LinearLayout headerLinearLayout = findViewById(R.id.headerLinearLayout);

        FirebaseAuth.getInstance();

        ArrayList<String> fieldsForPermission = new ArrayList<>();

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is checked only
        // there; CAMERA is checked on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                fieldsForPermission.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                fieldsForPermission.add(Manifest.permission.CAMERA);
            }

        if (!fieldsForPermission.isEmpty()) {
            // Both missing permissions go in one request with code 1000, which
            // onRequestPermissionsResult matches before handling results.
            ActivityCompat.requestPermissions(this, fieldsForPermission.toArray(new String[0]),
                    1000);
        }

        DatabaseClass.getDatabase(getApplicationContext());

        // periodInput is hidden but still gets its own watcher below, so changes to its text are
        // still handled.
        periodInput.setVisibility(View.GONE);

        loanAmount.addTextChangedListener(amountWatcher);

        periodInput.addTextChangedListener(formattedAmountWatcher);

        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1; the date is not zero-padded, so a
        // single-digit day or month stays one digit.
        String formattedDate =
                currentDay + "/" + (currentMonth + 1) + "/" + currentYear;

        dateOfLoanInput.setText(formattedDate);
        // Mode 0 is the apply button; modes 1 to 5 go to the two NRC, two collateral and passport
        // images, letting one listener class tell the six views apart.
        applyButton.setOnClickListener(new LoanApplicationClickListener(this, 0));

         nrcImage1.setOnClickListener(new LoanApplicationClickListener(this, 1));

         nrcImage2.setOnClickListener(new LoanApplicationClickListener(this, 2));

        collateralImage1.setOnClickListener(new LoanApplicationClickListener(this, 3));

        collateralImage2.setOnClickListener(new LoanApplicationClickListener(this, 4));

        passportImage.setOnClickListener(new LoanApplicationClickListener(this, 5));

        // Activity Result launchers must be registered before the activity reaches STARTED, which
        // registering in onCreate ensures.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 1));

        cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 0));
    }

    /**
     * Handles each requested permission separately: a grant shows a toast, and a denial either
     * shows a settings dialog or a short denial toast depending on whether a rationale should be
     * shown.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for the request made in onCreate are handled; results with other codes are
        // ignored.
        if (requestCode == 1000) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];

                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show();
                } else {
                    boolean shouldShowRationale = false;

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                            TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
                        // On versions below 33, a POST_NOTIFICATIONS denial is treated as having
                        // no rationale, which leads to the settings dialog.
                        shouldShowRationale = false;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        // API 32 and above (including 33+)
                        shouldShowRationale = shouldShowRequestPermissionRationale(permission);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                        // Special handling for API 31
                        try {
                            PackageManager pm = this.getApplication().getPackageManager();
                            // On API 31 exactly, the rationale check is looked up by reflection on
                            // PackageManager; if the lookup or call fails, the catch falls back to
                            // the activity's own method.
                            Method m = PackageManager.class.getMethod(
                                    "shouldShowRequestPermissionRationale",
                                    new Class[]{String.class});
                            shouldShowRationale = (Boolean) m.invoke(pm, permission);
                        } catch (NoSuchMethodException | InvocationTargetException |
                                 IllegalAccessException e) {
                            // Fallback to default method
                            shouldShowRationale = shouldShowRequestPermissionRationale(permission);
                        }
                    } else {
                        // API 30 and below - use standard method
                        shouldShowRationale = shouldShowRequestPermissionRationale(permission);
                    }

                    // After a permanent denial, shouldShowRequestPermissionRationale returns
                    // false, so the user is sent to the app settings, since the system will not
                    // show the prompt again.
                    if (!shouldShowRationale) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);

                        builder.setTitle("Permission Required");
                        builder.setMessage("Please enable " + permission + " in Settings to proceed.");
                        // Mode 0 handles the settings button and mode 1 the cancel button of the
                        // same listener class.
                        builder.setPositiveButton("Go to Settings", new AppSettingsClickListener(this, 0));
                        AppSettingsClickListener cancelListener = new AppSettingsClickListener(this, 1);
                        builder.setNegativeButton("Cancel", cancelListener);
                        AlertDialog dialog = builder.create();
                        dialog.show();

                    } else {
                        // A denial that still allows a rationale shows only this toast; the
                        // permission is not requested again here.
                        Toast.makeText(this, " Denied. Cannot proceed.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
    /**
     * Saves the six given values plus isDeleted under <client>/LoanApplications/<due date>/<push
     * id>, taking the due date from the summary text, so a summary must already be shown.
     */
    public final void submitLoanApplication(String dateOfLoan, String amount, String loanDuration, String payback, String collateralName, String describeCollateral) {

        String cleanClientText = clientNrc.getText().toString().trim();

        String safeClientNumber = cleanClientText.replace("/", "_");

        String dateText = calculationsText.getText().toString();

        String dateLabel = getString(R.string.label_pay_in);
        // indexOf returns -1 when the label is missing, which gives a start index that does not
        // match the real text; the substring below then throws or picks the wrong text.
        int startIdx = dateText.indexOf(dateLabel) + dateLabel.length();

        // The first " - " in the summary ends the date portion, since the date is written right
        // before it.
        int endIdx = dateText.indexOf(" - ");

        // The extra +1 skips the space the show*Terms methods put after the label. The resulting
        // date string becomes a child key under LoanApplications, and each application gets its
        // own pushed key below it, so two with the same due date for one client are both kept.
        String dayMonthYear = dateText.substring(startIdx + 1, endIdx).trim();

        HashMap<String, Object> loanData = new HashMap<>();

        loanData.put("DateOfLoan", dateOfLoan);

        loanData.put("Amount", amount);

        loanData.put("LoanDuration", loanDuration);

        loanData.put("Payback", payback);

        loanData.put("CollateralName", collateralName);

        loanData.put("DescribeCollateral", describeCollateral);

        // Each record starts with isDeleted false, so a deletion can be recorded by changing this
        // flag.
        loanData.put("isDeleted", false);

        FirebaseDatabase database = FirebaseDatabase.getInstance();

        DatabaseReference rootRef = database.getReference();

        DatabaseReference clientRef = rootRef.child(safeClientNumber);

        DatabaseReference applicationsRef = clientRef.child("LoanApplications");

        DatabaseReference applicationDateRef = applicationsRef.child(dayMonthYear).push();

        // setValue replaces whatever is at the new push location; with a fresh push id there is no
        // existing data there.
        Task saveTask = applicationDateRef.setValue(loanData);

        // Both listeners receive mode 0; the save runs asynchronously and this method returns
        // before it finishes.
        saveTask
                .addOnSuccessListener(new SaveSuccessListener(this, 0))
                .addOnFailureListener(new SaveFailureListener(this, 0));
    }

    /**
     * Counts one finished upload; when the count equals totalImages it closes the dialog, shows a
     * success toast and opens the reminder screen. Because the test is equality, that step runs
     * once even if calls exceed the total.
     */
    public final void onUploadCompleted(AtomicInteger uploadCounter, int totalImages, AlertDialog dialog) {
        // incrementAndGet is atomic, so concurrent completions never lose a count; the separate
        // get below can already include later increments.
        uploadCounter.incrementAndGet();

        // Check if all uploads are finished
        if (uploadCounter.get() == totalImages) {
            // Dismiss dialog only if it's still showing and activity is active
            if (dialog.isShowing() && !isFinishing() && !isDestroyed()) {
                // Dismissing a dialog whose activity is finishing or destroyed can throw because
                // its window is gone, which the checks above prevent.
                dialog.dismiss();
            }
            Toast.makeText(this, "Successfully Applied!", Toast.LENGTH_SHORT).show();

                // Runs after the toast, so it depends on calculationsText still holding the
                // summary text.
                openReminder();

        }
    }

    /**
     * Parses the due date and total back out of the summary text and opens CreateReminder with
     * them; if the labels are not found, the indexOf results make substring throw or return the
     * wrong text.
     */
    public final void openReminder() {
        String dateText = calculationsText.getText().toString();
        String appliedLabel = getString(R.string.label_pay_in);
        String amountLabel = getString(R.string.collateral_name_label);

        // Calculate substring indices for the amount portion
        int amountStartIdx = dateText.indexOf(amountLabel) + amountLabel.length();
        // The total ends where " - " plus the interest label begins; for "...total1,100 -
        // interest100" the total text is "1,100".
        int amountEndIdx = dateText.indexOf(" - " + getString(R.string.interest_label));

        // Calculate substring indices for the date portion
        int dateStartIdx = dateText.indexOf(appliedLabel) + appliedLabel.length() + 1;
        // Start and end here match those in submitLoanApplication, so the reminder date equals the
        // database key date.
        int dateEndIdx = dateText.indexOf(" - ");

        String sendDate = dateText.substring(dateStartIdx, dateEndIdx).trim();
        // Removing commas turns "1,100" into "1100" so the receiver gets plain digits; only commas
        // are removed, so grouping symbols of other locales remain.
        String sendAmount = dateText.substring(amountStartIdx, amountEndIdx).trim().replace("," , "");

        Intent intent = new Intent(this, CreateReminder.class);

        intent.putExtra("SendAmount", sendAmount);
        intent.putExtra("SendDate", sendDate);

        // NEW_TASK with CLEAR_TASK clears the existing task, so CreateReminder becomes its only
        // activity and Back does not return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Records which image is being set and shows a two-option dialog; camera choices use
     * ButtonClickListener mode 1 with the image type, and gallery choices use
     * PickImageClickListener.
     */
    public final void showImageSourceDialog(String imageType) {
        // Must be set before either option starts an activity, because loadPicture reads
        // pictureKey when the result comes back.
        pictureKey = imageType;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflating with a null parent ignores the layout's root parameters; the dialog sizes the
        // view when setView attaches it.
        View dialogView = getLayoutInflater().inflate(R.layout.media_options, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        LinearLayout takePhotoLayout = dialogView.findViewById(R.id.osl_button_container_1);
        LinearLayout chooseFromGalleryLayout = dialogView.findViewById(R.id.osl_button_container_2);

        takePhotoLayout.setOnClickListener(new ButtonClickListener(this, imageType, dialog, 1));

        // Both listeners get the dialog, so they can close it once the user picks a source.
        chooseFromGalleryLayout.setOnClickListener(new PickImageClickListener( this, dialog));
    }

    /**
     * Decodes the image at the Uri and puts it in the preview and bitmap field named by
     * pictureKey; a decode IOException is recorded to Crashlytics and shown as a toast, leaving
     * all previews unchanged.
     */
    public final void loadPicture(Uri uri) {
        try {
            // ImageDecoder needs API 28; the header listener is called after the image header is
            // read and before the pixels are decoded.
            Bitmap compressedBitmap = ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(this.getContentResolver(), uri),
                    new ImageDecoderHeaderListener());

            // Only these five keys match; any other pictureKey decodes the image and then drops
            // it.
            switch (pictureKey) {
                case "PersonalPicture":
                    passportImage.setImageBitmap(compressedBitmap);
                    personalPictureBitmap = compressedBitmap;

                    break;
                case "NrcPicture1":
                    nrcImage1.setImageBitmap(compressedBitmap);
                    nrcPictureBitmap1 = compressedBitmap;
                    break;
                case "NrcPicture2":
                    nrcImage2.setImageBitmap(compressedBitmap);
                    nrcPictureBitmap2 = compressedBitmap;
                    break;
                case "CollateralPicture1":
                    collateralImage1.setImageBitmap(compressedBitmap);
                    collateralPictureBitmap1 = compressedBitmap;
                    break;
                case "CollateralPicture2":
                    collateralImage2.setImageBitmap(compressedBitmap);
                    collateralPictureBitmap2 = compressedBitmap;
                    break;
            }
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions from decoding propagate to the
            // caller.
            crashlytics.recordException(e);

            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show();
        }
    }
}
