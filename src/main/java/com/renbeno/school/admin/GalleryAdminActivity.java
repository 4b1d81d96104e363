/*
 * Runs the admin gallery on one screen with two grids: the category grid and the image grid of one
 * open category, switched by mOpenCategory and show. Every portal call goes through a Reply, which
 * hides the progress indicator and turns failures into a toast. Results returned from
 * AddMediaAdminActivity, renames and additions reload whichever grid is current. Back closes an
 * open category before it leaves the screen.
 */
package com.renbeno.school.admin;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.admin.gallery.adapters.CGalleryAdapter;
import com.renbeno.school.admin.gallery.adapters.GalleryAdapter;
import com.renbeno.school.admin.gallery.models.CategoryModel;
import com.renbeno.school.admin.gallery.models.GalleryModel;
import com.renbeno.school.databinding.ActivityGalleryAdminBinding;
import com.renbeno.school.onlineexam.ext.AlertDialogsKt;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Admin gallery: the categories (gallery_category) in a grid; a tap opens a category's images, a
 * long press renames it, the menu adds one, and fab opens AddMediaAdminActivity for uploads (into
 * the open category, if any).
 */
public class GalleryAdminActivity extends CommonBaseActivity {
    private static final String BASE = "https://school-api.example/school_app/ws_api_v2/";
    /**
     * Request code that lets onActivityResult recognise the return from AddMediaAdminActivity.
     */
    private static final int ADD_MEDIA_CODE = 3;
    ActivityGalleryAdminBinding binding;
    private CGalleryAdapter mCategoryAdapter;
    private GalleryAdapter mGalleryAdapter;
    /**
     * The category whose images are shown; null while the category grid is shown.
     */
    private CategoryModel mOpenCategory;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityGalleryAdminBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        setTitle("Gallery");
        mCategoryAdapter = new CGalleryAdapter(this);
        mGalleryAdapter = new GalleryAdapter(this);
        binding.gridGallery.setAdapter(mCategoryAdapter);
        binding.galleryView.setAdapter(mGalleryAdapter);
        // A tap opens the tapped category's images, and a long press offers a rename whose result
        // is saved under that category's id.
        binding.gridGallery.setOnItemClickListener((parent, view, position, id) -> openCategory(mCategoryAdapter.getItem(position)));
        binding.gridGallery.setOnItemLongClickListener((parent, view, position, id) -> {
            CategoryModel category = mCategoryAdapter.getItem(position);
            AlertDialogsKt.showEditCategoryAlert(this, category.getName(), name -> callSaveCategory(category.getId(), name));
            return true;
        });
        // fab and onViewClick share one path, so uploads started from the button carry the open
        // category.
        binding.fab.setOnClickListener(this::onViewClick);
        callGetCategories();
    }

    @Override
    public void onViewClick(View view) {
        Intent intent = new Intent(this, AddMediaAdminActivity.class);
        if (mOpenCategory != null)
            intent.putExtra("catId", mOpenCategory.getId());
        startActivityForResult(intent, ADD_MEDIA_CODE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_category) {
            // Id 0 asks save_gallery_category to create a new category instead of renaming one.
            AlertDialogsKt.showAddCategoryAlert(this, "", name -> callSaveCategory(0, name));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_MEDIA_CODE && resultCode == RESULT_OK) {
            // After a successful upload, only the grid on screen is reloaded: the open category's
            // images, or else the category list.
            if (mOpenCategory != null)
                openCategory(mOpenCategory);
            else
                callGetCategories();
        }
    }

    @Override
    public void onBackPressed() {
        if (mOpenCategory != null) {
            mOpenCategory = null;
            setTitle("Gallery");
            // The category grid comes back from the adapter as it stands, with no new request, and
            // the empty text follows its current count.
            show(mCategoryAdapter.getCount() == 0, false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows either grid, or the empty text in its place.
     */
    private void show(boolean empty, boolean images) {
        // The empty text is toggled separately from the grids, so it shows on top of whichever
        // grid is selected.
        binding.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.gridGallery.setVisibility(images ? View.GONE : View.VISIBLE);
        binding.galleryView.setVisibility(images ? View.VISIBLE : View.GONE);
    }

    /**
     * A portal reply: progress closes either way; a failure or an unreadable reply only tells the
     * user or the log.
     */
    private abstract class Reply extends AsyncHttpResponseHandler {
        /**
         * Any exception thrown while reading the reply is caught in onSuccess and only logged.
         */
        abstract void onReply(String res) throws Exception;

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            hideProgress();
            try {
                // The body is decoded with the platform's default charset before it is parsed.
                onReply(new String(responseBody));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideProgress();
            ToastUtil.getInstance().showToast(GalleryAdminActivity.this, "Please try again...");
        }
    }

    /**
     * gallery_category answers a bare array of categories.
     */
    private void callGetCategories() {
        showProgress();
        new AsyncHttpClient().get(BASE + "gallery_category", new RequestParams(), new Reply() {
            @Override
            void onReply(String res) {
                ArrayList<CategoryModel> list = new Gson().fromJson(res, new TypeToken<ArrayList<CategoryModel>>() {
                }.getType());
                mCategoryAdapter.clearList();
                // A null parse result, as from an empty body, is treated as no categories.
                mCategoryAdapter.addItems(list != null ? list : new ArrayList<>());
                // While a category is open, refreshing the categories leaves the image grid on
                // screen.
                if (mOpenCategory == null)
                    show(mCategoryAdapter.getCount() == 0, false);
            }
        });
    }

    /**
     * gallery_images answers {"statusCode","data":[{"path","name"}]} for category_id.
     */
    private void openCategory(CategoryModel category) {
        mOpenCategory = category;
        setTitle(category.getName());
        // Old images are cleared and the image grid is shown before the request, so the previous
        // category's images never appear under the new title.
        mGalleryAdapter.clearList();
        mGalleryAdapter.notifyDataSetChanged();
        show(false, true);
        showProgress();
        RequestParams params = new RequestParams();
        params.put("category_id", category.getId());
        new AsyncHttpClient().post(BASE + "gallery_images", params, new Reply() {
            @Override
            void onReply(String res) throws JSONException {
                JSONObject jsonObject = new JSONObject(res);
                // Images are added only for a "success" status with a data array; any other reply
                // leaves the grid empty.
                if (jsonObject.optString("statusCode").equals("success") && jsonObject.optJSONArray("data") != null) {
                    ArrayList<GalleryModel> list = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<GalleryModel>>() {
                    }.getType());
                    mGalleryAdapter.addItems(list);
                }
                // Only a category that is still open when its reply arrives updates the views, so
                // after back or another tap the current view stays as it is.
                if (mOpenCategory == category)
                    show(mGalleryAdapter.getCount() == 0, true);
            }
        });
    }

    /**
     * save_gallery_category adds a category (id 0) or renames category id; the list reloads after.
     */
    private void callSaveCategory(int id, String name) {
        showProgress();
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("name", name);
        params.put("user_id", LoginUserPreference.getInstance(this).getUserId());
        new AsyncHttpClient().post(BASE + "save_gallery_category", params, new Reply() {
            @Override
            void onReply(String res) throws JSONException {
                // The list reloads before the reply is parsed, so it refreshes even when statusMsg
                // cannot be read and the toast is skipped.
                callGetCategories();
                ToastUtil.getInstance().showToast(GalleryAdminActivity.this, new JSONObject(res).optString("statusMsg"));
            }
        });
    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestUrl) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }
}
