/*
 * Lets the logged-in teacher pick an academic year, exam, class, section and subject through
 * chained spinners, then loads that selection's student marks and per-subject maximum marks and
 * posts them back. The academic years come through the base class's requestGet and return in
 * onRequestSuccess under the tag GET_YEARS, while the teacher classes load at the same time from
 * handleIntent. Each spinner listener stores ids in the string fields and starts the next request,
 * and that response fills the next spinner. The id fields, studentMarksList and subjectMapping are
 * shared state: getstudentMarks fills the two lists, and the save button serialises them with the
 * stored ids, so saving needs a completed marks load first.
 */
package com.renbeno.school.teacher;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.adapters.AcadamicListAdapter;
import com.renbeno.school.adapters.AttendanceTeacherClassesAdapter;
import com.renbeno.school.adapters.SectionListAdapter;
import com.renbeno.school.adapters.TeachetSecListAdapter;
import com.renbeno.school.adapters.TeachetSubjListAdapter;
import com.renbeno.school.databinding.ActivityMarksTeacherBinding;
import com.renbeno.school.models.AcadamicApiRes;
import com.renbeno.school.models.TeacherSubjectsApiRes;
import com.renbeno.school.teacher.marksentry.StudentAdapter;
import com.renbeno.school.teacher.marksentry.StudentData;
import com.renbeno.school.teacher.marksentry.StudentMark;
import com.renbeno.school.teacher.marksentry.SubjectMaxMarksAdapter;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;
import com.vjc.school.teacher.marksentry.SectionApiRes;
import com.vjc.school.teacher.marksentry.TeacherSecApiRes;
import com.vjc.school.teacher.marksentry.TeacherSunjApiRes;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarksTeacherActivity extends CommonBaseActivity implements View.OnClickListener, StudentAdapter.OnItemClickListener {

    ActivityMarksTeacherBinding binding;
    /**
     * Selection state written by the spinner listeners and read by the later requests and the save
     * call. stuMarksStr and subMaxStr hold the JSON built when Save is pressed, and studentData
     * keeps the raw marks response text.
     */
    String yearID, semisterId, collegeId, courseId, branchId, sectionId, subjectId, exanName,examId, subjectName,
            jsonStuMarks, stuMarksStr, subMaxStr, strMaxMarks, studentData, subjectIdLength, subjectCount;
    private ArrayList<AcadamicApiRes.Data> msgsubjectList;
    private ArrayList<TeacherSubjectsApiRes.Data> listSubjects;
    private ArrayList<SectionApiRes.Data> sectionList;
    private ArrayList<TeacherSecApiRes.Data> teacherSecApiList;
    private ArrayList<TeacherSunjApiRes.Data> teacherSubjApiList;
     /**
      * Filled by getstudentMarks and serialised on save; it stays null until a marks response
      * arrives, which the save button checks for.
      */
     ArrayList<StudentData.Data.SubjectMapping> subjectMapping;
     /**
      * This is the same list instance handed to StudentAdapter, so the save button serialises
      * exactly the objects the adapter was built from.
      */
     ArrayList<StudentData.Data.StudentMarks> studentMarksList;
    private List<StudentMark> studentMarks = new ArrayList<>();
     /**
      * Keyed by student id; a second updateMarks call for the same student replaces the earlier
      * value.
      */
     private HashMap<String, String> updatedMarksMap;
    private Button btnSave;
    public SubjectMaxMarksAdapter subjectMaxMarksAdapter;
    public StudentAdapter studentAdapter;

    private JSONObject mStageOneObject = new JSONObject();
    /**
     * Every endpoint except the first is posted through Utilities.JsonRequestPost; the first goes
     * through requestGet, and save_submarks is sent as form parameters by AsyncHttpClient.
     */
    String getAcademicYears = "https://school-api.example/ws_api_v2/get_academic_year";
    String getExams = "https://school-api.example/ws_api_v2/get_exams";
    String getTeacherSections = "https://school-api.example/ws_api_v2/get_teacher_sections";
    String getTeacherSubjects = "https://school-api.example/ws_api_v2/get_teacher_subjects";
    String getTeacherClasses = "https://school-api.example/ws_api_v2/get_teacher_classess";
    String getStudentMarksList = "https://school-api.example/ws_api_v2/get_subject_marks";
    String saveMarksList = "https://school-api.example/ws_api_v2/save_submarks";


    @Override
    public ViewBinding getBinding() {
        // Keeps the inflated binding in the field as well as returning it, because the listeners
        // and response callbacks all reach views through this field.
        return binding = ActivityMarksTeacherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent() {
        // The tag GET_YEARS, not the URL, is what onRequestSuccess matches to recognise this
        // response.
        requestGet(getAcademicYears, "GET_YEARS");
        // Runs in parallel with the year request, so the class spinner can fill before or after
        // the year spinner.
        getTeacherClasses();
    }

    //getteacher_classes
    private void getTeacherClasses() {
        try {
            JSONObject teachercalassobj = new JSONObject();
            // Only the logged-in teacher's id is sent, so the class list does not depend on any
            // spinner choice.
            teachercalassobj.put("teacher_id", LoginUserPreference.getInstance(this).getId());
            Utilities.JsonRequestPost(MarksTeacherActivity.this, teachercalassobj, getTeacherClasses, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    SectionApiRes section = new Gson().fromJson(response, SectionApiRes.class);
                    // An empty data list leaves sectionList as it was and only shows a toast, so
                    // the class spinner keeps its old adapter.
                    if (section.getData().size() > 0) {
                        sectionList = section.getData();
                        binding.getTeacherClasses.setAdapter(new SectionListAdapter(sectionList, MarksTeacherActivity.this, "academic_year"));
                    } else {
                        Toast.makeText(MarksTeacherActivity.this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initViews() {

        btnSave = findViewById(R.id.btnSave);
        // Read once while the views are set up, so text typed into etMarks later does not change
        // this value.
        strMaxMarks = binding.etMarks.getText().toString();

        updatedMarksMap = new HashMap<>();

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("$$$$$$$$$", "onItemClick: " + studentMarksList);
                Log.d("$$$$$$$$$", "subjectMapping: " + subjectMapping);


                // Both lists become non-null only after a marks response is handled. Pressing Save
                // earlier stops here with a toast and sends nothing.
                if (studentMarksList == null || subjectMapping == null) {
                    Toast.makeText(MarksTeacherActivity.this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
                    return;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                JsonArray Jarray = new JsonArray();
                // Each StudentMarks object becomes one JSON element. For two students, stuMarksStr
                // looks like [{...},{...}], and an empty list gives [].
                for(StudentData.Data.StudentMarks object : studentMarksList) {
                    JsonElement json = gson.toJsonTree(object);
                    Jarray.add(json);

                }
                stuMarksStr = Jarray.toString();
                Log.d("studentMarksList", stuMarksStr);

/// submarks
                GsonBuilder gsonBuilder2 = new GsonBuilder();
                Gson gson2 = gsonBuilder2.create();
                JsonArray Jarray2 = new JsonArray();
                // The subject max-mark mappings are serialised the same way into subMaxStr; both
                // strings must be ready before updateMarksOnServer reads them.
                for(StudentData.Data.SubjectMapping object : subjectMapping) {
                    JsonElement json = gson2.toJsonTree(object);
                    Jarray2.add(json);

                }
                subMaxStr = Jarray2.toString();
                Log.d("subMaxListStr", subMaxStr);



                updateMarksOnServer();
            }


        });


        binding.academicYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i is looked up in msgsubjectList, so this listener does nothing
                // until the year response has set that list.
                if (msgsubjectList != null) {
                    yearID = msgsubjectList.get(i).getId();
                    System.out.println("academicYearID===>" + yearID);
                    getexamList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

///////////////// exam list /////////////////////
        binding.examsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (listSubjects != null){
                    // listSubjects holds the exam list returned by get_exams, so despite its name
                    // these are the exam's name and id.
                    exanName = listSubjects.get(i).getName();
                    examId = listSubjects.get(i).getId();
                    System.out.println("examId===>"+examId);
                    // Reloads sections using whatever semisterId the class spinner or the section
                    // spinner last stored. If no class has been picked yet, that value is still
                    // null.
                    gettecherSections();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


////////// get teacher_classes ////////
        binding.getTeacherClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (sectionList != null){
                    // Selecting a class stores only the semester id; the section request then
                    // narrows the choice to concrete sections.
                    semisterId = sectionList.get(i).getSemister_id();
                    System.out.println("semisterId===>"+semisterId);
                    gettecherSections();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // getTeacher_classes Sections

        binding.getTeacherSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (teacherSecApiList != null){

                    // One section row carries all five ids the marks and save calls need, and its
                    // semister_id overwrites the one taken from the class spinner.
                    sectionId = teacherSecApiList.get(i).getSection_id();
                    collegeId = teacherSecApiList.get(i).getCollege_id();
                    courseId = teacherSecApiList.get(i).getCourse_id();
                    branchId = teacherSecApiList.get(i).getBranch_id();
                    semisterId = teacherSecApiList.get(i).getSemister_id();

                    System.out.println("sectionId===>"+sectionId);
                    System.out.println("collegeId===>"+collegeId);
                    System.out.println("courseId===>"+courseId);
                    System.out.println("branchId===>"+branchId);
                    System.out.println("semisterId===>"+semisterId);

                    gettecherSubjects();


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // getteacher_subjects
        binding.getTeacherSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (teacherSubjApiList != null){
                    subjectId = teacherSubjApiList.get(i).getSubject_id();
                    subjectName = teacherSubjApiList.get(i).getName();
                    // The four labels get the subject name plus a fixed suffix, for example
                    // "Maths" gives "Maths_Tool_1" through "Maths_Tool_4".
                    binding.maxMarks.setText( subjectName + "_Tool_1");
                    binding.maxMarks1.setText( subjectName + "_Tool_2");
                    binding.maxMarks2.setText( subjectName + "_Tool_3");
                    binding.maxMarks3.setText( subjectName + "_Tool_4");
                    System.out.println("subjectId===>"+subjectId);
                    System.out.println("subjectName===>"+subjectName);
                    // Runs after subjectId and subjectName are set, because getstudentMarks sends
                    // that id and passes the name to SubjectMaxMarksAdapter.
                    getstudentMarks();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Records an edited mark for one student in updatedMarksMap.
     */
    public void updateMarks(String studentId, String newMarks) {
        updatedMarksMap.put(studentId, newMarks);

    }

    /**
     * Sends the current selection and the two JSON strings built by the save button as one form
     * POST; subject_ids carries only the single selected subject id.
     */
    private void updateMarksOnServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams saveDataParams = new RequestParams();
        saveDataParams.put("teacher_id",LoginUserPreference.getInstance(MarksTeacherActivity.this).getId() );
        saveDataParams.put("exam_id", examId);
        saveDataParams.put("college_id", collegeId);
        saveDataParams.put("course_id",courseId );
        saveDataParams.put("branch_id",branchId );
        saveDataParams.put("semister_id", semisterId);
        saveDataParams.put("section_id", sectionId);
        saveDataParams.put("subject_ids", subjectId);
        saveDataParams.put("sub_max_marks", subMaxStr);
        saveDataParams.put("stu_marks", stuMarksStr);
        // yearID comes from the academic year spinner, so the saved marks are tied to the year
        // shown there when Save is pressed.
        saveDataParams.put("academic_id", yearID);
        System.out.println("saveDataParams==>"+saveDataParams);

        // Make a POST request to save the data
        client.post(saveMarksList, saveDataParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    JSONObject srObj = new JSONObject(response);

                    // Success depends on the body's statusCode being exactly "success". Any other
                    // value shows the HTTP status instead, which on this path is a success code,
                    // not the server's message.
                    if (srObj.getString("statusCode").equals("success")) {
                        Toast.makeText(MarksTeacherActivity.this, "Marks Updated Successfully!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Data saving failed
                        Toast.makeText(MarksTeacherActivity.this, "Error: " + statusCode, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or lacks statusCode lands here and shows no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Handle failure
                Toast.makeText(MarksTeacherActivity.this, " Server Error: " + statusCode, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends every id gathered by the spinners; any still unset is put as a null value in the JSON
     * object.
     */
    private void getstudentMarks() {
        try {
            JSONObject studentMarksParams = new JSONObject();
            studentMarksParams.put("teacher_id", LoginUserPreference.getInstance(this).getId());
            studentMarksParams.put("exam_id", examId);
            studentMarksParams.put("college_id", collegeId);
            studentMarksParams.put("section_id", sectionId);
            studentMarksParams.put("course_id", courseId);
            studentMarksParams.put("branch_id", branchId);
            studentMarksParams.put("semister_id", semisterId);
            studentMarksParams.put("subject_id", subjectId);
            System.out.println("params==>"+studentMarksParams);
             Utilities.JsonRequestPost(this, studentMarksParams, getStudentMarksList, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    // Keeps the raw text in the field; the local StudentData declared below has
                    // the same name and hides the field inside this block.
                    studentData = result;
                    try {

                        StudentData studentData = new Gson().fromJson(result, StudentData.class);
                        // Resetting to a new empty list first means an empty stu_marks leaves a
                        // non-null, empty list. Save then posts [] instead of the previous
                        // subject's students.
                        studentMarksList = new ArrayList<StudentData.Data.StudentMarks>();

                        if (studentData.data.stu_marks.size() > 0) {
                               // Replaces the empty list with the parsed one, so the adapter and
                               // the save button share this list.
                               studentMarksList = studentData.data.stu_marks;
                             studentAdapter = new StudentAdapter(studentMarksList, MarksTeacherActivity.this);
                            binding.recyclerView.setAdapter(studentAdapter);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                        // subjectMapping list
                        subjectMapping = new ArrayList<StudentData.Data.SubjectMapping>();

                        if (studentData.data.sub_mapping.size() > 0) {

                            subjectMapping = studentData.data.sub_mapping;

                            // subjectName was set by the subject spinner just before this request,
                            // and subject_names comes from the same response.
                            subjectMaxMarksAdapter = new SubjectMaxMarksAdapter( subjectName,subjectMapping,studentData.data.subject_names);
                            binding.subjectMaxMarksRV.setAdapter(subjectMaxMarksAdapter);
                            binding.subjectMaxMarksRV.setVisibility(View.VISIBLE);
                        } else {
                            binding.subjectMaxMarksRV.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subjects are requested for the chosen section only, so sectionId must already be set by the
     * section spinner.
     */
    private void gettecherSubjects() {
        try {
            JSONObject teachersubjobj = new JSONObject();
            teachersubjobj.put("teacher_id", LoginUserPreference.getInstance(this).getId());
            teachersubjobj.put("section_id", sectionId);
            Utilities.JsonRequestPost(MarksTeacherActivity.this, teachersubjobj, getTeacherSubjects, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {

/////////////////////////////
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        // Counts the comma-separated ids in each item's subject_id. For "3,7,9"
                        // the count is "3". Only the last item's count remains in subjectIdLength
                        // after the loop.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataItem = dataArray.getJSONObject(i);
                            String subjectIds = dataItem.getString("subject_id");

                            // Split the subject IDs and get the count for this item
                            String[] subjectIdArray = subjectIds.split(",");
                            subjectIdLength = String.valueOf(subjectIdArray.length);

                            // Print the count for each item
                            System.out.println("Subject IDs Length for " + dataItem.getString("name") + ": " + subjectIdLength);
                        }

                    } catch (JSONException e) {
                        // A malformed response stops the count here, but the Gson parse below
                        // still runs on the same text.
                        e.printStackTrace();
                    }
                    //////////////////////////////////
                    TeacherSunjApiRes section = new Gson().fromJson( response, TeacherSunjApiRes.class);
                    if(section.getData().size() > 0){
                         teacherSubjApiList = section.getData();
                        binding.getTeacherSubjects.setAdapter(new TeachetSubjListAdapter(teacherSubjApiList, MarksTeacherActivity.this, "academic_year"));
                    }else {
                        Toast.makeText(MarksTeacherActivity.this, "Please Try Again ...",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

////////getteacher sections ////////
    private void gettecherSections() {
        try {
            JSONObject teachersecobj = new JSONObject();
            teachersecobj.put("teacher_id", LoginUserPreference.getInstance(this).getId());
            // Only the semester id narrows the sections. The exam and class listeners both call
            // this, so each change to either one reloads the section spinner.
            teachersecobj.put("semister_id", semisterId);
            Utilities.JsonRequestPost(MarksTeacherActivity.this, teachersecobj, getTeacherSections, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    TeacherSecApiRes section = new Gson().fromJson(response, TeacherSecApiRes.class);
                    if(section.getData().size() > 0){
                        teacherSecApiList = section.getData();
                        binding.getTeacherSections.setAdapter(new TeachetSecListAdapter(teacherSecApiList, MarksTeacherActivity.this, "academic_year"));
                    }else {
                        Toast.makeText(MarksTeacherActivity.this, "Please Try Again ...",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

///////// getdExam_list ///////
    private void  getexamList() {
        try {
            JSONObject getexblistobj = new JSONObject();
            // The year id comes from the year spinner, so exams refresh each time a different year
            // is chosen.
            getexblistobj.put("acadamic_year_id", yearID);
            Utilities.JsonRequestPost(MarksTeacherActivity.this, getexblistobj, getExams, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    TeacherSubjectsApiRes result = new Gson().fromJson(response, TeacherSubjectsApiRes.class);
                    // A status other than success shows a dialog. A success with no rows shows
                    // only a toast and keeps the previous exam list.
                    if (result.getStatusCode().equalsIgnoreCase("success")){

                        if (result.getData().size() > 0) {
                            listSubjects = result.getData();
                            binding.examsType.setAdapter(new AttendanceTeacherClassesAdapter(MarksTeacherActivity.this,
                                    "subject",listSubjects));
                        }else {
                            Toast.makeText(MarksTeacherActivity.this, "Please Try Again ...",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Utilities.showDialog(MarksTeacherActivity.this,"","Please Try Again ...");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String url) {
        // The url parameter carries the tag passed to requestGet, not the real endpoint, so this
        // only matches the year request.
        if (url.equalsIgnoreCase("GET_YEARS")) {
            try {
                // Converts the JSONObject back to text so Gson can map it onto AcadamicApiRes.
                String JsonResponse = new String(String.valueOf(response));
                AcadamicApiRes msgres = new Gson().fromJson( JsonResponse, AcadamicApiRes.class);

                if (msgres.getAcademic_year() != null) {
                    msgsubjectList = msgres.getAcademic_year();
                    // Reverses the year order before the adapter is built. The year listener
                    // indexes msgsubjectList by spinner position, so both must list the years in
                    // the same order.
                    Collections.reverse(msgsubjectList);
                    binding.academicYears.setAdapter(new AcadamicListAdapter(msgres.getAcademic_year(), this, "academic_year"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } // end of get_year
    }


    @Override
    public void onItemClick(ArrayList<StudentData.Data.StudentMarks> list) {
        // Receives the adapter's current list but only logs it; the save button still reads
        // studentMarksList.
        Log.d("$$$$$$$$$", "onItemClick: " + list);


    }
}
