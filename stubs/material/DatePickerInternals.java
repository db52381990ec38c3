// Stand-in for Material's date-picker dialog internals: confirm() is its confirm step.
package material;

public class DatePickerInternals {
    public boolean confirmed;

    public void confirm() {
        confirmed = true;
    }
}
