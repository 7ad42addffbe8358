/*
 * Supplies the rewards tab definitions as a no-argument function for Kotlin's lazy. Each call
 * builds three new fragments paired with their title string ids, in the order tasks, collectibles,
 * my rewards. That order fixes the pager positions, so RewardsFrag's index 2 depends on it.
 */
package com.lorlavex.presentation.main.rewardsmodule.view;

import app.base.vm.BaseFragment;

import com.lorlavex.R;

import rewards.CollectiblesFragment;
import app.rewards2.RewardsFragment;
import rewards.TasksFragment;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardsTabs extends Lambda implements Function0 {
  /**
   * Shared instance; it keeps no state, and each invoke creates fresh fragments.
   */
  public static final RewardsTabs INSTANCE = new RewardsTabs();

  public RewardsTabs() {
    super(0);
  }

  @Override // kotlin.jvm.functions.Function0
  public List<Pair<BaseFragment, Integer>> invoke() {
    return CollectionsKt.listOf(
            new Pair<>(new TasksFragment(), R.string.tasks),
            new Pair<>(new CollectiblesFragment(), R.string.collectibles),
            new Pair<>(new RewardsFragment(), R.string.my_rewards)
    );
  }
}
