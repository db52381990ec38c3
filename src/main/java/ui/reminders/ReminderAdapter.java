/*
 * Binds a list of ClientRecordValues reminders to RecyclerView rows built from
 * clients_reminders_dialog. Each bind fills the date and amount text and wires three listeners
 * that carry the bound position: a long press on the card, and taps on the date and amount that
 * open edit dialogs in modes 0 and 1. The constructor keeps the caller's list reference, so
 * ReminderDeleteTask removes entries from this same instance.
 */
package ui.reminders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.database.ClientRecordValues;

import com.zalsaTro.CentsClientAppAgents.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * This is a raw list, and each element is cast to ClientRecordValues in onBindViewHolder, so
     * any other element type throws ClassCastException at bind time.
     */
    public final List reminders;

    public ReminderAdapter(Context context, List list) {
        this.context = context;
        this.reminders = list;
        context.getSharedPreferences("ClientsReminderPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public final int getItemCount() {
        return this.reminders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) baseViewHolder;
        ClientRecordValues clientRecordValues = (ClientRecordValues) this.reminders.get(position);
        TextView dateView = reminderViewHolder.dateView;
        dateView.setText("Date : " + clientRecordValues.date);
        TextView amountView = reminderViewHolder.amountView;
        amountView.setText("Amount : K" + clientRecordValues.amount);
        reminderViewHolder.card.setOnLongClickListener(new ReminderLongClickListener(this, position));
        dateView.setOnClickListener(new EditFieldClickListener(this, clientRecordValues, reminderViewHolder, position, 0));
        amountView.setOnClickListener(new EditFieldClickListener(this, clientRecordValues, reminderViewHolder, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReminderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.clients_reminders_dialog, viewGroup, false));
    }
}
