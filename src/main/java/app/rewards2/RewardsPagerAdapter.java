/*
 * ViewPager adapter that serves a fixed list of fragments, with one title per page. The page count
 * comes from the fragment list, so titles must have at least as many entries or getPageTitle
 * throws IndexOutOfBoundsException.
 */
package app.rewards2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class RewardsPagerAdapter extends FragmentStatePagerAdapter {
    public List<? extends Fragment> fragments;
    public List<String> titles;

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public RewardsPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches RESUMED.
        super(fragmentManager, 1);
        this.fragments = fragments;
        this.titles = titles;
    }

}
