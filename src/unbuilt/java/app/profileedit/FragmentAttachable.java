package app.profileedit;

/**
 * Lets the implementer receive a ReviewFragment.
 */
public interface FragmentAttachable {
    void attachFragment(ReviewFragment fragment);
}
