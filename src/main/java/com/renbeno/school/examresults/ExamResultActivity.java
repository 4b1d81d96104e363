/*
 * Shows a student's exam results for a chosen academic year and exam, either as a server page in a
 * WebView or as a marks list with a bar chart. Three requests feed it: academic years fill the
 * year spinner, the student profile supplies the semester, per-exam settings and per-exam subject
 * rows, and only a successful profile triggers the reports request that fills the exam spinner.
 * Picking an exam either loads a report URL or copies that exam's rows and settings into the
 * collections the recycler adapter holds, then redraws the chart. getBinding must run before
 * initViews and the response handlers, which all use binding.
 */
package com.renbeno.school.examresults;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.adapters.AcadamicListAdapter;
import com.renbeno.school.databinding.ActivityExamResultBinding;
import com.renbeno.school.models.AcadamicApiRes;
import com.renbeno.school.models.SectionModel;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamResultActivity extends CommonBaseActivity {

    ActivityExamResultBinding binding;
    /**
     * clzId through admisId are read from the login preferences in initViews; semId is only
     * printed, and yearID comes from the year spinner.
     */
    String clzId, coureseId, branchId, semId, secId, admisId,yearID;

    /**
     * semID comes from the profile response and is the semester placed in the report URL; this
     * examID is only printed, since the exam listener declares its own local examID.
     */
    String Url,semID,examID;

    BarChart barChart ;

    ArrayList<BarEntry> BARENTRY ;
    ArrayList<String> BarEntryLabels ;
    BarDataSet Bardataset ;
    BarData BARDATA ;

    ArrayList<Map<String,String>> examSpinnerList = new ArrayList<>();
    ArrayList<Map<String,String>> examListIds = new ArrayList<>();
    ArrayList<Map<String,String>> examList = new ArrayList<>();
    /**
     * Both maps are keyed by exam id: examSettings holds each exam's display flags and
     * examsDataList each exam's subject rows, filled from the profile response.
     */
    Map<String,Map<String,String>> examSettings = new HashMap<>();
    Map<String,Map<String,String>> statusCode = new HashMap<>();
    Map<String,Map<String,String>> examsDataList = new HashMap<>();
    /**
     * examSett and examList are the same objects handed to ExamsRecyclerAdapter, so they must be
     * changed in place; assigning new objects would not reach the adapter.
     */
    Map<String,String> examSett = new HashMap<>();
    String suceeesID;
    private ArrayList<AcadamicApiRes.Data>  msgsubjectList;

    String BaseUrl = "https://portal.example/school/ws_exam_api/Get_Report/";

    ExamsRecyclerAdapter examsAdapter;
    boolean isSelectedSpinner =true;
    @Override
    public ViewBinding getBinding() {
        binding = ActivityExamResultBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void handleIntent() {

        // The year list is requested on its own; its response fills the year spinner, whose
        // positions then index msgsubjectList.
        requestGet("https://portal.example/school/ws_api_v2/get_academic_year", "GET_YEARS");

    }

    @Override
    public void initViews() {
        clzId = LoginUserPreference.getInstance(this).getClzId();
        coureseId = LoginUserPreference.getInstance(this).getCourseId();
        branchId = LoginUserPreference.getInstance(this).getBranchId();
        semId = LoginUserPreference.getInstance(this).getSemId();
        secId = LoginUserPreference.getInstance(this).getSecId();
        admisId = LoginUserPreference.getInstance(this).getAdmNo();
        barChart = binding.barchat;


        System.out.println("===>"+clzId+"/"+coureseId+"/"+branchId+"/"+semId+"/"+secId+"/"+admisId+"/"+examID);
        isSelectedSpinner = true;
        // Starts the profile request; the reports request is sent only from that response's
        // success branch.
        getExamResults();
    }

    private void getExamResults() {
        try {
            JSONObject params = new JSONObject();
            params.put("auth_token", LoginUserPreference.getInstance(this).getAuthToken());
            params.put("mobile", LoginUserPreference.getInstance(this).getUserMobile());
            params.put("user_id", LoginUserPreference.getInstance(this).getUserId());

            requestPost(params,"https://portal.example/school/ws_api_v2/student_profile", "STUDENT_PROFILE");

            showProgress();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestTag) {

        // Each response is routed by the tag that was passed with its request.
        if (requestTag.equalsIgnoreCase("STUDENT_PROFILE")) {
            hideProgress();
            try {
                if (response.getString("statusCode").equals("success")) {
                    String responseString1 = new String(String.valueOf(response));
                    JSONObject jsonObject1 = new JSONObject(responseString1);

                    // optJSONObject yields null for a missing key, so getString then throws, the
                    // catch below swallows it and the reports request is never sent.
                    JSONObject resultSdetails = jsonObject1.optJSONObject("data").optJSONObject("student_details");
                    semID = resultSdetails.getString("sem_id");

                    System.out.println("semID==>"+semID);

                    JSONObject responseSd = jsonObject1.optJSONObject("data").optJSONObject("exam_details");



                    // Filled only while empty, so a repeated profile response keeps the first
                    // parsed settings and rows.
                    if(examSettings != null && examSettings.isEmpty())
                    examSettings = new Gson().fromJson(responseSd.optString("settings"), new TypeToken<Map<String, Object>>(){}.getType());

                    System.out.println("examSettings==>"+examSettings);

                    if(examsDataList != null && examsDataList.isEmpty())
                    examsDataList = new Gson().fromJson(responseSd.optString("exam_data"), new TypeToken<Map<String, Object>>(){}.getType());

                    System.out.println("examsDataList==>"+examsDataList);


                    // The adapter starts over the still-empty examList and examSett; the exam
                    // listener fills them later and calls notifyDataSetChanged.
                    examsAdapter = new ExamsRecyclerAdapter (this, examList,examSett);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.examsList.setLayoutManager(layoutManager);
                    binding.examsList.setAdapter(examsAdapter);


                    // Requested only here, after the profile is parsed, so exams become selectable
                    // only once settings, rows and adapter exist.
                    requestGet("https://portal.example/school/ws_api_v2/get_reports", "API_GET_CLASS");

                }
                else {
                    ToastUtil.getInstance().showToast(this, "SomeThing Error..!");

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (requestTag.equalsIgnoreCase("GET_YEARS")) {
            try {
                String responseString1 = new String(String.valueOf(response));
                AcadamicApiRes res = new Gson().fromJson(responseString1, AcadamicApiRes.class);
                if (res.getAcademic_year() != null) {
                    msgsubjectList = res.getAcademic_year();
                    binding.examsSpinner1.setAdapter(new AcadamicListAdapter(res.getAcademic_year(),this, "academic_year"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        else if (requestTag.equalsIgnoreCase("API_GET_CLASS")) {
            try {
                String responseString1 = new String(String.valueOf(response));


                JSONObject jsonObject1 = new JSONObject(responseString1);
                examListIds = new Gson().fromJson(jsonObject1.optString("exam_list"), new TypeToken<ArrayList<Object>>(){}.getType());
                System.out.println("examListIds==>"+examListIds);

                JSONArray subjectsJArry = jsonObject1.optJSONArray("exam_list");

                if(subjectsJArry != null){

                    // Placeholder entry shown first in the exam spinner
                    setSelectOption();

                    // Exams follow the placeholder, so spinner position n equals mExamIds index n;
                    // items that are not objects are skipped. mExamIds is never cleared, so a
                    // repeated response appends a second placeholder and copy.
                    for(int i=0; i< subjectsJArry.length(); i++){

                        JSONObject jObj = subjectsJArry.optJSONObject(i);

                        if(jObj != null){

                            ExamIds divId = new ExamIds();
                            divId.setId(jObj.optString("id"));
                            divId.setName(jObj.optString("name"));
                            divId.setType(jObj.optString("type"));

                            mExamIds.add(divId);

                        }
                    }
                }

                // Called even when exam_list is absent; the method then leaves the spinner
                // unchanged if mExamIds is empty.
                setSyllabusSpinnerAdapter();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Listener to detect spinner touch
        binding.examsSpinner1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                isSelectedSpinner = true;

            return false;}
        });

        binding.examsSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (msgsubjectList != null) {
                    // Positions match msgsubjectList because the year adapter was built from it;
                    // e.g. the second year shown sets yearID to msgsubjectList.get(1).getId().
                    // yearID stays null until a year is selected.
                    yearID = msgsubjectList.get(position).getId();
                    System.out.println("YearID==>"+yearID);

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        binding.examsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Cleared first so rows of the previously chosen exam never mix with the new
                // exam's rows.
                examList.clear();


               // This local shadows the examID field; every use below reads the local.
               String  examID = mExamIds.get(position).getId();
               String examName = mExamIds.get(position).getName();

               // Web-type exams are shown as a server page, any other type as the list and chart.
               // The placeholder is typed web, so choosing it, including the automatic selection
               // of position 0 when the adapter is set, passes here and stops at the name check.
               if(mExamIds.get(position).getType().equalsIgnoreCase("web")){
                   if (!examName.equals("Select Exam Report")) {
                       Log.e("examID", examID);
                       if (isSelectedSpinner) {
                           Log.e("examIDSuccess","true");
                           binding.webview.getSettings().setBuiltInZoomControls(true);
                           binding.webview.getSettings().setUseWideViewPort(true);
                           binding.webview.getSettings().setLoadWithOverviewMode(true);
                           binding.webview.setWebChromeClient(new WebChromeClient());
                           binding.webview.setWebViewClient(new WebViewClient());

                           binding.webview.getSettings().setJavaScriptEnabled(true);
                           binding.webview.getSettings().setDomStorageEnabled(true);


                           binding.webview.getSettings().setLoadsImagesAutomatically(true);
                           // Lets http images, but not http scripts, into the https report page.
                           binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                           // Starts at the smallest scale so that, with wide viewport and overview
                           // mode, the page opens zoomed out; the zoom controls let the user
                           // enlarge it.
                           binding.webview.setInitialScale(1);

                           Log.e("admisId", "" + admisId);
                           // The admission number becomes one path segment, so each slash is
                           // replaced; e.g. A/12 becomes Az12. Storing it back is harmless on
                           // later selections since no slash remains.
                           admisId = admisId.replaceAll("/", "z");
                           Log.e("admisIdreplace", "" + admisId);


                           // Segments in order: year, class, course, branch, profile semester,
                           // section, exam, admission number; e.g. exam 7 and admission Az12 give
                           // a URL ending in /7/Az12.
                           String urll = BaseUrl + yearID +"/"+clzId+"/"+coureseId+"/"+branchId+"/"+semID+"/"+secId+"/"+examID+"/"+admisId;
                           System.out.println("urll11==>"+urll);


                           binding.webview.loadUrl(BaseUrl +yearID+"/"+clzId+"/"+coureseId+"/"+branchId+"/"+semID+"/"+secId+"/"+examID+"/"+admisId);

                           binding.examView.setVisibility(View.INVISIBLE);
                           binding.webview.setVisibility(View.VISIBLE);
                       }
                   }
               }else {
                   binding.examView.setVisibility(View.VISIBLE);
                   binding.webview.setVisibility(View.GONE);
                   // The exam's subject rows, looked up by exam id; null when the exam has no
                   // entry, which leads to the empty state below.
                   ArrayList listData = (ArrayList) examsDataList.get(examID);
                   if (listData != null) {
                       examList.addAll(listData);
                   }
                   System.out.println("examID==>"+examID);

                   if(examSettings != null) {


                       // Merged into examSett rather than replacing it, because the adapter holds
                       // that map; matching keys are overwritten.
                       Map<String,String> data = examSettings.get(examID);

                       if (data != null) {
                           examSett.putAll(data);
                       }

                   }

                   // An empty result shows the empty layout and a toast, but the adapter is still
                   // notified and the chart rebuilt, so both show nothing.
                   if(examList.size() == 0){
                       binding.emptyLayout.setVisibility(View.VISIBLE);

                       ToastUtil.getInstance().showToast(ExamResultActivity.this, "No Exams Result Found..");
                   }else{
                       binding.emptyLayout.setVisibility(View.GONE);
                   }


                   examsAdapter.notifyDataSetChanged();

                   setDataToBarChat();
               }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });




    }


    /**
     * Placeholder at index 0 of mExamIds; its web type and name make the exam listener load
     * nothing for it.
     */
    private void setSelectOption(){
        ExamIds divId = new ExamIds();
        divId.setId("99");
        divId.setName("Select Exam Report");
        divId.setType("web");

        mExamIds.add(divId);

    }

    /**
     * Rebuilds the chart from examList: one bar per subject at x = row index, labelled by subject
     * name through the index formatter. E.g. rows with sub_marks 78 and 91 give bars (0, 78) and
     * (1, 91), each labelled with its subj_name.
     */
    private void setDataToBarChat(){


        AddValuesToBARENTRY();
        AddValuesToBarEntryLabels();

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisRight().setEnabled(false);

        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);


        Bardataset = new BarDataSet(BARENTRY, "Subjects");

        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);


        BARDATA = new BarData(Bardataset);

        // Bars sit one unit apart, so a width of 0.9 leaves a small gap between neighbours.
        BARDATA.setBarWidth(0.9f);

        barChart.setData(BARDATA);

        barChart.animateY(3000);



        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        // Granularity 1 keeps labels on whole indexes, so each label lines up with exactly one
        // bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(0);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(BarEntryLabels));



    }

    private void AddValuesToBARENTRY(){
        try {

            // A fresh list on each call keeps the previous exam's bars out of the chart.
            BARENTRY = new ArrayList<>();

            for(int i=0; i< examList.size(); i++){

                // String.valueOf also handles marks Gson parsed as numbers, e.g. 78.0 becomes
                // "78.0", which parseFloat reads; a non-numeric value throws, and the catch keeps
                // only the bars added before it.
                String subMarks = String.valueOf(examList.get(i).get("sub_marks"));
                BARENTRY.add(new BarEntry(i, (Float.parseFloat(subMarks))));
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void AddValuesToBarEntryLabels () {
        try {
            // Labels are added in the same order as the bars, so label i names bar i.
            BarEntryLabels = new ArrayList<String>();


            for (int i=0; i< examList.size(); i++){
                BarEntryLabels.add(examList.get(i).get("subj_name"));
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onServiceResponse(JSONObject response) {
    }

    @Override
    public void onViewClick(View view) {
    }

    /**
     * Inserts a Select entry at index 0 of the caller's list and returns that same list.
     */
    private ArrayList<SectionModel> addFirstIteam(ArrayList<SectionModel> secActList) {

        SectionModel item = new SectionModel("0", "Select", "", "", "", "", "Select");
        secActList.add(0, item);
        return secActList;
    }


    private ArrayList<ExamIds> mExamIds = new ArrayList<>();
    /**
     * Names are taken from mExamIds in order, so a selected position maps straight back to
     * mExamIds.
     */
    private void setSyllabusSpinnerAdapter() {

        if (mExamIds != null && mExamIds.size() > 0) {

            String[] StringSpinner = new String[mExamIds.size()];

            for (int j = 0; j < mExamIds.size(); j++) {
                StringSpinner[j] = mExamIds.get( j).getName();
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, StringSpinner);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            binding.examsSpinner.setAdapter(adapter);

        }
    }


}
