// Stand-in for Material's clear-text end icon of TextInputLayout (obfuscated y3.d_2): the icon shows while the field holds text.
package y3;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.length() > 0;
    }
}
