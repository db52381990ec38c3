/*
 * Opens the system image picker over the shared media store through the activity's gallery
 * launcher, then dismisses the dialog that offered the choice; the picked URI comes back as the
 * result intent's data.
 */
package app.loan;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;

import androidx.appcompat.app.AlertDialog;

public final class PickImageClickListener implements View.OnClickListener {
    public final LoanApplication activity;
    public final AlertDialog dialog;

    public PickImageClickListener(LoanApplication activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.galleryLauncher.launch(intent);
        dialog.dismiss();
    }
}
