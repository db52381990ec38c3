/*
 * Lists reminders in a vertical RecyclerView. The view and the database handle are set up in
 * onCreateView. Each onResume loads the list through ReminderDaoTask::loadAll and installs a fresh
 * ReminderAdapter, so returning to the screen shows reminders added in the meantime.
 */
package app.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;
import com.zalsaTro.CentsClientAppAgents.R;

import app.database.ReminderDaoTask;

import java.util.List;

import ui.reminders.ReminderAdapter;

public class ClientListFragment extends Fragment {
    public DatabaseClass database;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_list, container, false);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.database = DatabaseClass.getDatabase(requireContext().getApplicationContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Together these draw the list in reverse order, so its last element appears at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Room's performBlocking runs the query synchronously on the calling thread, read-only and
        // outside a transaction. Here that is the main thread during onResume, so a large result
        // delays the screen.
        List reminders = DBUtil.performBlocking(this.database.reminderDao().database, true, false, ReminderDaoTask::loadAll);
        // A new adapter is created on each resume and replaces the old one, rather than the old
        // one being updated in place.
        ReminderAdapter reminderAdapter = new ReminderAdapter(requireContext().getApplicationContext(), reminders);
        this.recyclerView.setAdapter(reminderAdapter);
    }
}
