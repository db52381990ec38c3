/*
 * Click handler shared by several screens, which picks its behaviour from the mode given at
 * construction and casts the stored target to the type that mode expects. Mode 0 checks
 * connectivity on a login activity and moves on to Google sign-in. Mode 1 asks a
 * terms-confirmation question in a dialog, and mode 2 opens the reminder-creation screen. Modes 3
 * to 5 and the default branch drive a date picker and text-field end-icon delegates. A target of
 * the wrong type for its mode fails with ClassCastException on the first click.
 */
package app.loan;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.Editable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientLogin;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.NavReminders;

public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. Any value outside 0 to 5 falls to the password-toggle branch,
     * so each caller must pair its mode with a matching target.
     */
    public final int mode;

    public ClickActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ClientLogin clientLogin = (ClientLogin) this.target;
                // This is the same three-step check as isNetworkAvailable in the fragments: no
                // manager, no active network or no capabilities all leave connected as FALSE.
                Boolean connected = Boolean.FALSE;
                ConnectivityManager connectivityManager = (ConnectivityManager) clientLogin.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    connected = Boolean.FALSE;
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        connected = networkCapabilities == null ? Boolean.FALSE : Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                    }
                }
                if (connected) {
                    clientLogin.startActivity(new Intent(clientLogin, GoogleSignIn.class));
                    // Finishing the login activity removes it from the back stack, so pressing
                    // back on the sign-in screen does not return here.
                    clientLogin.finish();
                } else {
                    Toast.makeText(clientLogin, "No internet connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                TermsFragment termsFragment = (TermsFragment) this.target;
                if (termsFragment.isNetworkAvailable()) {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    Context context = view.getContext();
                    EditText editText = new EditText(context);
                    editText.setHint("Last animal mentioned in terms");
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    editText.setPadding(60, 40, 60, 40);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Just One Quick Step");
                    builder.setMessage("To proceed, please answer the security question below. This confirms you've read and understood the terms.");
                    builder.setView(editText);
                    // The Submit button gets no listener here. Instead, the dialog and its
                    // EditText are handed to DialogShowListener, which runs once the dialog is
                    // shown and its buttons exist.
                    builder.setPositiveButton("Submit", null);
                    DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
                    builder.setNegativeButton("Cancel", dismissDialogListener);
                    AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogShowListener(termsFragment, dialog, editText));
                    dialog.show();
                } else {
                    Toast.makeText(termsFragment.requireContext(), "No internet connected", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                NavReminders navReminders = (NavReminders) this.target;
                // getClass() acts only as a null check: a null target throws NullPointerException
                // here, before the intent is built.
                navReminders.getClass();
                Intent intent = new Intent(navReminders, CreateReminder.class);
                // With CLEAR_TOP, if CreateReminder is already in the task, the activities above
                // it are cleared and it is brought forward instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                navReminders.startActivity(intent);
                break;
            case 3:
                ((material.DatePickerInternals) this.target).confirm();
                // Always throws after confirm(); this mode must not be reached in normal use.
                throw null;
            case 4:
                textinput.ClearTextEndIconDelegate clearTextDelegate = (textinput.ClearTextEndIconDelegate) this.target;
                // The delegate's field may be null when no EditText is attached; then the click
                // does nothing, and the icon state is not refreshed either.
                EditText editText2 = clearTextDelegate.editText;
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The refresh runs after clearing, so it sees the emptied text.
                    clearTextDelegate.refreshIconState();
                }
                break;
            case 5:
                ((textinput.DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                break;
            default:
                textinput.PasswordToggleEndIconDelegate passwordDelegate = (textinput.PasswordToggleEndIconDelegate) this.target;
                TextView field = passwordDelegate.editText;
                if (field != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards, so the cursor stays where it was. A value of -1 means
                    // there was no selection, and nothing is restored.
                    int selectionEnd = field.getSelectionEnd();
                    TextView textView = passwordDelegate.editText;
                    // A field currently masked by PasswordTransformationMethod switches to plain
                    // text; any other state, including no transformation, becomes masked.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                }
                break;
        }
    }
}
