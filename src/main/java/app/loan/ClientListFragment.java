package app.loan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;
import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass_Impl;

import java.util.List;

import ui.reminders.ReminderAdapter;

public class ClientListFragment extends r0.p_2 {
    public DatabaseClass database;
    public RecyclerView recyclerView;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // The database handle must be set before the view is used; both the list layout and the
        // item ordering are configured before any data is loaded.
        View view = inflater.inflate(2131492931, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(2131296277);
        this.database = DatabaseClass.getDatabase(N().getApplicationContext());
        M();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.b1(true);
        linearLayoutManager.c1(true);
        return view;
    }

    @Override
    public final void F() {
        this.N = true;
        // The reminders are reloaded on every resume, so the list reflects rows added on other
        // screens after returning.
        List reminders = (List) android.support.v4.media.session.a_2.u((DatabaseClass_Impl) this.database.reminderDao().database, true, false, new I0.G_2(3));
        ReminderAdapter reminderAdapter = new ReminderAdapter(N().getApplicationContext(), reminders);
        this.recyclerView.setAdapter(reminderAdapter);
    }
}
