/*
 * Backs a ViewPager2 with a list of fragment instances held in a public field: the page count is
 * the list size, and page n is the list's n-th fragment.
 */
package app.base.vm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public List<? extends Fragment> fragments;
    public PagerFragmentAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> list) {
        super(fragmentActivity);
        this.fragments = list;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
