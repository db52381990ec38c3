/*
 * Robolectric end-to-end tests of the client tab's reminder list. Two reminders are inserted
 * through the Room DAO, HomeActivity is started and its client button pressed, and then rows are
 * edited or deleted through their dialogs. Each test checks the toast, the row text and the table
 * contents. The table is read back over a separate read-only SQLite connection, so what is shown
 * is compared with what is stored.
 */
package app.loan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.database.ClientRecordValues;
import app.database.RequestHandler;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;
import com.zalsaTro.CentsClientAppAgents.R;

import dbtasks.ReminderInsertTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientListRemindersTest {
    /**
     * The application context, so the DAO inserts and stored() use the same database file.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private RecyclerView list;

    @Before
    public void twoSavedRemindersInTheClientTab() {
        RequestHandler dao = DatabaseClass.getDatabase(context).reminderDao();
        // Row 0 is 1-2-2024 with 500 and row 1 is 9-2-2024 with 1200, in insertion order.
        String[][] reminders = {{"1-2-2024", "500"}, {"9-2-2024", "1200"}};
        for (String[] reminder : reminders) {
            ClientRecordValues values = new ClientRecordValues();
            values.date = reminder[0];
            values.amount = Integer.parseInt(reminder[1]);
            // Each insert runs blocking with id 0, so SQLite assigns rising ids and ORDER BY id in
            // stored() follows insertion order.
            DBUtil.performBlocking(dao.database, false, true, new ReminderInsertTask(dao, values));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs posted main-thread work so the activity is set up before the click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.clientBtn).performClick();
        // Two seconds of looper time let the client tab load and bind its rows before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list = home.findViewById(R.id.recyclerView);
    }

    /**
     * Advances the main looper by 100 ms, running posted tasks and delayed ones that fall due by
     * then.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // The edits and the delete run on their own worker thread, then post back to the main thread.
    private static void waitForToast(String text) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms of real time so the worker can finish and then
        // running what it posted: about 3 s before giving up.
        for (int i = 0; i < 300 && !ShadowToast.showedToast(text); i++) {
            Thread.sleep(10);
            idle();
        }
        // On a timeout the assertion fails and shows the latest toast text in place of the
        // expected one.
        assertEquals(text, ShadowToast.showedToast(text) ? text : ShadowToast.getTextOfLatestToast());
    }

    private List<String> stored() {
        // Opened read-only on each call and closed in finally, so no connection stays open between
        // steps.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ClientRecords_Database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT Date, Amount FROM ClientReminders ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Each row becomes text such as "1-2-2024 K500".
                rows.add(cursor.getString(0) + " K" + cursor.getInt(1));
            }
        } finally {
            db.close();
        }
        return rows;
    }

    private String row(int position, int viewId) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    private void edit(int viewId, String text) {
        // Always edits row 0; clicking the date or amount view opens the dialog that
        // getLatestDialog then finds.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogTopic)).setText(text);
        // The positive button submits the typed text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editingTheAmountAndTheDateStoresThemAndUpdatesTheRow() throws InterruptedException {
        // The "Amount : K" form comes from the row binding and is read after the update toast.
        edit(R.id.reminder_kwacha, "750");
        waitForToast("Amount Updated");
        assertEquals("Amount : K750", row(0, R.id.reminder_kwacha));
        edit(R.id.reminder_date, "5-3-2024");
        waitForToast("Date Updated");
        assertEquals("Date : 5-3-2024", row(0, R.id.reminder_date));
        // Only row 0 changed; row 1 keeps its stored values.
        assertEquals(Arrays.asList("5-3-2024 K750", "9-2-2024 K1200"), stored());
    }

    @Test
    public void invalidEditsShowTheirToastAndChangeNothing() throws InterruptedException {
        // "12a" has a letter and "5/3/2024" uses slashes, so each is rejected with its own toast.
        edit(R.id.reminder_kwacha, "12a");
        waitForToast("Invalid amount: enter digits only");
        edit(R.id.reminder_date, "5/3/2024");
        waitForToast("Invalid date: use d-m-yyyy");
        assertEquals("Amount : K500", row(0, R.id.reminder_kwacha));
        assertEquals("Date : 1-2-2024", row(0, R.id.reminder_date));
        // The rejected edits leave both the screen and the table unchanged.
        assertEquals(Arrays.asList("1-2-2024 K500", "9-2-2024 K1200"), stored());
    }

    @Test
    public void aLongPressDeletesTheRowOnlyAfterConfirmation() throws InterruptedException {
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel only dismisses the dialog, so once the looper runs the list still has two rows.
        idle();
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete finishes on a worker thread, so the toast is awaited before the counts are
        // read.
        waitForToast("Deleted");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Date : 9-2-2024", row(0, R.id.reminder_date));
        // The remaining row is the second one inserted, now at position 0.
        assertEquals(Arrays.asList("9-2-2024 K1200"), stored());
    }
}
