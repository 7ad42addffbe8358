/*
 * Landing screen for chef creation. It builds a two-part title whose first part is tinted, sends
 * the create button to the next setup screen and hands the back icon to the activity. It has no
 * view model and ignores API render states.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import state.ApiRenderState;
import app.base.vm.BaseViewModel;
import app.databinding.PostActionBinding;
import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChefCreationLandingFragment extends HiltBaseFragmentD {

    /**
     * Cleared in onDestroyView so no cached views outlive the view hierarchy; nothing in this
     * class fills it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void setupTitle() {
        TextView textView = ((PostActionBinding) getBinding()).titleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Context context = requireContext();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orangeyRed));
        // The builder is still empty here, so the span starts at 0 and covers the title plus its
        // trailing space. For a four-letter title it spans 0 to 5.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(Intrinsics.stringPlus(getString(R.string.chef_creation), " "));
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        // Appended after the span is set, so the description keeps the text view's default colour.
        spannableStringBuilder.append((CharSequence) getString(R.string.chef_creation_description));
        textView.setText(new SpannedString(spannableStringBuilder));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.btn_create) {
            // Each tap pushes a fresh RenveVexFragment2 instance through the activity's helper.
            RenveVexAct.replaceFragmentWithDefaults((RenveVexAct) requireActivity(), new RenveVexFragment2(), true, null, 4);
        } else if (id == R.id.ivBack) {
            ((RenveVexAct) requireActivity()).onBackPressed();
        }
    }

    @Override
    public boolean isBackEnabled() {
        // Always false for this screen.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public ChefCreationLandingFragment() {
        super(R.layout.frag_chef_creation_landing);
    }

    @Override
    public BaseViewModel getViewModel() {
        // No view model backs this screen, so callers through the base type get null here.
        return null;
    }

    @Override
    public void renderApiState(ApiRenderState apiRenderState) {
        // Only the non-null check runs; API states change nothing on this screen.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }
}
