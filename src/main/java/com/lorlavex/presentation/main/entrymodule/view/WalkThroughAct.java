/*
 * Builds the onboarding pager with one page fragment for each entry in the titles string array.
 * Each page gets a title, a description and an icon taken at the same position. The pages are
 * shown in a view pager with an attached indicator. A page-change listener and a click dispatcher
 * both receive this activity, and updateNextButton switches the single button between two label
 * and colour schemes. init fills fragmentArrayList and wires the binding, so it must run before
 * the pager or button are used.
 */
package com.lorlavex.presentation.main.entrymodule.view;


import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.entrymodule.coroutines.WalkThroughPageData;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;

import app.entry.WalkThroughFragment;
import app.entry.WalkThroughPageListener;

import app.databinding.OnboardingBinding2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import app.base.vm.PagerFragmentAdapter;
import app.ui.click.ClickDispatcher;
import state.ApiRenderState;

public final class WalkThroughAct extends BaseAct<OnboardingBinding2, BaseViewModel> {

    public static final int COMPANION = 0;

    public ArrayList<Fragment> fragmentArrayList = null;
    /**
     * Icons are matched to titles by position: the icon, title and description arrays are all read
     * with the same index.
     */
    public Integer[] walkThroughIcons = {
            R.drawable.ic_walkthrough_first,
            R.drawable.ic_walkthrough_second,
            R.drawable.ic_walkthrough_third,
            R.drawable.ic_walkthrough_fourth
    };

    public WalkThroughAct() {
        super(R.layout.act_walkthrough);
        new LinkedHashMap<>();
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void init() {
        // Every init call builds a fresh list and replaces any earlier one.
        fragmentArrayList = new ArrayList<Fragment>();
        String walkThroughTitles[] = getResources().getStringArray(R.array.walkthrough_titles);
        String walkThroughDescription[] = getResources().getStringArray(R.array.walkthrough_descriptions);

        // index advances in step with the title loop, so the third title is paired with
        // description 2 and ic_walkthrough_third.
        int index = 0;
        for (String s : walkThroughTitles) {
            // Create a new fragment for each slide
            Bundle bundle = new Bundle();
            WalkThroughFragment walkThroughFragment = new WalkThroughFragment();
            // Each page's data travels in the fragment's argument bundle under key "1", where the
            // fragment can read it back after recreation.
            bundle.putSerializable("1", new WalkThroughPageData(s, walkThroughDescription[index], walkThroughIcons[index]));
            walkThroughFragment.setArguments(bundle);
            fragmentArrayList.add(walkThroughFragment);
            index++;
        }

        // Setting the offscreen limit to the page count keeps every page alive beside the current
        // one; with four titles the limit is 4.
        getBinding().viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        getBinding().viewPager.setAdapter(new PagerFragmentAdapter(this, fragmentArrayList));
        getBinding().pagerIndicator.attachToPager(getBinding().viewPager);
        // The listener and dispatcher are given this activity, so they can call back into it, for
        // example through updateNextButton.
        getBinding().viewPager.registerOnPageChangeCallback(new WalkThroughPageListener(this));
        getBinding().button.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {

    }

    /**
     * Static helper that takes the activity explicitly. When isNext is true the button shows the
     * next label with pinkPurple text and stroke; when false it shows skip with orangeyRed text
     * and stroke. The stroke line tests !isNext with the colours swapped, so it picks the same
     * colour as the text.
     */
    public static final void updateNextButton(WalkThroughAct act, boolean isNext) {
        MaterialButton button = act.getBinding().button;
        button.setText(act.getString(isNext ? R.string.next : R.string.skip));
        button.setTextColor(ContextCompat.getColor(button.getContext(), isNext ? R.color.pinkPurple : R.color.orangeyRed));
        button.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), !isNext ? R.color.orangeyRed : R.color.pinkPurple)));
    }
}
