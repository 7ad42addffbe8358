/*
 * Hilt entry point on the fragment component declaring a method that receives a CartFragment.
 */
package app.menu.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CartActionCallback {

  void onCartAction(CartFragment cartFragment);
}
