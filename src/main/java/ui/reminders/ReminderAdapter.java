package ui.reminders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.database.ClientRecordValues;

import com.zalsaTro.CentsClientAppAgents.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a list of ClientRecordValues to reminder rows; the list is shared with the delete and
 * update tasks that change it.
 */
public final class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List reminders;

    public ReminderAdapter(Context context, List list) {
        this.context = context;
        this.reminders = list;
        // The preferences object is fetched and not kept.
        context.getSharedPreferences("ClientsReminderPrefs", 0);
    }

    @Override // recycler.BaseAdapter
    public final int getItemCount() {
        return this.reminders.size();
    }

    @Override // recycler.BaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) baseViewHolder;
        List list = this.reminders;
        ClientRecordValues clientRecordValues = (ClientRecordValues) list.get(i);
        TextView textView = reminderViewHolder.dateView;
        textView.setText("Date : " + ((ClientRecordValues) list.get(i)).text);
        TextView textView2 = reminderViewHolder.amountView;
        textView2.setText("Amount : K" + ((ClientRecordValues) list.get(i)).kind);
        // Listeners capture the bind position; they stay correct only because deletions rebind the
        // rows that follow.
        reminderViewHolder.card.setOnLongClickListener(new ReminderLongClickListener(this, i));
        textView.setOnClickListener(new EditFieldClickListener(this, clientRecordValues, reminderViewHolder, i, 0));
        textView2.setOnClickListener(new EditFieldClickListener(this, clientRecordValues, reminderViewHolder, i, 1));
    }

    @Override // recycler.BaseAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReminderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.clients_reminders_dialog, viewGroup, false));
    }
}
