/*
 * Pager adapter whose page count is fixed at construction; each position gets a new
 * SubMenuFragment built with that position, so a count of 3 yields pages 0, 1 and 2.
 */
package app.menu.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MenuPagerAdapter extends FragmentStateAdapter {
  @Override
  public Fragment createFragment(final int position) {
    return new SubMenuFragment(position);
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  public MenuPagerAdapter(final FragmentActivity activity, final int itemCount) {
    super(activity);
    this.itemCount = itemCount;
  }

  public int itemCount;
}
