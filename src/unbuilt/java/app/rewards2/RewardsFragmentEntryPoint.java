package app.rewards2;

import com.lorlavex.presentation.main.rewardsmodule.view.RewardsFrag;

/**
 * HiltLayoutFragment casts its component to this type before injecting RewardsFrag.
 */
public interface RewardsFragmentEntryPoint {
    void inject(RewardsFrag fragment);
}
