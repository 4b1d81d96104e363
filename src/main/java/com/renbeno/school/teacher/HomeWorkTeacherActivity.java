/*
 * Lets a teacher write a homework message for one class section and send it, with optional photo
 * or PDF attachments. initViews fills in today's date and requests the teacher's classes for the
 * first spinner. Picking a class stores its section and semester ids and loads that class's
 * subjects into the second spinner, which sets the subject name. Camera, gallery and PDF picks
 * return through onActivityResult and add URIs to mUriArray. Submit posts a non-empty message, as
 * one PhotoUpload per attachment or else as a plain form post; a successful send shows a tick
 * animation and closes the screen after one second.
 */
package com.renbeno.school.teacher;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.adapters.AttendanceTeacherClassesAdapter;
import com.renbeno.school.databinding.ActivityTeacherHomeWorkBinding;
import com.renbeno.school.models.AttendanceTeacherClassesModel;
import com.renbeno.school.models.TeacherSubjectsApiRes;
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

public class HomeWorkTeacherActivity extends CommonBaseActivity implements PhotoUpload.IImageUpload, View.OnClickListener {
    ActivityTeacherHomeWorkBinding binding;

    @Override
    public ViewBinding getBinding() {
        // Keeps the inflated binding in the field as well as returning it, though initViews still
        // looks its views up with findViewById.
        binding = ActivityTeacherHomeWorkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        spinnerTeacherClass = findViewById(R.id.spinner_teacher_class);
        todayDate = findViewById(R.id.txtDate);
        txtTo = findViewById(R.id.txtTo);
        btnSubmit = findViewById(R.id.btnSubmit);
        txtSubject = findViewById(R.id.txtSubject);
        composeMsg = findViewById(R.id.composeMsg);
        spinnerSubjects = findViewById(R.id.spinner_subject);
        chooseOption=findViewById(R.id.chooseOption);
        imageview=findViewById(R.id.imageview);

        getSupportActionBar().setTitle("Home Works");
        // Gives a zero-padded yyyy-MM-dd value, which is shown in the date field and the subject
        // line until the date picker replaces it.
        date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        todayDate.setText(date);
        todayDate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        txtSubject.setText("Subject : Homework on " + date);
            // The request is asynchronous, so its callback sets the class adapter after the
            // spinner listeners below are installed.
            getTeacherClasses();

        chooseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectImage();
            }
        });

        spinnerTeacherClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores selection events that come before the class list has arrived.
                if (list != null) {
                    // The position indexes list directly, because the spinner adapter is built
                    // from that same list.
                    selectedSectionId = list.get(position).getSection_id();
                    selectedSemisterId = list.get(position).getSemister_id();
                    slectedSpinnerTitle = list.get(position).getClass_name() + " Class Section " + list.get(position).getSection();
                    txtTo.setText("To : " + slectedSpinnerTitle);
                    // Each class selection sends a new subjects request, and its reply replaces
                    // the subject spinner's adapter.
                    getTeacherSubjects();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listSubjects != null) {
                    selectedSubject = listSubjects.get(position).getName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void selectImage() {

        try {

            PackageManager pm = getPackageManager();

            // The whole option dialog depends on this check, so without camera permission the
            // gallery and PDF options are not offered either.
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA,

                    getPackageName());

            if (hasPerm == PackageManager.PERMISSION_GRANTED) {

                final CharSequence[] options = {"Take Photo",
                        "Choose From Gallery",
                        "Pdf File",
                        "Cancel"};
                builder = new AlertDialog.Builder(HomeWorkTeacherActivity.this);

                builder.setTitle("Select Option");

                builder.setItems(options, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // Options are matched by their label text, so a renamed label must be
                        // renamed here too.
                        if (options[item].equals("Take Photo")) {

                            dialog.dismiss();

                            StrictMode.VmPolicy.Builder builder =

                                    new StrictMode.VmPolicy.Builder();

                            // Installs a VM policy built with no detections, replacing whatever
                            // policy was active, before the camera intent goes out.
                            StrictMode.setVmPolicy(builder.build());

                            dispatchTakePictureIntent();

                        } else if (options[item].equals("Choose From Gallery")) {

                            dialog.dismiss();

                            Intent intent = new Intent(

                                    Intent.ACTION_PICK,

                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            startActivityForResult(intent, PICK_IMAGE_GALLERY);
                        } else if (options[item].equals("Pdf File")) {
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

                Toast.makeText(HomeWorkTeacherActivity.this,
                        "Camera Permission error", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {

            Toast.makeText(HomeWorkTeacherActivity.this,
                    "Camera Permission error", Toast.LENGTH_SHORT).show();

            e.printStackTrace();

        }

    }
    String currentPhotoPath;
    /**
     * File.createTempFile puts a generated part between prefix and suffix, so two captures in the
     * same second still get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );


        // Keep the file path for reading the captured photo in onActivityResult
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    Uri tempUri;
    /**
     * If the image file can't be created, the IOException is swallowed and no camera is started,
     * with no message to the user.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.renbeno.school",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        inputStreamImg = null;
        if (requestCode == PICK_IMAGE_CAMERA && resultCode == RESULT_OK) {

            try {
                // Cleared so that a URI left over from an earlier PDF pick is not taken as this
                // capture's result.
                tempUri = null;
                if (data != null) {
                    tempUri = data.getData();
                    System.out.println("tempUri==>" + tempUri);
                    if (tempUri != null) {
                        mUriArray.add(tempUri);
                    } else {
                        ToastUtil.getInstance().showToast(this, "Image Null");
                    }
                    imageview.setImageURI(tempUri);
                    imageview.setVisibility(View.VISIBLE);
                }
                if (tempUri == null) {
                    // Camera apps given EXTRA_OUTPUT often return no data URI, so the file written
                    // to currentPhotoPath is used as the attachment instead.
                    if (currentPhotoPath != null) {
                        tempUri = Uri.fromFile(new File(currentPhotoPath));
                        System.out.println("tempUri==>" + tempUri);
                        if (tempUri != null) {
                            mUriArray.add(tempUri);
                        } else {
                            ToastUtil.getInstance().showToast(this, "Image Null");
                        }

                        imageview.setImageURI(tempUri);
                        imageview.setVisibility(View.VISIBLE);
                    }
                }
                File dir = new File(currentPhotoPath);
                if (!dir.exists()) {
                    dir.mkdir();
                }


                // The thumbnail is added only when no URI was found above, so a capture adds one
                // entry.
                if (tempUri != null) return;
                // Last fallback: the small bitmap in the "data" extra is stored in the media store
                // to get a URI for it.
                bitmap = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getApplicationContext(), bitmap);
                System.out.println("tempUri==>" + tempUri);
                if (tempUri != null) {
                    mUriArray.add(tempUri);
                } else {
                    ToastUtil.getInstance().showToast(this, "Image Null");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                // The gallery branch does not check resultCode; without data the exception falls
                // to the outer catch and nothing is added.
                Uri selectedImage = data.getData();
                System.out.println("selectedImage==>" + selectedImage);
                if (selectedImage != null) {
                    try {
                        // The URI is added before the bitmap is decoded, so a later failure in
                        // decoding or path lookup still leaves the attachment queued.
                        mUriArray.add(selectedImage);
                        System.out.println("mUriArray==>" + mUriArray);
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        Log.e("Activity", "Pick from Gallery::>>> ");

                        imgPath = getRealPathFromURI(selectedImage);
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
            if (resultCode == Activity.RESULT_OK) {
                // A PDF can't be previewed, so the preview shows a fixed PDF icon in place of the
                // picked image.
                if (data != null && data.getData() != null) {
                    tempUri = data.getData();
                    mUriArray.add(tempUri);
                    if (tempUri != null) {
                        imageview.setImageResource(R.drawable.pdf_img_3);
                    }
                    System.out.println("tempUri==>" + tempUri);
                }
            }
        }
    }

    /**
     * MediaStore.Images.Media.insertImage writes the bitmap to the shared image store and returns
     * its URI string, or null on failure; a null makes Uri.parse throw, and onActivityResult's
     * catch absorbs that.
     */
    private Uri getImageUri(Context applicationContext, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row of the content query. The cursor is managed by the
     * activity, and at least one row is expected.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    /**
     * Shows the server's statusCode as a toast before the tick animation; a reply without
     * statusCode skips the animation.
     */
    @Override
    public void onRequestSuccess(JSONObject response, String requestId) {
        hideProgress();
        try {
            ToastUtil.getInstance().showToast(this, response.getString("statusCode"));
            hideProgress();
            checkAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * The view's drawable must implement Animatable, or the cast throws. finish() runs 1000 ms
     * later on the handler of the calling thread, which here is the UI thread.
     */
    private void checkAnimation() {

        final ImageView imageViewTick = (ImageView) findViewById(R.id.imageViewAnimation);

        imageViewTick.setVisibility(View.VISIBLE);

        ((Animatable) imageViewTick.getDrawable()).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private File destination = null;
    private String imgPath = null;
    private Button btnSelectImage;
    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and PDF results apart.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2, PDF_REQ_CODE = 3;
    private Bitmap bitmap;
    private String selectedSemisterId, slectedSpinnerTitle, strComposeMsg;
    private String date, selectedSubject;
    private ArrayList<TeacherSubjectsApiRes.Data> listSubjects;

    /**
     * Sends the logged-in teacher's id. An empty class list gives a toast, and a non-success
     * status is ignored without a message. The progress bar is closed after every parsed reply.
     */
    private void getTeacherClasses() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", LoginUserPreference.getInstance(this).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressBarUtil.getInstance().showProgress(this);
        Utilities.JsonRequestPost(this, jsonObject, "https://school-portal.example/school_app/ws_api_v2/get_teacher_classes", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                AttendanceTeacherClassesModel model = new Gson().fromJson(result, AttendanceTeacherClassesModel.class);
                if (model.getStatusCode().equalsIgnoreCase("success")) {
                    if (model.getData().size() > 0) {
                        list = model.getData();
                        spinnerTeacherClass.setAdapter(new AttendanceTeacherClassesAdapter(HomeWorkTeacherActivity.this, list, "attendance"));
                    } else {
                        Toast.makeText(HomeWorkTeacherActivity.this, "Teacher Does not have class.", Toast.LENGTH_SHORT).show();
                    }
                }
                ProgressBarUtil.getInstance().closeProgressBar();
            }
        });
    }

    /**
     * Uses the section and semester ids stored by the last class selection, so it must run after a
     * class has been chosen.
     */
    private void getTeacherSubjects() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", LoginUserPreference.getInstance(this).getId());
            jsonObject.put("section_id", selectedSectionId);
            jsonObject.put("semister_id", selectedSemisterId);
            System.out.println("getsubjects==>" + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressBarUtil.getInstance().showProgress(this);
        Utilities.JsonRequestPost(this, jsonObject, "https://school-portal.example/school_app/ws_api_v2/get_teacher_subjects", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                TeacherSubjectsApiRes model = new Gson().fromJson(result, TeacherSubjectsApiRes.class);
                if (model.getStatusCode().equalsIgnoreCase("success")) {
                    if (model.getData().size() > 0) {
                        listSubjects = model.getData();
                        spinnerSubjects.setAdapter(new AttendanceTeacherClassesAdapter(HomeWorkTeacherActivity.this, "subject", listSubjects));
                    } else {
                        Toast.makeText(HomeWorkTeacherActivity.this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utilities.showDialog(HomeWorkTeacherActivity.this, "", "Please Try Again ...");
                }
                ProgressBarUtil.getInstance().closeProgressBar();
            }
        });
    }

    private TextView txtTo;
    private String selectedSectionId;
    private Spinner spinnerSubjects, spinnerTeacherClass;
    private TextView txtSubject;
    private Button btnSubmit;
    private ArrayList<AttendanceTeacherClassesModel.Data> list;

    private TextView todayDate;
    private EditText composeMsg;
    private ImageView imageview;
    private RelativeLayout chooseOption;
    AlertDialog.Builder builder;

    /**
     * setMaxDate(now) allows only today or earlier dates.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so monthOfYear 2 becomes 3 and a day
                        // of 5 gives a text ending in "-3-5", without the zero padding of
                        // initViews' format.
                        monthOfYear = monthOfYear + 1;
                        date = year + "-" + monthOfYear + "-" + dayOfMonth;
                        todayDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
                        txtSubject.setText("Subject : Homework on " + date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Handles only the date field and submit button; chooseOption has its own listener.
        if (view.getId() == R.id.txtDate) {
            showDatePicker();
        } else if (view.getId() == R.id.btnSubmit) {
            strComposeMsg = composeMsg.getText().toString();
            if (Validations.getInstance().isStringEmpty(strComposeMsg)) {
                ToastUtil.getInstance().showToast(this, "Please Enter Home Work Message..");
                Utilities.showDialog(this, "", "Please Enter Home Work Message..");
            } else {
                postHomework();
            }
            // Runs after every submit tap, including a rejected empty one; a tap on the date
            // field keeps the typed message.
            composeMsg.setText("");
        }
    }

    /**
     * Both branches send the same seven fields: the JSON object for uploads and RequestParams for
     * the plain post. The progress shown here is hidden by the success or failure callbacks, or by
     * the catch below.
     */
    private void postHomework() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("session_user_id", LoginUserPreference.getInstance(this).getUserId());
            jsonObject.put("session_users_type_id", "2");
            jsonObject.put("message_category_id", "2");
            jsonObject.put("message", strComposeMsg);
            jsonObject.put("section_id", selectedSectionId);
            jsonObject.put("semister_id", selectedSemisterId);
            jsonObject.put("subject", selectedSubject);
            showProgress();
        // Each queued URI starts its own PhotoUpload with the same message parameters, so three
        // attachments send three requests.
        if (!mUriArray.isEmpty()) {
                /* send with attachments */
            for (Uri uri : mUriArray) {
                if (!uri.equals("")) {

                    System.out.println("uriImage==>" + uri);

                    // Passes this activity as the PhotoUpload.IImageUpload listener, whose
                    // onImageUpload handles the reply.
                    PhotoUpload photoUpload = new PhotoUpload(HomeWorkTeacherActivity.this, this, "https://school-portal.example/school_app/ws_api_v2/send_msg",uri);
                    photoUpload.setParams(jsonObject);
                    photoUpload.startExexcution();

                } else {
                    ToastUtil.getInstance().showToast(this, "Image not avilabule");
                }
            }
        } else {
                    /* send without attachments */
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("session_user_id", LoginUserPreference.getInstance(this).getUserId());
            params.put("session_users_type_id", "2");
            params.put("message_category_id", "2");
            params.put("message", strComposeMsg);
            params.put("section_id", selectedSectionId);
        params.put("semister_id", selectedSemisterId);
        params.put("subject", selectedSubject);
            asyncHttpClient.post("https://school-portal.example/school_app/ws_api_v2/send_msg", params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int responseCode, Header[] headers, byte[] responseByte) {
                        hideProgress();
                        try {
                            // Decodes the reply with the platform default charset before parsing
                            // it as JSON.
                            String response = new String(responseByte);
                            JSONObject ob = new JSONObject(response);
                            // The animation is started before the statusCode toast, so a reply
                            // without statusCode still closes the screen.
                            checkAnimation();
                            ToastUtil.getInstance().showToast(HomeWorkTeacherActivity.this, ob.getString("statusCode"));
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, Header[] headers, byte[] responseByte, Throwable error) {
                        hideProgress();
                        // onClick cleared the text box, so the failure path puts the message back
                        // for another try.
                        composeMsg.setText(strComposeMsg);
                        ToastUtil.getInstance().showToast(HomeWorkTeacherActivity.this, "Message not sent, please try again");
                    }
                });
        }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Attachment URIs in pick order. Every pick is appended, so the same file picked twice is sent
     * twice. Nothing here removes entries.
     */
    private final ArrayList<Uri> mUriArray = new ArrayList<>();
    private InputStream inputStreamImg;
    @Override
    public void onImageUpload(String response) {
    hideProgress();
        imageview.setImageBitmap(null);
    checkAnimation();
        ToastUtil.getInstance().showToast(HomeWorkTeacherActivity.this, "Message Sent Sucessfully");
}

    boolean isPickImage = false;

}
