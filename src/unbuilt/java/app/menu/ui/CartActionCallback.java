package app.menu.ui;

public interface CartActionCallback {

  /**
   * Receives the cart fragment that the action applies to.
   */
  void onCartAction(CartFragment cartFragment);
}
