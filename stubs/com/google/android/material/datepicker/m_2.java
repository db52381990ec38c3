// Stand-in for Material's date-picker dialog internals (obfuscated m_2): U() is its confirm step.
package com.google.android.material.datepicker;

public class m_2 {
    public boolean confirmed;

    public void U() {
        confirmed = true;
    }
}
