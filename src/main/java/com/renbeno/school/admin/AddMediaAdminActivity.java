/*
 * Lets an admin choose where a media item belongs, pick images or videos or enter a YouTube link,
 * and send it to the server. Six spinners drive the screen, five of them in a chain: choosing a
 * school requests syllabi, a syllabus requests branches, a branch requests semesters, and a
 * semester requests categories. Each reply rebuilds the next spinner's list, and that list also
 * serves as the lookup from a shown name to its id. The type spinner switches which input panel
 * shows, and picker results fill a shared list of URIs. Submit either uploads that list one file
 * at a time through PhotoUpload or makes a single form post for a URL, and the activity finishes
 * with RESULT_OK once every file upload has reported back.
 */
package com.renbeno.school.admin;

import android.content.ClipData;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.R;
import com.renbeno.school.admin.gallery.models.BranchModel;
import com.renbeno.school.admin.gallery.models.CategoryModel;
import com.renbeno.school.admin.gallery.models.SchoolModule;
import com.renbeno.school.admin.gallery.models.SemisterModel;
import com.renbeno.school.admin.gallery.models.SyllabusModel;
import com.renbeno.school.util.PhotoUpload;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the upload callback for PhotoUpload and the click handler for the two
 * picker panels; its fields hold the chosen ids and the loaded lists that every callback reads and
 * replaces.
 */
public class AddMediaAdminActivity extends AppCompatActivity implements PhotoUpload.IImageUpload, View.OnClickListener {

    /**
     * One spinner per level of the chain plus one for the media type; the "Class" spinner shows
     * semesters.
     */
    private Spinner mbtnSelectSchool;
    private Spinner mbtnSelectSyllabus;
    private Spinner mbtnSelectBranch;
    private Spinner mbtnSelectClass;
    private Spinner mbtnSelectCategory;
    private Spinner mbtnSelectType;
    /**
     * Labels listing the picked file names; setText picks which one to use based on type.
     */
    private TextView mtxtSelectedPhoto;
    private TextView mtxtSelectedVideo;
    private TextView mbtnSubmit;

    /**
     * Input panels of which the type listener keeps exactly one visible.
     */
    private LinearLayout mGalleryLayout;
    private LinearLayout mYoutubeLayout;
    private LinearLayout mVideoLayout;

    private EditText mEditYoutubeUrl;

    /**
     * Each list backs one spinner: the spinner shows only names, and listeners scan the list for
     * the first entry whose name matches, ignoring case, to get the id. A list is replaced
     * wholesale when its reply arrives.
     */
    private ArrayList<SchoolModule> mArraySchools = new ArrayList<>();
    private ArrayList<SyllabusModel> mArraySyllabus = new ArrayList<>();
    private ArrayList<BranchModel> mArrayBranches = new ArrayList<>();
    private ArrayList<SemisterModel> mArraySemisters = new ArrayList<>();
    private ArrayList<CategoryModel> mArrayCategories = new ArrayList<>();
    private ArrayList<String> mArrayTypes = new ArrayList<>();
    /**
     * Chosen ids, where -1 means not chosen yet; submit does nothing while any of them is still
     * -1. The synthetic "All" entries have id 0, so picking "All" counts as a choice.
     */
    private int semisterId = -1;
    private int collegeId = -1;
    private int courseId = -1;
    private int branchId = -1;
    private int categoryId = -1;
    /**
     * Media kind code set by the type spinner: 1 for "Video", 2 for "Image", 3 for any other
     * entry, which here is "YouTube Video URL".
     */
    private int type = -1;
    /**
     * URIs picked for upload; emptied each time the type changes and appended to by every picker
     * result.
     */
    private ArrayList<Uri> mUriArray = new ArrayList<>();
    /**
     * Set during a file submit: raised from -1 once per upload started and lowered once per upload
     * reply, so it is back below 0 when every upload has answered.
     */
    private int currentCount = -1;
    /**
     * Category id passed in the "catId" extra, used only to preselect that category when the
     * category list arrives; stays -1 if the extra is absent.
     */
    private int selectedCatId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_media_admin);
        getSupportActionBar().setTitle("Media & Gallery");
        // View references must be looked up before bindListeners and the adapter setup touch the
        // spinners, or those calls would dereference null fields.
        getLayoutReferences();

        mEditYoutubeUrl = (EditText) findViewById(R.id.editYoutubeUrl);

        // Read before any request so the id is in place when the category reply builds its
        // spinner.
        getSelectedCategory();

        // Starts the chain; the reply arrives after onCreate returns, so the school spinner is
        // empty until then.
        callGetSchools();
        // The order of these adds fixes the spinner order, so "Video" is the first entry and
        // becomes the type once the spinner reports its first selection.
        mArrayTypes.add("Video");
        mArrayTypes.add("YouTube Video URL");
        mArrayTypes.add("Image");
        bindListeners();

        // Set after bindListeners so the type listener is already attached when the spinner
        // reports its initial selection.
        setTypeSpinnerAdapter();
    }

    /**
     * Copies the type labels into an array for a plain string adapter; the guard skips the adapter
     * when the list is empty.
     */
    private void setTypeSpinnerAdapter() {

        if (mArrayTypes != null && mArrayTypes.size() > 0) {

            String[] names = new String[mArrayTypes.size()];

            for (int i = 0; i < mArrayTypes.size(); i++) {
                names[i] = mArrayTypes.get(i).toString();
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectType.setAdapter(dataAdapter);

        }

    }

    /**
     * Wires the five chain spinners and the type spinner. Each chain listener stores the chosen id
     * and requests the next level, passing ids taken from the matched model rather than from the
     * stored fields.
     */
    private void bindListeners() {

        mGalleryLayout.setOnClickListener(this);
        mVideoLayout.setOnClickListener(this);

        mbtnSelectSchool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner items are plain names, so the id is recovered by name; two schools whose
                // names match ignoring case both resolve to the first one in the list.
                String value = parent.getItemAtPosition(position).toString();

                for (SchoolModule s : mArraySchools) {
                    if (value.equalsIgnoreCase(s.getName())) {
                        collegeId = s.getId();
                        // Selecting a school only refreshes syllabi; the branch, semester and
                        // category spinners keep their old entries and ids until the chain reaches
                        // them.
                        callGetSyllabus(s.getId());
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mbtnSelectSyllabus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The synthetic "All" entry sits at index 0, so it wins over any server entry that
                // is also named "all".
                String value = parent.getItemAtPosition(position).toString();

                for (SyllabusModel s : mArraySyllabus) {
                    if (value.equalsIgnoreCase(s.getName())) {
                        courseId = s.getId();
                        // The ids come from the syllabus model: for the synthetic "All" entry both
                        // are 0, so branches are then requested with college_id 0 and course_id 0,
                        // not with the chosen school's id.
                        callGetBranches(s.getCollegeId(), s.getId());
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mbtnSelectBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();

                for (BranchModel s : mArrayBranches) {
                    if (value.equalsIgnoreCase(s.getName())) {
                        branchId = s.getId();
                        // Likewise the "All" branch carries 0 for college, course and branch, so
                        // semesters are then requested with all three set to 0.
                        callGetSemisters(s.getCollegeId(), s.getCourseId(), s.getId());
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mbtnSelectClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();

                for (SemisterModel s : mArraySemisters) {
                    if (value.equalsIgnoreCase(s.getName())) {
                        semisterId = s.getId();
                        // The category request takes no ids, so every semester choice fetches the
                        // same list again and rebuilds the category spinner, reapplying the
                        // preselection.
                        callGetCategories();
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mbtnSelectCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();

                // Categories get no "All" entry, so categoryId stays -1 until a real category name
                // matches, and submit stays blocked until then.
                for (CategoryModel s : mArrayCategories) {
                    if (value.equalsIgnoreCase(s.getName())) {
                        categoryId = s.getId();
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mbtnSelectType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Labels are compared rather than positions, so reordering mArrayTypes does not
                // change which code each label sets.
                String value = parent.getItemAtPosition(position).toString();

                if (value.equalsIgnoreCase("Image")) {
                    type = 2;
                    mGalleryLayout.setVisibility(View.VISIBLE);
                    mYoutubeLayout.setVisibility(View.GONE);
                    mVideoLayout.setVisibility(View.GONE);
                    // Every type change discards earlier picks, so files chosen while "Image" was
                    // selected cannot be submitted as videos.
                    mUriArray = new ArrayList<>();
                } else if (value.equalsIgnoreCase("Video")) {
                    type = 1;
                    mGalleryLayout.setVisibility(View.GONE);
                    mYoutubeLayout.setVisibility(View.GONE);
                    mVideoLayout.setVisibility(View.VISIBLE);
                    mUriArray = new ArrayList<>();
                } else {
                    // Showing the YouTube panel hides both picker panels; mUriArray is cleared
                    // here as well, although this path submits no files.
                    type = 3;
                    mGalleryLayout.setVisibility(View.GONE);
                    mYoutubeLayout.setVisibility(View.VISIBLE);
                    mVideoLayout.setVisibility(View.GONE);
                    mUriArray = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches all gallery categories with a GET and no parameters; unlike the other endpoints, the
     * body is expected to be a bare JSON array.
     */
    private void callGetCategories() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.get("https://school-api.example/school_app/ws_api_v2/gallery_category", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The list is reset before parsing, so a body that fails to parse leaves it
                    // empty or partly filled, and the exception is swallowed.
                    mArrayCategories = new ArrayList<>();
                    String res = new String(responseBody);
                    JSONArray jsonArray = new JSONArray(res);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optJSONObject returns null for entries that are not objects, which are
                        // skipped rather than ending the loop.
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            CategoryModel m = new CategoryModel();
                            m.setId(jsonObject.optInt("id"));
                            m.setName(jsonObject.optString("name"));
                            m.setDateAdded(jsonObject.optString("date_added"));
                            m.setCreatedBy(jsonObject.optInt("created_by"));
                            m.setLastModifiedBy(jsonObject.optInt("last_modified_by"));
                            m.setLastModified(jsonObject.optString("last_modified"));
                            m.setIpAddress(jsonObject.optString("ip_address"));
                            m.setStatus(jsonObject.optInt("status"));
                            mArrayCategories.add(m);
                        }
                    }
                } catch (Exception ex) {

                }

                // Runs whether parsing worked or not; with an empty list the adapter method does
                // nothing, so the spinner keeps its previous entries.
                setCategorySpinnerAdapter();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }

    /**
     * Rebuilds the category spinner and selects the entry whose id equals selectedCatId. Example:
     * with catId 7 and categories with ids 3, 7 and 9, selectedIndex becomes 1; if ids repeat, the
     * last match wins because the loop keeps overwriting it.
     */
    private void setCategorySpinnerAdapter() {

        if (mArrayCategories != null && mArrayCategories.size() > 0) {

            String[] names = new String[mArrayCategories.size()];
            int selectedIndex = -1;

            for (int i = 0; i < mArrayCategories.size(); i++) {
                if (selectedCatId == mArrayCategories.get(i).getId())
                    selectedIndex = i;
                names[i] = mArrayCategories.get(i).getName();
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectCategory.setAdapter(dataAdapter);
            // Without a match the spinner stays on its default first entry.
            if (selectedIndex != -1)
                mbtnSelectCategory.setSelection(selectedIndex);

        }

    }

    /**
     * Posts the three ids as form fields and expects an object holding a "semisters" array; an
     * "All" entry with id 0 is always placed first.
     */
    private void callGetSemisters(int collegeId, int courseId, int branchId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("college_id", collegeId);
        params.put("course_id", courseId);
        params.put("branch_id", branchId);
        client.post("https://school-api.example/school_app/ws_api_v2/get_semisters", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    mArraySemisters = new ArrayList<>();

                    // Added before parsing, so even a malformed reply yields a one-entry list
                    // holding "All", and the spinner then offers only that.
                    SemisterModel module = new SemisterModel();
                    module.setId(0);
                    module.setName("All");
                    module.setCollegeId(0);
                    module.setCourseId(0);
                    module.setBranch_id(0);
                    mArraySemisters.add(module);

                    String res = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(res);

                    // A missing key or a value that is not an array leaves only the "All" entry.
                    if (jsonObject.has("semisters")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("semisters");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                if (obj != null) {
                                    SemisterModel m = new SemisterModel();
                                    m.setId(obj.optInt("id"));
                                    m.setName(obj.optString("name"));
                                    m.setCollegeId(obj.optInt("college_id"));
                                    m.setCourseId(obj.optInt("course_id"));
                                    m.setBranch_id(obj.optInt("branch_id"));
                                    m.setSemNumber(obj.optInt("sem_number"));
                                    m.setYear(obj.optInt("year"));
                                    m.setDate(obj.optString("date"));
                                    m.setStatus(obj.optInt("status"));
                                    mArraySemisters.add(m);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                setSemisterSpinnerAdapter();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Names are copied in list order, so position i in the spinner corresponds to
     * mArraySemisters.get(i).
     */
    private void setSemisterSpinnerAdapter() {

        if (mArraySemisters != null && mArraySemisters.size() > 0) {

            String[] names = new String[mArraySemisters.size()];

            for (int i = 0; i < mArraySemisters.size(); i++) {
                names[i] = mArraySemisters.get(i).getName();
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectClass.setAdapter(dataAdapter);

        }

    }

    /**
     * Mirrors callGetSemisters one level up: posts the college and course ids, reads the
     * "branches" array, and puts an "All" branch with id 0 first.
     */
    private void callGetBranches(int collegeId, int courseId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("college_id", collegeId);
        params.put("course_id", courseId);
        client.post("https://school-api.example/school_app/ws_api_v2/get_branches", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    mArrayBranches = new ArrayList<>();

                    BranchModel module = new BranchModel();
                    module.setId(0);
                    module.setName("All");
                    module.setCollegeId(0);
                    module.setCourseId(0);
                    module.setStatus(0);
                    mArrayBranches.add(module);

                    String res = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(res);

                    if (jsonObject.has("branches")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("branches");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                if (obj != null) {
                                    BranchModel m = new BranchModel();
                                    m.setId(obj.optInt("id"));
                                    m.setName(obj.optString("name"));
                                    m.setCollegeId(obj.optInt("college_id"));
                                    m.setCourseId(obj.optInt("course_id"));
                                    m.setStatus(obj.optInt("status"));
                                    mArrayBranches.add(m);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                // Called even after a parse error, when the list holds just "All".
                setBranchSpinnerAdapter();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Replacing the adapter swaps the branch names; the listener then matches them against the
     * list filled just before this call.
     */
    private void setBranchSpinnerAdapter() {

        if (mArrayBranches != null && mArrayBranches.size() > 0) {

            String[] names = new String[mArrayBranches.size()];

            for (int i = 0; i < mArrayBranches.size(); i++) {
                names[i] = mArrayBranches.get(i).getName();
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectBranch.setAdapter(dataAdapter);

        }

    }

    /**
     * Posts the school id and reads the "syllubus" array; an "All" entry with id 0 and status 1
     * goes first.
     */
    private void callGetSyllabus(int id) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("college_id", id);
        client.post("https://school-api.example/school_app/ws_api_v2/get_syllubus", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    mArraySyllabus = new ArrayList<>();

                    SyllabusModel module = new SyllabusModel();
                    module.setId(0);
                    module.setName("All");
                    module.setCollegeId(0);
                    module.setStatus(1);
                    mArraySyllabus.add(module);

                    // new String(byte[]) decodes with the platform default charset, the same as in
                    // the other reply handlers.
                    String res = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(res);

                    if (jsonObject.has("syllubus")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("syllubus");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                if (obj != null) {
                                    SyllabusModel m = new SyllabusModel();
                                    m.setId(obj.optInt("id"));
                                    m.setName(obj.optString("name"));
                                    m.setCollegeId(obj.optInt("college_id"));
                                    m.setStatus(obj.optInt("status"));
                                    mArraySyllabus.add(m);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                setSyllabusSpinnerAdapter();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Builds the syllabus spinner; because the list starts with "All" before parsing, every
     * successful reply installs an adapter here.
     */
    private void setSyllabusSpinnerAdapter() {

        if (mArraySyllabus != null && mArraySyllabus.size() > 0) {

            String[] names = new String[mArraySyllabus.size()];

            for (int i = 0; i < mArraySyllabus.size(); i++) {
                names[i] = mArraySyllabus.get(i).getName();
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectSyllabus.setAdapter(dataAdapter);

        }

    }

    /**
     * Loads the school list with a GET; unlike the lower levels, no "All" entry is added, so the
     * school spinner holds only server entries.
     */
    private void callGetSchools() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.get("https://school-api.example/school_app/ws_api_v2/get_school", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    mArraySchools = new ArrayList<>();

                    String res = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(res);

                    if (jsonObject.has("schools")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("schools");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                if (obj != null) {
                                    SchoolModule m = new SchoolModule();
                                    m.setId(obj.optInt("id"));
                                    m.setName(obj.optString("name"));
                                    m.setCollegeAddress(obj.optString("college_address"));
                                    m.setCollegeCode(obj.optString("college_code"));
                                    m.setCollegeLogo(obj.optString("college_logo"));
                                    m.setEstd(obj.optString("estd"));
                                    m.setPrincipalSignature(obj.optString("principal_signature"));
                                    m.setStatus(obj.optInt("status"));
                                    mArraySchools.add(m);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                // With no schools parsed the adapter is left as it was and the chain never starts.
                setSchoolSpinnerAdapter();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Each check guards the next dereference, so an activity started without extras leaves
     * selectedCatId at -1.
     */
    private void getSelectedCategory() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("catId")) {
            selectedCatId = getIntent().getExtras().getInt("catId");
        }
    }

    /**
     * Finds every view used later and wires the submit button, which has its own listener rather
     * than going through onClick.
     */
    private void getLayoutReferences() {
        mbtnSelectSchool = findViewById(R.id.spinnerSelectSchool);
        mbtnSelectSyllabus = findViewById(R.id.spinnerSelectSyllabus);
        mbtnSelectBranch = findViewById(R.id.spinnerSelectBranch);
        mbtnSelectClass = findViewById(R.id.spinnerSelectClass);
        mbtnSelectCategory = findViewById(R.id.spinnerSelectCategory);
        mbtnSelectType = findViewById(R.id.spinnerSelectType);
        mtxtSelectedPhoto = findViewById(R.id.txtSelectedPhoto);
        mtxtSelectedVideo = findViewById(R.id.txtSelectedVideo);
        mbtnSubmit = findViewById(R.id.btnSubmit);
        mbtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSubmitClicked();
            }
        });

        mGalleryLayout = findViewById(R.id.galleryLayout);
        mYoutubeLayout = findViewById(R.id.youtubeLayout);
        mVideoLayout = findViewById(R.id.videoLayout);
    }

    /**
     * Checks that every level and the type have been chosen, then sends. Files go out as one
     * PhotoUpload per picked URI, all sharing one JSON parameter object; a YouTube entry goes as a
     * single form post that carries the text of the URL field.
     */
    private void btnSubmitClicked() {
        // Each missing choice returns silently; no message tells the user which one is missing.
        if (collegeId == -1)
            return;
        if (courseId == -1)
            return;
        if (branchId == -1)
            return;
        if (semisterId == -1)
            return;
        if (categoryId == -1)
            return;
        if (type == -1)
            return;
        // Derives the instance name by deleting a path segment and a host prefix from the
        // imagepath string resource; if neither appears, the resource text is sent unchanged.
        String instanceName = getString(R.string.imagepath).replace("/ws_api/", "").replace("http://school-api.example/", "");
        JSONObject param = new JSONObject();
        // put throws only for a null name or a non-finite number, so the catch is not expected to
        // run with these int and String values.
        try {
            param.put("usemister_id", semisterId);
            param.put("ctype", type);
            param.put("category_id", categoryId);
            param.put("gallery_type", "");
            param.put("ubranch_id", branchId);
            param.put("ucourse_id", courseId);
            param.put("ucollege_id", collegeId);
            param.put("system_instance", instanceName);
            param.put("gallery_type", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Types 1 and 2 are file uploads; code 3 takes the else branch.
        if (type == 2 || type == 1) {
            // Reset so the count reflects only this submit. With three URIs it ends at 2, and the
            // third reply to onImageUpload brings it to -1, which finishes the activity. If no
            // file was picked, no upload starts and nothing visible happens.
            currentCount = -1;
            for (Uri u : mUriArray) {
                currentCount = currentCount + 1;
                PhotoUpload photoUpload = new PhotoUpload(this, this, "https://school-api.example/school_app/ws_api_v2/savefiles", u);
                // The same param object is handed to every upload in the loop.
                photoUpload.setParams(param);
                photoUpload.startExexcution();
            }
        } else {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("usemister_id", semisterId);
            params.put("ctype", type);
            params.put("category_id", categoryId);
            params.put("gallery_type", "");
            params.put("ubranch_id", branchId);
            params.put("ucourse_id", courseId);
            params.put("ucollege_id", collegeId);
            params.put("system_instance", instanceName);
            params.put("gallery_type", "");
            // Only this path sends youtube_url; the field text is sent as typed, even when empty.
            params.put("youtube_url", mEditYoutubeUrl.getText().toString());
            client.post("https://school-api.example/school_app/ws_api_v2/savefiles", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res = new String(responseBody);
                        // strip a UTF-8 byte order mark that was decoded as Latin-1
                        if (res.contains("\u00ef\u00bb\u00bf")) {
                            res = res.replace("\u00ef\u00bb\u00bf", "");
                        }
                        System.out.println("res==>" + res);
                        // The toast shows only if the reply parses as a JSON object; otherwise the
                        // exception is printed and no message appears.
                        JSONObject jsonObject = new JSONObject(res);
                        ToastUtil.getInstance().showToast(AddMediaAdminActivity.this, "File Uploaded Sucessfully");

                        if (jsonObject.has("schools")) {

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    setSchoolSpinnerAdapter();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            });
        }
    }

    /**
     * Fills the school spinner from mArraySchools; once the adapter is set, the school listener
     * can start the chain.
     */
    private void setSchoolSpinnerAdapter() {

        if (mArraySchools != null && mArraySchools.size() > 0) {

            String[] names = new String[mArraySchools.size()];

            for (int i = 0; i < mArraySchools.size(); i++) {
                names[i] = mArraySchools.get(i).getName();
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectSchool.setAdapter(dataAdapter);

        }

    }

    /**
     * Called once per finished PhotoUpload; the response text is not examined, so any reply counts
     * toward completion.
     */
    @Override
    public void onImageUpload(String response) {
        // Closes the shared progress bar on each reply, not only on the last one.
        ProgressBarUtil.getInstance().closeProgressBar();
        currentCount = currentCount - 1;
        // Only the reply that takes the count below zero ends the activity, returning RESULT_OK to
        // the caller.
        if (currentCount < 0) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Handles taps on the two picker panels registered in bindListeners; which panel is visible
     * depends on the type spinner.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.galleryLayout) {
            initiateGalleryActivity();
        } else if (view.getId() == R.id.videoLayout) {
            initiateVideoGalleryActivity();
        }
    }

    /**
     * Opens a content picker for videos that may return several items; the request code is the
     * same as for images, so onActivityResult treats both alike.
     */
    private void initiateVideoGalleryActivity() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CAMERA_SELECT_CODE);
    }

    /**
     * Shared by both pickers, so a result cannot tell which picker produced it; type decides which
     * label shows it.
     */
    static final int CAMERA_SELECT_CODE = 2;

    /**
     * Same as the video picker but limited to images.
     */
    private void initiateGalleryActivity() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CAMERA_SELECT_CODE);
    }

    /**
     * When set, names a file to be media-scanned on the next picker result; it is cleared after
     * every result.
     */
    private File cameraFile;

    /**
     * Appends picked URIs, then redraws the file-name label. A single pick arrives in getData,
     * several in getClipData.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {

            case CAMERA_SELECT_CODE:

                if (resultCode == RESULT_OK) {

                    // The scan runs asynchronously: its uri is added on the UI thread later, after
                    // setText below has already run.
                    if (cameraFile != null) {
                        MediaScannerConnection.scanFile(this, new String[]{cameraFile.getPath()}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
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
                        // With EXTRA_ALLOW_MULTIPLE a picker may return several items only as clip
                        // data with getData null, so getData is checked first.
                        if (imageReturnedIntent != null) {
                            Uri selectedImageUri = imageReturnedIntent.getData();
                            if (selectedImageUri != null) {
                                mUriArray.add(selectedImageUri);
                                File f = new File(selectedImageUri.getPath());
                            } else {
                                ClipData clipData = imageReturnedIntent.getClipData();
                                if (clipData != null) {
                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                        ClipData.Item item = clipData.getItemAt(i);
                                        Uri uri = item.getUri();
                                        mUriArray.add(uri);
                                    }
                                }
                            }
                        }
                    }
                }
                break;

        }
        // Runs for every request code and result, including a cancelled pick, so the label is
        // redrawn from the current list each time.
        setText();
        cameraFile = null;
    }

    /**
     * Joins the last path segment of each URI with single spaces. Example: two URIs ending in
     * image:12 and image:15 give "image:12 image:15"; an empty list gives an empty label.
     */
    private void setText() {
        String temp = "";
        for (Uri uri : mUriArray) {
            if (temp.length() == 0)
                temp = getFileNameFromUri(uri);
            else
                temp = temp + " " + getFileNameFromUri(uri);

        }
        // Only type 1 uses the video label, which is also made visible; types 2, 3 and -1 all
        // write to the photo label.
        if (type == 1) {
            mtxtSelectedVideo.setVisibility(View.VISIBLE);
            mtxtSelectedVideo.setText(temp);
            // Marking the view selected lets a marquee ellipsize, if the layout sets one, scroll
            // the text.
            mtxtSelectedVideo.setSelected(true);
        }
        else {
            mtxtSelectedPhoto.setText(temp);
            mtxtSelectedPhoto.setSelected(true);
        }

    }

    /**
     * Returns the part after the last slash of the URI path via File.getName, which for a content
     * URI is the last path segment rather than a display name. Example: path "/document/image:42"
     * gives "image:42".
     */
    private String getFileNameFromUri(Uri file) {
        String img_path = file.getPath();
        File file_image = new File(img_path);
        return file_image.getName();
    }
}
