/*
 * Wraps a group so that layout code can add children through setup callbacks. add runs the setup
 * before the actor joins the group. texture and label make new widgets and pass them to add, and
 * the other names forward to those.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import kotlin.jvm.functions.Function1;

/**
 * Builds children into a group: each method makes or takes a widget, runs its setup on it, adds it
 * and returns it. The several names of each method are the ones the panels call.
 */
public final class GroupBuilder {
    public final Group group;

    public GroupBuilder(Group group) {
        this.group = group;
    }

    /**
     * Adds an inner group to the container (it takes no touches itself) and builds into it.
     */
    public static Group addInnerGroup(Group container, Function1 setup) {
        Group inner = new Group();
        // childrenOnly lets touches reach the children, while the inner group's own empty area
        // takes none.
        inner.setTouchable(Touchable.childrenOnly);
        container.addActor(inner);
        // The setup receives a builder on the inner group, so nested adds go into it, and the
        // setup runs after the inner group has joined the container.
        setup.invoke(new GroupBuilder(inner));
        return inner;
    }

    public <T extends Actor> T add(T actor, Function1 setup) {
        setup.invoke(actor);
        group.addActor(actor);
        return actor;
    }

    public RegionImage texture(Function1 setup) {
        return add(new RegionImage(), setup);
    }

    public RegionImage addImage(Function1 setup) {
        return texture(setup);
    }

    public RegionImage addRegionImage(Function1 setup) {
        return texture(setup);
    }

    public Label label(Function1 setup) {
        return add(new Label(), setup);
    }

    public Label addLabel(Function1 setup) {
        return label(setup);
    }

    public <T extends Actor> T addToggleActor(T actor, Function1 setup) {
        return add(actor, setup);
    }

    public <T extends Actor> T addGroup(T actor, Function1 setup) {
        return add(actor, setup);
    }
}
