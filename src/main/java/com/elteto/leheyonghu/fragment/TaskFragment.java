/*
 * Shows the signed-in user's tasks in a RecyclerView and turns each row action into a request to
 * the server. refreshTasks loads the rows into the shared taskList, notifies the adapter and
 * starts the once-a-second countdown tick in handler. Adapter events lead to reward-ad playback,
 * an identity check before coupon generation, order editing, merchant video playback, an invite
 * dialog, a team dialog or task cancellation. Each reply reloads the list, removes one row locally
 * or shows a toast. onActivityCreated sets activity and adapter, and every request and callback
 * depends on both.
 */
package com.elteto.leheyonghu.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.elteto.leheyonghu.IdEditActivity;
import com.elteto.leheyonghu.MainActivity;
import com.elteto.leheyonghu.MyApplication;
import com.elteto.leheyonghu.OrderEditActivity;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.VideoActivity;
import com.elteto.leheyonghu.adpater.TaskListAdapter;
import com.elteto.leheyonghu.databinding.DialogShareBinding;
import com.elteto.leheyonghu.databinding.DialogShareTeamworkBinding;
import com.elteto.leheyonghu.databinding.FragmentTaskBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.DialogCallback;
import com.elteto.leheyonghu.interfaces.DialogActionListener;
import com.elteto.leheyonghu.interfaces.OnPageEventListener;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.TaskInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskFragment extends Fragment {

    /**
     * The layout's selectedIndex is sent as the last getTasks argument, so it decides which tab's
     * tasks the server returns.
     */
    public FragmentTaskBinding binding;
    public MainActivity activity;
    /**
     * Snapshot taken in onCreate. refreshTasks and verifyIdentity read usio_pkid and the token
     * from it, while several other methods reread the application's stored user instead.
     */
    public UserInfo userInfo;
    /**
     * The adapter is built on this same list instance, so clearing, adding or removing here
     * followed by notifyDataSetChanged redraws the rows. Every listener index is a position in
     * this list.
     */
    public List<TaskInfo> taskList;
    public TaskListAdapter adapter;

    /**
     * Built lazily on the first showShareDialog call and reused afterwards, together with
     * shareBinding.
     */
    public Dialog shareDialog;
    public DialogShareBinding shareBinding;
    public DialogShareTeamworkBinding teamworkBinding;
    /**
     * Set just before the share dialog opens and read by sendInvite when OK is pressed, so it ties
     * the invite to the row that opened the dialog.
     */
    public String ustkPkid;

    /**
     * Built lazily on the first onPageRemoved event and reused, together with teamworkBinding.
     */
    public Dialog teamworkDialog;
    /**
     * Records the row whose video countdown triggered the deferred reward ad.
     */
    public int selectedIndex;

    // Counts every task's countdowns down once a second while any of them is still running.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clears any other queued message with the same what. refreshTasks and the reward-ad
            // callback may both schedule a tick, and this keeps them to one chain so countdowns
            // still drop by one per second.
            handler.removeMessages(msg.what);
            if (msg.what == 1) {
                boolean needhandler = false;
                for (TaskInfo taskInfo : taskList) {
                    if (taskInfo.ustk_countdown.get() > 0) {
                        taskInfo.ustk_countdown.set(taskInfo.ustk_countdown.get() - 1);
                        needhandler = true;
                    }
                    if (taskInfo.ustk_countdown_video.get() > 0) {
                        taskInfo.ustk_countdown_video.set(taskInfo.ustk_countdown_video.get() - 1);
                        needhandler = true;
                    }
                }
                adapter.notifyDataSetChanged();
                // The chain stops once a tick finds nothing positive. For countdowns 2 and 0, tick
                // one sets 1 and reschedules, tick two sets 0 and reschedules, and tick three
                // changes nothing and stops.
                if (needhandler) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the list before any view exists so onActivityCreated can hand this exact
        // instance to the adapter.
        userInfo = MyApplication.getInstance().getUserInfo();
        taskList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout receives a reference to this fragment so its bindings can read fragment
        // state.
        binding = (FragmentTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        binding.setFragment(this);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // activity is null until onActivityCreated runs, which does the first load itself. After
        // that, showing the fragment again reloads the list.
        if (!hidden && this.activity != null) {
            refreshTasks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before onResume, so when the fragment first appears both of them
        // request the list.
        if (this.activity != null) {
            refreshTasks();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be a MainActivity, or this cast throws ClassCastException.
        activity = (MainActivity) getActivity();
        adapter = new TaskListAdapter(activity, taskList, R.layout.fragment_task_item,
                15);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Adds a 1dp divider in a fixed light grey between rows.
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(activity, DensityUtils.dp2px(activity, 1), Color.parseColor("#EFEFEF")));
        binding.recyclerView.setAdapter(adapter);
        // Every callback gets a row position. taskList.get throws IndexOutOfBoundsException for an
        // out-of-range position, and the null checks only catch null elements.
        adapter.setListener(new OnPageEventListener() {
            @Override
            public void onTabSelected(int index) {
                final TaskInfo taskInfo = taskList.get(index);
                if (taskInfo == null) {
                    return;
                }
                // Acts only once the row's main countdown has reached zero. While it is running,
                // the event does nothing.
                if (taskInfo.ustk_countdown.get() <= 0) {
                    activity.showLoading();
                    activity.loadRewardAdWithCallback(true,
                            taskInfo.mcgs_pkid.get(), taskInfo.mcio_pkid.get(),
                            taskInfo.user_pkid.get(), taskInfo.user_code.get(),
                            new DialogCallback() {
                                @Override
                                public void notifyResult(float progress, String nowTime, String countdownTime) {
                                    // Caps progress at 1 before storing it as text. For example
                                    // 0.35 is stored as "0.35", and 1.2 is stored as "1".
                                    if (progress >= 1f) {
                                        taskInfo.ustk_money_schedule.set("1");
                                    } else {
                                        taskInfo.ustk_money_schedule.set(String.valueOf(progress));
                                    }

                                    // The new wait is copied to every row, not only the one
                                    // tapped. The tick is then restarted so all rows count down
                                    // together.
                                    int countdown = activity.secondsBetween(countdownTime, nowTime);
                                    for (TaskInfo taskItem : taskList) {
                                        taskItem.ustk_countdown.set(countdown);
                                    }
                                    adapter.notifyDataSetChanged();
                                    handler.sendEmptyMessageDelayed(1, 1000);
                                }

                                @Override
                                public void onShow() {
                                    // Hides the loading indicator once the ad is actually on
                                    // screen.
                                    activity.dismissLoading();
                                }
                            });
                }
            }

            @Override
            public void onTabUnselected(final int index) {
                final TaskInfo taskInfo = taskList.get(index);
                if (taskInfo == null) {
                    return;
                }
                // Reads the application's current user rather than the fragment's snapshot and
                // does nothing if no user is stored.
                UserInfo userInfo = MyApplication.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Only an exact "0" skips the server check and goes straight to coupon generation.
                // Null or any other value goes through verifyIdentity first.
                if (!"0".equals(userInfo.getUsio_is_face())) {
                    verifyIdentity(taskInfo, index);
                } else {
                    generateCoupon(taskInfo, index);
                }
            }

            @Override
            public void onTabReselected(int index) {
                final TaskInfo taskInfo = taskList.get(index);
                if (taskInfo == null) {
                    return;
                }
                // A positive goods amount opens the order screen. Zero or less generates a coupon
                // instead.
                if (taskInfo.ustk_goods_money_show.get() > 0) {
                    Intent intent = new Intent(activity, OrderEditActivity.class);
                    intent.putExtra("name", taskInfo.mcgs_name.get());
                    intent.putExtra("price", taskInfo.mcgs_price.get());
                    intent.putExtra("url", taskInfo.mcgs_img.get());
                    // mcgs_pkid must hold an integer string, because parseInt throws otherwise.
                    // This extra is sent as an int, while ustk_pkid is sent as a String.
                    intent.putExtra("mcgs_pkid", Integer.parseInt(taskInfo.mcgs_pkid.get()));
                    intent.putExtra("ustk_pkid", String.valueOf(taskInfo.ustk_pkid.get()));
                    startActivity(intent);
                } else {
                    generateCoupon(taskInfo, index);
                }
            }

            @Override
            public void onPageScrolled(final int index) {
                final TaskInfo taskInfo = taskList.get(index);
                if (taskInfo == null) {
                    return;
                }
                // Goods state "0" plays a reward ad once the video countdown has finished. State
                // "1" opens the invite dialog. Any other state does nothing.
                if ("0".equals(taskInfo.ustk_goods_state.get())) {
                    if (taskInfo.ustk_countdown_video.get() <= 0) {
                        activity.showLoading();
                        selectedIndex = index;
                        activity.loadRewardAdDeferred(false,
                                taskInfo.mcgs_pkid.get(), taskInfo.mcio_pkid.get(),
                                taskInfo.user_pkid.get(), taskInfo.user_code.get(),
                                new DialogCallback() {
                                    @Override
                                    public void notifyResult(float progress, String nowTime, String countdownTime) {
                                        // The ad's progress is sent as the money value, after
                                        // which submitPacket reloads the list on success.
                                        submitPacket(taskInfo.mcgs_pkid.get(), taskInfo.mcio_pkid.get(),
                                                taskInfo.user_pkid.get(), taskInfo.user_code.get(),
                                                String.valueOf(progress), countdownTime, nowTime);
                                    }

                                    @Override
                                    public void onShow() {
                                        activity.dismissLoading();
                                    }
                                });
                    }
                } else if ("1".equals(taskInfo.ustk_goods_state.get())) {
                    // Must be set before the dialog opens, because sendInvite reads it after OK is
                    // pressed.
                    ustkPkid = String.valueOf(taskInfo.ustk_pkid.get());
                    showShareDialog(null);
                }
            }

            @Override
            public void onPageSelected(final int index) {
                final TaskInfo taskInfo = taskList.get(index);
                if (taskInfo == null) {
                    return;
                }
                // A merchant video is requested only when the row's video countdown has run out.
                // The literal "test" is passed as the is_uudd value.
                if (taskInfo.ustk_countdown_video.get() <= 0) {
                    openVideo("test",
                            taskInfo.mcgs_pkid.get(), taskInfo.mcio_pkid.get(),
                            taskInfo.user_pkid.get(), taskInfo.user_code.get(), taskInfo.mcio_phone.get());
                }
            }

            @Override
            public void onPageScrollStateChanged(final int index) {
                // The listener's first callback dismisses the dialog and deletes the task, and the
                // second only dismisses it. The row is looked up again when the callback runs,
                // using the position captured here.
                activity.showConfirmDialog("确认取消吗？", new DialogActionListener() {
                    @Override
                    public void onDialogShown(Dialog dialog) {
                        dialog.dismiss();
                        TaskInfo taskInfo = taskList.get(index);
                        if (taskInfo == null) {
                            return;
                        }
                        cancelTask(index, String.valueOf(taskInfo.ustk_pkid.get()));
                    }

                    @Override
                    public void onDialogDismissed(Dialog dialog) {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onPageRemoved(final int index) {

                // Built once with a width of screen width minus 100dp and a height of 500dp. It is
                // not cancelable, so only the close button dismisses it.
                if (teamworkDialog == null) {
                    teamworkDialog = new Dialog(activity, R.style.dialog);
                    teamworkBinding = (DialogShareTeamworkBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share_teamwork,
                            null, false);
                    View view = teamworkBinding.getRoot();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 100),
                            DensityUtils.dp2px(activity, 500));
                    teamworkDialog.setContentView(view, layoutParams);
                    teamworkDialog.setCancelable(false);

                    teamworkBinding.closeButton.setOnClickListener(v -> {
                        teamworkDialog.dismiss();
                        // Removes any pending message 1 before posting a new one, so the
                        // activity's handler has at most one queued. The share dialog's buttons
                        // follow the same pattern.
                        if (activity.uiHandler.hasMessages(1)) {
                            activity.uiHandler.removeMessages(1);
                        }
                        activity.uiHandler.sendEmptyMessage(1);
                    });
                }

                // Overwrites the share text with the fixed literal every time the dialog opens.
                teamworkBinding.shareTextView.setText("1234");

                teamworkDialog.show();
                // Opening the dialog posts message 2 to the activity's handler, and closing it
                // posts message 1.
                if (activity.uiHandler.hasMessages(2)) {
                    activity.uiHandler.removeMessages(2);
                }
                activity.uiHandler.sendEmptyMessage(2);
            }
        });

        // Starts on tab 1 and loads that tab's tasks straight away.
        binding.setSelectedIndex(1);
        refreshTasks();
    }

    /**
     * Updates the tab stored in the binding, which refreshTasks passes to getTasks, and then
     * reloads.
     */
    public void setTabIndex(int index) {
        binding.setSelectedIndex(index);
        refreshTasks();
    }

    /**
     * Fetches fresh user details for the snapshot's usio_pkid and then either generates the coupon
     * or opens identity editing. If createDefaultRetrofit returns null, nothing happens and
     * nothing is shown.
     */
    public final void verifyIdentity(final TaskInfo taskInfo, final int index) {
        Retrofit retrofit = activity.createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo<UserInfo>> call = service.getUserDetails(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo<UserInfo>>() {
                @Override
                public void onResponse(Call<ResultInfo<UserInfo>> call, Response<ResultInfo<UserInfo>> response) {
                    activity.dismissLoading();
                    try {
                        // A failed HTTP status gives a null body in Retrofit. result.isSuccess()
                        // then throws, and the catch below toasts the exception message.
                        ResultInfo<UserInfo> result = response.body();
                        if (result.isSuccess()) {
                            UserInfo userInfo = result.getData();
                            // Copies the snapshot's token onto the fetched user before saving, so
                            // the stored user keeps that token.
                            userInfo.setToken(TaskFragment.this.userInfo.getToken());
                            MyApplication.getInstance().saveUserInfo(userInfo);

                            // Checks the face flag again on the fresh data. "0" goes on to the
                            // coupon, and any other value sends the user to identity editing.
                            if ("0".equals(userInfo.getUsio_is_face())) {
                                generateCoupon(taskInfo, index);
                            } else {
                                Intent intent = new Intent(activity, IdEditActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo<UserInfo>> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * Records a packet for the given goods, merchant and user. usio_pkid is added only when a user
     * is stored. beginTime and endTime are accepted but never put into the body.
     */
    public final void submitPacket(String mcgs_pkid, String mcio_pkid, String user_pkid, String user_code, String money, String beginTime, String endTime) {
        Retrofit retrofit = activity.createDefaultRetrofit();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mcgs_pkid", mcgs_pkid);
                jsonObject.put("mcio_pkid", mcio_pkid);
                jsonObject.put("user_pkid", user_pkid);
                jsonObject.put("user_code", user_code);
                jsonObject.put("usgm_money", money);
                if (userInfo != null) {
                    jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = service.insertPacket(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            // Reloads on success so the new progress and countdowns come from the
                            // server instead of being patched locally.
                            refreshTasks();
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * Requests a coupon for the row with a fixed mcgs_date of "30" and the row's price. On success
     * the row is removed locally instead of reloading the list.
     */
    public void generateCoupon(final TaskInfo taskInfo, final int index) {
        Retrofit retrofit = activity.createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usio_pkid", taskInfo.usio_pkid.get());
                jsonObject.put("mcgs_pkid", taskInfo.mcgs_pkid.get());
                jsonObject.put("mcio_pkid", taskInfo.mcio_pkid.get());
                jsonObject.put("mcgs_date", "30");
                jsonObject.put("mcgs_price", taskInfo.mcgs_price.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = service.insertRoll(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            // Removes by the position captured when the event fired. If the list
                            // has shrunk since then, remove throws, and the catch below toasts the
                            // message.
                            taskList.remove(index);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(activity, "生成消费券成功", 0);
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * The view argument is ignored. The dialog is as wide as the screen minus 100dp, sizes its
     * height to its content and is not cancelable, so only the two buttons close it.
     */
    public final void showShareDialog(View view) {
        if (shareDialog == null) {
            shareDialog = new Dialog(activity, R.style.dialog);
            shareBinding = (DialogShareBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share,
                    null, false);
            View view2 = shareBinding.getRoot();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 100),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            shareDialog.setContentView(view2, layoutParams);
            shareDialog.setCancelable(false);
            shareBinding.cancelLayout.setOnClickListener(v -> onCancelClicked(v));
            shareBinding.okLayout.setOnClickListener(v -> onOkClicked(v));
        }

        // Clears the phone input each time the dialog opens so an earlier number is not sent
        // again.
        shareBinding.inputEdit.setText("");

        shareDialog.show();
        // Posts message 2 to the activity's handler after removing any pending one, matching the
        // team dialog.
        if (activity.uiHandler.hasMessages(2)) {
            activity.uiHandler.removeMessages(2);
        }
        activity.uiHandler.sendEmptyMessage(2);
    }

    /**
     * Reads the phone number from shareBinding and the row id from ustkPkid. showShareDialog must
     * have run first, otherwise shareBinding is still null.
     */
    public final void sendInvite() {
        Retrofit retrofit = activity.createDefaultRetrofit();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usil_phone", shareBinding.inputEdit.getText().toString());
                jsonObject.put("ustk_pkid", ustkPkid);
                if (userInfo != null) {
                    jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = service.insert(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            // A successful invite reloads the list and then shows the success
                            // toast.
                            refreshTasks();
                            ToastUtils.showToast(activity, "邀请成功！", 0);
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * Closes the share dialog and posts a single message 1 to the activity's handler without
     * sending anything.
     */
    private void onCancelClicked(View view) {
        shareDialog.dismiss();
        if (this.activity.uiHandler.hasMessages(1)) {
            this.activity.uiHandler.removeMessages(1);
        }
        this.activity.uiHandler.sendEmptyMessage(1);
    }

    /**
     * Deletes the task on the server and, on success, removes the row at the captured position and
     * redraws the list.
     */
    public void cancelTask(final int index, String ustk_pkid) {
        Retrofit retrofit = activity.createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ustk_pkid", ustk_pkid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = service.deleteTask(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            taskList.remove(index);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * The dialog is dismissed before sendInvite runs. The input field keeps its text after
     * dismissal, so the number is still read correctly.
     */
    private void onOkClicked(View view) {
        shareDialog.dismiss();
        if (this.activity.uiHandler.hasMessages(1)) {
            this.activity.uiHandler.removeMessages(1);
        }
        this.activity.uiHandler.sendEmptyMessage(1);
        sendInvite();
    }

    /**
     * Stops the countdown tick before reloading so old rows are not decremented while new values
     * arrive. The tick restarts only after a reply is parsed, or after the parse throws.
     */
    public void refreshTasks() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
        Retrofit retrofit = activity.createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            // Passes the user id, the fixed values 10000000 and 1, and the current tab, all as
            // strings.
            Call<ResultInfo> call = service.getTasks(userInfo.getUsio_pkid(), String.valueOf(10000000), String.valueOf(1), String.valueOf(binding.getSelectedIndex()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            // getData is untyped, so the data is turned back into JSON with Gson
                            // and parsed with org.json. It must be an array, otherwise the
                            // JSONException lands in the catch below.
                            Gson gson = new Gson();
                            String data = gson.toJson(result.getData());
                            // Cleared only after the server reports success, so an error reply
                            // leaves the old rows in place.
                            taskList.clear();
                            JSONArray array = new JSONArray(data);
                            // A missing required field or a non-numeric value throws and ends the
                            // loop. The rows parsed so far stay in the list, the catch below
                            // notifies the adapter and restarts the countdown tick, and the error
                            // message is toasted.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                TaskInfo taskInfo = new TaskInfo();
                                // getInt and getString throw when a key is missing, so these
                                // fields are required. Fields read through JsonUtils.optString are
                                // tolerated when absent.
                                taskInfo.ustk_pkid.set(jsonObject.getInt("ustk_pkid"));
                                taskInfo.usio_pkid.set(jsonObject.getString("usio_pkid"));
                                taskInfo.mcgs_pkid.set(jsonObject.getString("mcgs_pkid"));
                                taskInfo.mcio_pkid.set(jsonObject.getString("mcio_pkid"));
                                taskInfo.ustk_static.set(jsonObject.getInt("ustk_static"));
                                taskInfo.ustk_money_finsh.set(jsonObject.getString("ustk_money_finsh"));
                                taskInfo.ustk_goods_state.set(jsonObject.getString("ustk_goods_state"));

                                String date_time_now = JsonUtils.optString(jsonObject, "date_time_now");
                                String ustk_countdown = JsonUtils.optString(jsonObject, "ustk_countdown");
                                String ustk_countdown_video = JsonUtils.optString(jsonObject, "ustk_countdown_video");
                                // Both countdowns are measured against the row's own
                                // date_time_now, not the device clock.
                                int countdown = activity.secondsBetween(ustk_countdown, date_time_now);
                                int countdown_video = activity.secondsBetween(ustk_countdown_video, date_time_now);
                                taskInfo.date_time_now.set(date_time_now);
                                taskInfo.ustk_countdown.set(countdown);
                                taskInfo.ustk_countdown_video.set(countdown_video);
                                taskInfo.ustk_money_finsh.set(jsonObject.getString("ustk_money_finsh"));
                                taskInfo.ustk_goods_money_show.set(Float.parseFloat(JsonUtils.optString(jsonObject, "ustk_goods_money_show")));
                                taskInfo.ustk_type.set(JsonUtils.optString(jsonObject, "ustk_type"));

                                // Progress is schedule divided by finish, capped at 1. For example
                                // 8 and 5 give "1", and 0 and 0 also give "1" because the >= test
                                // matches.
                                double ustk_money_schedule = Double.parseDouble(jsonObject.getString("ustk_money_schedule"));
                                double ustk_money_finsh = Double.parseDouble(jsonObject.getString("ustk_money_finsh"));

                                String rate = "";
                                if (ustk_money_schedule >= ustk_money_finsh) {
                                    rate = "1";
                                } else {
                                    rate = String.valueOf(ustk_money_schedule / ustk_money_finsh);
                                }

                                BigDecimal bd = new BigDecimal(rate);
                                // Truncates to four decimals. For example 3 of 7 gives 0.428571…,
                                // which is rounded down and stored as "0.4285".
                                taskInfo.ustk_money_schedule.set(String.valueOf(bd.setScale(4, BigDecimal.ROUND_DOWN).doubleValue()));
                                taskInfo.ustk_number_people.set(jsonObject.getInt("ustk_number_people"));
                                taskInfo.ustk_is_end.set(jsonObject.getInt("ustk_is_end"));
                                taskInfo.usio_pkid_one.set(jsonObject.getString("usio_pkid_one"));
                                taskInfo.usio_pkid_two.set(jsonObject.getString("usio_pkid_two"));

                                // Product fields are filled only when lmgs is present. Otherwise
                                // those observables keep their TaskInfo defaults.
                                if (jsonObject.has("lmgs")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("lmgs");
                                    if (jsonObject1 != null) {
                                        taskInfo.mcgs_name.set(jsonObject1.getString("mcgs_name"));
                                        taskInfo.mcgs_img.set(jsonObject1.getString("mcgs_img"));

                                        String mcgs_price = JsonUtils.optString(jsonObject1, "mcgs_price");
                                        // An empty price is treated as "0" so the parsing below
                                        // does not throw.
                                        if (TextUtils.isEmpty(mcgs_price)) {
                                            mcgs_price = "0";
                                        }
                                        // The display text rounds while the stored price below
                                        // truncates. For example "12.349" shows as "12.35个" but is
                                        // stored as "12.34".
                                        taskInfo.lehedou.set(String.format("%.2f", Double.parseDouble(mcgs_price)) + "个");
                                        BigDecimal bd1 = new BigDecimal(mcgs_price);
                                        // BigDecimal is built from the text itself, so truncation
                                        // works on the exact decimal. "5" becomes 5.00 and then
                                        // "5.0" after going through double.
                                        taskInfo.mcgs_price.set(String.valueOf(bd1.setScale(2, BigDecimal.ROUND_DOWN).doubleValue()));
                                        taskInfo.mcgs_date.set(jsonObject1.getInt("mcgs_date"));
                                    }
                                }

                                // The merchant contact fields come from lmct. user_code, user_pkid
                                // and mcio_phone read here are later passed to the reward-ad and
                                // video calls.
                                if (jsonObject.has("lmct")) {
                                    JSONObject jsonObject2 = jsonObject.getJSONObject("lmct");
                                    if (jsonObject2 != null) {
                                        taskInfo.mcio_nick_name.set(jsonObject2.getString("mcio_nick_name"));
                                        taskInfo.user_code.set(jsonObject2.getString("user_code"));
                                        taskInfo.user_pkid.set(jsonObject2.getString("user_pkid"));
                                        taskInfo.mcio_phone.set(jsonObject2.getString("mcio_phone"));
                                    }
                                }
                                taskList.add(taskInfo);
                            }

                            // Redraws once the whole array is parsed and restarts the tick that
                            // refreshTasks stopped.
                            adapter.notifyDataSetChanged();
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                        handler.sendEmptyMessageDelayed(1, 1000);
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    // On network failure the old rows stay, but the tick stopped above is not
                    // restarted. Their countdowns stay frozen until the next successful load.
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                    Logger.logVerbose("test", t.getMessage());
                }
            });
        }
    }

    /**
     * Asks for a merchant video for the app's current city and opens it in VideoActivity together
     * with the row's ids.
     */
    public void openVideo(String isUudd, String mcgs_pkid, String mcio_pkid, String user_pkid, String user_code, String mcio_phone) {
        Retrofit retrofit = activity.createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
            JSONObject jsonObject = new JSONObject();
            try {
                String city = MyApplication.getInstance().getCity();
                if (TextUtils.isEmpty(city)) {
                    // Uses a fixed default city when the app has none stored.
                    city = "沈阳市";
                }
                jsonObject.put("is_uudd", isUudd);
                jsonObject.put("mcvo_area", city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = service.getMerchantVideos(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            Gson gson = new Gson();
                            String data = gson.toJson(result.getData());
                            JSONObject jsonObject = new JSONObject(data);
                            String address = JsonUtils.optString(jsonObject, "mcvo_address");
                            // The merchant id from the response replaces the caller's mcio_pkid in
                            // the intent. The caller's value is not used.
                            String _mcio_pkid = JsonUtils.optString(jsonObject, "mcio_pkid");

                            if (!TextUtils.isEmpty(address)) {
                                // Appends a random t parameter, choosing "?" or "&" depending on
                                // whether a query already exists. For example "v.mp4" becomes
                                // "v.mp4?t=<uuid>" and "v.mp4?a=1" becomes "v.mp4?a=1&t=<uuid>",
                                // so every launch gets a distinct address.
                                if (!address.contains("?")) {
                                    address += "?";
                                } else {
                                    address += "&";
                                }
                                address += "t=";
                                address += UUID.randomUUID().toString();

                                Intent intent = new Intent(activity, VideoActivity.class);
                                intent.putExtra("address", address);
                                intent.putExtra("mcgs_pkid", mcgs_pkid);
                                intent.putExtra("mcio_pkid", _mcio_pkid);
                                intent.putExtra("user_pkid", user_pkid);
                                intent.putExtra("user_code", user_code);
                                intent.putExtra("mcio_phone", mcio_phone);
                                // Request code 4 identifies this launch when VideoActivity returns
                                // its result.
                                startActivityForResult(intent, 4);
                            } else {
                                // An empty address opens nothing and only shows an error toast.
                                ToastUtils.showToast(activity, "视频地址错误!", 0);
                            }
                        } else {
                            ToastUtils.showToast(activity, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), 0);
                }
            });
        }
    }
}
