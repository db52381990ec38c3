// Stand-in for Material's clear-text end icon of TextInputLayout: the icon shows while the field holds text.
package textinput;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public boolean iconVisible;

    public void refreshIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}
