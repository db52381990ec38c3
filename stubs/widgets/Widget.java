// Stands in for ConstraintLayout's solver widget (obfuscated as widgets.Widget): size, minimum size, behaviors, ratio and baseline.
package widgets;

public class Widget {
    public int[] dimensionBehaviors = new int[2];
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth, minHeight;
    private int width, height, baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // a size below the minimum is raised to it
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaselineDistance(int distance) {
        baselineDistance = distance;
    }
}
