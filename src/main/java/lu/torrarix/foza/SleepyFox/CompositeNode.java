package lu.torrarix.foza.SleepyFox;

/**
 * Represents a composite node holding a single, optional child node.
 */
public class CompositeNode
    extends TreeNode
{
  public Node child;

  public CompositeNode(String name) {
    // Passes 2 as the first argument to TreeNode along with the name.
    super(2, name);
  }

  /**
   * Get the child node of this instance.
   *
   * @return              a Node instance, or null if there is no child
   */
  public Node getChild() {
    return child;
  }

  /**
   * Set the child node.
   *
   * @param child         a Node instance
   */
  public void setChild(Node child) {
    this.child = child;
  }

  @Override
  public boolean equals(
      Object o) {
    // Checks TreeNode equality first, then compares children, treating two missing children as
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    if (!(o instanceof CompositeNode)) {
      return false;
    }
    CompositeNode n = (CompositeNode) o;

    boolean childEqual;

    if (child != null) {
      childEqual = child.equals(n.child);
    } else {
      childEqual = (n.child == null);
    }
    return childEqual;
  }

  @Override
  public int hashCode()
  {
    // Uses only the TreeNode hash; the child is left out, which stays consistent with equals
    // because equal nodes must already be equal at the TreeNode level.
    return super.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append(child != null ? "CompositeNode("+child+")" : "CompositeNode(no child)");
    sb.append(describe());
    return sb.toString();
  }
}
