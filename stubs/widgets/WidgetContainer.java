// Stands in for ConstraintLayout's solver root widget (obfuscated as widgets.WidgetContainer): children, optimization level, layout pass.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int optimizationLevel;

    // children that match constraints (behavior 3) take the container's size on that axis
    public void layout() {
        // Sizes only match-constraint children, unlike ConstraintLayout's full solve.
        for (Widget child : children) {
            if (child.dimensionBehaviors[0] == 3) {
                child.setWidth(getWidth());
            }
            if (child.dimensionBehaviors[1] == 3) {
                child.setHeight(getHeight());
            }
        }
        dependencyGraph.dirty = false;
    }

    public static final class DependencyGraph {
        public boolean dirty = true;
    }
}
