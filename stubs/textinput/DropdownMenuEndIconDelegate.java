// Stand-in for Material's dropdown end icon of TextInputLayout: showHideDropdown() opens or closes the dropdown.
package textinput;

public class DropdownMenuEndIconDelegate {
    public boolean dropdownShown;

    public void showHideDropdown() {
        dropdownShown = !dropdownShown;
    }
}
