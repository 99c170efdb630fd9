package unnamed;

/**
 * An item held by a TreeNode.
 */
public class NodeItem {
}
