package rewards

import android.view.View
import androidx.fragment.app.activityViewModels
import adapter.BindingListAdapter
import app.rewards2.HiltSecondaryLayoutFragment
import app.base.vm.asyncScoped
import app.databinding.RewardsFragmentBinding
import app.rewards.TaskListLambda
import app.rewards2.RewardClaimDialog
import androidx.core.os.bundleOf
import com.lorlavex.core.domain.FoodieLevelTask
import app.ui.click.ClickDispatcher
import com.lorlavex.R
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState
import ui.recycler.RecyclerViewUtil

/**
 * The rewards screen's first tab (layout frag_rewards_tasks): the foodie level's daily tasks and
 * level progress from TaskListLambda; the info card switches between the daily tasks and the
 * discount text (ClickDispatcher); a completed task's claim opens RewardClaimDialog. Shares the activity's RewardsVM with the other rewards tabs.
 */
class TasksFragment : HiltSecondaryLayoutFragment<RewardsFragmentBinding, RewardsVM>(R.layout.frag_rewards_tasks) {

    override val viewModel: RewardsVM by activityViewModels()

    private lateinit var rvUtilTasks: RecyclerViewUtil
    private lateinit var rvUtilLevels: RecyclerViewUtil

    override fun hasLoadingState() = true

    override fun onViewReady() {
        rvUtilTasks = RecyclerViewUtil(
            binding.rvRewards, null,
            BindingListAdapter<Any>(R.layout.row_task_progress, ArrayList<Any>(), null, null, null, 10, null, ::claim, null, 348),
            false, null, listOf(binding.tvEmpty), null, null
        )
        rvUtilLevels = RecyclerViewUtil(
            binding.rvHistory, null,
            BindingListAdapter<Any>(R.layout.row_task_status, ArrayList<Any>(), null, null, null, 10, null, null, null, 476),
            false, null, null, null, null
        )
        binding.root.findViewById<View>(R.id.cv_info)?.setOnClickListener(ClickDispatcher(this))
        loadTasks()
    }

    /** A completed task's claim: the claim dialog redeems its points, then the list reloads. */
    private fun claim(view: View, task: Any, position: Int) {
        task as FoodieLevelTask
        RewardClaimDialog { loadTasks() }.apply {
            arguments = bundleOf("point" to task._point, "type" to task._type, "message" to task.type)
        }.show(childFragmentManager, "")
    }

    fun loadTasks() {
        viewModel.asyncScoped { TaskListLambda(viewModel) }
    }

    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                if (apiRenderState.data == "tasks") {
                    binding.setEmpty(true) // the layout's content shows once the tasks are in
                    rvUtilTasks.addItems(viewModel.foodieTasks.value ?: emptyList<Any>(), replace = true)
                    rvUtilLevels.addItems(viewModel.levels.value ?: emptyList<Any>(), replace = true)
                }
            }
            else -> hideLoading()
        }
    }
}
