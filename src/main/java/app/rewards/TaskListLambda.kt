/*
 * Loads the task list, copies levels, tasks and level name into view-model LiveData, then emits
 * Success("tasks").
 */
package app.rewards

import com.lorlavex.core.domain.TaskModel
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

suspend fun TaskListLambda(viewModel: RewardsVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val taskListModel = viewModel.repository.getTaskList(viewModel.errorHandler)
    if (taskListModel == null) return
    // Null data leaves state untouched, but Success is still emitted.
    val food: TaskModel? = taskListModel.data as TaskModel?
    if (food != null) {
        // Stored for RedeemRewardLambda's claimOrRedeem call.
        viewModel.lastQuery = food.id
        // Lists are refilled in place and re-posted; a LiveData holding null skips the copy and
        // stays null.
        viewModel.levels.value?.clear()
        viewModel.levels.value?.addAll(food.levelList ?: emptyList())
        viewModel.levels.postValue(viewModel.levels.value)
        viewModel.foodieTasks.value?.clear()
        viewModel.foodieTasks.value?.addAll(food.taskList ?: emptyList())
        viewModel.foodieTasks.postValue(viewModel.foodieTasks.value)
        viewModel.message.postValue(food.foodieLevelName?.foodieLevelName)
    }
    viewModel.eventFlow.emit(ApiRenderState.Success("tasks"))
}
