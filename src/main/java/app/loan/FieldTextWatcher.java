/*
 * Text watcher shared by the loan form and the loan calculator, with its behaviour picked by mode.
 * Only onTextChanged acts. Mode 0 reacts to the amount field and mode 1 to the period field; both
 * map the trimmed text "0" to "4" onto one of five loan-summary routines on LoanApplication. Any
 * other mode clears the calculator result when its field becomes empty. Mode 0 also shows the
 * period field only when the trimmed amount text is not empty.
 */
package app.loan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.zalsaTro.CentsClientAppAgents.R;

public final class FieldTextWatcher implements TextWatcher {
    public final Object target;
    /**
     * Use 0 for the amount field, 1 for the period field and any other value for the calculator.
     * The target must be a LoanApplication for 0 and 1, and a LoanCalculatorFragment otherwise.
     */
    public final int mode;

    public FieldTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChanging(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAfterChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Entries "0" to "4" select which loan summary is shown.
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int summaryIndex;
        int periodIndex;
        switch (this.mode) {
            case 0:
                LoanApplication loanApplication = (LoanApplication) this.target;
                // The field itself is read again rather than charSequence, and trimmed, so " 3 "
                // selects the same summary as "3".
                String amountText = loanApplication.loanAmount.getText().toString().trim();
                amountText.getClass();
                // Only exact text matches. "3" gives index 3 and the three-week summary, while
                // "03", "5" or an empty field give -1 and the default summary text.
                switch (amountText) {
                    case "0":
                        summaryIndex = 0;
                        break;
                    case "1":
                        summaryIndex = 1;
                        break;
                    case "2":
                        summaryIndex = 2;
                        break;
                    case "3":
                        summaryIndex = 3;
                        break;
                    case "4":
                        summaryIndex = 4;
                        break;
                    default:
                        summaryIndex = -1;
                        break;
                }
                switch (summaryIndex) {
                    case 0:
                        LoanApplication.showLoanSummaryOneDay(loanApplication);
                        break;
                    case 1:
                        LoanApplication.showLoanSummaryOneWeek(loanApplication);
                        break;
                    case 2:
                        LoanApplication.showLoanSummaryTwoWeeks(loanApplication);
                        break;
                    case 3:
                        LoanApplication.showLoanSummaryThreeWeeks(loanApplication);
                        break;
                    case 4:
                        LoanApplication.showLoanSummaryFourWeeks(loanApplication);
                        break;
                    default:
                        loanApplication.calculationsText.setText(R.string.loan_summary_default);
                        break;
                }
                // The period field stays hidden until the amount field holds at least one
                // character other than spaces.
                if (amountText.length() > 0) {
                    loanApplication.periodInput.setVisibility(View.VISIBLE);
                    return;
                } else {
                    loanApplication.periodInput.setVisibility(View.GONE);
                    return;
                }
            case 1:
                LoanApplication loanApplication2 = (LoanApplication) this.target;
                // Same mapping as the amount branch but read from the period field; this branch
                // leaves every field's visibility unchanged.
                String periodText = loanApplication2.periodInput.getText().toString().trim();
                periodText.getClass();
                switch (periodText) {
                    case "0":
                        periodIndex = 0;
                        break;
                    case "1":
                        periodIndex = 1;
                        break;
                    case "2":
                        periodIndex = 2;
                        break;
                    case "3":
                        periodIndex = 3;
                        break;
                    case "4":
                        periodIndex = 4;
                        break;
                    default:
                        periodIndex = -1;
                        break;
                }
                switch (periodIndex) {
                    case 0:
                        LoanApplication.showLoanSummaryOneDay(loanApplication2);
                        break;
                    case 1:
                        LoanApplication.showLoanSummaryOneWeek(loanApplication2);
                        break;
                    case 2:
                        LoanApplication.showLoanSummaryTwoWeeks(loanApplication2);
                        break;
                    case 3:
                        LoanApplication.showLoanSummaryThreeWeeks(loanApplication2);
                        break;
                    case 4:
                        LoanApplication.showLoanSummaryFourWeeks(loanApplication2);
                        break;
                    default:
                        loanApplication2.calculationsText.setText(R.string.loan_summary_default);
                        break;
                }
                break;
            default:
                // Only an empty field changes anything: the calculator result is blanked.
                // Non-empty text leaves the result as it is.
                if (charSequence.length() == 0) {
                    ((LoanCalculatorFragment) this.target).resultView.setText("");
                    return;
                }
                return;
        }
    }

    private final void formatNrcInput(Editable editable) {
    }

    private final void formatPhoneInput(Editable editable) {
    }

    private final void formatNameInput(Editable editable) {
    }
}
