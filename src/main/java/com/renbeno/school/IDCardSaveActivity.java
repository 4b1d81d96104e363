/*
 * Lets a logged-in student review and edit ID card details and photo, then uploads them as one
 * multipart request. On creation it fills the text fields from the user_info endpoint and
 * separately downloads the stored profile picture to a cache file, so an unchanged photo can still
 * be sent. Tapping the photo offers camera or gallery; either result goes through a square crop,
 * is scaled to 500x500 and saved, and that file replaces currentPhotoPath. Save reads and trims
 * the fields into instance fields and checks that none is empty, then uploadDataWithImage sends
 * them with the file at currentPhotoPath. On success the returned values are written to
 * LoginUserPreference and the activity restarts itself.
 */
package com.renbeno.school;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IDCardSaveActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private CircleImageView picImage;
    /**
     * Request codes that onActivityResult uses to tell a camera capture (1) from a gallery pick
     * (2).
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int GALLERY_IMAGE_PICK_CODE = 2;
    /**
     * Path of the file that will be uploaded as the photo. LastloadImage sets it when the stored
     * picture finishes downloading, and onActivityResult sets it after a crop, so whichever of
     * these runs last decides the file; while it is null the upload stops with a prompt.
     */
    String currentPhotoPath;
    /**
     * Path of the empty file handed to the camera app; the capture is read back from here because
     * the camera writes the image into that file rather than returning it in the intent.
     */
    String cameraPhotoPath;
     Button saveButton;
     EditText  studentAdNo, stuName, stuClass,stuSec, stuFatherNAme, stuBloodGrup, stuDob
            ,stuMblNum, stuAddress, stuHouse;
    Spinner spinnerReligion, spinnerCaste;
    private ArrayList<String> religionList, casteList;
    private Map<String, String> religionIdMap, casteIdMap;
    String selectedReligionId, selectedCasteId;
     /**
      * Trimmed values captured by the save button just before uploadDataWithImage runs, which
      * reads them from these fields rather than taking them as parameters.
      */
     String admissionNo, studentName, studentClass,studentSection, fatherName, bloodGroup, dob, mobileNumber, address,house;
     private static final String CATEGORY_URL = "https://schoolapp.example/sample_school/ws_api_v2/get_tbls_data";
     String getImage,getsharedImage;
     private static final String PREF_NAME = "MyPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_save);


        // Non-cancelable spinner shown for the whole save; every exit path of validation and
        // upload dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading Data...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        picImage = findViewById(R.id.studentImage);

        studentAdNo = findViewById(R.id.studentAdNo);
        stuName = findViewById(R.id.stuName);
        stuClass = findViewById(R.id.stuClass);
        stuSec = findViewById(R.id.stuSec);
        stuFatherNAme = findViewById(R.id.stuFatherNAme);
        stuBloodGrup = findViewById(R.id.stuBloodGrup);
        stuDob = findViewById(R.id.stuDob);
        stuMblNum = findViewById(R.id.stuMblNum);
        stuAddress = findViewById(R.id.stuAddress);
        stuHouse = findViewById(R.id.stuHouse);

        spinnerCaste = findViewById(R.id.spnrCaste);
        spinnerReligion = findViewById(R.id.spnReligion);

        saveButton = findViewById(R.id.btnSave);




        // Both loads are asynchronous: getuserInfo fills the text fields and shows the server
        // photo, while LastloadImage only prepares a local copy of the stored picture for upload.
        getuserInfo();
        LastloadImage();

        picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeImage();
            }
        });

        // Set click listener for the save button
        saveButton.setOnClickListener(v -> {
            progressDialog.show();
            // Values are trimmed, so a field holding only spaces becomes "" and fails validation.
            admissionNo = studentAdNo.getText().toString().trim();
            studentName = stuName.getText().toString().trim();
            studentClass = stuClass.getText().toString().trim();
            studentSection = stuSec.getText().toString().trim();
            fatherName = stuFatherNAme.getText().toString().trim();
            dob = stuDob.getText().toString().trim();
            mobileNumber = stuMblNum.getText().toString().trim();
            address = stuAddress.getText().toString().trim();
            house = stuHouse.getText().toString().trim();

            if (isValidInput(admissionNo, studentName, studentClass, studentSection, fatherName, dob, mobileNumber, address, house)) {

                // Uploads whatever file currentPhotoPath points at right now; if neither the
                // stored-picture download nor a crop has set it, uploadDataWithImage stops with a
                // prompt.
                uploadDataWithImage(currentPhotoPath);
            } else {
                progressDialog.dismiss();
                Toast.makeText(IDCardSaveActivity.this, "Please fill in all the fields", Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * Posts the logged-in user's id and type from LoginUserPreference as form parameters. When the
     * JSON statusCode is "success" and a data object is present, it copies nine text values into
     * the form and shows the server photo. A missing key comes back from optString as an empty
     * string, which leaves that field empty and blocks the save until it is filled.
     */
    private void getuserInfo() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("user_id", LoginUserPreference.getInstance(this).getUserId());
        params.put("user_type", LoginUserPreference.getInstance(this).getusers_type_id());

        String url = "https://schoolapp.example/sample_school/ws_api_v2/user_info";
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Only HTTP 200 is parsed; any other success code is reported in a toast.
                if (statusCode == 200) {
                    try {
                        String response = new String(responseBody);
                        JSONObject jsonObject = new JSONObject(response);

                        String status_code = jsonObject.optString("statusCode");
                        if (status_code.equals("success")){
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                String admNo = data.optString("students_number");
                                String studentName = data.optString("name");
                                String studentClass = data.optString("sem_name");
                                String section = data.optString("section_name");
                                String fatherName = data.optString("fathers_name");
                                String dob = data.optString("dob");
                                String mobile = data.optString("mobile");
                                String address = data.optString("address");
                                String house = data.optString("house");

                                studentAdNo.setText(admNo);
                                stuName.setText(studentName);
                                stuClass.setText(studentClass);
                                stuSec.setText(section);
                                stuFatherNAme.setText(fatherName);
                                stuDob.setText(dob);
                                stuMblNum.setText(mobile);
                                stuAddress.setText(address);
                                stuHouse.setText(house);

                                String pic_image = data.optString("photo");
                                // Both Glide caches are bypassed, so each visit downloads the
                                // photo again from its URL.
                                Glide.with(IDCardSaveActivity.this)
                                        .load(pic_image)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE) // Disable disk caching
                                        .skipMemoryCache(true) // Disable memory caching
                                        .into(picImage);


                            }
                        }
                        else {
                            Toast.makeText(IDCardSaveActivity.this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // A malformed JSON response is only logged, and the fields keep their
                        // layout values.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(IDCardSaveActivity.this, "Failed to fetch data. Status code: " + statusCode, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(IDCardSaveActivity.this, "Failed to fetch data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the picture URL saved in LoginUserPreference and writes it as a JPEG named
     * resized_image.jpg in the cache directory. It then points currentPhotoPath at that file, so
     * saving without choosing a new photo still sends the current one. The failure and prepare
     * callbacks do nothing, so on a failed download currentPhotoPath keeps its previous value.
     */
    private void LastloadImage(){
        String pic = LoginUserPreference.getInstance(IDCardSaveActivity.this).getUserPic();
        Picasso.get().load(pic).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Save the downloaded image to the cache directory
                File cacheDir = getCacheDir();
                File imageFile = new File(cacheDir, "resized_image.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // Quality 100 keeps re-encoding loss to a minimum; the cropped photo is saved
                    // at 90.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    // Set the cached image path to currentPhotoPath
                    currentPhotoPath = imageFile.getAbsolutePath();
                    System.out.println( "imagePath==>"+ currentPhotoPath);



                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * Shows a three-option picker, and the index of the tapped option selects the branch, so
     * reordering the options array requires reordering the cases to match.
     */
    private void takeImage() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Image Source");

        String[] options = {"Capture New Image", "Choose from Gallery", "Cancel"};
        builder.setItems(options, (dialog, which) -> {
            switch (which) {
                case 0: // Capture New Image
                    dispatchTakePictureIntent();
                    break;
                case 1:
                    // Handle galary selection
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryIntent.setType("image/*");
                    startActivityForResult(galleryIntent, GALLERY_IMAGE_PICK_CODE);
                    break;
                case 2:
                    // Handle cancel
                    dialog.dismiss();
                    break;
            }
        });
        builder.show();


    }
    /**
     * Returns true only when all nine values are non-null and non-empty; TextUtils.isEmpty treats
     * null and "" alike.
     */
    private boolean isValidInput(String admissionNo, String studentName, String studentClass, String studentSection,String fatherName, String dob, String mobileNumber, String address, String house) {
        return !TextUtils.isEmpty(admissionNo) &&
                !TextUtils.isEmpty(studentName) &&
                !TextUtils.isEmpty(studentClass) &&
                !TextUtils.isEmpty(studentSection) &&
                !TextUtils.isEmpty(fatherName) &&
                !TextUtils.isEmpty(dob) &&
                !TextUtils.isEmpty(mobileNumber) &&
                !TextUtils.isEmpty(address) &&
                !TextUtils.isEmpty(house);
    }
    // Method to upload data with image
    private void uploadDataWithImage(String imagePath) {
        // Builds a new Retrofit client on each call and returns early with a prompt when no photo
        // path is set, before any request is made.
        String BASE_URL = "https://schoolapp.example/sample_school/ws_api_v2/";
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        IDApiService apiService = retrofit.create(IDApiService.class);

        // Create multipart request with image file
        if (imagePath == null) {
            progressDialog.dismiss();
            Toast.makeText(IDCardSaveActivity.this, "Please select a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        File imageFile = new File(imagePath);
        RequestBody imageRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        // The whole file is sent as the "photo" part under its own name, which is
        // resized_image.jpg for both the cropped and the downloaded copy.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("photo", imageFile.getName(), imageRequestBody);

        // Create RequestBody instances for the form fields
        RequestBody emptyRequestBody = RequestBody.create(MediaType.parse("text/plain"), admissionNo);
        // Each trimmed form value becomes a separate plain-text part.
        RequestBody studentNamePart = RequestBody.create(MediaType.parse("text/plain"), studentName);
        RequestBody studentClassPart = RequestBody.create(MediaType.parse("text/plain"), studentClass);
        RequestBody studentSectionPart = RequestBody.create(MediaType.parse("text/plain"), studentSection);
        RequestBody fatherNamePart = RequestBody.create(MediaType.parse("text/plain"), fatherName);
        RequestBody mobileNumberPart = RequestBody.create(MediaType.parse("text/plain"), mobileNumber);
        RequestBody dobPart = RequestBody.create(MediaType.parse("text/plain"), dob);
        RequestBody addressPart = RequestBody.create(MediaType.parse("text/plain"), address);
        // These parts are passed positionally below, so their order in the call must match the
        // parameter order declared on IDApiService; class and section come after address there.
        RequestBody housePart = RequestBody.create(MediaType.parse("text/plain"), house);


        // Make the API call
        Call<ResponseBody> call = apiService.saveStudentEnquiry(
                imagePart,                 // Photo
                emptyRequestBody,          // Admission Number
                studentNamePart,           // Student Name
                fatherNamePart,            // Father's Name
                mobileNumberPart,          // Mobile Number
                dobPart,                   // Date of Birth
                addressPart,               // Address
                studentClassPart,          // Student Class
                studentSectionPart,        // Student Section
                housePart                  // House
        );
        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so the dialog and toasts are touched directly.
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed first so the dialog closes whatever the outcome of parsing.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // body().string() reads the whole stream and can throw IOException, which
                        // is caught together with the JSON errors below.
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        String statusCode = jsonObject.getString("statusCode");
                        jsonObject.getString("statusMsg");

                        // Only a "success" status updates anything; any other status leaves the
                        // screen open with no message.
                        if (statusCode.equals("success")){
                            // getString throws JSONException when a key is missing, so one absent
                            // postData field skips all the preference writes that follow.
                            JSONObject postData = jsonObject.getJSONObject("postData");

                            String admNo = postData.getString("students_number");
                            String studentName = postData.getString("name");
                            String fatherName = postData.getString("fathers_name");
                            String mobile = postData.getString("mobile");
                            String dob = postData.getString("dob");
                            String address = postData.getString("address");
                            String clasValue = postData.getString("class");
                            String  section = postData.getString("section");
                            String  userId = postData.getString("user_id");
                            String  profile_pic = postData.getString("profile_pic");
                            String  houses = postData.getString("house");


                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserAdmNo(admNo);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserName(studentName);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserFatherName(fatherName);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserFatherNo(mobile);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserDob(dob);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserAddress(address);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserClass(clasValue);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserSec(section);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserId(userId);
                            // The returned profile_pic is stored through both setChidrens and
                            // setUserPic, and the house value through setsaveImage; LastloadImage
                            // reads the picture back through getUserPic.
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setChidrens(profile_pic);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setUserPic(profile_pic);
                            LoginUserPreference.getInstance(IDCardSaveActivity.this).setsaveImage(houses);

                            getImage = LoginUserPreference.getInstance(IDCardSaveActivity.this).getUserPic();

                            System.out.println( "aftersaveImage==>"+ getImage);
                            runOnUiThread(() -> Toast.makeText(IDCardSaveActivity.this, "Data uploaded successfully", Toast.LENGTH_SHORT).show());
                            // The activity finishes and starts a new instance of itself, so the
                            // fresh screen reloads the form from user_info and the photo copy from
                            // preferences.
                            finish();
                            Intent intent = new Intent(IDCardSaveActivity.this, IDCardSaveActivity.class);
                            startActivity(intent);

                        }

                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A non-2xx response or an empty body only shows a toast; the entered values
                    // stay in the form for another try.
                    Toast.makeText(IDCardSaveActivity.this, "Failed to upload data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(IDCardSaveActivity.this, "Failed to upload data: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Makes a uniquely named empty JPEG in the app-specific Pictures directory. The name starts
     * with "JPEG_" plus the timestamp, and File.createTempFile adds a unique part before ".jpg",
     * so repeated captures never overwrite each other.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Remember the file path for the cropping step
        cameraPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * If the file can't be created, no camera is opened and nothing is shown. The URI comes from
     * FileProvider with authority "com.renbeno.school", which must match a provider declared in
     * the manifest for getUriForFile to succeed.
     */
    private void dispatchTakePictureIntent(){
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
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.renbeno.school",
                    photoFile);
            // EXTRA_OUTPUT makes the camera write the full image into photoFile, which is why
            // onActivityResult reads cameraPhotoPath instead of the intent data.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Camera and gallery results both start a 1:1 crop with guidelines, and the crop result is
     * scaled, saved and made the upload photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled camera or gallery results match no branch and leave the current photo
        // unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Start cropping activity for the captured image
            CropImage.activity(Uri.fromFile(new File(cameraPhotoPath)))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .start(this);

        } else if (requestCode == GALLERY_IMAGE_PICK_CODE && resultCode == RESULT_OK) {
            // Start cropping activity for the selected image
            CropImage.activity(data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .start(this);

        } else if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropped file is decoded from the URI's path and scaled to exactly 500x500.
            // Because the crop is fixed at 1:1, the proportions are kept; a 1200x1200 crop, for
            // example, becomes 500x500 with no stretching.
            Uri resultUri = CropImage.getActivityResult(data).getUri();
            if (resultUri != null) {

                // Resize the cropped bitmap
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(resultUri.getPath()), 500, 500, true);

                // Save the resized bitmap to the external files directory
                File resizedImageFile = saveResizedBitmap(resizedBitmap);

                if (resizedImageFile != null) {
                    // Set the saved image path to currentPhotoPath
                    currentPhotoPath = resizedImageFile.getAbsolutePath();

                    // Set the resized bitmap in the ImageView
                    picImage.setImageBitmap(resizedBitmap);
                }
                else {
                    // Handle the case where resizing or saving failed
                    Toast.makeText(this, "Failed to save resized image", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // This branch checks only the result code, which the cropper uses to report its
            // failures; the exception is just logged.
            Exception error = CropImage.getActivityResult(data).getError();
            error.printStackTrace();
        }
    }
    /**
     * Writes the bitmap as a quality-90 JPEG named resized_image.jpg in the app-specific external
     * files directory, overwriting the previous crop each time; an IOException is only logged.
     */
    private File saveResizedBitmap(Bitmap bitmap) {
        File resizedImageFile = null;
        try {
            // Get the external files directory
            File cacheDir = getExternalFilesDir(null);

            // Create a file to save the resized bitmap
            resizedImageFile = new File(cacheDir, "resized_image.jpg");

            // Save the resized bitmap to the file
            FileOutputStream fos = new FileOutputStream(resizedImageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resizedImageFile;
    }
}
