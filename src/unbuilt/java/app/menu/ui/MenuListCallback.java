package app.menu.ui;

public interface MenuListCallback {

  /**
   * Receives the menu list fragment that the action applies to.
   */
  void accept(MenuListFragment menuListFragment);
}
