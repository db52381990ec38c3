/*
 * Builds the loan calculator screen from an amount field, five rate buttons and a result text.
 * Each button gets an InterestClickListener with its own kind, which reads amountInput and writes
 * into resultView. Both fields must therefore be set before any click.
 */
package app.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsaTro.CentsClientAppAgents.R;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

public class LoanCalculatorFragment extends Fragment {

    public Button interest20Button, interest15Button, interest23Button, interest43Button;
    public Button  interest33Button;

    public TextView resultView;

    public EditText amountInput;


    /**
     * Groups thousands with commas and keeps at most two decimals without trailing zeros: 1234.5
     * shows as "1,234.5" and 1000 as "1,000".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("###,###.##");


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loan_calculator, container, false);
        interest20Button = rootView.findViewById(R.id.interest20Button);

        interest15Button = rootView.findViewById(R.id.interest15Button);

        interest23Button = rootView.findViewById(R.id.interest23Button);

        interest33Button = rootView.findViewById(R.id.interest33Button);

        interest43Button = rootView.findViewById(R.id.interest43Button);

        amountInput = rootView.findViewById(R.id.amountInput);

        resultView = rootView.findViewById(R.id.resultTextView);
        // Stays hidden, though it still takes up space, until the first calculation makes it
        // visible.
        resultView.setVisibility(View.INVISIBLE);

        amountInput.addTextChangedListener(new FieldTextWatcher(this, 2));

        // Kinds 0 to 4 select 10%, 15%, 23%, 33% and 43% in InterestClickListener.
        interest20Button.setOnClickListener(new InterestClickListener(this, 0));

        interest15Button.setOnClickListener(new InterestClickListener(this, 1));

        interest23Button.setOnClickListener(new InterestClickListener(this, 2));

        interest33Button.setOnClickListener(new InterestClickListener(this, 3));

        interest43Button.setOnClickListener(new InterestClickListener(this, 4));

        return rootView;
    }



}
