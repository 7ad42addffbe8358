package app.menu.ui;

/**
 * Implementations receive a details fragment to act on and return nothing.
 */
public interface FragmentBinder {
    void bindFragment(MenuItemDetailsFragment menuItemDetailsFragment);
}
