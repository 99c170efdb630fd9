/*
 * Describes a view's position, size, padding, visibility and enabled state, along with clear and
 * flush operations.
 */
package unnamed;

public interface ViewState {

    void clear();

    int getWidth();

    int getHeight();

    boolean isVisible();

    boolean isEnabled();

    int getX();

    int getY();

    int getPadding();

    void flush();

}
