/*
 * Builds the four "how it works" tabs for HowItWorksAct's lazy list. Each invoke creates new
 * FoodieTab, FoodieLoverTab, AdvocateTab and AmbassadorTab instances paired with their title
 * string ids. List order becomes pager order, so foodie is position 0 and ambassador position 3.
 */
package com.lorlavex.presentation.main.rewardsmodule.view.howitworks;

import app.base.vm.BaseFragment;

import com.lorlavex.R;

import howitworks.AdvocateTab;
import howitworks.AmbassadorTab;
import howitworks.FoodieLoverTab;
import howitworks.FoodieTab;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * how it works tabs list
 */
public final class HowItWorksTabs extends Lambda implements Function0 {
  /**
   * Shared stateless instance passed to LazyKt.lazy.
   */
  public static final HowItWorksTabs INSTANCE = new HowItWorksTabs();

  public HowItWorksTabs() {
    super(0);
  }

  public final List<Pair<BaseFragment, Integer>> invoke() {
    return CollectionsKt.listOf(new Pair<>(new FoodieTab(), R.string.foodie), new Pair<>(new FoodieLoverTab(), R.string.foodie_lover), new Pair<>(new AdvocateTab(), R.string.advocate), new Pair<>(new AmbassadorTab(), R.string.ambassador));
  }
}
