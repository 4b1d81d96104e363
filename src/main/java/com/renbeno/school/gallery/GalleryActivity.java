/*
 * Lists the user's media albums in a grid. initViews binds an AlbumsAdapter to the gallery list,
 * then setGallery posts the user id to the media gallery endpoint under the request id
 * GET_GALLERY. onRequestSuccess parses the albums from the reply into that same list and notifies
 * the adapter. Tapping an album delegates to the adapter's openAlbum. The photos/videos radio
 * group only records gallery_type.
 */
package com.renbeno.school.gallery;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityGalleryBinding;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONObject;

public class GalleryActivity extends CommonBaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    ActivityGalleryBinding binding;
    private AlbumsAdapter mediaAlbumsAdapter;
    ArrayList<Object> gallery;
    String responseData;

    /**
     * 1 for photos and 2 for videos, set by onCheckedChanged.
     */
    int gallery_type = 1;

    /**
     * The list is created here so it exists before initViews hands it to the adapter.
     */
    public GalleryActivity() {
        gallery = new ArrayList<>();
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public ViewBinding getBinding() {
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        mediaAlbumsAdapter = new AlbumsAdapter(this, gallery);
        binding.gridView.setAdapter(mediaAlbumsAdapter);
        binding.gridView.setOnItemClickListener(this::onItemClick);
        binding.photosView.setOnCheckedChangeListener(this::onCheckedChanged);
        setGallery();
    }

    @Override
    public void onViewClick(View v) {

    }

    private void setGallery() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            // The GET_GALLERY request id routes the reply to the matching branch of
            // onRequestSuccess.
            requestPost(jsonObject, "https://school-api.example/ws_api_v2/media_gallery", "GET_GALLERY");
            // The catch hides the progress again if building the body or queuing the request
            // throws.
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void onRequestSuccess(JSONObject json, String requestId) {
        if (requestId.equalsIgnoreCase("GET_GALLERY")) {
            try {
                responseData = new String(String.valueOf(json));
                // getString throws when statusCode is absent, and the catch below takes that case.
                String s1 = json.getString("statusCode");
                if (s1.equals("success")) {
                    String imgData = json.getString("data");
                    // data arrives as an empty string when there are no albums. Otherwise it is an
                    // object whose albums field holds the list.
                    if (imgData.equals("")) {
                        binding.gridView.setVisibility(View.INVISIBLE);
                        binding.noGallery.setVisibility(View.VISIBLE);
                    } else {
                        binding.gridView.setVisibility(View.VISIBLE);
                        binding.noGallery.setVisibility(View.INVISIBLE);
                        if (json.has("data")) {
                            // Clearing first keeps a repeated reply from duplicating albums.
                            if (gallery.size() > 0)
                                gallery.clear();
                            Gson gson = new Gson();
                            // Parsing into Object makes Gson turn JSON objects into maps and
                            // numbers into Double, so items are generic maps rather than typed
                            // albums.
                            gallery.addAll(gson.fromJson(json.optJSONObject("data").optString("albums"), new TypeToken<ArrayList<Object>>() {
                            }.getType()));
                            System.out.println("gallery==>" + gallery);
                        } else {
                            ToastUtil.getInstance().showToast(this, "Something Error..!");
                            hideProgress();
                        }
                    }
                } else {
                    ToastUtil.getInstance().showToast(this, "No Media Files Added..");
                    hideProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            } finally {
                // finally runs on every path, so the progress also hides after success. The
                // adapter is notified only when the list is not empty.
                hideProgress();
                if (gallery.size() > 0)
                    mediaAlbumsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.photos) {
            gallery_type = 1;
        } else if (checkedId == R.id.videos) {
            gallery_type = 2;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The grid position equals the index into the adapter's list.
        mediaAlbumsAdapter.openAlbum(i);
    }

    @Override
    public void onServiceResponse(JSONObject jo) {

    }

}
