/*
 * Lets a teacher write a message to pupils of one of their classes, optionally with image or PDF
 * attachments, and send it to the school web service. On start it loads the teacher's classes, the
 * message categories and the templates. Choosing a class reloads that section's pupils and selects
 * all of them. The recipients dialog works on the shared static selection, which becomes a
 * comma-separated string of user ids. Picked attachments build up in a URI list. On submit, each
 * URI is sent through PhotoUpload, or a plain form post is used when there are none; after a
 * successful send the stored draft is cleared, an animation plays and the screen closes a second
 * later.
 */
package com.renbeno.school.teacher;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.adapters.AttendanceStudentsAdapter;
import com.renbeno.school.adapters.AttendanceTeacherClassesAdapter;
import com.renbeno.school.databinding.ActivityMessagesTeacherBinding;
import com.renbeno.school.models.AttendanceTeacherClassesModel;
import com.renbeno.school.models.MsgCategoryApiRes;
import com.renbeno.school.models.MsgTemplatesApiRes;
import com.renbeno.school.models.StudentListModel;
import com.renbeno.school.util.PhotoUpload;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.Validations;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PhotoUpload.IImageUpload so attachment uploads report back through onImageUpload.
 * Request and dialog callbacks all write into the fields below, so their values depend on which
 * callbacks have already run.
 */
public class MessagesTeacherActivity extends CommonBaseActivity implements PhotoUpload.IImageUpload, View.OnClickListener {

    /**
     * Static, so its value outlives any one instance of the activity; onDestroy sets it back to
     * false. The recipients dialog reads it to choose between the "Select All" and "UnSelect All"
     * labels.
     */
    public static boolean isSelectAll;
    ActivityMessagesTeacherBinding binding;
    /**
     * Set by createImageFile just before the camera starts. The camera branch of onActivityResult
     * falls back to this path when the result intent carries no URI.
     */
    String currentPhotoPath;
    Uri tempUri;
    AlertDialog.Builder builder;
    private Button btnSubmit;
    private EditText composeMsg;
    private ImageView imageview;
    private Spinner spinnerTeacherClass;
    private RelativeLayout chooseOption;
    private Spinner spinnerMsgSubjet;
    private ArrayList<AttendanceTeacherClassesModel.Data> list;
    private String selectedSectionId;
    private ArrayList<StudentListModel.Data> studentList;
    private String date;
    /**
     * Public and static, so the same list is shared by every instance and any class can reach it.
     * It is cleared when a new class is chosen and in onDestroy, so recipients from an earlier
     * section do not carry over.
     */
    public static ArrayList<StudentListModel.Data> selectedStudentList = new ArrayList<>();
    private String userName;
    /**
     * Holds the recipients' user ids joined by commas, for example "11,12", with no trailing
     * comma. It is rebuilt by setIdsToSend and by the dialog's dismiss listener, and postMessage
     * reads it. It stays null until one of those runs or txtTo is tapped.
     */
    private StringBuilder userIdsbuilder;
    private String userList;
    private TextView txtTo;
    private ArrayList<MsgCategoryApiRes.Data> msgCategorieList;
    /**
     * Id of the category at the current spinner position; it is sent as message_category_id.
     */
    private String selectedMsgCategoryId;
    private String strcomposeMsg;
    private Spinner spinner_message_templates;
    /**
     * Templates in server order. Spinner position p shows entry p - 1, because position 0 is a
     * slot with no template.
     */
    private ArrayList<MsgTemplatesApiRes.Data> msgTemplatesList;
    private File destination = null;
    private Bitmap bitmap;
    private InputStream inputStreamImg;
    private String imgPath = null;
    /**
     * Request codes that route results in onActivityResult to the camera, gallery and PDF
     * branches.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2, PDF_REQ_CODE = 3;
    /**
     * Every attachment picked during this screen's life is added here, one per successful pick.
     * postMessage starts one upload for each entry.
     */
    private ArrayList<Uri> mUriArray = new ArrayList<Uri>();

    /**
     * Resets the static selection state so the next instance of this screen starts with nothing
     * selected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        isSelectAll = false;

        if(selectedStudentList!=null){
            selectedStudentList.clear();
        }
    }

    /**
     * Inflates the layout binding, keeps it in the field and returns it to the base class.
     */
    @Override
    public ViewBinding getBinding() {
        binding = ActivityMessagesTeacherBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    /**
     * Finds the views, stamps today's date, starts the three list requests and wires the spinner
     * and click listeners. The listeners only act once their lists have arrived, because each one
     * first checks that its list is non-null.
     */
    @Override
    public void initViews() {

        spinnerTeacherClass = findViewById(R.id.spinner_teacher_class);
        chooseOption = findViewById(R.id.chooseOption);
        imageview = findViewById(R.id.imageview);
        composeMsg = findViewById(R.id.composeMsg);
        btnSubmit = findViewById(R.id.btnSubmit);
        // The submit button is routed to onViewClick, which also receives clicks through the
        // View.OnClickListener interface.
        btnSubmit.setOnClickListener(this::onViewClick);
        txtTo = findViewById(R.id.txtTo);
        spinnerMsgSubjet = findViewById(R.id.spinner_msg_subjet);
        spinner_message_templates = findViewById(R.id.spinner_message_templates);

        // Today's date in yyyy-MM-dd form. It is sent as attendance_date when pupils are fetched
        // and is passed to the selection adapter.
        date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        chooseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        // The three requests run in parallel and their callbacks can arrive in any order;
        // getMsgSubjects and getTeacherClasses each open and close the shared progress bar.
        getTeacherClasses();
        getMsgSubjects();
        getMsgTemplates();

        spinnerTeacherClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the adapter in getTeacherClasses normally triggers a selection of
                // position 0, so the first class's pupils load without a tap.
                if (list != null) {

                    // The old selection is cleared before the new section's pupils arrive, because
                    // getStudentList's callback adds every pupil again.
                    if(selectedStudentList!=null){
                        selectedStudentList.clear();
                    }
                    selectedSectionId = list.get(position).getSection_id();
                    getStudentList();
                    txtTo.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_message_templates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (msgTemplatesList != null) {
                    // Template positions are offset by one. Position 3 shows template index 2, and
                    // position 0 brings back the saved draft, or an empty box if there is none.
                    if (position != 0) {
                        composeMsg.setText(msgTemplatesList.get(position - 1).getBody());
                    } else {
                        if(LoginUserPreference.getInstance(MessagesTeacherActivity.this).getSharedData() != null &&
                        !LoginUserPreference.getInstance(MessagesTeacherActivity.this).getSharedData().isEmpty()){
                            composeMsg.setText(LoginUserPreference.getInstance(MessagesTeacherActivity.this).getSharedData());
                        }else{
                            composeMsg.setText("");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userIdsbuilder = new StringBuilder();
                userIdsbuilder.append((String) null);

                // The dialog opens only when the chosen section has returned at least one pupil;
                // otherwise a toast is shown.
                if (studentList != null && studentList.size() > 0) {
                    showMutlipleSelectionDialog(studentList);
                } else {
                    ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "No students are available..");
                }
            }
        });

        spinnerMsgSubjet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Unlike the template spinner, category positions map straight to list indexes
                // with no offset.
                if (msgCategorieList != null) {
                    selectedMsgCategoryId = msgCategorieList.get(position).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the attachment menu only when the CAMERA permission is already granted. The check
     * reads the current grant and does not request one; if the permission is missing or the check
     * throws, only a toast appears.
     */
    private void selectImage() {

        try {
            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Pdf File", "Cancel"};

                builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Option");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The chosen entry is matched by its label text, so the labels in options
                        // and in these comparisons must stay identical.
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            // Replaces the VM policy with one built from an empty builder, which
                            // has no detections turned on, before the camera intent is sent.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            dispatchTakePictureIntent();
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Start the Intent
                            startActivityForResult(intent, PICK_IMAGE_GALLERY);
                        } else if (options[item].equals("Pdf File")) {
                            // The PDF picker uses ACTION_GET_CONTENT restricted to
                            // application/pdf; its result arrives under PDF_REQ_CODE.
                            Intent intent = new Intent();
                            intent.setType("application/pdf");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "Select PDF"), PDF_REQ_CODE);
                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }

                    }
                });

                builder.show();
            } else
                Toast.makeText(this, "Camera Permission error", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(this, "Camera Permission error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Makes an empty, uniquely named JPEG in the app's own external pictures folder for the camera
     * to write into.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds its own unique part between the prefix and the suffix, giving a name
        // like JPEG_<yyyyMMdd_HHmmss>_<unique>.jpg, so two photos taken in the same second do not
        // clash.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Recorded so onActivityResult can locate the photo when the camera returns no URI.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera with a content URI for a new file. If the file cannot be created, the
     * IOException is dropped and no camera is started.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.renbeno.school",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
        }
    }

    /**
     * Sorts results by request code and appends each picked attachment to mUriArray, showing a
     * preview where it can.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This field is cleared on every result before any branch runs.
        inputStreamImg = null;
        if (requestCode == PICK_IMAGE_CAMERA && resultCode == RESULT_OK) {
            try {

                // Camera result: the URI from the intent is tried first, then the file written at
                // currentPhotoPath. Only if both are missing does it fall back to the thumbnail
                // bitmap.
                tempUri = null;
                if (data != null) {
                    tempUri = data.getData();
                    System.out.println("tempUri==>" + tempUri);
                    if (tempUri != null) {
                        mUriArray.add(tempUri);
                    } else {
                        ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Image Null");
                    }
                    imageview.setImageURI(tempUri);
                    imageview.setVisibility(View.VISIBLE);
                }

                if (tempUri == null && currentPhotoPath != null) {
                    tempUri = Uri.fromFile(new File(currentPhotoPath));
                    System.out.println("tempUri==>" + tempUri);
                    if (tempUri != null) {
                        mUriArray.add(tempUri);
                    } else {
                        ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Image Null");
                    }
                    imageview.setImageURI(tempUri);
                    imageview.setVisibility(View.VISIBLE);
                }

                File imgFile = new File(currentPhotoPath);
                if (!imgFile.exists()) {
                    imgFile.mkdir();
                }
                // Once a URI has been added, the thumbnail fallback below is skipped, so one photo
                // adds exactly one entry.
                if (tempUri != null) return;
                // The thumbnail in the "data" extra is saved to the media store to get a URI. If
                // data or its extras are null, the exception is caught and printed and nothing is
                // added.
                bitmap = (Bitmap) data.getExtras().get("data");
                Uri tempUriNew = getImageUri(getApplicationContext(), bitmap);
                System.out.println("tempUri==>" + tempUriNew);
                if (tempUriNew != null) {
                    mUriArray.add(tempUriNew);
                } else {
                    ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Image Null");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                final Uri imageUri = data.getData();
                System.out.println("selectedImage==>" + imageUri);
                if (imageUri != null) {
                    try {
                        mUriArray.add(imageUri);
                        System.out.println("mUriArray==>" + mUriArray);
                        // Decodes the full image for the preview. The compressed stream that
                        // follows is not read again.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        // Compress image to JPEG at full quality
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        Log.e("Activity", "Pick from Gallery::>>> ");

                        // Looks up the file-system path through the media DATA column; the path is
                        // stored in destination and imgPath.
                        imgPath = getRealPathFromURI(imageUri); // from Gallery

                        System.out.println("imagepath2==>" + imgPath);
                        destination = new File(imgPath.toString());
                        imageview.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PDF_REQ_CODE) {
            // A PDF is accepted only with RESULT_OK and a non-null data URI; a generic PDF icon
            // stands in for a preview.
            if (resultCode == RESULT_OK && null != data && data.getData() != null) {
                tempUri = data.getData();
                mUriArray.add(tempUri);
                if (tempUri != null) {
                    imageview.setImageResource(R.drawable.pdf_img_3);
                }
                System.out.println("tempUri==>" + tempUri);
            }
        }
    }

    /**
     * Adds the bitmap to the device's media store and returns a URI to the new entry.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns the new entry's URI as a string. The title passed is "Title" and the
        // description is null.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Gets a file-system path for a media URI from the first row of its DATA column.
     * getColumnIndexOrThrow throws IllegalArgumentException if that column is missing.
     */
    public String getRealPathFromURI(final Uri contentUri) {
        Cursor cursor;
        String result;
        cursor = managedQuery(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        result = cursor.getString(column_index);
        return result;
    }

    /**
     * Loads the message templates. It calls the same endpoint as getMsgSubjects but reads the
     * response into a different model, and it shows no progress bar.
     */
    private void getMsgTemplates() {
        Utilities.JsonRequestGET(this, "https://portal.example/school/ws_api_v2/get_templates_categories_data", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                MsgTemplatesApiRes apiRes = new Gson().fromJson(result, MsgTemplatesApiRes.class);
                if (apiRes.getTemplates() != null) {
                    msgTemplatesList = apiRes.getTemplates();
                    spinner_message_templates.setAdapter(new AttendanceTeacherClassesAdapter(apiRes.getTemplates(), MessagesTeacherActivity.this, "message_templates"));
                }
            }
        });
    }

    private void getMsgSubjects() {

        ProgressBarUtil.getInstance().showProgress(MessagesTeacherActivity.this);
        // Same endpoint as getMsgTemplates. Here only the message_categories part is used, and any
        // parse error is caught after the progress bar is closed.
        Utilities.JsonRequestGET(this, "https://portal.example/school/ws_api_v2/get_templates_categories_data", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                ProgressBarUtil.getInstance().closeProgressBar();
                try {

                    MsgCategoryApiRes apiRes = new Gson().fromJson(result, MsgCategoryApiRes.class);
                    if (apiRes.getMessage_categories() != null) {
                        msgCategorieList = apiRes.getMessage_categories();
                        spinnerMsgSubjet.setAdapter(new AttendanceTeacherClassesAdapter("message",
                                MessagesTeacherActivity.this, apiRes.getMessage_categories()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the pupils of the chosen section for today's date. On success it selects every
     * pupil, so the recipient ids are filled in before the user opens the dialog.
     */
    private void getStudentList() {
        // Both values are needed for the request. With no section chosen yet, no call is made and
        // a retry toast is shown.
        if (!TextUtils.isEmpty(selectedSectionId) && !TextUtils.isEmpty(date)) {
            JSONObject paramObject = new JSONObject();
            try {
                paramObject.put("section_id", selectedSectionId);
                paramObject.put("attendance_date", date);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ProgressBarUtil.getInstance().showProgress(MessagesTeacherActivity.this);
            Utilities.JsonRequestPost(this, paramObject, "https://portal.example/school/ws_api_v2/get_students_list", new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    StudentListModel studentListModel = new Gson().fromJson(result, StudentListModel.class);

                    // Only a "success" statusCode, in any letter case, updates studentList; any
                    // other status leaves the previous list in place.
                    if (studentListModel.getStatusCode().equalsIgnoreCase("success")) {
                        studentList = studentListModel.getData();
                        if (studentListModel.getData().size() > 0) {
                            setUserIDs(studentListModel.getData());
                        }
                    }else {
                        Toast.makeText(MessagesTeacherActivity.this,"No Data Found.", Toast.LENGTH_SHORT).show();
                    }
                    ProgressBarUtil.getInstance().closeProgressBar();
                }
            });
        } else {
            Toast.makeText(this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds every pupil to the shared selection. This is the default "everyone" choice that a new
     * class starts with.
     */
    private void setUserIDs(ArrayList<StudentListModel.Data> data) {

        for (int i = 0; i < data.size(); i++) {

            selectedStudentList.add(data.get(i));

            // The id string is rebuilt after each pupil is added. Only the state after the final
            // pass matters; with n pupils, the list is walked about n²/2 times in total.
            setIdsToSend();

        }
    }

    /**
     * Joins the selected pupils' names and user ids with commas. For example, ids 11 and 12 give
     * userIdsbuilder "11,12". The commas go only between entries, so the result has no trailing
     * comma.
     */
    private void setIdsToSend() {
        if (selectedStudentList != null && selectedStudentList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            userIdsbuilder = new StringBuilder();

            for (int i = 0; i < selectedStudentList.size(); i++) {
                sb.append(selectedStudentList.get(i).getName());
                userIdsbuilder.append(selectedStudentList.get(i).getUser_id());

                // No separator is added after the last entry; every earlier entry gets a comma.
                if (i != selectedStudentList.size() - 1) {
                    sb.append(",");
                    userName = sb.substring(0, sb.lastIndexOf(","));

                    userIdsbuilder.append(",");
                    userList = userIdsbuilder.substring(0, userIdsbuilder.lastIndexOf(","));
                }
            }
        }
    }

    /**
     * Opens a full-screen dialog listing the pupils. The adapter receives the dialog, the submit
     * button and the select-all label, and the result is read back from the shared
     * selectedStudentList when the dialog closes.
     */
    private void showMutlipleSelectionDialog(ArrayList<StudentListModel.Data> studentList) {

        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_students_selection);
        mDialog.setCancelable(true);
        RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerview_students);
        Button submit = mDialog.findViewById(R.id.submit);
        TextView txtSelectAll = mDialog.findViewById(R.id.txt_all);
        TextView txtCancel = mDialog.findViewById(R.id.cancel);

        // The select-all label follows the static flag, so reopening the dialog shows the state
        // left from the last time.
        if(isSelectAll){
            txtSelectAll.setText("UnSelect All");
        }else{
            txtSelectAll.setText("Select All");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AttendanceStudentsAdapter(MessagesTeacherActivity.this, studentList, submit, date, "", "message", mDialog,txtSelectAll));

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Every dismissal, whether by cancel, back, outside touch or the adapter, rebuilds the
        // names and ids from the shared list in the same way as setIdsToSend. With pupils A and B
        // selected, txtTo shows "To : A,B"; with none selected it is cleared.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // When the selection is empty, userIdsbuilder keeps whatever value it had before.
                if (selectedStudentList != null && selectedStudentList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    userIdsbuilder = new StringBuilder();

                    for (int i = 0; i < selectedStudentList.size(); i++) {
                        sb.append(selectedStudentList.get(i).getName());
                        userIdsbuilder.append(selectedStudentList.get(i).getUser_id());

                        if (i != selectedStudentList.size() - 1) {
                            sb.append(",");
                            userName = sb.substring(0, sb.lastIndexOf(","));

                            userIdsbuilder.append(",");
                            userList = userIdsbuilder.substring(0, userIdsbuilder.lastIndexOf(","));
                        }
                    }

                    txtTo.setText("To : " + sb.toString());
                }else {
                    txtTo.setText("");
                }
            }
        });

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // The window is sized to fill the screen and flagged to receive notice of touches outside
        // it.
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAttributes(layoutParams);
        // Showing a dialog on an activity that is finishing can fail with a window error, so it is
        // skipped in that case.
        if (!isFinishing())
            mDialog.show();
    }

    /**
     * Loads the logged-in teacher's classes. A non-empty result fills the class spinner, which in
     * turn starts the first pupil fetch.
     */
    private void getTeacherClasses() {
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("teacher_id", LoginUserPreference.getInstance(this).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ProgressBarUtil.getInstance().showProgress(MessagesTeacherActivity.this);
        Utilities.JsonRequestPost(this, paramObject, "https://portal.example/school/ws_api_v2/get_teacher_classes", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                AttendanceTeacherClassesModel classesModel = new Gson().fromJson(result, AttendanceTeacherClassesModel.class);

                // A non-success status gives no message to the user; the progress bar is closed
                // either way.
                if (classesModel.getStatusCode().equalsIgnoreCase("success")) {
                    if (classesModel.getData().size() > 0) {
                        list = classesModel.getData();
                        spinnerTeacherClass.setAdapter(new AttendanceTeacherClassesAdapter(MessagesTeacherActivity.this, list, "attendance"));
                    }else {
                        Toast.makeText(MessagesTeacherActivity.this,"Teacher Does not have class.", Toast.LENGTH_SHORT).show();
                    }
                }
                ProgressBarUtil.getInstance().closeProgressBar();
            }
        });
    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    /**
     * Sends the message when the text is not blank. The text box is cleared after every click,
     * whether or not anything was sent.
     */
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            strcomposeMsg = composeMsg.getText().toString();
            // A blank message is refused with a toast and no request is made.
            if (Validations.getInstance().isStringEmpty(strcomposeMsg)) {
                ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Please Enter Home Work Message..");
            } else {

                postMessage();

            }
        }
        // Clearing here is why the failure handler in postMessage puts the saved text back.
        composeMsg.setText("");
    }

    /**
     * Builds the request from the logged-in user, the chosen category, the typed text and the
     * recipient ids. It then either uploads each attachment with these values or, when there are
     * none, sends one form post. If userIdsbuilder is still null, the exception is caught and the
     * progress bar is hidden.
     */
    private void postMessage() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("session_user_id", LoginUserPreference.getInstance(this).getUserId());
            // The sender type is always sent as the fixed value "2".
            jsonObject.put("session_users_type_id", "2");
            jsonObject.put("message_category_id", selectedMsgCategoryId);
            jsonObject.put("message", strcomposeMsg);
            // Any trailing comma is removed, so "11,12," is sent as "11,12".
            if (userIdsbuilder.toString().endsWith(",")) {
                jsonObject.put("userIds", userIdsbuilder.toString().substring(0, userIdsbuilder.toString().length() - 1));
            } else {
                jsonObject.put("userIds", userIdsbuilder.toString());
            }

            showProgress();

            // Each attachment starts its own upload to the send endpoint with the same parameters.
            // With two URIs, two requests go out and onImageUpload can be called twice.
            if (!mUriArray.isEmpty()) {
                for (Uri uri : mUriArray) {
                    if (uri.equals("")) {
                        ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Image not avilabule");
                    } else {
                        System.out.println("uriImage==>" + uri);
                        PhotoUpload photoUpload = new PhotoUpload(MessagesTeacherActivity.this, this, "https://portal.example/school/ws_api_v2/send_msg_toSelectedUsers", uri);
                        photoUpload.setParams(jsonObject);
                        photoUpload.startExexcution();
                    }
                }

            } else {
                // With no attachments, the same fields are sent as an ordinary form post instead
                // of going through PhotoUpload.
                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams params = new RequestParams();
                params.put("session_user_id", LoginUserPreference.getInstance(this).getUserId());
                params.put("session_users_type_id", "2");
                params.put("message_category_id", selectedMsgCategoryId);
                params.put("message", strcomposeMsg);
                if (userIdsbuilder.toString().endsWith(",")) {
                    params.put("userIds", userIdsbuilder.toString().substring(0, userIdsbuilder.toString().length() - 1));
                } else {
                    params.put("userIds", userIdsbuilder.toString());
                }

                client.post("https://portal.example/school/ws_api_v2/send_msg_toSelectedUsers", params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        hideProgress();
                        try {
                            String result = new String(bytes);
                            JSONObject object = new JSONObject(result);
                            // The saved draft is cleared so the next visit does not refill the
                            // text box with a message that has already been sent.
                            LoginUserPreference.getInstance(MessagesTeacherActivity.this).setSharedData(null);
                            checkAnimation();
                            ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, object.getString("statusCode"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        // A failed post gives the typed text back and says it was not sent.
                        hideProgress();
                        composeMsg.setText(strcomposeMsg);
                        ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Message not sent, please try again");
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while building or starting the request is printed, and the progress bar
            // is hidden so the screen is not left blocked.
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Shows the server's statusCode, clears the saved draft and runs the success animation, which
     * closes the screen.
     */
    @Override
    public void onRequestSuccess(JSONObject response, String requestType) {
        try {
            ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, response.getString("statusCode"));
            LoginUserPreference.getInstance(MessagesTeacherActivity.this).setSharedData(null);
            checkAnimation();
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Shows the success image, starts its animation and closes the activity 1000 ms later. The
     * image's drawable must implement Animatable, or the cast throws ClassCastException.
     */
    private void checkAnimation() {

        ImageView imgSucessAnim = findViewById(R.id.imageViewAnimation);
        imgSucessAnim.setVisibility(View.VISIBLE);
        Drawable mAnimation = imgSucessAnim.getDrawable();
        ((Animatable) mAnimation).start();
        // The Handler is bound to the thread that calls this method, so finish runs on that thread
        // after the delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run(){
                finish();
            }
        }, 1000);
    }

    /**
     * Called after an attachment upload. It clears the preview and the saved draft, then starts
     * the same closing animation used for a send without attachments.
     */
    @Override
    public void onImageUpload(String result) {
        hideProgress();
        imageview.setImageBitmap(null);
        LoginUserPreference.getInstance(this).setSharedData(null);
        checkAnimation();
        ToastUtil.getInstance().showToast(MessagesTeacherActivity.this, "Message Sent Sucessfully");
    }
}
