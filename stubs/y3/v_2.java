// Stand-in for Material's password-toggle end icon of TextInputLayout (obfuscated y3.v_2): the toggle is checked while the password shows.
package y3;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class v_2 {
    public EditText f;
    public boolean checked;

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
