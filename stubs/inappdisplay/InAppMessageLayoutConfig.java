// Stand-in for the in-app message layout config: window width, height, flags, gravity, and whether it animates.
package inappdisplay;

public class InAppMessageLayoutConfig {
    public Integer windowFlag;
    public Integer viewWindowGravity;
    public Integer windowWidth;
    public Integer windowHeight;
    public boolean animate;
}
