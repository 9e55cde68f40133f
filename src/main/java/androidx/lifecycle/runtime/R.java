package androidx.lifecycle.runtime;

@SuppressWarnings("unused")
public final class R {
  private R() {
  }

  public static final class id {
    public static final int view_tree_lifecycle_owner;

    private id() {
    }

    static {
      view_tree_lifecycle_owner = 2131233463;
    }
  }
}
