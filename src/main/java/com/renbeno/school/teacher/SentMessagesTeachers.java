/*
 * Loads the staff user's sent messages one page at a time into a RecyclerView. initViews asks for
 * page 1, and each scroll to the end raises page_count and asks for the next page. Every reply
 * arrives in onRequestSuccess. There, the first non-empty page creates the adapter, later pages
 * are appended to messageModels, and an empty later page undoes the increment. isLoading is shared
 * with the scroll listener and blocks a second request while a scroll-triggered one is pending.
 */
package com.renbeno.school.teacher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.Constants;
import com.renbeno.school.databinding.ActivitySentByClassBinding;
import com.renbeno.school.home.MessageAdapter;
import com.renbeno.school.models.MessageApiModel;
import com.renbeno.school.models.StudentMsgApiResModel;
import com.renbeno.school.util.Apis;
import com.renbeno.school.util.PaginationListener;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The staff user's sent messages, a page at a time ("limit" is the page number, as on the home
 * feed). Each row links to the classes it went to and is deleted with a long press.
 */
public class SentMessagesTeachers extends CommonBaseActivity {

    ActivitySentByClassBinding binding;
    private MessageAdapter messageAdapter;
    private ArrayList<MessageApiModel> messageModels = new ArrayList<>();
    /**
     * Page number sent under Constants.LIMIT; starts at 1 and only moves by one step.
     */
    private int page_count = 1;
    /**
     * Set only for scroll-triggered loads; cleared at the end of onRequestSuccess, even when
     * parsing throws.
     */
    private boolean isLoading = false;

    @Override
    public ViewBinding getBinding() {
        binding = ActivitySentByClassBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.homeworkList.setLayoutManager(manager);
        binding.homeworkList.addOnScrollListener(new PaginationListener(manager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // Raised before the request, so the request asks for the next page.
                page_count++;
                getSentMessages();
            }

            @Override
            public boolean isLastPage() {
                // Never reports the last page; running past the end instead gets an empty page,
                // which rolls page_count back.
                return false;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        getSentMessages();
    }

    private void getSentMessages() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            jsonObject.put("users_type_id", LoginUserPreference.getInstance(this).getusers_type_id());
            jsonObject.put(Constants.LIMIT, page_count);
            showProgress();
            // The reply is handed to onRequestSuccess with this tag.
            requestPost(jsonObject, Apis.API_GET_STAFF_SENT_MSGS, "GET_STAFF_SENT_MSGS");
        } catch (Exception e) {
            e.printStackTrace();
            // Hides the spinner shown just above if building or sending the request threw.
            hideProgress();
        }
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestUrl) {
        hideProgress();
        try {
            ArrayList<MessageApiModel> page = new ArrayList<>();
            // A status other than success leaves page empty, so it is handled like a page with no
            // messages.
            if (response.getString("statusCode").equals("success")) {
                page = new Gson().fromJson(response.toString(), StudentMsgApiResModel.class).getData();
            }
            // No adapter yet means no page has been shown.
            if (messageAdapter == null) {
                if (page.isEmpty()) {
                    // An empty first load resets page_count and shows the no-messages text instead
                    // of the list.
                    page_count = 1;
                    binding.homeworkList.setVisibility(View.INVISIBLE);
                    binding.homewrkTxt.setVisibility(View.VISIBLE);
                    binding.homewrkTxt.setText(Constants.NO_MESSAGES);
                } else {
                    binding.homeworkList.setVisibility(View.VISIBLE);
                    binding.homewrkTxt.setVisibility(View.INVISIBLE);
                    // The adapter is built on this same list object, and later pages are appended
                    // to it.
                    messageModels = page;
                    messageAdapter = new MessageAdapter(messageModels, this, "sent_messages");
                    binding.homeworkList.setAdapter(messageAdapter);
                }
            } else if (page.isEmpty()) {
                // The same page is asked for again on the next scroll.
                page_count--;
                ToastUtil.getInstance().showToast(this, "No more data available");
            } else {
                messageModels.addAll(page);
                // Passes the whole accumulated list, not only the new page.
                messageAdapter.loadmore(messageModels);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isLoading = false;
    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }
}
