/*
 * Holds the rewards screens' state next to injected rewards and settings repositories. The level
 * and foodie task lists start as empty ArrayLists and the message starts as an empty string, so
 * observers get a non-null value at first. myRewards has no value until something posts one.
 */
package com.lorlavex.presentation.main.rewardsmodule.model;

import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import data.RewardsRepo;

import app.settings.repo.SettingsRepo;

import com.lorlavex.core.domain.FoodieLevelTask;
import com.lorlavex.core.domain.MyRewardsModel;
import com.lorlavex.core.domain.TaskLevel;

import java.util.ArrayList;
import java.util.List;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class RewardsVM extends BaseViewModel {

    public final RewardsRepo repository;

    public final SettingsRepo useCase;

    public final MutableLiveData<List<TaskLevel>> levels = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<List<FoodieLevelTask>> foodieTasks = new MutableLiveData<>(new ArrayList<>());

    /**
     * Created without an initial value, so getValue returns null until a rewards model is set.
     */
    public final MutableLiveData<MyRewardsModel> myRewards = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>("");
    /**
     * Plain string that starts empty; unlike the fields above, it is not observable.
     */
    public String lastQuery = "";

    @Inject
    public RewardsVM(RewardsRepo repository, SettingsRepo useCase) {
        this.repository = repository;
        this.useCase = useCase;
    }
}
