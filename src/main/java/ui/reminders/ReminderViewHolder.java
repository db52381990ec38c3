/*
 * Holds the card, date text and amount text views of one reminder row from
 * clients_reminders_dialog. They are looked up once, so binding and later edits reuse them without
 * searching the layout again.
 */
package ui.reminders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalsaTro.CentsClientAppAgents.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final TextView dateView;
    public final TextView amountView;

    public ReminderViewHolder(View view) {
        super(view);
        this.card = view.findViewById(R.id.viewForeground);
        this.dateView = view.findViewById(R.id.reminder_date);
        this.amountView = view.findViewById(R.id.reminder_kwacha);
    }
}
