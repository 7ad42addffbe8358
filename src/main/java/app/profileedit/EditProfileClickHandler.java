/*
 * Handles every clickable control on the edit-profile screen with one listener class, where the
 * int passed in picks the behaviour. Action 0 asks for media permissions and then opens the image
 * picker. Actions 1 and 2 open a label selection sheet for cuisines or foodie labels, and the
 * sheet's confirm listener writes the choice back into the screen's text fields. Actions 3 and 4
 * open the follower screen. Every other value checks the form in a fixed order and then starts
 * either one warning task or the profile save on the view model's scope.
 */
package app.profileedit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;
import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;
import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import kotlinx.serialization.json.Json;

import adapter.BindingListAdapter;
import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import app.databinding.ItemSummaryBinding;
import app.databinding.BsdListviewBinding;
import app.json.JsonDecoderConfig;
import app.json.JsonEncoderConfig;
import app.permission.ActivityResultDispatcher;
import ui.recycler.RecyclerViewUtil;

import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.SerializersKt;

import kotlin.Pair;

import kotlinx.serialization.json.JsonKt;
import kotlin.coroutines.Continuation;

import androidx.core.os.BundleKt;

import userprofile.tasks.FoodieLabelsCheckKt;
import userprofile.tasks.FoodInterestsCheckKt;
import userprofile.tasks.NameRequiredCheckKt;
import userprofile.tasks.SaveProfileKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance is made per control. Its action code is fixed for life, and the same activity is
 * read on each click.
 */
public final class EditProfileClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch case. 0 to 4 have their own branches, and any other value, even a
     * negative one, runs the validate-and-save branch.
     */
    public final int action;
    public final UserEditProfileAct activity;

    public EditProfileClickHandler(UserEditProfileAct userEditProfileAct, int i) {
        this.action = i;
        this.activity = userEditProfileAct;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                UserEditProfileAct activity = this.activity;
                int flag = UserEditProfileAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The configurer fills in the dispatcher's permission list, rationale flag and
                // result callback before request() runs. The dispatcher is then kept on the
                // activity as its permissionManager.
                PermissionRequestConfigurer permissionRequestConfigurer = new PermissionRequestConfigurer(activity);
                ActivityResultDispatcher activityResultDispatcher = new ActivityResultDispatcher(activity);
                permissionRequestConfigurer.invoke(activityResultDispatcher);
                activityResultDispatcher.request();
                activity.permissionManager = activityResultDispatcher;
                return;
            }
            case 1: {
                UserEditProfileAct activity = this.activity;
                int flag = UserEditProfileAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A fresh sheet is built on each tap, so no selection state carries over from an
                // earlier opening except what the view model's lists hold.
                LabelSelectionSheet labelSelectionSheet = new LabelSelectionSheet(activity, false, 2);
                List<CuisineResModel> cuisines = activity.getViewModel().getCuisines().getValue();
                // cuisineOptions keeps the view model's own list object. The decoded copy below is
                // a separate list of new objects.
                labelSelectionSheet.cuisineOptions = cuisines;
                // Copies the cuisine list through a JSON round trip
                Json encoder = JsonKt.Json(Json.Default, JsonEncoderConfig.INSTANCE);
                SerializersModule module = encoder.getSerializersModule();
                Class<List> listClass = List.class;
                KTypeProjection projection = KTypeProjection.Companion.invariant(Reflection.typeOf(CuisineResModel.class));
                // If the view model's list is null, the nullable serializer writes JSON null. The
                // decode then gives null, and the adapter below falls back to an empty list.
                String json = encoder.encodeToString(SerializersKt.serializer(module, Reflection.nullableTypeOf(listClass, projection)), cuisines).toString();
                Json decoder = JsonKt.Json(Json.Default, JsonDecoderConfig.INSTANCE);
                labelSelectionSheet.cuisines = (List) decoder.decodeFromString(SerializersKt.serializer(decoder.getSerializersModule(), Reflection.nullableTypeOf(List.class, projection)), json);
                // These two calls run after both lists are set, so the layout manager is set up
                // with the sheet's data in place.
                labelSelectionSheet.firstLoad = true;
                labelSelectionSheet.setupLayoutManager();
                BsdListviewBinding itemSummaryBinding = labelSelectionSheet.binding;
                // The binding may be null. In that case the title and adapter setup are skipped,
                // but the confirm listener is still set and the sheet is still shown.
                if (itemSummaryBinding != null) {
                    itemSummaryBinding.tvValue.setText(labelSelectionSheet.getContext().getString(R.string.cuisine_speciality));
                    RecyclerView recyclerView = itemSummaryBinding.rvList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "it.rvList");
                    List<CuisineResModel> cuisineList = labelSelectionSheet.cuisines;
                    // Binds the copied cuisine list to the sheet's RecyclerView with the
                    // food-interest row layout. Row clicks go to a CuisineClickHandler that holds
                    // the sheet binding.
                    new RecyclerViewUtil(recyclerView, null, new BindingListAdapter(R.layout.row_food_interests, cuisineList == null ? new ArrayList() : cuisineList, null, null, null, 10, null, new CuisineClickHandler(itemSummaryBinding), null, 348), false, null, null, null, null, 242);
                }
                // On confirm, the joined selection text goes to the cuisine field through
                // CuisineSummaryListener.
                labelSelectionSheet.setConfirmListener(new CuisineSummaryListener(activity), true);
                labelSelectionSheet.showSheet();
                return;
            }
            case 2: {
                UserEditProfileAct activity = this.activity;
                int flag = UserEditProfileAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The foodie-label sheet passes the view model's label list and a title string
                // straight to setLabels, with no JSON copy as in the cuisine branch.
                LabelSelectionSheet labelSelectionSheet = new LabelSelectionSheet(activity, false, 2);
                List<FoodieLabelResModel> labels = activity.getViewModel().getLabels().getValue();
                String string = labelSelectionSheet.getContext().getString(R.string.foodie_label);
                Intrinsics.checkNotNullExpressionValue(string, "fun setFoodieLabel(\n    \u2026        )\n        }\n    }");
                labelSelectionSheet.setLabels(labels, string);
                // Confirmed labels are written to the foodie-label field by
                // FoodieLabelSummaryListener.
                labelSelectionSheet.setConfirmListener(new FoodieLabelSummaryListener(activity), true);
                labelSelectionSheet.showSheet();
                return;
            }
            case 3: {
                UserEditProfileAct activity = this.activity;
                int flag = UserEditProfileAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both follower actions open the same screen with request code 101. They differ
                // only in the Boolean stored under key "7": false here, true in action 4.
                BaseAct.startActivityForResult2$default(activity, FollowerAct.class, 101, BundleKt.bundleOf(new Pair[]{new Pair<>("7", Boolean.FALSE)}), null, false, 24, null);
                return;
            }
            case 4: {
                UserEditProfileAct activity = this.activity;
                int flag = UserEditProfileAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseAct.startActivityForResult2$default(activity, FollowerAct.class, 101, BundleKt.bundleOf(new Pair[]{new Pair<>("7", Boolean.TRUE)}), null, false, 24, null);
                return;
            }
            default: {
                UserEditProfileAct activity = this.activity;
                int flag = UserEditProfileAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserProfileVM viewModel = activity.getViewModel();
                // Throws NullPointerException if the activity has no view model, before any check
                // runs.
                Objects.requireNonNull(viewModel);
                List<CuisineResModel> cuisines = viewModel.getCuisines().getValue();
                int cuisineSelected;
                // cuisineSelected ends as 1 if at least one cuisine is marked selected. A null or
                // empty list leaves it 0.
                if (cuisines == null) {
                    cuisineSelected = 0;
                } else {
                    cuisineSelected = 0;
                    for (CuisineResModel cuisineResModel : cuisines) {
                        if (cuisineResModel.isSelected()) {
                            cuisineSelected = 1;
                        }
                    }
                }
                // Same scan for foodie labels. A null list counts as none selected.
                List<FoodieLabelResModel> labels = viewModel.getLabels().getValue();
                int labelSelected;
                if (labels == null) {
                    labelSelected = 0;
                } else {
                    labelSelected = 0;
                    for (FoodieLabelResModel foodieLabelResModel : labels) {
                        if (foodieLabelResModel.isSelected()) {
                            labelSelected = 1;
                        }
                    }
                }
                // The name is read from the view model, not the text view, so only what the view
                // model holds is validated.
                CharSequence name = viewModel.name.get();
                int save = 0;
                // Only the first failing check starts a task. For example, name "Ana" with one
                // cuisine and no label runs only FoodieLabelsCheck and skips the save. An empty
                // name runs only NameRequiredCheck, whatever the lists hold.
                if (name == null || name.length() == 0) {
                    BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> NameRequiredCheckKt.NameRequiredCheck(viewModel, (Continuation) c), 1, null);
                } else if (cuisineSelected == 0) {
                    BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> FoodInterestsCheckKt.FoodInterestsCheck(viewModel, (Continuation) c), 1, null);
                } else if (labelSelected != 0) {
                    save = 1;
                } else {
                    BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> FoodieLabelsCheckKt.FoodieLabelsCheck(viewModel, (Continuation) c), 1, null);
                }
                // save becomes 1 only when the name is non-empty and at least one cuisine and one
                // label are selected. The save coroutine gets both the activity and the view
                // model.
                if (save != 0) {
                    BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> SaveProfileKt.SaveProfile(activity, viewModel, (Continuation) c), 1, null);
                }
                return;
            }
        }
    }
}
