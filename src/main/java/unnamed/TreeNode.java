/*
 * Mutable tree node holding a name, metadata, children, items and two vectors.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class TreeNode {
    public String name;
    public NodeMeta meta;
    public TreeNode[] children;
    public NodeItem[] items;
    public Vector2 position, offset;
}
