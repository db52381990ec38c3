/*
 * Drives the loan calculator fragment that the home screen hosts. Each test types an amount into
 * the fragment's input, clicks one of the rate buttons by id, and checks the text and visibility
 * of the result view. The fragment is read from the activity's fragment container right after
 * setup, so the calculator must be the first screen the home activity shows. Expected payback
 * dates are rebuilt from the current clock by the date helper, in the same medium date format that
 * the result text is compared against.
 */
package app.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorFragmentTest {
    private LoanCalculatorFragment calculator;

    @Before
    public void startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs queued main-looper work so the first fragment transaction has committed before the
        // container is searched.
        shadowOf(Looper.getMainLooper()).idle();
        calculator = (LoanCalculatorFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Returns now moved by amount units of field plus the given hours, formatted in the default
     * locale's medium date style. For example, (DAY_OF_YEAR, 1, 2) means one day and two hours
     * from now.
     */
    private static String date(int field, int amount, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }

    @Test
    public void oneDayAndFourWeekTermsFor1000() {
        calculator.amountInput.setText("1000");
        calculator.getView().findViewById(R.id.interest20Button).performClick();
        assertEquals(View.VISIBLE, calculator.resultView.getVisibility());
        // 1000 at 10% gives interest 100 and a total of 1,100, with the grouping comma coming from
        // the fragment's number formatting. The expected date is one day plus two hours ahead.
        assertEquals("Interest at 10% (1 day) is: K 100\n\n Total payback amount is: K 1,100\n\nPayback on: "
                + date(Calendar.DAY_OF_YEAR, 1, 2), calculator.resultView.getText().toString());

        // This button reuses the amount still in the input: 43% of 1000 is 430, the total is
        // 1,430, and the date is 28 days on.
        calculator.getView().findViewById(R.id.interest43Button).performClick();
        assertEquals("Interest at 43% (4 weeks) is: K 430\n\n Total payback amount is: K 1,430\n\nPayback on: "
                + date(Calendar.DATE, 28, 0), calculator.resultView.getText().toString());
    }

    @Test
    public void emptyAmountToastsAndShowsNoResult() {
        // Nothing has been typed yet, so the input is empty.
        calculator.getView().findViewById(R.id.interest23Button).performClick();
        assertEquals("Please enter field", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, calculator.resultView.getVisibility());

        // Input made only of whitespace is treated as empty too: the same toast appears and the
        // result stays hidden.
        calculator.amountInput.setText("   ");
        calculator.getView().findViewById(R.id.interest33Button).performClick();
        assertEquals("Please enter field", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, calculator.resultView.getVisibility());
    }

    @Test
    public void aDecimalAmountIsCalculated() {
        calculator.amountInput.setText("1000.5");
        calculator.getView().findViewById(R.id.interest20Button).performClick();
        // 1000.5 × 10% = 100.05, and 1000.5 + 100.05 = 1,100.55. Only the prefix is compared, so
        // the date is not checked here.
        assertTrue(calculator.resultView.getText().toString().startsWith(
                "Interest at 10% (1 day) is: K 100.05\n\n Total payback amount is: K 1,100.55"));
    }

    @Test
    public void clearingTheAmountClearsTheResult() {
        calculator.amountInput.setText("1000");
        calculator.getView().findViewById(R.id.interest15Button).performClick();
        assertTrue(calculator.resultView.getText().toString().startsWith("Interest at 15% (1 week) is: K 150"));
        // Editing the input alone, with no button click, empties the result, so the fragment
        // reacts to text changes.
        calculator.amountInput.setText("");
        assertEquals("", calculator.resultView.getText().toString());
    }
}
