package unnamed;

/**
 * The metadata of a TreeNode.
 */
public class NodeMeta {
}
