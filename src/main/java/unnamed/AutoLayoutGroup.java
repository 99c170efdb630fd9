package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * Container that defers layout until it is marked dirty and runs it lazily from draw.
 */
public class AutoLayoutGroup extends WidgetGroup implements Refreshable {

    public boolean dirty = true;
    public boolean enabled = true;
    public boolean followsParent;

    public void markDirty() {
        dirty = true;
    }

    @Override
    public void refresh() {
        // Invalidation propagates up through every Refreshable ancestor.
        markDirty();
        Group r = this.getParent();
        if (r instanceof Refreshable) {
            ((Refreshable) r).refresh();
        }
    }

    /**
     * Zero preferred size means parents never size this group from its content.
     */
    @Override
    public float getPrefWidth() {
        return 0f;
    }

    @Override
    public float getPrefHeight() {
        return 0f;
    }

    @Override
    public void invalidate() {
        markDirty();
    }

    @Override
    public void layout() {
        // A disabled group skips everything, including following the parent's size.
        if (!enabled) {
            return;
        }

        final Group parent = this.getParent();

        if (followsParent && parent != null) {
            float parentWidth = parent.getWidth();
            float parentHeight = parent.getHeight();

            final Stage stage = getStage();

            // When the parent is the stage root, the viewport's world size replaces the root actor's own size.
            if (stage != null && parent == stage.getRoot()) {
                parentWidth = stage.getViewport().getWorldWidth();
                parentHeight = stage.getViewport().getWorldHeight();
            }

            // Marks dirty only on an actual size change, so unchanged frames skip applyLayout.
            if (getWidth() != parentWidth || getHeight() != parentHeight) {
                setWidth(parentWidth);
                setHeight(parentHeight);
                markDirty();
            }
        }

        if (!dirty) {
            return;
        }

        // Cleared before applyLayout, so a change made during layout marks the group dirty again.
        dirty = false;

        applyLayout();

        final int maxInvalidateDepth = 5;

        // Layout marked itself dirty again: retry a bounded number of times unless nested in another group.
        if (dirty) {
            if (parent instanceof AutoLayoutGroup) {
                return;
            }
            // At most five extra passes. If the group is still dirty afterwards, it stays dirty
            // and retries on the next draw.
            for (int i = 0; i < maxInvalidateDepth; ++i) {
                dirty = false;
                applyLayout();
                if (!dirty) {
                    break;
                }
            }
        }
    }

    @Override
    public void draw(Batch r, float w) {
        // Layout runs before every draw but does work only while dirty.
        layout();
        super.draw(r, w);
    }

    @Override
    public void invalidateHierarchy() {
        refresh();
    }

    /**
     * This method must be implemented by a derived class to do the actual
     * layout. It gets invoked when the actor container has had its dirty flag
     * set (by {@link #markDirty()}).
     */
    public void applyLayout() {
        throw null;
    }
}
