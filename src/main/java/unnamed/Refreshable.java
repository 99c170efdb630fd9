/*
 * A scene2d Layout that can be refreshed and reports its own width and height.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.Layout;

/**
 * A scene2d layout that can be refreshed: marked for a new layout together with its refreshable
 * ancestors.
 */
public interface Refreshable extends Layout {
    void refresh();

    float getWidth();

    float getHeight();
}
