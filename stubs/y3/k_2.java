// Stand-in for Material's dropdown end icon of TextInputLayout (obfuscated y3.k_2): u() opens or closes the dropdown.
package y3;

public class k_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
