/*
 * Lets an administrator compose a text message, with optional image or PDF attachments, and send
 * it to one of three audiences: students, all staff, or a messaging group. On start it requests
 * the college/course/branch/semester/section tree plus messaging groups, the message categories
 * and the message templates, each in its own request, and fills spinners from the responses.
 * Student targeting cascades: each spinner choice filters the single downloaded tree into the next
 * spinner's list, and the chosen ids are kept in String fields. Submitting sends one multipart
 * upload per picked attachment, or one form POST when there are none. Success plays an animation
 * and closes the screen a second later.
 */
package com.renbeno.school.admin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.R;
import com.renbeno.school.adapters.AttendanceTeacherClassesAdapter;
import com.renbeno.school.adapters.SujectListAdapter;
import com.renbeno.school.models.AdminStudentsStaffApiModel;
import com.renbeno.school.models.MsgCategoryApiRes;
import com.renbeno.school.models.MsgTemplatesApiRes;
import com.renbeno.school.models.SectionModel;
import com.renbeno.school.models.SubjectlistApiRes;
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
import java.util.Date;

import org.json.JSONObject;

/**
 * Implements PhotoUpload.IImageUpload so attachment uploads can report back through onImageUpload;
 * the View.OnClickListener method is empty, because every view gets its own listener in init.
 */
public class SendMessageAdminActivity extends AppCompatActivity implements PhotoUpload.IImageUpload, View.OnClickListener {

    /**
     * Filled from the categories response with no placeholder row, so spinner position n reads
     * element n directly.
     */
    private ArrayList<MsgCategoryApiRes.Data> msgCategorieList;
    /**
     * Filled by getsubjectList for the current semester; like the category list it has no
     * placeholder, so positions map one to one.
     */
    private ArrayList<SubjectlistApiRes.Data> msgsubjectList;
    /**
     * Sections of the chosen semester, with a "Select" placeholder at index 0 that the listener
     * skips.
     */
    private ArrayList<SectionModel> sectionsList;
    /**
     * Holds only real templates; the template spinner shows one extra leading entry, so spinner
     * position p reads element p - 1.
     */
    private ArrayList<MsgTemplatesApiRes.Data> msgTemplatesList;
    /**
     * Messaging groups with a placeholder at index 0; position 0 never changes messageGroupId.
     */
    private ArrayList<SectionModel> messageGropList;
    /**
     * Top of the cascade. It stays null until getStudentsStaffGroups succeeds, and the college
     * listener's null check relies on that.
     */
    private ArrayList<SectionModel> colleagesList;
    /**
     * These three are rebuilt by getList each time the spinner above them changes, so they only
     * ever hold children of the current parent, plus the placeholder.
     */
    private ArrayList<SectionModel> courseList;
    private ArrayList<SectionModel> branchList;
    private ArrayList<SectionModel> semisterList;

    private RelativeLayout chooseOption;
    private Spinner spinner_colleages, spinner_course, spinner_branch, spinner_semister,
            spinner_message_category, spinner_message_group, spinner_message_templates, spinner_sectionsr;
    private Spinner spinner_subjectList;
    private LinearLayout student_slections;
    private CardView card_msg_group;
    private RadioGroup selection;
    private EditText editTextMsg;
    private Button btnSunmnit;
    /**
     * Every id starts as an empty string, so any level the user never picks is posted as "".
     * strcomposeMsg keeps the submitted text so a failed send can put it back into the editor.
     */
    private String colleageId = "", courseId = "", branchId = "", semisterId = "", selectedMsgCategoryId = "", strcomposeMsg = "";
    private String sectionId = "", messageGroupId = "", subjectListID = "", subjectName = "";
    /**
     * The whole downloaded tree. Every cascade listener filters one of its lists by the parent id
     * just chosen.
     */
    private AdminStudentsStaffApiModel adminStudentsStaffApiModel;
    /**
     * A list holding only the placeholder row. It is set on a lower spinner whenever its parent is
     * back on "Select", so no stale children stay visible.
     */
    private ArrayList<SectionModel> emptyList;
    private File destination = null;
    private String imgPath = null;
    private ImageView imageview;
    /**
     * Path of the file made by createImageFile. onActivityResult uses it when the camera returns
     * no Uri.
     */
    String currentPhotoPath;
    Uri tempUri;
    private Bitmap bitmap;
    AlertDialog.Builder builder;
    private InputStream inputStreamImg;
    /**
     * Request codes that onActivityResult uses to tell camera, gallery and PDF results apart.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    private final int PDF_REQ_CODE = 3;
    /**
     * Collects every attachment picked while the screen is open. postMessage sends each entry as
     * its own upload.
     */
    private ArrayList<Uri> mUriArray = new ArrayList<Uri>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_sendmsg);
        // emptyList must exist before init runs, because the spinner listeners set up there use it
        // to reset lower levels.
        emptyList = new ArrayList<>();
        emptyList = addFirstIteam(emptyList);
        init();
    }

    /**
     * Binds the views, starts the three data requests, then attaches the spinner, radio-group and
     * submit listeners that update the id fields read later by postMessage.
     */
    private void init() {

        spinner_colleages = findViewById(R.id.spinner_colleages);
        spinner_course = findViewById(R.id.spinner_course);
        spinner_branch = findViewById(R.id.spinner_branch);
        spinner_semister = findViewById(R.id.spinner_semister);
        spinner_message_category = findViewById(R.id.spinner_message_category);
        spinner_sectionsr = findViewById(R.id.spinner_sectionsr);
        spinner_subjectList = findViewById(R.id.spinner_subjectList);
        spinner_message_group = findViewById(R.id.spinner_message_group);
        spinner_message_templates = findViewById(R.id.spinner_message_templates);
        btnSunmnit = findViewById(R.id.btnSubmit);
        editTextMsg = findViewById(R.id.composeMsg);
        selection = findViewById(R.id.selection);
        student_slections = findViewById(R.id.student_slections);
        card_msg_group = findViewById(R.id.card_msg_group);
        chooseOption = findViewById(R.id.chooseOption);
        imageview = findViewById(R.id.imageview);


        chooseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        // These requests are asynchronous; each spinner stays empty until its response arrives and
        // sets an adapter.
        getStudentsStaffGroups();
        getMsgSubjects();
        getMsgTemplates();
        spinner_colleages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Changing the college clears every lower id, so a message to students never
                // carries a course, branch, semester or section from a previously chosen college.
                courseId = "";
                branchId = "";
                semisterId = "";
                sectionId = "";
                // Position 0 is the placeholder. A null list means the tree has not loaded yet,
                // and in both cases the course spinner falls back to emptyList.
                if (colleagesList != null && position != 0) {
                    colleageId = colleagesList.get(position).getId();
                    // getList returns a fresh list, so adding the placeholder to it leaves the
                    // model's own course list unchanged.
                    courseList = getList(colleageId, adminStudentsStaffApiModel.getCourses(), "colleageId");
                    courseList = addFirstIteam(courseList);
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter(courseList, "AdminSendMsg", SendMessageAdminActivity.this);
                    spinner_course.setAdapter(attendanceTeacherClassesAdapter);
                } else {
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter(emptyList, "AdminSendMsg", SendMessageAdminActivity.this);
                    spinner_course.setAdapter(attendanceTeacherClassesAdapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_course.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern one level down: a real course filters the model's branches by
                // course id; the placeholder resets the branch spinner.
                if (courseList != null && position != 0) {
                    courseId = courseList.get(position).getId();
                    branchList = getList(courseId, adminStudentsStaffApiModel.getBranches(), "courseId");
                    branchList = addFirstIteam(branchList);
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter(branchList, "AdminSendMsg", SendMessageAdminActivity.this);
                    spinner_branch.setAdapter(attendanceTeacherClassesAdapter);
                } else {
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter(emptyList, "AdminSendMsg", SendMessageAdminActivity.this);
                    spinner_branch.setAdapter(attendanceTeacherClassesAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (branchList != null && position != 0) {
                    branchId = branchList.get(position).getId();
                    // Filters semesters by the chosen branch id, so each branch only offers its
                    // own semesters.
                    semisterList = getList(branchId, adminStudentsStaffApiModel.getSemisters(), "branchId");
                    semisterList = addFirstIteam(semisterList);
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter(semisterList, "AdminSendMsg", SendMessageAdminActivity.this);
                    spinner_semister.setAdapter(attendanceTeacherClassesAdapter);
                } else {
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter(emptyList, "AdminSendMsg", SendMessageAdminActivity.this);
                    spinner_semister.setAdapter(attendanceTeacherClassesAdapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_semister.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (semisterList != null && position != 0) {
                    semisterId = semisterList.get(position).getId();
                    System.out.println("semisterId==>" + semisterId);
                    // Sections are filtered by semester id. This adapter call passes "section"
                    // first, which selects a different constructor from the one used for the other
                    // levels.
                    sectionsList = getList(semisterId, adminStudentsStaffApiModel.getSections(), "semisterId");
                    sectionsList = addFirstIteam(sectionsList);
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter("section", sectionsList, SendMessageAdminActivity.this);
                    spinner_sectionsr.setAdapter(attendanceTeacherClassesAdapter);
                } else {
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter = new AttendanceTeacherClassesAdapter("section", emptyList, SendMessageAdminActivity.this);
                    spinner_sectionsr.setAdapter(attendanceTeacherClassesAdapter);
                }

                // The subject request is keyed on the stored semisterId, not on position. If the
                // placeholder is picked after a real semester, the previous id is used again.
                if (semisterId != null && !semisterId.isEmpty()) {
                    getsubjectList(semisterId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_sectionsr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the section placeholder leaves sectionId unchanged rather than clearing
                // it.
                if (sectionsList != null) {
                    if (position != 0) {
                        sectionId = sectionsList.get(position).getId();
                        System.out.println("sectionId==>" + sectionId);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_message_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No position check here, because the category list has no placeholder entry.
                if (msgCategorieList != null) {
                    selectedMsgCategoryId = msgCategorieList.get(position).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_subjectList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores both id and name, since postMessage sends the subject as "subject_id" and
                // also as "subject".
                if (msgsubjectList != null) {
                    subjectListID = msgsubjectList.get(position).getId();
                    subjectName = msgsubjectList.get(position).getName();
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
                    // Offset example: position 3 loads the body of msgTemplatesList.get(2),
                    // because position 0 is the non-template entry.
                    if (position != 0) {
                        editTextMsg.setText(msgTemplatesList.get(position - 1).getBody());
                    } else {
                        // Position 0 restores a draft kept in LoginUserPreference shared data if
                        // one exists, and otherwise empties the editor. onImageUpload clears that
                        // draft after a successful upload.
                        if (LoginUserPreference.getInstance(SendMessageAdminActivity.this).getSharedData() != null
                                && !LoginUserPreference.getInstance(SendMessageAdminActivity.this).getSharedData().isEmpty()) {
                            editTextMsg.setText(LoginUserPreference.getInstance(SendMessageAdminActivity.this).getSharedData());
                        } else {
                            editTextMsg.setText("");
                        }

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_message_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with sections, going back to the placeholder keeps the previously chosen
                // group id.
                if (messageGropList != null) {
                    if (position != 0) {
                        messageGroupId = messageGropList.get(position).getId();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Students shows the cascade, group shows the group picker, and staff hides both because
        // the staff audience needs no further choice.
        selection.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.students) {
                student_slections.setVisibility(View.VISIBLE);
                card_msg_group.setVisibility(View.GONE);
            } else if (i == R.id.staff) {
                card_msg_group.setVisibility(View.GONE);
                student_slections.setVisibility(View.GONE);
            } else if (i == R.id.group) {
                student_slections.setVisibility(View.GONE);
                card_msg_group.setVisibility(View.VISIBLE);
            }
        });
        // Reads and validates the text first; postMessage uses strcomposeMsg, so it must be set
        // before the call.
        btnSunmnit.setOnClickListener(view -> {
            strcomposeMsg = editTextMsg.getText().toString();
            if (Validations.getInstance().isStringEmpty(strcomposeMsg)) {
                ToastUtil.getInstance().showToast(SendMessageAdminActivity.this, "Please Enter Message..");
            } else {
                postMessage();
            }
            // The editor is cleared right after a send starts, and also after an empty-message
            // toast. The form-POST failure handler puts strcomposeMsg back.
            editTextMsg.setText("");

        });
    }

    /**
     * Posts the semester id as JSON and, when the response has a subject list, replaces the
     * subject spinner's adapter. A response without a list leaves the earlier subjects in place.
     */
    private void getsubjectList(String semisterId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("semister_id", semisterId);
            Utilities.JsonRequestPost(this,
                    jsonObject,
                    "https://school-portal.example/ws_api_v2/subjects_list",
                    new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            SubjectlistApiRes subjectlistApiRes = new Gson().fromJson(result, SubjectlistApiRes.class);
                            if (subjectlistApiRes.getSubject_list() != null) {
                                msgsubjectList = subjectlistApiRes.getSubject_list();
                                SujectListAdapter listAdapter = new SujectListAdapter(subjectlistApiRes.getSubject_list(), SendMessageAdminActivity.this, "subject_list");
                                spinner_subjectList.setAdapter(listAdapter);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the attachment menu only when the CAMERA permission is already granted; otherwise, or
     * on any exception, it only shows a toast. The check gates the gallery and PDF options too.
     */
    private void selectImage() {

        try {
            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(
                    android.Manifest.permission.CAMERA,
                    getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Pdf File", "Cancel"};

                builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Option");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            // Installs a VmPolicy built with no detections, so this sets an empty
                            // policy before the camera intent is launched.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            dispatchTakePictureIntent();
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickPhoto, PICK_IMAGE_GALLERY);

                        } else if (options[item].equals("Pdf File")) {
                            // ACTION_GET_CONTENT with type application/pdf, wrapped in a chooser;
                            // the picked document comes back under PDF_REQ_CODE.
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

            } else {
                Toast.makeText(this, "Camera Permission error", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Camera Permission error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Makes an empty .jpg in the app's external Pictures directory, named "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp. createTempFile adds a unique suffix, so two captures in the same
     * second still get distinct files.
     */
    private File createImageFile() throws IOException {
        File image = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Stored so onActivityResult can find this file if the camera result carries no Uri.
        currentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Creates the target file and hands the camera a content Uri for it through EXTRA_OUTPUT. If
     * the file cannot be created the IOException is swallowed and no camera is launched.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {

        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // FileProvider.getUriForFile needs this authority string to match a provider declared
            // in the app manifest, and the file to lie under one of that provider's configured
            // paths.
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

        // Reset on every result; this method only ever assigns null to it.
        inputStreamImg = null;
        // The camera branch runs only on RESULT_OK. When the camera returns no Uri in data, the
        // file from createImageFile is used instead.
        if (requestCode == PICK_IMAGE_CAMERA && resultCode == RESULT_OK) {
            try {
                tempUri = null;
                if (data != null) {
                    tempUri = data.getData();
                    System.out.println("tempUri==>" + tempUri);
                    if (tempUri != null) {
                        mUriArray.add(tempUri);
                    } else {
                        ToastUtil.getInstance().showToast(this, "Image Null");
                    }
                    // The preview is set even when tempUri is null, which blanks the image before
                    // the fallback below can fill it.
                    imageview.setImageURI(tempUri);
                    imageview.setVisibility(View.VISIBLE);
                }

                // tempUri is reset for each camera result, so this fallback runs only when the
                // camera returned no Uri.
                if (tempUri == null && currentPhotoPath != null) {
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

                File storageDir = new File(currentPhotoPath);
                if (!storageDir.exists())
                    storageDir.mkdir();

                // The camera's thumbnail extra is saved to MediaStore and added only when no Uri
                // was found above, so a capture adds one entry to mUriArray.
                if (tempUri != null) return;
                // Reaches the thumbnail only when neither data nor currentPhotoPath gave a Uri.
                // Any exception on this path, including from missing extras, is caught and logged
                // below.
                bitmap = (Bitmap) data.getExtras().get("data");


                Uri imageUri = getImageUri(getApplicationContext(), bitmap);
                System.out.println("tempUri==>" + imageUri);
                if (imageUri != null) {
                    mUriArray.add(imageUri);
                } else {
                    ToastUtil.getInstance().showToast(this, "Image Null");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                Uri selectedImage = data.getData();
                System.out.println("selectedImage==>" + selectedImage);
                if (selectedImage != null) {
                    try {
                        // The Uri is queued before the bitmap is decoded, so the attachment is
                        // still sent if decoding or the path lookup below fails.
                        mUriArray.add(selectedImage);
                        System.out.println("mUriArray==>" + mUriArray);
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        Log.e("Activity", "Pick from Gallery::>>> ");
                        // Resolves the file path through the MediaStore DATA column; the result is
                        // stored in imgPath and destination.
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
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    tempUri = data.getData();
                    // PDFs get a fixed icon in the preview instead of a rendered page.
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
     * Saves the bitmap into the shared MediaStore image collection under the title "Title" and
     * returns the Uri that insertImage reports as a string.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Queries the DATA column for the Uri with managedQuery, whose cursor the activity manages,
     * and returns that column from the first row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Fetches templates for the template spinner. getMsgSubjects requests the same URL and reads
     * the categories part of the response.
     */
    private void getMsgTemplates() {

        Utilities.JsonRequestGET(SendMessageAdminActivity.this, "https://school-portal.example/ws_api_v2/get_templates_categories_data", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                MsgTemplatesApiRes msgTemplatesApiRes = new Gson().fromJson(result, MsgTemplatesApiRes.class);
                if (msgTemplatesApiRes.getTemplates() != null) {
                    msgTemplatesList = msgTemplatesApiRes.getTemplates();
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter =
                            new AttendanceTeacherClassesAdapter(msgTemplatesApiRes.getTemplates(), SendMessageAdminActivity.this, "message_templates");
                    spinner_message_templates.setAdapter(attendanceTeacherClassesAdapter);
                }

            }
        });
    }

    /**
     * Builds the request from the fields set by the listeners, then picks a transport: one
     * PhotoUpload per queued attachment, or one form POST when none are queued.
     */
    private void postMessage() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("session_user_id", LoginUserPreference.getInstance(SendMessageAdminActivity.this).getUserId());
            // Session fields are added first for every audience.
            jsonObject.put("session_users_type_id", "9");

            // Only the checked audience adds its target fields. With no radio button checked, the
            // request carries just the session, category and message fields.
            if (selection.getCheckedRadioButtonId() == R.id.students) {
                jsonObject.put("college_id", colleageId);
                jsonObject.put("course_id", courseId);
                jsonObject.put("branch_id", branchId);
                jsonObject.put("semister_id", semisterId);
                jsonObject.put("section_id", sectionId);
                jsonObject.put("subject_id", subjectListID);
                jsonObject.put("subject", subjectName);
            } else if (selection.getCheckedRadioButtonId() == R.id.staff) {
                // A fixed comma-separated list of user type ids, sent exactly as written.
                jsonObject.put("users_type_id", "2,3,4,5,6,7,8,10,11,12,13");
            } else if (selection.getCheckedRadioButtonId() == R.id.group) {
                jsonObject.put("messaging_groups_id", messageGroupId);
            }

            // Category and message are added for every audience.
            jsonObject.put("message_category_id", selectedMsgCategoryId);
            jsonObject.put("message", strcomposeMsg);

            if (!mUriArray.isEmpty()) {
                // Each attachment becomes a separate request that reuses the same jsonObject, so
                // the message fields are sent again with every file.
                for (Uri u : mUriArray) {
                    if (u.equals("")) {
                        ToastUtil.getInstance().showToast(SendMessageAdminActivity.this, "Image not avilabule");
                    } else {
                        System.out.println("uriImage==>" + u);
                        PhotoUpload photoUpload = new PhotoUpload(this,
                                SendMessageAdminActivity.this,
                                "https://school-portal.example/ws_api_v2/send_msg_by_admin", u);
                        photoUpload.setParams(jsonObject);
                        photoUpload.startExexcution();
                    }
                }
            } else {
                // The no-attachment path uses form parameters instead of JSON. It repeats the
                // audience branching but adds no subject_id or subject fields.
                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams requestParams = new RequestParams();
                requestParams.put("session_user_id", LoginUserPreference.getInstance(SendMessageAdminActivity.this).getUserId());
                requestParams.put("session_users_type_id", "9");

                if (selection.getCheckedRadioButtonId() == R.id.students) {
                    requestParams.put("college_id", colleageId);
                    requestParams.put("course_id", courseId);
                    requestParams.put("branch_id", branchId);
                    requestParams.put("semister_id", semisterId);
                    requestParams.put("section_id", sectionId);
                } else if (selection.getCheckedRadioButtonId() == R.id.staff) {
                    requestParams.put("users_type_id", "2,3,4,5,6,7,8,10,11,12,13");
                } else if (selection.getCheckedRadioButtonId() == R.id.group) {
                    requestParams.put("messaging_groups_id", messageGroupId);
                }

                requestParams.put("message_category_id", selectedMsgCategoryId);
                requestParams.put("message", strcomposeMsg);

                client.post("https://school-portal.example/ws_api_v2/send_msg_by_admin", requestParams, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // Closes the shared progress bar on both success and failure.
                        ProgressBarUtil.getInstance().closeProgressBar();
                        try {
                            String str = new String(responseBody);
                            JSONObject jsonObject1 = new JSONObject(str);
                            checkAnimation();
                            // Shows the response's statusCode value as the toast text. If that key
                            // is missing, the exception is logged and the toast is skipped, but
                            // checkAnimation has already started the close.
                            ToastUtil.getInstance().showToast(SendMessageAdminActivity.this, jsonObject1.getString("statusCode"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        ProgressBarUtil.getInstance().closeProgressBar();
                        // Puts the submitted text back, since the submit handler cleared the
                        // editor before the request finished.
                        editTextMsg.setText(strcomposeMsg);
                        ToastUtil.getInstance().showToast(SendMessageAdminActivity.this, "Message not sent, please try again");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the whole hierarchy plus messaging groups in one response and seeds the college and
     * group spinners. Every lower level is later filtered from this model, not fetched again.
     */
    private void getStudentsStaffGroups() {

        Utilities.JsonRequestGET(SendMessageAdminActivity.this, "https://school-portal.example/ws_api_v2/get_students_staff_groups", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                adminStudentsStaffApiModel = new Gson().fromJson(result, AdminStudentsStaffApiModel.class);

                // The status check is case-insensitive. Any other value shows a retry dialog and
                // leaves every spinner empty.
                if (adminStudentsStaffApiModel.getStatusCode().equalsIgnoreCase("success")) {

                    // addFirstIteam inserts into the model's own lists, so the placeholder becomes
                    // part of adminStudentsStaffApiModel's colleges and groups.
                    colleagesList = addFirstIteam(adminStudentsStaffApiModel.getColleges());
                    messageGropList = addFirstIteam(adminStudentsStaffApiModel.getMessaging_groups());

                    spinner_colleages.setAdapter(new AttendanceTeacherClassesAdapter(colleagesList, "AdminSendMsg", SendMessageAdminActivity.this));
                    spinner_message_group.setAdapter(new AttendanceTeacherClassesAdapter(messageGropList, "AdminSendMsg", SendMessageAdminActivity.this));
                } else {

                    Utilities.showDialog(SendMessageAdminActivity.this, "", "Please Try Again ...");
                }

            }
        });
    }

    private void getMsgSubjects() {
        // Reads message categories from the templates/categories endpoint; this adapter gets no
        // placeholder, so the first real category is selected by default.
        Utilities.JsonRequestGET(SendMessageAdminActivity.this, "https://school-portal.example/ws_api_v2/get_templates_categories_data", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                MsgCategoryApiRes msgCategoryApiRes = new Gson().fromJson(result, MsgCategoryApiRes.class);
                if (msgCategoryApiRes.getMessage_categories() != null) {
                    msgCategorieList = msgCategoryApiRes.getMessage_categories();
                    AttendanceTeacherClassesAdapter attendanceTeacherClassesAdapter =
                            new AttendanceTeacherClassesAdapter("message", SendMessageAdminActivity.this, msgCategoryApiRes.getMessage_categories());
                    spinner_message_category.setAdapter(attendanceTeacherClassesAdapter);
                }
            }
        });
    }

    /**
     * Inserts a "Select" SectionModel with id "0" at index 0 and returns the same list. It changes
     * the argument in place, so calling it twice on one list gives two placeholder rows.
     */
    private ArrayList<SectionModel> addFirstIteam(ArrayList<SectionModel>arrayList) {

        arrayList.add(0, new SectionModel("0", "Select", "", "", "", "", "Select"));
        return arrayList;
    }

    /**
     * Returns a new list holding the entries of allList whose field named by filterKey equals
     * filterValue, ignoring case. For example, key "courseId" with value "12" keeps entries whose
     * course id is "12". An unrecognised key matches no block and yields an empty list.
     */
    private ArrayList<SectionModel> getList(String filterValue, ArrayList<SectionModel> allList, String filterKey) {

        ArrayList<SectionModel> arrayList = new ArrayList<>();

        // The keys are compared case-insensitively, and only one of these four blocks can match a
        // given key.
        if (filterKey.equalsIgnoreCase("colleageId")) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getCollege_id().equalsIgnoreCase(filterValue)) {
                    arrayList.add(allList.get(i));
                }
            }
        }
        if (filterKey.equalsIgnoreCase("courseId")) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getCourse_id().equalsIgnoreCase(filterValue)) {
                    arrayList.add(allList.get(i));
                }
            }
        }

        if (filterKey.equalsIgnoreCase("branchId")) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getBranch_id().equalsIgnoreCase(filterValue)) {
                    arrayList.add(allList.get(i));
                }
            }
        }

        if (filterKey.equalsIgnoreCase("semisterId")) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getSemister_id().equalsIgnoreCase(filterValue)) {
                    arrayList.add(allList.get(i));
                }
            }
        }

        return arrayList;

    }

    /**
     * The PhotoUpload.IImageUpload callback: it clears the preview and the saved draft, so
     * template position 0 no longer restores old text, and then starts the closing animation.
     */
    @Override
    public void onImageUpload(String response) {
        imageview.setImageBitmap(null);
        LoginUserPreference.getInstance(this).setSharedData(null);
        checkAnimation();
        ToastUtil.getInstance().showToast(SendMessageAdminActivity.this, "Message Sent Sucessfully");
    }

    private void checkAnimation() {
        // The drawable in imageViewAnimation must implement Animatable for the cast on the next
        // statement to work.
        ImageView image = (ImageView) findViewById(R.id.imageViewAnimation);
        image.setVisibility(View.VISIBLE);
        ((Animatable) image.getDrawable()).start();
        // Closes the activity 1000 ms after the animation starts. Each call schedules its own
        // finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);

    }

    /**
     * Left empty: every view has its own listener attached in init.
     */
    @Override
    public void onClick(View view) {


    }
}
