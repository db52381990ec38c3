/*
 * Computes simple interest on the calculator fragment's amount and shows the result. The kind is
 * fixed per button and picks a rate and term: 0 is 10% for one day, 1 is 15% for 7 days, 2 is 23%
 * for 14 days, 3 is 33% for 21 days, and any other kind is 43% for 28 days. Each branch checks the
 * field, works out the payback date from now, adds the interest to the amount, and writes a
 * three-part text into resultView before making it visible.
 */
package app.loan;

import android.view.View;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;

public final class InterestClickListener implements View.OnClickListener {
    public final int kind;
    public final LoanCalculatorFragment fragment;

    public InterestClickListener(LoanCalculatorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The DecimalFormat is shared from the fragment, so every branch formats amounts the same
        // way, with grouping commas and at most two decimals.
        NumberFormat amountFormat = fragment.amountFormat;
        switch (kind) {
            case 0 -> {
                // An empty or whitespace-only field is rejected; any other text reaches
                // parseDouble below.
                if (fragment.amountInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter field", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Adding one day and then two hours to now gives the payback moment, and only
                    // its date is shown. The two hours change the date only when they cross
                    // midnight: at 22:30 the result is 00:30 two days later.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    calendar.add(Calendar.HOUR_OF_DAY, 2);

                    // MEDIUM style follows the default locale, so the date text differs between
                    // languages.
                    String fulldate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                    // parseDouble takes whole and decimal amounts: "1500" and "1500.50" both work.
                    double amount = Double.parseDouble(fragment.amountInput.getText().toString().trim());
                    // Example: an amount of 1500 gives interest 150 and a total of 1650, shown as
                    // "K 150" and "K 1,650".
                    double interest = amount * 0.10;
                    double totalAmount = amount + interest;
                    String result = "Interest at 10% (1 day) is: " + "K " + amountFormat.format(interest)
                            + "\n\n Total payback amount is: " + "K " + amountFormat.format(totalAmount)
                            + "\n\n" + "Payback on: " + fulldate;

                    fragment.resultView.setText(result);
                    fragment.resultView.setVisibility(View.VISIBLE);
                }
            }
            case 1 -> {
                // Each branch repeats the same empty-field check before parsing.
                if (fragment.amountInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter field", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.DATE adds whole days, so the payback date falls on the same weekday
                    // one week later.
                    calendar.add(Calendar.DATE, 7);

                    String fulldate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                    double amount = Double.parseDouble(fragment.amountInput.getText().toString().trim());
                    // Example: 2000 gives interest 300 and a total of 2300, shown as "K 300" and
                    // "K 2,300".
                    double interest = amount * 0.15;
                    double totalAmount = amount + interest;
                    String result = "Interest at 15% (1 week) is: " + "K " + amountFormat.format(interest)
                            + "\n\n Total payback amount is: " + "K " + amountFormat.format(totalAmount)
                            + "\n\n" + "Payback on: " + fulldate;
                    fragment.resultView.setText(result);
                    fragment.resultView.setVisibility(View.VISIBLE);
                }
            }
            case 2 -> {
                if (fragment.amountInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter field", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 14);

                    String fulldate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                    double amount = Double.parseDouble(fragment.amountInput.getText().toString().trim());
                    // Example: 1000 gives interest 230 and a total of 1230, shown as "K 230" and
                    // "K 1,230".
                    double interest = amount * 0.23;
                    double totalAmount = amount + interest;
                    String result = "Interest at 23% (2 weeks) is:" + " K " + amountFormat.format(interest)
                            + "\n\n Total payback amount is: " + "K " + amountFormat.format(totalAmount)
                            + "\n\n" + "Payback on: " + fulldate;
                    fragment.resultView.setText(result);
                    fragment.resultView.setVisibility(View.VISIBLE);
                }
            }
            case 3 -> {
                if (fragment.amountInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter field", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 21);

                    String fulldate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                    double amount = Double.parseDouble(fragment.amountInput.getText().toString().trim());
                    // Example: 300 gives interest 99 and a total of 399.
                    double interest = amount * 0.33;
                    double totalAmount = amount + interest;
                    String result = "Interest at 33% (3 weeks) is:" + " K " + amountFormat.format(interest)
                            + "\n\n Total payback amount is: " + "K " + amountFormat.format(totalAmount)
                            + "\n\n" + "Payback on: " + fulldate;
                    fragment.resultView.setText(result);
                    fragment.resultView.setVisibility(View.VISIBLE);
                }
            }
            // Reached by kind 4 from the calculator fragment and by any other unlisted kind.
            default -> {
                if (fragment.amountInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter field", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 28);
                    String fulldate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                    double amount = Double.parseDouble(fragment.amountInput.getText().toString().trim());
                    // Example: 500 gives interest 215 and a total of 715, shown as "K 215" and "K
                    // 715".
                    double interest = amount * 0.43;
                    double totalAmount = amount + interest;
                    String result = "Interest at 43% (4 weeks) is:" + " K " + amountFormat.format(interest)
                            + "\n\n Total payback amount is: " + "K " + amountFormat.format(totalAmount)
                            + "\n\n" + "Payback on: " + fulldate;
                    fragment.resultView.setText(result);
                    fragment.resultView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
