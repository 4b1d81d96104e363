/*
 * Lets a student reply to one homework batch with text and optional gallery images. initViews
 * reads batchId and teacherId from the launching intent, and the gallery row opens a multi-select
 * image picker. onActivityResult appends the picked images to mUriArray and lists them by file
 * name. On submit the text is checked, and postHomework sends either one plain request or one
 * PhotoUploadHomework per picked image, all with the same JSON params. A plain request answers
 * through onRequestSuccess and uploads through onImageUpload; on success both play the animation
 * and close the screen after one second.
 */
package com.renbeno.school.homework;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityRlyHomeWorkBinding;
import com.renbeno.school.util.PhotoUploadHomework;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.Validations;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class ReplayHomwActivity extends CommonBaseActivity implements PhotoUploadHomework.IImageUpload, View.OnClickListener {

    ActivityRlyHomeWorkBinding binding;
    private EditText composeMsg;
    private File destination = null;
    String mCameraFileName;
    private InputStream inputStreamImg;
    private String msgId;
    private String sessionID;
    private String strComposeMsg;
    private Bitmap bitmap;
    private String imgPath = null;
    private Button btnSelectImage;
    private ImageView imageview;
    private LinearLayout mGalleryLayout;
    private TextView mtxtSelectedPhoto;
    /**
     * Both start at -1; postHomework adds one to currentCount per uploaded URI, so two images
     * leave it at 1.
     */
    private int totalGalleryCount = -1;
    private int currentCount = -1;
    private TextView txtTo, txtSubject, todayDate;
    private String date;
    private Button btnSubmit;
    AlertDialog.Builder builder;
    private File cameraFile;
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * Picked image URIs pile up across picks; postHomework uploads each one.
     */
    private ArrayList<Uri> mUriArray = new ArrayList<>();
    /**
     * The gallery picker is started with this request code, and onActivityResult checks it.
     */
    static final int CAMERA_SELECT_CODE = 2;
    private RelativeLayout chooseOption;
    Uri tempUri;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityRlyHomeWorkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        btnSubmit = findViewById(R.id.btnSubmit);
        composeMsg = findViewById(R.id.composeMsg);
        chooseOption = findViewById(R.id.chooseOption);
        imageview = findViewById(R.id.imageview);
        mGalleryLayout = findViewById(R.id.galleryLayout);
        mtxtSelectedPhoto = findViewById(R.id.txtSelectedPhoto);
        getSupportActionBar().setTitle("Home Works");
        // getExtras() must be non-null here; the adapter's reply button supplies both extras.
        msgId = getIntent().getExtras().getString("batchId");
        sessionID = getIntent().getExtras().getString("teacherId");
        btnSubmit.setOnClickListener(this);
        mGalleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With EXTRA_ALLOW_MULTIPLE, a single pick comes back in getData and several in
                // getClipData, and onActivityResult handles both.
                final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(galleryIntent, CAMERA_SELECT_CODE);
            }
        });

    }

    @Override
    public void handleIntent() {
    }

    @Override
    public void onServiceResponse(JSONObject data) {

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_SELECT_CODE && resultCode == RESULT_OK) {
                // When cameraFile is set, the file is scanned into the media store first. The URI
                // from the scan is added on the UI thread, because the scan callback does not run
                // there.
                if (cameraFile != null) {

                    MediaScannerConnection.scanFile(this, new String[]{cameraFile.getPath()}, new String[]{"image/jpeg"},
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, final Uri uri) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (uri != null) {
                                                mUriArray.add(uri);
                                            }
                                        }
                                    });
                                }
                            });
                } else {
                    if (data != null) {
                        Uri returnUri = data.getData();
                        if (returnUri != null) {
                            mUriArray.add(returnUri);
                            File fileUri = new File(returnUri.getPath());
                        } else {
                            // multiple selection arrives as ClipData
                            ClipData mClipData = data.getClipData();
                            if (mClipData != null) {
                                for (int i = 0; i < mClipData.getItemCount(); i++) {
                                    Uri uri = mClipData.getItemAt(i).getUri();
                                    mUriArray.add(uri);
                                }
                            }
                        }
                    }
                }
        }
        // Runs for every result, cancelled ones included, so the label always reflects all of
        // mUriArray. cameraFile is reset so the next result takes the picker branch unless it is
        // set again.
        setText();
        cameraFile = null;
    }

    /**
     * Joins the names of all picked URIs with single spaces, so two URIs give their two last path
     * segments separated by one space.
     */
    private void setText() {
        String text="";
        for (Uri uri:mUriArray) {
            if (text.length() == 0) {
                text = getFileNameFromUri(uri);
            }
            else
                text= text+" "+getFileNameFromUri(uri);
        }
        mtxtSelectedPhoto.setText(text);
    }

    private String getFileNameFromUri(Uri uri) {

        // Takes the last segment of the URI's path, which for content URIs need not be the file's
        // display name.
        File file = new File(uri.getPath());
        String filePath = file.getName();
        return filePath;
    }

    /**
     * There is no tag check: any response shows its statusCode as a toast. Only a "success" one
     * plays the success animation and then closes the screen.
     */
    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        hideProgress();
        try {
            JSONObject obj = response;
            ToastUtil.getInstance().showToast(ReplayHomwActivity.this, obj.getString("statusCode"));
            hideProgress();
            if (obj.getString("statusCode").equalsIgnoreCase("success")) checkAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    private void checkAnimation() {
        ImageView successSentMsg = findViewById(R.id.imageViewAnimation);
        successSentMsg.setVisibility(View.VISIBLE);
        Drawable drawable = successSentMsg.getDrawable();
        ((Animatable) drawable).start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
        // Empty text, as Validations.isStringEmpty judges it, shows both a toast and a dialog and
        // sends nothing.
        if (view.getId() == R.id.btnSubmit) {
            strComposeMsg = composeMsg.getText().toString();
            if (Validations.getInstance().isStringEmpty(strComposeMsg)) {
                ToastUtil.getInstance().showToast(ReplayHomwActivity.this, "Please Enter Home Work Message..");
                Utilities.showDialog(ReplayHomwActivity.this, "", "Please Enter Home Work Message..");
            } else {
                postHomework();
            }
        }
        // Runs after both branches, so a rejected submit also clears the box and the photo label,
        // while mUriArray keeps its URIs.
        composeMsg.setText("");
        mtxtSelectedPhoto.setText("");
    }

    private void postHomework() {
        JSONObject messParam = new JSONObject();
        try {
            messParam.put("user_id", LoginUserPreference.getInstance(ReplayHomwActivity.this).getUserId());
            messParam.put("batch_id", msgId);
            messParam.put("teacher_id", sessionID);
            messParam.put("reply", strComposeMsg);
            // Each picked image goes as its own upload carrying the same params, reply text
            // included. With no images, one plain POST is made under the tag "REPLAY HOME WORK".
            if (!mUriArray.isEmpty()) {
                for (Uri uri : mUriArray) {
                    currentCount++;
                    PhotoUploadHomework photoUploadHomework = new PhotoUploadHomework(ReplayHomwActivity.this, this, "https://app.example/ws_api_v2/student_msgs_reply", uri);
                    photoUploadHomework.setParams(messParam);
                    photoUploadHomework.startExexcution();
                }
            } else {
                requestPost(messParam, "https://app.example/ws_api_v2/student_msgs_reply", "REPLAY HOME WORK");
                Log.e("params",messParam.toString());
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Reads nothing from isUploadSuccess: every call shows the success toast, plays the animation
     * and schedules finish.
     */
    @Override
    public void onImageUpload(String isUploadSuccess) {
        ToastUtil.getInstance().showToast(ReplayHomwActivity.this, "Homework Sent Successfully");
        checkAnimation();
    }
}
