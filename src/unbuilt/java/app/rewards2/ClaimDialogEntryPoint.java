package app.rewards2;

/**
 * HiltBindingDialog casts its component to this type to inject RewardClaimDialog.
 */
public interface ClaimDialogEntryPoint {
    void inject(RewardClaimDialog rewardsDialog);
}
