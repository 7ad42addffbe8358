/*
 * Task and reward calls: fetch the task list, claim points tied to a badge id or a daily task id
 * with a type, and read the user's rewards. Every result is wrapped in ApiResModel.
 */
package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.MyRewardsModel;
import com.lorlavex.core.domain.TaskModel;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RewardsApi {
    // Get task list
    @POST("task-list")
    Object getTaskList(Continuation<? super ApiResModel<TaskModel>> continuation);

    /**
     * Both id fields are always part of the signature, and point is a boxed Integer. A null id or
     * point is omitted from the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("point-claim")
    Object claimPoints(
            @Field("user_badges_id") String userBadgesId,
            @Field("daily_task_point_id") String dailyTaskPointId,
            @Field("type") String type,
            @Field("point") Integer point,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Posts with no body fields, and the reply is parsed into MyRewardsModel.
     */
    @POST("my-rewards")
    Object getMyRewards(Continuation<? super ApiResModel<MyRewardsModel>> continuation);

}
